package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.DOCDetails;
import com.solrinix.genesis_core.model.DOCHeader;
import com.solrinix.genesis_core.model.PUROrdDet;
import com.solrinix.genesis_core.model.SubTrolleyItem;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection {
    public final StringBuilder FailedResultTips = new StringBuilder();

    public String ServerURL;
    public StringBuilder ErrorMessage = new StringBuilder();

    /**
     * Sends the serial entries of a goods-received document and returns the server's reply in a
     * SparseArray: key 0 holds the result code, key 1 the message and key 2 the number. The
     * server's code "0" means success. Local failures use X-APP (empty AppID), X-NULL (no
     * response) and X-0013 (any exception).
     */
    public SparseArray<String> saveGRVSerials(String AppID, String Username, String S_Version, String UserCode, String TXTP, String DocNo, List<SubTrolleyItem> PchSerials) {
        // 00-RESULT CODE
        // 01-RESULT MESSAGE
        // 02-NUMBER
        final SparseArray<String> _RESULTS = new SparseArray<>();
        // These defaults are set before the try block, so every path returns all three keys. If
        // none of the branches below runs, the caller gets X-000 with "Failed To Connect" and an
        // empty number.
        _RESULTS.put(0, "X-000");
        _RESULTS.put(1, "Failed To Connect");
        _RESULTS.put(2, "");

        try {
            // A null AppID throws here and is reported as X-0013, not as X-APP.
            if (!AppID.isEmpty()) {

                // The path segments are the upper-cased AppID followed by the session's customer,
                // company and branch. For example, "abc" becomes
                // ".../LOCAL-PUT/ABC/<customer>/<company>/<branch>".
                String URI = ServerURL + "LOCAL-PUT/"
                        + AppID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;

                // This is a multimap, so putting a key again adds a second value instead of
                // replacing the first.
                ListMultimap<String, String> multimap = ArrayListMultimap.create();
                multimap.put("action", "SAVE_GRV_SERIALS");
                multimap.put("txtp", TXTP);
                multimap.put("grvno", DocNo);

                JSONObject object = new JSONObject();
                JSONArray array = new JSONArray();

                // A null list throws here and ends up as X-0013. An empty list still sends a
                // request with an empty "items" array.
                for (SubTrolleyItem item : PchSerials) {
                    JSONObject item_object = new JSONObject();

                    // Only "parent" carries data from the item. The other four keys are always
                    // sent as empty strings, so the server receives the keys but no values.
                    item_object.put("stockcode", "");
                    item_object.put("linkcode", "");
                    item_object.put("code", "");
                    item_object.put("parent", item.PARENT);
                    item_object.put("title", "");

                    array.put(item_object);
                }

                // The JSON body holds only "items". Everything else travels in the multimap, which
                // is passed separately to HttpRequestJSON.
                object.put("items", array);

                // Request Parameters
                multimap.put("module", Username);
                multimap.put("usercode", UserCode);
                multimap.put("version", S_Version);

                // The multimap goes through AddGlobalParams before the request, so what is sent is
                // whatever that call returns, not just the keys added here.
                JSONObject response = HttpRequestJSON(URI, AddGlobalParams(multimap), object.toString());
                if (response != null) {

                    // getString throws if the response has no "CODE" key. That exception is caught
                    // below and reported as X-0013. The comparison is on the string, so only the
                    // text "0" counts as success.
                    if (response.getString("CODE").equalsIgnoreCase("0")) {

                        _RESULTS.put(0, Utils.JSON_String(response, "CODE"));
                        _RESULTS.put(1, Utils.JSON_String(response, "MESSAGE"));
                        _RESULTS.put(2, Utils.JSON_String(response, "NUMBER"));

                    } else {
                        // The success branch and this one store the same three fields. This check
                        // only decides whether an empty server message is replaced by a fixed
                        // text.
                        if (!response.getString("MESSAGE").isEmpty()) {
                            _RESULTS.put(0, Utils.JSON_String(response, "CODE"));
                            _RESULTS.put(1, Utils.JSON_String(response, "MESSAGE"));
                            _RESULTS.put(2, Utils.JSON_String(response, "NUMBER"));

                        } else {
                            _RESULTS.put(0, Utils.JSON_String(response, "CODE"));
                            _RESULTS.put(1, "[CLOUD] Failed To Get Message!!");
                            _RESULTS.put(2, Utils.JSON_String(response, "NUMBER"));
                        }
                    }

                } else {
                    _RESULTS.put(0, "X-NULL");
                    // FailedResultTips is appended as-is after the server URL. When the builder is
                    // empty, nothing is added.
                    _RESULTS.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    _RESULTS.put(2, "");
                }


            } else {
                _RESULTS.put(0, "X-APP");
                _RESULTS.put(1, "Sorry, AppID is Missing!!");
                _RESULTS.put(2, "");

            }
        } catch (Exception e) {
            _RESULTS.put(0, "X-0013");
            // getMessage() can be null, for example on a NullPointerException, so key 1 may hold
            // null.
            _RESULTS.put(1, e.getMessage());
            _RESULTS.put(2, "");

        }

        return _RESULTS;
    }

    /**
     * This works like saveGRVSerials, but sends action SAVE_SALE_SERIALS and passes the document
     * number under "docno" instead of "grvno". The reply uses the same keys 0, 1 and 2 and the
     * same local codes.
     */
    public SparseArray<String> saveDOCSerials(String AppID, String Username, String S_Version, String UserCode, String TXTP, String DocNo, List<SubTrolleyItem> SalSerials) {
        // 00-RESULT CODE
        // 01-RESULT MESSAGE
        // 02-NUMBER
        final SparseArray<String> _RESULTS = new SparseArray<>();
        _RESULTS.put(0, "X-000");
        _RESULTS.put(1, "Failed To Connect");
        _RESULTS.put(2, "");

        try {
            if (!AppID.isEmpty()) {

                String URI = ServerURL + "LOCAL-PUT/"
                        + AppID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> multimap = ArrayListMultimap.create();
                multimap.put("action", "SAVE_SALE_SERIALS");
                multimap.put("txtp", TXTP);
                multimap.put("docno", DocNo);

                JSONObject object = new JSONObject();
                JSONArray array = new JSONArray();

                // A null list becomes X-0013. An empty list is still sent as an empty "items"
                // array.
                for (SubTrolleyItem item : SalSerials) {
                    JSONObject item_object = new JSONObject();

                    // As in the GRV call, "parent" is the only field taken from the item. The rest
                    // are sent as empty strings.
                    item_object.put("stockcode", "");
                    item_object.put("linkcode", "");
                    item_object.put("code", "");
                    item_object.put("parent", item.PARENT);
                    item_object.put("title", "");

                    array.put(item_object);
                }

                object.put("items", array);

                // Request Parameters
                multimap.put("module", Username);
                multimap.put("usercode", UserCode);
                multimap.put("version", S_Version);

                JSONObject response = HttpRequestJSON(URI, AddGlobalParams(multimap), object.toString());
                if (response != null) {

                    // If "CODE" is missing, this line throws and the caller gets X-0013.
                    if (response.getString("CODE").equalsIgnoreCase("0")) {

                        _RESULTS.put(0, Utils.JSON_String(response, "CODE"));
                        _RESULTS.put(1, Utils.JSON_String(response, "MESSAGE"));
                        _RESULTS.put(2, Utils.JSON_String(response, "NUMBER"));

                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            _RESULTS.put(0, Utils.JSON_String(response, "CODE"));
                            _RESULTS.put(1, Utils.JSON_String(response, "MESSAGE"));
                            _RESULTS.put(2, Utils.JSON_String(response, "NUMBER"));

                        } else {
                            _RESULTS.put(0, Utils.JSON_String(response, "CODE"));
                            _RESULTS.put(1, "[CLOUD] Failed To Get Message!!");
                            _RESULTS.put(2, Utils.JSON_String(response, "NUMBER"));
                        }
                    }

                } else {
                    _RESULTS.put(0, "X-NULL");
                    _RESULTS.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    _RESULTS.put(2, "");
                }


            } else {
                _RESULTS.put(0, "X-APP");
                _RESULTS.put(1, "Sorry, AppID is Missing!!");
                _RESULTS.put(2, "");

            }
        } catch (Exception e) {
            _RESULTS.put(0, "X-0013");
            // Key 1 may hold null when the exception carries no message.
            _RESULTS.put(1, e.getMessage());
            _RESULTS.put(2, "");

        }
        return _RESULTS;
    }

    /**
     * Looks up a document header with action INVOICES and no "txtp". The result is the first
     * usable entry of RESULT, or null. On null, ErrorMessage may explain why, but a successful
     * reply with no entries appends nothing.
     */
    public DOCHeader SearchDocHeader(String AppID, String Username, String S_Version, String UserCode, String DocNo) {

        DOCHeader header = null;
        // ResetGlobals runs before any check, so it runs even when the request is never made.
        ResetGlobals();

        try {
            // Both AppID and Username must be non-empty. When either is empty, the X-APP text
            // about the App-ID is what gets reported.
            if (!AppID.isEmpty() && !Username.isEmpty()) {

                String URI = ServerURL + "LOCAL-GET/"
                        + AppID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> multimap = ArrayListMultimap.create();

                multimap.put("action", "INVOICES");
                multimap.put("docno", DocNo);
                multimap.put("module", Username);
                multimap.put("usercode", UserCode);
                multimap.put("version", S_Version);

                JSONObject response = HttpRequest(URI, AddGlobalParams(multimap));
                if (response != null) {

                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        // When RESULT is missing or is not an array, the code is still "0" but
                        // header stays null and ErrorMessage is left unchanged.
                        if (response.get("RESULT") instanceof JSONArray) {
                            JSONObject object;
                            JSONArray array = response.getJSONArray("RESULT");
                            // Only the first entry is converted. The loop stops at the first
                            // non-null object, so any further entries are ignored.
                            for (int i = 0; i < array.length(); i++) {
                                object = array.getJSONObject(i);
                                if (object != null) {
                                    header = JSONObjectConvert.JSON2DOCUMENT(object);
                                    break;
                                }
                            }
                        }

                    } else {
                        // ErrorMessage is built as HTML fragments with <b> and <br>, so it is
                        // meant to be rendered as HTML. Text from the server is inserted without
                        // escaping.
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");

                        }
                    }

                    // SetGlobals receives every non-null response, whether its code is success or
                    // error. Only this lookup and GetPurchaseOrderDetails make this call.
                    SetGlobals(response);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    // FailedResultTips comes after the closing </b>, so it is not shown in bold.
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }

            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");

            }
        } catch (Exception e) {
            // The stack trace is printed, and the exception message is also added to ErrorMessage.
            // A null message is written as the text "null".
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");

        }

        return header;
    }

    /**
     * This differs from SearchDocHeader in that it adds "txtp" to narrow the INVOICES lookup and
     * does not pass the response to SetGlobals. The return value is the first header found, or
     * null.
     */
    public DOCHeader GetDocHeader(String AppID, String Username, String S_Version, String UserCode, String TXTP, String DocNo) {
        DOCHeader header = null;
        ResetGlobals();

        try {
            if (!AppID.isEmpty() && !Username.isEmpty()) {

                String URI = ServerURL + "LOCAL-GET/"
                        + AppID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> multimap = ArrayListMultimap.create();

                multimap.put("action", "INVOICES");
                multimap.put("txtp", TXTP);
                multimap.put("docno", DocNo);
                multimap.put("module", Username);
                multimap.put("usercode", UserCode);
                multimap.put("version", S_Version);

                JSONObject response = HttpRequest(URI, AddGlobalParams(multimap));
                if (response != null) {

                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        // A success code without a RESULT array returns null and leaves
                        // ErrorMessage unchanged.
                        if (response.get("RESULT") instanceof JSONArray) {
                            JSONObject object;
                            JSONArray array = response.getJSONArray("RESULT");
                            // Only the first non-null entry is used.
                            for (int i = 0; i < array.length(); i++) {
                                object = array.getJSONObject(i);
                                if (object != null) {
                                    header = JSONObjectConvert.JSON2DOCUMENT(object);
                                    break;
                                }
                            }
                        }

                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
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

        return header;
    }

    /**
     * Fetches an order header with action ORDERS, using the same first-entry rule as the invoice
     * lookups. It returns null when nothing is found. SetGlobals is not called here.
     */
    public DOCHeader GetOrder(String AppID, String Username, String S_Version, String UserCode, String TXTP, String DocNo) {
        DOCHeader header = null;
        ResetGlobals();

        try {
            if (!AppID.isEmpty() && !Username.isEmpty()) {

                String URI = ServerURL + "LOCAL-GET/"
                        + AppID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> multimap = ArrayListMultimap.create();

                multimap.put("action", "ORDERS");
                multimap.put("txtp", TXTP);
                multimap.put("docno", DocNo);
                multimap.put("module", Username);
                multimap.put("usercode", UserCode);
                multimap.put("version", S_Version);

                JSONObject response = HttpRequest(URI, AddGlobalParams(multimap));
                if (response != null) {

                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        // When the code is "0" but RESULT is not an array, this returns null and
                        // adds no message.
                        if (response.get("RESULT") instanceof JSONArray) {
                            JSONObject object;
                            JSONArray array = response.getJSONArray("RESULT");
                            for (int i = 0; i < array.length(); i++) {
                                object = array.getJSONObject(i);
                                if (object != null) {
                                    header = JSONObjectConvert.JSON2DOCUMENT(object);
                                    break;
                                }
                            }
                        }

                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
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

        return header;
    }

    /**
     * Fetches one detail line for a document and stock code with action DOC_DETAILS. It returns
     * the first RESULT entry converted by JSON2DETAILS, or null.
     */
    public DOCDetails SearchDocumentDetails(String AppID, String Username, String S_Version, String UserCode, String TXTP, String DocNo, String StockCode) {
        DOCDetails details = null;
        ResetGlobals();

        try {
            if (!AppID.isEmpty() && !Username.isEmpty()) {

                String URI = ServerURL + "LOCAL-GET/"
                        + AppID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> multimap = ArrayListMultimap.create();

                multimap.put("action", "DOC_DETAILS");
                multimap.put("txtp", TXTP);
                multimap.put("docno", DocNo);
                multimap.put("stockcode", StockCode);
                multimap.put("module", Username);
                multimap.put("usercode", UserCode);
                multimap.put("version", S_Version);

                JSONObject response = HttpRequest(URI, AddGlobalParams(multimap));
                if (response != null) {

                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        if (response.get("RESULT") instanceof JSONArray) {
                            JSONObject object;
                            JSONArray array = response.getJSONArray("RESULT");
                            // Only the first non-null entry is used. If the server returns more
                            // than one line for the stock code, the rest are dropped.
                            for (int i = 0; i < array.length(); i++) {
                                object = array.getJSONObject(i);
                                if (object != null) {
                                    details = JSONObjectConvert.JSON2DETAILS(object);
                                    break;
                                }
                            }
                        }

                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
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

        return details;
    }

    /**
     * Unlike the header lookups, this never returns null. Every failure path returns the list,
     * which is left empty. A caller therefore cannot tell "no lines" from "request failed" without
     * checking ErrorMessage.
     */
    public List<PUROrdDet> GetPurchaseOrderDetails(String AppID, String Username, String S_Version, String UserCode, String OrderNo) {
        List<PUROrdDet> details = new ArrayList<>();
        ResetGlobals();

        try {
            if (!AppID.isEmpty() && !Username.isEmpty()) {

                String URI = ServerURL + "LOCAL-GET/"
                        + AppID.toUpperCase() + "/"
                        + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/"
                        + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> multimap = ArrayListMultimap.create();

                multimap.put("action", "PUR-ORDERS-DETAILS");
                multimap.put("orderno", OrderNo);
                multimap.put("module", Username);
                multimap.put("usercode", UserCode);
                multimap.put("version", S_Version);

                JSONObject response = HttpRequest(URI, AddGlobalParams(multimap));
                if (response != null) {

                    if (response.getString("CODE").equalsIgnoreCase("0")) {
                        if (response.get("RESULT") instanceof JSONArray) {
                            JSONObject object;
                            JSONArray array = response.getJSONArray("RESULT");

                            // This loop has no break, so every non-null RESULT entry is converted
                            // and added, in array order.
                            for (int i = 0; i < array.length(); i++) {
                                // getJSONObject throws if an entry is not an object. The catch
                                // block then reports X-0013, and the list keeps the entries
                                // already added before the failing one.
                                object = array.getJSONObject(i);
                                if (object != null) {
                                    details.add(JSONObjectConvert.JSON2PURCHASE_DETAILS(object));

                                }
                            }
                        }

                    } else {
                        if (!response.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(response.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(response.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");

                        }
                    }

                    // This call also runs after an error code, and after the list has been filled.
                    SetGlobals(response);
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

        return details;
    }

}
