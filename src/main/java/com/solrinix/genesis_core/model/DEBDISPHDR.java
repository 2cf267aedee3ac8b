/*
 * Holds the header of one dispatch: DISPATCHNO and DOCNO, from and to branches, a delivery name
 * and address, notes and PRINTCOUNT, plus DTO fields and DOC_ fields for the source document's
 * date, time and till. DETAILLINES is a stored count, not derived here from any detail lines, and
 * comparison is by identity.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class DEBDISPHDR implements Serializable {
    public int recID;
    public int DISPATCHNO;
    public String DOCNO;
    public String ACCOUNT;
    public String CO;
    public String BRANCH;
    public String WH;
    public String DISPDATE;
    public String DISPTIME;
    public int IBTNO;
    public String FROMBRANCH;
    public String TOBRANCH;
    public String NAME;
    public String ADDRESS1;
    public String ADDRESS2;
    public String ADDRESS3;
    public String ADDRESS4;
    public String POSTCODE;
    public String NOTES;
    public int PRINTCOUNT;

    public String DTODATE;
    public String DTOTIME;
    public String DTOUSER;
    public String DTOMACID;

    public String DOC_TRANSDATE;
    public String DOC_TRANSTIME;
    public String DOC_TILL_NO;
    public String DOC_TILL_USER;
    public int DETAILLINES;
    public String TXTP;
    public String AUTHUSER;
    public String CONAME;
    public String BRNAME;
    public String WHNAME;
}
