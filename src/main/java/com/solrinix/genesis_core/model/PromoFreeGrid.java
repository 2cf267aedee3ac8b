/*
 * Holds one free-goods promotion band for a stock and link code: a quantity range and minimum buy,
 * promotional and original prices, and the free item's codes, quantity and FreePer figure. Every
 * field is private and written only through setters, and no getter or other method in the class
 * reads them.
 */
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

    /**
     * Each setter stores its argument unchanged, so null codes and negative or reversed quantity
     * ranges are kept as given.
     */
    public void setStockCode(String StockCode) {
        this.StockCode = StockCode;
    }

    public void setLinkCode(String LinkCode) {
        this.LinkCode = LinkCode;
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

    public void setPriceExcl(float PriceExcl) {
        this.PriceExcl = PriceExcl;
    }

    public void setPriceIncl(float PriceIncl) {
        this.PriceIncl = PriceIncl;
    }

    public void setOriginal_PriceExcl(float Original_PriceExcl) {
        this.Original_PriceExcl = Original_PriceExcl;
    }

    public void setOriginal_PriceIncl(float Original_PriceIncl) {
        this.Original_PriceIncl = Original_PriceIncl;
    }

    public void setFreeStockCode(String FreeStockCode) {
        this.FreeStockCode = FreeStockCode;
    }

    public void setFreeLinkCode(String FreeLinkCode) {
        this.FreeLinkCode = FreeLinkCode;
    }

    /**
     * FreeQty and FreePer start at 0.0 until set, like every float field here.
     */
    public void setFreeQty(float FreeQty) {
        this.FreeQty = FreeQty;
    }

    public void setFreePer(float FreePer) {
        this.FreePer = FreePer;
    }
}
