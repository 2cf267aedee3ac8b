/*
 * Links a technician code to a bill code, with stock, tax and rate details; the class is not
 * Cloneable. In practice equality rests on BillCode alone, hashCode uses only BillCode, and
 * toString shows Description01.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

public class SVMTechBillCodes implements Serializable {

    public int RecID;
    public  String CO = "";
    public  String Branch = "";
    public  String TechCode = "";
    public  String BillCode = "";
    public  String TravelCode = "";
    public  String StockCode = "";
    public  String LinkCode = "";
    public  String StockType = "";
    public  String Description01 = "";
    public  String Description02 = "";
    public  String CodeDescription = "";
    public  String TaxDesc = "";
    public  String VATCode = "";
    public  double TaxRate;
    public  double Rate;
    public  double OnHand;
    public  String TravelBillable = "N";

    @Override
    public String toString() {
        return this.Description01;
    }

    @Override
    public boolean equals(Object o) {

        // isAssignableFrom also lets instances of subclasses through to the comparison.
        if (o == null) {
            return false;
        } else if (!SVMTechBillCodes.class.isAssignableFrom(o.getClass())) {
            return false;
        }

        boolean result = false;
        final SVMTechBillCodes other = (SVMTechBillCodes) o;


        if(Objects.equals(this.BillCode, other.BillCode))
        {
            // Inside this block the BillCodes are equal, so the left operand is false, the & is
            // false and the ternary yields true. Because & does not short-circuit, TechCode.equals
            // still runs, so TechCode must be non-null, yet its value never changes the result.
            // Two null BillCodes reach this.BillCode.equals and throw NullPointerException.
            result = !this.BillCode.equals(other.BillCode) & !this.TechCode.equals(other.TechCode)? false: true;
        }

        return result;
    }

    @Override
    public int hashCode() {
        int hash = 159;
        // Adds BillCode's hash to 159, or adds nothing when BillCode is null: BillCode "A" gives
        // 159+65 = 224. Equal objects share a BillCode and so hash alike.
        hash += ( null == this.BillCode ? 0 : this.BillCode.hashCode()  );
        return hash ;
    }
}
