/*
 * Shares every field name and type with DeliveryTripDetl, so the same assignments fill either
 * class; it has no methods.
 */
package com.solrinix.genesis_core.model;

public class DeliveryTripRetn {
    public int recID;
    public String CO = "";
    public String BRANCH = "";
    public String SHEETNO = "";
    public String TXTP = "";
    public String DOCNO = "";
    public int DropOffKM;
    public int DISPATCHNO;
    /**
     * Checked starts false and the int counters start at zero until assigned.
     */
    public boolean Checked;
    public int SEQNO;
    /**
     * RecipientDate and RecipientTime are free strings, and nothing here checks their format.
     */
    public String RecipientDate = "";
    public String RecipientTime = "";
    public String RecipientName = "";
    public String STATUS = "";
    public String COMMENT = "";
    public String TXTP_DESC = "";
    public String ACCOUNT = "";
    public String NAME = "";
    public String DISPDATE = "";
    public String ADDRESS1 = "";
    public String ADDRESS2 = "";
    public String ADDRESS3 = "";
    public String ADDRESS4 = "";
    public String POSTCODE = "";
    public String NOTES = "";
    public String WH = "";
    public String IBTNO = "";
    public String FROMBRANCH = "";
    public String TOBRANCH = "";
    public int DETAILLINES;
}
