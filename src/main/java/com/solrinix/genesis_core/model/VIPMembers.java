/*
 * One loyalty member record: identity, contact, card, grade and account links, plus int point and
 * swipe counters.
 */
package com.solrinix.genesis_core.model;

public class VIPMembers {
    public int RecID;
    public String VIPNo = "";
    public String CO = "";
    public String SourceBranch = "";
    public String VIPCardNo = "";
    public String Name = "";
    public String Title = "";
    public String Address1 = "";
    public String Address2 = "";
    public String Address3 = "";
    public String Address4 = "";
    public String PostCode = "";
    public String CellNo = "";
    public String Telephone = "";
    public String EMail = "";
    /**
     * DateJoined and BirthDate are free strings, and nothing here checks their format.
     */
    public String DateJoined = "";
    public String BirthDate = "";
    public String IDNo = "";
    public String Gender = "";
    public String Status = "";
    public String VIPPackCode = "";
    public String VIPGradeCode = "";
    public String VendorCardNo = "";
    public String DEBAccount = "";
    public String Area = "";
    /**
     * The three counters are ints starting at zero, and nothing in this class adds GAIN_POINTS
     * into BALANCE_POINTS.
     */
    public int BALANCE_POINTS;
    public int GAIN_POINTS;
    public int SWIPES;
}
