/*
 * Keys a stock-take batch by CO, Branch, BatchNo and BatchDate, with BatchNo matched ignoring
 * case. hashCode mirrors this through a private case-folding hash so that variants differing only
 * in case land together, and clone returns a field copy.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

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
        // CO, Branch and BatchDate must match exactly. A null BatchNo on the other side gives
        // false, but a null BatchNo on this side throws NullPointerException.
        if (!this.BatchNo.equalsIgnoreCase(that.BatchNo)) return false;
        if (!this.CO.equals(that.CO)) return false;
        if (!this.Branch.equals(that.Branch)) return false;
        if (!this.BatchDate.equals(that.BatchDate)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // CO, Branch, BatchNo and BatchDate must be non-null, because each one is dereferenced.
        int result = this.CO.hashCode();
        result = 31 * result + this.Branch.hashCode();
        // BatchNo is hashed ignoring case, so "b1" and "B1" hash alike, as equals treats them.
        result = 31 * result + caseInsensitiveHash(this.BatchNo);
        result = 31 * result + this.BatchDate.hashCode();
        return result;
    }

    /**
     * Maps each char the way String.equalsIgnoreCase compares it, upper-casing and then
     * lower-casing, and folds the results with 31. For "B1", 'B' becomes 98, then 31*98+49 = 3087,
     * the same as for "b1". A null argument throws NullPointerException.
     */
    private static int caseInsensitiveHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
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
