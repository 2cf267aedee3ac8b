package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable debtor contact; fields start null.
 */
public class DEBContact implements Serializable {
    public int recID;
    public String CO;
    public String Branch;
    public String DEBTORTYPE;
    public String ACCOUNT;
    public String NAME;
    public String SURNAME;
    public String EMAIL;
    public String TELPHONE;
    public String FAX;
    public String CELLPHONE;
    public String TITLE;
    public String DEPARTMENT;
    public String DESIGNATION;
    public String WEBSITE;
    public String RESTELCODE1;
    public String RESTELPHONE1;
    public String RESTELCODE2;
    public String RESTELPHONE2;
    public String BIZTELCODE1;
    public String BIZTELPHONE1;
    public String BIZFAXCODE1;
    public String BIZFAX;
    public String BIRTHDAY;

    /**
     * Joins non-empty TITLE, NAME and SURNAME with single spaces; none gives "".
     */
    @Override
    public String toString() {
        String s = "";
        if (TITLE != null && !TITLE.isEmpty())
            s = s + TITLE;

        if (NAME != null && !NAME.isEmpty()) {
            if (s.isEmpty())
                s = s + NAME;
            else
                s = s + " " + NAME;
        }

        if (SURNAME != null && !SURNAME.isEmpty()) {
            if (s.isEmpty())
                s = s + SURNAME;
            else
                s = s + " " + SURNAME;
        }
        return s;
    }

    /**
     * Accepts DEBContact or any subclass.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;

        if (!DEBContact.class.isAssignableFrom(obj.getClass()))
            return false;

        final DEBContact other = (DEBContact) obj;

        // With ACCOUNT null: unequal when other.ACCOUNT is set, else equal, as both ACCOUNTs match.
        // With ACCOUNT set: unequal when NAME differs, which throws if NAME is null; else equal
        // when ACCOUNT, CO or Branch matches.
        if ((this.ACCOUNT == null) ? (other.ACCOUNT != null) : !this.NAME.equals(other.NAME))
            return false;
        else
            return !((!Objects.equals(this.ACCOUNT, other.ACCOUNT) & !Objects.equals(this.CO, other.CO)) & !Objects.equals(this.Branch, other.Branch));
    }

    /**
     * Hash derives from NAME, e.g. null NAME gives 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash = this.NAME != null ? 53 * hash + this.NAME.hashCode() : hash;
        return hash;
    }
}
