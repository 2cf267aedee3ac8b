package com.solrinix.genesis_core.control;
import com.solrinix.genesis_core.model.ComboItem;
import com.solrinix.genesis_core.model.DEBOnlineCustMst;
import com.solrinix.genesis_core.model.SVMTIMESHEETCATS;
import com.solrinix.genesis_core.model.WKSCheckListHdr;
import com.solrinix.genesis_core.model.WKSCourierMst;
import com.solrinix.genesis_core.model.WKSLocation;
import com.solrinix.genesis_core.model.WKSNotesTemplates;
import com.solrinix.genesis_core.model.WKSOrdCheckList;
import com.solrinix.genesis_core.model.WKSOrdDiary;
import com.solrinix.genesis_core.model.WKSOrdHdr;
import com.solrinix.genesis_core.model.WKSQuoteHdr;
import com.solrinix.genesis_core.model.WKSStatus;
import com.solrinix.genesis_core.model.WKSVehicles;

import org.json.JSONObject;

/**
 * Static converters from a JSONObject to the model classes. Each method follows the same rule:
 * null input gives a null result, and otherwise it returns a new object. Each field is filled
 * through a Utils.JSON_* helper using a fixed upper-case key. How absent or mistyped keys are
 * handled is decided by those helpers, not here.
 */
public class JSONObjectConvert
{
    /**
     * Builds a work order header from one JSON record. The three totals are read independently and
     * are not checked against each other. For example, 100 excl and 15 VAT are stored as given,
     * even if TOTALINCL does not equal 115.
     */
    public static WKSOrdHdr JSON2WKSORDHDR(JSONObject aFile)
    {
        WKSOrdHdr aObj = null;
        // A null record yields a null result rather than an empty object, so callers must check
        // for null before using it.
        if (aFile != null)
        {
            aObj = new WKSOrdHdr();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.TranDate = Utils.JSON_String(aFile,"TRANDATE");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.WKSNo = Utils.JSON_String(aFile,"WKSNO");
            aObj.ONLAccount = Utils.JSON_String(aFile,"ONLACCOUNT");
            aObj.Notes = Utils.JSON_String(aFile,"NOTES");
            aObj.LocnCode = Utils.JSON_String(aFile,"LOCNCODE");
            aObj.TechCode = Utils.JSON_String(aFile,"TECHCODE");
            aObj.LocnName = Utils.JSON_String(aFile,"LOCNNAME");
            aObj.TechName = Utils.JSON_String(aFile,"TECHNAME");
            aObj.Supervisor = Utils.JSON_String(aFile,"SUPERVISOR");
            aObj.WKSType = Utils.JSON_String(aFile,"WKSTYPE");
            aObj.Name = Utils.JSON_String(aFile,"NAME");
            aObj.Address1 = Utils.JSON_String(aFile,"ADDRESS1");
            aObj.Address2 = Utils.JSON_String(aFile,"ADDRESS2");
            aObj.Address3 = Utils.JSON_String(aFile,"ADDRESS3");
            aObj.Address4 = Utils.JSON_String(aFile,"ADDRESS4");
            aObj.PostCode = Utils.JSON_String(aFile,"POSTCODE");
            aObj.Telephone = Utils.JSON_String(aFile,"TELEPHONE");
            aObj.Cellphone = Utils.JSON_String(aFile,"CELLPHONE");
            aObj.Contact = Utils.JSON_String(aFile,"CONTACT");
            aObj.EMail = Utils.JSON_String(aFile,"EMAIL");
            aObj.Reference = Utils.JSON_String(aFile,"REFERENCE");
            aObj.Status = Utils.JSON_String(aFile,"STATUS");
            aObj.DeliveryDate = Utils.JSON_String(aFile,"DELIVERYDATE");
            aObj.Warranty = Utils.JSON_String(aFile,"WARRANTY");
            // The key is read as spelled here, "WARANTYREF" with one R, while the neighbouring
            // keys spell "WARRANTY" in full. Changing the spelling to match the field name changes
            // which JSON key is looked up, so the field would no longer receive the value stored
            // under the shorter key.
            aObj.WarrantyRef = Utils.JSON_String(aFile,"WARANTYREF");
            aObj.WarrantyExpDate = Utils.JSON_String(aFile,"WARRANTYEXPDATE");
            aObj.SerialNo = Utils.JSON_String(aFile,"SERIALNO");
            aObj.RegNo = Utils.JSON_String(aFile,"REGNO");
            aObj.DeliveryMethod = Utils.JSON_String(aFile,"DELIVERYMETHOD");
            aObj.Fault = Utils.JSON_String(aFile,"FAULT");
            aObj.Accessories = Utils.JSON_String(aFile,"ACCESSORIES");
            // Money values go through JSON_Float, so they are held as floating point. Sums of many
            // lines can therefore pick up rounding differences.
            aObj.TotalExcl = Utils.JSON_Float(aFile,"TOTALEXCL");
            aObj.TotalIncl = Utils.JSON_Float(aFile,"TOTALINCL");
            aObj.TotalVAT = Utils.JSON_Float(aFile,"TOTALVAT");
            aObj.CheckListCode = Utils.JSON_String(aFile,"CHECKLISTCODE");
            aObj.CheckListName = Utils.JSON_String(aFile,"CHECKLISTNAME");
        }
        return aObj;
    }

    /**
     * Builds a quote header. It uses DOCNO where the order header uses WKSNO, and it has no
     * location, technician, delivery or checklist fields.
     */
    public static WKSQuoteHdr JSON2WKSQUOTEHDR(JSONObject aFile)
    {
        WKSQuoteHdr aObj = null;
        if (aFile != null)
        {
            aObj = new WKSQuoteHdr();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.TranDate = Utils.JSON_String(aFile,"TRANDATE");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.DOCNO = Utils.JSON_String(aFile,"DOCNO");
            aObj.ONLAccount = Utils.JSON_String(aFile,"ONLACCOUNT");
            aObj.Notes = Utils.JSON_String(aFile,"NOTES");
            aObj.WKSType = Utils.JSON_String(aFile,"WKSTYPE");
            aObj.Name = Utils.JSON_String(aFile,"NAME");
            aObj.Address1 = Utils.JSON_String(aFile,"ADDRESS1");
            aObj.Address2 = Utils.JSON_String(aFile,"ADDRESS2");
            aObj.Address3 = Utils.JSON_String(aFile,"ADDRESS3");
            aObj.Address4 = Utils.JSON_String(aFile,"ADDRESS4");
            aObj.PostCode = Utils.JSON_String(aFile,"POSTCODE");
            aObj.Telephone = Utils.JSON_String(aFile,"TELEPHONE");
            aObj.Cellphone = Utils.JSON_String(aFile,"CELLPHONE");
            aObj.Contact = Utils.JSON_String(aFile,"CONTACT");
            aObj.EMail = Utils.JSON_String(aFile,"EMAIL");
            aObj.Reference = Utils.JSON_String(aFile,"REFERENCE");
            aObj.Status = Utils.JSON_String(aFile,"STATUS");
            aObj.Warranty = Utils.JSON_String(aFile,"WARRANTY");
            // This uses the same one-R key "WARANTYREF" as the order header mapping. Keep the two
            // converters in step so quotes and orders read the warranty reference from the same
            // key.
            aObj.WarrantyRef = Utils.JSON_String(aFile,"WARANTYREF");
            aObj.WarrantyExpDate = Utils.JSON_String(aFile,"WARRANTYEXPDATE");
            aObj.SerialNo = Utils.JSON_String(aFile,"SERIALNO");
            aObj.RegNo = Utils.JSON_String(aFile,"REGNO");
            aObj.Fault = Utils.JSON_String(aFile,"FAULT");
            aObj.Accessories = Utils.JSON_String(aFile,"ACCESSORIES");
            aObj.TotalExcl = Utils.JSON_Float(aFile,"TOTALEXCL");
            aObj.TotalIncl = Utils.JSON_Float(aFile,"TOTALINCL");
            aObj.TotalVAT = Utils.JSON_Float(aFile,"TOTALVAT");
        }
        return aObj;
    }

    /**
     * Builds a checklist line with quantity, unit prices and totals. The totals are read as given,
     * not worked out from quantity times price.
     */
    public static WKSCheckListHdr JSON2WKSCHECKLISTHDR(JSONObject aFile)
    {
        WKSCheckListHdr aObj = null;
        if (aFile != null)
        {
            aObj = new WKSCheckListHdr();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.CheckListCode = Utils.JSON_String(aFile,"CHECKLISTCODE");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.CheckListName = Utils.JSON_String(aFile,"CHECKLISTNAME");
            aObj.Description1 = Utils.JSON_String(aFile,"DESCRIPTION1");
            aObj.Description2 = Utils.JSON_String(aFile,"DESCRIPTION2");
            aObj.StockCode = Utils.JSON_String(aFile,"STOCKCODE");
            aObj.LinkCode = Utils.JSON_String(aFile,"LINKCODE");
            aObj.WKSType = Utils.JSON_String(aFile,"WKSTYPE");
            aObj.Quantity = Utils.JSON_Float(aFile,"QUANTITY");
            aObj.PriceExcl = Utils.JSON_Float(aFile,"PRICEEXCL");
            aObj.PriceIncl = Utils.JSON_Float(aFile,"PRICEINCL");
            aObj.TotalExcl = Utils.JSON_Float(aFile,"TOTALEXCL");
            aObj.TotalIncl = Utils.JSON_Float(aFile,"TOTALINCL");
            aObj.TotalVAT = Utils.JSON_Float(aFile,"TOTALVAT");
        }
        return aObj;
    }

    /**
     * Builds a diary entry. All dates are kept as the strings received, so their format is
     * whatever the source sends.
     */
    public static WKSOrdDiary JSON2WKSORDDIARY(JSONObject aFile)
    {
        WKSOrdDiary aObj = null;
        if (aFile != null)
        {
            aObj = new WKSOrdDiary();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.WKSNo = Utils.JSON_String(aFile,"WKSNO");
            aObj.ONLAccount = Utils.JSON_String(aFile,"ONLACCOUNT");
            aObj.Notes = Utils.JSON_String(aFile,"NOTES");
            aObj.TranDate = Utils.JSON_String(aFile,"TRANDATE");
            aObj.EntryDate = Utils.JSON_String(aFile,"ENTRYDATE");
            aObj.DueDate = Utils.JSON_String(aFile,"DUEDATE");
            aObj.CompleteDate = Utils.JSON_String(aFile,"COMPLETEDATE");
            aObj.Title = Utils.JSON_String(aFile,"TITLE");
        }
        return aObj;
    }

    /**
     * Builds a vehicle record. Odometer readings are ints, capacities are floats, and YEAR is kept
     * as a string.
     */
    public static WKSVehicles JSON2WKSVEHICLE(JSONObject aFile)
    {
        WKSVehicles aObj = null;
        if (aFile != null)
        {
            aObj = new WKSVehicles();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.Status = Utils.JSON_String(aFile,"STATUS");
            aObj.Description = Utils.JSON_String(aFile,"DESCRIPTION");
            aObj.Make = Utils.JSON_String(aFile,"MAKE");
            aObj.Model = Utils.JSON_String(aFile,"MODEL");
            aObj.Year = Utils.JSON_String(aFile,"YEAR");
            aObj.RegNo = Utils.JSON_String(aFile,"REGNO");
            aObj.VINNo = Utils.JSON_String(aFile,"VINNO");
            aObj.EngineNo = Utils.JSON_String(aFile,"ENGINENO");
            // The key is "ENGINCAPACITY", without the E before CAPACITY, and it differs from the
            // field name. It must match the key in the incoming object exactly, so correct only
            // one side if both sides are changed together.
            aObj.EngineCapacity = Utils.JSON_Float(aFile,"ENGINCAPACITY");
            aObj.FuelType = Utils.JSON_String(aFile,"FUELTYPE");
            aObj.FuelCapacity = Utils.JSON_Float(aFile,"FUELCAPACITY");
            aObj.Gearbox = Utils.JSON_String(aFile,"GEARBOX");
            aObj.VehicleUsage = Utils.JSON_String(aFile,"VEHICLEUSAGE");
            aObj.MaintPlanBy = Utils.JSON_String(aFile,"MAINTPLANBY");
            aObj.MaintPlanNo = Utils.JSON_String(aFile,"MAINTPLANNO");
            aObj.MaintPlanExpDate = Utils.JSON_String(aFile,"MAINTPLANEXPDATE");
            // The kilometre values come from JSON_Int. A value too large for an int, or one with
            // decimals, depends on how that helper converts it.
            aObj.CurrentKM = Utils.JSON_Int(aFile,"CURRENTKM");
            aObj.LastServiceDate = Utils.JSON_String(aFile,"LASTSERVICEDATE");
            aObj.LastServiceKM = Utils.JSON_Int(aFile,"LASTSERVICEKM");
            aObj.NextServiceDate = Utils.JSON_String(aFile,"NEXTSERVICEDATE");
            aObj.NextServiceKM = Utils.JSON_Int(aFile,"NEXTSERVICEKM");
        }
        return aObj;
    }

    /**
     * Builds an online customer record. The address fields use DEL-prefixed keys, so they hold the
     * delivery address.
     */
    public static DEBOnlineCustMst JSON2DEBONLINECUSTMST(JSONObject aFile)
    {
        DEBOnlineCustMst aObj = null;
        if (aFile != null)
        {
            aObj = new DEBOnlineCustMst();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.Status = Utils.JSON_String(aFile,"STATUS");
            aObj.Account = Utils.JSON_String(aFile,"ACCOUNT");
            aObj.Title = Utils.JSON_String(aFile,"TITLE");
            aObj.Name = Utils.JSON_String(aFile,"NAME");
            aObj.DelAddress1 = Utils.JSON_String(aFile,"DELADDRESS1");
            aObj.DelAddress2 = Utils.JSON_String(aFile,"DELADDRESS2");
            aObj.DelAddress3 = Utils.JSON_String(aFile,"DELADDRESS3");
            aObj.DelAddress4 = Utils.JSON_String(aFile,"DELADDRESS4");
            aObj.DelPostCode = Utils.JSON_String(aFile,"DELPOSTCODE");
            aObj.Telephone = Utils.JSON_String(aFile,"TELEPHONE");
            aObj.Fax = Utils.JSON_String(aFile,"FAX");
            aObj.Email = Utils.JSON_String(aFile,"EMAIL");
            aObj.CellPhone = Utils.JSON_String(aFile,"CELLPHONE");
            aObj.IDNo = Utils.JSON_String(aFile,"IDNO");
            aObj.DateJoined = Utils.JSON_String(aFile,"DATEJOINED");
            aObj.BirthDate = Utils.JSON_String(aFile,"BIRTHDATE");
            aObj.Gender = Utils.JSON_String(aFile,"GENDER");
            aObj.Area = Utils.JSON_String(aFile,"AREA");
            aObj.Region = Utils.JSON_String(aFile,"REGION");
            aObj.Route = Utils.JSON_String(aFile,"ROUTE");
            aObj.Suburb = Utils.JSON_String(aFile,"SUBURB");
            aObj.GenesisAccount = Utils.JSON_String(aFile,"GENESISACCOUNT");
            aObj.CreateDate = Utils.JSON_String(aFile,"CREATEDATE");
            aObj.CreateTime = Utils.JSON_String(aFile,"CREATETIME");
            aObj.CreateUser = Utils.JSON_String(aFile,"CREATEUSER");
            aObj.CreateMacID = Utils.JSON_String(aFile,"CREATEMACID");
            aObj.Version = Utils.JSON_String(aFile,"VERSION");
        }
        return aObj;
    }

    /**
     * Builds a location from its code and description.
     */
    public static WKSLocation JSON2WKSLocation(JSONObject aFile)
    {
        WKSLocation aObj = null;
        if (aFile != null)
        {
            aObj = new WKSLocation();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.LocnCode = Utils.JSON_String(aFile,"LOCNCODE");
            aObj.Description = Utils.JSON_String(aFile,"DESCRIPTION");
        }
        return aObj;
    }

    /**
     * Builds a status entry. SOURCE is stored alongside the status code.
     */
    public static WKSStatus JSON2WKSStatus(JSONObject aFile)
    {
        WKSStatus aObj = null;
        if (aFile != null)
        {
            aObj = new WKSStatus();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.Status = Utils.JSON_String(aFile,"STATUS");
            aObj.Description = Utils.JSON_String(aFile,"DESCRIPTION");
            aObj.Source = Utils.JSON_String(aFile,"SOURCE");
        }
        return aObj;
    }

    /**
     * Builds a notes template keyed by note type.
     */
    public static WKSNotesTemplates JSON2WKSNOTESTEMP(JSONObject aFile)
    {
        WKSNotesTemplates aObj = null;
        if (aFile != null)
        {
            aObj = new WKSNotesTemplates();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.NoteType = Utils.JSON_String(aFile,"NOTETYPE");
            aObj.Notes = Utils.JSON_String(aFile,"NOTES");
        }
        return aObj;
    }

    /**
     * Builds a courier record. Unlike the order header, it has two telephone fields.
     */
    public static WKSCourierMst JSON2WKSCOURIERMST(JSONObject aFile)
    {
        WKSCourierMst aObj = null;
        if (aFile != null)
        {
            aObj = new WKSCourierMst();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.CourierCode = Utils.JSON_String(aFile,"COURIERCODE");
            aObj.Name = Utils.JSON_String(aFile,"NAME");
            aObj.Telephone1 = Utils.JSON_String(aFile,"TELEPHONE1");
            aObj.Telephone2 = Utils.JSON_String(aFile,"TELEPHONE2");
            aObj.Cellphone = Utils.JSON_String(aFile,"CELLPHONE");
            aObj.Contact = Utils.JSON_String(aFile,"CONTACT");
            aObj.EMail = Utils.JSON_String(aFile,"EMAIL");
            aObj.Address1 = Utils.JSON_String(aFile,"ADDRESS1");
            aObj.Address2 = Utils.JSON_String(aFile,"ADDRESS2");
            aObj.Address3 = Utils.JSON_String(aFile,"ADDRESS3");
            aObj.Address4 = Utils.JSON_String(aFile,"ADDRESS4");
            aObj.PostCode = Utils.JSON_String(aFile,"POSTCODE");
        }
        return aObj;
    }

    /**
     * Builds one checklist line of an order. SEQNO gives its position within the order named by
     * WKSNO.
     */
    public static WKSOrdCheckList JSON2WKSORDCheckList(JSONObject aFile)
    {
        WKSOrdCheckList aObj = null;
        if (aFile != null)
        {
            aObj = new WKSOrdCheckList();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.Branch = Utils.JSON_String(aFile,"BRANCH");
            aObj.WKSNo = Utils.JSON_String(aFile,"WKSNO");
            aObj.ONLAccount = Utils.JSON_String(aFile,"ONLACCOUNT");
            aObj.SeqNo = Utils.JSON_Int(aFile,"SEQNO");
            aObj.TranDate = Utils.JSON_String(aFile,"TRANDATE");
            aObj.WKSType = Utils.JSON_String(aFile,"WKSTYPE");
            aObj.Condition = Utils.JSON_String(aFile,"CONDITION");
            aObj.Actions = Utils.JSON_String(aFile,"ACTIONS");
            aObj.Description = Utils.JSON_String(aFile,"DESCRIPTION");
            // The item count is read as a float, not an int, like the parts total below.
            // Fractional quantities therefore pass through unchanged, and callers that need a
            // whole number must round or truncate it themselves.
            aObj.NOOFITEMS = Utils.JSON_Float(aFile,"NOOFITEMS");
            aObj.PARTSTOTAL = Utils.JSON_Float(aFile,"PARTSTOTAL");
        }
        return aObj;
    }

    /**
     * This maps an image record onto the generic ComboItem. The description becomes the title, and
     * the type and size become the two subtexts, in that order. Any list that shows these items
     * depends on that slot order.
     */
    public static ComboItem JSON2SVMJOBIMG(JSONObject aFile)
    {
        ComboItem aObj = null;
        if (aFile != null)
        {
            aObj = new ComboItem();
            aObj.recid = Utils.JSON_Int(aFile,"RECID");
            aObj.title = Utils.JSON_String(aFile,"IMAGEDESC");
            aObj.subtext1 = Utils.JSON_String(aFile,"IMAGETYPE");
            aObj.subtext2 = Utils.JSON_String(aFile,"IMAGESIZE");
        }
        return aObj;
    }

    /**
     * This maps a record onto ComboItem with the description as the title and BUSLINECODE in
     * subtext1. subtext2 is never set here, so it keeps whatever default ComboItem gives it.
     */
    public static ComboItem JSON2SVMLOB(JSONObject aFile)
    {
        ComboItem aObj = null;
        if (aFile != null)
        {
            aObj = new ComboItem();
            aObj.recid = Utils.JSON_Int(aFile, "RECID");
            aObj.title = Utils.JSON_String(aFile, "DESCRIPTION");
            aObj.subtext1 = Utils.JSON_String(aFile, "BUSLINECODE");
        }
        return aObj;
    }

    /**
     * The business line code is kept on the category so it can be matched against the BUSLINECODE
     * that JSON2SVMLOB places in ComboItem.subtext1.
     */
    public static SVMTIMESHEETCATS JSON2SVMTIMESHEETCAT(JSONObject aFile)
    {
        SVMTIMESHEETCATS aObj = null;
        if (aFile != null)
        {
            aObj = new SVMTIMESHEETCATS();
            aObj.RecID = Utils.JSON_Int(aFile,"RECID");
            aObj.CO = Utils.JSON_String(aFile,"CO");
            aObj.CatCode = Utils.JSON_String(aFile,"CATCODE");
            aObj.Description = Utils.JSON_String(aFile,"DESCRIPTION");
            aObj.BusLineCode = Utils.JSON_String(aFile,"BUSLINECODE");
        }
        return aObj;
    }

}
