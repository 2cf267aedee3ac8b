package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.CodeMaster;
import com.solrinix.genesis_core.model.GENFORMGROUP;
import com.solrinix.genesis_core.model.POSTillMaster;
import com.solrinix.genesis_core.model.POSVoucher;
import com.solrinix.genesis_core.model.SysTender;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection {

    public final StringBuilder FailedResultTips = new StringBuilder();
    public String ServerURL;
    public StringBuilder ErrorMessage = new StringBuilder();
    public int PAGE_NUM = 1;
    public int PAGE_MAX = 12;
    public int TOTAL_RECORDS = 0;
    public int TOTAL_PAGES = 0;

    /**
     * Fetches form groups from the cloud host rather than ServerURL, returns them, and on success
     * replaces the locally stored groups. Failures leave an HTML fragment in ErrorMessage and
     * return the list built so far.
     */
    public List<GENFORMGROUP> GetMRJFormGroups() {
        List<GENFORMGROUP> RESULT = new ArrayList<>();
        ResetGlobals();
        try {
            String _HTTP_PROTOCOL = GLOBAL_SESSION.HTTP_PROTOCOL;
            String _ServerURL = _HTTP_PROTOCOL + GLOBAL_SESSION.CLOUDHOST + "/PUBLIC/";
            ListMultimap<String, String> nameValuePairs = ArrayListMultimap.create();
            nameValuePairs.put("action", "LISTMRJGROUPS");
            nameValuePairs.put("version", GLOBAL_SESSION.APP_VERSION);
            nameValuePairs.put("pagination", "N");
            JSONObject jsonObject = HttpRequest(_ServerURL, AddGlobalParams(nameValuePairs));
            if (jsonObject != null) {
                // CODE is compared case-insensitively with "0", and any other value is treated as
                // a server-side error. A missing CODE key throws and ends up as X-0013.
                if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {
                    // org.json get() throws when RESULT is absent. That exception is caught below
                    // and reported as X-0013, while a present non-array RESULT is skipped
                    // silently.
                    if (jsonObject.get("RESULT") instanceof JSONArray) {
                        JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject o = jsonArray.getJSONObject(i);
                            if (o != null) {
                                GENFORMGROUP mConfig = JSONObjectConvert.JSON2GENFORMGROUP(o);
                                if (mConfig != null) {
                                    RESULT.add(mConfig);
                                }
                            }
                        }
                    }
                    // SetGlobals runs before the local replace. If clearing or creating then
                    // throws, the globals already reflect this response while ErrorMessage gets
                    // X-0013.
                    SetGlobals(jsonObject);
                    // Replace the locally stored form groups
                    GLOBAL_SESSION.myDB.clearMRJFormGroups();
                    GLOBAL_SESSION.myDB.createMRJFormGroups(RESULT);
                } else {
                    // getString throws if MESSAGE is absent, so an error response without MESSAGE
                    // is reported as X-0013 rather than with the fallback text.
                    if (!jsonObject.getString("MESSAGE").isEmpty()) {
                        ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                    }
                }
            } else {
                ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                // FailedResultTips is appended after the closing bold tag, so its content must
                // already be valid in this HTML fragment.
                ErrorMessage.append("MESSAGE: ").append("<b>Sorry, Failed To Get Result From Server(").append(GLOBAL_SESSION.CLOUDHOST).append(")!!</b>").append(FailedResultTips);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            // e.getMessage() may be null, in which case StringBuilder appends the text "null".
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return RESULT;
    }

    /**
     * Returns the raw response or null, with no CODE check, and does not pass through
     * AddGlobalParams. Callers must inspect CODE themselves.
     */
    public JSONObject GetAPKDetails(String _APK) {
        JSONObject RESULT = null;
        // ErrorMessage is replaced here, not appended to. Any reference a caller kept to the old
        // builder will not see these errors.
        ErrorMessage = new StringBuilder();
        try {
            String _ServerURL = GLOBAL_SESSION.HTTP_PROTOCOL + GLOBAL_SESSION.CLOUDHOST + "/PUBLIC/";
            ListMultimap<String, String> nameValuePairs = ArrayListMultimap.create();
            nameValuePairs.put("action", "APP");
            nameValuePairs.put("deviceid", GLOBAL_SESSION.DEVICEID);
            nameValuePairs.put("apk", _APK);
            RESULT = HttpRequest(_ServerURL, nameValuePairs);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return RESULT;
    }

    /**
     * In this overload _SEARCHSTRING is sent as codetype, not as a keyword. Paging fields on this
     * object are left untouched.
     */
    public List<CodeMaster> GetCodeMasters(String _ACTION, String _MODULE, String _USERCODE, String _VERSION, String _SEARCHSTRING, int pNUM, int pMAX, boolean pPagination) {
        List<CodeMaster> RESULT = new ArrayList<>();
        ErrorMessage = new StringBuilder();
        try {
            // A null _ACTION or _MODULE throws here and is reported as X-0013 rather than X-APP.
            if (!_ACTION.isEmpty() && !_MODULE.isEmpty()) {
                String _ServerURL = ServerURL + "LOCAL-GET/" + _ACTION.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> nameValuePairs = ArrayListMultimap.create();
                nameValuePairs.put("action", "CODEMASTER");
                nameValuePairs.put("codetype", _SEARCHSTRING);
                nameValuePairs.put("module", _MODULE);
                nameValuePairs.put("usercode", _USERCODE);
                nameValuePairs.put("version", _VERSION);
                nameValuePairs.put("page", String.valueOf(pNUM));
                nameValuePairs.put("pagemax", String.valueOf(pMAX));
                nameValuePairs.put("pagination", (pPagination ? "Y" : "N"));
                JSONObject jsonObject = HttpRequest(_ServerURL, AddGlobalParams(nameValuePairs));
                if (jsonObject != null) {
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject o = jsonArray.getJSONObject(i);
                                if (o != null) {
                                    CodeMaster c = JSONObjectConvert.JSON2CODEMASTER(o);
                                    if (c != null) {
                                        RESULT.add(c);
                                    }
                                }
                            }
                        }
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: ").append("<b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return RESULT;
    }

    /**
     * This is the same request as the overload above, with order_by added. Paging fields are not
     * updated.
     */
    public List<CodeMaster> GetCodeMasters(String _ACTION, String _MODULE, String _USERCODE, String _VERSION, String _TYPE, String _ORDERBY, int pNUM, int pMAX, boolean pPagination) {
        List<CodeMaster> RESULT = new ArrayList<>();
        ErrorMessage = new StringBuilder();
        try {
            if (!_ACTION.isEmpty() && !_MODULE.isEmpty()) {
                String _ServerURL = ServerURL + "LOCAL-GET/" + _ACTION.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> nameValuePairs = ArrayListMultimap.create();
                nameValuePairs.put("action", "CODEMASTER");
                nameValuePairs.put("codetype", _TYPE);
                nameValuePairs.put("order_by", _ORDERBY);
                nameValuePairs.put("module", _MODULE);
                nameValuePairs.put("usercode", _USERCODE);
                nameValuePairs.put("version", _VERSION);
                nameValuePairs.put("page", String.valueOf(pNUM));
                nameValuePairs.put("pagemax", String.valueOf(pMAX));
                nameValuePairs.put("pagination", (pPagination ? "Y" : "N"));
                JSONObject jsonObject = HttpRequest(_ServerURL, AddGlobalParams(nameValuePairs));
                if (jsonObject != null) {
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject o = jsonArray.getJSONObject(i);
                                if (o != null) {
                                    CodeMaster c = JSONObjectConvert.JSON2CODEMASTER(o);
                                    if (c != null) {
                                        RESULT.add(c);
                                    }
                                }
                            }
                        }
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: ").append("<b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return RESULT;
    }

    /**
     * This is the only CodeMaster overload that sends a keyword and copies paging info back into
     * PAGE_NUM, PAGE_MAX, TOTAL_RECORDS and TOTAL_PAGES.
     */
    public List<CodeMaster> GetCodeMasters(String _ACTION, String _MODULE, String _USERCODE, String _VERSION, String _TYPE, String _FILTERSTRING, String _ORDERBY, int pNUM, int pMAX, boolean pPagination) {
        List<CodeMaster> RESULT = new ArrayList<>();
        ErrorMessage = new StringBuilder();
        try {
            if (!_ACTION.isEmpty() && !_MODULE.isEmpty()) {
                String _ServerURL = ServerURL + "LOCAL-GET/" + _ACTION.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> nameValuePairs = ArrayListMultimap.create();
                nameValuePairs.put("action", "CODEMASTER");
                nameValuePairs.put("keyword", _FILTERSTRING);
                nameValuePairs.put("codetype", _TYPE);
                nameValuePairs.put("order_by", _ORDERBY);
                nameValuePairs.put("page", String.valueOf(pNUM));
                nameValuePairs.put("pagemax", String.valueOf(pMAX));
                nameValuePairs.put("pagination", (pPagination ? "Y" : "N"));
                nameValuePairs.put("module", _MODULE);
                nameValuePairs.put("usercode", _USERCODE);
                nameValuePairs.put("version", _VERSION);
                JSONObject jsonObject = HttpRequest(_ServerURL, AddGlobalParams(nameValuePairs));
                if (jsonObject != null) {
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject o = jsonArray.getJSONObject(i);
                                if (o != null) {
                                    CodeMaster c = JSONObjectConvert.JSON2CODEMASTER(o);
                                    if (c != null) {
                                        RESULT.add(c);
                                    }
                                }
                            }
                        }
                        // The paging fields are set only on success. A missing or empty value sets
                        // the field to 0, which overrides defaults such as PAGE_MAX 12. For
                        // example, PAGE "3" with no TOTAL_PAGES gives PAGE_NUM 3 and TOTAL_PAGES
                        // 0.
                        PAGE_NUM = (!Utils.JSON_String(jsonObject, "PAGE").isEmpty() ? Utils.String2Int(Utils.JSON_String(jsonObject, "PAGE")) : 0);
                        PAGE_MAX = (!Utils.JSON_String(jsonObject, "PAGE_MAX").isEmpty() ? Utils.String2Int(Utils.JSON_String(jsonObject, "PAGE_MAX")) : 0);
                        TOTAL_RECORDS = (!Utils.JSON_String(jsonObject, "TOTAL_RECORDS").isEmpty() ? Utils.String2Int(Utils.JSON_String(jsonObject, "TOTAL_RECORDS")) : 0);
                        TOTAL_PAGES = (!Utils.JSON_String(jsonObject, "TOTAL_PAGES").isEmpty() ? Utils.String2Int(Utils.JSON_String(jsonObject, "TOTAL_PAGES")) : 0);
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            // The service version is shown first when the server sends one, so
                            // mismatches can be seen.
                            if (jsonObject.has("VERSION")) {
                                ErrorMessage.append("SERVICE VERSION: <b>").append(jsonObject.getString("VERSION")).append("</b><br>");
                            }
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            if (jsonObject.has("VERSION")) {
                                ErrorMessage.append("SERVICE VERSION: <b>").append(jsonObject.getString("VERSION")).append("</b><br>");
                            }
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: ").append("<b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return RESULT;
    }

    /**
     * Returns a SparseArray where key 0 is the code, key 1 is the message and key 2 is always
     * empty. Every path overwrites the X-000 defaults, and no error text goes to ErrorMessage.
     */
    public SparseArray<String> update_POSTILL_Status(String _ACTION, String _MODULE, String _USERCODE, POSTillMaster oPOSTILL, String _STATUS, String _UNLOCKKEY, String _DETAILS, String _TILLUSER) {
        SparseArray<String> RESULT = new SparseArray<>();
        RESULT.put(0, "X-000");
        RESULT.put(1, "Failed To Connect");
        RESULT.put(2, "");
        try {
            // Only _ACTION is checked here, not _MODULE. A null oPOSTILL throws at the tillno line
            // and yields X-0013.
            if (!_ACTION.isEmpty()) {
                String _ServerURL = ServerURL + "LOCAL-PUT/" + _ACTION.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> nameValuePairs = ArrayListMultimap.create();
                nameValuePairs.put("action", "UPDATE_POSTILL_STATUS");
                nameValuePairs.put("tillno", oPOSTILL.TILLNO);
                nameValuePairs.put("status", _STATUS);
                nameValuePairs.put("unlockkey", _UNLOCKKEY);
                nameValuePairs.put("details", _DETAILS);
                nameValuePairs.put("tilluser", _TILLUSER);
                nameValuePairs.put("module", _MODULE);
                nameValuePairs.put("usercode", _USERCODE);
                JSONObject jsonObject = HttpRequest(_ServerURL, AddGlobalParams(nameValuePairs));
                if (jsonObject != null) {
                    // Success and error responses fill the result the same way. Callers must test
                    // key 0 for "0" to tell them apart.
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {
                        RESULT.put(0, Utils.JSON_String(jsonObject, "CODE"));
                        RESULT.put(1, Utils.JSON_String(jsonObject, "MESSAGE"));
                        RESULT.put(2, "");
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            RESULT.put(0, Utils.JSON_String(jsonObject, "CODE"));
                            RESULT.put(1, Utils.JSON_String(jsonObject, "MESSAGE"));
                            RESULT.put(2, "");
                        } else {
                            RESULT.put(0, Utils.JSON_String(jsonObject, "CODE"));
                            RESULT.put(1, "[CLOUD] Failed To Get Message!!");
                            RESULT.put(2, "");
                        }
                    }
                } else {
                    RESULT.put(0, "X-NULL");
                    RESULT.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    RESULT.put(2, "");
                }
            } else {
                RESULT.put(0, "X-APP");
                RESULT.put(1, "Sorry, AppID is Missing!!");
                RESULT.put(2, "");
            }
        } catch (Exception e) {
            RESULT.put(0, "X-0013");
            // No stack trace is printed here, and the message may be null.
            RESULT.put(1, e.getMessage());
            RESULT.put(2, "");
        }
        return RESULT;
    }

    public List<SysTender> GetSysTenders(String _ACTION, String _MODULE, String _USERCODE) {
        List<SysTender> RESULT = new ArrayList<>();
        ResetGlobals();
        try {
            if (!_ACTION.isEmpty() && !_MODULE.isEmpty()) {
                String _ServerURL = ServerURL + "LOCAL-GET/" + _ACTION.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> nameValuePairs = ArrayListMultimap.create();
                nameValuePairs.put("action", "SYSTENDERS");
                nameValuePairs.put("module", _MODULE);
                nameValuePairs.put("usercode", _USERCODE);
                JSONObject jsonObject = HttpRequest(_ServerURL, AddGlobalParams(nameValuePairs));
                // The local tender table is cleared before the response is checked. A null
                // response, a non-zero CODE or an exception thrown after this point leaves the
                // table empty rather than holding the previous tenders. Move this line only if
                // that behaviour is meant to change.
                GLOBAL_SESSION.myDB.clearSysTenders();
                if (jsonObject != null) {
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject o = jsonArray.getJSONObject(i);
                                if (o != null) {
                                    SysTender tender = JSONObjectConvert.JSON2SYSTENDER(o);
                                    // Unlike the other list loaders, the converted tender is added
                                    // without a null check. If JSON2SYSTENDER returns null, the
                                    // null goes into RESULT and then into createSysTender.
                                    RESULT.add(tender);
                                }
                            }
                        }
                        // This runs only when CODE is "0". An empty or non-array RESULT still
                        // reaches here with an empty list, so the table stays cleared.
                        GLOBAL_SESSION.myDB.createSysTender(RESULT);
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                    // SetGlobals runs for both success and server-error responses, but never for a
                    // null response.
                    SetGlobals(jsonObject);
                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: ").append("<b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return RESULT;
    }

    /**
     * If RESULT holds several objects, each conversion overwrites the previous one, so the last
     * object wins. An empty array or a non-zero CODE returns null.
     */
    public POSVoucher GetPOSVoucher(String _ACTION, String _MODULE, String _USERCODE, String _VOUCHERNO) {
        POSVoucher RESULT = null;
        ResetGlobals();
        try {
            if (!_ACTION.isEmpty() && !_MODULE.isEmpty()) {
                String _ServerURL = ServerURL + "LOCAL-GET/" + _ACTION.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> nameValuePairs = ArrayListMultimap.create();
                nameValuePairs.put("action", "POSVOUCHER");
                nameValuePairs.put("voucherno", _VOUCHERNO);
                nameValuePairs.put("module", _MODULE);
                nameValuePairs.put("usercode", _USERCODE);
                JSONObject jsonObject = HttpRequest(_ServerURL, AddGlobalParams(nameValuePairs));
                if (jsonObject != null) {
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject o = jsonArray.getJSONObject(i);
                                if (o != null) {
                                    RESULT = JSONObjectConvert.JSON2POSVOUCHER(o);
                                }
                            }
                        }
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }
                } else {
                    ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
                    ErrorMessage.append("MESSAGE: ").append("<b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return RESULT;
    }

}
