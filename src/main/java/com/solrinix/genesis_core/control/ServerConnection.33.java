package com.solrinix.genesis_core.control;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.ComboItem;
import com.solrinix.genesis_core.model.SVMJobDetails;
import com.solrinix.genesis_core.model.SVMJobHeader;
import com.solrinix.genesis_core.model.SVMTechBillCodes;
import com.solrinix.genesis_core.model.SVMTechMaster;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// Cloud requests that load and save SVM job headers, bill codes, details, team members and images.
@SuppressWarnings("Duplicates")
public class ServerConnection
{
    public final StringBuilder FailedResultTips = new StringBuilder();
    public StringBuilder ErrorMessage = new StringBuilder();
    public String ServerURL;

    /**
     * Loads the tech bill codes for one tech code and keyword. It returns only what parsed, so an
     * empty list can mean no rows or a failure. Check ErrorMessage to tell which.
     */
    public List<SVMTechBillCodes> GetSVMTECHBILLs(String UserName, String module, String version, String usercode, String techcode, String keyword)
    {
        List<SVMTechBillCodes> data = new ArrayList<>();

        // Must run before any ErrorMessage append in this call. Otherwise text left over from an
        // earlier request would mix into this call's report.
        ResetGlobals();

        try
        {
            // A null UserName or module throws here and is caught below as X-0013, not reported as
            // X-APP. Only empty strings take the X-APP branch.
            if (!UserName.isEmpty() && !module.isEmpty())
            {
                // The path carries the upper-cased user name and the session customer, company and
                // branch. Those session values must be set before any call, because no check here
                // catches them being absent.
                String url = ServerURL + "LOCAL-SVM/" + UserName.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SVMTECHBILLCODES");
                params.put("techcode", techcode);
                params.put("keyword", keyword);
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);
                // Runs after the per-call keys are added. If AddGlobalParams adds a key that is
                // already present, the ListMultimap keeps both values rather than replacing one.
                params = AddGlobalParams(params);

                JSONObject j = HttpRequest(url, params);
                if (j != null)
                {
                    // Success is the string "0", compared without case. getString throws when CODE
                    // is missing, so a reply without CODE ends up as X-0013.
                    if (j.getString("CODE").equalsIgnoreCase("0"))
                    {
                        // A success whose RESULT is not an array, such as a string or an object,
                        // yields an empty list with no error text. If RESULT is absent, get
                        // throws, and the call reports X-0013.
                        if(j.get("RESULT") instanceof JSONArray)
                        {
                            JSONArray job = j.getJSONArray("RESULT");

                            for (int i = 0; i < job.length(); i++)
                            {
                                JSONObject jobObject = job.getJSONObject(i);
                                if (jobObject != null)
                                {
                                    SVMTechBillCodes SVMJOB = JSONObjectConvert.JSON2SVMTECHBILL(jobObject);
                                    // Rows the converter rejects with null are skipped quietly, so
                                    // the list can be shorter than RESULT.
                                    if (SVMJOB != null)
                                    {
                                        data.add(SVMJOB);
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        // A reply with no MESSAGE key throws here and becomes X-0013. An empty
                        // MESSAGE gets the generic cloud text instead.
                        if (!j.getString("MESSAGE").isEmpty())
                        {
                            ErrorMessage.append("CODE: <b>").append(j.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(j.getString("MESSAGE")).append("</b>");
                        }
                        else
                        {
                            ErrorMessage.append("CODE: <b>").append(j.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    // Runs for both success and error replies, but never when the reply is null or
                    // an exception was thrown.
                    SetGlobals(j);
                }
                else
                {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    // FailedResultTips is appended as is. Whatever the caller put there becomes
                    // part of this message, HTML included.
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }
            else
            {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return data;
    }

    /**
     * Loads one page of job headers. selected_status must not be null, because the loop would
     * throw and the call would report X-0013. An empty array sends no status filter at all.
     */
    public List<SVMJobHeader> GetSVMJobHeaders(String UserName, String module, String version, String usercode, boolean check_tech, String[] selected_status, String sortby, int current_page, int page_max, boolean isScrollingDown)
    {
        List<SVMJobHeader> data = new ArrayList<>();

        ResetGlobals();

        try
        {
            if (!UserName.isEmpty() && !module.isEmpty())
            {
                String url = ServerURL + "LOCAL-SVM/" + UserName.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SVMHEADER");
                params.put("sortby", sortby);
                // setup the selected status if any
                for (String s : selected_status)
                {
                    // Repeats the "status[]" key once for each status, which the multimap allows.
                    // For example, {"OPEN","HOLD"} sends two status[] entries.
                    params.put("status[]", s);
                }
                params.put("check_tech", check_tech ? "Y" : "N");
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);
                // The page and pagemax values are sent as given, with no range check. Page
                // numbering is whatever the server expects.
                params.put("page", String.valueOf(current_page));
                params.put("pagemax", String.valueOf(page_max));
                // "Y" marks a request made while scrolling down, and "N" marks any other load.
                params.put("pagination", (isScrollingDown ? "Y" : "N"));
                params = AddGlobalParams(params);

                JSONObject j = HttpRequest(url, params);
                if (j != null)
                {
                    if (j.getString("CODE").equalsIgnoreCase("0"))
                    {
                        if(j.get("RESULT") instanceof JSONArray)
                        {
                            JSONArray job = j.getJSONArray("RESULT");

                            for (int i = 0; i < job.length(); i++)
                            {
                                JSONObject jobObject = job.getJSONObject(i);
                                if (jobObject != null)
                                {
                                    SVMJobHeader SVMJOB = JSONObjectConvert.JSON2SVMHEADER(jobObject);
                                    if (SVMJOB != null)
                                    {
                                        data.add(SVMJOB);
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        if (!j.getString("MESSAGE").isEmpty())
                        {
                            ErrorMessage.append("CODE: <b>").append(j.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(j.getString("MESSAGE")).append("</b>");
                        }
                        else
                        {
                            ErrorMessage.append("CODE: <b>").append(j.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(j);
                }
                else
                {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }
            else
            {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return data;
    }

    /**
     * Loads one page of activity rows for job JobNo. The success, error and empty rules are the
     * same as for GetSVMTECHBILLs.
     */
    public List<SVMJobDetails> GetSVMJobDetails(String UserName, String module, String version, String usercode, int JobNo, int current_page, int page_max, boolean isScrollingDown)
    {
        List<SVMJobDetails> data = new ArrayList<>();

        ResetGlobals();

        try
        {
            if (!UserName.isEmpty() && !module.isEmpty())
            {
                String url = ServerURL + "LOCAL-SVM/" + UserName.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SVMACTIVITIES");
                params.put("jobno", String.valueOf(JobNo));
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);
                params.put("page", String.valueOf(current_page));
                params.put("pagemax", String.valueOf(page_max));
                params.put("pagination", (isScrollingDown ? "Y" : "N"));
                params = AddGlobalParams(params);

                JSONObject j = HttpRequest(url, params);
                if (j != null)
                {
                    if (j.getString("CODE").equalsIgnoreCase("0"))
                    {
                        if(j.get("RESULT") instanceof JSONArray)
                        {
                            JSONArray job = j.getJSONArray("RESULT");

                            for (int i = 0; i < job.length(); i++)
                            {
                                JSONObject jobObject = job.getJSONObject(i);
                                if (jobObject != null)
                                {
                                    SVMJobDetails SVMJOB = JSONObjectConvert.JSON2SVMDETAILS(jobObject);
                                    if (SVMJOB != null)
                                    {
                                        data.add(SVMJOB);
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        if (!j.getString("MESSAGE").isEmpty())
                        {
                            ErrorMessage.append("CODE: <b>").append(j.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(j.getString("MESSAGE")).append("</b>");
                        }
                        else
                        {
                            ErrorMessage.append("CODE: <b>").append(j.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(j);
                }
                else
                {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }
            else
            {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return data;
    }

    /**
     * Loads one page of team members for job JobNo. The success, error and empty rules are the
     * same as for GetSVMTECHBILLs.
     */
    public List<SVMTechMaster> GetSVMJobTeam(String UserName, String module, String version, String usercode, int JobNo, int current_page, int page_max, boolean isScrollingDown)
    {
        List<SVMTechMaster> data = new ArrayList<>();

        ResetGlobals();

        try
        {
            if (!UserName.isEmpty() && !module.isEmpty())
            {
                String url = ServerURL + "LOCAL-SVM/" + UserName.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SVMJOBTEAM");
                params.put("jobno", String.valueOf(JobNo));
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);
                params.put("page", String.valueOf(current_page));
                params.put("pagemax", String.valueOf(page_max));
                params.put("pagination", (isScrollingDown ? "Y" : "N"));
                params = AddGlobalParams(params);

                JSONObject j = HttpRequest(url, params);
                if (j != null)
                {
                    if (j.getString("CODE").equalsIgnoreCase("0"))
                    {
                        if(j.get("RESULT") instanceof JSONArray)
                        {
                            JSONArray job = j.getJSONArray("RESULT");

                            for (int i = 0; i < job.length(); i++)
                            {
                                JSONObject jobObject = job.getJSONObject(i);
                                if (jobObject != null)
                                {
                                    SVMTechMaster svmTM = JSONObjectConvert.JSON2SVMTECHMSTER(jobObject);
                                    if (svmTM != null)
                                    {
                                        data.add(svmTM);
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        if (!j.getString("MESSAGE").isEmpty())
                        {
                            ErrorMessage.append("CODE: <b>").append(j.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(j.getString("MESSAGE")).append("</b>");
                        }
                        else
                        {
                            ErrorMessage.append("CODE: <b>").append(j.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(j);
                }
                else
                {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }
            else
            {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return data;
    }

    /**
     * Loads the images for a whole job through the LOCAL-SVM path. The overload that takes LineNo
     * uses the LOCAL-GET path instead.
     */
    public List<ComboItem> GetSVMJobImages(String UserName, String module, String version, String usercode, int JobNo, int current_page, int page_max, boolean isScrollingDown)
    {
        List<ComboItem> data = new ArrayList<>();

        ResetGlobals();

        try
        {
            if (!UserName.isEmpty() && !module.isEmpty())
            {
                String url = ServerURL + "LOCAL-SVM/" + UserName.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SVMJOBIMAGES");
                params.put("jobno", String.valueOf(JobNo));
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);
                params.put("page", String.valueOf(current_page));
                params.put("pagemax", String.valueOf(page_max));
                params.put("pagination", (isScrollingDown ? "Y" : "N"));
                params = AddGlobalParams(params);

                JSONObject j = HttpRequest(url, params);
                if (j != null)
                {
                    if (j.getString("CODE").equalsIgnoreCase("0"))
                    {
                        if(j.get("RESULT") instanceof JSONArray)
                        {
                            JSONArray job = j.getJSONArray("RESULT");

                            for (int i = 0; i < job.length(); i++)
                            {
                                JSONObject jobObject = job.getJSONObject(i);
                                if (jobObject != null)
                                {
                                    ComboItem item = JSONObjectConvert.JSON2SVMJOBIMG(jobObject);
                                    if (item != null)
                                    {
                                        data.add(item);
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        if (!j.getString("MESSAGE").isEmpty())
                        {
                            ErrorMessage.append("CODE: <b>").append(j.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(j.getString("MESSAGE")).append("</b>");
                        }
                        else
                        {
                            ErrorMessage.append("CODE: <b>").append(j.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(j);
                }
                else
                {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }
            else
            {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return data;
    }

    /**
     * Loads the images for one line of a job. Unlike the job-level overload, this posts to
     * LOCAL-GET and also sends lineno.
     */
    public List<ComboItem> GetSVMJobImages(String UserName, String module, String version, String usercode, int JobNo, int LineNo, int current_page, int page_max, boolean isScrollingDown)
    {
        List<ComboItem> data = new ArrayList<>();

        ResetGlobals();

        try
        {
            if (!UserName.isEmpty() && !module.isEmpty())
            {
                String url = ServerURL + "LOCAL-GET/" + UserName.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SVMJOBIMAGES");
                params.put("jobno", String.valueOf(JobNo));
                params.put("lineno", String.valueOf(LineNo));
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);
                params.put("page", String.valueOf(current_page));
                params.put("pagemax", String.valueOf(page_max));
                params.put("pagination", (isScrollingDown ? "Y" : "N"));
                params = AddGlobalParams(params);

                JSONObject j = HttpRequest(url, params);
                if (j != null)
                {
                    if (j.getString("CODE").equalsIgnoreCase("0"))
                    {
                        if(j.get("RESULT") instanceof JSONArray)
                        {
                            JSONArray job = j.getJSONArray("RESULT");

                            for (int i = 0; i < job.length(); i++)
                            {
                                JSONObject jobObject = job.getJSONObject(i);
                                if (jobObject != null)
                                {
                                    ComboItem item = JSONObjectConvert.JSON2SVMJOBIMG(jobObject);
                                    if (item != null)
                                    {
                                        data.add(item);
                                    }
                                }
                            }
                        }
                    }
                    else
                    {
                        if (!j.getString("MESSAGE").isEmpty())
                        {
                            ErrorMessage.append("CODE: <b>").append(j.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>").append(j.getString("MESSAGE")).append("</b>");
                        }
                        else
                        {
                            ErrorMessage.append("CODE: <b>").append(j.getString("CODE")).append("</b><br>");
                            ErrorMessage.append("MESSAGE: <b>[CLOUD] Failed To Get Message!!</b>");
                        }
                    }
                    SetGlobals(j);
                }
                else
                {
                    ErrorMessage.append("CODE: <b>X-NULL</b><br>");
                    ErrorMessage.append("MESSAGE: <b>Sorry, Failed To Get Result From Server(").append(ServerURL).append(")!!</b>").append(FailedResultTips);
                }
            }
            else
            {
                ErrorMessage.append("CODE: <b>X-APP</b><br>");
                ErrorMessage.append("MESSAGE: <b>Sorry, App-ID is Missing!!</b>");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            ErrorMessage.append("CODE: <b>X-0013</b><br>");
            ErrorMessage.append("MESSAGE: <b>").append(e.getMessage()).append("</b>");
        }
        return data;
    }

    /**
     * Saves a job header and returns the outcome as slots 0 to 2 rather than through ErrorMessage.
     * Slot 0 is the code, slot 1 the message, and slot 2 the VIPNUM on success or an empty string
     * otherwise.
     */
    public SparseArray<String> saveSVMJobHeader(String UserName, String module, String version, String usercode, SVMJobHeader jobheader)
    {
        SparseArray<String> SPout = new SparseArray<>();

        // These defaults hold only until a later branch overwrites all three slots. Every path
        // shown replaces them, so "X-000" survives only if no branch runs.
        SPout.put(0, "X-000");
        SPout.put(1, "Failed To Connect");
        SPout.put(2, "");
        // This method never writes ErrorMessage, but the reset still clears text left over from an
        // earlier call.
        ResetGlobals();

        try
        {
            // Unlike the loaders, this checks only UserName and not module, so an empty module is
            // still sent. A null jobheader throws below and is returned as X-0013.
            if (!UserName.isEmpty())
            {
                String url = ServerURL + "LOCAL-PUT/" + UserName.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH;

                ListMultimap<String, String> params = ArrayListMultimap.create();
                params.put("action", "SAVE_SVMHEADER");
                params.put("account", jobheader.Account);
                params.put("techcode", jobheader.TechCode);
                params.put("lobcode", jobheader.LOBCODE);
                params.put("jobtype", jobheader.JobType);
                // JobNo is sent as text, whatever number the header holds.
                params.put("jobno", String.valueOf(jobheader.JobNo));
                params.put("status", jobheader.Status);
                params.put("contact", jobheader.Contact);
                params.put("contactphone", jobheader.ContactPhone);
                params.put("description", jobheader.Description);
                params.put("notes", jobheader.NOTES);
                params.put("name", jobheader.Name);
                params.put("logmethod", jobheader.LogMethod);
                params.put("reference", jobheader.Reference);
                // Priority is sent as text, as String.valueOf renders it.
                params.put("priority", String.valueOf(jobheader.Priority));
                params.put("scheduledate", jobheader.SCHEDULEDATE);
                params.put("scheduletime", jobheader.SCHEDULETIME);
                params.put("module", module);
                params.put("usercode", usercode);
                params.put("version", version);
                params = AddGlobalParams(params);

                JSONObject j = HttpRequest(url, params);

                if (j != null)
                {
                    // No SetGlobals call follows this reply, unlike the loaders, so a save does
                    // not refresh whatever SetGlobals updates.
                    if (j.getString("CODE").equalsIgnoreCase("0"))
                    {
                        SPout.put(0, Utils.JSON_String(j,"CODE"));
                        SPout.put(1, Utils.JSON_String(j,"MESSAGE"));
                        // VIPNUM is read through Utils.JSON_String, not getString, and only on
                        // success. Failure branches leave slot 2 empty.
                        SPout.put(2, Utils.JSON_String(j,"VIPNUM"));
                    }
                    else
                    {
                        // getString throws when MESSAGE is missing, which sends the reply to the
                        // catch as X-0013 instead of returning the server's CODE.
                        if (!j.getString("MESSAGE").isEmpty())
                        {
                            SPout.put(0, Utils.JSON_String(j,"CODE"));
                            SPout.put(1, Utils.JSON_String(j,"MESSAGE"));
                            SPout.put(2, "");
                        }
                        else
                        {
                            SPout.put(0, Utils.JSON_String(j,"CODE"));
                            SPout.put(1, "[CLOUD] Failed To Get Message!!");
                            SPout.put(2, "");
                        }
                    }
                }
                else
                {
                    SPout.put(0, "X-NULL");
                    SPout.put(1, "Sorry, Failed To Get Result From Cloud!!");
                    SPout.put(2, "");
                }
            }
            else
            {
                SPout.put(0, "X-APP");
                SPout.put(1, "Sorry, AppID is Missing!!");
                SPout.put(2, "");
            }
        }
        catch (Exception e)
        {
            // e.getMessage() can be null, so callers reading slot 1 must allow a null message. No
            // stack trace is printed here, unlike the loaders.
            SPout.put(0, "X-0013");
            SPout.put(1, e.getMessage());
            SPout.put(2, "");
        }

        return SPout;
    }

}
