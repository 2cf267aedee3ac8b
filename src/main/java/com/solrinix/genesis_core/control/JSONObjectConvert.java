package com.solrinix.genesis_core.control;
import com.solrinix.genesis_core.model.DEBDISPINV;
import com.solrinix.genesis_core.model.GLCAT;
import com.solrinix.genesis_core.model.GLGAccMaster;
import com.solrinix.genesis_core.model.GLTXAN;
import com.solrinix.genesis_core.model.MOSTSOLDSTOCK;
import com.solrinix.genesis_core.model.POSDAILYSUMMARY;
import com.solrinix.genesis_core.model.TOPCREDITOR;
import com.solrinix.genesis_core.model.TOPDEBTORS;

import org.json.JSONObject;

/**
 * Static converters that build model records from JSON objects, one method
 * per record type. A null JSON object yields a null record.
 */
public class JSONObjectConvert {

    /**
     * Copies every daily point-of-sale total one key at a time, each key matching the field name
     * exactly. A new field on POSDAILYSUMMARY is not picked up until a line is added here, and a
     * key missing from the payload is left to Utils.JSON_Float to handle.
     */
    public static POSDAILYSUMMARY JSON2POSDAILYSUMMARY(JSONObject jObj){

        POSDAILYSUMMARY dailysummary;

        // A null JSON object gives a null record, so callers must check the result before reading
        // its fields.
        if (jObj != null) {

            dailysummary = new POSDAILYSUMMARY();

            dailysummary.CASHSALEEXCL  = Utils.JSON_Float(jObj, "CASHSALEEXCL");
            dailysummary.CASHSALEINCL  = Utils.JSON_Float(jObj, "CASHSALEINCL");
            dailysummary.CASHSALEVAT  = Utils.JSON_Float(jObj, "CASHSALEVAT");
            dailysummary.CASHSALECOSTEXCL  = Utils.JSON_Float(jObj, "CASHSALECOSTEXCL");
            dailysummary.CASHSALECOSTINCL  = Utils.JSON_Float(jObj, "CASHSALECOSTINCL");
            dailysummary.CASHSALEPRFT  = Utils.JSON_Float(jObj, "CASHSALEPRFT");
            dailysummary.CASHSALEGP  = Utils.JSON_Float(jObj, "CASHSALEGP");
            dailysummary.CASHSALEREBATES  = Utils.JSON_Float(jObj, "CASHSALEREBATES");
            dailysummary.CASHSALENETGP = Utils.JSON_Float(jObj, "CASHSALENETGP");
            dailysummary.CASHRETNEXCL  = Utils.JSON_Float(jObj, "CASHRETNEXCL");
            dailysummary.CASHRETNINCL = Utils.JSON_Float(jObj, "CASHRETNINCL");

            dailysummary.CASHRETNVAT  = Utils.JSON_Float(jObj, "CASHRETNVAT");
            dailysummary.CASHRETNCOSTEXCL  = Utils.JSON_Float(jObj, "CASHRETNCOSTEXCL");
            dailysummary.CASHRETNCOSTINCL = Utils.JSON_Float(jObj,"CASHRETNCOSTINCL");
            dailysummary.CASHRETNPRFT  = Utils.JSON_Float(jObj,"CASHRETNPRFT");
            dailysummary.CASHRETNGP  = Utils.JSON_Float(jObj,"CASHRETNGP");
            dailysummary.CASHRETNREBATES  = Utils.JSON_Float(jObj,"CASHRETNREBATES");

            dailysummary.CASHRETNNETGP = Utils.JSON_Float(jObj,"CASHRETNNETGP");
            dailysummary.ACCSALEEXCL = Utils.JSON_Float(jObj,"ACCSALEEXCL");
            dailysummary.ACCSALEINCL = Utils.JSON_Float(jObj,"ACCSALEINCL");
            dailysummary.ACCSALEVAT  = Utils.JSON_Float(jObj,"ACCSALEVAT");
            dailysummary.ACCSALECOSTEXCL = Utils.JSON_Float(jObj,"ACCSALECOSTEXCL");
            dailysummary.ACCSALECOSTINCL = Utils.JSON_Float(jObj,"ACCSALECOSTINCL");

            dailysummary.ACCSALEPRFT = Utils.JSON_Float(jObj,"ACCSALEPRFT");
            dailysummary.ACCSALEGP = Utils.JSON_Float(jObj,"ACCSALEGP");
            dailysummary.ACCSALEREBATES  = Utils.JSON_Float(jObj,"ACCSALEREBATES");
            dailysummary.ACCSALENETGP = Utils.JSON_Float(jObj,"ACCSALENETGP");
            dailysummary.ACCRETNEXCL = Utils.JSON_Float(jObj,"ACCRETNEXCL");
            dailysummary.ACCRETNINCL = Utils.JSON_Float(jObj,"ACCRETNINCL");

            dailysummary.ACCRETNVAT = Utils.JSON_Float(jObj,"ACCRETNVAT");
            dailysummary.ACCRETNCOSTEXCL  = Utils.JSON_Float(jObj,"ACCRETNCOSTEXCL");
            dailysummary.ACCRETNCOSTINCL  = Utils.JSON_Float(jObj,"ACCRETNCOSTINCL");
            dailysummary.ACCRETNPRFT  = Utils.JSON_Float(jObj,"ACCRETNPRFT");
            dailysummary.ACCRETNGP  = Utils.JSON_Float(jObj,"ACCRETNGP");
            dailysummary.ACCRETNREBATES = Utils.JSON_Float(jObj,"ACCRETNREBATES");

            dailysummary.ACCRETNNETGP = Utils.JSON_Float(jObj,"ACCRETNNETGP");
            dailysummary.ACCPAYMENTS = Utils.JSON_Float(jObj,"ACCPAYMENTS");
            dailysummary.SALESEXEMPT  = Utils.JSON_Float(jObj,"SALESEXEMPT");
            dailysummary.SALESTAXABLE  = Utils.JSON_Float(jObj,"SALESTAXABLE");
            dailysummary.DISCOUNT = Utils.JSON_Float(jObj,"DISCOUNT");
            // Counts such as SLIPCNT, SLIPLINES, SLIPITEMCNT, LBCUSTCNT, LBNEW and LBINVCNT are
            // read as floats like the money fields, so callers that need whole numbers must round
            // or cast them.
            dailysummary.SLIPCNT = Utils.JSON_Float(jObj,"SLIPCNT");

            dailysummary.SLIPLINES = Utils.JSON_Float(jObj,"SLIPLINES");
            dailysummary.SLIPITEMCNT = Utils.JSON_Float(jObj,"SLIPITEMCNT");
            dailysummary.SLIPAVGVALUE = Utils.JSON_Float(jObj,"SLIPAVGVALUE");
            dailysummary.SLIPAVGPROFIT = Utils.JSON_Float(jObj,"SLIPAVGPROFIT");
            dailysummary.LBCUSTCNT = Utils.JSON_Float(jObj,"LBCUSTCNT");
            dailysummary.LBNEW  = Utils.JSON_Float(jObj,"LBNEW");

            dailysummary.LBINVCNT = Utils.JSON_Float(jObj,"LBINVCNT");
            dailysummary.LBINVVALUE = Utils.JSON_Float(jObj,"LBINVVALUE");
            dailysummary.LBPAYMENTS = Utils.JSON_Float(jObj,"LBPAYMENTS");
            dailysummary.ROUNDINGUP  = Utils.JSON_Float(jObj,"ROUNDINGUP");
            dailysummary.ROUNDINGDOWN  = Utils.JSON_Float(jObj,"ROUNDINGDOWN");
            dailysummary.CHARITY  = Utils.JSON_Float(jObj,"CHARITY");

            dailysummary.STKRECEIPTS  = Utils.JSON_Float(jObj,"STKRECEIPTS");
            dailysummary.STKRETURNS = Utils.JSON_Float(jObj,"STKRETURNS");
            dailysummary.STKADJUST  = Utils.JSON_Float(jObj,"STKADJUST");
            dailysummary.DEBPAYMENTS  = Utils.JSON_Float(jObj,"DEBPAYMENTS");
            dailysummary.DEBBALGROUP1 = Utils.JSON_Float(jObj,"DEBBALGROUP1");
            dailysummary.DEBBALGROUP2  = Utils.JSON_Float(jObj,"DEBBALGROUP2");

            dailysummary.DEBBALGROUP3 = Utils.JSON_Float(jObj,"DEBBALGROUP3");
            dailysummary.CRDPAYMENTS = Utils.JSON_Float(jObj,"CRDPAYMENTS");
            dailysummary.CRDBALGROUP1  = Utils.JSON_Float(jObj,"CRDBALGROUP1");
            dailysummary.CRDBALGROUP2  = Utils.JSON_Float(jObj,"CRDBALGROUP2");
            dailysummary.CRDBALGROUP3 = Utils.JSON_Float(jObj,"CRDBALGROUP3");
            dailysummary.CASHONHAND  = Utils.JSON_Float(jObj,"CASHONHAND");

            dailysummary.GLGBANKTOTAL  = Utils.JSON_Float(jObj,"GLGBANKTOTAL");
            dailysummary.GLGCASHCLEARING  = Utils.JSON_Float(jObj,"GLGCASHCLEARING");
            dailysummary.GLGCHEQCLEARING = Utils.JSON_Float(jObj,"GLGCHEQCLEARING");
            dailysummary.GLGCARDCLEARING  = Utils.JSON_Float(jObj,"GLGCARDCLEARING");
            dailysummary.GLGVOUCHCLEARING  = Utils.JSON_Float(jObj,"GLGVOUCHCLEARING");
            dailysummary.GLGTENDER1CLEARING  = Utils.JSON_Float(jObj,"GLGTENDER1CLEARING");

            dailysummary.GLGTENDER2CLEARING  = Utils.JSON_Float(jObj,"GLGTENDER2CLEARING");
            dailysummary.GLGTENDER3CLEARING  = Utils.JSON_Float(jObj,"GLGTENDER3CLEARING");
            dailysummary.GLGTENDER4CLEARING = Utils.JSON_Float(jObj,"GLGTENDER4CLEARING");

        }
        else{
            dailysummary = null;
        }

        return dailysummary;
    }

    /**
     * Builds one most-sold stock line; keys match the field names exactly except where noted.
     */
    public static MOSTSOLDSTOCK JSON2MOSTSOLDSTOCK(JSONObject jObj){

        MOSTSOLDSTOCK soldstock;

        if (jObj != null) {
            soldstock = new MOSTSOLDSTOCK();

            soldstock.STOCKCODE = Utils.JSON_String(jObj,"STOCKCODE");
            soldstock.DESCRIPTION1 = Utils.JSON_String(jObj,"DESCRIPTION1");
            soldstock.LINEDISCOUNT = Utils.JSON_Float(jObj,"LINEDISCOUNT");
            soldstock.LINKQTY = Utils.JSON_Float(jObj,"LINKQTY");
            soldstock.LINETOTAL = Utils.JSON_Float(jObj,"LINETOTAL");
            soldstock.LINETOTALINCL = Utils.JSON_Float(jObj,"LINETOTALINCL");
            soldstock.LINETOTALEXCL = Utils.JSON_Float(jObj,"LINETOTALEXCL");
            soldstock.TOTALCOSTEXCL = Utils.JSON_Float(jObj,"TOTALCOSTEXCL");
            soldstock.TOTALCOSTINCL = Utils.JSON_Float(jObj,"TOTALCOSTINCL");
            soldstock.PROFIT = Utils.JSON_Float(jObj,"PROFIT");
            soldstock.WEIGHT = Utils.JSON_Float(jObj,"WEIGHT");
            // NOOFBOX is the only field of this record read as an int; every quantity, weight and
            // amount beside it is a float.
            soldstock.NOOFBOX = Utils.JSON_Int(jObj,"NOOFBOX");
            soldstock.DISPATCHQTY = Utils.JSON_Float(jObj,"DISPATCHQTY");
            soldstock.REBAMNT = Utils.JSON_Float(jObj,"REBAMNT");

        }
        else{
            soldstock = null;
        }

        return soldstock;
    }

    /**
     * Builds one top debtor row with totals, tender breakdown and rounding, each key matching the
     * field name.
     */
    public static TOPDEBTORS JSON2TOPDEBTORS(JSONObject jObj){

        TOPDEBTORS topdebtors;

        if (jObj != null) {
            topdebtors = new TOPDEBTORS();

            topdebtors.ACCOUNT = Utils.JSON_String(jObj,"ACCOUNT");
            topdebtors.NAME = Utils.JSON_String(jObj,"NAME");
            topdebtors.DOCDISCOUNT = Utils.JSON_Float(jObj,"DOCDISCOUNT");
            topdebtors.TOTALVAT = Utils.JSON_Float(jObj,"TOTALVAT");
            topdebtors.TOTALEXCL = Utils.JSON_Float(jObj,"TOTALEXCL");
            topdebtors.TOTALINCL = Utils.JSON_Float(jObj,"TOTALINCL");
            topdebtors.TOTALTAXABLE = Utils.JSON_Float(jObj,"TOTALTAXABLE");
            topdebtors.TOTALEXEMPT = Utils.JSON_Float(jObj,"TOTALEXEMPT");
            topdebtors.TOTALCOSTEXCL = Utils.JSON_Float(jObj,"TOTALCOSTEXCL");
            topdebtors.TOTALCOSTINCL = Utils.JSON_Float(jObj,"TOTALCOSTINCL");
            topdebtors.PROFIT = Utils.JSON_Float(jObj,"PROFIT");
            topdebtors.BALANCE = Utils.JSON_Float(jObj,"BALANCE");

            topdebtors.CASH = Utils.JSON_Float(jObj,"CASH");
            topdebtors.CHEQUES = Utils.JSON_Float(jObj,"CHEQUES");
            topdebtors.CREDITCARDS = Utils.JSON_Float(jObj,"CREDITCARDS");
            topdebtors.VOUCHERS = Utils.JSON_Float(jObj,"VOUCHERS");
            topdebtors.TRANSFERS = Utils.JSON_Float(jObj,"TRANSFERS");
            topdebtors.TENDERAMOUNT1 = Utils.JSON_Float(jObj,"TENDERAMOUNT1");

            topdebtors.TENDERAMOUNT2 = Utils.JSON_Float(jObj,"TENDERAMOUNT2");
            topdebtors.TENDERAMOUNT3 = Utils.JSON_Float(jObj,"TENDERAMOUNT3");
            topdebtors.TENDERAMOUNT4 = Utils.JSON_Float(jObj,"TENDERAMOUNT4");
            topdebtors.TENDERED = Utils.JSON_Float(jObj,"TENDERED");
            topdebtors.TENDERCHANGE = Utils.JSON_Float(jObj,"TENDERCHANGE");
            topdebtors.ROUNDINGDOWN = Utils.JSON_Float(jObj,"ROUNDINGDOWN");

            topdebtors.ROUNDINGUP = Utils.JSON_Float(jObj,"ROUNDINGUP");
            // DETAILLINES is the only int field in this record; the payment, tender and rounding
            // totals around it are all floats.
            topdebtors.DETAILLINES = Utils.JSON_Int(jObj,"DETAILLINES");
            topdebtors.TOTALDISCOUNT = Utils.JSON_Float(jObj,"TOTALDISCOUNT");
            topdebtors.FINALTOTAL = Utils.JSON_Float(jObj,"FINALTOTAL");
            topdebtors.DROPSAFE = Utils.JSON_Float(jObj,"DROPSAFE");
            topdebtors.WALLETS = Utils.JSON_Float(jObj,"WALLETS");

            topdebtors.LOYALTYPNTS = Utils.JSON_Float(jObj,"LOYALTYPNTS");
            topdebtors.TRANSPORT = Utils.JSON_Float(jObj,"TRANSPORT");

        } else{
            topdebtors = null;
        }
        return topdebtors;
    }

    /**
     * Builds one top creditor row; the method name is plural but it returns a single TOPCREDITOR.
     */
    public static TOPCREDITOR JSON2TOPCREDITORS(JSONObject jObj){

        TOPCREDITOR topcreditor;
        if (jObj != null) {
            topcreditor = new TOPCREDITOR();

            topcreditor.ACCOUNT = Utils.JSON_String(jObj,"ACCOUNT");
            topcreditor.NAME = Utils.JSON_String(jObj,"NAME");
            topcreditor.DOCDISCOUNT = Utils.JSON_Float(jObj,"DOCDISCOUNT");
            topcreditor.DOCTOTALINCL = Utils.JSON_Float(jObj,"DOCTOTALINCL");
            topcreditor.DOCTOTALEXCL = Utils.JSON_Float(jObj,"DOCTOTALEXCL");
            topcreditor.DOCTAX = Utils.JSON_Float(jObj,"DOCTAX");
            topcreditor.GRVTOTALEXCL = Utils.JSON_Float(jObj,"GRVTOTALEXCL");
            topcreditor.GRVTOTALINCL = Utils.JSON_Float(jObj,"GRVTOTALINCL");
            topcreditor.GRVTAX = Utils.JSON_Float(jObj,"GRVTAX");
            topcreditor.GRVDISCOUNT = Utils.JSON_Float(jObj,"GRVDISCOUNT");
            topcreditor.INVTOTAL = Utils.JSON_Float(jObj,"INVTOTAL");
            topcreditor.INVTAX = Utils.JSON_Float(jObj,"INVTAX");
            topcreditor.GRVTALLYEXCL = Utils.JSON_Float(jObj,"GRVTALLYEXCL");
            topcreditor.GRVTALLYINCL = Utils.JSON_Float(jObj,"GRVTALLYINCL");
            topcreditor.GRVRETURNSEXCL = Utils.JSON_Float(jObj,"GRVRETURNSEXCL");
            topcreditor.GRVRETURNSVAT = Utils.JSON_Float(jObj,"GRVRETURNSVAT");
            topcreditor.TONNAGEREBEXCL = Utils.JSON_Float(jObj,"TONNAGEREBEXCL");
            topcreditor.TONNAGEREBINCL = Utils.JSON_Float(jObj,"TONNAGEREBINCL");
        } else{
            topcreditor = null;
        }

        return topcreditor;
    }

    /**
     * Builds a general ledger account master record. JSON keys are upper case while several fields
     * use mixed case, so the key on each line, not the field name, must match the payload.
     */
    public static GLGAccMaster JSON2GLGACCMASTER(JSONObject jObj){

        GLGAccMaster accMaster;

        if (jObj != null) {

            accMaster = new GLGAccMaster();

            accMaster.CO = Utils.JSON_String(jObj, "CO");
            // GLAccNo is read as an int here, while JSON2GLTXAN reads the same GLACCNO key into a
            // String; changing either type means checking every caller that compares or joins the
            // two records on this value.
            accMaster.GLAccNo = Utils.JSON_Int(jObj, "GLACCNO");
            accMaster.Description = Utils.JSON_String(jObj, "DESCRIPTION");

            accMaster.AccType = Utils.JSON_String(jObj, "ACCTYPE");
            accMaster.GLCategory = Utils.JSON_String(jObj, "GLCATEGORY");
            accMaster.AllowJnls = Utils.JSON_String(jObj, "ALLOWJNLS");
            accMaster.AllowVAT = Utils.JSON_String(jObj, "ALLOWVAT");
            accMaster.AllowCode = Utils.JSON_String(jObj, "ALLOWCODE");
            accMaster.ControlAcc = Utils.JSON_String(jObj, "CONTROLACC");

            accMaster.GroupDescription = Utils.JSON_String(jObj, "GROUPDESCRIPTION");
            accMaster.CAT_DESC = Utils.JSON_String(jObj, "CAT_DESC");

        } else{
            accMaster = null;
        }

        return accMaster;

    }

    /**
     * Builds one general ledger transaction line with its debit, credit and amount values.
     */
    public static GLTXAN JSON2GLTXAN(JSONObject jObj){

        GLTXAN gltxan;

        if (jObj != null) {

            gltxan = new GLTXAN();
            // GLACCNO is kept as a String in this record, unlike GLGAccMaster.GLAccNo, so matching
            // a transaction to its account needs a conversion on one side.
            gltxan.GLACCNO = Utils.JSON_String(jObj,"GLACCNO");
            gltxan.NAME = Utils.JSON_String(jObj,"NAME");

            gltxan.GLTRACE = Utils.JSON_String(jObj,"GLTRACE");
            gltxan.DEBIT = Utils.JSON_Float(jObj,"DEBIT");
            gltxan.CREDIT = Utils.JSON_Float(jObj,"CREDIT");
            gltxan.AMOUNT = Utils.JSON_Float(jObj,"AMOUNT");

            gltxan.CAT_DESC = Utils.JSON_String(jObj,"CAT_DESC");
            gltxan.GROUPDESCRIPTION = Utils.JSON_String(jObj,"GROUPDESCRIPTION");

        }else{
            gltxan = null;
        }

        return gltxan;
    }

    /**
     * Builds a general ledger category, including the account number range it covers and its
     * display order.
     */
    public static GLCAT JSON2GLCATEGORY(JSONObject jObj){

        GLCAT glcategory;

        if (jObj != null) {

            glcategory = new GLCAT();

            glcategory.CO = Utils.JSON_String(jObj, "CO");
            glcategory.Description = Utils.JSON_String(jObj, "DESCRIPTION");
            glcategory.AccType = Utils.JSON_String(jObj, "ACCTYPE");
            glcategory.GLCategory = Utils.JSON_String(jObj, "GLCATEGORY");

            // DisplaySeq, FromAccount and ToAccount are read as ints, so the account range bounds
            // compare numerically with GLGAccMaster.GLAccNo rather than as text.
            glcategory.DisplaySeq = Utils.JSON_Int(jObj,"DISPLAYSEQ");
            glcategory.FromAccount = Utils.JSON_Int(jObj,"FROMACCOUNT");
            glcategory.ToAccount = Utils.JSON_Int(jObj,"TOACCOUNT");

        }else{
            glcategory = null;
        }

        return glcategory;
    }

    /**
     * Builds one debtor dispatch invoice record, reading the record id as an int and every other
     * field, dates and times included, as a String.
     */
    public static DEBDISPINV JSON2DEBDISPINV(JSONObject jObj){

        // Starting at null lets the single return serve both cases: a null JSON object skips the
        // block and the caller gets null back, as with the other converters that assign null in an
        // else branch.
        DEBDISPINV dispinv = null;

        if (jObj != null) {
            dispinv = new DEBDISPINV();

            // RECID is read into the lower-case recID field; the key, not the field name, is what
            // must match the payload.
            dispinv.recID = Utils.JSON_Int(jObj,"RECID");

            dispinv.CO = Utils.JSON_String(jObj,"CO");
            dispinv.BRANCH = Utils.JSON_String(jObj,"BRANCH");

            dispinv.TXTP = Utils.JSON_String(jObj,"TXTP");
            dispinv.DOCNO = Utils.JSON_String(jObj,"DOCNO");
            dispinv.ACCOUNT = Utils.JSON_String(jObj,"ACCOUNT");
            dispinv.NAME = Utils.JSON_String(jObj,"NAME");
            // DOCDATE, DTODATE and DTOTIME stay as Strings, so their format is whatever the
            // payload sends and no parsing happens here.
            dispinv.DOCDATE = Utils.JSON_String(jObj,"DOCDATE");

            dispinv.STATUS = Utils.JSON_String(jObj,"STATUS");
            dispinv.DTODATE = Utils.JSON_String(jObj,"DTODATE");
            dispinv.DTOTIME = Utils.JSON_String(jObj,"DTOTIME");
            dispinv.DTOUSER = Utils.JSON_String(jObj,"DTOUSER");
            dispinv.DTOMACID = Utils.JSON_String(jObj,"DTOMACID");

            dispinv.TELEPHONE = Utils.JSON_String(jObj,"TELEPHONE");
            dispinv.NOTES = Utils.JSON_String(jObj,"NOTES");

            // The record's ADDRESS1 to ADDRESS4 and POSTCODE fields are filled from the
            // DELIVERY-prefixed keys, so a payload carrying plain ADDRESS1 or POSTCODE keys leaves
            // these fields to whatever Utils.JSON_String returns for an absent key.
            dispinv.ADDRESS1 = Utils.JSON_String(jObj,"DELIVERYADDRESS1");
            dispinv.ADDRESS2 = Utils.JSON_String(jObj,"DELIVERYADDRESS2");
            dispinv.ADDRESS3 = Utils.JSON_String(jObj,"DELIVERYADDRESS3");
            dispinv.ADDRESS4 = Utils.JSON_String(jObj,"DELIVERYADDRESS4");

            dispinv.POSTCODE = Utils.JSON_String(jObj,"DELIVERYPOSTCODE");
        }

        return dispinv;
    }

}
