/*
 * Pairs a group code with its name, plus a record number.
 */
package com.solrinix.genesis_core.model;

public class GENFORMGROUP {
    public int RecID;
    public String GROUP = "";
    public String NAME = "";
}
