/*
 * Describes a stock-take batch header, including a second batch number, status and id whose names
 * end in _Damage. Equality and hashing use MainID, CO, Branch, BatchNo and WH, and toString shows
 * Details.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class STKTakeHdr implements Serializable, Cloneable {

    /**
     * No field has an initializer, so all Strings start null. CO, Branch, BatchNo and WH must be
     * set before equals or hashCode is called, because both call methods on them directly.
     */
    public String CO;
    public String Branch;
    public String BatchNo;
    public String WH;
    public String Details;
    public String AP;
    public String Status;
    public String BatchDate;
    public int TotalItems;
    public String BatchNo_Damage;
    public String MainStatus;
    public String MainStatus_Damage;
    public int RecID;
    public int MainID;
    public int MainID_Damage;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        STKTakeHdr that = (STKTakeHdr) o;
        // The _Damage fields, Status, TotalItems and RecID do not affect equality.
        if ( MainID !=  that.MainID) return false;
        if (!CO.equals(that.CO)) return false;
        if (!Branch.equals(that.Branch)) return false;
        if (!BatchNo.equals(that.BatchNo)) return false;
        return WH.equals(that.WH);
    }

    @Override
    public int hashCode() {
        int result = MainID;
        result = 31 * result + this.CO.hashCode();
        result = 31 * result + this.Branch.hashCode();
        result = 31 * result + this.BatchNo.hashCode();
        result = 31 * result + this.WH.hashCode();

        return result;
    }

    @Override
    public String toString() {
        // Returns Details as is, which is null until it is assigned.
        return Details;
    }


    @Override
    public STKTakeHdr clone() {
        try {
            return (STKTakeHdr) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
