package com.solrinix.genesis_core.control;
import com.solrinix.genesis_core.model.ComboItem;
import com.solrinix.genesis_core.model.STKDocDetail;
import com.solrinix.genesis_core.model.STKDocHead;
import com.solrinix.genesis_core.model.STKGRVHeader;
import com.solrinix.genesis_core.model.STKPrice;
import com.solrinix.genesis_core.model.STKSerialMst;
import com.solrinix.genesis_core.model.STKTakeCounts;
import com.solrinix.genesis_core.model.STKTakeHead;

import org.json.JSONObject;

/**
 * Static converters from server JSON rows to model objects. Each one returns null for a null input
 * and otherwise a new object whose fields are filled only through the Utils.JSON_* helpers, one
 * key per field.
 */
public class JSONObjectConvert {
    /**
     * Returns null when json is null. Otherwise every listed field is assigned from its uppercase
     * key, and Status is then forced to "9".
     */
    public static STKGRVHeader JSON2GRVHEADER(JSONObject json){//Convert JSON Object to GRV Header
        STKGRVHeader item = null;
        if (json != null){
            item = new STKGRVHeader();
            // DOCNO and GRVNO are read as strings for a GRV header, while JSON2STOCKDOC reads
            // DOCNO as an int and JSON2STOCKSERIAL reads GRVNO as an int. The key name alone does
            // not decide the Java type.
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
            // ORDERNO is read as an int here, while JSON2STOCKSERIAL reads the same key as a
            // string. Keep each call matched to the field type in its own model class.
            item.ORDERNO = Utils.JSON_Int(json, "ORDERNO");
            item.DETAILLINES = Utils.JSON_Int(json, "DETAILLINES");
            item.AP = Utils.JSON_Int(json, "AP");
            // Status is not read from the JSON. Every header built here gets the fixed value "9",
            // whatever the payload holds, so a STATUS key sent by the server is ignored for GRV
            // headers.
            item.Status = "9";

        }
        return item;
    }

    /**
     * Returns null for null input. All six fields are read as strings, including BATCHNO and
     * STATUS.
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
     * Returns null for null input. It mixes int, float and string reads, so each key's helper must
     * agree with the matching field type in STKTakeCounts.
     */
    public static STKTakeCounts JSON2TAKECOUNTS(JSONObject json){//Convert JSON Object to Take Detail object
        STKTakeCounts item = null;
        if (json != null) {
            item = new STKTakeCounts();
            // The key is RECID without the underscore used in the field name. Keys follow the
            // payload names, not the Java field names.
            item.REC_ID = Utils.JSON_Int(json, "RECID");
            // BATCHNO is read as an int for count lines, as a string in JSON2TAKEHEAD, and as a
            // string into subtext5 in JSON2TAKESUMMARY. Changing the type in one converter does
            // not change it in the others.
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
            // The count description comes from the key DESCRIPTION1, not DESCRIPTION. JSONObject
            // keys are case-sensitive exact strings, so the key must match the server name letter
            // for letter.
            item.DESCRIPTION = Utils.JSON_String(json, "DESCRIPTION1");
            item.BARCODE = Utils.JSON_String(json, "BARCODE");
            item.PACKSIZE = Utils.JSON_String(json, "PACKSIZE");
            item.COST_EXCL = Utils.JSON_Float(json, "COSTEXCL");
            item.COST_INCL = Utils.JSON_Float(json, "COSTINCL");
        }
        return item;
    }

    /**
     * Maps a take summary row onto the generic ComboItem. The meaning lives only in this mapping:
     * title is DESCRIPTION1, subtext1 to subtext5 are STOCKCODE, STOCKTYPE, CO, BRANCH and
     * BATCHNO, and qty1 and qty2 are TOTALCOUNT and ADJUSTQTY. Readers of the ComboItem depend on
     * this order.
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
            item.qty1 = Utils.JSON_Float(json, "TOTALCOUNT");
            item.qty2 = Utils.JSON_Float(json, "ADJUSTQTY");
        }
        return item;
    }

    /**
     * Returns null for null input. RecID, DocNo, AP and DetailLines are ints, the money totals and
     * IBTREBATE are floats, and everything else is a string.
     */
    public static STKDocHead JSON2STOCKDOC(JSONObject json){//Convert JSON Object to Stock Document Header
        STKDocHead item = null;
        if (json != null){
            item = new STKDocHead();
            item.RecID = Utils.JSON_Int(json,"RECID");
            item.CO = Utils.JSON_String(json,"CO");
            item.Branch = Utils.JSON_String(json,"BRANCH");
            item.TxTp = Utils.JSON_String(json,"TXTP");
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
     * Returns null for null input. Quantities, prices, costs and VAT figures are floats, while
     * RecID, DocNo, AP, LineNo and Units are ints.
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
            // LINENO is read as an int, as it is for count lines in JSON2TAKECOUNTS.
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
     * Returns null for null input. ORDERNO, DEBDOCNO and RETNDOCNO are strings here, while GRVNO,
     * PRODORDNO and PALLETNO are ints.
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
            item.PickSlipNo = Utils.JSON_String(json,"PICKSLIPNO");
            item.PickSlipDate = Utils.JSON_String(json,"PICKSLIPDATE");
            item.LinkedSerialNo = Utils.JSON_String(json,"LINKEDSERIALNO");
            item.SwopSerialNo = Utils.JSON_String(json,"SWOPSERIALNO");
            item.SwopDate = Utils.JSON_String(json,"SWOPDATE");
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
     * Returns null for null input. The margin, discount and Excl/Incl figures are floats. The
     * dates, Rounding and PriceRule stay as strings.
     */
    public static STKPrice JSON2STOCKPRICE(JSONObject json){//Convert JSON Object to Stock Price
        STKPrice item = null;
        if (json != null){
            item = new STKPrice();
            item.MUP = Utils.JSON_Float(json,"MUP");
            item.GP = Utils.JSON_Float(json,"GP");
            item.DefaultMUP = Utils.JSON_Float(json,"DEFAULTMUP");
            item.DefaultGP = Utils.JSON_Float(json,"DEFAULTGP");
            item.StockCode = Utils.JSON_String(json,"STOCKCODE");
            item.LinkCode = Utils.JSON_String(json,"LINKCODE");
            item.CO = Utils.JSON_String(json,"CO");
            item.Branch = Utils.JSON_String(json,"BRANCH");
            item.PriceCode = Utils.JSON_String(json,"PRICECODE");
            // Price rows read their description from the key DESCRIPTION, unlike the stock, count
            // and serial converters, which use DESCRIPTION1.
            item.Description = Utils.JSON_String(json,"DESCRIPTION");
            item.FromDate = Utils.JSON_String(json,"FROMDATE");
            item.ToDate = Utils.JSON_String(json,"TODATE");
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


}
