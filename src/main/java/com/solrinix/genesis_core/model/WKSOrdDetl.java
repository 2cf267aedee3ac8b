/*
 * Plain holder of one priced line on a WKSNo, numbered by LineNo. It holds stock and link codes,
 * two descriptions, quantity, prices excl. and incl., discount, VAT, cost and profit, plus
 * LocnCode, TechCode and Supervisor. Nothing here computes anything: LineTotalExcl, LineVAT,
 * Profit and the other totals hold whatever the caller stores.
 */
package com.solrinix.genesis_core.model;

public class WKSOrdDetl {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String WKSNo = "";
    public String ONLAccount = "";
    public int LineNo;
    public String TranDate = "";
    public String Notes = "";
    public String WKSType = "";
    public String StockCode = "";
    public String LinkCode = "";
    public String Description1 = "";
    public String Description2 = "";
    public float Quantity;
    public float PriceExcl;
    public float PriceIncl;
    public String DiscountType = "";
    public float DiscountValue;
    public float LineDiscount;
    public float LineVAT;
    public float LineTotalExcl;
    public float LineTotalIncl;
    public float LinkQty;
    public String VATCode = "";
    public float VATRate;
    public float CostExcl;
    public float CostIncl;
    public float TotalCostExcl;
    public float TotalCostIncl;
    public float Profit;
    public String LocnCode = "";
    public String TechCode = "";
    public String Supervisor = "";
    public String SerialTrack = "";
}
