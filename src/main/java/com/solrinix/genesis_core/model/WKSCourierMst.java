/*
 * Plain holder for a courier's CourierCode, Name, phone numbers, Contact, EMail, four address
 * lines and PostCode, with RecID, CO and Branch. Each String starts as "", so a new object has no
 * null fields.
 */
package com.solrinix.genesis_core.model;

public class WKSCourierMst {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String CourierCode = "";
    public String Name = "";
    public String Telephone1 = "";
    public String Telephone2 = "";
    public String Cellphone = "";
    public String Contact = "";
    public String EMail = "";
    public String Address1 = "";
    public String Address2 = "";
    public String Address3 = "";
    public String Address4 = "";
    public String PostCode = "";
}
