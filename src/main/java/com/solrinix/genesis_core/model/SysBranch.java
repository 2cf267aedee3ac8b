/*
 * Holds one branch's contact and classification fields, with equality on CO and Branch and BRName
 * as the string form.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SysBranch implements Serializable {
    public int recID;
    /**
     * Every String starts empty rather than null, so equals and hashCode can dereference CO and
     * Branch on any new instance.
     */
    public String CO="";
    public String Branch="";
    public String BRName="";
    public String ShortName="";
    public String BRBusAddress1="";
    public String BRBusAddress2="";
    public String BRBusAddress3="";
    public String BRBusAddress4="";
    public String BRPostAddress1="";
    public String BRPostAddress2="";
    public String BRPostAddress3="";
    public String BRPostAddress4="";
    public String BRTel="";
    public String BRFax="";
    public String BREmail="";
    public String TradingBranch="";
    public String BranchCategory="";
    public String BranchType="";
    public String Online="";
    public String Licence="";
    public String BRWebSite="";
    public String Loyalty="";

    /**
     * Sets only the branch code and name, and CO stays empty. Two instances built this way with
     * the same branch code therefore compare equal, whatever names they carry.
     */
    public SysBranch(String branch, String brName) {
        Branch=branch;
        BRName=brName;
    }
    public SysBranch() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysBranch sysBranch = (SysBranch) o;
        return CO.equals(sysBranch.CO) && Branch.equals(sysBranch.Branch);
    }

    @Override
    public int hashCode() {
        int result = CO.hashCode();
        result = 31 * result + Branch.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Only BRName appears in the string form.
        return BRName;
    }
}
