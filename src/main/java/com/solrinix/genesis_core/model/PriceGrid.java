/*
 * Holds one candidate price for an item together with its source, quantity band, validity window,
 * discounts, free-goods terms and deal details, all private and written through setters. compareTo
 * is the only method that reads fields back, and it uses Prty and Effective_Price_Excl alone.
 * Sorting a list of grids therefore puts the applicable candidate first, and the other fields play
 * no part in the order.
 */
package com.solrinix.genesis_core.model;

/**
 * The ordering is not consistent with equals, which is not overridden: in a TreeSet or as TreeMap
 * keys, two grids with the same Prty and Effective_Price_Excl count as one element even if every
 * other field differs.
 */
public class PriceGrid implements Comparable<PriceGrid> {
    /**
     * Prty defaults to an empty string, which sorts before every non-empty code such as "0", so an
     * entry whose priority was never set lands first.
     */
    private String Prty = "";
    private String Description = "";
    private float PriceExcl;
    private float PriceIncl;
    private float FromQty;
    private float ToQty;
    private float MinBuy;
    private String DebDeal = "";
    private String PromoCode = "";
    private String PriceCode = "";
    private String ValidFrom = "";
    private String ValidTo = "";
    private float DiscP;
    private float DiscV;
    private float MaxDiscP;
    private float MaxDiscV;
    private String FreeStCode = "";
    private String FreeLCode = "";
    private String FreeDescr = "";
    private float FreeQty;
    private float FreePer;
    private String PromoNo = "";
    private String BranchPrice = "";
    private float Max_Cust;
    private float SaleQty;
    private String FromTime = "";
    private String ToTime = "";
    private String Code = "";
    private String DealDate = "";
    private String DealTime = "";
    private String DealUser = "";
    /**
     * Effective_Price_Excl starts at 0.0, so an entry whose effective price was never set sorts
     * ahead of priced entries with the same Prty.
     */
    private float Effective_Price_Excl;
    private String Scale_Contract = "";

    /**
     * Passing null leaves Prty null, and compareTo then throws NullPointerException when either
     * side's Prty is null.
     */
    public void setPrty(String Prty) {
        this.Prty = Prty;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setPriceExcl(float PriceExcl) {
        this.PriceExcl = PriceExcl;
    }

    public void setPriceIncl(float PriceIncl) {
        this.PriceIncl = PriceIncl;
    }

    public void setFromQty(float FromQty) {
        this.FromQty = FromQty;
    }

    public void setToQty(float ToQty) {
        this.ToQty = ToQty;
    }

    public void setMinBuy(float MinBuy) {
        this.MinBuy = MinBuy;
    }

    public void setDebDeal(String DebDeal) {
        this.DebDeal = DebDeal;
    }

    public void setPromoCode(String PromoCode) {
        this.PromoCode = PromoCode;
    }

    public void setPriceCode(String PriceCode) {
        this.PriceCode = PriceCode;
    }

    public void setValidFrom(String ValidFrom) {
        this.ValidFrom = ValidFrom;
    }

    public void setValidTo(String ValidTo) {
        this.ValidTo = ValidTo;
    }

    public void setDiscP(float DiscP) {
        this.DiscP = DiscP;
    }

    public void setDiscV(float DiscV) {
        this.DiscV = DiscV;
    }

    public void setMaxDiscP(float MaxDiscP) {
        this.MaxDiscP = MaxDiscP;
    }

    public void setMaxDiscV(float MaxDiscV) {
        this.MaxDiscV = MaxDiscV;
    }

    public void setFreeStCode(String FreeStCode) {
        this.FreeStCode = FreeStCode;
    }

    public void setFreeLCode(String FreeLCode) {
        this.FreeLCode = FreeLCode;
    }

    public void setFreeDescr(String FreeDescr) {
        this.FreeDescr = FreeDescr;
    }

    public void setFreeQty(float FreeQty) {
        this.FreeQty = FreeQty;
    }

    public void setFreePer(float FreePer) {
        this.FreePer = FreePer;
    }

    public void setPromoNo(String PromoNo) {
        this.PromoNo = PromoNo;
    }

    public void setBranchPrice(String BranchPrice) {
        this.BranchPrice = BranchPrice;
    }

    public void setMax_Cust(float Max_Cust) {
        this.Max_Cust = Max_Cust;
    }

    public void setSaleQty(float SaleQty) {
        this.SaleQty = SaleQty;
    }

    public void setFromTime(String FromTime) {
        this.FromTime = FromTime;
    }

    public void setToTime(String ToTime) {
        this.ToTime = ToTime;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public void setDealDate(String DealDate) {
        this.DealDate = DealDate;
    }

    public void setDealTime(String DealTime) {
        this.DealTime = DealTime;
    }

    public void setDealUser(String DealUser) {
        this.DealUser = DealUser;
    }

    public void setEffective_Price_Excl(float Effective_Price_Excl) {
        this.Effective_Price_Excl = Effective_Price_Excl;
    }

    public void setScale_Contract(String Scale_Contract) {
        this.Scale_Contract = Scale_Contract;
    }

    @Override
    public int compareTo(PriceGrid o) {
        // Prty ranks the price sources ("0" forced, "1" debtor deal, "2" contract, "3" supplier
        // promotion, "9" default price): the first entry is the one that applies; within one
        // priority the lowest effective price comes first.
        int c = Prty.compareTo(o.Prty);
        // String comparison goes character by character, so multi-character codes order as text
        // ("10" before "9"); Float.compare ranks -0.0 below 0.0 and NaN above every number.
        // Example: {"1", 12.5} against {"1", 10.0} gives a positive result, putting the 10.0 entry
        // first, while {"0", 20.0} precedes {"1", 10.0} because Prty decides before price.
        return c != 0 ? c : Float.compare(Effective_Price_Excl, o.Effective_Price_Excl);
    }
}
