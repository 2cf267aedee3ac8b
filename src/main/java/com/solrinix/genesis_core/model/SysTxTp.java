/*
 * Holds one transaction type, keyed by module code and type code, with its description as display
 * text.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SysTxTp implements Serializable
{
    public int RecID;
    public String ModCode;
    public String TxTp;
    public String TxTpType;
    public String DrCr;
    public String ALLOWDISCOUNT;
    public String ApplyTax;
    public String AllowGL;
    public String TxTpDesc = "";

    @Override
    public String toString() {
        return TxTpDesc;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysTxTp sysTxTp = (SysTxTp) o;
        // ModCode and TxTp have no defaults, so both must be set before comparing or hashing;
        // flags such as DrCr or ApplyTax play no part in identity.
        return ModCode.equals(sysTxTp.ModCode) && TxTp.equals(sysTxTp.TxTp);
    }

    @Override
    public int hashCode() {
        int result = ModCode.hashCode();
        result = 31 * result + TxTp.hashCode();
        return result;
    }
}
