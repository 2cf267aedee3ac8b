/*
 * Holds a document header row: fixed identifying text fields, four editable description fields and
 * two integer ids. RecID and MainID alone decide equality and hashing, and clone returns a
 * field-by-field copy.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class STKDocHdr_Mini implements Serializable, Cloneable {

    /**
     * These twelve fields are final with constant initializers, so each instance keeps its initial
     * value and no code can assign another.
     */
    public final String CO = "";
    public final String Branch = "";
    public final String DocNo = "";
    public final String Ref = "";
    public final String From_Branch = "";
    public final String To_Branch = "";
    public final String From_WH = "";
    public final String To_WH = "";
    public final String Status = "";
    public final String TxTp = ""; //Tran Type
    public final String Details = "";
    public final String TransDate = "";

    public String From_Branch_DESC = "";
    public String To_Branch_DESC = "";
    public String From_WH_DESC = "";
    public String To_WH_DESC = "";

    public int RecID;
    public int MainID;


    @Override
    public String toString() {
        return "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        STKDocHdr_Mini that = (STKDocHdr_Mini) o;
        // The text fields are ignored, so two rows with the same two ids are equal whatever their
        // descriptions.
        return  RecID ==  that.RecID && MainID ==  that.MainID;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Folds RecID and then MainID with the multiplier 31; the last step adds 0 and so only
        // multiplies. For RecID 2 and MainID 3: 31*(31*2+3) = 2015.
        result = 31 * result + + this.RecID;
        result = 31 * result + + this.MainID;
        result = 31 * result + + 0;

        return result;
    }

    @Override
    public STKDocHdr_Mini clone() {
        try {
            // The catch cannot run because the class implements Cloneable; it is there only to
            // satisfy the checked exception.
            return (STKDocHdr_Mini) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }


}
