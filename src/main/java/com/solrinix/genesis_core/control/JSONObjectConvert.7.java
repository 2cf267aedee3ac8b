package com.solrinix.genesis_core.control;
import com.solrinix.genesis_core.model.DOCDetails;
import com.solrinix.genesis_core.model.TempPayments;
import com.solrinix.genesis_core.model.TempSerials;

import org.json.JSONObject;

/**
 * Maps server JSON rows onto the document model objects. Each converter copies one field per JSON
 * key, and the reads do not depend on each other, so their order does not matter.
 */
public class JSONObjectConvert {

    /**
     * Builds one document detail line from a JSON object. A null input gives a null result, not an
     * empty DOCDetails, so callers must check for null before using the line. Every key is read
     * through the Utils helpers, so how an absent or mistyped key is handled is decided there, not
     * here.
     */
    public static DOCDetails JSON2DETAILS(JSONObject obj) {
        DOCDetails dd = null;
        if (obj != null) {
            dd = new DOCDetails();
            // JSON keys are always the upper-case column name, even where the Java field is mixed
            // case (PickBox reads "PICKBOX"). Renaming a field therefore leaves the wire format
            // unchanged, but changing a key string breaks the mapping.
            dd.CO = Utils.JSON_String(obj, "CO");
            dd.BRANCH = Utils.JSON_String(obj, "BRANCH");
            dd.TXTP = Utils.JSON_String(obj, "TXTP");
            dd.DOCNO = Utils.JSON_String(obj, "DOCNO");
            // LINENO, together with CO, BRANCH, TXTP and DOCNO, is read by all three converters.
            // Details, serials and payments of the same document share these values, so they must
            // be read with the same helper types in each converter.
            dd.LINENO = Utils.JSON_Int(obj, "LINENO");
            dd.STOCKCODE = Utils.JSON_String(obj, "STOCKCODE");
            dd.LINKCODE = Utils.JSON_String(obj, "LINKCODE");
            dd.DESCRIPTION1 = Utils.JSON_String(obj, "DESCRIPTION1");
            // Quantities, prices and totals are read as floats. Counts and codes such as LINENO,
            // PICKBOX, UNITS and AP are read as ints, so a field's helper must change along with
            // its declared type in DOCDetails.
            dd.QUANTITY = Utils.JSON_Float(obj, "QUANTITY");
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
            // SERIALCOUNT is stored as read. Nothing here checks it against the number of
            // TempSerials rows that JSON2DOCSERIALS produces for this line.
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
            dd.BASELINE = Utils.JSON_Int(obj, "BASELINE");
            dd.FREELINEIND = Utils.JSON_String(obj, "FREELINEIND");
            dd.CREDITNOTEREASON = Utils.JSON_String(obj, "CREDITNOTEREASON");
            dd.BARCODE = Utils.JSON_String(obj, "BARCODE");
            dd.EODDATE = Utils.JSON_String(obj, "EODDATE");
            dd.SUPERVISOR = Utils.JSON_String(obj, "SUPERVISOR");
            dd.SAPDOCNO = Utils.JSON_String(obj, "SAPDOCNO");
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
            // DISPATCHBOX, LOYALTYPNTS and the SPLIT counts go through JSON_Int, while
            // SPLITPRICEEXCL and SPLITPRICEINCL below go through JSON_Float.
            dd.DispatchBox = Utils.JSON_Int(obj, "DISPATCHBOX");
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
     * Builds one serial-number record for a document line from a JSON object. A null input gives a
     * null result. RECID is read here but not by the other two converters.
     */
    public static TempSerials JSON2DOCSERIALS(JSONObject obj) {
        TempSerials ts = null;
        if (obj != null) {
            ts = new TempSerials();
            // RECID is the only identifier specific to TempSerials. The remaining keys repeat the
            // document and line keys used for details.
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
            // NOOFBOX is read as an int here, the same way JSON2DETAILS reads it for the detail
            // line.
            ts.NoOfBox = Utils.JSON_Int(obj, "NOOFBOX");
        }
        return ts;
    }

    /**
     * Builds one payment line of a document from a JSON object. A null input gives a null result.
     * Cheque, card, voucher, cash-up and card-terminal fields are all copied unconditionally,
     * whatever PAYCODE the payment has.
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
            // CARDBUDGET is the only card field read as an int. The other card values, including
            // expiry dates, are kept as strings.
            tp.CARDBUDGET = Utils.JSON_Int(obj, "CARDBUDGET");
            tp.PHONE = Utils.JSON_String(obj, "PHONE");
            tp.IDNO = Utils.JSON_String(obj, "IDNO");
            // AMOUNT and VOUCHAMOUNT are the only float fields on a payment.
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
            // CCTXANID is read as an int, while every other card-terminal field (CCRRN, CCUUID,
            // the EMV values) stays a string.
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
            // RECONNO is stored in ReconNo. As elsewhere, the key is upper case even though the
            // field name is mixed case.
            tp.ReconNo = Utils.JSON_String(obj, "RECONNO");
        }
        return tp;
    }

}
