package com.solrinix.genesis_core.model;

public class PromoFreeGrid {
    private String StockCode = "";
    private String LinkCode = "";
    private float FromQty;
    private float ToQty;
    private float MinBuy;
    private float PriceExcl;
    private float PriceIncl;
    private float Original_PriceExcl;
    private float Original_PriceIncl;
    private String FreeStockCode = "";
    private String FreeLinkCode = "";
    private float FreeQty;
    private float FreePer;

    public void setStockCode(String str) {
        this.StockCode = str;
    }

    public void setLinkCode(String str) {
        this.LinkCode = str;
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

    public void setPriceExcl(float f) {
        this.PriceExcl = f;
    }

    public void setPriceIncl(float f) {
        this.PriceIncl = f;
    }

    public void setOriginal_PriceExcl(float f) {
        this.Original_PriceExcl = f;
    }

    public void setOriginal_PriceIncl(float f) {
        this.Original_PriceIncl = f;
    }

    public void setFreeStockCode(String str) {
        this.FreeStockCode = str;
    }

    public void setFreeLinkCode(String str) {
        this.FreeLinkCode = str;
    }

    public void setFreeQty(float f) {
        this.FreeQty = f;
    }

    public void setFreePer(float f) {
        this.FreePer = f;
    }
}
