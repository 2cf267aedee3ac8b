package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.DOCHeader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each search method below returns an empty or partial list when it fails and writes the reason
 * into ErrorMessage as HTML, so callers must check ErrorMessage as well as the list.
 */
public class ServerConnection {
    /**
     * Appended to the null-response message after the server URL. The searches only read it.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();

    //Cloud BASE URL
    public String ServerURL;
    
    //Store Errors and Result Messages
    public StringBuilder ErrorMessage = new StringBuilder();

    //Record Paging
    public int PAGE_NUM = 1;
    /**
     * Default page size. A successful paged search overwrites it with the server's PAGE_MAX, or 0
     * when that key is absent or empty.
     */
    public int PAGE_MAX = 12;
    public int TOTAL_RECORDS = 0;
    public int TOTAL_PAGES = 0;
    /**
     * Searches ORDERS for one till. The returned list holds one DOCHeader per RESULT row. The
     * paging fields are taken from the same response.
     */
    public List<DOCHeader> SearchOrders_ByTill (String app_id, String module, String usercode, String version, String till, String txtp,
                                                String keyword, String[] status, int page, int page_max, boolean pagination) {

        List<DOCHeader> documents = new ArrayList<>();
        // Runs before the request so that values from an earlier call are not mixed with this
        // call's result.
        ResetGlobals();//Reset Globals Before Sends to Cloud

        try {
            // A null app_id or module throws here and is reported as X-0013. An empty module takes
            // the X-APP branch even though its message names only App-ID.
            if (!app_id.isEmpty() && !module.isEmpty()) {

                // The app id is upper-cased in the path, and the session ids are joined with "/".
                // For example, app "pos" with ids 5, 2 and 1 gives ServerURL +
                // "LOCAL-GET/POS/5/2/1".
                String url = ServerURL + "LOCAL-GET/" + app_id.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;
                // A multimap is used because "status[]" is added once per status. A plain map
                // would keep only the last value.
                ListMultimap<String, String> params = ArrayListMultimap.create();
                //Post Parameters
                params.put("action", "ORDERS");
                params.put("till", till);
                params.put("txtp", txtp);
                params.put("keyword", keyword);
                // Each status becomes its own "status[]" entry, in array order. A null array
                // throws and ends up as X-0013, while an empty array sends no status entry.
                for (String _status : status) params.put("status[]", _status);//Provide Array
                //Setup Paging
                params.put("page", String.valueOf(page));
                params.put("pagemax", String.valueOf(page_max));
                params.put("pagination", (pagination) ? "Y" : "N");
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);

                // AddGlobalParams adds the shared parameters before the request is sent. A null
                // response means nothing usable came back and is handled below.
                JSONObject response = HttpRequest(url, AddGlobalParams(params));
                if (response != null) {
                    // Only "0" counts as success, compared ignoring case. If CODE is absent,
                    // getString throws and the failure is reported as X-0013.
                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        //Documents
                        if (response.get("RESULT") instanceof JSONArray) {
                            // RESULT is read only when it is an array. Any other value leaves the
                            // list empty without raising an error.
                            JSONArray RESULT_JSON = response.getJSONArray("RESULT");
                            for (int a = 0; a < RESULT_JSON.length(); a++) {
                                JSONObject row = RESULT_JSON.getJSONObject(a);
                                // If a row fails to convert, the exception skips the rest of the
                                // rows, and the documents added before it are still returned.
                                if (row != null) {
                                    //Convert JSONObject to Document
                                    documents.add(JSONObjectConvert.JSON2DOCUMENT(row));
                                }
                            }
                        }
                        //Paging
                        PAGE_NUM = !Utils.JSON_String(response, "PAGE").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "PAGE")) : 0;
                        // The four paging values are all handled the same way: a missing or empty
                        // key gives 0, and any other value is passed through String2Int.
                        PAGE_MAX = !Utils.JSON_String(response, "PAGE_MAX").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "PAGE_MAX")) : 0;
                        TOTAL_RECORDS = !Utils.JSON_String(response, "TOTAL_RECORDS").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "TOTAL_RECORDS")) : 0;
                        TOTAL_PAGES = !Utils.JSON_String(response, "TOTAL_PAGES").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "TOTAL_PAGES")) : 0;
                    } else {
                        // A missing MESSAGE throws and becomes X-0013. An empty MESSAGE gets the
                        // fixed placeholder text instead.
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>")
                                    .append(response.getString("CODE"))
                                    .append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>")
                                    .append(response.getString("MESSAGE"))
                                    .append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>")
                                    .append(response.getString("CODE"))
                                    .append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>")
                                    .append("[CLOUD] Failed To Get Message!!")
                                    .append("</b>");
                        }
                    }
                    // Called for error codes as well as for success, but never when the response
                    // is null.
                    SetGlobals(response);
                } else {
                    // X-NULL marks a request that gave no response. The message shows ServerURL so
                    // the user can see which server was tried.
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                            .append(ServerURL).append(")!!</b>")
                            .append(FailedResultTips);
                }
            } else {
                // Reached when either app_id or module is empty.
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            // Every exception ends up here, including a null argument, a JSON key that is missing,
            // or a failure in a conversion step. Documents gathered before the exception are still
            // returned.
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        // This list is never null. When the call fails it is empty or only partly filled.
        return documents;
    }
    /**
     * Same as SearchOrders_ByTill, except that it filters by "rep" instead of "till".
     */
    public List<DOCHeader> SearchOrders_ByRep (String app_id, String module, String usercode, String version, String rep, String txtp,
                                               String keyword, String[] status, int page, int page_max, boolean pagination) {

        List<DOCHeader> documents = new ArrayList<>();
        ResetGlobals();//Reset Globals Before Sends to Cloud

        try {
            if (!app_id.isEmpty() && !module.isEmpty()) {

                String url = ServerURL + "LOCAL-GET/" + app_id.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                //Post Parameters
                params.put("action", "ORDERS");
                // The rep value is sent as is, so a null rep goes into the multimap unchanged.
                params.put("rep", rep);
                params.put("txtp", txtp);
                params.put("keyword", keyword);
                for (String _status : status) params.put("status[]", _status);//Provide Array
                //Setup Paging
                params.put("page", String.valueOf(page));
                params.put("pagemax", String.valueOf(page_max));
                params.put("pagination", (pagination) ? "Y" : "N");
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);

                JSONObject response = HttpRequest(url, AddGlobalParams(params));
                if (response != null) {
                    // Success is "0", compared ignoring case. If CODE is missing the failure is
                    // reported as X-0013.
                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        //Documents
                        if (response.get("RESULT") instanceof JSONArray) {
                            JSONArray RESULT_JSON = response.getJSONArray("RESULT");
                            for (int a = 0; a < RESULT_JSON.length(); a++) {
                                JSONObject row = RESULT_JSON.getJSONObject(a);
                                if (row != null) {
                                    //Convert JSONObject to Document
                                    documents.add(JSONObjectConvert.JSON2DOCUMENT(row));
                                }
                            }
                        }
                        //Paging
                        PAGE_NUM = !Utils.JSON_String(response, "PAGE").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "PAGE")) : 0;
                        // Missing or empty paging keys give 0.
                        PAGE_MAX = !Utils.JSON_String(response, "PAGE_MAX").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "PAGE_MAX")) : 0;
                        TOTAL_RECORDS = !Utils.JSON_String(response, "TOTAL_RECORDS").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "TOTAL_RECORDS")) : 0;
                        TOTAL_PAGES = !Utils.JSON_String(response, "TOTAL_PAGES").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "TOTAL_PAGES")) : 0;
                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>")
                                    .append(response.getString("CODE"))
                                    .append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>")
                                    .append(response.getString("MESSAGE"))
                                    .append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>")
                                    .append(response.getString("CODE"))
                                    .append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>")
                                    .append("[CLOUD] Failed To Get Message!!")
                                    .append("</b>");
                        }
                    }
                    // Called for every non-null response, whether it succeeded or not.
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                            .append(ServerURL).append(")!!</b>")
                            .append(FailedResultTips);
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
        return documents;
    }

    /**
     * INVOICES search for one debtor. Both txtps and status are sent as repeated array entries, so
     * neither array may be null.
     */
    public List<DOCHeader> SearchInvoices(String app_id, String module, String usercode, String version, String debtor, String[] txtps, String keyword,
                                          String[] status, String del_method, int page, int page_max, boolean pagination) {

        List<DOCHeader> documents = new ArrayList<>();
        ResetGlobals();//Reset Globals Before Sends to Cloud

        try {
            if (!app_id.isEmpty() && !module.isEmpty()) {

                String url = ServerURL + "LOCAL-GET/" + app_id.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                //Post Parameters
                params.put("action", "INVOICES");
                // The overload below is the same request with the debtor entry left out.
                params.put("debtor", debtor);
                params.put("keyword", keyword);
                params.put("del_method", del_method);
                // Statuses are added before txtps here. Each one is a separate entry under its own
                // key, so the order between the two keys does not change which values are sent.
                for (String _Status : status) params.put("status[]", _Status);//provide array
                // An empty txtps array sends no "txtps[]" entry at all.
                for (String _Txtp : txtps) params.put("txtps[]", _Txtp);
                //Setup Paging
                params.put("page", String.valueOf(page));
                params.put("pagemax", String.valueOf(page_max));
                params.put("pagination", (pagination) ? "Y" : "N");
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);

                JSONObject response = HttpRequest(url, AddGlobalParams(params));
                if (response != null) {
                    // Success is "0", compared ignoring case.
                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        //Documents
                        if (response.get("RESULT") instanceof JSONArray) {
                            JSONArray RESULT_JSON = response.getJSONArray("RESULT");
                            for (int a = 0; a < RESULT_JSON.length(); a++) {
                                JSONObject row = RESULT_JSON.getJSONObject(a);
                                if (row != null) {
                                    //Convert JSONObject to Document
                                    documents.add(JSONObjectConvert.JSON2DOCUMENT(row));
                                }
                            }
                        }
                        //Paging
                        PAGE_NUM = !Utils.JSON_String(response, "PAGE").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "PAGE")) : 0;
                        // Missing or empty paging keys give 0.
                        PAGE_MAX = !Utils.JSON_String(response, "PAGE_MAX").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "PAGE_MAX")) : 0;
                        TOTAL_RECORDS = !Utils.JSON_String(response, "TOTAL_RECORDS").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "TOTAL_RECORDS")) : 0;
                        TOTAL_PAGES = !Utils.JSON_String(response, "TOTAL_PAGES").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "TOTAL_PAGES")) : 0;
                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>")
                                    .append(response.getString("CODE"))
                                    .append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>")
                                    .append(response.getString("MESSAGE"))
                                    .append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>")
                                    .append(response.getString("CODE"))
                                    .append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>")
                                    .append("[CLOUD] Failed To Get Message!!")
                                    .append("</b>");
                        }
                    }
                    // Called for every non-null response, whether it succeeded or not.
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                            .append(ServerURL).append(")!!</b>")
                            .append(FailedResultTips);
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
        return documents;
    }
    /**
     * Same as the debtor overload, but with no "debtor" parameter. Which overload runs depends on
     * whether a debtor String is passed before txtps.
     */
    public List<DOCHeader> SearchInvoices(String app_id, String module, String usercode, String version, String[] txtps, String keyword,
                                          String[] status, String del_method, int page, int page_max, boolean pagination) {

        List<DOCHeader> documents = new ArrayList<>();
        ResetGlobals();//Reset Globals Before Sends to Cloud

        try {
            if (!app_id.isEmpty() && !module.isEmpty()) {

                String url = ServerURL + "LOCAL-GET/" + app_id.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                //Post Parameters
                params.put("action", "INVOICES");
                // del_method is sent in both INVOICES overloads.
                params.put("del_method", del_method);
                params.put("keyword", keyword);
                // Each txtp becomes its own "txtps[]" entry. A null array throws and is reported
                // as X-0013.
                for (String _Txtp : txtps) params.put("txtps[]", _Txtp);
                for (String _Status : status) params.put("status[]", _Status);//provide array
                //Setup Paging
                params.put("page", String.valueOf(page));
                params.put("pagemax", String.valueOf(page_max));
                params.put("pagination", (pagination) ? "Y" : "N");
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);

                JSONObject response = HttpRequest(url, AddGlobalParams(params));
                if (response != null) {
                    // Success is "0", compared ignoring case.
                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        //Documents
                        if (response.get("RESULT") instanceof JSONArray) {
                            JSONArray RESULT_JSON = response.getJSONArray("RESULT");
                            for (int a = 0; a < RESULT_JSON.length(); a++) {
                                JSONObject row = RESULT_JSON.getJSONObject(a);
                                if (row != null) {
                                    //Convert JSONObject to Document
                                    documents.add(JSONObjectConvert.JSON2DOCUMENT(row));
                                }
                            }
                        }
                        //Paging
                        PAGE_NUM = !Utils.JSON_String(response, "PAGE").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "PAGE")) : 0;
                        // Missing or empty paging keys give 0.
                        PAGE_MAX = !Utils.JSON_String(response, "PAGE_MAX").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "PAGE_MAX")) : 0;
                        TOTAL_RECORDS = !Utils.JSON_String(response, "TOTAL_RECORDS").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "TOTAL_RECORDS")) : 0;
                        TOTAL_PAGES = !Utils.JSON_String(response, "TOTAL_PAGES").isEmpty()
                                ? Utils.String2Int(Utils.JSON_String(response, "TOTAL_PAGES")) : 0;
                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>")
                                    .append(response.getString("CODE"))
                                    .append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>")
                                    .append(response.getString("MESSAGE"))
                                    .append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>")
                                    .append(response.getString("CODE"))
                                    .append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>")
                                    .append("[CLOUD] Failed To Get Message!!")
                                    .append("</b>");
                        }
                    }
                    // Called for every non-null response, whether it succeeded or not.
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                            .append(ServerURL).append(")!!</b>")
                            .append(FailedResultTips);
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
        return documents;
    }
    /**
     * INVOICES search for one cashup number. Unlike the other searches it sends no "version"
     * parameter and does not read the paging fields from the response.
     */
    public List<DOCHeader> SearchInvoicesByCashup (String app_id, String module, String usercode, String cashup_number, String[] txtps, String keyword, String[] status, int page, int page_max, boolean pagination) {

        List<DOCHeader> documents = new ArrayList<>();
        ResetGlobals();//Reset Globals Before Sends to Cloud

        try {
            if (!app_id.isEmpty() && !module.isEmpty()) {

                String url = ServerURL + "LOCAL-GET/" + app_id.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                //Post Parameters
                params.put("action", "INVOICES");
                // The key is "cashupnumber", written without an underscore, unlike the parameter
                // name.
                params.put("cashupnumber", cashup_number);
                params.put("keyword", keyword);
                for (String _Txtp : txtps) params.put("txtps[]", _Txtp);
                for (String _Status : status) params.put("status[]", _Status);//provide array
                //Setup Paging
                params.put("page", String.valueOf(page));
                // Page, pagemax and pagination are still sent, but PAGE_NUM, PAGE_MAX,
                // TOTAL_RECORDS and TOTAL_PAGES are not set from this method's response.
                params.put("pagemax", String.valueOf(page_max));
                params.put("pagination", (pagination) ? "Y" : "N");
                params.put("module", module);
                params.put("usercode", usercode);

                JSONObject response = HttpRequest(url, AddGlobalParams(params));
                if (response != null) {
                    // Success is "0", compared ignoring case.
                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        //Documents
                        if (response.get("RESULT") instanceof JSONArray) {
                            JSONArray RESULT_JSON = response.getJSONArray("RESULT");
                            for (int a = 0; a < RESULT_JSON.length(); a++) {
                                JSONObject row = RESULT_JSON.getJSONObject(a);
                                if (row != null) {
                                    //Convert JSONObject to Document
                                    documents.add(JSONObjectConvert.JSON2DOCUMENT(row));
                                }
                            }
                        }
                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>")
                                    .append(response.getString("CODE"))
                                    .append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>")
                                    .append(response.getString("MESSAGE"))
                                    .append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>")
                                    .append(response.getString("CODE"))
                                    .append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>")
                                    .append("[CLOUD] Failed To Get Message!!")
                                    .append("</b>");
                        }
                    }
                    // Called for every non-null response, whether it succeeded or not.
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                            .append(ServerURL).append(")!!</b>")
                            .append(FailedResultTips);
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
        // This list is never null. When the call fails it is empty or only partly filled.
        return documents;
    }
}
