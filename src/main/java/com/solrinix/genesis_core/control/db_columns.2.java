package com.solrinix.genesis_core.control;

// Database column name constants.
public class db_columns {
        /**
         * Each value is the literal column name stored in existing tables, so the string must not
         * change even where the constant is renamed; changing it leaves old rows under a name no
         * query asks for.
         */
        public static final String COLUMN_ID = "_id";

    public static final String COLUMN_MODCODE = "_modcode";
    public static final String COLUMN_NAME = "_name";
    public static final String COLUMN_NUMBER = "_number";

    /**
     * These few are upper case after the underscore while neighbours such as "_name" are lower
     * case, so the exact case here is part of the name.
     */
    public static final String COLUMN_PURCHASEORDER = "_PURCHASEORDER";
    public static final String COLUMN_RETURNINVOICE = "_RETURNINVOICE";
    public static final String COLUMN_PICKSLIPNO = "_PICKSLIPNO";

    public static final String COLUMN_GROUP = "_GROUP";
    public static final String COLUMN_PHONE = "_PHONE";
    public static final String COLUMN_FAX = "_FAX";
    public static final String COLUMN_EMAIL = "_EMAIL";
    public static final String COLUMN_PAYCODE = "_PAYCODE";
    public static final String COLUMN_PRCODE = "_PRCODE";

    public static final String COLUMN_POSTALCODE = "_POSTALCODE";
    public static final String COLUMN_REFERENCE = "_REFERENCE";
    public static final String COLUMN_QUANTITY = "_QUANTITY";
    public static final String COLUMN_PRICE = "_PRICE";
    public static final String COLUMN_LINETOTAL = "_LINETOTAL";
    public static final String COLUMN_LINEVAT = "_LINEVAT";
    public static final String COLUMN_PARAM_NO = "_paramNO";
    public static final String COLUMN_PARAM_NAME = "_paramName";
    public static final String COLUMN_PARAM_TYPE = "_paramType";
    public static final String COLUMN_PARAM_VALUE = "_paramValue";
    public static final String COLUMN_PICKER = "_PICKER";
    public static final String COLUMN_LOGO = "_logo";

    public static final String COLUMN_ROUNDINGUP = "_ROUNDINGUP";
    public static final String COLUMN_ROUNDINGDOWN = "_ROUNDINGDOWN";
    public static final String COLUMN_MINBUY = "_MINBUY";

    public static final String COLUMN_POSTADDRESS1 = "_postADDRESS1";
    public static final String COLUMN_POSTADDRESS2 = "_postADDRESS2";
    public static final String COLUMN_POSTADDRESS3 = "_postADDRESS3";
    public static final String COLUMN_POSTADDRESS4 = "_postADDRESS4";
    public static final String COLUMN_EXTENDEDTERMS = "_EXTENDEDTERMS";
    public static final String COLUMN_EXTENDEDDAYS = "_EXTENDEDDAYS";
    public static final String COLUMN_EXTENDEDDATE = "_EXTENDEDDATE";
    /**
     * From here on many values repeat the constant name itself, "COLUMN_" included, rather than
     * following the underscore style above.
     */
    public static final String COLUMN_PERCOFTOTAL = "COLUMN_PERCOFTOTAL";
    public static final String COLUMN_PERQTY = "COLUMN_PERQTY";
    public static final String COLUMN_EXCL = "COLUMN_EXCL";
    public static final String COLUMN_INCL = "COLUMN_INCL";

    public static final String COLUMN_LIMITCASH = "COLUMN_LIMITCASH";
    public static final String COLUMN_LIMITCREDITCARDS = "COLUMN_LIMITCREDITCARDS";
    public static final String COLUMN_LIMITCHEQUES = "COLUMN_LIMITCHEQUES";
    public static final String COLUMN_LIMITCHK = "COLUMN_LIMITCHK";
    public static final String COLUMN_LIMITVOUCHERS = "COLUMN_LIMITVOUCHERS";
    public static final String COLUMN_LIMITTENDERTYPE1 = "COLUMN_LIMITTENDERTYPE1";
    public static final String COLUMN_LIMITTENDERTYPE2 = "COLUMN_LIMITTENDERTYPE2";
    public static final String COLUMN_LIMITTENDERTYPE3 = "COLUMN_LIMITTENDERTYPE3";
    public static final String COLUMN_LIMITTENDERTYPE4 = "COLUMN_LIMITTENDERTYPE4";
    public static final String COLUMN_LIMITTRANSFERS = "COLUMN_LIMITTRANSFERS";
    public static final String COLUMN_NEEDS_UPLOAD = "COLUMN_NEEDS_UPLOAD";
    public static final String COLUMN_LogDate = "COLUMN_LogDate";
    public static final String COLUMN_LogTime = "COLUMN_LogTime";
    public static final String COLUMN_LogUser = "COLUMN_LogUser";
    public static final String COLUMN_PickupTill = "COLUMN_PickupTill";
    public static final String COLUMN_PickupDate = "COLUMN_PickupDate";
    public static final String COLUMN_PickupTime = "COLUMN_PickupTime";
    /**
     * "_GroupType" is a separate column from COLUMN_GROUPTYPE further down, which stores under
     * "COLUMN_GROUPTYPE".
     */
    public static final String COLUMN_GroupType = "_GroupType";
    public static final String COLUMN_InUse = "_InUse";

    public static final String COLUMN_LAYBYE = "COLUMN_LAYBYE";
    public static final String COLUMN_PAYMTHD = "COLUMN_PAYMTHD";
    public static final String COLUMN_PickBox = "_PickBox";
    public static final String COLUMN_PackCase = "_PackCase";
    public static final String COLUMN_PWD = "COLUMN_PWD";
    public static final String COLUMN_EmptiesVerified = "COLUMN_EmptiesVerified";
    public static final String COLUMN_GenesisUserCode = "COLUMN_GenesisUserCode";
    public static final String COLUMN_REFINV = "_REFINV";

    public static final String COLUMN_EMPTY_TILL = "_EMPTY_TILL";
    public static final String COLUMN_PARENT = "_parent";
    public static final String COLUMN_RECID = "_recid";
    public static final String COLUMN_LINENO = "_LINENO";

    public static final String COLUMN_GRIDQTY = "COLUMN_GRIDQTY";

    public static final String COLUMN_ORDERNO = "_ORDERNO";
    public static final String COLUMN_PAYMENTDATE = "_PAYMENTDATE";
    public static final String COLUMN_IDNO = "_IDNO";
    public static final String COLUMN_RATE = "_Rate";
    public static final String COLUMN_ORDERBY = "_ORDERBY";
    public static final String COLUMN_ORDERDATE = "_ORDERDATE";
    public static final String COLUMN_ORDCARDNO = "_ORDCARDNO";
    /**
     * "_PALETTES" and "_PALLETS" (COLUMN_PALLETS) are two distinct names, and "COLUMN_Pallets" is
     * a third; picking the wrong constant reads a different column.
     */
    public static final String COLUMN_PALETTES = "_PALETTES";
    public static final String COLUMN_PRINTCOUNT = "_PRINTCOUNT";

    public static final String COLUMN_QTYRETURNED = "_QTYRETURNED";

    public static final String COLUMN_REGNO = "_REGNO";
    public static final String COLUMN_REBAMNT = "_REBAMNT";

    public static final String COLUMN_Food = "_Food";
    public static final String COLUMN_KVI = "_KVI";
    public static final String COLUMN_PROMOTION = "_PROMOTION";
    public static final String COLUMN_ManQty = "_ManQty";
    /**
     * "_manufacture" differs from "_Manufacturer" (COLUMN_Manufacturer) by one letter and by case;
     * both exist as separate columns.
     */
    public static final String COLUMN_Manufacture = "_manufacture";
    public static final String COLUMN_PACKSIZE = "_PACKSIZE";
    public static final String COLUMN_NOOFBOX = "_NOOFBOX";
    public static final String COLUMN_DropSafe = "_DropSafe";
    public static final String COLUMN_MANPROFIT = "_MANPROFIT";
    public static final String COLUMN_QtyDecimal = "_QtyDecimal";
    public static final String COLUMN_MinQty = "_MinQty";
    public static final String COLUMN_OLDPRICE = "_OLDPRICE";
    public static final String COLUMN_InventoryItem = "_InventoryItem";
    public static final String COLUMN_FabricItem = "_FabricItem";
    public static final String COLUMN_KITPRODITEM = "COLUMN_KITPRODITEM";
    public static final String COLUMN_MANDISCOUNT = "_MANDISCOUNT";
    public static final String COLUMN_MANVAT = "_MANVAT";
    public static final String COLUMN_MANTOTAL = "_MANTOTAL";
    public static final String COLUMN_INVPRICE = "_INVPRICE";
    public static final String COLUMN_INVTAX = "_INVTAX";
    /**
     * The stored name is "_INVTOTA", not "_INVTOTAL"; any query written by hand instead of through
     * this constant must use the shorter spelling.
     */
    public static final String COLUMN_INVTOTAL = "_INVTOTA";
    public static final String COLUMN_INVQTY = "COLUMN_INVQTY";
    public static final String COLUMN_GROUPCODE = "COLUMN_GROUPCODE";
    public static final String COLUMN_GLACNO = "_GLACNO";
    public static final String COLUMN_INDICATORS = "_INDICATORS";
    public static final String COLUMN_INVDISCOUNT = "_INVDISCOUNT";
    public static final String COLUMN_LINEDISCOUNT = "_LINEDISCOUNT";
    public static final String COLUMN_LINETOTALEXCL = "_LINETOTALEXCL";
    public static final String COLUMN_LINETOTALINCL = "_LINETOTALINCL";
    public static final String COLUMN_FREESTOCKIND = "_FREESTOCKIND";
    public static final String COLUMN_FREESTOCKCODE = "_FREESTOCKCODE";
    public static final String COLUMN_FREEQTY = "_FREEQTY";
    public static final String COLUMN_FREEPER = "_FREEPER";
    public static final String COLUMN_INVDATE = "COLUMN_INVDATE";
    public static final String COLUMN_PAID = "_PAID";
    public static final String COLUMN_PAIDDATE = "COLUMN_PAIDDATE";
    public static final String COLUMN_EODDATE = "_EODDATE";
    public static final String COLUMN_EMailAddy = "COLUMN_EMailAddy";
    public static final String COLUMN_PAIDDOCNO = "COLUMN_PAIDDOCNO";
    public static final String COLUMN_PAIDTILLNO = "COLUMN_PAIDTILLNO";
    public static final String COLUMN_Online = "_ONLINE";
    public static final String COLUMN_NOTES = "_NOTES";
    public static final String COLUMN_POINTS = "COLUMN_POINTS";
    public static final String COLUMN_PrintPrice = "COLUMN_PrintPrice";
    public static final String COLUMN_LINKCODE = "_LINKCODE";
    public static final String COLUMN_LINKQTY = "_LINKQTY";
    public static final String COLUMN_PRICEEXCL = "_PRICEEXCL";
    public static final String COLUMN_PRICEINCL = "_PRICEINCL";
    public static final String COLUMN_REF = "COLUMN_REF";
    public static final String COLUMN_GRVTOTALEXCL = "_GRVTOTALEXCL";
    public static final String COLUMN_GRVTOTALINCL = "_GRVTOTALINCL";
    public static final String COLUMN_IBTNO = "COLUMN_IBTNO";
    /**
     * "COLUMN_FROMBRANCH" and "COLUMN_FROM_BRANCH" (COLUMN_FROM_BRANCH) are both defined and
     * differ only by the underscore.
     */
    public static final String COLUMN_FROMBRANCH = "COLUMN_FROMBRANCH";
    public static final String COLUMN_ORIGSELLEXCL = "COLUMN_ORIGSELLEXCL";
    public static final String COLUMN_ORIGSELLINCL = "COLUMN_ORIGSELLINCL";
    public static final String COLUMN_FORCEPRICE = "COLUMN_FORCEPRICE";
    /**
     * Kept apart from COLUMN_GroupType above; the two strings are unrelated as far as a database
     * is concerned.
     */
    public static final String COLUMN_GROUPTYPE = "COLUMN_GROUPTYPE";
    public static final String COLUMN_INTRANSIT = "COLUMN_INTRANSIT";
    public static final String COLUMN_FREEDESCRIPTION01 = "_FREEDESCRIPTION01";
    public static final String COLUMN_HostAddress = "_HostAddress";

    public static final String COLUMN_InterCO = "COLUMN_InterCO";

    public static final String COLUMN_EXCLUDETENDER = "COLUMN_EXCLUDETENDER";
    public static final String COLUMN_EXCLUDEACC = "COLUMN_EXCLUDEACC";
    public static final String COLUMN_GRVCOSTEXCL = "_GRVCOSTEXCL";
    public static final String COLUMN_GRVCOSTINCL = "_GRVCOSTINCL";
    public static final String COLUMN_LASTCOSTEXCL = "_LASTCOSTEXCL";
    public static final String COLUMN_LinkRecvFreeQty = "_LinkRecvFreeQty";
    public static final String COLUMN_LinkRecvQty = "_LinkRecvQty";
    public static final String COLUMN_LinkFreeQty = "_LinkFreeQty";
    public static final String COLUMN_LinkBalFreeQty = "_LinkBalFreeQty";
    public static final String COLUMN_LinkBalQty = "_LinkBalQty";
    public static final String COLUMN_REBATELASTEXCL = "_REBATELASTEXCL";
    public static final String COLUMN_REBATEAvgExcl = "_REBATEAvgExcl";
    public static final String COLUMN_LoyaltyPnts = "_LoyaltyPnts";
    public static final String COLUMN_PAGENO = "_PAGENO";

    public static final String COLUMN_EXTERNALNO = "COLUMN_EXTERNALNO";
    public static final String COLUMN_EarnComm = "_EarnComm";
    public static final String COLUMN_EndKM = "COLUMN_EndKM";
    public static final String COLUMN_ExternalMerchant = "_ExternalMerchant";
    public static final String COLUMN_ExtractSelection = "_ExtractSelection";
    public static final String COLUMN_FINALTOTAL = "_FINALTOTAL";
    public static final String COLUMN_FREELINEIND = "_FREELINEIND";
    public static final String COLUMN_FREELINKCODE = "_FREELINKCODE";
    public static final String COLUMN_FROMDATE = "COLUMN_FROMDATE";
    public static final String COLUMN_FROMQTY = "_FROMQTY";
    public static final String COLUMN_FROM_BRANCH = "COLUMN_FROM_BRANCH";
    public static final String COLUMN_FROM_BRANCH_DESC = "COLUMN_FROM_BRANCH_DESC";
    public static final String COLUMN_FROM_WH = "COLUMN_FROM_WH";
    public static final String COLUMN_FROM_WH_DESC = "COLUMN_FROM_WH_DESC";
    public static final String COLUMN_FieldCode = "_FieldCode";
    public static final String COLUMN_ForeignBuyCost = "_ForeignBuyCost";
    public static final String COLUMN_ForeignCCY = "_ForeignCCY";
    public static final String COLUMN_FreeStockGRV = "COLUMN_FreeStockGRV";
    public static final String COLUMN_GLExpenseAcc = "_GLExpenseAcc";
    public static final String COLUMN_GLPostGroup = "_GLPostGroup";
    public static final String COLUMN_GLSalesAcc = "_GLSalesAcc";
    public static final String COLUMN_GRVDATE = "COLUMN_GRVDATE";
    public static final String COLUMN_GRVDISCOUNT = "_GRVDISCOUNT";
    public static final String COLUMN_GRVNO = "_GRVNO";
    public static final String COLUMN_GRVQUANTITY = "_GRVQUANTITY";
    /**
     * This value carries neither prefix, so code that builds or strips names by assuming "_" or
     * "COLUMN_" gets it wrong.
     */
    public static final String COLUMN_GRVReturnsExcl = "GRVReturnsExcl";
    public static final String COLUMN_GRVReturnsVAT = "COLUMN_GRVReturnsVAT";
    public static final String COLUMN_GRVSTATUS = "COLUMN_GRVSTATUS";
    public static final String COLUMN_GRVTAX = "_GRVTAX";
    public static final String COLUMN_GRVTallyExcl = "_GRVTallyExcl";
    public static final String COLUMN_GRVTallyIncl = "_GRVTallyIncl";
    public static final String COLUMN_HANDLINGFEE = "COLUMN_HANDLINGFEE";
    public static final String COLUMN_ImageData = "COLUMN_ImageData";
    public static final String COLUMN_ImageType = "COLUMN_ImageType";
    public static final String COLUMN_Issuer = "_Issuer";
    public static final String COLUMN_ItemBreadth = "_ItemBreadth";
    public static final String COLUMN_ItemHeight = "_ItemHeight";
    public static final String COLUMN_ItemLength = "_ItemLength";
    public static final String COLUMN_KITFIXEDCOST = "COLUMN_KITFIXEDCOST";
    public static final String COLUMN_KITLINKCODE = "COLUMN_KITLINKCODE";
    public static final String COLUMN_KITLINKQTY = "COLUMN_KITLINKQTY";
    public static final String COLUMN_KITQTY = "COLUMN_KITQTY";
    public static final String COLUMN_KITSTOCKCODE = "COLUMN_KITSTOCKCODE";
    public static final String COLUMN_KITUNITS = "COLUMN_KITUNITS";
    public static final String COLUMN_KITWASTE = "COLUMN_KITWASTE";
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
    public static final String COLUMN_LOCALNUMBER = "_LOCALNUMBER";
    public static final String COLUMN_LastCostIncl = "_LastCostIncl";
    public static final String COLUMN_Latitude = "COLUMN_Latitude";
    public static final String COLUMN_Licence = "_Licence";
    public static final String COLUMN_LineClaimExcl = "_LineClaimExcl";
    public static final String COLUMN_LineClaimIncl = "_LineClaimIncl";
    public static final String COLUMN_LineibtRebate = "COLUMN_LineibtRebate";
    public static final String COLUMN_LinkedSerial = "_LinkedSerial";
    public static final String COLUMN_LinkedSerialNo = "_LinkedSerialNo";
    public static final String COLUMN_LocalSRV = "COLUMN_LocalSRV";
    public static final String COLUMN_Longitude = "COLUMN_Longitude";
    public static final String COLUMN_MAXCUST = "COLUMN_MAXCUST";
    public static final String COLUMN_MAXQTY = "_MAXQTY";
    public static final String COLUMN_ManPrice = "_ManPrice";
    public static final String COLUMN_Manufacturer = "_Manufacturer";
    public static final String COLUMN_MiscGP = "_MiscGP";
    public static final String COLUMN_ONHAND = "_ONHAND";
    public static final String COLUMN_ORDDISCOUNT = "_ORDDISCOUNT";
    public static final String COLUMN_ORDPRICE = "_ORDPRICE";
    public static final String COLUMN_ORDQTY = "_ORDQTY";
    public static final String COLUMN_Onhand2 = "COLUMN_Onhand2";
    public static final String COLUMN_OnlineAccount = "_OnlineAccount";
    public static final String COLUMN_OrigInvoiceNo = "COLUMN_OrigInvoiceNo";
    public static final String COLUMN_PAIDTXTP = "COLUMN_PAIDTXTP";
    public static final String COLUMN_PALLETS = "_PALLETS";
    public static final String COLUMN_PARAM_1 = "COLUMN_PARAM_1";
    public static final String COLUMN_PARAM_2 = "COLUMN_PARAM_2";
    public static final String COLUMN_PARAM_3 = "COLUMN_PARAM_3";
    public static final String COLUMN_PARAM_4 = "COLUMN_PARAM_4";
    public static final String COLUMN_PARAM_5 = "COLUMN_PARAM_5";
    public static final String COLUMN_PENSIONNO = "COLUMN_PENSIONNO";
    public static final String COLUMN_PIN = "_PIN";
    public static final String COLUMN_POSTDATE = "COLUMN_POSTDATE";
    public static final String COLUMN_PREAUTHRECID = "COLUMN_PREAUTHRECID";
    /**
     * "COLUMN_PRICECAT" and "COLUMN_PriceCat" (COLUMN_PriceCat) differ only in letter case; a
     * database that compares identifiers without regard to case treats them as one column, so both
     * should not appear in the same table.
     */
    public static final String COLUMN_PRICECAT = "COLUMN_PRICECAT";
    public static final String COLUMN_PRICECODE = "_PRICECODE";
    public static final String COLUMN_PRI_DB_HOST = "COLUMN_PRI_DB_HOST";
    public static final String COLUMN_PRI_DB_NAME = "COLUMN_PRI_DB_NAME";
    public static final String COLUMN_PRI_DB_PORT = "COLUMN_PRI_DB_PORT";
    public static final String COLUMN_PRI_DB_PWD = "COLUMN_PRI_DB_PWD";
    public static final String COLUMN_PRI_DB_USER = "COLUMN_PRI_DB_USER";
    public static final String COLUMN_PROFIT = "_PROFIT";
    public static final String COLUMN_PROMOTIONCODE = "_PROMOTIONCODE";
    public static final String COLUMN_PROMOTIONTYPE = "_PROMOTIONTYPE";
    public static final String COLUMN_PURORDER = "COLUMN_PURORDER";
    public static final String COLUMN_PalletItem = "_PalletItem";
    public static final String COLUMN_Pallets = "COLUMN_Pallets";
    public static final String COLUMN_PickQty = "_PickQty";
    /**
     * Case-only twin of COLUMN_PRICECAT above; see the note there.
     */
    public static final String COLUMN_PriceCat = "COLUMN_PriceCat";
    public static final String COLUMN_PriceChange = "_PriceChange";
    public static final String COLUMN_PriceDiscount = "_PriceDiscount";
    public static final String COLUMN_PriceRule = "_PriceRule";
    public static final String COLUMN_PrintLabel = "_PrintLabel";
    public static final String COLUMN_ProductName = "_ProductName";
    public static final String COLUMN_ProductionDate = "_ProductionDate";
    public static final String COLUMN_ProfitCalcCost = "COLUMN_ProfitCalcCost";
    public static final String COLUMN_PurchaseItem = "_PurchaseItem";
    public static final String COLUMN_QTYBALANCE = "_QTYBALANCE";
    public static final String COLUMN_QTYINVOICE = "_QTYINVOICE";
    /**
     * "_RECFREEQTY" and "COLUMN_RECVFREEQTY" (COLUMN_RECVFREEQTY) are two different columns
     * despite the similar names.
     */
    public static final String COLUMN_RECFREEQTY = "_RECFREEQTY";
    public static final String COLUMN_RECVDISCOUNT = "COLUMN_RECVDISCOUNT";
    public static final String COLUMN_RECVFREEQTY = "COLUMN_RECVFREEQTY";
    public static final String COLUMN_RECVPRICE = "COLUMN_RECVPRICE";
    public static final String COLUMN_RECVQTY = "_RECVQTY";
    public static final String COLUMN_REQ_DATE = "COLUMN_REQ_DATE";
    public static final String COLUMN_REQ_TIME = "COLUMN_REQ_TIME";
    public static final String COLUMN_REQ_USER = "COLUMN_REQ_USER";
    public static final String COLUMN_RES_DATE = "COLUMN_RES_DATE";
    public static final String COLUMN_RES_MSG = "COLUMN_RES_MSG";
    public static final String COLUMN_RES_TIME = "COLUMN_RES_TIME";
    public static final String COLUMN_RES_USER = "COLUMN_RES_USER";
    public static final String COLUMN_REWARD_CODE = "COLUMN_REWARD_CODE";
    public static final String COLUMN_ReOrderType = "_ReOrderType";
    public static final String COLUMN_RebAvgAmnt = "_RebAvgAmnt";
    public static final String COLUMN_RecipientDate = "COLUMN_RecipientDate";
}
