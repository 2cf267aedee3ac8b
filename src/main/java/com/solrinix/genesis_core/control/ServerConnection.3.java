package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.SysNumbers;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps the app's HTTP calls to the configured server and to the cloud host. Every public method
 * returns a SparseArray with slot 0 holding a code and slot 1 a message. Slot 2 and any later
 * slots hold the payload. Errors come back as codes in that array rather than as thrown
 * exceptions.
 */
public class ServerConnection {
	
	/**
	 * Whatever text this holds is appended to the "no result" and "not reachable" messages. These
	 * methods never clear it, so its contents carry over from one call to the next.
	 */
	public final StringBuilder FailedResultTips = new StringBuilder();
	/**
	 * This is the base for the LOCAL-PUT and LOCAL-GET URLs. A path segment is appended straight
	 * after it, so it must end with a separator.
	 */
	public String ServerURL;
	
	/**
	 * Reports a number increment to the server for one module, transaction type, company and
	 * branch. The local copy is stored only when the server answers with a higher number.
	 */
	public  SparseArray<String> UpdateSysNumber(String AppID, String ModCode,
	                                            String UserCode, String Version,
	                                            String CO, String Branch,
	                                            String Module, String TxTp, int IncrNumber) {

		SparseArray<String> ResultItems = new SparseArray<>();
		// These defaults are returned unchanged if no branch below overwrites them.
		ResultItems.put(0, "X-000");
		ResultItems.put(1, "Failed To Connect");
		ResultItems.put(2, "");

		try {
		
			// A null AppID or ModCode throws here rather than failing the check. The Throwable
			// catch below then turns it into X-0013.
			if (AppID.isEmpty() || ModCode.isEmpty()) {
				ResultItems.put(0, "X-APP");
				ResultItems.put(1, "Sorry, AppID is Missing!!");
				ResultItems.put(2, "");
				return ResultItems;
			}
			
			// Reachability is checked against ServerHost, but the request itself is built from
			// ServerURL.
			if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, GLOBAL_SESSION.connection.ServerHost)) {
					
					String RequestURL   = ServerURL + "LOCAL-PUT/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" +GLOBAL_SESSION.ACCOUNT_BRANCH;
					
					ListMultimap<String, String> payload;
					payload	= ArrayListMultimap.create();

					payload.put("action", "UPDATE_SYSNUMBER");
					payload.put("mod",	  Module);
					payload.put("txtp",   TxTp);
					// IncrNumber is sent as plain decimal text, for example 5 becomes "5".
					payload.put("number", String.valueOf(IncrNumber));
					payload.put("co",     CO);
					payload.put("branch", Branch);
					payload.put("module",   ModCode);
					payload.put("usercode", UserCode);
					payload.put("version",  Version);
					
					JSONObject response = HttpRequest(RequestURL, AddGlobalParams(payload));
				
					if (response != null) {

						// CHECK - IF Response Contains valid JSON
						if (response.has("CODE")) {

							// The code is compared as text, so "0" succeeds, while a numeric 0
							// only succeeds if getString yields "0".
							if (response.getString("CODE").equalsIgnoreCase("0")) {

								ResultItems.put(0, Utils.JSON_String(response, "CODE"));
								ResultItems.put(1, Utils.JSON_String(response, "MESSAGE"));

								SysNumbers sn = new SysNumbers();

								sn.ModCode   = Module;
								sn.TxTp		 = TxTp;
								sn.CO 		 = CO;
								sn.Branch    = Branch;
								sn.Number	 = Utils.JSON_Int(response, "NUMBER");
								sn.FieldCode = "";

								// The number is written locally only when the server's value is
								// strictly greater than the requested increment. If NUMBER is
								// equal or smaller, nothing is stored, yet the call still reports
								// success.
								if (sn.Number > IncrNumber) { GLOBAL_SESSION.myDB.updateNumber(sn); }

							} else {

								if (!response.getString("MESSAGE").isEmpty()) {
									ResultItems.put(0, Utils.JSON_String(response, "CODE"));
									ResultItems.put(1, Utils.JSON_String(response, "MESSAGE"));
									ResultItems.put(2, "");
								} else {
									ResultItems.put(0, Utils.JSON_String(response, "CODE"));
									ResultItems.put(1, "[CLOUD] Failed To Get Message!!");
									ResultItems.put(2, "");
								}
							}

						} else {

							// This replaces the whole result array, so the defaults set above are
							// discarded.
							ResultItems = ErrorJson(response);
						}

					} else {
						ResultItems.put(0, "X-NULL");
						ResultItems.put(1, "Sorry, Failed To Get Result From Server("  + ServerURL + ")!!" + FailedResultTips);
						ResultItems.put(2, "");
					}

			} else {
				// Both branches return code 707. Only the wording differs, based on the profile's
				// server type.
				if (GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")) {
					ResultItems.put(0, "707");
					ResultItems.put(1, "[UpdateSysNumber] Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
				} else {
					ResultItems.put(0, "707");
					ResultItems.put(1, "[UpdateSysNumber] Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
				}
			}

		} catch (SSLException e) {
			ResultItems.put(0, "X-SSL");
			// The message carries HTML markup, so it is meant for a view that renders HTML.
			ResultItems.put(1, e.getMessage() + "<br/><br/>Please Change Network Protocol(<b>http</b>/<b>https</b>).");
			ResultItems.put(2, "");
		}
		catch (Throwable e) {
			ResultItems.put(0, "X-0013");
			ResultItems.put(1, e.getMessage());
			ResultItems.put(2, "");
		}
		
		return ResultItems;
	}
	
	/**
	 * Fetches the current numbers for several modules in one request. Each returned number is
	 * merged into the local DB only if it exceeds the stored value.
	 */
	public  SparseArray<String> UpdateSysNumber(String AppID, String ModCode,
						                        String UserCode, String Version,
						                        String CO, String Branch,
						                        String[] Modules) {
		
		SparseArray<String> ResultItems = new SparseArray<>();
		ResultItems.put(0, "X-000");
		ResultItems.put(1, "Failed To Connect");
		ResultItems.put(2, "");
		
		try {
			
			if (AppID.isEmpty() || ModCode.isEmpty()) {
				ResultItems.put(0, "X-APP");
				ResultItems.put(1, "Sorry, AppID is Missing!!");
				ResultItems.put(2, "");
				return ResultItems;
			}
			
			if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, GLOBAL_SESSION.connection.ServerHost)) {

				// This uses the GET endpoint, whereas the single-number overload uses LOCAL-PUT.
				String RequestURL   = ServerURL + "LOCAL-GET/" + AppID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" +GLOBAL_SESSION.ACCOUNT_BRANCH;
				
				ListMultimap<String, String> payload;
				payload	= ArrayListMultimap.create();
				
				payload.put("action", "SYSNUMBERS");
				
				for (String module : Modules) {
					// The multimap keeps repeated keys, so "mod[]" is sent once per module. An
					// empty array sends no "mod[]" entries at all.
					payload.put("mod[]",	module);
				}
				
				payload.put("co",     CO);
				payload.put("branch", Branch);
				payload.put("module",   ModCode);
				payload.put("usercode", UserCode);
				payload.put("version",  Version);
				
				JSONObject response = HttpRequest(RequestURL, AddGlobalParams(payload));
				
				if (response != null) {
					
					// CHECK - IF Response Contains valid JSON
					if (response.has("CODE")) {
						
						if (response.getString("CODE").equalsIgnoreCase("0")) {
							
							ResultItems.put(0, Utils.JSON_String(response, "CODE"));
							ResultItems.put(1, Utils.JSON_String(response, "MESSAGE"));
							
							List<SysNumbers> lstNumbers = new ArrayList<>();
							
							// If RESULT is not an array, the list stays empty and nothing is
							// merged, but the result still carries the success code. A missing
							// RESULT key throws and ends up as X-0013.
							if (response.get("RESULT") instanceof JSONArray) {
								
								JSONArray Array = response.getJSONArray("RESULT");
								
								for (int iSn = 0; iSn < Array.length(); iSn++) {
									
									JSONObject mJSOn = Array.getJSONObject(iSn);
									
									if (mJSOn != null) {
										
										// Entries the converter returns as null are skipped.
										// Entries that are not objects throw instead.
										SysNumbers sn = JSONObjectConvert.JSON2NUMBERS(mJSOn);
										
										if (sn != null) {
											
											lstNumbers.add(sn);
										}
									}
								}
							}
							
							for (SysNumbers sn : lstNumbers) {
								
								SysNumbers local_sn = GLOBAL_SESSION.myDB.getNumber(sn.TxTp, sn.ModCode, sn.CO, sn.Branch);
								
								// The merge only moves a number forward; a lower server value
								// never overwrites the local one.
								if (sn.Number > local_sn.Number) { GLOBAL_SESSION.myDB.updateNumber(sn); }
							}
						} else {
							
							if (!response.getString("MESSAGE").isEmpty()) {
								ResultItems.put(0, Utils.JSON_String(response, "CODE"));
								ResultItems.put(1, Utils.JSON_String(response, "MESSAGE"));
								ResultItems.put(2, "");
							} else {
								ResultItems.put(0, Utils.JSON_String(response, "CODE"));
								ResultItems.put(1, "[CLOUD] Failed To Get Message!!");
								ResultItems.put(2, "");
							}
						}
						
					} else {
						
						ResultItems = ErrorJson(response);
					}
					
				} else {
					ResultItems.put(0, "X-NULL");
					ResultItems.put(1, "Sorry, Failed To Get Result From Server("  + ServerURL + ")!!" + FailedResultTips);
					ResultItems.put(2, "");
				}
				
			} else {
				if (GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("CLOUD")) {
					ResultItems.put(0, "707");
					ResultItems.put(1, "[UpdateSysNumber] Cloud Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
				} else {
					ResultItems.put(0, "707");
					ResultItems.put(1, "[UpdateSysNumber] Local Server(" + GLOBAL_SESSION.connection.ServerHost + ") Is Not Reachable!!<br/>" + FailedResultTips);
				}
			}
			
		} catch (SSLException e) {
			ResultItems.put(0, "X-SSL");
			ResultItems.put(1, e.getMessage() + "<br/><br/>Please Change Network Protocol(<b>http</b>/<b>https</b>).");
			ResultItems.put(2, "");
		}
		catch (Throwable e) {
			ResultItems.put(0, "X-0013");
			ResultItems.put(1, e.getMessage());
			ResultItems.put(2, "");
		}
		
		return ResultItems;
	}

	/**
	 * Asks the cloud app store for the latest version of an app module. On success the array has
	 * five slots: code, message, version, the Android link and the iOS link.
	 */
	public  SparseArray<String> CheckVersion(String AppID, String Module) {

		SparseArray<String> ResultItems = new SparseArray<>();
		ResultItems.put(0, "X-000");
		ResultItems.put(1, "Failed To Connect");
		ResultItems.put(2, "");

		try {

			if (AppID.isEmpty() || Module.isEmpty()) {
				ResultItems.put(0, "X-APP");
				ResultItems.put(1, "Sorry, AppID is Missing!!");
				ResultItems.put(2, "");
				return ResultItems;
			}

			// This targets the cloud host with the session protocol, independent of ServerURL and
			// ServerHost.
			if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, GLOBAL_SESSION.HTTP_PROTOCOL + GLOBAL_SESSION.CLOUDHOST)) {

				String RequestURL   = GLOBAL_SESSION.HTTP_PROTOCOL + GLOBAL_SESSION.CLOUDHOST + "/GET-APPSTORE/";

				ListMultimap<String, String> payload;
				payload	= ArrayListMultimap.create();

				payload.put("action",	 "APP_VERSION");
				payload.put("app_id",  AppID);
				payload.put("module",  Module);

				JSONObject response = HttpRequest(RequestURL, AddGlobalParams(payload));

				if (response != null) {

					// CHECK - IF Response Contains valid JSON
					if (response.has("CODE")) {

						if (response.getString("CODE").equalsIgnoreCase("0")) {

							String code			= response.getString("CODE");
							String message		= response.getString("MESSAGE");
							// All five keys are read with getString, so any one of them missing
							// throws and the whole call yields X-0013.
							String version		= response.getString("VERSION");
							String android 		= response.getString("APPLINK");
							String ios			= response.getString("IOSLINK");

							ResultItems.put(0, code);
							ResultItems.put(1, message);
							ResultItems.put(2, version);
							ResultItems.put(3, android);
							ResultItems.put(4, ios);

						} else {

							if (!response.getString("MESSAGE").isEmpty()) {
								ResultItems.put(0, Utils.JSON_String(response, "CODE"));
								ResultItems.put(1, Utils.JSON_String(response, "MESSAGE"));
								ResultItems.put(2, "");
							} else {
								ResultItems.put(0, Utils.JSON_String(response, "CODE"));
								ResultItems.put(1, "[CLOUD] Failed To Get Error Description From Cloud!!");
								ResultItems.put(2, "");
							}
						}

					} else {

						ResultItems = ErrorJson(response);
					}

				} else {
					ResultItems.put(0, "X-NULL");
					ResultItems.put(1, "Sorry, Failed To Get Result From Server("  + GLOBAL_SESSION.CLOUDHOST + ")!!" + FailedResultTips);
					ResultItems.put(2, "");
				}

			} else {
				ResultItems.put(0, "707");
				ResultItems.put(1, "Cloud Server("  + GLOBAL_SESSION.CLOUDHOST + ") Is Not Available!!");
			}

		} catch (SSLException e) {
			ResultItems.put(0, "X-SSL");
			ResultItems.put(1, e.getMessage() + "<br/><br/>Please Change Network Protocol(<b>http</b>/<b>https</b>).");
			ResultItems.put(2, "");
		}
		catch (Throwable e) {
			ResultItems.put(0, "X-0013");
			ResultItems.put(1, e.getMessage());
			ResultItems.put(2, "");
		}

		return ResultItems;
	}

	//OFFLINE TILLS
	public  SparseArray<String> OpenOfflineTill(String AppID, String Module, String Account, String UserCode, String Version,
						                        String CO, String Branch, String TillNo, String Cashier, double OpenFloat)
	{

		SparseArray<String> ResultItems = new SparseArray<>();
		ResultItems.put(0, "X-000");
		ResultItems.put(1, "Failed To Connect");
		ResultItems.put(2, "");
		
		try {
			
			if (AppID.isEmpty() || Module.isEmpty()) {
				ResultItems.put(0, "X-APP");
				ResultItems.put(1, "Sorry, AppID is Missing!!");
				ResultItems.put(2, "");
				return ResultItems;
			}
			
			// This always uses https, whatever HTTP_PROTOCOL is set to. This method has no
			// SSLException branch, so SSL failures are reported as X-0013.
			if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, "https://" + GLOBAL_SESSION.CLOUDHOST)) {
				
				String RequestURL   = "https://" + GLOBAL_SESSION.CLOUDHOST + "/PUBLIC/";
				
				ListMultimap<String, String> payload;
				payload	= ArrayListMultimap.create();
				
				payload.put("action",		"open_till");
				payload.put("appid",	    AppID);
				payload.put("account",	    Account);
				payload.put("co",		    CO);
				payload.put("branch",		Branch);
				payload.put("tillno",		TillNo);
				payload.put("cashier",		Cashier);
				// Amounts are scaled by 10000 and sent as Java double text. For example, 12.5
				// becomes "125000.0" and 0.1 may become "1000.0000000000001", so the receiver must
				// accept a decimal point.
				payload.put("openfloat",	String.valueOf(OpenFloat * 10000));
				payload.put("module",	    Module);
				payload.put("usercode",	    UserCode);
				payload.put("version",	    Version);

				JSONObject response = HttpRequest(RequestURL, AddGlobalParams(payload));
				
				if (response != null) {
					
					// CHECK - IF Response Contains valid JSON
					if (response.has("CODE")) {
						
						if (response.getString("CODE").equalsIgnoreCase("0")) {
							
							String code		    = response.getString("CODE");
							String message	    = response.getString("MESSAGE");
							String key		    = response.getString("KEY");
							String display_key 	= response.getString("DISPLAY_KEY");

							ResultItems.put(0, code);
							ResultItems.put(1, message);
							ResultItems.put(2, key);
							ResultItems.put(3, display_key);
							
						} else {
							
							if (!response.getString("MESSAGE").isEmpty()) {
								ResultItems.put(0, Utils.JSON_String(response, "CODE"));
								ResultItems.put(1, Utils.JSON_String(response, "MESSAGE"));
								ResultItems.put(2, "");
							} else {
								ResultItems.put(0, Utils.JSON_String(response, "CODE"));
								ResultItems.put(1, "[CLOUD] Failed To Get Error Description From Cloud!!");
								ResultItems.put(2, "");
							}
						}
						
					} else {
						
						ResultItems = ErrorJson(response);
					}
					
				} else {
					ResultItems.put(0, "X-NULL");
					ResultItems.put(1, "Sorry, Failed To Get Result From Server("  + GLOBAL_SESSION.CLOUDHOST + ")!!" + FailedResultTips);
					ResultItems.put(2, "");
				}
				
			} else {
				ResultItems.put(0, "707");
				ResultItems.put(1, "Cloud Server("  + GLOBAL_SESSION.CLOUDHOST + ") Is Not Available!!");
			}
			
		} catch (Throwable e) {
			ResultItems.put(0, "X-0013");
			ResultItems.put(1, e.getMessage());
			ResultItems.put(2, "");
		}

        return ResultItems;
	}

	/**
	 * Closes a till opened with OpenOfflineTill, using its key. It sends the closing float and the
	 * takings for each tender, and returns the same four-slot layout as the open call.
	 */
	public  SparseArray<String> CloseOfflineTill(String AppID, String Module, String Account, String UserCode, String Version,
												 String CO, String Branch, String TillNo, String OpenKey, double ClosingFloat,
												 double CashTakings, double ChequeTakings, double CreditCard_Takings, double Voucher_Takings, double TransferTakings, double TenderAmount1_Takings, double TenderAmount2_Takings, double TenderAmount3_Takings, double TenderAmount4_Takings) {

		SparseArray<String> ResultItems = new SparseArray<>();
		ResultItems.put(0, "X-000");
		ResultItems.put(1, "Failed To Connect");
		ResultItems.put(2, "");

		try {

			if (AppID.isEmpty() || Module.isEmpty()) {
				ResultItems.put(0, "X-APP");
				ResultItems.put(1, "Sorry, AppID is Missing!!");
				ResultItems.put(2, "");
				return ResultItems;
			}

			if (Utils.isURLReachable(GLOBAL_SESSION.CurrentContext, "https://" + GLOBAL_SESSION.CLOUDHOST)) {

				String RequestURL   = "https://" + GLOBAL_SESSION.CLOUDHOST + "/PUBLIC/";

				ListMultimap<String, String> payload;
				payload	= ArrayListMultimap.create();

				payload.put("action",		"close_till");
				payload.put("appid",	    AppID);
				payload.put("account",	    Account);
				payload.put("co",		    CO);
				payload.put("branch",		Branch);
				payload.put("tillno",		TillNo);
				payload.put("openkey",		OpenKey);
				// Every amount below uses the same times-10000 scaling as the opening float, so
				// both ends must agree on that factor.
				payload.put("closefloat",	String.valueOf(ClosingFloat * 10000));
				payload.put("cash",	        String.valueOf(CashTakings * 10000));
				payload.put("cheques",	    String.valueOf(ChequeTakings * 10000));
				payload.put("creditcards",	String.valueOf(CreditCard_Takings * 10000));
				payload.put("vouchers",	    String.valueOf(Voucher_Takings * 10000));
				payload.put("transfers",	String.valueOf(TransferTakings * 10000));
				payload.put("tenderamount1",String.valueOf(TenderAmount1_Takings * 10000));
				payload.put("tenderamount2",String.valueOf(TenderAmount2_Takings * 10000));
				payload.put("tenderamount3",String.valueOf(TenderAmount3_Takings * 10000));
				payload.put("tenderamount4",String.valueOf(TenderAmount4_Takings * 10000));
				payload.put("module",	    Module);
				payload.put("usercode",	    UserCode);
				payload.put("version",	    Version);

				JSONObject response = HttpRequest(RequestURL, AddGlobalParams(payload));

				if (response != null) {

					// CHECK - IF Response Contains valid JSON
					if (response.has("CODE")) {

						if (response.getString("CODE").equalsIgnoreCase("0")) {

							String code		    = response.getString("CODE");
							String message	    = response.getString("MESSAGE");
							String key		    = response.getString("KEY");
							String display_key 	= response.getString("DISPLAY_KEY");

							ResultItems.put(0, code);
							ResultItems.put(1, message);
							ResultItems.put(2, key);
							ResultItems.put(3, display_key);

						} else {

							if (!response.getString("MESSAGE").isEmpty()) {
								ResultItems.put(0, Utils.JSON_String(response, "CODE"));
								ResultItems.put(1, Utils.JSON_String(response, "MESSAGE"));
								ResultItems.put(2, "");
							} else {
								ResultItems.put(0, Utils.JSON_String(response, "CODE"));
								ResultItems.put(1, "[CLOUD] Failed To Get Error Description From Cloud!!");
								ResultItems.put(2, "");
							}
						}

					} else {

						ResultItems = ErrorJson(response);
					}

				} else {
					ResultItems.put(0, "X-NULL");
					ResultItems.put(1, "Sorry, Failed To Get Result From Server("  + GLOBAL_SESSION.CLOUDHOST + ")!!" + FailedResultTips);
					ResultItems.put(2, "");
				}

			} else {
				ResultItems.put(0, "707");
				// An unreachable host returns only slots 0 and 1 as set here. Slot 2 keeps its
				// empty default.
				ResultItems.put(1, "Cloud Server("  + GLOBAL_SESSION.CLOUDHOST + ") Is Not Available!!");
			}

		} catch (Throwable e) {
			ResultItems.put(0, "X-0013");
			ResultItems.put(1, e.getMessage());
			ResultItems.put(2, "");
		}

		return ResultItems;
	}
}
