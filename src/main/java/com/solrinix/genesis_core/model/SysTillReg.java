/*
 * Holds one till registration, keyed by company, branch, till number and machine ID, displayed by
 * its till number and copyable through clone.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SysTillReg implements Serializable, Cloneable
{
    public int RecID;
    public String CO;
    public String Branch;
    public String TillNo;
    public String TillMacID;
    public String PortNo;
    public String AttachScale;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysTillReg reg = (SysTillReg) o;
        // All four key fields lack defaults and are dereferenced directly, so each must be
        // non-null before equals or hashCode is used; PortNo and AttachScale play no part in
        // identity.
        return CO.equals(reg.CO) && Branch.equals(reg.Branch) && TillNo.equals(reg.TillNo) && TillMacID.equals(reg.TillMacID);
    }

    @Override
    public int hashCode() {
        int result = CO.hashCode();
        result = 31 * result + Branch.hashCode();
        result = 31 * result + TillNo.hashCode();
        result = 31 * result + TillMacID.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return TillNo;
    }

    @Override
    public SysTillReg clone() {
        try {
            // Object.clone copies each field, and because Cloneable is implemented the catch never
            // runs.
            return (SysTillReg) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
