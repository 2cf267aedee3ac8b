package com.solrinix.genesis_core.control;

import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.AppProfile;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection{
    public final StringBuilder FailedResultTips = new StringBuilder();

    public SparseArray<String> SuperUserSignIn (AppProfile Profile, String Module, String Version, String usercode, String password, String Acc_Mod, int Access_No){
        SparseArray<String>Result = new SparseArray<String>();
        Result.put(0,"X-000");
        Result.put(1,"Failed To Connect");
        Result.put(2,"");
        try{
            GLOBAL_SESSION.CO_Param_Super.clear();
            GLOBAL_SESSION.BR_Param_Super.clear();
            GLOBAL_SESSION.MOD_Param_Super.clear();
            GLOBAL_SESSION.USER_Param_Super.clear();
            GLOBAL_SESSION.VIP_Param_Super.clear();
            GLOBAL_SESSION.USER_TIL_Param_Super.clear();
            GLOBAL_SESSION.MOD_Access_Super.clear();
            GLOBAL_SESSION.TIL_Access_Super.clear();
            GLOBAL_SESSION.DEB_Param_Super.clear();
            if(Profile ==null){
                Result.put(0,"X-APP");
                Result.put(1,"Sorry, AppID is Missing!!");
                Result.put(2,"");
                return Result;
            }
            String connectTo = Profile.ServerType;
            String ServerHost = "";
            String ServerURL = "";
            if(connectTo.equalsIgnoreCase("LOCAL")){
                ServerURL = "http://"+ Profile.LocalServer+"/";
                ServerHost = Profile.LocalServer;
            }else{
                ServerURL = "http://"+GLOBAL_SESSION.CLOUDHOST + "/";
                ServerHost = GLOBAL_SESSION.CLOUDHOST;
            }
            if(Utils.isURLReachable(GLOBAL_SESSION.CurrentContext,ServerHost)){
                String RequestURL = ServerURL+"LOCAL-AUTH/";
                RequestURL +=  Profile.AppID.toUpperCase()+"/"+Profile.ClientID+"/"+Profile.CO+"/"+Profile.BRANCH;
                ListMultimap<String, String> mapURLData = ArrayListMultimap.create();
                mapURLData.put("action","SIGNIN_SUPER");
                mapURLData.put("user",usercode);
                mapURLData.put("password",password);
                mapURLData.put("access_mod",Acc_Mod);
                mapURLData.put("access_no",String.valueOf(Access_No));
                mapURLData.put("module",Module);
                mapURLData.put("usercode",usercode);
                mapURLData.put("version",Version);
                JSONObject result = HttpRequest(RequestURL,AddGlobalParams(mapURLData));
                if(result !=null)    {
                    if(result.has("CODE"))    {
                        if(result.getString("CODE").equalsIgnoreCase("0")){
                            Result.put(0,Utils.JSON_String(result,"CODE"));
                            Result.put(1,Utils.JSON_String(result,"MESSAGE"));
                            Result.put(2,Utils.JSON_String(result,"USERCODE"));
                            Result.put(3,Utils.JSON_String(result,"USERNAME"));
                            Result.put(4,Utils.JSON_String(result,"USERGROUP"));
                            Result.put(5,Utils.JSON_String(result,"USERSUPER"));
                            Result.put(6,Utils.JSON_String(result,"TILLNO"));
                            Result.put(7,Utils.JSON_String(result,"TILLMAC"));
                            Result.put(8,Utils.JSON_String(result,"TILLPORTNO"));
                            Result.put(9,Utils.JSON_String(result,"TILLATTACHSCALE"));
                            Result.put(10,Utils.JSON_String(result,"DEFACCOUNT"));
                            Result.put(11,Utils.JSON_String(result,"PRICECODE"));
                            Result.put(12,Utils.JSON_String(result,"CO"));
                            Result.put(13,Utils.JSON_String(result,"BRANCH"));
                            Result.put(14,Utils.JSON_String(result,"DEFSALESREP"));
                            Result.put(15,Utils.JSON_String(result,"DEFWH"));
                            Result.put(101,Utils.JSON_String(result,"CHANGE_PWD"));

                            //Load the super user's parameter and access sets; each may come as an array of single-key objects or as one object
                            if(result.get("CO_PARAM") instanceof JSONArray )   {
                                JSONArray CO_Params = result.getJSONArray("CO_PARAM");
                                for (int i =0 ; i< CO_Params.length(); i++)    {
                                    JSONObject Param = CO_Params.getJSONObject(i) ;
                                    Iterator<String> keys = Param.keys();
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.CO_Param_Super.put(iKey,Param.getString(thisKey));
                                }
                            }
                            else    {
                                JSONObject Params = result.getJSONObject("CO_PARAM");
                                Iterator<String> keys = Params.keys();
                                while (keys.hasNext()) {
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.CO_Param_Super.put(iKey,Params.getString(thisKey));
                                }
                            }
                            if(result.get("BR_PARAM") instanceof JSONArray )   {
                                JSONArray BR_Params = result.getJSONArray("BR_PARAM");
                                for (int i =0 ; i< BR_Params.length(); i++)    {
                                    JSONObject Param = BR_Params.getJSONObject(i) ;
                                    Iterator<String> keys = Param.keys();
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.BR_Param_Super.put(iKey,Param.getString(thisKey));
                                }
                            }
                            else    {
                                JSONObject Params = result.getJSONObject("BR_PARAM");
                                Iterator<String> keys = Params.keys();
                                while (keys.hasNext()) {
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.BR_Param_Super.put(iKey,Params.getString(thisKey));
                                }
                            }
                            if(result.get("MOD_PARAM") instanceof JSONArray )   {
                                JSONArray MOD_Params = result.getJSONArray("MOD_PARAM");
                                for (int i =0 ; i< MOD_Params.length(); i++)    {
                                    JSONObject Param = MOD_Params.getJSONObject(i) ;
                                    Iterator<String> keys = Param.keys();
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.MOD_Param_Super.put(iKey,Param.getString(thisKey));
                                }
                            }
                            else    {
                                JSONObject Params = result.getJSONObject("MOD_PARAM");
                                Iterator<String> keys = Params.keys();
                                while (keys.hasNext()) {
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.MOD_Param_Super.put(iKey,Params.getString(thisKey));
                                }
                            }

                            if(result.get("USER_PARAM") instanceof JSONArray )   {
                                JSONArray USER_PARAM = result.getJSONArray("USER_PARAM");
                                for (int i =0 ; i< USER_PARAM.length(); i++)    {
                                    JSONObject Param = USER_PARAM.getJSONObject(i) ;
                                    Iterator<String> keys = Param.keys();
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.USER_Param_Super.put(iKey,Param.getString(thisKey));
                                }
                            }
                            else    {
                                JSONObject Params = result.getJSONObject("USER_PARAM");
                                Iterator<String> keys = Params.keys();
                                while (keys.hasNext()) {
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.USER_Param_Super.put(iKey,Params.getString(thisKey));
                                }
                            }
                            if(result.get("VIP_PARAM") instanceof JSONArray )   {
                                JSONArray VIP_PARAM = result.getJSONArray("VIP_PARAM");
                                for (int i =0 ; i< VIP_PARAM.length(); i++)    {
                                    JSONObject Param = VIP_PARAM.getJSONObject(i) ;
                                    Iterator<String> keys = Param.keys();
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.VIP_Param_Super.put(iKey,Param.getString(thisKey));
                                }
                            }
                            else    {
                                JSONObject Params = result.getJSONObject("VIP_PARAM");
                                Iterator<String> keys = Params.keys();
                                while (keys.hasNext()) {
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.VIP_Param_Super.put(iKey,Params.getString(thisKey));
                                }
                            }
                            if(result.get("USER_TIL_PARAM") instanceof JSONArray )   {
                                JSONArray USER_TIL_PARAM = result.getJSONArray("USER_TIL_PARAM");
                                for (int i =0 ; i< USER_TIL_PARAM.length(); i++)    {
                                    JSONObject Param = USER_TIL_PARAM.getJSONObject(i) ;
                                    Iterator<String> keys = Param.keys();
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.USER_TIL_Param_Super.put(iKey,Param.getString(thisKey));
                                }
                            }
                            else    {
                                JSONObject Params = result.getJSONObject("USER_TIL_PARAM");
                                Iterator<String> keys = Params.keys();
                                while (keys.hasNext()) {
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.USER_TIL_Param_Super.put(iKey,Params.getString(thisKey));
                                }
                            }
                            if(result.get("DEB_PARAM") instanceof JSONArray )   {
                                JSONArray DEB_PARAM = result.getJSONArray("DEB_PARAM");
                                for (int i =0 ; i< DEB_PARAM.length(); i++)    {
                                    JSONObject Param = DEB_PARAM.getJSONObject(i) ;
                                    Iterator<String> keys = Param.keys();
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.DEB_Param_Super.put(iKey,Param.getString(thisKey));
                                }
                            }
                            else    {
                                JSONObject Params = result.getJSONObject("DEB_PARAM");
                                Iterator<String> keys = Params.keys();
                                while (keys.hasNext()) {
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.DEB_Param_Super.put(iKey,Params.getString(thisKey));
                                }
                            }
                            if(result.get("MOD_ACCESS") instanceof JSONArray )   {
                                JSONArray MOD_ACCESS = result.getJSONArray("MOD_ACCESS");
                                for (int i =0 ; i< MOD_ACCESS.length(); i++)    {
                                    JSONObject a_access = MOD_ACCESS.getJSONObject(i) ;
                                    Iterator<String> keys = a_access.keys();
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.MOD_Access_Super.put(iKey,a_access.getString(thisKey));
                                }
                            }
                            else    {
                                JSONObject mod_access = result.getJSONObject("MOD_ACCESS");
                                Iterator<String> keys = mod_access.keys();
                                while (keys.hasNext()) {
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.MOD_Access_Super.put(iKey,mod_access.getString(thisKey));
                                }
                            }
                            if(result.get("TIL_ACCESS") instanceof JSONArray )   {
                                JSONArray TIL_ACCESS = result.getJSONArray("TIL_ACCESS");
                                for (int i =0 ; i< TIL_ACCESS.length(); i++)    {
                                    JSONObject a_access = TIL_ACCESS.getJSONObject(i) ;
                                    Iterator<String> keys = a_access.keys();
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.TIL_Access_Super.put(iKey,a_access.getString(thisKey));
                                }
                            }
                            else    {
                                JSONObject mod_access = result.getJSONObject("TIL_ACCESS");
                                Iterator<String> keys = mod_access.keys();
                                while (keys.hasNext()) {
                                    String thisKey = keys.next();
                                    int iKey = Integer.parseInt(thisKey);
                                    GLOBAL_SESSION.TIL_Access_Super.put(iKey,mod_access.getString(thisKey));
                                }
                            }

                        }
                        else    {
                            if(!result.getString("MESSAGE").isEmpty()){
                                Result.put(0,result.getString("CODE"));
                                Result.put(1,result.getString("MESSAGE"));
                                Result.put(2,"");
                            }
                            else{
                                Result.put(0,result.getString("CODE"));
                                Result.put(1,"[CLOUD] Failed To Get Message!!");
                                Result.put(2,"");
                            }
                        }
                    }   else    {
                        return ErrorJson(result);
                    }
                }
                else    {
                    Result.put(0,"X-NULL");
                    Result.put(1,"Sorry, Failed To Get Result From Server("+ServerURL+")!!"+FailedResultTips);
                    Result.put(2,"");
                }
            }
            else    {
                if(GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")){
                    Result.put(0,"707");
                    Result.put(1,"[SuperUserSignIn] Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
                }
                else{
                    Result.put(0,"707");
                    Result.put(1,"[SuperUserSignIn] Local Server(" + GLOBAL_SESSION.connection.ServerHost +") Is Not Reachable!!<br/>" + FailedResultTips);
                }
            }
            return Result;
        }catch (Exception e)    {
            Result.put(0,"X-0013");
            Result.put(1,e.getMessage());
            Result.put(2,"");
            return Result;
        }

    }
}
