/*
 * One logged action on a trip with its position and time fields.
 */
package com.solrinix.genesis_core.model;

public class DeliveryTripLog {
    public int recID;
    public String CO = "";
    public String BRANCH = "";
    public String SHEETNO = "";
    public int DISPATCHNO;
    /**
     * Longitude and Latitude default to 0.0, so an entry logged without a position reads as 0,0
     * rather than as missing.
     */
    public double Longitude;
    public double Latitude;
    public String ACTION = "";
    public String ACTIONVALUE = "";
    public String LOGDATE = "";
    public String LOGTIME = "";
    public String LOGUSER = "";
    public String TXTP = "";
    public String DOCNO = "";
    public String COMMENT = "";
    public int IMAGES;
    public String TXTP_DESC = "";
}
