package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.DEBRecureDetl;
import com.solrinix.genesis_core.model.DOCDetails;
import com.solrinix.genesis_core.model.DOCHeader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every request method here reports failure only by appending to ErrorMessage and returning an
 * empty list or null, never by throwing. Callers must read ErrorMessage to tell "no rows" apart
 * from "call failed".
 */
public class ServerConnection {
    /**
     * Final, so the reference cannot change, but the contents can. The text is appended to the
     * X-NULL message, so whatever hint is placed here shows up after a failed request.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();

    /**
     * The methods here only ever append to this builder. They never clear it themselves, so
     * messages from earlier calls stay unless something else empties it.
     */
    public StringBuilder ErrorMessage = new StringBuilder();
    public String ServerURL;

    /**
     * Paging state from the last successful invoice search. Only SearchInvoice and
     * SearchInvoices_WithSerials assign these four fields. A missing or empty value in the
     * response becomes 0.
     */
    public int PAGE_NUM = 1;
    public int PAGE_MAX = 12;
    public int TOTAL_RECORDS = 0;
    public int TOTAL_PAGES = 0;

    /**
     * 查询销售发票单头资料
     */
    public DOCHeader SearchInvoice(String app_id, String module, String usercode, String version, String[] txtps, String docno) {
        // This is called before anything else, so its effect applies even when the app-id check
        // below fails.
        ResetGlobals();
        DOCHeader result = null;
        try {
            // A null app_id or module throws here and is reported as X-0013, not X-APP. Only empty
            // strings reach the X-APP branch.
            if(!app_id.isEmpty() && !module.isEmpty()) {
                // The app id is upper-cased in the path, so "pos" and "POS" build the same URL,
                // for example ".../LOCAL-GET/POS/<customer>/<company>/<branch>".
                String ServeURL1= ServerURL + "LOCAL-GET/" + app_id.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;
                // A multimap is used so the same key can hold several values. Each entry of txtps
                // becomes its own "txtps[]" pair, kept in insertion order.
                ListMultimap<String, String> multimap = ArrayListMultimap.create();
                multimap.put("action", "INVOICES");
                multimap.put("docno", docno);
                // A null txtps array throws here and ends as X-0013. An empty array sends no
                // "txtps[]" pair at all.
                for (String txtp: txtps) {
                    multimap.put("txtps[]", txtp);
                }
                multimap.put("module", module);
                multimap.put("usercode", usercode);
                multimap.put("version", version);
                // The returned map is assigned back, so the request uses whatever AddGlobalParams
                // returns, not necessarily the map built above.
                multimap = AddGlobalParams(multimap);
                JSONObject response = HttpRequest(ServeURL1, multimap);
                if (response != null) {
                    // getString throws if CODE is missing, and the catch below turns that into
                    // X-0013. Success is only the text "0". Any other value, including "00", takes
                    // the error branch.
                    if(response.getString("CODE").equalsIgnoreCase("0")){
                        /* 執行成功由雲端取回來的資料 */
                        if(response.get("RESULT") instanceof JSONArray){
                            JSONArray results=response.getJSONArray("RESULT");
                            // Only the first non-null entry is converted. Any further invoices in
                            // RESULT are ignored.
                            for(int i = 0; i < results.length(); i++) {
                                JSONObject item = results.getJSONObject(i);
                                if(item != null) {
                                    result = JSONObjectConvert.JSON2DOCUMENT(item);
                                    break;
                                }
                            }
                        }
                        // The ternary keeps an absent PAGE from being passed to String2Int. For
                        // example, PAGE "3" gives 3, and a missing PAGE gives 0.
                        PAGE_NUM = !Utils.JSON_String(response, "PAGE").isEmpty() ? Utils.String2Int(Utils.JSON_String(response, "PAGE")) : 0;
                        PAGE_MAX = !Utils.JSON_String(response, "PAGE_MAX").isEmpty() ? Utils.String2Int(Utils.JSON_String(response, "PAGE_MAX")) : 0;
                        TOTAL_RECORDS = !Utils.JSON_String(response, "TOTAL_RECORDS").isEmpty() ? Utils.String2Int(Utils.JSON_String(response, "TOTAL_RECORDS")) : 0;
                        TOTAL_PAGES = !Utils.JSON_String(response, "TOTAL_PAGES").isEmpty() ? Utils.String2Int(Utils.JSON_String(response, "TOTAL_PAGES")) : 0;
                    } else {
                        // getString throws if MESSAGE is missing, so that case ends as X-0013
                        // rather than the "[CLOUD]" fallback. The fallback only covers an empty
                        // MESSAGE.
                        if (!response.getString("MESSAGE").isEmpty()) {
                            // The message is built as HTML with <b> and <br>, so whatever displays
                            // ErrorMessage must render markup.
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    // This runs for both success and error codes, but not when the response is
                    // null or an exception is thrown first.
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            // Every exception from building, sending or parsing ends up here. The partly filled
            // result, null or the list so far, is still returned.
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return result;
    }

    /**
     * Same flow as SearchInvoice, but it keeps every non-null entry, and it always sends
     * only_with_serials=Y.
     */
    public List<DOCHeader> SearchInvoices_WithSerials(String app_id, String module, String usercode, String version, String[] txtps, String keyword, String status, int page, int pagemax, boolean pagination) {
        List<DOCHeader> result = new ArrayList<>();
        ResetGlobals();
        try {
            if(!app_id.isEmpty() && !module.isEmpty()) {
                String ServeURL1= ServerURL + "LOCAL-GET/" + app_id.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> multimap = ArrayListMultimap.create();
                multimap.put("action", "INVOICES");
                multimap.put("only_with_serials", "Y");
                multimap.put("keyword", keyword);
                multimap.put("status", status);
                for (String txtp: txtps) {
                    multimap.put("txtps[]", txtp);
                }
                // Numbers and flags go as text. For example, page 2, pagemax 12 and pagination
                // true are sent as "2", "12" and "Y".
                multimap.put("page", String.valueOf(page));
                multimap.put("pagemax", String.valueOf(pagemax));
                multimap.put("pagination", pagination ? "Y" : "N");
                multimap.put("module", module);
                multimap.put("usercode", usercode);
                multimap.put("version", version);
                multimap = AddGlobalParams(multimap);
                JSONObject response = HttpRequest(ServeURL1, multimap);
                if (response != null) {
                    if(response.getString("CODE").equalsIgnoreCase("0")){
                        /* 執行成功由雲端取回來的資料 */
                        if(response.get("RESULT") instanceof JSONArray){
                            JSONArray results=response.getJSONArray("RESULT");
                            for(int i = 0; i < results.length(); i++) {
                                JSONObject item = results.getJSONObject(i);
                                if(item != null) {
                                    // Unlike SearchInvoice, there is no break here. Every non-null
                                    // entry is converted, in response order.
                                    result.add(JSONObjectConvert.JSON2DOCUMENT(item));
                                }
                            }
                        }
                        // The server's own paging values overwrite the page and pagemax that were
                        // requested, so the fields show what the server applied.
                        PAGE_NUM = !Utils.JSON_String(response, "PAGE").isEmpty() ? Utils.String2Int(Utils.JSON_String(response, "PAGE")) : 0;
                        PAGE_MAX = !Utils.JSON_String(response, "PAGE_MAX").isEmpty() ? Utils.String2Int(Utils.JSON_String(response, "PAGE_MAX")) : 0;
                        TOTAL_RECORDS = !Utils.JSON_String(response, "TOTAL_RECORDS").isEmpty() ? Utils.String2Int(Utils.JSON_String(response, "TOTAL_RECORDS")) : 0;
                        TOTAL_PAGES = !Utils.JSON_String(response, "TOTAL_PAGES").isEmpty() ? Utils.String2Int(Utils.JSON_String(response, "TOTAL_PAGES")) : 0;
                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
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
        return result;
    }

    /**
     * 查询单据明细资料
     */
    public List<DOCDetails> GetDocumentDetails(String app_id, String module, String usercode, String version, String txtp, String docno) {
        List<DOCDetails> result = new ArrayList<>();
        ResetGlobals();
        try {
            if(!app_id.isEmpty() && !module.isEmpty()) {
                String ServeURL1= ServerURL + "LOCAL-GET/" + app_id.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> multimap = ArrayListMultimap.create();
                multimap.put("action", "DOC_DETAILS");
                // This method takes a single txtp, sent as "txtp", not the "txtps[]" array the
                // invoice searches use.
                multimap.put("txtp", txtp);
                multimap.put("docno", docno);
                multimap.put("module", module);
                multimap.put("usercode", usercode);
                multimap.put("version", version);
                multimap = AddGlobalParams(multimap);
                JSONObject response = HttpRequest(ServeURL1, multimap);
                if (response != null) {
                    if(response.getString("CODE").equalsIgnoreCase("0")){
                        /* 執行成功由雲端取回來的資料 */
                        if(response.get("RESULT") instanceof JSONArray){
                            JSONArray results=response.getJSONArray("RESULT");
                            for(int i = 0; i < results.length(); i++) {
                                JSONObject item = results.getJSONObject(i);
                                if(item != null) {
                                    result.add(JSONObjectConvert.JSON2DETAILS(item));
                                }
                            }
                        }
                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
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
        return result;
    }

    /**
     * 查询单据的单个明细货品资料
     */
    public DOCDetails GetDocumentDetail(String app_id, String module, String usercode, String version, String txtp, String docno, String stockcode) {
        ResetGlobals();
        DOCDetails result = null;
        try {
            if(!app_id.isEmpty() && !module.isEmpty()) {
                String ServeURL1= ServerURL + "LOCAL-GET/" + app_id.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> multimap = ArrayListMultimap.create();
                multimap.put("action", "DOC_DETAILS");
                multimap.put("txtp", txtp);
                multimap.put("docno", docno);
                multimap.put("stockcode", stockcode);
                multimap.put("module", module);
                multimap.put("usercode", usercode);
                multimap.put("version", version);
                multimap = AddGlobalParams(multimap);
                JSONObject response = HttpRequest(ServeURL1, multimap);
                if (response != null) {
                    if(response.getString("CODE").equalsIgnoreCase("0")){
                        /* 執行成功由雲端取回來的資料 */
                        if(response.get("RESULT") instanceof JSONArray){
                            JSONArray results=response.getJSONArray("RESULT");
                            for(int i = 0; i < results.length(); i++) {
                                JSONObject item = results.getJSONObject(i);
                                if(item != null) {
                                    result = JSONObjectConvert.JSON2DETAILS(item);
                                    // Any further lines the server returns for the stock code are
                                    // dropped.
                                    break;
                                }
                            }
                        }
                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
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
        return result;
    }

    /**
     * 查询挂单的明细货品
     */
    public List<DOCDetails> GetParkSaleDetails(String app_id, String module, String usercode, String version, String txtp, String docno) {
        List<DOCDetails> result = new ArrayList<>();
        ResetGlobals();
        try {
            if(!app_id.isEmpty() && !module.isEmpty()) {
                String ServeURL1= ServerURL + "LOCAL-GET/" + app_id.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> multimap = ArrayListMultimap.create();
                multimap.put("action", "PARKSALE_DETAILS");
                multimap.put("txtp", txtp);
                multimap.put("docno", docno);
                multimap.put("module", module);
                multimap.put("usercode", usercode);
                multimap.put("version", version);
                multimap = AddGlobalParams(multimap);
                JSONObject response = HttpRequest(ServeURL1, multimap);
                if (response != null) {
                    if(response.getString("CODE").equalsIgnoreCase("0")){
                        /* 執行成功由雲端取回來的資料 */
                        if(response.get("RESULT") instanceof JSONArray){
                            JSONArray results=response.getJSONArray("RESULT");
                            for(int i = 0; i < results.length(); i++) {
                                JSONObject item = results.getJSONObject(i);
                                if(item != null) {
                                    result.add(JSONObjectConvert.JSON2DETAILS(item));
                                }
                            }
                        }
                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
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
        return result;
    }

    /**
     * 查询循环发票的明细
     */
    public List<DEBRecureDetl> GetRecureLines(String app_id, String module, String usercode, String version, String docno) {
        List<DEBRecureDetl> result = new ArrayList<>();
        ResetGlobals();
        try {
            if(!app_id.isEmpty() && !module.isEmpty()) {
                String ServeURL1= ServerURL + "LOCAL-GET/" + app_id.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> multimap = ArrayListMultimap.create();
                multimap.put("action", "RECUREINVOICE_DETAILS");
                multimap.put("docno", docno);
                multimap.put("module", module);
                multimap.put("usercode", usercode);
                multimap.put("version", version);
                multimap = AddGlobalParams(multimap);
                JSONObject response = HttpRequest(ServeURL1, multimap);
                if (response != null) {
                    if(response.getString("CODE").equalsIgnoreCase("0")){
                        /* 執行成功由雲端取回來的資料 */
                        if(response.get("RESULT") instanceof JSONArray){
                            JSONArray results=response.getJSONArray("RESULT");
                            for(int i = 0; i < results.length(); i++) {
                                JSONObject item = results.getJSONObject(i);
                                if(item != null) {
                                    result.add(JSONObjectConvert.JSON2RECUREDET(item));
                                }
                            }
                        }
                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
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
        return result;
    }

}
