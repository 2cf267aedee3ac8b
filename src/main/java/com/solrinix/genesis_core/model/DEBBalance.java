/*
 * Holds an aged balance for one debtor account, with buckets D030 to D180 plus DCurr, DOver and
 * PDC as floats. Identity is CO, Branch, DebtorType, Account and AP, so the amounts and DTO fields
 * are ignored by equals and hashCode.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class DEBBalance implements Serializable, Cloneable {
    public int recID;
    public String CO;
    public String Branch;
    public String DebtorType;
    public String Account;
    public String DTODate;
    public String DTOTime;
    public String DTOUser;
    public String DTOMacID;
    public int AP;
    public float D030;
    public float D060;
    public float D090;
    public float D120;
    public float D150;
    public float D180;
    public float DCurr;
    public float DOver;
    public float PDC;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DEBBalance debBalance = (DEBBalance) o;


        if (AP != debBalance.AP) return false;
        // CO, Branch, DebtorType and Account must be non-null here, since both equals and hashCode
        // call methods on them directly.
        if (!CO.equals(debBalance.CO)) return false;
        if (!Branch.equals(debBalance.Branch)) return false;
        if (!DebtorType.equals(debBalance.DebtorType)) return false;
        return Account.equals(debBalance.Account);

    }

    @Override
    public int hashCode() {
        int result = CO.hashCode();
        result = 31 * result + Branch.hashCode();
        result = 31 * result + DebtorType.hashCode();
        result = 31 * result + Account.hashCode();
        result = 31 * result + AP;
        return result;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone gives a shallow field copy, which is public here and still declares
        // CloneNotSupportedException although the class implements Cloneable.
        return super.clone();
    }
}
