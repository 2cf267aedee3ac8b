/*
 * Plain holder of a technician's TechCode, TechName, TechType, CellNo, EMail and GenUserCode,
 * under CO and Branch.
 */
package com.solrinix.genesis_core.model;

public class WKSTechnician {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String TechCode = "";
    public String TechName = "";
    public String TechType = "";
    public String CellNo = "";
    public String EMail = "";
    public String GenUserCode = "";
}
