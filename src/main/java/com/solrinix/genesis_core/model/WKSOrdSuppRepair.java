/*
 * Plain holder of one repair line on a WKSNo, numbered by LineNo. It holds an Account and Name,
 * and the send and return dates, times and couriers. It also holds SerialNo and SwopSerial, RegNo,
 * WorkDone, and a SuppDocNo with its float SuppDocTotal.
 */
package com.solrinix.genesis_core.model;

public class WKSOrdSuppRepair {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String WKSNo = "";
    public String ONLAccount = "";
    public int LineNo;
    public String TranDate = "";
    public String Notes = "";
    public String Account = "";
    public String Name = "";
    public String SendDate = "";
    public String Status = "";
    public String SendTime = "";
    public String SendCourier = "";
    public String ReturnDate = "";
    public String ReturnTime = "";
    public String ReturnCourier = "";
    public String SerialNo = "";
    public String SwopSerial = "";
    public String RegNo = "";
    public String WorkDone = "";
    public String SuppDocNo = "";
    public float SuppDocTotal;
}
