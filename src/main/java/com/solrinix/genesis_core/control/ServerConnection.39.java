package com.solrinix.genesis_core.control;

import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.WKSOrdDetl;
import com.solrinix.genesis_core.model.WKSOrdDiary;
import com.solrinix.genesis_core.model.WKSQuoteHdr;
import org.json.JSONObject;

/**
 * Sends workshop quote, order diary, order detail and checklist changes to the cloud "LOCAL-PUT"
 * endpoint. Every public method returns a three-slot SparseArray. Slot 0 is a result code, where
 * "0" from the server means success, and the "X-" values are produced locally. Slot 1 is a
 * message, and slot 2 is the server's VIPNUM when one is returned, otherwise "".
 */
public class ServerConnection {

    /**
     * This is the base address, and the path is appended to it directly. It therefore has to end
     * with the separator the server expects, because no "/" is inserted before "LOCAL-PUT/".
     */
    public String ServerURL;

    /**
     * Saves a quote header. The header's text fields go out as-is, the totals are scaled, and then
     * the caller's module, user and version are added. On success, slot 2 carries the server's
     * VIPNUM.
     */
    public SparseArray<String> saveWKSQuoteHeader(String AppID, String sModule, String sVersion, String sUserCode,
                                                  WKSQuoteHdr wksQuoteHdr) {
        SparseArray<String> SparseArray_Result = new SparseArray<>();
        // These defaults are overwritten on every path below. They only remain if an Error that is
        // not an Exception escapes the try.
        SparseArray_Result.put(0, "X-000");
        SparseArray_Result.put(1, "Failed To Connect");
        SparseArray_Result.put(2, "");
        // This runs before the request is built, so the globals it clears are fresh for this call.
        // Moving it after HttpRequest would change what the request and its result see.
        ResetGlobals();

        try {

            // An empty AppID skips the network call entirely and returns "X-APP". The id is
            // upper-cased before it goes into the path.
            if (!AppID.isEmpty()) {

                // The target path is the session's customer, company and branch, read when the
                // call is made. A session that has not been set up yet would put whatever those
                // fields hold at that moment into the URL.
                String URL = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                // A ListMultimap keeps the order of insertion and allows repeated keys, so the
                // parameters go out in the order they are put here.
                ListMultimap<String, String> stringStringListMultimap = ArrayListMultimap.create();

                stringStringListMultimap.put("action", "SAVE_WKSQUOTEHDR");
                stringStringListMultimap.put("docno", wksQuoteHdr.DOCNO);
                stringStringListMultimap.put("onlaccount", wksQuoteHdr.ONLAccount);
                stringStringListMultimap.put("wkstype", wksQuoteHdr.WKSType);
                stringStringListMultimap.put("name", wksQuoteHdr.Name);
                stringStringListMultimap.put("reference", wksQuoteHdr.Reference);
                stringStringListMultimap.put("status", wksQuoteHdr.Status);
                stringStringListMultimap.put("fault", wksQuoteHdr.Fault);
                stringStringListMultimap.put("accessories", wksQuoteHdr.Accessories);
                stringStringListMultimap.put("notes", wksQuoteHdr.Notes);
                stringStringListMultimap.put("address1", wksQuoteHdr.Address1);
                stringStringListMultimap.put("address2", wksQuoteHdr.Address2);
                stringStringListMultimap.put("address3", wksQuoteHdr.Address3);
                stringStringListMultimap.put("address4", wksQuoteHdr.Address4);
                stringStringListMultimap.put("postcode", wksQuoteHdr.PostCode);
                stringStringListMultimap.put("telephone", wksQuoteHdr.Telephone);
                stringStringListMultimap.put("cellphone", wksQuoteHdr.Cellphone);
                stringStringListMultimap.put("contact", wksQuoteHdr.Contact);
                stringStringListMultimap.put("email", wksQuoteHdr.EMail);
                stringStringListMultimap.put("orderdate", wksQuoteHdr.TranDate);
                stringStringListMultimap.put("warranty", wksQuoteHdr.Warranty);
                stringStringListMultimap.put("warrantyref", wksQuoteHdr.WarrantyRef);
                stringStringListMultimap.put("warrantyexpdate", wksQuoteHdr.WarrantyExpDate);
                stringStringListMultimap.put("serialno", wksQuoteHdr.SerialNo);
                stringStringListMultimap.put("regno", wksQuoteHdr.RegNo);
                // Money amounts are sent as the float value times 10000, written with
                // String.valueOf. For example, a TotalExcl of 12.5F becomes "125000.0". The value
                // keeps its decimal point, and float precision can add stray digits, so the
                // receiver has to parse a decimal, not an integer. A very large total can also
                // come out in exponent form such as "1.0E8".
                stringStringListMultimap.put("totalexcl", String.valueOf((wksQuoteHdr.TotalExcl * 10000F)));
                stringStringListMultimap.put("totalincl", String.valueOf((wksQuoteHdr.TotalIncl * 10000F)));
                stringStringListMultimap.put("totalvat", String.valueOf((wksQuoteHdr.TotalVAT * 10000F)));

                // The module, user code and version are added after the record fields.
                // AddGlobalParams then adds the shared session parameters before sending.
                stringStringListMultimap.put("module", sModule);
                stringStringListMultimap.put("usercode", sUserCode);
                stringStringListMultimap.put("version", sVersion);

                JSONObject obj = HttpRequest(URL, AddGlobalParams(stringStringListMultimap));

                // A null reply from HttpRequest is reported as "X-NULL", which is kept apart from
                // a server-side error code.
                if (obj != null) {
                    // getString throws when CODE is missing. The catch below turns that into an
                    // "X-0013" result carrying the exception message. The CODE comparison ignores
                    // case, but only the exact text "0" counts as success.
                    if (obj.getString("CODE").equalsIgnoreCase("0")) {

                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, Utils.JSON_String(obj, "VIPNUM"));
                    } else if (!obj.getString("MESSAGE").isEmpty()) {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, "");
                    } else {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, "[CLOUD] Failed To Get Message!!");
                        SparseArray_Result.put(2, "");
                    }
                } else {
                    SparseArray_Result.put(0, "X-NULL");
                    SparseArray_Result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    SparseArray_Result.put(2, "");
                }

            } else {
                SparseArray_Result.put(0, "X-APP");
                SparseArray_Result.put(1, "Sorry, AppID is Missing!!");
                SparseArray_Result.put(2, "");
            }

        } catch (Exception e) {
            // Any exception ends here, including a null AppID (isEmpty on null) and a null model
            // passed in. Slot 1 then holds e.getMessage(), which may itself be null.
            SparseArray_Result.put(0, "X-0013");
            SparseArray_Result.put(1, e.getMessage());
            SparseArray_Result.put(2, "");
        }

        return SparseArray_Result;
    }

    /**
     * Removes a quote header by its document number. It uses the same endpoint and the same result
     * layout as the save, with the action name choosing the operation.
     */
    public SparseArray<String> removeWKSQuoteHeader(String AppID, String sModule, String sVersion, String sUserCode, String DocNo) {
        SparseArray<String> SparseArray_Result = new SparseArray<>();
        SparseArray_Result.put(0, "X-000");
        SparseArray_Result.put(1, "Failed To Connect");
        SparseArray_Result.put(2, "");
        ResetGlobals();

        try {

            if (!AppID.isEmpty()) {

                String URL = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> stringStringListMultimap = ArrayListMultimap.create();

                stringStringListMultimap.put("action", "REMOVE_WKSQUOTEHDR");
                stringStringListMultimap.put("docno", DocNo);

                stringStringListMultimap.put("module", sModule);
                stringStringListMultimap.put("usercode", sUserCode);
                stringStringListMultimap.put("version", sVersion);

                JSONObject obj = HttpRequest(URL, AddGlobalParams(stringStringListMultimap));

                if (obj != null) {
                    if (obj.getString("CODE").equalsIgnoreCase("0")) {

                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, Utils.JSON_String(obj, "VIPNUM"));
                    } else if (!obj.getString("MESSAGE").isEmpty()) {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, "");
                    } else {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, "[CLOUD] Failed To Get Message!!");
                        SparseArray_Result.put(2, "");
                    }
                } else {
                    SparseArray_Result.put(0, "X-NULL");
                    SparseArray_Result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    SparseArray_Result.put(2, "");
                }

            } else {
                SparseArray_Result.put(0, "X-APP");
                SparseArray_Result.put(1, "Sorry, AppID is Missing!!");
                SparseArray_Result.put(2, "");
            }

        } catch (Exception e) {
            SparseArray_Result.put(0, "X-0013");
            SparseArray_Result.put(1, e.getMessage());
            SparseArray_Result.put(2, "");
        }

        return SparseArray_Result;
    }

    /**
     * Closes a quote header by its document number. Only the action string differs from the remove
     * call.
     */
    public SparseArray<String> closeWKSQuoteHeader(String AppID, String sModule, String sVersion, String sUserCode, String DocNo) {
        SparseArray<String> SparseArray_Result = new SparseArray<>();
        SparseArray_Result.put(0, "X-000");
        SparseArray_Result.put(1, "Failed To Connect");
        SparseArray_Result.put(2, "");
        ResetGlobals();

        try {

            if (!AppID.isEmpty()) {

                String URL = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> stringStringListMultimap = ArrayListMultimap.create();

                stringStringListMultimap.put("action", "CLOSE_WKSQUOTEHDR");
                stringStringListMultimap.put("docno", DocNo);

                stringStringListMultimap.put("module", sModule);
                stringStringListMultimap.put("usercode", sUserCode);
                stringStringListMultimap.put("version", sVersion);

                JSONObject obj = HttpRequest(URL, AddGlobalParams(stringStringListMultimap));

                if (obj != null) {
                    if (obj.getString("CODE").equalsIgnoreCase("0")) {

                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, Utils.JSON_String(obj, "VIPNUM"));
                    } else if (!obj.getString("MESSAGE").isEmpty()) {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, "");
                    } else {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, "[CLOUD] Failed To Get Message!!");
                        SparseArray_Result.put(2, "");
                    }
                } else {
                    SparseArray_Result.put(0, "X-NULL");
                    SparseArray_Result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    SparseArray_Result.put(2, "");
                }

            } else {
                SparseArray_Result.put(0, "X-APP");
                SparseArray_Result.put(1, "Sorry, AppID is Missing!!");
                SparseArray_Result.put(2, "");
            }

        } catch (Exception e) {
            SparseArray_Result.put(0, "X-0013");
            SparseArray_Result.put(1, e.getMessage());
            SparseArray_Result.put(2, "");
        }

        return SparseArray_Result;
    }

    /* WKSORDER */

    public SparseArray<String> saveWKSOrderDiary(String AppID, String sModule, String sVersion, String sUserCode,
                                                 WKSOrdDiary wksOrderDiary) {
        SparseArray<String> SparseArray_Result = new SparseArray<>();
        SparseArray_Result.put(0, "X-000");
        SparseArray_Result.put(1, "Failed To Connect");
        SparseArray_Result.put(2, "");
        ResetGlobals();

        try {

            if (!AppID.isEmpty()) {

                String URL = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> stringStringListMultimap = ArrayListMultimap.create();

                stringStringListMultimap.put("action", "SAVE_WKSORDDIARY");
                stringStringListMultimap.put("wksno", wksOrderDiary.WKSNo);
                stringStringListMultimap.put("onlaccount", wksOrderDiary.ONLAccount);
                stringStringListMultimap.put("entrydate", wksOrderDiary.EntryDate);
                stringStringListMultimap.put("duedate", wksOrderDiary.DueDate);
                stringStringListMultimap.put("completedate", wksOrderDiary.CompleteDate);
                stringStringListMultimap.put("title", wksOrderDiary.Title);
                stringStringListMultimap.put("notes", wksOrderDiary.Notes);
                stringStringListMultimap.put("trandate", wksOrderDiary.TranDate);
                stringStringListMultimap.put("recid", String.valueOf(wksOrderDiary.RecID));

                stringStringListMultimap.put("module", sModule);
                stringStringListMultimap.put("usercode", sUserCode);
                stringStringListMultimap.put("version", sVersion);

                JSONObject obj = HttpRequest(URL, AddGlobalParams(stringStringListMultimap));

                if (obj != null) {
                    if (obj.getString("CODE").equalsIgnoreCase("0")) {

                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, Utils.JSON_String(obj, "VIPNUM"));
                    } else if (!obj.getString("MESSAGE").isEmpty()) {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, "");
                    } else {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, "[CLOUD] Failed To Get Message!!");
                        SparseArray_Result.put(2, "");
                    }
                } else {
                    SparseArray_Result.put(0, "X-NULL");
                    SparseArray_Result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    SparseArray_Result.put(2, "");
                }

            } else {
                SparseArray_Result.put(0, "X-APP");
                SparseArray_Result.put(1, "Sorry, AppID is Missing!!");
                SparseArray_Result.put(2, "");
            }

        } catch (Exception e) {
            SparseArray_Result.put(0, "X-0013");
            SparseArray_Result.put(1, e.getMessage());
            SparseArray_Result.put(2, "");
        }

        return SparseArray_Result;
    }

    /**
     * Removes a diary entry by record id. The int is sent as its decimal text, so 0 or negative
     * ids are sent as they are.
     */
    public SparseArray<String> removeWKSOrderDiary(String AppID, String sModule, String sVersion, String sUserCode, int RecId) {
        SparseArray<String> SparseArray_Result = new SparseArray<>();
        SparseArray_Result.put(0, "X-000");
        SparseArray_Result.put(1, "Failed To Connect");
        SparseArray_Result.put(2, "");
        ResetGlobals();

        try {

            if (!AppID.isEmpty()) {

                String URL = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> stringStringListMultimap = ArrayListMultimap.create();

                stringStringListMultimap.put("action", "REMOVE_WKSORDDIARY");
                stringStringListMultimap.put("recid", String.valueOf(RecId));

                stringStringListMultimap.put("module", sModule);
                stringStringListMultimap.put("usercode", sUserCode);
                stringStringListMultimap.put("version", sVersion);

                JSONObject obj = HttpRequest(URL, AddGlobalParams(stringStringListMultimap));

                if (obj != null) {
                    if (obj.getString("CODE").equalsIgnoreCase("0")) {

                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        // Unlike the save methods, a successful remove of a diary entry never
                        // writes slot 2. It keeps the empty string set at the start, so callers
                        // must not expect a VIPNUM here.
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                    } else if (!obj.getString("MESSAGE").isEmpty()) {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, "");
                    } else {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, "[CLOUD] Failed To Get Message!!");
                        SparseArray_Result.put(2, "");
                    }
                } else {
                    SparseArray_Result.put(0, "X-NULL");
                    SparseArray_Result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    SparseArray_Result.put(2, "");
                }

            } else {
                SparseArray_Result.put(0, "X-APP");
                SparseArray_Result.put(1, "Sorry, AppID is Missing!!");
                SparseArray_Result.put(2, "");
            }

        } catch (Exception e) {
            SparseArray_Result.put(0, "X-0013");
            SparseArray_Result.put(1, e.getMessage());
            SparseArray_Result.put(2, "");
        }

        return SparseArray_Result;
    }

    /**
     * Saves one order detail line. Its numeric fields are scaled by 10000 in the same way as the
     * quote totals.
     */
    public SparseArray<String> saveWKSOrderDetail(String AppID, String sModule, String sVersion, String sUserCode,
                                                  WKSOrdDetl wksOrderDet
    ) {
        SparseArray<String> SparseArray_Result = new SparseArray<>();
        SparseArray_Result.put(0, "X-000");
        SparseArray_Result.put(1, "Failed To Connect");
        SparseArray_Result.put(2, "");
        ResetGlobals();

        try {

            if (!AppID.isEmpty()) {

                String URL = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> stringStringListMultimap = ArrayListMultimap.create();

                stringStringListMultimap.put("action", "SAVE_WKSORDDETAIL");
                stringStringListMultimap.put("wksno", wksOrderDet.WKSNo);
                stringStringListMultimap.put("onlaccount", wksOrderDet.ONLAccount);
                stringStringListMultimap.put("wkstype", wksOrderDet.WKSType);
                stringStringListMultimap.put("stockcode", wksOrderDet.StockCode);
                stringStringListMultimap.put("linkcode", wksOrderDet.LinkCode);
                stringStringListMultimap.put("description1", wksOrderDet.Description1);
                stringStringListMultimap.put("description2", wksOrderDet.Description2);
                stringStringListMultimap.put("vatcode", wksOrderDet.VATCode);
                stringStringListMultimap.put("discounttype", wksOrderDet.DiscountType);
                stringStringListMultimap.put("serialtrack", wksOrderDet.SerialTrack);
                stringStringListMultimap.put("notes", wksOrderDet.Notes);
                stringStringListMultimap.put("locncode", wksOrderDet.LocnCode);
                stringStringListMultimap.put("techcode", wksOrderDet.TechCode);
                stringStringListMultimap.put("supervisor", wksOrderDet.Supervisor);
                stringStringListMultimap.put("trandate", wksOrderDet.TranDate);
                // Quantities, prices, costs, the VAT rate, the discount value and the line
                // discount all use the same times-10000 scaling. For example, a Quantity of 2.5F
                // is sent as "25000.0". Changing the factor on one line alone would desynchronise
                // that field from the others.
                stringStringListMultimap.put("quantity", String.valueOf(wksOrderDet.Quantity * 10000F));
                stringStringListMultimap.put("linkqty", String.valueOf(wksOrderDet.LinkQty * 10000F));
                stringStringListMultimap.put("priceincl", String.valueOf(wksOrderDet.PriceIncl * 10000F));
                stringStringListMultimap.put("priceexcl", String.valueOf(wksOrderDet.PriceExcl * 10000F));
                stringStringListMultimap.put("costexcl", String.valueOf(wksOrderDet.CostExcl * 10000F));
                stringStringListMultimap.put("costincl", String.valueOf(wksOrderDet.CostIncl * 10000F));
                stringStringListMultimap.put("vatrate", String.valueOf(wksOrderDet.VATRate * 10000F));
                stringStringListMultimap.put("discountvalue", String.valueOf(wksOrderDet.DiscountValue * 10000F));
                stringStringListMultimap.put("linediscount", String.valueOf(wksOrderDet.LineDiscount * 10000F));

                stringStringListMultimap.put("module", sModule);
                stringStringListMultimap.put("usercode", sUserCode);
                stringStringListMultimap.put("version", sVersion);

                JSONObject obj = HttpRequest(URL, AddGlobalParams(stringStringListMultimap));

                if (obj != null) {
                    if (obj.getString("CODE").equalsIgnoreCase("0")) {

                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, Utils.JSON_String(obj, "VIPNUM"));
                    } else if (!obj.getString("MESSAGE").isEmpty()) {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, "");
                    } else {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, "[CLOUD] Failed To Get Message!!");
                        SparseArray_Result.put(2, "");
                    }
                } else {
                    SparseArray_Result.put(0, "X-NULL");
                    SparseArray_Result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    SparseArray_Result.put(2, "");
                }

            } else {
                SparseArray_Result.put(0, "X-APP");
                SparseArray_Result.put(1, "Sorry, AppID is Missing!!");
                SparseArray_Result.put(2, "");
            }

        } catch (Exception e) {
            SparseArray_Result.put(0, "X-0013");
            SparseArray_Result.put(1, e.getMessage());
            SparseArray_Result.put(2, "");
        }

        return SparseArray_Result;
    }

    /**
     * Removes an order detail line by record id, using the same request shape as
     * removeWKSOrderDiary.
     */
    public SparseArray<String> removeWKSOrderDetail(String AppID, String sModule, String sVersion, String sUserCode, int RecId) {
        SparseArray<String> SparseArray_Result = new SparseArray<>();
        SparseArray_Result.put(0, "X-000");
        SparseArray_Result.put(1, "Failed To Connect");
        SparseArray_Result.put(2, "");
        ResetGlobals();

        try {

            if (!AppID.isEmpty()) {

                String URL = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> stringStringListMultimap = ArrayListMultimap.create();

                stringStringListMultimap.put("action", "REMOVE_WKSORDDETAIL");
                stringStringListMultimap.put("recid", String.valueOf(RecId));

                stringStringListMultimap.put("module", sModule);
                stringStringListMultimap.put("usercode", sUserCode);
                stringStringListMultimap.put("version", sVersion);

                JSONObject obj = HttpRequest(URL, AddGlobalParams(stringStringListMultimap));

                if (obj != null) {
                    if (obj.getString("CODE").equalsIgnoreCase("0")) {

                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        // A successful detail removal leaves slot 2 as the initial empty string,
                        // the same as removeWKSOrderDiary, because no VIPNUM is read on this path.
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                    } else if (!obj.getString("MESSAGE").isEmpty()) {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, "");
                    } else {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, "[CLOUD] Failed To Get Message!!");
                        SparseArray_Result.put(2, "");
                    }
                } else {
                    SparseArray_Result.put(0, "X-NULL");
                    SparseArray_Result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    SparseArray_Result.put(2, "");
                }

            } else {
                SparseArray_Result.put(0, "X-APP");
                SparseArray_Result.put(1, "Sorry, AppID is Missing!!");
                SparseArray_Result.put(2, "");
            }

        } catch (Exception e) {
            SparseArray_Result.put(0, "X-0013");
            SparseArray_Result.put(1, e.getMessage());
            SparseArray_Result.put(2, "");
        }

        return SparseArray_Result;
    }

    /**
     * Removes a checklist header by its code, with the action name "REMOVE_WKSCHECKLISTHDR". On
     * success it returns VIPNUM in slot 2, like the save methods do.
     */
    public SparseArray<String> removeWKSCheckList(String AppID, String sModule, String sVersion, String sUserCode, String Code) {
        SparseArray<String> SparseArray_Result = new SparseArray<>();
        SparseArray_Result.put(0, "X-000");
        SparseArray_Result.put(1, "Failed To Connect");
        SparseArray_Result.put(2, "");
        ResetGlobals();

        try {

            if (!AppID.isEmpty()) {

                String URL = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID
                        + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> stringStringListMultimap = ArrayListMultimap.create();

                stringStringListMultimap.put("action", "REMOVE_WKSCHECKLISTHDR");
                stringStringListMultimap.put("code", Code);

                stringStringListMultimap.put("module", sModule);
                stringStringListMultimap.put("usercode", sUserCode);
                stringStringListMultimap.put("version", sVersion);

                JSONObject obj = HttpRequest(URL, AddGlobalParams(stringStringListMultimap));

                if (obj != null) {
                    if (obj.getString("CODE").equalsIgnoreCase("0")) {

                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, Utils.JSON_String(obj, "VIPNUM"));
                    } else if (!obj.getString("MESSAGE").isEmpty()) {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, Utils.JSON_String(obj, "MESSAGE"));
                        SparseArray_Result.put(2, "");
                    } else {
                        SparseArray_Result.put(0, Utils.JSON_String(obj, "CODE"));
                        SparseArray_Result.put(1, "[CLOUD] Failed To Get Message!!");
                        SparseArray_Result.put(2, "");
                    }
                } else {
                    SparseArray_Result.put(0, "X-NULL");
                    SparseArray_Result.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    SparseArray_Result.put(2, "");
                }

            } else {
                SparseArray_Result.put(0, "X-APP");
                SparseArray_Result.put(1, "Sorry, AppID is Missing!!");
                SparseArray_Result.put(2, "");
            }

        } catch (Exception e) {
            SparseArray_Result.put(0, "X-0013");
            SparseArray_Result.put(1, e.getMessage());
            SparseArray_Result.put(2, "");
        }

        return SparseArray_Result;
    }
}
