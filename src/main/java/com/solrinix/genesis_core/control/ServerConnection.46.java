package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.ComboItem;
import com.solrinix.genesis_core.model.DeliveryTrip;
import com.solrinix.genesis_core.model.DeliveryTripDetl;
import com.solrinix.genesis_core.model.DeliveryTripLog;
import com.solrinix.genesis_core.model.FLTEMPLOYEES;
import com.solrinix.genesis_core.model.FLTVEHICLES;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Client for the server's "LOCAL-GET" endpoint. Each Get method clears the shared state, sends one
 * request and returns what it could parse. Failures are reported through ErrorMessage, never
 * thrown, so callers must check ErrorMessage after every call. One instance holds a single
 * ErrorMessage buffer, so concurrent calls on the same instance would mix their messages.
 */
public class ServerConnection
{
    //Declare Global Varriable(s)
    public final StringBuilder FailedResultTips=new StringBuilder();
    /**
     * Every failure path writes two HTML fragments here, "CODE: <b>..</b><br>" and "MESSAGE:
     * <b>..</b>". It is meant for display as HTML, and an empty buffer after a call means no
     * failure was recorded.
     */
    public StringBuilder ErrorMessage=new StringBuilder();
    public String ServerURL;

    //Handler For Fleet-Management-Module(s)
    public List<FLTEMPLOYEES> GetFLTEMPLOYEES(String AppID, String Module, String UserCode, String Version, String Keyword, String RoleCode, int PageNo, int PageLength, boolean Pagination, String[] Status)
    {
        List<FLTEMPLOYEES> List=new ArrayList<>();
        // Runs before any check so that an early return on a missing App-ID still leaves no stale
        // messages from the previous call.
        this.ResetGlobals();
        try
        {
            // AppID and Module must be non-null. A null value throws here, and the catch below
            // reports it as X-0013, not as X-APP.
            if(!AppID.isEmpty() && !Module.isEmpty())
            {
                // The URL path carries the upper-cased App-ID followed by the session's customer,
                // company and branch. Requests from different sessions therefore differ only by
                // these path segments.
                String Fetch=this.ServerURL+"LOCAL-GET/"+AppID.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                // A multimap is used because array parameters like "status[]" repeat one key once
                // per value. A plain map would keep only the last status.
                ListMultimap<String, String> Params=ArrayListMultimap.create();
                Params.put("action", "FLTEMPLOYEES");
                Params.put("keyword", Keyword);
                Params.put("role", RoleCode);
                // A null Status array throws and ends up as X-0013. An empty array sends no status
                // filter at all.
                for(String s : Status) Params.put("status[]", s);
                Params.put("page", String.valueOf(PageNo));
                Params.put("pagemax", String.valueOf(PageLength));
                // The server expects "Y"/"N" flags rather than true/false.
                Params.put("pagination", (Pagination==true)? "Y" : "N");
                Params.put("module", Module);
                Params.put("usercode", UserCode);
                Params.put("version", Version);
                // AddGlobalParams adds the shared request parameters before sending. A null result
                // means no usable response, handled as X-NULL below.
                JSONObject Result=this.HttpRequest(Fetch, this.AddGlobalParams(Params));
                if(Result!=null)
                {
                    // The server signals success with CODE "0", compared case-insensitively. Any
                    // other code is treated as an error, even if RESULT is present. getString
                    // throws if CODE is missing, which lands in the catch block.
                    if(Result.getString("CODE").equalsIgnoreCase("0"))
                    {
                        // A success whose RESULT is not an array, for example an object or a
                        // string, yields an empty list with no error message. Callers cannot tell
                        // this apart from zero matching rows.
                        if(Result.get("RESULT") instanceof JSONArray)
                        {
                            JSONArray ResultSet=Result.getJSONArray("RESULT");
                            for(int a=0;a<ResultSet.length();a++)
                            {
                                JSONObject Temp=ResultSet.getJSONObject(a);
                                // Null entries are skipped, so the returned list can be shorter
                                // than the server's array.
                                if(Temp!=null) List.add(JSONObjectConvert.JSON2FLTEMPLOYEES(Temp));
                            }
                        }
                    }
                    else
                    {
                        // A blank MESSAGE is replaced with a fixed placeholder, so the error text
                        // always has both a code and a message.
                        if(!Result.getString("MESSAGE").isEmpty())
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                        }
                        else
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    // Called on both success and server-reported error, so the globals always
                    // reflect the latest response that was received. It is not called on X-NULL,
                    // X-APP or exceptions.
                    this.SetGlobals(Result);
                }
                else
                {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    // FailedResultTips is appended after the message as extra guidance for the
                    // user. It is final, so its contents can change but the buffer itself is never
                    // replaced.
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else
            {
                //Failed To Hooking The APP-ID
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch(Exception ex)
        {
            // Exceptions from URL building, the request or JSON parsing all land here with code
            // X-0013. Any rows already added before the exception are still returned.
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        // Never null. On any failure the list is empty or holds only the rows parsed before an
        // exception.
        return List;
    }
    /**
     * Same flow as GetFLTEMPLOYEES, using action FLTVEHICLES and with no role filter.
     */
    public List<FLTVEHICLES> GetFLTVEHICLES(String AppID, String Module, String UserCode, String Version, String Keyword, int PageNo, int PageLength, boolean Pagination, String[] Status)
    {
        List<FLTVEHICLES> List=new ArrayList<>();
        this.ResetGlobals();
        try
        {
            if(!AppID.isEmpty() && !Module.isEmpty())
            {
                String Fetch=this.ServerURL+"LOCAL-GET/"+AppID.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> Params=ArrayListMultimap.create();
                Params.put("action", "FLTVEHICLES");
                Params.put("keyword", Keyword);
                for(String s : Status) Params.put("status[]", s);
                Params.put("page", String.valueOf(PageNo));
                Params.put("pagemax", String.valueOf(PageLength));
                Params.put("pagination", (Pagination==true)? "Y" : "N");
                Params.put("module", Module);
                Params.put("usercode", UserCode);
                Params.put("version", Version);
                JSONObject Result=this.HttpRequest(Fetch, this.AddGlobalParams(Params));
                if(Result!=null)
                {
                    if(Result.getString("CODE").equalsIgnoreCase("0"))
                    {
                        if(Result.get("RESULT") instanceof JSONArray)
                        {
                            JSONArray ResultSet=Result.getJSONArray("RESULT");
                            for(int a=0;a<ResultSet.length();a++)
                            {
                                JSONObject Temp=ResultSet.getJSONObject(a);
                                if(Temp!=null) List.add(JSONObjectConvert.JSON2FLTVEHICLES(Temp));
                            }
                        }
                    }
                    else
                    {
                        if(!Result.getString("MESSAGE").isEmpty())
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                        }
                        else
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    this.SetGlobals(Result);
                }
                else
                {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else
            {
                //Failed To Hooking The APP-ID
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return List;
    }
    /**
     * Lists trips with action TRIPS. GetDeliveryTrip uses the same action with only sheetno to
     * fetch a single trip.
     */
    public List<DeliveryTrip> GetDeliveryTrips(String AppID, String Module, String UserCode, String Version, String Keyword, int PageNo, int PageLength, boolean Pagination, String[] Status)
    {
        List<DeliveryTrip> List=new ArrayList<>();
        this.ResetGlobals();
        try
        {
            if(!AppID.isEmpty() && !Module.isEmpty())
            {
                String Fetch=this.ServerURL+"LOCAL-GET/"+AppID.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> Params=ArrayListMultimap.create();
                Params.put("action", "TRIPS");
                Params.put("keyword", Keyword);
                for(String s : Status) Params.put("status[]", s);
                Params.put("page", String.valueOf(PageNo));
                Params.put("pagemax", String.valueOf(PageLength));
                Params.put("pagination", (Pagination==true)? "Y" : "N");
                Params.put("module", Module);
                Params.put("usercode", UserCode);
                Params.put("version", Version);
                JSONObject Result=this.HttpRequest(Fetch, this.AddGlobalParams(Params));
                if(Result!=null)
                {
                    if(Result.getString("CODE").equalsIgnoreCase("0"))
                    {
                        if(Result.get("RESULT") instanceof JSONArray)
                        {
                            JSONArray ResultSet=Result.getJSONArray("RESULT");
                            for(int a=0;a<ResultSet.length();a++)
                            {
                                JSONObject Temp=ResultSet.getJSONObject(a);
                                if(Temp!=null) List.add(JSONObjectConvert.JSON2DeliveryTrip(Temp));
                            }
                        }
                    }
                    else
                    {
                        if(!Result.getString("MESSAGE").isEmpty())
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                        }
                        else
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    this.SetGlobals(Result);
                }
                else
                {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else
            {
                //Failed To Hooking The APP-ID
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return List;
    }
    /**
     * Fetches the log for one trip. The trip is identified by sheet number, dispatch number
     * ("dispatchno"), transaction type ("txtp") and document number. Filters repeat as "actions[]"
     * rather than "status[]".
     */
    public List<DeliveryTripLog> GetDeliveryTripLogs(String AppID, String Module, String UserCode, String Version, String SheetNo, int TripNo, String TxnType, String DocumentNo, int PageNo, int PageLength, boolean Pagination, String[] Actions)
    {
        List<DeliveryTripLog> List=new ArrayList<>();
        this.ResetGlobals();
        try
        {
            if(!AppID.isEmpty() && !Module.isEmpty())
            {
                String Fetch=this.ServerURL+"LOCAL-GET/"+AppID.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> Params=ArrayListMultimap.create();
                Params.put("action", "TRIP-LOGS");
                Params.put("sheetno", SheetNo);
                Params.put("txtp", TxnType);
                Params.put("docno", DocumentNo);
                // The int is sent as text, so a TripNo of 0 is still sent as "0" rather than being
                // omitted.
                Params.put("dispatchno", String.valueOf(TripNo));
                // A null Actions array throws and is reported as X-0013.
                for(String s : Actions) Params.put("actions[]", s);
                Params.put("page", String.valueOf(PageNo));
                Params.put("pagemax", String.valueOf(PageLength));
                Params.put("pagination", (Pagination==true)? "Y" : "N");
                Params.put("module", Module);
                Params.put("usercode", UserCode);
                Params.put("version", Version);
                JSONObject Result=this.HttpRequest(Fetch, this.AddGlobalParams(Params));
                if(Result!=null)
                {
                    if(Result.getString("CODE").equalsIgnoreCase("0"))
                    {
                        if(Result.get("RESULT") instanceof JSONArray)
                        {
                            JSONArray ResultSet=Result.getJSONArray("RESULT");
                            for(int a=0;a<ResultSet.length();a++)
                            {
                                JSONObject Temp=ResultSet.getJSONObject(a);
                                if(Temp!=null) List.add(JSONObjectConvert.JSON2DeliveryTripLog(Temp));
                            }
                        }
                    }
                    else
                    {
                        if(!Result.getString("MESSAGE").isEmpty())
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                        }
                        else
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    this.SetGlobals(Result);
                }
                else
                {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else
            {
                //Failed To Hooking The APP-ID
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return List;
    }
    /**
     * Returns trip images as ComboItem entries, filtered by the same trip key plus Group. Unlike
     * the other list calls, it sends no array filter.
     */
    public List<ComboItem> GetDeliveryTripImages(String AppID, String Module, String UserCode, String Version, String SheetNo, int TripNo, String TxnType, String DocumentNo, String Group, int PageNo, int PageLength, boolean Pagination)
    {
        List<ComboItem> List=new ArrayList<>();
        this.ResetGlobals();
        try
        {
            if(!AppID.isEmpty() && !Module.isEmpty())
            {
                String Fetch=this.ServerURL+"LOCAL-GET/"+AppID.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> Params=ArrayListMultimap.create();
                Params.put("action", "TRIP-IMAGES");
                Params.put("sheetno", SheetNo);
                Params.put("txtp", TxnType);
                Params.put("docno", DocumentNo);
                Params.put("dispatchno", String.valueOf(TripNo));
                Params.put("group", Group);
                Params.put("page", String.valueOf(PageNo));
                Params.put("pagemax", String.valueOf(PageLength));
                Params.put("pagination", (Pagination==true)? "Y" : "N");
                Params.put("module", Module);
                Params.put("usercode", UserCode);
                Params.put("version", Version);
                JSONObject Result=this.HttpRequest(Fetch, this.AddGlobalParams(Params));
                if(Result!=null)
                {
                    if(Result.getString("CODE").equalsIgnoreCase("0"))
                    {
                        if(Result.get("RESULT") instanceof JSONArray)
                        {
                            JSONArray ResultSet=Result.getJSONArray("RESULT");
                            for(int a=0;a<ResultSet.length();a++)
                            {
                                JSONObject Temp=ResultSet.getJSONObject(a);
                                if(Temp!=null) List.add(JSONObjectConvert.JSON2TRIPIMG(Temp));
                            }
                        }
                    }
                    else
                    {
                        if(!Result.getString("MESSAGE").isEmpty())
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                        }
                        else
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    this.SetGlobals(Result);
                }
                else
                {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else
            {
                //Failed To Hooking The APP-ID
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return List;
    }
    /**
     * Single-record lookup. It returns null when nothing is found, the result is not an array, or
     * any failure occurs, so callers must null-check the result and also check ErrorMessage.
     */
    public DeliveryTrip GetDeliveryTrip(String AppID, String Module, String UserCode, String Version, String SheetNo)
    {
        // The variable name aside, this holds one trip, not a list.
        DeliveryTrip List=null;
        this.ResetGlobals();
        try
        {
            if(!AppID.isEmpty() && !Module.isEmpty())
            {
                String Fetch=this.ServerURL+"LOCAL-GET/"+AppID.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> Params=ArrayListMultimap.create();
                Params.put("action", "TRIPS");
                // No paging parameters are sent. The server decides how many rows come back, and
                // only the first is used.
                Params.put("sheetno", SheetNo);
                Params.put("module", Module);
                Params.put("usercode", UserCode);
                Params.put("version", Version);
                JSONObject Result=this.HttpRequest(Fetch, this.AddGlobalParams(Params));
                if(Result!=null)
                {
                    if(Result.getString("CODE").equalsIgnoreCase("0"))
                    {
                        if(Result.get("RESULT") instanceof JSONArray)
                        {
                            JSONArray ResultSet=Result.getJSONArray("RESULT");
                            for(int a=0;a<ResultSet.length();a++)
                            {
                                JSONObject Temp=ResultSet.getJSONObject(a);
                                if(Temp!=null) 
                                {
                                    List=JSONObjectConvert.JSON2DeliveryTrip(Temp);
                                    // Stops at the first non-null element and ignores any further
                                    // matches.
                                    break;
                                }
                            }
                        }
                    }
                    else
                    {
                        if(!Result.getString("MESSAGE").isEmpty())
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                        }
                        else
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    this.SetGlobals(Result);
                }
                else
                {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else
            {
                //Failed To Hooking The APP-ID
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return List;
    }
    /**
     * Fetches detail rows of one trip sheet with action TRIP-SHEET. Keyword and Status filter
     * within that sheet.
     */
    public List<DeliveryTripDetl> GetDeliveryTripDetls(String AppID, String Module, String UserCode, String Version, String SheetNo, String Keyword, int PageNo, int PageLength, boolean Pagination, String[] Status)
    {
        List<DeliveryTripDetl> List=new ArrayList<>();
        this.ResetGlobals();
        try
        {
            if(!AppID.isEmpty() && !Module.isEmpty())
            {
                String Fetch=this.ServerURL+"LOCAL-GET/"+AppID.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> Params=ArrayListMultimap.create();
                Params.put("action", "TRIP-SHEET");
                Params.put("keyword", Keyword);
                // SheetNo narrows the query to a single sheet. Without it, the result set is
                // governed only by the keyword and status filters.
                Params.put("sheetno", SheetNo);
                for(String s : Status) Params.put("status[]", s);
                Params.put("page", String.valueOf(PageNo));
                Params.put("pagemax", String.valueOf(PageLength));
                Params.put("pagination", (Pagination==true)? "Y" : "N");
                Params.put("module", Module);
                Params.put("usercode", UserCode);
                Params.put("version", Version);
                JSONObject Result=this.HttpRequest(Fetch, this.AddGlobalParams(Params));
                if(Result!=null)
                {
                    if(Result.getString("CODE").equalsIgnoreCase("0"))
                    {
                        if(Result.get("RESULT") instanceof JSONArray)
                        {
                            JSONArray ResultSet=Result.getJSONArray("RESULT");
                            for(int a=0;a<ResultSet.length();a++)
                            {
                                JSONObject Temp=ResultSet.getJSONObject(a);
                                if(Temp!=null) List.add(JSONObjectConvert.JSON2DeliveryTripDetl(Temp));
                            }
                        }
                    }
                    else
                    {
                        if(!Result.getString("MESSAGE").isEmpty())
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(Result.getString("MESSAGE")).append("</b>");
                        }
                        else
                        {
                            this.ErrorMessage.append("CODE: <b>").append(Result.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    this.SetGlobals(Result);
                }
                else
                {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);
                }
            }
            else
            {
                //Failed To Hooking The APP-ID
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");
            this.ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
        }
        return List;
    }
    
}
