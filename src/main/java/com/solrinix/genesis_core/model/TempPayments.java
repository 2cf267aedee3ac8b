/*
 * Holds one payment line for a till transaction, with cheque, card, voucher, cash-up and card
 * terminal details side by side in a single record. Identity rests on sixteen fields compared in
 * equals, and the same sixteen feed hashCode, so equal records always hash alike.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class TempPayments implements Serializable
{
    /**
     * Every String field starts as an empty string, so a record built without further assignments
     * can be compared and hashed without null checks.
     */
    public int RecID ;
    public String CO = "" ;
    public String BRANCH = "" ;
    public String PAYCODE = "" ;
    public String TILLNO = "" ;
    public String TXTP = "" ;
    public int LINENO ;
    public String DOCNO = "" ;
    public String CHEQNO = "" ;
    public String CHEQDATE = "" ;
    public String CHEQACCNO = "" ;
    public String CHEQNAME = "" ;
    public String CHEQBANK = "" ;
    public String CARDNO = "" ;
    public String CARDNAME = "" ;
    public String CARDTYPE = "" ;
    public String CARDEXPDATE = "" ;
    public String CARDCVC = "" ;
    public String PHONE = "" ;
    public String IDNO = "" ;
    public String AUTHCODE = "" ;
    public String BATCHNO = "" ;
    /**
     * AMOUNT and VOUCHAMOUNT are floats and take no part in equals or hashCode, so two lines
     * differing only in amount count as equal.
     */
    public float AMOUNT ;
    public String SUPERVISOR = "" ;
    public String STATUS = "" ;
    public String VOUCHERNO = "" ;
    public String VOUCHERBRANCH = "" ;
    public String VOUCHEREXPDATE = "" ;
    public float VOUCHAMOUNT ;
    public String VOUCHDATE = "" ;
    public String VOUCHNAME = "" ;
    public String VOUCHERTYPE = "" ;
    public String CASHUPNUMBER = "" ;
    public String SOURCEBRANCH = "" ;
    public String CASHUPDATE = "" ;
    public String CASHUPTIME = "" ;
    public String TRANDATE = "" ;
    public String ACCOUNT = "" ;
    public int CCTxanID ;
    public String CCTerminalID = "" ;
    public String CCSessionID = "" ;
    public String CCAcceptorID = "" ;
    public String CCAuthID = "" ;
    public String CCRRN = "" ;
    public String CCMerchantID = "" ;
    public String CCMerchantRef = "" ;
    public String CCUUID = "" ;
    public String CCPOSEntry = "" ;
    public String CCPinStatement = "" ;
    public String CCEMVAppLabel = "" ;
    public String CCEMVAID = "" ;
    public String CCEMVTVR = "" ;
    public String CCEMVTSI = "" ;
    public String CCEMVTC = "" ;
    public int CARDBUDGET ;
    public String ReconNo = "" ;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TempPayments that = (TempPayments) o;
        // LINENO is compared first, so the string comparisons are skipped when line numbers
        // differ; a string key set to null makes this throw, since each is dereferenced without a
        // check. Dates, names, card expiry and CVC, and the CC terminal fields are left out.
        return LINENO == that.LINENO &&
                CO.equals(that.CO) &&
                BRANCH.equals(that.BRANCH) &&
                PAYCODE.equals(that.PAYCODE) &&
                TILLNO.equals(that.TILLNO) &&
                TXTP.equals(that.TXTP) &&
                DOCNO.equals(that.DOCNO) &&
                CHEQNO.equals(that.CHEQNO) &&
                CHEQACCNO.equals(that.CHEQACCNO) &&
                CARDNO.equals(that.CARDNO) &&
                PHONE.equals(that.PHONE) &&
                IDNO.equals(that.IDNO) &&
                AUTHCODE.equals(that.AUTHCODE) &&
                BATCHNO.equals(that.BATCHNO) &&
                STATUS.equals(that.STATUS) &&
                VOUCHERNO.equals(that.VOUCHERNO);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next key; if CO hashes to 1 and BRANCH to 2, the
        // result is 31*1+2 = 33 before PAYCODE is mixed in. Int overflow simply wraps.
        int result = CO.hashCode();
        result = 31 * result + BRANCH.hashCode();
        result = 31 * result + PAYCODE.hashCode();
        result = 31 * result + TILLNO.hashCode();
        result = 31 * result + TXTP.hashCode();
        result = 31 * result + LINENO;
        result = 31 * result + DOCNO.hashCode();
        result = 31 * result + CHEQNO.hashCode();
        result = 31 * result + CHEQACCNO.hashCode();
        result = 31 * result + CARDNO.hashCode();
        result = 31 * result + PHONE.hashCode();
        result = 31 * result + IDNO.hashCode();
        result = 31 * result + AUTHCODE.hashCode();
        result = 31 * result + BATCHNO.hashCode();
        result = 31 * result + STATUS.hashCode();
        result = 31 * result + VOUCHERNO.hashCode();
        return result;
    }
}
