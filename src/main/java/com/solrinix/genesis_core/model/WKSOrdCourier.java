/*
 * Plain holder of one courier entry on a WKSNo, numbered by LineNo. It carries CourierCode,
 * SendReceive, WaybillNo, Status, the collect date and time, and references and notes. Every
 * String starts as "" and LineNo starts at 0.
 */
package com.solrinix.genesis_core.model;

public class WKSOrdCourier {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String WKSNo = "";
    public String ONLAccount = "";
    public int LineNo;
    public String CourierCode = "";
    public String SendReceive = "";
    public String WaybillNo = "";
    public String Status = "";
    public String TranDate = "";
    public String CollectDate = "";
    public String CollectTime = "";
    public String SuppOrdNo = "";
    public String Reference = "";
    public String Comments = "";
    public String Notes = "";
}
