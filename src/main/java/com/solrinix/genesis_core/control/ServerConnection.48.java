package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.ORDPickSlipDet;
import com.solrinix.genesis_core.model.ORDPickSlipHdr;
import com.solrinix.genesis_core.model.ORDPickSlipSerials;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each call first runs ResetGlobals and then adds any failure to ErrorMessage as HTML text. This
 * class never clears ErrorMessage, so callers must empty it between calls if they read it as the
 * outcome of one request.
 */
public class ServerConnection {
    /**
     * The field is final, so only its contents can change. It is appended after the X-NULL message
     * whenever the server returns no parsed object.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    /**
     * Messages are HTML fragments that use <b> and <br>. A caller should show them in an
     * HTML-capable view or strip the tags first.
     */
    public StringBuilder ErrorMessage = new StringBuilder();
    public String ServerURL;

    // Public Procedure
    public List<ORDPickSlipHdr> GetPickSlipHdrs(String appid, String userGroup, String userCode, String str, int page, int pageMax, boolean pagination, String[] status){
        List<ORDPickSlipHdr> pickslips = new ArrayList<>();
        ORDPickSlipHdr pickslip;

        // ResetGlobals runs before the request. It also runs before any input check, so it still
        // runs when appid is empty and the call ends with X-APP.
        ResetGlobals();
        // Every step is inside the try, including the isEmpty checks. A null appid, userGroup or
        // status therefore ends as X-0013 with an empty list instead of throwing out of the
        // method.
        try{
            // Both appid and userGroup must be non-empty. userCode and str are sent as given, with
            // no check.
            if (!appid.isEmpty() && !userGroup.isEmpty()){
                // The path is the upper-cased appid followed by the session customer, company and
                // branch, joined with "/". For example, appid "wms" gives "WMS/" and then the
                // three session values.
                String file = appid.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                // ServerURL is joined to "LOCAL-GET/" with no separator added, so ServerURL has to
                // end with its own trailing slash.
                String U = ServerURL+"LOCAL-GET/"+file;
                ListMultimap<String, String> karyawans = ArrayListMultimap.create();
                karyawans.put("action", "ORDPICKSLIPHDR");
                karyawans.put("keyword", str);
                // The multimap keeps every "status[]" entry in order, including duplicates. An
                // empty array sends no status key at all.
                for (String stat : status)
                    karyawans.put("status[]", stat);
                karyawans.put("page", String.valueOf(page));
                karyawans.put("pagemax", String.valueOf(pageMax));
                // The server receives the flag as "Y" or "N", not as "true" or "false".
                karyawans.put("pagination", pagination ? "Y" : "N");
                karyawans.put("module", userGroup);
                karyawans.put("usercode", userCode);

                JSONObject jsonObject = this.HttpRequest(U, AddGlobalParams(karyawans));

                if (jsonObject !=null){
                    // getString throws when CODE is missing or not a string. That throw is caught
                    // below as X-0013. Any CODE other than "0", compared ignoring case, is treated
                    // as a failure.
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        // A success whose RESULT is not an array, such as a single object or null,
                        // returns an empty list without any error text. A missing RESULT key
                        // throws and is reported as X-0013.
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int idx = 0; idx < jsonArray.length(); idx++) {
                                // getJSONObject throws on an element that is not an object. The
                                // catch then returns the list with the rows already added, so a
                                // partial result is possible.
                                JSONObject obj = jsonArray.getJSONObject(idx);
                                if (obj !=null){
                                    pickslip = JSONObjectConvert.JSON2PICKHDR(obj);
                                    pickslips.add(pickslip);
                                }
                            }
                        }
                    }else{
                        // A missing MESSAGE key throws here and replaces the server's code with
                        // X-0013. Only an empty MESSAGE string falls through to the fixed text.
                        if (!jsonObject.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    //-- Set Global Variable:
                    SetGlobals(jsonObject);
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    // FailedResultTips is appended after the closing tag, so whatever text it
                    // holds at that moment joins this message.
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception ex){
            // The stack trace goes to standard error. The caller sees only the exception message,
            // and that message can be the text "null" when the exception has none.
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return pickslips;
    }
    /**
     * This overload works the same way as the keyword overload, but it filters by "txtp" and
     * "docno" instead of "keyword".
     */
    public List<ORDPickSlipHdr> GetPickSlipHdrs(String appid, String userGroup, String userCode, String t, String n, int page, int pageMax, boolean pagination, String[] status){
        List<ORDPickSlipHdr> pickslips = new ArrayList<>();
        ORDPickSlipHdr pickslip;

        ResetGlobals();
        try{
            if (!appid.isEmpty() && !userGroup.isEmpty()){
                String file = appid.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                String U = ServerURL+"LOCAL-GET/"+file;
                ListMultimap<String, String> karyawans = ArrayListMultimap.create();
                karyawans.put("action", "ORDPICKSLIPHDR");
                // t and n are sent without any check. A null value goes into the multimap as null,
                // and how it is sent depends on AddGlobalParams and HttpRequest.
                karyawans.put("txtp", t);
                karyawans.put("docno", n);
                for (String stat : status)
                    karyawans.put("status[]", stat);
                karyawans.put("page", String.valueOf(page));
                karyawans.put("pagemax", String.valueOf(pageMax));
                karyawans.put("pagination", pagination ? "Y" : "N");
                karyawans.put("module", userGroup);
                karyawans.put("usercode", userCode);

                JSONObject jsonObject = this.HttpRequest(U, AddGlobalParams(karyawans));

                if (jsonObject !=null){
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int idx = 0; idx < jsonArray.length(); idx++) {
                                JSONObject obj = jsonArray.getJSONObject(idx);
                                if (obj !=null){
                                    pickslip = JSONObjectConvert.JSON2PICKHDR(obj);
                                    pickslips.add(pickslip);
                                }
                            }
                        }
                    }else{
                        if (!jsonObject.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    //-- Set Global Variable:
                    SetGlobals(jsonObject);
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception ex){
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return pickslips;
    }
    /**
     * Returns detail rows filtered by txtp and docno. It sends no status filter. Failures leave
     * the list empty and add text to ErrorMessage.
     */
    public List<ORDPickSlipDet> GetPickSlipDets(String appid, String userGroup, String userCode, String t, String n, int page, int pageMax, boolean pagination){
        List<ORDPickSlipDet> pickslips = new ArrayList<>();
        ORDPickSlipDet pickslip;

        ResetGlobals();
        try{
            if (!appid.isEmpty() && !userGroup.isEmpty()){
                String file = appid.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                String U = ServerURL+"LOCAL-GET/"+file;
                ListMultimap<String, String> karyawans = ArrayListMultimap.create();
                karyawans.put("action", "ORDPICKSLIPDET");
                karyawans.put("txtp", t);
                karyawans.put("docno", n);
                karyawans.put("page", String.valueOf(page));
                karyawans.put("pagemax", String.valueOf(pageMax));
                karyawans.put("pagination", pagination ? "Y" : "N");
                karyawans.put("module", userGroup);
                karyawans.put("usercode", userCode);

                JSONObject jsonObject = this.HttpRequest(U, AddGlobalParams(karyawans));

                if (jsonObject !=null){
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int idx = 0; idx < jsonArray.length(); idx++) {
                                JSONObject obj = jsonArray.getJSONObject(idx);
                                if (obj !=null){
                                    pickslip = JSONObjectConvert.JSON2PICKDET(obj);
                                    pickslips.add(pickslip);
                                }
                            }
                        }
                    }else{
                        if (!jsonObject.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    //-- Set Global Variable:
                    SetGlobals(jsonObject);
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception ex){
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return pickslips;
    }
    /**
     * Returns detail rows for one pick slip number. The int is sent as decimal text, so 0 or a
     * negative number is sent as is, for example "0" or "-5".
     */
    public List<ORDPickSlipDet> GetPickSlipDets(String appid, String userGroup, String userCode, int pickslipno, int page, int pageMax, boolean pagination){
        List<ORDPickSlipDet> pickslips = new ArrayList<>();
        ORDPickSlipDet pickslip;

        ResetGlobals();
        try{
            if (!appid.isEmpty() && !userGroup.isEmpty()){
                String file = appid.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                String U = ServerURL+"LOCAL-GET/"+file;
                ListMultimap<String, String> karyawans = ArrayListMultimap.create();
                karyawans.put("action", "ORDPICKSLIPDET");
                karyawans.put("pickslip", String.valueOf(pickslipno));
                karyawans.put("page", String.valueOf(page));
                karyawans.put("pagemax", String.valueOf(pageMax));
                karyawans.put("pagination", pagination ? "Y" : "N");
                karyawans.put("module", userGroup);
                karyawans.put("usercode", userCode);

                JSONObject jsonObject = this.HttpRequest(U, AddGlobalParams(karyawans));

                if (jsonObject !=null){
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int idx = 0; idx < jsonArray.length(); idx++) {
                                JSONObject obj = jsonArray.getJSONObject(idx);
                                if (obj !=null){
                                    pickslip = JSONObjectConvert.JSON2PICKDET(obj);
                                    pickslips.add(pickslip);
                                }
                            }
                        }
                    }else{
                        if (!jsonObject.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    //-- Set Global Variable:
                    SetGlobals(jsonObject);
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception ex){
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return pickslips;
    }
    /**
     * Sends the action ORDPICKSLIPDET_SUM and returns only the first object row of RESULT. It
     * returns null on any failure, on an empty array, or when RESULT is not an array.
     */
    public ORDPickSlipDet GetPickSlipDet_SUM(String appid, String userGroup, String userCode, String t, String n, int pickslipNo, String stockCode, String linkCode, float QtySisa){
        ORDPickSlipDet pickslipDet = null;

        ResetGlobals();
        try{
            if (!appid.isEmpty() && !userGroup.isEmpty()){
                String file = appid.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                String U = ServerURL+"LOCAL-GET/"+file;
                ListMultimap<String, String> karyawans = ArrayListMultimap.create();
                karyawans.put("action", "ORDPICKSLIPDET_SUM");
                karyawans.put("txtp", t);
                karyawans.put("docno", n);
                karyawans.put("stockcode", stockCode);
                karyawans.put("linkcode", linkCode);
                // String.valueOf on a float gives Java float text. For example, 3f becomes "3.0",
                // 2.5f becomes "2.5", and very large or small values use exponent form such as
                // "1.0E10".
                karyawans.put("qty", String.valueOf(QtySisa));
                karyawans.put("pickslipno", String.valueOf(pickslipNo));
                karyawans.put("module", userGroup);
                karyawans.put("usercode", userCode);

                JSONObject jsonObject = this.HttpRequest(U, AddGlobalParams(karyawans));

                if (jsonObject !=null){
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int idx = 0; idx < jsonArray.length(); idx++) {
                                JSONObject obj = jsonArray.getJSONObject(idx);
                                if (obj !=null){
                                    pickslipDet = JSONObjectConvert.JSON2PICKDET(obj);
                                    // The loop stops at the first row, so any later rows the
                                    // server sends are ignored.
                                    break;
                                }
                            }
                        }
                    }else{
                        if (!jsonObject.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    //-- Set Global Variable:
                    SetGlobals(jsonObject);
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception ex){
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return pickslipDet;
    }
    /**
     * This uses the same action as the detail list but adds stock, link, pick slip and qty
     * filters, and keeps only the first row. A null return means either no row or a failure; check
     * ErrorMessage to tell which.
     */
    public ORDPickSlipDet GetPickSlipDet(String appid, String userGroup, String userCode, String t, String n, int pickslipNo, String stockCode, String linkCode, float Qty){
        ORDPickSlipDet pickslipDet = null;

        ResetGlobals();
        try{
            if (!appid.isEmpty() && !userGroup.isEmpty()){
                String file = appid.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                String U = ServerURL+"LOCAL-GET/"+file;
                ListMultimap<String, String> karyawans = ArrayListMultimap.create();
                karyawans.put("action", "ORDPICKSLIPDET");
                karyawans.put("txtp", t);
                karyawans.put("docno", n);
                karyawans.put("stockcode", stockCode);
                karyawans.put("linkcode", linkCode);
                karyawans.put("pickslipno", String.valueOf(pickslipNo));
                // The key order differs from GetPickSlipDet_SUM, with pickslipno before qty here.
                // The multimap keeps the order in which keys were put.
                karyawans.put("qty", String.valueOf(Qty));
                karyawans.put("module", userGroup);
                karyawans.put("usercode", userCode);

                JSONObject jsonObject = this.HttpRequest(U, AddGlobalParams(karyawans));

                if (jsonObject !=null){
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int idx = 0; idx < jsonArray.length(); idx++) {
                                JSONObject obj = jsonArray.getJSONObject(idx);
                                if (obj !=null){
                                    pickslipDet = JSONObjectConvert.JSON2PICKDET(obj);
                                    break;
                                }
                            }
                        }
                    }else{
                        if (!jsonObject.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    //-- Set Global Variable:
                    SetGlobals(jsonObject);
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception ex){
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return pickslipDet;
    }
    /**
     * Looks up one serial for a stock and link on a pick slip and returns the first matching row.
     * It returns null when nothing matches or the call fails.
     */
    public ORDPickSlipSerials GetSerialPicked_Count(String appid, String userGroup, String userCode, int pickslipNo, String stockCode, String linkCode, String sn ){
        ORDPickSlipSerials pickslipSerial = null;

        ResetGlobals();
        try{
            if (!appid.isEmpty() && !userGroup.isEmpty()){
                String file = appid.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                String U = ServerURL+"LOCAL-GET/"+file;
                ListMultimap<String, String> karyawans = ArrayListMultimap.create();
                // The action string is spelled "ORDPICKSLISERIALS" and is sent exactly as written.
                // Changing it changes what the server receives.
                karyawans.put("action", "ORDPICKSLISERIALS");
                karyawans.put("serial", sn);
                karyawans.put("stockcode", stockCode);
                karyawans.put("linkcode", linkCode);
                karyawans.put("module", userGroup);
                karyawans.put("usercode", userCode);
                // pickslipno is added last here, after module and usercode. AddGlobalParams
                // receives the multimap in this order.
                karyawans.put("pickslipno", String.valueOf(pickslipNo));

                JSONObject jsonObject = this.HttpRequest(U, AddGlobalParams(karyawans));

                if (jsonObject !=null){
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int idx = 0; idx < jsonArray.length(); idx++) {
                                JSONObject obj = jsonArray.getJSONObject(idx);
                                if (obj !=null){
                                    pickslipSerial = JSONObjectConvert.JSON2PICKSERIALS(obj);
                                    break;
                                }
                            }
                        }
                    }else{
                        if (!jsonObject.getString("MESSAGE").isEmpty()){
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        }else{
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    //-- Set Global Variable:
                    SetGlobals(jsonObject);
                }else{
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }else{
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }catch (Exception ex){
            ex.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        // A null return carries no reason by itself. Callers separate "not found" from an error by
        // checking whether ErrorMessage grew.
        return pickslipSerial;
    }

}
