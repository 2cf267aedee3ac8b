/*
 * Holds one serial number captured against a transaction line, tying a stock code and serial to a
 * document, till and line. Twelve fields define identity, compared null-safely in equals and mixed
 * in hashCode, while toString prints a shorter summary.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;
import java.util.Objects;

public class TempSerials implements Serializable {
    /**
     * No field has a default, so any may be null; equals and hashCode treat null as a value rather
     * than failing.
     */
    public int RecID;
    public String CO;
    public String BRANCH;
    public String ACCOUNT;
    public String TILLNO;
    public String TXTP;
    public int LINENO;
    public String DOCNO;
    public String TRANDATE;
    public String STOCKCODE;
    public String LINKCODE;
    public String SerialNo;
    public String LinkedSerialNo;
    public int NoOfBox;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TempSerials that = (TempSerials) o;
        // LINENO is an int and is compared first; RecID and NoOfBox are left out, so the same
        // serial line with different box counts is equal.
        return LINENO == that.LINENO &&
                Objects.equals(CO, that.CO) &&
                Objects.equals(BRANCH, that.BRANCH) &&
                Objects.equals(ACCOUNT, that.ACCOUNT) &&
                Objects.equals(TILLNO, that.TILLNO) &&
                Objects.equals(TXTP, that.TXTP) &&
                Objects.equals(DOCNO, that.DOCNO) &&
                Objects.equals(TRANDATE, that.TRANDATE) &&
                Objects.equals(STOCKCODE, that.STOCKCODE) &&
                Objects.equals(LINKCODE, that.LINKCODE) &&
                Objects.equals(SerialNo, that.SerialNo) &&
                Objects.equals(LinkedSerialNo, that.LinkedSerialNo);
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, matching Objects.equals treating two nulls as equal; with CO
        // null and BRANCH hashing to 5 the result is 31*0+5 = 5.
        int result = (CO != null ? CO.hashCode() : 0);
        result = 31 * result + (BRANCH != null ? BRANCH.hashCode() : 0);
        result = 31 * result + (ACCOUNT != null ? ACCOUNT.hashCode() : 0);
        result = 31 * result + (TILLNO != null ? TILLNO.hashCode() : 0);
        result = 31 * result + (TXTP != null ? TXTP.hashCode() : 0);
        result = 31 * result + LINENO;
        result = 31 * result + (DOCNO != null ? DOCNO.hashCode() : 0);
        result = 31 * result + (TRANDATE != null ? TRANDATE.hashCode() : 0);
        result = 31 * result + (STOCKCODE != null ? STOCKCODE.hashCode() : 0);
        result = 31 * result + (LINKCODE != null ? LINKCODE.hashCode() : 0);
        result = 31 * result + (SerialNo != null ? SerialNo.hashCode() : 0);
        result = 31 * result + (LinkedSerialNo != null ? LinkedSerialNo.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Only eight fields are printed; TXTP, TRANDATE, SerialNo and LinkedSerialNo are omitted,
        // so two unequal records can print the same text. Null fields print as null.
        return "TempSerials{" +
                "CO='" + CO + '\'' +
                ", BRANCH='" + BRANCH + '\'' +
                ", ACCOUNT='" + ACCOUNT + '\'' +
                ", TILLNO='" + TILLNO + '\'' +
                ", LINENO=" + LINENO +
                ", DOCNO='" + DOCNO + '\'' +
                ", STOCKCODE='" + STOCKCODE + '\'' +
                ", LINKCODE='" + LINKCODE + '\'' +
                '}';
    }
}
