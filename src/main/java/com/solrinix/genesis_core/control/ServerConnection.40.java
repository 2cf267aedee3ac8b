package com.solrinix.genesis_core.control;

import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.DEBDISPHDR;
import com.solrinix.genesis_core.model.DEBDISPINV;
import com.solrinix.genesis_core.model.WKSQuoteDetl;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps the cloud calls for WKS quote details, proof of delivery and dispatch records. Save and
 * remove calls post to LOCAL-PUT and report through a SparseArray, while list calls post to
 * LOCAL-GET and report through ErrorMessage. Each call first runs ResetGlobals, so an instance
 * serves one request at a time.
 */
public class ServerConnection {

    /**
     * Extra hint text appended to the no-response message of the list calls.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();

    /**
     * Base address that each endpoint path is appended to directly, so it must end with its own
     * separator.
     */
    public String ServerURL;

    /**
     * Holds the HTML error text of the last list call; it stays empty when that call succeeded.
     */
    public StringBuilder ErrorMessage = new StringBuilder();

    // [save record] save WKS quote details
    public SparseArray<String> saveWKSQuoteDetail(
            String appid, String doc_released, String version, String user_code, WKSQuoteDetl wks) {

        // Slot 0 holds the code, slot 1 the message and slot 2 an extra value. The X-000 defaults
        // stay in place only if nothing below overwrites them.
        SparseArray<String> Result = new SparseArray<>();

        Result.put(0, "X-000");
        Result.put(1, "Failed To Connect");
        Result.put(2, "");

        // reset all globals
        ResetGlobals();

        try {

            // A null appid throws here and is reported as X-0013 rather than X-APP.
            if (!appid.isEmpty()) {

                // The path carries the upper-cased app id followed by the customer, company and
                // branch from GLOBAL_SESSION.
                String query_link = ServerURL + "LOCAL-PUT/" + appid.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH
                ;


                // A multimap keeps insertion order and allows repeated keys for the request body.
                ListMultimap<String, String> paramsm = ArrayListMultimap.create();

                paramsm.put("action", "SAVE_WKSQUOTEDETAIL");
                paramsm.put("docno", wks.DOCNO);
                paramsm.put("onlaccount", wks.ONLAccount);
                paramsm.put("wkstype", wks.WKSType);
                paramsm.put("stockcode", wks.StockCode);
                paramsm.put("linkcode", wks.LinkCode);
                paramsm.put("description1", wks.Description1);
                paramsm.put("description2", wks.Description2);
                paramsm.put("vatcode", wks.VATCode);
                paramsm.put("discounttype", wks.DiscountType);
                paramsm.put("serialtrack", wks.SerialTrack);
                paramsm.put("notes", wks.Notes);
                paramsm.put("trandate", wks.TranDate);
                // Decimal fields are sent scaled by 10000 as float text, so a quantity of 1.5 goes
                // out as "15000.0" and a quantity of 0 as "0.0"; every scaled field below follows
                // the same rule and must stay in step with how the server reads them.
                paramsm.put("quantity", String.valueOf(wks.Quantity*10000.0f));
                paramsm.put("linkqty", String.valueOf(wks.LinkQty*10000.0f));
                paramsm.put("priceincl", String.valueOf(wks.PriceIncl*10000.0f));
                paramsm.put("priceexcl", String.valueOf(wks.PriceExcl*10000.0f));
                paramsm.put("costexcl", String.valueOf(wks.CostExcl*10000.0f));
                paramsm.put("costincl", String.valueOf(wks.CostIncl*10000.0f));
                paramsm.put("vatrate", String.valueOf(wks.VATRate*10000.0f));
                paramsm.put("discountvalue", String.valueOf(wks.DiscountValue*10000.0f));
                paramsm.put("linediscount", String.valueOf(wks.LineDiscount*10000.0f));

                paramsm.put("module", doc_released);
                paramsm.put("usercode", user_code);
                paramsm.put("version", version);


                // Send request
                JSONObject Response = HttpRequest(query_link, AddGlobalParams(paramsm));

                if (Response != null) {

                    // Success is only a CODE of "0", compared ignoring case; getString throws when
                    // CODE is absent, which lands in the catch as X-0013.
                    if (Response.getString("CODE").equalsIgnoreCase("0")) {
                        Result.put(0, Utils.JSON_String(Response, "CODE"));
                        Result.put(1, Utils.JSON_String(Response, "MESSAGE"));
                        // On success slot 2 carries the VIPNUM returned by the server, while every
                        // failure path leaves slot 2 empty.
                        Result.put(2, Utils.JSON_String(Response, "VIPNUM"));

                    } else if (!Response.getString("MESSAGE").isEmpty()) {
                        Result.put(0, Utils.JSON_String(Response, "CODE"));
                        Result.put(1, Utils.JSON_String(Response, "MESSAGE"));
                        Result.put(2, "");

                    } else {
                        Result.put(0, Utils.JSON_String(Response, "CODE"));
                        Result.put(1, "[CLOUD] Failed To Get Message!!");
                        Result.put(2, "");
                    }

                } else {
                    Result.put(0, "X-NULL");
                    Result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    Result.put(2, "");
                }


            } else {
                Result.put(0, "X-APP");
                Result.put(1, "Sorry, AppID is Missing!!");
                Result.put(2, "");
            }

        } catch (Exception e) {
            Result.put(0, "X-0013");
            // The exception message can be null, so slot 1 may be null here.
            Result.put(1, e.getMessage());
            Result.put(2, "");
        }

        return Result;
    }

    // [remove record] remove a WKS quote detail
    public SparseArray<String> removeWKSQuoteDetail(
            String appid, String doc_released, String version, String user_code, int recid) {

        SparseArray<String> Result = new SparseArray<>();

        Result.put(0, "X-000");
        Result.put(1, "Failed To Connect");
        Result.put(2, "");

        // reset all globals
        ResetGlobals();

        try {

            if (!appid.isEmpty()) {

                String query_link = ServerURL + "LOCAL-PUT/" + appid.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH
                        ;


                ListMultimap<String, String> paramsm = ArrayListMultimap.create();

                paramsm.put("action", "REMOVE_WKSQUOTEDETAIL");
                paramsm.put("recid", String.valueOf(recid));

                paramsm.put("module", doc_released);
                paramsm.put("usercode", user_code);
                paramsm.put("version", version);


                // Send request
                JSONObject Response = HttpRequest(query_link, AddGlobalParams(paramsm));

                if (Response != null) {

                    // On success only slots 0 and 1 are replaced, so slot 2 keeps its empty
                    // default.
                    if (Response.getString("CODE").equalsIgnoreCase("0")) {
                        Result.put(0, Utils.JSON_String(Response, "CODE"));
                        Result.put(1, Utils.JSON_String(Response, "MESSAGE"));

                    } else if (!Response.getString("MESSAGE").isEmpty()) {
                        Result.put(0, Utils.JSON_String(Response, "CODE"));
                        Result.put(1, Utils.JSON_String(Response, "MESSAGE"));
                        Result.put(2, "");

                    } else {
                        Result.put(0, Utils.JSON_String(Response, "CODE"));
                        Result.put(1, "[CLOUD] Failed To Get Message!!");
                        Result.put(2, "");
                    }

                } else {
                    Result.put(0, "X-NULL");
                    Result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    Result.put(2, "");
                }


            } else {
                Result.put(0, "X-APP");
                Result.put(1, "Sorry, AppID is Missing!!");
                Result.put(2, "");
            }

        } catch (Exception e) {
            Result.put(0, "X-0013");
            Result.put(1, e.getMessage());
            Result.put(2, "");
        }

        return Result;
    }

    // [save POD] save proof of delivery
    public SparseArray<String> savePOD(
            String appid, String doc_released, String version, String user_code,
            String TXTP, String docno, String creditor_id, String del_cust_name,
            ListMultimap<InputStream, String> files,
            String notes, String description, String drivers_ref, String trandate, String delreqno) {

        SparseArray<String> Result = new SparseArray<>();

        Result.put(0, "X-000");
        Result.put(1, "Failed To Connect");
        Result.put(2, "");

        // reset all globals
        ResetGlobals();

        try {

            if (!appid.isEmpty()) {

                String query_link = ServerURL + "LOCAL-PUT/" + appid.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH
                        ;


                ListMultimap<String, String> paramsm = ArrayListMultimap.create();

                paramsm.put("action", "SAVE_POD");
                paramsm.put("txtp", TXTP);
                paramsm.put("number", docno);
                paramsm.put("notes", notes);
                paramsm.put("desc", description);
                paramsm.put("ref", drivers_ref);
                paramsm.put("name", del_cust_name);
                paramsm.put("account", creditor_id);
                paramsm.put("trandate", trandate);
                paramsm.put("regno", delreqno);


                paramsm.put("module", doc_released);
                paramsm.put("usercode", user_code);
                paramsm.put("version", version);


                // Send request
                JSONObject Response = HttpRequest(query_link, files, AddGlobalParams(paramsm));

                if (Response != null) {

                    if (Response.getString("CODE").equalsIgnoreCase("0")) {
                        Result.put(0, Utils.JSON_String(Response, "CODE"));
                        Result.put(1, Utils.JSON_String(Response, "MESSAGE"));
                        // On success slots 2 and 3 return the TXTP and NUMBER the server recorded,
                        // so a successful result has four slots while a failed one has three.
                        Result.put(2, Utils.JSON_String(Response, "TXTP"));
                        Result.put(3, Utils.JSON_String(Response, "NUMBER"));

                    } else if (!Response.getString("MESSAGE").isEmpty()) {
                        Result.put(0, Utils.JSON_String(Response, "CODE"));
                        Result.put(1, Utils.JSON_String(Response, "MESSAGE"));
                        Result.put(2, "");

                    } else {
                        Result.put(0, Utils.JSON_String(Response, "CODE"));
                        Result.put(1, "[CLOUD] Failed To Get Message!!");
                        Result.put(2, "");
                    }

                } else {
                    Result.put(0, "X-NULL");
                    Result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    Result.put(2, "");
                }


            } else {
                Result.put(0, "X-APP");
                Result.put(1, "Sorry, AppID is Missing!!");
                Result.put(2, "");
            }

        } catch (Exception e) {
            Result.put(0, "X-0013");
            Result.put(1, e.getMessage());
            Result.put(2, "");
        }

        return Result;
    }
    /** [ RETRIEVING RECORDS FROM CLOUD ] */
    public List<DEBDISPINV> GetDebDispInv(
            String appid, String doc_released, String user_code, String version,
            String keyword, String order_by, String[] status, String del_method,
            int page, int pagemax, boolean pagination) {

        List<DEBDISPINV> DEBDISPINVs = new ArrayList<>();

        // reset all globals
        ResetGlobals();

        try {

            // List calls also require doc_released, yet the error text names only the app id.
            if (!appid.isEmpty() && !doc_released.isEmpty()) {

                String query_link = ServerURL + "LOCAL-GET/" + appid.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH
                        ;

                ListMultimap<String, String> paramsm = ArrayListMultimap.create();

                paramsm.put("action", "DEBDISPINV");
                paramsm.put("keyword", keyword);

                paramsm.put("del_method", del_method);
                paramsm.put("order_by", order_by);

                // Each status is added under the same "status[]" key; the multimap keeps
                // duplicates and their order, so an empty array sends no status at all and a null
                // array throws into the catch.
                for (String l_status : status) {
                    paramsm.put("status[]", l_status);
                }

                paramsm.put("page", String.valueOf(page));
                paramsm.put("pagemax", String.valueOf(pagemax));
                paramsm.put("pagination", (pagination)?"Y":"N");


                paramsm.put("module", doc_released);
                paramsm.put("usercode", user_code);
                paramsm.put("version", version);

                // Send request
                JSONObject Response = HttpRequest(query_link, AddGlobalParams(paramsm));

                if (Response != null) {

                    if (Response.getString("CODE").equalsIgnoreCase("0")) {

                        // A RESULT that is not an array, such as null or an object, is skipped and
                        // yields an empty list with no error text, which looks the same to the
                        // caller as a search with no matches.
                        if (Response.get("RESULT") instanceof JSONArray) {

                            JSONArray result = Response.getJSONArray("RESULT");

                            for (int i = 0; i < result.length(); i++) {

                                // Entries that come back null are skipped so the conversion never
                                // sees them.
                                JSONObject oResult = result.getJSONObject(i);

                                if (oResult != null) {
                                    DEBDISPINVs.add(JSONObjectConvert.JSON2DEBDISPINV(oResult));
                                }
                            }
                        }


                    } else {

                        if (!Response.getString("MESSAGE").isEmpty()) {
                            // ErrorMessage is HTML text, and the server message is appended
                            // without escaping.
                            ErrorMessage.append("CODE: <b>").append(Response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(Response.getString("MESSAGE")).append("</b>");

                        } else {
                            ErrorMessage.append("CODE: <b>").append(Response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }

                    // Assign all globals with SESSION info
                    SetGlobals(Response);


                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    // FailedResultTips is appended after the server address, so any hint text
                    // placed there shows under the no-response error.
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }


            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception E) {

            // The stack trace is printed, and the message is also kept in ErrorMessage for the
            // caller.
            E.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(E.getMessage()).append("</b>");
        }

        return DEBDISPINVs;
    }

    /**
     * Lists dispatch headers filtered by TXTP, document number and keyword, using the same action
     * name as the other header lookups; only the parameters sent differ.
     */
    public List<DEBDISPHDR> GetDebDispHdr(
            String appid, String doc_released, String user_code, String version,
            String TXTP, String docno, String keyword, String order_by, int page, int pagemax, boolean pagination) {

        List<DEBDISPHDR> DEBDISPHDRs = new ArrayList<>();

        // reset all globals
        ResetGlobals();

        try {

            if (!appid.isEmpty() && !doc_released.isEmpty()) {

                String query_link = ServerURL + "LOCAL-GET/" + appid.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH
                        ;

                ListMultimap<String, String> paramsm = ArrayListMultimap.create();

                paramsm.put("action", "DEBDISPHDR");
                paramsm.put("keyword", keyword);
                paramsm.put("order_by", order_by);
                paramsm.put("docno", docno);
                paramsm.put("txtp", TXTP);
                paramsm.put("page", String.valueOf(page));
                paramsm.put("pagemax", String.valueOf(pagemax));
                paramsm.put("pagination", (pagination)?"Y":"N");


                paramsm.put("module", doc_released);
                paramsm.put("usercode", user_code);
                paramsm.put("version", version);


                // Send request
                JSONObject Response = HttpRequest(query_link, AddGlobalParams(paramsm));

                if (Response != null) {

                    if (Response.getString("CODE").equalsIgnoreCase("0")) {

                        if (Response.get("RESULT") instanceof JSONArray) {

                            JSONArray result = Response.getJSONArray("RESULT");

                            for (int i = 0; i < result.length(); i++) {

                                JSONObject oResult = result.getJSONObject(i);

                                if (oResult != null) {
                                    DEBDISPHDRs.add(JSONObjectConvert.JSON2DEBDISPHDR(oResult));
                                }
                            }
                        }


                    } else {

                        if (!Response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(Response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(Response.getString("MESSAGE")).append("</b>");

                        } else {
                            ErrorMessage.append("CODE: <b>").append(Response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }

                    // Assign all globals with SESSION info
                    SetGlobals(Response);


                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }


            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception E) {

            E.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(E.getMessage()).append("</b>");
        }

        return DEBDISPHDRs;
    }

    /**
     * Header lookup filtered by keyword and a list of statuses instead of by document.
     */
    public List<DEBDISPHDR> GetDebDispHdr_All(
            String appid, String doc_released, String user_code, String version,
            String keyword, String[] status, int page, int pagemax, boolean pagination) {

        List<DEBDISPHDR> DEBDISPHDRs = new ArrayList<>();

        // reset all globals
        ResetGlobals();

        try {

            if (!appid.isEmpty() && !doc_released.isEmpty()) {

                String query_link = ServerURL + "LOCAL-GET/" + appid.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH
                        ;

                ListMultimap<String, String> paramsm = ArrayListMultimap.create();

                paramsm.put("action", "DEBDISPHDR");
                paramsm.put("keyword", keyword);

                for (String l_status : status) {
                    paramsm.put("status[]", l_status);
                }

                paramsm.put("page", String.valueOf(page));
                paramsm.put("pagemax", String.valueOf(pagemax));
                paramsm.put("pagination", (pagination)?"Y":"N");


                paramsm.put("module", doc_released);
                paramsm.put("usercode", user_code);
                paramsm.put("version", version);


                // Send request
                JSONObject Response = HttpRequest(query_link, AddGlobalParams(paramsm));

                if (Response != null) {

                    if (Response.getString("CODE").equalsIgnoreCase("0")) {

                        if (Response.get("RESULT") instanceof JSONArray) {

                            JSONArray result = Response.getJSONArray("RESULT");

                            for (int i = 0; i < result.length(); i++) {

                                JSONObject oResult = result.getJSONObject(i);

                                if (oResult != null) {
                                    DEBDISPHDRs.add(JSONObjectConvert.JSON2DEBDISPHDR(oResult));
                                }
                            }
                        }


                    } else {

                        if (!Response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(Response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(Response.getString("MESSAGE")).append("</b>");

                        } else {
                            ErrorMessage.append("CODE: <b>").append(Response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }

                    // Assign all globals with SESSION info
                    SetGlobals(Response);


                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }


            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception E) {

            E.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(E.getMessage()).append("</b>");
        }

        return DEBDISPHDRs;
    }


    /**
     * Header lookup by dispatch number alone, sent without paging parameters, so the server
     * decides how many rows it returns.
     */
    public List<DEBDISPHDR> GetDebDispHdr(
            String appid, String doc_released, String user_code, String version,
            String dispatch_no) {

        List<DEBDISPHDR> DEBDISPHDRs = new ArrayList<>();

        // reset all globals
        ResetGlobals();

        try {

            if (!appid.isEmpty() && !doc_released.isEmpty()) {

                String query_link = ServerURL + "LOCAL-GET/" + appid.toUpperCase()
                        + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY
                        + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH
                        ;

                ListMultimap<String, String> paramsm = ArrayListMultimap.create();

                paramsm.put("action", "DEBDISPHDR");
                paramsm.put("dispatchno", dispatch_no);

                paramsm.put("module", doc_released);
                paramsm.put("usercode", user_code);
                paramsm.put("version", version);


                // Send request
                JSONObject Response = HttpRequest(query_link, AddGlobalParams(paramsm));

                if (Response != null) {

                    if (Response.getString("CODE").equalsIgnoreCase("0")) {

                        if (Response.get("RESULT") instanceof JSONArray) {

                            JSONArray result = Response.getJSONArray("RESULT");

                            for (int i = 0; i < result.length(); i++) {

                                JSONObject oResult = result.getJSONObject(i);

                                if (oResult != null) {
                                    DEBDISPHDRs.add(JSONObjectConvert.JSON2DEBDISPHDR(oResult));
                                }
                            }
                        }


                    } else {

                        if (!Response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(Response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(Response.getString("MESSAGE")).append("</b>");

                        } else {
                            ErrorMessage.append("CODE: <b>").append(Response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
                        }
                    }

                    // Assign all globals with SESSION info
                    SetGlobals(Response);


                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }


            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }

        } catch (Exception E) {

            E.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(E.getMessage()).append("</b>");
        }

        return DEBDISPHDRs;
    }
}
