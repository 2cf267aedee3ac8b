/*
 * One adjustment reason: company, code and description, all strings defaulting to empty.
 */
package com.solrinix.genesis_core.model;

public class STKAdjReasons {
    public String CO = "";
    public String CODE = "";
    public String DESCRIPTION = "";
}
