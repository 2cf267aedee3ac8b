package com.solrinix.genesis_core.control;

/**
 * SQL table-creation statements for the settings, stock document, stocktake,
 * stock, technician, card device, tax, tender, debtor, document import and
 * till tables.
 */
public class db_columns {

    public static final String DATABASE_SETTINGS = "create table if not exists Settings("
            + "_code INTEGER PRIMARY KEY ,"
            + "_value VARCHAR(50)  ,"
            + "_DTO VARCHAR(50)  );";

    public static final String DATABASE_STKDocDet = "create table if not exists STKDocDet("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "_parent INTEGER ,"
            + "_docno VARCHAR(20) ,"
            + "_co VARCHAR(20)  ,"
            + "_branch VARCHAR(20)  ,"
            + "_TXTP VARCHAR(20)  ,"
            + "_ONHAND float  ,"
            + "_UNITS float  ,"
            + "_WEIGHT float  ,"
            + "_STOCKCODE VARCHAR(20)  ,"
            + "_LINKCODE VARCHAR(20)  ,"
            + "_STOCKTYPE VARCHAR(20)  ,"
            + "_BARCODE VARCHAR(20)  ,"
            + "_DESCRIPTION1 text  ,"
            + "_DESCRIPTION2 text  ,"
            + "_QUANTITY float  ,"
            + "_COSTEXCL float  ,"
            + "_COSTINCL float  ,"
            + "_AVGCOSTEXCL float  ,"
            + "_AVGCOSTINCL float  ,"
            + "_VATRATE float  ,"
            + "_SELLEXCL float  ,"
            + "_SELLINCL float  ,"
            + "COLUMN_EXCL float  ,"
            + "COLUMN_INCL float  ,"
            + "COLUMN_CAPTURE_QTY float  ,"
            + "COLUMN_LineibtRebate float  ,"
            + "COLUMN_ADJUST_TYPE VARCHAR(20)  ,"
            + "COLUMN_CAPTURE_TYPE VARCHAR(20)  ,"
            + "COLUMN_Virtualcard VARCHAR(20)  ,"
            + "COLUMN_Onhand2 VARCHAR(20)  ,"
            + "_SQMBOX VARCHAR(20)  ,"
            + "_CASES VARCHAR(20)  ,"
            + "COLUMN_TileBatchTrack VARCHAR(2)  ,"
            + "COLUMN_SizeItem VARCHAR(2)  ,"
            + "_REBAMNT float  ,"
            + "_RebAvgAmnt float  ,"
            + "_PRICE float  ,"
            + "_TileItem VARCHAR(2)  ,"
            + "_VATCODE VARCHAR(20)  ,"
            + "_STATUS VARCHAR(20)  );";

    public static final String DATABASE_STKDocHdr = "create table if not exists STKDocHdr("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "_docno VARCHAR(20) ,"
            + "_co VARCHAR(20)  ,"
            + "_branch VARCHAR(20)  ,"
            + "_TXTP VARCHAR(20)  ,"
            + "COLUMN_REF VARCHAR(50)  ,"
            + "_DETAILS VARCHAR(100)  ,"
            + "COLUMN_FROM_BRANCH VARCHAR(20)  ,"
            + "COLUMN_TO_BRANCH VARCHAR(20)  ,"
            + "COLUMN_FROM_WH VARCHAR(20)  ,"
            + "COLUMN_TO_WH VARCHAR(20)  ,"
            + "COLUMN_TRANSDATE VARCHAR(20)  ,"
            + "COLUMN_FROM_BRANCH_DESC VARCHAR(20)  ,"
            + "COLUMN_TO_BRANCH_DESC VARCHAR(20)  ,"
            + "COLUMN_FROM_WH_DESC VARCHAR(20)  ,"
            + "COLUMN_TO_WH_DESC VARCHAR(20)  ,"
            + "_SAPDOCNO VARCHAR(20)  ,"
            + "COLUMN_PrintPrice VARCHAR(2)  ,"
            + "COLUMN_PriceCat VARCHAR(2)  ,"
            + "COLUMN_StockTake VARCHAR(2)  ,"
            + "COLUMN_BaseTxTp VARCHAR(20)  ,"
            + "COLUMN_BaseDoc VARCHAR(20)  ,"
            + "COLUMN_AdjReason VARCHAR(20)  ,"
            + "_BASEREF VARCHAR(20)  ,"
            + "_AP VARCHAR(20)  ,"
            + "_NOTES VARCHAR(2048)  ,"
            + "_STATUS VARCHAR(20)  );";

    public static final String DATABASE_STKSTAKE_COUNT = "create table if not exists SSTAKECount(" +
            "_recid INTEGER  primary key AUTOINCREMENT, " +
            "_co VARCHAR(10) ," +
            "_branch VARCHAR(10) ," +
            "_LOCALNUMBER VARCHAR(10) ," +
            "_BATCHNO VARCHAR(10) ," +
            "_STOCKCODE VARCHAR(10) ," +
            "_LINKCODE VARCHAR(10) ," +
            "_BARCODE VARCHAR(50) ," +
            "_DESCRIPTION1 VARCHAR(50) ," +
            "_PACKSIZE VARCHAR(50) ," +
            "_STOCKTYPE VARCHAR(1) ," +
            "_UNITS INTEGER ," +
            "_PAGENO VARCHAR(10) ," +
            "_QUANTITY FLOAT ," +
            "_COSTINCL FLOAT ," +
            "_COSTEXCL FLOAT ," +
            "_DTODATE VARCHAR(10) ," +
            "_DTOTIME VARCHAR(10) ," +
            "_CounterID INTEGER );" +

            "CREATE INDEX idx_SSTAKECount ON SSTAKECount ("
            + "_BATCHNO,"
            + "_CounterID,"
            + "_PAGENO,"
            + "_co,"
            + "_branch);"

            + "CREATE INDEX idx_SSTAKECount1 ON SSTAKECount ("
            + "_co,"
            + "_branch,"
            + "_BATCHNO,"
            + "_PAGENO);"

            + "CREATE INDEX idx_SSTAKECount2 ON SSTAKECount ("
            + "_LOCALNUMBER);";


    public static final String DATABASE_STKSTAKE_HEADER = "create table if not exists SSTAKEHeader(" +
            "_recid INTEGER  primary key AUTOINCREMENT, " +
            "_co VARCHAR(10) ," +
            "_branch VARCHAR(10) ," +
            "_BATCHNO VARCHAR(10) ," +
            "_LOCALNUMBER VARCHAR(10) ," +
            "_ExtractSelection VARCHAR(1) ," +
            "_STATUS VARCHAR(1) ," +
            "_CounterID INTEGER ," +
            "_DTODATE VARCHAR(10) ," +
            "_DTOTIME VARCHAR(10) ," +
            "_CounterName VARCHAR(50) );" +

            "CREATE INDEX idx_SSTAKEHeader ON SSTAKEHeader ("
            + "_BATCHNO,"
            + "_CounterID,"
            + "_CounterName,"
            + "_co,"
            + "_branch);"

            + "CREATE INDEX idx_SSTAKEHeader4 ON SSTAKEHeader ("
            + "_LOCALNUMBER,"
            + "_CounterID,"
            + "_CounterName,"
            + "_co,"
            + "_branch);"

            + "CREATE INDEX idx_SSTAKEHeader1 ON SSTAKEHeader ("
            + "_co,"
            + "_branch,"
            + "_BATCHNO);"

            + "CREATE INDEX idx_SSTAKEHeader3 ON SSTAKEHeader ("
            + "_co,"
            + "_branch,"
            + "_LOCALNUMBER);"

            + "CREATE INDEX idx_SSTAKEHeader2 ON SSTAKEHeader ("
            + "_BATCHNO);";


    public static final String DATABASE_STKSTAKE_PAGE = "create table if not exists SSTAKEPAGE(" +
            "_recid INTEGER  primary key AUTOINCREMENT, " +
            "_co VARCHAR(10) ," +
            "_branch VARCHAR(10) ," +
            "_LOCALNUMBER VARCHAR(10) ," +
            "_BATCHNO VARCHAR(10) ," +
            "_PAGENO VARCHAR(10) ," +
            "_DTODATE VARCHAR(10) ," +
            "_DTOTIME VARCHAR(10) ," +
            "_CounterID INTEGER  );" +

            "CREATE INDEX idx_SSTAKEPAGE ON SSTAKEPAGE ("
            + "_BATCHNO,"
            + "_CounterID,"
            + "_PAGENO,"
            + "_co,"
            + "_branch);"

            + "CREATE INDEX idx_SSTAKEPAGE4 ON SSTAKEPAGE ("
            + "_LOCALNUMBER,"
            + "_CounterID,"
            + "_PAGENO,"
            + "_co,"
            + "_branch);"

            + "CREATE INDEX idx_SSTAKEPAGE1 ON SSTAKEPAGE ("
            + "_co,"
            + "_branch,"
            + "_BATCHNO);"

            + "CREATE INDEX idx_SSTAKEPAGE3 ON SSTAKEPAGE ("
            + "_co,"
            + "_branch,"
            + "_LOCALNUMBER);"

            + "CREATE INDEX idx_SSTAKEPAGE2 ON SSTAKEPAGE ("
            + "_LOCALNUMBER);";


    public static final String DATABASE_STKSTAKE_SUMMARY = "create table if not exists SSTAKESUMMARY(" +
            "_recid INTEGER  primary key AUTOINCREMENT, " +
            "_co VARCHAR(10) ," +
            "_branch VARCHAR(10) ," +
            "_LOCALNUMBER VARCHAR(10) ," +
            "_BATCHNO VARCHAR(10) ," +
            "_STOCKTYPE VARCHAR(1) ," +
            "_STOCKCODE VARCHAR(10) ," +
            "_DTODATE VARCHAR(10) ," +
            "_DTOTIME VARCHAR(10) ," +
            "_DESCRIPTION1 VARCHAR(50)  );" +

            "CREATE INDEX idx_SSTAKESUMMARY ON SSTAKESUMMARY ("
            + "_BATCHNO,"
            + "_STOCKCODE,"
            + "_co,"
            + "_branch);"

            + "CREATE INDEX idx_SSTAKESUMMARY4 ON SSTAKESUMMARY ("
            + "_LOCALNUMBER,"
            + "_STOCKCODE,"
            + "_co,"
            + "_branch);"

            + "CREATE INDEX idx_SSTAKESUMMARY1 ON SSTAKESUMMARY ("
            + "_co,"
            + "_branch,"
            + "_LOCALNUMBER);"

            + "CREATE INDEX idx_SSTAKESUMMARY2 ON SSTAKESUMMARY ("
            + "_co,"
            + "_branch,"
            + "_BATCHNO);"

            + "CREATE INDEX idx_SSTAKESUMMARY3 ON SSTAKESUMMARY ("
            + "_LOCALNUMBER);";

    public static final String DATABASE_STOCKALT_TEMP = "create table if not exists my_barcodes(" +
            "_recid INTEGER  primary key AUTOINCREMENT, " +
            "_co VARCHAR(10) ," +
            "_branch VARCHAR(10) ," +
            "_STOCKCODE VARCHAR(25) ," +
            "_LINKCODE VARCHAR(25) ," +
            "_BARCODE VARCHAR(25) ," +
            "_DESCRIPTION1 VARCHAR(50) );" +

            "CREATE INDEX idx_my_barcodes ON my_barcodes ("
            + "_STOCKCODE,"
            + "_LINKCODE,"
            + "_BARCODE,"
            + "_co,"
            + "_branch);"

            + "CREATE INDEX idx_my_barcodes1 ON my_barcodes ("
            + "_STOCKCODE,"
            + "_LINKCODE,"
            + "_BARCODE);"

            + "CREATE INDEX idx_my_barcodes2 ON my_barcodes ("
            + "_BARCODE);";

    public static final String DATABASE_STOCK_TEMP = "create table if not exists my_stock(" +
            "_recid INTEGER  primary key AUTOINCREMENT, " +
            "_co VARCHAR(10) ," +
            "_branch VARCHAR(10) ," +
            "_STOCKTYPE VARCHAR(1) ," +
            "_STOCKCODE VARCHAR(25) ," +
            "_LINKCODE VARCHAR(25) ," +
            "_BARCODE VARCHAR(25) ," +
            "_DESCRIPTION1 VARCHAR(50)  null," +
            "_DESCRIPTION2 VARCHAR(50)  null," +
            "_VATCODE VARCHAR(2) ," +
            "_VATRATE float ," +
            "_CUSTOM_VATRATE float ," +
            "_UNITS int ," +
            "_PACKSIZE VARCHAR(20) ," +
            "_SINGLES int ," +
            "_DeptCode VARCHAR(10) ," +
            "_SUPPCODE VARCHAR(50) ," +
            "_Variant VARCHAR(10) ," +
            "_SubDept VARCHAR(20) ," +
            "_WEIGHT float ," +
            "_Supplier VARCHAR(20)  ," +
            "_Category1 VARCHAR(20) ," +
            "_Category2 VARCHAR(20) ," +
            "_Category3 VARCHAR(20) ," +
            "_Category4 VARCHAR(20) ," +
            "_LinkedSerial VARCHAR(10) ," +
            "_SERIALTRACK VARCHAR(10)," +
            "_QtyDecimal int ," +
            "_CostDecimal int ," +
            "_SellDecimal int ," +
            "_COSTEXCL float  ," +
            "_COSTINCL float  ," +
            "_AVGCOSTEXCL float  ," +
            "_AVGCOSTINCL float  ," +
            "_BUYCOSTEXCL float  ," +
            "_BUYCOSTINCL float  ," +
            "_REBATEAvgExcl float ," +
            "_REBATELASTEXCL float  ," +
            "_PackCase INT ," +
            "_CasePall INT ," +
            "_ItemLength float ," +
            "_ItemBreadth float ," +
            "_ItemHeight float ," +
            "_KitFunction  VARCHAR(1)  ," +
            "_SeasonCode  VARCHAR(10)  ," +
            "_ChangeSelling  VARCHAR(1)  ," +
            "_ScaleType  VARCHAR(1)  ," +
            "_ScaleItem  VARCHAR(1)  ," +
            "_TILESIZE  VARCHAR(1)  ," +
            "_TILEGRADE  VARCHAR(1)  ," +
            "_Binlocation  VARCHAR(20)  ," +
            "_PurchaseItem  VARCHAR(1)  ," +
            "_SaleItem  VARCHAR(1)  ," +
            "_InventoryItem  VARCHAR(1)  ," +
            "_PrintLabel  VARCHAR(1)  ," +
            "_SCTemplate  VARCHAR(10)  ," +
            "_Food  VARCHAR(20)  ," +
            "_Descriptions  VARCHAR(160)  ," +
            "_KVI  VARCHAR(1)  ," +
            "_DivertCode  VARCHAR(25)  ," +
            "_STATUS  VARCHAR(10)  ," +
            "_Manufacturer  VARCHAR(50)  ," +
            "_ForeignBuyCost  FLOAT  ," +
            "_ForeignCCY  VARCHAR(3)  ," +
            "_GLSalesAcc  VARCHAR(10)  ," +
            "_GLExpenseAcc  VARCHAR(10)  ," +
            "_KitPrint  VARCHAR(1)  ," +
            "_KitBuildPer  INT  ," +
            "_TDSS  VARCHAR(1)  ," +
            "_SellBelowCost  VARCHAR(1)  ," +
            "_Description3  VARCHAR(50)  ," +
            "_DefaultGP  FLOAT  ," +
            "_AllowReturns  VARCHAR(1)  ," +
            "_KitCostDesc1  VARCHAR(50)  ," +
            "_KitCostDesc2  VARCHAR(50)  ," +
            "_KitCostDesc3  VARCHAR(50)  ," +
            "_KitCost1  FLOAT  ," +
            "_KitCost2  FLOAT  ," +
            "_KitCost3  FLOAT  ," +
            "_KitWastePerc  FLOAT  ," +
            "_BinlocMax  FLOAT  ," +
            "_BinlocRate FLOAT ," +
            "_GLPostGroup  VARCHAR(10)  ," +
            "_AvgSalesQty  FLOAT  ," +
            "_ScalePrice  VARCHAR(1)  ," +
            "_KitWeightTol  FLOAT  ," +
            "_FabricItem  VARCHAR(1)  ," +
            "_TileItem  VARCHAR(1)  ," +
            "_WeightedItem  VARCHAR(1)  ," +
            "_BestBeforeCode  VARCHAR(10)  ," +
            "_PalletItem  VARCHAR(1)  ," +
            "_SplitCodeItem  VARCHAR(1)  ," +
            "_TareWeight  VARCHAR(1)  ," +
            "_UNIPin  VARCHAR(1)  ," +
            "_KitCostFactor  VARCHAR(1)  ," +
            "_SellByDays  VARCHAR(1)  ," +
            "_DispatchItem  VARCHAR(1)  ," +
            "_DispatchWH  VARCHAR(10)  ," +
            "_ReportingItem  VARCHAR(1)  ," +
            "_DCItem  VARCHAR(1)  ," +
            "_CustomsGroup  VARCHAR(10)  ," +
            "_CustomsRate  FLOAT  ," +
            "_PRICEEXCL  FLOAT  ," +
            "_PRICEINCL  FLOAT  ," +
            "_DefaultWH  VARCHAR(10)  ," +
            "_ReOrderType  VARCHAR(1)  ," +
            "_MiscGP float ," +
            "_SQMBOX float  );" +

            "CREATE INDEX idx_my_stock ON my_stock ("
            + "_STOCKCODE,"
            + "_LINKCODE,"
            + "_BARCODE,"
            + "_co,"
            + "_branch);"

            + "CREATE INDEX idx_my_stock1 ON my_stock ("
            + "_STOCKCODE,"
            + "_LINKCODE,"
            + "_BARCODE);"

            + "CREATE INDEX idx_my_stock4 ON my_stock ("
            + "_co,"
            + "_branch,"
            + "_STOCKCODE,"
            + "_LINKCODE,"
            + "_BARCODE);"

            + "CREATE INDEX idx_my_stock3 ON my_stock ("
            + "_co,"
            + "_branch);"

            + "CREATE INDEX idx_my_stock2 ON my_stock ("
            + "_STOCKCODE,"
            + "_LINKCODE);";

    public static final String DATABASE_SVM_TECHMASTER = "create table if not exists SVMTechMaster("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "COLUMN_TechCode VARCHAR(10)  ,"
            + "_co VARCHAR(10)  ,"
            + "_branch VARCHAR(10)  ,"
            + "COLUMN_TechName VARCHAR(100)  ,"
            + "COLUMN_ShortName VARCHAR(20)  ,"
            + "_CellPhone VARCHAR(20)  ,"
            + "COLUMN_EMailAddy VARCHAR(100)  ,"
            + "COLUMN_GenesisUserCode VARCHAR(100) );" +
            "CREATE INDEX idx_SVMTechMaster ON SVMTechMaster ("
            + "COLUMN_GenesisUserCode,"
            + "_co,"
            + "_branch);"

            + "CREATE INDEX idx_SVMTechMaster3 ON SVMTechMaster ("
            + "_co,"
            + "_branch,"
            + "COLUMN_TechCode);"

            + "CREATE INDEX idx_SVMTechMaster2 ON SVMTechMaster ("
            + "COLUMN_TechCode);";


    public static final String DATABASE_SYSCARDS = "create table if not exists SysCardDevices("
            + "_recid INTEGER  primary key AUTOINCREMENT, "
            + "_co VARCHAR(10) ,"
            + "_branch VARCHAR(10)  ,"
            + "_DeviceID VARCHAR(50)  ,"
            + "_BankName VARCHAR(50)  ,"
            + "_DeviceType VARCHAR(50)  ,"
            + "_ReferenceID VARCHAR(50)  ,"
            + "_DefaultMACID VARCHAR(50)  ,"
            + "_DefaultTill VARCHAR(50)  ,"
            + "_HostAddress VARCHAR(50)  ,"
            + "_UniqueID VARCHAR(50)  ,"
            + "_Issuer VARCHAR(50)  ,"
            + "_STATUS VARCHAR(50)  ,"
            + "_SerialNo VARCHAR(50)  );";


    public static final String DATABASE_SYSTAX = "create table if not exists SysTAX("
            + "_recid INTEGER  primary key AUTOINCREMENT, "
            + "_code VARCHAR(10) ,"
            + "_Desc VARCHAR(50)  ,"
            + "_Rate FLOAT  );";

    public static final String DATABASE_SYSTENDER = "create table if not exists SysTender("
            + "_recid INTEGER  primary key AUTOINCREMENT, "
            + "_co VARCHAR(10) ,"
            + "_displayseq INT  ,"
            + "_TENDERTYPE VARCHAR(50)  ,"
            + "_TENDERDESC VARCHAR(50)  ,"
            + "_ALLOWSUBTYPES VARCHAR(50)  ,"
            + "_GLACNO VARCHAR(50)  ,"
            + "_SAPGLCODE VARCHAR(50)  ,"
            + "_CodeType VARCHAR(50)  ,"
            + "_TenderForm VARCHAR(50)  );";

    public static final String DATABASE_TABLE_DEBMASTER = "create table if not exists DEBMASTER("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "_co VARCHAR(10) ,"
            + "_branch VARCHAR(10) ,"
            + "_ACCOUNT VARCHAR(10) ,"
            + "_name VARCHAR(100) ,"
            + "COLUMN_TRADENAME VARCHAR(200) ,"
            + "COLUMN_CELLPHONE VARCHAR(20) ,"
            + "COLUMN_ACCOUNTTYPE VARCHAR(50) ,"
            + "COLUMN_COREGNO VARCHAR(50) ,"
            + "COLUMN_DEBDEAL VARCHAR(50) ,"
            + "COLUMN_DEPTPRICE VARCHAR(50) ,"
            + "COLUMN_PAYMTHD VARCHAR(50) ,"
            + "COLUMN_GROUPCODE VARCHAR(50) ,"
            + "COLUMN_BUSADDRESS1 VARCHAR(50) ,"
            + "COLUMN_BUSADDRESS2 VARCHAR(50) ,"
            + "COLUMN_BUSADDRESS3 VARCHAR(50) ,"
            + "COLUMN_BUSADDRESS4 VARCHAR(50) ,"
            + "COLUMN_BUSPOSTCODE VARCHAR(50) ,"
            + "COLUMN_GROUPTYPE VARCHAR(50) ,"
            + "COLUMN_CREDITLIMIT FLOAT ,"
            + "COLUMN_LIMITCHK VARCHAR(50) ,"
            + "COLUMN_PRICECAT VARCHAR(50) ,"
            + "_VATNUMBER VARCHAR(50) ,"
            + "_VATINDICATOR VARCHAR(50) ,"
            + "_SALESREP VARCHAR(50) ,"
            + "_BALANCE FLOAT ,"
            + "COLUMN_COSTPLUS FLOAT ,"
            + "COLUMN_COSTPLUSF FLOAT ,"
            + "COLUMN_ALLOWPROMO VARCHAR(50) ,"
            + "COLUMN_SELLPLUS FLOAT ,"
            + "COLUMN_SELLPLUSPROMO VARCHAR(50) ,"
            + "COLUMN_SELLMINUS FLOAT,"
            + "COLUMN_SELLMINUSPROMO VARCHAR(50) ,"
            + "_STATUS VARCHAR(20) ,"
            + "_DTO VARCHAR(100) );" +
            "CREATE INDEX idx_DEBMASTER ON DEBMASTER ("
            + "_co,"
            + "_branch,"
            + "_ACCOUNT);";

    public static final String DATABASE_TABLE_DOC_IMPORTS = "create table if not exists DOC_IMPORTS("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "_co VARCHAR(10) ,"
            + "_branch VARCHAR(10) ,"
            + "_TXTP VARCHAR(10) ,"
            + "_docno VARCHAR(20) ,"
            + "COLUMN_BaseTxTp VARCHAR(20) ,"
            + "COLUMN_BaseDoc VARCHAR(20) ,"
            + "_DTO VARCHAR(100) );" +
            "CREATE INDEX idx_DOC_IMPORTS ON DOC_IMPORTS ("
            + "_co,"
            + "_branch,"
            + "_TXTP,"
            + "_docno);";

    public static final String DATABASE_TABLE_POSTILL = "create table if not exists POSTILL("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "_co VARCHAR(10) ,"
            + "_branch VARCHAR(10) ,"
            + "_tillno VARCHAR(10) ,"
            + "_name VARCHAR(100) ,"
            + "COLUMN_UNLOCKKEY VARCHAR(200) ,"
            + "COLUMN_DEFAULTNAME VARCHAR(20) ,"
            + "COLUMN_CASHUPNO VARCHAR(50) ,"
            + "_STATUS VARCHAR(20) ,"
            + "_DTO VARCHAR(100) );" +
            "CREATE INDEX idx_POSTILL1 ON POSTILL ("
            + "_co,"
            + "_branch,"
            + "COLUMN_UNLOCKKEY);" +
            "CREATE INDEX idx_POSTILL ON POSTILL ("
            + "_co,"
            + "_branch,"
            + "_tillno);";
}
