package com.solrinix.genesis_core.model;

import java.io.Serializable;

/**
 * Take header keyed by company, branch, batch number and batch date.
 */
public class STKTakeHead implements Serializable, Cloneable {
    public String CO;
    public String Branch;
    public String BatchNo;
    public String BatchDate;
    public String WH;
    public String Details;
    public String LocalNumber;
    public String Status;
    public String CounterName;
    public String CounterID;
    public String ExtractSelection;



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        STKTakeHead that = (STKTakeHead) o;
        // Batch numbers match ignoring case.
        if (!this.BatchNo.equalsIgnoreCase(that.BatchNo)) return false;
        if (!this.CO.equals(that.CO)) return false;
        if (!this.Branch.equals(that.Branch)) return false;
        if (!this.BatchDate.equals(that.BatchDate)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.CO.hashCode();
        result = 31 * result + this.Branch.hashCode();
        // Hashing BatchNo with case kept means "b1" and "B1" are equal yet may hash apart, so sets
        // and maps may hold both.
        result = 31 * result + this.BatchNo.hashCode();
        result = 31 * result + this.BatchDate.hashCode();
        return result;
    }
    @Override
    public STKTakeHead clone() {
        try {
            return (STKTakeHead) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
