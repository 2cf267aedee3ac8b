/*
 * Holds one tender type row, identified by the pair of company and tender type, and displayed by
 * its description.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SysTender implements Serializable
{
    public int RecID;
    public String CO;
    public String TENDERTYPE;
    public String TENDERDESC;
    public String ALLOWSUBTYPES;
    public String TenderForm;
    public String CodeType;
    public String GLACNO;
    public int DisplaySeq;
    public String SAPGLCODE;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysTender sysTender = (SysTender) o;
        // CO and TENDERTYPE have no default and are dereferenced directly, so both must be set
        // before equals or hashCode runs, or a NullPointerException follows.
        return CO.equals(sysTender.CO) && TENDERTYPE.equals(sysTender.TENDERTYPE);
    }

    @Override
    public int hashCode() {
        int result = CO.hashCode();
        result = 31 * result + TENDERTYPE.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return TENDERDESC;
    }
}
