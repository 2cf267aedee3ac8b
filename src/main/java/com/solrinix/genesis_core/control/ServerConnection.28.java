package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.DEBMaster;
import com.solrinix.genesis_core.model.DOCDetails;
import com.solrinix.genesis_core.model.DOCHeader;
import com.solrinix.genesis_core.model.DOCImports;
import com.solrinix.genesis_core.model.TempPayments;
import com.solrinix.genesis_core.model.TempSerials;
import com.solrinix.genesis_core.model.TrolleyItem;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection {

    public String ServerURL;

    public final StringBuilder FailedResultTips = new StringBuilder();

    public StringBuilder ErrorMessage = new StringBuilder();

    /**
     * This method returns a SparseArray keyed by position. Key 0 holds the code, where "0" means
     * success, and key 1 holds the message. On success, keys 2 to 6 hold the returned DOCHEADER
     * object and the DOCDETAILS, DOCPAYMENTS, DOCSERIALS and VOUCHER arrays as JSON text. Each of
     * those keys is present only if the server sent that field with the expected type, so callers
     * must allow for keys 2 to 6 being absent.
     */
    public SparseArray<String> SaveSale(String AccessToken,
                                        String Module,
                                        DOCHeader DOCHEADER,
                                        List<DOCDetails> DOCDETAILS,
                                        List<TempPayments> DOCPAYMENTS,
                                        List<TempSerials> DOCSERIALS,
                                        List<DOCImports> DOCIMPORTS,
                                        String Version,
                                        String Usercode) {

        SparseArray<String> Result = new SparseArray<>();
        Result.put(0, "X-000");
        Result.put(1, "Failed To Connect");

        // ErrorMessage and FailedResultTips are cleared before the request, so the X-NULL message
        // below only shows tips from this call.
        ResetGlobals();

        String URL;

        try {
            // A null AccessToken or Module throws here rather than being treated as empty. That
            // exception is caught below and reported as X-0013.
            if (AccessToken.isEmpty() || Module.isEmpty()) {
                Result.put(0, "X-APP");
                Result.put(1, "Sorry, AppID is Missing!!");
                Result.put(2, "");
                return Result;
            }
            // The path is built as ServerURL + "LOCAL-PUT/" + the upper-cased token, then the
            // customer, company and branch taken from GLOBAL_SESSION. No separator is added after
            // ServerURL, so ServerURL has to end with "/".
            URL = ServerURL + "LOCAL-PUT/" + AccessToken.toUpperCase() + "/"
                    + GLOBAL_SESSION.CUSTOMER_ID + "/"
                    + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                    + GLOBAL_SESSION.ACCOUNT_BRANCH;

            ListMultimap<String, String> pairs;
            pairs = ArrayListMultimap.create();

            pairs.put("action", "SAVE_DOC");
            //Header
            pairs.put("docno", DOCHEADER.DOCNO);
            pairs.put("debtor", DOCHEADER.ACCOUNT);
            pairs.put("name", DOCHEADER.NAME);
            pairs.put("address1", DOCHEADER.ADDRESS1);
            pairs.put("address2", DOCHEADER.ADDRESS2);
            pairs.put("address3", DOCHEADER.ADDRESS3);
            pairs.put("address4", DOCHEADER.ADDRESS4);
            pairs.put("deladdress1", DOCHEADER.DELIVERYADDRESS1);
            pairs.put("deladdress2", DOCHEADER.DELIVERYADDRESS2);
            pairs.put("deladdress3", DOCHEADER.DELIVERYADDRESS3);
            pairs.put("deladdress4", DOCHEADER.DELIVERYADDRESS4);
            pairs.put("tel", DOCHEADER.TELEPHONE);
            pairs.put("txtp", DOCHEADER.TXTP);
            pairs.put("tillno", DOCHEADER.TILLNO);
            pairs.put("vatindicator", DOCHEADER.VATINDICATOR);
            pairs.put("wh", DOCHEADER.WH);
            pairs.put("salerep", DOCHEADER.SALESREP);
            pairs.put("sourcebranch", DOCHEADER.SourceBranch);
            // Both sourcebranch and stockbranch carry DOCHEADER.SourceBranch.
            pairs.put("stockbranch", DOCHEADER.SourceBranch);
            pairs.put("reference", DOCHEADER.REFERENCE);
            pairs.put("details", DOCHEADER.DETAILS);
            pairs.put("drcr", DOCHEADER.DRCR);
            pairs.put("dispatch", DOCHEADER.DISPATCH);
            pairs.put("onlineaccount", DOCHEADER.OnlineAccount);
            pairs.put("baseref", DOCHEADER.BASEREF);
            pairs.put("basetype", DOCHEADER.BASETYPE);
            pairs.put("notes", DOCHEADER.NOTES);
            pairs.put("deliverymethod", DOCHEADER.DELIVERYMETHOD);
            pairs.put("cashupnumber", String.valueOf(DOCHEADER.CASHUPNUMBER));
            pairs.put("cashupdate", DOCHEADER.CASHUPDATE);
            pairs.put("cashuptime", DOCHEADER.CASHUPTIME);
            pairs.put("ufield1", DOCHEADER.UFIELD1);
            pairs.put("ufield2", DOCHEADER.UFIELD2);
            pairs.put("ufield3", DOCHEADER.UFIELD3);
            pairs.put("ufield4", DOCHEADER.UFIELD4);
            pairs.put("unallocated", DOCHEADER.UNALLOCATED);
            // Money values go to the server as whole numbers in units of 1/10000, rounded half up
            // by Math.round. For example, DEPOSIT = 12.345678 is sent as "123457", and -1.25 is
            // sent as "-12500". The receiving side has to divide by 10000 to get the amount back.
            pairs.put("deposit", String.valueOf(Math.round(DOCHEADER.DEPOSIT * 10000)));
            pairs.put("paid", String.valueOf(Math.round(DOCHEADER.PAID * 10000)));
            pairs.put("balance", String.valueOf(Math.round(DOCHEADER.BALANCE * 10000)));
            pairs.put("refinv", DOCHEADER.REFINV);
            pairs.put("orderby", DOCHEADER.ORDERBY);
            pairs.put("purchaseorder", DOCHEADER.PURCHASEORDER);
            pairs.put("termdays", String.valueOf(DOCHEADER.TERMDAYS));
            pairs.put("status", DOCHEADER.STATUS);
            pairs.put("sbo_timestamp", DOCHEADER.SBO_TIMESTAMP);
            pairs.put("sapdocno", DOCHEADER.SAPDOCNO);
            pairs.put("serverstatus", DOCHEADER.SERVERSTATUS);
            pairs.put("inuse", DOCHEADER.InUse);
            pairs.put("deliverydate", DOCHEADER.DELIVERYDATE);
            pairs.put("cash", String.valueOf(Math.round(DOCHEADER.CASH * 10000)));
            pairs.put("cheques", String.valueOf(Math.round(DOCHEADER.CHEQUES * 10000)));
            pairs.put("creditcards", String.valueOf(Math.round(DOCHEADER.CREDITCARDS * 10000)));
            pairs.put("vouchers", String.valueOf(Math.round(DOCHEADER.VOUCHERS * 10000)));
            pairs.put("transfers", String.valueOf(Math.round(DOCHEADER.TRANSFERS * 10000)));
            pairs.put("tenderamount1", String.valueOf(Math.round(DOCHEADER.TENDERAMOUNT1 * 10000)));
            pairs.put("tenderamount2", String.valueOf(Math.round(DOCHEADER.TENDERAMOUNT2 * 10000)));
            pairs.put("tenderamount3", String.valueOf(Math.round(DOCHEADER.TENDERAMOUNT3 * 10000)));
            pairs.put("tenderamount4", String.valueOf(Math.round(DOCHEADER.TENDERAMOUNT4 * 10000)));
            pairs.put("tendered", String.valueOf(Math.round(DOCHEADER.TENDERED * 10000)));
            pairs.put("tenderchange", String.valueOf(Math.round(DOCHEADER.TENDERCHANGE * 10000)));
            pairs.put("roundingdown", String.valueOf(Math.round(DOCHEADER.ROUNDINGDOWN * 10000)));
            pairs.put("roundingup", String.valueOf(Math.round(DOCHEADER.ROUNDINGUP * 10000)));
            pairs.put("dcurr", String.valueOf(Math.round(DOCHEADER.DCURR * 10000)));
            pairs.put("d030", String.valueOf(Math.round(DOCHEADER.D030 * 10000)));
            pairs.put("d060", String.valueOf(Math.round(DOCHEADER.D060 * 10000)));
            pairs.put("d090", String.valueOf(Math.round(DOCHEADER.D090 * 10000)));
            pairs.put("d120", String.valueOf(Math.round(DOCHEADER.D120 * 10000)));
            pairs.put("d150", String.valueOf(Math.round(DOCHEADER.D150 * 10000)));
            pairs.put("d180", String.valueOf(Math.round(DOCHEADER.D180 * 10000)));
            pairs.put("dover", String.valueOf(Math.round(DOCHEADER.DOVER * 10000)));
            pairs.put("returninvoice", DOCHEADER.RETURNINVOICE);
            pairs.put("supervisor", DOCHEADER.SUPERVISOR);
            pairs.put("preauthrecid", String.valueOf(DOCHEADER.PREAUTHRECID));
            pairs.put("emptiestill", DOCHEADER.EMPTY_TILL);

            String Txtp;
            String TxtpBC78 = DOCHEADER.TXTP;
            // BR_Param 78 set to "Y" folds POSASL into POSCSH and POSART into POSCSR before the
            // numbering type is chosen; other TXTP values pass through unchanged. Only this folded
            // value feeds docno_txtp, while the "txtp" pair above keeps the raw DOCHEADER.TXTP.
            boolean BC78 = Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 78).equalsIgnoreCase("Y");
            if (BC78) {
                if (DOCHEADER.TXTP.equalsIgnoreCase("POSCSH") || DOCHEADER.TXTP.equalsIgnoreCase("POSASL"))
                    TxtpBC78 = "POSCSH";
                if (DOCHEADER.TXTP.equalsIgnoreCase("POSCSR") || DOCHEADER.TXTP.equalsIgnoreCase("POSART"))
                    TxtpBC78 = "POSCSR";
            }
            Txtp = TxtpBC78;
            // The checks below test the raw DOCHEADER.TXTP, not the folded TxtpBC78, so a POSASL
            // or POSART sale never gets the POSCCS or POSCCR type even when CASH is 0. Those types
            // only reach it through the BR_Param 77 group match.
            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 76).equalsIgnoreCase("Y")) {
                // Sales without cash get their own numbering type, except for debtors of the BR_Param 77 group
                if (DOCHEADER.TXTP.equalsIgnoreCase("POSCSH")) {
                    // A comparison of a floating amount with 0 is exact, so a cash amount left as
                    // a tiny rounding residue still counts as a cash sale here. For example, CASH
                    // = 0 gives POSCCS, but CASH = 0.0000001 keeps POSCSH.
                    Txtp = DOCHEADER.CASH == 0 ? "POSCCS" : Txtp;
                    // An empty BR_Param 77 is skipped on purpose, so that it cannot match a debtor
                    // whose DEBGROUPCODE is also empty. When it matches, the group match overrides
                    // the no-cash type set just above, so the order of these two steps matters.
                    if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty()
                            && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(DOCHEADER.DEBGROUPCODE)) {
                        Txtp = "POSCSH";
                    }
                }
                if (DOCHEADER.TXTP.equalsIgnoreCase("POSASL")
                        && !Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty()
                        && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(DOCHEADER.DEBGROUPCODE)) {
                    Txtp = "POSCSH";
                }
                if (DOCHEADER.TXTP.equalsIgnoreCase("POSCSR")) {
                    if (DOCHEADER.CASH == 0) {
                        Txtp = "POSCCR";
                    }
                    if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty()
                            && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(DOCHEADER.DEBGROUPCODE)) {
                        Txtp = "POSCSR";
                    }
                }
                if (DOCHEADER.TXTP.equalsIgnoreCase("POSART")
                        && !Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty()
                        && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(DOCHEADER.DEBGROUPCODE)) {
                    Txtp = "POSCSR";
                }
            }
            pairs.put("docno_txtp", Txtp);
            pairs.put("docno_prefix", Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 62));
            pairs.put("docno_surfix", Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70));

            //Details
            JSONObject JSONData = new JSONObject();
            final JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject;
            for (DOCDetails docDetails : DOCDETAILS) {
                jsonObject = Utils.getJSON(docDetails);
                jsonArray.put(jsonObject);
            }
            JSONData.put("items", jsonArray);
            //Payment
            final JSONArray jsonArray2 = new JSONArray();
            JSONObject jsonObject2;
            for (TempPayments tempPayments : DOCPAYMENTS) {
                jsonObject2 = Utils.getJSON(tempPayments);
                jsonArray2.put(jsonObject2);
            }
            JSONData.put("payments", jsonArray2);
            //Serial
            final JSONArray jsonArray3 = new JSONArray();
            JSONObject jsonObject3;
            for (TempSerials tempSerials : DOCSERIALS) {
                jsonObject3 = Utils.getJSON(tempSerials);
                jsonArray3.put(jsonObject3);
            }
            JSONData.put("serials", jsonArray3);
            //Imports
            final JSONArray jsonArray4 = new JSONArray();
            JSONObject jsonObject4;
            for (DOCImports docImports : DOCIMPORTS) {
                jsonObject4 = Utils.getJSON(docImports);
                jsonArray4.put(jsonObject4);
            }
            JSONData.put("imports", jsonArray4);

            pairs.put("module", Module);
            pairs.put("usercode", Usercode);
            pairs.put("version", Version);

            // AddGlobalParams is applied last, after module, usercode and version have been added.
            JSONObject JSONResult = HttpRequestJSON(URL, AddGlobalParams(pairs), JSONData.toString());

            if (JSONResult != null) {
                // A missing "CODE" field makes getString throw, which gives X-0013 rather than the
                // "Failed To Get Message" result.
                if (JSONResult.getString("CODE").equalsIgnoreCase("0")) {
                    Result.put(0, Utils.JSON_String(JSONResult, "CODE"));
                    Result.put(1, Utils.JSON_String(JSONResult, "MESSAGE"));
                    // JSONObject.get throws when a key is missing, so a successful reply that
                    // lacks any one of these five fields ends in the catch block. In that case the
                    // entries already stored are overwritten with X-0013.
                    if (JSONResult.get("DOCHEADER") instanceof JSONObject) {
                        JSONObject JSONStockList = JSONResult.getJSONObject("DOCHEADER");
                        Result.put(2, JSONStockList.toString());
                    }
                    if (JSONResult.get("DOCDETAILS") instanceof JSONArray) {
                        JSONArray JSONStockList = JSONResult.getJSONArray("DOCDETAILS");
                        Result.put(3, JSONStockList.toString());
                    }
                    if (JSONResult.get("DOCPAYMENTS") instanceof JSONArray) {
                        JSONArray JSONStockList = JSONResult.getJSONArray("DOCPAYMENTS");
                        Result.put(4, JSONStockList.toString());
                    }
                    if (JSONResult.get("DOCSERIALS") instanceof JSONArray) {
                        JSONArray JSONStockList = JSONResult.getJSONArray("DOCSERIALS");
                        Result.put(5, JSONStockList.toString());
                    }
                    if (JSONResult.get("VOUCHER") instanceof JSONArray) {
                        JSONArray JSONStockList = JSONResult.getJSONArray("VOUCHER");
                        Result.put(6, JSONStockList.toString());
                    }

                    return Result;
                } else if (!JSONResult.getString("MESSAGE").isEmpty()) {
                    Result.put(0, Utils.JSON_String(JSONResult, "CODE"));
                    Result.put(1, Utils.JSON_String(JSONResult, "MESSAGE"));
                    Result.put(2, "");
                } else {
                    Result.put(0, Utils.JSON_String(JSONResult, "CODE"));
                    Result.put(1, "[CLOUD] Failed To Get Message!!");
                    Result.put(2, "");
                    return Result;
                }
            } else {
                Result.put(0, "X-NULL");
                // FailedResultTips is appended to the message as it stands after the request.
                Result.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                Result.put(2, "");
                return Result;
            }
        } catch (Exception e) {
            Result.put(0, "X-0013");
            // Key 1 can be null when the exception has no message.
            Result.put(1, e.getMessage());
            Result.put(2, "");
            return Result;
        }

        return Result;
    }

    /**
     * This method returns the same key layout as SaveSale, but only keys 0 to 2 are used. Key 2 is
     * always "".
     */
    public SparseArray<String> SavePurchaseOrder(String Access,
                                                 String module,
                                                 String Acc,
                                                 String Address1,
                                                 String Address2,
                                                 String Address3,
                                                 String Address4,
                                                 String Tel,
                                                 String Email,
                                                 String WH,
                                                 String DeliveryTime,
                                                 String Ref,
                                                 String Comm,
                                                 List<TrolleyItem> DOCDETAILS,
                                                 String Version,
                                                 String userCode) {

        // The defaults X-000 and "Failed To Connect" are what the caller sees only if no branch
        // below overwrites them.
        SparseArray<String> Result = new SparseArray<>();
        Result.put(0, "X-000");
        Result.put(1, "Failed To Connect");
        Result.put(2, "");

        try {
            if (Access.isEmpty() || module.isEmpty()) {
                Result.put(0, "X-APP");
                Result.put(1, "Sorry, AppID is Missing!!");
                Result.put(2, "");
                return Result;
            }
            String URL = ServerURL + "LOCAL-PUT/" + Access.toUpperCase() + "/"
                    + GLOBAL_SESSION.CUSTOMER_ID + "/"
                    + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                    + GLOBAL_SESSION.ACCOUNT_BRANCH;

            ListMultimap<String, String> pairs;

            pairs = ArrayListMultimap.create();

            pairs.put("action", "SAVE_PUR_ORDER");

            pairs.put("account", Acc);
            pairs.put("address1", Address1);
            pairs.put("address2", Address2);
            pairs.put("address3", Address3);
            pairs.put("address4", Address4);
            pairs.put("tel", Tel);
            pairs.put("email", Email);
            pairs.put("deliverytime", DeliveryTime);
            pairs.put("wh", WH);
            pairs.put("ref", Ref);
            pairs.put("comm", Comm);

            pairs.put("module", module);
            pairs.put("usercode", userCode);
            pairs.put("version", Version);

            // The global parameters are added here, before the body is built, unlike SaveSale.
            pairs = AddGlobalParams(pairs);

            //Details
            JSONObject JSONData = new JSONObject();
            final JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject;
            for (TrolleyItem trolleyItem : DOCDETAILS) {
                jsonObject = Utils.getJSON(trolleyItem);
                jsonArray.put(jsonObject);
            }
            JSONData.put("items", jsonArray);

            JSONObject JSONResult = HttpRequestJSON(URL, pairs, JSONData.toString());
            if (JSONResult != null) {
                if (JSONResult.getString("CODE").equalsIgnoreCase("0")) {
                    Result.put(0, Utils.JSON_String(JSONResult, "CODE"));
                    Result.put(1, Utils.JSON_String(JSONResult, "MESSAGE"));
                } else if (!JSONResult.getString("MESSAGE").isEmpty()) {
                    Result.put(0, Utils.JSON_String(JSONResult, "CODE"));
                    Result.put(1, Utils.JSON_String(JSONResult, "MESSAGE"));
                    Result.put(2, "");
                } else {
                    Result.put(0, Utils.JSON_String(JSONResult, "CODE"));
                    Result.put(1, "[CLOUD] Failed To Get Message!!");
                    Result.put(2, "");
                    return Result;
                }
            } else {
                Result.put(0, "X-NULL");
                // Unlike the other methods, this message does not name ServerURL or add
                // FailedResultTips. Nothing in this method resets those fields either.
                Result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                Result.put(2, "");
            }
        } catch (Exception e) {
            Result.put(0, "X-0013");
            Result.put(1, e.getMessage());
            Result.put(2, "");
        }

        return Result;
    }

    /**
     * This method sends only the TXTP and DOCNO of the header, as form pairs with no JSON body.
     */
    public SparseArray<String> SaveExitDoor(String Access,
                                            String module,
                                            String Version,
                                            String userCode,
                                            DOCHeader header) {

        SparseArray<String> Result = new SparseArray<>();
        Result.put(0, "X-000");
        Result.put(1, "Failed To Connect");
        Result.put(2, "");

        try {
            if (Access.isEmpty() || module.isEmpty()) {
                Result.put(0, "X-APP");
                Result.put(1, "Sorry, AppID is Missing!!");
                Result.put(2, "");
                return Result;
            }
            String URL = ServerURL + "LOCAL-PUT/" + Access.toUpperCase() + "/"
                    + GLOBAL_SESSION.CUSTOMER_ID + "/"
                    + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                    + GLOBAL_SESSION.ACCOUNT_BRANCH;

            ListMultimap<String, String> pairs;
            pairs = ArrayListMultimap.create();

            pairs.put("action", "SAVE_EXIT_DOOR");
            pairs.put("txtp", header.TXTP);
            pairs.put("docno", header.DOCNO);

            pairs.put("module", module);
            pairs.put("usercode", userCode);
            pairs.put("version", Version);

            // HttpRequest is used here rather than HttpRequestJSON, because there is no body to
            // send.
            JSONObject JSONResult = HttpRequest(URL, AddGlobalParams(pairs));

            if (JSONResult != null) {
                if (JSONResult.getString("CODE").equalsIgnoreCase("0")) {
                    Result.put(0, Utils.JSON_String(JSONResult, "CODE"));
                    Result.put(1, Utils.JSON_String(JSONResult, "MESSAGE"));
                } else if (!JSONResult.getString("MESSAGE").isEmpty()) {
                    Result.put(0, Utils.JSON_String(JSONResult, "CODE"));
                    Result.put(1, Utils.JSON_String(JSONResult, "MESSAGE"));
                    Result.put(2, "");
                } else {
                    Result.put(0, Utils.JSON_String(JSONResult, "CODE"));
                    Result.put(1, "[CLOUD] Failed To Get Message!!");
                    Result.put(2, "");
                    return Result;
                }
            } else {
                Result.put(0, "X-NULL");
                Result.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                Result.put(2, "");
            }
        } catch (Exception e) {
            Result.put(0, "X-0013");
            Result.put(1, e.getMessage());
            Result.put(2, "");
        }

        return Result;
    }

    /**
     * On failure this method returns null and writes an HTML-formatted reason into ErrorMessage.
     * Callers tell failure apart by the null return together with the text in ErrorMessage. A
     * successful reply with an empty RESULT also returns null, but leaves ErrorMessage empty.
     */
    public DEBMaster GetDebtor(String Access, String module, String userCode, String Version, String Debtor) {

        // This call clears ErrorMessage so that the text from an earlier call does not carry over
        // into this one.
        ResetGlobals();

        DEBMaster DebMaster = null;

        try {
            if (!Access.isEmpty() && !module.isEmpty()) {
                String URL = ServerURL + "LOCAL-ACCOUNTS/" + Access.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> pairs;

                pairs = ArrayListMultimap.create();

                pairs.put("action", "DEBTOR");
                pairs.put("debtor", Debtor);

                pairs.put("module", module);
                pairs.put("usercode", userCode);
                pairs.put("version", Version);

                JSONObject JSONResult = HttpRequest(URL, AddGlobalParams(pairs));

                if (JSONResult != null) {
                    if (JSONResult.getString("CODE").equalsIgnoreCase("0")) {
                        if (JSONResult.get("RESULT") instanceof JSONArray) {
                            JSONArray RESULT = JSONResult.getJSONArray("RESULT");
                            // Store every returned debtor locally; the last one is returned
                            for (int n = 0; n < RESULT.length(); n++) {
                                JSONObject entry = RESULT.getJSONObject(n);
                                if (entry != null) {
                                    // When the reply holds several debtors, each one that converts
                                    // is written to myDB. DebMaster ends up as the last entry's
                                    // conversion, which can be null even when an earlier entry
                                    // succeeded.
                                    DebMaster = JSONObjectConvert.JSON2DEBTOR(entry);
                                    if (DebMaster != null) {
                                        GLOBAL_SESSION.myDB.updateDEBMaster(DebMaster);
                                    }
                                }
                            }
                        }
                    } else if (!JSONResult.getString("MESSAGE").isEmpty()) {
                        // The message text is inserted into the <b> markup without escaping.
                        ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append(JSONResult.getString("MESSAGE")).append("</b>");
                    } else {
                        ErrorMessage.append("CODE: <b>").append(JSONResult.getString("CODE")).append("</b><br>");
                        ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                    }
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
            }
        } catch (Exception e) {
            // The exception is also printed to the stack trace, whereas the Save methods report it
            // only through their result.
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return DebMaster;
    }

}
