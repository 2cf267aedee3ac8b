/*
 * Holds one price band for a variant: codes, a FromQty to ToQty range and the Excl and Incl
 * prices. Most fields are final and fixed by the only constructor. Equality uses the range, CO,
 * Branch and VariantCode, and hashCode returns 0 for every instance.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class STKVarPromDet implements Serializable, Cloneable {

    public int RecID;
    public final String CO;
    public final String Branch;
    public final int VarPromNo;
    public final String VariantCode;
    public final float FromQty;
    public final float ToQty;
    public final String PriceCode;
    public final float Excl;
    public final float Incl;
    public String VATCode;
    public String VarPromType;

    /**
     * Fixes every final field at a default, leaving RecID, VATCode and VarPromType as the only
     * fields that can change afterwards.
     */
    public STKVarPromDet(){

        this.CO = "";
        this.Branch = "";
        this.VarPromNo = 0;
        this.VariantCode = "";
        this.FromQty = 0.0f;
        this.ToQty = 0.0f;
        this.PriceCode = "";
        this.Excl = 0.0f;
        this.Incl = 0.0f;
        this.VATCode = "";
        this.VarPromType = "";

    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        STKVarPromDet that = (STKVarPromDet) o;
        // Unlike ==, Float.compare treats 0.0f and -0.0f as different and treats NaN as equal to
        // NaN. VarPromNo, PriceCode and the prices are not compared.
        if(Float.compare(this.FromQty, that.FromQty) != 0 || Float.compare(this.ToQty, that.ToQty) != 0 || !this.CO.equals(that.CO) || !this.Branch.equals(that.Branch) || !this.VariantCode.equals(that.VariantCode)) return false;

        return true;
    }

    @Override
    public STKVarPromDet clone() {
        try {
            return (STKVarPromDet) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }

    }

    @Override
    public int hashCode() {
        // A constant hash agrees with any equals, since equal objects always get the same value.
        int result = 0;

        return result;
    }

    @Override
    public String toString() {
        // Prints only VarPromNo, which equals does not compare.
        return "STKVarPromDet{" +
                "VarPromNo=" + VarPromNo +
                '}';
    }
}
