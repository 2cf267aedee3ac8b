/*
 * One stored image tied to a sheet, dispatch and line.
 */
package com.solrinix.genesis_core.model;

public class DeliveryTripImage {
    public int recID;
    public String CO = "";
    public String BRANCH = "";
    public String SHEETNO = "";
    public int DISPATCHNO;
    public int LINENO;
    public String TXTP = "";
    public String DOCNO = "";
    public String GROUP = "";
    public String ImageType = "";
    /**
     * Unlike the String fields, ImageData defaults to null, so readers must check it before taking
     * its length.
     */
    public byte[] ImageData;
    public String STATUS = "";
    public String NOTES = "";
}
