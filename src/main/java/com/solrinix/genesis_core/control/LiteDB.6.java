package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.ComboItem;
import com.solrinix.genesis_core.model.STKTakeCounts;
import com.solrinix.genesis_core.model.TakeStockFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiteDB {

	// Database fields
	private SQLiteDatabase database;

	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    //SSTakeCount Table
    public void deleteSTKTakeCount_Local(String co,String branch, String _localnumber,int _counterID, String _pageNO) {
        try{
            // The connection is reopened when it is missing, closed, or held by this thread's
            // lock, so the delete runs on a usable handle.
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }

            String sql="_co=? AND _branch=? AND _LOCALNUMBER=? AND _CounterID=? AND _PAGENO=?";
            database.delete("SSTAKECount", sql,  new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_localnumber), String.valueOf(_counterID), String.valueOf(_pageNO)});
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * This removes every count row a counter made in a batch, across all pages.
     */
    public void deleteSTKTakeCount_Batch(String co,String branch, String _BATCHNO,int _counterID) {
        try{
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }

            String sql="_co=? AND _branch=? AND _BATCHNO=? AND _CounterID=? ";
            database.delete("SSTAKECount", sql,  new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_BATCHNO), String.valueOf(_counterID)});
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private boolean checkSTKTakeCount(STKTakeCounts obj) {
        boolean rt=false;
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }
                // Only a positive REC_ID is looked up. Zero or a negative id returns false without
                // touching the database.
                if (obj.REC_ID > 0) {
                    String sql = "_recid='" + obj.REC_ID + "' ";

                    // Only the row count matters here. The columns requested do not change the
                    // result.
                    Cursor cursor = database.query("SSTAKECount", allTempSTKTakeCount, sql, null, null, null, null);

                    if (cursor.getCount() > 0) {
                        rt = true;
                    }
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rt;
    }

    private boolean createSTKTakeCount(STKTakeCounts obj) {
        boolean rt=false;
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }

                ContentValues values = new ContentValues();
                values.put("_co", obj.CO);
                values.put("_branch", obj.Branch);
                values.put("_BATCHNO", obj.BATCHNO);
                values.put("_PAGENO", obj.PageNo);
                values.put("_CounterID", obj.CounterID);
                values.put("_LOCALNUMBER", obj.LocalNumber);
                values.put("_STOCKCODE", obj.STOCKCODE);
                values.put("_LINKCODE", obj.LINKCODE);
                values.put("_BARCODE", obj.BARCODE);
                values.put("_PACKSIZE", obj.PACKSIZE);
                values.put("_STOCKTYPE", obj.STOCKTYPE);
                values.put("_UNITS", obj.UNITS);
                values.put("_DESCRIPTION1", obj.DESCRIPTION);
                values.put("_QUANTITY", obj.COUNT_QTY);
                values.put("_COSTINCL", obj.COST_INCL);
                values.put("_COSTEXCL", obj.COST_EXCL);

                // The date is stored as yyyy/MM/dd and the time as HH:mm:ss, both taken from the
                // same instant, for example 2024/01/31 and 14:05:09.
                Date date = new Date();
                String s_date = dateFormat.format(date);
                String s_time = timeFormat.format(date);
                values.put("_DTODATE", s_date);
                values.put("_DTOTIME", s_time);

                // insert returns -1 on failure, so only a positive row id counts as success.
                if(database.insert("SSTAKECount", null, values)>0){
                    rt=true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rt;
    }

    public boolean updateSTKTakeCount(STKTakeCounts obj) {
        boolean rt=false;
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }
                // An existing row is matched only by REC_ID. A REC_ID of zero or less never
                // matches, so such an object always goes to createSTKTakeCount and gets a new row
                // instead of overwriting one.
                if(checkSTKTakeCount(obj)){
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.CO);
                    values.put("_branch", obj.Branch);
                    values.put("_BATCHNO", obj.BATCHNO);
                    values.put("_PAGENO", obj.PageNo);
                    values.put("_CounterID", obj.CounterID);
                    values.put("_LOCALNUMBER", obj.LocalNumber);
                    values.put("_STOCKCODE", obj.STOCKCODE);
                    values.put("_LINKCODE", obj.LINKCODE);
                    values.put("_BARCODE", obj.BARCODE);
                    values.put("_PACKSIZE", obj.PACKSIZE);
                    values.put("_STOCKTYPE", obj.STOCKTYPE);
                    values.put("_UNITS", obj.UNITS);
                    values.put("_DESCRIPTION1", obj.DESCRIPTION);
                    values.put("_QUANTITY", obj.COUNT_QTY);
                    values.put("_COSTINCL", obj.COST_INCL);
                    values.put("_COSTEXCL", obj.COST_EXCL);

                    Date date = new Date();
                    String s_date = dateFormat.format(date);
                    String s_time = timeFormat.format(date);
                    values.put("_DTODATE", s_date);
                    values.put("_DTOTIME", s_time);

                    // The whole row is rewritten, including co, branch, batch, page and counter.
                    // Moving a count to another page or counter is done by updating it here.
                    // _DTODATE and _DTOTIME are reset to the moment of the update.
                    if (database.update("SSTAKECount", values, "_recid='" + obj.REC_ID + "' ", null) > 0) {
                        rt = true;
                    }
                }else{
                    // The insert lets the table assign the key. The REC_ID on obj is not written,
                    // so a caller that needs the new id must read the row back.
                    rt=createSTKTakeCount(obj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rt;
    }

    /**
     * The column names must match those written in createSTKTakeCount. _DTODATE and _DTOTIME are
     * not read back into the object.
     */
    private STKTakeCounts cursorToSTKTakeCount(Cursor cursor) {
        STKTakeCounts obj = new STKTakeCounts();
        obj.REC_ID=cursor.getInt(cursor.getColumnIndex("_recid"));
        obj.Branch=cursor.getString(cursor.getColumnIndex("_branch"));
        obj.CO=cursor.getString(cursor.getColumnIndex("_co"));
        obj.BATCHNO=cursor.getInt(cursor.getColumnIndex("_BATCHNO"));
        obj.PageNo=cursor.getInt(cursor.getColumnIndex("_PAGENO"));
        obj.CounterID=cursor.getInt(cursor.getColumnIndex("_CounterID"));
        obj.STOCKCODE=cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        obj.LINKCODE=cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        obj.BARCODE=cursor.getString(cursor.getColumnIndex("_BARCODE"));
        obj.PACKSIZE=cursor.getString(cursor.getColumnIndex("_PACKSIZE"));
        obj.STOCKTYPE=cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));
        obj.DESCRIPTION=cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        obj.UNITS=cursor.getInt(cursor.getColumnIndex("_UNITS"));
        obj.COUNT_QTY=cursor.getFloat(cursor.getColumnIndex("_QUANTITY"));
        obj.COST_INCL=cursor.getFloat(cursor.getColumnIndex("_COSTINCL"));
        obj.COST_EXCL=cursor.getFloat(cursor.getColumnIndex("_COSTEXCL"));
        obj.LocalNumber=cursor.getString(cursor.getColumnIndex("_LOCALNUMBER"));
        return obj;
    }

    /**
     * Only _recid selects the row. co, branch, local number and page are accepted but not used in
     * the lookup. The method returns null when no row has that id or when the query throws.
     */
    public STKTakeCounts getSTKTakeCount(String co,String branch, String _localnumber,int _recID, String _pageNO) {
        STKTakeCounts obj = null;
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_recid='"+_recID+"' ";

            // At most one row is read, because only the first row of the cursor is converted.
            Cursor cursor = database.query("SSTAKECount", allTempSTKTakeCount, sql, null, null, null, "_recid ASC");

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                obj=cursorToSTKTakeCount(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * The list is returned newest first (_recid DESC). It is empty, never null, when nothing
     * matches or an error occurs.
     */
    public List<STKTakeCounts> getSTKTakeCounts_Local(String co,String branch, String _localnumber,int _counterID, String _pageNO) {
        List<STKTakeCounts> listObj = new ArrayList<STKTakeCounts>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=? AND _LOCALNUMBER=? AND _CounterID=? AND _PAGENO=? ";

            // All values are bound as strings. _counterID and _pageNO are compared as text against
            // the stored column values.
            Cursor cursor = database.query("SSTAKECount", allTempSTKTakeCount, sql, new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_localnumber), String.valueOf(_counterID), String.valueOf(_pageNO)}, null, null, "_recid DESC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                listObj.add(cursorToSTKTakeCount(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listObj;
    }

    /**
     * This is the same as getSTKTakeCounts_Local, but rows are selected by batch number instead of
     * local number.
     */
    public List<STKTakeCounts> getSTKTakeCounts_Batch(String co,String branch, String _BATCHNO,int _counterID, String _pageNO) {
        List<STKTakeCounts> listObj = new ArrayList<STKTakeCounts>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=? AND _BATCHNO=? AND _CounterID=? AND _PAGENO=? ";

            Cursor cursor = database.query("SSTAKECount", allTempSTKTakeCount, sql, new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_BATCHNO), String.valueOf(_counterID), String.valueOf(_pageNO)}, null, null, "_recid DESC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                listObj.add(cursorToSTKTakeCount(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listObj;
    }

    //SSTAKESUMMARY Table
    private final String[] allTempSTKTakeSummary = { "_recid", "_co", "_branch", "_BATCHNO", "_STOCKCODE", "_DESCRIPTION1",  "_LOCALNUMBER"};

    /**
     * This deletes every summary row regardless of co or branch.
     */
    public void clearSTKTakeSummary() {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            database.delete("SSTAKESUMMARY", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This removes all summary rows for a local number within one co and branch.
     */
    public void deleteSTKTakeSummary(String co,String branch, String _localnumber) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=? AND _LOCALNUMBER=? ";
            database.delete("SSTAKESUMMARY", "" + sql + " ", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_localnumber)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteSTKTakeSummary_Batch(String co,String branch, String _BATCHNO) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=? AND _BATCHNO=? ";
            database.delete("SSTAKESUMMARY", "" + sql + " ", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_BATCHNO)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A summary row is considered present if any row matches co, branch, local number and stock
     * code.
     */
    private boolean checkSTKTakeSummary(ComboItem obj) {
        boolean rt=false;
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }

                String sql = "_co=? AND _branch=? AND _LOCALNUMBER=? AND _STOCKCODE=? ";

                Cursor cursor = database.query("SSTAKESUMMARY", allTempSTKTakeSummary, sql, new String[]{String.valueOf(obj.subtext3), String.valueOf(obj.subtext4), String.valueOf(obj.subtext6), String.valueOf(obj.subtext1)}, null, null, null);

                if (cursor.getCount() > 0) {
                    rt = true;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rt;
    }

    private void createSTKTakeSummary(ComboItem obj) {
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }

                ContentValues values = new ContentValues();
                values.put("_co", obj.subtext3);
                values.put("_branch", obj.subtext4);
                values.put("_BATCHNO", obj.subtext5);
                values.put("_STOCKCODE", obj.subtext1);
                values.put("_STOCKTYPE", obj.subtext2);
                values.put("_DESCRIPTION1", obj.title);
                values.put("_LOCALNUMBER", obj.subtext6);

                Date date = new Date();
                String s_date = dateFormat.format(date);
                String s_time = timeFormat.format(date);
                values.put("_DTODATE", s_date);
                values.put("_DTOTIME", s_time);

                database.insert("SSTAKESUMMARY", null, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This bulk insert runs without any existence check. Items already present are added again as
     * duplicate rows. Callers that need replace semantics usually call clearSTKTakeSummary or a
     * delete method first.
     */
    public void createSTKTakeSummary(List<ComboItem> arr) {
        try {
            // Unlike the single-row methods, this does not reopen when the current thread holds
            // the lock. A transaction is about to begin on this same connection.
            if (database == null || !database.isOpen()){
                open();
            }
            database.beginTransaction();

            // One timestamp is taken for the whole batch, so every row inserted in this call
            // carries the same date and time.
            Date date = new Date();
            String s_date = dateFormat.format(date);
            String s_time = timeFormat.format(date);

            for (ComboItem sObj : arr) {
                // A failure on one item is logged and skipped, and the rest of the batch
                // continues. The transaction is still marked successful, so the rows that did
                // insert are kept.
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", sObj.subtext3);
                    values.put("_branch", sObj.subtext4);
                    values.put("_BATCHNO", sObj.subtext5);
                    values.put("_STOCKCODE", sObj.subtext1);
                    values.put("_STOCKTYPE", sObj.subtext2);
                    values.put("_DESCRIPTION1", sObj.title);
                    values.put("_LOCALNUMBER", sObj.subtext6);
                    values.put("_DTODATE", s_date);
                    values.put("_DTOTIME", s_time);
                    database.insert("SSTAKESUMMARY", null, values);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            // setTransactionSuccessful must come before endTransaction. Without it, endTransaction
            // rolls back every insert in the batch.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateSTKTakeSummary(ComboItem obj) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            if(obj!=null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }

                // A summary row is keyed by co, branch, local number and stock code, not by
                // _recid. The same four values must be used in the update's where clause so that
                // the check and the write address the same rows.
                if(checkSTKTakeSummary(obj)){
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.subtext3);
                    values.put("_branch", obj.subtext4);
                    values.put("_BATCHNO", obj.subtext5);
                    values.put("_STOCKCODE", obj.subtext1);
                    values.put("_STOCKTYPE", obj.subtext2);
                    values.put("_DESCRIPTION1", obj.title);
                    values.put("_LOCALNUMBER", obj.subtext6);

                    Date date = new Date();
                    String s_date = dateFormat.format(date);
                    String s_time = timeFormat.format(date);
                    values.put("_DTODATE", s_date);
                    values.put("_DTOTIME", s_time);

                    // Every row matching the four key values is rewritten. If duplicates exist,
                    // they all receive the same batch, type and description.
                    database.update("SSTAKESUMMARY", values, "_co=? AND _branch=? AND _LOCALNUMBER=? AND _STOCKCODE=? ", new String[]{String.valueOf(obj.subtext3), String.valueOf(obj.subtext4), String.valueOf(obj.subtext6), String.valueOf(obj.subtext1)});
                }else{
                    // No matching row exists, so a single new summary row is inserted.
                    createSTKTakeSummary(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * _DTODATE and _DTOTIME are stored but not mapped into ComboItem. Field meanings follow
     * createSTKTakeSummary: subtext1 is stock code, subtext2 is type, subtext3 is co, subtext4 is
     * branch, subtext5 is batch and subtext6 is local number.
     */
    private ComboItem cursorToSTKTakeSummary(Cursor cursor) {
        ComboItem obj = new ComboItem();
        obj.subtext4=cursor.getString(cursor.getColumnIndex("_branch"));
        obj.subtext3=cursor.getString(cursor.getColumnIndex("_co"));
        obj.subtext5=cursor.getString(cursor.getColumnIndex("_BATCHNO"));
        obj.subtext1=cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        obj.subtext2=cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));
        obj.title=cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        obj.subtext6=cursor.getString(cursor.getColumnIndex("_LOCALNUMBER"));
        return obj;
    }

    public List<ComboItem> getSTKTakeSummarys_Local(String co,String branch, String _localnumber) {
        List<ComboItem> listObj = new ArrayList<ComboItem>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=? AND _LOCALNUMBER=? ";

            Cursor cursor = database.query("SSTAKESUMMARY", allTempSTKTakeSummary,sql, new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_localnumber)}, null, null, "_recid DESC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                listObj.add(cursorToSTKTakeSummary(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listObj;
    }

    public List<ComboItem> getSTKTakeSummarys_Batch(String co,String branch, String _batchnumber) {
        List<ComboItem> listObj = new ArrayList<ComboItem>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=? AND _BATCHNO=? ";

            Cursor cursor = database.query("SSTAKESUMMARY", allTempSTKTakeSummary, sql, new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(_batchnumber)}, null, null, "_recid DESC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                listObj.add(cursorToSTKTakeSummary(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listObj;
    }

    public String[] getSTKTakeSummaries(String co,String branch) {
        //co,branch
        List<String> listStr = new ArrayList<String>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            String sql="_co=? AND _branch=?  ";

            Cursor cursor = database.query("SSTAKESUMMARY", allTempSTKTakeSummary,sql, new String[]{String.valueOf(co), String.valueOf(branch)}, null, null, "_recid DESC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ComboItem obj=cursorToSTKTakeSummary(cursor);
                // Each entry has the form "stockcode,batch". For example, stock code A1 in batch 7
                // gives "A1,7". The entries are listed newest first because of the _recid DESC
                // order.
                listStr.add(obj.subtext1+","+obj.subtext5);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When nothing matches or the query fails, the result is an empty array, never null.
        return listStr.toArray(new String[listStr.size()]);
    }

    //TAKE_STOCK_FILE Table
    private final String[] allTakeStockFile = { "_recid", "_CodeType", "_code","_PACKSIZE",  "_DESCRIPTION1"};

    /**
     * This empties the whole take-stock file table.
     */
    public void clearTakeStockFile() {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            database.delete("TAKE_STOCK_FILE", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This deletes every row with this code, including duplicates left by bulk loads.
     */
    public void deleteTakeStockFile(String code) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                open();
            }
            database.delete("TAKE_STOCK_FILE", "_code=?  ", new String[]{String.valueOf(code)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean checkTakeStockFile(TakeStockFile obj) {
        boolean rt=false;
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }
                String sql = "_code=? ";

                // A row is considered present when its _code matches. _CodeType is ignored, so the
                // same code under two types counts as one.
                Cursor cursor = database.query("TAKE_STOCK_FILE", allTakeStockFile, sql, new String[]{String.valueOf(obj.CODE)}, null, null, null);

                if (cursor.getCount() > 0) {
                    rt = true;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rt;
    }

    private boolean createTakeStockFile(TakeStockFile obj) {
        boolean rt=false;
        if(obj!=null) {
            try {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()){
                    open();
                }

                ContentValues values = new ContentValues();
                values.put("_code", obj.CODE);
                values.put("_CodeType", obj.CODETYPE);
                values.put("_DESCRIPTION1", obj.DESCRIPTION);
                values.put("_PACKSIZE", obj.PACKSIZE);

                Date date = new Date();
                String s_date = dateFormat.format(date);
                String s_time = timeFormat.format(date);
                values.put("_DTODATE", s_date);
                values.put("_DTOTIME", s_time);

                // Only a positive row id is treated as a successful insert.
                if(database.insert("TAKE_STOCK_FILE", null, values)>0){
                    rt=true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rt;
    }

    /**
     * Bulk load for the take-stock file. Rows are appended without checking _code, so loading the
     * same list twice doubles it. clearTakeStockFile empties the table first when a full reload is
     * intended.
     */
    public void createTakeStockFile(List<TakeStockFile> arr) {
        try {
            if (database == null || !database.isOpen()){
                open();
            }
            database.beginTransaction();

            // One timestamp is shared by every row in this load.
            Date date = new Date();
            String s_date = dateFormat.format(date);
            String s_time = timeFormat.format(date);

            for (TakeStockFile sObj : arr) {
                // A bad item is logged and skipped. The remaining items are still inserted and
                // committed.
                try {
                    ContentValues values = new ContentValues();
                    values.put("_code", sObj.CODE);
                    values.put("_CodeType", sObj.CODETYPE);
                    values.put("_DESCRIPTION1", sObj.DESCRIPTION);
                    values.put("_PACKSIZE", sObj.PACKSIZE);
                    values.put("_DTODATE", s_date);
                    values.put("_DTOTIME", s_time);
                    database.insert("TAKE_STOCK_FILE", null, values);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            // The transaction commits only here. Until this call, none of the inserted rows are
            // visible to other connections.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
