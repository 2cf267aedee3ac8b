package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.MOSTSOLDSTOCK;
import com.solrinix.genesis_core.model.TOPCREDITOR;
import com.solrinix.genesis_core.model.TOPDEBTORS;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each Get method below follows one pattern. It builds a path from ServerURL, AppID and the
 * session's customer, company and branch, sends the parameters through HttpRequest, and turns the
 * RESULT array into model objects. It never throws to the caller: every failure is written into
 * ErrorMessage as HTML text and whatever list has been built so far is returned. An empty list
 * alone cannot tell "no rows" apart from "request failed", so callers must inspect ErrorMessage as
 * well.
 */
public class ServerConnection {

    /**
     * Extra text added to the X-NULL message. It is never cleared in the code shown.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    public String ServerURL;
    /**
     * 返回最后错误描述
     */
    public  StringBuilder ErrorMessage = new StringBuilder();
    
    /*
     * 从服务器获取销量最高的库存商品数据
     *
     * @return 从服务器获取销量最高的库存商品数据
     */

    public List<MOSTSOLDSTOCK> GetMOSTSOLDSTOCKS_YEAR(String AppID, String Module, String UserCode, String Version, String PeriodFrom, String PeriodTo, String OrderBy, int MaxRecords,String StockCode) {
        List<MOSTSOLDSTOCK> stocks = new ArrayList<>();
        ResetGlobals();
        try {
            // The check happens inside the try on purpose. A null AppID or Module throws here and
            // is reported as X-0013 rather than X-APP. Only an empty string gets the X-APP
            // message.
            if (AppID.isEmpty() || Module.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append( "</b><br>");
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append( "</b>");
                return stocks;
            }

            // ServerURL is joined by plain concatenation, so it must already end with its own
            // separator. No part is URL-encoded. For example, ServerURL "base/" with AppID "ab1"
            // and session values C1, CO, BR gives "base/LOCAL-STOCK/AB1/C1/CO/BR". A null
            // ServerURL or session value becomes the text "null" inside the path instead of
            // failing.
            String reqaddr = ServerURL + "LOCAL-STOCK" + "/" + AppID.toUpperCase() +"/" + GLOBAL_SESSION.CUSTOMER_ID +"/" + GLOBAL_SESSION.ACCOUNT_COMPANY+"/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
            
            // A ListMultimap keeps insertion order and allows the same key more than once, so
            // extra values for a key are added rather than replacing the first one. Null
            // parameters are stored as they are; nothing here filters them.
            ListMultimap<String, String> params = ArrayListMultimap.create(); 
            params.put("action", "MOSTSOLDSTOCK");
            params.put("fromyear", PeriodFrom);
            params.put("toyear", PeriodTo);
            params.put("stockcode", StockCode);
            params.put("order_by", OrderBy);
            // MaxRecords is passed through unchecked, so 0 or a negative number is sent to the
            // server as "0" or "-5".
            params.put("max_records",  String.valueOf(MaxRecords));
            params.put("module", Module);
            params.put("usercode", UserCode);
            params.put("version", Version);
            
            
            // A null reply from HttpRequest is reported as X-NULL, which is kept separate from an
            // exception (X-0013) and from a server error code.
            JSONObject Result = HttpRequest(reqaddr, AddGlobalParams(params));
            if (Result == null) {
                ErrorMessage.append("CODE: <b>").append("X-NULL").append( "</b><br>");
                // FailedResultTips is appended after the server message. The field is final, but
                // its contents can be changed by other code, so whatever text it holds at this
                // moment is included.
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append( ")!!</b>").append(this.FailedResultTips);
            } else {
                // CODE is read as a string and compared with "0" ignoring case. Any other value,
                // including a missing or blank MESSAGE, takes the error branch. If CODE is absent,
                // getString throws and the catch reports X-0013 instead.
                if (Result.getString("CODE").equalsIgnoreCase("0")) {//[OK]
                    //循环处理所有数据
                    if (Result.get("RESULT") instanceof JSONArray) {
                        JSONArray JsonStockArray = Result.getJSONArray("RESULT");
                        if (JsonStockArray != null) {
                            for (int i = 0; i < JsonStockArray.length(); i++) {
                                // getJSONObject throws if an element is not a JSON object. That
                                // aborts the rest of the loop, so one bad row cuts off every row
                                // after it.
                                JSONObject JsonStock = JsonStockArray.getJSONObject(i);
                                if (JsonStock != null) {
                                    stocks.add(JSONObjectConvert.JSON2MOSTSOLDSTOCK(JsonStock));
                                }
                            }
                        }
                    }
                } else {//[ERROR]
                    // Both branches record the same CODE. They differ only in falling back to a
                    // fixed text when the server sends an empty MESSAGE.
                    if (!Result.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append( "</b><br>");
            ErrorMessage.append( "MESSAGE: <b>").append(ex.getMessage()).append( "</b>");
        }

        return stocks;
    }

    /*
     * 从服务器获取欠款最多的客户
     *
     * @return 从服务器获取欠款最多的客户
     */

    public List<TOPDEBTORS> GetTOPDEBTORS_DATE(String AppID, String Module, String UserCode, String Version, String StartDate, String EndDate, String OrderBy, int MaxRecords, String AccountCode) {
        List<TOPDEBTORS> debtors = new ArrayList<>();
        ResetGlobals();
        try {
            if (AppID.isEmpty() || Module.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append( "</b><br>");
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append( "</b>");
                return debtors;
            }

            String reqaddr = ServerURL +"LOCAL-STOCK" + "/" + AppID.toUpperCase()  +"/" + GLOBAL_SESSION.CUSTOMER_ID +"/" + GLOBAL_SESSION.ACCOUNT_COMPANY+"/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

            
            ListMultimap<String, String> params = ArrayListMultimap.create();
            params.put("action", "TOPDEBTORS");
            params.put("fromdate", StartDate);
            params.put("todate", EndDate);
            params.put("order_by", OrderBy);
            params.put("account", AccountCode);
            params.put("max_records", String.valueOf(MaxRecords));
            params.put("module", Module);
            params.put("usercode", UserCode);
            params.put("version", Version);
            
            
            JSONObject Result = HttpRequest(reqaddr, AddGlobalParams(params));
            if (Result == null) {
                ErrorMessage.append("CODE: <b>").append("X-NULL").append( "</b><br>");
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append( ")!!</b>").append(this.FailedResultTips);
            } else {
                if (Result.getString("CODE").equalsIgnoreCase("0")) {//[OK]
                    //循环处理所有数据
                    if (Result.get("RESULT") instanceof JSONArray) {
                        JSONArray JsonDebtorArray = Result.getJSONArray("RESULT");
                        if (JsonDebtorArray != null) {
                            for (int i = 0; i < JsonDebtorArray.length(); i++) {
                                JSONObject JsonDebtor = JsonDebtorArray.getJSONObject(i);
                                if (JsonDebtor != null) {
                                    debtors.add(JSONObjectConvert.JSON2TOPDEBTORS(JsonDebtor));
                                }
                            }
                        }
                    }
                } else {//[ERROR]
                    if (!Result.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append( "</b><br>");
            ErrorMessage.append( "MESSAGE: <b>").append(ex.getMessage()).append( "</b>");
        }

        return debtors;
    }

    /**
     * Sends the same TOPDEBTORS action as GetTOPDEBTORS_DATE, but filters by an account range
     * (fromap/toap) instead of dates. The server tells the variants apart only by which parameters
     * are present.
     */
    public List<TOPDEBTORS> GetTOPDEBTORS_AP(String AppID, String Module, String UserCode, String Version, String FromAPAccount, String ToAPAccount, String OrderBy, int MaxRecords, String AccountCode) {
        List<TOPDEBTORS> debtors = new ArrayList<>();
        ResetGlobals();
        try {
            if (AppID.isEmpty() || Module.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append( "</b><br>");
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append( "</b>");
                return debtors;
            }

            String reqaddr = ServerURL + "LOCAL-STOCK" + "/" + AppID.toUpperCase()  +"/" + GLOBAL_SESSION.CUSTOMER_ID +"/" + GLOBAL_SESSION.ACCOUNT_COMPANY+"/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

            
            ListMultimap<String, String> params = ArrayListMultimap.create();
            params.put("action", "TOPDEBTORS");
            params.put("fromap", FromAPAccount);
            params.put("toap", ToAPAccount);
            params.put("account", AccountCode);
            params.put("order_by", OrderBy);
            params.put("max_records", String.valueOf(MaxRecords));
            params.put("module", Module);
            params.put("usercode", UserCode);
            params.put("version", Version);
            
            
            JSONObject Result = HttpRequest(reqaddr, AddGlobalParams(params));
            if (Result == null) {
                ErrorMessage.append("CODE: <b>").append("X-NULL").append( "</b><br>");
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append( ")!!</b>").append(this.FailedResultTips);
            } else {
                if (Result.getString("CODE").equalsIgnoreCase("0")) {//[OK]
                    //循环处理所有数据
                    if (Result.get("RESULT") instanceof JSONArray) {
                        JSONArray JsonDebtorArray = Result.getJSONArray("RESULT");
                        if (JsonDebtorArray != null) {
                            for (int i = 0; i < JsonDebtorArray.length(); i++) {
                                JSONObject JsonDebtor = JsonDebtorArray.getJSONObject(i);
                                if (JsonDebtor != null) {
                                    debtors.add(JSONObjectConvert.JSON2TOPDEBTORS(JsonDebtor));
                                }
                            }
                        }
                    }
                } else {//[ERROR]
                    if (!Result.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append( "</b><br>");
            ErrorMessage.append( "MESSAGE: <b>").append(ex.getMessage()).append( "</b>");
        }

        return debtors;
    }

    /**
     * Year-range variant of TOPDEBTORS. It sends fromyear/toyear in place of fromdate/todate or
     * fromap/toap.
     */
    public List<TOPDEBTORS> GetTOPDEBTORS_YEAR(String AppID, String Module, String UserCode, String Version, String StartYear, String EndYear, String OrderBy, int MaxRecords, String AccountCode) {
        List<TOPDEBTORS> debtors = new ArrayList<>();
        ResetGlobals();
        try {
            if (AppID.isEmpty() || Module.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append( "</b><br>");
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append( "</b>");
                return debtors;
            }

            String reqaddr = ServerURL + "LOCAL-STOCK" + "/" + AppID.toUpperCase() +"/" + GLOBAL_SESSION.CUSTOMER_ID +"/" + GLOBAL_SESSION.ACCOUNT_COMPANY+"/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

            
            ListMultimap<String, String> params = ArrayListMultimap.create();
            params.put("action", "TOPDEBTORS");
            params.put("fromyear", StartYear);
            params.put("toyear", EndYear);
            params.put("account", AccountCode);
            params.put("order_by", OrderBy);
            params.put("max_records", String.valueOf(MaxRecords));
            params.put("module", Module);
            params.put("usercode", UserCode);
            params.put("version", Version);
            
            
            JSONObject Result = HttpRequest(reqaddr, AddGlobalParams(params));
            if (Result == null) {
                ErrorMessage.append("CODE: <b>").append("X-NULL").append( "</b><br>");
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append( ")!!</b>").append(this.FailedResultTips);
            } else {
                if (Result.getString("CODE").equalsIgnoreCase("0")) {//[OK]
                    //循环处理所有数据
                    if (Result.get("RESULT") instanceof JSONArray) {
                        JSONArray JsonDebtorArray = Result.getJSONArray("RESULT");
                        if (JsonDebtorArray != null) {
                            for (int i = 0; i < JsonDebtorArray.length(); i++) {
                                JSONObject JsonDebtor = JsonDebtorArray.getJSONObject(i);
                                if (JsonDebtor != null) {
                                    debtors.add(JSONObjectConvert.JSON2TOPDEBTORS(JsonDebtor));
                                }
                            }
                        }
                    }
                } else {//[ERROR]
                    if (!Result.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append( "</b><br>");
            ErrorMessage.append( "MESSAGE: <b>").append(ex.getMessage()).append( "</b>");
        }

        return debtors;
    }

    /**
     * The creditor queries go to the LOCAL-GET path, while the debtor and stock queries use
     * LOCAL-STOCK. Keep this prefix matched to the action when copying a method.
     */
    public List<TOPCREDITOR> GetTOPCREDITORS_DATE(String AppID, String Module, String UserCode, String Version, String StartDate, String EndDate, String OrderBy, int MaxRecords, String AccountCode) {
        List<TOPCREDITOR> debtors = new ArrayList<>();
        ResetGlobals();
        try {
            if (AppID.isEmpty() || Module.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append( "</b><br>");
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append( "</b>");
                return debtors;
            }

            String reqaddr = ServerURL + "LOCAL-GET" + "/" + AppID.toUpperCase() +"/" + GLOBAL_SESSION.CUSTOMER_ID +"/" + GLOBAL_SESSION.ACCOUNT_COMPANY+"/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

            
            ListMultimap<String, String> params = ArrayListMultimap.create();
            params.put("action", "TOPCREDITORS");
            params.put("fromdate", StartDate);
            params.put("todate", EndDate);
            params.put("account", AccountCode);
            params.put("order_by", OrderBy);
            params.put("max_records", String.valueOf(MaxRecords));
            params.put("module", Module);
            params.put("usercode", UserCode);
            params.put("version", Version);
            
            
            JSONObject Result = HttpRequest(reqaddr, AddGlobalParams(params));
            if (Result == null) {
                ErrorMessage.append("CODE: <b>").append("X-NULL").append( "</b><br>");
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append( ")!!</b>").append(this.FailedResultTips);
            } else {
                if (Result.getString("CODE").equalsIgnoreCase("0")) {//[OK]
                    //循环处理所有数据
                    if (Result.get("RESULT") instanceof JSONArray) {
                        JSONArray JsonDebtorArray = Result.getJSONArray("RESULT");
                        if (JsonDebtorArray != null) {
                            for (int i = 0; i < JsonDebtorArray.length(); i++) {
                                JSONObject JsonDebtor = JsonDebtorArray.getJSONObject(i);
                                if (JsonDebtor != null) {
                                    debtors.add(JSONObjectConvert.JSON2TOPCREDITORS(JsonDebtor));
                                }
                            }
                        }
                    }
                } else {//[ERROR]
                    if (!Result.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append( "</b><br>");
            ErrorMessage.append( "MESSAGE: <b>").append(ex.getMessage()).append( "</b>");
        }

        return debtors;
    }

    /**
     * Account-range variant of TOPCREDITORS. It uses the same LOCAL-GET path and fromap/toap keys
     * as the debtor version.
     */
    public List<TOPCREDITOR> GetTOPCREDITORS_AP(String AppID, String Module, String UserCode, String Version, String FromAPAccount, String ToAPAccount, String OrderBy, int MaxRecords, String AccountCode) {
        List<TOPCREDITOR> creditors = new ArrayList<>();
        ResetGlobals();
        try {
            if (AppID.isEmpty() || Module.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append( "</b><br>");
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append( "</b>");
                return creditors;
            }

            String reqaddr = ServerURL + "LOCAL-GET" + "/" + AppID.toUpperCase()  +"/" + GLOBAL_SESSION.CUSTOMER_ID +"/" + GLOBAL_SESSION.ACCOUNT_COMPANY+"/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

            
            ListMultimap<String, String> params = ArrayListMultimap.create();
            params.put("action", "TOPCREDITORS");
            params.put("fromap", FromAPAccount);
            params.put("toap", ToAPAccount);
            params.put("account", AccountCode);
            params.put("order_by", OrderBy);
            params.put("max_records", String.valueOf(MaxRecords));
            params.put("module", Module);
            params.put("usercode", UserCode);
            params.put("version", Version);
            
            
            JSONObject Result = HttpRequest(reqaddr, AddGlobalParams(params));
            if (Result == null) {
                ErrorMessage.append("CODE: <b>").append("X-NULL").append( "</b><br>");
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append( ")!!</b>").append(this.FailedResultTips);
            } else {
                if (Result.getString("CODE").equalsIgnoreCase("0")) {//[OK]
                    //循环处理所有数据
                    if (Result.get("RESULT") instanceof JSONArray) {
                        JSONArray JsonDebtorArray = Result.getJSONArray("RESULT");
                        if (JsonDebtorArray != null) {
                            for (int i = 0; i < JsonDebtorArray.length(); i++) {
                                JSONObject JsonDebtor = JsonDebtorArray.getJSONObject(i);
                                if (JsonDebtor != null) {
                                    creditors.add(JSONObjectConvert.JSON2TOPCREDITORS(JsonDebtor));
                                }
                            }
                        }
                    }
                } else {//[ERROR]
                    if (!Result.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append( "</b><br>");
            ErrorMessage.append( "MESSAGE: <b>").append(ex.getMessage()).append( "</b>");
        }

        return creditors;
    }

    /**
     * Year-range variant of TOPCREDITORS. It sends fromyear/toyear to LOCAL-GET.
     */
    public List<TOPCREDITOR> GetTOPCREDITORS_YEAR(String AppID, String Module, String UserCode, String Version, String StartYear, String EndYear, String OrderBy, int MaxRecords, String AccountCode) {
        List<TOPCREDITOR> creditors = new ArrayList<>();
        ResetGlobals();
        try {
            if (AppID.isEmpty() || Module.isEmpty()) {
                ErrorMessage.append("CODE: <b>").append("X-APP").append( "</b><br>");
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append( "</b>");
                return creditors;
            }

            String reqaddr = ServerURL + "LOCAL-GET" + "/" + AppID.toUpperCase()  +"/" + GLOBAL_SESSION.CUSTOMER_ID +"/" + GLOBAL_SESSION.ACCOUNT_COMPANY+"/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
            
            
            ListMultimap<String, String> params = ArrayListMultimap.create();
            params.put("action", "TOPCREDITORS");
            params.put("fromyear", StartYear);
            params.put("toyear", EndYear);
            params.put("account", AccountCode);
            params.put("order_by", OrderBy);
            params.put("max_records", String.valueOf(MaxRecords));
            params.put("module", Module);
            params.put("usercode", UserCode);
            params.put("version", Version);
            
            
            JSONObject Result = HttpRequest(reqaddr, AddGlobalParams(params));
            if (Result == null) {
                ErrorMessage.append("CODE: <b>").append("X-NULL").append( "</b><br>");
                ErrorMessage.append( "MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append( ")!!</b>").append(this.FailedResultTips);
            } else {
                if (Result.getString("CODE").equalsIgnoreCase("0")) {//[OK]
                    //循环处理所有数据
                    if (Result.get("RESULT") instanceof JSONArray) {
                        JSONArray JsonDebtorArray = Result.getJSONArray("RESULT");
                        if (JsonDebtorArray != null) {
                            for (int i = 0; i < JsonDebtorArray.length(); i++) {
                                JSONObject JsonDebtor = JsonDebtorArray.getJSONObject(i);
                                if (JsonDebtor != null) {
                                    creditors.add(JSONObjectConvert.JSON2TOPCREDITORS(JsonDebtor));
                                }
                            }
                        }
                    }
                } else {//[ERROR]
                    if (!Result.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append( "</b><br>");
            ErrorMessage.append( "MESSAGE: <b>").append(ex.getMessage()).append( "</b>");
        }

        return creditors;
    }
    
    
}
