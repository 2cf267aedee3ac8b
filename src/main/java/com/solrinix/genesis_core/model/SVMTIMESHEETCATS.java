/*
 * One timesheet category code with its description and business-line code.
 */
package com.solrinix.genesis_core.model;

public class SVMTIMESHEETCATS {
    public int RecID;
    public String CO = "";
    public String CatCode = "";
    public String Description = "";
    public String BusLineCode = "";
}
