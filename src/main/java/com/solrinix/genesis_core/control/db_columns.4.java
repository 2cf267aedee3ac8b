package com.solrinix.genesis_core.control;

/**
 * SQL table-creation strings for the dispatch, delivery trip sheet, DOC details and DOC header tables.
 */
public class db_columns {

    /**
     * Because the statement uses "if not exists", running it against a database that already holds
     * this table changes nothing. Columns added to this string later will not appear in tables
     * created earlier, so existing installs need a separate ALTER TABLE step. SQLite does not
     * enforce the VARCHAR(n) lengths; they only give the column TEXT affinity. A 150-character
     * value in a VARCHAR(100) column is stored in full.
     */
    public static final String DATABASE_DEBDISPHDR = "create table if not exists TAKE_DEBDISPHDR("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, " + "_co VARCHAR(20)  ,"
            + "_branch VARCHAR(20)  ," + "COLUMN_BRNAME VARCHAR(100)  ,"
            + "COLUMN_CONAME VARCHAR(100)  ," + "COLUMN_WHNAME VARCHAR(100)  ,"
            + "_ACCOUNT VARCHAR(20)  ," + "_name VARCHAR(100)  ," + "_TXTP VARCHAR(20)  ,"
            + "_docno VARCHAR(20)  ," + "COLUMN_DOC_TRANSDATE VARCHAR(20)  ,"
            + "COLUMN_DOC_TRANSTIME VARCHAR(20)  ," + "COLUMN_DOC_TILL_NO VARCHAR(20)  ,"
            + "COLUMN_DOC_TILL_USER VARCHAR(20)  ," + "COLUMN_DISPATCHNO INT  ,"
            + "COLUMN_DISPDATE VARCHAR(20)  ," + "COLUMN_DISPTIME VARCHAR(20)  ,"
            + "_PRINTCOUNT INT  ," + "_ADDRESS1 VARCHAR(100)  ," + "_ADDRESS2 VARCHAR(100)  ,"
            + "_ADDRESS3 VARCHAR(100)  ," + "_ADDRESS4 VARCHAR(100)  ,"
            + "_POSTALCODE VARCHAR(20)  ," + "_NOTES VARCHAR(255)  ,"
            + "_WH VARCHAR(20)  ," + "COLUMN_IBTNO INT  ," + "COLUMN_FROMBRANCH VARCHAR(20)  ,"
            + "COLUMN_TOBRANCH VARCHAR(20)  ," + "_DTODATE VARCHAR(20)  ,"
            + "_DTOTIME VARCHAR(20)  ," + "_DTOUSER VARCHAR(100)  ,"
            + "_DTOMACID VARCHAR(100)  ," + "_DETAILLINES INT  ,"
            + "COLUMN_AUTHUSER VARCHAR(100)  " + ");";

    /**
     * Dispatch detail rows share _co, _branch, _ACCOUNT, _TXTP, _docno and COLUMN_DISPATCHNO with
     * TAKE_DEBDISPHDR. Those shared columns, plus _LINENO, are the only link between a line and
     * its header. No foreign key or unique constraint is declared, so the database accepts
     * duplicate lines and lines with no header. The FLOAT columns get REAL affinity, so fractional
     * quantities such as 2.5 boxes survive. Exact-equality comparisons on these values are subject
     * to binary floating-point rounding.
     */
    public static final String DATABASE_DEBDISPDET = "create table if not exists TAKE_DEBDISPDET("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, " + "_co VARCHAR(20)  ,"
            + "_branch VARCHAR(20)  ," + "_ACCOUNT VARCHAR(20)  ," + "_name VARCHAR(100)  ,"
            + "_TXTP VARCHAR(20)  ," + "_docno VARCHAR(20)  ," + "COLUMN_DISPATCHNO INT  ,"
            + "_LINENO INT  ," + "_STOCKCODE VARCHAR(20)  ," + "_LINKCODE VARCHAR(20)  ,"
            + "_DESCRIPTION1 VARCHAR(100)  ," + "_DESCRIPTION2 VARCHAR(100)  ,"
            + "COLUMN_TILEITEM VARCHAR(20)  ," + "_SQMBOX FLOAT  ," + "_QUANTITY FLOAT  ,"
            + "_WEIGHT FLOAT  ," + "_NOOFBOX FLOAT  ," + "_UNITS FLOAT  ,"
            + "_WH VARCHAR(20)  ," + "COLUMN_INVQTY FLOAT  ," + "_DISPATCHQTY FLOAT  ,"
            + "_DISPATCHBALANCE FLOAT  " + ");";

    /**
     * AUTOINCREMENT makes SQLite hand out _recid values above any id used before, even after rows
     * are deleted, and it keeps the counter in sqlite_sequence. The dates and times are stored as
     * VARCHAR text. Sorting or range filters on them only work if every writer uses one
     * fixed-width, most-significant-first format. No uniqueness is declared on _co, _branch, _TXTP
     * and _docno, so the same document number can be inserted twice. The money columns are FLOAT
     * (REAL), so totals such as 0.1 + 0.2 may not compare equal to 0.3 without rounding.
     */
    public static final String DATABASE_DOCHEADER = "create table if not exists DOCHeader("
            + "_recid INTEGER  PRIMARY KEY AUTOINCREMENT, " + "_tillno VARCHAR(10)  ,"
            + "COLUMN_DEBGROUPCODE VARCHAR(100)  ," + "COLUMN_PREAUTHRECID VARCHAR(100)  ,"
            + "_EMPTY_TILL VARCHAR(100)  ," + "_TXTP VARCHAR(10)  ," + "_co VARCHAR(10)  ,"
            + "_branch VARCHAR(10)  ," + "_docno VARCHAR(20)  ," + "_ACCOUNT VARCHAR(20)  ,"
            + "_TRANDATE VARCHAR(20)  ," + "_TRANTIME VARCHAR(25)  ," + "_name VARCHAR(25)  ,"
            + "_ADDRESS1 VARCHAR(50)  ," + "_ADDRESS2 VARCHAR(50)  ," + "_ADDRESS3 VARCHAR(50)  ,"
            + "_ADDRESS4 VARCHAR(50)  ," + "_CONTACT VARCHAR(50)  ," + "_TELEPHONE VARCHAR(50)  ,"
            + "_FAX VARCHAR(50)  ," + "_VATNUMBER VARCHAR(50)  ," + "_SALESREP VARCHAR(50)  ,"
            + "_REFERENCE VARCHAR(50)  ," + "_BASETYPE VARCHAR(50)  ,"
            + "_BASEREF VARCHAR(50)  ," + "_VATINDICATOR VARCHAR(50)  ,"
            + "_DOCDISCOUNT FLOAT  ," + "_TOTALVAT FLOAT  ," + "_TOTALEXCL FLOAT  ,"
            + "_TOTALINCL FLOAT  ," + "_TOTALTAXABLE FLOAT  ," + "_TOTALEXEMPT FLOAT  ,"
            + "_TOTALCOSTEXCL FLOAT  ," + "_TOTALCOSTINCL FLOAT   ," + "_PROFIT FLOAT    ,"
            + "_AP INT  ," + "_WH VARCHAR(50)  ," + "_PAYMENTDATE VARCHAR(50)  ,"
            + "_DETAILS VARCHAR(250)  ," + "_NOTES VARCHAR(250)  ,"
            + "_DELIVERYMETHOD VARCHAR(50)  ," + "_DELIVERYDATE VARCHAR(50)  ,"
            + "_DISPATCH VARCHAR(50)  ," + "_CASH FLOAT  ," + "_CHEQUES FLOAT   ,"
            + "_CREDITCARDS  FLOAT   ," + "_VOUCHERS FLOAT   ," + "_TRANSFERS FLOAT  ,"
            + "_TENDERAMOUNT1 FLOAT  ," + "_TENDERAMOUNT2 FLOAT   ,"
            + "_TENDERAMOUNT3 FLOAT  ," + "_TENDERAMOUNT4 FLOAT  ,"
            + "_TENDERED FLOAT   ," + "_TENDERCHANGE FLOAT  ," + "_ROUNDINGDOWN FLOAT  ,"
            + "_ROUNDINGUP FLOAT   ," + "_DTODATE VARCHAR(50)  ," + "_DTOTIME VARCHAR(50)  ,"
            + "_DTOUSER VARCHAR(50)  ," + "_DTOMACID VARCHAR(50)  ," + "_CASHUPNUMBER INT ,"
            + "_CASHUPDATE VARCHAR(50)  ," + "_CASHUPTIME VARCHAR(50)  ,"
            + "_UFIELD1 VARCHAR(50)  ," + "_UFIELD2 VARCHAR(50)  ," + "_UFIELD3 VARCHAR(50)  ,"
            + "_UFIELD4 VARCHAR(50)  ," + "_UNALLOCATED VARCHAR(50)  ,"
            + "_RETURNINVOICE VARCHAR(50)  ," + "_DEPOSIT FLOAT   ," + "_PAID FLOAT    ,"
            + "_BALANCE FLOAT    ," + "_REFINV VARCHAR(50)  ," + "_ORDERBY VARCHAR(50)  ,"
            + "_PURCHASEORDER VARCHAR(50)  ," + "_TERMDAYS INT  ," + "_STATUS VARCHAR(50)  ,"
            + "_PRINTCOUNT INT ," + "_SBO_TIMESTAMP VARCHAR(50)  ,"
            + "_DELIVERYADDRESS1 VARCHAR(50)  ," + "_DELIVERYADDRESS2 VARCHAR(50)  ,"
            + "_DELIVERYADDRESS3 VARCHAR(50)  ," + "_DELIVERYADDRESS4 VARCHAR(50)  ,"
            + "_EODDATE VARCHAR(50)  ," + "_SUPERVISOR VARCHAR(50)  ,"
            + "_SAPDOCNO VARCHAR(50)  ," + "_SERVERSTATUS VARCHAR(50)  ,"
            + "_SERVERDATE VARCHAR(50)  ," + "_SERVERTIME VARCHAR(50)  ," + "_DCURR  FLOAT   ,"
            + "_D030 FLOAT    ," + "_D060  FLOAT    ," + "_D090  FLOAT    ," + "_D120  FLOAT   ,"
            + "_D150  FLOAT    ," + "_D180  FLOAT   ," + "_DOVER  FLOAT   ,"
            + "_TOTALLINEDISC  FLOAT    ," + "_TOTALREBAMNT  FLOAT    ," + "_WEIGHT  FLOAT   ,"
            + "_CASES  FLOAT   ," + "_PALLETS  FLOAT   ," + "_DIMENSIONS  FLOAT   ,"
            + "_DRCR VARCHAR(50)  ," + "_DETAILLINES INT ," + "_TOTALDISCOUNT  FLOAT    ,"
            + "_FINALTOTAL  FLOAT    ," + "_MANPROFIT  FLOAT    ," + "_MANDISCOUNT  FLOAT    ,"
            + "_MANVAT  FLOAT    ," + "_MANTOTAL  FLOAT    ," + "_VERSION VARCHAR(50)  ,"
            + "_SCANUSER VARCHAR(50)  ," + "_SCANDATE VARCHAR(50)  ," + "_SCANTIME VARCHAR(50)  ,"
            + "_SourceBranch VARCHAR(50)  ," + "_InUse VARCHAR(50)  ,"
            + "_CellPhone VARCHAR(50)  ," + "_DocDiscVAT  FLOAT   ," + "_DropSafe  FLOAT    ,"
            + "_DispatchBranch VARCHAR(50)  ," + "_OnlineAccount VARCHAR(50)  ,"
            + "_Wallets FLOAT  " + ");";

    /**
     * Detail lines repeat _tillno, _TXTP, _co, _branch, _docno and _ACCOUNT from DOCHeader.
     * Queries must match on all of these to tie a line to its header, because no foreign key
     * exists. _UNITS, _NOOFBOX, _SERIALCOUNT, _DispatchBox, _LoyaltyPnts, _PickBox and the _Split
     * count columns are INT and get INTEGER affinity. A value such as 1.5 written there is kept as
     * REAL, because SQLite only converts a REAL to INTEGER when no fractional part would be lost.
     */
    public static final String DATABASE_DOCDETAILS = "create table if not exists DOCDetails("
            + "_recid INTEGER  PRIMARY KEY AUTOINCREMENT, " + "_tillno VARCHAR(10)  ,"
            + "_TXTP VARCHAR(10)  ," + "_co VARCHAR(10)  ," + "_branch VARCHAR(10)  ,"
            + "_docno VARCHAR(20)  ," + "_ACCOUNT VARCHAR(20)  ," + "_TRANDATE VARCHAR(20)  ,"
            + "_STOCKCODE VARCHAR(25)  ," + "_LINKCODE VARCHAR(25)  ," + "_LINENO INT  ,"
            + "_DESCRIPTION1 VARCHAR(50)  ," + "_DESCRIPTION2 VARCHAR(50)  ,"
            + "_QUANTITY FLOAT ," + "_PRICE FLOAT  ," + "_PRICEEXCL FLOAT  ,"
            + "_PRICEINCL FLOAT ," + "_DISCOUNTTYPE VARCHAR(50)  ," + "_DISCOUNTVALUE FLOAT  ,"
            + "_LINEDISCOUNT  FLOAT  ," + "_LINEVAT FLOAT  ," + "_LINETOTAL FLOAT  ,"
            + "_LINETOTALEXCL FLOAT  ," + "_LINETOTALINCL FLOAT  ," + "_LINKQTY FLOAT  ,"
            + "_VATCODE VARCHAR(50) ," + "_VATRATE FLOAT ," + "_VATINDICATOR VARCHAR(50)  ,"
            + "_COSTEXCL FLOAT  ," + "_COSTINCL FLOAT ," + "_TOTALCOSTEXCL FLOAT  ,"
            + "_TOTALCOSTINCL FLOAT  ," + "_PROFIT FLOAT  ," + "_WH VARCHAR(50)  ,"
            + "_SALESREP VARCHAR(50)  ," + "_DEPT VARCHAR(50)  ,"
            + "_SUBDEPT VARCHAR(50)  ," + "_UNITS INT  ," + "_WEIGHT  FLOAT  ,"
            + "_STOCKTYPE VARCHAR(50)  ," + "_AP INT ," + "_TEXT1 VARCHAR(50)  ,"
            + "_TEXT2 VARCHAR(50)  ," + "_PRICECODE VARCHAR(50)  ," + "_PROMOTION VARCHAR(50)  ,"
            + "_PROMOTIONTYPE VARCHAR(50)  ," + "_PROMOTIONCODE VARCHAR(50)  ,"
            + "_AUTHORISECODE VARCHAR(50)  ," + "_PACKSIZE VARCHAR(50)  ,"
            + "_SERIALTRACK VARCHAR(50)  ," + "_SERIALCOUNT INT  ," + "_OLDPRICE  FLOAT  ,"
            + "_SQMBOX  FLOAT  ," + "_TILESIZE VARCHAR(50)  ," + "_TILEGRADE VARCHAR(50)  ,"
            + "_NOOFBOX INT  ," + "_CASES FLOAT ," + "_PALETTES FLOAT ,"
            + "_DISPATCHQTY FLOAT ," + "_DISPATCHRETURNS FLOAT  ,"
            + "_DISPATCHBALANCE FLOAT ," + "_STATUS VARCHAR(50)  ," + "_BASETYPE VARCHAR(50)  ,"
            + "_BASEREF VARCHAR(50)  ," + "_BASELINE INT  ," + "_REBAMNT  FLOAT  ,"
            + "_FREELINEIND VARCHAR(50)  ," + "_CREDITNOTEREASON VARCHAR(50)  ,"
            + "_BARCODE VARCHAR(50)  ," + "_EODDATE VARCHAR(50)  ," + "_SUPERVISOR VARCHAR(50)  ,"
            + "_SAPDOCNO VARCHAR(50)  ," + "_QTYINVOICE FLOAT   ," + "_QTYRETURNED FLOAT   ,"
            + "_QTYBALANCE  FLOAT  ," + "_BASEDOCAMNT FLOAT   ," + "_BASEDOCBAL  FLOAT  ,"
            + "_BASEPAYAMNT  FLOAT  ," + "_BASEPAYDISC  FLOAT   ," + "_DIMENSIONS  FLOAT   ,"
            + "_DRCR VARCHAR(50)  ," + "_TOTALDISCOUNT  FLOAT   ," + "_FINALTOTAL FLOAT ,"
            + "_MANPROFIT FLOAT  ," + "_MANDISCOUNT  FLOAT   ," + "_MANVAT  FLOAT  ,"
            + "_MANTOTAL  FLOAT   ," + "_ONHAND  FLOAT   ," + "_AVGWEEKSALE  FLOAT  ,"
            + "_AVGCOSTEXCL  FLOAT   ," + "_AVGCOSTINCL  FLOAT  ,"
            + "_Supervisor2 VARCHAR(50)  ," + "_RebAvgAmnt  FLOAT   ," + "_Variant VARCHAR(50)  ,"
            + "_SourceBranch VARCHAR(50)  ," + "_BasePrice  FLOAT  ,"
            + "_BasePriceCode VARCHAR(50)  ," + "_PriceChange VARCHAR(50)  ,"
            + "_SaleGroup VARCHAR(50)  ," + "_ManQty  FLOAT   ," + "_ManPrice  FLOAT   ,"
            + "_DispatchBranch VARCHAR(50)  ," + "_DispatchBox INT  ," + "_LoyaltyPnts INT  ,"
            + "_SplitCode INT  ," + "_SplitQty INT  ," + "_SplitUnits INT  ,"
            + "_SplitPriceExcl  FLOAT   ," + "_SplitPriceIncl  FLOAT   ," + "_PickQty  FLOAT   ,"
            + "_PickBox INT  " + ");";

    /**
     * This string holds the table definition and then two CREATE INDEX statements. Whether every
     * statement runs depends on how the caller executes multi-statement SQL. Unlike the table, the
     * indexes have no "if not exists" clause, so running them again on a database that already has
     * them raises an error. COLUMN_ImageData is a BLOB held inline in the row. Selecting it in
     * list queries pulls the whole image into memory for every row.
     */
    public static final String DATABASE_DELTripSheetImages = "create table if not exists DELTripSheetImages("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, " + "_co VARCHAR(10) ,"
            + "_branch VARCHAR(10) ," + "COLUMN_SheetNo VARCHAR(10) ,"
            + "_LINENO INTEGER ," + "COLUMN_DISPATCHNO INTEGER ," + "_GROUP VARCHAR(20) ,"
            + "COLUMN_ImageType VARCHAR(50) ," + "COLUMN_ImageData BLOB,"
            + "_TXTP VARCHAR(15) ," + "_docno VARCHAR(15) ," + "_STATUS VARCHAR(20) ,"
            + "_NOTES VARCHAR(200) ," + "_DTO VARCHAR(100) " + ");"
            + "CREATE INDEX idx_DELTripSheetImages1 ON DELTripSheetImages (_co,_branch,_TXTP,_docno,COLUMN_DISPATCHNO) "
            + "CREATE INDEX idx_DELTripSheetImages ON DELTripSheetImages (_co,_branch,COLUMN_SheetNo);";

    /**
     * COLUMN_Longitude and COLUMN_Latitude are stored as text, so numeric range or distance
     * filters need a CAST to REAL. COLUMN_LogDate and COLUMN_LogTime are VARCHAR(10). SQLite does
     * not truncate longer values, so the declared size is no guarantee of format. The index on
     * (_co, _branch, COLUMN_SheetNo) supports lookups of all log rows for one sheet. The other
     * index covers lookups by document and dispatch number.
     */
    public static final String DATABASE_DELTripSheetLog = "create table if not exists DELTripSheetLog("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, " + "_co VARCHAR(10) ,"
            + "_branch VARCHAR(10) ," + "COLUMN_SheetNo VARCHAR(10) ,"
            + "COLUMN_DISPATCHNO INTEGER ," + "COLUMN_Longitude VARCHAR(20) ,"
            + "COLUMN_Latitude VARCHAR(20) ," + "COLUMN_Action VARCHAR(50) ,"
            + "COLUMN_ActionValue VARCHAR(100) ," + "COLUMN_LogDate VARCHAR(10) ,"
            + "COLUMN_LogTime VARCHAR(10) ," + "COLUMN_LogUser VARCHAR(50) ,"
            + "_TXTP VARCHAR(15) ," + "_docno VARCHAR(15) ," + "_STATUS VARCHAR(20) ,"
            + "COLUMN_Comments VARCHAR(200) ," + "_DTO VARCHAR(100) " + ");"
            + "CREATE INDEX idx_DELTripSheetLog1 ON DELTripSheetLog (_co,_branch,_TXTP,_docno,COLUMN_DISPATCHNO) "
            + "CREATE INDEX idx_DELTripSheetLog ON DELTripSheetLog (_co,_branch,COLUMN_SheetNo);";

    /**
     * COLUMN_CHECKED is declared as a single character and holds a flag as text rather than as a
     * boolean. COLUMN_IBTNO is VARCHAR here but INT in TAKE_DEBDISPHDR. Under SQLite affinity,
     * comparing the two columns directly can mix text and integer values, so a join between them
     * may need a CAST. COLUMN_Seqno is an INTEGER, so ordering by it is numeric. Ordering by
     * COLUMN_SheetNo, which is text, is lexical: "10" sorts before "9".
     */
    public static final String DATABASE_DELTripSheetDetl = "create table if not exists DELTripSheetDetl("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, " + "_co VARCHAR(10) ,"
            + "_branch VARCHAR(10) ," + "COLUMN_SheetNo VARCHAR(10) ,"
            + "COLUMN_CHECKED VARCHAR(1) ," + "COLUMN_DropOffKM INTEGER ,"
            + "COLUMN_DISPATCHNO INTEGER ," + "COLUMN_Seqno INTEGER ," + "_TXTP VARCHAR(15) ,"
            + "_docno VARCHAR(15) ," + "COLUMN_RecipientDate VARCHAR(10) ,"
            + "COLUMN_RecipientTime VARCHAR(10) ," + "COLUMN_RecipientName VARCHAR(50) ,"
            + "_STATUS VARCHAR(20) ," + "COLUMN_Comments VARCHAR(200) ,"
            + "COLUMN_TXTP_DESC VARCHAR(200) ," + "_ACCOUNT VARCHAR(200) ,"
            + "_name VARCHAR(200) ," + "COLUMN_DISPDATE VARCHAR(200) ,"
            + "_ADDRESS1 VARCHAR(200) ," + "_ADDRESS2 VARCHAR(200) ,"
            + "_ADDRESS3 VARCHAR(200) ," + "_ADDRESS4 VARCHAR(200) ,"
            + "_POSTALCODE VARCHAR(200) ," + "_NOTES TEXT ," + "_WH VARCHAR(200) ,"
            + "COLUMN_IBTNO VARCHAR(200) ," + "COLUMN_FROMBRANCH VARCHAR(200) ,"
            + "COLUMN_TOBRANCH VARCHAR(200) ," + "_DETAILLINES INTEGER ,"
            + "_DTO VARCHAR(100) " + ");"
            + "CREATE INDEX idx_DELTripSheetDetl1 ON DELTripSheetDetl (_co,_branch,_TXTP,_docno,COLUMN_DISPATCHNO) "
            + "CREATE INDEX idx_DELTripSheetDetl ON DELTripSheetDetl (_co,_branch,COLUMN_SheetNo);";

    /**
     * This column list and its index layout are identical to DELTripSheetDetl. Code that copies
     * rows between the two tables by column position relies on the two strings staying in step.
     * Any column added to one should therefore be added to the other in the same order.
     */
    public static final String DATABASE_DELTripSheetReturn = "create table if not exists DELTripSheetReturn("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, " + "_co VARCHAR(10) ,"
            + "_branch VARCHAR(10) ," + "COLUMN_SheetNo VARCHAR(10) ,"
            + "COLUMN_CHECKED VARCHAR(1) ," + "COLUMN_DropOffKM INTEGER ,"
            + "COLUMN_DISPATCHNO INTEGER ," + "COLUMN_Seqno INTEGER ," + "_TXTP VARCHAR(15) ,"
            + "_docno VARCHAR(15) ," + "COLUMN_RecipientDate VARCHAR(10) ,"
            + "COLUMN_RecipientTime VARCHAR(10) ," + "COLUMN_RecipientName VARCHAR(50) ,"
            + "_STATUS VARCHAR(20) ," + "COLUMN_Comments VARCHAR(200) ,"
            + "COLUMN_TXTP_DESC VARCHAR(200) ," + "_ACCOUNT VARCHAR(200) ,"
            + "_name VARCHAR(200) ," + "COLUMN_DISPDATE VARCHAR(200) ,"
            + "_ADDRESS1 VARCHAR(200) ," + "_ADDRESS2 VARCHAR(200) ,"
            + "_ADDRESS3 VARCHAR(200) ," + "_ADDRESS4 VARCHAR(200) ,"
            + "_POSTALCODE VARCHAR(200) ," + "_NOTES TEXT ," + "_WH VARCHAR(200) ,"
            + "COLUMN_IBTNO VARCHAR(200) ," + "COLUMN_FROMBRANCH VARCHAR(200) ,"
            + "COLUMN_TOBRANCH VARCHAR(200) ," + "_DETAILLINES INTEGER ,"
            + "_DTO VARCHAR(100) " + ");"
            + "CREATE INDEX idx_DELTripSheetReturn1 ON DELTripSheetReturn (_co,_branch,_TXTP,_docno,COLUMN_DISPATCHNO) "
            + "CREATE INDEX idx_DELTripSheetReturn ON DELTripSheetReturn (_co,_branch,COLUMN_SheetNo);";

    /**
     * One row per trip sheet, identified by _co, _branch and COLUMN_SheetNo. The index on those
     * columns is not declared UNIQUE, so the database itself does not prevent two heads for one
     * sheet. The KM columns are INTEGER, so a derived distance is COLUMN_EndKM minus
     * COLUMN_StartKM; for example, 12480 - 12345 gives 135. COLUMN_NEEDS_UPLOAD is a one-character
     * text flag.
     */
    public static final String DATABASE_DELTripSheetHead = "create table if not exists DELTripSheetHead("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, " + "_co VARCHAR(10) ,"
            + "_branch VARCHAR(10) ," + "COLUMN_SheetNo VARCHAR(10) ,"
            + "COLUMN_EndKM INTEGER ," + "COLUMN_Pallets INTEGER ,"
            + "COLUMN_ReturnTotal INTEGER ," + "COLUMN_StartKM INTEGER ,"
            + "_TRANDATE VARCHAR(10) ," + "_TRANTIME VARCHAR(10) ," + "_REGNO VARCHAR(20) ,"
            + "COLUMN_DRIVER VARCHAR(20) ," + "COLUMN_Assistant1 VARCHAR(20) ,"
            + "COLUMN_Assistant2 VARCHAR(20) ," + "_STATUS VARCHAR(20) ,"
            + "COLUMN_Comments VARCHAR(200) ," + "COLUMN_NEEDS_UPLOAD VARCHAR(1) ,"
            + "_DTO VARCHAR(100) " + ");"
            + "CREATE INDEX idx_DELTripSheetHead ON DELTripSheetHead (_co,_branch,COLUMN_SheetNo);";
}
