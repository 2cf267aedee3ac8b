/*
 * Header of a combo promotion with a date range, sell and cost prices in both VAT forms, default
 * sell prices and an int MAXCUST.
 */
package com.solrinix.genesis_core.model;

public class PROMO_COMBO_HDR {
    public int RECID;
    public String CO = "";
    public String BRANCH = "";
    public String COMBONO = "";
    public String DESCRIPTION = "";
    public String STATUS = "";
    public String FROMDATE = "";
    public String TODATE = "";
    public float SELLEXCL;
    public float SELLINCL;
    public float COSTEXCL;
    public float COSTINCL;
    /**
     * The DEF prices sit beside the SELL prices as separate fields, and nothing here copies one
     * into the other.
     */
    public float DEFSELLEXCL;
    public float DEFSELLINCL;
    public int MAXCUST;
    public String DTODATE = "";
    public String DTOTIME = "";
    public String DTOUSER = "";
    public String DTOMACID = "";
}
