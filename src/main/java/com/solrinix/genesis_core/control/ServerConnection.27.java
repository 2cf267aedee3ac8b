package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.DOCHeader;
import com.solrinix.genesis_core.model.TempPayments;
import com.solrinix.genesis_core.model.TempSerials;
import com.solrinix.genesis_core.model.TrolleyImports;
import com.solrinix.genesis_core.model.TrolleyItem;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends point-of-sale documents to the server and turns each reply into a SparseArray. In every
 * result, key 0 holds a code and key 1 a message; keys 2 to 6 are filled only as the branches
 * below allow.
 */
public class ServerConnection {
    public String ServerURL;
    public final StringBuilder FailedResultTips = new StringBuilder();

    public SparseArray<String> SaveSale(String pAPP_ID, String pMODULE, DOCHeader pHEADER, List<TrolleyItem> pDETAILS, List<TempPayments> pPAYMENTS, List<TempSerials> pSERIALS, List<TrolleyImports> pIMPORTS, String pWH, int pRECORDID, String pEmptiesTill, String pVERSION, String pUSERCODE) {
        SparseArray<String> vReturn = new SparseArray<>();
        vReturn.put(0, "X-000");
        vReturn.put(1, "Failed To Connect");
        ResetGlobals();
        try {
            if (pAPP_ID.isEmpty() || pMODULE.isEmpty()) {
                vReturn.put(0, "X-APP");vReturn.put(1, "Sorry, AppID is Missing!!");vReturn.put(2, "");
                return vReturn;
            }

            String vURL = ServerURL + "LOCAL-PUT/" + pAPP_ID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
            ListMultimap<String, String> mapParams = ArrayListMultimap.create();
            mapParams.put("action", "SAVE_DOC");
            //DOC-HEADER
            mapParams.put("docno", pHEADER.DOCNO);
            mapParams.put("debtor", pHEADER.ACCOUNT);
            mapParams.put("name", pHEADER.NAME);
            mapParams.put("address1", pHEADER.ADDRESS1);
            mapParams.put("address2", pHEADER.ADDRESS2);
            mapParams.put("address3", pHEADER.ADDRESS3);
            mapParams.put("address4", pHEADER.ADDRESS4);
            mapParams.put("deladdress1", pHEADER.DELIVERYADDRESS1);
            mapParams.put("deladdress2", pHEADER.DELIVERYADDRESS2);
            mapParams.put("deladdress3", pHEADER.DELIVERYADDRESS3);
            mapParams.put("deladdress4", pHEADER.DELIVERYADDRESS4);
            mapParams.put("tel", pHEADER.TELEPHONE);
            mapParams.put("txtp", pHEADER.TXTP);
            mapParams.put("tillno", pHEADER.TILLNO);
            mapParams.put("vatindicator", pHEADER.VATINDICATOR);
            mapParams.put("wh", pHEADER.WH);
            mapParams.put("salerep", pHEADER.SALESREP);
            mapParams.put("sourcebranch", pHEADER.SourceBranch);
            mapParams.put("stockbranch", pHEADER.SourceBranch);
            mapParams.put("reference", pHEADER.REFERENCE);
            mapParams.put("details", pHEADER.DETAILS);
            mapParams.put("drcr", pHEADER.DRCR);
            mapParams.put("dispatch", pHEADER.DISPATCH);
            mapParams.put("onlineaccount", pHEADER.OnlineAccount);
            mapParams.put("baseref", pHEADER.BASEREF);
            mapParams.put("basetype", pHEADER.BASETYPE);
            mapParams.put("notes", pHEADER.NOTES);
            mapParams.put("deliverymethod", pHEADER.DELIVERYMETHOD);
            mapParams.put("cashupnumber", String.valueOf(pHEADER.CASHUPNUMBER));
            mapParams.put("cashupdate", pHEADER.CASHUPDATE);
            mapParams.put("cashuptime", pHEADER.CASHUPTIME);
            mapParams.put("ufield1", pHEADER.UFIELD1);
            mapParams.put("ufield2", pHEADER.UFIELD2);
            mapParams.put("ufield3", pHEADER.UFIELD3);
            mapParams.put("ufield4", pHEADER.UFIELD4);
            mapParams.put("unallocated", pHEADER.UNALLOCATED);
            // Amounts are sent as whole numbers scaled by 10000 and rounded half up. For example,
            // 12.34567 becomes 123457 and 0.5 becomes 5000. Every amount field uses the same
            // scale, so the server must divide by 10000.
            mapParams.put("deposit", String.valueOf(Math.round(pHEADER.DEPOSIT * 10000)));
            mapParams.put("paid", String.valueOf(Math.round(pHEADER.PAID * 10000)));
            mapParams.put("balance", String.valueOf(Math.round(pHEADER.BALANCE * 10000)));
            mapParams.put("refinv", pHEADER.REFINV);
            mapParams.put("orderby", pHEADER.ORDERBY);
            mapParams.put("purchaseorder", pHEADER.PURCHASEORDER);
            mapParams.put("termdays", String.valueOf(pHEADER.TERMDAYS));
            mapParams.put("status", pHEADER.STATUS);
            mapParams.put("sbo_timestamp", pHEADER.SBO_TIMESTAMP);
            mapParams.put("sapdocno", pHEADER.SAPDOCNO);
            mapParams.put("serverstatus", pHEADER.SERVERSTATUS);
            mapParams.put("inuse", pHEADER.InUse);
            mapParams.put("deliverydate", pHEADER.DELIVERYDATE);
            mapParams.put("cash", String.valueOf(Math.round(pHEADER.CASH * 10000)));
            mapParams.put("cheques", String.valueOf(Math.round(pHEADER.CHEQUES * 10000)));
            mapParams.put("creditcards", String.valueOf(Math.round(pHEADER.CREDITCARDS * 10000)));
            mapParams.put("vouchers", String.valueOf(Math.round(pHEADER.VOUCHERS * 10000)));
            mapParams.put("transfers", String.valueOf(Math.round(pHEADER.TRANSFERS * 10000)));
            mapParams.put("tenderamount1", String.valueOf(Math.round(pHEADER.TENDERAMOUNT1 * 10000)));
            mapParams.put("tenderamount2", String.valueOf(Math.round(pHEADER.TENDERAMOUNT2 * 10000)));
            mapParams.put("tenderamount3", String.valueOf(Math.round(pHEADER.TENDERAMOUNT3 * 10000)));
            mapParams.put("tenderamount4", String.valueOf(Math.round(pHEADER.TENDERAMOUNT4 * 10000)));
            mapParams.put("tendered", String.valueOf(Math.round(pHEADER.TENDERED * 10000)));
            mapParams.put("tenderchange", String.valueOf(Math.round(pHEADER.TENDERCHANGE * 10000)));
            mapParams.put("roundingdown", String.valueOf(Math.round(pHEADER.ROUNDINGDOWN * 10000)));
            mapParams.put("roundingup", String.valueOf(Math.round(pHEADER.ROUNDINGUP * 10000)));
            mapParams.put("dcurr", String.valueOf(Math.round(pHEADER.DCURR * 10000)));
            mapParams.put("d030", String.valueOf(Math.round(pHEADER.D030 * 10000)));
            mapParams.put("d060", String.valueOf(Math.round(pHEADER.D060 * 10000)));
            mapParams.put("d090", String.valueOf(Math.round(pHEADER.D090 * 10000)));
            mapParams.put("d120", String.valueOf(Math.round(pHEADER.D120 * 10000)));
            mapParams.put("d150", String.valueOf(Math.round(pHEADER.D150 * 10000)));
            mapParams.put("d180", String.valueOf(Math.round(pHEADER.D180 * 10000)));
            mapParams.put("dover", String.valueOf(Math.round(pHEADER.DOVER * 10000)));
            mapParams.put("returninvoice", pHEADER.RETURNINVOICE);
            mapParams.put("supervisor", pHEADER.SUPERVISOR);
            // This field is sent only by SaveSale. ParkDocument sends neither preauthrecid nor
            // emptiestill.
            mapParams.put("preauthrecid", String.valueOf(pRECORDID));
            mapParams.put("emptiestill", pEmptiesTill);
            // Document-number transaction type, chosen from branch params 76, 77 and 78
            String vDocNo_TXTP = pHEADER.TXTP;
            // Param 78 runs first and maps the sale types POSCSH/POSASL to POSCSH and the return
            // types POSCSR/POSART to POSCSR. The param 76 block below tests pHEADER.TXTP, not
            // vDocNo_TXTP, so it can overwrite this result. Keep this order if the blocks are
            // moved.
            boolean vBRParam77 = Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 78).equalsIgnoreCase("Y");
            if (vBRParam77) {
                if (pHEADER.TXTP.equalsIgnoreCase("POSCSH") || pHEADER.TXTP.equalsIgnoreCase("POSASL")) vDocNo_TXTP = "POSCSH";
                if (pHEADER.TXTP.equalsIgnoreCase("POSCSR") || pHEADER.TXTP.equalsIgnoreCase("POSART")) vDocNo_TXTP = "POSCSR";
            }
            // Within this block the warehouse test comes last for each type, so a match on param
            // 77 always wins over the CASH test. For example, with TXTP POSCSH, CASH 0 and param
            // 77 equal to pWH, the first step gives POSCCS and the warehouse step resets it to
            // POSCSH.
            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 76).equalsIgnoreCase("Y")) {
                if (pHEADER.TXTP.equalsIgnoreCase("POSCSH")) {
                    // This is an exact double comparison. A cash amount left as a tiny non-zero
                    // remainder such as 0.0000001 keeps the current type instead of POSCCS.
                    vDocNo_TXTP = pHEADER.CASH == 0 ? "POSCCS" : vDocNo_TXTP;
                    // An empty param 77 never matches, even when pWH is also empty, because of the
                    // isEmpty guard.
                    if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(pWH)) vDocNo_TXTP = "POSCSH";
                }
                // Here POSASL is sent as POSCSH only when the warehouse matches param 77.
                // Otherwise it keeps whatever the param 78 step chose, or its own type.
                if (pHEADER.TXTP.equalsIgnoreCase("POSASL"))
                    if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(pWH))
                        vDocNo_TXTP = "POSCSH";
                if (pHEADER.TXTP.equalsIgnoreCase("POSCSR")) {
                    vDocNo_TXTP = pHEADER.CASH == 0 ? "POSCCR" : vDocNo_TXTP;
                    if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(pWH))
                        vDocNo_TXTP = "POSCSR";
                }
                if (pHEADER.TXTP.equalsIgnoreCase("POSART"))
                    if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(pWH))
                        vDocNo_TXTP = "POSCSR";
            }
            mapParams.put("docno_txtp", vDocNo_TXTP);
            mapParams.put("docno_prefix", Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 62));
            mapParams.put("docno_surfix", Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70));

            //--------- LINES -----------
            JSONObject jsonLines = new JSONObject();
            JSONArray vJSONArray = new JSONArray();
            // A null list throws here, and the exception path returns X-0013. An empty list sends
            // an empty array.
            for (TrolleyItem vITEM : pDETAILS)
                vJSONArray.put(Utils.getJSON(vITEM));
            jsonLines.put("items", vJSONArray);
            //--------- PAYMENTS -----------
            vJSONArray = new JSONArray();
            for (TempPayments vITEM : pPAYMENTS)
                vJSONArray.put(Utils.getJSON(vITEM));
            jsonLines.put("payments", vJSONArray);
            //--------- SERIALS -----------
            vJSONArray = new JSONArray();
            for (TempSerials vITEM : pSERIALS)
                vJSONArray.put(Utils.getJSON(vITEM));
            jsonLines.put("serials", vJSONArray);
            //--------- IMPORTS -----------
            vJSONArray = new JSONArray();
            for (TrolleyImports vITEM : pIMPORTS)
                vJSONArray.put(Utils.getJSON(vITEM));
            jsonLines.put("imports", vJSONArray);

            mapParams.put("module", pMODULE);
            mapParams.put("usercode", pUSERCODE);
            mapParams.put("version", pVERSION);

            // Module, usercode and version must be in mapParams before this call, so they reach
            // the request together with the global parameters.
            ListMultimap<String, String> jsonParams = AddGlobalParams(mapParams);
            // The header fields travel as parameters and the line data as a JSON body with the
            // keys items, payments, serials and imports.
            JSONObject jsonRealResult = HttpRequestJSON(vURL, jsonParams, jsonLines.toString());
            if (jsonRealResult != null) {
                // A reply with no CODE makes getString throw, and this is reported as X-0013
                // rather than X-NULL.
                if (jsonRealResult.getString("CODE").equalsIgnoreCase("0")) {
                    vReturn.put(0, Utils.JSON_String(jsonRealResult, "CODE"));
                    vReturn.put(1, Utils.JSON_String(jsonRealResult, "MESSAGE"));
                    // JSONObject.get throws when a key is absent. A success reply that lacks any
                    // of these five keys is therefore turned into X-0013 by the catch, even though
                    // the server returned code 0. A key whose value has the wrong type is simply
                    // left out of vReturn.
                    if(jsonRealResult.get("DOCHEADER") instanceof JSONObject)
                        vReturn.put(2, jsonRealResult.getJSONObject("DOCHEADER").toString());
                    if(jsonRealResult.get("DOCDETAILS") instanceof JSONArray)
                        vReturn.put(3, jsonRealResult.getJSONArray("DOCDETAILS").toString());
                    if(jsonRealResult.get("DOCPAYMENTS") instanceof JSONArray)
                        vReturn.put(4, jsonRealResult.getJSONArray("DOCPAYMENTS").toString());
                    if(jsonRealResult.get("DOCSERIALS") instanceof JSONArray)
                        vReturn.put(5, jsonRealResult.getJSONArray("DOCSERIALS").toString());
                    if(jsonRealResult.get("VOUCHER") instanceof JSONArray)
                        vReturn.put(6, jsonRealResult.getJSONArray("VOUCHER").toString());                  
                } else {
                    // A missing MESSAGE throws here as well. Only a present but empty MESSAGE gets
                    // the fallback text.
                    if (!jsonRealResult.getString("MESSAGE").isEmpty()) {
                        vReturn.put(0, Utils.JSON_String(jsonRealResult, "CODE"));
                        vReturn.put(1, Utils.JSON_String(jsonRealResult, "MESSAGE"));
                        vReturn.put(2, "");
                    } else {
                        vReturn.put(0, Utils.JSON_String(jsonRealResult, "CODE"));
                        vReturn.put(1, "[CLOUD] Failed To Get Message!!"); vReturn.put(2, "");
                    }
                }
            } else {
                // A null result means no usable reply. The message includes the server address and
                // any text gathered in FailedResultTips during the request.
                vReturn.put(0, "X-NULL");
                String vResultExtraInfo = "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!";
                vReturn.put(1, vResultExtraInfo+""+FailedResultTips);
                vReturn.put(2, "");
            }
        } catch (Exception e) {
            // e.getMessage() can be null, for example for a NullPointerException from a null
            // pAPP_ID, so key 1 may hold null.
            vReturn.put(0, "X-0013");
            vReturn.put(1, e.getMessage());
            vReturn.put(2, "");
        }
        return vReturn;
    }



    /**
     * Parks a document through the same endpoint as SaveSale, using action PARK_DOC. No imports,
     * preauth record id or empties till are sent, and the document-number type is fixed instead of
     * taken from branch parameters.
     */
    public SparseArray<String> ParkDocument(String pAPP_ID, String pMODULE, DOCHeader pHEADER, List<TrolleyItem> pDETAILS, List<TempPayments> pPAYMENTS, List<TempSerials> pSERIALS, String pVERSION, String pUSERCODE) {
        SparseArray<String> vReturn = new SparseArray<>();
        vReturn.put(0, "X-000");
        vReturn.put(1, "Failed To Connect");
        // Key 2 is preset here, unlike in SaveSale, so every failure path returns an empty header
        // string.
        vReturn.put(2, "");
        ResetGlobals();
        try {
            if (pAPP_ID.isEmpty() || pMODULE.isEmpty()) {
                vReturn.put(0, "X-APP");
                vReturn.put(1, "Sorry, AppID is Missing!!");
                vReturn.put(2, "");
                return vReturn;
            }
            String vURL = ServerURL + "LOCAL-PUT/" + pAPP_ID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
            ListMultimap<String, String> mapParams = ArrayListMultimap.create();
            mapParams.put("action", "PARK_DOC");
            //DOC-HEADER
            mapParams.put("docno", pHEADER.DOCNO);
            mapParams.put("debtor", pHEADER.ACCOUNT);
            mapParams.put("name", pHEADER.NAME);
            mapParams.put("address1", pHEADER.ADDRESS1);
            mapParams.put("address2", pHEADER.ADDRESS2);
            mapParams.put("address3", pHEADER.ADDRESS3);
            mapParams.put("address4", pHEADER.ADDRESS4);
            mapParams.put("deladdress1", pHEADER.DELIVERYADDRESS1);
            mapParams.put("deladdress2", pHEADER.DELIVERYADDRESS2);
            mapParams.put("deladdress3", pHEADER.DELIVERYADDRESS3);
            mapParams.put("deladdress4", pHEADER.DELIVERYADDRESS4);
            mapParams.put("tel", pHEADER.TELEPHONE);
            mapParams.put("txtp", pHEADER.TXTP);
            mapParams.put("tillno", pHEADER.TILLNO);
            mapParams.put("vatindicator", pHEADER.VATINDICATOR);
            mapParams.put("wh", pHEADER.WH);
            mapParams.put("salerep", pHEADER.SALESREP);
            mapParams.put("sourcebranch", pHEADER.SourceBranch);
            mapParams.put("stockbranch", pHEADER.SourceBranch);
            mapParams.put("reference", pHEADER.REFERENCE);
            mapParams.put("details", pHEADER.DETAILS);
            mapParams.put("drcr", pHEADER.DRCR);
            mapParams.put("dispatch", pHEADER.DISPATCH);
            mapParams.put("onlineaccount", pHEADER.OnlineAccount);
            mapParams.put("baseref", pHEADER.BASEREF);
            mapParams.put("basetype", pHEADER.BASETYPE);
            mapParams.put("notes", pHEADER.NOTES);
            mapParams.put("deliverymethod", pHEADER.DELIVERYMETHOD);
            mapParams.put("cashupnumber", String.valueOf(pHEADER.CASHUPNUMBER));
            mapParams.put("cashupdate", pHEADER.CASHUPDATE);
            mapParams.put("cashuptime", pHEADER.CASHUPTIME);
            mapParams.put("ufield1", pHEADER.UFIELD1);
            mapParams.put("ufield2", pHEADER.UFIELD2);
            mapParams.put("ufield3", pHEADER.UFIELD3);
            mapParams.put("ufield4", pHEADER.UFIELD4);
            mapParams.put("unallocated", pHEADER.UNALLOCATED);
            mapParams.put("deposit", String.valueOf(Math.round(pHEADER.DEPOSIT * 10000)));
            mapParams.put("paid", String.valueOf(Math.round(pHEADER.PAID * 10000)));
            mapParams.put("balance", String.valueOf(Math.round(pHEADER.BALANCE * 10000)));
            mapParams.put("refinv", pHEADER.REFINV);
            mapParams.put("orderby", pHEADER.ORDERBY);
            mapParams.put("purchaseorder", pHEADER.PURCHASEORDER);
            mapParams.put("termdays", String.valueOf(pHEADER.TERMDAYS));
            mapParams.put("status", pHEADER.STATUS);
            mapParams.put("sbo_timestamp", pHEADER.SBO_TIMESTAMP);
            mapParams.put("sapdocno", pHEADER.SAPDOCNO);
            mapParams.put("serverstatus", pHEADER.SERVERSTATUS);
            mapParams.put("inuse", pHEADER.InUse);
            mapParams.put("deliverydate", pHEADER.DELIVERYDATE);
            mapParams.put("cash", String.valueOf(Math.round(pHEADER.CASH * 10000)));
            mapParams.put("cheques", String.valueOf(Math.round(pHEADER.CHEQUES * 10000)));
            mapParams.put("creditcards", String.valueOf(Math.round(pHEADER.CREDITCARDS * 10000)));
            mapParams.put("vouchers", String.valueOf(Math.round(pHEADER.VOUCHERS * 10000)));
            mapParams.put("transfers", String.valueOf(Math.round(pHEADER.TRANSFERS * 10000)));
            mapParams.put("tenderamount1", String.valueOf(Math.round(pHEADER.TENDERAMOUNT1 * 10000)));
            mapParams.put("tenderamount2", String.valueOf(Math.round(pHEADER.TENDERAMOUNT2 * 10000)));
            mapParams.put("tenderamount3", String.valueOf(Math.round(pHEADER.TENDERAMOUNT3 * 10000)));
            mapParams.put("tenderamount4", String.valueOf(Math.round(pHEADER.TENDERAMOUNT4 * 10000)));
            mapParams.put("tendered", String.valueOf(Math.round(pHEADER.TENDERED * 10000)));
            mapParams.put("tenderchange", String.valueOf(Math.round(pHEADER.TENDERCHANGE * 10000)));
            mapParams.put("roundingdown", String.valueOf(Math.round(pHEADER.ROUNDINGDOWN * 10000)));
            mapParams.put("roundingup", String.valueOf(Math.round(pHEADER.ROUNDINGUP * 10000)));
            mapParams.put("dcurr", String.valueOf(Math.round(pHEADER.DCURR * 10000)));
            mapParams.put("d030", String.valueOf(Math.round(pHEADER.D030 * 10000)));
            mapParams.put("d060", String.valueOf(Math.round(pHEADER.D060 * 10000)));
            mapParams.put("d090", String.valueOf(Math.round(pHEADER.D090 * 10000)));
            mapParams.put("d120", String.valueOf(Math.round(pHEADER.D120 * 10000)));
            mapParams.put("d150", String.valueOf(Math.round(pHEADER.D150 * 10000)));
            mapParams.put("d180", String.valueOf(Math.round(pHEADER.D180 * 10000)));
            mapParams.put("dover", String.valueOf(Math.round(pHEADER.DOVER * 10000)));
            mapParams.put("returninvoice", pHEADER.RETURNINVOICE);
            mapParams.put("supervisor", pHEADER.SUPERVISOR);
            mapParams.put("docno_txtp", "POSPRK");//Park Docno IS Always POSPRK
            mapParams.put("docno_prefix", "");//Park Docno NEVER have Prefix/Suffix
            mapParams.put("docno_surfix", "");//Park Docno NEVER have Prefix/Suffix
            //--------- LINES -----------
            JSONObject jsonLines = new JSONObject();
            JSONArray vJSONArray = new JSONArray();
            // Null lists throw and are reported as X-0013, just as in SaveSale.
            for (TrolleyItem vITEM : pDETAILS) vJSONArray.put(Utils.getJSON(vITEM));
            jsonLines.put("items", vJSONArray);
            //--------- PAYMENTS -----------
            vJSONArray = new JSONArray();
            for (TempPayments vITEM : pPAYMENTS) vJSONArray.put(Utils.getJSON(vITEM));
            jsonLines.put("payments", vJSONArray);
            //--------- SERIALS -----------
            vJSONArray = new JSONArray();
            for (TempSerials vITEM : pSERIALS) vJSONArray.put(Utils.getJSON(vITEM));
            jsonLines.put("serials", vJSONArray);
            mapParams.put("module", pMODULE);
            mapParams.put("usercode", pUSERCODE);
            mapParams.put("version", pVERSION);
            ListMultimap<String, String> jsonParams = AddGlobalParams(mapParams);
            JSONObject jsonRealResult = HttpRequestJSON(vURL, jsonParams, jsonLines.toString());
            if (jsonRealResult != null) {
                if (jsonRealResult.getString("CODE").equalsIgnoreCase("0")) {
                    vReturn.put(0, Utils.JSON_String(jsonRealResult, "CODE"));
                    vReturn.put(1, Utils.JSON_String(jsonRealResult, "MESSAGE"));
                    // As in SaveSale, a missing key makes get throw, and a code 0 reply is then
                    // reported as X-0013.
                    if(jsonRealResult.get("DOCHEADER") instanceof JSONObject)
                        vReturn.put(2, jsonRealResult.getJSONObject("DOCHEADER").toString());
                    if(jsonRealResult.get("DOCDETAILS") instanceof JSONArray)
                        vReturn.put(3, jsonRealResult.getJSONArray("DOCDETAILS").toString());
                    if(jsonRealResult.get("DOCPAYMENTS") instanceof JSONArray)
                        vReturn.put(4, jsonRealResult.getJSONArray("DOCPAYMENTS").toString());
                    if(jsonRealResult.get("DOCSERIALS") instanceof JSONArray)
                        vReturn.put(5, jsonRealResult.getJSONArray("DOCSERIALS").toString());
                    if(jsonRealResult.get("VOUCHER") instanceof JSONArray)
                        vReturn.put(6, jsonRealResult.getJSONArray("VOUCHER").toString());
                } else {
                    // An absent MESSAGE throws and ends in the catch. Only an empty MESSAGE gets
                    // the cloud fallback text.
                    if (!jsonRealResult.getString("MESSAGE").isEmpty()) {
                        vReturn.put(0, Utils.JSON_String(jsonRealResult, "CODE"));
                        vReturn.put(1, Utils.JSON_String(jsonRealResult, "MESSAGE"));
                        vReturn.put(2, "");
                    } else {
                        vReturn.put(0, Utils.JSON_String(jsonRealResult, "CODE"));
                        vReturn.put(1, "[CLOUD] Failed To Get Message!!");
                        vReturn.put(2, "");
                    }
                }
            } else {
                vReturn.put(0, "X-NULL");
                String vResultExtraInfo = "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!";
                vReturn.put(1, vResultExtraInfo+""+FailedResultTips);
                vReturn.put(2, "");
            }
        } catch (Exception e) {
            vReturn.put(0, "X-0013");
            vReturn.put(1, e.getMessage());
            vReturn.put(2, "");
        }
        return vReturn;
    }  
}
