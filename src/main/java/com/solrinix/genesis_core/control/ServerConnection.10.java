package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.POSTillMaster;
import com.solrinix.genesis_core.model.SYSWH;
import com.solrinix.genesis_core.model.SysSalesRep;
import com.solrinix.genesis_core.model.SysUser;
import com.solrinix.genesis_core.model.SysUserGroup;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps the HTTP calls that fetch POS tills, warehouses, users, user groups and sales reps. Each
 * call reports failure through ErrorMessage rather than by throwing, so callers must check
 * ErrorMessage after every call.
 */
public class ServerConnection {

    /**
     * The request paths are appended directly after this value with no separator. It must
     * therefore end with the path separator, as in "X/" giving "X/LOCAL-GET/POS/...".
     */
    public String ServerURL;
    /**
     * Callers fill this with extra hint text. It is appended after the server-failure messages and
     * is never cleared here, so the same tips repeat on every failed call.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    /**
     * This is replaced by a new builder at the start of every fetch. A reference taken before a
     * call keeps the old text and will not see the new result.
     */
    public StringBuilder ErrorMessage = new StringBuilder();

    /**
     * Fetches the till matching TillCode and writes each returned record to the local database. It
     * returns the last record converted, or null on any failure. An empty ErrorMessage together
     * with a null result means the server answered CODE 0 with no usable RESULT array.
     */
    public POSTillMaster GetPOSTill(String APPID, String MODULE, String SendUserCode, String Version, String TillCode){
        // Resetting first keeps messages from an earlier call from leaking into this one.
        ErrorMessage = new StringBuilder();
        POSTillMaster myTill = null;
        try {
            // A null APPID or MODULE throws here rather than taking the X-APP branch, and ends up
            // reported as X-0013 by the catch below.
            if (!APPID.isEmpty() && !MODULE.isEmpty()) {
                if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, ServerURL)) {
                    // The path is built as action segment / upper-cased APPID / customer / company
                    // / branch. For example, "pos" becomes ".../LOCAL-GET/POS/C1/CO1/B1".
                    String saveurl = ServerURL +
                            "LOCAL-GET" + "/" +
                            APPID.toUpperCase() + "/" +
                            GLOBAL_SESSION.CUSTOMER_ID + "/" +
                            GLOBAL_SESSION.ACCOUNT_COMPANY + "/" +
                            GLOBAL_SESSION.ACCOUNT_BRANCH;

                    // A multimap allows the same key more than once, so anything added by
                    // AddGlobalParams is sent alongside these entries rather than replacing them.
                    ListMultimap<String, String> data = ArrayListMultimap.create();
                    data.put("action", "POSTILL");
                    data.put("tillno", TillCode);
                    data.put("module", MODULE);
                    data.put("usercode", SendUserCode);
                    data.put("version", Version);

                    JSONObject mainObject = HttpRequest(saveurl,AddGlobalParams(data));
                    if (mainObject != null) {
                        // getString throws if CODE is absent, which is reported as X-0013. Only
                        // "0", in any case, counts as success.
                        if (mainObject.getString("CODE").equalsIgnoreCase("0")){
                            // A RESULT that is not an array is silently ignored. The method then
                            // returns null with no error text.
                            if (mainObject.get("RESULT") instanceof JSONArray) {
                                JSONArray jsonArray = mainObject.getJSONArray("RESULT");
                                // Every record is saved, but myTill is overwritten on each pass,
                                // so the last non-null conversion is the one returned.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject data_record = jsonArray.getJSONObject(i);
                                    if (data_record != null) {
                                        myTill = JSONObjectConvert.JSON2TILL(data_record);
                                        if (myTill != null) {
                                            // The save happens inside the loop, so records saved
                                            // before a later record throws stay saved even though
                                            // the call then reports X-0013.
                                            GLOBAL_SESSION.myDB.updatePOSTILL(myTill);
                                        }
                                    }
                                }
                            }
                        }else{
                            // getString throws when MESSAGE is missing, so a failure response
                            // without MESSAGE is reported as X-0013 instead of the fallback text
                            // below.
                            if (!mainObject.getString("MESSAGE").isEmpty()) {
                                ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                                ErrorMessage.append("MESSAGE: <b>" + mainObject.getString("MESSAGE") + "</b>");
                            }else{
                                ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                                ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                            }
                        }
                    } else {
                        ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                        // The server URL is included so the user can see which endpoint did not
                        // answer.
                        ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(" + ServerURL + ")!!</b>" + FailedResultTips);
                    }
                } else {
                    // ServerType only chooses the wording of the message. A null CurrentProfile or
                    // ServerType throws and becomes X-0013.
                    if (GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")) {
                        // "707" is appended with no separator, so the text reads "707[GetPOSTill]
                        // ...". Callers that look for this code see it at the very start of the
                        // message.
                        ErrorMessage.append("707");
                        ErrorMessage.append("[GetPOSTill] Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    } else {
                        ErrorMessage.append("707");
                        ErrorMessage.append("[GetPOSTill] Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);

                    }
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            // The exception message can be null, in which case the literal text "null" appears in
            // the shown message.
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>" + e.getMessage() + "</b>");
        }

        return myTill;
    }

    /**
     * Same request as GetPOSTill but looks the till up by Key, and returns the last converted
     * record without writing anything to the local database.
     */
    public POSTillMaster GetPOSTill_ByKey(String APPID, String MODULE, String SendUserCode, String Version, String Key){
        ErrorMessage = new StringBuilder();
        POSTillMaster myTill = null;
        try {
            if (!APPID.isEmpty() && !MODULE.isEmpty()) {
                if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, ServerURL)) {
                    String saveurl = ServerURL +
                            "LOCAL-GET" + "/" +
                            APPID.toUpperCase() + "/" +
                            GLOBAL_SESSION.CUSTOMER_ID + "/" +
                            GLOBAL_SESSION.ACCOUNT_COMPANY + "/" +
                            GLOBAL_SESSION.ACCOUNT_BRANCH;

                    ListMultimap<String, String> data = ArrayListMultimap.create();
                    data.put("action", "POSTILL");
                    data.put("key", Key);
                    data.put("module", MODULE);
                    data.put("usercode", SendUserCode);
                    data.put("version", Version);

                    JSONObject mainObject = HttpRequest(saveurl,AddGlobalParams(data));
                    if (mainObject != null) {
                        if (mainObject.getString("CODE").equalsIgnoreCase("0")){
                            if (mainObject.get("RESULT") instanceof JSONArray) {
                                JSONArray jsonArray = mainObject.getJSONArray("RESULT");
                                // A null conversion here overwrites an earlier good one, because
                                // nothing checks the result before assigning it.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject data_record = jsonArray.getJSONObject(i);
                                    if (data_record != null) {
                                        myTill = JSONObjectConvert.JSON2TILL(data_record);
                                    }
                                }
                            }
                        }else{
                            if (!mainObject.getString("MESSAGE").isEmpty()) {
                                ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                                ErrorMessage.append("MESSAGE: <b>" + mainObject.getString("MESSAGE") + "</b>");
                            }else{
                                ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                                ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                            }
                        }
                    } else {
                        ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                        ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(" + ServerURL + ")!!</b>" + FailedResultTips);
                    }
                } else {
                    if (GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")) {
                        ErrorMessage.append("707");
                        ErrorMessage.append("[GetPOSTill_ByKey] Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    } else {
                        ErrorMessage.append("707");
                        ErrorMessage.append("[GetPOSTill_ByKey] Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);

                    }
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>" + e.getMessage() + "</b>");
        }

        return myTill;
    }


    /**
     * Fetches a single warehouse and saves every returned record locally. Unlike the till calls,
     * it sends the request without a reachability check, so an unreachable server surfaces as a
     * null response or an exception.
     */
    public SYSWH GetWH(String APPID, String MODULE, String SendUserCode, String Version, String WH){
        ErrorMessage = new StringBuilder();
        SYSWH mywh = null;
        try {
            if (!APPID.isEmpty() && !MODULE.isEmpty()) {
                String saveurl = ServerURL +
                        "LOCAL-GET" + "/" +
                        APPID.toUpperCase() + "/" +
                        GLOBAL_SESSION.CUSTOMER_ID + "/" +
                        GLOBAL_SESSION.ACCOUNT_COMPANY + "/" +
                        GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> data = ArrayListMultimap.create();
                data.put("action", "WH");
                data.put("wh", WH);
                data.put("module", MODULE);
                data.put("usercode", SendUserCode);
                data.put("version", Version);

                JSONObject mainObject = HttpRequest(saveurl,AddGlobalParams(data));
                if (mainObject != null) {
                    if (mainObject.getString("CODE").equalsIgnoreCase("0")){
                        if (mainObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = mainObject.getJSONArray("RESULT");
                            // The last non-null warehouse converted is returned, and every one of
                            // them is saved.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject data_record = jsonArray.getJSONObject(i);
                                if (data_record != null) {
                                    mywh = JSONObjectConvert.JSON2WH(data_record);
                                    if (mywh != null) {
                                        GLOBAL_SESSION.myDB.updateWH(mywh);
                                    }
                                }
                            }
                        }
                    }else{
                        if (!mainObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                            ErrorMessage.append("MESSAGE: <b>" + mainObject.getString("MESSAGE") + "</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(" + ServerURL + ")!!</b>" + FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>" + e.getMessage() + "</b>");
        }

        return mywh;
    }

    /**
     * Fetches a user through the accounts path instead of the get path. Every converted user is
     * saved, and the last one is returned.
     */
    public SysUser GetUSER(String APPID, String MODULE, String SendUserCode, String Version, String User){
        ErrorMessage = new StringBuilder();
        SysUser myuser = null;
        try {
            if (!APPID.isEmpty() && !MODULE.isEmpty()) {
                // When the server is unreachable, this method writes nothing to ErrorMessage.
                // Callers then see null together with an empty message.
                if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, ServerURL)) {
                    // This uses LOCAL-ACCOUNTS, not LOCAL-GET, so the account endpoints share the
                    // same customer/company/branch segments under a different action segment.
                    String saveurl = ServerURL +
                            "LOCAL-ACCOUNTS" + "/" +
                            APPID.toUpperCase() + "/" +
                            GLOBAL_SESSION.CUSTOMER_ID + "/" +
                            GLOBAL_SESSION.ACCOUNT_COMPANY + "/" +
                            GLOBAL_SESSION.ACCOUNT_BRANCH;

                    ListMultimap<String, String> data = ArrayListMultimap.create();
                    data.put("action", "USER");
                    data.put("user", User);
                    data.put("module", MODULE);
                    data.put("usercode", SendUserCode);
                    data.put("version", Version);

                    JSONObject mainObject = HttpRequest(saveurl,AddGlobalParams(data));
                    if (mainObject != null) {
                        if (mainObject.getString("CODE").equalsIgnoreCase("0")){
                            if (mainObject.get("RESULT") instanceof JSONArray) {
                                JSONArray jsonArray = mainObject.getJSONArray("RESULT");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject data_record = jsonArray.getJSONObject(i);
                                    if (data_record != null) {
                                        myuser = JSONObjectConvert.JSON2USER(data_record);
                                        if (myuser != null) {
                                            GLOBAL_SESSION.myDB.updateUser(myuser);
                                        }
                                    }
                                }
                            }
                        }else{
                        if (!mainObject.getString("MESSAGE").isEmpty()) {
                                ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                                ErrorMessage.append("MESSAGE: <b>" + mainObject.getString("MESSAGE") + "</b>");
                            }else{
                                ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                                ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                            }
                        }
                    } else {
                        ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                        ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(" + ServerURL + ")!!</b>" + FailedResultTips);
                    }
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>" + e.getMessage() + "</b>");
        }

        return myuser;
    }

    /**
     * Fetches a user group from the accounts path. Every converted group is saved, and the last
     * one is returned.
     */
    public SysUserGroup GetUSERGROUP(String APPID, String MODULE, String SendUserCode, String Version, String Usergroup){
        ErrorMessage = new StringBuilder();
        SysUserGroup mygroup = null;
        try {
            if (!APPID.isEmpty() && !MODULE.isEmpty()) {
                if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, ServerURL)) {
                    String saveurl = ServerURL +
                            "LOCAL-ACCOUNTS" + "/" +
                            APPID.toUpperCase() + "/" +
                            GLOBAL_SESSION.CUSTOMER_ID + "/" +
                            GLOBAL_SESSION.ACCOUNT_COMPANY + "/" +
                            GLOBAL_SESSION.ACCOUNT_BRANCH;

                    ListMultimap<String, String> data = ArrayListMultimap.create();
                    data.put("action", "USERGROUP");
                    data.put("usergroup", Usergroup);
                    data.put("module", MODULE);
                    data.put("usercode", SendUserCode);
                    data.put("version", Version);

                    JSONObject mainObject = HttpRequest(saveurl,AddGlobalParams(data));
                    if (mainObject != null) {
                        if (mainObject.getString("CODE").equalsIgnoreCase("0")){
                            if (mainObject.get("RESULT") instanceof JSONArray) {
                                JSONArray jsonArray = mainObject.getJSONArray("RESULT");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject data_record = jsonArray.getJSONObject(i);
                                    if (data_record != null) {
                                        mygroup = JSONObjectConvert.JSON2USERGROUP(data_record);
                                        if (mygroup != null) {
                                            GLOBAL_SESSION.myDB.updateUserGroup(mygroup);
                                        }
                                    }
                                }
                            }
                        }else{
                            if (!mainObject.getString("MESSAGE").isEmpty()) {
                                ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                                ErrorMessage.append("MESSAGE: <b>" + mainObject.getString("MESSAGE") + "</b>");
                            }else{
                                ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                                ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                            }
                        }
                    } else {
                        ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                        ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(" + ServerURL + ")!!</b>" + FailedResultTips);
                    }
                } else {
                    if (GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")) {
                        ErrorMessage.append("707");
                        ErrorMessage.append("[GetUSERGROUP] Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    } else {
                        ErrorMessage.append("707");
                        ErrorMessage.append("[GetUSERGROUP] Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);

                    }
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>" + e.getMessage() + "</b>");
        }

        return mygroup;
    }


    /**
     * Fetches a page of warehouses. The list is never null: on any failure it comes back empty, or
     * it holds whatever was added before an exception. Each entry is also saved locally.
     */
    public List<SYSWH> GetWHes(String APPID, String MODULE, String SendUserCode, String Version, int PageNo, int PageMax, boolean Pagination){
        // The list is created before the try block, so a partial list survives an exception thrown
        // while looping.
        List<SYSWH> mywh = new ArrayList<SYSWH>();
        ErrorMessage = new StringBuilder();
        try {
            if (!APPID.isEmpty() && !MODULE.isEmpty()) {
                String saveurl = ServerURL +
                        "LOCAL-GET" + "/" +
                        APPID.toUpperCase() + "/" +
                        GLOBAL_SESSION.CUSTOMER_ID + "/" +
                        GLOBAL_SESSION.ACCOUNT_COMPANY + "/" +
                        GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> data = ArrayListMultimap.create();
                data.put("action", "WH");
                data.put("module", MODULE);
                data.put("usercode", SendUserCode);
                data.put("version", Version);
                // PageNo and PageMax are sent as decimal text with no range checks. The server
                // decides what zero or negative values mean.
                data.put("page", String.valueOf(PageNo));
                data.put("pagemax", String.valueOf(PageMax));
                // Pagination is sent as "Y" or "N" rather than true/false.
                data.put("pagination", Pagination ? "Y" : "N");

                JSONObject mainObject = HttpRequest(saveurl,AddGlobalParams(data));
                if (mainObject != null) {
                    if (mainObject.getString("CODE").equalsIgnoreCase("0")){
                        if (mainObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = mainObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject data_record = jsonArray.getJSONObject(i);
                                if (data_record != null) {
                                    SYSWH wh = JSONObjectConvert.JSON2WH(data_record);
                                    if (wh != null) {
                                        GLOBAL_SESSION.myDB.updateWH(wh);
                                        // Only records that convert to non-null are added, so the
                                        // list can be shorter than RESULT.
                                        mywh.add(wh);
                                    }
                                }
                            }
                        }
                    }else{
                        if (!mainObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                            ErrorMessage.append("MESSAGE: <b>" + mainObject.getString("MESSAGE") + "</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(" + ServerURL + ")!!</b>" + FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>" + e.getMessage() + "</b>");
        }

        return mywh;
    }

    /**
     * Fetches one sales rep by RepCode. This is the only getter that sends no version and saves
     * nothing locally.
     */
    public SysSalesRep GetSaleRep(String APPID, String MODULE, String SendUserCode, String RepCode){
        ErrorMessage = new StringBuilder();
        SysSalesRep myrep = null;
        try {
            if (!APPID.isEmpty() && !MODULE.isEmpty()) {
                String saveurl = ServerURL +
                        "LOCAL-GET" + "/" +
                        APPID.toUpperCase() + "/" +
                        GLOBAL_SESSION.CUSTOMER_ID + "/" +
                        GLOBAL_SESSION.ACCOUNT_COMPANY + "/" +
                        GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> data = ArrayListMultimap.create();
                data.put("action", "SALEREP");
                data.put("module", MODULE);
                data.put("usercode", SendUserCode);
                data.put("code", RepCode);

                JSONObject mainObject = HttpRequest(saveurl,AddGlobalParams(data));
                if (mainObject != null) {
                    if (mainObject.getString("CODE").equalsIgnoreCase("0")){
                        if (mainObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = mainObject.getJSONArray("RESULT");
                            // The loop stops at the first record that converts to non-null, so
                            // later records are never examined. If none converts, the result stays
                            // null.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject data_record = jsonArray.getJSONObject(i);
                                if (data_record != null) {
                                    myrep = JSONObjectConvert.JSON2REPS(data_record);
                                    if (myrep != null) {
                                        break;
                                    }
                                }
                            }
                        }
                    }else{
                        if (!mainObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                            ErrorMessage.append("MESSAGE: <b>" + mainObject.getString("MESSAGE") + "</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>" + mainObject.getString("CODE") + "</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(" + ServerURL + ")!!</b>" + FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>" + e.getMessage() + "</b>");
        }

        return myrep;
    }
}
