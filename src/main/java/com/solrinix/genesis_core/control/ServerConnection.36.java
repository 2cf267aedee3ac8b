package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.WKSOrdDiary;
import com.solrinix.genesis_core.model.WKSOrdHdr;
import com.solrinix.genesis_core.model.WKSOrdParties;
import com.solrinix.genesis_core.model.WKSOrdSuppRepair;
import com.solrinix.genesis_core.model.WKSQuoteHdr;
import com.solrinix.genesis_core.model.WKSVehicles;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches workshop records from the server and maps them into model objects. Every Get method
 * resets ErrorMessage first, so it describes only the most recent call, and it stays empty when
 * that call succeeded. A call that fails still returns normally: an empty list or null. Callers
 * must check ErrorMessage to tell a failure apart from a result with no rows.
 */
public class ServerConnection {
    // ATTRIBUTE
    public final StringBuilder  FailedResultTips = new StringBuilder();
    /**
     * Replaced with a new builder at the start of every Get call, so a reference taken before a
     * call does not see that call's errors. The text is HTML, with the code and message wrapped in
     * <b> tags and separated by <br>, so it is meant for a view that renders markup.
     */
    public StringBuilder        ErrorMessage     = new StringBuilder();
    public String               ServerURL;
    // METHOD
    public List<WKSOrdSuppRepair> GetWKSOrderSuppRepairs(final String pAppID, final String pActionType, final String pTransVer, final String pUserCode, final String pActionKeyValue) {
        List<WKSOrdSuppRepair>      Result      = new ArrayList<>();
        JSONObject                  JSONResult;
        ErrorMessage  = new StringBuilder();
        try{
            // A null pAppID or pActionType throws here instead of reaching the X-APP branch, and
            // the catch block reports it as X-0013. The X-APP message mentions only App-ID, but an
            // empty pActionType also leads there.
            if(!pAppID.isEmpty() && !pActionType.isEmpty()) {
                String                      ServURLAddress;
                // The path segments are, in order: app id in upper case, customer, company and
                // branch, all taken from GLOBAL_SESSION when the call is made. The session must be
                // filled in before any request, or the literal text "null" goes into the path.
                ServURLAddress  = ServerURL + "LOCAL-GET/" + pAppID.toUpperCase() +
                        "/"              + GLOBAL_SESSION.CUSTOMER_ID +
                        "/"              + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/"              + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String>    ServHTTPParams;
                ServHTTPParams  = ArrayListMultimap.create();
                ServHTTPParams.put("action",  "WKSORDSUPPREPAIR");
                ServHTTPParams.put("keyword", pActionKeyValue);
                ServHTTPParams.put("module",  pActionType);
                ServHTTPParams.put("usercode",   pUserCode);
                ServHTTPParams.put("version", pTransVer);
                // AddGlobalParams adds the shared parameters to the five set above. A null return
                // from HttpRequest is treated as "no result from server" and gets the X-NULL
                // branch below.
                JSONResult  = this.HttpRequest(ServURLAddress, AddGlobalParams(ServHTTPParams));
                if(JSONResult != null) {
                    // The server reports success as CODE "0", compared without regard to case.
                    // getString throws if CODE is missing, and the catch reports that as X-0013.
                    if(JSONResult.getString("CODE").equalsIgnoreCase("0")){
                        // A RESULT that is not an array, such as a single object or null, is
                        // treated as success with no rows, so the list comes back empty and
                        // ErrorMessage stays empty. A missing RESULT key throws instead.
                        if(JSONResult.get("RESULT") instanceof JSONArray){
                            JSONArray jsonArray = JSONResult.getJSONArray("RESULT");
                            for(int i=0; i<jsonArray.length(); i++){
                                JSONObject      JsonObject  = jsonArray.getJSONObject(i);
                                if(JsonObject != null){
                                    WKSOrdSuppRepair   WKSOrdSuppRepair  = JSONObjectConvert.JSON2WKSORDSUPPREPAIR(JsonObject);
                                    // Rows the converter cannot map are skipped without notice, so
                                    // the list can be shorter than the server array.
                                    if(WKSOrdSuppRepair != null) {
                                        Result.add(WKSOrdSuppRepair);
                                    }
                                }
                            }
                        }
                    }else{
                        // A missing MESSAGE key throws and ends up as X-0013. Only an empty
                        // MESSAGE gets the fallback text.
                        if(!JSONResult.getString("MESSAGE").isEmpty()) {
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append(JSONResult.getString("MESSAGE"));
                            this.ErrorMessage.append("</b>");
                        }else{
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append("[CLOUD] Failed To Get Message!!");
                            this.ErrorMessage.append("</b>");
                        }
                    }
                }else{
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>");
                    this.ErrorMessage.append("Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!");
                    this.ErrorMessage.append("</b>");
                    // FailedResultTips is appended as it stands, with no markup added, so whoever
                    // fills it controls its HTML.
                    this.ErrorMessage.append(this.FailedResultTips);
                }
            }else{
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            // Every failure, including JSON key errors, null arguments and network errors, ends up
            // here as X-0013. Rows already added are still returned, so a partial list can come
            // back together with an error.
            e.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return Result;
    }
    /**
     * Same request and error handling as GetWKSOrderSuppRepairs, with action WKSORDPARTIES.
     */
    public List<WKSOrdParties> GetWKSOrderParties(final String pAppID, final String pActionType, final String pTransVer, final String pUserCode, final String pActionKeyValue){
        List<WKSOrdParties>    Result     = new ArrayList<>();
        JSONObject          JSONResult;
        ErrorMessage  = new StringBuilder();
        try{
            if(!pAppID.isEmpty() && !pActionType.isEmpty()) {
                String                      ServURLAddress;
                ServURLAddress  = ServerURL + "LOCAL-GET/" + pAppID.toUpperCase() +
                        "/"              + GLOBAL_SESSION.CUSTOMER_ID +
                        "/"              + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/"              + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String>    ServHTTPParams;
                ServHTTPParams  = ArrayListMultimap.create();
                ServHTTPParams.put("action",  "WKSORDPARTIES");
                ServHTTPParams.put("keyword", pActionKeyValue);
                ServHTTPParams.put("module",  pActionType);
                ServHTTPParams.put("usercode",   pUserCode);
                ServHTTPParams.put("version", pTransVer);
                JSONResult  = this.HttpRequest(ServURLAddress, AddGlobalParams(ServHTTPParams));
                if(JSONResult != null) {
                    if(JSONResult.getString("CODE").equalsIgnoreCase("0")){
                        if(JSONResult.get("RESULT") instanceof JSONArray){
                            JSONArray jsonArray = JSONResult.getJSONArray("RESULT");
                            for(int i=0; i<jsonArray.length(); i++) {
                                JSONObject          JsonObject  = jsonArray.getJSONObject(i);
                                if(JsonObject != null) {
                                    WKSOrdParties WKSOrdParties  = JSONObjectConvert.JSON2WKSORDPARTIES(JsonObject);
                                    if(WKSOrdParties != null) {
                                        Result.add(WKSOrdParties);
                                    }
                                }
                            }
                        }
                    }else{
                        if(!JSONResult.getString("MESSAGE").isEmpty()) {
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append(JSONResult.getString("MESSAGE"));
                            this.ErrorMessage.append("</b>");
                        }else{
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append("[CLOUD] Failed To Get Message!!");
                            this.ErrorMessage.append("</b>");
                        }
                    }
                }else{
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>");
                    this.ErrorMessage.append("Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!");
                    this.ErrorMessage.append("</b>");
                    this.ErrorMessage.append(this.FailedResultTips);
                }
            }else{
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return Result;
    }
    /**
     * Same request and error handling as GetWKSOrderSuppRepairs, with action WKSORDHDR.
     */
    public List<WKSOrdHdr> GetWKSOrderHeader(final String pAppID, final String pActionType, final String pTransVer, final String pUserCode, final String pActionKeyValue){
        List<WKSOrdHdr>            Result     = new ArrayList<>();
        JSONObject                  JSONResult;
        ErrorMessage  = new StringBuilder();
        try{
            if(!pAppID.isEmpty() && !pActionType.isEmpty()) {
                String                      ServURLAddress;
                ServURLAddress  = ServerURL + "LOCAL-GET/" + pAppID.toUpperCase() +
                        "/"              + GLOBAL_SESSION.CUSTOMER_ID +
                        "/"              + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/"              + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String>    ServHTTPParams;
                ServHTTPParams  = ArrayListMultimap.create();
                ServHTTPParams.put("action",  "WKSORDHDR");
                ServHTTPParams.put("keyword", pActionKeyValue);
                ServHTTPParams.put("module",  pActionType);
                ServHTTPParams.put("usercode",   pUserCode);
                ServHTTPParams.put("version", pTransVer);
                JSONResult  = this.HttpRequest(ServURLAddress, AddGlobalParams(ServHTTPParams));
                if(JSONResult != null) {
                    if(JSONResult.getString("CODE").equalsIgnoreCase("0")){
                        if(JSONResult.get("RESULT") instanceof JSONArray){
                            JSONArray jsonArray = JSONResult.getJSONArray("RESULT");
                            for(int i=0; i<jsonArray.length(); i++) {
                                JSONObject      JsonObject  = jsonArray.getJSONObject(i);
                                if(JsonObject != null) {
                                    WKSOrdHdr   WKSOrdHdr    = JSONObjectConvert.JSON2WKSORDHDR(JsonObject);
                                    if(WKSOrdHdr != null) {
                                        Result.add(WKSOrdHdr);
                                    }
                                }
                            }
                        }
                    }else{
                        if(!JSONResult.getString("MESSAGE").isEmpty()) {
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append(JSONResult.getString("MESSAGE"));
                            this.ErrorMessage.append("</b>");
                        }else{
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append("[CLOUD] Failed To Get Message!!");
                            this.ErrorMessage.append("</b>");
                        }
                    }
                }else{
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>");
                    this.ErrorMessage.append("Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!");
                    this.ErrorMessage.append("</b>");
                    this.ErrorMessage.append(this.FailedResultTips);
                }
            }else{
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return Result;
    }
    /**
     * Same request and error handling as GetWKSOrderSuppRepairs, with action WKSQUOTEHDR.
     */
    public List<WKSQuoteHdr> GetWKSQuoteHeader(final String pAppID, final String pActionType, final String pTransVer, final String pUserCode, final String pActionKeyValue){
        List<WKSQuoteHdr>          Result     = new ArrayList<>();
        JSONObject                  JSONResult;
        ErrorMessage  = new StringBuilder();
        try{
            if(!pAppID.isEmpty() && !pActionType.isEmpty()) {
                String                      ServURLAddress;
                ServURLAddress  = ServerURL + "LOCAL-GET/" + pAppID.toUpperCase() +
                        "/"              + GLOBAL_SESSION.CUSTOMER_ID +
                        "/"              + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/"              + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String>    ServHTTPParams;
                ServHTTPParams  = ArrayListMultimap.create();
                ServHTTPParams.put("action",  "WKSQUOTEHDR");
                ServHTTPParams.put("keyword", pActionKeyValue);
                ServHTTPParams.put("module",  pActionType);
                ServHTTPParams.put("usercode",   pUserCode);
                ServHTTPParams.put("version", pTransVer);
                JSONResult  = this.HttpRequest(ServURLAddress, AddGlobalParams(ServHTTPParams));
                if(JSONResult != null) {
                    if(JSONResult.getString("CODE").equalsIgnoreCase("0")){
                        if(JSONResult.get("RESULT") instanceof JSONArray){
                            JSONArray jsonArray = JSONResult.getJSONArray("RESULT");
                            for(int i=0; i<jsonArray.length(); i++) {
                                JSONObject      JsonObject  = jsonArray.getJSONObject(i);
                                if(JsonObject != null) {
                                    WKSQuoteHdr WKSQuoteHdr    = JSONObjectConvert.JSON2WKSQUOTEHDR(JsonObject);
                                    if(WKSQuoteHdr != null) {
                                        Result.add(WKSQuoteHdr);
                                    }
                                }
                            }
                        }
                    }else{
                        if(!JSONResult.getString("MESSAGE").isEmpty()) {
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append(JSONResult.getString("MESSAGE"));
                            this.ErrorMessage.append("</b>");
                        }else{
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append("[CLOUD] Failed To Get Message!!");
                            this.ErrorMessage.append("</b>");
                        }
                    }
                }else{
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>");
                    this.ErrorMessage.append("Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!");
                    this.ErrorMessage.append("</b>");
                    this.ErrorMessage.append(this.FailedResultTips);
                }
            }else{
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return Result;
    }
    /**
     * Same as the other list getters, with action WKSORDDIARY. It also sends pWKSNo as "wksno", in
     * addition to the keyword.
     */
    public List<WKSOrdDiary> GetWKSOrderDiary(final String pAppID, final String pActionType, final String pTransVer, final String pUserCode, final String pWKSNo, final String pActionKeyValue){
        List<WKSOrdDiary>              Result     = new ArrayList<>();
        JSONObject                      JSONResult;
        ErrorMessage  = new StringBuilder();
        try{
            if(!pAppID.isEmpty() && !pActionType.isEmpty()) {
                String                      ServURLAddress;
                ServURLAddress  = ServerURL + "LOCAL-GET/" + pAppID.toUpperCase() +
                        "/"              + GLOBAL_SESSION.CUSTOMER_ID +
                        "/"              + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/"              + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String>    ServHTTPParams;
                ServHTTPParams  = ArrayListMultimap.create();
                ServHTTPParams.put("action",  "WKSORDDIARY");
                // The multimap keeps the order in which parameters are put. A null pWKSNo is
                // stored as a null value, because ArrayListMultimap accepts nulls.
                ServHTTPParams.put("wksno", pWKSNo);
                ServHTTPParams.put("keyword", pActionKeyValue);
                ServHTTPParams.put("module",  pActionType);
                ServHTTPParams.put("usercode",   pUserCode);
                ServHTTPParams.put("version", pTransVer);
                JSONResult  = this.HttpRequest(ServURLAddress, AddGlobalParams(ServHTTPParams));
                if(JSONResult != null) {
                    if(JSONResult.getString("CODE").equalsIgnoreCase("0")){
                        if(JSONResult.get("RESULT") instanceof JSONArray){
                            JSONArray jsonArray = JSONResult.getJSONArray("RESULT");
                            for(int i=0; i<jsonArray.length(); i++) {
                                JSONObject      JsonObject  = jsonArray.getJSONObject(i);
                                if(JsonObject != null) {
                                    WKSOrdDiary WKSOrdDiary    = JSONObjectConvert.JSON2WKSORDDIARY(JsonObject);
                                    if(WKSOrdDiary != null) {
                                        Result.add(WKSOrdDiary);
                                    }
                                }
                            }
                        }
                    }else{
                        if(!JSONResult.getString("MESSAGE").isEmpty()) {
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append(JSONResult.getString("MESSAGE"));
                            this.ErrorMessage.append("</b>");
                        }else{
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append("[CLOUD] Failed To Get Message!!");
                            this.ErrorMessage.append("</b>");
                        }
                    }
                }else{
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>");
                    this.ErrorMessage.append("Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!");
                    this.ErrorMessage.append("</b>");
                    this.ErrorMessage.append(this.FailedResultTips);
                }
            }else{
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return Result;
    }
    /**
     * Returns one vehicle, looked up by registration number, which is sent as "regno" instead of
     * "keyword". Returns null on any error, or when the server array is empty.
     */
    public WKSVehicles GetWKSVehicle(final String pAppID, final String pActionType, final String pTransVer, final String pUserCode, final String pActionKeyValue){
        WKSVehicles              Result     = null;
        JSONObject                JSONResult;
        ErrorMessage  = new StringBuilder();
        try{
            if(!pAppID.isEmpty() && !pActionType.isEmpty()) {
                String                      ServURLAddress;
                ServURLAddress  = ServerURL + "LOCAL-GET/" + pAppID.toUpperCase() +
                        "/"              + GLOBAL_SESSION.CUSTOMER_ID +
                        "/"              + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/"              + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String>    ServHTTPParams;
                ServHTTPParams  = ArrayListMultimap.create();
                ServHTTPParams.put("action",  "WKSVEHICLES");
                ServHTTPParams.put("regno", pActionKeyValue);
                ServHTTPParams.put("module",  pActionType);
                ServHTTPParams.put("usercode",   pUserCode);
                ServHTTPParams.put("version", pTransVer);
                JSONResult  = this.HttpRequest(ServURLAddress, AddGlobalParams(ServHTTPParams));
                if(JSONResult != null) {
                    if(JSONResult.getString("CODE").equalsIgnoreCase("0")){
                        // Every row overwrites Result, so when the server returns several rows,
                        // the last one wins. A row the converter fails on can also replace an
                        // earlier good match with null.
                        if(JSONResult.get("RESULT") instanceof JSONArray){
                            JSONArray jsonArray = JSONResult.getJSONArray("RESULT");
                            for(int i=0; i<jsonArray.length(); i++) {
                                JSONObject      JsonObject  = jsonArray.getJSONObject(i);
                                if(JsonObject != null) {
                                    Result   = JSONObjectConvert.JSON2WKSVEHICLE(JsonObject);
                                }
                            }
                        }
                    }else{
                        if(!JSONResult.getString("MESSAGE").isEmpty()) {
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append(JSONResult.getString("MESSAGE"));
                            this.ErrorMessage.append("</b>");
                        }else{
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append("[CLOUD] Failed To Get Message!!");
                            this.ErrorMessage.append("</b>");
                        }
                    }
                }else{
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>");
                    this.ErrorMessage.append("Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!");
                    this.ErrorMessage.append("</b>");
                    this.ErrorMessage.append(this.FailedResultTips);
                }
            }else{
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return Result;
    }
    /**
     * Uses the same WKSVEHICLES action as GetWKSVehicle, but searches by "keyword" and returns
     * every converted row.
     */
    public List<WKSVehicles> GetWKSVehicles(final String pAppID, final String pActionType, final String pTransVer, final String pUserCode, final String pActionKeyValue){
        List<WKSVehicles>          Result     = new ArrayList<>();
        JSONObject                  JSONResult;
        ErrorMessage  = new StringBuilder();
        try{
            if(!pAppID.isEmpty() && !pActionType.isEmpty()) {
                String                      ServURLAddress;
                ServURLAddress  = ServerURL + "LOCAL-GET/" + pAppID.toUpperCase() +
                        "/"              + GLOBAL_SESSION.CUSTOMER_ID +
                        "/"              + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/"              + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String>    ServHTTPParams;
                ServHTTPParams  = ArrayListMultimap.create();
                ServHTTPParams.put("action",  "WKSVEHICLES");
                ServHTTPParams.put("keyword", pActionKeyValue);
                ServHTTPParams.put("module",  pActionType);
                ServHTTPParams.put("usercode",   pUserCode);
                ServHTTPParams.put("version", pTransVer);
                JSONResult  = this.HttpRequest(ServURLAddress, AddGlobalParams(ServHTTPParams));
                if(JSONResult != null) {
                    if(JSONResult.getString("CODE").equalsIgnoreCase("0")){
                        if(JSONResult.get("RESULT") instanceof JSONArray){
                            JSONArray jsonArray = JSONResult.getJSONArray("RESULT");
                            for(int i=0; i<jsonArray.length(); i++) {
                                JSONObject      JsonObject  = jsonArray.getJSONObject(i);
                                if(JsonObject != null) {
                                    WKSVehicles WKSVEhicles    = JSONObjectConvert.JSON2WKSVEHICLE(JsonObject);
                                    if(WKSVEhicles != null) {
                                        Result.add(WKSVEhicles);
                                    }
                                }
                            }
                        }
                    }else{
                        if(!JSONResult.getString("MESSAGE").isEmpty()) {
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append(JSONResult.getString("MESSAGE"));
                            this.ErrorMessage.append("</b>");
                        }else{
                            this.ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>");
                            this.ErrorMessage.append("[CLOUD] Failed To Get Message!!");
                            this.ErrorMessage.append("</b>");
                        }
                    }
                }else{
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>");
                    this.ErrorMessage.append("Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!");
                    this.ErrorMessage.append("</b>");
                    this.ErrorMessage.append(this.FailedResultTips);
                }
            }else{
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception e){
            e.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return Result;
    }
}
