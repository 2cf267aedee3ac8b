/*
 * Plain holder of one diary entry on a WKSNo: a Title and Notes, with entry, due and complete
 * dates all kept as Strings.
 */
package com.solrinix.genesis_core.model;

public class WKSOrdDiary {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String WKSNo = "";
    public String ONLAccount = "";
    public String Notes = "";
    public String TranDate = "";
    public String EntryDate = "";
    public String DueDate = "";
    public String CompleteDate = "";
    public String Title = "";
}
