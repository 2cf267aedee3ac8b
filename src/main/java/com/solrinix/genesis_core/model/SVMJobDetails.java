/*
 * One line of a job with stock, billing, technician and business-line details.
 */
package com.solrinix.genesis_core.model;

public class SVMJobDetails {
    public int LINES;
    public String CO = "";
    public String Branch = "";
    public int JobNo;
    public int LineNumber;
    public String StockCode = "";
    public String BillCode = "";
    public String LinkCode = "";
    public String TechCode = "";
    public String TechName = "";
    public String SerialNo = "";
    public String Description1 = "";
    public String Description2 = "";
    /**
     * Quantity, prices and rates are doubles here, unlike the float amounts in most of this
     * package, so assigning them to float fields elsewhere drops precision.
     */
    public double quantity;
    public double PriceExcl;
    public double PriceIncl;
    /**
     * The time fields are strings, so no arithmetic can use them without parsing.
     */
    public String TimeBillable = "";
    public String TimeNonBillable = "";
    public String TimeTotal = "";
    public String TravelBillable = "";
    public String Notes = "";
    public String LOBCODE = "";
    public String LOBNAME = "";
    public double BillCodeRate;
    public double TaxRate;
    public String TRANDATE = "";
}
