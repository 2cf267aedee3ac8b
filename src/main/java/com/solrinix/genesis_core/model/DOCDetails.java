/*
 * Holds one row as public fields: Strings start empty and numbers at zero, except that UNITS
 * starts at 1 and STATUS at "0". Identity is eleven fields (CO, BRANCH, TXTP, TILLNO, DOCNO,
 * ACCOUNT, TRANDATE, LINENO, STOCKCODE, LINKCODE and STOCKTYPE), and equals and hashCode both use
 * them, so quantities, prices and totals never affect equality. clone copies the fields as they
 * stand.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

@SuppressWarnings("unused")
public class DOCDetails implements Serializable, Cloneable
{
    /**
     * recID is outside the equality key, so two rows with different recID values but matching key
     * fields are equal.
     */
    public int recID;
    public String CO = "";
    public String BRANCH = "";
    public String TXTP = "";
    public String TILLNO = "";
    public String DOCNO = "";
    public String ACCOUNT = "";
    public String TRANDATE = "";
    public int LINENO;
    public String STOCKCODE = "";
    public String LINKCODE = "";
    public String DESCRIPTION1 = "";
    public String DESCRIPTION2 = "";
    public float QUANTITY;
    public float OLDPRICE;
    public float PRICEINCL;
    public float PRICEEXCL;
    public float COSTINCL;
    public float COSTEXCL;
    public float TOTALCOSTINCL;
    public float TOTALCOSTEXCL;
    public float LINEDISCOUNT;
    public String DISCOUNTTYPE = "";
    public float LINETOTALINCL;
    public float LINETOTALEXCL;
    public float LINEVAT;
    public float LINETOTAL;
    public float FINALTOTAL;
    public float PROFIT;
    public float TOTALDISCOUNT;
    public float REBAMNT;
    public String VATCODE = "";
    public float VATRATE;
    public String VATINDICATOR = "";
    public String WH = "";
    public String SALESREP = "";
    public String DEPT = "";
    public String SUBDEPT = "";
    public int SERIALCOUNT;
    public float ONHAND;
    /**
     * Starts at 1, the only numeric field here with a non-zero default.
     */
    public int UNITS = 1;
    public String STOCKTYPE = "";
    public String TEXT1 = "";
    public String TEXT2 = "";
    public String PRICECODE = "";
    public String PROMOTION = "";
    public String PROMOTIONTYPE = "";
    public String PROMOTIONCODE = "";
    public String AUTHORISECODE = "";
    public String PACKSIZE = "";
    public float CASES;
    public float PALETTES;
    public float WEIGHT;
    public float DIMENSIONS;
    public float SQMBOX;
    public String SERIALTRACK = "";
    public String TILESIZE = "";
    public String TILEGRADE = "";
    public float DISPATCHQTY;
    public float DISPATCHRETURNS;
    /**
     * Starts as the text "0" rather than empty.
     */
    public String STATUS = "0";
    public String BASETYPE = "";
    public String BASEREF = "";
    public float BASEDOCAMNT;
    public float BASEDOCBAL;
    public int BASELINE;
    public float BASEPAYAMNT;
    public float BASEPAYDISC;
    public String FREELINEIND = "";
    public float QTYINVOICE;
    public float QTYRETURNED;
    public float QTYBALANCE;
    public String CREDITNOTEREASON = "";
    public String BARCODE = "";
    public String EODDATE = "";
    public float PRICE;
    public String SUPERVISOR = "";
    public String SAPDOCNO = "";
    public String DRCR = "";
    public int AP;
    public float DISCOUNTVALUE;
    public float LINKQTY;
    public float BasePrice;
    public float AVGWEEKSALE;
    public int PickBox;
    public int DispatchBox;
    public float ManQty;
    public float PickQty;
    public String Supervisor2 = "";
    public float ManPrice;
    public int NOOFBOX;
    public float DISPATCHBALANCE;
    public String SourceBranch = "";
    public float MANDISCOUNT;
    public float MANPROFIT;
    public float MANVAT;
    public float MANTOTAL;
    public float AvgCostIncl;
    public float AvgCostExcl;
    public String BasePriceCode = "";
    public String PriceChange = "";
    public int LoyaltyPnts;
    public String Variant = "";
    public float RebAvgAmnt;
    public String SaleGroup = "";
    public int SplitCode;
    public float SplitPriceIncl;
    public float SplitPriceExcl;
    public int SplitQty;
    public int SplitUnits;
    public String DispatchBranch = "";


    public DOCDetails() {
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DOCDetails that = (DOCDetails) o;
        // Objects.equals treats two nulls as equal and a null against a non-null value as
        // different, so this never throws on null fields; LINENO, an int, is checked first with
        // ==.
        return LINENO == that.LINENO && Objects.equals(CO, that.CO) && Objects.equals(BRANCH, that.BRANCH) && Objects.equals(TXTP, that.TXTP) && Objects.equals(TILLNO, that.TILLNO) && Objects.equals(DOCNO, that.DOCNO) && Objects.equals(ACCOUNT, that.ACCOUNT) && Objects.equals(TRANDATE, that.TRANDATE) && Objects.equals(STOCKCODE, that.STOCKCODE) && Objects.equals(LINKCODE, that.LINKCODE) && Objects.equals(STOCKTYPE, that.STOCKTYPE);
    }


    @Override
    public int hashCode() {
        // Lists the same eleven fields as equals in a different order; only the set of fields
        // matters, so equal rows still hash alike. Objects.hash boxes LINENO, builds an array on
        // each call and folds each element as 31 times the total plus its hash, with null counting
        // as 0.
        return Objects.hash(CO, BRANCH, TXTP, TILLNO, DOCNO, ACCOUNT, TRANDATE, LINENO, STOCKCODE, LINKCODE, STOCKTYPE);
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        // Every field is an int, float or String, so the copy made by Object.clone stays unchanged
        // when fields on the original are later reassigned.
        return super.clone();
    }
}
