/*
 * Plain record of one document with its account, contact and address lines, and no method that
 * fills or checks it.
 */
package com.solrinix.genesis_core.model;

public class DEBDISPINV {
    /**
     * recID starts at zero until assigned, and every String field starts as an empty string, never
     * null.
     */
    public int recID;
    public String CO = "";
    public String BRANCH = "";
    public String TXTP = "";
    public String DOCNO = "";
    public String ACCOUNT = "";
    public String NAME = "";
    public String DOCDATE = "";
    public String STATUS = "";
    public String DTODATE = "";
    public String DTOTIME = "";
    public String DTOUSER = "";
    public String DTOMACID = "";
    public String TELEPHONE = "";
    public String NOTES = "";
    public String ADDRESS1 = "";
    public String ADDRESS2 = "";
    public String ADDRESS3 = "";
    public String ADDRESS4 = "";
    public String POSTCODE = "";
}
