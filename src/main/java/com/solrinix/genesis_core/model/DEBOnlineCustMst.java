/*
 * Holds one online customer record: Account and a separate GenesisAccount, phone numbers, email,
 * personal details, a four-line delivery address with route, region, area and suburb, creation
 * audit fields, Status and Version. Every field but RecID is a nullable String, and with no
 * equals, hashCode or toString defined, comparison is by identity.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class DEBOnlineCustMst implements Serializable {
    public int RecID;
    public String Account;
    public String CO;
    public String Branch;
    public String CellPhone;
    public String Email;
    public String BirthDate;
    public String DateJoined;
    public String GenesisAccount;
    public String Gender;
    public String Name;
    public String CreateDate;
    public String CreateTime;
    public String CreateUser;
    public String CreateMacID;
    public String DelAddress1;
    public String DelAddress2;
    public String DelAddress3;
    public String DelAddress4;
    public String DelPostCode;
    public String Title;
    public String Route;
    public String Region;
    public String Area;
    public String Suburb;
    public String Status;
    public String IDNo;
    public String Fax;
    public String Telephone;
    public String Version;
}
