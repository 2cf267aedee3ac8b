/*
 * Describes one configured database connection and its default branch values; two settings are
 * equal when DBDBase matches, whatever their host, port or credentials, and their list label is
 * DisplayName.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

public class DBSettings implements Serializable {
    public int RecID;
    public String DisplayName;
    public String DBType;
    public String DBHost;
    public String DBPort;
    public String DBUser;
    public String DBPswd;
    public String DBDBase;
    public String DefBranch;
    public String DefHQBranch;
    public String DefCO;
    public int DisplaySeq;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DBSettings dbSettings = (DBSettings) o;
        return Objects.equals(DBDBase, dbSettings.DBDBase);
    }

    @Override
    public int hashCode() {
        // Hashes only DBDBase, in step with equals; a null DBDBase gives 0.
        return DBDBase != null ? DBDBase.hashCode() : 0;
    }

    @Override
    public String toString() {
        return DisplayName;
    }
}
