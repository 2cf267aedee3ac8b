package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.ComboItem;
import com.solrinix.genesis_core.model.STKTakeHead;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access for the stock-take tables SSTAKEHeader, SSTAKEPAGE, SSTAKECount and SSTAKESUMMARY.
 * Every method reopens the connection when needed, catches all exceptions and reports failure as
 * false, null, an empty value or zero instead of throwing.
 */
public class LiteDB {

    // Database fields
    private SQLiteDatabase database;
    /**
     * Stored dates are zero-padded year, month and day with slashes, for example 2024/03/07. Text
     * in this form sorts in date order.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Times use the 24-hour clock, for example 14:05:09. SimpleDateFormat keeps state between
     * calls, so these shared instances must not be used from more than one thread at a time.
     */
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    //TAKE STOCK
    //temp tables
    private final String[] allTempSTKTakeHead = { "_recid", "_co", "_branch","_BATCHNO", "_ExtractSelection",
       "_STATUS", "_CounterID", "_CounterName", "_LOCALNUMBER" };
    //create
    private boolean createSTKTakeHead(STKTakeHead gc){
        try {
            if (gc != null) {
                // This reopen check is repeated in every method. It covers a connection that was
                // never opened or has been closed, and also one locked by the calling thread.
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }

                ContentValues values = new ContentValues();

                values.put("_co", gc.CO);
                values.put("_branch", gc.Branch);
                values.put("_BATCHNO", gc.BatchNo);
                values.put("_LOCALNUMBER", gc.LocalNumber);
                values.put("_ExtractSelection", gc.ExtractSelection);
                values.put("_STATUS", gc.Status);
                values.put("_CounterID", gc.CounterID);
                values.put("_CounterName", gc.CounterName);

                Date dt = new Date();
                values.put("_DTODATE", dateFormat.format(dt));
                values.put("_DTOTIME", timeFormat.format(dt));

                // SQLiteDatabase.insert returns the new row id, or -1 on failure. Any positive id
                // counts as success.
                long insertId = database.insert("SSTAKEHeader", null,
                        values);
                if (insertId > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
    //update
    public boolean updateSTKTakeHead(STKTakeHead gc){
        try {
            if (gc != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }

                // This is an upsert. When no row matches, the record is inserted through
                // createSTKTakeHead instead.
                if (checkSTKTakeHead(gc)) {
                    ContentValues values = new ContentValues();

                    values.put("_co", gc.CO);
                    values.put("_branch", gc.Branch);
                    values.put("_BATCHNO", gc.BatchNo);
                    values.put("_LOCALNUMBER", gc.LocalNumber);
                    values.put("_ExtractSelection", gc.ExtractSelection);
                    values.put("_STATUS", gc.Status);
                    values.put("_CounterID", gc.CounterID);
                    values.put("_CounterName", gc.CounterName);

                    Date dt = new Date();
                    values.put("_DTODATE", dateFormat.format(dt));
                    values.put("_DTOTIME", timeFormat.format(dt));

                    // updating row
                    long updateId = database.update("SSTAKEHeader", values, "_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=?"
                            +" AND _CounterID=? ", new String[]{String.valueOf(gc.CO), String.valueOf(gc.Branch),
                            String.valueOf(gc.LocalNumber), String.valueOf(gc.CounterID)});

                    // update returns the number of rows changed. Zero means nothing matched, which
                    // can happen if the row was removed after the existence check.
                    if (updateId > 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
                else {
                    return createSTKTakeHead(gc);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
    /**
     * Renames a batch across the header, page, count and summary tables. The header rename must
     * change at least one row, or nothing else is touched. The four updates do not run in one
     * transaction, so a failure partway leaves the tables with mixed batch numbers.
     */
    public boolean updateSTKTakeHead_batchnum(String oldbatchnum, String newbatchnum){
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            ContentValues values = new ContentValues();

            values.put("_BATCHNO", newbatchnum);
            // One timestamp is shared by all four tables, so the rows changed by one rename carry
            // the same date and time.
            Date dt = new Date();
            values.put("_DTODATE", dateFormat.format(dt));
            values.put("_DTOTIME", timeFormat.format(dt));

            String[] whereArgs = new String[]{String.valueOf(oldbatchnum)};

            // updating row
            long updateId = database.update("SSTAKEHeader", values, "_BATCHNO=?  ", whereArgs);

            if (updateId > 0) {
                ContentValues values2 = new ContentValues();

                values2.put("_BATCHNO", newbatchnum);
                values2.put("_DTODATE", dateFormat.format(dt));
                values2.put("_DTOTIME", timeFormat.format(dt));

                long updateId2 = database.update("SSTAKEPAGE", values2, "_BATCHNO=?  ", whereArgs);

                // Count rows are renamed only when at least one page row was renamed. The summary
                // table below is renamed whenever the header was.
                if (updateId2 > 0) {

                    ContentValues values3 = new ContentValues();

                    values3.put("_BATCHNO", newbatchnum);
                    values3.put("_DTODATE", dateFormat.format(dt));
                    values3.put("_DTOTIME", timeFormat.format(dt));
                    database.update("SSTAKECount", values3, "_BATCHNO=?  ", whereArgs);
                }

                ContentValues values4 = new ContentValues();

                values4.put("_BATCHNO", newbatchnum);
                values4.put("_DTODATE", dateFormat.format(dt));
                values4.put("_DTOTIME", timeFormat.format(dt));
                database.update("SSTAKESUMMARY", values4, "_BATCHNO=?  ", whereArgs);


                // This returns true once the header rename succeeds, whatever the later updates
                // did.
                return true;
            } else {
                return false;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Changes only the status. Unlike the other updates, it leaves the date and time columns
     * unchanged.
     */
    public boolean updateSTKTakeHead_batch(STKTakeHead gc){
        try {
            if (gc != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                ContentValues values = new ContentValues();

                values.put("_STATUS", gc.Status);

                // updating row
                long updateId = database.update("SSTAKEHeader", values, "_co=?"
                        + " AND _branch=?"
                        + " AND _BATCHNO=?"
                        +" AND _CounterID=? ", new String[]{String.valueOf(gc.CO), String.valueOf(gc.Branch),
                        String.valueOf(gc.BatchNo), String.valueOf(gc.CounterID)});


                if (updateId > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    //cursor
    private STKTakeHead cursorToSTKTakeHead(Cursor cursor) {
        STKTakeHead gc = new STKTakeHead();

        gc.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        gc.CO = cursor.getString(cursor.getColumnIndex("_co"));
        gc.BatchNo = cursor.getString(cursor.getColumnIndex("_BATCHNO"));
        gc.LocalNumber = cursor.getString(cursor.getColumnIndex("_LOCALNUMBER"));
        gc.ExtractSelection = cursor.getString(cursor.getColumnIndex("_ExtractSelection"));
        gc.CounterID = cursor.getString(cursor.getColumnIndex("_CounterID"));
        gc.CounterName = cursor.getString(cursor.getColumnIndex("_CounterName"));
        gc.Status = cursor.getString(cursor.getColumnIndex("_STATUS"));
        return gc;
    }

    /**
     * Returns the first match by _recid, or null when there is no match or on error. counterID is
     * bound as text, so the comparison depends on how SQLite converts the stored _CounterID.
     */
    public STKTakeHead getSTKTakeHead(String co, String branch, String batch, int counterID) {

        STKTakeHead list = null;
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEHeader", allTempSTKTakeHead, "_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=? "
                            + " AND _CounterID=? ", new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(batch), String.valueOf(counterID)},
                    null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                list= cursorToSTKTakeHead(cursor);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Returns "" when no header matches. The query groups by company, branch and batch, so it
     * yields at most one row. SQLite picks the _CounterName from any row in that group, and the
     * loop keeps the last value it reads.
     */
    public String getCounterName(String co, String branch, String batch) {

        String list = "";
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEHeader",new String[]{"_CounterName"}
                            , "_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=? ", new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(batch)},
                    "_co,_branch,_BATCHNO", null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    list= cursor.getString(cursor.getColumnIndex("_CounterName"));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Matches any batch number that contains the given text. Because "%" and "_" inside the batch
     * are not escaped, they act as wildcards. An empty batch matches every header for the company
     * and branch. Grouping returns one row per distinct batch.
     */
    public List<STKTakeHead> getSTKTakeHeads(String co, String branch, String batch) {

        List<STKTakeHead> list = new ArrayList<STKTakeHead>();
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEHeader", allTempSTKTakeHead, "_co=?"
                            + " AND _branch=?"
                            + " AND (_BATCHNO LIKE ?)", new String[]{String.valueOf(co), String.valueOf(branch),
                            "%" + batch + "%"},
                    "_co,_branch,_BATCHNO", null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKTakeHead grn = cursorToSTKTakeHead(cursor);
                list.add(grn);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Exact-match form of getSTKTakeHeads, without grouping. It returns every counter's header for
     * the batch, newest first.
     */
    public List<STKTakeHead> getSTKTakeHeads_Batch(String co, String branch, String batch) {

        List<STKTakeHead> list = new ArrayList<STKTakeHead>();
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEHeader", allTempSTKTakeHead, "_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO = ?", new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(batch)},
                    null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKTakeHead grn = cursorToSTKTakeHead(cursor);
                list.add(grn);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    //delete
    public void deleteSTKTakePages_Local(String co, String branch, String batch, int counterID) {
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            database.delete("SSTAKEPAGE", "_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=? "
                            + " AND _CounterID=? "
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(batch),
                            String.valueOf(counterID)});

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //delete
    public void deleteSTKTakePages_Local(String co, String branch, String batch, int counterID, String pageno) {
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            database.delete("SSTAKEPAGE", "_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=? "
                            + " AND _CounterID=? "
                            + " AND _PAGENO=?"
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(batch),
                            String.valueOf(counterID), String.valueOf(pageno)});

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //delete
    public void deleteSTKTakePages_Batch(String co, String branch, String batch, int counterID) {
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            database.delete("SSTAKEPAGE", "_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=? "
                            + " AND _CounterID=? "
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(batch),
                            String.valueOf(counterID)});

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    //TAKE STOCK
    //temp tables
    private final String[] allTempSTKTakePage = { "_recid", "_co", "_branch","_BATCHNO", "_PAGENO", "_CounterID", "_LOCALNUMBER" };
    //check
    private boolean checkSTKTakePage(ComboItem gc){
        boolean isExist = false;
        try {
            if (gc != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                Cursor cursor = database.query("SSTAKEPAGE", allTempSTKTakePage,
                        "_co=? AND _branch=?"
                                + " AND _LOCALNUMBER=?"
                                + " AND _CounterID=? "
                                + " AND _PAGENO=? ", new String[]{String.valueOf(gc.subtext2),
                                String.valueOf(gc.subtext3), String.valueOf(gc.subtext6), String.valueOf(gc.subtext5),
                                String.valueOf(gc.subtext1)}, null, null, null);
                if (cursor.getCount() > 0) {
                    isExist=true;
                }
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isExist;
    }
    /**
     * subtext4 holds the batch number. It is stored but is not part of the lookup key.
     */
    private boolean createSTKTakePage(ComboItem gc){
        try {
            if (gc != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }

                ContentValues values = new ContentValues();

                values.put("_co", gc.subtext2);
                values.put("_branch", gc.subtext3);
                values.put("_BATCHNO", gc.subtext4);

                values.put("_PAGENO", gc.subtext1);
                values.put("_CounterID", gc.subtext5);
                values.put("_LOCALNUMBER", gc.subtext6);

                Date dt = new Date();
                values.put("_DTODATE", dateFormat.format(dt));
                values.put("_DTOTIME", timeFormat.format(dt));

                long insertId = database.insert("SSTAKEPAGE", null,
                        values);
                if (insertId > 0) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }
    //update
    public boolean updateSTKTakePage(ComboItem gc){
        try {
            if (gc != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }

                // This is an upsert keyed as in checkSTKTakePage. A new batch number in subtext4
                // overwrites the stored one.
                if (checkSTKTakePage(gc)) {
                    ContentValues values = new ContentValues();

                    values.put("_co", gc.subtext2);
                    values.put("_branch", gc.subtext3);
                    values.put("_BATCHNO", gc.subtext4);

                    values.put("_PAGENO", gc.subtext1);
                    values.put("_CounterID", gc.subtext5);
                    values.put("_LOCALNUMBER", gc.subtext6);

                    Date dt = new Date();
                    values.put("_DTODATE", dateFormat.format(dt));
                    values.put("_DTOTIME", timeFormat.format(dt));

                    // updating row
                    long updateId = database.update("SSTAKEPAGE", values, "_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=?"
                            + " AND _CounterID=? "
                            + " AND _PAGENO=? ", new String[]{String.valueOf(gc.subtext2),
                            String.valueOf(gc.subtext3), String.valueOf(gc.subtext6), String.valueOf(gc.subtext5),
                            String.valueOf(gc.subtext1)});

                    if (updateId > 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
                else {
                    return createSTKTakePage(gc);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * The page number is copied into title as well, so the item can show its page number as its
     * label.
     */
    private ComboItem cursorToSTKTakePage(Cursor cursor) {
        ComboItem gc = new ComboItem();
        gc.subtext3 = cursor.getString(cursor.getColumnIndex("_branch"));
        gc.subtext2 = cursor.getString(cursor.getColumnIndex("_co"));
        gc.subtext4 = cursor.getString(cursor.getColumnIndex("_BATCHNO"));

        gc.subtext1= cursor.getString(cursor.getColumnIndex("_PAGENO"));
        gc.subtext5 = cursor.getString(cursor.getColumnIndex("_CounterID"));
        gc.subtext6 = cursor.getString(cursor.getColumnIndex("_LOCALNUMBER"));


        gc.title = cursor.getString(cursor.getColumnIndex("_PAGENO"));
        return gc;
    }

    /**
     * This reads SSTAKEHeader using the page column list and a _PAGENO condition. If the query
     * fails, the exception is caught and null is returned.
     */
    public ComboItem getSTKTakePage(String co, String branch, String batch, int counterID, String pageNo) {

        ComboItem list = null;
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEHeader", allTempSTKTakePage, "_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=? "
                            + " AND _CounterID=? "
                            + " AND _PAGENO=? ", new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(batch), String.valueOf(counterID), String.valueOf(pageNo)},
                    null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                list= cursorToSTKTakePage(cursor);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the pages for a batch and counter, newest first, or an empty list.
     */
    public List<ComboItem> getSTKTakePages_Batch(String co, String branch, String batch, int counterID) {

        List<ComboItem> list = new ArrayList<ComboItem>();
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEPAGE", allTempSTKTakePage, "_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=? "
                            + " AND _CounterID=? ", new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(batch), String.valueOf(counterID)},
                    null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ComboItem grn = cursorToSTKTakePage(cursor);
                list.add(grn);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Same as getSTKTakePages_Batch, but keyed by local number instead of batch number.
     */
    public List<ComboItem> getSTKTakePages_Local(String co, String branch, String localNumber, int counterID) {

        List<ComboItem> list = new ArrayList<ComboItem>();
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKEPAGE", allTempSTKTakePage, "_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=? "
                            + " AND _CounterID=? ", new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(localNumber), String.valueOf(counterID)},
                    null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ComboItem grn = cursorToSTKTakePage(cursor);
                list.add(grn);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the total quantity on one page. SUM is read with getInt, so fractional quantities
     * are cut down before rounding, and the float return never holds a fraction. For example, a
     * sum of 7.9 returns 7. A page with no count rows yields no group and returns 0.
     */
    public float getSTKTakePages_QuantityLocal(String co, String branch, String localNumber, int counterID, String pageno) {

        float val = 0f;
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKECount"
                    , new String[] {"SUM(_QUANTITY) AS 'TOT'"}
                            ,"_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=?"
                            + " AND _CounterID=? "
                            + " AND _PAGENO=? "
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(localNumber),
                            String.valueOf(counterID), String.valueOf(pageno)},
                    "_co,_branch,_LOCALNUMBER,_PAGENO", null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    val += Math
                            .round(cursor.getInt(cursor
                                    .getColumnIndex("TOT")));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return val;
    }

    /**
     * Returns the number of count rows on the page with a non-null _QUANTITY. The result is
     * returned as a float.
     */
    public float getSTKTakePages_ItemsLocal(String co, String branch, String localNumber, int counterID, String pageno) {

        float val = 0f;
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKECount"
                    , new String[] {"COUNT(_QUANTITY) AS 'TOT'"}
                            ,"_co=?"
                            + " AND _branch=?"
                            + " AND _LOCALNUMBER=?"
                            + " AND _CounterID=? "
                            + " AND _PAGENO=? "
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(localNumber),
                            String.valueOf(counterID), String.valueOf(pageno)},
                    "_co,_branch,_LOCALNUMBER,_PAGENO", null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    val += Math
                            .round(cursor.getInt(cursor
                                    .getColumnIndex("TOT")));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return val;
    }

    /**
     * The filter uses _BATCHNO, but the grouping still lists _LOCALNUMBER. If one batch holds
     * several local numbers, each group's sum is added separately, which gives the same total.
     */
    public float getSTKTakePages_QuantityBatch(String co, String branch, String batch, int counterID, String pageno) {

        float val = 0f;
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKECount"
                    , new String[] {"SUM(_QUANTITY) AS 'TOT'"}
                            ,"_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=?"
                            + " AND _CounterID=? "
                            + " AND _PAGENO=? "
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(batch),
                            String.valueOf(counterID), String.valueOf(pageno)},
                    "_co,_branch,_LOCALNUMBER,_PAGENO", null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    val += Math
                            .round(cursor.getInt(cursor
                                    .getColumnIndex("TOT")));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return val;
    }

    /**
     * Counts items by batch. Per-local-number counts are added together in the same way as the
     * quantity sum above.
     */
    public float getSTKTakePages_ItemsBatch(String co, String branch, String batch, int counterID, String pageno) {

        float val = 0f;
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            Cursor cursor = database.query("SSTAKECount"
                    , new String[] {"COUNT(_QUANTITY) AS 'TOT'"}
                            ,"_co=?"
                            + " AND _branch=?"
                            + " AND _BATCHNO=?"
                            + " AND _CounterID=? "
                            + " AND _PAGENO=? "
                    , new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(batch),
                            String.valueOf(counterID), String.valueOf(pageno)},
                    "_co,_branch,_LOCALNUMBER,_PAGENO", null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    val += Math
                            .round(cursor.getInt(cursor
                                    .getColumnIndex("TOT")));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return val;
    }

    /**
     * Deletes a single count row by its _recid. A missing id changes nothing and raises no error.
     */
    public void deleteSTKTakeCount(int id) {
        try {

            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }

            database.delete("SSTAKECount", "_recid=? "
                    , new String[]{String.valueOf(id)});

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
