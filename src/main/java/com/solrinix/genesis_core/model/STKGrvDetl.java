/*
 * Holds one line of a goods document with its text codes, integer counts and many float amounts.
 * Identity is a ten-field key of Strings: equals checks it and hashCode hashes it in the same
 * order. toString prints eight text fields, and clone returns a field-by-field copy. Every String
 * field starts out non-null, which the key methods rely on.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class STKGrvDetl implements Serializable, Cloneable {
    /**
     * Each String is initialised so that equals and hashCode, which call methods on these fields
     * directly, work on a newly built object; assigning null to a key field makes them throw
     * NullPointerException.
     */
    public String CO = "";
    public String BRANCH = "";
    public String ACCOUNT = "";
    public String SUBACCOUNT = "";
    public String TXTP = "";
    public String STOCKCODE = "";
    public String LINKCODE = "";
    public String DESCRIPTION1 = "";
    public String DESCRIPTION2 = "";
    public String STOCKTYPE = "";
    public String WH = "";
    public String RECVTAXCODE = "";
    public String PACKSIZE = "";
    public String SUPPCODE = "";
    public String BARCODE = "";
    public String FOREIGNCCY = "";

    public String BASETYPE = "";
    public String BASEREF = "";
    public String GRVDATE = "";
    public String TAXINDICATOR = "";
    public String ReturnLine = "";
    public String SerialTrack = "";
    public String VirtualCard = "";
    public String ScaleItem = "";
    public String ScaleType = "";
    public String Status = "";
    public String ReturnReason = "";
    public String DTO = "";
    public String GRVNO = "";
    public String BASELINE = "";

    /**
     * Numeric fields without an initializer start at 0 by Java default.
     */
    public int AP;
    public int InvCases;
    public int RecvCases;

    public float INPUTRTOTAL = 0.0f;
    public float INPUTITOTAL = 0.0f;

    public int RecID;
    public int LINENO;

    /**
     * Amounts are single-precision float, which keeps about seven significant digits: a value such
     * as 123456.78 is stored as 123456.78125.
     */
    public float REBATECOST;
    public float REBATENCOST;
    public int CostDecimal;
    public int QtyDecimal;
    public float TAXRATE;
    public float ORDERQTY;
    public float INVFREEQTY;
    public float ORDERPRICE;
    public float INVPRICE;
    public float ORDERFREEQTY;
    public float CASES;
    public float INVDISCOUNT;
    public float INVTAX;
    public float INVTOTAL;
    public float INVQTY;
    public float RECVDOCCHARGES;
    public float RECVDOCDISC;
    public float RECVPRICE;
    public float RECVDISCOUNT;
    public float RECVNNET;
    public float RECVNETUNIT;

    public float RECVFREEQTY;
    public float RECVTAX;
    public float RECVTOTAL;
    public float RATE;
    public float RECVTOTALINCL;
    public float RECVQTY;
    public float LINKCODENETCOST;
    public float SQMBOX;
    public float UNITS;
    public float LINKQTY;
    public float INVFreeLinkQty;
    public float RECVFreeLinkQty;
    public float InvWeight;
    public float RecvWeight;
    public float TonnageRebCosted;
    public float TonnageRebNonCosted;

    public float DocCharges;
    public float DocDiscounts;
    public float DocTallyExcl;
    public float DocTallyIncl;
    public float LineTallyExcl;
    public float LineTallyIncl;
    public float INVLinkQty;



    @Override
    public String toString() {
        // Shows only the first eight text fields; STOCKTYPE, WH and BARCODE are part of the key
        // but do not appear, so two unequal lines can print alike.
        return "STKGrvDetl{" +
                "CO='" + CO + '\'' +
                ", BRANCH='" + BRANCH + '\'' +
                ", ACCOUNT='" + ACCOUNT + '\'' +
                ", SUBACCOUNT='" + SUBACCOUNT + '\'' +
                ", TXTP='" + TXTP + '\'' +
                ", STOCKCODE='" + STOCKCODE + '\'' +
                ", LINKCODE='" + LINKCODE + '\'' +
                ", DESCRIPTION1='" + DESCRIPTION1 + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        STKGrvDetl stkGrvDetl = (STKGrvDetl) o;
        // String.equals is called on this object's field, so these fields must be non-null here; a
        // null on the other side just gives false. GRVNO, LINENO, RecID, the descriptions and all
        // amounts are outside the key, so two lines that differ only in quantity or price are
        // equal.
        if (!CO.equals(stkGrvDetl.CO)) return false;
        if (!BRANCH.equals(stkGrvDetl.BRANCH)) return false;
        if (!ACCOUNT.equals(stkGrvDetl.ACCOUNT)) return false;
        if (!SUBACCOUNT.equals(stkGrvDetl.SUBACCOUNT)) return false;
        if (!TXTP.equals(stkGrvDetl.TXTP)) return false;
        if (!STOCKCODE.equals(stkGrvDetl.STOCKCODE)) return false;
        if (!LINKCODE.equals(stkGrvDetl.LINKCODE)) return false;
        if (!STOCKTYPE.equals(stkGrvDetl.STOCKTYPE)) return false;
        if (!WH.equals(stkGrvDetl.WH)) return false;
        if (!BARCODE.equals(stkGrvDetl.BARCODE)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds from CO and folds in the other nine key fields with 31, matching equals field for
        // field, so equal lines share a hash.
        int result = this.CO.hashCode();
        result = 31 * result + this.BRANCH.hashCode();
        result = 31 * result + this.ACCOUNT.hashCode();
        result = 31 * result + this.SUBACCOUNT.hashCode();
        result = 31 * result + this.TXTP.hashCode();
        result = 31 * result + this.STOCKCODE.hashCode();
        result = 31 * result + this.LINKCODE.hashCode();
        result = 31 * result + this.STOCKTYPE.hashCode();
        result = 31 * result + this.WH.hashCode();
        result = 31 * result + this.BARCODE.hashCode();

        return result;
    }

    @Override
    public STKGrvDetl clone() {
        try {
            // Object.clone copies every field; since they are only Strings and primitives, the
            // copy shares nothing mutable. The catch cannot run because the class implements
            // Cloneable.
            return (STKGrvDetl) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
