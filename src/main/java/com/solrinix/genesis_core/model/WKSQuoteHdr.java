/*
 * Plain holder of a header under DOCNO: name, address, phones, contact, e-mail and reference, plus
 * Status, Warranty, WarrantyRef and WarrantyExpDate, SerialNo, RegNo, Fault and Accessories. Its
 * float TotalExcl, TotalIncl and TotalVAT hold stored values, not sums computed here.
 */
package com.solrinix.genesis_core.model;

public class WKSQuoteHdr {
    public int RecID;
    public String CO = "";
    public String TranDate = "";
    public String Branch = "";
    public String DOCNO = "";
    public String ONLAccount = "";
    public String Notes = "";
    public String WKSType = "";
    public String Name = "";
    public String Address1 = "";
    public String Address2 = "";
    public String Address3 = "";
    public String Address4 = "";
    public String PostCode = "";
    public String Telephone = "";
    public String Cellphone = "";
    public String Contact = "";
    public String EMail = "";
    public String Reference = "";
    public String Status = "";
    public String Warranty = "";
    public String WarrantyRef = "";
    public String WarrantyExpDate = "";
    public String SerialNo = "";
    public String RegNo = "";
    public String Fault = "";
    public String Accessories = "";
    public float TotalExcl;
    public float TotalIncl;
    public float TotalVAT;
}
