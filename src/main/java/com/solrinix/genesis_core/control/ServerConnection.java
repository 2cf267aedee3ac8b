package com.solrinix.genesis_core.control;
import android.util.SparseArray;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.PostFileObject;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public class ServerConnection{

    public final StringBuilder FailedResultTips = new StringBuilder();
    public StringBuilder ErrorMessage = new StringBuilder();
    public final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
    public String ServerURL;
    public String ServerHost;

    final OkHttpClient long_client = new OkHttpClient();
    final OkHttpClient quick_client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).writeTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();


	{
		FailedResultTips.append("<h3>***Tip***</h3>").
				append("#1 Check Network Connection On <b>The Device</b> And On <b>The Server</b>.<br/>").
				append("#2 Check Internet Speed On <b>The Device</b> And On <b>The Server</b>.<br/>").
				append("#3 Check If The Server Is <b>Connected Genesis</b>.<br/>").
				append("#4 Check If The Server Has <b>Valid Genesis Database</b>.<br/>").
				append("#5 Check Your <b>Network</b> Speed.<br/>");
	}

	public ServerConnection() {
		// A profile with a local server takes precedence over the cloud host
		if (GLOBAL_SESSION.CurrentProfile != null && GLOBAL_SESSION.CurrentProfile.ServerType.equalsIgnoreCase("LOCAL")) {
			ServerURL = GLOBAL_SESSION.HTTP_PROTOCOL + GLOBAL_SESSION.CurrentProfile.LocalServer + "/";
			ServerHost = GLOBAL_SESSION.CurrentProfile.LocalServer;
		} else {
			ServerURL = GLOBAL_SESSION.HTTP_PROTOCOL + GLOBAL_SESSION.CLOUDHOST + "/";
			ServerHost = GLOBAL_SESSION.CLOUDHOST;
		}
	}

	public JSONObject HttpRequest(String url, ListMultimap<String, String> data) throws IOException {

		JSONObject result;
		HttpUrl.Builder urlBuilder = Objects.requireNonNull(HttpUrl.parse(url)).newBuilder();

		for (String key : data.keySet()) {
			for (String el : data.get(key)) {
				urlBuilder.addQueryParameter(key, el);
			}
		}

		// Build url with params
		String query = urlBuilder.build().toString();

		Request request = new Request.Builder().url(query).build();

		Response response = quick_client.newCall(request).execute();
		int response_code = response.code();

		if (response_code == 200) {
			String result_string = Objects.requireNonNull(response.body()).string();
			if (!result_string.isEmpty()) {
				try {
					result = new JSONObject(result_string);
				} catch (Throwable e) {
					try {
						result_string = result_string.replace("\"", "\\\"");
						result = new JSONObject("{\"CODE\": \"13.3\",\"MESSAGE\": \"API ERROR: <br>" + result_string + "\"}");
					} catch (Throwable ee) {
						result = null;
					}
				}
			} else {
				try {
					result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"Empty HTTP Response\"}");
				} catch (Throwable ee) {
					result = null;
				}
			}
		} else {
			String tips = Utils.HTTP_TIPS(response.code());
			try {
				if (!response.message().isEmpty()) {
					result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"[HTTP CODE:" + response.code() + "] "
							+ response.message().replace("\"", "\\\"") + "<br/>" + tips + "\"}");
				} else {
					result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"[HTTP CODE:" + response.code() + "] "
							+ response + "<br/>" + tips + "\"}");
				}
			} catch (Throwable e) {
				result = null;
			}
		}

		try{
			response.close();
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}

		return result;

	}


	public JSONObject HttpRequestJSON(String url, ListMultimap<String, String> data, String data_json) throws IOException {
		JSONObject result = null;
		try {
			HttpUrl.Builder urlBuilder = Objects.requireNonNull(HttpUrl.parse(url)).newBuilder();
			for (String key : data.keySet()) {
				for (String val : data.get(key)) {
					urlBuilder.addQueryParameter(key, val);
				}
			}
			// Build url with params
			String urlG = urlBuilder.build().toString();

			RequestBody body = RequestBody.create(data_json, MediaType.parse("application/json"));
			Request request = new Request.Builder().url(urlG).post(body).build();
			Response response = quick_client.newCall(request).execute();
			int response_code = response.code();

			if (response_code == 200) {
				String result_string = Objects.requireNonNull(response.body()).string();

				if (!result_string.isEmpty()) {
					try {
						result = new JSONObject(result_string);
					} catch (Throwable e) {
						result_string = result_string.replace("\"", "\\\"");
						try {
							result = new JSONObject("{\"CODE\": \"13.3\",\"MESSAGE\": \"API ERROR: <br>" + result_string + "\"}");
						} catch (Throwable ignored) {
						}
					}
				} else {
					try {
						result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"Empty HTTP Response\"}");
					} catch (Throwable ignored) {
					}
				}

			} else {
				String tips = Utils.HTTP_TIPS(response.code());
				try {
					if (!response.message().isEmpty()) {
						String response_message = response.message().replace("\"", "\\\"");
						result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"[HTTP CODE:" + response.code() + "] "
								+ response_message + "<br/>" + tips + "\"}");
					} else {
						result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"[HTTP CODE:" + response.code() + "] "
								+ response + "<br/>" + tips + "\"}");
					}
				} catch (Throwable e) {
					e.printStackTrace();
					try{
						response.close();
					}catch(Exception ex){ex.printStackTrace();}
					return result;
				}
			}
			try{
				response.close();
			}catch(Exception e){e.printStackTrace();}
		}catch(Exception e){
			try {
				e.printStackTrace();
				String errs = Objects.requireNonNull(e.getMessage());
				errs = errs.replace("\"", "\\\"");
				result = new JSONObject("{\"CODE\": \"13.3\",\"MESSAGE\": \"NET ERROR: <br>" + errs + "\"}");
			}catch (JSONException ee){
				throw new RuntimeException(ee);
			}
		}
		return result;
	}

    public JSONObject HttpRequestLong(String url, ListMultimap<String, String> data) throws IOException {
        JSONObject result;
        HttpUrl.Builder urlBuilder = Objects.requireNonNull(HttpUrl.parse(url)).newBuilder();

        for(String key : data.keySet()){
            for(String val : data.get(key)){
                urlBuilder.addQueryParameter(key, val);
            }
        }

        // Build url with params
        String urlG = urlBuilder.build().toString();

        Request request = new Request.Builder().url(urlG).build();
        Response response = long_client.newCall(request).execute();
        int response_code = response.code();

        if(response_code == 200){
            String result_string = Objects.requireNonNull(response.body()).string();
            if(!result_string.isEmpty()){
                try{
                    result = new JSONObject(result_string);

                }catch(Throwable e){
                    try {
                        String errs = Objects.requireNonNull(e.getMessage());
                        errs = errs.replace("\"", "\\\"");
                        result = new JSONObject("{\"CODE\": \"13.3\",\"MESSAGE\": \"JSON ERROR: <br>" + errs + "\"}");
                    }catch (Throwable ee){
                        result = null;
                    }
                }
            }
            else{
                try{
                    result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"Empty HTTP Response\"}");
                }catch(Throwable e){
                    result = null;
                }
            }
        }
        else{
            String tips = Utils.HTTP_TIPS(response.code());
            try{
                if(!response.message().isEmpty()){
                    String response_message = response.message().replace("\"", "\\\"");
                    result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"[HTTP CODE:" + response.code() + "] " + response_message + "<br/>" + tips + "\"}");
                }
                else{
                    result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"[HTTP CODE:" + response.code() + "] " + response + "<br/>" + tips + "\"}");
                }
            }catch(Throwable e){
                result = null;
            }
        }

		try{
			response.close();
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}
        return result;
    }

	public JSONObject HttpRequest(String url, InputStream int_obj, ListMultimap<String, String> data) throws IOException {
		JSONObject result;

		MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder()
				.setType(MultipartBody.FORM);
		requestBodyBuilder.addFormDataPart(
				"data", "gen_file", RequestBodyUtil.create(MediaType.get("image/png"), int_obj)
		).build();

		for(String key : data.keySet()){
			for(String val : data.get(key)){
				requestBodyBuilder.addFormDataPart(key, val);
			}
		}

		Request request = new Request.Builder().url(url).post(requestBodyBuilder.build()).build();
		Response response = long_client.newCall(request).execute();
		int response_code = response.code();

		if(response_code == 200){
			String result_string = Objects.requireNonNull(response.body()).string();
			if(!result_string.isEmpty()){
				try{
					result = new JSONObject(result_string);

				}catch(Throwable e){
					try {
						String errs = Objects.requireNonNull(e.getMessage());
						errs = errs.replace("\"", "\\\"");
						result = new JSONObject("{\"CODE\": \"13.3\",\"MESSAGE\": \"JSON ERROR: <br>" + errs + "\"}");
					}catch (Throwable ee){
						result = null;
					}
				}
			}
			else{
				try{
					result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"Empty HTTP Response\"}");
				}catch(Throwable e){
					result = null;
				}
			}
		}
		else{
			String tips = Utils.HTTP_TIPS(response.code());
			try{
				if(!response.message().isEmpty()){
					String response_message = response.message().replace("\"", "\\\"");
					result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"[HTTP CODE:" + response.code() + "] " + response_message + "<br/>" + tips + "\"}");
				}
				else{
					result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"[HTTP CODE:" + response.code() + "] " + response + "<br/>" + tips + "\"}");
				}
			}catch(Throwable e){
				result = null;
			}
		}

		try{
			response.close();
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}

		return result;
	}

	public JSONObject HttpRequest(String url, ListMultimap<InputStream, String> data_blobs, ListMultimap<String, String> data_param) throws IOException {
		JSONObject result;

		MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder()
				.setType(MultipartBody.FORM);

		for(InputStream stream : data_blobs.keySet()){

			for(String fileName :  data_blobs.get(stream)){

				requestBodyBuilder.addFormDataPart(
						"data_arr[]", fileName, RequestBodyUtil.create(MEDIA_TYPE_MARKDOWN, stream)
				).build();

			}
		}

		for(String key : data_param.keySet()){
			for(String val : data_param.get(key)){
				requestBodyBuilder.addFormDataPart(key, val);
			}
		}

		Request request = new Request.Builder().url(url).post(requestBodyBuilder.build()).build();
		Response response = long_client.newCall(request).execute();
		int response_code = response.code();

		if(response_code == 200){
			String result_string = Objects.requireNonNull(response.body()).string();
			if(!result_string.isEmpty()){
				try{
					result = new JSONObject(result_string);

				}catch(Throwable e){
					try {
						String errs = Objects.requireNonNull(e.getMessage());
						errs = errs.replace("\"", "\\\"");
						result = new JSONObject("{\"CODE\": \"13.3\",\"MESSAGE\": \"JSON ERROR: <br>" + errs + "\"}");
					}catch (Throwable ee){
						result = null;
					}
				}
			}
			else{
				try{
					result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"Empty HTTP Response\"}");
				}catch(Throwable e){
					result = null;
				}
			}
		}
		else{
			String tips = Utils.HTTP_TIPS(response.code());
			try{
				if(!response.message().isEmpty()){
					String response_message = response.message().replace("\"", "\\\"");
					result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"[HTTP CODE:" + response.code() + "] " + response_message + "<br/>" + tips + "\"}");
				}
				else{
					result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"[HTTP CODE:" + response.code() + "] " + response + "<br/>" + tips + "\"}");
				}
			}catch(Throwable e){
				result = null;
			}
		}

		try{
			response.close();
		}catch(Exception ex){
			throw new RuntimeException(ex);
		}

		return result;
	}

	public JSONObject HttpRequest(String url, List<PostFileObject> data_blobs, ListMultimap<String, String> data_param) throws IOException {

		JSONObject result = null;
		try {
			MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder()
					.setType(MultipartBody.FORM);


			// Add Array Data
			for(PostFileObject file : data_blobs){
				if(file != null && file.Data != null) {
					requestBodyBuilder.addFormDataPart("file_data_arr[]", ("".isEmpty() ? "untitled" : ""),
							RequestBodyUtil.create(MEDIA_TYPE_MARKDOWN, file.Data)).build();
					requestBodyBuilder.addFormDataPart("file_type_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_ext_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_code_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_param1_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_param2_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_param3_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_param4_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_param5_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_description_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_title_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_co_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_branch_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_param6_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_param7_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_param8_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_param9_arr[]", "");
					requestBodyBuilder.addFormDataPart("file_param10_arr[]", "");
				}
			}

			for(String key : data_param.keySet()){
				for(String val : data_param.get(key)){
					requestBodyBuilder.addFormDataPart(key, val);
				}
			}

			Request request = new Request.Builder().url(url).post(requestBodyBuilder.build()).build();
			Response response = long_client.newCall(request).execute();

			if(response.code() == 200){
				String result_string = Objects.requireNonNull(response.body()).string();
				if(!result_string.isEmpty()){
					try{
						result = new JSONObject(result_string);

					}catch(Throwable e){
						try {
							String errs = Objects.requireNonNull(e.getMessage());
							errs = errs.replace("\"", "\\\"");
							result = new JSONObject("{\"CODE\": \"13.3\",\"MESSAGE\": \"JSON ERROR: <br>" + errs + "\"}");
						}catch (Throwable ee){
							result = null;
						}
					}
				}
				else{
					try{
						result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"Empty HTTP Response\"}");
					}catch(Throwable e){
						result = null;
					}
				}
			}
			else{
				try{
					String tips = Utils.HTTP_TIPS(response.code());
					if(!response.message().isEmpty()){
						String response_message = response.message().replace("\"", "\\\"");
						result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"[HTTP CODE:" + response.code() + "] " + response_message + "<br/>" + tips + "\"}");
					}
					else{
						result = new JSONObject("{\"CODE\": \"13.4\",\"MESSAGE\": \"[HTTP CODE:" + response.code() + "] " + response + "<br/>" + tips + "\"}");
					}
				}catch(Throwable e){
					result = null;
				}
			}

			try{
				response.close();
			}catch(Exception ex){
				throw new RuntimeException(ex);
			}
		}catch(Exception e){
			try {
				result = new JSONObject("{\"CODE\": \"13.5\",\"MESSAGE\": \"" + e.getMessage() + "\"}");
			}catch(Throwable ignored){}
		}

		return result;
	}

	public ListMultimap<String, String> AddGlobalParams(ListMultimap<String, String> data){
        data.put("version", GLOBAL_SESSION.APP_VERSION);
        data.put("deviceid", GLOBAL_SESSION.DEVICEID);
        data.put("longitude", String.valueOf(GLOBAL_SESSION.LONGITUDE));
        data.put("latitude", String.valueOf(GLOBAL_SESSION.LATITUDE));

        if(GLOBAL_SESSION.CurrentProfile != null){
            data.put("db_host", GLOBAL_SESSION.CurrentProfile.Primary_DB_HOST);
            data.put("db_port", GLOBAL_SESSION.CurrentProfile.Primary_DB_PORT);
            data.put("db_name", GLOBAL_SESSION.CurrentProfile.Primary_DB_NAME);
            data.put("db_user", GLOBAL_SESSION.CurrentProfile.Primary_DB_USER);
            data.put("db_pwd", GLOBAL_SESSION.CurrentProfile.Primary_DB_PWD);
        }

        return data;
    }

    /*
        ****************************************
        REGION :: Globals
        ****************************************
    */
    public int PAGE_NUM = 1,
            PAGE_MAX = 12,
            TOTAL_RECORDS = 0,
            TOTAL_PAGES = 0;

    public void ResetGlobals(){
        PAGE_NUM = 0;
        PAGE_MAX = 0;
        TOTAL_RECORDS = 0;
        TOTAL_PAGES = 0;
        ErrorMessage = new StringBuilder();
    }

    public void SetGlobals(JSONObject data){
        PAGE_NUM = !Utils.JSON_String(data, "PAGE").isEmpty()? Utils.String2Int(Utils.JSON_String(data, "PAGE")) : 0;
        PAGE_MAX = !Utils.JSON_String(data, "PAGE_MAX").isEmpty()? Utils.String2Int(Utils.JSON_String(data, "PAGE_MAX")) : 0;
        TOTAL_RECORDS = !Utils.JSON_String(data, "TOTAL_RECORDS").isEmpty()? Utils.String2Int(Utils.JSON_String(data, "TOTAL_RECORDS")) : 0;
        TOTAL_PAGES = !Utils.JSON_String(data, "TOTAL_PAGES").isEmpty()? Utils.String2Int(Utils.JSON_String(data, "TOTAL_PAGES")) : 0;
    }
    /*
        ****************************************
        ENDREGION :: Globals
        ****************************************
    */


    /*
    ****************************************
    REGION :: Error Handler
    ****************************************
    */
	public SparseArray<String> ErrorJson(JSONObject data){
		SparseArray<String> result = new SparseArray<>();
		// 0 = CODE
		// 1 = Message
		StringBuilder sb = new StringBuilder();
		if(data.has("VERSION")){
			sb.append("SERVICE VERSION: ").append(Utils.JSON_String(data, "VERSION")).append("<br/>");
		}
		if(data.has("SQL_MESSAGE")){
			sb.append(Utils.JSON_String(data, "SQL_MESSAGE")).append("<br/>");
		}
		if(data.has("MESSAGE")){
			sb.append(Utils.JSON_String(data, "MESSAGE")).append("<br/>");
		}
		result.put(0, "NET-ERR");
		result.put(1, sb.toString());
		return result;
	}

    /*
    ****************************************
    ENDREGION :: Error Handler
    ****************************************
    */

}
