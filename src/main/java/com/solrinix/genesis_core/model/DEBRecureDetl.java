/*
 * One detail line with stock codes, quantities, prices and VAT figures held as separate fields; no
 * method computes the totals, so LineTotal, LineVAT and the Excl/Incl pairs agree only if the
 * writer keeps them in step.
 */
package com.solrinix.genesis_core.model;

public class DEBRecureDetl {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String DocNo = "";
    public String Account = "";
    public int LineNo;
    public String StockCode = "";
    public String LinkCode = "";
    public String StockType = "";
    public String Description1 = "";
    public String Description2 = "";
    public float Quantity;
    public float LinkQty;
    public float Price;
    public float PriceExcl;
    public float PriceIncl;
    public float LineVAT;
    public float LineTotal;
    public float LineTotalExcl;
    public float LineTotalIncl;
    public String VATCode = "";
    public float VATRate;
    public String DTODate = "";
    public String DTOTime = "";
    public String DTOUser = "";
    public String DTOMacID = "";
    public String SAPDocNo = "";
}
