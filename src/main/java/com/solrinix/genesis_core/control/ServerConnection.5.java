package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import org.json.JSONObject;

/**
 * Builds and sends password-change requests to the session's server. Each call returns a
 * three-slot SparseArray: 0 holds the result code, 1 the message and 2 extra text, which these
 * methods leave empty.
 */
public class ServerConnection {
    public final StringBuilder FailedResultTips = new StringBuilder();
    public String ServerURL;

    // Requests a user password change; index 0 holds the result code, index 1 the message
    public SparseArray<String> ChangePassword(String AppID, String ModuleID, String UserID, String OldPassword, String NewPassword, String ConfirmedPassword, String VersionDate, String UserCode) {

        // Defaults are filled first so that any path which does not overwrite an index still
        // returns a value there. Index 2 stays "" unless a later step replaces the array.
        SparseArray<String> Result = new SparseArray<>();
        Result.put(0, "X-000");
        Result.put(1, "Failed To Connect");
        Result.put(2, "");

        try {
            // Check For AppID & ModuleID
            if (!AppID.isEmpty() && !ModuleID.isEmpty()) {
                // Reachability is probed against the session's ServerHost, while the request
                // itself goes to ServerURL. Both must point at the same server for this check to
                // mean anything.
                if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, GLOBAL_SESSION.connection.ServerHost)) {
                    // Path order is AppID in upper case, then customer, company and branch from
                    // the session. For example, AppID "pos" gives ServerURL +
                    // "LOCAL-AUTH/POS/...".
                    String ServerProcess = ServerURL + "LOCAL-AUTH/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                    // Init. Parameters
                    ListMultimap<String, String> params = ArrayListMultimap.create();
                    // This endpoint is shared with other auth calls. The "action" value selects
                    // the operation on the server.
                    params.put("action", "CHANGE_PWD");
                    params.put("user", UserID);
                    params.put("old-pwd", OldPassword);
                    params.put("new-pwd", NewPassword);
                    params.put("new-cpwd", ConfirmedPassword);
                    params.put("module", ModuleID);
                    params.put("usercode", UserCode);
                    params.put("version", VersionDate);
                    // Parsed Result
                    JSONObject ParsedResult = HttpRequest(ServerProcess, AddGlobalParams(params));
                    if (ParsedResult != null) {// Result
                        // Check For Result Code
                        if (ParsedResult.has("CODE")) {
                            // Check For Success
                            if (ParsedResult.getString("CODE").equalsIgnoreCase("0")) {
                                // Success
                                Result.put(0, Utils.JSON_String(ParsedResult, "CODE"));
                                // Index 2 is not set here and keeps the "" default from the start
                                // of the method.
                                Result.put(1, Utils.JSON_String(ParsedResult, "MESSAGE"));
                            } else {// Error
                                // Check For Message
                                if (!ParsedResult.getString("MESSAGE").isEmpty()) {
                                    Result.put(0, Utils.JSON_String(ParsedResult, "CODE"));
                                    Result.put(1, Utils.JSON_String(ParsedResult, "MESSAGE"));
                                    Result.put(2, "");
                                } else {
                                    Result.put(0, Utils.JSON_String(ParsedResult, "CODE"));
                                    Result.put(1, "[CLOUD] Failed To Get Message!!");
                                    Result.put(2, "");
                                }
                            }
                        } else {
                            // Replaces the whole array with ErrorJson's result when the reply has
                            // no CODE key, so the defaults set above no longer apply and the index
                            // layout is whatever ErrorJson returns.
                            Result = ErrorJson(ParsedResult);
                        }
                    } else {// Null
                        Result.put(0, "X-NULL");
                        // FailedResultTips is appended as-is. Since the builder is shared and
                        // never cleared here, it carries whatever text other code has added to it.
                        Result.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                        Result.put(2, "");
                    }
                } else {// Connection Is Not Reachable!
                    // Message
                    if (GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")) {
                        // Both server types report the same code 707; only the message text
                        // differs. Index 2 keeps its "" default on this path.
                        Result.put(0, "707");
                        Result.put(1, "[ChangePassword] Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    } else {
                        Result.put(0, "707");
                        Result.put(1, "[ChangePassword] Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    }
                }
            } else {// AppID is Missing!!
                // This is reached when either AppID or ModuleID is empty. The message names only
                // AppID in both cases.
                Result.put(0, "X-APP");
                Result.put(1, "Sorry, AppID is Missing!!");
                Result.put(2, "");
            }
        } catch (Exception ex) {
            // Any exception lands here. This includes a null AppID or ModuleID, a missing server
            // host, and org.json's getString throwing when CODE or MESSAGE is absent.
            // ex.getMessage() may be null, so index 1 can hold null.
            Result.put(0, "X-0013");
            Result.put(1, ex.getMessage());
            Result.put(2, "");
        }
        // Result
        return Result;
    }

    // Requests a debtor account password change; index 0 holds the result code, index 1 the message
    public SparseArray<String> DebtorChangePassword(String AppID, String ModuleID, String user, String OldPassword, String NewPassword, String ConfirmedPassword, String VersionDate, String DebtorAccount) {

        // Defaults are filled first so that any path which does not overwrite an index still
        // returns a value there.
        SparseArray<String> Result = new SparseArray<>();
        Result.put(0, "X-000");
        Result.put(1, "Failed To Connect");
        Result.put(2, "");

        try {
            // Check For AppID & ModuleID
            if (!AppID.isEmpty() && !ModuleID.isEmpty()) {
                if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, GLOBAL_SESSION.connection.ServerHost)) {
                    String ServerProcess = ServerURL + "LOCAL-AUTH/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                    // Init. Parameters
                    ListMultimap<String, String> params = ArrayListMultimap.create();
                    // This is the same endpoint as ChangePassword, but the action value differs
                    // and the debtor is sent under "account" instead of "user".
                    params.put("action", "CHANGE_PWD_DEB");
                    params.put("account", DebtorAccount);
                    params.put("old-pwd", OldPassword);
                    params.put("new-pwd", NewPassword);
                    params.put("new-cpwd", ConfirmedPassword);
                    params.put("module", ModuleID);
                    // The "user" argument is sent under the "usercode" key.
                    params.put("usercode", user);
                    params.put("version", VersionDate);
                    // Parsed Result
                    JSONObject ParsedResult = HttpRequest(ServerProcess, AddGlobalParams(params));
                    if (ParsedResult != null) {// Result
                        // Check For Result Code
                        if (ParsedResult.has("CODE")) {
                            // Check For Success
                            if (ParsedResult.getString("CODE").equalsIgnoreCase("0")) {
                                // Success
                                Result.put(0, Utils.JSON_String(ParsedResult, "CODE"));
                                Result.put(1, Utils.JSON_String(ParsedResult, "MESSAGE"));
                            } else {// Error
                                // Check For Message
                                if (!ParsedResult.getString("MESSAGE").isEmpty()) {
                                    Result.put(0, Utils.JSON_String(ParsedResult, "CODE"));
                                    Result.put(1, Utils.JSON_String(ParsedResult, "MESSAGE"));
                                    Result.put(2, "");
                                } else {
                                    Result.put(0, Utils.JSON_String(ParsedResult, "CODE"));
                                    Result.put(1, "[CLOUD] Failed To Get Message!!");
                                    Result.put(2, "");
                                }
                            }
                        } else {
                            // Replaces the whole array with ErrorJson's result when CODE is
                            // absent.
                            Result = ErrorJson(ParsedResult);
                        }
                    } else {// Null
                        Result.put(0, "X-NULL");
                        Result.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                        Result.put(2, "");
                    }
                } else {// Connection Is Not Reachable!
                    // Message
                    if (GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")) {
                        Result.put(0, "707");
                        Result.put(1, "[DebtorChangePassword] Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    } else {
                        Result.put(0, "707");
                        Result.put(1, "[DebtorChangePassword] Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                    }
                }
            } else {// AppID is Missing!!
                Result.put(0, "X-APP");
                Result.put(1, "Sorry, AppID is Missing!!");
                Result.put(2, "");
            }
        } catch (Exception ex) {
            // Any exception lands here, including a missing CODE or MESSAGE key read through
            // getString. Index 1 may hold null.
            Result.put(0, "X-0013");
            Result.put(1, ex.getMessage());
            Result.put(2, "");
        }
        // Result
        return Result;
    }

}
