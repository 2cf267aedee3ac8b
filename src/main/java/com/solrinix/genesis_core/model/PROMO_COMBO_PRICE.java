/*
 * One stock line within a combo, with unit, total and default prices and a share of the total;
 * none of the figures is computed in this class.
 */
package com.solrinix.genesis_core.model;

public class PROMO_COMBO_PRICE {
    public int RECID;
    public String VARIANTCODE = "";
    public String STOCKCODE = "";
    public String LINKCODE = "";
    public String COMBONO = "";
    public String STATUS = "";
    public String CO = "";
    public String BRANCH = "";
    public String DESCRIPTION = "";
    public float QUANTITY;
    public float GRIDQTY;
    public float SELLEXCL;
    public float SELLINCL;
    public float COSTEXCL;
    public float COSTINCL;
    public float TOTCOSTEXCL;
    public float TOTCOSTINCL;
    public float TOTALEXCL;
    public float TOTALINCL;
    public float DEFSELLEXCL;
    public float DEFSELLINCL;
    /**
     * PERCOFTOTAL is stored as given; this class does not check that the shares of one combo add
     * up to any total.
     */
    public float PERCOFTOTAL;
    public String DTODATE = "";
    public String DTOTIME = "";
    public String DTOUSER = "";
    public String DTOMACID = "";
}
