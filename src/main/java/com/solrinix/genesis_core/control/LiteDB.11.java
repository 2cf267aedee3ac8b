package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;
import com.solrinix.genesis_core.model.SysAccess;
import com.solrinix.genesis_core.model.SysParameter;
import com.solrinix.genesis_core.model.SysSalesRep;
import com.solrinix.genesis_core.model.SysTax;
import com.solrinix.genesis_core.model.SysTender;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite store for tender, tax, parameter, access and sales rep tables. Every method
 * swallows its own exceptions and prints the stack trace, so callers get an empty result, null,
 * false or 0 instead of an error.
 */
public class LiteDB {

    private SQLiteDatabase database;

    /**
     * Column lists passed to the queries. They must include every column that the matching
     * cursorTo... method reads.
     */
    private final String[] allSysReps = {  "_recid", "_co",
            "_branch", "_code", "_name", "_SAPREPCODE", "_EarnComm", "_SALESCATEGORY"};

    private final String[] allSysTax = {  "_recid", "_code",
            "_Desc", "_Rate"};

    private final String[] allSysTender = {  "_recid", "_co",
            "_displayseq", "_TENDERTYPE", "_TENDERDESC", "_ALLOWSUBTYPES", "_GLACNO", "_SAPGLCODE"
            , "_CodeType", "_TenderForm"};

    private final String[] serverParameters = {  "_recid",
            "_paramNO",
            "_co",
            "_branch",
            "_modcode",
            "_paramValue"};

    private final String[] serverAccess = {  "_recid",
            "_accessNO",
            "_co",
            "_branch",
            "_modcode",
            "_accessOption"};

    /**
     * Bulk insert in one transaction. A bad row is skipped by the inner catch, so the remaining
     * rows are still committed. Rows are always added, never replaced, so inserting a list twice
     * duplicates it unless the table is cleared first.
     */
    public void createSysTender(List<SysTender> lstTender)
    {
        try {
            if (database == null || !database.isOpen())
                open();
            // One transaction for the whole batch, so the inserts are committed together instead
            // of one by one.
            database.beginTransaction();
            for (SysTender sysTender :lstTender)
            {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", sysTender.CO);
                    values.put("_displayseq", sysTender.DisplaySeq);
                    values.put("_TENDERTYPE", sysTender.TENDERTYPE);
                    values.put("_TENDERDESC", sysTender.TENDERDESC);
                    values.put("_ALLOWSUBTYPES", sysTender.ALLOWSUBTYPES);
                    values.put("_GLACNO", sysTender.GLACNO);
                    values.put("_SAPGLCODE", sysTender.SAPGLCODE);
                    values.put("_CodeType", sysTender.CodeType);
                    values.put("_TenderForm", sysTender.TenderForm);
                    database.insert("SysTender", null, values);
                }catch (Exception e){e.printStackTrace();}
            }
            // Reached even when single rows failed, because the inner catch swallows their errors.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSysTender(SysTender sysTender)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            if(sysTender != null){
                // Whether a row exists is decided by checkSysTender, which is not in this class.
                // The update below still targets the row by RecID.
                if(checkSysTender(sysTender)){
                    ContentValues values = new ContentValues();
                    values.put("_co", sysTender.CO);
                    values.put("_displayseq", sysTender.DisplaySeq);
                    values.put("_TENDERTYPE", sysTender.TENDERTYPE);
                    values.put("_TENDERDESC", sysTender.TENDERDESC);
                    values.put("_ALLOWSUBTYPES", sysTender.ALLOWSUBTYPES);
                    values.put("_GLACNO", sysTender.GLACNO);
                    values.put("_SAPGLCODE", sysTender.SAPGLCODE);
                    values.put("_CodeType", sysTender.CodeType);
                    values.put("_TenderForm", sysTender.TenderForm);

                    // Rows are matched by _recid, not by tender type. A RecID with no stored row
                    // updates nothing.
                    database.update("SysTender", values,
                            "_recid= " + sysTender.RecID + " " , null);
                }
                else{
                    // Single-object overload, not the list version below.
                    createSysTender(sysTender);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cursor must already be on a row, and the query must include every column read here.
     * getColumnIndex returns -1 for a column that is missing.
     */
    private SysTender cursorToSysTender(Cursor cursor) {
        SysTender sysTender = new SysTender();
        sysTender.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        sysTender.DisplaySeq = cursor.getInt(cursor.getColumnIndex("_displayseq"));
        sysTender.CO = cursor.getString(cursor.getColumnIndex("_co"));
        sysTender.TENDERTYPE = cursor.getString(cursor.getColumnIndex("_TENDERTYPE"));
        sysTender.TENDERDESC = cursor.getString(cursor.getColumnIndex("_TENDERDESC"));
        sysTender.ALLOWSUBTYPES = cursor.getString(cursor.getColumnIndex("_ALLOWSUBTYPES"));
        sysTender.GLACNO = cursor.getString(cursor.getColumnIndex("_GLACNO"));
        sysTender.SAPGLCODE = cursor.getString(cursor.getColumnIndex("_SAPGLCODE"));
        sysTender.CodeType = cursor.getString(cursor.getColumnIndex("_CodeType"));
        sysTender.TenderForm = cursor.getString(cursor.getColumnIndex("_TenderForm"));

        return sysTender;
    }

    /**
     * Returns the first row whose tender type matches, or null if there is none or the query
     * fails. If several rows share the type, only one is returned.
     */
    public SysTender getSysTender(String tenderCode)
    {
        SysTender sysTender = null;

        try{
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("SysTender",
                    allSysTender,"_TENDERTYPE=? " , new String[]{String.valueOf(tenderCode)}, null, null, null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the check
            // below skips the mapping.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                sysTender = cursorToSysTender(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return sysTender;
    }

    /**
     * Returns every tender row, in no set order. The list is empty when the table is empty or the
     * query fails.
     */
    public List<SysTender> getSysTenders()
    {
        List<SysTender> lstSysTender = new ArrayList<>();

        try{
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("SysTender",
                    allSysTender, null , null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysTender sysTender = cursorToSysTender(cursor);
                lstSysTender.add(sysTender);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return lstSysTender;
    }

    /**
     * Deletes every row in the tax table; the number removed is not returned.
     */
    public void clearSysTax()
    {
        try{
            if (database == null || !database.isOpen())
                open();
            database.delete("SysTAX", null, null);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * True when at least one row has this tax code. A null tax, or any failure, gives false.
     */
    public boolean checkSysTax(SysTax sysTax)
    {
        boolean isExist= false;
        try {
            if (database == null || !database.isOpen())
                open();
            if (sysTax != null) {
                Cursor cursor = database.query("SysTAX",
                        allSysTax, "_code= ? " , new String[]{String.valueOf(sysTax.taxCode)}, null, null, null);
                if (cursor.getCount() > 0){
                    isExist = true;
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isExist;
    }

    public boolean createSysTax(SysTax sysTax)
    {
        boolean isSuccess = false;
        try {
            if (database == null || !database.isOpen())
                open();
            if (sysTax != null) {
                ContentValues values = new ContentValues();
                values.put("_code", sysTax.taxCode);
                values.put("_Desc", sysTax.taxDesc);
                values.put("_Rate", sysTax.taxRate);

                // insert returns the new row id, or -1 on failure, so a positive value means a row
                // was written.
                if (database.insert("SysTAX", null, values) > 0) {
                    isSuccess = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * Bulk insert in one transaction. Unlike the other list inserts, a failing row here is not
     * caught per row: it ends the loop, jumps past setTransactionSuccessful and is only printed by
     * the outer catch.
     */
    public void createSysTax(List<SysTax> lstTax)
    {
        try {
            if (database == null || !database.isOpen())
                open();
            database.beginTransaction();
            for (SysTax tax:lstTax) {
                ContentValues values = new ContentValues();
                values.put("_code", tax.taxCode);
                values.put("_Desc", tax.taxDesc);
                values.put("_Rate", tax.taxRate);
                database.insert("SysTAX", null, values);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSysTax(SysTax sysTax)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            if (sysTax != null)
            {
                // Upsert keyed on tax code: update if a row with this code exists, otherwise
                // insert one.
                if(checkSysTax(sysTax)){
                    ContentValues values = new ContentValues();
                    values.put("_code", sysTax.taxCode);
                    values.put("_Desc", sysTax.taxDesc);
                    values.put("_Rate", sysTax.taxRate);

                    // Rows are matched by tax code. _code is also written again, so the code
                    // itself never changes through this update.
                    database.update("SysTAX", values,
                            "_code= ? ", new String[]{String.valueOf(sysTax.taxCode)});
                }
                else{
                    createSysTax(sysTax);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SysTax cursorToSysTax(Cursor cursor) {
        SysTax sysTax = new SysTax();
        sysTax.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        sysTax.taxCode = cursor.getString(cursor.getColumnIndex("_code"));
        sysTax.taxDesc = cursor.getString(cursor.getColumnIndex("_Desc"));
        // The tax rate is read back as a float, so it can lose precision against what was stored.
        sysTax.taxRate = cursor.getFloat(cursor.getColumnIndex("_Rate"));

        return sysTax;
    }

    /**
     * Returns the first row with this tax code, or null.
     */
    public SysTax getSysTax(String taxCode)
    {
        SysTax sysTax = null;

        try{
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("SysTAX",
                    allSysTax,"_code=? " , new String[]{String.valueOf(taxCode)}, null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                sysTax = cursorToSysTax(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return sysTax;
    }

    /**
     * Deletes every parameter row and returns how many were removed. The result is 0 if the table
     * was empty or the delete failed.
     */
    public int clearSysParameter()
    {
        int retAf = 0;
        try{
            if (database == null || !database.isOpen())
                open();
            retAf =database.delete("SysParam", null, null);
        }catch (Exception e){e.printStackTrace();}
        return retAf;
    }

    /**
     * True when a row matches all four key parts. A null argument, or any failure, gives false.
     */
    public boolean checkSysParameter(SysParameter sysParameter)
    {
        boolean isExist= false;
        if(sysParameter != null){
            try {
                if (database == null || !database.isOpen())
                    open();
                // The parameter number goes straight into the SQL text, while company, branch and
                // module code are bound as arguments. A row matches only when all four agree.
                Cursor cursor = database.query("SysParam",
                        serverParameters,"_paramNO=" + sysParameter.paramNO + " AND _co=?" +
                                " AND _branch=? AND _modcode=? " ,
                        new String[]{String.valueOf(sysParameter.CO), String.valueOf(sysParameter.Branch),
                                String.valueOf(sysParameter.MODCODE)}, null, null, null);
                if (cursor.getCount() > 0){
                    isExist = true;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isExist;
    }

    public boolean createSysParameter(SysParameter sysParameter)
    {
        boolean isSuccess = false;
        if(sysParameter != null){

            try {
                if (database == null || !database.isOpen())
                    open();

                ContentValues values = new ContentValues();
                values.put("_co", sysParameter.CO);
                values.put("_branch", sysParameter.Branch);
                values.put("_modcode", sysParameter.MODCODE);
                values.put("_paramNO", sysParameter.paramNO);
                values.put("_paramValue", sysParameter.paramValue);

                // A positive row id means the insert succeeded; -1 leaves the result false.
                if (database.insert("SysParam", null, values) > 0) {
                    isSuccess = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    /**
     * Bulk insert in one transaction. Failing rows are skipped one by one, and all rows are added
     * without any existence check.
     */
    public void createSysParameter(List<SysParameter> lstSysParameter)
    {
        try {
            if (database == null || !database.isOpen())
                open();
            database.beginTransaction();

            for (SysParameter sysParameter:lstSysParameter)
            {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", sysParameter.CO);
                    values.put("_branch", sysParameter.Branch);
                    values.put("_modcode", sysParameter.MODCODE);
                    values.put("_paramNO", sysParameter.paramNO);
                    values.put("_paramValue", sysParameter.paramValue);
                    database.insert("SysParam", null, values);
                }catch (Exception e){e.printStackTrace();}
            }

            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSysParameter(SysParameter sysParameter)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            if (sysParameter != null){
                // Repeats the open check above; the database is already open at this point.
                if (database == null || !database.isOpen())
                    open();

                // Upsert: an existing key is updated in place, otherwise a new row is inserted.
                // The check and the write are separate statements and are not wrapped in one
                // transaction.
                if(checkSysParameter(sysParameter)){
                    ContentValues values = new ContentValues();
                    values.put("_co", sysParameter.CO);
                    values.put("_branch", sysParameter.Branch);
                    values.put("_modcode", sysParameter.MODCODE);
                    values.put("_paramNO", sysParameter.paramNO);
                    values.put("_paramValue", sysParameter.paramValue);

                    // Uses the same four-part key as checkSysParameter, so the update hits exactly
                    // the rows that check found. Any duplicates under that key all get the new
                    // values.
                    database.update("SysParam", values,
                            "_paramNO=" + sysParameter.paramNO + " AND _co=?" +
                                    " AND _branch=? AND _modcode=?",
                            new String[]{String.valueOf(sysParameter.CO), String.valueOf(sysParameter.Branch),
                                    String.valueOf(sysParameter.MODCODE)});
                }
                else{

                    createSysParameter(sysParameter);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a cursor that was queried with serverParameters, so that every column below is
     * present.
     */
    private SysParameter cursorToSysParameter(Cursor cursor) {
        SysParameter sysParameter = new SysParameter();
        sysParameter.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        sysParameter.paramNO= cursor.getInt(cursor.getColumnIndex("_paramNO"));
        sysParameter.paramValue= cursor.getString(cursor.getColumnIndex("_paramValue"));
        sysParameter.CO= cursor.getString(cursor.getColumnIndex("_co"));
        sysParameter.Branch= cursor.getString(cursor.getColumnIndex("_branch"));
        sysParameter.MODCODE= cursor.getString(cursor.getColumnIndex("_modcode"));

        return sysParameter;
    }

    /**
     * Returns one object per row in ascending parameter-number order, including duplicates. The
     * list is empty when nothing matches or the query fails.
     */
    public List<SysParameter> getSysParameterObj(String moduleCode, String company, String branch)
    {
        List<SysParameter> lstSysParameters = new ArrayList<>();

        try{
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("SysParam",
                    serverParameters,"_co=? AND _branch=? AND _modcode=?" ,
                    new String[]{String.valueOf(company), String.valueOf(branch), String.valueOf(moduleCode)},
                    null, null, "_paramNO ASC ");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysParameter sysParameter = cursorToSysParameter(cursor);
                lstSysParameters.add(sysParameter);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return lstSysParameters;
    }

    public SparseArray<String> getSysParameters(String moduleCode, String company, String branch)
    {
        SparseArray<String> sysParameters = new SparseArray<>();

        try{
            if (database == null || !database.isOpen())
                open();
            // Ascending order only fixes the order in which the map is filled. The SparseArray
            // keeps its keys sorted whatever the insert order.
            Cursor cursor = database.query("SysParam",
                    serverParameters,"_co=? AND _branch=? AND _modcode=?" ,
                    new String[]{String.valueOf(company), String.valueOf(branch), String.valueOf(moduleCode)},
                    null, null, "_paramNO ASC ");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysParameter sysParameter = cursorToSysParameter(cursor);
                // Keyed by parameter number. If two rows share a number, the later row wins, and
                // because rows come back in ascending number order the result is still one value
                // per number.
                sysParameters.put(sysParameter.paramNO,sysParameter.paramValue);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return sysParameters;
    }

    /**
     * Deletes every access row; the number removed is not returned.
     */
    public void clearSysAccess()
    {
        try{
            if (database == null || !database.isOpen())
                open();
            database.delete("SysAccess", null, null);
        }catch (Exception e){e.printStackTrace();}
    }

    public boolean checkSysAccess(SysAccess sysAccess)
    {
        boolean isExist= false;
        if(sysAccess != null){
            try {
                if (database == null || !database.isOpen())
                    open();

                // The access number goes into the SQL text directly; the other three key parts are
                // bound arguments.
                Cursor cursor = database.query("SysAccess",
                        serverAccess,"_accessNO=" + sysAccess.AccessNo + " AND _co=?" +
                                " AND _branch=? AND _modcode=? " ,
                        new String[]{String.valueOf(sysAccess.CO), String.valueOf(sysAccess.Branch),
                                String.valueOf(sysAccess.ModCode)}, null, null, null);
                if (cursor.getCount() > 0){
                    isExist = true;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isExist;
    }

    /**
     * Returns true only when a row id above zero comes back. A null argument returns false without
     * touching the database.
     */
    public boolean createSysAccess(SysAccess sysAccess)
    {
        boolean isSuccess = false;
        if(sysAccess != null){

            try {
                // There is no open check here, so the database must already be open. When it is
                // reached through updateSysAccess, it has been opened just before.
                ContentValues values = new ContentValues();
                values.put("_co", sysAccess.CO);
                values.put("_branch", sysAccess.Branch);
                values.put("_modcode", sysAccess.ModCode);
                values.put("_accessNO", sysAccess.AccessNo);
                values.put("_accessOption", sysAccess.Option);

                if (database.insert("SysAccess", null, values) > 0) {
                    isSuccess = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    /**
     * Bulk insert in one transaction with per-row error skipping. No duplicate check is made.
     */
    public void createSysAccess(List<SysAccess> lstSysAccesses)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            database.beginTransaction();
            for (SysAccess sysAccess:lstSysAccesses)
            {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", sysAccess.CO);
                    values.put("_branch", sysAccess.Branch);
                    values.put("_modcode", sysAccess.ModCode);
                    values.put("_accessNO", sysAccess.AccessNo);
                    values.put("_accessOption", sysAccess.Option);
                    database.insert("SysAccess", null, values);
                }catch (Exception e){e.printStackTrace();}
            }

            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSysAccess(SysAccess sysAccess)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            if (sysAccess != null){
                // Upsert keyed on access number, company, branch and module code.
                if(checkSysAccess(sysAccess)){
                    ContentValues values = new ContentValues();
                    values.put("_co", sysAccess.CO);
                    values.put("_branch", sysAccess.Branch);
                    values.put("_modcode", sysAccess.ModCode);
                    values.put("_accessNO", sysAccess.AccessNo);
                    values.put("_accessOption", sysAccess.Option);
                    database.update("SysAccess", values,
                            "_accessNO=" + sysAccess.AccessNo + " AND _co=?" +
                                    " AND _branch=? AND _modcode=?",
                            new String[]{String.valueOf(sysAccess.CO), String.valueOf(sysAccess.Branch),
                                    String.valueOf(sysAccess.ModCode)});
                }
                else{

                    createSysAccess(sysAccess);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects a cursor that was queried with serverAccess, so that every column below is present.
     */
    private SysAccess cursorToSysAccess(Cursor cursor) {
        SysAccess sysAccess = new SysAccess();
        sysAccess.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        sysAccess.AccessNo = cursor.getInt(cursor.getColumnIndex("_accessNO"));
        sysAccess.Option = cursor.getString(cursor.getColumnIndex("_accessOption"));
        sysAccess.CO = cursor.getString(cursor.getColumnIndex("_co"));
        sysAccess.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        sysAccess.ModCode = cursor.getString(cursor.getColumnIndex("_modcode"));

        return sysAccess;
    }

    /**
     * Returns the matching rows in ascending access-number order. The list is empty when nothing
     * matches or the query fails.
     */
    public List<SysAccess> getSysAccessesObj(String moduleCode, String company, String branch)
    {
        List<SysAccess> lstSysAccesses = new ArrayList<>();

        try{
            if (database == null || !database.isOpen())
                open();

            Cursor cursor = database.query("SysAccess",
                    serverAccess,"_co=? AND _branch=? AND _modcode=?" ,
                    new String[]{String.valueOf(company), String.valueOf(branch), String.valueOf(moduleCode)},
                    null, null, "_accessNO ASC ");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysAccess sysAccess = cursorToSysAccess(cursor);
                lstSysAccesses.add(sysAccess);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return lstSysAccesses;
    }

    public SparseArray<String> getSysAccesses(String moduleCode, String company, String branch)
    {
        SparseArray<String> lstSysAcces = new SparseArray<>();

        try{
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("SysAccess",
                    serverAccess,"_co=? AND _branch=? AND _modcode=?" ,
                    new String[]{String.valueOf(company), String.valueOf(branch), String.valueOf(moduleCode)},
                    null, null, "_accessNO ASC ");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysAccess sysAccess = cursorToSysAccess(cursor);
                // Same rule as the parameter map: a repeated access number keeps the value of the
                // last row read.
                lstSysAcces.put(sysAccess.AccessNo, sysAccess.Option);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){e.printStackTrace();}
        return lstSysAcces;
    }

    /**
     * Deletes every sales rep row; the number removed is not returned.
     */
    public void clearSalesReps()
    {
        try{
            if (database == null || !database.isOpen())
                open();
            database.delete("SysSalesRep", null, null);
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Rows are matched by company, branch and rep code. A null rep, or a failed query, gives
     * false.
     */
    public boolean checkSalesReps(SysSalesRep salesRep)
    {
        boolean isExist= false;
        if(salesRep != null){
            try {
                if (database == null || !database.isOpen())
                    open();
                Cursor cursor = database.query("SysSalesRep",
                        allSysReps,"_co=? AND _branch=? AND _code=?  " ,
                        new String[]{String.valueOf(salesRep.CO), String.valueOf(salesRep.Branch),
                                String.valueOf(salesRep.RepCode)}, null, null, null);
                if (cursor.getCount() > 0){
                    isExist = true;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isExist;
    }

    /**
     * Returns true only when a positive row id comes back. Like createSysAccess, it assumes the
     * database is already open.
     */
    public boolean createSalesReps(SysSalesRep salesRep)
    {
        boolean isSuccess = false;
        if(salesRep != null){

            try {
                ContentValues values = new ContentValues();
                values.put("_code", salesRep.RepCode);
                values.put("_co", salesRep.CO);
                values.put("_branch", salesRep.Branch);
                values.put("_SAPREPCODE", salesRep.SAPREPCODE);
                values.put("_EarnComm", salesRep.EarnComm);
                values.put("_SALESCATEGORY", salesRep.SalesCategory);
                values.put("_name", salesRep.RepName);

                if (database.insert("SysSalesRep", null, values) > 0) {
                    isSuccess = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isSuccess;
    }

    /**
     * Bulk insert in one transaction with per-row error skipping. No duplicate check is made.
     */
    public void createSalesReps(List<SysSalesRep> lstSalesRep)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            database.beginTransaction();
            for (SysSalesRep salesRep:lstSalesRep)
            {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_code", salesRep.RepCode);
                    values.put("_co", salesRep.CO);
                    values.put("_branch", salesRep.Branch);
                    values.put("_SAPREPCODE", salesRep.SAPREPCODE);
                    values.put("_EarnComm", salesRep.EarnComm);
                    values.put("_SALESCATEGORY", salesRep.SalesCategory);
                    values.put("_name", salesRep.RepName);

                    database.insert("SysSalesRep", null, values);
                }catch (Exception e){e.printStackTrace();}
            }

            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
