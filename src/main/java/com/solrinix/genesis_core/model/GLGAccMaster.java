/*
 * One ledger account row. GLAccNo is an int here, while GLTXAN holds GLACCNO as a String, so
 * moving values between them needs a conversion.
 */
package com.solrinix.genesis_core.model;

public class GLGAccMaster {
    public String CO = "";
    public int GLAccNo;
    public String Description = "";
    public String AccType = "";
    public String GLCategory = "";
    public String AllowJnls = "";
    public String AllowVAT = "";
    public String AllowCode = "";
    public String ControlAcc = "";
    public String GroupDescription = "";
    public String CAT_DESC = "";
}
