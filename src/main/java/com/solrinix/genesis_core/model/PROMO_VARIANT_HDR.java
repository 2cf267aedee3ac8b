/*
 * Header of a variant promotion numbered by the int VARIANTPROMO, with a date range, type and
 * audit fields; PROMO_VARIANT_PRICE rows carry the same int field.
 */
package com.solrinix.genesis_core.model;

public class PROMO_VARIANT_HDR {
    public int RECID;
    public int VARIANTPROMO;
    public String CO = "";
    public String BRANCH = "";
    public String DESCRIPTION = "";
    public String STATUS = "";
    public String FROMDATE = "";
    public String TODATE = "";
    public String VARPROMTYPE = "";
    public String DTODATE = "";
    public String DTOTIME = "";
    public String DTOUSER = "";
    public String DTOMACID = "";
}
