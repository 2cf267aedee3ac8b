/*
 * One application entry: id, description, link and version, all strings defaulting to empty.
 */
package com.solrinix.genesis_core.model;

public class GenApps {
    public int RecID;
    public String AppID = "";
    public String AppDescription = "";
    public String AppLink = "";
    public String AppVersion = "";
}
