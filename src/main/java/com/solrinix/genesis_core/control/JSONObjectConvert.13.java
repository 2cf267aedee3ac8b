package com.solrinix.genesis_core.control;

import com.solrinix.genesis_core.model.ComboItem;
import com.solrinix.genesis_core.model.CustomerMst;
import com.solrinix.genesis_core.model.DeliveryTrip;
import com.solrinix.genesis_core.model.DeliveryTripDetl;
import com.solrinix.genesis_core.model.DeliveryTripImage;
import com.solrinix.genesis_core.model.DeliveryTripLog;
import com.solrinix.genesis_core.model.DeliveryTripRetn;
import com.solrinix.genesis_core.model.FLTEMPLOYEES;
import com.solrinix.genesis_core.model.FLTVEHICLES;
import com.solrinix.genesis_core.model.genAP;
import com.solrinix.genesis_core.model.genRenewals;
import com.solrinix.genesis_core.model.vcAppStore;
import com.solrinix.genesis_core.model.vcAppStoreDevices;

import org.json.JSONObject;

/**
 * Static converters that build model objects from JSON objects, one method
 * per model, each returning null when the input is null.
 */
public class JSONObjectConvert {

    /**
     * Maps a JSON row onto genAP. The field names differ in case from the keys: recID and FromDate
     * are filled from "RECID" and "FROMDATE". Returns null for a null input and never builds a
     * partial object.
     */
    public static genAP JSON2GENAP(JSONObject obj) {
        genAP t = null;
        // Every converter in this class follows this shape: a null input yields null, and a
        // non-null input always yields a new object with every listed field assigned.
        if ( obj != null ) {
            t = new genAP();

            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.AP = Utils.JSON_Int( obj, "AP" );
            t.FromDate = Utils.JSON_String( obj, "FROMDATE" );
            t.ToDate = Utils.JSON_String( obj, "TODATE" );

        }
        return t;
    }
    /**
     * Maps a device row onto vcAppStoreDevices. The keys are the upper-case column names, read one
     * by one in the order below.
     */
    public static vcAppStoreDevices JSON2VCAPPSTOREDEVICE (JSONObject obj ) {
        vcAppStoreDevices t = null;
        if ( obj != null ) {
            t = new vcAppStoreDevices();
            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.APPID = Utils.JSON_String( obj, "APPID" );
            t.CUSTID = Utils.JSON_String( obj, "APPID" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.COMMENTS = Utils.JSON_String( obj, "COMMENTS" );
            t.INSTALLDTO = Utils.JSON_String( obj, "INSTALLDTO" );
            t.LASTUSEDTO = Utils.JSON_String( obj, "LASTUSEDTO" );
            t.LASTUSER = Utils.JSON_String( obj, "LASTUSER" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.LATITUDE = Utils.JSON_Int( obj, "LATITUDE" );
            t.LONGTUDE = Utils.JSON_Int( obj, "LONGTUDE" );
        }
        return t;
    }
    /**
     * Maps an app-store row, including three sets of host, port, name, user and password settings,
     * onto vcAppStore. The values are copied as strings exactly as received. DEVICECOUNT is the
     * only integer read apart from RECID.
     */
    public static vcAppStore JSON2VCAPPSTORE( JSONObject obj ) {
        vcAppStore t = null;
        if ( obj != null ) {
            t = new vcAppStore();
            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.APPID = Utils.JSON_String( obj, "APPID" );
            t.CUSTID = Utils.JSON_String( obj, "APPID" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.APPDESCRIPTION = Utils.JSON_String( obj, "APPDESCRIPTION" );
            t.COMMONHOST = Utils.JSON_String( obj, "COMMONHOST" );
            t.COMMONPORT = Utils.JSON_String( obj, "COMMONPORT" );
            t.COMMONDBNAME = Utils.JSON_String( obj, "COMMONDBNAME" );
            t.COMMONUSER = Utils.JSON_String( obj, "COMMONUSER" );
            t.COMMONPSWD = Utils.JSON_String( obj, "COMMONPSWD" );
            t.DBHOST = Utils.JSON_String( obj, "DBHOST" );
            t.DBPORT = Utils.JSON_String( obj, "DBPORT" );
            t.DBNAME = Utils.JSON_String( obj, "DBNAME" );
            t.DBUSER = Utils.JSON_String( obj, "DBUSER" );
            t.DBPSWD = Utils.JSON_String( obj, "DBPSWD" );
            t.LOCALDBHOST = Utils.JSON_String( obj, "LOCALDBHOST" );
            t.LOCALDBPORT = Utils.JSON_String( obj, "LOCALDBPORT" );
            t.LOCALDBNAME = Utils.JSON_String( obj, "LOCALDBNAME" );
            t.LOCALDBUSER = Utils.JSON_String( obj, "LOCALDBUSER" );
            t.LOCALDBPSWD = Utils.JSON_String( obj, "LOCALDBPSWD" );
            t.LOCALSVR = Utils.JSON_String( obj, "LOCALSVR" );
            t.ARCHIVEDB = Utils.JSON_String( obj, "ARCHIVEDB" );
            t.DTODATE = Utils.JSON_String( obj, "DTODATE" );
            t.DTOTIME = Utils.JSON_String( obj, "DTOTIME" );
            t.DTOUSER = Utils.JSON_String( obj, "DTOUSER" );
            t.DTOMACID = Utils.JSON_String( obj, "DTOMACID" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.DEVICECOUNT = Utils.JSON_Int( obj, "DEVICECOUNT" );
        }

        return t;
    }
    /**
     * Maps a renewal row onto genRenewals. SERVERS, CONNECTIONS, FIXEDUSERS and PERIOD are read as
     * ints, and all the date and time values stay strings.
     */
    public static genRenewals JSON2GENRENEWALS( JSONObject obj ) {
        genRenewals t = null;
        if ( obj != null ) {
            t = new genRenewals();
            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.ACCOUNT = Utils.JSON_String( obj, "ACCOUNT" );
            t.NAME = Utils.JSON_String( obj, "NAME" );
            t.LOCATION = Utils.JSON_String( obj, "LOCATION" );
            t.LICENSEKEY = Utils.JSON_String( obj, "LICENSEKEY" );
            t.SERIALNO = Utils.JSON_String( obj, "SERIALNO" );
            t.RENEWKEY = Utils.JSON_String( obj, "RENEWKEY" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.TIMESTAMP = Utils.JSON_String( obj, "TIMESTAMP" );
            t.DATEACTIVATED = Utils.JSON_String( obj, "DATEACTIVATED" );
            t.METHODACTIVATED = Utils.JSON_String( obj, "METHODACTIVATED" );
            t.TIMEACTIVATED = Utils.JSON_String( obj, "TIMEACTIVATED" );
            t.SERVERS = Utils.JSON_Int( obj, "SERVERS" );
            t.CONNECTIONS = Utils.JSON_Int( obj, "CONNECTIONS" );
            t.FIXEDUSERS = Utils.JSON_Int( obj, "FIXEDUSERS" );
            t.PERIOD = Utils.JSON_Int( obj, "PERIOD" );
            t.FROMDATE = Utils.JSON_String( obj, "FROMDATE" );
            t.TODATE = Utils.JSON_String( obj, "TODATE" );
        }
        return t;
    }
    /**
     * Reads only the identifying columns and NAME. Any other customer data in the object is
     * ignored.
     */
    public static CustomerMst JSON2CUSTOMERMST( JSONObject obj ) {
        CustomerMst t = null;
        if ( obj != null ) {
            t = new CustomerMst();
            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.ACCOUNT = Utils.JSON_String( obj, "ACCOUNT" );
            t.NAME = Utils.JSON_String( obj, "NAME" );
        }
        return t;
    }
    /**
     * Maps the image metadata onto DeliveryTripImage. The image content itself is never read here.
     * LINENO and DISPATCHNO are ints, while SHEETNO and DOCNO stay strings.
     */
    public static DeliveryTripImage JSON2TRIPIMG_OBJ( JSONObject obj ) {
        DeliveryTripImage t = null;
        if ( obj != null ) {
            t = new DeliveryTripImage();
            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.SHEETNO = Utils.JSON_String( obj, "SHEETNO" );
            t.TXTP = Utils.JSON_String( obj, "TXTP" );
            t.DOCNO = Utils.JSON_String( obj, "DOCNO" );
            t.GROUP = Utils.JSON_String( obj, "GROUP" );
            t.NOTES = Utils.JSON_String( obj, "NOTES" );
            t.ImageType = Utils.JSON_String( obj, "IMAGETYPE" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.LINENO = Utils.JSON_Int( obj, "LINENO" );
            t.DISPATCHNO = Utils.JSON_Int( obj, "DISPATCHNO" );
        }
        return t;
    }
    /**
     * Builds a ComboItem for listing trip images rather than a full image record. The title comes
     * from NOTES, and the two subtexts come from IMAGETYPE and IMAGESIZE. IMAGESIZE is read only
     * here, because DeliveryTripImage keeps no size field.
     */
    public static ComboItem JSON2TRIPIMG( JSONObject obj ) {
        ComboItem t = null;
        if ( obj != null ) {
            t = new ComboItem();
            t.recid = Utils.JSON_Int( obj, "RECID" );
            t.title = Utils.JSON_String( obj, "NOTES" );
            t.subtext1 = Utils.JSON_String( obj, "IMAGETYPE" );
            t.subtext2 = Utils.JSON_String( obj, "IMAGESIZE" );
        }
        return t;
    }
    /**
     * Maps a trip log entry, including the acting user, the action and the position, onto
     * DeliveryTripLog. IMAGES is read as an int.
     */
    public static DeliveryTripLog JSON2DeliveryTripLog( JSONObject obj ) {
        DeliveryTripLog t = null;
        if ( obj != null ) {
            t = new DeliveryTripLog();
            t.recID = Utils.JSON_Int( obj, "RECID" );
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.SHEETNO = Utils.JSON_String( obj, "SHEETNO" );
            t.DISPATCHNO = Utils.JSON_Int( obj, "DISPATCHNO" );
            t.TXTP = Utils.JSON_String( obj, "TXTP" );
            // The JSON key has no underscore, while the model field does. Keep "TXTPDESC" as the
            // key when renaming anything here.
            t.TXTP_DESC = Utils.JSON_String( obj, "TXTPDESC" );
            t.DOCNO = Utils.JSON_String( obj, "DOCNO" );
            t.COMMENT = Utils.JSON_String( obj, "COMMENT" );
            t.LOGDATE = Utils.JSON_String( obj, "LOGDATE" );
            t.LOGTIME = Utils.JSON_String( obj, "LOGTIME" );
            t.LOGUSER = Utils.JSON_String( obj, "LOGUSER" );
            t.ACTION = Utils.JSON_String( obj, "ACTION" );
            t.ACTIONVALUE = Utils.JSON_String( obj, "ACTIONVALUE" );
            // Coordinates are read as doubles so that the fractional degrees survive. Note that
            // LONGITUDE is read before LATITUDE; the order has no effect, because each assignment
            // is independent.
            t.Longitude = Utils.JSON_Double( obj, "LONGITUDE" );
            t.Latitude = Utils.JSON_Double( obj, "LATITUDE" );
            t.IMAGES = Utils.JSON_Int( obj, "IMAGES" );
        }
        return t;
    }
    /**
     * Unlike the image and log converters, this one never reads RECID. The record's recID
     * therefore keeps whatever value the DeliveryTripRetn constructor gives it. Trip lines are
     * identified by CO, BRANCH, SHEETNO, DISPATCHNO and SEQNO instead.
     */
    public static DeliveryTripRetn JSON2DeliveryTripRetn( JSONObject obj ) {
        DeliveryTripRetn t = null;
        if ( obj != null ) {
            t = new DeliveryTripRetn();
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.SHEETNO = Utils.JSON_String( obj, "SHEETNO" );
            t.DISPATCHNO = Utils.JSON_Int( obj, "DISPATCHNO" );
            t.SEQNO = Utils.JSON_Int( obj, "SEQNO" );
            t.TXTP = Utils.JSON_String( obj, "TXTP" );
            t.TXTP_DESC = Utils.JSON_String( obj, "TXTPDESC" );
            t.DOCNO = Utils.JSON_String( obj, "DOCNO" );
            t.COMMENT = Utils.JSON_String( obj, "COMMENT" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.RecipientDate = Utils.JSON_String( obj, "RECIPIENTDATE" );
            t.RecipientTime = Utils.JSON_String( obj, "RECIPIENTTIME" );
            t.RecipientName = Utils.JSON_String( obj, "RECIPIENTNAME" );
            t.ACCOUNT = Utils.JSON_String( obj, "ACCOUNT" );
            t.NAME = Utils.JSON_String( obj, "NAME" );
            t.DISPDATE = Utils.JSON_String( obj, "DISPDATE" );
            t.ADDRESS1 = Utils.JSON_String( obj, "ADDRESS1" );
            t.ADDRESS2 = Utils.JSON_String( obj, "ADDRESS2" );
            t.ADDRESS3 = Utils.JSON_String( obj, "ADDRESS3" );
            t.ADDRESS4 = Utils.JSON_String( obj, "ADDRESS4" );
            t.POSTCODE = Utils.JSON_String( obj, "POSTCODE" );
            t.NOTES = Utils.JSON_String( obj, "NOTES" );
            t.WH = Utils.JSON_String( obj, "WH" );
            t.IBTNO = Utils.JSON_String( obj, "IBTNO" );
            t.FROMBRANCH = Utils.JSON_String( obj, "FROMBRANCH" );
            t.TOBRANCH = Utils.JSON_String( obj, "TOBRANCH" );
            t.DETAILLINES = Utils.JSON_Int( obj, "DETAILLINES" );
            t.DropOffKM = Utils.JSON_Int( obj, "DROPOFFKM" );
        }
        return t;
    }
    /**
     * Reads exactly the same keys, with the same types, as JSON2DeliveryTripRetn. If a key is
     * added to one, add it to the other as well, or the two record kinds will drift apart.
     */
    public static DeliveryTripDetl JSON2DeliveryTripDetl( JSONObject obj ) {
        DeliveryTripDetl t = null;
        if ( obj != null ) {
            t = new DeliveryTripDetl();
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.SHEETNO = Utils.JSON_String( obj, "SHEETNO" );
            t.DISPATCHNO = Utils.JSON_Int( obj, "DISPATCHNO" );
            t.SEQNO = Utils.JSON_Int( obj, "SEQNO" );
            t.TXTP = Utils.JSON_String( obj, "TXTP" );
            t.TXTP_DESC = Utils.JSON_String( obj, "TXTPDESC" );
            t.DOCNO = Utils.JSON_String( obj, "DOCNO" );
            t.COMMENT = Utils.JSON_String( obj, "COMMENT" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.RecipientDate = Utils.JSON_String( obj, "RECIPIENTDATE" );
            t.RecipientTime = Utils.JSON_String( obj, "RECIPIENTTIME" );
            t.RecipientName = Utils.JSON_String( obj, "RECIPIENTNAME" );
            t.ACCOUNT = Utils.JSON_String( obj, "ACCOUNT" );
            t.NAME = Utils.JSON_String( obj, "NAME" );
            t.DISPDATE = Utils.JSON_String( obj, "DISPDATE" );
            t.ADDRESS1 = Utils.JSON_String( obj, "ADDRESS1" );
            t.ADDRESS2 = Utils.JSON_String( obj, "ADDRESS2" );
            t.ADDRESS3 = Utils.JSON_String( obj, "ADDRESS3" );
            t.ADDRESS4 = Utils.JSON_String( obj, "ADDRESS4" );
            t.POSTCODE = Utils.JSON_String( obj, "POSTCODE" );
            t.NOTES = Utils.JSON_String( obj, "NOTES" );
            t.WH = Utils.JSON_String( obj, "WH" );
            t.IBTNO = Utils.JSON_String( obj, "IBTNO" );
            t.FROMBRANCH = Utils.JSON_String( obj, "FROMBRANCH" );
            t.TOBRANCH = Utils.JSON_String( obj, "TOBRANCH" );
            t.DETAILLINES = Utils.JSON_Int( obj, "DETAILLINES" );
            t.DropOffKM = Utils.JSON_Int( obj, "DROPOFFKM" );
        }
        return t;
    }
    /**
     * Like the return and detail converters, this one skips RECID. A trip is keyed by CO, BRANCH
     * and SHEETNO. StartKM and EndKM are read as ints, so any fractional kilometres are not
     * carried into the model.
     */
    public static DeliveryTrip JSON2DeliveryTrip( JSONObject obj ) {
        DeliveryTrip t = null;
        if ( obj != null ) {
            t = new DeliveryTrip();
            t.CO = Utils.JSON_String( obj, "CO" );
            t.BRANCH = Utils.JSON_String( obj, "BRANCH" );
            t.SHEETNO = Utils.JSON_String( obj, "SHEETNO" );
            t.REGNO = Utils.JSON_String( obj, "REGNO" );
            t.DRIVER = Utils.JSON_String( obj, "DRIVER" );
            t.ASSISTANT1 = Utils.JSON_String( obj, "ASSISTANT1" );
            t.ASSISTANT2 = Utils.JSON_String( obj, "ASSISTANT2" );
            t.STATUS = Utils.JSON_String( obj, "STATUS" );
            t.COMMENTS = Utils.JSON_String( obj, "COMMENTS" );
            t.TRANSDATE = Utils.JSON_String( obj, "TRANSDATE" );
            t.TRANSTIME = Utils.JSON_String( obj, "TRANSTIME" );
            t.StartKM = Utils.JSON_Int( obj, "STARTKM" );
            t.EndKM = Utils.JSON_Int( obj, "ENDKM" );
        }
        return t;
    }
    /**
     * Maps a fleet vehicle row onto FLTVEHICLES. The model uses mixed-case field names, such as
     * RegisterNo, for the upper-case keys, such as "REGISTERNO".
     */
    public static FLTVEHICLES JSON2FLTVEHICLES( JSONObject obj ) {
        FLTVEHICLES t = null;
        if ( obj != null ) {
            t = new FLTVEHICLES();
            t.CO = Utils.JSON_String( obj, "CO" );
            t.RegisterNo = Utils.JSON_String( obj, "REGISTERNO" );
            t.LicenseNo = Utils.JSON_String( obj, "LICENSENO" );
            t.Description = Utils.JSON_String( obj, "DESCRIPTION" );
            t.VehicleType = Utils.JSON_String( obj, "VEHICLETYPE" );
            t.Make = Utils.JSON_String( obj, "MAKE" );
            t.Model = Utils.JSON_String( obj, "MODEL" );
            // YEAR is kept as a string, like every date field in this class. No parsing or
            // validation is done here, so callers must interpret the format themselves.
            t.Year = Utils.JSON_String( obj, "YEAR" );
            t.VINNo = Utils.JSON_String( obj, "VINNO" );
            t.EngineNo = Utils.JSON_String( obj, "ENGINENO" );
            t.FuelType = Utils.JSON_String( obj, "FUELTYPE" );
            t.FuelCapacity = Utils.JSON_Int( obj, "FUELCAPACITY" );
            // Tonnage, ASSETVALUE and INSUREVALUE are read as floats. Counts such as FUELCAPACITY,
            // FINANCEPERIOD and the kilometre readings are read as ints.
            t.Tonnage = Utils.JSON_Float( obj, "TONNAGE" );
            t.TransType = Utils.JSON_String( obj, "TRANSTYPE" );
            t.TrackingID = Utils.JSON_String( obj, "TRACKINGID" );
            t.TollTagID = Utils.JSON_String( obj, "TOLLTAGID" );
            t.LicenseRenewal = Utils.JSON_String( obj, "LICENSERENEWAL" );
            t.CostCenter = Utils.JSON_String( obj, "COSTCENTER" );
            t.AssetValue = Utils.JSON_Float( obj, "ASSETVALUE" );
            t.AssetValueDate = Utils.JSON_String( obj, "ASSETVALUEDATE" );
            t.InsuredBy = Utils.JSON_String( obj, "INSUREDBY" );
            t.InsurePolNo = Utils.JSON_String( obj, "INSUREPOLNO" );
            t.InsurePolRenewal = Utils.JSON_String( obj, "INSUREPOLRENEWAL" );
            t.InsureValue = Utils.JSON_Float( obj, "INSUREVALUE" );
            t.MaintPlanBy = Utils.JSON_String( obj, "MAINTPLANBY" );
            t.MaintPlanNo = Utils.JSON_String( obj, "MAINTPLANNO" );
            t.MaintPlanExpDate = Utils.JSON_String( obj, "MAINTPLANEXPDATE" );
            t.FinanceBy = Utils.JSON_String( obj, "FINANCEBY" );
            t.FinanceNo = Utils.JSON_String( obj, "FINANCENO" );
            t.FinancePeriod = Utils.JSON_Int( obj, "FINANCEPERIOD" );
            t.ServiceIntervals = Utils.JSON_Int( obj, "SERVICEINTERVALS" );
            t.LastServiceDate = Utils.JSON_String( obj, "LASTSERVICEDATE" );
            t.LastServiceKM = Utils.JSON_Int( obj, "LASTSERVICEKM" );
            t.LastKM = Utils.JSON_Int( obj, "LASTKM" );
            t.Status = Utils.JSON_String( obj, "STATUS" );
        }
        return t;
    }
    /**
     * Maps a fleet employee row onto FLTEMPLOYEES. Every value is read as a string, including
     * CELLPHONE, IDNO and the renewal dates.
     */
    public static FLTEMPLOYEES JSON2FLTEMPLOYEES( JSONObject obj ) {
        FLTEMPLOYEES t = null;
        if ( obj != null ) {
            t = new FLTEMPLOYEES();
            t.CO = Utils.JSON_String( obj, "CO" );
            t.EmplNo = Utils.JSON_String( obj, "EMPLNO" );
            t.SurName = Utils.JSON_String( obj, "SURNAME" );
            t.FirstName = Utils.JSON_String( obj, "FIRSTNAME" );
            t.CellPhone = Utils.JSON_String( obj, "CELLPHONE" );
            t.IDNo = Utils.JSON_String( obj, "IDNO" );
            t.ContractNo = Utils.JSON_String( obj, "CONTRACTNO" );
            t.LicenseRenewal = Utils.JSON_String( obj, "LICENSERENEWAL" );
            t.LicenseCode = Utils.JSON_String( obj, "LICENSECODE" );
            t.PDPNo = Utils.JSON_String( obj, "PDPNO" );
            t.PDPRenewal = Utils.JSON_String( obj, "PDPRENEWAL" );
            t.RoleType = Utils.JSON_String( obj, "ROLETYPE" );
            t.AssignedBranch = Utils.JSON_String( obj, "ASSIGNEDBRANCH" );
        }
        return t;
    }
}
