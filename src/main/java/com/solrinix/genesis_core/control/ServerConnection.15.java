package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.STKPrice;
import com.solrinix.genesis_core.model.StkLastSale;
import com.solrinix.genesis_core.model.StkMaster;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection {
    /**
     * Text appended after every X-NULL error message; it is final but changeable, so callers edit
     * it rather than replace it.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    public String ServerURL;
    public StringBuilder ErrorMessage = new StringBuilder();

    /**
     * Searches products through the LOCAL-STOCK endpoint. It never throws: on any failure it
     * returns the entries parsed so far, possibly none, and writes an HTML formatted CODE/MESSAGE
     * pair to ErrorMessage.
     */
    public List<StkMaster> SearchStock(String appId, String module, String usercode, String version, String debtor, String pricecode, String wh, String keyword, boolean only_active_stock, boolean allow_parent, boolean search_by_name, boolean get_promotions, boolean all_stores, boolean get_balance, int pageNo, int pageMax, boolean paramPage) {
        List<StkMaster> result = new ArrayList<>();
        // ResetGlobals runs before each call, so state from the previous response does not leak
        // into this one; ErrorMessage is only appended to here and may still hold earlier text
        // unless ResetGlobals clears it.
        ResetGlobals();
        try {
            // An empty appId or module skips the request and reports X-APP; a null appId or module
            // throws here and is reported as X-0013 instead.
            if(!appId.isEmpty() && !module.isEmpty()) {
                String EndPoint = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "PRODUCTS");
                params.put("debtor", debtor);
                params.put("pricecode", pricecode);
                params.put("wh", wh);
                params.put("keyword", keyword);
                params.put("page", String.valueOf(pageNo));
                params.put("pagemax", String.valueOf(pageMax));
                // Booleans are sent as "Y" or "N" strings, not true or false.
                params.put("pagination", paramPage ? "Y" : "N");

                params.put("only_active_stock", only_active_stock ? "Y" : "N");
                params.put("allow_parent", allow_parent ? "Y" : "N");
                params.put("search_by_name", search_by_name ? "Y" : "N");
                params.put("get_promotions", get_promotions ? "Y" : "N");
                params.put("all_stores", all_stores ? "Y" : "N");
                params.put("get_balance", get_balance ? "Y" : "N");

                //Fixed...
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);

                JSONObject resObject = HttpRequest(EndPoint, AddGlobalParams(params));
                if(resObject != null) {
                    // getString throws if CODE is missing, so a response without CODE ends in the
                    // catch block as X-0013 rather than as a server error; only "0", in any case,
                    // counts as success.
                    if (resObject.getString("CODE").equalsIgnoreCase("0")) {
                        // A successful response whose RESULT is not an array, such as an object or
                        // a string, yields an empty list with no error message.
                        if (resObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonResArray = resObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonResArray.length(); i++) {
                                JSONObject jsonResObject = jsonResArray.getJSONObject(i);
                                // Entries are read with getJSONObject, which throws on a
                                // non-object element, so the catch reports X-0013 and keeps the
                                // entries converted before it.
                                if(jsonResObject != null) {
                                    result.add(JSONObjectConvert.JSON2STOCK(jsonResObject));
                                }
                            }
                        }
                    } else {
                        // The empty MESSAGE check only guards blank text; a missing MESSAGE key
                        // throws and is reported as X-0013 instead of the CODE line.
                        if (!resObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                            ErrorMessage.append("MESSAGE: <b>").append(resObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    // SetGlobals runs for both success and server error codes, but not when the
                    // response is null or an exception is thrown.
                    SetGlobals(resObject);
                }else{
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b>").append("<br>");
                    // FailedResultTips is appended after the message so callers can attach extra
                    // guidance to every null-response error.
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b>").append("<br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e) {
            // Every exception, including JSON parsing errors, ends here as code X-0013 with the
            // exception message, which may be null.
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b>").append("<br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return result;
    }
    /**
     * Same search as the overload above, with one extra flag, only_onhand_stock, sent as Y or N;
     * since both overloads take only booleans in that position, argument order decides which one
     * is called.
     */
    public List<StkMaster> SearchStock(String appId, String module, String usercode, String version, String debtor, String pricecode, String wh, String keyword, boolean only_onhand_stock, boolean only_active_stock, boolean allow_parent, boolean search_by_name, boolean get_promotions, boolean all_stores, boolean get_balance, int pageNo, int pageMax, boolean paramPage) {
        List<StkMaster> result = new ArrayList<>();
        ResetGlobals();
        try {
            if(!appId.isEmpty() && !module.isEmpty()) {
                String EndPoint = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "PRODUCTS");
                params.put("debtor", debtor);
                params.put("pricecode", pricecode);
                params.put("wh", wh);
                params.put("keyword", keyword);

                params.put("page", String.valueOf(pageNo));
                params.put("pagemax", String.valueOf(pageMax));
                params.put("pagination", paramPage ? "Y" : "N");

                params.put("only_onhand_stock", only_onhand_stock ? "Y" : "N");
                params.put("only_active_stock", only_active_stock ? "Y" : "N");
                params.put("allow_parent", allow_parent ? "Y" : "N");
                params.put("search_by_name", search_by_name ? "Y" : "N");
                params.put("get_promotions", get_promotions ? "Y" : "N");
                params.put("all_stores", all_stores ? "Y" : "N");
                params.put("get_balance", get_balance ? "Y" : "N");

                //Fixed...
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);

                JSONObject resObject = HttpRequest(EndPoint, AddGlobalParams(params));
                if(resObject != null) {
                    if (resObject.getString("CODE").equalsIgnoreCase("0")) {
                        if (resObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonResArray = resObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonResArray.length(); i++) {
                                JSONObject jsonResObject = jsonResArray.getJSONObject(i);
                                if(jsonResObject != null) {
                                    result.add(JSONObjectConvert.JSON2STOCK(jsonResObject));
                                }
                            }
                        }
                    } else {
                        if (!resObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                            ErrorMessage.append("MESSAGE: <b>").append(resObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    SetGlobals(resObject);
                }else{
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b>").append("<br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b>").append("<br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b>").append("<br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return result;
    }
    /**
     * Same product search, but also limits results to the given stock types.
     */
    public List<StkMaster> SearchStock_ByTypes(String appId, String module, String usercode, String version, String debtor, String pricecode, String wh, String keyword, boolean only_active_stock, boolean allow_parent, boolean search_by_name, boolean get_promotions, boolean all_stores, boolean get_balance, String[] stock_types, int pageNo, int pageMax, boolean paramPage) {
        List<StkMaster> result = new ArrayList<>();
        ResetGlobals();
        try {
            if(!appId.isEmpty() && !module.isEmpty()) {
                String EndPoint = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "PRODUCTS");
                params.put("debtor", debtor);
                params.put("pricecode", pricecode);
                params.put("keyword", keyword);
                params.put("wh", wh);

                params.put("page", String.valueOf(pageNo));
                params.put("pagemax", String.valueOf(pageMax));
                params.put("pagination", paramPage ? "Y" : "N");

                params.put("only_active_stock", only_active_stock ? "Y" : "N");
                params.put("allow_parent", allow_parent ? "Y" : "N");
                params.put("search_by_name", search_by_name ? "Y" : "N");
                params.put("get_promotions", get_promotions ? "Y" : "N");
                params.put("all_stores", all_stores ? "Y" : "N");
                params.put("get_balance", get_balance ? "Y" : "N");

                //Fixed...
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);

                // ListMultimap is used instead of a map so the same key can carry several values,
                // as with the stock type entries below.
                ListMultimap<String, String> reqParams = AddGlobalParams(params);
                // The stock types are added after AddGlobalParams, so they travel as repeated
                // "stock_type[]" entries of the multimap, one per element; an empty array sends
                // none, and a null array throws and is reported as X-0013.
                for(String stock_type:stock_types){
                    reqParams.put("stock_type[]", stock_type);
                }
                JSONObject resObject = HttpRequest(EndPoint, reqParams);
                if(resObject != null) {
                    if (resObject.getString("CODE").equalsIgnoreCase("0")) {
                        if (resObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonResArray = resObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonResArray.length(); i++) {
                                JSONObject jsonResObject = jsonResArray.getJSONObject(i);
                                if(jsonResObject != null) {
                                    result.add(JSONObjectConvert.JSON2STOCK(jsonResObject));
                                }
                            }
                        }
                    } else {
                        if (!resObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                            ErrorMessage.append("MESSAGE: <b>").append(resObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    SetGlobals(resObject);
                }else{
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b>").append("<br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b>").append("<br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b>").append("<br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return result;
    }
    /**
     * Fetches the last sales for a debtor and price code through the LOCAL-GET endpoint, not
     * LOCAL-STOCK, with the same error reporting as the stock searches.
     */
    public List<StkLastSale> GetLastSaleStock(String appId, String module, String usercode, String version, String debtor, String pricecode, int pageNo, int pageMax, boolean paramPage) {
        List<StkLastSale> result = new ArrayList<>();
        ResetGlobals();
        try {
            if(!appId.isEmpty() && !module.isEmpty()) {
                String EndPoint = ServerURL + "LOCAL-GET/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "LASTSALES");
                params.put("debtor", debtor);
                params.put("pricecode", pricecode);

                //Fixed...
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);

                //Page...
                params.put("page", String.valueOf(pageNo));
                params.put("pagemax", String.valueOf(pageMax));
                params.put("pagination", paramPage ? "Y" : "N");

                JSONObject resObject = HttpRequest(EndPoint, AddGlobalParams(params));
                if(resObject != null) {
                    if (resObject.getString("CODE").equalsIgnoreCase("0")) {
                        if (resObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonResArray = resObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonResArray.length(); i++) {
                                JSONObject jsonResObject = jsonResArray.getJSONObject(i);
                                if(jsonResObject != null) {
                                    result.add(JSONObjectConvert.JSON2LASTSTOCK(jsonResObject));
                                }
                            }
                        }
                    } else {
                        if (!resObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                            ErrorMessage.append("MESSAGE: <b>").append(resObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    SetGlobals(resObject);
                }else{
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b>").append("<br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b>").append("<br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b>").append("<br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return result;
    }
    /**
     * Fetches prices for one stock or link code; it is the only method here that checks the server
     * can be reached first.
     */
    public List<STKPrice> GetStockPrices(String appId, String module, String usercode, String version, String stockcode, String linkcode, String pricecode, int pageNo, int pageMax, boolean paramPage) {
        List<STKPrice> result = new ArrayList<>();
        ResetGlobals();
        try {
            if(!appId.isEmpty() && !module.isEmpty()) {
                //Check URL Connectivity...
                if(Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, ServerURL)){
                    String EndPoint = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                    ListMultimap<String, String> params = ArrayListMultimap.create();
                    params.put("action", "STKPRICE");
                    params.put("stockcode", stockcode);
                    params.put("linkcode", linkcode);
                    params.put("pricecode", pricecode);

                    //Fixed...
                    params.put("module", module);
                    params.put("usercode", usercode);
                    params.put("version", version);

                    //Page...
                    params.put("page", String.valueOf(pageNo));
                    params.put("pagemax", String.valueOf(pageMax));
                    params.put("pagination", paramPage ? "Y" : "N");

                    JSONObject resObject = HttpRequest(EndPoint, AddGlobalParams(params));
                    if(resObject != null) {
                        if (resObject.getString("CODE").equalsIgnoreCase("0")) {
                            if (resObject.get("RESULT") instanceof JSONArray) {
                                JSONArray jsonResArray = resObject.getJSONArray("RESULT");
                                for (int i = 0; i < jsonResArray.length(); i++) {
                                    JSONObject jsonResObject = jsonResArray.getJSONObject(i);
                                    if (jsonResObject != null) {
                                        result.add(JSONObjectConvert.JSON2STOCKPRICE(jsonResObject));
                                    }
                                }
                            }
                        } else {
                            if (!resObject.getString("MESSAGE").isEmpty()) {
                                ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                                ErrorMessage.append("MESSAGE: <b>").append(resObject.getString("MESSAGE")).append("</b>");
                            } else {
                                ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                                ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                            }
                        }
                        SetGlobals(resObject);
                    } else {
                        ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b>").append("<br>");
                        ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                    }
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b>").append("<br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b>").append("<br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return result;
    }
    /**
     * Returns the image numbers for a stock code as integers; unlike the other calls it sends no
     * version parameter.
     */
    public List<Integer> GetStockImages(String appId, String module, String usercode, String stockcode, String linkcode) {
        List<Integer> result = new ArrayList<>();
        ResetGlobals();
        try {
            if(!appId.isEmpty() && !module.isEmpty()) {
                String EndPoint = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "STKIMAGES");
                params.put("stockcode", stockcode);
                params.put("linkcode", linkcode);

                //Fixed...
                params.put("module", module);
                params.put("usercode", usercode);

                JSONObject resObject = HttpRequest(EndPoint, AddGlobalParams(params));
                if(resObject != null) {
                    if (resObject.getString("CODE").equalsIgnoreCase("0")) {
                        if (resObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonResArray = resObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonResArray.length(); i++) {
                                // getInt throws if an element is not numeric; the catch below then
                                // reports X-0013 and the images already added stay in the returned
                                // list.
                                int resObjectIN = jsonResArray.getInt(i);
                                result.add(resObjectIN);
                            }
                        }
                    } else {
                        if (!resObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                            ErrorMessage.append("MESSAGE: <b>").append(resObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    SetGlobals(resObject);
                }else{
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b>").append("<br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b>").append("<br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b>").append("<br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return result;
    }
    /**
     * Returns image URLs for a stock code; size is sent as the height parameter, for example 200
     * becomes height=200.
     */
    public List<String> GetStockImages_URL(String appId, String module, String usercode, String stockcode, String linkcode, int size) {
        List<String> result = new ArrayList<>();
        ResetGlobals();
        try {
            if(!appId.isEmpty() && !module.isEmpty()) {
                String EndPoint = ServerURL + "LOCAL-STOCK/" + appId.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "STKIMAGES_URL");
                params.put("stockcode", stockcode);
                params.put("linkcode", linkcode);
                params.put("height", String.valueOf(size));

                //Fixed...
                params.put("module", module);
                params.put("usercode", usercode);

                JSONObject resObject = HttpRequest(EndPoint, AddGlobalParams(params));
                if(resObject != null) {
                    if (resObject.getString("CODE").equalsIgnoreCase("0")) {
                        if (resObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonResArray = resObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonResArray.length(); i++) {
                                // getString throws if an element is not a string; the catch below
                                // then reports X-0013 and the URLs already added stay in the
                                // returned list.
                                String resObjectIN = jsonResArray.getString(i);
                                result.add(resObjectIN);
                            }
                        }
                    } else {
                        if (!resObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                            ErrorMessage.append("MESSAGE: <b>").append(resObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(resObject.getString("CODE")).append("</b>").append("<br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    SetGlobals(resObject);
                }else{
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b>").append("<br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b>").append("<br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b>").append("<br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return result;
    }
}
