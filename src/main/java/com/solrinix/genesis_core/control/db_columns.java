package com.solrinix.genesis_core.control;

// Column name constants used for database access.
public class db_columns {

    /**
     * The string value, not the constant's name, is the column name the database sees, so changing
     * a value here renames the column for every caller while renaming the constant changes nothing
     * stored.
     */
    public static final String COLUMN_BRANCH                        = "_branch";
    /**
     * Values follow no single pattern: some repeat the constant's full name, others are only the
     * part after the underscore, so a value cannot be derived from its constant's name.
     */
    public static final String COLUMN_ALLOWCASH                     = "COLUMN_ALLOWCASH";
    public static final String COLUMN_ALLOWCHEQUES                  = "COLUMN_ALLOWCHEQUES";
    public static final String COLUMN_ALLOWCREDITCARDS              = "COLUMN_ALLOWCREDITCARDS";
    /**
     * Unlike its neighbours, this value drops the COLUMN prefix and keeps only the leading
     * underscore.
     */
    public static final String COLUMN_ALLOWDISCOUNT                 = "_ALLOWDISCOUNT";
    public static final String COLUMN_ALLOWPROMO                    = "COLUMN_ALLOWPROMO";
    public static final String COLUMN_ALLOWSUBTYPES                 = "_ALLOWSUBTYPES";
    public static final String COLUMN_ALLOWTENDERTYPE1              = "COLUMN_ALLOWTENDERTYPE1";
    public static final String COLUMN_ALLOWTENDERTYPE2              = "COLUMN_ALLOWTENDERTYPE2";
    public static final String COLUMN_ALLOWTENDERTYPE3              = "COLUMN_ALLOWTENDERTYPE3";
    public static final String COLUMN_ALLOWTENDERTYPE4              = "COLUMN_ALLOWTENDERTYPE4";
    public static final String COLUMN_ALLOWTRANSFERS                = "COLUMN_ALLOWTRANSFERS";
    public static final String COLUMN_ALLOWVOUCHERS                 = "COLUMN_ALLOWVOUCHERS";

    /**
     * From here the values use the short underscore form.
     */
    public static final String COLUMN_AMOUNT                        = "_AMOUNT";
    public static final String COLUMN_APPLYTAX                      = "_APPLYTAX";
    public static final String COLUMN_APPROCEDUSER                  = "_APPROCEDUSER";
    public static final String COLUMN_APPROVEDATE                   = "_APPROVEDATE";

    /**
     * Each of these three BASE constants spells out the full constant name as its value, while the
     * BASE constants after them use the short form.
     */
    public static final String COLUMN_BASEBRANCH = "COLUMN_BASEBRANCH";
    public static final String COLUMN_BASEVOUCHERNO = "COLUMN_BASEVOUCHERNO";
    public static final String COLUMN_BASEVOUCHERAMNT = "COLUMN_BASEVOUCHERAMNT";
    public static final String COLUMN_BASETYPE = "_BASETYPE";
    public static final String COLUMN_BASEREF = "_BASEREF";
    public static final String COLUMN_BASELINE = "_BASELINE";
    public static final String COLUMN_BASEPAYAMNT = "_BASEPAYAMNT";
    public static final String COLUMN_BASEPAYDISC = "_BASEPAYDISC";
    public static final String COLUMN_BASEDOCAMNT = "_BASEDOCAMNT";
    public static final String COLUMN_BASEDOCBAL = "_BASEDOCBAL";

    /**
     * COLUMN_CASHUPNO and COLUMN_CASHUPNUMBER hold different strings, "COLUMN_CASHUPNO" and
     * "_CASHUPNUMBER", so they name two distinct columns.
     */
    public static final String COLUMN_CASHED = "COLUMN_CASHED";
    public static final String COLUMN_CASHUPDATE = "_CASHUPDATE";
    public static final String COLUMN_CASHUPNO = "COLUMN_CASHUPNO";
    public static final String COLUMN_CASHUPNUMBER = "_CASHUPNUMBER";
    public static final String COLUMN_CASHUPTIME = "_CASHUPTIME";
    /**
     * The CC constants keep mixed case in their values, so lookups that compare column names
     * exactly must use the same case.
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
    public static final String COLUMN_CHEQACCNO = "_CHEQACCNO";
    public static final String COLUMN_CHEQBANK = "_CHEQBANK";
    public static final String COLUMN_CHEQDATE = "_CHEQDATE";
    public static final String COLUMN_CHEQNAME = "_CHEQNAME";
    public static final String COLUMN_CHEQNO = "_CHEQNO";
    public static final String COLUMN_CHEQUES = "_CHEQUES";
    public static final String COLUMN_CLOSEDATE = "_CLOSEDATE";
    public static final String COLUMN_CLOSETIME = "_CLOSETIME";
    public static final String COLUMN_CLOSEUSER = "_CLOSEUSER";
    /**
     * These values are lowercase, "_co" and "_code", unlike most values around them.
     */
    public static final String COLUMN_CO = "_co";
    public static final String COLUMN_CODE = "_code";
    public static final String COLUMN_COMMMETHOD = "_COMMMETHOD";
    /**
     * These constants name the columns that hold connection settings. They are separate strings
     * from the lowercase COLUMN_DBHost group further down.
     */
    public static final String COLUMN_COM_DB_HOST = "COLUMN_COM_DB_HOST";
    public static final String COLUMN_COM_DB_NAME = "COLUMN_COM_DB_NAME";
    public static final String COLUMN_COM_DB_PORT = "COLUMN_COM_DB_PORT";
    public static final String COLUMN_COM_DB_USER = "COLUMN_COM_DB_USER";
    public static final String COLUMN_COM_DB_PWD = "COLUMN_COM_DB_PWD";
    public static final String COLUMN_CONSIGNMENT = "COLUMN_CONSIGNMENT";
    public static final String COLUMN_CONTACT = "_CONTACT";
    public static final String COLUMN_COREGNO = "COLUMN_COREGNO";
    public static final String COLUMN_COSTEXCL = "_COSTEXCL";
    public static final String COLUMN_COSTINCL = "_COSTINCL";
    public static final String COLUMN_COSTPLUS = "COLUMN_COSTPLUS";
    public static final String COLUMN_COSTPLUSF = "COLUMN_COSTPLUSF";
    public static final String COLUMN_CREATEDATE = "COLUMN_CREATEDATE";
    public static final String COLUMN_CREATETIME = "COLUMN_CREATETIME";
    public static final String COLUMN_CREATEUSER = "COLUMN_CREATEUSER";
    public static final String COLUMN_CREATEMACID = "COLUMN_CREATEMACID";
    public static final String COLUMN_CREDITCARDS = "_CREDITCARDS";
    public static final String COLUMN_CREDITLIMIT = "COLUMN_CREDITLIMIT";
    public static final String COLUMN_CREDITNOTEREASON = "_CREDITNOTEREASON";
    public static final String COLUMN_CREDITORPOST = "COLUMN_CREDITORPOST";
    public static final String COLUMN_CUSTID = "COLUMN_CUSTID";

                                                        /* d */
    public static final String COLUMN_DCItem = "_DCItem";
    /**
     * COLUMN_DCItem above keeps mixed case in its value, "_DCItem", while this one and most of the
     * rest of the block are uppercase.
     */
    public static final String COLUMN_DCURR = "_DCURR";
    public static final String COLUMN_DEBACCOUNT = "_DEBACCOUNT";
    public static final String COLUMN_DEBDEAL = "COLUMN_DEBDEAL";
    public static final String COLUMN_DEBGROUPCODE = "COLUMN_DEBGROUPCODE";
    public static final String COLUMN_DEFACCOUNT = "COLUMN_DEFACCOUNT";
    /**
     * "_default" is lowercase. It is a different string from COLUMN_DEFAULTNAME, which holds
     * "COLUMN_DEFAULTNAME".
     */
    public static final String COLUMN_DEFAULT = "_default";
    public static final String COLUMN_DEFAULTNAME = "COLUMN_DEFAULTNAME";
    /**
     * COLUMN_DEFBRANCH holds "COLUMN_DEFBRANCH", but COLUMN_DefBranch further down holds
     * "_defbranch". They differ only in case by name yet hold different strings. The same holds
     * for COLUMN_DEFCO and COLUMN_DefCO.
     */
    public static final String COLUMN_DEFBRANCH = "COLUMN_DEFBRANCH";
    public static final String COLUMN_DEFCO = "COLUMN_DEFCO";
    public static final String COLUMN_DEFSALESREP = "COLUMN_DEFSALESREP";
    public static final String COLUMN_DEFSELLEXCL = "COLUMN_DEFSELLEXCL";
    public static final String COLUMN_DEFSELLINCL = "COLUMN_DEFSELLINCL";
    public static final String COLUMN_DEFTILLNO = "COLUMN_DEFTILLNO";
    public static final String COLUMN_DEFWH = "COLUMN_DEFWH";
    public static final String COLUMN_DEPOSIT = "_DEPOSIT";
    /**
     * "_Desc" and "COLUMN_DESCRIPTION" are unrelated strings despite the similar constant names.
     */
    public static final String COLUMN_DESC = "_Desc";
    public static final String COLUMN_DESCRIPTION = "COLUMN_DESCRIPTION";
    public static final String COLUMN_DESCRIPTION1 = "_DESCRIPTION1";
    public static final String COLUMN_DESCRIPTION2 = "_DESCRIPTION2";
    public static final String COLUMN_DESTBRANCH = "_DESTBRANCH";
    public static final String COLUMN_DESTCO = "_DESTCO";
    public static final String COLUMN_DETAILLINES = "_DETAILLINES";
    public static final String COLUMN_DETAILS = "_DETAILS";
    public static final String COLUMN_DIMENSIONS = "_DIMENSIONS";
    public static final String COLUMN_DISCOUNT = "_DISCOUNT";
    public static final String COLUMN_DISCOUNTPERC = "_DISCOUNTPERC";
    public static final String COLUMN_DISCOUNTTYPE = "_DISCOUNTTYPE";
    public static final String COLUMN_DISCOUNTVALUE = "_DISCOUNTVALUE";
    public static final String COLUMN_DISPATCH = "_DISPATCH";
    public static final String COLUMN_DISPATCHNO = "COLUMN_DISPATCHNO";
    public static final String COLUMN_DISPATCHQTY = "_DISPATCHQTY";
    public static final String COLUMN_DISPDATE = "COLUMN_DISPDATE";
    public static final String COLUMN_DISPTIME = "COLUMN_DISPTIME";
    public static final String COLUMN_DOCDate = "_DOCDate";
    /**
     * The value is lowercase, "_docno".
     */
    public static final String COLUMN_DOCNO = "_docno";
    public static final String COLUMN_DOCTYPE = "_DOCTYPE";
    public static final String COLUMN_DOVER = "_DOVER";
    public static final String COLUMN_DRCR = "_DRCR";
    public static final String COLUMN_DTO = "_DTO";
    public static final String COLUMN_DTOMACID = "_DTOMACID";
    public static final String COLUMN_DTOUSER = "_DTOUSER";
    public static final String COLUMN_DTODATE = "_DTODATE";
    public static final String COLUMN_DTOTIME = "_DTOTIME";
    public static final String COLUMN_DUEDATE = "COLUMN_DUEDATE";
    public static final String COLUMN_DUEOVERRIDE = "_DUEOVERRIDE";


    /**
     * This group begins a second alphabetical run. Constants with the same leading letter can
     * appear in both runs, so check both before adding a new one.
     */
    public static final String COLUMN_ACCOUNT                       = "_ACCOUNT";
    /**
     * These two values use camel case, "_accessNO" and "_accessOption".
     */
    public static final String COLUMN_ACCESS_NO                     = "_accessNO";
    public static final String COLUMN_ACCESS_OPTION                 = "_accessOption";
    public static final String COLUMN_ACCOUNTTYPE                   = "COLUMN_ACCOUNTTYPE";
    /**
     * COLUMN_ACTION holds "_ACTION", while COLUMN_Action further down holds "COLUMN_Action". The
     * two constant names differ only in case but refer to different columns.
     */
    public static final String COLUMN_ACTION                        = "_ACTION";
    public static final String COLUMN_ADDRESS1                      = "_ADDRESS1";
    public static final String COLUMN_ADDRESS2                      = "_ADDRESS2";
    public static final String COLUMN_ADDRESS3                      = "_ADDRESS3";
    public static final String COLUMN_ADDRESS4                      = "_ADDRESS4";
    public static final String COLUMN_ADJUST_TYPE                   = "COLUMN_ADJUST_TYPE";


    public static final String COLUMN_ALREADYPICKED                 = "_ALREADYPICKED";

    public static final String COLUMN_AP                            = "_AP";
    public static final String COLUMN_APPROVED                      = "_APPROVED";
    public static final String COLUMN_AUTHCODE                      = "_AUTHCODE";
    public static final String COLUMN_AUTHDATE                      = "COLUMN_AUTHDATE";
    public static final String COLUMN_AUTHORISECODE                 = "_AUTHORISECODE";
    public static final String COLUMN_AUTHMACID                     = "COLUMN_AUTHMACID";
    public static final String COLUMN_AUTHTIME                      = "COLUMN_AUTHTIME";
    public static final String COLUMN_AUTHUSER                      = "COLUMN_AUTHUSER";
    public static final String COLUMN_AVGCOSTEXCL                   = "_AVGCOSTEXCL";
    public static final String COLUMN_AVGCOSTINCL                   = "_AVGCOSTINCL";
    public static final String COLUMN_AVGWEEKSALE                   = "_AVGWEEKSALE";
    /**
     * The mixed-case constants from here on are separate from the uppercase ones with similar
     * spellings. Each keeps its own value.
     */
    public static final String COLUMN_Action                        = "COLUMN_Action";
    public static final String COLUMN_ActionValue                   = "COLUMN_ActionValue";
    public static final String COLUMN_AdjReason                     = "COLUMN_AdjReason";
    public static final String COLUMN_AllowGL                       = "_AllowGL";
    public static final String COLUMN_AllowReturns                  = "_AllowReturns";
    public static final String COLUMN_AllowSaleGroup                = "_AllowSaleGroup";
    public static final String COLUMN_AllowViewCost                 = "COLUMN_AllowViewCost";
    public static final String COLUMN_AllowViewProfit               = "COLUMN_AllowViewProfit";
    public static final String COLUMN_AppID                         = "COLUMN_AppID";
    public static final String COLUMN_AppType                       = "COLUMN_AppType";
    public static final String COLUMN_ApprovedUser                  = "_ApprovedUser";
    public static final String COLUMN_Assistant1                    = "COLUMN_Assistant1";
    public static final String COLUMN_Assistant2                    = "COLUMN_Assistant2";
    public static final String COLUMN_AvgSalesQty                   = "_AvgSalesQty";
    public static final String COLUMN_BALANCE                       = "_BALANCE";
    public static final String COLUMN_BALANCEQTY                    = "_BALANCEQTY";
    public static final String COLUMN_BALFREEQTY                    = "_BALFREEQTY";
    public static final String COLUMN_BALQTY                        = "_BALQTY";
    public static final String COLUMN_BARCODE                       = "_BARCODE";
    public static final String COLUMN_BATCHNO                       = "_BATCHNO";
    public static final String COLUMN_BRANCHES                      = "_BRANCHES";
    public static final String COLUMN_BRNAME                        = "COLUMN_BRNAME";
    public static final String COLUMN_BUSADDRESS1                   = "COLUMN_BUSADDRESS1";
    public static final String COLUMN_BUSADDRESS2                   = "COLUMN_BUSADDRESS2";
    public static final String COLUMN_BUSADDRESS3                   = "COLUMN_BUSADDRESS3";
    public static final String COLUMN_BUSADDRESS4                   = "COLUMN_BUSADDRESS4";
    public static final String COLUMN_BUSPOSTCODE                   = "COLUMN_BUSPOSTCODE";
    public static final String COLUMN_BUYCOSTEXCL                   = "_BUYCOSTEXCL";
    public static final String COLUMN_BUYCOSTINCL                   = "_BUYCOSTINCL";
    public static final String COLUMN_BUYER                         = "_BUYER";
    public static final String COLUMN_BackOrders                    = "_BackOrders";
    public static final String COLUMN_BankName                      = "_BankName";
    public static final String COLUMN_BaseDoc                       = "COLUMN_BaseDoc";
    public static final String COLUMN_BasePrice                     = "_BasePrice";
    public static final String COLUMN_BasePriceCode                 = "_BasePriceCode";
    public static final String COLUMN_BaseTxTp                      = "COLUMN_BaseTxTp";
    public static final String COLUMN_BestBeforeCode                = "_BestBeforeCode";
    public static final String COLUMN_BinlocMax                     = "_BinlocMax";
    public static final String COLUMN_BinlocRate                    = "_BinlocRate";
    public static final String COLUMN_Binlocation                   = "_Binlocation";
    public static final String COLUMN_BlockSaleGroup                = "_BlockSaleGroup";
    public static final String COLUMN_BranchCategory                = "_BranchCategory";
    public static final String COLUMN_BranchType                    = "_BranchType";
    public static final String COLUMN_BufferPeriod                  = "COLUMN_BufferPeriod";

    public static final String COLUMN_CAPTURE_QTY                   = "COLUMN_CAPTURE_QTY";
    public static final String COLUMN_CAPTURE_TYPE                  = "COLUMN_CAPTURE_TYPE";
    public static final String COLUMN_CARDBUDGET                    = "_CARDBUDGET";
    public static final String COLUMN_CARDEXPDATE                   = "_CARDEXPDATE";
    public static final String COLUMN_CARDNAME                      = "_CARDNAME";
    public static final String COLUMN_CARDNO                        = "_CARDNO";
    public static final String COLUMN_CARDTYPE                      = "_CARDTYPE";
    public static final String COLUMN_CASES                         = "_CASES";
    public static final String COLUMN_CASH                          = "_CASH";

    /**
     * COLUMN_CELLPHONE holds "COLUMN_CELLPHONE", while COLUMN_CellPhone below holds "_CellPhone".
     * They name two different columns.
     */
    public static final String COLUMN_CELLPHONE                     = "COLUMN_CELLPHONE";
    public static final String COLUMN_CHECKED                       = "COLUMN_CHECKED";
    public static final String COLUMN_COMBONO                       = "COLUMN_COMBONO";
    public static final String COLUMN_CONAME                        = "COLUMN_CONAME";
    public static final String COLUMN_CPRNO                         = "_CPRNO";
    public static final String COLUMN_CPRTYPE                       = "COLUMN_CPRTYPE";
    public static final String COLUMN_CURRENCY                      = "COLUMN_CURRENCY";
    public static final String COLUMN_CUSTOM_VATRATE                = "_CUSTOM_VATRATE";
    public static final String COLUMN_CasePall                      = "_CasePall";
    public static final String COLUMN_Category1                     = "_Category1";
    public static final String COLUMN_Category2                     = "_Category2";
    public static final String COLUMN_Category3                     = "_Category3";
    public static final String COLUMN_Category4                     = "_Category4";
    /**
     * The category code and description values are all lowercase.
     */
    public static final String COLUMN_CategoryCode                  = "_categorycode";
    public static final String COLUMN_CategoryDesc                  = "_categorydesc";
    public static final String COLUMN_CellPhone                     = "_CellPhone";
    public static final String COLUMN_ChangeSelling                 = "_ChangeSelling";
    public static final String COLUMN_CodeType                      = "_CodeType";
    public static final String COLUMN_Comments                      = "COLUMN_Comments";
    public static final String COLUMN_CompanyName                   = "COLUMN_CompanyName";
    public static final String COLUMN_CostDecimal                   = "_CostDecimal";
    public static final String COLUMN_CounterID                     = "_CounterID";
    public static final String COLUMN_CounterName                   = "_CounterName";
    public static final String COLUMN_CustomsGroup                  = "_CustomsGroup";
    public static final String COLUMN_CustomsRate                   = "_CustomsRate";

    /**
     * These six constants follow a step of 30 from 030 to 180. Their values keep the leading zero,
     * so "_D030" has four characters after the underscore.
     */
    public static final String COLUMN_D030                          = "_D030";
    public static final String COLUMN_D060                          = "_D060";
    public static final String COLUMN_D090                          = "_D090";
    public static final String COLUMN_D120                          = "_D120";
    public static final String COLUMN_D150                          = "_D150";
    public static final String COLUMN_D180                          = "_D180";
    /**
     * This value has neither the COLUMN prefix nor a leading underscore. It is the only one in the
     * class with that form.
     */
    public static final String COLUMN_DAMAGED                       = "DAMAGED";
    public static final String COLUMN_DATECREATED                   = "COLUMN_DATECREATED";
    /**
     * These values are lowercase, "_dbhost" and so on. They are different strings from the
     * uppercase COLUMN_COM_DB constants above, so the two groups refer to separate columns.
     */
    public static final String COLUMN_DBDBase                       = "_dbdbase";
    public static final String COLUMN_DBHost                        = "_dbhost";
    public static final String COLUMN_DBPort                        = "_dbport";
    public static final String COLUMN_DBPswd                        = "_dbpswd";
    public static final String COLUMN_DBType                        = "_dbtype";
    public static final String COLUMN_DBUser                        = "_dbuser";
    public static final String COLUMN_DEPT                          = "_DEPT";
    public static final String COLUMN_DEPTPRICE                     = "COLUMN_DEPTPRICE";
    public static final String COLUMN_DELIVERYADDRESS1              = "_DELIVERYADDRESS1";
    public static final String COLUMN_DELIVERYADDRESS2              = "_DELIVERYADDRESS2";
    public static final String COLUMN_DELIVERYADDRESS3              = "_DELIVERYADDRESS3";
    public static final String COLUMN_DELIVERYADDRESS4              = "_DELIVERYADDRESS4";
    public static final String COLUMN_DELIVERYDATE                  = "_DELIVERYDATE";
    public static final String COLUMN_DELIVERYMETHOD                = "_DELIVERYMETHOD";
    public static final String COLUMN_DELIVERYTIME                  = "_DELIVERYTIME";
    public static final String COLUMN_DISPATCHBALANCE               = "_DISPATCHBALANCE";
    public static final String COLUMN_DISPATCHRETURNS               = "_DISPATCHRETURNS";
    public static final String COLUMN_DOCDISCOUNT                   = "_DOCDISCOUNT";
    public static final String COLUMN_DOCREFERENCE                  = "_DOCREFERENCE";
    public static final String COLUMN_DOCTAX                        = "_DOCTAX";
    public static final String COLUMN_DOCTOTALEXCL                  = "_DOCTOTALEXCL";
    public static final String COLUMN_DOCTOTALINCL                  = "_DOCTOTALINCL";
    /**
     * The DOC_TILL and DOC_TRANS constants keep the full constant name as their value.
     */
    public static final String COLUMN_DOCTXTP                       = "COLUMN_DOCTXTP";
    public static final String COLUMN_DOC_TILL_NO                   = "COLUMN_DOC_TILL_NO";
    public static final String COLUMN_DOC_TILL_USER                 = "COLUMN_DOC_TILL_USER";
    public static final String COLUMN_DOC_TRANSDATE                 = "COLUMN_DOC_TRANSDATE";
    public static final String COLUMN_DOC_TRANSTIME                 = "COLUMN_DOC_TRANSTIME";
    public static final String COLUMN_DRIVER                        = "COLUMN_DRIVER";
    public static final String COLUMN_Date                          = "_Date";
    public static final String COLUMN_DealRangeDays                 = "_DealRangeDays";
    /**
     * The lowercase "_defbranch", "_defco" and "_defhqbranch" values are distinct from the
     * uppercase DEF constants in the first run.
     */
    public static final String COLUMN_DefBranch                     = "_defbranch";
    public static final String COLUMN_DefCO                         = "_defco";
    public static final String COLUMN_DefHQBranch                   = "_defhqbranch";
    public static final String COLUMN_DefaultGP                     = "_DefaultGP";
    public static final String COLUMN_DefaultMACID                  = "_DefaultMACID";
    public static final String COLUMN_DefaultTill                   = "_DefaultTill";
    public static final String COLUMN_DefaultWH                     = "_DefaultWH";
    public static final String COLUMN_DeptCode                      = "_DeptCode";
    public static final String COLUMN_Description3                  = "_Description3";
    public static final String COLUMN_Descriptions                  = "_Descriptions";
    public static final String COLUMN_DeviceID                      = "_DeviceID";
    public static final String COLUMN_DeviceType                    = "_DeviceType";
    public static final String COLUMN_DispatchBox                   = "_DispatchBox";
    public static final String COLUMN_DispatchBranch                = "_DispatchBranch";
    public static final String COLUMN_DispatchItem                  = "_DispatchItem";
    public static final String COLUMN_DispatchWH                    = "_DispatchWH";
    /**
     * These two values are lowercase, "_displayname" and "_displayseq".
     */
    public static final String COLUMN_DisplayName                   = "_displayname";
    public static final String COLUMN_DisplaySeq                    = "_displayseq";
    public static final String COLUMN_DivertCode                    = "_DivertCode";
    public static final String COLUMN_DocClaimExcl                  = "_DocClaimExcl";
    public static final String COLUMN_DocClaimIncl                  = "_DocClaimIncl";
    public static final String COLUMN_DocDiscVAT                    = "_DocDiscVAT";
    public static final String COLUMN_DocTallyExcl                  = "_DocTallyExcl";
    public static final String COLUMN_DocTallyIncl                  = "_DocTallyIncl";
    public static final String COLUMN_DropOffKM                     = "COLUMN_DropOffKM";


}
