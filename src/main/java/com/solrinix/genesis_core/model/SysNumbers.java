/*
 * Holds a numbering record: a Number value, the CO, Branch, ModCode and TxTp keys that identify
 * it, and a FieldCode value.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SysNumbers implements Serializable, Cloneable {
    public int RecID;
    public int Number;
    public String CO;
    public String Branch;
    public String ModCode;
    public String TxTp;
    public String FieldCode;

    @Override
    public String toString() {
        return "SysNumbers{" +
                "RecID=" + RecID +
                ", Number=" + Number +
                ", CO='" + CO + '\'' +
                ", Branch='" + Branch + '\'' +
                ", ModCode='" + ModCode + '\'' +
                ", TxTp='" + TxTp + '\'' +
                ", FieldCode='" + FieldCode + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysNumbers that = (SysNumbers) o;
        // Number, FieldCode and RecID are not compared. A clone given a new Number or FieldCode
        // still equals its source, and a HashSet keeps one entry per key combination.
        return CO.equals(that.CO) && Branch.equals(that.Branch) && ModCode.equals(that.ModCode) && TxTp.equals(that.TxTp);
    }

    @Override
    public int hashCode() {
        int result = CO.hashCode();
        result = 31 * result + Branch.hashCode();
        result = 31 * result + ModCode.hashCode();
        result = 31 * result + TxTp.hashCode();
        return result;
    }

    /**
     * The only setter; every other field is written directly.
     */
    public void setFieldCode(String fieldCode) {
        FieldCode = fieldCode;
    }
    @Override
    public SysNumbers clone() {
        try {
            return (SysNumbers) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }}
}
