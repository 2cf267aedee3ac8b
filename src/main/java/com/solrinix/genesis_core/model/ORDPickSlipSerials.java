/*
 * Links one serial number to a pick slip, a stock item and a document; PickSlipNo is an int while
 * DocNo is a String.
 */
package com.solrinix.genesis_core.model;

public class ORDPickSlipSerials {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public int PickSlipNo;
    public String StockCode = "";
    public String LinkCode = "";
    public String SerialNo = "";
    public String Account = "";
    public String TxTp = "";
    public String DocNo = "";
}
