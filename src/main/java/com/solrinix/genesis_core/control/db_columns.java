/*
 * Holds the names used by the app's local SQLite store. COLUMN_ constants give column name
 * strings, DATABASE_ constants give the DDL that creates each table and its indexes, and TABLE_
 * constants give the table names that queries target. A column value starts either with an
 * underscore, as in "_branch", or with a literal "COLUMN_" prefix, as in "COLUMN_BRNAME". The DDL
 * must spell a column exactly as its constant's value does, or a query built from the constant
 * will not find it. Most DDL strings write column names as literals, and a few splice in constants
 * instead. Every field is a compile-time String constant, so Java copies its value into each class
 * that reads it, and a changed value reaches a caller only when that caller is recompiled.
 */
package com.solrinix.genesis_core.control;

// Column name constants used for database access.
public class db_columns {

    /**
     * The value is lower-case "_branch", while many of its neighbours are upper case. SQLite
     * matches column names without regard to case, so SQL that says "_BRANCH" reaches the same
     * column. A Java equals check against a returned column name is case-sensitive, though, so
     * compare against this constant rather than a retyped spelling.
     */
    public static final String COLUMN_BRANCH                        = "_branch";
    /**
     * The ALLOW flags whose values begin with "COLUMN_" appear as VARCHAR(1) columns in both the
     * SysUserGroup and SysUser DDL near the end of the class. Those strings write the names as
     * literals, so renaming a value here also means editing both DDL strings by hand.
     */
    public static final String COLUMN_ALLOWCASH                     = "COLUMN_ALLOWCASH";
    public static final String COLUMN_ALLOWCHEQUES                  = "COLUMN_ALLOWCHEQUES";
    public static final String COLUMN_ALLOWCREDITCARDS              = "COLUMN_ALLOWCREDITCARDS";
    /**
     * Unlike COLUMN_ALLOWCASH and its siblings, this value has the underscore prefix. Only the
     * SysTxTp DDL declares it, next to _APPLYTAX and _AllowGL.
     */
    public static final String COLUMN_ALLOWDISCOUNT                 = "_ALLOWDISCOUNT";
    public static final String COLUMN_ALLOWPROMO                    = "COLUMN_ALLOWPROMO";
    /**
     * _ALLOWSUBTYPES is a VARCHAR(50) column of SysTender, not of the user tables, even though its
     * constant name looks like the per-user ALLOW flags.
     */
    public static final String COLUMN_ALLOWSUBTYPES                 = "_ALLOWSUBTYPES";
    /**
     * Tender slots 1 to 4 run in parallel across four families: ALLOWTENDERTYPEn, TENDERTYPEn,
     * LIMITTENDERTYPEn and TENDERFORMn. Each family is declared in both SysUser and SysUserGroup.
     * A fifth slot would need a new constant in every family and a new column in both DDL strings.
     */
    public static final String COLUMN_ALLOWTENDERTYPE1              = "COLUMN_ALLOWTENDERTYPE1";
    public static final String COLUMN_ALLOWTENDERTYPE2              = "COLUMN_ALLOWTENDERTYPE2";
    public static final String COLUMN_ALLOWTENDERTYPE3              = "COLUMN_ALLOWTENDERTYPE3";
    public static final String COLUMN_ALLOWTENDERTYPE4              = "COLUMN_ALLOWTENDERTYPE4";
    public static final String COLUMN_ALLOWTRANSFERS                = "COLUMN_ALLOWTRANSFERS";
    public static final String COLUMN_ALLOWVOUCHERS                 = "COLUMN_ALLOWVOUCHERS";

    /**
     * _AMOUNT is FLOAT in DOCPayments, TempPayments and TABLE_POSVOUCHER, but VARCHAR(100) in
     * BLUEVOUCHERPINS. Under SQLite type affinity the pins table keeps values as text, so ordering
     * by it there compares strings, and "100" sorts before "20".
     */
    public static final String COLUMN_AMOUNT                        = "_AMOUNT";
    /**
     * _APPLYTAX is a VARCHAR(10) flag column of SysTxTp.
     */
    public static final String COLUMN_APPLYTAX                      = "_APPLYTAX";
    /**
     * The value is spelled "_APPROCEDUSER", and PurOrdHdr declares a column with exactly that
     * spelling. The constant and the DDL must change together. _APPROVED and _APPROVEDATE sit
     * beside it in the same table.
     */
    public static final String COLUMN_APPROCEDUSER                  = "_APPROCEDUSER";
    public static final String COLUMN_APPROVEDATE                   = "_APPROVEDATE";

    /**
     * These BASE voucher columns, and the TARGET ones further down, live only in TABLE_POSVOUCHER.
     * Branch and voucher number are text there, and the two amounts are FLOAT.
     */
    public static final String COLUMN_BASEBRANCH = "COLUMN_BASEBRANCH";
    public static final String COLUMN_BASEVOUCHERNO = "COLUMN_BASEVOUCHERNO";
    public static final String COLUMN_BASEVOUCHERAMNT = "COLUMN_BASEVOUCHERAMNT";
    /**
     * DOCHeader, ORDHeader, DOCDetails, ORDDetails and PurOrdHdr all declare _BASETYPE and
     * _BASEREF. _BASELINE (INT) appears only in the two detail tables.
     */
    public static final String COLUMN_BASETYPE = "_BASETYPE";
    public static final String COLUMN_BASEREF = "_BASEREF";
    public static final String COLUMN_BASELINE = "_BASELINE";
    /**
     * The BASEPAY and BASEDOC amounts are FLOAT columns of DOCDetails and ORDDetails only; no
     * header table declares them.
     */
    public static final String COLUMN_BASEPAYAMNT = "_BASEPAYAMNT";
    public static final String COLUMN_BASEPAYDISC = "_BASEPAYDISC";
    public static final String COLUMN_BASEDOCAMNT = "_BASEDOCAMNT";
    public static final String COLUMN_BASEDOCBAL = "_BASEDOCBAL";

    /**
     * COLUMN_CASHED is a VARCHAR(10) column of TABLE_POSVOUCHER, declared next to the PAID
     * columns.
     */
    public static final String COLUMN_CASHED = "COLUMN_CASHED";
    /**
     * Three cash-up names coexist with different values. "_CASHUPDATE", "_CASHUPTIME" and
     * "_CASHUPNUMBER" belong to the headers and payment tables; _CASHUPNUMBER is INT in DOCHeader
     * but VARCHAR(50) in DOCPayments. "COLUMN_CASHUPNO" belongs to POSTILL (VARCHAR(50)) and
     * TABLE_POSVOUCHER (INT). The wrong constant yields a name the target table lacks.
     */
    public static final String COLUMN_CASHUPDATE = "_CASHUPDATE";
    public static final String COLUMN_CASHUPNO = "COLUMN_CASHUPNO";
    public static final String COLUMN_CASHUPNUMBER = "_CASHUPNUMBER";
    public static final String COLUMN_CASHUPTIME = "_CASHUPTIME";
    /**
     * The _CC card-terminal columns are declared identically in DOCPayments and TempPayments. All
     * are VARCHAR(50) except _CCTxanID, which is INT in both tables.
     */
    public static final String COLUMN_CCAcceptorID = "_CCAcceptorID";
    public static final String COLUMN_CCAuthID = "_CCAuthID";
    public static final String COLUMN_CCEMVAID = "_CCEMVAID";
    public static final String COLUMN_CCEMVAppLabel = "_CCEMVAppLabel";
    public static final String COLUMN_CCEMVTC = "_CCEMVTC";
    public static final String COLUMN_CCEMVTSI = "_CCEMVTSI";
    public static final String COLUMN_CCEMVTVR = "_CCEMVTVR";
    public static final String COLUMN_CCMerchantID = "_CCMerchantID";
    public static final String COLUMN_CCMerchantRef = "_CCMerchantRef";
    public static final String COLUMN_CCPinStatement = "_CCPinStatement";
    public static final String COLUMN_CCPOSEntry = "_CCPOSEntry";
    public static final String COLUMN_CCRRN = "_CCRRN";
    public static final String COLUMN_CCSessionID = "_CCSessionID";
    public static final String COLUMN_CCTerminalID = "_CCTerminalID";
    public static final String COLUMN_CCTxanID = "_CCTxanID";
    public static final String COLUMN_CCUUID = "_CCUUID";
    /**
     * The cheque fields are VARCHAR(50) in both payment tables. _CHEQDATE is therefore text, and
     * ordering by it follows date order only if the stored format puts the year first.
     */
    public static final String COLUMN_CHEQACCNO = "_CHEQACCNO";
    public static final String COLUMN_CHEQBANK = "_CHEQBANK";
    public static final String COLUMN_CHEQDATE = "_CHEQDATE";
    public static final String COLUMN_CHEQNAME = "_CHEQNAME";
    public static final String COLUMN_CHEQNO = "_CHEQNO";
    /**
     * _CHEQUES, like _CASH, _CREDITCARDS, _VOUCHERS and _TRANSFERS, is a FLOAT column of DOCHeader
     * and ORDHeader. The individual cheque details live in the payment tables.
     */
    public static final String COLUMN_CHEQUES = "_CHEQUES";
    /**
     * _CLOSEDATE, _CLOSETIME and _CLOSEUSER are declared only in TAKE_ORDPickSlipHdr. Date is
     * VARCHAR(10) and time VARCHAR(8), matching that table's CREATE columns.
     */
    public static final String COLUMN_CLOSEDATE = "_CLOSEDATE";
    public static final String COLUMN_CLOSETIME = "_CLOSETIME";
    public static final String COLUMN_CLOSEUSER = "_CLOSEUSER";
    /**
     * _co is the leading column of many composite indexes here, for example idx_DEBMASTER
     * (_co,_branch,_ACCOUNT). A filter on _co, or on _co and _branch, can use those indexes
     * because it matches their leftmost columns.
     */
    public static final String COLUMN_CO = "_co";
    /**
     * _code is the INTEGER PRIMARY KEY of Settings, which makes it SQLite's rowid there. In
     * SysTAX, SysWH, SysSalesRep and TAKE_STOCK_FILE it is a plain VARCHAR(10) column beside an
     * autoincrement _recid.
     */
    public static final String COLUMN_CODE = "_code";
    /**
     * _COMMMETHOD (three Ms as spelled) is a VARCHAR(50) column of PurOrdHdr.
     */
    public static final String COLUMN_COMMMETHOD = "_COMMMETHOD";
    /**
     * Profiles holds three connection blocks, COM, PRI and SEC, each with HOST, PORT, USER, PWD
     * and NAME. Each port column is VARCHAR(5), enough for the five digits of 65535, the largest
     * TCP port, and it reads back as text.
     */
    public static final String COLUMN_COM_DB_HOST = "COLUMN_COM_DB_HOST";
    public static final String COLUMN_COM_DB_NAME = "COLUMN_COM_DB_NAME";
    public static final String COLUMN_COM_DB_PORT = "COLUMN_COM_DB_PORT";
    public static final String COLUMN_COM_DB_USER = "COLUMN_COM_DB_USER";
    public static final String COLUMN_COM_DB_PWD = "COLUMN_COM_DB_PWD";
    /**
     * COLUMN_CONSIGNMENT is one of the FLOAT quantity columns of my_stock_balance, declared
     * alongside COLUMN_SALESORDER and COLUMN_PURORDER.
     */
    public static final String COLUMN_CONSIGNMENT = "COLUMN_CONSIGNMENT";
    public static final String COLUMN_CONTACT = "_CONTACT";
    /**
     * COLUMN_COREGNO is a DEBMASTER column. The company registration columns of SysCompany use
     * _REGNO instead.
     */
    public static final String COLUMN_COREGNO = "COLUMN_COREGNO";
    /**
     * _COSTEXCL and _COSTINCL appear in DOCDetails, ORDDetails, STKDocDet, SSTAKECount, my_stock,
     * SysComboHdr and SysComboPrices, always as a float type.
     */
    public static final String COLUMN_COSTEXCL = "_COSTEXCL";
    public static final String COLUMN_COSTINCL = "_COSTINCL";
    /**
     * COLUMN_COSTPLUS and COLUMN_COSTPLUSF are FLOAT in both DEBMASTER and SysContactSuppliers.
     */
    public static final String COLUMN_COSTPLUS = "COLUMN_COSTPLUS";
    public static final String COLUMN_COSTPLUSF = "COLUMN_COSTPLUSF";
    /**
     * The CREATE audit columns are VARCHAR(100) in STK_GRV_HEAD. TAKE_ORDPickSlipHdr declares all
     * of them except COLUMN_CREATEMACID, with the date as VARCHAR(10) and the time as VARCHAR(8).
     * SQLite stores longer text anyway.
     */
    public static final String COLUMN_CREATEDATE = "COLUMN_CREATEDATE";
    public static final String COLUMN_CREATETIME = "COLUMN_CREATETIME";
    public static final String COLUMN_CREATEUSER = "COLUMN_CREATEUSER";
    public static final String COLUMN_CREATEMACID = "COLUMN_CREATEMACID";
    public static final String COLUMN_CREDITCARDS = "_CREDITCARDS";
    /**
     * COLUMN_CREDITLIMIT is FLOAT in DEBMASTER, while the companion COLUMN_LIMITCHK is
     * VARCHAR(50), so the limit compares numerically and the check flag as text.
     */
    public static final String COLUMN_CREDITLIMIT = "COLUMN_CREDITLIMIT";
    /**
     * _CREDITNOTEREASON is VARCHAR(50) in DOCDetails and ORDDetails, so each line carries its own
     * reason.
     */
    public static final String COLUMN_CREDITNOTEREASON = "_CREDITNOTEREASON";
    /**
     * COLUMN_CREDITORPOST is a VARCHAR(100) column of STK_GRV_HEAD.
     */
    public static final String COLUMN_CREDITORPOST = "COLUMN_CREDITORPOST";
    /**
     * COLUMN_CUSTID is a Profiles column indexed twice: second in idx_Profiles after COLUMN_AppID,
     * and second in idx_Profiles2 after _branch.
     */
    public static final String COLUMN_CUSTID = "COLUMN_CUSTID";

                                                        /* d */
    public static final String COLUMN_DCItem = "_DCItem";
    /**
     * _DCURR opens a run of FLOAT columns that goes on with _D030 to _D180 and ends with _DOVER.
     * DOCHeader and ORDHeader both declare the run.
     */
    public static final String COLUMN_DCURR = "_DCURR";
    /**
     * _DEBACCOUNT is a VARCHAR(50) column of PurOrdHdr, separate from the _ACCOUNT column that
     * table also carries.
     */
    public static final String COLUMN_DEBACCOUNT = "_DEBACCOUNT";
    /**
     * COLUMN_DEBDEAL is a VARCHAR(50) column of DEBMASTER.
     */
    public static final String COLUMN_DEBDEAL = "COLUMN_DEBDEAL";
    /**
     * COLUMN_DEBGROUPCODE is declared in DOCHeader but not in ORDHeader. It is a separate name
     * from COLUMN_GROUPCODE, which DEBMASTER uses.
     */
    public static final String COLUMN_DEBGROUPCODE = "COLUMN_DEBGROUPCODE";
    public static final String COLUMN_DEFACCOUNT = "COLUMN_DEFACCOUNT";
    public static final String COLUMN_DEFAULT = "_default";
    public static final String COLUMN_DEFAULTNAME = "COLUMN_DEFAULTNAME";
    /**
     * COLUMN_DEFBRANCH and COLUMN_DEFCO (VARCHAR(25)), plus COLUMN_DEFSALESREP, COLUMN_DEFACCOUNT
     * and COLUMN_DEFTILLNO (VARCHAR(20)), are SysUser columns. COLUMN_DEFWH is declared in both
     * SysUser and SysUserGroup.
     */
    public static final String COLUMN_DEFBRANCH = "COLUMN_DEFBRANCH";
    public static final String COLUMN_DEFCO = "COLUMN_DEFCO";
    public static final String COLUMN_DEFSALESREP = "COLUMN_DEFSALESREP";
    /**
     * COLUMN_DEFSELLEXCL and COLUMN_DEFSELLINCL are FLOAT in both SysComboHdr and SysComboPrices.
     */
    public static final String COLUMN_DEFSELLEXCL = "COLUMN_DEFSELLEXCL";
    public static final String COLUMN_DEFSELLINCL = "COLUMN_DEFSELLINCL";
    public static final String COLUMN_DEFTILLNO = "COLUMN_DEFTILLNO";
    public static final String COLUMN_DEFWH = "COLUMN_DEFWH";
    /**
     * _DEPOSIT is FLOAT in DOCHeader and ORDHeader, declared next to _PAID and _BALANCE.
     */
    public static final String COLUMN_DEPOSIT = "_DEPOSIT";
    /**
     * COLUMN_DESC is "_Desc" and is used by SysTAX and SysTxTp. COLUMN_DESCRIPTION is
     * "COLUMN_DESCRIPTION" and is used by MRJFormLink, SysComboHdr, SysComboPrices, SysVariantHdr
     * and TABLE_POSVOUCHER. The two are not interchangeable.
     */
    public static final String COLUMN_DESC = "_Desc";
    public static final String COLUMN_DESCRIPTION = "COLUMN_DESCRIPTION";
    /**
     * _DESCRIPTION1 appears in every stock-line table here. _DESCRIPTION2 is missing from the
     * stocktake tables, my_barcodes, SysContactDet, POSVIPRewardDet and TAKE_STOCK_FILE, so code
     * that reads both must know which table it is on.
     */
    public static final String COLUMN_DESCRIPTION1 = "_DESCRIPTION1";
    public static final String COLUMN_DESCRIPTION2 = "_DESCRIPTION2";
    /**
     * _DESTBRANCH and _DESTCO are VARCHAR(50) columns of PurOrdHdr.
     */
    public static final String COLUMN_DESTBRANCH = "_DESTBRANCH";
    public static final String COLUMN_DESTCO = "_DESTCO";
    /**
     * _DETAILLINES is INT in the document, order, dispatch and GRV headers, and INTEGER in
     * DELTripSheetDetl and DELTripSheetReturn. Both give INTEGER affinity in SQLite.
     */
    public static final String COLUMN_DETAILLINES = "_DETAILLINES";
    public static final String COLUMN_DETAILS = "_DETAILS";
    /**
     * _DIMENSIONS is FLOAT in the document and order tables and in PurOrdDet. PurOrdHdr uses
     * _TOTALDIMENSION instead.
     */
    public static final String COLUMN_DIMENSIONS = "_DIMENSIONS";
    /**
     * _DISCOUNT is FLOAT in PurOrdDet and SysContactSuppliers. The document tables use
     * _LINEDISCOUNT, _DOCDISCOUNT and _TOTALDISCOUNT.
     */
    public static final String COLUMN_DISCOUNT = "_DISCOUNT";
    /**
     * _DISCOUNTPERC is a FLOAT column of SysContactDet only.
     */
    public static final String COLUMN_DISCOUNTPERC = "_DISCOUNTPERC";
    /**
     * In the detail tables _DISCOUNTTYPE is VARCHAR(50) and _DISCOUNTVALUE is FLOAT, so the type
     * is compared as text and the value numerically.
     */
    public static final String COLUMN_DISCOUNTTYPE = "_DISCOUNTTYPE";
    public static final String COLUMN_DISCOUNTVALUE = "_DISCOUNTVALUE";
    /**
     * _DISPATCH is VARCHAR(50) in DOCHeader and ORDHeader but FLOAT in my_stock_balance. The same
     * name holds text in one place and a number in the other.
     */
    public static final String COLUMN_DISPATCH = "_DISPATCH";
    /**
     * COLUMN_DISPATCHNO is INT in TAKE_DEBDISPHDR and TAKE_DEBDISPDET, and INTEGER in four of the
     * DELTripSheet tables. In those four it is the last column of the
     * (_co,_branch,_TXTP,_docno,COLUMN_DISPATCHNO) index.
     */
    public static final String COLUMN_DISPATCHNO = "COLUMN_DISPATCHNO";
    public static final String COLUMN_DISPATCHQTY = "_DISPATCHQTY";
    /**
     * COLUMN_DISPDATE is VARCHAR(20) in TAKE_DEBDISPHDR and VARCHAR(200) in DELTripSheetDetl and
     * DELTripSheetReturn. SQLite ignores the declared length, so only the text format matters.
     */
    public static final String COLUMN_DISPDATE = "COLUMN_DISPDATE";
    public static final String COLUMN_DISPTIME = "COLUMN_DISPTIME";
    /**
     * "_DOCDate" is mixed case and is declared in STK_GRV_HEAD. Because SQLite folds case, SQL
     * that writes "_DOCDATE" also finds it.
     */
    public static final String COLUMN_DOCDate = "_DOCDate";
    /**
     * _docno is text in every table that declares it, with widths from VARCHAR(10) to VARCHAR(30).
     * SQLite does not enforce VARCHAR lengths, so a longer number is stored intact. As text, "10"
     * sorts before "9".
     */
    public static final String COLUMN_DOCNO = "_docno";
    /**
     * _DOCTYPE is a VARCHAR(10) column of STK_GRV_HEAD only.
     */
    public static final String COLUMN_DOCTYPE = "_DOCTYPE";
    public static final String COLUMN_DOVER = "_DOVER";
    /**
     * _DRCR is VARCHAR(50) in the document and order tables and VARCHAR(10) in SysTxTp.
     */
    public static final String COLUMN_DRCR = "_DRCR";
    /**
     * Tables carry either _DTO on its own or the split set _DTODATE, _DTOTIME, _DTOUSER and
     * _DTOMACID. TABLE_POSVOUCHER declares both forms, so code writing to it must fill whichever
     * it reads back.
     */
    public static final String COLUMN_DTO = "_DTO";
    public static final String COLUMN_DTOMACID = "_DTOMACID";
    public static final String COLUMN_DTOUSER = "_DTOUSER";
    public static final String COLUMN_DTODATE = "_DTODATE";
    public static final String COLUMN_DTOTIME = "_DTOTIME";
    /**
     * COLUMN_DUEDATE is a VARCHAR(100) column of STK_GRV_HEAD. _DUEOVERRIDE belongs to PurOrdHdr.
     */
    public static final String COLUMN_DUEDATE = "COLUMN_DUEDATE";
    public static final String COLUMN_DUEOVERRIDE = "_DUEOVERRIDE";


    /**
     * _ACCOUNT ranges from VARCHAR(10) (for example DEBMASTER, where it closes idx_DEBMASTER) to
     * VARCHAR(200) in the trip-sheet tables. The stored value is not truncated either way.
     */
    public static final String COLUMN_ACCOUNT                       = "_ACCOUNT";
    /**
     * _accessNO (INTEGER) and _accessOption (VARCHAR(100)) belong to SysAccess. idx_SysAccess
     * starts with _modcode and then _accessNO, and idx_SysAccess2 covers _accessNO alone, serving
     * lookups that do not filter on _modcode.
     */
    public static final String COLUMN_ACCESS_NO                     = "_accessNO";
    public static final String COLUMN_ACCESS_OPTION                 = "_accessOption";
    /**
     * COLUMN_ACCOUNTTYPE is a VARCHAR(50) column of DEBMASTER.
     */
    public static final String COLUMN_ACCOUNTTYPE                   = "COLUMN_ACCOUNTTYPE";
    /**
     * COLUMN_ACTION is "_ACTION" in RUN_HISTORY, where idx_RUN_HISTORY2 indexes it on its own.
     */
    public static final String COLUMN_ACTION                        = "_ACTION";
    /**
     * _ADDRESS1 to _ADDRESS4 are VARCHAR(40) in SysBranch and SysCompany, VARCHAR(50) in the
     * document headers, VARCHAR(100) in TAKE_DEBDISPHDR and TABLE_POSVOUCHER, and VARCHAR(200) in
     * the trip-sheet tables.
     */
    public static final String COLUMN_ADDRESS1                      = "_ADDRESS1";
    public static final String COLUMN_ADDRESS2                      = "_ADDRESS2";
    public static final String COLUMN_ADDRESS3                      = "_ADDRESS3";
    public static final String COLUMN_ADDRESS4                      = "_ADDRESS4";
    /**
     * COLUMN_ADJUST_TYPE is a VARCHAR(20) column of STKDocDet, next to COLUMN_CAPTURE_TYPE.
     */
    public static final String COLUMN_ADJUST_TYPE                   = "COLUMN_ADJUST_TYPE";


    /**
     * _ALREADYPICKED is a FLOAT column of TAKE_ORDPickSlipDet, declared after _ORDQTY and before
     * _ONHAND and _PickQty.
     */
    public static final String COLUMN_ALREADYPICKED                 = "_ALREADYPICKED";

    /**
     * _AP is INT in the document, order and GRV tables, VARCHAR(20) in STKDocHdr and VARCHAR(10)
     * in my_stock_balance. Values written to the text columns are kept as text.
     */
    public static final String COLUMN_AP                            = "_AP";
    /**
     * _APPROVED and _APPROVEDATE are VARCHAR(50) columns of PurOrdHdr.
     */
    public static final String COLUMN_APPROVED                      = "_APPROVED";
    /**
     * _AUTHCODE is the payment-table column. The document and order detail tables use
     * _AUTHORISECODE, a different name.
     */
    public static final String COLUMN_AUTHCODE                      = "_AUTHCODE";
    /**
     * COLUMN_AUTHDATE, COLUMN_AUTHMACID, COLUMN_AUTHTIME and COLUMN_AUTHUSER are VARCHAR(100)
     * columns of STK_GRV_HEAD. Only COLUMN_AUTHUSER also appears in TAKE_DEBDISPHDR.
     */
    public static final String COLUMN_AUTHDATE                      = "COLUMN_AUTHDATE";
    public static final String COLUMN_AUTHORISECODE                 = "_AUTHORISECODE";
    public static final String COLUMN_AUTHMACID                     = "COLUMN_AUTHMACID";
    public static final String COLUMN_AUTHTIME                      = "COLUMN_AUTHTIME";
    public static final String COLUMN_AUTHUSER                      = "COLUMN_AUTHUSER";
    /**
     * _AVGCOSTEXCL and _AVGCOSTINCL are FLOAT in the detail tables, STKDocDet, my_stock,
     * SysContactDet and PurOrdDet.
     */
    public static final String COLUMN_AVGCOSTEXCL                   = "_AVGCOSTEXCL";
    public static final String COLUMN_AVGCOSTINCL                   = "_AVGCOSTINCL";
    /**
     * _AVGWEEKSALE is FLOAT in DOCDetails and ORDDetails. my_stock uses _AvgSalesQty instead.
     */
    public static final String COLUMN_AVGWEEKSALE                   = "_AVGWEEKSALE";
    /**
     * COLUMN_Action ("COLUMN_Action") and COLUMN_ACTION ("_ACTION") differ by more than case, so
     * they name separate columns. The first belongs to DELTripSheetLog next to COLUMN_ActionValue;
     * the second belongs to RUN_HISTORY.
     */
    public static final String COLUMN_Action                        = "COLUMN_Action";
    public static final String COLUMN_ActionValue                   = "COLUMN_ActionValue";
    /**
     * COLUMN_AdjReason is a VARCHAR(20) column of STKDocHdr.
     */
    public static final String COLUMN_AdjReason                     = "COLUMN_AdjReason";
    /**
     * _AllowGL is a SysTxTp column, _AllowReturns a my_stock column and _AllowSaleGroup a
     * SysUserGroup column, despite the shared prefix.
     */
    public static final String COLUMN_AllowGL                       = "_AllowGL";
    public static final String COLUMN_AllowReturns                  = "_AllowReturns";
    public static final String COLUMN_AllowSaleGroup                = "_AllowSaleGroup";
    /**
     * COLUMN_AllowViewCost and COLUMN_AllowViewProfit are VARCHAR(1) columns of both SysUser and
     * SysUserGroup, next to COLUMN_ProfitCalcCost.
     */
    public static final String COLUMN_AllowViewCost                 = "COLUMN_AllowViewCost";
    public static final String COLUMN_AllowViewProfit               = "COLUMN_AllowViewProfit";
    /**
     * COLUMN_AppID and COLUMN_AppType are VARCHAR(10) Profiles columns. COLUMN_AppID leads
     * idx_Profiles and closes idx_Profiles3.
     */
    public static final String COLUMN_AppID                         = "COLUMN_AppID";
    public static final String COLUMN_AppType                       = "COLUMN_AppType";
    /**
     * _ApprovedUser is a VARCHAR(50) column of PurOrdHdr, separate from _APPROCEDUSER in the same
     * table.
     */
    public static final String COLUMN_ApprovedUser                  = "_ApprovedUser";
    /**
     * COLUMN_Assistant1 and COLUMN_Assistant2 are VARCHAR(20) columns of DELTripSheetHead, next to
     * COLUMN_DRIVER.
     */
    public static final String COLUMN_Assistant1                    = "COLUMN_Assistant1";
    public static final String COLUMN_Assistant2                    = "COLUMN_Assistant2";
    /**
     * _AvgSalesQty is a FLOAT column of my_stock.
     */
    public static final String COLUMN_AvgSalesQty                   = "_AvgSalesQty";
    /**
     * _BALANCE is FLOAT in DOCHeader, ORDHeader and DEBMASTER. _BALANCEQTY, _BALFREEQTY and
     * _BALQTY are separate FLOAT columns of PurOrdDet.
     */
    public static final String COLUMN_BALANCE                       = "_BALANCE";
    public static final String COLUMN_BALANCEQTY                    = "_BALANCEQTY";
    public static final String COLUMN_BALFREEQTY                    = "_BALFREEQTY";
    public static final String COLUMN_BALQTY                        = "_BALQTY";
    /**
     * _BARCODE is VARCHAR(10) in STK_GRV_DET but 20 to 100 wide elsewhere. It is the whole of
     * idx_my_barcodes2, which serves lookups by barcode alone.
     */
    public static final String COLUMN_BARCODE                       = "_BARCODE";
    /**
     * _BATCHNO is VARCHAR(50) in the payment tables and VARCHAR(10) in the stocktake tables, where
     * it leads idx_SSTAKECount, idx_SSTAKEHeader and idx_SSTAKEPAGE.
     */
    public static final String COLUMN_BATCHNO                       = "_BATCHNO";
    /**
     * _BRANCHES is the INT column that closes the SysCompany DDL.
     */
    public static final String COLUMN_BRANCHES                      = "_BRANCHES";
    /**
     * COLUMN_BRNAME, COLUMN_CONAME and COLUMN_WHNAME are VARCHAR(100) columns of TAKE_DEBDISPHDR.
     * They hold names next to the _branch, _co and _WH codes in the same row.
     */
    public static final String COLUMN_BRNAME                        = "COLUMN_BRNAME";
    /**
     * COLUMN_BUSADDRESS1 to 4 and COLUMN_BUSPOSTCODE are VARCHAR(50) columns of DEBMASTER.
     */
    public static final String COLUMN_BUSADDRESS1                   = "COLUMN_BUSADDRESS1";
    public static final String COLUMN_BUSADDRESS2                   = "COLUMN_BUSADDRESS2";
    public static final String COLUMN_BUSADDRESS3                   = "COLUMN_BUSADDRESS3";
    public static final String COLUMN_BUSADDRESS4                   = "COLUMN_BUSADDRESS4";
    public static final String COLUMN_BUSPOSTCODE                   = "COLUMN_BUSPOSTCODE";
    /**
     * _BUYCOSTEXCL and _BUYCOSTINCL are FLOAT in my_stock and SysContactDet.
     */
    public static final String COLUMN_BUYCOSTEXCL                   = "_BUYCOSTEXCL";
    public static final String COLUMN_BUYCOSTINCL                   = "_BUYCOSTINCL";
    /**
     * _BUYER is a VARCHAR(50) column of PurOrdHdr.
     */
    public static final String COLUMN_BUYER                         = "_BUYER";
    /**
     * _BackOrders is the FLOAT column that closes the PurOrdDet column list.
     */
    public static final String COLUMN_BackOrders                    = "_BackOrders";
    /**
     * _BankName is a VARCHAR(50) column of SysCardDevices.
     */
    public static final String COLUMN_BankName                      = "_BankName";
    /**
     * COLUMN_BaseDoc and COLUMN_BaseTxTp are VARCHAR(20) in both STKDocHdr and DOC_IMPORTS.
     */
    public static final String COLUMN_BaseDoc                       = "COLUMN_BaseDoc";
    /**
     * _BasePrice (FLOAT) and _BasePriceCode (VARCHAR(50)) appear in DOCDetails and ORDDetails.
     */
    public static final String COLUMN_BasePrice                     = "_BasePrice";
    public static final String COLUMN_BasePriceCode                 = "_BasePriceCode";
    public static final String COLUMN_BaseTxTp                      = "COLUMN_BaseTxTp";
    /**
     * _BestBeforeCode is a VARCHAR(10) column of my_stock.
     */
    public static final String COLUMN_BestBeforeCode                = "_BestBeforeCode";
    /**
     * _BinlocMax and _BinlocRate are FLOAT in my_stock. _Binlocation is VARCHAR(20) in my_stock
     * and in TAKE_ORDPickSlipDet.
     */
    public static final String COLUMN_BinlocMax                     = "_BinlocMax";
    public static final String COLUMN_BinlocRate                    = "_BinlocRate";
    public static final String COLUMN_Binlocation                   = "_Binlocation";
    /**
     * _BlockSaleGroup is a VARCHAR(1) column of SysUserGroup, next to _AllowSaleGroup.
     */
    public static final String COLUMN_BlockSaleGroup                = "_BlockSaleGroup";
    /**
     * _BranchCategory (VARCHAR(40)) and _BranchType (VARCHAR(50)) are SysBranch columns. That DDL
     * writes them as literals rather than through these constants.
     */
    public static final String COLUMN_BranchCategory                = "_BranchCategory";
    public static final String COLUMN_BranchType                    = "_BranchType";
    /**
     * COLUMN_BufferPeriod is an INT column of TABLE_POSVOUCHER.
     */
    public static final String COLUMN_BufferPeriod                  = "COLUMN_BufferPeriod";

    /**
     * COLUMN_CAPTURE_QTY is a float and COLUMN_CAPTURE_TYPE a VARCHAR(20) in STKDocDet.
     */
    public static final String COLUMN_CAPTURE_QTY                   = "COLUMN_CAPTURE_QTY";
    public static final String COLUMN_CAPTURE_TYPE                  = "COLUMN_CAPTURE_TYPE";
    /**
     * _CARDBUDGET is INT in both payment tables. The other card fields are VARCHAR(50) there,
     * including _CARDEXPDATE.
     */
    public static final String COLUMN_CARDBUDGET                    = "_CARDBUDGET";
    public static final String COLUMN_CARDEXPDATE                   = "_CARDEXPDATE";
    public static final String COLUMN_CARDNAME                      = "_CARDNAME";
    public static final String COLUMN_CARDNO                        = "_CARDNO";
    public static final String COLUMN_CARDTYPE                      = "_CARDTYPE";
    /**
     * _CASES is FLOAT in DOCDetails, ORDDetails and the headers, but VARCHAR(20) in STKDocDet,
     * where values are kept as text.
     */
    public static final String COLUMN_CASES                         = "_CASES";
    /**
     * _CASH is a FLOAT column of DOCHeader and ORDHeader.
     */
    public static final String COLUMN_CASH                          = "_CASH";

    /**
     * COLUMN_CELLPHONE ("COLUMN_CELLPHONE") is the DEBMASTER column. COLUMN_CellPhone further down
     * is "_CellPhone" and is used by DOCHeader, ORDHeader and SVMTechMaster. The constant names
     * differ only in case, but the values differ in prefix.
     */
    public static final String COLUMN_CELLPHONE                     = "COLUMN_CELLPHONE";
    /**
     * COLUMN_CHECKED is VARCHAR(1) in DELTripSheetDetl and DELTripSheetReturn.
     */
    public static final String COLUMN_CHECKED                       = "COLUMN_CHECKED";
    /**
     * COLUMN_COMBONO is VARCHAR(10) in SysComboHdr and SysComboPrices. In both tables it is the
     * third column of the first two indexes, after _co and _branch.
     */
    public static final String COLUMN_COMBONO                       = "COLUMN_COMBONO";
    public static final String COLUMN_CONAME                        = "COLUMN_CONAME";
    /**
     * SysContactDet and SysContactSuppliers both declare _CPRNO and COLUMN_CPRTYPE, and each
     * indexes (_co,_branch,_CPRNO).
     */
    public static final String COLUMN_CPRNO                         = "_CPRNO";
    public static final String COLUMN_CPRTYPE                       = "COLUMN_CPRTYPE";
    /**
     * COLUMN_CURRENCY is a VARCHAR(100) column of STK_GRV_HEAD. my_stock uses _ForeignCCY.
     */
    public static final String COLUMN_CURRENCY                      = "COLUMN_CURRENCY";
    /**
     * _CUSTOM_VATRATE is a float column of my_stock, next to _VATRATE.
     */
    public static final String COLUMN_CUSTOM_VATRATE                = "_CUSTOM_VATRATE";
    /**
     * _CasePall and _PackCase are INT columns of my_stock.
     */
    public static final String COLUMN_CasePall                      = "_CasePall";
    /**
     * _Category1 to _Category4 are VARCHAR(20) columns of my_stock.
     */
    public static final String COLUMN_Category1                     = "_Category1";
    public static final String COLUMN_Category2                     = "_Category2";
    public static final String COLUMN_Category3                     = "_Category3";
    public static final String COLUMN_Category4                     = "_Category4";
    /**
     * _categorycode and _categorydesc are lower case and typed text in BLUEVOUCHER.
     */
    public static final String COLUMN_CategoryCode                  = "_categorycode";
    public static final String COLUMN_CategoryDesc                  = "_categorydesc";
    public static final String COLUMN_CellPhone                     = "_CellPhone";
    /**
     * _ChangeSelling is a VARCHAR(1) flag of my_stock.
     */
    public static final String COLUMN_ChangeSelling                 = "_ChangeSelling";
    /**
     * _CodeType is VARCHAR(50) in SysTender and VARCHAR(10) in TAKE_STOCK_FILE, where it leads two
     * of the three indexes.
     */
    public static final String COLUMN_CodeType                      = "_CodeType";
    /**
     * COLUMN_Comments is VARCHAR(200) in DELTripSheetLog, DELTripSheetDetl, DELTripSheetReturn and
     * DELTripSheetHead.
     */
    public static final String COLUMN_Comments                      = "COLUMN_Comments";
    /**
     * COLUMN_CompanyName is a VARCHAR(100) column of Profiles.
     */
    public static final String COLUMN_CompanyName                   = "COLUMN_CompanyName";
    /**
     * _CostDecimal, _QtyDecimal and _SellDecimal are int columns of my_stock.
     */
    public static final String COLUMN_CostDecimal                   = "_CostDecimal";
    /**
     * _CounterID is INTEGER in SSTAKECount, SSTAKEHeader and SSTAKEPAGE. _CounterName is declared
     * only in SSTAKEHeader.
     */
    public static final String COLUMN_CounterID                     = "_CounterID";
    public static final String COLUMN_CounterName                   = "_CounterName";
    /**
     * _CustomsGroup (VARCHAR(10)) and _CustomsRate (FLOAT) are my_stock columns.
     */
    public static final String COLUMN_CustomsGroup                  = "_CustomsGroup";
    public static final String COLUMN_CustomsRate                   = "_CustomsRate";

    /**
     * The numeric parts of _D030 to _D180 rise in steps of 30 (030, 060, 090, 120, 150, 180). They
     * sit between _DCURR and _DOVER in DOCHeader and ORDHeader, all FLOAT.
     */
    public static final String COLUMN_D030                          = "_D030";
    public static final String COLUMN_D060                          = "_D060";
    public static final String COLUMN_D090                          = "_D090";
    public static final String COLUMN_D120                          = "_D120";
    public static final String COLUMN_D150                          = "_D150";
    public static final String COLUMN_D180                          = "_D180";
    /**
     * The value is "DAMAGED", with neither the underscore nor the COLUMN_ prefix, and
     * my_stock_balance declares its column under that same bare name.
     */
    public static final String COLUMN_DAMAGED                       = "DAMAGED";
    /**
     * COLUMN_DATECREATED is a VARCHAR(20) column of TABLE_POSVOUCHER.
     */
    public static final String COLUMN_DATECREATED                   = "COLUMN_DATECREATED";
    public static final String COLUMN_DBDBase                       = "_dbdbase";
    public static final String COLUMN_DBHost                        = "_dbhost";
    public static final String COLUMN_DBPort                        = "_dbport";
    public static final String COLUMN_DBPswd                        = "_dbpswd";
    public static final String COLUMN_DBType                        = "_dbtype";
    public static final String COLUMN_DBUser                        = "_dbuser";
    /**
     * _DEPT and _SUBDEPT are detail-table columns. COLUMN_DEPTPRICE is a DEBMASTER column, and
     * my_stock uses _DeptCode and _SubDept.
     */
    public static final String COLUMN_DEPT                          = "_DEPT";
    public static final String COLUMN_DEPTPRICE                     = "COLUMN_DEPTPRICE";
    /**
     * _DELIVERYADDRESS1 to 4 are VARCHAR(50) in DOCHeader and ORDHeader.
     */
    public static final String COLUMN_DELIVERYADDRESS1              = "_DELIVERYADDRESS1";
    public static final String COLUMN_DELIVERYADDRESS2              = "_DELIVERYADDRESS2";
    public static final String COLUMN_DELIVERYADDRESS3              = "_DELIVERYADDRESS3";
    public static final String COLUMN_DELIVERYADDRESS4              = "_DELIVERYADDRESS4";
    /**
     * _DELIVERYDATE is VARCHAR(50) in the document headers and VARCHAR(25) in PurOrdHdr.
     * _DELIVERYTIME appears only in PurOrdHdr.
     */
    public static final String COLUMN_DELIVERYDATE                  = "_DELIVERYDATE";
    /**
     * _DELIVERYMETHOD is VARCHAR(50) in DOCHeader and ORDHeader.
     */
    public static final String COLUMN_DELIVERYMETHOD                = "_DELIVERYMETHOD";
    public static final String COLUMN_DELIVERYTIME                  = "_DELIVERYTIME";
    /**
     * _DISPATCHBALANCE is FLOAT in the detail tables and TAKE_DEBDISPDET. _DISPATCHRETURNS is
     * declared only in DOCDetails and ORDDetails.
     */
    public static final String COLUMN_DISPATCHBALANCE               = "_DISPATCHBALANCE";
    public static final String COLUMN_DISPATCHRETURNS               = "_DISPATCHRETURNS";
    /**
     * _DOCDISCOUNT is FLOAT in DOCHeader, ORDHeader and PurOrdHdr. _DocDiscVAT is a separate FLOAT
     * column of the two document headers.
     */
    public static final String COLUMN_DOCDISCOUNT                   = "_DOCDISCOUNT";
    /**
     * _DOCREFERENCE is a VARCHAR(100) column of STK_GRV_HEAD.
     */
    public static final String COLUMN_DOCREFERENCE                  = "_DOCREFERENCE";
    public static final String COLUMN_DOCTAX                        = "_DOCTAX";
    /**
     * _DOCTOTALEXCL, _DOCTOTALINCL and _DOCTAX are FLOAT columns of STK_GRV_HEAD, declared
     * alongside the GRV totals.
     */
    public static final String COLUMN_DOCTOTALEXCL                  = "_DOCTOTALEXCL";
    public static final String COLUMN_DOCTOTALINCL                  = "_DOCTOTALINCL";
    /**
     * COLUMN_DOCTXTP is a VARCHAR(10) column of TABLE_POSVOUCHER, separate from COLUMN_VOUCHERTXTP
     * and COLUMN_PAIDTXTP in the same table.
     */
    public static final String COLUMN_DOCTXTP                       = "COLUMN_DOCTXTP";
    /**
     * The DOC_TILL and DOC_TRANS columns are VARCHAR(20) in TAKE_DEBDISPHDR only.
     */
    public static final String COLUMN_DOC_TILL_NO                   = "COLUMN_DOC_TILL_NO";
    public static final String COLUMN_DOC_TILL_USER                 = "COLUMN_DOC_TILL_USER";
    public static final String COLUMN_DOC_TRANSDATE                 = "COLUMN_DOC_TRANSDATE";
    public static final String COLUMN_DOC_TRANSTIME                 = "COLUMN_DOC_TRANSTIME";
    /**
     * COLUMN_DRIVER is VARCHAR(20) in DELTripSheetHead and VARCHAR(100) in STK_GRV_HEAD.
     */
    public static final String COLUMN_DRIVER                        = "COLUMN_DRIVER";
    /**
     * _Date is VARCHAR(100) in BLUEVOUCHERPINS, where the DDL writes it literally.
     */
    public static final String COLUMN_Date                          = "_Date";
    /**
     * _DealRangeDays is an INT column of SysContactDet.
     */
    public static final String COLUMN_DealRangeDays                 = "_DealRangeDays";
    /**
     * _defbranch, _defco and _defhqbranch are lower-case values, distinct from COLUMN_DEFBRANCH
     * and COLUMN_DEFCO. SysUser declares those two under the values "COLUMN_DEFBRANCH" and
     * "COLUMN_DEFCO".
     */
    public static final String COLUMN_DefBranch                     = "_defbranch";
    public static final String COLUMN_DefCO                         = "_defco";
    public static final String COLUMN_DefHQBranch                   = "_defhqbranch";
    /**
     * _DefaultGP is a FLOAT column of my_stock.
     */
    public static final String COLUMN_DefaultGP                     = "_DefaultGP";
    /**
     * _DefaultMACID and _DefaultTill are VARCHAR(50) columns of SysCardDevices. _DefaultWH further
     * down is a my_stock column.
     */
    public static final String COLUMN_DefaultMACID                  = "_DefaultMACID";
    public static final String COLUMN_DefaultTill                   = "_DefaultTill";
    public static final String COLUMN_DefaultWH                     = "_DefaultWH";
    public static final String COLUMN_DeptCode                      = "_DeptCode";
    /**
     * _Description3 is VARCHAR(50) and _Descriptions VARCHAR(160), both in my_stock.
     */
    public static final String COLUMN_Description3                  = "_Description3";
    public static final String COLUMN_Descriptions                  = "_Descriptions";
    /**
     * _DeviceID and _DeviceType are VARCHAR(50) columns of SysCardDevices.
     */
    public static final String COLUMN_DeviceID                      = "_DeviceID";
    public static final String COLUMN_DeviceType                    = "_DeviceType";
    /**
     * _DispatchBox (INT) and _DispatchBranch are detail-table columns; _DispatchBranch is also in
     * the headers. _DispatchItem and _DispatchWH belong to my_stock.
     */
    public static final String COLUMN_DispatchBox                   = "_DispatchBox";
    public static final String COLUMN_DispatchBranch                = "_DispatchBranch";
    public static final String COLUMN_DispatchItem                  = "_DispatchItem";
    public static final String COLUMN_DispatchWH                    = "_DispatchWH";
    /**
     * _displayseq is INT in SysTender, so ordering by it is numeric.
     */
    public static final String COLUMN_DisplayName                   = "_displayname";
    public static final String COLUMN_DisplaySeq                    = "_displayseq";
    /**
     * _DivertCode is a VARCHAR(25) column of my_stock.
     */
    public static final String COLUMN_DivertCode                    = "_DivertCode";
    /**
     * _DocClaimExcl and _DocClaimIncl are FLOAT columns of PurOrdDet, alongside _LineClaimExcl and
     * _LineClaimIncl.
     */
    public static final String COLUMN_DocClaimExcl                  = "_DocClaimExcl";
    public static final String COLUMN_DocClaimIncl                  = "_DocClaimIncl";
    public static final String COLUMN_DocDiscVAT                    = "_DocDiscVAT";
    /**
     * _DocTallyExcl and _DocTallyIncl are the FLOAT columns that close PurOrdHdr.
     */
    public static final String COLUMN_DocTallyExcl                  = "_DocTallyExcl";
    public static final String COLUMN_DocTallyIncl                  = "_DocTallyIncl";
    /**
     * COLUMN_DropOffKM is INTEGER in DELTripSheetDetl and DELTripSheetReturn. COLUMN_StartKM and
     * COLUMN_EndKM sit in DELTripSheetHead.
     */
    public static final String COLUMN_DropOffKM                     = "COLUMN_DropOffKM";

    // Database column name constants.
        public static final String COLUMN_ID = "_id";

    /**
     * _modcode leads idx_SysAccess, idx_SysParam and idx_RUN_HISTORY. It also appears in
     * SysNumbers, SysProperties and SysTxTp, none of which declares an index.
     */
    public static final String COLUMN_MODCODE = "_modcode";
    /**
     * _name ranges from VARCHAR(10) in SysSalesRep to VARCHAR(200) in the trip-sheet tables.
     * SQLite keeps the full value regardless.
     */
    public static final String COLUMN_NAME = "_name";
    /**
     * _number is the INT column of SysNumbers.
     */
    public static final String COLUMN_NUMBER = "_number";

    /**
     * _PURCHASEORDER and _RETURNINVOICE are VARCHAR(50) columns of DOCHeader and ORDHeader.
     */
    public static final String COLUMN_PURCHASEORDER = "_PURCHASEORDER";
    public static final String COLUMN_RETURNINVOICE = "_RETURNINVOICE";
    /**
     * _PICKSLIPNO is INTEGER in the three TAKE_ORDPickSlip tables. Each indexes
     * (_co,_branch,_PICKSLIPNO).
     */
    public static final String COLUMN_PICKSLIPNO = "_PICKSLIPNO";

    /**
     * _GROUP is declared in SysCompany, MRJFormGroup, MRJFormLink and DELTripSheetImages.
     * MRJFormLink's three indexes all start with it.
     */
    public static final String COLUMN_GROUP = "_GROUP";
    /**
     * _PHONE appears in SysBranch, SysCompany, the payment tables, SysUser and TABLE_POSVOUCHER.
     * The headers use _TELEPHONE, a different name.
     */
    public static final String COLUMN_PHONE = "_PHONE";
    /**
     * _FAX is VARCHAR(40) or (50). _EMAIL is VARCHAR(100) in SysBranch, SysCompany and SysUser.
     */
    public static final String COLUMN_FAX = "_FAX";
    public static final String COLUMN_EMAIL = "_EMAIL";
    /**
     * _PAYCODE is the first data column of DOCPayments and TempPayments. _PRCODE belongs to
     * SysContactDet.
     */
    public static final String COLUMN_PAYCODE = "_PAYCODE";
    public static final String COLUMN_PRCODE = "_PRCODE";

    /**
     * _POSTALCODE is declared in TAKE_DEBDISPHDR, the trip-sheet detail and return tables, and
     * PurOrdHdr.
     */
    public static final String COLUMN_POSTALCODE = "_POSTALCODE";
    /**
     * _REFERENCE is a separate column from _DOCREFERENCE, _Ref, COLUMN_REF and COLUMN_ReferenceNo.
     * Each of those has a different value.
     */
    public static final String COLUMN_REFERENCE = "_REFERENCE";
    /**
     * _QUANTITY is FLOAT or float in every table that declares it, so fractional quantities such
     * as 2.5 are stored as numbers.
     */
    public static final String COLUMN_QUANTITY = "_QUANTITY";
    /**
     * _PRICE, _PRICEEXCL and _PRICEINCL are FLOAT. _PRICE appears in the detail tables, PurOrdDet
     * and STKDocDet.
     */
    public static final String COLUMN_PRICE = "_PRICE";
    /**
     * _LINETOTAL and _LINEVAT are FLOAT in DOCDetails and ORDDetails. _LINEVAT also appears in
     * PurOrdDet.
     */
    public static final String COLUMN_LINETOTAL = "_LINETOTAL";
    public static final String COLUMN_LINEVAT = "_LINEVAT";
    /**
     * _paramNO and _paramValue are shared by SysParam and SysProperties. _paramValue is
     * VARCHAR(100) in SysParam and VARCHAR(20) in SysProperties; SQLite does not enforce either
     * width. _paramName and _paramType are only in SysProperties.
     */
    public static final String COLUMN_PARAM_NO = "_paramNO";
    public static final String COLUMN_PARAM_NAME = "_paramName";
    public static final String COLUMN_PARAM_TYPE = "_paramType";
    public static final String COLUMN_PARAM_VALUE = "_paramValue";
    /**
     * _PICKER is a VARCHAR(30) column of TAKE_ORDPickSlipHdr.
     */
    public static final String COLUMN_PICKER = "_PICKER";
    /**
     * _logo is a text column of BLUEVOUCHER.
     */
    public static final String COLUMN_LOGO = "_logo";

    /**
     * _ROUNDINGUP and _ROUNDINGDOWN are FLOAT in DOCHeader and ORDHeader.
     */
    public static final String COLUMN_ROUNDINGUP = "_ROUNDINGUP";
    public static final String COLUMN_ROUNDINGDOWN = "_ROUNDINGDOWN";
    /**
     * _MINBUY is a FLOAT column of SysContactDet.
     */
    public static final String COLUMN_MINBUY = "_MINBUY";

    /**
     * The _postADDRESS values mix cases ("_postADDRESS1"). SysBranch and SysCompany declare them
     * with the same spelling, and SQLite would match them ignoring case anyway.
     */
    public static final String COLUMN_POSTADDRESS1 = "_postADDRESS1";
    public static final String COLUMN_POSTADDRESS2 = "_postADDRESS2";
    public static final String COLUMN_POSTADDRESS3 = "_postADDRESS3";
    public static final String COLUMN_POSTADDRESS4 = "_postADDRESS4";
    /**
     * _EXTENDEDTERMS, _EXTENDEDDAYS (INT) and _EXTENDEDDATE are PurOrdHdr columns.
     */
    public static final String COLUMN_EXTENDEDTERMS = "_EXTENDEDTERMS";
    public static final String COLUMN_EXTENDEDDAYS = "_EXTENDEDDAYS";
    public static final String COLUMN_EXTENDEDDATE = "_EXTENDEDDATE";
    /**
     * COLUMN_PERCOFTOTAL is a FLOAT of SysComboPrices. COLUMN_PERQTY is a FLOAT of SysVariantDet.
     */
    public static final String COLUMN_PERCOFTOTAL = "COLUMN_PERCOFTOTAL";
    public static final String COLUMN_PERQTY = "COLUMN_PERQTY";
    /**
     * COLUMN_EXCL and COLUMN_INCL are float columns of STKDocDet.
     */
    public static final String COLUMN_EXCL = "COLUMN_EXCL";
    public static final String COLUMN_INCL = "COLUMN_INCL";

    /**
     * The COLUMN_LIMIT values are FLOAT in both SysUser and SysUserGroup, except COLUMN_LIMITCHK,
     * which belongs to DEBMASTER.
     */
    public static final String COLUMN_LIMITCASH = "COLUMN_LIMITCASH";
    public static final String COLUMN_LIMITCREDITCARDS = "COLUMN_LIMITCREDITCARDS";
    public static final String COLUMN_LIMITCHEQUES = "COLUMN_LIMITCHEQUES";
    /**
     * COLUMN_LIMITCHK is VARCHAR(50) in DEBMASTER, next to the FLOAT COLUMN_CREDITLIMIT.
     */
    public static final String COLUMN_LIMITCHK = "COLUMN_LIMITCHK";
    public static final String COLUMN_LIMITVOUCHERS = "COLUMN_LIMITVOUCHERS";
    public static final String COLUMN_LIMITTENDERTYPE1 = "COLUMN_LIMITTENDERTYPE1";
    public static final String COLUMN_LIMITTENDERTYPE2 = "COLUMN_LIMITTENDERTYPE2";
    public static final String COLUMN_LIMITTENDERTYPE3 = "COLUMN_LIMITTENDERTYPE3";
    public static final String COLUMN_LIMITTENDERTYPE4 = "COLUMN_LIMITTENDERTYPE4";
    public static final String COLUMN_LIMITTRANSFERS = "COLUMN_LIMITTRANSFERS";
    /**
     * COLUMN_NEEDS_UPLOAD is a VARCHAR(1) column of DELTripSheetHead.
     */
    public static final String COLUMN_NEEDS_UPLOAD = "COLUMN_NEEDS_UPLOAD";
    /**
     * COLUMN_LogDate and COLUMN_LogTime are VARCHAR(10), and COLUMN_LogUser VARCHAR(50), in
     * DELTripSheetLog.
     */
    public static final String COLUMN_LogDate = "COLUMN_LogDate";
    public static final String COLUMN_LogTime = "COLUMN_LogTime";
    public static final String COLUMN_LogUser = "COLUMN_LogUser";
    /**
     * COLUMN_PickupTill, COLUMN_PickupDate and COLUMN_PickupTime are VARCHAR(100) columns of
     * TABLE_POSVOUCHER.
     */
    public static final String COLUMN_PickupTill = "COLUMN_PickupTill";
    public static final String COLUMN_PickupDate = "COLUMN_PickupDate";
    public static final String COLUMN_PickupTime = "COLUMN_PickupTime";
    /**
     * COLUMN_GroupType ("_GroupType") belongs to SysUserGroup. COLUMN_GROUPTYPE
     * ("COLUMN_GROUPTYPE") belongs to DEBMASTER. The values differ in prefix, not just case.
     */
    public static final String COLUMN_GroupType = "_GroupType";
    /**
     * _InUse is VARCHAR(50) in the document and order headers and PurOrdHdr, and VARCHAR(100) in
     * STK_GRV_HEAD.
     */
    public static final String COLUMN_InUse = "_InUse";

    /**
     * COLUMN_LAYBYE is one of the FLOAT quantity columns of my_stock_balance.
     */
    public static final String COLUMN_LAYBYE = "COLUMN_LAYBYE";
    /**
     * COLUMN_PAYMTHD is a VARCHAR(50) column of DEBMASTER.
     */
    public static final String COLUMN_PAYMTHD = "COLUMN_PAYMTHD";
    /**
     * _PickBox is INT in the detail tables. _PackCase is INT in my_stock.
     */
    public static final String COLUMN_PickBox = "_PickBox";
    public static final String COLUMN_PackCase = "_PackCase";
    /**
     * COLUMN_PWD is VARCHAR(100) in SysUser.
     */
    public static final String COLUMN_PWD = "COLUMN_PWD";
    /**
     * COLUMN_EmptiesVerified is a VARCHAR(10) column of TABLE_POSVOUCHER.
     */
    public static final String COLUMN_EmptiesVerified = "COLUMN_EmptiesVerified";
    /**
     * COLUMN_GenesisUserCode leads idx_SVMTechMaster, followed by _co and _branch.
     */
    public static final String COLUMN_GenesisUserCode = "COLUMN_GenesisUserCode";
    /**
     * _REFINV is VARCHAR(50) in DOCHeader and ORDHeader.
     */
    public static final String COLUMN_REFINV = "_REFINV";

    /**
     * _EMPTY_TILL is declared in DOCHeader only. ORDHeader does not carry it.
     */
    public static final String COLUMN_EMPTY_TILL = "_EMPTY_TILL";
    /**
     * _parent is an INTEGER column of STKDocDet and no other table here.
     */
    public static final String COLUMN_PARENT = "_parent";
    /**
     * Where _recid is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite never reuses an id, even after the
     * highest row is deleted. In BLUEVOUCHER, _recid is plain text and half of a composite key
     * instead.
     */
    public static final String COLUMN_RECID = "_recid";
    /**
     * _LINENO is INT or INTEGER in the document, order, serial, payment, trip-image, MRJFormLink
     * and PurOrdDet tables.
     */
    public static final String COLUMN_LINENO = "_LINENO";

    /**
     * COLUMN_GRIDQTY is a FLOAT column of SysComboPrices.
     */
    public static final String COLUMN_GRIDQTY = "COLUMN_GRIDQTY";

    /**
     * _ORDERNO is INT in PurOrdDet, PurOrdHdr, STK_GRV_HEAD and TABLE_POSVOUCHER. The PurOrd
     * indexes all include it after _co and _branch.
     */
    public static final String COLUMN_ORDERNO = "_ORDERNO";
    /**
     * _PAYMENTDATE is VARCHAR(50) in the document headers and PurOrdHdr.
     */
    public static final String COLUMN_PAYMENTDATE = "_PAYMENTDATE";
    /**
     * _IDNO is VARCHAR(50) in the payment tables and VARCHAR(100) in TABLE_POSVOUCHER.
     */
    public static final String COLUMN_IDNO = "_IDNO";
    /**
     * COLUMN_RATE is "_Rate" and is FLOAT in SysTAX and STK_GRV_HEAD.
     */
    public static final String COLUMN_RATE = "_Rate";
    /**
     * _ORDERBY is VARCHAR(50) in DOCHeader and ORDHeader.
     */
    public static final String COLUMN_ORDERBY = "_ORDERBY";
    public static final String COLUMN_ORDERDATE = "_ORDERDATE";
    /**
     * _ORDCARDNO is INT in PurOrdHdr.
     */
    public static final String COLUMN_ORDCARDNO = "_ORDCARDNO";
    /**
     * The names for pallets differ: DOCDetails and ORDDetails use _PALETTES, the headers _PALLETS,
     * DELTripSheetHead COLUMN_Pallets, PurOrdDet _TOTALPALETTES and PurOrdHdr _TOTALPALLETTES.
     * Each needs its own constant.
     */
    public static final String COLUMN_PALETTES = "_PALETTES";
    /**
     * _PRINTCOUNT is INT in DOCHeader, ORDHeader and TAKE_DEBDISPHDR.
     */
    public static final String COLUMN_PRINTCOUNT = "_PRINTCOUNT";

    /**
     * _QTYRETURNED is FLOAT in DOCDetails and ORDDetails.
     */
    public static final String COLUMN_QTYRETURNED = "_QTYRETURNED";

    /**
     * _REGNO is VARCHAR(40) in SysCompany and VARCHAR(20) in DELTripSheetHead.
     */
    public static final String COLUMN_REGNO = "_REGNO";
    /**
     * _REBAMNT is FLOAT in the detail tables, SysContactDet and STKDocDet.
     */
    public static final String COLUMN_REBAMNT = "_REBAMNT";

    /**
     * _Food and _KVI are text flags of my_stock.
     */
    public static final String COLUMN_Food = "_Food";
    public static final String COLUMN_KVI = "_KVI";
    public static final String COLUMN_PROMOTION = "_PROMOTION";
    /**
     * _ManQty and _ManPrice are FLOAT in DOCDetails and ORDDetails.
     */
    public static final String COLUMN_ManQty = "_ManQty";
    /**
     * COLUMN_Manufacture is "_manufacture" and is used in BLUEVOUCHER, where it is part of the
     * primary key, and in BLUEVOUCHERPINS. COLUMN_Manufacturer is "_Manufacturer" in my_stock. The
     * two are different names.
     */
    public static final String COLUMN_Manufacture = "_manufacture";
    /**
     * _PACKSIZE is VARCHAR(50) in the detail tables and SSTAKECount, and VARCHAR(20) in my_stock
     * and TAKE_STOCK_FILE.
     */
    public static final String COLUMN_PACKSIZE = "_PACKSIZE";
    /**
     * _NOOFBOX is INT in DOCDetails and ORDDetails but FLOAT in TAKE_DEBDISPDET.
     */
    public static final String COLUMN_NOOFBOX = "_NOOFBOX";
    public static final String COLUMN_DropSafe = "_DropSafe";
    /**
     * _MANPROFIT, _MANDISCOUNT, _MANVAT and _MANTOTAL are FLOAT in both the document headers and
     * the detail tables.
     */
    public static final String COLUMN_MANPROFIT = "_MANPROFIT";
    /**
     * _QtyDecimal is an int column of my_stock.
     */
    public static final String COLUMN_QtyDecimal = "_QtyDecimal";
    /**
     * _MinQty and _MAXQTY are FLOAT in PurOrdDet. _MAXQTY also appears in SysContactDet.
     */
    public static final String COLUMN_MinQty = "_MinQty";
    /**
     * _OLDPRICE is FLOAT in DOCDetails and ORDDetails.
     */
    public static final String COLUMN_OLDPRICE = "_OLDPRICE";
    public static final String COLUMN_InventoryItem = "_InventoryItem";
    public static final String COLUMN_FabricItem = "_FabricItem";
    /**
     * COLUMN_KITPRODITEM is VARCHAR(10) in my_stock_kits.
     */
    public static final String COLUMN_KITPRODITEM = "COLUMN_KITPRODITEM";
    public static final String COLUMN_MANDISCOUNT = "_MANDISCOUNT";
    public static final String COLUMN_MANVAT = "_MANVAT";
    public static final String COLUMN_MANTOTAL = "_MANTOTAL";
    /**
     * _INVPRICE, _INVDISCOUNT and COLUMN_INVQTY are STK_GRV_DET columns. _INVTAX belongs to
     * STK_GRV_HEAD.
     */
    public static final String COLUMN_INVPRICE = "_INVPRICE";
    public static final String COLUMN_INVTAX = "_INVTAX";
    /**
     * The value is "_INVTOTA", and STK_GRV_HEAD declares a FLOAT column under exactly that
     * spelling, so this constant reaches it.
     */
    public static final String COLUMN_INVTOTAL = "_INVTOTA";
    /**
     * COLUMN_INVQTY is FLOAT in STK_GRV_DET and TAKE_DEBDISPDET.
     */
    public static final String COLUMN_INVQTY = "COLUMN_INVQTY";
    /**
     * COLUMN_GROUPCODE is VARCHAR(50) in DEBMASTER. DOCHeader uses COLUMN_DEBGROUPCODE.
     */
    public static final String COLUMN_GROUPCODE = "COLUMN_GROUPCODE";
    /**
     * _GLACNO and _SAPGLCODE are VARCHAR(50) columns of SysTender.
     */
    public static final String COLUMN_GLACNO = "_GLACNO";
    /**
     * _INDICATORS is VARCHAR(50) in PurOrdHdr.
     */
    public static final String COLUMN_INDICATORS = "_INDICATORS";
    public static final String COLUMN_INVDISCOUNT = "_INVDISCOUNT";
    public static final String COLUMN_LINEDISCOUNT = "_LINEDISCOUNT";
    public static final String COLUMN_LINETOTALEXCL = "_LINETOTALEXCL";
    public static final String COLUMN_LINETOTALINCL = "_LINETOTALINCL";
    /**
     * _FREESTOCKIND is VARCHAR(1) in PurOrdDet. _FREESTOCKCODE, _FREEQTY and _FREEPER are
     * SysContactDet columns, and _FREEQTY also appears in PurOrdDet.
     */
    public static final String COLUMN_FREESTOCKIND = "_FREESTOCKIND";
    public static final String COLUMN_FREESTOCKCODE = "_FREESTOCKCODE";
    public static final String COLUMN_FREEQTY = "_FREEQTY";
    public static final String COLUMN_FREEPER = "_FREEPER";
    /**
     * COLUMN_INVDATE is VARCHAR(100) in STK_GRV_HEAD.
     */
    public static final String COLUMN_INVDATE = "COLUMN_INVDATE";
    /**
     * _PAID is FLOAT in the document headers. The PAID columns with the COLUMN_ prefix belong to
     * TABLE_POSVOUCHER.
     */
    public static final String COLUMN_PAID = "_PAID";
    public static final String COLUMN_PAIDDATE = "COLUMN_PAIDDATE";
    /**
     * _EODDATE is VARCHAR(50) in the document and order headers and details.
     */
    public static final String COLUMN_EODDATE = "_EODDATE";
    /**
     * COLUMN_EMailAddy is VARCHAR(100) in SVMTechMaster.
     */
    public static final String COLUMN_EMailAddy = "COLUMN_EMailAddy";
    public static final String COLUMN_PAIDDOCNO = "COLUMN_PAIDDOCNO";
    public static final String COLUMN_PAIDTILLNO = "COLUMN_PAIDTILLNO";
    /**
     * COLUMN_Online is upper-case "_ONLINE" and is declared in SysBranch as VARCHAR(40).
     */
    public static final String COLUMN_Online = "_ONLINE";
    /**
     * _NOTES is VARCHAR(255) in TAKE_DEBDISPHDR, VARCHAR(250) in the headers, VARCHAR(200) in
     * DELTripSheetImages, TEXT in the trip detail and return tables, and VARCHAR(2048) in
     * STKDocHdr.
     */
    public static final String COLUMN_NOTES = "_NOTES";
    /**
     * COLUMN_POINTS is INT in POSVIPRewardDet.
     */
    public static final String COLUMN_POINTS = "COLUMN_POINTS";
    /**
     * COLUMN_PrintPrice is VARCHAR(2) in STKDocHdr.
     */
    public static final String COLUMN_PrintPrice = "COLUMN_PrintPrice";
    /**
     * _LINKCODE appears beside _STOCKCODE in most stock tables. The pair forms the
     * (_co,_branch,_STOCKCODE,_LINKCODE) indexes of STK_GRV_DET, RUN_HISTORY, my_stock_balance and
     * PurOrdDet.
     */
    public static final String COLUMN_LINKCODE = "_LINKCODE";
    public static final String COLUMN_LINKQTY = "_LINKQTY";
    /**
     * _PRICEEXCL and _PRICEINCL are FLOAT in the detail tables, SysContactDet, SysVariantDet,
     * PurOrdDet and my_stock.
     */
    public static final String COLUMN_PRICEEXCL = "_PRICEEXCL";
    public static final String COLUMN_PRICEINCL = "_PRICEINCL";
    /**
     * COLUMN_REF ("COLUMN_REF") is the VARCHAR(50) column of STKDocHdr. COLUMN_Ref ("_Ref") is the
     * INT column of BLUEVOUCHERPINS. The strings differ beyond case, so they never collide.
     */
    public static final String COLUMN_REF = "COLUMN_REF";
    /**
     * _GRVTOTALEXCL and _GRVTOTALINCL are FLOAT in STK_GRV_HEAD.
     */
    public static final String COLUMN_GRVTOTALEXCL = "_GRVTOTALEXCL";
    public static final String COLUMN_GRVTOTALINCL = "_GRVTOTALINCL";
    /**
     * COLUMN_IBTNO is INT in TAKE_DEBDISPHDR and VARCHAR(200) in DELTripSheetDetl and
     * DELTripSheetReturn.
     */
    public static final String COLUMN_IBTNO = "COLUMN_IBTNO";
    /**
     * COLUMN_FROMBRANCH and COLUMN_TOBRANCH belong to TAKE_DEBDISPHDR and the trip tables.
     * COLUMN_FROM_BRANCH and COLUMN_TO_BRANCH, with the underscore, belong to STKDocHdr.
     */
    public static final String COLUMN_FROMBRANCH = "COLUMN_FROMBRANCH";
    /**
     * COLUMN_ORIGSELLEXCL and COLUMN_ORIGSELLINCL are FLOAT in SysVariantDet.
     */
    public static final String COLUMN_ORIGSELLEXCL = "COLUMN_ORIGSELLEXCL";
    public static final String COLUMN_ORIGSELLINCL = "COLUMN_ORIGSELLINCL";
    /**
     * COLUMN_FORCEPRICE is VARCHAR(10) in SysContactSuppliers.
     */
    public static final String COLUMN_FORCEPRICE = "COLUMN_FORCEPRICE";
    /**
     * COLUMN_GROUPTYPE is VARCHAR(50) in DEBMASTER.
     */
    public static final String COLUMN_GROUPTYPE = "COLUMN_GROUPTYPE";
    /**
     * COLUMN_INTRANSIT is a FLOAT column of my_stock_balance.
     */
    public static final String COLUMN_INTRANSIT = "COLUMN_INTRANSIT";
    /**
     * _FREEDESCRIPTION01 is VARCHAR(50) in SysContactDet.
     */
    public static final String COLUMN_FREEDESCRIPTION01 = "_FREEDESCRIPTION01";
    /**
     * _HostAddress is VARCHAR(50) in SysCardDevices.
     */
    public static final String COLUMN_HostAddress = "_HostAddress";

    /**
     * COLUMN_InterCO is VARCHAR(100) in STK_GRV_HEAD.
     */
    public static final String COLUMN_InterCO = "COLUMN_InterCO";

    /**
     * COLUMN_EXCLUDETENDER and COLUMN_EXCLUDEACC are VARCHAR(10) in SysContactSuppliers.
     */
    public static final String COLUMN_EXCLUDETENDER = "COLUMN_EXCLUDETENDER";
    public static final String COLUMN_EXCLUDEACC = "COLUMN_EXCLUDEACC";
    /**
     * _GRVCOSTEXCL, _GRVCOSTINCL and _GRVQUANTITY are FLOAT in PurOrdDet.
     */
    public static final String COLUMN_GRVCOSTEXCL = "_GRVCOSTEXCL";
    public static final String COLUMN_GRVCOSTINCL = "_GRVCOSTINCL";
    /**
     * _LASTCOSTEXCL and COLUMN_LastCostIncl ("_LastCostIncl") are both SysContactDet columns.
     * Their case differs, which SQLite ignores.
     */
    public static final String COLUMN_LASTCOSTEXCL = "_LASTCOSTEXCL";
    /**
     * The _Link quantity columns are FLOAT in PurOrdDet, each one beside its non-Link counterpart.
     */
    public static final String COLUMN_LinkRecvFreeQty = "_LinkRecvFreeQty";
    public static final String COLUMN_LinkRecvQty = "_LinkRecvQty";
    public static final String COLUMN_LinkFreeQty = "_LinkFreeQty";
    public static final String COLUMN_LinkBalFreeQty = "_LinkBalFreeQty";
    public static final String COLUMN_LinkBalQty = "_LinkBalQty";
    /**
     * _REBATELASTEXCL and _REBATEAvgExcl are float columns of my_stock.
     */
    public static final String COLUMN_REBATELASTEXCL = "_REBATELASTEXCL";
    public static final String COLUMN_REBATEAvgExcl = "_REBATEAvgExcl";
    /**
     * _LoyaltyPnts is INT in DOCDetails, ORDDetails and SysContactDet.
     */
    public static final String COLUMN_LoyaltyPnts = "_LoyaltyPnts";
    /**
     * _PAGENO is INT in SysContactDet but VARCHAR(10) in SSTAKECount and SSTAKEPAGE. Under TEXT
     * affinity there, "10" sorts before "9".
     */
    public static final String COLUMN_PAGENO = "_PAGENO";

    /**
     * COLUMN_EXTERNALNO is VARCHAR(100) in TABLE_POSVOUCHER.
     */
    public static final String COLUMN_EXTERNALNO = "COLUMN_EXTERNALNO";
    /**
     * _EarnComm is VARCHAR(10) in SysSalesRep.
     */
    public static final String COLUMN_EarnComm = "_EarnComm";
    /**
     * COLUMN_EndKM and COLUMN_StartKM are INTEGER in DELTripSheetHead, so their difference
     * computes numerically, for example 1250 - 1180 = 70.
     */
    public static final String COLUMN_EndKM = "COLUMN_EndKM";
    public static final String COLUMN_ExternalMerchant = "_ExternalMerchant";
    /**
     * _ExtractSelection is VARCHAR(1) in SSTAKEHeader.
     */
    public static final String COLUMN_ExtractSelection = "_ExtractSelection";
    public static final String COLUMN_FINALTOTAL = "_FINALTOTAL";
    public static final String COLUMN_FREELINEIND = "_FREELINEIND";
    public static final String COLUMN_FREELINKCODE = "_FREELINKCODE";
    /**
     * COLUMN_FROMDATE and COLUMN_TODATE are VARCHAR(10) in SysComboHdr and SysVariantHdr, and both
     * tables index COLUMN_FROMDATE. Range checks on them compare strings, which matches date order
     * only when the year comes first.
     */
    public static final String COLUMN_FROMDATE = "COLUMN_FROMDATE";
    /**
     * _FROMQTY and _TOQTY are FLOAT in SysContactDet, SysVariantDet and POSVIPRewardDet.
     */
    public static final String COLUMN_FROMQTY = "_FROMQTY";
    /**
     * COLUMN_FROM_BRANCH, COLUMN_FROM_WH and their _DESC partners are VARCHAR(20) in STKDocHdr,
     * mirrored by the TO_ set.
     */
    public static final String COLUMN_FROM_BRANCH = "COLUMN_FROM_BRANCH";
    public static final String COLUMN_FROM_BRANCH_DESC = "COLUMN_FROM_BRANCH_DESC";
    public static final String COLUMN_FROM_WH = "COLUMN_FROM_WH";
    public static final String COLUMN_FROM_WH_DESC = "COLUMN_FROM_WH_DESC";
    /**
     * _FieldCode is VARCHAR(20) in SysNumbers.
     */
    public static final String COLUMN_FieldCode = "_FieldCode";
    /**
     * _ForeignBuyCost (FLOAT) and _ForeignCCY (VARCHAR(3)) are my_stock columns.
     */
    public static final String COLUMN_ForeignBuyCost = "_ForeignBuyCost";
    public static final String COLUMN_ForeignCCY = "_ForeignCCY";
    public static final String COLUMN_FreeStockGRV = "COLUMN_FreeStockGRV";
    /**
     * _GLSalesAcc, _GLExpenseAcc and _GLPostGroup are VARCHAR(10) columns of my_stock.
     */
    public static final String COLUMN_GLExpenseAcc = "_GLExpenseAcc";
    public static final String COLUMN_GLPostGroup = "_GLPostGroup";
    public static final String COLUMN_GLSalesAcc = "_GLSalesAcc";
    /**
     * COLUMN_GRVDATE, COLUMN_GRVSTATUS, _GRVDISCOUNT and _GRVTAX belong to STK_GRV_HEAD. _GRVNO is
     * VARCHAR(10) in both STK_GRV tables but INT in PurOrdHdr.
     */
    public static final String COLUMN_GRVDATE = "COLUMN_GRVDATE";
    public static final String COLUMN_GRVDISCOUNT = "_GRVDISCOUNT";
    public static final String COLUMN_GRVNO = "_GRVNO";
    public static final String COLUMN_GRVQUANTITY = "_GRVQUANTITY";
    /**
     * The value is bare "GRVReturnsExcl", without either prefix, and STK_GRV_HEAD declares that
     * same name. Its partner COLUMN_GRVReturnsVAT keeps the "COLUMN_" prefix.
     */
    public static final String COLUMN_GRVReturnsExcl = "GRVReturnsExcl";
    public static final String COLUMN_GRVReturnsVAT = "COLUMN_GRVReturnsVAT";
    public static final String COLUMN_GRVSTATUS = "COLUMN_GRVSTATUS";
    public static final String COLUMN_GRVTAX = "_GRVTAX";
    public static final String COLUMN_GRVTallyExcl = "_GRVTallyExcl";
    public static final String COLUMN_GRVTallyIncl = "_GRVTallyIncl";
    /**
     * COLUMN_HANDLINGFEE is FLOAT in TABLE_POSVOUCHER.
     */
    public static final String COLUMN_HANDLINGFEE = "COLUMN_HANDLINGFEE";
    /**
     * COLUMN_ImageData is a BLOB in DELTripSheetImages, so it stores the bytes as given.
     * COLUMN_ImageType beside it is VARCHAR(50).
     */
    public static final String COLUMN_ImageData = "COLUMN_ImageData";
    public static final String COLUMN_ImageType = "COLUMN_ImageType";
    /**
     * _Issuer is VARCHAR(50) in SysCardDevices.
     */
    public static final String COLUMN_Issuer = "_Issuer";
    /**
     * _ItemLength, _ItemBreadth and _ItemHeight are float columns of my_stock.
     */
    public static final String COLUMN_ItemBreadth = "_ItemBreadth";
    public static final String COLUMN_ItemHeight = "_ItemHeight";
    public static final String COLUMN_ItemLength = "_ItemLength";
    /**
     * The KIT constants with the COLUMN_ prefix belong to my_stock_kits. There KITQTY is
     * VARCHAR(10), KITLINKQTY VARCHAR(20) and KITUNITS INT, so the quantities are stored as text.
     */
    public static final String COLUMN_KITFIXEDCOST = "COLUMN_KITFIXEDCOST";
    public static final String COLUMN_KITLINKCODE = "COLUMN_KITLINKCODE";
    public static final String COLUMN_KITLINKQTY = "COLUMN_KITLINKQTY";
    public static final String COLUMN_KITQTY = "COLUMN_KITQTY";
    public static final String COLUMN_KITSTOCKCODE = "COLUMN_KITSTOCKCODE";
    public static final String COLUMN_KITUNITS = "COLUMN_KITUNITS";
    public static final String COLUMN_KITWASTE = "COLUMN_KITWASTE";
    /**
     * The _Kit constants with mixed case belong to my_stock, with _KitCost1 to 3, _KitWastePerc
     * and _KitWeightTol as FLOAT.
     */
    public static final String COLUMN_KitBuildPer = "_KitBuildPer";
    public static final String COLUMN_KitCost1 = "_KitCost1";
    public static final String COLUMN_KitCost2 = "_KitCost2";
    public static final String COLUMN_KitCost3 = "_KitCost3";
    public static final String COLUMN_KitCostDesc1 = "_KitCostDesc1";
    public static final String COLUMN_KitCostDesc2 = "_KitCostDesc2";
    public static final String COLUMN_KitCostDesc3 = "_KitCostDesc3";
    public static final String COLUMN_KitCostFactor = "_KitCostFactor";
    public static final String COLUMN_KitFunction = "_KitFunction";
    public static final String COLUMN_KitPrint = "_KitPrint";
    public static final String COLUMN_KitWastePerc = "_KitWastePerc";
    public static final String COLUMN_KitWeightTol = "_KitWeightTol";
    /**
     * _LOCALNUMBER is VARCHAR(10) in all four stocktake tables, and each of them has at least one
     * index on it.
     */
    public static final String COLUMN_LOCALNUMBER = "_LOCALNUMBER";
    public static final String COLUMN_LastCostIncl = "_LastCostIncl";
    /**
     * COLUMN_Latitude and COLUMN_Longitude are VARCHAR(20) in DELTripSheetLog, so coordinates are
     * kept as text.
     */
    public static final String COLUMN_Latitude = "COLUMN_Latitude";
    public static final String COLUMN_Licence = "_Licence";
    /**
     * _LineClaimExcl and _LineClaimIncl are FLOAT in PurOrdDet.
     */
    public static final String COLUMN_LineClaimExcl = "_LineClaimExcl";
    public static final String COLUMN_LineClaimIncl = "_LineClaimIncl";
    /**
     * COLUMN_LineibtRebate is a float column of STKDocDet.
     */
    public static final String COLUMN_LineibtRebate = "COLUMN_LineibtRebate";
    /**
     * _LinkedSerial is VARCHAR(10) in my_stock. _LinkedSerialNo is VARCHAR(50) in DOCSerials and
     * TempSerials.
     */
    public static final String COLUMN_LinkedSerial = "_LinkedSerial";
    public static final String COLUMN_LinkedSerialNo = "_LinkedSerialNo";
    /**
     * COLUMN_LocalSRV is VARCHAR(200) in Profiles.
     */
    public static final String COLUMN_LocalSRV = "COLUMN_LocalSRV";
    public static final String COLUMN_Longitude = "COLUMN_Longitude";
    /**
     * COLUMN_MAXCUST is INT in SysComboHdr.
     */
    public static final String COLUMN_MAXCUST = "COLUMN_MAXCUST";
    /**
     * _MAXQTY is FLOAT in SysContactDet and PurOrdDet.
     */
    public static final String COLUMN_MAXQTY = "_MAXQTY";
    public static final String COLUMN_ManPrice = "_ManPrice";
    public static final String COLUMN_Manufacturer = "_Manufacturer";
    public static final String COLUMN_MiscGP = "_MiscGP";
    /**
     * _ONHAND is a float column in the detail, pick-slip, STKDocDet, my_stock_balance and
     * PurOrdDet tables. COLUMN_Onhand2 is VARCHAR(20) in STKDocDet.
     */
    public static final String COLUMN_ONHAND = "_ONHAND";
    /**
     * _ORDDISCOUNT, _ORDPRICE and _ORDQTY are FLOAT in STK_GRV_DET. _ORDQTY also appears in
     * TAKE_ORDPickSlipDet.
     */
    public static final String COLUMN_ORDDISCOUNT = "_ORDDISCOUNT";
    public static final String COLUMN_ORDPRICE = "_ORDPRICE";
    public static final String COLUMN_ORDQTY = "_ORDQTY";
    public static final String COLUMN_Onhand2 = "COLUMN_Onhand2";
    /**
     * _OnlineAccount is VARCHAR(50) in DOCHeader and ORDHeader.
     */
    public static final String COLUMN_OnlineAccount = "_OnlineAccount";
    /**
     * COLUMN_OrigInvoiceNo is VARCHAR(100) in TABLE_POSVOUCHER.
     */
    public static final String COLUMN_OrigInvoiceNo = "COLUMN_OrigInvoiceNo";
    public static final String COLUMN_PAIDTXTP = "COLUMN_PAIDTXTP";
    public static final String COLUMN_PALLETS = "_PALLETS";
    /**
     * COLUMN_PARAM_1 to 5 are VARCHAR(100) columns of LOCAL_TRIGGER.
     */
    public static final String COLUMN_PARAM_1 = "COLUMN_PARAM_1";
    public static final String COLUMN_PARAM_2 = "COLUMN_PARAM_2";
    public static final String COLUMN_PARAM_3 = "COLUMN_PARAM_3";
    public static final String COLUMN_PARAM_4 = "COLUMN_PARAM_4";
    public static final String COLUMN_PARAM_5 = "COLUMN_PARAM_5";
    /**
     * COLUMN_PENSIONNO is VARCHAR(100) in TABLE_POSVOUCHER.
     */
    public static final String COLUMN_PENSIONNO = "COLUMN_PENSIONNO";
    /**
     * _PIN is VARCHAR(100) in BLUEVOUCHERPINS.
     */
    public static final String COLUMN_PIN = "_PIN";
    public static final String COLUMN_POSTDATE = "COLUMN_POSTDATE";
    /**
     * COLUMN_PREAUTHRECID is VARCHAR(100) in DOCHeader only.
     */
    public static final String COLUMN_PREAUTHRECID = "COLUMN_PREAUTHRECID";
    /**
     * COLUMN_PRICECAT ("COLUMN_PRICECAT") and COLUMN_PriceCat ("COLUMN_PriceCat") differ only in
     * case, which SQLite treats as the same column name. DEBMASTER uses the first and STKDocHdr
     * the second, so neither table may declare both.
     */
    public static final String COLUMN_PRICECAT = "COLUMN_PRICECAT";
    /**
     * _PRICECODE is VARCHAR(50) in the detail tables and VARCHAR(10) or (25) in RUN_HISTORY and
     * SysContactSuppliers, where it closes idx_SysContactSuppliers1.
     */
    public static final String COLUMN_PRICECODE = "_PRICECODE";
    public static final String COLUMN_PRI_DB_HOST = "COLUMN_PRI_DB_HOST";
    public static final String COLUMN_PRI_DB_NAME = "COLUMN_PRI_DB_NAME";
    public static final String COLUMN_PRI_DB_PORT = "COLUMN_PRI_DB_PORT";
    public static final String COLUMN_PRI_DB_PWD = "COLUMN_PRI_DB_PWD";
    public static final String COLUMN_PRI_DB_USER = "COLUMN_PRI_DB_USER";
    /**
     * _PROFIT is FLOAT in the document and order headers and details.
     */
    public static final String COLUMN_PROFIT = "_PROFIT";
    /**
     * _PROMOTION, _PROMOTIONTYPE and _PROMOTIONCODE are VARCHAR(50) in DOCDetails and ORDDetails.
     */
    public static final String COLUMN_PROMOTIONCODE = "_PROMOTIONCODE";
    public static final String COLUMN_PROMOTIONTYPE = "_PROMOTIONTYPE";
    /**
     * COLUMN_PURORDER is a FLOAT column of my_stock_balance.
     */
    public static final String COLUMN_PURORDER = "COLUMN_PURORDER";
    /**
     * _PalletItem is VARCHAR(1) in my_stock.
     */
    public static final String COLUMN_PalletItem = "_PalletItem";
    public static final String COLUMN_Pallets = "COLUMN_Pallets";
    /**
     * _PickQty is FLOAT in the detail tables and TAKE_ORDPickSlipDet.
     */
    public static final String COLUMN_PickQty = "_PickQty";
    public static final String COLUMN_PriceCat = "COLUMN_PriceCat";
    /**
     * _PriceChange belongs to the detail tables. _PriceDiscount and _PriceRule belong to
     * SysContactDet, and _PriceRule also to SysContactSuppliers.
     */
    public static final String COLUMN_PriceChange = "_PriceChange";
    public static final String COLUMN_PriceDiscount = "_PriceDiscount";
    public static final String COLUMN_PriceRule = "_PriceRule";
    public static final String COLUMN_PrintLabel = "_PrintLabel";
    public static final String COLUMN_ProductName = "_ProductName";
    public static final String COLUMN_ProductionDate = "_ProductionDate";
    /**
     * COLUMN_ProfitCalcCost is VARCHAR(1) in SysUser and SysUserGroup.
     */
    public static final String COLUMN_ProfitCalcCost = "COLUMN_ProfitCalcCost";
    public static final String COLUMN_PurchaseItem = "_PurchaseItem";
    /**
     * _QTYBALANCE and _QTYINVOICE are FLOAT in DOCDetails and ORDDetails.
     */
    public static final String COLUMN_QTYBALANCE = "_QTYBALANCE";
    public static final String COLUMN_QTYINVOICE = "_QTYINVOICE";
    /**
     * _RECFREEQTY ("_RECFREEQTY") is the PurOrdDet column. COLUMN_RECVFREEQTY
     * ("COLUMN_RECVFREEQTY") is the STK_GRV_DET column. They are distinct names.
     */
    public static final String COLUMN_RECFREEQTY = "_RECFREEQTY";
    public static final String COLUMN_RECVDISCOUNT = "COLUMN_RECVDISCOUNT";
    public static final String COLUMN_RECVFREEQTY = "COLUMN_RECVFREEQTY";
    public static final String COLUMN_RECVPRICE = "COLUMN_RECVPRICE";
    /**
     * _RECVQTY is FLOAT in STK_GRV_DET and PurOrdDet.
     */
    public static final String COLUMN_RECVQTY = "_RECVQTY";
    /**
     * The REQ and RES columns belong to LOCAL_TRIGGER. Dates and times are VARCHAR(10), users
     * VARCHAR(100), and COLUMN_RES_MSG VARCHAR(250).
     */
    public static final String COLUMN_REQ_DATE = "COLUMN_REQ_DATE";
    public static final String COLUMN_REQ_TIME = "COLUMN_REQ_TIME";
    public static final String COLUMN_REQ_USER = "COLUMN_REQ_USER";
    public static final String COLUMN_RES_DATE = "COLUMN_RES_DATE";
    public static final String COLUMN_RES_MSG = "COLUMN_RES_MSG";
    public static final String COLUMN_RES_TIME = "COLUMN_RES_TIME";
    public static final String COLUMN_RES_USER = "COLUMN_RES_USER";
    /**
     * COLUMN_REWARD_CODE is VARCHAR(10) in POSVIPRewardDet and leads two of its three indexes.
     */
    public static final String COLUMN_REWARD_CODE = "COLUMN_REWARD_CODE";
    /**
     * _ReOrderType is VARCHAR(1) in my_stock.
     */
    public static final String COLUMN_ReOrderType = "_ReOrderType";
    /**
     * _RebAvgAmnt is FLOAT in the detail tables and STKDocDet.
     */
    public static final String COLUMN_RebAvgAmnt = "_RebAvgAmnt";
    /**
     * COLUMN_RecipientDate is VARCHAR(10) in DELTripSheetDetl and DELTripSheetReturn.
     */
    public static final String COLUMN_RecipientDate = "COLUMN_RecipientDate";


    //region COMMON FIELDS
    public static final String  COLUMN_RecipientName="COLUMN_RecipientName";
    /**
     * COLUMN_RecipientTime is VARCHAR(10) in the same two trip tables, next to
     * COLUMN_RecipientName (VARCHAR(50)).
     */
    public static final String  COLUMN_RecipientTime="COLUMN_RecipientTime";
    /**
     * COLUMN_Ref is "_Ref", declared as INT in BLUEVOUCHERPINS through this constant.
     */
    public static final String  COLUMN_Ref="_Ref";
    /**
     * _ReferenceID is VARCHAR(50) in SysCardDevices. COLUMN_ReferenceNo is VARCHAR(100) in
     * TABLE_POSVOUCHER.
     */
    public static final String  COLUMN_ReferenceID="_ReferenceID";
    public static final String  COLUMN_ReferenceNo="COLUMN_ReferenceNo";
    public static final String  COLUMN_ReportingItem="_ReportingItem";
    /**
     * _Reprint is VARCHAR(100) in BLUEVOUCHERPINS, spliced in through this constant.
     */
    public static final String  COLUMN_Reprint="_Reprint";
    /**
     * COLUMN_RetnCounterNo is VARCHAR(100) in TABLE_POSVOUCHER.
     */
    public static final String  COLUMN_RetnCounterNo="COLUMN_RetnCounterNo";
    /**
     * COLUMN_ReturnTotal is INTEGER in DELTripSheetHead, so fractional values are stored as REAL
     * only if they cannot convert losslessly to an integer.
     */
    public static final String  COLUMN_ReturnTotal="COLUMN_ReturnTotal";
    /**
     * _SALESCATEGORY is VARCHAR(10) in SysSalesRep.
     */
    public static final String  COLUMN_SALESCATEGORY="_SALESCATEGORY";
    public static final String  COLUMN_SALESEXCL="_SALESEXCL";
    public static final String  COLUMN_SALESORDER="COLUMN_SALESORDER";
    public static final String  COLUMN_SALESQTY="_SALESQTY";
    public static final String  COLUMN_SALESREP="_SALESREP";
    /**
     * _SAPDOCNO appears in the headers, details, STK_GRV_HEAD and STKDocHdr. _SAPREPCODE is
     * INTEGER in SysSalesRep.
     */
    public static final String  COLUMN_SAPDOCNO="_SAPDOCNO";
    public static final String  COLUMN_SAPGLCODE="_SAPGLCODE";
    public static final String  COLUMN_SAPREPCODE="_SAPREPCODE";
    /**
     * _SBO_TIMESTAMP is VARCHAR(50) in DOCHeader and ORDHeader.
     */
    public static final String  COLUMN_SBO_TIMESTAMP="_SBO_TIMESTAMP";
    /**
     * _SCALERANGE is FLOAT in SysContactDet.
     */
    public static final String COLUMN_SCALERANGE="_SCALERANGE";
    /**
     * _SCANUSER, _SCANDATE and _SCANTIME are VARCHAR(50) in DOCHeader and ORDHeader.
     */
    public static final String  COLUMN_SCANDATE="_SCANDATE";
    public static final String  COLUMN_SCANTIME="_SCANTIME";
    public static final String  COLUMN_SCANUSER="_SCANUSER";
    public static final String  COLUMN_SCTemplate="_SCTemplate";
    /**
     * The SEC_DB columns complete the third Profiles connection block. Their PORT is VARCHAR(5)
     * like the others.
     */
    public static final String COLUMN_SEC_DB_HOST="COLUMN_SEC_DB_HOST";
    public static final String COLUMN_SEC_DB_NAME="COLUMN_SEC_DB_NAME";
    public static final String COLUMN_SEC_DB_PORT="COLUMN_SEC_DB_PORT";
    public static final String COLUMN_SEC_DB_PWD="COLUMN_SEC_DB_PWD";
    public static final String COLUMN_SEC_DB_USER="COLUMN_SEC_DB_USER";
    /**
     * _SELLEXCL and _SELLINCL are float columns in STKDocDet, SysComboHdr, SysComboPrices and
     * PurOrdDet.
     */
    public static final String  COLUMN_SELLEXCL="_SELLEXCL";
    public static final String  COLUMN_SELLINCL="_SELLINCL";
    /**
     * COLUMN_SELLMINUS and COLUMN_SELLPLUS are FLOAT, while their PROMO partners are text.
     * DEBMASTER and SysContactSuppliers both declare all four.
     */
    public static final String  COLUMN_SELLMINUS="COLUMN_SELLMINUS";
    public static final String  COLUMN_SELLMINUSPROMO="COLUMN_SELLMINUSPROMO";
    public static final String  COLUMN_SELLPLUS="COLUMN_SELLPLUS";
    public static final String  COLUMN_SELLPLUSPROMO="COLUMN_SELLPLUSPROMO";
    /**
     * _SERIALCOUNT is INT in the detail tables. _SERIALTRACK is VARCHAR(50) there and VARCHAR(10)
     * in TAKE_ORDPickSlipDet and my_stock.
     */
    public static final String  COLUMN_SERIALCOUNT="_SERIALCOUNT";
    public static final String  COLUMN_SERIALTRACK="_SERIALTRACK";
    /**
     * _SERVERSTATUS, _SERVERDATE and _SERVERTIME are VARCHAR(50) in DOCHeader and ORDHeader.
     */
    public static final String  COLUMN_SERVERDATE="_SERVERDATE";
    public static final String  COLUMN_SERVERSTATUS="_SERVERSTATUS";
    public static final String  COLUMN_SERVERTIME="_SERVERTIME";
    /**
     * _SESSIONID is VARCHAR(200) in BLUEVOUCHERPINS. The payment tables use _CCSessionID.
     */
    public static final String  COLUMN_SESSIONID="_SESSIONID";
    /**
     * COLUMN_SHORTNAME ("_SHORTNAME") is spliced into the SysBranch and SysCompany DDL.
     * COLUMN_ShortName ("COLUMN_ShortName") is the SVMTechMaster column.
     */
    public static final String  COLUMN_SHORTNAME="_SHORTNAME";
    /**
     * _SINGLES is an int column of my_stock.
     */
    public static final String  COLUMN_SINGLES="_SINGLES";
    /**
     * _SOURCEBRANCH (payment tables) and COLUMN_SourceBranch ("_SourceBranch", headers and
     * details) differ only in case, so SQLite treats them as the same column name.
     */
    public static final String  COLUMN_SOURCEBRANCH="_SOURCEBRANCH";
    /**
     * _SPOTNO is FLOAT in SysContactDet.
     */
    public static final String  COLUMN_SPOTNO="_SPOTNO";
    public static final String  COLUMN_SQMBOX="_SQMBOX";
    /**
     * _STATUS ranges from VARCHAR(1) in STK_GRV_HEAD, SysComboHdr, SysVariantHdr, SysVariantDet
     * and SSTAKEHeader to VARCHAR(50) elsewhere. idx_STK_GRV_HEAD3 and idx_RUN_HISTORY4 index it.
     */
    public static final String  COLUMN_STATUS="_STATUS";
    /**
     * _STOCKCODE is VARCHAR(10) in several tables and VARCHAR(25) or (30) in others. SQLite keeps
     * the full code either way, so the widths do not restrict joins.
     */
    public static final String  COLUMN_STOCKCODE="_STOCKCODE";
    public static final String  COLUMN_STOCKTYPE="_STOCKTYPE";
    /**
     * _SUBACCOUNT is VARCHAR(10) in STK_GRV_HEAD and VARCHAR(20) in PurOrdDet and PurOrdHdr.
     */
    public static final String  COLUMN_SUBACCOUNT="_SUBACCOUNT";
    /**
     * _SUBDEPT (detail tables) and COLUMN_SubDept ("_SubDept", my_stock) differ only in case, so
     * SQL treats them as one name.
     */
    public static final String  COLUMN_SUBDEPT="_SUBDEPT";
    /**
     * _SUGGEXCL and _SUGGINCL are FLOAT in PurOrdDet. The _SUGGORD pair is FLOAT in PurOrdHdr.
     */
    public static final String  COLUMN_SUGGEXCL="_SUGGEXCL";
    public static final String  COLUMN_SUGGINCL="_SUGGINCL";
    public static final String  COLUMN_SUGGORDEXCL="_SUGGORDEXCL";
    public static final String  COLUMN_SUGGORDINCL="_SUGGORDINCL";
    /**
     * COLUMN_SUPERCARDNO is VARCHAR(20) in SysUser.
     */
    public static final String  COLUMN_SUPERCARDNO="COLUMN_SUPERCARDNO";
    /**
     * _SUPERVISOR is VARCHAR(1) in SysUser and VARCHAR(50) in the headers, details and payment
     * tables.
     */
    public static final String  COLUMN_SUPERVISOR="_SUPERVISOR";
    /**
     * _SUPPACC is a PurOrdHdr column. _SUPPCODE is VARCHAR(50) in PurOrdDet and my_stock, which
     * also has _Supplier.
     */
    public static final String  COLUMN_SUPPACC="_SUPPACC";
    public static final String  COLUMN_SUPPCODE="_SUPPCODE";
    /**
     * _SaleGroup is VARCHAR(50) in the detail tables. _SaleItem is a VARCHAR(1) flag of my_stock.
     */
    public static final String  COLUMN_SaleGroup="_SaleGroup";
    public static final String  COLUMN_SaleItem="_SaleItem";
    /**
     * _SalesCostExcl, _SalesIncl, _SalesProfit, _SalesRebate and _SalesVAT are FLOAT in
     * SysContactDet.
     */
    public static final String  COLUMN_SalesCostExcl="_SalesCostExcl";
    public static final String  COLUMN_SalesIncl="_SalesIncl";
    public static final String  COLUMN_SalesProfit="_SalesProfit";
    public static final String  COLUMN_SalesRebate="_SalesRebate";
    public static final String  COLUMN_SalesVAT="_SalesVAT";
    /**
     * _Scale is VARCHAR(10) in SysContactDet. _ScaleItem, _ScalePrice and _ScaleType are
     * VARCHAR(1) in my_stock.
     */
    public static final String  COLUMN_Scale="_Scale";
    public static final String  COLUMN_ScaleItem="_ScaleItem";
    public static final String  COLUMN_ScalePrice="_ScalePrice";
    public static final String  COLUMN_ScaleType="_ScaleType";
    /**
     * _ScanLinkQty and _ScanQty are FLOAT in PurOrdDet.
     */
    public static final String  COLUMN_ScanLinkQty="_ScanLinkQty";
    public static final String  COLUMN_ScanQty="_ScanQty";
    /**
     * _SeasonCode is VARCHAR(10) in my_stock.
     */
    public static final String  COLUMN_SeasonCode="_SeasonCode";
    public static final String  COLUMN_SellBelowCost="_SellBelowCost";
    public static final String  COLUMN_SellByDays="_SellByDays";
    public static final String  COLUMN_SellDecimal="_SellDecimal";
    /**
     * COLUMN_Seqno is INTEGER in DELTripSheetDetl and DELTripSheetReturn.
     */
    public static final String  COLUMN_Seqno="COLUMN_Seqno";
    public static final String  COLUMN_SerialNo="_SerialNo";
    /**
     * COLUMN_SheetNo is VARCHAR(10) in all five trip-sheet tables, each of which indexes
     * (_co,_branch,COLUMN_SheetNo).
     */
    public static final String  COLUMN_SheetNo="COLUMN_SheetNo";
    public static final String  COLUMN_ShortName="COLUMN_ShortName";
    /**
     * COLUMN_SizeItem is VARCHAR(2) in STKDocDet.
     */
    public static final String  COLUMN_SizeItem="COLUMN_SizeItem";
    public static final String  COLUMN_SourceBranch="_SourceBranch";
    /**
     * _SplitCode, _SplitQty and _SplitUnits are INT in the detail tables, and the split prices are
     * FLOAT. _SplitCodeItem belongs to my_stock.
     */
    public static final String  COLUMN_SplitCode="_SplitCode";
    public static final String  COLUMN_SplitCodeItem="_SplitCodeItem";
    public static final String  COLUMN_SplitPriceExcl="_SplitPriceExcl";
    public static final String  COLUMN_SplitPriceIncl="_SplitPriceIncl";
    public static final String  COLUMN_SplitQty="_SplitQty";
    public static final String  COLUMN_SplitUnits="_SplitUnits";
    /**
     * COLUMN_SrvType is VARCHAR(10) in Profiles.
     */
    public static final String  COLUMN_SrvType="COLUMN_SrvType";
    public static final String  COLUMN_StartKM="COLUMN_StartKM";
    /**
     * _StockID is VARCHAR(100) in BLUEVOUCHERPINS.
     */
    public static final String  COLUMN_StockID="_StockID";
    /**
     * COLUMN_StockTake is VARCHAR(2) in STKDocHdr.
     */
    public static final String  COLUMN_StockTake="COLUMN_StockTake";
    public static final String  COLUMN_SubDept="_SubDept";
    /**
     * _Supervisor2 is VARCHAR(50) in DOCDetails and ORDDetails.
     */
    public static final String  COLUMN_Supervisor2="_Supervisor2";
    public static final String  COLUMN_Supplier="_Supplier";
    /**
     * The TARGET voucher columns pair with the BASE ones in TABLE_POSVOUCHER: branch and number as
     * VARCHAR(10), amount as FLOAT.
     */
    public static final String  COLUMN_TARGETBRANCH="COLUMN_TARGETBRANCH";
    public static final String  COLUMN_TARGETVOUCHERAMNT="COLUMN_TARGETVOUCHERAMNT";
    public static final String  COLUMN_TARGETVOUCHERNO="COLUMN_TARGETVOUCHERNO";
    /**
     * COLUMN_TASK and COLUMN_TASK_ACTION are VARCHAR(50) in LOCAL_TRIGGER. COLUMN_TASK closes its
     * index.
     */
    public static final String  COLUMN_TASK="COLUMN_TASK";
    public static final String  COLUMN_TASK_ACTION="COLUMN_TASK_ACTION";
    /**
     * COLUMN_TAXINDICATOR belongs to STK_GRV_HEAD. The other tables use _VATINDICATOR.
     */
    public static final String  COLUMN_TAXINDICATOR="COLUMN_TAXINDICATOR";
    /**
     * _TDSS is VARCHAR(1) in my_stock.
     */
    public static final String  COLUMN_TDSS="_TDSS";
    /**
     * _TELEPHONE is VARCHAR(50) in DOCHeader, ORDHeader and PurOrdHdr.
     */
    public static final String  COLUMN_TELEPHONE="_TELEPHONE";
    /**
     * _TENDERAMOUNT1 to 4 are FLOAT in DOCHeader and ORDHeader.
     */
    public static final String  COLUMN_TENDERAMOUNT1="_TENDERAMOUNT1";
    public static final String  COLUMN_TENDERAMOUNT2="_TENDERAMOUNT2";
    public static final String  COLUMN_TENDERAMOUNT3="_TENDERAMOUNT3";
    public static final String  COLUMN_TENDERAMOUNT4="_TENDERAMOUNT4";
    /**
     * _TENDERCHANGE and _TENDERED are FLOAT in DOCHeader and ORDHeader.
     */
    public static final String  COLUMN_TENDERCHANGE="_TENDERCHANGE";
    /**
     * _TENDERDESC and _TENDERTYPE are VARCHAR(50) in SysTender.
     */
    public static final String  COLUMN_TENDERDESC="_TENDERDESC";
    public static final String  COLUMN_TENDERED="_TENDERED";
    public static final String  COLUMN_TENDERFORM1="COLUMN_TENDERFORM1";
    public static final String  COLUMN_TENDERFORM2="COLUMN_TENDERFORM2";
    public static final String  COLUMN_TENDERFORM3="COLUMN_TENDERFORM3";
    public static final String  COLUMN_TENDERFORM4="COLUMN_TENDERFORM4";
    /**
     * _TENDERTYPE ("_TENDERTYPE") is the SysTender column. The numbered COLUMN_TENDERTYPE1 to 4
     * are VARCHAR(2) columns of SysUser and SysUserGroup.
     */
    public static final String  COLUMN_TENDERTYPE="_TENDERTYPE";
    public static final String  COLUMN_TENDERTYPE1="COLUMN_TENDERTYPE1";
    public static final String  COLUMN_TENDERTYPE2="COLUMN_TENDERTYPE2";
    public static final String  COLUMN_TENDERTYPE3="COLUMN_TENDERTYPE3";
    public static final String  COLUMN_TENDERTYPE4="COLUMN_TENDERTYPE4";
    /**
     * _TERMCODE belongs to PurOrdHdr. _TERMDAYS is INT in DOCHeader and ORDHeader.
     */
    public static final String  COLUMN_TERMCODE="_TERMCODE";
    public static final String  COLUMN_TERMDAYS="_TERMDAYS";
    /**
     * _TEXT1 and _TEXT2 are VARCHAR(50) in the detail tables. _TEXT1 to _TEXT5 are VARCHAR(255) in
     * RUN_HISTORY.
     */
    public static final String  COLUMN_TEXT1="_TEXT1";
    public static final String  COLUMN_TEXT2="_TEXT2";
    public static final String  COLUMN_TEXT3="_TEXT3";
    public static final String  COLUMN_TEXT4="_TEXT4";
    public static final String  COLUMN_TEXT5="_TEXT5";
    /**
     * _TILEGRADE and _TILESIZE are VARCHAR(50) in the detail tables and VARCHAR(1) in my_stock.
     * COLUMN_TILEITEM ("COLUMN_TILEITEM") is a TAKE_DEBDISPDET column, distinct from "_TileItem".
     */
    public static final String  COLUMN_TILEGRADE="_TILEGRADE";
    public static final String  COLUMN_TILEITEM="COLUMN_TILEITEM";
    public static final String  COLUMN_TILESIZE="_TILESIZE";
    /**
     * _tillno is lower case and is the last column of idx_POSTILL (_co,_branch,_tillno).
     */
    public static final String  COLUMN_TILLNO="_tillno";
    public static final String COLUMN_TITLE ="_TITLE";
    /**
     * COLUMN_TOBRANCH belongs to TAKE_DEBDISPHDR and the trip tables. COLUMN_TO_BRANCH belongs to
     * STKDocHdr.
     */
    public static final String  COLUMN_TOBRANCH="COLUMN_TOBRANCH";
    public static final String  COLUMN_TODATE="COLUMN_TODATE";
    /**
     * _TOQTY is the upper bound that pairs with _FROMQTY in SysContactDet, SysVariantDet and
     * POSVIPRewardDet, all FLOAT.
     */
    public static final String  COLUMN_TOQTY="_TOQTY";
    /**
     * The _TOTAL amounts are FLOAT in whichever header declares them. Being REAL, a sum such as
     * 0.1 + 0.2 reads back as 0.30000000000000004, not exactly 0.3.
     */
    public static final String  COLUMN_TOTALCASES="_TOTALCASES";
    public static final String  COLUMN_TOTALCOSTEXCL="_TOTALCOSTEXCL";
    public static final String  COLUMN_TOTALCOSTINCL="_TOTALCOSTINCL";
    public static final String  COLUMN_TOTALDIMENSION="_TOTALDIMENSION";
    public static final String  COLUMN_TOTALDISCOUNT="_TOTALDISCOUNT";
    public static final String  COLUMN_TOTALEXCL="_TOTALEXCL";
    public static final String  COLUMN_TOTALEXEMPT="_TOTALEXEMPT";
    public static final String  COLUMN_TOTALINCL="_TOTALINCL";
    public static final String  COLUMN_TOTALLINEDISC="_TOTALLINEDISC";
    public static final String  COLUMN_TOTALPALETTES="_TOTALPALETTES";
    public static final String  COLUMN_TOTALPALLETTES="_TOTALPALLETTES";
    public static final String  COLUMN_TOTALREBAMNT="_TOTALREBAMNT";
    public static final String  COLUMN_TOTALTAXABLE="_TOTALTAXABLE";
    public static final String  COLUMN_TOTALUNITS="_TOTALUNITS";
    public static final String  COLUMN_TOTALVAT="_TOTALVAT";
    public static final String  COLUMN_TOTALWEIGHT="_TOTALWEIGHT";
    /**
     * COLUMN_TOTAL_BUY_QTY is the last column of SysVariantDet.
     */
    public static final String  COLUMN_TOTAL_BUY_QTY="COLUMN_TOTAL_BUY_QTY";
    public static final String  COLUMN_TOTCOSTEXCL="COLUMN_TOTCOSTEXCL";
    public static final String  COLUMN_TOTCOSTINCL="COLUMN_TOTCOSTINCL";
    public static final String  COLUMN_TO_BRANCH="COLUMN_TO_BRANCH";
    public static final String  COLUMN_TO_BRANCH_DESC="COLUMN_TO_BRANCH_DESC";
    public static final String  COLUMN_TO_WH="COLUMN_TO_WH";
    public static final String  COLUMN_TO_WH_DESC="COLUMN_TO_WH_DESC";
    /**
     * COLUMN_TRADENAME is VARCHAR(200) in DEBMASTER.
     */
    public static final String  COLUMN_TRADENAME="COLUMN_TRADENAME";
    /**
     * _TRANDATE is the date column of the headers, details, payments and PurOrdDet.
     * COLUMN_TRANSDATE ("COLUMN_TRANSDATE") belongs to STKDocHdr.
     */
    public static final String  COLUMN_TRANDATE="_TRANDATE";
    public static final String  COLUMN_TRANSDATE="COLUMN_TRANSDATE";
    public static final String  COLUMN_TRANSFERS="_TRANSFERS";
    /**
     * The value is "_TRANTIME", not "_TRANSTIME", matching the columns declared in DOCHeader,
     * ORDHeader and DELTripSheetHead.
     */
    public static final String  COLUMN_TRANSTIME="_TRANTIME";
    public static final String  COLUMN_TRUCKREGNO="COLUMN_TRUCKREGNO";
    /**
     * _TXTP is declared in most document tables. Its width ranges from VARCHAR(10) to (50), and it
     * sits in many (_co,_branch,_TXTP,_docno) indexes.
     */
    public static final String  COLUMN_TXTP="_TXTP";
  /**
   * COLUMN_TXTP_DESC is VARCHAR(200) in DELTripSheetDetl and DELTripSheetReturn.
   */
  public static final String  COLUMN_TXTP_DESC="COLUMN_TXTP_DESC";
    /**
     * _TareWeight is VARCHAR(1) in my_stock.
     */
    public static final String  COLUMN_TareWeight="_TareWeight";
    /**
     * COLUMN_TechCode leads idx_SVMTechMaster2 and closes idx_SVMTechMaster3. COLUMN_TechName is
     * VARCHAR(100).
     */
    public static final String  COLUMN_TechCode="COLUMN_TechCode";
    public static final String  COLUMN_TechName="COLUMN_TechName";
    /**
     * _TenderForm is VARCHAR(50) in SysTender. The numbered COLUMN_TENDERFORM1 to 4 are VARCHAR(2)
     * in the user tables.
     */
    public static final String  COLUMN_TenderForm="_TenderForm";
    /**
     * _TextHeader, _TextBody, _TextHelp and _TextFooter are VARCHAR(250) in BLUEVOUCHERPINS,
     * spliced in through these constants.
     */
    public static final String  COLUMN_TextBody="_TextBody";
    public static final String  COLUMN_TextFooter="_TextFooter";
    public static final String  COLUMN_TextHeader="_TextHeader";
    public static final String  COLUMN_TextHelp="_TextHelp";
    /**
     * COLUMN_TileBatchTrack is VARCHAR(2) in STKDocDet.
     */
    public static final String  COLUMN_TileBatchTrack="COLUMN_TileBatchTrack";
    public static final String  COLUMN_TileItem="_TileItem";
    /**
     * COLUMN_Tonnage and the two tonnage-rebate columns are FLOAT in STK_GRV_HEAD.
     */
    public static final String  COLUMN_Tonnage="COLUMN_Tonnage";
    public static final String  COLUMN_TonnageRebExcl="COLUMN_TonnageRebExcl";
    public static final String  COLUMN_TonnageRebIncl="COLUMN_TonnageRebIncl";
    /**
     * The SysBranch DDL splices in this constant, so its value sets the column name there.
     */
    public static final String  COLUMN_TradingBranch="_TradingBranch";
    /**
     * _TransRef is INT in BLUEVOUCHERPINS.
     */
    public static final String  COLUMN_TransRef="_TransRef";
    /**
     * _TxTpType is VARCHAR(20) in SysTxTp.
     */
    public static final String  COLUMN_TxTpType="_TxTpType";
    /**
     * _UFIELD1 to 4 are VARCHAR(50) in DOCHeader and ORDHeader.
     */
    public static final String  COLUMN_UFIELD1="_UFIELD1";
    public static final String  COLUMN_UFIELD2="_UFIELD2";
    public static final String  COLUMN_UFIELD3="_UFIELD3";
    public static final String  COLUMN_UFIELD4="_UFIELD4";
    /**
     * _UNALLOCATED is VARCHAR(50) in DOCHeader and ORDHeader, so its value is kept as text.
     */
    public static final String COLUMN_UNALLOCATED = "_UNALLOCATED";
    /**
     * _UNIPin is VARCHAR(1) in my_stock.
     */
    public static final String  COLUMN_UNIPin="_UNIPin";
    public static final String  COLUMN_UNITS="_UNITS";
    /**
     * COLUMN_UNLOCKKEY is VARCHAR(200) in POSTILL and is the last column of idx_POSTILL1
     * (_co,_branch,COLUMN_UNLOCKKEY).
     */
    public static final String  COLUMN_UNLOCKKEY="COLUMN_UNLOCKKEY";
    public static final String  COLUMN_UNPACKED="COLUMN_UNPACKED";
    /**
     * _URL is VARCHAR(255) in MRJFormLink.
     */
    public static final String  COLUMN_URL="_URL";
    /**
     * _usercode leads idx_SysUser3. _usergroup leads idx_SysUserGroup3 and also appears in SysUser
     * and SysProperties.
     */
    public static final String  COLUMN_USERCODE="_usercode";
    public static final String  COLUMN_USERGROUP="_usergroup";
    public static final String  COLUMN_UniqueID="_UniqueID";
    public static final String  COLUMN_UserID="COLUMN_UserID";
    /**
     * COLUMN_VALUE is lower-case "_value". It is VARCHAR(50) in Settings and text in BLUEVOUCHER,
     * where the DDL splices it in.
     */
    public static final String  COLUMN_VALUE="_value";
    /**
     * _VALUE1 to 5 are FLOAT in RUN_HISTORY.
     */
    public static final String  COLUMN_VALUE1="_VALUE1";
    public static final String  COLUMN_VALUE2="_VALUE2";
    public static final String  COLUMN_VALUE3="_VALUE3";
    public static final String  COLUMN_VALUE4="_VALUE4";
    public static final String  COLUMN_VALUE5="_VALUE5";
    /**
     * _VARIANTCODE is VARCHAR(10) in SysComboPrices and VARCHAR(20) in SysVariantDet. In both
     * tables it is part of an index.
     */
    public static final String  COLUMN_VARIANTCODE="_VARIANTCODE";
    public static final String  COLUMN_VARIANTPROMO="_VARIANTPROMO";
    public static final String  COLUMN_VARPROMTYPE="COLUMN_VARPROMTYPE";
    /**
     * COLUMN_VAT is "COLUMN_VAT", a FLOAT column of TABLE_POSVOUCHER. The document tables use
     * _TOTALVAT and _LINEVAT.
     */
    public static final String COLUMN_VAT= "COLUMN_VAT";
    /**
     * _VATCODE is VARCHAR(2) in my_stock and wider elsewhere. _VATINDICATOR is VARCHAR(1) in
     * PurOrdDet and VARCHAR(50) in the headers.
     */
    public static final String  COLUMN_VATCODE="_VATCODE";
    public static final String  COLUMN_VATINDICATOR="_VATINDICATOR";
    /**
     * _VATNO is the SysCompany column, spliced in via the constant. _VATNUMBER is used by
     * DOCHeader, ORDHeader and DEBMASTER.
     */
    public static final String  COLUMN_VATNO="_VATNO";
    public static final String  COLUMN_VATNUMBER="_VATNUMBER";
    public static final String  COLUMN_VATRATE="_VATRATE";
    /**
     * _VERSION is VARCHAR(50) in the document headers and PurOrdHdr, and VARCHAR(100) in
     * STK_GRV_HEAD.
     */
    public static final String  COLUMN_VERSION="_VERSION";
    /**
     * The _VOUCH columns live in both payment tables. TABLE_POSVOUCHER uses _VOUCHERBRANCH and
     * _VOUCHERNO as the last two columns of its only index.
     */
    public static final String  COLUMN_VOUCHAMOUNT="_VOUCHAMOUNT";
    public static final String  COLUMN_VOUCHDATE="_VOUCHDATE";
    public static final String  COLUMN_VOUCHERBRANCH="_VOUCHERBRANCH";
    public static final String  COLUMN_VOUCHEREXPDATE="_VOUCHEREXPDATE";
    /**
     * COLUMN_VOUCHERKEY is VARCHAR(100) in TABLE_POSVOUCHER.
     */
    public static final String  COLUMN_VOUCHERKEY="COLUMN_VOUCHERKEY";
    public static final String  COLUMN_VOUCHERNO="_VOUCHERNO";
    public static final String  COLUMN_VOUCHERS="_VOUCHERS";
    public static final String  COLUMN_VOUCHERTXTP="COLUMN_VOUCHERTXTP";
    public static final String  COLUMN_VOUCHERTYPE="_VOUCHERTYPE";
    public static final String  COLUMN_VOUCHNAME="_VOUCHNAME";
    /**
     * _Variant is VARCHAR(50) in the detail tables and VARCHAR(10) in my_stock.
     */
    public static final String  COLUMN_Variant="_Variant";
    /**
     * COLUMN_Virtualcard is VARCHAR(20) in STKDocDet.
     */
    public static final String  COLUMN_Virtualcard="COLUMN_Virtualcard";
    public static final String  COLUMN_VoucherDiscount="_VoucherDiscount";
    /**
     * _WEBSITE is spliced as VARCHAR(100) into both SysBranch and SysCompany.
     */
    public static final String  COLUMN_WEBSITE="_WEBSITE";
    public static final String  COLUMN_WEIGHT="_WEIGHT";
    /**
     * _WH is text from VARCHAR(20) to (100). COLUMN_WHNAME and COLUMN_DEFWH are separate names
     * with the COLUMN_ prefix.
     */
    public static final String  COLUMN_WH="_WH";
    public static final String  COLUMN_WHNAME="COLUMN_WHNAME";
    /**
     * _Wallets is the FLOAT column that closes DOCHeader and ORDHeader.
     */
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
     * Creates SysBranch plus two indexes: idx_SysBranch1 on _co and idx_SysBranch2 on
     * (_co,_branch). The indexes exist only if every semicolon-separated statement in the string
     * runs. Three columns come from constants (COLUMN_TradingBranch, COLUMN_SHORTNAME,
     * COLUMN_WEBSITE), so changing their values changes this schema; the rest are literals.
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
     * Creates SysCompany with one index on _co. COLUMN_VATNO, COLUMN_SerialNo, COLUMN_SHORTNAME
     * and COLUMN_WEBSITE are spliced in, and the remaining names are literal. _BRANCHES INT is the
     * last column.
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
     * Creates BLUEVOUCHER with every column typed text and a composite primary key (_recid,
     * _manufacture). _recid is therefore not autoincremented, so the writer supplies it, and the
     * same _recid may repeat under a different _manufacture. Only _value comes from a constant.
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
     * Creates BLUEVOUCHERPINS with an autoincrement _recid and no secondary index, so lookups by
     * document or reference scan the table. Eleven columns are spliced from constants, and
     * _TransRef and _Ref are the only INT columns.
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

    /**
     * SQL table-creation strings for the dispatch, delivery trip sheet, DOC details and DOC header tables.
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
     * Creates TAKE_DEBDISPDET. It shares _co, _branch, _ACCOUNT, _name, _TXTP, _docno and
     * COLUMN_DISPATCHNO with the TAKE_DEBDISPHDR string above. Neither string declares an index,
     * so matching detail rows to a header scans the table.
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
     * Creates DOCHeader with _recid as the only key and no index. Because the statement is "create
     * table if not exists", running it on a database that already holds an older DOCHeader leaves
     * that table untouched, so a column added to this string does not reach existing installs
     * without a separate change.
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
     * Creates DOCDetails, which repeats _tillno, _TXTP, _co, _branch, _docno, _ACCOUNT and
     * _TRANDATE from DOCHeader and adds _LINENO. No index is declared. _UNITS and _NOOFBOX are INT
     * here, while some other tables declare them as FLOAT.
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
     * Creates DELTripSheetImages with two indexes. idx_DELTripSheetImages1 serves lookups by
     * company, branch, type, document and dispatch number; idx_DELTripSheetImages serves lookups
     * by sheet. Image bytes go in the BLOB column.
     */
    public static final String DATABASE_DELTripSheetImages = "create table if not exists DELTripSheetImages("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, " + "_co VARCHAR(10) ,"
            + "_branch VARCHAR(10) ," + "COLUMN_SheetNo VARCHAR(10) ,"
            + "_LINENO INTEGER ," + "COLUMN_DISPATCHNO INTEGER ," + "_GROUP VARCHAR(20) ,"
            + "COLUMN_ImageType VARCHAR(50) ," + "COLUMN_ImageData BLOB,"
            + "_TXTP VARCHAR(15) ," + "_docno VARCHAR(15) ," + "_STATUS VARCHAR(20) ,"
            + "_NOTES VARCHAR(200) ," + "_DTO VARCHAR(100) " + ");"
            + "CREATE INDEX idx_DELTripSheetImages1 ON DELTripSheetImages (_co,_branch,_TXTP,_docno,COLUMN_DISPATCHNO);"
            + "CREATE INDEX idx_DELTripSheetImages ON DELTripSheetImages (_co,_branch,COLUMN_SheetNo);";

    /**
     * Creates DELTripSheetLog with the same two index shapes as the images table. Index names are
     * database-wide in SQLite, which is why each carries its table name.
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
            + "CREATE INDEX idx_DELTripSheetLog1 ON DELTripSheetLog (_co,_branch,_TXTP,_docno,COLUMN_DISPATCHNO);"
            + "CREATE INDEX idx_DELTripSheetLog ON DELTripSheetLog (_co,_branch,COLUMN_SheetNo);";

    /**
     * Creates DELTripSheetDetl. Its column list matches DELTripSheetReturn's column for column, so
     * the two strings need to change together.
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
            + "CREATE INDEX idx_DELTripSheetDetl1 ON DELTripSheetDetl (_co,_branch,_TXTP,_docno,COLUMN_DISPATCHNO);"
            + "CREATE INDEX idx_DELTripSheetDetl ON DELTripSheetDetl (_co,_branch,COLUMN_SheetNo);";

    /**
     * Creates DELTripSheetReturn with the same columns and index shapes as DELTripSheetDetl, under
     * index names that carry "Return" so they do not clash.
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
            + "CREATE INDEX idx_DELTripSheetReturn1 ON DELTripSheetReturn (_co,_branch,_TXTP,_docno,COLUMN_DISPATCHNO);"
            + "CREATE INDEX idx_DELTripSheetReturn ON DELTripSheetReturn (_co,_branch,COLUMN_SheetNo);";

    /**
     * Creates DELTripSheetHead with a single index on (_co,_branch,COLUMN_SheetNo). The four count
     * columns (EndKM, Pallets, ReturnTotal, StartKM) are INTEGER.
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

    /*
     * SQL string constants that define the table-creation statements for the
     * document, order, goods-received, numbering and form-link tables.
     */

    public static final String DATABASE_DOCPayments = "create table if not exists DOCPayments("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT , "
            + "_PAYCODE VARCHAR(10) "
            + " ,_TXTP VARCHAR(10) "
            + " ,_co VARCHAR(10) "
            + " ,_branch VARCHAR(10) "
            + " ,_tillno VARCHAR(20) "
            + " ,_LINENO INT "
            + " ,_docno VARCHAR(20) "
            + " ,_CHEQNO VARCHAR(50) "
            + " ,_CHEQDATE VARCHAR(50) "
            + " ,_CHEQACCNO VARCHAR(50) "
            + " ,_CHEQNAME VARCHAR(50) "
            + " ,_CHEQBANK VARCHAR(50) "
            + " ,_CARDNO VARCHAR(50) "
            + " ,_CARDNAME VARCHAR(50) "
            + " ,_CARDTYPE VARCHAR(50) "
            + " ,_CARDEXPDATE VARCHAR(50) "
            + " ,_CARDBUDGET INT "
            + " ,_PHONE VARCHAR(50) "
            + " ,_IDNO VARCHAR(50) "
            + " ,_AMOUNT FLOAT "
            + " ,_AUTHCODE VARCHAR(50) "
            + " ,_BATCHNO VARCHAR(50) "
            + " ,_SUPERVISOR VARCHAR(50) "
            + " ,_STATUS VARCHAR(50) "
            + " ,_VOUCHERNO VARCHAR(50) "
            + " ,_VOUCHERBRANCH VARCHAR(50) "
            + " ,_VOUCHEREXPDATE VARCHAR(50) "
            + " ,_VOUCHDATE VARCHAR(50) "
            + " ,_VOUCHNAME VARCHAR(50) "
            + " ,_VOUCHAMOUNT FLOAT "
            + " ,_VOUCHERTYPE VARCHAR(50) "
            + " ,_CASHUPNUMBER VARCHAR(50) "
            + " ,_SOURCEBRANCH VARCHAR(50) "
            + " ,_CASHUPDATE VARCHAR(50) "
            + " ,_CASHUPTIME VARCHAR(50) "
            + " ,_TRANDATE VARCHAR(50) "
            + " ,_ACCOUNT VARCHAR(50) "
            + " ,_CCTerminalID VARCHAR(50) "
            + " ,_CCSessionID VARCHAR(50) "
            + " ,_CCAcceptorID VARCHAR(50) "
            + " ,_CCAuthID VARCHAR(50) "
            + " ,_CCRRN VARCHAR(50) "
            + " ,_CCTxanID INT "
            + " ,_CCMerchantID VARCHAR(50) "
            + " ,_CCMerchantRef VARCHAR(50) "
            + " ,_CCUUID VARCHAR(50) "
            + " ,_CCPOSEntry VARCHAR(50) "
            + " ,_CCPinStatement VARCHAR(50) "
            + " ,_CCEMVAppLabel VARCHAR(50) "
            + " ,_CCEMVAID VARCHAR(50) "
            + " ,_CCEMVTVR VARCHAR(50) "
            + " ,_CCEMVTSI VARCHAR(50) "
            + " ,_CCEMVTC VARCHAR(50) "
            + " );";

    /**
     * Creates DOCSerials, whose columns match TempSerials further down. The DOCPayments string
     * just above likewise matches TempPayments. Neither pair declares an index.
     */
    public static final String DATABASE_DOCSERAILS = "create table if not exists DOCSerials("
            + "_recid INTEGER  PRIMARY KEY AUTOINCREMENT, "
            + "_tillno VARCHAR(10) "
            + " ,_TXTP VARCHAR(10) "
            + " ,_co VARCHAR(10) "
            + " ,_branch VARCHAR(10) "
            + " ,_docno VARCHAR(20) "
            + " ,_ACCOUNT VARCHAR(20) "
            + " ,_TRANDATE VARCHAR(20) "
            + " ,_STOCKCODE VARCHAR(25) "
            + " ,_LINKCODE VARCHAR(25) "
            + " ,_SerialNo VARCHAR(50) "
            + " ,_LinkedSerialNo VARCHAR(50) "
            + " ,_LINENO INT "
            + " );";

    /**
     * Creates STK_GRV_DET with three indexes. The trailing empty string adds nothing. _STOCKCODE,
     * _LINKCODE and _BARCODE are VARCHAR(10) here, which SQLite does not enforce.
     */
    public static final String DATABASE_GRV_DET = "create table if not exists STK_GRV_DET("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "_GRVNO VARCHAR(10) "
            + " ,_co VARCHAR(10) "
            + " ,_branch VARCHAR(10) "
            + " ,_STOCKCODE VARCHAR(10) "
            + " ,_LINKCODE VARCHAR(10) "
            + " ,_STOCKTYPE VARCHAR(10) "
            + " ,_BARCODE VARCHAR(10) "
            + " ,_TXTP VARCHAR(10) "
            + " ,_DESCRIPTION1 VARCHAR(50) "
            + " ,_DESCRIPTION2 VARCHAR(50) "
            + " ,_RECVQTY FLOAT "
            + " ,COLUMN_RECVFREEQTY FLOAT "
            + " ,COLUMN_RECVPRICE FLOAT "
            + " ,COLUMN_RECVDISCOUNT FLOAT "
            + " ,COLUMN_INVQTY FLOAT "
            + " ,_ORDQTY FLOAT "
            + " ,_INVPRICE FLOAT "
            + " ,_ORDPRICE FLOAT "
            + " ,_INVDISCOUNT FLOAT "
            + " ,_ORDDISCOUNT FLOAT "
            + " ,_WEIGHT FLOAT "
            + " ,_DTO VARCHAR(100) );"
            + "CREATE INDEX idx_STK_GRV_DET ON STK_GRV_DET "
            + "(_GRVNO,_TXTP,_co,_branch);"
            + "CREATE INDEX idx_STK_GRV_DET3 ON STK_GRV_DET "
            + "(_co,_branch,_STOCKCODE,_LINKCODE);"
            + "CREATE INDEX idx_STK_GRV_DET2 ON STK_GRV_DET "
            + "(_GRVNO);"
            + "";

    /**
     * Creates STK_GRV_HEAD with indexes on (_GRVNO,_TXTP,_co,_branch), (_co,_branch,_STATUS) and
     * _GRVNO alone. _STATUS is VARCHAR(1), so a status lookup through idx_STK_GRV_HEAD3 compares
     * single-character text.
     */
    public static final String DATABASE_GRV_HEAD = "create table if not exists STK_GRV_HEAD("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "_docno VARCHAR(10) "
            + " ,_GRVNO VARCHAR(10) "
            + " ,_co VARCHAR(10) "
            + " ,_branch VARCHAR(10) "
            + " ,_DOCDate VARCHAR(10) "
            + " ,_ACCOUNT VARCHAR(10) "
            + " ,_SUBACCOUNT VARCHAR(10) "
            + " ,_TXTP VARCHAR(10) "
            + " ,_DOCTYPE VARCHAR(10) "
            + " ,_DOCREFERENCE VARCHAR(100) "
            + " ,_DOCTOTALINCL FLOAT"
            + " ,_DOCTOTALEXCL FLOAT"
            + " ,_DOCTAX FLOAT"
            + " ,_GRVTOTALEXCL FLOAT"
            + " ,_GRVTOTALINCL FLOAT"
            + " ,_GRVTAX FLOAT"
            + " ,_GRVDISCOUNT FLOAT"
            + " ,_Rate FLOAT"
            + " ,_INVTOTA FLOAT"
            + " ,_INVTAX FLOAT"
            + " ,_GRVTallyExcl FLOAT"
            + " ,_GRVTallyIncl FLOAT"
            + " ,GRVReturnsExcl FLOAT"
            + " ,COLUMN_GRVReturnsVAT FLOAT"
            + " ,COLUMN_Tonnage FLOAT"
            + " ,COLUMN_TonnageRebExcl FLOAT"
            + " ,COLUMN_TonnageRebIncl FLOAT"
            + " ,COLUMN_InterCO VARCHAR(100) "
            + " ,COLUMN_FreeStockGRV VARCHAR(100) "
            + " ,_InUse VARCHAR(100) "
            + " ,_VERSION VARCHAR(100) "
            + " ,COLUMN_INVDATE VARCHAR(100) "
            + " ,COLUMN_DUEDATE VARCHAR(100) "
            + " ,COLUMN_POSTDATE VARCHAR(100) "
            + " ,_SAPDOCNO VARCHAR(100) "
            + " ,COLUMN_AUTHMACID VARCHAR(100) "
            + " ,COLUMN_AUTHTIME VARCHAR(100) "
            + " ,COLUMN_AUTHDATE VARCHAR(100) "
            + " ,COLUMN_AUTHUSER VARCHAR(100) "
            + " ,COLUMN_CREATEMACID VARCHAR(100) "
            + " ,COLUMN_CREATEUSER VARCHAR(100) "
            + " ,COLUMN_CREATETIME VARCHAR(100) "
            + " ,COLUMN_CREATEDATE VARCHAR(100) "
            + " ,COLUMN_GRVSTATUS VARCHAR(100) "
            + " ,COLUMN_TRUCKREGNO VARCHAR(100) "
            + " ,COLUMN_DRIVER VARCHAR(100) "
            + " ,_WH VARCHAR(100) "
            + " ,COLUMN_CURRENCY VARCHAR(100) "
            + " ,COLUMN_TAXINDICATOR VARCHAR(100) "
            + " ,COLUMN_CREDITORPOST VARCHAR(100) "
            + " ,COLUMN_GRVDATE VARCHAR(100) "
            + " ,_ORDERNO INT "
            + " ,_DETAILLINES INT "
            + " ,_AP INT "
            + " ,_STATUS VARCHAR(1) "
            + " ,_DTO VARCHAR(100) );"
            + "CREATE INDEX idx_STK_GRV_HEAD ON STK_GRV_HEAD "
            + "(_GRVNO,_TXTP,_co,_branch);"
            + "CREATE INDEX idx_STK_GRV_HEAD3 ON STK_GRV_HEAD "
            + "(_co,_branch,_STATUS);"
            + "CREATE INDEX idx_STK_GRV_HEAD2 ON STK_GRV_HEAD "
            + "(_GRVNO);"
            + "";

    /**
     * Creates MRJFormGroup with _GROUP and _name, indexed on _GROUP.
     */
    public static final String DATABASE_MRJ_GROUPS = "create table if not exists MRJFormGroup("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "_GROUP VARCHAR(10)"
            + " ,_name VARCHAR(50)"
            + " );"
            + "CREATE INDEX idx_MRJFormGroup ON MRJFormGroup "
            + "(_GROUP);"
            + "";

    /**
     * Creates MRJFormLink with three indexes that all start with _GROUP. idx_MRJFormLink covers a
     * prefix of the other two, so lookups by _GROUP alone could use any of them.
     */
    public static final String DATABASE_MRJ_LINKS = "create table if not exists MRJFormLink("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "_LINENO INTEGER"
            + " ,_GROUP VARCHAR(10)"
            + " ,_TITLE VARCHAR(50) "
            + " ,COLUMN_DESCRIPTION VARCHAR(100) "
            + " ,_URL VARCHAR(255) "
            + " );"
            + "CREATE INDEX idx_MRJFormLink ON MRJFormLink "
            + "(_GROUP);"
            + "CREATE INDEX idx_MRJFormLink1 ON MRJFormLink "
            + "(_GROUP,_LINENO,_TITLE);"
            + "CREATE INDEX idx_MRJFormLink3 ON MRJFormLink "
            + "(_GROUP,_LINENO);"
            + "";

    /**
     * Creates SysNumbers with no index. Lookups by _modcode, _TXTP, _co, _branch or _FieldCode
     * scan the table, and _number is the INT value column.
     */
    public static final String DATABASE_NUMBERS = "create table if not exists SysNumbers("
            + "_recid INTEGER  PRIMARY KEY AUTOINCREMENT, "
            + "_modcode VARCHAR(10) "
            + " ,_TXTP VARCHAR(10) "
            + " ,_co VARCHAR(10) "
            + " ,_branch VARCHAR(10) "
            + " ,_FieldCode VARCHAR(20) "
            + " ,_number INT "
            + " );";

    /**
     * Creates ORDDetails with the same column list as DOCDetails, so a column added to one string
     * needs adding to the other for copies between them to keep working.
     */
    public static final String DATABASE_ORDDETAILS = "create table if not exists ORDDetails("
            + "_recid INTEGER  PRIMARY KEY AUTOINCREMENT, "
            + "_tillno VARCHAR(10) "
            + " ,_TXTP VARCHAR(10) "
            + " ,_co VARCHAR(10) "
            + " ,_branch VARCHAR(10) "
            + " ,_docno VARCHAR(20) "
            + " ,_ACCOUNT VARCHAR(20) "
            + " ,_TRANDATE VARCHAR(20) "
            + " ,_STOCKCODE VARCHAR(25) "
            + " ,_LINKCODE VARCHAR(25) "
            + " ,_LINENO INT "
            + " ,_DESCRIPTION1 VARCHAR(50) "
            + " ,_DESCRIPTION2 VARCHAR(50) "
            + " ,_QUANTITY FLOAT"
            + " ,_PRICE FLOAT "
            + " ,_PRICEEXCL FLOAT "
            + " ,_PRICEINCL FLOAT"
            + " ,_DISCOUNTTYPE VARCHAR(50) "
            + " ,_DISCOUNTVALUE FLOAT "
            + " ,_LINEDISCOUNT  FLOAT "
            + " ,_LINEVAT FLOAT "
            + " ,_LINETOTAL FLOAT "
            + " ,_LINETOTALEXCL FLOAT "
            + " ,_LINETOTALINCL FLOAT "
            + " ,_LINKQTY FLOAT "
            + " ,_VATCODE VARCHAR(50)"
            + " ,_VATRATE FLOAT"
            + " ,_VATINDICATOR VARCHAR(50) "
            + " ,_COSTEXCL FLOAT "
            + " ,_COSTINCL FLOAT"
            + " ,_TOTALCOSTEXCL FLOAT "
            + " ,_TOTALCOSTINCL FLOAT "
            + " ,_PROFIT FLOAT "
            + " ,_WH VARCHAR(50) "
            + " ,_SALESREP VARCHAR(50) "
            + " ,_DEPT VARCHAR(50) "
            + " ,_SUBDEPT VARCHAR(50) "
            + " ,_UNITS INT "
            + " ,_WEIGHT  FLOAT "
            + " ,_STOCKTYPE VARCHAR(50) "
            + " ,_AP INT"
            + " ,_TEXT1 VARCHAR(50) "
            + " ,_TEXT2 VARCHAR(50) "
            + " ,_PRICECODE VARCHAR(50) "
            + " ,_PROMOTION VARCHAR(50) "
            + " ,_PROMOTIONTYPE VARCHAR(50) "
            + " ,_PROMOTIONCODE VARCHAR(50) "
            + " ,_AUTHORISECODE VARCHAR(50) "
            + " ,_PACKSIZE VARCHAR(50) "
            + " ,_SERIALTRACK VARCHAR(50) "
            + " ,_SERIALCOUNT INT "
            + " ,_OLDPRICE  FLOAT "
            + " ,_SQMBOX  FLOAT "
            + " ,_TILESIZE VARCHAR(50) "
            + " ,_TILEGRADE VARCHAR(50) "
            + " ,_NOOFBOX INT "
            + " ,_CASES FLOAT"
            + " ,_PALETTES FLOAT"
            + " ,_DISPATCHQTY FLOAT"
            + " ,_DISPATCHRETURNS FLOAT "
            + " ,_DISPATCHBALANCE FLOAT"
            + " ,_STATUS VARCHAR(50) "
            + " ,_BASETYPE VARCHAR(50) "
            + " ,_BASEREF VARCHAR(50) "
            + " ,_BASELINE INT "
            + " ,_REBAMNT  FLOAT "
            + " ,_FREELINEIND VARCHAR(50) "
            + " ,_CREDITNOTEREASON VARCHAR(50) "
            + " ,_BARCODE VARCHAR(50) "
            + " ,_EODDATE VARCHAR(50) "
            + " ,_SUPERVISOR VARCHAR(50) "
            + " ,_SAPDOCNO VARCHAR(50) "
            + " ,_QTYINVOICE FLOAT  "
            + " ,_QTYRETURNED FLOAT  "
            + " ,_QTYBALANCE  FLOAT "
            + " ,_BASEDOCAMNT FLOAT  "
            + " ,_BASEDOCBAL  FLOAT "
            + " ,_BASEPAYAMNT  FLOAT "
            + " ,_BASEPAYDISC  FLOAT  "
            + " ,_DIMENSIONS  FLOAT  "
            + " ,_DRCR VARCHAR(50) "
            + " ,_TOTALDISCOUNT  FLOAT  "
            + " ,_FINALTOTAL FLOAT"
            + " ,_MANPROFIT FLOAT "
            + " ,_MANDISCOUNT  FLOAT  "
            + " ,_MANVAT  FLOAT "
            + " ,_MANTOTAL  FLOAT  "
            + " ,_ONHAND  FLOAT  "
            + " ,_AVGWEEKSALE  FLOAT "
            + " ,_AVGCOSTEXCL  FLOAT  "
            + " ,_AVGCOSTINCL  FLOAT "
            + " ,_Supervisor2 VARCHAR(50) "
            + " ,_RebAvgAmnt  FLOAT  "
            + " ,_Variant VARCHAR(50) "
            + " ,_SourceBranch VARCHAR(50) "
            + " ,_BasePrice  FLOAT "
            + " ,_BasePriceCode VARCHAR(50) "
            + " ,_PriceChange VARCHAR(50) "
            + " ,_SaleGroup VARCHAR(50) "
            + " ,_ManQty  FLOAT  "
            + " ,_ManPrice  FLOAT  "
            + " ,_DispatchBranch VARCHAR(50) "
            + " ,_DispatchBox INT "
            + " ,_LoyaltyPnts INT "
            + " ,_SplitCode INT "
            + " ,_SplitQty INT "
            + " ,_SplitUnits INT "
            + " ,_SplitPriceExcl  FLOAT  "
            + " ,_SplitPriceIncl  FLOAT  "
            + " ,_PickQty  FLOAT  "
            + " ,_PickBox INT "
            + " );";

    /**
     * Creates ORDHeader with the DOCHeader column list except COLUMN_DEBGROUPCODE,
     * COLUMN_PREAUTHRECID and _EMPTY_TILL. No index is declared.
     */
    public static final String DATABASE_ORDHEADER = "create table if not exists ORDHeader("
            + "_recid INTEGER  PRIMARY KEY AUTOINCREMENT, "
            + "_tillno VARCHAR(10) "
            + " ,_TXTP VARCHAR(10) "
            + " ,_co VARCHAR(10) "
            + " ,_branch VARCHAR(10) "
            + " ,_docno VARCHAR(20) "
            + " ,_ACCOUNT VARCHAR(20) "
            + " ,_TRANDATE VARCHAR(20) "
            + " ,_TRANTIME VARCHAR(25) "
            + " ,_name VARCHAR(25) "
            + " ,_ADDRESS1 VARCHAR(50) "
            + " ,_ADDRESS2 VARCHAR(50) "
            + " ,_ADDRESS3 VARCHAR(50) "
            + " ,_ADDRESS4 VARCHAR(50) "
            + " ,_CONTACT VARCHAR(50) "
            + " ,_TELEPHONE VARCHAR(50) "
            + " ,_FAX VARCHAR(50) "
            + " ,_VATNUMBER VARCHAR(50) "
            + " ,_SALESREP VARCHAR(50) "
            + " ,_REFERENCE VARCHAR(50) "
            + " ,_BASETYPE VARCHAR(50) "
            + " ,_BASEREF VARCHAR(50) "
            + " ,_VATINDICATOR VARCHAR(50) "
            + " ,_DOCDISCOUNT FLOAT "
            + " ,_TOTALVAT FLOAT "
            + " ,_TOTALEXCL FLOAT "
            + " ,_TOTALINCL FLOAT "
            + " ,_TOTALTAXABLE FLOAT "
            + " ,_TOTALEXEMPT FLOAT "
            + " ,_TOTALCOSTEXCL FLOAT "
            + " ,_TOTALCOSTINCL FLOAT "
            + "  ,_PROFIT FLOAT "
            + "   ,_AP INT "
            + " ,_WH VARCHAR(50) "
            + " ,_PAYMENTDATE VARCHAR(50) "
            + " ,_DETAILS VARCHAR(250) "
            + " ,_NOTES VARCHAR(250) "
            + " ,_DELIVERYMETHOD VARCHAR(50) "
            + " ,_DELIVERYDATE VARCHAR(50) "
            + " ,_DISPATCH VARCHAR(50) "
            + " ,_CASH FLOAT "
            + " ,_CHEQUES FLOAT  "
            + " ,_CREDITCARDS  FLOAT  "
            + " ,_VOUCHERS FLOAT  "
            + " ,_TRANSFERS FLOAT "
            + " ,_TENDERAMOUNT1 FLOAT "
            + " ,_TENDERAMOUNT2 FLOAT  "
            + " ,_TENDERAMOUNT3 FLOAT "
            + " ,_TENDERAMOUNT4 FLOAT "
            + " ,_TENDERED FLOAT  "
            + " ,_TENDERCHANGE FLOAT "
            + " ,_ROUNDINGDOWN FLOAT "
            + " ,_ROUNDINGUP FLOAT  "
            + " ,_DTODATE VARCHAR(50) "
            + " ,_DTOTIME VARCHAR(50) "
            + " ,_DTOUSER VARCHAR(50) "
            + " ,_DTOMACID VARCHAR(50) "
            + " ,_CASHUPNUMBER INT"
            + " ,_CASHUPDATE VARCHAR(50) "
            + " ,_CASHUPTIME VARCHAR(50) "
            + " ,_UFIELD1 VARCHAR(50) "
            + " ,_UFIELD2 VARCHAR(50) "
            + " ,_UFIELD3 VARCHAR(50) "
            + " ,_UFIELD4 VARCHAR(50) "
            + " ,_UNALLOCATED VARCHAR(50) "
            + " ,_RETURNINVOICE VARCHAR(50) "
            + " ,_DEPOSIT FLOAT  "
            + " ,_PAID FLOAT   "
            + " ,_BALANCE FLOAT   "
            + " ,_REFINV VARCHAR(50) "
            + " ,_ORDERBY VARCHAR(50) "
            + " ,_PURCHASEORDER VARCHAR(50) "
            + " ,_TERMDAYS INT "
            + " ,_STATUS VARCHAR(50) "
            + " ,_PRINTCOUNT INT"
            + " ,_SBO_TIMESTAMP VARCHAR(50) "
            + " ,_DELIVERYADDRESS1 VARCHAR(50) "
            + " ,_DELIVERYADDRESS2 VARCHAR(50) "
            + " ,_DELIVERYADDRESS3 VARCHAR(50) "
            + " ,_DELIVERYADDRESS4 VARCHAR(50) "
            + " ,_EODDATE VARCHAR(50) "
            + " ,_SUPERVISOR VARCHAR(50) "
            + " ,_SAPDOCNO VARCHAR(50) "
            + " ,_SERVERSTATUS VARCHAR(50) "
            + " ,_SERVERDATE VARCHAR(50) "
            + " ,_SERVERTIME VARCHAR(50) "
            + " ,_DCURR  FLOAT  "
            + " ,_D030 FLOAT   "
            + " ,_D060  FLOAT   "
            + " ,_D090  FLOAT   "
            + " ,_D120  FLOAT  "
            + " ,_D150  FLOAT   "
            + " ,_D180  FLOAT  "
            + " ,_DOVER  FLOAT  "
            + " ,_TOTALLINEDISC  FLOAT   "
            + " ,_TOTALREBAMNT  FLOAT   "
            + " ,_WEIGHT  FLOAT  "
            + " ,_CASES  FLOAT  "
            + " ,_PALLETS  FLOAT  "
            + " ,_DIMENSIONS  FLOAT  "
            + " ,_DRCR VARCHAR(50) "
            + " ,_DETAILLINES INT"
            + " ,_TOTALDISCOUNT  FLOAT   "
            + " ,_FINALTOTAL  FLOAT   "
            + " ,_MANPROFIT  FLOAT   "
            + " ,_MANDISCOUNT  FLOAT   "
            + " ,_MANVAT  FLOAT   "
            + " ,_MANTOTAL  FLOAT   "
            + " ,_VERSION VARCHAR(50) "
            + " ,_SCANUSER VARCHAR(50) "
            + " ,_SCANDATE VARCHAR(50) "
            + " ,_SCANTIME VARCHAR(50) "
            + " ,_SourceBranch VARCHAR(50) "
            + " ,_InUse VARCHAR(50) "
            + " ,_CellPhone VARCHAR(50) "
            + " ,_DocDiscVAT  FLOAT  "
            + " ,_DropSafe  FLOAT   "
            + " ,_DispatchBranch VARCHAR(50) "
            + " ,_OnlineAccount VARCHAR(50) "
            + " ,_Wallets FLOAT "
            + " );";

    /**
     * Creates TAKE_ORDPickSlipDet, indexed by document (_co,_branch,_TXTP,_docno) and by slip
     * (_co,_branch,_PICKSLIPNO).
     */
    public static final String DATABASE_ORDPickSlipDet = "create table if not exists TAKE_ORDPickSlipDet("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "_co VARCHAR(10)"
            + " ,_branch VARCHAR(10)"
            + " ,_ACCOUNT VARCHAR(10)"
            + " ,_PICKSLIPNO INTEGER"
            + " ,_UNITS INTEGER"
            + " ,_TXTP VARCHAR(10)"
            + " ,_docno VARCHAR(30)"
            + " ,_STOCKTYPE VARCHAR(10)"
            + " ,_SERIALTRACK VARCHAR(10)"
            + " ,_Binlocation VARCHAR(20)"
            + " ,_STOCKCODE VARCHAR(30)"
            + " ,_LINKCODE VARCHAR(30)"
            + " ,_DESCRIPTION1 VARCHAR(50)"
            + " ,_DESCRIPTION2 VARCHAR(50)"
            + " ,_ORDQTY FLOAT"
            + ",_ALREADYPICKED FLOAT "
            + ",_ONHAND FLOAT "
            + ",_PickQty FLOAT "
            + ");"
            + "CREATE INDEX idx_TAKE_ORDPickSlipDet "
            + "ON TAKE_ORDPickSlipDet "
            + "(_co,_branch,_TXTP,_docno);"
            + "CREATE INDEX idx_TAKE_ORDPickSlipDet1 "
            + "ON TAKE_ORDPickSlipDet "
            + "(_co,_branch,_PICKSLIPNO);"
            + "";

    /**
     * Creates TAKE_ORDPickSlipHdr with the same two index shapes as the detail table. The CREATE
     * and CLOSE date and time columns hold text.
     */
    public static final String DATABASE_ORDPickSlipHdr = "create table if not exists TAKE_ORDPickSlipHdr("
            + "_recid INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "_co VARCHAR(10)"
            + " ,_branch VARCHAR(10)"
            + " ,_ACCOUNT VARCHAR(10)"
            + " ,_PICKSLIPNO INTEGER"
            + " ,_TXTP VARCHAR(10)"
            + " ,_docno VARCHAR(30)"
            + " ,_STATUS VARCHAR(30)"
            + " ,_PICKER VARCHAR(30)"
            + " ,_WH VARCHAR(20)"
            + " ,COLUMN_CREATEDATE VARCHAR(10)"
            + " ,COLUMN_CREATETIME VARCHAR(8)"
            + " ,COLUMN_CREATEUSER VARCHAR(30)"
            + " ,_CLOSEUSER VARCHAR(30)"
            + " ,_CLOSEDATE VARCHAR(10)"
            + " ,_CLOSETIME VARCHAR(8)"
            + " );"
            + "CREATE INDEX idx_TAKE_ORDPickSlipHdr "
            + "ON TAKE_ORDPickSlipHdr "
            + "(_co,_branch,_TXTP,_docno);"
            + "CREATE INDEX idx_TAKE_ORDPickSlipHdr1 "
            + "ON TAKE_ORDPickSlipHdr "
            + "(_co,_branch,_PICKSLIPNO);"
            + "";

    // SQL schema string constants for the database tables. 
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
      "CREATE INDEX idx_Profiles2 ON Profiles (_branch,COLUMN_CUSTID);"; 
      
      /**
       * Creates RUN_HISTORY with five indexes, including one on _ACTION alone and one on
       * (_co,_branch,_STATUS).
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
          "CREATE INDEX idx_RUN_HISTORY4 ON RUN_HISTORY (_co,_branch,_STATUS);" + 
          "CREATE INDEX idx_RUN_HISTORY2 ON RUN_HISTORY (_ACTION);";
                    
              /**
               * Creates SysContactDet (the table TABLE_PROMO_CONTRACT_PRICE names) with three
               * indexes. Each index extends the (_co,_branch) prefix, so idx_SysContactDet3 covers
               * only lookups that stop at branch.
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
                   * Creates SysContactSuppliers with three indexes built on (_co,_branch), the
                   * first extended by _CPRNO, _ACCOUNT and _PRICECODE.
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
                       * Creates SysComboHdr with three indexes. idx_SysComboHdr1 adds
                       * COLUMN_FROMDATE after COLUMN_COMBONO, so a range condition on the date can
                       * follow an equality match on the combo number.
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
         * Creates SysComboPrices. Its first index runs from company through COLUMN_COMBONO to
         * stock, link and variant code.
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
        * Creates SysVariantHdr with one index, (_co,_branch,_VARIANTPROMO,COLUMN_FROMDATE).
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
                * Creates SysVariantDet. It has no _co or _branch column; the columns it shares
                * with SysVariantHdr are _recid, _STATUS and _VARIANTPROMO. Its index is
                * (_VARIANTPROMO,_VARIANTCODE).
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
 * Creates SysSalesRep without an index. SQL keywords are case-insensitive, so "primary key" in
 * lower case works the same.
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
 * Creates PurOrdDet with three indexes, each beginning (_co,_branch) and then using _STOCKCODE or
 * _ORDERNO.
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
 * Creates PurOrdHdr with three indexes on company, branch, _docno and _ORDERNO. _GRVNO is INT here
 * but text in the STK_GRV tables.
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
 * Creates SysParam with three indexes that mirror SysAccess: (_modcode,_paramNO,_co,_branch),
 * (_co,_branch,_modcode) and _paramNO alone.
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
 * Creates SysProperties without an index. _paramValue is VARCHAR(20) here, narrower in name than
 * in SysParam, though SQLite keeps longer values anyway.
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
 * Creates TAKE_ORDPickSlipSerials with the same document and slip index shapes as the other
 * pick-slip tables.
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
                "CREATE INDEX idx_TAKE_ORDPickSlipSerials ON TAKE_ORDPickSlipSerials (_co,_branch,_TXTP,_docno);"+
                "CREATE INDEX idx_TAKE_ORDPickSlipSerials1 ON TAKE_ORDPickSlipSerials (_co,_branch,_PICKSLIPNO);";

    /**
     * SQL table-creation statements for the settings, stock document, stocktake,
     * stock, technician, card device, tax, tender, debtor, document import and
     * till tables.
     */

    public static final String DATABASE_SETTINGS = "create table if not exists Settings("
            + "_code INTEGER PRIMARY KEY ,"
            + "_value VARCHAR(50)  ,"
            + "_DTO VARCHAR(50)  );";

    /**
     * Creates STKDocDet. _SQMBOX and _CASES are VARCHAR(20) here, so numbers written to them are
     * stored as text. The Settings string above it keys rows by _code as INTEGER PRIMARY KEY.
     */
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

    /**
     * Creates STKDocHdr without an index. _AP is VARCHAR(20) here.
     */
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

    /**
     * Creates SSTAKECount with three indexes: one led by _BATCHNO, one by
     * (_co,_branch,_BATCHNO,_PAGENO), and one by _LOCALNUMBER alone.
     */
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


    /**
     * Creates SSTAKEHeader with five indexes, so a header can be found by batch or by local
     * number, with or without counter and branch columns.
     */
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


    /**
     * Creates SSTAKEPAGE with five indexes that parallel SSTAKEHeader's, with _PAGENO in place of
     * _CounterName.
     */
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


    /**
     * Creates SSTAKESUMMARY with five indexes keyed by batch or local number, with stock code and
     * company.
     */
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

    /**
     * Creates my_barcodes with three indexes. idx_my_barcodes2 on _BARCODE alone serves scans that
     * know only the barcode.
     */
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

    /**
     * Creates my_stock with five indexes. idx_my_stock4 leads with (_co,_branch) and idx_my_stock1
     * with (_STOCKCODE,_LINKCODE,_BARCODE), so which one a query can use depends on which columns
     * it filters first.
     */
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

    /**
     * Creates SVMTechMaster with indexes on user code, on (_co,_branch,COLUMN_TechCode), and on
     * tech code alone.
     */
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


    /**
     * Creates SysCardDevices without an index, with every data column VARCHAR(50).
     */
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


    /**
     * Creates SysTAX with _code, _Desc and _Rate as FLOAT.
     */
    public static final String DATABASE_SYSTAX = "create table if not exists SysTAX("
            + "_recid INTEGER  primary key AUTOINCREMENT, "
            + "_code VARCHAR(10) ,"
            + "_Desc VARCHAR(50)  ,"
            + "_Rate FLOAT  );";

    /**
     * Creates SysTender without an index. Ordering by _displayseq (INT) is numeric.
     */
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

    /**
     * Creates DEBMASTER with a single index on (_co,_branch,_ACCOUNT).
     */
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

    /**
     * Creates DOC_IMPORTS with an index on (_co,_branch,_TXTP,_docno).
     */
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

    /**
     * Creates POSTILL with two indexes: idx_POSTILL1 by unlock key and idx_POSTILL by till number,
     * both after _co and _branch.
     */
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


    //ACCESS RIGHTS
    public static final String TABLE_MRJFormLink = "MRJFormLink";
    /**
     * The TABLE_ names must equal the table names in the DDL strings, since queries use them to
     * address those tables. MRJFormGroup matches DATABASE_MRJ_GROUPS.
     */
    public static final String TABLE_MRJFormGroup = "MRJFormGroup";
    /**
     * Names SysAccess, which DATABASE_ACCESS creates with indexes led by _modcode, by
     * (_co,_branch,_modcode) and by _accessNO alone.
     */
    public static final String TABLE_Access = "SysAccess";

    //SYSTEM
    public static final String TABLE_CardDevices = "SysCardDevices";
    /**
     * Names SysNumbers from DATABASE_NUMBERS.
     */
    public static final String TABLE_NUMBERS = "SysNumbers";
    /**
     * Names Profiles. DATABASE_PROFILES gives it indexes led by COLUMN_AppID, by
     * (_co,_branch,COLUMN_AppID) and by (_branch,COLUMN_CUSTID).
     */
    public static final String TABLE_Profiles = "Profiles";
    /**
     * Names RUN_HISTORY from DATABASE_RUN_HISTORY.
     */
    public static final String TABLE_RUN_HISTORY = "RUN_HISTORY";
    /**
     * Names SysSalesRep from DATABASE_SALESREP.
     */
    public static final String TABLE_Salesrep = "SysSalesRep";
    /**
     * Names Settings, the table whose _code is INTEGER PRIMARY KEY, so a second row with the same
     * _code is rejected unless the insert replaces it.
     */
    public static final String TABLE_Settings = "Settings";
    /**
     * Names SysBranch.
     */
    public static final String TABLE_SysBranch = "SysBranch";
    /**
     * Names SysCompany.
     */
    public static final String TABLE_SysCompany = "SysCompany";
    /**
     * Names SysParam.
     */
    public static final String TABLE_SysParam = "SysParam";
    /**
     * Names SysTAX.
     */
    public static final String TABLE_TAX = "SysTAX";
    /**
     * Names LOCAL_TRIGGER. DATABASE_TABLE_TRIGGER writes this name as a literal rather than from
     * the constant, so both must change together.
     */
    public static final String TABLE_TRIGGER = "LOCAL_TRIGGER";
    /**
     * Names SysTxTp. DATABASE_TXTP builds its table name from this constant, which is therefore
     * declared above it.
     */
    public static final String TABLE_TXTP = "SysTxTp";
    /**
     * Names SysTender.
     */
    public static final String TABLE_Tenders = "SysTender";
    /**
     * Names SysUser. DATABASE_USER uses it for both the table and idx_SysUser3.
     */
    public static final String TABLE_USER = "SysUser";
    /**
     * Names SysUserGroup, used the same way by DATABASE_USERGROUP.
     */
    public static final String TABLE_UserGroup = "SysUserGroup";
    /**
     * Names SysWH. DATABASE_WH concatenates this constant, and Java rejects a simple-name
     * reference to a static field from an initializer placed above that field's declaration, so it
     * has to stay declared before DATABASE_WH.
     */
    public static final String TABLE_WH = "SysWH";

    //STOCK
    public static final String TABLE_Stock = "my_stock";
    /**
     * Names my_barcodes from DATABASE_STOCKALT_TEMP.
     */
    public static final String TABLE_StockAltCode = "my_barcodes";
    /**
     * Names my_stock_balance, which DATABASE_TABLE_STOCK_BALANCE creates with a literal name.
     */
    public static final String TABLE_StockBalance = "my_stock_balance";
    /**
     * Names my_stock_kits, which DATABASE_TABLE_STOCK_KITS also writes literally.
     */
    public static final String TABLE_StockKits = "my_stock_kits";
    /**
     * TABLE_DocDet is "STKDocDet", a different table from TABLE_DOCDetails ("DOCDetails") despite
     * the similar constant names.
     */
    public static final String TABLE_DocDet = "STKDocDet";
    /**
     * TABLE_DocHdr is "STKDocHdr", not DOCHeader.
     */
    public static final String TABLE_DocHdr = "STKDocHdr";
    /**
     * Names STK_GRV_DET.
     */
    public static final String TABLE_STK_GRV_DET = "STK_GRV_DET";
    /**
     * Names STK_GRV_HEAD.
     */
    public static final String TABLE_STK_GRV_HEAD = "STK_GRV_HEAD";
    /**
     * Names SSTAKECount.
     */
    public static final String TABLE_SSTAKECount = "SSTAKECount";
    /**
     * Names SSTAKEHeader.
     */
    public static final String TABLE_SSTAKEHeader = "SSTAKEHeader";
    /**
     * Names SSTAKEPAGE.
     */
    public static final String TABLE_SSTAKEPAGE = "SSTAKEPAGE";
    /**
     * Names SSTAKESUMMARY.
     */
    public static final String TABLE_SSTAKESUMMARY = "SSTAKESUMMARY";

    //DOCUMENTS AND ORDERS
    public static final String TABLE_DEBDISPDET = "TAKE_DEBDISPDET";
    /**
     * Names TAKE_DEBDISPHDR.
     */
    public static final String TABLE_DEBDISPHDR = "TAKE_DEBDISPHDR";
    /**
     * Names DEBMASTER.
     */
    public static final String TABLE_DEBMASTER = "DEBMASTER";
    /**
     * Names DOCDetails.
     */
    public static final String TABLE_DOCDetails = "DOCDetails";
    /**
     * Names DOCHeader.
     */
    public static final String TABLE_DOCHeader = "DOCHeader";
    /**
     * Names DOCPayments, whose columns match TempPayments.
     */
    public static final String TABLE_DOCPayments = "DOCPayments";
    /**
     * Names DOCSerials, whose columns match TempSerials.
     */
    public static final String TABLE_DOCSerials = "DOCSerials";
    /**
     * Names ORDDetails.
     */
    public static final String TABLE_ORDDetails = "ORDDetails";
    /**
     * Names ORDHeader.
     */
    public static final String TABLE_ORDHeader = "ORDHeader";
    /**
     * Names TAKE_ORDPickSlipDet.
     */
    public static final String TABLE_ORDPickSlipDet = "TAKE_ORDPickSlipDet";
    /**
     * Names TAKE_ORDPickSlipHdr.
     */
    public static final String TABLE_ORDPickSlipHdr = "TAKE_ORDPickSlipHdr";
    /**
     * Names TAKE_ORDPickSlipSerials.
     */
    public static final String TABLE_ORDPickSlipSerials = "TAKE_ORDPickSlipSerials";
    /**
     * Names PurOrdDet.
     */
    public static final String TABLE_PurOrdDet = "PurOrdDet";
    /**
     * Names PurOrdHdr.
     */
    public static final String TABLE_PurOrdHdr = "PurOrdHdr";

    //DELIVERY
    public static final String TABLE_DELTripSheetDetl = "DELTripSheetDetl";
    /**
     * Names DELTripSheetHead.
     */
    public static final String TABLE_DELTripSheetHead = "DELTripSheetHead";
    /**
     * Names DELTripSheetImages.
     */
    public static final String TABLE_DELTripSheetImages = "DELTripSheetImages";
    /**
     * Names DELTripSheetLog.
     */
    public static final String TABLE_DELTripSheetLog = "DELTripSheetLog";
    /**
     * Names DELTripSheetReturn.
     */
    public static final String TABLE_DELTripSheetReturn = "DELTripSheetReturn";

    //POS SIDE
    public static final String TABLE_PROMO_COMBO_PRICE= "SysComboPrices";
    /**
     * Names SysComboHdr.
     */
    public static final String TABLE_PROMO_COMBO_HDR= "SysComboHdr";
    /**
     * TABLE_PROMO_VARIANT_PRICE names the detail table SysVariantDet.
     */
    public static final String TABLE_PROMO_VARIANT_PRICE= "SysVariantDet";
    /**
     * TABLE_PROMO_VARIANT_HDR names SysVariantHdr.
     */
    public static final String TABLE_PROMO_VARIANT_HDR= "SysVariantHdr";
    /**
     * TABLE_PROMO_CONTRACT_PRICE names SysContactDet, spelled "Contact" as in its DDL.
     */
    public static final String TABLE_PROMO_CONTRACT_PRICE= "SysContactDet";
    /**
     * Names SysContactSuppliers.
     */
    public static final String TABLE_PROMO_CONTRACT_SUPPLIER= "SysContactSuppliers";
    /**
     * Names POSVIPRewardDet. DATABASE_VIP_REWARDS builds its table name from this constant, so the
     * declaration must stay above that string.
     */
    public static final String TABLE_VIP_REWARDS = "POSVIPRewardDet";
    /**
     * Names TempPayments, created by DATABASE_TEMPPayments from this constant.
     */
    public static final String TABLE_TempPayments = "TempPayments";
    /**
     * Names TempSerials, created by DATABASE_TEMPSERAILS from this constant.
     */
    public static final String TABLE_TempSerials = "TempSerials";

    //Other Tables
    public static final String TABLE_SysProperties = "SysProperties";


    /**
     * Names SVMTechMaster.
     */
    public static final String TABLE_SVM_TECHMASTER = "SVMTechMaster";
    //E-WALLET
    public static final String TABLE_BLUE_VOUCHER = "BLUEVOUCHER";
    /**
     * The value is the literal "TABLE_POSVOUCHER", so that is the actual table name in the
     * database.
     */
    public static final String TABLE_POSVOUCHER = "TABLE_POSVOUCHER";
    /**
     * TABLE_TempPins names BLUEVOUCHERPINS, the table DATABASE_BLUEPINS creates.
     */
    public static final String TABLE_TempPins = "BLUEVOUCHERPINS";
    /**
     * Names POSTILL.
     */
    public static final String TABLE_POSTILL= "POSTILL";

    /**
     * Builds the table name and index name from TABLE_POSVOUCHER. That yields the table
     * "TABLE_POSVOUCHER" and the index "idx_TABLE_POSVOUCHER" on (_co,_VOUCHERBRANCH,_VOUCHERNO).
     * The constant must be declared above this line.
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
     * Builds names from TABLE_TAKE_STOCK, giving the table TAKE_STOCK_FILE and the indexes
     * idx_TAKE_STOCK_FILE, idx_TAKE_STOCK_FILE3 and idx_TAKE_STOCK_FILE2. Renaming the table
     * renames all three indexes with it.
     */
    public static final String DATABASE_TAKE_STOCK = "create table if not exists " + TABLE_TAKE_STOCK +
            "(_recid INTEGER PRIMARY KEY AUTOINCREMENT, _CodeType VARCHAR(10)  ," +
            "_code VARCHAR(10)  ,_DESCRIPTION1 VARCHAR(100)  ," +
            "_DTODATE VARCHAR(100)  ,_DTOTIME VARCHAR(100)  ," +
            "_PACKSIZE VARCHAR(20) " +
            ");" +
            "CREATE INDEX idx_" + TABLE_TAKE_STOCK + " ON " + TABLE_TAKE_STOCK + " (_CodeType,_code,_DESCRIPTION1);" +
            "CREATE INDEX idx_" + TABLE_TAKE_STOCK + "3 ON " + TABLE_TAKE_STOCK + " (_CodeType,_code);" +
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
     * Creates POSVIPRewardDet from TABLE_VIP_REWARDS, with index names written literally as
     * idx_POSVIPRewardDet. Renaming the table constant therefore leaves the index names as they
     * are.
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
