package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.GENFORMGROUP;
import com.solrinix.genesis_core.model.GENFORMURL;
import com.solrinix.genesis_core.model.GenApps;
import com.solrinix.genesis_core.model.SYSWH;
import com.solrinix.genesis_core.model.SysSalesRep;
import com.solrinix.genesis_core.model.SysTax;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each call reports its outcome through ErrorMessage: an empty builder after a call means no error
 * was recorded. Callers must read the field again after every call, because most methods replace
 * the builder rather than clear it.
 */
public class ServerConnection {
    /**
     * This is appended to the end of every X-NULL message, so any text placed here shows up after
     * the server address whenever a request returns no JSON.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    /**
     * The text is HTML markup (<b>, <br>), so it is meant for a view that renders HTML. It is
     * replaced with a new builder at the start of the AppID-based calls, so a reference kept from
     * an earlier call will not see later errors.
     */
    public StringBuilder ErrorMessage = new StringBuilder();
    public String ServerURL;

    /**
     * Fetches one page of sales reps and saves each parsed rep to the local DB as it goes. An
     * empty list is returned on any failure, so check ErrorMessage to tell "no reps" apart from
     * "request failed".
     */
    public List<SysSalesRep> GetSaleReps(String AppID, String Module, String UserCode, String Version,int page,int pagemax,boolean paginationresult) {
        List<SysSalesRep> li = new ArrayList<>();
        // A fresh builder means only this call's error is reported, never one left over from an
        // earlier call.
        ErrorMessage = new StringBuilder();
        try {
            // A null AppID or Module throws here and is reported as X-0013, not X-APP. Only empty
            // strings reach the X-APP branch.
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                // The AppID is upper-cased in the path, so "abc" and "ABC" hit the same endpoint.
                // The session values are joined as plain path segments and are not escaped.
                String API = ServerURL+"LOCAL-GET/"+AppID.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> MAP ;
                MAP = ArrayListMultimap.create();
                MAP.put("action","SALEREP");
                MAP.put("module",Module);
                MAP.put("usercode",UserCode);
                MAP.put("version",Version);
                MAP.put("page",String.valueOf(page));
                MAP.put("pagemax",String.valueOf(pagemax));
                // The server expects "Y" or "N" here, not true or false.
                MAP.put("pagination",paginationresult?"Y":"N");
                JSONObject obj = HttpRequest(API,AddGlobalParams(MAP));

                if (obj!=null) {
                    // Success is the code "0", matched case-insensitively. A response with no CODE
                    // key makes getString throw, which ends up as X-0013.
                    if (obj.getString("CODE").equalsIgnoreCase("0")) {
                        // If RESULT is missing or is not an array, the call still counts as a
                        // success and returns an empty list with no error text.
                        if (obj.get("RESULT") instanceof JSONArray) {
                            JSONArray results = obj.getJSONArray("RESULT");
                            for (int i = 0; i < results.length(); i++) {
                                // getJSONObject throws if an element is not an object. That stops
                                // the loop, so the earlier items stay saved and listed while the
                                // rest are skipped.
                                JSONObject o = results.getJSONObject(i);
                                if (o != null) {
                                    SysSalesRep rep = JSONObjectConvert.JSON2REPS(o);
                                    if (rep != null) {
                                        // The rep is written to the DB before it is added to the
                                        // list. If the DB write throws, the rep is stored nowhere
                                        // in the list, but earlier reps remain in both.
                                        GLOBAL_SESSION.myDB.updateSalesReps(rep);
                                        li.add(rep);
                                    }
                                }
                            }
                        }
                    }else{
                        // A missing MESSAGE key throws here, so a failed response with no message
                        // is reported as X-0013 and not with the fallback text.
                        if(!obj.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(obj.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        }catch (Exception e){
            // If the exception has no message, the StringBuilder appends the text "null".
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        // After an exception, the list still holds every item added before the failure.
        return li;
    }
    /**
     * Same flow as GetSaleReps, for warehouses, with SOURCE sent as source_branch and KEY as
     * keyword. Each warehouse is saved to the DB before it is listed.
     */
    public List<SYSWH> GetWHes(String AppID, String Module, String UserCode, String Version, String SOURCE, String KEY,int page,int pagemax,boolean paginationresult) {
        List<SYSWH> li = new ArrayList<>();
        ErrorMessage = new StringBuilder();
        try {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                String API = ServerURL+"LOCAL-GET/"+AppID.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> MAP ;
                MAP = ArrayListMultimap.create();
                MAP.put("action","WH");
                MAP.put("source_branch",SOURCE);
                MAP.put("keyword",KEY);
                MAP.put("module",Module);
                MAP.put("usercode",UserCode);
                MAP.put("version",Version);
                MAP.put("page",String.valueOf(page));
                MAP.put("pagemax",String.valueOf(pagemax));
                MAP.put("pagination",paginationresult?"Y":"N");
                // The multimap would allow repeated keys, but each key is put only once, so each
                // parameter is sent once.
                JSONObject obj = HttpRequest(API,AddGlobalParams(MAP));
                if (obj!=null) {
                    if (obj.getString("CODE").equalsIgnoreCase("0")) {
                        if (obj.get("RESULT") instanceof JSONArray) {
                            JSONArray results = obj.getJSONArray("RESULT");
                            for (int i = 0; i < results.length(); i++) {
                                JSONObject o = results.getJSONObject(i);
                                if (o != null) {
                                    SYSWH wh = JSONObjectConvert.JSON2WH(o);
                                    if (wh != null) {
                                        GLOBAL_SESSION.myDB.updateWH(wh);
                                        li.add(wh);
                                    }
                                }
                            }
                        }
                    }else{
                        if(!obj.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(obj.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);

                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return li;

    }
    /**
     * Same flow as GetSaleReps, for tax records, which are stored through updateSysTax.
     */
    public List<SysTax> GetTAXes(String AppID, String Module, String UserCode, String Version,int page,int pagemax,boolean paginationresult) {
        List<SysTax> li = new ArrayList<>();
        ErrorMessage = new StringBuilder();
        try {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                String API = ServerURL+"LOCAL-GET/"+AppID.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> MAP ;
                MAP = ArrayListMultimap.create();
                MAP.put("action","TAX");
                MAP.put("module",Module);
                MAP.put("usercode",UserCode);
                MAP.put("version",Version);
                MAP.put("page",String.valueOf(page));
                MAP.put("pagemax",String.valueOf(pagemax));
                MAP.put("pagination",paginationresult?"Y":"N");
                JSONObject obj = HttpRequest(API,AddGlobalParams(MAP));
                if (obj!=null) {
                    if (obj.getString("CODE").equalsIgnoreCase("0")) {
                        if (obj.get("RESULT") instanceof JSONArray) {
                            JSONArray results = obj.getJSONArray("RESULT");
                            for (int i = 0; i < results.length(); i++) {
                                JSONObject o = results.getJSONObject(i);
                                if (o != null) {
                                    SysTax tax = JSONObjectConvert.JSON2TAX(o);
                                    if (tax != null) {
                                        GLOBAL_SESSION.myDB.updateSysTax(tax);
                                        li.add(tax);
                                    }
                                }
                            }
                        }
                    }else{
                        if(!obj.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(obj.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                }else{
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return li;
    }
    /**
     * The parameter order here is Version then UserCode, the reverse of the list methods, so
     * positional calls must not be copied across. Unlike GetTAXes, nothing is saved to the DB.
     */
    public SysTax GetTAX(String AppID, String Module, String Version, String UserCode, String VATCode ){
        ErrorMessage = new StringBuilder();
        SysTax rslt = null;
        try {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                String API = ServerURL + "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> MAP;
                MAP = ArrayListMultimap.create();
                MAP.put("action", "TAX");
                MAP.put("vatcode",VATCode);
                MAP.put("module", Module);
                MAP.put("usercode", UserCode);
                MAP.put("version", Version);
                // No page, pagemax or pagination values are sent for this single-code lookup.
                JSONObject obj = HttpRequest(API, AddGlobalParams(MAP));
                if (obj != null) {
                    if (obj.getString("CODE").equalsIgnoreCase("0")) {
                        if (obj.get("RESULT") instanceof JSONArray) {
                            JSONArray results = obj.getJSONArray("RESULT");
                            for (int i = 0; i < results.length(); i++) {
                                JSONObject o = results.getJSONObject(i);
                                if (o != null) {
                                    // Each element overwrites rslt, so the result is the
                                    // conversion of the last object in RESULT, even when that
                                    // conversion is null. An empty or non-array RESULT leaves null
                                    // with no error text.
                                    rslt = JSONObjectConvert.JSON2TAX(o);
                                }
                            }
                        }
                    } else {
                        if (!obj.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(obj.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        // A null return can mean the code was not found or the call failed, so check ErrorMessage
        // to tell them apart.
        return rslt;
    }
    /**
     * Lists apps from the public cloud endpoint built from HTTP_PROTOCOL and CLOUDHOST, not from
     * ServerURL. No AppID or Module is needed, so there is no X-APP case.
     */
    public List<GenApps> GetGenesisApps(String Version,String Key,int page,int pagemax,boolean paginationresult) {
        List<GenApps> li = new ArrayList<>();
        // This method does not replace ErrorMessage itself, so the error text is kept clear only
        // by the ResetGlobals call.
        ResetGlobals();
        try {
                String API = GLOBAL_SESSION.HTTP_PROTOCOL+GLOBAL_SESSION.CLOUDHOST+"/PUBLIC/";
                ListMultimap<String, String> MAP;
                MAP = ArrayListMultimap.create();
                MAP.put("action", "LISTAPPS");
                MAP.put("keyword",Key);
                MAP.put("version",Version);
                MAP.put("page",String.valueOf(page));
                MAP.put("pagemax",String.valueOf(pagemax));
                MAP.put("pagination",paginationresult?"Y":"N");
                JSONObject obj = HttpRequest(API, AddGlobalParams(MAP));
                if (obj!=null) {
                    if (obj.getString("CODE").equalsIgnoreCase("0")) {
                        if (obj.get("RESULT") instanceof JSONArray) {
                            JSONArray results = obj.getJSONArray("RESULT");
                            for (int i = 0; i < results.length(); i++) {
                                JSONObject o = results.getJSONObject(i);
                                if (o != null) {
                                    GenApps app = JSONObjectConvert.JSON2GENAPP(o);
                                    if (app != null) {
                                        li.add(app);
                                    }
                                }
                            }
                        }
                        // SetGlobals runs only on a success code, after the list is built, and it
                        // runs even when RESULT was not an array.
                        SetGlobals(obj);
                    }else{
                        if(!obj.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(obj.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                }else{
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    // The message names CLOUDHOST, because ServerURL plays no part in this
                    // request.
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(GLOBAL_SESSION.CLOUDHOST).append(")!!").append("</b>").append(FailedResultTips);
                }
        } catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return li;
    }
    /**
     * Lists form URLs, optionally filtered by Group. Nothing is written to the DB, unlike the
     * no-argument overload.
     */
    public List<GENFORMURL> GetMRJFormURLS(String Version,String Key,String Group,int page,int pagemax,boolean paginationresult) {
        List<GENFORMURL> li = new ArrayList<>();
        ResetGlobals();
        try {
            String API = GLOBAL_SESSION.HTTP_PROTOCOL+GLOBAL_SESSION.CLOUDHOST+"/PUBLIC/";
            ListMultimap<String, String> MAP;
            MAP = ArrayListMultimap.create();
            MAP.put("action", "LISTMRJURLS");
            MAP.put("keyword",Key);
            MAP.put("group",Group);
            MAP.put("version",Version);
            MAP.put("page",String.valueOf(page));
            MAP.put("pagemax",String.valueOf(pagemax));
            MAP.put("pagination",paginationresult?"Y":"N");
            JSONObject obj = HttpRequest(API, AddGlobalParams(MAP));

            if (obj!=null) {
                if (obj.getString("CODE").equalsIgnoreCase("0")) {
                    if (obj.get("RESULT") instanceof JSONArray) {
                        JSONArray results = obj.getJSONArray("RESULT");
                        for (int i = 0; i < results.length(); i++) {
                            JSONObject o = results.getJSONObject(i);
                            if (o != null) {
                                GENFORMURL url = JSONObjectConvert.JSON2GENFORMURL(o);
                                if (url!=null) {
                                    li.add(url);
                                }
                            }
                        }
                    }
                    SetGlobals(obj);
                }else{
                    if(!obj.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(obj.getString("MESSAGE")).append("</b>");
                    }else{
                        ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                    }
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(GLOBAL_SESSION.CLOUDHOST).append(")!!").append("</b>").append(FailedResultTips);
            }
        } catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return li;
    }
    /**
     * Lists form groups from the public endpoint. The results are only returned and never stored.
     */
    public List<GENFORMGROUP> GetMRJFormGroups(String Version,String Key,int page,int pagemax,boolean paginationresult) {
        List<GENFORMGROUP> li = new ArrayList<>();
        ResetGlobals();
        try {
            String API = GLOBAL_SESSION.HTTP_PROTOCOL+GLOBAL_SESSION.CLOUDHOST+"/PUBLIC/";
            ListMultimap<String, String> MAP;
            MAP = ArrayListMultimap.create();
            MAP.put("action", "LISTMRJGROUPS");
            MAP.put("keyword",Key);
            MAP.put("version",Version);
            MAP.put("page",String.valueOf(page));
            MAP.put("pagemax",String.valueOf(pagemax));
            MAP.put("pagination",paginationresult?"Y":"N");
            JSONObject obj = HttpRequest(API, AddGlobalParams(MAP));
            if (obj!=null) {
                if (obj.getString("CODE").equalsIgnoreCase("0")) {
                    if (obj.get("RESULT") instanceof JSONArray) {
                        JSONArray results = obj.getJSONArray("RESULT");
                        for (int i = 0; i < results.length(); i++) {
                            JSONObject o = results.getJSONObject(i);
                            if (o != null) {
                                GENFORMGROUP grup = JSONObjectConvert.JSON2GENFORMGROUP(o);
                                if (grup!=null) {
                                    li.add(grup);
                                }
                            }
                        }
                    }
                    SetGlobals(obj);
                }else{
                    if(!obj.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(obj.getString("MESSAGE")).append("</b>");
                    }else{
                        ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                    }
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(GLOBAL_SESSION.CLOUDHOST).append(")!!").append("</b>").append(FailedResultTips);
            }
        } catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return li;
    }
    /**
     * Fetches every form URL unpaged for the current APP_VERSION and replaces the stored form
     * links with them.
     */
    public List<GENFORMURL> GetMRJFormURLS() {
        List<GENFORMURL> li = new ArrayList<>();
        ResetGlobals();
        try {
            String API = GLOBAL_SESSION.HTTP_PROTOCOL+GLOBAL_SESSION.CLOUDHOST+"/PUBLIC/";
            ListMultimap<String, String> MAP;
            MAP = ArrayListMultimap.create();
            MAP.put("action", "LISTMRJURLS");
            MAP.put("version",GLOBAL_SESSION.APP_VERSION);
            // With pagination "N", no page or pagemax is sent, so the server is asked for the full
            // set.
            MAP.put("pagination","N");//Get ALL
            JSONObject obj = HttpRequest(API, AddGlobalParams(MAP));
            if (obj!=null) {
                if (obj.getString("CODE").equalsIgnoreCase("0")) {
                    if (obj.get("RESULT") instanceof JSONArray) {
                        JSONArray results = obj.getJSONArray("RESULT");
                        for (int i = 0; i < results.length(); i++) {
                            JSONObject o = results.getJSONObject(i);
                            if (o != null) {
                                GENFORMURL url = JSONObjectConvert.JSON2GENFORMURL(o);
                                if (url!=null) {
                                    li.add(url);
                                }
                            }
                        }
                    }
                    // This runs before the local table is touched, so the globals are set even if
                    // the DB steps below throw.
                    SetGlobals(obj);
                    // The table is cleared before the new rows are written. If createMRJFormLinks
                    // throws, the table stays empty until a later successful call. A success with
                    // a non-array RESULT also leaves it empty, because li is then empty.
                    GLOBAL_SESSION.myDB.clearMRJFormLinks();
                    // Every URL is written in one call from the full list, after parsing has
                    // finished. A failure during parsing throws before the clear, so the stored
                    // links are left untouched.
                    GLOBAL_SESSION.myDB.createMRJFormLinks(li);
                }else{
                    if(!obj.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(obj.getString("MESSAGE")).append("</b>");
                    }else{
                        ErrorMessage.append("CODE: <b>").append(obj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                    }
                }
            }else{
                ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(GLOBAL_SESSION.CLOUDHOST).append(")!!").append("</b>").append(FailedResultTips);
            }
        } catch (Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return li;
    }

}
