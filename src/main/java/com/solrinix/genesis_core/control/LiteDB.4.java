package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.RunHistory;
import com.solrinix.genesis_core.model.STKGrvDetl;
import com.solrinix.genesis_core.model.STKTakeHead;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LiteDB {
    private SQLiteDatabase database;
    /**
     * This is the projection for SSTAKEHeader reads. checkSTKTakeHead only looks at the row count,
     * so the column list affects no result there.
     */
    private  final String[] allTempSTKTakeHead = { "_recid", "_co", "_branch", "_BATCHNO", "_ExtractSelection", "_STATUS", "_CounterID", "_CounterName", "_LOCALNUMBER" };
    /**
     * Inserts every detail line as a new row. No existing rows are looked up or replaced, so
     * calling this twice with the same list stores the lines twice.
     */
    public void createGRVDet(List<STKGrvDetl> STKGrvDetl_ListArr) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // All rows go in one transaction, so the loop pays for a single commit rather than one
            // per insert.
            database.beginTransaction();
            for (STKGrvDetl _myItem : STKGrvDetl_ListArr) {
                ContentValues values = new ContentValues();
                values.put("_GRVNO", _myItem.GRVNO);
                values.put("_co", _myItem.CO);
                values.put("_branch", _myItem.BRANCH);
                values.put("_STOCKCODE", _myItem.STOCKCODE);
                values.put("_LINKCODE", _myItem.LINKCODE);
                values.put("_STOCKTYPE", _myItem.STOCKTYPE);
                values.put("_BARCODE", _myItem.BARCODE);
                values.put("_TXTP", _myItem.TXTP);
                values.put("_DESCRIPTION1", _myItem.DESCRIPTION1);
                values.put("_DESCRIPTION2", _myItem.DESCRIPTION2);
                values.put("_RECVQTY", _myItem.RECVQTY);
                values.put("COLUMN_RECVFREEQTY", _myItem.RECVFREEQTY);
                values.put("COLUMN_RECVPRICE", _myItem.RECVPRICE);
                values.put("COLUMN_RECVDISCOUNT", _myItem.RECVDISCOUNT);
                values.put("_WEIGHT", _myItem.RecvWeight);
                values.put("_DTO", _myItem.DTO);
                values.put("COLUMN_INVQTY", _myItem.INVQTY);
                values.put("_ORDQTY", _myItem.ORDERQTY);
                values.put("_INVPRICE", _myItem.INVPRICE);
                values.put("_ORDPRICE", _myItem.ORDERPRICE);
                values.put("_INVDISCOUNT", _myItem.INVDISCOUNT);
                // The order discount is always stored as 0, whatever the item holds.
                values.put("_ORDDISCOUNT", 0);
                // The insert result is not checked. A row that fails returns -1 and the loop goes
                // on with the next item.
                database.insert("STK_GRV_DET", null, values);
            }
            // This must run before endTransaction. Without it, endTransaction rolls back every
            // insert made in the loop.
            database.setTransactionSuccessful();
            database.endTransaction();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Upsert for one detail line. If checkGRVDet finds the row it is updated by its six-column
     * key, otherwise the line is inserted. A null item returns false without touching the
     * database.
     */
    public boolean updateGRVDet(STKGrvDetl _myItem) {
        try {
            if (_myItem != null) {
                // The connection is also reopened when this thread already holds the database
                // lock, not only when it is missing or closed.
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                if (checkGRVDet(_myItem)){
                    ContentValues values = new ContentValues();
                    values.put("_GRVNO", _myItem.GRVNO);
                    values.put("_co", _myItem.CO);
                    values.put("_branch", _myItem.BRANCH);
                    values.put("_STOCKCODE", _myItem.STOCKCODE);
                    values.put("_LINKCODE", _myItem.LINKCODE);
                    values.put("_STOCKTYPE", _myItem.STOCKTYPE);
                    values.put("_BARCODE", _myItem.BARCODE);
                    values.put("_TXTP", _myItem.TXTP);
                    values.put("_DESCRIPTION1", _myItem.DESCRIPTION1);
                    values.put("_DESCRIPTION2", _myItem.DESCRIPTION2);
                    values.put("_RECVQTY", _myItem.RECVQTY);
                    values.put("COLUMN_RECVFREEQTY", _myItem.RECVFREEQTY);
                    values.put("COLUMN_RECVPRICE", _myItem.RECVPRICE);
                    values.put("COLUMN_RECVDISCOUNT", _myItem.RECVDISCOUNT);
                    values.put("_WEIGHT", _myItem.RecvWeight);
                    values.put("_DTO", _myItem.DTO);
                    values.put("COLUMN_INVQTY", _myItem.INVQTY);
                    values.put("_ORDQTY", _myItem.ORDERQTY);
                    values.put("_INVPRICE", _myItem.INVPRICE);
                    values.put("_ORDPRICE", _myItem.ORDERPRICE);
                    values.put("_INVDISCOUNT", _myItem.INVDISCOUNT);
                    values.put("_ORDDISCOUNT", 0);
                    // These six columns form the lookup key and must stay in step with the
                    // six-argument getGRVDet query below. If they drift apart, an update and a
                    // later read can address different rows.
                    String whereClause = "_co=? " +
                            "AND _branch=? " +
                            "AND _TXTP=? " +
                            "AND _GRVNO=? " +
                            "AND _STOCKCODE=? " +
                            "AND _LINKCODE=?  ";
                    // String.valueOf keeps the former 'null' text for missing values
                    String[] whereArgs = { String.valueOf(_myItem.CO), String.valueOf(_myItem.BRANCH),
                            String.valueOf(_myItem.TXTP), String.valueOf(_myItem.GRVNO),
                            String.valueOf(_myItem.STOCKCODE), String.valueOf(_myItem.LINKCODE) };
                    // update returns the number of rows changed, not a row id. Any value above 0
                    // counts as success, even when the key matches several rows and all of them
                    // are overwritten.
                    long rowID = database.update("STK_GRV_DET", values, whereClause, whereArgs);
                    if (rowID > 0) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    boolean result = createGRVDet(_myItem);
                    return result;
                }
            } else {
                return false;
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
    /**
     * The cursor must include every column named here. getColumnIndex returns -1 for a column
     * missing from the projection, and the getter then throws.
     */
    private STKGrvDetl cursorToGRVDet(Cursor cursor) {
        STKGrvDetl _myItem = new STKGrvDetl();
        _myItem.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        _myItem.GRVNO = cursor.getString(cursor.getColumnIndex("_GRVNO"));
        _myItem.CO = cursor.getString(cursor.getColumnIndex("_co"));
        _myItem.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        _myItem.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        _myItem.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        _myItem.STOCKTYPE = cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));
        _myItem.BARCODE = cursor.getString(cursor.getColumnIndex("_BARCODE"));
        _myItem.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        _myItem.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        _myItem.DESCRIPTION2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
        _myItem.RECVQTY = cursor.getFloat(cursor.getColumnIndex("_RECVQTY"));
        _myItem.RECVFREEQTY = cursor.getFloat(cursor.getColumnIndex("COLUMN_RECVFREEQTY"));
        _myItem.RECVPRICE = cursor.getFloat(cursor.getColumnIndex("COLUMN_RECVPRICE"));
        _myItem.RECVDISCOUNT = cursor.getFloat(cursor.getColumnIndex("COLUMN_RECVDISCOUNT"));
        _myItem.RecvWeight = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));
        _myItem.DTO = cursor.getString(cursor.getColumnIndex("_DTO"));
        _myItem.INVQTY = cursor.getFloat(cursor.getColumnIndex("COLUMN_INVQTY"));
        _myItem.ORDERQTY = cursor.getFloat(cursor.getColumnIndex("_ORDQTY"));
        _myItem.INVPRICE = cursor.getFloat(cursor.getColumnIndex("_INVPRICE"));
        _myItem.ORDERPRICE = cursor.getFloat(cursor.getColumnIndex("_ORDPRICE"));
        _myItem.INVDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_INVDISCOUNT"));
        return _myItem;
    }
    /**
     * Returns only the first matching row, or null when none match or the query fails.
     */
    public STKGrvDetl getGRVDet(String co, String branch, String txtp, String grvno, String stockcode, String linkcode) {
        STKGrvDetl _myItem = null;
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            // The sort puts the row with the largest received quantity first, with ties going to
            // the oldest recid. So when duplicates share the key, the one with the most stock
            // received is returned.
            Cursor cursor = database.query("STK_GRV_DET", allGRVDetails, "_co=? " +
                            "AND _branch=? " +
                            "AND _TXTP=? " +
                            "AND _GRVNO=? " +
                            "AND _STOCKCODE=? " +
                            "AND _LINKCODE=?  "
                    , new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(txtp),
                            String.valueOf(grvno), String.valueOf(stockcode), String.valueOf(linkcode) },
                    null, null, "_RECVQTY DESC, _recid ASC");
            // On an empty result moveToFirst leaves the cursor past the end, the branch is
            // skipped, and null is returned.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                _myItem = cursorToGRVDet(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return _myItem;
    }
    public STKGrvDetl getGRVDet(int recid) {
        STKGrvDetl _myItem = null;
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            // recid is an int, so the concatenated clause can only ever contain digits.
            Cursor cursor = database.query("STK_GRV_DET", allGRVDetails, "_recid='" + recid + "' "
                    , null, null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                _myItem = cursorToGRVDet(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return _myItem;
    }
    /**
     * Returns every detail line of one GRV. The list is empty, not null, when nothing matches or
     * the query throws.
     */
    public List<STKGrvDetl> getGRVDet(String co, String branch, String txtp, String grvno) {
        List<STKGrvDetl> STKGrvDetl_ListArr = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            // Here ties on received quantity come newest first, the reverse of the single-row
            // lookup above.
            Cursor cursor = database.query("STK_GRV_DET", allGRVDetails, "_co=? " +
                            "AND _branch=? " +
                            "AND _TXTP = ?  " +
                            "AND _GRVNO = ? "
                    , new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(txtp),
                            String.valueOf(grvno) },
                    null, null, "_RECVQTY DESC, _recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKGrvDetl _myItem = cursorToGRVDet(cursor);
                STKGrvDetl_ListArr.add(_myItem);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return STKGrvDetl_ListArr;
    }
    /**
     * Deletes by RecID alone. The other fields of the passed object are ignored.
     */
    public void deleteRunHistory(RunHistory RunHistory) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            // A null RunHistory throws inside the try, and the error is only printed.
            database.delete("RUN_HISTORY", "_recid='" + RunHistory.RecID + "' "
                    , null);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * True only when a row with this RecID exists. Failures and a null argument both read as
     * false.
     */
    private boolean checkRunHistory(RunHistory RunHistory) {
        try {
            if (RunHistory != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                Cursor cursor = database.query("RUN_HISTORY", allRunHistory, "_recid='" + RunHistory.RecID + "' "
                        , null, null, null, null);
                if (cursor.getCount() > 0) {
                    cursor.close();
                    return true;
                }
                else {
                    cursor.close();
                    return false;
                }
            }
            else {
                return false;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * RecID is not written, so the new row does not take the caller's RecID.
     */
    private boolean createRunHistory(RunHistory RunHistory) {
        try {
            if (RunHistory != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                ContentValues values = new ContentValues();
                values.put("_co", RunHistory.CO);
                values.put("_branch", RunHistory.BRANCH);
                values.put("_modcode", RunHistory.MODCODE);
                values.put("_STOCKCODE", RunHistory.STOCKCODE);
                values.put("_LINKCODE", RunHistory.LINKCODE);
                values.put("_TXTP", RunHistory.TXTP);
                values.put("_ACTION", RunHistory.ACTION);
                values.put("_VALUE1", RunHistory.VALUE1);
                values.put("_VALUE2", RunHistory.VALUE2);
                values.put("_VALUE3", RunHistory.VALUE3);
                values.put("_VALUE4", RunHistory.VALUE4);
                values.put("_VALUE5", RunHistory.VALUE5);
                values.put("_TEXT1", RunHistory.TEXT1);
                values.put("_TEXT2", RunHistory.TEXT2);
                values.put("_TEXT3", RunHistory.TEXT3);
                values.put("_TEXT4", RunHistory.TEXT4);
                values.put("_TEXT5", RunHistory.TEXT5);
                values.put("_DTOUSER", RunHistory.DTOUSER);
                values.put("_DTO", RunHistory.DTO);
                values.put("_STATUS", RunHistory.STATUS);
                values.put("_DESCRIPTION1", RunHistory.Description1);
                values.put("_DESCRIPTION2", RunHistory.Description2);
                values.put("_ACCOUNT", RunHistory.Account);
                values.put("_PRICECODE", RunHistory.PriceCode);
                long rowID = database.insert("RUN_HISTORY", null, values);
                // insert returns -1 on failure, so only a positive row id counts as success.
                if (rowID > 0) return true; else return false;
            }
            else {
                return false;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Upsert by RecID. When no row has that RecID a new row is inserted instead, and it will not
     * carry that RecID.
     */
    public boolean updateRunHistory(RunHistory RunHistory) {
        try {
            if (RunHistory != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                if (checkRunHistory(RunHistory)){
                    ContentValues values = new ContentValues();
                    values.put("_co", RunHistory.CO);
                    values.put("_branch", RunHistory.BRANCH);
                    values.put("_modcode", RunHistory.MODCODE);
                    values.put("_STOCKCODE", RunHistory.STOCKCODE);
                    values.put("_LINKCODE", RunHistory.LINKCODE);
                    values.put("_TXTP", RunHistory.TXTP);
                    values.put("_ACTION", RunHistory.ACTION);
                    values.put("_VALUE1", RunHistory.VALUE1);
                    values.put("_VALUE2", RunHistory.VALUE2);
                    values.put("_VALUE3", RunHistory.VALUE3);
                    values.put("_VALUE4", RunHistory.VALUE4);
                    values.put("_VALUE5", RunHistory.VALUE5);
                    values.put("_TEXT1", RunHistory.TEXT1);
                    values.put("_TEXT2", RunHistory.TEXT2);
                    values.put("_TEXT3", RunHistory.TEXT3);
                    values.put("_TEXT4", RunHistory.TEXT4);
                    values.put("_TEXT5", RunHistory.TEXT5);
                    values.put("_DTOUSER", RunHistory.DTOUSER);
                    values.put("_DTO", RunHistory.DTO);
                    values.put("_STATUS", RunHistory.STATUS);
                    values.put("_DESCRIPTION1", RunHistory.Description1);
                    values.put("_DESCRIPTION2", RunHistory.Description2);
                    values.put("_ACCOUNT", RunHistory.Account);
                    values.put("_PRICECODE", RunHistory.PriceCode);
                    // The match uses RecID only, so the co and branch in the values can move the
                    // row to another company or branch.
                    String whereClause = "_recid='" + RunHistory.RecID + "' ";
                    long rowID = database.update("RUN_HISTORY", values, whereClause, null);
                    if (rowID > 0) return true; else return false;
                } else {
                    boolean result = createRunHistory(RunHistory);
                    return result;
                }
            }
            else {
                return false;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * RecID is not read back, so objects built here keep the default RecID of a new RunHistory.
     * Passing one to updateRunHistory or deleteRunHistory will therefore not address the row it
     * came from.
     */
    private RunHistory cursorToRunHistory(Cursor cursor) {
        RunHistory RunHistory = new RunHistory();
        RunHistory.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        RunHistory.CO = cursor.getString(cursor.getColumnIndex("_co"));
        RunHistory.MODCODE = cursor.getString(cursor.getColumnIndex("_modcode"));
        RunHistory.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        RunHistory.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        RunHistory.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        RunHistory.ACTION = cursor.getString(cursor.getColumnIndex("_ACTION"));
        RunHistory.VALUE1 = cursor.getFloat(cursor.getColumnIndex("_VALUE1"));
        RunHistory.VALUE2 = cursor.getFloat(cursor.getColumnIndex("_VALUE2"));
        RunHistory.VALUE3 = cursor.getFloat(cursor.getColumnIndex("_VALUE3"));
        RunHistory.VALUE4 = cursor.getFloat(cursor.getColumnIndex("_VALUE4"));
        RunHistory.VALUE5 = cursor.getFloat(cursor.getColumnIndex("_VALUE5"));
        RunHistory.TEXT1 = cursor.getString(cursor.getColumnIndex("_TEXT1"));
        RunHistory.TEXT2 = cursor.getString(cursor.getColumnIndex("_TEXT2"));
        RunHistory.TEXT3 = cursor.getString(cursor.getColumnIndex("_TEXT3"));
        RunHistory.TEXT4 = cursor.getString(cursor.getColumnIndex("_TEXT4"));
        RunHistory.TEXT5 = cursor.getString(cursor.getColumnIndex("_TEXT5"));
        RunHistory.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        RunHistory.DTO = cursor.getString(cursor.getColumnIndex("_DTO"));
        RunHistory.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        RunHistory.Description1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        RunHistory.Description2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
        RunHistory.Account = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        RunHistory.PriceCode = cursor.getString(cursor.getColumnIndex("_PRICECODE"));
        return RunHistory;
    }
    public RunHistory getRunHistory(int recid) {
        RunHistory RunHistory = null;
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            Cursor cursor = database.query("RUN_HISTORY", allRunHistory, "_recid='" + recid + "' "
                    , null, null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                RunHistory = cursorToRunHistory(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return RunHistory;
    }
    /**
     * Matches stock or link codes that contain lookup anywhere. An empty lookup becomes "%%" and
     * matches every non-null code. A null lookup turns into the text "null". Any % or _ inside
     * lookup act as wildcards because they are not escaped.
     */
    public List<RunHistory> getRunHistories(String co, String branch, String lookup) {
        List<RunHistory> RunHistoryList = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            // String.valueOf turns a null co or branch into the text "null", which matches only
            // rows that store that text.
            Cursor cursor = database.query("RUN_HISTORY", allRunHistory, "_co=? " +
                            "AND _branch=? " +
                            "AND (_STOCKCODE LIKE ? " +
                            "OR _LINKCODE LIKE ?)"
                    , new String[] { String.valueOf(co), String.valueOf(branch), "%" + lookup + "%",
                            "%" + lookup + "%" },
                    null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RunHistory RunHistory = cursorToRunHistory(cursor);
                RunHistoryList.add(RunHistory);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return RunHistoryList;
    }
    /**
     * The stock and link codes must match exactly, while lookup is searched within either the
     * transaction type or TEXT1. Newest rows come first.
     */
    public List<RunHistory> getRunHistories(String co, String branch, String stockcode, String linkcode, String lookup) {
        List<RunHistory> RunHistoryList = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            Cursor cursor = database.query("RUN_HISTORY", allRunHistory, "_co=? " +
                            "AND _branch=? " +
                            "AND _STOCKCODE=? " +
                            "AND _LINKCODE=? " +
                            "AND (_TXTP LIKE ? OR _TEXT1 LIKE ?)"
                    , new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(stockcode),
                            String.valueOf(linkcode), "%" + lookup + "%", "%" + lookup + "%" },
                    null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RunHistory RunHistory = cursorToRunHistory(cursor);
                RunHistoryList.add(RunHistory);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return RunHistoryList;
    }
    /**
     * Exact status match, newest rows first. The list is empty when nothing matches.
     */
    public List<RunHistory> getRunHistories_byStatus(String co, String branch, String status) {
        List<RunHistory> RunHistoryList = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            Cursor cursor = database.query("RUN_HISTORY", allRunHistory, "_co=? " +
                            "AND _branch=? " +
                            "AND _STATUS=? "
                    , new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(status) },
                    null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                RunHistory RunHistory = cursorToRunHistory(cursor);
                RunHistoryList.add(RunHistory);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return RunHistoryList;
    }
    /**
     * The header is deleted by batch number, whereas checkSTKTakeHead finds it by local number. A
     * row counted as present by one may not be the one removed by the other.
     */
    public void deleteSTKTakeHead(STKTakeHead STKTakeHead) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            database.delete("SSTAKEHeader", "_co=? "
                    + "AND _branch=? "
                    + "AND _BATCHNO=? "
                    + "AND _CounterID=? "
                    , new String[] { String.valueOf(STKTakeHead.CO), String.valueOf(STKTakeHead.Branch),
                            String.valueOf(STKTakeHead.BatchNo), String.valueOf(STKTakeHead.CounterID) });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * True when any header exists for this company, branch, local number and counter. A null
     * header or a failed query returns false.
     */
    private boolean checkSTKTakeHead(STKTakeHead STKTakeHead) {
        try {
            if (STKTakeHead != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    open();
                }
                Cursor cursor = database.query("SSTAKEHeader", allTempSTKTakeHead, "_co=? "
                        + "AND _branch=? "
                        + "AND _LOCALNUMBER=? "
                        + "AND _CounterID=? "
                        , new String[] { String.valueOf(STKTakeHead.CO), String.valueOf(STKTakeHead.Branch),
                                String.valueOf(STKTakeHead.LocalNumber), String.valueOf(STKTakeHead.CounterID) },
                        null, null, null);
                if (cursor.getCount() > 0) {
                    cursor.close();
                    return true;
                }
                else {
                    cursor.close();
                    return false;
                }
            }
            else {
                return false;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
