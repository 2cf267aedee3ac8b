/*
 * Holds a stock and link code with a maximum quantity and current and original prices, all private
 * and written only through setters; the class declares no getters, so the shown code never reads
 * the values back.
 */
package com.solrinix.genesis_core.model;

public class MaxCustGrid {
    private String StockCode = "";
    private String LinkCode = "";
    private float MaxQty;
    private float PriceExcl;
    private float PriceIncl;
    private float Original_PriceExcl;
    private float Original_PriceIncl;

    /**
     * Each setter stores its argument unchanged, so a null code or a negative quantity or price is
     * kept as given.
     */
    public void setStockCode(String StockCode) {
        this.StockCode = StockCode;
    }

    public void setLinkCode(String LinkCode) {
        this.LinkCode = LinkCode;
    }

    public void setMaxQty(float MaxQty) {
        this.MaxQty = MaxQty;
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
}
