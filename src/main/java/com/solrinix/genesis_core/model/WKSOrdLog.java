/*
 * Plain holder of one log entry on a WKSNo: TxTp and Notes, the date and time as Strings, and the
 * LocnCode, TechCode and Supervisor codes.
 */
package com.solrinix.genesis_core.model;

public class WKSOrdLog {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String WKSNo = "";
    public String ONLAccount = "";
    public String TranDate = "";
    public String Notes = "";
    public String TxTp = "";
    public String LocnCode = "";
    public String TechCode = "";
    public String TranTime = "";
    public String Supervisor = "";
}
