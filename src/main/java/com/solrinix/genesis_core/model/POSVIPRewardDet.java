/*
 * One reward band for a stock item: a FROMQTY to TOQTY range with a Points value.
 */
package com.solrinix.genesis_core.model;

public class POSVIPRewardDet {
    public int RecID;
    public String RewardCode = "";
    public String STOCKCODE = "";
    public String LINKCODE = "";
    public String DESCRIPTION1 = "";
    public float FROMQTY;
    public float TOQTY;
    public int Points;
}
