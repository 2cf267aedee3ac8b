/*
 * Holds one logged time-sheet entry for a job, with technician, bill code, category, customer and
 * time fields. RecID alone decides equality, the hash and the text form.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SVMTimeSheet implements Serializable {

    /**
     * Only RecID identifies a sheet, so two sheets both left at the default 0 compare equal.
     */
    public int RecID;
    public String DTODate;
    public String DTOTime;
    public String DTOUser;
    public String DTOMacID;
    public int JobNo;
    public String CO;
    public String Branch;
    public String TechCode;
    public String TechName;
    public String DateStarted;
    public String TimeStarted;
    public String DateComplete;
    public String TimeComplete;
    public String BillCode;
    public String BillCodeName;
    public String CategoryName;
    public String Category;
    public String JobType;
    public String JobTypeName;
    public String Contact;
    public String Cellphone;
    public String Name;
    public String Account;
    public String Notes;
    public String TECHEMAIL;
    public String TECHPHONE;
    public String TimeLogged;
    public String DateLogged;
    /**
     * Hours is a float while TotalHours is text, and no code in this class ties the two together.
     */
    public float Hours;
    public String BILLCODEGROUP;
    public String BILLCODEGROUPNAME;
    public double BILLCODERATE;
    public String LOBCODE;
    public String LOBNAME;
    public String TotalHours;


    @Override
    public String toString() {
        return "SVMTimeSheet{" +
                "RecID=" + RecID
                + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SVMTimeSheet that = (SVMTimeSheet) o;

        return RecID == that.RecID;
    }

    @Override
    public int hashCode() {
        // RecID itself is the hash, for example 42 for RecID 42, which matches equals exactly.
        return RecID;
    }

}
