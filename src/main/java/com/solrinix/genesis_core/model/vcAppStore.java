/*
 * Plain holder of an entry for an APPID and CUSTID. It has three sets of connection fields
 * (COMMON, DB and LOCALDB host, port, name, user and password), plus LOCALSVR, ARCHIVEDB, DTODATE,
 * DTOTIME, DTOUSER, DTOMACID and an int DEVICECOUNT. Every connection field, ports included, is a
 * String.
 */
package com.solrinix.genesis_core.model;

public class vcAppStore {
    public int recID;
    public String CO = "";
    public String BRANCH = "";
    public String APPID = "";
    public String CUSTID = "";
    public String STATUS = "";
    public String APPDESCRIPTION = "";
    public String COMMONHOST = "";
    public String COMMONPORT = "";
    public String COMMONDBNAME = "";
    public String COMMONUSER = "";
    public String COMMONPSWD = "";
    public String DBHOST = "";
    public String DBPORT = "";
    public String DBNAME = "";
    public String DBUSER = "";
    public String DBPSWD = "";
    public String LOCALDBHOST = "";
    public String LOCALDBPORT = "";
    public String LOCALDBNAME = "";
    public String LOCALDBUSER = "";
    public String LOCALDBPSWD = "";
    public String LOCALSVR = "";
    public String ARCHIVEDB = "";
    public String DTODATE = "";
    public String DTOTIME = "";
    public String DTOUSER = "";
    public String DTOMACID = "";
    public int DEVICECOUNT;
}
