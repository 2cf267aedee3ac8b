/*
 * One titled link entry with a group code and an int line number.
 */
package com.solrinix.genesis_core.model;

public class GENFORMURL {
    public int RecID;
    public String GROUP = "";
    public int LINENO;
    public String TITLE = "";
    public String DESCRIPTION = "";
    public String URL = "";
}
