package com.solrinix.genesis_core.control;

import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.DeliveryTrip;
import com.solrinix.genesis_core.model.DeliveryTripDetl;
import com.solrinix.genesis_core.model.ORDPickSlipHdr;
import com.solrinix.genesis_core.model.PostFileObject;
import java.io.InputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client for the server's LOCAL-PUT and LOCAL-GET endpoints. Each Save method returns a
 * SparseArray with three slots: 0 is the result code, 1 is the message, and 2 is the payload on
 * success (SHEETNO or VIPNUM) or "" otherwise.
 */
public class ServerConnection {

    /**
     * This is appended to some "X-NULL" messages but not to the image or full-trip ones. It is
     * final, so callers can change its contents but never swap it for another builder.
     */
    public final StringBuilder FailedResultTips = new StringBuilder();

    public String ServerURL;

    /**
     * GetPickSlipHdr appends HTML fragments ("<b>", "<br>") here instead of returning a code.
     * Callers must read this after a null result.
     */
    public StringBuilder ErrorMessage = new StringBuilder();

    /**
     * Posts the SAVE_TRIP action for a whole trip header. Both App_ID and VPN_UID must be
     * non-empty, or the result is "X-APP". A null App_ID or VPN_UID throws inside the try, so it
     * comes back as "X-0013" with the exception message.
     */
    public SparseArray<String> SaveTripHeader(String App_ID, String VPN_UID, String VPN_PASS, String User, DeliveryTrip DeliveryTrip, String TaskValue, String TaskType, String Comment) {
        // Every path below overwrites all three slots, so these defaults are only placeholders
        // until a branch runs.
        SparseArray<String> ReturnValue = new SparseArray<>();
        ReturnValue.put(0, "X-000");
        ReturnValue.put(1, "Failed To Connect");
        ReturnValue.put(2, "");

        ResetGlobals();

        try {
            // The "X-APP" message mentions only AppID, but an empty VPN_UID also lands there.
            if (!App_ID.isEmpty() && !VPN_UID.isEmpty()) {
                // The URL is built by plain concatenation, so ServerURL must end with its own
                // separator. For example, a base of "srv/" with App_ID "app1" and session values
                // 7, 2 and 5 gives "srv/LOCAL-PUT/APP1/7/2/5".
                String strURL = ServerURL + "LOCAL-PUT/" + App_ID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Parameters = ArrayListMultimap.create();
                Parameters.put("action", "SAVE_TRIP");
                Parameters.put("taskvalue", TaskValue);
                Parameters.put("tasktype", TaskType);
                Parameters.put("comment", Comment);
                Parameters.put("sheetno", DeliveryTrip.SHEETNO);
                Parameters.put("regno", DeliveryTrip.REGNO);
                Parameters.put("driver", DeliveryTrip.DRIVER);
                Parameters.put("startkm", String.valueOf(DeliveryTrip.StartKM));
                Parameters.put("endkm", String.valueOf(DeliveryTrip.EndKM));
                Parameters.put("assistant1", DeliveryTrip.ASSISTANT1);
                Parameters.put("assistant2", DeliveryTrip.ASSISTANT2);
                Parameters.put("status", DeliveryTrip.STATUS);
                Parameters.put("module", VPN_UID);
                Parameters.put("usercode", User);
                // VPN_PASS is sent under the key "version", and the server reads it under that
                // name.
                Parameters.put("version", VPN_PASS);

                JSONObject RESULT;

                // A null response means no usable result came back. A response without "CODE" or
                // "MESSAGE" makes getString throw, and that becomes "X-0013".
                if ((RESULT = HttpRequest(strURL, AddGlobalParams(Parameters))) != null) {
                    String CODE = RESULT.getString("CODE");
                    // Only the code "0" counts as success, compared case-insensitively. Any other
                    // code is reported with the server's message.
                    if (CODE.equalsIgnoreCase("0")) {
                        ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                        ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                        ReturnValue.put(2, Utils.JSON_String(RESULT, "SHEETNO"));
                    } else {
                        String MESSAGE = RESULT.getString("MESSAGE");
                        // An empty server message is replaced with a fixed text so slot 1 is never
                        // blank on a failure code.
                        if (!MESSAGE.isEmpty()) {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                            ReturnValue.put(2, "");
                        } else {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, "[CLOUD] Failed To Get Message!!");
                            ReturnValue.put(2, "");
                        }
                    }
                } else {
                    ReturnValue.put(0, "X-NULL");
                    ReturnValue.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    ReturnValue.put(2, "");
                }

            } else {
                ReturnValue.put(0, "X-APP");
                ReturnValue.put(1, "Sorry, AppID is Missing!!");
                ReturnValue.put(2, "");
            }
        } catch (Exception e) {
            ReturnValue.put(0, "X-0013");
            ReturnValue.put(1, e.getMessage());
            ReturnValue.put(2, "");
        }

        return (ReturnValue);
    }

    /**
     * Uploads several attachments in one SAVE_TRIPIMAGE request. Each key in Attachments is a
     * stream, and its values are the strings sent with that stream to the multipart HttpRequest
     * overload. Only App_ID is checked here; VPN_UID may be empty.
     */
    public SparseArray<String> SaveTripImages(String App_ID, String VPN_UID, String VPN_PASS, String User, ListMultimap<InputStream, String> Attachments, String DeliveryTripImageDesc, String DeliveryTripImageExt, DeliveryTrip DeliveryTrip, DeliveryTripDetl DeliveryTripDetl, String TaskType) {
        SparseArray<String> ReturnValue = new SparseArray<>();

        ReturnValue.put(0, "X-000");
        ReturnValue.put(1, "Failed To Connect");
        ReturnValue.put(2, "");

        ResetGlobals();

        try {
            if (!App_ID.isEmpty()) {
                String strURL = ServerURL + "LOCAL-PUT/" + App_ID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Parameters = ArrayListMultimap.create();

                Parameters.put("action", "SAVE_TRIPIMAGE");
                Parameters.put("tasktype", TaskType);
                Parameters.put("desc", DeliveryTripImageDesc);
                Parameters.put("ext", DeliveryTripImageExt);
                Parameters.put("sheetno", DeliveryTrip.SHEETNO);
                // Without a detail line, the image is tied to the trip alone. In that case txtp
                // and docno are sent empty and dispatchno is sent as "0".
                if (DeliveryTripDetl != null) {
                    Parameters.put("txtp", DeliveryTripDetl.TXTP);
                    Parameters.put("docno", DeliveryTripDetl.DOCNO);
                    Parameters.put("dispatchno", String.valueOf(DeliveryTripDetl.DISPATCHNO));
                } else {
                    Parameters.put("txtp", "");
                    Parameters.put("docno", "");
                    Parameters.put("dispatchno", "0");
                }
                Parameters.put("module", VPN_UID);
                Parameters.put("usercode", User);
                Parameters.put("version", VPN_PASS);

                JSONObject RESULT;

                if ((RESULT = HttpRequest(strURL, Attachments, AddGlobalParams(Parameters))) != null) {
                    String CODE = RESULT.getString("CODE");
                    if (CODE.equalsIgnoreCase("0")) {
                        ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                        ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                        // On success, slot 2 holds VIPNUM rather than SHEETNO.
                        ReturnValue.put(2, Utils.JSON_String(RESULT, "VIPNUM"));
                    } else {
                        String MESSAGE = RESULT.getString("MESSAGE");
                        if (!MESSAGE.isEmpty()) {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                            ReturnValue.put(2, "");
                        } else {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, "[CLOUD] Failed To Get Message!!");
                            ReturnValue.put(2, "");
                        }
                    }
                } else {
                    ReturnValue.put(0, "X-NULL");
                    // Unlike the header and line calls, this message includes neither ServerURL
                    // nor FailedResultTips.
                    ReturnValue.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    ReturnValue.put(2, "");
                }

            } else {
                ReturnValue.put(0, "X-APP");
                ReturnValue.put(1, "Sorry, AppID is Missing!!");
                ReturnValue.put(2, "");
            }
        } catch (Exception e) {
            ReturnValue.put(0, "X-0013");
            ReturnValue.put(1, e.getMessage());
            ReturnValue.put(2, "");
        }

        return (ReturnValue);
    }

    /**
     * Single-stream version of SaveTripImages. It uses the same parameters and result layout, but
     * the body is the one Media stream.
     */
    public SparseArray<String> SaveTripImage(String App_ID, String VPN_UID, String VPN_PASS, String User, InputStream Media, String DeliveryTripImageDesc, String DeliveryTripImageExt, DeliveryTrip DeliveryTrip, DeliveryTripDetl DeliveryTripDetl, String TaskType) {
        SparseArray<String> ReturnValue = new SparseArray<>();
        ReturnValue.put(0, "X-000");
        ReturnValue.put(1, "Failed To Connect");
        ReturnValue.put(2, "");

        ResetGlobals();

        try {
            if (!App_ID.isEmpty()) {
                String strURL = ServerURL + "LOCAL-PUT/" + App_ID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Parameters = ArrayListMultimap.create();

                Parameters.put("action", "SAVE_TRIPIMAGE");
                Parameters.put("tasktype", TaskType);
                Parameters.put("desc", DeliveryTripImageDesc);
                Parameters.put("ext", DeliveryTripImageExt);
                Parameters.put("sheetno", DeliveryTrip.SHEETNO);
                if (DeliveryTripDetl != null) {
                    Parameters.put("txtp", DeliveryTripDetl.TXTP);
                    Parameters.put("docno", DeliveryTripDetl.DOCNO);
                    Parameters.put("dispatchno", String.valueOf(DeliveryTripDetl.DISPATCHNO));
                } else {
                    Parameters.put("txtp", "");
                    Parameters.put("docno", "");
                    Parameters.put("dispatchno", "0");
                }
                Parameters.put("module", VPN_UID);
                Parameters.put("usercode", User);
                Parameters.put("version", VPN_PASS);

                JSONObject RESULT;

                if ((RESULT = HttpRequest(strURL, Media, AddGlobalParams(Parameters))) != null) {
                    String CODE = RESULT.getString("CODE");
                    if (CODE.equalsIgnoreCase("0")) {
                        ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                        ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                        ReturnValue.put(2, Utils.JSON_String(RESULT, "VIPNUM"));
                    } else {
                        String MESSAGE = RESULT.getString("MESSAGE");
                        if (!MESSAGE.isEmpty()) {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                            ReturnValue.put(2, "");
                        } else {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, "[CLOUD] Failed To Get Message!!");
                            ReturnValue.put(2, "");
                        }
                    }
                } else {
                    ReturnValue.put(0, "X-NULL");
                    ReturnValue.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    ReturnValue.put(2, "");
                }

            } else {
                ReturnValue.put(0, "X-APP");
                ReturnValue.put(1, "Sorry, AppID is Missing!!");
                ReturnValue.put(2, "");
            }
        } catch (Exception e) {
            ReturnValue.put(0, "X-0013");
            ReturnValue.put(1, e.getMessage());
            ReturnValue.put(2, "");
        }

        return (ReturnValue);
    }

    /**
     * Sends a prebuilt QUERY string and a list of files as SAVE_TRIP_FULL. Unlike the other Save
     * calls, no "version" parameter is sent. Only App_ID is checked.
     */
    public SparseArray<String> SaveTripFull(String App_ID, String VPN_UID, String User, List<PostFileObject> PostFileObject, String QUERY) {
        SparseArray<String> ReturnValue = new SparseArray<>();
        ReturnValue.put(0, "X-000");
        ReturnValue.put(1, "Failed To Connect");
        ReturnValue.put(2, "");

        ResetGlobals();

        try {
            if (!App_ID.isEmpty()) {
                String strURL = ServerURL + "LOCAL-PUT/" + App_ID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Parameters = ArrayListMultimap.create();
                Parameters.put("action", "SAVE_TRIP_FULL");
                Parameters.put("query", QUERY);
                Parameters.put("module", VPN_UID);
                Parameters.put("usercode", User);

                JSONObject RESULT;

                // This uses the PostFileObject overload of HttpRequest, so the files travel with
                // the form parameters in one request.
                if ((RESULT = HttpRequest(strURL, PostFileObject, AddGlobalParams(Parameters))) != null) {
                    String CODE = RESULT.getString("CODE");
                    if (CODE.equalsIgnoreCase("0")) {
                        ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                        ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                        ReturnValue.put(2, Utils.JSON_String(RESULT, "SHEETNO"));
                    } else {
                        String MESSAGE = RESULT.getString("MESSAGE");
                        if (!MESSAGE.isEmpty()) {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                            ReturnValue.put(2, "");
                        } else {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, "[CLOUD] Failed To Get Message!!");
                            ReturnValue.put(2, "");
                        }
                    }
                } else {
                    ReturnValue.put(0, "X-NULL");
                    ReturnValue.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    ReturnValue.put(2, "");
                }

            } else {
                ReturnValue.put(0, "X-APP");
                ReturnValue.put(1, "Sorry, AppID is Missing!!");
                ReturnValue.put(2, "");
            }
        } catch (Exception e) {
            ReturnValue.put(0, "X-0013");
            ReturnValue.put(1, e.getMessage());
            ReturnValue.put(2, "");
        }

        return (ReturnValue);
    }

    /**
     * Posts one delivery line as SAVE_TRIP_LINE. All identifying fields come from
     * DeliveryTripDetl, so a null detail ends in "X-0013".
     */
    public SparseArray<String> SaveTripLine(String App_ID, String VPN_UID, String VPN_PASS, String User, DeliveryTripDetl DeliveryTripDetl, String TaskValue, String TaskType) {
        SparseArray<String> ReturnValue = new SparseArray<>();
        ReturnValue.put(0, "X-000");
        ReturnValue.put(1, "Failed To Connect");
        ReturnValue.put(2, "");

        ResetGlobals();

        try {
            if (!App_ID.isEmpty() && !VPN_UID.isEmpty()) {
                String strURL = ServerURL + "LOCAL-PUT/" + App_ID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Parameters = ArrayListMultimap.create();
                Parameters.put("action", "SAVE_TRIP_LINE");
                Parameters.put("taskvalue", TaskValue);
                Parameters.put("tasktype", TaskType);
                Parameters.put("comment", DeliveryTripDetl.COMMENT);
                Parameters.put("sheetno", DeliveryTripDetl.SHEETNO);
                Parameters.put("txtp", DeliveryTripDetl.TXTP);
                Parameters.put("docno", DeliveryTripDetl.DOCNO);
                Parameters.put("status", DeliveryTripDetl.STATUS);
                // DISPATCHNO is sent as text. Together with sheetno, txtp and docno, it is what
                // the request uses to name the line.
                Parameters.put("dispatchno", String.valueOf(DeliveryTripDetl.DISPATCHNO));
                Parameters.put("recipientname", DeliveryTripDetl.RecipientName);
                Parameters.put("recipientdate", DeliveryTripDetl.RecipientDate);
                Parameters.put("recipienttime", DeliveryTripDetl.RecipientTime);
                Parameters.put("module", VPN_UID);
                Parameters.put("usercode", User);
                Parameters.put("version", VPN_PASS);

                JSONObject RESULT;
                if ((RESULT = HttpRequest(strURL, AddGlobalParams(Parameters))) != null) {
                    String CODE = RESULT.getString("CODE");
                    if (CODE.equalsIgnoreCase("0")) {
                        ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                        ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                        ReturnValue.put(2, Utils.JSON_String(RESULT, "SHEETNO"));
                    } else {
                        String MESSAGE = RESULT.getString("MESSAGE");
                        if (!MESSAGE.isEmpty()) {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                            ReturnValue.put(2, "");
                        } else {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, "[CLOUD] Failed To Get Message!!");
                            ReturnValue.put(2, "");
                        }
                    }
                } else {
                    ReturnValue.put(0, "X-NULL");
                    ReturnValue.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    ReturnValue.put(2, "");
                }

            } else {
                ReturnValue.put(0, "X-APP");
                ReturnValue.put(1, "Sorry, AppID is Missing!!");
                ReturnValue.put(2, "");
            }
        } catch (Exception e) {
            ReturnValue.put(0, "X-0013");
            ReturnValue.put(1, e.getMessage());
            ReturnValue.put(2, "");
        }

        return (ReturnValue);
    }

    /**
     * Logs a task against a trip line without needing a DeliveryTripDetl object. The caller passes
     * the line keys directly, and DispatchNo is sent as text.
     */
    public SparseArray<String> SaveTripLog(String App_ID, String VPN_UID, String VPN_PASS, String User, String TaskValue, String TaskType, String Comment, String SheetNo, String TxTp, String DocNo, int DispatchNo) {
        SparseArray<String> ReturnValue = new SparseArray<>();
        ReturnValue.put(0, "X-000");
        ReturnValue.put(1, "Failed To Connect");
        ReturnValue.put(2, "");

        ResetGlobals();

        try {
            if (!App_ID.isEmpty() && !VPN_UID.isEmpty()) {
                String strURL = ServerURL + "LOCAL-PUT/" + App_ID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Parameters = ArrayListMultimap.create();
                Parameters.put("action", "SAVE_TRIP_LOG");
                Parameters.put("taskvalue", TaskValue);
                Parameters.put("tasktype", TaskType);
                Parameters.put("comment", Comment);
                Parameters.put("sheetno", SheetNo);
                Parameters.put("txtp", TxTp);
                Parameters.put("docno", DocNo);
                Parameters.put("dispatchno", String.valueOf(DispatchNo));
                Parameters.put("module", VPN_UID);
                Parameters.put("usercode", User);
                Parameters.put("version", VPN_PASS);

                JSONObject RESULT;
                if ((RESULT = HttpRequest(strURL, AddGlobalParams(Parameters))) != null) {
                    String CODE = RESULT.getString("CODE");
                    if (CODE.equalsIgnoreCase("0")) {
                        ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                        ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                        ReturnValue.put(2, Utils.JSON_String(RESULT, "SHEETNO"));
                    } else {
                        String MESSAGE = RESULT.getString("MESSAGE");
                        if (!MESSAGE.isEmpty()) {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                            ReturnValue.put(2, "");
                        } else {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, "[CLOUD] Failed To Get Message!!");
                            ReturnValue.put(2, "");
                        }
                    }
                } else {
                    ReturnValue.put(0, "X-NULL");
                    ReturnValue.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    ReturnValue.put(2, "");
                }

            } else {
                ReturnValue.put(0, "X-APP");
                ReturnValue.put(1, "Sorry, AppID is Missing!!");
                ReturnValue.put(2, "");
            }
        } catch (Exception e) {
            ReturnValue.put(0, "X-0013");
            ReturnValue.put(1, e.getMessage());
            ReturnValue.put(2, "");
        }

        return (ReturnValue);
    }

    /**
     * Posts SAVE_TRIP_DISPATCH_NOTE with the customer account, name, notes and four address lines
     * plus a postcode. No dispatchno is sent, so the note is identified only by sheetno, txtp and
     * docno.
     */
    public SparseArray<String> SaveTripDispatch(String App_ID, String VPN_UID, String VPN_PASS, String User, String TaskValue, String TaskType, String Comment, String SheetNo, String TxTp, String DocNo, String Acc, String Name, String Notes, String Address1, String Address2, String Address3, String Address4, String PostCode) {
        SparseArray<String> ReturnValue = new SparseArray<>();
        ReturnValue.put(0, "X-000");
        ReturnValue.put(1, "Failed To Connect");
        ReturnValue.put(2, "");

        ResetGlobals();

        try {
            if (!App_ID.isEmpty() && !VPN_UID.isEmpty()) {
                String strURL = ServerURL + "LOCAL-PUT/" + App_ID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Parameters = ArrayListMultimap.create();
                Parameters.put("action", "SAVE_TRIP_DISPATCH_NOTE");
                Parameters.put("taskvalue", TaskValue);
                Parameters.put("tasktype", TaskType);
                Parameters.put("comment", Comment);
                Parameters.put("sheetno", SheetNo);
                Parameters.put("txtp", TxTp);
                Parameters.put("docno", DocNo);
                Parameters.put("notes", Notes);
                Parameters.put("account", Acc);
                Parameters.put("name", Name);
                Parameters.put("address1", Address1);
                Parameters.put("address2", Address2);
                Parameters.put("address3", Address3);
                Parameters.put("address4", Address4);
                Parameters.put("postcode", PostCode);
                Parameters.put("module", VPN_UID);
                Parameters.put("usercode", User);
                Parameters.put("version", VPN_PASS);

                JSONObject RESULT;
                if ((RESULT = HttpRequest(strURL, AddGlobalParams(Parameters))) != null) {
                    String CODE = RESULT.getString("CODE");
                    if (CODE.equalsIgnoreCase("0")) {
                        ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                        ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                        ReturnValue.put(2, Utils.JSON_String(RESULT, "SHEETNO"));
                    } else {
                        String MESSAGE = RESULT.getString("MESSAGE");
                        if (!MESSAGE.isEmpty()) {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, Utils.JSON_String(RESULT, "MESSAGE"));
                            ReturnValue.put(2, "");
                        } else {
                            ReturnValue.put(0, Utils.JSON_String(RESULT, "CODE"));
                            ReturnValue.put(1, "[CLOUD] Failed To Get Message!!");
                            ReturnValue.put(2, "");
                        }
                    }
                } else {
                    ReturnValue.put(0, "X-NULL");
                    ReturnValue.put(1, "Sorry, Failed To Get Result From Server(" + ServerURL + ")!!" + FailedResultTips);
                    ReturnValue.put(2, "");
                }

            } else {
                ReturnValue.put(0, "X-APP");
                ReturnValue.put(1, "Sorry, AppID is Missing!!");
                ReturnValue.put(2, "");
            }
        } catch (Exception e) {
            ReturnValue.put(0, "X-0013");
            ReturnValue.put(1, e.getMessage());
            ReturnValue.put(2, "");
        }

        return (ReturnValue);
    }

    //  ##  >------------> [GET-OBJECT]
    public ORDPickSlipHdr GetPickSlipHdr(String App_ID, String VPN_UID, String User, int PickNum) {
        ORDPickSlipHdr ORDPickSlipHdr = null;

        ResetGlobals();

        try {
            if (!App_ID.isEmpty() && !VPN_UID.isEmpty()) {
                // Reads use the LOCAL-GET path with the same App_ID and session segments as the
                // Save calls.
                String strURL = ServerURL + "LOCAL-GET/" + App_ID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> Parameters = ArrayListMultimap.create();

                Parameters.put("action", "ORDPICKSLIPHDR");
                Parameters.put("pickslip", String.valueOf(PickNum));
                Parameters.put("module", VPN_UID);
                Parameters.put("usercode", User);

                JSONObject RESULT;

                if ((RESULT = HttpRequest(strURL, AddGlobalParams(Parameters))) != null) {
                    String CODE = RESULT.getString("CODE");
                    if (CODE.equalsIgnoreCase("0")) {
                        // If RESULT is missing, get() throws and the request is reported as
                        // "X-0013". If RESULT is present but not an array, the method returns null
                        // with nothing added to ErrorMessage.
                        if (RESULT.get("RESULT") instanceof JSONArray) {
                            JSONArray RecordSet = RESULT.getJSONArray("RESULT");
                            // Only the first non-null record is converted. Any further records in
                            // the array are ignored.
                            for (int i = 0; i < RecordSet.length(); i++) {
                                JSONObject jsnobject = RecordSet.getJSONObject(i);
                                if (jsnobject != null) {
                                    ORDPickSlipHdr = JSONObjectConvert.JSON2PICKHDR(jsnobject);
                                    break;
                                }
                            }
                        }
                    } else {
                        String MESSAGE = RESULT.getString("MESSAGE");
                        if (!MESSAGE.isEmpty()) {
                            ErrorMessage.append("CODE: <b>").append(RESULT.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(RESULT.getString("MESSAGE")).append("</b>");
                        } else {
                            ErrorMessage.append("CODE: <b>").append(RESULT.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }

                    // SetGlobals runs for any parsed response, on success or on a server error
                    // code. It does not run when the response is null or an exception is thrown.
                    SetGlobals(RESULT);
                } else {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    // ServerURL and FailedResultTips are added to the HTML so the user can see
                    // which server failed.
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }

            } else {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        } catch (Exception e) {
            // Besides printing the stack trace, only the exception message reaches the caller,
            // through ErrorMessage.
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }

        return (ORDPickSlipHdr);
    }
}
