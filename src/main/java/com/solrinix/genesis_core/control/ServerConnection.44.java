package com.solrinix.genesis_core.control;

import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.GLTXAN;
import com.solrinix.genesis_core.model.POSVIPRewardDet;
import com.solrinix.genesis_core.model.PROMO_COMBO_HDR;
import com.solrinix.genesis_core.model.PROMO_COMBO_PRICE;
import com.solrinix.genesis_core.model.PROMO_CONTRACT_SUPPLIER;
import com.solrinix.genesis_core.model.PROMO_VARIANT_HDR;
import com.solrinix.genesis_core.model.PROMO_VARIANT_PRICE;
import com.solrinix.genesis_core.model.STKCprDet;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection
{
    public String ServerURL;
    /**
     * This is final and is only read in the methods shown, so other code must fill it before a
     * call for the tips to appear.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    /**
     * Not final, because the promotion methods replace it with a new builder.
     */
    public StringBuilder ErrorMessage = new StringBuilder();

    /**
     * Fetches GL transactions filtered by a date range. The GLTXAN methods return an empty list on
     * every failure, so callers must check ErrorMessage to tell an empty result from an error.
     */
    public List<GLTXAN> GetGLTXAN_DATE(String AppID, String Module, String UserCode, String ComputerName, String DateFrom, String DateTo, String Order_By, int Max_Records, String GLAccNo, String Category){
        List<GLTXAN> tmpData = new ArrayList<>();
        ResetGlobals();
        try{
            //PROCESS ONLY IF APPID AND MODULE ARE NOT EMPTY
            if(!AppID.isEmpty()&&!Module.isEmpty()) {
                // The path segments come from GLOBAL_SESSION, so they must be set before any call.
                // ServerURL is expected to end with a separator, because "LOCAL-STOCK/" is
                // appended directly.
                String Server = ServerURL + "LOCAL-STOCK/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                // A multimap is used, so adding the same key twice sends both values rather than
                // replacing the first.
                ListMultimap<String, String> Params = ArrayListMultimap.create();
                Params.put("action", "GLGTXAN");
                Params.put("fromdate", DateFrom);
                Params.put("todate", DateTo);
                Params.put("glaccno", GLAccNo);
                Params.put("category", Category);
                Params.put("order_by", Order_By);
                // The record limit is sent as given, with no check for zero or negative values.
                Params.put("max_records", String.valueOf(Max_Records));
                Params.put("module", Module);
                Params.put("usercode", UserCode);
                // The computer name is sent under the key "version", which is the key the server
                // reads for this value.
                Params.put("version", ComputerName);
                JSONObject jsonObj = HttpRequest(Server,AddGlobalParams(Params));
                //Check Errors
                if(jsonObj!=null){
                    // CODE is compared as a string, so "0" is success whatever its case. A reply
                    // without CODE throws and is reported as X-0013.
                    if(jsonObj.getString("CODE").equalsIgnoreCase("0")){
                        //Convert Json Array to List
                        if( jsonObj.get("RESULT") instanceof JSONArray ){
                            JSONArray jsonArray = jsonObj.getJSONArray("RESULT");
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject obj = jsonArray.getJSONObject(i);
                                // Rows that are null are skipped, so the list may hold fewer items
                                // than RESULT has entries.
                                if(obj!=null) tmpData.add(JSONObjectConvert.JSON2GLTXAN(obj));
                            }
                        }
                    }else if(!jsonObj.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>" + jsonObj.getString("CODE") + "</b><br>");
                        ErrorMessage.append("MESSAGE: <b>" + jsonObj.getString("MESSAGE") + "</b>");
                    }else{
                        ErrorMessage.append("CODE: <b>" + jsonObj.getString("CODE") + "</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    // FailedResultTips is appended after the closing tag, so any HTML it holds is
                    // shown outside the bold text.
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(" + ServerURL + ")!!</b>" + FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
            // The error text is built as HTML with b and br tags, so whatever displays it must
            // render HTML.
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>" + ex.getMessage() + "</b>");
        }
        return tmpData;
    }

    /**
     * Sends the same GLGTXAN action as GetGLTXAN_DATE, but with the range given as fromap and toap
     * instead of dates.
     */
    public List<GLTXAN> GetGLTXAN_AP(String AppID, String Module, String UserCode, String ComputerName, String APFrom, String APTo, String Order_By, int Max_Records, String GLAccNo, String Category){
        List<GLTXAN> tmpData = new ArrayList<>();
        ResetGlobals();
        try{
            //PROCESS ONLY IF APPID AND MODULE ARE NOT EMPTY
            if(!AppID.isEmpty()&&!Module.isEmpty()) {
                String Server = ServerURL + "LOCAL-STOCK/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> Params = ArrayListMultimap.create();
                Params.put("action", "GLGTXAN");
                Params.put("fromap", APFrom);
                Params.put("toap", APTo);
                Params.put("glaccno", GLAccNo);
                Params.put("category", Category);
                Params.put("order_by", Order_By);
                Params.put("max_records", String.valueOf(Max_Records));
                Params.put("module", Module);
                Params.put("usercode", UserCode);
                Params.put("version", ComputerName);
                JSONObject jsonObj = HttpRequest(Server,AddGlobalParams(Params));
                //Check Errors
                if(jsonObj!=null){
                    if(jsonObj.getString("CODE").equalsIgnoreCase("0")){
                        //Convert Json Array to List
                        if( jsonObj.get("RESULT") instanceof JSONArray ){
                            JSONArray jsonArray = jsonObj.getJSONArray("RESULT");
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject obj = jsonArray.getJSONObject(i);
                                if(obj!=null) tmpData.add(JSONObjectConvert.JSON2GLTXAN(obj));
                            }
                        }
                    }else if(!jsonObj.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>"+jsonObj.getString("CODE")+"</b><br>");
                        ErrorMessage.append("MESSAGE: <b>"+jsonObj.getString("MESSAGE")+"</b>");
                    }else{
                        ErrorMessage.append("CODE: <b>" + jsonObj.getString("CODE") + "</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(" + ServerURL + ")!!</b>" + FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>" + ex.getMessage() + "</b>");
        }
        return tmpData;
    }

    /**
     * Sends the same GLGTXAN action, with the range given as fromyear and toyear.
     */
    public List<GLTXAN> GetGLTXAN_YEAR(String AppID, String Module, String UserCode, String ComputerName, String YrFrom, String YrTo, String Order_By, int Max_Records, String GLAccNo, String Category){
        List<GLTXAN> tmpData = new ArrayList<>();
        ResetGlobals();
        try{
            //PROCESS ONLY IF APPID AND MODULE ARE NOT EMPTY
            if(!AppID.isEmpty()&&!Module.isEmpty()) {
                String Server = ServerURL + "LOCAL-STOCK/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> Params = ArrayListMultimap.create();
                Params.put("action", "GLGTXAN");
                Params.put("fromyear", YrFrom);
                Params.put("toyear", YrTo);
                Params.put("glaccno", GLAccNo);
                Params.put("category", Category);
                Params.put("order_by", Order_By);
                Params.put("max_records", String.valueOf(Max_Records));
                Params.put("module", Module);
                Params.put("usercode", UserCode);
                Params.put("version", ComputerName);
                JSONObject jsonObj = HttpRequest(Server,AddGlobalParams(Params));
                //Check Errors
                if(jsonObj!=null){
                    if(jsonObj.getString("CODE").equalsIgnoreCase("0")){
                        //Convert Json Array to List
                        if( jsonObj.get("RESULT") instanceof JSONArray ){
                            JSONArray jsonArray = jsonObj.getJSONArray("RESULT");
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject obj = jsonArray.getJSONObject(i);
                                if(obj!=null) tmpData.add(JSONObjectConvert.JSON2GLTXAN(obj));
                            }
                        }
                    }else if(!jsonObj.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>"+jsonObj.getString("CODE")+"</b><br>");
                        ErrorMessage.append("MESSAGE: <b>"+jsonObj.getString("MESSAGE")+"</b>");
                    }else{
                        ErrorMessage.append("CODE: <b>" + jsonObj.getString("CODE") + "</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(" + ServerURL + ")!!</b>" + FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>" + ex.getMessage() + "</b>");
        }
        return tmpData;
    }

    /**
     * Returns a SparseArray in which index 0 is the code, index 1 is the message and index 2 is
     * extra text. Before any work it is filled with X-000 and "Failed To Connect", so every exit
     * path has a defined result.
     */
    public SparseArray<String> GetAllPromotions(String AppID, String Module, String ComputerName, String UserCode, String today, String account, String vipmember, String vipno, String txtp, String defaccount){
        SparseArray<String> tmpData = new SparseArray<>();
        tmpData.put(0, "X-000");
        tmpData.put(1, "Failed To Connect");
        tmpData.put(2, "");
        ResetGlobals();
        try{
            //PROCESS ONLY IF APPID IS NOT EMPTY
            if(!AppID.isEmpty()) {
                // Reachability is checked before anything is cleared, so when the server cannot be
                // reached the local promotion tables are left as they were.
                if(Utils.isURLReachable(GLOBAL_SESSION.CurrentContext,ServerURL)) {
                    String Server = ServerURL + "LOCAL-STOCK/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                    ListMultimap<String, String> Params = ArrayListMultimap.create();
                    // All seven promotion tables are cleared before the request is sent, so a null
                    // reply, a non-zero CODE or an exception after this point leaves them empty
                    // until the next successful load.
                    GLOBAL_SESSION.myDB.clearPROMO_CONTRACT_PRICE();
                    GLOBAL_SESSION.myDB.clearPROMO_CONTRACT_SUPPLIER();
                    GLOBAL_SESSION.myDB.clearPROMO_COMBO_HDR();
                    GLOBAL_SESSION.myDB.clearPROMO_COMBO_PRICE();
                    GLOBAL_SESSION.myDB.clearPROMO_VARIANT_HDR();
                    GLOBAL_SESSION.myDB.clearPROMO_VARIANT_PRICE();
                    GLOBAL_SESSION.myDB.clearVIPRewards();
                    Params.put("action", "PROMO_LOADALL");
                    Params.put("today", today);
                    Params.put("account", account);
                    Params.put("vipmember", vipmember);
                    Params.put("vipno", vipno);
                    Params.put("txtp", txtp);
                    Params.put("defaccount", defaccount);
                    Params.put("module", Module);
                    Params.put("usercode", UserCode);
                    Params.put("version", ComputerName);
                    JSONObject jsonObj = HttpRequest(Server, AddGlobalParams(Params));
                    //Check Errors
                    if (jsonObj != null) {
                        if (jsonObj.getString("CODE").equalsIgnoreCase("0")) {
                            // ErrorMessage is replaced with a new builder rather than cleared, so
                            // any code still holding the previous builder does not see text
                            // appended after this point.
                            ErrorMessage = new StringBuilder();
                            List<STKCprDet> CONTRACT = new ArrayList<>();
                            //******************************************************************************************************
                            //CONTRACT
                            //******************************************************************************************************
                            if (jsonObj.get("CONTRACT") instanceof JSONArray) {
                                JSONArray jsonArray = jsonObj.getJSONArray("CONTRACT");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    if (obj != null) CONTRACT.add(JSONObjectConvert.JSON2PROMO_CONTRACT_PRICE(obj));
                                }
                            }
                            // This save runs even when CONTRACT is missing or is not an array, and
                            // then receives an empty list, so the tables are always written in
                            // this fixed order.
                            GLOBAL_SESSION.myDB.createPROMO_CONTRACT_PRICE(CONTRACT);
                            //******************************************************************************************************
                            //CONTRACT SUPPLIER
                            //******************************************************************************************************
                            List<PROMO_CONTRACT_SUPPLIER> CONTRACT_SUPPLIER = new ArrayList<>();
                            if( jsonObj.get("CONTRACT_SUPPLIER") instanceof JSONArray ){
                                JSONArray jsonArray = jsonObj.getJSONArray("CONTRACT_SUPPLIER");
                                for(int i=0;i<jsonArray.length();i++){
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    if(obj!=null) CONTRACT_SUPPLIER.add(JSONObjectConvert.JSON2PROMO_CONTRACT_SUPPLIER(obj));
                                }
                            }
                            GLOBAL_SESSION.myDB.createPROMO_CONTRACT_SUPPLIER(CONTRACT_SUPPLIER);
                            //******************************************************************************************************
                            //COMBO HDR
                            //******************************************************************************************************
                            List<PROMO_COMBO_HDR> COMBO_HDR = new ArrayList<>();
                            if( jsonObj.get("COMBO_HDR") instanceof JSONArray ){
                                JSONArray jsonArray = jsonObj.getJSONArray("COMBO_HDR");
                                for(int i=0;i<jsonArray.length();i++){
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    if(obj!=null) COMBO_HDR.add(JSONObjectConvert.JSON2PROMO_COMBO_HDR(obj));
                                }
                            }
                            GLOBAL_SESSION.myDB.createPROMO_COMBO_HDR(COMBO_HDR);
                            //******************************************************************************************************
                            //COMBO DETAILS
                            //******************************************************************************************************
                            List<PROMO_COMBO_PRICE> COMBO_DETAILS = new ArrayList<>();
                            if( jsonObj.get("COMBO_DETAILS") instanceof JSONArray ){
                                JSONArray jsonArray = jsonObj.getJSONArray("COMBO_DETAILS");
                                for(int i=0;i<jsonArray.length();i++){
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    if(obj!=null) COMBO_DETAILS.add(JSONObjectConvert.JSON2PROMO_COMBO_PRICE(obj));
                                }
                            }
                            GLOBAL_SESSION.myDB.createPROMO_COMBO_PRICE(COMBO_DETAILS);
                            //******************************************************************************************************
                            //VARIANT HDR
                            //******************************************************************************************************
                            List<PROMO_VARIANT_HDR> VARIANT_HDR = new ArrayList<>();
                            if( jsonObj.get("VARIANT_HDR") instanceof JSONArray ){
                                JSONArray jsonArray = jsonObj.getJSONArray("VARIANT_HDR");
                                for(int i=0;i<jsonArray.length();i++){
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    if(obj!=null) VARIANT_HDR.add(JSONObjectConvert.JSON2PROMO_VARIANT_HDR(obj));
                                }
                            }
                            GLOBAL_SESSION.myDB.createPROMO_VARIANT_HDR(VARIANT_HDR);
                            //******************************************************************************************************
                            //VARIANT DETAILS
                            //******************************************************************************************************
                            List<PROMO_VARIANT_PRICE> VARIANT_DETAILS = new ArrayList<>();
                            if( jsonObj.get("VARIANT_DETAILS") instanceof JSONArray ){
                                JSONArray jsonArray = jsonObj.getJSONArray("VARIANT_DETAILS");
                                for(int i=0;i<jsonArray.length();i++){
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    if(obj!=null) VARIANT_DETAILS.add(JSONObjectConvert.JSON2PROMO_VARIANT_PRICE(obj));
                                }
                            }
                            GLOBAL_SESSION.myDB.createPROMO_VARIANT_PRICE(VARIANT_DETAILS);
                            //******************************************************************************************************
                            //VIP REWARDS
                            //******************************************************************************************************
                            List<POSVIPRewardDet> VIPRewards = new ArrayList<>();
                            if( jsonObj.get("VIP_REWARDS") instanceof JSONArray ){
                                JSONArray jsonArray = jsonObj.getJSONArray("VIP_REWARDS");
                                for(int i=0;i<jsonArray.length();i++){
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    if(obj!=null) VIPRewards.add(JSONObjectConvert.JSON2VIPREWARDS(obj));
                                }
                            }
                            GLOBAL_SESSION.myDB.createVIPReward(VIPRewards);
                            //******************************************************************************************************
                            tmpData.put(0, Utils.JSON_String(jsonObj,"CODE"));
                            tmpData.put(1, Utils.JSON_String(jsonObj,"MESSAGE"));
                        } else if (!jsonObj.getString("MESSAGE").isEmpty()) {
                            tmpData.put(0, Utils.JSON_String(jsonObj,"CODE"));
                            tmpData.put(1, Utils.JSON_String(jsonObj,"MESSAGE"));
                            tmpData.put(2, "");
                        } else {
                            tmpData.put(0, Utils.JSON_String(jsonObj,"CODE"));
                            tmpData.put(1, "[CLOUD] Failed To Get Message!!");
                            tmpData.put(2, "");
                        }
                    } else {
                        tmpData.put(0, "X-NULL");
                        tmpData.put(1, "Sorry, Failed To Get Result From Cloud!!");
                        tmpData.put(2, "");
                    }
                }else {
                    // Both branches return code 707. Only the wording of the message changes with
                    // the profile's server type.
                    if (GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")) {
                        tmpData.put(0, "707");
                        tmpData.put(1, "[GetAllPromotions] Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    } else {
                        tmpData.put(0, "707");
                        tmpData.put(1, "[GetAllPromotions] Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    }
                }
            }else{
                tmpData.put(0, "X-APP");
                tmpData.put(1, "Sorry, AppID is Missing!!");
                tmpData.put(2, "");
            }
        }catch (Exception ex)
        {
            tmpData.put(0, "X-0013");
            tmpData.put(1, ex.getMessage());
            tmpData.put(2, "");
        }
        return tmpData;
    }

    /**
     * Reloads only contract prices and contract suppliers. The result layout is the same as
     * GetAllPromotions, except that local save failures are reported as code "1".
     */
    public SparseArray<String> GetContractPromotions(String AppID, String Module, String ComputerName, String UserCode, String today, String account, String vipmember, String vipno, String txtp, String defaccount){
        SparseArray<String> tmpData = new SparseArray<>();
        tmpData.put(0, "X-000");
        tmpData.put(1, "Failed To Connect");
        tmpData.put(2, "");
        ResetGlobals();
        try{
            //PROCESS ONLY IF APPID IS NOT EMPTY
            if(!AppID.isEmpty()) {
                if(Utils.isURLReachable(GLOBAL_SESSION.CurrentContext,ServerURL)) {
                    String Server = ServerURL + "LOCAL-STOCK/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                    ListMultimap<String, String> Params = ArrayListMultimap.create();
                    // Only the contract price and contract supplier tables are cleared; combo,
                    // variant and VIP reward data from an earlier full load stay in place.
                    GLOBAL_SESSION.myDB.clearPROMO_CONTRACT_PRICE();
                    GLOBAL_SESSION.myDB.clearPROMO_CONTRACT_SUPPLIER();
                    Params.put("action", "PROMO_LOADCONTRACTS");
                    Params.put("today", today);
                    Params.put("account", account);
                    Params.put("vipmember", vipmember);
                    Params.put("vipno", vipno);
                    Params.put("txtp", txtp);
                    Params.put("defaccount", defaccount);
                    Params.put("module", Module);
                    Params.put("usercode", UserCode);
                    Params.put("version", ComputerName);
                    JSONObject jsonObj = HttpRequest(Server, AddGlobalParams(Params));
                    //Check Errors
                    if (jsonObj != null) {
                        if (jsonObj.getString("CODE").equalsIgnoreCase("0")) {
                            // A fresh builder is needed here because the save loops below append
                            // to it, and its emptiness afterwards decides whether the server CODE
                            // or code "1" is returned.
                            ErrorMessage = new StringBuilder();
                            //******************************************************************************************************
                            //CONTRACT
                            //******************************************************************************************************
                            if (jsonObj.get("CONTRACT") instanceof JSONArray) {
                                JSONArray jsonArray = jsonObj.getJSONArray("CONTRACT");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    if (obj != null) {
                                        STKCprDet item = JSONObjectConvert.JSON2PROMO_CONTRACT_PRICE(obj);
                                        // Each row is saved on its own, and a failed save is
                                        // recorded but does not stop the loop. One bad row costs
                                        // only that row, and every failure is listed in the
                                        // returned message.
                                        if (!GLOBAL_SESSION.myDB.createPROMO_CONTRACT_PRICE(item)) ErrorMessage.append("Failed To Save Promo["+item.CPRNO+"] To Local DB!\n");
                                    }
                                }
                            }
                            //******************************************************************************************************
                            //CONTRACT SUPPLIER
                            //******************************************************************************************************
                            if( jsonObj.get("CONTRACT_SUPPLIER") instanceof JSONArray ){
                                JSONArray jsonArray = jsonObj.getJSONArray("CONTRACT_SUPPLIER");
                                for(int i=0;i<jsonArray.length();i++){
                                    JSONObject obj = jsonArray.getJSONObject(i);
                                    if(obj!=null) {
                                        PROMO_CONTRACT_SUPPLIER item = JSONObjectConvert.JSON2PROMO_CONTRACT_SUPPLIER(obj);
                                        // Failures here add to the same ErrorMessage as the
                                        // contract price loop, so both tables feed the single
                                        // success check below.
                                        if (!GLOBAL_SESSION.myDB.createPROMO_CONTRACT_SUPPLIER(item)) ErrorMessage.append("Failed To Save Promo["+item.CPRNO+"] To Local DB!\n");
                                    }
                                }
                            }
                            //******************************************************************************************************
                            if(ErrorMessage.toString().isEmpty()) {
                                tmpData.put(0, Utils.JSON_String(jsonObj, "CODE"));
                                tmpData.put(1, Utils.JSON_String(jsonObj, "MESSAGE"));
                            }else{
                                tmpData.put(0, "1");
                                tmpData.put(1, ErrorMessage.toString());
                            }
                        } else if (!jsonObj.getString("MESSAGE").isEmpty()) {
                            tmpData.put(0, Utils.JSON_String(jsonObj, "CODE"));
                            tmpData.put(1, Utils.JSON_String(jsonObj, "MESSAGE"));
                            tmpData.put(2, "");
                        } else {
                            tmpData.put(0, Utils.JSON_String(jsonObj, "CODE"));
                            tmpData.put(1, "[CLOUD] Failed To Get Message!!");
                            tmpData.put(2, "");
                        }
                    } else {
                        tmpData.put(0, "X-NULL");
                        tmpData.put(1, "Sorry, Failed To Get Result From Cloud!!");
                        tmpData.put(2, "");
                    }
                }else {
                    if (GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")) {
                        tmpData.put(0, "707");
                        tmpData.put(1, "[GetContractPromotions] Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    } else {
                        tmpData.put(0, "707");
                        tmpData.put(1, "[GetContractPromotions] Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    }
                }
            }else{
                tmpData.put(0, "X-APP");
                tmpData.put(1, "Sorry, AppID is Missing!!");
                tmpData.put(2, "");
            }
        }catch (Exception ex)
        {
            tmpData.put(0, "X-0013");
            tmpData.put(1, ex.getMessage());
            tmpData.put(2, "");
        }
        return tmpData;
    }
}
