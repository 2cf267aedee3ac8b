package com.solrinix.genesis_core.control;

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

import org.json.JSONObject;

/**
 * Static converters from server JSON rows to model objects, one per record type. Each takes a
 * JSONObject and returns null only when that object is null; otherwise it returns a new instance
 * whose fields are read by upper-case key through the Utils.JSON_* helpers, so the keys here must
 * match the column names the server sends.
 */
public class JSONObjectConvert {
    /* ************************************************************************************************************************************************************
     *  DEBTORS DISPATCH
     */
    public static DEBDISPHDR JSON2DEBDISPHDR(JSONObject jsonObject) {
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
            debdisphdr.IBTNO=Utils.JSON_Int(jsonObject,"IBTNO");
            debdisphdr.FROMBRANCH = Utils.JSON_String(jsonObject, "FROMBRANCH");
            debdisphdr.TOBRANCH = Utils.JSON_String(jsonObject, "TOBRANCH");
            debdisphdr.DTODATE = Utils.JSON_String(jsonObject, "DTODATE");
            debdisphdr.DTOTIME = Utils.JSON_String(jsonObject, "DTOTIME");
            debdisphdr.DTOUSER = Utils.JSON_String(jsonObject, "DTOUSER");
            debdisphdr.DTOMACID = Utils.JSON_String(jsonObject, "DTOMACID");
            debdisphdr.DETAILLINES = Utils.JSON_Int(jsonObject, "DETAILLINES");
            debdisphdr.AUTHUSER = Utils.JSON_String(jsonObject, "AUTHUSER");
            // FROMBRANCH falls back to the header's own BRANCH when it comes through empty. This
            // must run after both BRANCH and FROMBRANCH are read; moving it above either
            // assignment would test or copy a stale value. The isEmpty call assumes
            // Utils.JSON_String gives a non-null string for this key.
            if(debdisphdr.FROMBRANCH.isEmpty()) {
                debdisphdr.FROMBRANCH = debdisphdr.BRANCH;
            }
        }
        return debdisphdr;
    }
    /**
     * Builds one dispatch detail line. Quantities, weights and box counts are read as floats, so
     * fractional values such as square metres per box are kept.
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
            debdispdet.DISPATCHBALANCE=Utils.JSON_Float(jsonObject,"DISPATCHBALANCE");
        }
        return debdispdet;
    }
    /**
     * Builds one row for the dispatch grid. It carries more than the detail line, including
     * STOCKTYPE, DISPATCHWH and QTYDECIMAL, and it fills INVQTY from QUANTITY when the server
     * sends zero.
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
            dispatchGrid.QTYDECIMAL=Utils.JSON_Float(jsonObject,"QTYDECIMAL");

            // A zero invoice quantity is replaced by the line's QUANTITY, so a row sent without
            // INVQTY still carries a usable invoiced amount. For example, INVQTY 0 with QUANTITY
            // 12.5 leaves INVQTY at 12.5, while INVQTY 3 stays 3. This must come after both fields
            // are read.
            if(dispatchGrid.INVQTY==0){dispatchGrid.INVQTY=dispatchGrid.QUANTITY;}

        }
        return dispatchGrid;
    }
    /* ************************************************************************************************************************************************************
    *  WORKSHOP
    */
    public static WKSTechnician JSON2WKSTECH(JSONObject jsonObject) {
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
     * Builds a courier entry for a workshop order. LINENO is read as an integer; every other
     * field, dates and times included, is read as text.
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
     * Builds a workshop order detail line. Price, discount, VAT, cost and profit values are taken
     * as sent and never recalculated here, so the line totals hold whatever the server computed.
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
     * Builds a quote detail line with the same pricing and cost fields as the order line. It keys
     * on DOCNO instead of WKSNO and has no location, technician or supervisor fields.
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
     * Builds a supplier repair entry for a workshop order. SUPPDOCTOTAL is the only numeric field
     * besides RECID and LINENO.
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

            data.SuppDocTotal=Utils.JSON_Float(jsonObject,"SUPPDOCTOTAL");
        }
        return data;
    }
    /**
     * Builds the parties record for a workshop order. All fields other than RECID are read as
     * text.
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
            // TRANDATE was already read above; this second read assigns the same value again.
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
     * Builds one log entry for a workshop order, each entry carrying its own date, time,
     * transaction type and location.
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
            // TRANDATE is read a second time with the same key; the result is the same value as
            // the read two lines up.
            data.TranDate=Utils.JSON_String(jsonObject,"TRANDATE");
            data.TxTp=Utils.JSON_String(jsonObject,"TXTP");
            data.LocnCode=Utils.JSON_String(jsonObject,"LOCNCODE");
            data.TechCode=Utils.JSON_String(jsonObject,"TECHCODE");
            data.TranTime=Utils.JSON_String(jsonObject,"TRANTIME");
            data.Supervisor=Utils.JSON_String(jsonObject,"SUPERVISOR");

        }
        return data;
    }

}
