/*
 * Header of one stock document with source and target branch and warehouse codes, their
 * descriptions, base-document links, status and totals.
 */
package com.solrinix.genesis_core.model;

public class STKDocHead {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String TxTp = "";
    /**
     * DocNo is an int here, while other document records in this package hold document numbers as
     * strings.
     */
    public int DocNo;
    public String Reference = "";
    public String Details = "";
    public String FromBranch = "";
    public String ToBranch = "";
    public String FromWH = "";
    public String ToWH = "";
    public String FromBranch_Desc = "";
    public String ToBranch_Desc = "";
    public String FromWH_Desc = "";
    public String ToWH_Desc = "";
    public String TranDate = "";
    public String SapDocNo = "";
    public String PrintPrice = "";
    public String PriceCat = "";
    public String StockTake = "";
    public String BaseTxTp = "";
    public String BaseDoc = "";
    public String AdjReason = "";
    public String BaseRef = "";
    public int AP;
    public String Notes = "";
    public String Status = "";
    public int DetailLines;
    public float IBTRebate;
    public String Version = "";
    /**
     * TotalExcl, TotalIncl and DocVAT are stored separately, and nothing here keeps TotalIncl
     * equal to TotalExcl plus DocVAT.
     */
    public float TotalExcl;
    public float TotalIncl;
    public float DocVAT;
}
