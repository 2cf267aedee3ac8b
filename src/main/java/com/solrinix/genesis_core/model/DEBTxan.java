/*
 * Holds one transaction row as public fields, with every String starting empty and every number at
 * zero. equals and hashCode share one key of ten fields (Branch, DebtorType, Account, SubAccount,
 * SourceBranch, TranDate, AP, DocNo, TxTp and DrCr), so equal rows hash alike and can key hash
 * collections. compareTo orders rows by TranDate alone, parsed through Utils.String2Date, so its
 * idea of sameness differs from equals. clone returns a field-by-field copy.
 */
package com.solrinix.genesis_core.model;

import com.solrinix.genesis_core.control.Utils;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

@SuppressWarnings("unused")
public class DEBTxan implements Serializable, Cloneable
{
    /**
     * RecID, like CO and every amount field, is outside the equality key, so two rows that differ
     * only in these fields are equal.
     */
    public int RecID = 0;
    /**
     * Company code for this row; empty until it is set.
     */
    public String CO = "";
    public String Branch = "";
    public String DebtorType = "";
    public String Account = "";
    public String SubAccount = "";
    public String SourceBranch = "";
    public int TxNo = 0;
    public String TranDate = "";
    public int AP = 0;
    public String DocType = "";
    public String DocNo = "";
    public String Reference = "";
    public String TxTp = "";
    public String TxTpDesc = "";
    public String Details = "";
    public float Amount = 0.0f;
    public String DrCr = "";
    public float VATAmount = 0.0f;
    public float VATRate = 0.0f;
    public String VATCode = "";
    public float Balance = 0.0f;
    public float DCurr = 0.0f;
    public int Age;
    public float D030 = 0.0f;
    public float D060;
    public float D090;
    public float D120;
    public float D150;
    public float D180;
    public float DOver;
    public int DealRangeDays;
    public float Discount;
    public float PaidAmount;
    public float DiscVATRate;
    public String DTODate = "";
    public String DTOTime = "";
    public String DTOUser = "";
    public String DTOMacID = "";
    public int GLAccNo;
    public int Gltrace;
    public String BaseDocType = "";
    public String BaseDocNo = "";
    public String BaseDocDate = "";
    public String TermCode = "";
    public String PaymentDue = "";
    public String PaymentMethod = "";
    public String PaymentRef = "";
    public String PaymentStatus = "";
    public String Previouspost = "";
    public String TargetdocType = "";
    public String TargetDocNo = "";
    public String PaymentDate = "";
    public String Notepad = "";
    public String PaymentBank = "";
    public String PostingDate = "";
    public String ProductionDate = "";
    public String ReasonCode = "";
    public float tempAllocation;
    public float DiscVATAmount;


    public DEBTxan() {
    }


    /**
     * Orders by TranDate, earliest first; a TranDate on either object that does not parse as
     * yyyy/MM/dd makes requireNonNull throw.
     */
    public int compareTo(Object o) {
        // A null argument also fails the instanceof test, so it raises ClassCastException rather
        // than NullPointerException.
        if (!(o instanceof DEBTxan))
            throw new ClassCastException("A DEBTxan object expected.");


        // Both dates are parsed again on each call. A result of 0 only means the two parsed times
        // match; the rows can still differ in the other nine key fields that equals checks.
        Date debtDate = Utils.String2Date("yyyy/MM/dd", ((DEBTxan) o).TranDate);
        Date thisDate = Utils.String2Date("yyyy/MM/dd", TranDate);
        // The millisecond values are compared as longs, so the sign holds for any gap.
        return Long.compare(Objects.requireNonNull(thisDate).getTime(), Objects.requireNonNull(debtDate).getTime());
    }


    public Object clone() throws CloneNotSupportedException {
        // Every field is an int, float or String, and Strings are immutable, so later assignments
        // to the original's fields never show in this shallow copy from Object.clone.
        return super.clone();
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DEBTxan DEBTxan = (DEBTxan) o;
        // String.equals is called on this object's fields, so each compared String must be
        // non-null here; the empty defaults keep that true unless null is assigned.
        return AP == DEBTxan.AP &&
                Branch.equals(DEBTxan.Branch) &&
                DebtorType.equals(DEBTxan.DebtorType) &&
                Account.equals(DEBTxan.Account) &&
                SubAccount.equals(DEBTxan.SubAccount) &&
                SourceBranch.equals(DEBTxan.SourceBranch) &&
                TranDate.equals(DEBTxan.TranDate) &&
                DocNo.equals(DEBTxan.DocNo) &&
                TxTp.equals(DEBTxan.TxTp) &&
                DrCr.equals(DEBTxan.DrCr);
    }


    @Override
    public int hashCode() {
        // For each key field in turn, multiplies the running total by 31 and adds that field's
        // hash, wrapping on int overflow; for example, a total of 2 followed by a field hashing to
        // 5 gives 67. AP is added as its own int value.
        int result = 0;

        result = 31 * result + Branch.hashCode();
        result = 31 * result + DebtorType.hashCode();
        result = 31 * result + Account.hashCode();
        result = 31 * result + SubAccount.hashCode();
        result = 31 * result + SourceBranch.hashCode();
        result = 31 * result + TranDate.hashCode();
        result = 31 * result + AP;
        result = 31 * result + DocNo.hashCode();
        result = 31 * result + TxTp.hashCode();
        result = 31 * result + DrCr.hashCode();
        return result;
    }
}
