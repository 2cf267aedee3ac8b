/*
 * One ledger line with debit, credit and amount held separately; AMOUNT is not derived from the
 * other two here.
 */
package com.solrinix.genesis_core.model;

public class GLTXAN {
    public String GLACCNO = "";
    public String NAME = "";
    public String GLTRACE = "";
    public float DEBIT;
    public float CREDIT;
    public float AMOUNT;
    public String CAT_DESC = "";
    public String GROUPDESCRIPTION = "";
}
