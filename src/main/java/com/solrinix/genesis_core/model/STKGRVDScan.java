/*
 * Carries one scanned line of a goods document: key text fields, four float quantities, and status
 * and note text. Equality and hashing use the same six key fields, all compared null-tolerantly,
 * so quantities and notes never affect identity; clone copies every field.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

public class STKGRVDScan implements Serializable, Cloneable {

    public String CO = "";
    public String BRANCH = "";
    public String Account = "";
    public String TxTp = "";
    public String GRVNo = "";
    public String StockCode = "";
    public String LinkCode = "";
    public String Description1 = "";
    public String PackSize = "";


    public String ScanCode = "";
    public int LineNo;
    public int RecID;
    public int Units;
    public float ScanQty;
    public float InvQty;
    public float OrdQty;
    public float RecvQty;

    public String Status = "";
    public String RetnClaim = "";
    public String Notes = "";



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        STKGRVDScan that = (STKGRVDScan) o;

        // Objects.equals treats two nulls as equal, so a key field left null on both sides still
        // matches. Account, LineNo, RecID and the quantities are not compared, so two scans that
        // differ only in ScanQty are equal, and a HashSet keeps just the first one added.
        if (!Objects.equals(CO, that.CO)) return false;
        if (!Objects.equals(BRANCH, that.BRANCH)) return false;
        if (!Objects.equals(TxTp, that.TxTp)) return false;
        if (!Objects.equals(GRVNo, that.GRVNo)) return false;
        if (!Objects.equals(StockCode, that.StockCode)) return false;
        return Objects.equals(LinkCode, that.LinkCode);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Each key field adds its hash, or 0 when null, in the order equals checks them, so equal
        // scans always hash alike.
        result = 31 * result + (CO != null ? CO.hashCode() : 0);
        result = 31 * result + (BRANCH != null ? BRANCH.hashCode() : 0);
        result = 31 * result + (TxTp != null ? TxTp.hashCode() : 0);
        // GRVNo takes its slot like the other key fields, so the hash still agrees with
        // equals.
        result = 31 * result + (GRVNo != null ? GRVNo.hashCode() : 0);
        result = 31 * result + (StockCode != null ? StockCode.hashCode() : 0);
        result = 31 * result + (LinkCode != null ? LinkCode.hashCode() : 0);
        return result;
    }


    @Override
    public STKGRVDScan clone() {
        try {
            // Every field is a String or a primitive, so the shallow copy from Object.clone shares
            // only immutable Strings, and the copy can be changed without touching the source.
            return (STKGRVDScan) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

}
