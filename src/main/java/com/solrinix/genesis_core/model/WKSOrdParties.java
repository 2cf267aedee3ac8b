/*
 * Plain holder of a party on a WKSNo: name, contact, four address lines, post code, phones, e-mail
 * and reference. Each String starts as "", so a new object has no null fields.
 */
package com.solrinix.genesis_core.model;

public class WKSOrdParties {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String WKSNo = "";
    public String ONLAccount = "";
    public String TranDate = "";
    public String Notes = "";
    public String Name = "";
    public String Address1 = "";
    public String Contact = "";
    public String Address2 = "";
    public String Address3 = "";
    public String Address4 = "";
    public String PostCode = "";
    public String Telephone1 = "";
    public String Telephone2 = "";
    public String Cellphone = "";
    public String Reference = "";
    public String EMail = "";
}
