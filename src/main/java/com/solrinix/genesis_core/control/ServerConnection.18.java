package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.STKAltBarcodes;
import com.solrinix.genesis_core.model.STKBalance;
import com.solrinix.genesis_core.model.STKDocDetail;
import com.solrinix.genesis_core.model.STKDocHead;
import com.solrinix.genesis_core.model.STKGRVHeader;
import com.solrinix.genesis_core.model.STKKitMaster;
import com.solrinix.genesis_core.model.StkMaster;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection {

    public String ServerURL;
    public final StringBuilder FailedResultTips = new StringBuilder();
    public StringBuilder ErrorMessage = new StringBuilder();


    /**
     * Saves one stock document with its lines and returns slot 0 = result code, slot 1 = message,
     * slot 2 = document number from the server. The code is "0" on success, "X-" codes come from
     * this side, and other codes come from the server.
     */
    public SparseArray<String> SaveSTKDocHeader(String AppID, String Module, String Version, String UserCode, STKDocHead myHeader, List<STKDocDetail> myDetails) {
        // Defaults stand until a later branch overwrites them, so a path that sets nothing still
        // reports "X-000".
        SparseArray<String> SaveResult = new SparseArray<>();
        SaveResult.put(0, "X-000");
        SaveResult.put(1, "Failed To Connect");
        SaveResult.put(2, "");

        try {
            if (!AppID.isEmpty()) {//appid/customerid/companycode/branchcode
                String mURL = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> form_data = ArrayListMultimap.create();

                form_data.put("action", "SAVE_STK_DOCUMENT");
                form_data.put("txtp", myHeader.TxTp);
                // A DocNo of zero or below is sent as an empty docno rather than "0".
                if (myHeader.DocNo > 0) {
                    form_data.put("docno", String.valueOf(myHeader.DocNo));
                } else {
                    form_data.put("docno", "");
                }
                form_data.put("trandate", myHeader.TranDate);
                form_data.put("reference", myHeader.Reference);
                form_data.put("details", myHeader.Details);
                // Form keys are matched by the server exactly as spelled here, so they must not be
                // renamed on one side only.
                form_data.put("frombrach", myHeader.FromBranch);
                form_data.put("tobranch", myHeader.ToBranch);
                form_data.put("fromwh", myHeader.FromWH);
                form_data.put("towh", myHeader.ToWH);
                form_data.put("baseref", myHeader.BaseRef);
                form_data.put("status", myHeader.Status);
                form_data.put("sapdocno", myHeader.SapDocNo);
                form_data.put("basedoc", myHeader.BaseDoc);
                form_data.put("ap", String.valueOf(myHeader.AP));
                form_data.put("printprice", myHeader.PrintPrice);
                form_data.put("pricecat", myHeader.PriceCat);
                form_data.put("adjreason", myHeader.AdjReason);
                form_data.put("stocktake", myHeader.StockTake);
                form_data.put("basetxtp", myHeader.BaseTxTp);
                form_data.put("notes", myHeader.Notes);

                // Each line goes as one repeated "item[]" value, so the server sees the lines in
                // list order.
                for (STKDocDetail itm : myDetails) {
                    // Fields are pipe-joined in a fixed order that the server splits by position,
                    // and there is a trailing "|" after AdjustType. Numeric fields are sent as
                    // whole numbers scaled by 10000 and rounded half up, keeping four decimals:
                    // 12.34565 becomes 123457, and 2.5 becomes 25000. A text field containing "|"
                    // would shift every later position.
                    String data_parts = itm.StockCode + "|" + itm.LinkCode + "|" + itm.BarCode + "|" + itm.Description1 + "|"
                            + itm.Description2 + "|" + itm.StockType + "|" + itm.VATCode + "|" + itm.Units + "|"
                            + Math.round(itm.Quantity * 10000) + "|" + Math.round(itm.Incl * 10000) + "|"
                            + Math.round(itm.Excl * 10000) + "|" + Math.round(itm.Price * 10000) + "|"
                            + Math.round(itm.VATRate * 10000) + "|" + Math.round(itm.LastCostExcl * 10000) + "|"
                            + Math.round(itm.LastCostIncl * 10000) + "|" + Math.round(itm.AvgCostExcl * 10000) + "|"
                            + Math.round(itm.AvgCostIncl * 10000) + "|" + Math.round(itm.SellExcl * 10000) + "|"
                            + Math.round(itm.SellIncl * 10000) + "|" + Math.round(itm.RebAmnt * 10000) + "|"
                            + Math.round(itm.RebAvgAmnt * 10000) + "|" + itm.SuppCode + "|" + Math.round(itm.Cases * 10000) + "|"
                            + Math.round(itm.SQMBox * 10000) + "|" + itm.Virtualcard + "|" + Math.round(itm.Onhand * 10000) + "|"
                            + Math.round(itm.Onhand2 * 10000) + "|" + Math.round(itm.LineibtRebate * 10000) + "|"
                            + Math.round(itm.CaptureQty * 10000) + "|" + itm.CaptureType + "|" + itm.AdjustType + "|";
                    form_data.put("item[]", data_parts);
                }

                form_data.put("module", Module);
                form_data.put("usercode", UserCode);
                form_data.put("version", Version);

                JSONObject jsonObject = HttpRequest(mURL, AddGlobalParams(form_data));

                if (jsonObject != null) {
                    // The code is compared to "0" ignoring case. getString throws if CODE is
                    // missing, and that lands in the catch as "X-0013".
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {
                        SaveResult.put(0, Utils.JSON_String(jsonObject, "CODE"));//code
                        SaveResult.put(1, Utils.JSON_String(jsonObject, "MESSAGE"));//msg
                        SaveResult.put(2, Utils.JSON_String(jsonObject, "NUMBER"));//docno
                    } else {
                        // A failure with no message text still keeps the server's code and number,
                        // with a local message in its place.
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            SaveResult.put(0, Utils.JSON_String(jsonObject, "CODE"));
                            SaveResult.put(1, Utils.JSON_String(jsonObject, "MESSAGE"));
                            SaveResult.put(2, Utils.JSON_String(jsonObject, "NUMBER"));
                        } else {
                            SaveResult.put(0, Utils.JSON_String(jsonObject, "CODE"));
                            SaveResult.put(1, "[CLOUD] Failed To Get Message!!");
                            SaveResult.put(2, Utils.JSON_String(jsonObject, "NUMBER"));
                        }
                    }
                } else {
                    // HttpRequest returned null, meaning no parsed reply. FailedResultTips is
                    // appended as it stands when this runs.
                    SaveResult.put(0, "X-NULL");
                    SaveResult.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    SaveResult.put(2, "");
                }
            } else {
                SaveResult.put(0, "X-APP");
                SaveResult.put(1, "Sorry, AppID is Missing!!");
                SaveResult.put(2, "");
            }
        } catch (Exception e) {
            SaveResult.put(0, "X-0013");
            SaveResult.put(1, e.getMessage());
            SaveResult.put(2, "");
        }

        return SaveResult;
    }


    /**
     * Downloads stock masters, balances, kits and alternate barcodes for the session company and
     * branch, and replaces the local copies. Slot 0 = code and slot 1 = HTML-formatted message.
     * Slot 2 is only ever set to "".
     */
    public SparseArray<String> DownloadStock(String AppID, String Module, String Version, String UserCode, String[] StockTypes, String keyword, int page, int pagemax, boolean pagination) {
        SparseArray<String> DownloadResult = new SparseArray<>();
        DownloadResult.put(0, "X-000");
        DownloadResult.put(1, "Failed To Connect");
        DownloadResult.put(2, "");
        // Called before the request so each call starts from fresh globals; SetGlobals below
        // applies the reply's values.
        ResetGlobals();

        try {
            // Unlike the save method, this one also requires a non-empty Module.
            if (!AppID.isEmpty() && !Module.isEmpty()) {//appid/customerid/companycode/branchcode
                String mURL = ServerURL + "LOCAL-STOCK/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> form_data = ArrayListMultimap.create();
                form_data.put("action", "STKMASTERS_TIL");
                form_data.put("keyword", keyword);

                // An empty StockTypes array sends no "stocktype[]" entries at all.
                for (String StockType : StockTypes) {
                    form_data.put("stocktype[]", StockType);
                }

                form_data.put("module", Module);
                form_data.put("usercode", UserCode);
                form_data.put("version", Version);
                form_data.put("page", String.valueOf(page));
                form_data.put("pagemax", String.valueOf(pagemax));
                // The server expects the flag as "Y" or "N", not as a boolean.
                if (pagination)
                    form_data.put("pagination", "Y");
                else
                    form_data.put("pagination", "N");

                JSONObject jsonObject = HttpRequest(mURL, AddGlobalParams(form_data));
                if (jsonObject != null) {
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {
                        //NEW STOCK>
                        List<StkMaster> stk_items = new ArrayList<>();
                        // org.json get throws when RESULT is absent, which ends the whole download
                        // in the catch. A present but non-array RESULT is treated as no rows.
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); ++i) {
                                JSONObject rec = jsonArray.getJSONObject(i);
                                if (rec != null) {
                                    stk_items.add(JSONObjectConvert.JSON2STOCK(rec));
                                }
                            }
                        }
                        // Local rows are cleared only when at least one new row arrived, so an
                        // empty reply leaves the existing stock in place. The clear must come
                        // before the create, or the new rows would be wiped too.
                        if (!stk_items.isEmpty()) {
                            GLOBAL_SESSION.myDB.clearSTKMaster(GLOBAL_SESSION.ACCOUNT_COMPANY, GLOBAL_SESSION.ACCOUNT_BRANCH);
                            GLOBAL_SESSION.myDB.createSTKMaster(stk_items);

                            DownloadResult.put(0, "0");
                            DownloadResult.put(1, "<b>Done</b>");
                        } else {
                            // With no stock rows the code is "X-NULL", but the balance, kit and
                            // barcode sections below still run and can still replace their tables.
                            DownloadResult.put(0, "X-NULL");
                            DownloadResult.put(1, "<b>Sorry, No Records Found</b>");
                        }
                        //NEW BALS>
                        List<STKBalance> stk_bals = new ArrayList<>();
                        // A missing RESULT_BALANCE key throws here after the stock table has
                        // already been rewritten.
                        if (jsonObject.get("RESULT_BALANCE") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT_BALANCE");
                            for (int i = 0; i < jsonArray.length(); ++i) {
                                JSONObject rec = jsonArray.getJSONObject(i);
                                if (rec != null) {
                                    stk_bals.add(JSONObjectConvert.JSON2STOCKBALANCE(rec));
                                }
                            }
                        }
                        // Same rule as for stock: each table is replaced only when its own list is
                        // non-empty, and each table is handled independently of the others. A
                        // failure partway leaves the earlier tables already replaced.
                        if (!stk_bals.isEmpty()) {
                            GLOBAL_SESSION.myDB.deleteSTKBalance(GLOBAL_SESSION.ACCOUNT_COMPANY, GLOBAL_SESSION.ACCOUNT_BRANCH);
                            GLOBAL_SESSION.myDB.createSTKBalance(stk_bals);
                        }
                        //NEW KITS>
                        List<STKKitMaster> stk_kits = new ArrayList<>();
                        if (jsonObject.get("RESULT_KITS") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT_KITS");
                            for (int i = 0; i < jsonArray.length(); ++i) {
                                JSONObject rec = jsonArray.getJSONObject(i);
                                if (rec != null) {
                                    stk_kits.add(JSONObjectConvert.JSON2STOCKKIT(rec));
                                }
                            }
                        }
                        if (!stk_kits.isEmpty()) {
                            GLOBAL_SESSION.myDB.deleteSTKKitMaster(GLOBAL_SESSION.ACCOUNT_COMPANY, GLOBAL_SESSION.ACCOUNT_BRANCH);
                            GLOBAL_SESSION.myDB.createSTKKitMasters(stk_kits);
                        }
                        //NEW BARCODES>
                        List<STKAltBarcodes> stk_barcodes = new ArrayList<>();
                        if (jsonObject.get("RESULT_BARCODES") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT_BARCODES");
                            for (int i = 0; i < jsonArray.length(); ++i) {
                                JSONObject rec = jsonArray.getJSONObject(i);
                                if (rec != null) {
                                    stk_barcodes.add(JSONObjectConvert.JSON2STOCKBARCODE(rec));
                                }
                            }
                        }
                        if (!stk_barcodes.isEmpty()) {
                            GLOBAL_SESSION.myDB.clearSTKAlt(GLOBAL_SESSION.ACCOUNT_COMPANY, GLOBAL_SESSION.ACCOUNT_BRANCH);
                            GLOBAL_SESSION.myDB.createSTKAlt(stk_barcodes);
                        }
                    } else {
                        // A failure with an empty message keeps the server code and uses a local
                        // message instead.
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            DownloadResult.put(0, jsonObject.getString("CODE"));
                            DownloadResult.put(1, jsonObject.getString("MESSAGE"));
                        } else {
                            DownloadResult.put(0, jsonObject.getString("CODE"));
                            DownloadResult.put(1, "[SERVER] Failed To Get Result!!");
                        }
                    }
                    // Runs for both success and server-reported failure, but not when there is no
                    // reply.
                    SetGlobals(jsonObject);
                } else {
                    DownloadResult.put(0, "X-NULL");
                    DownloadResult.put(1, "<b>Sorry, Failed To Get Result From Server(" + ServerURL + ")!!</b>" + FailedResultTips);
                }
            } else {
                DownloadResult.put(0, "X-APP");
                DownloadResult.put(1, "<b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            DownloadResult.put(0, "X-0013");
            DownloadResult.put(1, e.getMessage());
            DownloadResult.put(2, "");
        }

        return DownloadResult;
    }


    //GRVs
    public List<STKGRVHeader> GetGRVs_With_Serials(String AppID, String Module, String Version, String UserCode,
                                                   String keyword, String[] StatusList, int page, int pagemax, boolean pagination) {
        // The list is returned even on failure, so an empty list alone does not tell "no GRVs"
        // apart from an error; the caller must check ErrorMessage.
        List<STKGRVHeader> GRVs = new ArrayList<>();
        ResetGlobals();

        try {
            if (!AppID.isEmpty() && !Module.isEmpty()) {//appid/customerid/companycode/branchcode
                String mURL = ServerURL + "LOCAL-STOCK/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> form_data = ArrayListMultimap.create();
                form_data.put("action", "STKGRV");
                form_data.put("keyword", keyword);

                for (String status : StatusList) {
                    form_data.put("status[]", status);
                }
                // This flag is the only difference from GetGRVs.
                form_data.put("only_with_serials", "Y");

                form_data.put("module", Module);
                form_data.put("usercode", UserCode);
                form_data.put("version", Version);
                form_data.put("page", String.valueOf(page));
                form_data.put("pagemax", String.valueOf(pagemax));
                if (pagination)
                    form_data.put("pagination", "Y");
                else
                    form_data.put("pagination", "N");

                JSONObject jsonObject = HttpRequest(mURL, AddGlobalParams(form_data));

                if (jsonObject != null) {
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {
                        STKGRVHeader mHeader;
                        // A non-array RESULT yields an empty list without any error text.
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); ++i) {
                                JSONObject rec = jsonArray.getJSONObject(i);
                                if (rec != null) {
                                    mHeader = JSONObjectConvert.JSON2GRVHEADER(rec);
                                    GRVs.add(mHeader);
                                }
                            }
                        }
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            // ErrorMessage is appended to, not replaced, and is formatted as HTML
                            // for display.
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(jsonObject);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            // The stack trace goes to the log, and the message is also appended for the caller.
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return GRVs;
    }


    /**
     * Lists GRV headers filtered by keyword and status, paged by page and pagemax. On any failure
     * it returns an empty list and appends the reason to ErrorMessage.
     */
    public List<STKGRVHeader> GetGRVs(String AppID, String Module, String Version, String UserCode,
                                      String keyword, String[] StatusList, int page, int pagemax, boolean pagination) {
        List<STKGRVHeader> GRVs = new ArrayList<>();
        ResetGlobals();

        try {
            if (!AppID.isEmpty() && !Module.isEmpty()) {//appid/customerid/companycode/branchcode
                String mURL = ServerURL + "LOCAL-STOCK/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> form_data = ArrayListMultimap.create();
                form_data.put("action", "STKGRV");
                form_data.put("keyword", keyword);

                // Each status is sent as a repeated "status[]" value; an empty array sends none.
                for (String status : StatusList) {
                    form_data.put("status[]", status);
                }

                form_data.put("module", Module);
                form_data.put("usercode", UserCode);
                form_data.put("version", Version);
                form_data.put("page", String.valueOf(page));
                form_data.put("pagemax", String.valueOf(pagemax));
                if (pagination)
                    form_data.put("pagination", "Y");
                else
                    form_data.put("pagination", "N");

                JSONObject jsonObject = HttpRequest(mURL, AddGlobalParams(form_data));
                if (jsonObject != null) {
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {
                        STKGRVHeader mHeader;
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); ++i) {
                                JSONObject rec = jsonArray.getJSONObject(i);
                                if (rec != null) {
                                    mHeader = JSONObjectConvert.JSON2GRVHEADER(rec);
                                    GRVs.add(mHeader);
                                }
                            }
                        }
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(jsonObject);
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

        return GRVs;
    }


    /**
     * Fetches one GRV by transaction type and number. Returns null when nothing matches or on any
     * failure, with the reason in ErrorMessage for failures.
     */
    public STKGRVHeader GetGRV(String AppID, String Module, String UserCode, String GRVTxTp, String GRVNumber) {
        STKGRVHeader mHeader = null;
        ResetGlobals();

        try {
            if (!AppID.isEmpty() && !Module.isEmpty()) {//appid/customerid/companycode/branchcode
                String mURL = ServerURL + "LOCAL-STOCK/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> form_data = ArrayListMultimap.create();
                // This uses the same STKGRV action as the list calls; the txtp and grvno keys
                // narrow the result, and no paging keys are sent.
                form_data.put("action", "STKGRV");

                form_data.put("txtp", GRVTxTp);
                form_data.put("module", Module);
                form_data.put("usercode", UserCode);
                form_data.put("grvno", GRVNumber);

                JSONObject jsonObject = HttpRequest(mURL, AddGlobalParams(form_data));
                if (jsonObject != null) {
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")) {
                        if (jsonObject.get("RESULT") instanceof JSONArray) {
                            JSONArray jsonArray = jsonObject.getJSONArray("RESULT");
                            for (int i = 0; i < jsonArray.length(); ++i) {
                                JSONObject rec = jsonArray.getJSONObject(i);
                                if (rec != null) {
                                    mHeader = JSONObjectConvert.JSON2GRVHEADER(rec);
                                    // Any further records in RESULT are ignored.
                                    break;//always only the first
                                }
                            }
                        }
                    } else {
                        if (!jsonObject.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(jsonObject.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(jsonObject.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(jsonObject);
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

        // A null here with an unchanged ErrorMessage means the server succeeded but returned no
        // record.
        return mHeader;
    }

}
