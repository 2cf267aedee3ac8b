/*
 * Holds an int AP with FromDate and ToDate strings; records match and print on AP alone, and clone
 * gives a field-by-field copy.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

public class genAP implements Serializable, Cloneable
{
    public int recID;
    public int AP;
    public String FromDate;
    public String ToDate;

    @Override
    public String toString() {
        return String.valueOf(AP);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        genAP genAP = (genAP) o;
        return AP == genAP.AP;
    }

    @Override
    public int hashCode() {
        // Objects.hash over one value yields 31 plus its hash, so AP 5 hashes to 36.
        return Objects.hash(AP);
    }

    @Override
    public genAP clone() {
        try {
            return (genAP) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
