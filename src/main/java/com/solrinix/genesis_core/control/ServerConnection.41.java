package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.DEBDISPDET;
import com.solrinix.genesis_core.model.DEBDISPHDR;
import com.solrinix.genesis_core.model.DispatchGrid;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection {
    /**
     * This text is appended to every X-NULL message. Nothing in this class writes to it, so
     * whatever it holds carries over between calls.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();

    /**
     * Failures are reported here as HTML fragments ("<b>", "<br>"), so the text must be shown by
     * something that renders HTML. Callers read it after a call, because the list or JSON methods
     * return an empty list or null rather than throwing.
     */
    public StringBuilder ErrorMessage = new StringBuilder();

    /**
     * This is used as a raw prefix, and "LOCAL-GET/", "LOCAL-PUT/" or "LOCAL-STOCK/" is appended
     * directly, so it must end with "/".
     */
    public String ServerURL;

    /**
     * Get DEBDISPDET List
     * @param appId Indicate AppId
     * @param module Indicate Module
     * @param userCode Indicate UserCode
     * @param version Indicate APP Version
     * @param dispatchNo Indicate DispatchNo
     * @param warehouse Indicate Warehouse
     * @param keyword Indicate Keyword
     * @param orderBy Indicate Order By
     * @param txtp Indicate TXTP
     * @param docNo Indicate DocNo
     * @return List
     */
    public List<DEBDISPDET> GetDebDispDet(String appId, String module,
                                          String userCode, String version,
                                          String dispatchNo, String warehouse,
                                          String keyword, String orderBy,
                                          String txtp, String docNo){
        List<DEBDISPDET> debDispDetList = new ArrayList<>();
        // This must run before anything is appended, so ErrorMessage reflects only this call.
        ResetGlobals();

        try{
            // Both appId and module must be non-empty or no request is sent. A null appId or
            // module throws and is reported as X-0013 rather than X-APP.
            if(!appId.isEmpty() && !module.isEmpty()){
                // The path carries the upper-cased appId, then the customer, company and branch
                // from GLOBAL_SESSION, in that order.
                String url = ServerURL + "LOCAL-GET/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                // A ListMultimap is used so one key can hold several values, as "item[]" does in
                // SaveDispatch.
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "DEBDISPDET");
                params.put("keyword", keyword);
                params.put("order_by", orderBy);
                params.put("wh", warehouse);
                params.put("txtp", txtp);
                params.put("docno", docNo);
                params.put("dispatchno", dispatchNo);
                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                // The global parameters are added last. The result is reassigned, so the returned
                // multimap is the one sent.
                params = AddGlobalParams(params);

                JSONObject cloudResult = HttpRequest(url, params);

                // A null reply means the request itself failed, not the server; it is reported as
                // X-NULL with the server URL and FailedResultTips.
                if(cloudResult != null){
                    // CODE is compared as text, case-insensitively; only "0" counts as success. A
                    // reply without CODE throws a JSONException and ends as X-0013.
                    if(cloudResult.getString("CODE").equalsIgnoreCase("0")){
                        // A successful reply whose RESULT is not an array, such as an object or
                        // null, gives an empty list with no error text. So an empty list alone
                        // does not mean failure; check ErrorMessage.
                        if(cloudResult.get("RESULT") instanceof JSONArray){
                            JSONArray jResultArr = cloudResult.getJSONArray("RESULT");
                            for(int index = 0; index < jResultArr.length(); index++){
                                JSONObject jResult = jResultArr.getJSONObject(index);
                                if(jResult != null){
                                    // Rows keep the server's order.
                                    debDispDetList.add(JSONObjectConvert.JSON2DEBDISPDET(jResult));
                                }
                            }
                        }
                    }else{
                        // A reply missing MESSAGE throws here and is reported as X-0013, not as
                        // the server's code.
                        if(!cloudResult.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(cloudResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(cloudResult.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(cloudResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    // Globals are taken from any parsed reply, successful or not, but only after
                    // the result or error has been handled.
                    SetGlobals(cloudResult);
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            // The exception is caught broadly, so JSON, network or conversion failures all end
            // with the same X-0013 code and whatever rows were already added.
            e.printStackTrace();

            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        // The list is never null. On any failure it holds the rows parsed before the failure,
        // which is usually none.
        return debDispDetList;
    }

    /**
     * Get DEBDISPDET List
     * @param appId Indicate AppId
     * @param module Indicate Module
     * @param userCode Indicate UserCode
     * @param version Indicate APP Version
     * @param dispatchNo Indicate DispatchNo
     * @param lineNo Indicate LineNo
     * @return List
     */
    public List<DEBDISPDET> GetDebDispDet(String appId, String module,
                                          String userCode, String version,
                                          String dispatchNo, int lineNo){
        List<DEBDISPDET> debDispDetList = new ArrayList<>();
        ResetGlobals();

        try{
            if(!appId.isEmpty() && !module.isEmpty()){
                String url = ServerURL + "LOCAL-GET/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "DEBDISPDET");
                // This overload filters by dispatch number and line number. It sends none of the
                // keyword, order, warehouse, txtp or docno parameters that the other overload
                // sends.
                params.put("lineno", String.valueOf(lineNo));
                params.put("dispatchno", dispatchNo);
                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                params = AddGlobalParams(params);

                JSONObject cloudResult = HttpRequest(url, params);

                if(cloudResult != null){
                    if(cloudResult.getString("CODE").equalsIgnoreCase("0")){
                        if(cloudResult.get("RESULT") instanceof JSONArray){
                            JSONArray jResultArr = cloudResult.getJSONArray("RESULT");
                            for(int index = 0; index < jResultArr.length(); index++){
                                JSONObject jResult = jResultArr.getJSONObject(index);
                                if(jResult != null){
                                    debDispDetList.add(JSONObjectConvert.JSON2DEBDISPDET(jResult));
                                }
                            }
                        }
                    }else{
                        if(!cloudResult.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(cloudResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(cloudResult.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(cloudResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(cloudResult);
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();

            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return debDispDetList;
    }

    /**
     * Get DISPATCHGRID List
     * @param appId Indicate AppId
     * @param module Indicate Module
     * @param userCode Indicate UserCode
     * @param version Indicate APP Version
     * @param txtp Indicate Txtp
     * @param docNo Indicate DocNo
     * @param warehouse Indicate Warehouse
     * @param orderBy Indicate Order By
     * @return List
     */
    public List<DispatchGrid> GetDispatchGrid(String appId, String module, String userCode,
                                              String version, String txtp, String docNo,
                                              String warehouse, String orderBy){
        List<DispatchGrid> dispatchGridList = new ArrayList<>();
        ResetGlobals();

        try{
            if(!appId.isEmpty() && !module.isEmpty()){
                String url = ServerURL + "LOCAL-GET/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                // This reads the "DISPATCH_GRID" action through the same LOCAL-GET path and reply
                // handling as GetDebDispDet.
                params.put("action", "DISPATCH_GRID");
                params.put("txtp", txtp);
                params.put("order_by", orderBy);
                params.put("wh", warehouse);
                params.put("docno", docNo);
                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                params = AddGlobalParams(params);

                JSONObject cloudResult = HttpRequest(url, params);

                if(cloudResult != null){
                    if(cloudResult.getString("CODE").equalsIgnoreCase("0")){
                        if(cloudResult.get("RESULT") instanceof JSONArray){
                            JSONArray jResultArr = cloudResult.getJSONArray("RESULT");
                            for(int index = 0; index < jResultArr.length(); index++){
                                JSONObject jResult = jResultArr.getJSONObject(index);
                                if(jResult != null){
                                    dispatchGridList.add(JSONObjectConvert.JSON2DISPATCHGRID(jResult));
                                }
                            }
                        }
                    }else{
                        if(!cloudResult.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(cloudResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(cloudResult.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(cloudResult.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(cloudResult);
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();

            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return dispatchGridList;
    }

    /**
     * Create/Save New DEBDISPHDR/DEBDISPDET Record Into Database
     * @param appId Indicate AppId
     * @param module Indicate Module
     * @param version Indicate APP Version
     * @param userCode Indicate UserCode
     * @param hdrItem Indicate Dispatch Header
     * @param gridList Indicate Dispatch Lines
     * @return SparseArray (0: code, 1: message, 2: dispatch no)
     */
    public SparseArray<String> SaveDispatch(String appId, String module,
                                            String version, String userCode,
                                            DEBDISPHDR hdrItem, List<DispatchGrid> gridList){
        // Slot 0 is the code, slot 1 the message, and slot 2 the dispatch number. The preset
        // "X-000" values are overwritten on every path that reaches the server check, so callers
        // always get all three keys.
        SparseArray<String> result = new SparseArray<>();
        result.put(0, "X-000");
        result.put(1, "Failed To Connect");
        result.put(2, "");
        // SaveDispatch never calls SetGlobals, even after a successful reply.
        ResetGlobals();

        try{
            if(!appId.isEmpty() && !module.isEmpty()){
                // Saves go to the LOCAL-PUT path; the other methods use LOCAL-GET or LOCAL-STOCK.
                String url = ServerURL + "LOCAL-PUT/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_DEBDISPHDR");
                // A null hdrItem throws here and is returned as X-0013.
                params.put("txtp", hdrItem.TXTP);
                params.put("docno", hdrItem.DOCNO);
                params.put("account", hdrItem.ACCOUNT);
                // DISPATCHNO and IBTNO are numeric on the header, so String.valueOf sends them as
                // decimal text.
                params.put("dispatchno", String.valueOf(hdrItem.DISPATCHNO));
                params.put("name", hdrItem.NAME);
                params.put("wh", hdrItem.WH);
                params.put("notes", hdrItem.NOTES);
                params.put("address1", hdrItem.ADDRESS1);
                params.put("address2", hdrItem.ADDRESS2);
                params.put("address3", hdrItem.ADDRESS3);
                params.put("address4", hdrItem.ADDRESS4);
                params.put("postcode", hdrItem.POSTCODE);
                params.put("ibtno", String.valueOf(hdrItem.IBTNO));
                params.put("frombranch", hdrItem.FROMBRANCH);
                params.put("tobranch", hdrItem.TOBRANCH);
                params.put("dispatchdate", hdrItem.DISPDATE);

                // An empty gridList still sends the header, just with no "item[]" entries. A null
                // gridList throws here and comes back as X-0013.
                for(DispatchGrid item : gridList){
                    // Each line item is sent as one pipe-delimited "item[]" value with eleven
                    // fields and a trailing pipe, so the server must split on "|". A field holding
                    // "|" shifts every later field. Quantities and SQMBOX go as integers scaled by
                    // 10000, e.g. 2.5 becomes 25000 and 0.12345 rounds to 1235; UNITS is only
                    // rounded, so 3.6 becomes 4.
                    params.put("item[]", item.STOCKCODE +"|"+ item.LINKCODE +"|"+ item.DESCRIPTION1 +"|"+ item.DESCRIPTION2 +"|"+ Math.round(item.UNITS) +"|"+ Math.round(item.NEWQUANTITY * 10000) +"|"+ Math.round(item.INVQTY * 10000) +"|"+ Math.round((item.DISPATCHQTY+item.NEWQUANTITY) * 10000) +"|"+ Math.round(item.SQMBOX * 10000) +"|"+ item.TILEITEM +"|"+ item.WH +"|");
                }

                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                params = AddGlobalParams(params);

                JSONObject cloudResult = HttpRequest(url, params);

                if(cloudResult != null){
                    if(cloudResult.getString("CODE").equalsIgnoreCase("0")){
                        // A dispatch number is returned only when CODE is "0". Every failure path
                        // sets slot 2 to "" so callers can test it for emptiness.
                        result.put(0, Utils.JSON_String(cloudResult, "CODE"));
                        result.put(1, Utils.JSON_String(cloudResult, "MESSAGE"));
                        result.put(2, Utils.JSON_String(cloudResult, "DISPATCHNO"));
                    }else{
                        if(!cloudResult.getString("MESSAGE").isEmpty()){
                            result.put(0, Utils.JSON_String(cloudResult, "CODE"));
                            result.put(1, Utils.JSON_String(cloudResult, "MESSAGE"));
                            result.put(2, "");
                        }else{
                            result.put(0, Utils.JSON_String(cloudResult, "CODE"));
                            result.put(1, "[CLOUD] Failed To Get Message!!");
                            result.put(2, "");
                        }
                    }
                }else{
                    result.put(0, "X-NULL");
                    result.put(1, "Sorry, Failed To Get Result From Server("+ ServerURL +")!!"+ FailedResultTips);
                    result.put(2, "");
                }
            }else{
                result.put(0, "X-APP");
                result.put(1, "Sorry, AppID is Missing!!");
                result.put(2, "");
            }
        }catch (Exception e){
            // This error path records nothing in ErrorMessage and does not print the stack trace;
            // the cause is returned only in slot 1, and e.getMessage() may be null.
            result.put(0, "X-0013");
            result.put(1, e.getMessage());
            result.put(2, "");
        }

        return result;
    }

    /**
     * This returns the raw reply without checking CODE or calling SetGlobals. A null result means
     * either the request failed or appId or module was empty, so callers must inspect both the
     * JSON and ErrorMessage.
     */
    public JSONObject GetGENESISDAILYUPDATES(String appId, String module,
                                             String userCode, String version,
                                             String date){
        JSONObject jResult = null;
        ResetGlobals();

        try{
            if(!appId.isEmpty() && !module.isEmpty()){
                String url = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "GENESISDAILYUPDATES");
                params.put("date", date);
                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                params = AddGlobalParams(params);

                jResult = HttpRequest(url, params);
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();

            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return jResult;
    }

    /**
     * This is the same raw-reply contract as GetGENESISDAILYUPDATES; fromDate and toDate are
     * passed through as given.
     */
    public JSONObject GetDAILYSTATS(String appId, String module, String userCode,String version,  String fromDate, String toDate, TXTP_GROUPS txtpGroup){
        JSONObject jResult = null;
        ResetGlobals();

        try{
            if(!appId.isEmpty() && !module.isEmpty()){
                String url = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "DAILYSTATS");

                // A null txtpGroup makes this switch throw, so it is reported as X-0013. Any value
                // other than SALES or RETURNS is sent as "ALL".
                switch (txtpGroup) {
                    case SALES:
                        params.put("txtp_group", "SALES");
                        break;

                    case RETURNS:
                        params.put("txtp_group", "RETURNS");
                        break;

                    default:
                        params.put("txtp_group", "ALL");
                        break;
                }

                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                params = AddGlobalParams(params);

                jResult = HttpRequest(url, params);
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();

            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return jResult;
    }

    /**
     * This is identical to GetDAILYSTATS except the action is "POS_DAILYSTATS".
     */
    public JSONObject GetPOS_DAILYSTATS(String appId, String module, String userCode,String version,  String fromDate, String toDate, TXTP_GROUPS txtpGroup){
        JSONObject jResult = null;
        ResetGlobals();

        try{
            if(!appId.isEmpty() && !module.isEmpty()){
                String url = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "POS_DAILYSTATS");

                switch (txtpGroup) {
                    case SALES:
                        params.put("txtp_group", "SALES");
                        break;

                    case RETURNS:
                        params.put("txtp_group", "RETURNS");
                        break;

                    default:
                        params.put("txtp_group", "ALL");
                        break;
                }

                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                params = AddGlobalParams(params);

                jResult = HttpRequest(url, params);
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();

            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return jResult;
    }

    /**
     * This works like GetDAILYSTATS, but narrowed to one stock code through the "stockcode"
     * parameter.
     */
    public JSONObject GetITEMSTATS(String appId, String module, String userCode,String version,  String fromDate, String toDate, String stockCode, TXTP_GROUPS txtpGroup){
        JSONObject jResult = null;
        ResetGlobals();

        try{
            if(!appId.isEmpty() && !module.isEmpty()){
                String url = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "ITEMSTATS");

                switch (txtpGroup) {
                    case SALES:
                        params.put("txtp_group", "SALES");
                        break;

                    case RETURNS:
                        params.put("txtp_group", "RETURNS");
                        break;

                    default:
                        params.put("txtp_group", "ALL");
                        break;
                }

                params.put("fromdate", fromDate);
                params.put("todate", toDate);
                params.put("stockcode", stockCode);
                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                params = AddGlobalParams(params);

                jResult = HttpRequest(url, params);
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();

            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return jResult;
    }

    /**
     * This takes a period and an account instead of a date range; the txtp_group mapping is the
     * same as in the other stats calls.
     */
    public JSONObject GetSUPPLIERSTATS(String appId, String module, String userCode,String version,  String period, String account, TXTP_GROUPS txtpGroup){
        JSONObject jResult = null;
        ResetGlobals();

        try{
            if(!appId.isEmpty() && !module.isEmpty()){
                String url = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SUPPLIERSTATS");

                switch (txtpGroup) {
                    case SALES:
                        params.put("txtp_group", "SALES");
                        break;

                    case RETURNS:
                        params.put("txtp_group", "RETURNS");
                        break;

                    default:
                        params.put("txtp_group", "ALL");
                        break;
                }

                params.put("period", period);
                params.put("account", account);
                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                params = AddGlobalParams(params);

                jResult = HttpRequest(url, params);
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();

            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return jResult;
    }

    /**
     * Only the action and the common parameters are sent; the raw reply is returned unchecked.
     */
    public JSONObject GetICCREPORTS(String appId, String module, String userCode,String version){
        JSONObject jResult = null;
        ResetGlobals();

        try{
            if(!appId.isEmpty() && !module.isEmpty()){
                String url = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "ICCREPORTS");
                params.put("module", module);
                params.put("usercode", userCode);
                params.put("version", version);

                params = AddGlobalParams(params);

                jResult = HttpRequest(url, params);
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();

            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return jResult;
    }

}
