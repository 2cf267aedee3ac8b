package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.DeliveryTripDetl;
import com.solrinix.genesis_core.model.DeliveryTripImage;
import com.solrinix.genesis_core.model.DeliveryTripLog;
import com.solrinix.genesis_core.model.DeliveryTripRetn;
import com.solrinix.genesis_core.model.PROMO_COMBO_HDR;
import com.solrinix.genesis_core.model.PROMO_COMBO_PRICE;
import com.solrinix.genesis_core.model.PROMO_VARIANT_HDR;
import com.solrinix.genesis_core.model.PROMO_VARIANT_PRICE;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection {

    public String ServerURL; // base URL of the server; request paths are appended to it
    public StringBuilder ErrorMessage = new StringBuilder();

    public final StringBuilder FailedResultTips = new StringBuilder();

    /*******************
     * PROMOTIONS
     ********************/

    public SparseArray<String> GetComboPromotions(final String appID, final String module, final String version, final String usercode, final String today) {
        // The result always holds three slots: 0 is the code, 1 the message and 2 extra text. They
        // start as "X-000" / "Failed To Connect" / "", so any path that never writes a slot
        // reports these defaults.
        final SparseArray<String> result_array;

        String CODE = "X-000";
        String MESSAGE = "Failed To Connect";
        String MORE = "";

        result_array = new SparseArray<String>();
        result_array.put(0, CODE);
        result_array.put(1, MESSAGE);
        result_array.put(2, MORE);

        // Runs before the try, so anything ResetGlobals throws is not turned into an "X-0013"
        // result.
        ResetGlobals();
        try {

            // A null appID throws here inside the try and comes back as code "X-0013" with the
            // exception message, not as "X-APP".
            if (!appID.isEmpty()) {
                String urlServer;

                // Reachability is checked before the local tables are cleared, so an unreachable
                // server leaves the stored combos as they were.
                if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, ServerURL)) {

                    urlServer = ServerURL + "LOCAL-STOCK/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                            + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                    final ListMultimap<String, String> postParams = ArrayListMultimap.create();

                    // Clear Local Data
                    GLOBAL_SESSION.myDB.clearPROMO_COMBO_HDR();
                    // Both tables are emptied before the request is sent. If the request returns
                    // null, a non-zero code, or throws, the tables stay empty until a later call
                    // succeeds.
                    GLOBAL_SESSION.myDB.clearPROMO_COMBO_PRICE();

                    postParams.put("action", "PROMO_LOADCOMBOS");
                    postParams.put("today", today);
                    postParams.put("module", module);
                    postParams.put("usercode", usercode);
                    postParams.put("version", version);

                    final JSONObject jSONData;
                    // The global parameters are added after the action-specific ones. Because the
                    // map is a ListMultimap, a key present in both is kept twice, not replaced.
                    jSONData = HttpRequest(urlServer, AddGlobalParams(postParams));

                    if (jSONData != null) {

                        // getString throws if "CODE" is missing. The catch below then reports
                        // "X-0013". Only the exact string "0", compared without case, counts as
                        // success.
                        if (jSONData.getString("CODE").equalsIgnoreCase("0")) {

                            // This replaces the shared builder, so on success the field holds only
                            // save errors from this call. Callers holding the old instance do not
                            // see the new text.
                            ErrorMessage = new StringBuilder();

                            // JSONObject.get throws when "HEADER" is absent. That ends the call
                            // through the catch, and no DETAILS rows are saved. A present but
                            // non-array value is skipped silently.
                            if (jSONData.get("HEADER") instanceof JSONArray) {
                                JSONArray jsonArray;
                                JSONObject jsonData;
                                PROMO_COMBO_HDR promoHEADER;

                                jsonArray = jSONData.getJSONArray("HEADER");
                                for (int a = 0; a < jsonArray.length(); a++) {
                                    // getJSONObject throws if an element is not an object. Rows
                                    // saved before it stay in the database, and the call reports
                                    // "X-0013".
                                    jsonData = jsonArray.getJSONObject(a);

                                    if (jsonData != null) {
                                        promoHEADER = JSONObjectConvert.JSON2PROMO_COMBO_HDR(jsonData);
                                        if (!GLOBAL_SESSION.myDB.createPROMO_COMBO_HDR(promoHEADER)) {
                                            // Each failed row adds one line to the error text. The
                                            // loop keeps going, so one bad row does not stop the
                                            // rest from being saved.
                                            ErrorMessage.append("Failed To Save Promo Combo[").append(promoHEADER.COMBONO).append("] To Local DB!\n");
                                        }
                                    }
                                }
                            }

                            // Same rules as HEADER. A missing "DETAILS" key throws even after
                            // every header row was saved.
                            if (jSONData.get("DETAILS") instanceof JSONArray) {
                                JSONArray jsonArray;
                                JSONObject jsonData;
                                PROMO_COMBO_PRICE promoDETAILS;

                                jsonArray = jSONData.getJSONArray("DETAILS");
                                for (int a = 0; a < jsonArray.length(); a++) {
                                    jsonData = jsonArray.getJSONObject(a);

                                    if (jsonData != null) {
                                        promoDETAILS = JSONObjectConvert.JSON2PROMO_COMBO_PRICE(jsonData);
                                        if (!GLOBAL_SESSION.myDB.createPROMO_COMBO_PRICE(promoDETAILS)) {
                                            // Price rows are reported by their combo number, so
                                            // several failures for one combo give repeated,
                                            // identical lines.
                                            ErrorMessage.append("Failed To Save Promo Combo[").append(promoDETAILS.COMBONO).append("] To Local DB!\n");
                                        }

                                    }

                                }
                            }

                            // Report the server result, or the local save errors if any
                            if (ErrorMessage.toString().isEmpty()) {
                                // Slot 2 is not written here and keeps its initial "", so callers
                                // can rely on three slots on every path.
                                result_array.put(0, Utils.JSON_String(jSONData, "CODE"));
                                result_array.put(1, Utils.JSON_String(jSONData, "MESSAGE"));
                            } else {
                                // Any local save failure turns the result into code "1", whatever
                                // the server returned. The message becomes the list of failed
                                // rows, one per line.
                                result_array.put(0, "1");
                                result_array.put(1, ErrorMessage.toString());
                            }


                        } else {

                            // getString throws when "MESSAGE" is missing, so a failure response
                            // without a message ends in "X-0013", not in the fallback text below.
                            if (!jSONData.getString("MESSAGE").isEmpty()) {
                                result_array.put(0, Utils.JSON_String(jSONData, "CODE"));
                                result_array.put(1, Utils.JSON_String(jSONData, "MESSAGE"));
                                result_array.put(2, "");
                            } else {
                                result_array.put(0, Utils.JSON_String(jSONData, "CODE"));
                                result_array.put(1, "[CLOUD] Failed To Get Message!!");
                                result_array.put(2, "");
                            }

                        }

                    } else {
                        // "X-NULL" means HttpRequest returned no JSON object. The tables were
                        // already cleared by then.
                        result_array.put(0, "X-NULL");
                        MESSAGE = "Sorry, Failed To Get Result From Cloud!!";
                        result_array.put(1, MESSAGE);
                        result_array.put(2, "");
                    }

                } else {

                    // Both branches use code "707" and differ only in the label. The text carries
                    // HTML "<br/>" and then the FailedResultTips content, so it is meant for an
                    // HTML-capable view.
                    if(GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")){
                        result_array.put(0, "707");
                        MESSAGE = "["+ "GetComboPromotions"+"]" + " Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips;
                    }else{
                        result_array.put(0, "707");
                        MESSAGE = "["+ "GetComboPromotions"+"]" + " Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips;
                    }

                    result_array.put(1, MESSAGE);
                    result_array.put(2, "");
                }


            } else {
                CODE = "X-APP";
                MESSAGE = "Sorry, AppID is Missing!!";
                result_array.put(0, CODE);
                result_array.put(1, MESSAGE);
                result_array.put(2, "");

            }

        } catch (Exception e) {
            CODE = "X-0013";
            // getMessage can be null, so slot 1 may hold null on this path.
            MESSAGE = e.getMessage();
            MORE = "";

            result_array.put(0, CODE);
            result_array.put(1, MESSAGE);
            result_array.put(2, MORE);

        }

        return result_array;
    }
    /**
     * Works like GetComboPromotions but loads variant promotions. It also sends the account and
     * default account, as "account" and "defaccount".
     */
    public SparseArray<String> GetVariantPromotions(final String appID, final String module, final String version, final String usercode, final String today, final String account, final String accountDef) {
        final SparseArray<String> result_array;

        String CODE = "X-000";
        String MESSAGE = "Failed To Connect";
        String MORE = "";

        result_array = new SparseArray<String>();
        result_array.put(0, CODE);
        result_array.put(1, MESSAGE);
        result_array.put(2, MORE);

        ResetGlobals();
        try {

            // As in the combo call, a null appID reaches the catch and reports "X-0013".
            if (!appID.isEmpty()) {
                String urlServer;

                if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, ServerURL)) {

                    urlServer = ServerURL + "LOCAL-STOCK/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                            + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                    final ListMultimap<String, String> postParams = ArrayListMultimap.create();

                    // Clear Local Data
                    GLOBAL_SESSION.myDB.clearPROMO_VARIANT_HDR();
                    // The variant tables are emptied before the request. Any failure after this
                    // point leaves them empty.
                    GLOBAL_SESSION.myDB.clearPROMO_VARIANT_PRICE();

                    postParams.put("action", "PROMO_LOADVARGRID");
                    postParams.put("today", today);
                    postParams.put("account", account);
                    postParams.put("defaccount", accountDef);
                    postParams.put("module", module);
                    postParams.put("usercode", usercode);
                    postParams.put("version", version);

                    final JSONObject jSONData;
                    jSONData = HttpRequest(urlServer, AddGlobalParams(postParams));

                    if (jSONData != null) {

                        if (jSONData.getString("CODE").equalsIgnoreCase("0")) {

                            // A new builder replaces the field, so only this call's save errors
                            // decide the result below.
                            ErrorMessage = new StringBuilder();

                            // A missing "HEADER" makes get throw. No DETAILS row is saved, and the
                            // call reports "X-0013".
                            if (jSONData.get("HEADER") instanceof JSONArray) {
                                JSONArray jsonArray;
                                JSONObject jsonData;
                                PROMO_VARIANT_HDR promoHEADER;

                                jsonArray = jSONData.getJSONArray("HEADER");
                                for (int a = 0; a < jsonArray.length(); a++) {
                                    jsonData = jsonArray.getJSONObject(a);

                                    if (jsonData != null) {
                                        promoHEADER = JSONObjectConvert.JSON2PROMO_VARIANT_HDR(jsonData);
                                        if (!GLOBAL_SESSION.myDB.createPROMO_VARIANT_HDR(promoHEADER)) {
                                            ErrorMessage.append("Failed To Save Promo Variant[").append(promoHEADER.VARIANTPROMO).append("] To Local DB!\n");
                                        }
                                    }
                                }
                            }

                            if (jSONData.get("DETAILS") instanceof JSONArray) {
                                JSONArray jsonArray;
                                JSONObject jsonData;
                                PROMO_VARIANT_PRICE promoDETAILS;

                                jsonArray = jSONData.getJSONArray("DETAILS");
                                for (int a = 0; a < jsonArray.length(); a++) {
                                    jsonData = jsonArray.getJSONObject(a);

                                    if (jsonData != null) {
                                        promoDETAILS = JSONObjectConvert.JSON2PROMO_VARIANT_PRICE(jsonData);
                                        if (!GLOBAL_SESSION.myDB.createPROMO_VARIANT_PRICE(promoDETAILS)) {
                                            // Price failures name both the promo and the variant
                                            // code, for example "[P1/V2]", so each failed row can
                                            // be told apart.
                                            ErrorMessage.append("Failed To Save Promo Variant[").append(promoDETAILS.VARIANTPROMO).append("/").append(promoDETAILS.VARIANTCODE).append("] To Local DB!\n");
                                        }

                                    }

                                }
                            }

                            // Report the server result, or the local save errors if any
                            if (ErrorMessage.toString().isEmpty()) {
                                result_array.put(0, Utils.JSON_String(jSONData, "CODE"));
                                result_array.put(1, Utils.JSON_String(jSONData, "MESSAGE"));
                            } else {
                                // Local save errors override the server code with "1".
                                result_array.put(0, "1");
                                result_array.put(1, ErrorMessage.toString());
                            }


                        } else {

                            if (!jSONData.getString("MESSAGE").isEmpty()) {
                                result_array.put(0, Utils.JSON_String(jSONData, "CODE"));
                                result_array.put(1, Utils.JSON_String(jSONData, "MESSAGE"));
                                result_array.put(2, "");
                            } else {
                                result_array.put(0, Utils.JSON_String(jSONData, "CODE"));
                                result_array.put(1, "[CLOUD] Failed To Get Message!!");
                                result_array.put(2, "");
                            }

                        }

                    } else {
                        result_array.put(0, "X-NULL");
                        MESSAGE = "Sorry, Failed To Get Result From Cloud!!";
                        result_array.put(1, MESSAGE);
                        result_array.put(2, "");
                    }


                } else {

                    // The same unreachable code, 707, is used for cloud and local servers. Only
                    // the wording changes with the profile's ServerType.
                    if(GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")){
                        result_array.put(0, "707");
                        MESSAGE = "["+ "GetVariantPromotions"+"]" + " Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips;
                    }else{
                        result_array.put(0, "707");
                        MESSAGE = "["+ "GetVariantPromotions"+"]" + " Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips;
                    }


                    result_array.put(1, MESSAGE);
                    result_array.put(2, "");
                }


            } else {
                CODE = "X-APP";
                MESSAGE = "Sorry, AppID is Missing!!";
                result_array.put(0, CODE);
                result_array.put(1, MESSAGE);
                result_array.put(2, "");

            }

        } catch (Exception e) {
            CODE = "X-0013";
            MESSAGE = e.getMessage();
            MORE = "";

            result_array.put(0, CODE);
            result_array.put(1, MESSAGE);
            result_array.put(2, MORE);

        }

        return result_array;
    }

    /*****************
     * DELIVERY TRIP *
     *****************/

    public List<DeliveryTripDetl> GetDeliveryTripDetls(final String appID, final String module, final String usercode, final String sheetNo) {
        final List<DeliveryTripDetl> DTD_objects;
        DeliveryTripDetl DTD_object;

        DTD_objects = new ArrayList<DeliveryTripDetl>();

        ResetGlobals();
        try {

            // Both appID and module must be non-empty. A null in either throws and is reported as
            // "X-0013".
            if (!appID.isEmpty() && !module.isEmpty()) {
                String urlServer;

                urlServer = ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                final ListMultimap<String, String> postParams = ArrayListMultimap.create();
                postParams.put("action", "TRIP-SHEET");
                postParams.put("keyword", "");
                postParams.put("sheetno", sheetNo);
                // Page "0" with pagination "N" asks for every row in one response.
                postParams.put("page", "0");
                postParams.put("pagemax", "");
                postParams.put("pagination", "N");
                postParams.put("module", module);
                postParams.put("usercode", usercode);
                postParams.put("version", GLOBAL_SESSION.APP_VERSION);

                final JSONObject jSONData;
                jSONData = HttpRequest(urlServer, AddGlobalParams(postParams));

                if (jSONData != null) {

                    // Rows are read only on code "0". Any other code adds HTML-formatted text to
                    // ErrorMessage and returns an empty list.
                    if (jSONData.getString("CODE").equalsIgnoreCase("0")) {

                        JSONArray jArray;
                        JSONObject jObject;

                        // A "RESULT" that is present but not an array gives an empty list with no
                        // error text. A missing "RESULT" makes get throw and is reported as
                        // "X-0013".
                        if (jSONData.get("RESULT") instanceof JSONArray) {
                            jArray = jSONData.getJSONArray("RESULT");
                            for (int a = 0; a < jArray.length(); a++) {
                                jObject = jArray.getJSONObject(a);

                                if (jObject != null) {
                                    DTD_object = JSONObjectConvert.JSON2DeliveryTripDetl(jObject);
                                    DTD_objects.add(DTD_object);
                                }
                            }
                        }

                    } else {

                        if (!jSONData.getString("MESSAGE").isEmpty()) {
                            // Error text is appended, not replaced. Anything already in the
                            // builder stays in front of it.
                            ErrorMessage.append("CODE: <b>").append(jSONData.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jSONData.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jSONData.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }

                    }

                    // Runs for both success and failure codes, but not when no JSON came back or
                    // an exception was thrown.
                    SetGlobals(jSONData);

                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    // The null-result message includes ServerURL and then the FailedResultTips
                    // content.
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }


            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception e) {
            // On an exception, rows already added stay in the returned list. So a non-empty list
            // can still come with error text.
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return DTD_objects;
    }

    /**
     * Returns the trip sheet images, under the same rules as GetDeliveryTripDetls: an empty list
     * plus ErrorMessage text on failure.
     */
    public List<DeliveryTripImage> GetDeliveryTripImages(final String appID, final String module, final String usercode, final String sheetNo) {

        final List<DeliveryTripImage> DTI_objects;
        DeliveryTripImage DTI_object;

        DTI_objects = new ArrayList<DeliveryTripImage>();

        ResetGlobals();
        try {

            if (!appID.isEmpty() && !module.isEmpty()) {
                String urlServer;

                urlServer = ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                final ListMultimap<String, String> postParams = ArrayListMultimap.create();
                postParams.put("action", "TRIP-IMAGES");
                postParams.put("sheetno", sheetNo);
                postParams.put("pagination", "N");
                postParams.put("module", module);
                // No "version" parameter is sent for this action, unlike the detail and return
                // requests.
                postParams.put("usercode", usercode);

                final JSONObject jSONData;
                jSONData = HttpRequest(urlServer, AddGlobalParams(postParams));

                if (jSONData != null) {

                    if (jSONData.getString("CODE").equalsIgnoreCase("0")) {

                        JSONArray jArray;
                        JSONObject jObject;

                        if (jSONData.get("RESULT") instanceof JSONArray) {
                            jArray = jSONData.getJSONArray("RESULT");
                            for (int a = 0; a < jArray.length(); a++) {
                                jObject = jArray.getJSONObject(a);

                                if (jObject != null) {
                                    DTI_object = JSONObjectConvert.JSON2TRIPIMG_OBJ(jObject);
                                    DTI_objects.add(DTI_object);
                                }
                            }
                        }

                    } else {

                        if (!jSONData.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jSONData.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jSONData.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jSONData.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }

                    }

                    // Global state is updated from any JSON response, whether it succeeded or not.
                    SetGlobals(jSONData);

                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }


            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return DTI_objects;

    }

    /**
     * Returns the trip sheet logs. The empty "txtp" and "docno" values are sent as they are, and
     * failure is reported only through ErrorMessage.
     */
    public List<DeliveryTripLog> GetDeliveryTripLogs(final String appID, final String module, final String usercode, final String sheetNo) {
        final List<DeliveryTripLog> DTL_objects;
        DeliveryTripLog DTL_object;

        DTL_objects = new ArrayList<DeliveryTripLog>();

        ResetGlobals();
        try {

            if (!appID.isEmpty() && !module.isEmpty()) {
                String urlServer;

                urlServer = ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                final ListMultimap<String, String> postParams = ArrayListMultimap.create();
                postParams.put("action", "TRIP-LOGS");
                postParams.put("sheetno", sheetNo);
                postParams.put("txtp", "");
                postParams.put("docno", "");
                postParams.put("pagination", "N");
                postParams.put("module", module);
                postParams.put("usercode", usercode);

                final JSONObject jSONData;
                jSONData = HttpRequest(urlServer, AddGlobalParams(postParams));

                if (jSONData != null) {

                    if (jSONData.getString("CODE").equalsIgnoreCase("0")) {

                        JSONArray jArray;
                        JSONObject jObject;

                        if (jSONData.get("RESULT") instanceof JSONArray) {
                            jArray = jSONData.getJSONArray("RESULT");
                            for (int a = 0; a < jArray.length(); a++) {
                                jObject = jArray.getJSONObject(a);

                                if (jObject != null) {
                                    DTL_object = JSONObjectConvert.JSON2DeliveryTripLog(jObject);
                                    DTL_objects.add(DTL_object);
                                }
                            }
                        }

                    } else {

                        if (!jSONData.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jSONData.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jSONData.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jSONData.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }

                    }

                    // Global state is updated from any JSON response, whether it succeeded or not.
                    SetGlobals(jSONData);

                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }


            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return DTL_objects;
    }

    /**
     * Returns the trip sheet returns. Its parameters match the detail request except for the
     * action.
     */
    public List<DeliveryTripRetn> GetDeliveryTripRetn(final String appID, final String module, final String usercode, final String sheetNo) {

        final List<DeliveryTripRetn> DTR_object;
        DeliveryTripRetn DTR_objects;

        DTR_object = new ArrayList<DeliveryTripRetn>();

        ResetGlobals();
        try {

            if (!appID.isEmpty() && !module.isEmpty()) {
                String urlServer;

                urlServer = ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                final ListMultimap<String, String> postParams = ArrayListMultimap.create();
                postParams.put("action", "TRIP-SHEET-RETURNS");
                postParams.put("keyword", "");
                postParams.put("sheetno", sheetNo);
                postParams.put("page", "0");
                postParams.put("pagemax", "");
                postParams.put("pagination", "N");
                postParams.put("module", module);
                postParams.put("usercode", usercode);
                postParams.put("version", GLOBAL_SESSION.APP_VERSION);

                final JSONObject jSONData;
                jSONData = HttpRequest(urlServer, AddGlobalParams(postParams));

                if (jSONData != null) {

                    if (jSONData.getString("CODE").equalsIgnoreCase("0")) {

                        JSONArray jArray;
                        JSONObject jObject;

                        // A non-array "RESULT" gives an empty list with no error text.
                        if (jSONData.get("RESULT") instanceof JSONArray) {
                            jArray = jSONData.getJSONArray("RESULT");
                            for (int a = 0; a < jArray.length(); a++) {
                                jObject = jArray.getJSONObject(a);

                                if (jObject != null) {
                                    DTR_objects = JSONObjectConvert.JSON2DeliveryTripRetn(jObject);
                                    DTR_object.add(DTR_objects);
                                }
                            }
                        }

                    } else {

                        if (!jSONData.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jSONData.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jSONData.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jSONData.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }

                    }

                    // Global state is updated from any JSON response, whether it succeeded or not.
                    SetGlobals(jSONData);

                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }


            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return DTR_object;
    }

}
