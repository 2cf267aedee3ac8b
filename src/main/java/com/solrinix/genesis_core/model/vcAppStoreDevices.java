/*
 * Mutable data holder with only public fields and no behaviour: its strings start as empty strings
 * rather than null, and recID and both doubles start at zero.
 */
package com.solrinix.genesis_core.model;

public class vcAppStoreDevices {
    public int recID;
    public String CO = "";
    public String BRANCH = "";
    public String APPID = "";
    public String CUSTID = "";
    public String STATUS = "";
    public String COMMENTS = "";
    public String INSTALLDTO = "";
    public String LASTUSEDTO = "";
    public String LASTUSER = "";
    public double LATITUDE;
    public double LONGTUDE;
}
