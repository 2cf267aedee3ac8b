package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable code-table entry; fields start null.
 */
public class CodeMaster implements Serializable  {
    public CodeMaster() {
    }

    public String CO;
    public String CodeType;
    public String Code;
    public int RecID;
    public String UserFld1;
    public String UserFld2;
    public String TxTp;
    public int GLAccNo;
    public String Description;
    public int GLSubAccNo;
    public String AllowVAT;
    public String SystemField;
    public String UserFld3;

    @Override
    public String toString() {
        return Description;
    }

    /**
     * Accepts CodeMaster or any subclass. A null Code on both sides makes the case-insensitive
     * check throw.
     */
    @Override
    public boolean equals(Object obj) {
        boolean flag = obj != null;
        flag = flag && CodeMaster.class.isAssignableFrom(obj.getClass());
        if (!flag)
            return false;
        final CodeMaster other = (CodeMaster) obj;
        flag = Objects.equals(this.Code, other.Code);
        // Unequal only if Code differs exactly, or Code, CO and CodeType all differ ignoring case
        flag = flag && !(!this.Code.equalsIgnoreCase(other.Code) && !this.CO.equalsIgnoreCase(other.CO) && !this.CodeType.equalsIgnoreCase(other.CodeType));
        return flag;
    }

    /**
     * Hashes Code alone, matching the Code-only effective equality.
     */
    @Override
    public int hashCode() {
        int hash = 3;
        hash = 53 * hash + (this.Code != null ? this.Code.hashCode() : 0);
        return hash;
    }
}
