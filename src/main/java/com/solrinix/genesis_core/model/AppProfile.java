/*
 * Holds one application profile as public String fields, each starting as an empty string, with
 * host, port, user, password and name settings for three databases (Common, Primary and Secondary)
 * plus DTO fields and a display label. Equality and hashing use only AppID, CO, BRANCH, ClientID
 * and Account, so two profiles that differ in database settings or CompanyName still compare equal
 * when those five match.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

public class AppProfile implements Serializable {

    public AppProfile() {
    }
    /**
     * The empty-string defaults let toString call isEmpty without null checks; assigning null to
     * CompanyName or Account makes toString throw.
     */
    public String AppID = "";
    public String CO = "";
    public String BRANCH = "";
    public String ClientID = "";
    public String Account = "";
    public String AppType = "";
    public String CompanyName = "";
    public String LocalServer = "";
    public String ServerType = "";
    public String Common_DB_HOST = "";
    public String Common_DB_PORT = "";
    public String Common_DB_USER = "";
    public String Common_DB_PWD = "";
    public String Common_DB_NAME = "";
    public String Primary_DB_HOST = "";
    public String Primary_DB_PORT = "";
    public String Primary_DB_USER = "";
    public String Primary_DB_PWD = "";
    public String Primary_DB_NAME = "";
    public String Secondary_DB_HOST = "";
    public String Secondary_DB_PORT = "";
    public String Secondary_DB_USER = "";
    public String Secondary_DB_PWD = "";
    public String Secondary_DB_NAME = "";
    public String DTODATE = "";
    public String DTOTIME = "";
    public String DTOUSER = "";
    public String DTOMACID = "";
    public int RecID;

    @Override
    public String toString() {
        // Picks a label from which of Account and CompanyName are non-empty, e.g. Account "A1"
        // with CompanyName "Beta" gives "A1 - Beta", and Account "A1" alone gives "A1 - Genesis
        // Profile".
        if (!CompanyName.isEmpty() && !Account.isEmpty())
            return Account + " - " + CompanyName;
        else if (!CompanyName.isEmpty())
            return CompanyName;
        else if (!Account.isEmpty())
            return Account + " - Genesis Profile";
        else
            return "Genesis Profile";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AppProfile that = (AppProfile) o;
        if (!Objects.equals(AppID, that.AppID)) return false;
        if (!Objects.equals(CO, that.CO)) return false;
        if (!Objects.equals(BRANCH, that.BRANCH)) return false;
        if (!Objects.equals(ClientID, that.ClientID)) return false;
        return Objects.equals(Account, that.Account);
    }

    @Override
    public int hashCode() {
        // Folds the same five fields as equals with a multiplier of 31, so equal profiles get
        // equal hashes; a null field adds 0.
        int result = AppID != null ? AppID.hashCode() : 0;
        result = 31 * result + (CO != null ? CO.hashCode() : 0);
        result = 31 * result + (BRANCH != null ? BRANCH.hashCode() : 0);
        result = 31 * result + (ClientID != null ? ClientID.hashCode() : 0);
        result = 31 * result + (Account != null ? Account.hashCode() : 0);
        return result;
    }
}
