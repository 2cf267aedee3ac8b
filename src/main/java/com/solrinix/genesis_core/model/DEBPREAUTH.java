/*
 * Holds one authorisation row: credit figures as floats beside text keys and audit fields, with no
 * method deriving one figure from another.
 */
package com.solrinix.genesis_core.model;

public class DEBPREAUTH {
    public String CO = "";
    public String BRANCH = "";
    public String TRANDATE = "";
    public String AUTHNO = "";
    public String ACCOUNT = "";
    public String NAME = "";
    /**
     * The seven float amounts are stored as given; float keeps about seven significant digits, so
     * at a million the step between values is 0.0625 and cents are lost.
     */
    public float CRLIMIT;
    public float BALANCE;
    public float OPENTOBUY;
    public float CHEQLIMIT;
    public float CHEQUES;
    public float PDC;
    public float TOTALUSED;
    public String HQAUTHNO = "";
    public String DTODATE = "";
    public String DTOTIME = "";
    public String DTOUSER = "";
    public String DTOMACID = "";
    public String TxTp = "";
    public String UnAlloc = "";
    public String RetnDocNo = "";
    public String OTP = "";
    public String Status = "";
}
