/*
 * Plain holder for one account's key fields and name, with strings defaulting to empty.
 */
package com.solrinix.genesis_core.model;

public class CustomerMst {
    public int recID;
    public String CO = "";
    public String BRANCH = "";
    public String ACCOUNT = "";
    public String NAME = "";
}
