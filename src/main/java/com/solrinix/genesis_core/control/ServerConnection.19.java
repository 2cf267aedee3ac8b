package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.ComboItem;
import com.solrinix.genesis_core.model.STKAdjReasons;
import com.solrinix.genesis_core.model.STKGRVDScan;
import com.solrinix.genesis_core.model.STKGrvDetl;
import com.solrinix.genesis_core.model.STKTakeCounts;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection {

    /**
     * Extra text appended to the X-NULL message when the server returns nothing. It is final, so
     * the same builder is kept for the life of this object.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    public String ServerURL;
    /**
     * HTML-formatted error text built with <b> and <br> tags. The request methods append to it and
     * never clear it themselves.
     */
    public StringBuilder ErrorMessage = new StringBuilder();

    /**
     * Receives progress text while stock-take summary and count results are parsed. Any exception
     * it throws is caught and printed, so it never stops a request.
     */
    public interface ProgressListener {
        void onProgressMessage(String message);
    }

    /**
     * Fetches the GRV scan lines for a transaction type and GRV number as STKGRVDScan items. It
     * sends the action STKGRV-SCAN.
     */
    public List<STKGRVDScan> GetGRV_DSCAN(String appID, String appMod, String usercode, String txtp, String grvno){
        List<STKGRVDScan> dataSet = new ArrayList<>();

        // This is called before validation so that every call, including one rejected for a
        // missing app ID, starts from ResetGlobals.
        ResetGlobals();
        try {
            // Both the app ID and the module must be non-empty, otherwise the call reports X-APP.
            // A null appID or appMod throws instead and is reported as X-0013.
            if(!appID.isEmpty() && !appMod.isEmpty()){
                // The endpoint path is ServerURL + "LOCAL-STOCK/" + the upper-cased app ID, then
                // the customer, company and branch from GLOBAL_SESSION. ServerURL is expected to
                // end with a separator.
                String url = ServerURL + "LOCAL-STOCK/" + appID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> paramsList = ArrayListMultimap.create();
                paramsList.put("action", "STKGRV-SCAN");

                paramsList.put("txtp", txtp);
                paramsList.put("grvno", grvno);
                paramsList.put("module",appMod);
                paramsList.put("usercode",usercode);

                //Send Request To Server
                JSONObject jsonObject = HttpRequest(url, AddGlobalParams(paramsList));
                if(jsonObject != null){
                    // Only the string "0" in CODE, compared without regard to case, counts as
                    // success. Any other code is reported through ErrorMessage and leaves the list
                    // empty. A missing CODE key makes getString throw, which leads to X-0013.
                    if(jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        // If RESULT is anything other than a JSON array, for example an object or
                        // a string, success still returns an empty list and no error is appended.
                        // A missing RESULT key throws and leads to X-0013.
                        if(jsonObject.get("RESULT") instanceof JSONArray){
                            JSONArray jsonResult = jsonObject.getJSONArray("RESULT");

                            for(int j = 0; j < jsonResult.length(); j++){
                                JSONObject js = jsonResult.getJSONObject(j);
                                // A null entry is skipped, so the list may hold fewer items than
                                // RESULT has.
                                if(js != null){
                                    //region Get Scan Details..
                                    STKGRVDScan obj = JSONObjectConvert.JSON2GRVDSCAN(js);

                                    dataSet.add(obj);
                                    //endregion
                                }
                            }
                        }
                    } else {
                        // A missing MESSAGE key throws here instead of taking the fallback text.
                        // Only an empty MESSAGE string uses "[CLOUD] Failed To Get Message!!".
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  //Display Error Message
                                  .append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  .append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    //Set Server Response Status..
                    SetGlobals(jsonObject);
                }else{
                    // A null response means no JSON came back. The server base URL and any text
                    // collected in FailedResultTips are appended to the message shown to the user.
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>")
                          .append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>")
                          .append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>")
                      .append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>")
                  .append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        // The caller always gets a list, never null, and an empty list on every failure path.
        // Check ErrorMessage to tell a failure apart from an empty result.
        return dataSet;
    }

    /**
     * Fetches the GRV detail lines for a transaction type and GRV number. This matches the scan
     * request but also sends the app version and uses action STKGRV-DETAILS.
     */
    public List<STKGrvDetl> GetGRV_DETAILS(String appID,String appMod,String appVer,String usercode,String txtp,String grvno){
        List<STKGrvDetl> dataSet = new ArrayList<>();

        ResetGlobals();
        try {
            if(!appID.isEmpty() && !appMod.isEmpty()){
                String url = ServerURL + "LOCAL-STOCK/" + appID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> paramsList = ArrayListMultimap.create();
                paramsList.put("action", "STKGRV-DETAILS");

                paramsList.put("txtp", txtp);
                paramsList.put("grvno", grvno);
                paramsList.put("module",appMod);
                paramsList.put("usercode",usercode);

                paramsList.put("version",appVer);

                //Send Request To Server
                JSONObject jsonObject = HttpRequest(url, AddGlobalParams(paramsList));
                if(jsonObject != null){
                    if(jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        if(jsonObject.get("RESULT") instanceof JSONArray){
                            JSONArray jsonResult = jsonObject.getJSONArray("RESULT");

                            for(int j = 0; j < jsonResult.length(); j++){
                                JSONObject js = jsonResult.getJSONObject(j);
                                if(js != null){
                                    //region Get GRV Details..
                                    STKGrvDetl obj = JSONObjectConvert.JSON2GRVDET(js);

                                    dataSet.add(obj);
                                    //endregion
                                }
                            }
                        }
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  //Display Error Message
                                  .append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  .append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    //Set Server Response Status..
                    SetGlobals(jsonObject);
                }else {
                    // The X-NULL text is the same across all request methods, so callers can match
                    // on the code.
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>")
                          .append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>")
                          .append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>")
                      .append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>")
                  .append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return dataSet;
    }

    /**
     * Fetches stock adjustment reasons filtered by keyword. It sends pagination "N" and has no
     * page parameters.
     */
    public List<STKAdjReasons> GetAdjReasons(String appID,String appMod,String usercode,String keyword){
        List<STKAdjReasons> dataSet = new ArrayList<>();

        ResetGlobals();
        try {
            if(!appID.isEmpty() && !appMod.isEmpty()){
                String url = ServerURL + "LOCAL-STOCK/" + appID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> paramsList = ArrayListMultimap.create();
                paramsList.put("action", "STKADJREASONS");

                paramsList.put("keyword", keyword);
                // Pagination is fixed to "N" for this request, so no page or pagemax values are
                // sent.
                paramsList.put("pagination", "N");
                paramsList.put("module",appMod);
                paramsList.put("usercode",usercode);

                //Send Request To Server
                JSONObject jsonObject = HttpRequest(url, AddGlobalParams(paramsList));
                if(jsonObject != null){
                    if(jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        if(jsonObject.get("RESULT") instanceof JSONArray){
                            JSONArray jsonResult = jsonObject.getJSONArray("RESULT");

                            for(int j = 0; j < jsonResult.length(); j++){
                                JSONObject js = jsonResult.getJSONObject(j);
                                if(js != null){
                                    STKAdjReasons obj = JSONObjectConvert.JSON2ADJREASONS(js);

                                    dataSet.add(obj);
                                }
                            }
                        }
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  //Display Error Message
                                  .append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  .append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    //Set Server Response Status..
                    SetGlobals(jsonObject);
                }else{
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>")
                          .append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>")
                          .append(FailedResultTips);
                }
            }else{
                // An empty app ID or module sends no request. Only this message is appended.
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>")
                      .append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>")
                  .append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return dataSet;
    }

    /**
     * Paged stock-take summary for a batch, with action PAGE-STKSTAKESUMMARY. Stocks listed in
     * ignoreStocks are sent as repeated ignore_stock[] values.
     */
    public List<ComboItem> GetAllTakeSummaryPage(String appID,String appMod, String batchno,
                                                 String version, String usercode,
                                                 String[] ignoreStocks,
                                                 int Page, int Max, boolean Paginate,
                                                 ProgressListener progressListener){
        List<ComboItem> dataSet = new ArrayList<>();

        ResetGlobals();
        try {
            if(!appID.isEmpty() && !appMod.isEmpty()){
                String url = ServerURL + "LOCAL-STOCK/" + appID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> paramsList = ArrayListMultimap.create();
                paramsList.put("action", "PAGE-STKSTAKESUMMARY");

                paramsList.put("batchno", batchno);
                paramsList.put("module",appMod);
                paramsList.put("usercode",usercode);

                paramsList.put("version",version);

                //region Pagination Parameters
                paramsList.put("page",String.valueOf(Page));
                paramsList.put("pagemax",String.valueOf(Max));
                // The Paginate flag is sent as "Y" or "N". Page and Max are sent as decimal
                // strings whatever the flag is.
                paramsList.put("pagination",Paginate?"Y":"N");
                //endregion

                ListMultimap<String, String> params = AddGlobalParams(paramsList);
                // The ignore list is added after AddGlobalParams, so its entries go into the final
                // parameter map. A multimap keeps every value under the repeated "ignore_stock[]"
                // key. An empty array adds nothing. A null array throws and ends up in the catch
                // below as X-0013.
                for (String value : ignoreStocks) {
                    params.put("ignore_stock[]", value);
                }

                //Send Request To Server
                JSONObject jsonObject = HttpRequestLong(url, params);
                if(jsonObject != null){
                    if(jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        try{
                            // This runs only when the server answered CODE "0", so callers see
                            // "Reading" only for a successful response. A throwing listener is
                            // contained and parsing still continues.
                            progressListener.onProgressMessage("Reading [STKSTAKESUMMARY]...");
                        }catch (Exception e){e.printStackTrace();}

                        if(jsonObject.get("RESULT") instanceof JSONArray){
                            JSONArray jsonResult = jsonObject.getJSONArray("RESULT");

                            for(int j = 0; j < jsonResult.length(); j++){
                                JSONObject js = jsonResult.getJSONObject(j);
                                if(js != null){
                                    //region Get Stock Details..
                                    ComboItem obj = JSONObjectConvert.JSON2TAKESUMMARY(js);
                                    // A failing listener is caught and printed here, so a progress
                                    // callback can never abort the parse or drop the item that
                                    // follows.
                                    try{
                                        // The percentage is computed before the item is added, so
                                        // it reports progress from 0 up to (n-1)/n. With 4 items
                                        // the messages read 0, 25, 50 and 75; with 3 items, j=1
                                        // gives 1/3*100 = 33.333…, which is rounded to 33.33.
                                        progressListener.onProgressMessage("STKSTAKESUMMARY...["+ Utils.sg_RoundTo((float)j/jsonResult.length()*(float)100.00,2)+"%]");
                                    }catch (Exception e){e.printStackTrace();}

                                    dataSet.add(obj);
                                    //endregion
                                }
                            }
                        }
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  //Display Error Message
                                  .append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  .append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    //Set Server Response Status..
                    SetGlobals(jsonObject);
                }else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>")
                          .append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>")
                          .append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>")
                      .append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>")
                  .append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return dataSet;
    }
    /**
     * Stock-take summary for a batch, with action STKSTAKESUMMARY. It sends the app version and
     * the page settings but no keyword.
     */
    public List<ComboItem> GetAllTakeSummary(String appID,String appMod, String batchno,
                                            String version, String usercode,
                                            int Page, int Max, boolean Paginate,
                                            ProgressListener progressListener){
        List<ComboItem> dataSet = new ArrayList<>();

        ResetGlobals();
        try {
            if(!appID.isEmpty() && !appMod.isEmpty()){
                String url = ServerURL + "LOCAL-STOCK/" + appID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> paramsList = ArrayListMultimap.create();
                paramsList.put("action", "STKSTAKESUMMARY");

                paramsList.put("batchno", batchno);
                paramsList.put("module",appMod);
                paramsList.put("usercode",usercode);

                paramsList.put("version",version);

                //region Pagination Parameters
                paramsList.put("page",String.valueOf(Page));
                paramsList.put("pagemax",String.valueOf(Max));
                paramsList.put("pagination",Paginate?"Y":"N");
                //endregion

                //Send Request To Server
                JSONObject jsonObject = HttpRequestLong(url, AddGlobalParams(paramsList));
                if(jsonObject != null){
                    if(jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        try{
                            progressListener.onProgressMessage("Reading [STKSTAKESUMMARY]...");
                        }catch (Exception e){e.printStackTrace();}

                        if(jsonObject.get("RESULT") instanceof JSONArray){
                            JSONArray jsonResult = jsonObject.getJSONArray("RESULT");

                            for(int j = 0; j < jsonResult.length(); j++){
                                JSONObject js = jsonResult.getJSONObject(j);
                                if(js != null){
                                    //region Get Stock Details..
                                    ComboItem obj = JSONObjectConvert.JSON2TAKESUMMARY(js);
                                    try{
                                        progressListener.onProgressMessage("STKSTAKESUMMARY...["+ Utils.sg_RoundTo((float)j/jsonResult.length()*(float)100.00,2)+"%]");
                                    }catch (Exception e){e.printStackTrace();}

                                    dataSet.add(obj);
                                    //endregion
                                }
                            }
                        }
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  //Display Error Message
                                  .append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  .append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    //Set Server Response Status..
                    SetGlobals(jsonObject);
                }else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>")
                          .append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>")
                          .append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>")
                      .append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>")
                  .append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return dataSet;
    }
    /**
     * Stock-take summary for a batch using the same STKSTAKESUMMARY action, with a keyword filter
     * in place of the version.
     */
    public List<ComboItem> GetTakeSummary(String appID,String appMod,String usercode,
                                          String BatchNo, String keyword,
                                          int Page, int Max, boolean Paginate,
                                          ProgressListener progressListener){
        List<ComboItem> dataSet = new ArrayList<>();

        ResetGlobals();
        try {
            if(!appID.isEmpty() && !appMod.isEmpty()){
                String url = ServerURL + "LOCAL-STOCK/" + appID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> paramsList = ArrayListMultimap.create();
                paramsList.put("action", "STKSTAKESUMMARY");
                paramsList.put("batchno", BatchNo);
                paramsList.put("module",appMod);
                paramsList.put("usercode",usercode);
                paramsList.put("keyword", keyword);
                //region Pagination Parameters
                paramsList.put("page",String.valueOf(Page));
                paramsList.put("pagemax",String.valueOf(Max));
                paramsList.put("pagination",Paginate?"Y":"N");
                //endregion

                //Send Request To Server
                JSONObject jsonObject = HttpRequestLong(url, AddGlobalParams(paramsList));
                if(jsonObject != null){
                    if(jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        try{
                            progressListener.onProgressMessage("Reading [STKSTAKESUMMARY]...");
                        }catch (Exception e){e.printStackTrace();}

                        if(jsonObject.get("RESULT") instanceof JSONArray){
                            JSONArray jsonResult = jsonObject.getJSONArray("RESULT");

                            for(int j = 0; j < jsonResult.length(); j++){
                                JSONObject js = jsonResult.getJSONObject(j);
                                if(js != null){
                                    //region Get Stock Details..
                                    ComboItem obj = JSONObjectConvert.JSON2TAKESUMMARY(js);
                                    try{
                                        progressListener.onProgressMessage("STKSTAKESUMMARY...["+ Utils.sg_RoundTo((float)j/jsonResult.length()*(float)100.00,2)+"%]");
                                    }catch (Exception e){e.printStackTrace();}

                                    dataSet.add(obj);
                                    //endregion
                                }
                            }
                        }
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  //Display Error Message
                                  .append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  .append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    //Set Server Response Status..
                    SetGlobals(jsonObject);
                }else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>")
                          .append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>")
                          .append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>")
                      .append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>")
                  .append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return dataSet;
    }

    /**
     * Stock-take counts for a batch, filtered by keyword and paged, as STKTakeCounts items. It
     * sends action STKSTAKECOUNTS.
     */
    public List<STKTakeCounts> GetTakeCounts(String appID,String appMod,String usercode,
                                             String BatchNo, String keyword,
                                             int Page, int Max, boolean Paginate,
                                             ProgressListener progressListener){
        List<STKTakeCounts> dataSet = new ArrayList<>();

        ResetGlobals();
        try {
            if(!appID.isEmpty() && !appMod.isEmpty()){
                String url = ServerURL + "LOCAL-STOCK/" + appID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> paramsList = ArrayListMultimap.create();
                paramsList.put("action", "STKSTAKECOUNTS");
                paramsList.put("batchno", BatchNo);
                paramsList.put("module",appMod);
                paramsList.put("usercode",usercode);
                paramsList.put("keyword", keyword);
                //region Pagination Parameters
                paramsList.put("page",String.valueOf(Page));
                paramsList.put("pagemax",String.valueOf(Max));
                paramsList.put("pagination",Paginate?"Y":"N");
                //endregion

                //Send Request To Server
                JSONObject jsonObject = HttpRequestLong(url, AddGlobalParams(paramsList));
                if(jsonObject != null){
                    if(jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        try{
                            progressListener.onProgressMessage("Reading [STKSTAKECOUNTS]...");
                        }catch (Exception e){e.printStackTrace();}

                        if(jsonObject.get("RESULT") instanceof JSONArray){
                            JSONArray jsonResult = jsonObject.getJSONArray("RESULT");

                            for(int j = 0; j < jsonResult.length(); j++){
                                JSONObject js = jsonResult.getJSONObject(j);
                                if(js != null){
                                    //region Get Stock Details..
                                    STKTakeCounts obj = JSONObjectConvert.JSON2TAKECOUNTS(js);
                                    try{
                                        progressListener.onProgressMessage("STKSTAKECOUNTS...["+ Utils.sg_RoundTo((float)j/jsonResult.length()*(float)100.00,2)+"%]");
                                    }catch (Exception e){e.printStackTrace();}

                                    dataSet.add(obj);
                                    //endregion
                                }
                            }
                        }
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  //Display Error Message
                                  .append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>")
                                  .append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    //Set Server Response Status..
                    SetGlobals(jsonObject);
                }else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>")
                          .append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>")
                          .append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>")
                      .append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>")
                  .append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return dataSet;
    }

}
