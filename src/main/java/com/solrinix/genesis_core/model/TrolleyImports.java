/*
 * Holds a transaction type, document type and number, account and till, plus a ReSavePark flag;
 * the five strings define identity.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

public class TrolleyImports implements Serializable
{
    public String TxTp = "";
    public String DocTxTp = "";
    public String DocNo = "";
    public String Account = "";
    public String TillNo = "";
    /**
     * Not part of equals or hashCode, so toggling it never changes which set or map entry a record
     * matches.
     */
    public boolean ReSavePark = false;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TrolleyImports that = (TrolleyImports) o;
        // Objects.equals and the null-to-0 hash keep both methods working if a field is later set
        // to null.
        return Objects.equals(TxTp, that.TxTp) && Objects.equals(DocTxTp, that.DocTxTp) && Objects.equals(DocNo, that.DocNo) && Objects.equals(Account, that.Account) && Objects.equals(TillNo, that.TillNo);
    }

    @Override
    public int hashCode() {
        int result = (TxTp != null ? TxTp.hashCode() : 0);
        result = 31 * result + (DocTxTp != null ? DocTxTp.hashCode() : 0);
        result = 31 * result + (DocNo != null ? DocNo.hashCode() : 0);
        result = 31 * result + (Account != null ? Account.hashCode() : 0);
        result = 31 * result + (TillNo != null ? TillNo.hashCode() : 0);
        return result;
    }
}
