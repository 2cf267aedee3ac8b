/*
 * One contract pricing row for an account: cost-plus and sell-plus or sell-minus figures, a
 * discount and several flag strings.
 */
package com.solrinix.genesis_core.model;

public class PROMO_CONTRACT_SUPPLIER {
    public int RECID;
    public String CPRNO = "";
    public String ACCOUNT = "";
    public String CO = "";
    public String BRANCH = "";
    public String PRICECODE = "";
    public float COSTPLUS;
    public float COSTPLUSF;
    public float SELLPLUS;
    public float SELLMINUS;
    /**
     * Flag fields such as ALLOWPROMO and FORCEPRICE are strings, not booleans, and start empty, so
     * an unset flag is blank rather than false.
     */
    public String ALLOWPROMO = "";
    public String EXCLUDEACC = "";
    public String EXCLUDETENDER = "";
    public String SELLMINUSPROMO = "";
    public String SELLPLUSPROMO = "";
    public float DISCOUNT;
    public String FORCEPRICE = "";
    public String PriceRule = "";
    public String CPRTYPE = "";
    public String DTODATE = "";
    public String DTOTIME = "";
    public String DTOUSER = "";
    public String DTOMACID = "";
}
