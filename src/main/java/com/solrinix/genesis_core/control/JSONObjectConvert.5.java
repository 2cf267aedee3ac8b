package com.solrinix.genesis_core.control;

import com.solrinix.genesis_core.model.CRDMASTER;
import com.solrinix.genesis_core.model.DEBBalance;
import com.solrinix.genesis_core.model.DEBMaster;
import com.solrinix.genesis_core.model.DEBTxan;

import org.json.JSONObject;

/**
 * Converts server JSON records into the model objects. Each method copies one JSON key into one
 * field, and the key names must match the server's output exactly. Key lookup in org.json is
 * case-sensitive, so a key that differs only in case reads as a different key.
 */
public class JSONObjectConvert {

    /**
     * Builds a debtor balance record. A null input returns null rather than an empty record, so
     * callers must null-check the result.
     */
    static public DEBBalance JSON2DEBBALANCE(JSONObject obj)
    {
        if(obj != null)
        {
            DEBBalance ret = new DEBBalance();
            // RECID, AP and PDC are read as integers and the ageing columns as floats. Changing a
            // field's type here also means changing which Utils reader is used.
            ret.recID = Utils.JSON_Int(obj, "RECID");
            ret.CO = Utils.JSON_String(obj, "CO");
            ret.Branch = Utils.JSON_String(obj, "BRANCH");
            ret.Account = Utils.JSON_String(obj, "ACCOUNT");
            ret.DebtorType = Utils.JSON_String(obj, "DEBTORTYPE");
            ret.AP = Utils.JSON_Int(obj, "AP");
            // DCURR, D030 to D180 and DOVER are read in the same order and with the same types as
            // in JSON2DEBTOR_TXAN, so the two stay in step.
            ret.DCurr = Utils.JSON_Float(obj, "DCURR");
            ret.D030 = Utils.JSON_Float(obj, "D030");
            ret.D060 = Utils.JSON_Float(obj, "D060");
            ret.D090 = Utils.JSON_Float(obj, "D090");
            ret.D120 = Utils.JSON_Float(obj, "D120");
            ret.D150 = Utils.JSON_Float(obj, "D150");
            ret.D180 = Utils.JSON_Float(obj, "D180");
            ret.DOver = Utils.JSON_Float(obj, "DOVER");
            ret.PDC = Utils.JSON_Int(obj, "PDC");

            return ret;
        }

        return null;
    }

    /**
     * Builds a creditor master record. A null input returns null. The field set differs from
     * JSON2DEBTOR even where names look alike, so the two methods cannot share a mapping.
     */
    static public CRDMASTER JSON2CREDITOR(JSONObject obj)
    {
        if(obj != null)
        {
            CRDMASTER ret = new CRDMASTER();
            ret.CO = Utils.JSON_String(obj, "CO");
            ret.Branch =  Utils.JSON_String(obj, "BRANCH");
            ret.ACCOUNT =  Utils.JSON_String(obj, "ACCOUNT");
            ret.CrossOrder =  Utils.JSON_String(obj, "CROSSORDER");
            ret.NAME =  Utils.JSON_String(obj, "NAME");
            ret.VATNUMBER =  Utils.JSON_String(obj, "VATNUMBER");
            ret.BUSADDRESS1 =  Utils.JSON_String(obj, "BUSADDRESS1");
            ret.BUSADDRESS2 =  Utils.JSON_String(obj, "BUSADDRESS2");
            ret.BUSADDRESS3 =  Utils.JSON_String(obj, "BUSADDRESS3");
            ret.BUSADDRESS4 =  Utils.JSON_String(obj, "BUSADDRESS4");
            ret.BUSPOSTCODE =  Utils.JSON_String(obj, "BUSPOSTCODE");
            ret.POSTADDRESS1 =  Utils.JSON_String(obj, "POSTADDRESS1");
            ret.POSTADDRESS2 =  Utils.JSON_String(obj, "POSTADDRESS2");
            ret.POSTADDRESS3 =  Utils.JSON_String(obj, "POSTADDRESS3");
            ret.POSTADDRESS4 =  Utils.JSON_String(obj, "POSTADDRESS4");
            ret.POSTCODE =  Utils.JSON_String(obj, "POSTCODE");
            ret.TELEPHONE2 =  Utils.JSON_String(obj, "TELEPHONE2");
            ret.FAX =  Utils.JSON_String(obj, "FAX");
            ret.EMAIL =  Utils.JSON_String(obj, "EMAIL");
            ret.CELLPHONE =  Utils.JSON_String(obj, "CELLPHONE");
            ret.BILLTOACCOUNT=  Utils.JSON_String(obj, "BILLTOACCOUNT");
            ret.CONTACT =  Utils.JSON_String(obj, "CONTACT");
            ret.ACCOUNTTYPE =  Utils.JSON_String(obj, "ACCOUNTTYPE");
            ret.TELEPHONE =  Utils.JSON_String(obj, "TELEPHONE");
            ret.VATINDICATOR =  Utils.JSON_String(obj, "VATINDICATOR");
            ret.ALLOWRETURNS =  Utils.JSON_String(obj, "ALLOWRETURNS");
            ret.STATUS = Utils.JSON_String(obj, "STATUS");
            ret.Admin = Utils.JSON_String(obj, "ADMIN");
            ret.BANKACCNAME = Utils.JSON_String(obj, "BANKACCNAME");
            ret.BANKACCNO = Utils.JSON_String(obj, "BANKACCNO");
            ret.BANKBRANCHCODE = Utils.JSON_String(obj, "BANKBRANCHCODE");
            ret.BANKBRANCHNAME = Utils.JSON_String(obj, "BANKBRANCHNAME");
            ret.BANKNAME = Utils.JSON_String(obj, "BANKNAME");
            ret.BankAuth = Utils.JSON_String(obj, "BANKAUTH");
            ret.BankAuthBy = Utils.JSON_String(obj, "BANKAUTHBY");
            // BALANCE, BCADJFACTOR, CRLIMIT, DEFAULTGP, DELIVERYBALANCE, MONTHEND, TERMDISCOUNT
            // and TERMFROMVALUE are read as floats here. JSON2DEBTOR reads MONTHEND, TERMDISCOUNT
            // and TERMFROMVALUE as strings, so the model field types must match whichever reader
            // each method uses.
            ret.BALANCE = Utils.JSON_Float(obj, "BALANCE");
            ret.BankUpdBy = Utils.JSON_String(obj, "BANKUPDBY");
            ret.BUYER = Utils.JSON_String(obj, "BUYER");
            ret.COMMSMTHD = Utils.JSON_String(obj, "COMMSMTHD");
            ret.CATEGORY = Utils.JSON_String(obj, "CATEGORY");
            ret.CATEGORY2 = Utils.JSON_String(obj, "CATEGORY2");
            ret.BCAdjFactor = Utils.JSON_Float(obj, "BCADJFACTOR");
            ret.BCAdjFrom = Utils.JSON_String(obj, "BCADJFROM");
            ret.BCAdjTo = Utils.JSON_String(obj, "BCADJTO");
            ret.BCPriceIncr = Utils.JSON_String(obj, "BCPRICEINCR");
            ret.CALMONTH = Utils.JSON_String(obj, "CALMONTH");
            ret.CRDSELITEMS = Utils.JSON_String(obj, "CRDSELITEMS");
            ret.CRLIMIT = Utils.JSON_Float(obj, "CRLIMIT");
            ret.GRVCREDPOST = Utils.JSON_String(obj, "GRVCREDPOST");
            ret.CURRENCY = Utils.JSON_String(obj, "CURRENCY");
            ret.DCSUPPLIER = Utils.JSON_String(obj, "DCSUPPLIER");
            ret.DEBACCOUNT = Utils.JSON_String(obj, "DEBACCOUNT");
            ret.DefaultGP = Utils.JSON_Float(obj, "DEFAULTGP");
            ret.DELIVERYBALANCE = Utils.JSON_Float(obj, "DELIVERYBALANCE");
            ret.DESTCO = Utils.JSON_String(obj, "DESTCO");
            ret.DESTBRANCH = Utils.JSON_String(obj, "DESTBRANCH");
            ret.PAYMTHD = Utils.JSON_String(obj, "PAYMTHD");
            ret.GenesisAccNo = Utils.JSON_String(obj, "GENESISACCNO");
            ret.GLNO = Utils.JSON_String(obj, "GLNO");
            ret.GROUPCODE = Utils.JSON_String(obj, "GROUPCODE");
            ret.GRVDOCTYPE = Utils.JSON_String(obj, "GRVDOCTYPE");
            ret.GRVProcess = Utils.JSON_String(obj, "GRVPROCESS");
            ret.GRVVATCalc = Utils.JSON_String(obj, "GRVVATCALC");
            ret.GRVVATIND = Utils.JSON_String(obj, "GRVVATIND");
            ret.MAINACCOUNT = Utils.JSON_String(obj, "MAINACCOUNT");
            ret.MONTHEND = Utils.JSON_Float(obj, "MONTHEND");
            ret.NOTEPAD = Utils.JSON_String(obj, "NOTEPAD");
            // This key is mixed case, unlike the upper-case keys around it, and is read exactly as
            // written.
            ret.OrderMandatory = Utils.JSON_String(obj, "OrderMandatory");
            ret.REASON = Utils.JSON_String(obj, "REASON");
            ret.SUPPACC = Utils.JSON_String(obj, "SUPPACC");
            ret.TERMCODE = Utils.JSON_String(obj, "TERMCODE");
            // The field TERMFROM is filled from the key "TERMFORM". The key string, not the field
            // name, is what must match the incoming JSON, and JSON2DEBTOR reads the same key.
            ret.TERMFROM = Utils.JSON_String(obj, "TERMFORM");
            ret.TERMDISCOUNT = Utils.JSON_Float(obj, "TERMDISCOUNT");
            ret.TERMFROMTYPE = Utils.JSON_String(obj, "TERMFROMTYPE");
            ret.TERMFROMVALUE = Utils.JSON_Float(obj, "TERMFROMVALUE");
            ret.TRADE = Utils.JSON_String(obj, "TRADE");

            return ret;
        }

        return null;
    }

    /**
     * Builds one debtor transaction record. A null input returns null. Dates such as TRANDATE,
     * BASEDOCDATE, PAYMENTDUE, PAYMENTDATE, POSTINGDATE and PRODUCTIONDATE stay as raw strings,
     * and no parsing or format check happens here.
     */
    static public DEBTxan JSON2DEBTOR_TXAN(JSONObject obj)
    {
        if(obj != null)
        {
            DEBTxan ret = new DEBTxan();
            ret.RecID = Utils.JSON_Int(obj, "RECID");
            ret.Branch = Utils.JSON_String(obj, "BRANCH");
            ret.Account = Utils.JSON_String(obj, "ACCOUNT");
            ret.DebtorType = Utils.JSON_String(obj, "DEBTORTYPE");
            ret.SubAccount = Utils.JSON_String(obj, "SUBACCOUNT");
            ret.SourceBranch = Utils.JSON_String(obj, "SOURCEBRANCH");
            // GLACCNO, TXNO, AP, GLTRACE and DEALRANGEDAYS are read as integers. Every other
            // numeric column is read as a float.
            ret.GLAccNo = Utils.JSON_Int(obj, "GLACCNO");
            ret.TxNo = Utils.JSON_Int(obj, "TXNO");
            ret.TranDate = Utils.JSON_String(obj, "TRANDATE");
            ret.AP = Utils.JSON_Int(obj, "AP");
            ret.DocType = Utils.JSON_String(obj, "DOCTYPE");
            ret.DocNo = Utils.JSON_String(obj, "DOCNO");
            ret.Reference = Utils.JSON_String(obj, "REFERENCE");
            ret.TxTp = Utils.JSON_String(obj, "TXTP");
            ret.TxTpDesc = Utils.JSON_String(obj, "TXTPDESC");
            ret.Details = Utils.JSON_String(obj, "DETAILS");
            // AMOUNT is read separately from DRCR, so the sign or direction of the amount is not
            // combined here. Callers see both values as they came.
            ret.Amount = Utils.JSON_Float(obj, "AMOUNT");
            ret.DrCr = Utils.JSON_String(obj, "DRCR");
            ret.VATAmount = Utils.JSON_Float(obj, "VATAMOUNT");
            ret.VATRate = Utils.JSON_Float(obj, "VATRATE");
            ret.VATCode = Utils.JSON_String(obj, "VATCODE");
            ret.Balance = Utils.JSON_Float(obj, "BALANCE");
            ret.DCurr = Utils.JSON_Float(obj, "DCURR");
            ret.D030 = Utils.JSON_Float(obj, "D030");
            ret.D060 = Utils.JSON_Float(obj, "D060");
            ret.D090 = Utils.JSON_Float(obj, "D090");
            ret.D120 = Utils.JSON_Float(obj, "D120");
            ret.D150 = Utils.JSON_Float(obj, "D150");
            ret.D180 = Utils.JSON_Float(obj, "D180");
            ret.DOver = Utils.JSON_Float(obj, "DOVER");
            ret.BaseDocType = Utils.JSON_String(obj, "BASEDOCTYPE");
            ret.BaseDocNo = Utils.JSON_String(obj, "BASEDOCNO");
            ret.BaseDocDate = Utils.JSON_String(obj, "BASEDOCDATE");
            ret.Discount = Utils.JSON_Float(obj, "DISCOUNT");
            ret.DiscVATRate = Utils.JSON_Float(obj, "DISCVATRATE");
            ret.DiscVATAmount = Utils.JSON_Float(obj, "DISCVATAMOUNT");
            ret.TermCode = Utils.JSON_String(obj, "TERMCODE");
            ret.PaymentDue = Utils.JSON_String(obj, "PAYMENTDUE");
            ret.PaymentMethod = Utils.JSON_String(obj, "PAYMENTMETHOD");
            ret.PaymentRef = Utils.JSON_String(obj, "PAYMENTREF");
            ret.PaidAmount = Utils.JSON_Float(obj, "PAIDAMOUNT");
            ret.PaymentStatus = Utils.JSON_String(obj, "PAYMENTSTATUS");
            // The field Previouspost is filled from the key "PREVIOUSESPOST". The key string is
            // what has to match the incoming JSON.
            ret.Previouspost = Utils.JSON_String(obj, "PREVIOUSESPOST");
            ret.Gltrace = Utils.JSON_Int(obj, "GLTRACE");
            ret.TargetdocType = Utils.JSON_String(obj, "TARGETDOCTYPE");
            ret.TargetDocNo = Utils.JSON_String(obj, "TARGETDOCNO");
            ret.PaymentDate = Utils.JSON_String(obj, "PAYMENTDATE");
            ret.Notepad = Utils.JSON_String(obj, "NOTEPAD");
            ret.PaymentBank = Utils.JSON_String(obj, "PAYMENTBANK");
            ret.PostingDate = Utils.JSON_String(obj, "POSTINGDATE");
            ret.ProductionDate = Utils.JSON_String(obj, "PRODUCTIONDATE");
            ret.ReasonCode = Utils.JSON_String(obj, "REASONCODE");
            ret.DealRangeDays = Utils.JSON_Int(obj, "DEALRANGEDAYS");

            return ret;
        }

        return null;
    }

    /**
     * Builds a debtor master record. A null input returns null. Several term and month-end values
     * are kept as strings here even though the creditor mapping reads the same keys as floats.
     */
    static public DEBMaster JSON2DEBTOR(JSONObject obj)
    {
        if(obj != null)
        {
            DEBMaster ret = new DEBMaster();
            ret.CO = Utils.JSON_String(obj, "CO");
            ret.Branch = Utils.JSON_String(obj, "BRANCH");
            ret.Account = Utils.JSON_String(obj, "ACCOUNT");
            ret.DebtorType = Utils.JSON_String(obj, "DEBTORTYPE");
            ret.Name = Utils.JSON_String(obj, "NAME");
            ret.TradeName = Utils.JSON_String(obj, "TRADENAME");
            ret.BusAddress1 = Utils.JSON_String(obj, "BUSADDRESS1");
            ret.BusAddress2 = Utils.JSON_String(obj, "BUSADDRESS2");
            ret.BusAddress3 = Utils.JSON_String(obj, "BUSADDRESS3");
            ret.BusAddress4 = Utils.JSON_String(obj, "BUSADDRESS4");
            ret.BusPostCode = Utils.JSON_String(obj, "BUSPOSTCODE");
            ret.PostAddress1 = Utils.JSON_String(obj, "POSTADDRESS1");
            ret.PostAddress2 = Utils.JSON_String(obj, "POSTADDRESS2");
            ret.PostAddress3 = Utils.JSON_String(obj, "POSTADDRESS3");
            ret.PostAddress4 = Utils.JSON_String(obj, "POSTADDRESS4");
            ret.PostCode = Utils.JSON_String(obj, "POSTCODE");
            ret.Telephone2 = Utils.JSON_String(obj, "TELEPHONE2");
            ret.Fax = Utils.JSON_String(obj, "FAX");
            ret.Email = Utils.JSON_String(obj, "EMAIL");
            ret.CellPhone = Utils.JSON_String(obj, "CELLPHONE");
            ret.IdNo = Utils.JSON_String(obj, "IDNO");
            ret.Contact = Utils.JSON_String(obj, "CONTACT");
            ret.AccountType = Utils.JSON_String(obj, "ACCOUNTTYPE");
            ret.SaleType = Utils.JSON_String(obj, "SALETYPE");
            ret.VATIndicator = Utils.JSON_String(obj, "VATINDICATOR");
            ret.Interest = Utils.JSON_String(obj, "INTEREST");
            ret.Status = Utils.JSON_String(obj, "STATUS");
            ret.MainAccount = Utils.JSON_String(obj, "MAINACCOUNT");
            ret.Reason = Utils.JSON_String(obj, "REASON");
            // CREDITLIMIT, COSTPLUS, COSTPLUSF, SELLPLUS, SELLMINUS, CGSLIMIT, BANKCHEQLIMIT,
            // PDCS, RENTALINCL and TEMPCRLIMIT are the only float reads in this method. All other
            // keys, including flags such as SELLPLUSPROMO, are read as strings.
            ret.CreditLimit = Utils.JSON_Float(obj, "CREDITLIMIT");
            ret.LimitChk = Utils.JSON_String(obj, "LIMITCHK");
            ret.TermCode = Utils.JSON_String(obj, "TERMCODE");
            ret.Area = Utils.JSON_String(obj, "AREA");
            ret.Region = Utils.JSON_String(obj, "REGION");
            ret.Route = Utils.JSON_String(obj, "ROUTE");
            ret.Salesrep = Utils.JSON_String(obj, "SALESREP");
            ret.Category2 = Utils.JSON_String(obj, "CATEGORY2");
            ret.Balance = Utils.JSON_Float(obj, "BALANCE");
            ret.PriceCat = Utils.JSON_String(obj, "PRICECAT");
            ret.CostPlus = Utils.JSON_Float(obj, "COSTPLUS");
            ret.CostPlusF = Utils.JSON_Float(obj, "COSTPLUSF");
            ret.AllowPromo = Utils.JSON_String(obj, "ALLOWPROMO");
            ret.SellPlus = Utils.JSON_Float(obj, "SELLPLUS");
            ret.SellPlusPromo = Utils.JSON_String(obj, "SELLPLUSPROMO");
            ret.SellMinus = Utils.JSON_Float(obj, "SELLMINUS");
            ret.SellMinusPromo = Utils.JSON_String(obj, "SELLMINUSPROMO");
            ret.DeptPrice = Utils.JSON_String(obj, "DEPTPRICE");
            ret.LastPrice = Utils.JSON_String(obj, "LASTPRICE");
            ret.AltCode = Utils.JSON_String(obj, "ALTCODE");
            ret.CgsLimit = Utils.JSON_Float(obj, "CGSLIMIT");
            // CGSEXPDT is kept as a raw string and is not parsed as a date here.
            ret.CgsExpDT = Utils.JSON_String(obj, "CGSEXPDT");
            ret.CGSFile = Utils.JSON_String(obj, "CGSFILE");
            ret.Telephone = Utils.JSON_String(obj, "TELEPHONE");
            ret.VATNumber = Utils.JSON_String(obj, "VATNUMBER");
            ret.GroupType = Utils.JSON_String(obj, "GROUPTYPE");
            ret.PayMthd = Utils.JSON_String(obj, "PAYMTHD");
            ret.Currency = Utils.JSON_String(obj, "CURRENCY");
            ret.Category = Utils.JSON_String(obj, "CATEGORY");
            ret.GroupCode = Utils.JSON_String(obj, "GROUPCODE");
            ret.PartialOrders = Utils.JSON_String(obj, "PARTIALORDERS");
            ret.BankName = Utils.JSON_String(obj, "BANKNAME");
            ret.BankBranchName = Utils.JSON_String(obj, "BANKBRANCHNAME");
            ret.BankBranchCode = Utils.JSON_String(obj, "BANKBRANCHCODE");
            ret.BankAccNo = Utils.JSON_String(obj, "BANKACCNO");
            ret.BankAccName = Utils.JSON_String(obj, "BANKACCNAME");
            ret.CommsMthd = Utils.JSON_String(obj, "COMMSMTHD");
            ret.BankCheqLimit = Utils.JSON_Float(obj, "BANKCHEQLIMIT");
            ret.Inhouse = Utils.JSON_String(obj, "INHOUSE");
            ret.VIP = Utils.JSON_String(obj, "VIP");
            // TERMFROMVALUE, TERMDISCOUNT and MONTHEND are read as strings for debtors. Switching
            // them to JSON_Float also requires the DEBMaster field types to change.
            ret.TermFromValue = Utils.JSON_String(obj, "TERMFROMVALUE");
            ret.TermFromType = Utils.JSON_String(obj, "TERMFROMTYPE");
            // The field TermFrom is filled from the key "TERMFORM", the same key JSON2CREDITOR
            // reads for TERMFROM.
            ret.TermFrom = Utils.JSON_String(obj, "TERMFORM");
            ret.TermDiscount = Utils.JSON_String(obj, "TERMDISCOUNT");
            ret.MonthEnd = Utils.JSON_String(obj, "MONTHEND");
            ret.DefBranch = Utils.JSON_String(obj, "DEFBRANCH");
            ret.PDCs = Utils.JSON_Float(obj, "PDCS");
            ret.RentalIncl = Utils.JSON_Float(obj, "RENTALINCL");
            ret.Website = Utils.JSON_String(obj, "WEBSITE");
            ret.DestCO = Utils.JSON_String(obj, "DESTCO");
            ret.DestBranch = Utils.JSON_String(obj, "DESTBRANCH");
            ret.CORegNo = Utils.JSON_String(obj, "COREGNO");
            ret.DebDeal = Utils.JSON_String(obj, "DEBDEAL");
            // Longitude and latitude stay as strings, so no numeric range check happens at this
            // point.
            ret.Longitude = Utils.JSON_String(obj, "LONGITUDE");
            ret.Latitude = Utils.JSON_String(obj, "LATITUDE");
            ret.Grading = Utils.JSON_String(obj, "GRADING");
            ret.TempCRLimit = Utils.JSON_Float(obj, "TEMPCRLIMIT");
            ret.LicenseExpAction = Utils.JSON_String(obj, "LICENSEEXPACTION");
            ret.CostPlusCode = Utils.JSON_String(obj, "COSTPLUSCODE");
            ret.PreAuthInd = Utils.JSON_String(obj, "PREAUTHIND");

            return ret;
        }

        return null;
    }

}
