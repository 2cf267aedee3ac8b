package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.ComboItem;
import com.solrinix.genesis_core.model.SVMJobHeader;
import com.solrinix.genesis_core.model.SVMTechMaster;
import com.solrinix.genesis_core.model.SVMTimeSheet;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client for the LOCAL-SVM service. Every fetch method resets shared state first, then appends any
 * error text to ErrorMessage and returns a list that may be empty. An empty result therefore means
 * either "no rows" or "failure", and callers tell the two apart by checking ErrorMessage.
 * Instances share ErrorMessage and the globals across calls, so one instance should not serve
 * concurrent requests.
 */
public class ServerConnection {

    /**
     * Extra hint text appended only to the X-NULL message, after the server URL. It is final, so
     * callers fill it in place and it keeps its content across calls.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    public String ServerURL;
    /**
     * Error text is built as HTML fragments (<b>, <br>) for direct display. It holds a CODE line
     * followed by a MESSAGE line.
     */
    public StringBuilder ErrorMessage = new StringBuilder();

    /**
     * Fetches line-of-business combo items with the SVMLOB action. A null appID, moduleId or
     * keyword-dependent argument throws inside the try and is reported as X-0013, not propagated.
     */
    public List<ComboItem> GetSVMLOB(String appID, String moduleId, String version
           , String usercode, String keyword, int page, int pagemax, boolean pagination){
        List<ComboItem> list = new ArrayList<>();
        // Must run before any append so that ErrorMessage reflects only this call.
        ResetGlobals();

        try {
            // An empty appID or moduleId stops the call before any request is made, with code
            // X-APP. A null value instead throws NullPointerException here, and the catch turns it
            // into X-0013.
            if (appID.isEmpty() || moduleId.isEmpty()){
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
                return list;
            }

            // The path segments come from session globals, so they must be set before this call.
            // ServerURL is expected to end with a separator, because "LOCAL-SVM/" is appended with
            // no slash.
            String Url = ServerURL+"LOCAL-SVM/"+appID.toUpperCase()
                    +"/"+GLOBAL_SESSION.CUSTOMER_ID
                    +"/"+GLOBAL_SESSION.ACCOUNT_COMPANY
                    +"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
            ListMultimap<String, String> params = ArrayListMultimap.create();
            params.put("action", "SVMLOB");
            // Sent even when empty. Compare GetTechnicians, which omits an empty keyword.
            params.put("keyword", keyword);
            params.put("module", moduleId);
            params.put("usercode", usercode);
            params.put("version", version);
            params.put("page", String.valueOf(page));
            params.put("pagemax", String.valueOf(pagemax));
            params.put("pagination", pagination ? "Y":"N");
            // A null return means no usable response and leads to the X-NULL branch below.
            JSONObject Jdata = HttpRequest(Url, AddGlobalParams(params));

            if (Jdata != null) {
                // A CODE of "0", compared case-insensitively, is the only success value. A missing
                // CODE key throws, which is reported as X-0013.
                if (Jdata.getString("CODE").equalsIgnoreCase("0")){
                    // If CODE is 0 but RESULT is not an array, for example an object or a string,
                    // the call returns an empty list without setting any error. A missing RESULT
                    // key throws instead.
                    if(Jdata.get("RESULT") instanceof JSONArray){
                        JSONArray JsArray = Jdata.getJSONArray("RESULT");
                        for (int i = 0; i < JsArray.length(); i++) {
                            JSONObject jsonObject = JsArray.getJSONObject(i);
                            // Null elements and elements the converter rejects are skipped, so the
                            // list can be shorter than the array.
                            if (jsonObject == null) continue;
                            ComboItem obj = JSONObjectConvert.JSON2SVMLOB(jsonObject);
                            if (obj != null) list.add(obj);
                        }
                    }
                }
                else {
                    // If the server sends an empty MESSAGE, a fixed fallback text is used, but the
                    // server CODE is still shown.
                    if (!Jdata.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Jdata.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }

                // Runs for both success and server-error responses, but not when the response is
                // null or an exception is thrown.
                SetGlobals(Jdata);
            }
            else {
                ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                        .append(ServerURL).append(")!!</b>").append(FailedResultTips);
            }
        } catch (Exception e) {
            // Any exception, including JSON key errors and nulls, ends here. The list is returned
            // with whatever items were added before the failure.
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return list;
    }

    /**
     * Fetches timesheets for one debtor account with the SVMTIMESHEETS action. It has the same
     * error and return contract as GetSVMLOB.
     */
    public List<SVMTimeSheet> GetTimeSheetByDebtor(String appID, String moduleId, String version
            , String usercode, String account, String status, String sortby
            , int page, int pagemax, boolean pagination){
        List<SVMTimeSheet> list = new ArrayList<>();
        ResetGlobals();

        try {
            if (appID.isEmpty() || moduleId.isEmpty()){
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
                return list;
            }

            String Url = ServerURL+"LOCAL-SVM/"+appID.toUpperCase()
                    +"/"+GLOBAL_SESSION.CUSTOMER_ID
                    +"/"+GLOBAL_SESSION.ACCOUNT_COMPANY
                    +"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
            ListMultimap<String, String> params = ArrayListMultimap.create();
            params.put("action", "SVMTIMESHEETS");
            params.put("page", String.valueOf(page));
            params.put("pagemax", String.valueOf(pagemax));
            params.put("pagination", pagination ? "Y":"N");
            params.put("account", account);
            params.put("sortby", sortby);
            params.put("status", status);
            params.put("module", moduleId);
            params.put("usercode", usercode);
            params.put("version", version);
            JSONObject Jdata = HttpRequest(Url, AddGlobalParams(params));
            if (Jdata != null) {
                if (Jdata.getString("CODE").equalsIgnoreCase("0")){
                    // A non-array RESULT with CODE 0 yields an empty list and no error.
                    if(Jdata.get("RESULT") instanceof JSONArray){
                        JSONArray JsArray = Jdata.getJSONArray("RESULT");
                        for (int i = 0; i < JsArray.length(); i++) {
                            JSONObject jsonObject = JsArray.getJSONObject(i);
                            if (jsonObject == null) continue;
                            SVMTimeSheet obj = JSONObjectConvert.JSON2SVMTIMESHEET(jsonObject);
                            if (obj != null) list.add(obj);
                        }
                    }
                }
                else {
                    if (!Jdata.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Jdata.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }

                SetGlobals(Jdata);
            }
            else {
                ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                        .append(ServerURL).append(")!!</b>").append(FailedResultTips);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return list;
    }

    /**
     * Fetches technicians with the SVMTECH action and mirrors the result into the local database.
     */
    public List<SVMTechMaster> GetTechnicians(String appID, String moduleId, String version
            , String usercode, String keyword, int page, int pagemax, boolean pagination){
        List<SVMTechMaster> list = new ArrayList<>();
        ResetGlobals();

        try {
            // The local technician table is cleared before validation or the request. Any failure
            // path, including X-APP, X-NULL or an exception, therefore leaves the table empty
            // rather than keeping the old rows.
            GLOBAL_SESSION.myDB.clearSVMTechMaster();
            if (appID.isEmpty() || moduleId.isEmpty()){
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
                return list;
            }

            String Url = ServerURL+"LOCAL-SVM/"+appID.toUpperCase()
                    +"/"+GLOBAL_SESSION.CUSTOMER_ID
                    +"/"+GLOBAL_SESSION.ACCOUNT_COMPANY
                    +"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
            ListMultimap<String, String> params = ArrayListMultimap.create();
            params.put("action", "SVMTECH");
            // An empty keyword is left out of the request entirely, unlike the other methods,
            // which always send it. A null keyword throws here.
            if (!keyword.isEmpty()) params.put("keyword", keyword);
            params.put("module", moduleId);
            params.put("usercode", usercode);
            params.put("version", version);
            params.put("page", String.valueOf(page));
            params.put("pagemax", String.valueOf(pagemax));
            params.put("pagination", pagination ? "Y":"N");
            JSONObject Jdata = HttpRequest(Url, AddGlobalParams(params));
            if (Jdata != null) {
                if (Jdata.getString("CODE").equalsIgnoreCase("0")){
                    if(Jdata.get("RESULT") instanceof JSONArray){
                        JSONArray JsArray = Jdata.getJSONArray("RESULT");
                        for (int i = 0; i < JsArray.length(); i++) {
                            JSONObject jsonObject = JsArray.getJSONObject(i);
                            if (jsonObject == null) continue;
                            SVMTechMaster obj = JSONObjectConvert.JSON2SVMTECHMSTER(jsonObject);
                            if (obj != null) list.add(obj);
                        }
                    }
                }
                else {
                    if (!Jdata.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Jdata.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }

                // Runs for any non-null response, including server errors. In that case the list
                // is empty, so the table stays cleared. Elements skipped in the loop are not
                // stored.
                GLOBAL_SESSION.myDB.createSVMTechMaster(list);

                SetGlobals(Jdata);
            }
            else {
                ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                        .append(ServerURL).append(")!!</b>").append(FailedResultTips);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return list;
    }

    /**
     * Fetches job headers for a technician filtered by several statuses. It uses the SVMHEADER
     * action, which the overloads below also use with different parameters.
     */
    public List<SVMJobHeader> GetSVMJobHeaders(String appID, String moduleId, String version
            , String usercode, String techCode, String[] status, String sortby
            , int page, int pagemax, boolean pagination){
        List<SVMJobHeader> list = new ArrayList<>();
        ResetGlobals();

        try {
            if (appID.isEmpty() || moduleId.isEmpty()){
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
                return list;
            }

            String Url = ServerURL+"LOCAL-SVM/"+appID.toUpperCase()
                    +"/"+GLOBAL_SESSION.CUSTOMER_ID
                    +"/"+GLOBAL_SESSION.ACCOUNT_COMPANY
                    +"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
            ListMultimap<String, String> params = ArrayListMultimap.create();
            params.put("action", "SVMHEADER");
            params.put("techcode", techCode);
            params.put("sortby", sortby);
            // Each status is sent as a repeated "status[]" key, which is why a ListMultimap is
            // used. For example, {"A","B"} sends status[]=A and status[]=B. An empty array sends
            // no status key at all. A null array throws and is reported as X-0013.
            for( String s : status) params.put("status[]", s);
            params.put("module", moduleId);
            params.put("usercode", usercode);
            params.put("version", version);
            params.put("page", String.valueOf(page));
            params.put("pagemax", String.valueOf(pagemax));
            params.put("pagination", pagination ? "Y":"N");
            JSONObject Jdata = HttpRequest(Url, AddGlobalParams(params));

            if (Jdata != null) {
                if (Jdata.getString("CODE").equalsIgnoreCase("0")){
                    if(Jdata.get("RESULT") instanceof JSONArray){
                        JSONArray JsArray = Jdata.getJSONArray("RESULT");
                        for (int i = 0; i < JsArray.length(); i++) {
                            JSONObject jsonObject = JsArray.getJSONObject(i);
                            if (jsonObject == null) continue;
                            SVMJobHeader obj = JSONObjectConvert.JSON2SVMHEADER(jsonObject);
                            if (obj != null) list.add(obj);
                        }
                    }
                }
                else {
                    if (!Jdata.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Jdata.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }

                SetGlobals(Jdata);
            }
            else {
                ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                        .append(ServerURL).append(")!!</b>").append(FailedResultTips);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return list;
    }

    /**
     * Same as GetSVMJobHeaders with a status array, but it filters by debtor account instead of
     * techcode.
     */
    public List<SVMJobHeader> GetSVMJobHeadersByDebtor(String appID, String moduleId, String version
            , String usercode, String account, String[] status, String sortby
            , int page, int pagemax, boolean pagination){
        List<SVMJobHeader> list = new ArrayList<>();
        ResetGlobals();

        try {
            if (appID.isEmpty() || moduleId.isEmpty()){
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
                return list;
            }

            String Url = ServerURL+"LOCAL-SVM/"+appID.toUpperCase()
                    +"/"+GLOBAL_SESSION.CUSTOMER_ID
                    +"/"+GLOBAL_SESSION.ACCOUNT_COMPANY
                    +"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
            ListMultimap<String, String> params = ArrayListMultimap.create();
            params.put("action", "SVMHEADER");
            params.put("sortby", sortby);
            params.put("account", account);
            params.put("page", String.valueOf(page));
            params.put("pagemax", String.valueOf(pagemax));
            params.put("pagination", pagination ? "Y":"N");
            // Same repeated "status[]" encoding as GetSVMJobHeaders. An empty array sends no
            // status key at all.
            for( String s : status) params.put("status[]", s);
            params.put("module", moduleId);
            params.put("usercode", usercode);
            params.put("version", version);
            JSONObject Jdata = HttpRequest(Url, AddGlobalParams(params));

            if (Jdata != null) {
                if (Jdata.getString("CODE").equalsIgnoreCase("0")){
                    if(Jdata.get("RESULT") instanceof JSONArray){
                        JSONArray JsArray = Jdata.getJSONArray("RESULT");
                        for (int i = 0; i < JsArray.length(); i++) {
                            JSONObject jsonObject = JsArray.getJSONObject(i);
                            if (jsonObject == null) continue;
                            SVMJobHeader obj = JSONObjectConvert.JSON2SVMHEADER(jsonObject);
                            if (obj != null) list.add(obj);
                        }
                    }
                }
                else {
                    if (!Jdata.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Jdata.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }

                SetGlobals(Jdata);
            }
            else {
                ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                        .append(ServerURL).append(")!!</b>").append(FailedResultTips);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return list;
    }
    
    /**
     * Keyword search over job headers. max_results is sent alongside page and pagemax, and how the
     * server combines them is up to the server.
     */
    public List<SVMJobHeader> GetSVMJobHeadersByKeywords(String appID, String moduleId, String version
            , String usercode, String keyword, int max_results, String sortby
            , int page, int pagemax, boolean pagination){
        List<SVMJobHeader> list = new ArrayList<>();
        ResetGlobals();

        try {
            if (appID.isEmpty() || moduleId.isEmpty()){
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
                return list;
            }

            String Url = ServerURL+"LOCAL-SVM/"+appID.toUpperCase()
                    +"/"+GLOBAL_SESSION.CUSTOMER_ID
                    +"/"+GLOBAL_SESSION.ACCOUNT_COMPANY
                    +"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
            ListMultimap<String, String> params = ArrayListMultimap.create();
            params.put("action", "SVMHEADER");
            params.put("keyword", keyword);
            params.put("sortby", sortby);
            // Integers are sent as decimal strings. For example, 0 is sent as "0", not omitted.
            params.put("max_results", String.valueOf(max_results));
            params.put("page", String.valueOf(page));
            params.put("pagination", pagination ? "Y":"N");
            params.put("pagemax", String.valueOf(pagemax));
            params.put("module", moduleId);
            params.put("usercode", usercode);
            params.put("version", version);
            JSONObject Jdata = HttpRequest(Url, AddGlobalParams(params));

            if (Jdata != null) {
                if (Jdata.getString("CODE").equalsIgnoreCase("0")){
                    if(Jdata.get("RESULT") instanceof JSONArray){
                        JSONArray JsArray = Jdata.getJSONArray("RESULT");
                        for (int i = 0; i < JsArray.length(); i++) {
                            JSONObject jsonObject = JsArray.getJSONObject(i);
                            if (jsonObject == null) continue;
                            SVMJobHeader obj = JSONObjectConvert.JSON2SVMHEADER(jsonObject);
                            if (obj != null) list.add(obj);
                        }
                    }
                }
                else {
                    if (!Jdata.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Jdata.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }

                SetGlobals(Jdata);
            }
            else {
                ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                        .append(ServerURL).append(")!!</b>").append(FailedResultTips);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return list;
    }

    /**
     * Overload that takes a single status_code and a check_tech flag, sent as "Y" or "N", instead
     * of a status array. Resolution against the other GetSVMJobHeaders relies on the boolean and
     * String parameter types at position five and six.
     */
    public List<SVMJobHeader> GetSVMJobHeaders(String appID, String moduleId, String version
            , String usercode, boolean check_tech, String status_code, String sortby
            , int page, int pagemax, boolean pagination){
        List<SVMJobHeader> list = new ArrayList<>();
        ResetGlobals();

        try {
            if (appID.isEmpty() || moduleId.isEmpty()){
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
                return list;
            }

            String Url = ServerURL+"LOCAL-SVM/"+appID.toUpperCase()
                    +"/"+GLOBAL_SESSION.CUSTOMER_ID
                    +"/"+GLOBAL_SESSION.ACCOUNT_COMPANY
                    +"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
            ListMultimap<String, String> params = ArrayListMultimap.create();
            params.put("action", "SVMHEADER");
            params.put("sortby", sortby);
            params.put("status_code", status_code);
            // Booleans are encoded as "Y" or "N" here and in pagination. Any change must keep
            // matching what the server expects.
            params.put("check_tech", check_tech ? "Y":"N");
            params.put("module", moduleId);
            params.put("usercode", usercode);
            params.put("version", version);
            params.put("page", String.valueOf(page));
            params.put("pagemax", String.valueOf(pagemax));
            params.put("pagination", pagination ? "Y":"N");
            JSONObject Jdata = HttpRequest(Url, AddGlobalParams(params));

            if (Jdata != null) {
                if (Jdata.getString("CODE").equalsIgnoreCase("0")){
                    if(Jdata.get("RESULT") instanceof JSONArray){
                        JSONArray JsArray = Jdata.getJSONArray("RESULT");
                        for (int i = 0; i < JsArray.length(); i++) {
                            JSONObject jsonObject = JsArray.getJSONObject(i);
                            if (jsonObject == null) continue;
                            SVMJobHeader obj = JSONObjectConvert.JSON2SVMHEADER(jsonObject);
                            if (obj != null) list.add(obj);
                        }
                    }
                }
                else {
                    if (!Jdata.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Jdata.getString("MESSAGE")).append("</b>");
                    }
                    else {
                        ErrorMessage.append("CODE: <b>").append(Jdata.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }

                SetGlobals(Jdata);
            }
            else {
                ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                        .append(ServerURL).append(")!!</b>").append(FailedResultTips);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return list;
    }

}
