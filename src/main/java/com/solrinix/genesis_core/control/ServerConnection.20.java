package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.ComboItem;
import com.solrinix.genesis_core.model.STKGRVHeader;
import com.solrinix.genesis_core.model.STKTakeHead;
import com.solrinix.genesis_core.model.TrolleyItem;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client for the backend's LOCAL-STOCK and LOCAL-PUT endpoints; every call builds its URL from
 * ServerURL plus the app ID and GLOBAL_SESSION customer, company and branch, so those must be set
 * before any request.
 */
public class ServerConnection {

    /**
     * Appended to the text of every X-NULL error, so whatever is put here reaches the user each
     * time the server gives no JSON.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    public String ServerURL;
    /**
     * Each failure in GetAllStockHead is added here as HTML with bold tags, so whatever shows it
     * must render markup; it is not cleared in this class after a call.
     */
    public StringBuilder ErrorMessage = new StringBuilder();

    /**
     * Returns the stock take headers for one page; on any failure it returns an empty list and
     * writes the reason to ErrorMessage, so an empty list alone does not tell "no data" from
     * "error".
     */
    public List<STKTakeHead> GetAllStockHead(String appID, String path, String keyword, String stocktp, String version, String usercode, int page, int pagemax, boolean getpagination)
    {
        List<STKTakeHead> results = new ArrayList<>();

        ResetGlobals();

        try
        {
            // Both the app ID and the module path must be non-empty; a null for either throws and
            // ends in the X-0013 branch, not X-APP.
            if (!appID.isEmpty() && !path.isEmpty())
            {
                String url = ServerURL + "LOCAL-STOCK/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "STKSTAKEHEAD");
                params.put("keyword", keyword);
                params.put("status", stocktp);
                params.put("module", path);
                params.put("usercode", usercode);
                params.put("version", version);
                params.put("page", String.valueOf(page));
                params.put("pagemax", String.valueOf(pagemax));
                // The server receives the flag as "Y" or "N", not as a boolean.
                params.put("pagination", (getpagination ? "Y" : "N"));

                JSONObject json = HttpRequest(url, AddGlobalParams(params));

                if (json != null)
                {
                    // CODE is compared as a string, so "0" in any case counts as success; a
                    // missing CODE key makes getString throw and lands in the catch block.
                    if(json.getString("CODE").equalsIgnoreCase("0")) {
                        // If RESULT is not an array, for example an object or null, success still
                        // returns an empty list with no error text.
                        if(json.get("RESULT") instanceof JSONArray) {
                            JSONArray jsons = json.getJSONArray("RESULT");
                            for (int cntr = 0; cntr < jsons.length(); cntr++) {
                                JSONObject subjson = jsons.getJSONObject(cntr);
                                if(subjson != null) {
                                    STKTakeHead subjection = JSONObjectConvert.JSON2TAKEHEAD(subjson);
                                    results.add(subjection);
                                }
                            }
                        }
                    } else {
                        // getString throws when MESSAGE is absent, so a failed reply without that
                        // key is reported as X-0013 with the JSON exception text.
                        if(!json.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(json.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    // Runs for every parsed reply, success or failure, but not when the request
                    // gave no JSON.
                    SetGlobals(json);
                }
                else
                {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }

            }
            else
            {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            // The exception message can be null, and StringBuilder then appends the text "null".
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }

        return results;
    }

    /**
     * Results are keyed 0 = code, 1 = message, 2 = counter ID; the defaults X-000 and "Failed To
     * Connect" stay only if no later branch overwrites them.
     */
    public SparseArray<String> GenerateCounterID(String AppID, String module, String counterno, String batchno, String version, String usercode)
    {
        SparseArray<String> results = new SparseArray<>();
        results.put(0, "X-000");
        results.put(1, "Failed To Connect");
        results.put(2, "");

        ResetGlobals();

        try
        {
            // Unlike GetAllStockHead, only the app ID is checked here; an empty module is still
            // sent.
            if (!AppID.isEmpty())
            {
                String MainBackendAddress = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "GENERATE_COUNTERID");
                params.put("counter", counterno);
                params.put("batchno", batchno);
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);

                JSONObject json = HttpRequest(MainBackendAddress, AddGlobalParams(params));

                if (json != null)
                {
                    if(json.getString("CODE").equalsIgnoreCase("0")) {
                        results.put(0, Utils.JSON_String(json, "CODE"));
                        results.put(1, Utils.JSON_String(json, "MESSAGE"));
                        // The counter ID is filled only on success; every other branch leaves key
                        // 2 empty.
                        results.put(2, Utils.JSON_String(json, "COUNTERID"));
                    } else {
                        if(!json.getString("MESSAGE").isEmpty()) {
                            results.put(0, Utils.JSON_String(json, "CODE"));
                            results.put(1, Utils.JSON_String(json, "MESSAGE"));
                            results.put(2, "");
                        } else {
                            results.put(0, Utils.JSON_String(json, "CODE"));
                            results.put(1, "[CLOUD] Failed To Get Message!!");
                            results.put(2, "");
                        }
                    }
                }
                else
                {
                    results.put(0, "X-NULL");
                    results.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    results.put(2, "");
                }

            }
            else
            {
                results.put(0, "X-APP");
                results.put(1, "Sorry, AppID is Missing!!");
                results.put(2, "");
            }
        }
        catch (Exception ex)
        {
            // Unlike GetAllStockHead, no stack trace is printed, so the exception message is the
            // only trace left.
            results.put(0, "X-0013");
            results.put(1, ex.getMessage());
            results.put(2, "");
        }

        return results;
    }

    /**
     * Saves one page of counted items: the trolley items go in the JSON body and the page, counter
     * ID and loop settings go as parameters.
     */
    public SparseArray<String> SaveTakeCount(String AppID, String module, String stocktakeno, String batchno, int pageno, int counterid, List<TrolleyItem> items, String whlocloop, int itemspercount, String version, String usercode)
    {
        SparseArray<String> results = new SparseArray<>();
        results.put(0, "X-000");
        results.put(1, "Failed To Connect");
        results.put(2, "");

        ResetGlobals();

        try
        {
            if (!AppID.isEmpty())
            {
                String MainBackendAddress = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_STOCKCOUNT_NEW");
                // The stock take number is sent under the "counter" key.
                params.put("counter", stocktakeno);
                params.put("on_loop", whlocloop);
                params.put("loop_count", String.valueOf(itemspercount));
                params.put("batchno", batchno);
                params.put("pageno", String.valueOf(pageno));
                params.put("counterid", String.valueOf(counterid));

                JSONObject jitem = new JSONObject();
                JSONArray jitems = new JSONArray();
                for (TrolleyItem item : items)
                {
                    jitems.put(Utils.getJSON(item));
                }
                jitem.put("items", jitems);

                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);

                // The items go as a JSON body of the form {"items":[...]}, not as form parameters,
                // so a long list does not lengthen the query.
                JSONObject json = HttpRequestJSON(MainBackendAddress, AddGlobalParams(params), jitem.toString());

                if (json != null)
                {
                    if(json.getString("CODE").equalsIgnoreCase("0")) {
                        // Key 2 is not set on success, so it keeps the empty default from the
                        // start.
                        results.put(0, Utils.JSON_String(json, "CODE"));
                        results.put(1, Utils.JSON_String(json, "MESSAGE"));
                    } else {
                        if(!json.getString("MESSAGE").isEmpty()) {
                            results.put(0, Utils.JSON_String(json, "CODE"));
                            results.put(1, Utils.JSON_String(json, "MESSAGE"));
                            results.put(2, "");
                        } else {
                            results.put(0, Utils.JSON_String(json, "CODE"));
                            results.put(1, "[CLOUD] Failed To Get Message!!");
                            results.put(2, "");
                        }
                    }

                }
                else
                {
                    results.put(0, "X-NULL");
                    results.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    results.put(2, "");
                }
            }
            else
            {
                results.put(0, "X-APP");
                results.put(1, "Sorry, AppID is Missing!!");
                results.put(2, "");
            }
        }
        catch (Exception ex)
        {
            results.put(0, "X-0013");
            results.put(1, ex.getMessage());
            results.put(2, "");
        }

        return results;
    }

    /**
     * Overload that sends the same SAVE_STOCKCOUNT_NEW action for several counters at once, adding
     * a "pages" array to the body and sending no "pageno" parameter.
     */
    public SparseArray<String> SaveTakeCount(String AppID, String module, String scounter, String batchno, int pageno, List<ComboItem> counters, List<TrolleyItem> Lists, String whlocloop, int totalcounters, String version, String usercode)
    {
        SparseArray<String> results = new SparseArray<>();
        results.put(0, "X-000");
        results.put(1, "Failed To Connect");
        results.put(2, "");

        ResetGlobals();

        try
        {
            if (!AppID.isEmpty())
            {
                String MainBackendAddress = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_STOCKCOUNT_NEW");
                params.put("counter", scounter);
                params.put("on_loop", whlocloop);
                // Here loop_count is the total number of counters, while the other overload sends
                // the items per count under the same key.
                params.put("loop_count", String.valueOf(totalcounters));
                params.put("batchno", batchno);
                // The page number is sent under "counterid"; the server tells the two overloads
                // apart only by these values and the body.
                params.put("counterid", String.valueOf(pageno));

                JSONObject jitem = new JSONObject();
                JSONArray jitems = new JSONArray();
                for (TrolleyItem item : Lists)
                {
                    jitems.put(Utils.getJSON(item));
                }
                jitem.put("items", jitems);

                JSONArray jpages = new JSONArray();
                for(ComboItem item : counters)
                {
                    // Only each ComboItem's subtext1 is sent, in list order; a null subtext1 is
                    // still added to the array.
                    jpages.put(item.subtext1);
                }
                jitem.put("pages", jpages);

                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);

                JSONObject json = HttpRequestJSON(MainBackendAddress, AddGlobalParams(params), jitem.toString());

                if (json != null)
                {
                    if(json.getString("CODE").equalsIgnoreCase("0")) {
                        results.put(0, Utils.JSON_String(json, "CODE"));
                        results.put(1, Utils.JSON_String(json, "MESSAGE"));
                    } else {
                        if(!json.getString("MESSAGE").isEmpty()) {
                            results.put(0, Utils.JSON_String(json, "CODE"));
                            results.put(1, Utils.JSON_String(json, "MESSAGE"));
                            results.put(2, "");
                        } else {
                            results.put(0, Utils.JSON_String(json, "CODE"));
                            results.put(1, "[CLOUD] Failed To Get Message!!");
                            results.put(2, "");
                        }
                    }

                }
                else
                {
                    results.put(0, "X-NULL");
                    results.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    results.put(2, "");
                }
            }
            else
            {
                results.put(0, "X-APP");
                results.put(1, "Sorry, AppID is Missing!!");
                results.put(2, "");
            }
        }
        catch (Exception ex)
        {
            results.put(0, "X-0013");
            results.put(1, ex.getMessage());
            results.put(2, "");
        }

        return results;
    }

    /**
     * Saves a receiving document; the header fields go as parameters and the lines as the JSON
     * "items" body. A null header throws and is reported as X-0013.
     */
    public SparseArray<String> SaveReceiving(String AppID, String module, String version, String usercode, STKGRVHeader header, List<TrolleyItem> items)
    {
        SparseArray<String> results = new SparseArray<>();
        results.put(0, "X-000");
        results.put(1, "Failed To Connect");
        results.put(2, "");

        ResetGlobals();

        try
        {
            if (!AppID.isEmpty())
            {
                String MainBackendAddress = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_RECEIVING");
                params.put("txtp", header.TXTP);
                params.put("grvno", header.GRVno);
                params.put("driver", header.DRIVER);
                params.put("truckregno", header.TRUCKREGNO);
                params.put("status", header.GRVSTATUS);
                params.put("ref", header.DOCREFERENCE);

                JSONObject jitem = new JSONObject();
                JSONArray jitems = new JSONArray();
                for (TrolleyItem item : items)
                {
                    jitems.put(Utils.getJSON(item));
                }
                jitem.put("items", jitems);

                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);

                JSONObject json = HttpRequestJSON(MainBackendAddress, AddGlobalParams(params), jitem.toString());

                if (json != null)
                {
                    if(json.getString("CODE").equalsIgnoreCase("0")) {
                        results.put(0, Utils.JSON_String(json, "CODE"));
                        results.put(1, Utils.JSON_String(json, "MESSAGE"));
                    } else {
                        if(!json.getString("MESSAGE").isEmpty()) {
                            results.put(0, Utils.JSON_String(json, "CODE"));
                            results.put(1, Utils.JSON_String(json, "MESSAGE"));
                            results.put(2, "");
                        } else {
                            results.put(0, Utils.JSON_String(json, "CODE"));
                            results.put(1, "[CLOUD] Failed To Get Message!!");
                            results.put(2, "");
                        }
                    }
                }
                else
                {
                    results.put(0, "X-NULL");
                    results.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    results.put(2, "");
                }
            }
            else
            {
                results.put(0, "X-APP");
                results.put(1, "Sorry, AppID is Missing!!");
                results.put(2, "");
            }
        }
        catch (Exception ex)
        {
            results.put(0, "X-0013");
            results.put(1, ex.getMessage());
            results.put(2, "");
        }

        return results;
    }

    /**
     * Like SaveReceiving but with action SAVE_GRV_SCAN_SHEET, and without the status and version
     * parameters.
     */
    public SparseArray<String> SaveGRVScanSheet(String AppID, String module, String usercode, STKGRVHeader header, List<TrolleyItem> items)
    {
        SparseArray<String> results = new SparseArray<>();
        results.put(0, "X-000");
        results.put(1, "Failed To Connect");
        results.put(2, "");

        ResetGlobals();

        try
        {
            if (!AppID.isEmpty())
            {
                String MainBackendAddress = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_GRV_SCAN_SHEET");
                params.put("txtp", header.TXTP);
                params.put("grvno", header.GRVno);
                params.put("driver", header.DRIVER);
                params.put("truckregno", header.TRUCKREGNO);
                params.put("ref", header.DOCREFERENCE);

                JSONObject jitem = new JSONObject();
                JSONArray jitems = new JSONArray();
                for (TrolleyItem item : items)
                {
                    jitems.put(Utils.getJSON(item));
                }
                jitem.put("items", jitems);

                params.put("module", module);
                params.put("usercode", usercode);

                JSONObject json = HttpRequestJSON(MainBackendAddress, AddGlobalParams(params), jitem.toString());

                if (json != null)
                {
                    if(json.getString("CODE").equalsIgnoreCase("0")) {
                        results.put(0, Utils.JSON_String(json, "CODE"));
                        results.put(1, Utils.JSON_String(json, "MESSAGE"));
                    } else {
                        if(!json.getString("MESSAGE").isEmpty()) {
                            results.put(0, Utils.JSON_String(json, "CODE"));
                            results.put(1, Utils.JSON_String(json, "MESSAGE"));
                            results.put(2, "");
                        } else {
                            results.put(0, Utils.JSON_String(json, "CODE"));
                            results.put(1, "[CLOUD] Failed To Get Message!!");
                            results.put(2, "");
                        }
                    }
                }
                else
                {
                    results.put(0, "X-NULL");
                    results.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    results.put(2, "");
                }
            }
            else
            {
                results.put(0, "X-APP");
                results.put(1, "Sorry, AppID is Missing!!");
                results.put(2, "");
            }
        }
        catch (Exception ex)
        {
            results.put(0, "X-0013");
            results.put(1, ex.getMessage());
            results.put(2, "");
        }

        return results;
    }

    /**
     * Posts a full GRV with header totals; on both success and failure key 2 holds the server's
     * NUMBER value.
     */
    public SparseArray<String> SaveGRV(String AppID, String module, String _moduleVersion, String _userCode, STKGRVHeader header, List<TrolleyItem> items)
    {
        SparseArray<String> results = new SparseArray<>();
        results.put(0, "X-000");
        results.put(1, "Failed To Connect");
        results.put(2, "");

        // Unlike the other calls, this one does not call ResetGlobals before the request.
        try
        {
            if (!AppID.isEmpty())
            {
                String MainBackendAddress = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_GRV");
                params.put("txtp", header.TXTP);
                params.put("name", header.NAME);
                params.put("driver", header.DRIVER);
                params.put("truckregno", header.TRUCKREGNO);
                params.put("status", header.GRVSTATUS);
                params.put("ref", header.DOCREFERENCE);
                params.put("account", header.Account);
                params.put("docno", header.DocNo);
                // ORDERNO is turned into text with String.valueOf, whatever its type.
                params.put("orderno", String.valueOf(header.ORDERNO));
                // Amounts are scaled by 10000 as float and sent as float text, e.g. 12.5 gives
                // "125000.0"; float precision can change the low digits of large values.
                params.put("doctax", String.valueOf(header.DOCTAX * 10000F));
                params.put("docexcl", String.valueOf(header.DOCTOTALEXCL * 10000F));
                params.put("docincl", String.valueOf(header.DOCTOTALINCL * 10000F));
                params.put("doctype", header.DOCTYPE);
                params.put("docdate", header.DOCDate);
                params.put("creditpost", header.CREDITORPOST);
                params.put("taxindicator", header.TAXINDICATOR);
                params.put("wh", header.WH);

                JSONObject jitem = new JSONObject();
                JSONArray jitems = new JSONArray();
                for (TrolleyItem item : items)
                {
                    jitems.put(Utils.getJSON(item));
                }
                jitem.put("items", jitems);

                params.put("module", module);
                params.put("usercode", _userCode);
                params.put("version", _moduleVersion);

                JSONObject json = HttpRequestJSON(MainBackendAddress, AddGlobalParams(params), jitem.toString());

                if (json != null)
                {
                    if(json.getString("CODE").equalsIgnoreCase("0")) {
                        results.put(0, Utils.JSON_String(json, "CODE"));
                        results.put(1, Utils.JSON_String(json, "MESSAGE"));
                        // NUMBER is read even when the call fails, so callers must check key 0
                        // before they trust key 2.
                        results.put(2, Utils.JSON_String(json, "NUMBER"));
                    } else {
                        if(!json.getString("MESSAGE").isEmpty()) {
                            results.put(0, Utils.JSON_String(json, "CODE"));
                            results.put(1, Utils.JSON_String(json, "MESSAGE"));
                            results.put(2, Utils.JSON_String(json, "NUMBER"));
                        } else {
                            results.put(0, Utils.JSON_String(json, "CODE"));
                            results.put(1, "[CLOUD] Failed To Get Message!!");
                            results.put(2, Utils.JSON_String(json, "NUMBER"));
                        }
                    }
                }
                else
                {
                    results.put(0, "X-NULL");
                    results.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    results.put(2, "");
                }
            }
            else
            {
                results.put(0, "X-APP");
                results.put(1, "Sorry, AppID is Missing!!");
                results.put(2, "");
            }
        }
        catch (Exception ex)
        {
            results.put(0, "X-0013");
            results.put(1, ex.getMessage());
            results.put(2, "");
        }

        return results;
    }
}
