/*
 * Holds one line of a dispatch, carrying DISPATCHNO, DOCNO, LINENO and STOCKCODE with quantity,
 * box, weight and dispatch balance figures as floats; comparison is by identity.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class DEBDISPDET implements Serializable {
    public int recID;
    public int DISPATCHNO;
    public String DOCNO;
    public String ACCOUNT;
    public String CO;
    public String BRANCH;
    public String WH;
    public String STOCKCODE;
    public String LINKCODE;
    public int LINENO;
    public String DESCRIPTION1;
    public String DESCRIPTION2;
    public String TILEITEM;
    public float QUANTITY;
    public float UNITS;
    public float SQMBOX;
    public float NOOFBOX;
    public float WEIGHT;
    public float INVQTY;
    public float DISPATCHQTY;
    public float DISPATCHBALANCE;
    public String TXTP;
}
