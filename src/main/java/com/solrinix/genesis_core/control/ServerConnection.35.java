package com.solrinix.genesis_core.control;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.WKSCheckListHdr;
import com.solrinix.genesis_core.model.WKSOrdCheckList;
import com.solrinix.genesis_core.model.WKSOrdCourier;
import com.solrinix.genesis_core.model.WKSOrdDetl;
import com.solrinix.genesis_core.model.WKSQuoteDetl;
import com.solrinix.genesis_core.model.WKSTechnician;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches workshop records from the server. Every method follows the same pattern: clear the error
 * state, build the LOCAL-GET URL, send an action with its parameters, and turn the RESULT array
 * into model objects. Errors are never thrown; they are recorded in ErrorMessage.
 */
public class ServerConnection {

	/**
	 * The base address of the server. Every request URL starts with it, and it is repeated in
	 * X-NULL error messages.
	 */
	public String ServerURL;
    /**
     * Holds an HTML fragment made of bold CODE and MESSAGE lines joined by <br>. Each fetch method
     * clears it first, so it only describes the most recent call. It is empty after a call that
     * succeeded.
     */
    public StringBuilder ErrorMessage = new StringBuilder();
    public final StringBuilder FailedResultTips = new StringBuilder();

	/**
	 * Returns checklist headers that match keyword and type. The result is never null; it is empty
	 * when anything fails.
	 */
	public List<WKSCheckListHdr> GetWKSCheckListHdrs(String appID,String modName,String appVersion,String usrCode,String keyword,String type) { 
        List<WKSCheckListHdr> wksCheckListHdrs = new ArrayList<>();
        this.ResetGlobals();    // Reset Globals Everytime Use !! 
        try {
            // This guard checks only appID and modName. A null in either one throws
            // NullPointerException, which the catch reports as X-0013 rather than X-APP. Null
            // values in the other parameters are not checked here.
            if ( !appID.isEmpty() && !modName.isEmpty() ) {  
                String reqUrl = this.ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action","WKSCHECKLISTHDR");     
                params.put("keyword",keyword);     
                params.put("type",type);      
                params.put("module",modName);   
                params.put("usercode",usrCode);        
                params.put("version",appVersion);        
                // AddGlobalParams adds shared parameters to these action-specific ones before the
                // request is sent. A null response means no usable reply was received.
                JSONObject objRespon = this.HttpRequest(reqUrl,this.AddGlobalParams(params)); 
                if ( objRespon != null ) { 
                    // Only the string "0" in CODE counts as success, compared without regard to
                    // case. A missing CODE, or one that is not a string, makes org.json throw, and
                    // that lands in the catch below as X-0013.
                    if (objRespon.getString( "CODE" ).equalsIgnoreCase("0")) {                           
                         // A successful response whose RESULT is not an array is quietly treated
                         // as no rows. An empty list comes back and ErrorMessage stays empty, so
                         // the caller cannot tell it apart from a search that matched nothing.
                         if (objRespon.get( "RESULT" ) instanceof JSONArray) {                                      
                             JSONArray objectArray = objRespon.getJSONArray( "RESULT" );                                                        
                             for (int r = 0; r < objectArray.length(); ++r) {                     
                                JSONObject jsonRow = objectArray.getJSONObject(r);
                                if ( jsonRow != null ) { 
                                    WKSCheckListHdr wksHdr = JSONObjectConvert.JSON2WKSCHECKLISTHDR(jsonRow);
                                    // Rows that the converter turns into null are dropped, so the
                                    // list can be shorter than the server's array while
                                    // ErrorMessage stays empty.
                                    if ( wksHdr != null ) { wksCheckListHdrs.add( wksHdr ); }                                            
                                }//If Row NOT Null 
                             }//Loop Result JSONArray  
                         }//If Result is JSONArray                                                                                                                
                    } else {
                        // A failed response must still carry MESSAGE. If it is missing, getString
                        // throws and the server's CODE is replaced by X-0013. An empty MESSAGE
                        // gets the fixed placeholder text instead.
                        if ( !objRespon.getString("MESSAGE").isEmpty() ) {  
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(objRespon.getString("MESSAGE")).append("</b>");
                        } else {      
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }//If NOT Success   
                } else {
                    // X-NULL marks the case where the server gave no response at all. This is
                    // different from a server that replies with a non-zero CODE.
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>"); 
                    // FailedResultTips is appended after the server URL whenever no response comes
                    // back. It is final and is never cleared in this class, so whatever text is
                    // put into it is shown on every later X-NULL error.
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);                 
                }//If ObjRespon NULL                                                                   
            } else {
                // X-APP is reported when either appID or modName is empty, even though the message
                // only names the App-ID.
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");        
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }//AppID & Module is Valid         
        } catch (Exception lxErr) { 
            lxErr.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");      
            this.ErrorMessage.append("MESSAGE: <b>").append(lxErr.getMessage()).append("</b>");
        }
        return wksCheckListHdrs;
    }//GetWorkShopCheckListHdrs 
	
	/**
	 * Looks up one checklist header by code. This uses the same WKSCHECKLISTHDR action as the list
	 * call, but sends "code" instead of "keyword" and "type".
	 */
	public WKSCheckListHdr GetWKSCheckListHdr(String appID,String modName,String appVersion,String usrCode,String code) { 
        WKSCheckListHdr wksCheckListHdr = null;
        this.ResetGlobals();    // Reset Globals Everytime Use !! 
        try {
            if ( !appID.isEmpty() && !modName.isEmpty() ) {  
                String reqUrl = this.ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action","WKSCHECKLISTHDR");        
                params.put("code",code);       
                params.put("module",modName);   
                params.put("usercode",usrCode);        
                params.put("version",appVersion);        
                JSONObject objRespon = this.HttpRequest(reqUrl,this.AddGlobalParams(params)); 
                if ( objRespon != null ) { 
                    if (objRespon.getString( "CODE" ).equalsIgnoreCase("0")) {                           
                         if (objRespon.get( "RESULT" ) instanceof JSONArray) {                                      
                             JSONArray objectArray = objRespon.getJSONArray( "RESULT" );                                                        
                             for (int r = 0; r < objectArray.length(); ++r) {                     
                                // Each row replaces the previous one, so when the server sends
                                // several rows this method returns the header built from the last
                                // row. It returns null when the array is empty or when RESULT is
                                // not an array.
                                JSONObject jsonRow = objectArray.getJSONObject(r);      
                                if ( jsonRow != null ) { 
                                    wksCheckListHdr = JSONObjectConvert.JSON2WKSCHECKLISTHDR(jsonRow);                                                    
                                }//If Row NOT Null 
                             }//Loop Result JSONArray  
                         }//If Result is JSONArray                                                                                                                
                    } else {
                        if ( !objRespon.getString("MESSAGE").isEmpty() ) {  
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(objRespon.getString("MESSAGE")).append("</b>");
                        } else {      
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }//If NOT Success   
                } else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>"); 
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);                 
                }//If ObjRespon NULL                                                                   
            } else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");        
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }//AppID & Module is Valid         
        } catch (Exception lxErr) { 
            lxErr.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");      
            this.ErrorMessage.append("MESSAGE: <b>").append(lxErr.getMessage()).append("</b>");
        }
        return wksCheckListHdr;
    }
	
	/**
	 * Returns the technicians that match keyword. The result is never null.
	 */
	public List<WKSTechnician> GetWKSTechnicians(String appID,String modName,String appVersion,String usrCode,String keyword) { 
        List<WKSTechnician> wksTechnicians = new ArrayList<>();
        // Unlike the two checklist-header methods, this one only replaces ErrorMessage and does
        // not call ResetGlobals. Any other state that ResetGlobals clears is left over from the
        // previous call.
        this.ErrorMessage = new StringBuilder();
        try {
            if ( !appID.isEmpty() && !modName.isEmpty() ) {  
                String reqUrl = this.ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action","WKSTECHNICIAN");
                params.put("keyword",keyword);     
                params.put("module",modName);   
                params.put("usercode",usrCode);        
                params.put("version",appVersion);        
                JSONObject objRespon = this.HttpRequest(reqUrl,this.AddGlobalParams(params)); 
                if ( objRespon != null ) { 
                    if (objRespon.getString( "CODE" ).equalsIgnoreCase("0")) {                           
                         if (objRespon.get( "RESULT" ) instanceof JSONArray) {                                      
                             JSONArray objectArray = objRespon.getJSONArray( "RESULT" );                                                        
                             for (int r = 0; r < objectArray.length(); ++r) {                     
                                JSONObject jsonRow = objectArray.getJSONObject(r);
                                if ( jsonRow != null ) { 
                                    WKSTechnician wksTechnician = JSONObjectConvert.JSON2WKSTECH(jsonRow);
                                    if ( wksTechnician != null ) { wksTechnicians.add( wksTechnician ); }                                              
                                }//If Row NOT Null 
                             }//Loop Result JSONArray  
                         }//If Result is JSONArray                                                                                                                
                    } else {
                        if ( !objRespon.getString("MESSAGE").isEmpty() ) {  
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(objRespon.getString("MESSAGE")).append("</b>");
                        } else {      
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }//If NOT Success   
                } else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>"); 
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);                 
                }//If ObjRespon NULL                                                                   
            } else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");        
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }//AppID & Module is Valid         
        } catch (Exception lxErr) { 
            lxErr.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");      
            this.ErrorMessage.append("MESSAGE: <b>").append(lxErr.getMessage()).append("</b>");
        }
        return wksTechnicians;
    }//GetWorkShopTechnicians 
    
    /**
     * Looks up one technician through the "techcode" parameter. It uses the same action as the
     * list call.
     */
    public WKSTechnician GetWKSTechnician(String appID,String modName,String appVersion,String usrCode,String code) { 
        WKSTechnician wksTechnician = null;
        this.ErrorMessage = new StringBuilder();
        try {
            if ( !appID.isEmpty() && !modName.isEmpty() ) {  
                String reqUrl = this.ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action","WKSTECHNICIAN");
                params.put("techcode",code);     
                params.put("module",modName);   
                params.put("usercode",usrCode);        
                params.put("version",appVersion);        
                JSONObject objRespon = this.HttpRequest(reqUrl,this.AddGlobalParams(params)); 
                if ( objRespon != null ) { 
                    if (objRespon.getString( "CODE" ).equalsIgnoreCase("0")) {                           
                         if (objRespon.get( "RESULT" ) instanceof JSONArray) {                                      
                             JSONArray objectArray = objRespon.getJSONArray( "RESULT" );                                                        
                             for (int r = 0; r < objectArray.length(); ++r) {                     
                                // Each row overwrites the previous one, so the technician built
                                // from the last row is returned. The result is null on an empty
                                // array, on a non-array RESULT, or on any error.
                                JSONObject jsonRow = objectArray.getJSONObject(r);
                                if ( jsonRow != null ) { 
                                    wksTechnician = JSONObjectConvert.JSON2WKSTECH(jsonRow);                                        
                                }//If Row NOT Null 
                             }//Loop Result JSONArray  
                         }//If Result is JSONArray                                                                                                                
                    } else {
                        if ( !objRespon.getString("MESSAGE").isEmpty() ) {  
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(objRespon.getString("MESSAGE")).append("</b>");
                        } else {      
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }//If NOT Success   
                } else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>"); 
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);                 
                }//If ObjRespon NULL                                                                   
            } else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");        
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }//AppID & Module is Valid         
        } catch (Exception lxErr) { 
            lxErr.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");      
            this.ErrorMessage.append("MESSAGE: <b>").append(lxErr.getMessage()).append("</b>");
        }
        return wksTechnician;
    }//GetWorkShopTechnician 
	
	/**
	 * Returns the order couriers that match keyword. The result is never null.
	 */
	public List<WKSOrdCourier> GetWKSOrderCourier(String appID,String modName,String appVersion,String usrCode,String keyword) { 
        List<WKSOrdCourier> wksOrdCouriers = new ArrayList<>();
        this.ErrorMessage = new StringBuilder();
        try {
            if ( !appID.isEmpty() && !modName.isEmpty() ) {  
                String reqUrl = this.ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action","WKSORDCOURIER");        
                params.put("keyword",keyword);     
                params.put("module",modName);   
                params.put("usercode",usrCode);        
                params.put("version",appVersion);        
                JSONObject objRespon = this.HttpRequest(reqUrl,this.AddGlobalParams(params)); 
                if ( objRespon != null ) { 
                    if (objRespon.getString( "CODE" ).equalsIgnoreCase("0")) {                           
                         if (objRespon.get( "RESULT" ) instanceof JSONArray) {                                      
                             JSONArray objectArray = objRespon.getJSONArray( "RESULT" );                                                        
                             for (int r = 0; r < objectArray.length(); ++r) {                     
                                JSONObject jsonRow = objectArray.getJSONObject(r);
                                if ( jsonRow != null ) { 
                                    WKSOrdCourier wksOrdCourier = JSONObjectConvert.JSON2WKSORDCOURIER(jsonRow);                                        
                                    if ( wksOrdCourier != null ) { wksOrdCouriers.add(wksOrdCourier); }
                                }//If Row NOT Null 
                             }//Loop Result JSONArray  
                         }//If Result is JSONArray                                                                                                                
                    } else {
                        if ( !objRespon.getString("MESSAGE").isEmpty() ) {  
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(objRespon.getString("MESSAGE")).append("</b>");
                        } else {      
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }//If NOT Success   
                } else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>"); 
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);                 
                }//If ObjRespon NULL                                                                   
            } else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");        
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }//AppID & Module is Valid         
        } catch (Exception lxErr) { 
            lxErr.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");      
            this.ErrorMessage.append("MESSAGE: <b>").append(lxErr.getMessage()).append("</b>");
        }
        return wksOrdCouriers;
    }//GetWorkShopCourier 
	
    /**
     * Returns the detail lines for workshop order wksNo. The result is never null.
     */
    public List<WKSOrdDetl> GetWKSOrderDetails(String appID,String modName,String appVersion,String usrCode,String wksNo) { 
        List<WKSOrdDetl> wksOrdDetls = new ArrayList<>();
        this.ErrorMessage = new StringBuilder();
        try {
            if ( !appID.isEmpty() && !modName.isEmpty() ) {  
                String reqUrl = this.ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action","WKSORDDETL");  
                params.put("wksno",wksNo);          
                params.put("module",modName);   
                params.put("usercode",usrCode);        
                params.put("version",appVersion);        
                JSONObject objRespon = this.HttpRequest(reqUrl,this.AddGlobalParams(params)); 
                if ( objRespon != null ) { 
                    if (objRespon.getString( "CODE" ).equalsIgnoreCase("0")) {                           
                         if (objRespon.get( "RESULT" ) instanceof JSONArray) {                                      
                             JSONArray objectArray = objRespon.getJSONArray( "RESULT" );                                                        
                             for (int r = 0; r < objectArray.length(); ++r) {                     
                                JSONObject jsonRow = objectArray.getJSONObject(r);
                                if ( jsonRow != null ) { 
                                    WKSOrdDetl wksOrdDetl = JSONObjectConvert.JSON2WKSORDDETL(jsonRow);
                                    if ( wksOrdDetl != null ) { wksOrdDetls.add( wksOrdDetl ); }                                              
                                }//If Row NOT Null 
                             }//Loop Result JSONArray  
                         }//If Result is JSONArray                                                                                                                
                    } else {
                        if ( !objRespon.getString("MESSAGE").isEmpty() ) {  
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(objRespon.getString("MESSAGE")).append("</b>");
                        } else {      
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }//If NOT Success   
                } else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>"); 
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);                 
                }//If ObjRespon NULL                                                                   
            } else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");        
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }//AppID & Module is Valid         
        } catch (Exception lxErr) { 
            lxErr.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");      
            this.ErrorMessage.append("MESSAGE: <b>").append(lxErr.getMessage()).append("</b>");
        }
        return wksOrdDetls;
    }//GetWorkShopDetails 
    
    /**
     * Returns the checklist entries for order wksNo. The value in fldName is sent under the "code"
     * parameter.
     */
    public List<WKSOrdCheckList> GetWKSJobCheckList(String appID,String modName,String appVersion,String usrCode,String wksNo,String fldName) { 
        List<WKSOrdCheckList> wksOrdCheckLists = new ArrayList<>();
        this.ErrorMessage = new StringBuilder();
        try {
            if ( !appID.isEmpty() && !modName.isEmpty() ) {  
                String reqUrl = this.ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action","WKSORDCHECKLIST");  
                params.put("wksno",wksNo);    
                params.put("code",fldName);          
                params.put("module",modName);   
                params.put("usercode",usrCode);        
                params.put("version",appVersion);        
                JSONObject objRespon = this.HttpRequest(reqUrl,this.AddGlobalParams(params)); 
                if ( objRespon != null ) { 
                    if (objRespon.getString( "CODE" ).equalsIgnoreCase("0")) {                           
                         if (objRespon.get( "RESULT" ) instanceof JSONArray) {                                      
                             JSONArray objectArray = objRespon.getJSONArray( "RESULT" );                                                        
                             for (int r = 0; r < objectArray.length(); ++r) {                     
                                JSONObject jsonRow = objectArray.getJSONObject(r);
                                if ( jsonRow != null ) { 
                                    WKSOrdCheckList wksOrdCheckList = JSONObjectConvert.JSON2WKSORDCheckList(jsonRow);
                                    if ( wksOrdCheckList != null ) { wksOrdCheckLists.add( wksOrdCheckList ); }                                              
                                }//If Row NOT Null 
                             }//Loop Result JSONArray  
                         }//If Result is JSONArray                                                                                                                
                    } else {
                        if ( !objRespon.getString("MESSAGE").isEmpty() ) {  
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(objRespon.getString("MESSAGE")).append("</b>");
                        } else {      
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }//If NOT Success   
                } else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>"); 
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);                 
                }//If ObjRespon NULL                                                                   
            } else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");        
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }//AppID & Module is Valid         
        } catch (Exception lxErr) { 
            lxErr.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");      
            this.ErrorMessage.append("MESSAGE: <b>").append(lxErr.getMessage()).append("</b>");
        }
        return wksOrdCheckLists;
    }//GetWorkShopCheckList
    
    /**
     * Returns the detail lines of quotation quoteNo, which is sent as "docno". The result is never
     * null.
     */
    public List<WKSQuoteDetl> GetWKSQuoteDetails(String appID,String modName,String appVersion,String usrCode,String quoteNo) { 
        List<WKSQuoteDetl> wksQuoteDetls = new ArrayList<>();
        this.ErrorMessage = new StringBuilder();
        try {
            if ( !appID.isEmpty() && !modName.isEmpty() ) {  
                String reqUrl = this.ServerURL + "LOCAL-GET/" + appID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;
                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action","WKSQUOTEDETL");        
                params.put("docno",quoteNo);          
                params.put("module",modName);   
                params.put("usercode",usrCode);        
                params.put("version",appVersion);        
                JSONObject objRespon = this.HttpRequest(reqUrl,this.AddGlobalParams(params)); 
                if ( objRespon != null ) { 
                    if (objRespon.getString( "CODE" ).equalsIgnoreCase("0")) {                           
                         if (objRespon.get( "RESULT" ) instanceof JSONArray) {                                      
                             JSONArray objectArray = objRespon.getJSONArray( "RESULT" );                                                        
                             for (int r = 0; r < objectArray.length(); ++r) {                     
                                JSONObject jsonRow = objectArray.getJSONObject(r);
                                if ( jsonRow != null ) { 
                                    WKSQuoteDetl wksQuoteDetl = JSONObjectConvert.JSON2WKSQUOTEDETL(jsonRow);
                                    if ( wksQuoteDetl != null ) { wksQuoteDetls.add( wksQuoteDetl ); }                                              
                                }//If Row NOT Null 
                             }//Loop Result JSONArray  
                         }//If Result is JSONArray                                                                                                                
                    } else {
                        if ( !objRespon.getString("MESSAGE").isEmpty() ) {  
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>").append(objRespon.getString("MESSAGE")).append("</b>");
                        } else {      
                            this.ErrorMessage.append("CODE: <b>").append(objRespon.getString("CODE")).append("</b><br>");
                            this.ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }//If NOT Success   
                } else {
                    this.ErrorMessage.append("CODE: <b>X-NULL</b><br>"); 
                    this.ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(this.ServerURL).append(")!!</b>").append(this.FailedResultTips);                 
                }//If ObjRespon NULL                                                                   
            } else {
                this.ErrorMessage.append("CODE: <b>X-APP</b><br>");        
                this.ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }//AppID & Module is Valid         
        } catch (Exception lxErr) { 
            lxErr.printStackTrace();
            this.ErrorMessage.append("CODE: <b>X-0013</b><br>");      
            this.ErrorMessage.append("MESSAGE: <b>").append(lxErr.getMessage()).append("</b>");
        }
        return wksQuoteDetls;
    }//GetWKSQuoteDetails
}
