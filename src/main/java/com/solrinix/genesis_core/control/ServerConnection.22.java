package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.DOCHeader;
import com.solrinix.genesis_core.model.PURORDHeader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection {
    /**
     * Extra text appended only to the X-NULL error; it is final, so callers fill it in place
     * instead of replacing it.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();

    public String ServerURL;
    /**
     * Accumulates HTML-formatted error text for the last search; ResetGlobals runs at the start of
     * each search before anything is appended.
     */
    public StringBuilder ErrorMessage = new StringBuilder();

    /**
     * Paging state from the most recent search response; after a successful call, any field the
     * server leaves out or empty becomes 0.
     */
    public int PAGE_NUM = 1;
    public int PAGE_MAX = 12;
    public int TOTAL_RECORDS = 0;
    public int TOTAL_PAGES = 0;

    public List<PURORDHeader> SearchPurchaseOrders(String appID, String module, String userID, String verID, String keyword, String[] status, int page, int page_max, boolean pagination) {
        List<PURORDHeader> results = new ArrayList<>();
        // Clears shared state before the request; the paging fields and ErrorMessage belong to the
        // instance, so two searches running at once on one ServerConnection would overwrite each
        // other's results.
        ResetGlobals();
        try {
            // appID and module must be non-empty; a null appID or module throws here and is
            // reported as X-0013 by the catch, not as X-APP.
            if (!appID.isEmpty() && !module.isEmpty()) {
                // The path carries the upper-cased app id and the session's customer, company and
                // branch; ServerURL must end with a slash for "LOCAL-GET/" to join correctly.
                String url = ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> parameters = ArrayListMultimap.create();
                parameters.put("action", "PUR-ORDERS");
                parameters.put("keyword", keyword);
                // A ListMultimap keeps every value under the same key, so three statuses become
                // three "status[]" entries; a null status array throws and ends up in the catch.
                for (String onlyStatus : status) {
                    parameters.put("status[]", onlyStatus);
                }
                parameters.put("page", String.valueOf(page));
                parameters.put("pagemax", String.valueOf(page_max));

                parameters.put("pagination", (pagination) ? "Y" : "N");
                parameters.put("module", module);
                parameters.put("usercode", userID);
                parameters.put("version", verID);

                // AddGlobalParams adds the shared parameters to the per-call ones; a null return
                // from HttpRequest is treated as "no response" and reported as X-NULL.
                JSONObject jResult = HttpRequest(url, AddGlobalParams(parameters));

                if (jResult != null) {
                    // Only CODE "0", in any letter case, counts as success; getString throws if
                    // CODE is missing, and the catch then reports that as X-0013.
                    if (jResult.getString("CODE").equalsIgnoreCase("0")) {
                        // RESULT may be something other than an array, such as an empty value or a
                        // message, in which case the list stays empty but the paging fields are
                        // still read.
                        if (jResult.get("RESULT") instanceof JSONArray) {
                            JSONArray jErrorlogs = jResult.getJSONArray("RESULT");
                            JSONObject topPOs;
                            for (int j = 0; j < jErrorlogs.length(); j++) {
                                topPOs = jErrorlogs.getJSONObject(j);
                                if (topPOs != null) {
                                    // Each JSON object becomes one header in server order; the
                                    // list is returned even when an error has been appended, so
                                    // callers must check ErrorMessage to tell "no orders" from
                                    // "failed".
                                    PURORDHeader elog = JSONObjectConvert.JSON2PURCHASE(topPOs);
                                    results.add(elog);
                                }
                            }
                        }

                        // A missing or empty PAGE, PAGE_MAX, TOTAL_RECORDS or TOTAL_PAGES sets
                        // that field to 0, not back to its initial value; for example, a response
                        // with only TOTAL_RECORDS "25" leaves PAGE_NUM, PAGE_MAX and TOTAL_PAGES
                        // at 0 and TOTAL_RECORDS at 25.
                        PAGE_NUM = !Utils.JSON_String(jResult, "PAGE").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "PAGE")) : 0;
                        PAGE_MAX = !Utils.JSON_String(jResult, "PAGE_MAX").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "PAGE_MAX")) : 0;
                        TOTAL_RECORDS = !Utils.JSON_String(jResult, "TOTAL_RECORDS").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "TOTAL_RECORDS")) : 0;
                        TOTAL_PAGES = !Utils.JSON_String(jResult, "TOTAL_PAGES").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "TOTAL_PAGES")) : 0;
                    } else {
                        // The server message is shown when present; otherwise a fixed fallback
                        // text is used so the CODE line is never shown alone.
                        if (!jResult.getString("MESSAGE").isEmpty()) {
                            // ErrorMessage is built as HTML fragments with <b> and <br>, so
                            // whatever displays it must render HTML; server text is inserted
                            // without escaping.
                            ErrorMessage.append("CODE: <b>").append(jResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jResult.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }

                    // SetGlobals runs for both success and error codes, but only when a JSON
                    // object came back.
                    SetGlobals(jResult);
                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    // FailedResultTips is appended after the closing tag, so any hint placed in it
                    // shows below the X-NULL message.
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception ex) {
            // Any runtime failure, including JSON parsing, missing keys or null arguments, is
            // caught here; the partly filled results list is still returned.
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }

        return results;
    }

    /**
     * Same PUR-ORDERS search as the overload above, with an extra "buyer" parameter to narrow the
     * results; all other steps and error codes are the same.
     */
    public List<PURORDHeader> SearchPurchaseOrders(String appID, String module, String userID, String verID, String buyer, String keyword, String[] status, int page, int page_max, boolean pagination) {
        List<PURORDHeader> results = new ArrayList<>();
        ResetGlobals();
        try {
            if (!appID.isEmpty() && !module.isEmpty()) {
                String url = ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> parameters = ArrayListMultimap.create();
                parameters.put("action", "PUR-ORDERS");
                parameters.put("buyer", buyer);
                parameters.put("keyword", keyword);
                for (String onlyStatus : status) {
                    parameters.put("status[]", onlyStatus);
                }
                parameters.put("page", String.valueOf(page));
                parameters.put("pagemax", String.valueOf(page_max));

                parameters.put("pagination", (pagination) ? "Y" : "N");
                parameters.put("module", module);
                parameters.put("usercode", userID);
                parameters.put("version", verID);

                JSONObject jResult = HttpRequest(url, AddGlobalParams(parameters));

                if (jResult != null) {
                    if (jResult.getString("CODE").equalsIgnoreCase("0")) {
                        if (jResult.get("RESULT") instanceof JSONArray) {
                            JSONArray jErrorlogs = jResult.getJSONArray("RESULT");
                            JSONObject topPOs;
                            for (int j = 0; j < jErrorlogs.length(); j++) {
                                topPOs = jErrorlogs.getJSONObject(j);
                                if (topPOs != null) {
                                    PURORDHeader elog = JSONObjectConvert.JSON2PURCHASE(topPOs);
                                    results.add(elog);
                                }
                            }
                        }

                        PAGE_NUM = !Utils.JSON_String(jResult, "PAGE").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "PAGE")) : 0;
                        PAGE_MAX = !Utils.JSON_String(jResult, "PAGE_MAX").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "PAGE_MAX")) : 0;
                        TOTAL_RECORDS = !Utils.JSON_String(jResult, "TOTAL_RECORDS").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "TOTAL_RECORDS")) : 0;
                        TOTAL_PAGES = !Utils.JSON_String(jResult, "TOTAL_PAGES").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "TOTAL_PAGES")) : 0;
                    } else {
                        if (!jResult.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jResult.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }

                    SetGlobals(jResult);
                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }

        return results;
    }

    /**
     * Unlike the other three search methods, this one never calls SetGlobals, so a successful or
     * failed ORDERS search with a single document type leaves whatever ResetGlobals set in place.
     */
    public List<DOCHeader> SearchOrders(String appID, String module, String userID, String verID, String documentType, String keyword, String[] status, String delMethod, int page, int page_max, boolean pagination) {
        List<DOCHeader> results = new ArrayList<>();
        ResetGlobals();
        try {
            if (!appID.isEmpty() && !module.isEmpty()) {
                String url = ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> parameters = ArrayListMultimap.create();
                parameters.put("action", "ORDERS");
                parameters.put("txtp", documentType);
                parameters.put("keyword", keyword);
                parameters.put("del_method", delMethod);
                for (String onlyStatus : status) {
                    parameters.put("status[]", onlyStatus);
                }
                parameters.put("page", String.valueOf(page));
                parameters.put("pagemax", String.valueOf(page_max));

                parameters.put("pagination", (pagination) ? "Y" : "N");
                parameters.put("module", module);
                parameters.put("usercode", userID);
                parameters.put("version", verID);

                JSONObject jResult = HttpRequest(url, AddGlobalParams(parameters));

                if (jResult != null) {
                    if (jResult.getString("CODE").equalsIgnoreCase("0")) {
                        if (jResult.get("RESULT") instanceof JSONArray) {
                            JSONArray jErrorlogs = jResult.getJSONArray("RESULT");
                            JSONObject topPOs;
                            for (int j = 0; j < jErrorlogs.length(); j++) {
                                topPOs = jErrorlogs.getJSONObject(j);
                                if (topPOs != null) {
                                    DOCHeader elog = JSONObjectConvert.JSON2DOCUMENT(topPOs);
                                    results.add(elog);
                                }
                            }
                        }

                        PAGE_NUM = !Utils.JSON_String(jResult, "PAGE").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "PAGE")) : 0;
                        PAGE_MAX = !Utils.JSON_String(jResult, "PAGE_MAX").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "PAGE_MAX")) : 0;
                        TOTAL_RECORDS = !Utils.JSON_String(jResult, "TOTAL_RECORDS").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "TOTAL_RECORDS")) : 0;
                        TOTAL_PAGES = !Utils.JSON_String(jResult, "TOTAL_PAGES").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "TOTAL_PAGES")) : 0;
                    } else {
                        if (!jResult.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jResult.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }

        return results;
    }

    /**
     * Same ORDERS search as the single-type overload, but each entry of documentTypes is sent as a
     * repeated "txtps[]" parameter instead of one "txtp" value; this overload does call SetGlobals
     * after any non-null response.
     */
    public List<DOCHeader> SearchOrders(String appID, String module, String userID, String verID, String[] documentTypes, String keyword, String[] status, String delMethod, int page, int page_max, boolean pagination) {
        List<DOCHeader> results = new ArrayList<>();
        ResetGlobals();
        try {
            if (!appID.isEmpty() && !module.isEmpty()) {
                String url = ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> parameters = ArrayListMultimap.create();
                parameters.put("action", "ORDERS");
                parameters.put("keyword", keyword);
                parameters.put("del_method", delMethod);
                for (String onlyType: documentTypes) {
                    parameters.put("txtps[]", onlyType);
                }
                for (String onlyStatus : status) {
                    parameters.put("status[]", onlyStatus);
                }
                parameters.put("page", String.valueOf(page));
                parameters.put("pagemax", String.valueOf(page_max));

                parameters.put("pagination", (pagination) ? "Y" : "N");
                parameters.put("module", module);
                parameters.put("usercode", userID);
                parameters.put("version", verID);

                JSONObject jResult = HttpRequest(url, AddGlobalParams(parameters));

                if (jResult != null) {
                    if (jResult.getString("CODE").equalsIgnoreCase("0")) {
                        if (jResult.get("RESULT") instanceof JSONArray) {
                            JSONArray jErrorlogs = jResult.getJSONArray("RESULT");
                            JSONObject topPOs;
                            for (int j = 0; j < jErrorlogs.length(); j++) {
                                topPOs = jErrorlogs.getJSONObject(j);
                                if (topPOs != null) {
                                    DOCHeader elog = JSONObjectConvert.JSON2DOCUMENT(topPOs);
                                    results.add(elog);
                                }
                            }
                        }

                        PAGE_NUM = !Utils.JSON_String(jResult, "PAGE").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "PAGE")) : 0;
                        PAGE_MAX = !Utils.JSON_String(jResult, "PAGE_MAX").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "PAGE_MAX")) : 0;
                        TOTAL_RECORDS = !Utils.JSON_String(jResult, "TOTAL_RECORDS").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "TOTAL_RECORDS")) : 0;
                        TOTAL_PAGES = !Utils.JSON_String(jResult, "TOTAL_PAGES").isEmpty() ? Utils.String2Int(Utils.JSON_String(jResult, "TOTAL_PAGES")) : 0;
                    } else {
                        if (!jResult.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jResult.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }

                    SetGlobals(jResult);
                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }

        return results;
    }

}
