/*
 * Aggregated sales figures for one stock code; PROFIT is stored, not computed from the total and
 * cost fields, and NOOFBOX is the only int measure.
 */
package com.solrinix.genesis_core.model;

public class MOSTSOLDSTOCK {
    public String STOCKCODE = "";
    public String DESCRIPTION1 = "";
    public float LINEDISCOUNT;
    public float LINKQTY;
    public float LINETOTAL;
    public float LINETOTALINCL;
    public float LINETOTALEXCL;
    public float TOTALCOSTEXCL;
    public float TOTALCOSTINCL;
    public float PROFIT;
    public float WEIGHT;
    public int NOOFBOX;
    public float DISPATCHQTY;
    public float REBAMNT;
}
