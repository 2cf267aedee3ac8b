/*
 * One ledger category with an int account range and display order; nothing checks FromAccount
 * against ToAccount.
 */
package com.solrinix.genesis_core.model;

public class GLCAT {
    public String CO = "";
    public String Description = "";
    public String AccType = "";
    public String GLCategory = "";
    public int DisplaySeq;
    public int FromAccount;
    public int ToAccount;
}
