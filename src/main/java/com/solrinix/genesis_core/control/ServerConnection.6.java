package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.AppProfile;
import com.solrinix.genesis_core.model.SysAccess;
import com.solrinix.genesis_core.model.SysParameter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLException;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection {
    public final StringBuilder FailedResultTips = new StringBuilder(); //failed message... may print to the clients

    // Authentication for debtors
    // Return 0:Code, 1:Message, 2:RawData
    public SparseArray<String> DebtorSignIn(AppProfile appProfile, String appID, String debtorNo, String versionCode, String taxCode) {
        SparseArray<String> ret = new SparseArray<String>();
        ret.put(0, "X-000");
        ret.put(1, "Failed To Connect");
        ret.put(2, "");

        try {
            if (appProfile != null) {
                //define the url for login
                String login_URL;
                if (appProfile.ServerType.equalsIgnoreCase("LOCAL")) {
                    login_URL = "http://" + appProfile.LocalServer + "/";
                } else {
                    login_URL = "http://" + GLOBAL_SESSION.CLOUDHOST + "/";
                }
                if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, login_URL)) {
                    String request_URL = login_URL + "LOCAL-AUTH/" + appProfile.AppID.toUpperCase() + "/" + appProfile.ClientID + "/" + appProfile.CO + "/" + appProfile.BRANCH;
                    ListMultimap<String, String> JsonURLMap = ArrayListMultimap.create();
                    JsonURLMap.put("action", "SIGNIN_DEBTOR");
                    JsonURLMap.put("user", debtorNo);
                    JsonURLMap.put("password", taxCode);
                    JsonURLMap.put("module", appID);
                    JsonURLMap.put("usercode", debtorNo);
                    JsonURLMap.put("version", versionCode);
                    JSONObject objJsonString = HttpRequest(request_URL, AddGlobalParams(JsonURLMap));
                    if (objJsonString != null) {
                        if (objJsonString.has("CODE") && objJsonString.getString("CODE").equalsIgnoreCase("0")) {
                            ret.put(0, Utils.JSON_String(objJsonString, "CODE")); //result code
                            ret.put(1, Utils.JSON_String(objJsonString, "MESSAGE")); //message
                            ret.put(2, Utils.JSON_String(objJsonString, "ACCOUNT")); //raw data
                            ret.put(3, Utils.JSON_String(objJsonString, "NAME")); //raw data
                            ret.put(4, Utils.JSON_String(objJsonString, "VATINDICATOR")); //raw data
                            ret.put(5, Utils.JSON_String(objJsonString, "TYPE")); //raw data
                            ret.put(6, Utils.JSON_String(objJsonString, "CO")); //raw data
                            ret.put(7, Utils.JSON_String(objJsonString, "BRANCH")); //raw data
                            ret.put(8, Utils.JSON_String(objJsonString, "USERCODE")); //raw data
                            ret.put(9, Utils.JSON_String(objJsonString, "USERNAME")); //raw data
                            ret.put(10, Utils.JSON_String(objJsonString, "USERGROUP")); //raw data
                            ret.put(11, Utils.JSON_String(objJsonString, "USERSUPER")); //raw data
                            ret.put(12, Utils.JSON_String(objJsonString, "TILLNO")); //raw data
                            ret.put(13, Utils.JSON_String(objJsonString, "DEFACCOUNT")); //raw data
                            ret.put(14, Utils.JSON_String(objJsonString, "PRICECODE")); //raw data
                            ret.put(15, Utils.JSON_String(objJsonString, "DEFSALESREP")); //raw data
                            ret.put(16, Utils.JSON_String(objJsonString, "DEBGROUPCODE")); //raw data
                            ret.put(17, Utils.JSON_String(objJsonString, "ACCOUNTTYPE")); //raw data
                            ret.put(18, Utils.JSON_String(objJsonString, "DEFWH")); //raw data
                            ret.put(101, Utils.JSON_String(objJsonString, "CHANGE_PWD")); //raw data

                            //clear sysparam and sysaccess
                            GLOBAL_SESSION.myDB.clearSysParameter();
                            GLOBAL_SESSION.myDB.clearSysAccess();
                            //update sys parameter
                            List<SysParameter> sysParameterList = new ArrayList<>();
                            List<SysAccess> sysAccessList = new ArrayList<>();
                            JSONObject paramJson;
                            JSONArray paramJsonArray;
                            GLOBAL_SESSION.CO_Param.clear();
                            if (objJsonString.has("CO_PARAM")) {
                                if (objJsonString.get("CO_PARAM") instanceof JSONArray) {
                                    paramJsonArray = objJsonString.getJSONArray("CO_PARAM");
                                    for (int i = 0; i < paramJsonArray.length(); i++) {
                                        paramJson = paramJsonArray.getJSONObject(i);
                                        Iterator<String> keys = paramJson.keys();
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "CO";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        sysParameterList.add(sysParam);
                                        GLOBAL_SESSION.CO_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                } else {
                                    paramJson = objJsonString.getJSONObject("CO_PARAM");
                                    Iterator<String> keys = paramJson.keys();
                                    while (keys.hasNext()) {
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "CO";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                        GLOBAL_SESSION.CO_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                }
                            }
                            GLOBAL_SESSION.BR_Param.clear();
                            if (objJsonString.has("BR_PARAM")) {
                                if (objJsonString.get("BR_PARAM") instanceof JSONArray) {
                                    paramJsonArray = objJsonString.getJSONArray("BR_PARAM");
                                    for (int i = 0; i < paramJsonArray.length(); i++) {
                                        paramJson = paramJsonArray.getJSONObject(i);
                                        Iterator<String> keys = paramJson.keys();
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "BR";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        sysParameterList.add(sysParam);
                                        GLOBAL_SESSION.BR_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                } else {
                                    paramJson = objJsonString.getJSONObject("BR_PARAM");
                                    Iterator<String> keys = paramJson.keys();
                                    while (keys.hasNext()) {
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "BR";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                        GLOBAL_SESSION.BR_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                }
                            }
                            GLOBAL_SESSION.MOD_Param.clear();
                            if (objJsonString.has("MOD_PARAM")) {
                                if (objJsonString.get("MOD_PARAM") instanceof JSONArray) {
                                    paramJsonArray = objJsonString.getJSONArray("MOD_PARAM");
                                    for (int i = 0; i < paramJsonArray.length(); i++) {
                                        paramJson = paramJsonArray.getJSONObject(i);
                                        Iterator<String> keys = paramJson.keys();
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "MOD";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        sysParameterList.add(sysParam);
                                        GLOBAL_SESSION.MOD_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                } else {
                                    paramJson = objJsonString.getJSONObject("MOD_PARAM");
                                    Iterator<String> keys = paramJson.keys();
                                    while (keys.hasNext()) {
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "MOD";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                        GLOBAL_SESSION.MOD_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                }
                            }
                            GLOBAL_SESSION.USER_Param.clear();
                            if (objJsonString.has("USER_PARAM")) {
                                if (objJsonString.get("USER_PARAM") instanceof JSONArray) {
                                    paramJsonArray = objJsonString.getJSONArray("USER_PARAM");
                                    for (int i = 0; i < paramJsonArray.length(); i++) {
                                        paramJson = paramJsonArray.getJSONObject(i);
                                        Iterator<String> keys = paramJson.keys();
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "USER";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        sysParameterList.add(sysParam);
                                        GLOBAL_SESSION.USER_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                } else {
                                    paramJson = objJsonString.getJSONObject("USER_PARAM");
                                    Iterator<String> keys = paramJson.keys();
                                    while (keys.hasNext()) {
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "USER";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                        GLOBAL_SESSION.USER_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                }
                            }
                            GLOBAL_SESSION.VIP_Param.clear();
                            if (objJsonString.has("VIP_PARAM")) {
                                if (objJsonString.get("VIP_PARAM") instanceof JSONArray) {
                                    paramJsonArray = objJsonString.getJSONArray("VIP_PARAM");
                                    for (int i = 0; i < paramJsonArray.length(); i++) {
                                        paramJson = paramJsonArray.getJSONObject(i);
                                        Iterator<String> keys = paramJson.keys();
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "VIP";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        sysParameterList.add(sysParam);
                                        GLOBAL_SESSION.VIP_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                } else {
                                    paramJson = objJsonString.getJSONObject("VIP_PARAM");
                                    Iterator<String> keys = paramJson.keys();
                                    while (keys.hasNext()) {
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "VIP";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                        GLOBAL_SESSION.VIP_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                }
                            }
                            GLOBAL_SESSION.USER_TIL_Param.clear();
                            if (objJsonString.has("USER_TIL_PARAM")) {
                                if (objJsonString.get("USER_TIL_PARAM") instanceof JSONArray) {
                                    paramJsonArray = objJsonString.getJSONArray("USER_TIL_PARAM");
                                    for (int i = 0; i < paramJsonArray.length(); i++) {
                                        paramJson = paramJsonArray.getJSONObject(i);
                                        Iterator<String> keys = paramJson.keys();
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "USER_TIL";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        sysParameterList.add(sysParam);
                                        GLOBAL_SESSION.USER_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                } else {
                                    paramJson = objJsonString.getJSONObject("USER_TIL_PARAM");
                                    Iterator<String> keys = paramJson.keys();
                                    while (keys.hasNext()) {
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "USER_TIL";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                        GLOBAL_SESSION.USER_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                }
                            }
                            GLOBAL_SESSION.DEB_Param.clear();
                            if (objJsonString.has("DEB_PARAM")) {
                                if (objJsonString.get("DEB_PARAM") instanceof JSONArray) {
                                    paramJsonArray = objJsonString.getJSONArray("DEB_PARAM");
                                    for (int i = 0; i < paramJsonArray.length(); i++) {
                                        paramJson = paramJsonArray.getJSONObject(i);
                                        Iterator<String> keys = paramJson.keys();
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "DEB";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        sysParameterList.add(sysParam);
                                        GLOBAL_SESSION.DEB_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                } else {
                                    paramJson = objJsonString.getJSONObject("DEB_PARAM");
                                    Iterator<String> keys = paramJson.keys();
                                    while (keys.hasNext()) {
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysParameter sysParam = new SysParameter();
                                        sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysParam.MODCODE = "DEB";
                                        sysParam.paramNO = Integer.parseInt(paramNO);
                                        sysParam.paramValue = paramJson.getString(paramNO);
                                        GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                        GLOBAL_SESSION.DEB_Param.put(Integer.parseInt(paramNO), paramJson.getString(paramNO));
                                    }
                                }
                            }
                            //Access Control
                            JSONObject accessJson;
                            JSONArray accessJsonArray;
                            GLOBAL_SESSION.MOD_Access.clear();
                            if (objJsonString.has("MOD_ACCESS")) {
                                if (objJsonString.get("MOD_ACCESS") instanceof JSONArray) {
                                    accessJsonArray = objJsonString.getJSONArray("MOD_ACCESS");
                                    for (int i = 0; i < accessJsonArray.length(); i++) {
                                        accessJson = accessJsonArray.getJSONObject(i);
                                        Iterator<String> keys = accessJson.keys();
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysAccess sysAccess = new SysAccess();
                                        sysAccess.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysAccess.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysAccess.ModCode = "MOD";
                                        sysAccess.AccessNo = Integer.parseInt(paramNO);
                                        sysAccess.Option = accessJson.getString(paramNO);
                                        sysAccessList.add(sysAccess);
                                        GLOBAL_SESSION.MOD_Access.put(Integer.parseInt(paramNO), accessJson.getString(paramNO));
                                    }
                                } else {
                                    accessJson = objJsonString.getJSONObject("MOD_ACCESS");
                                    Iterator<String> keys = accessJson.keys();
                                    while (keys.hasNext()) {
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysAccess sysAccess = new SysAccess();
                                        sysAccess.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysAccess.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysAccess.ModCode = "MOD";
                                        sysAccess.AccessNo = Integer.parseInt(paramNO);
                                        sysAccess.Option = accessJson.getString(paramNO);
                                        GLOBAL_SESSION.myDB.updateSysAccess(sysAccess);
                                        GLOBAL_SESSION.MOD_Access.put(Integer.parseInt(paramNO), accessJson.getString(paramNO));
                                    }
                                }
                            }
                            GLOBAL_SESSION.TIL_Access.clear();
                            if (objJsonString.has("TIL_ACCESS")) {
                                if (objJsonString.get("TIL_ACCESS") instanceof JSONArray) {
                                    accessJsonArray = objJsonString.getJSONArray("TIL_ACCESS");
                                    for (int i = 0; i < accessJsonArray.length(); i++) {
                                        accessJson = accessJsonArray.getJSONObject(i);
                                        Iterator<String> keys = accessJson.keys();
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysAccess sysAccess = new SysAccess();
                                        sysAccess.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysAccess.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysAccess.ModCode = "TIL";
                                        sysAccess.AccessNo = Integer.parseInt(paramNO);
                                        sysAccess.Option = accessJson.getString(paramNO);
                                        sysAccessList.add(sysAccess);
                                        GLOBAL_SESSION.TIL_Access.put(Integer.parseInt(paramNO), accessJson.getString(paramNO));
                                    }
                                } else {
                                    accessJson = objJsonString.getJSONObject("TIL_ACCESS");
                                    Iterator<String> keys = accessJson.keys();
                                    while (keys.hasNext()) {
                                        String paramNO = keys.next();
                                        //save to sqlite db
                                        SysAccess sysAccess = new SysAccess();
                                        sysAccess.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                        sysAccess.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                        sysAccess.ModCode = "TIL";
                                        sysAccess.AccessNo = Integer.parseInt(paramNO);
                                        sysAccess.Option = accessJson.getString(paramNO);
                                        GLOBAL_SESSION.myDB.updateSysAccess(sysAccess);
                                        GLOBAL_SESSION.TIL_Access.put(Integer.parseInt(paramNO), accessJson.getString(paramNO));
                                    }
                                }
                            }
                            //save to database
                            GLOBAL_SESSION.myDB.createSysParameter(sysParameterList);
                            GLOBAL_SESSION.myDB.createSysAccess(sysAccessList);
                        } else if (objJsonString.has("CODE")) {
                            if (!objJsonString.getString("MESSAGE").isEmpty()) {
                                ret.put(0, objJsonString.getString("CODE")); //result code
                                ret.put(1, objJsonString.getString("MESSAGE")); //message
                                ret.put(2, ""); //raw data
                            } else {
                                ret.put(0, objJsonString.getString("CODE")); //result code
                                ret.put(1, "[CLOUD] Failed To Get Message!!"); //message
                                ret.put(2, ""); //raw data
                            }
                        } else {
                            ret = ErrorJson(objJsonString);
                        }
                    } else {
                        ret.put(0, "X-NULL"); //result code
                        ret.put(1, "Sorry, Failed To Get Result From Server(" + login_URL + ")!!" + FailedResultTips); //message
                        ret.put(2, ""); //raw data
                    }
                } else {
                    if (GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")) {
                        ret.put(0, "707"); //result code
                        ret.put(1, "[DebtorSignIn] Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    } else {
                        ret.put(0, "707"); //result code
                        ret.put(1, "[DebtorSignIn] Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    }
                }
            } else {
                ret.put(0, "X-APP");
                ret.put(1, "Sorry, AppID is Missing!!");
                ret.put(2, "");
            }
        } catch (SSLException e) {
            ret.put(0, "X-SSL");
            ret.put(1, e.getMessage() + "<br/><br/>Please Change Network Protocol(<b>http</b>/<b>https</b>).");
            ret.put(2, "");
        } catch (Exception e) {
            ret.put(0, "X-0013");
            ret.put(1, e.getMessage());
            ret.put(2, "");
        }
        return ret;
    }

}
