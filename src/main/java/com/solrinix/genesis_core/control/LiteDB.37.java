package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DeliveryTripImage;
import com.solrinix.genesis_core.model.DeliveryTripRetn;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiteDB {

    private SQLiteDatabase database;

    // delivery trip returns
    public boolean createDeliveryTripReturn(List<DeliveryTripRetn> data) {
        boolean result = false;
        Date DTE = new Date();
        try {
            if (null == database || !database.isOpen()) open();
            database.beginTransaction();
            // Each row has its own try, so a row that throws is skipped and the rest are still
            // committed. The method still returns true in that case.
            for (DeliveryTripRetn item : data) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.BRANCH);
                    values.put("COLUMN_SheetNo", item.SHEETNO);
                    // The flag is stored as "Y" or "N", and cursorToDeliveryTripReturn reads it
                    // back as true only for "Y".
                    values.put("COLUMN_CHECKED", item.Checked ? "Y" : "N");
                    values.put("COLUMN_DropOffKM", item.DropOffKM);
                    values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                    values.put("COLUMN_Seqno", item.SEQNO);
                    values.put("_TXTP", item.TXTP);
                    values.put("_docno", item.DOCNO);
                    values.put("COLUMN_RecipientDate", item.RecipientDate);
                    values.put("COLUMN_RecipientTime", item.RecipientTime);
                    values.put("COLUMN_RecipientName", item.RecipientName);
                    values.put("_STATUS", item.STATUS);
                    values.put("COLUMN_Comments", item.COMMENT);

                    values.put("COLUMN_TXTP_DESC", item.TXTP_DESC);
                    values.put("_ACCOUNT", item.ACCOUNT);
                    values.put("_name", item.NAME);
                    values.put("COLUMN_DISPDATE", item.DISPDATE);
                    values.put("_ADDRESS1", item.ADDRESS1);
                    values.put("_ADDRESS2", item.ADDRESS2);
                    values.put("_ADDRESS3", item.ADDRESS3);
                    values.put("_ADDRESS4", item.ADDRESS4);
                    values.put("_POSTALCODE", item.POSTCODE);
                    values.put("_NOTES", item.NOTES);
                    values.put("_WH", item.WH);
                    values.put("COLUMN_IBTNO", item.IBTNO);
                    values.put("COLUMN_FROMBRANCH", item.FROMBRANCH);
                    values.put("COLUMN_TOBRANCH", item.TOBRANCH);
                    values.put("_DETAILLINES", item.DETAILLINES);

                    // Every row in one batch gets the same _DTO timestamp, taken once before the
                    // loop.
                    values.put("_DTO", Utils.dateFullFormat.format(DTE));
                    // insert returns -1 on a constraint failure instead of throwing, so such rows
                    // are dropped without any notice.
                    database.insert("DELTripSheetReturn", null, values);
                } catch (Exception e) { e.printStackTrace(); }
            }
            // All inserts commit together, which is much faster than one implicit transaction per
            // row. An empty list commits nothing and returns true.
            database.setTransactionSuccessful();
            database.endTransaction();
            result = true;
        } catch (Exception e) { e.printStackTrace(); }
        return result;
    }
    public boolean updateDeliveryTripReturn(DeliveryTripRetn item) {
        boolean result = false;
        if (null != item) {
            Date DTE = new Date();
            try {
                if (null == database || !database.isOpen()) open();
                // If a matching row exists it is updated in place, otherwise a new row is
                // inserted.
                if (checkDeliveryTripReturn(item)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.BRANCH);
                    values.put("COLUMN_CHECKED", item.Checked ? "Y" : "N");
                    values.put("COLUMN_SheetNo", item.SHEETNO);
                    values.put("COLUMN_DropOffKM", item.DropOffKM);
                    values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                    values.put("COLUMN_Seqno", item.SEQNO);
                    values.put("_TXTP", item.TXTP);
                    values.put("_docno", item.DOCNO);
                    values.put("COLUMN_RecipientDate", item.RecipientDate);
                    values.put("COLUMN_RecipientTime", item.RecipientTime);
                    values.put("COLUMN_RecipientName", item.RecipientName);
                    values.put("_STATUS", item.STATUS);
                    values.put("COLUMN_Comments", item.COMMENT);

                    values.put("COLUMN_TXTP_DESC", item.TXTP_DESC);
                    values.put("_ACCOUNT", item.ACCOUNT);
                    values.put("_name", item.NAME);
                    values.put("COLUMN_DISPDATE", item.DISPDATE);
                    values.put("_ADDRESS1", item.ADDRESS1);
                    values.put("_ADDRESS2", item.ADDRESS2);
                    values.put("_ADDRESS3", item.ADDRESS3);
                    values.put("_ADDRESS4", item.ADDRESS4);
                    values.put("_POSTALCODE", item.POSTCODE);
                    values.put("_NOTES", item.NOTES);
                    values.put("_WH", item.WH);
                    values.put("COLUMN_IBTNO", item.IBTNO);
                    values.put("COLUMN_FROMBRANCH", item.FROMBRANCH);
                    values.put("COLUMN_TOBRANCH", item.TOBRANCH);
                    values.put("_DETAILLINES", item.DETAILLINES);

                    values.put("_DTO", Utils.dateFullFormat.format(DTE));
                    // The row is matched on the composite key co, branch, sheet number, TXTP and
                    // docno rather than on _recid. The result is true only if at least one row
                    // changed.
                    result = database.update("DELTripSheetReturn", values,
                            "_co=?" +
                                    " AND _branch=?" +
                                    " AND COLUMN_SheetNo=?" +
                                    " AND _TXTP=?" +
                                    " AND _docno=? ",
                            new String[] { String.valueOf(item.CO), String.valueOf(item.BRANCH),
                                    String.valueOf(item.SHEETNO), String.valueOf(item.TXTP),
                                    String.valueOf(item.DOCNO) }) > 0;
                } else {
                    // An item with no matching row is inserted instead, so this method works as an
                    // upsert.
                    result = createDeliveryTripReturn(item);
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
        return result;
    }
    private DeliveryTripRetn cursorToDeliveryTripReturn(android.database.Cursor cursor) {
        DeliveryTripRetn item = new DeliveryTripRetn();
        // getColumnIndex returns -1 for a column missing from the query's projection, and reading
        // index -1 throws.
        item.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        item.CO = cursor.getString(cursor.getColumnIndex("_co"));
        item.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        item.SHEETNO = cursor.getString(cursor.getColumnIndex("COLUMN_SheetNo"));
        item.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        item.COMMENT = cursor.getString(cursor.getColumnIndex("COLUMN_Comments"));

        item.DropOffKM = cursor.getInt(cursor.getColumnIndex("COLUMN_DropOffKM"));
        item.DISPATCHNO = cursor.getInt(cursor.getColumnIndex("COLUMN_DISPATCHNO"));
        item.SEQNO = cursor.getInt(cursor.getColumnIndex("COLUMN_Seqno"));
        item.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        item.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
        item.RecipientDate = cursor.getString(cursor.getColumnIndex("COLUMN_RecipientDate"));
        item.RecipientTime = cursor.getString(cursor.getColumnIndex("COLUMN_RecipientTime"));
        item.RecipientName = cursor.getString(cursor.getColumnIndex("COLUMN_RecipientName"));


        item.TXTP_DESC = Utils.getCursorString(cursor, "COLUMN_TXTP_DESC");
        item.ACCOUNT = Utils.getCursorString(cursor, "_ACCOUNT");
        item.NAME = Utils.getCursorString(cursor, "_name");
        item.DISPDATE = Utils.getCursorString(cursor, "COLUMN_DISPDATE");
        item.ADDRESS1 = Utils.getCursorString(cursor, "_ADDRESS1");
        item.ADDRESS2 = Utils.getCursorString(cursor, "_ADDRESS2");
        item.ADDRESS3 = Utils.getCursorString(cursor, "_ADDRESS3");
        item.ADDRESS4 = Utils.getCursorString(cursor, "_ADDRESS4");
        item.POSTCODE = Utils.getCursorString(cursor, "_POSTALCODE");
        item.NOTES = Utils.getCursorString(cursor, "_NOTES");
        item.WH = Utils.getCursorString(cursor, "_WH");
        item.IBTNO = Utils.getCursorString(cursor, "COLUMN_IBTNO");
        item.FROMBRANCH = Utils.getCursorString(cursor, "COLUMN_FROMBRANCH");
        item.TOBRANCH = Utils.getCursorString(cursor, "COLUMN_TOBRANCH");
        item.DETAILLINES = Utils.getCursorINT(cursor, "_DETAILLINES");

        // A null or absent value here reads as unchecked only if getCursorString returns a
        // non-null string; equals is called on its result.
        item.Checked = Utils.getCursorString(cursor, "COLUMN_CHECKED").equals("Y");
        return item;
    }
    public List<DeliveryTripRetn> getDeliveryTripReturn(String co, String branch, String sheetNo) {
        List<DeliveryTripRetn> data = new ArrayList<>();
        try {
            if (null == database || !database.isOpen()) open();
            // The three-field filter returns every return row on the sheet across all document
            // types.
            android.database.Cursor cursor = database.query("DELTripSheetReturn", allDeliveryTripReturn,
                    "_co=?" +
                        " AND _branch=?" +
                        " AND COLUMN_SheetNo=? ",
                    new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(sheetNo) },
                    null, null, null);
            // On an empty result moveToFirst leaves the cursor past the end, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                data.add(cursorToDeliveryTripReturn(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return data;
    }
    public DeliveryTripRetn getDeliveryTripReturn(String co, String branch, String sheetNo, String txtp, String docno) {
        DeliveryTripRetn item = null;
        try {
            if (null == database || !database.isOpen()) open();
            android.database.Cursor cursor = database.query("DELTripSheetReturn", allDeliveryTripReturn,
                    "_co=?" +
                            " AND _branch=?" +
                            " AND COLUMN_SheetNo=?" +
                            " AND _TXTP=?" +
                            " AND _docno=? ",
                    new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(sheetNo),
                            String.valueOf(txtp), String.valueOf(docno) },
                    null, null, null);
            cursor.moveToFirst();
            // Only the first matching row is returned. If none matches, the result is null.
            if (!cursor.isAfterLast()) {
                item = cursorToDeliveryTripReturn(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return item;
    }
    
    // delivery trip images
    private final String[] allDeliveryTripImages = { "_recid", "_co", "_branch"
            , "COLUMN_SheetNo", "_LINENO", "COLUMN_DISPATCHNO", "_GROUP"
            , "COLUMN_ImageType", "COLUMN_ImageData", "_TXTP", "_docno", "_STATUS", "_NOTES", "_DTO" };
    public void clearDeliveryTripImages() {
        try {
            if (null == database || !database.isOpen()) open();
            // Passing a null WHERE clause deletes every image row for every sheet.
            database.delete("DELTripSheetImages", null, null);
        } catch (Exception e) { e.printStackTrace(); }
    }
    public void deleteDeliveryTripImages(String co, String branch, String sheetNo, String txtp, String docno) {
        try {
            if (null == database || !database.isOpen()) open();
            // This removes only the images of one document on the sheet. The three-argument
            // overload below removes all images of the sheet.
            database.delete("DELTripSheetImages",
                    "_co=?" +
                    " AND _branch=?" +
                    " AND COLUMN_SheetNo=? " +
                    " AND _TXTP=? " +
                    " AND _docno=? ",
                    new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(sheetNo),
                            String.valueOf(txtp), String.valueOf(docno) });
        } catch (Exception e) { e.printStackTrace(); }
    }
    public void deleteDeliveryTripImages(String co, String branch, String sheetNo) {
        try {
            if (null == database || !database.isOpen()) open();
            database.delete("DELTripSheetImages",
                    "_co=?" +
                    " AND _branch=?" +
                    " AND COLUMN_SheetNo=? ",
                    new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(sheetNo) });
        } catch (Exception e) { e.printStackTrace(); }
    }
    public boolean checkDeliveryTripImages(DeliveryTripImage item) {
        boolean result = false;
        if (null != item) {
            try {
                if (null == database || !database.isOpen()) open();
                // Existence is checked by _recid only, so an item whose recID was never assigned
                // from the table will not be found.
                android.database.Cursor cursor = database.query("DELTripSheetImages", allDeliveryTripImages
                        , "_recid='" + item.recID + "' "
                        , null, null, null, null);
                if (cursor.getCount() > 0) result = true;
                cursor.close();
            } catch (Exception e) { e.printStackTrace(); }
        }
        return result;
    }
    public boolean createDeliveryTripImages(DeliveryTripImage item) {
        // insert returns -1 on failure, so a rowID above 0 means the row was written. A null item
        // returns false.
        boolean result = false; long rowID = 0;
        Date DTE = new Date();
        try {
            if (null == database || !database.isOpen()) open();
            if (null != item) {
                ContentValues values = new ContentValues();
                values.put("_co", item.CO);
                values.put("_branch", item.BRANCH);
                values.put("COLUMN_SheetNo", item.SHEETNO);
                values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                values.put("_LINENO", item.LINENO);
                values.put("_TXTP", item.TXTP);
                values.put("_docno", item.DOCNO);
                values.put("_GROUP", item.GROUP);
                values.put("COLUMN_ImageType", item.ImageType);
                values.put("COLUMN_ImageData", item.ImageData);
                values.put("_STATUS", item.STATUS);
                values.put("_NOTES", item.NOTES);

                values.put("_DTO", Utils.dateFullFormat.format(DTE));
                rowID = database.insert("DELTripSheetImages", null, values);
                if (rowID > 0) result = true;
            }
        } catch (Exception e) { e.printStackTrace(); }
        return result;
    }
    public boolean createDeliveryTripImages(List<DeliveryTripImage> data) {
        boolean result = false;
        Date DTE = new Date();
        try {
            if (null == database || !database.isOpen()) open();
            // Batch insert of images in one transaction, with a per-row try like the returns batch
            // above. Large ImageData blobs make each row costly, so the single commit matters
            // here.
            database.beginTransaction();
            for (DeliveryTripImage item : data) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.BRANCH);
                    values.put("COLUMN_SheetNo", item.SHEETNO);
                    values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                    values.put("_LINENO", item.LINENO);
                    values.put("_TXTP", item.TXTP);
                    values.put("_docno", item.DOCNO);
                    values.put("_GROUP", item.GROUP);
                    values.put("COLUMN_ImageType", item.ImageType);
                    values.put("COLUMN_ImageData", item.ImageData);
                    values.put("_STATUS", item.STATUS);
                    values.put("_NOTES", item.NOTES);

                    values.put("_DTO", Utils.dateFullFormat.format(DTE));
                    database.insert("DELTripSheetImages", null, values);
                } catch (Exception e) { e.printStackTrace(); }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
            result = true;
        } catch (Exception e) { e.printStackTrace(); }
        return result;
    }
    public boolean updateDeliveryTripImages(DeliveryTripImage item) {
        boolean result = false;
        if (null != item) {
            Date DTE = new Date();
            try {
                if (null == database || !database.isOpen()) open();
                if (checkDeliveryTripImages(item)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.BRANCH);
                    values.put("COLUMN_SheetNo", item.SHEETNO);
                    values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                    values.put("_LINENO", item.LINENO);
                    values.put("_TXTP", item.TXTP);
                    values.put("_docno", item.DOCNO);
                    values.put("_GROUP", item.GROUP);
                    values.put("COLUMN_ImageType", item.ImageType);
                    values.put("COLUMN_ImageData", item.ImageData);
                    values.put("_STATUS", item.STATUS);
                    values.put("_NOTES", item.NOTES);

                    values.put("_DTO", Utils.dateFullFormat.format(DTE));
                    // Images are updated by _recid, unlike returns, which are updated by their
                    // composite key.
                    result = database.update("DELTripSheetImages", values, "_recid='" + item.recID + "' ", null) > 0;
                } else {
                    // With no row for this recID a new row is inserted, and it gets a new _recid
                    // from the table rather than item.recID.
                    result = createDeliveryTripImages(item);
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
        return result;
    }
    private DeliveryTripImage cursorToDeliveryTripImage(android.database.Cursor cursor) {
        DeliveryTripImage item = new DeliveryTripImage();
        // The recID read here is what checkDeliveryTripImages and updateDeliveryTripImages later
        // match on.
        item.recID = Utils.getCursorINT(cursor, "_recid");
        item.CO = Utils.getCursorString(cursor, "_co");
        item.BRANCH = Utils.getCursorString(cursor, "_branch");
        item.SHEETNO = Utils.getCursorString(cursor, "COLUMN_SheetNo");
        item.DISPATCHNO = Utils.getCursorINT(cursor, "COLUMN_DISPATCHNO");
        item.TXTP = Utils.getCursorString(cursor, "_TXTP");
        item.DOCNO = Utils.getCursorString(cursor, "_docno");
        item.LINENO = Utils.getCursorINT(cursor, "_LINENO");
        item.STATUS = Utils.getCursorString(cursor, "_STATUS");
        item.NOTES = Utils.getCursorString(cursor, "_NOTES");
        item.ImageType = Utils.getCursorString(cursor, "COLUMN_ImageType");
        // Image bytes are loaded for every row, so an unpaged list over a large sheet holds all
        // blobs in memory at once.
        item.ImageData = Utils.getCursorBLOB(cursor, "COLUMN_ImageData");
        item.GROUP = Utils.getCursorString(cursor, "_GROUP");
        return item;
    }
    /**
     * This returns every image of the sheet without paging and in table order. Use the paged
     * overload for a fixed order.
     */
    public List<DeliveryTripImage> getDeliveryTripImages(String co, String branch, String sheetNo) {
        List<DeliveryTripImage> data = new ArrayList<DeliveryTripImage>();
        try {
            if (null == database || !database.isOpen()) open();
            android.database.Cursor cursor = database.query("DELTripSheetImages", allDeliveryTripImages
                    , "_co=?" +
                      " AND _branch=?" +
                      " AND COLUMN_SheetNo=? "
                    , new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(sheetNo) }
                    , null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                data.add(cursorToDeliveryTripImage(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return data;
    }

    // paging for delivery trip images
    public int TOTAL_RECORDS = 0;
    public int TOTAL_PAGES = 0;
    public int PAGE_NUM = 0;
    public int PAGE_POS = 0;
    public List<DeliveryTripImage> getDeliveryTripImages(String co, String branch, String sheetNo
        , String txtp, String docno
        , int pageNum, int pageSize) {
        List<DeliveryTripImage> data = new ArrayList<DeliveryTripImage>();
        StringBuilder sqlWhere, sql;
        List<String> sqlArgs = new ArrayList<String>();
        try {
            if (null == database || !database.isOpen()) open();
            // These public fields hold the paging state of the last call only. They are reset on
            // each call, so read them right after it returns. When pageSize is 0 or less they stay
            // at 0 apart from PAGE_NUM.
            TOTAL_PAGES = 0; PAGE_NUM = pageNum; PAGE_POS = 0; TOTAL_RECORDS = 0;
            sqlWhere = new StringBuilder(" WHERE ");
                sqlWhere.append(" _co=?"); sqlArgs.add(String.valueOf(co));
                sqlWhere.append(" AND _branch=?"); sqlArgs.add(String.valueOf(branch));
                sqlWhere.append(" AND COLUMN_SheetNo=? "); sqlArgs.add(String.valueOf(sheetNo));
                // An empty txtp widens the filter to the whole sheet and ignores docno. A null
                // txtp throws here, and the catch below turns that into an empty list.
                if(!txtp.isEmpty() ) {
                    sqlWhere.append(" AND _TXTP=?"); sqlArgs.add(String.valueOf(txtp));
                    sqlWhere.append(" AND _docno=? "); sqlArgs.add(String.valueOf(docno));
                }
            // The count query and the page query share these arguments, so their order must match
            // the placeholders appended to sqlWhere.
            String[] whereArgs = sqlArgs.toArray(new String[0]);
            sql = new StringBuilder(" SELECT * ");
            sql.append("  FROM DELTripSheetImages");
            sql.append(sqlWhere);
            // Rows are sorted by line number, newest first, with _recid as the tie-breaker. This
            // keeps the order fixed between page requests, so pages neither overlap nor skip rows.
            sql.append(" ORDER BY _LINENO DESC, _recid DESC");
            // The count query runs only when paging is requested. Without paging the unpaged
            // SELECT built above is the query that runs.
            if (pageSize > 0) {
                sql = new StringBuilder(" SELECT COUNT(_recid) AS 'TOT' ");
                sql.append("  FROM DELTripSheetImages");
                sql.append(sqlWhere);
                android.database.Cursor cursor = database.rawQuery(sql.toString(), whereArgs);
                cursor.moveToFirst();
                if (!cursor.isAfterLast()) TOTAL_RECORDS = Utils.getCursorINT(cursor, "TOT");
                cursor.close();
                // Rounds up so a partial last page still counts, e.g. 25 rows at a pageSize of 10
                // give 3 pages, and 0 rows give 0 pages.
                TOTAL_PAGES = (int) Math.ceil(((double)TOTAL_RECORDS / (double)pageSize));
                // Converts the 1-based page number to a row offset, e.g. page 3 with pageSize 10
                // starts at row 20. A page number of 0 or less gives a negative offset, so it is
                // reset to page 1 at offset 0.
                PAGE_POS = (PAGE_NUM - 1) * pageSize;
                if (PAGE_POS < 0) {
                    PAGE_NUM = 1;
                    PAGE_POS = 0;
                }
            }
            // This rebuilds the same query with the same WHERE clause and arguments, adding only
            // the LIMIT, so the count and the page always cover the same rows.
            if (pageSize > 0) {
                sql = new StringBuilder(" SELECT * ");
                sql.append("  FROM DELTripSheetImages");
                sql.append(sqlWhere);
                sql.append(" ORDER BY _LINENO DESC, _recid DESC");
                // SQLite "LIMIT offset,count" uses PAGE_NUM as it stands after the reset above, so
                // a page number below 1 returns the first page. A page past TOTAL_PAGES returns an
                // empty list.
                sql.append(" LIMIT "); sql.append((PAGE_NUM - 1) * pageSize).append(",").append(pageSize);
            }
            android.database.Cursor cursor = database.rawQuery(sql.toString(), whereArgs);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                data.add(cursorToDeliveryTripImage(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return data;
    }
}
