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
    public final StringBuilder FailedResultTips = new StringBuilder();

//region ====== [ResultTableDefined : {0=ResultCode, 1=ResultMessage, 2=UserCode, 3=UserName, 4=UserGroup, 5=UserSuper, 6=TillNO, 7=TillMAC, 8=TillPortNO, 9=TillAttachScale, 10=DefAccount, 11=PriceCode, 12=CO, 13=Branch, 14=DefSalesRep, 15=DefWH}
    public SparseArray<String> UserSignIn(AppProfile profile, String usermodule, String username, String ver, String userpwd) {
        SparseArray<String> ResultTable = new SparseArray<>();
        String tempServerConn = "";
        ResultTable.put(0, "X-000");
        ResultTable.put(1, "Failed To Connect");
        ResultTable.put(2, "");
        try {
            if (profile != null ) {
                if (profile.ServerType.equalsIgnoreCase("LOCAL")) {
                    tempServerConn = "http://" + profile.LocalServer + "/";
                } else {
                    tempServerConn = "http://" + GLOBAL_SESSION.CLOUDHOST + "/";
                }

                if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, tempServerConn)) {
                    String ServiceURL = tempServerConn + "LOCAL-AUTH/" + profile.AppID.toUpperCase() + "/" + profile.ClientID + "/"
                            + profile.CO + "/" + profile.BRANCH;
                    ListMultimap<String, String> params = ArrayListMultimap.create();
                    params.put("action", "SIGNIN");
                    params.put("user", username);
                    params.put("password", userpwd);
                    params.put("module", usermodule);
                    params.put("usercode", username);
                    params.put("version", ver);

                    JSONObject JsonResult = HttpRequest(ServiceURL, AddGlobalParams(params));
                    if (JsonResult != null) {
                        if (!JsonResult.has("CODE")) {
                            return ErrorJson(JsonResult);
                        } else {
                            if (JsonResult.getString("CODE").equalsIgnoreCase("0")) {
                                ResultTable.put(0, Utils.JSON_String(JsonResult,"CODE"));
                                ResultTable.put(1, Utils.JSON_String(JsonResult,"MESSAGE"));
                                ResultTable.put(2, Utils.JSON_String(JsonResult,"USERCODE"));
                                ResultTable.put(3, Utils.JSON_String(JsonResult,"USERNAME"));
                                ResultTable.put(4, Utils.JSON_String(JsonResult,"USERGROUP"));
                                ResultTable.put(5, Utils.JSON_String(JsonResult,"USERSUPER"));
                                ResultTable.put(6, Utils.JSON_String(JsonResult,"TILLNO"));
                                ResultTable.put(7, Utils.JSON_String(JsonResult,"TILLMAC"));
                                ResultTable.put(8, Utils.JSON_String(JsonResult,"TILLPORTNO"));
                                ResultTable.put(9, Utils.JSON_String(JsonResult,"TILLATTACHSCALE"));
                                ResultTable.put(10, Utils.JSON_String(JsonResult,"DEFACCOUNT"));
                                ResultTable.put(11, Utils.JSON_String(JsonResult,"PRICECODE"));
                                ResultTable.put(12, Utils.JSON_String(JsonResult,"CO"));
                                ResultTable.put(13, Utils.JSON_String(JsonResult,"BRANCH"));
                                ResultTable.put(14, Utils.JSON_String(JsonResult,"DEFSALESREP"));
                                ResultTable.put(15, Utils.JSON_String(JsonResult,"DEFWH"));

                                ResultTable.put(101, Utils.JSON_String(JsonResult,"CHANGE_PWD"));

                                GLOBAL_SESSION.myDB.clearSysParameter();
                                GLOBAL_SESSION.myDB.clearSysAccess();

                                List<SysParameter> sysParameters = new ArrayList<>();
                                List<SysAccess> sysAccesses = new ArrayList<>();

                                //region ------ [CO_PARAM]
                                GLOBAL_SESSION.CO_Param.clear();
                                if (JsonResult.has("CO_PARAM")) {
                                    if (JsonResult.get("CO_PARAM") instanceof JSONArray) {
                                        JSONArray paramArray = JsonResult.getJSONArray("CO_PARAM");
                                        for (int i = 0; i < paramArray.length(); i++) {
                                            JSONObject paramJson = paramArray.getJSONObject(i);
                                            String paramNumber = paramJson.keys().next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "CO";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            sysParameters.add(sysParam);
                                            GLOBAL_SESSION.CO_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    } else {
                                        JSONObject paramJson = JsonResult.getJSONObject("CO_PARAM");
                                        Iterator<String> iterator = paramJson.keys();
                                        while (iterator.hasNext()) {
                                            String paramNumber = iterator.next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "CO";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                            GLOBAL_SESSION.CO_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    }
                                }
                                //endregion

                                //region ------ [BR_PARAM]
                                GLOBAL_SESSION.BR_Param.clear();
                                if (JsonResult.has("BR_PARAM")) {
                                    if (JsonResult.get("BR_PARAM") instanceof JSONArray) {
                                        JSONArray paramArray = JsonResult.getJSONArray("BR_PARAM");
                                        for (int i = 0; i < paramArray.length(); i++) {
                                            JSONObject paramJson = paramArray.getJSONObject(i);
                                            String paramNumber = paramJson.keys().next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "BR";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            sysParameters.add(sysParam);
                                            GLOBAL_SESSION.BR_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    } else {
                                        JSONObject paramJson = JsonResult.getJSONObject("BR_PARAM");
                                        Iterator<String> iterator = paramJson.keys();
                                        while (iterator.hasNext()) {
                                            String paramNumber = iterator.next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "BR";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                            GLOBAL_SESSION.BR_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    }
                                }
                                //endregion

                                //region ------ [MOD_PARAM]
                                GLOBAL_SESSION.MOD_Param.clear();
                                if (JsonResult.has("MOD_PARAM")) {
                                    if (JsonResult.get("MOD_PARAM") instanceof JSONArray) {
                                        JSONArray paramArray = JsonResult.getJSONArray("MOD_PARAM");
                                        for (int i = 0; i < paramArray.length(); i++) {
                                            JSONObject paramJson = paramArray.getJSONObject(i);
                                            String paramNumber = paramJson.keys().next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "MOD";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            sysParameters.add(sysParam);
                                            GLOBAL_SESSION.MOD_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    } else {
                                        JSONObject paramJson = JsonResult.getJSONObject("MOD_PARAM");
                                        Iterator<String> iterator = paramJson.keys();
                                        while (iterator.hasNext()) {
                                            String paramNumber = iterator.next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "MOD";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                            GLOBAL_SESSION.MOD_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    }
                                }
                                //endregion

                                //region ------ [USER_PARAM]
                                GLOBAL_SESSION.USER_Param.clear();
                                if (JsonResult.has("USER_PARAM")) {
                                    if (JsonResult.get("USER_PARAM") instanceof JSONArray) {
                                        JSONArray paramArray = JsonResult.getJSONArray("USER_PARAM");
                                        for (int i = 0; i < paramArray.length(); i++) {
                                            JSONObject paramJson = paramArray.getJSONObject(i);
                                            String paramNumber = paramJson.keys().next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "USER";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            sysParameters.add(sysParam);
                                            GLOBAL_SESSION.USER_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    } else {
                                        JSONObject paramJson = JsonResult.getJSONObject("USER_PARAM");
                                        Iterator<String> iterator = paramJson.keys();
                                        while (iterator.hasNext()) {
                                            String paramNumber = iterator.next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "USER";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                            GLOBAL_SESSION.USER_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    }
                                }
                                //endregion

                                //region ------ [VIP_PARAM]
                                GLOBAL_SESSION.VIP_Param.clear();
                                if (JsonResult.has("VIP_PARAM")) {
                                    if (JsonResult.get("VIP_PARAM") instanceof JSONArray) {
                                        JSONArray paramArray = JsonResult.getJSONArray("VIP_PARAM");
                                        for (int i = 0; i < paramArray.length(); i++) {
                                            JSONObject paramJson = paramArray.getJSONObject(i);
                                            String paramNumber = paramJson.keys().next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "VIP";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            sysParameters.add(sysParam);
                                            GLOBAL_SESSION.VIP_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    } else {
                                        JSONObject paramJson = JsonResult.getJSONObject("VIP_PARAM");
                                        Iterator<String> iterator = paramJson.keys();
                                        while (iterator.hasNext()) {
                                            String paramNumber = iterator.next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "VIP";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                            GLOBAL_SESSION.VIP_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    }
                                }
                                //endregion

                                //region ------ [USER_TIL_PARAM]
                                GLOBAL_SESSION.USER_TIL_Param.clear();
                                if (JsonResult.has("USER_TIL_PARAM")) {
                                    if (JsonResult.get("USER_TIL_PARAM") instanceof JSONArray) {
                                        JSONArray paramArray = JsonResult.getJSONArray("USER_TIL_PARAM");
                                        for (int i = 0; i < paramArray.length(); i++) {
                                            JSONObject paramJson = paramArray.getJSONObject(i);
                                            String paramNumber = paramJson.keys().next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "USER_TIL";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            sysParameters.add(sysParam);
                                            GLOBAL_SESSION.USER_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    } else {
                                        JSONObject paramJson = JsonResult.getJSONObject("USER_TIL_PARAM");
                                        Iterator<String> iterator = paramJson.keys();
                                        while (iterator.hasNext()) {
                                            String paramNumber = iterator.next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "USER_TIL";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                            GLOBAL_SESSION.USER_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    }
                                }
                                //endregion

                                //region ------ [DEB_PARAM]
                                GLOBAL_SESSION.DEB_Param.clear();
                                if (JsonResult.has("DEB_PARAM")) {
                                    if (JsonResult.get("DEB_PARAM") instanceof JSONArray) {
                                        JSONArray paramArray = JsonResult.getJSONArray("DEB_PARAM");
                                        for (int i = 0; i < paramArray.length(); i++) {
                                            JSONObject paramJson = paramArray.getJSONObject(i);
                                            String paramNumber = paramJson.keys().next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "DEB";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            sysParameters.add(sysParam);
                                            GLOBAL_SESSION.DEB_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    } else {
                                        JSONObject paramJson = JsonResult.getJSONObject("DEB_PARAM");
                                        Iterator<String> iterator = paramJson.keys();
                                        while (iterator.hasNext()) {
                                            String paramNumber = iterator.next();
                                            SysParameter sysParam = new SysParameter();
                                            sysParam.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysParam.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysParam.MODCODE = "DEB";
                                            sysParam.paramNO = Integer.parseInt(paramNumber);
                                            sysParam.paramValue = paramJson.getString(paramNumber);
                                            GLOBAL_SESSION.myDB.updateSysParameter(sysParam);
                                            GLOBAL_SESSION.DEB_Param.put(Integer.parseInt(paramNumber),paramJson.getString(paramNumber));
                                        }
                                    }
                                }
                                //endregion

                                //region ------ [MOD_ACCESS]
                                GLOBAL_SESSION.MOD_Access.clear();
                                if (JsonResult.has("MOD_ACCESS")) {
                                    if (JsonResult.get("MOD_ACCESS") instanceof JSONArray) {
                                        JSONArray accArray = JsonResult.getJSONArray("MOD_ACCESS");
                                        for (int i = 0; i < accArray.length(); i++) {
                                            JSONObject accessJson = accArray.getJSONObject(i);
                                            String accessNO = accessJson.keys().next();
                                            SysAccess sysAccess = new SysAccess();
                                            sysAccess.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysAccess.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysAccess.ModCode = "MOD";
                                            sysAccess.AccessNo = Integer.parseInt(accessNO);
                                            sysAccess.Option = accessJson.getString(accessNO);
                                            sysAccesses.add(sysAccess);
                                            GLOBAL_SESSION.MOD_Access.put(Integer.parseInt(accessNO),accessJson.getString(accessNO));
                                        }
                                    } else {
                                        JSONObject accessJson = JsonResult.getJSONObject("MOD_ACCESS");
                                        Iterator<String> iterator = accessJson.keys();
                                        while (iterator.hasNext()) {
                                            String accessNO = iterator.next();
                                            SysAccess sysAccess = new SysAccess();
                                            sysAccess.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysAccess.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysAccess.ModCode = "MOD";
                                            sysAccess.AccessNo = Integer.parseInt(accessNO);
                                            sysAccess.Option = accessJson.getString(accessNO);
                                            GLOBAL_SESSION.myDB.updateSysAccess(sysAccess);
                                            GLOBAL_SESSION.MOD_Access.put(Integer.parseInt(accessNO),accessJson.getString(accessNO));
                                        }
                                    }
                                }
                                //endregion

                                //region ------ [TIL_ACCESS]
                                GLOBAL_SESSION.TIL_Access.clear();
                                if (JsonResult.has("TIL_ACCESS")) {
                                    if (JsonResult.get("TIL_ACCESS") instanceof JSONArray) {
                                        JSONArray accArray = JsonResult.getJSONArray("TIL_ACCESS");
                                        for (int i = 0; i < accArray.length(); i++) {
                                            JSONObject accessJson = accArray.getJSONObject(i);
                                            String accessNO = accessJson.keys().next();
                                            SysAccess sysAccess = new SysAccess();
                                            sysAccess.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysAccess.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysAccess.ModCode = "TIL";
                                            sysAccess.AccessNo = Integer.parseInt(accessNO);
                                            sysAccess.Option = accessJson.getString(accessNO);
                                            sysAccesses.add(sysAccess);
                                            GLOBAL_SESSION.TIL_Access.put(Integer.parseInt(accessNO),accessJson.getString(accessNO));
                                        }
                                    } else {
                                        JSONObject accessJson = JsonResult.getJSONObject("TIL_ACCESS");
                                        Iterator<String> iterator = accessJson.keys();
                                        while (iterator.hasNext()) {
                                            String accessNO = iterator.next();
                                            SysAccess sysAccess = new SysAccess();
                                            sysAccess.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                                            sysAccess.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                                            sysAccess.ModCode = "TIL";
                                            sysAccess.AccessNo = Integer.parseInt(accessNO);
                                            sysAccess.Option = accessJson.getString(accessNO);
                                            GLOBAL_SESSION.myDB.updateSysAccess(sysAccess);
                                            GLOBAL_SESSION.TIL_Access.put(Integer.parseInt(accessNO),accessJson.getString(accessNO));
                                        }
                                    }
                                }
                                //endregion

                                GLOBAL_SESSION.myDB.createSysParameter(sysParameters);
                                GLOBAL_SESSION.myDB.createSysAccess(sysAccesses);
                            } else {
                                if (!JsonResult.getString("MESSAGE").isEmpty()) {
                                    ResultTable.put(0, JsonResult.getString("CODE"));
                                    ResultTable.put(1, JsonResult.getString("MESSAGE"));
                                    ResultTable.put(2, "");
                                } else {
                                    ResultTable.put(0, JsonResult.getString("CODE"));
                                    ResultTable.put(1, "[CLOUD] Failed To Get Message!!");
                                    ResultTable.put(2, "");
                                }
                            }
                        }
                    } else {
                        ResultTable.put(0, "X-NULL");
                        ResultTable.put(1, "Sorry, Failed To Get Result From Server(" + tempServerConn + ")!!" + FailedResultTips);
                        ResultTable.put(2, "");
                    }
                } else {
                    if(GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")){
                        ResultTable.put(0, "707");
                        ResultTable.put(1, "[UserSignIn] Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    }else{
                        ResultTable.put(0, "707");
                        ResultTable.put(1, "[UserSignIn] Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    }
                }
            } else { ResultTable.put(0, "X-APP"); ResultTable.put(1, "Sorry, AppID is Missing!!"); ResultTable.put(2, ""); }
        } catch (SSLException e) {
            ResultTable.put(0, "X-SSL"); ResultTable.put(1, e.getMessage() + "<br/><br/>Please Change Network Protocol(<b>http</b>/<b>https</b>)."); ResultTable.put(2, "");
        } catch (Exception e) {
            ResultTable.put(0, "X-0013"); ResultTable.put(1, e.getMessage()); ResultTable.put(2, "");
        }
        return ResultTable;
    }
    //endregion

}
