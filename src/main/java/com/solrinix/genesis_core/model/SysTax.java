/*
 * Holds one tax code record; equality and hashing rest on taxCode alone, and the description is
 * its display text.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

public class SysTax implements Serializable {
    public int recID;
    public String taxCode;
    public String taxDesc = "";
    public float taxRate;

    @Override
    public String toString() {
        return taxDesc;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysTax sysTax = (SysTax) o;
        // Objects.equals lets two taxes with null codes match, in step with hashCode returning 0
        // for a null code.
        return Objects.equals(taxCode, sysTax.taxCode);
    }

    @Override
    public int hashCode() {
        return taxCode != null ? taxCode.hashCode() : 0;
    }
}
