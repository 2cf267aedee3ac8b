package com.solrinix.genesis_core.control;

import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.RunHistory;
import com.solrinix.genesis_core.model.STKDocDetail;
import com.solrinix.genesis_core.model.STKDocHead;
import com.solrinix.genesis_core.model.STKGRVHeader;
import com.solrinix.genesis_core.model.STKPrice;
import com.solrinix.genesis_core.model.STKSerialMst;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection {

    public final StringBuilder FailedResultTips = new StringBuilder();
    public StringBuilder ErrorMessage = new StringBuilder();

    public String ServerURL;

    /**
     * Fetches one serial record. If the server's RESULT array holds several objects, each one
     * overwrites data, so only the last converted entry is returned; null comes back on any
     * failure or an empty array, with the reason left in ErrorMessage.
     */
    public STKSerialMst GetSTKSerial(String appId, String module, String version, String userCode, String serialNo) {

        STKSerialMst data = null;
        // ResetGlobals runs before anything else so ErrorMessage starts empty for this call;
        // errors below are appended, not assigned.
        ResetGlobals();

        try {
            // A null appId or module throws here and ends up in the X-0013 branch rather than the
            // X-APP one, because isEmpty is called on the reference.
            if (!appId.isEmpty() && !module.isEmpty()) {

                // Every LOCAL-STOCK call builds the same path from the upper-cased app id and the
                // session's customer, company and branch, so changing the session values between
                // calls changes which endpoint is queried.
                String url = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" +
                        GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;


                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "STKSERIALMST");
                params.put("serialno", serialNo);
                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                JSONObject jsObj = HttpRequest(url, AddGlobalParams(params));
                if (jsObj != null) {

                    // The server marks success with CODE "0", compared without regard to case;
                    // getString throws if CODE is absent, which lands in the catch block.
                    if (jsObj.getString("CODE").equalsIgnoreCase("0")) {
                        // RESULT may be something other than an array; in that case nothing is
                        // converted and the method still returns without an error message.
                        if (jsObj.get("RESULT") instanceof JSONArray) {

                            JSONArray jsAry = jsObj.getJSONArray("RESULT");
                            for (int i = 0; i < jsAry.length(); i++) {
                                JSONObject jsObjIn = jsAry.getJSONObject(i);
                                if (jsObjIn != null) {
                                    data = JSONObjectConvert.JSON2STOCKSERIAL(jsObjIn);
                                }
                            }
                        }
                    } else if (!jsObj.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(jsObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(jsObj.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(jsObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    // FailedResultTips is appended as-is after the HTML message; it is final so
                    // callers can only add to it, and it is never cleared here.
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception ex) {
            // Any exception, including JSON key errors and null arguments, is reduced to code
            // X-0013 plus its message; the method never throws to the caller.
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }

        return data;
    }

    /**
     * Searches goods-received headers one page at a time. The returned list is empty, never null,
     * on every failure path, so callers must check ErrorMessage to tell "no rows" from "request
     * failed".
     */
    public List<STKGRVHeader> SearchGRVs(String appId, String module, String userCode, String version, String searchType, String status, int page, int pageMax, boolean pagination) {

        final List<STKGRVHeader> data = new ArrayList<STKGRVHeader>();
        ResetGlobals();

        try {
            if (!appId.isEmpty() && !module.isEmpty()) {

                String url = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" +
                        GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "STKGRV");
                params.put("keyword", searchType);
                params.put("status", status);
                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                // Page numbers and page size are sent as decimal strings, and pagination as "Y" or
                // "N"; for example page 2 with pageMax 50 sends page=2, pagemax=50.
                params.put("page", String.valueOf(page));
                params.put("pagemax", String.valueOf(pageMax));
                params.put("pagination", pagination ? "Y" : "N");

                JSONObject jsObj = HttpRequest(url, AddGlobalParams(params));
                if (jsObj != null) {

                    if (jsObj.getString("CODE").equalsIgnoreCase("0")) {

                        if (jsObj.get("RESULT") instanceof JSONArray) {
                            JSONArray jsAry = jsObj.getJSONArray("RESULT");

                            for (int i = 0; i < jsAry.length(); i++) {
                                JSONObject jsObjIn = jsAry.getJSONObject(i);
                                if (jsObjIn != null) {
                                    data.add(JSONObjectConvert.JSON2GRVHEADER(jsObjIn));
                                }
                            }
                        }
                    } else if (!jsObj.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(jsObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(jsObj.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(jsObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }

                    // SetGlobals reads the reply whether or not CODE was "0", so paging or other
                    // server state is taken even from failure replies; GetSTKSerial never calls
                    // it.
                    SetGlobals(jsObj);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }

        return data;
    }

    /**
     * Fetches the detail lines of one stock document, identified by transaction type and document
     * number. Unlike the other searches, no version parameter is sent.
     */
    public List<STKDocDetail> SearchStkDocDetails(String appId, String module, String userCode, String TXTP, int docNo) {

        final List<STKDocDetail> data = new ArrayList<STKDocDetail>();
        ResetGlobals();

        try {
            if (!appId.isEmpty() && !module.isEmpty()) {

                String url = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" +
                        GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "STKDOCDET");
                params.put("module", module);
                params.put("usercode", userCode);

                params.put("txtp", TXTP);
                // docNo is sent as its plain decimal form, so a negative or zero number is passed
                // through unchanged.
                params.put("docno", String.valueOf(docNo));

                JSONObject jsObj = HttpRequest(url, AddGlobalParams(params));
                if (jsObj != null) {

                    if (jsObj.getString("CODE").equalsIgnoreCase("0")) {

                        if (jsObj.get("RESULT") instanceof JSONArray) {
                            JSONArray jsAry = jsObj.getJSONArray("RESULT");

                            for (int i = 0; i < jsAry.length(); i++) {
                                JSONObject jsObjIn = jsAry.getJSONObject(i);
                                if (jsObjIn != null) {
                                    data.add(JSONObjectConvert.JSON2STOCKDOCDET(jsObjIn));
                                }
                            }
                        }
                    } else if (!jsObj.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(jsObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(jsObj.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(jsObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }

                    SetGlobals(jsObj);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }

        return data;
    }

    /**
     * Searches stock document headers filtered by type, a memo keyword and any number of statuses.
     */
    public List<STKDocHead> SearchStockDocument(String appId, String module, String userCode, String version, String TXTP, String memo, String[] status, int page, int pageMax, boolean pagination) {

        final List<STKDocHead> data = new ArrayList<STKDocHead>();
        ResetGlobals();

        try {
            if (!appId.isEmpty() && !module.isEmpty()) {

                String url = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" +
                        GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "STKDOCHDR");

                params.put("txtp", TXTP);
                params.put("keyword", memo);

                // Each status is added under the same "status[]" key; the list multimap keeps
                // duplicates and order, so {"A","B"} sends two status[] values. A null status
                // array throws and reports X-0013; an empty one sends none.
                for (String s : status) {
                    params.put("status[]", s);
                }

                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                params.put("page", String.valueOf(page));
                params.put("pagemax", String.valueOf(pageMax));
                params.put("pagination", pagination ? "Y" : "N");

                JSONObject jsObj = HttpRequest(url, AddGlobalParams(params));
                if (jsObj != null) {

                    if (jsObj.getString("CODE").equalsIgnoreCase("0")) {

                        if (jsObj.get("RESULT") instanceof JSONArray) {
                            JSONArray jsAry = jsObj.getJSONArray("RESULT");
                            for (int i = 0; i < jsAry.length(); i++) {
                                JSONObject jsObjIn = jsAry.getJSONObject(i);
                                if (jsObjIn != null) {
                                    data.add(JSONObjectConvert.JSON2STOCKDOC(jsObjIn));
                                }
                            }
                        }
                    } else if (!jsObj.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(jsObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(jsObj.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(jsObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }

                    SetGlobals(jsObj);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }

        return data;
    }

    /**
     * Sends a price change to the LOCAL-PUT endpoint. Unlike the searches it does not reset or
     * write ErrorMessage; everything is reported through the returned array, and module is not
     * checked for emptiness.
     */
    public SparseArray<String> UpdatePrice(
            String appId,
            String module,
            String userCode,
            String desc,
            String variant,
            String costOPT,
            String OnlineSvrTrig,
            String otlUpdate,
            int sellDecimal,
            float vatRate,
            float cost_excl,
            STKPrice stkPrice
    ) {

        // 0: code, 1: message, 2: extra value
        SparseArray<String> result = new SparseArray<>();
        // The result slots are preset to a connection-failure code so that any path that doesn't
        // overwrite them still returns a complete three-entry result; slot 2 is only filled with a
        // server value in saveSTKSerialMst.
        result.put(0, "X-000");
        result.put(1, "Failed To Connect");
        result.put(2, "");
        try {
            if (!appId.isEmpty()) {
                String url = ServerURL + "LOCAL-PUT/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" +
                        GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "CHANGE_PRICE");

                params.put("variant", variant);
                // stkPrice is dereferenced without a check, so a null price object ends in the
                // X-0013 branch.
                params.put("stockcode", stkPrice.StockCode);
                params.put("linkcode", stkPrice.LinkCode);
                params.put("pricecode", stkPrice.PriceCode);

                // The multimap keeps both puts, so "desc" is sent twice with the same value.
                params.put("desc", desc);
                params.put("desc", desc);
                params.put("cost_parameter", costOPT);

                params.put("dtouser", userCode);
                params.put("onlinesvrtrig", OnlineSvrTrig);
                params.put("otl_update", otlUpdate);

                params.put("rounding", stkPrice.Rounding);
                // Numeric price fields go out through String.valueOf, so floats use Java's
                // formatting, for example 12.5f becomes "12.5" and very small or large values may
                // use exponent notation.
                params.put("incl", String.valueOf(stkPrice.Incl));
                params.put("excl", String.valueOf(stkPrice.Excl));
                params.put("discv", String.valueOf(stkPrice.DiscV));
                params.put("discp", String.valueOf(stkPrice.DiscP));
                params.put("gp", String.valueOf(stkPrice.GP));
                params.put("mup", String.valueOf(stkPrice.MUP));
                params.put("selldecimal", String.valueOf(sellDecimal));
                params.put("costexcl", String.valueOf(cost_excl));
                params.put("vatrate", String.valueOf(vatRate));

                params.put("module", module);
                params.put("usercode", userCode);

                JSONObject jsObj = HttpRequest(url, AddGlobalParams(params));
                if (jsObj != null) {
                    if (jsObj.getString("CODE").equalsIgnoreCase("0")) {

                        // On success slot 2 keeps its preset empty string; only the code and
                        // message from the reply are stored.
                        result.put(0, Utils.JSON_String(jsObj, "CODE"));
                        result.put(1, Utils.JSON_String(jsObj, "MESSAGE"));
                    } else if (!jsObj.getString("MESSAGE").isEmpty()) {
                        result.put(0, Utils.JSON_String(jsObj, "CODE"));
                        result.put(1, Utils.JSON_String(jsObj, "MESSAGE"));
                        result.put(2, "");
                    } else {
                        result.put(0, Utils.JSON_String(jsObj, "CODE"));
                        result.put(1, "[CLOUD] Failed To Get Message!!");
                        result.put(2, "");
                    }
                } else {
                    result.put(0, "X-NULL");
                    // Unlike the search methods, this message is plain text without HTML tags.
                    result.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    result.put(2, "");
                }
            } else {
                result.put(0, "X-APP");
                result.put(1, "Sorry, AppID is Missing!!");
                result.put(2, "");
            }
        } catch (Exception ex) {
            // The stack trace is not printed here, unlike the search methods; only the exception
            // message is kept, and it may be null.
            result.put(0, "X-0013");
            result.put(1, ex.getMessage());
            result.put(2, "");
        }

        return result;
    }

    /**
     * Saves one POS device transaction built from a RunHistory entry; history must be non-null or
     * the call reports X-0013.
     */
    public SparseArray<String> SavePOSDeviceTxans(String appID, String module, RunHistory history, String version, String userCode) {

        SparseArray<String> result = new SparseArray<>();
        result.put(0, "X-000");
        result.put(1, "Failed To Connect");
        result.put(2, "");
        try {
            if (!appID.isEmpty()) {
                String url = ServerURL + "LOCAL-PUT/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" +
                        GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;


                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_POSDEVICETXANS");
                params.put("txtp", history.TXTP);
                params.put("stockcode", history.STOCKCODE);
                params.put("linkcode", history.LINKCODE);
                params.put("pricecode", history.PriceCode);
                params.put("account", history.Account);
                params.put("desc1", history.Description1);
                params.put("desc2", history.Description2);

                params.put("dtouser", history.DTOUSER);
                params.put("text1", history.TEXT1);
                params.put("text2", history.TEXT2);
                params.put("text3", history.TEXT3);
                params.put("text4", history.TEXT4);
                params.put("text5", history.TEXT5);

                // The five numeric values are sent as their String.valueOf forms in field order
                // value1 to value5.
                params.put("value1", String.valueOf(history.VALUE1));
                params.put("value2", String.valueOf(history.VALUE2));
                params.put("value3", String.valueOf(history.VALUE3));
                params.put("value4", String.valueOf(history.VALUE4));
                params.put("value5", String.valueOf(history.VALUE5));

                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                JSONObject jsObj = HttpRequest(url, AddGlobalParams(params));
                if (jsObj != null) {
                    if (jsObj.getString("CODE").equalsIgnoreCase("0")) {

                        result.put(0, Utils.JSON_String(jsObj, "CODE"));
                        result.put(1, Utils.JSON_String(jsObj, "MESSAGE"));
                    } else if (!jsObj.getString("MESSAGE").isEmpty()) {
                        result.put(0, Utils.JSON_String(jsObj, "CODE"));
                        result.put(1, Utils.JSON_String(jsObj, "MESSAGE"));
                        result.put(2, "");
                    } else {
                        result.put(0, Utils.JSON_String(jsObj, "CODE"));
                        result.put(1, "[CLOUD] Failed To Get Message!!");
                        result.put(2, "");
                    }
                } else {
                    result.put(0, "X-NULL");
                    result.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    result.put(2, "");
                }
            } else {
                result.put(0, "X-APP");
                result.put(1, "Sorry, AppID is Missing!!");
                result.put(2, "");
            }
        } catch (Exception ex) {
            result.put(0, "X-0013");
            result.put(1, ex.getMessage());
            result.put(2, "");
        }

        return result;
    }


    /**
     * Saves a serial record's status and stock links. Only this method reads an extra value back:
     * on success slot 2 holds the reply's VIPNUM.
     */
    public SparseArray<String> saveSTKSerialMst(String appId, String module, String version, String userCode, STKSerialMst item) {

        SparseArray<String> result = new SparseArray<>();
        result.put(0, "X-000");
        result.put(1, "Failed To Connect");
        result.put(2, "");
        try {
            if (!appId.isEmpty()) {

                String url = ServerURL + "LOCAL-PUT/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" +
                        GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_STKSERIALMST");
                params.put("serialno", item.SerialNo);
                params.put("status", item.Status);
                params.put("stockcode", item.StockCode);
                params.put("linkcode", item.LinkCode);

                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                JSONObject jsObj = HttpRequest(url, AddGlobalParams(params));
                if (jsObj != null) {
                    if (jsObj.getString("CODE").equalsIgnoreCase("0")) {

                        result.put(0, Utils.JSON_String(jsObj, "CODE"));
                        result.put(1, Utils.JSON_String(jsObj, "MESSAGE"));
                        result.put(2, Utils.JSON_String(jsObj, "VIPNUM"));
                    } else if (!jsObj.getString("MESSAGE").isEmpty()) {
                        result.put(0, Utils.JSON_String(jsObj, "CODE"));
                        result.put(1, Utils.JSON_String(jsObj, "MESSAGE"));
                        result.put(2, "");
                    } else {
                        result.put(0, Utils.JSON_String(jsObj, "CODE"));
                        result.put(1, "[CLOUD] Failed To Get Message!!");
                        result.put(2, "");
                    }
                } else {
                    result.put(0, "X-NULL");
                    // This null-reply message omits the server URL and FailedResultTips, unlike
                    // the other methods.
                    result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    result.put(2, "");
                }
            } else {
                result.put(0, "X-APP");
                result.put(1, "Sorry, AppID is Missing!!");
                result.put(2, "");
                // Returning here has the same effect as falling through to the final return, since
                // the result is already filled.
                return result;
            }
        } catch (Exception ex) {
            result.put(0, "X-0013");
            result.put(1, ex.getMessage());
            result.put(2, "");
        }

        return result;
    }

}
