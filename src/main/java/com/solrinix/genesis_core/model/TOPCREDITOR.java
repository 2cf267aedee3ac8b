/*
 * Aggregated purchase figures for one supplier account as floats; no totals are derived here, so
 * each one holds only what the filling code assigned.
 */
package com.solrinix.genesis_core.model;

public class TOPCREDITOR {
    public String ACCOUNT = "";
    public String NAME = "";
    public float DOCDISCOUNT;
    public float DOCTOTALINCL;
    public float DOCTOTALEXCL;
    public float DOCTAX;
    public float GRVTOTALEXCL;
    public float GRVTOTALINCL;
    public float GRVTAX;
    public float GRVDISCOUNT;
    public float INVTOTAL;
    public float INVTAX;
    public float GRVTALLYEXCL;
    public float GRVTALLYINCL;
    public float GRVRETURNSEXCL;
    public float GRVRETURNSVAT;
    public float TONNAGEREBEXCL;
    public float TONNAGEREBINCL;
}
