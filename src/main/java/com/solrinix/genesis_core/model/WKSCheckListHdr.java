/*
 * Header of a checklist tied to a stock and link code, with a quantity, unit prices and totals;
 * TotalIncl, TotalExcl and TotalVAT are not computed from Quantity and the prices here.
 */
package com.solrinix.genesis_core.model;

public class WKSCheckListHdr {
    public int RecID;
    public String CO = "";
    public String CheckListCode = "";
    public String Branch = "";
    public String CheckListName = "";
    public String Description1 = "";
    public String Description2 = "";
    public String StockCode = "";
    public String LinkCode = "";
    public String WKSType = "";
    public float Quantity;
    public float PriceExcl;
    public float PriceIncl;
    public float TotalExcl;
    public float TotalIncl;
    public float TotalVAT;
}
