/*
 * Maps one extra barcode to a stock and link code, with a description.
 */
package com.solrinix.genesis_core.model;

public class STKAltBarcodes {
    public int RecID;
    public String STOCKCODE = "";
    public String LINKCODE = "";
    public String CO = "";
    public String Branch = "";
    public String BARCODE = "";
    public String DESCRIPTION1 = "";
}
