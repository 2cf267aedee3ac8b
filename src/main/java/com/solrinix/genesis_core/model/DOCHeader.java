/*
 * Holds one header row as public fields: Strings start empty and numbers at zero, and a few text
 * fields get fixed starting values. The class overrides neither equals nor hashCode, so two
 * instances are equal only when they are the same object, and a hash set keeps separate entries
 * for rows with identical contents. clone is overridden as public and returns a field-by-field
 * copy.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

@SuppressWarnings("unused")
public class DOCHeader implements Serializable, Cloneable
{
    /**
     * The only field whose default is a non-empty word, "DOC"; new instances and their clones
     * carry it until it is reassigned.
     */
    public String DocTable = "DOC";
    /**
     * Like every other field, recID plays no part in equality, which here is by reference.
     */
    public int recID;
    public String CO = "";
    public String BRANCH = "";
    public String TXTP = "";
    public String TILLNO = "";
    public String DOCNO = "";
    public String ACCOUNT = "";
    public String TRANDATE = "";
    public String TRANTIME = "";
    public String NAME = "";
    public String ADDRESS1 = "";
    public String ADDRESS2 = "";
    public String ADDRESS3 = "";
    public String ADDRESS4 = "";
    public String CONTACT = "";
    public String TELEPHONE = "";
    public String FAX = "";
    public String VATNUMBER = "";
    public String SALESREP = "";
    public String REFERENCE = "";
    public String BASETYPE = "";
    public String BASEREF = "";
    public float TOTALEXCL;
    public float TOTALVAT;
    public float TOTALINCL;
    public float TOTALLINEDISC;
    public float TOTALDISCOUNT;
    public float CASH;
    public float TENDERED;
    public float TENDERCHANGE;
    public float TENDERAMOUNT1;
    public float TENDERAMOUNT2;
    public float TENDERAMOUNT3;
    public float TENDERAMOUNT4;
    public float CHEQUES;
    public float VOUCHERS;
    public float CREDITCARDS;
    public float DEPOSIT;
    public float PROFIT;
    public int PRINTCOUNT;
    public String VATINDICATOR = "";
    public String WH = "";
    public int DETAILLINES;
    public String PAYMENTDATE = "";
    public int TERMDAYS;
    public float TOTALCOSTINCL;
    public float TOTALCOSTEXCL;
    public String DETAILS = "";
    public String NOTES = "";
    public String DELIVERYMETHOD = "";
    public String DELIVERYDATE = "";
    public float DOCDISCOUNT;
    public String DISPATCH = "";
    public String DTODATE = "";
    public String DTOTIME = "";
    public String DTOUSER = "";
    public String DTOMACID = "";
    public String CASHUPDATE = "";
    public String CASHUPTIME = "";
    public int CASHUPNUMBER;
    public float TOTALREBAMNT;
    public String UFIELD1 = "";
    public String UFIELD2 = "";
    public String UFIELD3 = "";
    public String UFIELD4 = "";
    public String UNALLOCATED = "";
    public String RETURNINVOICE = "";
    public String REFINV = "";
    public String ORDERBY = "";
    public String PURCHASEORDER = "";
    public float CASES;
    public float PALLETS;
    public float WEIGHT;
    public float DIMENSIONS;
    public float DCURR;
    public float D030;
    public float D060;
    public float D090;
    public float D120;
    public float D150;
    public float D180;
    public float DOVER;
    public float BALANCE;
    public float FINALTOTAL;
    /**
     * Starts as the text "0", the same as the STATUS default in DOCDetails.
     */
    public String STATUS = "0";
    public String SBO_TIMESTAMP = "";
    public String DELIVERYADDRESS1 = "";
    public String DELIVERYADDRESS2 = "";
    public String DELIVERYADDRESS3 = "";
    public String DELIVERYADDRESS4 = "";
    public String EODDATE = "";
    public float ROUNDINGUP;
    public float ROUNDINGDOWN;
    public int AP;
    public String EMPTY_TILL = "";
    public String SUPERVISOR = "";
    public String SAPDOCNO = "";
    public float PAID;
    /**
     * Starts as "N"; InUse and OnlineAccount have the same default.
     */
    public String CheckDups = "N";
    public String SERVERSTATUS = "";
    public String SERVERDATE = "";
    public String SERVERTIME = "";
    public String DRCR = "";
    public float TOTALTAXABLE;
    public float TOTALEXEMPT;
    public String DEBGROUPCODE = "";
    public int PREAUTHRECID = 0;
    public String VERSION = "";
    public String SCANUSER = "";
    public String SCANDATE = "";
    public String SCANTIME = "";
    public String SourceBranch = "";
    public String InUse = "N";
    public String CellPhone = "";
    public float DocDiscVAT;
    public String DispatchBranch = "";
    public String OnlineAccount = "N";
    public float Wallets;
    public float TRANSFERS;
    public float MANDISCOUNT;
    public float MANPROFIT;
    public float MANVAT;
    public float MANTOTAL;
    public float DropSafe;
    public int LoyaltyPnts;
    /**
     * These three point counters start at 0 explicitly, the same value the uninitialized
     * LoyaltyPnts above gets by default.
     */
    public int points_tendered = 0;
    public int points_tendered_int = 0;
    public int points_acquired = 0;
    public String Vipno = "";
    public String cardNo = "";
    public String vipLabel = "";


    public DOCHeader() {
    }


    @Override
    public Object clone()
            throws CloneNotSupportedException
    {
        // Object.clone copies each field as is; because every field is an int, float or String,
        // reassigning a field on one instance never shows in the other. The override widens access
        // to public, so callers outside the package can clone a header.
        return super.clone();
    }
}
