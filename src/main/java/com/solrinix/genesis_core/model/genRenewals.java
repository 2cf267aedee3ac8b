/*
 * Plain holder of a renewal record. It has account, location, license, serial and renew keys,
 * activation fields, counts of SERVERS, CONNECTIONS and FIXEDUSERS, a PERIOD, and a FROMDATE to
 * TODATE range. Its id is recID, with a lower-case r, unlike RecID in the WKS classes.
 */
package com.solrinix.genesis_core.model;

public class genRenewals {
    public int recID;
    public String CO = "";
    public String BRANCH = "";
    public String ACCOUNT = "";
    public String NAME = "";
    public String LOCATION = "";
    public String LICENSEKEY = "";
    public String SERIALNO = "";
    public String RENEWKEY = "";
    public String STATUS = "";
    public String TIMESTAMP = "";
    public String DATEACTIVATED = "";
    public String METHODACTIVATED = "";
    public String TIMEACTIVATED = "";
    public int SERVERS;
    public int CONNECTIONS;
    public int FIXEDUSERS;
    public int PERIOD;
    public String FROMDATE = "";
    public String TODATE = "";
}
