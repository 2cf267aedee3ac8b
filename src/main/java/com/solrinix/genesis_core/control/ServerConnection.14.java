package com.solrinix.genesis_core.control;
import android.os.Environment;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.model.TakeStockFile;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerConnection {

	/** SERVER URL */
	public String ServerURL;
	/** STRINGBUILDER ERROR */
	public final StringBuilder FailedResultTips = new StringBuilder();

	public StringBuilder ErrorMessage = new StringBuilder();

	/**
	 * Returns the total from RESULT, or 0 on any failure. A 0 alone does not separate "no
	 * barcodes" from a failed call; the text appended to ErrorMessage does.
	 */
	public int GetAllStockBarcodeTotal(String AppString, String AppCode, String AppVersion, String UserCode, String[] SKUIgnoreArray) {

		JSONObject CloudDBJSON;

		int Results = 0;

		// Runs before anything else, so no state from an earlier call is used when building or
		// reading this request.
		ResetGlobals();
		try {
			//# CHECK IF APP-ID IS VALID
			if (!AppString.isEmpty() && !AppCode.isEmpty()) {

				String URLParam = ServerURL + "LOCAL-STOCK/" + AppString.toUpperCase() + "/" +
						GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

				ListMultimap<String, String> RequestParameters = ArrayListMultimap.create();
				RequestParameters.put("action", "STKALTBARCODES-TOTALS");
				RequestParameters.put("module", AppCode);
				RequestParameters.put("usercode", UserCode);
				RequestParameters.put("version", AppVersion);
				//# ADD GLOBAL REQUEST PARAMETERS
                RequestParameters = AddGlobalParams(RequestParameters);

				// Each ignored SKU is a separate value under the same "ignore_stock[]" key, which
				// a ListMultimap allows. An empty array adds nothing. A null array throws and is
				// reported as X-0013.
				for (String SKUCode : SKUIgnoreArray) {
					RequestParameters.put("ignore_stock" + "[]", SKUCode);
				}

				if ((CloudDBJSON = HttpRequest(URLParam, RequestParameters)) != null) {

					// The CODE field is text, and only "0", compared without case, counts as
					// success. A missing CODE or MESSAGE key makes getString throw, which the
					// outer catch reports.
					if (CloudDBJSON.getString("CODE").equalsIgnoreCase("0")) {
						//# TOTAL COUNT
						Results = Utils.JSON_Int(CloudDBJSON, "RESULT");


					} else if (!CloudDBJSON.getString("MESSAGE").isEmpty()) {
						//# SERVER RETURNED AN ERROR
						ErrorMessage.append("CODE: <b>").append(CloudDBJSON.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append(CloudDBJSON.getString("MESSAGE")).append("</b>");
					} else {
						ErrorMessage.append("CODE: <b>").append(CloudDBJSON.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
					}
				} else {
					//# FAILED RESULT
					ErrorMessage.append("CODE: <b>X-NULL</b><br>");
					// FailedResultTips is appended as it stands. This method never clears or fills
					// it.
					ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
				}
			} else {
				ErrorMessage.append("CODE: <b>X-APP</b><br>");
				ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
			}
		} catch (Throwable ex) {
			ex.printStackTrace();
			ErrorMessage.append("CODE: <b>X-0013</b><br>");
			ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
		}

		return Results;
	}

	/**
	 * This works like GetAllStockBarcodeTotal, but also filters by stock type and asks for the
	 * product total.
	 */
	public int GetAllStockTotal(String AppString, String AppCode, String[] FilterCodeArray, String AppVersion, String UserCode, String[] SKUIgnoreArray) {

		JSONObject CloudDBJSON;

		int Results = 0;

		ResetGlobals();
		try {
			//# CHECK IF APP-ID IS VALID
			if (!AppString.isEmpty() && !AppCode.isEmpty()) {

				String URLParam = ServerURL + "LOCAL-STOCK/" + AppString.toUpperCase() + "/" +
						GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

				ListMultimap<String, String> RequestParameters = ArrayListMultimap.create();
				RequestParameters.put("action", "PRODUCTS-TOTALS");
				RequestParameters.put("module", AppCode);
				RequestParameters.put("usercode", UserCode);
				RequestParameters.put("version", AppVersion);
				//# ADD GLOBAL REQUEST PARAMETERS
                RequestParameters = AddGlobalParams(RequestParameters);

				// One "stock_type[]" value is added per filter code. They are put after
				// AddGlobalParams, on the map that call returns.
				for (String FilterCode : FilterCodeArray) {
					RequestParameters.put("stock_type" + "[]", FilterCode);
				}
				for (String SKUCode : SKUIgnoreArray) {
					RequestParameters.put("ignore_stock" + "[]", SKUCode);
				}

				if ((CloudDBJSON = HttpRequest(URLParam, RequestParameters)) != null) {

					if (CloudDBJSON.getString("CODE").equalsIgnoreCase("0")) {
						//# TOTAL COUNT
						Results = Utils.JSON_Int(CloudDBJSON, "RESULT");


					} else if (!CloudDBJSON.getString("MESSAGE").isEmpty()) {
						//# SERVER RETURNED AN ERROR
						ErrorMessage.append("CODE: <b>").append(CloudDBJSON.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append(CloudDBJSON.getString("MESSAGE")).append("</b>");
					} else {
						ErrorMessage.append("CODE: <b>").append(CloudDBJSON.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
					}
				} else {
					//# FAILED RESULT
					ErrorMessage.append("CODE: <b>X-NULL</b><br>");
					ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
				}
			} else {
				ErrorMessage.append("CODE: <b>X-APP</b><br>");
				ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
			}
		} catch (Throwable ex) {
			ex.printStackTrace();
			ErrorMessage.append("CODE: <b>X-0013</b><br>");
			ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
		}

		return Results;
	}

	/**
	 * Receives status text during the long stock-take download. Every call to it is wrapped so
	 * that a failing listener never stops the download.
	 */
	public interface ProgressListener {

		void onProgressMessage(String Message);
	}

	/**
	 * Returns an empty list when anything fails. PageNo, PageSize and PageMode are sent as given,
	 * and PageMode is sent as "Y" or "N".
	 */
	public List<TakeStockFile> GetAllStockTake(String AppString, String AppCode, String[] FilterCodeArray, String AppVersion, String UserCode, String BatchNo, String[] SKUIgnoreArray, final int PageNo, final int PageSize, final boolean PageMode, final ProgressListener listener) {

		JSONObject CloudDBJSON;
		List<TakeStockFile> CloudDB_TakeStockFiles = new ArrayList<>();

		ResetGlobals();
		try {
			//# CHECK IF APP-ID IS VALID
			if (!AppString.isEmpty() && !AppCode.isEmpty()) {

				String URLParam = ServerURL + "LOCAL-STOCK/" + AppString.toUpperCase() + "/" +
						GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

				ListMultimap<String, String> RequestParameters = ArrayListMultimap.create();
				RequestParameters.put("action", "STOCK-TAKE-FILES");
				RequestParameters.put("batchno", BatchNo);
				RequestParameters.put("module", AppCode);
				RequestParameters.put("usercode", UserCode);
				RequestParameters.put("version", AppVersion);
				RequestParameters.put("page", String.valueOf(PageNo));
				RequestParameters.put("pagemax", String.valueOf(PageSize));
				RequestParameters.put("pagination", PageMode ? "Y" : "N");
				//# ADD GLOBAL REQUEST PARAMETERS
                RequestParameters = AddGlobalParams(RequestParameters);

				for (String SKUCode : FilterCodeArray) {
					RequestParameters.put("stock_type" + "[]", SKUCode);
				}
				for (String SKUCode : SKUIgnoreArray) {
					RequestParameters.put("ignore_stock" + "[]", SKUCode);
				}

				// A null listener throws NullPointerException here. It is caught and printed, and
				// the request still goes ahead.
				try {
					listener.onProgressMessage("Please wait...");
				} catch (Exception e) {
					e.printStackTrace();
				}

				// Only this request uses HttpRequestLong, unlike the other methods, which use
				// HttpRequest.
				CloudDBJSON = HttpRequestLong(URLParam, RequestParameters);

				try {
					listener.onProgressMessage("Downloading...");
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (CloudDBJSON != null) {

					if (CloudDBJSON.getString("CODE").equalsIgnoreCase("0")) {

						try {
							listener.onProgressMessage("Create Temporary File...");
						} catch (Exception e) {
							e.printStackTrace();
						}
						//# CREATE TEMPORARY FILE
						try {
							// The raw response is written to Genesis/<branch>.json on external
							// storage. The file is replaced on each successful call for the same
							// branch. Any failure in this block is only printed, and the list is
							// still built from the JSON already in memory.
							File myFile;
							String root = Environment.getExternalStorageDirectory().getAbsolutePath();
							File myDir = new File(root + File.separator + "Genesis");
							if (!myDir.exists()) {
								// The return value of mkdir is not checked. If the folder is
								// missing, the FileWriter below throws and the exception is
								// caught.
								myDir.mkdir();
							}

							myFile = new File(myDir.getAbsolutePath() + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH + ".json");

							Writer output;
							output = new BufferedWriter(new FileWriter(myFile));
							output.write(CloudDBJSON.toString());
							output.close();
						} catch (Exception ex) {
							ex.printStackTrace();
						}

						try {

							try {
								listener.onProgressMessage("Reading [STOCK-TAKE-FILES]...");
							} catch (Exception e) {
								e.printStackTrace();
							}

							// If RESULT is anything but an array, the result is an empty list with
							// no error message.
							if (CloudDBJSON.get("RESULT") instanceof JSONArray) {
								JSONArray jsonArray = CloudDBJSON.getJSONArray("RESULT");
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonObject = jsonArray.getJSONObject(i);

									if (jsonObject != null) {
										try {
											//# PROGRESS PERCENTAGE, CAPPED AT 100
											float Percent = Utils.sg_RoundTo((((float) i / (float) jsonArray.length()) * 100f), 2);
											listener.onProgressMessage("STOCK-TAKE-FILES..." + "[" + (Percent > 100f ? 100f : Percent) + "%]");
										} catch (Exception e) {
											e.printStackTrace();
										}

										// Null entries in the array are skipped and not counted as
										// failures.
										CloudDB_TakeStockFiles.add(JSONObjectConvert.JSON2STOCKTAKEFILE(jsonObject)); //STOCK-TAKE-FILES
									}
								}
							}

						} catch (Exception ex) {
							// A parse failure here keeps the items read so far and adds nothing to
							// ErrorMessage.
							ex.printStackTrace();
						}


					} else if (!CloudDBJSON.getString("MESSAGE").isEmpty()) {
						//# SERVER RETURNED AN ERROR
						ErrorMessage.append("CODE: <b>").append(CloudDBJSON.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append(CloudDBJSON.getString("MESSAGE")).append("</b>");
					} else {
						ErrorMessage.append("CODE: <b>").append(CloudDBJSON.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
					}

					//# READ GLOBALS FROM JSON OBJECT
					SetGlobals(CloudDBJSON);

				} else {
					//# FAILED RESULT
					ErrorMessage.append("CODE: <b>X-NULL</b><br>");
					ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
				}
			} else {
				ErrorMessage.append("CODE: <b>X-APP</b><br>");
				ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
			}
		} catch (Throwable ex) {
			ex.printStackTrace();
			ErrorMessage.append("CODE: <b>X-0013</b><br>");
			ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
		}

		return CloudDB_TakeStockFiles;
	}

	/**
	 * This works like GetAllStock but sends "PAGE-PRODUCTS" and also sends the ignore list.
	 */
	public List<StkMaster> GetAllStockPage(String AppString, String AppCode, String[] FilterCodeArray, String AppVersion, String UserCode, String[] SKUIgnoreArray, int PageNo, int PageSize, boolean PageMode) {

		JSONObject CloudDBJSON;
		List<StkMaster> CloudDB_Stock = new ArrayList<>();

		ResetGlobals();
		try {
			//# CHECK IF APP-ID IS VALID
			if (!AppString.isEmpty() && !AppCode.isEmpty()) {

				String URLParam = ServerURL + "LOCAL-STOCK/" + AppString.toUpperCase() + "/" +
						GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

				ListMultimap<String, String> RequestParameters = ArrayListMultimap.create();
				RequestParameters.put("action", "PAGE-PRODUCTS");
				RequestParameters.put("module", AppCode);
				RequestParameters.put("usercode", UserCode);
				RequestParameters.put("version", AppVersion);
				RequestParameters.put("page", String.valueOf(PageNo));
				RequestParameters.put("pagemax", String.valueOf(PageSize));
				RequestParameters.put("pagination", PageMode ? "Y" : "N");
				//# ADD GLOBAL REQUEST PARAMETERS
                RequestParameters = AddGlobalParams(RequestParameters);

				for (String FilterCode : FilterCodeArray) {
					RequestParameters.put("stock_type" + "[]", FilterCode);
				}
				for (String SKUCode : SKUIgnoreArray) {
					RequestParameters.put("ignore_stock" + "[]", SKUCode);
				}

				if ((CloudDBJSON = HttpRequest(URLParam, RequestParameters)) != null) {

					if (CloudDBJSON.getString("CODE").equalsIgnoreCase("0")) {
						// A RESULT that is not an array gives an empty list and no error text.
						if (CloudDBJSON.get("RESULT") instanceof JSONArray) {
							JSONArray jsonArray = CloudDBJSON.getJSONArray("RESULT");
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jsonObject = jsonArray.getJSONObject(i);

								if (jsonObject != null) {
									CloudDB_Stock.add(JSONObjectConvert.JSON2STOCK(jsonObject));
								}
							}
						}

					} else if (!CloudDBJSON.getString("MESSAGE").isEmpty()) {
						//# SERVER RETURNED AN ERROR
						ErrorMessage.append("CODE: <b>").append(CloudDBJSON.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append(CloudDBJSON.getString("MESSAGE")).append("</b>");
					} else {
						ErrorMessage.append("CODE: <b>").append(CloudDBJSON.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
					}

					//# READ GLOBALS FROM JSON OBJECT
					SetGlobals(CloudDBJSON);

				} else {
					//# FAILED RESULT
					ErrorMessage.append("CODE: <b>X-NULL</b><br>");
					ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
				}
			} else {
				ErrorMessage.append("CODE: <b>X-APP</b><br>");
				ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
			}
		} catch (Throwable ex) {
			ex.printStackTrace();
			ErrorMessage.append("CODE: <b>X-0013</b><br>");
			ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
		}

		return CloudDB_Stock;
	}

	/**
	 * Unlike GetAllStockPage, no ignore list is sent here. The "pagination" and "pagemax" keys are
	 * put in a different order, but each key is separate.
	 */
	public List<StkMaster> GetAllStock(String AppString, String AppCode, String[] FilterCodeArray, String AppVersion, String UserCode, int PageNo, int PageSize, boolean PageMode) {

		JSONObject CloudDBJSON;
		List<StkMaster> CloudDB_Stock = new ArrayList<>();

		ResetGlobals();
		try {
			//# CHECK IF APP-ID IS VALID
			if (!AppString.isEmpty() && !AppCode.isEmpty()) {

				String URLParam = ServerURL + "LOCAL-STOCK/" + AppString.toUpperCase() + "/" +
						GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

				ListMultimap<String, String> RequestParameters = ArrayListMultimap.create();
				RequestParameters.put("action", "PRODUCTS");
				RequestParameters.put("module", AppCode);
				RequestParameters.put("usercode", UserCode);
				RequestParameters.put("version", AppVersion);
				RequestParameters.put("page", String.valueOf(PageNo));
				RequestParameters.put("pagination", PageMode ? "Y" : "N");
				RequestParameters.put("pagemax", String.valueOf(PageSize));
				//# ADD GLOBAL REQUEST PARAMETERS
                RequestParameters = AddGlobalParams(RequestParameters);

				for (String FilterCode : FilterCodeArray) {
					RequestParameters.put("stock_type" + "[]", FilterCode);
				}

				if ((CloudDBJSON = HttpRequest(URLParam, RequestParameters)) != null) {

					if (CloudDBJSON.getString("CODE").equalsIgnoreCase("0")) {
						if (CloudDBJSON.get("RESULT") instanceof JSONArray) {
							JSONArray jsonArray = CloudDBJSON.getJSONArray("RESULT");
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jsonObject = jsonArray.getJSONObject(i);

								if (jsonObject != null) {
									CloudDB_Stock.add(JSONObjectConvert.JSON2STOCK(jsonObject));
								}
							}
						}

					} else if (!CloudDBJSON.getString("MESSAGE").isEmpty()) {
						//# SERVER RETURNED AN ERROR
						ErrorMessage.append("CODE: <b>").append(CloudDBJSON.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append(CloudDBJSON.getString("MESSAGE")).append("</b>");
					} else {
						ErrorMessage.append("CODE: <b>").append(CloudDBJSON.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
					}

					//# READ GLOBALS FROM JSON OBJECT
					SetGlobals(CloudDBJSON);

				} else {
					//# FAILED RESULT
					ErrorMessage.append("CODE: <b>X-NULL</b><br>");
					ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
				}
			} else {
				ErrorMessage.append("CODE: <b>X-APP</b><br>");
				ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
			}
		} catch (Throwable ex) {
			ex.printStackTrace();
			ErrorMessage.append("CODE: <b>X-0013</b><br>");
			ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
		}

		return CloudDB_Stock;
	}

	//# SEARCH STOCK
	public List<StkMaster> SearchStockCRD(String App_String, String App_Code, String User_Code, String App_Version, String sp_Supplier, String sp_PriceCode, String sp_WareHouse, String sv_Keyword, boolean bo_OnlyActiveStock, boolean bo_AllowParent, boolean bo_Search_By_Name, boolean bo_GET_PROMO, boolean bo_AllStock, boolean bo_GET_BAL, String sp_CrossOrder, int sp_PageNo, int sp_PageSize, boolean sp_PageMode) {
		JSONObject CloudDBJSON;
		List<StkMaster> CloudDB_Stock_Search = new ArrayList<>();

		ResetGlobals();
		try {
			//# CHECK IF APP-ID IS VALID
			if (!App_String.isEmpty() && !App_Code.isEmpty()) {

				String URLParam = ServerURL + "LOCAL-STOCK/" + App_String.toUpperCase() + "/" +
						GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

				ListMultimap<String, String> RequestParameters = ArrayListMultimap.create();
				RequestParameters.put("action", "PRODUCTS");
				RequestParameters.put("supplier", sp_Supplier);
				RequestParameters.put("crossorder", sp_CrossOrder);
				RequestParameters.put("pricecode", sp_PriceCode);
				RequestParameters.put("wh", sp_WareHouse);
				// Null values here are stored in the multimap as null. How they are sent depends
				// on HttpRequest.
				RequestParameters.put("keyword", sv_Keyword);
				RequestParameters.put("page", String.valueOf(sp_PageNo));
				RequestParameters.put("pagemax", String.valueOf(sp_PageSize));
				RequestParameters.put("pagination", sp_PageMode ? "Y" : "N");
				RequestParameters.put("only_active_stock", bo_OnlyActiveStock ? "Y" : "N");
				RequestParameters.put("allow_parent", bo_AllowParent ? "Y" : "N");
				RequestParameters.put("search_by_name", bo_Search_By_Name ? "Y" : "N");
				RequestParameters.put("get_promotions", bo_GET_PROMO ? "Y" : "N");
				RequestParameters.put("all_stores", bo_AllStock ? "Y" : "N");
				RequestParameters.put("get_balance", bo_GET_BAL ? "Y" : "N");
				RequestParameters.put("module", App_Code);
				RequestParameters.put("usercode", User_Code);
				RequestParameters.put("version", App_Version);
				//# ADD GLOBAL REQUEST PARAMETERS
                RequestParameters = AddGlobalParams(RequestParameters);

				if ((CloudDBJSON = HttpRequest(URLParam, RequestParameters)) != null) {

					if (CloudDBJSON.getString("CODE").equalsIgnoreCase("0")) {
						if (CloudDBJSON.get("RESULT") instanceof JSONArray) {
							JSONArray jsonArray = CloudDBJSON.getJSONArray("RESULT");
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jsonObject = jsonArray.getJSONObject(i);

								if (jsonObject != null) {
									CloudDB_Stock_Search.add(JSONObjectConvert.JSON2STOCK(jsonObject));
								}
							}
						}

					} else if (!CloudDBJSON.getString("MESSAGE").isEmpty()) {
						//# SERVER RETURNED AN ERROR
						ErrorMessage.append("CODE: <b>").append(CloudDBJSON.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>").append(CloudDBJSON.getString("MESSAGE")).append("</b>");
					} else {
						ErrorMessage.append("CODE: <b>").append(CloudDBJSON.getString("CODE")).append("</b><br>");
						ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
					}

					//# READ GLOBALS FROM JSON OBJECT
					SetGlobals(CloudDBJSON);

				} else {
					//# FAILED RESULT
					ErrorMessage.append("CODE: <b>X-NULL</b><br>");
					ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
				}
			} else {
				ErrorMessage.append("CODE: <b>X-APP</b><br>");
				ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			ErrorMessage.append("CODE: <b>X-0013</b><br>");
			ErrorMessage.append("MESSAGE: <b>").append(ex.getMessage()).append("</b>");
		}

		return CloudDB_Stock_Search;
	}



}
