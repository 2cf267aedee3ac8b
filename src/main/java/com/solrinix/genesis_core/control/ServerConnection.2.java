package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.SysNumbers;
import java.io.InputStream;
import java.util.Date;

import javax.net.ssl.SSLException;
import org.json.JSONObject;

public class ServerConnection {
    public final StringBuilder FailedResultTips = new StringBuilder();
    public StringBuilder ErrorMessage = new StringBuilder();
    public String ServerURL;

    public SparseArray<String> TestPOST(String BaseURL, String AppID, String Module, String Version, String IMEIID) {
        SparseArray<String> statusInfo = new SparseArray<>();
        statusInfo.put(0, "X-000");
        statusInfo.put(1, "Failed To Connect");
        statusInfo.put(2, "");
        try {
            if (!AppID.isEmpty()) {
                String url = BaseURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> PostResult = ArrayListMultimap.create();
                PostResult.put("action", "TEST");
                PostResult.put("module", Module);
                PostResult.put("usercode", IMEIID);
                PostResult.put("version", Version);
                PostResult = AddGlobalParams(PostResult);
                JSONObject ResultJSON = HttpRequest(url, PostResult);
                if (ResultJSON != null) {
                    if (ResultJSON.getString("CODE").equalsIgnoreCase("0")) {
                        statusInfo.put(0, Utils.JSON_String(ResultJSON, "CODE"));
                        statusInfo.put(1, Utils.JSON_String(ResultJSON, "MESSAGE"));
                    } else {
                        if (!ResultJSON.getString("MESSAGE").isEmpty()) {
                            statusInfo.put(0, Utils.JSON_String(ResultJSON, "CODE"));
                            statusInfo.put(1, Utils.JSON_String(ResultJSON, "MESSAGE"));
                            statusInfo.put(2, "");
                        } else {
                            statusInfo.put(0, Utils.JSON_String(ResultJSON, "CODE"));
                            statusInfo.put(1, "[CLOUD] Failed To Get Message!!");
                            statusInfo.put(2, "");
                        }
                    }
                } else {
                    statusInfo.put(0, "X-NULL");
                    statusInfo.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    statusInfo.put(2, "");
                }
            } else {
                statusInfo.put(0, "X-APP");
                statusInfo.put(1, "Sorry, AppID is Missing!!");
                statusInfo.put(2, "");
            }
        } catch (SSLException e) {
            statusInfo.put(0, "X-SSL");
            statusInfo.put(1, e.getMessage() + "<br/><br/>Please Change Network Protocol(<b>http</b>/<b>https</b>).");
            statusInfo.put(2, "");
        } catch (Exception e) {
            statusInfo.put(0, "X-0013");
            statusInfo.put(1, e.getMessage());
            statusInfo.put(2, "");
        }
        return statusInfo;
    }

    public SparseArray<String> TestImage(String AppID, String Module, String Version, String IMEIID, InputStream InS) {
        SparseArray<String> statusInfo = new SparseArray<>();
        statusInfo.put(0, "X-000");
        statusInfo.put(1, "Failed To Connect");
        statusInfo.put(2, "");
        try {
            if (!AppID.isEmpty()) {
                String url = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> FileData = ArrayListMultimap.create();
                FileData.put("action", "TEST");
                FileData.put("module", Module);
                FileData.put("usercode", IMEIID);
                FileData.put("version", Version);
                FileData = AddGlobalParams(FileData);
                JSONObject ResultJSON = HttpRequest(url, InS, FileData);
                if (ResultJSON != null) {
                    if (ResultJSON.getString("CODE").equalsIgnoreCase("0")) {
                        statusInfo.put(0, Utils.JSON_String(ResultJSON, "CODE"));
                        statusInfo.put(1, Utils.JSON_String(ResultJSON, "MESSAGE"));
                    } else {
                        if (!ResultJSON.getString("MESSAGE").isEmpty()) {
                            statusInfo.put(0, Utils.JSON_String(ResultJSON, "CODE"));
                            statusInfo.put(1, Utils.JSON_String(ResultJSON, "MESSAGE"));
                            statusInfo.put(2, "");
                        } else {
                            statusInfo.put(0, Utils.JSON_String(ResultJSON, "CODE"));
                            statusInfo.put(1, "[CLOUD] Failed To Get Message!!");
                            statusInfo.put(2, "");
                        }
                    }
                } else {
                    statusInfo.put(0, "X-NULL");
                    statusInfo.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    statusInfo.put(2, "");
                }
            } else {
                statusInfo.put(0, "X-APP");
                statusInfo.put(1, "Sorry, AppID is Missing!!");
                statusInfo.put(2, "");
            }
        } catch (SSLException e) {
            statusInfo.put(0, "X-SSL");
            statusInfo.put(1, e.getMessage() + "<br/><br/>Please Change Network Protocol(<b>http</b>/<b>https</b>).");
            statusInfo.put(2, "");
        } catch (Exception e) {
            statusInfo.put(0, "X-0013");
            statusInfo.put(1, e.getMessage());
            statusInfo.put(2, "");
        }
        return statusInfo;
    }

    public SparseArray<String> TestImages(String AppID, String Module, String Version, String IMEIID, ListMultimap<InputStream, String> InS) {
        SparseArray<String> statusInfo = new SparseArray<>();
        statusInfo.put(0, "X-000");
        statusInfo.put(1, "Failed To Connect");
        statusInfo.put(2, "");
        try {
            if (!AppID.isEmpty()) {
                String url = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> FileData = ArrayListMultimap.create();
                FileData.put("action", "TEST_POST");
                FileData.put("module", Module);
                FileData.put("usercode", IMEIID);
                FileData.put("version", Version);
                FileData = AddGlobalParams(FileData);
                JSONObject ResultJSON = HttpRequest(url, InS, FileData);
                if (ResultJSON != null) {
                    if (ResultJSON.getString("CODE").equalsIgnoreCase("0")) {
                        statusInfo.put(0, Utils.JSON_String(ResultJSON, "CODE"));
                        statusInfo.put(1, Utils.JSON_String(ResultJSON, "MESSAGE"));
                    } else {
                        if (!ResultJSON.getString("MESSAGE").isEmpty()) {
                            statusInfo.put(0, Utils.JSON_String(ResultJSON, "CODE"));
                            statusInfo.put(1, Utils.JSON_String(ResultJSON, "MESSAGE"));
                            statusInfo.put(2, "");
                        } else {
                            statusInfo.put(0, Utils.JSON_String(ResultJSON, "CODE"));
                            statusInfo.put(1, "[CLOUD] Failed To Get Message!!");
                            statusInfo.put(2, "");
                        }
                    }
                } else {
                    statusInfo.put(0, "X-NULL");
                    statusInfo.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    statusInfo.put(2, "");
                }
            } else {
                statusInfo.put(0, "X-APP");
                statusInfo.put(1, "Sorry, AppID is Missing!!");
                statusInfo.put(2, "");
            }
        } catch (Exception e) {
            statusInfo.put(0, "X-0013");
            statusInfo.put(1, e.getMessage());
            statusInfo.put(2, "");
        }
        return statusInfo;
    }

    public JSONObject GetSQLResult(String AppID, String Module, String IMEIID, String Version, String QueryStr) {
        JSONObject initJSON = null;
        ResetGlobals();
        try {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                String url = ServerURL + "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> PostResult = ArrayListMultimap.create();
                PostResult.put("action", "QUERY");
                PostResult.put("sql", QueryStr);
                PostResult.put("module", Module);
                PostResult.put("usercode", IMEIID);
                PostResult.put("version", Version);
                PostResult = AddGlobalParams(PostResult);
                initJSON = HttpRequest(url, PostResult);
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return initJSON;
    }

    public JSONObject ExecuteSQLResult(String AppID, String Module, String IMEIID, String Version, String QueryStr) {
        JSONObject initJSON = null;
        ResetGlobals();
        try {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                String url = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> PostResult = ArrayListMultimap.create();
                PostResult.put("action", "QUERY");
                PostResult.put("sql", QueryStr);
                PostResult.put("module", Module);
                PostResult.put("usercode", IMEIID);
                PostResult.put("version", Version);
                PostResult = AddGlobalParams(PostResult);
                initJSON = HttpRequest(url, PostResult);
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return initJSON;
    }

    public String GENERATE_NUMBER(String AppID, String Module, String IMEIID, String Version, String ModCode, String TxTp) {
        String NewNumber = "";
        ErrorMessage = new StringBuilder();
        try {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                String url = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> PostResult = ArrayListMultimap.create();
                PostResult.put("action", "GENERATE_NUMBER");
                PostResult.put("mod", ModCode);
                PostResult.put("txtp", TxTp);
                PostResult.put("module", Module);
                PostResult.put("usercode", IMEIID);
                PostResult.put("version", Version);
                PostResult = AddGlobalParams(PostResult);
                JSONObject ResultJSON = HttpRequest(url, PostResult);
                if (ResultJSON != null) {
                    if (ResultJSON.getString("CODE").equalsIgnoreCase("0")) {
                        NewNumber = Utils.JSON_String(ResultJSON, "NUMBER");
                        SysNumbers updateNO = new SysNumbers();
                        updateNO.ModCode = ModCode;
                        updateNO.TxTp = TxTp;
                        updateNO.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                        updateNO.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                        updateNO.Number = Utils.String2Int(NewNumber);
                        updateNO.FieldCode = "";
                        GLOBAL_SESSION.myDB.updateNumber(updateNO);
                    } else {
                        if (!ResultJSON.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(ResultJSON.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(ResultJSON.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(ResultJSON.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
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
        return NewNumber;
    }

    public String GENERATE_NUMBER(String AppID, String Module, String IMEIID, String Version, String ModCode, String NumberPrefix, String CusCode, float Balance) {
        String NewNumber = "";
        ErrorMessage = new StringBuilder();
        try {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                String MODU1 = ModCode;
                String MODU2;
                Date _NOW = new Date();
                // Pick the transaction type from the branch parameters
                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 78).equalsIgnoreCase("Y")) {
                    if (ModCode.equalsIgnoreCase("POSCSH") || ModCode.equalsIgnoreCase("POSASL"))
                        MODU1 = "POSCSH";
                    if (ModCode.equalsIgnoreCase("POSCSR") || ModCode.equalsIgnoreCase("POSART"))
                        MODU1 = "POSCSR";
                }
                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 76).equalsIgnoreCase("Y")) {
                    if (ModCode.equalsIgnoreCase("POSCSH")) {
                        if (Balance == 0)
                            MODU1 = "POSCCS";
                        if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(CusCode))
                            MODU1 = "POSCSH";
                    }
                    if (ModCode.equalsIgnoreCase("POSASL")) {
                        if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty())
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(CusCode))
                                MODU1 = "POSCSH";
                    }
                    if (ModCode.equalsIgnoreCase("POSCSR")) {
                        if (Balance == 0)
                            MODU1 = "POSCCR";
                        if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(CusCode))
                            MODU1 = "POSCSR";
                    }
                    if (ModCode.equalsIgnoreCase("POSART")
                            && !Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty()
                            && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(CusCode))
                        MODU2 = "POSCSR";
                    else
                        MODU2 = MODU1;
                } else {
                    MODU2 = MODU1;
                }
                String ModPrefix = MODU2.substring(0, 3);
                String url = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> PostResult = ArrayListMultimap.create();
                PostResult.put("action", "GENERATE_NUMBER");
                PostResult.put("mod", ModPrefix);
                PostResult.put("txtp", MODU2);
                PostResult.put("module", Module);
                PostResult.put("usercode", IMEIID);
                PostResult.put("version", Version);
                PostResult = AddGlobalParams(PostResult);
                JSONObject ResultJSON = HttpRequest(url, PostResult);
                if (ResultJSON != null) {
                    if (ResultJSON.getString("CODE").equalsIgnoreCase("0")) {
                        NewNumber = Utils.JSON_String(ResultJSON, "NUMBER");
                        SysNumbers updateNO = new SysNumbers();
                        updateNO.ModCode = ModPrefix;
                        updateNO.TxTp = MODU2;
                        updateNO.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
                        updateNO.Branch = GLOBAL_SESSION.ACCOUNT_BRANCH;
                        updateNO.Number = Utils.String2Int(NewNumber);
                        updateNO.FieldCode = "";
                        GLOBAL_SESSION.myDB.updateNumber(updateNO);
                        if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 62).equalsIgnoreCase("N"))
                            NewNumber = NumberPrefix + NewNumber;
                        if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70).equalsIgnoreCase("N")) {
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70).equalsIgnoreCase("T"))
                                NewNumber += NumberPrefix.trim();
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70).equalsIgnoreCase("Y"))
                                NewNumber += Utils.YearFormat.format(_NOW);
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70).equalsIgnoreCase("T"))
                                NewNumber += Utils.APFormat.format(_NOW);
                        }
                    } else {
                        if (!ResultJSON.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(ResultJSON.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(ResultJSON.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(ResultJSON.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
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
        return NewNumber;
    }

    public SparseArray<String> UpdateDevice(String AppID, String Module, String IMEIID, String Version) {
        SparseArray<String> statusInfo = new SparseArray<>();
        statusInfo.put(0, "X-000");
        statusInfo.put(1, "Failed To Connect");
        statusInfo.put(2, "");
        try {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, GLOBAL_SESSION.HTTP_PROTOCOL + GLOBAL_SESSION.CLOUDHOST)) {
                    String CustomURL = GLOBAL_SESSION.HTTP_PROTOCOL + GLOBAL_SESSION.CLOUDHOST + "/DEVICE/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                    ListMultimap<String, String> PostResult = ArrayListMultimap.create();
                    PostResult.put("device_status", "A");
                    PostResult.put("device_comment", "New Device");
                    PostResult.put("module", Module);
                    PostResult.put("usercode", IMEIID);
                    PostResult.put("version", Version);
                    PostResult = AddGlobalParams(PostResult);
                    JSONObject ResultJSON = HttpRequest(CustomURL, PostResult);
                    if (ResultJSON != null) {
                        if (ResultJSON.has("CODE")) {
                            if (ResultJSON.getString("CODE").equalsIgnoreCase("0")) {
                                String Code = ResultJSON.getString("CODE");
                                String MESSAGE = ResultJSON.getString("MESSAGE");
                                String STATUS = ResultJSON.getString("STATUS");
                                String COMMENT = ResultJSON.getString("COMMENT");
                                statusInfo.put(0, Code);
                                statusInfo.put(1, MESSAGE);
                                statusInfo.put(2, STATUS);
                                statusInfo.put(3, COMMENT);
                            } else {
                                if (!ResultJSON.getString("MESSAGE").isEmpty()) {
                                    statusInfo.put(0, Utils.JSON_String(ResultJSON, "CODE"));
                                    statusInfo.put(1, Utils.JSON_String(ResultJSON, "MESSAGE"));
                                    statusInfo.put(2, "");
                                } else {
                                    statusInfo.put(0, Utils.JSON_String(ResultJSON, "CODE"));
                                    statusInfo.put(1, "[CLOUD] Failed To Get Error Description From Cloud!!");
                                    statusInfo.put(2, "");
                                }
                            }
                        } else {
                            statusInfo = ErrorJson(ResultJSON);
                        }
                    } else {
                        statusInfo.put(0, "X-NULL");
                        statusInfo.put(1, "Sorry, Failed To Get Result From Server(" + GLOBAL_SESSION.CLOUDHOST + ")!!" + FailedResultTips);
                        statusInfo.put(2, "");
                    }
                } else {
                    statusInfo.put(0, "707");
                    statusInfo.put(1, "Cloud Server(" + GLOBAL_SESSION.CLOUDHOST + ") Is Not Available!!");
                }
            } else {
                statusInfo.put(0, "X-APP");
                statusInfo.put(1, "Sorry, AppID is Missing!!");
                statusInfo.put(2, "");
            }
        } catch (SSLException e) {
            statusInfo.put(0, "X-SSL");
            statusInfo.put(1, e.getMessage() + "<br/><br/>Please Change Network Protocol(<b>http</b>/<b>https</b>).");
            statusInfo.put(2, "");
        } catch (Throwable e) {
            statusInfo.put(0, "X-0013");
            statusInfo.put(1, e.getMessage());
            statusInfo.put(2, "");
        }
        return statusInfo;
    }
}
