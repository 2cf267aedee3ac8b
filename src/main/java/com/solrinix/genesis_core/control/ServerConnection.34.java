package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.SVMJobDetails;
import com.solrinix.genesis_core.model.SVMJobHeader;
import com.solrinix.genesis_core.model.SVMTechMaster;
import com.solrinix.genesis_core.model.SVMTimeSheet;
import java.io.InputStream;
import org.json.JSONObject;

/**
 * Each public method sends one action to the server and returns a SparseArray with slot 0 holding
 * a result code, slot 1 a message and slot 2 an extra value. Slot 2 is empty unless the call
 * succeeds and the server's VIPNUM is read.
 */
public class ServerConnection {

    /**
     * This is joined straight to "LOCAL-PUT/" with no separator, so it must end with "/". If it is
     * null, the string join gives "nullLOCAL-PUT/..." rather than throwing.
     */
    public String ServerURL;

    // <editor-fold desc="SVMJobDetails Save Method(s)">

    public SparseArray<String> saveSVMJobDetails(String AppID, String APP_Module, String APP_Version, String APP_LoginCode, SVMJobDetails DETAILS){

        // The defaults in slots 0 and 1 are replaced on every path that returns. Only slot 2's
        // empty default can reach the caller unchanged.
        SparseArray<String> _connResult = new SparseArray<>();
        _connResult.put(0, "X-000");
        _connResult.put(1, "Failed To Connect");
        _connResult.put(2, "");

        // RESET
        ResetGlobals();

        // This is assigned only after AppID passes the check, so the request never runs with a
        // null URI.
        String ServerURI = null;

        try {

            // A null AppID throws here inside the try. That returns "X-0013", and slot 1 holds the
            // exception message, which may be null.
            if (!AppID.isEmpty()) {
                // toUpperCase() uses the device's default locale. The three session values are
                // appended in this fixed order: customer, company, branch.
                ServerURI = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
            } else {
                // NO APP ID FOUND IN REQUEST...
                _connResult.put(0, "X-APP");
                _connResult.put(1, "Sorry, AppID is Missing!!");

                // The early return leaves slot 2 at its empty default, and no request is sent.
                return _connResult;
            }

            // ArrayListMultimap keeps insertion order and allows repeated keys, so the parameters
            // go out in the order they are put.
            ListMultimap<String, String> LocalParams = ArrayListMultimap.create();
            LocalParams.put("action", "SAVE_SVMDETAIL");
            // SVMJobDetails
            LocalParams.put("lineno", String.valueOf(DETAILS.LineNumber));
            LocalParams.put("techcode", DETAILS.TechCode);
            LocalParams.put("lobcode", DETAILS.LOBCODE);
            LocalParams.put("billcode", DETAILS.BillCode);
            LocalParams.put("jobno", String.valueOf(DETAILS.JobNo));
            LocalParams.put("stockcode", DETAILS.StockCode);
            LocalParams.put("linkcode", DETAILS.LinkCode);
            LocalParams.put("trandate", DETAILS.TRANDATE);
            LocalParams.put("description1", DETAILS.Description1);
            LocalParams.put("description2", DETAILS.Description2);
            // Decimal fields are sent as whole numbers scaled by 10000 and rounded. For example,
            // 1.5 becomes "15000" and 2.33335 becomes "23334". The server must divide by 10000.
            // Math.round on a double returns a long, so large values do not wrap, and NaN is sent
            // as "0".
            LocalParams.put("quantity", String.valueOf(Math.round(DETAILS.quantity * 10000.0)));
            LocalParams.put("priceexcl", String.valueOf(Math.round(DETAILS.PriceExcl * 10000.0)));
            LocalParams.put("priceincl", String.valueOf(Math.round(DETAILS.PriceIncl * 10000.0)));
            LocalParams.put("serialno", DETAILS.SerialNo);
            LocalParams.put("timebillable", DETAILS.TimeBillable);
            LocalParams.put("timenonbillable", DETAILS.TimeNonBillable);
            LocalParams.put("timetotal", DETAILS.TimeTotal);
            LocalParams.put("travelbillable", DETAILS.TravelBillable);
            LocalParams.put("notes", DETAILS.Notes);
            // APPINFO INFORMATION
            LocalParams.put("module", APP_Module);
            LocalParams.put("usercode", APP_LoginCode);
            LocalParams.put("version", APP_Version);

            // GET CLOUD RESULTS
            JSONObject json = HttpRequest(ServerURI, AddGlobalParams(LocalParams));

            if (json != null) {
                // getString throws when CODE is absent, and the catch turns that into "X-0013".
                // The code is compared to "0" ignoring case.
                if (json.getString("CODE").equalsIgnoreCase("0")) {
                    // SUCCESFUL REQUEST

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    // On success this method leaves slot 2 empty, unlike the other save and delete
                    // calls, which return VIPNUM there.
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));

                } else if (!json.getString("MESSAGE").isEmpty()) {
                    // SERVER EXCEPTION ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    _connResult.put(2, "");

                } else {
                    // UNKNOWN ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, "[CLOUD] Failed To Get Message!!");
                    _connResult.put(2, "");
                }

            }
            else {
                // JSON RESPONSE WAS NULL (ERROR)
                _connResult.put(0, "X-NULL");
                // "X-NULL" means HttpRequest returned nothing. "X-0013" is kept for exceptions
                // thrown in this method.
                _connResult.put(1, "Sorry, Failed To Get Result From Cloud!!");
                _connResult.put(2, "");
            }

        } catch (Exception e) {

            // exception handler
            _connResult.put(0, "X-0013");
            // getMessage() can return null, so callers must not assume slot 1 is non-null.
            _connResult.put(1, e.getMessage());
            _connResult.put(2, "");

        }

        return _connResult;
    }

    // </editor-fold>

    // <editor-fold desc="SVMTimeSheet Save Method(s)">

    public SparseArray<String> saveTimeSheet(String AppID, String APP_Module, String APP_Version, String APP_LoginCode, SVMTimeSheet TIMESHEET){

        SparseArray<String> _connResult = new SparseArray<>();
        _connResult.put(0, "X-000");
        _connResult.put(1, "Failed To Connect");
        _connResult.put(2, "");

        // RESET
        ResetGlobals();

        String ServerURI = null;

        try {

            if (!AppID.isEmpty()) {
                ServerURI = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
            } else {
                // NO APP ID FOUND IN REQUEST...
                _connResult.put(0, "X-APP");
                _connResult.put(1, "Sorry, AppID is Missing!!");

                return _connResult;
            }

            ListMultimap<String, String> LocalParams = ArrayListMultimap.create();
            LocalParams.put("action", "SAVE_SVMTIMESHEET");
            // TIMESHEET
            LocalParams.put("recid", String.valueOf(TIMESHEET.RecID));
            // Hours is multiplied as a float, and Math.round(float) returns an int that is clamped
            // at the int range. For example, 2.25 becomes "22500". Float precision can shift the
            // result, but rounding absorbs small error: 0.1F gives "1000".
            LocalParams.put("hours", String.valueOf(Math.round(TIMESHEET.Hours * 10000.0F)));
            LocalParams.put("techcode", TIMESHEET.TechCode);
            LocalParams.put("lobcode", TIMESHEET.LOBCODE);
            LocalParams.put("billcode", TIMESHEET.BillCode);
            LocalParams.put("jobno", String.valueOf(TIMESHEET.JobNo));
            LocalParams.put("jobtype", TIMESHEET.JobType);
            LocalParams.put("datestarted", TIMESHEET.DateStarted);
            LocalParams.put("timestarted", TIMESHEET.TimeStarted);
            LocalParams.put("datecomplete", TIMESHEET.DateComplete);
            LocalParams.put("timecomplete", TIMESHEET.TimeComplete);
            LocalParams.put("name", TIMESHEET.Name);
            LocalParams.put("account", TIMESHEET.Account);
            LocalParams.put("category", TIMESHEET.Category);
            LocalParams.put("datelogged", TIMESHEET.DateLogged);
            LocalParams.put("timelogged", TIMESHEET.TimeLogged);
            LocalParams.put("notes", TIMESHEET.Notes);
            LocalParams.put("contact", TIMESHEET.Contact);
            LocalParams.put("cellphone", TIMESHEET.Cellphone);
            // TotalHours is sent as it stands, without the 10000 scaling applied to Hours above.
            LocalParams.put("totalhours", TIMESHEET.TotalHours);
            // APPINFO INFORMATION
            LocalParams.put("module", APP_Module);
            LocalParams.put("usercode", APP_LoginCode);
            LocalParams.put("version", APP_Version);

            // GET CLOUD RESULTS
            JSONObject json = HttpRequest(ServerURI, AddGlobalParams(LocalParams));

            if (json != null) {
                if (json.getString("CODE").equalsIgnoreCase("0")) {
                    // SUCCESFUL REQUEST

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));

                } else if (!json.getString("MESSAGE").isEmpty()) {
                    // SERVER EXCEPTION ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    _connResult.put(2, "");

                } else {
                    // UNKNOWN ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, "[CLOUD] Failed To Get Message!!");
                    _connResult.put(2, "");
                }

            }
            else {
                // JSON RESPONSE WAS NULL (ERROR)
                _connResult.put(0, "X-NULL");
                _connResult.put(1, "Sorry, Failed To Get Result From Cloud!!");
                _connResult.put(2, "");
            }

        } catch (Exception e) {

            // exception handler
            _connResult.put(0, "X-0013");
            _connResult.put(1, e.getMessage());
            _connResult.put(2, "");

        }

        return _connResult;
    }

    // </editor-fold>

    // <editor-fold desc="SVM Service Picture(s) [svmimage] Methods">

    public SparseArray<String> saveSVMImage(String AppID, String APP_Module, String APP_Version, String APP_LoginCode, InputStream InputStream, String DESC, String EXT, SVMJobDetails DETAILS){

        SparseArray<String> _connResult = new SparseArray<>();
        _connResult.put(0, "X-000");
        _connResult.put(1, "Failed To Connect");
        _connResult.put(2, "");

        // RESET
        ResetGlobals();

        String ServerURI = null;

        try {

            if (!AppID.isEmpty()) {
                ServerURI = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
            } else {
                // NO APP ID FOUND IN REQUEST...
                _connResult.put(0, "X-APP");
                _connResult.put(1, "Sorry, AppID is Missing!!");

                return _connResult;
            }

            ListMultimap<String, String> LocalParams = ArrayListMultimap.create();
            LocalParams.put("action", "SAVE_SVMIMAGE");
            // DETAILS
            LocalParams.put("lineno", String.valueOf(DETAILS.LineNumber));
            LocalParams.put("desc", DESC);
            LocalParams.put("ext", EXT);
            LocalParams.put("jobno", String.valueOf(DETAILS.JobNo));
            // APPINFO INFORMATION
            LocalParams.put("module", APP_Module);
            LocalParams.put("usercode", APP_LoginCode);
            LocalParams.put("version", APP_Version);

            // GET CLOUD RESULTS
            JSONObject json = HttpRequest(ServerURI, InputStream, AddGlobalParams(LocalParams));

            if (json != null) {
                if (json.getString("CODE").equalsIgnoreCase("0")) {
                    // SUCCESFUL REQUEST

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    // On success, slot 2 carries the server's VIPNUM. deleteSVMJobFile takes that
                    // number later.
                    _connResult.put(2, Utils.JSON_String(json, "VIPNUM"));

                } else if (!json.getString("MESSAGE").isEmpty()) {
                    // SERVER EXCEPTION ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    _connResult.put(2, "");

                } else {
                    // UNKNOWN ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, "[CLOUD] Failed To Get Message!!");
                    _connResult.put(2, "");
                }

            }
            else {
                // JSON RESPONSE WAS NULL (ERROR)
                _connResult.put(0, "X-NULL");
                _connResult.put(1, "Sorry, Failed To Get Result From Cloud!!");
                _connResult.put(2, "");
            }

        } catch (Exception e) {

            // exception handler
            _connResult.put(0, "X-0013");
            _connResult.put(1, e.getMessage());
            _connResult.put(2, "");

        }

        return _connResult;
    }

    /**
     * This matches the DETAILS overload above, except that the line number is given explicitly and
     * the job number comes from the header. Both send the same SAVE_SVMIMAGE action.
     */
    public SparseArray<String> saveSVMImage(String AppID, String APP_Module, String APP_Version, String APP_LoginCode, InputStream InputStream, String DESC, String EXT, SVMJobHeader HEADERS, int LINENO){

        SparseArray<String> _connResult = new SparseArray<>();
        _connResult.put(0, "X-000");
        _connResult.put(1, "Failed To Connect");
        _connResult.put(2, "");

        // RESET
        ResetGlobals();

        String ServerURI = null;

        try {

            if (!AppID.isEmpty()) {
                ServerURI = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
            } else {
                // NO APP ID FOUND IN REQUEST...
                _connResult.put(0, "X-APP");
                _connResult.put(1, "Sorry, AppID is Missing!!");

                return _connResult;
            }

            ListMultimap<String, String> LocalParams = ArrayListMultimap.create();
            LocalParams.put("action", "SAVE_SVMIMAGE");
            // DETAILS
            LocalParams.put("lineno", String.valueOf(LINENO));
            LocalParams.put("desc", DESC);
            LocalParams.put("ext", EXT);
            LocalParams.put("jobno", String.valueOf(HEADERS.JobNo));
            // APPINFO INFORMATION
            LocalParams.put("module", APP_Module);
            LocalParams.put("usercode", APP_LoginCode);
            LocalParams.put("version", APP_Version);

            // GET CLOUD RESULTS
            JSONObject json = HttpRequest(ServerURI, InputStream, AddGlobalParams(LocalParams));

            if (json != null) {
                if (json.getString("CODE").equalsIgnoreCase("0")) {
                    // SUCCESFUL REQUEST

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    _connResult.put(2, Utils.JSON_String(json, "VIPNUM"));

                } else if (!json.getString("MESSAGE").isEmpty()) {
                    // SERVER EXCEPTION ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    _connResult.put(2, "");

                } else {
                    // UNKNOWN ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, "[CLOUD] Failed To Get Message!!");
                    _connResult.put(2, "");
                }

            }
            else {
                // JSON RESPONSE WAS NULL (ERROR)
                _connResult.put(0, "X-NULL");
                _connResult.put(1, "Sorry, Failed To Get Result From Cloud!!");
                _connResult.put(2, "");
            }

        } catch (Exception e) {

            // exception handler
            _connResult.put(0, "X-0013");
            _connResult.put(1, e.getMessage());
            _connResult.put(2, "");

        }

        return _connResult;
    }

    // </editor-fold>

    // <editor-fold desc="SVMJobTeam / Link Tech Method(s)">

    public SparseArray<String> saveSVMJobTeam(String AppID, String APP_Module, String APP_Version, String APP_LoginCode, SVMJobHeader HEADERS, String JOBTEAM){

        SparseArray<String> _connResult = new SparseArray<>();
        _connResult.put(0, "X-000");
        _connResult.put(1, "Failed To Connect");
        _connResult.put(2, "");

        // RESET
        ResetGlobals();

        String ServerURI = null;

        try {

            if (!AppID.isEmpty()) {
                ServerURI = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
            } else {
                // NO APP ID FOUND IN REQUEST...
                _connResult.put(0, "X-APP");
                _connResult.put(1, "Sorry, AppID is Missing!!");

                return _connResult;
            }

            ListMultimap<String, String> LocalParams = ArrayListMultimap.create();
            LocalParams.put("action", "ASSIGN_JOBTEAM");
            // HEADERS
            LocalParams.put("techcode", JOBTEAM);
            LocalParams.put("jobno", String.valueOf(HEADERS.JobNo));
            // APPINFO INFORMATION
            LocalParams.put("module", APP_Module);
            LocalParams.put("usercode", APP_LoginCode);
            LocalParams.put("version", APP_Version);

            // GET CLOUD RESULTS
            JSONObject json = HttpRequest(ServerURI, AddGlobalParams(LocalParams));

            if (json != null) {
                if (json.getString("CODE").equalsIgnoreCase("0")) {
                    // SUCCESFUL REQUEST

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    _connResult.put(2, Utils.JSON_String(json, "VIPNUM"));

                } else if (!json.getString("MESSAGE").isEmpty()) {
                    // SERVER EXCEPTION ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    _connResult.put(2, "");

                } else {
                    // UNKNOWN ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, "[CLOUD] Failed To Get Message!!");
                    _connResult.put(2, "");
                }

            }
            else {
                // JSON RESPONSE WAS NULL (ERROR)
                _connResult.put(0, "X-NULL");
                _connResult.put(1, "Sorry, Failed To Get Result From Cloud!!");
                _connResult.put(2, "");
            }

        } catch (Exception e) {

            // exception handler
            _connResult.put(0, "X-0013");
            _connResult.put(1, e.getMessage());
            _connResult.put(2, "");

        }

        return _connResult;
    }

    // </editor-fold>

    // <editor-fold desc="SVM Detail / Line Item Method(s)">

    public SparseArray<String> deleteSVMJobDetails(String AppID, String APP_Module, String APP_Version, String APP_LoginCode, SVMJobDetails DETAILS){

        SparseArray<String> _connResult = new SparseArray<>();
        _connResult.put(0, "X-000");
        _connResult.put(1, "Failed To Connect");
        _connResult.put(2, "");

        // RESET
        ResetGlobals();

        String ServerURI = null;

        try {

            if (!AppID.isEmpty()) {
                ServerURI = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
            } else {
                // NO APP ID FOUND IN REQUEST...
                _connResult.put(0, "X-APP");
                _connResult.put(1, "Sorry, AppID is Missing!!");

                return _connResult;
            }

            ListMultimap<String, String> LocalParams = ArrayListMultimap.create();
            // Only line number and job number are sent, so the server identifies the line by that
            // pair.
            LocalParams.put("action", "REMOVE_SVMDETAIL");
            // DETAILS
            LocalParams.put("lineno", String.valueOf(DETAILS.LineNumber));
            LocalParams.put("jobno", String.valueOf(DETAILS.JobNo));
            // APPINFO INFORMATION
            LocalParams.put("module", APP_Module);
            LocalParams.put("usercode", APP_LoginCode);
            LocalParams.put("version", APP_Version);

            // GET CLOUD RESULTS
            JSONObject json = HttpRequest(ServerURI, AddGlobalParams(LocalParams));

            if (json != null) {
                if (json.getString("CODE").equalsIgnoreCase("0")) {
                    // SUCCESFUL REQUEST

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    _connResult.put(2, Utils.JSON_String(json, "VIPNUM"));

                } else if (!json.getString("MESSAGE").isEmpty()) {
                    // SERVER EXCEPTION ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    _connResult.put(2, "");

                } else {
                    // UNKNOWN ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, "[CLOUD] Failed To Get Message!!");
                    _connResult.put(2, "");
                }

            }
            else {
                // JSON RESPONSE WAS NULL (ERROR)
                _connResult.put(0, "X-NULL");
                _connResult.put(1, "Sorry, Failed To Get Result From Cloud!!");
                _connResult.put(2, "");
            }

        } catch (Exception e) {

            // exception handler
            _connResult.put(0, "X-0013");
            _connResult.put(1, e.getMessage());
            _connResult.put(2, "");

        }

        return _connResult;
    }

    /**
     * VIPNUM should be the value returned in slot 2 by saveSVMImage.
     */
    public SparseArray<String> deleteSVMJobFile(String AppID, String APP_Module, String APP_Version, String APP_LoginCode, int VIPNUM) {

        SparseArray<String> _connResult = new SparseArray<>();
        _connResult.put(0, "X-000");
        _connResult.put(1, "Failed To Connect");
        _connResult.put(2, "");

        // RESET
        ResetGlobals();

        String ServerURI = null;

        try {

            if (!AppID.isEmpty()) {
                ServerURI = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
            } else {
                // NO APP ID FOUND IN REQUEST...
                _connResult.put(0, "X-APP");
                _connResult.put(1, "Sorry, AppID is Missing!!");

                return _connResult;
            }

            ListMultimap<String, String> LocalParams = ArrayListMultimap.create();
            LocalParams.put("action", "REMOVE_SVMFILE");
            // DETAILS
            LocalParams.put("recid", String.valueOf(VIPNUM));
            // APPINFO INFORMATION
            LocalParams.put("module", APP_Module);
            LocalParams.put("usercode", APP_LoginCode);
            LocalParams.put("version", APP_Version);

            // GET CLOUD RESULTS
            JSONObject json = HttpRequest(ServerURI, AddGlobalParams(LocalParams));

            if (json != null) {
                if (json.getString("CODE").equalsIgnoreCase("0")) {
                    // SUCCESFUL REQUEST

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    _connResult.put(2, Utils.JSON_String(json, "VIPNUM"));

                } else if (!json.getString("MESSAGE").isEmpty()) {
                    // SERVER EXCEPTION ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    _connResult.put(2, "");

                } else {
                    // UNKNOWN ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, "[CLOUD] Failed To Get Message!!");
                    _connResult.put(2, "");
                }

            }
            else {
                // JSON RESPONSE WAS NULL (ERROR)
                _connResult.put(0, "X-NULL");
                _connResult.put(1, "Sorry, Failed To Get Result From Cloud!!");
                _connResult.put(2, "");
            }

        } catch (Exception e) {

            // exception handler
            _connResult.put(0, "X-0013");
            _connResult.put(1, e.getMessage());
            _connResult.put(2, "");

        }

        return _connResult;
    }

    // </editor-fold>

    // <editor-fold desc="SVMJobTeam / Unlink Tech [or remove tech] Method(s)">

    public SparseArray<String> deleteSVMJobTeam(String AppID, String APP_Module, String APP_Version, String APP_LoginCode, int JobNo, SVMTechMaster TechMaster){

        SparseArray<String> _connResult = new SparseArray<>();
        _connResult.put(0, "X-000");
        _connResult.put(1, "Failed To Connect");
        _connResult.put(2, "");

        // RESET
        ResetGlobals();

        String ServerURI = null;

        try {

            if (!AppID.isEmpty()) {
                ServerURI = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
            } else {
                // NO APP ID FOUND IN REQUEST...
                _connResult.put(0, "X-APP");
                _connResult.put(1, "Sorry, AppID is Missing!!");

                return _connResult;
            }

            ListMultimap<String, String> LocalParams = ArrayListMultimap.create();
            LocalParams.put("action", "REMOVE_SVMTEAM");
            // TECH / JOB
            LocalParams.put("techcode", TechMaster.TechCode);
            LocalParams.put("jobno", String.valueOf(JobNo));
            // APPINFO INFORMATION
            LocalParams.put("module", APP_Module);
            LocalParams.put("usercode", APP_LoginCode);
            LocalParams.put("version", APP_Version);

            // GET CLOUD RESULTS
            JSONObject json = HttpRequest(ServerURI, AddGlobalParams(LocalParams));

            if (json != null) {
                if (json.getString("CODE").equalsIgnoreCase("0")) {
                    // SUCCESFUL REQUEST

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    _connResult.put(2, Utils.JSON_String(json, "VIPNUM"));

                } else if (!json.getString("MESSAGE").isEmpty()) {
                    // SERVER EXCEPTION ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, Utils.JSON_String(json, "MESSAGE"));
                    _connResult.put(2, "");

                } else {
                    // UNKNOWN ERROR...

                    _connResult.put(0, Utils.JSON_String(json, "CODE"));
                    _connResult.put(1, "[CLOUD] Failed To Get Message!!");
                    _connResult.put(2, "");
                }

            }
            else {
                // JSON RESPONSE WAS NULL (ERROR)
                _connResult.put(0, "X-NULL");
                _connResult.put(1, "Sorry, Failed To Get Result From Cloud!!");
                _connResult.put(2, "");
            }

        } catch (Exception e) {

            // exception handler
            _connResult.put(0, "X-0013");
            _connResult.put(1, e.getMessage());
            _connResult.put(2, "");

        }

        return _connResult;
    }

    // </editor-fold>

}
