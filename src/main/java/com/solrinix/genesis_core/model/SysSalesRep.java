/*
 * Holds one sales rep record whose identity is CO, Branch and RepCode, with RepName as its string
 * form.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SysSalesRep implements Serializable {
    public int RecID;
    /**
     * Strings start empty rather than null, so equals and hashCode work on a new instance before
     * any field is set.
     */
    public String CO="";
    public String Branch="";
    public String RepCode="";
    public String RepName="";
    public String EarnComm="";
    public String SalesCategory="";
    /**
     * SAPREPCODE, RepName, EarnComm and SalesCategory do not affect equality.
     */
    public int SAPREPCODE=0;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysSalesRep that = (SysSalesRep) o;
        return CO.equals(that.CO) && Branch.equals(that.Branch) && RepCode.equals(that.RepCode);
    }

    @Override
    public int hashCode() {
        int result = CO.hashCode();
        result = 31 * result + Branch.hashCode();
        result = 31 * result + RepCode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return RepName;
    }
}
