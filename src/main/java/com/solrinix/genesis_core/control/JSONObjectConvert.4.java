package com.solrinix.genesis_core.control;

import com.solrinix.genesis_core.model.ComboItem;
import com.solrinix.genesis_core.model.SVMJobDetails;
import com.solrinix.genesis_core.model.SVMJobHeader;
import com.solrinix.genesis_core.model.SVMTechBillCodes;
import com.solrinix.genesis_core.model.SVMTechMaster;
import com.solrinix.genesis_core.model.SVMTimeSheet;
import com.solrinix.genesis_core.model.SysBranch;
import com.solrinix.genesis_core.model.SysCompany;
import com.solrinix.genesis_core.model.SysTxTp;
import com.solrinix.genesis_core.model.VIPMembers;

import org.json.JSONObject;

/**
 * Static converters that build model objects from JSON objects,
 * returning null when the input is null.
 */
public class JSONObjectConvert {

    /**
     * Maps one time sheet row, key by key, onto a new SVMTimeSheet. The keys are the upper-case
     * column names. Returns null only when source is null.
     */
    public static SVMTimeSheet JSON2SVMTIMESHEET(JSONObject source){
        SVMTimeSheet ts = null;
        if(source != null){
            ts = new SVMTimeSheet();

            ts.RecID = Utils.JSON_Int(source, "RECID");
            ts.CO = Utils.JSON_String(source, "CO");
            ts.Branch = Utils.JSON_String(source, "BRANCH");
            ts.JobNo = Utils.JSON_Int(source, "JOBNO");
            ts.Notes = Utils.JSON_String(source, "NOTES");
            ts.DateLogged = Utils.JSON_String(source, "DATELOGGED");
            ts.TimeLogged = Utils.JSON_String(source, "TIMELOGGED");
            ts.TechCode = Utils.JSON_String(source, "TECHCODE");
            ts.TechName = Utils.JSON_String(source, "TECHNAME");
            ts.BillCode = Utils.JSON_String(source, "BILLCODE");
            ts.BillCodeName = Utils.JSON_String(source, "BILLCODENAME");
            ts.Category = Utils.JSON_String(source, "CATEGORY");
            ts.CategoryName = Utils.JSON_String(source, "CATEGORYNAME");
            ts.Account = Utils.JSON_String(source, "ACCOUNT");
            ts.Name = Utils.JSON_String(source, "NAME");
            ts.DateStarted = Utils.JSON_String(source, "DATESTARTED");
            ts.TimeStarted = Utils.JSON_String(source, "TIMESTARTED");
            ts.DateComplete = Utils.JSON_String(source, "DATECOMPLETE");
            ts.TimeComplete = Utils.JSON_String(source, "TIMECOMPLETE");
            ts.Hours = Utils.JSON_Float(source, "HOURS");
            ts.DTODate = Utils.JSON_String(source, "DTODATE");
            ts.DTOTime = Utils.JSON_String(source, "DTOTIME");
            ts.DTOUser = Utils.JSON_String(source, "DTOUSER");
            ts.DTOMacID = Utils.JSON_String(source, "DTOMACID");
            ts.TECHPHONE = Utils.JSON_String(source, "TECHPHONE");
            ts.TECHEMAIL = Utils.JSON_String(source, "TECHEMAIL");
            ts.LOBCODE = Utils.JSON_String(source, "LOBCODE");
            ts.LOBNAME = Utils.JSON_String(source, "LOBNAME");
            ts.JobType = Utils.JSON_String(source, "JOBTYPE");
            ts.JobTypeName = Utils.JSON_String(source, "JOBTYPENAME");
            ts.Contact = Utils.JSON_String(source, "CONTACT");
            ts.Cellphone = Utils.JSON_String(source, "CELLPHONE");

            // TOTALHOURS is read as a string, while HOURS above is read as a float. Do not sum the
            // two without converting.
            ts.TotalHours = Utils.JSON_String(source, "TOTALHOURS");

            ts.BILLCODEGROUP = Utils.JSON_String(source, "BILLCODEGROUP");
            ts.BILLCODEGROUPNAME = Utils.JSON_String(source, "BILLCODEGROUPNAME");
            // The rate is read as a float here, but the bill code and detail converters read their
            // rates as doubles.
            ts.BILLCODERATE = Utils.JSON_Float(source, "BILLCODERATE");

        }
        return ts;
    }

    /**
     * Maps one bill code row onto a new SVMTechBillCodes. Returns null for a null source.
     */
    public static SVMTechBillCodes JSON2SVMTECHBILL(JSONObject source){
        SVMTechBillCodes b = null;
        if(source != null){
            b = new SVMTechBillCodes();
            b.CO = Utils.JSON_String(source, "CO");
            b.Branch = Utils.JSON_String(source, "BRANCH");
            b.StockCode = Utils.JSON_String(source, "STOCKCODE");
            b.BillCode = Utils.JSON_String(source, "BILLCODE");
            b.TravelCode = Utils.JSON_String(source, "TRAVELCODE");
            b.LinkCode = Utils.JSON_String(source, "LINKCODE");
            b.TechCode = Utils.JSON_String(source, "TECHCODE");
            b.TravelCode = Utils.JSON_String(source, "TRAVELCODE");
            b.StockType = Utils.JSON_String(source, "STOCKTYPE");
            // The JSON keys DESCRIPTION1 and DESCRIPTION2 map to fields named Description01 and
            // Description02.
            b.Description01 = Utils.JSON_String(source, "DESCRIPTION1");
            b.Description02 = Utils.JSON_String(source, "DESCRIPTION2");
            b.TaxDesc = Utils.JSON_String(source, "TAXDESC");
            b.VATCode = Utils.JSON_String(source, "VATCODE");
            b.TaxRate = Utils.JSON_Double(source, "TAXRATE");
            b.Rate = Utils.JSON_Double(source, "RATE");
            b.TravelBillable = Utils.JSON_String(source, "TRAVELBILLABLE");
            // The key BILLDESC fills CodeDescription. The field name does not match the key.
            b.CodeDescription = Utils.JSON_String(source, "BILLDESC");
        }
        return b;
    }

    /**
     * Maps one job detail line onto a new SVMJobDetails. Returns null for a null source.
     */
    public static SVMJobDetails JSON2SVMDETAILS(JSONObject source){
        SVMJobDetails d = null;
        if(source != null){
            d = new SVMJobDetails();
            // LINES and LINENUMBER are separate keys; both are copied as they arrive.
            d.LINES = Utils.JSON_Int(source, "LINES");
            d.CO = Utils.JSON_String(source, "CO");
            d.Branch = Utils.JSON_String(source, "BRANCH");
            d.JobNo = Utils.JSON_Int(source, "JOBNO");
            d.LineNumber = Utils.JSON_Int(source, "LINENUMBER");
            d.StockCode = Utils.JSON_String(source, "STOCKCODE");
            d.BillCode = Utils.JSON_String(source, "BILLCODE");
            d.LinkCode = Utils.JSON_String(source, "LINKCODE");
            d.TechCode = Utils.JSON_String(source, "TECHCODE");
            d.TechName = Utils.JSON_String(source, "TECHNAME");
            d.SerialNo = Utils.JSON_String(source, "SERIALNO");
            d.Description1 = Utils.JSON_String(source, "DESCRIPTION1");
            d.Description2 = Utils.JSON_String(source, "DESCRIPTION2");
            // Quantity and prices are doubles. PRICEEXCL and PRICEINCL are both taken from the
            // source, and neither is derived from the other using TAXRATE here.
            d.quantity = Utils.JSON_Double(source, "QUANTITY");
            d.PriceExcl = Utils.JSON_Double(source, "PRICEEXCL");
            d.PriceIncl = Utils.JSON_Double(source, "PRICEINCL");

            // The time values are kept as strings in whatever format the source sends.
            d.TimeBillable = Utils.JSON_String(source, "TIMEBILLABLE");
            d.TimeNonBillable = Utils.JSON_String(source, "TIMENONBILLABLE");
            d.TimeTotal = Utils.JSON_String(source, "TIMETOTAL");
            d.TravelBillable = Utils.JSON_String(source, "TRAVELBILLABLE");

            d.Notes = Utils.JSON_String(source, "NOTES");
            d.LOBCODE = Utils.JSON_String(source, "LOBCODE");
            d.LOBNAME = Utils.JSON_String(source, "LOBNAME");
            d.BillCodeRate = Utils.JSON_Double(source, "BILLCODERATE");
            d.TaxRate = Utils.JSON_Double(source, "TAXRATE");
            d.TRANDATE = Utils.JSON_String(source, "TRANDATE");

        }

        return d;
    }

    /**
     * Maps one job header row onto a new SVMJobHeader. Returns null for a null source.
     */
    public static SVMJobHeader JSON2SVMHEADER(JSONObject source){
        SVMJobHeader h = null;
        if(source != null){
            h = new SVMJobHeader();
            h.RecID = Utils.JSON_Int(source, "RECID");
            h.LINES = Utils.JSON_Int(source, "LINES");
            h.CO = Utils.JSON_String(source, "CO");
            h.Branch = Utils.JSON_String(source, "BRANCH");
            h.JobNo = Utils.JSON_Int(source, "JOBNO");
            h.JobType = Utils.JSON_String(source, "JOBTYPE");
            h.JobTypeName = Utils.JSON_String(source, "JOBTYPENAME");
            h.TechCode = Utils.JSON_String(source, "TECHCODE");
            h.TechName = Utils.JSON_String(source, "TECHNAME");
            h.TechPhone = Utils.JSON_String(source, "TECHPHONE");
            h.TechEmail = Utils.JSON_String(source, "TECHEMAIL");
            h.Description = Utils.JSON_String(source, "DESCRIPTION");
            h.NOTES = Utils.JSON_String(source, "NOTES");
            h.DateLogged = Utils.JSON_String(source, "DATELOGGED");
            h.TimeLogged = Utils.JSON_String(source, "TIMELOGGED");
            h.LogMethod = Utils.JSON_String(source, "LOGMETHOD");
            h.LogMethodName = Utils.JSON_String(source, "LOGMETHODNAME");
            h.Status = Utils.JSON_String(source, "STATUS");
            h.Reference = Utils.JSON_String(source, "REFERENCE");
            h.StatusName = Utils.JSON_String(source, "STATUSNAME");

            // PRIORITY is the only numeric status-like field; STATUS and STATUSNAME stay strings.
            h.Priority = Utils.JSON_Int(source, "PRIORITY");

            h.Account = Utils.JSON_String(source, "ACCOUNT");
            h.Name = Utils.JSON_String(source, "NAME");
            h.Contact = Utils.JSON_String(source, "CONTACT");
            h.ContactPhone = Utils.JSON_String(source, "CONTACTPHONE");
            h.ContactEmail = Utils.JSON_String(source, "CONTACTEMAIL");
            h.LOBCODE = Utils.JSON_String(source, "LOBCODE");
            h.LOBNAME = Utils.JSON_String(source, "LOBNAME");
            h.SCHEDULEDATE = Utils.JSON_String(source, "SCHEDULEDATE");
            h.SCHEDULETIME = Utils.JSON_String(source, "SCHEDULETIME");
            // TIMECOMPLETED and TIMECOMPLETE are different keys, and both are copied.
            h.TimeCompleted = Utils.JSON_String(source, "TIMECOMPLETED");

            h.TimeBillable = Utils.JSON_String(source, "TIMEBILLABLE");
            h.TimeNonBillable = Utils.JSON_String(source, "TIMENONBILLABLE");
            h.TimeTotal = Utils.JSON_String(source, "TIMETOTAL");

            h.TxTp = Utils.JSON_String(source, "TXTP");
            h.DocNo = Utils.JSON_String(source, "DOCNO");
            h.DateComplete = Utils.JSON_String(source, "DATECOMPLETE");
            h.TimeComplete = Utils.JSON_String(source, "TIMECOMPLETE");
        }

        return h;
    }

    /**
     * Maps one technician row onto a new SVMTechMaster. Returns null for a null source.
     */
    public static SVMTechMaster JSON2SVMTECHMSTER(JSONObject source){
        SVMTechMaster m = null;
        if(source != null){
            m = new SVMTechMaster();
            m.CO = Utils.JSON_String(source, "CO");
            m.Branch = Utils.JSON_String(source, "BRANCH");
            m.TechCode = Utils.JSON_String(source, "TECHCODE");
            m.TechName = Utils.JSON_String(source, "TECHNAME");
            m.ShortName = Utils.JSON_String(source, "SHORTNAME");
            m.CellPhone = Utils.JSON_String(source, "CELLPHONE");
            m.EMailAddy = Utils.JSON_String(source, "EMAILADDY");
            m.GenesisUserCode = Utils.JSON_String(source, "GENESISUSERCODE");
        }

        return m;
    }

    /**
     * Builds a combo entry from a post code row. subtext1..4 keep the raw POSTCODESTR,
     * POSTCODEBOX, AREA and SUBURB values in that order, and callers read them by position.
     */
    public static ComboItem JSON2AREA_CODES(JSONObject source){
        ComboItem c = null;
        if(source != null){
            c = new ComboItem();
            c.subtext1 = Utils.JSON_String(source, "POSTCODESTR");
            c.subtext2 = Utils.JSON_String(source, "POSTCODEBOX");
            c.subtext3 = Utils.JSON_String(source, "AREA");
            c.subtext4 = Utils.JSON_String(source, "SUBURB");

            // The title joins AREA and SUBURB, not the two post codes, so the list shows a
            // readable place name. Java string concatenation turns a null part into the text
            // "null", e.g. AREA "North" with no suburb gives "North - null".
            c.title = c.subtext3+" - "+c.subtext4;
        }
        return c;
    }

    /**
     * Builds a combo entry from a debtor area row. Here subtext1 is AREA, so the slot order
     * differs from JSON2AREA_CODES.
     */
    public static ComboItem JSON2DEBAREA(JSONObject source){
        ComboItem c = null;
        if(source != null){
            c = new ComboItem();
            c.subtext1 = Utils.JSON_String(source, "AREA");
            c.subtext2 = Utils.JSON_String(source, "DESCRIPTION");
            c.subtext3 = Utils.JSON_String(source, "SUBURB");

            // The title is AREA then DESCRIPTION, e.g. "A1 - Central". SUBURB is kept only in
            // subtext3 and never appears in the title.
            c.title = c.subtext1+" - "+c.subtext2;
        }
        return c;
    }

    /**
     * Builds a combo entry from a debtor region row. The slots are REGION, DESCRIPTION, AREA and
     * PROVINCE.
     */
    public static ComboItem JSON2DEBREGION(JSONObject source){
        ComboItem c = null;
        if(source != null){
            c = new ComboItem();
            c.subtext1 = Utils.JSON_String(source, "REGION");
            c.subtext2 = Utils.JSON_String(source, "DESCRIPTION");
            c.subtext3 = Utils.JSON_String(source, "AREA");
            c.subtext4 = Utils.JSON_String(source, "PROVINCE");

            // The title is REGION then DESCRIPTION. AREA and PROVINCE are carried in subtext3 and
            // subtext4 for callers that need them, but they are not shown.
            c.title = c.subtext1+" - "+c.subtext2;
        }
        return c;
    }

    /**
     * Builds a combo entry from a VIP category row, using only two slots.
     */
    public static ComboItem JSON2POSVIPCATEGORY(JSONObject source){
        ComboItem c = null;
        if(source != null){
            c = new ComboItem();
            c.subtext1 = Utils.JSON_String(source, "VIPCATCODE");
            c.subtext2 = Utils.JSON_String(source, "DESCRIPTION");

            // The title is the category code then its description, e.g. "GOLD - Gold members".
            // Callers that read the code should use subtext1, not parse the title.
            c.title = c.subtext1+" - "+c.subtext2;
        }
        return c;
    }

    /**
     * Maps one VIP member row onto a new VIPMembers. Returns null for a null source.
     */
    public static VIPMembers JSON2VIP_MEM(JSONObject source){
        VIPMembers m = null;

        if(source != null){
            m = new VIPMembers();
            m.RecID = Utils.JSON_Int(source, "RECID");
            m.VIPNo = Utils.JSON_String(source, "VIPNO");
            m.CO = Utils.JSON_String(source, "CO");
            m.SourceBranch = Utils.JSON_String(source, "SOURCEBRANCH");
            m.VIPCardNo = Utils.JSON_String(source, "VIPCARDNO");
            m.Name = Utils.JSON_String(source, "NAME");
            m.Title = Utils.JSON_String(source, "TITLE");
            m.Address1 = Utils.JSON_String(source, "ADDRESS1");
            m.Address2 = Utils.JSON_String(source, "ADDRESS2");
            m.Address3 = Utils.JSON_String(source, "ADDRESS3");
            m.Address4 = Utils.JSON_String(source, "ADDRESS4");
            m.PostCode = Utils.JSON_String(source, "POSTCODE");
            m.CellNo = Utils.JSON_String(source, "CELLNO");
            m.Telephone = Utils.JSON_String(source, "TELEPHONE");
            m.EMail = Utils.JSON_String(source, "EMAIL");
            m.DateJoined = Utils.JSON_String(source, "DATEJOINED");
            m.BirthDate = Utils.JSON_String(source, "BIRTHDATE");
            m.IDNo = Utils.JSON_String(source, "IDNO");
            m.Gender = Utils.JSON_String(source, "GENDER");
            m.Status = Utils.JSON_String(source, "STATUS");
            m.VIPPackCode = Utils.JSON_String(source, "VIPPACKCODE");
            m.VIPGradeCode = Utils.JSON_String(source, "VIPGRADECODE");
            m.VendorCardNo = Utils.JSON_String(source, "VENDORCARDNO");

            m.DEBAccount = Utils.JSON_String(source, "DEBACCOUNT");
            m.Area = Utils.JSON_String(source, "AREA");

            // The points and swipe counts are read as ints.
            m.BALANCE_POINTS = Utils.JSON_Int(source, "BALANCE_POINTS");
            m.GAIN_POINTS = Utils.JSON_Int(source, "GAIN_POINTS");
            m.SWIPES = Utils.JSON_Int(source, "SWIPES");
        }

        return m;
    }

    /**
     * Maps one branch row onto a new SysBranch. Returns null for a null source.
     */
    public static SysBranch JSON2BRANCH(JSONObject source){
        SysBranch br = null;

        if(source != null){
            br = new SysBranch();
            br.recID = Utils.JSON_Int(source, "RECID");
            br.Branch = Utils.JSON_String(source, "BRANCH");
            br.CO = Utils.JSON_String(source, "CO");
            br.BRName = Utils.JSON_String(source, "BRNAME");
            br.ShortName = Utils.JSON_String(source, "SHORTNAME");
            br.BRBusAddress1 = Utils.JSON_String(source, "BRBUSADDRESS1");
            br.BRBusAddress2 = Utils.JSON_String(source, "BRBUSADDRESS2");
            br.BRBusAddress3 = Utils.JSON_String(source, "BRBUSADDRESS3");
            br.BRBusAddress4 = Utils.JSON_String(source, "BRBUSADDRESS4");
            br.BRTel = Utils.JSON_String(source, "BRTEL");
            br.BRFax = Utils.JSON_String(source, "BRFAX");
            br.BREmail = Utils.JSON_String(source, "BREMAIL");
            br.BranchCategory = Utils.JSON_String(source, "BRANCHCATEGORY");
            br.BranchType = Utils.JSON_String(source, "BRANCHTYPE");
            br.Loyalty = Utils.JSON_String(source, "LOYALTY");
        }

        return br;
    }

    /**
     * Maps one transaction type row onto a new SysTxTp. The flag fields such as DRCR and APPLYTAX
     * stay as strings.
     */
    public static SysTxTp JSON2TXTP(JSONObject source){
        SysTxTp tp = null;

        if(source != null){
            tp = new SysTxTp();
            tp.RecID = Utils.JSON_Int(source, "RECID");
            tp.ModCode = Utils.JSON_String(source, "MODCODE");
            tp.TxTp = Utils.JSON_String(source, "TXTP");
            tp.TxTpDesc = Utils.JSON_String(source, "TXTPDESC");
            tp.DrCr = Utils.JSON_String(source, "DRCR");
            tp.ApplyTax = Utils.JSON_String(source, "APPLYTAX");
            tp.ALLOWDISCOUNT = Utils.JSON_String(source, "ALLOWDISCOUNT");
            tp.AllowGL = Utils.JSON_String(source, "ALLOWGL");
            tp.TxTpType = Utils.JSON_String(source, "TXTPTYPE");
        }

        return tp;
    }

    /**
     * Maps one company row onto a new SysCompany. Returns null for a null source.
     */
    public static SysCompany JSON2COMPANY(JSONObject source){
        SysCompany c = null;

        if(source != null){
            c = new SysCompany();
            c.recID = Utils.JSON_Int(source, "RECID");
            c.CO = Utils.JSON_String(source, "CO");
            c.CONAME = Utils.JSON_String(source, "CONAME");
            c.ShortName = Utils.JSON_String(source, "SHORTNAME");
            c.COBUSADDRESS1 = Utils.JSON_String(source, "COBUSADDRESS1");
            c.COBUSADDRESS2 = Utils.JSON_String(source, "COBUSADDRESS2");
            c.COBUSADDRESS3 = Utils.JSON_String(source, "COBUSADDRESS3");
            c.COBUSADDRESS4 = Utils.JSON_String(source, "COBUSADDRESS4");
            c.COPHONE = Utils.JSON_String(source, "COPHONE");
            c.COFAX = Utils.JSON_String(source, "COFAX");
            c.COEMAIL = Utils.JSON_String(source, "COEMAIL");
            c.COVATNO = Utils.JSON_String(source, "COVATNO");
            c.COREGNO = Utils.JSON_String(source, "COREGNO");
            c.COGroup = Utils.JSON_String(source, "COGROUP");
        }

        return c;
    }

}
