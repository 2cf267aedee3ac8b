package com.solrinix.genesis_core.model;

public class MaxCustGrid {
    private String StockCode = "";
    private String LinkCode = "";
    private float MaxQty;
    private float PriceExcl;
    private float PriceIncl;
    private float Original_PriceExcl;
    private float Original_PriceIncl;

    public void setStockCode(String str) {
        this.StockCode = str;
    }

    public void setLinkCode(String str) {
        this.LinkCode = str;
    }

    public void setMaxQty(float f) {
        this.MaxQty = f;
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
}
