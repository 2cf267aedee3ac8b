/*
 * Carries one request row as public fields with no methods, so whatever code fills it also decides
 * what every field means.
 */
package com.solrinix.genesis_core.model;

public class AppTrigger {
    public int RecID;
    public String CO = "";
    public String BRANCH = "";
    public String TASK_ACTION = "";
    public String TASK = "";
    public String TXTP = "";
    public String DOCNO = "";
    public String REQ_DATE = "";
    public String REQ_TIME = "";
    public String REQ_USER = "";
    public String STATUS = "";
    public String STOCKCODE = "";
    public String LINKCODE = "";
    public String ACCOUNT = "";
    /**
     * The five PARAM fields are plain strings with no type or format checks, and each starts as an
     * empty string until assigned.
     */
    public String PARAM_1 = "";
    public String PARAM_2 = "";
    public String PARAM_3 = "";
    public String PARAM_4 = "";
    public String PARAM_5 = "";
    public String RES_DATE = "";
    public String RES_TIME = "";
    public String RES_USER = "";
    public String RES_MSG = "";
    public String DTO = "";
}
