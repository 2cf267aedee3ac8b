/*
 * Holds one period record whose equality rests on the AP number alone.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SysAP implements Serializable {
    public int recID;
    public final String CO="";
    public int AP;
    public int GLYear;
    public String FROMDATE="";
    public String TODATE="";
    public String YEAREND="";
    public String YEARENDRUN="";
    public String APACTIVE="";
    public String APOPEN="";

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysAP sysAP = (SysAP) o;
        // CO, GLYear, the dates and the flags are ignored, so the same AP number under two
        // different GLYear values compares equal.
        return AP == sysAP.AP;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The result is just AP itself: for AP 3 this gives 31 * 0 + 3 = 3.
        result = 31 * result + AP;
        return result;
    }
}
