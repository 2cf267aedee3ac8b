/*
 * Records one counted stock line in a batch, with count quantities, costs and scanner details.
 * Identity is BATCHNO plus STOCKCODE and LINKCODE, and clone gives a shallow copy.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

public class STKTakeCounts implements Serializable, Cloneable {
    public int REC_ID = 0;
    public int BATCHNO = 0;
    public String STOCKCODE = "";
    public String LINKCODE = "";
    public String STOCKTYPE = "";
    public int UNITS = 0;
    public float COUNT_QTY = 0;
    /**
     * pageNo is final and fixed at 0, and it is separate from the writable PageNo below; only
     * pageNo feeds hashCode.
     */
    public final int pageNo = 0;
    public int PageNo = 0;
    public int LINE_NO = 0;
    public int CounterID = 0;
    public String COUNT_NAME = "";
    public String CO = "";
    public String Branch = "";
    public String SCANNER_FILE = "";
    public String SCANNER_DTO = "";
    public String DESCRIPTION = "";
    public String BARCODE = "";
    public String PACKSIZE = "";
    public float COST_EXCL = 0;
    public float COST_INCL = 0;
    public float COUNT_LINK_QTY = 0;
    /**
     * LocalNumber has no initializer, so it starts null, unlike the other Strings.
     */
    public String LocalNumber;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        STKTakeCounts that = (STKTakeCounts) o;
        // PageNo, LINE_NO, CounterID and the quantities are not compared, so the same item counted
        // on two pages gives equal objects.
        if (BATCHNO !=  that.BATCHNO) return false;
        if (!Objects.equals(STOCKCODE, that.STOCKCODE)) return false;
        return Objects.equals(LINKCODE, that.LINKCODE);
    }

    @Override
    public int hashCode() {
        // With BATCHNO 1 and both codes null: 1*31+0 = 31, then 31*31+0 = 961, then 961*31+0 =
        // 29791. The pageNo step adds the same 0 for every instance, so it never separates two
        // objects.
        int result = BATCHNO;
        result = 31 * result + (STOCKCODE != null ? STOCKCODE.hashCode() : 0);
        result = 31 * result + (LINKCODE != null ? LINKCODE.hashCode() : 0);
        result = 31 * result + + pageNo;

        return result;
    }


    @Override
    public STKTakeCounts clone() {
        try {
            return (STKTakeCounts) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
