package com.solrinix.genesis_core.control;

// SQL schema string constants for the database tables.
public class db_columns { 
  /**
   * Schema for the Profiles table, followed by its indexes in the same string. The constant holds
   * several statements separated by semicolons, so whatever runs it must accept more than one
   * statement per call. Every column fragment ends with a comma except the last one before the
   * closing parenthesis; adding a column after _DTOMACID means moving that comma. Port columns are
   * text of at most five characters, which fits 65535. In SQLite, INTEGER PRIMARY KEY
   * AUTOINCREMENT makes _recid the rowid and never reuses an id after a row is deleted.
   */
  public static final String DATABASE_PROFILES = "create table if not exists Profiles"
      + "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
      + 
      "_co VARCHAR(10)  ,"+
      "_branch VARCHAR(10)  ,"+
      "COLUMN_AppID VARCHAR(10)  ,"+
      "COLUMN_CUSTID VARCHAR(10)  ,"+
      "_ACCOUNT VARCHAR(10)  ,"+
      "COLUMN_AppType VARCHAR(10)  ,"+
      "COLUMN_CompanyName VARCHAR(100)  ,"+
      "COLUMN_LocalSRV VARCHAR(200)  ,"+
      "COLUMN_SrvType VARCHAR(10)  ,"+
      "COLUMN_COM_DB_HOST VARCHAR(100)  ,"+
      "COLUMN_COM_DB_PORT VARCHAR(5)  ,"+
      "COLUMN_COM_DB_USER VARCHAR(100)  ,"+
      "COLUMN_COM_DB_PWD VARCHAR(100)  ,"+
      "COLUMN_COM_DB_NAME VARCHAR(100)  ,"+
      "COLUMN_PRI_DB_HOST VARCHAR(100)  ,"+
      "COLUMN_PRI_DB_PORT VARCHAR(5)  ,"+
      "COLUMN_PRI_DB_USER VARCHAR(100)  ,"+
      "COLUMN_PRI_DB_PWD VARCHAR(100)  ,"+
      "COLUMN_PRI_DB_NAME VARCHAR(100)  ,"+
      
      "COLUMN_SEC_DB_HOST VARCHAR(100)  ,"+
      "COLUMN_SEC_DB_PORT VARCHAR(5)  ,"+
      "COLUMN_SEC_DB_USER VARCHAR(100)  ,"+
      "COLUMN_SEC_DB_PWD VARCHAR(100)  ,"+
      "COLUMN_SEC_DB_NAME VARCHAR(100)  ,"+
      "_DTODATE VARCHAR(10)  ,"+
      "_DTOTIME VARCHAR(10)  ,"+
      "_DTOUSER VARCHAR(50)  ,"+  
      "_DTOMACID VARCHAR(50)  "+
      ");"+
      //Indexes
      "CREATE INDEX idx_Profiles ON Profiles (COLUMN_AppID,COLUMN_CUSTID,_co,_branch,_ACCOUNT);"+
      "CREATE INDEX idx_Profiles3 ON Profiles (_co,_branch,COLUMN_AppID);" +
      "CREATE INDEX idx_Profiles2 ON Profiles (COLUMN_TechCode,_branch,COLUMN_CUSTID);"; 
      
      /**
       * Schema for RUN_HISTORY plus its indexes. Only the table statement is guarded with "if not
       * exists"; the CREATE INDEX statements carry no such guard, so running the string a second
       * time depends on how the caller treats the index statements. The generic _VALUE1.._VALUE5
       * and _TEXT1.._TEXT5 slots hold numbers and text respectively, and their meaning is set by
       * the code that writes them. _DTOUSER is 10 characters here but 50 in several other tables.
       */
      public final static String DATABASE_RUN_HISTORY ="create table if not exists RUN_HISTORY"
          + "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
          + 
          "_co VARCHAR(10)  ,"+
          "_branch VARCHAR(10)  ,"+
          "_modcode VARCHAR(10)  ,"+
          "_TXTP VARCHAR(10)  ,"+
          "_STOCKCODE VARCHAR(10)  ,"+
          "_LINKCODE VARCHAR(10)  ,"+
          "_DESCRIPTION1 VARCHAR(50)  ,"+
          "_DESCRIPTION2 VARCHAR(50)  ,"+   
          "_ACCOUNT VARCHAR(10)  ,"+
          "_PRICECODE VARCHAR(10)  ,"+
          "_STATUS VARCHAR(10)  ,"+
          "_ACTION VARCHAR(10)  ,"+         
          "_VALUE1 FLOAT  ,"+
          "_VALUE2 FLOAT  ,"+
          "_VALUE3 FLOAT  ,"+ 
          "_VALUE4 FLOAT ,"+
          "_VALUE5 FLOAT ,"+ 
          "_TEXT1 VARCHAR(255)  ,"+
          "_TEXT2 VARCHAR(255)  ,"+
          "_TEXT3 VARCHAR(255)  ,"+
          "_TEXT4 VARCHAR(255)  ,"+
          "_TEXT5 VARCHAR(255)  ,"+
          "_DTOUSER VARCHAR(10)  ,"+ 
          "_DTO VARCHAR(100) "+
          ");"+
          //Indexes
          "CREATE INDEX idx_RUN_HISTORY ON RUN_HISTORY (_modcode,_TXTP,_co,_branch);" +
          "CREATE INDEX idx_RUN_HISTORY1 ON RUN_HISTORY (_co,_branch,_modcode);" +
          "CREATE INDEX idx_RUN_HISTORY3 ON RUN_HISTORY (_co,_branch,_STOCKCODE,_LINKCODE);" +
          "CREATE INDEX idx_RUN_HISTORY3 ON RUN_HISTORY (_co,_branch,_STATUS);" + 
          "CREATE INDEX idx_RUN_HISTORY2 ON RUN_HISTORY (_ACTION);";
                    
              /**
               * Schema for the SysContactDet table, although the constant name says contract
               * details. Rows are keyed for lookup by company, branch, _CPRNO and then stock and
               * link code, which is the order of the widest index. The three indexes share the
               * _co, _branch prefix, so a query filtering on company and branch alone can use any
               * of them. _branch, _STOCKCODE and _LINKCODE are 25 characters here, wider than the
               * 10 used for the same columns in RUN_HISTORY, so values copied between the two
               * tables may not fit the narrower declaration. SQLite does not truncate or reject
               * longer text for a declared VARCHAR length.
               */
              public static final String DATABASE_PROMO_CONTRACT_DETAILS ="create table if not exists SysContactDet"
                  + "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
                  + 
                  "_CPRNO VARCHAR(10) ,"+
                  "_co VARCHAR(10)  ,"+
                  "_branch VARCHAR(25) ,"+
                  "_STOCKCODE VARCHAR(25) ,"+
                  "_LINKCODE VARCHAR(25) ,"+
                  "_DESCRIPTION1 VARCHAR(50) ,"+
                  "_FROMQTY FLOAT  ,"+
                  "_TOQTY FLOAT  ,"+
                  "_PRCODE VARCHAR(10)  ,"+
                  "_DISCOUNTPERC FLOAT  ,"+
                  "_PRICEINCL FLOAT  ,"+
                  "_PRICEEXCL FLOAT  ,"+
                  
                  "_MAXQTY FLOAT  ,"+
                  "_FREESTOCKCODE VARCHAR(50)  ,"+
                  "_FREELINKCODE VARCHAR(50)  ,"+
                  "_FREEDESCRIPTION01 VARCHAR(50)  ,"+
                  "_FREEQTY FLOAT  ,"+
                  "_FREEPER FLOAT  ,"+
                  
                  "_LASTCOSTEXCL FLOAT  ,"+
                  "_AVGCOSTEXCL FLOAT  ,"+
                  "_BUYCOSTEXCL FLOAT  ,"+
                  "_REBAMNT FLOAT  ,"+
                  "_SALESQTY FLOAT  ,"+
                  "_SALESEXCL FLOAT  ,"+
                 
                  "_PAGENO INT  ,"+
                  "_SCALERANGE FLOAT  ,"+
                  "_MINBUY FLOAT  ,"+
                  "_SPOTNO FLOAT  ,"+
                  "_UNITS INT  ,"+
                  "_VATCODE VARCHAR(10)  ,"+ 
                  "_LastCostIncl FLOAT  ,"+  
                  "_AVGCOSTINCL FLOAT  ,"+  
                  "_BUYCOSTINCL FLOAT  ,"+  
                  "_SalesCostExcl FLOAT  ,"+  
                  "_SalesVAT FLOAT  ,"+  
                  "_SalesIncl FLOAT  ,"+  
                  "_SalesProfit FLOAT  ,"+  
                  "_SalesRebate FLOAT  ,"+ 
                  "_ProductionDate  VARCHAR(10)  ,"+
                  "_DealRangeDays INT  ,"+
                  "_LoyaltyPnts INT  ,"+
                  "_PriceDiscount FLOAT  ,"+
                  "_VoucherDiscount FLOAT  ,"+                 
                  "_Scale VARCHAR(10)  ,"+
                  "_PriceRule VARCHAR(10)  ,"+  
                  
                  "COLUMN_CPRTYPE VARCHAR(10)  ,"+
                  "_DTODATE VARCHAR(10)  ,"+
                  "_DTOTIME VARCHAR(10)  ,"+
                  "_DTOUSER VARCHAR(50)  ,"+  
                  "_DTOMACID VARCHAR(50)  "+
                  ");"+

                  //Indexes
                  "CREATE INDEX idx_SysContactDet1 ON SysContactDet (_co, _branch,_CPRNO,_STOCKCODE,_LINKCODE);"+
                  "CREATE INDEX idx_SysContactDet2 ON SysContactDet (_co, _branch,_CPRNO);" +
                  "CREATE INDEX idx_SysContactDet3 ON SysContactDet (_co, _branch);"; 
                
                  /**
                   * Schema for SysContactSuppliers, which shares the _CPRNO key with
                   * SysContactDet. The widest index covers company, branch, _CPRNO, account and
                   * price code in that order. COLUMN_SELLPLUSPROMO is declared with 50 characters
                   * while the neighbouring flag-like columns use 10.
                   */
                  public static final String DATABASE_PROMO_CONTRACT_SUPPLIER ="create table if not exists SysContactSuppliers"
                      + "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
                      + 
                      "_CPRNO VARCHAR(10) ,"+
                      "_co VARCHAR(10)  ,"+
                      "_branch VARCHAR(25) ,"+
                      "_ACCOUNT VARCHAR(25) ,"+
                      "_PRICECODE VARCHAR(25) ,"+
                      "COLUMN_COSTPLUS FLOAT ,"+
                      "COLUMN_COSTPLUSF FLOAT  ,"+
                      "COLUMN_SELLPLUS FLOAT  ,"+
                      "COLUMN_SELLMINUS FLOAT  ,"+
                      "COLUMN_ALLOWPROMO VARCHAR(10) ,"+
                      "COLUMN_EXCLUDEACC VARCHAR(10) ,"+
                      "COLUMN_EXCLUDETENDER VARCHAR(10)  ,"+
                      "COLUMN_SELLMINUSPROMO VARCHAR(10)  ,"+
                      
                      "COLUMN_SELLPLUSPROMO VARCHAR(50)  ,"+
                      "_DISCOUNT FLOAT  ,"+
                      "COLUMN_FORCEPRICE VARCHAR(10)  ,"+
                      "_PriceRule VARCHAR(10)  ,"+        
                      
                      "COLUMN_CPRTYPE VARCHAR(10)  ,"+
                      "_DTODATE VARCHAR(10)  ,"+
                      "_DTOTIME VARCHAR(10)  ,"+
                      "_DTOUSER VARCHAR(50)  ,"+  
                      "_DTOMACID VARCHAR(50)  "+
                      ");"+

                      //Indexes
                      "CREATE INDEX idx_SysContactSuppliers1 ON SysContactSuppliers (_co, _branch,_CPRNO,_ACCOUNT,_PRICECODE);"+
                      "CREATE INDEX idx_SysContactSuppliers2 ON SysContactSuppliers (_co, _branch,_CPRNO);" +
                      "CREATE INDEX idx_SysContactSuppliers3 ON SysContactSuppliers (_co, _branch);"; 
                    
                      /**
                       * Header table for combos. COLUMN_FROMDATE and COLUMN_TODATE are stored as
                       * 10-character text. Their sort order in an index is text order, which
                       * matches date order only if every writer uses one fixed-width, year-first
                       * layout. _STATUS is a single character.
                       */
                      public static final String DATABASE_PROMO_COMBO_HDR ="create table if not exists SysComboHdr"
                          + "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
                          + 
                          "COLUMN_COMBONO VARCHAR(10) ,"+
                          "_co VARCHAR(10)  ,"+
                          "_branch VARCHAR(10) ,"+
                          "COLUMN_DESCRIPTION VARCHAR(50) ,"+
                          "_STATUS VARCHAR(1) ,"+
                          "COLUMN_FROMDATE VARCHAR(10) ,"+
                          "COLUMN_TODATE VARCHAR(10)  ,"+
                          
                          "_SELLEXCL FLOAT  ,"+
                          "_SELLINCL FLOAT  ,"+
                          "_COSTEXCL FLOAT ,"+
                          "_COSTINCL FLOAT ,"+
                         
                          "COLUMN_DEFSELLEXCL FLOAT ,"+
                          "COLUMN_DEFSELLINCL FLOAT  ,"+
                          "COLUMN_MAXCUST INT  ,"+
                          "_DTODATE VARCHAR(10)  ,"+
                          "_DTOTIME VARCHAR(10)  ,"+
                          "_DTOUSER VARCHAR(50)  ,"+  
                          "_DTOMACID VARCHAR(50)  "+
                          ");"+
                          //Indexes
                          "CREATE INDEX idx_SysComboHdr1 ON SysComboHdr (_co, _branch,COLUMN_COMBONO,COLUMN_FROMDATE);"+
                          "CREATE INDEX idx_SysComboHdr2 ON SysComboHdr (_co, _branch,COLUMN_COMBONO);" +
                          "CREATE INDEX idx_SysComboHdr3 ON SysComboHdr (_co, _branch);"; 
                        
                          
        /**
         * Price lines for a combo, linked to SysComboHdr through COLUMN_COMBONO together with _co
         * and _branch. The first index extends that key with stock, link and variant code, so a
         * line is located by all six columns. Totals, defaults and COLUMN_PERCOFTOTAL are stored
         * rather than computed, so they must be kept consistent by whatever writes the rows.
         */
        public static final String DATABASE_PROMO_COMBO_PRICE ="create table if not exists SysComboPrices"
                + "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
                + 
                "COLUMN_COMBONO VARCHAR(10) ,"+
                "_co VARCHAR(10)  ,"+
                "_STATUS VARCHAR(10)  ,"+
                "_branch VARCHAR(10) ,"+
                "_STOCKCODE VARCHAR(10) ,"+
                "_LINKCODE VARCHAR(10) ,"+
                   
                "_VARIANTCODE VARCHAR(10) ,"+
                "COLUMN_DESCRIPTION VARCHAR(50)  ,"+
                
                "_QUANTITY FLOAT  ,"+
                "COLUMN_GRIDQTY FLOAT  ,"+
                "_SELLEXCL FLOAT  ,"+
                "_SELLINCL FLOAT  ,"+
                "_COSTEXCL FLOAT ,"+
                "_COSTINCL FLOAT ,"+
                "COLUMN_TOTCOSTEXCL FLOAT ,"+
                
                "COLUMN_TOTCOSTINCL FLOAT ,"+
                "_TOTALEXCL FLOAT ,"+
                "_TOTALINCL FLOAT ,"+
                "COLUMN_DEFSELLEXCL FLOAT ,"+
                "COLUMN_DEFSELLINCL FLOAT  ,"+
                
                "COLUMN_PERCOFTOTAL FLOAT  ,"+               
                
                "_DTODATE VARCHAR(10)  ,"+
                "_DTOTIME VARCHAR(10)  ,"+
                "_DTOUSER VARCHAR(50)  ,"+  
                "_DTOMACID VARCHAR(50)  "+
                ");"+
                //Indexes
                "CREATE INDEX idx_SysComboPrices1 ON SysComboPrices (_co, _branch,COLUMN_COMBONO,_STOCKCODE,_LINKCODE,_VARIANTCODE);"+
                "CREATE INDEX idx_SysComboPrices2 ON SysComboPrices (_co, _branch,COLUMN_COMBONO);" +
                "CREATE INDEX idx_SysComboPrices3 ON SysComboPrices (_co, _branch);"; 
              
                     
       
       /**
        * Header for variant promotions, keyed by _VARIANTPROMO, an integer. The one index orders
        * by company, branch, promotion number and from-date, and the from-date is text.
        */
       public static final String DATABASE_PROMO_VARIANTS = "create table if not exists SysVariantHdr"
               + "(_recid INTEGER PRIMARY KEY AUTOINCREMENT , "
               + 
               "_co VARCHAR(10) ," +
               "_branch VARCHAR(10) ," +
               "_STATUS VARCHAR(1) ,"+
               "_VARIANTPROMO INT  ,"+
               "COLUMN_DESCRIPTION VARCHAR(100)  ,"+
               "COLUMN_VARPROMTYPE VARCHAR(100)   ,"+
               "COLUMN_FROMDATE  VARCHAR(10) ,"+
               "COLUMN_TODATE  VARCHAR(10) ,"+
               "_DTODATE VARCHAR(10) ," +
               "_DTOTIME VARCHAR(10) ," +
               "_DTOUSER VARCHAR(10) ," +
               "_DTOMACID VARCHAR(100) " +
               "); " +
               
               "CREATE INDEX idx_SysVariantHdr1 ON SysVariantHdr (_co, _branch, _VARIANTPROMO, COLUMN_FROMDATE);"; 
                
                
               
               /**
                * Detail rows for variant promotions. This table has no _co or _branch columns, so
                * rows are tied to a header only by _VARIANTPROMO. The same promotion number under
                * two companies or branches would share its detail rows. The index covers
                * _VARIANTPROMO then _VARIANTCODE. There are no audit columns here, unlike most
                * other tables.
                */
               public static final String DATABASE_PROMO_VARIANTS_DETAILS = "create table if not exists SysVariantDet"
                       + "(_recid INTEGER PRIMARY KEY AUTOINCREMENT , "
                       + 
                       
                       "_STATUS VARCHAR(1) ,"+
                       "_VARIANTPROMO INT  ,"+
                       "_VARIANTCODE VARCHAR(20)  ,"+
                       
                       "_FROMQTY FLOAT ," +
                       "_TOQTY FLOAT ," +
                       "COLUMN_PERQTY FLOAT ," +
                       "COLUMN_ORIGSELLEXCL FLOAT ," +

                       "COLUMN_ORIGSELLINCL FLOAT ," +
                       "_PRICEEXCL FLOAT ," +
                       "_PRICEINCL FLOAT ," +
                       "COLUMN_TOTAL_BUY_QTY FLOAT " +

                       "); CREATE INDEX idx_SysVariantDet1 ON SysVariantDet (_VARIANTPROMO, _VARIANTCODE);"; 
                        
/**
 * Sales rep table with no indexes. _name allows only 10 characters, the same as _code. _SAPREPCODE
 * is the only integer column apart from _recid.
 */
public static final String DATABASE_SALESREP = "create table if not exists SysSalesRep"
                    + "(_recid INTEGER  primary key AUTOINCREMENT, "
                    + 
                    "_co VARCHAR(10) ,"+
                    "_branch VARCHAR(10) ,"+
                    "_code VARCHAR(10) ,"+
                    "_name VARCHAR(10) ,"+
                    "_SAPREPCODE INTEGER ,"+
                    "_EarnComm VARCHAR(10) ,"+
                    "_SALESCATEGORY VARCHAR(10) "+ 
                    ");";
                    
/**
 * Purchase order lines. _ORDERNO is an integer here and in PurOrdHdr, and the two tables line up
 * on _co, _branch, _ORDERNO. Quantities are kept in several forms (ordered, free, received,
 * balance, and their link-unit versions), all as FLOAT, so equality tests on them are subject to
 * floating-point rounding. _DTOTIME is 8 characters here but 10 in most other tables.
 */
public static final String DATABASE_PurOrdDet = "create table if not exists PurOrdDet"
                + "(_recid INTEGER  PRIMARY KEY AUTOINCREMENT, "
                + 
                "_co VARCHAR(10)  ,"+
                "_branch VARCHAR(10)  ,"+
                "_ORDERNO INT  ,"+
                "_ACCOUNT VARCHAR(20)  ,"+
                "_SUBACCOUNT VARCHAR(20)  ,"+
                "_TRANDATE VARCHAR(20)  ,"+
                "_VATINDICATOR VARCHAR(1)  ,"+ 
                "_BARCODE VARCHAR(25)  ,"+
                "_STOCKCODE VARCHAR(25)  ,"+
                "_LINKCODE VARCHAR(25)  ,"+
                "_LINENO INT  ,"+
                "_DESCRIPTION1 VARCHAR(50)  ,"+
                "_DESCRIPTION2 VARCHAR(50)  ,"+ 
                "_QUANTITY FLOAT ,"+
                "_FREEQTY FLOAT ,"+
                "_RECVQTY FLOAT ,"+
                
                "_BALQTY FLOAT ,"+
                "_PRICE FLOAT  ,"+
                "_PRICEEXCL FLOAT  ,"+
                "_PRICEINCL FLOAT ,"+
                
                "_DISCOUNT FLOAT  ,"+
                "_LINEVAT FLOAT  ,"+
                "_LINETOTALEXCL FLOAT  ,"+
                "_LINETOTALINCL FLOAT  ,"+ 
                
                "_LINKQTY FLOAT  ,"+
                "_VATCODE VARCHAR(50) ,"+
                "_VATRATE FLOAT ,"+
                "_FREESTOCKIND VARCHAR(1)  ,"+
                "_AVGCOSTEXCL FLOAT  ,"+
                "_AVGCOSTINCL FLOAT ,"+
                "_GRVQUANTITY FLOAT  ,"+
                "_GRVCOSTEXCL FLOAT  ,"+ 
                "_GRVCOSTINCL FLOAT  ,"+
      
                "_TOTALUNITS FLOAT  ,"+
                "_TOTALCASES FLOAT  ,"+
                "_TOTALPALETTES FLOAT  ,"+
                "_TOTALWEIGHT FLOAT  ,"+
                "_DIMENSIONS FLOAT  ,"+ 
                
                "_WH VARCHAR(50)  ,"+
                "_SUPPCODE VARCHAR(50)  ,"+
                "_DTODATE VARCHAR(10)  ,"+
                "_DTOTIME VARCHAR(8)  ,"+
                "_DTOUSER VARCHAR(10)  ,"+
                
                "_DTOMACID VARCHAR(20)  ,"+
                "_UNITS INT  ,"+
                "_WEIGHT  FLOAT  ,"+
                "_SERIALTRACK VARCHAR(50)  ,"+ 
                "_SUGGEXCL  FLOAT  ,"+ 
                "_SUGGINCL  FLOAT  ,"+ 
                
                "_SELLEXCL  FLOAT  ,"+ 
                "_SELLINCL  FLOAT  ,"+ 
                "_BALANCEQTY  FLOAT  ,"+ 
                "_RECFREEQTY  FLOAT  ,"+ 
                "_BALFREEQTY  FLOAT  ,"+  
                
                "_LinkFreeQty  FLOAT  ,"+ 
                "_LinkRecvQty  FLOAT  ,"+ 
                "_LinkBalQty  FLOAT  ,"+ 
                "_LinkRecvFreeQty  FLOAT  ,"+ 
                
                "_LinkBalFreeQty  FLOAT  ,"+ 
                "_DocClaimExcl  FLOAT  ,"+ 
                "_DocClaimIncl  FLOAT  ,"+ 
                "_LineClaimExcl  FLOAT  ,"+ 
                
                "_LineClaimIncl  FLOAT  ,"+ 
                "_ScanQty  FLOAT  ,"+ 
                "_ScanLinkQty  FLOAT  ,"+ 
                
                "_ONHAND  FLOAT  ,"+
                "_MinQty  FLOAT  ,"+ 
                "_MAXQTY  FLOAT  ,"+ 
                "_BackOrders  FLOAT  "+  
                ");"+
                          //Indexes
                          "CREATE INDEX idx_PurOrdDet1 ON PurOrdDet (_co,_branch,_STOCKCODE,_ORDERNO);"+
                          "CREATE INDEX idx_PurOrdDet2 ON PurOrdDet (_co,_branch,_STOCKCODE,_LINKCODE);"+  
                          "CREATE INDEX idx_PurOrdDet3 ON PurOrdDet (_co,_branch,_ORDERNO);";

/**
 * Purchase order header. Both _docno as text and _ORDERNO as an integer are present, and the
 * indexes allow lookup by either one under company and branch. _DETAILLINES stores the line count
 * and is not derived from PurOrdDet by the schema itself. Audit columns here are 50 characters
 * wide, unlike the 10-character date and time used elsewhere.
 */
public static final String DATABASE_PurOrdHdr = "create table if not exists PurOrdHdr"
                + "(_recid INTEGER  PRIMARY KEY AUTOINCREMENT, "
                + 
                "_co VARCHAR(10)  ,"+
                "_branch VARCHAR(10)  ,"+
                "_docno VARCHAR(10)  ,"+
                "_ORDERNO INT  ,"+
                "_ACCOUNT VARCHAR(20)  ,"+
                "_SUBACCOUNT VARCHAR(20)  ,"+
                "_DELIVERYDATE VARCHAR(25)  ,"+
                "_name VARCHAR(25)  ,"+ 
                
                "_ADDRESS1 VARCHAR(50)  ,"+
                "_ADDRESS2 VARCHAR(50)  ,"+ 
                "_ADDRESS3 VARCHAR(50)  ,"+ 
                "_ADDRESS4 VARCHAR(50)  ,"+ 
                
                "_POSTALCODE VARCHAR(50)  ,"+ 
                "_CONTACT VARCHAR(50)  ,"+ 
                "_TELEPHONE VARCHAR(50)  ,"+ 
                "_FAX VARCHAR(50)  ,"+ 
                
                "_REFERENCE VARCHAR(50)  ,"+ 
                "_VATINDICATOR VARCHAR(50)  ,"+ 
                "_DOCDISCOUNT FLOAT  ,"+ 
                "_TOTALVAT FLOAT  ,"+ 
                
                "_TOTALEXCL FLOAT  ,"+ 
                "_TOTALINCL FLOAT  ,"+ 
                "_TOTALTAXABLE FLOAT  ,"+ 
                
                "_TOTALEXEMPT FLOAT  ,"+ 
                "_TOTALCOSTEXCL FLOAT  ,"+ 
                "_TOTALCOSTINCL FLOAT   ,"+
                "_TOTALCASES FLOAT    ,"+

                "_TOTALWEIGHT FLOAT    ,"+
                "_TOTALPALLETTES FLOAT    ,"+
                "_SUGGORDEXCL FLOAT    ,"+
                "_SUGGORDINCL FLOAT    ,"+
                
                "_TOTALDISCOUNT FLOAT    ,"+
                "_WH VARCHAR(50)  ,"+
                "_NOTES VARCHAR(250)  ,"+
                "_DTODATE VARCHAR(50)  ,"+
                
                "_DTOTIME VARCHAR(50)  ,"+  
                "_DTOUSER VARCHAR(50)  ,"+ 
                "_DTOMACID VARCHAR(50)  ,"+ 
                "_PAYMENTDATE VARCHAR(50)  ,"+ 
                
                "_DETAILLINES INT   ,"+
                "_STATUS VARCHAR(50)  ,"+ 
                "_BASETYPE VARCHAR(50)  ,"+ 
                "_BASEREF VARCHAR(50)  ,"+
                "_VERSION VARCHAR(50)  ,"+
                "_InUse VARCHAR(50)  ,"+
                "_ORDERDATE VARCHAR(20)  ,"+
                "_DELIVERYTIME VARCHAR(25)  ,"+
                
                "_BUYER VARCHAR(50)  ,"+
                "_TERMCODE VARCHAR(50)  ,"+ 
                "_ORDCARDNO INT  ,"+
                "_GRVNO INT  ,"+
                
                "_TOTALDIMENSION FLOAT    ,"+
                "_COMMMETHOD VARCHAR(50)  ,"+
                "_APPROVED VARCHAR(50)  ,"+ 
                "_APPROVEDATE VARCHAR(50)  ,"+
                
                "_APPROCEDUSER VARCHAR(50)  ,"+
                "_DUEOVERRIDE VARCHAR(50)  ,"+
                "_EXTENDEDTERMS VARCHAR(50)  ,"+
                "_EXTENDEDDAYS INT  ,"+
                
                "_EXTENDEDDATE VARCHAR(50)  ,"+
                "_DESTCO VARCHAR(50)  ,"+
                "_DESTBRANCH VARCHAR(50)  ,"+
                "_DEBACCOUNT VARCHAR(50)  ,"+ 
                
                "_INDICATORS VARCHAR(50)  ,"+ 
                "_SUPPACC VARCHAR(50)  ,"+ 
                "_ApprovedUser VARCHAR(50)  ,"+ 
                "_DocTallyExcl  FLOAT  ,"+ 
                "_DocTallyIncl FLOAT  "+  
                ");"+
                          //Indexes
                          "CREATE INDEX idx_PurOrdHdr1 ON PurOrdHdr (_co,_branch,_docno,_ORDERNO);"+
                          "CREATE INDEX idx_PurOrdHdr2 ON PurOrdHdr (_co,_branch,_ORDERNO);" +
                          "CREATE INDEX idx_PurOrdHdr3 ON PurOrdHdr (_co,_branch,_docno);"; 
/**
 * Parameter table holding one text value per company, branch, module and parameter number. Nothing
 * in the schema makes that combination unique, so duplicates are possible, and readers must decide
 * which row wins. idx_SysParam2 on _paramNO alone serves lookups that ignore company and branch.
 */
public static final String DATABASE_PARAM =  "create table if not exists SysParam"
           + "(_recid INTEGER  primary key AUTOINCREMENT, "
           + "_co VARCHAR(10) ," +
           "_branch VARCHAR(10) ," +
          "_paramNO INTEGER ,"+
          "_modcode VARCHAR(10) ,"+
          "_paramValue VARCHAR(100)  "+ 
          ");"+

          "CREATE INDEX idx_SysParam ON SysParam (_modcode,_paramNO,_co,_branch);" +
          "CREATE INDEX idx_SysParam1 ON SysParam (_co,_branch,_modcode);" +
          "CREATE INDEX idx_SysParam2 ON SysParam (_paramNO);";

/**
 * Properties table with no indexes, so every lookup scans the whole table. Scope columns _usercode
 * and _usergroup sit alongside company and branch. _paramValue allows 20 characters, compared with
 * 100 in SysParam.
 */
public static final String DATABASE_PROPERTIES ="create table if not exists SysProperties"
          + "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
          + 
          "_paramNO INTEGER ,"+
          "_co VARCHAR(10)  ,"+
          "_branch VARCHAR(10)  ,"+
          "_paramType VARCHAR(10)  ,"+
          "_usercode VARCHAR(10)  ,"+
          "_usergroup VARCHAR(10)  ,"+
          "_modcode VARCHAR(10)  ,"+
          "_paramName VARCHAR(50)  ,"+
          "_paramValue VARCHAR(20)  ,"+
          "_DTODATE VARCHAR(10) ,"+
          "_DTOTIME VARCHAR(10) "+
          ");"; 
/**
 * Pick slip serial numbers, one row per serial, stored in TAKE_ORDPickSlipSerials. Adjacent string
 * literals are joined without any added separator, so each fragment must supply its own space,
 * comma or semicolon. The two indexes look rows up by document (_TXTP, _docno) or by _PICKSLIPNO,
 * both under company and branch.
 */
public static final String DATABASE_ORDPickSlipSerials = "create table if not exists TAKE_ORDPickSlipSerials"
                + "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
                + 
                "_co VARCHAR(10) ,"+
                "_branch VARCHAR(10) ,"+
                "_ACCOUNT VARCHAR(10) ,"+
                "_PICKSLIPNO INTEGER ,"+
                "_UNITS INTEGER ,"+
                "_TXTP VARCHAR(10) ,"+    
                "_docno VARCHAR(30) ,"+
                "_SerialNo VARCHAR(100) ,"+
                "_STOCKCODE VARCHAR(30) ,"+
                "_LINKCODE VARCHAR(30) "+
                ");"+
                "CREATE INDEX idx_TAKE_ORDPickSlipSerials ON TAKE_ORDPickSlipSerials (_co,_branch,_TXTP,_docno) "+
                "CREATE INDEX idx_TAKE_ORDPickSlipSerials1 ON TAKE_ORDPickSlipSerials (_co,_branch,_PICKSLIPNO);";
}
