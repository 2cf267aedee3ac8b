/*
 * Turns JSON rows, keyed mostly by upper-case column names, into the app's model records, with one
 * static method per record type. Each method creates a new record and copies keys into its public
 * fields through Utils.JSON_String, Utils.JSON_Int, Utils.JSON_Float or Utils.JSON_Double, so
 * those helpers decide what a missing or badly typed key becomes. The methods share no state and
 * can be called in any order. The only outside values they read are the static company and branch
 * in GLOBAL_SESSION, which a few converters use in place of JSON fields, and the clock, which
 * stamps user records. A handful do more than copy: they fill a blank field from another field,
 * build a display title from two parts, or set a fixed status.
 */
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
import com.solrinix.genesis_core.model.DEBDISPDET;
import com.solrinix.genesis_core.model.DEBDISPHDR;
import com.solrinix.genesis_core.model.DispatchGrid;
import com.solrinix.genesis_core.model.WKSOrdCourier;
import com.solrinix.genesis_core.model.WKSOrdDetl;
import com.solrinix.genesis_core.model.WKSOrdLog;
import com.solrinix.genesis_core.model.WKSOrdParties;
import com.solrinix.genesis_core.model.WKSOrdSuppRepair;
import com.solrinix.genesis_core.model.WKSQuoteDetl;
import com.solrinix.genesis_core.model.WKSTechnician;
import com.solrinix.genesis_core.model.ComboItem;
import com.solrinix.genesis_core.model.DEBOnlineCustMst;
import com.solrinix.genesis_core.model.SVMTIMESHEETCATS;
import com.solrinix.genesis_core.model.WKSCheckListHdr;
import com.solrinix.genesis_core.model.WKSCourierMst;
import com.solrinix.genesis_core.model.WKSLocation;
import com.solrinix.genesis_core.model.WKSNotesTemplates;
import com.solrinix.genesis_core.model.WKSOrdCheckList;
import com.solrinix.genesis_core.model.WKSOrdDiary;
import com.solrinix.genesis_core.model.WKSOrdHdr;
import com.solrinix.genesis_core.model.WKSQuoteHdr;
import com.solrinix.genesis_core.model.WKSStatus;
import com.solrinix.genesis_core.model.WKSVehicles;
import com.solrinix.genesis_core.model.SVMJobDetails;
import com.solrinix.genesis_core.model.SVMJobHeader;
import com.solrinix.genesis_core.model.SVMTechBillCodes;
import com.solrinix.genesis_core.model.SVMTechMaster;
import com.solrinix.genesis_core.model.SVMTimeSheet;
import com.solrinix.genesis_core.model.SysBranch;
import com.solrinix.genesis_core.model.SysCompany;
import com.solrinix.genesis_core.model.SysTxTp;
import com.solrinix.genesis_core.model.VIPMembers;
import com.solrinix.genesis_core.model.CRDMASTER;
import com.solrinix.genesis_core.model.DEBBalance;
import com.solrinix.genesis_core.model.DEBMaster;
import com.solrinix.genesis_core.model.DEBTxan;
import com.solrinix.genesis_core.model.DEBContact;
import com.solrinix.genesis_core.model.DEBPREAUTH;
import com.solrinix.genesis_core.model.POSVoucher;
import com.solrinix.genesis_core.model.PURORDHeader;
import com.solrinix.genesis_core.model.PUROrdDet;
import com.solrinix.genesis_core.model.SysCardDevice;
import com.solrinix.genesis_core.model.SysTender;
import com.solrinix.genesis_core.model.DOCDetails;
import com.solrinix.genesis_core.model.TempPayments;
import com.solrinix.genesis_core.model.TempSerials;
import com.solrinix.genesis_core.model.DEBRecureDetl;
import com.solrinix.genesis_core.model.DEBRecureHdr;
import com.solrinix.genesis_core.model.DOCHeader;
import com.solrinix.genesis_core.model.STKGRVDScan;
import com.solrinix.genesis_core.model.STKGrvDetl;
import com.solrinix.genesis_core.model.STKDocDetail;
import com.solrinix.genesis_core.model.STKDocHead;
import com.solrinix.genesis_core.model.STKGRVHeader;
import com.solrinix.genesis_core.model.STKSerialMst;
import com.solrinix.genesis_core.model.STKTakeCounts;
import com.solrinix.genesis_core.model.STKTakeHead;
import com.solrinix.genesis_core.model.STKAltBarcodes;
import com.solrinix.genesis_core.model.STKBalance;
import com.solrinix.genesis_core.model.STKDailyStats;
import com.solrinix.genesis_core.model.STKKitMaster;
import com.solrinix.genesis_core.model.STKLIVE;
import com.solrinix.genesis_core.model.STKMonthlyStats;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.model.TakeStockFile;
import com.solrinix.genesis_core.model.CodeMaster;
import com.solrinix.genesis_core.model.GENFORMGROUP;
import com.solrinix.genesis_core.model.GENFORMURL;
import com.solrinix.genesis_core.model.GenApps;
import com.solrinix.genesis_core.model.POSTillMaster;
import com.solrinix.genesis_core.model.STKAdjReasons;
import com.solrinix.genesis_core.model.SYSWH;
import com.solrinix.genesis_core.model.StkLastSale;
import com.solrinix.genesis_core.model.SysNumbers;
import com.solrinix.genesis_core.model.SysSalesRep;
import com.solrinix.genesis_core.model.SysTax;
import com.solrinix.genesis_core.model.SysUser;
import java.util.Date;
import com.solrinix.genesis_core.model.ORDPickSlipDet;
import com.solrinix.genesis_core.model.ORDPickSlipHdr;
import com.solrinix.genesis_core.model.ORDPickSlipSerials;
import com.solrinix.genesis_core.model.POSVIPRewardDet;
import com.solrinix.genesis_core.model.PROMO_COMBO_HDR;
import com.solrinix.genesis_core.model.PROMO_COMBO_PRICE;
import com.solrinix.genesis_core.model.PROMO_CONTRACT_SUPPLIER;
import com.solrinix.genesis_core.model.PROMO_VARIANT_HDR;
import com.solrinix.genesis_core.model.PROMO_VARIANT_PRICE;
import com.solrinix.genesis_core.model.STKCprDet;
import com.solrinix.genesis_core.model.SysUserGroup;
import com.solrinix.genesis_core.model.CustomerMst;
import com.solrinix.genesis_core.model.DeliveryTrip;
import com.solrinix.genesis_core.model.DeliveryTripDetl;
import com.solrinix.genesis_core.model.DeliveryTripImage;
import com.solrinix.genesis_core.model.DeliveryTripLog;
import com.solrinix.genesis_core.model.DeliveryTripRetn;
import com.solrinix.genesis_core.model.FLTEMPLOYEES;
import com.solrinix.genesis_core.model.FLTVEHICLES;
import com.solrinix.genesis_core.model.genAP;
import com.solrinix.genesis_core.model.genRenewals;
import com.solrinix.genesis_core.model.vcAppStore;
import com.solrinix.genesis_core.model.vcAppStoreDevices;

/**
 * Static converters that build model records from JSON objects, one method
 * per record type. A null JSON object yields a null record.
 */
public class JSONObjectConvert {

    /**
     * Fills a POSDAILYSUMMARY from one day's totals object and reads all of its keys with
     * Utils.JSON_Float. That includes counts such as SLIPCNT, SLIPLINES, LBCUSTCNT and LBINVCNT,
     * so counts and money share one numeric type in this record. Nothing is derived: averages such
     * as SLIPAVGVALUE and ratios such as CASHSALEGP are stored as the server sent them, not worked
     * out from the sale and cost values beside them. Keys and field names match one to one, so a
     * new column needs one line with the same name on both sides.
     */
    public static POSDAILYSUMMARY JSON2POSDAILYSUMMARY(JSONObject jObj){

        // Declared without an initial value; Java's definite-assignment rule makes both the if and
        // the else branch set it before the single return below.
        POSDAILYSUMMARY dailysummary;

        if (jObj != null) {

            dailysummary = new POSDAILYSUMMARY();

            // First group, the CASHSALE values. Each line reads a different key into a different
            // field, so the order of these lines has no effect on the result.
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

            // CASHRETN group, read the same way as the cash sales above and kept in separate
            // fields, so sales and returns are never netted here.
            dailysummary.CASHRETNVAT  = Utils.JSON_Float(jObj, "CASHRETNVAT");
            dailysummary.CASHRETNCOSTEXCL  = Utils.JSON_Float(jObj, "CASHRETNCOSTEXCL");
            dailysummary.CASHRETNCOSTINCL = Utils.JSON_Float(jObj,"CASHRETNCOSTINCL");
            dailysummary.CASHRETNPRFT  = Utils.JSON_Float(jObj,"CASHRETNPRFT");
            dailysummary.CASHRETNGP  = Utils.JSON_Float(jObj,"CASHRETNGP");
            dailysummary.CASHRETNREBATES  = Utils.JSON_Float(jObj,"CASHRETNREBATES");

            // The ACCSALE and ACCRETN groups follow the same excl, incl, VAT, cost, profit, GP,
            // rebate and net GP pattern as the cash groups.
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
            // SLIPCNT is a count but goes through JSON_Float like the money fields rather than
            // JSON_Int, so code that wants a whole number must convert it.
            dailysummary.SLIPCNT = Utils.JSON_Float(jObj,"SLIPCNT");

            dailysummary.SLIPLINES = Utils.JSON_Float(jObj,"SLIPLINES");
            dailysummary.SLIPITEMCNT = Utils.JSON_Float(jObj,"SLIPITEMCNT");
            // SLIPAVGVALUE and SLIPAVGPROFIT are copied as sent; they are not computed here from
            // totals divided by SLIPCNT, so a zero SLIPCNT cannot cause a division here.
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
            // DEBBALGROUP1 to 3 and CRDBALGROUP1 to 3 are three numbered buckets each, copied as
            // sent and not summed.
            dailysummary.DEBBALGROUP1 = Utils.JSON_Float(jObj,"DEBBALGROUP1");
            dailysummary.DEBBALGROUP2  = Utils.JSON_Float(jObj,"DEBBALGROUP2");

            dailysummary.DEBBALGROUP3 = Utils.JSON_Float(jObj,"DEBBALGROUP3");
            dailysummary.CRDPAYMENTS = Utils.JSON_Float(jObj,"CRDPAYMENTS");
            dailysummary.CRDBALGROUP1  = Utils.JSON_Float(jObj,"CRDBALGROUP1");
            dailysummary.CRDBALGROUP2  = Utils.JSON_Float(jObj,"CRDBALGROUP2");
            dailysummary.CRDBALGROUP3 = Utils.JSON_Float(jObj,"CRDBALGROUP3");
            dailysummary.CASHONHAND  = Utils.JSON_Float(jObj,"CASHONHAND");

            // The GLG keys close the record: a bank total, the cash, cheque, card and voucher
            // clearing values and four numbered tender clearings, each read on its own.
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
            // A null input gives a null summary rather than one with every value zero, so a caller
            // can tell missing data apart from a day that really had no sales.
            dailysummary = null;
        }

        return dailysummary;
    }

    /**
     * Builds one MOSTSOLDSTOCK row. STOCKCODE and DESCRIPTION1 are text, NOOFBOX is the only
     * JSON_Int read, and the quantity, discount, totals, cost, profit, weight, dispatch and rebate
     * keys go through JSON_Float. LINKQTY and DISPATCHQTY are kept as separate values, and PROFIT
     * is taken as sent rather than worked out from LINETOTALEXCL minus TOTALCOSTEXCL.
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
            // NOOFBOX is read with JSON_Int here and in JSON2DETAILS. JSON2DEBDISPDET and
            // JSON2DISPATCHGRID read the same key with JSON_Float, so these records do not share
            // one type for box counts.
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
     * Maps one TOPDEBTORS row. ACCOUNT and NAME are text, DETAILLINES is the only int, and every
     * other key goes through JSON_Float. The tender split (CASH, CHEQUES, CREDITCARDS, VOUCHERS,
     * TRANSFERS, TENDERAMOUNT1 to 4), TENDERED, TENDERCHANGE and the rounding keys are the same
     * keys that JSON2DOCUMENT reads into DOCHeader. No check is made that the tenders add up to
     * TENDERED or FINALTOTAL.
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

            // The tender amounts are stored side by side without cross-checks, e.g. CASH 60 and
            // CREDITCARDS 40 with TENDERED 90 are all kept as given.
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
     * Maps one TOPCREDITOR row. Apart from ACCOUNT and NAME, every key is a JSON_Float amount. The
     * DOC, GRV, INV, GRVTALLY, GRVRETURNS and TONNAGEREB keys are the same ones JSON2GRVHEADER
     * reads into STKGRVHeader. There they land in mixed-case fields such as GRVTallyExcl, while
     * here the field names stay upper-case, so code moving values between the two records has to
     * map names one by one.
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
     * Reads a GLGAccMaster row. Only GLACCNO is numeric, through JSON_Int. The flags ALLOWJNLS,
     * ALLOWVAT, ALLOWCODE and CONTROLACC stay as strings exactly as sent, so callers compare them
     * as text. Key names are upper-case while most field names are mixed-case, e.g. GLACCNO goes
     * to GLAccNo and GROUPDESCRIPTION to GroupDescription, but CAT_DESC keeps its key spelling.
     */
    public static GLGAccMaster JSON2GLGACCMASTER(JSONObject jObj){

        GLGAccMaster accMaster;

        if (jObj != null) {

            accMaster = new GLGAccMaster();

            accMaster.CO = Utils.JSON_String(jObj, "CO");
            // GLACCNO is an int on this record; JSON2GLTXAN reads the same key as text, and
            // JSON2SYSTENDER keeps its GLACNO as text too.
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
     * Maps a GLTXAN row. GLACCNO and GLTRACE are read as strings here, so matching a line to an
     * account from JSON2GLGACCMASTER, whose GLACCNO is an int, needs a conversion on one side.
     * DEBIT, CREDIT and AMOUNT are three independent JSON_Float reads. This method does not check
     * that AMOUNT equals DEBIT minus CREDIT or any other relation between them.
     */
    public static GLTXAN JSON2GLTXAN(JSONObject jObj){

        GLTXAN gltxan;

        if (jObj != null) {

            gltxan = new GLTXAN();
            gltxan.GLACCNO = Utils.JSON_String(jObj,"GLACCNO");
            gltxan.NAME = Utils.JSON_String(jObj,"NAME");

            gltxan.GLTRACE = Utils.JSON_String(jObj,"GLTRACE");
            gltxan.DEBIT = Utils.JSON_Float(jObj,"DEBIT");
            gltxan.CREDIT = Utils.JSON_Float(jObj,"CREDIT");
            gltxan.AMOUNT = Utils.JSON_Float(jObj,"AMOUNT");

            // CAT_DESC and GROUPDESCRIPTION are read under the same key names JSON2GLGACCMASTER
            // uses, so both records carry the same descriptive text for a category.
            gltxan.CAT_DESC = Utils.JSON_String(jObj,"CAT_DESC");
            gltxan.GROUPDESCRIPTION = Utils.JSON_String(jObj,"GROUPDESCRIPTION");

        }else{
            gltxan = null;
        }

        return gltxan;
    }

    /**
     * Builds a GLCAT row. DISPLAYSEQ, FROMACCOUNT and TOACCOUNT are ints, so the bounds sort and
     * compare numerically, e.g. FROMACCOUNT 1000 and TOACCOUNT 1999. The bounds are copied without
     * checking that FROMACCOUNT is not above TOACCOUNT. The text keys CO, DESCRIPTION, ACCTYPE and
     * GLCATEGORY use the same names as in JSON2GLGACCMASTER.
     */
    public static GLCAT JSON2GLCATEGORY(JSONObject jObj){

        GLCAT glcategory;

        if (jObj != null) {

            glcategory = new GLCAT();

            glcategory.CO = Utils.JSON_String(jObj, "CO");
            glcategory.Description = Utils.JSON_String(jObj, "DESCRIPTION");
            glcategory.AccType = Utils.JSON_String(jObj, "ACCTYPE");
            glcategory.GLCategory = Utils.JSON_String(jObj, "GLCATEGORY");

            // DISPLAYSEQ is an int, so sorting categories by it gives 2 before 10, which a text
            // sort would not.
            glcategory.DisplaySeq = Utils.JSON_Int(jObj,"DISPLAYSEQ");
            glcategory.FromAccount = Utils.JSON_Int(jObj,"FROMACCOUNT");
            glcategory.ToAccount = Utils.JSON_Int(jObj,"TOACCOUNT");

        }else{
            glcategory = null;
        }

        return glcategory;
    }

    /**
     * Maps a DEBDISPINV row. The local starts as null and is replaced only inside the if, so one
     * return covers both cases. RECID is the only int; DOCDATE, DTODATE and DTOTIME stay as text
     * in whatever format the server sends.
     */
    public static DEBDISPINV JSON2DEBDISPINV(JSONObject jObj){

        DEBDISPINV dispinv = null;

        if (jObj != null) {
            dispinv = new DEBDISPINV();

            // The record id field here is named recID, where most workshop records in this file
            // use RecID, so code copying ids between types must use the matching spelling.
            dispinv.recID = Utils.JSON_Int(jObj,"RECID");

            dispinv.CO = Utils.JSON_String(jObj,"CO");
            dispinv.BRANCH = Utils.JSON_String(jObj,"BRANCH");

            dispinv.TXTP = Utils.JSON_String(jObj,"TXTP");
            dispinv.DOCNO = Utils.JSON_String(jObj,"DOCNO");
            dispinv.ACCOUNT = Utils.JSON_String(jObj,"ACCOUNT");
            dispinv.NAME = Utils.JSON_String(jObj,"NAME");
            dispinv.DOCDATE = Utils.JSON_String(jObj,"DOCDATE");

            dispinv.STATUS = Utils.JSON_String(jObj,"STATUS");
            dispinv.DTODATE = Utils.JSON_String(jObj,"DTODATE");
            dispinv.DTOTIME = Utils.JSON_String(jObj,"DTOTIME");
            dispinv.DTOUSER = Utils.JSON_String(jObj,"DTOUSER");
            dispinv.DTOMACID = Utils.JSON_String(jObj,"DTOMACID");

            dispinv.TELEPHONE = Utils.JSON_String(jObj,"TELEPHONE");
            dispinv.NOTES = Utils.JSON_String(jObj,"NOTES");

            // The ADDRESS1 to ADDRESS4 fields are filled from the DELIVERYADDRESS keys, and
            // POSTCODE from DELIVERYPOSTCODE. JSON2DEBDISPHDR, by contrast, reads the plain
            // ADDRESS1 to ADDRESS4 and POSTCODE keys into fields with the same names.
            dispinv.ADDRESS1 = Utils.JSON_String(jObj,"DELIVERYADDRESS1");
            dispinv.ADDRESS2 = Utils.JSON_String(jObj,"DELIVERYADDRESS2");
            dispinv.ADDRESS3 = Utils.JSON_String(jObj,"DELIVERYADDRESS3");
            dispinv.ADDRESS4 = Utils.JSON_String(jObj,"DELIVERYADDRESS4");

            dispinv.POSTCODE = Utils.JSON_String(jObj,"DELIVERYPOSTCODE");
        }

        return dispinv;
    }

    /* ************************************************************************************************************************************************************
     *  DEBTORS DISPATCH
     */
    public static DEBDISPHDR JSON2DEBDISPHDR(JSONObject jsonObject) {
        // Builds a DEBDISPHDR header. RECID, DISPATCHNO, PRINTCOUNT, IBTNO and DETAILLINES are
        // ints. The rest are text, including DISPDATE and the DTO stamp fields, which stay in the
        // server's format. FROMBRANCH is the only field whose final value can differ from its key,
        // because of the fallback at the end.
        DEBDISPHDR debdisphdr = null;
        if (jsonObject != null) {
            debdisphdr = new DEBDISPHDR();
            debdisphdr.recID = Utils.JSON_Int(jsonObject,"RECID");
            debdisphdr.CO = Utils.JSON_String(jsonObject, "CO");
            debdisphdr.BRANCH=Utils.JSON_String(jsonObject,"BRANCH");
            debdisphdr.BRNAME=Utils.JSON_String(jsonObject,"BRNAME");
            debdisphdr.CONAME=Utils.JSON_String(jsonObject,"CONAME");

            debdisphdr.ACCOUNT=Utils.JSON_String(jsonObject,"ACCOUNT");
            debdisphdr.NAME=Utils.JSON_String(jsonObject,"NAME");
            debdisphdr.TXTP=Utils.JSON_String(jsonObject,"TXTP");
            debdisphdr.DOCNO=Utils.JSON_String(jsonObject,"DOCNO");

            // DISPATCHNO is read with JSON_Int here and in the line, grid, trip image, trip log
            // and trip detail converters, so dispatch numbers compare numerically across all of
            // them.
            debdisphdr.DISPATCHNO = Utils.JSON_Int(jsonObject, "DISPATCHNO");
            debdisphdr.DISPDATE=Utils.JSON_String(jsonObject,"DISPDATE");
            debdisphdr.PRINTCOUNT=Utils.JSON_Int(jsonObject,"PRINTCOUNT");

            debdisphdr.ADDRESS1 = Utils.JSON_String(jsonObject, "ADDRESS1");
            debdisphdr.ADDRESS2 = Utils.JSON_String(jsonObject, "ADDRESS2");
            debdisphdr.ADDRESS3 = Utils.JSON_String(jsonObject, "ADDRESS3");
            debdisphdr.ADDRESS4 = Utils.JSON_String(jsonObject, "ADDRESS4");
            debdisphdr.POSTCODE = Utils.JSON_String(jsonObject, "POSTCODE");

            debdisphdr.NOTES=Utils.JSON_String(jsonObject,"NOTES");
            debdisphdr.WH=Utils.JSON_String(jsonObject,"WH");
            debdisphdr.WHNAME=Utils.JSON_String(jsonObject,"WHNAME");
            // IBTNO is an int on this header; the two trip converters JSON2DeliveryTripRetn and
            // JSON2DeliveryTripDetl keep the same key as text.
            debdisphdr.IBTNO=Utils.JSON_Int(jsonObject,"IBTNO");
            debdisphdr.FROMBRANCH = Utils.JSON_String(jsonObject, "FROMBRANCH");
            debdisphdr.TOBRANCH = Utils.JSON_String(jsonObject, "TOBRANCH");
            debdisphdr.DTODATE = Utils.JSON_String(jsonObject, "DTODATE");
            debdisphdr.DTOTIME = Utils.JSON_String(jsonObject, "DTOTIME");
            debdisphdr.DTOUSER = Utils.JSON_String(jsonObject, "DTOUSER");
            debdisphdr.DTOMACID = Utils.JSON_String(jsonObject, "DTOMACID");
            debdisphdr.DETAILLINES = Utils.JSON_Int(jsonObject, "DETAILLINES");
            debdisphdr.AUTHUSER = Utils.JSON_String(jsonObject, "AUTHUSER");
            // A header sent with an empty FROMBRANCH takes its own BRANCH as the source branch,
            // e.g. BRANCH "01" with FROMBRANCH "" ends as FROMBRANCH "01", while a FROMBRANCH of
            // "03" is kept. This check runs after both fields are read; moving it above either
            // read would test or copy a value not yet filled.
            if(debdisphdr.FROMBRANCH.isEmpty()) {
                debdisphdr.FROMBRANCH = debdisphdr.BRANCH;
            }
        }
        return debdisphdr;
    }
    /**
     * Maps one DEBDISPDET line. RECID, DISPATCHNO and LINENO are ints; SQMBOX, QUANTITY, NOOFBOX,
     * WEIGHT, UNITS and the three dispatch quantities go through JSON_Float. INVQTY, DISPATCHQTY
     * and DISPATCHBALANCE are copied as sent. Unlike JSON2DISPATCHGRID, this converter leaves an
     * INVQTY of zero as zero.
     */
    public static DEBDISPDET JSON2DEBDISPDET(JSONObject jsonObject) {
        DEBDISPDET debdispdet = null;
        if (jsonObject != null) {
            debdispdet = new DEBDISPDET();
            debdispdet.recID = Utils.JSON_Int(jsonObject,"RECID");
            debdispdet.CO = Utils.JSON_String(jsonObject,"CO");
            debdispdet.BRANCH=Utils.JSON_String(jsonObject,"BRANCH");

            debdispdet.TXTP=Utils.JSON_String(jsonObject,"TXTP");
            debdispdet.DOCNO=Utils.JSON_String(jsonObject,"DOCNO");

            debdispdet.DISPATCHNO=Utils.JSON_Int(jsonObject,"DISPATCHNO");
            debdispdet.LINENO=Utils.JSON_Int(jsonObject,"LINENO");

            debdispdet.STOCKCODE=Utils.JSON_String(jsonObject,"STOCKCODE");
            debdispdet.LINKCODE=Utils.JSON_String(jsonObject,"LINKCODE");
            debdispdet.DESCRIPTION1=Utils.JSON_String(jsonObject,"DESCRIPTION1");
            debdispdet.DESCRIPTION2=Utils.JSON_String(jsonObject,"DESCRIPTION2");
            debdispdet.TILEITEM=Utils.JSON_String(jsonObject,"TILEITEM");
            debdispdet.SQMBOX=Utils.JSON_Float(jsonObject,"SQMBOX");
            debdispdet.QUANTITY=Utils.JSON_Float(jsonObject,"QUANTITY");
            debdispdet.NOOFBOX=Utils.JSON_Float(jsonObject,"NOOFBOX");
            debdispdet.WEIGHT=Utils.JSON_Float(jsonObject,"WEIGHT");
            debdispdet.UNITS=Utils.JSON_Float(jsonObject,"UNITS");

            debdispdet.WH=Utils.JSON_String(jsonObject,"WH");
            debdispdet.INVQTY=Utils.JSON_Float(jsonObject,"INVQTY");
            debdispdet.DISPATCHQTY=Utils.JSON_Float(jsonObject,"DISPATCHQTY");
            // DISPATCHBALANCE is not recomputed as INVQTY minus DISPATCHQTY, e.g. 10 invoiced with
            // 4 dispatched keeps whatever balance the server sent.
            debdispdet.DISPATCHBALANCE=Utils.JSON_Float(jsonObject,"DISPATCHBALANCE");
        }
        return debdispdet;
    }
    /**
     * Builds a DispatchGrid row from the same line keys as JSON2DEBDISPDET, plus STOCKTYPE,
     * DISPATCHWH and QTYDECIMAL. WH and DISPATCHWH are two separate warehouse codes, and neither
     * is copied into the other when blank.
     */
    public static DispatchGrid JSON2DISPATCHGRID(JSONObject jsonObject) {
        DispatchGrid dispatchGrid = null;
        if (jsonObject != null) {
            dispatchGrid = new DispatchGrid();
            dispatchGrid.recID = Utils.JSON_Int(jsonObject,"RECID");
            dispatchGrid.CO = Utils.JSON_String(jsonObject,"CO");
            dispatchGrid.BRANCH=Utils.JSON_String(jsonObject,"BRANCH");

            dispatchGrid.TXTP=Utils.JSON_String(jsonObject,"TXTP");
            dispatchGrid.DOCNO=Utils.JSON_String(jsonObject,"DOCNO");

            dispatchGrid.DISPATCHNO=Utils.JSON_Int(jsonObject,"DISPATCHNO");
            dispatchGrid.LINENO=Utils.JSON_Int(jsonObject,"LINENO");

            dispatchGrid.STOCKCODE=Utils.JSON_String(jsonObject,"STOCKCODE");
            dispatchGrid.LINKCODE=Utils.JSON_String(jsonObject,"LINKCODE");
            dispatchGrid.STOCKTYPE=Utils.JSON_String(jsonObject,"STOCKTYPE");
            dispatchGrid.DESCRIPTION1=Utils.JSON_String(jsonObject,"DESCRIPTION1");
            dispatchGrid.DESCRIPTION2=Utils.JSON_String(jsonObject,"DESCRIPTION2");
            dispatchGrid.TILEITEM=Utils.JSON_String(jsonObject,"TILEITEM");
            dispatchGrid.SQMBOX=Utils.JSON_Float(jsonObject,"SQMBOX");
            dispatchGrid.QUANTITY=Utils.JSON_Float(jsonObject,"QUANTITY");
            dispatchGrid.UNITS=Utils.JSON_Float(jsonObject,"UNITS");

            dispatchGrid.WH=Utils.JSON_String(jsonObject,"WH");
            dispatchGrid.DISPATCHWH=Utils.JSON_String(jsonObject,"DISPATCHWH");
            dispatchGrid.INVQTY=Utils.JSON_Float(jsonObject,"INVQTY");
            dispatchGrid.DISPATCHQTY=Utils.JSON_Float(jsonObject,"DISPATCHQTY");
            dispatchGrid.DISPATCHBALANCE=Utils.JSON_Float(jsonObject,"DISPATCHBALANCE");

            dispatchGrid.NOOFBOX=Utils.JSON_Float(jsonObject,"NOOFBOX");
            dispatchGrid.WEIGHT=Utils.JSON_Float(jsonObject,"WEIGHT");
            // QTYDECIMAL goes through JSON_Float here. JSON2GRVDET, JSON2STOCK and JSON2LASTSTOCK
            // read the same key with JSON_Int.
            dispatchGrid.QTYDECIMAL=Utils.JSON_Float(jsonObject,"QTYDECIMAL");

            // A row whose INVQTY is exactly 0 takes QUANTITY as its invoiced quantity, e.g. INVQTY
            // 0 with QUANTITY 12 gives INVQTY 12, while INVQTY 5 stays 5. The test must follow
            // both reads. DISPATCHBALANCE is not updated to match the substituted INVQTY.
            if(dispatchGrid.INVQTY==0){dispatchGrid.INVQTY=dispatchGrid.QUANTITY;}

        }
        return dispatchGrid;
    }
    /* ************************************************************************************************************************************************************
    *  WORKSHOP
    */
    public static WKSTechnician JSON2WKSTECH(JSONObject jsonObject) {
        // Maps a WKSTechnician. RECID is the only int; TECHCODE, TECHNAME, TECHTYPE, CELLNO, EMAIL
        // and GENUSERCODE are text. JSON2SVMTECHMSTER builds a similar technician record but reads
        // CELLPHONE, EMAILADDY and GENESISUSERCODE instead, so JSON meant for one of these
        // converters leaves those fields to the helper defaults in the other.
        WKSTechnician wksTechnician = null;
        if (jsonObject != null) {
            wksTechnician = new WKSTechnician();
            wksTechnician.RecID=Utils.JSON_Int(jsonObject,"RECID");
            wksTechnician.CO=Utils.JSON_String(jsonObject,"CO");
            wksTechnician.Branch=Utils.JSON_String(jsonObject,"BRANCH");
            wksTechnician.TechCode=Utils.JSON_String(jsonObject,"TECHCODE");
            wksTechnician.TechName=Utils.JSON_String(jsonObject,"TECHNAME");
            wksTechnician.TechType=Utils.JSON_String(jsonObject,"TECHTYPE");
            wksTechnician.CellNo=Utils.JSON_String(jsonObject,"CELLNO");
            wksTechnician.EMail=Utils.JSON_String(jsonObject,"EMAIL");
            wksTechnician.GenUserCode=Utils.JSON_String(jsonObject,"GENUSERCODE");
        }
        return wksTechnician;
    }
    /**
     * Maps one WKSOrdCourier entry on a workshop order. WKSNO and LINENO place it on the order,
     * and COURIERCODE is the same key JSON2WKSCOURIERMST reads for the courier itself. RECID and
     * LINENO are the only ints. SENDRECEIVE, WAYBILLNO, STATUS and the TRANDATE, COLLECTDATE and
     * COLLECTTIME values stay as text, so no date parsing happens here.
     */
    public static WKSOrdCourier JSON2WKSORDCOURIER(JSONObject jsonObject) {
        WKSOrdCourier data = null;
        if (jsonObject != null) {
            data = new WKSOrdCourier();
            data.RecID=Utils.JSON_Int(jsonObject,"RECID");
            data.CO=Utils.JSON_String(jsonObject,"CO");
            data.Branch=Utils.JSON_String(jsonObject,"BRANCH");

            data.WKSNo=Utils.JSON_String(jsonObject,"WKSNO");
            data.ONLAccount=Utils.JSON_String(jsonObject,"ONLACCOUNT");
            data.LineNo=Utils.JSON_Int(jsonObject,"LINENO");
            data.CourierCode=Utils.JSON_String(jsonObject,"COURIERCODE");
            data.SendReceive=Utils.JSON_String(jsonObject,"SENDRECEIVE");
            data.WaybillNo=Utils.JSON_String(jsonObject,"WAYBILLNO");
            data.Status=Utils.JSON_String(jsonObject,"STATUS");
            data.TranDate=Utils.JSON_String(jsonObject,"TRANDATE");
            data.CollectDate=Utils.JSON_String(jsonObject,"COLLECTDATE");
            data.CollectTime=Utils.JSON_String(jsonObject,"COLLECTTIME");
            data.SuppOrdNo=Utils.JSON_String(jsonObject,"SUPPORDNO");
            data.Reference=Utils.JSON_String(jsonObject,"REFERENCE");
            data.Comments=Utils.JSON_String(jsonObject,"COMMENTS");
            data.Notes=Utils.JSON_String(jsonObject,"NOTES");
        }
        return data;
    }
    /**
     * Maps one workshop order line. The price, discount, VAT, total, cost and profit keys are
     * separate JSON_Float reads, so the record holds whatever the server computed; LINETOTALINCL
     * is not rebuilt from QUANTITY times PRICEINCL. DISCOUNTTYPE is text and DISCOUNTVALUE a
     * number, and how they combine is left to the code that uses them. JSON2WKSQUOTEDETL reads the
     * same line keys except LOCNCODE, TECHCODE and SUPERVISOR.
     */
    public static WKSOrdDetl JSON2WKSORDDETL(JSONObject jsonObject) {
        WKSOrdDetl wksOrdDetl = null;
        if (jsonObject != null) {
            wksOrdDetl = new WKSOrdDetl();
            wksOrdDetl.RecID=Utils.JSON_Int(jsonObject,"RECID");
            wksOrdDetl.CO=Utils.JSON_String(jsonObject,"CO");
            wksOrdDetl.Branch=Utils.JSON_String(jsonObject,"BRANCH");

            wksOrdDetl.WKSNo=Utils.JSON_String(jsonObject,"WKSNO");
            wksOrdDetl.ONLAccount=Utils.JSON_String(jsonObject,"ONLACCOUNT");
            wksOrdDetl.LineNo=Utils.JSON_Int(jsonObject,"LINENO");
            wksOrdDetl.TranDate=Utils.JSON_String(jsonObject,"TRANDATE");
            wksOrdDetl.Notes=Utils.JSON_String(jsonObject,"NOTES");

            wksOrdDetl.WKSType=Utils.JSON_String(jsonObject,"WKSTYPE");
            wksOrdDetl.StockCode=Utils.JSON_String(jsonObject,"STOCKCODE");
            wksOrdDetl.LinkCode=Utils.JSON_String(jsonObject,"LINKCODE");
            wksOrdDetl.Description1=Utils.JSON_String(jsonObject,"DESCRIPTION1");
            wksOrdDetl.Description2=Utils.JSON_String(jsonObject,"DESCRIPTION2");

            // QUANTITY and LINKQTY are two independent quantities; neither is converted into the
            // other here.
            wksOrdDetl.Quantity=Utils.JSON_Float(jsonObject,"QUANTITY");
            wksOrdDetl.PriceExcl=Utils.JSON_Float(jsonObject,"PRICEEXCL");
            wksOrdDetl.PriceIncl=Utils.JSON_Float(jsonObject,"PRICEINCL");
            wksOrdDetl.DiscountType=Utils.JSON_String(jsonObject,"DISCOUNTTYPE");
            wksOrdDetl.DiscountValue=Utils.JSON_Float(jsonObject,"DISCOUNTVALUE");

            wksOrdDetl.LineDiscount=Utils.JSON_Float(jsonObject,"LINEDISCOUNT");
            wksOrdDetl.LineVAT=Utils.JSON_Float(jsonObject,"LINEVAT");
            wksOrdDetl.LineTotalExcl=Utils.JSON_Float(jsonObject,"LINETOTALEXCL");
            wksOrdDetl.LineTotalIncl=Utils.JSON_Float(jsonObject,"LINETOTALINCL");
            wksOrdDetl.LinkQty=Utils.JSON_Float(jsonObject,"LINKQTY");
            // VATCODE and VATRATE arrive side by side, and nothing checks that the rate belongs to
            // the code.
            wksOrdDetl.VATCode=Utils.JSON_String(jsonObject,"VATCODE");
            wksOrdDetl.VATRate=Utils.JSON_Float(jsonObject,"VATRATE");

            wksOrdDetl.CostExcl=Utils.JSON_Float(jsonObject,"COSTEXCL");
            wksOrdDetl.CostIncl=Utils.JSON_Float(jsonObject,"COSTINCL");
            wksOrdDetl.TotalCostExcl=Utils.JSON_Float(jsonObject,"TOTALCOSTEXCL");
            wksOrdDetl.TotalCostIncl=Utils.JSON_Float(jsonObject,"TOTALCOSTINCL");
            wksOrdDetl.Profit=Utils.JSON_Float(jsonObject,"PROFIT");

            wksOrdDetl.LocnCode=Utils.JSON_String(jsonObject,"LOCNCODE");
            wksOrdDetl.TechCode=Utils.JSON_String(jsonObject,"TECHCODE");
            wksOrdDetl.Supervisor=Utils.JSON_String(jsonObject,"SUPERVISOR");

            wksOrdDetl.SerialTrack=Utils.JSON_String(jsonObject,"SERIALTRACK");
        }
        return wksOrdDetl;
    }
    /**
     * Maps a quote line. It is placed on its quote by DOCNO and LINENO, where order lines from
     * JSON2WKSORDDETL use WKSNO. It has no location, technician or supervisor field. Prices,
     * discounts, VAT, totals, costs and profit are copied as sent, e.g. QUANTITY 2 at PRICEEXCL 50
     * keeps the server's LINETOTALEXCL rather than a recomputed 100.
     */
    public static WKSQuoteDetl JSON2WKSQUOTEDETL(JSONObject jsonObject) {
        WKSQuoteDetl wksQuoteDetl = null;
        if (jsonObject != null) {
            wksQuoteDetl = new WKSQuoteDetl();
            wksQuoteDetl.RecID=Utils.JSON_Int(jsonObject,"RECID");
            wksQuoteDetl.CO=Utils.JSON_String(jsonObject,"CO");
            wksQuoteDetl.Branch=Utils.JSON_String(jsonObject,"BRANCH");
            wksQuoteDetl.DOCNO=Utils.JSON_String(jsonObject,"DOCNO");

            wksQuoteDetl.ONLAccount=Utils.JSON_String(jsonObject,"ONLACCOUNT");
            wksQuoteDetl.LineNo=Utils.JSON_Int(jsonObject,"LINENO");
            wksQuoteDetl.TranDate=Utils.JSON_String(jsonObject,"TRANDATE");
            wksQuoteDetl.Notes=Utils.JSON_String(jsonObject,"NOTES");

            wksQuoteDetl.WKSType=Utils.JSON_String(jsonObject,"WKSTYPE");
            wksQuoteDetl.StockCode=Utils.JSON_String(jsonObject,"STOCKCODE");
            wksQuoteDetl.LinkCode=Utils.JSON_String(jsonObject,"LINKCODE");
            wksQuoteDetl.Description1=Utils.JSON_String(jsonObject,"DESCRIPTION1");
            wksQuoteDetl.Description2=Utils.JSON_String(jsonObject,"DESCRIPTION2");

            wksQuoteDetl.Quantity=Utils.JSON_Float(jsonObject,"QUANTITY");
            wksQuoteDetl.PriceExcl=Utils.JSON_Float(jsonObject,"PRICEEXCL");
            wksQuoteDetl.PriceIncl=Utils.JSON_Float(jsonObject,"PRICEINCL");
            wksQuoteDetl.DiscountType=Utils.JSON_String(jsonObject,"DISCOUNTTYPE");
            wksQuoteDetl.DiscountValue=Utils.JSON_Float(jsonObject,"DISCOUNTVALUE");

            wksQuoteDetl.LineDiscount=Utils.JSON_Float(jsonObject,"LINEDISCOUNT");
            wksQuoteDetl.LineVAT=Utils.JSON_Float(jsonObject,"LINEVAT");
            wksQuoteDetl.LineTotalExcl=Utils.JSON_Float(jsonObject,"LINETOTALEXCL");
            wksQuoteDetl.LineTotalIncl=Utils.JSON_Float(jsonObject,"LINETOTALINCL");
            wksQuoteDetl.LinkQty=Utils.JSON_Float(jsonObject,"LINKQTY");
            wksQuoteDetl.VATCode=Utils.JSON_String(jsonObject,"VATCODE");
            wksQuoteDetl.VATRate=Utils.JSON_Float(jsonObject,"VATRATE");

            wksQuoteDetl.CostExcl=Utils.JSON_Float(jsonObject,"COSTEXCL");
            wksQuoteDetl.CostIncl=Utils.JSON_Float(jsonObject,"COSTINCL");
            wksQuoteDetl.TotalCostExcl=Utils.JSON_Float(jsonObject,"TOTALCOSTEXCL");
            wksQuoteDetl.TotalCostIncl=Utils.JSON_Float(jsonObject,"TOTALCOSTINCL");
            wksQuoteDetl.Profit=Utils.JSON_Float(jsonObject,"PROFIT");

            wksQuoteDetl.SerialTrack=Utils.JSON_String(jsonObject,"SERIALTRACK");
        }
        return wksQuoteDetl;
    }
    /**
     * Maps a WKSOrdSuppRepair entry on a workshop order. The send and return legs each carry a
     * date, time and courier as separate strings, so a repair that has not come back simply has
     * whatever the helpers give for missing return keys. SERIALNO and SWOPSERIAL are both kept.
     * RECID and LINENO are ints.
     */
    public static WKSOrdSuppRepair JSON2WKSORDSUPPREPAIR(JSONObject jsonObject) {
        WKSOrdSuppRepair data = null;
        if (jsonObject != null) {
            data = new WKSOrdSuppRepair();
            data.RecID=Utils.JSON_Int(jsonObject,"RECID");
            data.CO=Utils.JSON_String(jsonObject,"CO");
            data.Branch=Utils.JSON_String(jsonObject,"BRANCH");
            data.WKSNo=Utils.JSON_String(jsonObject,"WKSNO");
            data.ONLAccount=Utils.JSON_String(jsonObject,"ONLACCOUNT");
            data.LineNo=Utils.JSON_Int(jsonObject,"LINENO");
            data.TranDate=Utils.JSON_String(jsonObject,"TRANDATE");
            data.Notes=Utils.JSON_String(jsonObject,"NOTES");
            data.Account=Utils.JSON_String(jsonObject,"ACCOUNT");
            data.Name=Utils.JSON_String(jsonObject,"NAME");
            data.SendDate=Utils.JSON_String(jsonObject,"SENDDATE");

            data.Status=Utils.JSON_String(jsonObject,"STATUS");
            data.SendTime=Utils.JSON_String(jsonObject,"SENDTIME");
            data.SendCourier=Utils.JSON_String(jsonObject,"SENDCOURIER");
            data.ReturnDate=Utils.JSON_String(jsonObject,"RETURNDATE");
            data.ReturnTime=Utils.JSON_String(jsonObject,"RETURNTIME");
            data.ReturnCourier=Utils.JSON_String(jsonObject,"RETURNCOURIER");

            data.SerialNo=Utils.JSON_String(jsonObject,"SERIALNO");
            data.SwopSerial=Utils.JSON_String(jsonObject,"SWOPSERIAL");
            data.RegNo=Utils.JSON_String(jsonObject,"REGNO");
            data.WorkDone=Utils.JSON_String(jsonObject,"WORKDONE");
            data.SuppDocNo=Utils.JSON_String(jsonObject,"SUPPDOCNO");

            // SUPPDOCTOTAL is the only amount on this record and is read with JSON_Float.
            data.SuppDocTotal=Utils.JSON_Float(jsonObject,"SUPPDOCTOTAL");
        }
        return data;
    }
    /**
     * Maps a WKSOrdParties entry attached to an order by WKSNO. RECID is the only int. NAME,
     * CONTACT, the four address lines, POSTCODE, the three phone keys, REFERENCE and EMAIL are
     * text. TELEPHONE1, TELEPHONE2 and CELLPHONE are separate fields, and none is copied into
     * another when blank.
     */
    public static WKSOrdParties JSON2WKSORDPARTIES(JSONObject jsonObject) {
        WKSOrdParties data = null;
        if (jsonObject != null) {
            data = new WKSOrdParties();
            data.RecID=Utils.JSON_Int(jsonObject,"RECID");
            data.CO=Utils.JSON_String(jsonObject,"CO");
            data.Branch=Utils.JSON_String(jsonObject,"BRANCH");
            data.WKSNo=Utils.JSON_String(jsonObject,"WKSNO");
            data.ONLAccount=Utils.JSON_String(jsonObject,"ONLACCOUNT");
            data.TranDate=Utils.JSON_String(jsonObject,"TRANDATE");
            data.Notes=Utils.JSON_String(jsonObject,"NOTES");
            data.Name=Utils.JSON_String(jsonObject,"NAME");
            data.Address1=Utils.JSON_String(jsonObject,"ADDRESS1");
            data.Contact=Utils.JSON_String(jsonObject,"CONTACT");

            data.Address2=Utils.JSON_String(jsonObject,"ADDRESS2");
            data.Address3=Utils.JSON_String(jsonObject,"ADDRESS3");
            data.Address4=Utils.JSON_String(jsonObject,"ADDRESS4");
            data.PostCode=Utils.JSON_String(jsonObject,"POSTCODE");
            data.TranDate=Utils.JSON_String(jsonObject,"TRANDATE");
            data.Telephone1=Utils.JSON_String(jsonObject,"TELEPHONE1");
            data.Telephone2=Utils.JSON_String(jsonObject,"TELEPHONE2");
            data.Cellphone=Utils.JSON_String(jsonObject,"CELLPHONE");
            data.Reference=Utils.JSON_String(jsonObject,"REFERENCE");
            data.EMail=Utils.JSON_String(jsonObject,"EMAIL");
        }
        return data;
    }
    /**
     * Maps a WKSOrdLog entry. RECID is the only int, and TRANDATE and TRANTIME are separate
     * strings. TXTP, LOCNCODE, TECHCODE and SUPERVISOR are kept as codes, so showing names needs
     * the location and technician records built by JSON2WKSLocation and JSON2WKSTECH.
     */
    public static WKSOrdLog JSON2WKSORDLOG(JSONObject jsonObject) {
        WKSOrdLog data = null;
        if (jsonObject != null) {
            data = new WKSOrdLog();
            data.RecID=Utils.JSON_Int(jsonObject,"RECID");
            data.CO=Utils.JSON_String(jsonObject,"CO");
            data.Branch=Utils.JSON_String(jsonObject,"BRANCH");
            data.WKSNo=Utils.JSON_String(jsonObject,"WKSNO");
            data.ONLAccount=Utils.JSON_String(jsonObject,"ONLACCOUNT");

            data.TranDate=Utils.JSON_String(jsonObject,"TRANDATE");
            data.Notes=Utils.JSON_String(jsonObject,"NOTES");
            data.TranDate=Utils.JSON_String(jsonObject,"TRANDATE");
            data.TxTp=Utils.JSON_String(jsonObject,"TXTP");
            data.LocnCode=Utils.JSON_String(jsonObject,"LOCNCODE");
            data.TechCode=Utils.JSON_String(jsonObject,"TECHCODE");
            data.TranTime=Utils.JSON_String(jsonObject,"TRANTIME");
            data.Supervisor=Utils.JSON_String(jsonObject,"SUPERVISOR");

        }
        return data;
    }

    /**
     * Maps a workshop order header. Unlike the line and log converters, it reads the names
     * LOCNNAME and TECHNAME next to their codes, and CHECKLISTNAME next to CHECKLISTCODE, so the
     * header holds both without a lookup. RECID is the only int. TOTALEXCL, TOTALINCL and TOTALVAT
     * are copied as sent, not summed from lines built by JSON2WKSORDDETL.
     */
    public static WKSOrdHdr JSON2WKSORDHDR(JSONObject aFile)
    {
        WKSOrdHdr aObj = null;
        if (aFile != null)
        {
            aObj = new WKSOrdHdr();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.TranDate = Utils.JSON_String(aFile,"TRANDATE");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.WKSNo = Utils.JSON_String(aFile,"WKSNO");
            aObj.ONLAccount = Utils.JSON_String(aFile,"ONLACCOUNT");
            aObj.Notes = Utils.JSON_String(aFile,"NOTES");
            aObj.LocnCode = Utils.JSON_String(aFile,"LOCNCODE");
            aObj.TechCode = Utils.JSON_String(aFile,"TECHCODE");
            aObj.LocnName = Utils.JSON_String(aFile,"LOCNNAME");
            aObj.TechName = Utils.JSON_String(aFile,"TECHNAME");
            aObj.Supervisor = Utils.JSON_String(aFile,"SUPERVISOR");
            aObj.WKSType = Utils.JSON_String(aFile,"WKSTYPE");
            aObj.Name = Utils.JSON_String(aFile,"NAME");
            aObj.Address1 = Utils.JSON_String(aFile,"ADDRESS1");
            aObj.Address2 = Utils.JSON_String(aFile,"ADDRESS2");
            aObj.Address3 = Utils.JSON_String(aFile,"ADDRESS3");
            aObj.Address4 = Utils.JSON_String(aFile,"ADDRESS4");
            aObj.PostCode = Utils.JSON_String(aFile,"POSTCODE");
            aObj.Telephone = Utils.JSON_String(aFile,"TELEPHONE");
            aObj.Cellphone = Utils.JSON_String(aFile,"CELLPHONE");
            aObj.Contact = Utils.JSON_String(aFile,"CONTACT");
            aObj.EMail = Utils.JSON_String(aFile,"EMAIL");
            aObj.Reference = Utils.JSON_String(aFile,"REFERENCE");
            aObj.Status = Utils.JSON_String(aFile,"STATUS");
            // DELIVERYDATE, WARRANTYEXPDATE and the other dates stay as text, so comparing them
            // with today needs parsing first.
            aObj.DeliveryDate = Utils.JSON_String(aFile,"DELIVERYDATE");
            aObj.Warranty = Utils.JSON_String(aFile,"WARRANTY");
            aObj.WarrantyRef = Utils.JSON_String(aFile,"WARANTYREF");
            aObj.WarrantyExpDate = Utils.JSON_String(aFile,"WARRANTYEXPDATE");
            aObj.SerialNo = Utils.JSON_String(aFile,"SERIALNO");
            aObj.RegNo = Utils.JSON_String(aFile,"REGNO");
            aObj.DeliveryMethod = Utils.JSON_String(aFile,"DELIVERYMETHOD");
            aObj.Fault = Utils.JSON_String(aFile,"FAULT");
            aObj.Accessories = Utils.JSON_String(aFile,"ACCESSORIES");
            aObj.TotalExcl = Utils.JSON_Float(aFile,"TOTALEXCL");
            aObj.TotalIncl = Utils.JSON_Float(aFile,"TOTALINCL");
            aObj.TotalVAT = Utils.JSON_Float(aFile,"TOTALVAT");
            aObj.CheckListCode = Utils.JSON_String(aFile,"CHECKLISTCODE");
            aObj.CheckListName = Utils.JSON_String(aFile,"CHECKLISTNAME");
        }
        return aObj;
    }

    /**
     * Builds a quote header from the same customer, warranty, fault and total keys as
     * JSON2WKSORDHDR. It is identified by DOCNO instead of WKSNO and has no location, technician,
     * supervisor, delivery or check-list fields. RECID is the only int, and TOTALEXCL, TOTALINCL
     * and TOTALVAT are JSON_Float values taken as sent.
     */
    public static WKSQuoteHdr JSON2WKSQUOTEHDR(JSONObject aFile)
    {
        WKSQuoteHdr aObj = null;
        if (aFile != null)
        {
            aObj = new WKSQuoteHdr();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.TranDate = Utils.JSON_String(aFile,"TRANDATE");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.DOCNO = Utils.JSON_String(aFile,"DOCNO");
            aObj.ONLAccount = Utils.JSON_String(aFile,"ONLACCOUNT");
            aObj.Notes = Utils.JSON_String(aFile,"NOTES");
            aObj.WKSType = Utils.JSON_String(aFile,"WKSTYPE");
            aObj.Name = Utils.JSON_String(aFile,"NAME");
            aObj.Address1 = Utils.JSON_String(aFile,"ADDRESS1");
            aObj.Address2 = Utils.JSON_String(aFile,"ADDRESS2");
            aObj.Address3 = Utils.JSON_String(aFile,"ADDRESS3");
            aObj.Address4 = Utils.JSON_String(aFile,"ADDRESS4");
            aObj.PostCode = Utils.JSON_String(aFile,"POSTCODE");
            aObj.Telephone = Utils.JSON_String(aFile,"TELEPHONE");
            aObj.Cellphone = Utils.JSON_String(aFile,"CELLPHONE");
            aObj.Contact = Utils.JSON_String(aFile,"CONTACT");
            aObj.EMail = Utils.JSON_String(aFile,"EMAIL");
            aObj.Reference = Utils.JSON_String(aFile,"REFERENCE");
            aObj.Status = Utils.JSON_String(aFile,"STATUS");
            aObj.Warranty = Utils.JSON_String(aFile,"WARRANTY");
            aObj.WarrantyRef = Utils.JSON_String(aFile,"WARANTYREF");
            aObj.WarrantyExpDate = Utils.JSON_String(aFile,"WARRANTYEXPDATE");
            aObj.SerialNo = Utils.JSON_String(aFile,"SERIALNO");
            aObj.RegNo = Utils.JSON_String(aFile,"REGNO");
            aObj.Fault = Utils.JSON_String(aFile,"FAULT");
            aObj.Accessories = Utils.JSON_String(aFile,"ACCESSORIES");
            aObj.TotalExcl = Utils.JSON_Float(aFile,"TOTALEXCL");
            aObj.TotalIncl = Utils.JSON_Float(aFile,"TOTALINCL");
            aObj.TotalVAT = Utils.JSON_Float(aFile,"TOTALVAT");
        }
        return aObj;
    }

    /**
     * Maps a WKSCheckListHdr row. CHECKLISTCODE and CHECKLISTNAME identify the list, and
     * STOCKCODE, LINKCODE and WKSTYPE describe a stock item on it. RECID is the only int. QUANTITY
     * and the five price and total keys are JSON_Float reads that are not checked against each
     * other, e.g. QUANTITY 3 at PRICEEXCL 10 keeps the server's TOTALEXCL even if it is not 30.
     */
    public static WKSCheckListHdr JSON2WKSCHECKLISTHDR(JSONObject aFile)
    {
        WKSCheckListHdr aObj = null;
        if (aFile != null)
        {
            aObj = new WKSCheckListHdr();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.CheckListCode = Utils.JSON_String(aFile,"CHECKLISTCODE");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.CheckListName = Utils.JSON_String(aFile,"CHECKLISTNAME");
            aObj.Description1 = Utils.JSON_String(aFile,"DESCRIPTION1");
            aObj.Description2 = Utils.JSON_String(aFile,"DESCRIPTION2");
            aObj.StockCode = Utils.JSON_String(aFile,"STOCKCODE");
            aObj.LinkCode = Utils.JSON_String(aFile,"LINKCODE");
            aObj.WKSType = Utils.JSON_String(aFile,"WKSTYPE");
            aObj.Quantity = Utils.JSON_Float(aFile,"QUANTITY");
            aObj.PriceExcl = Utils.JSON_Float(aFile,"PRICEEXCL");
            aObj.PriceIncl = Utils.JSON_Float(aFile,"PRICEINCL");
            aObj.TotalExcl = Utils.JSON_Float(aFile,"TOTALEXCL");
            aObj.TotalIncl = Utils.JSON_Float(aFile,"TOTALINCL");
            aObj.TotalVAT = Utils.JSON_Float(aFile,"TOTALVAT");
        }
        return aObj;
    }

    /**
     * Maps a WKSOrdDiary entry. RECID is the only int. TITLE and NOTES hold the text, and
     * TRANDATE, ENTRYDATE, DUEDATE and COMPLETEDATE stay as plain strings, so any date arithmetic,
     * such as finding entries past DUEDATE, needs parsing after conversion.
     */
    public static WKSOrdDiary JSON2WKSORDDIARY(JSONObject aFile)
    {
        WKSOrdDiary aObj = null;
        if (aFile != null)
        {
            aObj = new WKSOrdDiary();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.WKSNo = Utils.JSON_String(aFile,"WKSNO");
            aObj.ONLAccount = Utils.JSON_String(aFile,"ONLACCOUNT");
            aObj.Notes = Utils.JSON_String(aFile,"NOTES");
            aObj.TranDate = Utils.JSON_String(aFile,"TRANDATE");
            aObj.EntryDate = Utils.JSON_String(aFile,"ENTRYDATE");
            aObj.DueDate = Utils.JSON_String(aFile,"DUEDATE");
            aObj.CompleteDate = Utils.JSON_String(aFile,"COMPLETEDATE");
            aObj.Title = Utils.JSON_String(aFile,"TITLE");
        }
        return aObj;
    }

    /**
     * Maps a workshop vehicle. EngineCapacity and FuelCapacity are JSON_Float, CURRENTKM,
     * LASTSERVICEKM and NEXTSERVICEKM are ints, and YEAR stays text. JSON2FLTVEHICLES reads its
     * FUELCAPACITY key with JSON_Int, so the two vehicle records do not share a type for fuel
     * capacity.
     */
    public static WKSVehicles JSON2WKSVEHICLE(JSONObject aFile)
    {
        WKSVehicles aObj = null;
        if (aFile != null)
        {
            aObj = new WKSVehicles();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.Status = Utils.JSON_String(aFile,"STATUS");
            aObj.Description = Utils.JSON_String(aFile,"DESCRIPTION");
            aObj.Make = Utils.JSON_String(aFile,"MAKE");
            aObj.Model = Utils.JSON_String(aFile,"MODEL");
            aObj.Year = Utils.JSON_String(aFile,"YEAR");
            aObj.RegNo = Utils.JSON_String(aFile,"REGNO");
            aObj.VINNo = Utils.JSON_String(aFile,"VINNO");
            aObj.EngineNo = Utils.JSON_String(aFile,"ENGINENO");
            aObj.EngineCapacity = Utils.JSON_Float(aFile,"ENGINCAPACITY");
            aObj.FuelType = Utils.JSON_String(aFile,"FUELTYPE");
            aObj.FuelCapacity = Utils.JSON_Float(aFile,"FUELCAPACITY");
            aObj.Gearbox = Utils.JSON_String(aFile,"GEARBOX");
            aObj.VehicleUsage = Utils.JSON_String(aFile,"VEHICLEUSAGE");
            aObj.MaintPlanBy = Utils.JSON_String(aFile,"MAINTPLANBY");
            aObj.MaintPlanNo = Utils.JSON_String(aFile,"MAINTPLANNO");
            aObj.MaintPlanExpDate = Utils.JSON_String(aFile,"MAINTPLANEXPDATE");
            // The kilometre values are copied as sent; nothing here works NEXTSERVICEKM out from
            // LASTSERVICEKM, e.g. 45000 and 60000 are both kept as given.
            aObj.CurrentKM = Utils.JSON_Int(aFile,"CURRENTKM");
            aObj.LastServiceDate = Utils.JSON_String(aFile,"LASTSERVICEDATE");
            aObj.LastServiceKM = Utils.JSON_Int(aFile,"LASTSERVICEKM");
            aObj.NextServiceDate = Utils.JSON_String(aFile,"NEXTSERVICEDATE");
            aObj.NextServiceKM = Utils.JSON_Int(aFile,"NEXTSERVICEKM");
        }
        return aObj;
    }

    /**
     * Maps a DEBOnlineCustMst row. Apart from RECID, every key is read as text, including
     * DATEJOINED, BIRTHDATE, the CREATE stamp, VERSION and the delivery address keys DELADDRESS1
     * to 4 with DELPOSTCODE. GENESISACCOUNT is stored in its own field beside ACCOUNT, so the two
     * account values stay apart.
     */
    public static DEBOnlineCustMst JSON2DEBONLINECUSTMST(JSONObject aFile)
    {
        DEBOnlineCustMst aObj = null;
        if (aFile != null)
        {
            aObj = new DEBOnlineCustMst();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.Status = Utils.JSON_String(aFile,"STATUS");
            aObj.Account = Utils.JSON_String(aFile,"ACCOUNT");
            aObj.Title = Utils.JSON_String(aFile,"TITLE");
            aObj.Name = Utils.JSON_String(aFile,"NAME");
            aObj.DelAddress1 = Utils.JSON_String(aFile,"DELADDRESS1");
            aObj.DelAddress2 = Utils.JSON_String(aFile,"DELADDRESS2");
            aObj.DelAddress3 = Utils.JSON_String(aFile,"DELADDRESS3");
            aObj.DelAddress4 = Utils.JSON_String(aFile,"DELADDRESS4");
            aObj.DelPostCode = Utils.JSON_String(aFile,"DELPOSTCODE");
            aObj.Telephone = Utils.JSON_String(aFile,"TELEPHONE");
            aObj.Fax = Utils.JSON_String(aFile,"FAX");
            aObj.Email = Utils.JSON_String(aFile,"EMAIL");
            aObj.CellPhone = Utils.JSON_String(aFile,"CELLPHONE");
            aObj.IDNo = Utils.JSON_String(aFile,"IDNO");
            aObj.DateJoined = Utils.JSON_String(aFile,"DATEJOINED");
            aObj.BirthDate = Utils.JSON_String(aFile,"BIRTHDATE");
            aObj.Gender = Utils.JSON_String(aFile,"GENDER");
            aObj.Area = Utils.JSON_String(aFile,"AREA");
            aObj.Region = Utils.JSON_String(aFile,"REGION");
            aObj.Route = Utils.JSON_String(aFile,"ROUTE");
            aObj.Suburb = Utils.JSON_String(aFile,"SUBURB");
            aObj.GenesisAccount = Utils.JSON_String(aFile,"GENESISACCOUNT");
            aObj.CreateDate = Utils.JSON_String(aFile,"CREATEDATE");
            aObj.CreateTime = Utils.JSON_String(aFile,"CREATETIME");
            aObj.CreateUser = Utils.JSON_String(aFile,"CREATEUSER");
            aObj.CreateMacID = Utils.JSON_String(aFile,"CREATEMACID");
            aObj.Version = Utils.JSON_String(aFile,"VERSION");
        }
        return aObj;
    }

    /**
     * Maps a WKSLocation: RECID as an int, and CO, BRANCH, LOCNCODE and DESCRIPTION as text.
     * LOCNCODE is the same key name the order header, order line and log converters read.
     */
    public static WKSLocation JSON2WKSLocation(JSONObject aFile)
    {
        WKSLocation aObj = null;
        if (aFile != null)
        {
            aObj = new WKSLocation();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.LocnCode = Utils.JSON_String(aFile,"LOCNCODE");
            aObj.Description = Utils.JSON_String(aFile,"DESCRIPTION");
        }
        return aObj;
    }

    /**
     * Maps a WKSStatus: RECID as an int, with STATUS, DESCRIPTION and SOURCE as text. STATUS is
     * the same key name read by the order, courier and repair converters in this file.
     */
    public static WKSStatus JSON2WKSStatus(JSONObject aFile)
    {
        WKSStatus aObj = null;
        if (aFile != null)
        {
            aObj = new WKSStatus();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.Status = Utils.JSON_String(aFile,"STATUS");
            aObj.Description = Utils.JSON_String(aFile,"DESCRIPTION");
            aObj.Source = Utils.JSON_String(aFile,"SOURCE");
        }
        return aObj;
    }

    /**
     * Maps a WKSNotesTemplates row: RECID as an int, and CO, BRANCH, NOTETYPE and NOTES as text
     * copied exactly as sent.
     */
    public static WKSNotesTemplates JSON2WKSNOTESTEMP(JSONObject aFile)
    {
        WKSNotesTemplates aObj = null;
        if (aFile != null)
        {
            aObj = new WKSNotesTemplates();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.NoteType = Utils.JSON_String(aFile,"NOTETYPE");
            aObj.Notes = Utils.JSON_String(aFile,"NOTES");
        }
        return aObj;
    }

    /**
     * Maps a WKSCourierMst entry. COURIERCODE is the key whose value JSON2WKSORDCOURIER carries on
     * each courier movement. RECID is the only int. The two phone keys, CELLPHONE, CONTACT, EMAIL,
     * the four address lines and POSTCODE are separate strings.
     */
    public static WKSCourierMst JSON2WKSCOURIERMST(JSONObject aFile)
    {
        WKSCourierMst aObj = null;
        if (aFile != null)
        {
            aObj = new WKSCourierMst();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.CourierCode = Utils.JSON_String(aFile,"COURIERCODE");
            aObj.Name = Utils.JSON_String(aFile,"NAME");
            aObj.Telephone1 = Utils.JSON_String(aFile,"TELEPHONE1");
            aObj.Telephone2 = Utils.JSON_String(aFile,"TELEPHONE2");
            aObj.Cellphone = Utils.JSON_String(aFile,"CELLPHONE");
            aObj.Contact = Utils.JSON_String(aFile,"CONTACT");
            aObj.EMail = Utils.JSON_String(aFile,"EMAIL");
            aObj.Address1 = Utils.JSON_String(aFile,"ADDRESS1");
            aObj.Address2 = Utils.JSON_String(aFile,"ADDRESS2");
            aObj.Address3 = Utils.JSON_String(aFile,"ADDRESS3");
            aObj.Address4 = Utils.JSON_String(aFile,"ADDRESS4");
            aObj.PostCode = Utils.JSON_String(aFile,"POSTCODE");
        }
        return aObj;
    }

    /**
     * Maps a WKSOrdCheckList entry on a workshop order. RECID and SEQNO are ints. CONDITION,
     * ACTIONS and DESCRIPTION are free text. NOOFITEMS and PARTSTOTAL both go through JSON_Float,
     * so an item count shares a numeric type with the money value beside it.
     */
    public static WKSOrdCheckList JSON2WKSORDCheckList(JSONObject aFile)
    {
        WKSOrdCheckList aObj = null;
        if (aFile != null)
        {
            aObj = new WKSOrdCheckList();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.WKSNo = Utils.JSON_String(aFile,"WKSNO");
            aObj.ONLAccount = Utils.JSON_String(aFile,"ONLACCOUNT");
            aObj.SeqNo = Utils.JSON_Int(aFile,"SEQNO");
            aObj.TranDate = Utils.JSON_String(aFile,"TRANDATE");
            aObj.WKSType = Utils.JSON_String(aFile,"WKSTYPE");
            aObj.Condition = Utils.JSON_String(aFile,"CONDITION");
            aObj.Actions = Utils.JSON_String(aFile,"ACTIONS");
            aObj.Description = Utils.JSON_String(aFile,"DESCRIPTION");
            aObj.NOOFITEMS = Utils.JSON_Float(aFile,"NOOFITEMS");
            aObj.PARTSTOTAL = Utils.JSON_Float(aFile,"PARTSTOTAL");
        }
        return aObj;
    }

    /**
     * Puts an image row into a generic ComboItem: RECID becomes recid, IMAGEDESC the title,
     * IMAGETYPE subtext1 and IMAGESIZE subtext2. JSON2TRIPIMG uses the same slots but takes its
     * title from NOTES, so code reading these items has to know which converter made them.
     */
    public static ComboItem JSON2SVMJOBIMG(JSONObject aFile)
    {
        ComboItem aObj = null;
        if (aFile != null)
        {
            aObj = new ComboItem();
            aObj.recid = Utils.JSON_Int(aFile,"RECID");
            aObj.title = Utils.JSON_String(aFile,"IMAGEDESC");
            aObj.subtext1 = Utils.JSON_String(aFile,"IMAGETYPE");
            aObj.subtext2 = Utils.JSON_String(aFile,"IMAGESIZE");
        }
        return aObj;
    }

    /**
     * Maps a row to a ComboItem with RECID as recid, DESCRIPTION as title and BUSLINECODE in
     * subtext1; the later subtext slots are not set here. JSON2SVMTIMESHEETCAT reads the same
     * BUSLINECODE key into BusLineCode.
     */
    public static ComboItem JSON2SVMLOB(JSONObject aFile)
    {
        ComboItem aObj = null;
        if (aFile != null)
        {
            aObj = new ComboItem();
            aObj.recid = Utils.JSON_Int(aFile, "RECID");
            aObj.title = Utils.JSON_String(aFile, "DESCRIPTION");
            aObj.subtext1 = Utils.JSON_String(aFile, "BUSLINECODE");
        }
        return aObj;
    }

    /**
     * Maps an SVMTIMESHEETCATS row. RECID is the only int; CATCODE, DESCRIPTION and BUSLINECODE
     * are text. BUSLINECODE is the key that JSON2SVMLOB places in subtext1.
     */
    public static SVMTIMESHEETCATS JSON2SVMTIMESHEETCAT(JSONObject aFile)
    {
        SVMTIMESHEETCATS aObj = null;
        if (aFile != null)
        {
            aObj = new SVMTIMESHEETCATS();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.CatCode = Utils.JSON_String(aFile,"CATCODE");
            aObj.Description = Utils.JSON_String(aFile,"DESCRIPTION");
            aObj.BusLineCode = Utils.JSON_String(aFile,"BUSLINECODE");
        }
        return aObj;
    }

    /**
     * Static converters that build model objects from JSON objects,
     * returning null when the input is null.
     */

    public static SVMTimeSheet JSON2SVMTIMESHEET(JSONObject source){
        // Maps an SVMTimeSheet entry with its job, technician, bill code, category, account and
        // contact details. RECID and JOBNO are ints, HOURS and BILLCODERATE are JSON_Float, and
        // the rest is text. Code-and-name pairs such as TECHCODE with TECHNAME and BILLCODE with
        // BILLCODENAME are read side by side, so the record holds both without a lookup.
        SVMTimeSheet ts = null;
        if(source != null){
            ts = new SVMTimeSheet();

            ts.RecID = Utils.JSON_Int(source, "RECID");
            ts.CO = Utils.JSON_String(source, "CO");
            ts.Branch = Utils.JSON_String(source, "BRANCH");
            ts.JobNo = Utils.JSON_Int(source, "JOBNO");
            ts.Notes = Utils.JSON_String(source, "NOTES");
            ts.DateLogged = Utils.JSON_String(source, "DATELOGGED");
            ts.TimeLogged = Utils.JSON_String(source, "TIMELOGGED");
            ts.TechCode = Utils.JSON_String(source, "TECHCODE");
            ts.TechName = Utils.JSON_String(source, "TECHNAME");
            ts.BillCode = Utils.JSON_String(source, "BILLCODE");
            ts.BillCodeName = Utils.JSON_String(source, "BILLCODENAME");
            ts.Category = Utils.JSON_String(source, "CATEGORY");
            ts.CategoryName = Utils.JSON_String(source, "CATEGORYNAME");
            ts.Account = Utils.JSON_String(source, "ACCOUNT");
            ts.Name = Utils.JSON_String(source, "NAME");
            ts.DateStarted = Utils.JSON_String(source, "DATESTARTED");
            ts.TimeStarted = Utils.JSON_String(source, "TIMESTARTED");
            ts.DateComplete = Utils.JSON_String(source, "DATECOMPLETE");
            ts.TimeComplete = Utils.JSON_String(source, "TIMECOMPLETE");
            // HOURS is numeric, while TOTALHOURS below is text, so the two cannot be added or
            // compared without converting TOTALHOURS first.
            ts.Hours = Utils.JSON_Float(source, "HOURS");
            ts.DTODate = Utils.JSON_String(source, "DTODATE");
            ts.DTOTime = Utils.JSON_String(source, "DTOTIME");
            ts.DTOUser = Utils.JSON_String(source, "DTOUSER");
            ts.DTOMacID = Utils.JSON_String(source, "DTOMACID");
            ts.TECHPHONE = Utils.JSON_String(source, "TECHPHONE");
            ts.TECHEMAIL = Utils.JSON_String(source, "TECHEMAIL");
            ts.LOBCODE = Utils.JSON_String(source, "LOBCODE");
            ts.LOBNAME = Utils.JSON_String(source, "LOBNAME");
            ts.JobType = Utils.JSON_String(source, "JOBTYPE");
            ts.JobTypeName = Utils.JSON_String(source, "JOBTYPENAME");
            ts.Contact = Utils.JSON_String(source, "CONTACT");
            ts.Cellphone = Utils.JSON_String(source, "CELLPHONE");

            // TotalHours comes through JSON_String, unlike Hours, so it holds the server's text
            // format unchanged.
            ts.TotalHours = Utils.JSON_String(source, "TOTALHOURS");

            ts.BILLCODEGROUP = Utils.JSON_String(source, "BILLCODEGROUP");
            ts.BILLCODEGROUPNAME = Utils.JSON_String(source, "BILLCODEGROUPNAME");
            // BILLCODERATE goes through JSON_Float here; JSON2SVMDETAILS reads the same key with
            // JSON_Double into BillCodeRate.
            ts.BILLCODERATE = Utils.JSON_Float(source, "BILLCODERATE");

        }
        return ts;
    }

    /**
     * Maps an SVMTechBillCodes row. TAXRATE and RATE go through JSON_Double rather than the
     * JSON_Float used across most of this file. DESCRIPTION1 and DESCRIPTION2 land in fields named
     * Description01 and Description02, and BILLDESC becomes CodeDescription. This converter reads
     * no RECID.
     */
    public static SVMTechBillCodes JSON2SVMTECHBILL(JSONObject source){
        SVMTechBillCodes b = null;
        if(source != null){
            b = new SVMTechBillCodes();
            b.CO = Utils.JSON_String(source, "CO");
            b.Branch = Utils.JSON_String(source, "BRANCH");
            b.StockCode = Utils.JSON_String(source, "STOCKCODE");
            b.BillCode = Utils.JSON_String(source, "BILLCODE");
            b.TravelCode = Utils.JSON_String(source, "TRAVELCODE");
            b.LinkCode = Utils.JSON_String(source, "LINKCODE");
            b.TechCode = Utils.JSON_String(source, "TECHCODE");
            b.TravelCode = Utils.JSON_String(source, "TRAVELCODE");
            b.StockType = Utils.JSON_String(source, "STOCKTYPE");
            b.Description01 = Utils.JSON_String(source, "DESCRIPTION1");
            b.Description02 = Utils.JSON_String(source, "DESCRIPTION2");
            b.TaxDesc = Utils.JSON_String(source, "TAXDESC");
            b.VATCode = Utils.JSON_String(source, "VATCODE");
            // TaxRate and Rate are separate reads; no price including tax is worked out from them
            // here.
            b.TaxRate = Utils.JSON_Double(source, "TAXRATE");
            b.Rate = Utils.JSON_Double(source, "RATE");
            b.TravelBillable = Utils.JSON_String(source, "TRAVELBILLABLE");
            b.CodeDescription = Utils.JSON_String(source, "BILLDESC");
        }
        return b;
    }

    /**
     * Maps one SVMJobDetails line. QUANTITY, PRICEEXCL, PRICEINCL, BILLCODERATE and TAXRATE go
     * through JSON_Double, and LINES, JOBNO and LINENUMBER through JSON_Int. The TIME and TRAVEL
     * keys stay text. Prices are copied as sent, so PRICEINCL is not derived from PRICEEXCL and
     * TAXRATE.
     */
    public static SVMJobDetails JSON2SVMDETAILS(JSONObject source){
        SVMJobDetails d = null;
        if(source != null){
            d = new SVMJobDetails();
            d.LINES = Utils.JSON_Int(source, "LINES");
            d.CO = Utils.JSON_String(source, "CO");
            d.Branch = Utils.JSON_String(source, "BRANCH");
            d.JobNo = Utils.JSON_Int(source, "JOBNO");
            d.LineNumber = Utils.JSON_Int(source, "LINENUMBER");
            d.StockCode = Utils.JSON_String(source, "STOCKCODE");
            d.BillCode = Utils.JSON_String(source, "BILLCODE");
            d.LinkCode = Utils.JSON_String(source, "LINKCODE");
            d.TechCode = Utils.JSON_String(source, "TECHCODE");
            d.TechName = Utils.JSON_String(source, "TECHNAME");
            d.SerialNo = Utils.JSON_String(source, "SERIALNO");
            d.Description1 = Utils.JSON_String(source, "DESCRIPTION1");
            d.Description2 = Utils.JSON_String(source, "DESCRIPTION2");
            // The field is named quantity in lower case, unlike the capitalised names around it,
            // so code setting it elsewhere must use that exact spelling.
            d.quantity = Utils.JSON_Double(source, "QUANTITY");
            d.PriceExcl = Utils.JSON_Double(source, "PRICEEXCL");
            d.PriceIncl = Utils.JSON_Double(source, "PRICEINCL");

            d.TimeBillable = Utils.JSON_String(source, "TIMEBILLABLE");
            d.TimeNonBillable = Utils.JSON_String(source, "TIMENONBILLABLE");
            d.TimeTotal = Utils.JSON_String(source, "TIMETOTAL");
            d.TravelBillable = Utils.JSON_String(source, "TRAVELBILLABLE");

            d.Notes = Utils.JSON_String(source, "NOTES");
            d.LOBCODE = Utils.JSON_String(source, "LOBCODE");
            d.LOBNAME = Utils.JSON_String(source, "LOBNAME");
            d.BillCodeRate = Utils.JSON_Double(source, "BILLCODERATE");
            d.TaxRate = Utils.JSON_Double(source, "TAXRATE");
            d.TRANDATE = Utils.JSON_String(source, "TRANDATE");

        }

        return d;
    }

    /**
     * Maps an SVMJobHeader. RECID, LINES, JOBNO and PRIORITY are ints. Everything else is text,
     * including the logged, scheduled and completed dates and times and the three time totals.
     * Code-and-name pairs such as JOBTYPE with JOBTYPENAME, LOGMETHOD with LOGMETHODNAME and
     * STATUS with STATUSNAME are read together, and TXTP with DOCNO name a document.
     */
    public static SVMJobHeader JSON2SVMHEADER(JSONObject source){
        SVMJobHeader h = null;
        if(source != null){
            h = new SVMJobHeader();
            h.RecID = Utils.JSON_Int(source, "RECID");
            h.LINES = Utils.JSON_Int(source, "LINES");
            h.CO = Utils.JSON_String(source, "CO");
            h.Branch = Utils.JSON_String(source, "BRANCH");
            h.JobNo = Utils.JSON_Int(source, "JOBNO");
            h.JobType = Utils.JSON_String(source, "JOBTYPE");
            h.JobTypeName = Utils.JSON_String(source, "JOBTYPENAME");
            h.TechCode = Utils.JSON_String(source, "TECHCODE");
            h.TechName = Utils.JSON_String(source, "TECHNAME");
            h.TechPhone = Utils.JSON_String(source, "TECHPHONE");
            h.TechEmail = Utils.JSON_String(source, "TECHEMAIL");
            h.Description = Utils.JSON_String(source, "DESCRIPTION");
            h.NOTES = Utils.JSON_String(source, "NOTES");
            h.DateLogged = Utils.JSON_String(source, "DATELOGGED");
            h.TimeLogged = Utils.JSON_String(source, "TIMELOGGED");
            h.LogMethod = Utils.JSON_String(source, "LOGMETHOD");
            h.LogMethodName = Utils.JSON_String(source, "LOGMETHODNAME");
            h.Status = Utils.JSON_String(source, "STATUS");
            h.Reference = Utils.JSON_String(source, "REFERENCE");
            h.StatusName = Utils.JSON_String(source, "STATUSNAME");

            // PRIORITY is an int, so priorities sort numerically, e.g. 2 before 10, which would
            // not hold if it were text like STATUS.
            h.Priority = Utils.JSON_Int(source, "PRIORITY");

            h.Account = Utils.JSON_String(source, "ACCOUNT");
            h.Name = Utils.JSON_String(source, "NAME");
            h.Contact = Utils.JSON_String(source, "CONTACT");
            h.ContactPhone = Utils.JSON_String(source, "CONTACTPHONE");
            h.ContactEmail = Utils.JSON_String(source, "CONTACTEMAIL");
            h.LOBCODE = Utils.JSON_String(source, "LOBCODE");
            h.LOBNAME = Utils.JSON_String(source, "LOBNAME");
            h.SCHEDULEDATE = Utils.JSON_String(source, "SCHEDULEDATE");
            h.SCHEDULETIME = Utils.JSON_String(source, "SCHEDULETIME");
            h.TimeCompleted = Utils.JSON_String(source, "TIMECOMPLETED");

            h.TimeBillable = Utils.JSON_String(source, "TIMEBILLABLE");
            h.TimeNonBillable = Utils.JSON_String(source, "TIMENONBILLABLE");
            // TIMEBILLABLE, TIMENONBILLABLE and TIMETOTAL are strings, so TIMETOTAL is not checked
            // against the sum of the other two.
            h.TimeTotal = Utils.JSON_String(source, "TIMETOTAL");

            h.TxTp = Utils.JSON_String(source, "TXTP");
            h.DocNo = Utils.JSON_String(source, "DOCNO");
            h.DateComplete = Utils.JSON_String(source, "DATECOMPLETE");
            h.TimeComplete = Utils.JSON_String(source, "TIMECOMPLETE");
        }

        return h;
    }

    /**
     * Maps an SVMTechMaster from TECHCODE, TECHNAME, SHORTNAME, CELLPHONE, EMAILADDY and
     * GENESISUSERCODE. Every value is text and no RECID is read, unlike the WKSTechnician built by
     * JSON2WKSTECH.
     */
    public static SVMTechMaster JSON2SVMTECHMSTER(JSONObject source){
        SVMTechMaster m = null;
        if(source != null){
            m = new SVMTechMaster();
            m.CO = Utils.JSON_String(source, "CO");
            m.Branch = Utils.JSON_String(source, "BRANCH");
            m.TechCode = Utils.JSON_String(source, "TECHCODE");
            m.TechName = Utils.JSON_String(source, "TECHNAME");
            m.ShortName = Utils.JSON_String(source, "SHORTNAME");
            m.CellPhone = Utils.JSON_String(source, "CELLPHONE");
            m.EMailAddy = Utils.JSON_String(source, "EMAILADDY");
            m.GenesisUserCode = Utils.JSON_String(source, "GENESISUSERCODE");
        }

        return m;
    }

    /**
     * Builds a ComboItem for an area and suburb row. POSTCODESTR, POSTCODEBOX, AREA and SUBURB
     * fill subtext1 to subtext4. The title then joins AREA and SUBURB with " - ", e.g. AREA
     * "North" and SUBURB "Park" give "North - Park". The parts stay in their own slots, so a
     * caller can read them back without splitting the title.
     */
    public static ComboItem JSON2AREA_CODES(JSONObject source){
        ComboItem c = null;
        if(source != null){
            c = new ComboItem();
            c.subtext1 = Utils.JSON_String(source, "POSTCODESTR");
            c.subtext2 = Utils.JSON_String(source, "POSTCODEBOX");
            c.subtext3 = Utils.JSON_String(source, "AREA");
            c.subtext4 = Utils.JSON_String(source, "SUBURB");

            // The title must be built after subtext3 and subtext4 are set; moving this line up
            // would join the fields' initial values instead of the JSON ones.
            c.title = c.subtext3+" - "+c.subtext4;
        }
        return c;
    }

    /**
     * Builds a ComboItem for a debtor area. The title joins AREA and DESCRIPTION with " - ", e.g.
     * "A1" and "Central" give "A1 - Central". SUBURB is kept in subtext3 but does not appear in
     * the title.
     */
    public static ComboItem JSON2DEBAREA(JSONObject source){
        ComboItem c = null;
        if(source != null){
            c = new ComboItem();
            c.subtext1 = Utils.JSON_String(source, "AREA");
            c.subtext2 = Utils.JSON_String(source, "DESCRIPTION");
            c.subtext3 = Utils.JSON_String(source, "SUBURB");

            // Built after subtext1 and subtext2 are filled, for the same reason as in
            // JSON2AREA_CODES.
            c.title = c.subtext1+" - "+c.subtext2;
        }
        return c;
    }

    /**
     * Same shape as JSON2DEBAREA but keyed by REGION. The title joins REGION and DESCRIPTION with
     * " - ", e.g. "R2 - Coast". AREA and PROVINCE go into subtext3 and subtext4 and do not appear
     * in the title.
     */
    public static ComboItem JSON2DEBREGION(JSONObject source){
        ComboItem c = null;
        if(source != null){
            c = new ComboItem();
            c.subtext1 = Utils.JSON_String(source, "REGION");
            c.subtext2 = Utils.JSON_String(source, "DESCRIPTION");
            c.subtext3 = Utils.JSON_String(source, "AREA");
            c.subtext4 = Utils.JSON_String(source, "PROVINCE");

            c.title = c.subtext1+" - "+c.subtext2;
        }
        return c;
    }

    /**
     * ComboItem for a VIP category. The title joins VIPCATCODE and DESCRIPTION with " - ", e.g.
     * "G1 - Gold". The code alone stays in subtext1, so a caller can get the code back from a
     * selected item without splitting the title.
     */
    public static ComboItem JSON2POSVIPCATEGORY(JSONObject source){
        ComboItem c = null;
        if(source != null){
            c = new ComboItem();
            c.subtext1 = Utils.JSON_String(source, "VIPCATCODE");
            c.subtext2 = Utils.JSON_String(source, "DESCRIPTION");

            c.title = c.subtext1+" - "+c.subtext2;
        }
        return c;
    }

    /**
     * Maps a VIPMembers row. RECID, BALANCE_POINTS, GAIN_POINTS and SWIPES are ints; the rest is
     * text, including DATEJOINED, BIRTHDATE and the card numbers. DEBACCOUNT is stored apart from
     * VIPNO, VIPCARDNO and VENDORCARDNO, and none of them is filled from another.
     */
    public static VIPMembers JSON2VIP_MEM(JSONObject source){
        VIPMembers m = null;

        if(source != null){
            m = new VIPMembers();
            m.RecID = Utils.JSON_Int(source, "RECID");
            m.VIPNo = Utils.JSON_String(source, "VIPNO");
            m.CO = Utils.JSON_String(source, "CO");
            m.SourceBranch = Utils.JSON_String(source, "SOURCEBRANCH");
            m.VIPCardNo = Utils.JSON_String(source, "VIPCARDNO");
            m.Name = Utils.JSON_String(source, "NAME");
            m.Title = Utils.JSON_String(source, "TITLE");
            m.Address1 = Utils.JSON_String(source, "ADDRESS1");
            m.Address2 = Utils.JSON_String(source, "ADDRESS2");
            m.Address3 = Utils.JSON_String(source, "ADDRESS3");
            m.Address4 = Utils.JSON_String(source, "ADDRESS4");
            m.PostCode = Utils.JSON_String(source, "POSTCODE");
            m.CellNo = Utils.JSON_String(source, "CELLNO");
            m.Telephone = Utils.JSON_String(source, "TELEPHONE");
            m.EMail = Utils.JSON_String(source, "EMAIL");
            m.DateJoined = Utils.JSON_String(source, "DATEJOINED");
            m.BirthDate = Utils.JSON_String(source, "BIRTHDATE");
            m.IDNo = Utils.JSON_String(source, "IDNO");
            m.Gender = Utils.JSON_String(source, "GENDER");
            m.Status = Utils.JSON_String(source, "STATUS");
            m.VIPPackCode = Utils.JSON_String(source, "VIPPACKCODE");
            m.VIPGradeCode = Utils.JSON_String(source, "VIPGRADECODE");
            m.VendorCardNo = Utils.JSON_String(source, "VENDORCARDNO");

            m.DEBAccount = Utils.JSON_String(source, "DEBACCOUNT");
            m.Area = Utils.JSON_String(source, "AREA");

            // Points are copied as sent; nothing checks that the balance matches the gains, so
            // BALANCE_POINTS 120 with GAIN_POINTS 40 keeps both values.
            m.BALANCE_POINTS = Utils.JSON_Int(source, "BALANCE_POINTS");
            m.GAIN_POINTS = Utils.JSON_Int(source, "GAIN_POINTS");
            m.SWIPES = Utils.JSON_Int(source, "SWIPES");
        }

        return m;
    }

    /**
     * Maps a SysBranch. Only RECID is numeric and is stored in recID. The name, short name, four
     * business address lines, phone, fax, email, category, type and LOYALTY values are text as
     * sent.
     */
    public static SysBranch JSON2BRANCH(JSONObject source){
        SysBranch br = null;

        if(source != null){
            br = new SysBranch();
            br.recID = Utils.JSON_Int(source, "RECID");
            br.Branch = Utils.JSON_String(source, "BRANCH");
            br.CO = Utils.JSON_String(source, "CO");
            br.BRName = Utils.JSON_String(source, "BRNAME");
            br.ShortName = Utils.JSON_String(source, "SHORTNAME");
            br.BRBusAddress1 = Utils.JSON_String(source, "BRBUSADDRESS1");
            br.BRBusAddress2 = Utils.JSON_String(source, "BRBUSADDRESS2");
            br.BRBusAddress3 = Utils.JSON_String(source, "BRBUSADDRESS3");
            br.BRBusAddress4 = Utils.JSON_String(source, "BRBUSADDRESS4");
            br.BRTel = Utils.JSON_String(source, "BRTEL");
            br.BRFax = Utils.JSON_String(source, "BRFAX");
            br.BREmail = Utils.JSON_String(source, "BREMAIL");
            br.BranchCategory = Utils.JSON_String(source, "BRANCHCATEGORY");
            br.BranchType = Utils.JSON_String(source, "BRANCHTYPE");
            br.Loyalty = Utils.JSON_String(source, "LOYALTY");
        }

        return br;
    }

    /**
     * Maps a SysTxTp. RECID is the only int. DRCR, APPLYTAX, ALLOWDISCOUNT and ALLOWGL stay as
     * text, so callers compare them as strings. MODCODE is also read by JSON2NUMBERS, and TXTP is
     * the key most document converters here carry.
     */
    public static SysTxTp JSON2TXTP(JSONObject source){
        SysTxTp tp = null;

        if(source != null){
            tp = new SysTxTp();
            tp.RecID = Utils.JSON_Int(source, "RECID");
            tp.ModCode = Utils.JSON_String(source, "MODCODE");
            tp.TxTp = Utils.JSON_String(source, "TXTP");
            tp.TxTpDesc = Utils.JSON_String(source, "TXTPDESC");
            tp.DrCr = Utils.JSON_String(source, "DRCR");
            tp.ApplyTax = Utils.JSON_String(source, "APPLYTAX");
            tp.ALLOWDISCOUNT = Utils.JSON_String(source, "ALLOWDISCOUNT");
            tp.AllowGL = Utils.JSON_String(source, "ALLOWGL");
            tp.TxTpType = Utils.JSON_String(source, "TXTPTYPE");
        }

        return tp;
    }

    /**
     * Maps a SysCompany: RECID as an int into recID, and the name, short name, four business
     * address lines, phone, fax, email, VAT and registration numbers and COGROUP as text.
     */
    public static SysCompany JSON2COMPANY(JSONObject source){
        SysCompany c = null;

        if(source != null){
            c = new SysCompany();
            c.recID = Utils.JSON_Int(source, "RECID");
            c.CO = Utils.JSON_String(source, "CO");
            c.CONAME = Utils.JSON_String(source, "CONAME");
            c.ShortName = Utils.JSON_String(source, "SHORTNAME");
            c.COBUSADDRESS1 = Utils.JSON_String(source, "COBUSADDRESS1");
            c.COBUSADDRESS2 = Utils.JSON_String(source, "COBUSADDRESS2");
            c.COBUSADDRESS3 = Utils.JSON_String(source, "COBUSADDRESS3");
            c.COBUSADDRESS4 = Utils.JSON_String(source, "COBUSADDRESS4");
            c.COPHONE = Utils.JSON_String(source, "COPHONE");
            c.COFAX = Utils.JSON_String(source, "COFAX");
            c.COEMAIL = Utils.JSON_String(source, "COEMAIL");
            c.COVATNO = Utils.JSON_String(source, "COVATNO");
            c.COREGNO = Utils.JSON_String(source, "COREGNO");
            c.COGroup = Utils.JSON_String(source, "COGROUP");
        }

        return c;
    }


    /**
     * Builds a DEBBalance and returns from inside the if, so the trailing return null is reached
     * only when the input is null. AP and PDC are ints. DCURR, D030 to D180 and DOVER go through
     * JSON_Float and are not summed, e.g. DCURR 100 and D030 50 stay two fields, and any total is
     * left to the caller.
     */
    static public DEBBalance JSON2DEBBALANCE(JSONObject obj)
    {
        if(obj != null)
        {
            DEBBalance ret = new DEBBalance();
            ret.recID = Utils.JSON_Int(obj, "RECID");
            ret.CO = Utils.JSON_String(obj, "CO");
            ret.Branch = Utils.JSON_String(obj, "BRANCH");
            ret.Account = Utils.JSON_String(obj, "ACCOUNT");
            ret.DebtorType = Utils.JSON_String(obj, "DEBTORTYPE");
            // AP is an int on this record, as in JSON2DEBTOR_TXAN, JSON2DETAILS and the GRV and
            // stock document converters.
            ret.AP = Utils.JSON_Int(obj, "AP");
            ret.DCurr = Utils.JSON_Float(obj, "DCURR");
            ret.D030 = Utils.JSON_Float(obj, "D030");
            ret.D060 = Utils.JSON_Float(obj, "D060");
            ret.D090 = Utils.JSON_Float(obj, "D090");
            ret.D120 = Utils.JSON_Float(obj, "D120");
            ret.D150 = Utils.JSON_Float(obj, "D150");
            ret.D180 = Utils.JSON_Float(obj, "D180");
            ret.DOver = Utils.JSON_Float(obj, "DOVER");
            ret.PDC = Utils.JSON_Int(obj, "PDC");

            return ret;
        }

        return null;
    }

    /**
     * Maps a CRDMASTER creditor. BALANCE, BCADJFACTOR, CRLIMIT, DEFAULTGP, DELIVERYBALANCE,
     * MONTHEND, TERMDISCOUNT and TERMFROMVALUE are JSON_Float; every other key, including the bank
     * and term codes, is text. JSON2DEBTOR reads MONTHEND, TERMDISCOUNT and TERMFROMVALUE as
     * strings, so creditor and debtor records do not share a type for them.
     */
    static public CRDMASTER JSON2CREDITOR(JSONObject obj)
    {
        if(obj != null)
        {
            CRDMASTER ret = new CRDMASTER();
            ret.CO = Utils.JSON_String(obj, "CO");
            ret.Branch =  Utils.JSON_String(obj, "BRANCH");
            ret.ACCOUNT =  Utils.JSON_String(obj, "ACCOUNT");
            ret.CrossOrder =  Utils.JSON_String(obj, "CROSSORDER");
            ret.NAME =  Utils.JSON_String(obj, "NAME");
            ret.VATNUMBER =  Utils.JSON_String(obj, "VATNUMBER");
            ret.BUSADDRESS1 =  Utils.JSON_String(obj, "BUSADDRESS1");
            ret.BUSADDRESS2 =  Utils.JSON_String(obj, "BUSADDRESS2");
            ret.BUSADDRESS3 =  Utils.JSON_String(obj, "BUSADDRESS3");
            ret.BUSADDRESS4 =  Utils.JSON_String(obj, "BUSADDRESS4");
            ret.BUSPOSTCODE =  Utils.JSON_String(obj, "BUSPOSTCODE");
            ret.POSTADDRESS1 =  Utils.JSON_String(obj, "POSTADDRESS1");
            ret.POSTADDRESS2 =  Utils.JSON_String(obj, "POSTADDRESS2");
            ret.POSTADDRESS3 =  Utils.JSON_String(obj, "POSTADDRESS3");
            ret.POSTADDRESS4 =  Utils.JSON_String(obj, "POSTADDRESS4");
            ret.POSTCODE =  Utils.JSON_String(obj, "POSTCODE");
            ret.TELEPHONE2 =  Utils.JSON_String(obj, "TELEPHONE2");
            ret.FAX =  Utils.JSON_String(obj, "FAX");
            ret.EMAIL =  Utils.JSON_String(obj, "EMAIL");
            ret.CELLPHONE =  Utils.JSON_String(obj, "CELLPHONE");
            ret.BILLTOACCOUNT=  Utils.JSON_String(obj, "BILLTOACCOUNT");
            ret.CONTACT =  Utils.JSON_String(obj, "CONTACT");
            ret.ACCOUNTTYPE =  Utils.JSON_String(obj, "ACCOUNTTYPE");
            ret.TELEPHONE =  Utils.JSON_String(obj, "TELEPHONE");
            ret.VATINDICATOR =  Utils.JSON_String(obj, "VATINDICATOR");
            ret.ALLOWRETURNS =  Utils.JSON_String(obj, "ALLOWRETURNS");
            ret.STATUS = Utils.JSON_String(obj, "STATUS");
            ret.Admin = Utils.JSON_String(obj, "ADMIN");
            ret.BANKACCNAME = Utils.JSON_String(obj, "BANKACCNAME");
            ret.BANKACCNO = Utils.JSON_String(obj, "BANKACCNO");
            ret.BANKBRANCHCODE = Utils.JSON_String(obj, "BANKBRANCHCODE");
            ret.BANKBRANCHNAME = Utils.JSON_String(obj, "BANKBRANCHNAME");
            ret.BANKNAME = Utils.JSON_String(obj, "BANKNAME");
            ret.BankAuth = Utils.JSON_String(obj, "BANKAUTH");
            ret.BankAuthBy = Utils.JSON_String(obj, "BANKAUTHBY");
            // BALANCE, CRLIMIT and DELIVERYBALANCE are independent reads; no available credit is
            // worked out, e.g. CRLIMIT 10000 with BALANCE 7500 stays as two fields.
            ret.BALANCE = Utils.JSON_Float(obj, "BALANCE");
            ret.BankUpdBy = Utils.JSON_String(obj, "BANKUPDBY");
            ret.BUYER = Utils.JSON_String(obj, "BUYER");
            ret.COMMSMTHD = Utils.JSON_String(obj, "COMMSMTHD");
            ret.CATEGORY = Utils.JSON_String(obj, "CATEGORY");
            ret.CATEGORY2 = Utils.JSON_String(obj, "CATEGORY2");
            ret.BCAdjFactor = Utils.JSON_Float(obj, "BCADJFACTOR");
            ret.BCAdjFrom = Utils.JSON_String(obj, "BCADJFROM");
            ret.BCAdjTo = Utils.JSON_String(obj, "BCADJTO");
            ret.BCPriceIncr = Utils.JSON_String(obj, "BCPRICEINCR");
            ret.CALMONTH = Utils.JSON_String(obj, "CALMONTH");
            ret.CRDSELITEMS = Utils.JSON_String(obj, "CRDSELITEMS");
            ret.CRLIMIT = Utils.JSON_Float(obj, "CRLIMIT");
            ret.GRVCREDPOST = Utils.JSON_String(obj, "GRVCREDPOST");
            ret.CURRENCY = Utils.JSON_String(obj, "CURRENCY");
            ret.DCSUPPLIER = Utils.JSON_String(obj, "DCSUPPLIER");
            ret.DEBACCOUNT = Utils.JSON_String(obj, "DEBACCOUNT");
            ret.DefaultGP = Utils.JSON_Float(obj, "DEFAULTGP");
            ret.DELIVERYBALANCE = Utils.JSON_Float(obj, "DELIVERYBALANCE");
            ret.DESTCO = Utils.JSON_String(obj, "DESTCO");
            ret.DESTBRANCH = Utils.JSON_String(obj, "DESTBRANCH");
            ret.PAYMTHD = Utils.JSON_String(obj, "PAYMTHD");
            ret.GenesisAccNo = Utils.JSON_String(obj, "GENESISACCNO");
            ret.GLNO = Utils.JSON_String(obj, "GLNO");
            ret.GROUPCODE = Utils.JSON_String(obj, "GROUPCODE");
            ret.GRVDOCTYPE = Utils.JSON_String(obj, "GRVDOCTYPE");
            ret.GRVProcess = Utils.JSON_String(obj, "GRVPROCESS");
            ret.GRVVATCalc = Utils.JSON_String(obj, "GRVVATCALC");
            ret.GRVVATIND = Utils.JSON_String(obj, "GRVVATIND");
            ret.MAINACCOUNT = Utils.JSON_String(obj, "MAINACCOUNT");
            ret.MONTHEND = Utils.JSON_Float(obj, "MONTHEND");
            ret.NOTEPAD = Utils.JSON_String(obj, "NOTEPAD");
            ret.OrderMandatory = Utils.JSON_String(obj, "OrderMandatory");
            ret.REASON = Utils.JSON_String(obj, "REASON");
            ret.SUPPACC = Utils.JSON_String(obj, "SUPPACC");
            ret.TERMCODE = Utils.JSON_String(obj, "TERMCODE");
            ret.TERMFROM = Utils.JSON_String(obj, "TERMFORM");
            ret.TERMDISCOUNT = Utils.JSON_Float(obj, "TERMDISCOUNT");
            ret.TERMFROMTYPE = Utils.JSON_String(obj, "TERMFROMTYPE");
            ret.TERMFROMVALUE = Utils.JSON_Float(obj, "TERMFROMVALUE");
            ret.TRADE = Utils.JSON_String(obj, "TRADE");

            return ret;
        }

        return null;
    }

    /**
     * Maps a DEBTxan transaction. GLACCNO, TXNO, AP, GLTRACE and DEALRANGEDAYS are ints. AMOUNT,
     * the VAT and discount amounts and rates, BALANCE, PAIDAMOUNT and the DCURR to DOVER buckets
     * are JSON_Float. Dates and codes are text. DRCR is kept as text beside AMOUNT and is not
     * applied to it here, so AMOUNT keeps the sign the server sent.
     */
    static public DEBTxan JSON2DEBTOR_TXAN(JSONObject obj)
    {
        if(obj != null)
        {
            DEBTxan ret = new DEBTxan();
            ret.RecID = Utils.JSON_Int(obj, "RECID");
            ret.CO = Utils.JSON_String(obj, "CO");
            ret.Branch = Utils.JSON_String(obj, "BRANCH");
            ret.Account = Utils.JSON_String(obj, "ACCOUNT");
            ret.DebtorType = Utils.JSON_String(obj, "DEBTORTYPE");
            ret.SubAccount = Utils.JSON_String(obj, "SUBACCOUNT");
            ret.SourceBranch = Utils.JSON_String(obj, "SOURCEBRANCH");
            ret.GLAccNo = Utils.JSON_Int(obj, "GLACCNO");
            ret.TxNo = Utils.JSON_Int(obj, "TXNO");
            ret.TranDate = Utils.JSON_String(obj, "TRANDATE");
            ret.AP = Utils.JSON_Int(obj, "AP");
            ret.DocType = Utils.JSON_String(obj, "DOCTYPE");
            ret.DocNo = Utils.JSON_String(obj, "DOCNO");
            ret.Reference = Utils.JSON_String(obj, "REFERENCE");
            ret.TxTp = Utils.JSON_String(obj, "TXTP");
            ret.TxTpDesc = Utils.JSON_String(obj, "TXTPDESC");
            ret.Details = Utils.JSON_String(obj, "DETAILS");
            // AMOUNT, VATAMOUNT and BALANCE are separate reads, e.g. AMOUNT 115 with VATAMOUNT 15
            // is not checked against a VAT rate.
            ret.Amount = Utils.JSON_Float(obj, "AMOUNT");
            ret.DrCr = Utils.JSON_String(obj, "DRCR");
            ret.VATAmount = Utils.JSON_Float(obj, "VATAMOUNT");
            ret.VATRate = Utils.JSON_Float(obj, "VATRATE");
            ret.VATCode = Utils.JSON_String(obj, "VATCODE");
            ret.Balance = Utils.JSON_Float(obj, "BALANCE");
            ret.DCurr = Utils.JSON_Float(obj, "DCURR");
            ret.D030 = Utils.JSON_Float(obj, "D030");
            ret.D060 = Utils.JSON_Float(obj, "D060");
            ret.D090 = Utils.JSON_Float(obj, "D090");
            ret.D120 = Utils.JSON_Float(obj, "D120");
            ret.D150 = Utils.JSON_Float(obj, "D150");
            ret.D180 = Utils.JSON_Float(obj, "D180");
            ret.DOver = Utils.JSON_Float(obj, "DOVER");
            ret.BaseDocType = Utils.JSON_String(obj, "BASEDOCTYPE");
            ret.BaseDocNo = Utils.JSON_String(obj, "BASEDOCNO");
            ret.BaseDocDate = Utils.JSON_String(obj, "BASEDOCDATE");
            ret.Discount = Utils.JSON_Float(obj, "DISCOUNT");
            ret.DiscVATRate = Utils.JSON_Float(obj, "DISCVATRATE");
            ret.DiscVATAmount = Utils.JSON_Float(obj, "DISCVATAMOUNT");
            ret.TermCode = Utils.JSON_String(obj, "TERMCODE");
            ret.PaymentDue = Utils.JSON_String(obj, "PAYMENTDUE");
            ret.PaymentMethod = Utils.JSON_String(obj, "PAYMENTMETHOD");
            ret.PaymentRef = Utils.JSON_String(obj, "PAYMENTREF");
            ret.PaidAmount = Utils.JSON_Float(obj, "PAIDAMOUNT");
            ret.PaymentStatus = Utils.JSON_String(obj, "PAYMENTSTATUS");
            ret.Previouspost = Utils.JSON_String(obj, "PREVIOUSESPOST");
            // GLTRACE is an int on this record, while JSON2GLTXAN reads the same key as text, so
            // linking the two needs a conversion.
            ret.Gltrace = Utils.JSON_Int(obj, "GLTRACE");
            ret.TargetdocType = Utils.JSON_String(obj, "TARGETDOCTYPE");
            ret.TargetDocNo = Utils.JSON_String(obj, "TARGETDOCNO");
            ret.PaymentDate = Utils.JSON_String(obj, "PAYMENTDATE");
            ret.Notepad = Utils.JSON_String(obj, "NOTEPAD");
            ret.PaymentBank = Utils.JSON_String(obj, "PAYMENTBANK");
            ret.PostingDate = Utils.JSON_String(obj, "POSTINGDATE");
            ret.ProductionDate = Utils.JSON_String(obj, "PRODUCTIONDATE");
            ret.ReasonCode = Utils.JSON_String(obj, "REASONCODE");
            ret.DealRangeDays = Utils.JSON_Int(obj, "DEALRANGEDAYS");

            return ret;
        }

        return null;
    }

    /**
     * Maps a DEBMaster debtor. CREDITLIMIT, BALANCE, COSTPLUS, COSTPLUSF, SELLPLUS, SELLMINUS,
     * CGSLIMIT, BANKCHEQLIMIT, PDCS, RENTALINCL and TEMPCRLIMIT are JSON_Float. Every other key is
     * text, including the promo flags, the term values, the account and branch links and the map
     * coordinates. No int is read.
     */
    static public DEBMaster JSON2DEBTOR(JSONObject obj)
    {
        if(obj != null)
        {
            DEBMaster ret = new DEBMaster();
            ret.CO = Utils.JSON_String(obj, "CO");
            ret.Branch = Utils.JSON_String(obj, "BRANCH");
            ret.Account = Utils.JSON_String(obj, "ACCOUNT");
            ret.DebtorType = Utils.JSON_String(obj, "DEBTORTYPE");
            ret.Name = Utils.JSON_String(obj, "NAME");
            ret.TradeName = Utils.JSON_String(obj, "TRADENAME");
            ret.BusAddress1 = Utils.JSON_String(obj, "BUSADDRESS1");
            ret.BusAddress2 = Utils.JSON_String(obj, "BUSADDRESS2");
            ret.BusAddress3 = Utils.JSON_String(obj, "BUSADDRESS3");
            ret.BusAddress4 = Utils.JSON_String(obj, "BUSADDRESS4");
            ret.BusPostCode = Utils.JSON_String(obj, "BUSPOSTCODE");
            ret.PostAddress1 = Utils.JSON_String(obj, "POSTADDRESS1");
            ret.PostAddress2 = Utils.JSON_String(obj, "POSTADDRESS2");
            ret.PostAddress3 = Utils.JSON_String(obj, "POSTADDRESS3");
            ret.PostAddress4 = Utils.JSON_String(obj, "POSTADDRESS4");
            ret.PostCode = Utils.JSON_String(obj, "POSTCODE");
            ret.Telephone2 = Utils.JSON_String(obj, "TELEPHONE2");
            ret.Fax = Utils.JSON_String(obj, "FAX");
            ret.Email = Utils.JSON_String(obj, "EMAIL");
            ret.CellPhone = Utils.JSON_String(obj, "CELLPHONE");
            ret.IdNo = Utils.JSON_String(obj, "IDNO");
            ret.Contact = Utils.JSON_String(obj, "CONTACT");
            ret.AccountType = Utils.JSON_String(obj, "ACCOUNTTYPE");
            ret.SaleType = Utils.JSON_String(obj, "SALETYPE");
            ret.VATIndicator = Utils.JSON_String(obj, "VATINDICATOR");
            ret.Interest = Utils.JSON_String(obj, "INTEREST");
            ret.Status = Utils.JSON_String(obj, "STATUS");
            ret.MainAccount = Utils.JSON_String(obj, "MAINACCOUNT");
            ret.Reason = Utils.JSON_String(obj, "REASON");
            // CREDITLIMIT and TEMPCRLIMIT are two separate numbers; this converter neither adds
            // them nor picks the larger, e.g. 5000 and 1000 stay as two fields.
            ret.CreditLimit = Utils.JSON_Float(obj, "CREDITLIMIT");
            ret.LimitChk = Utils.JSON_String(obj, "LIMITCHK");
            ret.TermCode = Utils.JSON_String(obj, "TERMCODE");
            ret.Area = Utils.JSON_String(obj, "AREA");
            ret.Region = Utils.JSON_String(obj, "REGION");
            ret.Route = Utils.JSON_String(obj, "ROUTE");
            ret.Salesrep = Utils.JSON_String(obj, "SALESREP");
            ret.Category2 = Utils.JSON_String(obj, "CATEGORY2");
            ret.Balance = Utils.JSON_Float(obj, "BALANCE");
            ret.PriceCat = Utils.JSON_String(obj, "PRICECAT");
            ret.CostPlus = Utils.JSON_Float(obj, "COSTPLUS");
            ret.CostPlusF = Utils.JSON_Float(obj, "COSTPLUSF");
            ret.AllowPromo = Utils.JSON_String(obj, "ALLOWPROMO");
            ret.SellPlus = Utils.JSON_Float(obj, "SELLPLUS");
            ret.SellPlusPromo = Utils.JSON_String(obj, "SELLPLUSPROMO");
            ret.SellMinus = Utils.JSON_Float(obj, "SELLMINUS");
            ret.SellMinusPromo = Utils.JSON_String(obj, "SELLMINUSPROMO");
            ret.DeptPrice = Utils.JSON_String(obj, "DEPTPRICE");
            ret.LastPrice = Utils.JSON_String(obj, "LASTPRICE");
            ret.AltCode = Utils.JSON_String(obj, "ALTCODE");
            ret.CgsLimit = Utils.JSON_Float(obj, "CGSLIMIT");
            ret.CgsExpDT = Utils.JSON_String(obj, "CGSEXPDT");
            ret.CGSFile = Utils.JSON_String(obj, "CGSFILE");
            ret.Telephone = Utils.JSON_String(obj, "TELEPHONE");
            ret.VATNumber = Utils.JSON_String(obj, "VATNUMBER");
            ret.GroupType = Utils.JSON_String(obj, "GROUPTYPE");
            ret.PayMthd = Utils.JSON_String(obj, "PAYMTHD");
            ret.Currency = Utils.JSON_String(obj, "CURRENCY");
            ret.Category = Utils.JSON_String(obj, "CATEGORY");
            ret.GroupCode = Utils.JSON_String(obj, "GROUPCODE");
            ret.PartialOrders = Utils.JSON_String(obj, "PARTIALORDERS");
            ret.BankName = Utils.JSON_String(obj, "BANKNAME");
            ret.BankBranchName = Utils.JSON_String(obj, "BANKBRANCHNAME");
            ret.BankBranchCode = Utils.JSON_String(obj, "BANKBRANCHCODE");
            ret.BankAccNo = Utils.JSON_String(obj, "BANKACCNO");
            ret.BankAccName = Utils.JSON_String(obj, "BANKACCNAME");
            ret.CommsMthd = Utils.JSON_String(obj, "COMMSMTHD");
            ret.BankCheqLimit = Utils.JSON_Float(obj, "BANKCHEQLIMIT");
            ret.Inhouse = Utils.JSON_String(obj, "INHOUSE");
            ret.VIP = Utils.JSON_String(obj, "VIP");
            ret.TermFromValue = Utils.JSON_String(obj, "TERMFROMVALUE");
            ret.TermFromType = Utils.JSON_String(obj, "TERMFROMTYPE");
            ret.TermFrom = Utils.JSON_String(obj, "TERMFORM");
            ret.TermDiscount = Utils.JSON_String(obj, "TERMDISCOUNT");
            ret.MonthEnd = Utils.JSON_String(obj, "MONTHEND");
            ret.DefBranch = Utils.JSON_String(obj, "DEFBRANCH");
            ret.PDCs = Utils.JSON_Float(obj, "PDCS");
            ret.RentalIncl = Utils.JSON_Float(obj, "RENTALINCL");
            ret.Website = Utils.JSON_String(obj, "WEBSITE");
            ret.DestCO = Utils.JSON_String(obj, "DESTCO");
            ret.DestBranch = Utils.JSON_String(obj, "DESTBRANCH");
            ret.CORegNo = Utils.JSON_String(obj, "COREGNO");
            ret.DebDeal = Utils.JSON_String(obj, "DEBDEAL");
            // LONGITUDE and LATITUDE stay as text here. JSON2DeliveryTripLog reads coordinates as
            // doubles, so debtor positions need parsing before they can be compared with trip
            // positions.
            ret.Longitude = Utils.JSON_String(obj, "LONGITUDE");
            ret.Latitude = Utils.JSON_String(obj, "LATITUDE");
            ret.Grading = Utils.JSON_String(obj, "GRADING");
            ret.TempCRLimit = Utils.JSON_Float(obj, "TEMPCRLIMIT");
            ret.LicenseExpAction = Utils.JSON_String(obj, "LICENSEEXPACTION");
            ret.CostPlusCode = Utils.JSON_String(obj, "COSTPLUSCODE");
            ret.PreAuthInd = Utils.JSON_String(obj, "PREAUTHIND");

            return ret;
        }

        return null;
    }

    /*
     * Static converters that build model objects from JSON objects, one method
     * per model type, each returning null when the input is null.
     */

    public static POSVoucher JSON2POSVOUCHER(JSONObject json) {
        // Maps a POSVoucher. AMOUNT, VAT, BASEVOUCHERAMNT, TARGETVOUCHERAMNT and HANDLINGFEE are
        // JSON_Float, and CASHUPNO, ORDERNO and BUFFERPERIOD are ints. Everything else is text,
        // including the dates and the paid, base and target references. The base and target
        // amounts are copied as sent rather than worked out from AMOUNT.
        POSVoucher voucher = null;
        
        if (json != null) {
            voucher = new POSVoucher();
                        
            voucher.CO					= Utils.JSON_String(json, "CO");
            voucher.VOUCHERBRANCH		= Utils.JSON_String(json, "VOUCHERBRANCH");
            voucher.VOUCHERNO			= Utils.JSON_String(json, "VOUCHERNO");
            voucher.VOUCHERTYPE 		= Utils.JSON_String(json, "VOUCHERTYPE");
            voucher.DATECREATED   		= Utils.JSON_String(json, "DATECREATED");
            voucher.VOUCHEREXPDATE 		= Utils.JSON_String(json, "VOUCHEREXPDATE");
            // AMOUNT and VAT are separate reads; VAT is not derived from AMOUNT, e.g. AMOUNT 115
            // keeps whatever VAT the server gave.
            voucher.AMOUNT     			= Utils.JSON_Float(json, "AMOUNT");
            voucher.VAT      			= Utils.JSON_Float(json, "VAT");
            voucher.VOUCHERTXTP  		= Utils.JSON_String(json, "VOUCHERTXTP");
            voucher.STATUS 				= Utils.JSON_String(json, "STATUS");
            voucher.DOCTXTP   			= Utils.JSON_String(json, "DOCTXTP");
            voucher.DOCNO 				= Utils.JSON_String(json, "DOCNO");
            voucher.TILLNO   			= Utils.JSON_String(json, "TILLNO");
            voucher.ACCOUNT				= Utils.JSON_String(json, "ACCOUNT");
            voucher.NAME      			= Utils.JSON_String(json, "NAME");
            voucher.ADDRESS1   			= Utils.JSON_String(json, "ADDRESS1");
            voucher.ADDRESS2 			= Utils.JSON_String(json, "ADDRESS2");
            voucher.ADDRESS3  			= Utils.JSON_String(json, "ADDRESS3");
            voucher.ADDRESS4    		= Utils.JSON_String(json, "ADDRESS4");
            voucher.PHONE      			= Utils.JSON_String(json, "PHONE");
            voucher.IDNO 				= Utils.JSON_String(json, "IDNO");
            voucher.DESCRIPTION   		= Utils.JSON_String(json, "DESCRIPTION");
            voucher.PAIDDATE			= Utils.JSON_String(json, "PAIDDATE");
            voucher.PAIDTILLNO      	= Utils.JSON_String(json, "PAIDTILLNO");
            voucher.PAIDTXTP    		= Utils.JSON_String(json, "PAIDTXTP");
            voucher.PAIDDOCNO    		= Utils.JSON_String(json, "PAIDDOCNO");
            voucher.CASHED  	   		= Utils.JSON_String(json, "CASHED");
            voucher.BASEBRANCH			= Utils.JSON_String(json, "BASEBRANCH");
            voucher.BASEVOUCHERNO       = Utils.JSON_String(json, "BASEVOUCHERNO");
            voucher.BASEVOUCHERAMNT     = Utils.JSON_Float(json, "BASEVOUCHERAMNT");
            voucher.TARGETBRANCH     	= Utils.JSON_String(json, "TARGETBRANCH");
            voucher.TARGETVOUCHERNO     = Utils.JSON_String(json, "TARGETVOUCHERNO");
            voucher.TARGETVOUCHERAMNT   = Utils.JSON_Float(json, "TARGETVOUCHERAMNT");
            voucher.DTODATE         	= Utils.JSON_String(json, "DTODATE");
            voucher.DTOTIME      		= Utils.JSON_String(json, "DTOTIME");
            voucher.DTOUSER          	= Utils.JSON_String(json, "DTOUSER");
            voucher.DTOMACID      		= Utils.JSON_String(json, "DTOMACID");
            voucher.VOUCHERKEY          = Utils.JSON_String(json, "VOUCHERKEY");
            voucher.PENSIONNO      		= Utils.JSON_String(json, "PENSIONNO");
            voucher.EXTERNALNO          = Utils.JSON_String(json, "EXTERNALNO");
            voucher.HANDLINGFEE         = Utils.JSON_Float(json, "HANDLINGFEE");
            voucher.RetnCounterNo       = Utils.JSON_String(json, "RETNCOUNTERNO");
            voucher.OrigInvoiceNo       = Utils.JSON_String(json, "ORGINVOICENO");
            voucher.PickupDate          = Utils.JSON_String(json, "PICKUPDATE");
            voucher.PickupTime          = Utils.JSON_String(json, "PICKUPTIME");
            // CASHUPNO and ORDERNO are ints here; JSON2DOCPAYMENT keeps its CASHUPNUMBER key as
            // text.
            voucher.CashUpNo            = Utils.JSON_Int(json, "CASHUPNO");
            voucher.PickupTill          = Utils.JSON_String(json, "PICKUPTILL");
            voucher.EmptiesVerified     = Utils.JSON_String(json, "EMPTIESVERIFIED");
            voucher.ReferenceNo         = Utils.JSON_String(json, "REFERENCENO");
            voucher.OrderNo             = Utils.JSON_Int(json, "ORDERNO");
            voucher.BufferPeriod        = Utils.JSON_Int(json, "BUFFERPERIOD");
        }
		return voucher;
	}

    /**
     * Maps a SysCardDevice. Every key is read as text, including HOSTADDRESS, DEFAULTMACID,
     * DEFAULTTILL, SERIALNO and STATUS, and there is no numeric field or record id. STATUS is
     * stored without interpretation.
     */
    public static SysCardDevice JSON2SYSCARDDEVICE(JSONObject json) {
        SysCardDevice device = null;

        if (json != null) {
            device = new SysCardDevice();

            device.CO             = Utils.JSON_String(json, "CO");
            device.Branch         = Utils.JSON_String(json, "BRANCH");
            device.DeviceID       = Utils.JSON_String(json, "DEVICEID");
            device.BankName       = Utils.JSON_String(json, "BANKNAME");
            device.DeviceType     = Utils.JSON_String(json, "DEVICETYPE");
            device.ReferenceID    = Utils.JSON_String(json, "REFERENCEID");
            device.DefaultMACID   = Utils.JSON_String(json, "DEFAULTMACID");
            device.DefaultTill    = Utils.JSON_String(json, "DEFAULTTILL");
            device.HostAddress    = Utils.JSON_String(json, "HOSTADDRESS");
            device.UniqueID       = Utils.JSON_String(json, "UNIQUEID");
            device.SerialNo       = Utils.JSON_String(json, "SERIALNO");
            device.Issuer         = Utils.JSON_String(json, "ISSUER");
            device.Status         = Utils.JSON_String(json, "STATUS");
        }
        return device;
    }

    /**
     * Maps a DEBPREAUTH record. CRLIMIT, BALANCE, OPENTOBUY, CHEQLIMIT, CHEQUES, PDC and TOTALUSED
     * are JSON_Float; no int is read. The TXTP, UNALLOC, RETNDOCNO, OTP and STATUS values are
     * text. PDC is a float here but an int in JSON2DEBBALANCE.
     */
    public static DEBPREAUTH JSON2DEBPREAUTH(JSONObject json) {
        DEBPREAUTH debPreAuth = null;

        if (json != null) {
            debPreAuth = new DEBPREAUTH();

            debPreAuth.CO               = Utils.JSON_String(json, "CO");
            debPreAuth.BRANCH           = Utils.JSON_String(json, "BRANCH");
            debPreAuth.TRANDATE         = Utils.JSON_String(json, "TRANDATE");
            debPreAuth.AUTHNO           = Utils.JSON_String(json, "AUTHNO");
            debPreAuth.ACCOUNT          = Utils.JSON_String(json, "ACCOUNT");
            debPreAuth.NAME             = Utils.JSON_String(json, "NAME");
            debPreAuth.CRLIMIT          = Utils.JSON_Float(json, "CRLIMIT");
            debPreAuth.BALANCE          = Utils.JSON_Float(json, "BALANCE");
            // OPENTOBUY is taken as sent, not recomputed, e.g. CRLIMIT 5000 with BALANCE 3000
            // keeps whatever OPENTOBUY the server gave, even if it is not 2000.
            debPreAuth.OPENTOBUY        = Utils.JSON_Float(json, "OPENTOBUY");
            debPreAuth.CHEQLIMIT        = Utils.JSON_Float(json, "CHEQLIMIT");
            debPreAuth.CHEQUES          = Utils.JSON_Float(json, "CHEQUES");
            debPreAuth.PDC              = Utils.JSON_Float(json, "PDC");
            debPreAuth.TOTALUSED        = Utils.JSON_Float(json, "TOTALUSED");
            debPreAuth.HQAUTHNO         = Utils.JSON_String(json, "HQAUTHNO");
            debPreAuth.DTODATE          = Utils.JSON_String(json, "DTODATE");
            debPreAuth.DTOTIME          = Utils.JSON_String(json, "DTOTIME");
            debPreAuth.DTOUSER          = Utils.JSON_String(json, "DTOUSER");
            debPreAuth.DTOMACID         = Utils.JSON_String(json, "DTOMACID");
            debPreAuth.TxTp             = Utils.JSON_String(json, "TXTP");
            debPreAuth.UnAlloc          = Utils.JSON_String(json, "UNALLOC");
            debPreAuth.RetnDocNo        = Utils.JSON_String(json, "RETNDOCNO");
            debPreAuth.OTP              = Utils.JSON_String(json, "OTP");
            debPreAuth.Status           = Utils.JSON_String(json, "STATUS");
        }
        return debPreAuth;
    }

    /**
     * Maps a DEBContact. Every key is text. Phone numbers in the RESTEL and BIZTEL keys come split
     * into a code and a number, e.g. RESTELCODE1 with RESTELPHONE1. TELPHONE, FAX and BIZFAX are
     * separate. Codes and numbers are not joined here, so a caller that needs a full number
     * concatenates them.
     */
    public static DEBContact JSON2DEBCONTACTS(JSONObject json) {
        DEBContact contact = null;

        if (json != null) {
            contact = new DEBContact();

            contact.CO              = Utils.JSON_String(json, "CO");
            contact.Branch          = Utils.JSON_String(json, "BRANCH");
            contact.DEBTORTYPE      = Utils.JSON_String(json, "DEBTORTYPE");
            contact.ACCOUNT         = Utils.JSON_String(json, "ACCOUNT");
            contact.TITLE           = Utils.JSON_String(json, "TITLE");
            contact.SURNAME         = Utils.JSON_String(json, "SURNAME");
            contact.NAME            = Utils.JSON_String(json, "NAME");
            contact.BIRTHDAY        = Utils.JSON_String(json, "BIRTHDAY");
            contact.DESIGNATION     = Utils.JSON_String(json, "DESIGNATION");
            contact.RESTELCODE1     = Utils.JSON_String(json, "RESTELCODE1");
            contact.RESTELPHONE1    = Utils.JSON_String(json, "RESTELPHONE1");
            contact.RESTELCODE2     = Utils.JSON_String(json, "RESTELCODE2");
            contact.RESTELPHONE2    = Utils.JSON_String(json, "RESTELPHONE2");
            contact.BIZTELCODE1     = Utils.JSON_String(json, "BIZTELCODE1");
            contact.BIZTELPHONE1    = Utils.JSON_String(json, "BIZTELPHONE1");
            contact.CELLPHONE       = Utils.JSON_String(json, "CELLPHONE");
            contact.BIZFAXCODE1     = Utils.JSON_String(json, "BIZFAXCODE1");
            contact.BIZFAX          = Utils.JSON_String(json, "BIZFAX");
            contact.DEPARTMENT      = Utils.JSON_String(json, "DEPARTMENT");
            contact.EMAIL           = Utils.JSON_String(json, "EMAIL");
            contact.WEBSITE         = Utils.JSON_String(json, "WEBSITE");
            contact.TELPHONE        = Utils.JSON_String(json, "TELPHONE");
            contact.FAX             = Utils.JSON_String(json, "FAX");
        }
        return contact;
    }

    /**
     * Maps a SysTender. DISPLAYSEQ is the only int, so tenders sort by it numerically. GLACNO and
     * SAPGLCODE stay text, while JSON2GLGACCMASTER reads its GLACCNO as an int, so matching a
     * tender to an account needs a conversion.
     */
    public static SysTender JSON2SYSTENDER(JSONObject json) {
        SysTender tender = null;

        if (json != null) {
            tender = new SysTender();

            tender.CO               = Utils.JSON_String(json, "CO");
            tender.TENDERTYPE       = Utils.JSON_String(json, "TENDERTYPE");
            tender.TENDERDESC       = Utils.JSON_String(json, "TENDERDESC");
            tender.ALLOWSUBTYPES    = Utils.JSON_String(json, "ALLOWSUBTYPES");
            tender.GLACNO           = Utils.JSON_String(json, "GLACNO");
            tender.SAPGLCODE        = Utils.JSON_String(json, "SAPGLCODE");
            tender.CodeType 	    = Utils.JSON_String(json, "CODETYPE");
            tender.DisplaySeq 	    = Utils.JSON_Int(json, "DISPLAYSEQ");
            tender.TenderForm	    = Utils.JSON_String(json, "TENDERFORM");
        }
        return tender;
    }

    /**
     * Maps one PUROrdDet purchase line. LINENO and UNITS are ints. Every other numeric key, from
     * ordered, free, received and balance quantities to prices, costs, claims and scan counts, is
     * a JSON_Float read taken as sent. For example, BALQTY is not worked out as QUANTITY minus
     * RECVQTY, so a line ordering 10 with 4 received keeps the server's BALQTY.
     */
    public static PUROrdDet JSON2PURCHASE_DETAILS(JSONObject json) {
        PUROrdDet purchase_det = null;
        
        if (json != null) {
            purchase_det = new PUROrdDet();
            
            purchase_det.CO            	= Utils.JSON_String(json, "CO");
            purchase_det.BRANCH         = Utils.JSON_String(json, "BRANCH");
            purchase_det.ACCOUNT   		= Utils.JSON_String(json, "ACCOUNT");
            purchase_det.SUBACCOUNT  	= Utils.JSON_String(json, "SUBACCOUNT");
            purchase_det.TRANDATE    	= Utils.JSON_String(json, "TRANDATE");
            purchase_det.LINENO  		= Utils.JSON_Int(json, "LINENO");
            purchase_det.STOCKCODE		= Utils.JSON_String(json, "STOCKCODE");
            purchase_det.LINKCODE   	= Utils.JSON_String(json, "LINKCODE");
            purchase_det.DESCRIPTION1 	= Utils.JSON_String(json, "DESCRIPTION1");
            // QUANTITY, FREEQTY, RECVQTY and BALQTY are four independent reads; BALANCEQTY,
            // RECFREEQTY and BALFREEQTY further down are independent as well.
            purchase_det.QUANTITY       = Utils.JSON_Float(json, "QUANTITY");
            purchase_det.FREEQTY      	= Utils.JSON_Float(json, "FREEQTY");
            purchase_det.RECVQTY    	= Utils.JSON_Float(json, "RECVQTY");
            purchase_det.BALQTY     	= Utils.JSON_Float(json, "BALQTY");
            purchase_det.DISCOUNT     	= Utils.JSON_Float(json, "DISCOUNT");
            purchase_det.PRICEINCL		= Utils.JSON_Float(json, "PRICEINCL");
            purchase_det.TOTALINCL  	= Utils.JSON_Float(json, "TOTALINCL");
            purchase_det.TOTALEXCL 		= Utils.JSON_Float(json, "TOTALEXCL");
            purchase_det.VAT       		= Utils.JSON_Float(json, "VAT");
            purchase_det.FREESTOCKIND	= Utils.JSON_String(json, "FREESTOCKIND");
            purchase_det.VATINDICATOR   = Utils.JSON_String(json, "VATINDICATOR");
            purchase_det.SELLEXCL      	= Utils.JSON_Float(json, "SELLEXCL");
            purchase_det.SELLINCL    	= Utils.JSON_Float(json, "SELLINCL");
            purchase_det.AVGCOSTEXCL    = Utils.JSON_Float(json, "AVGCOSTEXCL");
            purchase_det.AVGCOSTINCL   	= Utils.JSON_Float(json, "AVGCOSTINCL");
            purchase_det.GRVQUANTITY	= Utils.JSON_Float(json, "GRVQUANTITY");
            purchase_det.GRVCOSTEXCL   	= Utils.JSON_Float(json, "GRVCOSTEXCL");
            purchase_det.GRVCOSTINCL  	= Utils.JSON_Float(json, "GRVCOSTINCL");
            purchase_det.TOTALUNITS 	= Utils.JSON_Float(json, "TOTALUNITS");
            purchase_det.TOTALCASES    	= Utils.JSON_Float(json, "TOTALCASES");
            purchase_det.TOTALPALETTES	= Utils.JSON_Float(json, "TOTALPALETTES");
            purchase_det.TOTALWEIGHT 	= Utils.JSON_Float(json, "TOTALWEIGHT");
            purchase_det.DIMENSION    	= Utils.JSON_Float(json, "DIMENSION");
            purchase_det.WH     		= Utils.JSON_String(json, "WH");
            purchase_det.SERIALTRACK   	= Utils.JSON_String(json, "SERIALTRACK");
            purchase_det.BARCODE  		= Utils.JSON_String(json, "BARCODE");
            purchase_det.SUPPCODE	    = Utils.JSON_String(json, "SUPPCODE");
            purchase_det.VATCODE  		= Utils.JSON_String(json, "VATCODE");
            purchase_det.VATRATE 		= Utils.JSON_Float(json, "VATRATE");
            purchase_det.Units  		= Utils.JSON_Int(json, "UNITS");
            purchase_det.SUGGEXCL 		= Utils.JSON_Float(json, "SUGGEXCL");
            purchase_det.SUGGINCL    	= Utils.JSON_Float(json, "SUGGINCL");
            purchase_det.BALANCEQTY 	= Utils.JSON_Float(json, "BALANCEQTY");
            purchase_det.RECFREEQTY    	= Utils.JSON_Float(json, "RECFREEQTY");
            purchase_det.BALFREEQTY  	= Utils.JSON_Float(json, "BALFREEQTY");
            purchase_det.PRICE        	= Utils.JSON_Float(json, "PRICE");
            purchase_det.PRICEEXCL  	= Utils.JSON_Float(json, "PRICEEXCL");
            // The LINK keys form a second set of quantities beside the ones above, and no
            // conversion between the two sets happens here.
            purchase_det.LinkQty        = Utils.JSON_Float(json, "LINKQTY");
            purchase_det.LinkFreeQty    = Utils.JSON_Float(json, "LINKFREEQTY");
            purchase_det.LinkRecvQty    = Utils.JSON_Float(json, "LINKRECVQTY");
            purchase_det.LinkBalQty     = Utils.JSON_Float(json, "LINKBALQTY");
            purchase_det.LinkRecvFreeQty= Utils.JSON_Float(json, "LINKRECVFREEQTY");
            purchase_det.LinkBalFreeQty = Utils.JSON_Float(json, "LINKBALFREEQTY");
            purchase_det.DocClaimExcl   = Utils.JSON_Float(json, "DOCCLAIMEXCL");
            purchase_det.DocClaimIncl   = Utils.JSON_Float(json, "DOCCLAIMINCL");
            purchase_det.LineClaimExcl  = Utils.JSON_Float(json, "LINECLAIMEXCL");
            purchase_det.LineClaimIncl  = Utils.JSON_Float(json, "LINCLAIMINCL");
            purchase_det.ScanQty        = Utils.JSON_Float(json, "SCANQTY");
            purchase_det.ScanLinkQty    = Utils.JSON_Float(json, "SCANLINKQTY");
        }
        return purchase_det;
    }

    /**
     * Maps a PURORDHeader. ORDERNO, ORDCARDNO, GRVNO and DETAILLINES are ints. The totals, cases,
     * pallets, weight, dimension, suggested-order values, EXTENDEDDAYS and the DOCTALLY values are
     * JSON_Float. Everything else is text. TOTALINCL and the other totals are taken as sent, not
     * summed from lines built by JSON2PURCHASE_DETAILS.
     */
    public static PURORDHeader JSON2PURCHASE(JSONObject json) {
        PURORDHeader purchase = null;
        
        if (json != null) {
            purchase = new PURORDHeader();
            
            purchase.CO            		= Utils.JSON_String(json, "CO");
            purchase.Branch         	= Utils.JSON_String(json, "BRANCH");
            purchase.ACCOUNT   			= Utils.JSON_String(json, "ACCOUNT");
            purchase.SUBACCOUNT  		= Utils.JSON_String(json, "SUBACCOUNT");
            purchase.NAME    			= Utils.JSON_String(json, "NAME");
            purchase.ADDRESS1   		= Utils.JSON_String(json, "ADDRESS1");
            purchase.ADDRESS2  			= Utils.JSON_String(json, "ADDRESS2");
            purchase.ADDRESS3  			= Utils.JSON_String(json, "ADDRESS3");
            purchase.ADDRESS4    		= Utils.JSON_String(json, "ADDRESS4");
            purchase.POSTALCODE		    = Utils.JSON_String(json, "POSTALCODE");
            purchase.TELEPHONE 			= Utils.JSON_String(json, "TELEPHONE");
            purchase.FAX       		    = Utils.JSON_String(json, "FAX");
            purchase.EMAIL      		= Utils.JSON_String(json, "EMAIL");
            purchase.CONTACT  			= Utils.JSON_String(json, "CONTACT");
            // ORDERNO and GRVNO are ints on this header. JSON2GRVHEADER also reads ORDERNO as an
            // int but keeps GRVNO as text.
            purchase.ORDERNO 		    = Utils.JSON_Int(json, "ORDERNO");
            purchase.ORDERDATE 			= Utils.JSON_String(json, "ORDERDATE");
            purchase.DELIVERYDATE	    = Utils.JSON_String(json, "DELIVERYDATE");
            purchase.DELIVERYTIME  		= Utils.JSON_String(json, "DELIVERYTIME");
            purchase.SUPPACC		    = Utils.JSON_String(json, "SUPPACC");
            purchase.TERMCODE     		= Utils.JSON_String(json, "TERMCODE");
            purchase.REFERENCE    		= Utils.JSON_String(json, "REFERENCE");
            purchase.ORDCARDNO      	= Utils.JSON_Int(json, "ORDCARDNO");
            purchase.GRVNO      		= Utils.JSON_Int(json, "GRVNO");
            purchase.STATUS       		= Utils.JSON_String(json, "STATUS");
            purchase.TOTALCASES    		= Utils.JSON_Float(json, "TOTALCASES");
            purchase.TOTALPALLETTES		= Utils.JSON_Float(json, "TOTALPALLETTES");
            purchase.TOTALWEIGHT 		= Utils.JSON_Float(json, "TOTALWEIGHT");
            purchase.TOTALDISCOUNT    	= Utils.JSON_Float(json, "TOTALDISCOUNT");
            purchase.TOTALDIMENSION     = Utils.JSON_Float(json, "TOTALDIMENSION");
            purchase.TOTALVAT 			= Utils.JSON_Float(json, "TOTALVAT");
            purchase.TOTALEXCL       	= Utils.JSON_Float(json, "TOTALEXCL");
            purchase.TOTALINCL    		= Utils.JSON_Float(json, "TOTALINCL");
            purchase.NOTES		       	= Utils.JSON_String(json, "NOTES");
            purchase.SUGGORDEXCL 	    = Utils.JSON_Float(json, "SUGGORDEXCL");
            purchase.SUGGORDINCL     	= Utils.JSON_Float(json, "SUGGORDINCL");
            purchase.WH    		      	= Utils.JSON_String(json, "WH");
            purchase.COMMMETHOD 		= Utils.JSON_String(json, "COMMMETHOD");
            purchase.APPROVED    	  	= Utils.JSON_String(json, "APPROVED");
            purchase.APPROVEDATE 	   	= Utils.JSON_String(json, "APPROVEDATE");
            purchase.APPROCEDUSER	   	= Utils.JSON_String(json, "APPROCEDUSER");
            purchase.PAYMENTDATE        = Utils.JSON_String(json, "PAYMENTDATE");
            purchase.DUEOVERRIDE        = Utils.JSON_String(json, "DUEOVERRIDE");
            purchase.VATINDICATOR       = Utils.JSON_String(json, "VATINDICATOR");
            purchase.DETAILLINES        = Utils.JSON_Int(json, "DETAILLINES");
            purchase.EXTENDEDTERMS      = Utils.JSON_String(json, "EXTENDEDTERMS");
            purchase.EXTENDEDDAYS       = Utils.JSON_Float(json, "EXTENDEDDAYS");
            purchase.EXTENDEDDATE       = Utils.JSON_String(json, "EXTENDEDDATE");
            purchase.DESTCO             = Utils.JSON_String(json, "DESTCO");
            purchase.DESTBRANCH         = Utils.JSON_String(json, "DESTBRANCH");
            purchase.DEBACCOUNT         = Utils.JSON_String(json, "DEBACCOUNT");
            purchase.BUYER              = Utils.JSON_String(json, "BUYER");
            purchase.INDICATORS         = Utils.JSON_String(json, "INDICATORS");
            purchase.BASETYPE           = Utils.JSON_String(json, "BASETYPE");
            purchase.BASEREF            = Utils.JSON_String(json, "BASEREF");
            purchase.InUse              = Utils.JSON_String(json, "INUSE");
            purchase.VERSION      	  	= Utils.JSON_String(json, "VERSION");
            purchase.ApprovedUser   	= Utils.JSON_String(json, "APPROVEDUSER");
            purchase.DocTallyExcl     	= Utils.JSON_Float(json, "DOCTALLYEXCL");
            purchase.DocTallyIncl       = Utils.JSON_Float(json, "DOCTALLYINCL");
        }
        return purchase;
    }


    /**
     * Maps a DOCDetails line, the largest line converter here. LINENO, PICKBOX, UNITS, AP,
     * SERIALCOUNT, NOOFBOX, BASELINE, DISPATCHBOX, LOYALTYPNTS, SPLITCODE, SPLITQTY and SPLITUNITS
     * use JSON_Int. Prices, totals, costs, quantities and the dispatch and base-document amounts
     * use JSON_Float. Nothing is derived: LINETOTALINCL is not computed from QUANTITY and
     * PRICEINCL, and PROFIT is not computed from cost.
     */
    public static DOCDetails JSON2DETAILS(JSONObject obj) {
        DOCDetails dd = null;
        if (obj != null) {
            dd = new DOCDetails();
            dd.CO = Utils.JSON_String(obj, "CO");
            dd.BRANCH = Utils.JSON_String(obj, "BRANCH");
            dd.TXTP = Utils.JSON_String(obj, "TXTP");
            dd.DOCNO = Utils.JSON_String(obj, "DOCNO");
            dd.LINENO = Utils.JSON_Int(obj, "LINENO");
            dd.STOCKCODE = Utils.JSON_String(obj, "STOCKCODE");
            dd.LINKCODE = Utils.JSON_String(obj, "LINKCODE");
            dd.DESCRIPTION1 = Utils.JSON_String(obj, "DESCRIPTION1");
            dd.QUANTITY = Utils.JSON_Float(obj, "QUANTITY");
            // PICKBOX is an int while PICKQTY beside it is a float, so box counts and picked
            // quantities use different types on the same line.
            dd.PickBox = Utils.JSON_Int(obj, "PICKBOX");
            dd.PickQty = Utils.JSON_Float(obj, "PICKQTY");
            dd.PRICE = Utils.JSON_Float(obj, "PRICE");
            dd.PRICEEXCL = Utils.JSON_Float(obj, "PRICEEXCL");
            dd.PRICEINCL = Utils.JSON_Float(obj, "PRICEINCL");
            dd.DISCOUNTTYPE = Utils.JSON_String(obj, "DISCOUNTTYPE");
            dd.DISCOUNTVALUE = Utils.JSON_Float(obj, "DISCOUNTVALUE");
            dd.LINEDISCOUNT = Utils.JSON_Float(obj, "LINEDISCOUNT");
            dd.LINEVAT = Utils.JSON_Float(obj, "LINEVAT");
            dd.LINETOTAL = Utils.JSON_Float(obj, "LINETOTAL");
            dd.LINETOTALEXCL = Utils.JSON_Float(obj, "LINETOTALEXCL");
            dd.LINETOTALINCL = Utils.JSON_Float(obj, "LINETOTALINCL");
            dd.LINKQTY = Utils.JSON_Float(obj, "LINKQTY");
            dd.VATCODE = Utils.JSON_String(obj, "VATCODE");
            dd.VATRATE = Utils.JSON_Float(obj, "VATRATE");
            dd.PROFIT = Utils.JSON_Float(obj, "PROFIT");
            dd.PACKSIZE = Utils.JSON_String(obj, "PACKSIZE");
            dd.DEPT = Utils.JSON_String(obj, "DEPT");
            dd.SUBDEPT = Utils.JSON_String(obj, "SUBDEPT");
            dd.UNITS = Utils.JSON_Int(obj, "UNITS");
            dd.WEIGHT = Utils.JSON_Float(obj, "WEIGHT");
            dd.STOCKTYPE = Utils.JSON_String(obj, "STOCKTYPE");
            dd.PRICECODE = Utils.JSON_String(obj, "PRICECODE");
            dd.PROMOTION = Utils.JSON_String(obj, "PROMOTION");
            dd.PROMOTIONTYPE = Utils.JSON_String(obj, "PROMOTIONTYPE");
            dd.PROMOTIONCODE = Utils.JSON_String(obj, "PROMOTIONCODE");
            dd.REBAMNT = Utils.JSON_Float(obj, "REBAMNT");
            dd.BARCODE = Utils.JSON_String(obj, "BARCODE");
            dd.SUPERVISOR = Utils.JSON_String(obj, "SUPERVISOR");
            dd.Variant = Utils.JSON_String(obj, "VARIANT");
            dd.SourceBranch = Utils.JSON_String(obj, "SOURCEBRANCH");
            dd.TILLNO = Utils.JSON_String(obj, "TILLNO");
            dd.ACCOUNT = Utils.JSON_String(obj, "ACCOUNT");
            dd.DESCRIPTION2 = Utils.JSON_String(obj, "DESCRIPTION2");
            dd.VATINDICATOR = Utils.JSON_String(obj, "VATINDICATOR");
            dd.COSTEXCL = Utils.JSON_Float(obj, "COSTEXCL");
            dd.COSTINCL = Utils.JSON_Float(obj, "COSTINCL");
            dd.TOTALCOSTEXCL = Utils.JSON_Float(obj, "TOTALCOSTEXCL");
            dd.TOTALCOSTINCL = Utils.JSON_Float(obj, "TOTALCOSTINCL");
            dd.WH = Utils.JSON_String(obj, "WH");
            dd.SALESREP = Utils.JSON_String(obj, "SALESREP");
            dd.DEPT = Utils.JSON_String(obj, "DEPT");
            dd.SUBDEPT = Utils.JSON_String(obj, "SUBDEPT");
            dd.AP = Utils.JSON_Int(obj, "AP");
            dd.TEXT1 = Utils.JSON_String(obj, "TEXT1");
            dd.TEXT2 = Utils.JSON_String(obj, "TEXT2");
            dd.AUTHORISECODE = Utils.JSON_String(obj, "AUTHORISECODE");
            dd.PACKSIZE = Utils.JSON_String(obj, "PACKSIZE");
            dd.SERIALTRACK = Utils.JSON_String(obj, "SERIALTRACK");
            dd.SERIALCOUNT = Utils.JSON_Int(obj, "SERIALCOUNT");
            dd.OLDPRICE = Utils.JSON_Float(obj, "OLDPRICE");
            dd.SQMBOX = Utils.JSON_Float(obj, "SQMBOX");
            dd.TILESIZE = Utils.JSON_String(obj, "TILESIZE");
            dd.TILEGRADE = Utils.JSON_String(obj, "TILEGRADE");
            dd.NOOFBOX = Utils.JSON_Int(obj, "NOOFBOX");
            dd.CASES = Utils.JSON_Float(obj, "CASES");
            dd.PALETTES = Utils.JSON_Float(obj, "PALETTES");
            dd.DISPATCHQTY = Utils.JSON_Float(obj, "DISPATCHQTY");
            dd.DISPATCHRETURNS = Utils.JSON_Float(obj, "DISPATCHRETURNS");
            dd.DISPATCHBALANCE = Utils.JSON_Float(obj, "DISPATCHBALANCE");
            dd.STATUS = Utils.JSON_String(obj, "STATUS");
            dd.BASETYPE = Utils.JSON_String(obj, "BASETYPE");
            dd.BASEREF = Utils.JSON_String(obj, "BASEREF");
            // BASELINE is an int on this line; JSON2GRVDET keeps the same key as text.
            dd.BASELINE = Utils.JSON_Int(obj, "BASELINE");
            dd.FREELINEIND = Utils.JSON_String(obj, "FREELINEIND");
            dd.CREDITNOTEREASON = Utils.JSON_String(obj, "CREDITNOTEREASON");
            dd.BARCODE = Utils.JSON_String(obj, "BARCODE");
            dd.EODDATE = Utils.JSON_String(obj, "EODDATE");
            dd.SUPERVISOR = Utils.JSON_String(obj, "SUPERVISOR");
            dd.SAPDOCNO = Utils.JSON_String(obj, "SAPDOCNO");
            // QTYINVOICE, QTYRETURNED and QTYBALANCE are three independent reads, e.g. 10 invoiced
            // with 3 returned keeps the server's balance even if it is not 7.
            dd.QTYINVOICE = Utils.JSON_Float(obj, "QTYINVOICE");
            dd.QTYRETURNED = Utils.JSON_Float(obj, "QTYRETURNED");
            dd.QTYBALANCE = Utils.JSON_Float(obj, "QTYBALANCE");
            dd.BASEDOCAMNT = Utils.JSON_Float(obj, "BASEDOCAMNT");
            dd.BASEDOCBAL = Utils.JSON_Float(obj, "BASEDOCBAL");
            dd.BASEPAYAMNT = Utils.JSON_Float(obj, "BASEPAYAMNT");
            dd.BASEPAYDISC = Utils.JSON_Float(obj, "BASEPAYDISC");
            dd.DIMENSIONS = Utils.JSON_Float(obj, "DIMENSIONS");
            dd.DRCR = Utils.JSON_String(obj, "DRCR");
            dd.TOTALDISCOUNT = Utils.JSON_Float(obj, "TOTALDISCOUNT");
            dd.FINALTOTAL = Utils.JSON_Float(obj, "FINALTOTAL");
            dd.MANPROFIT = Utils.JSON_Float(obj, "MANPROFIT");
            dd.MANDISCOUNT = Utils.JSON_Float(obj, "MANDISCOUNT");
            dd.MANVAT = Utils.JSON_Float(obj, "MANVAT");
            dd.MANTOTAL = Utils.JSON_Float(obj, "MANTOTAL");
            dd.ONHAND = Utils.JSON_Float(obj, "ONHAND");
            dd.AVGWEEKSALE = Utils.JSON_Float(obj, "AVGWEEKSALE");
            dd.AvgCostExcl = Utils.JSON_Float(obj, "AVGCOSTEXCL");
            dd.AvgCostIncl = Utils.JSON_Float(obj, "AVGCOSTINCL");
            dd.Supervisor2 = Utils.JSON_String(obj, "SUPERVISOR2");
            dd.RebAvgAmnt = Utils.JSON_Float(obj, "REBAVGAMNT");
            dd.BasePrice = Utils.JSON_Float(obj, "BASEPRICE");
            dd.BasePriceCode = Utils.JSON_String(obj, "BASEPRICECODE");
            dd.PriceChange = Utils.JSON_String(obj, "PRICECHANGE");
            dd.SaleGroup = Utils.JSON_String(obj, "SALEGROUP");
            dd.ManQty = Utils.JSON_Float(obj, "MANQTY");
            dd.ManPrice = Utils.JSON_Float(obj, "MANPRICE");
            dd.DispatchBranch = Utils.JSON_String(obj, "DISPATCHBRANCH");
            dd.DispatchBox = Utils.JSON_Int(obj, "DISPATCHBOX");
            // LOYALTYPNTS is an int here and in JSON2DOCUMENT, which reads the same key for the
            // whole document.
            dd.LoyaltyPnts = Utils.JSON_Int(obj, "LOYALTYPNTS");
            dd.SplitCode = Utils.JSON_Int(obj, "SPLITCODE");
            dd.SplitQty = Utils.JSON_Int(obj, "SPLITQTY");
            dd.SplitUnits = Utils.JSON_Int(obj, "SPLITUNITS");
            dd.SplitPriceExcl = Utils.JSON_Float(obj, "SPLITPRICEEXCL");
            dd.SplitPriceIncl = Utils.JSON_Float(obj, "SPLITPRICEINCL");
        }
        return dd;
    }

    /**
     * Maps one TempSerials entry for a document line, identified by TXTP, DOCNO and LINENO. RECID,
     * LINENO and NOOFBOX are ints. SERIALNO and LINKEDSERIALNO are text, as are TRANDATE, TILLNO,
     * STOCKCODE and LINKCODE.
     */
    public static TempSerials JSON2DOCSERIALS(JSONObject obj) {
        TempSerials ts = null;
        if (obj != null) {
            ts = new TempSerials();
            ts.RecID = Utils.JSON_Int(obj, "RECID");
            ts.CO = Utils.JSON_String(obj, "CO");
            ts.BRANCH = Utils.JSON_String(obj, "BRANCH");
            ts.TXTP = Utils.JSON_String(obj, "TXTP");
            ts.DOCNO = Utils.JSON_String(obj, "DOCNO");
            ts.LINENO = Utils.JSON_Int(obj, "LINENO");
            ts.TRANDATE = Utils.JSON_String(obj, "TRANDATE");
            ts.TILLNO = Utils.JSON_String(obj, "TILLNO");
            ts.STOCKCODE = Utils.JSON_String(obj, "STOCKCODE");
            ts.LINKCODE = Utils.JSON_String(obj, "LINKCODE");
            ts.SerialNo = Utils.JSON_String(obj, "SERIALNO");
            ts.LinkedSerialNo = Utils.JSON_String(obj, "LINKEDSERIALNO");
            ts.NoOfBox = Utils.JSON_Int(obj, "NOOFBOX");
        }
        return ts;
    }

    /**
     * Maps one TempPayments line of a document. LINENO, CARDBUDGET and CCTXANID are ints, and
     * AMOUNT and VOUCHAMOUNT are floats. The cheque, card, voucher, cash-up and CC terminal keys
     * are all text. AMOUNT and VOUCHAMOUNT are separate, so a voucher payment keeps both values as
     * sent.
     */
    public static TempPayments JSON2DOCPAYMENT(JSONObject obj) {
        TempPayments tp = null;
        if (obj != null) {
            tp = new TempPayments();
            tp.CO = Utils.JSON_String(obj, "CO");
            tp.BRANCH = Utils.JSON_String(obj, "BRANCH");
            tp.TXTP = Utils.JSON_String(obj, "TXTP");
            tp.DOCNO = Utils.JSON_String(obj, "DOCNO");
            tp.LINENO = Utils.JSON_Int(obj, "LINENO");
            tp.SUPERVISOR = Utils.JSON_String(obj, "SUPERVISOR");
            tp.PAYCODE = Utils.JSON_String(obj, "PAYCODE");
            tp.TILLNO = Utils.JSON_String(obj, "TILLNO");
            tp.CHEQNO = Utils.JSON_String(obj, "CHEQNO");
            tp.CHEQDATE = Utils.JSON_String(obj, "CHEQDATE");
            tp.CHEQACCNO = Utils.JSON_String(obj, "CHEQACCNO");
            tp.CHEQNAME = Utils.JSON_String(obj, "CHEQNAME");
            tp.CHEQBANK = Utils.JSON_String(obj, "CHEQBANK");
            tp.CARDNO = Utils.JSON_String(obj, "CARDNO");
            tp.CARDNAME = Utils.JSON_String(obj, "CARDNAME");
            tp.CARDTYPE = Utils.JSON_String(obj, "CARDTYPE");
            tp.CARDEXPDATE = Utils.JSON_String(obj, "CARDEXPDATE");
            tp.CARDCVC = Utils.JSON_String(obj, "CARDCVC");
            tp.CARDBUDGET = Utils.JSON_Int(obj, "CARDBUDGET");
            tp.PHONE = Utils.JSON_String(obj, "PHONE");
            tp.IDNO = Utils.JSON_String(obj, "IDNO");
            tp.AMOUNT = Utils.JSON_Float(obj, "AMOUNT");
            tp.AUTHCODE = Utils.JSON_String(obj, "AUTHCODE");
            tp.BATCHNO = Utils.JSON_String(obj, "BATCHNO");
            tp.STATUS = Utils.JSON_String(obj, "STATUS");
            tp.VOUCHERNO = Utils.JSON_String(obj, "VOUCHERNO");
            tp.VOUCHERBRANCH = Utils.JSON_String(obj, "VOUCHERBRANCH");
            tp.VOUCHEREXPDATE = Utils.JSON_String(obj, "VOUCHEREXPDATE");
            tp.VOUCHDATE = Utils.JSON_String(obj, "VOUCHDATE");
            tp.VOUCHNAME = Utils.JSON_String(obj, "VOUCHNAME");
            tp.VOUCHAMOUNT = Utils.JSON_Float(obj, "VOUCHAMOUNT");
            tp.VOUCHERTYPE = Utils.JSON_String(obj, "VOUCHERTYPE");
            tp.CASHUPNUMBER = Utils.JSON_String(obj, "CASHUPNUMBER");
            tp.SOURCEBRANCH = Utils.JSON_String(obj, "SOURCEBRANCH");
            tp.CASHUPDATE = Utils.JSON_String(obj, "CASHUPDATE");
            tp.CASHUPTIME = Utils.JSON_String(obj, "CASHUPTIME");
            tp.TRANDATE = Utils.JSON_String(obj, "TRANDATE");
            tp.ACCOUNT = Utils.JSON_String(obj, "ACCOUNT");
            tp.CCTerminalID = Utils.JSON_String(obj, "CCTERMINALID");
            tp.CCSessionID = Utils.JSON_String(obj, "CCSESSIONID");
            tp.CCAcceptorID = Utils.JSON_String(obj, "CCACCEPTORID");
            tp.CCAuthID = Utils.JSON_String(obj, "CCAUTHID");
            tp.CCRRN = Utils.JSON_String(obj, "CCRRN");
            tp.CCTxanID = Utils.JSON_Int(obj, "CCTXANID");
            tp.CCMerchantID = Utils.JSON_String(obj, "CCMERCHANTID");
            tp.CCMerchantRef = Utils.JSON_String(obj, "CCMERCHANTREF");
            tp.CCUUID = Utils.JSON_String(obj, "CCUUID");
            tp.CCPOSEntry = Utils.JSON_String(obj, "CCPOSENTRY");
            tp.CCPinStatement = Utils.JSON_String(obj, "CCPINSTATEMENT");
            tp.CCEMVAppLabel = Utils.JSON_String(obj, "CCEMVAPPLABEL");
            tp.CCEMVAID = Utils.JSON_String(obj, "CCEMVAID");
            tp.CCEMVTVR = Utils.JSON_String(obj, "CCEMVTVR");
            tp.CCEMVTSI = Utils.JSON_String(obj, "CCEMVTSI");
            tp.CCEMVTC = Utils.JSON_String(obj, "CCEMVTC");
            tp.ReconNo = Utils.JSON_String(obj, "RECONNO");
        }
        return tp;
    }

    /**
     * Converters that read a JSONObject into document, recurring-debit header and
     * detail, and goods-received scan and detail model objects.
     */

    public static DOCHeader JSON2DOCUMENT(JSONObject _obj){
        // Builds a DOCHeader. CO and BRANCH are not read from the JSON; they come from
        // GLOBAL_SESSION.ACCOUNT_COMPANY and ACCOUNT_BRANCH, so GLOBAL_SESSION must be set before
        // this is called. SOURCEBRANCH and DISPATCHBRANCH are still read from the JSON. The
        // remaining keys map by name: amounts through JSON_Float, and DETAILLINES, CASHUPNUMBER,
        // TERMDAYS, PRINTCOUNT and LOYALTYPNTS through JSON_Int.
        if (_obj != null)
        {
            DOCHeader _document = new DOCHeader();
            // Session values replace any CO or BRANCH in the JSON, e.g. a header sent with BRANCH
            // "02" and converted while ACCOUNT_BRANCH is "01" ends up with BRANCH "01".
            _document.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
            _document.BRANCH = GLOBAL_SESSION.ACCOUNT_BRANCH;
            _document.TXTP = Utils.JSON_String(_obj,"TXTP");
            _document.DOCNO = Utils.JSON_String(_obj,"DOCNO");
            _document.NAME = Utils.JSON_String(_obj,"NAME");
            _document.REFERENCE = Utils.JSON_String(_obj,"REFERENCE");
            _document.ACCOUNT = Utils.JSON_String(_obj,"ACCOUNT");
            _document.TRANDATE = Utils.JSON_String(_obj,"TRANDATE");
            _document.TRANTIME = Utils.JSON_String(_obj,"TRANTIME");
            _document.TILLNO = Utils.JSON_String(_obj,"TILLNO");
            _document.DETAILS = Utils.JSON_String(_obj,"DETAILS");
            _document.STATUS = Utils.JSON_String(_obj,"STATUS");
            _document.VATINDICATOR = Utils.JSON_String(_obj,"VATINDICATOR");
            // Totals are copied as sent; TOTALINCL is not checked against TOTALEXCL plus TOTALVAT.
            _document.TOTALDISCOUNT = Utils.JSON_Float(_obj, "TOTALDISCOUNT");
            _document.TOTALVAT = Utils.JSON_Float(_obj, "TOTALVAT");
            _document.TOTALEXCL = Utils.JSON_Float(_obj, "TOTALEXCL");
            _document.TOTALINCL = Utils.JSON_Float(_obj, "TOTALINCL");
            _document.TOTALTAXABLE = Utils.JSON_Float(_obj, "TOTALTAXABLE");
            _document.TOTALEXEMPT = Utils.JSON_Float(_obj, "TOTALEXEMPT");
            _document.TOTALCOSTEXCL = Utils.JSON_Float(_obj, "TOTALCOSTEXCL");
            _document.TOTALCOSTINCL = Utils.JSON_Float(_obj, "TOTALCOSTINCL");
            _document.PROFIT = Utils.JSON_Float(_obj,"PROFIT");
            _document.WH = Utils.JSON_String(_obj,"WH");
            _document.PAYMENTDATE = Utils.JSON_String(_obj, "PAYMENTDATE");
            _document.NOTES = Utils.JSON_String(_obj, "NOTES");
            _document.DELIVERYMETHOD = Utils.JSON_String(_obj, "DELIVERYMETHOD");
            _document.DELIVERYDATE = Utils.JSON_String(_obj, "DELIVERYDATE");
            _document.DELIVERYADDRESS1 = Utils.JSON_String(_obj, "DELIVERYADDRESS1");
            _document.DELIVERYADDRESS2 = Utils.JSON_String(_obj, "DELIVERYADDRESS2");
            _document.DELIVERYADDRESS3 = Utils.JSON_String(_obj, "DELIVERYADDRESS3");
            _document.DELIVERYADDRESS4 = Utils.JSON_String(_obj, "DELIVERYADDRESS4");
            _document.DETAILLINES = Utils.JSON_Int(_obj,"DETAILLINES");
            _document.DEPOSIT = Utils.JSON_Float(_obj,"DEPOSIT");
            _document.PAID = Utils.JSON_Float(_obj, "PAID");
            _document.BALANCE = Utils.JSON_Float(_obj, "BALANCE");
            // The tender split from CASH to TENDERAMOUNT4 is stored with TENDERED and
            // TENDERCHANGE, without checking that the parts add up to TENDERED.
            _document.CASH = Utils.JSON_Float(_obj,"CASH");
            _document.CHEQUES = Utils.JSON_Float(_obj,"CHEQUES");
            _document.CREDITCARDS = Utils.JSON_Float(_obj,"CREDITCARDS");
            _document.VOUCHERS = Utils.JSON_Float(_obj,"VOUCHERS");
            _document.TRANSFERS = Utils.JSON_Float(_obj, "TRANSFERS");
            _document.TENDERAMOUNT1 = Utils.JSON_Float(_obj,"TENDERAMOUNT1");
            _document.TENDERAMOUNT2 = Utils.JSON_Float(_obj,"TENDERAMOUNT2");
            _document.TENDERAMOUNT3 = Utils.JSON_Float(_obj,"TENDERAMOUNT3");
            _document.TENDERAMOUNT4 = Utils.JSON_Float(_obj,"TENDERAMOUNT4");
            _document.TENDERED = Utils.JSON_Float(_obj,"TENDERED");
            _document.TENDERCHANGE = Utils.JSON_Float(_obj,"TENDERCHANGE");
            _document.ROUNDINGDOWN = Utils.JSON_Float(_obj,"ROUNDINGDOWN");
            _document.ROUNDINGUP = Utils.JSON_Float(_obj,"ROUNDINGUP");
            _document.SCANDATE = Utils.JSON_String(_obj,"SCANDATE");
            _document.SCANTIME = Utils.JSON_String(_obj,"SCANTIME");
            _document.SCANUSER = Utils.JSON_String(_obj,"SCANUSER");
            _document.UFIELD1 = Utils.JSON_String(_obj,"UFIELD1");
            _document.UFIELD2 = Utils.JSON_String(_obj,"UFIELD2");
            _document.UFIELD3 = Utils.JSON_String(_obj,"UFIELD3");
            _document.UFIELD4 = Utils.JSON_String(_obj,"UFIELD4");
            _document.SALESREP = Utils.JSON_String(_obj, "SALESREP");
            // CASHUPNUMBER is an int here but text in JSON2DOCPAYMENT, so matching payments to
            // their document's cash-up needs a conversion.
            _document.CASHUPNUMBER = Utils.JSON_Int(_obj, "CASHUPNUMBER");
            _document.CASHUPDATE = Utils.JSON_String(_obj, "CASHUPDATE");
            _document.CASHUPTIME = Utils.JSON_String(_obj, "CASHUPTIME");
            _document.UNALLOCATED = Utils.JSON_String(_obj, "UNALLOCATED");
            _document.RETURNINVOICE = Utils.JSON_String(_obj, "RETURNINVOICE");
            _document.REFINV = Utils.JSON_String(_obj, "REFINV");
            _document.ORDERBY = Utils.JSON_String(_obj, "ORDERBY");
            _document.PURCHASEORDER = Utils.JSON_String(_obj, "PURCHASEORDER");
            _document.TERMDAYS = Utils.JSON_Int(_obj, "TERMDAYS");
            _document.PRINTCOUNT = Utils.JSON_Int(_obj, "PRINTCOUNT");
            _document.SBO_TIMESTAMP = Utils.JSON_String(_obj, "SBO_TIMESTAMP");
            _document.EODDATE = Utils.JSON_String(_obj, "EODDATE");
            _document.SUPERVISOR = Utils.JSON_String(_obj, "SUPERVISOR");
            _document.SAPDOCNO = Utils.JSON_String(_obj, "SAPDOCNO");
            _document.SERVERSTATUS = Utils.JSON_String(_obj, "SERVERSTATUS");
            _document.SERVERDATE = Utils.JSON_String(_obj, "SERVERDATE");
            _document.SERVERTIME = Utils.JSON_String(_obj, "SERVERTIME");
            // DCURR to DOVER use the same bucket keys as JSON2DEBBALANCE and JSON2DEBTOR_TXAN.
            _document.DCURR = Utils.JSON_Float(_obj,"DCURR");
            _document.D030 = Utils.JSON_Float(_obj,"D030");
            _document.D060 = Utils.JSON_Float(_obj,"D060");
            _document.D090 = Utils.JSON_Float(_obj,"D090");
            _document.D120 = Utils.JSON_Float(_obj,"D120");
            _document.D150 = Utils.JSON_Float(_obj,"D150");
            _document.D180 = Utils.JSON_Float(_obj,"D180");
            _document.DOVER = Utils.JSON_Float(_obj,"DOVER");
            _document.TOTALLINEDISC = Utils.JSON_Float(_obj,"TOTALLINEDISC");
            _document.TOTALREBAMNT = Utils.JSON_Float(_obj, "TOTALREBAMNT");
            _document.WEIGHT = Utils.JSON_Float(_obj,"WEIGHT");
            _document.CASES = Utils.JSON_Float(_obj,"CASES");
            _document.PALLETS = Utils.JSON_Float(_obj,"PALLETS");
            _document.DIMENSIONS = Utils.JSON_Float(_obj,"DIMENSIONS");
            _document.DRCR = Utils.JSON_String(_obj, "DRCR");
            _document.DETAILLINES = Utils.JSON_Int(_obj, "DETAILLINES");
            _document.TOTALDISCOUNT = Utils.JSON_Float(_obj, "TOTALDISCOUNT");
            _document.FINALTOTAL = Utils.JSON_Float(_obj, "FINALTOTAL");
            _document.MANPROFIT = Utils.JSON_Float(_obj, "MANPROFIT");
            _document.MANDISCOUNT = Utils.JSON_Float(_obj, "MANDISCOUNT");
            _document.MANVAT = Utils.JSON_Float(_obj, "MANVAT");
            _document.MANTOTAL = Utils.JSON_Float(_obj, "MANTOTAL");
            _document.VERSION = Utils.JSON_String(_obj, "VERSION");
            _document.SCANUSER = Utils.JSON_String(_obj, "SCANUSER");
            _document.SCANDATE = Utils.JSON_String(_obj, "SCANDATE");
            _document.SCANTIME = Utils.JSON_String(_obj, "SCANTIME");
            _document.SourceBranch = Utils.JSON_String(_obj, "SOURCEBRANCH");
            _document.InUse = Utils.JSON_String(_obj, "INUSE");
            _document.CellPhone = Utils.JSON_String(_obj, "CELLPHONE");
            _document.DocDiscVAT = Utils.JSON_Float(_obj, "DOCDISCVAT");
            _document.DropSafe = Utils.JSON_Float(_obj, "DROPSAFE");
            _document.DispatchBranch = Utils.JSON_String(_obj, "DISPATCHBRANCH");
            _document.OnlineAccount = Utils.JSON_String(_obj, "ONLINEACCOUNT");
            _document.Wallets = Utils.JSON_Float(_obj, "WALLETS");
            _document.LoyaltyPnts = Utils.JSON_Int(_obj, "LOYALTYPNTS");
            return _document;
        }
        return null;
    }

    /**
     * Maps a DEBRecureHdr. RECID and DAYNO are ints, and the five totals are JSON_Float taken as
     * sent. FREQUENCY, AUTOGENERATE, the LASTGEN date, time, TXTP and DOCNO, the DTO stamp,
     * SAPDOCNO and REFERENCE are text. Nothing here schedules or generates anything; the LASTGEN
     * values are only copied.
     */
    public static DEBRecureHdr JSON2RECUREHDR(JSONObject _obj){
        if (_obj != null)
        {
            DEBRecureHdr _model = new DEBRecureHdr();
            _model.RecID = Utils.JSON_Int(_obj,"RECID");
            _model.CO = Utils.JSON_String(_obj,"CO");
            _model.Branch = Utils.JSON_String(_obj,"BRANCH");
            _model.DocNo = Utils.JSON_String(_obj,"DOCNO");
            _model.Account = Utils.JSON_String(_obj,"ACCOUNT");
            _model.Name = Utils.JSON_String(_obj,"NAME");
            _model.Status = Utils.JSON_String(_obj,"STATUS");
            _model.Frequency = Utils.JSON_String(_obj, "FREQUENCY");
            // DAYNO is an int, so a value such as 15 can be compared with a day of the month
            // without parsing.
            _model.DayNo = Utils.JSON_Int(_obj, "DAYNO");
            _model.AutoGenerate = Utils.JSON_String(_obj, "AUTOGENERATE");
            _model.LastGenDate = Utils.JSON_String(_obj, "LASTGENDATE");
            _model.LastGenTime = Utils.JSON_String(_obj, "LASTGENTIME");
            _model.LastGenTxTp = Utils.JSON_String(_obj, "LASTGENTXTP");
            _model.LastGenDocNo = Utils.JSON_String(_obj, "LASTGENDOCNO");
            _model.VATIndicator = Utils.JSON_String(_obj, "VATINDICATOR");
            _model.TotalVAT = Utils.JSON_Float(_obj, "TOTALVAT");
            _model.TotalExcl = Utils.JSON_Float(_obj, "TOTALEXCL");
            _model.TotalIncl = Utils.JSON_Float(_obj, "TOTALINCL");
            _model.TotalTaxable = Utils.JSON_Float(_obj, "TOTALTAXABLE");
            _model.TotalExempt = Utils.JSON_Float(_obj, "TOTALEXCEMPT");
            _model.DTODate = Utils.JSON_String(_obj, "DTODATE");
            _model.DTOTime = Utils.JSON_String(_obj, "DTOTIME");
            _model.DTOUser = Utils.JSON_String(_obj, "DTOUSER");
            _model.DTOMacID = Utils.JSON_String(_obj, "DTOMACID");
            _model.SAPDocNo = Utils.JSON_String(_obj, "SAPDOCNO");
            _model.Reference = Utils.JSON_String(_obj, "REFERENCE");
            return _model;
        }
        return null;
    }

    /**
     * Maps one DEBRecureDetl line, tied to its header by DOCNO and LINENO. RECID and LINENO are
     * ints. Quantities, prices, VAT and line totals are JSON_Float values taken as sent, so
     * LINETOTALINCL is not worked out from LINETOTALEXCL and LINEVAT.
     */
    public static DEBRecureDetl JSON2RECUREDET(JSONObject _obj){
        if (_obj != null)
        {
            DEBRecureDetl _model = new DEBRecureDetl();
            _model.RecID = Utils.JSON_Int(_obj,"RECID");
            _model.CO = Utils.JSON_String(_obj,"CO");
            _model.Branch = Utils.JSON_String(_obj,"BRANCH");
            _model.DocNo = Utils.JSON_String(_obj,"DOCNO");
            _model.Account = Utils.JSON_String(_obj,"ACCOUNT");
            _model.LineNo = Utils.JSON_Int(_obj,"LINENO");
            _model.StockCode = Utils.JSON_String(_obj,"STOCKCODE");
            _model.LinkCode = Utils.JSON_String(_obj,"LINKCODE");
            _model.StockType = Utils.JSON_String(_obj,"STOCKTYPE");
            _model.Description1 = Utils.JSON_String(_obj,"DESCRIPTION1");
            _model.Description2 = Utils.JSON_String(_obj,"DESCRIPTION2");
            _model.Quantity = Utils.JSON_Float(_obj,"QUANTITY");
            _model.LinkQty = Utils.JSON_Float(_obj,"LINKQTY");
            _model.Price = Utils.JSON_Float(_obj,"PRICE");
            _model.PriceExcl = Utils.JSON_Float(_obj,"PRICEEXCL");
            _model.PriceIncl = Utils.JSON_Float(_obj,"PRICEINCL");
            _model.LineVAT = Utils.JSON_Float(_obj,"LINEVAT");
            _model.LineTotal = Utils.JSON_Float(_obj,"LINETOTAL");
            _model.LineTotalExcl = Utils.JSON_Float(_obj,"LINETOTALEXCL");
            _model.LineTotalIncl = Utils.JSON_Float(_obj,"LINETOTALINCL");
            _model.VATCode = Utils.JSON_String(_obj,"VATCODE");
            _model.VATRate = Utils.JSON_Float(_obj,"VATRATE");
            _model.DTODate = Utils.JSON_String(_obj,"DTODATE");
            _model.DTOTime = Utils.JSON_String(_obj,"DTOTIME");
            _model.DTOUser = Utils.JSON_String(_obj,"DTOUSER");
            _model.DTOMacID = Utils.JSON_String(_obj,"DTOMACID");
            _model.SAPDocNo = Utils.JSON_String(_obj,"SAPDOCNO");
            return _model;
        }
        return null;
    }

    /**
     * Maps one STKGRVDScan scan. UNITS is an int, and SCANQTY, ORDQTY, INVQTY and RECVQTY are four
     * separate floats that nothing compares here. For example, ORDQTY 12 with RECVQTY 10 keeps
     * both, and any shortfall is for the caller to work out. GRVNO stays text.
     */
    public static STKGRVDScan JSON2GRVDSCAN(JSONObject _obj){
        if (_obj != null)
        {
            STKGRVDScan _model = new STKGRVDScan();
            _model.CO = Utils.JSON_String(_obj,"CO");
            _model.BRANCH = Utils.JSON_String(_obj,"BRANCH");
            _model.Account = Utils.JSON_String(_obj,"ACCOUNT");
            _model.TxTp = Utils.JSON_String(_obj,"TXTP");
            _model.GRVNo = Utils.JSON_String(_obj,"GRVNO");
            _model.StockCode = Utils.JSON_String(_obj,"STOCKCODE");
            _model.LinkCode = Utils.JSON_String(_obj,"LINKCODE");
            _model.Description1 = Utils.JSON_String(_obj,"DESCRIPTION1");
            _model.PackSize = Utils.JSON_String(_obj,"PACKSIZE");
            _model.ScanCode = Utils.JSON_String(_obj,"SCANCODE");
            _model.Status = Utils.JSON_String(_obj,"STATUS");
            _model.Units = Utils.JSON_Int(_obj,"UNITS");
            _model.ScanQty = Utils.JSON_Float(_obj,"SCANQTY");
            _model.OrdQty = Utils.JSON_Float(_obj,"ORDQTY");
            _model.InvQty = Utils.JSON_Float(_obj,"INVQTY");
            _model.RecvQty = Utils.JSON_Float(_obj,"RECVQTY");
            _model.RetnClaim = Utils.JSON_String(_obj,"RETNCLAIM");
            _model.Notes = Utils.JSON_String(_obj,"NOTES");
            return _model;
        }
        return null;
    }

    /**
     * Maps an STKGrvDetl line. LINENO, AP, INVCASES, RECVCASES, QTYDECIMAL and COSTDECIMAL are
     * ints, and BASELINE stays text. The order, invoice, received, rebate, tally and weight values
     * are JSON_Float. The ORDER, INV and RECV groups sit side by side and are not reconciled here.
     */
    public static STKGrvDetl JSON2GRVDET(JSONObject _obj){
        if (_obj != null)
        {
            STKGrvDetl _model = new STKGrvDetl();
            _model.CO = Utils.JSON_String(_obj,"CO");
            _model.BRANCH = Utils.JSON_String(_obj,"BRANCH");
            _model.ACCOUNT = Utils.JSON_String(_obj,"ACCOUNT");
            _model.SUBACCOUNT = Utils.JSON_String(_obj,"SUBACCOUNT");
            _model.TXTP = Utils.JSON_String(_obj,"TXTP");
            _model.STOCKCODE = Utils.JSON_String(_obj,"STOCKCODE");
            _model.LINKCODE = Utils.JSON_String(_obj,"LINKCODE");
            _model.DESCRIPTION1 = Utils.JSON_String(_obj,"DESCRIPTION1");
            _model.DESCRIPTION2 = Utils.JSON_String(_obj,"DESCRIPTION2");
            _model.STOCKTYPE = Utils.JSON_String(_obj,"STOCKTYPE");
            _model.WH = Utils.JSON_String(_obj,"WH");
            _model.RECVTAXCODE = Utils.JSON_String(_obj,"RECVTAXCODE");
            _model.PACKSIZE = Utils.JSON_String(_obj,"PACKSIZE");
            _model.SUPPCODE = Utils.JSON_String(_obj,"SUPPCODE");
            _model.BARCODE = Utils.JSON_String(_obj,"BARCODE");
            _model.FOREIGNCCY = Utils.JSON_String(_obj,"FOREIGNCCY");
            _model.INPUTRTOTAL = Utils.JSON_Float(_obj,"INPUTRTOTAL");
            _model.INPUTITOTAL = Utils.JSON_Float(_obj,"INPUTITOTAL");
            _model.BASETYPE = Utils.JSON_String(_obj,"BASETYPE");
            _model.BASEREF = Utils.JSON_String(_obj,"BASEREF");
            _model.GRVDATE = Utils.JSON_String(_obj,"GRVDATE");
            _model.TAXINDICATOR = Utils.JSON_String(_obj,"TAXINDICATOR");
            _model.ReturnLine = Utils.JSON_String(_obj,"RETURNLINE");
            _model.SerialTrack = Utils.JSON_String(_obj,"SERIALTRACK");
            _model.VirtualCard = Utils.JSON_String(_obj,"VIRTUALCARD");
            _model.ScaleItem = Utils.JSON_String(_obj,"SCALEITEM");
            _model.ScaleType = Utils.JSON_String(_obj,"SCALETYPE");
            _model.Status = Utils.JSON_String(_obj,"STATUS");
            _model.ReturnReason = Utils.JSON_String(_obj,"RETURNREASON");
            _model.DTO = Utils.JSON_String(_obj,"DTO");
            _model.GRVNO = Utils.JSON_String(_obj,"GRVNO");
            _model.LINENO = Utils.JSON_Int(_obj,"LINENO");
            _model.BASELINE = Utils.JSON_String(_obj,"BASELINE");
            _model.AP = Utils.JSON_Int(_obj,"AP");
            _model.InvCases = Utils.JSON_Int(_obj,"INVCASES");
            _model.RecvCases = Utils.JSON_Int(_obj,"RECVCASES");
            _model.RECVQTY = Utils.JSON_Float(_obj,"RECVQTY");
            _model.RECVFREEQTY = Utils.JSON_Float(_obj,"RECVFREEQTY");
            // RECVTOTAL is not rebuilt from RECVQTY and RECVPRICE, e.g. 10 received at 5 keeps the
            // server's total even if it is not 50.
            _model.RECVPRICE = Utils.JSON_Float(_obj,"RECVPRICE");
            _model.RECVDISCOUNT = Utils.JSON_Float(_obj,"RECVDISCOUNT");
            _model.RECVTOTAL = Utils.JSON_Float(_obj,"RECVTOTAL");
            _model.RECVTAX = Utils.JSON_Float(_obj,"RECVTAX");
            _model.RECVNETUNIT = Utils.JSON_Float(_obj,"RECVNETUNIT");
            _model.RECVNNET = Utils.JSON_Float(_obj,"RECVNNET");
            _model.TAXRATE = Utils.JSON_Float(_obj,"TAXRATE");
            _model.UNITS = Utils.JSON_Float(_obj,"UNITS");
            _model.RECVTOTALINCL = Utils.JSON_Float(_obj,"RECVTOTALINCL");
            _model.RECVDOCCHARGES = Utils.JSON_Float(_obj,"RECVDOCCHARGES");
            _model.RECVDOCDISC = Utils.JSON_Float(_obj,"RECVDOCDISC");
            _model.ORDERQTY = Utils.JSON_Float(_obj,"ORDERQTY");
            _model.ORDERFREEQTY = Utils.JSON_Float(_obj,"ORDERFREEQTY");
            _model.ORDERPRICE = Utils.JSON_Float(_obj,"ORDERPRICE");
            _model.INVQTY = Utils.JSON_Float(_obj,"INVQTY");
            _model.INVFREEQTY = Utils.JSON_Float(_obj,"INVFREEQTY");
            _model.INVPRICE = Utils.JSON_Float(_obj,"INVPRICE");
            _model.INVTOTAL = Utils.JSON_Float(_obj,"INVTOTAL");
            _model.INVDISCOUNT = Utils.JSON_Float(_obj,"INVDISCOUNT");
            _model.INVTAX = Utils.JSON_Float(_obj,"INVTAX");
            _model.SQMBOX = Utils.JSON_Float(_obj,"SQMBOX");
            _model.CASES = Utils.JSON_Float(_obj,"CASES");
            _model.RATE = Utils.JSON_Float(_obj,"RATE");
            _model.REBATECOST = Utils.JSON_Float(_obj,"REBATECOST");
            _model.REBATENCOST = Utils.JSON_Float(_obj,"REBATENCOST");
            _model.LINKQTY = Utils.JSON_Float(_obj,"LINKQTY");
            _model.LINKCODENETCOST = Utils.JSON_Float(_obj,"LINKCODENETCOST");
            _model.INVLinkQty = Utils.JSON_Float(_obj,"INVLINKQTY");
            _model.RECVFreeLinkQty = Utils.JSON_Float(_obj,"RECVFREELINKQTY");
            _model.INVFreeLinkQty = Utils.JSON_Float(_obj,"INVFREELINKQTY");
            _model.DocCharges = Utils.JSON_Float(_obj,"DOCCHARGES");
            _model.DocDiscounts = Utils.JSON_Float(_obj,"DOCDISCOUNTS");
            _model.DocTallyExcl = Utils.JSON_Float(_obj,"DOCTALLYEXCL");
            _model.DocTallyIncl = Utils.JSON_Float(_obj,"DOCTALLYINCL");
            _model.LineTallyExcl = Utils.JSON_Float(_obj,"LINETALLYEXCL");
            _model.LineTallyIncl = Utils.JSON_Float(_obj,"LINETALLYINCL");
            _model.TonnageRebCosted = Utils.JSON_Float(_obj,"TONNAGEREBCOSTED");
            _model.TonnageRebNonCosted = Utils.JSON_Float(_obj,"TONNAGEREBNONCOSTED");
            _model.InvWeight = Utils.JSON_Float(_obj,"INVWEIGHT");
            _model.RecvWeight = Utils.JSON_Float(_obj,"RECVWEIGHT");
            // QTYDECIMAL and COSTDECIMAL are ints here, as in JSON2STOCK.
            _model.QtyDecimal = Utils.JSON_Int(_obj,"QTYDECIMAL");
            _model.CostDecimal = Utils.JSON_Int(_obj,"COSTDECIMAL");
            return _model;
        }
        return null;
    }

    /**
     * Maps an STKGRVHeader. ORDERNO, DETAILLINES and AP are ints. The document, GRV, invoice,
     * tally, returns, rate and tonnage values are floats. DOCNO and GRVNO are both text, as are
     * the create and auth stamps and the dates.
     */
    public static STKGRVHeader JSON2GRVHEADER(JSONObject json){//Convert JSON Object to GRV Header
        STKGRVHeader item = null;
        if (json != null){
            item = new STKGRVHeader();
            item.DocNo = Utils.JSON_String(json, "DOCNO");
            item.GRVno = Utils.JSON_String(json, "GRVNO");
            item.CO = Utils.JSON_String(json, "CO");
            item.Branch = Utils.JSON_String(json, "BRANCH");
            item.DOCDate = Utils.JSON_String(json, "DOCDATE");
            item.Account = Utils.JSON_String(json, "ACCOUNT");
            item.NAME = Utils.JSON_String(json, "NAME");
            item.SUBAccount = Utils.JSON_String(json, "SUBACCOUNT");
            item.TXTP = Utils.JSON_String(json, "TXTP");
            item.DOCTYPE = Utils.JSON_String(json, "DOCTYPE");
            item.DOCREFERENCE = Utils.JSON_String(json, "DOCREFERENCE");
            item.DOCTOTALINCL = Utils.JSON_Float(json, "DOCTOTALINCL");
            item.DOCTOTALEXCL = Utils.JSON_Float(json, "DOCTOTALEXCL");
            item.DOCTAX = Utils.JSON_Float(json, "DOCTAX");
            item.GRVTOTALEXCL = Utils.JSON_Float(json, "GRVTOTALEXCL");
            item.GRVTOTALINCL = Utils.JSON_Float(json, "GRVTOTALINCL");
            item.GRVTAX = Utils.JSON_Float(json, "GRVTAX");
            item.GRVDISCOUNT = Utils.JSON_Float(json, "GRVDISCOUNT");
            item.RATE = Utils.JSON_Float(json, "RATE");
            item.INVTOTAL = Utils.JSON_Float(json, "INVTOTAL");
            item.INVTAX = Utils.JSON_Float(json, "INVTAX");
            item.GRVTallyExcl = Utils.JSON_Float(json, "GRVTALLYEXCL");
            item.GRVTallyIncl = Utils.JSON_Float(json, "GRVTALLYINCL");
            item.GRVReturnsExcl = Utils.JSON_Float(json, "GRVRETURNSEXCL");
            item.GRVReturnsVAT = Utils.JSON_Float(json, "GRVRETURNSVAT");
            item.Tonnage = Utils.JSON_Float(json, "TONNAGE");
            item.TonnageRebExcl = Utils.JSON_Float(json, "TONNAGEREBEXCL");
            item.TonnageRebIncl = Utils.JSON_Float(json, "TONNAGEREBINCL");
            item.InterCO = Utils.JSON_String(json, "INTERCO");
            item.FreeStockGRV = Utils.JSON_String(json, "FREESTOCKGRV");
            item.InUse = Utils.JSON_String(json, "INUSE");
            item.VERSION = Utils.JSON_String(json, "VERSION");
            item.INVDATE = Utils.JSON_String(json, "INVDATE");
            item.DUEDATE = Utils.JSON_String(json, "DUEDATE");
            item.POSTDATE = Utils.JSON_String(json, "POSTDATE");
            item.SAPDOCNO = Utils.JSON_String(json, "SAPDOCNO");
            item.AUTHMACID = Utils.JSON_String(json, "AUTHMACID");
            item.AUTHTIME = Utils.JSON_String(json, "AUTHTIME");
            item.AUTHDATE = Utils.JSON_String(json, "AUTHDATE");
            item.AUTHUSER = Utils.JSON_String(json, "AUTHUSER");
            item.CREATEMACID = Utils.JSON_String(json, "CREATEMACID");
            item.CREATEUSER = Utils.JSON_String(json, "CREATEUSER");
            item.CREATETIME = Utils.JSON_String(json, "CREATETIME");
            item.CREATEDATE = Utils.JSON_String(json, "CREATEDATE");
            item.GRVSTATUS = Utils.JSON_String(json, "GRVSTATUS");
            item.TRUCKREGNO = Utils.JSON_String(json, "TRUCKREGNO");
            item.DRIVER = Utils.JSON_String(json, "DRIVER");
            item.WH = Utils.JSON_String(json, "WH");
            item.CURRENCY = Utils.JSON_String(json, "CURRENCY");
            item.TAXINDICATOR = Utils.JSON_String(json, "TAXINDICATOR");
            item.CREDITORPOST = Utils.JSON_String(json, "CREDITORPOST");
            item.GRVDATE = Utils.JSON_String(json, "GRVDATE");
            item.ORDERNO = Utils.JSON_Int(json, "ORDERNO");
            item.DETAILLINES = Utils.JSON_Int(json, "DETAILLINES");
            item.AP = Utils.JSON_Int(json, "AP");
            // Status is not read from the JSON. It is set to the fixed text "9" after all other
            // fields, so every header from this method carries that value in Status, while the
            // JSON's own status value goes into GRVSTATUS.
            item.Status = "9";

        }
        return item;
    }

    /**
     * Maps an STKTakeHead: all six keys, BATCHNO through EXTRACTSELECTION, are text. BATCHNO is a
     * string here while JSON2TAKECOUNTS reads the same key as an int, so joining counts to their
     * header needs a conversion on one side.
     */
    public static STKTakeHead JSON2TAKEHEAD(JSONObject json){//Convert JSON Object to Take head
        STKTakeHead item = null;
        if (json != null) {
            item = new STKTakeHead();
            item.BatchNo = Utils.JSON_String(json, "BATCHNO");
            item.BatchDate = Utils.JSON_String(json, "BATCHDATE");
            item.Details = Utils.JSON_String(json, "DETAILS");
            item.WH = Utils.JSON_String(json, "WH");
            item.Status = Utils.JSON_String(json, "STATUS");
            item.ExtractSelection = Utils.JSON_String(json, "EXTRACTSELECTION");
        }
        return item;
    }

    /**
     * Maps one STKTakeCounts line. RECID, BATCHNO, UNITS, PAGENO, COUNTERID and LINENO are ints,
     * and COUNTQTY, COUNTLINKQTY, COSTEXCL and COSTINCL floats. Several field names differ from
     * their keys: RECID goes to REC_ID, COUNTQTY to COUNT_QTY, LINENO to LINE_NO, SCANNERFILE to
     * SCANNER_FILE and DESCRIPTION1 to DESCRIPTION.
     */
    public static STKTakeCounts JSON2TAKECOUNTS(JSONObject json){//Convert JSON Object to Take Detail object
        STKTakeCounts item = null;
        if (json != null) {
            item = new STKTakeCounts();
            item.REC_ID = Utils.JSON_Int(json, "RECID");
            item.BATCHNO = Utils.JSON_Int(json, "BATCHNO");
            item.STOCKCODE = Utils.JSON_String(json, "STOCKCODE");
            item.LINKCODE = Utils.JSON_String(json, "LINKCODE");
            item.STOCKTYPE = Utils.JSON_String(json, "STOCKTYPE");
            item.UNITS = Utils.JSON_Int(json, "UNITS");
            item.COUNT_QTY = Utils.JSON_Float(json, "COUNTQTY");
            item.PageNo = Utils.JSON_Int(json, "PAGENO");
            item.CounterID = Utils.JSON_Int(json, "COUNTERID");
            item.COUNT_LINK_QTY = Utils.JSON_Float(json, "COUNTLINKQTY");
            item.LINE_NO = Utils.JSON_Int(json, "LINENO");
            item.COUNT_NAME = Utils.JSON_String(json, "COUNTNAME");
            item.CO = Utils.JSON_String(json, "CO");
            item.Branch = Utils.JSON_String(json, "BRANCH");
            item.SCANNER_FILE = Utils.JSON_String(json, "SCANNERFILE");
            item.SCANNER_DTO = Utils.JSON_String(json, "SCANNERDTO");
            item.DESCRIPTION = Utils.JSON_String(json, "DESCRIPTION1");
            item.BARCODE = Utils.JSON_String(json, "BARCODE");
            item.PACKSIZE = Utils.JSON_String(json, "PACKSIZE");
            item.COST_EXCL = Utils.JSON_Float(json, "COSTEXCL");
            item.COST_INCL = Utils.JSON_Float(json, "COSTINCL");
        }
        return item;
    }

    /**
     * Packs a stock-take summary into a ComboItem. DESCRIPTION1 is the title. STOCKCODE,
     * STOCKTYPE, CO, BRANCH and BATCHNO fill subtext1 to subtext5 in that order, and TOTALCOUNT
     * and ADJUSTQTY go into qty1 and qty2. The slots carry no names of their own, so a caller has
     * to know this order.
     */
    public static ComboItem JSON2TAKESUMMARY(JSONObject json){
        ComboItem item = null;
        if (json != null){item = new ComboItem();
            item.recid = Utils.JSON_Int(json, "RECID");
            item.title = Utils.JSON_String(json, "DESCRIPTION1");
            item.subtext1 = Utils.JSON_String(json, "STOCKCODE");
            item.subtext2 = Utils.JSON_String(json, "STOCKTYPE");
            item.subtext3 = Utils.JSON_String(json, "CO");
            item.subtext4 = Utils.JSON_String(json, "BRANCH");
            item.subtext5 = Utils.JSON_String(json, "BATCHNO");
            // qty2 is read as sent, not worked out from qty1, e.g. TOTALCOUNT 8 keeps the server's
            // ADJUSTQTY whatever the expected stock was.
            item.qty1 = Utils.JSON_Float(json, "TOTALCOUNT");
            item.qty2 = Utils.JSON_Float(json, "ADJUSTQTY");
        }
        return item;
    }

    /**
     * Maps an STKDocHead. RECID, DOCNO, AP and DETAILLINES are ints, IBTREBATE, TOTALEXCL,
     * TOTALINCL and DOCVAT are floats, and the rest is text. Codes and descriptions come in pairs
     * for the from and to branch and warehouse, e.g. FROMWH with FROMWHDESC.
     */
    public static STKDocHead JSON2STOCKDOC(JSONObject json){//Convert JSON Object to Stock Document Header
        STKDocHead item = null;
        if (json != null){
            item = new STKDocHead();
            item.RecID = Utils.JSON_Int(json,"RECID");
            item.CO = Utils.JSON_String(json,"CO");
            item.Branch = Utils.JSON_String(json,"BRANCH");
            item.TxTp = Utils.JSON_String(json,"TXTP");
            // DOCNO is an int here, while JSON2DOCUMENT and JSON2DETAILS read DOCNO as text.
            item.DocNo = Utils.JSON_Int(json,"DOCNO");
            item.TranDate = Utils.JSON_String(json,"TRANDATE");
            item.Status = Utils.JSON_String(json,"STATUS");
            item.Reference = Utils.JSON_String(json,"REFERENCE");
            item.Details = Utils.JSON_String(json,"DETAILS");
            item.FromBranch = Utils.JSON_String(json,"FROMBRANCH");
            item.ToBranch = Utils.JSON_String(json,"TOBRANCH");
            item.FromBranch_Desc = Utils.JSON_String(json,"FROMBRANCHDESC");
            item.ToBranch_Desc = Utils.JSON_String(json,"TOBRANCHDESC");
            item.FromWH = Utils.JSON_String(json,"FROMWH");
            item.ToWH = Utils.JSON_String(json,"TOWH");
            item.FromWH_Desc = Utils.JSON_String(json,"FROMWHDESC");
            item.ToWH_Desc = Utils.JSON_String(json,"TOWHDESC");
            item.PrintPrice = Utils.JSON_String(json,"PRINTPRICE");
            item.PriceCat = Utils.JSON_String(json,"PRICECAT");
            item.SapDocNo = Utils.JSON_String(json,"SAPDOCNO");
            item.StockTake = Utils.JSON_String(json,"STOCKTAKE");
            item.BaseTxTp = Utils.JSON_String(json,"BASETXTP");
            item.BaseDoc = Utils.JSON_String(json,"BASEDOC");
            item.BaseRef = Utils.JSON_String(json,"BASEREF");
            item.AP = Utils.JSON_Int(json,"AP");
            item.DetailLines = Utils.JSON_Int(json,"DETAILLINES");
            item.IBTRebate = Utils.JSON_Float(json,"IBTREBATE");
            item.Version = Utils.JSON_String(json,"VERSION");
            item.AdjReason = Utils.JSON_String(json,"ADJREASON");
            item.Notes = Utils.JSON_String(json,"NOTES");
            item.TotalExcl = Utils.JSON_Float(json,"TOTALEXCL");
            item.TotalIncl = Utils.JSON_Float(json,"TOTALINCL");
            item.DocVAT = Utils.JSON_Float(json,"DOCVAT");
        }
        return item;
    }

    /**
     * Maps one STKDocDetail line, tied to its header by TXTP, an int DOCNO and LINENO. RECID, AP,
     * LINENO and UNITS are the other ints. QUANTITY and CAPTUREQTY are separate floats, as are
     * ONHAND and ONHAND2. TOTALINCL is not computed from QUANTITY, PRICE and VATRATE here.
     */
    public static STKDocDetail JSON2STOCKDOCDET(JSONObject json){//Convert JSON Object to Stock Document Detail
        STKDocDetail item = null;
        if (json != null){
            item = new STKDocDetail();
            item.RecID = Utils.JSON_Int(json,"RECID");
            item.CO = Utils.JSON_String(json,"CO");
            item.Branch = Utils.JSON_String(json,"BRANCH");
            item.TxTp = Utils.JSON_String(json,"TXTP");
            item.DocNo = Utils.JSON_Int(json,"DOCNO");
            item.TranDate = Utils.JSON_String(json,"TRANDATE");
            item.Status = Utils.JSON_String(json,"STATUS");
            item.AP = Utils.JSON_Int(json,"AP");
            item.LineNo = Utils.JSON_Int(json, "LINENO");
            item.StockCode = Utils.JSON_String(json,"STOCKCODE");
            item.LinkCode = Utils.JSON_String(json,"LINKCODE");
            item.StockType = Utils.JSON_String(json,"STOCKTYPE");
            item.Description1 = Utils.JSON_String(json,"DESCRIPTION1");
            item.Description2 = Utils.JSON_String(json,"DESCRIPTION2");
            item.Quantity = Utils.JSON_Float(json, "QUANTITY");
            item.Price = Utils.JSON_Float(json,"PRICE");
            item.TotalExcl = Utils.JSON_Float(json,"TOTALEXCL");
            item.TotalIncl = Utils.JSON_Float(json,"TOTALINCL");
            item.TotalVAT = Utils.JSON_Float(json,"TOTALVAT");
            item.VATCode = Utils.JSON_String(json,"VATCODE");
            item.VATRate = Utils.JSON_Float(json,"VATRATE");
            item.CaptureQty = Utils.JSON_Float(json,"CAPTUREQTY");
            item.AdjustType = Utils.JSON_String(json,"ADJUSTTYPE");
            item.SuppCode = Utils.JSON_String(json,"SUPPCODE");
            item.BarCode = Utils.JSON_String(json,"BARCODE");
            item.LastCostExcl = Utils.JSON_Float(json,"LASTCOSTEXCL");
            item.LastCostIncl = Utils.JSON_Float(json,"LASTCOSTINCL");
            item.AvgCostExcl = Utils.JSON_Float(json,"AVGCOSTEXCL");
            item.AvgCostIncl = Utils.JSON_Float(json,"AVGCOSTINCL");
            item.SellIncl = Utils.JSON_Float(json,"SELLINCL");
            item.SellExcl = Utils.JSON_Float(json,"SELLEXCL");
            item.Onhand = Utils.JSON_Float(json,"ONHAND");
            item.RebAmnt = Utils.JSON_Float(json,"REBAMNT");
            item.SQMBox = Utils.JSON_Float(json,"SQMBOX");
            item.Cases = Utils.JSON_Float(json,"CASES");
            item.DTODate = Utils.JSON_String(json,"DTODATE");
            item.DTOTime = Utils.JSON_String(json,"DTOTIME");
            item.DTOUser = Utils.JSON_String(json,"DTOUSER");
            item.DTOMacID = Utils.JSON_String(json,"DTOMACID");
            item.LinkQty = Utils.JSON_Float(json,"LINKQTY");
            item.LineibtRebate = Utils.JSON_Float(json,"LINEIBTREBATE");
            item.RebAvgAmnt = Utils.JSON_Float(json,"REBAVGAMNT");
            item.Units = Utils.JSON_Int(json,"UNITS");
            item.Onhand2 = Utils.JSON_Float(json,"ONHAND2");
            item.Virtualcard = Utils.JSON_String(json,"VIRTUALCARD");
            item.CaptureType = Utils.JSON_String(json,"CAPTURETYPE");
            item.TileItem = Utils.JSON_String(json,"TILEITEM");
            item.TileBatchTrack = Utils.JSON_String(json,"TILEBATCHTRACK");
            item.SizeItem = Utils.JSON_String(json,"SIZEITEM");
        }
        return item;
    }

    /**
     * Maps an STKSerialMst row for one SERIALNO, with its GRV, DEB, order, pick, swop, return and
     * production keys. RECID, GRVNO, GRVLINENO, DEBDOCLINENO, both warranty-day keys, PIECES,
     * PRODORDNO and PALLETNO are ints, and MASS and TARE floats. Dates stay text, so
     * GRVWARRANTYEXPDATE is copied as sent rather than derived from GRVDATE plus GRVWARRANTYDAYS.
     */
    public static STKSerialMst JSON2STOCKSERIAL(JSONObject json){//Convert JSON Object to Stock Serial record
        STKSerialMst item = null;
        if (json != null){
            item = new STKSerialMst();
            item.RecID = Utils.JSON_Int(json, "RECID");
            item.CO = Utils.JSON_String(json,"CO");
            item.Branch = Utils.JSON_String(json,"BRANCH");
            item.StockCode = Utils.JSON_String(json,"STOCKCODE");
            item.LinkCode = Utils.JSON_String(json,"LINKCODE");
            item.SerialNo = Utils.JSON_String(json,"SERIALNO");
            item.Status = Utils.JSON_String(json,"STATUS");
            item.GRVAccount = Utils.JSON_String(json,"GRVACCOUNT");
            item.GRVDate = Utils.JSON_String(json,"GRVDATE");
            item.GRVSuppDocNo = Utils.JSON_String(json,"GRVSUPPDOCNO");
            // GRVNO is an int here but text in JSON2GRVDSCAN, JSON2GRVDET and JSON2GRVHEADER, so
            // matching a serial to its GRV needs a conversion.
            item.GRVNo = Utils.JSON_Int(json, "GRVNO");
            item.GRVLineNo = Utils.JSON_Int(json,"GRVLINENO");
            item.GRVWarrantyDays = Utils.JSON_Int(json,"GRVWARRANTYDAYS");
            item.GRVWarrantyExpDate = Utils.JSON_String(json,"GRVWARRANTYEXPDATE");
            item.DEBAccount = Utils.JSON_String(json,"DEBACCOUNT");
            item.DEBName = Utils.JSON_String(json,"DEBNAME");
            item.DEBPhone = Utils.JSON_String(json,"DEBPHONE");
            item.DEBDocNo = Utils.JSON_String(json,"DEBDOCNO");
            item.DEBDocDate = Utils.JSON_String(json,"DEBDOCDATE");
            item.DEBDocLineNo = Utils.JSON_Int(json,"DEBDOCLINENO");
            item.DEBWarrantyDays = Utils.JSON_Int(json,"DEBWARRANTYDAYS");
            item.DEBWarrantyExpDate = Utils.JSON_String(json,"DEBWARRANTYEXPDATE");
            item.OrderNo = Utils.JSON_String(json,"ORDERNO");
            item.OrderDate = Utils.JSON_String(json,"ORDERDATE");
            // PICKSLIPNO is text here, while the three pick-slip converters near the end of this
            // file read it as an int.
            item.PickSlipNo = Utils.JSON_String(json,"PICKSLIPNO");
            item.PickSlipDate = Utils.JSON_String(json,"PICKSLIPDATE");
            item.LinkedSerialNo = Utils.JSON_String(json,"LINKEDSERIALNO");
            item.SwopSerialNo = Utils.JSON_String(json,"SWOPSERIALNO");
            item.SwopDate = Utils.JSON_String(json,"SWOPDATE");
            // MASS and TARE are separate floats, and no net mass is worked out, e.g. MASS 25.4 and
            // TARE 0.4 stay as given rather than being reduced to 25.0.
            item.Mass = Utils.JSON_Float(json, "MASS");
            item.Tare = Utils.JSON_Float(json, "TARE");
            item.Pieces = Utils.JSON_Int(json,"PIECES");
            item.Fridge = Utils.JSON_String(json,"FRIDGE");
            item.DTODate = Utils.JSON_String(json,"DTODATE");
            item.DTOTime = Utils.JSON_String(json,"DTOTIME");
            item.DTOUser = Utils.JSON_String(json,"DTOUSER");
            item.DTOMacID = Utils.JSON_String(json,"DTOMACID");
            item.ProdOrdNo = Utils.JSON_Int(json,"PRODORDNO");
            item.PackLocation = Utils.JSON_String(json,"PACKLOCATION");
            item.PickDate = Utils.JSON_String(json,"PICKDATE");
            item.PickTime = Utils.JSON_String(json,"PICKTIME");
            item.SwopTime = Utils.JSON_String(json,"SWOPTIME");
            item.RetnDate = Utils.JSON_String(json,"RETNDATE");
            item.RetnTime = Utils.JSON_String(json,"RETNTIME");
            item.RetnDocNo = Utils.JSON_String(json,"RETNDOCNO");
            item.RetnAccount = Utils.JSON_String(json,"RETNACCOUNT");
            item.PalletNo = Utils.JSON_Int(json,"PALLETNO");
            item.PickUser = Utils.JSON_String(json,"PICKUSER");
            item.PickMacID = Utils.JSON_String(json,"PICKMACID");
            item.RetnAccountName = Utils.JSON_String(json, "RETNACCOUNTNAME");
            item.GRVAccountName = Utils.JSON_String(json,"GRVACCOUNTNAME");
            item.Description = Utils.JSON_String(json,"DESCRIPTION1");
            item.GRVTxTp = Utils.JSON_String(json,"GRVTXTP");
            item.DOCTxTp = Utils.JSON_String(json,"DOCTXTP");
            item.RetnTxTp = Utils.JSON_String(json,"RETNTXTP");
        }
        return item;
    }

    /**
     * Maps a price row into STKLIVE. The date range comes from the FROMDATE and TODATE keys, while
     * JSON2STOCKLIVE fills the same FromDate and ToDate fields from FROM and TO, so the two
     * converters need differently shaped JSON. MUP, GP, their defaults, EXCL, INCL, MINGP and the
     * discount limits are floats, and none is recalculated from another.
     */
    public static STKLIVE JSON2STOCKPRICE(JSONObject json){//Convert JSON Object to Stock Price
        STKLIVE item = null;
        if (json != null){
            item = new STKLIVE();
            item.MUP = Utils.JSON_Float(json,"MUP");
            item.GP = Utils.JSON_Float(json,"GP");
            item.DefaultMUP = Utils.JSON_Float(json,"DEFAULTMUP");
            item.DefaultGP = Utils.JSON_Float(json,"DEFAULTGP");
            item.StockCode = Utils.JSON_String(json,"STOCKCODE");
            item.LinkCode = Utils.JSON_String(json,"LINKCODE");
            item.CO = Utils.JSON_String(json,"CO");
            item.Branch = Utils.JSON_String(json,"BRANCH");
            item.PriceCode = Utils.JSON_String(json,"PRICECODE");
            item.Description = Utils.JSON_String(json,"DESCRIPTION");
            item.FromDate = Utils.JSON_String(json,"FROMDATE");
            item.ToDate = Utils.JSON_String(json,"TODATE");
            // EXCL and INCL are both read; INCL is not derived from EXCL and a tax rate here.
            item.Excl = Utils.JSON_Float(json,"EXCL");
            item.Incl = Utils.JSON_Float(json,"INCL");
            item.Rounding = Utils.JSON_String(json,"ROUNDING");
            item.PriceRule = Utils.JSON_String(json,"PRICERULE");
            item.MinGP = Utils.JSON_Float(json,"MINGP");
            item.MaxDiscV = Utils.JSON_Float(json,"MAXDISCV");
            item.MaxDiscP = Utils.JSON_Float(json,"MAXDISCP");
            item.DiscV = Utils.JSON_Float(json,"DISCV");
            item.DiscP = Utils.JSON_Float(json, "DISCP");
        }
        return item;
    }

    // Static converters that each build one stock-related model object from a JSONObject,
    // returning null when the input is null.

    public static STKKitMaster JSON2STOCKKIT(JSONObject obj) {

        // Maps one STKKitMaster component. KITQTY and KITLINKQTY are floats, KITUNITS is an int,
        // and KITFIXEDCOST, KITWASTE and KITPRODITEM are text. Each branch returns directly
        // instead of assigning a shared variable, so the result is either the new record or null.
        if (obj != null) {
            STKKitMaster tmp = new STKKitMaster();

            tmp.StockType = Utils.JSON_String(obj, "STOCKTYPE");
            tmp.StockCode = Utils.JSON_String(obj, "STOCKCODE");
            tmp.KitLinkCode = Utils.JSON_String(obj, "KITLINKCODE");
            tmp.KitStockCode = Utils.JSON_String(obj, "KITSTOCKCODE");
            tmp.KitQty = Utils.JSON_Float(obj, "KITQTY");
            tmp.KitLinkQty = Utils.JSON_Float(obj, "KITLINKQTY");
            tmp.KitUnits = Utils.JSON_Int(obj, "KITUNITS");
            tmp.KitFixedCost = Utils.JSON_String(obj, "KITFIXEDCOST");
            tmp.KitWaste = Utils.JSON_String(obj, "KITWASTE");
            tmp.KitProdItem = Utils.JSON_String(obj, "KITPRODITEM");


            return tmp;
        } else {
            return null;
        }


    }

    public static StkMaster JSON2STOCK(JSONObject obj) {

        // Maps an StkMaster row. Several fields take a key with a different name: DESCRIPTION goes
        // to Description1, FOOD to Category00, LASTCOSTEXCL and LASTCOSTINCL to CostExcl and
        // CostIncl, REBATEAVGEXCL and REBATELASTEXCL to AvgRebateExcl and LastRebateExcl, and
        // VATRATE to TaxRate. RECID, UNITS and the three DECIMAL keys are ints. Sizes, costs,
        // prices, rates and ONHAND are floats.
        if (obj != null) {


            StkMaster tmp = new StkMaster();

            tmp.RecID = Utils.JSON_Int(obj, "RECID");

            tmp.CO = Utils.JSON_String(obj, "CO");
            tmp.Branch = Utils.JSON_String(obj, "BRANCH");
            tmp.StockType = Utils.JSON_String(obj, "STOCKTYPE");
            tmp.StockCode = Utils.JSON_String(obj, "STOCKCODE");
            tmp.LinkCode = Utils.JSON_String(obj, "LINKCODE");
            tmp.Description1 = Utils.JSON_String(obj, "DESCRIPTION");
            tmp.Barcode = Utils.JSON_String(obj, "BARCODE");
            tmp.VatCode = Utils.JSON_String(obj, "VATCODE");
            tmp.DeptCode = Utils.JSON_String(obj, "DEPTCODE");
            tmp.SubDept = Utils.JSON_String(obj, "SUBDEPT");
            // Category00 is filled from the FOOD key, not from a CATEGORY key; JSON2LASTSTOCK
            // reads FOOD into a field named FOOD.
            tmp.Category00 = Utils.JSON_String(obj, "FOOD");

            tmp.Category1 = Utils.JSON_String(obj, "CATEGORY1");
            tmp.Category2 = Utils.JSON_String(obj, "CATEGORY2");
            tmp.Category3 = Utils.JSON_String(obj, "CATEGORY3");
            tmp.Category4 = Utils.JSON_String(obj, "CATEGORY4");
            tmp.Supplier = Utils.JSON_String(obj, "SUPPLIER");
            tmp.Variant = Utils.JSON_String(obj, "VARIANT");
            tmp.Units = Utils.JSON_Int(obj, "UNITS");
            tmp.Weight = Utils.JSON_Float(obj, "WEIGHT");
            tmp.ItemLength = Utils.JSON_Float(obj, "ITEMLENGTH");
            tmp.ItemBreadth = Utils.JSON_Float(obj, "ITEMBREADTH");
            tmp.ItemHeight = Utils.JSON_Float(obj, "ITEMHEIGHT");

            tmp.QtyDecimal = Utils.JSON_Int(obj, "QTYDECIMAL");
            tmp.CostDecimal = Utils.JSON_Int(obj, "COSTDECIMAL");

            tmp.SellDecimal = Utils.JSON_Int(obj, "SELLDECIMAL");
            tmp.SqmBox = Utils.JSON_Float(obj, "SQMBOX");
            tmp.Status = Utils.JSON_String(obj, "STATUS");

            // CostExcl and CostIncl hold the last cost and are kept apart from the AvgCost and
            // BuyCost pairs; each pair is read on its own.
            tmp.CostExcl = Utils.JSON_Float(obj, "LASTCOSTEXCL");
            tmp.CostIncl = Utils.JSON_Float(obj, "LASTCOSTINCL");

            tmp.AvgCostExcl = Utils.JSON_Float(obj, "AVGCOSTEXCL");
            tmp.AvgCostIncl = Utils.JSON_Float(obj, "AVGCOSTINCL");

            tmp.BuyCostExcl = Utils.JSON_Float(obj, "BUYCOSTEXCL");
            tmp.BuyCostIncl = Utils.JSON_Float(obj, "BUYCOSTINCL");

            tmp.AvgRebateExcl = Utils.JSON_Float(obj, "REBATEAVGEXCL");
            tmp.LastRebateExcl = Utils.JSON_Float(obj, "REBATELASTEXCL");

            tmp.DefaultWH = Utils.JSON_String(obj, "DEFAULTWH");
            tmp.PackSize = Utils.JSON_String(obj, "PACKSIZE");

            tmp.ChangeSelling = Utils.JSON_String(obj, "CHANGESELLING");
            tmp.KitPrint = Utils.JSON_String(obj, "KITPRINT");


            tmp.SellBelowCost = Utils.JSON_String(obj, "SELLBELOWCOST");
            tmp.CustomVATRate = Utils.JSON_Float(obj, "CUSTOMVATRATE");
            tmp.AllowReturns = Utils.JSON_String(obj, "ALLOWRETURNS");
            tmp.WeightedItem = Utils.JSON_String(obj, "WEIGHTEDITEM");
            tmp.CostCode = Utils.JSON_String(obj, "COSTCODE");


            tmp.PriceCode = Utils.JSON_String(obj, "PRICECODE");
            // EXCL and INCL are both read; INCL is not derived from EXCL and TaxRate.
            tmp.Excl = Utils.JSON_Float(obj, "EXCL");
            tmp.Incl = Utils.JSON_Float(obj, "INCL");
            tmp.PriceRule = Utils.JSON_String(obj, "PRICERULE");
            tmp.Rounding = Utils.JSON_String(obj, "ROUNDING");
            tmp.TaxRate = Utils.JSON_Float(obj, "VATRATE");

            tmp.OnHand = Utils.JSON_Float(obj, "ONHAND");

            tmp.LISTCOSTEXCL = Utils.JSON_Float(obj, "LISTCOSTEXCL");
            tmp.LISTCOSTINCL = Utils.JSON_Float(obj, "LISTCOSTINCL");

            tmp.StockTakeDate = Utils.JSON_String(obj, "STOCKTAKEDATE");

            tmp.TileItem = Utils.JSON_String(obj, "TILEITEM");
            tmp.TileSize = Utils.JSON_String(obj, "TILESIZE");
            tmp.TileGrade = Utils.JSON_String(obj, "TILEGRADE");

            tmp.UNIPin = Utils.JSON_String(obj, "UNIPIN");
            tmp.Binlocation = Utils.JSON_String(obj, "BINLOCATION");

            tmp.FabricItem = Utils.JSON_String(obj, "FABRICITEM");
            tmp.PalletItem = Utils.JSON_String(obj, "PALLETITEM");

            tmp.SupplierName = Utils.JSON_String(obj, "SUPPLIERNAME");

            tmp.ScaleItem = Utils.JSON_String(obj, "SCALEITEM");
            tmp.SerialTrack = Utils.JSON_String(obj, "SERIALTRACK");


            return tmp;
        } else {
            return null;
        }


    }

    //////// TAKE STOCK
    public static TakeStockFile JSON2STOCKTAKEFILE(JSONObject obj) {

        // Maps a TakeStockFile entry from four text keys, CODETYPE, CODE, DESCRIPTION and
        // PACKSIZE. There is no id or numeric field.
        if (obj != null) {
            TakeStockFile tmp = new TakeStockFile();

            tmp.CODETYPE = Utils.JSON_String(obj, "CODETYPE");
            tmp.CODE = Utils.JSON_String(obj, "CODE");
            tmp.DESCRIPTION = Utils.JSON_String(obj, "DESCRIPTION");
            tmp.PACKSIZE = Utils.JSON_String(obj, "PACKSIZE");


            return tmp;
        } else {
            return null;
        }
    }

    /**
     * Maps an STKAltBarcodes row: RECID as an int, BARCODE with the STOCKCODE and LINKCODE it
     * belongs to, and DESCRIPTION read into DESCRIPTION1. BARCODE is read as text rather than as a
     * number.
     */
    public static STKAltBarcodes JSON2STOCKBARCODE(JSONObject obj) {

        if (obj != null) {
            STKAltBarcodes tmp = new STKAltBarcodes();

            tmp.RecID = Utils.JSON_Int(obj, "RECID");

            tmp.BARCODE = Utils.JSON_String(obj, "BARCODE");
            tmp.STOCKCODE = Utils.JSON_String(obj, "STOCKCODE");
            tmp.LINKCODE = Utils.JSON_String(obj, "LINKCODE");

            tmp.DESCRIPTION1 = Utils.JSON_String(obj, "DESCRIPTION");


            return tmp;
        } else {
            return null;
        }


    }

    /////////////// STOCK END  ///////////


    /////////////// BRANCH BALANCES  ///////////

    public static STKBalance JSON2STOCKBALANCE(JSONObject obj) {

        // Maps an STKBalance for one warehouse. ONHAND, the DISPATCH, LAYBYE, SALESORDER,
        // PURORDER, CONSIGNMENT, UNPACKED, INTRANSIT and DAMAGED quantities, LASTQUANTITY,
        // LASTCOSTEXCL, WEIGHT and ONHAND01 to ONHAND31 are floats. AP, LASTGRVNO, CASES and
        // SPLITQTY are ints. No available quantity is worked out, e.g. ONHAND 50 with SALESORDER
        // 20 stays two fields rather than 30.
        if (obj != null) {
            STKBalance tmp = new STKBalance();

            tmp.CO = Utils.JSON_String(obj, "CO");
            tmp.Branch = Utils.JSON_String(obj, "BRANCH");
            tmp.StockCode = Utils.JSON_String(obj, "STOCKCODE");
            tmp.LinkCode = Utils.JSON_String(obj, "LINKCODE");
            tmp.WH = Utils.JSON_String(obj, "WH");
            tmp.WHName = Utils.JSON_String(obj, "WHNAME");
            tmp.OnHand = Utils.JSON_Float(obj, "ONHAND");
            tmp.BinLoc1 = Utils.JSON_String(obj, "BINLOC1");
            tmp.BinLoc2 = Utils.JSON_String(obj, "BINLOC2");
            tmp.BinLoc3 = Utils.JSON_String(obj, "BINLOC3");
            tmp.BinLoc4 = Utils.JSON_String(obj, "BINLOC4");
            tmp.BinLoc5 = Utils.JSON_String(obj, "BINLOC5");
            tmp.LastInvoiceNo = Utils.JSON_String(obj, "LASTINVOICENO");
            tmp.LastSupplier = Utils.JSON_String(obj, "LASTSUPPLIER");
            tmp.Dispatch = Utils.JSON_Float(obj, "DISPATCH");
            tmp.Laybye = Utils.JSON_Float(obj, "LAYBYE");
            tmp.SalesOrder = Utils.JSON_Float(obj, "SALESORDER");
            tmp.PurOrder = Utils.JSON_Float(obj, "PURORDER");
            tmp.Consignment = Utils.JSON_Float(obj, "CONSIGNMENT");
            tmp.Unpacked = Utils.JSON_Float(obj, "UNPACKED");
            tmp.Intransit = Utils.JSON_Float(obj, "INTRANSIT");
            tmp.LastQuantity = Utils.JSON_Float(obj, "LASTQUANTITY");
            tmp.LastCostExcl = Utils.JSON_Float(obj, "LASTCOSTEXCL");
            tmp.Weight = Utils.JSON_Float(obj, "WEIGHT");
            tmp.Damaged = Utils.JSON_Float(obj, "DAMAGED");
            tmp.AP = Utils.JSON_Int(obj, "AP");
            tmp.LastGRVNo = Utils.JSON_Int(obj, "LASTGRVNO");
            tmp.Cases = Utils.JSON_Int(obj, "CASES");
            tmp.SplitQty = Utils.JSON_Int(obj, "SPLITQTY");
            // ONHAND01 to ONHAND31 are 31 numbered values read one per line with no gap, so adding
            // or removing one means changing both the model and this list.
            tmp.Onhand01 = Utils.JSON_Float(obj, "ONHAND01");
            tmp.Onhand02 = Utils.JSON_Float(obj, "ONHAND02");
            tmp.Onhand03 = Utils.JSON_Float(obj, "ONHAND03");
            tmp.Onhand04 = Utils.JSON_Float(obj, "ONHAND04");
            tmp.Onhand05 = Utils.JSON_Float(obj, "ONHAND05");
            tmp.Onhand06 = Utils.JSON_Float(obj, "ONHAND06");
            tmp.Onhand07 = Utils.JSON_Float(obj, "ONHAND07");
            tmp.Onhand08 = Utils.JSON_Float(obj, "ONHAND08");
            tmp.Onhand09 = Utils.JSON_Float(obj, "ONHAND09");
            tmp.Onhand10 = Utils.JSON_Float(obj, "ONHAND10");
            tmp.Onhand11 = Utils.JSON_Float(obj, "ONHAND11");
            tmp.Onhand12 = Utils.JSON_Float(obj, "ONHAND12");
            tmp.Onhand13 = Utils.JSON_Float(obj, "ONHAND13");
            tmp.Onhand14 = Utils.JSON_Float(obj, "ONHAND14");
            tmp.Onhand15 = Utils.JSON_Float(obj, "ONHAND15");
            tmp.Onhand16 = Utils.JSON_Float(obj, "ONHAND16");
            tmp.Onhand17 = Utils.JSON_Float(obj, "ONHAND17");
            tmp.Onhand18 = Utils.JSON_Float(obj, "ONHAND18");
            tmp.Onhand19 = Utils.JSON_Float(obj, "ONHAND19");
            tmp.Onhand20 = Utils.JSON_Float(obj, "ONHAND20");
            tmp.Onhand21 = Utils.JSON_Float(obj, "ONHAND21");
            tmp.Onhand22 = Utils.JSON_Float(obj, "ONHAND22");
            tmp.Onhand23 = Utils.JSON_Float(obj, "ONHAND23");
            tmp.Onhand24 = Utils.JSON_Float(obj, "ONHAND24");
            tmp.Onhand25 = Utils.JSON_Float(obj, "ONHAND25");
            tmp.Onhand26 = Utils.JSON_Float(obj, "ONHAND26");
            tmp.Onhand27 = Utils.JSON_Float(obj, "ONHAND27");
            tmp.Onhand28 = Utils.JSON_Float(obj, "ONHAND28");
            tmp.Onhand29 = Utils.JSON_Float(obj, "ONHAND29");
            tmp.Onhand30 = Utils.JSON_Float(obj, "ONHAND30");
            tmp.Onhand31 = Utils.JSON_Float(obj, "ONHAND31");


            return tmp;
        } else {
            return null;
        }


    }

    ////////// promos ////////////////////////

    public static STKLIVE JSON2STOCKPROMOS(JSONObject obj) {

        // Reuses STKLIVE for a promotion row, with key names that differ from JSON2STOCKLIVE and
        // JSON2STOCKPRICE. PRCODE goes to PriceCode, PROMO_NAME to Description, FROM and TO to the
        // dates, PRICEEXCL and PRICEINCL to Excl and Incl, MAXQTY to MaxCust and MINBUY to
        // MinimumBuy. Fields this method does not set, such as MUP, GP and ONHAND, keep the values
        // STKLIVE starts with.
        if (obj != null) {
            STKLIVE tmp = new STKLIVE();

            tmp.CO = Utils.JSON_String(obj, "CO");
            tmp.Branch = Utils.JSON_String(obj, "BRANCH");

            tmp.PriceCode = Utils.JSON_String(obj, "PRCODE");
            tmp.Description = Utils.JSON_String(obj, "PROMO_NAME");
            tmp.FromDate = Utils.JSON_String(obj, "FROM");
            tmp.ToDate = Utils.JSON_String(obj, "TO");
            tmp.PromoNo = Utils.JSON_String(obj, "PROMO_NO");
            tmp.PromoType = Utils.JSON_String(obj, "PROMO_TYPE");
            tmp.ToDate = Utils.JSON_String(obj, "TO");
            tmp.ToDate = Utils.JSON_String(obj, "TO");
            tmp.Excl = Utils.JSON_Float(obj, "PRICEEXCL");
            tmp.Incl = Utils.JSON_Float(obj, "PRICEINCL");
            // The FROMQTY to TOQTY band, FREEPER, FREEQTY and the free stock code are copied
            // without checks, e.g. FROMQTY 10 with TOQTY 5 is stored as given.
            tmp.ToQty = Utils.JSON_Float(obj, "TOQTY");
            tmp.FromQty = Utils.JSON_Float(obj, "FROMQTY");
            tmp.MaxCust = Utils.JSON_Float(obj, "MAXQTY");
            tmp.MinimumBuy = Utils.JSON_Float(obj, "MINBUY");
            tmp.FreePer = Utils.JSON_Float(obj, "FREEPER");
            tmp.FreeQty = Utils.JSON_Float(obj, "FREEQTY");
            tmp.FreeStockCode = Utils.JSON_String(obj, "FREESTOCKCODE");
            tmp.FreeLinkCode = Utils.JSON_String(obj, "FREELINKCODE");
            tmp.FreeDescription = Utils.JSON_String(obj, "FREEDESCRIPTION1");


            return tmp;
        } else {
            return null;
        }


    }

    /////////  STOCK STATS //////////////////////////////

    public static STKDailyStats JSON2STOCKDAILYSTATS(JSONObject obj) {

        // Maps an STKDailyStats row. PERIOD, DAYNO and UNITS are ints, and the sale, GRV, return,
        // promo and INTER values are floats. INTERQTY is read into the field named LinkQty, so
        // that is where the INTERQTY value can be found.
        if (obj != null) {
            STKDailyStats tmp = new STKDailyStats();

            tmp.Period = Utils.JSON_Int(obj, "PERIOD");
            tmp.DayNo = Utils.JSON_Int(obj, "DAYNO");
            tmp.SaleQty = Utils.JSON_Float(obj, "SALEQTY");
            tmp.SaleCostex = Utils.JSON_Float(obj, "SALECOSTEX");
            tmp.SaleExcl = Utils.JSON_Float(obj, "SALEEXCL");
            tmp.RebateExcl = Utils.JSON_Float(obj, "REBATEEXCL");
            tmp.GrvQty = Utils.JSON_Float(obj, "GRVQTY");
            tmp.GrvTotalExcl = Utils.JSON_Float(obj, "GRVTOTALEXCL");
            tmp.GrvRebAmnt = Utils.JSON_Float(obj, "GRVREBAMNT");
            tmp.ReturnQty = Utils.JSON_Float(obj, "RETURNQTY");
            tmp.ReturnCostex = Utils.JSON_Float(obj, "RETURNCOSTEX");
            tmp.ReturnExcl = Utils.JSON_Float(obj, "RETURNEXCL");
            tmp.PromoQty = Utils.JSON_Float(obj, "PROMOQTY");
            tmp.PromoCost = Utils.JSON_Float(obj, "PROMOCOST");
            tmp.PromoSale = Utils.JSON_Float(obj, "PROMOSALE");
            tmp.LinkQty = Utils.JSON_Float(obj, "INTERQTY");
            tmp.InterCost = Utils.JSON_Float(obj, "INTERCOST");
            tmp.InterSale = Utils.JSON_Float(obj, "INTERSALE");
            tmp.Units = Utils.JSON_Int(obj, "UNITS");

            return tmp;
        } else {
            return null;
        }


    }

    /**
     * Reads the same keys as JSON2STOCKDAILYSTATS except DAYNO, so a monthly row carries PERIOD
     * but no day. INTERQTY again goes into LinkQty, and UNITS and PERIOD are the only ints.
     */
    public static STKMonthlyStats JSON2STOCKMONTHLYSTATS(JSONObject obj) {

        if (obj != null) {
            STKMonthlyStats tmp = new STKMonthlyStats();

            tmp.Period = Utils.JSON_Int(obj, "PERIOD");

            tmp.SaleQty = Utils.JSON_Float(obj, "SALEQTY");
            tmp.SaleCostex = Utils.JSON_Float(obj, "SALECOSTEX");
            tmp.SaleExcl = Utils.JSON_Float(obj, "SALEEXCL");
            tmp.RebateExcl = Utils.JSON_Float(obj, "REBATEEXCL");
            tmp.GrvQty = Utils.JSON_Float(obj, "GRVQTY");
            tmp.GrvTotalExcl = Utils.JSON_Float(obj, "GRVTOTALEXCL");
            tmp.GrvRebAmnt = Utils.JSON_Float(obj, "GRVREBAMNT");
            tmp.ReturnQty = Utils.JSON_Float(obj, "RETURNQTY");
            tmp.ReturnCostex = Utils.JSON_Float(obj, "RETURNCOSTEX");
            tmp.ReturnExcl = Utils.JSON_Float(obj, "RETURNEXCL");
            tmp.PromoQty = Utils.JSON_Float(obj, "PROMOQTY");
            tmp.PromoCost = Utils.JSON_Float(obj, "PROMOCOST");
            tmp.PromoSale = Utils.JSON_Float(obj, "PROMOSALE");
            tmp.LinkQty = Utils.JSON_Float(obj, "INTERQTY");
            tmp.InterCost = Utils.JSON_Float(obj, "INTERCOST");
            tmp.InterSale = Utils.JSON_Float(obj, "INTERSALE");
            tmp.Units = Utils.JSON_Int(obj, "UNITS");


            return tmp;
        } else {
            return null;
        }


    }

    /////////  STOCK LIVE //////////////////////////////

    public static STKLIVE JSON2STOCKLIVE(JSONObject obj) {

        // Maps a live price row into STKLIVE. MUP, GP, EXCL, INCL and ONHAND are floats and LINE
        // an int, and the price window comes from the FROM and TO keys. Of the three STKLIVE
        // converters, only this one sets ONHAND and LINE.
        if (obj != null) {
            STKLIVE tmp = new STKLIVE();

            tmp.MUP = Utils.JSON_Float(obj, "MUP");
            tmp.GP = Utils.JSON_Float(obj, "GP");
            tmp.StockCode = Utils.JSON_String(obj, "STOCKCODE");
            tmp.LinkCode = Utils.JSON_String(obj, "LINKCODE");
            tmp.CO = Utils.JSON_String(obj, "CO");
            tmp.Branch = Utils.JSON_String(obj, "BRANCH");
            tmp.PriceCode = Utils.JSON_String(obj, "PRICECODE");

            tmp.Description = Utils.JSON_String(obj, "DESCRIPTION");

            tmp.FromDate = Utils.JSON_String(obj, "FROM");
            tmp.ToDate = Utils.JSON_String(obj, "TO");

            tmp.Excl = Utils.JSON_Float(obj, "EXCL");
            tmp.Incl = Utils.JSON_Float(obj, "INCL");

            tmp.ONHAND = Utils.JSON_Float(obj, "ONHAND");

            tmp.LINE = Utils.JSON_Int(obj, "LINE");


            return tmp;
        } else {
            return null;
        }
    }

    /**
     * Static converters that build model records from JSON objects, returning
     * null when the input object is null.
     */

    /**
     * Convert JSON to StockLastSale class.
     *
     * @param jsonObject (JSONObject) JSON Object of Sale Items
     * @return StkLastSale
     * @see StkLastSale
     */
    public static StkLastSale JSON2LASTSTOCK(JSONObject jsonObject) {
        // Fills StkLastSale from a sale-item row. UNITS, PACKCASE and the three DECIMAL keys are
        // ints. The quantity, prices, rates, sizes, costs, rebates and cost-plus values are
        // floats, and everything else is text, including the tile, fabric and pallet flags.
        StkLastSale saleItem=null;

        if(jsonObject!=null) {
            saleItem=new StkLastSale();

            saleItem.TRANDATE=Utils.JSON_String(jsonObject,"TRANDATE");
            saleItem.STOCKCODE=Utils.JSON_String(jsonObject,"STOCKCODE");
            saleItem.LINKCODE=Utils.JSON_String(jsonObject,"LINKCODE");
            saleItem.DESCRIPTION1=Utils.JSON_String(jsonObject,"DESCRIPTION1");
            saleItem.PACKSIZE=Utils.JSON_String(jsonObject,"PACKSIZE");
            saleItem.UNITS=Utils.JSON_Int(jsonObject,"UNITS");
            saleItem.QUANTITY=Utils.JSON_Float(jsonObject,"QUANTITY");
            // Price keys map across names: EXCL and INCL become PRICEEXCL and PRICEINCL, while the
            // keys PRICEEXCL and PRICEINCL become OLDPRICEEXCL and OLDPRICEINCL. A row sent with
            // EXCL 12 and PRICEEXCL 10 therefore ends with PRICEEXCL 12 and OLDPRICEEXCL 10.
            saleItem.PRICEEXCL=Utils.JSON_Float(jsonObject,"EXCL");
            saleItem.PRICEINCL=Utils.JSON_Float(jsonObject,"INCL");
            saleItem.OLDPRICEEXCL=Utils.JSON_Float(jsonObject,"PRICEEXCL");
            saleItem.OLDPRICEINCL=Utils.JSON_Float(jsonObject,"PRICEINCL");
            saleItem.PACKCASE=Utils.JSON_Int(jsonObject,"PACKCASE");
            saleItem.STOCKTYPE=Utils.JSON_String(jsonObject,"STOCKTYPE");
            saleItem.BARCODE=Utils.JSON_String(jsonObject,"BARCODE");
            saleItem.VATCODE=Utils.JSON_String(jsonObject,"VATCODE");
            saleItem.VATRATE=Utils.JSON_Float(jsonObject,"VATRATE");
            saleItem.DEPTCODE=Utils.JSON_String(jsonObject,"DEPTCODE");
            saleItem.SUBDEPT=Utils.JSON_String(jsonObject,"SUBDEPT");
            saleItem.FOOD=Utils.JSON_String(jsonObject,"FOOD");
            saleItem.CATEGORY1=Utils.JSON_String(jsonObject,"CATEGORY1");
            saleItem.CATEGORY2=Utils.JSON_String(jsonObject,"CATEGORY2");
            saleItem.CATEGORY3=Utils.JSON_String(jsonObject,"CATEGORY3");
            saleItem.CATEGORY4=Utils.JSON_String(jsonObject,"CATEGORY4");
            saleItem.SUPPLIER=Utils.JSON_String(jsonObject,"SUPPLIER");
            saleItem.VARIANT=Utils.JSON_String(jsonObject,"VARIANT");
            saleItem.WEIGHT=Utils.JSON_Float(jsonObject,"WEIGHT");
            saleItem.ITEMLENGTH=Utils.JSON_Float(jsonObject,"ITEMLENGTH");
            saleItem.ITEMBREADTH=Utils.JSON_Float(jsonObject,"ITEMBREADTH");
            saleItem.ITEMHEIGHT=Utils.JSON_Float(jsonObject,"ITEMHEIGHT");
            saleItem.QTYDECIMAL=Utils.JSON_Int(jsonObject,"QTYDECIMAL");
            saleItem.COSTDECIMAL=Utils.JSON_Int(jsonObject,"COSTDECIMAL");
            saleItem.SELLDECIMAL=Utils.JSON_Int(jsonObject,"SELLDECIMAL");
            saleItem.SQMBOX=Utils.JSON_Float(jsonObject,"SQMBOX");
            saleItem.COSTCODE=Utils.JSON_String(jsonObject,"COSTCODE");
            saleItem.STATUS=Utils.JSON_String(jsonObject,"STATUS");

            saleItem.LASTCOSTEXCL=Utils.JSON_Float(jsonObject,"LASTCOSTEXCL");
            saleItem.LASTCOSTINCL=Utils.JSON_Float(jsonObject,"LASTCOSTINCL");
            saleItem.AVGCOSTEXCL=Utils.JSON_Float(jsonObject,"AVGCOSTEXCL");
            saleItem.AVGCOSTINCL=Utils.JSON_Float(jsonObject,"AVGCOSTINCL");
            saleItem.BUYCOSTEXCL=Utils.JSON_Float(jsonObject,"BUYCOSTEXCL");
            saleItem.BUYCOSTINCL=Utils.JSON_Float(jsonObject,"BUYCOSTINCL");
            saleItem.REBATEAVGEXCL=Utils.JSON_Float(jsonObject,"REBATEAVGEXCL");
            saleItem.REBATELASTEXCL=Utils.JSON_Float(jsonObject,"REBATELASTEXCL");
            saleItem.DEFAULTWH=Utils.JSON_String(jsonObject,"DEFAULTWH");
            saleItem.COSTPLUSEXCL=Utils.JSON_Float(jsonObject,"COSTPLUSEXCL");
            saleItem.COSTPLUSINCL=Utils.JSON_Float(jsonObject,"COSTPLUSINCL");
            saleItem.CHANGESELLING=Utils.JSON_String(jsonObject,"CHANGESELLING");
            saleItem.KITPRINT=Utils.JSON_String(jsonObject,"KITPRINT");
            saleItem.SELLBELOWCOST=Utils.JSON_String(jsonObject,"SELLBELOWCOST");
            saleItem.CUSTOMVATRATE=Utils.JSON_Float(jsonObject,"CUSTOMVATRATE");
            saleItem.ALLOWRETURNS=Utils.JSON_String(jsonObject,"ALLOWRETURNS");
            saleItem.WEIGHTEDITEM=Utils.JSON_String(jsonObject,"WEIGHTEDITEM");
            saleItem.TILEITEM=Utils.JSON_String(jsonObject,"TILEITEM");
            saleItem.TILESIZE=Utils.JSON_String(jsonObject,"TILESIZE");
            saleItem.TILEGRADE=Utils.JSON_String(jsonObject,"TILEGRADE");
            saleItem.UNIPIN=Utils.JSON_String(jsonObject,"UNIPIN");
            saleItem.BINLOCATION=Utils.JSON_String(jsonObject,"BINLOCATION");
            saleItem.FABRICITEM=Utils.JSON_String(jsonObject,"FABRICITEM");
            saleItem.PALLETITEM=Utils.JSON_String(jsonObject,"PALLETITEM");
        }

        return saleItem;
    }

    /**
     * Convert JSON to GenApp class.
     *
     * @param jsonObject (JSONObject) JSON Object of Gen App
     * @return GENAPP
     * @see GenApps
     */
    public static GenApps JSON2GENAPP(JSONObject jsonObject) {
        // RECID is read as an int, and APPID, APPDESCRIPTION and APPLINK as text.
        GenApps genApps=null;

        if(jsonObject!=null) {
            genApps=new GenApps();
            genApps.RecID=Utils.JSON_Int(jsonObject,"RECID");
            genApps.AppID=Utils.JSON_String(jsonObject,"APPID");
            genApps.AppDescription=Utils.JSON_String(jsonObject,"APPDESCRIPTION");
            genApps.AppLink=Utils.JSON_String(jsonObject,"APPLINK");
            // AppVersion is not read from the JSON; every converted record starts with it set to
            // an empty string, so any version value has to be set by other code.
            genApps.AppVersion="";
        }

        return genApps;
    }

    /**
     * Convert JSON to GENFORMURL class.
     *
     * @param jsonObject (JSONObject) JSON Object of Form URL
     * @return GENFORMURL
     * @see GENFORMURL
     */
    public static GENFORMURL JSON2GENFORMURL(JSONObject jsonObject) {
        // Reads RECID and LINENO as ints and TITLE, DESCRIPTION, URL and GROUP as text. GROUP is
        // the same key JSON2GENFORMGROUP reads, and LINENO being an int lets entries sort
        // numerically within a group.
        GENFORMURL genFormUrl=null;

        if(jsonObject!=null) {
            genFormUrl=new GENFORMURL();
            genFormUrl.RecID=Utils.JSON_Int(jsonObject,"RECID");
            genFormUrl.TITLE=Utils.JSON_String(jsonObject,"TITLE");
            genFormUrl.DESCRIPTION=Utils.JSON_String(jsonObject,"DESCRIPTION");
            genFormUrl.URL=Utils.JSON_String(jsonObject,"URL");
            genFormUrl.GROUP=Utils.JSON_String(jsonObject,"GROUP");
            genFormUrl.LINENO=Utils.JSON_Int(jsonObject,"LINENO");
        }

        return genFormUrl;
    }

    /**
     * Convert JSON to GENFORMGROUP class.
     *
     * @param jsonObject (JSONObject) JSON Object of Form Group
     * @return GENFORMGROUP
     * @see GENFORMGROUP
     */
    public static GENFORMGROUP JSON2GENFORMGROUP(JSONObject jsonObject) {
        // Reads RECID as an int and NAME and GROUP as text; GROUP uses the same key name as in
        // JSON2GENFORMURL.
        GENFORMGROUP genFormGroup=null;

        if(jsonObject!=null) {
            genFormGroup=new GENFORMGROUP();
            genFormGroup.RecID=Utils.JSON_Int(jsonObject,"RECID");
            genFormGroup.NAME=Utils.JSON_String(jsonObject,"NAME");
            genFormGroup.GROUP=Utils.JSON_String(jsonObject,"GROUP");
        }

        return genFormGroup;
    }

    /**
     * Convert JSON to SysTax class.
     *
     * @param jsonObject (JSONObject) JSON Object of Tax
     * @return SysTax
     * @see SysTax
     */
    public static SysTax JSON2TAX(JSONObject jsonObject) {
        // Field names differ from the keys: CODE goes to taxCode, NAME to taxDesc, and RATE, the
        // only number, to taxRate through JSON_Float.
        SysTax sysTax=null;

        if(jsonObject!=null) {
            sysTax=new SysTax();
            sysTax.taxCode = Utils.JSON_String(jsonObject, "CODE");
            sysTax.taxDesc = Utils.JSON_String(jsonObject, "NAME");
            sysTax.taxRate = Utils.JSON_Float(jsonObject, "RATE");
        }

        return sysTax;
    }

    /**
     * Convert JSON to Code Master class.
     *
     * @param jsonObject (JSONObject) JSON Object of Code Master
     * @return CodeMaster
     * @see CodeMaster
     */
    public static CodeMaster JSON2CODEMASTER(JSONObject jsonObject) {
        // Maps a CodeMaster. RECID, GLACCNO and GLSUBACCNO are ints, and CODETYPE, CODE,
        // DESCRIPTION, the three USERFLD keys, ALLOWVAT, TXTP and SYSTEMFIELD are text.
        CodeMaster codeMaster=null;

        if(jsonObject!=null) {
            codeMaster=new CodeMaster();

            codeMaster.RecID=Utils.JSON_Int(jsonObject,"RECID");
            codeMaster.CodeType=Utils.JSON_String(jsonObject,"CODETYPE");
            codeMaster.Code=Utils.JSON_String(jsonObject,"CODE");
            // CO comes from GLOBAL_SESSION.ACCOUNT_COMPANY, not from the JSON, so every code
            // record carries the session's company; no other line reads CO, so its place in the
            // list does not matter.
            codeMaster.CO=GLOBAL_SESSION.ACCOUNT_COMPANY;
            codeMaster.Description=Utils.JSON_String(jsonObject,"DESCRIPTION");
            codeMaster.GLAccNo=Utils.JSON_Int(jsonObject,"GLACCNO");
            codeMaster.UserFld1=Utils.JSON_String(jsonObject,"USERFLD1");
            codeMaster.UserFld2=Utils.JSON_String(jsonObject,"USERFLD2");
            codeMaster.UserFld3=Utils.JSON_String(jsonObject,"USERFLD3");

            codeMaster.AllowVAT=Utils.JSON_String(jsonObject,"ALLOWVAT");
            codeMaster.TxTp=Utils.JSON_String(jsonObject,"TXTP");
            codeMaster.SystemField=Utils.JSON_String(jsonObject,"SYSTEMFIELD");
            codeMaster.GLSubAccNo=Utils.JSON_Int(jsonObject,"GLSUBACCNO");
        }

        return codeMaster;
    }

    /**
     * Convert JSON to SysWH Class.
     *
     * @param jsonObject (JSONObject) JSON Object of System Warehouse
     * @return SysWH
     * @see SYSWH
     */
    public static SYSWH JSON2WH(JSONObject jsonObject) {
        // Only WH and WHNAME come from the JSON.
        SYSWH sysWh=null;

        if(jsonObject!=null) {
            sysWh=new SYSWH();

            // CO and Branch come from GLOBAL_SESSION, so a warehouse row is stamped with the
            // session's company and branch whatever the JSON contains.
            sysWh.CO=GLOBAL_SESSION.ACCOUNT_COMPANY;
            sysWh.Branch=GLOBAL_SESSION.ACCOUNT_BRANCH;
            sysWh.WH=Utils.JSON_String(jsonObject,"WH");
            sysWh.WHNAME=Utils.JSON_String(jsonObject,"WHNAME");
        }

        return sysWh;
    }

    /**
     * Convert JSON to SysNumbers Class.
     *
     * @param jsonObject (JSONObject) JSON Object of System Numbers
     * @return SysNumbers
     * @see SysNumbers
     */
    public static SysNumbers JSON2NUMBERS(JSONObject jsonObject) {
        // Maps SysNumbers: CO, BRANCH, TXTP, MODCODE and FIELDCODE as text and NUMBER as an int.
        // Unlike JSON2WH and JSON2REPS, CO and Branch here come from the JSON, not from
        // GLOBAL_SESSION.
        SysNumbers worknumbers=null;

        if(jsonObject!=null) {
            worknumbers=new SysNumbers();

            worknumbers.CO=Utils.JSON_String(jsonObject,"CO");
            worknumbers.Branch=Utils.JSON_String(jsonObject,"BRANCH");
            worknumbers.TxTp=Utils.JSON_String(jsonObject,"TXTP");
            worknumbers.ModCode=Utils.JSON_String(jsonObject,"MODCODE");
            worknumbers.FieldCode=Utils.JSON_String(jsonObject,"FIELDCODE");
            worknumbers.Number=Utils.JSON_Int(jsonObject,"NUMBER");
        }

        return worknumbers;
    }

    /**
     * Convert JSON to STKADJREASONS Class.
     *
     * @param jsonObject (JSONObject) JSON Object of Stock Adjustment Reason
     * @return STKADJREASONS
     * @see STKAdjReasons
     */
    public static STKAdjReasons JSON2ADJREASONS(JSONObject jsonObject) {
        // Reads CO, CODE and DESCRIPTION as text; CO comes from the JSON here rather than from the
        // session.
        STKAdjReasons stkAdjReasons=null;

        if(jsonObject!=null) {
            stkAdjReasons=new STKAdjReasons();

            stkAdjReasons.CO=Utils.JSON_String(jsonObject,"CO");
            stkAdjReasons.CODE=Utils.JSON_String(jsonObject,"CODE");
            stkAdjReasons.DESCRIPTION=Utils.JSON_String(jsonObject,"DESCRIPTION");
        }

        return stkAdjReasons;
    }

    /**
     * Convert JSON to SysSalesRep Class.
     *
     * @param jsonObject (JSONObject) JSON Object of Sales Rep
     * @return SYSSalesRep
     * @see SysSalesRep
     */
    public static SysSalesRep JSON2REPS(JSONObject jsonObject) {
        // Only REPCODE and REPNAME come from the JSON.
        SysSalesRep salesRep=null;

        if(jsonObject!=null) {
            salesRep=new SysSalesRep();

            // CO and Branch come from GLOBAL_SESSION, as in JSON2WH and JSON2TILL, so
            // GLOBAL_SESSION has to be set before this is called.
            salesRep.CO=GLOBAL_SESSION.ACCOUNT_COMPANY;
            salesRep.Branch=GLOBAL_SESSION.ACCOUNT_BRANCH;
            salesRep.RepCode=Utils.JSON_String(jsonObject,"REPCODE");
            salesRep.RepName=Utils.JSON_String(jsonObject,"REPNAME");
        }

        return salesRep;
    }

    /**
     * Convert JSON to POSTillMaster Class.
     *
     * @param jsonObject (JSONObject) JSON Object of Till Master
     * @return POSTillMaster
     * @see POSTillMaster
     */
    public static POSTillMaster JSON2TILL(JSONObject jsonObject) {
        // Maps a POSTillMaster. Apart from CO and Branch, everything comes from the JSON.
        // CASHUPNO, VOIDCOUNT and EXPRESSCALLTIME are ints. The float, tender, count, pickup,
        // payout, rounding, manual and wallet amounts are floats. The codes, flags, dates, DTO
        // stamp and tender forms are text.
        POSTillMaster posTillMaster=null;

        if(jsonObject!=null) {
            posTillMaster=new POSTillMaster();

            // CO and Branch come from GLOBAL_SESSION rather than the JSON, so the till is stamped
            // with the session's company and branch.
            posTillMaster.CO=GLOBAL_SESSION.ACCOUNT_COMPANY;
            posTillMaster.Branch=GLOBAL_SESSION.ACCOUNT_BRANCH;
            posTillMaster.TILLNO=Utils.JSON_String(jsonObject,"TILLNO");
            posTillMaster.NAME=Utils.JSON_String(jsonObject,"NAME");
            posTillMaster.STATUS=Utils.JSON_String(jsonObject,"STATUS");
            posTillMaster.UNLOCKKEY=Utils.JSON_String(jsonObject,"UNLOCKKEY");
            posTillMaster.DefaultName=Utils.JSON_String(jsonObject,"DEFAULTNAME");
            posTillMaster.CASHUPNO=Utils.JSON_Int(jsonObject,"CASHUPNO");
            posTillMaster.DOCPREFIX=Utils.JSON_String(jsonObject,"DOCPREFIX");
            posTillMaster.TENDERCODE1=Utils.JSON_String(jsonObject,"TENDERCODE1");
            posTillMaster.TENDERCODE2=Utils.JSON_String(jsonObject,"TENDERCODE2");
            posTillMaster.TENDERCODE3=Utils.JSON_String(jsonObject,"TENDERCODE3");
            posTillMaster.TENDERCODE4=Utils.JSON_String(jsonObject,"TENDERCODE4");
            posTillMaster.LASTCASHUPDATE=Utils.JSON_String(jsonObject,"LASTCASHUPDATE");
            posTillMaster.LASTCASHUPTIME=Utils.JSON_String(jsonObject,"LASTCASHUPTIME");
            posTillMaster.LASTTXTP=Utils.JSON_String(jsonObject,"LASTTXTP");
            posTillMaster.LASTDOCNO=Utils.JSON_String(jsonObject,"LASTDOCNO");
            posTillMaster.DTODATE=Utils.JSON_String(jsonObject,"DTODATE");
            posTillMaster.DTOTIME=Utils.JSON_String(jsonObject,"DTOTIME");
            posTillMaster.DTOUSER=Utils.JSON_String(jsonObject,"DTOUSER");
            posTillMaster.DTOMACID=Utils.JSON_String(jsonObject,"DTOMACID");
            posTillMaster.TILLMESSAGE=Utils.JSON_String(jsonObject,"TILLMESSAGE");
            posTillMaster.SEALNO=Utils.JSON_String(jsonObject,"SEALNO");
            posTillMaster.SEALSECURITY=Utils.JSON_String(jsonObject,"SEALSECURITY");
            posTillMaster.RELIEFTILL=Utils.JSON_String(jsonObject,"RELIEFTILL");
            posTillMaster.TENDERFORM1=Utils.JSON_String(jsonObject,"TENDERFORM1");
            posTillMaster.TENDERFORM2=Utils.JSON_String(jsonObject,"TENDERFORM2");
            posTillMaster.TENDERFORM3=Utils.JSON_String(jsonObject,"TENDERFORM3");
            posTillMaster.TENDERFORM4=Utils.JSON_String(jsonObject,"TENDERFORM4");
            posTillMaster.RETURNTILL=Utils.JSON_String(jsonObject,"RETURNTILL");
            posTillMaster.RETURNVOUCHERS=Utils.JSON_String(jsonObject,"RETURNVOUCHERS");
            posTillMaster.AdminTill=Utils.JSON_String(jsonObject,"ADMINTILL");
            posTillMaster.SysLock=Utils.JSON_String(jsonObject,"SYSLOCK");
            posTillMaster.ParkSalesOnly=Utils.JSON_String(jsonObject,"PARKSALESONLY");
            posTillMaster.ExpressTill=Utils.JSON_String(jsonObject,"EXPRESSTILL");
            posTillMaster.ExpressStatus=Utils.JSON_String(jsonObject,"EXPRESSSTATUS");
            posTillMaster.ExpressCallTill=Utils.JSON_String(jsonObject,"EXPRESSCALLTILL");
            posTillMaster.TellerTill=Utils.JSON_String(jsonObject,"TELLERTILL");
            posTillMaster.WalletKey=Utils.JSON_String(jsonObject,"WALLETKEY");
            posTillMaster.WalletPin=Utils.JSON_String(jsonObject,"WALLETPIN");

            posTillMaster.VOIDCOUNT=Utils.JSON_Int(jsonObject,"VOIDCOUNT");
            posTillMaster.ExpressCallTime=Utils.JSON_Int(jsonObject,"EXPRESSCALLTIME");

            posTillMaster.OPENFLOAT=Utils.JSON_Float(jsonObject,"OPENFLOAT");
            posTillMaster.CLOSEFLOAT=Utils.JSON_Float(jsonObject,"CLOSEFLOAT");
            posTillMaster.CASH=Utils.JSON_Float(jsonObject,"CASH");
            posTillMaster.CHEQUES=Utils.JSON_Float(jsonObject,"CHEQUES");
            posTillMaster.CREDITCARDS=Utils.JSON_Float(jsonObject,"CREDITCARDS");
            posTillMaster.VOUCHERS=Utils.JSON_Float(jsonObject,"VOUCHERS");
            posTillMaster.TRANSFERS=Utils.JSON_Float(jsonObject,"TRANSFERS");
            posTillMaster.TENDERAMOUNT1=Utils.JSON_Float(jsonObject,"TENDERAMOUNT1");
            posTillMaster.TENDERAMOUNT2=Utils.JSON_Float(jsonObject,"TENDERAMOUNT2");
            posTillMaster.TENDERAMOUNT3=Utils.JSON_Float(jsonObject,"TENDERAMOUNT3");
            posTillMaster.TENDERAMOUNT4=Utils.JSON_Float(jsonObject,"TENDERAMOUNT4");
            // Amount and count values come in pairs, e.g. CASH with CASHCOUNT and WALLETS with
            // WALLETSCOUNT, and each is read on its own.
            posTillMaster.CASHCOUNT=Utils.JSON_Float(jsonObject,"CASHCOUNT");
            posTillMaster.CHEQUESCOUNT=Utils.JSON_Float(jsonObject,"CHEQUESCOUNT");
            posTillMaster.CREDITCARDSCOUNT=Utils.JSON_Float(jsonObject,"CREDITCARDSCOUNT");
            posTillMaster.VOUCHERSCOUNT=Utils.JSON_Float(jsonObject,"VOUCHERSCOUNT");
            posTillMaster.TRANSFERSCOUNT=Utils.JSON_Float(jsonObject,"TRANSFERSCOUNT");
            posTillMaster.TENDER1COUNT=Utils.JSON_Float(jsonObject,"TENDER1COUNT");
            posTillMaster.TENDER2COUNT=Utils.JSON_Float(jsonObject,"TENDER2COUNT");
            posTillMaster.TENDER3COUNT=Utils.JSON_Float(jsonObject,"TENDER3COUNT");
            posTillMaster.TENDER4COUNT=Utils.JSON_Float(jsonObject,"TENDER4COUNT");
            posTillMaster.PICKUPS=Utils.JSON_Float(jsonObject,"PICKUPS");
            posTillMaster.PAYOUTS=Utils.JSON_Float(jsonObject,"PAYOUTS");
            posTillMaster.DEFAULTFLOAT=Utils.JSON_Float(jsonObject,"DEFAULTFLOAT");
            posTillMaster.ROUNDINGUP=Utils.JSON_Float(jsonObject,"ROUNDINGUP");
            posTillMaster.ROUNDINGDOWN=Utils.JSON_Float(jsonObject,"ROUNDINGDOWN");
            posTillMaster.CASHCOUNTGROSS=Utils.JSON_Float(jsonObject,"CASHCOUNTGROSS");
            posTillMaster.MANDISCOUNT=Utils.JSON_Float(jsonObject,"MANDISCOUNT");
            posTillMaster.MANTOTAL=Utils.JSON_Float(jsonObject,"MANTOTAL");
            // UNDEROVER is copied as sent rather than worked out from the pairs above, e.g. CASH
            // 500 with CASHCOUNT 480 keeps the server's UNDEROVER.
            posTillMaster.UnderOver=Utils.JSON_Float(jsonObject,"UNDEROVER");
            posTillMaster.Wallets=Utils.JSON_Float(jsonObject,"WALLETS");
            posTillMaster.WalletsCount=Utils.JSON_Float(jsonObject,"WALLETSCOUNT");
        }

        return posTillMaster;
    }

    /**
     * Convert JSON to SysUser Class.
     *
     * @param jsonObject (JSONObject) JSON Object of System User
     * @return SysUser
     * @see SysUser
     */
    public static SysUser JSON2USER(JSONObject jsonObject) {
        // Maps a SysUser. USERID is an int and the nine tender limits are floats. The rest is
        // text, including the default company, branch, sales rep, account, till and warehouse and
        // the allow flags, tender types and tender forms. CELLNO is read into PHONE.
        SysUser sysUser=null;

        if(jsonObject!=null) {
            sysUser=new SysUser();

            sysUser.USERID=Utils.JSON_Int(jsonObject,"USERID");
            sysUser.USERCODE=Utils.JSON_String(jsonObject,"USERCODE");
            sysUser.USERPSWD=Utils.JSON_String(jsonObject,"USERPSWD");
            sysUser.USERGROUP=Utils.JSON_String(jsonObject,"USERGROUP");
            sysUser.USERNAME=Utils.JSON_String(jsonObject,"USERNAME");
            sysUser.STATUS=Utils.JSON_String(jsonObject,"STATUS");
            sysUser.DEFCO=Utils.JSON_String(jsonObject,"DEFCO");
            sysUser.DEFBRANCH=Utils.JSON_String(jsonObject,"DEFBRANCH");
            sysUser.DEFSALESREP=Utils.JSON_String(jsonObject,"DEFSALESREP");
            sysUser.DEFACCOUNT=Utils.JSON_String(jsonObject,"DEFACCOUNT");
            sysUser.DEFTILLNO=Utils.JSON_String(jsonObject,"DEFTILLNO");
            sysUser.USERNAME=Utils.JSON_String(jsonObject,"USERNAME");
            sysUser.SUPERVISOR=Utils.JSON_String(jsonObject,"SUPERVISOR");
            sysUser.SUPERCARDNO=Utils.JSON_String(jsonObject,"SUPERCARDNO");
            sysUser.DEFWH=Utils.JSON_String(jsonObject,"DEFWH");

            sysUser.AllowViewCost=Utils.JSON_String(jsonObject,"ALLOWVIEWCOST");
            sysUser.AllowViewProfit=Utils.JSON_String(jsonObject,"ALLOWVIEWPROFIT");
            sysUser.AllowCash=Utils.JSON_String(jsonObject,"ALLOWCASH");
            sysUser.AllowCheques=Utils.JSON_String(jsonObject,"ALLOWCHEQUES");
            sysUser.AllowCreditCards=Utils.JSON_String(jsonObject,"ALLOWCREDITCARDS");
            sysUser.AllowVouchers=Utils.JSON_String(jsonObject,"ALLOWVOUCHERS");
            sysUser.AllowTransfers=Utils.JSON_String(jsonObject,"ALLOWTRANSFERS");
            sysUser.AllowTenderType1=Utils.JSON_String(jsonObject,"ALLOWTENDERTYPE1");
            sysUser.AllowTenderType2=Utils.JSON_String(jsonObject,"ALLOWTENDERTYPE2");
            sysUser.AllowTenderType3=Utils.JSON_String(jsonObject,"ALLOWTENDERTYPE3");
            sysUser.AllowTenderType4=Utils.JSON_String(jsonObject,"ALLOWTENDERTYPE4");
            sysUser.TenderType1=Utils.JSON_String(jsonObject,"TENDERTYPE1");
            sysUser.TenderType2=Utils.JSON_String(jsonObject,"TENDERTYPE2");
            sysUser.TenderType3=Utils.JSON_String(jsonObject,"TENDERTYPE3");
            sysUser.TenderType4=Utils.JSON_String(jsonObject,"TENDERTYPE4");
            sysUser.TenderForm1=Utils.JSON_String(jsonObject,"TENDERFORM1");
            sysUser.TenderForm2=Utils.JSON_String(jsonObject,"TENDERFORM2");
            sysUser.TenderForm3=Utils.JSON_String(jsonObject,"TENDERFORM3");
            sysUser.TenderForm4=Utils.JSON_String(jsonObject,"TENDERFORM4");
            // DTO is not read from the JSON. new Date() is taken when this line runs and formatted
            // with Utils.dateFullFormat, so the stamp records when the JSON was converted, and
            // converting the same JSON twice can give two different values.
            sysUser.DTO= Utils.dateFullFormat.format(new Date());
            sysUser.EMAIL=Utils.JSON_String(jsonObject,"EMAIL");
            sysUser.PHONE=Utils.JSON_String(jsonObject,"CELLNO");
            sysUser.ProfitCalcCost=Utils.JSON_String(jsonObject,"PROFITCALCCOST");

            sysUser.LimitCash=Utils.JSON_Float(jsonObject,"LIMITCASH");
            sysUser.LimitCheques=Utils.JSON_Float(jsonObject,"LIMITCHEQUES");
            sysUser.LimitCreditCards=Utils.JSON_Float(jsonObject,"LIMITCREDITCARDS");
            sysUser.LimitVouchers=Utils.JSON_Float(jsonObject,"LIMITVOUCHERS");
            sysUser.LimitTransfers=Utils.JSON_Float(jsonObject,"LIMITTRANSFERS");
            sysUser.LimitTenderType1=Utils.JSON_Float(jsonObject,"LIMITTENDERTYPE1");
            sysUser.LimitTenderType2=Utils.JSON_Float(jsonObject,"LIMITTENDERTYPE2");
            sysUser.LimitTenderType3=Utils.JSON_Float(jsonObject,"LIMITTENDERTYPE3");
            sysUser.LimitTenderType4=Utils.JSON_Float(jsonObject,"LIMITTENDERTYPE4");
        }

        return sysUser;
    }

    // Converts JSON objects into model instances.
      public static SysUserGroup JSON2USERGROUP(JSONObject jsonObject) {
		  
		  // Maps a SysUserGroup with the same allow, tender type, tender form and limit keys as
		  // JSON2USER, so a user and its group carry matching flags. ALLOWSALEGROUP and
		  // BLOCKSALEGROUP appear only on the group. No int is read, and the nine limits are
		  // floats.
		  SysUserGroup rec;

		  if (jsonObject != null) {
			  rec = new SysUserGroup();
			  rec.USERGROUP = Utils.JSON_String(jsonObject, "USERGROUP");
			  rec.GROUPDESC = Utils.JSON_String(jsonObject, "GROUPDESC");
			  rec.GroupType = Utils.JSON_String(jsonObject, "GROUPTYPE");
			  rec.AllowSaleGroup = Utils.JSON_String(jsonObject, "ALLOWSALEGROUP");
			  rec.BlockSaleGroup = Utils.JSON_String(jsonObject, "BLOCKSALEGROUP");
			  rec.AllowViewCost = Utils.JSON_String(jsonObject, "ALLOWVIEWCOST");
			  rec.AllowViewProfit = Utils.JSON_String(jsonObject, "ALLOWVIEWPROFIT");	
			  rec.AllowCash = Utils.JSON_String(jsonObject, "ALLOWCASH");
			  rec.AllowCheques = Utils.JSON_String(jsonObject, "ALLOWCHEQUES");
			  rec.AllowCreditCards = Utils.JSON_String(jsonObject, "ALLOWCREDITCARDS");
			  rec.AllowVouchers = Utils.JSON_String(jsonObject, "ALLOWVOUCHERS");
			  rec.AllowTransfers = Utils.JSON_String(jsonObject, "ALLOWTRANSFERS");
			  rec.AllowTenderType1 = Utils.JSON_String(jsonObject, "ALLOWTENDERTYPE1");
			  rec.AllowTenderType2 = Utils.JSON_String(jsonObject, "ALLOWTENDERTYPE2");
			  rec.AllowTenderType3 = Utils.JSON_String(jsonObject, "ALLOWTENDERTYPE3");
			  rec.AllowTenderType4 = Utils.JSON_String(jsonObject, "ALLOWTENDERTYPE4");
			  rec.TenderType1 = Utils.JSON_String(jsonObject, "TENDERTYPE1");
			  rec.TenderType2 = Utils.JSON_String(jsonObject, "TENDERTYPE2");
			  rec.TenderType3 = Utils.JSON_String(jsonObject, "TENDERTYPE3");
			  rec.TenderType4 = Utils.JSON_String(jsonObject, "TENDERTYPE4");
			  rec.TenderForm1 = Utils.JSON_String(jsonObject, "TENDERFORM1");
			  rec.TenderForm2 = Utils.JSON_String(jsonObject, "TENDERFORM2");
			  rec.TenderForm3 = Utils.JSON_String(jsonObject, "TENDERFORM3");
			  rec.TenderForm4 = Utils.JSON_String(jsonObject, "TENDERFORM4");
			  // DTO is stamped from the clock through Utils.dateFullFormat, as in JSON2USER, not
			  // read from the JSON.
			  rec.DTO = Utils.dateFullFormat.format(new Date());
			  rec.ProfitCalcCost = Utils.JSON_String(jsonObject, "PROFITCALCCOST");
			  rec.LimitCash = Utils.JSON_Float(jsonObject, "LIMITCASH");
			  rec.LimitCheques = Utils.JSON_Float(jsonObject, "LIMITCHEQUES");
			  rec.LimitCreditCards = Utils.JSON_Float(jsonObject, "LIMITCREDITCARDS");
			  rec.LimitVouchers = Utils.JSON_Float(jsonObject, "LIMITVOUCHERS");
			  rec.LimitTransfers = Utils.JSON_Float(jsonObject, "LIMITTRANSFERS");
			  rec.LimitTenderType1 = Utils.JSON_Float(jsonObject, "LIMITTENDERTYPE1");
			  rec.LimitTenderType2 = Utils.JSON_Float(jsonObject, "LIMITTENDERTYPE2");
			  rec.LimitTenderType3 = Utils.JSON_Float(jsonObject, "LIMITTENDERTYPE3");
			  rec.LimitTenderType4 = Utils.JSON_Float(jsonObject, "LIMITTENDERTYPE4");
		  } else {
			  rec = null;
		  }

		  return rec;
	  	}

      /**
       * Maps an ORDPickSlipSerials entry. RECID and PICKSLIPNO are ints, and the account,
       * document, stock and serial values are text.
       */
      public static ORDPickSlipSerials JSON2PICKSERIALS(JSONObject jsonObject) {
  		  ORDPickSlipSerials rec;

  		  if (jsonObject != null) {
  			  rec = new ORDPickSlipSerials();
  			  rec.RecID = Utils.JSON_Int(jsonObject, "RECID");
  			  rec.CO = Utils.JSON_String(jsonObject, "CO");			  
  			  rec.Branch = Utils.JSON_String(jsonObject, "BRANCH");
  			  rec.Account = Utils.JSON_String(jsonObject, "ACCOUNT");
  			  // PICKSLIPNO is an int here, in JSON2PICKDET and in JSON2PICKHDR, so serials, lines
  			  // and headers match numerically.
  			  rec.PickSlipNo = Utils.JSON_Int(jsonObject, "PICKSLIPNO");
  			  rec.TxTp = Utils.JSON_String(jsonObject, "TXTP");
  			  rec.DocNo = Utils.JSON_String(jsonObject, "DOCNO");
  			  rec.StockCode = Utils.JSON_String(jsonObject, "STOCKCODE");
  			  rec.LinkCode = Utils.JSON_String(jsonObject, "LINKCODE");
  			  rec.SerialNo = Utils.JSON_String(jsonObject, "SerialNo");
  		  } else {
  			  rec = null;
  		  }

  		  return rec;
  	  	}
      
      /**
       * Maps an ORDPickSlipDet line. ORDQTY, ALREADYPICKED, PICKQTY and ONHAND are floats, and
       * UNITS is read into the int field Unit. The descriptions, STOCKTYPE and BINLOCATION are
       * text.
       */
      public static ORDPickSlipDet JSON2PICKDET(JSONObject jsonObject) {
    		  ORDPickSlipDet rec;

    		  if (jsonObject != null) {
    			  rec = new ORDPickSlipDet();
    			  rec.RecID = Utils.JSON_Int(jsonObject, "RECID");
    			  rec.CO = Utils.JSON_String(jsonObject, "CO");
    			  rec.Branch = Utils.JSON_String(jsonObject, "BRANCH");
    			  rec.Account = Utils.JSON_String(jsonObject, "ACCOUNT");
    			  rec.PickSlipNo = Utils.JSON_Int(jsonObject, "PICKSLIPNO");
    			  rec.TxTp = Utils.JSON_String(jsonObject, "TXTP");
    			  rec.DocNo = Utils.JSON_String(jsonObject, "DOCNO");
    			  rec.StockCode = Utils.JSON_String(jsonObject, "STOCKCODE");
    			  rec.LinkCode = Utils.JSON_String(jsonObject, "LINKCODE");
    			  rec.Description1 = Utils.JSON_String(jsonObject, "DESCRIPTION1");
    			  rec.Description2 = Utils.JSON_String(jsonObject, "DESCRIPTION2");
    			  rec.OrdQty = Utils.JSON_Float(jsonObject, "ORDQTY");
    			  rec.AlreadyPicked = Utils.JSON_Float(jsonObject, "ALREADYPICKED");
    			  // PICKQTY is not capped by ORDQTY minus ALREADYPICKED, e.g. an order of 10 with
    			  // 6 already picked keeps whatever PICKQTY was sent, even above 4.
    			  rec.PickQty = Utils.JSON_Float(jsonObject, "PICKQTY");
    			  rec.Unit = Utils.JSON_Int(jsonObject, "UNITS");
    			  rec.StockType = Utils.JSON_String(jsonObject, "STOCKTYPE");    			  
    			  rec.OnHand = Utils.JSON_Float(jsonObject, "ONHAND");
    			  rec.BinLocation = Utils.JSON_String(jsonObject, "BINLOCATION");    			 
    			  
    		  } else {
    			  rec = null;
    		  }

    		  return rec;
    	  	}
      
      /**
       * Maps an ORDPickSlipHdr. It has create, close and import stamps, each split into user, date
       * and time strings, plus PICKER, STATUS and WH. RECID and PICKSLIPNO are ints. The import
       * fields IMPORTDOCNO and IMPORTTXTP stay text and sit beside TXTP and DOCNO.
       */
      public static ORDPickSlipHdr JSON2PICKHDR(JSONObject jsonObject) {
		  ORDPickSlipHdr rec;

		  if (jsonObject != null) {
			  rec = new ORDPickSlipHdr();
			  rec.RecID = Utils.JSON_Int(jsonObject, "RECID");
			  rec.CO = Utils.JSON_String(jsonObject, "CO");
			  rec.Branch = Utils.JSON_String(jsonObject, "BRANCH");
			  rec.Account = Utils.JSON_String(jsonObject, "ACCOUNT");
			  rec.PickSlipNo = Utils.JSON_Int(jsonObject, "PICKSLIPNO");
			  rec.TxTp = Utils.JSON_String(jsonObject, "TXTP");
			  rec.DocNo = Utils.JSON_String(jsonObject, "DOCNO");
			  rec.Status = Utils.JSON_String(jsonObject, "STATUS");
			  rec.Picker = Utils.JSON_String(jsonObject, "PICKER");
			  rec.CreateDate = Utils.JSON_String(jsonObject, "CREATEDATE");
			  rec.CreateTime = Utils.JSON_String(jsonObject, "CREATETIME");
			  rec.CreateUser = Utils.JSON_String(jsonObject, "CREATEUSER");
			  rec.CloseUser = Utils.JSON_String(jsonObject, "CLOSEUSER");
			  rec.CloseDate = Utils.JSON_String(jsonObject, "CLOSEDATE");
			  rec.CloseTime = Utils.JSON_String(jsonObject, "CLOSETIME");
			  rec.ImportDocNo = Utils.JSON_String(jsonObject, "IMPORTDOCNO");
			  rec.ImportTxTp = Utils.JSON_String(jsonObject, "IMPORTTXTP");
			  rec.ImportUser = Utils.JSON_String(jsonObject, "IMPORTUSER");
			  rec.ImportDate = Utils.JSON_String(jsonObject, "IMPORTDATE");
			  rec.ImportTime = Utils.JSON_String(jsonObject, "IMPORTTIME");
			  rec.WH = Utils.JSON_String(jsonObject, "WH");
			  
		  } else {
			  rec = null;
		  }

		  return rec;
	  	}
      
      /**
       * Maps a PROMO_CONTRACT_SUPPLIER row keyed by CPRNO and ACCOUNT. RECID is an int; COSTPLUS,
       * COSTPLUSF, SELLPLUS, SELLMINUS and DISCOUNT are floats; the promo, exclude and force
       * flags, PRICERULE, CPRTYPE and the DTO stamp are text. JSON2DEBTOR reads the same four
       * COSTPLUS and SELL keys, also as floats.
       */
      public static PROMO_CONTRACT_SUPPLIER JSON2PROMO_CONTRACT_SUPPLIER(JSONObject jsonObject) {
		  PROMO_CONTRACT_SUPPLIER rec;

		  if (jsonObject != null) {
			  rec = new PROMO_CONTRACT_SUPPLIER();
			  rec.RECID = Utils.JSON_Int(jsonObject, "RECID");
			  rec.CO = Utils.JSON_String(jsonObject, "CO");
			  rec.BRANCH = Utils.JSON_String(jsonObject, "BRANCH");			  
			  rec.CPRNO = Utils.JSON_String(jsonObject, "CPRNO");			  
			  rec.ACCOUNT = Utils.JSON_String(jsonObject, "ACCOUNT");
			  rec.PRICECODE = Utils.JSON_String(jsonObject, "PRICECODE");
			  rec.COSTPLUS = Utils.JSON_Float(jsonObject, "COSTPLUS");
			  rec.COSTPLUSF = Utils.JSON_Float(jsonObject, "COSTPLUSF");
			  rec.SELLPLUS = Utils.JSON_Float(jsonObject, "SELLPLUS");
			  rec.SELLMINUS = Utils.JSON_Float(jsonObject, "SELLMINUS");
			  rec.ALLOWPROMO = Utils.JSON_String(jsonObject, "ALLOWPROMO");
			  rec.EXCLUDEACC = Utils.JSON_String(jsonObject, "EXCLUDEACC");			  
			  rec.EXCLUDETENDER = Utils.JSON_String(jsonObject, "EXCLUDETENDER");
			  rec.SELLMINUSPROMO = Utils.JSON_String(jsonObject, "SELLMINUSPROMO");
			  rec.SELLPLUSPROMO = Utils.JSON_String(jsonObject, "SELLPLUSPROMO");
			  rec.DISCOUNT = Utils.JSON_Float(jsonObject, "DISCOUNT");
			  rec.FORCEPRICE = Utils.JSON_String(jsonObject, "FORCEPRICE");
			  rec.PriceRule = Utils.JSON_String(jsonObject, "PRICERULE");
			  rec.CPRTYPE = Utils.JSON_String(jsonObject, "CPRTYPE");			  
			  rec.DTODATE = Utils.JSON_String(jsonObject, "DTODATE");
			  rec.DTOTIME = Utils.JSON_String(jsonObject, "DTOTIME");
			  rec.DTOUSER = Utils.JSON_String(jsonObject, "DTOUSER");
			  rec.DTOMACID = Utils.JSON_String(jsonObject, "DTOMACID");		
			  
		  } else {
			  rec = null;
		  }

		  return rec;
	  	}
      
      /**
       * Builds an STKCprDet row that shares the CPRNO key with JSON2PROMO_CONTRACT_SUPPLIER.
       * RECID, PAGENO, UNITS, DEALRANGEDAYS and LOYALTYPNTS are ints. The quantity band, discount,
       * prices, free stock, costs, sales figures and the two discount amounts are floats. Sales
       * totals such as SALESEXCL, SALESVAT and SALESPROFIT are copied as sent, not derived from
       * SALESQTY or cost.
       */
      public static STKCprDet JSON2PROMO_CONTRACT_PRICE(JSONObject jsonObject) {
		  STKCprDet rec;

		  if (jsonObject != null) {
			  rec = new STKCprDet();
			  rec.RecID = Utils.JSON_Int(jsonObject, "RECID");
			  rec.CO = Utils.JSON_String(jsonObject, "CO");
			  rec.Branch = Utils.JSON_String(jsonObject, "BRANCH");			  
			  rec.CPRNO = Utils.JSON_String(jsonObject, "CPRNO");			  
			  rec.STOCKCODE = Utils.JSON_String(jsonObject, "STOCKCODE");
			  rec.LINKCODE = Utils.JSON_String(jsonObject, "LINKCODE");
			  rec.DESCRIPTION1 = Utils.JSON_String(jsonObject, "DESCRIPTION1");
			  rec.VATCode = Utils.JSON_String(jsonObject, "VATCODE");
			  rec.PRCODE = Utils.JSON_String(jsonObject, "PRCODE");			  
			  // FROMQTY, TOQTY and MAXQTY are copied without checking their order, e.g. FROMQTY 6
			  // with TOQTY 1 is stored as given.
			  rec.FROMQTY = Utils.JSON_Float(jsonObject, "FROMQTY");
			  rec.TOQTY = Utils.JSON_Float(jsonObject, "TOQTY");
			  rec.DISCOUNTPERC = Utils.JSON_Float(jsonObject, "DISCOUNTPERC");
			  rec.PRICEINCL = Utils.JSON_Float(jsonObject, "PRICEINCL");
			  rec.PRICEEXCL = Utils.JSON_Float(jsonObject, "PRICEEXCL");
			  rec.MAXQTY = Utils.JSON_Float(jsonObject, "MAXQTY");			  
			  rec.FREESTOCKCODE = Utils.JSON_String(jsonObject, "FREESTOCKCODE");
			  rec.FREELINKCODE = Utils.JSON_String(jsonObject, "FREELINKCODE");
			  rec.FREEDESCRIPTION1 = Utils.JSON_String(jsonObject, "FREEDESCRIPTION1");
			  rec.FREEQTY = Utils.JSON_Float(jsonObject, "FREEQTY");
			  rec.FREEPER = Utils.JSON_Float(jsonObject, "FREEPER");				  
			  rec.LASTCOSTEXCL = Utils.JSON_Float(jsonObject, "LASTCOSTEXCL");
			  rec.AVGCOSTEXCL = Utils.JSON_Float(jsonObject, "AVGCOSTEXCL");
			  rec.BUYCOSTEXCL = Utils.JSON_Float(jsonObject, "BUYCOSTEXCL");
			  rec.REBAMNT = Utils.JSON_Float(jsonObject, "REBAMNT");
			  rec.SALESQTY = Utils.JSON_Float(jsonObject, "SALESQTY");
			  rec.SALESEXCL = Utils.JSON_Float(jsonObject, "SALESEXCL");
			  rec.PAGENO = Utils.JSON_Int(jsonObject, "PAGENO");
			  rec.SCALERANGE = Utils.JSON_String(jsonObject, "SCALERANGE");			  
			  rec.MINBUY = Utils.JSON_Float(jsonObject, "MINBUY");
			  rec.SPOTNO = Utils.JSON_String(jsonObject, "SPOTNO");
			  rec.Units = Utils.JSON_Int(jsonObject, "UNITS");
			  rec.LastCostIncl = Utils.JSON_Float(jsonObject, "LASTCOSTINCL");
			  rec.AvgCostIncl = Utils.JSON_Float(jsonObject, "AVGCOSTINCL");
			  rec.BuyCostIncl = Utils.JSON_Float(jsonObject, "BUYCOSTINCL");
			  rec.SalesCostExcl = Utils.JSON_Float(jsonObject, "SALESCOSTEXCL");			  
			  rec.SalesVAT = Utils.JSON_Float(jsonObject, "SALESVAT");
			  rec.SalesProfit = Utils.JSON_Float(jsonObject, "SALESPROFIT");
			  rec.SalesIncl = Utils.JSON_Float(jsonObject, "SALESINCL");
			  rec.SalesRebate = Utils.JSON_Float(jsonObject, "SALESREBATE");
			  rec.ProductionDate = Utils.JSON_String(jsonObject, "PRODUCTIONDATE");
			  rec.DealRangeDays = Utils.JSON_Int(jsonObject, "DEALRANGEDAYS");
			  rec.LoyaltyPnts = Utils.JSON_Int(jsonObject, "LOYALTYPNTS");			  
			  rec.PriceDiscount = Utils.JSON_Float(jsonObject, "PRICEDISCOUNT");
			  rec.VoucherDiscount = Utils.JSON_Float(jsonObject, "VOUCHERDISCOUNT");
			  rec.Scale = Utils.JSON_String(jsonObject, "SCALE");			  
			  rec.PriceRule = Utils.JSON_String(jsonObject, "PRICERULE");
			  rec.CPRTYPE = Utils.JSON_String(jsonObject, "CPRTYPE");
			  rec.DTODATE = Utils.JSON_String(jsonObject, "DTODATE");
			  rec.DTOTIME = Utils.JSON_String(jsonObject, "DTOTIME");			  
			  rec.DTOUSER = Utils.JSON_String(jsonObject, "DTOUSER");
			  rec.DTOMACID = Utils.JSON_String(jsonObject, "DTOMACID");
			  
		  } else {
			  rec = null;
		  }

		  return rec;
	  	}
      
      /**
       * Maps a PROMO_VARIANT_PRICE row. RECID, VARIANTPROMO and TOTAL_BUY_QTY are ints, and
       * PERQTY, FROMQTY, TOQTY and the four prices are floats. The ORIGSELL and PRICE values sit
       * side by side, and no discount is worked out from them, e.g. ORIGSELLINCL 50 and PRICEINCL
       * 40 stay two fields.
       */
      public static PROMO_VARIANT_PRICE JSON2PROMO_VARIANT_PRICE(JSONObject jsonObject) {
    		  PROMO_VARIANT_PRICE rec;

    		  if (jsonObject != null) {
    			  rec = new PROMO_VARIANT_PRICE();
    			  rec.RECID = Utils.JSON_Int(jsonObject, "RECID");
    			  // VARIANTPROMO is the same int key JSON2PROMO_VARIANT_HDR reads, so price rows
    			  // and headers share a numeric value to match on.
    			  rec.VARIANTPROMO = Utils.JSON_Int(jsonObject, "VARIANTPROMO");
    			  rec.TOTAL_BUY_QTY = Utils.JSON_Int(jsonObject, "TOTAL_BUY_QTY");			  
    			  rec.VARIANTCODE = Utils.JSON_String(jsonObject, "VARIANTCODE");			  
    			  rec.PERQTY = Utils.JSON_Float(jsonObject, "PERQTY");
    			  rec.STATUS = Utils.JSON_String(jsonObject, "STATUS");
    			  rec.FROMQTY = Utils.JSON_Float(jsonObject, "FROMQTY");
    			  rec.TOQTY = Utils.JSON_Float(jsonObject, "TOQTY");
    			  rec.ORIGSELLEXCL = Utils.JSON_Float(jsonObject, "ORIGSELLEXCL");
    			  rec.ORIGSELLINCL = Utils.JSON_Float(jsonObject, "ORIGSELLINCL");
    			  rec.PRICEEXCL = Utils.JSON_Float(jsonObject, "PRICEEXCL");
    			  rec.PRICEINCL = Utils.JSON_Float(jsonObject, "PRICEINCL");
    			  
    		  } else {
    			  rec = null;
    		  }

    		  return rec;
    	  	}
      
      /**
       * Maps a POSVIPRewardDet. VIPREWARDCODE goes to RewardCode and POINTS to the int Points,
       * with FROMQTY and TOQTY as floats. The quantity band is copied without checking its order.
       */
      public static POSVIPRewardDet JSON2VIPREWARDS(JSONObject jsonObject) {
    		  POSVIPRewardDet rec;

    		  if (jsonObject != null) {
    			  rec = new POSVIPRewardDet();
    			  rec.RecID = Utils.JSON_Int(jsonObject, "RECID");
    			  rec.RewardCode = Utils.JSON_String(jsonObject, "VIPREWARDCODE");			  
    			  rec.STOCKCODE = Utils.JSON_String(jsonObject, "STOCKCODE");			  
    			  rec.DESCRIPTION1 = Utils.JSON_String(jsonObject, "DESCRIPTION1");
    			  rec.LINKCODE = Utils.JSON_String(jsonObject, "LINKCODE");
    			  rec.FROMQTY = Utils.JSON_Float(jsonObject, "FROMQTY");
    			  rec.TOQTY = Utils.JSON_Float(jsonObject, "TOQTY");
    			  rec.Points = Utils.JSON_Int(jsonObject, "POINTS");    			  
    			  
    		  } else {
    			  rec = null;
    		  }

    		  return rec;
    	  	}
      
      /**
       * Maps a PROMO_VARIANT_HDR. RECID and VARIANTPROMO are ints and everything else is text,
       * including FROMDATE and TODATE, so the date window is neither parsed nor checked here.
       */
      public static PROMO_VARIANT_HDR JSON2PROMO_VARIANT_HDR(JSONObject jsonObject) {
    		  PROMO_VARIANT_HDR rec;

    		  if (jsonObject != null) {
    			  rec = new PROMO_VARIANT_HDR();
    			  rec.RECID = Utils.JSON_Int(jsonObject, "RECID");
    			  rec.VARIANTPROMO = Utils.JSON_Int(jsonObject, "VARIANTPROMO");
    			  rec.STATUS = Utils.JSON_String(jsonObject, "STATUS");			  
    			  rec.VARPROMTYPE = Utils.JSON_String(jsonObject, "VARPROMTYPE");			  
    			  rec.CO = Utils.JSON_String(jsonObject, "CO");
    			  rec.BRANCH = Utils.JSON_String(jsonObject, "BRANCH");
    			  rec.DESCRIPTION = Utils.JSON_String(jsonObject, "DESCRIPTION");
    			  rec.FROMDATE = Utils.JSON_String(jsonObject, "FROMDATE");
    			  rec.TODATE = Utils.JSON_String(jsonObject, "TODATE");			  
    			  rec.DTODATE = Utils.JSON_String(jsonObject, "DTODATE");
    			  rec.DTOTIME = Utils.JSON_String(jsonObject, "DTOTIME");
    			  rec.DTOUSER = Utils.JSON_String(jsonObject, "DTOUSER");
    			  rec.DTOMACID = Utils.JSON_String(jsonObject, "DTOMACID");
    			  
    		  } else {
    			  rec = null;
    		  }

    		  return rec;
    	  	}
      
      /**
       * Maps a PROMO_COMBO_HDR. RECID and MAXCUST are ints, and the sell, cost and default sell
       * values are floats. COMBONO is the text key JSON2PROMO_COMBO_PRICE also reads. The date
       * window and DTO stamp stay text.
       */
      public static PROMO_COMBO_HDR JSON2PROMO_COMBO_HDR(JSONObject jsonObject) {
    		  PROMO_COMBO_HDR rec;

    		  if (jsonObject != null) {
    			  rec = new PROMO_COMBO_HDR();
    			  rec.RECID = Utils.JSON_Int(jsonObject, "RECID");
    			  rec.STATUS = Utils.JSON_String(jsonObject, "STATUS");
    			  rec.CO = Utils.JSON_String(jsonObject, "CO");
    			  rec.BRANCH = Utils.JSON_String(jsonObject, "BRANCH");
    			  rec.DESCRIPTION = Utils.JSON_String(jsonObject, "DESCRIPTION");
    			  rec.FROMDATE = Utils.JSON_String(jsonObject, "FROMDATE");
    			  rec.TODATE = Utils.JSON_String(jsonObject, "TODATE");
    			  rec.COMBONO = Utils.JSON_String(jsonObject, "COMBONO");
    			  // MAXCUST is an int here, while JSON2STOCKPROMOS reads a MAXQTY key into a float
    			  // field named MaxCust.
    			  rec.MAXCUST = Utils.JSON_Int(jsonObject, "MAXCUST");
    			  rec.SELLEXCL = Utils.JSON_Float(jsonObject, "SELLEXCL");
    			  rec.SELLINCL = Utils.JSON_Float(jsonObject, "SELLINCL");
    			  rec.COSTEXCL = Utils.JSON_Float(jsonObject, "COSTEXCL");
    			  rec.COSTINCL = Utils.JSON_Float(jsonObject, "COSTINCL");
    			  rec.DEFSELLEXCL = Utils.JSON_Float(jsonObject, "DEFSELLEXCL");
    			  rec.DEFSELLINCL = Utils.JSON_Float(jsonObject, "DEFSELLINCL");
    			  rec.DTODATE = Utils.JSON_String(jsonObject, "DTODATE");
    			  rec.DTOTIME = Utils.JSON_String(jsonObject, "DTOTIME");
    			  rec.DTOUSER = Utils.JSON_String(jsonObject, "DTOUSER");
    			  rec.DTOMACID = Utils.JSON_String(jsonObject, "DTOMACID");
    			  
    			  
    		  } else {
    			  rec = null;
    		  }

    		  return rec;
    	  	}
      
      /**
       * Maps a PROMO_COMBO_PRICE row for one stock item in a combo, joined to its header through
       * COMBONO. RECID is the only int. The sell, cost, default sell, quantity, total and
       * percentage values are floats, copied as sent.
       */
      public static PROMO_COMBO_PRICE JSON2PROMO_COMBO_PRICE(JSONObject jsonObject) {
    		  PROMO_COMBO_PRICE rec;

    		  if (jsonObject != null) {
    			  rec = new PROMO_COMBO_PRICE();
    			  rec.RECID = Utils.JSON_Int(jsonObject, "RECID");
    			  rec.CO = Utils.JSON_String(jsonObject, "CO");
    			  rec.BRANCH = Utils.JSON_String(jsonObject, "BRANCH");
    			  rec.DESCRIPTION = Utils.JSON_String(jsonObject, "DESCRIPTION");
    			  rec.COMBONO = Utils.JSON_String(jsonObject, "COMBONO");
    			  rec.SELLEXCL = Utils.JSON_Float(jsonObject, "SELLEXCL");
    			  rec.SELLINCL = Utils.JSON_Float(jsonObject, "SELLINCL");
    			  rec.COSTEXCL = Utils.JSON_Float(jsonObject, "COSTEXCL");
    			  rec.COSTINCL = Utils.JSON_Float(jsonObject, "COSTINCL");
    			  rec.DEFSELLEXCL = Utils.JSON_Float(jsonObject, "DEFSELLEXCL");
    			  rec.DEFSELLINCL = Utils.JSON_Float(jsonObject, "DEFSELLINCL");
    			  rec.VARIANTCODE = Utils.JSON_String(jsonObject, "VARIANTCODE");
    			  rec.STOCKCODE = Utils.JSON_String(jsonObject, "STOCKCODE");
    			  rec.LINKCODE = Utils.JSON_String(jsonObject, "LINKCODE");
    			  rec.QUANTITY = Utils.JSON_Float(jsonObject, "QUANTITY");
    			  rec.TOTCOSTEXCL = Utils.JSON_Float(jsonObject, "TOTCOSTEXCL");
    			  rec.TOTCOSTINCL = Utils.JSON_Float(jsonObject, "TOTCOSTINCL");
    			  rec.TOTALEXCL = Utils.JSON_Float(jsonObject, "TOTALEXCL");
    			  rec.TOTALINCL = Utils.JSON_Float(jsonObject, "TOTALINCL");
    			  // PERCOFTOTAL is not worked out from TOTALINCL and the header's SELLINCL, e.g.
    			  // an item totalling 25 in a combo selling for 100 keeps whatever percentage the
    			  // server gave rather than 25.
    			  rec.PERCOFTOTAL = Utils.JSON_Float(jsonObject, "PERCOFTOTAL");
    			  rec.DTODATE = Utils.JSON_String(jsonObject, "DTODATE");
    			  rec.DTOTIME = Utils.JSON_String(jsonObject, "DTOTIME");
    			  rec.DTOUSER = Utils.JSON_String(jsonObject, "DTOUSER");
    			  rec.DTOMACID = Utils.JSON_String(jsonObject, "DTOMACID");
    			    			  
    			  
    		  } else {
    			  rec = null;
    		  }

    		  return rec;
    	  	}

    /**
     * Static converters that build model objects from JSON objects, one method
     * per model, each returning null when the input is null.
     */

    public static genAP JSON2GENAP(JSONObject obj) {
        // Maps a genAP row: RECID and AP as ints, and FROMDATE and TODATE as text, so the date
        // range is stored without parsing.
        genAP t = null;
        if ( obj != null ) {
            t = new genAP();

            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.AP = Utils.JSON_Int( obj, "AP" );
            t.FromDate = Utils.JSON_String( obj, "FROMDATE" );
            t.ToDate = Utils.JSON_String( obj, "TODATE" );

        }
        return t;
    }
    /**
     * Maps a vcAppStoreDevices row. RECID is an int and LATITUDE and LONGTUDE are doubles. The
     * rest is text, including the INSTALLDTO and LASTUSEDTO stamps and LASTUSER. APPID and CUSTID
     * are the same keys JSON2VCAPPSTORE reads.
     */
    public static vcAppStoreDevices JSON2VCAPPSTOREDEVICE (JSONObject obj ) {
        vcAppStoreDevices t = null;
        if ( obj != null ) {
            t = new vcAppStoreDevices();
            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.APPID = Utils.JSON_String( obj, "APPID" );
            t.CUSTID = Utils.JSON_String( obj, "CUSTID" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.COMMENTS = Utils.JSON_String( obj, "COMMENTS" );
            t.INSTALLDTO = Utils.JSON_String( obj, "INSTALLDTO" );
            t.LASTUSEDTO = Utils.JSON_String( obj, "LASTUSEDTO" );
            t.LASTUSER = Utils.JSON_String( obj, "LASTUSER" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            // Coordinates go through JSON_Double here, as in JSON2DeliveryTripLog, while
            // JSON2DEBTOR keeps its LONGITUDE and LATITUDE as text.
            t.LATITUDE = Utils.JSON_Double( obj, "LATITUDE" );
            t.LONGTUDE = Utils.JSON_Double( obj, "LONGTUDE" );
        }
        return t;
    }
    /**
     * Maps a vcAppStore row. RECID and DEVICECOUNT are ints, and every other key is text,
     * including the COMMON, DB and LOCALDB host, port and name groups. Ports such as DBPORT stay
     * strings, so a caller that needs a number converts them itself.
     */
    public static vcAppStore JSON2VCAPPSTORE( JSONObject obj ) {
        vcAppStore t = null;
        if ( obj != null ) {
            t = new vcAppStore();
            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.APPID = Utils.JSON_String( obj, "APPID" );
            t.CUSTID = Utils.JSON_String( obj, "CUSTID" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.APPDESCRIPTION = Utils.JSON_String( obj, "APPDESCRIPTION" );
            t.COMMONHOST = Utils.JSON_String( obj, "COMMONHOST" );
            t.COMMONPORT = Utils.JSON_String( obj, "COMMONPORT" );
            t.COMMONDBNAME = Utils.JSON_String( obj, "COMMONDBNAME" );
            t.COMMONUSER = Utils.JSON_String( obj, "COMMONUSER" );
            t.COMMONPSWD = Utils.JSON_String( obj, "COMMONPSWD" );
            t.DBHOST = Utils.JSON_String( obj, "DBHOST" );
            t.DBPORT = Utils.JSON_String( obj, "DBPORT" );
            t.DBNAME = Utils.JSON_String( obj, "DBNAME" );
            t.DBUSER = Utils.JSON_String( obj, "DBUSER" );
            t.DBPSWD = Utils.JSON_String( obj, "DBPSWD" );
            t.LOCALDBHOST = Utils.JSON_String( obj, "LOCALDBHOST" );
            t.LOCALDBPORT = Utils.JSON_String( obj, "LOCALDBPORT" );
            t.LOCALDBNAME = Utils.JSON_String( obj, "LOCALDBNAME" );
            t.LOCALDBUSER = Utils.JSON_String( obj, "LOCALDBUSER" );
            t.LOCALDBPSWD = Utils.JSON_String( obj, "LOCALDBPSWD" );
            t.LOCALSVR = Utils.JSON_String( obj, "LOCALSVR" );
            t.ARCHIVEDB = Utils.JSON_String( obj, "ARCHIVEDB" );
            t.DTODATE = Utils.JSON_String( obj, "DTODATE" );
            t.DTOTIME = Utils.JSON_String( obj, "DTOTIME" );
            t.DTOUSER = Utils.JSON_String( obj, "DTOUSER" );
            t.DTOMACID = Utils.JSON_String( obj, "DTOMACID" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            // DEVICECOUNT is copied as sent, not counted from device rows built by
            // JSON2VCAPPSTOREDEVICE.
            t.DEVICECOUNT = Utils.JSON_Int( obj, "DEVICECOUNT" );
        }

        return t;
    }
    /**
     * Maps a genRenewals row. RECID, SERVERS, CONNECTIONS, FIXEDUSERS and PERIOD are ints. The
     * account, name, location, key, serial, status, timestamp, activation and FROMDATE to TODATE
     * values are text and are not checked here.
     */
    public static genRenewals JSON2GENRENEWALS( JSONObject obj ) {
        genRenewals t = null;
        if ( obj != null ) {
            t = new genRenewals();
            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.ACCOUNT = Utils.JSON_String( obj, "ACCOUNT" );
            t.NAME = Utils.JSON_String( obj, "NAME" );
            t.LOCATION = Utils.JSON_String( obj, "LOCATION" );
            t.LICENSEKEY = Utils.JSON_String( obj, "LICENSEKEY" );
            t.SERIALNO = Utils.JSON_String( obj, "SERIALNO" );
            t.RENEWKEY = Utils.JSON_String( obj, "RENEWKEY" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.TIMESTAMP = Utils.JSON_String( obj, "TIMESTAMP" );
            t.DATEACTIVATED = Utils.JSON_String( obj, "DATEACTIVATED" );
            t.METHODACTIVATED = Utils.JSON_String( obj, "METHODACTIVATED" );
            t.TIMEACTIVATED = Utils.JSON_String( obj, "TIMEACTIVATED" );
            t.SERVERS = Utils.JSON_Int( obj, "SERVERS" );
            t.CONNECTIONS = Utils.JSON_Int( obj, "CONNECTIONS" );
            t.FIXEDUSERS = Utils.JSON_Int( obj, "FIXEDUSERS" );
            t.PERIOD = Utils.JSON_Int( obj, "PERIOD" );
            t.FROMDATE = Utils.JSON_String( obj, "FROMDATE" );
            t.TODATE = Utils.JSON_String( obj, "TODATE" );
        }
        return t;
    }
    /**
     * Maps a minimal CustomerMst with RECID, CO, BRANCH, ACCOUNT and NAME only; the fuller
     * DEBMaster record is built by JSON2DEBTOR.
     */
    public static CustomerMst JSON2CUSTOMERMST( JSONObject obj ) {
        CustomerMst t = null;
        if ( obj != null ) {
            t = new CustomerMst();
            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.ACCOUNT = Utils.JSON_String( obj, "ACCOUNT" );
            t.NAME = Utils.JSON_String( obj, "NAME" );
        }
        return t;
    }
    /**
     * Maps a DeliveryTripImage record. SHEETNO, TXTP, DOCNO, LINENO and DISPATCHNO place the
     * image, and GROUP, NOTES, IMAGETYPE and STATUS describe it. RECID, LINENO and DISPATCHNO are
     * the ints. JSON2TRIPIMG reads a similar row into a ComboItem instead.
     */
    public static DeliveryTripImage JSON2TRIPIMG_OBJ( JSONObject obj ) {
        DeliveryTripImage t = null;
        if ( obj != null ) {
            t = new DeliveryTripImage();
            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.SHEETNO = Utils.JSON_String( obj, "SHEETNO" );
            t.TXTP = Utils.JSON_String( obj, "TXTP" );
            t.DOCNO = Utils.JSON_String( obj, "DOCNO" );
            t.GROUP = Utils.JSON_String( obj, "GROUP" );
            t.NOTES = Utils.JSON_String( obj, "NOTES" );
            t.ImageType = Utils.JSON_String( obj, "IMAGETYPE" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.LINENO = Utils.JSON_Int( obj, "LINENO" );
            t.DISPATCHNO = Utils.JSON_Int( obj, "DISPATCHNO" );
        }
        return t;
    }
    /**
     * ComboItem form of a trip image: RECID becomes recid, NOTES the title, and IMAGETYPE and
     * IMAGESIZE go into subtext1 and subtext2. IMAGESIZE is read here and by JSON2SVMJOBIMG but
     * not by JSON2TRIPIMG_OBJ.
     */
    public static ComboItem JSON2TRIPIMG( JSONObject obj ) {
        ComboItem t = null;
        if ( obj != null ) {
            t = new ComboItem();
            t.recid = Utils.JSON_Int( obj, "RECID" );
            t.title = Utils.JSON_String( obj, "NOTES" );
            t.subtext1 = Utils.JSON_String( obj, "IMAGETYPE" );
            t.subtext2 = Utils.JSON_String( obj, "IMAGESIZE" );
        }
        return t;
    }
    /**
     * Maps a DeliveryTripLog entry. LOGDATE, LOGTIME, LOGUSER, ACTION, ACTIONVALUE and COMMENT are
     * text, LONGITUDE and LATITUDE are doubles, and RECID, DISPATCHNO and IMAGES are ints.
     * TXTPDESC is read into the field TXTP_DESC.
     */
    public static DeliveryTripLog JSON2DeliveryTripLog( JSONObject obj ) {
        DeliveryTripLog t = null;
        if ( obj != null ) {
            t = new DeliveryTripLog();
            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.SHEETNO = Utils.JSON_String( obj, "SHEETNO" );
            t.DISPATCHNO = Utils.JSON_Int( obj, "DISPATCHNO" );
            t.TXTP = Utils.JSON_String( obj, "TXTP" );
            t.TXTP_DESC = Utils.JSON_String( obj, "TXTPDESC" );
            t.DOCNO = Utils.JSON_String( obj, "DOCNO" );
            t.COMMENT = Utils.JSON_String( obj, "COMMENT" );
            t.LOGDATE = Utils.JSON_String( obj, "LOGDATE" );
            t.LOGTIME = Utils.JSON_String( obj, "LOGTIME" );
            t.LOGUSER = Utils.JSON_String( obj, "LOGUSER" );
            t.ACTION = Utils.JSON_String( obj, "ACTION" );
            t.ACTIONVALUE = Utils.JSON_String( obj, "ACTIONVALUE" );
            t.Longitude = Utils.JSON_Double( obj, "LONGITUDE" );
            t.Latitude = Utils.JSON_Double( obj, "LATITUDE" );
            // IMAGES is copied as sent rather than counted from image rows.
            t.IMAGES = Utils.JSON_Int( obj, "IMAGES" );
        }
        return t;
    }
    /**
     * Maps a DeliveryTripRetn row from exactly the keys JSON2DeliveryTripDetl reads, into a
     * separate type. DISPATCHNO, SEQNO, DETAILLINES and DROPOFFKM are ints, and the recipient,
     * address, branch and status keys are text. No RECID is read. IBTNO is text here but an int in
     * JSON2DEBDISPHDR.
     */
    public static DeliveryTripRetn JSON2DeliveryTripRetn( JSONObject obj ) {
        DeliveryTripRetn t = null;
        if ( obj != null ) {
            t = new DeliveryTripRetn();
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.SHEETNO = Utils.JSON_String( obj, "SHEETNO" );
            t.DISPATCHNO = Utils.JSON_Int( obj, "DISPATCHNO" );
            t.SEQNO = Utils.JSON_Int( obj, "SEQNO" );
            t.TXTP = Utils.JSON_String( obj, "TXTP" );
            t.TXTP_DESC = Utils.JSON_String( obj, "TXTPDESC" );
            t.DOCNO = Utils.JSON_String( obj, "DOCNO" );
            t.COMMENT = Utils.JSON_String( obj, "COMMENT" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.RecipientDate = Utils.JSON_String( obj, "RECIPIENTDATE" );
            t.RecipientTime = Utils.JSON_String( obj, "RECIPIENTTIME" );
            t.RecipientName = Utils.JSON_String( obj, "RECIPIENTNAME" );
            t.ACCOUNT = Utils.JSON_String( obj, "ACCOUNT" );
            t.NAME = Utils.JSON_String( obj, "NAME" );
            t.DISPDATE = Utils.JSON_String( obj, "DISPDATE" );
            t.ADDRESS1 = Utils.JSON_String( obj, "ADDRESS1" );
            t.ADDRESS2 = Utils.JSON_String( obj, "ADDRESS2" );
            t.ADDRESS3 = Utils.JSON_String( obj, "ADDRESS3" );
            t.ADDRESS4 = Utils.JSON_String( obj, "ADDRESS4" );
            t.POSTCODE = Utils.JSON_String( obj, "POSTCODE" );
            t.NOTES = Utils.JSON_String( obj, "NOTES" );
            t.WH = Utils.JSON_String( obj, "WH" );
            t.IBTNO = Utils.JSON_String( obj, "IBTNO" );
            t.FROMBRANCH = Utils.JSON_String( obj, "FROMBRANCH" );
            t.TOBRANCH = Utils.JSON_String( obj, "TOBRANCH" );
            t.DETAILLINES = Utils.JSON_Int( obj, "DETAILLINES" );
            t.DropOffKM = Utils.JSON_Int( obj, "DROPOFFKM" );
        }
        return t;
    }
    /**
     * Maps a DeliveryTripDetl row keyed by SHEETNO, DISPATCHNO and SEQNO, with the dispatch's
     * address and recipient details. Unlike JSON2DEBDISPHDR, an empty FROMBRANCH is not replaced
     * by BRANCH here. DROPOFFKM is an int copied as sent.
     */
    public static DeliveryTripDetl JSON2DeliveryTripDetl( JSONObject obj ) {
        DeliveryTripDetl t = null;
        if ( obj != null ) {
            t = new DeliveryTripDetl();
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.SHEETNO = Utils.JSON_String( obj, "SHEETNO" );
            t.DISPATCHNO = Utils.JSON_Int( obj, "DISPATCHNO" );
            t.SEQNO = Utils.JSON_Int( obj, "SEQNO" );
            t.TXTP = Utils.JSON_String( obj, "TXTP" );
            t.TXTP_DESC = Utils.JSON_String( obj, "TXTPDESC" );
            t.DOCNO = Utils.JSON_String( obj, "DOCNO" );
            t.COMMENT = Utils.JSON_String( obj, "COMMENT" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.RecipientDate = Utils.JSON_String( obj, "RECIPIENTDATE" );
            t.RecipientTime = Utils.JSON_String( obj, "RECIPIENTTIME" );
            t.RecipientName = Utils.JSON_String( obj, "RECIPIENTNAME" );
            t.ACCOUNT = Utils.JSON_String( obj, "ACCOUNT" );
            t.NAME = Utils.JSON_String( obj, "NAME" );
            t.DISPDATE = Utils.JSON_String( obj, "DISPDATE" );
            t.ADDRESS1 = Utils.JSON_String( obj, "ADDRESS1" );
            t.ADDRESS2 = Utils.JSON_String( obj, "ADDRESS2" );
            t.ADDRESS3 = Utils.JSON_String( obj, "ADDRESS3" );
            t.ADDRESS4 = Utils.JSON_String( obj, "ADDRESS4" );
            t.POSTCODE = Utils.JSON_String( obj, "POSTCODE" );
            t.NOTES = Utils.JSON_String( obj, "NOTES" );
            t.WH = Utils.JSON_String( obj, "WH" );
            t.IBTNO = Utils.JSON_String( obj, "IBTNO" );
            t.FROMBRANCH = Utils.JSON_String( obj, "FROMBRANCH" );
            t.TOBRANCH = Utils.JSON_String( obj, "TOBRANCH" );
            t.DETAILLINES = Utils.JSON_Int( obj, "DETAILLINES" );
            t.DropOffKM = Utils.JSON_Int( obj, "DROPOFFKM" );
        }
        return t;
    }
    /**
     * Maps a DeliveryTrip sheet. REGNO, DRIVER, the two assistants, STATUS, COMMENTS, TRANSDATE
     * and TRANSTIME are text, and STARTKM and ENDKM are ints.
     */
    public static DeliveryTrip JSON2DeliveryTrip( JSONObject obj ) {
        DeliveryTrip t = null;
        if ( obj != null ) {
            t = new DeliveryTrip();
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.SHEETNO = Utils.JSON_String( obj, "SHEETNO" );
            t.REGNO = Utils.JSON_String( obj, "REGNO" );
            t.DRIVER = Utils.JSON_String( obj, "DRIVER" );
            t.ASSISTANT1 = Utils.JSON_String( obj, "ASSISTANT1" );
            t.ASSISTANT2 = Utils.JSON_String( obj, "ASSISTANT2" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.COMMENTS = Utils.JSON_String( obj, "COMMENTS" );
            t.TRANSDATE = Utils.JSON_String( obj, "TRANSDATE" );
            t.TRANSTIME = Utils.JSON_String( obj, "TRANSTIME" );
            // Distance is not worked out here, e.g. STARTKM 12000 and ENDKM 12150 are stored as
            // given, not as 150.
            t.StartKM = Utils.JSON_Int( obj, "STARTKM" );
            t.EndKM = Utils.JSON_Int( obj, "ENDKM" );
        }
        return t;
    }
    /**
     * Maps an FLTVEHICLES row. FUELCAPACITY, FINANCEPERIOD, SERVICEINTERVALS, LASTSERVICEKM and
     * LASTKM are ints, and TONNAGE, ASSETVALUE and INSUREVALUE are floats. The rest is text,
     * including the renewal and expiry dates. No next-service figure is derived, e.g.
     * LASTSERVICEKM 40000 with SERVICEINTERVALS 15000 stays as two fields.
     */
    public static FLTVEHICLES JSON2FLTVEHICLES( JSONObject obj ) {
        FLTVEHICLES t = null;
        if ( obj != null ) {
            t = new FLTVEHICLES();
            t.CO = Utils.JSON_String( obj, "CO" );
            t.RegisterNo = Utils.JSON_String( obj, "REGISTERNO" );
            t.LicenseNo = Utils.JSON_String( obj, "LICENSENO" );
            t.Description = Utils.JSON_String( obj, "DESCRIPTION" );
            t.VehicleType = Utils.JSON_String( obj, "VEHICLETYPE" );
            t.Make = Utils.JSON_String( obj, "MAKE" );
            t.Model = Utils.JSON_String( obj, "MODEL" );
            t.Year = Utils.JSON_String( obj, "YEAR" );
            t.VINNo = Utils.JSON_String( obj, "VINNO" );
            t.EngineNo = Utils.JSON_String( obj, "ENGINENO" );
            t.FuelType = Utils.JSON_String( obj, "FUELTYPE" );
            // FUELCAPACITY is an int here but a float in JSON2WKSVEHICLE, so the two vehicle
            // records do not share a type for it.
            t.FuelCapacity = Utils.JSON_Int( obj, "FUELCAPACITY" );
            t.Tonnage = Utils.JSON_Float( obj, "TONNAGE" );
            t.TransType = Utils.JSON_String( obj, "TRANSTYPE" );
            t.TrackingID = Utils.JSON_String( obj, "TRACKINGID" );
            t.TollTagID = Utils.JSON_String( obj, "TOLLTAGID" );
            t.LicenseRenewal = Utils.JSON_String( obj, "LICENSERENEWAL" );
            t.CostCenter = Utils.JSON_String( obj, "COSTCENTER" );
            t.AssetValue = Utils.JSON_Float( obj, "ASSETVALUE" );
            t.AssetValueDate = Utils.JSON_String( obj, "ASSETVALUEDATE" );
            t.InsuredBy = Utils.JSON_String( obj, "INSUREDBY" );
            t.InsurePolNo = Utils.JSON_String( obj, "INSUREPOLNO" );
            t.InsurePolRenewal = Utils.JSON_String( obj, "INSUREPOLRENEWAL" );
            t.InsureValue = Utils.JSON_Float( obj, "INSUREVALUE" );
            t.MaintPlanBy = Utils.JSON_String( obj, "MAINTPLANBY" );
            t.MaintPlanNo = Utils.JSON_String( obj, "MAINTPLANNO" );
            t.MaintPlanExpDate = Utils.JSON_String( obj, "MAINTPLANEXPDATE" );
            t.FinanceBy = Utils.JSON_String( obj, "FINANCEBY" );
            t.FinanceNo = Utils.JSON_String( obj, "FINANCENO" );
            t.FinancePeriod = Utils.JSON_Int( obj, "FINANCEPERIOD" );
            t.ServiceIntervals = Utils.JSON_Int( obj, "SERVICEINTERVALS" );
            t.LastServiceDate = Utils.JSON_String( obj, "LASTSERVICEDATE" );
            t.LastServiceKM = Utils.JSON_Int( obj, "LASTSERVICEKM" );
            t.LastKM = Utils.JSON_Int( obj, "LASTKM" );
            t.Status = Utils.JSON_String( obj, "STATUS" );
        }
        return t;
    }
    /**
     * Maps an FLTEMPLOYEES row. Every key is text, including IDNO, the license and PDP renewal
     * dates and ASSIGNEDBRANCH, and there is no numeric field or record id.
     */
    public static FLTEMPLOYEES JSON2FLTEMPLOYEES( JSONObject obj ) {
        FLTEMPLOYEES t = null;
        if ( obj != null ) {
            t = new FLTEMPLOYEES();
            t.CO = Utils.JSON_String( obj, "CO" );
            t.EmplNo = Utils.JSON_String( obj, "EMPLNO" );
            t.SurName = Utils.JSON_String( obj, "SURNAME" );
            t.FirstName = Utils.JSON_String( obj, "FIRSTNAME" );
            t.CellPhone = Utils.JSON_String( obj, "CELLPHONE" );
            t.IDNo = Utils.JSON_String( obj, "IDNO" );
            t.ContractNo = Utils.JSON_String( obj, "CONTRACTNO" );
            t.LicenseRenewal = Utils.JSON_String( obj, "LICENSERENEWAL" );
            t.LicenseCode = Utils.JSON_String( obj, "LICENSECODE" );
            t.PDPNo = Utils.JSON_String( obj, "PDPNO" );
            t.PDPRenewal = Utils.JSON_String( obj, "PDPRENEWAL" );
            t.RoleType = Utils.JSON_String( obj, "ROLETYPE" );
            t.AssignedBranch = Utils.JSON_String( obj, "ASSIGNEDBRANCH" );
        }
        return t;
    }

}
