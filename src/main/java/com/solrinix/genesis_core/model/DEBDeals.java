/*
 * Holds one price deal for a debtor account and stock item over a FROMDATE to TODATE range, with
 * excl and incl prices, costs, rebate amounts and audit fields. equals and hashCode share the key
 * documented on equals, and toString yields DESCRIPTION1, which may be null.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class DEBDeals implements Serializable {
    public int recID;
    public String CO;
    public String Branch;
    public String DEBTORTYPE;
    public String ACCOUNT;
    public String STOCKCODE;
    public String LINKCODE;
    public String FROMDATE;
    public String TODATE;
    public int DEALNO;
    public float MINIMUMBUY;
    public float PRICEEXCL;
    public float PRICEINCL;
    public float AVGCOSTEXCL;
    public float LASTCOSTEXCL;
    public float AVGCOSTINCL;
    public float LASTCOSTINCL;
    public float REBAMNT;
    public String CREATEDDATE;
    public String CREATEDTIME;
    public String CREATEDUSER;
    public String CREATEDMACID;
    public String DTODATE;
    public String DTOTIME;
    public String DTOUSER;
    public String DTOMACID;
    public int DealRangeDays;
    public String ReasonCode;
    public String DESCRIPTION1;
    public String ProductionDate;
    public float RebAvgAmnt;
    public String NAME;

    @Override
    public String toString() {
        return DESCRIPTION1;
    }

    /**
     * Deal key is DEALNO, MINIMUMBUY and eight String fields; prices, costs, audit fields and
     * recID are ignored. A null key String equals only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DEBDeals debDeals = (DEBDeals) o;

        if (DEALNO != debDeals.DEALNO) return false;
        // Float.compare, unlike ==, treats NaN as equal to itself and -0.0f as different from
        // +0.0f, e.g. MINIMUMBUY values of 0.0f and -0.0f make two deals unequal.
        if (Float.compare(debDeals.MINIMUMBUY, MINIMUMBUY) != 0) return false;
        // Each null-aware test returns false as soon as one side is null and the other is not, so
        // no key field needs to be set.
        if (CO != null ? !CO.equals(debDeals.CO) : debDeals.CO != null) return false;
        if (Branch != null ? !Branch.equals(debDeals.Branch) : debDeals.Branch != null) return false;
        if (DEBTORTYPE != null ? !DEBTORTYPE.equals(debDeals.DEBTORTYPE) : debDeals.DEBTORTYPE != null) return false;
        if (ACCOUNT != null ? !ACCOUNT.equals(debDeals.ACCOUNT) : debDeals.ACCOUNT != null) return false;
        if (STOCKCODE != null ? !STOCKCODE.equals(debDeals.STOCKCODE) : debDeals.STOCKCODE != null) return false;
        if (LINKCODE != null ? !LINKCODE.equals(debDeals.LINKCODE) : debDeals.LINKCODE != null) return false;
        if (FROMDATE != null ? !FROMDATE.equals(debDeals.FROMDATE) : debDeals.FROMDATE != null) return false;
        return TODATE != null ? TODATE.equals(debDeals.TODATE) : debDeals.TODATE == null;

    }

    /**
     * Hashes the same key fields as equals.
     */
    @Override
    public int hashCode() {
        // Folds the fields from CO to TODATE, then DEALNO and MINIMUMBUY, multiplying by 31 at
        // each step; int overflow simply wraps.
        int result = CO != null ? CO.hashCode() : 0;
        result = 31 * result + (Branch != null ? Branch.hashCode() : 0);
        result = 31 * result + (DEBTORTYPE != null ? DEBTORTYPE.hashCode() : 0);
        result = 31 * result + (ACCOUNT != null ? ACCOUNT.hashCode() : 0);
        result = 31 * result + (STOCKCODE != null ? STOCKCODE.hashCode() : 0);
        result = 31 * result + (LINKCODE != null ? LINKCODE.hashCode() : 0);
        result = 31 * result + (FROMDATE != null ? FROMDATE.hashCode() : 0);
        result = 31 * result + (TODATE != null ? TODATE.hashCode() : 0);
        result = 31 * result + DEALNO;
        // Both +0.0f and -0.0f fail the != test and add 0, while equals tells them apart, which is
        // allowed since unequal deals may share a hash; NaN maps to the single value
        // Float.floatToIntBits gives it, matching Float.compare.
        result = 31 * result + (MINIMUMBUY != +0.0f ? Float.floatToIntBits(MINIMUMBUY) : 0);
        return result;
    }
}
