package com.solrinix.genesis_core.control;

import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.SYSWH;
import com.solrinix.genesis_core.model.SysAccess;
import com.solrinix.genesis_core.model.SysParameter;
import com.solrinix.genesis_core.model.SysSalesRep;
import com.solrinix.genesis_core.model.SysTax;
import com.solrinix.genesis_core.model.SysTxTp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the base address that each request path is appended to; LoadParameters puts
 * "LOCAL-GET/..." right after it, so it should end with a path separator.
 */
@SuppressWarnings({"FieldCanBeLocal", "ResultOfMethodCallIgnored", "IfStatementWithIdenticalBranches"})
public class ServerConnection {

    public String ServerURL;
    // Text appended to the connection-failure messages. It is final but mutable and lives as long
    // as this instance, so whatever was appended earlier shows up in every later failure message.
    public final StringBuilder FailedResultTips = new StringBuilder();

    /**
     * To Download Parameters From App Server.
     *
     * @param APP        :App ID.
     * @param action     :Module Code.
     * @param user       :Login User's Code.
     * @param Version    :Released Version.
     * @param onProgress :To Update Progress.
     * @return SPare Array Of Result<br/>
     * 0: Response Code<br/>
     * 1: Response Message<br/>
     * 2: Empty
     */
    public SparseArray<String> LoadParameters(String APP, String action, String user, String Version, ProgressListener onProgress) {
        // Result always holds three slots: 0 is the code, 1 is the message, 2 is kept empty. It
        // starts as a connection failure, so any path that never overwrites it reports "X-000".
        SparseArray<String> Result = new SparseArray<>();
        Result.put(0, "X-000");
        Result.put(1, "Failed To Connect");
        Result.put(2, "");
        try {
            // A null APP or action gets past this check only by throwing a NullPointerException,
            // which the generic catch turns into "X-0013". An empty string returns "X-APP" before
            // any network call.
            if (APP.isEmpty() || action.isEmpty()) {
                Result.put(0, "X-APP");
                Result.put(1, "Sorry, AppID is Missing!!");
                Result.put(2, "");
                return Result;
            }
            // Reachability is tested against the session's ServerHost, not against ServerURL. The
            // two must point at the same server, or the check and the request will disagree.
            if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, GLOBAL_SESSION.connection.ServerHost)) {
                // Example: with APP "pos", the path is ServerURL + "LOCAL-GET/POS/" + customer +
                // "/" + company + "/" + branch. Only the APP segment is upper-cased.
                String url = ServerURL + "LOCAL-GET/" + APP.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" +
                        GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                // A multimap is used so a key may carry more than one value. The user code is sent
                // under both "user" and "usercode".
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "PARAMETERS");
                params.put("user", user);
                params.put("module", action);
                params.put("usercode", user);
                params.put("version", Version);
                // The result is reassigned, so global params may replace the map rather than only
                // add to it.
                params = AddGlobalParams(params);
                if (onProgress != null) onProgress.onProgressMessage("Downloading Parameters...");
                JSONObject Response = HttpRequest(url, params);
                if (Response != null) {
                    if (Response.has("CODE")) {
                        // Only the exact code "0" (ignoring case) counts as success. Every other
                        // code, including an empty one, takes the message branch below.
                        if (Response.getString("CODE").equalsIgnoreCase("0")) {
                            Result.put(0, Response.getString("CODE"));
                            Result.put(1, Response.getString("MESSAGE"));
                            // The local parameter and access tables are cleared here, but refilled
                            // only at the end of the permissions section. Any exception in between
                            // (a bad key, an empty object) leaves both tables empty while slot 0
                            // already says "0". The catch then overwrites slot 0 with "X-0013".
                            GLOBAL_SESSION.myDB.clearSysParameter();
                            GLOBAL_SESSION.myDB.clearSysAccess();
                            List<SysParameter> Parameters = new ArrayList<>();
                            List<SysAccess> Accesses = new ArrayList<>();
                            // Each in-memory map is cleared before its section is parsed. A
                            // section missing from the response therefore leaves that map empty
                            // instead of keeping old values.
                            GLOBAL_SESSION.SYS_Param.clear();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading System's Parameters...");
                            if (Response.has("SYS_PARAM")) {
                                // Two layouts are accepted. An array of one-entry objects, for
                                // example [{"5":"Y"},{"7":"N"}], or one object holding every
                                // entry, for example {"5":"Y","7":"N"}. The other parameter and
                                // access sections below follow the same two-layout rule.
                                if (Response.get("SYS_PARAM") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("SYS_PARAM");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonParam = jsonArray.getJSONObject(i);
                                        // In the array layout only the first key of each element
                                        // is read, and any further keys are ignored. An empty
                                        // element makes next() throw NoSuchElementException, which
                                        // aborts the whole load.
                                        String Param = jsonParam.keys().next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "SYS";
                                        // Keys must be decimal integers. A key such as "5a" throws
                                        // NumberFormatException and aborts the load. The same
                                        // number appearing twice adds two rows to Parameters,
                                        // while the map keeps the last value put.
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.SYS_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                } else {
                                    JSONObject jsonParam = Response.getJSONObject("SYS_PARAM");
                                    Iterator<String> jItera = jsonParam.keys();
                                    while (jItera.hasNext()) {
                                        String Param = jItera.next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "SYS";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.SYS_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                }
                            }
                            // The company section uses MODCODE "CO", so rows from different
                            // sections with the same number stay apart in the table.
                            GLOBAL_SESSION.CO_Param.clear();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading Company's Parameters...");
                            if (Response.has("CO_PARAM")) {
                                if (Response.get("CO_PARAM") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("CO_PARAM");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonParam = jsonArray.getJSONObject(i);
                                        String Param = jsonParam.keys().next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "CO";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.CO_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                } else {
                                    JSONObject jsonParam = Response.getJSONObject("CO_PARAM");
                                    Iterator<String> jItera = jsonParam.keys();
                                    while (jItera.hasNext()) {
                                        String Param = jItera.next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "CO";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.CO_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                }
                            }

                            GLOBAL_SESSION.BR_Param.clear();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading Branch's Parameters...");
                            if (Response.has("BR_PARAM")) {
                                if (Response.get("BR_PARAM") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("BR_PARAM");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonParam = jsonArray.getJSONObject(i);
                                        String Param = jsonParam.keys().next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "BR";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.BR_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                } else {
                                    JSONObject jsonParam = Response.getJSONObject("BR_PARAM");
                                    Iterator<String> jItera = jsonParam.keys();
                                    while (jItera.hasNext()) {
                                        String Param = jItera.next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "BR";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.BR_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                }
                            }

                            GLOBAL_SESSION.MOD_Param.clear();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading Module's Parameters...");
                            if (Response.has("MOD_PARAM")) {
                                if (Response.get("MOD_PARAM") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("MOD_PARAM");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonParam = jsonArray.getJSONObject(i);
                                        String Param = jsonParam.keys().next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "MOD";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.MOD_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                } else {
                                    JSONObject jsonParam = Response.getJSONObject("MOD_PARAM");
                                    Iterator<String> jItera = jsonParam.keys();
                                    while (jItera.hasNext()) {
                                        String Param = jItera.next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "MOD";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.MOD_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                }
                            }

                            GLOBAL_SESSION.USER_Param.clear();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading User's Parameters...");
                            if (Response.has("USER_PARAM")) {
                                if (Response.get("USER_PARAM") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("USER_PARAM");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonParam = jsonArray.getJSONObject(i);
                                        String Param = jsonParam.keys().next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "USER";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.USER_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                } else {
                                    JSONObject jsonParam = Response.getJSONObject("USER_PARAM");
                                    Iterator<String> jItera = jsonParam.keys();
                                    while (jItera.hasNext()) {
                                        String Param = jItera.next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "USER";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.USER_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                }
                            }

                            GLOBAL_SESSION.VIP_Param.clear();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading Loyalty's Parameters...");
                            if (Response.has("VIP_PARAM")) {
                                if (Response.get("VIP_PARAM") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("VIP_PARAM");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonParam = jsonArray.getJSONObject(i);
                                        String Param = jsonParam.keys().next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "VIP";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.VIP_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                } else {
                                    JSONObject jsonParam = Response.getJSONObject("VIP_PARAM");
                                    Iterator<String> jItera = jsonParam.keys();
                                    while (jItera.hasNext()) {
                                        String Param = jItera.next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "VIP";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.VIP_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                }
                            }

                            // Till entries are stored under MODCODE "USER_TIL" in the database,
                            // but their in-memory values go into USER_Param.
                            GLOBAL_SESSION.USER_TIL_Param.clear();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading Till's Parameters...");
                            if (Response.has("USER_TIL_PARAM")) {
                                if (Response.get("USER_TIL_PARAM") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("USER_TIL_PARAM");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonParam = jsonArray.getJSONObject(i);
                                        String Param = jsonParam.keys().next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "USER_TIL";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.USER_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                } else {
                                    JSONObject jsonParam = Response.getJSONObject("USER_TIL_PARAM");
                                    Iterator<String> jItera = jsonParam.keys();
                                    while (jItera.hasNext()) {
                                        String Param = jItera.next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "USER_TIL";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.USER_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                }
                            }

                            GLOBAL_SESSION.DEB_Param.clear();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading Debtor's Parameters...");
                            if (Response.has("DEB_PARAM")) {
                                if (Response.get("DEB_PARAM") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("DEB_PARAM");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonParam = jsonArray.getJSONObject(i);
                                        String Param = jsonParam.keys().next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "DEB";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.DEB_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                } else {
                                    JSONObject jsonParam = Response.getJSONObject("DEB_PARAM");
                                    Iterator<String> jItera = jsonParam.keys();
                                    while (jItera.hasNext()) {
                                        String Param = jItera.next();
                                        SysParameter Config = new SysParameter();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.MODCODE = "DEB";
                                        Config.paramNO = Integer.parseInt(Param);
                                        Config.paramValue = jsonParam.getString(Param);
                                        Parameters.add(Config);
                                        GLOBAL_SESSION.DEB_Param.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                }
                            }


                            // Permissions are collected into Accesses, not Parameters. Both lists
                            // are written together only after every parameter and access section
                            // has parsed.
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading Module's Permissions...");
                            GLOBAL_SESSION.MOD_Access.clear();
                            if (Response.has("MOD_ACCESS")) {
                                if (Response.get("MOD_ACCESS") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("MOD_ACCESS");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonParam = jsonArray.getJSONObject(i);
                                        String Param = jsonParam.keys().next();
                                        SysAccess Config = new SysAccess();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.ModCode = "MOD";
                                        Config.AccessNo = Integer.parseInt(Param);
                                        Config.Option = jsonParam.getString(Param);
                                        Accesses.add(Config);
                                        GLOBAL_SESSION.MOD_Access.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                } else {
                                    JSONObject jsonParam = Response.getJSONObject("MOD_ACCESS");
                                    Iterator<String> jItera = jsonParam.keys();
                                    while (jItera.hasNext()) {
                                        String Param = jItera.next();
                                        SysAccess Config = new SysAccess();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.ModCode = "MOD";
                                        Config.AccessNo = Integer.parseInt(Param);
                                        Config.Option = jsonParam.getString(Param);
                                        Accesses.add(Config);
                                        GLOBAL_SESSION.MOD_Access.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                }
                            }

                            GLOBAL_SESSION.TIL_Access.clear();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading Till's Permissions...");
                            if (Response.has("TIL_ACCESS")) {
                                if (Response.get("TIL_ACCESS") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("TIL_ACCESS");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonParam = jsonArray.getJSONObject(i);
                                        String Param = jsonParam.keys().next();
                                        SysAccess Config = new SysAccess();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.ModCode = "TIL";
                                        Config.AccessNo = Integer.parseInt(Param);
                                        Config.Option = jsonParam.getString(Param);
                                        Accesses.add(Config);
                                        GLOBAL_SESSION.TIL_Access.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                } else {
                                    JSONObject jsonParam = Response.getJSONObject("TIL_ACCESS");
                                    Iterator<String> jItera = jsonParam.keys();
                                    while (jItera.hasNext()) {
                                        String Param = jItera.next();
                                        SysAccess Config = new SysAccess();
                                        Config.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        Config.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        Config.ModCode = "TIL";
                                        Config.AccessNo = Integer.parseInt(Param);
                                        Config.Option = jsonParam.getString(Param);
                                        Accesses.add(Config);
                                        GLOBAL_SESSION.TIL_Access.put(Integer.parseInt(Param), jsonParam.getString(Param));
                                    }
                                }
                            }
                            // This is the first database write after the clears at the top.
                            // Nothing from the parameter or access sections is persisted unless
                            // all of them parsed without an exception.
                            GLOBAL_SESSION.myDB.createSysParameter(Parameters);
                            GLOBAL_SESSION.myDB.createSysAccess(Accesses);

                            // Unlike the parameter sections, warehouses, sales reps, taxes,
                            // transaction types, users, user groups, companies and branches are
                            // read only when the value is a JSON array. An object there is
                            // skipped, and the table stays cleared.
                            GLOBAL_SESSION.myDB.clearWH();
                            if (onProgress != null) onProgress.onProgressMessage("Loading Warehouses...");
                            List<SYSWH> WHs = new ArrayList<>();

                            if (Response.has("WH")) {
                                if (Response.get("WH") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("WH");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jResult = jsonArray.getJSONObject(i);
                                        // getJSONObject throws rather than returning null for a
                                        // non-object element, so an element like "x" aborts the
                                        // load instead of being skipped here.
                                        if (jResult != null) {
                                            WHs.add(JSONObjectConvert.JSON2WH(jResult));
                                        }
                                    }
                                }
                            }
                            GLOBAL_SESSION.myDB.createWH(WHs);

                            GLOBAL_SESSION.myDB.clearSalesReps();
                            if (onProgress != null) onProgress.onProgressMessage("Loading Salereps...");
                            List<SysSalesRep> Reps = new ArrayList<>();

                            if (Response.has("REPS")) {
                                if (Response.get("REPS") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("REPS");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jResult = jsonArray.getJSONObject(i);
                                        if (jResult != null) {
                                            Reps.add(JSONObjectConvert.JSON2REPS(jResult));
                                        }
                                    }
                                }
                            }
                            GLOBAL_SESSION.myDB.createSalesReps(Reps);

                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading Tax Master...");
                            GLOBAL_SESSION.myDB.clearSysTax();
                            List<SysTax> Taxes = new ArrayList<>();
                            if (Response.has("TAX")) {
                                if (Response.get("TAX") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("TAX");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jResult = jsonArray.getJSONObject(i);
                                        if (jResult != null) {
                                            Taxes.add(JSONObjectConvert.JSON2TAX(jResult));
                                        }
                                    }
                                }
                            }
                            GLOBAL_SESSION.myDB.createSysTax(Taxes);

                            // Users are inserted one by one as they are parsed, so a failure
                            // partway through leaves only the users before it stored.
                            GLOBAL_SESSION.myDB.clearUsers();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading User...");
                            if (Response.has("USER")) {
                                if (Response.get("USER") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("USER");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonUser = jsonArray.getJSONObject(i);
                                        if (jsonUser != null) {
                                            GLOBAL_SESSION.myDB.createUser(JSONObjectConvert.JSON2USER(jsonUser));
                                        }
                                    }
                                }
                            }
                            // User groups are inserted one at a time, like users, rather than as a
                            // batch.
                            GLOBAL_SESSION.myDB.clearUserGroups();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading Usergroup...");
                            if (Response.has("USERGROUP")) {
                                if (Response.get("USERGROUP") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("USERGROUP");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonUserGrp = jsonArray.getJSONObject(i);
                                        if (jsonUserGrp != null) {
                                            GLOBAL_SESSION.myDB.createUserGroup(JSONObjectConvert.JSON2USERGROUP(jsonUserGrp));
                                        }
                                    }
                                }
                            }

                            GLOBAL_SESSION.myDB.clearTXTPs();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading Transaction Types...");
                            List<SysTxTp> TXTPs = new ArrayList<>();
                            if (Response.has("TXTP")) {
                                if (Response.get("TXTP") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("TXTP");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jResult = jsonArray.getJSONObject(i);
                                        if (jResult != null) {
                                            TXTPs.add(JSONObjectConvert.JSON2TXTP(jResult));
                                        }
                                    }
                                }
                            }
                            GLOBAL_SESSION.myDB.createTXTP(TXTPs);

                            // Companies and branches are also inserted one row at a time as they
                            // are read.
                            GLOBAL_SESSION.myDB.clearSysCompany();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading Company...");
                            if (Response.has("CO")) {
                                if (Response.get("CO") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("CO");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsoncomp = jsonArray.getJSONObject(i);
                                        if (jsoncomp != null) {
                                            GLOBAL_SESSION.myDB.createSysCompany(JSONObjectConvert.JSON2COMPANY(jsoncomp));
                                        }
                                    }
                                }
                            }

                            GLOBAL_SESSION.myDB.clearSysBranch();
                            if (onProgress != null)
                                onProgress.onProgressMessage("Loading Branch...");
                            if (Response.has("BRANCH")) {
                                if (Response.get("BRANCH") instanceof JSONArray) {
                                    JSONArray jsonArray = Response.getJSONArray("BRANCH");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonBranch = jsonArray.getJSONObject(i);
                                        if (jsonBranch != null) {
                                            GLOBAL_SESSION.myDB.createSysBranch(JSONObjectConvert.JSON2BRANCH(jsonBranch));
                                        }
                                    }
                                }
                            }

                            if (onProgress != null) onProgress.onProgressMessage("Loading Address Labels...");
                            // Settings 11 to 14 hold the four address labels, in order. They are
                            // rewritten on every successful load, whether or not the response
                            // carries the keys.
                            GLOBAL_SESSION.myDB.updateSetting(11,Utils.JSON_String(Response,"ADDRESS_LABEL1"));
                            GLOBAL_SESSION.myDB.updateSetting(12,Utils.JSON_String(Response,"ADDRESS_LABEL2"));
                            GLOBAL_SESSION.myDB.updateSetting(13,Utils.JSON_String(Response,"ADDRESS_LABEL3"));
                            GLOBAL_SESSION.myDB.updateSetting(14,Utils.JSON_String(Response,"ADDRESS_LABEL4"));

                        } else {
                            // getString throws when MESSAGE is absent, so a failure code without a
                            // MESSAGE ends as "X-0013" with the JSON error text instead of the
                            // code the server sent.
                            if (!Response.getString("MESSAGE").isEmpty()) {
                                Result.put(0, Response.getString("CODE"));
                                Result.put(1, Response.getString("MESSAGE"));
                                Result.put(2, "");
                            } else {
                                Result.put(0, Response.getString("CODE"));
                                Result.put(1, "[CLOUD] Failed To Get Message!!");
                                Result.put(2, "");
                            }
                        }
                    } else {
                        // A response without CODE returns ErrorJson's result directly, skipping
                        // the default Result entirely.
                        return ErrorJson(Response);
                    }
                } else {
                    // The message names ServerURL, while the unreachable branch below names
                    // ServerHost.
                    String Message = "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips;
                    Result.put(0, "X-NULL");
                    Result.put(1, Message);
                    Result.put(2, "");
                }
            } else {
                // Code "707" means the server could not be reached. Slot 2 is not set here and
                // keeps the empty string from the start.
                String Message = "", Code = "707";
                // Only the label (Cloud or Local) differs between the two branches. Any ServerType
                // other than "CLOUD", in any case, counts as Local, and a null ServerType throws
                // into the generic catch.
                if (GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")) {
                    Message = "[LoadParameters] Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips;
                } else {
                    Message = "[LoadParameters] Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips;
                }

                Result.put(0, Code);
                Result.put(1, Message);
            }
        } catch (SSLException es) {
            String Message = es.getMessage();
            Result.put(0, "X-SSL");
            Result.put(1, Message + "<br/><br/>Please Change Network Protocol(<b>http</b>/<b>https</b>).");
            Result.put(2, "");
        } catch (Exception ex) {
            // getMessage may be null, in which case slot 1 holds null instead of text.
            String Message = ex.getMessage();
            Result.put(0, "X-0013");
            Result.put(1, Message);
            Result.put(2, "");
        }
        return Result;
    }

    // Progress callbacks are called on the same thread as LoadParameters, between sections. A null
    // listener is allowed and simply gets no updates.
    public interface ProgressListener {
        void onProgressMessage(String Message);
    }
}
