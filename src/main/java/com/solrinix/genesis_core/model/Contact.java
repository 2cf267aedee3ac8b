/*
 * Holds a person's name, company, contact details and account keys, all nullable Strings; with no
 * equals defined, comparison is by identity.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class Contact implements Serializable {
    public Contact() {
    }
    public String Name;
    public String Surname;
    public String Company;
    public String Cellphone;
    public String Email;
    public String CO;
    public String Branch;
    public String Account;
    @Override
    public String toString() {
        // Joins non-empty Name and Surname with one space, e.g. only Surname "Ng" gives "Ng", and
        // both null gives an empty string.
        String s = "";
        if (Name != null && !Name.isEmpty())
            s = s + Name;

        if (Surname != null && !Surname.isEmpty()) {
            if (s.isEmpty())
                s = s + Surname;
            else
                s = s + " " + Surname;
        }
        return s;
    }
}
