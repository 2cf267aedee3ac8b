/*
 * Carries one stock record as public fields, mostly Strings defaulting to empty, including PIN,
 * Serial, BarCode and four text sections; its string form is only the TransRef number.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class BlueStock implements Serializable {
    public BlueStock() {}

    public int Ref;
    public String CO = "";
    public String Branch = "";
    public String DOCNO = "";
    public String TXTP = "";
    public String ExternalMerchant = "";
    public String StockID = "";
    public String Reference = "";
    public String ProductName = "";
    public String PIN = "";
    public String Amount = "";
    public String Serial = "";
    public String Date = "";
    public String BarCode = "";
    public int TransRef;
    public String Reprint = "";
    public String TextHeader = "";
    public String TextBody = "";
    public String TextHelp = "";
    public String TextFooter = "";
    public String SessionID = "";
    public String Manufacture = "";

    @Override
    public String toString() {
        // None of the String fields or Ref affect the display, e.g. a fresh instance with TransRef
        // 0 shows "0"; no equals is defined, so instances compare by identity.
        return String.valueOf(TransRef);
    }
}
