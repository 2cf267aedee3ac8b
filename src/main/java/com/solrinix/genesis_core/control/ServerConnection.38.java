package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.WKSCheckListHdr;
import com.solrinix.genesis_core.model.WKSNotesTemplates;
import com.solrinix.genesis_core.model.WKSOrdHdr;
import com.solrinix.genesis_core.model.WKSVehicles;
import org.json.JSONObject;

/**
 * Client for the cloud "LOCAL-PUT" endpoint. Every public method returns a SparseArray with slot 0
 * holding a result code, slot 1 a message and slot 2 an extra value. A server code of "0" means
 * success; codes starting with "X-" are produced locally.
 */
public class ServerConnection {
    /**
     * Base address that every request path is appended to. It must end with a separator, because
     * "LOCAL-PUT/" is joined to it directly.
     */
    public String ServerURL;


    /**
     * Sends a vehicle record with action SAVE_WKSVEHICLE. On success, slot 2 carries the server's
     * VIPNUM; on any other outcome slot 2 is "".
     */
    public SparseArray<String> saveWKSVehicle(String appCode,String moduleName, String versionName, String user,WKSVehicles wks){
        SparseArray<String> m_result = new SparseArray<>();

        // Defaults are filled before anything else so that every exit path returns all three
        // slots. "X-000" therefore remains only if no later branch overwrites it.
        m_result.put(0,"X-000");
        m_result.put(1,"Failed To Connect");
        m_result.put(2,"");

        ResetGlobals();

        // Every exception here is caught, including a null appCode or wks and a JSONException from
        // getString, and is reported as "X-0013". Callers never see the exception itself.
        try {

            // An empty appCode stops the request before any network call is made. A null appCode
            // throws instead and ends up in the catch block.
            if ((appCode.isEmpty())){
                m_result.put(0,"X-APP");
                m_result.put(1,"Sorry, AppID is Missing!!");
                m_result.put(2,"");

            }else{
                // The path is made of the upper-cased app code followed by the session's customer,
                // company and branch, separated by "/". For example, app "abc" gives
                // ".../LOCAL-PUT/ABC/<customer>/<company>/<branch>".
                String serverUrl = ServerURL+ "LOCAL-PUT/" + appCode.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                // A ListMultimap keeps keys in insertion order and allows repeated keys. Each key
                // is added only once here.
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_WKSVEHICLE");
                params.put("regno", wks.RegNo);
                params.put("make", wks.Make);
                params.put("model", wks.Model);
                params.put("year", wks.Year);
                params.put("vinno", wks.VINNo);
                params.put("status", wks.Status);
                params.put("engineno", wks.EngineNo);
                params.put("fueltype", wks.FuelType);
                params.put("description", wks.Description);
                params.put("gearbox", wks.Gearbox);
                params.put("vehicleusage", wks.VehicleUsage);
                params.put("maintplanby", wks.MaintPlanBy);
                params.put("maintplanno", wks.MaintPlanNo);
                // Decimal amounts are sent scaled by 10000 as float text. For example, 12.5
                // becomes "125000.0". Float.toString switches to exponent form from 10^7 upward,
                // so a capacity of 1000 is sent as "1.0E7".
                params.put("fuelcapacity", String.valueOf(wks.FuelCapacity * 10000.0F));
                params.put("enginecapacity", String.valueOf(wks.EngineCapacity * 10000.0F));
                // Kilometre values are sent as they are, without the 10000 scaling applied to the
                // capacities above.
                params.put("currentkm", String.valueOf(wks.CurrentKM));
                params.put("lastservicekm", String.valueOf(wks.LastServiceKM));
                params.put("nextservicekm", String.valueOf(wks.NextServiceKM));
                params.put("lastservicedate", wks.LastServiceDate);
                params.put("nextservicedate", wks.NextServiceDate);
                params.put("maintplanexpdate", wks.MaintPlanExpDate);

                // The module, user and version keys are appended to every action. AddGlobalParams
                // then adds its own entries before the request is sent.
                params.put("module", moduleName);
                params.put("usercode", user);
                params.put("version", versionName);

                // A null return is treated as "no result from the cloud" (the X-NULL branch
                // below), not as an exception.
                JSONObject jsonObject = HttpRequest(serverUrl,AddGlobalParams(params));

                if (jsonObject != null){

                    // getString throws when CODE is absent, which lands in the catch block as
                    // "X-0013". The comparison ignores case, but only the exact text "0" counts as
                    // success.
                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){

                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,Utils.JSON_String(jsonObject,"VIPNUM"));

                    }else if (!jsonObject.getString("MESSAGE").isEmpty()){
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,"");
                    }else{
                        // The server's code is kept, but the message is replaced because the
                        // server sent an empty one.
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,"[CLOUD] Failed To Get Message!!");
                        m_result.put(2,"");
                    }

                }else{
                    m_result.put(0,"X-NULL");
                    m_result.put(1,"Sorry, Failed To Get Result From Cloud!!");
                    m_result.put(2,"");
                }

            }

        }catch (Exception e){
            m_result.put(0,"X-0013");
            // getMessage() may be null, in which case slot 1 holds null rather than text.
            m_result.put(1,e.getMessage());
            m_result.put(2,"");
        }
        return m_result;
    }

    /**
     * Asks the server to delete the vehicle identified by regNo. The result slots follow the same
     * rules as saveWKSVehicle.
     */
    public SparseArray<String> removeWKSVehicle(String appCode,String moduleName, String versionName, String user,String regNo){
        SparseArray<String> m_result = new SparseArray<>();

        m_result.put(0,"X-000");
        m_result.put(1,"Failed To Connect");
        m_result.put(2,"");

        ResetGlobals();

        try {

            if ((appCode.isEmpty())){
                m_result.put(0,"X-APP");
                m_result.put(1,"Sorry, AppID is Missing!!");
                m_result.put(2,"");

            }else{
                String serverUrl = ServerURL+ "LOCAL-PUT/" + appCode.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "REMOVE_WKSVEHICLE");
                params.put("regno", regNo);

                params.put("module", moduleName);
                params.put("usercode", user);
                params.put("version", versionName);

                JSONObject jsonObject = HttpRequest(serverUrl,AddGlobalParams(params));

                if (jsonObject != null){

                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){

                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,Utils.JSON_String(jsonObject,"VIPNUM"));

                    }else if (!jsonObject.getString("MESSAGE").isEmpty()){
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,"");
                    }else{
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,"[CLOUD] Failed To Get Message!!");
                        m_result.put(2,"");
                    }

                }else{
                    m_result.put(0,"X-NULL");
                    m_result.put(1,"Sorry, Failed To Get Result From Cloud!!");
                    m_result.put(2,"");
                }

            }

        }catch (Exception e){
            m_result.put(0,"X-0013");
            m_result.put(1,e.getMessage());
            m_result.put(2,"");
        }
        return m_result;
    }

    /**
     * Asks the server to delete the note with the given record id. The id is sent as decimal text,
     * so 42 becomes "42".
     */
    public SparseArray<String> removeWKSNotes(String appCode,String moduleName, String versionName, String user,int recID){
        SparseArray<String> m_result = new SparseArray<>();

        m_result.put(0,"X-000");
        m_result.put(1,"Failed To Connect");
        m_result.put(2,"");

        ResetGlobals();

        try {

            if ((appCode.isEmpty())){
                m_result.put(0,"X-APP");
                m_result.put(1,"Sorry, AppID is Missing!!");
                m_result.put(2,"");

            }else{
                String serverUrl = ServerURL+ "LOCAL-PUT/" + appCode.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "REMOVE_WKSNOTES");
                params.put("recid", String.valueOf(recID));

                params.put("module", moduleName);
                params.put("usercode", user);
                params.put("version", versionName);

                JSONObject jsonObject = HttpRequest(serverUrl,AddGlobalParams(params));

                if (jsonObject != null){

                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){

                        // Only slots 0 and 1 are overwritten on success here, so slot 2 keeps the
                        // "" set at the start.
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));

                    }else if (!jsonObject.getString("MESSAGE").isEmpty()){
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,"");
                    }else{
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,"[CLOUD] Failed To Get Message!!");
                        m_result.put(2,"");
                    }

                }else{
                    m_result.put(0,"X-NULL");
                    m_result.put(1,"Sorry, Failed To Get Result From Cloud!!");
                    m_result.put(2,"");
                }

            }

        }catch (Exception e){
            m_result.put(0,"X-0013");
            m_result.put(1,e.getMessage());
            m_result.put(2,"");
        }
        return m_result;
    }

    /**
     * Saves a note with its type, text and record id under action SAVE_WKSNOTES. On success, slot
     * 2 returns VIPNUM.
     */
    public SparseArray<String> saveWKSNote(String appCode,String moduleName, String versionName, String user,WKSNotesTemplates wks){
        SparseArray<String> m_result = new SparseArray<>();

        m_result.put(0,"X-000");
        m_result.put(1,"Failed To Connect");
        m_result.put(2,"");

        ResetGlobals();

        try {

            if ((appCode.isEmpty())){
                m_result.put(0,"X-APP");
                m_result.put(1,"Sorry, AppID is Missing!!");
                m_result.put(2,"");

            }else{
                String serverUrl = ServerURL+ "LOCAL-PUT/" + appCode.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_WKSNOTES");
                params.put("notetype", wks.NoteType);
                params.put("notes", wks.Notes);

                // RecID is sent as decimal text without any scaling.
                params.put("recid", String.valueOf(wks.RecID));

                params.put("module", moduleName);
                params.put("usercode", user);
                params.put("version", versionName);

                JSONObject jsonObject = HttpRequest(serverUrl,AddGlobalParams(params));

                if (jsonObject != null){

                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){

                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,Utils.JSON_String(jsonObject,"VIPNUM"));

                    }else if (!jsonObject.getString("MESSAGE").isEmpty()){
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,"");
                    }else{
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,"[CLOUD] Failed To Get Message!!");
                        m_result.put(2,"");
                    }

                }else{
                    m_result.put(0,"X-NULL");
                    m_result.put(1,"Sorry, Failed To Get Result From Cloud!!");
                    m_result.put(2,"");
                }

            }

        }catch (Exception e){
            m_result.put(0,"X-0013");
            m_result.put(1,e.getMessage());
            m_result.put(2,"");
        }
        return m_result;
    }

    /**
     * Sends a full order header under action SAVE_WKSORDHDR. Text fields are passed through
     * unchanged, and only the three totals are scaled.
     */
    public SparseArray<String> saveWKSOrderHeader(String appCode,String moduleName, String versionName, String user,WKSOrdHdr wks){
        SparseArray<String> m_result = new SparseArray<>();

        m_result.put(0,"X-000");
        m_result.put(1,"Failed To Connect");
        m_result.put(2,"");

        ResetGlobals();

        try {

            if ((appCode.isEmpty())){
                m_result.put(0,"X-APP");
                m_result.put(1,"Sorry, AppID is Missing!!");
                m_result.put(2,"");

            }else{
                String serverUrl = ServerURL+ "LOCAL-PUT/" + appCode.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_WKSORDHDR");
                params.put("checklistcode", wks.CheckListCode);
                params.put("wksno", wks.WKSNo);
                params.put("onlaccount", wks.ONLAccount);
                params.put("wkstype", wks.WKSType);
                params.put("name", wks.Name);
                params.put("reference", wks.Reference);
                params.put("status", wks.Status);
                params.put("fault", wks.Fault);
                params.put("accessories", wks.Accessories);
                params.put("notes", wks.Notes);
                params.put("address1", wks.Address1);
                params.put("address2", wks.Address2);
                params.put("address3", wks.Address3);
                params.put("address4", wks.Address4);
                params.put("postcode", wks.PostCode);
                params.put("telephone", wks.Telephone);
                params.put("cellphone", wks.Cellphone);
                params.put("contact", wks.Contact);
                params.put("email", wks.EMail);
                params.put("locncode", wks.LocnCode);
                params.put("techcode", wks.TechCode);
                params.put("supervisor", wks.Supervisor);
                params.put("deliverydate", wks.DeliveryDate);
                // The server key "orderdate" is filled from TranDate, not from a field named
                // OrderDate.
                params.put("orderdate", wks.TranDate);
                params.put("warranty", wks.Warranty);
                params.put("warrantyref", wks.WarrantyRef);
                params.put("warrantyexpdate", wks.WarrantyExpDate);
                params.put("serialno", wks.SerialNo);
                params.put("regno", wks.RegNo);
                params.put("deliverymethod", wks.DeliveryMethod);
                // The totals use the same scaling by 10000 as the float text above. For example, a
                // TotalExcl of 99.99 becomes roughly "999900.0", subject to float rounding.
                params.put("totalexcl", String.valueOf(wks.TotalExcl* 10000.0F));
                params.put("totalincl", String.valueOf(wks.TotalIncl* 10000.0F));
                params.put("totalvat", String.valueOf(wks.TotalVAT* 10000.0F));

                params.put("module", moduleName);
                params.put("usercode", user);
                params.put("version", versionName);

                JSONObject jsonObject = HttpRequest(serverUrl,AddGlobalParams(params));

                if (jsonObject != null){

                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){

                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,Utils.JSON_String(jsonObject,"VIPNUM"));

                    }else if (!jsonObject.getString("MESSAGE").isEmpty()){
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,"");
                    }else{
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,"[CLOUD] Failed To Get Message!!");
                        m_result.put(2,"");
                    }

                }else{
                    m_result.put(0,"X-NULL");
                    m_result.put(1,"Sorry, Failed To Get Result From Cloud!!");
                    m_result.put(2,"");
                }

            }

        }catch (Exception e){
            m_result.put(0,"X-0013");
            m_result.put(1,e.getMessage());
            m_result.put(2,"");
        }
        return m_result;
    }

    /**
     * Asks the server to delete the order with this wksNo. Result handling matches the other
     * calls.
     */
    public SparseArray<String> removeWKSOrderHeader(String appCode,String moduleName, String versionName, String user,String wksNo){
        SparseArray<String> m_result = new SparseArray<>();

        m_result.put(0,"X-000");
        m_result.put(1,"Failed To Connect");
        m_result.put(2,"");

        ResetGlobals();

        try {

            if ((appCode.isEmpty())){
                m_result.put(0,"X-APP");
                m_result.put(1,"Sorry, AppID is Missing!!");
                m_result.put(2,"");

            }else{
                String serverUrl = ServerURL+ "LOCAL-PUT/" + appCode.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "REMOVE_WKSORDHDR");
                params.put("wksno", wksNo);

                params.put("module", moduleName);
                params.put("usercode", user);
                params.put("version", versionName);

                JSONObject jsonObject = HttpRequest(serverUrl,AddGlobalParams(params));

                if (jsonObject != null){

                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){

                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,Utils.JSON_String(jsonObject,"VIPNUM"));

                    }else if (!jsonObject.getString("MESSAGE").isEmpty()){
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,"");
                    }else{
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,"[CLOUD] Failed To Get Message!!");
                        m_result.put(2,"");
                    }

                }else{
                    m_result.put(0,"X-NULL");
                    m_result.put(1,"Sorry, Failed To Get Result From Cloud!!");
                    m_result.put(2,"");
                }

            }

        }catch (Exception e){
            m_result.put(0,"X-0013");
            m_result.put(1,e.getMessage());
            m_result.put(2,"");
        }
        return m_result;
    }

    /**
     * Sends CLOSE_WKSORDHDR for the given wksNo. This request differs from removeWKSOrderHeader
     * only in the action name.
     */
    public SparseArray<String> closeWKSOrderHeader(String appCode,String moduleName, String versionName, String user,String wksNo){
        SparseArray<String> m_result = new SparseArray<>();

        m_result.put(0,"X-000");
        m_result.put(1,"Failed To Connect");
        m_result.put(2,"");

        ResetGlobals();

        try {

            if ((appCode.isEmpty())){
                m_result.put(0,"X-APP");
                m_result.put(1,"Sorry, AppID is Missing!!");
                m_result.put(2,"");

            }else{
                String serverUrl = ServerURL+ "LOCAL-PUT/" + appCode.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "CLOSE_WKSORDHDR");
                params.put("wksno", wksNo);

                params.put("module", moduleName);
                params.put("usercode", user);
                params.put("version", versionName);

                JSONObject jsonObject = HttpRequest(serverUrl,AddGlobalParams(params));

                if (jsonObject != null){

                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){

                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,Utils.JSON_String(jsonObject,"VIPNUM"));

                    }else if (!jsonObject.getString("MESSAGE").isEmpty()){
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,"");
                    }else{
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,"[CLOUD] Failed To Get Message!!");
                        m_result.put(2,"");
                    }

                }else{
                    m_result.put(0,"X-NULL");
                    m_result.put(1,"Sorry, Failed To Get Result From Cloud!!");
                    m_result.put(2,"");
                }

            }

        }catch (Exception e){
            m_result.put(0,"X-0013");
            m_result.put(1,e.getMessage());
            m_result.put(2,"");
        }
        return m_result;
    }

    /**
     * Sends a checklist header under action SAVE_WKSCHECKLISTHDR. The quantity, the prices and the
     * totals are all scaled by 10000.
     */
    public SparseArray<String> saveWKSCheckListHeader(String appCode,String moduleName, String versionName, String user,WKSCheckListHdr wks){
        SparseArray<String> m_result = new SparseArray<>();

        m_result.put(0,"X-000");
        m_result.put(1,"Failed To Connect");
        m_result.put(2,"");

        ResetGlobals();

        try {

            if ((appCode.isEmpty())){
                m_result.put(0,"X-APP");
                m_result.put(1,"Sorry, AppID is Missing!!");
                m_result.put(2,"");

            }else{
                String serverUrl = ServerURL+ "LOCAL-PUT/" + appCode.toUpperCase() +
                        "/" + GLOBAL_SESSION.CUSTOMER_ID +
                        "/" + GLOBAL_SESSION.ACCOUNT_COMPANY +
                        "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_WKSCHECKLISTHDR");
                params.put("checklistcode", wks.CheckListCode);
                params.put("checklistname", wks.CheckListName);
                params.put("description1", wks.Description1);
                params.put("description2", wks.Description2);
                params.put("wkstype", wks.WKSType);
                params.put("linkcode", wks.LinkCode);
                params.put("stockcode", wks.StockCode);
                // Quantity is scaled as well, so a quantity of 2 is sent as "20000.0".
                params.put("quantity", String.valueOf(wks.Quantity* 10000.0F));
                params.put("priceexcl", String.valueOf(wks.PriceExcl* 10000.0F));
                params.put("priceincl", String.valueOf(wks.PriceIncl* 10000.0F));
                params.put("totalexcl", String.valueOf(wks.TotalExcl* 10000.0F));
                params.put("totalincl", String.valueOf(wks.TotalIncl* 10000.0F));
                params.put("totalvat", String.valueOf(wks.TotalVAT* 10000.0F));

                params.put("module", moduleName);
                params.put("usercode", user);
                params.put("version", versionName);

                JSONObject jsonObject = HttpRequest(serverUrl,AddGlobalParams(params));

                if (jsonObject != null){

                    if (jsonObject.getString("CODE").equalsIgnoreCase("0")){

                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,Utils.JSON_String(jsonObject,"VIPNUM"));

                    }else if (!jsonObject.getString("MESSAGE").isEmpty()){
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,Utils.JSON_String(jsonObject,"MESSAGE"));
                        m_result.put(2,"");
                    }else{
                        m_result.put(0,Utils.JSON_String(jsonObject,"CODE"));
                        m_result.put(1,"[CLOUD] Failed To Get Message!!");
                        m_result.put(2,"");
                    }

                }else{
                    m_result.put(0,"X-NULL");
                    m_result.put(1,"Sorry, Failed To Get Result From Cloud!!");
                    m_result.put(2,"");
                }

            }

        }catch (Exception e){
            m_result.put(0,"X-0013");
            m_result.put(1,e.getMessage());
            m_result.put(2,"");
        }
        return m_result;
    }


}
