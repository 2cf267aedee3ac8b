/*
 * Holds a technician's codes, name and contact fields. Two masters are equal when both TechCodes
 * are non-null and match ignoring case. hashCode folds the same code case-insensitively from a
 * seed of 159, and toString returns TechName.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SVMTechMaster implements Serializable {
    public String CO;
    public String Branch;
    public String TechCode;
    public String TechName;
    public String ShortName;
    public String CellPhone;
    public String EMailAddy;
    public int RecID;
    public String GenesisUserCode;


    /**
     * returns Technician Name
     */
    @Override
    public String  toString() {
        return this.TechName;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        } else if (!SVMTechMaster.class.isAssignableFrom(o.getClass())) {
            return false;
        }

        boolean result = false;
        try{
            final SVMTechMaster other = (SVMTechMaster) o;
            // The non-short-circuit | checks both TechCodes for null; if either is null, the &&
            // stops and the result is false, otherwise the codes are matched ignoring case.
            result = (!(this.TechCode == null | other.TechCode == null) && this.TechCode.equalsIgnoreCase(other.TechCode));
        }
        catch (Exception ex){}

        return result;
    }


    @Override
    public int hashCode() {
        int hash = 159;
        // Case-insensitive hash, consistent with equalsIgnoreCase in equals.
        if (null != this.TechCode) {
            for (int i = 0; i < this.TechCode.length(); i++) {
                // For "T1": 'T' maps to 116, so 31*159+116 = 5045, then 31*5045+49 = 156444, the
                // same as for "t1". A null TechCode leaves the hash at 159.
                hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(this.TechCode.charAt(i)));
            }
        }
        return hash ;
    }

}
