package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.ComboItem;
import com.solrinix.genesis_core.model.SVMTIMESHEETCATS;
import com.solrinix.genesis_core.model.SVMTimeSheet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each Get method returns its list and reports failures only by appending to ErrorMessage. An
 * empty list alone does not tell "no rows" from "call failed", so callers must also check
 * ErrorMessage. saveVIPMember differs: it returns its status in the result and does not touch
 * ErrorMessage.
 */
public class ServerConnection {

    public String ServerURL;
    /**
     * Messages are HTML fragments using <b> and <br> tags, so whatever displays them has to render
     * HTML. Every failure path appends here rather than replacing the text.
     */
    public StringBuilder ErrorMessage = new StringBuilder();
    /**
     * Final, so its content can change but not the reference. It is appended after every X-NULL
     * message to add extra hints to the "no result" text.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();

    public List<ComboItem> GetAreaCodes(String APPID, String MODCODE, String USERCODE, String MODVERSION, String SEARCH) {
        //Variables
        List<ComboItem> result = new ArrayList<ComboItem>();

        ResetGlobals();
        //<editor-fold defaultstate="collapsed" desc="CALL WEBSERVER">
        try {
            // A null APPID or MODCODE throws here instead of taking the X-APP branch. The
            // exception is caught below and reported as X-0013. An empty value takes the X-APP
            // branch.
            if (!APPID.isEmpty() && !MODCODE.isEmpty()) {

                //<editor-fold defaultstate="collapsed" desc="BUILD URL">
                String mobileURL = ServerURL
                        + "LOCAL-GET/"
                        + APPID.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="BUILD PARAMS">
                ListMultimap<String, String> params = ArrayListMultimap.create();
                // ListMultimap keeps every value put under a key, so putting the same key twice
                // sends it twice rather than replacing it.
                params.put("action", "AREACODES");
                // SEARCH is sent as the postcode filter even when it is empty.
                params.put("postcode", SEARCH);
                params.put("module", MODCODE);
                params.put("usercode", USERCODE);
                params.put("version", MODVERSION);

                //add globals to params
                params = AddGlobalParams(params);
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="CALL SERVER">
                JSONObject jsonObject = HttpRequest(mobileURL, params);
                //if got result set values
                if (jsonObject != null) {
                    //CHK MESSAGE SUCCESS
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {

                        // org.json's get throws when "RESULT" is absent, so a success reply
                        // without that key ends in the X-0013 branch. A present but non-array
                        // RESULT just returns an empty list.
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // getJSONObject throws if an element is not an object. That
                                // abandons the rest of the loop, but rows already added stay in
                                // the result.
                                JSONObject result_obj = jsonArray.getJSONObject(i);
                                if (result_obj != null) {
                                    result.add(JSONObjectConvert.JSON2AREA_CODES(result_obj));
                                }
                            }
                        }

                    } else {
                        //ERROR RAISED
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            // getString throws if "MESSAGE" is absent, which turns a server error
                            // reply into an X-0013 error carrying the JSON exception text.
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            // Used when the server sends an error code but an empty message, so
                            // the user still sees the code.
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    //SET CONNECTION PROPERTIES
                    SetGlobals(jsonObject);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    // The server URL is included so a failed connection shows which host was
                    // tried.
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
                //</editor-fold>

            } else {
                // The text mentions only App-ID, although an empty MODCODE also lands here.
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception ex) {
            // The stack trace goes to the log; only getMessage reaches the user, and it may be
            // null, which appends the text "null".
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        //</editor-fold>

        return result;
    }
    
    /**
     * Same request and response handling as GetAreaCodes, with the DEBAREA action and no postcode
     * filter.
     */
    public List<ComboItem> GetDebtorAreas(String APPID, String MODCODE, String USERCODE, String MODVERSION) {
        //Variables
        List<ComboItem> result = new ArrayList<ComboItem>();

        ResetGlobals();
        //<editor-fold defaultstate="collapsed" desc="CALL WEBSERVER">
        try {
            // Null arguments throw here and are reported as X-0013 by the catch below.
            if (!APPID.isEmpty() && !MODCODE.isEmpty()) {

                //<editor-fold defaultstate="collapsed" desc="BUILD URL">
                String mobileURL = ServerURL
                        + "LOCAL-ACCOUNTS/"
                        + APPID.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="BUILD PARAMS">
                ListMultimap<String, String> params = ArrayListMultimap.create();
                // Shares the LOCAL-ACCOUNTS endpoint with GetDebtorRegions; only the action value
                // tells the server which list to return.
                params.put("action", "DEBAREA");
                params.put("module", MODCODE);
                params.put("usercode", USERCODE);
                params.put("version", MODVERSION);

                //add globals to params
                params = AddGlobalParams(params);
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="CALL SERVER">
                JSONObject jsonObject = HttpRequest(mobileURL, params);
                //if got result set values
                if (jsonObject!=null) {
                    //CHK MESSAGE SUCCESS
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {

                        // A missing RESULT key throws and is reported as X-0013; a non-array value
                        // yields an empty list.
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject result_obj = jsonArray.getJSONObject(i);
                                if (result_obj!= null) {
                                    result.add(JSONObjectConvert.JSON2DEBAREA(result_obj));
                                }
                            }
                        }

                    } else {
                        //ERROR RAISED
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    //SET CONNECTION PROPERTIES
                    SetGlobals(jsonObject);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
                //</editor-fold>

            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        //</editor-fold>

        return result;
    }
    
    /**
     * Same flow as GetDebtorAreas, differing only in the DEBREGION action and the row converter.
     */
    public List<ComboItem> GetDebtorRegions(String APPID, String MODCODE, String USERCODE, String MODVERSION) {
        //Variables
        List<ComboItem> result = new ArrayList<ComboItem>();

        ResetGlobals();
        //<editor-fold defaultstate="collapsed" desc="CALL WEBSERVER">
        try {
            if (!APPID.isEmpty() && !MODCODE.isEmpty()) {

                //<editor-fold defaultstate="collapsed" desc="BUILD URL">
                String mobileURL = ServerURL
                        + "LOCAL-ACCOUNTS/"
                        + APPID.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="BUILD PARAMS">
                ListMultimap<String, String> params = ArrayListMultimap.create();
                // Same endpoint as DEBAREA; the action alone selects regions.
                params.put("action", "DEBREGION");
                params.put("module", MODCODE);
                params.put("usercode", USERCODE);
                params.put("version", MODVERSION);

                //add globals to params
                params = AddGlobalParams(params);
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="CALL SERVER">
                JSONObject jsonObject = HttpRequest(mobileURL, params);
                //if got result set values
                if (jsonObject != null) {
                    //CHK MESSAGE SUCCESS
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {

                        // A missing RESULT key throws and is reported as X-0013; a non-array value
                        // yields an empty list.
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject result_obj = jsonArray.getJSONObject(i);
                                if (result_obj!=null) {
                                    result.add(JSONObjectConvert.JSON2DEBREGION(result_obj));
                                }
                            }
                        }

                    } else {
                        //ERROR RAISED
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    //SET CONNECTION PROPERTIES
                    SetGlobals(jsonObject);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
                //</editor-fold>

            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        //</editor-fold>

        return result;
    }

    /**
     * Fetches VIP categories from the GET-VIP endpoint, using the same error reporting as the
     * other Get methods.
     */
    public List<ComboItem> GetVIPCategory(String APPID, String MODCODE, String USERCODE, String MODVERSION) {
        //Variables
        List<ComboItem> result = new ArrayList<ComboItem>();

        ResetGlobals();
        //<editor-fold defaultstate="collapsed" desc="CALL WEBSERVER">
        try {
            if (!APPID.isEmpty() && !MODCODE.isEmpty()) {

                //<editor-fold defaultstate="collapsed" desc="BUILD URL">
                String mobileURL = ServerURL
                        + "GET-VIP/"
                        + APPID.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="BUILD PARAMS">
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "POSVIPCATEGORY");
                params.put("module", MODCODE);
                params.put("usercode", USERCODE);
                params.put("version", MODVERSION);

                //add globals to params
                params = AddGlobalParams(params);
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="CALL SERVER">
                JSONObject jsonObject = HttpRequest(mobileURL, params);
                //if got result set values
                if (jsonObject != null) {
                    //CHK MESSAGE SUCCESS
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {

                        // A missing RESULT key throws and is reported as X-0013; a non-array value
                        // yields an empty list.
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject result_obj = jsonArray.getJSONObject(i);
                                if (result_obj != null) {
                                    result.add(JSONObjectConvert.JSON2POSVIPCATEGORY(result_obj));
                                }
                            }
                        }

                    } else {
                        //ERROR RAISED
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    //SET CONNECTION PROPERTIES
                    SetGlobals(jsonObject);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
                //</editor-fold>

            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        //</editor-fold>

        return result;
    }

    /**
     * Returns a fixed three-slot status instead of using ErrorMessage: 0 holds the code, 1 the
     * message and 2 the new VIP number. Slot 2 is non-empty only on success. Callers should read
     * slot 0, where "0" means saved.
     */
    public SparseArray<String> saveVIPMember(String APPID, String MODCODE, HashMap<String, String> SEARCH, String USERCODE, String MODVERSION){
        SparseArray<String> result = new SparseArray<>();
        // These defaults are overwritten on every path that returns normally, so they only
        // describe the state before the call is attempted.
        result.put(0, "X-000");
        result.put(1, "Failed To Connect");
        result.put(2, "");

        ResetGlobals();
        //<editor-fold defaultstate="collapsed" desc="CALL WEBSERVER">
        try {
            // Only APPID is checked here, so an empty MODCODE is still sent to the server.
            if (!APPID.isEmpty()) {

                //<editor-fold defaultstate="collapsed" desc="BUILD URL">
                String mobileURL = ServerURL
                        + "PUT-VIP/"
                        + APPID.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="BUILD PARAMS">
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_VIPMEMBER");
                // Each field is read from SEARCH by its upper-case key, and the results are sent
                // under the server's lower-case names. Renaming a key on either side silently
                // sends whatever Map_String returns for a missing key.
                params.put("idnum", Utils.Map_String(SEARCH, "ID"));
                params.put("cellphone", Utils.Map_String(SEARCH, "CELLPHONE"));
                params.put("email", Utils.Map_String(SEARCH, "EMAIL"));
                params.put("postcode", Utils.Map_String(SEARCH, "POSTCODE"));
                params.put("address1", Utils.Map_String(SEARCH, "ADDRESS1"));
                params.put("address2", Utils.Map_String(SEARCH, "ADDRESS2"));
                params.put("address3", Utils.Map_String(SEARCH, "ADDRESS3"));
                params.put("address4", Utils.Map_String(SEARCH, "ADDRESS4"));
                params.put("name", Utils.Map_String(SEARCH, "NAME"));
                // Here the map key and the parameter name differ (BRCATEGORY becomes
                // branchcategory, BRANCH becomes vip_branch, CO becomes vip_co), so they cannot be
                // derived from each other.
                params.put("branchcategory", Utils.Map_String(SEARCH, "BRCATEGORY"));
                params.put("vip_branch", Utils.Map_String(SEARCH, "BRANCH"));
                params.put("vip_co", Utils.Map_String(SEARCH, "CO"));
                params.put("area", Utils.Map_String(SEARCH, "AREA"));
                params.put("suburb", Utils.Map_String(SEARCH, "SUBURB"));
                params.put("category", Utils.Map_String(SEARCH, "CATEGORY"));
                params.put("title", Utils.Map_String(SEARCH, "TITLE"));
                params.put("gender", Utils.Map_String(SEARCH, "GENDER"));
                params.put("dob", Utils.Map_String(SEARCH, "DOB"));
                params.put("vipnum", Utils.Map_String(SEARCH, "VIPNUM"));
                params.put("vipcard", Utils.Map_String(SEARCH, "VIPCARD"));

                params.put("module", MODCODE);
                params.put("usercode", USERCODE);
                params.put("version", MODVERSION);

                //add globals to params
                params = AddGlobalParams(params);
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="CALL SERVER">
                JSONObject jsonObject = HttpRequest(mobileURL, params);
                //if got result set values
                if (jsonObject != null) {
                    //CHK MESSAGE SUCCESS
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {
                        // Unlike the Get methods, this path never calls SetGlobals, so a save does
                        // not refresh the connection properties.
                        result.put(0, Utils.JSON_String(jsonObject, "CODE"));
                        result.put(1, Utils.JSON_String(jsonObject, "MESSAGE"));
                        // VIPNUM is the number the server assigned or confirmed, and it is only
                        // taken from a success reply.
                        result.put(2, Utils.JSON_String(jsonObject, "VIPNUM"));
                    } else {
                        //ERROR RAISED
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            result.put(0, Utils.JSON_String(jsonObject, "CODE"));
                            result.put(1, Utils.JSON_String(jsonObject, "MESSAGE"));
                            // Slot 2 is cleared on every failure so callers never see a number
                            // from an earlier attempt.
                            result.put(2, "");
                        } else {
                            result.put(0, Utils.JSON_String(jsonObject, "CODE"));
                            result.put(1, "[CLOUD] Failed To Get Message!!");
                            result.put(2, "");
                        }
                    }
                } else {
                    result.put(0, "X-NULL");
                    // This text, unlike the Get methods, includes neither the server URL nor
                    // FailedResultTips.
                    result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    result.put(2, "");
                }
                //</editor-fold>

            } else {
                result.put(0, "X-APP");
                result.put(1, "Sorry, AppID is Missing!!");
                result.put(2, "");
            }

        } catch (Exception ex) {
            // No stack trace is printed here. The exception message, possibly null, becomes slot
            // 1.
            result.put(0, "X-0013");
            result.put(1, ex.getMessage());
            result.put(2, "");
        }
        //</editor-fold>

        return result;
    }

    /**
     * The paging values travel as strings. PAGINATION is sent as "Y" or "N", so the server decides
     * whether PAGE and PAGEMAX apply at all.
     */
    public List<SVMTIMESHEETCATS> GetTimeSheetCats(String APPID, String MODCODE, String MODVERSION, String USERCODE, String FLTLOB, String FLTKEYWORD, int PAGE, int PAGEMAX, boolean PAGINATION) {
        //Variables
        List<SVMTIMESHEETCATS> result = new ArrayList<SVMTIMESHEETCATS>();

        ResetGlobals();
        //<editor-fold defaultstate="collapsed" desc="CALL WEBSERVER">
        try {
            if (!APPID.isEmpty() && !MODCODE.isEmpty()) {

                //<editor-fold defaultstate="collapsed" desc="BUILD URL">
                String mobileURL = ServerURL
                        + "LOCAL-SVM/"
                        + APPID.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="BUILD PARAMS">
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SVMTIMESHEETCATS");
                params.put("page", String.valueOf(PAGE));
                params.put("pagemax", String.valueOf(PAGEMAX));
                // The server expects "Y" or "N" rather than Java's "true" or "false".
                params.put("pagination", PAGINATION ? "Y" : "N");
                // FLTLOB and FLTKEYWORD are always sent, even when empty; a null value throws only
                // if the multimap or request code rejects it.
                params.put("lob", FLTLOB);
                params.put("keyword", FLTKEYWORD);

                params.put("module", MODCODE);
                params.put("usercode", USERCODE);
                params.put("version", MODVERSION);

                //add globals to params
                params = AddGlobalParams(params);
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="CALL SERVER">
                JSONObject jsonObject = HttpRequest(mobileURL, params);
                //if got result set values
                if (jsonObject != null) {
                    //CHK MESSAGE SUCCESS
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {

                        // A missing RESULT key throws and is reported as X-0013; a non-array value
                        // yields an empty list.
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject result_obj = jsonArray.getJSONObject(i);
                                if (result_obj != null) {
                                    SVMTIMESHEETCATS resultItem = JSONObjectConvert.JSON2SVMTIMESHEETCAT(result_obj);
                                    // Rows the converter rejects by returning null are dropped, so
                                    // the list can be shorter than the server's array.
                                    if (resultItem != null) {
                                        result.add(resultItem);
                                    }
                                }
                            }
                        }

                    } else {
                        //ERROR RAISED
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    //SET CONNECTION PROPERTIES
                    SetGlobals(jsonObject);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
                //</editor-fold>

            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        //</editor-fold>

        return result;
    }

    /**
     * Works like GetTimeSheetCats against the same LOCAL-SVM endpoint, with the SVMTIMESHEETS
     * action plus technician, status and sort filters.
     */
    public List<SVMTimeSheet> GetTimeSheet(String APPID, String MODCODE, String MODVERSION, String USERCODE, String FLTTECHCODE, String FLTKEYWORD, String FLTSTATUS, String ORDERBY, int PAGE, int PAGEMAX, boolean PAGINATION) {
        //Variables
        List<SVMTimeSheet> result = new ArrayList<SVMTimeSheet>();

        ResetGlobals();
        //<editor-fold defaultstate="collapsed" desc="CALL WEBSERVER">
        try {
            if (!APPID.isEmpty() && !MODCODE.isEmpty()) {

                //<editor-fold defaultstate="collapsed" desc="BUILD URL">
                String mobileURL = ServerURL
                        + "LOCAL-SVM/"
                        + APPID.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="BUILD PARAMS">
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SVMTIMESHEETS");
                params.put("page", String.valueOf(PAGE));
                params.put("pagemax", String.valueOf(PAGEMAX));
                params.put("pagination", PAGINATION ? "Y" : "N");
                // The technician filter is left out entirely when empty, instead of being sent
                // blank, so the server applies no technician restriction. A null FLTTECHCODE
                // throws here and is reported as X-0013.
                if (!FLTTECHCODE.isEmpty()) {
                    params.put("techcode", FLTTECHCODE);
                }
                // Status, sort order and keyword are always sent, even when empty, unlike
                // techcode.
                params.put("status", FLTSTATUS);
                params.put("sortby", ORDERBY);
                params.put("keyword", FLTKEYWORD);

                params.put("module", MODCODE);
                params.put("usercode", USERCODE);
                params.put("version", MODVERSION);

                //add globals to params
                params = AddGlobalParams(params);
                //</editor-fold>

                //<editor-fold defaultstate="collapsed" desc="CALL SERVER">
                JSONObject jsonObject = HttpRequest(mobileURL, params);
                //if got result set values
                if (jsonObject != null) {
                    //CHK MESSAGE SUCCESS
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {

                        // A missing RESULT key throws and is reported as X-0013; a non-array value
                        // yields an empty list.
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject result_obj = jsonArray.getJSONObject(i);
                                if (result_obj != null) {
                                    SVMTimeSheet resultItem = JSONObjectConvert.JSON2SVMTIMESHEET(result_obj);
                                    // Null conversions are skipped, so the result may hold fewer
                                    // rows than the server returned.
                                    if (resultItem != null) {
                                        result.add(resultItem);
                                    }
                                }
                            }
                        }

                    } else {
                        //ERROR RAISED
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    //SET CONNECTION PROPERTIES
                    SetGlobals(jsonObject);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
                //</editor-fold>

            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        //</editor-fold>

        return result;
    }

}
