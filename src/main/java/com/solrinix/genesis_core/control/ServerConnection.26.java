package com.solrinix.genesis_core.control;

import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.TempPayments;
import com.solrinix.genesis_core.model.TempSerials;
import com.solrinix.genesis_core.model.TrolleyItem;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection {

    public final StringBuilder FailedResultTips = new StringBuilder();
    public String ServerURL;

    public StringBuilder ErrorMessage=new StringBuilder();

    /**
     * Fetches a full document (header, details, payments, serials, voucher and till master).
     * Index 0 holds the result code, index 1 the message and indexes 2 to 7 the JSON sections.
     */
    public SparseArray<String> GetFULLDocument(String AppID, String AuthToken, String UserCode, String Version, String DocTxtp, String DocNo) {

        // Each call builds a new result. Indexes 3 to 7 are only put when the matching section
        // arrives, so SparseArray.get on an absent index returns null, not "".
        SparseArray<String> myResult =new SparseArray<>();

        // These defaults are returned unchanged when the server answers with a non-zero CODE,
        // because that branch writes only to ErrorMessage.
        myResult.put(0,"X-000");
        myResult.put(1,"Failed To Connect");
        myResult.put(2,"");

        // This runs before the request is built, so every call starts from the same global state
        // rather than from a previous call's leftovers.
        ResetGlobals();

        try {

            // A null AppID or AuthToken throws here and ends up as X-0013 with the exception
            // message, not as X-APP.
            if (AppID.isEmpty() || AuthToken.isEmpty()) {
                myResult.put(0, "X-APP");
                myResult.put(1, "Sorry, AppID is Missing!!");
                myResult.put(2, "");
            } else {// AppID.isEmpty()

                /* ~~~~~~~~~~~~~ Call Main Server ~~~~~~~~~~~~~~~~*/
                String MyServerURL = ServerURL + "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> myRequest = ArrayListMultimap.create();

                myRequest.put("action", "FULLDOCUMENT");
                myRequest.put("txtp", DocTxtp);
                myRequest.put("docno", DocNo);
                myRequest.put("module", AuthToken);
                myRequest.put("usercode", UserCode);
                myRequest.put("version", Version);

                JSONObject myResults = HttpRequest(MyServerURL, AddGlobalParams(myRequest));

                if (myResults != null) {

                    // getString throws if CODE is absent, and the catch turns that into X-0013.
                    // The check is a string compare, so "0" succeeds, while a missing or
                    // differently written code does not.
                    if (myResults.getString("CODE").equalsIgnoreCase("0")) {//Success
                        myResult.put(0, Utils.JSON_String(myResults, "CODE"));
                        myResult.put(1, Utils.JSON_String(myResults, "MESSAGE"));

                        // JSONObject.get throws when the key is absent. Every section key must
                        // therefore be present, even on success, or the whole result becomes
                        // X-0013. The instanceof check only skips values of another type, such as
                        // a JSON null.
                        if (myResults.get("DOCHEADER") instanceof JSONObject) {
                            myResult.put(2, myResults.getJSONObject("DOCHEADER").toString());
                        }

                        if (myResults.get("DOCDETAILS") instanceof JSONArray) {
                            myResult.put(3, myResults.getJSONArray("DOCDETAILS").toString());
                        }

                        if (myResults.get("DOCPAYMENTS") instanceof JSONArray) {
                            myResult.put(4, myResults.getJSONArray("DOCPAYMENTS").toString());
                        }

                        if (myResults.get("DOCSERIALS") instanceof JSONArray) {
                            myResult.put(5, myResults.getJSONArray("DOCSERIALS").toString());
                        }

                        if (myResults.get("VOUCHER") instanceof JSONArray) {
                            myResult.put(6, myResults.getJSONArray("VOUCHER").toString());
                        }

                        if (myResults.get("TILLMASTER") instanceof JSONArray) {
                            myResult.put(7, myResults.getJSONArray("TILLMASTER").toString());
                        }

                    } else {

                        // A failure detail goes to ErrorMessage as HTML markup, not into the
                        // result, which keeps the X-000 default. Callers must read ErrorMessage to
                        // see the server's CODE and MESSAGE.
                        if (!myResults.getString("MESSAGE").isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(myResults.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(myResults.getString("MESSAGE")).append("</b>");

                        } else {
                            ErrorMessage.append("CODE: <b>").append(myResults.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");

                        }//if MESSAGE is empty
                    }//if code=0

                } else {// myResults == null
                    // A null response from HttpRequest is reported separately from a thrown
                    // exception.
                    myResult.put(0, "X-NULL");
                    myResult.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    myResult.put(2, "");
                }//if myResults != null

            }//if AppID.isEmpty()

        } catch (Exception e) {
            myResult.put(0, "X-0013");
            // getMessage can be null, so index 1 may hold null here.
            myResult.put(1, e.getMessage());
            myResult.put(2, "");
        }

        return myResult;
    }

    /**
     * Sends an order with its trolley items to the server.
     * Index 0 holds the result code and index 1 the message.
     */
    public SparseArray<String> SaveOrder(String AppID, String AuthToken
            , String DebtorsNameID, String debtor_Address1, String debtor_Address2, String debtor_Address3
            , String debtor_Address4, String debtor_Tel, String debtor_Email

            , String DocTxtp
            , String DebtorsCode
            , String PriceCode
            , String TillNo
            , String Warehouse, String SalesRep
            , String Stock_Branch
            , String VATIndicator
            , List<TrolleyItem> master
            , float SelectedPrice
            , String RefNum, String Notes
            , String Version, String UserCode
    ) {

        SparseArray<String> myResult =new SparseArray<>();

        myResult.put(0,"X-000");
        myResult.put(1,"Failed To Connect");
        myResult.put(2,"");

        ResetGlobals();

        try {

            if (AppID.isEmpty() || AuthToken.isEmpty()) {
                myResult.put(0, "X-APP");
                myResult.put(1, "Sorry, AppID is Missing!!");
                myResult.put(2, "");
            } else {// AppID.isEmpty()

                /* ~~~~~~~~~~~~~ Call Main Server ~~~~~~~~~~~~~~~~*/
                String MyServerURL = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> myRequest = ArrayListMultimap.create();

                // The action value picks the server operation. The same LOCAL-PUT address serves
                // both orders and documents.
                myRequest.put("action", "SAVE_ORDER");
                myRequest.put("module", AuthToken);
                myRequest.put("debtor", DebtorsCode);
                myRequest.put("name", DebtorsNameID);
                myRequest.put("address1", debtor_Address1);
                myRequest.put("address2", debtor_Address2);
                myRequest.put("address3", debtor_Address3);
                myRequest.put("address4", debtor_Address4);
                myRequest.put("tel", debtor_Tel);
                myRequest.put("email", debtor_Email);

                /******** Map the document type used for the document number **********************************/

                String DocTxtp_With_Branch;
                DocTxtp_With_Branch = DocTxtp;

                // When BR_Param entry 78 is "Y", the two sale types share one numbering type and
                // the two return types share another. For example, POSASL becomes POSCSH and
                // POSART becomes POSCSR.
                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,78).equalsIgnoreCase("Y")) {

                    if (DocTxtp.equalsIgnoreCase("POSCSH") || DocTxtp.equalsIgnoreCase("POSASL")) {
                        DocTxtp_With_Branch = "POSCSH";
                    }
                    if (DocTxtp.equalsIgnoreCase("POSCSR") || DocTxtp.equalsIgnoreCase("POSART")) {
                        DocTxtp_With_Branch = "POSCSR";
                    }
                }

                // This block runs after the entry 78 block, so it can override that mapping. For
                // POSASL and POSART it can only set the same value entry 78 would give.
                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,76).equalsIgnoreCase("Y")) {

                    if (DocTxtp.equalsIgnoreCase("POSCSH")) {
                        // The float compare is exact, so only a price of exactly 0 (or -0.0)
                        // switches to the zero-price numbering type. A price of 0.001 keeps
                        // POSCSH.
                        if (SelectedPrice == 0) {
                            DocTxtp_With_Branch = "POSCCS";
                        }

                        // This check comes after the zero-price check on purpose. A matching price
                        // code restores POSCSH even when the price is 0. For example, with entry
                        // 77 "A", PriceCode "a" and price 0, the result is POSCSH, since the
                        // compare ignores case.
                        if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).isEmpty()) {
                            // An empty entry 77 never matches, so an empty PriceCode cannot
                            // restore the type through this path.
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).equalsIgnoreCase(PriceCode)) {
                                DocTxtp_With_Branch = "POSCSH";
                            }
                        }
                    }

                    if (DocTxtp.equalsIgnoreCase("POSASL")) {

                        if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).isEmpty()) {
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).equalsIgnoreCase(PriceCode)) {
                                DocTxtp_With_Branch = "POSCSH";
                            }
                        }
                    }

                    // This mirrors the POSCSH case for returns: a zero price gives POSCCR, and a
                    // matching entry 77 price code restores POSCSR.
                    if (DocTxtp.equalsIgnoreCase("POSCSR")) {

                        if (SelectedPrice == 0) {
                            DocTxtp_With_Branch = "POSCCR";
                        }

                        if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).isEmpty()) {
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).equalsIgnoreCase(PriceCode)) {
                                DocTxtp_With_Branch = "POSCSR";
                            }
                        }
                    }

                    if (DocTxtp.equalsIgnoreCase("POSART")) {

                        if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).isEmpty()) {
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).equalsIgnoreCase(PriceCode)) {
                                DocTxtp_With_Branch = "POSCSR";
                            }
                        }
                    }
                }

                // txtp always carries the type the caller passed in. Only docno_txtp carries the
                // mapped type, so the document keeps its own type while drawing its number from
                // the mapped sequence.
                myRequest.put("txtp", DocTxtp);
                myRequest.put("docno_txtp", DocTxtp_With_Branch);
                // The number prefix and suffix come from BR_Param entries 62 and 70, in the same
                // request as the mapped type.
                myRequest.put("docno_prefix", Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,62));
                myRequest.put("docno_surfix", Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,70));
                /**************************** ~~~~~~~~~~~~~~~~~~~~~~~~~**********************************************************/
                myRequest.put("tillno", TillNo);

                myRequest.put("ref", RefNum);
                myRequest.put("vatindicator", VATIndicator);
                myRequest.put("wh", Warehouse);
                myRequest.put("salerep", SalesRep);
                myRequest.put("stockbranch", Stock_Branch);
                myRequest.put("notes", Notes);

                /****************************** JSON ORDER ***********************************/
                JSONObject CompilerJSON = new JSONObject();

                JSONArray ITEMS_ORDER = new JSONArray();

                // An empty list sends an empty items array, and a null list throws and is reported
                // as X-0013. Items keep the list order.
                for (TrolleyItem master1 : master) {

                    ITEMS_ORDER.put(Utils.getJSON(master1));
                }

                CompilerJSON.put("items", ITEMS_ORDER);

                // "module" was already put above. ArrayListMultimap keeps duplicate entries, so
                // the request carries it twice.
                myRequest.put("module", AuthToken);
                myRequest.put("usercode", UserCode);
                myRequest.put("version", Version);

                // The form parameters and the JSON body travel in one call. The body holds only
                // the items array.
                JSONObject myResults = HttpRequestJSON(MyServerURL, AddGlobalParams(myRequest), CompilerJSON.toString());

                if (myResults != null) {

                    // On success only the code and message are kept, and index 2 keeps the empty
                    // default.
                    if (myResults.getString("CODE").equalsIgnoreCase("0")) {//Success
                        myResult.put(0, Utils.JSON_String(myResults, "CODE"));
                        myResult.put(1, Utils.JSON_String(myResults, "MESSAGE"));

                    } else {

                        // A server failure is copied into the result here, unlike GetFULLDocument,
                        // which leaves the default and fills ErrorMessage.
                        if (!myResults.getString("MESSAGE").isEmpty()) {
                            myResult.put(0, Utils.JSON_String(myResults, "CODE"));
                            myResult.put(1, Utils.JSON_String(myResults, "MESSAGE"));
                            myResult.put(2, "");

                        } else {
                            myResult.put(0, Utils.JSON_String(myResults, "CODE"));
                            myResult.put(1, "[CLOUD] Failed To Get Message!!");
                            myResult.put(2, "");

                        }//if MESSAGE is empty

                    }//if code=0

                } else {// myResults == null
                    myResult.put(0, "X-NULL");
                    myResult.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    myResult.put(2, "");
                }//if myResults != null

            }//if AppID.isEmpty()

        } catch (Exception e) {
            myResult.put(0, "X-0013");
            myResult.put(1, e.getMessage());
            myResult.put(2, "");
        }

        return myResult;
    }

    /**
     * Sends a document with its items, payments and serials to the server.
     * Index 0 holds the result code, index 1 the message and indexes 2 to 6 the returned JSON sections.
     */
    public SparseArray<String> SaveDocument(String AppID, String AuthToken, String DebtorsNameID
            , String debtor_Address1, String debtor_Address2, String debtor_Address3, String debtor_Address4, String debtor_Tel, String debtor_Email

            , String DocTxtp, String DebtorsCode, String PriceCode, String TillNo, String Warehouse, String authorised_by_id
            , String SalesRep, String Stock_Branch, String VATIndicator
            , List<TrolleyItem> trolley_master
            , List<TempPayments> master_payment
            , List<TempSerials> master_serials
            , int PreAuthRecId
            , String ReturnInvoice
            , String EmptiesTill

            , float SelectedPrice
            , String Version, String UserCode
    ) {

        SparseArray<String> myResult =new SparseArray<>();

        myResult.put(0,"X-000");
        myResult.put(1,"Failed To Connect");
        myResult.put(2,"");

        ResetGlobals();

        try {

            if (AppID.isEmpty() || AuthToken.isEmpty()) {
                myResult.put(0, "X-APP");
                myResult.put(1, "Sorry, AppID is Missing!!");
                myResult.put(2, "");
            } else {// AppID.isEmpty()

                /* ~~~~~~~~~~~~~ Call Main Server ~~~~~~~~~~~~~~~~*/
                String MyServerURL = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
                        + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> myRequest = ArrayListMultimap.create();

                myRequest.put("action", "SAVE_DOC");
                myRequest.put("debtor", DebtorsCode);
                myRequest.put("name", DebtorsNameID);
                myRequest.put("address1", debtor_Address1);
                myRequest.put("address2", debtor_Address2);
                myRequest.put("address3", debtor_Address3);
                myRequest.put("address4", debtor_Address4);
                myRequest.put("tel", debtor_Tel);
                myRequest.put("email", debtor_Email);

                myRequest.put("txtp", DocTxtp);
                /**************************** ~~~~~~~~~~~~~~~~~~~~~~~~~**********************************************************/
                myRequest.put("tillno", TillNo);
                myRequest.put("vatindicator", VATIndicator);
                myRequest.put("wh", Warehouse);
                myRequest.put("salerep", SalesRep);
                myRequest.put("stockbranch", Stock_Branch);
                // Both the stock branch and the source branch are sent with the same Stock_Branch
                // value.
                myRequest.put("sourcebranch", Stock_Branch);
                // The id is sent as its decimal text, so 0 is sent as "0", not as an empty value.
                myRequest.put("preauthrecid", String.valueOf(PreAuthRecId));

                myRequest.put("returninvoice", ReturnInvoice);
                myRequest.put("emptiestill", EmptiesTill);
                myRequest.put("supervisor", authorised_by_id);

                /******** Map the document type used for the document number **********************************/

                String DocTxtp_With_Branch;
                // This is the same type mapping as in SaveOrder. A change in one method needs the
                // same change in the other, or orders and documents will draw numbers from
                // different types.
                DocTxtp_With_Branch = DocTxtp;

                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,78).equalsIgnoreCase("Y")) {

                    if (DocTxtp.equalsIgnoreCase("POSCSH") || DocTxtp.equalsIgnoreCase("POSASL")) {
                        DocTxtp_With_Branch = "POSCSH";
                    }
                    if (DocTxtp.equalsIgnoreCase("POSCSR") || DocTxtp.equalsIgnoreCase("POSART")) {
                        DocTxtp_With_Branch = "POSCSR";
                    }
                }

                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,76).equalsIgnoreCase("Y")) {

                    if (DocTxtp.equalsIgnoreCase("POSCSH")) {
                        if (SelectedPrice == 0) {
                            DocTxtp_With_Branch = "POSCCS";
                        }

                        if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).isEmpty()) {
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).equalsIgnoreCase(PriceCode)) {
                                DocTxtp_With_Branch = "POSCSH";
                            }
                        }
                    }

                    if (DocTxtp.equalsIgnoreCase("POSASL")) {

                        if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).isEmpty()) {
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).equalsIgnoreCase(PriceCode)) {
                                DocTxtp_With_Branch = "POSCSH";
                            }
                        }
                    }

                    if (DocTxtp.equalsIgnoreCase("POSCSR")) {

                        if (SelectedPrice == 0) {
                            DocTxtp_With_Branch = "POSCCR";
                        }

                        if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).isEmpty()) {
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).equalsIgnoreCase(PriceCode)) {
                                DocTxtp_With_Branch = "POSCSR";
                            }
                        }
                    }

                    if (DocTxtp.equalsIgnoreCase("POSART")) {

                        if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).isEmpty()) {
                            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,77).equalsIgnoreCase(PriceCode)) {
                                DocTxtp_With_Branch = "POSCSR";
                            }
                        }
                    }
                }

                // SaveDocument puts txtp earlier in the request, but it still carries the original
                // type, not the mapped one.
                myRequest.put("docno_txtp", DocTxtp_With_Branch);
                myRequest.put("docno_prefix", Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,62));
                myRequest.put("docno_surfix", Utils.Number_Map_String(GLOBAL_SESSION.BR_Param,70));

                /****************************** JSON DOCUMENT ***********************************/
                JSONObject CompilerJSON = new JSONObject();

                JSONArray ITEM_ORDER = new JSONArray();

                JSONArray PAYMENT_ORDER = new JSONArray();
                JSONArray CHASSISS_ORDER = new JSONArray();

                // The three lists are sent as the parallel arrays items, payments and serials. Any
                // null list throws before the request is sent.
                for (TrolleyItem trolley_item : trolley_master) {

                    ITEM_ORDER.put(Utils.getJSON(trolley_item));
                }

                for (TempPayments tempPayments : master_payment) {

                    PAYMENT_ORDER.put(Utils.getJSON(tempPayments));
                }

                for (TempSerials tempSerials : master_serials) {

                    CHASSISS_ORDER.put(Utils.getJSON(tempSerials));
                }

                CompilerJSON.put("items", ITEM_ORDER);
                CompilerJSON.put("payments", PAYMENT_ORDER);
                CompilerJSON.put("serials", CHASSISS_ORDER);

                myRequest.put("module", AuthToken);
                myRequest.put("usercode", UserCode);
                myRequest.put("version", Version);

                JSONObject myResults = HttpRequestJSON(MyServerURL, AddGlobalParams(myRequest), CompilerJSON.toString());

                if (myResults != null) {

                    if (myResults.getString("CODE").equalsIgnoreCase("0")) {//Success
                        myResult.put(0, Utils.JSON_String(myResults, "CODE"));
                        myResult.put(1, Utils.JSON_String(myResults, "MESSAGE"));

                        // The same rule holds here: each section key must be present on success,
                        // or get throws. This method reads no TILLMASTER, so index 7 is never set.
                        if (myResults.get("DOCHEADER") instanceof JSONObject) {
                            myResult.put(2, myResults.getJSONObject("DOCHEADER").toString());
                        }

                        if (myResults.get("DOCDETAILS") instanceof JSONArray) {
                            myResult.put(3, myResults.getJSONArray("DOCDETAILS").toString());
                        }

                        if (myResults.get("DOCPAYMENTS") instanceof JSONArray) {
                            myResult.put(4, myResults.getJSONArray("DOCPAYMENTS").toString());
                        }

                        if (myResults.get("DOCSERIALS") instanceof JSONArray) {
                            myResult.put(5, myResults.getJSONArray("DOCSERIALS").toString());
                        }

                        if (myResults.get("VOUCHER") instanceof JSONArray) {
                            myResult.put(6, myResults.getJSONArray("VOUCHER").toString());
                        }

                    } else {

                        if (!myResults.getString("MESSAGE").isEmpty()) {
                            myResult.put(0, Utils.JSON_String(myResults, "CODE"));
                            myResult.put(1, Utils.JSON_String(myResults, "MESSAGE"));
                            myResult.put(2, "");

                        } else {
                            myResult.put(0, Utils.JSON_String(myResults, "CODE"));
                            myResult.put(1, "[CLOUD] Failed To Get Message!!");
                            myResult.put(2, "");

                        }//if MESSAGE is empty

                    }//if code=0

                } else {// myResults == null
                    myResult.put(0, "X-NULL");
                    // This failure message includes ServerURL and whatever FailedResultTips holds
                    // at this point.
                    myResult.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips.toString());
                    myResult.put(2, "");
                }//if myResults != null

            }//if AppID.isEmpty()

        } catch (Exception e) {
            myResult.put(0, "X-0013");
            myResult.put(1, e.getMessage());
            myResult.put(2, "");
        }

        return myResult;
    }
}
