package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.DEBPREAUTH;
import com.solrinix.genesis_core.model.STKAltBarcodes;
import com.solrinix.genesis_core.model.STKKitMaster;
import com.solrinix.genesis_core.model.SysCardDevice;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each Get method returns a value and reports failure by appending an HTML fragment to
 * ErrorMessage. Callers check ErrorMessage rather than the return value, because an empty list,
 * null or zero can mean either "no data" or "failed".
 */
public class ServerConnection {

	public final StringBuilder FailedResultTips = new StringBuilder();

	public String ServerURL;
	public StringBuilder ErrorMessage = new StringBuilder();

	public SysCardDevice GetSysCardDevice(String app_id, String module, String usercode, String device_id) {
		SysCardDevice scd_result;
		JSONObject json;
		String appurl;
		ListMultimap<String,String> params;

		// ResetGlobals runs before validation, so even the early "X-APP" return leaves state reset
		// and ErrorMessage carrying only this call's messages, provided ResetGlobals clears it.
		ResetGlobals();

		scd_result = null;
		json = null;

		try {
			// A null app_id or module throws here and is caught below, so it is reported as
			// "X-0013" with the exception message instead of "X-APP".
			if(app_id.isEmpty() || module.isEmpty()) {
				ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
				return null;
			}

			// The path is the endpoint, the upper-cased app id, then customer, company and branch
			// from GLOBAL_SESSION. For example, app "pos" with customer C1, company 01 and branch
			// 02 gives ServerURL + "LOCAL-GET/POS/C1/01/02". ServerURL must therefore end with a
			// slash.
			appurl = ServerURL + "LOCAL-GET/" + app_id.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
					+ GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

			params = ArrayListMultimap.create();

			params.put("action", "SYSCARDDEVICE");
			params.put("deviceid", device_id);
			params.put("module", module);
			params.put("usercode", usercode);

			json = HttpRequest(appurl, AddGlobalParams(params));

			if(json == null) {
				ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>");
				ErrorMessage.append(FailedResultTips);
			} else {
				// getString throws when CODE is missing, so a reply without CODE falls into the
				// catch below. Any CODE other than "0", compared case-insensitively, counts as a
				// server-side failure.
				if (json.getString("CODE").equalsIgnoreCase("0")) {
					if(json.get("RESULT") instanceof JSONArray) {
						JSONObject jo;
						JSONArray resultset = json.getJSONArray("RESULT");
						for (int k = 0; k < resultset.length(); k++) {
							jo = resultset.getJSONObject(k);
							// Each non-null array entry overwrites the previous one, so only the
							// last entry of RESULT is returned; an empty array or a non-array
							// RESULT leaves the result null.
							if (jo != null) {
								scd_result = JSONObjectConvert.JSON2SYSCARDDEVICE(jo);
							}
						}
					}
				} else {
					// An empty MESSAGE is replaced by a fixed text, so the user always sees some
					// message next to the server's code.
					if(!json.getString("MESSAGE").isEmpty()) {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append(json.getString("MESSAGE")).append("</b>");
					} else {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
					}
				}
			}
		} catch (Exception e){
			e.printStackTrace();
			ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
			ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
		}
		return scd_result;
	}

	public DEBPREAUTH GetDEBPreAuth(String app_id, String module, String usercode, String account, String txtp, String trandate, String status) {
		DEBPREAUTH scd_result;
		JSONObject json;
		String appurl;
		ListMultimap<String,String> params;

		ResetGlobals();

		scd_result = null;
		json = null;

		try {
			if(app_id.isEmpty() || module.isEmpty()) {
				ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
				return null;
			}

			appurl = ServerURL + "LOCAL-ACCOUNTS/" + app_id.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
					+ GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

			params = ArrayListMultimap.create();

			params.put("action", "DEBPREAUTH");
			params.put("account", account);
			params.put("txtp", txtp);
			params.put("trandate", trandate);
			params.put("status", status);
			params.put("module", module);
			params.put("usercode", usercode);

			json = HttpRequest(appurl, AddGlobalParams(params));

			if(json == null) {
				ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>");
				ErrorMessage.append(FailedResultTips);
			} else {
				if (json.getString("CODE").equalsIgnoreCase("0")) {
					if(json.get("RESULT") instanceof JSONArray) {
						JSONObject jo;
						JSONArray resultset = json.getJSONArray("RESULT");
						for (int k = 0; k < resultset.length(); k++) {
							jo = resultset.getJSONObject(k);
							// As with the device lookup, later entries overwrite earlier ones, so
							// the last non-null entry wins and an empty RESULT returns null.
							if (jo != null) {
								scd_result = JSONObjectConvert.JSON2DEBPREAUTH(jo);
							}
						}
					}
				} else {
					if(!json.getString("MESSAGE").isEmpty()) {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append(json.getString("MESSAGE")).append("</b>");
					} else {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
					}
				}
			}
		} catch (Exception e){
			e.printStackTrace();
			ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
			ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
		}
		return scd_result;
	}

	/**
	 * This lookup matches on mac_id. device_id is accepted but never sent, unlike in
	 * GetSysCardDevice.
	 */
	public List<SysCardDevice> GetSysCardDevices(String app_id, String module, String usercode, String device_id, String mac_id) {
		List<SysCardDevice> scd_result;
		JSONObject json;
		String appurl;
		ListMultimap<String,String> params;

		// The list is created before any check, so every path returns a non-null list, possibly
		// empty.
		scd_result = new ArrayList<>();
		json = null;

		ResetGlobals();

		try {
			if(app_id.isEmpty() || module.isEmpty()) {
				ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
				return scd_result;
			}

			appurl = ServerURL + "LOCAL-GET/" + app_id.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
					+ GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

			params = ArrayListMultimap.create();

			params.put("action", "SYSCARDDEVICE");
			params.put("macid", mac_id);

			params.put("module", module);
			params.put("usercode", usercode);

			json = HttpRequest(appurl, AddGlobalParams(params));

			if(json == null) {
				ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>");
				ErrorMessage.append(FailedResultTips);
			} else {
				if (json.getString("CODE").equalsIgnoreCase("0")) {
					if(json.get("RESULT") instanceof JSONArray) {
						JSONObject jo;
						JSONArray resultset = json.getJSONArray("RESULT");
						for (int k = 0; k < resultset.length(); k++) {
							jo = resultset.getJSONObject(k);
							if (jo != null) {
								scd_result.add(JSONObjectConvert.JSON2SYSCARDDEVICE(jo));
							}
						}
					}
				} else {
					if(!json.getString("MESSAGE").isEmpty()) {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append(json.getString("MESSAGE")).append("</b>");
					} else {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
					}
				}
			}
		} catch (Exception e){
			e.printStackTrace();
			ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
			ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
		}
		return scd_result;
	}

	public List<STKAltBarcodes> GetAllStockBarcode(String app_id, String module, String device_id, String usercode, int pageno, int pagemax, boolean isPaged) {
		JSONObject json = null;
		String appurl;
		List<STKAltBarcodes> result;
		ListMultimap<String,String> params;

		result = new ArrayList<>();

		ResetGlobals();

		try {
			JSONObject jo;
			JSONArray resultset;

			if(app_id.isEmpty() || module.isEmpty()) {
				ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
				return result;
			}

			appurl = ServerURL + "LOCAL-STOCK/" + app_id.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
					+ GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

			params = ArrayListMultimap.create();

			params.put("action", "STKALTBARCODES");
			params.put("module", module);
			params.put("usercode", usercode);
			// The device id travels under the "version" key, not "deviceid".
			params.put("version", device_id);

			params.put("page", String.valueOf(pageno));
			params.put("pagemax", String.valueOf(pagemax));
			// The server receives "Y" or "N" for pagination. page and pagemax are sent in both
			// cases.
			params.put("pagination", ((isPaged) ? "Y" : "N"));

			// HttpRequestLong is used for the bulk stock transfers, while the single-record
			// lookups use HttpRequest.
			json = HttpRequestLong(appurl, AddGlobalParams(params));

			if(json == null) {
				ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>");
				ErrorMessage.append(FailedResultTips);
			} else {
				if (json.getString("CODE").equalsIgnoreCase("0")) {
					if(json.get("RESULT") instanceof JSONArray) {
						resultset = json.getJSONArray("RESULT");
						for (int k = 0; k < resultset.length(); k++) {
							jo = resultset.getJSONObject(k);
							if (jo != null) {
								result.add(JSONObjectConvert.JSON2STOCKBARCODE(jo));
							}
						}
					}
				} else {
					if(!json.getString("MESSAGE").isEmpty()) {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append(json.getString("MESSAGE")).append("</b>");
					} else {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
					}
				}
				// SetGlobals runs on every non-null reply, failure codes included. It runs after
				// parsing, so a parse exception above skips it.
				SetGlobals(json);
			}
		}catch (Exception e){
			e.printStackTrace();
			ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
			ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
		}
		return result;
	}

	public List<STKAltBarcodes> GetAllStockBarcodePage(String app_id, String module, String device_id, String usercode, String[] ignoreStocks, int pageno, int pagemax, boolean isPaged) {
		JSONObject json = null;
		String appurl;
		List<STKAltBarcodes> result;
		ListMultimap<String,String> params;

		result = new ArrayList<>();

		ResetGlobals();

		try {
			JSONObject jo;
			JSONArray resultset;

			if(app_id.isEmpty() || module.isEmpty()) {
				ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
				return result;
			}

			appurl = ServerURL + "LOCAL-STOCK/" + app_id.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
					+ GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

			params = ArrayListMultimap.create();

			params.put("action", "PAGE-STKALTBARCODES");
			params.put("module", module);
			params.put("usercode", usercode);
			params.put("version", device_id);

			params.put("page", String.valueOf(pageno));
			params.put("pagemax", String.valueOf(pagemax));
			params.put("pagination", ((isPaged) ? "Y" : "N"));

			// The ignore list is added after the global parameters, so each stock code becomes a
			// repeated "ignore_stock[]" entry. The multimap keeps duplicates and their order. A
			// null array throws and is reported as "X-0013"; an empty array adds nothing.
			ListMultimap<String, String> tempMap = AddGlobalParams(params);
			for(String sname : ignoreStocks) {
				tempMap.put("ignore_stock[]", sname);
			}

			json = HttpRequestLong(appurl, tempMap);

			if(json == null) {
				ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>");
				ErrorMessage.append(FailedResultTips);
			} else {
				if (json.getString("CODE").equalsIgnoreCase("0")) {
					if(json.get("RESULT") instanceof JSONArray) {
						resultset = json.getJSONArray("RESULT");
						for (int k = 0; k < resultset.length(); k++) {
							jo = resultset.getJSONObject(k);
							if (jo != null) {
								result.add(JSONObjectConvert.JSON2STOCKBARCODE(jo));
							}
						}
					}
				} else {
					if(!json.getString("MESSAGE").isEmpty()) {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append(json.getString("MESSAGE")).append("</b>");
					} else {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
					}
				}
				SetGlobals(json);
			}
		}catch (Exception e){
			e.printStackTrace();
			ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
			ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
		}
		return result;
	}

	public int GetAllTakeSummaryTotal(String app_id, String module, String batchno, String deviceid, String usercode, String[] ignoreStocks) {
		JSONObject json;
		String appurl;
		int result;
		ListMultimap<String,String> params;

		// A result of 0 is ambiguous: it may be a real total or a failure. Check ErrorMessage to
		// tell the two apart.
		result = 0;
		json = null;

		ResetGlobals();

		try {
			if(app_id.isEmpty() || module.isEmpty()) {
				ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
				return result;
			}

			appurl = ServerURL + "LOCAL-STOCK/" + app_id.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
					+ GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

			params = ArrayListMultimap.create();

			params.put("action", "STKSTAKESUMMARY-TOTALS");
			params.put("batchno", batchno);
			params.put("module", module);
			params.put("usercode", usercode);
			params.put("version", deviceid);

			ListMultimap<String, String> tempMap = AddGlobalParams(params);
			for(String sname : ignoreStocks) {
				tempMap.put("ignore_stock[]", sname);
			}

			json = HttpRequest(appurl, tempMap);

			if(json == null) {
				ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>");
				ErrorMessage.append(FailedResultTips);
			} else {
				if (json.getString("CODE").equalsIgnoreCase("0")) {
					// RESULT is read as a single integer here rather than an array.
					result = Utils.JSON_Int(json, "RESULT");
				} else {
					if(!json.getString("MESSAGE").isEmpty()) {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append(json.getString("MESSAGE")).append("</b>");
					} else {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
					}
				}
			}
		}catch (Throwable e){
			e.printStackTrace();
			ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
			ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
		}
		return result;
	}

	public List<STKKitMaster> GetStockKits(String app_id, String module, String usercode, String stockcode) {
		JSONObject json = null;
		String appurl;
		List<STKKitMaster> result;
		ListMultimap<String,String> params;

		result = new ArrayList<>();

		ResetGlobals();

		try {
			JSONObject jo;
			JSONArray resultset;

			if(app_id.isEmpty() || module.isEmpty()) {
				ErrorMessage.append("CODE: <b>").append("X-APP").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, App-ID is Missing!!").append("</b>");
				return result;
			}

			appurl = ServerURL + "LOCAL-STOCK/" + app_id.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
					+ GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

			params = ArrayListMultimap.create();

			params.put("action", "STKKITMASTER");
			params.put("module", module);
			params.put("usercode", usercode);
			params.put("stockcode", stockcode);

			json = HttpRequestLong(appurl, AddGlobalParams(params));

			if(json == null) {
				ErrorMessage.append("CODE: <b>").append("X-NULL").append("</b><br>");
				ErrorMessage.append("MESSAGE: <b>").append("Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!").append("</b>");
				ErrorMessage.append(FailedResultTips);
			} else {
				if (json.getString("CODE").equalsIgnoreCase("0")) {
					if(json.get("RESULT") instanceof JSONArray) {
						resultset = json.getJSONArray("RESULT");
						for (int k = 0; k < resultset.length(); k++) {
							jo = resultset.getJSONObject(k);
							if (jo != null) {
								result.add(JSONObjectConvert.JSON2STKKITMASTER(jo));
							}
						}
					}
				} else {
					if(!json.getString("MESSAGE").isEmpty()) {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append(json.getString("MESSAGE")).append("</b>");
					} else {
						ErrorMessage.append("CODE: <b>").append(json.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append("[CLOUD] Failed To Get Message!!").append("</b>");
					}
				}
				SetGlobals(json);
			}
		}catch (Exception e){
			e.printStackTrace();
			ErrorMessage.append("CODE: <b>").append("X-0013").append("</b><br>");
			ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
		}
		return result;
	}

	/**
	 * The reply is a SparseArray: index 0 holds the code, 1 the message and 2 is always "". It
	 * starts as "X-000"/"Failed To Connect", so a caller always finds all three keys filled.
	 */
	public SparseArray<String> sendDEB_OTP(String app_id, String module, String usercode, String account, String txtp, String trandate, String tillno, String currency) {
		SparseArray<String> applink;
		JSONObject json;
		String appurl;
		ListMultimap<String,String> params;

		applink = new SparseArray<>();
		applink.put(0, "X-000");
		applink.put(1, "Failed To Connect");
		applink.put(2, "");

		// Unlike the Get methods, this method neither calls ResetGlobals nor writes ErrorMessage.
		// Errors are reported only through the returned array.
		try {

			// Only app_id is checked here; an empty module is still sent.
			if(!app_id.isEmpty()) {
				appurl = ServerURL + "LOCAL-PUT/" + app_id.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/"
						+ GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

				params = ArrayListMultimap.create();

				params.put("action", "GENERATE_DEB_OTP");
				params.put("tillno", tillno);
				params.put("currency", currency);
				params.put("account", account);
				params.put("txtp", txtp);
				params.put("trandate", trandate);
				params.put("module", module);
				params.put("usercode", usercode);

				json = HttpRequest(appurl, AddGlobalParams(params));

				// A null reply returns at once with "X-NULL". The text says "Cloud" rather than
				// the server URL.
				if(json == null) {
					applink.put(0, "X-NULL");
					applink.put(1, "Sorry, Failed To Get Result From Cloud!!");
					applink.put(2, "");
					return applink;
				}

				if (json.getString("CODE").equalsIgnoreCase("0")) {
					// On success the server's own CODE and MESSAGE are passed through as they are.
					applink.put(0, Utils.JSON_String(json, "CODE"));
					applink.put(1, Utils.JSON_String(json, "MESSAGE"));
					applink.put(2, "");
				} else {
					if(!json.getString("MESSAGE").isEmpty()) {
						applink.put(0, Utils.JSON_String(json, "CODE"));
						applink.put(1, Utils.JSON_String(json, "MESSAGE"));
						applink.put(2, "");
					} else {
						applink.put(0, Utils.JSON_String(json, "CODE"));
						applink.put(1, "[CLOUD] Failed To Get Message!!");
						applink.put(2, "");
					}
				}
			} else {
				applink.put(0, "X-APP");
				applink.put(1, "Sorry, AppID is Missing!!");
				applink.put(2, "");
			}
		} catch (Exception e) {
			applink.put(0, "X-0013");
			applink.put(1, e.getMessage());
			applink.put(2, "");
		}

		return applink;
	}

}
