/*
 * One warehouse code and name within a company and branch.
 */
package com.solrinix.genesis_core.model;

public class SYSWH {
    public int RecID;
    public String WH = "";
    public String WHNAME = "";
    public String CO = "";
    public String Branch = "";
}
