package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.DEBOnlineCustMst;
import com.solrinix.genesis_core.model.WKSLocation;
import com.solrinix.genesis_core.model.WKSNotesTemplates;
import com.solrinix.genesis_core.model.WKSOrdLog;
import com.solrinix.genesis_core.model.WKSStatus;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every Get method shares one flow. It validates AppID and module, builds a path from the app id
 * and the GLOBAL_SESSION account keys, posts the parameters with the global parameters added, and
 * then reads CODE, MESSAGE and RESULT from the reply. Errors are written into ErrorMessage as
 * small HTML fragments rather than thrown, so callers check ErrorMessage after each call.
 */
public class ServerConnection {

    /**
     * This field is final and is never cleared here, so its contents are appended unchanged to
     * every X-NULL message produced by the methods below.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();

    public StringBuilder ErrorMessage = new StringBuilder();

    public String ServerURL;

    public List<DEBOnlineCustMst> GetDEBOnlineCustomer(String AppID, String xModule, String xVersion, String xUserCode, String xKeyWord) {
        List<DEBOnlineCustMst> ONLINECUSTOMER = new ArrayList<>();

        // A fresh builder is assigned on every call, so ErrorMessage always describes the most
        // recent request only. Callers must read it before issuing the next request on the same
        // instance. A caller that cached the old builder reference keeps the previous text.
        ErrorMessage = new StringBuilder();
        try {
            // A null AppID or xModule is not handled by this check. isEmpty then throws a
            // NullPointerException, which the catch turns into an X-0013 result instead of X-APP.
            if (AppID.isEmpty() || xModule.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            } else {
                // The path segment is the upper-cased AppID followed by the customer, company and
                // branch from GLOBAL_SESSION, in that order. This method uses LOCAL-ACCOUNTS,
                // while the other reads use LOCAL-GET.
                String URLDataKey = "LOCAL-ACCOUNTS/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                // A ListMultimap is used so the same key could carry several values. Each key here
                // is put once, and the global parameters are merged in by AddGlobalParams before
                // sending.
                ListMultimap<String, String> POSTParams = ArrayListMultimap.create();
                POSTParams.put("action", "ONLINECUST");
                POSTParams.put("keyword", xKeyWord);
                POSTParams.put("module", xModule);
                POSTParams.put("usercode", xUserCode);
                POSTParams.put("version", xVersion);

                JSONObject Json = HttpRequest(ServerURL + URLDataKey, AddGlobalParams(POSTParams));
                // A null reply is reported as X-NULL, with the server URL and FailedResultTips
                // appended, and the method still returns the empty list.
                if (Json == null) {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);

                } else {
                    // The success path is taken only when CODE equals "0", ignoring case. A
                    // missing CODE key makes getString throw a JSONException, which the catch
                    // below reports as X-0013.
                    if (Json.getString("CODE").equalsIgnoreCase("0")) {
                        // A RESULT that is missing or not an array is treated as success with no
                        // rows. The list comes back empty and ErrorMessage stays empty, so an
                        // empty return together with an empty ErrorMessage is not by itself proof
                        // that the server found no matches.
                        if (Json.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = Json.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject singleItem = jsonArray.getJSONObject(i);
                                // Rows that the converter returns as null are skipped, so the
                                // returned list can be shorter than RESULT.
                                if (!(singleItem == null)) {
                                    DEBOnlineCustMst DOCUSTMST = JSONObjectConvert.JSON2DEBONLINECUSTMST(singleItem);
                                    if (!(DOCUSTMST == null)) {
                                        ONLINECUSTOMER.add(DOCUSTMST);
                                    }
                                }
                            }
                        }
                    } else {
                        // getString throws a JSONException if MESSAGE is absent, which the catch
                        // reports as X-0013. When MESSAGE is present but empty, the fixed cloud
                        // text is used instead.
                        if (!Json.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(Json.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Every exception, whether it comes from the request, the JSON parsing or a null
            // argument, ends here. The partly filled list built so far is still returned, next to
            // an X-0013 error.
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return ONLINECUSTOMER;
    }


    /**
     * This is a single-customer lookup by account. It returns null when nothing matches or when
     * any error occurs, and ErrorMessage holds the reason in the error cases.
     */
    public DEBOnlineCustMst GetDEBOnlineCust(String AppID, String xModule, String xVersion, String xUserCode, String xAcct) {

        DEBOnlineCustMst DEBCUST = null;

        ErrorMessage = new StringBuilder();
        try {
            if (AppID.isEmpty() || xModule.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            } else {
                String URLDataKey = "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> POSTParams = ArrayListMultimap.create();
                POSTParams.put("action", "ONLINECUST");
                POSTParams.put("account", xAcct);
                POSTParams.put("module", xModule);
                POSTParams.put("usercode", xUserCode);
                POSTParams.put("version", xVersion);

                JSONObject Json = HttpRequest(ServerURL + URLDataKey, AddGlobalParams(POSTParams));
                if (Json == null) {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                } else {
                    if (Json.getString("CODE").equalsIgnoreCase("0")) {
                        // When RESULT is absent or not an array, the success path adds nothing and
                        // writes no error. The method then returns null with an empty
                        // ErrorMessage, which is the same outcome as an empty array.
                        if (Json.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = Json.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject singleItem = jsonArray.getJSONObject(i);
                                if (!(singleItem == null)) {
                                    // Assigned on every pass, so if RESULT holds several rows, the
                                    // last non-null row wins. A null from the converter also
                                    // replaces an earlier match, because there is no null check
                                    // here as there is in the list methods.
                                    DEBCUST = JSONObjectConvert.JSON2DEBONLINECUSTMST(singleItem);
                                }
                            }
                        }
                    } else {
                        if (!Json.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(Json.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return DEBCUST;
    }


    /**
     * This is a lookup by cell phone. Unlike the other requests, it sends no version parameter.
     */
    public DEBOnlineCustMst GetDEBOnlineCust_ByCell(String AppID, String xModule, String xUserCode, String xCellPhone) {

        DEBOnlineCustMst DEBCUST = null;

        ErrorMessage = new StringBuilder();
        try {
            if (AppID.isEmpty() || xModule.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            } else {
                String URLDataKey = "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> POSTParams = ArrayListMultimap.create();
                POSTParams.put("action", "ONLINECUST");
                POSTParams.put("cellphone", xCellPhone);
                POSTParams.put("module", xModule);
                POSTParams.put("usercode", xUserCode);

                JSONObject Json = HttpRequest(ServerURL + URLDataKey, AddGlobalParams(POSTParams));
                if (Json == null) {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                } else {
                    if (Json.getString("CODE").equalsIgnoreCase("0")) {
                        if (Json.get("RESULT") instanceof JSONArray) {
                            // The last non-null entry in RESULT is the one returned, and every
                            // earlier match is overwritten. A RESULT that is missing, not an array
                            // or empty leaves DEBCUST null with ErrorMessage still empty, so
                            // callers cannot tell "not found" from a failure by the return value
                            // alone.
                            JSONArray jsonArray = Json.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject singleItem = jsonArray.getJSONObject(i);
                                if (!(singleItem == null)) {
                                    DEBCUST = JSONObjectConvert.JSON2DEBONLINECUSTMST(singleItem);
                                }
                            }
                        }
                    } else {
                        if (!Json.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(Json.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return DEBCUST;
    }


    /**
     * This fetches order log rows matching the keyword. Its handling of empty, null and error
     * results is the same as in GetDEBOnlineCustomer.
     */
    public List<WKSOrdLog> GetWKSOrderLog(String AppID, String xModule, String xVersion, String xUserCode, String xKeyWord) {
        List<WKSOrdLog> WKSORDLOG = new ArrayList<>();

        ErrorMessage = new StringBuilder();
        try {

            if (AppID.isEmpty() || xModule.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            } else {
                String URLDataKey = "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> POSTParams = ArrayListMultimap.create();
                POSTParams.put("action", "WKSOrdLog");
                POSTParams.put("keyword", xKeyWord);
                POSTParams.put("module", xModule);
                POSTParams.put("usercode", xUserCode);
                POSTParams.put("version", xVersion);

                JSONObject Json = HttpRequest(ServerURL + URLDataKey, AddGlobalParams(POSTParams));
                if (Json == null) {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                } else {
                    if (Json.getString("CODE").equalsIgnoreCase("0")) {
                        if (Json.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = Json.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject singleItem = jsonArray.getJSONObject(i);
                                if (!(singleItem == null)) {
                                    WKSOrdLog OLGMST = JSONObjectConvert.JSON2WKSORDLOG(singleItem);
                                    if (!(OLGMST == null)) {
                                        WKSORDLOG.add(OLGMST);
                                    }
                                }
                            }
                        }
                    } else {
                        if (!Json.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(Json.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return WKSORDLOG;
    }


    /**
     * This fetches location rows matching the keyword. It follows the same reply and error rules
     * as the other list lookups.
     */
    public List<WKSLocation> GetWKSLocation(String AppID, String xModule, String xVersion, String xUserCode, String xKeyWord) {
        List<WKSLocation> WKSLocation = new ArrayList<>();

        ErrorMessage = new StringBuilder();
        try {
            if (AppID.isEmpty() || xModule.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            } else {
                String URLDataKey = "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> POSTParams = ArrayListMultimap.create();
                POSTParams.put("action", "WKSLOCATION");
                POSTParams.put("keyword", xKeyWord);
                POSTParams.put("module", xModule);
                POSTParams.put("usercode", xUserCode);
                POSTParams.put("version", xVersion);

                JSONObject Json = HttpRequest(ServerURL + URLDataKey, AddGlobalParams(POSTParams));
                if (Json == null) {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                } else {
                    if (Json.getString("CODE").equalsIgnoreCase("0")) {
                        if (Json.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = Json.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject singleItem = jsonArray.getJSONObject(i);
                                if (!(singleItem == null)) {
                                    WKSLocation LOCATION = JSONObjectConvert.JSON2WKSLocation(singleItem);
                                    if (!(LOCATION == null)) {
                                        WKSLocation.add(LOCATION);
                                    }
                                }
                            }
                        }
                    } else {
                        if (!Json.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(Json.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return WKSLocation;
    }


    /**
     * This fetches status rows matching the keyword. It follows the same reply and error rules as
     * the other list lookups.
     */
    public List<WKSStatus> GetWKSStatus(String AppID, String xModule, String xVersion, String xUserCode, String xKeyWord) {
        List<WKSStatus> WKSStatus = new ArrayList<>();

        ErrorMessage = new StringBuilder();
        try {
            if (AppID.isEmpty() || xModule.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            } else {
                String URLDataKey = "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> POSTParams = ArrayListMultimap.create();
                POSTParams.put("action", "WKSSTATUS");
                POSTParams.put("keyword", xKeyWord);
                POSTParams.put("module", xModule);
                POSTParams.put("usercode", xUserCode);
                POSTParams.put("version", xVersion);

                JSONObject Json = HttpRequest(ServerURL + URLDataKey, AddGlobalParams(POSTParams));
                if (Json == null) {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                } else {
                    if (Json.getString("CODE").equalsIgnoreCase("0")) {
                        if (Json.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = Json.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject singleItem = jsonArray.getJSONObject(i);
                                if (!(singleItem == null)) {
                                    WKSStatus STATUS = JSONObjectConvert.JSON2WKSStatus(singleItem);
                                    if (!(STATUS == null)) {
                                        WKSStatus.add(STATUS);
                                    }
                                }
                            }
                        }
                    } else {
                        if (!Json.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(Json.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return WKSStatus;
    }


    /**
     * This fetches note templates filtered by note type and keyword. The notetype value is sent
     * alongside the usual parameters.
     */
    public List<WKSNotesTemplates> GetWKSNotesTemp(String AppID, String xModule, String xVersion, String xUserCode, String xNoteType, String xKeyWord) {
        List<WKSNotesTemplates> WKSNOTESTEMPLATES = new ArrayList<>();
        ErrorMessage = new StringBuilder();
        try {
            if (AppID.isEmpty() || xModule.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            } else {
                String URLDataKey = "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> POSTParams = ArrayListMultimap.create();
                POSTParams.put("action", "WKSNOTESTEMPLATES");
                POSTParams.put("notetype", xNoteType);
                POSTParams.put("keyword", xKeyWord);
                POSTParams.put("module", xModule);
                POSTParams.put("usercode", xUserCode);
                POSTParams.put("version", xVersion);

                JSONObject Json = HttpRequest(ServerURL + URLDataKey, AddGlobalParams(POSTParams));
                if (Json == null) {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                } else {
                    if (Json.getString("CODE").equalsIgnoreCase("0")) {
                        if (Json.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = Json.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject singleItem = jsonArray.getJSONObject(i);
                                if (!(singleItem == null)) {
                                    WKSNotesTemplates TEMPLATES = JSONObjectConvert.JSON2WKSNOTESTEMP(singleItem);
                                    if (!(TEMPLATES == null)) {
                                        WKSNOTESTEMPLATES.add(TEMPLATES);
                                    }
                                }
                            }
                        }
                    } else {
                        if (!Json.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(Json.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(Json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return WKSNOTESTEMPLATES;
    }


    /**
     * The result slots are fixed. Slot 0 holds the code, slot 1 the message, and slot 2 the VIPNUM
     * returned on success, or an empty string otherwise. All three slots are always filled before
     * returning, so callers can read them without a null check on the key.
     */
    public SparseArray<String> saveONLINECUSTOMER(String AppID, String xModule, String xVersion, String xUserCode, DEBOnlineCustMst DEBONLINECUSTMST) {
        SparseArray<String> xResult = new SparseArray<>();

        // These defaults are overwritten on every path that reaches the request. They survive only
        // if ResetGlobals throws, because that call sits outside the try block.
        xResult.put(0, "X-000");
        xResult.put(1, "Failed To Connect");
        xResult.put(2, "");

        // Errors from this method are carried in the returned array rather than in ErrorMessage,
        // since nothing below writes to ErrorMessage.
        ResetGlobals();

        try {
            // Only AppID is checked here. An empty module is still sent, and a null
            // DEBONLINECUSTMST throws when its fields are read, which is reported as X-0013.
            if (!AppID.isEmpty()) {


                String URLDataKey = "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> POSTParams = ArrayListMultimap.create();
                POSTParams.put("action", "SAVE_ONLINECUSTOMER");
                POSTParams.put("account", DEBONLINECUSTMST.Account);
                POSTParams.put("name", DEBONLINECUSTMST.Name);
                POSTParams.put("cellphone", DEBONLINECUSTMST.CellPhone);
                POSTParams.put("telephone", DEBONLINECUSTMST.Telephone);
                POSTParams.put("email", DEBONLINECUSTMST.Email);
                POSTParams.put("gender", DEBONLINECUSTMST.Gender);
                POSTParams.put("title", DEBONLINECUSTMST.Title);
                POSTParams.put("area", DEBONLINECUSTMST.Area);
                POSTParams.put("suburb", DEBONLINECUSTMST.Suburb);
                POSTParams.put("region", DEBONLINECUSTMST.Region);
                POSTParams.put("deladdress1", DEBONLINECUSTMST.DelAddress1);
                POSTParams.put("deladdress2", DEBONLINECUSTMST.DelAddress2);
                POSTParams.put("deladdress3", DEBONLINECUSTMST.DelAddress3);
                POSTParams.put("deladdress4", DEBONLINECUSTMST.DelAddress4);
                POSTParams.put("delpostcode", DEBONLINECUSTMST.DelPostCode);
                POSTParams.put("fax", DEBONLINECUSTMST.Fax);

                // The keys from genesisaccount to idnum are sent in the same request as the
                // contact and address fields above. The order of the put calls does not matter to
                // the request content, apart from the order of values stored under a single key.
                POSTParams.put("genesisaccount", DEBONLINECUSTMST.GenesisAccount);
                POSTParams.put("birthdate", DEBONLINECUSTMST.BirthDate);
                POSTParams.put("idnum", DEBONLINECUSTMST.IDNo);

                POSTParams.put("module", xModule);
                POSTParams.put("usercode", xUserCode);
                POSTParams.put("version", xVersion);

                JSONObject Json = HttpRequest(ServerURL + URLDataKey, AddGlobalParams(POSTParams));
                if (Json == null) {
                    xResult.put(0, "X-NULL");
                    xResult.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    xResult.put(2, "");

                } else {
                    // On success, VIPNUM is read through Utils.JSON_String rather than getString,
                    // so a reply without VIPNUM is handled by that helper instead of throwing
                    // here.
                    if (Json.getString("CODE").equalsIgnoreCase("0")) {
                        xResult.put(0, Utils.JSON_String(Json, "CODE"));
                        xResult.put(1, Utils.JSON_String(Json, "MESSAGE"));
                        xResult.put(2, Utils.JSON_String(Json, "VIPNUM"));

                    } else {
                        // The MESSAGE key is still read with getString in this test. A reply
                        // without MESSAGE therefore throws and ends up as X-0013, even though the
                        // later reads use Utils.JSON_String.
                        if (!Json.getString("MESSAGE").isEmpty()) {
                            xResult.put(0, Utils.JSON_String(Json, "CODE"));
                            xResult.put(1, Utils.JSON_String(Json, "MESSAGE"));
                            xResult.put(2, "");

                        } else {
                            xResult.put(0, Utils.JSON_String(Json, "CODE"));
                            xResult.put(1, "[CLOUD] Failed To Get Message!!");
                            xResult.put(2, "");

                        }
                    }
                }

            } else {

                xResult.put(0, "X-APP");
                xResult.put(1, "Sorry, AppID is Missing!!");
                xResult.put(2, "");
            }
        } catch (Exception e) {
            // e.getMessage() can be null, so slot 1 may hold null after an exception.
            xResult.put(0, "X-0013");
            xResult.put(1, e.getMessage());
            xResult.put(2, "");
        }
        return xResult;
    }

}
