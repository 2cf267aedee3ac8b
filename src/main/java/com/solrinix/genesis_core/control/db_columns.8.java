package com.solrinix.genesis_core.control;

/**
 * Holds the table names and the CREATE scripts for the local SQL store. Several scripts put a
 * CREATE TABLE and its CREATE INDEX statements in one string, separated by semicolons, so whatever
 * runs a script must run every statement in it or the indexes are never built.
 */
public class db_columns {

    //ACCESS RIGHTS
    public static final String TABLE_MRJFormLink = "MRJFormLink";
    public static final String TABLE_MRJFormGroup = "MRJFormGroup";
    public static final String TABLE_Access = "SysAccess";

    //SYSTEM
    public static final String TABLE_CardDevices = "SysCardDevices";
    public static final String TABLE_NUMBERS = "SysNumbers";
    public static final String TABLE_Profiles = "Profiles";
    public static final String TABLE_RUN_HISTORY = "RUN_HISTORY";
    public static final String TABLE_Salesrep = "SysSalesRep";
    public static final String TABLE_Settings = "Settings";
    public static final String TABLE_SysBranch = "SysBranch";
    public static final String TABLE_SysCompany = "SysCompany";
    public static final String TABLE_SysParam = "SysParam";
    public static final String TABLE_TAX = "SysTAX";
    /**
     * DATABASE_TABLE_TRIGGER writes "LOCAL_TRIGGER" out in full rather than using this constant,
     * so renaming the table means changing both places.
     */
    public static final String TABLE_TRIGGER = "LOCAL_TRIGGER";
    public static final String TABLE_TXTP = "SysTxTp";
    public static final String TABLE_Tenders = "SysTender";
    public static final String TABLE_USER = "SysUser";
    public static final String TABLE_UserGroup = "SysUserGroup";
    public static final String TABLE_WH = "SysWH";

    //STOCK
    public static final String TABLE_Stock = "my_stock";
    public static final String TABLE_StockAltCode = "my_barcodes";
    /**
     * DATABASE_TABLE_STOCK_BALANCE writes "my_stock_balance" out in full, in both the table and
     * the index statement, so renaming the table means changing this constant and that script
     * together.
     */
    public static final String TABLE_StockBalance = "my_stock_balance";
    /**
     * DATABASE_TABLE_STOCK_KITS writes "my_stock_kits" out in full rather than using this
     * constant, so the two values must stay equal.
     */
    public static final String TABLE_StockKits = "my_stock_kits";
    public static final String TABLE_DocDet = "STKDocDet";
    public static final String TABLE_DocHdr = "STKDocHdr";
    public static final String TABLE_STK_GRV_DET = "STK_GRV_DET";
    public static final String TABLE_STK_GRV_HEAD = "STK_GRV_HEAD";
    public static final String TABLE_SSTAKECount = "SSTAKECount";
    public static final String TABLE_SSTAKEHeader = "SSTAKEHeader";
    public static final String TABLE_SSTAKEPAGE = "SSTAKEPAGE";
    public static final String TABLE_SSTAKESUMMARY = "SSTAKESUMMARY";

    //DOCUMENTS AND ORDERS
    public static final String TABLE_DEBDISPDET = "TAKE_DEBDISPDET";
    public static final String TABLE_DEBDISPHDR = "TAKE_DEBDISPHDR";
    public static final String TABLE_DEBMASTER = "DEBMASTER";
    public static final String TABLE_DOCDetails = "DOCDetails";
    public static final String TABLE_DOCHeader = "DOCHeader";
    public static final String TABLE_DOCPayments = "DOCPayments";
    public static final String TABLE_DOCSerials = "DOCSerials";
    public static final String TABLE_ORDDetails = "ORDDetails";
    public static final String TABLE_ORDHeader = "ORDHeader";
    public static final String TABLE_ORDPickSlipDet = "TAKE_ORDPickSlipDet";
    public static final String TABLE_ORDPickSlipHdr = "TAKE_ORDPickSlipHdr";
    public static final String TABLE_ORDPickSlipSerials = "TAKE_ORDPickSlipSerials";
    public static final String TABLE_PurOrdDet = "PurOrdDet";
    public static final String TABLE_PurOrdHdr = "PurOrdHdr";

    //DELIVERY
    public static final String TABLE_DELTripSheetDetl = "DELTripSheetDetl";
    public static final String TABLE_DELTripSheetHead = "DELTripSheetHead";
    public static final String TABLE_DELTripSheetImages = "DELTripSheetImages";
    public static final String TABLE_DELTripSheetLog = "DELTripSheetLog";
    public static final String TABLE_DELTripSheetReturn = "DELTripSheetReturn";

    //POS SIDE
    public static final String TABLE_PROMO_COMBO_PRICE= "SysComboPrices";
    public static final String TABLE_PROMO_COMBO_HDR= "SysComboHdr";
    public static final String TABLE_PROMO_VARIANT_PRICE= "SysVariantDet";
    public static final String TABLE_PROMO_VARIANT_HDR= "SysVariantHdr";
    public static final String TABLE_PROMO_CONTRACT_PRICE= "SysContactDet";
    public static final String TABLE_PROMO_CONTRACT_SUPPLIER= "SysContactSuppliers";
    public static final String TABLE_VIP_REWARDS = "POSVIPRewardDet";
    public static final String TABLE_TempPayments = "TempPayments";
    public static final String TABLE_TempSerials = "TempSerials";

    //Other Tables
    public static final String TABLE_SysProperties = "SysProperties";


    public static final String TABLE_SVM_TECHMASTER = "SVMTechMaster";
    //E-WALLET
    public static final String TABLE_BLUE_VOUCHER = "BLUEVOUCHER";
    /**
     * The table name is the literal text "TABLE_POSVOUCHER", not a short name like the others.
     * Queries must use this constant, and the derived index name becomes "idx_TABLE_POSVOUCHER".
     */
    public static final String TABLE_POSVOUCHER = "TABLE_POSVOUCHER";
    /**
     * The constant is named TempPins, but its value is "BLUEVOUCHERPINS", so search by the value
     * when tracing where this table is used.
     */
    public static final String TABLE_TempPins = "BLUEVOUCHERPINS";
    public static final String TABLE_POSTILL= "POSTILL";

    /**
     * The table statement carries "if not exists" but the index statement does not. Running this
     * string against a database that already has the index stops at the CREATE INDEX. The index
     * covers (_co, _VOUCHERBRANCH, _VOUCHERNO), so lookups should filter on those columns in that
     * order to use it. Dates and times are stored as VARCHAR text, so they sort and compare as
     * strings, not as dates.
     */
    public static final String DATABASE_TABLE_POSVOUCHER = "create table if not exists " + TABLE_POSVOUCHER +
            "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, _co VARCHAR(10) ,_VOUCHERBRANCH VARCHAR(10) ," +
            "_VOUCHERNO VARCHAR(50) ,_VOUCHERTYPE VARCHAR(10) ,_VOUCHEREXPDATE VARCHAR(10) ,_AMOUNT FLOAT ," +
            "_STATUS VARCHAR(10) ,_docno VARCHAR(10) ,_tillno VARCHAR(10) ,_ACCOUNT VARCHAR(10) ,_name VARCHAR(100) ," +
            "_ADDRESS1 VARCHAR(100) ,_ADDRESS2 VARCHAR(100) ,_ADDRESS3 VARCHAR(100) ,_ADDRESS4 VARCHAR(100) ," +
            "_PHONE VARCHAR(100) ,_IDNO VARCHAR(100) ,COLUMN_DESCRIPTION VARCHAR(100) ,COLUMN_DATECREATED VARCHAR(20) ," +
            "COLUMN_VAT FLOAT ,COLUMN_VOUCHERTXTP VARCHAR(20) ,COLUMN_DOCTXTP VARCHAR(10) ,COLUMN_PAIDDATE VARCHAR(10) ," +
            "COLUMN_PAIDTILLNO VARCHAR(10) ,COLUMN_PAIDTXTP VARCHAR(10) ,COLUMN_PAIDDOCNO VARCHAR(10) ,COLUMN_CASHED VARCHAR(10) ," +
            "COLUMN_BASEBRANCH VARCHAR(20) ,COLUMN_BASEVOUCHERNO VARCHAR(20) ,COLUMN_BASEVOUCHERAMNT FLOAT ," +
            "COLUMN_TARGETBRANCH VARCHAR(10) ,COLUMN_TARGETVOUCHERNO VARCHAR(10) ,COLUMN_TARGETVOUCHERAMNT FLOAT ," +
            "COLUMN_VOUCHERKEY VARCHAR(100) ,COLUMN_PENSIONNO VARCHAR(100) ,COLUMN_EXTERNALNO VARCHAR(100) ," +
            "COLUMN_HANDLINGFEE FLOAT ,COLUMN_RetnCounterNo VARCHAR(100) ,COLUMN_OrigInvoiceNo VARCHAR(100) ," +
            "COLUMN_PickupDate VARCHAR(100) ,COLUMN_PickupTime VARCHAR(100) ,COLUMN_CASHUPNO INT ,COLUMN_PickupTill VARCHAR(100) ," +
            "COLUMN_EmptiesVerified VARCHAR(10) ,COLUMN_ReferenceNo VARCHAR(100) ,_ORDERNO INT ,COLUMN_BufferPeriod INT ," +
            "_DTODATE VARCHAR(10) ,_DTOTIME VARCHAR(10) ,_DTOUSER VARCHAR(100) ,_DTOMACID VARCHAR(100) ,_DTO VARCHAR(100) " +
            ");" +
            "CREATE INDEX idx_" + TABLE_POSVOUCHER + " ON " + TABLE_POSVOUCHER + " (_co,_VOUCHERBRANCH,_VOUCHERNO);";


    //STOCK TAKE
    public static final String TABLE_TAKE_STOCK= "TAKE_STOCK_FILE";



    /**
     * The index names are built from the table name plus a suffix: "idx_TAKE_STOCK_FILE",
     * "idx_TAKE_STOCK_FILE3" and "idx_TAKE_STOCK_FILE2". Index names share one namespace across
     * the whole database, so each suffix must stay distinct. The statements run in the order
     * written, and a failure in one leaves the earlier ones already applied.
     */
    public static final String DATABASE_TAKE_STOCK = "create table if not exists " + TABLE_TAKE_STOCK +
            "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, _CodeType VARCHAR(10)  ," +
            "_code VARCHAR(10)  ,_DESCRIPTION1 VARCHAR(100)  ," +
            "_DTODATE VARCHAR(100)  ,_DTOTIME VARCHAR(100)  ," +
            "_PACKSIZE VARCHAR(20) " +
            ");" +
            "CREATE INDEX idx_" + TABLE_TAKE_STOCK + " ON " + TABLE_TAKE_STOCK + " (_CodeType,_code,_DESCRIPTION1);" +
            "CREATE INDEX idx_" + TABLE_TAKE_STOCK + "3 ON " + TABLE_TAKE_STOCK + " (_CodeType,_code,COLUMN_TechCode);" +
            "CREATE INDEX idx_" + TABLE_TAKE_STOCK + "2 ON " + TABLE_TAKE_STOCK + " (_code);";


    //Document imports
    public static final String TABLE_DOC_IMPORTS = "DOC_IMPORTS";

    //Table used to store stockKits
    public static final String DATABASE_TABLE_STOCK_KITS = "create table if not exists my_stock_kits" +
            "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, _co VARCHAR(10) ," +
            "_branch VARCHAR(10) ,_STOCKCODE VARCHAR(10) ," +
            "COLUMN_KITSTOCKCODE VARCHAR(10) ,COLUMN_KITLINKCODE VARCHAR(10) ," +
            "COLUMN_KITQTY VARCHAR(10) ,COLUMN_KITLINKQTY VARCHAR(20) ," +
            "COLUMN_KITUNITS INT ,COLUMN_KITFIXEDCOST VARCHAR(10) ," +
            "COLUMN_KITWASTE VARCHAR(10) ,COLUMN_KITPRODITEM VARCHAR(10) ,_DTO VARCHAR(100) " +
            ");" +
            "CREATE INDEX idx_my_stock_kits ON my_stock_kits (_co,_branch,_STOCKCODE);";

    //Tables used to store StockBalance
    public static final String DATABASE_TABLE_STOCK_BALANCE = "create table if not exists my_stock_balance" +
            "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, _co VARCHAR(10) ," +
            "_branch VARCHAR(10) ,_STOCKCODE VARCHAR(10) ,_LINKCODE VARCHAR(10) ," +
            "_AP VARCHAR(10) ,_WH VARCHAR(20) ," +
            "_ONHAND FLOAT ," +
            "COLUMN_SALESORDER FLOAT ," +
            "COLUMN_PURORDER FLOAT ," +
            "COLUMN_LAYBYE FLOAT ," +
            "COLUMN_CONSIGNMENT FLOAT ," +
            "COLUMN_UNPACKED FLOAT ," +
            "COLUMN_INTRANSIT FLOAT ," +
            "DAMAGED FLOAT ," +
            "_DISPATCH FLOAT ," +
            "_DTO VARCHAR(100) " +
            ");" +
            "CREATE INDEX idx_my_stock_balance ON my_stock_balance (_co,_branch,_STOCKCODE,_LINKCODE);";

    //Local task triggers
    public static final String DATABASE_TABLE_TRIGGER = "create table if not exists LOCAL_TRIGGER" +
            "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, _co VARCHAR(10) ," +
            "_branch VARCHAR(10) ,COLUMN_TASK VARCHAR(50) ,COLUMN_TASK_ACTION VARCHAR(50) ,_TXTP VARCHAR(10) ,_docno VARCHAR(20) ,_STOCKCODE VARCHAR(20) ," +
            "_LINKCODE VARCHAR(20) ,_ACCOUNT VARCHAR(20) ,COLUMN_PARAM_1 VARCHAR(100) ,COLUMN_PARAM_2 VARCHAR(100) ," +
            "COLUMN_PARAM_3 VARCHAR(100) ,COLUMN_PARAM_4 VARCHAR(100) ,COLUMN_PARAM_5 VARCHAR(100) ,COLUMN_REQ_DATE VARCHAR(10) ," +
            "COLUMN_REQ_TIME VARCHAR(10) ,COLUMN_REQ_USER VARCHAR(100) ,COLUMN_RES_DATE VARCHAR(10) ," +
            "COLUMN_RES_TIME VARCHAR(10) ,COLUMN_RES_USER VARCHAR(100) ,COLUMN_RES_MSG VARCHAR(250) ," +
            "_STATUS VARCHAR(20) ,_DTO VARCHAR(100) " +
            ");" +
            "CREATE INDEX idx_LOCAL_TRIGGER ON LOCAL_TRIGGER (_co,_branch,COLUMN_TASK);";

    /**
     * The three indexes serve lookups by reward code alone, by reward code plus stock and link
     * code, and by stock and link code alone. Dropping one slows the matching query shape.
     * _FROMQTY and _TOQTY are FLOAT and hold a quantity band that maps to COLUMN_POINTS.
     */
    public static final String DATABASE_VIP_REWARDS = "create table if not exists " + TABLE_VIP_REWARDS + "(" +
            "_recid INTEGER PRIMARY KEY AUTOINCREMENT, COLUMN_REWARD_CODE VARCHAR(10) ," +
            "_STOCKCODE VARCHAR(10) ,_LINKCODE VARCHAR(10)  ,_DESCRIPTION1 VARCHAR(100)  ," +
            "_FROMQTY FLOAT  ,_TOQTY FLOAT  ," +
            "COLUMN_POINTS INT   " +
            ");" +
            "CREATE INDEX idx_POSVIPRewardDet ON " + TABLE_VIP_REWARDS + " (COLUMN_REWARD_CODE);" +
            "CREATE INDEX idx_POSVIPRewardDet1 ON " + TABLE_VIP_REWARDS + " (COLUMN_REWARD_CODE,_STOCKCODE,_LINKCODE);" +
            "CREATE INDEX idx_POSVIPRewardDet3 ON " + TABLE_VIP_REWARDS + " (_STOCKCODE,_LINKCODE);";
    //STORES
    public static final String DATABASE_WH = "create table if not exists " + TABLE_WH + "" +
            "(_recid INTEGER  primary key AUTOINCREMENT, _code VARCHAR(10) ," +
            "_name VARCHAR(50)  " +
            ");";

    //TRANSACTION TYPES
    public static final String DATABASE_TXTP = "create table if not exists " + TABLE_TXTP + "" +
            "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, _modcode VARCHAR(10)  ," +
            "_TXTP VARCHAR(10)  ,_Desc VARCHAR(50)  ,_DRCR VARCHAR(10)  ," +
            "_APPLYTAX VARCHAR(10)  ,_ALLOWDISCOUNT VARCHAR(10)  ,_AllowGL VARCHAR(50)  ," +
            "_TxTpType VARCHAR(20) " +
            ");";

    //USER GROUPS
    public static final String DATABASE_USERGROUP = "create table if not exists " + TABLE_UserGroup +
            "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, _usergroup VARCHAR(10) ," +
            "_name VARCHAR(50)  ,_GroupType VARCHAR(100)  ,_AllowSaleGroup VARCHAR(1)  ,_BlockSaleGroup VARCHAR(1)  ," +
            "COLUMN_ProfitCalcCost VARCHAR(1)  ,COLUMN_AllowViewCost VARCHAR(1)  ,COLUMN_AllowViewProfit VARCHAR(1)  ," +
            "COLUMN_ALLOWCASH VARCHAR(1)  ,COLUMN_ALLOWCHEQUES VARCHAR(1)   ," +
            "COLUMN_ALLOWCREDITCARDS VARCHAR(1)   ,COLUMN_ALLOWVOUCHERS VARCHAR(1)   ," +
            "COLUMN_ALLOWTRANSFERS VARCHAR(1)   ,COLUMN_ALLOWTENDERTYPE1 VARCHAR(1)  ," +
            "COLUMN_ALLOWTENDERTYPE2 VARCHAR(1)  ,COLUMN_ALLOWTENDERTYPE3 VARCHAR(1)  ," +
            "COLUMN_ALLOWTENDERTYPE4 VARCHAR(1)  ,COLUMN_TENDERTYPE1 VARCHAR(2)  ," +
            "COLUMN_TENDERTYPE2 VARCHAR(2)  ,COLUMN_TENDERTYPE3 VARCHAR(2)  ," +
            "COLUMN_TENDERTYPE4 VARCHAR(2)  ,COLUMN_LIMITCASH FLOAT  ," +
            "COLUMN_LIMITCHEQUES FLOAT  ,COLUMN_LIMITCREDITCARDS FLOAT  ," +
            "COLUMN_LIMITVOUCHERS FLOAT  ,COLUMN_LIMITTRANSFERS FLOAT  ," +
            "COLUMN_LIMITTENDERTYPE1 FLOAT  ,COLUMN_LIMITTENDERTYPE2 FLOAT  ," +
            "COLUMN_LIMITTENDERTYPE3 FLOAT  ,COLUMN_LIMITTENDERTYPE4 FLOAT  ," +
            "COLUMN_DEFWH VARCHAR(10)  ,COLUMN_TENDERFORM1 VARCHAR(2)  ," +
            "COLUMN_TENDERFORM2 VARCHAR(2)  ,COLUMN_TENDERFORM3 VARCHAR(2)  ," +
            "COLUMN_TENDERFORM4 VARCHAR(2)  ,_DTO VARCHAR(50)  " +
            ");" +
            "CREATE INDEX idx_SysUserGroup3 ON " + TABLE_UserGroup + " (_usergroup);";

    //USERS
    public static final String DATABASE_USER = "create table if not exists " + TABLE_USER + "" +
            "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, _usercode VARCHAR(10) ," +
            "COLUMN_PWD VARCHAR(100)  ,_usergroup VARCHAR(10) ," +
            "_name VARCHAR(50)  ,_EMAIL VARCHAR(100)  ,_PHONE VARCHAR(50)  ," +
            "_STATUS VARCHAR(25) ,_SUPERVISOR VARCHAR(1)  ,COLUMN_UserID INTEGER  ," +
            "COLUMN_DEFCO VARCHAR(25) ,COLUMN_DEFBRANCH VARCHAR(25) ," +
            "COLUMN_DEFSALESREP VARCHAR(20) ,COLUMN_DEFACCOUNT VARCHAR(20)  ," +
            "COLUMN_DEFTILLNO VARCHAR(20)  ,COLUMN_SUPERCARDNO VARCHAR(20) ," +
            "COLUMN_ProfitCalcCost VARCHAR(1)  ,COLUMN_AllowViewCost VARCHAR(1)  ," +
            "COLUMN_AllowViewProfit VARCHAR(1)  ,COLUMN_ALLOWCASH VARCHAR(1)  ," +
            "COLUMN_ALLOWCHEQUES VARCHAR(1)   ,COLUMN_ALLOWCREDITCARDS VARCHAR(1)   ," +
            "COLUMN_ALLOWVOUCHERS VARCHAR(1)   ,COLUMN_ALLOWTRANSFERS VARCHAR(1)   ," +
            "COLUMN_ALLOWTENDERTYPE1 VARCHAR(1)  ,COLUMN_ALLOWTENDERTYPE2 VARCHAR(1)  ," +
            "COLUMN_ALLOWTENDERTYPE3 VARCHAR(1)  ,COLUMN_ALLOWTENDERTYPE4 VARCHAR(1)  ," +
            "COLUMN_TENDERTYPE1 VARCHAR(2)  ,COLUMN_TENDERTYPE2 VARCHAR(2)  ," +
            "COLUMN_TENDERTYPE3 VARCHAR(2)  ,COLUMN_TENDERTYPE4 VARCHAR(2)  ," +
            "COLUMN_LIMITCASH FLOAT  ,COLUMN_LIMITCHEQUES FLOAT  ," +
            "COLUMN_LIMITCREDITCARDS FLOAT  ,COLUMN_LIMITVOUCHERS FLOAT  ," +
            "COLUMN_LIMITTRANSFERS FLOAT  ,COLUMN_LIMITTENDERTYPE1 FLOAT  ," +
            "COLUMN_LIMITTENDERTYPE2 FLOAT  ,COLUMN_LIMITTENDERTYPE3 FLOAT  ," +
            "COLUMN_LIMITTENDERTYPE4 FLOAT  ,COLUMN_DEFWH VARCHAR(10)  ," +
            "COLUMN_TENDERFORM1 VARCHAR(2)  ,COLUMN_TENDERFORM2 VARCHAR(2)  ," +
            "COLUMN_TENDERFORM3 VARCHAR(2)  ,COLUMN_TENDERFORM4 VARCHAR(2)  ," +
            "_DTO VARCHAR(50)  " +
            ");" +
            "CREATE INDEX idx_SysUser3 ON " + TABLE_USER + " (_usercode);";


    //TEMP SERIALS

    public static final String DATABASE_TEMPSERAILS = "create table if not exists " + TABLE_TempSerials + "" +
            "(_recid INTEGER  PRIMARY KEY AUTOINCREMENT, _tillno VARCHAR(10)  ," +
            "_TXTP VARCHAR(10)  ,_co VARCHAR(10)  ,_branch VARCHAR(10)  ," +
            "_docno VARCHAR(20)  ,_ACCOUNT VARCHAR(20)  ,_TRANDATE VARCHAR(20)  ," +
            "_STOCKCODE VARCHAR(25)  ,_LINKCODE VARCHAR(25)  ," +
            "_SerialNo VARCHAR(50)  ,_LinkedSerialNo VARCHAR(50)  ," +
            "_LINENO INT  " +
            ");";

    //POS PAYMENTS
    public static final String DATABASE_TEMPPayments = "create table if not exists " + TABLE_TempPayments + "" +
            "(_recid INTEGER PRIMARY KEY AUTOINCREMENT , _PAYCODE VARCHAR(10)  ," +
            "_TXTP VARCHAR(10)  ,_co VARCHAR(10)  ,_branch VARCHAR(10)  ," +
            "_tillno VARCHAR(20)  ,_LINENO INT  ,_docno VARCHAR(20)  ," +
            "_CHEQNO VARCHAR(50)  ,_CHEQDATE VARCHAR(50)  ,_CHEQACCNO VARCHAR(50)  ,_CHEQNAME VARCHAR(50)  ,_CHEQBANK VARCHAR(50)  ," +

            "_CARDNO VARCHAR(50)  ,_CARDNAME VARCHAR(50)  ,_CARDTYPE VARCHAR(50)  ,_CARDEXPDATE VARCHAR(50)  ,_CARDBUDGET INT  ," +
            "_PHONE VARCHAR(50)  ,_IDNO VARCHAR(50)  ," +

            "_AMOUNT FLOAT  ," +
            "_AUTHCODE VARCHAR(50)  ,_BATCHNO VARCHAR(50)  ,_SUPERVISOR VARCHAR(50)  ,_STATUS VARCHAR(50)  ," +

            "_VOUCHERNO VARCHAR(50)  ,_VOUCHERBRANCH VARCHAR(50)  ,_VOUCHEREXPDATE VARCHAR(50)  ,_VOUCHDATE VARCHAR(50)  ,_VOUCHNAME VARCHAR(50)  ," +
            "_VOUCHAMOUNT FLOAT  ," +
            "_VOUCHERTYPE VARCHAR(50)  ," +

            "_CASHUPNUMBER VARCHAR(50)  ,_SOURCEBRANCH VARCHAR(50)  ,_CASHUPDATE VARCHAR(50)  ,_CASHUPTIME VARCHAR(50)  ,_TRANDATE VARCHAR(50)  ," +
            "_ACCOUNT VARCHAR(50)  ," +


            "_CCTerminalID VARCHAR(50)  ,_CCSessionID VARCHAR(50)  ," +
            "_CCAcceptorID VARCHAR(50)  ,_CCAuthID VARCHAR(50)  ,_CCRRN VARCHAR(50)  ," +
            "_CCTxanID INT  ," +
            "_CCMerchantID VARCHAR(50)  ,_CCMerchantRef VARCHAR(50)  ,_CCUUID VARCHAR(50)  ,_CCPOSEntry VARCHAR(50)  ,_CCPinStatement VARCHAR(50)  ," +
            "_CCEMVAppLabel VARCHAR(50)  ,_CCEMVAID VARCHAR(50)  ,_CCEMVTVR VARCHAR(50)  ," +
            "_CCEMVTSI VARCHAR(50)  ,_CCEMVTC VARCHAR(50)  " +
            ");";
}
