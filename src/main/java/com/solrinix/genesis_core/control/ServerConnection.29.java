package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.CRDMASTER;
import com.solrinix.genesis_core.model.DEBBalance;
import com.solrinix.genesis_core.model.DEBContact;
import com.solrinix.genesis_core.model.DEBMaster;
import com.solrinix.genesis_core.model.DEBStatement;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each public call sends one request, builds its URL from ServerURL plus the GLOBAL_SESSION
 * customer, company and branch values, and reports failure through ErrorMessage instead of
 * throwing. Callers should read ErrorMessage after every call, because a null or empty return
 * alone does not tell a failed request from an empty result.
 */
public class ServerConnection {

    public String ServerURL;
    /**
     * The reference cannot be reassigned, but its contents can. Whatever it holds is appended
     * after every "X-NULL" message, so text placed here shows up in all of those reports.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();
    /**
     * The reports are HTML fragments built with <b> and <br>, so they are meant to be shown in a
     * view that renders HTML. Server text is inserted without escaping.
     */
    public StringBuilder ErrorMessage = new StringBuilder();

    /**
     * Returns null when the request fails, the server reports a non-zero CODE, or RESULT is
     * missing or empty. If RESULT holds several debtors, only the last one is kept.
     */
    public DEBMaster GetDebtor_ByCell(String AppID, String Module, String Usercode, String CellPhone) {
        // This runs before anything is appended, so the report describes only this call.
        ResetGlobals();
        DEBMaster deb = null;
        try
        {
            // A null AppID or Module throws here. The catch below turns that into an "X-0013"
            // report rather than the "X-APP" one.
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                // Example: with AppID "pos" the path becomes ServerURL +
                // "LOCAL-GET/POS/<customer>/<company>/<branch>". Only this method uses LOCAL-GET;
                // the others use LOCAL-ACCOUNTS.
                final String urlPath = ServerURL + "LOCAL-GET/" + AppID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                // A ListMultimap allows repeated keys, so AddGlobalParams can add entries without
                // replacing these ones.
                ListMultimap<String, String> Params = ArrayListMultimap.create();
                Params.put("action", "DEBTOR");
                Params.put("cellphone",CellPhone);
                Params.put("module",Module);
                Params.put("usercode",Usercode);
                JSONObject ClientObj = HttpRequest(urlPath, AddGlobalParams(Params));
                if (ClientObj != null) {
                    // CODE is compared as text, ignoring case, and "0" means success. A missing
                    // CODE or MESSAGE key makes getString throw, which also ends in the "X-0013"
                    // report.
                    if (ClientObj.getString("CODE").equalsIgnoreCase("0")) {
                        // A RESULT that is not an array, such as an object or a string, counts as
                        // success with no data. In that case nothing is reported in ErrorMessage.
                        if ((ClientObj.get("RESULT") instanceof JSONArray)) {
                            JSONArray ResultList = ClientObj.getJSONArray("RESULT");
                            for (int x = 0; x < ResultList.length(); x++) {
                                JSONObject resultObj = ResultList.getJSONObject(x);
                                if (resultObj != null) {
                                    // Each match overwrites deb, so the last array element wins.
                                    deb = JSONObjectConvert.JSON2DEBTOR(resultObj);
                                }
                            }
                        }
                    } else if(!ClientObj.getString("MESSAGE").isEmpty())
                    {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(ClientObj.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                } else {
                    // Reached when HttpRequest returns null. The message names ServerURL so the
                    // failing endpoint is visible.
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                            .append(ServerURL)
                            .append(")!!</b>")
                            .append(FailedResultTips);
                }
            } else {
                // The same report appears when only Module is empty, even though the text mentions
                // only App-ID.
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e)
        {
            // Any exception inside the try ends the call here. The return value stays in whatever
            // state it had reached, so a list may already hold some rows.
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return deb;
    }

    /**
     * Never returns null. Even after a failure the statement carries the company, branch, period
     * and account that were requested, so a caller cannot use those fields to detect success.
     */
    public DEBStatement GetStatement(String AppID, String Module, String Usercode, String Version, String Account, String Acc_Type, String From, String To) {
        // These header fields are filled before ResetGlobals and before the request. They
        // therefore hold values even when the request fails.
        DEBStatement Statement = new DEBStatement();
        Statement.CO = GLOBAL_SESSION.ACCOUNT_COMPANY;
        Statement.BRANCH = GLOBAL_SESSION.ACCOUNT_BRANCH;
        Statement.FROM_AP = From;
        Statement.TO_AP = To;
        Statement.ACCOUNT = Account;

        ResetGlobals();
        try
        {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                final String urlPath = ServerURL + "LOCAL-ACCOUNTS/" + AppID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Params = ArrayListMultimap.create();
                Params.put("action", "DEBTOR_STATEMENT");
                Params.put("debtor",Account);
                Params.put("from_ap",From);
                Params.put("to_ap",To);
                Params.put("acc_type",Acc_Type);
                // The stored procedure name is taken from entry 37 of GLOBAL_SESSION.DEB_Param.
                Params.put("stored_proc_balance",Utils.Number_Map_String(GLOBAL_SESSION.DEB_Param,37));
                Params.put("module",Module);
                Params.put("usercode",Usercode);
                Params.put("version", Version);
                JSONObject ClientObj = HttpRequest(urlPath, AddGlobalParams(Params));
                if (ClientObj != null) {
                    if (ClientObj.getString("CODE").equalsIgnoreCase("0")) {

                        // Balances are read only on success. On failure they keep the defaults
                        // from DEBStatement.
                        Statement.OPEN_BALANCE = Utils.JSON_Float(ClientObj,"OPEN_BALANCE");
                        Statement.CLOSE_BALANCE = Utils.JSON_Float(ClientObj,"CLOSE_BALANCE");

                        // Transactions are added in the order the server returns them. Rows read
                        // before an exception stay in TRANSACTIONS.
                        if ((ClientObj.get("RESULT") instanceof JSONArray)) {
                            JSONArray ResultList = ClientObj.getJSONArray("RESULT");
                            for (int x = 0; x < ResultList.length(); x++) {
                                JSONObject resultObj = ResultList.getJSONObject(x);
                                if (resultObj != null) {
                                    Statement.TRANSACTIONS.add(JSONObjectConvert.JSON2DEBTOR_TXAN(resultObj));
                                }
                            }
                        }
                    } else if(!ClientObj.getString("MESSAGE").isEmpty())
                    {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(ClientObj.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                            .append(ServerURL)
                            .append(")!!</b>")
                            .append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return Statement;
    }

    /**
     * Returns null on any failure or when RESULT is empty. Like GetDebtor_ByCell, only the last
     * balance in RESULT is kept.
     */
    public DEBBalance GetDEBBalance(String AppID, String Module, String Usercode, String Account, String AP) {
        ResetGlobals();
        DEBBalance bal = null;
        try
        {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                final String urlPath = ServerURL + "LOCAL-ACCOUNTS/" + AppID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Params = ArrayListMultimap.create();
                Params.put("action", "DEB_BALANCE");
                Params.put("account",Account);
                // AP is sent as given. Its format has to match what the server expects.
                Params.put("ap",AP);
                Params.put("module",Module);
                Params.put("usercode",Usercode);
                JSONObject ClientObj = HttpRequest(urlPath, AddGlobalParams(Params));
                if (ClientObj != null) {
                    if (ClientObj.getString("CODE").equalsIgnoreCase("0")) {
                        if ((ClientObj.get("RESULT") instanceof JSONArray)) {
                            JSONArray ResultList = ClientObj.getJSONArray("RESULT");
                            for (int x = 0; x < ResultList.length(); x++) {
                                JSONObject resultObj = ResultList.getJSONObject(x);
                                if (resultObj != null) {
                                    bal = JSONObjectConvert.JSON2DEBBALANCE(resultObj);
                                }
                            }
                        }
                    } else if(!ClientObj.getString("MESSAGE").isEmpty())
                    {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(ClientObj.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                            .append(ServerURL)
                            .append(")!!</b>")
                            .append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return bal;
    }

    /**
     * Returns an empty list, never null, on failure. Check ErrorMessage to tell a failure from "no
     * matches".
     */
    public List<DEBMaster> SearchDebtors(String AppID, String Module, String Usercode, String Version, String SearchIndex, String SearchValue, String RepAccount, boolean DisableRep, int CurrentPage, int RecordsPerPage, boolean Paginate) {
        List<DEBMaster> Debtors = new ArrayList<>();
        ResetGlobals();
        try
        {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                final String urlPath = ServerURL + "LOCAL-ACCOUNTS/" + AppID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Params = ArrayListMultimap.create();
                Params.put("action", "DEBTORS");
                Params.put("filter",SearchIndex);
                Params.put("keyword", SearchValue);
                // When DisableRep is true an empty rep is sent instead of RepAccount, so the
                // search is not limited to one rep.
                Params.put("rep", (DisableRep ? "" : RepAccount));
                Params.put("module",Module);
                Params.put("usercode",Usercode);
                Params.put("version", Version);
                // Page numbers and sizes are sent as decimal strings. Whether pages start at 0 or
                // 1 is up to the server.
                Params.put("page","" + CurrentPage);
                Params.put("pagemax","" + RecordsPerPage);
                // The outer "" + is redundant because the ternary already yields a String.
                Params.put("pagination","" + (Paginate ? "Y" : "N"));
                JSONObject ClientObj = HttpRequest(urlPath, AddGlobalParams(Params));
                if (ClientObj != null) {
                    if (ClientObj.getString("CODE").equalsIgnoreCase("0")) {
                        if ((ClientObj.get("RESULT") instanceof JSONArray)) {
                            JSONArray ResultList = ClientObj.getJSONArray("RESULT");
                            for (int x = 0; x < ResultList.length(); x++) {
                                JSONObject resultObj = ResultList.getJSONObject(x);
                                if (resultObj != null) {
                                    Debtors.add(JSONObjectConvert.JSON2DEBTOR(resultObj));
                                }
                            }
                        }
                    } else if(!ClientObj.getString("MESSAGE").isEmpty())
                    {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(ClientObj.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                    // SetGlobals reads the response even when CODE is non-zero, so paging data
                    // from an error response is applied as well. It is not called when the
                    // response is null, so the values set by ResetGlobals remain.
                    SetGlobals(ClientObj);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                            .append(ServerURL)
                            .append(")!!</b>")
                            .append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return Debtors;
    }

    /**
     * Returns an empty list, never null, on failure. The server filters by Account and Status
     * together with the SearchIndex/SearchValue pair.
     */
    public List<DEBContact> SearchDebtorContacts(String AppID, String Module, String Usercode, String Version, String Account,String Status, String SearchIndex, String SearchValue, int CurrentPage, int RecordsPerPage, boolean Paginate) {
        List<DEBContact> Contacts = new ArrayList<>();
        ResetGlobals();
        try
        {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                final String urlPath = ServerURL + "LOCAL-ACCOUNTS/" + AppID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Params = ArrayListMultimap.create();
                Params.put("action", "DEBCONTACTS");
                // Parameter order has no effect on the server's lookup by name; it only changes
                // the order of the query text.
                Params.put("page","" + CurrentPage);
                Params.put("pagemax","" + RecordsPerPage);
                Params.put("pagination","" + (Paginate ? "Y" : "N"));

                Params.put("account",Account);
                Params.put("status",Status);
                Params.put("filter",SearchIndex);
                Params.put("keyword", SearchValue);

                Params.put("module",Module);
                Params.put("usercode",Usercode);
                Params.put("version", Version);
                JSONObject ClientObj = HttpRequest(urlPath, AddGlobalParams(Params));
                if (ClientObj != null) {
                    if (ClientObj.getString("CODE").equalsIgnoreCase("0")) {
                        if ((ClientObj.get("RESULT") instanceof JSONArray)) {
                            JSONArray ResultList = ClientObj.getJSONArray("RESULT");
                            for (int x = 0; x < ResultList.length(); x++) {
                                JSONObject resultObj = ResultList.getJSONObject(x);
                                if (resultObj != null) {
                                    Contacts.add(JSONObjectConvert.JSON2DEBCONTACTS(resultObj));
                                }
                            }
                        }
                    } else if(!ClientObj.getString("MESSAGE").isEmpty())
                    {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(ClientObj.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                    // As in SearchDebtors, paging values come from any non-null response, whether
                    // or not it succeeded.
                    SetGlobals(ClientObj);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                            .append(ServerURL)
                            .append(")!!</b>")
                            .append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return Contacts;
    }

    /**
     * Returns null on failure or when RESULT is empty. Only the last creditor in RESULT is kept.
     */
    public CRDMASTER GetCreditor(String AppID, String Module, String Usercode, String Version, String CRD_ACCOUNT) {
        ResetGlobals();
        CRDMASTER crd = null;
        try
        {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                final String urlPath = ServerURL + "LOCAL-ACCOUNTS/" + AppID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Params = ArrayListMultimap.create();
                Params.put("action", "CREDITOR");
                // The creditor account is sent under the key "debtor", which is the name this
                // action reads. Renaming the key would change what the server receives.
                Params.put("debtor",CRD_ACCOUNT);
                Params.put("module",Module);
                Params.put("usercode",Usercode);
                Params.put("version", Version);
                JSONObject ClientObj = HttpRequest(urlPath, AddGlobalParams(Params));
                if (ClientObj != null) {
                    if (ClientObj.getString("CODE").equalsIgnoreCase("0")) {
                        if ((ClientObj.get("RESULT") instanceof JSONArray)) {
                            JSONArray ResultList = ClientObj.getJSONArray("RESULT");
                            for (int x = 0; x < ResultList.length(); x++) {
                                JSONObject resultObj = ResultList.getJSONObject(x);
                                if (resultObj != null) {
                                    crd = JSONObjectConvert.JSON2CREDITOR(resultObj);
                                }
                            }
                        }
                    } else if(!ClientObj.getString("MESSAGE").isEmpty())
                    {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(ClientObj.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                            .append(ServerURL)
                            .append(")!!</b>")
                            .append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return crd;
    }

    /**
     * Returns an empty list, never null, on failure, and uses the same paging parameters as the
     * debtor searches.
     */
    public List<CRDMASTER> SearchCreditors(String AppID, String Module, String Usercode, String Version, String SearchIndex, String SearchValue, int CurrentPage, int RecordsPerPage, boolean Paginate) {
        List<CRDMASTER> Creditors = new ArrayList<>();
        ResetGlobals();
        try
        {
            if (!AppID.isEmpty() && !Module.isEmpty()) {
                final String urlPath = ServerURL + "LOCAL-ACCOUNTS/" + AppID.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Params = ArrayListMultimap.create();
                Params.put("action", "CREDITORS");
                Params.put("page","" + CurrentPage);
                Params.put("pagemax","" + RecordsPerPage);
                Params.put("pagination","" + (Paginate ? "Y" : "N"));
                Params.put("filter",SearchIndex);
                Params.put("keyword", SearchValue);
                Params.put("module",Module);
                Params.put("usercode",Usercode);
                Params.put("version", Version);
                JSONObject ClientObj = HttpRequest(urlPath, AddGlobalParams(Params));
                if (ClientObj != null) {
                    if (ClientObj.getString("CODE").equalsIgnoreCase("0")) {
                        if ((ClientObj.get("RESULT") instanceof JSONArray)) {
                            JSONArray ResultList = ClientObj.getJSONArray("RESULT");
                            for (int x = 0; x < ResultList.length(); x++) {
                                JSONObject resultObj = ResultList.getJSONObject(x);
                                if (resultObj != null) {
                                    Creditors.add(JSONObjectConvert.JSON2CREDITOR(resultObj));
                                }
                            }
                        }
                    } else if(!ClientObj.getString("MESSAGE").isEmpty())
                    {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(ClientObj.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(ClientObj.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                    }
                    // Paging values are taken from any non-null response, even one with a non-zero
                    // CODE.
                    SetGlobals(ClientObj);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(")
                            .append(ServerURL)
                            .append(")!!</b>")
                            .append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return Creditors;
    }

}
