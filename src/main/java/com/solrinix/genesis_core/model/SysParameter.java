/*
 * Holds one parameter value identified by paramNO, CO, Branch and MODCODE.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SysParameter implements Serializable {
    public int recID;
    public int paramNO;
    public String CO;
    public String Branch;
    public String MODCODE;
    public String paramValue;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysParameter that = (SysParameter) o;
        // paramValue and recID are ignored, so a set or map keyed on these objects holds at most
        // one value per parameter key. The String keys must be non-null.
        return paramNO == that.paramNO && CO.equals(that.CO) && Branch.equals(that.Branch) && MODCODE.equals(that.MODCODE);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + paramNO;
        result = 31 * result + CO.hashCode();
        result = 31 * result + Branch.hashCode();
        result = 31 * result + MODCODE.hashCode();
        return result;
    }
}
