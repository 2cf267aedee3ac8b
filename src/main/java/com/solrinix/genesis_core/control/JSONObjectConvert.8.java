package com.solrinix.genesis_core.control;

import com.solrinix.genesis_core.model.DEBRecureDetl;
import com.solrinix.genesis_core.model.DEBRecureHdr;
import com.solrinix.genesis_core.model.DOCHeader;
import com.solrinix.genesis_core.model.STKGRVDScan;
import com.solrinix.genesis_core.model.STKGrvDetl;

import org.json.JSONObject;

/**
 * Converters that read a JSONObject into document, recurring-debit header and
 * detail, and goods-received scan and detail model objects.
 */
public class JSONObjectConvert {

    /**
     * Builds a document header from one JSON record. Returns null when the record is null, so
     * callers must check the result before using it.
     */
    public static DOCHeader JSON2DOCUMENT(JSONObject _obj){
        if (_obj != null)
        {
            DOCHeader _document = new DOCHeader();
            // The company and branch come from the current session, not from the JSON. A CO or
            // BRANCH key in the record is ignored here, unlike the other converters in this class.
            _document.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
            // Keep this with the line above so a header always carries the logged-in account's
            // company and branch, whatever the record says.
            _document.BRANCH = GLOBAL_SESSION.ACCOUNT_BRANCH;
            // Every other field is read by its upper-case key through the Utils helpers. What a
            // missing or mistyped key yields depends on those helpers.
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
            // DETAILLINES is read again further down with the same key. Both reads give the same
            // value, so the later assignment leaves this one unchanged.
            _document.DETAILLINES = Utils.JSON_Int(_obj,"DETAILLINES");
            _document.DEPOSIT = Utils.JSON_Float(_obj,"DEPOSIT");
            _document.PAID = Utils.JSON_Float(_obj, "PAID");
            _document.BALANCE = Utils.JSON_Float(_obj, "BALANCE");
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
            // The current, 30, 60, 90, 120, 150, 180 and over buckets are copied as given. Nothing
            // here checks that they add up to the balance.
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
            // Same key as the DETAILLINES read above, so the field keeps the same value.
            _document.DETAILLINES = Utils.JSON_Int(_obj, "DETAILLINES");
            // Same key as the TOTALDISCOUNT read above, so the field keeps the same value.
            _document.TOTALDISCOUNT = Utils.JSON_Float(_obj, "TOTALDISCOUNT");
            _document.FINALTOTAL = Utils.JSON_Float(_obj, "FINALTOTAL");
            _document.MANPROFIT = Utils.JSON_Float(_obj, "MANPROFIT");
            _document.MANDISCOUNT = Utils.JSON_Float(_obj, "MANDISCOUNT");
            _document.MANVAT = Utils.JSON_Float(_obj, "MANVAT");
            _document.MANTOTAL = Utils.JSON_Float(_obj, "MANTOTAL");
            _document.VERSION = Utils.JSON_String(_obj, "VERSION");
            // SCANUSER, SCANDATE and SCANTIME were already read above with these keys. Reading
            // them again gives the same values.
            _document.SCANUSER = Utils.JSON_String(_obj, "SCANUSER");
            _document.SCANDATE = Utils.JSON_String(_obj, "SCANDATE");
            _document.SCANTIME = Utils.JSON_String(_obj, "SCANTIME");
            // The model fields from here on use mixed case, but their JSON keys stay upper case.
            // When renaming a field, keep the key string as it is.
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
        // A null record gives a null header. No partly filled object is ever returned.
        return null;
    }

    /**
     * Builds a recurring-debit header from one JSON record, or returns null for a null record. CO
     * and BRANCH are taken from the record here, not from the session.
     */
    public static DEBRecureHdr JSON2RECUREHDR(JSONObject _obj){
        if (_obj != null)
        {
            DEBRecureHdr _model = new DEBRecureHdr();
            // RECID is copied from the record, so the record's own identifier is kept instead of a
            // new one being assigned.
            _model.RecID = Utils.JSON_Int(_obj,"RECID");
            _model.CO = Utils.JSON_String(_obj,"CO");
            _model.Branch = Utils.JSON_String(_obj,"BRANCH");
            _model.DocNo = Utils.JSON_String(_obj,"DOCNO");
            _model.Account = Utils.JSON_String(_obj,"ACCOUNT");
            _model.Name = Utils.JSON_String(_obj,"NAME");
            _model.Status = Utils.JSON_String(_obj,"STATUS");
            _model.Frequency = Utils.JSON_String(_obj, "FREQUENCY");
            // DAYNO is read as an int and FREQUENCY as a string. No range check is made against
            // the frequency here.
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
            // The key string used here is the one the record must carry for this field. It is not
            // the same spelling as the key used for the document header's exempt total.
            _model.TotalExempt = Utils.JSON_Float(_obj, "TOTALEXCEMPT");
            // The DTO date, time, user and machine fields are copied as strings, unchanged.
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
     * Builds one recurring-debit detail line from a JSON record, or returns null for a null
     * record. DOCNO and ACCOUNT are what tie the line to its header.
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
            // LINENO is read as an int. Nothing here checks that it is unique within a document.
            _model.LineNo = Utils.JSON_Int(_obj,"LINENO");
            _model.StockCode = Utils.JSON_String(_obj,"STOCKCODE");
            _model.LinkCode = Utils.JSON_String(_obj,"LINKCODE");
            _model.StockType = Utils.JSON_String(_obj,"STOCKTYPE");
            _model.Description1 = Utils.JSON_String(_obj,"DESCRIPTION1");
            _model.Description2 = Utils.JSON_String(_obj,"DESCRIPTION2");
            // Quantities, prices, totals and VAT rate are copied as given. No line total is
            // recomputed from quantity and price here.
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
     * Builds a goods-received scan row from a JSON record, or returns null for a null record.
     */
    public static STKGRVDScan JSON2GRVDSCAN(JSONObject _obj){
        if (_obj != null)
        {
            STKGRVDScan _model = new STKGRVDScan();
            _model.CO = Utils.JSON_String(_obj,"CO");
            _model.BRANCH = Utils.JSON_String(_obj,"BRANCH");
            _model.Account = Utils.JSON_String(_obj,"ACCOUNT");
            _model.TxTp = Utils.JSON_String(_obj,"TXTP");
            _model.StockCode = Utils.JSON_String(_obj,"STOCKCODE");
            _model.LinkCode = Utils.JSON_String(_obj,"LINKCODE");
            _model.Description1 = Utils.JSON_String(_obj,"DESCRIPTION1");
            _model.PackSize = Utils.JSON_String(_obj,"PACKSIZE");
            _model.ScanCode = Utils.JSON_String(_obj,"SCANCODE");
            _model.Status = Utils.JSON_String(_obj,"STATUS");
            // UNITS is read as an int here, while the goods-received detail reads its UNITS key as
            // a float. A fractional value in a scan record goes through the int helper.
            _model.Units = Utils.JSON_Int(_obj,"UNITS");
            // The scanned, ordered, invoiced and received quantities are kept separate. No
            // comparison between them is made here.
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
     * Builds a goods-received detail line from a JSON record, or returns null for a null record.
     * All values, including CO and BRANCH, come from the record.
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
            // GRVNO and LINENO identify the line. LINENO is an int, while BASELINE and BASEREF are
            // kept as strings.
            _model.GRVNO = Utils.JSON_String(_obj,"GRVNO");
            _model.LINENO = Utils.JSON_Int(_obj,"LINENO");
            _model.BASELINE = Utils.JSON_String(_obj,"BASELINE");
            // AP, INVCASES and RECVCASES are read as ints. Cases as a quantity (CASES below) is
            // read as a float.
            _model.AP = Utils.JSON_Int(_obj,"AP");
            _model.InvCases = Utils.JSON_Int(_obj,"INVCASES");
            _model.RecvCases = Utils.JSON_Int(_obj,"RECVCASES");
            _model.RECVQTY = Utils.JSON_Float(_obj,"RECVQTY");
            _model.RECVFREEQTY = Utils.JSON_Float(_obj,"RECVFREEQTY");
            _model.RECVPRICE = Utils.JSON_Float(_obj,"RECVPRICE");
            _model.RECVDISCOUNT = Utils.JSON_Float(_obj,"RECVDISCOUNT");
            _model.RECVTOTAL = Utils.JSON_Float(_obj,"RECVTOTAL");
            _model.RECVTAX = Utils.JSON_Float(_obj,"RECVTAX");
            _model.RECVNETUNIT = Utils.JSON_Float(_obj,"RECVNETUNIT");
            _model.RECVNNET = Utils.JSON_Float(_obj,"RECVNNET");
            _model.TAXRATE = Utils.JSON_Float(_obj,"TAXRATE");
            // UNITS is a float on the detail line, unlike the int UNITS on the scan row.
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
            // QTYDECIMAL and COSTDECIMAL are stored as read. No rounding is applied to the
            // quantities or costs above in this method.
            _model.QtyDecimal = Utils.JSON_Int(_obj,"QTYDECIMAL");
            _model.CostDecimal = Utils.JSON_Int(_obj,"COSTDECIMAL");
            return _model;
        }
        return null;
    }
}
