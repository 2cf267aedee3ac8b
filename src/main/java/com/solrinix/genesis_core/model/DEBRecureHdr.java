/*
 * Header record with schedule fields and document totals, all public and unchecked.
 */
package com.solrinix.genesis_core.model;

public class DEBRecureHdr {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String DocNo = "";
    public String Account = "";
    public String Name = "";
    public String Status = "";
    public String Frequency = "";
    /**
     * DayNo is a bare int starting at zero, and nothing here bounds it or checks it against
     * Frequency.
     */
    public int DayNo;
    public String AutoGenerate = "";
    public String LastGenDate = "";
    public String LastGenTime = "";
    public String LastGenTxTp = "";
    public String LastGenDocNo = "";
    public String VATIndicator = "";
    /**
     * The five totals are independent floats, not sums of any detail lines, so they change only
     * when assigned.
     */
    public float TotalVAT;
    public float TotalExcl;
    public float TotalIncl;
    public float TotalTaxable;
    public float TotalExempt;
    public String DTODate = "";
    public String DTOTime = "";
    public String DTOUser = "";
    public String DTOMacID = "";
    public String SAPDocNo = "";
    public String Reference = "";
}
