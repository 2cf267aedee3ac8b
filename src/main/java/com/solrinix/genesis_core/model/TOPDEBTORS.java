/*
 * Aggregated sales, tender and rounding totals for one account, all floats except the int
 * DETAILLINES.
 */
package com.solrinix.genesis_core.model;

public class TOPDEBTORS {
    public String ACCOUNT = "";
    public String NAME = "";
    public float DOCDISCOUNT;
    public float TOTALVAT;
    public float TOTALEXCL;
    /**
     * Amounts are floats with about seven significant digits: 123456.78 is stored as 123456.78125,
     * so large summed totals can differ from exact decimal sums.
     */
    public float TOTALINCL;
    public float TOTALTAXABLE;
    public float TOTALEXEMPT;
    public float TOTALCOSTEXCL;
    public float TOTALCOSTINCL;
    public float PROFIT;
    public float BALANCE;
    public float CASH;
    public float CHEQUES;
    public float CREDITCARDS;
    public float VOUCHERS;
    public float TRANSFERS;
    public float TENDERAMOUNT1;
    public float TENDERAMOUNT2;
    public float TENDERAMOUNT3;
    public float TENDERAMOUNT4;
    public float TENDERED;
    public float TENDERCHANGE;
    public float ROUNDINGDOWN;
    public float ROUNDINGUP;
    public int DETAILLINES;
    /**
     * FINALTOTAL is stored, not derived from TOTALINCL, TOTALDISCOUNT or the rounding fields.
     */
    public float TOTALDISCOUNT;
    public float FINALTOTAL;
    public float DROPSAFE;
    public float WALLETS;
    public float LOYALTYPNTS;
    public float TRANSPORT;
}
