/*
 * One quantity band of a variant promotion with its original and promotional prices; FROMQTY and
 * TOQTY are not checked against each other.
 */
package com.solrinix.genesis_core.model;

public class PROMO_VARIANT_PRICE {
    public int RECID;
    public String VARIANTCODE = "";
    public int VARIANTPROMO;
    public float FROMQTY;
    public float TOQTY;
    public float TOTAL_BUY_QTY;
    public float PERQTY;
    public String STATUS = "";
    public float ORIGSELLEXCL;
    public float ORIGSELLINCL;
    public float PRICEEXCL;
    public float PRICEINCL;
}
