/*
 * Plain holder of one checklist entry on a WKSNo, ordered by SeqNo, with Condition, Actions and
 * Description, and the floats NOOFITEMS and PARTSTOTAL. Its Strings start as "".
 */
package com.solrinix.genesis_core.model;

public class WKSOrdCheckList {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String WKSNo = "";
    public String ONLAccount = "";
    public int SeqNo;
    public String TranDate = "";
    public String WKSType = "";
    public String Condition = "";
    public String Actions = "";
    public String Description = "";
    public float NOOFITEMS;
    public float PARTSTOTAL;
}
