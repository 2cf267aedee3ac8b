package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.GLCAT;
import com.solrinix.genesis_core.model.GLGAccMaster;
import com.solrinix.genesis_core.model.MOSTSOLDSTOCK;
import com.solrinix.genesis_core.model.POSDAILYSUMMARY;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client for the LOCAL-STOCK endpoint. Every Get method returns a list and never throws. Failures
 * are reported only through ErrorMessage, so an empty list by itself does not mean the server had
 * no rows.
 */
public class ServerConnection
{
    /**
     * Appended after the X-NULL message in every method. The field is final but the builder's
     * content can still change, so text added here shows up in every later no-result error.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    
    /**
     * Holds an HTML fragment of a CODE line and a MESSAGE line, joined with <br> and bolded with
     * <b>, meant for display. It is only appended to in the code shown. Callers should read it
     * after each call, before the next call's ResetGlobals runs.
     */
    public StringBuilder ErrorMessage = new StringBuilder();
    
    public String ServerURL;
    
    /**
     * Fetches GLGACCMASTER rows matching keyword. A null appcode or module_id throws
     * NullPointerException, which the catch reports as X-0013, not X-APP. An empty appcode or
     * module_id is reported as X-APP.
     */
    public List<GLGAccMaster> GetGLGAccMaster(final String appcode, final String module_id, final String user_id, final String version, final String keyword) {
        final List<GLGAccMaster> list = new ArrayList<GLGAccMaster>();
        // Runs before the try block, so anything it throws escapes to the caller instead of being
        // caught as X-0013.
        this.ResetGlobals();
        try {
            // Only appcode and module_id are checked. An empty or null user_id, version or keyword
            // is still sent.
            if (!appcode.isEmpty() && !module_id.isEmpty()) {
                // The URL path is built from ServerURL as given, so ServerURL must end with its
                // own separator. For example, appcode "pos" gives
                // ".../LOCAL-STOCK/POS/<customer>/<company>/<branch>".
                final String url = this.ServerURL + "LOCAL-STOCK/" + appcode.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                // ArrayListMultimap keeps insertion order, allows repeated keys and accepts null
                // values. Parameters reach AddGlobalParams in the order they are put.
                final ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "GLGACCMASTER");
                params.put("keyword", keyword);
                params.put("module", module_id);
                params.put("usercode", user_id);
                params.put("version", version);
                final JSONObject result = this.HttpRequest(url, this.AddGlobalParams(params));
                if (result != null) {
                    // CODE is compared as a string and case is ignored, so only "0" counts as
                    // success. A missing CODE key makes getString throw, which ends up as X-0013.
                    if (result.getString("CODE").equalsIgnoreCase("0")) {
                        // If RESULT is not an array, such as null, an object or a string, the call
                        // succeeds with an empty list and no error text. If RESULT is absent, get
                        // throws and the call is reported as X-0013.
                        if (result.get("RESULT") instanceof JSONArray) {
                            final JSONArray array = result.getJSONArray("RESULT");
                            for (int i = 0; i < array.length(); ++i) {
                                // getJSONObject throws if an element is not an object. The catch
                                // then returns the rows converted so far together with an X-0013
                                // message, so callers can get a partial list and an error at the
                                // same time.
                                final JSONObject obj = array.getJSONObject(i);
                                if (obj != null) {
                                    list.add(JSONObjectConvert.JSON2GLGACCMASTER(obj));
                                }
                            }
                        }
                    }
                    else if (!result.getString("MESSAGE").isEmpty()) {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>").append(result.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
                else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        // The list may be empty, full or partial. ErrorMessage tells these cases apart.
        return list;
    }
    
    /**
     * Same flow as GetGLGAccMaster with action GLCATEGORY. The error cases and partial-list
     * behaviour are the same.
     */
    public List<GLCAT> GetGLCAT(final String appcode, final String module_id, final String user_id, final String version, final String keyword) {
        final List<GLCAT> list = new ArrayList<GLCAT>();
        this.ResetGlobals();
        try {
            if (!appcode.isEmpty() && !module_id.isEmpty()) {
                final String url = this.ServerURL + "LOCAL-STOCK/" + appcode.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                final ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "GLCATEGORY");
                params.put("keyword", keyword);
                params.put("module", module_id);
                params.put("usercode", user_id);
                params.put("version", version);
                final JSONObject result = this.HttpRequest(url, this.AddGlobalParams(params));
                if (result != null) {
                    if (result.getString("CODE").equalsIgnoreCase("0")) {
                        if (result.get("RESULT") instanceof JSONArray) {
                            final JSONArray array = result.getJSONArray("RESULT");
                            for (int i = 0; i < array.length(); ++i) {
                                final JSONObject obj = array.getJSONObject(i);
                                if (obj != null) {
                                    list.add(JSONObjectConvert.JSON2GLCATEGORY(obj));
                                }
                            }
                        }
                    }
                    else if (!result.getString("MESSAGE").isEmpty()) {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>").append(result.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
                else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return list;
    }
    
    /**
     * Daily summaries filtered by from_date and to_date. The dates are sent as given, with no
     * format or order check on this side.
     */
    public List<POSDAILYSUMMARY> GetPOSDAILYSUMMARIES_DATE(final String appcode, final String module_id, final String user_id, final String version, final String from_date, final String to_date) {
        final List<POSDAILYSUMMARY> list = new ArrayList<POSDAILYSUMMARY>();
        this.ResetGlobals();
        try {
            if (!appcode.isEmpty() && !module_id.isEmpty()) {
                final String url = this.ServerURL + "LOCAL-STOCK/" + appcode.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                final ListMultimap<String, String> params = ArrayListMultimap.create();
                // The same POSDAILYSUMMARY action serves the date, AP and year queries. The server
                // can only tell them apart by which from/to parameter names are present, so those
                // names must not change.
                params.put("action", "POSDAILYSUMMARY");
                params.put("fromdate", from_date);
                params.put("todate", to_date);
                params.put("module", module_id);
                params.put("usercode", user_id);
                params.put("version", version);
                final JSONObject result = this.HttpRequest(url, this.AddGlobalParams(params));
                if (result != null) {
                    if (result.getString("CODE").equalsIgnoreCase("0")) {
                        if (result.get("RESULT") instanceof JSONArray) {
                            final JSONArray array = result.getJSONArray("RESULT");
                            for (int i = 0; i < array.length(); ++i) {
                                final JSONObject obj = array.getJSONObject(i);
                                if (obj != null) {
                                    list.add(JSONObjectConvert.JSON2POSDAILYSUMMARY(obj));
                                }
                            }
                        }
                    }
                    else if (!result.getString("MESSAGE").isEmpty()) {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>").append(result.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
                else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return list;
    }
    
    /**
     * Daily summaries filtered by the from_ap and to_ap range. The values are sent unchanged.
     */
    public List<POSDAILYSUMMARY> GetPOSDAILYSUMMARIES_AP(final String appcode, final String module_id, final String user_id, final String version, final String from_ap, final String to_ap) {
        final List<POSDAILYSUMMARY> list = new ArrayList<POSDAILYSUMMARY>();
        this.ResetGlobals();
        try {
            if (!appcode.isEmpty() && !module_id.isEmpty()) {
                final String url = this.ServerURL + "LOCAL-STOCK/" + appcode.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                final ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "POSDAILYSUMMARY");
                params.put("fromap", from_ap);
                params.put("toap", to_ap);
                params.put("module", module_id);
                params.put("usercode", user_id);
                params.put("version", version);
                final JSONObject result = this.HttpRequest(url, this.AddGlobalParams(params));
                if (result != null) {
                    if (result.getString("CODE").equalsIgnoreCase("0")) {
                        if (result.get("RESULT") instanceof JSONArray) {
                            final JSONArray array = result.getJSONArray("RESULT");
                            for (int i = 0; i < array.length(); ++i) {
                                final JSONObject obj = array.getJSONObject(i);
                                if (obj != null) {
                                    list.add(JSONObjectConvert.JSON2POSDAILYSUMMARY(obj));
                                }
                            }
                        }
                    }
                    else if (!result.getString("MESSAGE").isEmpty()) {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>").append(result.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
                else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return list;
    }
    
    /**
     * Daily summaries for a year range. The parameters are named from_date and to_date but are
     * sent as fromyear and toyear.
     */
    public List<POSDAILYSUMMARY> GetPOSDAILYSUMMARIES_YEAR(final String appcode, final String module_id, final String user_id, final String version, final String from_date, final String to_date) {
        final List<POSDAILYSUMMARY> list = new ArrayList<POSDAILYSUMMARY>();
        this.ResetGlobals();
        try {
            if (!appcode.isEmpty() && !module_id.isEmpty()) {
                final String url = this.ServerURL + "LOCAL-STOCK/" + appcode.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                final ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "POSDAILYSUMMARY");
                params.put("fromyear", from_date);
                params.put("toyear", to_date);
                params.put("module", module_id);
                params.put("usercode", user_id);
                params.put("version", version);
                final JSONObject result = this.HttpRequest(url, this.AddGlobalParams(params));
                if (result != null) {
                    if (result.getString("CODE").equalsIgnoreCase("0")) {
                        if (result.get("RESULT") instanceof JSONArray) {
                            final JSONArray array = result.getJSONArray("RESULT");
                            for (int i = 0; i < array.length(); ++i) {
                                final JSONObject obj = array.getJSONObject(i);
                                if (obj != null) {
                                    list.add(JSONObjectConvert.JSON2POSDAILYSUMMARY(obj));
                                }
                            }
                        }
                    }
                    else if (!result.getString("MESSAGE").isEmpty()) {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>").append(result.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
                else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return list;
    }
    
    /**
     * Most sold stock within a date range, with order_by and max_records passed through.
     * stock_code can narrow the result to one code. The server decides what an empty value means.
     */
    public List<MOSTSOLDSTOCK> GetMOSTSOLDSTOCKS_DATE(final String appcode, final String module_id, final String user_id, final String version, final String from_date, final String to_date, final String order_by, final int max_records, final String stock_code) {
        final List<MOSTSOLDSTOCK> list = new ArrayList<MOSTSOLDSTOCK>();
        this.ResetGlobals();
        try {
            if (!appcode.isEmpty() && !module_id.isEmpty()) {
                final String url = this.ServerURL + "LOCAL-STOCK/" + appcode.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                final ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "MOSTSOLDSTOCK");
                params.put("fromdate", from_date);
                params.put("todate", to_date);
                params.put("stockcode", stock_code);
                params.put("order_by", order_by);
                // Sent as decimal text. For example, 50 becomes "50" and -1 becomes "-1". No range
                // check is done here.
                params.put("max_records", String.valueOf(max_records));
                params.put("module", module_id);
                params.put("usercode", user_id);
                params.put("version", version);
                final JSONObject result = this.HttpRequest(url, this.AddGlobalParams(params));
                if (result != null) {
                    if (result.getString("CODE").equalsIgnoreCase("0")) {
                        if (result.get("RESULT") instanceof JSONArray) {
                            final JSONArray array = result.getJSONArray("RESULT");
                            for (int i = 0; i < array.length(); ++i) {
                                final JSONObject obj = array.getJSONObject(i);
                                if (obj != null) {
                                    list.add(JSONObjectConvert.JSON2MOSTSOLDSTOCK(obj));
                                }
                            }
                        }
                    }
                    else if (!result.getString("MESSAGE").isEmpty()) {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>").append(result.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
                else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return list;
    }
    
    /**
     * AP range version of GetMOSTSOLDSTOCKS_DATE. The parameters and error handling are the same,
     * except fromap and toap replace the date keys.
     */
    public List<MOSTSOLDSTOCK> GetMOSTSOLDSTOCKS_AP(final String appcode, final String module_id, final String user_id, final String version, final String from_ap, final String to_ap, final String order_by, final int max_records, final String stock_code) {
        final List<MOSTSOLDSTOCK> list = new ArrayList<MOSTSOLDSTOCK>();
        this.ResetGlobals();
        try {
            if (!appcode.isEmpty() && !module_id.isEmpty()) {
                final String url = this.ServerURL + "LOCAL-STOCK/" + appcode.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                final ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "MOSTSOLDSTOCK");
                params.put("fromap", from_ap);
                params.put("toap", to_ap);
                params.put("stockcode", stock_code);
                params.put("order_by", order_by);
                // Sent as decimal text with no range check. For example, 0 becomes "0".
                params.put("max_records", String.valueOf(max_records));
                params.put("module", module_id);
                params.put("usercode", user_id);
                params.put("version", version);
                final JSONObject result = this.HttpRequest(url, this.AddGlobalParams(params));
                if (result != null) {
                    if (result.getString("CODE").equalsIgnoreCase("0")) {
                        if (result.get("RESULT") instanceof JSONArray) {
                            final JSONArray array = result.getJSONArray("RESULT");
                            for (int i = 0; i < array.length(); ++i) {
                                final JSONObject obj = array.getJSONObject(i);
                                if (obj != null) {
                                    list.add(JSONObjectConvert.JSON2MOSTSOLDSTOCK(obj));
                                }
                            }
                        }
                    }
                    else if (!result.getString("MESSAGE").isEmpty()) {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>").append(result.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        this.ErrorMessage.append("CODE: <b>").append(result.getString("CODE")).append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
                else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return list;
    }
}
