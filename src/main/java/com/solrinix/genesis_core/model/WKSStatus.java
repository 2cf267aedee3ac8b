/*
 * Plain holder of a Status code with its Description and Source, under CO and Branch.
 */
package com.solrinix.genesis_core.model;

public class WKSStatus {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String Status = "";
    public String Description = "";
    public String Source = "";
}
