/*
 * One component of a kit stock item: the component's codes, quantities and unit count, and flag
 * strings for fixed cost, waste and production.
 */
package com.solrinix.genesis_core.model;

public class STKKitMaster {
    public String CO = "";
    public String Branch = "";
    public String StockCode = "";
    public String KitStockCode = "";
    public String KitLinkCode = "";
    public float KitQty;
    public float KitLinkQty;
    public int KitUnits;
    public String KitFixedCost = "";
    public String KitWaste = "";
    public String KitProdItem = "";
    public String StockType = "";
}
