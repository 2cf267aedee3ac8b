package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.STKBalance;
import com.solrinix.genesis_core.model.STKLIVE;
import com.solrinix.genesis_core.model.STKSerialMst;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.model.TrolleyItem;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each call reports failure through ErrorMessage as HTML-formatted "CODE: <b>..</b><br>MESSAGE:
 * <b>..</b>" text rather than by throwing. List methods then return an empty list, and single-item
 * methods return null.
 */
public class ServerConnection {
    /**
     * This text is appended after the message for a null server response. Being final, the builder
     * can be filled in but never replaced.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    public StringBuilder ErrorMessage = new StringBuilder();
    /**
     * The endpoint is built by plain concatenation ("LOCAL-STOCK/..." is appended directly), so
     * this value must already end with a slash.
     */
    public String ServerURL;
    /**
     * This is the only request method that first checks whether ServerURL can be reached. When it
     * cannot, it returns an empty list and appends nothing to ErrorMessage.
     */
    public List<STKLIVE> GetStockLives(String APPID, String MODULE, String USERCODE, String Version
            , String StockCode, String LinkCode, String PriceCode, String Warehouse
            , int Page, int PageMax, boolean Pagination){
        List<STKLIVE> RESULT = new ArrayList<>();
        // ResetGlobals runs before any validation, so it also happens on the early App-ID and
        // MODULE error paths.
        ResetGlobals();

        try{
            JSONObject RestGot,CALLBACK;
            // APPID is dereferenced without a null check. A null value throws and ends up in the
            // catch block as code X-0013.
            if (APPID.isEmpty()){
                this.ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }else{
                if (MODULE.isEmpty()){
                    this.ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
                }else{
                    // Nothing is requested or reported when the server cannot be reached
                    if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, this.ServerURL)){
                        // The path is ServerURL + "LOCAL-STOCK/" + upper-cased APPID + "/" +
                        // customer + "/" + company + "/" + branch. For example, APPID "pos" gives
                        // ".../LOCAL-STOCK/POS/<customer>/<company>/<branch>".
                        String url = this.ServerURL+"LOCAL-STOCK/"+APPID.toUpperCase()
                                +"/"+ GLOBAL_SESSION.CUSTOMER_ID + "/"+ GLOBAL_SESSION.ACCOUNT_COMPANY+
                                "/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                        // A ListMultimap keeps repeated keys, so the parameters AddGlobalParams
                        // adds are kept alongside these rather than replacing them.
                        ListMultimap<String, String> getList = ArrayListMultimap.create();
                        getList.put("action","STKLIVE");
                        getList.put("stockcode",StockCode);
                        getList.put("linkcode",LinkCode);
                        getList.put("pricecode",PriceCode);
                        getList.put("wh",Warehouse);
                        getList.put("module", MODULE);
                        getList.put("usercode", USERCODE);
                        getList.put("version",Version);
                        // Page and page size are sent as decimal text. The pagination flag is sent
                        // as "Y" or "N".
                        getList.put("page", String.valueOf(Page));
                        getList.put("pagemax",String.valueOf(PageMax));
                        getList.put("pagination",Pagination?"Y":"N");

                        RestGot = HttpRequest(url,AddGlobalParams(getList));
                        if (RestGot!=null){
                            // Success is a CODE of "0", compared case-insensitively. getString
                            // throws JSONException when CODE is absent, which is reported as
                            // X-0013.
                            if (RestGot.getString("CODE").equalsIgnoreCase("0")){
                                // With org.json, get() throws when RESULT is missing, so a success
                                // response without RESULT becomes an X-0013 error. A RESULT that
                                // is present but not an array gives an empty list with no error.
                                if (RestGot.get("RESULT") instanceof JSONArray){
                                    CALLBACK = RestGot;
                                    JSONArray JArrays = CALLBACK.getJSONArray("RESULT");
                                    for (int i = 0; i < JArrays.length(); i++) {
                                        JSONObject obj = JArrays.getJSONObject(i);
                                        if (obj != null) {
                                            RESULT.add(JSONObjectConvert.JSON2STOCKLIVE(obj));
                                        }
                                    }
                                }
                            }else{
                                // When the server sends a blank MESSAGE, a fixed fallback text is
                                // used, but the server's CODE is still shown.
                                if (!RestGot.getString("MESSAGE").isEmpty()){
                                    this.ErrorMessage.append("CODE: <b>").append(RestGot.getString("CODE")).append("</b><br>");
                                    this.ErrorMessage.append("MESSAGE: <b>").append(RestGot.getString("MESSAGE")).append("</b>");
                                }else{
                                    this.ErrorMessage.append("CODE: <b>").append(RestGot.getString("CODE")).append("</b><br>");
                                    this.ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                                }
                            }
                            // SetGlobals receives the response on both the success and the
                            // server-error paths, but not when HttpRequest returned null.
                            SetGlobals(RestGot);
                        }else{
                            this.ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(this.FailedResultTips);
                        }
                    }
                }
            }
        }catch (Exception e) {
            // The exception message may be null. StringBuilder then appends the text "null".
            e.printStackTrace();
            this.ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return RESULT;
    }
    /**
     * This is the keyword search over stock masters. It takes parameters in the order USERCODE
     * then Version, unlike the single-item overload below.
     */
    public List<StkMaster> SearchStkMaster(String APPID, String MODULE, String USERCODE
            , String Version, String KeyWord, int Page, int PageMax, boolean Pagination){
        List<StkMaster> RESULT = new ArrayList<>();
        ResetGlobals();

        try{
            JSONObject RestGot,CALLBACK;
            if (APPID.isEmpty()){
                this.ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }else{
                if (MODULE.isEmpty()){
                    this.ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
                }else{
                    // This method does not check reachability. An unreachable server surfaces
                    // through HttpRequest's return value or an exception.
                    String url = this.ServerURL+"LOCAL-STOCK/"+APPID.toUpperCase()
                            +"/"+ GLOBAL_SESSION.CUSTOMER_ID + "/"+ GLOBAL_SESSION.ACCOUNT_COMPANY+
                            "/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                    ListMultimap<String, String> getList = ArrayListMultimap.create();
                    getList.put("action","STKMASTERS");
                    getList.put("keyword",KeyWord);
                    getList.put("module", MODULE);
                    getList.put("usercode", USERCODE);
                    getList.put("version",Version);
                    getList.put("page", String.valueOf(Page));
                    getList.put("pagemax",String.valueOf(PageMax));
                    getList.put("pagination",Pagination?"Y":"N");

                    RestGot = HttpRequest(url,AddGlobalParams(getList));
                    if (RestGot!=null){
                        if (RestGot.getString("CODE").equalsIgnoreCase("0")){
                            if (RestGot.get("RESULT") instanceof JSONArray){
                                CALLBACK = RestGot;
                                JSONArray JArrays = CALLBACK.getJSONArray("RESULT");
                                for (int i = 0; i < JArrays.length(); i++) {
                                    JSONObject obj = JArrays.getJSONObject(i);
                                    if (obj != null) {
                                        RESULT.add(JSONObjectConvert.JSON2STOCK(obj));
                                    }
                                }
                            }
                        }else{
                            if (!RestGot.getString("MESSAGE").isEmpty()){
                                this.ErrorMessage.append("CODE: <b>").append(RestGot.getString("CODE")).append("</b><br>");
                                this.ErrorMessage.append("MESSAGE: <b>").append(RestGot.getString("MESSAGE")).append("</b>");
                            }else{
                                this.ErrorMessage.append("CODE: <b>").append(RestGot.getString("CODE")).append("</b><br>");
                                this.ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                            }
                        }
                        // SetGlobals is called here as in GetStockLives. The single-item lookups
                        // below never call it.
                        SetGlobals(RestGot);
                    }else{
                        this.ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(this.FailedResultTips);
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            this.ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return RESULT;
    }
    /**
     * Note the parameter order here: Version comes before USERCODE, which is the reverse of the
     * list overload. Positional String arguments are easy to swap without a compile error.
     */
    public StkMaster SearchStkMaster(String APPID, String MODULE, String Version,String USERCODE
            , String StockCode, String LinkCode){
        ResetGlobals();
        // The result stays null on every failure path and when RESULT is an empty array.
        StkMaster RESULT = null;

        try{
            JSONObject RestGot,CALLBACK;
            if (APPID.isEmpty()){
                this.ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }else{
                if (MODULE.isEmpty()){
                    this.ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
                }else{
                    String url = this.ServerURL+"LOCAL-STOCK/"+APPID.toUpperCase()+"/"+ GLOBAL_SESSION.CUSTOMER_ID + "/"+ GLOBAL_SESSION.ACCOUNT_COMPANY+ "/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                    ListMultimap<String, String> getList = ArrayListMultimap.create();
                    getList.put("action","STKMASTERS");
                    getList.put("stockcode",StockCode);
                    getList.put("linkcode", LinkCode);
                    getList.put("module", MODULE);
                    getList.put("usercode", USERCODE);
                    getList.put("version",Version);
                    RestGot = HttpRequest(url,AddGlobalParams(getList));
                    if (RestGot!=null){
                        if (RestGot.getString("CODE").equalsIgnoreCase("0")){
                            if (RestGot.get("RESULT") instanceof JSONArray){
                                CALLBACK = RestGot;
                                JSONArray JArrays = CALLBACK.getJSONArray("RESULT");
                                // Each element overwrites RESULT, so when the server returns
                                // several rows, the last one is returned.
                                for (int i = 0; i < JArrays.length(); i++) {
                                    JSONObject obj = JArrays.getJSONObject(i);
                                    if (obj != null) {
                                        RESULT = JSONObjectConvert.JSON2STOCK(obj);
                                    }
                                }
                            }
                        }else{
                            if (!RestGot.getString("MESSAGE").isEmpty()){
                                this.ErrorMessage.append("CODE: <b>").append(RestGot.getString("CODE")).append("</b><br>");
                                this.ErrorMessage.append("MESSAGE: <b>").append(RestGot.getString("MESSAGE")).append("</b>");
                            }else{
                                this.ErrorMessage.append("CODE: <b>").append(RestGot.getString("CODE")).append("</b><br>");
                                this.ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                            }
                        }
                    }else{
                        this.ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(this.FailedResultTips);
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            this.ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return RESULT;
    }
    /**
     * AutoProcess is sent as its decimal text under "ap".
     */
    public STKBalance getSTKBalance(String APPID, String MODULE, String USERCODE
            , String STOCKCODE, String Warehouse, int AutoProcess){
        ResetGlobals();
        STKBalance RESULT = null;

        try{
            JSONObject RestGot,CALLBACK;
            if (APPID.isEmpty()){
                this.ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }else{
                if (MODULE.isEmpty()){
                    this.ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
                }else{
                    String url = this.ServerURL+"LOCAL-STOCK/"+APPID.toUpperCase()
                            +"/"+ GLOBAL_SESSION.CUSTOMER_ID + "/"+ GLOBAL_SESSION.ACCOUNT_COMPANY+
                            "/"+GLOBAL_SESSION.ACCOUNT_BRANCH;

                    ListMultimap<String, String> getList = ArrayListMultimap.create();

                    getList.put("action", "STKBALANCE");
                    getList.put("stockcode", STOCKCODE);
                    getList.put("wh", Warehouse);
                    getList.put("ap",String.valueOf(AutoProcess));
                    getList.put("module", MODULE);
                    getList.put("usercode", USERCODE);

                    RestGot = HttpRequest(url,AddGlobalParams(getList));
                    if (RestGot!=null){
                        if (RestGot.getString("CODE").equalsIgnoreCase("0")){
                            if (RestGot.get("RESULT") instanceof JSONArray){
                                CALLBACK = RestGot;
                                JSONArray JArrays = CALLBACK.getJSONArray("RESULT");
                                // As with the single stock lookup, the last array element wins,
                                // and an empty array leaves the result null.
                                for (int i = 0; i < JArrays.length(); i++) {
                                    JSONObject obj = JArrays.getJSONObject(i);
                                    if (obj != null) {
                                        RESULT = JSONObjectConvert.JSON2STOCKBALANCE(obj);
                                    }
                                }
                            }
                        }else{
                            if (!RestGot.getString("MESSAGE").isEmpty()){
                                this.ErrorMessage.append("CODE: <b>").append(RestGot.getString("CODE")).append("</b><br>");
                                this.ErrorMessage.append("MESSAGE: <b>").append(RestGot.getString("MESSAGE")).append("</b>");
                            }else{
                                this.ErrorMessage.append("CODE: <b>").append(RestGot.getString("CODE")).append("</b><br>");
                                this.ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                            }
                        }
                    }else{
                        this.ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(this.FailedResultTips);
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            this.ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return RESULT;

    }
    /**
     * The result is slot-indexed. 0 holds the CODE, 1 the MESSAGE, and 2 the BARCODES JSON text.
     * On success, 3 to 7 hold the BALANCE, PRICE, PROMOS, DAILY_STATS and MONTHLY_STATS JSON text.
     * This method reports through these slots only: it neither calls ResetGlobals nor touches
     * ErrorMessage.
     */
    public SparseArray<String> GetStockDetails(String APPID,String MODULE, String WAREHOUSE, String PriceCode,boolean AllStores
            ,StkMaster Item,String Version, String USERCODE){
        SparseArray<String> RESULT = new SparseArray<>();
        // These defaults are returned unchanged only if nothing below overwrites them. Every shown
        // path sets slots 0 to 2.
        RESULT.put(0,"X-000");//CODE
        RESULT.put(1,"Failed To Connect");//MESSAGE
        RESULT.put(2,"");//BARCODES
        try{
            // Unlike the other requests, MODULE is not checked here.
            if (APPID.isEmpty()){
                RESULT.put(0,"X-APP");
                RESULT.put(1,"Sorry, AppID is Missing!!");
                RESULT.put(2,"");
            }else{
                String url = this.ServerURL+"LOCAL-STOCK/"+APPID.toUpperCase()+"/"+ GLOBAL_SESSION.CUSTOMER_ID + "/"+ GLOBAL_SESSION.ACCOUNT_COMPANY+ "/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String,String> QueryList = ArrayListMultimap.create();
                QueryList.put("action", "PRODUCT_DETAILS");
                // Item is dereferenced without a check, so a null Item ends in the catch block as
                // X-0013.
                QueryList.put("variantcode",Item.Variant);
                QueryList.put("wh", WAREHOUSE);
                QueryList.put("pricecode", PriceCode);
                QueryList.put("all_stores",AllStores?"Y":"N");
                QueryList.put("stockcode",Item.StockCode);
                QueryList.put("linkcode",Item.LinkCode);
                QueryList.put("supcode",Item.SupplierCode);
                QueryList.put("module",MODULE);
                QueryList.put("usercode",USERCODE);
                QueryList.put("version",Version);

                JSONObject RestGot = HttpRequest(url,AddGlobalParams(QueryList));
                if (RestGot!=null){
                    if (RestGot.getString("CODE").equalsIgnoreCase("0")){
                        RESULT.put(0,Utils.JSON_String(RestGot,"CODE"));
                        RESULT.put(1,Utils.JSON_String(RestGot,"MESSAGE"));
                        // Each get() throws when its key is absent. Slots already filled stay in
                        // place, while the catch block rewrites only slots 0 to 2. A response
                        // missing PROMOS, for example, still carries the BALANCE and PRICE slots
                        // alongside code X-0013.
                        if (RestGot.get("BARCODES") instanceof JSONArray) RESULT.put(2,RestGot.getJSONArray("BARCODES").toString());
                        // Slots 3 and up are set only when the matching value is an array. Callers
                        // reading them with SparseArray.get receive null otherwise.
                        if (RestGot.get("BALANCE") instanceof JSONArray) RESULT.put(3,RestGot.getJSONArray("BALANCE").toString());
                        if (RestGot.get("PRICE") instanceof JSONArray) RESULT.put(4,RestGot.getJSONArray("PRICE").toString());
                        if (RestGot.get("PROMOS") instanceof JSONArray) RESULT.put(5,RestGot.getJSONArray("PROMOS").toString());
                        if (RestGot.get("DAILY_STATS") instanceof JSONArray) RESULT.put(6,RestGot.getJSONArray("DAILY_STATS").toString());
                        if (RestGot.get("MONTHLY_STATS") instanceof JSONArray) RESULT.put(7,RestGot.getJSONArray("MONTHLY_STATS").toString());
                    }else{
                        if (!RestGot.getString("MESSAGE").isEmpty()){//ERROR
                            RESULT.put(0,Utils.JSON_String(RestGot,"CODE"));
                            RESULT.put(1,Utils.JSON_String(RestGot,"MESSAGE"));
                            RESULT.put(2,"");
                        }else{
                            RESULT.put(0,Utils.JSON_String(RestGot,"CODE"));
                            RESULT.put(1,"[CLOUD] Failed To Get Message!!");
                            RESULT.put(2,"");
                        }
                    }
                }else{
                    // This message names "Cloud" and does not include ServerURL or
                    // FailedResultTips, unlike the ErrorMessage-based methods.
                    RESULT.put(0,"X-NULL");
                    RESULT.put(1,"Sorry, Failed To Get Result From Cloud!!");
                    RESULT.put(2,"");
                }
            }
        }catch (Exception e){
            // No stack trace is printed here, unlike the list methods.
            RESULT.put(0,"X-0013");
            RESULT.put(1,e.getMessage());
            RESULT.put(2,"");
        }

        return RESULT;
    }
    /**
     * This is the TrolleyItem variant. Slots 0 to 6 match the StkMaster version, but slot 7 holds
     * ALLOW_VIEW_COST instead of MONTHLY_STATS, and slots 8 and 9 add ALLOW_VIEW_PROFIT and
     * DEFAULT_WH. Readers of slot 7 must know which overload produced the array.
     */
    public SparseArray<String> GetStockDetails(String APPID,String MODULE, String WAREHOUSE, String PriceCode,boolean AllStores
            ,TrolleyItem Item,String Version, String USERCODE){
        SparseArray<String> RESULT = new SparseArray<>();
        RESULT.put(0,"X-000");//CODE
        RESULT.put(1,"Failed To Connect");//MESSAGE
        RESULT.put(2,"");//BARCODES
        try{
            if (APPID.isEmpty()){
                RESULT.put(0,"X-APP");
                RESULT.put(1,"Sorry, AppID is Missing!!");
                RESULT.put(2,"");
            }else{
                String url = this.ServerURL+"LOCAL-STOCK/"+APPID.toUpperCase()+"/"+ GLOBAL_SESSION.CUSTOMER_ID + "/"+ GLOBAL_SESSION.ACCOUNT_COMPANY+ "/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String,String> QueryList = ArrayListMultimap.create();
                QueryList.put("action", "PRODUCT_DETAILS");
                QueryList.put("variantcode",Item.getVariant());
                QueryList.put("wh", WAREHOUSE);
                QueryList.put("pricecode", PriceCode);
                QueryList.put("all_stores",AllStores?"Y":"N");
                QueryList.put("stockcode",Item.getStockCode());
                QueryList.put("linkcode",Item.getLinkCode());
                QueryList.put("supcode",Item.SuppCode);
                QueryList.put("module",MODULE);
                QueryList.put("usercode",USERCODE);
                QueryList.put("version",Version);

                JSONObject RestGot = HttpRequest(url,AddGlobalParams(QueryList));
                if (RestGot!=null){
                    if (RestGot.getString("CODE").equalsIgnoreCase("0")){
                        RESULT.put(0,Utils.JSON_String(RestGot,"CODE"));
                        RESULT.put(1,Utils.JSON_String(RestGot,"MESSAGE"));
                        if (RestGot.get("BARCODES") instanceof JSONArray) RESULT.put(2,RestGot.getJSONArray("BARCODES").toString());
                        if (RestGot.get("BALANCE") instanceof JSONArray) RESULT.put(3,RestGot.getJSONArray("BALANCE").toString());
                        if (RestGot.get("PRICE") instanceof JSONArray) RESULT.put(4,RestGot.getJSONArray("PRICE").toString());
                        if (RestGot.get("PROMOS") instanceof JSONArray) RESULT.put(5,RestGot.getJSONArray("PROMOS").toString());
                        if (RestGot.get("DAILY_STATS") instanceof JSONArray) RESULT.put(6,RestGot.getJSONArray("DAILY_STATS").toString());
                        // Utils.JSON_String is used for these flags rather than an instanceof
                        // check, so they are written on every success response.
                        RESULT.put(7,Utils.JSON_String(RestGot,"ALLOW_VIEW_COST"));
                        RESULT.put(8,Utils.JSON_String(RestGot,"ALLOW_VIEW_PROFIT"));
                        RESULT.put(9,Utils.JSON_String(RestGot,"DEFAULT_WH"));
                    }else{
                        if (!RestGot.getString("MESSAGE").isEmpty()){//ERROR
                            RESULT.put(0,Utils.JSON_String(RestGot,"CODE"));
                            RESULT.put(1,Utils.JSON_String(RestGot,"MESSAGE"));
                            RESULT.put(2,"");
                        }else{
                            RESULT.put(0,Utils.JSON_String(RestGot,"CODE"));
                            RESULT.put(1,"[CLOUD] Failed To Get Message!!");
                            RESULT.put(2,"");
                        }
                    }
                }else{
                    RESULT.put(0,"X-NULL");
                    RESULT.put(1,"Sorry, Failed To Get Result From Cloud!!");
                    RESULT.put(2,"");
                }
            }
        }catch (Exception e){
            RESULT.put(0,"X-0013");
            RESULT.put(1,e.getMessage());
            RESULT.put(2,"");
        }

        return RESULT;
    }
    /**
     * Here Version precedes USERCODE, matching the single stock lookup rather than
     * SearchStkMaster's keyword overload.
     */
    public List<STKSerialMst> SearchStkSerialMst(String APPID, String MODULE, String Version, String USERCODE
            , String KeyWord, int Page, int PageMax, boolean Pagination){
        List<STKSerialMst> RESULT = new ArrayList<>();
        ResetGlobals();

        try{
            JSONObject RestGot,CALLBACK;
            if (APPID.isEmpty()){
                this.ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }else{
                if (MODULE.isEmpty()){
                    this.ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
                }else{
                    String url = this.ServerURL+"LOCAL-STOCK/"+APPID.toUpperCase()
                            +"/"+ GLOBAL_SESSION.CUSTOMER_ID + "/"+ GLOBAL_SESSION.ACCOUNT_COMPANY+
                            "/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                    ListMultimap<String, String> getList = ArrayListMultimap.create();
                    getList.put("action","STKSERIALMST");
                    getList.put("keyword",KeyWord);
                    getList.put("module", MODULE);
                    getList.put("usercode", USERCODE);
                    getList.put("version",Version);
                    getList.put("page", String.valueOf(Page));
                    getList.put("pagemax",String.valueOf(PageMax));
                    getList.put("pagination",Pagination?"Y":"N");

                    RestGot = HttpRequest(url,AddGlobalParams(getList));
                    if (RestGot!=null){
                        if (RestGot.getString("CODE").equalsIgnoreCase("0")){
                            if (RestGot.get("RESULT") instanceof JSONArray){
                                CALLBACK = RestGot;
                                JSONArray JArrays = CALLBACK.getJSONArray("RESULT");
                                for (int i = 0; i < JArrays.length(); i++) {
                                    JSONObject obj = JArrays.getJSONObject(i);
                                    if (obj != null) {
                                        RESULT.add(JSONObjectConvert.JSON2STOCKSERIAL(obj));
                                    }
                                }
                            }
                        }else{
                            if (!RestGot.getString("MESSAGE").isEmpty()){
                                this.ErrorMessage.append("CODE: <b>").append(RestGot.getString("CODE")).append("</b><br>");
                                this.ErrorMessage.append("MESSAGE: <b>").append(RestGot.getString("MESSAGE")).append("</b>");
                            }else{
                                this.ErrorMessage.append("CODE: <b>").append(RestGot.getString("CODE")).append("</b><br>");
                                this.ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                            }
                        }
                        // SetGlobals is applied to both success and server-error responses, as in
                        // the other paginated searches.
                        SetGlobals(RestGot);
                    }else{
                        this.ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                        this.ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(this.FailedResultTips);
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
            this.ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return RESULT;
    }
}
