/*
 * Plain holder of a record number, a title, six text slots and two float quantities, with no
 * method linking them.
 */
package com.solrinix.genesis_core.model;

public class ComboItem {
    public int recid;
    public String subtext2 = "";
    public String subtext3 = "";
    public String subtext6 = "";
    public String subtext5 = "";
    public String subtext1 = "";
    public String subtext4 = "";
    public String title = "";
    public float qty1;
    public float qty2;
}
