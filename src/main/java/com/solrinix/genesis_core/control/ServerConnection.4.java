package com.solrinix.genesis_core.control;

import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;

import javax.net.ssl.SSLException;
import org.json.JSONObject;

public class ServerConnection {
    public final StringBuilder FailedResultTips = new StringBuilder();

    public SparseArray<String> ValidateClient(String appid, String svr_type, String platform, String usercode, String version, String deviceid, String username, String UsingNetwork, String UUID) {
        SparseArray<String> result = new SparseArray<>();

        result.put(0, "X-000");
        result.put(1, "Failed To Connect");
        result.put(2, "");

        try {

            JSONObject data;

            if (!appid.isEmpty()) {
                if (!svr_type.isEmpty()) {
                    if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, "http://" + GLOBAL_SESSION.CLOUDHOST)) {
                        String url = "https://" + GLOBAL_SESSION.CLOUDHOST + "/AUTH/" + appid.toUpperCase() + "/" + platform + "/" + deviceid + "/" + username;

                        ListMultimap<String, String> params = ArrayListMultimap.create();

                        params.put("action", "setup");
                        params.put("svr", UsingNetwork);
                        params.put("account", UUID);

                        params.put("module", svr_type);
                        params.put("usercode", usercode);
                        params.put("version", version);

                        data = HttpRequest(url, AddGlobalParams(params));

                        if (data != null) {
                            if (data.has("CODE")) {
                                if (data.getString("CODE").equalsIgnoreCase("0")) {
                                    String LOCAL_SVR, CODE, MESSAGE, SVR_DESC, DB_HOST, DB_PORT, DB_NAME, DB_USER, DB_PWD,
                                            LOCAL_DB_HOST, LOCAL_DB_PORT, LOCAL_DB_NAME, LOCAL_DB_USER, LOCAL_DB_PWD
                                            , COMMON_DB_HOST, COMMON_DB_PORT, COMMON_DB_NAME, COMMON_DB_USER, COMMON_DB_PWD;

                                    LOCAL_SVR = data.getString("LOCAL_SVR");
                                    CODE = data.getString("CODE");
                                    MESSAGE = data.getString("MESSAGE");
                                    SVR_DESC = data.getString("NAME");

                                    DB_HOST = data.getString("DB_HOST");
                                    DB_PORT = data.getString("DB_PORT");
                                    DB_NAME = data.getString("DB_NAME");
                                    DB_USER = data.getString("DB_USER");
                                    DB_PWD = data.getString("DB_PWD");

                                    LOCAL_DB_HOST = data.getString("LOCAL_DB_HOST");
                                    LOCAL_DB_PORT = data.getString("LOCAL_DB_PORT");
                                    LOCAL_DB_NAME = data.getString("LOCAL_DB_NAME");
                                    LOCAL_DB_USER = data.getString("LOCAL_DB_USER");
                                    LOCAL_DB_PWD = data.getString("LOCAL_DB_PWD");

                                    COMMON_DB_HOST = data.getString("COMMON_DB_HOST");
                                    COMMON_DB_PORT = data.getString("COMMON_DB_PORT");
                                    COMMON_DB_NAME = data.getString("COMMON_DB_NAME");
                                    COMMON_DB_USER = data.getString("COMMON_DB_USER");
                                    COMMON_DB_PWD = data.getString("COMMON_DB_PWD");

                                    if (!UsingNetwork.equalsIgnoreCase("CLOUD")) {
                                        String localUrl = "http://" + LOCAL_SVR + "/AUTH/" + appid.toUpperCase() + "/" + platform + "/" + deviceid + "/" + username;

                                        params = ArrayListMultimap.create();

                                        params.put("action", "setup");
                                        params.put("module", svr_type);
                                        params.put("deviceid", GLOBAL_SESSION.DEVICEID);
                                        params.put("usercode", usercode);
                                        params.put("version", version);
                                        params.put("svr", UsingNetwork);

                                        params.put("db_host", LOCAL_DB_HOST);
                                        params.put("db_port", LOCAL_DB_PORT);
                                        params.put("db_name", LOCAL_DB_NAME);
                                        params.put("db_user", LOCAL_DB_USER);
                                        params.put("db_pwd", LOCAL_DB_PWD);

                                        params.put("account", UUID);

                                        data = HttpRequest(localUrl, params);

                                        if (data != null) {
                                            if (data.has("CODE") && data.getString("CODE").equalsIgnoreCase("0")) {
                                                result.put(0, CODE);
                                                result.put(1, MESSAGE);
                                                result.put(2, SVR_DESC);

                                                result.put(3, LOCAL_SVR);

                                                result.put(4, LOCAL_DB_HOST);
                                                result.put(5, LOCAL_DB_PORT);
                                                result.put(6, LOCAL_DB_NAME);
                                                result.put(7, LOCAL_DB_USER);
                                                result.put(8, LOCAL_DB_PWD);

                                                result.put(9, DB_HOST);
                                                result.put(10, DB_PORT);
                                                result.put(11, DB_NAME);
                                                result.put(12, DB_USER);
                                                result.put(13, DB_PWD);

                                                result.put(15, COMMON_DB_HOST);
                                                result.put(16, COMMON_DB_PORT);
                                                result.put(17, COMMON_DB_NAME);
                                                result.put(18, COMMON_DB_USER);
                                                result.put(19, COMMON_DB_PWD);

                                                return result;
                                            } else {
                                                // retry the local server with the main database settings
                                                params = ArrayListMultimap.create();

                                                params.put("action", "setup");
                                                params.put("module", svr_type);
                                                params.put("deviceid", GLOBAL_SESSION.DEVICEID);
                                                params.put("usercode", usercode);
                                                params.put("version", version);
                                                params.put("svr", UsingNetwork);

                                                params.put("db_host", DB_HOST);
                                                params.put("db_port", DB_PORT);
                                                params.put("db_name", DB_NAME);
                                                params.put("db_user", DB_USER);
                                                params.put("db_pwd", DB_PWD);

                                                params.put("account", UUID);

                                                data = HttpRequest(localUrl, params);

                                                if (data != null) {
                                                    if (data.has("CODE")) {
                                                        if (data.getString("CODE").equalsIgnoreCase("0")) {
                                                            result.put(0, CODE);
                                                            result.put(1, MESSAGE);
                                                            result.put(2, SVR_DESC);

                                                            result.put(3, LOCAL_SVR);

                                                            result.put(4, DB_HOST);
                                                            result.put(5, DB_PORT);
                                                            result.put(6, DB_NAME);
                                                            result.put(7, DB_USER);
                                                            result.put(8, DB_PWD);

                                                            result.put(9, LOCAL_DB_HOST);
                                                            result.put(10, LOCAL_DB_PORT);
                                                            result.put(11, LOCAL_DB_NAME);
                                                            result.put(12, LOCAL_DB_USER);
                                                            result.put(13, LOCAL_DB_PWD);

                                                            result.put(15, COMMON_DB_HOST);
                                                            result.put(16, COMMON_DB_PORT);
                                                            result.put(17, COMMON_DB_NAME);
                                                            result.put(18, COMMON_DB_USER);
                                                            result.put(19, COMMON_DB_PWD);

                                                            return result;
                                                        } else {
                                                            // unregister the device on the cloud server
                                                            params = ArrayListMultimap.create();

                                                            params.put("action", "REMOVE_DEVICE");
                                                            params.put("module", svr_type);
                                                            params.put("deviceid", GLOBAL_SESSION.DEVICEID);
                                                            params.put("usercode", usercode);
                                                            params.put("version", version);
                                                            params.put("svr", UsingNetwork);

                                                            HttpRequest(url, params);
                                                            result.put(0, data.getString("CODE"));
                                                            result.put(1, data.getString("MESSAGE"));
                                                            result.put(2, "");
                                                            return result;
                                                        }
                                                    }

                                                    return ErrorJson(data);
                                                } else {
                                                    // unregister the device on the cloud server
                                                    params = ArrayListMultimap.create();

                                                    params.put("action", "REMOVE_DEVICE");
                                                    params.put("module", svr_type);
                                                    params.put("deviceid", GLOBAL_SESSION.DEVICEID);
                                                    params.put("usercode", usercode);
                                                    params.put("version", version);
                                                    params.put("svr", UsingNetwork);

                                                    HttpRequest(url, params);
                                                    result.put(0, "X-NULL");
                                                    result.put(1, "Sorry, Failed To Get Result From Server(" + LOCAL_SVR + ")!!" + FailedResultTips.toString());
                                                    result.put(2, "");
                                                    return result;
                                                }
                                            }
                                        } else {
                                            // unregister the device on the cloud server
                                            params = ArrayListMultimap.create();

                                            params.put("action", "REMOVE_DEVICE");
                                            params.put("module", svr_type);
                                            params.put("deviceid", GLOBAL_SESSION.DEVICEID);
                                            params.put("usercode", usercode);
                                            params.put("version", version);
                                            params.put("svr", UsingNetwork);
                                            params.put("account", UUID);

                                            HttpRequest(url, params);
                                            result.put(0, "X-NULL");
                                            result.put(1, "Sorry, Failed To Get Result From Server(" + LOCAL_SVR + ")!!" + FailedResultTips.toString());
                                            result.put(2, "");
                                            return result;
                                        }
                                    } else {
                                        result.put(0, CODE);
                                        result.put(1, MESSAGE);
                                        result.put(2, SVR_DESC);
                                        result.put(3, LOCAL_SVR);

                                        result.put(4, DB_HOST);
                                        result.put(5, DB_PORT);
                                        result.put(6, DB_NAME);
                                        result.put(7, DB_USER);
                                        result.put(8, DB_PWD);

                                        result.put(9, LOCAL_DB_HOST);
                                        result.put(10, LOCAL_DB_PORT);
                                        result.put(11, LOCAL_DB_NAME);
                                        result.put(12, LOCAL_DB_USER);
                                        result.put(13, LOCAL_DB_PWD);

                                        result.put(15, COMMON_DB_HOST);
                                        result.put(16, COMMON_DB_PORT);
                                        result.put(17, COMMON_DB_NAME);
                                        result.put(18, COMMON_DB_USER);
                                        result.put(19, COMMON_DB_PWD);

                                        return result;
                                    }
                                } else {
                                    if (!data.getString("MESSAGE").isEmpty()) {
                                        result.put(0, Utils.JSON_String(data, "CODE"));
                                        result.put(1, Utils.JSON_String(data, "MESSAGE"));
                                        result.put(2, "");
                                    } else {
                                        result.put(0, Utils.JSON_String(data, "CODE"));
                                        result.put(1, "[CLOUD] Failed To Get Error Description From Cloud!!");
                                        result.put(2, "");
                                    }

                                    return result;
                                }
                            }

                            return ErrorJson(data);
                        } else {
                            result.put(0, "X-NULL");
                            result.put(1, "Sorry, Failed To Get Result From Server(" + GLOBAL_SESSION.CLOUDHOST + ")!!" + FailedResultTips.toString());
                            result.put(2, "");

                            return result;
                        }
                    } else {
                        result.put(0, "707");
                        result.put(1, "Cloud Server(" + GLOBAL_SESSION.CLOUDHOST + ") Is Not Available!<br><b>Please Check Your Internet Connection</b>");

                        return result;
                    }
                } else {
                    result.put(0, "X-APP");
                    result.put(1, "Sorry, AppID is Missing!!");
                    result.put(2, "");
                    return result;
                }


            } else {
                result.put(0, "X-APP");
                result.put(1, "Sorry, AppID is Missing!!");
                result.put(2, "");
                return result;
            }

        } catch (SSLException sslEx) {
            result.put(0, "X-SSL");
            result.put(1, sslEx.getMessage() + "<br/><br/>Please Change Network Protocol(<b>http</b>/<b>https</b>).");
            result.put(2, "");
            return result;

        } catch (Throwable throwable) {
            result.put(0, "X-0013");
            result.put(1, throwable.getMessage());
            result.put(2, "");

            return result;
        }
    }

}
