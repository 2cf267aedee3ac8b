package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.SysBranch;
import com.solrinix.genesis_core.model.SysCompany;
import com.solrinix.genesis_core.model.VIPMembers;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client for the cloud endpoints; every method reports failure through ErrorMessage instead of
 * throwing, returning an empty list or null.
 */
public class ServerConnection {

    public String ServerURL;
    /**
     * Appended after the X-NULL message to give the user extra hints; this field is final, but its
     * contents may change between calls.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    /**
     * Holds HTML fragments (<b>, <br>) meant for display; every method appends a CODE line
     * followed by a MESSAGE line on failure and leaves it untouched on success.
     */
    public StringBuilder ErrorMessage = new StringBuilder();

    //取得註冊公司分店列表
    public List<SysBranch> GetBranches(String APPID, String module, String username, String deviceinfo, int page,
                                       int page_max, boolean pagination){
        List<SysBranch> pBranchList = new ArrayList<>();
        // ResetGlobals is called before any request so that state from an earlier call does not
        // carry over; ErrorMessage is appended to here, not replaced, so it only holds this call's
        // text if it was empty beforehand.
        ResetGlobals();
        try {
            // Both APPID and module must be non-empty, yet the error text only mentions the
            // App-ID; username and deviceinfo are sent as given without any check.
            if (!APPID.isEmpty() && !module.isEmpty()) {
                // APPID is upper-cased in the path, so "abc" and "ABC" reach the same endpoint;
                // the session customer, company and branch make up the rest, e.g.
                // LOCAL-GET/ABC/C1/CO/BR.
                String url = ServerURL + "LOCAL-GET/" + APPID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                // A ListMultimap keeps insertion order and allows repeated keys, so
                // AddGlobalParams may add entries without overwriting these.
                ListMultimap<String, String> postParameters = ArrayListMultimap.create();
                postParameters.put("action", "BRANCHES");
                postParameters.put("module", module);
                postParameters.put("usercode", username);
                postParameters.put("version", deviceinfo);
                // Paging values go out as decimal strings, e.g. page 2 with page_max 50 sends "2"
                // and "50"; the flag is sent as "Y" or "N".
                postParameters.put("page", String.valueOf(page));
                postParameters.put("pagemax", String.valueOf(page_max));
                postParameters.put("pagination", pagination ? "Y" : "N");
                JSONObject response = HttpRequest(url, AddGlobalParams(postParameters));
                if (response != null) {
                    //檢查回傳狀態
                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        JSONArray jsonArray;
                        // A RESULT that is not a JSON array, such as an object or a string, is
                        // silently ignored: CODE was "0", so no error is written and the list
                        // comes back empty.
                        if(response.get("RESULT") instanceof JSONArray){
                            jsonArray = response.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                if (jsonObject != null){
                                    pBranchList.add(JSONObjectConvert.JSON2BRANCH(jsonObject));
                                }
                            }
                        }
                    }else if (!response.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch(Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return pBranchList;
    }

    //取得註冊公司分店列表 with filter
    public List<SysBranch> GetBranches(String APPID, String module, String username, String deviceinfo, String keyword, int page,
                                       int page_max, boolean pagination){
        List<SysBranch> pBranchList = new ArrayList<>();
        ResetGlobals();
        try {
            if (!APPID.isEmpty() && !module.isEmpty()) {
                String url = ServerURL + "LOCAL-GET/" + APPID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> postParameters = ArrayListMultimap.create();
                postParameters.put("action", "BRANCHES");
                postParameters.put("keyword", keyword);
                postParameters.put("module", module);
                postParameters.put("usercode", username);
                postParameters.put("version", deviceinfo);
                postParameters.put("page", String.valueOf(page));
                postParameters.put("pagemax", String.valueOf(page_max));
                postParameters.put("pagination", pagination ? "Y" : "N");
                JSONObject response = HttpRequest(url, AddGlobalParams(postParameters));
                if (response != null) {
                    //檢查回傳狀態
                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        JSONArray jsonArray;
                        if(response.get("RESULT") instanceof JSONArray){
                            jsonArray = response.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                if (jsonObject != null){
                                    pBranchList.add(JSONObjectConvert.JSON2BRANCH(jsonObject));
                                }
                            }
                        }
                    }else if (!response.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch(Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return pBranchList;
    }

    //取得註冊公司分店
    public SysBranch GetBranch(String APPID, String module, String username, String deviceinfo, String xBranchCode){
        ResetGlobals();
        SysBranch pBranch = null;
        try {
            if (!APPID.isEmpty() && !module.isEmpty()) {
                String url = ServerURL + "LOCAL-GET/" + APPID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> postParameters = ArrayListMultimap.create();
                postParameters.put("action", "BRANCHES");
                postParameters.put("branch_code", xBranchCode);
                postParameters.put("module", module);
                postParameters.put("usercode", username);
                postParameters.put("version", deviceinfo);
                JSONObject response = HttpRequest(url, AddGlobalParams(postParameters));
                if (response != null) {
                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        JSONArray jsonArray;
                        if(response.get("RESULT") instanceof JSONArray){
                            jsonArray = response.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                if (jsonObject != null){
                                    // pBranch is reassigned for every element, so each branch in
                                    // RESULT is written to the local database but only the last
                                    // one is returned.
                                    pBranch = JSONObjectConvert.JSON2BRANCH(jsonObject);
                                    if(pBranch != null) {
                                        //update local sys_branch data..
                                        GLOBAL_SESSION.myDB.updateSysBranch(pBranch);
                                    }
                                }
                            }
                        }
                    }else if (!response.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch(Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return pBranch;
    }

    //取得註冊公司資料.
    public SysCompany GetCompany(String APPID, String module, String username, String deviceinfo, String xCompCode){
        ResetGlobals();
        SysCompany pCompany = null;
        try {
            if (!APPID.isEmpty() && !module.isEmpty()) {
                String url = ServerURL + "LOCAL-GET/" + APPID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> postParameters = ArrayListMultimap.create();
                postParameters.put("action", "COMPANY");
                postParameters.put("co_code", xCompCode);
                postParameters.put("module", module);
                postParameters.put("usercode", username);
                postParameters.put("version", deviceinfo);
                JSONObject response = HttpRequest(url, AddGlobalParams(postParameters));
                if (response != null) {
                    //檢查回傳狀態
                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        JSONArray jsonArray;
                        if(response.get("RESULT") instanceof JSONArray){
                            jsonArray = response.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                if (jsonObject != null){
                                    // pCompany is reassigned for every element, so every company
                                    // in RESULT is written to the local database and only the last
                                    // one is returned.
                                    pCompany = JSONObjectConvert.JSON2COMPANY(jsonObject);
                                    if(pCompany != null) {
                                        //update local sys_company data..
                                        GLOBAL_SESSION.myDB.updateSysCompany(pCompany);
                                    }
                                }
                            }
                        }
                    }else if (!response.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch(Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return pCompany;
    }

    /**
     * Looks up a member by member code through GET-VIP; the result is null when nothing matches or
     * on any failure.
     */
    public VIPMembers GetVIPMemberCode(String APPID, String module, String xMEMCode, String username, String deviceinfo, String branch_category){
        ResetGlobals();
        VIPMembers pMem = null;
        try {
            if(!APPID.isEmpty() && !module.isEmpty()) {
                String url = ServerURL + "GET-VIP/" + APPID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> postParameters = ArrayListMultimap.create();
                postParameters.put("action", "VIPMEMBERS");
                postParameters.put("code", xMEMCode);
                postParameters.put("branch_category", branch_category);
                postParameters.put("module", module);
                postParameters.put("usercode", username);
                postParameters.put("version", deviceinfo);
                JSONObject response = HttpRequest(url, AddGlobalParams(postParameters));
                if(response != null){
                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        JSONArray jsonArray;
                        if(response.get("RESULT") instanceof JSONArray) {
                            jsonArray = response.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                if (jsonObject != null) {
                                    // Each element overwrites pMem, so when the server returns
                                    // several members only the last one converted is returned; an
                                    // empty RESULT array leaves pMem null with no error text.
                                    pMem = JSONObjectConvert.JSON2VIP_MEM(jsonObject);//convert JSON to VIP object
                                }
                            }
                        }
                    } else if (!response.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }

                    // SetGlobals runs on every non-null response, whether CODE is "0" or an error,
                    // so it is reached on both paths; it is skipped only when the response is null
                    // or an exception is thrown first.
                    SetGlobals(response);
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch(Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return pMem;
    }

    /**
     * Looks up a member by card barcode, sent as "cardno"; same return rules as GetVIPMemberCode.
     */
    public VIPMembers GetVIPMemberCard(String APPID, String module, String xMEMBarcode, String username, String deviceinfo, String branch_category){
        ResetGlobals();
        VIPMembers pMem = null;
        try {
            if(!APPID.isEmpty() && !module.isEmpty()) {
                String url = ServerURL + "GET-VIP/" + APPID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> postParameters = ArrayListMultimap.create();
                postParameters.put("action", "VIPMEMBERS");
                postParameters.put("cardno", xMEMBarcode);
                postParameters.put("branch_category", branch_category);
                postParameters.put("module", module);
                postParameters.put("usercode", username);
                postParameters.put("version", deviceinfo);
                JSONObject response = HttpRequest(url, AddGlobalParams(postParameters));
                if (response != null) {
                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        JSONArray jsonArray;
                        if (response.get("RESULT") instanceof JSONArray) {
                            jsonArray = response.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                if (jsonObject != null) {
                                    // Each element overwrites pMem, so with several matches for
                                    // one card number only the last converted member is returned;
                                    // an empty array returns null with ErrorMessage left empty.
                                    pMem = JSONObjectConvert.JSON2VIP_MEM(jsonObject);//convert JSON to VIP object
                                }
                            }
                        }
                    } else if (!response.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }

                    // SetGlobals runs for success and server-error responses alike, and is skipped
                    // only when the response is null or an earlier step throws.
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch(Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return pMem;
    }

    /**
     * Looks up a member by VIP number, sent as "vipnum"; same return rules as GetVIPMemberCode.
     */
    public VIPMembers GetVIPMember(String APPID, String module, String xMEMNum, String username, String deviceinfo, String branch_category){
        ResetGlobals();
        VIPMembers pMem = null;
        try {
            if(!APPID.isEmpty() && !module.isEmpty()) {
                String url = ServerURL + "GET-VIP/" + APPID.toUpperCase() +
                            "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> postParameters = ArrayListMultimap.create();
                postParameters.put("action", "VIPMEMBERS");
                postParameters.put("vipnum", xMEMNum);
                postParameters.put("branch_category", branch_category);
                postParameters.put("module", module);
                postParameters.put("usercode", username);
                postParameters.put("version", deviceinfo);
                JSONObject response = HttpRequest(url, AddGlobalParams(postParameters));
                if (response != null) {
                    //檢查回傳狀態
                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        JSONArray jsonArray;
                        if (response.get("RESULT") instanceof JSONArray) {
                            jsonArray = response.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                if (jsonObject != null) {
                                    // Each element overwrites pMem, so the last element of RESULT
                                    // wins; an empty array returns null with ErrorMessage left
                                    // empty, which callers must tell apart from a failure by
                                    // checking ErrorMessage.
                                    pMem = JSONObjectConvert.JSON2VIP_MEM(jsonObject);//convert JSON to VIP object
                                }
                            }
                        }
                    } else if (!response.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }

                    // SetGlobals runs for success and server-error responses alike, and is skipped
                    // only when the response is null or an earlier step throws.
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch(Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return pMem;
    }

    /**
     * Searches members by keyword, optionally limited by vip_co and vip_branch, with server-side
     * paging; returns an empty list on failure or no match.
     */
    public List<VIPMembers> GetVIPMembers(String APPID, String module, String keyword, String username, String deviceinfo,
                                          String branch_category, String vip_co, String vip_branch, int page, int page_max, boolean pagination){
        List<VIPMembers> pVIP_MemberList = new ArrayList<>();
        ResetGlobals();
        try {
            if(!APPID.isEmpty() && !module.isEmpty()) {
                String url = ServerURL + "GET-VIP/" + APPID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> postParameters = ArrayListMultimap.create();
                postParameters.put("action", "VIPMEMBERS");
                postParameters.put("keyword", keyword);
                postParameters.put("vip_co", vip_co);
                postParameters.put("vip_branch", vip_branch);
                postParameters.put("branch_category", branch_category);
                postParameters.put("module", module);
                postParameters.put("usercode", username);
                postParameters.put("version", deviceinfo);
                postParameters.put("page", String.valueOf(page));
                postParameters.put("pagemax", String.valueOf(page_max));
                postParameters.put("pagination", pagination ? "Y" : "N");
                JSONObject response = HttpRequest(url, AddGlobalParams(postParameters));
                if (response != null) {
                    //檢查回傳狀態
                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        JSONArray jsonArray;
                        if (response.get("RESULT") instanceof JSONArray) {
                            jsonArray = response.getJSONArray("RESULT");
                            // An empty array just yields the empty list, with no error text
                            // written.
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    if (jsonObject != null) {
                                        pVIP_MemberList.add(JSONObjectConvert.JSON2VIP_MEM(jsonObject)); //convert JSON to VIP object
                                    }
                                }
                            }
                        }
                    } else if (!response.getString("MESSAGE").isEmpty()){
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }

                    // SetGlobals runs for success and server-error responses alike, and is skipped
                    // only when the response is null or an earlier step throws.
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch(Exception e){
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return pVIP_MemberList;
    }
}
