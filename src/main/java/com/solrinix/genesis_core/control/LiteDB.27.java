package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DEBDISPDET;
import com.solrinix.genesis_core.model.DEBDISPHDR;
import com.solrinix.genesis_core.model.STKDocDetail;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access for stock document details and dispatch headers and lines held in the local SQLite
 * database. Every public method opens the database on demand, catches every exception, prints it
 * and returns the empty result (empty list, null, false), so callers cannot tell "no rows" from a
 * failure.
 */
public class LiteDB {

    private SQLiteDatabase database;

    /**
     * Returns all detail lines of one document, newest record first. docno is bound as its decimal
     * text, e.g. 1045 becomes "1045".
     */
    public List<STKDocDetail> getStkDocDet(String co, String branch, String txtp, int docno) {
        List<STKDocDetail> stkDocHeaders = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            Cursor cursor = database.query("STKDocDet", allStkDocDet, "_co = ? AND _branch = ? AND _TXTP = ? AND _docno = ?", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(docno)}, null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKDocDetail stk = cursorToStkDocDet(cursor);
                stkDocHeaders.add(stk);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return stkDocHeaders;
    }

    /**
     * Returns the first detail line (lowest _recid) for the document, stock code and link code, or
     * null when none matches or the query fails.
     */
    public STKDocDetail getStkDocDet(String co, String branch, String txtp, int docno, String stock, String link) {
        STKDocDetail stk = null;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            Cursor cursor = database.query("STKDocDet", allStkDocDet, "_co = ? AND _branch = ? AND _TXTP = ? AND _docno = ? AND _STOCKCODE = ? AND _LINKCODE = ?", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(docno), String.valueOf(stock), String.valueOf(link)}, null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                stk = cursorToStkDocDet(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        return stk;
    }


    /**
     * Deletes every dispatch header. Returns false both on an empty table and on failure, since
     * delete reports zero rows in both cases here.
     */
    public boolean clearDEBDISPHDRs() {
        boolean ret = false;
        int deleted;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            deleted = database.delete("TAKE_DEBDISPHDR", null, null);
        }catch (Exception e){
            deleted = 0;
            e.printStackTrace();
        }
        // deleted is 0 when the catch ran, so a failure also yields false.
        if (deleted > 0) {
            ret = true;
        }
        return ret;
    }

    /**
     * True only when a header with entries.recID already exists; a null entry gives false.
     */
    public boolean checkDEBDISPHDR(DEBDISPHDR entries) {
        boolean retn = false;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            if (entries != null) {
                // recID is joined straight into the selection text rather than passed as a bound
                // argument; it is the only key, so any row with that _recid counts as present
                // regardless of company or branch.
                Cursor cursor = database.query("TAKE_DEBDISPHDR", allDispatchHeader, "_recid= " + entries.recID + " ", null, null, null, null);
                if (cursor.getCount() > 0) {
                    retn = true;
                }
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return retn;
    }

    /**
     * Inserts a new header from every field of entries except recID, which the table assigns.
     * insert returns -1 on failure, so only a positive row id gives true.
     */
    public boolean createDEBDISPHDR(DEBDISPHDR entries) {
        boolean ret = false;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            if (entries != null) {
                ContentValues values = new ContentValues();
                values.put("COLUMN_DOC_TRANSDATE", entries.DOC_TRANSDATE);
                values.put("COLUMN_DOC_TRANSTIME", entries.DOC_TRANSTIME);
                values.put("COLUMN_DOC_TILL_NO", entries.DOC_TILL_NO);
                values.put("COLUMN_DOC_TILL_USER", entries.DOC_TILL_USER);
                values.put("COLUMN_WHNAME", entries.WHNAME);
                values.put("COLUMN_BRNAME", entries.BRNAME);
                values.put("COLUMN_CONAME", entries.CONAME);
                values.put("COLUMN_DISPTIME", entries.DISPTIME);
                values.put("_co", entries.CO);
                values.put("_branch", entries.BRANCH);
                values.put("_ACCOUNT", entries.ACCOUNT);
                values.put("_name", entries.NAME);
                values.put("_TXTP", entries.TXTP);
                values.put("_docno", entries.DOCNO);
                values.put("COLUMN_DISPATCHNO", entries.DISPATCHNO);
                values.put("COLUMN_DISPDATE", entries.DISPDATE);
                values.put("_PRINTCOUNT", entries.PRINTCOUNT);
                values.put("_ADDRESS1", entries.ADDRESS1);
                values.put("_ADDRESS2", entries.ADDRESS2);
                values.put("_ADDRESS3", entries.ADDRESS3);
                values.put("_ADDRESS4", entries.ADDRESS4);
                values.put("_POSTALCODE", entries.POSTCODE);
                values.put("_NOTES", entries.NOTES);
                values.put("_WH", entries.WH);
                values.put("COLUMN_IBTNO", entries.IBTNO);
                values.put("COLUMN_FROMBRANCH", entries.FROMBRANCH);
                values.put("COLUMN_TOBRANCH", entries.TOBRANCH);
                values.put("_DTODATE", entries.DTODATE);
                values.put("_DTOTIME", entries.DTOTIME);
                values.put("_DTOUSER", entries.DTOUSER);
                values.put("_DTOMACID", entries.DTOMACID);
                values.put("_DETAILLINES", entries.DETAILLINES);
                values.put("COLUMN_AUTHUSER", entries.AUTHUSER);
                long insertId = database.insert("TAKE_DEBDISPHDR", null, values);
                if (insertId > 0) {
                    ret = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }


    /**
     * Upsert by recID: rewrites all columns of the existing row, or inserts a new one through
     * createDEBDISPHDR.
     */
    public boolean updateDEBDISPHDR(DEBDISPHDR entries) {
        boolean ret = false;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            if (entries != null) {
                // Update the row with this recID, or insert it when it does not exist yet
                if (checkDEBDISPHDR(entries)) {
                    long insertId ;
                    ContentValues values = new ContentValues();
                    values.put("COLUMN_DOC_TRANSDATE", entries.DOC_TRANSDATE);
                    values.put("COLUMN_DOC_TRANSTIME", entries.DOC_TRANSTIME);
                    values.put("COLUMN_DOC_TILL_NO", entries.DOC_TILL_NO);
                    values.put("COLUMN_DOC_TILL_USER", entries.DOC_TILL_USER);
                    values.put("COLUMN_WHNAME", entries.WHNAME);
                    values.put("COLUMN_BRNAME", entries.BRNAME);
                    values.put("COLUMN_CONAME", entries.CONAME);
                    values.put("COLUMN_DISPTIME", entries.DISPTIME);
                    values.put("_co", entries.CO);
                    values.put("_branch", entries.BRANCH);
                    values.put("_ACCOUNT", entries.ACCOUNT);
                    values.put("_name", entries.NAME);
                    values.put("_TXTP", entries.TXTP);
                    values.put("_docno", entries.DOCNO);
                    values.put("COLUMN_DISPATCHNO", entries.DISPATCHNO);
                    values.put("COLUMN_DISPDATE", entries.DISPDATE);
                    values.put("_PRINTCOUNT", entries.PRINTCOUNT);
                    values.put("_ADDRESS1", entries.ADDRESS1);
                    values.put("_ADDRESS2", entries.ADDRESS2);
                    values.put("_ADDRESS3", entries.ADDRESS3);
                    values.put("_ADDRESS4", entries.ADDRESS4);
                    values.put("_POSTALCODE", entries.POSTCODE);
                    values.put("_NOTES", entries.NOTES);
                    values.put("_WH", entries.WH);
                    values.put("COLUMN_IBTNO", entries.IBTNO);
                    values.put("COLUMN_FROMBRANCH", entries.FROMBRANCH);
                    values.put("COLUMN_TOBRANCH", entries.TOBRANCH);
                    values.put("_DTODATE", entries.DTODATE);
                    values.put("_DTOTIME", entries.DTOTIME);
                    values.put("_DTOUSER", entries.DTOUSER);
                    values.put("_DTOMACID", entries.DTOMACID);
                    values.put("_DETAILLINES", entries.DETAILLINES);
                    values.put("COLUMN_AUTHUSER", entries.AUTHUSER);
                    // update returns the number of rows changed; more than zero counts as success
                    // even though the variable is named for an insert.
                    insertId = database.update("TAKE_DEBDISPHDR", values, "_recid= " + entries.recID + " ", null);
                    if (insertId > 0) {
                        ret = true;
                    }
                } else {
                    ret = createDEBDISPHDR(entries);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Maps the current cursor row to a header. The cursor must be positioned on a row and include
     * every column read here, or getColumnIndex returns -1 and the read fails.
     */
    private DEBDISPHDR cursorToDEBDISPHDR(Cursor cursor) {
        DEBDISPHDR entries = new DEBDISPHDR();
        entries.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        entries.DOC_TRANSDATE = cursor.getString(cursor.getColumnIndex("COLUMN_DOC_TRANSDATE"));
        entries.DOC_TRANSTIME = cursor.getString(cursor.getColumnIndex("COLUMN_DOC_TRANSTIME"));
        entries.DOC_TILL_NO = cursor.getString(cursor.getColumnIndex("COLUMN_DOC_TILL_NO"));
        entries.DOC_TILL_USER = cursor.getString(cursor.getColumnIndex("COLUMN_DOC_TILL_USER"));
        entries.WHNAME = cursor.getString(cursor.getColumnIndex("COLUMN_WHNAME"));
        entries.BRNAME = cursor.getString(cursor.getColumnIndex("COLUMN_BRNAME"));
        entries.CONAME = cursor.getString(cursor.getColumnIndex("COLUMN_CONAME"));
        entries.DISPTIME = cursor.getString(cursor.getColumnIndex("COLUMN_DISPTIME"));
        entries.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        entries.CO = cursor.getString(cursor.getColumnIndex("_co"));
        entries.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        entries.NAME = cursor.getString(cursor.getColumnIndex("_name"));
        entries.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        entries.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
        entries.DISPATCHNO = cursor.getInt(cursor.getColumnIndex("COLUMN_DISPATCHNO"));
        entries.DISPDATE = cursor.getString(cursor.getColumnIndex("COLUMN_DISPDATE"));
        entries.PRINTCOUNT = cursor.getInt(cursor.getColumnIndex("_PRINTCOUNT"));
        entries.ADDRESS1 = cursor.getString(cursor.getColumnIndex("_ADDRESS1"));
        entries.ADDRESS2 = cursor.getString(cursor.getColumnIndex("_ADDRESS2"));
        entries.ADDRESS3 = cursor.getString(cursor.getColumnIndex("_ADDRESS3"));
        entries.ADDRESS4 = cursor.getString(cursor.getColumnIndex("_ADDRESS4"));
        entries.POSTCODE = cursor.getString(cursor.getColumnIndex("_POSTALCODE"));
        entries.NOTES = cursor.getString(cursor.getColumnIndex("_NOTES"));
        entries.WH = cursor.getString(cursor.getColumnIndex("_WH"));
        entries.IBTNO = cursor.getInt(cursor.getColumnIndex("COLUMN_IBTNO"));
        entries.FROMBRANCH = cursor.getString(cursor.getColumnIndex("COLUMN_FROMBRANCH"));
        entries.TOBRANCH = cursor.getString(cursor.getColumnIndex("COLUMN_TOBRANCH"));
        entries.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        entries.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        entries.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        entries.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
        entries.DETAILLINES = cursor.getInt(cursor.getColumnIndex("_DETAILLINES"));
        entries.AUTHUSER = cursor.getString(cursor.getColumnIndex("COLUMN_AUTHUSER"));

        return entries;
    }


    /**
     * Finds the first header (lowest _recid) with this dispatch number for the company and branch,
     * or null.
     */
    public DEBDISPHDR getDEBDISPHDR(String co, String branch, int dispatch) {
        DEBDISPHDR entries = null;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // dispatch is compared as text, e.g. 17 is bound as "17".
            Cursor cursor = database.query("TAKE_DEBDISPHDR", allDispatchHeader, "_co = ? AND _branch = ?  AND COLUMN_DISPATCHNO = ? ", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(dispatch)}, null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                entries = cursorToDEBDISPHDR(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return entries;
    }


    public DEBDISPHDR getDEBDISPHDR(String co, String branch,String txtp, String docno) {
        DEBDISPHDR entries = null;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            // This lookup finds the header that has no dispatch number yet: a dispatch number
            // stored as 0 or as an empty string both count as "not yet dispatched". Only the
            // oldest such row (lowest _recid) is returned.
            Cursor cursor = database.query("TAKE_DEBDISPHDR", allDispatchHeader, "_co = ? AND _branch = ?  AND (COLUMN_DISPATCHNO = '0' OR COLUMN_DISPATCHNO = '') AND _TXTP = ? AND _docno = ?", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(docno)}, null, null, "_recid ASC");
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                entries = cursorToDEBDISPHDR(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return entries;
    }

    public List<DEBDISPHDR> getDEBDISPHDRs(String co, String branch,String search) {
        List<DEBDISPHDR> entries = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            // Lists only headers that already carry a dispatch number (neither 0 nor empty),
            // newest first. The search text is wrapped in % on both sides, so "12" matches
            // document 3120 or dispatch 812; an empty search matches every dispatched header of
            // the company and branch.
            Cursor cursor = database.query("TAKE_DEBDISPHDR", allDispatchHeader, "_co = ? AND _branch = ?  AND (COLUMN_DISPATCHNO <> '0' AND COLUMN_DISPATCHNO <> '')  AND (_docno LIKE ? OR COLUMN_DISPATCHNO LIKE ?)", new String[]{String.valueOf(co), String.valueOf(branch), "%" + search + "%", "%" + search + "%"}, null, null, "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DEBDISPHDR stu = cursorToDEBDISPHDR(cursor);
                entries.add(stu);
                cursor.moveToNext();
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }

        return entries;
    }

    /**
     * Deletes every dispatch line; false on an empty table and on failure alike.
     */
    public boolean clearDEBDISPDETs() {
        boolean ret = false;
        int deleted;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            deleted = database.delete("TAKE_DEBDISPDET", null, null);
        }catch (Exception e){
            deleted = 0;
            e.printStackTrace();
        }
        if (deleted > 0) {
            ret = true;
        }
        return ret;
    }

    /**
     * Removes all lines of one document, whatever their dispatch number.
     */
    public void deleteDEBDISPDET(String co, String branch,String txtp, String docno) {
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            database.delete("TAKE_DEBDISPDET", "_co=? AND _branch=? AND _TXTP=? AND _docno=? ", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(docno)});
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Removes all lines tied to one dispatch number within the company and branch.
     */
    public void deleteDEBDISPDET(String co, String branch,String dispatch) {
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            database.delete("TAKE_DEBDISPDET", "_co=? AND _branch=? AND COLUMN_DISPATCHNO=?  ", new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(dispatch)});
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * True when a line with the same company, branch, stock code, link code, document type and
     * number already exists, regardless of dispatch number.
     */
    public boolean checkDEBDISPDET(DEBDISPDET entries) {
        boolean retn = false;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            if (entries != null) {
                Cursor cursor = database.query("TAKE_DEBDISPDET", allDispatchDetail, "_co= ? AND _branch= ? AND _STOCKCODE= ? AND _LINKCODE= ? AND _TXTP= ? AND _docno= ? ", new String[]{String.valueOf(entries.CO), String.valueOf(entries.BRANCH), String.valueOf(entries.STOCKCODE), String.valueOf(entries.LINKCODE), String.valueOf(entries.TXTP), String.valueOf(entries.DOCNO)}, null, null, null);
                if (cursor.getCount() > 0) {
                    retn = true;
                }
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return retn;
    }

    public boolean checkDEBDISPDET_Generic(DEBDISPDET entries) {
        boolean retn = false;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            if (entries != null) {
                // Same match as checkDEBDISPDET, narrowed to lines with no dispatch number (0 or
                // empty), so lines already tied to a dispatch are not counted.
                Cursor cursor = database.query("TAKE_DEBDISPDET", allDispatchDetail, "_co= ? AND _branch= ? AND _STOCKCODE= ? AND _LINKCODE= ? AND _TXTP= ? AND _docno= ?  AND (COLUMN_DISPATCHNO = '0' OR COLUMN_DISPATCHNO = '')", new String[]{String.valueOf(entries.CO), String.valueOf(entries.BRANCH), String.valueOf(entries.STOCKCODE), String.valueOf(entries.LINKCODE), String.valueOf(entries.TXTP), String.valueOf(entries.DOCNO)}, null, null, null);
                if (cursor.getCount() > 0) {
                    retn = true;
                }
                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return retn;
    }

    /**
     * Inserts one dispatch line without checking for duplicates; callers use checkDEBDISPDET or
     * checkDEBDISPDET_Generic first when a line must not repeat. Only a positive row id gives
     * true.
     */
    public boolean createDEBDISPDET(DEBDISPDET entries) {
        boolean ret = false;
        try {
            if (database == null || !database.isOpen() ){
                open();
            }
            if (entries != null) {
                ContentValues values = new ContentValues();
                values.put("_co", entries.CO);
                values.put("_branch", entries.BRANCH);
                values.put("_ACCOUNT", entries.ACCOUNT);
                values.put("_TXTP", entries.TXTP);
                values.put("_docno", entries.DOCNO);
                values.put("COLUMN_DISPATCHNO", entries.DISPATCHNO);
                values.put("_LINENO", entries.LINENO);
                values.put("_STOCKCODE", entries.STOCKCODE);
                values.put("_LINKCODE", entries.LINKCODE);
                values.put("_DESCRIPTION1", entries.DESCRIPTION1);
                values.put("_DESCRIPTION2", entries.DESCRIPTION2);
                values.put("COLUMN_TILEITEM", entries.TILEITEM);
                values.put("_SQMBOX", entries.SQMBOX);
                values.put("_QUANTITY", entries.QUANTITY);
                values.put("_WEIGHT", entries.WEIGHT);
                values.put("_NOOFBOX", entries.NOOFBOX);
                values.put("_UNITS", entries.UNITS);
                values.put("_WH", entries.WH);
                values.put("COLUMN_INVQTY", entries.INVQTY);
                values.put("_DISPATCHQTY", entries.DISPATCHQTY);
                values.put("_DISPATCHBALANCE", entries.DISPATCHBALANCE);
                long insertId = database.insert("TAKE_DEBDISPDET", null, values);
                if (insertId > 0) {
                    ret = true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return ret;
    }


}
