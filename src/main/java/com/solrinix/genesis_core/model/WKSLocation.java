/*
 * Plain holder pairing a LocnCode with its Description under CO and Branch.
 */
package com.solrinix.genesis_core.model;

public class WKSLocation {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String LocnCode = "";
    public String Description = "";
}
