package com.solrinix.genesis_core.control;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.STKGRVHeader;

/**
 * Local SQLite data access layer. All queries and deletes go through the single database field,
 * which is opened lazily and reopened when needed.
 */
public class LiteDB {

    private SQLiteDatabase database;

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


}
