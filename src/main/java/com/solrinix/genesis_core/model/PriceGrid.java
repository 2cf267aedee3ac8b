package com.solrinix.genesis_core.model;

public class PriceGrid implements Comparable<PriceGrid> {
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
    private float Effective_Price_Excl;
    private String Scale_Contract = "";

    public void setPrty(String str) {
        this.Prty = str;
    }

    public void setDescription(String str) {
        this.Description = str;
    }

    public void setPriceExcl(float f) {
        this.PriceExcl = f;
    }

    public void setPriceIncl(float f) {
        this.PriceIncl = f;
    }

    public void setFromQty(float f) {
        this.FromQty = f;
    }

    public void setToQty(float f) {
        this.ToQty = f;
    }

    public void setMinBuy(float f) {
        this.MinBuy = f;
    }

    public void setDebDeal(String str) {
        this.DebDeal = str;
    }

    public void setPromoCode(String str) {
        this.PromoCode = str;
    }

    public void setPriceCode(String str) {
        this.PriceCode = str;
    }

    public void setValidFrom(String str) {
        this.ValidFrom = str;
    }

    public void setValidTo(String str) {
        this.ValidTo = str;
    }

    public void setDiscP(float f) {
        this.DiscP = f;
    }

    public void setDiscV(float f) {
        this.DiscV = f;
    }

    public void setMaxDiscP(float f) {
        this.MaxDiscP = f;
    }

    public void setMaxDiscV(float f) {
        this.MaxDiscV = f;
    }

    public void setFreeStCode(String str) {
        this.FreeStCode = str;
    }

    public void setFreeLCode(String str) {
        this.FreeLCode = str;
    }

    public void setFreeDescr(String str) {
        this.FreeDescr = str;
    }

    public void setFreeQty(float f) {
        this.FreeQty = f;
    }

    public void setFreePer(float f) {
        this.FreePer = f;
    }

    public void setPromoNo(String str) {
        this.PromoNo = str;
    }

    public void setBranchPrice(String str) {
        this.BranchPrice = str;
    }

    public void setMax_Cust(float f) {
        this.Max_Cust = f;
    }

    public void setSaleQty(float f) {
        this.SaleQty = f;
    }

    public void setFromTime(String str) {
        this.FromTime = str;
    }

    public void setToTime(String str) {
        this.ToTime = str;
    }

    public void setCode(String str) {
        this.Code = str;
    }

    public void setDealDate(String str) {
        this.DealDate = str;
    }

    public void setDealTime(String str) {
        this.DealTime = str;
    }

    public void setDealUser(String str) {
        this.DealUser = str;
    }

    public void setEffective_Price_Excl(float f) {
        this.Effective_Price_Excl = f;
    }

    public void setScale_Contract(String str) {
        this.Scale_Contract = str;
    }

    @Override
    public int compareTo(PriceGrid o) {
        // Prty ranks the price sources ("0" forced, "1" debtor deal, "2" contract, "3" supplier
        // promotion, "9" default price): the first entry is the one that applies; within one
        // priority the lowest effective price comes first.
        int c = Prty.compareTo(o.Prty);
        return c != 0 ? c : Float.compare(Effective_Price_Excl, o.Effective_Price_Excl);
    }
}
