package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.DEBRecureHdr;
import com.solrinix.genesis_core.model.DOCHeader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds one server base URL and the outcome of the most recent search; instances are stateful, so
 * concurrent searches on one instance overwrite each other's error text and paging.
 */
public class ServerConnection {

    public String ServerURL;
    public final StringBuilder FailedResultTips = new StringBuilder();
    public StringBuilder ErrorMessage = new StringBuilder();

    /**
     * Default paging values hold only until a successful call overwrites them.
     */
    public int PAGE_NUM = 1; // Page Number
    public int PAGE_MAX = 12; // Max Display Record Per Page
    public int TOTAL_RECORDS = 0; // Total Records
    public int TOTAL_PAGES = 0; // Total Pages

    // REST API: SEARCH PARKSALES
    public List<DOCHeader> SearchParkSales(String AppID, String Module, String USERCODE, String VERSION, String[] txtp, String Keyword, String[] Status, int Page, int PageMax, boolean Pagination){
        // ResetGlobals runs first so state from an earlier call does not leak into this one;
        // ErrorMessage and the paging fields are shared by every search method on this instance.
        ResetGlobals();
        List<DOCHeader> list = new ArrayList<>();
        try {
            // A null AppID or Module throws inside the try and becomes X-0013; only empty strings
            // reach the X-APP message.
            if(!AppID.isEmpty() && !Module.isEmpty()){
                // LOAD LOCAL SERVER URL
                String pathUrl = ServerURL + "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                // PARAMETERS
                ListMultimap<String, String> paramLookUp = ArrayListMultimap.create();
                paramLookUp.put("action","PARKSALES");
                paramLookUp.put("keyword",Keyword);
                // A null txtp or Status array throws here and ends in the X-0013 branch; pass an
                // empty array to send no "txtps[]" or "status[]" entries.
                for(String txts : txtp){ paramLookUp.put("txtps[]",txts); }
                // Repeating the same "status[]" key is why a ListMultimap is used; a plain map
                // would keep only the last status.
                for (String status : Status) { paramLookUp.put("status[]", status); }
                paramLookUp.put("page", String.valueOf(Page));
                paramLookUp.put("pagemax", String.valueOf(PageMax));
                paramLookUp.put("pagination", Pagination ? "Y" : "N");
                paramLookUp.put("module",Module);
                paramLookUp.put("usercode",USERCODE);
                paramLookUp.put("version",VERSION);

                // HTTP CONNECTION TO SERVER
                JSONObject results = HttpRequest(pathUrl,AddGlobalParams(paramLookUp));
                if(results != null){
                    // getString throws when CODE is absent; the exception lands in the catch below
                    // and is reported as X-0013 rather than as a server error.
                    if (results.getString("CODE").equalsIgnoreCase("0")) {
                        // ITERATE TO LOOP THE ARRAY RESULT
                        if(results.get("RESULT") instanceof JSONArray){
                            JSONArray result = results.getJSONArray("RESULT");
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject data = result.getJSONObject(i);
                                if(data!=null){
                                    list.add(JSONObjectConvert.JSON2DOCUMENT(data));
                                }
                            }
                        }
                        // The four paging fields are overwritten only on CODE "0"; a missing or
                        // empty key gives 0, not the field default, so after success with no
                        // "PAGE" key PAGE_NUM is 0 and PAGE_MAX is 0 rather than 12.
                        PAGE_NUM       = (!Utils.JSON_String(results, "PAGE").isEmpty()      ? Utils.String2Int(Utils.JSON_String(results, "PAGE"))       : 0);
                        PAGE_MAX       = (!Utils.JSON_String(results, "PAGE_MAX").isEmpty()  ? Utils.String2Int(Utils.JSON_String(results, "PAGE_MAX"))   : 0);
                        TOTAL_RECORDS  = (!Utils.JSON_String(results, "TOTAL_RECORDS").isEmpty() ? Utils.String2Int(Utils.JSON_String(results, "TOTAL_RECORDS")) : 0);
                        TOTAL_PAGES    = (!Utils.JSON_String(results, "TOTAL_PAGES").isEmpty()   ? Utils.String2Int(Utils.JSON_String(results, "TOTAL_PAGES"))   : 0);
                    } else {
                        //CODE: {errCode} <br> MESSAGE: {errMsg}
                        if(!results.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(results.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(results.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(results.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }

                    // ASSIGN GLOBAL VARIABLE ALLOW TO ACCESS EXTERNAL ANYTHING
                    SetGlobals(results);

                } else {
                    //CODE: {errCode} <br> MESSAGE: {errMsg}
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    // FailedResultTips is appended as-is after the server URL; it is final, so
                    // callers fill it in place rather than replacing it.
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                //CODE: {errCode} <br> MESSAGE: {errMsg}
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch(Exception e){
            //CODE: {errCode} <br> MESSAGE: {errMsg}
            e.printStackTrace();
            // Any exception, including JSON parsing and conversion errors, ends here; rows already
            // added before the failure are still returned.
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        // Callers cannot tell failure from an empty result by the list alone; they must check
        // ErrorMessage, which is HTML with <b> and <br> tags.
        return list;
    }

    // REST API: SEARCH CASHUP PARKSALES
    public List<DOCHeader> SearchParkSalesByCashup(String AppID, String Module, String USERCODE, String CASHUPNUMBER, String[] txtp, String Keyword, String[] Status, int Page, int PageMax, boolean Pagination){
        // Same flow as SearchParkSales with the same action value; it sends "cashupnumber" instead
        // of "version".
        ResetGlobals();
        List<DOCHeader> list = new ArrayList<>();
        try {
            if(!AppID.isEmpty() && !Module.isEmpty()){
                // LOAD LOCAL SERVER URL
                String pathUrl = ServerURL + "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                // PARAMETERS
                ListMultimap<String, String> paramLookUp = ArrayListMultimap.create();
                paramLookUp.put("action","PARKSALES");
                paramLookUp.put("keyword",Keyword);
                // A null txtp or Status array throws here and ends in the X-0013 branch; pass an
                // empty array to send no repeated keys.
                for(String txts : txtp){ paramLookUp.put("txtps[]",txts); }
                for (String status : Status) { paramLookUp.put("status[]", status); }
                paramLookUp.put("page", String.valueOf(Page));
                paramLookUp.put("pagemax", String.valueOf(PageMax));
                paramLookUp.put("pagination", Pagination ? "Y" : "N");
                paramLookUp.put("module",Module);
                paramLookUp.put("usercode",USERCODE);
                paramLookUp.put("cashupnumber",CASHUPNUMBER);

                // HTTP CONNECTION TO SERVER
                JSONObject results = HttpRequest(pathUrl,AddGlobalParams(paramLookUp));
                if(results != null){
                    if (results.getString("CODE").equalsIgnoreCase("0")) {
                        // ITERATE TO LOOP THE ARRAY RESULT
                        if(results.get("RESULT") instanceof JSONArray){
                            JSONArray result = results.getJSONArray("RESULT");
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject data = result.getJSONObject(i);
                                if(data!=null){
                                    list.add(JSONObjectConvert.JSON2DOCUMENT(data));
                                }
                            }
                        }
                        // Missing or empty keys set these fields to 0, not to their declared
                        // defaults.
                        PAGE_NUM       = (!Utils.JSON_String(results, "PAGE").isEmpty()      ? Utils.String2Int(Utils.JSON_String(results, "PAGE"))       : 0);
                        PAGE_MAX       = (!Utils.JSON_String(results, "PAGE_MAX").isEmpty()  ? Utils.String2Int(Utils.JSON_String(results, "PAGE_MAX"))   : 0);
                        TOTAL_RECORDS  = (!Utils.JSON_String(results, "TOTAL_RECORDS").isEmpty() ? Utils.String2Int(Utils.JSON_String(results, "TOTAL_RECORDS")) : 0);
                        TOTAL_PAGES    = (!Utils.JSON_String(results, "TOTAL_PAGES").isEmpty()   ? Utils.String2Int(Utils.JSON_String(results, "TOTAL_PAGES"))   : 0);
                    } else {
                        //CODE: {errCode} <br> MESSAGE: {errMsg}
                        if(!results.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(results.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(results.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(results.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }

                    // ASSIGN GLOBAL VARIABLE ALLOW TO ACCESS EXTERNAL ANYTHING
                    SetGlobals(results);

                } else {
                    //CODE: {errCode} <br> MESSAGE: {errMsg}
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                //CODE: {errCode} <br> MESSAGE: {errMsg}
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch(Exception e){
            //CODE: {errCode} <br> MESSAGE: {errMsg}
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return list;
    }

    // REST API: SEARCH RECURE INVOICES
    public List<DEBRecureHdr> SearchRecureInvoice(String AppID, String Module, String USERCODE, String VERSION, String Keyword, String[] Status, int Page, int PageMax, boolean Pagination){
        // Unlike the park-sales searches, this call sends no "txtps[]" entries, and rows are
        // converted as recurring-invoice headers.
        ResetGlobals();
        List<DEBRecureHdr> list = new ArrayList<>();
        try {
            if(!AppID.isEmpty() && !Module.isEmpty()){
                // LOAD LOCAL SERVER URL
                String pathUrl = ServerURL + "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                // PARAMETERS
                ListMultimap<String, String> paramLookUp = ArrayListMultimap.create();
                paramLookUp.put("action","RECUREINVOICES");
                paramLookUp.put("keyword",Keyword);
                // A null Status array throws here and is reported as X-0013.
                for (String status : Status) { paramLookUp.put("status[]", status); }
                paramLookUp.put("page", String.valueOf(Page));
                paramLookUp.put("pagemax", String.valueOf(PageMax));
                paramLookUp.put("pagination", Pagination ? "Y" : "N");
                paramLookUp.put("module",Module);
                paramLookUp.put("usercode",USERCODE);
                paramLookUp.put("version",VERSION);

                // HTTP CONNECTION TO SERVER
                JSONObject results = HttpRequest(pathUrl,AddGlobalParams(paramLookUp));
                if(results != null){
                    if (results.getString("CODE").equalsIgnoreCase("0")) {
                        // ITERATE TO LOOP THE ARRAY RESULT
                        if(results.get("RESULT") instanceof JSONArray){
                            JSONArray result = results.getJSONArray("RESULT");
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject data = result.getJSONObject(i);
                                if(data!=null){
                                    list.add(JSONObjectConvert.JSON2RECUREHDR(data));
                                }
                            }
                        }
                        // Missing or empty keys set these fields to 0, not to their declared
                        // defaults.
                        PAGE_NUM       = (!Utils.JSON_String(results, "PAGE").isEmpty()      ? Utils.String2Int(Utils.JSON_String(results, "PAGE"))       : 0);
                        PAGE_MAX       = (!Utils.JSON_String(results, "PAGE_MAX").isEmpty()  ? Utils.String2Int(Utils.JSON_String(results, "PAGE_MAX"))   : 0);
                        TOTAL_RECORDS  = (!Utils.JSON_String(results, "TOTAL_RECORDS").isEmpty() ? Utils.String2Int(Utils.JSON_String(results, "TOTAL_RECORDS")) : 0);
                        TOTAL_PAGES    = (!Utils.JSON_String(results, "TOTAL_PAGES").isEmpty()   ? Utils.String2Int(Utils.JSON_String(results, "TOTAL_PAGES"))   : 0);
                    } else {
                        //CODE: {errCode} <br> MESSAGE: {errMsg}
                        if(!results.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(results.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(results.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(results.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }

                    // ASSIGN GLOBAL VARIABLE ALLOW TO ACCESS EXTERNAL ANYTHING
                    SetGlobals(results);

                } else {
                    //CODE: {errCode} <br> MESSAGE: {errMsg}
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                //CODE: {errCode} <br> MESSAGE: {errMsg}
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch(Exception e){
            //CODE: {errCode} <br> MESSAGE: {errMsg}
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return list;
    }

    // REST API: SEARCH ORDERS
    public List<DOCHeader> SearchOrders(String AppID, String Module, String USERCODE, String VERSION, String DEBTOR, String TXTP, String Keyword, String[] Status, String Del_Method, int Page, int PageMax, boolean Pagination){
        // Single-valued filters debtor, txtp and del_method are sent as plain keys; only status is
        // repeated as "status[]".
        ResetGlobals();
        List<DOCHeader> list = new ArrayList<>();
        try {
            if(!AppID.isEmpty() && !Module.isEmpty()){
                // LOAD LOCAL SERVER URL
                String pathUrl = ServerURL + "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                // PARAMETERS
                ListMultimap<String, String> paramLookUp = ArrayListMultimap.create();
                paramLookUp.put("action","ORDERS");
                paramLookUp.put("debtor",DEBTOR);
                paramLookUp.put("txtp",TXTP);
                paramLookUp.put("keyword",Keyword);
                paramLookUp.put("del_method",Del_Method);
                // A null Status array throws here and is reported as X-0013.
                for (String status : Status) { paramLookUp.put("status[]", status); }
                paramLookUp.put("page", String.valueOf(Page));
                paramLookUp.put("pagemax", String.valueOf(PageMax));
                paramLookUp.put("pagination", Pagination ? "Y" : "N");
                paramLookUp.put("module",Module);
                paramLookUp.put("usercode",USERCODE);
                paramLookUp.put("version",VERSION);

                // HTTP CONNECTION TO SERVER
                JSONObject results = HttpRequest(pathUrl,AddGlobalParams(paramLookUp));
                if(results != null){
                    if (results.getString("CODE").equalsIgnoreCase("0")) {
                        // ITERATE TO LOOP THE ARRAY RESULT
                        if(results.get("RESULT") instanceof JSONArray){
                            JSONArray result = results.getJSONArray("RESULT");
                            for (int i = 0; i < result.length(); i++) {
                                JSONObject data = result.getJSONObject(i);
                                if(data!=null){
                                    list.add(JSONObjectConvert.JSON2DOCUMENT(data));
                                }
                            }
                        }
                        // Missing or empty keys set these fields to 0, not to their declared
                        // defaults.
                        PAGE_NUM       = (!Utils.JSON_String(results, "PAGE").isEmpty()      ? Utils.String2Int(Utils.JSON_String(results, "PAGE"))       : 0);
                        PAGE_MAX       = (!Utils.JSON_String(results, "PAGE_MAX").isEmpty()  ? Utils.String2Int(Utils.JSON_String(results, "PAGE_MAX"))   : 0);
                        TOTAL_RECORDS  = (!Utils.JSON_String(results, "TOTAL_RECORDS").isEmpty() ? Utils.String2Int(Utils.JSON_String(results, "TOTAL_RECORDS")) : 0);
                        TOTAL_PAGES    = (!Utils.JSON_String(results, "TOTAL_PAGES").isEmpty()   ? Utils.String2Int(Utils.JSON_String(results, "TOTAL_PAGES"))   : 0);
                    } else {
                        //CODE: {errCode} <br> MESSAGE: {errMsg}
                        if(!results.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(results.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(results.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(results.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }

                    // ASSIGN GLOBAL VARIABLE ALLOW TO ACCESS EXTERNAL ANYTHING
                    SetGlobals(results);

                } else {
                    //CODE: {errCode} <br> MESSAGE: {errMsg}
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                //CODE: {errCode} <br> MESSAGE: {errMsg}
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch(Exception e){
            //CODE: {errCode} <br> MESSAGE: {errMsg}
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return list;
    }


}
