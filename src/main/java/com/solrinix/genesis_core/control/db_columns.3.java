package com.solrinix.genesis_core.control;

/**
 * Column names and schema scripts for the local tables. A constant's value, not its Java name, is
 * the column name stored in the table, so renaming a constant is free but changing a value renames
 * the column and no longer matches existing tables.
 */
public class db_columns {

    //region COMMON FIELDS
    public static final String  COLUMN_RecipientName="COLUMN_RecipientName";
    public static final String  COLUMN_RecipientTime="COLUMN_RecipientTime";
    /**
     * Values follow two patterns: most start with an underscore, some repeat the full "COLUMN_..."
     * text. Queries must use the constant rather than a name built by hand, because the stored
     * name cannot be guessed from the constant's name.
     */
    public static final String  COLUMN_Ref="_Ref";
    public static final String  COLUMN_ReferenceID="_ReferenceID";
    public static final String  COLUMN_ReferenceNo="COLUMN_ReferenceNo";
    public static final String  COLUMN_ReportingItem="_ReportingItem";
    public static final String  COLUMN_Reprint="_Reprint";
    public static final String  COLUMN_RetnCounterNo="COLUMN_RetnCounterNo";
    public static final String  COLUMN_ReturnTotal="COLUMN_ReturnTotal";
    public static final String  COLUMN_SALESCATEGORY="_SALESCATEGORY";
    public static final String  COLUMN_SALESEXCL="_SALESEXCL";
    public static final String  COLUMN_SALESORDER="COLUMN_SALESORDER";
    public static final String  COLUMN_SALESQTY="_SALESQTY";
    public static final String  COLUMN_SALESREP="_SALESREP";
    public static final String  COLUMN_SAPDOCNO="_SAPDOCNO";
    public static final String  COLUMN_SAPGLCODE="_SAPGLCODE";
    public static final String  COLUMN_SAPREPCODE="_SAPREPCODE";
    public static final String  COLUMN_SBO_TIMESTAMP="_SBO_TIMESTAMP";
    public static final String COLUMN_SCALERANGE="_SCALERANGE";
    public static final String  COLUMN_SCANDATE="_SCANDATE";
    public static final String  COLUMN_SCANTIME="_SCANTIME";
    public static final String  COLUMN_SCANUSER="_SCANUSER";
    public static final String  COLUMN_SCTemplate="_SCTemplate";
    public static final String COLUMN_SEC_DB_HOST="COLUMN_SEC_DB_HOST";
    public static final String COLUMN_SEC_DB_NAME="COLUMN_SEC_DB_NAME";
    public static final String COLUMN_SEC_DB_PORT="COLUMN_SEC_DB_PORT";
    public static final String COLUMN_SEC_DB_PWD="COLUMN_SEC_DB_PWD";
    public static final String COLUMN_SEC_DB_USER="COLUMN_SEC_DB_USER";
    public static final String  COLUMN_SELLEXCL="_SELLEXCL";
    public static final String  COLUMN_SELLINCL="_SELLINCL";
    public static final String  COLUMN_SELLMINUS="COLUMN_SELLMINUS";
    public static final String  COLUMN_SELLMINUSPROMO="COLUMN_SELLMINUSPROMO";
    public static final String  COLUMN_SELLPLUS="COLUMN_SELLPLUS";
    public static final String  COLUMN_SELLPLUSPROMO="COLUMN_SELLPLUSPROMO";
    public static final String  COLUMN_SERIALCOUNT="_SERIALCOUNT";
    public static final String  COLUMN_SERIALTRACK="_SERIALTRACK";
    public static final String  COLUMN_SERVERDATE="_SERVERDATE";
    public static final String  COLUMN_SERVERSTATUS="_SERVERSTATUS";
    public static final String  COLUMN_SERVERTIME="_SERVERTIME";
    public static final String  COLUMN_SESSIONID="_SESSIONID";
    public static final String  COLUMN_SHORTNAME="_SHORTNAME";
    public static final String  COLUMN_SINGLES="_SINGLES";
    public static final String  COLUMN_SOURCEBRANCH="_SOURCEBRANCH";
    public static final String  COLUMN_SPOTNO="_SPOTNO";
    public static final String  COLUMN_SQMBOX="_SQMBOX";
    public static final String  COLUMN_STATUS="_STATUS";
    public static final String  COLUMN_STOCKCODE="_STOCKCODE";
    public static final String  COLUMN_STOCKTYPE="_STOCKTYPE";
    public static final String  COLUMN_SUBACCOUNT="_SUBACCOUNT";
    public static final String  COLUMN_SUBDEPT="_SUBDEPT";
    public static final String  COLUMN_SUGGEXCL="_SUGGEXCL";
    public static final String  COLUMN_SUGGINCL="_SUGGINCL";
    public static final String  COLUMN_SUGGORDEXCL="_SUGGORDEXCL";
    public static final String  COLUMN_SUGGORDINCL="_SUGGORDINCL";
    public static final String  COLUMN_SUPERCARDNO="COLUMN_SUPERCARDNO";
    public static final String  COLUMN_SUPERVISOR="_SUPERVISOR";
    public static final String  COLUMN_SUPPACC="_SUPPACC";
    public static final String  COLUMN_SUPPCODE="_SUPPCODE";
    public static final String  COLUMN_SaleGroup="_SaleGroup";
    public static final String  COLUMN_SaleItem="_SaleItem";
    public static final String  COLUMN_SalesCostExcl="_SalesCostExcl";
    public static final String  COLUMN_SalesIncl="_SalesIncl";
    public static final String  COLUMN_SalesProfit="_SalesProfit";
    public static final String  COLUMN_SalesRebate="_SalesRebate";
    public static final String  COLUMN_SalesVAT="_SalesVAT";
    public static final String  COLUMN_Scale="_Scale";
    public static final String  COLUMN_ScaleItem="_ScaleItem";
    public static final String  COLUMN_ScalePrice="_ScalePrice";
    public static final String  COLUMN_ScaleType="_ScaleType";
    public static final String  COLUMN_ScanLinkQty="_ScanLinkQty";
    public static final String  COLUMN_ScanQty="_ScanQty";
    public static final String  COLUMN_SeasonCode="_SeasonCode";
    public static final String  COLUMN_SellBelowCost="_SellBelowCost";
    public static final String  COLUMN_SellByDays="_SellByDays";
    public static final String  COLUMN_SellDecimal="_SellDecimal";
    public static final String  COLUMN_Seqno="COLUMN_Seqno";
    public static final String  COLUMN_SerialNo="_SerialNo";
    public static final String  COLUMN_SheetNo="COLUMN_SheetNo";
    /**
     * Unlike COLUMN_SHORTNAME, this value has the "COLUMN_" prefix, so the two name different
     * columns even though the constants look alike.
     */
    public static final String  COLUMN_ShortName="COLUMN_ShortName";
    public static final String  COLUMN_SizeItem="COLUMN_SizeItem";
    public static final String  COLUMN_SourceBranch="_SourceBranch";
    public static final String  COLUMN_SplitCode="_SplitCode";
    public static final String  COLUMN_SplitCodeItem="_SplitCodeItem";
    public static final String  COLUMN_SplitPriceExcl="_SplitPriceExcl";
    public static final String  COLUMN_SplitPriceIncl="_SplitPriceIncl";
    public static final String  COLUMN_SplitQty="_SplitQty";
    public static final String  COLUMN_SplitUnits="_SplitUnits";
    public static final String  COLUMN_SrvType="COLUMN_SrvType";
    public static final String  COLUMN_StartKM="COLUMN_StartKM";
    public static final String  COLUMN_StockID="_StockID";
    public static final String  COLUMN_StockTake="COLUMN_StockTake";
    /**
     * "_SubDept" and "_SUBDEPT" differ only in case. SQLite treats them as one column, so both
     * constants cannot be used in the same table without a duplicate-column error. The same
     * applies to SHORTNAME/ShortName's underscore form and SOURCEBRANCH/SourceBranch.
     */
    public static final String  COLUMN_SubDept="_SubDept";
    public static final String  COLUMN_Supervisor2="_Supervisor2";
    public static final String  COLUMN_Supplier="_Supplier";
    public static final String  COLUMN_TARGETBRANCH="COLUMN_TARGETBRANCH";
    public static final String  COLUMN_TARGETVOUCHERAMNT="COLUMN_TARGETVOUCHERAMNT";
    public static final String  COLUMN_TARGETVOUCHERNO="COLUMN_TARGETVOUCHERNO";
    public static final String  COLUMN_TASK="COLUMN_TASK";
    public static final String  COLUMN_TASK_ACTION="COLUMN_TASK_ACTION";
    public static final String  COLUMN_TAXINDICATOR="COLUMN_TAXINDICATOR";
    public static final String  COLUMN_TDSS="_TDSS";
    public static final String  COLUMN_TELEPHONE="_TELEPHONE";
    public static final String  COLUMN_TENDERAMOUNT1="_TENDERAMOUNT1";
    public static final String  COLUMN_TENDERAMOUNT2="_TENDERAMOUNT2";
    public static final String  COLUMN_TENDERAMOUNT3="_TENDERAMOUNT3";
    public static final String  COLUMN_TENDERAMOUNT4="_TENDERAMOUNT4";
    public static final String  COLUMN_TENDERCHANGE="_TENDERCHANGE";
    public static final String  COLUMN_TENDERDESC="_TENDERDESC";
    public static final String  COLUMN_TENDERED="_TENDERED";
    public static final String  COLUMN_TENDERFORM1="COLUMN_TENDERFORM1";
    public static final String  COLUMN_TENDERFORM2="COLUMN_TENDERFORM2";
    public static final String  COLUMN_TENDERFORM3="COLUMN_TENDERFORM3";
    public static final String  COLUMN_TENDERFORM4="COLUMN_TENDERFORM4";
    public static final String  COLUMN_TENDERTYPE="_TENDERTYPE";
    public static final String  COLUMN_TENDERTYPE1="COLUMN_TENDERTYPE1";
    public static final String  COLUMN_TENDERTYPE2="COLUMN_TENDERTYPE2";
    public static final String  COLUMN_TENDERTYPE3="COLUMN_TENDERTYPE3";
    public static final String  COLUMN_TENDERTYPE4="COLUMN_TENDERTYPE4";
    public static final String  COLUMN_TERMCODE="_TERMCODE";
    public static final String  COLUMN_TERMDAYS="_TERMDAYS";
    public static final String  COLUMN_TEXT1="_TEXT1";
    public static final String  COLUMN_TEXT2="_TEXT2";
    public static final String  COLUMN_TEXT3="_TEXT3";
    public static final String  COLUMN_TEXT4="_TEXT4";
    public static final String  COLUMN_TEXT5="_TEXT5";
    public static final String  COLUMN_TILEGRADE="_TILEGRADE";
    public static final String  COLUMN_TILEITEM="COLUMN_TILEITEM";
    public static final String  COLUMN_TILESIZE="_TILESIZE";
    /**
     * The value is lowercase while most values are uppercase. SQLite matches column names without
     * regard to case, but code that reads a cursor column by exact string may not, so use this
     * constant as it stands.
     */
    public static final String  COLUMN_TILLNO="_tillno";
    public static final String COLUMN_TITLE ="_TITLE";
    public static final String  COLUMN_TOBRANCH="COLUMN_TOBRANCH";
    public static final String  COLUMN_TODATE="COLUMN_TODATE";
    public static final String  COLUMN_TOQTY="_TOQTY";
    public static final String  COLUMN_TOTALCASES="_TOTALCASES";
    public static final String  COLUMN_TOTALCOSTEXCL="_TOTALCOSTEXCL";
    public static final String  COLUMN_TOTALCOSTINCL="_TOTALCOSTINCL";
    public static final String  COLUMN_TOTALDIMENSION="_TOTALDIMENSION";
    public static final String  COLUMN_TOTALDISCOUNT="_TOTALDISCOUNT";
    public static final String  COLUMN_TOTALEXCL="_TOTALEXCL";
    public static final String  COLUMN_TOTALEXEMPT="_TOTALEXEMPT";
    public static final String  COLUMN_TOTALINCL="_TOTALINCL";
    public static final String  COLUMN_TOTALLINEDISC="_TOTALLINEDISC";
    /**
     * PALETTES and PALLETTES are two distinct columns with different spellings. Code that reads
     * one does not see values written to the other.
     */
    public static final String  COLUMN_TOTALPALETTES="_TOTALPALETTES";
    public static final String  COLUMN_TOTALPALLETTES="_TOTALPALLETTES";
    public static final String  COLUMN_TOTALREBAMNT="_TOTALREBAMNT";
    public static final String  COLUMN_TOTALTAXABLE="_TOTALTAXABLE";
    public static final String  COLUMN_TOTALUNITS="_TOTALUNITS";
    public static final String  COLUMN_TOTALVAT="_TOTALVAT";
    public static final String  COLUMN_TOTALWEIGHT="_TOTALWEIGHT";
    public static final String  COLUMN_TOTAL_BUY_QTY="COLUMN_TOTAL_BUY_QTY";
    public static final String  COLUMN_TOTCOSTEXCL="COLUMN_TOTCOSTEXCL";
    public static final String  COLUMN_TOTCOSTINCL="COLUMN_TOTCOSTINCL";
    public static final String  COLUMN_TO_BRANCH="COLUMN_TO_BRANCH";
    public static final String  COLUMN_TO_BRANCH_DESC="COLUMN_TO_BRANCH_DESC";
    public static final String  COLUMN_TO_WH="COLUMN_TO_WH";
    public static final String  COLUMN_TO_WH_DESC="COLUMN_TO_WH_DESC";
    public static final String  COLUMN_TRADENAME="COLUMN_TRADENAME";
    public static final String  COLUMN_TRANDATE="_TRANDATE";
    public static final String  COLUMN_TRANSDATE="COLUMN_TRANSDATE";
    public static final String  COLUMN_TRANSFERS="_TRANSFERS";
    /**
     * The constant says TRANS but the value is "_TRANTIME", without the S. Keep the value as it
     * is, because tables created with it hold that exact column.
     */
    public static final String  COLUMN_TRANSTIME="_TRANTIME";
    public static final String  COLUMN_TRUCKREGNO="COLUMN_TRUCKREGNO";
    public static final String  COLUMN_TXTP="_TXTP";
  public static final String  COLUMN_TXTP_DESC="COLUMN_TXTP_DESC";
    public static final String  COLUMN_TareWeight="_TareWeight";
    public static final String  COLUMN_TechCode="COLUMN_TechCode";
    public static final String  COLUMN_TechName="COLUMN_TechName";
    public static final String  COLUMN_TenderForm="_TenderForm";
    public static final String  COLUMN_TextBody="_TextBody";
    public static final String  COLUMN_TextFooter="_TextFooter";
    public static final String  COLUMN_TextHeader="_TextHeader";
    public static final String  COLUMN_TextHelp="_TextHelp";
    public static final String  COLUMN_TileBatchTrack="COLUMN_TileBatchTrack";
    public static final String  COLUMN_TileItem="_TileItem";
    public static final String  COLUMN_Tonnage="COLUMN_Tonnage";
    public static final String  COLUMN_TonnageRebExcl="COLUMN_TonnageRebExcl";
    public static final String  COLUMN_TonnageRebIncl="COLUMN_TonnageRebIncl";
    public static final String  COLUMN_TradingBranch="_TradingBranch";
    public static final String  COLUMN_TransRef="_TransRef";
    public static final String  COLUMN_TxTpType="_TxTpType";
    public static final String  COLUMN_UFIELD1="_UFIELD1";
    public static final String  COLUMN_UFIELD2="_UFIELD2";
    public static final String  COLUMN_UFIELD3="_UFIELD3";
    public static final String  COLUMN_UFIELD4="_UFIELD4";
    public static final String COLUMN_UNALLOCATED = "_UNALLOCATED";
    public static final String  COLUMN_UNIPin="_UNIPin";
    public static final String  COLUMN_UNITS="_UNITS";
    public static final String  COLUMN_UNLOCKKEY="COLUMN_UNLOCKKEY";
    public static final String  COLUMN_UNPACKED="COLUMN_UNPACKED";
    public static final String  COLUMN_URL="_URL";
    public static final String  COLUMN_USERCODE="_usercode";
    public static final String  COLUMN_USERGROUP="_usergroup";
    public static final String  COLUMN_UniqueID="_UniqueID";
    public static final String  COLUMN_UserID="COLUMN_UserID";
    public static final String  COLUMN_VALUE="_value";
    public static final String  COLUMN_VALUE1="_VALUE1";
    public static final String  COLUMN_VALUE2="_VALUE2";
    public static final String  COLUMN_VALUE3="_VALUE3";
    public static final String  COLUMN_VALUE4="_VALUE4";
    public static final String  COLUMN_VALUE5="_VALUE5";
    public static final String  COLUMN_VARIANTCODE="_VARIANTCODE";
    public static final String  COLUMN_VARIANTPROMO="_VARIANTPROMO";
    public static final String  COLUMN_VARPROMTYPE="COLUMN_VARPROMTYPE";
    public static final String COLUMN_VAT= "COLUMN_VAT";
    public static final String  COLUMN_VATCODE="_VATCODE";
    public static final String  COLUMN_VATINDICATOR="_VATINDICATOR";
    public static final String  COLUMN_VATNO="_VATNO";
    public static final String  COLUMN_VATNUMBER="_VATNUMBER";
    public static final String  COLUMN_VATRATE="_VATRATE";
    public static final String  COLUMN_VERSION="_VERSION";
    public static final String  COLUMN_VOUCHAMOUNT="_VOUCHAMOUNT";
    public static final String  COLUMN_VOUCHDATE="_VOUCHDATE";
    public static final String  COLUMN_VOUCHERBRANCH="_VOUCHERBRANCH";
    public static final String  COLUMN_VOUCHEREXPDATE="_VOUCHEREXPDATE";
    public static final String  COLUMN_VOUCHERKEY="COLUMN_VOUCHERKEY";
    public static final String  COLUMN_VOUCHERNO="_VOUCHERNO";
    public static final String  COLUMN_VOUCHERS="_VOUCHERS";
    public static final String  COLUMN_VOUCHERTXTP="COLUMN_VOUCHERTXTP";
    public static final String  COLUMN_VOUCHERTYPE="_VOUCHERTYPE";
    public static final String  COLUMN_VOUCHNAME="_VOUCHNAME";
    public static final String  COLUMN_Variant="_Variant";
    public static final String  COLUMN_Virtualcard="COLUMN_Virtualcard";
    public static final String  COLUMN_VoucherDiscount="_VoucherDiscount";
    public static final String  COLUMN_WEBSITE="_WEBSITE";
    public static final String  COLUMN_WEIGHT="_WEIGHT";
    public static final String  COLUMN_WH="_WH";
    public static final String  COLUMN_WHNAME="COLUMN_WHNAME";
    public static final String  COLUMN_Wallets="_Wallets";
    public static final String  COLUMN_WeightedItem="_WeightedItem";
    //endregion

    //region SYSTEM TABLES
    public static final String DATABASE_ACCESS = "create table if not exists SysAccess(_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "_accessNO INTEGER ,"
            + "_co VARCHAR(10)  ,"
            + "_branch VARCHAR(10)  ,"
            + "_modcode VARCHAR(10)  ,"
            + "_accessOption VARCHAR(100) );"
            + "CREATE INDEX idx_SysAccess ON SysAccess (_modcode,_accessNO,_co,_branch);"
            + "CREATE INDEX idx_SysAccess1 ON SysAccess (_co,_branch,_modcode);"
            + "CREATE INDEX idx_SysAccess2 ON SysAccess (_accessNO);";

    /**
     * Several statements are joined into one string separated by ';'. SQLiteDatabase.execSQL runs
     * only the first statement, so passing this string whole creates the table without its
     * indexes. The string has to be split on ';' and each part run on its own.
     */
    public static final String DATABASE_BRANCH = "create table if not exists SysBranch(_recid INTEGER  PRIMARY KEY AUTOINCREMENT, "
            + "_co VARCHAR(10)  ,"
            + "_branch VARCHAR(10)  ,"
            + "_name VARCHAR(50)  ,"
            + "_ADDRESS1 VARCHAR(40)  ,"
            + "_ADDRESS2 VARCHAR(40)  ,"
            + "_ADDRESS3 VARCHAR(40)  ,"
            + "_ADDRESS4 VARCHAR(40)  ,"
            + "_postADDRESS1 VARCHAR(40)  ,"
            + "_postADDRESS2 VARCHAR(40)  ,"
            + "_postADDRESS3 VARCHAR(40)  ,"
            + "_postADDRESS4 VARCHAR(40)  ,"
            + "_PHONE VARCHAR(40)  ,"
            + "_FAX VARCHAR(40)  ,"
            + "_EMAIL VARCHAR(100)  ,"
            + "_ONLINE VARCHAR(40)  ,"
            + db_columns.COLUMN_TradingBranch             +" VARCHAR(40)  ,"
            + "_BranchCategory VARCHAR(40)  ,"
            + "_BranchType VARCHAR(50)  ,"
            + COLUMN_SHORTNAME                            +" VARCHAR(50)  ,"
            + "_Licence VARCHAR(50)  ,"
            + db_columns.COLUMN_WEBSITE +" VARCHAR(100)  "
            + ");"
            + "CREATE INDEX idx_SysBranch1 ON SysBranch (_co);"
            + "CREATE INDEX idx_SysBranch2 ON SysBranch (_co,_branch);";

    /**
     * Column names spliced in from constants must stay distinct from the literal ones in the same
     * statement. For example, COLUMN_SHORTNAME gives "_SHORTNAME", which would clash with any
     * literal "_ShortName" added here.
     */
    public static final String DATABASE_COMPANY = "create table if not exists SysCompany(_recid INTEGER  PRIMARY KEY AUTOINCREMENT, "
            + "_co VARCHAR(10)  ,"
            + "_name VARCHAR(50)  ,"
            + "_ADDRESS1 VARCHAR(40)  ,"
            + "_ADDRESS2 VARCHAR(40)  ,"
            + "_ADDRESS3 VARCHAR(40)  ,"
            + "_ADDRESS4 VARCHAR(40)  ,"
            + "_postADDRESS1 VARCHAR(40)  ,"
            + "_postADDRESS2 VARCHAR(40)  ,"
            + "_postADDRESS3 VARCHAR(40)  ,"
            + "_postADDRESS4 VARCHAR(40)  ,"
            + "_PHONE VARCHAR(40)  ,"
            + "_FAX VARCHAR(40)  ,"
            + "_EMAIL VARCHAR(100)  ,"
            + "_REGNO VARCHAR(40)  ,"
            + db_columns.COLUMN_VATNO +" VARCHAR(40)  ,"
            + db_columns.COLUMN_SerialNo +" VARCHAR(50)  ,"
            + db_columns.COLUMN_SHORTNAME +" VARCHAR(50)  ,"
            + "_GROUP VARCHAR(50)  ,"
            + db_columns.COLUMN_WEBSITE +" VARCHAR(100)  ,"

            + "_BRANCHES INT  "
            + ");"
            + "CREATE INDEX idx_SysCompany1 ON SysCompany (_co);";

    /**
     * Unlike the other tables, this one has no autoincrement key. _recid is text, and a row is
     * identified by the pair (_recid, _manufacture), so the same _recid can appear once per
     * _manufacture. Inserting a duplicate pair fails unless a conflict strategy such as replace is
     * used.
     */
    public static final String DATABASE_BLUE_LABEL_VAOUCHERS = "create table if not exists BLUEVOUCHER"
            + "(_recid text  , "
            + "_logo text ,"
            + "_name text ,"
            + db_columns.COLUMN_VALUE+" text  ,"
            + "_manufacture text  ,"
            + "_categorycode text ,"
            + "_categorydesc text ,"
            + "PRIMARY KEY (_recid, _manufacture));";

    /**
     * _TransRef and _Ref are INT while the amount, date and reprint fields are VARCHAR. Numeric
     * comparison or summing on those text columns happens only through SQLite's type affinity, not
     * by the declared type.
     */
    public static final String DATABASE_BLUEPINS = "create table if not exists BLUEVOUCHERPINS"
            + "(_recid INTEGER  PRIMARY KEY AUTOINCREMENT, "
            + "_co VARCHAR(10)  ,"
            + "_branch VARCHAR(10)  ,"
            + "_docno VARCHAR(50)  ,"
            + db_columns.COLUMN_TXTP + " VARCHAR(50)  ,"
            + "_ExternalMerchant VARCHAR(100)  ,"
            + db_columns.COLUMN_TransRef + " INT  ,"
            + db_columns.COLUMN_StockID + " VARCHAR(100)  ,"
            + "_REFERENCE VARCHAR(100)  ,"
            + "_ProductName VARCHAR(100)  ,"
            + "_PIN VARCHAR(100)  ,"
            + "_AMOUNT VARCHAR(100)  ,"
            + db_columns.COLUMN_SerialNo + " VARCHAR(100)  ,"
            + db_columns.COLUMN_Ref + " INT  ,"
            + "_Date VARCHAR(100)  ,"
            + "_BARCODE VARCHAR(100)  ,"
            + db_columns.COLUMN_Reprint + " VARCHAR(100)  ,"
            + db_columns.COLUMN_SESSIONID + " VARCHAR(200)  ,"
            + "_manufacture VARCHAR(200)  ,"
            + db_columns.COLUMN_TextHeader + " VARCHAR(250)  ,"
            + db_columns.COLUMN_TextBody + " VARCHAR(250)  ,"
            + db_columns.COLUMN_TextHelp + " VARCHAR(250)  ,"
            + db_columns.COLUMN_TextFooter + " VARCHAR(250)  "
            + ");";
    //endregion
}
