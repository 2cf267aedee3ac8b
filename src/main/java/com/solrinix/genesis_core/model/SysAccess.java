/*
 * Holds one access entry that equals another when AccessNo, CO, Branch and ModCode match; Option,
 * AccessName and recID are ignored.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SysAccess implements Serializable {
    public int recID;
    public int AccessNo;
    public String CO;
    public String Branch;
    public String ModCode;
    public String Option;
    public String AccessName;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysAccess sysAccess = (SysAccess) o;
        // CO, Branch and ModCode have no initializer, so they must be set before equals or
        // hashCode is called. Otherwise the dereference throws NullPointerException.
        return AccessNo == sysAccess.AccessNo && CO.equals(sysAccess.CO) && Branch.equals(sysAccess.Branch) && ModCode.equals(sysAccess.ModCode);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + AccessNo;
        result = 31 * result + CO.hashCode();
        result = 31 * result + Branch.hashCode();
        result = 31 * result + ModCode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Returns the display name only, which is null until AccessName is assigned.
        return AccessName;
    }
}
