package com.solrinix.genesis_core.control;

import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import android.content.Context;
import android.database.Cursor;
import com.solrinix.genesis_core.model.STKGRVHeader;
import android.content.ContentValues;
import com.solrinix.genesis_core.model.STKGrvDetl;
import java.util.ArrayList;
import java.util.List;
import com.solrinix.genesis_core.model.RunHistory;
import com.solrinix.genesis_core.model.STKTakeHead;
import java.util.Objects;
import com.solrinix.genesis_core.model.ComboItem;
import java.util.Date;
import com.solrinix.genesis_core.model.STKTakeCounts;
import com.solrinix.genesis_core.model.TakeStockFile;
import android.util.SparseArray;
import com.solrinix.genesis_core.model.STKAltBarcodes;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.model.SYSWH;
import com.solrinix.genesis_core.model.SysCardDevice;
import com.solrinix.genesis_core.model.SysTender;
import com.solrinix.genesis_core.model.SysAccess;
import com.solrinix.genesis_core.model.SysParameter;
import com.solrinix.genesis_core.model.SysSalesRep;
import com.solrinix.genesis_core.model.SysTax;
import com.solrinix.genesis_core.model.SysNumbers;
import com.solrinix.genesis_core.model.SysTxTp;
import com.solrinix.genesis_core.model.TempPayments;
import com.solrinix.genesis_core.model.DOCHeader;
import com.solrinix.genesis_core.model.TempSerials;
import com.solrinix.genesis_core.model.DOCDetails;
import com.solrinix.genesis_core.model.SysBranch;
import com.solrinix.genesis_core.model.SysCompany;
import com.solrinix.genesis_core.model.PUROrdDet;
import com.solrinix.genesis_core.model.PURORDHeader;
import com.solrinix.genesis_core.model.SVMTechMaster;
import com.solrinix.genesis_core.model.AppProfile;
import com.solrinix.genesis_core.model.STKDocHead;
import com.solrinix.genesis_core.model.STKDocDetail;
import java.util.Iterator;
import com.solrinix.genesis_core.model.DEBDISPDET;
import com.solrinix.genesis_core.model.DEBDISPHDR;
import com.solrinix.genesis_core.model.STKCprDet;
import com.solrinix.genesis_core.model.PROMO_VARIANT_HDR;
import com.solrinix.genesis_core.model.PROMO_VARIANT_PRICE;
import com.solrinix.genesis_core.model.PROMO_COMBO_HDR;
import com.solrinix.genesis_core.model.PROMO_COMBO_PRICE;
import com.solrinix.genesis_core.model.POSVIPRewardDet;
import com.solrinix.genesis_core.model.PROMO_CONTRACT_SUPPLIER;
import com.solrinix.genesis_core.model.SysUser;
import com.solrinix.genesis_core.model.SysUserGroup;
import com.solrinix.genesis_core.model.GENFORMGROUP;
import com.solrinix.genesis_core.model.GENFORMURL;
import com.solrinix.genesis_core.model.ORDPickSlipDet;
import com.solrinix.genesis_core.model.ORDPickSlipHdr;
import com.solrinix.genesis_core.model.DeliveryTrip;
import com.solrinix.genesis_core.model.ORDPickSlipSerials;
import com.solrinix.genesis_core.model.DeliveryTripDetl;
import com.solrinix.genesis_core.model.DeliveryTripRetn;
import com.solrinix.genesis_core.model.DeliveryTripImage;
import com.solrinix.genesis_core.model.DeliveryTripLog;
import com.solrinix.genesis_core.model.POSTillMaster;
import com.solrinix.genesis_core.model.DEBMaster;
import com.solrinix.genesis_core.model.AppTrigger;
import com.solrinix.genesis_core.model.DOCImports;
import com.solrinix.genesis_core.model.STKKitMaster;
import com.solrinix.genesis_core.model.POSVoucher;
import com.solrinix.genesis_core.model.STKBalance;

/**
 * Holds the column-name lists for the local SQLite tables, the three date and time formats used
 * for stamps, and public paging counters. Each array lists one table's columns in a fixed order,
 * so a query built from an array returns a cursor whose column indexes follow that order;
 * inserting or removing a name shifts every later index for code that reads by position.
 */
public class LiteDB {

    // Database fields
    private SQLiteDatabase database;
    /**
     * SimpleDateFormat keeps mutable parse state and is not thread-safe, so these shared instances
     * must not be used from more than one thread at a time without locking. Here MM is month and
     * mm would be minutes, so a date such as the fifth of March formats as 2024/03/05.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Full date and time stamp in the same year/month/day order as dateFormat, with HH as the
     * 24-hour clock; a quarter past two in the afternoon gives 14:15:00. Because the fields run
     * from largest to smallest with fixed widths, stored strings sort in time order as text.
     */
    private final SimpleDateFormat DTO = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Time-only stamp on the 24-hour clock, matching the time half of DTO so a date from
     * dateFormat and a time from this format can be joined into the same text DTO produces.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    /**
     * These four counters are public and mutable, so any caller can change them and nothing here
     * keeps them consistent with each other; all start at zero, meaning no records are shown yet.
     */
    public int TOTAL_RECORDS = 0; // TOTAL NUMBER OF RECORDS ON DISPLAY
    /**
     * When the page count comes from the record count, a nonzero remainder needs an extra page: 45
     * records at 20 per page is 2 full pages plus 5 records, so 3 pages.
     */
    public int TOTAL_PAGES   = 0; // TOTAL NUMBER OF PAGES FOR RECORDS
    /**
     * Starts at zero, so whether page numbering is zero-based or one-based depends on the code
     * that sets it and must match TOTAL_PAGES.
     */
    public int PAGE_NUM      = 0; // CURRENT PAGE NUMBER
    /**
     * Like PAGE_NUM, this starts at zero and has no stated range; code that uses it as a cursor
     * position must keep it below TOTAL_RECORDS.
     */
    public int PAGE_POS      = 0; // CURRENT RECORD POSITION

    /*************************************************
     *                DATABASE TABLES                *
     *************************************************/

    // Dispatch header

    private final String[] allDispatchHeader = { "_recid", "_co",
            "_branch", "COLUMN_WHNAME", "COLUMN_BRNAME", "COLUMN_CONAME",
            "COLUMN_DOC_TRANSDATE", "COLUMN_DOC_TRANSTIME",
            "COLUMN_DOC_TILL_NO", "COLUMN_DOC_TILL_USER", "COLUMN_DISPTIME",
            "_ACCOUNT", "_name",
            "_TXTP", "_docno", "COLUMN_DISPATCHNO", "COLUMN_DISPDATE",
            "_PRINTCOUNT",
            "_ADDRESS1", "_ADDRESS2", "_ADDRESS3", "_ADDRESS4",
            "_POSTALCODE", "_NOTES",
            "_WH", "COLUMN_IBTNO",
            "COLUMN_FROMBRANCH", "COLUMN_TOBRANCH",
            "_DTODATE", "_DTOTIME", "_DTOUSER", "_DTOMACID", "_DETAILLINES", "COLUMN_AUTHUSER" };

    /**
     * Detail rows share _co, _branch, _TXTP, _docno and COLUMN_DISPATCHNO with the dispatch
     * header, and _LINENO orders lines within one document. Names here mix the leading-underscore
     * style and the COLUMN_ prefix, and each must match the table definition exactly or SQLite
     * rejects the query for an unknown column.
     */
    private final String[] allDispatchDetail = { "_recid",
            "_co", "_branch", "_ACCOUNT", "_name",
            "_TXTP", "_docno", "COLUMN_DISPATCHNO", "_LINENO",
            "_STOCKCODE", "_LINKCODE",
            "_DESCRIPTION1", "_DESCRIPTION2", "COLUMN_TILEITEM",
            "_SQMBOX", "_QUANTITY",
            "_WEIGHT", "_NOOFBOX", "_UNITS", "_WH",
            "COLUMN_INVQTY", "_DISPATCHQTY", "_DISPATCHBALANCE" };

    /**
     * Settings are stored as code/value pairs, with _DTO stamping each row. Any code that reads
     * these by index depends on this three-column order, so adding a column should go at the end.
     */
    private final String[] all_Settings = {"_code", "_value", "_DTO"};

    // Generic Purchase Order/Invoice Detail File
    private final String[] allPURORDDET = { "_recid", "_co", "_branch", "_ORDERNO", "_ACCOUNT", "_SUBACCOUNT", "_FREEQTY", "_TRANDATE", "_STOCKCODE", "_LINKCODE", "_LINENO", "_DESCRIPTION1", "_DESCRIPTION2", "_QUANTITY", "_PRICE", "_PRICEEXCL", "_PRICEINCL", "_RECVQTY", "_BALQTY", "_DISCOUNT", "_LINEVAT", "_LINETOTALEXCL", "_LINETOTALINCL", "_LINKQTY", "_VATCODE", "_VATRATE", "_VATINDICATOR", "_FREESTOCKIND", "_WH", "_UNITS", "_WEIGHT", "_SERIALTRACK", "_GRVCOSTEXCL", "_GRVCOSTINCL", "_GRVQUANTITY", "_BARCODE", "_DIMENSIONS", "_AVGCOSTEXCL", "_AVGCOSTINCL", "_DTODATE", "_DTOTIME", "_DTOUSER", "_DTOMACID", "_TOTALUNITS", "_TOTALCASES", "_TOTALPALETTES", "_TOTALWEIGHT", "_SUPPCODE", "_SUGGEXCL", "_SUGGINCL", "_BALANCEQTY", "_RECFREEQTY", "_BALFREEQTY", "_LinkFreeQty", "_LinkRecvQty", "_LinkBalQty", "_LinkRecvFreeQty", "_LinkBalFreeQty", "_LinkBalFreeQty", "_DocClaimExcl", "_DocClaimIncl", "_LineClaimExcl", "_LineClaimIncl", "_ScanQty", "_ScanLinkQty", "_ONHAND", "_MinQty", "_MAXQTY", "_BackOrders", "_SELLEXCL", "_SELLINCL"};

    // Generic Purchase Order/Invoice Header File
    private final String[] allPURORDHDR = { "_recid", "_docno", "_co", "_branch", "_ORDERNO", "_ACCOUNT", "_SUBACCOUNT", "_DELIVERYDATE", "_name", "_ADDRESS1", "_ADDRESS2", "_ADDRESS3", "_ADDRESS4", "_CONTACT", "_TELEPHONE", "_FAX", "_REFERENCE", "_VATINDICATOR", "_DOCDISCOUNT", "_TOTALVAT", "_TOTALEXCL", "_TOTALINCL", "_TOTALTAXABLE", "_TOTALEXEMPT", "_TOTALCOSTEXCL", "_TOTALCOSTINCL", "_TOTALCASES", "_TOTALWEIGHT", "_TOTALDISCOUNT", "_WH", "_NOTES", "_DTODATE", "_DTOTIME", "_DTOUSER", "_DTOMACID", "_PAYMENTDATE", "_DETAILLINES", "_STATUS", "_BASETYPE", "_BASEREF", "_VERSION", "_InUse", "_ORDERDATE", "_DELIVERYTIME", "_BUYER", "_TERMCODE", "_ORDCARDNO", "_GRVNO", "_TOTALDIMENSION", "_COMMMETHOD", "_APPROVED", "_APPROVED", "_APPROVEDATE", "_APPROCEDUSER", "_DUEOVERRIDE", "_EXTENDEDTERMS", "_EXTENDEDDAYS", "_EXTENDEDDATE", "_DESTCO", "_DESTBRANCH", "_DEBACCOUNT", "_INDICATORS", "_SUPPACC", "_ApprovedUser", "_DocTallyExcl", "_DocTallyIncl", "_POSTALCODE", "_TOTALPALLETTES", "_SUGGORDEXCL", "_SUGGORDINCL" };

    // Company Setup File
    private final String[] allSysCompany = { "_recid", "_co", "_name", "_ADDRESS1", "_ADDRESS2", "_ADDRESS3", "_ADDRESS4", "_postADDRESS1", "_postADDRESS2", "_postADDRESS3", "_postADDRESS4", "_PHONE", "_FAX", "_EMAIL", "_REGNO", "_VATNO", "_SerialNo", "_SHORTNAME", "_GROUP", "_WEBSITE", "_BRANCHES" };

    // Branch Setup File
    private final String[] allSysBranch =  { "_recid", "_co", "_branch", "_name", "_ADDRESS1", "_ADDRESS2", "_ADDRESS3", "_ADDRESS4", "_postADDRESS1", "_postADDRESS2", "_postADDRESS3", "_postADDRESS4", "_PHONE", "_FAX", "_EMAIL", "_Licence", "_BranchType", "_BranchCategory", "_SHORTNAME", "_TradingBranch", "_WEBSITE", "_ONLINE" };

    // Document Detail File
    private final String[] allDOCDetails = { "_recid", "_tillno", "_TXTP", "_co", "_branch", "_docno", "_ACCOUNT", "_TRANDATE", "_STOCKCODE", "_LINKCODE", "_LINENO", "_DESCRIPTION1", "_DESCRIPTION2", "_QUANTITY", "_PRICE", "_PRICEEXCL", "_PRICEINCL", "_DISCOUNTTYPE", "_DISCOUNTVALUE", "_LINEDISCOUNT", "_LINEVAT", "_LINETOTAL", "_LINETOTALEXCL", "_LINETOTALINCL", "_LINKQTY", "_VATCODE", "_VATRATE", "_VATINDICATOR", "_COSTEXCL", "_COSTINCL", "_TOTALCOSTEXCL", "_TOTALCOSTINCL", "_PROFIT", "_WH", "_SALESREP", "_DEPT", "_SUBDEPT", "_UNITS", "_WEIGHT", "_STOCKTYPE", "_AP", "_TEXT1", "_TEXT2", "_PRICECODE", "_PROMOTION", "_PROMOTIONTYPE", "_PROMOTIONCODE", "_AUTHORISECODE", "_PACKSIZE", "_SERIALTRACK", "_SERIALCOUNT", "_OLDPRICE", "_SQMBOX", "_TILESIZE", "_TILEGRADE", "_NOOFBOX", "_CASES", "_PALETTES", "_DISPATCHQTY", "_DISPATCHRETURNS", "_DISPATCHBALANCE", "_STATUS", "_BASETYPE", "_BASEREF", "_BASELINE", "_REBAMNT", "_FREELINEIND", "_CREDITNOTEREASON", "_BARCODE", "_EODDATE", "_SUPERVISOR", "_SAPDOCNO", "_QTYINVOICE", "_QTYRETURNED", "_QTYBALANCE", "_BASEDOCAMNT", "_BASEDOCBAL", "_BASEPAYAMNT", "_BASEPAYDISC", "_DIMENSIONS", "_DRCR", "_TOTALDISCOUNT", "_FINALTOTAL", "_MANPROFIT", "_MANDISCOUNT", "_MANVAT", "_MANTOTAL", "_ONHAND", "_AVGWEEKSALE", "_AVGCOSTEXCL", "_AVGCOSTINCL", "_Supervisor2", "_RebAvgAmnt", "_Variant", "_SourceBranch", "_BasePrice", "_BasePriceCode", "_PriceChange", "_SaleGroup", "_ManQty", "_ManPrice", "_DispatchBranch", "_DispatchBox", "_LoyaltyPnts", "_SplitCode", "_SplitQty", "_SplitUnits", "_SplitPriceExcl", "_SplitPriceIncl", "_PickQty", "_PickBox" };

    // Document Header File
    private final String[] allDOCHeader = { "_recid", "_tillno", "_TXTP", "_co", "_branch", "_docno", "_ACCOUNT", "_TRANDATE", "_TRANTIME", "_name", "_ADDRESS1", "_ADDRESS2", "_ADDRESS3", "_ADDRESS4", "_CONTACT", "_TELEPHONE", "_FAX", "_VATNUMBER", "_SALESREP", "_REFERENCE", "_BASETYPE", "_BASEREF", "_VATINDICATOR", "_DOCDISCOUNT", "_TOTALVAT", "_TOTALEXCL", "_TOTALINCL", "_TOTALTAXABLE", "_TOTALEXEMPT", "_TOTALCOSTEXCL", "_TOTALCOSTINCL", "_PROFIT", "_AP", "_WH", "_PAYMENTDATE", "_DETAILS", "_NOTES", "_DELIVERYMETHOD", "_DELIVERYDATE", "_DISPATCH", "_CASH", "_CHEQUES", "_CREDITCARDS", "_VOUCHERS", "_TRANSFERS", "_TENDERAMOUNT1", "_TENDERAMOUNT2", "_TENDERAMOUNT3", "_TENDERAMOUNT4", "_TENDERED", "_TENDERCHANGE", "_ROUNDINGDOWN", "_ROUNDINGUP", "_DTODATE", "_DTOTIME", "_DTOUSER", "_DTOMACID", "_CASHUPNUMBER", "_CASHUPDATE", "_CASHUPTIME", "_UFIELD1", "_UFIELD2", "_UFIELD3", "_UFIELD4", "_UNALLOCATED", "_RETURNINVOICE", "_DEPOSIT", "_PAID", "_BALANCE", "_REFINV", "_ORDERBY", "_PURCHASEORDER", "_TERMDAYS", "_STATUS", "_SBO_TIMESTAMP", "_DELIVERYADDRESS1", "_DELIVERYADDRESS2", "_DELIVERYADDRESS3", "_DELIVERYADDRESS4", "_EODDATE", "_SUPERVISOR", "_SAPDOCNO", "_SERVERSTATUS", "_SERVERDATE", "_SERVERTIME", "_DCURR", "_D030", "_D060", "_D090", "_D120", "_D150", "_D180", "_DOVER", "_TOTALLINEDISC", "_TOTALREBAMNT", "_WEIGHT", "_CASES", "_PALLETS", "_DIMENSIONS", "_DRCR", "_DETAILLINES", "_TOTALDISCOUNT", "_FINALTOTAL", "_MANPROFIT", "_MANDISCOUNT", "_MANVAT", "_MANTOTAL", "_VERSION", "_SCANUSER", "_SCANDATE", "_SCANTIME", "_SourceBranch", "_InUse", "_CellPhone", "_DocDiscVAT", "_DropSafe", "_DispatchBranch", "_OnlineAccount", "_Wallets", "_PRINTCOUNT", "COLUMN_DEBGROUPCODE", "COLUMN_PREAUTHRECID", "_EMPTY_TILL" };

    // Temp Serials
    private final String[] allTEMPSerials = { "_recid", "_tillno", "_TXTP", "_co", "_branch", "_docno", "_ACCOUNT", "_TRANDATE", "_STOCKCODE", "_LINKCODE", "_SerialNo", "_LinkedSerialNo", "_LINENO" };

    // Document Payments
    private final String[] allTEMPPAYMENTS = { "_recid", "_PAYCODE", "_TXTP", "_co", "_branch", "_tillno", "_LINENO", "_docno", "_CHEQNO", "_CHEQDATE", "_CHEQACCNO", "_CHEQNAME", "_CHEQBANK", "_CARDNO", "_CARDNAME", "_CARDTYPE", "_CARDEXPDATE", "_CARDBUDGET", "_PHONE", "_IDNO", "_AMOUNT", "_AUTHCODE", "_BATCHNO", "_SUPERVISOR", "_STATUS", "_VOUCHERNO", "_VOUCHERBRANCH", "_VOUCHEREXPDATE", "_VOUCHDATE", "_VOUCHNAME", "_VOUCHAMOUNT", "_VOUCHERTYPE", "_CASHUPNUMBER", "_SOURCEBRANCH", "_CASHUPDATE", "_CASHUPTIME", "_TRANDATE", "_ACCOUNT", "_CCTerminalID", "_CCSessionID", "_CCAcceptorID", "_CCAuthID", "_CCRRN", "_CCTxanID", "_CCMerchantID", "_CCMerchantRef", "_CCUUID", "_CCPOSEntry", "_CCPinStatement", "_CCEMVAppLabel", "_CCEMVAID", "_CCEMVTVR", "_CCEMVTSI", "_CCEMVTC" };

    // All TXTP numbers
    private final String[] allTXTP = { "_recid", "_modcode", "_TXTP", "_Desc", "_DRCR", "_APPLYTAX", "_ALLOWDISCOUNT", "_AllowGL", "_TxTpType" };

    // All Document Numbers For TXTPs
    private final String[] allNUMBERS = { "_recid", "_modcode", "_TXTP", "_co", "_branch", "_FieldCode", "_number" };

    // All Company Rep's
    private final String[] allSysReps = { "_recid", "_co", "_branch", "_code", "_name", "_SAPREPCODE", "_EarnComm", "_SALESCATEGORY" };

    // All Tax Codes
    private final String[] allSysTax = { "_recid", "_code", "_Desc", "_Rate" };

    // Tenders for Company
    private final String[] allSysTender = { "_recid", "_co", "_displayseq", "_TENDERTYPE", "_TENDERDESC", "_ALLOWSUBTYPES", "_GLACNO", "_SAPGLCODE", "_CodeType", "_TenderForm" };

    // Card Devices for Company/Branch
    private final String[] allSysCards = { "_recid", "_co", "_branch", "_DeviceID", "_BankName", "_DeviceType", "_ReferenceID", "_DefaultMACID", "_DefaultTill", "_HostAddress", "_UniqueID", "_Issuer", "_SerialNo", "_STATUS" };

    // Warehouses
    private final String[] allWH = { "_recid", "_code", "_name" };

    // Goods Received Vouchers
    private final String[] allGRV = { "_recid", "_docno", "_GRVNO", "_co", "_branch", "_DOCDate", "_ACCOUNT", "_SUBACCOUNT", "_TXTP", "_DOCTYPE", "_DOCREFERENCE", "_DOCTOTALINCL", "_DOCTOTALEXCL", "_DOCTAX", "_GRVTOTALEXCL", "_GRVTOTALINCL", "_GRVTAX", "_GRVDISCOUNT", "_Rate", "_INVTOTA", "_INVTAX", "_GRVTallyExcl", "_GRVTallyIncl", "GRVReturnsExcl", "COLUMN_GRVReturnsVAT", "COLUMN_Tonnage", "COLUMN_TonnageRebExcl", "COLUMN_TonnageRebIncl", "COLUMN_InterCO", "COLUMN_FreeStockGRV", "_InUse", "_VERSION", "COLUMN_INVDATE", "COLUMN_DUEDATE", "COLUMN_POSTDATE", "_SAPDOCNO", "COLUMN_AUTHMACID", "COLUMN_AUTHTIME", "COLUMN_AUTHDATE", "COLUMN_AUTHUSER", "COLUMN_CREATEMACID", "COLUMN_CREATEUSER", "COLUMN_CREATETIME", "COLUMN_CREATEDATE", "COLUMN_GRVSTATUS", "COLUMN_TRUCKREGNO", "COLUMN_DRIVER", "_WH", "COLUMN_CURRENCY", "COLUMN_TAXINDICATOR", "COLUMN_CREDITORPOST", "COLUMN_GRVDATE", "_ORDERNO", "_DETAILLINES", "_AP", "_STATUS", "_DTO" };

    /**
     * Detail lines tie back to the GRV header through _GRVNO together with _co and _branch. The
     * received, invoiced and ordered columns sit side by side, RECV, INV and ORD for quantity,
     * price and discount, so each line can be compared across the three stages.
     */
    private final String[] allGRVDetails = { "_recid", "_GRVNO", "_co", "_branch", "_STOCKCODE", "_LINKCODE", "_STOCKTYPE", "_BARCODE", "_TXTP", "_DESCRIPTION1", "_DESCRIPTION2", "_RECVQTY", "COLUMN_RECVFREEQTY", "COLUMN_RECVPRICE", "COLUMN_RECVDISCOUNT", "_WEIGHT", "_DTO", "COLUMN_INVQTY", "_ORDQTY", "_INVPRICE", "_ORDPRICE", "_INVDISCOUNT", "_ORDDISCOUNT"};

    // Stock Run History
    private final String[] allRunHistory = { "_recid", "_co", "_branch", "_modcode", "_STOCKCODE", "_LINKCODE", "_TXTP", "_ACTION", "_VALUE1", "_VALUE2", "_VALUE3", "_VALUE4", "_VALUE5", "_TEXT1", "_TEXT2", "_TEXT3", "_TEXT4", "_TEXT5", "_DTOUSER", "_DTO", "_STATUS", "_DESCRIPTION1", "_DESCRIPTION2", "_ACCOUNT", "_PRICECODE" };

    // Temp Stock take header
    private final String[] allTempSTKTakeHead = { "_recid", "_co", "_branch", "_BATCHNO", "_ExtractSelection", "_STATUS", "_CounterID", "_CounterName", "_LOCALNUMBER" };

    // Temp Stock Takes for Pages
    private final String[] allTempSTKTakePage = { "_recid", "_co", "_branch", "_BATCHNO", "_PAGENO", "_CounterID", "_LOCALNUMBER" };

    // STOCK TAKING COUNTS
    private final String[] allTempSTKTakeCount = { "_recid", "_co", "_branch", "_BATCHNO", "_PAGENO", "_CounterID", "_STOCKCODE", "_LINKCODE", "_BARCODE", "_PACKSIZE", "_STOCKTYPE", "_UNITS", "_DESCRIPTION1", "_QUANTITY", "_COSTINCL", "_COSTEXCL", "_LOCALNUMBER" };

    // STOCK TAKING SUMMARY
    private final String[] allTempSTKTakeSummary = { "_recid", "_co", "_branch", "_BATCHNO", "_STOCKCODE", "_DESCRIPTION1", "_LOCALNUMBER" };

    // All the Stock Taking Counting Options
    private final String[] allTakeStockFile = { "_recid", "_CodeType", "_code", "_PACKSIZE", "_DESCRIPTION1" };

    // Stock ALT CODES
    private final String[] allTempStockAlt = { "_recid", "_STOCKCODE", "_LINKCODE", "_co", "_branch", "_BARCODE", "_DESCRIPTION1" };

    // Stock items
    private final String[] allTempStock = { "_recid", "_STOCKCODE", "_LINKCODE", "_STOCKTYPE", "_co", "_branch", "_BARCODE", "_DESCRIPTION1", "_DESCRIPTION2", "_VATCODE", "_VATRATE", "_UNITS", "_PACKSIZE", "_SINGLES", "_DeptCode", "_SUPPCODE", "_Variant", "_SubDept", "_WEIGHT", "_Supplier", "_Category1", "_Category2", "_Category3", "_Category4", "_LinkedSerial", "_SERIALTRACK", "_QtyDecimal", "_CostDecimal", "_SellDecimal", "_COSTEXCL", "_COSTINCL", "_AVGCOSTEXCL", "_AVGCOSTINCL", "_BUYCOSTEXCL", "_BUYCOSTINCL", "_REBATEAvgExcl", "_REBATELASTEXCL", "_PackCase", "_CasePall", "_ItemLength", "_ItemBreadth", "_ItemHeight", "_KitFunction", "_SeasonCode", "_ChangeSelling", "_ScaleType", "_ScaleItem", "_TILESIZE", "_TILEGRADE", "_MiscGP", "_SQMBOX", "_GLExpenseAcc", "_Binlocation", "_PurchaseItem", "_SaleItem", "_InventoryItem", "_PrintLabel", "_SCTemplate", "_Food", "_Descriptions", "_KVI", "_DivertCode", "_STATUS", "_Manufacturer", "_ForeignBuyCost", "_ForeignCCY", "_GLSalesAcc", "_KitPrint", "_KitBuildPer", "_TDSS", "_SellBelowCost", "_Description3", "_DefaultGP", "_AllowReturns", "_KitCostDesc1", "_KitCostDesc2", "_KitCostDesc3", "_KitCost1", "_KitCost2", "_KitCost3", "_KitWastePerc", "_BinlocMax", "_BinlocRate", "_GLPostGroup", "_AvgSalesQty", "_ScalePrice", "_KitWeightTol", "_FabricItem", "_TileItem", "_WeightedItem", "_BestBeforeCode", "_PalletItem", "_SplitCodeItem", "_TareWeight", "_UNIPin", "_KitCostFactor", "_SellByDays", "_DispatchItem", "_DispatchWH", "_ReportingItem", "_DCItem", "_CustomsGroup", "_CustomsRate", "_DefaultWH", "_ReOrderType", "_CUSTOM_VATRATE", "_PRICEEXCL", "_PRICEINCL"};

    // Server parameters
    private final String[] serverParameters = { "_recid", "_paramNO", "_co", "_branch", "_modcode", "_paramValue" };

    // Server access options
    private final String[] serverAccess = { "_recid", "_accessNO", "_co", "_branch", "_modcode", "_accessOption" };

    // Table for all the technicians
    public final String[] allSVMTech = new String[]{ "_recid", "COLUMN_TechCode", "COLUMN_TechName", "COLUMN_ShortName", "_co", "_branch", "_CellPhone", "COLUMN_EMailAddy", "COLUMN_GenesisUserCode"  };

    /**
     * Local SQLite data access layer. All queries and deletes go through the single database field,
     * which is opened lazily and reopened when needed.
     */

    /**
     * Column list for the app profile table, in query projection order. A column name that is not
     * in the table makes the query fail, and code that reads by index depends on this order.
     */
    public final String[] allAppProfiles = new String[]{"_recid", "_co", "_branch", "COLUMN_AppID"
            , "_ACCOUNT", "COLUMN_CUSTID"
            , "COLUMN_AppType", "COLUMN_SrvType", "COLUMN_CompanyName", "COLUMN_LocalSRV"
            , "COLUMN_COM_DB_HOST", "COLUMN_COM_DB_PORT", "COLUMN_COM_DB_USER", "COLUMN_COM_DB_PWD", "COLUMN_COM_DB_NAME"
            , "COLUMN_PRI_DB_HOST", "COLUMN_PRI_DB_PORT", "COLUMN_PRI_DB_USER", "COLUMN_PRI_DB_PWD", "COLUMN_PRI_DB_NAME"
            , "COLUMN_SEC_DB_HOST", "COLUMN_SEC_DB_PORT", "COLUMN_SEC_DB_USER", "COLUMN_SEC_DB_PWD", "COLUMN_SEC_DB_NAME", "_DTODATE", "_DTOTIME", "_DTOUSER", "_DTOMACID"};


    /**
     * Projection for the stock document header. The positions of its entries matter to any code
     * that reads the cursor by index.
     */
    public final String[] allStkDocHdr = new String[]{"_recid", "_docno", "_co", "_branch", "_TXTP", "COLUMN_REF"
            , "_DETAILS", "COLUMN_FROM_BRANCH", "COLUMN_TO_BRANCH", "COLUMN_FROM_WH", "COLUMN_TO_WH", "COLUMN_TRANSDATE"
            , "COLUMN_FROM_BRANCH_DESC", "COLUMN_TO_BRANCH_DESC", "COLUMN_FROM_WH_DESC", "COLUMN_TO_WH_DESC"
            , "_SAPDOCNO", "COLUMN_PrintPrice", "COLUMN_PriceCat", "COLUMN_StockTake"
            , "COLUMN_BaseTxTp", "COLUMN_BaseDoc", "COLUMN_AdjReason", "_BASEREF", "_AP", "_NOTES", "_STATUS"};

    /**
     * Projection for stock document detail lines. _parent ties a line to its header row.
     */
    public final String[] allStkDocDet = new String[]{"_recid", "_parent", "_docno", "_co", "_branch", "_TXTP", "_ONHAND", "_UNITS", "_WEIGHT"
            , "_STOCKCODE", "_LINKCODE", "_STOCKTYPE", "_BARCODE", "_DESCRIPTION1", "_DESCRIPTION2", "_QUANTITY"
            , "_COSTEXCL", "_COSTINCL", "_AVGCOSTEXCL", "_AVGCOSTINCL", "_VATRATE", "_SELLEXCL", "_SELLINCL"
            , "COLUMN_EXCL", "COLUMN_INCL", "COLUMN_CAPTURE_QTY", "COLUMN_LineibtRebate", "COLUMN_ADJUST_TYPE", "COLUMN_CAPTURE_TYPE"
            , "COLUMN_Virtualcard", "COLUMN_Onhand2", "_SQMBOX", "_CASES", "COLUMN_TileBatchTrack", "COLUMN_SizeItem"
            , "_REBAMNT", "_RebAvgAmnt", "_PRICE", "_TileItem", "_VATCODE"
            , "_STATUS"};


    /**
     * These private projections list every column for their tables. Adding a column here needs a
     * matching column in the schema built by db_core.
     */
    private final String[] allTABLE_PROMO_CONTRACT_PRICE = new String[]{"_recid", "_co", "_branch", "_CPRNO", "_STOCKCODE", "_LINKCODE"
            , "_DESCRIPTION1", "_FROMQTY", "_TOQTY", "_PRCODE", "_DISCOUNTPERC", "_PRICEINCL"
            , "_PRICEEXCL", "_MAXQTY", "_FREESTOCKCODE", "_FREELINKCODE", "_FREEDESCRIPTION01", "_FREEQTY"
            , "_FREEPER", "_LASTCOSTEXCL", "_AVGCOSTEXCL", "_BUYCOSTEXCL", "_REBAMNT", "_SALESQTY"
            , "_SALESEXCL", "_PAGENO", "_SCALERANGE", "_MINBUY", "_SPOTNO", "_UNITS"
            , "_VATCODE", "_LastCostIncl", "_AVGCOSTINCL", "_BUYCOSTINCL", "_SalesCostExcl", "_SalesVAT"
            , "_SalesProfit", "_SalesIncl", "_SalesRebate", "_ProductionDate", "_DealRangeDays", "_LoyaltyPnts"
            , "_PriceDiscount", "_VoucherDiscount", "_Scale", "_PriceRule", "COLUMN_CPRTYPE", "_DTODATE", "_DTOTIME", "_DTOUSER", "_DTOMACID"};

    private final String[] allVariants = new String[]{"_recid", "_STATUS", "_VARIANTPROMO", "_VARIANTCODE",
            "_FROMQTY", "_TOQTY", "COLUMN_PERQTY", "COLUMN_ORIGSELLEXCL", "COLUMN_ORIGSELLINCL", "_PRICEEXCL",
            "_PRICEINCL", "COLUMN_TOTAL_BUY_QTY"};

    private final String[] allVariantHDR = new String[]{"_recid", "_co", "_branch", "_STATUS", "_VARIANTPROMO", "COLUMN_DESCRIPTION", "COLUMN_VARPROMTYPE", "COLUMN_FROMDATE", "COLUMN_TODATE", "_DTODATE", "_DTOTIME", "_DTOUSER", "_DTOMACID"};
    private final String[] allComboHDR = new String[]{"_recid", "COLUMN_COMBONO", "_co", "_branch", "COLUMN_DESCRIPTION", "_STATUS", "COLUMN_FROMDATE", "COLUMN_TODATE",
            "_SELLEXCL", "_SELLINCL", "_COSTEXCL", "_COSTINCL", "COLUMN_DEFSELLEXCL", "COLUMN_DEFSELLINCL", "COLUMN_MAXCUST", "_DTODATE", "_DTOTIME", "_DTOUSER", "_DTOMACID"};
    private final String[] allCombos = new String[]{"_recid", "COLUMN_COMBONO", "_co", "_STATUS", "_branch", "_STOCKCODE", "_LINKCODE", "_VARIANTCODE"
            , "COLUMN_DESCRIPTION", "_QUANTITY", "COLUMN_GRIDQTY", "_SELLEXCL", "_SELLINCL", "_COSTEXCL", "_COSTINCL",
            "COLUMN_TOTCOSTEXCL", "COLUMN_TOTCOSTINCL", "_TOTALEXCL", "_TOTALINCL", "COLUMN_DEFSELLEXCL",
            "COLUMN_DEFSELLINCL", "COLUMN_PERCOFTOTAL", "_DTODATE", "_DTOTIME", "_DTOUSER", "_DTOMACID"};


    private final String[] allTABLE_PROMO_CONTRACT_SUPPLIER = new String[]{"_recid", "_CPRNO", "_co"
            , "_branch", "_ACCOUNT", "_PRICECODE", "COLUMN_COSTPLUS", "COLUMN_COSTPLUSF", "COLUMN_SELLPLUS"
            , "COLUMN_SELLMINUS", "COLUMN_ALLOWPROMO", "COLUMN_EXCLUDEACC", "COLUMN_EXCLUDETENDER"
            , "COLUMN_SELLMINUSPROMO", "COLUMN_SELLPLUSPROMO", "_DISCOUNT", "COLUMN_FORCEPRICE", "_PriceRule", "COLUMN_CPRTYPE"
            , "_DTODATE", "_DTOTIME", "_DTOUSER", "_DTOMACID"};

    private final String[] allVIPRewards = new String[]{"_recid", "COLUMN_REWARD_CODE", "_STOCKCODE"
            , "_LINKCODE", "_DESCRIPTION1", "_FROMQTY", "_TOQTY", "COLUMN_POINTS"};

    private final String[] allUSER = new String[]{"_recid", "_usercode", "COLUMN_PWD", "_usergroup"
            , "_name", "_EMAIL", "_PHONE", "_STATUS", "_SUPERVISOR", "COLUMN_UserID"
            , "COLUMN_DEFCO", "COLUMN_DEFBRANCH", "COLUMN_DEFSALESREP", "COLUMN_DEFACCOUNT"
            , "COLUMN_DEFTILLNO", "COLUMN_SUPERCARDNO", "COLUMN_ProfitCalcCost", "COLUMN_AllowViewCost"
            , "COLUMN_AllowViewProfit", "COLUMN_ALLOWCASH", "COLUMN_ALLOWCHEQUES", "COLUMN_ALLOWCREDITCARDS"
            , "COLUMN_ALLOWVOUCHERS", "COLUMN_ALLOWTRANSFERS", "COLUMN_ALLOWTENDERTYPE1"
            , "COLUMN_ALLOWTENDERTYPE2", "COLUMN_ALLOWTENDERTYPE3", "COLUMN_ALLOWTENDERTYPE4"
            , "COLUMN_TENDERTYPE1", "COLUMN_TENDERTYPE2", "COLUMN_TENDERTYPE3", "COLUMN_TENDERTYPE4"
            , "COLUMN_LIMITCASH", "COLUMN_LIMITCHEQUES", "COLUMN_LIMITCREDITCARDS", "COLUMN_LIMITVOUCHERS"
            , "COLUMN_LIMITTRANSFERS", "COLUMN_LIMITTENDERTYPE1", "COLUMN_LIMITTENDERTYPE2"
            , "COLUMN_LIMITTENDERTYPE3", "COLUMN_LIMITTENDERTYPE4", "COLUMN_DEFWH", "COLUMN_TENDERFORM1"
            , "COLUMN_TENDERFORM2", "COLUMN_TENDERFORM3", "COLUMN_TENDERFORM4", "_DTO"};

    private final String[] allUSERGROUP = new String[]{"_recid", "_usergroup", "_name", "_GroupType", "_AllowSaleGroup", "_BlockSaleGroup", "COLUMN_ProfitCalcCost", "COLUMN_AllowViewCost"
            , "COLUMN_AllowViewProfit", "COLUMN_ALLOWCASH", "COLUMN_ALLOWCHEQUES", "COLUMN_ALLOWCREDITCARDS"
            , "COLUMN_ALLOWVOUCHERS", "COLUMN_ALLOWTRANSFERS", "COLUMN_ALLOWTENDERTYPE1"
            , "COLUMN_ALLOWTENDERTYPE2", "COLUMN_ALLOWTENDERTYPE3", "COLUMN_ALLOWTENDERTYPE4"
            , "COLUMN_TENDERTYPE1", "COLUMN_TENDERTYPE2", "COLUMN_TENDERTYPE3", "COLUMN_TENDERTYPE4"
            , "COLUMN_LIMITCASH", "COLUMN_LIMITCHEQUES", "COLUMN_LIMITCREDITCARDS", "COLUMN_LIMITVOUCHERS"
            , "COLUMN_LIMITTRANSFERS", "COLUMN_LIMITTENDERTYPE1", "COLUMN_LIMITTENDERTYPE2"
            , "COLUMN_LIMITTENDERTYPE3", "COLUMN_LIMITTENDERTYPE4", "COLUMN_DEFWH", "COLUMN_TENDERFORM1"
            , "COLUMN_TENDERFORM2", "COLUMN_TENDERFORM3", "COLUMN_TENDERFORM4", "_DTO"};

    private final String[] allMRJFormGroup = new String[]{"_recid", "_GROUP", "_name"};
    private final String[] allMRJFormLinks = new String[]{"_recid", "_GROUP", "_LINENO", "_TITLE", "COLUMN_DESCRIPTION", "_URL"};


    private final String[] allPickSlipHDR = new String[]{"_recid", "_co", "_branch", "_ACCOUNT", "_PICKSLIPNO",
            "_TXTP", "_docno", "_STATUS", "_PICKER", "_WH", "COLUMN_CREATEDATE", "COLUMN_CREATETIME", "COLUMN_CREATEUSER", "_CLOSEUSER"
            , "_CLOSEDATE", "_CLOSETIME"};

    private final String[] allPickSlipDet = new String[]{"_recid", "_co", "_branch", "_ACCOUNT", "_PICKSLIPNO"
            , "_UNITS", "_TXTP", "_docno", "_STOCKCODE", "_STOCKTYPE", "_SERIALTRACK", "_Binlocation", "_LINKCODE"
            , "_DESCRIPTION1", "_DESCRIPTION2", "_ORDQTY", "_ALREADYPICKED", "_PickQty", "_ONHAND"};

    private final String[] allPickSlipSerials = new String[]{"_recid", "_co", "_branch", "_ACCOUNT"
            , "_PICKSLIPNO", "_UNITS", "_TXTP", "_docno", "_STOCKCODE", "_SerialNo", "_LINKCODE"};

    private final String[] allDELTripSheetHead = new String[]{"_recid", "_co", "_branch", "COLUMN_SheetNo",
            "COLUMN_EndKM", "COLUMN_ReturnTotal", "COLUMN_Pallets", "COLUMN_StartKM", "_TRANDATE", "_TRANTIME",
            "_REGNO", "COLUMN_DRIVER", "COLUMN_Assistant1", "COLUMN_Assistant2", "_STATUS", "COLUMN_Comments", "COLUMN_NEEDS_UPLOAD", "_DTO"};

    private final String[] allDeliveryTripDetl = new String[]{"_recid", "_co", "_branch", "COLUMN_CHECKED"
            , "COLUMN_SheetNo", "COLUMN_DropOffKM", "COLUMN_DISPATCHNO", "COLUMN_Seqno", "_TXTP", "_docno", "COLUMN_RecipientDate"
            , "COLUMN_RecipientTime", "COLUMN_RecipientName", "_STATUS", "COLUMN_Comments", "COLUMN_TXTP_DESC"
            , "_ACCOUNT", "_name", "COLUMN_DISPDATE", "_ADDRESS1", "_ADDRESS2", "_ADDRESS3", "_ADDRESS4", "_POSTALCODE", "_NOTES", "_WH"
            , "COLUMN_IBTNO", "COLUMN_FROMBRANCH", "COLUMN_TOBRANCH", "_DETAILLINES", "_DTO"};

    private final String[] allDeliveryTripReturn = new String[]{"_recid", "_co", "_branch", "COLUMN_CHECKED"
            , "COLUMN_SheetNo", "COLUMN_DropOffKM", "COLUMN_DISPATCHNO", "COLUMN_Seqno", "_TXTP", "_docno", "COLUMN_RecipientDate"
            , "COLUMN_RecipientTime", "COLUMN_RecipientName", "_STATUS", "COLUMN_Comments", "COLUMN_TXTP_DESC"
            , "_ACCOUNT", "_name", "COLUMN_DISPDATE", "_ADDRESS1", "_ADDRESS2", "_ADDRESS3", "_ADDRESS4", "_POSTALCODE", "_NOTES", "_WH"
            , "COLUMN_IBTNO", "COLUMN_FROMBRANCH", "COLUMN_TOBRANCH", "_DETAILLINES", "_DTO"};


    private final String[] allDeliveryTripImages = new String[]{"_recid", "_co", "_branch", "COLUMN_SheetNo",
            "_LINENO", "COLUMN_DISPATCHNO", "_GROUP", "COLUMN_ImageType", "COLUMN_ImageData", "_TXTP", "_docno"
            , "_STATUS", "_NOTES", "_DTO"};

    private final String[] allDeliveryTripLog = new String[]{"_recid", "_co", "_branch", "COLUMN_SheetNo", "COLUMN_DISPATCHNO"
            , "COLUMN_Longitude", "COLUMN_Latitude", "COLUMN_Action", "COLUMN_ActionValue", "COLUMN_LogDate"
            , "COLUMN_LogTime", "COLUMN_LogUser", "_TXTP", "_docno", "_STATUS", "COLUMN_Comments", "_DTO"};


    private final String[] allPOSTILL = new String[]{"_recid", "_co", "_branch", "_tillno", "_name"
            , "COLUMN_UNLOCKKEY", "COLUMN_DEFAULTNAME", "COLUMN_CASHUPNO", "_STATUS", "_DTO"};


    private final String[] allDebtos = new String[]{"_recid", "_co", "_branch", "_ACCOUNT", "_name", "COLUMN_TRADENAME"
            , "COLUMN_CELLPHONE", "COLUMN_ACCOUNTTYPE", "COLUMN_COREGNO", "COLUMN_DEBDEAL", "COLUMN_DEPTPRICE"
            , "COLUMN_PAYMTHD", "COLUMN_GROUPCODE", "COLUMN_BUSADDRESS1", "COLUMN_BUSADDRESS2", "COLUMN_BUSADDRESS3"
            , "COLUMN_BUSADDRESS4", "COLUMN_BUSPOSTCODE", "COLUMN_GROUPTYPE", "COLUMN_CREDITLIMIT", "COLUMN_LIMITCHK"
            , "COLUMN_PRICECAT", "_VATNUMBER", "_VATINDICATOR", "_SALESREP", "_BALANCE", "COLUMN_COSTPLUS", "COLUMN_COSTPLUSF"
            , "COLUMN_ALLOWPROMO", "COLUMN_SELLPLUS", "COLUMN_SELLPLUSPROMO", "COLUMN_SELLMINUS", "COLUMN_SELLMINUSPROMO"
            , "_STATUS", "_DTO"};

    private final String[] allAppTriggers = new String[]{"_recid", "_co", "_branch", "COLUMN_TASK", "COLUMN_TASK_ACTION"
            , "_TXTP", "_docno", "_STOCKCODE", "_LINKCODE", "_ACCOUNT", "COLUMN_PARAM_1", "COLUMN_PARAM_2", "COLUMN_PARAM_3", "COLUMN_PARAM_4", "COLUMN_PARAM_5"
            , "COLUMN_REQ_DATE", "COLUMN_REQ_TIME", "COLUMN_REQ_USER", "COLUMN_RES_DATE", "COLUMN_RES_TIME", "COLUMN_RES_USER", "COLUMN_RES_MSG"
            , "_STATUS", "_DTO"};


    private final String[] allDOCImports = new String[]{"_recid", "_co", "_branch", "_TXTP", "_docno"
            , "COLUMN_BaseTxTp", "COLUMN_BaseDoc"};

    private final String[] allStockKits = new String[]{"_recid", "_co", "_branch", "_STOCKCODE", "COLUMN_KITSTOCKCODE"
            , "COLUMN_KITLINKCODE", "COLUMN_KITQTY", "COLUMN_KITLINKQTY", "COLUMN_KITUNITS"
            , "COLUMN_KITFIXEDCOST", "COLUMN_KITWASTE", "COLUMN_KITPRODITEM"};

    private final String[] allStockBalance = new String[]{"_recid", "_co", "_branch", "_STOCKCODE", "_LINKCODE"
            , "_AP", "_WH", "_ONHAND", "COLUMN_SALESORDER", "COLUMN_PURORDER", "COLUMN_LAYBYE", "COLUMN_CONSIGNMENT"
            , "COLUMN_UNPACKED", "COLUMN_INTRANSIT", "DAMAGED", "_DISPATCH"};

    private final String[] allPOSVouchers = new String[]{"_recid", "_co", "_VOUCHERBRANCH", "_VOUCHERNO"
            , "_VOUCHERTYPE", "_VOUCHEREXPDATE", "_AMOUNT", "_STATUS", "_docno", "_tillno", "_ACCOUNT", "_name"
            , "_ADDRESS1", "_ADDRESS2", "_ADDRESS3", "_ADDRESS4", "_PHONE", "_IDNO", "COLUMN_DESCRIPTION"
            , "COLUMN_DATECREATED", "COLUMN_VAT", "COLUMN_VOUCHERTXTP", "COLUMN_DOCTXTP", "COLUMN_PAIDDATE"
            , "COLUMN_PAIDTILLNO", "COLUMN_PAIDTXTP", "COLUMN_PAIDDOCNO", "COLUMN_CASHED", "COLUMN_BASEBRANCH"
            , "COLUMN_BASEVOUCHERNO", "COLUMN_BASEVOUCHERAMNT", "COLUMN_TARGETBRANCH", "COLUMN_TARGETVOUCHERNO"
            , "COLUMN_TARGETVOUCHERAMNT", "COLUMN_VOUCHERKEY", "COLUMN_PENSIONNO", "COLUMN_EXTERNALNO"
            , "COLUMN_HANDLINGFEE", "COLUMN_RetnCounterNo", "COLUMN_OrigInvoiceNo", "COLUMN_PickupDate"
            , "COLUMN_PickupTime", "COLUMN_CASHUPNO", "COLUMN_PickupTill", "COLUMN_EmptiesVerified"
            , "COLUMN_ReferenceNo", "_ORDERNO", "COLUMN_BufferPeriod", "_DTODATE", "_DTOTIME", "_DTOUSER"
            , "_DTOMACID"};

    /**
     * Owns the SQLite connection. Both open() and close() act through it, not directly on
     * database.
     */
    private db_core dbHelper;
    Context context;


    public LiteDB(Context context) {
        try {
            // Errors are only printed, so a LiteDB can be built with a null dbHelper. open()
            // checks for this, but close() relies on its catch to absorb the null.
            dbHelper = new db_core(context);
            this.context = context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void open() {
        // end any transaction still held by this thread before reopening
        try {
            // The transaction is ended only when this thread holds the lock. Calling
            // endTransaction from any other thread would throw, and that exception is caught
            // below.
            if (database != null) if (database.isOpen()) {
                if (database.isDbLockedByCurrentThread()) {
                    database.endTransaction();
                }
            }

            // The helper is closed before getWritableDatabase is called again, so every call to
            // open() gives a newly opened handle. Any cursor or reference taken from the old
            // handle must not be used after this.
            if (dbHelper != null) dbHelper.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The field is cleared first, so if getWritableDatabase fails, database is left null
        // instead of pointing at the closed handle. Callers then find it null and try to open
        // again.
        database = null;

        try {
            // If the constructor failed, dbHelper is null and database stays null, so later calls
            // on it throw. Those exceptions are caught by the callers' own handlers.
            if (dbHelper != null) database = dbHelper.getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void close() {
        try {
            // Closing the helper also closes the handle held in database, but the field keeps
            // pointing at it. Methods here see that it is no longer open and reopen it.
            dbHelper.close();
        } catch (Exception e) {
        }
    }

    public void deleteGRV(STKGRVHeader stkHead) {
        try {
            // The database is reopened when it is null, closed, or when the current thread holds
            // its lock; open() then ends any transaction this thread still holds, so a delete
            // never runs inside a half-finished transaction left by earlier code.
            if ((database == null) || (!database.isOpen()) || (database.isDbLockedByCurrentThread()))
                open();

            // Deletes by _recid only, so the header's RecID must already hold the row id it was
            // stored under; if no row matches, nothing is removed and no error is raised. Detail
            // rows are not touched here.
            database.delete("STK_GRV_HEAD", "_recid=? ", new String[]{String.valueOf(stkHead.RecID)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean checkGRV(STKGRVHeader head) {
        // Stays false for a null header, which is the same result as a header that has no matching
        // row.
        boolean retVal = false;
        if (head != null) {

            // do we already have this GRV header ?
            try {
                // Uses the same reopen rule as deleteGRV, which means a check made while this
                // thread is inside a transaction ends that transaction first.
                if ((database == null) || (!database.isOpen()) || (database.isDbLockedByCurrentThread()))
                    open();

                // The header is matched on company, branch, transaction type and GRV number
                // together, not on _recid. Each value goes through String.valueOf, so a null field
                // becomes the text "null" and is compared as that text.
                Cursor dataCursor = database.query("STK_GRV_HEAD", allGRV,
                        "_co=? AND _branch=? AND _TXTP=? AND _GRVNO=?  ",
                        new String[]{String.valueOf(head.CO), String.valueOf(head.Branch), String.valueOf(head.TXTP), String.valueOf(head.GRVno)},
                        null, null, null);

                // Any match at all counts as present, so duplicate rows with the same key still
                // give true.
                if (dataCursor.getCount() > 0) retVal = true;

                dataCursor.close();
            } catch (Exception e) {
                // On any failure, such as a query error or a database that could not be opened,
                // the method reports false, the same answer as "not found".
                e.printStackTrace();

            }
        }

        return retVal;
    }

    /**
     * Local SQLite access for goods-received (GRV) headers and detail lines. Every method reopens the
     * database first when needed, and catches and prints any exception instead of throwing, so callers
     * only ever see false, null or an empty list on failure.
     */

    // Table STK_GRV_HEAD Methods

    private boolean createGRV(STKGRVHeader grv) {
        boolean result= false;

        if(grv != null) {
            try {
                // Calls open() when the handle was never set, has been closed, or is currently
                // locked by this thread; otherwise the existing handle is reused.
                if(database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                    open();

                ContentValues values = new ContentValues();
                // Header
                values.put("_docno", grv.DocNo);
                values.put("_GRVNO", grv.GRVno);
                values.put("_co", grv.CO);
                values.put("_branch", grv.Branch);
                values.put("_DOCDate", grv.DOCDate);
                values.put("_ACCOUNT", grv.Account);
                values.put("_SUBACCOUNT", grv.SUBAccount);
                values.put("_TXTP", grv.TXTP);
                values.put("_DOCTYPE", grv.DOCTYPE);
                values.put("_DOCREFERENCE", grv.DOCREFERENCE);
                values.put("_DOCTOTALINCL", grv.DOCTOTALINCL);
                values.put("_DOCTOTALEXCL", grv.DOCTOTALEXCL);
                values.put("_DOCTAX", grv.DOCTAX);
                values.put("_GRVTOTALEXCL", grv.GRVTOTALEXCL);
                values.put("_GRVTOTALINCL", grv.GRVTOTALINCL);
                values.put("_GRVTAX", grv.GRVTAX);
                values.put("_GRVDISCOUNT", grv.GRVDISCOUNT);
                values.put("_Rate", grv.RATE);
                values.put("_INVTOTA", grv.INVTOTAL);
                values.put("_INVTAX", grv.INVTAX);
                values.put("_GRVTallyExcl", grv.GRVTallyExcl);
                values.put("_GRVTallyIncl", grv.GRVTallyIncl);
                values.put("GRVReturnsExcl", grv.GRVReturnsExcl);
                values.put("COLUMN_GRVReturnsVAT", grv.GRVReturnsVAT);
                values.put("COLUMN_Tonnage", grv.Tonnage);
                values.put("COLUMN_TonnageRebExcl", grv.TonnageRebExcl);
                values.put("COLUMN_TonnageRebIncl", grv.TonnageRebIncl);
                values.put("COLUMN_InterCO", grv.InterCO);
                values.put("COLUMN_FreeStockGRV", grv.FreeStockGRV);
                values.put("_InUse", grv.InUse);
                values.put("_VERSION", grv.VERSION);
                values.put("COLUMN_INVDATE", grv.INVDATE);
                values.put("COLUMN_DUEDATE", grv.DUEDATE);
                values.put("COLUMN_POSTDATE", grv.POSTDATE);
                values.put("_SAPDOCNO", grv.SAPDOCNO);
                values.put("COLUMN_AUTHMACID", grv.AUTHMACID);
                values.put("COLUMN_AUTHTIME", grv.AUTHTIME);
                values.put("COLUMN_AUTHDATE", grv.AUTHDATE);
                values.put("COLUMN_AUTHUSER", grv.AUTHUSER);
                values.put("COLUMN_CREATEMACID", grv.CREATEMACID);
                values.put("COLUMN_CREATEUSER", grv.CREATEUSER);
                values.put("COLUMN_CREATETIME", grv.CREATETIME);
                values.put("COLUMN_CREATEDATE", grv.CREATEDATE);
                values.put("COLUMN_GRVSTATUS", grv.GRVSTATUS);
                values.put("COLUMN_TRUCKREGNO", grv.TRUCKREGNO);
                values.put("COLUMN_DRIVER", grv.DRIVER);
                values.put("_WH", grv.WH);
                values.put("COLUMN_CURRENCY", grv.CURRENCY);
                values.put("COLUMN_TAXINDICATOR", grv.TAXINDICATOR);
                values.put("COLUMN_CREDITORPOST", grv.CREDITORPOST);
                values.put("COLUMN_GRVDATE", grv.GRVDATE);
                values.put("_ORDERNO", grv.ORDERNO);
                values.put("_DETAILLINES", grv.DETAILLINES);
                values.put("_AP", grv.AP);
                values.put("_STATUS", grv.Status);
                values.put("_DTO", grv.DTO);

                // SQLiteDatabase.insert returns the new row id, or -1 on failure, so only a
                // positive id counts as success.
                if (database.insert("STK_GRV_HEAD", null, values) > 0)
                    result = true;

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Upsert of a header. When checkGRV reports a match, the row keyed by company, branch, TXTP
     * and GRV number is overwritten with every field of grv. Otherwise createGRV inserts it as a
     * new row. A null grv, or any exception, returns false.
     */
    public boolean updateGRV(STKGRVHeader grv) {
        boolean result= false;

        if(grv != null) {
            try {
                if(database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                    open();

                if(checkGRV(grv)) {
                    ContentValues values = new ContentValues();
                    // Header
                    values.put("_docno", grv.DocNo);
                    values.put("_GRVNO", grv.GRVno);
                    values.put("_co", grv.CO);
                    values.put("_branch", grv.Branch);
                    values.put("_DOCDate", grv.DOCDate);
                    values.put("_ACCOUNT", grv.Account);
                    values.put("_SUBACCOUNT", grv.SUBAccount);
                    values.put("_TXTP", grv.TXTP);
                    values.put("_DOCTYPE", grv.DOCTYPE);
                    values.put("_DOCREFERENCE", grv.DOCREFERENCE);
                    values.put("_DOCTOTALINCL", grv.DOCTOTALINCL);
                    values.put("_DOCTOTALEXCL", grv.DOCTOTALEXCL);
                    values.put("_DOCTAX", grv.DOCTAX);
                    values.put("_GRVTOTALEXCL", grv.GRVTOTALEXCL);
                    values.put("_GRVTOTALINCL", grv.GRVTOTALINCL);
                    values.put("_GRVTAX", grv.GRVTAX);
                    values.put("_GRVDISCOUNT", grv.GRVDISCOUNT);
                    values.put("_Rate", grv.RATE);
                    values.put("_INVTOTA", grv.INVTOTAL);
                    values.put("_INVTAX", grv.INVTAX);
                    values.put("_GRVTallyExcl", grv.GRVTallyExcl);
                    values.put("_GRVTallyIncl", grv.GRVTallyIncl);
                    values.put("GRVReturnsExcl", grv.GRVReturnsExcl);
                    values.put("COLUMN_GRVReturnsVAT", grv.GRVReturnsVAT);
                    values.put("COLUMN_Tonnage", grv.Tonnage);
                    values.put("COLUMN_TonnageRebExcl", grv.TonnageRebExcl);
                    values.put("COLUMN_TonnageRebIncl", grv.TonnageRebIncl);
                    values.put("COLUMN_InterCO", grv.InterCO);
                    values.put("COLUMN_FreeStockGRV", grv.FreeStockGRV);
                    values.put("_InUse", grv.InUse);
                    values.put("_VERSION", grv.VERSION);
                    values.put("COLUMN_INVDATE", grv.INVDATE);
                    values.put("COLUMN_DUEDATE", grv.DUEDATE);
                    values.put("COLUMN_POSTDATE", grv.POSTDATE);
                    values.put("_SAPDOCNO", grv.SAPDOCNO);
                    values.put("COLUMN_AUTHMACID", grv.AUTHMACID);
                    values.put("COLUMN_AUTHTIME", grv.AUTHTIME);
                    values.put("COLUMN_AUTHDATE", grv.AUTHDATE);
                    values.put("COLUMN_AUTHUSER", grv.AUTHUSER);
                    values.put("COLUMN_CREATEMACID", grv.CREATEMACID);
                    values.put("COLUMN_CREATEUSER", grv.CREATEUSER);
                    values.put("COLUMN_CREATETIME", grv.CREATETIME);
                    values.put("COLUMN_CREATEDATE", grv.CREATEDATE);
                    values.put("COLUMN_GRVSTATUS", grv.GRVSTATUS);
                    values.put("COLUMN_TRUCKREGNO", grv.TRUCKREGNO);
                    values.put("COLUMN_DRIVER", grv.DRIVER);
                    values.put("_WH", grv.WH);
                    values.put("COLUMN_CURRENCY", grv.CURRENCY);
                    values.put("COLUMN_TAXINDICATOR", grv.TAXINDICATOR);
                    values.put("COLUMN_CREDITORPOST", grv.CREDITORPOST);
                    values.put("COLUMN_GRVDATE", grv.GRVDATE);
                    values.put("_ORDERNO", grv.ORDERNO);
                    values.put("_DETAILLINES", grv.DETAILLINES);
                    values.put("_AP", grv.AP);
                    values.put("_STATUS", grv.Status);
                    values.put("_DTO", grv.DTO);

                    // String.valueOf on a null String gives the text "null", so a null key field
                    // matches rows holding that literal text, not SQL NULL. More than one row
                    // sharing this key would all be overwritten, and the result is true when at
                    // least one row changed.
                    if (database.update("STK_GRV_HEAD", values, "_co=? AND _branch=? AND _TXTP=? AND _GRVNO=?", new String[] { String.valueOf(grv.CO), String.valueOf(grv.Branch), String.valueOf(grv.TXTP), String.valueOf(grv.GRVno) }) > 0)
                        result = true;
                }else
                    result = createGRV(grv);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Builds a header from the cursor's current row without moving it. Every column read here must
     * be in the query projection (allGRV); getColumnIndex returns -1 for a missing column and the
     * get call then fails. ORDERNO, DETAILLINES and AP are read as int, the totals as float, and
     * the rest as strings.
     */
    private STKGRVHeader cursorToGRV(Cursor cursor){
        STKGRVHeader temp = new STKGRVHeader();

        temp.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        temp.DocNo = cursor.getString(cursor.getColumnIndex("_docno"));
        temp.GRVno = cursor.getString(cursor.getColumnIndex("_GRVNO"));
        temp.CO = cursor.getString(cursor.getColumnIndex("_co"));
        temp.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        temp.DOCDate = cursor.getString(cursor.getColumnIndex("_DOCDate"));
        temp.Account = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        temp.SUBAccount = cursor.getString(cursor.getColumnIndex("_SUBACCOUNT"));
        temp.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        temp.DOCTYPE = cursor.getString(cursor.getColumnIndex("_DOCTYPE"));
        temp.DOCREFERENCE = cursor.getString(cursor.getColumnIndex("_DOCREFERENCE"));
        temp.DOCTOTALINCL = cursor.getFloat(cursor.getColumnIndex("_DOCTOTALINCL"));
        temp.DOCTOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_DOCTOTALEXCL"));
        temp.DOCTAX = cursor.getFloat(cursor.getColumnIndex("_DOCTAX"));
        temp.GRVTOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_GRVTOTALEXCL"));
        temp.GRVTOTALINCL = cursor.getFloat(cursor.getColumnIndex("_GRVTOTALINCL"));
        temp.GRVTAX = cursor.getFloat(cursor.getColumnIndex("_GRVTAX"));
        temp.GRVDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_GRVDISCOUNT"));
        temp.RATE = cursor.getFloat(cursor.getColumnIndex("_Rate"));
        temp.INVTOTAL = cursor.getFloat(cursor.getColumnIndex("_INVTOTA"));
        temp.INVTAX = cursor.getFloat(cursor.getColumnIndex("_INVTAX"));
        temp.GRVTallyExcl = cursor.getFloat(cursor.getColumnIndex("_GRVTallyExcl"));
        temp.GRVTallyIncl = cursor.getFloat(cursor.getColumnIndex("_GRVTallyIncl"));
        temp.GRVReturnsExcl = cursor.getFloat(cursor.getColumnIndex("GRVReturnsExcl"));
        temp.GRVReturnsVAT = cursor.getFloat(cursor.getColumnIndex("COLUMN_GRVReturnsVAT"));
        temp.Tonnage = cursor.getFloat(cursor.getColumnIndex("COLUMN_Tonnage"));
        temp.TonnageRebExcl = cursor.getFloat(cursor.getColumnIndex("COLUMN_TonnageRebExcl"));
        temp.TonnageRebIncl = cursor.getFloat(cursor.getColumnIndex("COLUMN_TonnageRebIncl"));
        temp.InterCO = cursor.getString(cursor.getColumnIndex("COLUMN_InterCO"));
        temp.FreeStockGRV = cursor.getString(cursor.getColumnIndex("COLUMN_FreeStockGRV"));
        temp.InUse = cursor.getString(cursor.getColumnIndex("_InUse"));
        temp.VERSION = cursor.getString(cursor.getColumnIndex("_VERSION"));
        temp.INVDATE = cursor.getString(cursor.getColumnIndex("COLUMN_INVDATE"));
        temp.DUEDATE = cursor.getString(cursor.getColumnIndex("COLUMN_DUEDATE"));
        temp.POSTDATE = cursor.getString(cursor.getColumnIndex("COLUMN_POSTDATE"));
        temp.SAPDOCNO = cursor.getString(cursor.getColumnIndex("_SAPDOCNO"));
        temp.AUTHMACID = cursor.getString(cursor.getColumnIndex("COLUMN_AUTHMACID"));
        temp.AUTHTIME = cursor.getString(cursor.getColumnIndex("COLUMN_AUTHTIME"));
        temp.AUTHDATE = cursor.getString(cursor.getColumnIndex("COLUMN_AUTHDATE"));
        temp.AUTHUSER = cursor.getString(cursor.getColumnIndex("COLUMN_AUTHUSER"));
        temp.CREATEMACID = cursor.getString(cursor.getColumnIndex("COLUMN_CREATEMACID"));
        temp.CREATEUSER = cursor.getString(cursor.getColumnIndex("COLUMN_CREATEUSER"));
        temp.CREATETIME = cursor.getString(cursor.getColumnIndex("COLUMN_CREATETIME"));
        temp.CREATEDATE = cursor.getString(cursor.getColumnIndex("COLUMN_CREATEDATE"));
        temp.GRVSTATUS = cursor.getString(cursor.getColumnIndex("COLUMN_GRVSTATUS"));
        temp.TRUCKREGNO = cursor.getString(cursor.getColumnIndex("COLUMN_TRUCKREGNO"));
        temp.DRIVER = cursor.getString(cursor.getColumnIndex("COLUMN_DRIVER"));
        temp.WH = cursor.getString(cursor.getColumnIndex("_WH"));
        temp.CURRENCY = cursor.getString(cursor.getColumnIndex("COLUMN_CURRENCY"));
        temp.TAXINDICATOR = cursor.getString(cursor.getColumnIndex("COLUMN_TAXINDICATOR"));
        temp.CREDITORPOST = cursor.getString(cursor.getColumnIndex("COLUMN_CREDITORPOST"));
        temp.GRVDATE = cursor.getString(cursor.getColumnIndex("COLUMN_GRVDATE"));
        temp.ORDERNO = cursor.getInt(cursor.getColumnIndex("_ORDERNO"));
        temp.DETAILLINES = cursor.getInt(cursor.getColumnIndex("_DETAILLINES"));
        temp.AP = cursor.getInt(cursor.getColumnIndex("_AP"));
        temp.Status = cursor.getString(cursor.getColumnIndex("_STATUS"));
        temp.DTO = cursor.getString(cursor.getColumnIndex("_DTO"));

        return temp;
    }

    /**
     * Returns the header with this row id, or null when there is none or the query throws.
     */
    public STKGRVHeader getGRV(int recid) {
        STKGRVHeader temp = null;

        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                open();

            Cursor cursor = database.query("STK_GRV_HEAD", allGRV, "_recid=?", new String[] { String.valueOf(recid) }, null, null, "_recid ASC");

            cursor.moveToFirst();

            if (!cursor.isAfterLast()) {
                temp = cursorToGRV(cursor);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return temp;
    }

    /**
     * Looks up one header by its business key of company, branch, TXTP and GRV number. When
     * several rows share the key, the one with the lowest row id is returned. It returns null when
     * nothing matches or on error.
     */
    public STKGRVHeader getGRV(String co,String branch,String txtp,String grvno) {
        STKGRVHeader temp = null;

        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                open();

            // As in updateGRV, a null argument becomes the text "null" and matches only that
            // literal value.
            Cursor cursor = database.query("STK_GRV_HEAD", allGRV, "_co=? AND _branch=? AND _TXTP=? AND _GRVNO=?", new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(grvno) }, null, null, "_recid ASC");

            cursor.moveToFirst();

            if (!cursor.isAfterLast()) {
                temp = cursorToGRV(cursor);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return temp;
    }

    /**
     * Lists a company and branch's headers whose GRV number or document number contains search,
     * newest row id first. The list is never null; it is empty on no match or on error.
     */
    public List<STKGRVHeader> getGRV(String co, String branch, String search) {
        List<STKGRVHeader> temp = new ArrayList<STKGRVHeader>();

        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                open();

            // The search text is wrapped as a LIKE pattern. Any % or _ typed in it acts as a
            // wildcard. An empty search gives "%%", which matches every non-null value, so all
            // headers for the branch come back. A null search becomes "%null%".
            Cursor cursor = database.query("STK_GRV_HEAD", allGRV, "_co=? AND _branch=? AND (_GRVNO LIKE ? OR _docno LIKE ?)", new String[] { String.valueOf(co), String.valueOf(branch), "%" + search + "%", "%" + search + "%" }, null, null, "_recid DESC");

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                STKGRVHeader order = cursorToGRV(cursor);
                temp.add(order);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return temp;
    }


    /**
     * Deletes the single detail line with this row id. grvdet must not be null; the
     * NullPointerException it would cause is caught and only printed.
     */
    public void deleteGRVDet(STKGrvDetl grvdet) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                open();

            database.delete("STK_GRV_DET", "_recid=?", new String[] { String.valueOf(grvdet.RecID) });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes every detail line of one GRV, keyed the same way as its header. The header row
     * itself is left in place.
     */
    public void deleteGRVDet(String co,String branch,String txtp,String grvno) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                open();

            database.delete("STK_GRV_DET", "_co=? AND _branch=? AND _TXTP=? AND _GRVNO=?", new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(grvno) });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Table STK_GRV_DET Methods

    public boolean checkGRVDet(String co,String branch,String txtp,String grvno,String stockcode,String linkcode) {
        Cursor cursor = null;
        boolean ret = false;
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                open();

            cursor = database.query("STK_GRV_DET", allGRVDetails, "_co=? AND _branch=? AND _TXTP=? AND _GRVNO=? AND _STOCKCODE=? AND _LINKCODE=?", new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(grvno), String.valueOf(stockcode), String.valueOf(linkcode) }, null, null, null);

            // Only the count is used, so any row matching the key is enough.
            if (cursor.getCount() > 0)
                ret = true;

            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return ret;
    }

    /**
     * Same key check as above, taken from a detail object. A null grvdet returns false without
     * touching the database.
     */
    private boolean checkGRVDet(STKGrvDetl grvdet) {
        Cursor cursor = null;
        boolean ret = false;
        try {
            if (grvdet != null) {
                if(database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                    open();

                cursor = database.query("STK_GRV_DET", allGRVDetails, "_co=? AND _branch=? AND _TXTP=? AND _GRVNO=? AND _STOCKCODE=? AND _LINKCODE=?", new String[] { String.valueOf(grvdet.CO), String.valueOf(grvdet.BRANCH), String.valueOf(grvdet.TXTP), String.valueOf(grvdet.GRVNO), String.valueOf(grvdet.STOCKCODE), String.valueOf(grvdet.LINKCODE) }, null, null, null);

                if (cursor.getCount() > 0)
                    ret = true;

                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return ret;
    }

    /**
     * Inserts one detail line as a new row, with no check for an existing key. Returns true only
     * when SQLite assigns a positive row id. A null grvdet, or an exception, returns false.
     */
    private boolean createGRVDet(STKGrvDetl grvdet) {
        boolean result=false;

        if(grvdet != null) {
            try {
                if(database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                    open();

                ContentValues values = new ContentValues();
                values.put("_GRVNO", grvdet.GRVNO);
                values.put("_co", grvdet.CO);
                values.put("_branch", grvdet.BRANCH);
                values.put("_STOCKCODE", grvdet.STOCKCODE);
                values.put("_LINKCODE", grvdet.LINKCODE);
                values.put("_STOCKTYPE", grvdet.STOCKTYPE);
                values.put("_BARCODE", grvdet.BARCODE);
                values.put("_TXTP", grvdet.TXTP);
                values.put("_DESCRIPTION1", grvdet.DESCRIPTION1);
                values.put("_DESCRIPTION2", grvdet.DESCRIPTION2);
                values.put("_RECVQTY", grvdet.RECVQTY);
                values.put("COLUMN_RECVFREEQTY", grvdet.RECVFREEQTY);
                values.put("COLUMN_RECVPRICE", grvdet.RECVPRICE);
                values.put("COLUMN_RECVDISCOUNT", grvdet.RECVDISCOUNT);
                // The model's RecvWeight field is stored in the _WEIGHT column.
                values.put("_WEIGHT", grvdet.RecvWeight);
                values.put("_DTO", grvdet.DTO);
                values.put("COLUMN_INVQTY", grvdet.INVQTY);

                // The ORDERQTY and ORDERPRICE fields go to the shorter _ORDQTY and _ORDPRICE
                // columns.
                values.put("_ORDQTY", grvdet.ORDERQTY);
                values.put("_INVPRICE", grvdet.INVPRICE);
                values.put("_ORDPRICE", grvdet.ORDERPRICE);
                values.put("_INVDISCOUNT", grvdet.INVDISCOUNT);
                // The order discount is always written as 0 here, whatever the detail object
                // holds.
                values.put("_ORDDISCOUNT", 0);

                if (database.insert("STK_GRV_DET", null, values) > 0)
                    result = true;

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return result;
    }
    /**
     * Inserts every detail line as a new row. No existing rows are looked up or replaced, so
     * calling this twice with the same list stores the lines twice.
     */
    public void createGRVDet(List<STKGrvDetl> STKGrvDetl_ListArr) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // All rows go in one transaction, so the loop pays for a single commit rather than one
            // per insert.
            database.beginTransaction();
            for (STKGrvDetl _myItem : STKGrvDetl_ListArr) {
                ContentValues values = new ContentValues();
                values.put("_GRVNO", _myItem.GRVNO);
                values.put("_co", _myItem.CO);
                values.put("_branch", _myItem.BRANCH);
                values.put("_STOCKCODE", _myItem.STOCKCODE);
                values.put("_LINKCODE", _myItem.LINKCODE);
                values.put("_STOCKTYPE", _myItem.STOCKTYPE);
                values.put("_BARCODE", _myItem.BARCODE);
                values.put("_TXTP", _myItem.TXTP);
                values.put("_DESCRIPTION1", _myItem.DESCRIPTION1);
                values.put("_DESCRIPTION2", _myItem.DESCRIPTION2);
                values.put("_RECVQTY", _myItem.RECVQTY);
                values.put("COLUMN_RECVFREEQTY", _myItem.RECVFREEQTY);
                values.put("COLUMN_RECVPRICE", _myItem.RECVPRICE);
                values.put("COLUMN_RECVDISCOUNT", _myItem.RECVDISCOUNT);
                values.put("_WEIGHT", _myItem.RecvWeight);
                values.put("_DTO", _myItem.DTO);
                values.put("COLUMN_INVQTY", _myItem.INVQTY);
                values.put("_ORDQTY", _myItem.ORDERQTY);
                values.put("_INVPRICE", _myItem.INVPRICE);
                values.put("_ORDPRICE", _myItem.ORDERPRICE);
                values.put("_INVDISCOUNT", _myItem.INVDISCOUNT);
                // The order discount is always stored as 0, whatever the item holds.
                values.put("_ORDDISCOUNT", 0);
                // The insert result is not checked. A row that fails returns -1 and the loop goes
                // on with the next item.
                database.insert("STK_GRV_DET", null, values);
            }
            // This must run before endTransaction. Without it, endTransaction rolls back every
            // insert made in the loop.
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Upsert for one detail line. If checkGRVDet finds the row it is updated by its six-column
     * key, otherwise the line is inserted. A null item returns false without touching the
     * database.
     */
    public boolean updateGRVDet(STKGrvDetl _myItem) {
        try {
            if (_myItem != null) {
                // The connection is also reopened when this thread already holds the database
                // lock, not only when it is missing or closed.
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                if (checkGRVDet(_myItem)){
                    ContentValues values = new ContentValues();
                    values.put("_GRVNO", _myItem.GRVNO);
                    values.put("_co", _myItem.CO);
                    values.put("_branch", _myItem.BRANCH);
                    values.put("_STOCKCODE", _myItem.STOCKCODE);
                    values.put("_LINKCODE", _myItem.LINKCODE);
                    values.put("_STOCKTYPE", _myItem.STOCKTYPE);
                    values.put("_BARCODE", _myItem.BARCODE);
                    values.put("_TXTP", _myItem.TXTP);
                    values.put("_DESCRIPTION1", _myItem.DESCRIPTION1);
                    values.put("_DESCRIPTION2", _myItem.DESCRIPTION2);
                    values.put("_RECVQTY", _myItem.RECVQTY);
                    values.put("COLUMN_RECVFREEQTY", _myItem.RECVFREEQTY);
                    values.put("COLUMN_RECVPRICE", _myItem.RECVPRICE);
                    values.put("COLUMN_RECVDISCOUNT", _myItem.RECVDISCOUNT);
                    values.put("_WEIGHT", _myItem.RecvWeight);
                    values.put("_DTO", _myItem.DTO);
                    values.put("COLUMN_INVQTY", _myItem.INVQTY);
                    values.put("_ORDQTY", _myItem.ORDERQTY);
                    values.put("_INVPRICE", _myItem.INVPRICE);
                    values.put("_ORDPRICE", _myItem.ORDERPRICE);
                    values.put("_INVDISCOUNT", _myItem.INVDISCOUNT);
                    values.put("_ORDDISCOUNT", 0);
                    // These six columns form the lookup key and must stay in step with the
                    // six-argument getGRVDet query below. If they drift apart, an update and a
                    // later read can address different rows.
                    String whereClause = "_co=? " +
                            "AND _branch=? " +
                            "AND _TXTP=? " +
                            "AND _GRVNO=? " +
                            "AND _STOCKCODE=? " +
                            "AND _LINKCODE=?  ";
                    // String.valueOf keeps the former 'null' text for missing values
                    String[] whereArgs = { String.valueOf(_myItem.CO), String.valueOf(_myItem.BRANCH),
                            String.valueOf(_myItem.TXTP), String.valueOf(_myItem.GRVNO),
                            String.valueOf(_myItem.STOCKCODE), String.valueOf(_myItem.LINKCODE) };
                    // update returns the number of rows changed, not a row id. Any value above 0
                    // counts as success, even when the key matches several rows and all of them
                    // are overwritten.
                    long rowID = database.update("STK_GRV_DET", values, whereClause, whereArgs);
                    if (rowID > 0) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    boolean result = createGRVDet(_myItem);
                    return result;
                }
            } else {
                return false;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * The cursor must include every column named here. getColumnIndex returns -1 for a column
     * missing from the projection, and the getter then throws.
     */
    private STKGrvDetl cursorToGRVDet(Cursor cursor) {
        STKGrvDetl _myItem = new STKGrvDetl();
        _myItem.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        _myItem.GRVNO = cursor.getString(cursor.getColumnIndex("_GRVNO"));
        _myItem.CO = cursor.getString(cursor.getColumnIndex("_co"));
        _myItem.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        _myItem.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        _myItem.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        _myItem.STOCKTYPE = cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));
        _myItem.BARCODE = cursor.getString(cursor.getColumnIndex("_BARCODE"));
        _myItem.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        _myItem.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        _myItem.DESCRIPTION2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
        _myItem.RECVQTY = cursor.getFloat(cursor.getColumnIndex("_RECVQTY"));
        _myItem.RECVFREEQTY = cursor.getFloat(cursor.getColumnIndex("COLUMN_RECVFREEQTY"));
        _myItem.RECVPRICE = cursor.getFloat(cursor.getColumnIndex("COLUMN_RECVPRICE"));
        _myItem.RECVDISCOUNT = cursor.getFloat(cursor.getColumnIndex("COLUMN_RECVDISCOUNT"));
        _myItem.RecvWeight = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));
        _myItem.DTO = cursor.getString(cursor.getColumnIndex("_DTO"));
        _myItem.INVQTY = cursor.getFloat(cursor.getColumnIndex("COLUMN_INVQTY"));
        _myItem.ORDERQTY = cursor.getFloat(cursor.getColumnIndex("_ORDQTY"));
        _myItem.INVPRICE = cursor.getFloat(cursor.getColumnIndex("_INVPRICE"));
        _myItem.ORDERPRICE = cursor.getFloat(cursor.getColumnIndex("_ORDPRICE"));
        _myItem.INVDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_INVDISCOUNT"));
        return _myItem;
    }
    /**
     * Returns only the first matching row, or null when none match or the query fails.
     */
    public STKGrvDetl getGRVDet(String co, String branch, String txtp, String grvno, String stockcode, String linkcode) {
        STKGrvDetl _myItem = null;
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            // The sort puts the row with the largest received quantity first, with ties going to
            // the oldest recid. So when duplicates share the key, the one with the most stock
            // received is returned.
            Cursor cursor = database.query("STK_GRV_DET", allGRVDetails, "_co=? " +
                            "AND _branch=? " +
                            "AND _TXTP=? " +
                            "AND _GRVNO=? " +
                            "AND _STOCKCODE=? " +
                            "AND _LINKCODE=?  "
                    , new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(txtp),
                            String.valueOf(grvno), String.valueOf(stockcode), String.valueOf(linkcode) },
                    null, null, "_RECVQTY DESC, _recid ASC");
            // On an empty result moveToFirst leaves the cursor past the end, the branch is
            // skipped, and null is returned.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                _myItem = cursorToGRVDet(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return _myItem;
    }
    public STKGrvDetl getGRVDet(int recid) {
        STKGrvDetl _myItem = null;
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            // recid is an int, so the concatenated clause can only ever contain digits.
            Cursor cursor = database.query("STK_GRV_DET", allGRVDetails, "_recid='" + recid + "' "
                    , null, null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                _myItem = cursorToGRVDet(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return _myItem;
    }
    /**
     * Returns every detail line of one GRV. The list is empty, not null, when nothing matches or
     * the query throws.
     */
    public List<STKGrvDetl> getGRVDet(String co, String branch, String txtp, String grvno) {
        List<STKGrvDetl> STKGrvDetl_ListArr = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            // Here ties on received quantity come newest first, the reverse of the single-row
            // lookup above.
            Cursor cursor = database.query("STK_GRV_DET", allGRVDetails, "_co=? " +
                            "AND _branch=? " +
                            "AND _TXTP = ?  " +
                            "AND _GRVNO = ? "
                    , new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(txtp),
                            String.valueOf(grvno) },
                    null, null, "_RECVQTY DESC, _recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKGrvDetl _myItem = cursorToGRVDet(cursor);
                STKGrvDetl_ListArr.add(_myItem);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return STKGrvDetl_ListArr;
    }
    /**
     * Deletes by RecID alone. The other fields of the passed object are ignored.
     */
    public void deleteRunHistory(RunHistory RunHistory) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            // A null RunHistory throws inside the try, and the error is only printed.
            database.delete("RUN_HISTORY", "_recid='" + RunHistory.RecID + "' "
                    , null);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * True only when a row with this RecID exists. Failures and a null argument both read as
     * false.
     */
    private boolean checkRunHistory(RunHistory RunHistory) {
        try {
            if (RunHistory != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                Cursor cursor = database.query("RUN_HISTORY", allRunHistory, "_recid='" + RunHistory.RecID + "' "
                        , null, null, null, null);
                if (cursor.getCount() > 0) {
                    cursor.close();
                    return true;
                }
                else {
                    cursor.close();
                    return false;
                }
            }
            else {
                return false;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * RecID is not written, so the new row does not take the caller's RecID.
     */
    private boolean createRunHistory(RunHistory RunHistory) {
        try {
            if (RunHistory != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                ContentValues values = new ContentValues();
                values.put("_co", RunHistory.CO);
                values.put("_branch", RunHistory.BRANCH);
                values.put("_modcode", RunHistory.MODCODE);
                values.put("_STOCKCODE", RunHistory.STOCKCODE);
                values.put("_LINKCODE", RunHistory.LINKCODE);
                values.put("_TXTP", RunHistory.TXTP);
                values.put("_ACTION", RunHistory.ACTION);
                values.put("_VALUE1", RunHistory.VALUE1);
                values.put("_VALUE2", RunHistory.VALUE2);
                values.put("_VALUE3", RunHistory.VALUE3);
                values.put("_VALUE4", RunHistory.VALUE4);
                values.put("_VALUE5", RunHistory.VALUE5);
                values.put("_TEXT1", RunHistory.TEXT1);
                values.put("_TEXT2", RunHistory.TEXT2);
                values.put("_TEXT3", RunHistory.TEXT3);
                values.put("_TEXT4", RunHistory.TEXT4);
                values.put("_TEXT5", RunHistory.TEXT5);
                values.put("_DTOUSER", RunHistory.DTOUSER);
                values.put("_DTO", RunHistory.DTO);
                values.put("_STATUS", RunHistory.STATUS);
                values.put("_DESCRIPTION1", RunHistory.Description1);
                values.put("_DESCRIPTION2", RunHistory.Description2);
                values.put("_ACCOUNT", RunHistory.Account);
                values.put("_PRICECODE", RunHistory.PriceCode);
                long rowID = database.insert("RUN_HISTORY", null, values);
                // insert returns -1 on failure, so only a positive row id counts as success.
                if (rowID > 0) return true; else return false;
            }
            else {
                return false;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Upsert by RecID. When no row has that RecID a new row is inserted instead, and it will not
     * carry that RecID.
     */
    public boolean updateRunHistory(RunHistory RunHistory) {
        try {
            if (RunHistory != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                if (checkRunHistory(RunHistory)){
                    ContentValues values = new ContentValues();
                    values.put("_co", RunHistory.CO);
                    values.put("_branch", RunHistory.BRANCH);
                    values.put("_modcode", RunHistory.MODCODE);
                    values.put("_STOCKCODE", RunHistory.STOCKCODE);
                    values.put("_LINKCODE", RunHistory.LINKCODE);
                    values.put("_TXTP", RunHistory.TXTP);
                    values.put("_ACTION", RunHistory.ACTION);
                    values.put("_VALUE1", RunHistory.VALUE1);
                    values.put("_VALUE2", RunHistory.VALUE2);
                    values.put("_VALUE3", RunHistory.VALUE3);
                    values.put("_VALUE4", RunHistory.VALUE4);
                    values.put("_VALUE5", RunHistory.VALUE5);
                    values.put("_TEXT1", RunHistory.TEXT1);
                    values.put("_TEXT2", RunHistory.TEXT2);
                    values.put("_TEXT3", RunHistory.TEXT3);
                    values.put("_TEXT4", RunHistory.TEXT4);
                    values.put("_TEXT5", RunHistory.TEXT5);
                    values.put("_DTOUSER", RunHistory.DTOUSER);
                    values.put("_DTO", RunHistory.DTO);
                    values.put("_STATUS", RunHistory.STATUS);
                    values.put("_DESCRIPTION1", RunHistory.Description1);
                    values.put("_DESCRIPTION2", RunHistory.Description2);
                    values.put("_ACCOUNT", RunHistory.Account);
                    values.put("_PRICECODE", RunHistory.PriceCode);
                    // The match uses RecID only, so the co and branch in the values can move the
                    // row to another company or branch.
                    String whereClause = "_recid='" + RunHistory.RecID + "' ";
                    long rowID = database.update("RUN_HISTORY", values, whereClause, null);
                    if (rowID > 0) return true; else return false;
                } else {
                    boolean result = createRunHistory(RunHistory);
                    return result;
                }
            }
            else {
                return false;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * RecID is not read back, so objects built here keep the default RecID of a new RunHistory.
     * Passing one to updateRunHistory or deleteRunHistory will therefore not address the row it
     * came from.
     */
    private RunHistory cursorToRunHistory(Cursor cursor) {
        RunHistory RunHistory = new RunHistory();
        RunHistory.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        RunHistory.CO = cursor.getString(cursor.getColumnIndex("_co"));
        RunHistory.MODCODE = cursor.getString(cursor.getColumnIndex("_modcode"));
        RunHistory.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        RunHistory.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        RunHistory.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        RunHistory.ACTION = cursor.getString(cursor.getColumnIndex("_ACTION"));
        RunHistory.VALUE1 = cursor.getFloat(cursor.getColumnIndex("_VALUE1"));
        RunHistory.VALUE2 = cursor.getFloat(cursor.getColumnIndex("_VALUE2"));
        RunHistory.VALUE3 = cursor.getFloat(cursor.getColumnIndex("_VALUE3"));
        RunHistory.VALUE4 = cursor.getFloat(cursor.getColumnIndex("_VALUE4"));
        RunHistory.VALUE5 = cursor.getFloat(cursor.getColumnIndex("_VALUE5"));
        RunHistory.TEXT1 = cursor.getString(cursor.getColumnIndex("_TEXT1"));
        RunHistory.TEXT2 = cursor.getString(cursor.getColumnIndex("_TEXT2"));
        RunHistory.TEXT3 = cursor.getString(cursor.getColumnIndex("_TEXT3"));
        RunHistory.TEXT4 = cursor.getString(cursor.getColumnIndex("_TEXT4"));
        RunHistory.TEXT5 = cursor.getString(cursor.getColumnIndex("_TEXT5"));
        RunHistory.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        RunHistory.DTO = cursor.getString(cursor.getColumnIndex("_DTO"));
        RunHistory.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        RunHistory.Description1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        RunHistory.Description2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
        RunHistory.Account = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        RunHistory.PriceCode = cursor.getString(cursor.getColumnIndex("_PRICECODE"));
        return RunHistory;
    }
    public RunHistory getRunHistory(int recid) {
        RunHistory RunHistory = null;
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            Cursor cursor = database.query("RUN_HISTORY", allRunHistory, "_recid='" + recid + "' "
                    , null, null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                RunHistory = cursorToRunHistory(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return RunHistory;
    }
    /**
     * Matches stock or link codes that contain lookup anywhere. An empty lookup becomes "%%" and
     * matches every non-null code. A null lookup turns into the text "null". Any % or _ inside
     * lookup act as wildcards because they are not escaped.
     */
    public List<RunHistory> getRunHistories(String co, String branch, String lookup) {
        List<RunHistory> RunHistoryList = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            // String.valueOf turns a null co or branch into the text "null", which matches only
            // rows that store that text.
            Cursor cursor = database.query("RUN_HISTORY", allRunHistory, "_co=? " +
                            "AND _branch=? " +
                            "AND (_STOCKCODE LIKE ? " +
                            "OR _LINKCODE LIKE ?)"
                    , new String[] { String.valueOf(co), String.valueOf(branch), "%" + lookup + "%",
                            "%" + lookup + "%" },
                    null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RunHistory RunHistory = cursorToRunHistory(cursor);
                RunHistoryList.add(RunHistory);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return RunHistoryList;
    }
    /**
     * The stock and link codes must match exactly, while lookup is searched within either the
     * transaction type or TEXT1. Newest rows come first.
     */
    public List<RunHistory> getRunHistories(String co, String branch, String stockcode, String linkcode, String lookup) {
        List<RunHistory> RunHistoryList = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            Cursor cursor = database.query("RUN_HISTORY", allRunHistory, "_co=? " +
                            "AND _branch=? " +
                            "AND _STOCKCODE=? " +
                            "AND _LINKCODE=? " +
                            "AND (_TXTP LIKE ? OR _TEXT1 LIKE ?)"
                    , new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(stockcode),
                            String.valueOf(linkcode), "%" + lookup + "%", "%" + lookup + "%" },
                    null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RunHistory RunHistory = cursorToRunHistory(cursor);
                RunHistoryList.add(RunHistory);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return RunHistoryList;
    }
    /**
     * Exact status match, newest rows first. The list is empty when nothing matches.
     */
    public List<RunHistory> getRunHistories_byStatus(String co, String branch, String status) {
        List<RunHistory> RunHistoryList = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            Cursor cursor = database.query("RUN_HISTORY", allRunHistory, "_co=? " +
                            "AND _branch=? " +
                            "AND _STATUS=? "
                    , new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(status) },
                    null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RunHistory RunHistory = cursorToRunHistory(cursor);
                RunHistoryList.add(RunHistory);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return RunHistoryList;
    }
    /**
     * The header is deleted by batch number, whereas checkSTKTakeHead finds it by local number. A
     * row counted as present by one may not be the one removed by the other.
     */
    public void deleteSTKTakeHead(STKTakeHead STKTakeHead) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            database.delete("SSTAKEHeader", "_co=? "
                    + "AND _branch=? "
                    + "AND _BATCHNO=? "
                    + "AND _CounterID=? "
                    , new String[] { String.valueOf(STKTakeHead.CO), String.valueOf(STKTakeHead.Branch),
                            String.valueOf(STKTakeHead.BatchNo), String.valueOf(STKTakeHead.CounterID) });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * True when any header exists for this company, branch, local number and counter. A null
     * header or a failed query returns false.
     */
    private boolean checkSTKTakeHead(STKTakeHead STKTakeHead) {
        try {
            if (STKTakeHead != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                Cursor cursor = database.query("SSTAKEHeader", allTempSTKTakeHead, "_co=? "
                        + "AND _branch=? "
                        + "AND _LOCALNUMBER=? "
                        + "AND _CounterID=? "
                        , new String[] { String.valueOf(STKTakeHead.CO), String.valueOf(STKTakeHead.Branch),
                                String.valueOf(STKTakeHead.LocalNumber), String.valueOf(STKTakeHead.CounterID) },
                        null, null, null);
                if (cursor.getCount() > 0) {
                    cursor.close();
                    return true;
                }
                else {
                    cursor.close();
                    return false;
                }
            }
            else {
                return false;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Data access for the stock-take tables SSTAKEHeader, SSTAKEPAGE, SSTAKECount and SSTAKESUMMARY.
     * Every method reopens the connection when needed, catches all exceptions and reports failure as
     * false, null, an empty value or zero instead of throwing.
     */
    //create
    private boolean createSTKTakeHead(STKTakeHead gc){
        try {
            if (gc != null) {
                // This reopen check is repeated in every method. It covers a connection that was
                // never opened or has been closed, and also one locked by the calling thread.
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }

                ContentValues values = new ContentValues();

                values.put("_co", gc.CO);
                values.put("_branch", gc.Branch);
                values.put("_BATCHNO", gc.BatchNo);
                values.put("_LOCALNUMBER", gc.LocalNumber);
                values.put("_ExtractSelection", gc.ExtractSelection);
                values.put("_STATUS", gc.Status);
                values.put("_CounterID", gc.CounterID);
                values.put("_CounterName", gc.CounterName);

                Date dt = new Date();
                values.put("_DTODATE", dateFormat.format(dt));
                values.put("_DTOTIME", timeFormat.format(dt));

                // SQLiteDatabase.insert returns the new row id, or -1 on failure. Any positive id
                // counts as success.
                long insertId = database.insert("SSTAKEHeader", null,
                        values);
                if (insertId > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
    //update
    public boolean updateSTKTakeHead(STKTakeHead gc){
        try {
            if (gc != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }

                // This is an upsert. When no row matches, the record is inserted through
                // createSTKTakeHead instead.
                if (checkSTKTakeHead(gc)) {
                    ContentValues values = new ContentValues();

                    values.put("_co", gc.CO);
                    values.put("_branch", gc.Branch);
                    values.put("_BATCHNO", gc.BatchNo);
                    values.put("_LOCALNUMBER", gc.LocalNumber);
                    values.put("_ExtractSelection", gc.ExtractSelection);
                    values.put("_STATUS", gc.Status);
                    values.put("_CounterID", gc.CounterID);
                    values.put("_CounterName", gc.CounterName);

                    Date dt = new Date();
                    values.put("_DTODATE", dateFormat.format(dt));
                    values.put("_DTOTIME", timeFormat.format(dt));

                    // updating row
                    long updateId = database.update("SSTAKEHeader", values, "_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=?"
                            +" AND _CounterID=? ", new String[]{String.valueOf(gc.CO), String.valueOf(gc.Branch),
                            String.valueOf(gc.LocalNumber), String.valueOf(gc.CounterID)});

                    // update returns the number of rows changed. Zero means nothing matched, which
                    // can happen if the row was removed after the existence check.
                    if (updateId > 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
                else {
                    return createSTKTakeHead(gc);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
    /**
     * Renames a batch across the header, page, count and summary tables. The header rename must
     * change at least one row, or nothing else is touched. The four updates do not run in one
     * transaction, so a failure partway leaves the tables with mixed batch numbers.
     */
    public boolean updateSTKTakeHead_batchnum(String oldbatchnum, String newbatchnum){
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            ContentValues values = new ContentValues();

            values.put("_BATCHNO", newbatchnum);
            // One timestamp is shared by all four tables, so the rows changed by one rename carry
            // the same date and time.
            Date dt = new Date();
            values.put("_DTODATE", dateFormat.format(dt));
            values.put("_DTOTIME", timeFormat.format(dt));

            String[] whereArgs = new String[]{String.valueOf(oldbatchnum)};

            // updating row
            long updateId = database.update("SSTAKEHeader", values, "_BATCHNO=?  ", whereArgs);

            if (updateId > 0) {
                ContentValues values2 = new ContentValues();

                values2.put("_BATCHNO", newbatchnum);
                values2.put("_DTODATE", dateFormat.format(dt));
                values2.put("_DTOTIME", timeFormat.format(dt));

                long updateId2 = database.update("SSTAKEPAGE", values2, "_BATCHNO=?  ", whereArgs);

                // Count rows are renamed only when at least one page row was renamed. The summary
                // table below is renamed whenever the header was.
                if (updateId2 > 0) {

                    ContentValues values3 = new ContentValues();

                    values3.put("_BATCHNO", newbatchnum);
                    values3.put("_DTODATE", dateFormat.format(dt));
                    values3.put("_DTOTIME", timeFormat.format(dt));
                    database.update("SSTAKECount", values3, "_BATCHNO=?  ", whereArgs);
                }

                ContentValues values4 = new ContentValues();

                values4.put("_BATCHNO", newbatchnum);
                values4.put("_DTODATE", dateFormat.format(dt));
                values4.put("_DTOTIME", timeFormat.format(dt));
                database.update("SSTAKESUMMARY", values4, "_BATCHNO=?  ", whereArgs);


                // This returns true once the header rename succeeds, whatever the later updates
                // did.
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Changes only the status. Unlike the other updates, it leaves the date and time columns
     * unchanged.
     */
    public boolean updateSTKTakeHead_batch(STKTakeHead gc){
        try {
            if (gc != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                ContentValues values = new ContentValues();

                values.put("_STATUS", gc.Status);

                // updating row
                long updateId = database.update("SSTAKEHeader", values, "_co=?"
                        + " AND _branch=?"
                        + " AND _BATCHNO=?"
                        +" AND _CounterID=? ", new String[]{String.valueOf(gc.CO), String.valueOf(gc.Branch),
                        String.valueOf(gc.BatchNo), String.valueOf(gc.CounterID)});


                if (updateId > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    //cursor
    private STKTakeHead cursorToSTKTakeHead(Cursor cursor) {
        STKTakeHead gc = new STKTakeHead();

        gc.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        gc.CO = cursor.getString(cursor.getColumnIndex("_co"));
        gc.BatchNo = cursor.getString(cursor.getColumnIndex("_BATCHNO"));
        gc.LocalNumber = cursor.getString(cursor.getColumnIndex("_LOCALNUMBER"));
        gc.ExtractSelection = cursor.getString(cursor.getColumnIndex("_ExtractSelection"));
        gc.CounterID = cursor.getString(cursor.getColumnIndex("_CounterID"));
        gc.CounterName = cursor.getString(cursor.getColumnIndex("_CounterName"));
        gc.Status = cursor.getString(cursor.getColumnIndex("_STATUS"));
        return gc;
    }

    /**
     * Returns the first match by _recid, or null when there is no match or on error. counterID is
     * bound as text, so the comparison depends on how SQLite converts the stored _CounterID.
     */
    public STKTakeHead getSTKTakeHead(String co, String branch, String batch, int counterID) {

        STKTakeHead list = null;
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEHeader", allTempSTKTakeHead, "_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=? "
                            + " AND _CounterID=? ", new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(batch), String.valueOf(counterID)},
                    null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                list= cursorToSTKTakeHead(cursor);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Returns "" when no header matches. The query groups by company, branch and batch, so it
     * yields at most one row. SQLite picks the _CounterName from any row in that group, and the
     * loop keeps the last value it reads.
     */
    public String getCounterName(String co, String branch, String batch) {

        String list = "";
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEHeader",new String[]{"_CounterName"}
                            , "_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=? ", new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(batch)},
                    "_co,_branch,_BATCHNO", null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    list= cursor.getString(cursor.getColumnIndex("_CounterName"));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Matches any batch number that contains the given text. Because "%" and "_" inside the batch
     * are not escaped, they act as wildcards. An empty batch matches every header for the company
     * and branch. Grouping returns one row per distinct batch.
     */
    public List<STKTakeHead> getSTKTakeHeads(String co, String branch, String batch) {

        List<STKTakeHead> list = new ArrayList<STKTakeHead>();
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEHeader", allTempSTKTakeHead, "_co=?"
                            + " AND _branch=?"
                            + " AND (_BATCHNO LIKE ?)", new String[]{String.valueOf(co), String.valueOf(branch),
                            "%" + batch + "%"},
                    "_co,_branch,_BATCHNO", null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKTakeHead grn = cursorToSTKTakeHead(cursor);
                list.add(grn);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Exact-match form of getSTKTakeHeads, without grouping. It returns every counter's header for
     * the batch, newest first.
     */
    public List<STKTakeHead> getSTKTakeHeads_Batch(String co, String branch, String batch) {

        List<STKTakeHead> list = new ArrayList<STKTakeHead>();
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEHeader", allTempSTKTakeHead, "_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO = ?", new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(batch)},
                    null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKTakeHead grn = cursorToSTKTakeHead(cursor);
                list.add(grn);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    //delete
    public void deleteSTKTakePages_Local(String co, String branch, String batch, int counterID) {
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            database.delete("SSTAKEPAGE", "_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=? "
                            + " AND _CounterID=? "
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(batch),
                            String.valueOf(counterID)});

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //delete
    public void deleteSTKTakePages_Local(String co, String branch, String batch, int counterID, String pageno) {
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            database.delete("SSTAKEPAGE", "_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=? "
                            + " AND _CounterID=? "
                            + " AND _PAGENO=?"
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(batch),
                            String.valueOf(counterID), String.valueOf(pageno)});

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //delete
    public void deleteSTKTakePages_Batch(String co, String branch, String batch, int counterID) {
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            database.delete("SSTAKEPAGE", "_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=? "
                            + " AND _CounterID=? "
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(batch),
                            String.valueOf(counterID)});

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //check
    private boolean checkSTKTakePage(ComboItem gc){
        boolean isExist = false;
        try {
            if (gc != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                Cursor cursor = database.query("SSTAKEPAGE", allTempSTKTakePage,
                        "_co=? AND _branch=?"
                                + " AND _LOCALNUMBER=?"
                                + " AND _CounterID=? "
                                + " AND _PAGENO=? ", new String[]{String.valueOf(gc.subtext2),
                                String.valueOf(gc.subtext3), String.valueOf(gc.subtext6), String.valueOf(gc.subtext5),
                                String.valueOf(gc.subtext1)}, null, null, null);
                if (cursor.getCount() > 0) {
                    isExist=true;
                }
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isExist;
    }
    /**
     * subtext4 holds the batch number. It is stored but is not part of the lookup key.
     */
    private boolean createSTKTakePage(ComboItem gc){
        try {
            if (gc != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }

                ContentValues values = new ContentValues();

                values.put("_co", gc.subtext2);
                values.put("_branch", gc.subtext3);
                values.put("_BATCHNO", gc.subtext4);

                values.put("_PAGENO", gc.subtext1);
                values.put("_CounterID", gc.subtext5);
                values.put("_LOCALNUMBER", gc.subtext6);

                Date dt = new Date();
                values.put("_DTODATE", dateFormat.format(dt));
                values.put("_DTOTIME", timeFormat.format(dt));

                long insertId = database.insert("SSTAKEPAGE", null,
                        values);
                if (insertId > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
    //update
    public boolean updateSTKTakePage(ComboItem gc){
        try {
            if (gc != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }

                // This is an upsert keyed as in checkSTKTakePage. A new batch number in subtext4
                // overwrites the stored one.
                if (checkSTKTakePage(gc)) {
                    ContentValues values = new ContentValues();

                    values.put("_co", gc.subtext2);
                    values.put("_branch", gc.subtext3);
                    values.put("_BATCHNO", gc.subtext4);

                    values.put("_PAGENO", gc.subtext1);
                    values.put("_CounterID", gc.subtext5);
                    values.put("_LOCALNUMBER", gc.subtext6);

                    Date dt = new Date();
                    values.put("_DTODATE", dateFormat.format(dt));
                    values.put("_DTOTIME", timeFormat.format(dt));

                    // updating row
                    long updateId = database.update("SSTAKEPAGE", values, "_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=?"
                            + " AND _CounterID=? "
                            + " AND _PAGENO=? ", new String[]{String.valueOf(gc.subtext2),
                            String.valueOf(gc.subtext3), String.valueOf(gc.subtext6), String.valueOf(gc.subtext5),
                            String.valueOf(gc.subtext1)});

                    if (updateId > 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
                else {
                    return createSTKTakePage(gc);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * The page number is copied into title as well, so the item can show its page number as its
     * label.
     */
    private ComboItem cursorToSTKTakePage(Cursor cursor) {
        ComboItem gc = new ComboItem();
        gc.subtext3 = cursor.getString(cursor.getColumnIndex("_branch"));
        gc.subtext2 = cursor.getString(cursor.getColumnIndex("_co"));
        gc.subtext4 = cursor.getString(cursor.getColumnIndex("_BATCHNO"));

        gc.subtext1= cursor.getString(cursor.getColumnIndex("_PAGENO"));
        gc.subtext5 = cursor.getString(cursor.getColumnIndex("_CounterID"));
        gc.subtext6 = cursor.getString(cursor.getColumnIndex("_LOCALNUMBER"));


        gc.title = cursor.getString(cursor.getColumnIndex("_PAGENO"));
        return gc;
    }

    /**
     * This reads SSTAKEHeader using the page column list and a _PAGENO condition. If the query
     * fails, the exception is caught and null is returned.
     */
    public ComboItem getSTKTakePage(String co, String branch, String batch, int counterID, String pageNo) {

        ComboItem list = null;
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEHeader", allTempSTKTakePage, "_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=? "
                            + " AND _CounterID=? "
                            + " AND _PAGENO=? ", new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(batch), String.valueOf(counterID), String.valueOf(pageNo)},
                    null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                list= cursorToSTKTakePage(cursor);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the pages for a batch and counter, newest first, or an empty list.
     */
    public List<ComboItem> getSTKTakePages_Batch(String co, String branch, String batch, int counterID) {

        List<ComboItem> list = new ArrayList<ComboItem>();
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEPAGE", allTempSTKTakePage, "_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=? "
                            + " AND _CounterID=? ", new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(batch), String.valueOf(counterID)},
                    null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ComboItem grn = cursorToSTKTakePage(cursor);
                list.add(grn);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Same as getSTKTakePages_Batch, but keyed by local number instead of batch number.
     */
    public List<ComboItem> getSTKTakePages_Local(String co, String branch, String localNumber, int counterID) {

        List<ComboItem> list = new ArrayList<ComboItem>();
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEPAGE", allTempSTKTakePage, "_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=? "
                            + " AND _CounterID=? ", new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(localNumber), String.valueOf(counterID)},
                    null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ComboItem grn = cursorToSTKTakePage(cursor);
                list.add(grn);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the total quantity on one page. SUM is read with getInt, so fractional quantities
     * are cut down before rounding, and the float return never holds a fraction. For example, a
     * sum of 7.9 returns 7. A page with no count rows yields no group and returns 0.
     */
    public float getSTKTakePages_QuantityLocal(String co, String branch, String localNumber, int counterID, String pageno) {

        float val = 0f;
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKECount"
                    , new String[] {"SUM(_QUANTITY) AS 'TOT'"}
                            ,"_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=?"
                            + " AND _CounterID=? "
                            + " AND _PAGENO=? "
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(localNumber),
                            String.valueOf(counterID), String.valueOf(pageno)},
                    "_co,_branch,_LOCALNUMBER,_PAGENO", null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    val += Math
                            .round(cursor.getInt(cursor
                                    .getColumnIndex("TOT")));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return val;
    }

    /**
     * Returns the number of count rows on the page with a non-null _QUANTITY. The result is
     * returned as a float.
     */
    public float getSTKTakePages_ItemsLocal(String co, String branch, String localNumber, int counterID, String pageno) {

        float val = 0f;
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKECount"
                    , new String[] {"COUNT(_QUANTITY) AS 'TOT'"}
                            ,"_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=?"
                            + " AND _CounterID=? "
                            + " AND _PAGENO=? "
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(localNumber),
                            String.valueOf(counterID), String.valueOf(pageno)},
                    "_co,_branch,_LOCALNUMBER,_PAGENO", null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    val += Math
                            .round(cursor.getInt(cursor
                                    .getColumnIndex("TOT")));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return val;
    }

    /**
     * The filter uses _BATCHNO, but the grouping still lists _LOCALNUMBER. If one batch holds
     * several local numbers, each group's sum is added separately, which gives the same total.
     */
    public float getSTKTakePages_QuantityBatch(String co, String branch, String batch, int counterID, String pageno) {

        float val = 0f;
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKECount"
                    , new String[] {"SUM(_QUANTITY) AS 'TOT'"}
                            ,"_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=?"
                            + " AND _CounterID=? "
                            + " AND _PAGENO=? "
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(batch),
                            String.valueOf(counterID), String.valueOf(pageno)},
                    "_co,_branch,_LOCALNUMBER,_PAGENO", null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    val += Math
                            .round(cursor.getInt(cursor
                                    .getColumnIndex("TOT")));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return val;
    }

    /**
     * Counts items by batch. Per-local-number counts are added together in the same way as the
     * quantity sum above.
     */
    public float getSTKTakePages_ItemsBatch(String co, String branch, String batch, int counterID, String pageno) {

        float val = 0f;
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKECount"
                    , new String[] {"COUNT(_QUANTITY) AS 'TOT'"}
                            ,"_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=?"
                            + " AND _CounterID=? "
                            + " AND _PAGENO=? "
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(batch),
                            String.valueOf(counterID), String.valueOf(pageno)},
                    "_co,_branch,_LOCALNUMBER,_PAGENO", null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    val += Math
                            .round(cursor.getInt(cursor
                                    .getColumnIndex("TOT")));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return val;
    }

    /**
     * Deletes a single count row by its _recid. A missing id changes nothing and raises no error.
     */
    public void deleteSTKTakeCount(int id) {
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            database.delete("SSTAKECount", "_recid=? "
                    , new String[]{String.valueOf(id)});

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //SSTakeCount Table
    public void deleteSTKTakeCount_Local(String co,String branch, String _localnumber,int _counterID, String _pageNO) {
        try{
            // The connection is reopened when it is missing, closed, or held by this thread's
            // lock, so the delete runs on a usable handle.
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }

            String sql="_co=? AND _branch=? AND _LOCALNUMBER=? AND _CounterID=? AND _PAGENO=?";
            database.delete("SSTAKECount", sql,  new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_localnumber), String.valueOf(_counterID), String.valueOf(_pageNO)});
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * This removes every count row a counter made in a batch, across all pages.
     */
    public void deleteSTKTakeCount_Batch(String co,String branch, String _BATCHNO,int _counterID) {
        try{
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }

            String sql="_co=? AND _branch=? AND _BATCHNO=? AND _CounterID=? ";
            database.delete("SSTAKECount", sql,  new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_BATCHNO), String.valueOf(_counterID)});
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private boolean checkSTKTakeCount(STKTakeCounts obj) {
        boolean rt=false;
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }
                // Only a positive REC_ID is looked up. Zero or a negative id returns false without
                // touching the database.
                if (obj.REC_ID > 0) {
                    String sql = "_recid='" + obj.REC_ID + "' ";

                    // Only the row count matters here. The columns requested do not change the
                    // result.
                    Cursor cursor = database.query("SSTAKECount", allTempSTKTakeCount, sql, null, null, null, null);

                    if (cursor.getCount() > 0) {
                        rt = true;
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rt;
    }

    private boolean createSTKTakeCount(STKTakeCounts obj) {
        boolean rt=false;
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }

                ContentValues values = new ContentValues();
                values.put("_co", obj.CO);
                values.put("_branch", obj.Branch);
                values.put("_BATCHNO", obj.BATCHNO);
                values.put("_PAGENO", obj.PageNo);
                values.put("_CounterID", obj.CounterID);
                values.put("_LOCALNUMBER", obj.LocalNumber);
                values.put("_STOCKCODE", obj.STOCKCODE);
                values.put("_LINKCODE", obj.LINKCODE);
                values.put("_BARCODE", obj.BARCODE);
                values.put("_PACKSIZE", obj.PACKSIZE);
                values.put("_STOCKTYPE", obj.STOCKTYPE);
                values.put("_UNITS", obj.UNITS);
                values.put("_DESCRIPTION1", obj.DESCRIPTION);
                values.put("_QUANTITY", obj.COUNT_QTY);
                values.put("_COSTINCL", obj.COST_INCL);
                values.put("_COSTEXCL", obj.COST_EXCL);

                // The date is stored as yyyy/MM/dd and the time as HH:mm:ss, both taken from the
                // same instant, for example 2024/01/31 and 14:05:09.
                Date date = new Date();
                String s_date = dateFormat.format(date);
                String s_time = timeFormat.format(date);
                values.put("_DTODATE", s_date);
                values.put("_DTOTIME", s_time);

                // insert returns -1 on failure, so only a positive row id counts as success.
                if(database.insert("SSTAKECount", null, values)>0){
                    rt=true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rt;
    }

    public boolean updateSTKTakeCount(STKTakeCounts obj) {
        boolean rt=false;
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }
                // An existing row is matched only by REC_ID. A REC_ID of zero or less never
                // matches, so such an object always goes to createSTKTakeCount and gets a new row
                // instead of overwriting one.
                if(checkSTKTakeCount(obj)){
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.CO);
                    values.put("_branch", obj.Branch);
                    values.put("_BATCHNO", obj.BATCHNO);
                    values.put("_PAGENO", obj.PageNo);
                    values.put("_CounterID", obj.CounterID);
                    values.put("_LOCALNUMBER", obj.LocalNumber);
                    values.put("_STOCKCODE", obj.STOCKCODE);
                    values.put("_LINKCODE", obj.LINKCODE);
                    values.put("_BARCODE", obj.BARCODE);
                    values.put("_PACKSIZE", obj.PACKSIZE);
                    values.put("_STOCKTYPE", obj.STOCKTYPE);
                    values.put("_UNITS", obj.UNITS);
                    values.put("_DESCRIPTION1", obj.DESCRIPTION);
                    values.put("_QUANTITY", obj.COUNT_QTY);
                    values.put("_COSTINCL", obj.COST_INCL);
                    values.put("_COSTEXCL", obj.COST_EXCL);

                    Date date = new Date();
                    String s_date = dateFormat.format(date);
                    String s_time = timeFormat.format(date);
                    values.put("_DTODATE", s_date);
                    values.put("_DTOTIME", s_time);

                    // The whole row is rewritten, including co, branch, batch, page and counter.
                    // Moving a count to another page or counter is done by updating it here.
                    // _DTODATE and _DTOTIME are reset to the moment of the update.
                    if (database.update("SSTAKECount", values, "_recid='" + obj.REC_ID + "' ", null) > 0) {
                        rt = true;
                    }
                }else{
                    // The insert lets the table assign the key. The REC_ID on obj is not written,
                    // so a caller that needs the new id must read the row back.
                    rt=createSTKTakeCount(obj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rt;
    }

    /**
     * The column names must match those written in createSTKTakeCount. _DTODATE and _DTOTIME are
     * not read back into the object.
     */
    private STKTakeCounts cursorToSTKTakeCount(Cursor cursor) {
        STKTakeCounts obj = new STKTakeCounts();
        obj.REC_ID=cursor.getInt(cursor.getColumnIndex("_recid"));
        obj.Branch=cursor.getString(cursor.getColumnIndex("_branch"));
        obj.CO=cursor.getString(cursor.getColumnIndex("_co"));
        obj.BATCHNO=cursor.getInt(cursor.getColumnIndex("_BATCHNO"));
        obj.PageNo=cursor.getInt(cursor.getColumnIndex("_PAGENO"));
        obj.CounterID=cursor.getInt(cursor.getColumnIndex("_CounterID"));
        obj.STOCKCODE=cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        obj.LINKCODE=cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        obj.BARCODE=cursor.getString(cursor.getColumnIndex("_BARCODE"));
        obj.PACKSIZE=cursor.getString(cursor.getColumnIndex("_PACKSIZE"));
        obj.STOCKTYPE=cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));
        obj.DESCRIPTION=cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        obj.UNITS=cursor.getInt(cursor.getColumnIndex("_UNITS"));
        obj.COUNT_QTY=cursor.getFloat(cursor.getColumnIndex("_QUANTITY"));
        obj.COST_INCL=cursor.getFloat(cursor.getColumnIndex("_COSTINCL"));
        obj.COST_EXCL=cursor.getFloat(cursor.getColumnIndex("_COSTEXCL"));
        obj.LocalNumber=cursor.getString(cursor.getColumnIndex("_LOCALNUMBER"));
        return obj;
    }

    /**
     * Only _recid selects the row. co, branch, local number and page are accepted but not used in
     * the lookup. The method returns null when no row has that id or when the query throws.
     */
    public STKTakeCounts getSTKTakeCount(String co,String branch, String _localnumber,int _recID, String _pageNO) {
        STKTakeCounts obj = null;
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_recid='"+_recID+"' ";

            // At most one row is read, because only the first row of the cursor is converted.
            Cursor cursor = database.query("SSTAKECount", allTempSTKTakeCount, sql, null, null, null, "_recid ASC");

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                obj=cursorToSTKTakeCount(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * The list is returned newest first (_recid DESC). It is empty, never null, when nothing
     * matches or an error occurs.
     */
    public List<STKTakeCounts> getSTKTakeCounts_Local(String co,String branch, String _localnumber,int _counterID, String _pageNO) {
        List<STKTakeCounts> listObj = new ArrayList<STKTakeCounts>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=? AND _LOCALNUMBER=? AND _CounterID=? AND _PAGENO=? ";

            // All values are bound as strings. _counterID and _pageNO are compared as text against
            // the stored column values.
            Cursor cursor = database.query("SSTAKECount", allTempSTKTakeCount, sql, new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_localnumber), String.valueOf(_counterID), String.valueOf(_pageNO)}, null, null, "_recid DESC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                listObj.add(cursorToSTKTakeCount(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listObj;
    }

    /**
     * This is the same as getSTKTakeCounts_Local, but rows are selected by batch number instead of
     * local number.
     */
    public List<STKTakeCounts> getSTKTakeCounts_Batch(String co,String branch, String _BATCHNO,int _counterID, String _pageNO) {
        List<STKTakeCounts> listObj = new ArrayList<STKTakeCounts>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=? AND _BATCHNO=? AND _CounterID=? AND _PAGENO=? ";

            Cursor cursor = database.query("SSTAKECount", allTempSTKTakeCount, sql, new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_BATCHNO), String.valueOf(_counterID), String.valueOf(_pageNO)}, null, null, "_recid DESC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                listObj.add(cursorToSTKTakeCount(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listObj;
    }

    /**
     * This deletes every summary row regardless of co or branch.
     */
    public void clearSTKTakeSummary() {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            database.delete("SSTAKESUMMARY", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This removes all summary rows for a local number within one co and branch.
     */
    public void deleteSTKTakeSummary(String co,String branch, String _localnumber) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=? AND _LOCALNUMBER=? ";
            database.delete("SSTAKESUMMARY", "" + sql + " ", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_localnumber)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteSTKTakeSummary_Batch(String co,String branch, String _BATCHNO) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=? AND _BATCHNO=? ";
            database.delete("SSTAKESUMMARY", "" + sql + " ", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_BATCHNO)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A summary row is considered present if any row matches co, branch, local number and stock
     * code.
     */
    private boolean checkSTKTakeSummary(ComboItem obj) {
        boolean rt=false;
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }

                String sql = "_co=? AND _branch=? AND _LOCALNUMBER=? AND _STOCKCODE=? ";

                Cursor cursor = database.query("SSTAKESUMMARY", allTempSTKTakeSummary, sql, new String[]{String.valueOf(obj.subtext3), String.valueOf(obj.subtext4), String.valueOf(obj.subtext6), String.valueOf(obj.subtext1)}, null, null, null);

                if (cursor.getCount() > 0) {
                    rt = true;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rt;
    }

    private void createSTKTakeSummary(ComboItem obj) {
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }

                ContentValues values = new ContentValues();
                values.put("_co", obj.subtext3);
                values.put("_branch", obj.subtext4);
                values.put("_BATCHNO", obj.subtext5);
                values.put("_STOCKCODE", obj.subtext1);
                values.put("_STOCKTYPE", obj.subtext2);
                values.put("_DESCRIPTION1", obj.title);
                values.put("_LOCALNUMBER", obj.subtext6);

                Date date = new Date();
                String s_date = dateFormat.format(date);
                String s_time = timeFormat.format(date);
                values.put("_DTODATE", s_date);
                values.put("_DTOTIME", s_time);

                database.insert("SSTAKESUMMARY", null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This bulk insert runs without any existence check. Items already present are added again as
     * duplicate rows. Callers that need replace semantics usually call clearSTKTakeSummary or a
     * delete method first.
     */
    public void createSTKTakeSummary(List<ComboItem> arr) {
        try {
            // Unlike the single-row methods, this does not reopen when the current thread holds
            // the lock. A transaction is about to begin on this same connection.
            if (database == null || !database.isOpen()){
                open();
            }
            database.beginTransaction();

            // One timestamp is taken for the whole batch, so every row inserted in this call
            // carries the same date and time.
            Date date = new Date();
            String s_date = dateFormat.format(date);
            String s_time = timeFormat.format(date);

            for (ComboItem sObj : arr) {
                // A failure on one item is logged and skipped, and the rest of the batch
                // continues. The transaction is still marked successful, so the rows that did
                // insert are kept.
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", sObj.subtext3);
                    values.put("_branch", sObj.subtext4);
                    values.put("_BATCHNO", sObj.subtext5);
                    values.put("_STOCKCODE", sObj.subtext1);
                    values.put("_STOCKTYPE", sObj.subtext2);
                    values.put("_DESCRIPTION1", sObj.title);
                    values.put("_LOCALNUMBER", sObj.subtext6);
                    values.put("_DTODATE", s_date);
                    values.put("_DTOTIME", s_time);
                    database.insert("SSTAKESUMMARY", null, values);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            // setTransactionSuccessful must come before endTransaction. Without it, endTransaction
            // rolls back every insert in the batch.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSTKTakeSummary(ComboItem obj) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            if(obj!=null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }

                // A summary row is keyed by co, branch, local number and stock code, not by
                // _recid. The same four values must be used in the update's where clause so that
                // the check and the write address the same rows.
                if(checkSTKTakeSummary(obj)){
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.subtext3);
                    values.put("_branch", obj.subtext4);
                    values.put("_BATCHNO", obj.subtext5);
                    values.put("_STOCKCODE", obj.subtext1);
                    values.put("_STOCKTYPE", obj.subtext2);
                    values.put("_DESCRIPTION1", obj.title);
                    values.put("_LOCALNUMBER", obj.subtext6);

                    Date date = new Date();
                    String s_date = dateFormat.format(date);
                    String s_time = timeFormat.format(date);
                    values.put("_DTODATE", s_date);
                    values.put("_DTOTIME", s_time);

                    // Every row matching the four key values is rewritten. If duplicates exist,
                    // they all receive the same batch, type and description.
                    database.update("SSTAKESUMMARY", values, "_co=? AND _branch=? AND _LOCALNUMBER=? AND _STOCKCODE=? ", new String[]{String.valueOf(obj.subtext3), String.valueOf(obj.subtext4), String.valueOf(obj.subtext6), String.valueOf(obj.subtext1)});
                }else{
                    // No matching row exists, so a single new summary row is inserted.
                    createSTKTakeSummary(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * _DTODATE and _DTOTIME are stored but not mapped into ComboItem. Field meanings follow
     * createSTKTakeSummary: subtext1 is stock code, subtext2 is type, subtext3 is co, subtext4 is
     * branch, subtext5 is batch and subtext6 is local number.
     */
    private ComboItem cursorToSTKTakeSummary(Cursor cursor) {
        ComboItem obj = new ComboItem();
        obj.subtext4=cursor.getString(cursor.getColumnIndex("_branch"));
        obj.subtext3=cursor.getString(cursor.getColumnIndex("_co"));
        obj.subtext5=cursor.getString(cursor.getColumnIndex("_BATCHNO"));
        obj.subtext1=cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        obj.subtext2=cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));
        obj.title=cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        obj.subtext6=cursor.getString(cursor.getColumnIndex("_LOCALNUMBER"));
        return obj;
    }

    public List<ComboItem> getSTKTakeSummarys_Local(String co,String branch, String _localnumber) {
        List<ComboItem> listObj = new ArrayList<ComboItem>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=? AND _LOCALNUMBER=? ";

            Cursor cursor = database.query("SSTAKESUMMARY", allTempSTKTakeSummary,sql, new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_localnumber)}, null, null, "_recid DESC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                listObj.add(cursorToSTKTakeSummary(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listObj;
    }

    public List<ComboItem> getSTKTakeSummarys_Batch(String co,String branch, String _batchnumber) {
        List<ComboItem> listObj = new ArrayList<ComboItem>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=? AND _BATCHNO=? ";

            Cursor cursor = database.query("SSTAKESUMMARY", allTempSTKTakeSummary, sql, new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_batchnumber)}, null, null, "_recid DESC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                listObj.add(cursorToSTKTakeSummary(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listObj;
    }

    public String[] getSTKTakeSummaries(String co,String branch) {
        //co,branch
        List<String> listStr = new ArrayList<String>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=?  ";

            Cursor cursor = database.query("SSTAKESUMMARY", allTempSTKTakeSummary,sql, new String[]{String.valueOf(co), String.valueOf(branch)}, null, null, "_recid DESC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ComboItem obj=cursorToSTKTakeSummary(cursor);
                // Each entry has the form "stockcode,batch". For example, stock code A1 in batch 7
                // gives "A1,7". The entries are listed newest first because of the _recid DESC
                // order.
                listStr.add(obj.subtext1+","+obj.subtext5);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When nothing matches or the query fails, the result is an empty array, never null.
        return listStr.toArray(new String[listStr.size()]);
    }

    /**
     * This empties the whole take-stock file table.
     */
    public void clearTakeStockFile() {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            database.delete("TAKE_STOCK_FILE", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This deletes every row with this code, including duplicates left by bulk loads.
     */
    public void deleteTakeStockFile(String code) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            database.delete("TAKE_STOCK_FILE", "_code=?  ", new String[]{String.valueOf(code)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean checkTakeStockFile(TakeStockFile obj) {
        boolean rt=false;
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }
                String sql = "_code=? ";

                // A row is considered present when its _code matches. _CodeType is ignored, so the
                // same code under two types counts as one.
                Cursor cursor = database.query("TAKE_STOCK_FILE", allTakeStockFile, sql, new String[]{String.valueOf(obj.CODE)}, null, null, null);

                if (cursor.getCount() > 0) {
                    rt = true;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rt;
    }

    private boolean createTakeStockFile(TakeStockFile obj) {
        boolean rt=false;
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }

                ContentValues values = new ContentValues();
                values.put("_code", obj.CODE);
                values.put("_CodeType", obj.CODETYPE);
                values.put("_DESCRIPTION1", obj.DESCRIPTION);
                values.put("_PACKSIZE", obj.PACKSIZE);

                Date date = new Date();
                String s_date = dateFormat.format(date);
                String s_time = timeFormat.format(date);
                values.put("_DTODATE", s_date);
                values.put("_DTOTIME", s_time);

                // Only a positive row id is treated as a successful insert.
                if(database.insert("TAKE_STOCK_FILE", null, values)>0){
                    rt=true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rt;
    }

    /**
     * Bulk load for the take-stock file. Rows are appended without checking _code, so loading the
     * same list twice doubles it. clearTakeStockFile empties the table first when a full reload is
     * intended.
     */
    public void createTakeStockFile(List<TakeStockFile> arr) {
        try {
            if (database == null || !database.isOpen()){
                open();
            }
            database.beginTransaction();

            // One timestamp is shared by every row in this load.
            Date date = new Date();
            String s_date = dateFormat.format(date);
            String s_time = timeFormat.format(date);

            for (TakeStockFile sObj : arr) {
                // A bad item is logged and skipped. The remaining items are still inserted and
                // committed.
                try {
                    ContentValues values = new ContentValues();
                    values.put("_code", sObj.CODE);
                    values.put("_CodeType", sObj.CODETYPE);
                    values.put("_DESCRIPTION1", sObj.DESCRIPTION);
                    values.put("_PACKSIZE", sObj.PACKSIZE);
                    values.put("_DTODATE", s_date);
                    values.put("_DTOTIME", s_time);
                    database.insert("TAKE_STOCK_FILE", null, values);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            // The transaction commits only here. Until this call, none of the inserted rows are
            // visible to other connections.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Data access for the local SQLite tables TAKE_STOCK_FILE, Settings, my_barcodes and my_stock.
     * Each public method opens the database on demand, catches every exception, prints it and returns
     * a neutral value (false, null or an empty list or array), so callers cannot tell a failure from
     * an empty result.
     */
    

    public boolean updateTakeStockFile(TakeStockFile takeStockFile) {
        boolean isSuccess=false;
        try
        {
            if (takeStockFile != null) {
                // The database is also reopened when the current thread holds its lock, not only
                // when it is missing or closed.
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                {
                    this.open();
                }
                // If a row already exists it is updated; otherwise a new row is created, so this
                // method acts as an upsert.
                if (checkTakeStockFile(takeStockFile)) {
                    ContentValues values = new ContentValues();
                    values.put("_code", takeStockFile.CODE);
                    values.put("_CodeType", takeStockFile.CODETYPE);
                    values.put("_DESCRIPTION1", takeStockFile.DESCRIPTION);
                    values.put("_PACKSIZE", takeStockFile.PACKSIZE);

                    // One Date instance is used so the date and time columns describe the same
                    // moment, even across midnight.
                    Date date = new Date();
                    values.put("_DTODATE", dateFormat.format(date));
                    values.put("_DTOTIME", timeFormat.format(date));

                    // Every row with this code is updated, not only one. The result is true only
                    // when at least one row changed.
                    if (database.update("TAKE_STOCK_FILE", values, "_code=?", new String[]{takeStockFile.CODE}) > 0) {
                        isSuccess = true;
                    }
                }
                else {
                    isSuccess =    createTakeStockFile(takeStockFile);
                }
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return isSuccess;
    }


    /**
     * Expects the cursor on a valid row, with all five columns in its projection.
     */
    private TakeStockFile cursorToTakeStockFile(Cursor cursor) {
        TakeStockFile _TakeStockFile = new TakeStockFile();
        _TakeStockFile.CODE = cursor.getString(cursor.getColumnIndex("_code"));
        _TakeStockFile.CODETYPE = cursor.getString(cursor.getColumnIndex("_CodeType"));
        _TakeStockFile.DESCRIPTION = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        _TakeStockFile.PACKSIZE = cursor.getString(cursor.getColumnIndex("_PACKSIZE"));
        _TakeStockFile.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        return _TakeStockFile;
    }

    public List<TakeStockFile> getTakeStockFile(String code) {
        List<TakeStockFile> tagList = new ArrayList<>();
        try
        {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            Cursor cursor =
                    database.query("TAKE_STOCK_FILE", allTakeStockFile, "_code=?", new String[]{code}, null, null,"_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                TakeStockFile _TakeStockFile = cursorToTakeStockFile(cursor);
                tagList.add(_TakeStockFile);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return tagList;
    }

    public List<TakeStockFile> searchTakeStockFile(String criteria) {
        List<TakeStockFile> tagList = new ArrayList<>();
        try
        {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            // The criteria is wrapped in % for a substring match on either the code or the
            // description. For example, "AB" matches "XABY". A % or _ typed by the user acts as a
            // wildcard, and an empty criteria matches every row where either column is non-null.
            Cursor cursor =
                    database.query("TAKE_STOCK_FILE", allTakeStockFile, "_code LIKE ? OR _DESCRIPTION1 LIKE ?  "
                            , new String[]{"%" + criteria + "%", "%" + criteria + "%"}, null, null,
                            "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                TakeStockFile _TakeStockFile = cursorToTakeStockFile(cursor);
                tagList.add(_TakeStockFile);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return tagList;
    }

    /**
     * Returns only the codes, newest first by _recid.
     */
    public String[] getTakeStockFile() {
        List<String> itemCodeList = new ArrayList<>();
        try
        {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            Cursor cursor =
                    database.query("TAKE_STOCK_FILE", allTakeStockFile, null, null, null, null,
                            "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                TakeStockFile takeStockFile = cursorToTakeStockFile(cursor);
                itemCodeList.add(takeStockFile.CODE);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return itemCodeList.toArray(new String[itemCodeList.size()]);
    }

    public void clearSettings()
    {
        try {
            if (database == null || !database.isOpen()) {
                this.open();
            }
            database.delete("Settings", null, null);
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * True when at least one Settings row has this code.
     */
    public boolean checkSetting(int code)
    {
        boolean isExists=false;
        try {
            if (database == null || !database.isOpen()) {
                this.open();
            }
            Cursor cursor =
                    database.query("Settings", all_Settings, "_code= " + code + " ", null, null, null, null);
            if (cursor.getCount() > 0) {
                isExists = true;
            }
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return isExists;
    }

    public boolean createSetting(int code, String value) {

        boolean isSuccess=false;
        try
        {
            if (database == null || !database.isOpen()) {
                this.open();
            }
            ContentValues values = new ContentValues();
            values.put("_code", code);
            values.put("_value",  value);
            values.put("_DTO",  DTO.format( new Date()));
            // insert returns -1 on failure, and any real row id is positive.
            if (database.insert("Settings", null, values) > 0) {
                isSuccess = true;
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * Updates the setting if it exists and inserts it otherwise, refreshing _DTO either way.
     */
    public void updateSetting(int code, String value)
    {
        try {
            if (database == null || !database.isOpen()) {
                this.open();
            }
            if (checkSetting(code))
            {
                ContentValues values = new ContentValues();
                values.put("_value",  value);
                values.put("_DTO",  DTO.format( new Date()));
                database.update("Settings", values, "_code= " + code +" ", null);
            }
            else {
                createSetting(code, value);
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public SparseArray<String> getSettings()
    {
        SparseArray<String> Settings = new SparseArray<>();
        try {
            if (database == null || !database.isOpen()) {
                this.open();
            }
            if (database != null) {
                Cursor cursor = database.query("Settings", all_Settings, null, null, null, null, "_code ASC");
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Keyed by the integer setting code. If a code appeared twice, the later row
                    // would overwrite the earlier one in the array.
                    Settings.put( cursor.getInt(cursor.getColumnIndex("_code")),  cursor.getString(cursor.getColumnIndex("_value")));
                    cursor.moveToNext();
                }
                cursor.close();
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return Settings;
    }

    /**
     * Removes every barcode row for all companies and branches.
     */
    public void clearSTKAlt()
    {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            database.delete("my_barcodes", null, null);
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Removes only the rows for one company and branch.
     */
    public void clearSTKAlt(String co, String branch)
    {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            database.delete("my_barcodes", "_co=? AND _branch=?", new String[]{co, branch});
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Matches only when all five key columns are equal. A null field in the bean makes the bind
     * fail, and the method then returns false.
     */
    private boolean checkSTKAlt(STKAltBarcodes stkAltBarcode)
    {
        boolean isExists=false;
        try {
            if (stkAltBarcode != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    this.open();
                }
                Cursor cursor =
                        database.query("my_barcodes", allTempStockAlt, "_STOCKCODE=? AND _LINKCODE=? AND _co=? AND _branch=? AND _BARCODE=? ",
                                new String[]{stkAltBarcode.STOCKCODE, stkAltBarcode.LINKCODE, stkAltBarcode.CO, stkAltBarcode.Branch, stkAltBarcode.BARCODE}, null, null, null);
                if (cursor.getCount() > 0) {
                    isExists = true;
                }
                cursor.close();
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return isExists;
    }

    private boolean createSTKAlt(STKAltBarcodes stkAltBarcode) {

        boolean isSuccess=false;
        try
        {
            if (stkAltBarcode != null) {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }

            ContentValues values = new ContentValues();
            values.put("_co", stkAltBarcode.Branch);
            values.put("_branch", stkAltBarcode.CO);
            values.put("_DESCRIPTION1", stkAltBarcode.DESCRIPTION1);
            values.put("_BARCODE", stkAltBarcode.BARCODE);
            values.put("_STOCKCODE", stkAltBarcode.STOCKCODE);
            values.put("_LINKCODE", stkAltBarcode.LINKCODE);

            if (database.insert("my_barcodes", null, values) > 0) {
                isSuccess = true;
            }
        }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return isSuccess;
    }

    public void createSTKAlt(List<STKAltBarcodes> stkAltBarcodesList)
    {
        try {
            if (database == null || !database.isOpen()) {
                this.open();
            }
            // All inserts run in one transaction, so the batch is committed in a single write
            // instead of one write per row. A row that fails is caught inside the loop, so the
            // other rows are still inserted and committed.
            database.beginTransaction();
            for(STKAltBarcodes stkAltBarcodes : stkAltBarcodesList)
            {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", stkAltBarcodes.Branch);
                    values.put("_branch", stkAltBarcodes.CO);
                    values.put("_DESCRIPTION1", stkAltBarcodes.DESCRIPTION1);
                    values.put("_BARCODE", stkAltBarcodes.BARCODE);
                    values.put("_STOCKCODE", stkAltBarcodes.STOCKCODE);
                    values.put("_LINKCODE", stkAltBarcodes.LINKCODE);
                    database.insert("my_barcodes", null, values);
                }catch(Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Upsert keyed on stock code, link code, company, branch and barcode. When no row matches, a
     * new row is inserted.
     */
    public void updateSTKAlt(STKAltBarcodes stkAltBarcode) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            if(stkAltBarcode != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    this.open();
                }
                if (checkSTKAlt(stkAltBarcode)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", stkAltBarcode.Branch);
                    values.put("_branch", stkAltBarcode.CO);
                    values.put("_DESCRIPTION1", stkAltBarcode.DESCRIPTION1);
                    values.put("_BARCODE", stkAltBarcode.BARCODE);
                    values.put("_STOCKCODE", stkAltBarcode.STOCKCODE);
                    values.put("_LINKCODE", stkAltBarcode.LINKCODE);

                    database.update("my_barcodes", values, "_STOCKCODE=? AND _LINKCODE=? AND _co=? AND _branch=? AND _BARCODE=? ",
                            new String[]{stkAltBarcode.STOCKCODE, stkAltBarcode.LINKCODE, stkAltBarcode.CO, stkAltBarcode.Branch, stkAltBarcode.BARCODE});
                } else {
                    this.createSTKAlt(stkAltBarcode);
                }
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Expects the cursor on a valid row. _recid is not copied into the bean.
     */
    private STKAltBarcodes cursorToSTKAlt(Cursor cursor) {
        STKAltBarcodes bean = new STKAltBarcodes();
        bean.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        bean.CO = cursor.getString(cursor.getColumnIndex("_co"));
        bean.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        bean.BARCODE = cursor.getString(cursor.getColumnIndex("_BARCODE"));
        bean.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        bean.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        return bean;
    }

    /**
     * Only the first match is returned, which is the earliest inserted by _recid. The result is
     * null when nothing matches.
     */
    public STKAltBarcodes getSTKAlt(String barcode, String co, String branch) {
        STKAltBarcodes stkAltBarcode = null;
        try
        {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            Cursor cursor =
                    database.query("my_barcodes", allTempStockAlt, "_BARCODE=? AND _co=? AND _branch=?",
                            new String[]{barcode, co, branch}, null, null,
                            "_recid ASC");
            cursor.moveToFirst();
            // A single row is read. The moveToNext call has no effect on the result.
            if (!cursor.isAfterLast()) {
                stkAltBarcode = cursorToSTKAlt(cursor);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return stkAltBarcode;
    }

    /**
     * Returns the matches in insertion order, or an empty list when nothing matches.
     */
    public List<STKAltBarcodes> getSTKAlts(String StockCode, String LinkCode, String co, String branch) {
        List<STKAltBarcodes> stkAltBarcodeList = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            Cursor cursor =
                    database.query("my_barcodes", allTempStockAlt, "_STOCKCODE=? AND _LINKCODE=? AND _co=? AND _branch=?",
                            new String[]{StockCode, LinkCode, co, branch}, null, null,
                            "_recid ASC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKAltBarcodes stkAltBarcode = cursorToSTKAlt(cursor);
                stkAltBarcodeList.add(stkAltBarcode);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return stkAltBarcodeList;
    }

    public String[] getBarcodes(String co, String branch) {
        List<String> itemCodeList = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            Cursor cursor =
                    database.query("my_barcodes", allTempStockAlt, "_co=? AND _branch=?",
                            new String[]{co, branch}, null, null,
                            "_recid ASC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKAltBarcodes STKAlt = cursorToSTKAlt(cursor);
                // Each entry is "stock,link,barcode". A comma inside any of these values would
                // make the entry split into the wrong number of parts.
                itemCodeList.add(STKAlt.STOCKCODE +","+STKAlt.LINKCODE+","+STKAlt.BARCODE);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return itemCodeList.toArray(new String[itemCodeList.size()]);
    }

    /**
     * Removes every row from my_stock.
     */
    public void clearSTKMaster_()
    {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            database.delete("my_stock", null, null);
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void clearSTKMaster(String co, String branch)
    {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            database.delete("my_stock", null, null);
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private boolean checkSTKMaster(StkMaster stkMaster)
    {
        boolean isExists=false;
        try {
            if (stkMaster != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    this.open();
                }
                // The values are written straight into the SQL, so single quotes are doubled to
                // keep them inside the string literal: O'Neil becomes 'O''Neil'. A null field
                // throws on replace; the catch then leaves the result false.
                Cursor cursor =
                        database.query("my_stock", allTempStockAlt, "_BARCODE" +
                                "='" + stkMaster.Barcode.replace("'", "''") + "' AND "+ "_co" +
                                "='" + stkMaster.CO.replace("'", "''") + "' AND "+ "_branch" +
                                "='" + stkMaster.Branch.replace("'", "''") + "' AND "+ "_STOCKCODE"+
                                "='" + stkMaster.StockCode.replace("'", "''") + "' AND "+ "_LINKCODE"+
                                "='" + stkMaster.LinkCode.replace("'", "''") + "' ", null, null, null, null);
                if (cursor.getCount() > 0) {
                    isExists = true;
                }
                cursor.close();
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return isExists;
    }

    /**
     * Local SQLite database access, including the inserts of stock master records.
     */

	/**
	 * Insert single StkMaster record into the my_stock table.
	 *
	 * @param oBean StkMaster object to persist
	 * @return true if the row was inserted
	 */
	private boolean createSTKMaster(StkMaster oBean)
	{
		boolean blnINSERTED = false;

		try
		{
			if (oBean != null)
			{
				// Reopens when there is no handle, the handle is closed, or this thread already
				// holds the database lock. Otherwise the existing connection is reused.
				if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
				{
					open();
				}

				ContentValues values = new ContentValues();
				values.put("_co", oBean.CO);
				values.put("_branch", oBean.Branch);
				// A null Description1, Description2 or Barcode throws a NullPointerException here.
				// The catch below then turns that into a false return and nothing is inserted.
				values.put("_DESCRIPTION1", oBean.Description1.replace("'","''"));
				values.put("_DESCRIPTION2", oBean.Description2.replace("'","''"));
				values.put("_BARCODE", oBean.Barcode.replace("'","''"));
				values.put("_STOCKCODE", oBean.StockCode);
				values.put("_LINKCODE", oBean.LinkCode);
				values.put("_STOCKTYPE", oBean.StockType);
				values.put("_VATCODE", oBean.VatCode);
				values.put("_VATRATE", oBean.TaxRate);
				values.put("_UNITS", oBean.Units);
				values.put("_PACKSIZE", oBean.PackSize);
				values.put("_SINGLES", oBean.Singles);
				values.put("_DeptCode", oBean.DeptCode);
				values.put("_SUPPCODE", oBean.SupplierCode);
				values.put("_Variant", oBean.Variant);
				values.put("_SubDept", oBean.SubDept);
				values.put("_WEIGHT", oBean.Weight);
				values.put("_Supplier", oBean.Supplier);
				values.put("_Category1", oBean.Category1);
				values.put("_Category2", oBean.Category2);
				values.put("_Category3", oBean.Category3);
				values.put("_Category4", oBean.Category4);
				values.put("_LinkedSerial", oBean.LinkedSerial);
				values.put("_SERIALTRACK", oBean.SerialTrack);
				values.put("_QtyDecimal", oBean.QtyDecimal);
				values.put("_CostDecimal", oBean.CostDecimal);
				values.put("_SellDecimal", oBean.SellDecimal);
				values.put("_COSTEXCL", oBean.CostExcl);
				values.put("_COSTINCL", oBean.CostIncl);
				values.put("_AVGCOSTEXCL", oBean.AvgCostExcl);
				values.put("_AVGCOSTINCL", oBean.AvgCostIncl);
				values.put("_BUYCOSTEXCL", oBean.BuyCostExcl);
				values.put("_BUYCOSTINCL", oBean.BuyCostIncl);
				values.put("_REBATEAvgExcl", oBean.AvgRebateExcl);
				values.put("_REBATELASTEXCL", oBean.LastRebateExcl);
				values.put("_SINGLES", oBean.Singles);
				values.put("_PackCase", oBean.PackCase);
				values.put("_CasePall", oBean.CasePall);
				values.put("_ItemLength", oBean.ItemLength);
				values.put("_ItemBreadth", oBean.ItemBreadth);
				values.put("_ItemHeight", oBean.ItemHeight);
				values.put("_KitFunction", oBean.KitFunction);
				values.put("_SeasonCode", oBean.SeasonCode);
				values.put("_ChangeSelling", oBean.ChangeSelling);
				values.put("_ScaleType", oBean.ScaleType);
				values.put("_ScaleItem", oBean.ScaleItem);
				values.put("_TILESIZE", oBean.TileSize);
				values.put("_TILEGRADE", oBean.TileGrade);
				values.put("_MiscGP", oBean.MiscGP);
				values.put("_SQMBOX", oBean.SqmBox);
				values.put("_Binlocation", oBean.Binlocation);
				values.put("_PurchaseItem", oBean.PurchaseItem);
				values.put("_SaleItem", oBean.SaleItem);
				values.put("_InventoryItem", oBean.InventoryItem);
				values.put("_PrintLabel", oBean.PrintLabel);
				values.put("_SCTemplate", oBean.SCTemplate);
				// The _Food column is filled from Category00, not from a field with a matching
				// name. Keep this pairing aligned with the my_stock schema.
				values.put("_Food", oBean.Category00);
				values.put("_Descriptions", oBean.Descriptions);
				values.put("_KVI", oBean.KVI);
				values.put("_DivertCode", oBean.DivertCode);
				values.put("_STATUS", oBean.Status);
				values.put("_Manufacturer", oBean.Manufacturer);
				values.put("_ForeignBuyCost", oBean.ForeignBuyCost);
				values.put("_ForeignCCY", oBean.ForeignCCY);
				values.put("_GLSalesAcc", oBean.GLSalesAcc);
				values.put("_KitPrint", oBean.KitPrint);
				values.put("_KitBuildPer", oBean.KitBuildPer);
				values.put("_TDSS", oBean.TDSS);
				values.put("_SellBelowCost", oBean.SellBelowCost);
				values.put("_Description3", oBean.Description3);
				values.put("_DefaultGP", oBean.DefaultGP);
				values.put("_AllowReturns", oBean.AllowReturns);
				values.put("_KitCostDesc1", oBean.KitCostDesc1);
				values.put("_KitCostDesc2", oBean.KitCostDesc2);
				values.put("_KitCostDesc3", oBean.KitCostDesc3);
				values.put("_KitCost1", oBean.KitCost1);
				values.put("_KitCost2", oBean.KitCost2);
				values.put("_KitCost3", oBean.KitCost3);
				values.put("_KitWastePerc", oBean.KitWastePerc);
				values.put("_BinlocMax", oBean.BinlocMax);
				values.put("_BinlocRate", oBean.BinlocRate);
				values.put("_GLPostGroup", oBean.GLPostGroup);
				values.put("_AvgSalesQty", oBean.AvgSalesQty);
				values.put("_ScalePrice", oBean.ScalePrice);
				values.put("_KitWeightTol", oBean.KitWeightTol);
				values.put("_FabricItem", oBean.FabricItem);
				values.put("_TileItem", oBean.TileItem);
				values.put("_WeightedItem", oBean.WeightedItem);
				values.put("_BestBeforeCode", oBean.BestBeforeCode);
				values.put("_PalletItem", oBean.PalletItem);
				values.put("_SplitCodeItem", oBean.SplitCodeItem);
				values.put("_TareWeight", oBean.TareWeight);
				values.put("_UNIPin", oBean.UNIPin);
				values.put("_KitCostFactor", oBean.KitCostFactor);
				values.put("_SellByDays", oBean.SellByDays);
				values.put("_DispatchItem", oBean.DispatchItem);
				values.put("_DispatchWH", oBean.DispatchWH);
				values.put("_ReportingItem", oBean.ReportingItem);
				values.put("_DCItem", oBean.DCItem);
				values.put("_CustomsGroup", oBean.CustomsGroup);
				values.put("_CustomsRate", oBean.CustomsRate);
				values.put("_DefaultWH", oBean.DefaultWH);
				values.put("_ReOrderType", oBean.ReOrderType);
				values.put("_GLExpenseAcc", oBean.GLExpenseAcc);
				values.put("_CUSTOM_VATRATE", oBean.CustomVATRate);
				// _PRICEINCL and _PRICEEXCL take the Incl and Excl fields respectively.
				values.put("_PRICEINCL", oBean.Incl);
				values.put("_PRICEEXCL", oBean.Excl);

				// insert returns the new row ID, or -1 when SQLite rejects the row without
				// throwing. Only a positive ID counts as success.
				long i = database.insert("my_stock", null, values);

				// Any failure leaves blnINSERTED false, so callers cannot tell a null bean from a
				// rejected row or an exception.
				if (i > 0)
				{
					blnINSERTED = true;
				}
			}
		}
		catch (Exception e)
		{
			// Exceptions are logged and swallowed. The caller only sees the false return value.
			e.printStackTrace();
		}

		return blnINSERTED;
	}

	/**
	 * Batch insert StkMaster list in a single transaction.
	 *
	 * @param lstSTKMaster List of records to persist
	 */
	public void createSTKMaster(List<StkMaster> lstSTKMaster)
	{
		try
		{
			// Unlike the single-row insert, this does not reopen when the current thread holds the
			// lock. It only opens when there is no handle or it is closed.
			if (database == null || !database.isOpen())
			{
				open();
			}

			// All rows share one transaction, so they commit together. One commit is also much
			// faster than committing each row on its own.
			database.beginTransaction();

			try
			{
				// A null list throws before any row is written, and the transaction is rolled
				// back. An empty list commits an empty transaction and changes nothing.
				for (StkMaster oBean : lstSTKMaster)
				{
					ContentValues values = new ContentValues();
					values.put("_co", oBean.CO);
					values.put("_branch", oBean.Branch);
					// A null Description1, Description2 or Barcode throws here. That skips
					// setTransactionSuccessful, so every row already inserted in this batch is
					// rolled back.
					values.put("_DESCRIPTION1", oBean.Description1.replace("'","''"));
					values.put("_DESCRIPTION2", oBean.Description2.replace("'","''"));
					values.put("_BARCODE", oBean.Barcode.replace("'","''"));
					values.put("_STOCKCODE", oBean.StockCode);
					values.put("_LINKCODE", oBean.LinkCode);
					values.put("_STOCKTYPE", oBean.StockType);
					values.put("_VATCODE", oBean.VatCode);
					values.put("_VATRATE", oBean.TaxRate);
					values.put("_UNITS", oBean.Units);
					values.put("_PACKSIZE", oBean.PackSize);
					values.put("_SINGLES", oBean.Singles);
					values.put("_DeptCode", oBean.DeptCode);
					values.put("_SUPPCODE", oBean.SupplierCode);
					values.put("_Variant", oBean.Variant);
					values.put("_SubDept", oBean.SubDept);
					values.put("_WEIGHT", oBean.Weight);
					values.put("_Supplier", oBean.Supplier);
					values.put("_Category1", oBean.Category1);
					values.put("_Category2", oBean.Category2);
					values.put("_Category3", oBean.Category3);
					values.put("_Category4", oBean.Category4);
					values.put("_LinkedSerial", oBean.LinkedSerial);
					values.put("_SERIALTRACK", oBean.SerialTrack);
					values.put("_QtyDecimal", oBean.QtyDecimal);
					values.put("_CostDecimal", oBean.CostDecimal);
					values.put("_SellDecimal", oBean.SellDecimal);
					values.put("_COSTEXCL", oBean.CostExcl);
					values.put("_COSTINCL", oBean.CostIncl);
					values.put("_AVGCOSTEXCL", oBean.AvgCostExcl);
					values.put("_AVGCOSTINCL", oBean.AvgCostIncl);
					values.put("_BUYCOSTEXCL", oBean.BuyCostExcl);
					values.put("_BUYCOSTINCL", oBean.BuyCostIncl);
					values.put("_REBATEAvgExcl", oBean.AvgRebateExcl);
					values.put("_REBATELASTEXCL", oBean.LastRebateExcl);
					values.put("_SINGLES", oBean.Singles);
					values.put("_PackCase", oBean.PackCase);
					values.put("_CasePall", oBean.CasePall);
					values.put("_ItemLength", oBean.ItemLength);
					values.put("_ItemBreadth", oBean.ItemBreadth);
					values.put("_ItemHeight", oBean.ItemHeight);
					values.put("_KitFunction", oBean.KitFunction);
					values.put("_SeasonCode", oBean.SeasonCode);
					values.put("_ChangeSelling", oBean.ChangeSelling);
					values.put("_ScaleType", oBean.ScaleType);
					values.put("_ScaleItem", oBean.ScaleItem);
					values.put("_TILESIZE", oBean.TileSize);
					values.put("_TILEGRADE", oBean.TileGrade);
					values.put("_MiscGP", oBean.MiscGP);
					values.put("_SQMBOX", oBean.SqmBox);
					values.put("_Binlocation", oBean.Binlocation);
					values.put("_PurchaseItem", oBean.PurchaseItem);
					values.put("_SaleItem", oBean.SaleItem);
					values.put("_InventoryItem", oBean.InventoryItem);
					values.put("_PrintLabel", oBean.PrintLabel);
					values.put("_SCTemplate", oBean.SCTemplate);
					values.put("_Food", oBean.Category00);
					values.put("_Descriptions", oBean.Descriptions);
					values.put("_KVI", oBean.KVI);
					values.put("_DivertCode", oBean.DivertCode);
					values.put("_STATUS", oBean.Status);
					values.put("_Manufacturer", oBean.Manufacturer);
					values.put("_ForeignBuyCost", oBean.ForeignBuyCost);
					values.put("_ForeignCCY", oBean.ForeignCCY);
					values.put("_GLSalesAcc", oBean.GLSalesAcc);
					values.put("_KitPrint", oBean.KitPrint);
					values.put("_KitBuildPer", oBean.KitBuildPer);
					values.put("_TDSS", oBean.TDSS);
					values.put("_SellBelowCost", oBean.SellBelowCost);
					values.put("_Description3", oBean.Description3);
					values.put("_DefaultGP", oBean.DefaultGP);
					values.put("_AllowReturns", oBean.AllowReturns);
					values.put("_KitCostDesc1", oBean.KitCostDesc1);
					values.put("_KitCostDesc2", oBean.KitCostDesc2);
					values.put("_KitCostDesc3", oBean.KitCostDesc3);
					values.put("_KitCost1", oBean.KitCost1);
					values.put("_KitCost2", oBean.KitCost2);
					values.put("_KitCost3", oBean.KitCost3);
					values.put("_KitWastePerc", oBean.KitWastePerc);
					values.put("_BinlocMax", oBean.BinlocMax);
					values.put("_BinlocRate", oBean.BinlocRate);
					values.put("_GLPostGroup", oBean.GLPostGroup);
					values.put("_AvgSalesQty", oBean.AvgSalesQty);
					values.put("_ScalePrice", oBean.ScalePrice);
					values.put("_KitWeightTol", oBean.KitWeightTol);
					values.put("_FabricItem", oBean.FabricItem);
					values.put("_TileItem", oBean.TileItem);
					values.put("_WeightedItem", oBean.WeightedItem);
					values.put("_BestBeforeCode", oBean.BestBeforeCode);
					values.put("_PalletItem", oBean.PalletItem);
					values.put("_SplitCodeItem", oBean.SplitCodeItem);
					values.put("_TareWeight", oBean.TareWeight);
					values.put("_UNIPin", oBean.UNIPin);
					values.put("_KitCostFactor", oBean.KitCostFactor);
					values.put("_SellByDays", oBean.SellByDays);
					values.put("_DispatchItem", oBean.DispatchItem);
					values.put("_DispatchWH", oBean.DispatchWH);
					values.put("_ReportingItem", oBean.ReportingItem);
					values.put("_DCItem", oBean.DCItem);
					values.put("_CustomsGroup", oBean.CustomsGroup);
					values.put("_CustomsRate", oBean.CustomsRate);
					values.put("_DefaultWH", oBean.DefaultWH);
					values.put("_ReOrderType", oBean.ReOrderType);
					values.put("_GLExpenseAcc", oBean.GLExpenseAcc);
					values.put("_CUSTOM_VATRATE", oBean.CustomVATRate);
					values.put("_PRICEINCL", oBean.Incl);
					values.put("_PRICEEXCL", oBean.Excl);

					// The returned row ID is ignored. A row that insert rejects with -1 (without
					// throwing) is simply left out, while the rest of the batch still commits.
					database.insert("my_stock", null, values);
				}

				// This is reached only if the whole loop completes without an exception. Without
				// it, endTransaction discards every insert.
				database.setTransactionSuccessful();
			}
			finally
			{
				// Runs on both success and failure, so the transaction is always closed. An
				// exception thrown inside the loop propagates to the outer catch only after the
				// rollback.
				database.endTransaction();
			}
		}
		catch (Exception e)
		{
			// Failures are logged only. The method returns normally, so callers cannot tell
			// whether the batch was committed or rolled back.
			e.printStackTrace();
		}
	}

    /*
     * Saves and reads stock master records in the local SQLite database: updating a record,
     * converting a cursor row into a record, and querying records by code, link code, barcode or prefix.
     */

	public boolean updateSTKMaster(StkMaster stkMaster) {
		boolean ret = false;
		try {
			// The database is reopened when missing, closed, or held by this thread's lock before
			// any read or write.
			if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
				open();

			if (stkMaster != null) {

				if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
					open();

				// An existing row is updated in place; otherwise the record is created, so the
				// return value covers both paths.
				if (checkSTKMaster(stkMaster)) {
					ContentValues values = new ContentValues();

					values.put("_co", stkMaster.CO);

					values.put("_branch", stkMaster.Branch);

					// Quotes are doubled before storing, so a description such as O'Brien is saved
					// as O''Brien in this column and read back with both quotes; the WHERE clause
					// below doubles the barcode the same way to build its literal.
					values.put("_DESCRIPTION1", stkMaster.Description1.replace("'", "''"));

					values.put("_DESCRIPTION2", stkMaster.Description2.replace("'", "''"));

					// The stored barcode carries doubled quotes, while the WHERE clause also
					// doubles the incoming barcode, so a barcode containing a quote will not equal
					// the stored value after the first save.
					values.put("_BARCODE", stkMaster.Barcode.replace("'", "''"));

					values.put("_STOCKCODE", stkMaster.StockCode);

                    values.put("_LINKCODE", stkMaster.LinkCode);

                    values.put("_STOCKTYPE", stkMaster.StockType);

                    values.put("_VATCODE", stkMaster.VatCode);

                    values.put("_VATRATE", stkMaster.TaxRate);

                    values.put("_UNITS", stkMaster.Units);

                    values.put("_PACKSIZE", stkMaster.PackSize);

					values.put("_SINGLES", stkMaster.Singles);

                    values.put("_DeptCode", stkMaster.DeptCode);

					values.put("_SUPPCODE", stkMaster.SupplierCode);

                    values.put("_Variant", stkMaster.Variant);

                    values.put("_SubDept", stkMaster.SubDept);

                    values.put("_WEIGHT", stkMaster.Weight);

                    values.put("_Supplier", stkMaster.Supplier);

                    values.put("_Category1", stkMaster.Category1);

                    values.put("_Category2", stkMaster.Category2);

                    values.put("_Category3", stkMaster.Category3);

                    values.put("_Category4", stkMaster.Category4);

                    values.put("_LinkedSerial", stkMaster.LinkedSerial);

                    values.put("_SERIALTRACK", stkMaster.SerialTrack);

                    values.put("_QtyDecimal", stkMaster.QtyDecimal);

                    values.put("_CostDecimal", stkMaster.CostDecimal);

					values.put("_SellDecimal", stkMaster.SellDecimal);

					values.put("_COSTEXCL", stkMaster.CostExcl);

                    values.put("_COSTINCL", stkMaster.CostIncl);

                    values.put("_AVGCOSTEXCL", stkMaster.AvgCostExcl);

                    values.put("_AVGCOSTINCL", stkMaster.AvgCostIncl);

                    values.put("_BUYCOSTEXCL", stkMaster.BuyCostExcl);

                    values.put("_BUYCOSTINCL", stkMaster.BuyCostIncl);

                    values.put("_REBATEAvgExcl", stkMaster.AvgRebateExcl);

					values.put("_REBATELASTEXCL", stkMaster.LastRebateExcl);

                    values.put("_SINGLES", stkMaster.Singles);

                    values.put("_PackCase", stkMaster.PackCase);

                    values.put("_CasePall", stkMaster.CasePall);

                    values.put("_ItemLength", stkMaster.ItemLength);

					values.put("_ItemBreadth", stkMaster.ItemBreadth);

					values.put("_ItemHeight", stkMaster.ItemHeight);

                    values.put("_KitFunction", stkMaster.KitFunction);

                    values.put("_SeasonCode", stkMaster.SeasonCode);

                    values.put("_ChangeSelling", stkMaster.ChangeSelling);

                    values.put("_ScaleType", stkMaster.ScaleType);

					values.put("_ScaleItem", stkMaster.ScaleItem);

					values.put("_TILESIZE", stkMaster.TileSize);

					values.put("_TILEGRADE", stkMaster.TileGrade);

					values.put("_MiscGP", stkMaster.MiscGP);

					values.put("_SQMBOX", stkMaster.SqmBox);

					values.put("_Binlocation", stkMaster.Binlocation);

					values.put("_PurchaseItem", stkMaster.PurchaseItem);

					values.put("_SaleItem", stkMaster.SaleItem);

					values.put("_InventoryItem", stkMaster.InventoryItem);

					values.put("_PrintLabel", stkMaster.PrintLabel);

					values.put("_SCTemplate", stkMaster.SCTemplate);

					values.put("_Food", stkMaster.Category00);

					values.put("_Descriptions", stkMaster.Descriptions);

					values.put("_KVI", stkMaster.KVI);

					values.put("_DivertCode", stkMaster.DivertCode);

					values.put("_STATUS", stkMaster.Status);

					values.put("_Manufacturer", stkMaster.Manufacturer);

					values.put("_ForeignBuyCost", stkMaster.ForeignBuyCost);

					values.put("_ForeignCCY", stkMaster.ForeignCCY);

					values.put("_GLSalesAcc", stkMaster.GLSalesAcc);

					values.put("_KitPrint", stkMaster.KitPrint);

					values.put("_KitBuildPer", stkMaster.KitBuildPer);

					values.put("_TDSS", stkMaster.TDSS);

					values.put("_SellBelowCost", stkMaster.SellBelowCost);

					values.put("_Description3", stkMaster.Description3);

					values.put("_DefaultGP", stkMaster.DefaultGP);

					values.put("_AllowReturns", stkMaster.AllowReturns);

					values.put("_KitCostDesc1", stkMaster.KitCostDesc1);

					values.put("_KitCostDesc2", stkMaster.KitCostDesc2);

					values.put("_KitCostDesc3", stkMaster.KitCostDesc3);

					values.put("_KitCost1", stkMaster.KitCost1);

					values.put("_KitCost2", stkMaster.KitCost2);

					values.put("_KitCost3", stkMaster.KitCost3);

					values.put("_KitWastePerc", stkMaster.KitWastePerc);

					values.put("_BinlocMax", stkMaster.BinlocMax);

					values.put("_BinlocRate", stkMaster.BinlocRate);

					values.put("_GLPostGroup", stkMaster.GLPostGroup);

					values.put("_AvgSalesQty", stkMaster.AvgSalesQty);

					values.put("_ScalePrice", stkMaster.ScalePrice);

					values.put("_KitWeightTol", stkMaster.KitWeightTol);

					values.put("_FabricItem", stkMaster.FabricItem);

					values.put("_TileItem", stkMaster.TileItem);

					values.put("_WeightedItem",stkMaster.WeightedItem );

					values.put("_BestBeforeCode", stkMaster.BestBeforeCode);

					values.put("_PalletItem", stkMaster.PalletItem);

					values.put("_SplitCodeItem", stkMaster.SplitCodeItem);

					values.put("_TareWeight", stkMaster.TareWeight);

					values.put("_UNIPin", stkMaster.UNIPin);

					values.put("_KitCostFactor", stkMaster.KitCostFactor);

					values.put("_SellByDays", stkMaster.SellByDays);

					values.put("_DispatchItem", stkMaster.DispatchItem);

					values.put("_DispatchWH", stkMaster.DispatchWH);

					values.put("_ReportingItem", stkMaster.ReportingItem);

					values.put("_DCItem", stkMaster.DCItem);

					values.put("_CustomsGroup", stkMaster.CustomsGroup);

					values.put("_CustomsRate", stkMaster.CustomsRate);

					values.put("_DefaultWH", stkMaster.DefaultWH);

					values.put("_ReOrderType", stkMaster.ReOrderType);

					values.put("_GLExpenseAcc", stkMaster.GLExpenseAcc);

					values.put("_CUSTOM_VATRATE", stkMaster.CustomVATRate);

					values.put("_PRICEINCL", stkMaster.Incl);

					values.put("_PRICEEXCL", stkMaster.Excl);

					// The row is matched on barcode, company, branch, stock code and link code
					// together, so changing any of these five on the record makes this update
					// match nothing and return false rather than insert. Quotes are doubled here
					// because the values are spliced into the WHERE text; the two getters below
					// pass them as bound arguments instead.
					long result = database.update("my_stock", values, "_BARCODE='" + stkMaster.Barcode.replace("'", "''") + "' AND _co='"
							+ stkMaster.CO.replace("'", "''") + "' AND _branch='" + stkMaster.Branch.replace("'", "''") + "' AND _STOCKCODE='" + stkMaster.StockCode.replace("'", "''")
							+ "' AND _LINKCODE='" + stkMaster.LinkCode.replace("'", "''") + "' ", null);

					// update returns the number of rows changed; zero means no row matched the
					// five-part key.
					if (result > 0) {
						ret = true;
					}
				} else {
					ret = createSTKMaster(stkMaster);
				}
			}

		} catch (Exception ex) {
			// Any failure, including a null text field on the record, is swallowed here and the
			// method returns false.
			ex.printStackTrace();
		}
		return ret;
	}




	/**
	 * Maps the current cursor row onto a new record without moving the cursor. Every column read
	 * by name must be in the projection used by the query; a missing column gives an index of -1
	 * and the read throws.
	 */
	private StkMaster cursorToSTKMaster(Cursor cursor) {
		StkMaster stkMaster = new StkMaster();

		stkMaster.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));

		stkMaster.Branch = cursor.getString(cursor.getColumnIndex("_branch"));

		stkMaster.CO = cursor.getString(cursor.getColumnIndex("_co"));

		stkMaster.Description1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));

		stkMaster.Description2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));

		stkMaster.Barcode = cursor.getString(cursor.getColumnIndex("_BARCODE"));

		stkMaster.StockType = cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));

		stkMaster.StockCode = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));

		stkMaster.LinkCode = cursor.getString(cursor.getColumnIndex("_LINKCODE"));

		stkMaster.VatCode = cursor.getString(cursor.getColumnIndex("_VATCODE"));

		stkMaster.TaxRate = cursor.getFloat(cursor.getColumnIndex("_VATRATE"));

		stkMaster.Units = cursor.getInt(cursor.getColumnIndex("_UNITS"));

		stkMaster.PackSize = cursor.getString(cursor.getColumnIndex("_PACKSIZE"));

		stkMaster.Singles = cursor.getInt(cursor.getColumnIndex("_SINGLES"));

		stkMaster.DeptCode = cursor.getString(cursor.getColumnIndex("_DeptCode"));

		stkMaster.SupplierCode = cursor.getString(cursor.getColumnIndex("_SUPPCODE"));

		stkMaster.Variant = cursor.getString(cursor.getColumnIndex("_Variant"));

		stkMaster.SubDept = cursor.getString(cursor.getColumnIndex("_SubDept"));

		stkMaster.Weight = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));

		stkMaster.Supplier = cursor.getString(cursor.getColumnIndex("_Supplier"));

		stkMaster.Category1 = cursor.getString(cursor.getColumnIndex("_Category1"));

		stkMaster.Category2 = cursor.getString(cursor.getColumnIndex("_Category2"));

		stkMaster.Category3 = cursor.getString(cursor.getColumnIndex("_Category3"));

		stkMaster.Category4 = cursor.getString(cursor.getColumnIndex("_Category4"));

		stkMaster.LinkedSerial = cursor.getString(cursor.getColumnIndex("_LinkedSerial"));

		stkMaster.SerialTrack = cursor.getString(cursor.getColumnIndex("_SERIALTRACK"));

		stkMaster.QtyDecimal = cursor.getInt(cursor.getColumnIndex("_QtyDecimal"));

		stkMaster.CostDecimal = cursor.getInt(cursor.getColumnIndex("_CostDecimal"));

		stkMaster.SellDecimal = cursor.getInt(cursor.getColumnIndex("_SellDecimal"));

		stkMaster.CostExcl = cursor.getFloat(cursor.getColumnIndex("_COSTEXCL"));

		stkMaster.CostIncl = cursor.getFloat(cursor.getColumnIndex("_COSTINCL"));

		stkMaster.AvgCostExcl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTEXCL"));

		stkMaster.AvgCostIncl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTINCL"));

		stkMaster.BuyCostExcl = cursor.getFloat(cursor.getColumnIndex("_BUYCOSTEXCL"));

		stkMaster.BuyCostIncl = cursor.getFloat(cursor.getColumnIndex("_BUYCOSTINCL"));

		stkMaster.AvgRebateExcl = cursor.getFloat(cursor.getColumnIndex("_REBATEAvgExcl"));

		stkMaster.LastRebateExcl = cursor.getFloat(cursor.getColumnIndex("_REBATELASTEXCL"));

		// _SINGLES is read twice; the second read assigns the same value.
		stkMaster.Singles = cursor.getInt(cursor.getColumnIndex("_SINGLES"));

		stkMaster.PackCase = cursor.getInt(cursor.getColumnIndex("_PackCase"));

		stkMaster.CasePall = cursor.getInt(cursor.getColumnIndex("_CasePall"));

		stkMaster.ItemLength = cursor.getFloat(cursor.getColumnIndex("_ItemLength"));

		stkMaster.ItemBreadth = cursor.getFloat(cursor.getColumnIndex("_ItemBreadth"));

		stkMaster.ItemHeight = cursor.getFloat(cursor.getColumnIndex("_ItemHeight"));

		stkMaster.KitFunction = cursor.getString(cursor.getColumnIndex("_KitFunction"));

		stkMaster.SeasonCode = cursor.getString(cursor.getColumnIndex("_SeasonCode"));

		stkMaster.ChangeSelling = cursor.getString(cursor.getColumnIndex("_ChangeSelling"));

		stkMaster.ScaleType = cursor.getString(cursor.getColumnIndex("_ScaleType"));

		stkMaster.ScaleItem = cursor.getString(cursor.getColumnIndex("_ScaleItem"));

		stkMaster.TileSize = cursor.getString(cursor.getColumnIndex("_TILESIZE"));

		stkMaster.TileGrade = cursor.getString(cursor.getColumnIndex("_TILEGRADE"));

		stkMaster.MiscGP = cursor.getFloat(cursor.getColumnIndex("_MiscGP"));

		stkMaster.SqmBox = cursor.getFloat(cursor.getColumnIndex("_SQMBOX"));

		stkMaster.Binlocation = cursor.getString(cursor.getColumnIndex("_Binlocation"));

		stkMaster.PurchaseItem = cursor.getString(cursor.getColumnIndex("_PurchaseItem"));

		stkMaster.SaleItem = cursor.getString(cursor.getColumnIndex("_SaleItem"));

		stkMaster.InventoryItem = cursor.getString(cursor.getColumnIndex("_InventoryItem"));

		stkMaster.PrintLabel = cursor.getString(cursor.getColumnIndex("_PrintLabel"));

		stkMaster.SCTemplate = cursor.getString(cursor.getColumnIndex("_SCTemplate"));

		stkMaster.Category00 = cursor.getString(cursor.getColumnIndex("_Food"));

		stkMaster.Descriptions = cursor.getString(cursor.getColumnIndex("_Descriptions"));

		stkMaster.KVI = cursor.getString(cursor.getColumnIndex("_KVI"));

		stkMaster.DivertCode = cursor.getString(cursor.getColumnIndex("_DivertCode"));

		stkMaster.Status = cursor.getString(cursor.getColumnIndex("_STATUS"));

		stkMaster.Manufacturer = cursor.getString(cursor.getColumnIndex("_Manufacturer"));

		stkMaster.ForeignBuyCost = cursor.getFloat(cursor.getColumnIndex("_ForeignBuyCost"));

		stkMaster.ForeignCCY = cursor.getString(cursor.getColumnIndex("_ForeignCCY"));

		stkMaster.GLSalesAcc = cursor.getString(cursor.getColumnIndex("_GLSalesAcc"));

		stkMaster.KitPrint = cursor.getString(cursor.getColumnIndex("_KitPrint"));

		stkMaster.KitBuildPer = cursor.getInt(cursor.getColumnIndex("_KitBuildPer"));

		stkMaster.TDSS = cursor.getString(cursor.getColumnIndex("_TDSS"));

		stkMaster.SellBelowCost = cursor.getString(cursor.getColumnIndex("_SellBelowCost"));

		stkMaster.Description3 = cursor.getString(cursor.getColumnIndex("_Description3"));

		stkMaster.DefaultGP = cursor.getFloat(cursor.getColumnIndex("_DefaultGP"));

		stkMaster.AllowReturns = cursor.getString(cursor.getColumnIndex("_AllowReturns"));

		stkMaster.KitCostDesc1 = cursor.getString(cursor.getColumnIndex("_KitCostDesc1"));

		stkMaster.KitCostDesc2 = cursor.getString(cursor.getColumnIndex("_KitCostDesc2"));

		stkMaster.KitCostDesc3 = cursor.getString(cursor.getColumnIndex("_KitCostDesc3"));

		stkMaster.KitCost1 = cursor.getFloat(cursor.getColumnIndex("_KitCost1"));

		stkMaster.KitCost2 = cursor.getFloat(cursor.getColumnIndex("_KitCost2"));

		stkMaster.KitCost3 = cursor.getFloat(cursor.getColumnIndex("_KitCost3"));

		stkMaster.KitWastePerc = cursor.getFloat(cursor.getColumnIndex("_KitWastePerc"));

		stkMaster.BinlocMax = cursor.getFloat(cursor.getColumnIndex("_BinlocMax"));

		stkMaster.BinlocRate = cursor.getFloat(cursor.getColumnIndex("_BinlocRate"));

		stkMaster.GLPostGroup = cursor.getString(cursor.getColumnIndex("_GLPostGroup"));

		stkMaster.AvgSalesQty = cursor.getFloat(cursor.getColumnIndex("_AvgSalesQty"));

		stkMaster.ScalePrice = cursor.getString(cursor.getColumnIndex("_ScalePrice"));

		stkMaster.KitWeightTol = cursor.getFloat(cursor.getColumnIndex("_KitWeightTol"));

		stkMaster.FabricItem = cursor.getString(cursor.getColumnIndex("_FabricItem"));

		stkMaster.TileItem = cursor.getString(cursor.getColumnIndex("_TileItem"));

		stkMaster.WeightedItem = cursor.getString(cursor.getColumnIndex("_WeightedItem"));

		stkMaster.BestBeforeCode = cursor.getString(cursor.getColumnIndex("_BestBeforeCode"));

		stkMaster.SplitCodeItem = cursor.getString(cursor.getColumnIndex("_SplitCodeItem"));

		stkMaster.TareWeight = cursor.getFloat(cursor.getColumnIndex("_TareWeight"));

		stkMaster.UNIPin = cursor.getString(cursor.getColumnIndex("_UNIPin"));

		stkMaster.KitCostFactor = cursor.getFloat(cursor.getColumnIndex("_KitCostFactor"));

		stkMaster.SellByDays = cursor.getInt(cursor.getColumnIndex("_SellByDays"));

		stkMaster.DispatchItem = cursor.getString(cursor.getColumnIndex("_DispatchItem"));

		stkMaster.DispatchWH = cursor.getString(cursor.getColumnIndex("_DispatchWH"));

		stkMaster.ReportingItem = cursor.getString(cursor.getColumnIndex("_ReportingItem"));

		stkMaster.DCItem = cursor.getString(cursor.getColumnIndex("_DCItem"));

		stkMaster.CustomsGroup = cursor.getString(cursor.getColumnIndex("_CustomsGroup"));

		stkMaster.CustomsRate = cursor.getFloat(cursor.getColumnIndex("_CustomsRate"));

		stkMaster.DefaultWH = cursor.getString(cursor.getColumnIndex("_DefaultWH"));

		stkMaster.ReOrderType = cursor.getString(cursor.getColumnIndex("_ReOrderType"));

		stkMaster.GLExpenseAcc = cursor.getString(cursor.getColumnIndex("_GLExpenseAcc"));

		stkMaster.CustomVATRate = cursor.getFloat(cursor.getColumnIndex("_CUSTOM_VATRATE"));

		stkMaster.Incl = cursor.getFloat(cursor.getColumnIndex("_PRICEINCL"));

		stkMaster.Excl = cursor.getFloat(cursor.getColumnIndex("_PRICEEXCL"));

		// The alternate barcode is read through a helper by name, so it may be absent from the row
		// without failing the conversion.
		stkMaster.AltBarcode = Utils.getCursorString(cursor, "BARCODE2");

		// An empty barcode falls back to the alternate one; a null barcode throws on isEmpty and
		// is left null by the empty catch.
		try {
			if (stkMaster.Barcode.isEmpty())
				stkMaster.Barcode = stkMaster.AltBarcode;
		} catch (Exception ignored) {

		}

		return stkMaster;
	}

	/**
	 * Returns the first row matching stock code, link code, company and branch, or null when none
	 * match or the query fails. The BarCode argument is compared against _LINKCODE, not _BARCODE.
	 */
	public StkMaster getSTKMaster(String StockCode, String BarCode, String CO, String Branch) {
		StkMaster stock = null;
		try {
			if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
				open();

			// String.valueOf turns a null argument into the text "null", which is then matched
			// literally instead of failing.
			Cursor cursor = database.query("my_stock", allTempStock, "(_STOCKCODE=? AND _LINKCODE=?) AND _co=? AND _branch=?"

					, new String[]{String.valueOf(StockCode), String.valueOf(BarCode), String.valueOf(CO), String.valueOf(Branch)}, null, null, null);

			if (cursor != null) {
				// moveToFirst on an empty cursor leaves it after the last row, so the isAfterLast
				// check below yields no record.
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) {
					stock = cursorToSTKMaster(cursor);
					cursor.moveToNext();
				}
				cursor.close();

			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return stock;
	}

	/**
	 * Exact lookup on stock code, link code or barcode within one company and branch, sorted by
	 * first description and capped at 100 rows. Returns an empty list, never null, when nothing
	 * matches or the query fails.
	 */
	public List<StkMaster> getSTKMaster(String searchValue, String CO, String Branch) {
		List<StkMaster> stkMstrList = new ArrayList<StkMaster>();
		try {

			if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
				open();
			Cursor cursor = database.query("my_stock", allTempStock, "_co=? AND _branch=? AND (_STOCKCODE=? OR _LINKCODE=? OR _BARCODE=?) "

					, new String[]{String.valueOf(CO), String.valueOf(Branch), String.valueOf(searchValue), String.valueOf(searchValue), String.valueOf(searchValue)}, null, null, "_DESCRIPTION1 ASC", "100");

			if (cursor != null) {

				cursor.moveToFirst();
				// The cursor is closed only on normal completion; an exception while converting a
				// row skips close and returns the rows gathered so far.
				while (!cursor.isAfterLast()) {

					StkMaster stkMstrRcd = cursorToSTKMaster(cursor);

					stkMstrList.add(stkMstrRcd);

					cursor.moveToNext();
				}

				cursor.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return stkMstrList;
	}

	/**
	 * Prefix search across stock code, link code, barcode and first description, capped at 100
	 * rows and sorted by first description.
	 */
	public List<StkMaster> getSTKMasters_START(String searchValue, String CO, String Branch) {
		List<StkMaster> stkMstrList = new ArrayList<StkMaster>();
		try {

			if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
				open();
			// Only a trailing wildcard is added, so "ABC" matches "ABC123" but not "XABC". Any %
			// or _ already in the search value acts as a LIKE wildcard too, and an empty value
			// matches every row for the company and branch.
			String prefix = searchValue + "%";
			Cursor cursor = database.query("my_stock", allTempStock, "_co=? AND _branch=? AND (_STOCKCODE LIKE ? OR _LINKCODE LIKE ? OR _BARCODE LIKE ?  OR _DESCRIPTION1 LIKE ?)  "

					, new String[]{String.valueOf(CO), String.valueOf(Branch), prefix, prefix, prefix, prefix}, null, null, "_DESCRIPTION1 ASC", "100");

			if (cursor != null) {

				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					StkMaster stkMstrRcd = cursorToSTKMaster(cursor);

					stkMstrList.add(stkMstrRcd);

					cursor.moveToNext();
				}

				cursor.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return stkMstrList;
	}

    /**
     * Matches items whose stock code, link code, barcode or description ends with SEQ, since the
     * pattern is '%' followed by the value with no trailing wildcard. Limited to 100 rows by
     * description.
     */
    public List<StkMaster> getSTKMasters_END(String SEQ,String CO,String BRANCH) {
        List<StkMaster> objs = new ArrayList<StkMaster>();

        try {
            // The database is reopened when missing, closed, or held locked by this thread.
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            Cursor cursor = database.query("my_stock",allTempStock, "(_STOCKCODE LIKE '%' || ? OR _LINKCODE LIKE '%' || ? OR _BARCODE LIKE '%' || ?  OR _DESCRIPTION1 LIKE '%' || ?) AND _co=? AND _branch=?",
                    new String[] {String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(CO), String.valueOf(BRANCH)},
                    null, null, "_DESCRIPTION1 ASC","100");
            if(cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    StkMaster obj = cursorToSTKMaster(cursor);
                    objs.add(obj);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return objs;
    }

    /**
     * Search by exact match on either barcode, stock code or link code, or by a substring of the
     * description. At most 100 items, sorted by description.
     */
    public List<StkMaster> getSTKMasters(String SEQ,String CO,String BRANCH) {
        List<StkMaster> objs = new ArrayList<StkMaster>();

        try {
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            String SQL_String="";
            SQL_String +="SELECT  ";
            for (String row: allTempStock) {
                SQL_String +="T0."+row+",";
            }
            SQL_String +=" T1._BARCODE AS 'BARCODE2' ";
            SQL_String +=" FROM my_stock T0  ";
            SQL_String +=" LEFT JOIN my_barcodes T1  ";
            SQL_String += " ON  T0._STOCKCODE=T1._STOCKCODE AND T0._LINKCODE=T1._LINKCODE ";
            SQL_String +=" WHERE "
                    + "(T1._BARCODE=?"
                    + " OR T0._STOCKCODE=?"
                    + "  OR T0._LINKCODE =?"
                    + "  OR T0._BARCODE=?"
                    + "   OR T0._DESCRIPTION1 LIKE '%' || ? || '%') "
                    + " AND T0._co=?"
                    + " AND T0._branch=?";

            // The left join gives one row per matching barcode, so grouping by company, branch,
            // stock code and link code collapses an item back to one row.
            SQL_String +=" GROUP BY T0._co,T0._branch,T0._STOCKCODE,T0._LINKCODE ";
            SQL_String +=" ORDER BY T0._DESCRIPTION1 ASC"+" LIMIT 100";
            // Argument order must follow the placeholders: SEQ five times, then CO, then BRANCH.
            Cursor cursor = database.rawQuery(SQL_String, new String[] {String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(CO), String.valueOf(BRANCH)});
            if(cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    StkMaster obj = cursorToSTKMaster(cursor);
                    objs.add(obj);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return objs;
    }

    /**
     * Paged search over my_stock joined with my_barcodes, ordered by description. Fills
     * TOTAL_RECORDS, TOTAL_PAGES, PAGE_NUM and PAGE_POS as side effects for the caller to read
     * after the call.
     */
    public List<StkMaster> getSTKMasters(String SEQ,String CO,String BRANCH,int PAGE,int LIMIT) {
        List<StkMaster> objs = new ArrayList<StkMaster>();

        try {
            if(database==null || !database.isOpen()) { open(); }
            // These public fields describe the last paged call only. They are reset first, so a
            // failed call leaves them at zero, with PAGE_NUM set to the requested page.
            TOTAL_PAGES=0;
            PAGE_NUM=PAGE;
            PAGE_POS=0;
            TOTAL_RECORDS=0;
            String SQL_FROM=""; String SQL_WHERE=""; String SQL_STRING="";
            List<String> ARGS = new ArrayList<String>();

            SQL_FROM +=" FROM my_stock T0  LEFT JOIN my_barcodes T1  ";
            SQL_FROM += " ON  T0._STOCKCODE=T1._STOCKCODE AND T0._LINKCODE=T1._LINKCODE ";
            SQL_WHERE +=" WHERE  T0._co=? AND T0._branch=?  ";
            ARGS.add(String.valueOf(CO));
            ARGS.add(String.valueOf(BRANCH));
            // An empty SEQ drops the search filter and lists every item of the company and branch.
            // SEQ must not be null, or isEmpty throws and an empty list is returned.
            if(!SEQ.isEmpty()) {
                SQL_WHERE += " AND (T1._BARCODE=?"
                        + " OR T0._STOCKCODE=?"
                        + "  OR T0._LINKCODE =?"
                        + "  OR T0._BARCODE=?"
                        + "   OR T0._DESCRIPTION1 LIKE '%' || ? || '%') ";
                // one search value per placeholder above
                for (int i = 0; i < 5; i++) {
                    ARGS.add(SEQ);
                }
            }
            // Built after the optional search clause so the count query and the page query share
            // the same arguments in the same order: CO, BRANCH, then five copies of SEQ.
            String[] SQL_ARGS = ARGS.toArray(new String[ARGS.size()]);

            //GET QUERY
            SQL_STRING +=" SELECT  ";
            for (String row: allTempStock) {
                SQL_STRING +="T0."+row+",";
            }
            SQL_STRING +=" T1._BARCODE AS 'BARCODE2' ";
            SQL_STRING +=SQL_FROM;
            SQL_STRING +=SQL_WHERE;
            SQL_STRING +=" ORDER BY T0._DESCRIPTION1 ASC ";
            // Totals are only computed when paging; with LIMIT 0 or less the full result is
            // returned and TOTAL_RECORDS and TOTAL_PAGES stay 0.
            if(LIMIT>0) {
                String SQL_COUNT=" SELECT COUNT(T0._recid) AS 'TOT'  ";
                SQL_COUNT +=SQL_FROM;  SQL_COUNT +=SQL_WHERE;
                Cursor cursor2 = database.rawQuery(SQL_COUNT, SQL_ARGS);
                cursor2.moveToFirst();
                if (!cursor2.isAfterLast()) {
                    TOTAL_RECORDS = Utils.getCursorINT(cursor2,"TOT");
                }
                cursor2.close();
                // Rounds up so a partial last page still counts. Example: 45 records with LIMIT 20
                // gives ceil(2.25) = 3 pages. The count joins my_barcodes and has no GROUP BY, so
                // an item with several barcodes is counted once per barcode row.
                TOTAL_PAGES = (int) (Math.ceil((TOTAL_RECORDS*1.0)/LIMIT));
                PAGE_POS = (PAGE_NUM -1) * LIMIT;
                // A PAGE below 1 makes PAGE_POS negative, so both fields are reset to the first
                // page here.
                if(PAGE_POS<0){ PAGE_NUM=1; PAGE_POS=0; }
            }
            //Add Limits if Any
            if(LIMIT>0) {
                // The offset is recomputed from PAGE_NUM after the clamp above, so PAGE 0 or
                // negative yields offset 0 rather than a negative one. Example: PAGE 3, LIMIT 20
                // gives "LIMIT 40,20", rows 41 to 60.
                SQL_STRING += " LIMIT " + ((PAGE_NUM - 1) * LIMIT) + "," + LIMIT;
            }
            Cursor cursor = database.rawQuery(SQL_STRING, SQL_ARGS);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                StkMaster obj = cursorToSTKMaster(cursor);
                objs.add(obj);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return objs;
    }

    /**
     * Same search as getSTKMasters, but the inner join with SSTAKESUMMARY keeps only items that
     * have a stock take summary row, matched on stock code alone.
     */
    public List<StkMaster> getSTKMasters_StockStake(String SEQ,String CO,String BRANCH) {
        List<StkMaster> objs = new ArrayList<StkMaster>();

        try {
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            String SQL_String="";
            SQL_String +="SELECT  ";
            for (String row: allTempStock) {
                SQL_String +="T0."+row+",";
            }
            SQL_String +=" T1._BARCODE AS 'BARCODE2' ";
            SQL_String +=" FROM my_stock T0  ";
            SQL_String +=" LEFT JOIN my_barcodes T1  ";
            SQL_String += " ON  T0._STOCKCODE=T1._STOCKCODE AND T0._LINKCODE=T1._LINKCODE ";
            SQL_String +=" JOIN SSTAKESUMMARY T2  ";
            SQL_String += " ON  T0._STOCKCODE=T2._STOCKCODE ";
            SQL_String +=" WHERE "
                    + "(T1._BARCODE=?"
                    + " OR T0._STOCKCODE=?"
                    + "  OR T0._LINKCODE =?"
                    + "  OR T0._BARCODE=?"
                    + "   OR T0._DESCRIPTION1 LIKE '%' || ? || '%') "
                    + " AND T0._co=?"
                    + " AND T0._branch=?";

            SQL_String +=" GROUP BY T0._co,T0._branch,T0._STOCKCODE,T0._LINKCODE ";
            SQL_String +=" ORDER BY T0._DESCRIPTION1 ASC"+" LIMIT 100";
            Cursor cursor = database.rawQuery(SQL_String, new String[] {String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(CO), String.valueOf(BRANCH)});
            if(cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    StkMaster obj = cursorToSTKMaster(cursor);
                    objs.add(obj);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return objs;
    }

    /**
     * Returns each item of the branch as "stockcode,linkcode". A null column is written as the
     * text "null". The result is empty if the query fails.
     */
    public String[] getAvailableStock(String CO,String BRANCH) {
        List<String> data = new ArrayList<String>();

        try {
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            String SQL_String="";
            SQL_String +="SELECT  ";
            SQL_String +="T0._STOCKCODE,";
            SQL_String +="T0._LINKCODE";
            SQL_String +=" FROM my_stock T0  ";
            SQL_String +=" LEFT JOIN my_barcodes T1  ";
            SQL_String += " ON  T0._STOCKCODE=T1._STOCKCODE AND T0._LINKCODE=T1._LINKCODE ";
            SQL_String +=" WHERE T0._co=?"
                        + " AND T0._branch=?";
            SQL_String +=" GROUP BY T0._co,T0._branch,T0._STOCKCODE,T0._LINKCODE ";
            SQL_String +=" ORDER BY T0._DESCRIPTION1 ASC";
            Cursor cursor = database.rawQuery(SQL_String, new String[] {String.valueOf(CO), String.valueOf(BRANCH)});
            if(cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    data.add(cursor.getString(cursor.getColumnIndex("_STOCKCODE"))+","+cursor.getString(cursor.getColumnIndex("_LINKCODE")));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return data.toArray(new String[data.size()]);
    }

 //TABLE_WH
    public void clearWH(){
        try {
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            if( database!=null ){
                database.delete("SysWH", null, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes every row of SysProperties and returns how many were removed, or 0 on failure.
     */
    public int clearParameters(){
        int OUT=0;
        try {
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            if( database!=null ){
                OUT = database.delete("SysProperties", null, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return OUT;
    }

    /**
     * Warehouses are matched on _code only. Returns false on a null obj or on any error.
     */
    public boolean checkWH(SYSWH obj) {
        boolean OUT=false;
        try {
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            if( database!=null && obj!=null ){
                Cursor cursor=database.query("SysWH",allWH,"_code=? ", new String[] {String.valueOf(obj.WH)}, null, null, null);
                if(cursor.getCount()>0){ OUT=true; }
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return OUT;
    }

    /**
     * Upsert by warehouse code: updates the name when the code exists, otherwise inserts a new
     * row.
     */
    public void updateWH(SYSWH obj) {
        try{
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) { open(); }
            if( database!=null && obj!=null ) {
                if(checkWH(obj)) {
                    ContentValues values = new ContentValues(); String WHERE="_code= ?";
                    values.put("_code", obj.WH);
                    values.put("_name", obj.WHNAME);
                    database.update("SysWH", values, WHERE, new String[] {String.valueOf(obj.WH)});
                }else {
                    createWH(obj);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True only when SQLite reports a positive row id; a failed insert returns -1 and is reported
     * as false.
     */
    public boolean createWH(SYSWH obj){
        boolean OUT=false;
        try{
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) { open(); }
                if( database!=null && obj!=null ) {
                ContentValues values = new ContentValues();
                values.put("_code", obj.WH);
                values.put("_name", obj.WHNAME);
                long insertId = database.insert("SysWH", null, values);
                if(insertId>0)
                { OUT=true; }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return OUT;
    }

    /**
     * Inserts the whole list in one transaction. Codes are not checked first, so duplicates are
     * inserted as given. If an insert throws, endTransaction is skipped.
     */
    public void createWH(List<SYSWH> list){
        try
        {
            if(database==null || !database.isOpen()) { open(); }
            ContentValues values = null;
            database.beginTransaction();
            for (SYSWH obj : list)
            {
                values = new ContentValues();
                values.put("_code", obj.WH);
                values.put("_name", obj.WHNAME);
                database.insert("SysWH", null,values);
            }
            database.setTransactionSuccessful();
            database.endTransaction();

        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private SYSWH cursorToWH(Cursor cursor) {
        SYSWH obj = new SYSWH();
        obj.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        obj.WH    = cursor.getString(cursor.getColumnIndex("_code"));
        obj.WHNAME= cursor.getString(cursor.getColumnIndex("_name"));
        return obj;
    }

    public List<SYSWH> getWHs() {
        List<SYSWH> objs = new ArrayList<SYSWH>();
        try {
            if(database==null || !database.isOpen()) { open(); }
            if( database!=null ) {
                Cursor cursor = database.query("SysWH",allWH, null, null, null, null, "_code ASC");
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    SYSWH obj = cursorToWH(cursor);
                    objs.add(obj);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return objs;
    }

    /**
     * If several rows share the code, the last one read is returned. Returns null when none match.
     */
    public SYSWH getWH(String WHNo) {
        SYSWH obj = null;
        try {
            if(database==null || !database.isOpen()) { open(); }
            if( database!=null ) {
                Cursor cursor = database.query("SysWH",allWH, "_code=?", new String[] {String.valueOf(WHNo)}, null, null, "_code ASC");
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    obj = cursorToWH(cursor);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return obj;
    }

//SysCardDevices
public void clearSysCards(){
    try {
        if(database==null || !database.isOpen()) {
            open();
        }
        database.delete("SysCardDevices", null, null);
    } catch (Exception ex) {
        ex.printStackTrace();
    }
}
 
/**
 * Rows are matched on _recid, which is placed into the selection text rather than bound as an
 * argument.
 */
public boolean checkSysCard(SysCardDevice obj) {
    boolean OUT=false;
    try {
        if(database==null || !database.isOpen()) {
            open();
        }
        if( obj!=null ){
            Cursor cursor=database.query("SysCardDevices",allSysCards,"_recid= "+obj.RecID+" ", null, null, null, null);
            if(cursor.getCount()>0){OUT=true;}
            cursor.close();
        }
    } catch (Exception ex) {
        ex.printStackTrace();
    }
    return OUT;
}

/**
 * _recid is not set here, so the database assigns it.
 */
public boolean createSysCard(SysCardDevice obj){
    boolean OUT=false;
    try{
        if(database==null || !database.isOpen()) {  open();  }
        if( obj!=null ) {
            ContentValues values = new ContentValues();
            values.put("_co", obj.CO);
            values.put("_branch", obj.Branch);
            values.put("_DeviceID", obj.DeviceID);
            values.put("_BankName", obj.BankName);
            values.put("_DeviceType", obj.DeviceType);
            values.put("_ReferenceID", obj.ReferenceID);
            values.put("_DefaultMACID", obj.DefaultMACID);
            values.put("_DefaultTill", obj.DefaultTill);
            values.put("_HostAddress", obj.HostAddress);
            values.put("_UniqueID", obj.UniqueID);
            values.put("_Issuer", obj.Issuer);
            values.put("_SerialNo", obj.SerialNo);
            values.put("_STATUS", obj.Status);
            long insertId = database.insert("SysCardDevices", null, values);
            if (insertId > 0)  { OUT=true; }
        }
    } catch (Exception ex) {
        ex.printStackTrace();
    }
    return OUT;
}

/**
 * Upsert by record id: updates every column except _recid when the row exists, otherwise inserts a
 * new row that gets its own new _recid.
 */
public void updateSysCard(SysCardDevice obj) {
    try{
        if(database==null || !database.isOpen()) {  open();  }
        if( obj!=null ) {
            if(checkSysCard(obj)){
                ContentValues values = new ContentValues(); String WHERE = "_recid= "+obj.RecID+" ";
                values.put("_co", obj.CO);
                values.put("_branch", obj.Branch);
                values.put("_DeviceID", obj.DeviceID);
                values.put("_BankName", obj.BankName);
                values.put("_DeviceType", obj.DeviceType);
                values.put("_ReferenceID", obj.ReferenceID);
                values.put("_DefaultMACID", obj.DefaultMACID);
                values.put("_DefaultTill", obj.DefaultTill);
                values.put("_HostAddress", obj.HostAddress);
                values.put("_UniqueID", obj.UniqueID);
                values.put("_Issuer", obj.Issuer);
                values.put("_SerialNo", obj.SerialNo);
                values.put("_STATUS", obj.Status);
                database.update("SysCardDevices", values, WHERE, null);
            }else{
                createSysCard(obj);
            }
        }
    } catch (Exception ex) {
        ex.printStackTrace();
    }
}

    private SysCardDevice cursorToSysCardDevice(Cursor cursor) {
        SysCardDevice obj = new SysCardDevice();

        obj.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        obj.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        obj.CO = cursor.getString(cursor.getColumnIndex("_co"));
        obj.DeviceID = cursor.getString(cursor.getColumnIndex("_DeviceID"));
        obj.BankName = cursor.getString(cursor.getColumnIndex("_BankName"));
        obj.DeviceType = cursor.getString(cursor.getColumnIndex("_DeviceType"));
        obj.ReferenceID = cursor.getString(cursor.getColumnIndex("_ReferenceID"));
        obj.DefaultMACID = cursor.getString(cursor.getColumnIndex("_DefaultMACID"));
        obj.DefaultTill = cursor.getString(cursor.getColumnIndex("_DefaultTill"));
        obj.HostAddress = cursor.getString(cursor.getColumnIndex("_HostAddress"));
        obj.UniqueID = cursor.getString(cursor.getColumnIndex("_UniqueID"));
        obj.Issuer = cursor.getString(cursor.getColumnIndex("_Issuer"));
        obj.SerialNo = cursor.getString(cursor.getColumnIndex("_SerialNo"));
        obj.Status = cursor.getString(cursor.getColumnIndex("_STATUS"));

        return obj;
    }


    public void clearSysTenders(){
        try {
            if(database==null || !database.isOpen()) {
                open();
            }
            database.delete("SysTender", null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean checkSysTender(SysTender obj) {
        boolean OUT=false;
        try {
            if(database==null || !database.isOpen()) {
                open();
            }
            if( obj!=null ){
                Cursor cursor=database.query("SysTender",allSysTender,"_recid= "+obj.RecID+" ", null, null, null, null);
                if(cursor.getCount()>0){OUT=true;}
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return OUT;
    }

    /**
     * DisplaySeq is stored boxed as an Integer. _recid is left for the database to assign, and
     * success means a positive row id.
     */
    public boolean createSysTender(SysTender obj){
        boolean OUT=false;
        try{
            if(database==null || !database.isOpen()) {  open();  }
            if( obj!=null ) {
                ContentValues values = new ContentValues();
                values.put("_co", obj.CO);
                values.put("_displayseq", Integer.valueOf(obj.DisplaySeq));
                values.put("_TENDERTYPE", obj.TENDERTYPE);
                values.put("_TENDERDESC", obj.TENDERDESC);
                values.put("_ALLOWSUBTYPES", obj.ALLOWSUBTYPES);
                values.put("_GLACNO", obj.GLACNO);
                values.put("_SAPGLCODE", obj.SAPGLCODE);
                values.put("_CodeType", obj.CodeType);
                values.put("_TenderForm", obj.TenderForm);
                long insertId = database.insert("SysTender", null, values);
                if (insertId > 0)  { OUT=true; }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return OUT;
    }

    /**
     * Local SQLite store for tender, tax, parameter, access and sales rep tables. Every method
     * swallows its own exceptions and prints the stack trace, so callers get an empty result, null,
     * false or 0 instead of an error.
     */

    /**
     * Bulk insert in one transaction. A bad row is skipped by the inner catch, so the remaining
     * rows are still committed. Rows are always added, never replaced, so inserting a list twice
     * duplicates it unless the table is cleared first.
     */
    public void createSysTender(List<SysTender> lstTender)
    {
        try {
            if (database == null || !database.isOpen())
                open();
            // One transaction for the whole batch, so the inserts are committed together instead
            // of one by one.
            database.beginTransaction();
            for (SysTender sysTender :lstTender)
            {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", sysTender.CO);
                    values.put("_displayseq", sysTender.DisplaySeq);
                    values.put("_TENDERTYPE", sysTender.TENDERTYPE);
                    values.put("_TENDERDESC", sysTender.TENDERDESC);
                    values.put("_ALLOWSUBTYPES", sysTender.ALLOWSUBTYPES);
                    values.put("_GLACNO", sysTender.GLACNO);
                    values.put("_SAPGLCODE", sysTender.SAPGLCODE);
                    values.put("_CodeType", sysTender.CodeType);
                    values.put("_TenderForm", sysTender.TenderForm);
                    database.insert("SysTender", null, values);
                }catch (Exception e){e.printStackTrace();}
            }
            // Reached even when single rows failed, because the inner catch swallows their errors.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSysTender(SysTender sysTender)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            if(sysTender != null){
                // Whether a row exists is decided by checkSysTender, which is not in this class.
                // The update below still targets the row by RecID.
                if(checkSysTender(sysTender)){
                    ContentValues values = new ContentValues();
                    values.put("_co", sysTender.CO);
                    values.put("_displayseq", sysTender.DisplaySeq);
                    values.put("_TENDERTYPE", sysTender.TENDERTYPE);
                    values.put("_TENDERDESC", sysTender.TENDERDESC);
                    values.put("_ALLOWSUBTYPES", sysTender.ALLOWSUBTYPES);
                    values.put("_GLACNO", sysTender.GLACNO);
                    values.put("_SAPGLCODE", sysTender.SAPGLCODE);
                    values.put("_CodeType", sysTender.CodeType);
                    values.put("_TenderForm", sysTender.TenderForm);

                    // Rows are matched by _recid, not by tender type. A RecID with no stored row
                    // updates nothing.
                    database.update("SysTender", values,
                            "_recid= " + sysTender.RecID + " " , null);
                }
                else{
                    // Single-object overload, not the list version below.
                    createSysTender(sysTender);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cursor must already be on a row, and the query must include every column read here.
     * getColumnIndex returns -1 for a column that is missing.
     */
    private SysTender cursorToSysTender(Cursor cursor) {
        SysTender sysTender = new SysTender();
        sysTender.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        sysTender.DisplaySeq = cursor.getInt(cursor.getColumnIndex("_displayseq"));
        sysTender.CO = cursor.getString(cursor.getColumnIndex("_co"));
        sysTender.TENDERTYPE = cursor.getString(cursor.getColumnIndex("_TENDERTYPE"));
        sysTender.TENDERDESC = cursor.getString(cursor.getColumnIndex("_TENDERDESC"));
        sysTender.ALLOWSUBTYPES = cursor.getString(cursor.getColumnIndex("_ALLOWSUBTYPES"));
        sysTender.GLACNO = cursor.getString(cursor.getColumnIndex("_GLACNO"));
        sysTender.SAPGLCODE = cursor.getString(cursor.getColumnIndex("_SAPGLCODE"));
        sysTender.CodeType = cursor.getString(cursor.getColumnIndex("_CodeType"));
        sysTender.TenderForm = cursor.getString(cursor.getColumnIndex("_TenderForm"));

        return sysTender;
    }

    /**
     * Returns the first row whose tender type matches, or null if there is none or the query
     * fails. If several rows share the type, only one is returned.
     */
    public SysTender getSysTender(String tenderCode)
    {
        SysTender sysTender = null;

        try{
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("SysTender",
                    allSysTender,"_TENDERTYPE=? " , new String[]{String.valueOf(tenderCode)}, null, null, null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the check
            // below skips the mapping.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                sysTender = cursorToSysTender(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return sysTender;
    }

    /**
     * Returns every tender row, in no set order. The list is empty when the table is empty or the
     * query fails.
     */
    public List<SysTender> getSysTenders()
    {
        List<SysTender> lstSysTender = new ArrayList<>();

        try{
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("SysTender",
                    allSysTender, null , null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysTender sysTender = cursorToSysTender(cursor);
                lstSysTender.add(sysTender);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return lstSysTender;
    }

    /**
     * Deletes every row in the tax table; the number removed is not returned.
     */
    public void clearSysTax()
    {
        try{
            if (database == null || !database.isOpen())
                open();
            database.delete("SysTAX", null, null);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * True when at least one row has this tax code. A null tax, or any failure, gives false.
     */
    public boolean checkSysTax(SysTax sysTax)
    {
        boolean isExist= false;
        try {
            if (database == null || !database.isOpen())
                open();
            if (sysTax != null) {
                Cursor cursor = database.query("SysTAX",
                        allSysTax, "_code= ? " , new String[]{String.valueOf(sysTax.taxCode)}, null, null, null);
                if (cursor.getCount() > 0){
                    isExist = true;
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExist;
    }

    public boolean createSysTax(SysTax sysTax)
    {
        boolean isSuccess = false;
        try {
            if (database == null || !database.isOpen())
                open();
            if (sysTax != null) {
                ContentValues values = new ContentValues();
                values.put("_code", sysTax.taxCode);
                values.put("_Desc", sysTax.taxDesc);
                values.put("_Rate", sysTax.taxRate);

                // insert returns the new row id, or -1 on failure, so a positive value means a row
                // was written.
                if (database.insert("SysTAX", null, values) > 0) {
                    isSuccess = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * Bulk insert in one transaction. Unlike the other list inserts, a failing row here is not
     * caught per row: it ends the loop, jumps past setTransactionSuccessful and is only printed by
     * the outer catch.
     */
    public void createSysTax(List<SysTax> lstTax)
    {
        try {
            if (database == null || !database.isOpen())
                open();
            database.beginTransaction();
            for (SysTax tax:lstTax) {
                ContentValues values = new ContentValues();
                values.put("_code", tax.taxCode);
                values.put("_Desc", tax.taxDesc);
                values.put("_Rate", tax.taxRate);
                database.insert("SysTAX", null, values);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSysTax(SysTax sysTax)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            if (sysTax != null)
            {
                // Upsert keyed on tax code: update if a row with this code exists, otherwise
                // insert one.
                if(checkSysTax(sysTax)){
                    ContentValues values = new ContentValues();
                    values.put("_code", sysTax.taxCode);
                    values.put("_Desc", sysTax.taxDesc);
                    values.put("_Rate", sysTax.taxRate);

                    // Rows are matched by tax code. _code is also written again, so the code
                    // itself never changes through this update.
                    database.update("SysTAX", values,
                            "_code= ? ", new String[]{String.valueOf(sysTax.taxCode)});
                }
                else{
                    createSysTax(sysTax);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SysTax cursorToSysTax(Cursor cursor) {
        SysTax sysTax = new SysTax();
        sysTax.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        sysTax.taxCode = cursor.getString(cursor.getColumnIndex("_code"));
        sysTax.taxDesc = cursor.getString(cursor.getColumnIndex("_Desc"));
        // The tax rate is read back as a float, so it can lose precision against what was stored.
        sysTax.taxRate = cursor.getFloat(cursor.getColumnIndex("_Rate"));

        return sysTax;
    }

    /**
     * Returns the first row with this tax code, or null.
     */
    public SysTax getSysTax(String taxCode)
    {
        SysTax sysTax = null;

        try{
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("SysTAX",
                    allSysTax,"_code=? " , new String[]{String.valueOf(taxCode)}, null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                sysTax = cursorToSysTax(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return sysTax;
    }

    /**
     * Deletes every parameter row and returns how many were removed. The result is 0 if the table
     * was empty or the delete failed.
     */
    public int clearSysParameter()
    {
        int retAf = 0;
        try{
            if (database == null || !database.isOpen())
                open();
            retAf =database.delete("SysParam", null, null);
        }catch (Exception e){e.printStackTrace();}
        return retAf;
    }

    /**
     * True when a row matches all four key parts. A null argument, or any failure, gives false.
     */
    public boolean checkSysParameter(SysParameter sysParameter)
    {
        boolean isExist= false;
        if(sysParameter != null){
            try {
                if (database == null || !database.isOpen())
                    open();
                // The parameter number goes straight into the SQL text, while company, branch and
                // module code are bound as arguments. A row matches only when all four agree.
                Cursor cursor = database.query("SysParam",
                        serverParameters,"_paramNO=" + sysParameter.paramNO + " AND _co=?" +
                                " AND _branch=? AND _modcode=? " ,
                        new String[]{String.valueOf(sysParameter.CO), String.valueOf(sysParameter.Branch),
                                String.valueOf(sysParameter.MODCODE)}, null, null, null);
                if (cursor.getCount() > 0){
                    isExist = true;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isExist;
    }

    public boolean createSysParameter(SysParameter sysParameter)
    {
        boolean isSuccess = false;
        if(sysParameter != null){

            try {
                if (database == null || !database.isOpen())
                    open();

                ContentValues values = new ContentValues();
                values.put("_co", sysParameter.CO);
                values.put("_branch", sysParameter.Branch);
                values.put("_modcode", sysParameter.MODCODE);
                values.put("_paramNO", sysParameter.paramNO);
                values.put("_paramValue", sysParameter.paramValue);

                // A positive row id means the insert succeeded; -1 leaves the result false.
                if (database.insert("SysParam", null, values) > 0) {
                    isSuccess = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    /**
     * Bulk insert in one transaction. Failing rows are skipped one by one, and all rows are added
     * without any existence check.
     */
    public void createSysParameter(List<SysParameter> lstSysParameter)
    {
        try {
            if (database == null || !database.isOpen())
                open();
            database.beginTransaction();

            for (SysParameter sysParameter:lstSysParameter)
            {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", sysParameter.CO);
                    values.put("_branch", sysParameter.Branch);
                    values.put("_modcode", sysParameter.MODCODE);
                    values.put("_paramNO", sysParameter.paramNO);
                    values.put("_paramValue", sysParameter.paramValue);
                    database.insert("SysParam", null, values);
                }catch (Exception e){e.printStackTrace();}
            }

            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSysParameter(SysParameter sysParameter)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            if (sysParameter != null){
                // Repeats the open check above; the database is already open at this point.
                if (database == null || !database.isOpen())
                    open();

                // Upsert: an existing key is updated in place, otherwise a new row is inserted.
                // The check and the write are separate statements and are not wrapped in one
                // transaction.
                if(checkSysParameter(sysParameter)){
                    ContentValues values = new ContentValues();
                    values.put("_co", sysParameter.CO);
                    values.put("_branch", sysParameter.Branch);
                    values.put("_modcode", sysParameter.MODCODE);
                    values.put("_paramNO", sysParameter.paramNO);
                    values.put("_paramValue", sysParameter.paramValue);

                    // Uses the same four-part key as checkSysParameter, so the update hits exactly
                    // the rows that check found. Any duplicates under that key all get the new
                    // values.
                    database.update("SysParam", values,
                            "_paramNO=" + sysParameter.paramNO + " AND _co=?" +
                                    " AND _branch=? AND _modcode=?",
                            new String[]{String.valueOf(sysParameter.CO), String.valueOf(sysParameter.Branch),
                                    String.valueOf(sysParameter.MODCODE)});
                }
                else{

                    createSysParameter(sysParameter);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a cursor that was queried with serverParameters, so that every column below is
     * present.
     */
    private SysParameter cursorToSysParameter(Cursor cursor) {
        SysParameter sysParameter = new SysParameter();
        sysParameter.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        sysParameter.paramNO= cursor.getInt(cursor.getColumnIndex("_paramNO"));
        sysParameter.paramValue= cursor.getString(cursor.getColumnIndex("_paramValue"));
        sysParameter.CO= cursor.getString(cursor.getColumnIndex("_co"));
        sysParameter.Branch= cursor.getString(cursor.getColumnIndex("_branch"));
        sysParameter.MODCODE= cursor.getString(cursor.getColumnIndex("_modcode"));

        return sysParameter;
    }

    /**
     * Returns one object per row in ascending parameter-number order, including duplicates. The
     * list is empty when nothing matches or the query fails.
     */
    public List<SysParameter> getSysParameterObj(String moduleCode, String company, String branch)
    {
        List<SysParameter> lstSysParameters = new ArrayList<>();

        try{
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("SysParam",
                    serverParameters,"_co=? AND _branch=? AND _modcode=?" ,
                    new String[]{String.valueOf(company), String.valueOf(branch), String.valueOf(moduleCode)},
                    null, null, "_paramNO ASC ");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysParameter sysParameter = cursorToSysParameter(cursor);
                lstSysParameters.add(sysParameter);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return lstSysParameters;
    }

    public SparseArray<String> getSysParameters(String moduleCode, String company, String branch)
    {
        SparseArray<String> sysParameters = new SparseArray<>();

        try{
            if (database == null || !database.isOpen())
                open();
            // Ascending order only fixes the order in which the map is filled. The SparseArray
            // keeps its keys sorted whatever the insert order.
            Cursor cursor = database.query("SysParam",
                    serverParameters,"_co=? AND _branch=? AND _modcode=?" ,
                    new String[]{String.valueOf(company), String.valueOf(branch), String.valueOf(moduleCode)},
                    null, null, "_paramNO ASC ");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysParameter sysParameter = cursorToSysParameter(cursor);
                // Keyed by parameter number. If two rows share a number, the later row wins, and
                // because rows come back in ascending number order the result is still one value
                // per number.
                sysParameters.put(sysParameter.paramNO,sysParameter.paramValue);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return sysParameters;
    }

    /**
     * Deletes every access row; the number removed is not returned.
     */
    public void clearSysAccess()
    {
        try{
            if (database == null || !database.isOpen())
                open();
            database.delete("SysAccess", null, null);
        }catch (Exception e){e.printStackTrace();}
    }

    public boolean checkSysAccess(SysAccess sysAccess)
    {
        boolean isExist= false;
        if(sysAccess != null){
            try {
                if (database == null || !database.isOpen())
                    open();

                // The access number goes into the SQL text directly; the other three key parts are
                // bound arguments.
                Cursor cursor = database.query("SysAccess",
                        serverAccess,"_accessNO=" + sysAccess.AccessNo + " AND _co=?" +
                                " AND _branch=? AND _modcode=? " ,
                        new String[]{String.valueOf(sysAccess.CO), String.valueOf(sysAccess.Branch),
                                String.valueOf(sysAccess.ModCode)}, null, null, null);
                if (cursor.getCount() > 0){
                    isExist = true;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isExist;
    }

    /**
     * Returns true only when a row id above zero comes back. A null argument returns false without
     * touching the database.
     */
    public boolean createSysAccess(SysAccess sysAccess)
    {
        boolean isSuccess = false;
        if(sysAccess != null){

            try {
                // There is no open check here, so the database must already be open. When it is
                // reached through updateSysAccess, it has been opened just before.
                ContentValues values = new ContentValues();
                values.put("_co", sysAccess.CO);
                values.put("_branch", sysAccess.Branch);
                values.put("_modcode", sysAccess.ModCode);
                values.put("_accessNO", sysAccess.AccessNo);
                values.put("_accessOption", sysAccess.Option);

                if (database.insert("SysAccess", null, values) > 0) {
                    isSuccess = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    /**
     * Bulk insert in one transaction with per-row error skipping. No duplicate check is made.
     */
    public void createSysAccess(List<SysAccess> lstSysAccesses)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            database.beginTransaction();
            for (SysAccess sysAccess:lstSysAccesses)
            {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", sysAccess.CO);
                    values.put("_branch", sysAccess.Branch);
                    values.put("_modcode", sysAccess.ModCode);
                    values.put("_accessNO", sysAccess.AccessNo);
                    values.put("_accessOption", sysAccess.Option);
                    database.insert("SysAccess", null, values);
                }catch (Exception e){e.printStackTrace();}
            }

            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSysAccess(SysAccess sysAccess)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            if (sysAccess != null){
                // Upsert keyed on access number, company, branch and module code.
                if(checkSysAccess(sysAccess)){
                    ContentValues values = new ContentValues();
                    values.put("_co", sysAccess.CO);
                    values.put("_branch", sysAccess.Branch);
                    values.put("_modcode", sysAccess.ModCode);
                    values.put("_accessNO", sysAccess.AccessNo);
                    values.put("_accessOption", sysAccess.Option);
                    database.update("SysAccess", values,
                            "_accessNO=" + sysAccess.AccessNo + " AND _co=?" +
                                    " AND _branch=? AND _modcode=?",
                            new String[]{String.valueOf(sysAccess.CO), String.valueOf(sysAccess.Branch),
                                    String.valueOf(sysAccess.ModCode)});
                }
                else{

                    createSysAccess(sysAccess);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a cursor that was queried with serverAccess, so that every column below is present.
     */
    private SysAccess cursorToSysAccess(Cursor cursor) {
        SysAccess sysAccess = new SysAccess();
        sysAccess.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        sysAccess.AccessNo = cursor.getInt(cursor.getColumnIndex("_accessNO"));
        sysAccess.Option = cursor.getString(cursor.getColumnIndex("_accessOption"));
        sysAccess.CO = cursor.getString(cursor.getColumnIndex("_co"));
        sysAccess.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        sysAccess.ModCode = cursor.getString(cursor.getColumnIndex("_modcode"));

        return sysAccess;
    }

    /**
     * Returns the matching rows in ascending access-number order. The list is empty when nothing
     * matches or the query fails.
     */
    public List<SysAccess> getSysAccessesObj(String moduleCode, String company, String branch)
    {
        List<SysAccess> lstSysAccesses = new ArrayList<>();

        try{
            if (database == null || !database.isOpen())
                open();

            Cursor cursor = database.query("SysAccess",
                    serverAccess,"_co=? AND _branch=? AND _modcode=?" ,
                    new String[]{String.valueOf(company), String.valueOf(branch), String.valueOf(moduleCode)},
                    null, null, "_accessNO ASC ");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysAccess sysAccess = cursorToSysAccess(cursor);
                lstSysAccesses.add(sysAccess);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return lstSysAccesses;
    }

    public SparseArray<String> getSysAccesses(String moduleCode, String company, String branch)
    {
        SparseArray<String> lstSysAcces = new SparseArray<>();

        try{
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("SysAccess",
                    serverAccess,"_co=? AND _branch=? AND _modcode=?" ,
                    new String[]{String.valueOf(company), String.valueOf(branch), String.valueOf(moduleCode)},
                    null, null, "_accessNO ASC ");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysAccess sysAccess = cursorToSysAccess(cursor);
                // Same rule as the parameter map: a repeated access number keeps the value of the
                // last row read.
                lstSysAcces.put(sysAccess.AccessNo, sysAccess.Option);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return lstSysAcces;
    }

    /**
     * Deletes every sales rep row; the number removed is not returned.
     */
    public void clearSalesReps()
    {
        try{
            if (database == null || !database.isOpen())
                open();
            database.delete("SysSalesRep", null, null);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Rows are matched by company, branch and rep code. A null rep, or a failed query, gives
     * false.
     */
    public boolean checkSalesReps(SysSalesRep salesRep)
    {
        boolean isExist= false;
        if(salesRep != null){
            try {
                if (database == null || !database.isOpen())
                    open();
                Cursor cursor = database.query("SysSalesRep",
                        allSysReps,"_co=? AND _branch=? AND _code=?  " ,
                        new String[]{String.valueOf(salesRep.CO), String.valueOf(salesRep.Branch),
                                String.valueOf(salesRep.RepCode)}, null, null, null);
                if (cursor.getCount() > 0){
                    isExist = true;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isExist;
    }

    /**
     * Returns true only when a positive row id comes back. Like createSysAccess, it assumes the
     * database is already open.
     */
    public boolean createSalesReps(SysSalesRep salesRep)
    {
        boolean isSuccess = false;
        if(salesRep != null){

            try {
                ContentValues values = new ContentValues();
                values.put("_code", salesRep.RepCode);
                values.put("_co", salesRep.CO);
                values.put("_branch", salesRep.Branch);
                values.put("_SAPREPCODE", salesRep.SAPREPCODE);
                values.put("_EarnComm", salesRep.EarnComm);
                values.put("_SALESCATEGORY", salesRep.SalesCategory);
                values.put("_name", salesRep.RepName);

                if (database.insert("SysSalesRep", null, values) > 0) {
                    isSuccess = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    /**
     * Bulk insert in one transaction with per-row error skipping. No duplicate check is made.
     */
    public void createSalesReps(List<SysSalesRep> lstSalesRep)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            database.beginTransaction();
            for (SysSalesRep salesRep:lstSalesRep)
            {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_code", salesRep.RepCode);
                    values.put("_co", salesRep.CO);
                    values.put("_branch", salesRep.Branch);
                    values.put("_SAPREPCODE", salesRep.SAPREPCODE);
                    values.put("_EarnComm", salesRep.EarnComm);
                    values.put("_SALESCATEGORY", salesRep.SalesCategory);
                    values.put("_name", salesRep.RepName);

                    database.insert("SysSalesRep", null, values);
                }catch (Exception e){e.printStackTrace();}
            }

            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upsert keyed on company, branch and rep code; it falls back to createSalesReps when
     * checkSalesReps finds no row. Exceptions are only logged.
     */
    public void updateSalesReps(SysSalesRep entity) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (entity != null) {
                boolean exists = checkSalesReps(entity);
                if (exists) {
                    ContentValues SysSalesRepupdateStaff = new ContentValues();
                    SysSalesRepupdateStaff.put("_code", entity.RepCode);
                    SysSalesRepupdateStaff.put("_co", entity.CO);
                    SysSalesRepupdateStaff.put("_branch", entity.Branch);
                    SysSalesRepupdateStaff.put("_SAPREPCODE", entity.SAPREPCODE);
                    SysSalesRepupdateStaff.put("_EarnComm", entity.EarnComm);
                    SysSalesRepupdateStaff.put("_SALESCATEGORY", entity.SalesCategory);
                    SysSalesRepupdateStaff.put("_name", entity.RepName);
                    database.update("SysSalesRep", SysSalesRepupdateStaff, "_co=? AND _branch=? AND _code=?",
                            new String[]{String.valueOf(entity.CO), String.valueOf(entity.Branch), String.valueOf(entity.RepCode)});
                } else {
                    createSalesReps(entity);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private SysSalesRep cursorToSalesReps(Cursor cursor) {
        SysSalesRep sysrep = new SysSalesRep();
        sysrep.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        sysrep.RepCode = cursor.getString(cursor.getColumnIndex("_code"));
        sysrep.RepName = cursor.getString(cursor.getColumnIndex("_name"));
        sysrep.SAPREPCODE = cursor.getInt(cursor.getColumnIndex("_SAPREPCODE"));
        sysrep.EarnComm = cursor.getString(cursor.getColumnIndex("_EarnComm"));
        sysrep.SalesCategory = cursor.getString(cursor.getColumnIndex("_SALESCATEGORY"));
        sysrep.CO = cursor.getString(cursor.getColumnIndex("_co"));
        sysrep.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        return sysrep;
    }

    public SysSalesRep getSalesReps(int recid) {
        SysSalesRep sysrep = null;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // The id is an int joined into the SQL text, so no quoting is involved.
            Cursor cursor = database.query("SysSalesRep", allSysReps, "_recid=" + recid, null, null, null, null);

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                sysrep = cursorToSalesReps(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return sysrep;
    }

    public SysSalesRep getSalesReps(String code) {
        SysSalesRep sysrep = null;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("SysSalesRep", allSysReps, "_code=?", new String[]{String.valueOf(code)}, null, null, null);

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                sysrep = cursorToSalesReps(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return sysrep;
    }

    /**
     * desc is wrapped in % for a substring match. orderBy is added after "_recid " and should be
     * ASC, DESC or empty.
     */
    public List<SysSalesRep> getSalesReps(String desc, String orderBy) {
        List<SysSalesRep> sreps = new ArrayList<>();
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // A null desc becomes the text "null" and matches only names that contain it.
            Cursor cursor = database.query("SysSalesRep", allSysReps, "_name LIKE ?", new String[]{"%" + desc + "%"}, null, null, "_recid " + orderBy);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysSalesRep sysrep = cursorToSalesReps(cursor);
                sreps.add(sysrep);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return sreps;
    }

    public void clearTXTPs() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("SysTxTp", null, null);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Returns false both when no row matches and when the query fails, so callers that upsert will
     * then try an insert.
     */
    public boolean checkTXTP(SysTxTp entity) {
        boolean exists = false;
        try {
            if (entity != null) {
                if (database == null || !database.isOpen()) {
                    open();
                }

                Cursor cursor = database.query("SysTxTp", allTXTP, "_modcode=? AND _TXTP=?",
                        new String[]{String.valueOf(entity.ModCode), String.valueOf(entity.TxTp)}, null, null, null);

                if (cursor.getCount() > 0) {
                    exists = true;
                }
                cursor.close();
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return exists;
    }

    public boolean createTXTP(SysTxTp entity) {
        boolean insertOK = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (entity != null) {
                ContentValues sysTxntype = new ContentValues();
                sysTxntype.put("_modcode", entity.ModCode);
                sysTxntype.put("_TXTP", entity.TxTp);
                sysTxntype.put("_Desc", entity.TxTpDesc);
                sysTxntype.put("_DRCR", entity.DrCr);
                sysTxntype.put("_APPLYTAX", entity.ApplyTax);
                sysTxntype.put("_ALLOWDISCOUNT", entity.ALLOWDISCOUNT);
                sysTxntype.put("_AllowGL", entity.AllowGL);
                sysTxntype.put("_TxTpType", entity.TxTpType);
                // insert returns -1 on failure, so only a positive row id counts as success.
                insertOK = database.insert("SysTxTp", null, sysTxntype) > 0;
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return insertOK;
    }

    /**
     * All inserts run in one transaction. A failing row is logged and skipped, and the others are
     * still committed because the transaction is always marked successful.
     */
    public void createTXTP(List<SysTxTp> entity) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.beginTransaction();
            for (SysTxTp txtp : entity) {
                try {
                    ContentValues sysTxntype = new ContentValues();
                    sysTxntype.put("_modcode", txtp.ModCode);
                    sysTxntype.put("_TXTP", txtp.TxTp);
                    sysTxntype.put("_Desc", txtp.TxTpDesc);
                    sysTxntype.put("_DRCR", txtp.DrCr);
                    sysTxntype.put("_APPLYTAX", txtp.ApplyTax);
                    sysTxntype.put("_ALLOWDISCOUNT", txtp.ALLOWDISCOUNT);
                    sysTxntype.put("_AllowGL", txtp.AllowGL);
                    sysTxntype.put("_TxTpType", txtp.TxTpType);

                    database.insert("SysTxTp", null, sysTxntype);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            // The transaction is marked successful even if some rows failed; if beginTransaction
            // or the loop throws before this, endTransaction is never called.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Upsert keyed on modcode and TXTP; a type that does not exist yet is inserted through
     * createTXTP.
     */
    public void updateTXTP(SysTxTp entity) {
        try {
            if (entity != null) {
                if (database == null || !database.isOpen()) {
                    open();
                }
                boolean exists = checkTXTP(entity);
                if (exists) {
                    ContentValues sysTxntype = new ContentValues();
                    sysTxntype.put("_modcode", entity.ModCode);
                    sysTxntype.put("_TXTP", entity.TxTp);
                    sysTxntype.put("_Desc", entity.TxTpDesc);
                    sysTxntype.put("_DRCR", entity.DrCr);
                    sysTxntype.put("_APPLYTAX", entity.ApplyTax);
                    sysTxntype.put("_ALLOWDISCOUNT", entity.ALLOWDISCOUNT);
                    sysTxntype.put("_AllowGL", entity.AllowGL);
                    sysTxntype.put("_TxTpType", entity.TxTpType);

                    database.update("SysTxTp", sysTxntype, "_modcode=? AND _TXTP=?",
                            new String[]{String.valueOf(entity.ModCode), String.valueOf(entity.TxTp)});
                } else {
                    createTXTP(entity);
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    private SysTxTp cursorToTXTP(Cursor cursor) {
        SysTxTp perm = new SysTxTp();
        perm.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        perm.ModCode = cursor.getString(cursor.getColumnIndex("_modcode"));
        perm.TxTp = cursor.getString(cursor.getColumnIndex("_TXTP"));
        perm.TxTpDesc = cursor.getString(cursor.getColumnIndex("_Desc"));
        perm.DrCr = cursor.getString(cursor.getColumnIndex("_DRCR"));
        perm.ApplyTax = cursor.getString(cursor.getColumnIndex("_APPLYTAX"));
        perm.ALLOWDISCOUNT = cursor.getString(cursor.getColumnIndex("_ALLOWDISCOUNT"));
        perm.AllowGL = cursor.getString(cursor.getColumnIndex("_AllowGL"));
        perm.TxTpType = cursor.getString(cursor.getColumnIndex("_TxTpType"));
        return perm;
    }

    public SysTxTp getTXTp(String TXTP, String ModCode) {
        SysTxTp txtp = null;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("SysTxTp", allTXTP, "_TXTP=? AND _modcode=?",
                    new String[]{String.valueOf(TXTP), String.valueOf(ModCode)}, null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                txtp = cursorToTXTP(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return txtp;
    }

    /**
     * Matches on TXTP alone; when several modules share the type, only the first row returned is
     * used.
     */
    public SysTxTp getTXTp(String TXTP) {
        SysTxTp txtp = null;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("SysTxTp", allTXTP, "_TXTP=?", new String[]{String.valueOf(TXTP)}, null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                txtp = cursorToTXTP(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return txtp;
    }

    public List<SysTxTp> getTXTPs(String desc, String orderBy) {
        List<SysTxTp> txtps = new ArrayList<>();
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("SysTxTp", allTXTP, "_Desc LIKE ?", new String[]{"%" + desc + "%"}, null, null, "_recid " + orderBy);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysTxTp perm = cursorToTXTP(cursor);
                txtps.add(perm);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return txtps;
    }

    /**
     * Matches only on modcode, TXTP, co and branch; FieldCode is not part of the key.
     */
    public boolean checkNumber(SysNumbers entity) {
        boolean exists = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (entity != null) {
                Cursor cursor = database.query("SysNumbers", allNUMBERS, "_modcode=? AND _TXTP=? AND _co=? AND _branch=?",
                        new String[]{String.valueOf(entity.ModCode), String.valueOf(entity.TxTp), String.valueOf(entity.CO), String.valueOf(entity.Branch)},
                        null, null, null);

                if (cursor.getCount() > 0)
                    exists = true;
                cursor.close();
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return exists;
    }

    public boolean createNumber(SysNumbers entity) {
        boolean insertOK = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (entity != null) {
                ContentValues values = new ContentValues();
                values.put("_modcode", entity.ModCode);
                values.put("_TXTP", entity.TxTp);
                values.put("_co", entity.CO);
                values.put("_branch", entity.Branch);
                values.put("_FieldCode", entity.FieldCode);
                values.put("_number", entity.Number);
                insertOK = database.insert("SysNumbers", null, values) > 0;
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return insertOK;
    }

    /**
     * Writes by the key modcode, TXTP, co and branch. It inserts when no row matches, so it acts
     * as an upsert, and returns whether a row was written.
     */
    public boolean updateNumber(SysNumbers entity) {
        boolean updateOK = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (entity != null) {
                boolean exists = checkNumber(entity);
                if (exists) {
                    ContentValues values = new ContentValues();
                    values.put("_modcode", entity.ModCode);
                    values.put("_TXTP", entity.TxTp);
                    values.put("_co", entity.CO);
                    values.put("_branch", entity.Branch);
                    values.put("_FieldCode", entity.FieldCode);
                    values.put("_number", entity.Number);

                    updateOK = database.update("SysNumbers", values, "_modcode=? AND _TXTP=? AND _co=? AND _branch=?",
                            new String[]{String.valueOf(entity.ModCode), String.valueOf(entity.TxTp), String.valueOf(entity.CO), String.valueOf(entity.Branch)}) > 0;
                } else {
                    updateOK = createNumber(entity);
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return updateOK;
    }

    /**
     * Returns the next local number for the type in this company and branch, and stores it;
     * returns null when the store fails or an exception is thrown.
     */
    public SysNumbers GenerateLocalDocNo(String modCode, String TxTp, String CO, String Branch) {
        int currentNo;
        int newNo;
        SysNumbers entity = null;
        SysNumbers currentDoc;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // The first number for POSPIK is 100 and for any other type 1000; it is used only when
            // no stored row exists.
            if (TxTp.equalsIgnoreCase("POSPIK")) {
                currentNo = 100;
            } else {
                currentNo = 1000;
            }

            entity = new SysNumbers();
            entity.ModCode = modCode;
            entity.TxTp = TxTp;
            entity.CO = CO;
            entity.Branch = Branch;
            entity.Number = currentNo;
            entity.FieldCode = "";

            currentDoc = getNumber(TxTp, modCode, CO, Branch);
            // getNumber returns a blank entity with RecID 0 when no row is found, so RecID <= 0
            // means nothing is stored yet and the start number is used as is.
            if (currentDoc == null || currentDoc.RecID <= 0) {
                newNo = currentNo;
            } else {
                entity = currentDoc;
                newNo = currentDoc.Number;
                newNo++;
            }
            // only POSPIK keeps its local sequence, other types get a fixed placeholder number
            if (!TxTp.equalsIgnoreCase("POSPIK") && newNo > -2) {
                newNo = -9999999;
            }

            entity.Number = newNo;

            // updateNumber inserts when no row matches the four-part key, so the first call
            // creates the row.
            boolean update = updateNumber(entity);
            if (update) {
                return entity;
            }

        } catch (Exception ee) {
            ee.printStackTrace();
        }

        return null;
    }

    private SysNumbers cursorToNumber(Cursor cursor) {
        SysNumbers ent = new SysNumbers();
        ent.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        ent.ModCode = cursor.getString(cursor.getColumnIndex("_modcode"));
        ent.TxTp = cursor.getString(cursor.getColumnIndex("_TXTP"));
        ent.CO = cursor.getString(cursor.getColumnIndex("_co"));
        ent.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        ent.Number = cursor.getInt(cursor.getColumnIndex("_number"));
        ent.FieldCode = cursor.getString(cursor.getColumnIndex("_FieldCode"));
        return ent;
    }

    /**
     * Never returns null: when nothing is found or the query fails, a new entity with Number 0,
     * RecID 0 and an empty FieldCode is returned, so the caller's next number starts at 1.
     */
    public SysNumbers getNumber(String TxTp, String modCode, String CO, String Branch) {
        SysNumbers ent = null;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("SysNumbers", allNUMBERS, "_modcode=? AND _TXTP=? AND _co=? AND _branch=?",
                    new String[]{String.valueOf(modCode), String.valueOf(TxTp), String.valueOf(CO), String.valueOf(Branch)},
                    null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                ent = cursorToNumber(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        if (ent == null) {
            ent = new SysNumbers();
            ent.ModCode = modCode;
            ent.TxTp = TxTp;
            ent.CO = CO;
            ent.Branch = Branch;
            ent.Number = 0;
            ent.FieldCode = "";
        }
        return ent;
    }

    /**
     * ModCode is taken from the first three characters only when TxTp is longer than three
     * characters. A shorter type, or any exception, gives "". The stored counter holds only the
     * digits, for example 10001 becomes "T1" + "10001" + suffix.
     */
    public String GenerateDocNo(String CO, String Branch, String TxTp, String TrmnlCode, String UseTermCode, String UseYrAP) {
        String currentNo = "";
        String DocNo = "";
        try {
            String ModCode = "";
            if (TxTp.length() > 3) {
                ModCode = TxTp.substring(0, 3);
            }
            if (!ModCode.isEmpty()) {
                // getNumber never returns null, so a new sequence effectively starts from 0 and
                // its first number is 1; the 10000 branch below is not reached.
                SysNumbers currentDoc = getNumber(TxTp, ModCode, CO, Branch);
                if (currentDoc == null) {
                    currentDoc = new SysNumbers();
                    currentDoc.ModCode = ModCode;
                    currentDoc.TxTp = TxTp;
                    currentDoc.CO = CO;
                    currentDoc.Branch = Branch;
                    currentDoc.Number = 10000;
                    currentDoc.FieldCode = "";
                }
                currentDoc.Number++;
                currentNo = String.valueOf(currentDoc.Number);

                // The result of the store is not checked, so the number is returned even if it was
                // not saved.
                updateNumber(currentDoc);
            }
            if (!currentNo.isEmpty()) {
                DocNo = (UseTermCode.equalsIgnoreCase("Y") ? TrmnlCode : "") + currentNo;
                // optional suffix selected by UseYrAP
                switch (UseYrAP) {
                    case "Y":
                        DocNo += GLOBAL_SESSION.yearFormat.format(new Date());
                        break;
                    case "T":
                        DocNo += TrmnlCode;
                        break;
                    case "A":
                        DocNo += GLOBAL_SESSION.APFormat.format(new Date());
                        break;
                }
            }
        } catch (Exception e) {
            DocNo = "";
        }
        return DocNo;
    }

    /**
     * Same counter logic as above, but with the module code supplied by the caller and no prefix
     * or suffix added.
     */
    public String GenerateDocNo(String CO, String Branch, String TxTp, String ModCode) {
        String currentNo = "";
        String DocNo = "";
        try {
            SysNumbers currentDoc = getNumber(TxTp, ModCode, CO, Branch);
            if (currentDoc == null) {
                currentDoc = new SysNumbers();
                currentDoc.ModCode = ModCode;
                currentDoc.TxTp = TxTp;
                currentDoc.CO = CO;
                currentDoc.Branch = Branch;
                currentDoc.Number = 10000;
                currentDoc.FieldCode = "";
            }
            currentDoc.Number++;
            currentNo = String.valueOf(currentDoc.Number);

            updateNumber(currentDoc);
            DocNo = currentNo;
        } catch (Exception e) {
            DocNo = "";
        }
        return DocNo;
    }

    public String GenerateDocNo(String CO, String Branch, String TxTp, String TrmnlCode, String CustCode, float totpaid) {
        String DocNo = "";
        try {
            String txTpDocno = "";
            SysNumbers currentDoc;

            Date rundate = new Date();

            // With flag 78 on, POSCSH and POSASL share the POSCSH sequence, and POSCSR and POSART
            // share the POSCSR sequence. Rules under flag 76 below may override this choice.
            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 78).equalsIgnoreCase("Y")) {
                if (TxTp.equalsIgnoreCase("POSCSH") || TxTp.equalsIgnoreCase("POSASL")) {
                    txTpDocno = "POSCSH";
                }
                if (TxTp.equalsIgnoreCase("POSCSR") || TxTp.equalsIgnoreCase("POSART")) {
                    txTpDocno = "POSCSR";
                }
            }

            // With flag 76 on, an unpaid (totpaid of 0) cash sale or return gets its own sequence,
            // POSCCS or POSCCR. If flag 77 is set and equals the customer code, the shared POSCSH
            // or POSCSR sequence is used instead, and because that check runs after the totpaid
            // check it wins.
            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 76).equalsIgnoreCase("Y")) {
                if (TxTp.equalsIgnoreCase("POSCSH")) {
                    if (totpaid == 0) {
                        txTpDocno = "POSCCS";
                    }

                    if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(CustCode)) {
                        txTpDocno = "POSCSH";
                    }

                }
                if (TxTp.equalsIgnoreCase("POSASL") && !Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(CustCode)) {
                    txTpDocno = "POSCSH";
                }
                if (TxTp.equalsIgnoreCase("POSCSR")) {
                    if (totpaid == 0) {
                        txTpDocno = "POSCCR";
                    }

                    if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(CustCode)) {
                        txTpDocno = "POSCSR";
                    }
                }

                if (TxTp.equalsIgnoreCase("POSART") && !Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(CustCode)) {
                    txTpDocno = "POSCSR";
                }

            }

            // When no rule above picked a sequence, the transaction type keeps its own counter.
            if (txTpDocno.equalsIgnoreCase(""))
                txTpDocno = TxTp;

            // ModCode is the first three characters of the chosen type, for example "POSCSH" gives
            // "POS"; a type shorter than three characters throws here and the method returns "".
            String ModCode = txTpDocno.substring(0, 3);

            currentDoc = getNumber(txTpDocno, ModCode, CO, Branch);
            // getNumber never returns null, so this 10000 start is not reached; a missing row
            // comes back with Number 0.
            if (currentDoc == null) {
                currentDoc = new SysNumbers();
                currentDoc.ModCode = ModCode;
                currentDoc.TxTp = txTpDocno;
                currentDoc.CO = CO;
                currentDoc.Branch = Branch;
                currentDoc.Number = 10000;
                currentDoc.FieldCode = "";
            }
            currentDoc.Number++;
            // The number is advanced and stored before any prefix or suffix is added, so the
            // stored counter holds only the bare digits; with no row yet the sequence starts from
            // 0, so the first number is 1.
            DocNo = String.valueOf(currentDoc.Number);

            updateNumber(currentDoc);

            // Any value other than "N", including an empty one, puts the terminal code in front.
            if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 62).equalsIgnoreCase("N")) {
                DocNo = TrmnlCode + DocNo;
            }
            // Flag 70 picks the suffix: "T" appends the trimmed terminal code and then the AP
            // format of the run date, "Y" appends the year. Any other value except "N" appends
            // nothing.
            if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70).equalsIgnoreCase("N")) {
                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70).equalsIgnoreCase("T")) {
                    DocNo += TrmnlCode.trim();
                }
                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70).equalsIgnoreCase("Y")) {
                    DocNo += Utils.YearFormat.format(rundate);
                }
                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70).equalsIgnoreCase("T")) {
                    DocNo += Utils.APFormat.format(rundate);
                }
            }
        } catch (Exception e) {
            DocNo = "";
        }
        return DocNo;
    }

    /**
     * Deletes every row and returns the number removed, or 0 when an exception is thrown.
     */
    public int clearTempPayments() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            int delres = database.delete("TempPayments", null, null);
            return delres;

        } catch (Exception ee) {
            ee.printStackTrace();
            return 0;
        }

    }

    /**
     * This class can be used to complete database functions
     */
		
		/**
		 * Clear matching Temp Payments that have no card number
		 */
		public boolean clearTempPayments(String pCODE, String tXTP, String dOCNO, String cO, String bRANCH,
			String tILLNO) {
		boolean ret = false;
		try {
			
			// The database is opened lazily on first use and reopened if it has been closed.
			if (database == null || !database.isOpen()) {
				open();
			}
		
			// String.valueOf on a null String argument yields the text "null", so a null parameter
			// only matches rows that literally hold "null". It does not match SQL NULL.
			int cnt = database.delete("TempPayments", "_TXTP=? AND _CARDNO='' AND _PAYCODE=? AND _tillno=? AND _co=? AND _branch=? AND _docno=? ",
					new String[] { String.valueOf(tXTP), String.valueOf(pCODE), String.valueOf(tILLNO),
							String.valueOf(cO), String.valueOf(bRANCH), String.valueOf(dOCNO) });
			// Returns true only if at least one row was deleted. It also returns false when the
			// delete throws, because the exception is caught.
			if (cnt > 0) {
				ret = true;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
		
	/**
		 * Clear matching Temp Payments that have no card number
		 */
	public boolean clearTempPayments(String tXTP, String dOCNO, String cO, String bRANCH, String tILLNO) {
			boolean ret = false;
			try {
				
				if (database == null || !database.isOpen()) {
					open();
				}
			
				// Same as the six-argument overload, except that rows are removed for every pay
				// code.
				int cnt = database.delete("TempPayments", "_TXTP=? AND _CARDNO='' AND _tillno=? AND _co=? AND _branch=? AND _docno=? ",
						new String[] { String.valueOf(tXTP), String.valueOf(tILLNO), String.valueOf(cO),
								String.valueOf(bRANCH), String.valueOf(dOCNO) });
				if (cnt > 0) {
					ret = true;
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	
	/**
		 * Clear matching Temp Payments that have no card number
		 */
	public void clearTempPayments(String cO, String bRANCH, String tXTP, String dOCNO) {
			
		if (database == null || !database.isOpen()) {
			open();
		}
	
		// Unlike the other overloads, this ignores till number and pay code. It returns nothing
		// and does not catch exceptions, so a database error reaches the caller.
		database.delete("TempPayments", "_TXTP=? AND _CARDNO=''  AND _co=? AND _branch=? AND _docno=? ",
				new String[] { String.valueOf(tXTP), String.valueOf(cO), String.valueOf(bRANCH),
						String.valueOf(dOCNO) });
	}
	
	/**
	 * Delete Temp Payment from table
	 * @param recID
	 */
	public boolean deleteTempPayment(int recID) {
		boolean ret = false;
		try {
			
			if (database == null || !database.isOpen()) {
				open();
			}
		
			// recID is an int, so concatenating it into the where clause cannot inject quoting. A
			// record id that does not exist deletes nothing and returns false.
			int cnt = database.delete("TempPayments", "_recid="+ recID, null);
		
			if(cnt > 0){
				ret = true;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}	
	
		/**
		 * Returns true if at least one row matches all nine identifying columns of the model. This
		 * is the same filter updateTempPayment uses for its update, so the two must stay in step.
		 */
		public boolean checkTempPayment(TempPayments _model){
			boolean ret= false;
			try{
				if(_model != null) {
					// This method does not open the database itself. If it is closed or null, the
					// query throws, the exception is caught, and false is returned.
					// updateTempPayment opens the database before calling this.
					Cursor cursor = database.query("TempPayments",
							allTEMPPAYMENTS, "_co=? AND _branch=? AND _docno=? AND _TXTP=? AND _PAYCODE=? AND _CARDNO=? AND _CCRRN=? AND _CCTxanID=? AND _VOUCHERNO=?",
							new String[] { String.valueOf(_model.CO), String.valueOf(_model.BRANCH),
									String.valueOf(_model.DOCNO), String.valueOf(_model.TXTP),
									String.valueOf(_model.PAYCODE), String.valueOf(_model.CARDNO),
									String.valueOf(_model.CCRRN), String.valueOf(_model.CCTxanID),
									String.valueOf(_model.VOUCHERNO) },
							null, null, null);
					
					if(cursor.getCount() > 0){
						ret = true;
					}
					cursor.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
		
		public boolean createTempPayment(TempPayments _model) {
			boolean ret = false;
			try{
								
				// A null model is ignored and reported as false. Unlike the other methods, this
				// one does not open the database first.
				if(_model != null) {
				
				ContentValues values = new ContentValues();
				values.put("_PAYCODE", _model.PAYCODE);
				values.put("_TXTP", _model.TXTP);
				values.put("_co", _model.CO);
				values.put("_branch", _model.BRANCH);
				values.put("_tillno", _model.TILLNO);
				values.put("_LINENO", _model.LINENO);
				values.put("_docno", _model.DOCNO);
				values.put("_CHEQNO", _model.CHEQNO);
				values.put("_CHEQDATE", _model.CHEQDATE);
				values.put("_CHEQACCNO", _model.CHEQACCNO);
				values.put("_CHEQNAME", _model.CHEQNAME);
				values.put("_CHEQBANK", _model.CHEQBANK);
				values.put("_CARDNO", _model.CARDNO);
				values.put("_CARDNAME", _model.CARDNAME);
				values.put("_CARDTYPE", _model.CARDTYPE);
				values.put("_CARDEXPDATE", _model.CARDEXPDATE);
				values.put("_CARDBUDGET", _model.CARDBUDGET);
				values.put("_PHONE", _model.PHONE);
				values.put("_IDNO", _model.IDNO);
				values.put("_AMOUNT", _model.AMOUNT);
				values.put("_AUTHCODE", _model.AUTHCODE);
				values.put("_BATCHNO", _model.BATCHNO);
				values.put("_SUPERVISOR", _model.SUPERVISOR);
				values.put("_STATUS", _model.STATUS);
				values.put("_VOUCHERNO", _model.VOUCHERNO);
				values.put("_VOUCHERBRANCH", _model.VOUCHERBRANCH);
				values.put("_VOUCHEREXPDATE", _model.VOUCHEREXPDATE);
				values.put("_VOUCHDATE", _model.VOUCHDATE);
				values.put("_VOUCHNAME", _model.VOUCHNAME);
				values.put("_VOUCHAMOUNT", _model.VOUCHAMOUNT);
				values.put("_VOUCHERTYPE", _model.VOUCHERTYPE);
				values.put("_CASHUPNUMBER", _model.CASHUPNUMBER);
				values.put("_SOURCEBRANCH", _model.SOURCEBRANCH);
				values.put("_CASHUPDATE", _model.CASHUPDATE);
				values.put("_CASHUPTIME", _model.CASHUPTIME);
				values.put("_TRANDATE", _model.TRANDATE);
				values.put("_ACCOUNT", _model.ACCOUNT);
				values.put("_CCTerminalID", _model.CCTerminalID);
				values.put("_CCSessionID", _model.CCSessionID);
				values.put("_CCAcceptorID", _model.CCAcceptorID);
				values.put("_CCAuthID", _model.CCAuthID);
				values.put("_CCRRN", _model.CCRRN);
				values.put("_CCTxanID", _model.CCTxanID);
				values.put("_CCMerchantID", _model.CCMerchantID);
				values.put("_CCMerchantRef", _model.CCMerchantRef);
				values.put("_CCUUID", _model.CCUUID);
				values.put("_CCPOSEntry", _model.CCPOSEntry);
				values.put("_CCPinStatement", _model.CCPinStatement);
				values.put("_CCEMVAppLabel", _model.CCEMVAppLabel);
				values.put("_CCEMVAID", _model.CCEMVAID);
				values.put("_CCEMVTVR", _model.CCEMVTVR);
				values.put("_CCEMVTSI", _model.CCEMVTSI);
				values.put("_CCEMVTC", _model.CCEMVTC);
				
				// insert returns -1 when the row cannot be written, so only a positive row id
				// counts as success.
				long insertId = database.insert("TempPayments", null,
						values);
				
				if(insertId > 0){
					ret = true;
				}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}	
		
		/***
		 * Save a list of TempPayments in one transaction
		 * @param data
		 */
		public boolean createTempPayments(List<TempPayments> data ) {
			// This stays true whatever happens to individual inserts. Callers cannot tell from it
			// whether any row was actually written.
			boolean ret = true;
			
			if (database == null || !database.isOpen()) {
				open();
			}

			database.beginTransaction();

			// Each row is inserted inside its own try block, so a failing row is logged and
			// skipped while the rest go on. Because the loop catches everything, the transaction
			// is always marked successful below, and whatever rows did insert are committed
			// together.
			for (TempPayments _tmpModel : data) {
				try{
					ContentValues values = new ContentValues();
					values.put("_PAYCODE", _tmpModel.PAYCODE);
					values.put("_TXTP", _tmpModel.TXTP);
					values.put("_co", _tmpModel.CO);
					values.put("_branch", _tmpModel.BRANCH);
					values.put("_tillno", _tmpModel.TILLNO);
					values.put("_LINENO", _tmpModel.LINENO);
					values.put("_docno", _tmpModel.DOCNO);
					values.put("_CHEQNO", _tmpModel.CHEQNO);
					values.put("_CHEQDATE", _tmpModel.CHEQDATE);
					values.put("_CHEQACCNO", _tmpModel.CHEQACCNO);
					values.put("_CHEQNAME", _tmpModel.CHEQNAME);
					values.put("_CHEQBANK", _tmpModel.CHEQBANK);
					values.put("_CARDNO", _tmpModel.CARDNO);
					values.put("_CARDNAME", _tmpModel.CARDNAME);
					values.put("_CARDTYPE", _tmpModel.CARDTYPE);
					values.put("_CARDEXPDATE", _tmpModel.CARDEXPDATE);
					values.put("_CARDBUDGET", _tmpModel.CARDBUDGET);
					values.put("_PHONE", _tmpModel.PHONE);
					values.put("_IDNO", _tmpModel.IDNO);
					values.put("_AMOUNT", _tmpModel.AMOUNT);
					values.put("_AUTHCODE", _tmpModel.AUTHCODE);
					values.put("_BATCHNO", _tmpModel.BATCHNO);
					values.put("_SUPERVISOR", _tmpModel.SUPERVISOR);
					values.put("_STATUS", _tmpModel.STATUS);
					values.put("_VOUCHERNO", _tmpModel.VOUCHERNO);
					values.put("_VOUCHERBRANCH", _tmpModel.VOUCHERBRANCH);
					values.put("_VOUCHEREXPDATE", _tmpModel.VOUCHEREXPDATE);
					values.put("_VOUCHDATE", _tmpModel.VOUCHDATE);
					values.put("_VOUCHNAME", _tmpModel.VOUCHNAME);
					values.put("_VOUCHAMOUNT", _tmpModel.VOUCHAMOUNT);
					values.put("_VOUCHERTYPE", _tmpModel.VOUCHERTYPE);
					values.put("_CASHUPNUMBER", _tmpModel.CASHUPNUMBER);
					values.put("_SOURCEBRANCH", _tmpModel.SOURCEBRANCH);
					values.put("_CASHUPDATE", _tmpModel.CASHUPDATE);
					values.put("_CASHUPTIME", _tmpModel.CASHUPTIME);
					values.put("_TRANDATE", _tmpModel.TRANDATE);
					values.put("_ACCOUNT", _tmpModel.ACCOUNT);
					values.put("_CCTerminalID", _tmpModel.CCTerminalID);
					values.put("_CCSessionID", _tmpModel.CCSessionID);
					values.put("_CCAcceptorID", _tmpModel.CCAcceptorID);
					values.put("_CCAuthID", _tmpModel.CCAuthID);
					values.put("_CCRRN", _tmpModel.CCRRN);
					values.put("_CCTxanID", _tmpModel.CCTxanID);
					values.put("_CCMerchantID", _tmpModel.CCMerchantID);
					values.put("_CCMerchantRef", _tmpModel.CCMerchantRef);
					values.put("_CCUUID", _tmpModel.CCUUID);
					values.put("_CCPOSEntry", _tmpModel.CCPOSEntry);
					values.put("_CCPinStatement", _tmpModel.CCPinStatement);
					values.put("_CCEMVAppLabel", _tmpModel.CCEMVAppLabel);
					values.put("_CCEMVAID", _tmpModel.CCEMVAID);
					values.put("_CCEMVTVR", _tmpModel.CCEMVTVR);
					values.put("_CCEMVTSI", _tmpModel.CCEMVTSI);
					values.put("_CCEMVTC", _tmpModel.CCEMVTC);
				
					database.insert("TempPayments", null,
						values);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				
			// The transaction must be marked successful before endTransaction, otherwise
			// endTransaction rolls back every row inserted in the loop. An empty list commits an
			// empty transaction.
			database.setTransactionSuccessful();
			database.endTransaction();
			
			return ret;
		}
		
		public boolean updateTempPayment(TempPayments _model) {
			boolean ret = false;

			try{
				if (database == null || !database.isOpen()) {
					open();
				}
				
				if(_model != null) {
					
					// Update if a row with the same identifying columns exists, otherwise insert.
					// Because the check and the update use the same filter, the update also
					// touches every row the check found, not just one.
					if(checkTempPayment(_model)){
						
						ContentValues values = new ContentValues();
						values.put("_PAYCODE", _model.PAYCODE);
						values.put("_TXTP", _model.TXTP);
						values.put("_co", _model.CO);
						values.put("_branch", _model.BRANCH);
						values.put("_tillno", _model.TILLNO);
						values.put("_LINENO", _model.LINENO);
						values.put("_docno", _model.DOCNO);
						values.put("_CHEQNO", _model.CHEQNO);
						values.put("_CHEQDATE", _model.CHEQDATE);
						values.put("_CHEQACCNO", _model.CHEQACCNO);
						values.put("_CHEQNAME", _model.CHEQNAME);
						values.put("_CHEQBANK", _model.CHEQBANK);
						values.put("_CARDNO", _model.CARDNO);
						values.put("_CARDNAME", _model.CARDNAME);
						values.put("_CARDTYPE", _model.CARDTYPE);
						values.put("_CARDEXPDATE", _model.CARDEXPDATE);
						values.put("_CARDBUDGET", _model.CARDBUDGET);
						values.put("_PHONE", _model.PHONE);
						values.put("_IDNO", _model.IDNO);
						values.put("_AMOUNT", _model.AMOUNT);
						values.put("_AUTHCODE", _model.AUTHCODE);
						values.put("_BATCHNO", _model.BATCHNO);
						values.put("_SUPERVISOR", _model.SUPERVISOR);
						values.put("_STATUS", _model.STATUS);
						values.put("_VOUCHERNO", _model.VOUCHERNO);
						values.put("_VOUCHERBRANCH", _model.VOUCHERBRANCH);
						values.put("_VOUCHEREXPDATE", _model.VOUCHEREXPDATE);
						values.put("_VOUCHDATE", _model.VOUCHDATE);
						values.put("_VOUCHNAME", _model.VOUCHNAME);
						values.put("_VOUCHAMOUNT", _model.VOUCHAMOUNT);
						values.put("_VOUCHERTYPE", _model.VOUCHERTYPE);
						values.put("_CASHUPNUMBER", _model.CASHUPNUMBER);
						values.put("_SOURCEBRANCH", _model.SOURCEBRANCH);
						values.put("_CASHUPDATE", _model.CASHUPDATE);
						values.put("_CASHUPTIME", _model.CASHUPTIME);
						values.put("_TRANDATE", _model.TRANDATE);
						values.put("_ACCOUNT", _model.ACCOUNT);
						values.put("_CCTerminalID", _model.CCTerminalID);
						values.put("_CCSessionID", _model.CCSessionID);
						values.put("_CCAcceptorID", _model.CCAcceptorID);
						values.put("_CCAuthID", _model.CCAuthID);
						values.put("_CCRRN", _model.CCRRN);
						values.put("_CCTxanID", _model.CCTxanID);
						values.put("_CCMerchantID", _model.CCMerchantID);
						values.put("_CCMerchantRef", _model.CCMerchantRef);
						values.put("_CCUUID", _model.CCUUID);
						values.put("_CCPOSEntry", _model.CCPOSEntry);
						values.put("_CCPinStatement", _model.CCPinStatement);
						values.put("_CCEMVAppLabel", _model.CCEMVAppLabel);
						values.put("_CCEMVAID", _model.CCEMVAID);
						values.put("_CCEMVTVR", _model.CCEMVTVR);
						values.put("_CCEMVTSI", _model.CCEMVTSI);
						values.put("_CCEMVTC", _model.CCEMVTC);
						
						// The key columns are both matched in the where clause and rewritten from
						// the same model values, so they keep the values they already had.
						long ins = database.update("TempPayments", values, "_co=? AND _branch=? AND _docno=? AND _TXTP=? AND _PAYCODE=? AND _CARDNO=? AND _CCRRN=? AND _CCTxanID=? AND _VOUCHERNO=?",
								new String[] { String.valueOf(_model.CO), String.valueOf(_model.BRANCH),
										String.valueOf(_model.DOCNO), String.valueOf(_model.TXTP),
										String.valueOf(_model.PAYCODE), String.valueOf(_model.CARDNO),
										String.valueOf(_model.CCRRN), String.valueOf(_model.CCTxanID),
										String.valueOf(_model.VOUCHERNO) });
						
						if(ins > 0){
							ret = true;
						}
						
					} else {
						// The result of the insert is passed straight through, so false here means
						// the insert failed, not that nothing matched.
						ret = createTempPayment(_model);
					}
			} } catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}		
		
		/**
		 * Reads the row the cursor currently points at. getColumnIndex returns -1 for a column
		 * absent from the query, so the projection used with this cursor must contain every column
		 * read here.
		 */
		private TempPayments cursorToTempPayment(
				Cursor cursor) {
			TempPayments datapoint = new TempPayments();
			datapoint.RecID = cursor.getInt(cursor
					.getColumnIndex("_recid"));
			datapoint.PAYCODE = cursor.getString(cursor
					.getColumnIndex("_PAYCODE"));
			datapoint.TXTP = cursor.getString(cursor
					.getColumnIndex("_TXTP"));
			datapoint.CO = cursor.getString(cursor
					.getColumnIndex("_co"));
			datapoint.BRANCH = cursor.getString(cursor
					.getColumnIndex("_branch"));
			datapoint.TILLNO = cursor.getString(cursor
					.getColumnIndex("_tillno"));
			datapoint.LINENO = cursor.getInt(cursor
					.getColumnIndex("_LINENO"));
			datapoint.DOCNO = cursor.getString(cursor
					.getColumnIndex("_docno"));
			datapoint.CHEQNO = cursor.getString(cursor
					.getColumnIndex("_CHEQNO"));
			datapoint.CHEQDATE = cursor.getString(cursor
					.getColumnIndex("_CHEQDATE"));
			datapoint.CHEQACCNO = cursor.getString(cursor
					.getColumnIndex("_CHEQACCNO"));
			datapoint.CHEQNAME = cursor.getString(cursor
					.getColumnIndex("_CHEQNAME"));
			datapoint.CHEQBANK = cursor.getString(cursor
					.getColumnIndex("_CHEQBANK"));
			datapoint.CARDNO = cursor.getString(cursor
					.getColumnIndex("_CARDNO"));
			datapoint.CARDNAME = cursor.getString(cursor
					.getColumnIndex("_CARDNAME"));
			datapoint.CARDTYPE = cursor.getString(cursor
					.getColumnIndex("_CARDTYPE"));
			datapoint.CARDEXPDATE = cursor.getString(cursor
					.getColumnIndex("_CARDEXPDATE"));
			datapoint.CARDBUDGET = cursor.getInt(cursor
					.getColumnIndex("_CARDBUDGET"));
			datapoint.PHONE = cursor.getString(cursor
					.getColumnIndex("_PHONE"));
			datapoint.IDNO = cursor.getString(cursor
					.getColumnIndex("_IDNO"));
			// Both amounts are read back as float, so values are rounded to float precision on the
			// way out.
			datapoint.AMOUNT = cursor.getFloat(cursor
					.getColumnIndex("_AMOUNT"));
			datapoint.AUTHCODE = cursor.getString(cursor
					.getColumnIndex("_AUTHCODE"));
			datapoint.BATCHNO = cursor.getString(cursor
					.getColumnIndex("_BATCHNO"));
			datapoint.SUPERVISOR = cursor.getString(cursor
					.getColumnIndex("_SUPERVISOR"));
			datapoint.STATUS = cursor.getString(cursor
					.getColumnIndex("_STATUS"));
			datapoint.VOUCHERNO = cursor.getString(cursor
					.getColumnIndex("_VOUCHERNO"));
			datapoint.VOUCHERBRANCH = cursor.getString(cursor
					.getColumnIndex("_VOUCHERBRANCH"));
			datapoint.VOUCHEREXPDATE = cursor.getString(cursor
					.getColumnIndex("_VOUCHEREXPDATE"));
			datapoint.VOUCHDATE = cursor.getString(cursor
					.getColumnIndex("_VOUCHDATE"));
			datapoint.VOUCHNAME = cursor.getString(cursor
					.getColumnIndex("_VOUCHNAME"));
			datapoint.VOUCHAMOUNT = cursor.getFloat(cursor
					.getColumnIndex("_VOUCHAMOUNT"));
			datapoint.VOUCHERTYPE = cursor.getString(cursor
					.getColumnIndex("_VOUCHERTYPE"));
			datapoint.CASHUPNUMBER = cursor.getString(cursor
					.getColumnIndex("_CASHUPNUMBER"));
			datapoint.SOURCEBRANCH = cursor.getString(cursor
					.getColumnIndex("_SOURCEBRANCH"));
			datapoint.CASHUPDATE = cursor.getString(cursor
					.getColumnIndex("_CASHUPDATE"));
			datapoint.CASHUPTIME = cursor.getString(cursor
					.getColumnIndex("_CASHUPTIME"));
			datapoint.TRANDATE = cursor.getString(cursor
					.getColumnIndex("_TRANDATE"));
			datapoint.ACCOUNT = cursor.getString(cursor
					.getColumnIndex("_ACCOUNT"));
			datapoint.CCTerminalID = cursor.getString(cursor
					.getColumnIndex("_CCTerminalID"));
			datapoint.CCSessionID = cursor.getString(cursor
					.getColumnIndex("_CCSessionID"));
			datapoint.CCAcceptorID = cursor.getString(cursor
					.getColumnIndex("_CCAcceptorID"));
			datapoint.CCAuthID = cursor.getString(cursor
					.getColumnIndex("_CCAuthID"));
			datapoint.CCRRN = cursor.getString(cursor
					.getColumnIndex("_CCRRN"));
			// CCTxanID is read as an int here, while checkTempPayment and the update match on its
			// String.valueOf form.
			datapoint.CCTxanID = cursor.getInt(cursor
					.getColumnIndex("_CCTxanID"));
			datapoint.CCMerchantID = cursor.getString(cursor
					.getColumnIndex("_CCMerchantID"));
			datapoint.CCMerchantRef = cursor.getString(cursor
					.getColumnIndex("_CCMerchantRef"));
			datapoint.CCUUID = cursor.getString(cursor
					.getColumnIndex("_CCUUID"));
			datapoint.CCPOSEntry = cursor.getString(cursor
					.getColumnIndex("_CCPOSEntry"));
			datapoint.CCPinStatement = cursor.getString(cursor
					.getColumnIndex("_CCPinStatement"));
			datapoint.CCEMVAppLabel = cursor.getString(cursor
					.getColumnIndex("_CCEMVAppLabel"));
			datapoint.CCEMVAID = cursor.getString(cursor
					.getColumnIndex("_CCEMVAID"));
			datapoint.CCEMVTVR = cursor.getString(cursor
					.getColumnIndex("_CCEMVTVR"));
			datapoint.CCEMVTSI = cursor.getString(cursor
					.getColumnIndex("_CCEMVTSI"));
			datapoint.CCEMVTC = cursor.getString(cursor
					.getColumnIndex("_CCEMVTC"));
			
			return datapoint;
		}		
		
		/**
		 * Returns all rows for the document, whatever their pay code or till. On any error it
		 * returns the rows collected so far, which may be none.
		 */
		public List<TempPayments> getTempPayment(String cO, String bRANCH, String tXTP, String dOCNO) {
			List<TempPayments> datapoint = new ArrayList<TempPayments>();
			try {
				
				if (database == null || !database.isOpen()) {
					open();
				}
				
				Cursor cursor = database.query("TempPayments",
						allTEMPPAYMENTS, "_TXTP=? AND _co=? AND _branch=? AND _docno=? ",
						new String[] { String.valueOf(tXTP), String.valueOf(cO), String.valueOf(bRANCH),
								String.valueOf(dOCNO) }, null, null, null);
				
				// moveToFirst on an empty cursor leaves it after the last row, so the loop does
				// not run and an empty list is returned.
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					TempPayments model = cursorToTempPayment(cursor);
					datapoint.add(model);
					cursor.moveToNext();
				}
				// Close the cursor
				cursor.close();
		
			} catch (Exception e) {
				e.printStackTrace();
			}
			return datapoint;
		}

		/**
		 * Like getTempPayment, but also filtered by pay code. Parameter order differs from the
		 * where clause order, but the argument array is built to match the clause.
		 */
		public List<TempPayments> getTempPayments(String tXTP, String pAYCODE, String dOCNO, String cO, String bRANCH) {
			List<TempPayments> datapoint = new ArrayList<TempPayments>();
			try {
				
				if (database == null || !database.isOpen()) {
					open();
				}
				
				Cursor cursor = database.query("TempPayments",
						allTEMPPAYMENTS, "_TXTP=? AND _PAYCODE=? AND _co=? AND _branch=? AND _docno=? ",
						new String[] { String.valueOf(tXTP), String.valueOf(pAYCODE), String.valueOf(cO),
								String.valueOf(bRANCH), String.valueOf(dOCNO) }, null, null, null);
				
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					TempPayments model = cursorToTempPayment(cursor);
					datapoint.add(model);
					cursor.moveToNext();
				}
				// Close the cursor
				cursor.close();
		
			} catch (Exception e) {
				e.printStackTrace();
			}
			return datapoint;
		}

    /**
     * Wrapper over the app's SQLite tables for temporary serials, document serials, temporary payments
     * and document headers. Every public method opens the database first when the handle is null or
     * closed, so callers need not open it themselves.
     */


  /**
   * Empties the whole TempSerials table with no filter. Errors are printed and swallowed, so the
   * caller cannot tell whether rows were removed.
   */
  public void clearTempSerials() {
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      database.delete("TempSerials", null, null);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  /**
   * Deletes only the serials of one document, matched on type, company, branch and document
   * number. Unlike the other methods it has no catch block, so a database error reaches the
   * caller.
   */
  public void clearTempSerials(String co, String branch, String txtp, String docno) {
    if (database == null || !database.isOpen()) {
      open();
    }
    String whereClause = "_TXTP=? "
      + " AND _co=?"
      + " AND _branch=?"
      + " AND _docno=? "
    ;
    // Arguments must follow the placeholder order in the where clause, with txtp first even though
    // co is the first parameter. String.valueOf turns a null argument into the text "null", so a
    // null key matches only a stored "null".
    database.delete("TempSerials", whereClause, new String[]{String.valueOf(txtp), String.valueOf(co),
      String.valueOf(branch), String.valueOf(docno)});
  }

  /**
   * Returns the first matching payment row, or null when there is no match or the query fails. Any
   * further matching rows are ignored.
   */
  public TempPayments getTempPayment(String txtp, String paycode, String docno, String tillno, String co, String branch) {
    TempPayments rec = null;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      String selection = "_TXTP=? AND _PAYCODE=? AND _tillno=? AND _co=? AND _branch=? AND _docno=? ";
      String[] selectionArgs = {String.valueOf(txtp), String.valueOf(paycode), String.valueOf(tillno),
        String.valueOf(co), String.valueOf(branch), String.valueOf(docno)};

      Cursor cursor = database.query("TempPayments",
        allTEMPPAYMENTS, selection, selectionArgs, null, null, null);

      // moveToFirst on an empty cursor leaves it after the last row, so the isAfterLast test below
      // catches the no-row case.
      cursor.moveToFirst();
      if (!cursor.isAfterLast()) {
        rec = cursorToTempPayment(cursor);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return rec;
  }

  /**
   * Looks a payment up by voucher number instead of till and branch. Like getTempPayment it
   * returns only the first match, or null.
   */
  public TempPayments getVoucherPayment(String voucherno, String txtp, String paycode, String docno, String co) {
    TempPayments rec = null;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      String selection = "_TXTP=? AND _PAYCODE=? AND _co=? AND _VOUCHERNO=? AND _docno=? ";
      String[] selectionArgs = {String.valueOf(txtp), String.valueOf(paycode), String.valueOf(co),
        String.valueOf(voucherno), String.valueOf(docno)};

      Cursor cursor = database.query("TempPayments",
        allTEMPPAYMENTS, selection, selectionArgs, null, null, null);

      cursor.moveToFirst();
      if (!cursor.isAfterLast()) {
        rec = cursorToTempPayment(cursor);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return rec;
  }

  /**
   * Reports whether a TempSerials row with the record's RecID exists. It returns false both for a
   * null record and when the query throws.
   */
  public boolean checkTempSerial(TempSerials rec) {
    boolean exists = false;
    int hits = 0;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      if (rec != null) {
        // RecID is joined into the filter text rather than bound as an argument. This works only
        // because it is read as an int by cursorToTempSerial.
        String strFilter = "_recid=" + rec.RecID;
        Cursor cursor = database.query("TempSerials",
          allTEMPSerials, strFilter, null, null, null, null);
        hits = cursor.getCount();
        if (hits > 0) exists = true;

        // Make sure to close the cursor
        cursor.close();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return exists;
  }

  /**
   * Create a new TempSerial
   */
  public boolean createTempSerial(TempSerials rec) {
    boolean success = false;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      if (rec != null) {
        ContentValues vals = new ContentValues();
        vals.put("_SerialNo", rec.SerialNo);
        vals.put("_TXTP", rec.TXTP);
        vals.put("_co", rec.CO);
        vals.put("_branch", rec.BRANCH);
        vals.put("_tillno", rec.TILLNO);
        vals.put("_LINENO", rec.LINENO);
        vals.put("_docno", rec.DOCNO);
        vals.put("_LinkedSerialNo", rec.LinkedSerialNo);
        vals.put("_STOCKCODE", rec.STOCKCODE);
        vals.put("_LINKCODE", rec.LINKCODE);
        vals.put("_TRANDATE", rec.TRANDATE);
        vals.put("_ACCOUNT", rec.ACCOUNT);

        long insertId = database.insert("TempSerials", null,
          vals);

        if(insertId>0) success = true;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return success;
  }
  /**
   * Create TempSerials in a single transaction
   */
  public boolean createTempSerials(List<TempSerials> recs) {
    if (database == null || !database.isOpen()) {
      open();
    }

    database.beginTransaction();

    for (TempSerials rec : recs) {
      try {
        ContentValues vals = new ContentValues();
        vals.put("_SerialNo", rec.SerialNo);
        vals.put("_TXTP", rec.TXTP);
        vals.put("_co", rec.CO);
        vals.put("_branch", rec.BRANCH);
        vals.put("_tillno", rec.TILLNO);
        vals.put("_LINENO", rec.LINENO);
        vals.put("_docno", rec.DOCNO);
        vals.put("_LinkedSerialNo", rec.LinkedSerialNo);
        vals.put("_STOCKCODE", rec.STOCKCODE);
        vals.put("_LINKCODE", rec.LINKCODE);
        vals.put("_TRANDATE", rec.TRANDATE);
        vals.put("_ACCOUNT", rec.ACCOUNT);

        database.insert("TempSerials", null,
          vals);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    // Marking success before endTransaction makes the end commit. Without it every insert in the
    // batch would be rolled back.
    database.setTransactionSuccessful();
    database.endTransaction();

    return true;
  }

  /**
   * Maps the current cursor row to a TempSerials. getColumnIndex returns -1 for a column absent
   * from the projection, so every name read here must be in allTEMPSerials.
   */
  private TempSerials cursorToTempSerial(Cursor cursor) {
    TempSerials rec = new TempSerials();
    rec.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
    rec.SerialNo = cursor.getString(cursor.getColumnIndex("_SerialNo"));
    rec.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
    rec.CO = cursor.getString(cursor.getColumnIndex("_co"));
    rec.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
    rec.TILLNO = cursor.getString(cursor.getColumnIndex("_tillno"));
    rec.LINENO = cursor.getInt(cursor.getColumnIndex("_LINENO"));
    rec.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
    rec.LinkedSerialNo = cursor.getString(cursor.getColumnIndex("_LinkedSerialNo"));
    rec.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
    rec.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
    rec.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
    rec.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
    return rec;
  }


  //DOCSerial
  public boolean checkDOCSerial(TempSerials rec) {
    boolean exists = false;
    int hits = 0;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      if (rec != null) {
        String strFilter = "_recid=" + rec.RecID;
        Cursor cursor = database.query("DOCSerials",
          allTEMPSerials, strFilter, null, null, null, null);
        hits = cursor.getCount();
        if (hits > 0) exists = true;

        // Make sure to close the cursor
        cursor.close();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return exists;
  }
  /**
   * Copies a serial record into DOCSerials with the same fields as createTempSerial. The record's
   * RecID is not written, so the new row gets its own id.
   */
  public boolean createDOCSerial(TempSerials rec) {
    boolean success = false;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      if (rec != null) {
        ContentValues vals = new ContentValues();
        vals.put("_SerialNo", rec.SerialNo);
        vals.put("_TXTP", rec.TXTP);
        vals.put("_co", rec.CO);
        vals.put("_branch", rec.BRANCH);
        vals.put("_tillno", rec.TILLNO);
        vals.put("_LINENO", rec.LINENO);
        vals.put("_docno", rec.DOCNO);
        vals.put("_LinkedSerialNo", rec.LinkedSerialNo);
        vals.put("_STOCKCODE", rec.STOCKCODE);
        vals.put("_LINKCODE", rec.LINKCODE);
        vals.put("_TRANDATE", rec.TRANDATE);
        vals.put("_ACCOUNT", rec.ACCOUNT);

        long insertId = database.insert("DOCSerials", null,
          vals);

        if(insertId>0) success = true;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return success;
  }
  /**
   * Returns every serial of one document. The list is empty, never null, when nothing matches or
   * the query fails.
   */
  public List<TempSerials> getDOCSerials(String co, String branch, String txtp, String docno) {
    List<TempSerials> recs = new ArrayList<TempSerials>();
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      String selection = "_TXTP=? AND _co=? AND _branch=? AND _docno=? ";
      String[] selectionArgs = {String.valueOf(txtp), String.valueOf(co), String.valueOf(branch),
        String.valueOf(docno)};

      Cursor cursor = database.query("DOCSerials",
        allTEMPSerials, selection, selectionArgs, null, null, null);

      cursor.moveToFirst();
      // Reads rows until the cursor passes the end. An empty result is already after the last row
      // after moveToFirst, so the loop does not run.
      while (!cursor.isAfterLast()) {
        TempSerials rec = cursorToTempSerial(cursor);
        recs.add(rec);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return recs;
  }

  /**
   * Removes every document header. Errors are swallowed, as in clearTempSerials.
   */
  public void clearDOCHeaders() {
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      database.delete("DOCHeader", null, null);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Deletes headers by document number, company and branch only, so headers of every type that
   * share those keys go together.
   */
  public void deleteDOCHeader(String docno, String co, String branch) {
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      database.delete("DOCHeader", "_docno=? AND _co=? AND _branch=?",
        new String[]{String.valueOf(docno), String.valueOf(co), String.valueOf(branch)});
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * A header counts as existing when document number, type, company and branch all match, which is
   * a stricter key than deleteDOCHeader uses.
   */
  public boolean checkDOCHeader(DOCHeader rec) {
    boolean exists = false;
    int hits = 0;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      if (rec != null) {
        String selection = "_docno=? AND _TXTP=? AND _co=? AND " +
          "_branch=? "
        ;
        String[] selectionArgs = {String.valueOf(rec.DOCNO), String.valueOf(rec.TXTP), String.valueOf(rec.CO),
          String.valueOf(rec.BRANCH)};
        Cursor cursor = database.query("DOCHeader",
          allDOCHeader, selection, selectionArgs, null, null, null);
        hits = cursor.getCount();
        if (hits > 0) exists = true;

        // Make sure to close the cursor
        cursor.close();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return exists;
  }

  /**
   * Inserts a full header row, one column per DOCHeader field. The first two keys have no
   * underscore prefix and must match the table's actual column names, or the insert fails and
   * false is returned. Adding a header field needs a matching put here.
   */
  public boolean createDOCHeader(DOCHeader rec) {
    boolean success = false;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      if (rec != null) {
        ContentValues vals = new ContentValues();
        vals.put("COLUMN_DEBGROUPCODE", rec.DEBGROUPCODE);
        vals.put("COLUMN_PREAUTHRECID", rec.PREAUTHRECID);
        vals.put("_EMPTY_TILL", rec.EMPTY_TILL);
        vals.put("_tillno", rec.TILLNO);
        vals.put("_TXTP", rec.TXTP);
        vals.put("_co", rec.CO);
        vals.put("_branch", rec.BRANCH);
        vals.put("_docno", rec.DOCNO);
        vals.put("_ACCOUNT", rec.ACCOUNT);
        vals.put("_TRANDATE", rec.TRANDATE);
        vals.put("_TRANTIME", rec.TRANTIME);
        vals.put("_name", rec.NAME);
        vals.put("_ADDRESS1", rec.ADDRESS1);
        vals.put("_ADDRESS2", rec.ADDRESS2);
        vals.put("_ADDRESS3", rec.ADDRESS3);
        vals.put("_ADDRESS4", rec.ADDRESS4);
        vals.put("_CONTACT", rec.CONTACT);
        vals.put("_TELEPHONE", rec.TELEPHONE);
        vals.put("_FAX", rec.FAX);
        vals.put("_VATNUMBER", rec.VATNUMBER);
        vals.put("_SALESREP", rec.SALESREP);
        vals.put("_REFERENCE", rec.REFERENCE);
        vals.put("_BASETYPE", rec.BASETYPE);
        vals.put("_BASEREF", rec.BASEREF);
        vals.put("_VATINDICATOR", rec.VATINDICATOR);
        vals.put("_DOCDISCOUNT", rec.DOCDISCOUNT);
        vals.put("_TOTALVAT", rec.TOTALVAT);
        vals.put("_TOTALEXCL", rec.TOTALEXCL);
        vals.put("_TOTALINCL", rec.TOTALINCL);
        vals.put("_TOTALTAXABLE", rec.TOTALTAXABLE);
        vals.put("_TOTALEXEMPT", rec.TOTALEXEMPT);
        vals.put("_TOTALCOSTEXCL", rec.TOTALCOSTEXCL);
        vals.put("_TOTALCOSTINCL", rec.TOTALCOSTINCL);
        vals.put("_PROFIT", rec.PROFIT);
        vals.put("_AP", rec.AP);
        vals.put("_WH", rec.WH);
        vals.put("_PAYMENTDATE", rec.PAYMENTDATE);
        vals.put("_DETAILS", rec.DETAILS);
        vals.put("_NOTES", rec.NOTES);
        vals.put("_DELIVERYMETHOD", rec.DELIVERYMETHOD);
        vals.put("_DELIVERYDATE", rec.DELIVERYDATE);
        vals.put("_DISPATCH", rec.DISPATCH);
        vals.put("_CASH", rec.CASH);
        vals.put("_CHEQUES", rec.CHEQUES);
        vals.put("_CREDITCARDS", rec.CREDITCARDS);
        vals.put("_VOUCHERS", rec.VOUCHERS);
        vals.put("_TRANSFERS", rec.TRANSFERS);
        vals.put("_TENDERAMOUNT1", rec.TENDERAMOUNT1);
        vals.put("_TENDERAMOUNT2", rec.TENDERAMOUNT2);
        vals.put("_TENDERAMOUNT3", rec.TENDERAMOUNT3);
        vals.put("_TENDERAMOUNT4", rec.TENDERAMOUNT4);
        vals.put("_TENDERED", rec.TENDERED);
        vals.put("_TENDERCHANGE", rec.TENDERCHANGE);
        vals.put("_ROUNDINGDOWN", rec.ROUNDINGDOWN);
        vals.put("_ROUNDINGUP", rec.ROUNDINGUP);
        vals.put("_DTODATE", rec.DTODATE);
        vals.put("_DTOTIME", rec.DTOTIME);
        vals.put("_DTOUSER", rec.DTOUSER);
        vals.put("_DTOMACID", rec.DTOMACID);
        vals.put("_CASHUPNUMBER", rec.CASHUPNUMBER);
        vals.put("_CASHUPDATE", rec.CASHUPDATE);
        vals.put("_CASHUPTIME", rec.CASHUPTIME);
        vals.put("_UFIELD1", rec.UFIELD1);
        vals.put("_UFIELD2", rec.UFIELD2);
        vals.put("_UFIELD3", rec.UFIELD3);
        vals.put("_UFIELD4", rec.UFIELD4);
        vals.put("_UNALLOCATED", rec.UNALLOCATED);
        vals.put("_RETURNINVOICE", rec.RETURNINVOICE);
        vals.put("_DEPOSIT", rec.DEPOSIT);
        vals.put("_PAID", rec.PAID);
        vals.put("_BALANCE", rec.BALANCE);
        vals.put("_REFINV", rec.REFINV);
        vals.put("_ORDERBY", rec.ORDERBY);
        vals.put("_PURCHASEORDER", rec.PURCHASEORDER);
        vals.put("_TERMDAYS", rec.TERMDAYS);
        vals.put("_STATUS", rec.STATUS);
        vals.put("_SBO_TIMESTAMP", rec.SBO_TIMESTAMP);
        vals.put("_DELIVERYADDRESS1", rec.DELIVERYADDRESS1);
        vals.put("_DELIVERYADDRESS2", rec.DELIVERYADDRESS2);
        vals.put("_DELIVERYADDRESS3", rec.DELIVERYADDRESS3);
        vals.put("_DELIVERYADDRESS4", rec.DELIVERYADDRESS4);
        vals.put("_EODDATE", rec.EODDATE);
        vals.put("_SUPERVISOR", rec.SUPERVISOR);
        vals.put("_SAPDOCNO", rec.SAPDOCNO);
        vals.put("_SERVERSTATUS", rec.SERVERSTATUS);
        vals.put("_SERVERDATE", rec.SERVERDATE);
        vals.put("_SERVERTIME", rec.SERVERTIME);
        vals.put("_DCURR", rec.DCURR);
        vals.put("_D030", rec.D030);
        vals.put("_D060", rec.D060);
        vals.put("_D090", rec.D090);
        vals.put("_D120", rec.D120);
        vals.put("_D150", rec.D150);
        vals.put("_D180", rec.D180);
        vals.put("_DOVER", rec.DOVER);
        vals.put("_TOTALLINEDISC", rec.TOTALLINEDISC);
        vals.put("_TOTALREBAMNT", rec.TOTALREBAMNT);
        vals.put("_WEIGHT", rec.WEIGHT);
        vals.put("_CASES", rec.CASES);
        vals.put("_PALLETS", rec.PALLETS);
        vals.put("_DIMENSIONS", rec.DIMENSIONS);
        vals.put("_DRCR", rec.DRCR);
        vals.put("_DETAILLINES", rec.DETAILLINES);
        vals.put("_TOTALDISCOUNT", rec.TOTALDISCOUNT);
        vals.put("_FINALTOTAL", rec.FINALTOTAL);
        vals.put("_MANPROFIT", rec.MANPROFIT);
        vals.put("_MANDISCOUNT", rec.MANDISCOUNT);
        vals.put("_MANVAT", rec.MANVAT);
        vals.put("_MANTOTAL", rec.MANTOTAL);
        vals.put("_VERSION", rec.VERSION);
        vals.put("_SCANUSER", rec.SCANUSER);
        vals.put("_SCANDATE", rec.SCANDATE);
        vals.put("_SCANTIME", rec.SCANTIME);
        vals.put("_SourceBranch", rec.SourceBranch);
        vals.put("_InUse", rec.InUse);
        vals.put("_CellPhone", rec.CellPhone);
        vals.put("_DocDiscVAT", rec.DocDiscVAT);
        vals.put("_DropSafe", rec.DropSafe);
        vals.put("_DispatchBranch", rec.DispatchBranch);
        vals.put("_OnlineAccount", rec.OnlineAccount);
        vals.put("_Wallets", rec.Wallets);

        // No duplicate check is made here. Callers that need one key per header should call
        // checkDOCHeader first.
        long insertId = database.insert("DOCHeader", null,
          vals);

        if(insertId>0) success = true;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return success;
  }

    /**
     * Writes every header field onto the row keyed by document number, type, company and branch,
     * or inserts a new row when checkDOCHeader returns false. Returns true only when at least one
     * row changed or the insert reported success. A null header, or any exception, gives false.
     */
    public boolean updateDOCHeader(DOCHeader docHeader) {
        boolean isSuccess = false;
        try {
            // Reopens lazily so callers need not track the connection; open() runs before any null
            // check on the header, so even a null argument may open the database.
            if (database == null || !database.isOpen()) {
                open();
            }

            if (docHeader != null) {
                // The update-or-insert choice rests entirely on checkDOCHeader. If the update's
                // WHERE keys ever differ from what that check matches, an existing row can be
                // missed here and a second row inserted instead.
                if (checkDOCHeader(docHeader)) {
                    // Only the columns put below are changed by the update. _recid and _PRINTCOUNT
                    // are not put, so an update leaves whatever those columns already held.
                    ContentValues values = new ContentValues();
                    values.put("COLUMN_DEBGROUPCODE", docHeader.DEBGROUPCODE);
                    values.put("COLUMN_PREAUTHRECID", docHeader.PREAUTHRECID);
                    values.put("_EMPTY_TILL", docHeader.EMPTY_TILL);
                    values.put("_tillno", docHeader.TILLNO);
                    values.put("_TXTP", docHeader.TXTP);
                    values.put("_co", docHeader.CO);
                    values.put("_branch", docHeader.BRANCH);
                    values.put("_docno", docHeader.DOCNO);
                    values.put("_ACCOUNT", docHeader.ACCOUNT);
                    values.put("_TRANDATE", docHeader.TRANDATE);
                    values.put("_TRANTIME", docHeader.TRANTIME);
                    values.put("_name", docHeader.NAME);
                    values.put("_ADDRESS1", docHeader.ADDRESS1);
                    values.put("_ADDRESS2", docHeader.ADDRESS2);
                    values.put("_ADDRESS3", docHeader.ADDRESS3);
                    values.put("_ADDRESS4", docHeader.ADDRESS4);
                    values.put("_CONTACT", docHeader.CONTACT);
                    values.put("_TELEPHONE", docHeader.TELEPHONE);
                    values.put("_FAX", docHeader.FAX);
                    values.put("_VATNUMBER", docHeader.VATNUMBER);
                    values.put("_SALESREP", docHeader.SALESREP);
                    values.put("_REFERENCE", docHeader.REFERENCE);
                    values.put("_BASETYPE", docHeader.BASETYPE);
                    values.put("_BASEREF", docHeader.BASEREF);
                    values.put("_VATINDICATOR", docHeader.VATINDICATOR);
                    values.put("_DOCDISCOUNT", docHeader.DOCDISCOUNT);
                    values.put("_TOTALVAT", docHeader.TOTALVAT);
                    values.put("_TOTALEXCL", docHeader.TOTALEXCL);
                    values.put("_TOTALINCL", docHeader.TOTALINCL);
                    values.put("_TOTALTAXABLE", docHeader.TOTALTAXABLE);
                    values.put("_TOTALEXEMPT", docHeader.TOTALEXEMPT);
                    values.put("_TOTALCOSTEXCL", docHeader.TOTALCOSTEXCL);
                    values.put("_TOTALCOSTINCL", docHeader.TOTALCOSTINCL);
                    values.put("_PROFIT", docHeader.PROFIT);
                    values.put("_AP", docHeader.AP);
                    values.put("_WH", docHeader.WH);
                    values.put("_PAYMENTDATE", docHeader.PAYMENTDATE);
                    values.put("_DETAILS", docHeader.DETAILS);
                    values.put("_NOTES", docHeader.NOTES);
                    values.put("_DELIVERYMETHOD", docHeader.DELIVERYMETHOD);
                    values.put("_DELIVERYDATE", docHeader.DELIVERYDATE);
                    values.put("_DISPATCH", docHeader.DISPATCH);
                    values.put("_CASH", docHeader.CASH);
                    values.put("_CHEQUES", docHeader.CHEQUES);
                    values.put("_CREDITCARDS", docHeader.CREDITCARDS);
                    values.put("_VOUCHERS", docHeader.VOUCHERS);
                    values.put("_TRANSFERS", docHeader.TRANSFERS);
                    values.put("_TENDERAMOUNT1", docHeader.TENDERAMOUNT1);
                    values.put("_TENDERAMOUNT2", docHeader.TENDERAMOUNT2);
                    values.put("_TENDERAMOUNT3", docHeader.TENDERAMOUNT3);
                    values.put("_TENDERAMOUNT4", docHeader.TENDERAMOUNT4);
                    values.put("_TENDERED", docHeader.TENDERED);
                    values.put("_TENDERCHANGE", docHeader.TENDERCHANGE);
                    values.put("_ROUNDINGDOWN", docHeader.ROUNDINGDOWN);
                    values.put("_ROUNDINGUP", docHeader.ROUNDINGUP);
                    values.put("_DTODATE", docHeader.DTODATE);
                    values.put("_DTOTIME", docHeader.DTOTIME);
                    values.put("_DTOUSER", docHeader.DTOUSER);
                    values.put("_DTOMACID", docHeader.DTOMACID);
                    values.put("_CASHUPNUMBER", docHeader.CASHUPNUMBER);
                    values.put("_CASHUPDATE", docHeader.CASHUPDATE);
                    values.put("_CASHUPTIME", docHeader.CASHUPTIME);
                    values.put("_UFIELD1", docHeader.UFIELD1);
                    values.put("_UFIELD2", docHeader.UFIELD2);
                    values.put("_UFIELD3", docHeader.UFIELD3);
                    values.put("_UFIELD4", docHeader.UFIELD4);
                    values.put("_UNALLOCATED", docHeader.UNALLOCATED);
                    values.put("_RETURNINVOICE", docHeader.RETURNINVOICE);
                    values.put("_DEPOSIT", docHeader.DEPOSIT);
                    values.put("_PAID", docHeader.PAID);
                    values.put("_BALANCE", docHeader.BALANCE);
                    values.put("_REFINV", docHeader.REFINV);
                    values.put("_ORDERBY", docHeader.ORDERBY);
                    values.put("_PURCHASEORDER", docHeader.PURCHASEORDER);
                    values.put("_TERMDAYS", docHeader.TERMDAYS);
                    values.put("_STATUS", docHeader.STATUS);
                    values.put("_SBO_TIMESTAMP", docHeader.SBO_TIMESTAMP);
                    values.put("_DELIVERYADDRESS1", docHeader.DELIVERYADDRESS1);
                    values.put("_DELIVERYADDRESS2", docHeader.DELIVERYADDRESS2);
                    values.put("_DELIVERYADDRESS3", docHeader.DELIVERYADDRESS3);
                    values.put("_DELIVERYADDRESS4", docHeader.DELIVERYADDRESS4);
                    values.put("_EODDATE", docHeader.EODDATE);
                    values.put("_SUPERVISOR", docHeader.SUPERVISOR);
                    values.put("_SAPDOCNO", docHeader.SAPDOCNO);
                    values.put("_SERVERSTATUS", docHeader.SERVERSTATUS);
                    values.put("_SERVERDATE", docHeader.SERVERDATE);
                    values.put("_SERVERTIME", docHeader.SERVERTIME);
                    values.put("_DCURR", docHeader.DCURR);
                    values.put("_D030", docHeader.D030);
                    values.put("_D060", docHeader.D060);
                    values.put("_D090", docHeader.D090);
                    values.put("_D120", docHeader.D120);
                    values.put("_D150", docHeader.D150);
                    values.put("_D180", docHeader.D180);
                    values.put("_DOVER", docHeader.DOVER);
                    values.put("_TOTALLINEDISC", docHeader.TOTALLINEDISC);
                    values.put("_TOTALREBAMNT", docHeader.TOTALREBAMNT);
                    values.put("_WEIGHT", docHeader.WEIGHT);
                    values.put("_CASES", docHeader.CASES);
                    values.put("_PALLETS", docHeader.PALLETS);
                    values.put("_DIMENSIONS", docHeader.DIMENSIONS);
                    values.put("_DRCR", docHeader.DRCR);
                    values.put("_DETAILLINES", docHeader.DETAILLINES);
                    values.put("_TOTALDISCOUNT", docHeader.TOTALDISCOUNT);
                    values.put("_FINALTOTAL", docHeader.FINALTOTAL);
                    values.put("_MANPROFIT", docHeader.MANPROFIT);
                    values.put("_MANDISCOUNT", docHeader.MANDISCOUNT);
                    values.put("_MANVAT", docHeader.MANVAT);
                    values.put("_MANTOTAL", docHeader.MANTOTAL);
                    values.put("_VERSION", docHeader.VERSION);
                    values.put("_SCANUSER", docHeader.SCANUSER);
                    values.put("_SCANDATE", docHeader.SCANDATE);
                    values.put("_SCANTIME", docHeader.SCANTIME);
                    values.put("_SourceBranch", docHeader.SourceBranch);
                    values.put("_InUse", docHeader.InUse);
                    values.put("_CellPhone", docHeader.CellPhone);
                    values.put("_DocDiscVAT", docHeader.DocDiscVAT);
                    values.put("_DropSafe", docHeader.DropSafe);
                    values.put("_DispatchBranch", docHeader.DispatchBranch);
                    values.put("_OnlineAccount", docHeader.OnlineAccount);
                    values.put("_Wallets", docHeader.Wallets);


                    // These four columns form the row key. Changing or reordering them means
                    // changing the args array in the same order, since the placeholders bind by
                    // position.
                    String sql =  "_docno=? AND _TXTP=? AND _co=? AND _branch=? ";
                    // String.valueOf keeps null keys matching the literal text "null"
                    String[] args = new String[]{String.valueOf(docHeader.DOCNO), String.valueOf(docHeader.TXTP),
                            String.valueOf(docHeader.CO), String.valueOf(docHeader.BRANCH)};

                    // The result is the number of rows changed. If several rows share the key, all
                    // of them are overwritten with the same values.
                    long rowsAffected = database.update("DOCHeader",  values, sql, args);
                    // Zero rows changed counts as failure. There is no fallback insert on this
                    // path, unlike the branch taken when checkDOCHeader is false.
                    if (rowsAffected > 0) {
                        isSuccess = true;
                    }
                } else {
                    // The insert's result is passed straight back, so success here means whatever
                    // createDOCHeader reports.
                    isSuccess = createDOCHeader(docHeader);
                }
            }
        } catch (Exception e) {
            // Exceptions are swallowed, and the caller only sees false. A failure from open,
            // update or insert looks the same as no row matching.
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * Builds a header from the cursor's current row without moving the cursor. The caller must
     * position it on a valid row first. Every column named here must be in the projection passed
     * to the query, since getColumnIndex returns -1 for a missing column and the get call then
     * fails.
     */
    private DOCHeader cursorToDOCHeader(Cursor cursor) {
        DOCHeader docHeader = new DOCHeader();
        docHeader.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        docHeader.TILLNO = cursor.getString(cursor.getColumnIndex("_tillno"));
        docHeader.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        docHeader.CO = cursor.getString(cursor.getColumnIndex("_co"));
        docHeader.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        docHeader.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
        docHeader.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        docHeader.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
        docHeader.TRANTIME = cursor.getString(cursor.getColumnIndex("_TRANTIME"));
        docHeader.NAME = cursor.getString(cursor.getColumnIndex("_name"));
        docHeader.ADDRESS1 = cursor.getString(cursor.getColumnIndex("_ADDRESS1"));
        docHeader.ADDRESS2 = cursor.getString(cursor.getColumnIndex("_ADDRESS2"));
        docHeader.ADDRESS3 = cursor.getString(cursor.getColumnIndex("_ADDRESS3"));
        docHeader.ADDRESS4 = cursor.getString(cursor.getColumnIndex("_ADDRESS4"));
        docHeader.CONTACT = cursor.getString(cursor.getColumnIndex("_CONTACT"));
        docHeader.TELEPHONE = cursor.getString(cursor.getColumnIndex("_TELEPHONE"));
        docHeader.FAX = cursor.getString(cursor.getColumnIndex("_FAX"));
        docHeader.VATNUMBER = cursor.getString(cursor.getColumnIndex("_VATNUMBER"));
        docHeader.SALESREP = cursor.getString(cursor.getColumnIndex("_SALESREP"));
        docHeader.REFERENCE = cursor.getString(cursor.getColumnIndex("_REFERENCE"));
        docHeader.BASETYPE = cursor.getString(cursor.getColumnIndex("_BASETYPE"));
        docHeader.BASEREF = cursor.getString(cursor.getColumnIndex("_BASEREF"));
        docHeader.VATINDICATOR = cursor.getString(cursor.getColumnIndex("_VATINDICATOR"));
        // Amount columns are read as float, so values stored with more precision are rounded to
        // float on the way back.
        docHeader.DOCDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_DOCDISCOUNT"));
        docHeader.TOTALVAT = cursor.getFloat(cursor.getColumnIndex("_TOTALVAT"));
        docHeader.TOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALEXCL"));
        docHeader.TOTALINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALINCL"));
        docHeader.TOTALTAXABLE = cursor.getFloat(cursor.getColumnIndex("_TOTALTAXABLE"));
        docHeader.TOTALEXEMPT = cursor.getFloat(cursor.getColumnIndex("_TOTALEXEMPT"));
        docHeader.TOTALCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTEXCL"));
        docHeader.TOTALCOSTINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTINCL"));
        docHeader.PROFIT = cursor.getFloat(cursor.getColumnIndex("_PROFIT"));
        // Integer columns read as 0 when the stored value is NULL, so a NULL cannot be told apart
        // from a real zero here.
        docHeader.AP = cursor.getInt(cursor.getColumnIndex("_AP"));
        docHeader.WH = cursor.getString(cursor.getColumnIndex("_WH"));
        docHeader.PAYMENTDATE = cursor.getString(cursor.getColumnIndex("_PAYMENTDATE"));
        docHeader.DETAILS = cursor.getString(cursor.getColumnIndex("_DETAILS"));
        docHeader.NOTES = cursor.getString(cursor.getColumnIndex("_NOTES"));
        docHeader.DELIVERYMETHOD = cursor.getString(cursor.getColumnIndex("_DELIVERYMETHOD"));
        docHeader.DELIVERYDATE = cursor.getString(cursor.getColumnIndex("_DELIVERYDATE"));
        docHeader.DISPATCH = cursor.getString(cursor.getColumnIndex("_DISPATCH"));
        docHeader.CASH = cursor.getFloat(cursor.getColumnIndex("_CASH"));
        docHeader.CHEQUES = cursor.getFloat(cursor.getColumnIndex("_CHEQUES"));
        docHeader.CREDITCARDS = cursor.getFloat(cursor.getColumnIndex("_CREDITCARDS"));
        docHeader.VOUCHERS = cursor.getFloat(cursor.getColumnIndex("_VOUCHERS"));
        docHeader.TRANSFERS = cursor.getFloat(cursor.getColumnIndex("_TRANSFERS"));
        docHeader.TENDERAMOUNT1 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT1"));
        docHeader.TENDERAMOUNT2 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT2"));
        docHeader.TENDERAMOUNT3 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT3"));
        docHeader.TENDERAMOUNT4 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT4"));
        docHeader.TENDERED = cursor.getFloat(cursor.getColumnIndex("_TENDERED"));
        docHeader.TENDERCHANGE = cursor.getFloat(cursor.getColumnIndex("_TENDERCHANGE"));
        docHeader.ROUNDINGDOWN = cursor.getFloat(cursor.getColumnIndex("_ROUNDINGDOWN"));
        docHeader.ROUNDINGUP = cursor.getFloat(cursor.getColumnIndex("_ROUNDINGUP"));
        docHeader.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        docHeader.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        docHeader.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        docHeader.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
        docHeader.CASHUPNUMBER = cursor.getInt(cursor.getColumnIndex("_CASHUPNUMBER"));
        docHeader.CASHUPDATE = cursor.getString(cursor.getColumnIndex("_CASHUPDATE"));
        docHeader.CASHUPTIME = cursor.getString(cursor.getColumnIndex("_CASHUPTIME"));
        docHeader.UFIELD1 = cursor.getString(cursor.getColumnIndex("_UFIELD1"));
        docHeader.UFIELD2 = cursor.getString(cursor.getColumnIndex("_UFIELD2"));
        docHeader.UFIELD3 = cursor.getString(cursor.getColumnIndex("_UFIELD3"));
        docHeader.UFIELD4 = cursor.getString(cursor.getColumnIndex("_UFIELD4"));
        docHeader.UNALLOCATED = cursor.getString(cursor.getColumnIndex("_UNALLOCATED"));
        docHeader.RETURNINVOICE = cursor.getString(cursor.getColumnIndex("_RETURNINVOICE"));
        docHeader.DEPOSIT = cursor.getFloat(cursor.getColumnIndex("_DEPOSIT"));
        docHeader.PAID = cursor.getFloat(cursor.getColumnIndex("_PAID"));
        docHeader.BALANCE = cursor.getFloat(cursor.getColumnIndex("_BALANCE"));
        docHeader.REFINV = cursor.getString(cursor.getColumnIndex("_REFINV"));
        docHeader.ORDERBY = cursor.getString(cursor.getColumnIndex("_ORDERBY"));
        docHeader.PURCHASEORDER = cursor.getString(cursor.getColumnIndex("_PURCHASEORDER"));
        docHeader.TERMDAYS = cursor.getInt(cursor.getColumnIndex("_TERMDAYS"));
        docHeader.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        // _PRINTCOUNT is read back, but updateDOCHeader never writes it.
        docHeader.PRINTCOUNT = cursor.getInt(cursor.getColumnIndex("_PRINTCOUNT"));
        docHeader.SBO_TIMESTAMP = cursor.getString(cursor.getColumnIndex("_SBO_TIMESTAMP"));
        docHeader.DELIVERYADDRESS1 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS1"));
        docHeader.DELIVERYADDRESS2 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS2"));
        docHeader.DELIVERYADDRESS3 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS3"));
        docHeader.DELIVERYADDRESS4 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS4"));
        docHeader.EODDATE = cursor.getString(cursor.getColumnIndex("_EODDATE"));
        docHeader.SUPERVISOR = cursor.getString(cursor.getColumnIndex("_SUPERVISOR"));

        docHeader.SAPDOCNO = cursor.getString(cursor.getColumnIndex("_SAPDOCNO"));
        docHeader.SERVERSTATUS = cursor.getString(cursor.getColumnIndex("_SERVERSTATUS"));
        docHeader.SERVERDATE = cursor.getString(cursor.getColumnIndex("_SERVERDATE"));
        docHeader.SERVERTIME = cursor.getString(cursor.getColumnIndex("_SERVERTIME"));
        docHeader.DCURR = cursor.getFloat(cursor.getColumnIndex("_DCURR"));
        docHeader.D030 = cursor.getFloat(cursor.getColumnIndex("_D030"));
        docHeader.D060 = cursor.getFloat(cursor.getColumnIndex("_D060"));
        docHeader.D090 = cursor.getFloat(cursor.getColumnIndex("_D090"));
        docHeader.D120 = cursor.getFloat(cursor.getColumnIndex("_D120"));
        docHeader.D150 = cursor.getFloat(cursor.getColumnIndex("_D150"));
        docHeader.D180 = cursor.getFloat(cursor.getColumnIndex("_D180"));
        docHeader.DOVER = cursor.getFloat(cursor.getColumnIndex("_DOVER"));
        docHeader.TOTALLINEDISC = cursor.getFloat(cursor.getColumnIndex("_TOTALLINEDISC"));
        docHeader.TOTALREBAMNT = cursor.getFloat(cursor.getColumnIndex("_TOTALREBAMNT"));
        docHeader.WEIGHT = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));
        docHeader.CASES = cursor.getFloat(cursor.getColumnIndex("_CASES"));
        docHeader.PALLETS = cursor.getFloat(cursor.getColumnIndex("_PALLETS"));
        docHeader.DIMENSIONS = cursor.getFloat(cursor.getColumnIndex("_DIMENSIONS"));
        docHeader.DRCR = cursor.getString(cursor.getColumnIndex("_DRCR"));
        docHeader.DETAILLINES = cursor.getInt(cursor.getColumnIndex("_DETAILLINES"));
        docHeader.TOTALDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_TOTALDISCOUNT"));
        docHeader.FINALTOTAL = cursor.getFloat(cursor.getColumnIndex("_FINALTOTAL"));
        docHeader.MANPROFIT = cursor.getFloat(cursor.getColumnIndex("_MANPROFIT"));
        docHeader.MANDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_MANDISCOUNT"));
        docHeader.MANVAT = cursor.getFloat(cursor.getColumnIndex("_MANVAT"));
        docHeader.MANTOTAL = cursor.getFloat(cursor.getColumnIndex("_MANTOTAL"));
        docHeader.VERSION = cursor.getString(cursor.getColumnIndex("_VERSION"));
        docHeader.SCANUSER = cursor.getString(cursor.getColumnIndex("_SCANUSER"));
        docHeader.SCANDATE = cursor.getString(cursor.getColumnIndex("_SCANDATE"));
        docHeader.SCANTIME = cursor.getString(cursor.getColumnIndex("_SCANTIME"));
        docHeader.SourceBranch = cursor.getString(cursor.getColumnIndex("_SourceBranch"));
        docHeader.InUse = cursor.getString(cursor.getColumnIndex("_InUse"));

        docHeader.CellPhone = cursor.getString(cursor.getColumnIndex("_CellPhone"));
        docHeader.DocDiscVAT = cursor.getFloat(cursor.getColumnIndex("_DocDiscVAT"));

        docHeader.DropSafe = cursor.getFloat(cursor.getColumnIndex("_DropSafe"));
        docHeader.DispatchBranch = cursor.getString(cursor.getColumnIndex("_DispatchBranch"));
        docHeader.OnlineAccount = cursor.getString(cursor.getColumnIndex("_OnlineAccount"));
        docHeader.Wallets = cursor.getFloat(cursor.getColumnIndex("_Wallets"));
        // These three go through the Utils helpers by column name instead of the direct
        // getColumnIndex pattern used above.
        docHeader.DEBGROUPCODE = Utils.getCursorString(cursor, "_OnlineAccount");
        docHeader.EMPTY_TILL =  Utils.getCursorString(cursor, "_OnlineAccount");
        docHeader.PREAUTHRECID =   Utils.getCursorINT(cursor, "_OnlineAccount");




        return docHeader;
    }

    /**
     * Looks up a single header by company, branch, document number and type. It returns null when
     * no row matches or when any step throws.
     */
    public DOCHeader getDOCHeader_DOCNO(String co, String branch, String docNumber, String docType){
        DOCHeader docHeader = null;
        Cursor cursor;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // The selection lists the same four key columns as the update, in a different order.
            // That is harmless because each placeholder is paired with its own argument here.
            // String.valueOf turns a null argument into the text "null", so it matches only rows
            // whose column holds that literal.
            cursor = database.query("DOCHeader",
                    allDOCHeader, "_co=? AND _branch=? AND _docno=? AND _TXTP=?",
                    new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(docNumber),
                            String.valueOf(docType)}, null, null, null);

            // Only the first matching row is used. When the key is duplicated, which one is
            // returned depends on SQLite's unordered result, since no ORDER BY is given.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                docHeader = cursorToDOCHeader(cursor);
                // The cursor is closed right after this step, so advancing it here has no effect
                // on the result.
                cursor.moveToNext();
            }
            // If cursorToDOCHeader throws, control jumps past this close and the cursor is left
            // open.
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return docHeader;
    }

    /**
     * Routines that query, delete, check and insert document headers and document details in the
     * local SQLite database.
     */

	/**
	 * Returns the headers whose _TXTP is any of the given types and whose _docno contains txtDesc,
	 * newest _recid first. If anything throws, the rows gathered so far are returned, which may be
	 * none.
	 */
	public List<DOCHeader> getDOCHeaders(String txtDesc, String[] txtp) {
		List<DOCHeader> headers = new ArrayList<DOCHeader>();
		try {
			// The connection is opened lazily, and reopened if it was closed, before each
			// operation.
			if (database == null || !database.isOpen()) {
				open();
			}

			StringBuilder txtArgs = new StringBuilder();
			List<String> args = new ArrayList<String>();
			// This builds one "_TXTP=? " placeholder per type, joined with OR. For two types the
			// selection becomes " (_TXTP=?  OR _TXTP=? )  AND (_docno LIKE ?)". The values in args
			// must follow the same order as the placeholders, so the types go first and the docno
			// pattern goes last. An empty txtp array leaves "()", which SQLite rejects; the
			// exception is caught and an empty list is returned.
			for (String txt : txtp) {
				if (txtArgs.length() > 0)
					txtArgs.append(" OR ");
				txtArgs.append("_TXTP");
				txtArgs.append("=");
				txtArgs.append("? ");
				args.add(String.valueOf(txt));
			}
			// Wrapping the text in % matches document numbers that contain txtDesc anywhere. For
			// example, "12" matches "A0120". An empty txtDesc matches every number. Any % or _
			// inside txtDesc also acts as a LIKE wildcard.
			args.add("%" + txtDesc + "%");

			// The document number filter applies to every listed type
			Cursor cursor = database.query("DOCHeader",
					allDOCHeader, " (" + txtArgs + ")  AND (_docno LIKE ?)",
					args.toArray(new String[0]),
					null, null, "_recid DESC");

			// On an empty result, moveToFirst leaves the cursor after the last row, so the loop
			// body never runs.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				DOCHeader header = cursorToDOCHeader(cursor);
				headers.add(header);
				cursor.moveToNext();
			}

			// Make sure to close the cursor
			cursor.close();
		} catch (Exception e) { e.printStackTrace();}
		return headers;
	}

	/**
	 * Returns the headers of exactly one type and one status whose _docno contains txtDesc, newest
	 * _recid first. If anything throws, the rows gathered so far are returned.
	 */
	public List<DOCHeader> getDOCHeaders(String txtDesc, String txtType,
			String status) {
		List<DOCHeader> headers = new ArrayList<DOCHeader>();
		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			// String.valueOf turns a null type or status into the text "null", which is then
			// compared literally.
			Cursor cursor = database.query("DOCHeader",
					allDOCHeader, "_TXTP=? AND _STATUS=? AND (_docno LIKE ?)",
					new String[] { String.valueOf(txtType), String.valueOf(status),
							"%" + txtDesc + "%" }, null, null, "_recid DESC");

			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				DOCHeader header = cursorToDOCHeader(cursor);
				headers.add(header);
				cursor.moveToNext();
			}
			// Make sure to close the cursor
			cursor.close();
		} catch (Exception e) { e.printStackTrace();}
		return headers;
	}

	/**
	 * A null where clause deletes every row in DOCDetails. Errors are logged and not passed on.
	 */
	public void clearDOCDetails() {
		try {
			if (database == null || !database.isOpen()) {
				open();
			}
			database.delete("DOCDetails", null, null);
		} catch (Exception ex) {		ex.printStackTrace();		}
	}

	/**
	 * Deletes every detail row of one document, identified by company, branch, type and number.
	 * Exceptions are not caught here, so they reach the caller. The parameter order differs from
	 * the column order in the where clause, so keep the values array aligned with the
	 * placeholders.
	 */
	public void deleteDOCDetail(String company, String branch, String type,
			String number) {
		if (database == null || !database.isOpen()) {
			open();
		}
		database.delete("DOCDetails", "_docno=? AND _co=? AND _branch=? AND _TXTP=?",
				new String[] { String.valueOf(number), String.valueOf(company),
						String.valueOf(branch), String.valueOf(type) });
	}

	/**
	 * Returns true when at least one DOCDetails row matches all seven of these key fields. A null
	 * detail, an error, or no match all give false.
	 */
	public boolean checkDOCDetail(DOCDetails detial) {
		boolean bool = false;
		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			if (detial != null) {
				// A null key field is sent as the text "null" through String.valueOf. Because of
				// that, it only matches rows that store that exact text, not rows where the column
				// is SQL NULL.
				Cursor cursor = database.query("DOCDetails",
						allDOCDetails, "_docno=? AND _STOCKCODE=? AND _LINKCODE=? AND _tillno=?"
								+ " AND _co=? AND _branch=? AND _PROMOTIONCODE=?",
						new String[] { String.valueOf(detial.DOCNO),
								String.valueOf(detial.STOCKCODE),
								String.valueOf(detial.LINKCODE),
								String.valueOf(detial.TILLNO),
								String.valueOf(detial.CO),
								String.valueOf(detial.BRANCH),
								String.valueOf(detial.PROMOTIONCODE) }, null, null,
						null);

				if (cursor.getCount() > 0) {
					bool = true;
				}
				cursor.close();
			}
		} catch (Exception e) { e.printStackTrace();}
		return bool;
	}

	/**
	 * Inserts one detail row and returns true only when SQLite reports a new row id. A null detail
	 * or any exception gives false.
	 */
	public boolean createDOCDetail(DOCDetails detial) {
		boolean bool = false;
		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			if (detial != null) {
				ContentValues values = new ContentValues();
				// This column mapping is repeated in createDOCDetails. A column added or renamed
				// in one place has to be changed in the other as well, or the two insert paths
				// will store different fields.
				values.put("_AP", detial.AP);
				values.put("_tillno", detial.TILLNO);
				values.put("_co", detial.CO);
				values.put("_branch", detial.BRANCH);
				values.put("_TXTP", detial.TXTP);
				values.put("_docno", detial.DOCNO);
				values.put("_ACCOUNT", detial.ACCOUNT);
				values.put("_TRANDATE", detial.TRANDATE);
				values.put("_STOCKCODE", detial.STOCKCODE);
				values.put("_LINKCODE", detial.LINKCODE);
				values.put("_LINENO", detial.LINENO);
				values.put("_DESCRIPTION1", detial.DESCRIPTION1);
				values.put("_DESCRIPTION2", detial.DESCRIPTION2);
				values.put("_QUANTITY", detial.QUANTITY);
				values.put("_PRICE", detial.PRICE);
				values.put("_PRICEEXCL", detial.PRICEEXCL);
				values.put("_PRICEINCL", detial.PRICEINCL);
				values.put("_DISCOUNTTYPE", detial.DISCOUNTTYPE);
				values.put("_DISCOUNTVALUE", detial.DISCOUNTVALUE);
				values.put("_LINEDISCOUNT", detial.LINEDISCOUNT);
				values.put("_LINEVAT", detial.LINEVAT);
				values.put("_LINETOTAL", detial.LINETOTAL);
				values.put("_LINETOTALEXCL", detial.LINETOTALEXCL);
				values.put("_LINETOTALINCL", detial.LINETOTALINCL);
				values.put("_LINKQTY", detial.LINKQTY);
				values.put("_VATCODE", detial.VATCODE);
				values.put("_VATRATE", detial.VATRATE);
				values.put("_VATINDICATOR", detial.VATINDICATOR);
				values.put("_COSTEXCL", detial.COSTEXCL);
				values.put("_COSTINCL", detial.COSTINCL);
				values.put("_TOTALCOSTEXCL", detial.TOTALCOSTEXCL);
				values.put("_TOTALCOSTINCL", detial.TOTALCOSTINCL);
				values.put("_PROFIT", detial.PROFIT);
				values.put("_WH", detial.WH);
				values.put("_SALESREP", detial.SALESREP);
				values.put("_DEPT", detial.DEPT);
				values.put("_SUBDEPT", detial.SUBDEPT);
				values.put("_UNITS", detial.UNITS);
				values.put("_WEIGHT", detial.WEIGHT);
				values.put("_STOCKTYPE", detial.STOCKTYPE);
				values.put("_TEXT1", detial.TEXT1);
				values.put("_TEXT2", detial.TEXT2);
				values.put("_PRICECODE", detial.PRICECODE);
				values.put("_PROMOTION", detial.PROMOTION);
				values.put("_PROMOTIONTYPE", detial.PROMOTIONTYPE);
				values.put("_PROMOTIONCODE", detial.PROMOTIONCODE);
				values.put("_AUTHORISECODE", detial.AUTHORISECODE);
				values.put("_PACKSIZE", detial.PACKSIZE);
				values.put("_SERIALTRACK", detial.SERIALTRACK);
				values.put("_SERIALCOUNT", detial.SERIALCOUNT);
				values.put("_OLDPRICE", detial.OLDPRICE);
				values.put("_SQMBOX", detial.SQMBOX);
				values.put("_TILESIZE", detial.TILESIZE);
				values.put("_TILEGRADE", detial.TILEGRADE);
				values.put("_NOOFBOX", detial.NOOFBOX);
				values.put("_CASES", detial.CASES);
				values.put("_PALETTES", detial.PALETTES);
				values.put("_DISPATCHQTY", detial.DISPATCHQTY);
				values.put("_DISPATCHRETURNS", detial.DISPATCHRETURNS);
				values.put("_DISPATCHBALANCE", detial.DISPATCHBALANCE);
				values.put("_STATUS", detial.STATUS);
				values.put("_BASETYPE", detial.BASETYPE);
				values.put("_BASEREF", detial.BASEREF);
				values.put("_BASELINE", detial.BASELINE);
				values.put("_REBAMNT", detial.REBAMNT);
				values.put("_FREELINEIND", detial.FREELINEIND);
				values.put("_CREDITNOTEREASON", detial.CREDITNOTEREASON);
				values.put("_BARCODE", detial.BARCODE);
				values.put("_EODDATE", detial.EODDATE);
				values.put("_SUPERVISOR", detial.SUPERVISOR);
				values.put("_SAPDOCNO", detial.SAPDOCNO);
				values.put("_QTYINVOICE", detial.QTYINVOICE);
				values.put("_QTYRETURNED", detial.QTYRETURNED);
				values.put("_QTYBALANCE", detial.QTYBALANCE);
				values.put("_BASEDOCAMNT", detial.BASEDOCAMNT);
				values.put("_BASEDOCBAL", detial.BASEDOCBAL);
				values.put("_BASEPAYAMNT", detial.BASEPAYAMNT);
				values.put("_BASEPAYDISC", detial.BASEPAYDISC);
				values.put("_DIMENSIONS", detial.DIMENSIONS);
				values.put("_DRCR", detial.DRCR);
				values.put("_TOTALDISCOUNT", detial.TOTALDISCOUNT);
				values.put("_FINALTOTAL", detial.FINALTOTAL);
				values.put("_MANPROFIT", detial.MANPROFIT);
				values.put("_MANDISCOUNT", detial.MANDISCOUNT);
				values.put("_MANVAT", detial.MANVAT);
				values.put("_MANTOTAL", detial.MANTOTAL);
				values.put("_ONHAND", detial.ONHAND);
				values.put("_AVGWEEKSALE", detial.AVGWEEKSALE);
				values.put("_AVGCOSTEXCL", detial.AvgCostExcl);
				values.put("_AVGCOSTINCL", detial.AvgCostIncl);
				values.put("_Supervisor2", detial.Supervisor2);
				values.put("_RebAvgAmnt", detial.RebAvgAmnt);
				values.put("_Variant", detial.Variant);
				values.put("_SourceBranch", detial.SourceBranch);
				values.put("_BasePrice", detial.BasePrice);
				values.put("_BasePriceCode", detial.BasePriceCode);
				values.put("_PriceChange", detial.PriceChange);
				values.put("_SaleGroup", detial.SaleGroup);
				values.put("_ManQty", detial.ManQty);
				values.put("_ManPrice", detial.ManPrice);
				values.put("_DispatchBranch", detial.DispatchBranch);
				values.put("_DispatchBox", detial.DispatchBox);
				values.put("_LoyaltyPnts", detial.LoyaltyPnts);
				values.put("_SplitCode", detial.SplitCode);
				values.put("_SplitQty", detial.SplitQty);
				values.put("_SplitUnits", detial.SplitUnits);
				values.put("_SplitPriceExcl", detial.SplitPriceExcl);
				values.put("_SplitPriceIncl", detial.SplitPriceIncl);
				values.put("_PickQty", detial.PickQty);
				values.put("_PickBox", detial.PickBox);

				// SQLiteDatabase.insert returns -1 on failure instead of throwing, which is why
				// the row id is compared against zero.
				if (database.insert("DOCDetails", null, values) >0)
					bool = true;
			}
		} catch (Exception e) { e.printStackTrace();}
		return bool;
	}

	// Save all document details in one transaction
	public boolean createDOCDetails(List<DOCDetails> detailList) {
		if (database == null || !database.isOpen()) {
			open();
		}
		database.beginTransaction();
		// Every row is inserted inside the single transaction started above, so the whole list is
		// committed together when endTransaction runs.
		for (DOCDetails detial : detailList) {
			try {

				ContentValues values = new ContentValues();
				values.put("_AP", detial.AP);
				values.put("_tillno", detial.TILLNO);
				values.put("_co", detial.CO);
				values.put("_branch", detial.BRANCH);
				values.put("_TXTP", detial.TXTP);
				values.put("_docno", detial.DOCNO);
				values.put("_ACCOUNT", detial.ACCOUNT);
				values.put("_TRANDATE", detial.TRANDATE);
				values.put("_STOCKCODE", detial.STOCKCODE);
				values.put("_LINKCODE", detial.LINKCODE);
				values.put("_LINENO", detial.LINENO);
				values.put("_DESCRIPTION1", detial.DESCRIPTION1);
				values.put("_DESCRIPTION2", detial.DESCRIPTION2);
				values.put("_QUANTITY", detial.QUANTITY);
				values.put("_PRICE", detial.PRICE);
				values.put("_PRICEEXCL", detial.PRICEEXCL);
				values.put("_PRICEINCL", detial.PRICEINCL);
				values.put("_DISCOUNTTYPE", detial.DISCOUNTTYPE);
				values.put("_DISCOUNTVALUE", detial.DISCOUNTVALUE);
				values.put("_LINEDISCOUNT", detial.LINEDISCOUNT);
				values.put("_LINEVAT", detial.LINEVAT);
				values.put("_LINETOTAL", detial.LINETOTAL);
				values.put("_LINETOTALEXCL", detial.LINETOTALEXCL);
				values.put("_LINETOTALINCL", detial.LINETOTALINCL);
				values.put("_LINKQTY", detial.LINKQTY);
				values.put("_VATCODE", detial.VATCODE);
				values.put("_VATRATE", detial.VATRATE);
				values.put("_VATINDICATOR", detial.VATINDICATOR);
				values.put("_COSTEXCL", detial.COSTEXCL);
				values.put("_COSTINCL", detial.COSTINCL);
				values.put("_TOTALCOSTEXCL", detial.TOTALCOSTEXCL);
				values.put("_TOTALCOSTINCL", detial.TOTALCOSTINCL);
				values.put("_PROFIT", detial.PROFIT);
				values.put("_WH", detial.WH);
				values.put("_SALESREP", detial.SALESREP);
				values.put("_DEPT", detial.DEPT);
				values.put("_SUBDEPT", detial.SUBDEPT);
				values.put("_UNITS", detial.UNITS);
				values.put("_WEIGHT", detial.WEIGHT);
				values.put("_STOCKTYPE", detial.STOCKTYPE);
				values.put("_TEXT1", detial.TEXT1);
				values.put("_TEXT2", detial.TEXT2);
				values.put("_PRICECODE", detial.PRICECODE);
				values.put("_PROMOTION", detial.PROMOTION);
				values.put("_PROMOTIONTYPE", detial.PROMOTIONTYPE);
				values.put("_PROMOTIONCODE", detial.PROMOTIONCODE);
				values.put("_AUTHORISECODE", detial.AUTHORISECODE);
				values.put("_PACKSIZE", detial.PACKSIZE);
				values.put("_SERIALTRACK", detial.SERIALTRACK);
				values.put("_SERIALCOUNT", detial.SERIALCOUNT);
				values.put("_OLDPRICE", detial.OLDPRICE);
				values.put("_SQMBOX", detial.SQMBOX);
				values.put("_TILESIZE", detial.TILESIZE);
				values.put("_TILEGRADE", detial.TILEGRADE);
				values.put("_NOOFBOX", detial.NOOFBOX);
				values.put("_CASES", detial.CASES);
				values.put("_PALETTES", detial.PALETTES);
				values.put("_DISPATCHQTY", detial.DISPATCHQTY);
				values.put("_DISPATCHRETURNS", detial.DISPATCHRETURNS);
				values.put("_DISPATCHBALANCE", detial.DISPATCHBALANCE);
				values.put("_STATUS", detial.STATUS);
				values.put("_BASETYPE", detial.BASETYPE);
				values.put("_BASEREF", detial.BASEREF);
				values.put("_BASELINE", detial.BASELINE);
				values.put("_REBAMNT", detial.REBAMNT);
				values.put("_FREELINEIND", detial.FREELINEIND);
				values.put("_CREDITNOTEREASON", detial.CREDITNOTEREASON);
				values.put("_BARCODE", detial.BARCODE);
				values.put("_EODDATE", detial.EODDATE);
				values.put("_SUPERVISOR", detial.SUPERVISOR);
				values.put("_SAPDOCNO", detial.SAPDOCNO);
				values.put("_QTYINVOICE", detial.QTYINVOICE);
				values.put("_QTYRETURNED", detial.QTYRETURNED);
				values.put("_QTYBALANCE", detial.QTYBALANCE);
				values.put("_BASEDOCAMNT", detial.BASEDOCAMNT);
				values.put("_BASEDOCBAL", detial.BASEDOCBAL);
				values.put("_BASEPAYAMNT", detial.BASEPAYAMNT);
				values.put("_BASEPAYDISC", detial.BASEPAYDISC);
				values.put("_DIMENSIONS", detial.DIMENSIONS);
				values.put("_DRCR", detial.DRCR);
				values.put("_TOTALDISCOUNT", detial.TOTALDISCOUNT);
				values.put("_FINALTOTAL", detial.FINALTOTAL);
				values.put("_MANPROFIT", detial.MANPROFIT);
				values.put("_MANDISCOUNT", detial.MANDISCOUNT);
				values.put("_MANVAT", detial.MANVAT);
				values.put("_MANTOTAL", detial.MANTOTAL);
				values.put("_ONHAND", detial.ONHAND);
				values.put("_AVGWEEKSALE", detial.AVGWEEKSALE);
				values.put("_AVGCOSTEXCL", detial.AvgCostExcl);
				values.put("_AVGCOSTINCL", detial.AvgCostIncl);
				values.put("_Supervisor2", detial.Supervisor2);
				values.put("_RebAvgAmnt", detial.RebAvgAmnt);
				values.put("_Variant", detial.Variant);
				values.put("_SourceBranch", detial.SourceBranch);
				values.put("_BasePrice", detial.BasePrice);
				values.put("_BasePriceCode", detial.BasePriceCode);
				values.put("_PriceChange", detial.PriceChange);
				values.put("_SaleGroup", detial.SaleGroup);
				values.put("_ManQty", detial.ManQty);
				values.put("_ManPrice", detial.ManPrice);
				values.put("_DispatchBranch", detial.DispatchBranch);
				values.put("_DispatchBox", detial.DispatchBox);
				values.put("_LoyaltyPnts", detial.LoyaltyPnts);
				values.put("_SplitCode", detial.SplitCode);
				values.put("_SplitQty", detial.SplitQty);
				values.put("_SplitUnits", detial.SplitUnits);
				values.put("_SplitPriceExcl", detial.SplitPriceExcl);
				values.put("_SplitPriceIncl", detial.SplitPriceIncl);
				values.put("_PickQty", detial.PickQty);
				values.put("_PickBox", detial.PickBox);

				// The row id that insert returns is not checked here. A row that fails to insert,
				// or whose mapping throws, is skipped, and the remaining rows are still committed.
				database.insert("DOCDetails", null, values);
			} catch (Exception ex) {			ex.printStackTrace();
			}
		}
		// This must come before endTransaction; without it, endTransaction rolls back every insert
		// made since beginTransaction.
		database.setTransactionSuccessful();
		database.endTransaction();
		// This is reached whenever the loop finishes, whatever happened to individual rows. Only
		// an exception thrown outside the loop's try, such as from open or beginTransaction,
		// prevents it.
		return true;
	}

    /**
     * Local SQLite store for document detail lines, company rows and branch rows. Every public method
     * opens the connection itself when it is null or closed, so callers need not call open() first.
     * Every public method also catches any exception, prints it, and returns its default (empty list,
     * false, null or nothing), so a failure looks the same as "no data".
     */

    /**
     * Maps the current cursor row to one DOCDetails. The cursor must be positioned on a row and
     * must include every column named here. getColumnIndex returns -1 for a column not in the
     * projection, and the getter then throws, which getDOCDetails swallows and returns whatever
     * lines were read so far. Numeric columns that hold NULL come back as 0 from getInt/getFloat,
     * so 0 cannot be told apart from "not set".
     */
    private DOCDetails cursorToDOCDetail(Cursor cursor) {
        DOCDetails docdetail = new DOCDetails();
        docdetail.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        docdetail.TILLNO = cursor.getString(cursor.getColumnIndex("_tillno"));
        docdetail.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        docdetail.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
        docdetail.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        docdetail.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        docdetail.CO = cursor.getString(cursor.getColumnIndex("_co"));
        docdetail.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        docdetail.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
        docdetail.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        docdetail.LINENO = cursor.getInt(cursor.getColumnIndex("_LINENO"));
        docdetail.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        docdetail.DESCRIPTION2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
        // Amounts and quantities are read as float, so values are rounded to about 7 significant
        // digits. For example, 12345.67 may read back as 12345.669921875.
        docdetail.QUANTITY = cursor.getFloat(cursor.getColumnIndex("_QUANTITY"));
        docdetail.PRICE = cursor.getFloat(cursor.getColumnIndex("_PRICE"));
        docdetail.PRICEEXCL = cursor.getFloat(cursor.getColumnIndex("_PRICEEXCL"));
        docdetail.PRICEINCL = cursor.getFloat(cursor.getColumnIndex("_PRICEINCL"));
        docdetail.DISCOUNTTYPE = cursor.getString(cursor.getColumnIndex("_DISCOUNTTYPE"));
        docdetail.DISCOUNTVALUE = cursor.getFloat(cursor.getColumnIndex("_DISCOUNTVALUE"));
        docdetail.LINEDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_LINEDISCOUNT"));
        docdetail.LINEVAT = cursor.getFloat(cursor.getColumnIndex("_LINEVAT"));
        docdetail.LINETOTAL = cursor.getFloat(cursor.getColumnIndex("_LINETOTAL"));
        docdetail.LINETOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_LINETOTALEXCL"));
        docdetail.LINETOTALINCL = cursor.getFloat(cursor.getColumnIndex("_LINETOTALINCL"));
        docdetail.LINKQTY = cursor.getFloat(cursor.getColumnIndex("_LINKQTY"));
        docdetail.VATCODE = cursor.getString(cursor.getColumnIndex("_VATCODE"));
        docdetail.VATRATE = cursor.getFloat(cursor.getColumnIndex("_VATRATE"));
        docdetail.VATINDICATOR = cursor.getString(cursor.getColumnIndex("_VATINDICATOR"));
        docdetail.COSTEXCL = cursor.getFloat(cursor.getColumnIndex("_COSTEXCL"));
        docdetail.COSTINCL = cursor.getFloat(cursor.getColumnIndex("_COSTINCL"));
        docdetail.TOTALCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTEXCL"));
        docdetail.TOTALCOSTINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTINCL"));
        docdetail.PROFIT = cursor.getFloat(cursor.getColumnIndex("_PROFIT"));
        docdetail.WH = cursor.getString(cursor.getColumnIndex("_WH"));
        docdetail.SALESREP = cursor.getString(cursor.getColumnIndex("_SALESREP"));
        docdetail.DEPT = cursor.getString(cursor.getColumnIndex("_DEPT"));
        docdetail.SUBDEPT = cursor.getString(cursor.getColumnIndex("_SUBDEPT"));
        docdetail.UNITS = cursor.getInt(cursor.getColumnIndex("_UNITS"));
        docdetail.WEIGHT = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));
        docdetail.STOCKTYPE = cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));
        docdetail.AP = cursor.getInt(cursor.getColumnIndex("_AP"));
        docdetail.TEXT1 = cursor.getString(cursor.getColumnIndex("_TEXT1"));
        docdetail.TEXT2 = cursor.getString(cursor.getColumnIndex("_TEXT2"));
        docdetail.PRICECODE = cursor.getString(cursor.getColumnIndex("_PRICECODE"));
        docdetail.PROMOTION = cursor.getString(cursor.getColumnIndex("_PROMOTION"));
        docdetail.PROMOTIONTYPE = cursor.getString(cursor.getColumnIndex("_PROMOTIONTYPE"));
        docdetail.PROMOTIONCODE = cursor.getString(cursor.getColumnIndex("_PROMOTIONCODE"));
        docdetail.AUTHORISECODE = cursor.getString(cursor.getColumnIndex("_AUTHORISECODE"));
        docdetail.PACKSIZE = cursor.getString(cursor.getColumnIndex("_PACKSIZE"));
        docdetail.SERIALTRACK = cursor.getString(cursor.getColumnIndex("_SERIALTRACK"));
        docdetail.SERIALCOUNT = cursor.getInt(cursor.getColumnIndex("_SERIALCOUNT"));
        docdetail.OLDPRICE = cursor.getFloat(cursor.getColumnIndex("_OLDPRICE"));
        docdetail.SQMBOX = cursor.getFloat(cursor.getColumnIndex("_SQMBOX"));

        docdetail.TILESIZE = cursor.getString(cursor.getColumnIndex("_TILESIZE"));
        docdetail.TILEGRADE = cursor.getString(cursor.getColumnIndex("_TILEGRADE"));
        docdetail.NOOFBOX = cursor.getInt(cursor.getColumnIndex("_NOOFBOX"));
        docdetail.CASES = cursor.getFloat(cursor.getColumnIndex("_CASES"));
        docdetail.PALETTES = cursor.getFloat(cursor.getColumnIndex("_PALETTES"));
        docdetail.DISPATCHQTY = cursor.getFloat(cursor.getColumnIndex("_DISPATCHQTY"));
        docdetail.DISPATCHRETURNS = cursor.getFloat(cursor.getColumnIndex("_DISPATCHRETURNS"));
        docdetail.DISPATCHBALANCE = cursor.getFloat(cursor.getColumnIndex("_DISPATCHBALANCE"));
        docdetail.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        docdetail.BASETYPE = cursor.getString(cursor.getColumnIndex("_BASETYPE"));
        docdetail.BASEREF = cursor.getString(cursor.getColumnIndex("_BASEREF"));
        docdetail.BASELINE = cursor.getInt(cursor.getColumnIndex("_BASELINE"));
        docdetail.REBAMNT = cursor.getFloat(cursor.getColumnIndex("_REBAMNT"));
        docdetail.FREELINEIND = cursor.getString(cursor.getColumnIndex("_FREELINEIND"));
        docdetail.CREDITNOTEREASON = cursor.getString(cursor.getColumnIndex("_CREDITNOTEREASON"));
        docdetail.BARCODE = cursor.getString(cursor.getColumnIndex("_BARCODE"));
        docdetail.EODDATE = cursor.getString(cursor.getColumnIndex("_EODDATE"));
        docdetail.SUPERVISOR = cursor.getString(cursor.getColumnIndex("_SUPERVISOR"));
        docdetail.SAPDOCNO = cursor.getString(cursor.getColumnIndex("_SAPDOCNO"));
        docdetail.QTYINVOICE = cursor.getFloat(cursor.getColumnIndex("_QTYINVOICE"));
        docdetail.QTYRETURNED = cursor.getFloat(cursor.getColumnIndex("_QTYRETURNED"));
        docdetail.QTYBALANCE = cursor.getFloat(cursor.getColumnIndex("_QTYBALANCE"));
        docdetail.BASEDOCAMNT = cursor.getFloat(cursor.getColumnIndex("_BASEDOCAMNT"));
        docdetail.BASEDOCBAL = cursor.getFloat(cursor.getColumnIndex("_BASEDOCBAL"));
        docdetail.BASEPAYAMNT = cursor.getFloat(cursor.getColumnIndex("_BASEPAYAMNT"));
        docdetail.BASEPAYDISC = cursor.getFloat(cursor.getColumnIndex("_BASEPAYDISC"));
        docdetail.DIMENSIONS = cursor.getFloat(cursor.getColumnIndex("_DIMENSIONS"));
        docdetail.DRCR = cursor.getString(cursor.getColumnIndex("_DRCR"));

        docdetail.TOTALDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_TOTALDISCOUNT"));
        docdetail.FINALTOTAL = cursor.getFloat(cursor.getColumnIndex("_FINALTOTAL"));
        docdetail.MANPROFIT = cursor.getFloat(cursor.getColumnIndex("_MANPROFIT"));
        docdetail.MANVAT = cursor.getFloat(cursor.getColumnIndex("_MANVAT"));
        docdetail.MANTOTAL = cursor.getFloat(cursor.getColumnIndex("_MANTOTAL"));
        docdetail.ONHAND = cursor.getFloat(cursor.getColumnIndex("_ONHAND"));
        docdetail.AVGWEEKSALE = cursor.getFloat(cursor.getColumnIndex("_AVGWEEKSALE"));
        docdetail.AvgCostExcl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTEXCL"));
        docdetail.AvgCostIncl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTINCL"));
        docdetail.Supervisor2 = cursor.getString(cursor.getColumnIndex("_Supervisor2"));
        docdetail.RebAvgAmnt = cursor.getFloat(cursor.getColumnIndex("_RebAvgAmnt"));
        docdetail.Variant = cursor.getString(cursor.getColumnIndex("_Variant"));
        docdetail.SourceBranch = cursor.getString(cursor.getColumnIndex("_SourceBranch"));
        docdetail.BasePrice = cursor.getFloat(cursor.getColumnIndex("_BasePrice"));
        docdetail.BasePriceCode = cursor.getString(cursor.getColumnIndex("_BasePriceCode"));
        docdetail.PriceChange = cursor.getString(cursor.getColumnIndex("_PriceChange"));
        docdetail.SaleGroup = cursor.getString(cursor.getColumnIndex("_SaleGroup"));
        docdetail.ManQty = cursor.getFloat(cursor.getColumnIndex("_ManQty"));
        docdetail.ManPrice = cursor.getFloat(cursor.getColumnIndex("_ManPrice"));
        docdetail.DispatchBranch = cursor.getString(cursor.getColumnIndex("_DispatchBranch"));
        docdetail.DispatchBox = cursor.getInt(cursor.getColumnIndex("_DispatchBox"));
        docdetail.LoyaltyPnts = cursor.getInt(cursor.getColumnIndex("_LoyaltyPnts"));
        docdetail.SplitCode = cursor.getInt(cursor.getColumnIndex("_SplitCode"));
        docdetail.SplitQty = cursor.getInt(cursor.getColumnIndex("_SplitQty"));
        docdetail.SplitUnits = cursor.getInt(cursor.getColumnIndex("_SplitUnits"));
        docdetail.SplitPriceExcl = cursor.getFloat(cursor.getColumnIndex("_SplitPriceExcl"));
        docdetail.SplitPriceIncl = cursor.getFloat(cursor.getColumnIndex("_SplitPriceIncl"));
        docdetail.PickQty = cursor.getFloat(cursor.getColumnIndex("_PickQty"));
        docdetail.PickBox = cursor.getInt(cursor.getColumnIndex("_PickBox"));

        return docdetail;
    }

    /**
     * Returns the lines of one document, matched on company, branch, document number and document
     * type, ordered by line number. Note the argument order: the type is passed before the number,
     * but the selection binds the number before the type. An empty list means either no match or
     * an error. String.valueOf turns a null argument into the text "null", which is then matched
     * literally instead of meaning SQL NULL.
     */
    public List<DOCDetails> getDOCDetails(String mCO, String mBranch, String mDOCTP, String mDOCNO)
    {
        List<DOCDetails> docdetails = new ArrayList<>();
        try {
            if(database == null || !database.isOpen())
                open();

            Cursor cursor = database.query("DOCDetails", allDOCDetails,
                            "_co = ? AND _branch = ? AND _docno = ? AND _TXTP = ?",
                            new String[]{String.valueOf(mCO), String.valueOf(mBranch),
                                    String.valueOf(mDOCNO), String.valueOf(mDOCTP)},
                            null, null,
                            "_LINENO ASC");

            // moveToFirst on an empty result leaves the cursor after the last row, so the loop
            // body never runs and the empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DOCDetails tmpDOCDetails = cursorToDOCDetail(cursor);
                docdetails.add(tmpDOCDetails);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }catch (Exception e){
            // The cursor is not closed when an exception is thrown after the query, because
            // close() is only reached on the normal path.
            e.printStackTrace();
        }
        return docdetails;
    }

    /**
     * Deletes every SysCompany row. A null where-clause means all rows.
     */
    public void clearSysCompany(){
        try {
            if (database == null || database.isOpen() == false)
                open();

            database.delete("SysCompany", null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * True when at least one SysCompany row has the same _co as the given company. Returns false
     * for a null argument and on any error, so an error is reported as "not present".
     */
    public boolean checkSysCompany(SysCompany sysCompany){
        boolean rtnVal = false;
        try {
            if (database == null || database.isOpen() == false)
                open();

            if (sysCompany != null) {
                Cursor cursor = database.query("SysCompany", allSysCompany, "_co=?",
                        new String[]{String.valueOf(sysCompany.CO)}, null, null, null);

                if (cursor.getCount() > 0)
                    rtnVal = true;

                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return rtnVal;
    }

    /**
     * Inserts a new row and does not check for an existing row with the same _co. updateSysCompany
     * is the path that avoids duplicates. insert returns -1 on failure, so only a positive row id
     * counts as success.
     */
    public boolean createSysCompany(SysCompany sysCompany){
        boolean rtnVal = false;
        try {
            if (database == null || database.isOpen() == false)
                open();

            if (sysCompany != null) {
                ContentValues values = new ContentValues();
                values.put("_co", sysCompany.CO);
                values.put("_name", sysCompany.CONAME);
                values.put("_ADDRESS1", sysCompany.COBUSADDRESS1);
                values.put("_ADDRESS2", sysCompany.COBUSADDRESS2);
                values.put("_ADDRESS3", sysCompany.COBUSADDRESS3);
                values.put("_ADDRESS4", sysCompany.COBUSADDRESS4);
                values.put("_postADDRESS1", sysCompany.COPOSTADDRESS1);
                values.put("_postADDRESS2", sysCompany.COPOSTADDRESS2);
                values.put("_postADDRESS3", sysCompany.COPOSTADDRESS3);
                values.put("_postADDRESS4", sysCompany.COPOSTADDRESS4);
                values.put("_PHONE", sysCompany.COPHONE);
                values.put("_FAX", sysCompany.COFAX);
                values.put("_EMAIL", sysCompany.COEMAIL);
                values.put("_REGNO", sysCompany.COREGNO);
                values.put("_VATNO", sysCompany.COVATNO);
                values.put("_SerialNo", sysCompany.SERIALNO);
                values.put("_SHORTNAME", sysCompany.ShortName);
                values.put("_GROUP", sysCompany.COGroup);
                values.put("_WEBSITE", sysCompany.COWebSite);
                // BRANCHES is stored as a number; cursorToSysCompany reads it back with getInt.
                values.put("_BRANCHES", sysCompany.BRANCHES);

                long insertId = database.insert("SysCompany", null, values);

                if (insertId > 0)
                    rtnVal = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return rtnVal;
    }

    /**
     * Upsert keyed on _co: updates every row with that company code if one exists, otherwise
     * inserts. This is check-then-act with no transaction, so two concurrent callers can both take
     * the insert branch. The result of the update or insert is not reported to the caller.
     */
    public void updateSysCompany(SysCompany sysCompany){

        try {
            if (database == null || database.isOpen() == false)
                open();

            if (sysCompany != null) {

                // The check reuses the same connection. Any error inside it yields false, which
                // falls through to an insert.
                if (checkSysCompany(sysCompany)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", sysCompany.CO);
                    values.put("_name", sysCompany.CONAME);
                    values.put("_ADDRESS1", sysCompany.COBUSADDRESS1);
                    values.put("_ADDRESS2", sysCompany.COBUSADDRESS2);
                    values.put("_ADDRESS3", sysCompany.COBUSADDRESS3);
                    values.put("_ADDRESS4", sysCompany.COBUSADDRESS4);
                    values.put("_postADDRESS1", sysCompany.COPOSTADDRESS1);
                    values.put("_postADDRESS2", sysCompany.COPOSTADDRESS2);
                    values.put("_postADDRESS3", sysCompany.COPOSTADDRESS3);
                    values.put("_postADDRESS4", sysCompany.COPOSTADDRESS4);
                    values.put("_PHONE", sysCompany.COPHONE);
                    values.put("_FAX", sysCompany.COFAX);
                    values.put("_EMAIL", sysCompany.COEMAIL);
                    values.put("_REGNO", sysCompany.COREGNO);
                    values.put("_VATNO", sysCompany.COVATNO);
                    values.put("_SerialNo", sysCompany.SERIALNO);
                    values.put("_SHORTNAME", sysCompany.ShortName);
                    values.put("_GROUP", sysCompany.COGroup);
                    values.put("_WEBSITE", sysCompany.COWebSite);
                    values.put("_BRANCHES", sysCompany.BRANCHES);

                    // The where-clause includes _co and the values also set _co, so the key stays
                    // the same. Every matching row is overwritten, not just one.
                    database.update("SysCompany", values, "_co=? ",
                            new String[]{String.valueOf(sysCompany.CO)});
                }else{
                    createSysCompany(sysCompany);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps the current cursor row to a SysCompany. The projection must contain every column read
     * here; same -1 index and NULL-to-0 rules as cursorToDOCDetail.
     */
    private SysCompany cursorToSysCompany(Cursor cursor){
        SysCompany sysCompany = new SysCompany();

        sysCompany.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        sysCompany.CO = cursor.getString(cursor.getColumnIndex("_co"));
        sysCompany.CONAME = cursor.getString(cursor.getColumnIndex("_name"));
        sysCompany.COBUSADDRESS1 = cursor.getString(cursor.getColumnIndex("_ADDRESS1"));
        sysCompany.COBUSADDRESS2 = cursor.getString(cursor.getColumnIndex("_ADDRESS2"));
        sysCompany.COBUSADDRESS3 = cursor.getString(cursor.getColumnIndex("_ADDRESS3"));
        sysCompany.COBUSADDRESS4 = cursor.getString(cursor.getColumnIndex("_ADDRESS4"));
        sysCompany.COPOSTADDRESS1 = cursor.getString(cursor.getColumnIndex("_postADDRESS1"));
        sysCompany.COPOSTADDRESS2 = cursor.getString(cursor.getColumnIndex("_postADDRESS2"));
        sysCompany.COPOSTADDRESS3 = cursor.getString(cursor.getColumnIndex("_postADDRESS3"));
        sysCompany.COPOSTADDRESS4 = cursor.getString(cursor.getColumnIndex("_postADDRESS4"));
        sysCompany.COPHONE = cursor.getString(cursor.getColumnIndex("_PHONE"));
        sysCompany.COFAX = cursor.getString(cursor.getColumnIndex("_FAX"));
        sysCompany.COEMAIL = cursor.getString(cursor.getColumnIndex("_EMAIL"));
        sysCompany.COREGNO = cursor.getString(cursor.getColumnIndex("_REGNO"));
        sysCompany.COVATNO = cursor.getString(cursor.getColumnIndex("_VATNO"));
        sysCompany.SERIALNO = cursor.getString(cursor.getColumnIndex("_SerialNo"));
        sysCompany.ShortName = cursor.getString(cursor.getColumnIndex("_SHORTNAME"));
        sysCompany.COGroup = cursor.getString(cursor.getColumnIndex("_GROUP"));
        sysCompany.COWebSite = cursor.getString(cursor.getColumnIndex("_WEBSITE"));
        sysCompany.BRANCHES = cursor.getInt(cursor.getColumnIndex("_BRANCHES"));

        return sysCompany;
    }

    /**
     * Returns the first row whose _co matches, or null when there is no match or an error occurs.
     * If duplicates exist from createSysCompany, which one comes first is unspecified because no
     * order is given.
     */
    public SysCompany getSysCompany(String mCompanyCode){
        SysCompany sysCompany = null;
        try {
            if (database == null || database.isOpen() == false)
                open();

            Cursor cursor = database.query("SysCompany", allSysCompany, "_co=?",
                            new String[]{String.valueOf(mCompanyCode)}, null, null, null);

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                sysCompany = cursorToSysCompany(cursor);
                // Moving past the single row read has no effect on the result; the cursor is
                // closed next.
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return sysCompany;
    }


    /**
     * Deletes every SysBranch row.
     */
    public void clearSysBranch(){
        try {
            if (database == null || database.isOpen() == false)
                open();

            database.delete("SysBranch", null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A branch is identified by the pair of company and branch code. Returns false for null input
     * or on error.
     */
    public boolean checkSysBranch(SysBranch sysBranch){
        boolean rtnVal = false;
        try {
            if (database == null || database.isOpen() == false)
                open();

            if (sysBranch != null) {
                Cursor cursor = database.query("SysBranch", allSysBranch,
                        "_co=? AND _branch=? ",
                        new String[]{String.valueOf(sysBranch.CO), String.valueOf(sysBranch.Branch)},
                        null, null, null);

                if (cursor.getCount() > 0)
                    rtnVal = true;

                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return rtnVal;
    }

    /**
     * Inserts one SysBranch row without a duplicate check on the company and branch pair. Success
     * means insert returned a positive row id; it returns -1 on failure.
     */
    public boolean createSysBranch(SysBranch sysBranch){
        boolean rtnVal = false;
        try {
            if (database == null || database.isOpen() == false)
                open();

            if (sysBranch != null){
                ContentValues values = new ContentValues();
                values.put("_co", sysBranch.CO);
                values.put("_branch", sysBranch.Branch);
                values.put("_name", sysBranch.BRName);
                values.put("_ADDRESS1", sysBranch.BRBusAddress1);
                values.put("_ADDRESS2", sysBranch.BRBusAddress2);
                values.put("_ADDRESS3", sysBranch.BRBusAddress3);
                values.put("_ADDRESS4", sysBranch.BRBusAddress4);
                values.put("_postADDRESS1", sysBranch.BRPostAddress1);
                values.put("_postADDRESS2", sysBranch.BRPostAddress2);
                values.put("_postADDRESS3", sysBranch.BRPostAddress3);
                values.put("_postADDRESS4", sysBranch.BRPostAddress4);
                values.put("_PHONE", sysBranch.BRTel);
                values.put("_FAX", sysBranch.BRFax);
                values.put("_EMAIL", sysBranch.BREmail);
                values.put("_Licence", sysBranch.Licence);
                values.put("_BranchType", sysBranch.BranchType);
                values.put("_BranchCategory", sysBranch.BranchCategory);
                values.put("_SHORTNAME", sysBranch.ShortName);
                values.put("_TradingBranch", sysBranch.TradingBranch);
                values.put("_WEBSITE", sysBranch.BRWebSite);
                // Licence, branch type, category, trading branch and online flags are written
                // exactly as the model holds them. No mapper back to SysBranch is defined in this
                // class.
                values.put("_ONLINE", sysBranch.Online);

                long insertId = database.insert("SysBranch", null, values);
                if (insertId > 0)
                    rtnVal = true;
            }
        }catch (Exception e){e.printStackTrace();}
        return rtnVal;
    }

    /**
     * Local SQLite access for branch and purchase-order-detail rows. Every public method opens the
     * database on demand, and none of them closes it. Exceptions are printed and swallowed, so callers
     * only ever see null, false, an empty list or nothing changed.
     */

    /**
     * Upserts a branch keyed by _co and _branch. A null branch is ignored. Whether a row exists is
     * decided by checkSysBranch before choosing between update and createSysBranch.
     */
    public void updateSysBranch(SysBranch branch)
    {
        try {
            if (database == null || !database.isOpen())
                open();


            if (branch != null) {
                if (checkSysBranch(branch)) {
                    ContentValues values = new ContentValues();

                    values.put("_co", branch.CO);
                    values.put("_branch", branch.Branch);
                    values.put("_name", branch.BRName);
                    values.put("_ADDRESS1", branch.BRBusAddress1);
                    values.put("_ADDRESS2", branch.BRBusAddress2);
                    values.put("_ADDRESS3", branch.BRBusAddress3);
                    values.put("_ADDRESS4", branch.BRBusAddress4);
                    values.put("_postADDRESS1", branch.BRPostAddress1);
                    values.put("_postADDRESS2", branch.BRPostAddress2);
                    values.put("_postADDRESS3", branch.BRPostAddress3);
                    values.put("_postADDRESS4", branch.BRPostAddress4);
                    values.put("_PHONE", branch.BRTel);
                    values.put("_FAX", branch.BRFax);
                    values.put("_EMAIL", branch.BREmail);
                    values.put("_Licence", branch.Licence);
                    values.put("_BranchType", branch.BranchType);
                    values.put("_BranchCategory", branch.BranchCategory);
                    values.put("_SHORTNAME", branch.ShortName);
                    values.put("_TradingBranch", branch.TradingBranch);
                    values.put("_WEBSITE", branch.BRWebSite);
                    values.put("_ONLINE", branch.Online);

                    // The WHERE keys are also written into the values, so a row can only be
                    // rewritten onto its own key. String.valueOf turns a null CO or Branch into
                    // the text "null", which then matches no row.
                    database.update("SysBranch", values,
                            "_co=? AND _branch=? ",
                            new String[] { String.valueOf(branch.CO), String.valueOf(branch.Branch) });
                }
                else
                    createSysBranch(branch);
            }
        }
        catch (Exception ex)
        { ex.printStackTrace(); }
    }

    /**
     * Expects a cursor already positioned on a row and projected with every column read here.
     * getColumnIndex returns -1 for a missing column, and the read then throws, which the callers'
     * catch blocks swallow.
     */
    private SysBranch cursorToSysBranch(Cursor cursor)
    {
        SysBranch branch = new SysBranch();
        branch.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        branch.CO = cursor.getString(cursor.getColumnIndex("_co"));
        branch.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        branch.BRName = cursor.getString(cursor.getColumnIndex("_name"));
        branch.BRBusAddress1 = cursor.getString(cursor.getColumnIndex("_ADDRESS1"));
        branch.BRBusAddress2 = cursor.getString(cursor.getColumnIndex("_ADDRESS2"));
        branch.BRBusAddress3 = cursor.getString(cursor.getColumnIndex("_ADDRESS3"));
        branch.BRBusAddress4 = cursor.getString(cursor.getColumnIndex("_ADDRESS4"));
        branch.BRPostAddress1 = cursor.getString(cursor.getColumnIndex("_postADDRESS1"));
        branch.BRPostAddress2 = cursor.getString(cursor.getColumnIndex("_postADDRESS2"));
        branch.BRPostAddress3 = cursor.getString(cursor.getColumnIndex("_postADDRESS3"));
        branch.BRPostAddress4 = cursor.getString(cursor.getColumnIndex("_postADDRESS4"));
        branch.BRTel = cursor.getString(cursor.getColumnIndex("_PHONE"));
        branch.BRFax = cursor.getString(cursor.getColumnIndex("_FAX"));
        branch.BREmail = cursor.getString(cursor.getColumnIndex("_EMAIL"));
        branch.Licence = cursor.getString(cursor.getColumnIndex("_Licence"));
        branch.BranchType = cursor.getString(cursor.getColumnIndex("_BranchType"));
        branch.BranchCategory = cursor.getString(cursor.getColumnIndex("_BranchCategory"));
        branch.ShortName = cursor.getString(cursor.getColumnIndex("_SHORTNAME"));
        branch.TradingBranch = cursor.getString(cursor.getColumnIndex("_TradingBranch"));
        branch.BRWebSite = cursor.getString(cursor.getColumnIndex("_WEBSITE"));
        branch.Online = cursor.getString(cursor.getColumnIndex("_ONLINE"));
        return branch;
    }

    /**
     * Returns the first branch matching co and br exactly, or null if there is none or the query
     * fails.
     */
    public SysBranch getSysBranch(String co, String br)
    {
        SysBranch branch = null;
        try {
            if (database == null || !database.isOpen())
                open();

            Cursor cursor = database.query("SysBranch",
                    allSysBranch, "_co=? AND _branch=?",
                    new String[] { String.valueOf(co), String.valueOf(br) }, null, null, null);

            // On an empty result moveToFirst leaves the cursor after the last row, so the
            // isAfterLast test doubles as the empty check.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                branch = cursorToSysBranch(cursor);
                // Only the first match is returned; this move has no effect on the result.
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }
        catch(Exception ex)
        { ex.printStackTrace(); }
        // If an exception is thrown after the query, the cursor is not closed on that path.
        return branch;
    }

    /**
     * Substring search: co is matched with LIKE against both _co and _name, so one search term
     * finds a branch by code or by name. With co "01", for example, the pattern is "%01%" on both
     * columns. A null co becomes the pattern "%null%".
     */
    public List<SysBranch> getSysBranches(String co, String orderBy)
    {
        SysBranch branch;
        List<SysBranch> branches = new ArrayList<>();
        try {
            if (database == null || !database.isOpen())
                open();

            Cursor cursor = database.query("SysBranch",
                    allSysBranch, "_co LIKE ? OR _name LIKE ?",
                    new String[] { "%" + co + "%", "%" + co + "%" }, null, null, "_branch " + orderBy);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                branch = cursorToSysBranch(cursor);
                branches.add(branch);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }
        catch(Exception ex)
        { ex.printStackTrace(); }
        // Never null. The list is empty when nothing matches or the query fails, and on failure it
        // holds whatever rows were read before the error.
        return branches;
    }

    /**
     * Deletes every PurOrdDet row; a null WHERE clause means all rows.
     */
    public void clearPURORDDets()
    {
        try {
            if (database == null || !database.isOpen())
                open();

            database.delete("PurOrdDet", null, null);
        }
        catch (Exception ex){ex.printStackTrace();}
    }

    /**
     * Removes all detail lines of one order for the given company and branch. The order number is
     * bound as text.
     */
    public void deletePURORDDet(String ORDNo, String co, String br)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            database.delete("PurOrdDet", "_ORDERNO=? AND _co=? AND _branch=?",
                    new String[] { String.valueOf(ORDNo), String.valueOf(co), String.valueOf(br) });
        }
        catch (Exception ex){ex.printStackTrace();}
    }

    /**
     * Existence check by _recid only. The id is concatenated into the SQL rather than bound as an
     * argument. A null det gives false without querying.
     */
    public boolean checkPURORDDet(PUROrdDet det)
    {
        boolean exist = false;
        try {
            if (database == null || !database.isOpen())
                open();


            if (det != null) {
                Cursor cursor = database.query("PurOrdDet",
                        allPURORDDET, "_recid=" + det.RecID + " ", null, null, null, null);

                // getCount forces the query to run over the full result. Any count above zero
                // means the row exists.
                if (cursor.getCount() > 0)
                    exist = true;

                cursor.close();
            }
        }
        catch (Exception ex){ex.printStackTrace();}
        return exist;
    }

    /**
     * Existence check by the business key order, company, branch, stock code and link code,
     * ignoring _recid. ordNo is bound as its decimal text, so it only matches where _ORDERNO
     * compares equal to that text.
     */
    public boolean checkPURORDDet(String co, String br, int ordNo, String Stock, String Link)
    {
        boolean exist = false;
        try {
            if (database == null || !database.isOpen())
                open();

            Cursor cursor = database.query("PurOrdDet",
                    allPURORDDET, "_ORDERNO = ? AND _co = ? AND _branch = ? AND _STOCKCODE = ? AND _LINKCODE = ? ",
                    new String[] { String.valueOf(ordNo), String.valueOf(co), String.valueOf(br),
                            String.valueOf(Stock), String.valueOf(Link) }, null, null, null);

            if (cursor.getCount() > 0)
                exist = true;

            cursor.close();
        }
        catch (Exception ex){ex.printStackTrace();}
        return exist;
    }

    /**
     * Inserts one detail line with every mapped column. Returns true only when insert gives a
     * positive row id, since insert returns -1 on failure. A null det returns false.
     */
    public boolean createPURORDDet(PUROrdDet det)
    {
        boolean created = false;
        try {
            if (database == null || !database.isOpen())
                open();


            if (det != null) {
                ContentValues values = new ContentValues();

                values.put("_ORDERNO", det.ORDERNO);
                values.put("_SUBACCOUNT", det.SUBACCOUNT);
                values.put("_co", det.CO);
                values.put("_branch", det.BRANCH);
                values.put("_TRANDATE", det.TRANDATE);
                values.put("_FREEQTY", det.FREEQTY);
                values.put("_ACCOUNT", det.ACCOUNT);
                values.put("_RECVQTY", det.RECVQTY);
                values.put("_STOCKCODE", det.STOCKCODE);
                values.put("_LINKCODE", det.LINKCODE);
                values.put("_LINENO", det.LINENO);
                values.put("_DESCRIPTION1", det.DESCRIPTION1);
                values.put("_DESCRIPTION2", det.DESCRIPTION2);
                values.put("_QUANTITY", det.QUANTITY);
                values.put("_PRICE", det.PRICE);
                values.put("_PRICEEXCL", det.PRICEEXCL);
                values.put("_PRICEINCL", det.PRICEINCL);
                values.put("_BALQTY", det.BALQTY);
                values.put("_DISCOUNT", det.DISCOUNT);
                // The model field VAT is stored in _LINEVAT, and TOTALEXCL and TOTALINCL go into
                // the _LINETOTAL columns below. Column and field names differ, so keep this
                // mapping in step with updatePURORDDet and the table schema.
                values.put("_LINEVAT", det.VAT);
                values.put("_FREESTOCKIND", det.FREESTOCKIND);
                values.put("_LINETOTALEXCL", det.TOTALEXCL);
                values.put("_LINETOTALINCL", det.TOTALINCL);
                values.put("_LINKQTY", det.LinkQty);
                values.put("_VATINDICATOR", det.VATINDICATOR);
                values.put("_SELLEXCL", det.SELLEXCL);
                values.put("_SELLINCL", det.SELLINCL);
                values.put("_AVGCOSTEXCL", det.AVGCOSTEXCL);
                values.put("_AVGCOSTINCL", det.AVGCOSTINCL);
                values.put("_GRVQUANTITY", det.GRVQUANTITY);
                values.put("_WH", det.WH);
                values.put("_GRVCOSTEXCL", det.GRVCOSTEXCL);
                values.put("_GRVCOSTINCL", det.GRVCOSTINCL);
                values.put("_TOTALUNITS", det.TOTALUNITS);
                values.put("_TOTALCASES", det.TOTALCASES);
                values.put("_TOTALPALETTES", det.TOTALPALETTES);
                values.put("_TOTALWEIGHT", det.TOTALWEIGHT);
                // DIMENSION is stored in the plural column _DIMENSIONS.
                values.put("_DIMENSIONS", det.DIMENSION);
                values.put("_SERIALTRACK", det.SERIALTRACK);
                values.put("_BARCODE", det.BARCODE);
                values.put("_SUPPCODE", det.SUPPCODE);
                values.put("_DTODATE", det.DTODATE);
                values.put("_DTOTIME", det.DTOTIME);
                values.put("_DTOUSER", det.DTOUSER);
                values.put("_DTOMACID", det.DTOMACID);
                values.put("_VATCODE", det.VATCODE);
                values.put("_VATRATE", det.VATRATE);
                values.put("_SUGGEXCL", det.SUGGEXCL);
                values.put("_SUGGINCL", det.SUGGINCL);
                values.put("_BALANCEQTY", det.BALANCEQTY);
                values.put("_RECFREEQTY", det.RECFREEQTY);
                values.put("_BALFREEQTY", det.BALFREEQTY);
                values.put("_UNITS", det.Units);
                values.put("_LinkFreeQty", det.LinkFreeQty);
                values.put("_LinkRecvQty", det.LinkRecvQty);
                values.put("_LinkBalQty", det.LinkBalQty);
                values.put("_LinkRecvFreeQty", det.LinkRecvFreeQty);
                values.put("_LinkBalFreeQty", det.LinkBalFreeQty);
                values.put("_DocClaimExcl", det.DocClaimExcl);
                values.put("_DocClaimIncl", det.DocClaimIncl);
                values.put("_LineClaimExcl", det.LineClaimExcl);
                values.put("_LineClaimIncl", det.LineClaimIncl);
                values.put("_ScanQty", det.ScanQty);
                values.put("_ScanLinkQty", det.ScanLinkQty);
                values.put("_ONHAND", det.Onhand);
                values.put("_MinQty", det.MinQty);
                values.put("_MAXQTY", det.MaxQty);
                values.put("_BackOrders", det.BackOrders);

                // _recid is not put, so the database assigns it. det.RecID is not set from the
                // returned row id.
                if (database.insert("PurOrdDet", null, values) > 0)
                    created = true;
            }
        }
        catch (Exception ex){ex.printStackTrace();}
        return created;
    }

    /**
     * Upserts a detail line by RecID. When no row has that id, a new row is inserted instead, and
     * it gets a fresh _recid, not det.RecID. The value mapping must match createPURORDDet column
     * for column.
     */
    public boolean updatePURORDDet(PUROrdDet det)
    {
        boolean updated = false;
        try {
            if (database == null || !database.isOpen())
                open();


            if (det != null) {
                // checkPURORDDet opens the database itself and returns false on any error. An
                // error during this check therefore leads to an insert rather than an update.
                if (checkPURORDDet(det)) {
                    ContentValues values = new ContentValues();

                    values.put("_ORDERNO", det.ORDERNO);
                    values.put("_SUBACCOUNT", det.SUBACCOUNT);
                    values.put("_co", det.CO);
                    values.put("_branch", det.BRANCH);
                    values.put("_TRANDATE", det.TRANDATE);
                    values.put("_FREEQTY", det.FREEQTY);
                    values.put("_ACCOUNT", det.ACCOUNT);
                    values.put("_RECVQTY", det.RECVQTY);
                    values.put("_STOCKCODE", det.STOCKCODE);
                    values.put("_LINKCODE", det.LINKCODE);
                    values.put("_LINENO", det.LINENO);
                    values.put("_DESCRIPTION1", det.DESCRIPTION1);
                    values.put("_DESCRIPTION2", det.DESCRIPTION2);
                    values.put("_QUANTITY", det.QUANTITY);
                    values.put("_PRICE", det.PRICE);
                    values.put("_PRICEEXCL", det.PRICEEXCL);
                    values.put("_PRICEINCL", det.PRICEINCL);
                    values.put("_BALQTY", det.BALQTY);
                    values.put("_DISCOUNT", det.DISCOUNT);
                    values.put("_LINEVAT", det.VAT);
                    values.put("_FREESTOCKIND", det.FREESTOCKIND);
                    values.put("_LINETOTALEXCL", det.TOTALEXCL);
                    values.put("_LINETOTALINCL", det.TOTALINCL);
                    values.put("_LINKQTY", det.LinkQty);
                    values.put("_VATINDICATOR", det.VATINDICATOR);
                    values.put("_SELLEXCL", det.SELLEXCL);
                    values.put("_SELLINCL", det.SELLINCL);
                    values.put("_AVGCOSTEXCL", det.AVGCOSTEXCL);
                    values.put("_AVGCOSTINCL", det.AVGCOSTINCL);
                    values.put("_GRVQUANTITY", det.GRVQUANTITY);
                    values.put("_WH", det.WH);
                    values.put("_GRVCOSTEXCL", det.GRVCOSTEXCL);
                    values.put("_GRVCOSTINCL", det.GRVCOSTINCL);
                    values.put("_TOTALUNITS", det.TOTALUNITS);
                    values.put("_TOTALCASES", det.TOTALCASES);
                    values.put("_TOTALPALETTES", det.TOTALPALETTES);
                    values.put("_TOTALWEIGHT", det.TOTALWEIGHT);
                    values.put("_DIMENSIONS", det.DIMENSION);
                    values.put("_SERIALTRACK", det.SERIALTRACK);
                    values.put("_BARCODE", det.BARCODE);
                    values.put("_SUPPCODE", det.SUPPCODE);
                    values.put("_DTODATE", det.DTODATE);
                    values.put("_DTOTIME", det.DTOTIME);
                    values.put("_DTOUSER", det.DTOUSER);
                    values.put("_DTOMACID", det.DTOMACID);
                    values.put("_VATCODE", det.VATCODE);
                    values.put("_VATRATE", det.VATRATE);
                    values.put("_SUGGEXCL", det.SUGGEXCL);
                    values.put("_SUGGINCL", det.SUGGINCL);
                    values.put("_BALANCEQTY", det.BALANCEQTY);
                    values.put("_RECFREEQTY", det.RECFREEQTY);
                    values.put("_BALFREEQTY", det.BALFREEQTY);
                    values.put("_UNITS", det.Units);
                    values.put("_LinkFreeQty", det.LinkFreeQty);
                    values.put("_LinkRecvQty", det.LinkRecvQty);
                    values.put("_LinkBalQty", det.LinkBalQty);
                    values.put("_LinkRecvFreeQty", det.LinkRecvFreeQty);
                    values.put("_LinkBalFreeQty", det.LinkBalFreeQty);
                    values.put("_DocClaimExcl", det.DocClaimExcl);
                    values.put("_DocClaimIncl", det.DocClaimIncl);
                    values.put("_LineClaimExcl", det.LineClaimExcl);
                    values.put("_LineClaimIncl", det.LineClaimIncl);
                    values.put("_ScanQty", det.ScanQty);
                    values.put("_ScanLinkQty", det.ScanLinkQty);
                    values.put("_ONHAND", det.Onhand);
                    values.put("_MinQty", det.MinQty);
                    values.put("_MAXQTY", det.MaxQty);
                    values.put("_BackOrders", det.BackOrders);

                    // True when at least one row changed. The update is keyed only by _recid, so
                    // the business-key columns may change with it.
                    if (database.update("PurOrdDet", values, "_recid=" + det.RecID + " ", null) > 0)
                        updated = true;
                }
                else
                    updated = createPURORDDet(det);
            }
        }
        catch (Exception ex)
        { ex.printStackTrace(); }

        return updated;
    }

    /**
     * Maps one PurOrdDet row onto a new PUROrdDet. If any column lookup or read throws, the
     * exception is printed and the partly filled object is still returned, so later fields keep
     * their defaults. Column names must match the projection passed to the query, because
     * getColumnIndex returns -1 for a column that is not in the cursor.
     */
    private PUROrdDet cursorToPURORDDet(Cursor cursor) {
        PUROrdDet purOrdDet = new PUROrdDet();

        try {
            purOrdDet.ORDERNO = cursor.getInt(cursor.getColumnIndex("_ORDERNO"));
            purOrdDet.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
            purOrdDet.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
            purOrdDet.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
            purOrdDet.CO = cursor.getString(cursor.getColumnIndex("_co"));
            purOrdDet.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
            purOrdDet.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
            purOrdDet.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
            purOrdDet.LINENO = cursor.getInt(cursor.getColumnIndex("_LINENO"));
            purOrdDet.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
            purOrdDet.DESCRIPTION2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
            purOrdDet.QUANTITY = cursor.getFloat(cursor.getColumnIndex("_QUANTITY"));
            purOrdDet.PRICE = cursor.getFloat(cursor.getColumnIndex("_PRICE"));
            purOrdDet.PRICEEXCL = cursor.getFloat(cursor.getColumnIndex("_PRICEEXCL"));
            purOrdDet.PRICEINCL = cursor.getFloat(cursor.getColumnIndex("_PRICEINCL"));
            purOrdDet.DISCOUNT = cursor.getFloat(cursor.getColumnIndex("_DISCOUNT"));
            // Model field names and column names differ in places: VAT comes from _LINEVAT,
            // TOTALEXCL and TOTALINCL from the _LINETOTAL columns, and DIMENSION from _DIMENSIONS.
            // Renaming either side needs both sides changed.
            purOrdDet.VAT = cursor.getFloat(cursor.getColumnIndex("_LINEVAT"));
            purOrdDet.TOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_LINETOTALEXCL"));
            purOrdDet.TOTALINCL = cursor.getFloat(cursor.getColumnIndex("_LINETOTALINCL"));
            purOrdDet.LinkQty = cursor.getFloat(cursor.getColumnIndex("_LINKQTY"));
            purOrdDet.VATCODE = cursor.getString(cursor.getColumnIndex("_VATCODE"));
            purOrdDet.VATRATE = cursor.getFloat(cursor.getColumnIndex("_VATRATE"));
            purOrdDet.VATINDICATOR = cursor.getString(cursor.getColumnIndex("_VATINDICATOR"));
            purOrdDet.WH = cursor.getString(cursor.getColumnIndex("_WH"));
            purOrdDet.SERIALTRACK = cursor.getString(cursor.getColumnIndex("_SERIALTRACK"));
            purOrdDet.BARCODE = cursor.getString(cursor.getColumnIndex("_BARCODE"));
            purOrdDet.SUBACCOUNT = cursor.getString(cursor.getColumnIndex("_SUBACCOUNT"));
            // TRANDATE is read a second time from the same column, so this overwrites line 27 with
            // the same value.
            purOrdDet.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
            purOrdDet.FREEQTY = cursor.getFloat(cursor.getColumnIndex("_FREEQTY"));
            purOrdDet.RECVQTY = cursor.getFloat(cursor.getColumnIndex("_RECVQTY"));
            purOrdDet.BALQTY = cursor.getFloat(cursor.getColumnIndex("_BALQTY"));
            purOrdDet.FREESTOCKIND = cursor.getString(cursor.getColumnIndex("_FREESTOCKIND"));
            purOrdDet.SELLEXCL = cursor.getFloat(cursor.getColumnIndex("_SELLEXCL"));
            purOrdDet.SELLINCL = cursor.getFloat(cursor.getColumnIndex("_SELLINCL"));
            purOrdDet.AVGCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTEXCL"));
            purOrdDet.AVGCOSTINCL = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTINCL"));
            purOrdDet.GRVQUANTITY = cursor.getFloat(cursor.getColumnIndex("_GRVQUANTITY"));
            purOrdDet.GRVCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_GRVCOSTEXCL"));
            purOrdDet.GRVCOSTINCL = cursor.getFloat(cursor.getColumnIndex("_GRVCOSTINCL"));
            purOrdDet.TOTALUNITS = cursor.getFloat(cursor.getColumnIndex("_TOTALUNITS"));
            purOrdDet.TOTALCASES = cursor.getFloat(cursor.getColumnIndex("_TOTALCASES"));
            purOrdDet.TOTALPALETTES = cursor.getFloat(cursor.getColumnIndex("_TOTALPALETTES"));
            purOrdDet.TOTALWEIGHT = cursor.getFloat(cursor.getColumnIndex("_TOTALWEIGHT"));
            purOrdDet.DIMENSION = cursor.getFloat(cursor.getColumnIndex("_DIMENSIONS"));
            purOrdDet.SUPPCODE = cursor.getString(cursor.getColumnIndex("_SUPPCODE"));
            purOrdDet.BALANCEQTY = cursor.getFloat(cursor.getColumnIndex("_BALANCEQTY"));
            purOrdDet.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
            purOrdDet.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
            purOrdDet.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
            purOrdDet.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
            purOrdDet.SUGGEXCL = cursor.getFloat(cursor.getColumnIndex("_SUGGEXCL"));
            purOrdDet.SUGGINCL = cursor.getFloat(cursor.getColumnIndex("_SUGGINCL"));
            purOrdDet.RECFREEQTY = cursor.getFloat(cursor.getColumnIndex("_RECFREEQTY"));
            purOrdDet.BALFREEQTY = cursor.getFloat(cursor.getColumnIndex("_BALFREEQTY"));
            // Units is read as an int while the other quantities are floats, so a fractional value
            // in _UNITS is truncated.
            purOrdDet.Units = cursor.getInt(cursor.getColumnIndex("_UNITS"));
            purOrdDet.LinkFreeQty = cursor.getFloat(cursor.getColumnIndex("_LinkFreeQty"));
            purOrdDet.LinkRecvQty = cursor.getFloat(cursor.getColumnIndex("_LinkRecvQty"));
            purOrdDet.LinkBalQty = cursor.getFloat(cursor.getColumnIndex("_LinkBalQty"));
            purOrdDet.LinkRecvFreeQty = cursor.getFloat(cursor.getColumnIndex("_LinkRecvFreeQty"));
            purOrdDet.LinkBalFreeQty = cursor.getFloat(cursor.getColumnIndex("_LinkBalFreeQty"));
            purOrdDet.DocClaimExcl = cursor.getFloat(cursor.getColumnIndex("_DocClaimExcl"));
            purOrdDet.DocClaimIncl = cursor.getFloat(cursor.getColumnIndex("_DocClaimIncl"));
            purOrdDet.LineClaimExcl = cursor.getFloat(cursor.getColumnIndex("_LineClaimExcl"));
            purOrdDet.LineClaimIncl = cursor.getFloat(cursor.getColumnIndex("_LineClaimIncl"));
            purOrdDet.ScanQty = cursor.getFloat(cursor.getColumnIndex("_ScanQty"));
            purOrdDet.ScanLinkQty = cursor.getFloat(cursor.getColumnIndex("_ScanLinkQty"));
            purOrdDet.Onhand = cursor.getFloat(cursor.getColumnIndex("_ONHAND"));
            purOrdDet.MinQty = cursor.getFloat(cursor.getColumnIndex("_MinQty"));
            purOrdDet.MaxQty = cursor.getFloat(cursor.getColumnIndex("_MAXQTY"));
            purOrdDet.BackOrders = cursor.getFloat(cursor.getColumnIndex("_BackOrders"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return purOrdDet;
    }

    /**
     * Returns the detail lines for one order in a company and branch, sorted by _LINENO. On any
     * failure it returns whatever was collected so far, possibly an empty list, and never null.
     */
    public List<PUROrdDet> getPURORDDets(String orderNo, String CO, String Branch) {
        List<PUROrdDet> puOrdDetList = new ArrayList<>();

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // Every value is bound as a string. A null orderNo becomes the text "null" through
            // String.valueOf, so it matches no row instead of matching SQL NULL.
            Cursor cursor = database.query("PurOrdDet", allPURORDDET, "_ORDERNO = ? AND _co = ? AND _branch = ? ", new String[]{String.valueOf(orderNo), String.valueOf(CO), String.valueOf(Branch)}, null, null, "_LINENO ASC");
            // If the cursor is empty, moveToFirst leaves it after the last row, so the loop body
            // never runs and the list stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PUROrdDet purOrdDet = cursorToPURORDDet(cursor);
                puOrdDetList.add(purOrdDet);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        } catch (Exception e) {
            // An exception thrown inside the loop skips cursor.close(), so the cursor stays open
            // until it is collected.
            e.printStackTrace();
        }

        return puOrdDetList;
    }

    /**
     * Same lookup as the String overload, but the int order number is put straight into the
     * selection text and only company and branch are bound. With an int, the comparison uses the
     * column's numeric value rather than a string argument.
     */
    public List<PUROrdDet> getPURORDDets(int orderNo, String CO, String Branch) {
        List<PUROrdDet> puOrdDetList = new ArrayList<>();

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            Cursor cursor = database.query("PurOrdDet", allPURORDDET, "_ORDERNO = " + orderNo + " AND _co = ? AND _branch = ?", new String[]{String.valueOf(CO), String.valueOf(Branch)}, null, null, "_LINENO ASC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PUROrdDet purOrdDet = cursorToPURORDDet(cursor);
                puOrdDetList.add(purOrdDet);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return puOrdDetList;
    }

    /**
     * Deletes every header row. Detail rows in PurOrdDet are not touched here.
     */
    public void clearPUROrdHrds() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // A null where clause deletes all rows. Exceptions are printed and swallowed, so the
            // caller cannot tell whether it succeeded.
            database.delete("PurOrdHdr", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the header with a matching order number, company and branch. Null arguments become
     * the text "null" and so match nothing. Detail lines are left in place.
     */
    public void deletePUROrdHrd(String OrdNo, String Co, String Branch) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            database.delete("PurOrdHdr", "_ORDERNO=? AND _co=? AND _branch=?", new String[]{String.valueOf(OrdNo), String.valueOf(Co), String.valueOf(Branch)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether a header row with the same _recid exists. It returns false for a null header
     * and also when the query fails, so false does not always mean the row is absent.
     */
    public boolean checkPUROrdHrd(PURORDHeader purHead) {
        boolean hasRecord = false;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            if(purHead != null) {
                // RecID is joined into the selection text, not bound, so the match depends on how
                // RecID prints as text.
                Cursor cursor = database.query("PurOrdHdr", allPURORDHDR, "_recid=" + purHead.RecID + " ", null, null, null, null);

                if (cursor.getCount() > 0) {
                    hasRecord = true;
                }

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hasRecord;
    }

    /**
     * Inserts one header row from every mapped field and returns true only when insert gives a
     * positive row id. SQLiteDatabase.insert returns -1 on failure. It also returns false for a
     * null header or an exception. _recid is not put in the values, so RecID on the object is not
     * saved by this insert.
     */
    public boolean createPUROrdHrd(PURORDHeader purOrdHdr) {
        boolean isCreated = false;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            if(purOrdHdr != null) {
                ContentValues values = new ContentValues();
                values.put("_docno", purOrdHdr.DocNODC);
                values.put("_ORDERNO", purOrdHdr.ORDERNO);
                values.put("_SUBACCOUNT", purOrdHdr.SUBACCOUNT);
                values.put("_co", purOrdHdr.CO);
                values.put("_branch", purOrdHdr.Branch);
                values.put("_DELIVERYTIME", purOrdHdr.DELIVERYTIME);
                values.put("_ACCOUNT", purOrdHdr.ACCOUNT);
                values.put("_ORDERDATE", purOrdHdr.ORDERDATE);
                values.put("_DELIVERYDATE", purOrdHdr.DELIVERYDATE);
                values.put("_name", purOrdHdr.NAME);
                values.put("_ADDRESS1", purOrdHdr.ADDRESS1);
                values.put("_ADDRESS2", purOrdHdr.ADDRESS2);
                values.put("_ADDRESS3", purOrdHdr.ADDRESS3);
                values.put("_ADDRESS4", purOrdHdr.ADDRESS4);
                values.put("_POSTALCODE", purOrdHdr.POSTALCODE);
                values.put("_CONTACT", purOrdHdr.CONTACT);
                values.put("_TELEPHONE", purOrdHdr.TELEPHONE);
                values.put("_FAX", purOrdHdr.FAX);
                values.put("_BUYER", purOrdHdr.BUYER);
                values.put("_TERMCODE", purOrdHdr.TERMCODE);
                values.put("_REFERENCE", purOrdHdr.REFERENCE);
                values.put("_BASETYPE", purOrdHdr.BASETYPE);
                values.put("_VATINDICATOR", purOrdHdr.VATINDICATOR);
                values.put("_ORDCARDNO", purOrdHdr.ORDCARDNO);
                values.put("_TOTALVAT", purOrdHdr.TOTALVAT);
                values.put("_TOTALEXCL", purOrdHdr.TOTALEXCL);
                values.put("_TOTALINCL", purOrdHdr.TOTALINCL);
                values.put("_GRVNO", purOrdHdr.GRVNO);
                values.put("_TOTALCASES", purOrdHdr.TOTALCASES);
                // The column is spelled _TOTALPALLETTES here, while the detail table uses
                // _TOTALPALETTES. Keep each spelling as it is for its own table.
                values.put("_TOTALPALLETTES", purOrdHdr.TOTALPALLETTES);
                values.put("_TOTALWEIGHT", purOrdHdr.TOTALWEIGHT);
                values.put("_TOTALDIMENSION", purOrdHdr.TOTALDIMENSION);
                values.put("_NOTES", purOrdHdr.NOTES);
                values.put("_WH", purOrdHdr.WH);
                values.put("_TOTALDISCOUNT", purOrdHdr.TOTALDISCOUNT);
                values.put("_SUGGORDEXCL", purOrdHdr.SUGGORDEXCL);
                values.put("_SUGGORDINCL", purOrdHdr.SUGGORDINCL);
                values.put("_COMMMETHOD", purOrdHdr.COMMMETHOD);
                values.put("_APPROVED", purOrdHdr.APPROVED);
                values.put("_APPROVEDATE", purOrdHdr.APPROVEDATE);
                values.put("_APPROCEDUSER", purOrdHdr.APPROCEDUSER);
                values.put("_PAYMENTDATE", purOrdHdr.PAYMENTDATE);
                values.put("_DUEOVERRIDE", purOrdHdr.DUEOVERRIDE);
                values.put("_DETAILLINES", purOrdHdr.DETAILLINES);
                values.put("_EXTENDEDTERMS", purOrdHdr.EXTENDEDTERMS);
                values.put("_EXTENDEDDAYS", purOrdHdr.EXTENDEDDAYS);
                values.put("_EXTENDEDDATE", purOrdHdr.EXTENDEDDATE);
                values.put("_DESTCO", purOrdHdr.DESTCO);
                values.put("_DESTBRANCH", purOrdHdr.DESTBRANCH);
                values.put("_DEBACCOUNT", purOrdHdr.DEBACCOUNT);
                values.put("_INDICATORS", purOrdHdr.INDICATORS);
                values.put("_BASEREF", purOrdHdr.BASEREF);
                values.put("_DTODATE", purOrdHdr.DTODATE);
                values.put("_DTOTIME", purOrdHdr.DTOTIME);
                values.put("_DTOUSER", purOrdHdr.DTOUSER);
                values.put("_DTOMACID", purOrdHdr.DTOMACID);
                values.put("_SUPPACC", purOrdHdr.SUPPACC);
                values.put("_ApprovedUser", purOrdHdr.ApprovedUser);
                values.put("_DocTallyExcl", purOrdHdr.DocTallyExcl);
                values.put("_DocTallyIncl", purOrdHdr.DocTallyIncl);
                values.put("_STATUS", purOrdHdr.STATUS);
                // _DETAILLINES and _TOTALDISCOUNT were already put above. ContentValues keeps one
                // value per key, so these lines rewrite the same value.
                values.put("_DETAILLINES", purOrdHdr.DETAILLINES);
                values.put("_TOTALDISCOUNT", purOrdHdr.TOTALDISCOUNT);
                values.put("_VERSION", purOrdHdr.VERSION);
                values.put("_InUse", purOrdHdr.InUse);

                long id = database.insert("PurOrdHdr", null, values);

                if (id > 0) {
                    isCreated = true;
                } else {
                    isCreated = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isCreated;
    }

    /**
     * Works as an upsert keyed on RecID. If checkPUROrdHrd finds the row, every mapped column is
     * overwritten. Otherwise the header is inserted through createPUROrdHrd. A failed existence
     * check also leads to the insert path.
     */
    public boolean updatePUROrdHrd(PURORDHeader purOrdHdr) {
        boolean isUpdated = false;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            if(purOrdHdr != null) {
                // This opens and queries again inside the current try block. Its exceptions are
                // caught inside checkPUROrdHrd, so they come back here as false and never reach
                // this catch.
                if(checkPUROrdHrd(purOrdHdr)) {
                    ContentValues values = new ContentValues();
                    values.put("_docno", purOrdHdr.DocNODC);
                    values.put("_ORDERNO", purOrdHdr.ORDERNO);
                    values.put("_SUBACCOUNT", purOrdHdr.SUBACCOUNT);
                    values.put("_co", purOrdHdr.CO);
                    values.put("_branch", purOrdHdr.Branch);
                    values.put("_DELIVERYTIME", purOrdHdr.DELIVERYTIME);
                    values.put("_ACCOUNT", purOrdHdr.ACCOUNT);
                    values.put("_ORDERDATE", purOrdHdr.ORDERDATE);
                    values.put("_DELIVERYDATE", purOrdHdr.DELIVERYDATE);
                    values.put("_name", purOrdHdr.NAME);
                    values.put("_ADDRESS1", purOrdHdr.ADDRESS1);
                    values.put("_ADDRESS2", purOrdHdr.ADDRESS2);
                    values.put("_ADDRESS3", purOrdHdr.ADDRESS3);
                    values.put("_ADDRESS4", purOrdHdr.ADDRESS4);
                    values.put("_POSTALCODE", purOrdHdr.POSTALCODE);
                    values.put("_CONTACT", purOrdHdr.CONTACT);
                    values.put("_TELEPHONE", purOrdHdr.TELEPHONE);
                    values.put("_FAX", purOrdHdr.FAX);
                    values.put("_BUYER", purOrdHdr.BUYER);
                    values.put("_TERMCODE", purOrdHdr.TERMCODE);
                    values.put("_REFERENCE", purOrdHdr.REFERENCE);
                    values.put("_BASETYPE", purOrdHdr.BASETYPE);
                    values.put("_VATINDICATOR", purOrdHdr.VATINDICATOR);
                    values.put("_ORDCARDNO", purOrdHdr.ORDCARDNO);
                    values.put("_TOTALVAT", purOrdHdr.TOTALVAT);
                    values.put("_TOTALEXCL", purOrdHdr.TOTALEXCL);
                    values.put("_TOTALINCL", purOrdHdr.TOTALINCL);
                    values.put("_GRVNO", purOrdHdr.GRVNO);
                    values.put("_TOTALCASES", purOrdHdr.TOTALCASES);
                    values.put("_TOTALPALLETTES", purOrdHdr.TOTALPALLETTES);
                    values.put("_TOTALWEIGHT", purOrdHdr.TOTALWEIGHT);
                    values.put("_TOTALDIMENSION", purOrdHdr.TOTALDIMENSION);
                    values.put("_NOTES", purOrdHdr.NOTES);
                    values.put("_WH", purOrdHdr.WH);
                    values.put("_TOTALDISCOUNT", purOrdHdr.TOTALDISCOUNT);
                    values.put("_SUGGORDEXCL", purOrdHdr.SUGGORDEXCL);
                    values.put("_SUGGORDINCL", purOrdHdr.SUGGORDINCL);
                    values.put("_COMMMETHOD", purOrdHdr.COMMMETHOD);
                    values.put("_APPROVED", purOrdHdr.APPROVED);
                    values.put("_APPROVEDATE", purOrdHdr.APPROVEDATE);
                    values.put("_APPROCEDUSER", purOrdHdr.APPROCEDUSER);
                    values.put("_PAYMENTDATE", purOrdHdr.PAYMENTDATE);
                    values.put("_DUEOVERRIDE", purOrdHdr.DUEOVERRIDE);
                    values.put("_DETAILLINES", purOrdHdr.DETAILLINES);
                    values.put("_EXTENDEDTERMS", purOrdHdr.EXTENDEDTERMS);
                    values.put("_EXTENDEDDAYS", purOrdHdr.EXTENDEDDAYS);
                    values.put("_EXTENDEDDATE", purOrdHdr.EXTENDEDDATE);
                    values.put("_DESTCO", purOrdHdr.DESTCO);
                    values.put("_DESTBRANCH", purOrdHdr.DESTBRANCH);
                    values.put("_DEBACCOUNT", purOrdHdr.DEBACCOUNT);
                    values.put("_INDICATORS", purOrdHdr.INDICATORS);
                    values.put("_BASEREF", purOrdHdr.BASEREF);
                    values.put("_DTODATE", purOrdHdr.DTODATE);
                    values.put("_DTOTIME", purOrdHdr.DTOTIME);
                    values.put("_DTOUSER", purOrdHdr.DTOUSER);
                    values.put("_DTOMACID", purOrdHdr.DTOMACID);
                    values.put("_SUPPACC", purOrdHdr.SUPPACC);
                    values.put("_ApprovedUser", purOrdHdr.ApprovedUser);
                    values.put("_DocTallyExcl", purOrdHdr.DocTallyExcl);
                    values.put("_DocTallyIncl", purOrdHdr.DocTallyIncl);
                    values.put("_STATUS", purOrdHdr.STATUS);
                    values.put("_DETAILLINES", purOrdHdr.DETAILLINES);
                    values.put("_TOTALDISCOUNT", purOrdHdr.TOTALDISCOUNT);
                    values.put("_VERSION", purOrdHdr.VERSION);
                    values.put("_InUse", purOrdHdr.InUse);

                    // update returns the number of affected rows, so true means at least one row
                    // had a matching _recid. The id name holds a count, not a row id.
                    long id = database.update("PurOrdHdr", values, "_recid=" + purOrdHdr.RecID + " ", null);
                    if (id > 0) {
                        isUpdated = true;
                    } else {
                        isUpdated = false;
                    }
                } else {
                    // An insert does not write _recid, so calling update again with the same
                    // object can fail the _recid check again and insert a further row unless the
                    // table assigns that id.
                    isUpdated = createPUROrdHrd(purOrdHdr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isUpdated;
    }


    // =======================================================================
    //                         PURORDHDR METHODS
    // -----------------------------------------------------------------------

    public PURORDHeader getPUROrdHrd(String refNumber) {
        // Starts as an empty header so the method returns a non-null object even when the query
        // finds nothing or throws.
        PURORDHeader hrdDetail = new PURORDHeader();
        Cursor cursor;

        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            // ----- query -----
            cursor = database.query("PurOrdHdr", allPURORDHDR,
                    "_ORDERNO=? ", new String[]{String.valueOf(refNumber)}, null, null, null);
            cursor.moveToFirst();
            // Only the first matching row is used
            if (!cursor.isAfterLast()) {
                // Only the first row matching the order number is read; any further rows with the
                // same _ORDERNO are ignored. With no match the caller gets the blank PURORDHeader
                // built above, never null.
                hrdDetail = cursorToPUROrdHrd(cursor);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            // Any failure, including a failed open(), is only printed, so callers cannot tell a
            // database error from a missing order. The cursor is not closed on this path.
            ex.printStackTrace();
        }
        return hrdDetail;
    }

    public List<PURORDHeader> getPUROrdHrds(String search, String order) {
        List<PURORDHeader> lstHrdDetail = new ArrayList<PURORDHeader>();
        PURORDHeader hrdDetail;
        Cursor cursor;

        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            // ----- query -----
            String pattern = "%" + search + "%";
            // The same pattern is matched against reference, order number, name and account, so a
            // row matching any one of them is returned. An empty search gives "%%", which matches
            // every row whose four columns are not all null. The order argument is appended
            // straight after "_recid" and must be "ASC", "DESC" or empty.
            cursor = database.query("PurOrdHdr", allPURORDHDR,
                    "_REFERENCE LIKE ? " + "OR " +
                            "_ORDERNO LIKE ? " + "OR " +
                            "_name LIKE ? " + "OR " +
                            "_ACCOUNT LIKE ?",
                    new String[]{pattern, pattern, pattern, pattern}, null, null, "_recid " + order);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                hrdDetail = cursorToPUROrdHrd(cursor);
                // A RecID of 0 marks a row the mapper could not read, since a failed mapping
                // leaves the header at its defaults, so such rows are left out of the list.
                if (hrdDetail.RecID != 0) {
                    lstHrdDetail.add(hrdDetail);
                }
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Returns the rows collected so far if an exception stops the loop part way, and never
        // returns null.
        return lstHrdDetail;
    }

    /**
     * Copies one PurOrdHdr row into a new header. getColumnIndex returns -1 for a column missing
     * from the projection, and reading it throws. The catch then returns the header filled only up
     * to that column, with the rest left at their defaults.
     */
    private PURORDHeader cursorToPUROrdHrd(Cursor cursor) {
        PURORDHeader order = new PURORDHeader();
        try {

            // Must stay the first read: getPUROrdHrds treats a RecID of 0 as a failed mapping,
            // which only holds if this is the first field set.
            order.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
            order.ORDERDATE = cursor.getString(cursor.getColumnIndex("_ORDERDATE"));
            order.SUBACCOUNT = cursor.getString(cursor.getColumnIndex("_SUBACCOUNT"));
            order.CO = cursor.getString(cursor.getColumnIndex("_co"));
            order.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
            order.DocNODC = cursor.getString(cursor.getColumnIndex("_docno"));
            order.ORDERNO = cursor.getInt(cursor.getColumnIndex("_ORDERNO"));
            order.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
            order.DELIVERYDATE = cursor.getString(cursor.getColumnIndex("_DELIVERYDATE"));
            order.DELIVERYTIME = cursor.getString(cursor.getColumnIndex("_DELIVERYTIME"));
            order.NAME = cursor.getString(cursor.getColumnIndex("_name"));
            order.ADDRESS1 = cursor.getString(cursor.getColumnIndex("_ADDRESS1"));
            order.ADDRESS2 = cursor.getString(cursor.getColumnIndex("_ADDRESS2"));
            order.ADDRESS3 = cursor.getString(cursor.getColumnIndex("_ADDRESS3"));
            order.ADDRESS4 = cursor.getString(cursor.getColumnIndex("_ADDRESS4"));
            order.POSTALCODE = cursor.getString(cursor.getColumnIndex("_POSTALCODE"));
            order.CONTACT = cursor.getString(cursor.getColumnIndex("_CONTACT"));
            order.TELEPHONE = cursor.getString(cursor.getColumnIndex("_TELEPHONE"));
            order.FAX = cursor.getString(cursor.getColumnIndex("_FAX"));
            order.BUYER = cursor.getString(cursor.getColumnIndex("_BUYER"));
            order.TERMCODE = cursor.getString(cursor.getColumnIndex("_TERMCODE"));
            order.REFERENCE = cursor.getString(cursor.getColumnIndex("_REFERENCE"));
            order.BASETYPE = cursor.getString(cursor.getColumnIndex("_BASETYPE"));
            order.BASEREF = cursor.getString(cursor.getColumnIndex("_BASEREF"));
            order.VATINDICATOR = cursor.getString(cursor.getColumnIndex("_VATINDICATOR"));
            // Integer and float columns that hold null in the database come back as 0 from getInt
            // and getFloat, so a zero here cannot be told apart from a missing value.
            order.ORDCARDNO = cursor.getInt(cursor.getColumnIndex("_ORDCARDNO"));
            order.TOTALVAT = cursor.getFloat(cursor.getColumnIndex("_TOTALVAT"));
            order.TOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALEXCL"));
            order.TOTALINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALINCL"));
            order.GRVNO = cursor.getInt(cursor.getColumnIndex("_GRVNO"));
            order.TOTALCASES = cursor.getFloat(cursor.getColumnIndex("_TOTALCASES"));
            order.TOTALPALLETTES = cursor.getFloat(cursor.getColumnIndex("_TOTALPALLETTES"));
            order.TOTALWEIGHT = cursor.getFloat(cursor.getColumnIndex("_TOTALWEIGHT"));
            order.TOTALDIMENSION = cursor.getInt(cursor.getColumnIndex("_TOTALDIMENSION"));
            order.WH = cursor.getString(cursor.getColumnIndex("_WH"));
            order.PAYMENTDATE = cursor.getString(cursor.getColumnIndex("_PAYMENTDATE"));
            order.SUGGORDEXCL = cursor.getFloat(cursor.getColumnIndex("_SUGGORDEXCL"));
            order.NOTES = cursor.getString(cursor.getColumnIndex("_NOTES"));
            order.SUGGORDINCL = cursor.getFloat(cursor.getColumnIndex("_SUGGORDINCL"));
            order.COMMMETHOD = cursor.getString(cursor.getColumnIndex("_COMMMETHOD"));
            order.APPROVED = cursor.getString(cursor.getColumnIndex("_APPROVED"));
            order.APPROVEDATE = cursor.getString(cursor.getColumnIndex("_APPROVEDATE"));
            order.APPROCEDUSER = cursor.getString(cursor.getColumnIndex("_APPROCEDUSER"));
            // PAYMENTDATE is read a second time from the same column, so the value stays the same
            // as the first read.
            order.PAYMENTDATE = cursor.getString(cursor.getColumnIndex("_PAYMENTDATE"));
            order.DUEOVERRIDE = cursor.getString(cursor.getColumnIndex("_DUEOVERRIDE"));
            order.DETAILLINES = cursor.getInt(cursor.getColumnIndex("_DETAILLINES"));
            order.EXTENDEDTERMS = cursor.getString(cursor.getColumnIndex("_EXTENDEDTERMS"));
            order.EXTENDEDDAYS = cursor.getFloat(cursor.getColumnIndex("_EXTENDEDDAYS"));
            order.EXTENDEDDATE = cursor.getString(cursor.getColumnIndex("_EXTENDEDDATE"));
            order.DESTCO = cursor.getString(cursor.getColumnIndex("_DESTCO"));
            order.DESTBRANCH = cursor.getString(cursor.getColumnIndex("_DESTBRANCH"));
            order.DEBACCOUNT = cursor.getString(cursor.getColumnIndex("_DEBACCOUNT"));
            order.INDICATORS = cursor.getString(cursor.getColumnIndex("_INDICATORS"));
            order.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
            order.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
            order.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
            order.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
            // BASETYPE and BASEREF are read again from the same columns as above and keep the same
            // values.
            order.BASETYPE = cursor.getString(cursor.getColumnIndex("_BASETYPE"));
            order.BASEREF = cursor.getString(cursor.getColumnIndex("_BASEREF"));
            order.SUPPACC = cursor.getString(cursor.getColumnIndex("_SUPPACC"));
            order.ApprovedUser = cursor.getString(cursor.getColumnIndex("_ApprovedUser"));
            order.DocTallyExcl = cursor.getFloat(cursor.getColumnIndex("_DocTallyExcl"));
            order.DocTallyIncl = cursor.getFloat(cursor.getColumnIndex("_DocTallyIncl"));
            order.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
            order.VERSION = cursor.getString(cursor.getColumnIndex("_VERSION"));
            order.InUse = cursor.getString(cursor.getColumnIndex("_InUse"));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Never null; may be partly filled if a column read threw.
        return order;
    }

    // -----------------------------------------------------------------------
    //                         PURORDHDR METHODS
    // =======================================================================


    // =======================================================================
    //                         ORDDETAILS METHODS
    // -----------------------------------------------------------------------

    public void clearORDDetails() {
        // Removes every row of ORDDetails, because both the where clause and its arguments are
        // null.
        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("ORDDetails", null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes the lines of one document, keyed by transaction type, document number, company and
     * branch. A null argument turns into the string "null" through String.valueOf, so it matches
     * only rows that hold that text, never SQL NULL rows.
     */
    public void deleteORDDetail(String txtp, String docno, String co, String branch) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("ORDDetails",
                    "_TXTP=? AND "
                            + "_docno=? AND "
                            + "_co=? AND "
                            + "_branch=?",
                    new String[]{String.valueOf(txtp), String.valueOf(docno),
                            String.valueOf(co), String.valueOf(branch)});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True when a row with the detail's recID already exists in ORDDetails. A null detail or a
     * query error gives false.
     */
    public boolean checkORDDetail(DOCDetails detail) {
        Boolean rTn = false;
        Cursor cursor;
        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            if (detail != null) {
                // Get records
                cursor = database.query("ORDDetails", allDOCDetails,
                        "_recid=" + detail.recID + " ",
                        null, null, null, null);
                if (cursor.getCount() > 0) {
                    rTn = true;
                }
                // Make sure to close the cursor
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rTn;
    }

    /**
     * Tests for a line with the same company, branch, type, document, stock code, link code and
     * line number, regardless of its recid. All seven values are compared as bound strings.
     */
    public boolean checkORDDetail_Content(DOCDetails detail) {
        Boolean rTn = false;
        Cursor cursor;
        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            if (detail != null) {
                // Get records
                cursor = database.query("ORDDetails", allDOCDetails,
                        "_co=? AND "
                                + "_branch=? AND "
                                + "_TXTP=? AND "
                                + "_docno=? AND "
                                + "_STOCKCODE=? AND "
                                + "_LINKCODE=? AND "
                                + "_LINENO=? ",
                        new String[]{String.valueOf(detail.CO), String.valueOf(detail.BRANCH),
                                String.valueOf(detail.TXTP), String.valueOf(detail.DOCNO),
                                String.valueOf(detail.STOCKCODE), String.valueOf(detail.LINKCODE),
                                String.valueOf(detail.LINENO)},
                        null, null, null);
                if (cursor.getCount() > 0) {
                    rTn = true;
                }
                // Make sure to close the cursor
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rTn;
    }

    /**
     * Inserts one detail line and reports whether SQLite returned a positive row id. insert
     * returns -1 on failure, so a failed insert, a null detail or an exception all give false.
     * This method makes no duplicate check; checkORDDetail_Content exists for that.
     */
    public boolean createORDDetail(DOCDetails detail) {
        boolean returnVal = false;

        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            if (detail != null) {

                // Every column is written except _recid, so SQLite assigns a new row id on each
                // insert.
                ContentValues values = new ContentValues();
                values.put("_AP", detail.AP);
                values.put("_tillno", detail.TILLNO);
                values.put("_co", detail.CO);
                values.put("_branch", detail.BRANCH);
                values.put("_TXTP", detail.TXTP);
                values.put("_docno", detail.DOCNO);
                values.put("_ACCOUNT", detail.ACCOUNT);
                values.put("_TRANDATE", detail.TRANDATE);
                values.put("_STOCKCODE", detail.STOCKCODE);
                values.put("_LINKCODE", detail.LINKCODE);
                values.put("_LINENO", detail.LINENO);
                values.put("_DESCRIPTION1", detail.DESCRIPTION1);
                values.put("_DESCRIPTION2", detail.DESCRIPTION2);
                values.put("_QUANTITY", detail.QUANTITY);
                values.put("_PRICE", detail.PRICE);
                values.put("_PRICEEXCL", detail.PRICEEXCL);
                values.put("_PRICEINCL", detail.PRICEINCL);
                values.put("_DISCOUNTTYPE", detail.DISCOUNTTYPE);
                values.put("_DISCOUNTVALUE", detail.DISCOUNTVALUE);
                values.put("_LINEDISCOUNT", detail.LINEDISCOUNT);
                values.put("_LINEVAT", detail.LINEVAT);
                values.put("_LINETOTAL", detail.LINETOTAL);
                values.put("_LINETOTALEXCL", detail.LINETOTALEXCL);
                values.put("_LINETOTALINCL", detail.LINETOTALINCL);
                values.put("_LINKQTY", detail.LINKQTY);
                values.put("_VATCODE", detail.VATCODE);
                values.put("_VATRATE", detail.VATRATE);
                values.put("_VATINDICATOR", detail.VATINDICATOR);
                values.put("_COSTEXCL", detail.COSTEXCL);
                values.put("_COSTINCL", detail.COSTINCL);
                values.put("_TOTALCOSTEXCL", detail.TOTALCOSTEXCL);
                values.put("_TOTALCOSTINCL", detail.TOTALCOSTINCL);
                values.put("_PROFIT", detail.PROFIT);
                values.put("_WH", detail.WH);
                values.put("_SALESREP", detail.SALESREP);
                values.put("_DEPT", detail.DEPT);
                values.put("_SUBDEPT", detail.SUBDEPT);
                values.put("_UNITS", detail.UNITS);
                values.put("_WEIGHT", detail.WEIGHT);
                values.put("_STOCKTYPE", detail.STOCKTYPE);
                values.put("_TEXT1", detail.TEXT1);
                values.put("_TEXT2", detail.TEXT2);
                values.put("_PRICECODE", detail.PRICECODE);
                values.put("_PROMOTION", detail.PROMOTION);
                values.put("_PROMOTIONTYPE", detail.PROMOTIONTYPE);
                values.put("_PROMOTIONCODE", detail.PROMOTIONCODE);
                values.put("_AUTHORISECODE", detail.AUTHORISECODE);
                values.put("_PACKSIZE", detail.PACKSIZE);
                values.put("_SERIALTRACK", detail.SERIALTRACK);
                values.put("_SERIALCOUNT", detail.SERIALCOUNT);
                values.put("_OLDPRICE", detail.OLDPRICE);
                values.put("_SQMBOX", detail.SQMBOX);
                values.put("_TILESIZE", detail.TILESIZE);
                values.put("_TILEGRADE", detail.TILEGRADE);
                values.put("_NOOFBOX", detail.NOOFBOX);
                values.put("_CASES", detail.CASES);
                values.put("_PALETTES", detail.PALETTES);
                values.put("_DISPATCHQTY", detail.DISPATCHQTY);
                values.put("_DISPATCHRETURNS", detail.DISPATCHRETURNS);
                values.put("_DISPATCHBALANCE", detail.DISPATCHBALANCE);
                values.put("_STATUS", detail.STATUS);
                values.put("_BASETYPE", detail.BASETYPE);
                values.put("_BASEREF", detail.BASEREF);
                values.put("_BASELINE", detail.BASELINE);
                values.put("_REBAMNT", detail.REBAMNT);
                values.put("_FREELINEIND", detail.FREELINEIND);
                values.put("_CREDITNOTEREASON", detail.CREDITNOTEREASON);
                values.put("_BARCODE", detail.BARCODE);
                values.put("_EODDATE", detail.EODDATE);
                values.put("_SUPERVISOR", detail.SUPERVISOR);
                values.put("_SAPDOCNO", detail.SAPDOCNO);
                values.put("_QTYINVOICE", detail.QTYINVOICE);
                values.put("_QTYRETURNED", detail.QTYRETURNED);
                values.put("_QTYBALANCE", detail.QTYBALANCE);
                values.put("_BASEDOCAMNT", detail.BASEDOCAMNT);
                values.put("_BASEDOCBAL", detail.BASEDOCBAL);
                values.put("_BASEPAYAMNT", detail.BASEPAYAMNT);
                values.put("_BASEPAYDISC", detail.BASEPAYDISC);
                values.put("_DIMENSIONS", detail.DIMENSIONS);
                values.put("_DRCR", detail.DRCR);
                values.put("_TOTALDISCOUNT", detail.TOTALDISCOUNT);
                values.put("_FINALTOTAL", detail.FINALTOTAL);
                values.put("_MANPROFIT", detail.MANPROFIT);
                values.put("_MANDISCOUNT", detail.MANDISCOUNT);
                values.put("_MANVAT", detail.MANVAT);
                values.put("_MANTOTAL", detail.MANTOTAL);
                values.put("_ONHAND", detail.ONHAND);
                values.put("_AVGWEEKSALE", detail.AVGWEEKSALE);
                // The field names differ in case from their column names here (AvgCostExcl to
                // _AVGCOSTEXCL). The column names must stay in step with the ORDDetails table, not
                // with the field names.
                values.put("_AVGCOSTEXCL", detail.AvgCostExcl);
                values.put("_AVGCOSTINCL", detail.AvgCostIncl);
                values.put("_Supervisor2", detail.Supervisor2);
                values.put("_RebAvgAmnt", detail.RebAvgAmnt);
                values.put("_Variant", detail.Variant);
                values.put("_SourceBranch", detail.SourceBranch);
                values.put("_BasePrice", detail.BasePrice);
                values.put("_BasePriceCode", detail.BasePriceCode);
                values.put("_PriceChange", detail.PriceChange);
                values.put("_SaleGroup", detail.SaleGroup);
                values.put("_ManQty", detail.ManQty);
                values.put("_ManPrice", detail.ManPrice);
                values.put("_DispatchBranch", detail.DispatchBranch);
                values.put("_DispatchBox", detail.DispatchBox);
                values.put("_LoyaltyPnts", detail.LoyaltyPnts);
                values.put("_SplitCode", detail.SplitCode);
                values.put("_SplitQty", detail.SplitQty);
                values.put("_SplitUnits", detail.SplitUnits);
                values.put("_SplitPriceExcl", detail.SplitPriceExcl);
                values.put("_SplitPriceIncl", detail.SplitPriceIncl);
                values.put("_PickQty", detail.PickQty);
                values.put("_PickBox", detail.PickBox);

                // insert returns the new row id. A result of 0 or below counts as a failure.
                returnVal = database.insert("ORDDetails", null, values) > 0;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return returnVal;
    }

    /**
     * Wraps one SQLiteDatabase handle and opens it on first use, so each public method checks that the
     * handle is present and open before touching it.
     */
	
	/**
	 * Inserts every row of the list into ORDDetails inside one transaction. An empty list opens
	 * and commits an empty transaction. A null list throws inside the try and is only printed.
	 */
	public void createORDDetail(List<DOCDetails>rows) {
	    try {
	    	// The handle can be null before the first call or closed by other code, so it is
	    	// reopened here rather than assumed open.
	    	if(database == null || !database.isOpen()) {
				open();
			}
	    	
	    	ContentValues values = null;
	    	
	    	// One transaction for the whole batch lets SQLite write once at commit instead of once
	    	// per row, which matters for long orders.
	    	database.beginTransaction();
		    for (DOCDetails row : rows) {
		    	// A fresh ContentValues per row keeps one row's columns from leaking into the
		    	// next.
		    	values = new ContentValues();
		    	values.put("_AP", row.AP);
				values.put("_tillno", row.TILLNO); 
				values.put("_co", row.CO);
				values.put("_branch", row.BRANCH);
				values.put("_TXTP", row.TXTP);
				values.put("_docno", row.DOCNO);
				values.put("_ACCOUNT", row.ACCOUNT);
				values.put("_TRANDATE", row.TRANDATE);
				values.put("_STOCKCODE", row.STOCKCODE);
				values.put("_LINKCODE", row.LINKCODE);
				values.put("_LINENO", row.LINENO);
				values.put("_DESCRIPTION1", row.DESCRIPTION1);
				values.put("_DESCRIPTION2", row.DESCRIPTION2);
				values.put("_QUANTITY", row.QUANTITY);
				values.put("_PRICE", row.PRICE);
				values.put("_PRICEEXCL", row.PRICEEXCL);
				values.put("_PRICEINCL", row.PRICEINCL);
				values.put("_DISCOUNTTYPE", row.DISCOUNTTYPE);
				values.put("_DISCOUNTVALUE", row.DISCOUNTVALUE);
				values.put("_LINEDISCOUNT", row.LINEDISCOUNT);
				values.put("_LINEVAT", row.LINEVAT);
				values.put("_LINETOTAL", row.LINETOTAL);
				values.put("_LINETOTALEXCL", row.LINETOTALEXCL);
				values.put("_LINETOTALINCL", row.LINETOTALINCL);
				values.put("_LINKQTY", row.LINKQTY);
				values.put("_VATCODE", row.VATCODE);
				values.put("_VATRATE", row.VATRATE); 
				values.put("_VATINDICATOR", row.VATINDICATOR);
				values.put("_COSTEXCL", row.COSTEXCL);
				values.put("_COSTINCL", row.COSTINCL);
				values.put("_TOTALCOSTEXCL", row.TOTALCOSTEXCL);
				values.put("_TOTALCOSTINCL", row.TOTALCOSTINCL);
				values.put("_PROFIT", row.PROFIT);
				values.put("_WH", row.WH);
				values.put("_SALESREP", row.SALESREP);
				values.put("_DEPT", row.DEPT);
				values.put("_SUBDEPT", row.SUBDEPT);
				values.put("_UNITS", row.UNITS);
				values.put("_WEIGHT", row.WEIGHT);
				values.put("_STOCKTYPE", row.STOCKTYPE);
				values.put("_TEXT1", row.TEXT1);
				values.put("_TEXT2", row.TEXT2);
				values.put("_PRICECODE", row.PRICECODE);
				values.put("_PROMOTION", row.PROMOTION);
				values.put("_PROMOTIONTYPE", row.PROMOTIONTYPE);
				values.put("_PROMOTIONCODE", row.PROMOTIONCODE);
				values.put("_AUTHORISECODE", row.AUTHORISECODE);
				values.put("_PACKSIZE", row.PACKSIZE);
				values.put("_SERIALTRACK", row.SERIALTRACK);
				values.put("_SERIALCOUNT", row.SERIALCOUNT);
				values.put("_OLDPRICE", row.OLDPRICE);
				values.put("_SQMBOX", row.SQMBOX);
				values.put("_TILESIZE", row.TILESIZE);
				values.put("_TILEGRADE", row.TILEGRADE);
				values.put("_NOOFBOX", row.NOOFBOX);
				values.put("_CASES", row.CASES);
				values.put("_PALETTES", row.PALETTES);
				values.put("_DISPATCHQTY", row.DISPATCHQTY);
				values.put("_DISPATCHRETURNS", row.DISPATCHRETURNS);
				values.put("_DISPATCHBALANCE", row.DISPATCHBALANCE);
				values.put("_STATUS", row.STATUS);
				values.put("_BASETYPE", row.BASETYPE);
				values.put("_BASEREF", row.BASEREF);
				values.put("_BASELINE", row.BASELINE);
				values.put("_REBAMNT", row.REBAMNT);
				values.put("_FREELINEIND", row.FREELINEIND);
				values.put("_CREDITNOTEREASON", row.CREDITNOTEREASON);
				values.put("_BARCODE", row.BARCODE);
				values.put("_EODDATE", row.EODDATE);
				values.put("_SUPERVISOR", row.SUPERVISOR);
				values.put("_SAPDOCNO", row.SAPDOCNO);
				values.put("_QTYINVOICE", row.QTYINVOICE);
				values.put("_QTYRETURNED", row.QTYRETURNED);
				values.put("_QTYBALANCE", row.QTYBALANCE);
				values.put("_BASEDOCAMNT", row.BASEDOCAMNT);
				values.put("_BASEDOCBAL", row.BASEDOCBAL);
				values.put("_BASEPAYAMNT", row.BASEPAYAMNT);
				values.put("_BASEPAYDISC", row.BASEPAYDISC);
				values.put("_DIMENSIONS", row.DIMENSIONS);
				values.put("_DRCR", row.DRCR);
				values.put("_TOTALDISCOUNT", row.TOTALDISCOUNT);
				values.put("_FINALTOTAL", row.FINALTOTAL);
				values.put("_MANPROFIT", row.MANPROFIT);
				values.put("_MANDISCOUNT", row.MANDISCOUNT);
				values.put("_MANVAT", row.MANVAT);
				values.put("_MANTOTAL", row.MANTOTAL);
				values.put("_ONHAND", row.ONHAND);
				values.put("_AVGWEEKSALE", row.AVGWEEKSALE);
				
				// From here on the column names use mixed case. SQLite matches column names
				// without regard to case, so these must still line up with the table definition.
				values.put("_AVGCOSTEXCL", row.AvgCostExcl);
				values.put("_AVGCOSTINCL", row.AvgCostIncl);
				values.put("_Supervisor2", row.Supervisor2);
				values.put("_RebAvgAmnt", row.RebAvgAmnt);
				values.put("_Variant", row.Variant);
				values.put("_SourceBranch", row.SourceBranch);
				values.put("_BasePrice", row.BasePrice);
				values.put("_BasePriceCode", row.BasePriceCode);
				values.put("_PriceChange", row.PriceChange);
				values.put("_SaleGroup", row.SaleGroup);
				values.put("_ManQty", row.ManQty);
				values.put("_ManPrice", row.ManPrice);
				values.put("_DispatchBranch", row.DispatchBranch);
				values.put("_DispatchBox", row.DispatchBox);
				values.put("_LoyaltyPnts", row.LoyaltyPnts);
				
				values.put("_SplitCode", row.SplitCode);
				values.put("_SplitQty", row.SplitQty);
				values.put("_SplitUnits", row.SplitUnits);
				values.put("_SplitPriceExcl", row.SplitPriceExcl);
				values.put("_SplitPriceIncl", row.SplitPriceIncl);
				values.put("_PickQty", row.PickQty);
				values.put("_PickBox", row.PickBox);

				// insert reports a failed row by returning -1 rather than throwing, so the loop
				// goes on and the remaining rows are still committed.
				database.insert("ORDDetails", null, values);
		    }
		    
		    // The transaction commits only if it is marked successful before endTransaction.
		    // Without this call, every row in the batch is rolled back.
		    database.setTransactionSuccessful();
		    database.endTransaction();
	    } 
	    catch(Exception e)
	    {
	    	// Exceptions are printed and swallowed, so the caller gets no sign that the batch
	    	// failed.
	    	e.printStackTrace();
	    }
	}
	
	/**
	 * Writes one line: it updates the existing row when the lookup finds it, and otherwise creates
	 * it. Returns true only if the update changed at least one row or the create call reported
	 * success. Returns false for a null obj, for no match, or when an exception occurred.
	 */
	public boolean updateORDDetail_Content(DOCDetails obj) {
	    boolean retval = false;
	    try {
	    	if(database == null || !database.isOpen()) {
				open();
			}
	    	
	    	ContentValues values = null;
	    	boolean BoolCheckFound;
	    	
	    	if(obj != null) {
	    		// The lookup decides between update and create, so it and the where clause below
	    		// have to identify a row by the same columns.
	    		BoolCheckFound = checkORDDetail_Content(obj);
	    		if(BoolCheckFound == true) { //do update
	    			values = new ContentValues();
			    	
	    			// Every column is rewritten, including the key columns, which receive the same
	    			// values they were matched on.
	    			values.put("_AP", obj.AP);
					values.put("_tillno", obj.TILLNO); 
					values.put("_co", obj.CO);
					values.put("_branch", obj.BRANCH);
					values.put("_TXTP", obj.TXTP);
					values.put("_docno", obj.DOCNO);
					values.put("_ACCOUNT", obj.ACCOUNT);
					values.put("_TRANDATE", obj.TRANDATE);
					values.put("_STOCKCODE", obj.STOCKCODE);
					values.put("_LINKCODE", obj.LINKCODE);
					values.put("_LINENO", obj.LINENO);
					values.put("_DESCRIPTION1", obj.DESCRIPTION1);
					values.put("_DESCRIPTION2", obj.DESCRIPTION2);
					values.put("_QUANTITY", obj.QUANTITY);
					values.put("_PRICE", obj.PRICE);
					values.put("_PRICEEXCL", obj.PRICEEXCL);
					values.put("_PRICEINCL", obj.PRICEINCL);
					values.put("_DISCOUNTTYPE", obj.DISCOUNTTYPE);
					values.put("_DISCOUNTVALUE", obj.DISCOUNTVALUE);
					values.put("_LINEDISCOUNT", obj.LINEDISCOUNT);
					values.put("_LINEVAT", obj.LINEVAT);
					values.put("_LINETOTAL", obj.LINETOTAL);
					values.put("_LINETOTALEXCL", obj.LINETOTALEXCL);
					values.put("_LINETOTALINCL", obj.LINETOTALINCL);
					values.put("_LINKQTY", obj.LINKQTY);
					values.put("_VATCODE", obj.VATCODE);
					values.put("_VATRATE", obj.VATRATE); 
					values.put("_VATINDICATOR", obj.VATINDICATOR);
					values.put("_COSTEXCL", obj.COSTEXCL);
					values.put("_COSTINCL", obj.COSTINCL);
					values.put("_TOTALCOSTEXCL", obj.TOTALCOSTEXCL);
					values.put("_TOTALCOSTINCL", obj.TOTALCOSTINCL);
					values.put("_PROFIT", obj.PROFIT);
					values.put("_WH", obj.WH);
					values.put("_SALESREP", obj.SALESREP);
					values.put("_DEPT", obj.DEPT);
					values.put("_SUBDEPT", obj.SUBDEPT);
					values.put("_UNITS", obj.UNITS);
					values.put("_WEIGHT", obj.WEIGHT);
					values.put("_STOCKTYPE", obj.STOCKTYPE);
					values.put("_TEXT1", obj.TEXT1);
					values.put("_TEXT2", obj.TEXT2);
					values.put("_PRICECODE", obj.PRICECODE);
					values.put("_PROMOTION", obj.PROMOTION);
					values.put("_PROMOTIONTYPE", obj.PROMOTIONTYPE);
					values.put("_PROMOTIONCODE", obj.PROMOTIONCODE);
					values.put("_AUTHORISECODE", obj.AUTHORISECODE);
					values.put("_PACKSIZE", obj.PACKSIZE);
					values.put("_SERIALTRACK", obj.SERIALTRACK);
					values.put("_SERIALCOUNT", obj.SERIALCOUNT);
					values.put("_OLDPRICE", obj.OLDPRICE);
					values.put("_SQMBOX", obj.SQMBOX);
					values.put("_TILESIZE", obj.TILESIZE);
					values.put("_TILEGRADE", obj.TILEGRADE);
					values.put("_NOOFBOX", obj.NOOFBOX);
					values.put("_CASES", obj.CASES);
					values.put("_PALETTES", obj.PALETTES);
					values.put("_DISPATCHQTY", obj.DISPATCHQTY);
					values.put("_DISPATCHRETURNS", obj.DISPATCHRETURNS);
					values.put("_DISPATCHBALANCE", obj.DISPATCHBALANCE);
					values.put("_STATUS", obj.STATUS);
					values.put("_BASETYPE", obj.BASETYPE);
					values.put("_BASEREF", obj.BASEREF);
					values.put("_BASELINE", obj.BASELINE);
					values.put("_REBAMNT", obj.REBAMNT);
					values.put("_FREELINEIND", obj.FREELINEIND);
					values.put("_CREDITNOTEREASON", obj.CREDITNOTEREASON);
					values.put("_BARCODE", obj.BARCODE);
					values.put("_EODDATE", obj.EODDATE);
					values.put("_SUPERVISOR", obj.SUPERVISOR);
					values.put("_SAPDOCNO", obj.SAPDOCNO);
					values.put("_QTYINVOICE", obj.QTYINVOICE);
					values.put("_QTYRETURNED", obj.QTYRETURNED);
					values.put("_QTYBALANCE", obj.QTYBALANCE);
					values.put("_BASEDOCAMNT", obj.BASEDOCAMNT);
					values.put("_BASEDOCBAL", obj.BASEDOCBAL);
					values.put("_BASEPAYAMNT", obj.BASEPAYAMNT);
					values.put("_BASEPAYDISC", obj.BASEPAYDISC);
					values.put("_DIMENSIONS", obj.DIMENSIONS);
					values.put("_DRCR", obj.DRCR);
					values.put("_TOTALDISCOUNT", obj.TOTALDISCOUNT);
					values.put("_FINALTOTAL", obj.FINALTOTAL);
					values.put("_MANPROFIT", obj.MANPROFIT);
					values.put("_MANDISCOUNT", obj.MANDISCOUNT);
					values.put("_MANVAT", obj.MANVAT);
					values.put("_MANTOTAL", obj.MANTOTAL);
					values.put("_ONHAND", obj.ONHAND);
					values.put("_AVGWEEKSALE", obj.AVGWEEKSALE);
					
					values.put("_AVGCOSTEXCL", obj.AvgCostExcl);
					values.put("_AVGCOSTINCL", obj.AvgCostIncl);
					values.put("_Supervisor2", obj.Supervisor2);
					values.put("_RebAvgAmnt", obj.RebAvgAmnt);
					values.put("_Variant", obj.Variant);
					values.put("_SourceBranch", obj.SourceBranch);
					values.put("_BasePrice", obj.BasePrice);
					values.put("_BasePriceCode", obj.BasePriceCode);
					values.put("_PriceChange", obj.PriceChange);
					values.put("_SaleGroup", obj.SaleGroup);
					values.put("_ManQty", obj.ManQty);
					values.put("_ManPrice", obj.ManPrice);
					values.put("_DispatchBranch", obj.DispatchBranch);
					values.put("_DispatchBox", obj.DispatchBox);
					values.put("_LoyaltyPnts", obj.LoyaltyPnts);

					values.put("_SplitCode", obj.SplitCode);
					values.put("_SplitQty", obj.SplitQty);
					values.put("_SplitUnits", obj.SplitUnits);
					values.put("_SplitPriceExcl", obj.SplitPriceExcl);
					values.put("_SplitPriceIncl", obj.SplitPriceIncl);
					values.put("_PickQty", obj.PickQty);
					values.put("_PickBox", obj.PickBox);
					
					
					// The row is identified by seven columns: _co, _branch, _TXTP, _docno,
					// _STOCKCODE, _LINKCODE and _LINENO. _AP and _tillno are written but not
					// matched. If several stored rows share this key, all of them are overwritten.
					if(database.update("ORDDetails", values, "_co=? AND " +
    			       "_branch=? AND " + 
    			       "_TXTP=? AND " + 
    			       "_docno=? AND " + 
    	    		   "_STOCKCODE=? AND " + 
    	    		   "_LINKCODE=? AND " + 
    	    		   "_LINENO=? ",
    	    		   new String[] { String.valueOf(obj.CO), String.valueOf(obj.BRANCH),
    	    				   String.valueOf(obj.TXTP), String.valueOf(obj.DOCNO),
    	    				   String.valueOf(obj.STOCKCODE), String.valueOf(obj.LINKCODE),
    	    				   String.valueOf(obj.LINENO) }) > 0) {
					    // update returns the number of rows changed, so true means at least one
					    // row matched the key.
					    retval = true;
					}
	    		}
	    		else    				{ //do create
	    			retval = createORDDetail(obj);
	    		}
    		}
	    }
	    catch(Exception e) {
	    	// Any failure leaves retval false. The exception is only printed, so the caller cannot
	    	// tell a failure from a key that did not match.
	    	e.printStackTrace();
	    }
	    return retval;
	}

    /**
     * Writes one order line to ORDDetails. It returns true only when the update touched at least
     * one row or createORDDetail reported success. Any exception is printed and reported as false,
     * so callers must check the result instead of expecting a throw.
     */
    public boolean updateORDDetail(DOCDetails docDetail) {
        boolean result = false;
        try {
            // The connection is opened lazily, which lets every public method be called first
            // without setup.
            if (database == null || !database.isOpen())
                open();

            // A null detail skips both paths and returns false, just as a failed update does.
            if (docDetail != null) {
                // An existing line is updated in place, and any other line goes to
                // createORDDetail. The result of either path becomes the return value, so callers
                // cannot tell an insert from an update.
                if (checkORDDetail(docDetail)) {
                    // The column names here must match the ones cursorToORDDetail reads, so that a
                    // row written here reads back into the same fields. A column added in one
                    // place and not the other is silently lost on the round trip.
                    ContentValues values = new ContentValues();
                    values.put("_AP", docDetail.AP);
                    values.put("_tillno", docDetail.TILLNO);
                    values.put("_co", docDetail.CO);
                    values.put("_branch", docDetail.BRANCH);
                    values.put("_TXTP", docDetail.TXTP);
                    values.put("_docno", docDetail.DOCNO);
                    values.put("_ACCOUNT", docDetail.ACCOUNT);
                    values.put("_TRANDATE", docDetail.TRANDATE);
                    values.put("_STOCKCODE", docDetail.STOCKCODE);
                    values.put("_LINKCODE",docDetail.LINKCODE);
                    values.put("_LINENO", docDetail.LINENO);
                    values.put("_DESCRIPTION1", docDetail.DESCRIPTION1);
                    values.put("_DESCRIPTION2", docDetail.DESCRIPTION2);
                    values.put("_QUANTITY", docDetail.QUANTITY);
                    values.put("_PRICE", docDetail.PRICE);
                    values.put("_PRICEEXCL", docDetail.PRICEEXCL);
                    values.put("_PRICEINCL", docDetail.PRICEINCL);
                    values.put("_DISCOUNTTYPE", docDetail.DISCOUNTTYPE);
                    values.put("_DISCOUNTVALUE", docDetail.DISCOUNTVALUE);
                    values.put("_LINEDISCOUNT", docDetail.LINEDISCOUNT);
                    values.put("_LINEVAT", docDetail.LINEVAT);
                    values.put("_LINETOTAL", docDetail.LINETOTAL);
                    values.put("_LINETOTALEXCL", docDetail.LINETOTALEXCL);
                    values.put("_LINETOTALINCL", docDetail.LINETOTALINCL);
                    values.put("_LINKQTY", docDetail.LINKQTY);
                    values.put("_VATCODE", docDetail.VATCODE);
                    values.put("_VATRATE", docDetail.VATRATE);
                    values.put("_VATINDICATOR", docDetail.VATINDICATOR);
                    values.put("_COSTEXCL", docDetail.COSTEXCL);
                    values.put("_COSTINCL", docDetail.COSTINCL);
                    values.put("_TOTALCOSTEXCL", docDetail.TOTALCOSTEXCL);
                    values.put("_TOTALCOSTINCL", docDetail.TOTALCOSTINCL);
                    values.put("_PROFIT", docDetail.PROFIT);
                    values.put("_WH", docDetail.WH);
                    values.put("_SALESREP", docDetail.SALESREP);
                    values.put("_DEPT", docDetail.DEPT);
                    values.put("_SUBDEPT", docDetail.SUBDEPT);
                    values.put("_UNITS", docDetail.UNITS);
                    values.put("_WEIGHT", docDetail.WEIGHT);
                    values.put("_STOCKTYPE", docDetail.STOCKTYPE);
                    values.put("_TEXT1", docDetail.TEXT1);
                    values.put("_TEXT2", docDetail.TEXT2);
                    values.put("_PRICECODE", docDetail.PRICECODE);
                    values.put("_PROMOTION", docDetail.PROMOTION);
                    values.put("_PROMOTIONTYPE", docDetail.PROMOTIONTYPE);
                    values.put("_PROMOTIONCODE", docDetail.PROMOTIONCODE);
                    values.put("_AUTHORISECODE", docDetail.AUTHORISECODE);
                    values.put("_PACKSIZE", docDetail.PACKSIZE);
                    values.put("_SERIALTRACK", docDetail.SERIALTRACK);
                    values.put("_SERIALCOUNT", docDetail.SERIALCOUNT);
                    values.put("_OLDPRICE", docDetail.OLDPRICE);
                    values.put("_SQMBOX", docDetail.SQMBOX);
                    values.put("_TILESIZE", docDetail.TILESIZE);
                    values.put("_TILEGRADE", docDetail.TILEGRADE);
                    values.put("_NOOFBOX", docDetail.NOOFBOX);
                    values.put("_CASES", docDetail.CASES);
                    values.put("_PALETTES", docDetail.PALETTES);
                    values.put("_DISPATCHQTY", docDetail.DISPATCHQTY);
                    values.put("_DISPATCHRETURNS", docDetail.DISPATCHRETURNS);
                    values.put("_DISPATCHBALANCE", docDetail.DISPATCHBALANCE);
                    values.put("_STATUS", docDetail.STATUS);
                    values.put("_BASETYPE", docDetail.BASETYPE);
                    values.put("_BASEREF", docDetail.BASEREF);
                    values.put("_BASELINE", docDetail.BASELINE);
                    values.put("_REBAMNT", docDetail.REBAMNT);
                    values.put("_FREELINEIND", docDetail.FREELINEIND);
                    values.put("_CREDITNOTEREASON", docDetail.CREDITNOTEREASON);
                    values.put("_BARCODE", docDetail.BARCODE);
                    values.put("_EODDATE", docDetail.EODDATE);
                    values.put("_SUPERVISOR", docDetail.SUPERVISOR);
                    values.put("_SAPDOCNO", docDetail.SAPDOCNO);
                    values.put("_QTYINVOICE", docDetail.QTYINVOICE);
                    values.put("_QTYRETURNED", docDetail.QTYRETURNED);
                    values.put("_QTYBALANCE", docDetail.QTYBALANCE);
                    values.put("_BASEDOCAMNT", docDetail.BASEDOCAMNT);
                    values.put("_BASEDOCBAL", docDetail.BASEDOCBAL);
                    values.put("_BASEPAYAMNT", docDetail.BASEPAYAMNT);
                    values.put("_BASEPAYDISC", docDetail.BASEPAYDISC);
                    values.put("_DIMENSIONS", docDetail.DIMENSIONS);
                    values.put("_DRCR", docDetail.DRCR);
                    values.put("_TOTALDISCOUNT",  docDetail.TOTALDISCOUNT);
                    values.put("_FINALTOTAL",  docDetail.FINALTOTAL);
                    values.put("_MANPROFIT",  docDetail.MANPROFIT);
                    // _MANDISCOUNT is written here but never read back in cursorToORDDetail, so a
                    // detail loaded from the table leaves MANDISCOUNT at its default.
                    values.put("_MANDISCOUNT",  docDetail.MANDISCOUNT);
                    values.put("_MANVAT",  docDetail.MANVAT);
                    values.put("_MANTOTAL",  docDetail.MANTOTAL);
                    values.put("_ONHAND",  docDetail.ONHAND);
                    values.put("_AVGWEEKSALE",  docDetail.AVGWEEKSALE);
                    // The field names differ in case from the column names (AvgCostExcl is stored
                    // as _AVGCOSTEXCL), so match them by this list, not by the field names.
                    values.put("_AVGCOSTEXCL",  docDetail.AvgCostExcl);
                    values.put("_AVGCOSTINCL",  docDetail.AvgCostIncl);
                    values.put("_Supervisor2",  docDetail.Supervisor2);
                    values.put("_RebAvgAmnt", docDetail.RebAvgAmnt);
                    values.put("_Variant", docDetail.Variant);
                    values.put("_SourceBranch", docDetail.SourceBranch);
                    values.put("_BasePrice", docDetail.BasePrice);
                    values.put("_BasePriceCode", docDetail.BasePriceCode);
                    values.put("_PriceChange", docDetail.PriceChange);
                    values.put("_SaleGroup", docDetail.SaleGroup);
                    values.put("_ManQty", docDetail.ManQty);
                    values.put("_ManPrice", docDetail.ManPrice);
                    values.put("_DispatchBranch", docDetail.DispatchBranch);
                    values.put("_DispatchBox", docDetail.DispatchBox);
                    values.put("_LoyaltyPnts", docDetail.LoyaltyPnts);
                    values.put("_SplitCode", docDetail.SplitCode);
                    values.put("_SplitQty", docDetail.SplitQty);
                    values.put("_SplitUnits", docDetail.SplitUnits);
                    values.put("_SplitPriceExcl", docDetail.SplitPriceExcl);
                    values.put("_SplitPriceIncl", docDetail.SplitPriceIncl);
                    values.put("_PickQty", docDetail.PickQty);
                    values.put("_PickBox", docDetail.PickBox);

                    // Only the row whose _recid equals docDetail.recID is changed, so recID must
                    // already be set, for example by a row read through cursorToORDDetail. recID
                    // is joined into the clause as text rather than bound as an argument, which
                    // works because it is numeric. A result of 0 means no row had that id, and the
                    // method then returns false without inserting.
                    long affected = database.update("ORDDetails", values, "_recid=" + docDetail.recID + " ", null);
                    if (affected > 0)
                        result = true;
                } else
                    result = createORDDetail(docDetail);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Builds one DOCDetails from the cursor's current row. It does not move the cursor, so the
     * caller owns positioning and closing it. If any column is missing from the query's
     * projection, getColumnIndex gives -1 and the get call throws. The exception is printed, and a
     * partly filled item is still returned, with later fields left at their defaults.
     */
    private DOCDetails cursorToORDDetail(Cursor cursor) {
        DOCDetails item = new DOCDetails();
        try {
            // _recid is read here so that a later updateORDDetail can target this exact row.
            item.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
            item.TILLNO = cursor.getString(cursor.getColumnIndex("_tillno"));
            item.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
            item.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
            item.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
            item.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
            item.CO = cursor.getString(cursor.getColumnIndex("_co"));
            item.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
            item.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
            item.LINKCODE=cursor.getString(cursor.getColumnIndex("_LINKCODE"));
            item.LINENO = cursor.getInt(cursor.getColumnIndex("_LINENO"));
            item.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
            item.DESCRIPTION2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
            // Amounts and quantities are read with getFloat, so values stored at higher precision
            // come back rounded to float precision.
            item.QUANTITY = cursor.getFloat(cursor.getColumnIndex("_QUANTITY"));
            item.PRICE = cursor.getFloat(cursor.getColumnIndex("_PRICE"));
            item.PRICEEXCL = cursor.getFloat(cursor.getColumnIndex("_PRICEEXCL"));
            item.PRICEINCL = cursor.getFloat(cursor.getColumnIndex("_PRICEINCL"));
            item.DISCOUNTTYPE = cursor.getString(cursor.getColumnIndex("_DISCOUNTTYPE"));
            item.DISCOUNTVALUE = cursor.getFloat(cursor.getColumnIndex("_DISCOUNTVALUE"));
            item.LINEDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_LINEDISCOUNT"));
            item.LINEVAT = cursor.getFloat(cursor.getColumnIndex("_LINEVAT"));
            item.LINETOTAL = cursor.getFloat(cursor.getColumnIndex("_LINETOTAL"));
            item.LINETOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_LINETOTALEXCL"));
            item.LINETOTALINCL = cursor.getFloat(cursor.getColumnIndex("_LINETOTALINCL"));
            item.LINKQTY = cursor.getFloat(cursor.getColumnIndex("_LINKQTY"));
            item.VATCODE = cursor.getString(cursor.getColumnIndex("_VATCODE"));
            item.VATRATE = cursor.getFloat(cursor.getColumnIndex("_VATRATE"));
            item.VATINDICATOR = cursor.getString(cursor.getColumnIndex("_VATINDICATOR"));
            item.COSTEXCL = cursor.getFloat(cursor.getColumnIndex("_COSTEXCL"));
            item.COSTINCL = cursor.getFloat(cursor.getColumnIndex("_COSTINCL"));
            item.TOTALCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTEXCL"));
            item.TOTALCOSTINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTINCL"));
            item.PROFIT = cursor.getFloat(cursor.getColumnIndex("_PROFIT"));
            item.WH = cursor.getString(cursor.getColumnIndex("_WH"));
            item.SALESREP = cursor.getString(cursor.getColumnIndex("_SALESREP"));
            item.DEPT = cursor.getString(cursor.getColumnIndex("_DEPT"));
            item.SUBDEPT = cursor.getString(cursor.getColumnIndex("_SUBDEPT"));
            item.UNITS = cursor.getInt(cursor.getColumnIndex("_UNITS"));
            item.WEIGHT = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));
            item.STOCKTYPE = cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));
            item.AP = cursor.getInt(cursor.getColumnIndex("_AP"));
            item.TEXT1 = cursor.getString(cursor.getColumnIndex("_TEXT1"));
            item.TEXT2 = cursor.getString(cursor.getColumnIndex("_TEXT2"));
            item.PRICECODE = cursor.getString(cursor.getColumnIndex("_PRICECODE"));
            item.PROMOTION = cursor.getString(cursor.getColumnIndex("_PROMOTION"));
            item.PROMOTIONTYPE = cursor.getString(cursor.getColumnIndex("_PROMOTIONTYPE"));
            item.PROMOTIONCODE = cursor.getString(cursor.getColumnIndex("_PROMOTIONCODE"));
            item.AUTHORISECODE = cursor.getString(cursor.getColumnIndex("_AUTHORISECODE"));
            item.PACKSIZE = cursor.getString(cursor.getColumnIndex("_PACKSIZE"));
            item.SERIALTRACK = cursor.getString(cursor.getColumnIndex("_SERIALTRACK"));
            item.SERIALCOUNT = cursor.getInt(cursor.getColumnIndex("_SERIALCOUNT"));
            item.OLDPRICE = cursor.getFloat(cursor.getColumnIndex("_OLDPRICE"));
            item.SQMBOX = cursor.getFloat(cursor.getColumnIndex("_SQMBOX"));
            item.TILESIZE = cursor.getString(cursor.getColumnIndex("_TILESIZE"));
            item.TILEGRADE = cursor.getString(cursor.getColumnIndex("_TILEGRADE"));
            item.NOOFBOX = cursor.getInt(cursor.getColumnIndex("_NOOFBOX"));
            item.CASES = cursor.getFloat(cursor.getColumnIndex("_CASES"));
            item.PALETTES = cursor.getFloat(cursor.getColumnIndex("_PALETTES"));
            item.DISPATCHQTY = cursor.getFloat(cursor.getColumnIndex("_DISPATCHQTY"));
            item.DISPATCHRETURNS = cursor.getFloat(cursor.getColumnIndex("_DISPATCHRETURNS"));
            item.DISPATCHBALANCE = cursor.getFloat(cursor.getColumnIndex("_DISPATCHBALANCE"));
            item.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
            item.BASETYPE = cursor.getString(cursor.getColumnIndex("_BASETYPE"));
            item.BASEREF = cursor.getString(cursor.getColumnIndex("_BASEREF"));
            item.BASELINE = cursor.getInt(cursor.getColumnIndex("_BASELINE"));
            item.REBAMNT = cursor.getFloat(cursor.getColumnIndex("_REBAMNT"));
            item.FREELINEIND = cursor.getString(cursor.getColumnIndex("_FREELINEIND"));
            item.CREDITNOTEREASON = cursor.getString(cursor.getColumnIndex("_CREDITNOTEREASON"));
            item.BARCODE = cursor.getString(cursor.getColumnIndex("_BARCODE"));
            item.EODDATE = cursor.getString(cursor.getColumnIndex("_EODDATE"));
            item.SUPERVISOR = cursor.getString(cursor.getColumnIndex("_SUPERVISOR"));
            item.SAPDOCNO = cursor.getString(cursor.getColumnIndex("_SAPDOCNO"));
            item.QTYINVOICE = cursor.getFloat(cursor.getColumnIndex("_QTYINVOICE"));
            item.QTYRETURNED = cursor.getFloat(cursor.getColumnIndex("_QTYRETURNED"));
            item.QTYBALANCE = cursor.getFloat(cursor.getColumnIndex("_QTYBALANCE"));
            item.BASEDOCAMNT = cursor.getFloat(cursor.getColumnIndex("_BASEDOCAMNT"));
            item.BASEDOCBAL = cursor.getFloat(cursor.getColumnIndex("_BASEDOCBAL"));
            item.BASEPAYAMNT = cursor.getFloat(cursor.getColumnIndex("_BASEPAYAMNT"));
            item.BASEPAYDISC = cursor.getFloat(cursor.getColumnIndex("_BASEPAYDISC"));
            item.DIMENSIONS = cursor.getFloat(cursor.getColumnIndex("_DIMENSIONS"));
            item.DRCR = cursor.getString(cursor.getColumnIndex("_DRCR"));
            item.TOTALDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_TOTALDISCOUNT"));
            item.FINALTOTAL = cursor.getFloat(cursor.getColumnIndex("_FINALTOTAL"));
            item.MANPROFIT = cursor.getFloat(cursor.getColumnIndex("_MANPROFIT"));
            item.MANVAT = cursor.getFloat(cursor.getColumnIndex("_MANVAT"));
            item.MANTOTAL = cursor.getFloat(cursor.getColumnIndex("_MANTOTAL"));
            item.ONHAND = cursor.getFloat(cursor.getColumnIndex("_ONHAND"));
            item.AVGWEEKSALE = cursor.getFloat(cursor.getColumnIndex("_AVGWEEKSALE"));
            item.AvgCostExcl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTEXCL"));
            item.AvgCostIncl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTINCL"));
            item.Supervisor2 = cursor.getString(cursor.getColumnIndex("_Supervisor2"));
            item.RebAvgAmnt = cursor.getFloat(cursor.getColumnIndex("_RebAvgAmnt"));
            item.Variant =    cursor.getString(cursor.getColumnIndex("_Variant"));
            item.SourceBranch = cursor.getString(cursor.getColumnIndex("_SourceBranch"));
            item.BasePrice = cursor.getFloat(cursor.getColumnIndex("_BasePrice"));
            item.BasePriceCode = cursor.getString(cursor.getColumnIndex("_BasePriceCode"));
            item.PriceChange = cursor.getString(cursor.getColumnIndex("_PriceChange"));
            item.SaleGroup = cursor.getString(cursor.getColumnIndex("_SaleGroup"));
            item.ManQty = cursor.getFloat(cursor.getColumnIndex("_ManQty"));
            item.ManPrice = cursor.getFloat(cursor.getColumnIndex("_ManPrice"));
            item.DispatchBranch = cursor.getString(cursor.getColumnIndex("_DispatchBranch"));
            item.DispatchBox = cursor.getInt(cursor.getColumnIndex("_DispatchBox"));
            item.LoyaltyPnts = cursor.getInt(cursor.getColumnIndex("_LoyaltyPnts"));
            // The Split counts are read with getInt, so any fractional value stored in these
            // columns is truncated.
            item.SplitCode =  cursor.getInt(cursor.getColumnIndex("_SplitCode"));
            item.SplitQty =  cursor.getInt(cursor.getColumnIndex("_SplitQty"));
            item.SplitUnits =  cursor.getInt(cursor.getColumnIndex("_SplitUnits"));
            item.SplitPriceExcl =  cursor.getFloat(cursor.getColumnIndex("_SplitPriceExcl"));
            item.SplitPriceIncl =  cursor.getFloat(cursor.getColumnIndex("_SplitPriceIncl"));
            item.PickQty =  cursor.getFloat(cursor.getColumnIndex("_PickQty"));
            item.PickBox =  cursor.getInt(cursor.getColumnIndex("_PickBox"));

        }
        catch (Exception es) {
            es.printStackTrace();
        }
        return item;
    }

    /**
     * Returns every line of one document, in _LINENO order. It gives an empty list when nothing
     * matches or when the query fails, so an empty result does not prove the document has no
     * lines.
     */
    public List<DOCDetails> getORDDetails(String docNo, String docType) {
        List<DOCDetails> docDetails = new ArrayList<DOCDetails>();
        try {
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("ORDDetails", allDOCDetails,
                    "_docno = ? AND _TXTP = ? ",
                    new String[]{String.valueOf(docNo), String.valueOf(docType)}, null, null, "_LINENO ASC");
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // runs zero times.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DOCDetails item = cursorToORDDetail(cursor);
                docDetails.add(item);
                cursor.moveToNext();
            }
            // The cursor is closed only when no exception happens first. A failure inside the loop
            // leaves it open.
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return docDetails;
    }

    /**
     * This is the same as the two-argument form, but also limited to one company and branch, so a
     * document number reused across branches returns only that branch's lines.
     */
    public List<DOCDetails> getORDDetails(String docNo, String docType, String co, String branch) {
        List<DOCDetails> docDetails = new ArrayList<DOCDetails>();
        try {
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("ORDDetails", allDOCDetails,
                    "_docno = ? AND _TXTP = ? AND _co = ? AND _branch = ?",
                    new String[]{String.valueOf(docNo), String.valueOf(docType), String.valueOf(co), String.valueOf(branch)},
                    null, null, "_LINENO ASC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DOCDetails item = cursorToORDDetail(cursor);
                docDetails.add(item);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return docDetails;
    }

    /**
     * Finds one line by document, type, stock code and link code. It returns null when there is no
     * match or when the query fails. tillNo and company are accepted but are not part of the
     * filter, so lines from other tills or companies with the same keys can match.
     */
    public DOCDetails getORDDetail(String tillNo, String company, String docNo, String docType, String stockCode,String linkCode) {
        DOCDetails item = null;
        try {
            if (database == null || !database.isOpen())
                open();
            String sql = "_docno = ? AND _TXTP = ? AND _STOCKCODE = ? AND _LINKCODE = ?";
            // Each key passes through String.valueOf, so a null linkCode is searched as the text
            // "null".
            String[] args = {String.valueOf(docNo), String.valueOf(docType), String.valueOf(stockCode), String.valueOf(linkCode)};
            Cursor cursor = database.query("ORDDetails", allDOCDetails, sql, args, null, null, "_LINENO ASC");
            cursor.moveToFirst();
            // the last matching line wins
            while (!cursor.isAfterLast()) {
                item = cursorToORDDetail(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return item;
    }

    /**
     * A database to store data into an SQLite database
     * Uses content values to store key value pairs of data
     */

    /**
     * Get details of line specific
     * @param _co company
     * @param _branch branch
     * @param _docno doc num
     * @param _txtp type of transaction
     * @param _Stock stock code
     * @param _link link code
     * @param _line line number
     * @return document detail lines
     */
    public DOCDetails getORDDetail(String _co, String _branch, String _docno, String _txtp, String _Stock, String _link, String _line) {
        DOCDetails document = null;
        try{
            // The connection is opened lazily and reopened if it was closed, so callers need not
            // open it first.
            if(database == null || !database.isOpen())
            {
                open();
            }

            String where = "_docno = ? AND _TXTP = ? AND _STOCKCODE = ? AND _LINKCODE = ? AND _LINENO = ?";
            // String.valueOf on a null String yields the text "null". A null argument therefore
            // matches rows holding that literal text, not SQL NULL.
            String[] whereArgs = {String.valueOf(_docno), String.valueOf(_txtp), String.valueOf(_Stock), String.valueOf(_link), String.valueOf(_line)};
            String order = "_LINENO ASC";
            Cursor cursor = database.query("ORDDetails", allDOCDetails, where, whereArgs, null, null, order);

            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and document stays null.
            cursor.moveToFirst();
            // Each pass overwrites document, so only the final row is kept.
            while (!cursor.isAfterLast()) {
                document =  cursorToORDDetail(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return document;
    }

    /**
     * Get the last order detail matching a document/ document lines
     * @param _co company
     * @param _branch branch
     * @param _docno document no
     * @param _txtp transaction type
     * @param _Stock  stock code
     * @param _link link code
     * @param _lines lines for line filter optional
     * @return returns a line detail class
     */
    public DOCDetails getORDDetail(String _co, String _branch, String _docno, String _txtp, String _Stock, String _link, String[] _lines) {
        DOCDetails document = null;
        try{
            if(database == null || !database.isOpen())
            {
                open();
            }

            List<String> whereArgs = new ArrayList<>();
            whereArgs.add(String.valueOf(_docno));
            whereArgs.add(String.valueOf(_txtp));
            whereArgs.add(String.valueOf(_Stock));
            whereArgs.add(String.valueOf(_link));

            // Builds an optional OR group from the non-empty entries of _lines. Each entry adds
            // one placeholder and one argument, keeping placeholders and arguments in step. For
            // {"1", "", "3"} the group is "_LINENO=? OR _LINENO=? " and whereArgs gets "1" and "3"
            // after the four fixed values, six in all.
            StringBuilder lines = new StringBuilder();
            // A null array, or a null entry in it, throws here. The catch below then makes the
            // method return null.
            for (String value: _lines) {
                // Empty entries are skipped, so an array of only empty strings applies no line
                // filter at all.
                if ( !value.isEmpty() )
                {
                    if (lines.length() > 0) {
                        lines.append(" OR ");
                    }
                    lines.append("_LINENO").append("=?").append(" ");
                    whereArgs.add(value);
                }
            }

            String line = "";
            // With no usable line values the clause is left out, and every line of the document,
            // type, stock and link matches.
            if ( !lines.toString().isEmpty() )
            {
                // The parentheses are needed because AND binds tighter than OR. Without them, "A
                // AND B OR C" would match any row with line C regardless of the document filters.
                line = " AND ("+lines+") ";
            }

            // The fixed placeholders must stay first and in this order, because whereArgs was
            // filled docno, type, stock, link before any line values.
            String where = "_docno = ? AND _TXTP = ? AND _STOCKCODE = ? AND _LINKCODE = ? "+line;
            String order = "_LINENO ASC";
            // The argument list is turned into an array whose length equals the number of
            // placeholders in the where string.
            Cursor cursor = database.query("ORDDetails", allDOCDetails, where, whereArgs.toArray(new String[0]), null, null, order);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                document =  cursorToORDDetail(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return document;
    }

    /**
     * Clear values from orders header
     */
    public void clearORDHeaders()
    {
        try {
            if(database == null || !database.isOpen())
            {
                open();
            }

            database.delete("ORDHeader",null,null);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Delete document based on specific params
     * @param _docno doc no
     * @param _co company
     * @param _branch branch
     */
    public void deleteORDHeader(String _docno ,String _co ,String _branch) {
        try {
            if(database == null || !database.isOpen())
            {
                open();
            }

            // The argument order must follow the placeholders: docno, co, branch. This differs
            // from the parameter order of the method.
            database.delete("ORDHeader","_docno=? AND _co=? AND _branch=?",
                    new String[]{String.valueOf(_docno), String.valueOf(_co), String.valueOf(_branch)});

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Inserts an order header row into the db
     * @param _docheader docheader data to insert
     * @return returns if the row was inserted
     */
    public boolean createORDHeader(DOCHeader _docheader) {
        boolean result = false;
        try{
            if(database == null || !database.isOpen())
            {
                open();
            }

            // A null header is not inserted, but the database is still opened first.
            if (_docheader != null)
            {
                ContentValues values = new ContentValues();
                values.put("_tillno", _docheader.TILLNO);
                values.put("_TXTP", _docheader.TXTP);
                values.put("_co", _docheader.CO);
                values.put("_branch", _docheader.BRANCH);
                values.put("_docno", _docheader.DOCNO);
                values.put("_ACCOUNT", _docheader.ACCOUNT);
                values.put("_TRANDATE", _docheader.TRANDATE);
                values.put("_TRANTIME", _docheader.TRANTIME);
                values.put("_name", _docheader.NAME);
                values.put("_ADDRESS1", _docheader.ADDRESS1);
                values.put("_ADDRESS2", _docheader.ADDRESS2);
                values.put("_ADDRESS3", _docheader.ADDRESS3);
                values.put("_ADDRESS4", _docheader.ADDRESS4);
                values.put("_CONTACT", _docheader.CONTACT);
                values.put("_TELEPHONE", _docheader.TELEPHONE);
                values.put("_FAX", _docheader.FAX);
                values.put("_VATNUMBER", _docheader.VATNUMBER);
                values.put("_SALESREP", _docheader.SALESREP);
                values.put("_REFERENCE", _docheader.REFERENCE);
                values.put("_BASETYPE", _docheader.BASETYPE);
                values.put("_BASEREF", _docheader.BASEREF);
                values.put("_VATINDICATOR", _docheader.VATINDICATOR);
                values.put("_DOCDISCOUNT", _docheader.DOCDISCOUNT);
                values.put("_TOTALVAT", _docheader.TOTALVAT);
                values.put("_TOTALEXCL", _docheader.TOTALEXCL);
                values.put("_TOTALINCL", _docheader.TOTALINCL);
                values.put("_TOTALTAXABLE", _docheader.TOTALTAXABLE);
                values.put("_TOTALEXEMPT", _docheader.TOTALEXEMPT);
                values.put("_TOTALCOSTEXCL", _docheader.TOTALCOSTEXCL);
                values.put("_TOTALCOSTINCL", _docheader.TOTALCOSTINCL);
                values.put("_PROFIT", _docheader.PROFIT);
                values.put("_AP", _docheader.AP);
                values.put("_WH", _docheader.WH);
                values.put("_PAYMENTDATE", _docheader.PAYMENTDATE);
                values.put("_DETAILS", _docheader.DETAILS);
                values.put("_NOTES", _docheader.NOTES);
                values.put("_DELIVERYMETHOD", _docheader.DELIVERYMETHOD);
                values.put("_DELIVERYDATE", _docheader.DELIVERYDATE);
                values.put("_DISPATCH", _docheader.DISPATCH);
                values.put("_CASH", _docheader.CASH);
                values.put("_CHEQUES", _docheader.CHEQUES);
                values.put("_CREDITCARDS", _docheader.CREDITCARDS);
                values.put("_VOUCHERS", _docheader.VOUCHERS);
                values.put("_TRANSFERS", _docheader.TRANSFERS);
                values.put("_TENDERAMOUNT1", _docheader.TENDERAMOUNT1);
                values.put("_TENDERAMOUNT2", _docheader.TENDERAMOUNT2);
                values.put("_TENDERAMOUNT3", _docheader.TENDERAMOUNT3);
                values.put("_TENDERAMOUNT4", _docheader.TENDERAMOUNT4);
                values.put("_TENDERED", _docheader.TENDERED);
                values.put("_TENDERCHANGE", _docheader.TENDERCHANGE);
                values.put("_ROUNDINGDOWN", _docheader.ROUNDINGDOWN);
                values.put("_ROUNDINGUP", _docheader.ROUNDINGUP);
                values.put("_DTODATE", _docheader.DTODATE);
                values.put("_DTOTIME", _docheader.DTOTIME);
                values.put("_DTOUSER", _docheader.DTOUSER);
                values.put("_DTOMACID", _docheader.DTOMACID);
                values.put("_CASHUPNUMBER", _docheader.CASHUPNUMBER);
                values.put("_CASHUPDATE", _docheader.CASHUPDATE);
                values.put("_CASHUPTIME", _docheader.CASHUPTIME);
                values.put("_UFIELD1", _docheader.UFIELD1);
                values.put("_UFIELD2", _docheader.UFIELD2);
                values.put("_UFIELD3", _docheader.UFIELD3);
                values.put("_UFIELD4", _docheader.UFIELD4);
                values.put("_UNALLOCATED", _docheader.UNALLOCATED);
                values.put("_RETURNINVOICE", _docheader.RETURNINVOICE);
                values.put("_DEPOSIT", _docheader.DEPOSIT);
                values.put("_PAID", _docheader.PAID);
                values.put("_BALANCE", _docheader.BALANCE);
                values.put("_REFINV", _docheader.REFINV);
                values.put("_ORDERBY", _docheader.ORDERBY);
                values.put("_PURCHASEORDER", _docheader.PURCHASEORDER);
                values.put("_TERMDAYS", _docheader.TERMDAYS);
                values.put("_STATUS", _docheader.STATUS);
                values.put("_SBO_TIMESTAMP", _docheader.SBO_TIMESTAMP);
                values.put("_DELIVERYADDRESS1", _docheader.DELIVERYADDRESS1);
                values.put("_DELIVERYADDRESS2", _docheader.DELIVERYADDRESS2);
                values.put("_DELIVERYADDRESS3", _docheader.DELIVERYADDRESS3);
                values.put("_DELIVERYADDRESS4", _docheader.DELIVERYADDRESS4);
                values.put("_EODDATE", _docheader.EODDATE);
                values.put("_SUPERVISOR", _docheader.SUPERVISOR);
                values.put("_SAPDOCNO", _docheader.SAPDOCNO);
                values.put("_SERVERSTATUS", _docheader.SERVERSTATUS);
                values.put("_SERVERDATE", _docheader.SERVERDATE);
                values.put("_SERVERTIME", _docheader.SERVERTIME);
                values.put("_DCURR", _docheader.DCURR);
                values.put("_D030", _docheader.D030);
                values.put("_D060", _docheader.D060);
                values.put("_D090", _docheader.D090);
                values.put("_D120", _docheader.D120);
                values.put("_D150", _docheader.D150);
                values.put("_D180", _docheader.D180);
                values.put("_DOVER", _docheader.DOVER);
                values.put("_TOTALLINEDISC", _docheader.TOTALLINEDISC);
                values.put("_TOTALREBAMNT", _docheader.TOTALREBAMNT);
                values.put("_WEIGHT", _docheader.WEIGHT);
                values.put("_CASES", _docheader.CASES);
                values.put("_PALLETS", _docheader.PALLETS);
                values.put("_DIMENSIONS", _docheader.DIMENSIONS);
                values.put("_DRCR", _docheader.DRCR);
                values.put("_DETAILLINES", _docheader.DETAILLINES);
                values.put("_TOTALDISCOUNT", _docheader.TOTALDISCOUNT);
                values.put("_FINALTOTAL", _docheader.FINALTOTAL);
                values.put("_MANPROFIT", _docheader.MANPROFIT);
                values.put("_MANDISCOUNT", _docheader.MANDISCOUNT);
                values.put("_MANVAT", _docheader.MANVAT);
                values.put("_MANTOTAL", _docheader.MANTOTAL);
                values.put("_VERSION", _docheader.VERSION);
                values.put("_SCANUSER", _docheader.SCANUSER);
                values.put("_SCANDATE", _docheader.SCANDATE);
                values.put("_SCANTIME", _docheader.SCANTIME);
                values.put("_SourceBranch", _docheader.SourceBranch);
                values.put("_InUse", _docheader.InUse);
                values.put("_CellPhone", _docheader.CellPhone);
                values.put("_DocDiscVAT", _docheader.DocDiscVAT);
                values.put("_DropSafe", _docheader.DropSafe);
                values.put("_DispatchBranch", _docheader.DispatchBranch);
                values.put("_OnlineAccount", _docheader.OnlineAccount);
                values.put("_Wallets", _docheader.Wallets);
                // SQLiteDatabase.insert returns the new row id, or -1 on failure, so only a
                // positive id counts as success.
                long id_check = database.insert("ORDHeader", null, values);
                if (id_check > 0)
                {
                    result = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Checks if a specific document exists
     * @param _docheader doccheader filter
     * @return returns if the document exists
     */
    public boolean checkORDHeader(DOCHeader _docheader) {
        boolean result = false;
        Cursor cursor = null;
        try{
            if(database == null || !database.isOpen())
            {
                open();
            }


            // A null header reports false without querying.
            if (_docheader != null)
            {
                String where = "_docno=? AND _TXTP=? AND _co=? AND _branch=? ";
                String[] whereArgs = {String.valueOf(_docheader.DOCNO), String.valueOf(_docheader.TXTP), String.valueOf(_docheader.CO), String.valueOf(_docheader.BRANCH)};
                cursor = database.query("ORDHeader", allDOCHeader, where, whereArgs, null, null, null);
                // Only the count is needed. The selected columns are fetched but never read.
                if (cursor.getCount() > 0)
                {
                    result = true;
                }
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Update a document
     * @param _docheader docheader data to store in the db
     * @return returns if the doc was updated/created
     */
    public boolean updateORDHeader(DOCHeader _docheader) {
        boolean result = false;
        try {
            if(database == null || !database.isOpen())
            {
                open();
            }

            if (_docheader != null)
            {
                // The existence check runs in a separate query before the write. A row added or
                // removed between the two calls is not seen by this decision.
                if (checkORDHeader(_docheader))
                {

                    // The key columns are written as well. Since they come from the same header
                    // used in the where clause, they are rewritten with their current values.
                    ContentValues values = new ContentValues();
                    values.put("_tillno", _docheader.TILLNO);
                    values.put("_TXTP", _docheader.TXTP);
                    values.put("_co", _docheader.CO);
                    values.put("_branch", _docheader.BRANCH);
                    values.put("_docno", _docheader.DOCNO);
                    values.put("_ACCOUNT", _docheader.ACCOUNT);
                    values.put("_TRANDATE", _docheader.TRANDATE);
                    values.put("_TRANTIME", _docheader.TRANTIME);
                    values.put("_name", _docheader.NAME);
                    values.put("_ADDRESS1", _docheader.ADDRESS1);
                    values.put("_ADDRESS2", _docheader.ADDRESS2);
                    values.put("_ADDRESS3", _docheader.ADDRESS3);
                    values.put("_ADDRESS4", _docheader.ADDRESS4);
                    values.put("_CONTACT", _docheader.CONTACT);
                    values.put("_TELEPHONE", _docheader.TELEPHONE);
                    values.put("_FAX", _docheader.FAX);
                    values.put("_VATNUMBER", _docheader.VATNUMBER);
                    values.put("_SALESREP", _docheader.SALESREP);
                    values.put("_REFERENCE", _docheader.REFERENCE);
                    values.put("_BASETYPE", _docheader.BASETYPE);
                    values.put("_BASEREF", _docheader.BASEREF);
                    values.put("_VATINDICATOR", _docheader.VATINDICATOR);
                    values.put("_DOCDISCOUNT", _docheader.DOCDISCOUNT);
                    values.put("_TOTALVAT", _docheader.TOTALVAT);
                    values.put("_TOTALEXCL", _docheader.TOTALEXCL);
                    values.put("_TOTALINCL", _docheader.TOTALINCL);
                    values.put("_TOTALTAXABLE", _docheader.TOTALTAXABLE);
                    values.put("_TOTALEXEMPT", _docheader.TOTALEXEMPT);
                    values.put("_TOTALCOSTEXCL", _docheader.TOTALCOSTEXCL);
                    values.put("_TOTALCOSTINCL", _docheader.TOTALCOSTINCL);
                    values.put("_PROFIT", _docheader.PROFIT);
                    values.put("_AP", _docheader.AP);
                    values.put("_WH", _docheader.WH);
                    values.put("_PAYMENTDATE", _docheader.PAYMENTDATE);
                    values.put("_DETAILS", _docheader.DETAILS);
                    values.put("_NOTES", _docheader.NOTES);
                    values.put("_DELIVERYMETHOD", _docheader.DELIVERYMETHOD);
                    values.put("_DELIVERYDATE", _docheader.DELIVERYDATE);
                    values.put("_DISPATCH", _docheader.DISPATCH);
                    values.put("_CASH", _docheader.CASH);
                    values.put("_CHEQUES", _docheader.CHEQUES);
                    values.put("_CREDITCARDS", _docheader.CREDITCARDS);
                    values.put("_VOUCHERS", _docheader.VOUCHERS);
                    values.put("_TRANSFERS", _docheader.TRANSFERS);
                    values.put("_TENDERAMOUNT1", _docheader.TENDERAMOUNT1);
                    values.put("_TENDERAMOUNT2", _docheader.TENDERAMOUNT2);
                    values.put("_TENDERAMOUNT3", _docheader.TENDERAMOUNT3);
                    values.put("_TENDERAMOUNT4", _docheader.TENDERAMOUNT4);
                    values.put("_TENDERED", _docheader.TENDERED);
                    values.put("_TENDERCHANGE", _docheader.TENDERCHANGE);
                    values.put("_ROUNDINGDOWN", _docheader.ROUNDINGDOWN);
                    values.put("_ROUNDINGUP", _docheader.ROUNDINGUP);
                    values.put("_DTODATE", _docheader.DTODATE);
                    values.put("_DTOTIME", _docheader.DTOTIME);
                    values.put("_DTOUSER", _docheader.DTOUSER);
                    values.put("_DTOMACID", _docheader.DTOMACID);
                    values.put("_CASHUPNUMBER", _docheader.CASHUPNUMBER);
                    values.put("_CASHUPDATE", _docheader.CASHUPDATE);
                    values.put("_CASHUPTIME", _docheader.CASHUPTIME);
                    values.put("_UFIELD1", _docheader.UFIELD1);
                    values.put("_UFIELD2", _docheader.UFIELD2);
                    values.put("_UFIELD3", _docheader.UFIELD3);
                    values.put("_UFIELD4", _docheader.UFIELD4);
                    values.put("_UNALLOCATED", _docheader.UNALLOCATED);
                    values.put("_RETURNINVOICE", _docheader.RETURNINVOICE);
                    values.put("_DEPOSIT", _docheader.DEPOSIT);
                    values.put("_PAID", _docheader.PAID);
                    values.put("_BALANCE", _docheader.BALANCE);
                    values.put("_REFINV", _docheader.REFINV);
                    values.put("_ORDERBY", _docheader.ORDERBY);
                    values.put("_PURCHASEORDER", _docheader.PURCHASEORDER);
                    values.put("_TERMDAYS", _docheader.TERMDAYS);
                    values.put("_STATUS", _docheader.STATUS);
                    values.put("_SBO_TIMESTAMP", _docheader.SBO_TIMESTAMP);
                    values.put("_DELIVERYADDRESS1", _docheader.DELIVERYADDRESS1);
                    values.put("_DELIVERYADDRESS2", _docheader.DELIVERYADDRESS2);
                    values.put("_DELIVERYADDRESS3", _docheader.DELIVERYADDRESS3);
                    values.put("_DELIVERYADDRESS4", _docheader.DELIVERYADDRESS4);
                    values.put("_EODDATE", _docheader.EODDATE);
                    values.put("_SUPERVISOR", _docheader.SUPERVISOR);
                    values.put("_SAPDOCNO", _docheader.SAPDOCNO);
                    values.put("_SERVERSTATUS", _docheader.SERVERSTATUS);
                    values.put("_SERVERDATE", _docheader.SERVERDATE);
                    values.put("_SERVERTIME", _docheader.SERVERTIME);
                    values.put("_DCURR", _docheader.DCURR);
                    values.put("_D030", _docheader.D030);
                    values.put("_D060", _docheader.D060);
                    values.put("_D090", _docheader.D090);
                    values.put("_D120", _docheader.D120);
                    values.put("_D150", _docheader.D150);
                    values.put("_D180", _docheader.D180);
                    values.put("_DOVER", _docheader.DOVER);
                    values.put("_TOTALLINEDISC", _docheader.TOTALLINEDISC);
                    values.put("_TOTALREBAMNT", _docheader.TOTALREBAMNT);
                    values.put("_WEIGHT", _docheader.WEIGHT);
                    values.put("_CASES", _docheader.CASES);
                    values.put("_PALLETS", _docheader.PALLETS);
                    values.put("_DIMENSIONS", _docheader.DIMENSIONS);
                    values.put("_DRCR", _docheader.DRCR);
                    values.put("_DETAILLINES", _docheader.DETAILLINES);
                    values.put("_TOTALDISCOUNT", _docheader.TOTALDISCOUNT);
                    values.put("_FINALTOTAL", _docheader.FINALTOTAL);
                    values.put("_MANPROFIT", _docheader.MANPROFIT);
                    values.put("_MANDISCOUNT", _docheader.MANDISCOUNT);
                    values.put("_MANVAT", _docheader.MANVAT);
                    values.put("_MANTOTAL", _docheader.MANTOTAL);
                    values.put("_VERSION", _docheader.VERSION);
                    values.put("_SCANUSER", _docheader.SCANUSER);
                    values.put("_SCANDATE", _docheader.SCANDATE);
                    values.put("_SCANTIME", _docheader.SCANTIME);
                    values.put("_SourceBranch", _docheader.SourceBranch);
                    values.put("_InUse", _docheader.InUse);
                    values.put("_CellPhone", _docheader.CellPhone);
                    values.put("_DocDiscVAT", _docheader.DocDiscVAT);
                    values.put("_DropSafe", _docheader.DropSafe);
                    values.put("_DispatchBranch", _docheader.DispatchBranch);
                    values.put("_OnlineAccount", _docheader.OnlineAccount);
                    values.put("_Wallets", _docheader.Wallets);
                    // update returns the number of rows changed. If more than one row shares the
                    // key, all of them receive these values.
                    long id_check = database.update("ORDHeader", values, "_docno=? AND _TXTP=? AND _co=? AND _branch=? ",
                            new String[]{String.valueOf(_docheader.DOCNO), String.valueOf(_docheader.TXTP), String.valueOf(_docheader.CO), String.valueOf(_docheader.BRANCH)});
                    // A zero count, meaning the row disappeared after the check, is reported as
                    // failure.
                    if (id_check > 0)
                    {
                        result = true;
                    }
                }
                else
                {
                    // Falls back to insert when no matching header exists. The result of the
                    // insert becomes the result of the update.
                    result = createORDHeader(_docheader);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

/**
 * Copies the cursor's current row into a new DOCHeader and does not move the cursor. Every column
 * named here must be in the query's projection. getColumnIndex returns -1 for a missing column,
 * and reading index -1 throws, which aborts the whole mapping.
 */
private DOCHeader cursorToORDHeader(Cursor cursor)
{
    DOCHeader m =  new DOCHeader();

    m.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
    m.TILLNO = cursor.getString(cursor.getColumnIndex("_tillno"));
    m.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
    m.CO = cursor.getString(cursor.getColumnIndex("_co"));
    m.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));

    m.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
    m.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
    m.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
    m.TRANTIME = cursor.getString(cursor.getColumnIndex("_TRANTIME"));
    m.NAME = cursor.getString(cursor.getColumnIndex("_name"));

    m.ADDRESS1 = cursor.getString(cursor.getColumnIndex("_ADDRESS1"));
    m.ADDRESS2 = cursor.getString(cursor.getColumnIndex("_ADDRESS2"));
    m.ADDRESS3 = cursor.getString(cursor.getColumnIndex("_ADDRESS3"));
    m.ADDRESS4 = cursor.getString(cursor.getColumnIndex("_ADDRESS4"));
    m.CONTACT = cursor.getString(cursor.getColumnIndex("_CONTACT"));
    m.TELEPHONE = cursor.getString(cursor.getColumnIndex("_TELEPHONE"));
    m.FAX = cursor.getString(cursor.getColumnIndex("_FAX"));

    m.VATNUMBER = cursor.getString(cursor.getColumnIndex("_VATNUMBER"));

    m.SALESREP = cursor.getString(cursor.getColumnIndex("_SALESREP"));
    m.REFERENCE = cursor.getString(cursor.getColumnIndex("_REFERENCE"));
    m.BASETYPE = cursor.getString(cursor.getColumnIndex("_BASETYPE"));
    m.BASEREF = cursor.getString(cursor.getColumnIndex("_BASEREF"));
    m.VATINDICATOR = cursor.getString(cursor.getColumnIndex("_VATINDICATOR"));

    m.DOCDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_DOCDISCOUNT"));
    m.TOTALVAT = cursor.getFloat(cursor.getColumnIndex("_TOTALVAT"));
    m.TOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALEXCL"));
    m.TOTALINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALINCL"));

    m.TOTALTAXABLE = cursor.getFloat(cursor.getColumnIndex("_TOTALTAXABLE"));
    m.TOTALEXEMPT = cursor.getFloat(cursor.getColumnIndex("_TOTALEXEMPT"));

    m.TOTALCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTEXCL"));
    m.TOTALCOSTINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTINCL"));
    m.PROFIT = cursor.getFloat(cursor.getColumnIndex("_PROFIT"));

    m.AP = cursor.getInt(cursor.getColumnIndex("_AP"));
    m.WH = cursor.getString(cursor.getColumnIndex("_WH"));
    m.PAYMENTDATE = cursor.getString(cursor.getColumnIndex("_PAYMENTDATE"));

    m.DETAILS = cursor.getString(cursor.getColumnIndex("_DETAILS"));
    m.NOTES = cursor.getString(cursor.getColumnIndex("_NOTES"));
    m.DELIVERYMETHOD = cursor.getString(cursor.getColumnIndex("_DELIVERYMETHOD"));
    m.DELIVERYDATE = cursor.getString(cursor.getColumnIndex("_DELIVERYDATE"));
    m.DISPATCH = cursor.getString(cursor.getColumnIndex("_DISPATCH"));

    m.CASH = cursor.getFloat(cursor.getColumnIndex("_CASH"));
    m.CHEQUES = cursor.getFloat(cursor.getColumnIndex("_CHEQUES"));
    m.CREDITCARDS = cursor.getFloat(cursor.getColumnIndex("_CREDITCARDS"));
    m.VOUCHERS = cursor.getFloat(cursor.getColumnIndex("_VOUCHERS"));
    m.TRANSFERS = cursor.getFloat(cursor.getColumnIndex("_TRANSFERS"));

    m.TENDERAMOUNT1 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT1"));
    m.TENDERAMOUNT2 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT2"));
    m.TENDERAMOUNT3 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT3"));
    m.TENDERAMOUNT4 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT4"));
    m.TENDERED = cursor.getFloat(cursor.getColumnIndex("_TENDERED"));
    m.TENDERCHANGE = cursor.getFloat(cursor.getColumnIndex("_TENDERCHANGE"));

    m.ROUNDINGDOWN = cursor.getFloat(cursor.getColumnIndex("_ROUNDINGDOWN"));
    m.ROUNDINGUP = cursor.getFloat(cursor.getColumnIndex("_ROUNDINGUP"));

    m.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
    m.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
    m.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
    m.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));

    m.CASHUPNUMBER = cursor.getInt(cursor.getColumnIndex("_CASHUPNUMBER"));
    m.CASHUPDATE = cursor.getString(cursor.getColumnIndex("_CASHUPDATE"));
    m.CASHUPTIME = cursor.getString(cursor.getColumnIndex("_CASHUPTIME"));
    m.UFIELD1 = cursor.getString(cursor.getColumnIndex("_UFIELD1"));
    m.UFIELD2 = cursor.getString(cursor.getColumnIndex("_UFIELD2"));
    m.UFIELD3 = cursor.getString(cursor.getColumnIndex("_UFIELD3"));
    m.UFIELD4 = cursor.getString(cursor.getColumnIndex("_UFIELD4"));

    m.UNALLOCATED = cursor.getString(cursor.getColumnIndex("_UNALLOCATED"));
    m.RETURNINVOICE = cursor.getString(cursor.getColumnIndex("_RETURNINVOICE"));
    m.DEPOSIT= cursor.getFloat(cursor.getColumnIndex("_DEPOSIT"));
    m.PAID = cursor.getFloat(cursor.getColumnIndex("_PAID"));
    m.BALANCE = cursor.getFloat(cursor.getColumnIndex("_BALANCE"));

    m.REFINV = cursor.getString(cursor.getColumnIndex("_REFINV"));
    m.ORDERBY = cursor.getString(cursor.getColumnIndex("_ORDERBY"));
    m.PURCHASEORDER = cursor.getString(cursor.getColumnIndex("_PURCHASEORDER"));
    m.TERMDAYS = cursor.getInt(cursor.getColumnIndex("_TERMDAYS"));
    m.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
    m.PRINTCOUNT = cursor.getInt(cursor.getColumnIndex("_PRINTCOUNT"));
    m.SBO_TIMESTAMP = cursor.getString(cursor.getColumnIndex("_SBO_TIMESTAMP"));

    m.DELIVERYADDRESS1 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS1"));
    m.DELIVERYADDRESS2 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS2"));
    m.DELIVERYADDRESS3 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS3"));
    m.DELIVERYADDRESS4 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS4"));

    m.EODDATE = cursor.getString(cursor.getColumnIndex("_EODDATE"));
    m.SUPERVISOR = cursor.getString(cursor.getColumnIndex("_SUPERVISOR"));
    m.SAPDOCNO = cursor.getString(cursor.getColumnIndex("_SAPDOCNO"));
    m.SERVERSTATUS = cursor.getString(cursor.getColumnIndex("_SERVERSTATUS"));
    m.SERVERDATE = cursor.getString(cursor.getColumnIndex("_SERVERDATE"));
    m.SERVERTIME = cursor.getString(cursor.getColumnIndex("_SERVERTIME"));

    m.DCURR = cursor.getFloat(cursor.getColumnIndex("_DCURR"));
    m.D030 = cursor.getFloat(cursor.getColumnIndex("_D030"));
    m.D060 = cursor.getFloat(cursor.getColumnIndex("_D060"));
    m.D090 = cursor.getFloat(cursor.getColumnIndex("_D090"));
    m.D120 = cursor.getFloat(cursor.getColumnIndex("_D120"));
    m.D150 = cursor.getFloat(cursor.getColumnIndex("_D150"));
    m.D180 = cursor.getFloat(cursor.getColumnIndex("_D180"));
    m.DOVER = cursor.getFloat(cursor.getColumnIndex("_DOVER"));
    m.TOTALLINEDISC = cursor.getFloat(cursor.getColumnIndex("_TOTALLINEDISC"));
    m.TOTALREBAMNT = cursor.getFloat(cursor.getColumnIndex("_TOTALREBAMNT"));

    m.WEIGHT = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));
    m.CASES = cursor.getFloat(cursor.getColumnIndex("_CASES"));
    m.PALLETS = cursor.getFloat(cursor.getColumnIndex("_PALLETS"));
    m.DIMENSIONS = cursor.getFloat(cursor.getColumnIndex("_DIMENSIONS"));

    m.DRCR = cursor.getString(cursor.getColumnIndex("_DRCR"));
    m.DETAILLINES = cursor.getInt(cursor.getColumnIndex("_DETAILLINES"));
    m.TOTALDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_TOTALDISCOUNT"));
    m.FINALTOTAL = cursor.getFloat(cursor.getColumnIndex("_FINALTOTAL"));
    m.MANPROFIT = cursor.getFloat(cursor.getColumnIndex("_MANPROFIT"));
    m.MANDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_MANDISCOUNT"));
    m.MANVAT = cursor.getFloat(cursor.getColumnIndex("_MANVAT"));
    m.MANTOTAL = cursor.getFloat(cursor.getColumnIndex("_MANTOTAL"));

    m.VERSION = cursor.getString(cursor.getColumnIndex("_VERSION"));

    m.SCANUSER = cursor.getString(cursor.getColumnIndex("_SCANUSER"));
    m.SCANDATE = cursor.getString(cursor.getColumnIndex("_SCANDATE"));
    m.SCANTIME = cursor.getString(cursor.getColumnIndex("_SCANTIME"));
    m.SourceBranch = cursor.getString(cursor.getColumnIndex("_SourceBranch"));
    m.InUse = cursor.getString(cursor.getColumnIndex("_InUse"));
    m.CellPhone = cursor.getString(cursor.getColumnIndex("_CellPhone"));
    m.DocDiscVAT = cursor.getFloat(cursor.getColumnIndex("_DocDiscVAT"));
    m.DropSafe = cursor.getFloat(cursor.getColumnIndex("_DropSafe"));
    m.DispatchBranch = cursor.getString(cursor.getColumnIndex("_DispatchBranch"));
    m.OnlineAccount = cursor.getString(cursor.getColumnIndex("_OnlineAccount"));
    m.Wallets = cursor.getFloat(cursor.getColumnIndex("_Wallets"));
    return m;
}

public DOCHeader getORDHeader(String docNo, String TXTP)
{
    // Starts as an empty DOCHeader, so on no match or on any exception the caller gets a blank
    // header, never null. Callers cannot use a null check to detect "not found".
    DOCHeader m = new DOCHeader();

    try {

        if (database == null || !database.isOpen()) {
            open();
        }

        Cursor cursor = database.query(
                "ORDHeader",
                allDOCHeader,
                "_docno=? AND _TXTP=?",
                new String[]{String.valueOf(docNo), String.valueOf(TXTP)},
                null, null, null);

        // only the first matching header is read
        cursor.moveToFirst();
        // If several headers share the same docno and TXTP, the one returned depends on SQLite's
        // row order, because this query has no ORDER BY.
        if (!cursor.isAfterLast()) {

            m = cursorToORDHeader(cursor);
            cursor.moveToNext();
        }
        cursor.close();
    } catch (Exception e) {
        e.printStackTrace();
    }
    return m;
}

public List<DOCHeader> getORDHeaders(String filter, String TXTP, String Status)
{
    List<DOCHeader> headers = new ArrayList<>();

    try {

        if (database == null || !database.isOpen()) {
            open();
        }

        Cursor cursor = database.query(
                "ORDHeader",
                allDOCHeader,
                "_TXTP=? AND _STATUS=? AND (_docno LIKE ?)",
                new String[]{String.valueOf(TXTP), String.valueOf(Status), "%" + filter + "%"},
                null, null, "_recid DESC" );

        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            DOCHeader m = cursorToORDHeader(cursor);
            headers.add(m);
            cursor.moveToNext();
        }
        cursor.close();
    } catch (Exception e) {
        // Rows mapped before an exception stay in the list, so a failure part-way through returns
        // a partial result.
        e.printStackTrace();
    }
    return headers;
}

//region Sales Visit Management
public void clearSVMTechMaster() {

    try {

        if (database == null || !database.isOpen()) {
            open();
        }

        // A null where clause deletes every row in the table, across all companies and branches.
        database.delete("SVMTechMaster", null, null);

    } catch (Exception e) {
        e.printStackTrace();
    }
}

public void deleteSVMTechMaster(String TechCode, String CO, String Branch) {
    try {

        if (database == null || !database.isOpen()) {
            open();
        }

        // The key is TechCode, company and branch together. The same TechCode under another
        // company or branch is left untouched.
        database.delete(
                "SVMTechMaster",
                "COLUMN_TechCode=? AND _co=? AND _branch=?",
                new String[]{String.valueOf(TechCode), String.valueOf(CO), String.valueOf(Branch)});
    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * Reports whether at least one row has the same TechCode, company and branch as tech. A null tech
 * gives false without querying.
 */
public boolean checkSVMTechMaster(SVMTechMaster tech) {
    boolean exists = false;
    try {

        if (database == null || !database.isOpen()) {
            open();
        }

            if (tech != null) {
                Cursor c = null;
                c = database.query(
                        "SVMTechMaster",
                        allSVMTech,
                        "COLUMN_TechCode=? AND _co=? AND _branch=?",
                        new String[]{String.valueOf(tech.TechCode), String.valueOf(tech.CO), String.valueOf(tech.Branch)},
                        null, null, null);

                // Only the count is used. The columns in allSVMTech are fetched but never read
                // here.
                if (c.getCount() > 0) {
                    exists = true;
                }
                c.close();
            }

    } catch (Exception e) {
        e.printStackTrace();
    }
    return exists;
}

/**
 * Inserts one row with no existence check. Calling this for a key that already exists adds a
 * second row with the same key.
 */
public boolean createSVMTechMaster(SVMTechMaster tech) {
    boolean created = false;
    try {

        if (database == null || !database.isOpen()) {
            open();
        }

            if (tech != null) {
                ContentValues newValues = new ContentValues();

                newValues.put("COLUMN_TechName", tech.TechName);
                newValues.put("COLUMN_TechCode", tech.TechCode);
                newValues.put("_co", tech.CO);
                newValues.put("_branch", tech.Branch);
                newValues.put("_CellPhone", tech.CellPhone);

                newValues.put("COLUMN_GenesisUserCode", tech.GenesisUserCode);
                newValues.put("COLUMN_EMailAddy", tech.EMailAddy);
                newValues.put("COLUMN_ShortName", tech.ShortName);

                long id = database.insert("SVMTechMaster", null, newValues);
                // SQLiteDatabase.insert returns -1 on failure and new rowids start at 1, so a
                // positive id means the row was written.
                if (id > 0) {
                    created = true;
                }
            }

    } catch (Exception e) {
        e.printStackTrace();
    }
    return created;
}


public void updateSVMTechMaster(SVMTechMaster tech) {
    try {

        if (database == null || !database.isOpen()) {
            open();
        }

            if (tech != null) {
                // Updates the row when the key already exists and inserts it otherwise. Both paths
                // go through the same (TechCode, company, branch) key.
                if (checkSVMTechMaster(tech)) {
                    ContentValues newValues = new ContentValues();

                    newValues.put("COLUMN_TechName", tech.TechName);
                    // The key columns are written back with the same values used in the where
                    // clause, so the update cannot move a row to another key.
                    newValues.put("COLUMN_TechCode", tech.TechCode);
                    newValues.put("_co", tech.CO);
                    newValues.put("_branch", tech.Branch);
                    newValues.put("_CellPhone", tech.CellPhone);

                    newValues.put("COLUMN_GenesisUserCode", tech.GenesisUserCode);
                    newValues.put("COLUMN_EMailAddy", tech.EMailAddy);
                    newValues.put("COLUMN_ShortName", tech.ShortName);

                    database.update(
                            "SVMTechMaster",
                            newValues,
                            "COLUMN_TechCode=? AND _co=? AND _branch=?",
                            new String[]{String.valueOf(tech.TechCode), String.valueOf(tech.CO), String.valueOf(tech.Branch)});

                } else {
                    createSVMTechMaster(tech);
                }
            }

    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * Bulk load with no existence check, so loading the same list twice doubles the rows unless
 * clearSVMTechMaster runs first. A null element throws when its fields are read.
 */
public void createSVMTechMaster(List<SVMTechMaster> techs) {
    try {
        if (database == null || !database.isOpen()) {
            open();
        }

        // All inserts share one transaction. They are committed only because
        // setTransactionSuccessful runs before endTransaction, and a single transaction also
        // avoids a separate disk commit for each row.
        database.beginTransaction();

        for (SVMTechMaster t: techs) {
            ContentValues newValues = new ContentValues();

            newValues.put("COLUMN_TechName", t.TechName);
            newValues.put("COLUMN_TechCode", t.TechCode);
            newValues.put("_co", t.CO);
            newValues.put("_branch", t.Branch);
            newValues.put("_CellPhone", t.CellPhone);

            newValues.put("COLUMN_GenesisUserCode", t.GenesisUserCode);
            newValues.put("COLUMN_EMailAddy", t.EMailAddy);
            newValues.put("COLUMN_ShortName", t.ShortName);

            // A failed insert returns -1 without throwing, so that row is skipped while the rest
            // of the batch still commits.
            database.insert("SVMTechMaster", null, newValues);
        }

        database.setTransactionSuccessful();
        database.endTransaction();

    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * Same mapping idea as cursorToORDHeader, except that here a failed column read is caught. The
 * tech is still returned, with the fields after the failure left at their defaults.
 */
private SVMTechMaster cursorToSVMTechMaster(Cursor cursor)
{
    SVMTechMaster m =  new SVMTechMaster();

    try {
        m.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        m.TechName = cursor.getString(cursor.getColumnIndex("COLUMN_TechName"));
        m.TechCode = cursor.getString(cursor.getColumnIndex("COLUMN_TechCode"));
        m.CO = cursor.getString(cursor.getColumnIndex("_co"));
        m.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        m.CellPhone = cursor.getString(cursor.getColumnIndex("_CellPhone"));

        m.GenesisUserCode = cursor.getString(cursor.getColumnIndex("COLUMN_GenesisUserCode"));
        m.EMailAddy = cursor.getString(cursor.getColumnIndex("COLUMN_EMailAddy"));
        m.ShortName = cursor.getString(cursor.getColumnIndex("COLUMN_ShortName"));

    } catch (Exception e) {
        e.printStackTrace();
    }
    return m;
}

/**
 * The list is ordered by technician name. If no rows match, or on error, the list is empty, never
 * null.
 */
public List<SVMTechMaster> getSVMTechMasters(String CO, String Branch) {
    List<SVMTechMaster> techs = new ArrayList<>();

    try {
        if (database == null || !database.isOpen()) {
            open();
        }

        Cursor cursor = database.query(
                "SVMTechMaster",
                allSVMTech,
                "_co = ? AND _branch = ?",
                new String[]{String.valueOf(CO), String.valueOf(Branch)}, null, null, "COLUMN_TechName ASC");

        // moveToFirst on an empty cursor leaves it after the last row, so the loop is skipped.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            SVMTechMaster m = cursorToSVMTechMaster(cursor);
            techs.add(m);
            cursor.moveToNext();
        }
        cursor.close();

    } catch (Exception e) {
        e.printStackTrace();
    }
    return techs;
}
/**
 * Returns null when no technician matches or the query fails, unlike getORDHeader, which returns
 * an empty object.
 */
public SVMTechMaster getSVMTechMaster_ByTech(String CO, String Branch, String TechCode) {
    SVMTechMaster tech = null;

    try {
        if (database == null || !database.isOpen()) {
            open();
        }

        Cursor cursor = database.query(
                "SVMTechMaster",
                allSVMTech,
                "_co = ? AND _branch = ? AND COLUMN_TechCode = ?",
                new String[]{String.valueOf(CO), String.valueOf(Branch), String.valueOf(TechCode)},
                null, null, "COLUMN_TechName ASC");

        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            tech = cursorToSVMTechMaster(cursor);
            cursor.moveToNext();
        }
        cursor.close();

    } catch (Exception e) {
        e.printStackTrace();
    }
    return tech;
}
/**
 * Looks up by user code instead of tech code. When several technicians in the branch share a user
 * code, the first by name is returned, or null if none match.
 */
public SVMTechMaster getSVMTechMaster_ByUser(String CO, String Branch, String GenesisUserCode) {
    SVMTechMaster tech = null;

    try {
        if (database == null || !database.isOpen()) {
            open();
        }

        Cursor cursor = database.query(
                "SVMTechMaster",
                allSVMTech,
                "_co = ? AND _branch = ? AND COLUMN_GenesisUserCode = ?",
                new String[]{String.valueOf(CO), String.valueOf(Branch), String.valueOf(GenesisUserCode)},
                null, null, "COLUMN_TechName ASC");

        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            tech = cursorToSVMTechMaster(cursor);
            cursor.moveToNext();
        }
        cursor.close();

    } catch (Exception e) {
        e.printStackTrace();
    }
    return tech;
}
//endregion

//region App Profiles
public void clearAppProfiles() {

    try {

        if (database == null || !database.isOpen()) {
            open();
        }

        // Removes every profile row, with no filter.
        database.delete("Profiles", null, null);

    } catch (Exception e) {
        e.printStackTrace();
    }
}

public void deleteAppProfile(int RECID) {
    try {

        if (database == null || !database.isOpen()) {
            open();
        }

        database.delete(
                "Profiles",
                "_recid" + "=" + "'" + RECID + "'",
                null);
    } catch (Exception e) {
        e.printStackTrace();
    }
}

    /**
     * Local SQLite store for app profiles ("Profiles") and stock document headers ("STKDocHdr"). Each
     * public method reopens the database when it is null or closed, and turns any exception into a
     * stack trace plus a default result (false, null or an empty list), so callers never see a thrown
     * error.
     */

	/**
	 * A profile is identified by the five columns account, app ID, customer ID, company and branch
	 * together. This returns true when at least one row matches all five, and false for a null
	 * profile or on any error.
	 */
	public boolean checkAppProfile(AppProfile profile) {
		boolean result = false;
		Cursor cursor;
		try {

			if (database==null || !database.isOpen()) {
				open();
			}
			if (profile!=null) {
				// String.valueOf turns a null field into the literal text "null", so a profile
				// with a null key field only matches rows that stored that text, never rows
				// holding SQL NULL.
				cursor = database.query("Profiles",
						allAppProfiles,
						"_ACCOUNT=? AND " +
								"COLUMN_AppID=? AND " +
								"COLUMN_CUSTID=? AND " +
								"_co=? AND " +
								"_branch=?",
						new String[]{String.valueOf(profile.Account), String.valueOf(profile.AppID),
								String.valueOf(profile.ClientID), String.valueOf(profile.CO),
								String.valueOf(profile.BRANCH)},
						null, null,
						null);

				// The cursor is only closed on this path. If getCount throws, the exception is
				// caught below and the cursor stays open.
				if (cursor.getCount()>0) result = true;

				cursor.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	/**
	 * Inserts a new profile row without checking for an existing one. Whether a duplicate key is
	 * rejected depends on the table's constraints. The result is true only when insert returns a
	 * positive row ID, and insert returns -1 on failure.
	 */
	public boolean createAppProfile(AppProfile profile) {
		boolean result = false;
		ContentValues values;
		try {

			if (database==null || !database.isOpen()) {
				open();
			}
			if (profile!=null) {

				values = new ContentValues();
				values.put("_ACCOUNT", profile.Account);
				values.put("COLUMN_AppID", profile.AppID);
				values.put("COLUMN_CUSTID", profile.ClientID);
				values.put("_co", profile.CO);
				values.put("_branch", profile.BRANCH);

				values.put("COLUMN_AppType", profile.AppType);
				values.put("COLUMN_CompanyName", profile.CompanyName);
				values.put("COLUMN_LocalSRV", profile.LocalServer);
				values.put("COLUMN_SrvType", profile.ServerType);

				values.put("COLUMN_PRI_DB_HOST", profile.Primary_DB_HOST);
				values.put("COLUMN_PRI_DB_PORT", profile.Primary_DB_PORT);
				values.put("COLUMN_PRI_DB_USER", profile.Primary_DB_USER);
				values.put("COLUMN_PRI_DB_PWD", profile.Primary_DB_PWD);
				values.put("COLUMN_PRI_DB_NAME", profile.Primary_DB_NAME);

				values.put("COLUMN_COM_DB_HOST", profile.Common_DB_HOST);
				values.put("COLUMN_COM_DB_PORT", profile.Common_DB_PORT);
				values.put("COLUMN_COM_DB_USER", profile.Common_DB_USER);
				values.put("COLUMN_COM_DB_PWD", profile.Common_DB_PWD);
				values.put("COLUMN_COM_DB_NAME", profile.Common_DB_NAME);

				values.put("COLUMN_SEC_DB_HOST", profile.Secondary_DB_HOST);
				values.put("COLUMN_SEC_DB_PORT", profile.Secondary_DB_PORT);
				values.put("COLUMN_SEC_DB_USER", profile.Secondary_DB_USER);
				values.put("COLUMN_SEC_DB_PWD", profile.Secondary_DB_PWD);
				values.put("COLUMN_SEC_DB_NAME", profile.Secondary_DB_NAME);

				// Audit stamps always come from the device clock at write time. Any DTODATE or
				// DTOTIME held on the profile object is ignored.
				values.put("_DTODATE", dateFormat.format(new Date()));
				values.put("_DTOTIME", timeFormat.format(new Date()));
				values.put("_DTOUSER", profile.DTOUSER);
				values.put("_DTOMACID", profile.DTOMACID);

				//insert
				if (database.insert("Profiles", null, values) > 0)
					result = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	/**
	 * Upsert keyed on the same five columns as checkAppProfile. It updates the row when it exists
	 * and otherwise falls through to createAppProfile. The check and the write are not in one
	 * transaction, so two concurrent callers can both insert.
	 */
	public boolean updateAppProfile(AppProfile profile) {
		boolean result = false;
		ContentValues values;
		try {

			if (database==null || !database.isOpen()) {
				open();
			}
			if (profile!=null) {

				// checkAppProfile runs its own open check and catches its own errors. A query
				// failure there reads as "not found" and leads to an insert attempt.
				if (checkAppProfile(profile)) {
					values = new ContentValues();
					// The key columns are rewritten with the same values used in the WHERE clause,
					// so the row's identity does not change.
					values.put("_ACCOUNT", profile.Account);
					values.put("COLUMN_AppID", profile.AppID);
					values.put("COLUMN_CUSTID", profile.ClientID);
					values.put("_co", profile.CO);
					values.put("_branch", profile.BRANCH);

					values.put("COLUMN_AppType", profile.AppType);
					values.put("COLUMN_CompanyName", profile.CompanyName);
					values.put("COLUMN_LocalSRV", profile.LocalServer);
					values.put("COLUMN_SrvType", profile.ServerType);

					values.put("COLUMN_PRI_DB_HOST", profile.Primary_DB_HOST);
					values.put("COLUMN_PRI_DB_PORT", profile.Primary_DB_PORT);
					values.put("COLUMN_PRI_DB_USER", profile.Primary_DB_USER);
					values.put("COLUMN_PRI_DB_PWD", profile.Primary_DB_PWD);
					values.put("COLUMN_PRI_DB_NAME", profile.Primary_DB_NAME);

					values.put("COLUMN_SEC_DB_HOST", profile.Secondary_DB_HOST);
					values.put("COLUMN_SEC_DB_PORT", profile.Secondary_DB_PORT);
					values.put("COLUMN_SEC_DB_USER", profile.Secondary_DB_USER);
					values.put("COLUMN_SEC_DB_PWD", profile.Secondary_DB_PWD);
					values.put("COLUMN_SEC_DB_NAME", profile.Secondary_DB_NAME);

					values.put("COLUMN_COM_DB_HOST", profile.Common_DB_HOST);
					values.put("COLUMN_COM_DB_PORT", profile.Common_DB_PORT);
					values.put("COLUMN_COM_DB_USER", profile.Common_DB_USER);
					values.put("COLUMN_COM_DB_PWD", profile.Common_DB_PWD);
					values.put("COLUMN_COM_DB_NAME", profile.Common_DB_NAME);


					values.put("_DTODATE", dateFormat.format(new Date()));
					values.put("_DTOTIME", timeFormat.format(new Date()));
					values.put("_DTOUSER", profile.DTOUSER);
					values.put("_DTOMACID", profile.DTOMACID);

					//update
					if (database.update("Profiles", values, "_ACCOUNT=? AND " +
							"COLUMN_AppID=? AND " +
							"COLUMN_CUSTID=? AND " +
							"_co=? AND " +
							"_branch=?",
							new String[]{String.valueOf(profile.Account), String.valueOf(profile.AppID),
									String.valueOf(profile.ClientID), String.valueOf(profile.CO),
									String.valueOf(profile.BRANCH)}) > 0)
						result = true;

				} else {
					//create
					result = createAppProfile(profile);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	/**
	 * Copies one row into a new AppProfile. getColumnIndex returns -1 for a column missing from
	 * the projection, and the read then throws. That exception is caught here, so the caller gets
	 * a partly filled profile instead of an error.
	 */
	private AppProfile cursorToAppProfile(Cursor cursor) {
		AppProfile profile = new AppProfile();
		try {

			profile.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
			profile.CO = cursor.getString(cursor.getColumnIndex("_co"));
			profile.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
			profile.AppID = cursor.getString(cursor.getColumnIndex("COLUMN_AppID"));
			profile.Account = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
			profile.ClientID = cursor.getString(cursor.getColumnIndex("COLUMN_CUSTID"));

			profile.AppType = cursor.getString(cursor.getColumnIndex("COLUMN_AppType"));
			profile.CompanyName = cursor.getString(cursor.getColumnIndex("COLUMN_CompanyName"));
			profile.LocalServer = cursor.getString(cursor.getColumnIndex("COLUMN_LocalSRV"));
			profile.ServerType = cursor.getString(cursor.getColumnIndex("COLUMN_SrvType"));

			profile.Primary_DB_HOST = cursor.getString(cursor.getColumnIndex("COLUMN_PRI_DB_HOST"));
			profile.Primary_DB_PORT = cursor.getString(cursor.getColumnIndex("COLUMN_PRI_DB_PORT"));
			profile.Primary_DB_USER = cursor.getString(cursor.getColumnIndex("COLUMN_PRI_DB_USER"));
			profile.Primary_DB_PWD = cursor.getString(cursor.getColumnIndex("COLUMN_PRI_DB_PWD"));
			profile.Primary_DB_NAME = cursor.getString(cursor.getColumnIndex("COLUMN_PRI_DB_NAME"));

			profile.Common_DB_HOST = cursor.getString(cursor.getColumnIndex("COLUMN_COM_DB_HOST"));
			profile.Common_DB_PORT = cursor.getString(cursor.getColumnIndex("COLUMN_COM_DB_PORT"));
			profile.Common_DB_USER = cursor.getString(cursor.getColumnIndex("COLUMN_COM_DB_USER"));
			profile.Common_DB_PWD = cursor.getString(cursor.getColumnIndex("COLUMN_COM_DB_PWD"));
			profile.Common_DB_NAME = cursor.getString(cursor.getColumnIndex("COLUMN_COM_DB_NAME"));

			profile.Secondary_DB_HOST = cursor.getString(cursor.getColumnIndex("COLUMN_SEC_DB_HOST"));
			profile.Secondary_DB_PORT = cursor.getString(cursor.getColumnIndex("COLUMN_SEC_DB_PORT"));
			profile.Secondary_DB_USER = cursor.getString(cursor.getColumnIndex("COLUMN_SEC_DB_USER"));
			profile.Secondary_DB_PWD = cursor.getString(cursor.getColumnIndex("COLUMN_SEC_DB_PWD"));
			profile.Secondary_DB_NAME = cursor.getString(cursor.getColumnIndex("COLUMN_SEC_DB_NAME"));

			profile.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
			profile.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
			profile.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
			profile.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return profile;
	}
	/**
	 * Returns every profile for one app ID in insertion order (_recid ascending). The result is an
	 * empty list when nothing matches or the query fails.
	 */
	public List<AppProfile> getAppProfiles(String appID) {
		List<AppProfile> list = new ArrayList<AppProfile>();
		Cursor cursor;
		try {

			if (database==null || !database.isOpen()) {
				open();
			}

			cursor = database.query("Profiles",
					allAppProfiles,
                    "COLUMN_AppID = ?",
					new String[]{String.valueOf(appID)}, null, null,
					"_recid ASC");

			// On an empty cursor moveToFirst leaves it after the last row, so the loop body never
			// runs.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				AppProfile profile = cursorToAppProfile(cursor);
				list.add(profile);
				cursor.moveToNext();
			}

			cursor.close();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return list;
	}
	/**
	 * Returns the first profile matching all five key fields, or null when none matches. There is
	 * no ORDER BY, so if duplicates exist, which row comes back is unspecified.
	 */
	public AppProfile getAppProfile(String appID, String clientID, String account, String CO, String branch) {
		AppProfile profile = null;
		Cursor cursor;
		try {

			if (database==null || !database.isOpen()) {
				open();
			}

			cursor = database.query("Profiles",
					allAppProfiles,
					"_co = ? AND _branch = ? AND COLUMN_AppID = ? AND COLUMN_CUSTID = ? AND _ACCOUNT = ?",
					new String[]{String.valueOf(CO), String.valueOf(branch), String.valueOf(appID),
							String.valueOf(clientID), String.valueOf(account)}, null, null,
					null);

			cursor.moveToFirst();
			if (!cursor.isAfterLast()) {
				profile = cursorToAppProfile(cursor);
				cursor.moveToNext();
			}

			cursor.close();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return profile;
	}

	/**
	 * Deletes every row in STKDocHdr. The null WHERE clause means the whole table is emptied.
	 */
	public void clearStkDocHdr() {
        try {
			if (database==null || !database.isOpen()) {
				open();
			}

	        database.delete("STKDocHdr", null, null);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Deletes by record ID. The ID is an int concatenated into the SQL, and SQLite's type affinity
	 * lets the quoted number match an integer _recid.
	 */
	public void deleteStkDocHdr(int recID) {
		try {
			if (database==null || !database.isOpen()) {
				open();
			}

			database.delete("STKDocHdr", "_recid='" + recID + "'", null);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
    /**
     * A stock document header is identified by company, branch, transaction type and document
     * number together, not by _recid.
     */
    public boolean checkStkDocHdr(STKDocHead stkDocHead) {
        boolean result = false;
        Cursor cursor;
        try {

            if (database==null || !database.isOpen()) {
                open();
            }
            if (stkDocHead!=null) {
                cursor = database.query("STKDocHdr",
                        allStkDocHdr,
                        "_co=? AND _branch=? AND _TXTP=? AND _docno=?",
                        new String[]{String.valueOf(stkDocHead.CO), String.valueOf(stkDocHead.Branch),
                                String.valueOf(stkDocHead.TxTp), String.valueOf(stkDocHead.DocNo)},
                        null, null,
                        null);


                if (cursor.getCount()>0) result = true;

                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
    /**
     * Inserts a header without checking for duplicates. The result is true only when insert
     * returns a positive row ID.
     */
    public boolean createStkDocHdr(STKDocHead stkDocHead) {
        boolean result = false;
        ContentValues values;
        try {

            if (database==null || !database.isOpen()) {
                open();
            }

            if (stkDocHead!=null) {

                values = new ContentValues();

                values.put("_docno", stkDocHead.DocNo);
                values.put("_co", stkDocHead.CO);
                values.put("_branch", stkDocHead.Branch);
                values.put("_TXTP", stkDocHead.TxTp);
                values.put("COLUMN_REF", stkDocHead.Reference);
                values.put("_DETAILS", stkDocHead.Details);
                values.put("COLUMN_FROM_BRANCH", stkDocHead.FromBranch);
                values.put("COLUMN_TO_BRANCH", stkDocHead.ToBranch);
                values.put("COLUMN_FROM_WH", stkDocHead.FromWH);
                values.put("COLUMN_TO_WH", stkDocHead.ToWH);
                values.put("COLUMN_FROM_BRANCH_DESC", stkDocHead.FromBranch_Desc);
                values.put("COLUMN_TO_BRANCH_DESC", stkDocHead.ToBranch_Desc);
                values.put("COLUMN_FROM_WH_DESC", stkDocHead.FromWH_Desc);
                values.put("COLUMN_TO_WH_DESC", stkDocHead.ToWH_Desc);
                values.put("COLUMN_TRANSDATE", stkDocHead.TranDate);
                values.put("_SAPDOCNO", stkDocHead.SapDocNo);
                values.put("COLUMN_PrintPrice", stkDocHead.PrintPrice);
                values.put("COLUMN_PriceCat", stkDocHead.PriceCat);
                values.put("COLUMN_StockTake", stkDocHead.StockTake);
                values.put("COLUMN_BaseTxTp", stkDocHead.BaseTxTp);
                values.put("COLUMN_BaseDoc", stkDocHead.BaseDoc);
                values.put("COLUMN_AdjReason", stkDocHead.AdjReason);
                values.put("_BASEREF", stkDocHead.BaseRef);
                values.put("_AP", stkDocHead.AP);
                values.put("_NOTES", stkDocHead.Notes);
                values.put("_STATUS", stkDocHead.Status);

                if (database.insert("STKDocHdr", null, values) > 0)
                    result = true;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
    /**
     * Upsert on the four-column header key: it updates when the row exists and otherwise inserts.
     * As with profiles, the check and the write are separate statements.
     */
    public boolean updateStkDocHdr(STKDocHead stkDocHead) {
        boolean result = false;
        ContentValues values;
        try {

            if (database==null || !database.isOpen()) {
                open();
            }

            if (stkDocHead!=null) {
                if (checkStkDocHdr(stkDocHead)) {
                    values = new ContentValues();

                    values.put("_docno", stkDocHead.DocNo);
                    values.put("_co", stkDocHead.CO);
                    values.put("_branch", stkDocHead.Branch);
                    values.put("_TXTP", stkDocHead.TxTp);
                    values.put("COLUMN_REF", stkDocHead.Reference);
                    values.put("_DETAILS", stkDocHead.Details);
                    values.put("COLUMN_FROM_BRANCH", stkDocHead.FromBranch);
                    values.put("COLUMN_TO_BRANCH", stkDocHead.ToBranch);
                    values.put("COLUMN_FROM_WH", stkDocHead.FromWH);
                    values.put("COLUMN_TO_WH", stkDocHead.ToWH);
                    values.put("COLUMN_FROM_BRANCH_DESC", stkDocHead.FromBranch_Desc);
                    values.put("COLUMN_TO_BRANCH_DESC", stkDocHead.ToBranch_Desc);
                    values.put("COLUMN_FROM_WH_DESC", stkDocHead.FromWH_Desc);
                    values.put("COLUMN_TO_WH_DESC", stkDocHead.ToWH_Desc);
                    values.put("COLUMN_TRANSDATE", stkDocHead.TranDate);
                    values.put("_SAPDOCNO", stkDocHead.SapDocNo);
                    values.put("COLUMN_PrintPrice", stkDocHead.PrintPrice);
                    values.put("COLUMN_PriceCat", stkDocHead.PriceCat);
                    values.put("COLUMN_StockTake", stkDocHead.StockTake);
                    values.put("COLUMN_BaseTxTp", stkDocHead.BaseTxTp);
                    values.put("COLUMN_BaseDoc", stkDocHead.BaseDoc);
                    values.put("COLUMN_AdjReason", stkDocHead.AdjReason);
                    values.put("_BASEREF", stkDocHead.BaseRef);
                    values.put("_AP", stkDocHead.AP);
                    values.put("_NOTES", stkDocHead.Notes);
                    values.put("_STATUS", stkDocHead.Status);

                    if (database.update("STKDocHdr", values, "_co=? AND " +
                            "_branch=? AND " +
                            "_TXTP=? AND " +
                            "_docno=?",
                            new String[]{String.valueOf(stkDocHead.CO), String.valueOf(stkDocHead.Branch),
                                    String.valueOf(stkDocHead.TxTp), String.valueOf(stkDocHead.DocNo)}) > 0)
                        result = true;
                } else {
                    result = createStkDocHdr(stkDocHead);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

	/**
	 * Updates by _recid instead of the business key, so it can change the company, branch, type or
	 * number of an existing row. It never inserts, and it returns false when no row has that
	 * RecID.
	 */
	public boolean updateStkDocHdr_ID(STKDocHead stkDocHead) {
		boolean result = false;
		ContentValues values;
		try {

			if (database==null || !database.isOpen()) {
				open();
			}

			if (stkDocHead!=null) {

					values = new ContentValues();

					values.put("_docno", stkDocHead.DocNo);
					values.put("_co", stkDocHead.CO);
					values.put("_branch", stkDocHead.Branch);
					values.put("_TXTP", stkDocHead.TxTp);
					values.put("COLUMN_REF", stkDocHead.Reference);
					values.put("_DETAILS", stkDocHead.Details);
					values.put("COLUMN_FROM_BRANCH", stkDocHead.FromBranch);
					values.put("COLUMN_TO_BRANCH", stkDocHead.ToBranch);
					values.put("COLUMN_FROM_WH", stkDocHead.FromWH);
					values.put("COLUMN_TO_WH", stkDocHead.ToWH);
					values.put("COLUMN_FROM_BRANCH_DESC", stkDocHead.FromBranch_Desc);
					values.put("COLUMN_TO_BRANCH_DESC", stkDocHead.ToBranch_Desc);
					values.put("COLUMN_FROM_WH_DESC", stkDocHead.FromWH_Desc);
					values.put("COLUMN_TO_WH_DESC", stkDocHead.ToWH_Desc);
					values.put("COLUMN_TRANSDATE", stkDocHead.TranDate);
					values.put("_SAPDOCNO", stkDocHead.SapDocNo);
					values.put("COLUMN_PrintPrice", stkDocHead.PrintPrice);
					values.put("COLUMN_PriceCat", stkDocHead.PriceCat);
					values.put("COLUMN_StockTake", stkDocHead.StockTake);
					values.put("COLUMN_BaseTxTp", stkDocHead.BaseTxTp);
					values.put("COLUMN_BaseDoc", stkDocHead.BaseDoc);
					values.put("COLUMN_AdjReason", stkDocHead.AdjReason);
					values.put("_BASEREF", stkDocHead.BaseRef);
					values.put("_AP", stkDocHead.AP);
					values.put("_NOTES", stkDocHead.Notes);
					values.put("_STATUS", stkDocHead.Status);

					if (database.update("STKDocHdr", values, "_recid='" + stkDocHead.RecID + "' ", null) > 0)
						result = true;

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
    /**
     * Copies one header row into a new STKDocHead. DocNo, AP and RecID are read as ints, so a
     * stored NULL in those columns becomes 0. A missing column throws, and that is caught here,
     * leaving a partly filled object.
     */
    private STKDocHead cursorToStkDocHdr(Cursor cursor) {
        STKDocHead stkDocHead = new STKDocHead();
        try {

            stkDocHead.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
            stkDocHead.CO = cursor.getString(cursor.getColumnIndex("_co"));
            stkDocHead.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
            stkDocHead.DocNo = cursor.getInt(cursor.getColumnIndex("_docno"));
            stkDocHead.TxTp = cursor.getString(cursor.getColumnIndex("_TXTP"));
            stkDocHead.Reference = cursor.getString(cursor.getColumnIndex("COLUMN_REF"));
            stkDocHead.Details = cursor.getString(cursor.getColumnIndex("_DETAILS"));
            stkDocHead.FromBranch = cursor.getString(cursor.getColumnIndex("COLUMN_FROM_BRANCH"));
            stkDocHead.ToBranch = cursor.getString(cursor.getColumnIndex("COLUMN_TO_BRANCH"));
            stkDocHead.FromWH = cursor.getString(cursor.getColumnIndex("COLUMN_FROM_WH"));
            stkDocHead.ToWH = cursor.getString(cursor.getColumnIndex("COLUMN_TO_WH"));
            stkDocHead.FromBranch_Desc = cursor.getString(cursor.getColumnIndex("COLUMN_FROM_BRANCH_DESC"));
            stkDocHead.ToBranch_Desc = cursor.getString(cursor.getColumnIndex("COLUMN_TO_BRANCH_DESC"));
            stkDocHead.FromWH_Desc = cursor.getString(cursor.getColumnIndex("COLUMN_FROM_WH_DESC"));
            stkDocHead.ToWH_Desc = cursor.getString(cursor.getColumnIndex("COLUMN_TO_WH_DESC"));
            stkDocHead.TranDate = cursor.getString(cursor.getColumnIndex("COLUMN_TRANSDATE"));
            stkDocHead.SapDocNo = cursor.getString(cursor.getColumnIndex("_SAPDOCNO"));
            stkDocHead.PrintPrice = cursor.getString(cursor.getColumnIndex("COLUMN_PrintPrice"));
            stkDocHead.PriceCat = cursor.getString(cursor.getColumnIndex("COLUMN_PriceCat"));
            stkDocHead.StockTake = cursor.getString(cursor.getColumnIndex("COLUMN_StockTake"));
            stkDocHead.BaseTxTp = cursor.getString(cursor.getColumnIndex("COLUMN_BaseTxTp"));
            stkDocHead.BaseDoc = cursor.getString(cursor.getColumnIndex("COLUMN_BaseDoc"));
            stkDocHead.AdjReason = cursor.getString(cursor.getColumnIndex("COLUMN_AdjReason"));
            stkDocHead.BaseRef = cursor.getString(cursor.getColumnIndex("_BASEREF"));
            stkDocHead.AP = cursor.getInt(cursor.getColumnIndex("_AP"));
            stkDocHead.Notes = cursor.getString(cursor.getColumnIndex("_NOTES"));
            stkDocHead.Status = cursor.getString(cursor.getColumnIndex("_STATUS"));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return stkDocHead;
    }

    // Reads, writes, updates and deletes stock document headers and stock document details
    // in the local SQLite database.

    //STKDocHdr
    public List<STKDocHead> getStkDocHdr(String co, String br, String txp) {
        List<STKDocHead> hdrlist = new ArrayList<STKDocHead>();

        try {
            // Every public method opens the database lazily here, so callers never need to open it
            // first.
            if (database == null || !database.isOpen()) {
                open();
            }

            // Rows come back in _recid order; on any error the headers read so far are kept and
            // the partly built list is returned.
            Cursor cursor = database.query("STKDocHdr",
                    allStkDocHdr, "_co = ? AND _branch = ? AND _TXTP = ?",
                    new String[]{String.valueOf(co), String.valueOf(br), String.valueOf(txp)},
                    null, null, "_recid ASC");

            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKDocHead hdr = cursorToStkDocHdr(cursor);
                hdrlist.add(hdr);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hdrlist;
    }

    /**
     * Same filter and ordering as the three-argument lookup, narrowed by a substring search.
     */
    public List<STKDocHead> getStkDocHdr(String co, String br, String txp, String criteria) {
        List<STKDocHead> hdrlist = new ArrayList<STKDocHead>();
        try {
            if (database == null || !database.isOpen()) {
                open();
            }


            // The criteria text is wrapped in % on both sides, so it matches anywhere in the
            // document number or COLUMN_REF; an empty criteria matches every header of that
            // company, branch and type, and a null criteria becomes the text "null".
            Cursor cursor = database.query("STKDocHdr",
                    allStkDocHdr, "_co = ? AND _branch = ? AND _TXTP = ? AND (_docno LIKE ? OR COLUMN_REF LIKE ?)",
                    new String[]{String.valueOf(co), String.valueOf(br), String.valueOf(txp),
                            "%" + criteria + "%", "%" + criteria + "%"},
                    null, null, "_recid ASC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKDocHead hdr = cursorToStkDocHdr(cursor);
                hdrlist.add(hdr);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hdrlist;
    }

    /**
     * Returns null when no header matches or when the query fails.
     */
    public STKDocHead getStkDocHdr(String co, String br, String StkTyp, int ord) {
        STKDocHead targetHdr = null;
        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            // The document number is compared as text built from the int, so 42 is passed as "42".
            Cursor cursor = database.query("STKDocHdr",
                    allStkDocHdr, "_co = ? AND _branch = ? AND _TXTP = ? AND _docno = ? ",
                    new String[]{String.valueOf(co), String.valueOf(br), String.valueOf(StkTyp), String.valueOf(ord)},
                    null, null, null);

            cursor.moveToFirst();
            // Only the first matching row is used; if several headers share the key, which one is
            // returned is not fixed because no ordering is given.
            if (!cursor.isAfterLast()) {
                targetHdr = cursorToStkDocHdr(cursor);
                cursor.moveToNext();
            }

            // always close the cursor
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetHdr;
    }

    //StkDocDet
    public boolean clearStkDocDet() {
        boolean result = false;
        int i = 0;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // Passing null as the where clause deletes every detail row; the count deleted decides
            // the result.
            i = database.delete("STKDocDet", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // False covers both an empty table and a failed delete, since i stays 0 when an exception
        // is caught.
        if (i > 0) {
            result = true;
        }
        return result;
    }

    public boolean deleteStkDocDet(int recid) {
        boolean result = false;
        int i = 0;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // The int record id is quoted; SQLite compares it against the integer column by type
            // affinity, so 5 and '5' match the same row.
            i = database.delete("STKDocDet", "_recid='" + recid + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (i > 0) {
            result = true;
        }
        return result;
    }

    /**
     * Removes all detail lines of one document; false when the document had no lines.
     */
    public boolean deleteStkDocDet(String co, String br, String StkTyp, String stkord) {


        boolean result = false;
        int i = 0;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // A null argument becomes the text "null", which matches no SQL NULL value.
            i = database.delete("STKDocDet", "_co=? AND _branch=? AND _TXTP=? AND _docno=?",
                    new String[]{String.valueOf(co), String.valueOf(br), String.valueOf(StkTyp), String.valueOf(stkord)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (i > 0) {
            result = true;
        }
        return result;
    }

    public boolean checkStkDocDet(STKDocDetail stkHdr) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (stkHdr != null) {
                // Every key value passes through String.valueOf, so a null field becomes the text
                // "null" and matches only a row storing that text, never a SQL NULL.
                Cursor cur =
                        database.query("STKDocDet",
                                allStkDocDet, "_co=? AND _branch=? AND _TXTP=? AND _docno=? AND _STOCKCODE=? AND _LINKCODE=? ",
                                new String[]{String.valueOf(stkHdr.CO), String.valueOf(stkHdr.Branch), String.valueOf(stkHdr.TxTp),
                                        String.valueOf(stkHdr.DocNo), String.valueOf(stkHdr.StockCode), String.valueOf(stkHdr.LinkCode)},
                                null, null, null);

                // Only the count matters, so duplicate detail rows under the same key still give
                // true.
                if (cur.getCount() > 0) {
                    result = true;
                }
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns false for a null detail, a failed insert, or any exception, which is printed and
     * swallowed.
     */
    public boolean createStkDocDet(STKDocDetail stkHdr) {
        boolean result = false;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (stkHdr != null) {
                ContentValues values = new ContentValues();
                values.put("_parent", stkHdr.PARENT);
                values.put("_docno", stkHdr.DocNo);
                values.put("_co", stkHdr.CO);
                values.put("_branch", stkHdr.Branch);
                values.put("_TXTP", stkHdr.TxTp);
                values.put("_ONHAND", stkHdr.Onhand);
                values.put("_UNITS", stkHdr.Units);
                values.put("_WEIGHT", stkHdr.Weight);
                values.put("_STOCKCODE", stkHdr.StockCode);
                values.put("_LINKCODE", stkHdr.LinkCode);
                values.put("_STOCKTYPE", stkHdr.StockType);
                values.put("_BARCODE", stkHdr.BarCode);
                values.put("_DESCRIPTION1", stkHdr.Description1);
                values.put("_DESCRIPTION2", stkHdr.Description2);
                values.put("_QUANTITY", stkHdr.Quantity);
                values.put("_COSTEXCL", stkHdr.LastCostExcl);
                values.put("_COSTINCL", stkHdr.LastCostIncl);
                values.put("_AVGCOSTEXCL", stkHdr.AvgCostExcl);
                values.put("_AVGCOSTINCL", stkHdr.AvgCostIncl);
                values.put("_VATRATE", stkHdr.VATRate);
                values.put("_SELLEXCL", stkHdr.SellExcl);
                values.put("_SELLINCL", stkHdr.SellIncl);
                values.put("COLUMN_EXCL", stkHdr.Excl);
                values.put("COLUMN_INCL", stkHdr.Incl);
                values.put("COLUMN_CAPTURE_QTY", stkHdr.CaptureQty);
                values.put("COLUMN_LineibtRebate", stkHdr.LineibtRebate);
                values.put("COLUMN_ADJUST_TYPE", stkHdr.AdjustType);
                values.put("COLUMN_CAPTURE_TYPE", stkHdr.CaptureType);
                values.put("COLUMN_Virtualcard", stkHdr.Virtualcard);
                values.put("COLUMN_Onhand2", stkHdr.Onhand2);
                values.put("_SQMBOX", stkHdr.SQMBox);
                values.put("_CASES", stkHdr.Cases);
                values.put("COLUMN_TileBatchTrack", stkHdr.TileBatchTrack);
                values.put("COLUMN_SizeItem", stkHdr.SizeItem);
                values.put("_REBAMNT", stkHdr.RebAmnt);
                values.put("_RebAvgAmnt", stkHdr.RebAvgAmnt);
                values.put("_PRICE", stkHdr.Price);
                values.put("_TileItem", stkHdr.TileItem);
                values.put("_VATCODE", stkHdr.VATCode);
                values.put("_STATUS", stkHdr.Status);

                // insert returns -1 on failure; a real row id starts at 1, so any positive id
                // counts as success.
                long insertId = database.insert("STKDocDet", null, values);
                if (insertId > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void createStkDocDet(List<STKDocDetail> list) {
        ContentValues values;
        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            // If anything in the loop throws, control jumps to the catch and endTransaction is
            // never reached, so the transaction stays open on this connection and nothing from the
            // list is committed.
            database.beginTransaction();

            {

                // A null list throws here and is swallowed by the catch; an empty list commits an
                // empty transaction.
                for (Iterator it = list.iterator(); it.hasNext(); ) {
                    STKDocDetail stkHdr = (STKDocDetail) it.next();

                    values = new ContentValues();
                    values.put("_parent", stkHdr.PARENT);
                    values.put("_docno", stkHdr.DocNo);
                    values.put("_co", stkHdr.CO);
                    values.put("_branch", stkHdr.Branch);
                    values.put("_TXTP", stkHdr.TxTp);
                    values.put("_ONHAND", stkHdr.Onhand);
                    values.put("_UNITS", stkHdr.Units);
                    values.put("_WEIGHT", stkHdr.Weight);
                    values.put("_STOCKCODE", stkHdr.StockCode);
                    values.put("_LINKCODE", stkHdr.LinkCode);
                    values.put("_STOCKTYPE", stkHdr.StockType);
                    values.put("_BARCODE", stkHdr.BarCode);
                    values.put("_DESCRIPTION1", stkHdr.Description1);
                    values.put("_DESCRIPTION2", stkHdr.Description2);
                    values.put("_QUANTITY", stkHdr.Quantity);
                    values.put("_COSTEXCL", stkHdr.LastCostExcl);
                    values.put("_COSTINCL", stkHdr.LastCostIncl);
                    values.put("_AVGCOSTEXCL", stkHdr.AvgCostExcl);
                    values.put("_AVGCOSTINCL", stkHdr.AvgCostIncl);
                    values.put("_VATRATE", stkHdr.VATRate);
                    values.put("_SELLEXCL", stkHdr.SellExcl);
                    values.put("_SELLINCL", stkHdr.SellIncl);
                    values.put("COLUMN_EXCL", stkHdr.Excl);
                    values.put("COLUMN_INCL", stkHdr.Incl);
                    // One open transaction wraps every insert, so the whole list commits once at
                    // setTransactionSuccessful/endTransaction; a row that fails to insert is
                    // skipped because insert returns -1 instead of throwing.
                    values.put("COLUMN_CAPTURE_QTY", stkHdr.CaptureQty);
                    values.put("COLUMN_LineibtRebate", stkHdr.LineibtRebate);
                    values.put("COLUMN_ADJUST_TYPE", stkHdr.AdjustType);
                    values.put("COLUMN_CAPTURE_TYPE", stkHdr.CaptureType);
                    values.put("COLUMN_Virtualcard", stkHdr.Virtualcard);
                    values.put("COLUMN_Onhand2", stkHdr.Onhand2);
                    values.put("_SQMBOX", stkHdr.SQMBox);
                    values.put("_CASES", stkHdr.Cases);
                    values.put("COLUMN_TileBatchTrack", stkHdr.TileBatchTrack);
                    values.put("COLUMN_SizeItem", stkHdr.SizeItem);
                    values.put("_REBAMNT", stkHdr.RebAmnt);
                    values.put("_RebAvgAmnt", stkHdr.RebAvgAmnt);
                    values.put("_PRICE", stkHdr.Price);
                    values.put("_TileItem", stkHdr.TileItem);
                    values.put("_VATCODE", stkHdr.VATCode);
                    values.put("_STATUS", stkHdr.Status);

                    // The row id returned here is not checked, so callers get no signal of which
                    // rows, if any, were stored.
                    database.insert("STKDocDet", null, values);
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean updateStkDocDet(STKDocDetail stkHdr) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (stkHdr != null) {
                // Update-or-insert: a row is matched on company, branch, transaction type,
                // document number, stock code and link code together, and a new row is created
                // only when no row has all six.
                if (checkStkDocDet(stkHdr)) {
                    ContentValues values = new ContentValues();
                    values.put("_parent", stkHdr.PARENT);
                    values.put("_docno", stkHdr.DocNo);
                    values.put("_co", stkHdr.CO);
                    values.put("_branch", stkHdr.Branch);
                    values.put("_TXTP", stkHdr.TxTp);
                    values.put("_ONHAND", stkHdr.Onhand);
                    values.put("_UNITS", stkHdr.Units);
                    values.put("_WEIGHT", stkHdr.Weight);
                    values.put("_STOCKCODE", stkHdr.StockCode);
                    values.put("_LINKCODE", stkHdr.LinkCode);
                    values.put("_STOCKTYPE", stkHdr.StockType);
                    values.put("_BARCODE", stkHdr.BarCode);
                    values.put("_DESCRIPTION1", stkHdr.Description1);
                    values.put("_DESCRIPTION2", stkHdr.Description2);
                    values.put("_QUANTITY", stkHdr.Quantity);
                    values.put("_COSTEXCL", stkHdr.LastCostExcl);
                    values.put("_COSTINCL", stkHdr.LastCostIncl);
                    values.put("_AVGCOSTEXCL", stkHdr.AvgCostExcl);
                    values.put("_AVGCOSTINCL", stkHdr.AvgCostIncl);
                    values.put("_VATRATE", stkHdr.VATRate);
                    values.put("_SELLEXCL", stkHdr.SellExcl);
                    values.put("_SELLINCL", stkHdr.SellIncl);
                    values.put("COLUMN_EXCL", stkHdr.Excl);
                    values.put("COLUMN_INCL", stkHdr.Incl);
                    values.put("COLUMN_CAPTURE_QTY", stkHdr.CaptureQty);
                    values.put("COLUMN_LineibtRebate", stkHdr.LineibtRebate);
                    values.put("COLUMN_ADJUST_TYPE", stkHdr.AdjustType);
                    values.put("COLUMN_CAPTURE_TYPE", stkHdr.CaptureType);
                    values.put("COLUMN_Virtualcard", stkHdr.Virtualcard);
                    values.put("COLUMN_Onhand2", stkHdr.Onhand2);
                    values.put("_SQMBOX", stkHdr.SQMBox);
                    values.put("_CASES", stkHdr.Cases);
                    values.put("COLUMN_TileBatchTrack", stkHdr.TileBatchTrack);
                    values.put("COLUMN_SizeItem", stkHdr.SizeItem);
                    values.put("_REBAMNT", stkHdr.RebAmnt);
                    values.put("_RebAvgAmnt", stkHdr.RebAvgAmnt);
                    values.put("_PRICE", stkHdr.Price);
                    values.put("_TileItem", stkHdr.TileItem);
                    values.put("_VATCODE", stkHdr.VATCode);
                    values.put("_STATUS", stkHdr.Status);

                    // Every column, including the six key columns, is rewritten, so all rows
                    // sharing that key get identical values; update returns the affected row
                    // count, not an id.
                    long insertId = database.update("STKDocDet", values,
                            "_co=? AND _branch=? AND _TXTP=? AND _docno=? AND _STOCKCODE=? AND _LINKCODE=? ",
                            new String[]{String.valueOf(stkHdr.CO), String.valueOf(stkHdr.Branch), String.valueOf(stkHdr.TxTp),
                                    String.valueOf(stkHdr.DocNo), String.valueOf(stkHdr.StockCode), String.valueOf(stkHdr.LinkCode)});
                    if (insertId > 0) {
                        result = true;
                    }
                } else {
                    // The insert result becomes the result, so false here means the row was
                    // neither found nor created.
                    result = createStkDocDet(stkHdr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean updateStkDocDet_ID(STKDocDetail stkHdr) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (stkHdr != null) {

                ContentValues values = new ContentValues();
                values.put("_parent", stkHdr.PARENT);
                values.put("_docno", stkHdr.DocNo);
                values.put("_co", stkHdr.CO);
                values.put("_branch", stkHdr.Branch);
                values.put("_TXTP", stkHdr.TxTp);
                values.put("_ONHAND", stkHdr.Onhand);
                values.put("_UNITS", stkHdr.Units);
                values.put("_WEIGHT", stkHdr.Weight);
                values.put("_STOCKCODE", stkHdr.StockCode);
                values.put("_LINKCODE", stkHdr.LinkCode);
                values.put("_STOCKTYPE", stkHdr.StockType);
                values.put("_BARCODE", stkHdr.BarCode);
                values.put("_DESCRIPTION1", stkHdr.Description1);
                values.put("_DESCRIPTION2", stkHdr.Description2);
                values.put("_QUANTITY", stkHdr.Quantity);
                values.put("_COSTEXCL", stkHdr.LastCostExcl);
                values.put("_COSTINCL", stkHdr.LastCostIncl);
                values.put("_AVGCOSTEXCL", stkHdr.AvgCostExcl);
                values.put("_AVGCOSTINCL", stkHdr.AvgCostIncl);
                values.put("_VATRATE", stkHdr.VATRate);
                values.put("_SELLEXCL", stkHdr.SellExcl);
                values.put("_SELLINCL", stkHdr.SellIncl);
                values.put("COLUMN_EXCL", stkHdr.Excl);
                values.put("COLUMN_INCL", stkHdr.Incl);
                values.put("COLUMN_CAPTURE_QTY", stkHdr.CaptureQty);
                values.put("COLUMN_LineibtRebate", stkHdr.LineibtRebate);
                values.put("COLUMN_ADJUST_TYPE", stkHdr.AdjustType);
                values.put("COLUMN_CAPTURE_TYPE", stkHdr.CaptureType);
                values.put("COLUMN_Virtualcard", stkHdr.Virtualcard);
                values.put("COLUMN_Onhand2", stkHdr.Onhand2);
                values.put("_SQMBOX", stkHdr.SQMBox);
                values.put("_CASES", stkHdr.Cases);
                values.put("COLUMN_TileBatchTrack", stkHdr.TileBatchTrack);
                values.put("COLUMN_SizeItem", stkHdr.SizeItem);
                values.put("_REBAMNT", stkHdr.RebAmnt);
                values.put("_RebAvgAmnt", stkHdr.RebAvgAmnt);
                values.put("_PRICE", stkHdr.Price);
                values.put("_TileItem", stkHdr.TileItem);
                values.put("_VATCODE", stkHdr.VATCode);
                values.put("_STATUS", stkHdr.Status);

                // Matches on _recid alone, so RecID must come from a row previously read from the
                // table; a RecID with no row gives false.
                long insertId = database.update("STKDocDet", values,
                        "_recid='" + stkHdr.RecID + "' ", null);
                if (insertId > 0) {
                    result = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Copies one cursor row into a detail object; if a column is missing the read stops at that
     * field, the exception is printed, and the object keeps its default values for the remaining
     * fields.
     */
    private STKDocDetail cursorToStkDocDet(Cursor cur) {
        STKDocDetail stkHdr = new STKDocDetail();

        try {
            stkHdr.RecID = cur.getInt(cur.getColumnIndex("_recid"));
            stkHdr.PARENT = cur.getString(cur.getColumnIndex("_parent"));
            // The document number is read as an int, while the header lookups bind it as text.
            stkHdr.DocNo = cur.getInt(cur.getColumnIndex("_docno"));
            stkHdr.CO = cur.getString(cur.getColumnIndex("_co"));
            stkHdr.Branch = cur.getString(cur.getColumnIndex("_branch"));
            stkHdr.TxTp = cur.getString(cur.getColumnIndex("_TXTP"));
            stkHdr.Onhand = cur.getFloat(cur.getColumnIndex("_ONHAND"));
            stkHdr.Units = cur.getInt(cur.getColumnIndex("_UNITS"));
            stkHdr.Weight = cur.getFloat(cur.getColumnIndex("_WEIGHT"));
            stkHdr.StockCode = cur.getString(cur.getColumnIndex("_STOCKCODE"));
            stkHdr.LinkCode = cur.getString(cur.getColumnIndex("_LINKCODE"));
            stkHdr.StockType = cur.getString(cur.getColumnIndex("_STOCKTYPE"));
            stkHdr.BarCode = cur.getString(cur.getColumnIndex("_BARCODE"));
            stkHdr.Description1 = cur.getString(cur.getColumnIndex("_DESCRIPTION1"));
            stkHdr.Description2 = cur.getString(cur.getColumnIndex("_DESCRIPTION2"));
            stkHdr.Quantity = cur.getFloat(cur.getColumnIndex("_QUANTITY"));
            stkHdr.LastCostExcl = cur.getFloat(cur.getColumnIndex("_COSTEXCL"));
            stkHdr.LastCostIncl = cur.getFloat(cur.getColumnIndex("_COSTINCL"));
            stkHdr.AvgCostExcl = cur.getFloat(cur.getColumnIndex("_AVGCOSTEXCL"));
            stkHdr.AvgCostIncl = cur.getFloat(cur.getColumnIndex("_AVGCOSTINCL"));
            stkHdr.VATRate = cur.getFloat(cur.getColumnIndex("_VATRATE"));
            stkHdr.SellExcl = cur.getFloat(cur.getColumnIndex("_SELLEXCL"));
            stkHdr.SellIncl = cur.getFloat(cur.getColumnIndex("_SELLINCL"));
            stkHdr.Excl = cur.getFloat(cur.getColumnIndex("COLUMN_EXCL"));
            stkHdr.Incl = cur.getFloat(cur.getColumnIndex("COLUMN_INCL"));
            stkHdr.CaptureQty = cur.getFloat(cur.getColumnIndex("COLUMN_CAPTURE_QTY"));
            stkHdr.LineibtRebate = cur.getFloat(cur.getColumnIndex("COLUMN_LineibtRebate"));
            stkHdr.AdjustType = cur.getString(cur.getColumnIndex("COLUMN_ADJUST_TYPE"));
            stkHdr.CaptureType = cur.getString(cur.getColumnIndex("COLUMN_CAPTURE_TYPE"));
            stkHdr.Virtualcard = cur.getString(cur.getColumnIndex("COLUMN_Virtualcard"));
            stkHdr.Onhand2 = cur.getFloat(cur.getColumnIndex("COLUMN_Onhand2"));
            stkHdr.SQMBox = cur.getFloat(cur.getColumnIndex("_SQMBOX"));
            stkHdr.Cases = cur.getFloat(cur.getColumnIndex("_CASES"));
            stkHdr.TileBatchTrack = cur.getString(cur.getColumnIndex("COLUMN_TileBatchTrack"));
            stkHdr.SizeItem = cur.getString(cur.getColumnIndex("COLUMN_SizeItem"));
            stkHdr.RebAmnt = cur.getFloat(cur.getColumnIndex("_REBAMNT"));
            stkHdr.RebAvgAmnt = cur.getFloat(cur.getColumnIndex("_RebAvgAmnt"));
            stkHdr.Price = cur.getFloat(cur.getColumnIndex("_PRICE"));
            stkHdr.TileItem = cur.getString(cur.getColumnIndex("_TileItem"));
            stkHdr.VATCode = cur.getString(cur.getColumnIndex("_VATCODE"));
            stkHdr.Status = cur.getString(cur.getColumnIndex("_STATUS"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stkHdr;
    }

    /**
     * Data access for stock document details and dispatch headers and lines held in the local SQLite
     * database. Every public method opens the database on demand, catches every exception, prints it
     * and returns the empty result (empty list, null, false), so callers cannot tell "no rows" from a
     * failure.
     */

    /**
     * Returns all detail lines of one document, newest record first. docno is bound as its decimal
     * text, e.g. 1045 becomes "1045".
     */
    public List<STKDocDetail> getStkDocDet(String co, String branch, String txtp, int docno) {
        List<STKDocDetail> stkDocDetails = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            Cursor cursor = database.query("STKDocDet", allStkDocDet, "_co = ? AND _branch = ? AND _TXTP = ? AND _docno = ?", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(docno)}, null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKDocDetail stk = cursorToStkDocDet(cursor);
                stkDocDetails.add(stk);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return stkDocDetails;
    }

    /**
     * Returns the first detail line (lowest _recid) for the document, stock code and link code, or
     * null when none matches or the query fails.
     */
    public STKDocDetail getStkDocDet(String co, String branch, String txtp, int docno, String stock, String link) {
        STKDocDetail stk = null;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            Cursor cursor = database.query("STKDocDet", allStkDocDet, "_co = ? AND _branch = ? AND _TXTP = ? AND _docno = ? AND _STOCKCODE = ? AND _LINKCODE = ?", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(docno), String.valueOf(stock), String.valueOf(link)}, null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                stk = cursorToStkDocDet(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return stk;
    }


    /**
     * Deletes every dispatch header. Returns false both on an empty table and on failure, since
     * delete reports zero rows in both cases here.
     */
    public boolean clearDEBDISPHDRs() {
        boolean ret = false;
        int deleted;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            deleted = database.delete("TAKE_DEBDISPHDR", null, null);
        }catch (Exception e){
            deleted = 0;
            e.printStackTrace();
        }
        // deleted is 0 when the catch ran, so a failure also yields false.
        if (deleted > 0) {
            ret = true;
        }
        return ret;
    }

    /**
     * True only when a header with entries.recID already exists; a null entry gives false.
     */
    public boolean checkDEBDISPHDR(DEBDISPHDR entries) {
        boolean retn = false;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            if (entries != null) {
                // recID is joined straight into the selection text rather than passed as a bound
                // argument; it is the only key, so any row with that _recid counts as present
                // regardless of company or branch.
                Cursor cursor = database.query("TAKE_DEBDISPHDR", allDispatchHeader, "_recid= " + entries.recID + " ", null, null, null, null);
                if (cursor.getCount() > 0) {
                    retn = true;
                }
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return retn;
    }

    /**
     * Inserts a new header from every field of entries except recID, which the table assigns.
     * insert returns -1 on failure, so only a positive row id gives true.
     */
    public boolean createDEBDISPHDR(DEBDISPHDR entries) {
        boolean ret = false;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            if (entries != null) {
                ContentValues values = new ContentValues();
                values.put("COLUMN_DOC_TRANSDATE", entries.DOC_TRANSDATE);
                values.put("COLUMN_DOC_TRANSTIME", entries.DOC_TRANSTIME);
                values.put("COLUMN_DOC_TILL_NO", entries.DOC_TILL_NO);
                values.put("COLUMN_DOC_TILL_USER", entries.DOC_TILL_USER);
                values.put("COLUMN_WHNAME", entries.WHNAME);
                values.put("COLUMN_BRNAME", entries.BRNAME);
                values.put("COLUMN_CONAME", entries.CONAME);
                values.put("COLUMN_DISPTIME", entries.DISPTIME);
                values.put("_co", entries.CO);
                values.put("_branch", entries.BRANCH);
                values.put("_ACCOUNT", entries.ACCOUNT);
                values.put("_name", entries.NAME);
                values.put("_TXTP", entries.TXTP);
                values.put("_docno", entries.DOCNO);
                values.put("COLUMN_DISPATCHNO", entries.DISPATCHNO);
                values.put("COLUMN_DISPDATE", entries.DISPDATE);
                values.put("_PRINTCOUNT", entries.PRINTCOUNT);
                values.put("_ADDRESS1", entries.ADDRESS1);
                values.put("_ADDRESS2", entries.ADDRESS2);
                values.put("_ADDRESS3", entries.ADDRESS3);
                values.put("_ADDRESS4", entries.ADDRESS4);
                values.put("_POSTALCODE", entries.POSTCODE);
                values.put("_NOTES", entries.NOTES);
                values.put("_WH", entries.WH);
                values.put("COLUMN_IBTNO", entries.IBTNO);
                values.put("COLUMN_FROMBRANCH", entries.FROMBRANCH);
                values.put("COLUMN_TOBRANCH", entries.TOBRANCH);
                values.put("_DTODATE", entries.DTODATE);
                values.put("_DTOTIME", entries.DTOTIME);
                values.put("_DTOUSER", entries.DTOUSER);
                values.put("_DTOMACID", entries.DTOMACID);
                values.put("_DETAILLINES", entries.DETAILLINES);
                values.put("COLUMN_AUTHUSER", entries.AUTHUSER);
                long insertId = database.insert("TAKE_DEBDISPHDR", null, values);
                if (insertId > 0) {
                    ret = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * Upsert by recID: rewrites all columns of the existing row, or inserts a new one through
     * createDEBDISPHDR.
     */
    public boolean updateDEBDISPHDR(DEBDISPHDR entries) {
        boolean ret = false;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            if (entries != null) {
                // Update the row with this recID, or insert it when it does not exist yet
                if (checkDEBDISPHDR(entries)) {
                    long insertId ;
                    ContentValues values = new ContentValues();
                    values.put("COLUMN_DOC_TRANSDATE", entries.DOC_TRANSDATE);
                    values.put("COLUMN_DOC_TRANSTIME", entries.DOC_TRANSTIME);
                    values.put("COLUMN_DOC_TILL_NO", entries.DOC_TILL_NO);
                    values.put("COLUMN_DOC_TILL_USER", entries.DOC_TILL_USER);
                    values.put("COLUMN_WHNAME", entries.WHNAME);
                    values.put("COLUMN_BRNAME", entries.BRNAME);
                    values.put("COLUMN_CONAME", entries.CONAME);
                    values.put("COLUMN_DISPTIME", entries.DISPTIME);
                    values.put("_co", entries.CO);
                    values.put("_branch", entries.BRANCH);
                    values.put("_ACCOUNT", entries.ACCOUNT);
                    values.put("_name", entries.NAME);
                    values.put("_TXTP", entries.TXTP);
                    values.put("_docno", entries.DOCNO);
                    values.put("COLUMN_DISPATCHNO", entries.DISPATCHNO);
                    values.put("COLUMN_DISPDATE", entries.DISPDATE);
                    values.put("_PRINTCOUNT", entries.PRINTCOUNT);
                    values.put("_ADDRESS1", entries.ADDRESS1);
                    values.put("_ADDRESS2", entries.ADDRESS2);
                    values.put("_ADDRESS3", entries.ADDRESS3);
                    values.put("_ADDRESS4", entries.ADDRESS4);
                    values.put("_POSTALCODE", entries.POSTCODE);
                    values.put("_NOTES", entries.NOTES);
                    values.put("_WH", entries.WH);
                    values.put("COLUMN_IBTNO", entries.IBTNO);
                    values.put("COLUMN_FROMBRANCH", entries.FROMBRANCH);
                    values.put("COLUMN_TOBRANCH", entries.TOBRANCH);
                    values.put("_DTODATE", entries.DTODATE);
                    values.put("_DTOTIME", entries.DTOTIME);
                    values.put("_DTOUSER", entries.DTOUSER);
                    values.put("_DTOMACID", entries.DTOMACID);
                    values.put("_DETAILLINES", entries.DETAILLINES);
                    values.put("COLUMN_AUTHUSER", entries.AUTHUSER);
                    // update returns the number of rows changed; more than zero counts as success
                    // even though the variable is named for an insert.
                    insertId = database.update("TAKE_DEBDISPHDR", values, "_recid= " + entries.recID + " ", null);
                    if (insertId > 0) {
                        ret = true;
                    }
                } else {
                    ret = createDEBDISPHDR(entries);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Maps the current cursor row to a header. The cursor must be positioned on a row and include
     * every column read here, or getColumnIndex returns -1 and the read fails.
     */
    private DEBDISPHDR cursorToDEBDISPHDR(Cursor cursor) {
        DEBDISPHDR entries = new DEBDISPHDR();
        entries.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        entries.DOC_TRANSDATE = cursor.getString(cursor.getColumnIndex("COLUMN_DOC_TRANSDATE"));
        entries.DOC_TRANSTIME = cursor.getString(cursor.getColumnIndex("COLUMN_DOC_TRANSTIME"));
        entries.DOC_TILL_NO = cursor.getString(cursor.getColumnIndex("COLUMN_DOC_TILL_NO"));
        entries.DOC_TILL_USER = cursor.getString(cursor.getColumnIndex("COLUMN_DOC_TILL_USER"));
        entries.WHNAME = cursor.getString(cursor.getColumnIndex("COLUMN_WHNAME"));
        entries.BRNAME = cursor.getString(cursor.getColumnIndex("COLUMN_BRNAME"));
        entries.CONAME = cursor.getString(cursor.getColumnIndex("COLUMN_CONAME"));
        entries.DISPTIME = cursor.getString(cursor.getColumnIndex("COLUMN_DISPTIME"));
        entries.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        entries.CO = cursor.getString(cursor.getColumnIndex("_co"));
        entries.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        entries.NAME = cursor.getString(cursor.getColumnIndex("_name"));
        entries.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        entries.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
        entries.DISPATCHNO = cursor.getInt(cursor.getColumnIndex("COLUMN_DISPATCHNO"));
        entries.DISPDATE = cursor.getString(cursor.getColumnIndex("COLUMN_DISPDATE"));
        entries.PRINTCOUNT = cursor.getInt(cursor.getColumnIndex("_PRINTCOUNT"));
        entries.ADDRESS1 = cursor.getString(cursor.getColumnIndex("_ADDRESS1"));
        entries.ADDRESS2 = cursor.getString(cursor.getColumnIndex("_ADDRESS2"));
        entries.ADDRESS3 = cursor.getString(cursor.getColumnIndex("_ADDRESS3"));
        entries.ADDRESS4 = cursor.getString(cursor.getColumnIndex("_ADDRESS4"));
        entries.POSTCODE = cursor.getString(cursor.getColumnIndex("_POSTALCODE"));
        entries.NOTES = cursor.getString(cursor.getColumnIndex("_NOTES"));
        entries.WH = cursor.getString(cursor.getColumnIndex("_WH"));
        entries.IBTNO = cursor.getInt(cursor.getColumnIndex("COLUMN_IBTNO"));
        entries.FROMBRANCH = cursor.getString(cursor.getColumnIndex("COLUMN_FROMBRANCH"));
        entries.TOBRANCH = cursor.getString(cursor.getColumnIndex("COLUMN_TOBRANCH"));
        entries.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        entries.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        entries.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        entries.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
        entries.DETAILLINES = cursor.getInt(cursor.getColumnIndex("_DETAILLINES"));
        entries.AUTHUSER = cursor.getString(cursor.getColumnIndex("COLUMN_AUTHUSER"));

        return entries;
    }


    /**
     * Finds the first header (lowest _recid) with this dispatch number for the company and branch,
     * or null.
     */
    public DEBDISPHDR getDEBDISPHDR(String co, String branch, int dispatch) {
        DEBDISPHDR entries = null;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // dispatch is compared as text, e.g. 17 is bound as "17".
            Cursor cursor = database.query("TAKE_DEBDISPHDR", allDispatchHeader, "_co = ? AND _branch = ?  AND COLUMN_DISPATCHNO = ? ", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(dispatch)}, null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                entries = cursorToDEBDISPHDR(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return entries;
    }


    public DEBDISPHDR getDEBDISPHDR(String co, String branch,String txtp, String docno) {
        DEBDISPHDR entries = null;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            // This lookup finds the header that has no dispatch number yet: a dispatch number
            // stored as 0 or as an empty string both count as "not yet dispatched". Only the
            // oldest such row (lowest _recid) is returned.
            Cursor cursor = database.query("TAKE_DEBDISPHDR", allDispatchHeader, "_co = ? AND _branch = ?  AND (COLUMN_DISPATCHNO = '0' OR COLUMN_DISPATCHNO = '') AND _TXTP = ? AND _docno = ?", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(docno)}, null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                entries = cursorToDEBDISPHDR(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return entries;
    }

    public List<DEBDISPHDR> getDEBDISPHDRs(String co, String branch,String search) {
        List<DEBDISPHDR> entries = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            // Lists only headers that already carry a dispatch number (neither 0 nor empty),
            // newest first. The search text is wrapped in % on both sides, so "12" matches
            // document 3120 or dispatch 812; an empty search matches every dispatched header of
            // the company and branch.
            Cursor cursor = database.query("TAKE_DEBDISPHDR", allDispatchHeader, "_co = ? AND _branch = ?  AND (COLUMN_DISPATCHNO <> '0' AND COLUMN_DISPATCHNO <> '')  AND (_docno LIKE ? OR COLUMN_DISPATCHNO LIKE ?)", new String[]{String.valueOf(co), String.valueOf(branch), "%" + search + "%", "%" + search + "%"}, null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DEBDISPHDR stu = cursorToDEBDISPHDR(cursor);
                entries.add(stu);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return entries;
    }

    /**
     * Deletes every dispatch line; false on an empty table and on failure alike.
     */
    public boolean clearDEBDISPDETs() {
        boolean ret = false;
        int deleted;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            deleted = database.delete("TAKE_DEBDISPDET", null, null);
        }catch (Exception e){
            deleted = 0;
            e.printStackTrace();
        }
        if (deleted > 0) {
            ret = true;
        }
        return ret;
    }

    /**
     * Removes all lines of one document, whatever their dispatch number.
     */
    public void deleteDEBDISPDET(String co, String branch,String txtp, String docno) {
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            database.delete("TAKE_DEBDISPDET", "_co=? AND _branch=? AND _TXTP=? AND _docno=? ", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(docno)});
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Removes all lines tied to one dispatch number within the company and branch.
     */
    public void deleteDEBDISPDET(String co, String branch,String dispatch) {
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            database.delete("TAKE_DEBDISPDET", "_co=? AND _branch=? AND COLUMN_DISPATCHNO=?  ", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(dispatch)});
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * True when a line with the same company, branch, stock code, link code, document type and
     * number already exists, regardless of dispatch number.
     */
    public boolean checkDEBDISPDET(DEBDISPDET entries) {
        boolean retn = false;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            if (entries != null) {
                Cursor cursor = database.query("TAKE_DEBDISPDET", allDispatchDetail, "_co= ? AND _branch= ? AND _STOCKCODE= ? AND _LINKCODE= ? AND _TXTP= ? AND _docno= ? ", new String[]{String.valueOf(entries.CO), String.valueOf(entries.BRANCH), String.valueOf(entries.STOCKCODE), String.valueOf(entries.LINKCODE), String.valueOf(entries.TXTP), String.valueOf(entries.DOCNO)}, null, null, null);
                if (cursor.getCount() > 0) {
                    retn = true;
                }
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return retn;
    }

    public boolean checkDEBDISPDET_Generic(DEBDISPDET entries) {
        boolean retn = false;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            if (entries != null) {
                // Same match as checkDEBDISPDET, narrowed to lines with no dispatch number (0 or
                // empty), so lines already tied to a dispatch are not counted.
                Cursor cursor = database.query("TAKE_DEBDISPDET", allDispatchDetail, "_co= ? AND _branch= ? AND _STOCKCODE= ? AND _LINKCODE= ? AND _TXTP= ? AND _docno= ?  AND (COLUMN_DISPATCHNO = '0' OR COLUMN_DISPATCHNO = '')", new String[]{String.valueOf(entries.CO), String.valueOf(entries.BRANCH), String.valueOf(entries.STOCKCODE), String.valueOf(entries.LINKCODE), String.valueOf(entries.TXTP), String.valueOf(entries.DOCNO)}, null, null, null);
                if (cursor.getCount() > 0) {
                    retn = true;
                }
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return retn;
    }

    /**
     * Inserts one dispatch line without checking for duplicates; callers use checkDEBDISPDET or
     * checkDEBDISPDET_Generic first when a line must not repeat. Only a positive row id gives
     * true.
     */
    public boolean createDEBDISPDET(DEBDISPDET entries) {
        boolean ret = false;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            if (entries != null) {
                ContentValues values = new ContentValues();
                values.put("_co", entries.CO);
                values.put("_branch", entries.BRANCH);
                values.put("_ACCOUNT", entries.ACCOUNT);
                values.put("_TXTP", entries.TXTP);
                values.put("_docno", entries.DOCNO);
                values.put("COLUMN_DISPATCHNO", entries.DISPATCHNO);
                values.put("_LINENO", entries.LINENO);
                values.put("_STOCKCODE", entries.STOCKCODE);
                values.put("_LINKCODE", entries.LINKCODE);
                values.put("_DESCRIPTION1", entries.DESCRIPTION1);
                values.put("_DESCRIPTION2", entries.DESCRIPTION2);
                values.put("COLUMN_TILEITEM", entries.TILEITEM);
                values.put("_SQMBOX", entries.SQMBOX);
                values.put("_QUANTITY", entries.QUANTITY);
                values.put("_WEIGHT", entries.WEIGHT);
                values.put("_NOOFBOX", entries.NOOFBOX);
                values.put("_UNITS", entries.UNITS);
                values.put("_WH", entries.WH);
                values.put("COLUMN_INVQTY", entries.INVQTY);
                values.put("_DISPATCHQTY", entries.DISPATCHQTY);
                values.put("_DISPATCHBALANCE", entries.DISPATCHBALANCE);
                long insertId = database.insert("TAKE_DEBDISPDET", null, values);
                if (insertId > 0) {
                    ret = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }

    public void createDEBDISPDET(List<DEBDISPDET> list) {
        try {
            // The connection is opened lazily. Every public method repeats this check, so a closed
            // database is reopened on the next call.
            if (database == null || !database.isOpen())
                open();

            // The whole list is written in one transaction, so the inserts are committed together
            // rather than one disk sync per row. An empty list commits an empty transaction.
            database.beginTransaction();
            // Each row has its own try so that a row that throws is printed and skipped while the
            // rest still go in. SQLiteDatabase.insert returns -1 rather than throwing on a
            // constraint failure, so such rows are also skipped silently.
            for (DEBDISPDET dispDet : list) {
                try {

                    ContentValues mNewValues = new ContentValues();
                    mNewValues.put("_co", dispDet.CO);
                    mNewValues.put("_branch", dispDet.BRANCH);
                    mNewValues.put("_ACCOUNT", dispDet.ACCOUNT);
                    mNewValues.put("_TXTP", dispDet.TXTP);
                    mNewValues.put("_docno", dispDet.DOCNO);
                    mNewValues.put("COLUMN_DISPATCHNO", dispDet.DISPATCHNO);
                    mNewValues.put("_LINENO", dispDet.LINENO);
                    mNewValues.put("_STOCKCODE", dispDet.STOCKCODE);
                    mNewValues.put("_LINKCODE", dispDet.LINKCODE);
                    mNewValues.put("_DESCRIPTION1", dispDet.DESCRIPTION1);
                    mNewValues.put("_DESCRIPTION2", dispDet.DESCRIPTION2);
                    mNewValues.put("COLUMN_TILEITEM", dispDet.TILEITEM);
                    mNewValues.put("_SQMBOX", dispDet.SQMBOX);
                    mNewValues.put("_QUANTITY", dispDet.QUANTITY);
                    mNewValues.put("_WEIGHT", dispDet.WEIGHT);
                    mNewValues.put("_NOOFBOX", dispDet.NOOFBOX);
                    mNewValues.put("_UNITS", dispDet.UNITS);
                    mNewValues.put("_WH", dispDet.WH);
                    mNewValues.put("COLUMN_INVQTY", dispDet.INVQTY);
                    mNewValues.put("_DISPATCHQTY", dispDet.DISPATCHQTY);
                    mNewValues.put("_DISPATCHBALANCE", dispDet.DISPATCHBALANCE);
                    database.insert("TAKE_DEBDISPDET", null, mNewValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This is reached only if nothing outside the per-row try threw, so one row that
            // throws does not stop the commit.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the existing line when checkDEBDISPDET finds it, and otherwise inserts it through
     * createDEBDISPDET. A null argument returns false without touching the database. Any exception
     * is printed and also yields false.
     */
    public boolean updateDEBDISPDET(DEBDISPDET dispDet) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen())
                open();

            if (dispDet != null) {
                if (checkDEBDISPDET(dispDet)) {
                    ContentValues mNewValues = new ContentValues();
                    mNewValues.put("_co", dispDet.CO);
                    mNewValues.put("_branch", dispDet.BRANCH);
                    mNewValues.put("_ACCOUNT", dispDet.ACCOUNT);
                    mNewValues.put("_TXTP", dispDet.TXTP);
                    mNewValues.put("_docno", dispDet.DOCNO);
                    mNewValues.put("COLUMN_DISPATCHNO", dispDet.DISPATCHNO);
                    mNewValues.put("_LINENO", dispDet.LINENO);
                    mNewValues.put("_STOCKCODE", dispDet.STOCKCODE);
                    mNewValues.put("_LINKCODE", dispDet.LINKCODE);
                    mNewValues.put("_DESCRIPTION1", dispDet.DESCRIPTION1);
                    mNewValues.put("_DESCRIPTION2", dispDet.DESCRIPTION2);
                    mNewValues.put("COLUMN_TILEITEM", dispDet.TILEITEM);
                    mNewValues.put("_SQMBOX", dispDet.SQMBOX);
                    mNewValues.put("_QUANTITY", dispDet.QUANTITY);
                    mNewValues.put("_WEIGHT", dispDet.WEIGHT);
                    mNewValues.put("_NOOFBOX", dispDet.NOOFBOX);
                    mNewValues.put("_UNITS", dispDet.UNITS);
                    mNewValues.put("_WH", dispDet.WH);
                    mNewValues.put("COLUMN_INVQTY", dispDet.INVQTY);
                    mNewValues.put("_DISPATCHQTY", dispDet.DISPATCHQTY);
                    mNewValues.put("_DISPATCHBALANCE", dispDet.DISPATCHBALANCE);

                    // Rows are matched on six key columns. _LINENO is not among them, so every
                    // line of the document with the same stock and link code gets overwritten with
                    // this one's values, _LINENO included.
                    int isUpdate = database.update("TAKE_DEBDISPDET", mNewValues,
                            "_co= ? AND " +
                                    "_branch= ? AND " +
                                    "_STOCKCODE= ? AND " +
                                    "_LINKCODE= ? AND " +
                                    "_TXTP= ? AND " +
                                    "_docno= ? ",
                            new String[]{String.valueOf(dispDet.CO), String.valueOf(dispDet.BRANCH),
                                    String.valueOf(dispDet.STOCKCODE), String.valueOf(dispDet.LINKCODE),
                                    String.valueOf(dispDet.TXTP), String.valueOf(dispDet.DOCNO)});
                    // The result is true when at least one row changed, not exactly one, since the
                    // key can match several lines.
                    if (isUpdate > 0)
                        result = true;
                } else {
                    result = createDEBDISPDET(dispDet);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same as updateDEBDISPDET, but matching uses checkDEBDISPDET_Generic and the update only
     * touches undispatched rows.
     */
    public boolean updateDEBDISPDET_Generic(DEBDISPDET dispDet) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen())
                open();

            if (dispDet != null) {
                if (checkDEBDISPDET_Generic(dispDet)) {
                    ContentValues mNewValues = new ContentValues();
                    mNewValues.put("_co", dispDet.CO);
                    mNewValues.put("_branch", dispDet.BRANCH);
                    mNewValues.put("_ACCOUNT", dispDet.ACCOUNT);
                    mNewValues.put("_TXTP", dispDet.TXTP);
                    mNewValues.put("_docno", dispDet.DOCNO);
                    mNewValues.put("COLUMN_DISPATCHNO", dispDet.DISPATCHNO);
                    mNewValues.put("_LINENO", dispDet.LINENO);
                    mNewValues.put("_STOCKCODE", dispDet.STOCKCODE);
                    mNewValues.put("_LINKCODE", dispDet.LINKCODE);
                    mNewValues.put("_DESCRIPTION1", dispDet.DESCRIPTION1);
                    mNewValues.put("_DESCRIPTION2", dispDet.DESCRIPTION2);
                    mNewValues.put("COLUMN_TILEITEM", dispDet.TILEITEM);
                    mNewValues.put("_SQMBOX", dispDet.SQMBOX);
                    mNewValues.put("_QUANTITY", dispDet.QUANTITY);
                    mNewValues.put("_WEIGHT", dispDet.WEIGHT);
                    mNewValues.put("_NOOFBOX", dispDet.NOOFBOX);
                    mNewValues.put("_UNITS", dispDet.UNITS);
                    mNewValues.put("_WH", dispDet.WH);
                    mNewValues.put("COLUMN_INVQTY", dispDet.INVQTY);
                    mNewValues.put("_DISPATCHQTY", dispDet.DISPATCHQTY);
                    mNewValues.put("_DISPATCHBALANCE", dispDet.DISPATCHBALANCE);

                    // only rows not yet assigned to a dispatch are updated
                    int isUpdate = database.update("TAKE_DEBDISPDET", mNewValues,
                            "_co= ? AND " +
                                    "_branch= ? AND " +
                                    "_STOCKCODE= ? AND " +
                                    "_LINKCODE= ? AND " +
                                    "_TXTP= ? AND " +
                                    "_docno= ?  " +
                                    "AND (COLUMN_DISPATCHNO = '0' OR COLUMN_DISPATCHNO = '')",
                            new String[]{String.valueOf(dispDet.CO), String.valueOf(dispDet.BRANCH),
                                    String.valueOf(dispDet.STOCKCODE), String.valueOf(dispDet.LINKCODE),
                                    String.valueOf(dispDet.TXTP), String.valueOf(dispDet.DOCNO)});
                    if (isUpdate > 0)
                        result = true;
                } else {
                    result = createDEBDISPDET(dispDet);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * This reads from the cursor's current row without moving it. Every column named here must be
     * in the query's projection. getColumnIndex gives -1 for a missing column, and reading index
     * -1 throws. _recid must also be selected, not only the stored columns.
     */
    private DEBDISPDET cursorToDEBDISPDET(Cursor cursor) {
        DEBDISPDET dispDet = new DEBDISPDET();
        dispDet.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        dispDet.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        dispDet.CO = cursor.getString(cursor.getColumnIndex("_co"));
        dispDet.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        dispDet.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        dispDet.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
        // COLUMN_DISPATCHNO is read back as an int. A stored '' or '0' both come back as 0, which
        // is the value the generic update treats as not yet dispatched.
        dispDet.DISPATCHNO = cursor.getInt(cursor.getColumnIndex("COLUMN_DISPATCHNO"));
        dispDet.LINENO = cursor.getInt(cursor.getColumnIndex("_LINENO"));
        dispDet.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        dispDet.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        dispDet.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        dispDet.DESCRIPTION2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
        dispDet.TILEITEM = cursor.getString(cursor.getColumnIndex("COLUMN_TILEITEM"));
        // The quantity columns are read as float. A stored value such as 12.345678 may come back
        // rounded to float precision, about seven significant digits.
        dispDet.SQMBOX = cursor.getFloat(cursor.getColumnIndex("_SQMBOX"));
        dispDet.QUANTITY = cursor.getFloat(cursor.getColumnIndex("_QUANTITY"));
        dispDet.WEIGHT = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));
        dispDet.NOOFBOX = cursor.getFloat(cursor.getColumnIndex("_NOOFBOX"));
        dispDet.UNITS = cursor.getFloat(cursor.getColumnIndex("_UNITS"));
        dispDet.WH = cursor.getString(cursor.getColumnIndex("_WH"));
        dispDet.INVQTY = cursor.getFloat(cursor.getColumnIndex("COLUMN_INVQTY"));
        dispDet.DISPATCHQTY = cursor.getFloat(cursor.getColumnIndex("_DISPATCHQTY"));
        dispDet.DISPATCHBALANCE = cursor.getFloat(cursor.getColumnIndex("_DISPATCHBALANCE"));
        return dispDet;
    }

    /**
     * Returns the lines of one dispatch in insertion order, by _recid. When no rows match, or the
     * query throws, the list is empty. If a row fails partway through, the rows already read are
     * returned.
     */
    public List<DEBDISPDET> getDEBDISPDETs(String CO, String BRANCH, int DispNo) {
        List<DEBDISPDET> listDispatchDetail = new ArrayList<>();
        try {
            if (database == null || !database.isOpen())
                open();
            Cursor cursorDispatchDetail = database.query("TAKE_DEBDISPDET", allDispatchDetail
                    , "_co = ? AND _branch = ? "
                            + " AND COLUMN_DISPATCHNO = ?"
                    , new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(DispNo)}
                    , null, null, "_recid ASC");

            // On an empty cursor moveToFirst leaves it after the last row, so the loop body never
            // runs.
            cursorDispatchDetail.moveToFirst();
            while (!cursorDispatchDetail.isAfterLast()) {
                DEBDISPDET dispDet = cursorToDEBDISPDET(cursorDispatchDetail);
                listDispatchDetail.add(dispDet);
                cursorDispatchDetail.moveToNext();
            }
            cursorDispatchDetail.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listDispatchDetail;
    }

    /**
     * A null where clause deletes every row and returns the number removed. An already empty table
     * therefore returns false even though the clear succeeded.
     */
    public boolean clearPROMO_CONTRACT_PRICE() {
        int isDelete = 0;
        try {
            if (database == null || !database.isOpen())
                open();

            // This clears the whole table, across all companies and branches.
            isDelete = database.delete("SysContactDet", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (isDelete > 0 ? true : false);
    }

    /**
     * A price row counts as present when CPRNO, stock code, link code and the quantity band
     * FROMQTY..TOQTY all match. Company and branch are not part of the match. A null argument or a
     * failed query gives false.
     */
    public boolean checkPROMO_CONTRACT_PRICE(STKCprDet sysCntctDet) {
        boolean result = false;
        if (sysCntctDet != null) {
            try {
                if (database == null || !database.isOpen())
                    open();

                // The arguments are turned into text with String.valueOf, so the stored values
                // must compare equal to that text form.
                Cursor cursor = database.query("SysContactDet", allTABLE_PROMO_CONTRACT_PRICE
                        , "_CPRNO=? AND " +
                                "_STOCKCODE=? AND " +
                                "_LINKCODE=? AND " +
                                "_FROMQTY=? AND " +
                                "_TOQTY=?"
                        , new String[]{String.valueOf(sysCntctDet.CPRNO), String.valueOf(sysCntctDet.STOCKCODE),
                                String.valueOf(sysCntctDet.LINKCODE), String.valueOf(sysCntctDet.FROMQTY),
                                String.valueOf(sysCntctDet.TOQTY)}
                        , null, null, null);
                if (cursor.getCount() > 0) {
                    result = true;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Inserts one price row with no prior existence check, so calling it twice stores a duplicate
     * unless the table has a constraint against it. Returns false for a null entity.
     */
    public boolean createPROMO_CONTRACT_PRICE(STKCprDet entity) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen())
                open();

            if (entity != null) {
                ContentValues values = new ContentValues();
                values.put("_CPRNO", entity.CPRNO);
                values.put("_co", entity.CO);
                values.put("_branch", entity.Branch);
                values.put("_STOCKCODE", entity.STOCKCODE);
                values.put("_LINKCODE", entity.LINKCODE);
                values.put("_DESCRIPTION1", entity.DESCRIPTION1);
                values.put("_PRCODE", entity.PRCODE);
                values.put("_VATCODE", entity.VATCode);
                values.put("_FROMQTY", entity.FROMQTY);
                values.put("_TOQTY", entity.TOQTY);
                values.put("_DISCOUNTPERC", entity.DISCOUNTPERC);
                values.put("_PRICEINCL", entity.PRICEINCL);
                values.put("_PRICEEXCL", entity.PRICEEXCL);
                values.put("_MAXQTY", entity.MAXQTY);
                values.put("_FREESTOCKCODE", entity.FREESTOCKCODE);
                values.put("_FREELINKCODE", entity.FREELINKCODE);
                values.put("_FREEDESCRIPTION01", entity.DESCRIPTION1);
                values.put("_FREEQTY", entity.FREEQTY);
                values.put("_FREEPER", entity.FREEPER);
                values.put("_LASTCOSTEXCL", entity.LASTCOSTEXCL);
                values.put("_AVGCOSTEXCL", entity.AVGCOSTEXCL);
                values.put("_BUYCOSTEXCL", entity.BUYCOSTEXCL);
                values.put("_REBAMNT", entity.REBAMNT);
                values.put("_SALESQTY", entity.SALESQTY);
                values.put("_SALESEXCL", entity.SALESEXCL);
                values.put("_PAGENO", entity.PAGENO);
                values.put("_SCALERANGE", entity.SCALERANGE);
                values.put("_MINBUY", entity.MINBUY);
                values.put("_SPOTNO", entity.SPOTNO);
                values.put("_UNITS", entity.Units);
                values.put("_LastCostIncl", entity.LastCostIncl);
                values.put("_AVGCOSTINCL", entity.AvgCostIncl);
                values.put("_BUYCOSTINCL", entity.BuyCostIncl);
                values.put("_SalesCostExcl", entity.SalesCostExcl);
                values.put("_SalesVAT", entity.SalesVAT);
                values.put("_SalesProfit", entity.SalesProfit);
                values.put("_SalesIncl", entity.SalesIncl);
                values.put("_SalesRebate", entity.SalesRebate);
                values.put("_ProductionDate", entity.ProductionDate);
                values.put("_DealRangeDays", entity.DealRangeDays);
                values.put("_LoyaltyPnts", entity.LoyaltyPnts);
                values.put("_PriceDiscount", entity.PriceDiscount);
                values.put("_VoucherDiscount", entity.VoucherDiscount);
                values.put("_Scale", entity.Scale);
                values.put("_PriceRule", entity.PriceRule);
                values.put("COLUMN_CPRTYPE", entity.CPRTYPE);
                values.put("_DTODATE", entity.DTODATE);
                values.put("_DTOTIME", entity.DTOTIME);
                values.put("_DTOUSER", entity.DTOUSER);
                values.put("_DTOMACID", entity.DTOMACID);
                long id = database.insert("SysContactDet", null, values);
                // insert returns the new row id, or -1 when the insert fails. Row ids start at 1,
                // so any positive id means success.
                if (id > 0)
                    result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Bulk load of price rows in one transaction. The values put here match the single-row
     * overload, so changes to the column list must be made in both.
     */
    public void createPROMO_CONTRACT_PRICE(List<STKCprDet> list) {
        try {
            if (database == null || !database.isOpen())
                open();

            database.beginTransaction();
            // Unlike the DEBDISPDET batch, there is no per-row try here. An exception on any row
            // leaves the loop before setTransactionSuccessful, so none of the rows are marked for
            // commit.
            for (STKCprDet entity : list) {
                ContentValues values = new ContentValues();
                values.put("_CPRNO", entity.CPRNO);
                values.put("_co", entity.CO);
                values.put("_branch", entity.Branch);
                values.put("_STOCKCODE", entity.STOCKCODE);
                values.put("_LINKCODE", entity.LINKCODE);
                values.put("_DESCRIPTION1", entity.DESCRIPTION1);
                values.put("_PRCODE", entity.PRCODE);
                values.put("_VATCODE", entity.VATCode);
                values.put("_FROMQTY", entity.FROMQTY);
                values.put("_TOQTY", entity.TOQTY);
                values.put("_DISCOUNTPERC", entity.DISCOUNTPERC);
                values.put("_PRICEINCL", entity.PRICEINCL);
                values.put("_PRICEEXCL", entity.PRICEEXCL);
                values.put("_MAXQTY", entity.MAXQTY);
                values.put("_FREESTOCKCODE", entity.FREESTOCKCODE);
                values.put("_FREELINKCODE", entity.FREELINKCODE);
                values.put("_FREEDESCRIPTION01", entity.DESCRIPTION1);
                values.put("_FREEQTY", entity.FREEQTY);
                values.put("_FREEPER", entity.FREEPER);
                values.put("_LASTCOSTEXCL", entity.LASTCOSTEXCL);
                values.put("_AVGCOSTEXCL", entity.AVGCOSTEXCL);
                values.put("_BUYCOSTEXCL", entity.BUYCOSTEXCL);
                values.put("_REBAMNT", entity.REBAMNT);
                values.put("_SALESQTY", entity.SALESQTY);
                values.put("_SALESEXCL", entity.SALESEXCL);
                values.put("_PAGENO", entity.PAGENO);
                values.put("_SCALERANGE", entity.SCALERANGE);
                values.put("_MINBUY", entity.MINBUY);
                values.put("_SPOTNO", entity.SPOTNO);
                values.put("_UNITS", entity.Units);
                values.put("_LastCostIncl", entity.LastCostIncl);
                values.put("_AVGCOSTINCL", entity.AvgCostIncl);
                values.put("_BUYCOSTINCL", entity.BuyCostIncl);
                values.put("_SalesCostExcl", entity.SalesCostExcl);
                values.put("_SalesVAT", entity.SalesVAT);
                values.put("_SalesProfit", entity.SalesProfit);
                values.put("_SalesIncl", entity.SalesIncl);
                values.put("_SalesRebate", entity.SalesRebate);
                values.put("_ProductionDate", entity.ProductionDate);
                values.put("_DealRangeDays", entity.DealRangeDays);
                values.put("_LoyaltyPnts", entity.LoyaltyPnts);
                values.put("_PriceDiscount", entity.PriceDiscount);
                values.put("_VoucherDiscount", entity.VoucherDiscount);
                values.put("_Scale", entity.Scale);
                values.put("_PriceRule", entity.PriceRule);
                values.put("COLUMN_CPRTYPE", entity.CPRTYPE);
                values.put("_DTODATE", entity.DTODATE);
                values.put("_DTOTIME", entity.DTOTIME);
                values.put("_DTOUSER", entity.DTOUSER);
                values.put("_DTOMACID", entity.DTOMACID);
                database.insert("SysContactDet", null, values);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every column read here must be in the projection passed to the query. A missing name makes
     * getColumnIndex return -1 and the getter throws, so the whole load ends in the caller's catch
     * with a partial list.
     */
    private STKCprDet cursorToPROMO_CONTRACT_PRICE(Cursor cursor) {
        STKCprDet pcp = new STKCprDet();
        pcp.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        pcp.CO = cursor.getString(cursor.getColumnIndex("_co"));
        pcp.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        pcp.CPRNO = cursor.getString(cursor.getColumnIndex("_CPRNO"));
        pcp.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        pcp.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        pcp.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        pcp.VATCode = cursor.getString(cursor.getColumnIndex("_VATCODE"));
        pcp.PRCODE = cursor.getString(cursor.getColumnIndex("_PRCODE"));
        pcp.FROMQTY = cursor.getFloat(cursor.getColumnIndex("_FROMQTY"));
        pcp.TOQTY = cursor.getFloat(cursor.getColumnIndex("_TOQTY"));
        pcp.DISCOUNTPERC = cursor.getFloat(cursor.getColumnIndex("_DISCOUNTPERC"));
        pcp.PRICEINCL = cursor.getFloat(cursor.getColumnIndex("_PRICEINCL"));
        pcp.PRICEEXCL = cursor.getFloat(cursor.getColumnIndex("_PRICEEXCL"));
        pcp.MAXQTY = cursor.getFloat(cursor.getColumnIndex("_MAXQTY"));
        pcp.FREESTOCKCODE = cursor.getString(cursor.getColumnIndex("_FREESTOCKCODE"));
        pcp.FREELINKCODE = cursor.getString(cursor.getColumnIndex("_FREELINKCODE"));
        pcp.FREEDESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_FREEDESCRIPTION01"));
        pcp.FREEQTY = cursor.getFloat(cursor.getColumnIndex("_FREEQTY"));
        pcp.FREEPER = cursor.getFloat(cursor.getColumnIndex("_FREEPER"));
        pcp.LASTCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_LASTCOSTEXCL"));
        pcp.AVGCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTEXCL"));
        pcp.BUYCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_BUYCOSTEXCL"));
        pcp.REBAMNT = cursor.getFloat(cursor.getColumnIndex("_REBAMNT"));
        pcp.SALESQTY = cursor.getFloat(cursor.getColumnIndex("_SALESQTY"));
        pcp.SALESEXCL = cursor.getFloat(cursor.getColumnIndex("_SALESEXCL"));
        pcp.PAGENO = cursor.getInt(cursor.getColumnIndex("_PAGENO"));
        pcp.SCALERANGE = cursor.getString(cursor.getColumnIndex("_SCALERANGE"));
        pcp.MINBUY = cursor.getFloat(cursor.getColumnIndex("_MINBUY"));
        pcp.SPOTNO = cursor.getString(cursor.getColumnIndex("_SPOTNO"));
        pcp.Units = cursor.getInt(cursor.getColumnIndex("_UNITS"));
        pcp.LastCostIncl = cursor.getFloat(cursor.getColumnIndex("_LastCostIncl"));
        pcp.AvgCostIncl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTINCL"));
        pcp.BuyCostIncl = cursor.getFloat(cursor.getColumnIndex("_BUYCOSTINCL"));
        pcp.SalesCostExcl = cursor.getFloat(cursor.getColumnIndex("_SalesCostExcl"));
        pcp.SalesVAT = cursor.getFloat(cursor.getColumnIndex("_SalesVAT"));
        pcp.SalesProfit = cursor.getFloat(cursor.getColumnIndex("_SalesProfit"));
        pcp.SalesIncl = cursor.getFloat(cursor.getColumnIndex("_SalesIncl"));
        pcp.SalesRebate = cursor.getFloat(cursor.getColumnIndex("_SalesRebate"));
        pcp.ProductionDate = cursor.getString(cursor.getColumnIndex("_ProductionDate"));
        pcp.DealRangeDays = cursor.getInt(cursor.getColumnIndex("_DealRangeDays"));
        pcp.LoyaltyPnts = cursor.getInt(cursor.getColumnIndex("_LoyaltyPnts"));
        pcp.PriceDiscount = cursor.getFloat(cursor.getColumnIndex("_PriceDiscount"));
        pcp.VoucherDiscount = cursor.getFloat(cursor.getColumnIndex("_VoucherDiscount"));
        pcp.Scale = cursor.getString(cursor.getColumnIndex("_Scale"));
        pcp.PriceRule = cursor.getString(cursor.getColumnIndex("_PriceRule"));
        pcp.CPRTYPE = cursor.getString(cursor.getColumnIndex("COLUMN_CPRTYPE"));
        pcp.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        pcp.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        pcp.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        pcp.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
        return pcp;
    }

    /**
     * Returns every contract price row for this stock and link code pair. An empty list means no
     * match or a failed query, because exceptions are printed, not thrown.
     */
    public List<STKCprDet> getPROMO_CONTRACT_PRICE(String stockcode, String linkcode) {
        List<STKCprDet> list = new ArrayList<STKCprDet>();
        try {
            if (database == null || !database.isOpen()) { open(); }
            // Null arguments turn into the literal text "null" through String.valueOf, so a null
            // stockcode matches only rows whose code is that string, not rows with a SQL NULL.
            Cursor cursor = database.query("SysContactDet", allTABLE_PROMO_CONTRACT_PRICE, "_STOCKCODE=? AND _LINKCODE=?", new String[] { String.valueOf(stockcode), String.valueOf(linkcode) }, null, null, null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and the list stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKCprDet pcp = cursorToPROMO_CONTRACT_PRICE(cursor);
                list.add(pcp);
                cursor.moveToNext();
            }
            // The cursor is closed only on the normal path; an exception thrown while mapping rows
            // skips this close and goes to the catch.
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return list;
    }

    public List<STKCprDet> getPROMO_CONTRACT_PRICE_SEARCH(String search) {
        List<STKCprDet> list = new ArrayList<STKCprDet>();
        try {
            if (database == null || !database.isOpen()) { open(); }
            // The search text is bound as a parameter, but any % or _ it contains still works as a
            // LIKE wildcard. A null search gives the pattern "%null%".
            String pattern = "%" + search + "%";
            // The three conditions are joined with OR, so a row is returned if any one of stock
            // code, link code or description contains the text.
            Cursor cursor = database.query("SysContactDet", allTABLE_PROMO_CONTRACT_PRICE, "_STOCKCODE LIKE ? OR _LINKCODE LIKE ? OR _DESCRIPTION1 LIKE ?", new String[] { pattern, pattern, pattern }, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKCprDet pcp = cursorToPROMO_CONTRACT_PRICE(cursor);
                list.add(pcp);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return list;
    }

    /**
     * Deletes every row in SysVariantDet. Returns true only when at least one row was removed, so
     * clearing an empty table also returns false, the same as a failure.
     */
    public boolean clearPROMO_VARIANT_PRICE() {
        boolean b = false;
        int rows = 0;
        try {
            if (database == null || !database.isOpen()) { open(); }
            rows = database.delete("SysVariantDet", null, null);
        } catch (Exception e) { e.printStackTrace(); }
        if (rows > 0) {
            b = true;
        }
        return b;
    }

    /**
     * A row matches on variant code, promo, from quantity and to quantity together. These four act
     * as the key that the update below uses.
     */
    public boolean checkPROMO_VARIANT_PRICE(PROMO_VARIANT_PRICE pcp) {
        boolean b = false;
        try {
            if (database == null || !database.isOpen()) { open(); }
            if (pcp != null) {
                // The float quantities are compared as the text from String.valueOf, for example
                // 5.0f becomes "5.0". A match therefore depends on how SQLite compares that text
                // with the stored column value.
                Cursor cursor = database.query("SysVariantDet", allVariants, "_VARIANTCODE=? AND _VARIANTPROMO=? AND _FROMQTY=? AND _TOQTY=?", new String[] { String.valueOf(pcp.VARIANTCODE), String.valueOf(pcp.VARIANTPROMO), String.valueOf(pcp.FROMQTY), String.valueOf(pcp.TOQTY) }, null, null, null);
                if (cursor.getCount() > 0) {
                    b = true;
                }
                cursor.close();
            }
        } catch (Exception e) { e.printStackTrace(); }
        return b;
    }

    /**
     * Returns true only when insert gives a positive row id. A null pcp, or an insert error that
     * insert reports as -1, gives false.
     */
    public boolean createPROMO_VARIANT_PRICE(PROMO_VARIANT_PRICE pcp) {
        boolean b = false;
        long rows = 0;
        try {
            if (database == null || !database.isOpen()) { open(); }
            if (pcp != null) {
                ContentValues values = new ContentValues();
                values.put("_VARIANTCODE", pcp.VARIANTCODE);
                values.put("_VARIANTPROMO", pcp.VARIANTPROMO);
                values.put("COLUMN_TOTAL_BUY_QTY", pcp.TOTAL_BUY_QTY);
                values.put("COLUMN_PERQTY", pcp.PERQTY);
                values.put("_STATUS", pcp.STATUS);
                values.put("_FROMQTY", pcp.FROMQTY);
                values.put("_TOQTY", pcp.TOQTY);
                values.put("COLUMN_ORIGSELLEXCL", pcp.ORIGSELLEXCL);
                values.put("COLUMN_ORIGSELLINCL", pcp.ORIGSELLINCL);
                values.put("_PRICEEXCL", pcp.PRICEEXCL);
                values.put("_PRICEINCL", pcp.PRICEINCL);
                rows = database.insert("SysVariantDet", null, values);
            }
        } catch (Exception e) { e.printStackTrace(); }
        if (rows > 0) {
            b = true;
        }
        return b;
    }

    /**
     * All rows go in one transaction, which makes a large batch much faster than committing each
     * insert alone. Single insert failures return -1 and are ignored, so the commit still goes
     * ahead.
     */
    public void createPROMO_VARIANT_PRICE(List<PROMO_VARIANT_PRICE> list) {
        try {
            if (database == null || !database.isOpen()) { open(); }
            // If an exception is thrown inside the loop, endTransaction is skipped and the
            // transaction stays open on this connection. Later writes would then join that
            // transaction.
            database.beginTransaction();
            // A null list throws here, after the transaction has begun.
            for (PROMO_VARIANT_PRICE fav : list) {
                ContentValues values = new ContentValues();
                values.put("_VARIANTCODE", fav.VARIANTCODE);
                values.put("_VARIANTPROMO", fav.VARIANTPROMO);
                values.put("COLUMN_TOTAL_BUY_QTY", fav.TOTAL_BUY_QTY);
                values.put("COLUMN_PERQTY", fav.PERQTY);
                values.put("_STATUS", fav.STATUS);
                values.put("_FROMQTY", fav.FROMQTY);
                values.put("_TOQTY", fav.TOQTY);
                values.put("COLUMN_ORIGSELLEXCL", fav.ORIGSELLEXCL);
                values.put("COLUMN_ORIGSELLINCL", fav.ORIGSELLINCL);
                values.put("_PRICEEXCL", fav.PRICEEXCL);
                values.put("_PRICEINCL", fav.PRICEINCL);
                database.insert("SysVariantDet", null, values);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Works as an upsert. If a row with the same four key values exists it is overwritten; if not,
     * a new row is inserted.
     */
    public boolean updatePROMO_VARIANT_PRICE(PROMO_VARIANT_PRICE pcp) {
        boolean b = false;
        try {
            if (database == null || !database.isOpen()) { open(); }
            if (pcp != null) {
                if (checkPROMO_VARIANT_PRICE(pcp)) {
                    ContentValues values = new ContentValues();
                    values.put("_VARIANTCODE", pcp.VARIANTCODE);
                    values.put("_VARIANTPROMO", pcp.VARIANTPROMO);
                    values.put("COLUMN_TOTAL_BUY_QTY", pcp.TOTAL_BUY_QTY);
                    values.put("COLUMN_PERQTY", pcp.PERQTY);
                    values.put("_STATUS", pcp.STATUS);
                    values.put("_FROMQTY", pcp.FROMQTY);
                    values.put("_TOQTY", pcp.TOQTY);
                    values.put("COLUMN_ORIGSELLEXCL", pcp.ORIGSELLEXCL);
                    values.put("COLUMN_ORIGSELLINCL", pcp.ORIGSELLINCL);
                    values.put("_PRICEEXCL", pcp.PRICEEXCL);
                    values.put("_PRICEINCL", pcp.PRICEINCL);
                    // The key columns are also written into the values, but they match the where
                    // clause, so the key is left unchanged.
                    long rows = database.update("SysVariantDet", values, "_VARIANTCODE=? AND _VARIANTPROMO=? AND _FROMQTY=? AND _TOQTY=?", new String[] { String.valueOf(pcp.VARIANTCODE), String.valueOf(pcp.VARIANTPROMO), String.valueOf(pcp.FROMQTY), String.valueOf(pcp.TOQTY) });
                    if (rows > 0) {
                        b = true;
                    }
                } else {
                    // The insert path also reopens the database if needed and returns its own
                    // success flag.
                    b = createPROMO_VARIANT_PRICE(pcp);
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return b;
    }

    private PROMO_VARIANT_PRICE cursorToPROMO_VARIANT_PRICE(Cursor cursor) {
        PROMO_VARIANT_PRICE pcp = new PROMO_VARIANT_PRICE();
        pcp.RECID = cursor.getInt(cursor.getColumnIndex("_recid"));
        pcp.VARIANTPROMO = cursor.getInt(cursor.getColumnIndex("_VARIANTPROMO"));
        pcp.TOTAL_BUY_QTY = cursor.getFloat(cursor.getColumnIndex("COLUMN_TOTAL_BUY_QTY"));
        pcp.VARIANTCODE = cursor.getString(cursor.getColumnIndex("_VARIANTCODE"));
        pcp.PERQTY = cursor.getFloat(cursor.getColumnIndex("COLUMN_PERQTY"));
        pcp.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        pcp.FROMQTY = cursor.getFloat(cursor.getColumnIndex("_FROMQTY"));
        pcp.TOQTY = cursor.getFloat(cursor.getColumnIndex("_TOQTY"));
        pcp.ORIGSELLEXCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_ORIGSELLEXCL"));
        pcp.ORIGSELLINCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_ORIGSELLINCL"));
        pcp.PRICEEXCL = cursor.getFloat(cursor.getColumnIndex("_PRICEEXCL"));
        pcp.PRICEINCL = cursor.getFloat(cursor.getColumnIndex("_PRICEINCL"));
        return pcp;
    }

    public List<PROMO_VARIANT_PRICE> getPROMO_VARIANT_PRICE(String variant) {
        List<PROMO_VARIANT_PRICE> list = new ArrayList<PROMO_VARIANT_PRICE>();
        try {
            if (database == null || !database.isOpen()) { open(); }
            // A null or empty variant code skips the query and returns an empty list, instead of
            // matching nothing against the database.
            if (variant != null && !variant.isEmpty()) {
                // This is an exact match. The trailing space in the selection does not change the
                // meaning of the SQL.
                Cursor cursor = database.query("SysVariantDet", allVariants, "_VARIANTCODE=? ", new String[] { variant }, null, null, null);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    PROMO_VARIANT_PRICE pcp = cursorToPROMO_VARIANT_PRICE(cursor);
                    list.add(pcp);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) { e.printStackTrace(); }
        return list;
    }

    public List<PROMO_VARIANT_PRICE> getPROMO_VARIANT_PRICE_SEARCH(String search) {
        List<PROMO_VARIANT_PRICE> list = new ArrayList<PROMO_VARIANT_PRICE>();
        try {
            if (database == null || !database.isOpen()) { open(); }
            // This is a substring match on variant code only. A null search becomes "%null%".
            Cursor cursor = database.query("SysVariantDet", allVariants, "_VARIANTCODE LIKE ? ", new String[] { "%" + search + "%" }, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_VARIANT_PRICE pcp = cursorToPROMO_VARIANT_PRICE(cursor);
                list.add(pcp);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return list;
    }

    /**
     * Deletes every header row. As with the detail clear, false covers both an empty table and an
     * error.
     */
    public boolean clearPROMO_VARIANT_HDR() {
        boolean b = false;
        int rows = 0;
        try {
            if (database == null || !database.isOpen()) { open(); }
            rows = database.delete("SysVariantHdr", null, null);
        } catch (Exception e) { e.printStackTrace(); }
        if (rows > 0) {
            b = true;
        }
        return b;
    }

    /**
     * Exists is decided by the promo number alone. Company and branch are not part of the check.
     */
    public boolean checkPROMO_VARIANT_HDR(PROMO_VARIANT_HDR pcp) {
        boolean b = false;
        try {
            if (pcp != null) {
                if (database == null || !database.isOpen()) { open(); }
                // VARIANTPROMO is joined straight into the SQL, so whatever value it holds becomes
                // part of the statement text.
                Cursor cursor = database.query("SysVariantHdr", allVariantHDR, "_VARIANTPROMO=" + pcp.VARIANTPROMO + " ", null, null, null, null);
                if (cursor.getCount() > 0) {
                    b = true;
                }
                cursor.close();
            }
        } catch (Exception e) { e.printStackTrace(); }
        return b;
    }

    /**
     * Inserts one header row with no duplicate check. Call checkPROMO_VARIANT_HDR first if promo
     * numbers must stay unique.
     */
    public boolean createPROMO_VARIANT_HDR(PROMO_VARIANT_HDR promo) {
        boolean b = false;
        long rows = 0;
        try {
            if (database == null || !database.isOpen()) { open(); }
            if (promo != null) {
                ContentValues values = new ContentValues();
                values.put("_co", promo.CO);
                values.put("_VARIANTPROMO", promo.VARIANTPROMO);
                values.put("_branch", promo.BRANCH);
                values.put("COLUMN_DESCRIPTION", promo.DESCRIPTION);
                values.put("_STATUS", promo.STATUS);
                values.put("COLUMN_FROMDATE", promo.FROMDATE);
                values.put("COLUMN_TODATE", promo.TODATE);
                values.put("COLUMN_VARPROMTYPE", promo.VARPROMTYPE);
                values.put("_DTODATE", promo.DTODATE);
                values.put("_DTOTIME", promo.DTOTIME);
                values.put("_DTOUSER", promo.DTOUSER);
                values.put("_DTOMACID", promo.DTOMACID);
                rows = database.insert("SysVariantHdr", null, values);
            }
        } catch (Exception e) { e.printStackTrace(); }
        if (rows > 0) {
            b = true;
        }
        return b;
    }

    /**
     * Uses the same single-transaction batch as the detail insert and has the same rules: a failed
     * row is skipped silently, and an exception leaves the transaction unended.
     */
    public void createPROMO_VARIANT_HDR(List<PROMO_VARIANT_HDR> lpromo) {
        try {
            if (database == null || !database.isOpen()) { open(); }
            database.beginTransaction();
            for (PROMO_VARIANT_HDR promo : lpromo) {
                ContentValues values = new ContentValues();
                values.put("_co", promo.CO);
                values.put("_VARIANTPROMO", promo.VARIANTPROMO);
                values.put("_branch", promo.BRANCH);
                values.put("COLUMN_DESCRIPTION", promo.DESCRIPTION);
                values.put("_STATUS", promo.STATUS);
                values.put("COLUMN_FROMDATE", promo.FROMDATE);
                values.put("COLUMN_TODATE", promo.TODATE);
                values.put("COLUMN_VARPROMTYPE", promo.VARPROMTYPE);
                values.put("_DTODATE", promo.DTODATE);
                values.put("_DTOTIME", promo.DTOTIME);
                values.put("_DTOUSER", promo.DTOUSER);
                values.put("_DTOMACID", promo.DTOMACID);
                database.insert("SysVariantHdr", null, values);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Reads only the columns listed in allVariantHDR. A column added here must also be added to
     * that array.
     */
    private PROMO_VARIANT_HDR cursorToPROMO_VARIANT_HDR(Cursor cursor) {
        PROMO_VARIANT_HDR p = new PROMO_VARIANT_HDR();
        p.RECID = cursor.getInt(cursor.getColumnIndex("_recid"));
        p.VARIANTPROMO = cursor.getInt(cursor.getColumnIndex("_VARIANTPROMO"));
        p.VARPROMTYPE = cursor.getString(cursor.getColumnIndex("COLUMN_VARPROMTYPE"));
        p.CO = cursor.getString(cursor.getColumnIndex("_co"));
        p.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        p.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        p.DESCRIPTION = cursor.getString(cursor.getColumnIndex("COLUMN_DESCRIPTION"));
        p.FROMDATE = cursor.getString(cursor.getColumnIndex("COLUMN_FROMDATE"));
        p.TODATE = cursor.getString(cursor.getColumnIndex("COLUMN_TODATE"));
        p.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        p.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        p.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        p.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
        return p;
    }

    /**
     * Returns all header rows in the order SQLite returns them, since no ORDER BY is given. On
     * error it returns the rows read so far.
     */
    public List<PROMO_VARIANT_HDR> getPROMO_VARIANT_HDR() {
        List<PROMO_VARIANT_HDR> lpromo = new ArrayList<PROMO_VARIANT_HDR>();
        try {
            if (database == null || !database.isOpen()) { open(); }
            Cursor cursor = database.query("SysVariantHdr", allVariantHDR, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_VARIANT_HDR p = cursorToPROMO_VARIANT_HDR(cursor);
                lpromo.add(p);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return lpromo;
    }

    /**
     * Data-access helper for the combo header (SysComboHdr) and combo price (SysComboPrices) tables.
     * Every public method opens the database on demand and catches all exceptions, so failures are
     * printed and turned into false, an empty list or a silent return. Callers cannot tell a failure
     * from an empty result.
     */

    /**
     * Deletes every header row. It returns false both when the table was already empty and when
     * the delete failed, because the count is only checked for being above zero.
     */
    public boolean  clearPROMO_COMBO_HDR() {
        int result = 0;
        try {
            if ((database == null) || (!database.isOpen())) {
                open();
            }
            result = database.delete("SysComboHdr", null, null);
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return result > 0;
    }

    /**
     * True if a header row exists with the same company, branch and combo number. A null combo
     * returns false. Null fields are bound as the text "null", so they never match a SQL NULL.
     */
    public boolean checkPROMO_COMBO_HDR(PROMO_COMBO_HDR combo) {
        boolean result = false;

        try {
            if ((database == null) || (!database.isOpen())) {
                open();
            }
            if (combo != null) {
                Cursor cursor = database.query("SysComboHdr",
                        allComboHDR,
                        "_co=? AND _branch=? AND COLUMN_COMBONO=? ",
                        new String[] { String.valueOf(combo.CO), String.valueOf(combo.BRANCH),
                                String.valueOf(combo.COMBONO) },
                        null, null,
                        null);

                // getCount forces the whole query to run. Any number of matching rows counts as
                // existing.
                if (cursor.getCount() > 0)
                    result = true;

                // make sure to close the cursor
                cursor.close();
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Inserts one header row without checking for an existing one. insert returns -1 on failure,
     * so only a positive row id counts as success.
     */
    public boolean createPROMO_COMBO_HDR(PROMO_COMBO_HDR combo) {
        boolean result = false;

        try {
            //Open the database so we can write to it
            if ((database == null) || (!database.isOpen())) {
                open();
            }

            if (combo != null) {
                ContentValues values = new ContentValues();
                //Enter the values to be inserted to the database
                values.put("COLUMN_COMBONO", combo.COMBONO);
                values.put("_co", combo.CO);
                values.put("_branch", combo.BRANCH);
                values.put("COLUMN_DESCRIPTION", combo.DESCRIPTION);
                values.put("_STATUS", combo.STATUS);
                values.put("COLUMN_FROMDATE", combo.FROMDATE);
                values.put("COLUMN_TODATE", combo.TODATE);
                values.put("_SELLEXCL", combo.SELLEXCL);
                values.put("_SELLINCL", combo.SELLINCL);
                values.put("_COSTEXCL", combo.COSTEXCL);
                values.put("_COSTINCL", combo.COSTINCL);
                values.put("COLUMN_DEFSELLEXCL", combo.DEFSELLEXCL);
                values.put("COLUMN_DEFSELLINCL", combo.DEFSELLINCL);
                values.put("COLUMN_MAXCUST", combo.MAXCUST);

                values.put("_DTODATE", combo.DTODATE);
                values.put("_DTOTIME", combo.DTOTIME);
                values.put("_DTOUSER", combo.DTOUSER);
                values.put("_DTOMACID", combo.DTOMACID);

                // Insert header...
                long insertid = database.insert("SysComboHdr", null,
                        values);

                // SQLite row ids start at 1, so a value of 0 or -1 means the insert did not
                // happen.
                if (insertid > 0)
                    result = true;
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Inserts the whole list in one transaction, so it is committed as one unit. A null list
     * throws inside the try and nothing is inserted. The result of each insert is ignored, so rows
     * that SQLite rejects are skipped silently.
     */
    public void createPROMO_COMBO_HDR(List<PROMO_COMBO_HDR> combos){
        try {
            //Open the database so we can write to it
            if ((database == null) || (!database.isOpen())) {
                open();
            }

            //Start the transaction
            database.beginTransaction();

            // A null element throws here and jumps to the outer catch. setTransactionSuccessful
            // and endTransaction are then skipped, so the batch is not committed and the
            // transaction stays open on this connection.
            for(PROMO_COMBO_HDR combo: combos) {

                ContentValues values = new ContentValues();
                values.put("COLUMN_COMBONO", combo.COMBONO);
                values.put("_co", combo.CO);
                values.put("_branch", combo.BRANCH);
                values.put("COLUMN_DESCRIPTION", combo.DESCRIPTION);
                values.put("_STATUS", combo.STATUS);
                values.put("COLUMN_FROMDATE", combo.FROMDATE);
                values.put("COLUMN_TODATE", combo.TODATE);
                values.put("_SELLEXCL", combo.SELLEXCL);
                values.put("_SELLINCL", combo.SELLINCL);
                values.put("_COSTEXCL", combo.COSTEXCL);
                values.put("_COSTINCL", combo.COSTINCL);
                values.put("COLUMN_DEFSELLEXCL", combo.DEFSELLEXCL);
                values.put("COLUMN_DEFSELLINCL", combo.DEFSELLINCL);
                values.put("COLUMN_MAXCUST", combo.MAXCUST);

                values.put("_DTODATE", combo.DTODATE);
                values.put("_DTOTIME", combo.DTOTIME);
                values.put("_DTOUSER", combo.DTOUSER);
                values.put("_DTOMACID", combo.DTOMACID);

                // Insert header...
                database.insert("SysComboHdr", null, values);
            }

            // Set a flag in the database to mark success and allow the commit
            database.setTransactionSuccessful();

            // Commits the transaction
            database.endTransaction();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Reads the row the cursor is positioned on. The cursor must come from a query using
     * allComboHDR and include every column named here, or getColumnIndex returns -1 and the getter
     * throws.
     */
    private PROMO_COMBO_HDR cursorToPROMO_COMBO_HDR(Cursor cursor) {
        PROMO_COMBO_HDR item = new PROMO_COMBO_HDR();

        item.RECID = cursor.getInt(cursor.getColumnIndex("_recid"));

        item.COMBONO = cursor.getString(cursor.getColumnIndex("COLUMN_COMBONO"));
        item.MAXCUST = cursor.getInt(cursor.getColumnIndex("COLUMN_MAXCUST"));
        item.CO =  cursor.getString(cursor.getColumnIndex("_co"));
        item.BRANCH =  cursor.getString(cursor.getColumnIndex("_branch"));
        item.STATUS =  cursor.getString(cursor.getColumnIndex("_STATUS"));
        item.DESCRIPTION = cursor.getString(cursor.getColumnIndex("COLUMN_DESCRIPTION"));
        item.FROMDATE =  cursor.getString(cursor.getColumnIndex("COLUMN_FROMDATE"));
        item.TODATE = cursor.getString(cursor.getColumnIndex("COLUMN_TODATE"));
        // The money columns are read as float, so values with more precision than a float can hold
        // are rounded when read back.
        item.SELLEXCL = cursor.getFloat(cursor.getColumnIndex("_SELLEXCL"));
        item.SELLINCL = cursor.getFloat(cursor.getColumnIndex("_SELLINCL"));
        item.COSTEXCL = cursor.getFloat(cursor.getColumnIndex("_COSTEXCL"));
        item.COSTINCL = cursor.getFloat(cursor.getColumnIndex("_COSTINCL"));
        item.DEFSELLEXCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_DEFSELLEXCL"));
        item.DEFSELLINCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_DEFSELLINCL"));
        item.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        item.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        item.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        item.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));

        return item;
    }

    public List<PROMO_COMBO_HDR> getPROMO_COMBO_HDR(){
        List<PROMO_COMBO_HDR> items = new ArrayList<>();
        try {
            if ((database == null) || (!database.isOpen())){
                open();
            }

            Cursor cursor = database.query("SysComboHdr", allComboHDR,null,null, null, null, null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // does not run and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_COMBO_HDR header = cursorToPROMO_COMBO_HDR(cursor);
                items.add(header);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return items;
    }

    /**
     * Deletes every price row. It returns false both for an empty table and for a failure.
     */
    public boolean  clearPROMO_COMBO_PRICE() {
        int result = 0;
        try {
            if ((database == null) || (!database.isOpen())) {
                open();
            }
            result = database.delete("SysComboPrices", null, null);
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return result > 0;
    }

    /**
     * Matches on variant, stock code, link code and combo number. CO and BRANCH are not part of
     * the key, unlike checkPROMO_COMBO_HDR.
     */
    public boolean checkPROMO_COMBO_PRICE(PROMO_COMBO_PRICE combo) {
        boolean result = false;

        try {
            if ((database == null) || (!database.isOpen())) {
                open();
            }
            if (combo != null) {
                Cursor cursor = database.query("SysComboPrices",
                        allCombos,
                        "(_VARIANTCODE=?) AND " +
                                "(_STOCKCODE=? AND " +
                                "_LINKCODE=?) " +
                                "AND " +
                                "COLUMN_COMBONO=? ",
                        new String[] { String.valueOf(combo.VARIANTCODE), String.valueOf(combo.STOCKCODE),
                                String.valueOf(combo.LINKCODE), String.valueOf(combo.COMBONO) },
                        null, null,
                        null);

                if (cursor.getCount() > 0)
                    result = true;

                // make sure to close the cursor
                cursor.close();
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Inserts one price row without a duplicate check. Use updatePROMO_COMBO_PRICE to insert or
     * overwrite by key.
     */
    public boolean createPROMO_COMBO_PRICE(PROMO_COMBO_PRICE combo) {
        boolean result = false;

        try {
            //Open the database so we can write to it
            if ((database == null) || (!database.isOpen())) {
                open();
            }

            if (combo != null) {
                ContentValues values = new ContentValues();
                //Enter the values to be inserted to the database
                values.put("_VARIANTCODE", combo.VARIANTCODE);
                values.put("COLUMN_COMBONO", combo.COMBONO);
                values.put("_STATUS", combo.STATUS);
                values.put("_co", combo.CO);
                values.put("_branch", combo.BRANCH);
                values.put("_STOCKCODE", combo.STOCKCODE);
                values.put("_LINKCODE", combo.LINKCODE);

                values.put("COLUMN_DESCRIPTION", combo.DESCRIPTION);
                values.put("_QUANTITY", combo.QUANTITY);
                values.put("COLUMN_GRIDQTY", combo.GRIDQTY);
                values.put("_SELLEXCL", combo.SELLEXCL);
                values.put("_SELLINCL", combo.SELLINCL);
                values.put("_COSTEXCL", combo.COSTEXCL);
                values.put("_COSTINCL", combo.COSTINCL);
                values.put("COLUMN_TOTCOSTEXCL", combo.TOTCOSTEXCL);
                values.put("COLUMN_TOTCOSTINCL", combo.TOTCOSTINCL);
                values.put("_TOTALEXCL", combo.TOTALEXCL);
                values.put("_TOTALINCL", combo.TOTALINCL);
                values.put("COLUMN_DEFSELLEXCL", combo.DEFSELLEXCL);
                values.put("COLUMN_DEFSELLINCL", combo.DEFSELLINCL);
                values.put("COLUMN_PERCOFTOTAL", combo.PERCOFTOTAL);

                values.put("_DTODATE", combo.DTODATE);
                values.put("_DTOTIME", combo.DTOTIME);
                values.put("_DTOUSER", combo.DTOUSER);
                values.put("_DTOMACID", combo.DTOMACID);

                // Inserting Row
                long insert_id = database.insert("SysComboPrices", null,
                        values);

                if (insert_id > 0)
                    result = true;
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Inserts the whole list in one transaction. A null list throws before the loop and nothing is
     * committed. The result of each insert is ignored, so the caller gets no count of the rows
     * that went in.
     */
    public void createPROMO_COMBO_PRICE(List<PROMO_COMBO_PRICE> combos){
        try {
            //Open the database so we can write to it
            if ((database == null) || (!database.isOpen())) {
                open();
            }

            //Start the transaction
            database.beginTransaction();

            // Each row has its own try/catch, so a bad element, such as a null entry, is skipped
            // and the rest are still committed. This differs from the header batch, where one bad
            // element abandons the whole loop.
            for(PROMO_COMBO_PRICE combo: combos) {

                try {
                    ContentValues values = new ContentValues();
                    //Enter the values to be inserted to the database
                    values.put("_VARIANTCODE", combo.VARIANTCODE);
                    values.put("COLUMN_COMBONO", combo.COMBONO);
                    values.put("_STATUS", combo.STATUS);
                    values.put("_co", combo.CO);
                    values.put("_branch", combo.BRANCH);
                    values.put("_STOCKCODE", combo.STOCKCODE);
                    values.put("_LINKCODE", combo.LINKCODE);

                    values.put("COLUMN_DESCRIPTION", combo.DESCRIPTION);
                    values.put("_QUANTITY", combo.QUANTITY);
                    values.put("COLUMN_GRIDQTY", combo.GRIDQTY);
                    values.put("_SELLEXCL", combo.SELLEXCL);
                    values.put("_SELLINCL", combo.SELLINCL);
                    values.put("_COSTEXCL", combo.COSTEXCL);
                    values.put("_COSTINCL", combo.COSTINCL);

                    values.put("COLUMN_TOTCOSTEXCL", combo.TOTCOSTEXCL);
                    values.put("COLUMN_TOTCOSTINCL", combo.TOTCOSTINCL);
                    values.put("_TOTALEXCL", combo.TOTALEXCL);
                    values.put("_TOTALINCL", combo.TOTALINCL);
                    values.put("COLUMN_DEFSELLEXCL", combo.DEFSELLEXCL);
                    values.put("COLUMN_DEFSELLINCL", combo.DEFSELLINCL);
                    values.put("COLUMN_PERCOFTOTAL", combo.PERCOFTOTAL);

                    values.put("_DTODATE", combo.DTODATE);
                    values.put("_DTOTIME", combo.DTOTIME);
                    values.put("_DTOUSER", combo.DTOUSER);
                    values.put("_DTOMACID", combo.DTOMACID);

                    // Inserting Row
                    database.insert("SysComboPrices", null, values);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            // Set a flag in the database to mark success and allow the commit
            database.setTransactionSuccessful();

            // Commits the transaction
            database.endTransaction();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Returns true when at least one row was updated or the insert succeeded. A null combo returns
     * false without touching the table.
     */
    public boolean updatePROMO_COMBO_PRICE(PROMO_COMBO_PRICE combo) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen())
                open();
            if (combo != null) {
                // This acts as an upsert: when no row matches the four key columns it falls back
                // to an insert. The check and the write are separate statements, so two concurrent
                // callers with the same key can both insert.
                if (checkPROMO_COMBO_PRICE(combo)) {
                    ContentValues newValues = new ContentValues();

                    newValues.put("_VARIANTCODE", combo.VARIANTCODE);
                    newValues.put("COLUMN_COMBONO", combo.COMBONO);
                    newValues.put("_co", combo.CO);
                    newValues.put("_STATUS", combo.STATUS);
                    newValues.put("_branch", combo.BRANCH);
                    newValues.put("_STOCKCODE", combo.STOCKCODE);
                    newValues.put("_LINKCODE", combo.LINKCODE);

                    newValues.put("COLUMN_DESCRIPTION", combo.DESCRIPTION);
                    newValues.put("_QUANTITY", combo.QUANTITY);
                    newValues.put("COLUMN_GRIDQTY", combo.GRIDQTY);
                    newValues.put("_SELLEXCL", combo.SELLEXCL);
                    newValues.put("_SELLINCL", combo.SELLINCL);
                    newValues.put("_COSTEXCL", combo.COSTEXCL);
                    newValues.put("_COSTINCL", combo.COSTINCL);
                    newValues.put("COLUMN_TOTCOSTEXCL", combo.TOTCOSTEXCL);
                    newValues.put("COLUMN_TOTCOSTINCL", combo.TOTCOSTINCL);
                    newValues.put("_TOTALEXCL", combo.TOTALEXCL);
                    newValues.put("_TOTALINCL", combo.TOTALINCL);
                    newValues.put("COLUMN_DEFSELLEXCL", combo.DEFSELLEXCL);
                    newValues.put("COLUMN_DEFSELLINCL", combo.DEFSELLINCL);
                    newValues.put("COLUMN_PERCOFTOTAL", combo.PERCOFTOTAL);

                    newValues.put("_DTODATE", combo.DTODATE);
                    newValues.put("_DTOTIME", combo.DTOTIME);
                    newValues.put("_DTOUSER", combo.DTOUSER);
                    newValues.put("_DTOMACID", combo.DTOMACID);

                    // The WHERE clause has to use the same four columns as checkPROMO_COMBO_PRICE,
                    // or the check and the update would disagree about which row exists. A key
                    // field that is null becomes the text "null" through String.valueOf, and that
                    // only matches a stored string "null".
                    long id = database.update("SysComboPrices", newValues,
                            "_VARIANTCODE=? AND " +
                                    "_STOCKCODE=? AND " +
                                    "_LINKCODE=? AND " +
                                    "COLUMN_COMBONO=? ",
                            new String[] { String.valueOf(combo.VARIANTCODE), String.valueOf(combo.STOCKCODE),
                                    String.valueOf(combo.LINKCODE), String.valueOf(combo.COMBONO) });
                    if (id > 0)
                        result = true;
                } else {
                    result = createPROMO_COMBO_PRICE(combo);
                }
            }
        } catch (Exception ex ) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Reads the row the cursor is positioned on. The projection allCombos must include every
     * column read here, including _recid, or getColumnIndex returns -1 and the read throws.
     */
    private PROMO_COMBO_PRICE cursorToPROMO_COMBO_PRICE(Cursor cursor) {
        PROMO_COMBO_PRICE item = new PROMO_COMBO_PRICE();

        item.RECID = cursor.getInt(cursor.getColumnIndex("_recid"));
        item.VARIANTCODE = cursor.getString(cursor.getColumnIndex("_VARIANTCODE"));
        item.COMBONO = cursor.getString(cursor.getColumnIndex("COLUMN_COMBONO"));
        item.CO = cursor.getString(cursor.getColumnIndex("_co"));
        item.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        item.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        item.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        item.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        item.DESCRIPTION = cursor.getString(cursor.getColumnIndex("COLUMN_DESCRIPTION"));
        item.QUANTITY = cursor.getFloat(cursor.getColumnIndex("_QUANTITY"));
        item.GRIDQTY = cursor.getFloat(cursor.getColumnIndex("COLUMN_GRIDQTY"));
        item.SELLEXCL = cursor.getFloat(cursor.getColumnIndex("_SELLEXCL"));
        item.SELLINCL = cursor.getFloat(cursor.getColumnIndex("_SELLINCL"));
        item.COSTEXCL = cursor.getFloat(cursor.getColumnIndex("_COSTEXCL"));
        item.COSTINCL = cursor.getFloat(cursor.getColumnIndex("_COSTINCL"));

        item.TOTCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_TOTCOSTEXCL"));
        item.TOTCOSTINCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_TOTCOSTINCL"));
        item.TOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALEXCL"));
        item.TOTALINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALINCL"));
        item.DEFSELLEXCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_DEFSELLEXCL"));
        item.DEFSELLINCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_DEFSELLINCL"));
        item.PERCOFTOTAL = cursor.getFloat(cursor.getColumnIndex("COLUMN_PERCOFTOTAL"));

        item.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        item.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        item.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        item.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));

        return item;
    }

    public List<PROMO_COMBO_PRICE> getPROMO_COMBO_PRICE(){
        List<PROMO_COMBO_PRICE> items = new ArrayList<>();
        try {
            if ((database == null) || (!database.isOpen())){
                open();
            }
            Cursor cursor = database.query("SysComboPrices", allCombos,null,null, null, null, null);
            // On an empty table the cursor is already after the last row, so the result is an
            // empty list.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_COMBO_PRICE price = cursorToPROMO_COMBO_PRICE(cursor);
                items.add(price);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return items;
    }

    public List<PROMO_COMBO_PRICE> getPROMO_COMBO_PRICE_SEARCH(String searchvalue){
        List<PROMO_COMBO_PRICE> items = new ArrayList<>();
        try {
            if ((database == null) || (!database.isOpen())){
                open();
            }
            // Matches the search text anywhere in the description or the stock code. For example,
            // "ab" becomes "%ab%". The value is bound as an argument, but % and _ typed by the
            // user still act as LIKE wildcards. A null searchvalue becomes "%null%".
            Cursor cursor = database.query("SysComboPrices", allCombos
                    , "COLUMN_DESCRIPTION LIKE ? OR "
                    +"_STOCKCODE LIKE ? "
                    , new String[] { "%" + searchvalue + "%", "%" + searchvalue + "%" }, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_COMBO_PRICE price = cursorToPROMO_COMBO_PRICE(cursor);
                items.add(price);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return items;
    }

    /**
     * Returns all price lines for one combo number. A null COMBONO is bound as "null" and normally
     * finds nothing.
     */
    public List<PROMO_COMBO_PRICE> getPROMO_COMBO_PRICE(String COMBONO){
        List<PROMO_COMBO_PRICE> items = new ArrayList<>();
        try {
            if ((database == null) || (!database.isOpen())){
                open();
            }
            Cursor cursor = database.query("SysComboPrices", allCombos
                    , "COLUMN_COMBONO=?"
                    , new String[] { String.valueOf(COMBONO) }, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_COMBO_PRICE price = cursorToPROMO_COMBO_PRICE(cursor);
                items.add(price);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return items;
    }

    public PROMO_COMBO_PRICE getPROMO_COMBO_PRICE(String comboNo, String variantCode, String stockcode, String linkcode) {
        PROMO_COMBO_PRICE itemx = null;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            // An empty stockcode selects lookup by combo and variant; any other value matches on
            // stock and link code and ignores variantCode. A null stockcode throws here, is caught
            // below, and yields null.
            if (stockcode.isEmpty())
                cursor = this.database.query("SysComboPrices", allCombos, "COLUMN_COMBONO=? AND _VARIANTCODE=?", new String[]{String.valueOf(comboNo), String.valueOf(variantCode)}, null, null, null);
            else
                cursor = this.database.query("SysComboPrices", allCombos, "COLUMN_COMBONO=? AND _STOCKCODE=? AND _LINKCODE=?", new String[]{String.valueOf(comboNo), String.valueOf(stockcode), String.valueOf(linkcode)}, null, null, null);

            // go over each row and keep the last match
            cursor.moveToFirst();
            PROMO_COMBO_PRICE item;
            // Every matching row is read and only the last one kept, so with duplicates the row
            // order the query returns decides the result; with no match the loop never runs and
            // null is returned.
            while (!cursor.isAfterLast()) {
                item = cursorToPROMO_COMBO_PRICE(cursor);
                itemx = item;
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            // Any failure, including a closed or missing database that open() cannot fix, is only
            // printed, and the caller sees null exactly as if nothing matched.
            ex.printStackTrace();
        }
        return itemx;
    }

    /**
     * Same lookup as the four-argument form when stockcode is non-empty: combo, stock and link
     * code must all match, and the last matching row wins.
     */
    public PROMO_COMBO_PRICE getPROMO_COMBO_PRICE(String comboNo, String stockcode, String linkcode) {
        PROMO_COMBO_PRICE itemx = null;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor = this.database.query("SysComboPrices", allCombos, "COLUMN_COMBONO=? AND _STOCKCODE=? AND _LINKCODE=?", new String[]{String.valueOf(comboNo), String.valueOf(stockcode), String.valueOf(linkcode)}, null, null, null);
            // go over each row and keep the last match
            cursor.moveToFirst();
            PROMO_COMBO_PRICE item;
            while (!cursor.isAfterLast()) {
                item = cursorToPROMO_COMBO_PRICE(cursor);
                itemx = item;
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return itemx;
    }

    /**
     * Same lookup as the four-argument form when stockcode is empty: only combo and variant code
     * must match, and the last matching row wins.
     */
    public PROMO_COMBO_PRICE getPROMO_COMBO_PRICE(String comboNo, String variantCode) {
        PROMO_COMBO_PRICE itemx = null;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("SysComboPrices", allCombos, "COLUMN_COMBONO=? AND _VARIANTCODE=?", new String[]{String.valueOf(comboNo), String.valueOf(variantCode)}, null, null, null);
            // go over each row and keep the last match
            cursor.moveToFirst();
            PROMO_COMBO_PRICE item;
            while (!cursor.isAfterLast()) {
                item = cursorToPROMO_COMBO_PRICE(cursor);
                itemx = item;
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return itemx;
    }

    /**
     * Deletes every row of SysContactSuppliers. Returns false both when the table was already
     * empty and when the delete failed, so the result cannot tell those apart.
     */
    public boolean clearPROMO_CONTRACT_SUPPLIER() {
        boolean ret = false;
        try {
            int affected = 0;
            if (this.database == null || !this.database.isOpen()) open();
            affected = this.database.delete("SysContactSuppliers", null, null);
            ret = affected > 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Reports whether a row with the same CPRNO, account, company and branch exists.
     * String.valueOf turns a null field into the text "null", so a null key field matches only a
     * stored "null", never SQL NULL.
     */
    public boolean checkPROMO_CONTRACT_SUPPLIER(PROMO_CONTRACT_SUPPLIER itemx) {
        boolean ret = false;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            if (itemx != null) {
                // This repeats the open check made just above; with an open database it does
                // nothing.
                if (this.database == null || !this.database.isOpen()) open();
                Cursor cursor = this.database.query("SysContactSuppliers", allTABLE_PROMO_CONTRACT_SUPPLIER, "_CPRNO=? AND _ACCOUNT=? AND _co=? AND _branch=? ", new String[]{String.valueOf(itemx.CPRNO), String.valueOf(itemx.ACCOUNT), String.valueOf(itemx.CO), String.valueOf(itemx.BRANCH)}, null, null, null);
                ret = cursor.getCount() > 0;
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Inserts one supplier row with no duplicate check, so callers wanting one row per key should
     * call checkPROMO_CONTRACT_SUPPLIER first. insert returns -1 on failure, which gives false
     * here; a null item also gives false.
     */
    public boolean createPROMO_CONTRACT_SUPPLIER(PROMO_CONTRACT_SUPPLIER itemx) {
        boolean ret = false;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            if (itemx != null) {
                ContentValues values = new ContentValues();
                values.put("_CPRNO", itemx.CPRNO);
                values.put("_co", itemx.CO);
                values.put("_branch", itemx.BRANCH);
                values.put("_ACCOUNT", itemx.ACCOUNT);
                values.put("_PRICECODE", itemx.PRICECODE);
                values.put("COLUMN_COSTPLUS", itemx.COSTPLUS);
                values.put("COLUMN_COSTPLUSF", itemx.COSTPLUSF);
                values.put("COLUMN_SELLPLUS", itemx.SELLPLUS);
                values.put("COLUMN_SELLMINUS", itemx.SELLMINUS);
                values.put("COLUMN_ALLOWPROMO", itemx.ALLOWPROMO);
                values.put("COLUMN_EXCLUDEACC", itemx.EXCLUDEACC);
                values.put("COLUMN_EXCLUDETENDER", itemx.EXCLUDETENDER);
                values.put("COLUMN_SELLMINUSPROMO", itemx.SELLMINUSPROMO);
                values.put("COLUMN_SELLPLUSPROMO", itemx.SELLPLUSPROMO);
                values.put("_DISCOUNT", itemx.DISCOUNT);
                values.put("COLUMN_FORCEPRICE", itemx.FORCEPRICE);
                values.put("_PriceRule", itemx.PriceRule);
                values.put("COLUMN_CPRTYPE", itemx.CPRTYPE);
                values.put("_DTODATE", itemx.DTODATE);
                values.put("_DTOTIME", itemx.DTOTIME);
                values.put("_DTOUSER", itemx.DTOUSER);
                values.put("_DTOMACID", itemx.DTOMACID);
                long xID = this.database.insert("SysContactSuppliers", null,
                        values);
                ret = xID > 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Bulk insert inside one transaction. A row that fails is printed and skipped, and the
     * transaction is still marked successful, so the other rows are committed.
     */
    public void createPROMO_CONTRACT_SUPPLIER(List<PROMO_CONTRACT_SUPPLIER> items) {
        try {
            if (this.database == null || !this.database.isOpen()) open();
            this.database.beginTransaction();
            for (PROMO_CONTRACT_SUPPLIER itemx : items) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_CPRNO", itemx.CPRNO);
                    values.put("_co", itemx.CO);
                    values.put("_branch", itemx.BRANCH);
                    values.put("_ACCOUNT", itemx.ACCOUNT);
                    values.put("_PRICECODE", itemx.PRICECODE);
                    values.put("COLUMN_COSTPLUS", itemx.COSTPLUS);
                    values.put("COLUMN_COSTPLUSF", itemx.COSTPLUSF);
                    values.put("COLUMN_SELLPLUS", itemx.SELLPLUS);
                    values.put("COLUMN_SELLMINUS", itemx.SELLMINUS);
                    values.put("COLUMN_ALLOWPROMO", itemx.ALLOWPROMO);
                    values.put("COLUMN_EXCLUDEACC", itemx.EXCLUDEACC);
                    values.put("COLUMN_EXCLUDETENDER", itemx.EXCLUDETENDER);
                    values.put("COLUMN_SELLMINUSPROMO", itemx.SELLMINUSPROMO);
                    values.put("COLUMN_SELLPLUSPROMO", itemx.SELLPLUSPROMO);
                    values.put("_DISCOUNT", itemx.DISCOUNT);
                    values.put("COLUMN_FORCEPRICE", itemx.FORCEPRICE);
                    values.put("_PriceRule", itemx.PriceRule);
                    values.put("COLUMN_CPRTYPE", itemx.CPRTYPE);
                    values.put("_DTODATE", itemx.DTODATE);
                    values.put("_DTOTIME", itemx.DTOTIME);
                    values.put("_DTOUSER", itemx.DTOUSER);
                    values.put("_DTOMACID", itemx.DTOMACID);
                    this.database.insert("SysContactSuppliers", null,
                            values);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // If an exception escapes the loop before this point, endTransaction is never reached
            // and the transaction stays open on this connection.
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps the current cursor row to a PROMO_CONTRACT_SUPPLIER. Each column name must be in the
     * projection used by the query, otherwise getColumnIndex returns -1 and the get call throws.
     */
    private PROMO_CONTRACT_SUPPLIER cursorToPROMO_CONTRACT_SUPPLIER(Cursor cursor) {
        PROMO_CONTRACT_SUPPLIER h = new PROMO_CONTRACT_SUPPLIER();
        h.RECID = cursor.getInt(cursor.getColumnIndex("_recid"));
        h.CO = cursor.getString(cursor.getColumnIndex("_co"));
        h.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        h.CPRNO = cursor.getString(cursor.getColumnIndex("_CPRNO"));
        h.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        h.PRICECODE = cursor.getString(cursor.getColumnIndex("_PRICECODE"));
        h.COSTPLUS = cursor.getFloat(cursor.getColumnIndex("COLUMN_COSTPLUS"));
        h.COSTPLUSF = cursor.getFloat(cursor.getColumnIndex("COLUMN_COSTPLUSF"));
        h.SELLPLUS = cursor.getFloat(cursor.getColumnIndex("COLUMN_SELLPLUS"));
        h.SELLMINUS = cursor.getFloat(cursor.getColumnIndex("COLUMN_SELLMINUS"));
        h.ALLOWPROMO = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWPROMO"));
        h.EXCLUDEACC = cursor.getString(cursor.getColumnIndex("COLUMN_EXCLUDEACC"));
        h.EXCLUDETENDER = cursor.getString(cursor.getColumnIndex("COLUMN_EXCLUDETENDER"));
        h.SELLMINUSPROMO = cursor.getString(cursor.getColumnIndex("COLUMN_SELLMINUSPROMO"));
        h.SELLPLUSPROMO = cursor.getString(cursor.getColumnIndex("COLUMN_SELLPLUSPROMO"));
        h.DISCOUNT = cursor.getFloat(cursor.getColumnIndex("_DISCOUNT"));
        h.FORCEPRICE = cursor.getString(cursor.getColumnIndex("COLUMN_FORCEPRICE"));
        h.PriceRule = cursor.getString(cursor.getColumnIndex("_PriceRule"));
        h.CPRTYPE = cursor.getString(cursor.getColumnIndex("COLUMN_CPRTYPE"));
        h.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        h.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        h.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        h.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
        return h;
    }

    /**
     * Returns every supplier row in query order; on failure the rows read so far, or an empty
     * list, are returned instead of an exception.
     */
    public List<PROMO_CONTRACT_SUPPLIER> getPROMO_CONTRACT_SUPPLIERS() {
        List<PROMO_CONTRACT_SUPPLIER> datatable = new ArrayList<PROMO_CONTRACT_SUPPLIER>();
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("SysContactSuppliers", allTABLE_PROMO_CONTRACT_SUPPLIER, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_CONTRACT_SUPPLIER item = cursorToPROMO_CONTRACT_SUPPLIER(cursor);
                datatable.add(item);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return datatable;
    }

    /**
     * Exact match on account. A null account becomes the text "null" through String.valueOf.
     */
    public List<PROMO_CONTRACT_SUPPLIER> getPROMO_CONTRACT_SUPPLIERS(String accountxx) {
        List<PROMO_CONTRACT_SUPPLIER> datatable = new ArrayList<PROMO_CONTRACT_SUPPLIER>();
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("SysContactSuppliers", allTABLE_PROMO_CONTRACT_SUPPLIER, "_ACCOUNT=?", new String[]{String.valueOf(accountxx)}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_CONTRACT_SUPPLIER item = cursorToPROMO_CONTRACT_SUPPLIER(cursor);
                datatable.add(item);
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return datatable;
    }

    /**
     * Substring match on account. The search text is placed between % signs unchanged, so % or _
     * typed by the user act as wildcards, and an empty search matches every row with a non-null
     * account.
     */
    public List<PROMO_CONTRACT_SUPPLIER> getPROMO_CONTRACT_SUPPLIERS_SEARCH(String search) {
        List<PROMO_CONTRACT_SUPPLIER> datatable = new ArrayList<PROMO_CONTRACT_SUPPLIER>();
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("SysContactSuppliers", allTABLE_PROMO_CONTRACT_SUPPLIER,
                    "_ACCOUNT LIKE ?",
                    new String[]{"%" + search + "%"}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_CONTRACT_SUPPLIER item = cursorToPROMO_CONTRACT_SUPPLIER(cursor);
                datatable.add(item);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return datatable;
    }

    /**
     * Deletes every VIP reward row; false means either nothing was deleted or the delete failed.
     */
    public boolean clearVIPRewards() {
        boolean ret = false;
        try {
            int affected = 0;
            if (this.database == null || !this.database.isOpen()) open();
            affected = this.database.delete("POSVIPRewardDet", null, null);
            ret = affected > 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * The key of a reward row is reward code, stock code and link code together; this reports
     * whether any row with that key exists.
     */
    public boolean checkVIPReward(POSVIPRewardDet itemx) {
        boolean ret = false;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            if (itemx != null) {
                Cursor cursor = this.database.query("POSVIPRewardDet", allVIPRewards, "COLUMN_REWARD_CODE=? AND _STOCKCODE=? AND _LINKCODE=? ", new String[]{String.valueOf(itemx.RewardCode), String.valueOf(itemx.STOCKCODE), String.valueOf(itemx.LINKCODE)}, null, null, null);
                ret = cursor.getCount() > 0;
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Plain insert with no duplicate check; updateVIPReward is the path that avoids a second row
     * with the same key.
     */
    public boolean createVIPReward(POSVIPRewardDet itemx) {
        boolean ret = false;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            if (itemx != null) {
                ContentValues values = new ContentValues();
                values.put("COLUMN_REWARD_CODE", itemx.RewardCode);
                values.put("_STOCKCODE", itemx.STOCKCODE);
                values.put("_LINKCODE", itemx.LINKCODE);
                values.put("_DESCRIPTION1", itemx.DESCRIPTION1);
                values.put("_FROMQTY", itemx.FROMQTY);
                values.put("_TOQTY", itemx.TOQTY);
                values.put("COLUMN_POINTS", itemx.Points);
                long xID = this.database.insert("POSVIPRewardDet", null,
                        values);
                ret = xID > 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Bulk insert in one transaction; a failing row is printed and skipped while the rest are
     * still committed. A null list throws before the loop and is only printed.
     */
    public void createVIPReward(List<POSVIPRewardDet> items) {
        try {
            if (this.database == null || !this.database.isOpen()) open();
            this.database.beginTransaction();
            for (POSVIPRewardDet itemx : items) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("COLUMN_REWARD_CODE", itemx.RewardCode);
                    values.put("_STOCKCODE", itemx.STOCKCODE);
                    values.put("_LINKCODE", itemx.LINKCODE);
                    values.put("_DESCRIPTION1", itemx.DESCRIPTION1);
                    values.put("_FROMQTY", itemx.FROMQTY);
                    values.put("_TOQTY", itemx.TOQTY);
                    values.put("COLUMN_POINTS", itemx.Points);
                    this.database.insert("POSVIPRewardDet", null,
                            values);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // If an exception escapes the loop, this and endTransaction are skipped and the
            // transaction is left open.
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Upsert on the reward code, stock code and link code key: rows found by checkVIPReward are
     * updated, otherwise one is inserted. Returns true when at least one row was changed or
     * inserted.
     */
    public boolean updateVIPReward(POSVIPRewardDet itemx) {
        boolean ret = false;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            if (itemx != null) {
                // If the check itself fails it returns false, and a new row is inserted even when
                // a matching one may exist.
                if (checkVIPReward(itemx)) {
                    ContentValues values = new ContentValues();
                    values.put("COLUMN_REWARD_CODE", itemx.RewardCode);
                    values.put("_STOCKCODE", itemx.STOCKCODE);
                    values.put("_LINKCODE", itemx.LINKCODE);
                    values.put("_DESCRIPTION1", itemx.DESCRIPTION1);
                    values.put("_FROMQTY", itemx.FROMQTY);
                    values.put("_TOQTY", itemx.TOQTY);
                    values.put("COLUMN_POINTS", itemx.Points);
                    // update returns the number of rows changed, so several rows sharing one key
                    // are all overwritten with the same values.
                    long xID = this.database.update("POSVIPRewardDet", values, "COLUMN_REWARD_CODE=? AND _STOCKCODE=? AND _LINKCODE=? ", new String[]{String.valueOf(itemx.RewardCode), String.valueOf(itemx.STOCKCODE), String.valueOf(itemx.LINKCODE)});
                    ret = xID > 0;
                } else
                    ret = createVIPReward(itemx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Maps the current row to a POSVIPRewardDet; every column read here is in allVIPRewards, so
     * queries using that projection must keep it.
     */
    private POSVIPRewardDet cursorToVIPReward(Cursor cursor) {
        POSVIPRewardDet h = new POSVIPRewardDet();
        h.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        h.RewardCode = cursor.getString(cursor.getColumnIndex("COLUMN_REWARD_CODE"));
        h.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        h.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        h.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        h.FROMQTY = cursor.getFloat(cursor.getColumnIndex("_FROMQTY"));
        h.TOQTY = cursor.getFloat(cursor.getColumnIndex("_TOQTY"));
        h.Points = cursor.getInt(cursor.getColumnIndex("COLUMN_POINTS"));
        return h;
    }

    public List<POSVIPRewardDet> getVIPRewards() {
        List<POSVIPRewardDet> datatable = new ArrayList<POSVIPRewardDet>();
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("POSVIPRewardDet", allVIPRewards, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                POSVIPRewardDet item = cursorToVIPReward(cursor);
                datatable.add(item);
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return datatable;
    }

    /**
     * Matches the search text as a substring of either the description or the stock code; an empty
     * search returns all rows where either column is non-null.
     */
    public List<POSVIPRewardDet> getVIPRewards_SEARCH(String search) {
        List<POSVIPRewardDet> datatable = new ArrayList<POSVIPRewardDet>();
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("POSVIPRewardDet", allVIPRewards, "_DESCRIPTION1 LIKE ? OR _STOCKCODE LIKE ? ", new String[]{"%" + search + "%", "%" + search + "%"}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                POSVIPRewardDet item = cursorToVIPReward(cursor);
                datatable.add(item);
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return datatable;
    }

    /**
     * All reward rows for one reward code, across every stock and link code, in query order.
     */
    public List<POSVIPRewardDet> getVIPRewards(String rewardcode) {
        List<POSVIPRewardDet> datatable = new ArrayList<POSVIPRewardDet>();
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("POSVIPRewardDet", allVIPRewards, "COLUMN_REWARD_CODE=?", new String[]{String.valueOf(rewardcode)}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                POSVIPRewardDet item = cursorToVIPReward(cursor);
                datatable.add(item);
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return datatable;
    }

    /**
     * Returns the row for the full reward key, or null if none matches or the query fails; with
     * duplicate keys the last row returned wins.
     */
    public POSVIPRewardDet getVIPReward(String rewardcode, String stockcode, String linkcode) {
        POSVIPRewardDet itemx = null;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("POSVIPRewardDet", allVIPRewards, "COLUMN_REWARD_CODE=? AND _STOCKCODE=? AND _LINKCODE=?", new String[]{String.valueOf(rewardcode), String.valueOf(stockcode), String.valueOf(linkcode)}, null, null, null);
            // go over each row and keep the last match
            cursor.moveToFirst();
            POSVIPRewardDet item;
            while (!cursor.isAfterLast()) {
                item = cursorToVIPReward(cursor);
                itemx = item;
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return itemx;
    }


	/**
	 * Returns the reward rows for one stock code and one link code; both must match exactly.
	 */
	public List<POSVIPRewardDet> getVIPRewards(String stockCode,String vipCode) {
		List<POSVIPRewardDet> rewards;
		rewards = new ArrayList<POSVIPRewardDet>();
		try {
			if (database == null || !database.isOpen()) {
				open();
			}
			final String sCondition = "_STOCKCODE=?"
					+ " AND _LINKCODE=?";
			// String.valueOf turns a null argument into the text "null", so a null code matches
			// only rows whose column holds that literal text rather than rows with no value.
			final String[] sArgs = { String.valueOf(stockCode), String.valueOf(vipCode) };

			final Cursor cursor = database
					.query("POSVIPRewardDet", allVIPRewards, sCondition, sArgs,
							null, null, null);

			// On an empty result moveToFirst leaves the cursor after the last row, so the loop
			// below runs zero times and an empty list is returned.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				final POSVIPRewardDet product = cursorToVIPReward(cursor);
				rewards.add(product);
				cursor.moveToNext();
			}
			cursor.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Every path returns a list, so callers need no null check.
		return rewards;
	}


	public boolean clearUsers() {
		int iRowsDeleted = 0;
		try {
			if (database == null || !database.isOpen()) {
				open();
			}
			// Passing a null where clause deletes every row in the table.
			iRowsDeleted = database.delete("SysUser", null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An already empty table deletes nothing and also reports false, the same result as a
		// failed delete.
		return iRowsDeleted > 0;
	}

	public boolean checkUser(SysUser user) {
		boolean userExists = false;

		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			// A null user returns false without touching the database.
			if (user != null) {
				if (database == null || !database.isOpen()) {
					open();
				}

				final String sCondition = "_usercode=? ";

				final Cursor cursor = database.query("SysUser",
						allUSER, sCondition, new String[] { String.valueOf(user.USERCODE) }, null, null, null);

				// Only the row count matters; no column from the cursor is read.
				if(cursor.getCount() > 0)
					userExists = true;

				cursor.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return userExists;
	}

	/**
	 * Inserts one user row without first checking for an existing row with the same code.
	 */
	public boolean createUser(SysUser user) {
		long insertID = 0;
		boolean bResult = false;

		try {
			if (database == null || !database.isOpen()) {
				open();
			}
			if (user != null) {
				ContentValues values = new ContentValues();
				values.put("_usergroup", user.USERGROUP);
				values.put("_usercode", user.USERCODE);
				values.put("COLUMN_PWD", user.USERPSWD);
				values.put("_name", user.USERNAME);
				values.put("_EMAIL", user.EMAIL);
				values.put("_PHONE", user.PHONE);
				values.put("_STATUS", user.STATUS);
				values.put("_SUPERVISOR", user.SUPERVISOR);
				values.put("COLUMN_UserID", user.USERID);
				values.put("COLUMN_DEFCO", user.DEFCO);
				values.put("COLUMN_DEFBRANCH", user.DEFBRANCH);
				values.put("COLUMN_DEFSALESREP", user.DEFSALESREP);
				values.put("COLUMN_DEFACCOUNT", user.DEFACCOUNT);
				values.put("COLUMN_DEFTILLNO", user.DEFTILLNO);
				values.put("COLUMN_SUPERCARDNO", user.SUPERCARDNO);
				values.put("COLUMN_ProfitCalcCost", user.ProfitCalcCost);
				values.put("COLUMN_AllowViewCost", user.AllowViewCost);
				values.put("COLUMN_AllowViewProfit", user.AllowViewProfit);
				values.put("COLUMN_ALLOWCASH", user.AllowCash);
				values.put("COLUMN_ALLOWCHEQUES", user.AllowCheques);
				values.put("COLUMN_ALLOWCREDITCARDS", user.AllowCreditCards);
				values.put("COLUMN_ALLOWVOUCHERS", user.AllowVouchers);
				values.put("COLUMN_ALLOWTRANSFERS", user.AllowTransfers);
				values.put("COLUMN_ALLOWTENDERTYPE1", user.AllowTenderType1);
				values.put("COLUMN_ALLOWTENDERTYPE2", user.AllowTenderType2);
				values.put("COLUMN_ALLOWTENDERTYPE3", user.AllowTenderType3);
				values.put("COLUMN_ALLOWTENDERTYPE4", user.AllowTenderType4);
				values.put("COLUMN_TENDERTYPE1", user.TenderType1);
				values.put("COLUMN_TENDERTYPE2", user.TenderType2);
				values.put("COLUMN_TENDERTYPE3", user.TenderType3);
				values.put("COLUMN_TENDERTYPE4", user.TenderType4);
				values.put("COLUMN_LIMITCASH", user.LimitCash);
				values.put("COLUMN_LIMITCHEQUES", user.LimitCheques);
				values.put("COLUMN_LIMITCREDITCARDS", user.LimitCreditCards);
				values.put("COLUMN_LIMITVOUCHERS", user.LimitVouchers);
				values.put("COLUMN_LIMITTRANSFERS", user.LimitTransfers);
				values.put("COLUMN_LIMITTENDERTYPE1", user.LimitTenderType1);
				values.put("COLUMN_LIMITTENDERTYPE2", user.LimitTenderType2);
				values.put("COLUMN_LIMITTENDERTYPE3", user.LimitTenderType3);
				values.put("COLUMN_LIMITTENDERTYPE4", user.LimitTenderType4);
				values.put("COLUMN_DEFWH", user.DEFWH);
				values.put("COLUMN_TENDERFORM1", user.TenderForm1);
				values.put("COLUMN_TENDERFORM2", user.TenderForm2);
				values.put("COLUMN_TENDERFORM3", user.TenderForm3);
				values.put("COLUMN_TENDERFORM4", user.TenderForm4);
				values.put("_DTO", user.DTO);
				// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, so
				// only a positive id counts as success.
				insertID = database.insert("SysUser", null,values);

				// No row id is ever zero here, so anything other than a positive id is treated as
				// failure.
				if(insertID > 0)
					bResult = true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return bResult;
	}

	/**
	 * Inserts every user in the list; the call reports nothing about how many rows were stored.
	 */
	public void createUser(List<SysUser> usrList) {
		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			// All inserts share one transaction so the whole list is committed at once, which also
			// avoids a separate commit per row on large syncs.
			database.beginTransaction();
			// A null list throws before any insert; the exception is caught and printed, and
			// nothing is written.
			for(SysUser user : usrList) {
				ContentValues values = new ContentValues();
				values.put("_usergroup", user.USERGROUP);
				values.put("COLUMN_PWD", user.USERPSWD);
				values.put("_usercode", user.USERCODE);
				values.put("_name", user.USERNAME);
				values.put("_EMAIL", user.EMAIL);
				values.put("_PHONE", user.PHONE);
				values.put("_STATUS", user.STATUS);
				values.put("_SUPERVISOR", user.SUPERVISOR);
				values.put("COLUMN_UserID", user.USERID);
				values.put("COLUMN_DEFCO", user.DEFCO);
				values.put("COLUMN_DEFBRANCH", user.DEFBRANCH);
				values.put("COLUMN_DEFSALESREP", user.DEFSALESREP);
				values.put("COLUMN_DEFACCOUNT", user.DEFACCOUNT);
				values.put("COLUMN_DEFTILLNO", user.DEFTILLNO);
				values.put("COLUMN_SUPERCARDNO", user.SUPERCARDNO);
				values.put("COLUMN_ProfitCalcCost", user.ProfitCalcCost);
				values.put("COLUMN_AllowViewCost", user.AllowViewCost);
				values.put("COLUMN_AllowViewProfit", user.AllowViewProfit);
				values.put("COLUMN_ALLOWCASH", user.AllowCash);
				values.put("COLUMN_ALLOWCHEQUES", user.AllowCheques);
				values.put("COLUMN_ALLOWCREDITCARDS", user.AllowCreditCards);
				values.put("COLUMN_ALLOWVOUCHERS", user.AllowVouchers);
				values.put("COLUMN_ALLOWTRANSFERS", user.AllowTransfers);
				values.put("COLUMN_ALLOWTENDERTYPE1", user.AllowTenderType1);
				values.put("COLUMN_ALLOWTENDERTYPE2", user.AllowTenderType2);
				values.put("COLUMN_ALLOWTENDERTYPE3", user.AllowTenderType3);
				values.put("COLUMN_ALLOWTENDERTYPE4", user.AllowTenderType4);
				values.put("COLUMN_TENDERTYPE1", user.TenderType1);
				values.put("COLUMN_TENDERTYPE2", user.TenderType2);
				values.put("COLUMN_TENDERTYPE3", user.TenderType3);
				values.put("COLUMN_TENDERTYPE4", user.TenderType4);
				values.put("COLUMN_LIMITCASH", user.LimitCash);
				values.put("COLUMN_LIMITCHEQUES", user.LimitCheques);
				values.put("COLUMN_LIMITCREDITCARDS", user.LimitCreditCards);
				values.put("COLUMN_LIMITVOUCHERS", user.LimitVouchers);
				values.put("COLUMN_LIMITTRANSFERS", user.LimitTransfers);
				values.put("COLUMN_LIMITTENDERTYPE1", user.LimitTenderType1);
				values.put("COLUMN_LIMITTENDERTYPE2", user.LimitTenderType2);
				values.put("COLUMN_LIMITTENDERTYPE3", user.LimitTenderType3);
				values.put("COLUMN_LIMITTENDERTYPE4", user.LimitTenderType4);
				values.put("COLUMN_DEFWH", user.DEFWH);
				values.put("COLUMN_TENDERFORM1", user.TenderForm1);
				values.put("COLUMN_TENDERFORM2", user.TenderForm2);
				values.put("COLUMN_TENDERFORM3", user.TenderForm3);
				values.put("COLUMN_TENDERFORM4", user.TenderForm4);
				values.put("_DTO", user.DTO);
				// The row id from each insert is ignored here, so a row that fails to insert does
				// not stop the rest of the list.
				database.insert("SysUser", null,values);
			}
			// Marking success before ending the transaction is what makes the inserts commit;
			// ending it without this mark rolls every row back.
			database.setTransactionSuccessful();
			database.endTransaction();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Updates the row for the user's code, or inserts a new row when none exists; returns true
	 * only when a row was changed or created.
	 */
	public boolean updateUser(SysUser user) {
		boolean bResult = false;
		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			if (user != null) {

				// A code with no stored row is inserted through createUser instead, so this method
				// works as an upsert and returns the insert's result in that case.
				if(checkUser(user)){

					ContentValues values = new ContentValues();
					values.put("_usergroup", user.USERGROUP);
					values.put("COLUMN_PWD", user.USERPSWD);
					values.put("_usercode", user.USERCODE);
					values.put("_name", user.USERNAME);
					values.put("_EMAIL", user.EMAIL);
					values.put("_PHONE", user.PHONE);
					values.put("_STATUS", user.STATUS);
					values.put("_SUPERVISOR", user.SUPERVISOR);
					values.put("COLUMN_UserID", user.USERID);
					values.put("COLUMN_DEFCO", user.DEFCO);
					values.put("COLUMN_DEFBRANCH", user.DEFBRANCH);
					values.put("COLUMN_DEFSALESREP", user.DEFSALESREP);
					values.put("COLUMN_DEFACCOUNT", user.DEFACCOUNT);
					values.put("COLUMN_DEFTILLNO", user.DEFTILLNO);
					values.put("COLUMN_SUPERCARDNO", user.SUPERCARDNO);
					values.put("COLUMN_ProfitCalcCost", user.ProfitCalcCost);
					values.put("COLUMN_AllowViewCost", user.AllowViewCost);
					values.put("COLUMN_AllowViewProfit", user.AllowViewProfit);
					values.put("COLUMN_ALLOWCASH", user.AllowCash);
					values.put("COLUMN_ALLOWCHEQUES", user.AllowCheques);
					values.put("COLUMN_ALLOWCREDITCARDS", user.AllowCreditCards);
					values.put("COLUMN_ALLOWVOUCHERS", user.AllowVouchers);
					values.put("COLUMN_ALLOWTRANSFERS", user.AllowTransfers);
					values.put("COLUMN_ALLOWTENDERTYPE1", user.AllowTenderType1);
					values.put("COLUMN_ALLOWTENDERTYPE2", user.AllowTenderType2);
					values.put("COLUMN_ALLOWTENDERTYPE3", user.AllowTenderType3);
					values.put("COLUMN_ALLOWTENDERTYPE4", user.AllowTenderType4);
					values.put("COLUMN_TENDERTYPE1", user.TenderType1);
					values.put("COLUMN_TENDERTYPE2", user.TenderType2);
					values.put("COLUMN_TENDERTYPE3", user.TenderType3);
					values.put("COLUMN_TENDERTYPE4", user.TenderType4);
					values.put("COLUMN_LIMITCASH", user.LimitCash);
					values.put("COLUMN_LIMITCHEQUES", user.LimitCheques);
					values.put("COLUMN_LIMITCREDITCARDS", user.LimitCreditCards);
					values.put("COLUMN_LIMITVOUCHERS", user.LimitVouchers);
					values.put("COLUMN_LIMITTRANSFERS", user.LimitTransfers);
					values.put("COLUMN_LIMITTENDERTYPE1", user.LimitTenderType1);
					values.put("COLUMN_LIMITTENDERTYPE2", user.LimitTenderType2);
					values.put("COLUMN_LIMITTENDERTYPE3", user.LimitTenderType3);
					values.put("COLUMN_LIMITTENDERTYPE4", user.LimitTenderType4);
					values.put("COLUMN_DEFWH", user.DEFWH);
					values.put("COLUMN_TENDERFORM1", user.TenderForm1);
					values.put("COLUMN_TENDERFORM2", user.TenderForm2);
					values.put("COLUMN_TENDERFORM3", user.TenderForm3);
					values.put("COLUMN_TENDERFORM4", user.TenderForm4);
					values.put("_DTO", user.DTO);

					// Rows are matched on the user code alone, so every row sharing that code
					// receives the same values.
					long iNumRowsUpdated = database.update("SysUser", values, "_usercode= ? ", new String[] { String.valueOf(user.USERCODE) });

					// False when no row was changed or the update threw; an exception anywhere
					// above is also reported as false.
					if(iNumRowsUpdated > 0)
						bResult = true;
				}else {
					bResult = createUser(user);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return bResult;
	}

	/**
	 * Each column is looked up by name, so the order of names in the projection does not matter,
	 * but every name read here must be in it.
	 */
	private SysUser cursorToUser(Cursor cursor) {
		SysUser user = new SysUser();
		// The record id is read back here but never written by the insert or update methods, so it
		// comes from the table itself.
		user.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
		user.USERID = cursor.getInt(cursor.getColumnIndex("COLUMN_UserID"));
		user.USERCODE = cursor.getString(cursor.getColumnIndex("_usercode"));
		user.USERGROUP = cursor.getString(cursor.getColumnIndex("_usergroup"));
		user.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
		user.DEFCO = cursor.getString(cursor.getColumnIndex("COLUMN_DEFCO"));
		user.DEFBRANCH = cursor.getString(cursor.getColumnIndex("COLUMN_DEFBRANCH"));
		user.DEFSALESREP = cursor.getString(cursor.getColumnIndex("COLUMN_DEFSALESREP"));
		user.DEFACCOUNT = cursor.getString(cursor.getColumnIndex("COLUMN_DEFACCOUNT"));
		user.DEFTILLNO = cursor.getString(cursor.getColumnIndex("COLUMN_DEFTILLNO"));
		user.USERNAME = cursor.getString(cursor.getColumnIndex("_name"));
		user.SUPERVISOR = cursor.getString(cursor.getColumnIndex("_SUPERVISOR"));
		user.SUPERCARDNO = cursor.getString(cursor.getColumnIndex("COLUMN_SUPERCARDNO"));
		user.DEFWH = cursor.getString(cursor.getColumnIndex("COLUMN_DEFWH"));
		user.AllowViewCost = cursor.getString(cursor.getColumnIndex("COLUMN_AllowViewCost"));
		user.AllowViewProfit = cursor.getString(cursor.getColumnIndex("COLUMN_AllowViewProfit"));
		user.AllowCash = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWCASH"));
		user.AllowCheques = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWCHEQUES"));
		user.AllowCreditCards = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWCREDITCARDS"));
		user.AllowVouchers = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWVOUCHERS"));
		user.AllowTransfers = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTRANSFERS"));
		user.AllowTenderType1 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE1"));
		user.AllowTenderType2 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE2"));
		user.AllowTenderType3 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE3"));
		user.AllowTenderType4 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE4"));
		user.TenderType1 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE1"));
		user.TenderType2 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE2"));
		user.TenderType3 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE3"));
		user.TenderType4 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE4"));
		user.TenderForm1 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM1"));
		user.TenderForm2 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM2"));
		user.TenderForm3 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM3"));
		user.TenderForm4 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM4"));
		user.DTO = cursor.getString(cursor.getColumnIndex("_DTO"));
		user.EMAIL = cursor.getString(cursor.getColumnIndex("_EMAIL"));
		user.PHONE = cursor.getString(cursor.getColumnIndex("_PHONE"));
		user.ProfitCalcCost = cursor.getString(cursor.getColumnIndex("COLUMN_ProfitCalcCost"));
		// Limits are read as floats, so stored amounts come back at float precision.
		user.LimitCash = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITCASH"));
		user.LimitCheques = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITCHEQUES"));
		user.LimitCreditCards = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITCREDITCARDS"));
		user.LimitVouchers = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITVOUCHERS"));
		user.LimitTransfers = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTRANSFERS"));
		user.LimitTenderType1 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE1"));
		user.LimitTenderType2 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE2"));
		user.LimitTenderType3 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE3"));
		user.LimitTenderType4 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE4"));
		// The password is read through the shared Utils helper rather than directly from the
		// cursor like the other fields.
		user.USERPSWD = Utils.getCursorString(cursor, "COLUMN_PWD");
		return user;
	}

	/**
	 * Returns every stored user in query order.
	 */
	public List<SysUser> getUsers() {
		List<SysUser> users;
		users = new ArrayList<SysUser>();
		try {
			if (database == null || !database.isOpen()) {
				open();
			}
			final Cursor cursor = database.query("SysUser",
					allUSER, null, null, null, null, null);

			// An empty table leaves the cursor past the end at once, giving an empty list.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				final SysUser user = cursorToUser(cursor);
				users.add(user);
				cursor.moveToNext();
			}
			cursor.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// A query failure yields the users read so far, or an empty list.
		return users;
	}

	/**
	 * Returns the user for the given code, or null.
	 */
	public SysUser getUser(String sUserCode) {
		SysUser user = null;
		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			final String sCondition = "_usercode" + "=?";

			final Cursor cursor = database.query("SysUser",
					allUSER, sCondition, new String[] { String.valueOf(sUserCode) }, null, null, null);

			cursor.moveToFirst();
			// Every matching row is read and each overwrites the last, so when several rows share
			// a user code the last one returned by the query wins; no match leaves null.
			while (!cursor.isAfterLast()) {
				user = cursorToUser(cursor);
				cursor.moveToNext();
			}
			cursor.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Null means no row matched or the lookup threw; callers cannot tell the two apart.
		return user;
	}

	public boolean clearUserGroups() {
		int iRowsDeleted = 0;
		try {
			if (database == null || !database.isOpen()) {
				open();
			}
			// As with users, every group row goes, and an empty table reports false.
			iRowsDeleted = database.delete("SysUserGroup", null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iRowsDeleted > 0;
	}

	public boolean checkUserGroup(SysUserGroup usrgrp) {
		boolean userGrpExists = false;

		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			// A null group returns false without a query.
			if (usrgrp != null) {
				if (database == null || !database.isOpen()) {
					open();
				}

				final String sCondition = "_usergroup" + "=? ";

				final Cursor cursor = database.query("SysUserGroup",
						allUSERGROUP, sCondition, new String[] { String.valueOf(usrgrp.USERGROUP) }, null, null, null);

				if(cursor.getCount() > 0)
					userGrpExists = true;

				cursor.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return userGrpExists;
	}

    /**
     * Data access for the local SQLite tables SysUserGroup, MRJFormGroup and MRJFormLink. Every public
     * method opens the database on demand, catches and prints any exception, and reports failure as
     * false, null or an empty list instead of throwing.
     */


    /**
     * Inserts one user group row. Returns true only when SQLite reports a new row id. A null
     * group, an insert failure (id -1) or any exception all give false.
     */
    public boolean createUserGroup(SysUserGroup grp) {
        boolean res = false;
        try {
            // The connection is opened lazily, so callers need not call open() first. The same
            // guard appears at the start of every method below.
            if (database == null || !database.isOpen()) open();

            //map to fields
            if (null != grp) {
                ContentValues values = new ContentValues();
                values.put("_usergroup", grp.USERGROUP);
                values.put("_name", grp.GROUPDESC);
                values.put("_GroupType", grp.GroupType);

                values.put("_AllowSaleGroup", grp.AllowSaleGroup);
                values.put("_BlockSaleGroup", grp.BlockSaleGroup);
                values.put("COLUMN_ProfitCalcCost", grp.ProfitCalcCost);
                values.put("COLUMN_AllowViewCost", grp.AllowViewCost);
                values.put("COLUMN_AllowViewProfit", grp.AllowViewProfit);
                values.put("COLUMN_ALLOWCASH", grp.AllowCash);
                values.put("COLUMN_ALLOWCHEQUES", grp.AllowCheques);
                values.put("COLUMN_ALLOWCREDITCARDS", grp.AllowCreditCards);
                values.put("COLUMN_ALLOWVOUCHERS", grp.AllowVouchers);
                values.put("COLUMN_ALLOWTRANSFERS", grp.AllowTransfers);
                values.put("COLUMN_ALLOWTENDERTYPE1", grp.AllowTenderType1);
                values.put("COLUMN_ALLOWTENDERTYPE2", grp.AllowTenderType2);
                values.put("COLUMN_ALLOWTENDERTYPE3", grp.AllowTenderType3);
                values.put("COLUMN_ALLOWTENDERTYPE4", grp.AllowTenderType4);
                values.put("COLUMN_TENDERTYPE1", grp.TenderType1);
                values.put("COLUMN_TENDERTYPE2", grp.TenderType2);
                values.put("COLUMN_TENDERTYPE3", grp.TenderType3);
                values.put("COLUMN_TENDERTYPE4", grp.TenderType4);
                values.put("COLUMN_LIMITCASH", grp.LimitCash);
                values.put("COLUMN_LIMITCHEQUES", grp.LimitCheques);
                values.put("COLUMN_LIMITCREDITCARDS", grp.LimitCreditCards);
                values.put("COLUMN_LIMITVOUCHERS", grp.LimitVouchers);
                values.put("COLUMN_LIMITTRANSFERS", grp.LimitTransfers);

                values.put("COLUMN_LIMITTENDERTYPE1", grp.LimitTenderType1);
                values.put("COLUMN_LIMITTENDERTYPE2", grp.LimitTenderType2);
                values.put("COLUMN_LIMITTENDERTYPE3", grp.LimitTenderType3);
                values.put("COLUMN_LIMITTENDERTYPE4", grp.LimitTenderType4);

                values.put("COLUMN_TENDERFORM1", grp.TenderForm1);
                values.put("COLUMN_TENDERFORM2", grp.TenderForm2);
                values.put("COLUMN_TENDERFORM3", grp.TenderForm3);
                values.put("COLUMN_TENDERFORM4", grp.TenderForm4);

                values.put("_DTO", grp.DTO);


                // insert() returns -1 on a constraint or other SQL failure instead of throwing, so
                // the id check is what detects that case.
                long id = database.insert("SysUserGroup", null, values);
                if (id > 0) {
                    res = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return res;
    }

    /**
     * Bulk insert inside one transaction, so the rows become visible together and the batch avoids
     * a commit per row. A failing insert returns -1 without throwing, so that row is skipped and
     * the rest still commit. A null list or a null element throws, which sends control to the
     * catch before setTransactionSuccessful is reached.
     */
    public void createUserGroup(List<SysUserGroup> list) {
        try {
            if (database == null || !database.isOpen()) open();
            database.beginTransaction();
            for (SysUserGroup grp : list) {
                //map to fields
                ContentValues values = new ContentValues();
                values.put("_usergroup", grp.USERGROUP);
                values.put("_name", grp.GROUPDESC);
                values.put("_GroupType", grp.GroupType);

                values.put("_AllowSaleGroup", grp.AllowSaleGroup);
                values.put("_BlockSaleGroup", grp.BlockSaleGroup);
                values.put("COLUMN_ProfitCalcCost", grp.ProfitCalcCost);
                values.put("COLUMN_AllowViewCost", grp.AllowViewCost);
                values.put("COLUMN_AllowViewProfit", grp.AllowViewProfit);
                values.put("COLUMN_ALLOWCASH", grp.AllowCash);
                values.put("COLUMN_ALLOWCHEQUES", grp.AllowCheques);
                values.put("COLUMN_ALLOWCREDITCARDS", grp.AllowCreditCards);
                values.put("COLUMN_ALLOWVOUCHERS", grp.AllowVouchers);
                values.put("COLUMN_ALLOWTRANSFERS", grp.AllowTransfers);
                values.put("COLUMN_ALLOWTENDERTYPE1", grp.AllowTenderType1);
                values.put("COLUMN_ALLOWTENDERTYPE2", grp.AllowTenderType2);
                values.put("COLUMN_ALLOWTENDERTYPE3", grp.AllowTenderType3);
                values.put("COLUMN_ALLOWTENDERTYPE4", grp.AllowTenderType4);
                values.put("COLUMN_TENDERTYPE1", grp.TenderType1);
                values.put("COLUMN_TENDERTYPE2", grp.TenderType2);
                values.put("COLUMN_TENDERTYPE3", grp.TenderType3);
                values.put("COLUMN_TENDERTYPE4", grp.TenderType4);
                values.put("COLUMN_LIMITCASH", grp.LimitCash);
                values.put("COLUMN_LIMITCHEQUES", grp.LimitCheques);
                values.put("COLUMN_LIMITCREDITCARDS", grp.LimitCreditCards);
                values.put("COLUMN_LIMITVOUCHERS", grp.LimitVouchers);
                values.put("COLUMN_LIMITTRANSFERS", grp.LimitTransfers);

                values.put("COLUMN_LIMITTENDERTYPE1", grp.LimitTenderType1);
                values.put("COLUMN_LIMITTENDERTYPE2", grp.LimitTenderType2);
                values.put("COLUMN_LIMITTENDERTYPE3", grp.LimitTenderType3);
                values.put("COLUMN_LIMITTENDERTYPE4", grp.LimitTenderType4);

                values.put("COLUMN_TENDERFORM1", grp.TenderForm1);
                values.put("COLUMN_TENDERFORM2", grp.TenderForm2);
                values.put("COLUMN_TENDERFORM3", grp.TenderForm3);
                values.put("COLUMN_TENDERFORM4", grp.TenderForm4);

                values.put("_DTO", grp.DTO);

                database.insert("SysUserGroup", null, values);
            }
            // Marks the batch for commit. endTransaction then commits it, and without this call it
            // would roll back.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }


    /**
     * Upsert keyed on _usergroup. If a row with that code exists it is overwritten in place,
     * otherwise a new row is inserted. Returns true when at least one row was updated or the
     * insert produced an id.
     */
    public boolean updateUserGroup(SysUserGroup grp) {
        boolean res = false;
        try {
            if (database == null || !database.isOpen()) open();

            //map to fields
            if (null != grp) {

                // The existence check decides between update and insert. update() on a missing key
                // would change 0 rows and return false instead of creating the group.
                boolean exst = checkUserGroup(grp);

                if (exst) {
                    ContentValues values = new ContentValues();
                    values.put("_usergroup", grp.USERGROUP);
                    values.put("_name", grp.GROUPDESC);
                    values.put("_GroupType", grp.GroupType);

                    values.put("_AllowSaleGroup", grp.AllowSaleGroup);
                    values.put("_BlockSaleGroup", grp.BlockSaleGroup);
                    values.put("COLUMN_ProfitCalcCost", grp.ProfitCalcCost);
                    values.put("COLUMN_AllowViewCost", grp.AllowViewCost);
                    values.put("COLUMN_AllowViewProfit", grp.AllowViewProfit);
                    values.put("COLUMN_ALLOWCASH", grp.AllowCash);
                    values.put("COLUMN_ALLOWCHEQUES", grp.AllowCheques);
                    values.put("COLUMN_ALLOWCREDITCARDS", grp.AllowCreditCards);
                    values.put("COLUMN_ALLOWVOUCHERS", grp.AllowVouchers);
                    values.put("COLUMN_ALLOWTRANSFERS", grp.AllowTransfers);
                    values.put("COLUMN_ALLOWTENDERTYPE1", grp.AllowTenderType1);
                    values.put("COLUMN_ALLOWTENDERTYPE2", grp.AllowTenderType2);
                    values.put("COLUMN_ALLOWTENDERTYPE3", grp.AllowTenderType3);
                    values.put("COLUMN_ALLOWTENDERTYPE4", grp.AllowTenderType4);
                    values.put("COLUMN_TENDERTYPE1", grp.TenderType1);
                    values.put("COLUMN_TENDERTYPE2", grp.TenderType2);
                    values.put("COLUMN_TENDERTYPE3", grp.TenderType3);
                    values.put("COLUMN_TENDERTYPE4", grp.TenderType4);
                    values.put("COLUMN_LIMITCASH", grp.LimitCash);
                    values.put("COLUMN_LIMITCHEQUES", grp.LimitCheques);
                    values.put("COLUMN_LIMITCREDITCARDS", grp.LimitCreditCards);
                    values.put("COLUMN_LIMITVOUCHERS", grp.LimitVouchers);
                    values.put("COLUMN_LIMITTRANSFERS", grp.LimitTransfers);

                    values.put("COLUMN_LIMITTENDERTYPE1", grp.LimitTenderType1);
                    values.put("COLUMN_LIMITTENDERTYPE2", grp.LimitTenderType2);
                    values.put("COLUMN_LIMITTENDERTYPE3", grp.LimitTenderType3);
                    values.put("COLUMN_LIMITTENDERTYPE4", grp.LimitTenderType4);

                    values.put("COLUMN_TENDERFORM1", grp.TenderForm1);
                    values.put("COLUMN_TENDERFORM2", grp.TenderForm2);
                    values.put("COLUMN_TENDERFORM3", grp.TenderForm3);
                    values.put("COLUMN_TENDERFORM4", grp.TenderForm4);

                    values.put("_DTO", grp.DTO);

                    // update() returns the number of rows changed, not a row id. The value is > 0
                    // whenever the key matched, even if the stored values were already identical.
                    // Duplicate _usergroup rows would all be overwritten.
                    long id = database.update("SysUserGroup", values, "_usergroup= ? ",
                            new String[]{String.valueOf(grp.USERGROUP)});
                    if (id > 0) {
                        res = true;
                    }
                } else {
                    res = createUserGroup(grp);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return res;
    }


    /**
     * Builds a group from the cursor's current row. Column names must be present in the query
     * projection, or getColumnIndex returns -1 and the getter fails. The limit columns are read as
     * float, so amounts are limited to float precision.
     */
    private SysUserGroup cursorToUserGroup(Cursor cursor) {
        SysUserGroup obj = new SysUserGroup();
        obj.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        obj.USERGROUP = cursor.getString(cursor.getColumnIndex("_usergroup"));
        obj.GROUPDESC = cursor.getString(cursor.getColumnIndex("_name"));
        obj.GroupType = cursor.getString(cursor.getColumnIndex("_GroupType"));
        obj.AllowSaleGroup = cursor.getString(cursor.getColumnIndex("_AllowSaleGroup"));
        obj.BlockSaleGroup = cursor.getString(cursor.getColumnIndex("_BlockSaleGroup"));
        obj.AllowViewCost = cursor.getString(cursor.getColumnIndex("COLUMN_AllowViewCost"));
        obj.AllowViewProfit = cursor.getString(cursor.getColumnIndex("COLUMN_AllowViewProfit"));
        obj.AllowCash = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWCASH"));
        obj.AllowCheques = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWCHEQUES"));
        obj.AllowCreditCards = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWCREDITCARDS"));
        obj.AllowVouchers = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWVOUCHERS"));
        obj.AllowTransfers = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTRANSFERS"));
        obj.AllowTenderType1 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE1"));
        obj.AllowTenderType2 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE2"));
        obj.AllowTenderType3 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE3"));
        obj.AllowTenderType4 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE4"));
        obj.TenderType1 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE1"));
        obj.TenderType2 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE2"));
        obj.TenderType3 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE3"));
        obj.TenderType4 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE4"));
        obj.TenderForm1 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM1"));
        obj.TenderForm2 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM2"));
        obj.TenderForm3 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM3"));
        obj.TenderForm4 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM4"));
        obj.DTO = cursor.getString(cursor.getColumnIndex("_DTO"));
        obj.ProfitCalcCost = cursor.getString(cursor.getColumnIndex("COLUMN_ProfitCalcCost"));

        obj.LimitCash = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITCASH"));
        obj.LimitCheques = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITCHEQUES"));
        obj.LimitCreditCards = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITCREDITCARDS"));
        obj.LimitVouchers = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITVOUCHERS"));
        obj.LimitTransfers = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTRANSFERS"));

        obj.LimitTenderType1 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE1"));
        obj.LimitTenderType2 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE2"));
        obj.LimitTenderType3 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE3"));
        obj.LimitTenderType4 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE4"));

        return obj;
    }


    /**
     * Returns every user group in table order. On an empty table or any error the list is empty,
     * never null.
     */
    public List<SysUserGroup> getUserGroups() {
        List<SysUserGroup> list = new ArrayList<>();
        try {
            if (database == null || !database.isOpen()) open();
            Cursor cursor = database.query("SysUserGroup",
                    allUSERGROUP, null, null, null, null, null);

            // With no rows moveToFirst leaves the cursor after the last row, so the loop body
            // never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysUserGroup eg = cursorToUserGroup(cursor);
                list.add(eg);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }


    /**
     * Looks up a group by code. Returns null when nothing matches. If several rows share the code,
     * the loop keeps overwriting obj, so the last row returned wins.
     */
    public SysUserGroup getUserGroup(String code) {
        SysUserGroup obj = null;
        try {
            if (database == null || !database.isOpen()) open();
            Cursor cursor = database.query("SysUserGroup",
                    allUSERGROUP, "_usergroup=?", new String[]{String.valueOf(code)}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                obj = cursorToUserGroup(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return obj;
    }


    /**
     * Deletes every row in MRJFormGroup. It has no filter and no transaction, and it is usually
     * followed by createMRJFormGroups for a full reload.
     */
    public void clearMRJFormGroups() {
        try {
            if (database == null || !database.isOpen()) open();
            database.delete("MRJFormGroup", null, null);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * True when at least one MRJFormGroup row has the same _GROUP. A null group or a query error
     * gives false.
     */
    public boolean checkMRJFormGroup(GENFORMGROUP grp) {
        boolean res = false;
        if (null != grp) {
            try {
                if (database == null || !database.isOpen()) open();
                Cursor cursor = database.query("MRJFormGroup",
                        allMRJFormGroup, "_GROUP=? ", new String[]{String.valueOf(grp.GROUP)}, null, null, null);

                if (cursor.getCount() > 0) res = true;
                cursor.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return res;
    }

    /**
     * Inserts a single form group. Success is a row id > 0, and insert() reports -1 on failure
     * rather than throwing.
     */
    public boolean createMRJFormGroup(GENFORMGROUP grp) {
        boolean res = false;
        try {
            if (database == null || !database.isOpen()) open();

            //map to fields
            if (null != grp) {
                ContentValues values = new ContentValues();
                values.put("_GROUP", grp.GROUP);
                values.put("_name", grp.NAME);

                long id = database.insert("MRJFormGroup", null, values);
                if (id > 0) {
                    res = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return res;
    }

    /**
     * Bulk insert in one transaction. The inner try means one bad element, such as a null entry,
     * is logged and skipped while the remaining rows are still committed.
     */
    public void createMRJFormGroups(List<GENFORMGROUP> list) {
        try {
            if (database == null || !database.isOpen()) open();
            database.beginTransaction();
            for (GENFORMGROUP grp : list) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_GROUP", grp.GROUP);
                    values.put("_name", grp.NAME);

                    database.insert("MRJFormGroup", null, values);
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }


    /**
     * Upsert keyed on _GROUP. It updates the matching row or inserts a new one when none exists.
     * Returns false for a null group.
     */
    public boolean updateMRJFormGroup(GENFORMGROUP grp) {
        boolean res = false;
        try {

            if (null != grp) {
                if (database == null || !database.isOpen()) open();
                boolean exst = checkMRJFormGroup(grp);

                if (exst) {
                    ContentValues values = new ContentValues();
                    values.put("_GROUP", grp.GROUP);
                    values.put("_name", grp.NAME);

                    // The number of rows changed is returned here. Every row sharing this _GROUP
                    // is rewritten.
                    long id = database.update("MRJFormGroup", values, "_GROUP=? ",
                            new String[]{String.valueOf(grp.GROUP)});
                    if (id > 0) {
                        res = true;
                    }
                } else {
                    // The insert path opens the database again only if needed. The connection is
                    // already open at this point.
                    res = createMRJFormGroup(grp);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return res;
    }


    /**
     * Maps the current cursor row. It needs "_recid", "_GROUP" and "_name" in the projection.
     */
    private GENFORMGROUP cursorToMRJFormGroup(Cursor cursor) {
        GENFORMGROUP obj = new GENFORMGROUP();
        obj.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        obj.GROUP = cursor.getString(cursor.getColumnIndex("_GROUP"));
        obj.NAME = cursor.getString(cursor.getColumnIndex("_name"));
        return obj;
    }


    /**
     * Looks up a form group by its _GROUP code. Returns null when nothing matches or on error.
     */
    public GENFORMGROUP getMRJFormGroup(String id) {
        GENFORMGROUP obj = null;
        try {
            if (database == null || !database.isOpen()) open();
            Cursor cursor = database.query("MRJFormGroup",
                    allMRJFormGroup, "_GROUP=?", new String[]{String.valueOf(id)}, null, null, null);
            cursor.moveToFirst();
            // only the first matching row is used
            if (!cursor.isAfterLast()) {
                obj = cursorToMRJFormGroup(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return obj;
    }


    /**
     * Substring search on _name, ordered by _recid. For example, filter "ab" becomes the argument
     * "%ab%", which matches "Labels" and "ab". SQLite LIKE is case-insensitive for ASCII letters.
     * A null filter yields "%null%".
     */
    public List<GENFORMGROUP> getMRJFormGroups(String filter, String sort) {
        List<GENFORMGROUP> list = new ArrayList<>();
        try {
            if (database == null || !database.isOpen()) open();
            Cursor cursor = database.query("MRJFormGroup",
                    allMRJFormGroup, "_name LIKE ?", new String[]{"%" + filter + "%"}, null, null, "_recid " + sort);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                GENFORMGROUP eg = cursorToMRJFormGroup(cursor);
                list.add(eg);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }


    // MRJ LINKS
    public void clearMRJFormLinks() {
        try {
            if (database == null || !database.isOpen()) open();
            // Deletes every MRJFormLink row with no filter.
            database.delete("MRJFormLink", null, null);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * A link is identified by the pair _GROUP plus _LINENO, so the same line number may repeat
     * across different groups.
     */
    public boolean checkMRJFormLink(GENFORMURL grp) {
        boolean res = false;
        if (null != grp) {
            try {
                if (database == null || !database.isOpen()) open();
                Cursor cursor = database.query("MRJFormLink",
                        allMRJFormLinks, "_GROUP=? AND _LINENO=?  ",
                        new String[]{String.valueOf(grp.GROUP), String.valueOf(grp.LINENO)}, null, null, null);

                if (cursor.getCount() > 0) res = true;
                cursor.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return res;
    }

    /**
     * Inserts one link row with its group, line number, title, description and URL. Returns true
     * when a row id > 0 is produced. A null link or a failure gives false.
     */
    public boolean createMRJFormLink(GENFORMURL grp) {
        boolean res = false;
        try {
            if (database == null || !database.isOpen()) open();

            if (null != grp) {
                ContentValues values = new ContentValues();
                values.put("_GROUP", grp.GROUP);
                values.put("_TITLE", grp.TITLE);
                values.put("COLUMN_DESCRIPTION", grp.DESCRIPTION);
                values.put("_URL", grp.URL);
                values.put("_LINENO", grp.LINENO);

                long id = database.insert("MRJFormLink", null, values);
                if (id > 0) {
                    res = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return res;
    }

    /**
     * Local SQLite store for module form links and pick slip headers and lines. Every method catches
     * and logs its own exceptions, so callers only see false, null or empty results on failure.
     */

    /* =========================== MRJ FORM LINK TABLE ================================*/

    public void createMRJFormLinks(List<GENFORMURL> objlst) {
        try {
            // The connection is opened lazily, so each public method reopens it if it was never
            // opened or has been closed.
            if (this.database == null || !this.database.isOpen())
                this.open();
            this.database.beginTransaction();
            for (GENFORMURL obj : objlst) {
                // The per-row try lets one failing row be logged and skipped while the rest of the
                // batch continues. The skipped row is simply absent after commit.
                try {
                    ContentValues values = new ContentValues();
                    values.put("_GROUP", obj.GROUP);
                    values.put("_TITLE", obj.TITLE);
                    values.put("COLUMN_DESCRIPTION", obj.DESCRIPTION);
                    values.put("_URL", obj.URL);
                    values.put("_LINENO", obj.LINENO);
                    this.database.insert("MRJFormLink", null, values);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            // The transaction is marked successful once the loop finishes, so every row that did
            // insert is committed even if others failed.
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean updateMRJFormLink(GENFORMURL obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                // Acts as an upsert keyed on group and line number. An existing row is updated in
                // place, otherwise a new one is inserted through createMRJFormLink.
                if (checkMRJFormLink(obj)) {
                    ContentValues values = new ContentValues();
                    values.put("_GROUP", obj.GROUP);
                    values.put("_TITLE", obj.TITLE);
                    values.put("COLUMN_DESCRIPTION", obj.DESCRIPTION);
                    values.put("_URL", obj.URL);
                    values.put("_LINENO", obj.LINENO);
                    if (this.database.update("MRJFormLink",
                            values, "_GROUP=? AND _LINENO=?",
                            new String[]{String.valueOf(obj.GROUP), String.valueOf(obj.LINENO)}) > 0) {
                        result = true;
                    }
                } else {
                    result = createMRJFormLink(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * getColumnIndex returns -1 for a column not in the query projection, so every column read
     * here must be part of allMRJFormLinks.
     */
    private GENFORMURL cursorToMRJFormLink(Cursor cursor) {
        GENFORMURL obj = new GENFORMURL();
        int index = cursor.getColumnIndex("_recid");
        obj.RecID = cursor.getInt(index);
        index = cursor.getColumnIndex("_GROUP");
        obj.GROUP = cursor.getString(index);
        index = cursor.getColumnIndex("_TITLE");
        obj.TITLE = cursor.getString(index);
        index = cursor.getColumnIndex("COLUMN_DESCRIPTION");
        obj.DESCRIPTION = cursor.getString(index);
        index = cursor.getColumnIndex("_URL");
        obj.URL = cursor.getString(index);
        index = cursor.getColumnIndex("_LINENO");
        obj.LINENO = cursor.getInt(index);
        return obj;
    }

    public List<GENFORMURL> getMRJFormLinks(String group, String order) {
        List<GENFORMURL> objlst = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            Cursor cursor = this.database.query("MRJFormLink",
                    allMRJFormLinks, "_GROUP=?", new String[]{String.valueOf(group)},
                    null, null, "_GROUP " + order + ", _LINENO " + order);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                GENFORMURL obj = cursorToMRJFormLink(cursor);
                objlst.add(obj);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty list rather than null when the query throws, so callers cannot tell an
        // error from no rows.
        return objlst;
    }

    /* =========================== TAKE ORDER HEADER TABLE ================================*/
    public void clearORDPickSlipHdr() {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            this.database.delete("TAKE_ORDPickSlipHdr", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the header and every detail line of the same slip with one shared argument array.
     * Both tables must use the same key column names for this to work.
     */
    public void deleteORDPickSlipHdr(String co, String branch, int pickSlipNo) {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            // String.valueOf on a null company or branch yields "null", which rarely matches a
            // stored value, so nothing is deleted.
            String[] args = new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(pickSlipNo)};
            this.database.delete("TAKE_ORDPickSlipHdr",
                    "_co=? AND _branch=? AND _PICKSLIPNO=?", args);
            // The detail rows go after the header, and each delete stands alone. A failure here
            // leaves the header already removed.
            this.database.delete("TAKE_ORDPickSlipDet",
                    "_co=? AND _branch=? AND _PICKSLIPNO=?", args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean checkORDPickSlipHdr(ORDPickSlipHdr obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                Cursor cursor = this.database.query("TAKE_ORDPickSlipHdr",
                        allPickSlipHDR, "_co=? AND _branch=? AND _PICKSLIPNO=?",
                        new String[]{String.valueOf(obj.CO), String.valueOf(obj.Branch),
                                String.valueOf(obj.PickSlipNo)}, null, null, null);
                // Existence is judged only by whether the cursor has any rows, and the column
                // values are never read.
                if (cursor.getCount() > 0) {
                    result = true;
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean createORDPickSlipHdr(ORDPickSlipHdr obj) {
        boolean result = false;
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            if (obj != null) {
                ContentValues values = new ContentValues();
                values.put("_co", obj.CO);
                values.put("_branch", obj.Branch);
                values.put("_ACCOUNT", obj.Account);
                values.put("_PICKSLIPNO", obj.PickSlipNo);
                values.put("_TXTP", obj.TxTp);
                values.put("_docno", obj.DocNo);
                values.put("_STATUS", obj.Status);
                values.put("_PICKER", obj.Picker);
                values.put("_WH", obj.WH);
                values.put("COLUMN_CREATEDATE", obj.CreateDate);
                values.put("COLUMN_CREATETIME", obj.CreateTime);
                values.put("COLUMN_CREATEUSER", obj.CreateUser);
                values.put("_CLOSEUSER", obj.CloseUser);
                values.put("_CLOSEDATE", obj.CloseDate);
                values.put("_CLOSETIME", obj.CloseTime);

                // SQLiteDatabase.insert returns the new row id, or -1 on failure, so a positive id
                // means the row was written.
                if (this.database.insert("TAKE_ORDPickSlipHdr", null, values) > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void createORDPickSlipHdr(List<ORDPickSlipHdr> objlst) {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            // Rows are inserted as given with no existence check. Calling this twice with the same
            // slips stores each header twice, and later keyed updates then touch both copies.
            this.database.beginTransaction();
            for (ORDPickSlipHdr obj : objlst) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.CO);
                    values.put("_branch", obj.Branch);
                    values.put("_ACCOUNT", obj.Account);
                    values.put("_PICKSLIPNO", obj.PickSlipNo);
                    values.put("_TXTP", obj.TxTp);
                    values.put("_docno", obj.DocNo);
                    values.put("_STATUS", obj.Status);
                    values.put("_PICKER", obj.Picker);
                    values.put("_WH", obj.WH);
                    values.put("COLUMN_CREATEDATE", obj.CreateDate);
                    values.put("COLUMN_CREATETIME", obj.CreateTime);
                    values.put("COLUMN_CREATEUSER", obj.CreateUser);
                    values.put("_CLOSEUSER", obj.CloseUser);
                    values.put("_CLOSEDATE", obj.CloseDate);
                    values.put("_CLOSETIME", obj.CloseTime);
                    this.database.insert("TAKE_ORDPickSlipHdr", null, values);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean updateORDPickSlipHdr(ORDPickSlipHdr obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                // Upsert keyed on company, branch and pick slip number. The result is true only if
                // a row was updated or inserted.
                if (checkORDPickSlipHdr(obj)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.CO);
                    values.put("_branch", obj.Branch);
                    values.put("_ACCOUNT", obj.Account);
                    values.put("_PICKSLIPNO", obj.PickSlipNo);
                    values.put("_TXTP", obj.TxTp);
                    values.put("_docno", obj.DocNo);
                    values.put("_STATUS", obj.Status);
                    values.put("_PICKER", obj.Picker);
                    values.put("_WH", obj.WH);

                    values.put("COLUMN_CREATEDATE", obj.CreateDate);
                    values.put("COLUMN_CREATETIME", obj.CreateTime);
                    values.put("COLUMN_CREATEUSER", obj.CreateUser);
                    values.put("_CLOSEUSER", obj.CloseUser);
                    values.put("_CLOSEDATE", obj.CloseDate);
                    values.put("_CLOSETIME", obj.CloseTime);
                    if (this.database.update("TAKE_ORDPickSlipHdr",
                            values, "_co=? AND _branch=? AND _PICKSLIPNO=?",
                            new String[]{String.valueOf(obj.CO), String.valueOf(obj.Branch),
                                    String.valueOf(obj.PickSlipNo)}) > 0) {
                        result = true;
                    }
                } else {
                    result = createORDPickSlipHdr(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Each column read here must be in the projection used by the calling query, or the lookup
     * index is -1 and the read fails.
     */
    private ORDPickSlipHdr cursorToORDPickSlipHdr(Cursor cursor) {
        ORDPickSlipHdr obj = new ORDPickSlipHdr();
        int index = cursor.getColumnIndex("_recid");
        obj.RecID = cursor.getInt(index);
        index = cursor.getColumnIndex("_co");
        obj.CO = cursor.getString(index);
        index = cursor.getColumnIndex("_branch");
        obj.Branch = cursor.getString(index);
        index = cursor.getColumnIndex("_ACCOUNT");
        obj.Account = cursor.getString(index);
        index = cursor.getColumnIndex("_PICKSLIPNO");
        obj.PickSlipNo = cursor.getInt(index);
        index = cursor.getColumnIndex("_TXTP");
        obj.TxTp = cursor.getString(index);
        index = cursor.getColumnIndex("_docno");
        obj.DocNo = cursor.getString(index);
        index = cursor.getColumnIndex("_STATUS");
        obj.Status = cursor.getString(index);
        index = cursor.getColumnIndex("_PICKER");
        obj.Picker = cursor.getString(index);
        index = cursor.getColumnIndex("_WH");
        obj.WH = cursor.getString(index);

        index = cursor.getColumnIndex("COLUMN_CREATEDATE");
        obj.CreateDate = cursor.getString(index);
        index = cursor.getColumnIndex("COLUMN_CREATETIME");
        obj.CreateTime = cursor.getString(index);
        index = cursor.getColumnIndex("COLUMN_CREATEUSER");
        obj.CreateUser = cursor.getString(index);
        index = cursor.getColumnIndex("_CLOSEUSER");
        obj.CloseUser = cursor.getString(index);
        index = cursor.getColumnIndex("_CLOSEDATE");
        obj.CloseDate = cursor.getString(index);
        index = cursor.getColumnIndex("_CLOSETIME");
        obj.CloseTime = cursor.getString(index);

        return obj;
    }

    /**
     * Returns every header for the company and branch in storage order, since no ORDER BY is
     * given.
     */
    public List<ORDPickSlipHdr> getORDPickSlipHdrs(String co, String branch) {
        List<ORDPickSlipHdr> objlst = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            Cursor cursor = this.database.query("TAKE_ORDPickSlipHdr",
                    allPickSlipHDR, "_co=? AND _branch=?",
                    new String[]{String.valueOf(co), String.valueOf(branch)}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ORDPickSlipHdr obj = cursorToORDPickSlipHdr(cursor);
                objlst.add(obj);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objlst;
    }

    /**
     * Returns null when no header matches or the query fails. If several rows share the key, only
     * the first one is returned.
     */
    public ORDPickSlipHdr getORDPickSlipHdr(String co, String branch, int pickslipno) {
        ORDPickSlipHdr obj = null;
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            Cursor cursor = this.database.query("TAKE_ORDPickSlipHdr",
                    allPickSlipHDR, "_co=? AND _branch=? AND _PICKSLIPNO=?",
                    new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(pickslipno)},
                    null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                obj = cursorToORDPickSlipHdr(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /* =========================== TAKE ORDER DETAIL TABLE ================================*/

    public void clearORDPickSlipDet() {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            this.database.delete("TAKE_ORDPickSlipDet", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes all lines of one slip and leaves its header.
     */
    public void deleteORDPickSlipDet(String co, String branch, int pickslipno) {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            this.database.delete("TAKE_ORDPickSlipDet",
                    "_co=? AND _branch=? AND _PICKSLIPNO=?",
                    new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(pickslipno)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null obj throws inside the try and is only logged, so nothing is deleted.
     */
    public void deleteORDPickSlipDet(ORDPickSlipDet obj) {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            // Deletes exactly one line by row id, leaving other lines of the same slip intact.
            this.database.delete("TAKE_ORDPickSlipDet",
                    "_recid=?", new String[]{String.valueOf(obj.RecID)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean checkORDPickSlipDet(ORDPickSlipDet obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                Cursor cursor = this.database.query("TAKE_ORDPickSlipDet",
                        allPickSlipDet, "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=?",
                        new String[]{String.valueOf(obj.CO), String.valueOf(obj.Branch),
                                String.valueOf(obj.PickSlipNo), String.valueOf(obj.StockCode),
                                String.valueOf(obj.LinkCode)}, null, null, null);
                if (cursor.getCount() > 0) {
                    result = true;
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Existence check by row id only, used for lines that already came from this table.
     */
    public boolean checkORDPickSlipDet_ID(ORDPickSlipDet obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                Cursor cursor = this.database.query("TAKE_ORDPickSlipDet",
                        allPickSlipDet, "_recid=?", new String[]{String.valueOf(obj.RecID)}, null, null, null);
                if (cursor.getCount() > 0) {
                    result = true;
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean createORDPickSlipDet(ORDPickSlipDet obj) {
        boolean result = false;
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            if (obj != null) {

                ContentValues values = new ContentValues();
                values.put("_co", obj.CO);
                values.put("_branch", obj.Branch);
                values.put("_ACCOUNT", obj.Account);
                values.put("_PICKSLIPNO", obj.PickSlipNo);
                values.put("_STOCKTYPE", obj.StockType);
                values.put("_Binlocation", obj.BinLocation);
                values.put("_UNITS", obj.Unit);
                values.put("_TXTP", obj.TxTp);
                values.put("_docno", obj.DocNo);
                values.put("_STOCKCODE", obj.StockCode);
                values.put("_SERIALTRACK", obj.SERIALTRACK);
                values.put("_LINKCODE", obj.LinkCode);
                values.put("_DESCRIPTION1", obj.Description1);
                values.put("_DESCRIPTION2", obj.Description2);

                values.put("_ORDQTY", obj.OrdQty);
                values.put("_ALREADYPICKED", obj.AlreadyPicked);
                values.put("_PickQty", obj.PickQty);
                values.put("_ONHAND", obj.OnHand);

                if (this.database.insert("TAKE_ORDPickSlipDet", null, values) > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void createORDPickSlipDet(List<ORDPickSlipDet> objlst) {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            this.database.beginTransaction();
            // Like the header batch, there is no existence check, so re-sending the same lines
            // creates duplicates under the same five-part key.
            for (ORDPickSlipDet obj : objlst) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.CO);
                    values.put("_branch", obj.Branch);
                    values.put("_ACCOUNT", obj.Account);
                    values.put("_PICKSLIPNO", obj.PickSlipNo);
                    values.put("_TXTP", obj.TxTp);
                    values.put("_docno", obj.DocNo);
                    values.put("_STOCKCODE", obj.StockCode);
                    values.put("_LINKCODE", obj.LinkCode);
                    values.put("_DESCRIPTION1", obj.Description1);
                    values.put("_DESCRIPTION2", obj.Description2);
                    values.put("_SERIALTRACK", obj.SERIALTRACK);
                    values.put("_ORDQTY", obj.OrdQty);
                    values.put("_ALREADYPICKED", obj.AlreadyPicked);
                    values.put("_PickQty", obj.PickQty);
                    values.put("_ONHAND", obj.OnHand);

                    values.put("_STOCKTYPE", obj.StockType);
                    values.put("_Binlocation", obj.BinLocation);
                    values.put("_UNITS", obj.Unit);
                    this.database.insert("TAKE_ORDPickSlipDet", null, values);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean updateORDPickSlipDet(ORDPickSlipDet obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                // A detail line is identified by company, branch, pick slip, stock code and link
                // code together. Two lines with the same stock code but different link codes are
                // separate rows.
                if (checkORDPickSlipDet(obj)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.CO);
                    values.put("_branch", obj.Branch);
                    values.put("_ACCOUNT", obj.Account);
                    values.put("_PICKSLIPNO", obj.PickSlipNo);
                    values.put("_TXTP", obj.TxTp);
                    values.put("_docno", obj.DocNo);
                    values.put("_STOCKCODE", obj.StockCode);
                    values.put("_LINKCODE", obj.LinkCode);
                    values.put("_DESCRIPTION1", obj.Description1);
                    values.put("_DESCRIPTION2", obj.Description2);
                    values.put("_ORDQTY", obj.OrdQty);
                    values.put("_ALREADYPICKED", obj.AlreadyPicked);
                    values.put("_SERIALTRACK", obj.SERIALTRACK);
                    values.put("_PickQty", obj.PickQty);
                    values.put("_ONHAND", obj.OnHand);

                    values.put("_STOCKTYPE", obj.StockType);
                    values.put("_Binlocation", obj.BinLocation);
                    values.put("_UNITS", obj.Unit);
                    // Every row matching the five-part key is overwritten. If duplicates were
                    // inserted through the list method, all of them get the same values.
                    if (this.database.update("TAKE_ORDPickSlipDet", values,
                            "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=?",
                            new String[]{String.valueOf(obj.CO), String.valueOf(obj.Branch),
                                    String.valueOf(obj.PickSlipNo), String.valueOf(obj.StockCode),
                                    String.valueOf(obj.LinkCode)}) > 0) {
                        result = true;
                    }
                } else {
                    result = createORDPickSlipDet(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Updates a detail row by its _recid instead of by business key. When no row has that _recid,
     * it inserts a new row. The values never carry _recid, so the inserted row gets a fresh id and
     * the caller's RecID no longer matches the stored row.
     */
    public boolean updateORDPickSlipDet_ID(ORDPickSlipDet obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                if (checkORDPickSlipDet_ID(obj)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.CO);
                    values.put("_branch", obj.Branch);
                    values.put("_ACCOUNT", obj.Account);
                    values.put("_PICKSLIPNO", obj.PickSlipNo);
                    values.put("_TXTP", obj.TxTp);
                    values.put("_docno", obj.DocNo);
                    values.put("_STOCKCODE", obj.StockCode);
                    values.put("_LINKCODE", obj.LinkCode);
                    values.put("_DESCRIPTION1", obj.Description1);
                    values.put("_DESCRIPTION2", obj.Description2);
                    values.put("_ORDQTY", obj.OrdQty);
                    values.put("_ALREADYPICKED", obj.AlreadyPicked);
                    values.put("_SERIALTRACK", obj.SERIALTRACK);
                    values.put("_PickQty", obj.PickQty);
                    values.put("_ONHAND", obj.OnHand);

                    values.put("_STOCKTYPE", obj.StockType);
                    values.put("_Binlocation", obj.BinLocation);
                    values.put("_UNITS", obj.Unit);
                    // Only the row with this _recid changes, so the key columns in values can move
                    // the row to another slip or stock code.
                    if (this.database.update("TAKE_ORDPickSlipDet", values,
                            "_recid=?", new String[]{String.valueOf(obj.RecID)}) > 0) {
                        result = true;
                    }
                } else {
                    result = createORDPickSlipDet(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Keeps one SQLiteDatabase handle that each public method opens on demand when it is null or
     * closed, so callers never open it themselves.
     */

    // ----------------------------------------- orders pick slip det ---------------------------------------------------------------------

    /**
     * ORDPickSlipDet
     **/

    private ORDPickSlipDet cursorToORDPickSlipDet(Cursor cursor) {

        // Maps the current cursor row without moving the cursor. The projection in allPickSlipDet
        // must include every column named below, or getColumnIndex returns -1 and the read throws,
        // which the calling query method catches and prints.
        ORDPickSlipDet ordPickSlip = new ORDPickSlipDet();
        ordPickSlip.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        ordPickSlip.CO = cursor.getString(cursor.getColumnIndex("_co"));
        ordPickSlip.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        ordPickSlip.Account = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        ordPickSlip.PickSlipNo = cursor.getInt(cursor.getColumnIndex("_PICKSLIPNO"));
        ordPickSlip.Unit = cursor.getInt(cursor.getColumnIndex("_UNITS"));
        ordPickSlip.StockType = cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));
        ordPickSlip.BinLocation = cursor.getString(cursor.getColumnIndex("_Binlocation"));
        ordPickSlip.SERIALTRACK = cursor.getString(cursor.getColumnIndex("_SERIALTRACK"));
        ordPickSlip.TxTp = cursor.getString(cursor.getColumnIndex("_TXTP"));
        ordPickSlip.DocNo = cursor.getString(cursor.getColumnIndex("_docno"));
        ordPickSlip.StockCode = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        ordPickSlip.LinkCode = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        ordPickSlip.Description1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        ordPickSlip.Description2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
        // Quantities are read as float, so fractional picks such as 2.5 survive, but values are
        // limited to float precision.
        ordPickSlip.OrdQty = cursor.getFloat(cursor.getColumnIndex("_ORDQTY"));
        ordPickSlip.AlreadyPicked = cursor.getFloat(cursor.getColumnIndex("_ALREADYPICKED"));
        ordPickSlip.PickQty = cursor.getFloat(cursor.getColumnIndex("_PickQty"));
        ordPickSlip.OnHand = cursor.getFloat(cursor.getColumnIndex("_ONHAND"));
        return ordPickSlip;

    }

    /**
     * getORDPickSlipDets
     *
     * @param CO        CO
     * @param BRANCH    BRANCH
     * @param pickSlipNo        PickSlipNo
     * @return List<ORDPickSlipDet>
     */

    public List<ORDPickSlipDet> getORDPickSlipDets(String CO, String BRANCH, int pickSlipNo) {

        // Returns an empty list, never null, when nothing matches or the query throws.
        List<ORDPickSlipDet> orderPickDets = new ArrayList<>();
        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            // Each argument goes through String.valueOf. A null CO or BRANCH therefore becomes the
            // four-letter text "null" and matches only rows holding that text, not SQL NULL.
            Cursor cursor = database.query("TAKE_ORDPickSlipDet",
                    allPickSlipDet, "_co=? AND _branch=? AND _PICKSLIPNO=? "
                    , new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(pickSlipNo)},
                    null, null, null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ORDPickSlipDet ordPickSlipDet = cursorToORDPickSlipDet(cursor);
                orderPickDets.add(ordPickSlipDet);
                cursor.moveToNext();
            }
            // The cursor is closed only on the normal path. If mapping a row throws, control jumps
            // to the catch below with the cursor still open.
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return orderPickDets;
    }

    /**
     * getORDPickSlipDet
     *
     * @param CO        CO
     * @param BRANCH    BRANCH
     * @param pickSlipNo        PickSlipNo
     * @param STOCKCODE         StockCode
     * @param LINKCODE          LinkCode
     * */

    public ORDPickSlipDet getORDPickSlipDet(String CO, String BRANCH, int pickSlipNo, String STOCKCODE, String LINKCODE) {

        // Stays null when no row matches or the query throws, so callers must check for null.
        ORDPickSlipDet ordPickSlipDet = null;
        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("TAKE_ORDPickSlipDet",
                    allPickSlipDet, "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=? "
                    , new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(pickSlipNo),
                            String.valueOf(STOCKCODE), String.valueOf(LINKCODE)},
                    null, null, null);
            cursor.moveToFirst();
            // Every matching row is mapped, and each one overwrites the previous. When more than
            // one row shares this key, the last row the cursor returns wins.
            while (!cursor.isAfterLast()) {
                ordPickSlipDet = cursorToORDPickSlipDet(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ordPickSlipDet;
    }

    /**
     * clearORDPickSlipSerials
     **/
    public void clearORDPickSlipSerials() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // A null where clause removes every row in the table, across all companies, branches
            // and pick slips.
            database.delete("TAKE_ORDPickSlipSerials", null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * deleteORDPickSlipSerials
     *
     * @param CO       CO
     * @param branch   BRANCH
     * @param pickSlipNo      PickSlipNo
     * @param stockCode    StockCode
     * @param linkCode      LinkCode
     */

    public void deleteORDPickSlipSerials(String CO, String branch, int pickSlipNo, String stockCode, String linkCode) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // Deletes every serial for one stock line on one pick slip. Zero matching rows is not
            // an error.
            database.delete("TAKE_ORDPickSlipSerials", "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=? ",
                    new String[]{String.valueOf(CO), String.valueOf(branch), String.valueOf(pickSlipNo),
                            String.valueOf(stockCode), String.valueOf(linkCode)});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * deleteORDPickSlipSerial
     *
     * @param objSerial        ORDPickSlipSerials
     */

    public void deleteORDPickSlipSerial(ORDPickSlipSerials objSerial) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // Deletes by record id only, so objSerial must have been loaded from the table. A null
            // objSerial throws inside the try, is printed and deletes nothing.
            database.delete("TAKE_ORDPickSlipSerials", "_recid=? ", new String[]{String.valueOf(objSerial.RecID)});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * checkORDPickSlipSerial
     *
     * @param objrsSerial        ORDPickSlipSerials
     *
     * @return Bool
     */
    public boolean checkORDPickSlipSerial(ORDPickSlipSerials objrsSerial) {
        // A null serial object reports false without touching the database. A failed query also
        // reports false, so false does not prove the row is absent.
        boolean exists = false;
        if (objrsSerial != null) {
            try {
                if (database == null || !database.isOpen()) {
                    open();
                }

                // The key here is six columns including _SerialNo. updateORDPickSlipSerial relies
                // on this exact key to choose between update and insert.
                Cursor c = database.query("TAKE_ORDPickSlipSerials", allPickSlipSerials,
                        "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=? AND _SerialNo=? ",
                        new String[]{String.valueOf(objrsSerial.CO), String.valueOf(objrsSerial.Branch),
                                String.valueOf(objrsSerial.PickSlipNo), String.valueOf(objrsSerial.StockCode),
                                String.valueOf(objrsSerial.LinkCode), String.valueOf(objrsSerial.SerialNo)},
                        null, null, null);
                // Only the count is used, so a duplicate key still reports true.
                if (c.getCount() > 0) {
                    exists = true;
                }
                c.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return exists;
    }

    /**
     * createORDPickSlipSerial
     *
     * @param objrsSerial        ORDPickSlipSerials
     *
     * @return boolean
     */
    public boolean createORDPickSlipSerial(ORDPickSlipSerials objrsSerial) {
 
        // Returns true only when a row id above zero comes back. SQLiteDatabase.insert returns -1
        // on a constraint failure instead of throwing.
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // The database is opened even when the argument is null, and the method then returns
            // false.
            if (objrsSerial != null) {

                ContentValues cv = new ContentValues();
                cv.put("_co", objrsSerial.CO);
                cv.put("_branch", objrsSerial.Branch);
                cv.put("_ACCOUNT", objrsSerial.Account);
                cv.put("_PICKSLIPNO", objrsSerial.PickSlipNo);
                cv.put("_SerialNo", objrsSerial.SerialNo);
                cv.put("_TXTP", objrsSerial.TxTp);
                cv.put("_docno", objrsSerial.DocNo);
                cv.put("_STOCKCODE", objrsSerial.StockCode);
                cv.put("_LINKCODE", objrsSerial.LinkCode);
                // _recid is not supplied, so the row id comes from the table itself.
                long insertId = database.insert("TAKE_ORDPickSlipSerials", null,
                        cv);
                if (insertId > 0) {
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * createORDPickSlipSerial
     *
     * @param rsORDPickSlipSerials        List<ORDPickSlipSerials>

     */
    public void createORDPickSlipSerial (List<ORDPickSlipSerials> rsORDPickSlipSerials) {
        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            // All inserts share one transaction so a large batch is written in a single commit
            // rather than one per row.
            database.beginTransaction();

            for (ORDPickSlipSerials objrsSerial : rsORDPickSlipSerials) {
                // The per-row try means a row that throws is skipped and the rest still commit.
                // Inserts that fail return -1 without throwing and are dropped the same way.
                try
                {
                    ContentValues cv = new ContentValues();
                    cv.put("_co", objrsSerial.CO);
                    cv.put("_branch", objrsSerial.Branch);
                    cv.put("_ACCOUNT", objrsSerial.Account);
                    cv.put("_PICKSLIPNO", objrsSerial.PickSlipNo);
                    cv.put("_SerialNo", objrsSerial.SerialNo);
                    cv.put("_TXTP", objrsSerial.TxTp);
                    cv.put("_docno", objrsSerial.DocNo);
                    cv.put("_STOCKCODE", objrsSerial.StockCode);
                    cv.put("_LINKCODE", objrsSerial.LinkCode);
                    database.insert("TAKE_ORDPickSlipSerials", null, cv);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            // If anything before this line throws outside the per-row try, neither this call nor
            // endTransaction runs.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * updateORDPickSlipSerial
     *
     * @param objrsSerial        ORDPickSlipSerials
     *
     * @return boolean
     */
    public boolean updateORDPickSlipSerial(ORDPickSlipSerials objrsSerial) {

        // Acts as an upsert keyed on company, branch, pick slip, stock code, link code and serial
        // number. A null argument returns false.
        if (objrsSerial != null) {
            try {
                if (database == null || !database.isOpen()) {
                    open();
                }

                // checkORDPickSlipSerial may reopen the database itself. A query failure there
                // reads as absent and sends the call down the insert path.
                if (checkORDPickSlipSerial(objrsSerial)) {
                    ContentValues cv = new ContentValues();
                    cv.put("_co", objrsSerial.CO);
                    cv.put("_branch", objrsSerial.Branch);
                    cv.put("_ACCOUNT", objrsSerial.Account);
                    cv.put("_PICKSLIPNO", objrsSerial.PickSlipNo);
                    cv.put("_TXTP", objrsSerial.TxTp);
                    cv.put("_docno", objrsSerial.DocNo);
                    cv.put("_STOCKCODE", objrsSerial.StockCode);
                    cv.put("_LINKCODE", objrsSerial.LinkCode);
                    // The serial number is written back with the same value used in the where
                    // clause, so this update cannot change a serial's key. Changing it means
                    // delete then create.
                    cv.put("_SerialNo", objrsSerial.SerialNo);
                    // update returns the number of rows changed, not an id. Every row sharing the
                    // key is updated, and zero changed rows returns false.
                    long insertId = database.update("TAKE_ORDPickSlipSerials", cv,
                            "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=? AND _SerialNo=? ",
                            new String[]{String.valueOf(objrsSerial.CO), String.valueOf(objrsSerial.Branch),
                                    String.valueOf(objrsSerial.PickSlipNo), String.valueOf(objrsSerial.StockCode),
                                    String.valueOf(objrsSerial.LinkCode), String.valueOf(objrsSerial.SerialNo)});
                    if (insertId > 0) {
                        return true;
                    }

                } else {
                    //Add serial row
                    return createORDPickSlipSerial(objrsSerial);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        return false;
    }

    /**
     * Maps the current cursor row without moving the cursor. Every column named here must be in
     * allPickSlipSerials.
     */
    private ORDPickSlipSerials cursorToORDPickSlipSerial(Cursor cursor) {

        ORDPickSlipSerials ordPickSlipSerials = new ORDPickSlipSerials();
        ordPickSlipSerials.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        ordPickSlipSerials.CO = cursor.getString(cursor.getColumnIndex("_co"));
        ordPickSlipSerials.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        ordPickSlipSerials.Account = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        ordPickSlipSerials.PickSlipNo = cursor.getInt(cursor.getColumnIndex("_PICKSLIPNO"));
        ordPickSlipSerials.SerialNo = cursor.getString(cursor.getColumnIndex("_SerialNo"));
        ordPickSlipSerials.TxTp = cursor.getString(cursor.getColumnIndex("_TXTP"));
        ordPickSlipSerials.DocNo = cursor.getString(cursor.getColumnIndex("_docno"));
        ordPickSlipSerials.StockCode = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        ordPickSlipSerials.LinkCode = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        return ordPickSlipSerials;

    }

    /**
     * getORDPickSlipSerials
     *
     * @param CO       CO
     * @param branch   BRANCH
     * @param pickSlipNo      PickSlipNo
     *
     * @return List<ORDPickSlipSerials>
     */
    public List<ORDPickSlipSerials> getORDPickSlipSerials(String CO, String branch, int pickSlipNo) {

        // Returns an empty list, never null, on no match or on error.
        List<ORDPickSlipSerials> pickSlipSerials = new ArrayList<>();
        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            Cursor cursor = database.query("TAKE_ORDPickSlipSerials",
                    allPickSlipSerials, "_co=? AND _branch=? AND _PICKSLIPNO=? "
                    , new String[]{String.valueOf(CO), String.valueOf(branch), String.valueOf(pickSlipNo)},
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ORDPickSlipSerials orderPickSlipSerial = cursorToORDPickSlipSerial(cursor);
                pickSlipSerials.add(orderPickSlipSerial);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return pickSlipSerials;
    }

    /**
     * getORDPickSlipSerials
     *
     * @param CO       CO
     * @param branch   BRANCH
     * @param pickSlipNo      PickSlipNo
     * @param stockCode         StockCode
     * @param linkCode          LinkCode
     *
     * @return List<ORDPickSlipSerials>
     */

    public List<ORDPickSlipSerials> getORDPickSlipSerials(String CO, String branch, int pickSlipNo, String stockCode
            , String linkCode) {

        // Narrows the three-key lookup above to a single stock line, still returning possibly many
        // serials.
        List<ORDPickSlipSerials> pickSlipSerials = new ArrayList<>();
        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("TAKE_ORDPickSlipSerials",
                    allPickSlipSerials, "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=? "
                    , new String[]{String.valueOf(CO), String.valueOf(branch), String.valueOf(pickSlipNo),
                            String.valueOf(stockCode), String.valueOf(linkCode)},
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ORDPickSlipSerials orderPickSlipSerial = cursorToORDPickSlipSerial(cursor);
                pickSlipSerials.add(orderPickSlipSerial);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return pickSlipSerials;
    }

    /**
     * getORDPickSlipSerials
     *
     * @param CO       CO
     * @param branch   BRANCH
     * @param pickSlipNo      PickSlipNo
     * @param stockCode         StockCode
     * @param linkCode          LinkCode
     * @param serialNo          SerialNo
     *
     * @return ORDPickSlipSerials
     */
    public ORDPickSlipSerials getORDPickSlipSerials(String CO, String branch, int pickSlipNo, String stockCode
            , String linkCode, String serialNo) {

        // Null when no row matches. With duplicate keys the last row the cursor returns is kept.
        ORDPickSlipSerials ordPickSlipSerials = null;
        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("TAKE_ORDPickSlipSerials",
                    allPickSlipSerials
                    ,
                    "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=? AND _SerialNo=? "
                    , new String[]{String.valueOf(CO), String.valueOf(branch), String.valueOf(pickSlipNo),
                            String.valueOf(stockCode), String.valueOf(linkCode), String.valueOf(serialNo)},
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ordPickSlipSerials = cursorToORDPickSlipSerial(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ordPickSlipSerials;
    }

    /**
     * clearDELTripSheetHead
     **/
    public void clearDELTripSheetHead() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // Clears only the head table. Child tables such as DELTripSheetDetl keep their rows;
            // deleteDELTripSheetHead is the call that also removes children.
            database.delete("DELTripSheetHead", null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * deleteDELTripSheetHead
     *
     * @param CO       CO
     * @param branch   BRANCH
     * @param sheetNo         SheetNo
     *
     */

    public void deleteDELTripSheetHead(String CO, String branch, String sheetNo) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // The same where clause and arguments are reused for every child table, so each child
            // table must have _co, _branch and COLUMN_SheetNo columns, or that delete throws.
            String where = "_co=? AND _branch=? AND COLUMN_SheetNo=? ";
            String[] whereArgs = new String[]{String.valueOf(CO), String.valueOf(branch), String.valueOf(sheetNo)};
            // The head and its children are deleted one statement at a time outside a transaction.
            // An exception part way leaves the earlier deletes in place and skips the later ones.
            database.delete("DELTripSheetHead", where, whereArgs);

            //PROPAGATE - Delete all the childs
            database.delete("DELTripSheetDetl", where, whereArgs);
            database.delete("DELTripSheetReturn", where, whereArgs);
            database.delete("DELTripSheetLog", where, whereArgs);
            database.delete("DELTripSheetImages", where, whereArgs);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * checkDELTripSheetHead
     *
     * @param objTripSheet         DeliveryTrip
     *
     * @return boolean
     */
    public boolean checkDELTripSheetHead(DeliveryTrip objTripSheet) {
        // Existence is keyed on company, branch and sheet number only. A null argument or a query
        // failure returns false.
        boolean exists = false;
        if (objTripSheet != null) {
            try {
                if (database == null || !database.isOpen()) {
                    open();
                }
                Cursor c = database.query("DELTripSheetHead", allDELTripSheetHead,
                        "_co=? AND _branch=? AND COLUMN_SheetNo=? ",
                        new String[]{String.valueOf(objTripSheet.CO), String.valueOf(objTripSheet.BRANCH),
                                String.valueOf(objTripSheet.SHEETNO)},
                        null, null, null);
                if (c.getCount() > 0) {
                    exists = true;
                }
                c.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return exists;
    }

    /**
     * createDELTripSheetHead
     *
     * @param objTripSheet         DeliveryTrip
     *
     * @return boolean
     */
    public boolean createDELTripSheetHead(DeliveryTrip objTripSheet) {
        boolean status = false;
        try {
            // The _DTO stamp is taken from the device clock at write time and ignores any value
            // the caller holds.
            Date currentDate = new Date();
            if (database == null || !database.isOpen()) {
                open();
            }
            if (objTripSheet != null) {
                ContentValues cv = new ContentValues();
                cv.put("_co", objTripSheet.CO);
                cv.put("_branch", objTripSheet.BRANCH);
                cv.put("COLUMN_SheetNo", objTripSheet.SHEETNO);
                cv.put("COLUMN_EndKM", objTripSheet.EndKM);
                cv.put("COLUMN_StartKM", objTripSheet.StartKM);
                cv.put("_TRANDATE", objTripSheet.TRANSDATE);
                cv.put("_TRANTIME", objTripSheet.TRANSTIME);
                cv.put("COLUMN_ReturnTotal", objTripSheet.ReturnTotal);
                cv.put("COLUMN_Pallets", objTripSheet.Pallets);
                cv.put("_REGNO", objTripSheet.REGNO);
                cv.put("COLUMN_DRIVER", objTripSheet.DRIVER);
                cv.put("COLUMN_Assistant1", objTripSheet.ASSISTANT1);
                cv.put("COLUMN_Assistant2", objTripSheet.ASSISTANT2);
                cv.put("_STATUS", objTripSheet.STATUS);
                cv.put("COLUMN_Comments", objTripSheet.COMMENTS);
                cv.put("COLUMN_NEEDS_UPLOAD", objTripSheet.NEEDS_UPLOAD);
                cv.put("_DTO", Utils.dateFullFormat.format(currentDate));
                long insertId = database.insert("DELTripSheetHead", null,
                        cv);
                // Returns true only for a positive row id. insert returns -1 rather than throwing
                // on a constraint failure.
                if (insertId > 0) {
                    status = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return status;
    }

    /**
     * createDELTripSheetHead
     *
     * @param rsTripSheetHead         List<DeliveryTrip>
     *
     */
    public void createDELTripSheetHead(List<DeliveryTrip> rsTripSheetHead) {

        try {
            // One timestamp is taken before the loop, so every row in this batch gets the same
            // _DTO value.
            Date currentDate = new Date();

            if (database == null || !database.isOpen()) {
                open();
            }
            database.beginTransaction();

            for (DeliveryTrip objTripSheetHead : rsTripSheetHead) {
                // A row that throws is skipped and printed while the rest of the batch still
                // commits.
                try {
                    ContentValues cv = new ContentValues();
                    cv.put("_co", objTripSheetHead.CO);
                    cv.put("_branch", objTripSheetHead.BRANCH);
                    cv.put("COLUMN_SheetNo", objTripSheetHead.SHEETNO);
                    cv.put("COLUMN_EndKM", objTripSheetHead.EndKM);
                    cv.put("COLUMN_ReturnTotal", objTripSheetHead.ReturnTotal);
                    cv.put("COLUMN_Pallets", objTripSheetHead.Pallets);
                    cv.put("COLUMN_StartKM", objTripSheetHead.StartKM);
                    cv.put("_TRANDATE", objTripSheetHead.TRANSDATE);
                    cv.put("_TRANTIME", objTripSheetHead.TRANSTIME);
                    cv.put("_REGNO", objTripSheetHead.REGNO);
                    cv.put("COLUMN_DRIVER", objTripSheetHead.DRIVER);
                    cv.put("COLUMN_Assistant1", objTripSheetHead.ASSISTANT1);
                    cv.put("COLUMN_Assistant2", objTripSheetHead.ASSISTANT2);
                    cv.put("_STATUS", objTripSheetHead.STATUS);
                    cv.put("COLUMN_Comments", objTripSheetHead.COMMENTS);
                    cv.put("COLUMN_NEEDS_UPLOAD", objTripSheetHead.NEEDS_UPLOAD);
                    cv.put("_DTO", Utils.dateFullFormat.format(currentDate));
                    database.insert("DELTripSheetHead", null, cv);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * updateDELTripSheetHead
     *
     * @param objTripSheet         DeliveryTrip
     *
     * @return boolean
     */
    public boolean updateDELTripSheetHead(DeliveryTrip objTripSheet) {

        // Acts as an upsert on company, branch and sheet number, refreshing _DTO on every update.
        // A null argument returns false.
        if (objTripSheet != null) {
            try {
                Date currentDate = new Date();
                if (database == null || !database.isOpen()) {
                    open();
                }
                // A failed existence query reads as absent, so the method falls through to an
                // insert.
                if (checkDELTripSheetHead(objTripSheet)) {
                    ContentValues cv = new ContentValues();
                    cv.put("_co", objTripSheet.CO);
                    cv.put("_branch", objTripSheet.BRANCH);
                    cv.put("COLUMN_SheetNo", objTripSheet.SHEETNO);
                    cv.put("COLUMN_EndKM", objTripSheet.EndKM);
                    cv.put("COLUMN_ReturnTotal", objTripSheet.ReturnTotal);
                    cv.put("COLUMN_Pallets", objTripSheet.Pallets);
                    cv.put("COLUMN_StartKM", objTripSheet.StartKM);
                    cv.put("_TRANDATE", objTripSheet.TRANSDATE);
                    cv.put("_TRANTIME", objTripSheet.TRANSTIME);
                    cv.put("_REGNO", objTripSheet.REGNO);
                    cv.put("COLUMN_DRIVER", objTripSheet.DRIVER);
                    cv.put("COLUMN_Assistant1", objTripSheet.ASSISTANT1);
                    cv.put("COLUMN_Assistant2", objTripSheet.ASSISTANT2);
                    cv.put("_STATUS", objTripSheet.STATUS);
                    cv.put("COLUMN_Comments", objTripSheet.COMMENTS);
                    cv.put("COLUMN_NEEDS_UPLOAD", objTripSheet.NEEDS_UPLOAD);
                    cv.put("_DTO", Utils.dateFullFormat.format(currentDate));
                    // update returns the count of changed rows. Zero means no row matched by the
                    // time of the update, and the method returns false.
                    long insertId = database.update("DELTripSheetHead", cv,
                            "_co=? AND _branch=? AND COLUMN_SheetNo=? ",
                            new String[]{String.valueOf(objTripSheet.CO), String.valueOf(objTripSheet.BRANCH),
                                    String.valueOf(objTripSheet.SHEETNO)});
                    if (insertId > 0) {
                        return true;
                    }
                } else {
                    return createDELTripSheetHead(objTripSheet);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return false;

    }

    /**
     * Reads columns through the Utils cursor helpers rather than getColumnIndex directly, and
     * moves no cursor.
     */
    private DeliveryTrip cursorToDELTripSheetHead(Cursor cursor) {
        DeliveryTrip deliveryTripSheet = new DeliveryTrip();
        deliveryTripSheet.recID = Utils.getCursorINT(cursor, "_recid");
        deliveryTripSheet.CO = Utils.getCursorString(cursor, "_co");
        deliveryTripSheet.BRANCH = Utils.getCursorString(cursor, "_branch");
        deliveryTripSheet.SHEETNO = Utils.getCursorString(cursor, "COLUMN_SheetNo");
        deliveryTripSheet.REGNO = Utils.getCursorString(cursor, "_REGNO");
        deliveryTripSheet.DRIVER = Utils.getCursorString(cursor, "COLUMN_DRIVER");
        deliveryTripSheet.ASSISTANT1 = Utils.getCursorString(cursor, "COLUMN_Assistant1");
        deliveryTripSheet.ASSISTANT2 = Utils.getCursorString(cursor, "COLUMN_Assistant2");
        deliveryTripSheet.STATUS = Utils.getCursorString(cursor, "_STATUS");
        deliveryTripSheet.COMMENTS = Utils.getCursorString(cursor, "COLUMN_Comments");
        deliveryTripSheet.TRANSDATE = Utils.getCursorString(cursor, "_TRANDATE");
        deliveryTripSheet.TRANSTIME = Utils.getCursorString(cursor, "_TRANTIME");
        deliveryTripSheet.StartKM = Utils.getCursorINT(cursor, "COLUMN_StartKM");
        deliveryTripSheet.EndKM = Utils.getCursorINT(cursor, "COLUMN_EndKM");
        deliveryTripSheet.NEEDS_UPLOAD = Utils.getCursorString(cursor, "COLUMN_NEEDS_UPLOAD");
        deliveryTripSheet.ReturnTotal = Utils.getCursorINT(cursor, "COLUMN_ReturnTotal");
        deliveryTripSheet.Pallets = Utils.getCursorINT(cursor, "COLUMN_Pallets");
        return deliveryTripSheet;

    }

  /**
   * String.valueOf turns a null company or branch into the text "null", which matches no real row
   * instead of failing.
   */
  public List<DeliveryTrip> getDELTripSheetHead(String CO, String BRANCH) {
    List<DeliveryTrip> items = new ArrayList<DeliveryTrip>();
    try {
      // Every public method reopens the connection lazily, so callers need not call open() first.
      if (database == null || !database.isOpen()) open();

      Cursor cursor = database.query("DELTripSheetHead", allDELTripSheetHead,
        "_co=? AND _branch=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH)}, null, null, null);

      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        DeliveryTrip item = cursorToDELTripSheetHead(cursor);
        items.add(item);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return items;
  }

  public DeliveryTrip getDELTripSheetHead(String CO, String BRANCH, String SHEETNO) {
    DeliveryTrip items = null;
    try {
      if (database == null || !database.isOpen()) open();

      Cursor cursor = database.query("DELTripSheetHead", allDELTripSheetHead,
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO)}, null, null, null);

      cursor.moveToFirst();
      // Only the first matching row is used; further rows with the same key are ignored.
      if (!cursor.isAfterLast()) {
        items = cursorToDELTripSheetHead(cursor);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return items;
  }

  /**
   * Removes every detail row for all companies, branches and sheets.
   */
  public void clearDeliveryTripDetl() {
    try {
      if (database == null || !database.isOpen()) open();

      database.delete("DELTripSheetDetl", null, null);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public void deleteDeliveryTripDetl(String CO, String BRANCH, String SHEETNO, String TXTP, String DOCNO) {
    try {
      if (database == null || !database.isOpen()) open();

      database.delete("DELTripSheetDetl",
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=?  AND _TXTP=?  AND _docno=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO), String.valueOf(TXTP), String.valueOf(DOCNO)});
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Removes all detail lines of one sheet, whatever their type or document number.
   */
  public void deleteDeliveryTripDetl(String CO, String BRANCH, String SHEETNO) {
    try {
      if (database == null || !database.isOpen()) open();

      database.delete("DELTripSheetDetl",
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO)});
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Existence is decided by the five key columns; any match counts, so duplicate rows with the
   * same key also report true.
   */
  public boolean checkDeliveryTripDetl(DeliveryTripDetl item) {
    boolean exist = false;
    if (item == null) return exist;

    try {
      if (database == null || !database.isOpen()) open();

      Cursor cursor = database.query("DELTripSheetDetl",
        allDeliveryTripDetl, "_co=? " +
          "AND _branch=? " +
          "AND COLUMN_SheetNo=? " +
          "AND _TXTP=? " +
          "AND _docno=? ",
        new String[]{String.valueOf(item.CO), String.valueOf(item.BRANCH), String.valueOf(item.SHEETNO),
          String.valueOf(item.TXTP), String.valueOf(item.DOCNO)},
        null, null, null);

      // getCount forces the whole result to be read, though only whether it is empty matters.
      if (cursor.getCount() > 0) exist = true;

      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return exist;
  }

  public boolean createDeliveryTripDetl(DeliveryTripDetl item) {
    boolean success = false;
    try {
      Date today = new Date();

      if (database == null || !database.isOpen()) open();

      // The database is opened before the null check, so a null item still opens the connection
      // but inserts nothing.
      if (item == null) return success;

      ContentValues values = new ContentValues();

      values.put("_co", item.CO);
      values.put("_branch", item.BRANCH);
      values.put("COLUMN_SheetNo", item.SHEETNO);
      values.put("COLUMN_DropOffKM", item.DropOffKM);
      values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
      // Checked is stored as the text "Y" or "N", matching how cursorToDeliveryTripDetl reads it
      // back.
      values.put("COLUMN_CHECKED", item.Checked ? "Y" : "N");
      values.put("COLUMN_Seqno", item.SEQNO);
      values.put("_TXTP", item.TXTP);
      values.put("_docno", item.DOCNO);
      values.put("COLUMN_RecipientDate", item.RecipientDate);
      values.put("COLUMN_RecipientTime", item.RecipientTime);
      values.put("COLUMN_RecipientName", item.RecipientName);
      values.put("_STATUS", item.STATUS);
      values.put("COLUMN_Comments", item.COMMENT);
      values.put("COLUMN_TXTP_DESC", item.TXTP_DESC);
      values.put("_ACCOUNT", item.ACCOUNT);
      values.put("_name", item.NAME);
      values.put("COLUMN_DISPDATE", item.DISPDATE);
      values.put("_ADDRESS1", item.ADDRESS1);
      values.put("_ADDRESS2", item.ADDRESS2);
      values.put("_ADDRESS3", item.ADDRESS3);
      values.put("_ADDRESS4", item.ADDRESS4);
      values.put("_POSTALCODE", item.POSTCODE);
      values.put("_NOTES", item.NOTES);
      values.put("_WH", item.WH);
      values.put("COLUMN_IBTNO", item.IBTNO);
      values.put("COLUMN_FROMBRANCH", item.FROMBRANCH);
      values.put("COLUMN_TOBRANCH", item.TOBRANCH);
      values.put("_DETAILLINES", item.DETAILLINES);
      // _DTO records when this device wrote the row, not any value carried in the item.
      values.put("_DTO", Utils.dateFullFormat.format(today));

      // insert returns -1 on failure; a row id of 0 would also be reported as failure.
      long result = database.insert("DELTripSheetDetl", null, values);
      if (result > 0)
        success = true;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return success;
  }

  public boolean createDeliveryTripDetl(List<DeliveryTripDetl> items) {
    try {
      Date today = new Date();

      if (database == null || !database.isOpen()) open();

      // All inserts run in one transaction; a failing row is only logged by the inner catch, so
      // the rest still commit and the method still returns true.
      database.beginTransaction();

      // A null list throws here and is caught below, giving false.
      for (DeliveryTripDetl item : items) {
        try {
          ContentValues values = new ContentValues();

          values.put("_co", item.CO);
          values.put("_branch", item.BRANCH);
          values.put("COLUMN_SheetNo", item.SHEETNO);
          values.put("COLUMN_DropOffKM", item.DropOffKM);
          values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
          values.put("COLUMN_CHECKED", item.Checked ? "Y" : "N");
          values.put("COLUMN_Seqno", item.SEQNO);
          values.put("_TXTP", item.TXTP);
          values.put("_docno", item.DOCNO);
          values.put("COLUMN_RecipientDate", item.RecipientDate);
          values.put("COLUMN_RecipientTime", item.RecipientTime);
          values.put("COLUMN_RecipientName", item.RecipientName);
          values.put("_STATUS", item.STATUS);
          values.put("COLUMN_Comments", item.COMMENT);
          values.put("COLUMN_TXTP_DESC", item.TXTP_DESC);
          values.put("_ACCOUNT", item.ACCOUNT);
          values.put("_name", item.NAME);
          values.put("COLUMN_DISPDATE", item.DISPDATE);
          values.put("_ADDRESS1", item.ADDRESS1);
          values.put("_ADDRESS2", item.ADDRESS2);
          values.put("_ADDRESS3", item.ADDRESS3);
          values.put("_ADDRESS4", item.ADDRESS4);
          values.put("_POSTALCODE", item.POSTCODE);
          values.put("_NOTES", item.NOTES);
          values.put("_WH", item.WH);
          values.put("COLUMN_IBTNO", item.IBTNO);
          values.put("COLUMN_FROMBRANCH", item.FROMBRANCH);
          values.put("COLUMN_TOBRANCH", item.TOBRANCH);
          values.put("_DETAILLINES", item.DETAILLINES);
          values.put("_DTO", Utils.dateFullFormat.format(today));

          database.insert("DELTripSheetDetl", null, values);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      // If an exception escapes before this point the transaction is never ended here, so the
      // outer catch returns false with the transaction still open on this connection.
      database.setTransactionSuccessful();
      database.endTransaction();

      return true;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return false;
  }

  public boolean updateDeliveryTripDetl(DeliveryTripDetl item) {
    boolean success = false;
    if (item == null) return success;

    try {
      Date today = new Date();

      if (database == null || !database.isOpen()) open();

      // Acts as an upsert: an existing row with the same company, branch, sheet, type and document
      // number is overwritten, otherwise a new row is inserted.
      if (checkDeliveryTripDetl(item)) {
        ContentValues values = new ContentValues();

        values.put("_co", item.CO);
        values.put("_branch", item.BRANCH);
        values.put("COLUMN_SheetNo", item.SHEETNO);
        values.put("COLUMN_DropOffKM", item.DropOffKM);
        values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
        values.put("COLUMN_CHECKED", item.Checked ? "Y" : "N");
        values.put("COLUMN_Seqno", item.SEQNO);
        values.put("_TXTP", item.TXTP);
        values.put("_docno", item.DOCNO);
        values.put("COLUMN_RecipientDate", item.RecipientDate);
        values.put("COLUMN_RecipientTime", item.RecipientTime);
        values.put("COLUMN_RecipientName", item.RecipientName);
        values.put("_STATUS", item.STATUS);
        values.put("COLUMN_Comments", item.COMMENT);
        values.put("COLUMN_TXTP_DESC", item.TXTP_DESC);
        values.put("_ACCOUNT", item.ACCOUNT);
        values.put("_name", item.NAME);
        values.put("COLUMN_DISPDATE", item.DISPDATE);
        values.put("_ADDRESS1", item.ADDRESS1);
        values.put("_ADDRESS2", item.ADDRESS2);
        values.put("_ADDRESS3", item.ADDRESS3);
        values.put("_ADDRESS4", item.ADDRESS4);
        values.put("_POSTALCODE", item.POSTCODE);
        values.put("_NOTES", item.NOTES);
        values.put("_WH", item.WH);
        values.put("COLUMN_IBTNO", item.IBTNO);
        values.put("COLUMN_FROMBRANCH", item.FROMBRANCH);
        values.put("COLUMN_TOBRANCH", item.TOBRANCH);
        values.put("_DETAILLINES", item.DETAILLINES);
        values.put("_DTO", Utils.dateFullFormat.format(today));

        // The key columns are written back with the same values used in the WHERE clause, so the
        // row keeps its identity; _DTO is reset to the current time on every update.
        long result = database.update("DELTripSheetDetl", values,
          "_co=? AND " +
            "_branch=? AND " +
            "COLUMN_SheetNo=? AND " +
            "_TXTP=? AND " +
            "_docno=? ",
          new String[]{String.valueOf(item.CO), String.valueOf(item.BRANCH), String.valueOf(item.SHEETNO),
            String.valueOf(item.TXTP), String.valueOf(item.DOCNO)});

        // Zero rows changed counts as failure even though the row was just found to exist.
        if (result > 0)
          success = true;
      } else
        success = createDeliveryTripDetl(item);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return success;
  }

  /**
   * The cursor must already be positioned on a row; columns are read by name so the mapping does
   * not depend on column order.
   */
  private DeliveryTripDetl cursorToDeliveryTripDetl(Cursor cursor) {
    DeliveryTripDetl item = new DeliveryTripDetl();
    item.recID = Utils.getCursorINT(cursor, "_recid");
    item.CO = Utils.getCursorString(cursor, "_co");
    item.BRANCH = Utils.getCursorString(cursor, "_branch");
    item.SHEETNO = Utils.getCursorString(cursor, "COLUMN_SheetNo");
    item.STATUS = Utils.getCursorString(cursor, "_STATUS");
    item.COMMENT = Utils.getCursorString(cursor, "COLUMN_Comments");
    item.DropOffKM = Utils.getCursorINT(cursor, "COLUMN_DropOffKM");
    item.DISPATCHNO = Utils.getCursorINT(cursor, "COLUMN_DISPATCHNO");
    item.SEQNO = Utils.getCursorINT(cursor, "COLUMN_Seqno");
    item.TXTP = Utils.getCursorString(cursor, "_TXTP");
    item.DOCNO = Utils.getCursorString(cursor, "_docno");
    item.RecipientDate = Utils.getCursorString(cursor, "COLUMN_RecipientDate");
    item.RecipientTime = Utils.getCursorString(cursor, "COLUMN_RecipientTime");
    item.RecipientName = Utils.getCursorString(cursor, "COLUMN_RecipientName");
    item.TXTP_DESC = Utils.getCursorString(cursor, "COLUMN_TXTP_DESC");
    item.ACCOUNT = Utils.getCursorString(cursor, "_ACCOUNT");
    item.NAME = Utils.getCursorString(cursor, "_name");
    item.DISPDATE = Utils.getCursorString(cursor, "COLUMN_DISPDATE");
    item.ADDRESS1 = Utils.getCursorString(cursor, "_ADDRESS1");
    item.ADDRESS2 = Utils.getCursorString(cursor, "_ADDRESS2");
    item.ADDRESS3 = Utils.getCursorString(cursor, "_ADDRESS3");
    item.ADDRESS4 = Utils.getCursorString(cursor, "_ADDRESS4");
    item.POSTCODE = Utils.getCursorString(cursor, "_POSTALCODE");
    item.NOTES = Utils.getCursorString(cursor, "_NOTES");
    item.WH = Utils.getCursorString(cursor, "_WH");
    item.IBTNO = Utils.getCursorString(cursor, "COLUMN_IBTNO");
    item.FROMBRANCH = Utils.getCursorString(cursor, "COLUMN_FROMBRANCH");
    item.TOBRANCH = Utils.getCursorString(cursor, "COLUMN_TOBRANCH");
    item.DETAILLINES = Utils.getCursorINT(cursor, "_DETAILLINES");
    // Any value other than "Y" reads as unchecked; a null column value would throw here if
    // getCursorString returns null.
    item.Checked = Utils.getCursorString(cursor, "COLUMN_CHECKED").equals("Y");

    return item;
  }

  public List<DeliveryTripDetl> getDeliveryTripDetl(String CO, String BRANCH, String SHEETNO, String[] status, int page, int perPage) {
    List<DeliveryTripDetl> items = new ArrayList<DeliveryTripDetl>();
    try {
      if (database == null || !database.isOpen()) open();

      List<String> args = new ArrayList<String>();
      args.add(String.valueOf(CO));
      args.add(String.valueOf(BRANCH));
      args.add(String.valueOf(SHEETNO));

      StringBuilder sbStatus = new StringBuilder();
      // Each status gets its own "?" placeholder and argument, so the IN list and the args list
      // stay the same length and in the same order after the three key arguments.
      for (String st : status) {
        if (sbStatus.length() > 0) sbStatus.append(",");
        sbStatus.append("?");
        args.add(String.valueOf(st));
      }

      StringBuilder sqlSelect = new StringBuilder();
      sqlSelect.append(" SELECT *  ");
      sqlSelect.append(" FROM ").append("DELTripSheetDetl");
      sqlSelect.append(" WHERE  ");
      sqlSelect.append("_co=? AND ");
      sqlSelect.append("_branch=? AND ");
      sqlSelect.append("COLUMN_SheetNo=? ");
      // An empty status array adds no status filter at all, so every status on the sheet is
      // returned rather than none.
      if (sbStatus.length() > 0)
        sqlSelect.append(" AND _STATUS IN (").append(sbStatus).append(") ");
      // Rows come back by sequence number, and rows sharing a sequence number show the most
      // recently inserted first.
      sqlSelect.append(" ").append("ORDER BY ").append("COLUMN_Seqno").append(" ASC").append(", ").append("_recid").append(" DESC");

      // page is 1-based
      if (perPage > 0) {
        // With page 1-based, page 3 and perPage 20 give "LIMIT 40,20", skipping 40 rows; perPage
        // of 0 or less returns every matching row, and page 0 would give a negative offset.
        sqlSelect.append(" LIMIT ").append((page - 1) * perPage).append(",").append(perPage);
      }

      Cursor cursor = database.rawQuery(sqlSelect.toString(), args.toArray(new String[0]));

      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        DeliveryTripDetl item = cursorToDeliveryTripDetl(cursor);
        items.add(item);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return items;
  }

  public List<DeliveryTripDetl> getDeliveryTripDetl(String CO, String BRANCH, String SHEETNO) {
    List<DeliveryTripDetl> items = new ArrayList<DeliveryTripDetl>();
    try {
      if (database == null || !database.isOpen()) open();

      Cursor cursor = database.query("DELTripSheetDetl", allDeliveryTripDetl,
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO)}, null, null, null);

      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        DeliveryTripDetl item = cursorToDeliveryTripDetl(cursor);
        items.add(item);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return items;
  }

  public DeliveryTripDetl getDeliveryTripDetl(String CO, String BRANCH, String SHEETNO, String TXTP, String DOCNO) {
    DeliveryTripDetl item = null;
    try {
      if (database == null || !database.isOpen()) open();

      Cursor cursor = database.query("DELTripSheetDetl", allDeliveryTripDetl,
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=? " +
          "AND _TXTP=? " +
          "AND _docno=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO), String.valueOf(TXTP), String.valueOf(DOCNO)},
        null, null, null);

      cursor.moveToFirst();
      // When several rows share this five-column key, only the first one returned is mapped.
      if (!cursor.isAfterLast()) {
        item = cursorToDeliveryTripDetl(cursor);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return item;
  }

  /**
   * Removes every return row for all companies, branches and sheets.
   */
  public void clearDeliveryTripReturn() {
    try {
      if (database == null || !database.isOpen()) open();

      database.delete("DELTripSheetReturn", null, null);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public void deleteDeliveryTripReturn(String CO, String BRANCH, String SHEETNO, String TXTP, String DOCNO) {
    try {
      if (database == null || !database.isOpen()) open();

      database.delete("DELTripSheetReturn",
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=?  AND _TXTP=?  AND _docno=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO), String.valueOf(TXTP), String.valueOf(DOCNO)});
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public void deleteDeliveryTripReturn(String CO, String BRANCH, String SHEETNO) {
    try {
      if (database == null || !database.isOpen()) open();

      database.delete("DELTripSheetReturn",
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO)});
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Same five-column key as the detail table, applied to the return table.
   */
  public boolean checkDeliveryTripReturn(DeliveryTripRetn item) {
    boolean exist = false;
    if (item == null) return exist;

    try {
      if (database == null || !database.isOpen()) open();

      Cursor cursor = database.query("DELTripSheetReturn",
        allDeliveryTripReturn, "_co=? " +
          "AND _branch=? " +
          "AND COLUMN_SheetNo=? " +
          "AND _TXTP=? " +
          "AND _docno=? ",
        new String[]{String.valueOf(item.CO), String.valueOf(item.BRANCH), String.valueOf(item.SHEETNO),
          String.valueOf(item.TXTP), String.valueOf(item.DOCNO)},
        null, null, null);

      if (cursor.getCount() > 0) exist = true;

      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return exist;
  }

  /**
   * Writes the same column set as createDeliveryTripDetl, but into DELTripSheetReturn.
   */
  public boolean createDeliveryTripReturn(DeliveryTripRetn item) {
    boolean success = false;
    try {
      Date today = new Date();

      if (database == null || !database.isOpen()) open();

      if (item == null) return success;

      ContentValues values = new ContentValues();

      values.put("_co", item.CO);
      values.put("_branch", item.BRANCH);
      values.put("COLUMN_SheetNo", item.SHEETNO);
      values.put("COLUMN_DropOffKM", item.DropOffKM);
      values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
      values.put("COLUMN_CHECKED", item.Checked ? "Y" : "N");
      values.put("COLUMN_Seqno", item.SEQNO);
      values.put("_TXTP", item.TXTP);
      values.put("_docno", item.DOCNO);
      values.put("COLUMN_RecipientDate", item.RecipientDate);
      values.put("COLUMN_RecipientTime", item.RecipientTime);
      values.put("COLUMN_RecipientName", item.RecipientName);
      values.put("_STATUS", item.STATUS);
      values.put("COLUMN_Comments", item.COMMENT);
      values.put("COLUMN_TXTP_DESC", item.TXTP_DESC);
      values.put("_ACCOUNT", item.ACCOUNT);
      values.put("_name", item.NAME);
      values.put("COLUMN_DISPDATE", item.DISPDATE);
      values.put("_ADDRESS1", item.ADDRESS1);
      values.put("_ADDRESS2", item.ADDRESS2);
      values.put("_ADDRESS3", item.ADDRESS3);
      values.put("_ADDRESS4", item.ADDRESS4);
      values.put("_POSTALCODE", item.POSTCODE);
      values.put("_NOTES", item.NOTES);
      values.put("_WH", item.WH);
      values.put("COLUMN_IBTNO", item.IBTNO);
      values.put("COLUMN_FROMBRANCH", item.FROMBRANCH);
      values.put("COLUMN_TOBRANCH", item.TOBRANCH);
      values.put("_DETAILLINES", item.DETAILLINES);
      values.put("_DTO", Utils.dateFullFormat.format(today));

      long result = database.insert("DELTripSheetReturn", null, values);
      if (result > 0)
        success = true;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return success;
  }

    // delivery trip returns
    public boolean createDeliveryTripReturn(List<DeliveryTripRetn> data) {
        boolean result = false;
        Date DTE = new Date();
        try {
            if (null == database || !database.isOpen()) open();
            database.beginTransaction();
            // Each row has its own try, so a row that throws is skipped and the rest are still
            // committed. The method still returns true in that case.
            for (DeliveryTripRetn item : data) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.BRANCH);
                    values.put("COLUMN_SheetNo", item.SHEETNO);
                    // The flag is stored as "Y" or "N", and cursorToDeliveryTripReturn reads it
                    // back as true only for "Y".
                    values.put("COLUMN_CHECKED", item.Checked ? "Y" : "N");
                    values.put("COLUMN_DropOffKM", item.DropOffKM);
                    values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                    values.put("COLUMN_Seqno", item.SEQNO);
                    values.put("_TXTP", item.TXTP);
                    values.put("_docno", item.DOCNO);
                    values.put("COLUMN_RecipientDate", item.RecipientDate);
                    values.put("COLUMN_RecipientTime", item.RecipientTime);
                    values.put("COLUMN_RecipientName", item.RecipientName);
                    values.put("_STATUS", item.STATUS);
                    values.put("COLUMN_Comments", item.COMMENT);

                    values.put("COLUMN_TXTP_DESC", item.TXTP_DESC);
                    values.put("_ACCOUNT", item.ACCOUNT);
                    values.put("_name", item.NAME);
                    values.put("COLUMN_DISPDATE", item.DISPDATE);
                    values.put("_ADDRESS1", item.ADDRESS1);
                    values.put("_ADDRESS2", item.ADDRESS2);
                    values.put("_ADDRESS3", item.ADDRESS3);
                    values.put("_ADDRESS4", item.ADDRESS4);
                    values.put("_POSTALCODE", item.POSTCODE);
                    values.put("_NOTES", item.NOTES);
                    values.put("_WH", item.WH);
                    values.put("COLUMN_IBTNO", item.IBTNO);
                    values.put("COLUMN_FROMBRANCH", item.FROMBRANCH);
                    values.put("COLUMN_TOBRANCH", item.TOBRANCH);
                    values.put("_DETAILLINES", item.DETAILLINES);

                    // Every row in one batch gets the same _DTO timestamp, taken once before the
                    // loop.
                    values.put("_DTO", Utils.dateFullFormat.format(DTE));
                    // insert returns -1 on a constraint failure instead of throwing, so such rows
                    // are dropped without any notice.
                    database.insert("DELTripSheetReturn", null, values);
                } catch (Exception e) { e.printStackTrace(); }
            }
            // All inserts commit together, which is much faster than one implicit transaction per
            // row. An empty list commits nothing and returns true.
            database.setTransactionSuccessful();
            database.endTransaction();
            result = true;
        } catch (Exception e) { e.printStackTrace(); }
        return result;
    }
    public boolean updateDeliveryTripReturn(DeliveryTripRetn item) {
        boolean result = false;
        if (null != item) {
            Date DTE = new Date();
            try {
                if (null == database || !database.isOpen()) open();
                // If a matching row exists it is updated in place, otherwise a new row is
                // inserted.
                if (checkDeliveryTripReturn(item)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.BRANCH);
                    values.put("COLUMN_CHECKED", item.Checked ? "Y" : "N");
                    values.put("COLUMN_SheetNo", item.SHEETNO);
                    values.put("COLUMN_DropOffKM", item.DropOffKM);
                    values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                    values.put("COLUMN_Seqno", item.SEQNO);
                    values.put("_TXTP", item.TXTP);
                    values.put("_docno", item.DOCNO);
                    values.put("COLUMN_RecipientDate", item.RecipientDate);
                    values.put("COLUMN_RecipientTime", item.RecipientTime);
                    values.put("COLUMN_RecipientName", item.RecipientName);
                    values.put("_STATUS", item.STATUS);
                    values.put("COLUMN_Comments", item.COMMENT);

                    values.put("COLUMN_TXTP_DESC", item.TXTP_DESC);
                    values.put("_ACCOUNT", item.ACCOUNT);
                    values.put("_name", item.NAME);
                    values.put("COLUMN_DISPDATE", item.DISPDATE);
                    values.put("_ADDRESS1", item.ADDRESS1);
                    values.put("_ADDRESS2", item.ADDRESS2);
                    values.put("_ADDRESS3", item.ADDRESS3);
                    values.put("_ADDRESS4", item.ADDRESS4);
                    values.put("_POSTALCODE", item.POSTCODE);
                    values.put("_NOTES", item.NOTES);
                    values.put("_WH", item.WH);
                    values.put("COLUMN_IBTNO", item.IBTNO);
                    values.put("COLUMN_FROMBRANCH", item.FROMBRANCH);
                    values.put("COLUMN_TOBRANCH", item.TOBRANCH);
                    values.put("_DETAILLINES", item.DETAILLINES);

                    values.put("_DTO", Utils.dateFullFormat.format(DTE));
                    // The row is matched on the composite key co, branch, sheet number, TXTP and
                    // docno rather than on _recid. The result is true only if at least one row
                    // changed.
                    result = database.update("DELTripSheetReturn", values,
                            "_co=?" +
                                    " AND _branch=?" +
                                    " AND COLUMN_SheetNo=?" +
                                    " AND _TXTP=?" +
                                    " AND _docno=? ",
                            new String[] { String.valueOf(item.CO), String.valueOf(item.BRANCH),
                                    String.valueOf(item.SHEETNO), String.valueOf(item.TXTP),
                                    String.valueOf(item.DOCNO) }) > 0;
                } else {
                    // An item with no matching row is inserted instead, so this method works as an
                    // upsert.
                    result = createDeliveryTripReturn(item);
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
        return result;
    }
    private DeliveryTripRetn cursorToDeliveryTripReturn(android.database.Cursor cursor) {
        DeliveryTripRetn item = new DeliveryTripRetn();
        // getColumnIndex returns -1 for a column missing from the query's projection, and reading
        // index -1 throws.
        item.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        item.CO = cursor.getString(cursor.getColumnIndex("_co"));
        item.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        item.SHEETNO = cursor.getString(cursor.getColumnIndex("COLUMN_SheetNo"));
        item.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        item.COMMENT = cursor.getString(cursor.getColumnIndex("COLUMN_Comments"));

        item.DropOffKM = cursor.getInt(cursor.getColumnIndex("COLUMN_DropOffKM"));
        item.DISPATCHNO = cursor.getInt(cursor.getColumnIndex("COLUMN_DISPATCHNO"));
        item.SEQNO = cursor.getInt(cursor.getColumnIndex("COLUMN_Seqno"));
        item.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        item.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
        item.RecipientDate = cursor.getString(cursor.getColumnIndex("COLUMN_RecipientDate"));
        item.RecipientTime = cursor.getString(cursor.getColumnIndex("COLUMN_RecipientTime"));
        item.RecipientName = cursor.getString(cursor.getColumnIndex("COLUMN_RecipientName"));


        item.TXTP_DESC = Utils.getCursorString(cursor, "COLUMN_TXTP_DESC");
        item.ACCOUNT = Utils.getCursorString(cursor, "_ACCOUNT");
        item.NAME = Utils.getCursorString(cursor, "_name");
        item.DISPDATE = Utils.getCursorString(cursor, "COLUMN_DISPDATE");
        item.ADDRESS1 = Utils.getCursorString(cursor, "_ADDRESS1");
        item.ADDRESS2 = Utils.getCursorString(cursor, "_ADDRESS2");
        item.ADDRESS3 = Utils.getCursorString(cursor, "_ADDRESS3");
        item.ADDRESS4 = Utils.getCursorString(cursor, "_ADDRESS4");
        item.POSTCODE = Utils.getCursorString(cursor, "_POSTALCODE");
        item.NOTES = Utils.getCursorString(cursor, "_NOTES");
        item.WH = Utils.getCursorString(cursor, "_WH");
        item.IBTNO = Utils.getCursorString(cursor, "COLUMN_IBTNO");
        item.FROMBRANCH = Utils.getCursorString(cursor, "COLUMN_FROMBRANCH");
        item.TOBRANCH = Utils.getCursorString(cursor, "COLUMN_TOBRANCH");
        item.DETAILLINES = Utils.getCursorINT(cursor, "_DETAILLINES");

        // A null or absent value here reads as unchecked only if getCursorString returns a
        // non-null string; equals is called on its result.
        item.Checked = Utils.getCursorString(cursor, "COLUMN_CHECKED").equals("Y");
        return item;
    }
    public List<DeliveryTripRetn> getDeliveryTripReturn(String co, String branch, String sheetNo) {
        List<DeliveryTripRetn> data = new ArrayList<>();
        try {
            if (null == database || !database.isOpen()) open();
            // The three-field filter returns every return row on the sheet across all document
            // types.
            android.database.Cursor cursor = database.query("DELTripSheetReturn", allDeliveryTripReturn,
                    "_co=?" +
                        " AND _branch=?" +
                        " AND COLUMN_SheetNo=? ",
                    new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(sheetNo) },
                    null, null, null);
            // On an empty result moveToFirst leaves the cursor past the end, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                data.add(cursorToDeliveryTripReturn(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return data;
    }
    public DeliveryTripRetn getDeliveryTripReturn(String co, String branch, String sheetNo, String txtp, String docno) {
        DeliveryTripRetn item = null;
        try {
            if (null == database || !database.isOpen()) open();
            android.database.Cursor cursor = database.query("DELTripSheetReturn", allDeliveryTripReturn,
                    "_co=?" +
                            " AND _branch=?" +
                            " AND COLUMN_SheetNo=?" +
                            " AND _TXTP=?" +
                            " AND _docno=? ",
                    new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(sheetNo),
                            String.valueOf(txtp), String.valueOf(docno) },
                    null, null, null);
            cursor.moveToFirst();
            // Only the first matching row is returned. If none matches, the result is null.
            if (!cursor.isAfterLast()) {
                item = cursorToDeliveryTripReturn(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return item;
    }
    public void clearDeliveryTripImages() {
        try {
            if (null == database || !database.isOpen()) open();
            // Passing a null WHERE clause deletes every image row for every sheet.
            database.delete("DELTripSheetImages", null, null);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public void deleteDeliveryTripImages(String co, String branch, String sheetNo, String txtp, String docno) {
        try {
            if (null == database || !database.isOpen()) open();
            // This removes only the images of one document on the sheet. The three-argument
            // overload below removes all images of the sheet.
            database.delete("DELTripSheetImages",
                    "_co=?" +
                    " AND _branch=?" +
                    " AND COLUMN_SheetNo=? " +
                    " AND _TXTP=? " +
                    " AND _docno=? ",
                    new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(sheetNo),
                            String.valueOf(txtp), String.valueOf(docno) });
        } catch (Exception e) { e.printStackTrace(); }
    }
    public void deleteDeliveryTripImages(String co, String branch, String sheetNo) {
        try {
            if (null == database || !database.isOpen()) open();
            database.delete("DELTripSheetImages",
                    "_co=?" +
                    " AND _branch=?" +
                    " AND COLUMN_SheetNo=? ",
                    new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(sheetNo) });
        } catch (Exception e) { e.printStackTrace(); }
    }
    public boolean checkDeliveryTripImages(DeliveryTripImage item) {
        boolean result = false;
        if (null != item) {
            try {
                if (null == database || !database.isOpen()) open();
                // Existence is checked by _recid only, so an item whose recID was never assigned
                // from the table will not be found.
                android.database.Cursor cursor = database.query("DELTripSheetImages", allDeliveryTripImages
                        , "_recid='" + item.recID + "' "
                        , null, null, null, null);
                if (cursor.getCount() > 0) result = true;
                cursor.close();
            } catch (Exception e) { e.printStackTrace(); }
        }
        return result;
    }
    public boolean createDeliveryTripImages(DeliveryTripImage item) {
        // insert returns -1 on failure, so a rowID above 0 means the row was written. A null item
        // returns false.
        boolean result = false; long rowID = 0;
        Date DTE = new Date();
        try {
            if (null == database || !database.isOpen()) open();
            if (null != item) {
                ContentValues values = new ContentValues();
                values.put("_co", item.CO);
                values.put("_branch", item.BRANCH);
                values.put("COLUMN_SheetNo", item.SHEETNO);
                values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                values.put("_LINENO", item.LINENO);
                values.put("_TXTP", item.TXTP);
                values.put("_docno", item.DOCNO);
                values.put("_GROUP", item.GROUP);
                values.put("COLUMN_ImageType", item.ImageType);
                values.put("COLUMN_ImageData", item.ImageData);
                values.put("_STATUS", item.STATUS);
                values.put("_NOTES", item.NOTES);

                values.put("_DTO", Utils.dateFullFormat.format(DTE));
                rowID = database.insert("DELTripSheetImages", null, values);
                if (rowID > 0) result = true;
            }
        } catch (Exception e) { e.printStackTrace(); }
        return result;
    }
    public boolean createDeliveryTripImages(List<DeliveryTripImage> data) {
        boolean result = false;
        Date DTE = new Date();
        try {
            if (null == database || !database.isOpen()) open();
            // Batch insert of images in one transaction, with a per-row try like the returns batch
            // above. Large ImageData blobs make each row costly, so the single commit matters
            // here.
            database.beginTransaction();
            for (DeliveryTripImage item : data) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.BRANCH);
                    values.put("COLUMN_SheetNo", item.SHEETNO);
                    values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                    values.put("_LINENO", item.LINENO);
                    values.put("_TXTP", item.TXTP);
                    values.put("_docno", item.DOCNO);
                    values.put("_GROUP", item.GROUP);
                    values.put("COLUMN_ImageType", item.ImageType);
                    values.put("COLUMN_ImageData", item.ImageData);
                    values.put("_STATUS", item.STATUS);
                    values.put("_NOTES", item.NOTES);

                    values.put("_DTO", Utils.dateFullFormat.format(DTE));
                    database.insert("DELTripSheetImages", null, values);
                } catch (Exception e) { e.printStackTrace(); }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
            result = true;
        } catch (Exception e) { e.printStackTrace(); }
        return result;
    }
    public boolean updateDeliveryTripImages(DeliveryTripImage item) {
        boolean result = false;
        if (null != item) {
            Date DTE = new Date();
            try {
                if (null == database || !database.isOpen()) open();
                if (checkDeliveryTripImages(item)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.BRANCH);
                    values.put("COLUMN_SheetNo", item.SHEETNO);
                    values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                    values.put("_LINENO", item.LINENO);
                    values.put("_TXTP", item.TXTP);
                    values.put("_docno", item.DOCNO);
                    values.put("_GROUP", item.GROUP);
                    values.put("COLUMN_ImageType", item.ImageType);
                    values.put("COLUMN_ImageData", item.ImageData);
                    values.put("_STATUS", item.STATUS);
                    values.put("_NOTES", item.NOTES);

                    values.put("_DTO", Utils.dateFullFormat.format(DTE));
                    // Images are updated by _recid, unlike returns, which are updated by their
                    // composite key.
                    result = database.update("DELTripSheetImages", values, "_recid='" + item.recID + "' ", null) > 0;
                } else {
                    // With no row for this recID a new row is inserted, and it gets a new _recid
                    // from the table rather than item.recID.
                    result = createDeliveryTripImages(item);
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
        return result;
    }
    private DeliveryTripImage cursorToDeliveryTripImage(android.database.Cursor cursor) {
        DeliveryTripImage item = new DeliveryTripImage();
        // The recID read here is what checkDeliveryTripImages and updateDeliveryTripImages later
        // match on.
        item.recID = Utils.getCursorINT(cursor, "_recid");
        item.CO = Utils.getCursorString(cursor, "_co");
        item.BRANCH = Utils.getCursorString(cursor, "_branch");
        item.SHEETNO = Utils.getCursorString(cursor, "COLUMN_SheetNo");
        item.DISPATCHNO = Utils.getCursorINT(cursor, "COLUMN_DISPATCHNO");
        item.TXTP = Utils.getCursorString(cursor, "_TXTP");
        item.DOCNO = Utils.getCursorString(cursor, "_docno");
        item.LINENO = Utils.getCursorINT(cursor, "_LINENO");
        item.STATUS = Utils.getCursorString(cursor, "_STATUS");
        item.NOTES = Utils.getCursorString(cursor, "_NOTES");
        item.ImageType = Utils.getCursorString(cursor, "COLUMN_ImageType");
        // Image bytes are loaded for every row, so an unpaged list over a large sheet holds all
        // blobs in memory at once.
        item.ImageData = Utils.getCursorBLOB(cursor, "COLUMN_ImageData");
        item.GROUP = Utils.getCursorString(cursor, "_GROUP");
        return item;
    }
    /**
     * This returns every image of the sheet without paging and in table order. Use the paged
     * overload for a fixed order.
     */
    public List<DeliveryTripImage> getDeliveryTripImages(String co, String branch, String sheetNo) {
        List<DeliveryTripImage> data = new ArrayList<DeliveryTripImage>();
        try {
            if (null == database || !database.isOpen()) open();
            android.database.Cursor cursor = database.query("DELTripSheetImages", allDeliveryTripImages
                    , "_co=?" +
                      " AND _branch=?" +
                      " AND COLUMN_SheetNo=? "
                    , new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(sheetNo) }
                    , null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                data.add(cursorToDeliveryTripImage(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return data;
    }
    public List<DeliveryTripImage> getDeliveryTripImages(String co, String branch, String sheetNo
        , String txtp, String docno
        , int pageNum, int pageSize) {
        List<DeliveryTripImage> data = new ArrayList<DeliveryTripImage>();
        StringBuilder sqlWhere, sql;
        List<String> sqlArgs = new ArrayList<String>();
        try {
            if (null == database || !database.isOpen()) open();
            // These public fields hold the paging state of the last call only. They are reset on
            // each call, so read them right after it returns. When pageSize is 0 or less they stay
            // at 0 apart from PAGE_NUM.
            TOTAL_PAGES = 0; PAGE_NUM = pageNum; PAGE_POS = 0; TOTAL_RECORDS = 0;
            sqlWhere = new StringBuilder(" WHERE ");
                sqlWhere.append(" _co=?"); sqlArgs.add(String.valueOf(co));
                sqlWhere.append(" AND _branch=?"); sqlArgs.add(String.valueOf(branch));
                sqlWhere.append(" AND COLUMN_SheetNo=? "); sqlArgs.add(String.valueOf(sheetNo));
                // An empty txtp widens the filter to the whole sheet and ignores docno. A null
                // txtp throws here, and the catch below turns that into an empty list.
                if(!txtp.isEmpty() ) {
                    sqlWhere.append(" AND _TXTP=?"); sqlArgs.add(String.valueOf(txtp));
                    sqlWhere.append(" AND _docno=? "); sqlArgs.add(String.valueOf(docno));
                }
            // The count query and the page query share these arguments, so their order must match
            // the placeholders appended to sqlWhere.
            String[] whereArgs = sqlArgs.toArray(new String[0]);
            sql = new StringBuilder(" SELECT * ");
            sql.append("  FROM DELTripSheetImages");
            sql.append(sqlWhere);
            // Rows are sorted by line number, newest first, with _recid as the tie-breaker. This
            // keeps the order fixed between page requests, so pages neither overlap nor skip rows.
            sql.append(" ORDER BY _LINENO DESC, _recid DESC");
            // The count query runs only when paging is requested. Without paging the unpaged
            // SELECT built above is the query that runs.
            if (pageSize > 0) {
                sql = new StringBuilder(" SELECT COUNT(_recid) AS 'TOT' ");
                sql.append("  FROM DELTripSheetImages");
                sql.append(sqlWhere);
                android.database.Cursor cursor = database.rawQuery(sql.toString(), whereArgs);
                cursor.moveToFirst();
                if (!cursor.isAfterLast()) TOTAL_RECORDS = Utils.getCursorINT(cursor, "TOT");
                cursor.close();
                // Rounds up so a partial last page still counts, e.g. 25 rows at a pageSize of 10
                // give 3 pages, and 0 rows give 0 pages.
                TOTAL_PAGES = (int) Math.ceil(((double)TOTAL_RECORDS / (double)pageSize));
                // Converts the 1-based page number to a row offset, e.g. page 3 with pageSize 10
                // starts at row 20. A page number of 0 or less gives a negative offset, so it is
                // reset to page 1 at offset 0.
                PAGE_POS = (PAGE_NUM - 1) * pageSize;
                if (PAGE_POS < 0) {
                    PAGE_NUM = 1;
                    PAGE_POS = 0;
                }
            }
            // This rebuilds the same query with the same WHERE clause and arguments, adding only
            // the LIMIT, so the count and the page always cover the same rows.
            if (pageSize > 0) {
                sql = new StringBuilder(" SELECT * ");
                sql.append("  FROM DELTripSheetImages");
                sql.append(sqlWhere);
                sql.append(" ORDER BY _LINENO DESC, _recid DESC");
                // SQLite "LIMIT offset,count" uses PAGE_NUM as it stands after the reset above, so
                // a page number below 1 returns the first page. A page past TOTAL_PAGES returns an
                // empty list.
                sql.append(" LIMIT "); sql.append((PAGE_NUM - 1) * pageSize).append(",").append(pageSize);
            }
            android.database.Cursor cursor = database.rawQuery(sql.toString(), whereArgs);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                data.add(cursorToDeliveryTripImage(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return data;
    }
    //endregion

    //region DeliveryTripImage - Set
    public List<DeliveryTripImage> getDeliveryTripImages(String co, String branch, String sheetNo, String txtp, String docno, String groupID, int pageNumber, int pageSize) {

        List<DeliveryTripImage> tripImages = new ArrayList<>();
        Cursor cursor;
        DeliveryTripImage item;
        int cursorTOT = 0;

        StringBuilder _query;
        StringBuilder _criteria;
        List<String> args = new ArrayList<>();
        String[] selectionArgs;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // These public fields are overwritten on every paged call, so they only describe the
            // most recent query made through this instance; with pageSize 0 or less they stay at 0
            // apart from PAGE_NUM.
            TOTAL_PAGES = 0;
            PAGE_NUM = pageNumber;
            PAGE_POS = 0;
            TOTAL_RECORDS = 0;

            _criteria = new StringBuilder();
            _criteria.append(" WHERE  " +
                    "_co=? AND " +
                    "_branch=? AND " +
                    "COLUMN_SheetNo=? ");
            args.add(co);
            args.add(branch);
            args.add(sheetNo);

            // add txtp & docno
            if (!txtp.isEmpty()) {
                _criteria.append(" AND _TXTP=? AND _docno=? ");
                args.add(txtp);
                args.add(docno);
            }
            // add groupID
            if (!groupID.isEmpty()) {
                _criteria.append(" AND _GROUP=? ");
                args.add(groupID);
            }
            // The argument order must match the order in which the placeholders were appended to
            // the criteria.
            selectionArgs = args.toArray(new String[0]);

            _query = new StringBuilder();
            _query.append(" SELECT *" + "  ");
            _query.append(" FROM DELTripSheetImages");
            _query.append(_criteria);
            // Newest lines first; _recid breaks ties between rows that share a line number so page
            // boundaries stay stable.
            _query.append(" ORDER BY _LINENO DESC, _recid DESC");

            if (pageSize > 0) {
                cursorTOT = 0;
                // The count reuses the same WHERE text and argument array as the page query, so
                // TOTAL_RECORDS always describes the same set of rows the pages are cut from.
                cursor = database.rawQuery(" SELECT COUNT(_recid) AS 'TOT'  " +
                        " FROM DELTripSheetImages" + _criteria, selectionArgs);

                cursor.moveToFirst();
                if (!cursor.isAfterLast()) {
                    cursorTOT = Utils.getCursorINT(cursor, "TOT");
                }
                cursor.close();

                TOTAL_RECORDS = cursorTOT;
                // Rounds up so a partial last page still counts: 45 records at pageSize 20 give
                // 2.25, reported as 3 pages; zero records give 0 pages.
                TOTAL_PAGES = (int) Math.ceil(((double) TOTAL_RECORDS / (double) pageSize));
                PAGE_POS = (pageNumber - 1) * pageSize;
                // A page number of 0 or below would give a negative offset, so both the page
                // number and position fall back to the first page.
                if (PAGE_POS < 0) {
                    PAGE_NUM = 1;
                    PAGE_POS = 0;
                }
            }

            if (pageSize > 0) {
                // The offset comes from PAGE_NUM, not PAGE_POS, so a page number of 0 or less has
                // already been reset to 1 above; pageSize 20 and page 3 give "LIMIT 40,20",
                // skipping the first 40 rows.
                _query.append(" LIMIT " + ((PAGE_NUM - 1) * pageSize) + "," + pageSize);
            }

            cursor = database.rawQuery(_query.toString(), selectionArgs);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                item = cursorToDeliveryTripImage(cursor);
                tripImages.add(item);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return tripImages;
    }

    /**
     * Returns the highest image group stored for the sheet, or 0 when the sheet has no images or
     * the query fails, so a caller can add 1 to start a new group.
     */
    public int getLastImageGroup(String co, String branch, String sheetNO) {
        int result = 0;
        Cursor cursor;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            cursor = database.rawQuery(" SELECT MAX(_GROUP) AS 'TOT'  " +
                    " FROM DELTripSheetImages" +
                    " WHERE _co=? AND _branch=? AND COLUMN_SheetNo=? ", new String[]{co, branch, sheetNO});

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                result = Utils.getCursorINT(cursor, "TOT");
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the highest image line number for the sheet, or 0 when there are none, following the
     * same rules as the group lookup.
     */
    public int getLastImageLine(String co, String branch, String sheetNO) {
        int result = 0;
        Cursor cursor;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            cursor = database.rawQuery(" SELECT MAX(_LINENO) AS 'TOT'  " +
                    " FROM DELTripSheetImages" +
                    " WHERE _co=? AND _branch=? AND COLUMN_SheetNo=? ", new String[]{co, branch, sheetNO});

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                result = Utils.getCursorINT(cursor, "TOT");
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Counts the images in one group of a sheet; 0 is returned both for an empty group and for a
     * failed query.
     */
    public int getDeliveryTripImage_TOT(String co, String branch, String sheetNO, String groupID) {
        int result = 0;
        Cursor cursor;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            cursor = database.rawQuery(" SELECT COUNT(_recid) AS 'TOT'  " +
                    " FROM DELTripSheetImages" +
                    " WHERE _co=? AND _branch=? AND COLUMN_SheetNo=? AND _GROUP=? ",
                    new String[]{co, branch, sheetNO, groupID});

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                result = Utils.getCursorINT(cursor, "TOT");
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    //endregion

    //region DeliveryTripLog - Set
    public void clearDeliveryTripLog() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("DELTripSheetLog", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the log rows of one document on a sheet; all five values must match.
     */
    public void deleteDeliveryTripLog(String co, String branch, String sheetNo, String txtp, String docno) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("DELTripSheetLog",
                    "_co=? AND _branch=? AND " +
                            "COLUMN_SheetNo=? " +
                            " AND _TXTP=?  AND _docno=? ", new String[]{co, branch, sheetNo, txtp, docno});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every log row of the sheet regardless of document.
     */
    public void deleteDeliveryTripLog(String co, String branch, String sheetNo) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("DELTripSheetLog",
                    "_co=? AND _branch=? AND " +
                            "COLUMN_SheetNo=? ", new String[]{co, branch, sheetNo});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Existence is decided by _recid alone; a null item, or any query error, reports false.
     */
    public boolean checkDeliveryTripLog(DeliveryTripLog item) {
        boolean exists = false;
        Cursor cursor;

        if (item != null) {
            try {
                if (database == null || !database.isOpen()) {
                    open();
                }

                cursor = database.query("DELTripSheetLog", allDeliveryTripLog,
                        "_recid=? ", new String[]{String.valueOf(item.recID)}, null, null, null);

                if (cursor.getCount() > 0) {
                    exists = true;
                }
                cursor.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return exists;
    }

    /**
     * The _DTO stamp is taken when this method runs, not from the item. Returns true only when the
     * insert yields a positive row id; a null item returns false.
     */
    public boolean createDeliveryTripLog(DeliveryTripLog item) {
        boolean result = false;
        ContentValues values;
        Date date = new Date();
        String dto;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            if (item != null) {
                dto = Utils.dateFullFormat.format(date);
                values = new ContentValues();
                values.put("_co", item.CO);
                values.put("_branch", item.BRANCH);
                values.put("COLUMN_SheetNo", item.SHEETNO);
                values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                values.put("COLUMN_Longitude", item.Longitude);
                values.put("COLUMN_Latitude", item.Latitude);
                values.put("COLUMN_Action", item.ACTION);
                values.put("COLUMN_ActionValue", item.ACTIONVALUE);
                values.put("COLUMN_LogDate", item.LOGDATE);
                values.put("COLUMN_LogTime", item.LOGTIME);
                values.put("COLUMN_LogUser", item.LOGUSER);
                values.put("_TXTP", item.TXTP);
                values.put("_docno", item.DOCNO);
                values.put("COLUMN_Comments", item.COMMENT);
                values.put("_DTO", dto);

                if (database.insert("DELTripSheetLog", null, values) > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * All rows share one _DTO stamp because the date is taken once before the loop.
     */
    public boolean createDeliveryTripLog(List<DeliveryTripLog> items) {
        boolean result = false;
        ContentValues values;
        Date date = new Date();
        String dto;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            database.beginTransaction();

            // A failure on one row is printed and skipped, so the transaction still commits the
            // remaining rows; the method returns true even when some or all rows were not
            // inserted.
            for (DeliveryTripLog item : items) {
                try {
                    dto = Utils.dateFullFormat.format(date);
                    values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.BRANCH);
                    values.put("COLUMN_SheetNo", item.SHEETNO);
                    values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                    values.put("COLUMN_Longitude", item.Longitude);
                    values.put("COLUMN_Latitude", item.Latitude);
                    values.put("COLUMN_Action", item.ACTION);
                    values.put("COLUMN_ActionValue", item.ACTIONVALUE);
                    values.put("COLUMN_LogDate", item.LOGDATE);
                    values.put("COLUMN_LogTime", item.LOGTIME);
                    values.put("COLUMN_LogUser", item.LOGUSER);
                    values.put("_TXTP", item.TXTP);
                    values.put("_docno", item.DOCNO);
                    values.put("COLUMN_Comments", item.COMMENT);
                    values.put("_DTO", dto);

                    database.insert("DELTripSheetLog", null, values);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The transaction is only ended on this path; an exception before here leaves it open.
            database.setTransactionSuccessful();
            database.endTransaction();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Acts as an upsert: an existing _recid is overwritten with fresh values and a new _DTO,
     * otherwise a new row is inserted and gets its own record id.
     */
    public boolean updateDeliveryTripLog(DeliveryTripLog item) {
        boolean result = false;
        ContentValues values;
        Date date = new Date();
        String dto;

        if (item != null) {
            try {
                if (database == null || !database.isOpen()) {
                    open();
                }

                if (checkDeliveryTripLog(item)) {
                    dto = Utils.dateFullFormat.format(date);
                    values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.BRANCH);
                    values.put("COLUMN_SheetNo", item.SHEETNO);
                    values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                    values.put("COLUMN_Longitude", item.Longitude);
                    values.put("COLUMN_Latitude", item.Latitude);
                    values.put("COLUMN_Action", item.ACTION);
                    values.put("COLUMN_ActionValue", item.ACTIONVALUE);
                    values.put("COLUMN_LogDate", item.LOGDATE);
                    values.put("COLUMN_LogTime", item.LOGTIME);
                    values.put("COLUMN_LogUser", item.LOGUSER);
                    values.put("_TXTP", item.TXTP);
                    values.put("_docno", item.DOCNO);
                    values.put("COLUMN_Comments", item.COMMENT);
                    values.put("_DTO", dto);

                    if (database.update("DELTripSheetLog", values,
                            "_recid=? ", new String[]{String.valueOf(item.recID)}) > 0) {
                        result = true;
                    }
                } else {
                    result = createDeliveryTripLog(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Maps one log row and then runs a further query per row to fill the image count, so reading a
     * long list costs one extra count query per entry.
     */
    private DeliveryTripLog cursorToDeliveryTripLog(Cursor cursor) {
        DeliveryTripLog item = new DeliveryTripLog();

        item.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        item.CO = cursor.getString(cursor.getColumnIndex("_co"));
        item.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        item.SHEETNO = cursor.getString(cursor.getColumnIndex("COLUMN_SheetNo"));
        item.COMMENT = cursor.getString(cursor.getColumnIndex("COLUMN_Comments"));
        item.DISPATCHNO = cursor.getInt(cursor.getColumnIndex("COLUMN_DISPATCHNO"));
        item.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        item.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
        item.Longitude = cursor.getDouble(cursor.getColumnIndex("COLUMN_Longitude"));
        item.Latitude = cursor.getDouble(cursor.getColumnIndex("COLUMN_Latitude"));
        item.ACTION = cursor.getString(cursor.getColumnIndex("COLUMN_Action"));
        item.ACTIONVALUE = cursor.getString(cursor.getColumnIndex("COLUMN_ActionValue"));
        item.LOGDATE = cursor.getString(cursor.getColumnIndex("COLUMN_LogDate"));
        item.LOGTIME = cursor.getString(cursor.getColumnIndex("COLUMN_LogTime"));
        item.LOGUSER = cursor.getString(cursor.getColumnIndex("COLUMN_LogUser"));

        // the action value holds the image group of the log entry
        if (!item.ACTIONVALUE.isEmpty()) {
            item.IMAGES = getDeliveryTripImage_TOT(item.CO, item.BRANCH, item.SHEETNO, item.ACTIONVALUE);
        } else {
            item.IMAGES = 0;
        }

        return item;
    }

    /**
     * Returns every log row of the sheet without paging, in the order the table returns them.
     */
    public List<DeliveryTripLog> getDeliveryTripLogs(String co, String branch, String sheetNo) {
        List<DeliveryTripLog> tripLogs = new ArrayList<>();
        Cursor cursor;
        DeliveryTripLog item;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            cursor = database.query("DELTripSheetLog", allDeliveryTripLog,
                    "_co=? AND _branch=? AND " +
                            "COLUMN_SheetNo=? ", new String[]{co, branch, sheetNo}, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                item = cursorToDeliveryTripLog(cursor);
                tripLogs.add(item);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tripLogs;
    }

    /**
     * Same paging rules as the image list: an empty txtp returns the whole sheet, and a pageSize
     * of 0 or less returns every row.
     */
    public List<DeliveryTripLog> getDeliveryTripLogs(String co, String branch, String sheetNo, String txtp, String docno, int pageNumber, int pageSize) {
        List<DeliveryTripLog> tripLogs = new ArrayList<>();
        Cursor cursor;
        DeliveryTripLog item;
        int cursorTOT = 0;

        StringBuilder _query;
        StringBuilder _criteria;
        List<String> args = new ArrayList<>();
        String[] selectionArgs;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            TOTAL_PAGES = 0;
            PAGE_NUM = pageNumber;
            PAGE_POS = 0;
            TOTAL_RECORDS = 0;

            _criteria = new StringBuilder();
            _criteria.append(" WHERE  " +
                    "_co=? AND " +
                    "_branch=? AND " +
                    "COLUMN_SheetNo=? ");
            args.add(co);
            args.add(branch);
            args.add(sheetNo);

            // add txtp & docno
            if (!txtp.isEmpty()) {
                _criteria.append(" AND _TXTP=? AND _docno=? ");
                args.add(txtp);
                args.add(docno);
            }
            selectionArgs = args.toArray(new String[0]);

            _query = new StringBuilder();
            _query.append(" SELECT *" + "  ");
            _query.append(" FROM DELTripSheetLog");
            _query.append(_criteria);
            // Newest entries first by stored date and time text, with _recid deciding rows logged
            // at the same moment.
            _query.append(" ORDER BY COLUMN_LogDate DESC, COLUMN_LogTime DESC, _recid DESC");

            if (pageSize > 0) {
                cursorTOT = 0;
                cursor = database.rawQuery(" SELECT COUNT(_recid) AS 'TOT'  " +
                        " FROM DELTripSheetLog" + _criteria, selectionArgs);

                cursor.moveToFirst();
                if (!cursor.isAfterLast()) {
                    cursorTOT = Utils.getCursorINT(cursor, "TOT");
                }
                cursor.close();

                TOTAL_RECORDS = cursorTOT;
                TOTAL_PAGES = (int) Math.ceil(((double) TOTAL_RECORDS / (double) pageSize));
                PAGE_POS = (pageNumber - 1) * pageSize;
                if (PAGE_POS < 0) {
                    PAGE_NUM = 1;
                    PAGE_POS = 0;
                }
            }

            if (pageSize > 0) {
                _query.append(" LIMIT " + ((PAGE_NUM - 1) * pageSize) + "," + pageSize);
            }

            cursor = database.rawQuery(_query.toString(), selectionArgs);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                item = cursorToDeliveryTripLog(cursor);
                tripLogs.add(item);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return tripLogs;
    }

    /**
     * A dispatchNo of 0 or below skips the dispatch filter and returns logs from every dispatch on
     * the sheet.
     */
    public List<DeliveryTripLog> getDeliveryTripLogs(String co, String branch, String sheetNo, int dispatchNo, int pageNumber, int pageSize) {
        List<DeliveryTripLog> tripLogs = new ArrayList<>();
        Cursor cursor;
        DeliveryTripLog item;
        int cursorTOT = 0;

        StringBuilder _query;
        StringBuilder _criteria;
        List<String> args = new ArrayList<>();
        String[] selectionArgs;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            TOTAL_PAGES = 0;
            PAGE_NUM = pageNumber;
            PAGE_POS = 0;
            TOTAL_RECORDS = 0;

            _criteria = new StringBuilder();
            _criteria.append(" WHERE  " +
                    "_co=? AND " +
                    "_branch=? AND " +
                    "COLUMN_SheetNo=? ");
            args.add(co);
            args.add(branch);
            args.add(sheetNo);

            // add dispatch
            if (dispatchNo > 0) {
                _criteria.append(" AND COLUMN_DISPATCHNO=? ");
                // The number is bound as text, matching the string argument array used by
                // rawQuery.
                args.add(String.valueOf(dispatchNo));
            }
            selectionArgs = args.toArray(new String[0]);

            _query = new StringBuilder();
            _query.append(" SELECT *" + "  ");
            _query.append(" FROM DELTripSheetLog");
            _query.append(_criteria);
            _query.append(" ORDER BY COLUMN_LogDate DESC, COLUMN_LogTime DESC, _recid DESC");

            if (pageSize > 0) {
                cursorTOT = 0;
                cursor = database.rawQuery(" SELECT COUNT(_recid) AS 'TOT'  " +
                        " FROM DELTripSheetLog" + _criteria, selectionArgs);

                cursor.moveToFirst();
                if (!cursor.isAfterLast()) {
                    cursorTOT = Utils.getCursorINT(cursor, "TOT");
                }
                cursor.close();

                TOTAL_RECORDS = cursorTOT;
                TOTAL_PAGES = (int) Math.ceil(((double) TOTAL_RECORDS / (double) pageSize));
                // This variant derives the position from PAGE_NUM, which was set to pageNumber
                // above, so the result is the same as in the other list methods.
                PAGE_POS = (PAGE_NUM - 1) * pageSize;
                if (PAGE_POS < 0) {
                    PAGE_NUM = 1;
                    PAGE_POS = 0;
                }
            }

            if (pageSize > 0) {
                _query.append(" LIMIT " + ((PAGE_NUM - 1) * pageSize) + "," + pageSize);
            }

            cursor = database.rawQuery(_query.toString(), selectionArgs);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                item = cursorToDeliveryTripLog(cursor);
                tripLogs.add(item);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return tripLogs;
    }
    //endregion

    public void clearPOSTILLs() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("POSTILL", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deletePOSTILL(String co, String branch, String tillno) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("POSTILL",
                    "_co=? AND _branch=? AND _tillno=? ", new String[]{co, branch, tillno});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A till is identified by company, branch and till number; a null item or a query error
     * reports false.
     */
    public boolean checkPOSTILL(POSTillMaster item) {
        boolean exists = false;
        Cursor cursor;

        if (item != null) {
            try {
                if (database == null || !database.isOpen()) {
                    open();
                }

                cursor = database.query("POSTILL", allPOSTILL,
                        "_co=? AND _branch=? " +
                                "AND _tillno=?  ",
                        new String[]{String.valueOf(item.CO), String.valueOf(item.Branch), String.valueOf(item.TILLNO)},
                        null, null, null);

                if (cursor.getCount() > 0) {
                    exists = true;
                }
                cursor.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return exists;
    }

    /**
     * Data access for the POSTILL, DEBMASTER and LOCAL_TRIGGER tables. Every public method first calls
     * open() if the connection is missing or closed, so callers need not open it themselves. Errors
     * are printed and swallowed: methods return false, null or an empty list rather than throwing.
     */

    /**
     * Inserts one till row and stamps _DTO with the current time. It returns true only when insert
     * gives a positive row id; SQLiteDatabase.insert returns -1 when the insert fails.
     */
    public boolean createPOSTILL(POSTillMaster item) {
        boolean success = false;

        try
        {

            Date dto = new Date();

            if (database== null || !database.isOpen()) open();

            // This null check runs after open(), so a null item still opens the database before
            // returning false.
            if (item== null) return false;
            ContentValues values = new ContentValues();
            values.put("_co", item.CO);
            values.put("_branch", item.Branch);
            values.put("_tillno", item.TILLNO);
            values.put("_name", item.NAME);
            values.put("_STATUS", item.STATUS);
            values.put("COLUMN_UNLOCKKEY", item.UNLOCKKEY);
            values.put("COLUMN_DEFAULTNAME", item.DefaultName);
            values.put("COLUMN_CASHUPNO", item.CASHUPNO);
            values.put("_DTO", Utils.dateFullFormat.format(dto));
            long result = database.insert("POSTILL", null,
                    values);
            success=(result>0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Bulk insert of tills inside one transaction. Every row gets the same _DTO, taken once before
     * the loop. The method returns true once the transaction ends, even when some rows failed, and
     * also for an empty list.
     */
    public boolean createPOSTILL(List<POSTillMaster> master) {

        boolean success = false;

        try
        {

            Date dto = new Date();

            if (database== null || !database.isOpen()) open();

            database.beginTransaction();

            for (POSTillMaster item : master) {
                // A failing row is printed and skipped so the rest of the batch still goes in. The
                // transaction is still marked successful, so the rows that did insert are
                // committed.
                try
                {

                    ContentValues values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.Branch);
                    values.put("_tillno", item.TILLNO);
                    values.put("_name", item.NAME);
                    values.put("_STATUS", item.STATUS);
                    values.put("COLUMN_UNLOCKKEY", item.UNLOCKKEY);
                    values.put("COLUMN_DEFAULTNAME", item.DefaultName);
                    values.put("COLUMN_CASHUPNO", item.CASHUPNO);
                    values.put("_DTO", Utils.dateFullFormat.format(dto));
                    // The insert result is not checked here, so rows rejected by the database are
                    // not reported to the caller.
                    database.insert("POSTILL", null,
                            values);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            database.setTransactionSuccessful();

            database.endTransaction();

            success=true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Insert-or-update keyed on _co, _branch and _tillno. If checkPOSTILL finds no matching row,
     * the call falls through to createPOSTILL.
     */
    public boolean updatePOSTILL(POSTillMaster item) {
        boolean success = false;

        if (item== null) return false;
        try
        {
            Date dto = new Date();
            if (database== null || !database.isOpen()) open();
            // If the existence check fails or reports no row, an insert is attempted instead of an
            // update.
            if (checkPOSTILL(item))
            {
                ContentValues values = new ContentValues();
                // The key columns are written again with their own values, so the row keeps its
                // key. _recid is never set here, so the database keeps the id it assigned.
                values.put("_co", item.CO);
                values.put("_branch", item.Branch);
                values.put("_tillno", item.TILLNO);
                values.put("_name", item.NAME);
                values.put("_STATUS", item.STATUS);
                values.put("COLUMN_UNLOCKKEY", item.UNLOCKKEY);
                values.put("COLUMN_DEFAULTNAME", item.DefaultName);
                values.put("COLUMN_CASHUPNO", item.CASHUPNO);
                values.put("_DTO", Utils.dateFullFormat.format(dto));
                long result = database.update("POSTILL", values,
                        "_co=? AND _branch=? AND _tillno=?",
                        new String[]{String.valueOf(item.CO),
                                String.valueOf(item.Branch),
                                String.valueOf(item.TILLNO)});
                // The update count is compared to zero, so updating several rows that share the
                // key still counts as success.
                success=(result>0);
            }
            else
                success=createPOSTILL(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Maps the current cursor row to a POSTillMaster. The cursor must already sit on a valid row
     * and must contain the named columns.
     */
    private POSTillMaster cursorToPOSTILL(Cursor cursor) {

        POSTillMaster item = new POSTillMaster ();
        item.RecID = Utils.getCursorINT(cursor,"_recid");
        item.CO = Utils.getCursorString(cursor, "_co");
        item.Branch = Utils.getCursorString(cursor, "_branch");
        item.TILLNO = Utils.getCursorString(cursor, "_tillno");
        item.NAME = Utils.getCursorString(cursor, "_name");
        item.STATUS = Utils.getCursorString(cursor, "_STATUS");
        item.UNLOCKKEY = Utils.getCursorString(cursor, "COLUMN_UNLOCKKEY");
        item.DefaultName = Utils.getCursorString(cursor, "COLUMN_DEFAULTNAME");
        item.CASHUPNO = Utils.getCursorINT(cursor,"COLUMN_CASHUPNO");
        return item;
    }

    /**
     * All tills for one company and branch, in the order the database returns them. It returns an
     * empty list when nothing matches or the query fails.
     */
    public List<POSTillMaster> getPOSTILL(String company, String branch) {

        List<POSTillMaster> lstItems = new ArrayList<POSTillMaster>();

        Cursor cursor;

        try
        {

            if (database== null || !database.isOpen()) open();

            cursor = database.query("POSTILL", allPOSTILL,
                    "_co=? AND _branch=?",
                    new String[]{String.valueOf(company), String.valueOf(branch)},
                    null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                POSTillMaster item = cursorToPOSTILL(cursor);
                lstItems.add(item);
                cursor.moveToNext();
            }

           cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lstItems;
    }

    /**
     * Returns only the first till that matches company, branch and till number. It returns null
     * when no row matches or the query fails.
     */
    public POSTillMaster getPOSTILL(String company, String branch, String TILLNO) {

        POSTillMaster result=null;

        Cursor cursor;

        try
        {

            if (database== null || !database.isOpen()) open();

            cursor = database.query("POSTILL", allPOSTILL,
                    "_co=? AND _branch=? AND _tillno=?",
                    new String[]{String.valueOf(company), String.valueOf(branch),
                            String.valueOf(TILLNO)},
                    null, null, null);

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                POSTillMaster item = cursorToPOSTILL(cursor);
                result= item;
                // The cursor is closed straight after this step, so this move has no effect on the
                // result.
                cursor.moveToNext();
            }

            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Deletes every DEBMASTER row for all companies and branches, not just one.
     */
    public void clearDEBMasters()
    {
        try
        {
            if (database== null || !database.isOpen()) open();
            database.delete("DEBMASTER", null, null );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the debtor rows that match company, branch and account. Deleting an account that
     * does not exist is a silent no-op.
     */
    public void deleteDEBMaster(String company,
                                String branch,
                                String account)
    {
        try
        {
            if (database== null || !database.isOpen()) open();
            database.delete("DEBMASTER", "_co=? AND _branch=? AND _ACCOUNT=?",
                    new String[]{String.valueOf(company), String.valueOf(branch),
                            String.valueOf(account)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when at least one debtor row matches company, branch and account. It also
     * returns false for a null item or a failed query, and updateDEBMaster then tries an insert
     * instead.
     */
    public boolean checkDEBMaster(DEBMaster master)
    {
        boolean result=false;
        Cursor cursor;
        if (master== null) return false;
        try
        {

            if (database== null || !database.isOpen()) open();

            cursor = database.query("DEBMASTER", allDebtos,
                    "_co=? AND _branch=? AND _ACCOUNT=?",
                    new String[]{String.valueOf(master.CO),
                            String.valueOf(master.Branch),
                            String.valueOf(master.Account)},
                    null, null, null);

            if (cursor.getCount() > 0) {
                result=true;
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Inserts one debtor with _DTO set to now. It returns true only for a positive row id.
     */
    public boolean createDEBMaster(DEBMaster item) {

        boolean success = false;

        try
        {

            Date dto = new Date();

            if (database== null || !database.isOpen()) open();

            // As in createPOSTILL, the database is opened before the null item is rejected.
            if (item== null) return false;
            ContentValues values = new ContentValues();
            values.put("_co", item.CO);
            values.put("_branch", item.Branch);
            values.put("_ACCOUNT", item.Account);
            values.put("_name", item.Name);
            values.put("COLUMN_TRADENAME",item.TradeName);
            values.put("COLUMN_CELLPHONE",item.CellPhone);
            values.put("COLUMN_ACCOUNTTYPE",item.AccountType);
            values.put("COLUMN_COREGNO",item.CORegNo);
            values.put("COLUMN_DEBDEAL",item.DebDeal);
            values.put("COLUMN_DEPTPRICE",item.DeptPrice);
            values.put("COLUMN_PAYMTHD",item.PayMthd);
            values.put("COLUMN_GROUPCODE",item.GroupCode);
            values.put("COLUMN_BUSADDRESS1",item.BusAddress1);
            values.put("COLUMN_BUSADDRESS2",item.BusAddress2);
            values.put("COLUMN_BUSADDRESS3",item.BusAddress3);
            values.put("COLUMN_BUSADDRESS4",item.BusAddress4);
            values.put("COLUMN_BUSPOSTCODE",item.BusPostCode);
            values.put("COLUMN_GROUPTYPE",item.GroupType);
            values.put("COLUMN_CREDITLIMIT",item.CreditLimit);
            values.put("COLUMN_LIMITCHK",item.LimitChk);
            values.put("COLUMN_PRICECAT",item.PriceCat);
            values.put("_VATNUMBER", item.VATNumber);
            values.put("_VATINDICATOR", item.VATIndicator);
            values.put("_SALESREP", item.Salesrep);
            values.put("_BALANCE", item.Balance);
            values.put("COLUMN_COSTPLUS",item.CostPlus);
            values.put("COLUMN_COSTPLUSF",item.CostPlusF);
            values.put("COLUMN_ALLOWPROMO",item.AllowPromo);
            values.put("COLUMN_SELLPLUS",item.SellPlus);
            values.put("COLUMN_SELLPLUSPROMO",item.SellPlusPromo);
            values.put("COLUMN_SELLMINUS",item.SellMinus);
            values.put("COLUMN_SELLMINUSPROMO",item.SellMinusPromo);
            values.put("_STATUS", item.Status);
            values.put("_DTO", Utils.dateFullFormat.format(dto));
            long result = database.insert("DEBMASTER", null,
                    values);
            success=(result>0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Bulk debtor insert in one transaction, with one shared _DTO. Failed rows are skipped but the
     * rest are still committed. It returns true whenever the loop finishes, including for an empty
     * list.
     */
    public boolean createDEBMaster(List<DEBMaster> master) {

        boolean success = false;

        try
        {

            Date dto = new Date();

            if (database== null || !database.isOpen()) open();

            database.beginTransaction();

            for (DEBMaster item : master) {
                // The error is caught per row, so one bad record does not roll back the batch.
                try
                {
                    
                    ContentValues values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.Branch);
                    values.put("_ACCOUNT", item.Account);
                    values.put("_name", item.Name);
                    values.put("COLUMN_TRADENAME",item.TradeName);
                    values.put("COLUMN_CELLPHONE",item.CellPhone);
                    values.put("COLUMN_ACCOUNTTYPE",item.AccountType);
                    values.put("COLUMN_COREGNO",item.CORegNo);
                    values.put("COLUMN_DEBDEAL",item.DebDeal);
                    values.put("COLUMN_DEPTPRICE",item.DeptPrice);
                    values.put("COLUMN_PAYMTHD",item.PayMthd);
                    values.put("COLUMN_GROUPCODE",item.GroupCode);
                    values.put("COLUMN_BUSADDRESS1",item.BusAddress1);
                    values.put("COLUMN_BUSADDRESS2",item.BusAddress2);
                    values.put("COLUMN_BUSADDRESS3",item.BusAddress3);
                    values.put("COLUMN_BUSADDRESS4",item.BusAddress4);
                    values.put("COLUMN_BUSPOSTCODE",item.BusPostCode);
                    values.put("COLUMN_GROUPTYPE",item.GroupType);
                    values.put("COLUMN_CREDITLIMIT",item.CreditLimit);
                    values.put("COLUMN_LIMITCHK",item.LimitChk);
                    values.put("COLUMN_PRICECAT",item.PriceCat);
                    values.put("_VATNUMBER", item.VATNumber);
                    values.put("_VATINDICATOR", item.VATIndicator);
                    values.put("_SALESREP", item.Salesrep);
                    values.put("_BALANCE", item.Balance);
                    values.put("COLUMN_COSTPLUS",item.CostPlus);
                    values.put("COLUMN_COSTPLUSF",item.CostPlusF);
                    values.put("COLUMN_ALLOWPROMO",item.AllowPromo);
                    values.put("COLUMN_SELLPLUS",item.SellPlus);
                    values.put("COLUMN_SELLPLUSPROMO",item.SellPlusPromo);
                    values.put("COLUMN_SELLMINUS",item.SellMinus);
                    values.put("COLUMN_SELLMINUSPROMO",item.SellMinusPromo);
                    values.put("_STATUS", item.Status);
                    values.put("_DTO", Utils.dateFullFormat.format(dto));
                    database.insert("DEBMASTER", null,
                            values);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            database.setTransactionSuccessful();

            database.endTransaction();

            success=true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Insert-or-update keyed on _co, _branch and _ACCOUNT, with the same fallback-to-insert rule
     * as updatePOSTILL.
     */
    public boolean updateDEBMaster(DEBMaster item) {
        boolean success = false;

        if (item== null) return false;
        try
        {
            Date dto = new Date();
            if (database== null || !database.isOpen()) open();
            if (checkDEBMaster(item))
            {
                ContentValues values = new ContentValues();
                values.put("_co", item.CO);
                values.put("_branch", item.Branch);
                values.put("_ACCOUNT", item.Account);
                values.put("_name", item.Name);
                values.put("COLUMN_TRADENAME",item.TradeName);
                values.put("COLUMN_CELLPHONE",item.CellPhone);
                values.put("COLUMN_ACCOUNTTYPE",item.AccountType);
                values.put("COLUMN_COREGNO",item.CORegNo);
                values.put("COLUMN_DEBDEAL",item.DebDeal);
                values.put("COLUMN_DEPTPRICE",item.DeptPrice);
                values.put("COLUMN_PAYMTHD",item.PayMthd);
                values.put("COLUMN_GROUPCODE",item.GroupCode);
                values.put("COLUMN_BUSADDRESS1",item.BusAddress1);
                values.put("COLUMN_BUSADDRESS2",item.BusAddress2);
                values.put("COLUMN_BUSADDRESS3",item.BusAddress3);
                values.put("COLUMN_BUSADDRESS4",item.BusAddress4);
                values.put("COLUMN_BUSPOSTCODE",item.BusPostCode);
                values.put("COLUMN_GROUPTYPE",item.GroupType);
                values.put("COLUMN_CREDITLIMIT",item.CreditLimit);
                values.put("COLUMN_LIMITCHK",item.LimitChk);
                values.put("COLUMN_PRICECAT",item.PriceCat);
                values.put("_VATNUMBER", item.VATNumber);
                values.put("_VATINDICATOR", item.VATIndicator);
                values.put("_SALESREP", item.Salesrep);
                values.put("_BALANCE", item.Balance);
                values.put("COLUMN_COSTPLUS",item.CostPlus);
                values.put("COLUMN_COSTPLUSF",item.CostPlusF);
                values.put("COLUMN_ALLOWPROMO",item.AllowPromo);
                values.put("COLUMN_SELLPLUS",item.SellPlus);
                values.put("COLUMN_SELLPLUSPROMO",item.SellPlusPromo);
                values.put("COLUMN_SELLMINUS",item.SellMinus);
                values.put("COLUMN_SELLMINUSPROMO",item.SellMinusPromo);
                values.put("_STATUS", item.Status);
                values.put("_DTO", Utils.dateFullFormat.format(dto));
                // The WHERE clause uses the same key that checkDEBMaster tested, so the row found
                // there is the one updated here.
                long result = database.update("DEBMASTER", values,
                        "_co=? AND _branch=? AND _ACCOUNT=?",
                        new String[]{String.valueOf(item.CO),
                                String.valueOf(item.Branch),
                                String.valueOf(item.Account)});
                success=(result>0);
            }
            else
                success=createDEBMaster(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * The cursor must be positioned on a row whose columns include the ones named below. The money
     * and rate fields are read as floats, and the flag fields are read as strings.
     */
    private DEBMaster cursorToDEBMaster(Cursor cursor) {

        DEBMaster item = new DEBMaster ();
        item.recID = Utils.getCursorINT(cursor, "_recid");
        item.CO = Utils.getCursorString(cursor, "_co");
        item.Branch = Utils.getCursorString(cursor, "_branch");
        item.Name = Utils.getCursorString(cursor, "_name");
        item.Account = Utils.getCursorString(cursor, "_ACCOUNT");
        item.TradeName = Utils.getCursorString(cursor,"COLUMN_TRADENAME");
        item.CellPhone = Utils.getCursorString(cursor,"COLUMN_CELLPHONE");
        item.AccountType = Utils.getCursorString(cursor,"COLUMN_ACCOUNTTYPE");
        item.CORegNo = Utils.getCursorString(cursor,"COLUMN_COREGNO");
        item.DebDeal = Utils.getCursorString(cursor,"COLUMN_DEBDEAL");
        item.DeptPrice = Utils.getCursorString(cursor,"COLUMN_DEPTPRICE");
        item.PayMthd = Utils.getCursorString(cursor,"COLUMN_PAYMTHD");
        item.GroupCode = Utils.getCursorString(cursor,"COLUMN_GROUPCODE");
        item.BusAddress1 = Utils.getCursorString(cursor,"COLUMN_BUSADDRESS1");
        item.BusAddress2 = Utils.getCursorString(cursor,"COLUMN_BUSADDRESS2");
        item.BusAddress3 = Utils.getCursorString(cursor,"COLUMN_BUSADDRESS3");
        item.BusAddress4 = Utils.getCursorString(cursor,"COLUMN_BUSADDRESS4");
        item.BusPostCode = Utils.getCursorString(cursor,"COLUMN_BUSPOSTCODE");
        item.GroupType = Utils.getCursorString(cursor,"COLUMN_GROUPTYPE");
        item.CreditLimit = Utils.getCursorFloat(cursor,"COLUMN_CREDITLIMIT");
        item.LimitChk = Utils.getCursorString(cursor,"COLUMN_LIMITCHK");
        item.PriceCat = Utils.getCursorString(cursor,"COLUMN_PRICECAT");
        item.VATNumber = Utils.getCursorString(cursor, "_VATNUMBER");
        item.VATIndicator = Utils.getCursorString(cursor, "_VATINDICATOR");
        item.Salesrep = Utils.getCursorString(cursor, "_SALESREP");
        item.Balance = Utils.getCursorFloat(cursor, "_BALANCE");
        item.CostPlus = Utils.getCursorFloat(cursor,"COLUMN_COSTPLUS");
        item.CostPlusF = Utils.getCursorFloat(cursor,"COLUMN_COSTPLUSF");
        item.AllowPromo = Utils.getCursorString(cursor,"COLUMN_ALLOWPROMO");
        item.SellPlus = Utils.getCursorFloat(cursor,"COLUMN_SELLPLUS");
        item.SellPlusPromo = Utils.getCursorString(cursor,"COLUMN_SELLPLUSPROMO");
        item.SellMinus = Utils.getCursorFloat(cursor,"COLUMN_SELLMINUS");
        item.SellMinusPromo = Utils.getCursorString(cursor,"COLUMN_SELLMINUSPROMO");
        item.Status = Utils.getCursorString(cursor, "_STATUS");
        return item;
    }

    /**
     * All debtors for a company and branch. It returns an empty list on no match or on error.
     */
    public List<DEBMaster> getDEBMasters(String company, String branch) {

        List<DEBMaster> lstItems = new ArrayList<DEBMaster>();

        Cursor cursor;

        try
        {

            if (database== null || !database.isOpen()) open();

            cursor = database.query("DEBMASTER", allDebtos,
                    "_co=? AND _branch=?",
                    new String[]{String.valueOf(company), String.valueOf(branch)},
                    null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DEBMaster item = cursorToDEBMaster(cursor);
                lstItems.add(item);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lstItems;
    }

    /**
     * Only the first matching debtor is returned. It returns null when none match or on error.
     */
    public DEBMaster getDEBMaster(String company, String branch, String Account) {

        DEBMaster result=null;

        Cursor cursor;

        try
        {

            if (database== null || !database.isOpen()) open();

            cursor = database.query("DEBMASTER", allDebtos,
                    "_co=? AND _branch=? AND _ACCOUNT=?",
                    new String[]{String.valueOf(company), String.valueOf(branch),
                            String.valueOf(Account)},
                    null, null, null);

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                DEBMaster item = cursorToDEBMaster(cursor);
                result= item;
                cursor.moveToNext();
            }

            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Deletes all LOCAL_TRIGGER rows regardless of company or branch.
     */
    public void clearAppTriggers()
    {
        try
        {
            if (database== null || !database.isOpen()) open();
            database.delete("LOCAL_TRIGGER", null, null );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id is placed in the WHERE text as a quoted literal. For recID 7 the clause is
     * _recid='7', which matches through SQLite's type affinity on an integer column.
     */
    public void deleteAppTrigger(int recID)
    {
        try
        {
            if (database== null || !database.isOpen()) open();
            database.delete("LOCAL_TRIGGER", "_recid='" +
                            recID +
                    "'  " ,null );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes only the triggers of one company and branch. Other branches are left intact.
     */
    public void deleteAppTriggers(String company, String branch)
    {
        try
        {
            if (database== null || !database.isOpen()) open();
            database.delete("LOCAL_TRIGGER", "_co=? AND _branch=?",
                    new String[]{String.valueOf(company), String.valueOf(branch)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inserts one row into LOCAL_TRIGGER and stamps _DTO with the current time. Returns true only
     * when SQLite reports a new row id. A null trigger, a failed insert or any exception gives
     * false.
     */
    public boolean createAppTrigger(AppTrigger appTrigger) {
        boolean ok = false;
        try {
            Date currentDate = new Date();
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            if (appTrigger != null) {
                ContentValues values = new ContentValues();
                values.put("_co", appTrigger.CO);
                values.put("_branch", appTrigger.BRANCH);
                values.put("COLUMN_TASK", appTrigger.TASK);
                values.put("COLUMN_TASK_ACTION", appTrigger.TASK_ACTION);
                values.put("_TXTP", appTrigger.TXTP);
                values.put("_docno", appTrigger.DOCNO);
                values.put("_STOCKCODE", appTrigger.STOCKCODE);
                values.put("_LINKCODE", appTrigger.LINKCODE);
                values.put("_ACCOUNT", appTrigger.ACCOUNT);
                values.put("COLUMN_PARAM_1", appTrigger.PARAM_1);
                values.put("COLUMN_PARAM_2", appTrigger.PARAM_2);
                values.put("COLUMN_PARAM_3", appTrigger.PARAM_3);
                values.put("COLUMN_PARAM_4", appTrigger.PARAM_4);
                values.put("COLUMN_PARAM_5", appTrigger.PARAM_5);
                values.put("COLUMN_REQ_DATE", appTrigger.REQ_DATE);
                values.put("COLUMN_REQ_TIME", appTrigger.REQ_TIME);
                values.put("COLUMN_REQ_USER", appTrigger.REQ_USER);
                values.put("COLUMN_RES_DATE", appTrigger.RES_DATE);
                values.put("COLUMN_RES_TIME", appTrigger.RES_TIME);
                values.put("COLUMN_RES_USER", appTrigger.RES_USER);
                values.put("COLUMN_RES_MSG", appTrigger.RES_MSG);
                values.put("_STATUS", appTrigger.STATUS);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));

                // SQLite row ids start at 1, and insert returns -1 on failure, so "> 0" means
                // exactly "a row was written".
                long insertId = this.database.insert("LOCAL_TRIGGER", null, values);
                if (insertId > 0) {
                    ok = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ok;
    }

    /**
     * Inserts every trigger inside one transaction, so the batch is committed in a single write.
     * Every row gets the same _DTO, because the timestamp is taken once before the loop.
     */
    public boolean createAppTrigger(List<AppTrigger> appTriggers) {
        try {
            Date currentDate = new Date();
            if (this.database == null || !this.database.isOpen()) {
                open();
            }
            this.database.beginTransaction();

            // A null list throws here. The outer catch then turns that into a false return.
            for (AppTrigger appTrigger : appTriggers) {
                // Each row has its own catch, so one bad element (for example a null entry) is
                // logged and skipped while the rest of the batch still goes in.
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", appTrigger.CO);
                    values.put("_branch", appTrigger.BRANCH);
                    values.put("COLUMN_TASK", appTrigger.TASK);
                    values.put("COLUMN_TASK_ACTION", appTrigger.TASK_ACTION);
                    values.put("_TXTP", appTrigger.TXTP);
                    values.put("_docno", appTrigger.DOCNO);
                    values.put("_STOCKCODE", appTrigger.STOCKCODE);
                    values.put("_LINKCODE", appTrigger.LINKCODE);
                    values.put("_ACCOUNT", appTrigger.ACCOUNT);
                    values.put("COLUMN_PARAM_1", appTrigger.PARAM_1);
                    values.put("COLUMN_PARAM_2", appTrigger.PARAM_2);
                    values.put("COLUMN_PARAM_3", appTrigger.PARAM_3);
                    values.put("COLUMN_PARAM_4", appTrigger.PARAM_4);
                    values.put("COLUMN_PARAM_5", appTrigger.PARAM_5);
                    values.put("COLUMN_REQ_DATE", appTrigger.REQ_DATE);
                    values.put("COLUMN_REQ_TIME", appTrigger.REQ_TIME);
                    values.put("COLUMN_REQ_USER", appTrigger.REQ_USER);
                    values.put("COLUMN_RES_DATE", appTrigger.RES_DATE);
                    values.put("COLUMN_RES_TIME", appTrigger.RES_TIME);
                    values.put("COLUMN_RES_USER", appTrigger.RES_USER);
                    values.put("COLUMN_RES_MSG", appTrigger.RES_MSG);
                    values.put("_STATUS", appTrigger.STATUS);
                    values.put("_DTO", Utils.dateFullFormat.format(currentDate));
                    // insert reports a failure by returning -1 rather than throwing. That result
                    // is not checked here, so rejected rows are dropped without notice.
                    this.database.insert("LOCAL_TRIGGER", null, values);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
            // True means the loop finished and the transaction was committed. It does not mean
            // every row was inserted. An empty list also returns true.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Overwrites every column of the row whose _recid matches, including a fresh _DTO. Fields left
     * null on the object are written as NULL, not kept from the stored row.
     */
    public boolean updateAppTrigger(AppTrigger appTrigger) {
        boolean ok = false;
        if (appTrigger != null) {
            try {
                Date currentDate = new Date();
                if (this.database == null || !this.database.isOpen()) {
                    open();
                }

                ContentValues values = new ContentValues();
                values.put("_co", appTrigger.CO);
                values.put("_branch", appTrigger.BRANCH);
                values.put("COLUMN_TASK", appTrigger.TASK);
                values.put("COLUMN_TASK_ACTION", appTrigger.TASK_ACTION);
                values.put("_TXTP", appTrigger.TXTP);
                values.put("_docno", appTrigger.DOCNO);
                values.put("_STOCKCODE", appTrigger.STOCKCODE);
                values.put("_LINKCODE", appTrigger.LINKCODE);
                values.put("_ACCOUNT", appTrigger.ACCOUNT);
                values.put("COLUMN_PARAM_1", appTrigger.PARAM_1);
                values.put("COLUMN_PARAM_2", appTrigger.PARAM_2);
                values.put("COLUMN_PARAM_3", appTrigger.PARAM_3);
                values.put("COLUMN_PARAM_4", appTrigger.PARAM_4);
                values.put("COLUMN_PARAM_5", appTrigger.PARAM_5);
                values.put("COLUMN_REQ_DATE", appTrigger.REQ_DATE);
                values.put("COLUMN_REQ_TIME", appTrigger.REQ_TIME);
                values.put("COLUMN_REQ_USER", appTrigger.REQ_USER);
                values.put("COLUMN_RES_DATE", appTrigger.RES_DATE);
                values.put("COLUMN_RES_TIME", appTrigger.RES_TIME);
                values.put("COLUMN_RES_USER", appTrigger.RES_USER);
                values.put("COLUMN_RES_MSG", appTrigger.RES_MSG);
                values.put("_STATUS", appTrigger.STATUS);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));

                // update returns the number of rows affected, not a row id. Zero means no row had
                // this _recid.
                long rowID = this.database.update("LOCAL_TRIGGER", values,
                        "_recid='" + appTrigger.RecID + "'  ", null);
                if (rowID > 0) {
                    ok = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ok;
    }

    private AppTrigger cursorToAppTrigger(Cursor cursor) {
        AppTrigger appTrigger = new AppTrigger();
        appTrigger.RecID = Utils.getCursorINT(cursor, "_recid");
        appTrigger.CO = Utils.getCursorString(cursor, "_co");
        appTrigger.BRANCH = Utils.getCursorString(cursor, "_branch");
        appTrigger.TASK_ACTION = Utils.getCursorString(cursor, "COLUMN_TASK_ACTION");
        appTrigger.TASK = Utils.getCursorString(cursor, "COLUMN_TASK");
        appTrigger.TXTP = Utils.getCursorString(cursor, "_TXTP");
        appTrigger.DOCNO = Utils.getCursorString(cursor, "_docno");
        appTrigger.STOCKCODE = Utils.getCursorString(cursor, "_STOCKCODE");
        appTrigger.LINKCODE = Utils.getCursorString(cursor, "_LINKCODE");
        appTrigger.ACCOUNT = Utils.getCursorString(cursor, "_ACCOUNT");
        appTrigger.PARAM_1 = Utils.getCursorString(cursor, "COLUMN_PARAM_1");
        appTrigger.PARAM_2 = Utils.getCursorString(cursor, "COLUMN_PARAM_2");
        appTrigger.PARAM_3 = Utils.getCursorString(cursor, "COLUMN_PARAM_3");
        appTrigger.PARAM_4 = Utils.getCursorString(cursor, "COLUMN_PARAM_4");
        appTrigger.PARAM_5 = Utils.getCursorString(cursor, "COLUMN_PARAM_5");
        appTrigger.REQ_DATE = Utils.getCursorString(cursor, "COLUMN_REQ_DATE");
        appTrigger.REQ_TIME = Utils.getCursorString(cursor, "COLUMN_REQ_TIME");
        appTrigger.REQ_USER = Utils.getCursorString(cursor, "COLUMN_REQ_USER");
        appTrigger.RES_DATE = Utils.getCursorString(cursor, "COLUMN_RES_DATE");
        appTrigger.RES_TIME = Utils.getCursorString(cursor, "COLUMN_RES_TIME");
        appTrigger.RES_USER = Utils.getCursorString(cursor, "COLUMN_RES_USER");
        appTrigger.RES_MSG = Utils.getCursorString(cursor, "COLUMN_RES_MSG");
        appTrigger.STATUS = Utils.getCursorString(cursor, "_STATUS");
        appTrigger.DTO = Utils.getCursorString(cursor, "_DTO");
        return appTrigger;
    }

    /**
     * Returns every trigger for one company and branch, or an empty list on any error.
     * String.valueOf turns a null argument into the text "null", so a null co or branch matches
     * only rows storing that literal value.
     */
    public List<AppTrigger> getAppTriggers(String co, String branch) {
        List<AppTrigger> appTriggers = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            Cursor cursor = this.database.query("LOCAL_TRIGGER",
                    allAppTriggers, "_co=? AND _branch=? ",
                    new String[]{String.valueOf(co), String.valueOf(branch)}, null, null, null);

            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and the list stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                appTriggers.add(cursorToAppTrigger(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appTriggers;
    }

    /**
     * An empty task or status means "do not filter on it". A null task or status throws inside the
     * try, and the method returns an empty list.
     */
    public List<AppTrigger> getAppTriggers(String co, String branch, String task, String status) {
        List<AppTrigger> appTriggers = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            String filters = "";
            List<String> args = new ArrayList<>();
            // Arguments must be added in the same order as their "?" placeholders: co, branch,
            // then task and status only when their filters were appended. For example, task "X"
            // with an empty status gives the args {co, branch, "X"}.
            args.add(String.valueOf(co));
            args.add(String.valueOf(branch));
            if (!task.isEmpty()) {
                filters += " AND COLUMN_TASK=? ";
                args.add(task);
            }
            if (!status.isEmpty()) {
                filters += " AND _STATUS=? ";
                args.add(status);
            }

            Cursor cursor = this.database.query("LOCAL_TRIGGER",
                    allAppTriggers, "_co=? AND _branch=? " + filters,
                    args.toArray(new String[0]), null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                appTriggers.add(cursorToAppTrigger(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appTriggers;
    }

    /**
     * Removes every DOC_IMPORTS row for all companies and branches. Errors are only logged.
     */
    public void clearDOCImports() {
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            this.database.delete("DOC_IMPORTS", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no try/catch here, so database errors reach the caller, unlike the clear methods.
     */
    public void deleteDOCImports(String CO, String BRANCH, String TXTP, String DOCNO) {
        if (database == null || !this.database.isOpen()) {
            open();
        }
        this.database.delete("DOC_IMPORTS",
                "_co=? AND _branch=? AND _TXTP=? AND _docno=?",
                new String[]{String.valueOf(CO), String.valueOf(BRANCH),
                        String.valueOf(TXTP), String.valueOf(DOCNO)});
    }

    /**
     * Inserts one import link from the base document (BASETXTP/BASEDOC) to the target document
     * (TXTP/DOCNO). Returns true only when a row id comes back.
     */
    public boolean createDOCImport(DOCImports docImports) {
        boolean OK = false;
        try {

            Date currentDate = new Date();

            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            if (docImports != null) {

                ContentValues values = new ContentValues();
                values.put("_co", docImports.CO);
                values.put("_branch", docImports.BRANCH);
                values.put("COLUMN_BaseDoc", docImports.BASEDOC);
                values.put("COLUMN_BaseTxTp", docImports.BASETXTP);
                values.put("_TXTP", docImports.TXTP);
                values.put("_docno", docImports.DOCNO);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));
                long insertId = this.database.insert("DOC_IMPORTS", null, values);
                if (insertId > 0) {
                    OK = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return OK;
    }

    /**
     * Same batching as the trigger list insert: one timestamp, and a catch on each row. This
     * method has no outer try, so a null list or a failure to open or begin the transaction is
     * thrown to the caller.
     */
    public boolean createDOCImports(List<DOCImports> docImports) {

        Date currentDate = new Date();

        if (this.database == null || !this.database.isOpen()) {
            open();
        }

        this.database.beginTransaction();
        for (DOCImports docImport : docImports) {
            try {
                ContentValues values = new ContentValues();
                values.put("_co", docImport.CO);
                values.put("_branch", docImport.BRANCH);
                values.put("COLUMN_BaseDoc", docImport.BASEDOC);
                values.put("COLUMN_BaseTxTp", docImport.BASETXTP);
                values.put("_TXTP", docImport.TXTP);
                values.put("_docno", docImport.DOCNO);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));
                this.database.insert("DOC_IMPORTS", null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.database.setTransactionSuccessful();
        this.database.endTransaction();
        // Returns true whenever the loop completes, whether or not individual inserts were
        // rejected.
        return true;
    }

    /**
     * Matches on recID and rewrites all stored columns plus _DTO. Returns true only when at least
     * one row changed.
     */
    public boolean updateDOCImport(DOCImports docImports) {
        boolean OK = false;
        if (docImports != null) {
            try {
                Date currentDate = new Date();
                if (this.database == null || !this.database.isOpen()) {
                    open();
                }

                ContentValues values = new ContentValues();
                values.put("_co", docImports.CO);
                values.put("_branch", docImports.BRANCH);
                values.put("COLUMN_BaseDoc", docImports.BASEDOC);
                values.put("COLUMN_BaseTxTp", docImports.BASETXTP);
                values.put("_TXTP", docImports.TXTP);
                values.put("_docno", docImports.DOCNO);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));

                long rowID = this.database.update("DOC_IMPORTS", values,
                        "_recid='" + docImports.recID + "'  ", null);
                if (rowID > 0) {
                    OK = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return OK;
    }

    /**
     * Reads only the columns in allDOCImports. Asking for any other column from this cursor would
     * not find it.
     */
    private DOCImports cursorToDOCImport(Cursor cursor) {
        DOCImports docImports = new DOCImports();
        docImports.recID = Utils.getCursorINT(cursor, "_recid");
        docImports.CO = Utils.getCursorString(cursor, "_co");
        docImports.BRANCH = Utils.getCursorString(cursor, "_branch");
        docImports.BASETXTP = Utils.getCursorString(cursor, "COLUMN_BaseTxTp");
        docImports.BASEDOC = Utils.getCursorString(cursor, "COLUMN_BaseDoc");
        docImports.TXTP = Utils.getCursorString(cursor, "_TXTP");
        docImports.DOCNO = Utils.getCursorString(cursor, "_docno");
        return docImports;
    }

    public List<DOCImports> getDOCImports(String co, String branch) {
        List<DOCImports> docImportsList = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            Cursor cursor = this.database.query("DOC_IMPORTS",
                    allDOCImports, "_co=? AND _branch=? ",
                    new String[]{String.valueOf(co), String.valueOf(branch)}, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DOCImports docImports = cursorToDOCImport(cursor);
                docImportsList.add(docImports);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return docImportsList;
    }

    /**
     * Exact lookup of the imports for one target document. The four arguments line up with _co,
     * _branch, _TXTP and _docno, in that order.
     */
    public List<DOCImports> getDOCImports(String co, String branch, String txType, String docNo) {
        List<DOCImports> docImportsList = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            String filters = "";

            filters += " AND _TXTP=? ";
            filters += " AND _docno=? ";

            Cursor cursor = this.database.query("DOC_IMPORTS",
                    allDOCImports, "_co=? AND _branch=? " + filters,
                    new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(txType), String.valueOf(docNo)}, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DOCImports docImports = cursorToDOCImport(cursor);
                docImportsList.add(docImports);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return docImportsList;
    }

    /**
     * Empties my_stock_kits for every company and branch.
     */
    public void clearSTKKitMaster() {
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }
            this.database.delete("my_stock_kits", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes all kit rows for one company and branch. Exceptions are not caught here.
     */
    public void deleteSTKKitMaster(String co, String branch) {
        if (this.database == null || !this.database.isOpen()) {
            open();
        }
        this.database.delete("my_stock_kits",
                "_co=? AND _branch=?",
                new String[]{String.valueOf(co), String.valueOf(branch)});
    }

    /**
     * Inserts one kit component row for a parent _STOCKCODE. Returns false for a null kit, a
     * failed insert or any exception.
     */
    public boolean createSTKKitMaster(STKKitMaster stkKitMaster) {
        boolean OK = false;
        try {
            Date currentDate = new Date();
            if (this.database == null || !this.database.isOpen()) {
                open();
            }
            if (stkKitMaster != null) {
                ContentValues values = new ContentValues();
                values.put("_co", stkKitMaster.CO);
                values.put("_branch", stkKitMaster.Branch);
                values.put("_STOCKCODE", stkKitMaster.StockCode);
                values.put("COLUMN_KITSTOCKCODE", stkKitMaster.KitStockCode);
                values.put("COLUMN_KITLINKCODE", stkKitMaster.KitLinkCode);
                values.put("COLUMN_KITQTY", stkKitMaster.KitQty);
                values.put("COLUMN_KITLINKQTY", stkKitMaster.KitLinkQty);
                values.put("COLUMN_KITUNITS", stkKitMaster.KitUnits);
                values.put("COLUMN_KITFIXEDCOST", stkKitMaster.KitFixedCost);
                values.put("COLUMN_KITWASTE", stkKitMaster.KitWaste);
                values.put("COLUMN_KITPRODITEM", stkKitMaster.KitProdItem);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));
                long insertId = this.database.insert("my_stock_kits", null, values);
                if (insertId > 0) {
                    OK = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return OK;
    }

    /**
     * Batch kit insert in a single transaction, with one shared _DTO. A null list or an open
     * failure throws to the caller, because only the per-row body is guarded.
     */
    public boolean createSTKKitMasters(List<STKKitMaster> stkKitMasters) {

        Date currentDate = new Date();

        if (this.database == null || !this.database.isOpen()) {
            open();
        }

        this.database.beginTransaction();
        for (STKKitMaster stkKitMaster : stkKitMasters) {
            try {
                ContentValues values = new ContentValues();
                values.put("_co", stkKitMaster.CO);
                values.put("_branch", stkKitMaster.Branch);
                values.put("_STOCKCODE", stkKitMaster.StockCode);
                values.put("COLUMN_KITSTOCKCODE", stkKitMaster.KitStockCode);
                values.put("COLUMN_KITLINKCODE", stkKitMaster.KitLinkCode);
                values.put("COLUMN_KITQTY", stkKitMaster.KitQty);
                values.put("COLUMN_KITLINKQTY", stkKitMaster.KitLinkQty);
                values.put("COLUMN_KITUNITS", stkKitMaster.KitUnits);
                values.put("COLUMN_KITFIXEDCOST", stkKitMaster.KitFixedCost);
                values.put("COLUMN_KITWASTE", stkKitMaster.KitWaste);
                values.put("COLUMN_KITPRODITEM", stkKitMaster.KitProdItem);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));
                this.database.insert("my_stock_kits", null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.database.setTransactionSuccessful();
        this.database.endTransaction();
        return true;
    }

    /**
     * Neither _recid nor _DTO is read back, so a kit loaded here cannot be targeted by its record
     * id.
     */
    private STKKitMaster cursorToSTKKitMaster(Cursor cursor) {
        STKKitMaster stkKitMaster = new STKKitMaster();
        stkKitMaster.CO = Utils.getCursorString(cursor, "_co");
        stkKitMaster.Branch = Utils.getCursorString(cursor, "_branch");
        stkKitMaster.StockCode = Utils.getCursorString(cursor, "_STOCKCODE");
        stkKitMaster.KitStockCode = Utils.getCursorString(cursor, "COLUMN_KITSTOCKCODE");
        stkKitMaster.KitLinkCode = Utils.getCursorString(cursor, "COLUMN_KITLINKCODE");
        // Quantities are read as floats and KitUnits as an int. Fixed cost, waste and the
        // production item flag stay as text, matching how they are read.
        stkKitMaster.KitQty = Utils.getCursorFloat(cursor, "COLUMN_KITQTY");
        stkKitMaster.KitLinkQty = Utils.getCursorFloat(cursor, "COLUMN_KITLINKQTY");
        stkKitMaster.KitUnits = Utils.getCursorINT(cursor, "COLUMN_KITUNITS");
        stkKitMaster.KitFixedCost = Utils.getCursorString(cursor, "COLUMN_KITFIXEDCOST");
        stkKitMaster.KitWaste = Utils.getCursorString(cursor, "COLUMN_KITWASTE");
        stkKitMaster.KitProdItem = Utils.getCursorString(cursor, "COLUMN_KITPRODITEM");
        return stkKitMaster;
    }

    /**
     * Lists the components of one parent stock code within a company and branch.
     */
    public List<STKKitMaster> getSTKKitMasters(String co, String branch, String stockCode) {
        List<STKKitMaster> stkKitMasters = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            String filters = "";

            filters += " AND _STOCKCODE=? ";

            Cursor cursor = this.database.query("my_stock_kits",
                    allStockKits, "_co=? AND _branch=? " + filters,
                    new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(stockCode)}, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKKitMaster stkKitMaster = cursorToSTKKitMaster(cursor);
                stkKitMasters.add(stkKitMaster);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stkKitMasters;
    }

    /**
     * Finds kit rows by component stock code and link code, which lets a caller see which kits use
     * a given item.
     */
    public List<STKKitMaster> getSTKKitMasters(String co, String branch, String kitStockCode, String kitLinkCode) {
        List<STKKitMaster> stkKitMasters = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            String filters = "";

            filters += " AND COLUMN_KITSTOCKCODE=? ";
            filters += " AND COLUMN_KITLINKCODE=? ";

            Cursor cursor = this.database.query("my_stock_kits",
                    allStockKits, "_co=? AND _branch=? " + filters,
                    new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(kitStockCode), String.valueOf(kitLinkCode)}, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKKitMaster stkKitMaster = cursorToSTKKitMaster(cursor);
                stkKitMasters.add(stkKitMaster);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stkKitMasters;
    }

    /**
     * Empties my_stock_balance for all companies and branches. Errors are only logged.
     */
    public void clearSTKBalance() {
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }
            this.database.delete("my_stock_balance", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every stock balance row for this company and branch, whatever its stock code. A null
     * argument becomes the text "null" through String.valueOf, so it matches only rows stored with
     * that literal text, never SQL NULL.
     */
    public void deleteSTKBalance(String co, String branch){
        // Reopens the connection on demand so callers need not open it first; every public method
        // here repeats this check before touching the database.
        if(null == this.database || !this.database.isOpen())
            this.open();

        String selection = "_co=? AND _branch=?";
        this.database.delete("my_stock_balance", selection,
                new String[]{ String.valueOf(co), String.valueOf(branch) });
    }
    //create
    public boolean createSTKBalance(STKBalance stkBalance){
        // The timestamp is taken once before the insert, so _DTO records when this call ran,
        // formatted by Utils.dateFullFormat.
        Date curDT = new Date();
        boolean response = false;
        try {
            if(null == this.database || !this.database.isOpen())
                this.open();

            // A null balance inserts nothing and returns false, the same result as a failed
            // insert.
            if(null != stkBalance){
                ContentValues values = new ContentValues();
                values.put("_co",stkBalance.CO);
                values.put("_branch",stkBalance.Branch);
                values.put("_STOCKCODE",stkBalance.StockCode);
                values.put("_LINKCODE",stkBalance.LinkCode);
                values.put("_AP",stkBalance.AP);
                values.put("_WH",stkBalance.WH);
                values.put("_ONHAND",stkBalance.OnHand);
                values.put("COLUMN_SALESORDER",stkBalance.SalesOrder);
                values.put("COLUMN_PURORDER",stkBalance.PurOrder);
                values.put("COLUMN_LAYBYE",stkBalance.Laybye);
                values.put("COLUMN_CONSIGNMENT",stkBalance.Consignment);
                values.put("COLUMN_UNPACKED",stkBalance.Unpacked);
                values.put("COLUMN_INTRANSIT",stkBalance.Intransit);
                values.put("DAMAGED",stkBalance.Damaged);
                values.put("_DISPATCH",stkBalance.Dispatch);
                values.put("_DTO",Utils.dateFullFormat.format(curDT));
                // SQLiteDatabase.insert returns -1 on failure instead of throwing, so success is
                // judged by the returned row id.
                long rowID = this.database.insert("my_stock_balance", null, values);
                if(rowID > 0)
                    response = true;

            }
            // Returns true only when a row id above zero came back; any exception is printed and
            // also yields false.
            return response;
        }catch(Exception ex){ ex.printStackTrace(); }
        return response;
    }

    /**
     * Inserts all balances inside one transaction, which keeps a large batch from paying for one
     * journal commit per row. An empty list still opens and commits an empty transaction and
     * returns true.
     */
    public boolean createSTKBalance(List<STKBalance> stkBalanceList){
        // One timestamp for the whole batch, so every row inserted by this call carries the same
        // _DTO value.
        Date curDT = new Date();
        boolean response = false;
        if(null == this.database || !this.database.isOpen())
            this.open();
        // Begun before the loop so all inserts share it; begin, setTransactionSuccessful and
        // endTransaction must stay paired or the connection is left inside an open transaction.
        this.database.beginTransaction();

        ContentValues values;
        for(STKBalance stkBalance:stkBalanceList) {
            // The try sits inside the loop, so a row that throws is printed and skipped while the
            // remaining rows are still inserted and committed.
            try {
                values = new ContentValues();
                values.put("_co", stkBalance.CO);
                values.put("_branch", stkBalance.Branch);
                values.put("_STOCKCODE", stkBalance.StockCode);
                values.put("_LINKCODE", stkBalance.LinkCode);
                values.put("_AP", stkBalance.AP);
                values.put("_WH", stkBalance.WH);
                values.put("_ONHAND", stkBalance.OnHand);
                values.put("COLUMN_SALESORDER", stkBalance.SalesOrder);
                values.put("COLUMN_PURORDER", stkBalance.PurOrder);
                values.put("COLUMN_LAYBYE", stkBalance.Laybye);
                values.put("COLUMN_CONSIGNMENT", stkBalance.Consignment);
                values.put("COLUMN_UNPACKED", stkBalance.Unpacked);
                values.put("COLUMN_INTRANSIT", stkBalance.Intransit);
                values.put("DAMAGED", stkBalance.Damaged);
                values.put("_DISPATCH", stkBalance.Dispatch);
                values.put("_DTO", Utils.dateFullFormat.format(curDT));
                // The insert result is not checked here; a row that insert rejects with -1 is
                // passed over silently.
                this.database.insert("my_stock_balance", null, values);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Marks the transaction for commit; without this call endTransaction would roll back every
        // insert in the batch.
        this.database.setTransactionSuccessful();
        this.database.endTransaction();
        // The result is true whenever the loop finishes, regardless of how many rows were actually
        // written.
        response = true;
        return response;
    }

    //read one stock balance from the cursor's current row
    private STKBalance cursorToSTKBalance(Cursor cursor) {
        STKBalance balance = new STKBalance();
        balance.CO = Utils.getCursorString(cursor,"_co");
        balance.Branch = Utils.getCursorString(cursor,"_branch");
        balance.StockCode = Utils.getCursorString(cursor,"_STOCKCODE");
        balance.LinkCode = Utils.getCursorString(cursor,"_LINKCODE");
        balance.AP = Utils.getCursorINT(cursor, "_AP");
        balance.WH = Utils.getCursorString(cursor,"_WH");
        balance.OnHand = Utils.getCursorFloat(cursor,"_ONHAND");
        balance.SalesOrder = Utils.getCursorFloat(cursor,"COLUMN_SALESORDER");
        balance.PurOrder = Utils.getCursorFloat(cursor,"COLUMN_PURORDER");
        balance.Laybye = Utils.getCursorFloat(cursor,"COLUMN_LAYBYE");
        balance.Consignment = Utils.getCursorFloat(cursor,"COLUMN_CONSIGNMENT");
        balance.Unpacked = Utils.getCursorFloat(cursor,"COLUMN_UNPACKED");
        balance.Intransit = Utils.getCursorFloat(cursor,"COLUMN_INTRANSIT");
        balance.Damaged = Utils.getCursorFloat(cursor,"DAMAGED");
        balance.Dispatch = Utils.getCursorFloat(cursor,"_DISPATCH");
        return balance;
    }

    /**
     * Returns every balance row matching company, branch and stock code, across all link codes. No
     * matches give an empty list, and any failure also gives an empty list, so the two cases look
     * the same to a caller.
     */
    public List<STKBalance> getSTKBalances(String co, String branch, String stocCode){
        List<STKBalance> balances = new ArrayList<STKBalance>();
        try{
            if(null == this.database || !this.database.isOpen())
                this.open();

            String selection = "_co=? AND _branch=? "+
                    " AND _STOCKCODE=? ";

            // allStockBalance lists the columns fetched; cursorToSTKBalance reads by column name,
            // so any column it reads must also be listed there.
            Cursor cursor = this.database.query("my_stock_balance",
                    allStockBalance, selection,
                    new String[]{ String.valueOf(co), String.valueOf(branch), String.valueOf(stocCode) },
                    null, null, null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKBalance balance = cursorToSTKBalance(cursor);
                balances.add(balance);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex){ ex.printStackTrace();
        }
        return balances;
    }

    /**
     * Same as the three-key lookup but also narrowed to one link code.
     */
    public List<STKBalance> getSTKBalances(String co, String branch, String stocCode, String linkCode){
        List<STKBalance> balances = new ArrayList<STKBalance>();
        try{
            if(null == this.database || !this.database.isOpen())
                this.open();

            String selection = "_co=? AND _branch=? "+
                    " AND _STOCKCODE=? ";

            // Appended as a fourth placeholder, so the argument array must list linkCode fourth,
            // in the same order as the placeholders.
            selection += " AND _LINKCODE=? ";

            Cursor cursor = this.database.query("my_stock_balance",
                    allStockBalance, selection,
                    new String[]{ String.valueOf(co), String.valueOf(branch), String.valueOf(stocCode),
                            String.valueOf(linkCode) },
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKBalance balance = cursorToSTKBalance(cursor);
                balances.add(balance);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex){ ex.printStackTrace();
        }
        return balances;
    }

    //POS VOUCHERS

    public void clearPOSVoucher(){
        try {
            if(null == this.database || !this.database.isOpen())
                this.open();

            this.database.delete("TABLE_POSVOUCHER", null, null);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Deletes the vouchers tied to one document, matched by company, voucher branch, document
     * transaction type and document number. Unlike the other methods, a database exception here
     * reaches the caller.
     */
    public void deletePOSVoucher(String co, String voucherBranch, String docTxType, String docNo){
        if(null == this.database || !this.database.isOpen())
            this.open();

        String selection = "_co=? AND _VOUCHERBRANCH=?"+
                " AND COLUMN_DOCTXTP=? AND _docno=? ";

        this.database.delete("TABLE_POSVOUCHER", selection,
                new String[]{ String.valueOf(co), String.valueOf(voucherBranch), String.valueOf(docTxType),
                        String.valueOf(docNo) });
    }

    //create
    public boolean createPOSVoucher(POSVoucher posVoucher){
        // Same pattern as createSTKBalance: a null voucher or failed insert returns false, and
        // _DTO takes the time of this call.
        Date curDT = new Date();
        boolean response = false;
        try {
            if(null == this.database || !this.database.isOpen())
                this.open();

            if(null != posVoucher){
                ContentValues values = new ContentValues();
                values.put("_co",posVoucher.CO);
                values.put("_VOUCHERBRANCH",posVoucher.VOUCHERBRANCH);
                values.put("_VOUCHERNO",posVoucher.VOUCHERNO);
                values.put("_VOUCHERTYPE",posVoucher.VOUCHERTYPE);
                values.put("_VOUCHEREXPDATE",posVoucher.VOUCHEREXPDATE);
                values.put("_AMOUNT",posVoucher.AMOUNT);
                values.put("_STATUS",posVoucher.STATUS);
                values.put("_docno",posVoucher.DOCNO);
                values.put("_tillno",posVoucher.TILLNO);
                values.put("_ACCOUNT",posVoucher.ACCOUNT);
                values.put("_name",posVoucher.NAME);
                values.put("_ADDRESS1",posVoucher.ADDRESS1);
                values.put("_ADDRESS2",posVoucher.ADDRESS2);
                values.put("_ADDRESS3",posVoucher.ADDRESS3);
                values.put("_ADDRESS4",posVoucher.ADDRESS4);
                values.put("_PHONE",posVoucher.PHONE);
                values.put("_IDNO",posVoucher.IDNO);
                values.put("COLUMN_DESCRIPTION",posVoucher.DESCRIPTION);
                values.put("COLUMN_DATECREATED",posVoucher.DATECREATED);
                values.put("COLUMN_VAT",posVoucher.VAT);
                // COLUMN_VOUCHERTXTP is filled from VOUCHERTYPE, the same value stored in
                // _VOUCHERTYPE, so the two columns always hold equal values for rows written here.
                values.put("COLUMN_VOUCHERTXTP",posVoucher.VOUCHERTYPE);
                values.put("COLUMN_DOCTXTP",posVoucher.DOCTXTP);
                values.put("COLUMN_PAIDDATE",posVoucher.PAIDDATE);
                values.put("COLUMN_PAIDTILLNO",posVoucher.PAIDTILLNO);
                values.put("COLUMN_PAIDTXTP",posVoucher.PAIDTXTP);
                values.put("COLUMN_PAIDDOCNO",posVoucher.PAIDDOCNO);
                values.put("COLUMN_CASHED",posVoucher.CASHED);
                values.put("COLUMN_BASEBRANCH",posVoucher.BASEBRANCH);
                values.put("COLUMN_BASEVOUCHERNO",posVoucher.BASEVOUCHERNO);
                values.put("COLUMN_BASEVOUCHERAMNT",posVoucher.BASEVOUCHERAMNT);
                values.put("COLUMN_TARGETBRANCH",posVoucher.TARGETBRANCH);
                values.put("COLUMN_TARGETVOUCHERNO",posVoucher.TARGETVOUCHERNO);
                values.put("COLUMN_TARGETVOUCHERAMNT",posVoucher.TARGETVOUCHERAMNT);
                values.put("COLUMN_VOUCHERKEY",posVoucher.VOUCHERKEY);
                values.put("COLUMN_PENSIONNO",posVoucher.PENSIONNO);
                values.put("COLUMN_EXTERNALNO",posVoucher.EXTERNALNO);
                values.put("COLUMN_HANDLINGFEE",posVoucher.HANDLINGFEE);
                values.put("COLUMN_RetnCounterNo",posVoucher.RetnCounterNo);
                values.put("COLUMN_OrigInvoiceNo",posVoucher.OrigInvoiceNo);
                values.put("COLUMN_PickupDate",posVoucher.PickupDate);
                values.put("COLUMN_PickupTime",posVoucher.PickupTime);
                values.put("COLUMN_CASHUPNO",posVoucher.CashUpNo);
                values.put("COLUMN_PickupTill",posVoucher.PickupTill);
                values.put("COLUMN_EmptiesVerified",posVoucher.EmptiesVerified);
                values.put("COLUMN_ReferenceNo",posVoucher.ReferenceNo);
                values.put("_ORDERNO",posVoucher.OrderNo);
                values.put("COLUMN_BufferPeriod",posVoucher.BufferPeriod);
                values.put("_DTODATE",posVoucher.DTODATE);
                values.put("_DTOTIME",posVoucher.DTOTIME);
                values.put("_DTOUSER",posVoucher.DTOUSER);
                values.put("_DTOMACID",posVoucher.DTOMACID);
                values.put("_DTO",Utils.dateFullFormat.format(curDT));
                long rowID = this.database.insert("TABLE_POSVOUCHER", null, values);
                if(rowID > 0)
                    response = true;

            }
            return response;
        }catch(Exception ex){ ex.printStackTrace(); }
        return response;
    }

    /**
     * Batch form of createPOSVoucher in one transaction: rows that throw are skipped, the rest
     * commit, one shared _DTO, and the result is always true once the loop ends.
     */
    public boolean createPOSVoucher(List<POSVoucher> posVoucherList){
        Date curDT = new Date();
        boolean response = false;
        if(null == this.database || !this.database.isOpen())
            this.open();
        // Must stay paired with setTransactionSuccessful and endTransaction below, or the
        // connection is left mid-transaction.
        this.database.beginTransaction();

        ContentValues values;
        for(POSVoucher posVoucher:posVoucherList) {
            try {
                values = new ContentValues();
                values.put("_co",posVoucher.CO);
                values.put("_VOUCHERBRANCH",posVoucher.VOUCHERBRANCH);
                values.put("_VOUCHERNO",posVoucher.VOUCHERNO);
                values.put("_VOUCHERTYPE",posVoucher.VOUCHERTYPE);
                values.put("_VOUCHEREXPDATE",posVoucher.VOUCHEREXPDATE);
                values.put("_AMOUNT",posVoucher.AMOUNT);
                values.put("_STATUS",posVoucher.STATUS);
                values.put("_docno",posVoucher.DOCNO);
                values.put("_tillno",posVoucher.TILLNO);
                values.put("_ACCOUNT",posVoucher.ACCOUNT);
                values.put("_name",posVoucher.NAME);
                values.put("_ADDRESS1",posVoucher.ADDRESS1);
                values.put("_ADDRESS2",posVoucher.ADDRESS2);
                values.put("_ADDRESS3",posVoucher.ADDRESS3);
                values.put("_ADDRESS4",posVoucher.ADDRESS4);
                values.put("_PHONE",posVoucher.PHONE);
                values.put("_IDNO",posVoucher.IDNO);
                values.put("COLUMN_DESCRIPTION",posVoucher.DESCRIPTION);
                values.put("COLUMN_DATECREATED",posVoucher.DATECREATED);
                values.put("COLUMN_VAT",posVoucher.VAT);
                values.put("COLUMN_VOUCHERTXTP",posVoucher.VOUCHERTYPE);
                values.put("COLUMN_DOCTXTP",posVoucher.DOCTXTP);
                values.put("COLUMN_PAIDDATE",posVoucher.PAIDDATE);
                values.put("COLUMN_PAIDTILLNO",posVoucher.PAIDTILLNO);
                values.put("COLUMN_PAIDTXTP",posVoucher.PAIDTXTP);
                values.put("COLUMN_PAIDDOCNO",posVoucher.PAIDDOCNO);
                values.put("COLUMN_CASHED",posVoucher.CASHED);
                values.put("COLUMN_BASEBRANCH",posVoucher.BASEBRANCH);
                values.put("COLUMN_BASEVOUCHERNO",posVoucher.BASEVOUCHERNO);
                values.put("COLUMN_BASEVOUCHERAMNT",posVoucher.BASEVOUCHERAMNT);
                values.put("COLUMN_TARGETBRANCH",posVoucher.TARGETBRANCH);
                values.put("COLUMN_TARGETVOUCHERNO",posVoucher.TARGETVOUCHERNO);
                values.put("COLUMN_TARGETVOUCHERAMNT",posVoucher.TARGETVOUCHERAMNT);
                values.put("COLUMN_VOUCHERKEY",posVoucher.VOUCHERKEY);
                values.put("COLUMN_PENSIONNO",posVoucher.PENSIONNO);
                values.put("COLUMN_EXTERNALNO",posVoucher.EXTERNALNO);
                values.put("COLUMN_HANDLINGFEE",posVoucher.HANDLINGFEE);
                values.put("COLUMN_RetnCounterNo",posVoucher.RetnCounterNo);
                values.put("COLUMN_OrigInvoiceNo",posVoucher.OrigInvoiceNo);
                values.put("COLUMN_PickupDate",posVoucher.PickupDate);
                values.put("COLUMN_PickupTime",posVoucher.PickupTime);
                values.put("COLUMN_CASHUPNO",posVoucher.CashUpNo);
                values.put("COLUMN_PickupTill",posVoucher.PickupTill);
                values.put("COLUMN_EmptiesVerified",posVoucher.EmptiesVerified);
                values.put("COLUMN_ReferenceNo",posVoucher.ReferenceNo);
                values.put("_ORDERNO",posVoucher.OrderNo);
                values.put("COLUMN_BufferPeriod",posVoucher.BufferPeriod);
                values.put("_DTODATE",posVoucher.DTODATE);
                values.put("_DTOTIME",posVoucher.DTOTIME);
                values.put("_DTOUSER",posVoucher.DTOUSER);
                values.put("_DTOMACID",posVoucher.DTOMACID);
                values.put("_DTO",Utils.dateFullFormat.format(curDT));
                this.database.insert("TABLE_POSVOUCHER", null, values);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        this.database.setTransactionSuccessful();
        this.database.endTransaction();
        response = true;
        return response;
    }

    //read one POS voucher from the cursor's current row
    private POSVoucher cursorToPOSVoucher(Cursor cursor) {
        POSVoucher posVoucher = new POSVoucher();
        posVoucher.CO = Utils.getCursorString(cursor,"_co");
        posVoucher.VOUCHERBRANCH = Utils.getCursorString(cursor,"_VOUCHERBRANCH");
        posVoucher.VOUCHERNO = Utils.getCursorString(cursor,"_VOUCHERNO");
        posVoucher.VOUCHERTYPE = Utils.getCursorString(cursor,"_VOUCHERTYPE");
        posVoucher.VOUCHEREXPDATE = Utils.getCursorString(cursor,"_VOUCHEREXPDATE");
        posVoucher.AMOUNT = Utils.getCursorFloat(cursor, "_AMOUNT");
        posVoucher.STATUS = Utils.getCursorString(cursor,"_STATUS");
        posVoucher.DOCNO = Utils.getCursorString(cursor,"_docno");
        posVoucher.TILLNO = Utils.getCursorString(cursor,"_tillno");
        posVoucher.ACCOUNT = Utils.getCursorString(cursor,"_ACCOUNT");
        posVoucher.NAME = Utils.getCursorString(cursor,"_name");
        posVoucher.ADDRESS1 = Utils.getCursorString(cursor,"_ADDRESS1");
        posVoucher.ADDRESS2 = Utils.getCursorString(cursor,"_ADDRESS2");
        posVoucher.ADDRESS3 = Utils.getCursorString(cursor,"_ADDRESS3");
        posVoucher.ADDRESS4 = Utils.getCursorString(cursor,"_ADDRESS4");
        posVoucher.PHONE = Utils.getCursorString(cursor,"_PHONE");
        posVoucher.IDNO = Utils.getCursorString(cursor,"_IDNO");
        posVoucher.DESCRIPTION = Utils.getCursorString(cursor,"COLUMN_DESCRIPTION");
        posVoucher.DATECREATED = Utils.getCursorString(cursor,"COLUMN_DATECREATED");
        posVoucher.VAT = Utils.getCursorFloat(cursor,"COLUMN_VAT");
        // This overwrites the VOUCHERTYPE read from _VOUCHERTYPE just above; because both columns
        // are written from the same field, the value survives the round trip unchanged.
        posVoucher.VOUCHERTYPE = Utils.getCursorString(cursor,"COLUMN_VOUCHERTXTP");
        posVoucher.DOCTXTP = Utils.getCursorString(cursor,"COLUMN_DOCTXTP");
        posVoucher.PAIDDATE = Utils.getCursorString(cursor,"COLUMN_PAIDDATE");
        posVoucher.PAIDTILLNO = Utils.getCursorString(cursor,"COLUMN_PAIDTILLNO");
        posVoucher.PAIDTXTP = Utils.getCursorString(cursor,"COLUMN_PAIDTXTP");
        posVoucher.PAIDDOCNO = Utils.getCursorString(cursor,"COLUMN_PAIDDOCNO");
        posVoucher.CASHED = Utils.getCursorString(cursor,"COLUMN_CASHED");
        posVoucher.BASEBRANCH = Utils.getCursorString(cursor,"COLUMN_BASEBRANCH");
        posVoucher.BASEVOUCHERNO = Utils.getCursorString(cursor,"COLUMN_BASEVOUCHERNO");
        posVoucher.BASEVOUCHERAMNT = Utils.getCursorFloat(cursor,"COLUMN_BASEVOUCHERAMNT");
        posVoucher.TARGETBRANCH = Utils.getCursorString(cursor,"COLUMN_TARGETBRANCH");
        posVoucher.TARGETVOUCHERNO = Utils.getCursorString(cursor,"COLUMN_TARGETVOUCHERNO");
        posVoucher.TARGETVOUCHERAMNT = Utils.getCursorFloat(cursor,"COLUMN_TARGETVOUCHERAMNT");
        posVoucher.VOUCHERKEY = Utils.getCursorString(cursor,"COLUMN_VOUCHERKEY");
        posVoucher.PENSIONNO = Utils.getCursorString(cursor,"COLUMN_PENSIONNO");
        posVoucher.EXTERNALNO = Utils.getCursorString(cursor,"COLUMN_EXTERNALNO");
        posVoucher.HANDLINGFEE = Utils.getCursorFloat(cursor,"COLUMN_HANDLINGFEE");
        posVoucher.RetnCounterNo = Utils.getCursorString(cursor,"COLUMN_RetnCounterNo");
        posVoucher.OrigInvoiceNo = Utils.getCursorString(cursor,"COLUMN_OrigInvoiceNo");
        posVoucher.PickupDate = Utils.getCursorString(cursor,"COLUMN_PickupDate");
        posVoucher.PickupTime = Utils.getCursorString(cursor,"COLUMN_PickupTime");
        posVoucher.CashUpNo = Utils.getCursorINT(cursor,"COLUMN_CASHUPNO");
        posVoucher.PickupTill = Utils.getCursorString(cursor,"COLUMN_PickupTill");
        posVoucher.EmptiesVerified = Utils.getCursorString(cursor,"COLUMN_EmptiesVerified");
        posVoucher.ReferenceNo = Utils.getCursorString(cursor,"COLUMN_ReferenceNo");
        posVoucher.OrderNo = Utils.getCursorINT(cursor,"_ORDERNO");
        posVoucher.BufferPeriod = Utils.getCursorINT(cursor,"COLUMN_BufferPeriod");
        posVoucher.DTODATE = Utils.getCursorString(cursor,"_DTODATE");
        posVoucher.DTOTIME = Utils.getCursorString(cursor,"_DTOTIME");
        posVoucher.DTOUSER = Utils.getCursorString(cursor,"_DTOUSER");
        posVoucher.DTOMACID = Utils.getCursorString(cursor,"_DTOMACID");
        return posVoucher;
    }

    /**
     * Returns the vouchers for one document using the same four keys as deletePOSVoucher; an empty
     * list means either no matches or a failure.
     */
    public List<POSVoucher> getPOSVouchers(String co, String voucherBranch, String docTxType, String docNo){
        List<POSVoucher> posVouchers = new ArrayList<POSVoucher>();
        try{
            if(null == this.database || !this.database.isOpen())
                this.open();

            String selection = "_co=? AND _VOUCHERBRANCH=? "+
                    " AND COLUMN_DOCTXTP=? AND _docno=? ";

            // allPOSVouchers must include every column cursorToPOSVoucher reads by name.
            Cursor cursor = this.database.query("TABLE_POSVOUCHER",
                    allPOSVouchers, selection,
                    new String[]{ String.valueOf(co), String.valueOf(voucherBranch), String.valueOf(docTxType),
                            String.valueOf(docNo) },
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                POSVoucher posVoucher = cursorToPOSVoucher(cursor);
                posVouchers.add(posVoucher);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex){ ex.printStackTrace();
        }
        return posVouchers;
    }

}
