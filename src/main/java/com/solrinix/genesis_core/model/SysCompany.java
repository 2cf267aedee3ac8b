/*
 * Holds one company's registration, contact and address details, equal to another when CO,
 * COREGNO, COVATNO and SERIALNO all match.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SysCompany implements Serializable {
    public int recID;
    /**
     * No field has an initializer, so CO, COREGNO, COVATNO and SERIALNO must be assigned before
     * equals or hashCode runs. Otherwise these throw NullPointerException.
     */
    public String CO;
    public String CONAME;
    public String ShortName;
    public String COREGNO;
    public String COVATNO;
    public String COPHONE;
    public String COFAX;
    public String COEMAIL;
    public String COWebSite;
    public String COBUSADDRESS1;
    public String COBUSADDRESS2;
    public String COBUSADDRESS3;
    public String COBUSADDRESS4;
    public String COPOSTADDRESS1;
    public String COPOSTADDRESS2;
    public String COPOSTADDRESS3;
    public String COPOSTADDRESS4;
    public String COGroup;
    /**
     * BRANCHES and the name, address and contact fields play no part in equality.
     */
    public int BRANCHES;
    public String SERIALNO;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysCompany that = (SysCompany) o;
        return CO.equals(that.CO) && COREGNO.equals(that.COREGNO) && COVATNO.equals(that.COVATNO) && SERIALNO.equals(that.SERIALNO);
    }

    @Override
    public int hashCode() {
        int result = CO.hashCode();
        result = 31 * result + COREGNO.hashCode();
        result = 31 * result + COVATNO.hashCode();
        result = 31 * result + SERIALNO.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Returns CONAME, so a company prints as its name.
        return CONAME;
    }
}
