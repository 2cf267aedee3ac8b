/*
 * Holds one row of public fields and defines no equality, hashing or cloning of its own, so
 * instances compare by reference.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class DispatchGrid implements Serializable {
    public int recID;
    /**
     * No String field here has an initializer, so each starts as null, unlike the empty defaults
     * in the other models.
     */
    public String CO;
    public String BRANCH;
    public String TXTP;
    public String WH;
    public String DOCNO;
    public String ACCOUNT;
    public String STOCKCODE;
    public int LINENO;
    public String LINKCODE;
    public float QUANTITY;
    public float INVQTY;
    public float DISPATCHQTY;
    public float DISPATCHBALANCE;
    public float QTYDECIMAL;
    public float UNITS;
    public float WEIGHT;
    public float NOOFBOX;
    public float NEWQUANTITY;
    public float SQMBOX;
    public String DISPATCHWH;
    public int DISPATCHNO;
    public String STOCKTYPE;
    public String DESCRIPTION1;
    public String DESCRIPTION2;
    public String TILEITEM;


    /**
     * Constructor
     */
    public DispatchGrid() {
    }
}
