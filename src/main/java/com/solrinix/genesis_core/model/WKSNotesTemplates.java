/*
 * Plain holder of Notes text for a NoteType, under CO and Branch.
 */
package com.solrinix.genesis_core.model;

public class WKSNotesTemplates {
    public int RecID;
    public String CO = "";
    public String Branch = "";
    public String NoteType = "";
    public String Notes = "";
}
