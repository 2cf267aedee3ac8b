package com.solrinix.genesis_core.control;
import com.solrinix.genesis_core.model.CodeMaster;
import com.solrinix.genesis_core.model.GENFORMGROUP;
import com.solrinix.genesis_core.model.GENFORMURL;
import com.solrinix.genesis_core.model.GenApps;
import com.solrinix.genesis_core.model.POSTillMaster;
import com.solrinix.genesis_core.model.STKAdjReasons;
import com.solrinix.genesis_core.model.SYSWH;
import com.solrinix.genesis_core.model.StkLastSale;
import com.solrinix.genesis_core.model.SysNumbers;
import com.solrinix.genesis_core.model.SysSalesRep;
import com.solrinix.genesis_core.model.SysTax;
import com.solrinix.genesis_core.model.SysUser;

import java.util.Date;

import org.json.JSONObject;

/**
 * Static converters that build model records from JSON objects, returning
 * null when the input object is null.
 */
public class JSONObjectConvert {

    /**
     * Convert JSON to StockLastSale class.
     *
     * @param jsonObject (JSONObject) JSON Object of Sale Items
     * @return StkLastSale
     * @see StkLastSale
     */
    public static StkLastSale JSON2LASTSTOCK(JSONObject jsonObject) {
        // Stays null when the input is null, so callers must check the result before use.
        StkLastSale saleItem=null;

        if(jsonObject!=null) {
            saleItem=new StkLastSale();

            saleItem.TRANDATE=Utils.JSON_String(jsonObject,"TRANDATE");
            saleItem.STOCKCODE=Utils.JSON_String(jsonObject,"STOCKCODE");
            saleItem.LINKCODE=Utils.JSON_String(jsonObject,"LINKCODE");
            saleItem.DESCRIPTION1=Utils.JSON_String(jsonObject,"DESCRIPTION1");
            saleItem.PACKSIZE=Utils.JSON_String(jsonObject,"PACKSIZE");
            saleItem.UNITS=Utils.JSON_Int(jsonObject,"UNITS");
            saleItem.QUANTITY=Utils.JSON_Float(jsonObject,"QUANTITY");
            // The current selling prices come from the keys "EXCL" and "INCL". The keys named
            // "PRICEEXCL" and "PRICEINCL" fill the OLD price fields two lines below. Keep these
            // two pairs apart when renaming keys or fields.
            saleItem.PRICEEXCL=Utils.JSON_Float(jsonObject,"EXCL");
            saleItem.PRICEINCL=Utils.JSON_Float(jsonObject,"INCL");
            // "PRICEEXCL" is stored as the old price, not the current one. For example, a record
            // with EXCL 10.00 and PRICEEXCL 9.50 gives PRICEEXCL 10.00 and OLDPRICEEXCL 9.50.
            saleItem.OLDPRICEEXCL=Utils.JSON_Float(jsonObject,"PRICEEXCL");
            saleItem.OLDPRICEINCL=Utils.JSON_Float(jsonObject,"PRICEINCL");
            saleItem.PACKCASE=Utils.JSON_Int(jsonObject,"PACKCASE");
            saleItem.STOCKTYPE=Utils.JSON_String(jsonObject,"STOCKTYPE");
            saleItem.BARCODE=Utils.JSON_String(jsonObject,"BARCODE");
            saleItem.VATCODE=Utils.JSON_String(jsonObject,"VATCODE");
            saleItem.VATRATE=Utils.JSON_Float(jsonObject,"VATRATE");
            saleItem.DEPTCODE=Utils.JSON_String(jsonObject,"DEPTCODE");
            saleItem.SUBDEPT=Utils.JSON_String(jsonObject,"SUBDEPT");
            saleItem.FOOD=Utils.JSON_String(jsonObject,"FOOD");
            saleItem.CATEGORY1=Utils.JSON_String(jsonObject,"CATEGORY1");
            saleItem.CATEGORY2=Utils.JSON_String(jsonObject,"CATEGORY2");
            saleItem.CATEGORY3=Utils.JSON_String(jsonObject,"CATEGORY3");
            saleItem.CATEGORY4=Utils.JSON_String(jsonObject,"CATEGORY4");
            saleItem.SUPPLIER=Utils.JSON_String(jsonObject,"SUPPLIER");
            saleItem.VARIANT=Utils.JSON_String(jsonObject,"VARIANT");
            saleItem.WEIGHT=Utils.JSON_Float(jsonObject,"WEIGHT");
            saleItem.ITEMLENGTH=Utils.JSON_Float(jsonObject,"ITEMLENGTH");
            saleItem.ITEMBREADTH=Utils.JSON_Float(jsonObject,"ITEMBREADTH");
            saleItem.ITEMHEIGHT=Utils.JSON_Float(jsonObject,"ITEMHEIGHT");
            // These three counts are read as integers, separately from the quantity and price
            // values they sit beside.
            saleItem.QTYDECIMAL=Utils.JSON_Int(jsonObject,"QTYDECIMAL");
            saleItem.COSTDECIMAL=Utils.JSON_Int(jsonObject,"COSTDECIMAL");
            saleItem.SELLDECIMAL=Utils.JSON_Int(jsonObject,"SELLDECIMAL");
            saleItem.SQMBOX=Utils.JSON_Float(jsonObject,"SQMBOX");
            saleItem.COSTCODE=Utils.JSON_String(jsonObject,"COSTCODE");
            saleItem.STATUS=Utils.JSON_String(jsonObject,"STATUS");

            // Each cost is read as an exclusive and inclusive pair from separate keys. Neither
            // value is derived from the other here, so the pair can disagree if the source sends
            // mismatched numbers.
            saleItem.LASTCOSTEXCL=Utils.JSON_Float(jsonObject,"LASTCOSTEXCL");
            saleItem.LASTCOSTINCL=Utils.JSON_Float(jsonObject,"LASTCOSTINCL");
            saleItem.AVGCOSTEXCL=Utils.JSON_Float(jsonObject,"AVGCOSTEXCL");
            saleItem.AVGCOSTINCL=Utils.JSON_Float(jsonObject,"AVGCOSTINCL");
            saleItem.BUYCOSTEXCL=Utils.JSON_Float(jsonObject,"BUYCOSTEXCL");
            saleItem.BUYCOSTINCL=Utils.JSON_Float(jsonObject,"BUYCOSTINCL");
            saleItem.REBATEAVGEXCL=Utils.JSON_Float(jsonObject,"REBATEAVGEXCL");
            saleItem.REBATELASTEXCL=Utils.JSON_Float(jsonObject,"REBATELASTEXCL");
            saleItem.DEFAULTWH=Utils.JSON_String(jsonObject,"DEFAULTWH");
            saleItem.COSTPLUSEXCL=Utils.JSON_Float(jsonObject,"COSTPLUSEXCL");
            saleItem.COSTPLUSINCL=Utils.JSON_Float(jsonObject,"COSTPLUSINCL");
            saleItem.CHANGESELLING=Utils.JSON_String(jsonObject,"CHANGESELLING");
            saleItem.KITPRINT=Utils.JSON_String(jsonObject,"KITPRINT");
            saleItem.SELLBELOWCOST=Utils.JSON_String(jsonObject,"SELLBELOWCOST");
            saleItem.CUSTOMVATRATE=Utils.JSON_Float(jsonObject,"CUSTOMVATRATE");
            saleItem.ALLOWRETURNS=Utils.JSON_String(jsonObject,"ALLOWRETURNS");
            saleItem.WEIGHTEDITEM=Utils.JSON_String(jsonObject,"WEIGHTEDITEM");
            saleItem.TILEITEM=Utils.JSON_String(jsonObject,"TILEITEM");
            saleItem.TILESIZE=Utils.JSON_String(jsonObject,"TILESIZE");
            saleItem.TILEGRADE=Utils.JSON_String(jsonObject,"TILEGRADE");
            saleItem.UNIPIN=Utils.JSON_String(jsonObject,"UNIPIN");
            saleItem.BINLOCATION=Utils.JSON_String(jsonObject,"BINLOCATION");
            saleItem.FABRICITEM=Utils.JSON_String(jsonObject,"FABRICITEM");
            saleItem.PALLETITEM=Utils.JSON_String(jsonObject,"PALLETITEM");
        }

        return saleItem;
    }

    /**
     * Convert JSON to GenApp class.
     *
     * @param jsonObject (JSONObject) JSON Object of Gen App
     * @return GENAPP
     * @see GenApps
     */
    public static GenApps JSON2GENAPP(JSONObject jsonObject) {
        // Returns null for null input, like every converter in this class.
        GenApps genApps=null;

        if(jsonObject!=null) {
            genApps=new GenApps();
            genApps.RecID=Utils.JSON_Int(jsonObject,"RECID");
            genApps.AppID=Utils.JSON_String(jsonObject,"APPID");
            genApps.AppDescription=Utils.JSON_String(jsonObject,"APPDESCRIPTION");
            genApps.AppLink=Utils.JSON_String(jsonObject,"APPLINK");
            // The version is never read from the JSON, even if the object carries one. Every
            // record built here starts with an empty version string.
            genApps.AppVersion="";
        }

        return genApps;
    }

    /**
     * Convert JSON to GENFORMURL class.
     *
     * @param jsonObject (JSONObject) JSON Object of Form URL
     * @return GENFORMURL
     * @see GENFORMURL
     */
    public static GENFORMURL JSON2GENFORMURL(JSONObject jsonObject) {
        GENFORMURL genFormUrl=null;

        if(jsonObject!=null) {
            genFormUrl=new GENFORMURL();
            // "GROUP" and "LINENO" are read as plain keys here, with GROUP as a string and LINENO
            // as an integer.
            genFormUrl.RecID=Utils.JSON_Int(jsonObject,"RECID");
            genFormUrl.TITLE=Utils.JSON_String(jsonObject,"TITLE");
            genFormUrl.DESCRIPTION=Utils.JSON_String(jsonObject,"DESCRIPTION");
            genFormUrl.URL=Utils.JSON_String(jsonObject,"URL");
            genFormUrl.GROUP=Utils.JSON_String(jsonObject,"GROUP");
            genFormUrl.LINENO=Utils.JSON_Int(jsonObject,"LINENO");
        }

        return genFormUrl;
    }

    /**
     * Convert JSON to GENFORMGROUP class.
     *
     * @param jsonObject (JSONObject) JSON Object of Form Group
     * @return GENFORMGROUP
     * @see GENFORMGROUP
     */
    public static GENFORMGROUP JSON2GENFORMGROUP(JSONObject jsonObject) {
        GENFORMGROUP genFormGroup=null;

        if(jsonObject!=null) {
            genFormGroup=new GENFORMGROUP();
            // GROUP is read as a string with the same key used by the form URL converter.
            genFormGroup.RecID=Utils.JSON_Int(jsonObject,"RECID");
            genFormGroup.NAME=Utils.JSON_String(jsonObject,"NAME");
            genFormGroup.GROUP=Utils.JSON_String(jsonObject,"GROUP");
        }

        return genFormGroup;
    }

    /**
     * Convert JSON to SysTax class.
     *
     * @param jsonObject (JSONObject) JSON Object of Tax
     * @return SysTax
     * @see SysTax
     */
    public static SysTax JSON2TAX(JSONObject jsonObject) {
        SysTax sysTax=null;

        if(jsonObject!=null) {
            sysTax=new SysTax();
            // The tax code, description and rate come from the generic keys "CODE", "NAME" and
            // "RATE", not from keys prefixed with TAX.
            sysTax.taxCode = Utils.JSON_String(jsonObject, "CODE");
            sysTax.taxDesc = Utils.JSON_String(jsonObject, "NAME");
            sysTax.taxRate = Utils.JSON_Float(jsonObject, "RATE");
        }

        return sysTax;
    }

    /**
     * Convert JSON to Code Master class.
     *
     * @param jsonObject (JSONObject) JSON Object of Code Master
     * @return CodeMaster
     * @see CodeMaster
     */
    public static CodeMaster JSON2CODEMASTER(JSONObject jsonObject) {
        CodeMaster codeMaster=null;

        if(jsonObject!=null) {
            codeMaster=new CodeMaster();

            codeMaster.RecID=Utils.JSON_Int(jsonObject,"RECID");
            codeMaster.CodeType=Utils.JSON_String(jsonObject,"CODETYPE");
            codeMaster.Code=Utils.JSON_String(jsonObject,"CODE");
            // The company is taken from the current session, not from the JSON. A record converted
            // while another company is active takes that company, whatever the source row held.
            codeMaster.CO=GLOBAL_SESSION.ACCOUNT_COMPANY;
            codeMaster.Description=Utils.JSON_String(jsonObject,"DESCRIPTION");
            // GL account numbers are read as integers. Any value the JSON holds as text must be
            // something that integer reading accepts.
            codeMaster.GLAccNo=Utils.JSON_Int(jsonObject,"GLACCNO");
            codeMaster.UserFld1=Utils.JSON_String(jsonObject,"USERFLD1");
            codeMaster.UserFld2=Utils.JSON_String(jsonObject,"USERFLD2");
            codeMaster.UserFld3=Utils.JSON_String(jsonObject,"USERFLD3");

            codeMaster.AllowVAT=Utils.JSON_String(jsonObject,"ALLOWVAT");
            codeMaster.TxTp=Utils.JSON_String(jsonObject,"TXTP");
            codeMaster.SystemField=Utils.JSON_String(jsonObject,"SYSTEMFIELD");
            codeMaster.GLSubAccNo=Utils.JSON_Int(jsonObject,"GLSUBACCNO");
        }

        return codeMaster;
    }

    /**
     * Convert JSON to SysWH Class.
     *
     * @param jsonObject (JSONObject) JSON Object of System Warehouse
     * @return SysWH
     * @see SYSWH
     */
    public static SYSWH JSON2WH(JSONObject jsonObject) {
        SYSWH sysWh=null;

        if(jsonObject!=null) {
            sysWh=new SYSWH();

            // Company and branch are stamped from the current session. Only the warehouse code and
            // name come from the JSON, so the session must be set before converting.
            sysWh.CO=GLOBAL_SESSION.ACCOUNT_COMPANY;
            sysWh.Branch=GLOBAL_SESSION.ACCOUNT_BRANCH;
            sysWh.WH=Utils.JSON_String(jsonObject,"WH");
            sysWh.WHNAME=Utils.JSON_String(jsonObject,"WHNAME");
        }

        return sysWh;
    }

    /**
     * Convert JSON to SysNumbers Class.
     *
     * @param jsonObject (JSONObject) JSON Object of System Numbers
     * @return SysNumbers
     * @see SysNumbers
     */
    public static SysNumbers JSON2NUMBERS(JSONObject jsonObject) {
        SysNumbers worknumbers=null;

        if(jsonObject!=null) {
            worknumbers=new SysNumbers();

            // Unlike the warehouse, rep and till converters, company and branch are read from the
            // JSON here. A numbering record keeps the company it was sent with, not the current
            // session's.
            worknumbers.CO=Utils.JSON_String(jsonObject,"CO");
            worknumbers.Branch=Utils.JSON_String(jsonObject,"BRANCH");
            worknumbers.TxTp=Utils.JSON_String(jsonObject,"TXTP");
            worknumbers.ModCode=Utils.JSON_String(jsonObject,"MODCODE");
            worknumbers.FieldCode=Utils.JSON_String(jsonObject,"FIELDCODE");
            // The counter value is read as an integer.
            worknumbers.Number=Utils.JSON_Int(jsonObject,"NUMBER");
        }

        return worknumbers;
    }

    /**
     * Convert JSON to STKADJREASONS Class.
     *
     * @param jsonObject (JSONObject) JSON Object of Stock Adjustment Reason
     * @return STKADJREASONS
     * @see STKAdjReasons
     */
    public static STKAdjReasons JSON2ADJREASONS(JSONObject jsonObject) {
        STKAdjReasons stkAdjReasons=null;

        if(jsonObject!=null) {
            stkAdjReasons=new STKAdjReasons();

            // The company is read from the JSON, not the session.
            stkAdjReasons.CO=Utils.JSON_String(jsonObject,"CO");
            stkAdjReasons.CODE=Utils.JSON_String(jsonObject,"CODE");
            stkAdjReasons.DESCRIPTION=Utils.JSON_String(jsonObject,"DESCRIPTION");
        }

        return stkAdjReasons;
    }

    /**
     * Convert JSON to SysSalesRep Class.
     *
     * @param jsonObject (JSONObject) JSON Object of Sales Rep
     * @return SYSSalesRep
     * @see SysSalesRep
     */
    public static SysSalesRep JSON2REPS(JSONObject jsonObject) {
        SysSalesRep salesRep=null;

        if(jsonObject!=null) {
            salesRep=new SysSalesRep();

            // Company and branch come from the session, as in the warehouse and till converters.
            salesRep.CO=GLOBAL_SESSION.ACCOUNT_COMPANY;
            salesRep.Branch=GLOBAL_SESSION.ACCOUNT_BRANCH;
            salesRep.RepCode=Utils.JSON_String(jsonObject,"REPCODE");
            salesRep.RepName=Utils.JSON_String(jsonObject,"REPNAME");
        }

        return salesRep;
    }

    /**
     * Convert JSON to POSTillMaster Class.
     *
     * @param jsonObject (JSONObject) JSON Object of Till Master
     * @return POSTillMaster
     * @see POSTillMaster
     */
    public static POSTillMaster JSON2TILL(JSONObject jsonObject) {
        POSTillMaster posTillMaster=null;

        if(jsonObject!=null) {
            posTillMaster=new POSTillMaster();

            // Company and branch come from the session. Any CO or BRANCH key in the JSON is
            // ignored.
            posTillMaster.CO=GLOBAL_SESSION.ACCOUNT_COMPANY;
            posTillMaster.Branch=GLOBAL_SESSION.ACCOUNT_BRANCH;
            posTillMaster.TILLNO=Utils.JSON_String(jsonObject,"TILLNO");
            posTillMaster.NAME=Utils.JSON_String(jsonObject,"NAME");
            posTillMaster.STATUS=Utils.JSON_String(jsonObject,"STATUS");
            posTillMaster.UNLOCKKEY=Utils.JSON_String(jsonObject,"UNLOCKKEY");
            posTillMaster.DefaultName=Utils.JSON_String(jsonObject,"DEFAULTNAME");
            // The cashup number and, further down, the void count and express call time are read
            // as integers. All other numeric till values are floats.
            posTillMaster.CASHUPNO=Utils.JSON_Int(jsonObject,"CASHUPNO");
            posTillMaster.DOCPREFIX=Utils.JSON_String(jsonObject,"DOCPREFIX");
            posTillMaster.TENDERCODE1=Utils.JSON_String(jsonObject,"TENDERCODE1");
            posTillMaster.TENDERCODE2=Utils.JSON_String(jsonObject,"TENDERCODE2");
            posTillMaster.TENDERCODE3=Utils.JSON_String(jsonObject,"TENDERCODE3");
            posTillMaster.TENDERCODE4=Utils.JSON_String(jsonObject,"TENDERCODE4");
            // Dates and times of the last cashup and the DTO fields are kept as strings exactly as
            // received. Nothing here parses or checks them.
            posTillMaster.LASTCASHUPDATE=Utils.JSON_String(jsonObject,"LASTCASHUPDATE");
            posTillMaster.LASTCASHUPTIME=Utils.JSON_String(jsonObject,"LASTCASHUPTIME");
            posTillMaster.LASTTXTP=Utils.JSON_String(jsonObject,"LASTTXTP");
            posTillMaster.LASTDOCNO=Utils.JSON_String(jsonObject,"LASTDOCNO");
            posTillMaster.DTODATE=Utils.JSON_String(jsonObject,"DTODATE");
            posTillMaster.DTOTIME=Utils.JSON_String(jsonObject,"DTOTIME");
            posTillMaster.DTOUSER=Utils.JSON_String(jsonObject,"DTOUSER");
            posTillMaster.DTOMACID=Utils.JSON_String(jsonObject,"DTOMACID");
            posTillMaster.TILLMESSAGE=Utils.JSON_String(jsonObject,"TILLMESSAGE");
            posTillMaster.SEALNO=Utils.JSON_String(jsonObject,"SEALNO");
            posTillMaster.SEALSECURITY=Utils.JSON_String(jsonObject,"SEALSECURITY");
            posTillMaster.RELIEFTILL=Utils.JSON_String(jsonObject,"RELIEFTILL");
            posTillMaster.TENDERFORM1=Utils.JSON_String(jsonObject,"TENDERFORM1");
            posTillMaster.TENDERFORM2=Utils.JSON_String(jsonObject,"TENDERFORM2");
            posTillMaster.TENDERFORM3=Utils.JSON_String(jsonObject,"TENDERFORM3");
            posTillMaster.TENDERFORM4=Utils.JSON_String(jsonObject,"TENDERFORM4");
            posTillMaster.RETURNTILL=Utils.JSON_String(jsonObject,"RETURNTILL");
            posTillMaster.RETURNVOUCHERS=Utils.JSON_String(jsonObject,"RETURNVOUCHERS");
            posTillMaster.AdminTill=Utils.JSON_String(jsonObject,"ADMINTILL");
            posTillMaster.SysLock=Utils.JSON_String(jsonObject,"SYSLOCK");
            posTillMaster.ParkSalesOnly=Utils.JSON_String(jsonObject,"PARKSALESONLY");
            posTillMaster.ExpressTill=Utils.JSON_String(jsonObject,"EXPRESSTILL");
            posTillMaster.ExpressStatus=Utils.JSON_String(jsonObject,"EXPRESSSTATUS");
            posTillMaster.ExpressCallTill=Utils.JSON_String(jsonObject,"EXPRESSCALLTILL");
            posTillMaster.TellerTill=Utils.JSON_String(jsonObject,"TELLERTILL");
            posTillMaster.WalletKey=Utils.JSON_String(jsonObject,"WALLETKEY");
            posTillMaster.WalletPin=Utils.JSON_String(jsonObject,"WALLETPIN");

            posTillMaster.VOIDCOUNT=Utils.JSON_Int(jsonObject,"VOIDCOUNT");
            posTillMaster.ExpressCallTime=Utils.JSON_Int(jsonObject,"EXPRESSCALLTIME");

            // Float, tender totals, counts and rounding are all read as floats. The counts are
            // therefore floats too, not integers.
            posTillMaster.OPENFLOAT=Utils.JSON_Float(jsonObject,"OPENFLOAT");
            posTillMaster.CLOSEFLOAT=Utils.JSON_Float(jsonObject,"CLOSEFLOAT");
            posTillMaster.CASH=Utils.JSON_Float(jsonObject,"CASH");
            posTillMaster.CHEQUES=Utils.JSON_Float(jsonObject,"CHEQUES");
            posTillMaster.CREDITCARDS=Utils.JSON_Float(jsonObject,"CREDITCARDS");
            posTillMaster.VOUCHERS=Utils.JSON_Float(jsonObject,"VOUCHERS");
            posTillMaster.TRANSFERS=Utils.JSON_Float(jsonObject,"TRANSFERS");
            posTillMaster.TENDERAMOUNT1=Utils.JSON_Float(jsonObject,"TENDERAMOUNT1");
            posTillMaster.TENDERAMOUNT2=Utils.JSON_Float(jsonObject,"TENDERAMOUNT2");
            posTillMaster.TENDERAMOUNT3=Utils.JSON_Float(jsonObject,"TENDERAMOUNT3");
            posTillMaster.TENDERAMOUNT4=Utils.JSON_Float(jsonObject,"TENDERAMOUNT4");
            posTillMaster.CASHCOUNT=Utils.JSON_Float(jsonObject,"CASHCOUNT");
            posTillMaster.CHEQUESCOUNT=Utils.JSON_Float(jsonObject,"CHEQUESCOUNT");
            posTillMaster.CREDITCARDSCOUNT=Utils.JSON_Float(jsonObject,"CREDITCARDSCOUNT");
            posTillMaster.VOUCHERSCOUNT=Utils.JSON_Float(jsonObject,"VOUCHERSCOUNT");
            posTillMaster.TRANSFERSCOUNT=Utils.JSON_Float(jsonObject,"TRANSFERSCOUNT");
            posTillMaster.TENDER1COUNT=Utils.JSON_Float(jsonObject,"TENDER1COUNT");
            posTillMaster.TENDER2COUNT=Utils.JSON_Float(jsonObject,"TENDER2COUNT");
            posTillMaster.TENDER3COUNT=Utils.JSON_Float(jsonObject,"TENDER3COUNT");
            posTillMaster.TENDER4COUNT=Utils.JSON_Float(jsonObject,"TENDER4COUNT");
            posTillMaster.PICKUPS=Utils.JSON_Float(jsonObject,"PICKUPS");
            posTillMaster.PAYOUTS=Utils.JSON_Float(jsonObject,"PAYOUTS");
            posTillMaster.DEFAULTFLOAT=Utils.JSON_Float(jsonObject,"DEFAULTFLOAT");
            posTillMaster.ROUNDINGUP=Utils.JSON_Float(jsonObject,"ROUNDINGUP");
            posTillMaster.ROUNDINGDOWN=Utils.JSON_Float(jsonObject,"ROUNDINGDOWN");
            posTillMaster.CASHCOUNTGROSS=Utils.JSON_Float(jsonObject,"CASHCOUNTGROSS");
            posTillMaster.MANDISCOUNT=Utils.JSON_Float(jsonObject,"MANDISCOUNT");
            posTillMaster.MANTOTAL=Utils.JSON_Float(jsonObject,"MANTOTAL");
            posTillMaster.UnderOver=Utils.JSON_Float(jsonObject,"UNDEROVER");
            posTillMaster.Wallets=Utils.JSON_Float(jsonObject,"WALLETS");
            // The wallet count is read as a float, like the other tender counts.
            posTillMaster.WalletsCount=Utils.JSON_Float(jsonObject,"WALLETSCOUNT");
        }

        return posTillMaster;
    }

    /**
     * Convert JSON to SysUser Class.
     *
     * @param jsonObject (JSONObject) JSON Object of System User
     * @return SysUser
     * @see SysUser
     */
    public static SysUser JSON2USER(JSONObject jsonObject) {
        SysUser sysUser=null;

        if(jsonObject!=null) {
            sysUser=new SysUser();

            // USERID is read as an integer. The remaining identity fields are read as strings.
            sysUser.USERID=Utils.JSON_Int(jsonObject,"USERID");
            sysUser.USERCODE=Utils.JSON_String(jsonObject,"USERCODE");
            // The password field is copied as received, with no change made here.
            sysUser.USERPSWD=Utils.JSON_String(jsonObject,"USERPSWD");
            sysUser.USERGROUP=Utils.JSON_String(jsonObject,"USERGROUP");
            sysUser.USERNAME=Utils.JSON_String(jsonObject,"USERNAME");
            sysUser.STATUS=Utils.JSON_String(jsonObject,"STATUS");
            sysUser.DEFCO=Utils.JSON_String(jsonObject,"DEFCO");
            sysUser.DEFBRANCH=Utils.JSON_String(jsonObject,"DEFBRANCH");
            sysUser.DEFSALESREP=Utils.JSON_String(jsonObject,"DEFSALESREP");
            sysUser.DEFACCOUNT=Utils.JSON_String(jsonObject,"DEFACCOUNT");
            sysUser.DEFTILLNO=Utils.JSON_String(jsonObject,"DEFTILLNO");
            // USERNAME is read a second time from the same key, so the result matches the first
            // read.
            sysUser.USERNAME=Utils.JSON_String(jsonObject,"USERNAME");
            sysUser.SUPERVISOR=Utils.JSON_String(jsonObject,"SUPERVISOR");
            sysUser.SUPERCARDNO=Utils.JSON_String(jsonObject,"SUPERCARDNO");
            sysUser.DEFWH=Utils.JSON_String(jsonObject,"DEFWH");

            sysUser.AllowViewCost=Utils.JSON_String(jsonObject,"ALLOWVIEWCOST");
            sysUser.AllowViewProfit=Utils.JSON_String(jsonObject,"ALLOWVIEWPROFIT");
            sysUser.AllowCash=Utils.JSON_String(jsonObject,"ALLOWCASH");
            sysUser.AllowCheques=Utils.JSON_String(jsonObject,"ALLOWCHEQUES");
            sysUser.AllowCreditCards=Utils.JSON_String(jsonObject,"ALLOWCREDITCARDS");
            sysUser.AllowVouchers=Utils.JSON_String(jsonObject,"ALLOWVOUCHERS");
            sysUser.AllowTransfers=Utils.JSON_String(jsonObject,"ALLOWTRANSFERS");
            sysUser.AllowTenderType1=Utils.JSON_String(jsonObject,"ALLOWTENDERTYPE1");
            sysUser.AllowTenderType2=Utils.JSON_String(jsonObject,"ALLOWTENDERTYPE2");
            sysUser.AllowTenderType3=Utils.JSON_String(jsonObject,"ALLOWTENDERTYPE3");
            sysUser.AllowTenderType4=Utils.JSON_String(jsonObject,"ALLOWTENDERTYPE4");
            sysUser.TenderType1=Utils.JSON_String(jsonObject,"TENDERTYPE1");
            sysUser.TenderType2=Utils.JSON_String(jsonObject,"TENDERTYPE2");
            sysUser.TenderType3=Utils.JSON_String(jsonObject,"TENDERTYPE3");
            sysUser.TenderType4=Utils.JSON_String(jsonObject,"TENDERTYPE4");
            // These tender-form keys share their names with the till converter's TENDERFORM keys,
            // but here they fill the user's own fields.
            sysUser.TenderForm1=Utils.JSON_String(jsonObject,"TENDERFORM1");
            sysUser.TenderForm2=Utils.JSON_String(jsonObject,"TENDERFORM2");
            sysUser.TenderForm3=Utils.JSON_String(jsonObject,"TENDERFORM3");
            sysUser.TenderForm4=Utils.JSON_String(jsonObject,"TENDERFORM4");
            // DTO is not read from the JSON. It is stamped with the local time of conversion in
            // the shared full date format, so converting the same JSON twice gives different DTO
            // values.
            sysUser.DTO= Utils.dateFullFormat.format(new Date());
            sysUser.EMAIL=Utils.JSON_String(jsonObject,"EMAIL");
            // The phone number comes from the "CELLNO" key, not from a key named PHONE.
            sysUser.PHONE=Utils.JSON_String(jsonObject,"CELLNO");
            sysUser.ProfitCalcCost=Utils.JSON_String(jsonObject,"PROFITCALCCOST");

            // Tender limits are read as floats, one for each allowed tender type above.
            sysUser.LimitCash=Utils.JSON_Float(jsonObject,"LIMITCASH");
            sysUser.LimitCheques=Utils.JSON_Float(jsonObject,"LIMITCHEQUES");
            sysUser.LimitCreditCards=Utils.JSON_Float(jsonObject,"LIMITCREDITCARDS");
            sysUser.LimitVouchers=Utils.JSON_Float(jsonObject,"LIMITVOUCHERS");
            sysUser.LimitTransfers=Utils.JSON_Float(jsonObject,"LIMITTRANSFERS");
            sysUser.LimitTenderType1=Utils.JSON_Float(jsonObject,"LIMITTENDERTYPE1");
            sysUser.LimitTenderType2=Utils.JSON_Float(jsonObject,"LIMITTENDERTYPE2");
            sysUser.LimitTenderType3=Utils.JSON_Float(jsonObject,"LIMITTENDERTYPE3");
            sysUser.LimitTenderType4=Utils.JSON_Float(jsonObject,"LIMITTENDERTYPE4");
        }

        return sysUser;
    }

}
