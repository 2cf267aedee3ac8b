package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.CustomerMst;
import com.solrinix.genesis_core.model.ORDPickSlipDet;
import com.solrinix.genesis_core.model.ORDPickSlipHdr;
import com.solrinix.genesis_core.model.ORDPickSlipSerials;
import com.solrinix.genesis_core.model.genAP;
import com.solrinix.genesis_core.model.genRenewals;
import com.solrinix.genesis_core.model.vcAppStore;
import com.solrinix.genesis_core.model.vcAppStoreDevices;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps each server call in one method. Record calls return a SparseArray, and list calls return a
 * List and report failures through ErrorMessage. ResetGlobals runs first in every method, before
 * any check or request.
 */
public class ServerConnection {
    /**
     * Appended to the end of every X-NULL message, so whatever it holds at that moment is shown to
     * the user along with the server URL. It is final, so the builder itself is never replaced.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    /**
     * Only the list methods write here, and only by appending. Entries are HTML fragments, with
     * <b> around values and <br> between the CODE and MESSAGE lines, so whatever shows them has to
     * render HTML.
     */
    public StringBuilder ErrorMessage = new StringBuilder();
    /**
     * Joined to the path by plain concatenation. The PUBLIC calls add "/" before the action but
     * the LOCAL-PUT calls do not. So "base/" gives "base/LOCAL-PUT/..." yet "base//PUBLIC".
     */
    public String ServerURL;

    /**
     * Sends the pick slip header as query parameters and the lines and serials as a JSON body.
     * Slot 0 of the result is a code and slot 1 a message. Slot 2 holds the server's PICKSLIP
     * value only when CODE is "0", and is "" on every other path.
     */
    public SparseArray<String> SavePicking(String appid, String module, String usercode, ORDPickSlipHdr pickslip, List<ORDPickSlipDet> picksliplines, List<ORDPickSlipSerials> pickslipserials) {
        // Slots 0 to 2 start with defaults so the array always has three entries, whichever branch
        // fills it later.
        SparseArray<String> Response = new SparseArray<String>();
        Response.put(0, "X-000");
        Response.put(1, "Failed To Connect");
        Response.put(2, "");
        ResetGlobals();

        try {
            // A null appid or module throws here instead of failing the check. The exception lands
            // in the catch as X-0013, not X-APP. An empty module also reports "AppID is Missing".
            if (!appid.isEmpty() && !module.isEmpty()) {
                String action = "LOCAL-PUT";
                // The appid is upper-cased in the path, so "abc" and "ABC" reach the same URL. The
                // session customer, company and branch come from GLOBAL_SESSION, not from the
                // arguments.
                String url = ServerURL + action + "/" + appid.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                // A multimap keeps repeated keys. A name added again by AddGlobalParams would be
                // sent twice, not replaced.
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_PICK_DETAILS");
                params.put("account", pickslip.Account);
                params.put("picker", pickslip.Picker);
                // The slip number is turned into text here. Every other header field is passed as
                // it stands.
                params.put("pickslip", String.valueOf(pickslip.PickSlipNo));
                params.put("txtp", pickslip.TxTp);
                params.put("docno", pickslip.DocNo);
                params.put("status", pickslip.Status);
                params.put("module", module);
                params.put("usercode", usercode);
                // picked lines and serials are sent as a JSON body
                JSONObject jdata = new JSONObject();
                JSONArray jarrayItems_param = new JSONArray();
                // An empty list still sends an "items" key holding an empty array. A null list
                // throws and ends up as X-0013.
                for (ORDPickSlipDet item : picksliplines) {
                    JSONObject jitems_param = new JSONObject();
                    jitems_param.put("stockcode", item.StockCode);
                    jitems_param.put("linkcode", item.LinkCode);
                    jitems_param.put("description1", item.Description1);
                    jitems_param.put("description2", item.Description2);
                    jitems_param.put("pickqty", item.PickQty);
                    jitems_param.put("ordqty", item.OrdQty);
                    jitems_param.put("alreadypicked", item.AlreadyPicked);
                    jarrayItems_param.put(jitems_param);
                }
                jdata.put("items", jarrayItems_param);
                JSONArray jarraySrls_param = new JSONArray();
                // Serials are sent as a flat list. Each one is tied to its line only by the
                // stockcode and linkcode it carries.
                for (ORDPickSlipSerials srlLot : pickslipserials) {
                    JSONObject jitems_param = new JSONObject();
                    jitems_param.put("stockcode", srlLot.StockCode);
                    jitems_param.put("linkcode", srlLot.LinkCode);
                    jitems_param.put("serialno", srlLot.SerialNo);
                    jarraySrls_param.put(jitems_param);
                }
                jdata.put("serials", jarraySrls_param);
                JSONObject json = HttpRequestJSON(url, AddGlobalParams(params), jdata.toString());
                if (json != null) {
                    // A reply without CODE throws JSONException. That is caught as X-0013, with
                    // the JSON error text as the message.
                    switch (json.getString("CODE")) {
                        case "0":
                            Response.put(0, Utils.JSON_String(json, "CODE"));
                            Response.put(1, Utils.JSON_String(json, "MESSAGE"));
                            Response.put(2, Utils.JSON_String(json, "PICKSLIP"));
                            break;
                        default:
                            // Reaching this branch needs MESSAGE to be present. If it is absent,
                            // getString throws and the result becomes X-0013, not the "[CLOUD]"
                            // fallback.
                            if (!json.getString("MESSAGE").isEmpty()) {
                                Response.put(0, Utils.JSON_String(json, "CODE"));
                                Response.put(1, Utils.JSON_String(json, "MESSAGE"));
                                Response.put(2, "");
                            } else {
                                Response.put(0, Utils.JSON_String(json, "CODE"));
                                // The server's own CODE is kept, so the caller still sees which
                                // failure the server reported.
                                Response.put(1, "[CLOUD] Failed To Get Message!!");
                                Response.put(2, "");
                            }
                            break;
                    }
                } else {
                    Response.put(0, "X-NULL");
                    // FailedResultTips is attached with no separator after "!!".
                    Response.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    Response.put(2, "");
                }
            } else {
                Response.put(0, "X-APP");
                Response.put(1, "Sorry, AppID is Missing!!");
                Response.put(2, "");
            }
        } catch (Exception e) {
            Response.put(0, "X-0013");
            // getMessage() can be null, for example on a bare NullPointerException, so slot 1 may
            // hold null.
            Response.put(1, e.getMessage());
            Response.put(2, "");
        }
        return Response;
    }


    /**
     * Sends only the transaction type and document number, as parameters with no body. It fills
     * the same three slots as SavePicking, including PICKSLIP on success.
     */
    public SparseArray<String> ValidatePicking(String appid, String module, String usercode, String TxTp, String DocNo) {
        SparseArray<String> Response = new SparseArray<String>();
        Response.put(0, "X-000");
        Response.put(1, "Failed To Connect");
        Response.put(2, "");
        ResetGlobals();

        try {
            if (!appid.isEmpty() && !module.isEmpty()) {
                String action = "LOCAL-PUT";
                // Uses the same LOCAL-PUT path as SavePicking but goes through HttpRequest instead
                // of HttpRequestJSON.
                String url = ServerURL + action + "/" + appid.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "VALIDATE_PICK_DETAILS");
                params.put("txtp", TxTp);
                params.put("docno", DocNo);
                params.put("module", module);
                params.put("usercode", usercode);

                JSONObject json = HttpRequest(url, AddGlobalParams(params));
                if (json != null) {
                    switch (json.getString("CODE")) {
                        case "0":
                            Response.put(0, Utils.JSON_String(json, "CODE"));
                            Response.put(1, Utils.JSON_String(json, "MESSAGE"));
                            Response.put(2, Utils.JSON_String(json, "PICKSLIP"));
                            break;
                        default:
                            if (!json.getString("MESSAGE").isEmpty()) {
                                Response.put(0, Utils.JSON_String(json, "CODE"));
                                Response.put(1, Utils.JSON_String(json, "MESSAGE"));
                                Response.put(2, "");
                            } else {
                                Response.put(0, Utils.JSON_String(json, "CODE"));
                                Response.put(1, "[CLOUD] Failed To Get Message!!");
                                Response.put(2, "");
                            }
                            break;
                    }
                } else {
                    Response.put(0, "X-NULL");
                    Response.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    Response.put(2, "");
                }
            } else {
                Response.put(0, "X-APP");
                Response.put(1, "Sorry, AppID is Missing!!");
                Response.put(2, "");
            }
        } catch (Exception e) {
            Response.put(0, "X-0013");
            Response.put(1, e.getMessage());
            Response.put(2, "");
        }
        return Response;
    }

    /**
     * Returns the customers the server lists. The list comes back empty both when nothing matches
     * and on any failure. Only ErrorMessage tells those two cases apart.
     */
    public List<CustomerMst> GetCustomerMst(String appid, String module, String usercode, String keyword, boolean reference_keytables, boolean GroupByClient, int page, int pagemax, boolean paginated) {
        List<CustomerMst> resultlist = new ArrayList<CustomerMst>();
        ResetGlobals();
        try {
            if (!appid.isEmpty() && !module.isEmpty()) {
                String action = "PUBLIC";
                String url = ServerURL + "/" + action;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                JSONObject json;
                params.put("action", "CUSTOMERS");
                params.put("keyword", keyword);
                params.put("page", String.valueOf(page));
                params.put("pagemax", String.valueOf(pagemax));
                // Flags go out as "Y" or "N". page and pagemax are sent whatever pagination is set
                // to.
                params.put("pagination", (paginated) ? "Y" : "N");
                params.put("read_keys_tables", (reference_keytables) ? "Y" : "N");
                params.put("group_by_client", (GroupByClient) ? "Y" : "N");
                params.put("module", module);
                params.put("usercode", usercode);
                json = HttpRequest(url, AddGlobalParams(params));
                if (json != null) {
                    // Every list method reads the reply the same way. CODE "0" means RESULT is
                    // read, and any other code appends to ErrorMessage.
                    switch (json.getString("CODE")) {
                        case "0":
                            // A missing RESULT key throws and is reported as X-0013. A RESULT that
                            // is present but not an array gives an empty list with no error
                            // recorded.
                            if (json.get("RESULT") instanceof JSONArray) {
                                JSONArray jArray = json.getJSONArray("RESULT");
                                for (int i = 0; i < jArray.length(); i++) {
                                    // getJSONObject throws if an element is not an object. That
                                    // throw drops the whole reply, including rows already added,
                                    // from what is reported, though the list keeps them.
                                    JSONObject jobject = jArray.getJSONObject(i);
                                    if (jobject != null) {
                                        resultlist.add(JSONObjectConvert.JSON2CUSTOMERMST(jobject));
                                    }
                                }
                            }
                            break;
                        default:
                            if (!json.getString("MESSAGE").isEmpty()) {
                                ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
                                ErrorMessage.append("MESSAGE: <b>").append(json.getString("MESSAGE")).append("</b>");
                            } else {
                                ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
                                ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                            }
                            break;
                    }
                    // Runs on success and on server-reported errors alike, but never when the
                    // reply is null. A missing CODE or MESSAGE throws before this line, so it is
                    // skipped in that case too.
                    SetGlobals(json);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    // FailedResultTips goes after the closing </b>, so it shows without bold.
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            // Only the list methods print the stack trace. The record methods keep just the
            // message.
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return resultlist;
    }

    /**
     * The activation id is sent under the parameter name "serial", not "activationid".
     */
    public List<genRenewals> GetgenRenewals(String appid, String module, String usercode, String keyword, String co, String branch, String customerno, String ap, String status, String activationid, int page, int pagemax, boolean paginated) {
        List<genRenewals> resultlist = new ArrayList<genRenewals>();
        ResetGlobals();
        try {
            if (!appid.isEmpty() && !module.isEmpty()) {
                String action = "PUBLIC";
                String url = ServerURL + "/" + action;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                JSONObject json;
                params.put("action", "CUSTOMER-KEYS");
                params.put("keyword", keyword);
                // The customerno argument goes out as "customer".
                params.put("customer", customerno);
                params.put("co", co);
                params.put("branch", branch);
                params.put("ap", ap);
                params.put("status", status);
                params.put("serial", activationid);
                params.put("page", String.valueOf(page));
                params.put("pagemax", String.valueOf(pagemax));
                params.put("pagination", (paginated) ? "Y" : "N");
                params.put("module", module);
                params.put("usercode", usercode);
                json = HttpRequest(url, AddGlobalParams(params));
                if (json != null) {
                    switch (json.getString("CODE")) {
                        case "0":
                            if (json.get("RESULT") instanceof JSONArray) {
                                JSONArray jArray = json.getJSONArray("RESULT");
                                for (int i = 0; i < jArray.length(); i++) {
                                    JSONObject jobject = jArray.getJSONObject(i);
                                    if (jobject != null) {
                                        resultlist.add(JSONObjectConvert.JSON2GENRENEWALS(jobject));
                                    }
                                }
                            }
                            break;
                        default:
                            if (!json.getString("MESSAGE").isEmpty()) {
                                ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
                                ErrorMessage.append("MESSAGE: <b>").append(json.getString("MESSAGE")).append("</b>");
                            } else {
                                ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
                                ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                            }
                            break;
                    }
                    SetGlobals(json);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return resultlist;
    }

    /**
     * Returns the apps filtered by customer, company and branch, and reports failures the same way
     * as GetCustomerMst.
     */
    public List<vcAppStore> GetvcAppStore(String appid, String module, String usercode, String keyword, String co, String branch, String customer, int page, int pagemax, boolean paginated) {
        List<vcAppStore> resultlist = new ArrayList<vcAppStore>();
        ResetGlobals();
        try {
            if (!appid.isEmpty() && !module.isEmpty()) {
                String action = "PUBLIC";
                String url = ServerURL + "/" + action;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                JSONObject json;
                params.put("action", "CUSTOMER-APPS");
                params.put("keyword", keyword);
                params.put("customer", customer);
                params.put("co", co);
                params.put("branch", branch);
                params.put("page", String.valueOf(page));
                params.put("pagemax", String.valueOf(pagemax));
                params.put("pagination", (paginated) ? "Y" : "N");
                params.put("module", module);
                params.put("usercode", usercode);
                json = HttpRequest(url, AddGlobalParams(params));
                if (json != null) {
                    switch (json.getString("CODE")) {
                        case "0":
                            if (json.get("RESULT") instanceof JSONArray) {
                                JSONArray jArray = json.getJSONArray("RESULT");
                                for (int i = 0; i < jArray.length(); i++) {
                                    JSONObject jobject = jArray.getJSONObject(i);
                                    if (jobject != null) {
                                        resultlist.add(JSONObjectConvert.JSON2VCAPPSTORE(jobject));
                                    }
                                }
                            }
                            break;
                        default:
                            if (!json.getString("MESSAGE").isEmpty()) {
                                ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
                                ErrorMessage.append("MESSAGE: <b>").append(json.getString("MESSAGE")).append("</b>");
                            } else {
                                ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
                                ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                            }
                            break;
                    }
                    SetGlobals(json);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return resultlist;
    }

    /**
     * Takes no filter or paging arguments. The list holds as many rows as the server returns.
     */
    public List<genAP> GetCurrentAP(String appid, String module, String usercode) {
        List<genAP> resultlist = new ArrayList<genAP>();
        ResetGlobals();
        try {
            if (!appid.isEmpty() && !module.isEmpty()) {
                String action = "PUBLIC";
                String url = ServerURL + "/" + action;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                JSONObject json;
                params.put("action", "GENAP");
                params.put("module", module);
                params.put("usercode", usercode);
                json = HttpRequest(url, AddGlobalParams(params));
                if (json != null) {
                    switch (json.getString("CODE")) {
                        case "0":
                            if (json.get("RESULT") instanceof JSONArray) {
                                JSONArray jArray = json.getJSONArray("RESULT");
                                for (int i = 0; i < jArray.length(); i++) {
                                    JSONObject jobject = jArray.getJSONObject(i);
                                    if (jobject != null) {
                                        resultlist.add(JSONObjectConvert.JSON2GENAP(jobject));
                                    }
                                }
                            }
                            break;
                        default:
                            if (!json.getString("MESSAGE").isEmpty()) {
                                ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
                                ErrorMessage.append("MESSAGE: <b>").append(json.getString("MESSAGE")).append("</b>");
                            } else {
                                ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
                                ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                            }
                            break;
                    }
                    SetGlobals(json);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return resultlist;
    }

    /**
     * Two ids are in play here. The caller's appid guards the call, and appstore_appid is the one
     * sent as the "appid" parameter.
     */
    public List<vcAppStoreDevices> GetvcAppStoreDevices(String appid, String module, String usercode, String keyword, String co, String branch, String ap_customer, String appstore_appid, int page, int pagemax, boolean paginated) {
        List<vcAppStoreDevices> resultlist = new ArrayList<vcAppStoreDevices>();
        ResetGlobals();
        try {
            if (!appid.isEmpty() && !module.isEmpty()) {
                String action = "PUBLIC";
                String url = ServerURL + "/" + action;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                JSONObject json;
                params.put("action", "CUSTOMER-APP-DEVICES");
                params.put("keyword", keyword);
                // The ap_customer argument goes out as "customer".
                params.put("customer", ap_customer);
                params.put("co", co);
                params.put("branch", branch);
                params.put("appid", appstore_appid);
                params.put("page", String.valueOf(page));
                params.put("pagemax", String.valueOf(pagemax));
                params.put("pagination", (paginated) ? "Y" : "N");
                params.put("module", module);
                params.put("usercode", usercode);
                json = HttpRequest(url, AddGlobalParams(params));
                if (json != null) {
                    switch (json.getString("CODE")) {
                        case "0":
                            if (json.get("RESULT") instanceof JSONArray) {
                                JSONArray jArray = json.getJSONArray("RESULT");
                                for (int i = 0; i < jArray.length(); i++) {
                                    JSONObject jobject = jArray.getJSONObject(i);
                                    if (jobject != null) {
                                        resultlist.add(JSONObjectConvert.JSON2VCAPPSTOREDEVICE(jobject));
                                    }
                                }
                            }
                            break;
                        default:
                            if (!json.getString("MESSAGE").isEmpty()) {
                                ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
                                ErrorMessage.append("MESSAGE: <b>").append(json.getString("MESSAGE")).append("</b>");
                            } else {
                                ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
                                ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                            }
                            break;
                    }
                    SetGlobals(json);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return resultlist;
    }

    /**
     * Every renewal field is sent as a form value. On success, slot 2 carries the server's
     * SHEETNO, not a PICKSLIP.
     */
    public SparseArray<String> UpdateGenRenewals(String appid, String module, String usercode, genRenewals renewalkey) {
        SparseArray<String> Response = new SparseArray<String>();
        Response.put(0, "X-000");
        Response.put(1, "Failed To Connect");
        Response.put(2, "");
        ResetGlobals();

        try {
            if (!appid.isEmpty() && !module.isEmpty()) {
                String action = "PUBLIC";
                String url = ServerURL + "/" + action;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "UPDATE_RENEWKEY");
                // recID and PERIOD are turned into text here. A null text field is put into the
                // multimap as it is.
                params.put("recid", String.valueOf(renewalkey.recID));
                params.put("co", renewalkey.CO);
                params.put("branch", renewalkey.BRANCH);
                params.put("dateactivated", renewalkey.DATEACTIVATED);
                params.put("timeactivated", renewalkey.TIMEACTIVATED);
                params.put("timestamp", renewalkey.TIMESTAMP);
                params.put("methodactivated", renewalkey.METHODACTIVATED);
                params.put("status", renewalkey.STATUS);
                params.put("period", String.valueOf(renewalkey.PERIOD));
                params.put("licensekey", renewalkey.LICENSEKEY);
                params.put("renewkey", renewalkey.RENEWKEY);
                params.put("serialno", renewalkey.SERIALNO);
                params.put("name", renewalkey.NAME);
                params.put("module", module);
                params.put("usercode", usercode);

                JSONObject json = HttpRequest(url, AddGlobalParams(params));
                if (json != null) {
                    switch (json.getString("CODE")) {
                        case "0":
                            Response.put(0, Utils.JSON_String(json, "CODE"));
                            Response.put(1, Utils.JSON_String(json, "MESSAGE"));
                            // SHEETNO is read only on code "0". Every other path leaves slot 2
                            // empty.
                            Response.put(2, Utils.JSON_String(json, "SHEETNO"));
                            break;
                        default:
                            if (!json.getString("MESSAGE").isEmpty()) {
                                Response.put(0, Utils.JSON_String(json, "CODE"));
                                Response.put(1, Utils.JSON_String(json, "MESSAGE"));
                                Response.put(2, "");
                            } else {
                                Response.put(0, Utils.JSON_String(json, "CODE"));
                                Response.put(1, "[CLOUD] Failed To Get Message!!");
                                Response.put(2, "");
                            }
                            break;
                    }
                } else {
                    Response.put(0, "X-NULL");
                    Response.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    Response.put(2, "");
                }
            } else {
                Response.put(0, "X-APP");
                Response.put(1, "Sorry, AppID is Missing!!");
                Response.put(2, "");
            }
        } catch (Exception e) {
            Response.put(0, "X-0013");
            Response.put(1, e.getMessage());
            Response.put(2, "");
        }
        return Response;
    }

    /**
     * Receives progress text as a plain string.
     */
    public interface ProgressListener {
        public void onProgressMessage(String message);
    }


}
