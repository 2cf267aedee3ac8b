package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DeliveryTripImage;
import com.solrinix.genesis_core.model.DeliveryTripLog;
import com.solrinix.genesis_core.model.POSTillMaster;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiteDB {

    private SQLiteDatabase database;

    // pagination
    public int TOTAL_RECORDS = 0;
    public int TOTAL_PAGES = 0;
    public int PAGE_NUM = 0;
    public int PAGE_POS = 0;

    //region Column definitions
    private final String[] allPOSTILL = {
            "_recid",
            "_co",
            "_branch",
            "_tillno",
            "_name",
            "COLUMN_UNLOCKKEY",
            "COLUMN_DEFAULTNAME",
            "COLUMN_CASHUPNO",
            "_STATUS",
            "_DTO"
    };
    //endregion

    //region DeliveryTripImage - Set
    public List<DeliveryTripImage> getDeliveryTripImages(String co, String branch, String sheetNo, String txtp, String docno, String groupID, int pageNumber, int pageSize) {

        List<DeliveryTripImage> tripLogs = new ArrayList<>();
        Cursor cursor;
        DeliveryTripImage item;
        int cursorTOT = 0;

        StringBuilder _query;
        StringBuilder _criteria;
        List<String> args = new ArrayList<>();
        String[] selectionArgs;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // These public fields are overwritten on every paged call, so they only describe the
            // most recent query made through this instance; with pageSize 0 or less they stay at 0
            // apart from PAGE_NUM.
            TOTAL_PAGES = 0;
            PAGE_NUM = pageNumber;
            PAGE_POS = 0;
            TOTAL_RECORDS = 0;

            _criteria = new StringBuilder();
            _criteria.append(" WHERE  " +
                    "_co=? AND " +
                    "_branch=? AND " +
                    "COLUMN_SheetNo=? ");
            args.add(co);
            args.add(branch);
            args.add(sheetNo);

            // add txtp & docno
            if (!txtp.isEmpty()) {
                _criteria.append(" AND _TXTP=? AND _docno=? ");
                args.add(txtp);
                args.add(docno);
            }
            // add groupID
            if (!groupID.isEmpty()) {
                _criteria.append(" AND _GROUP=? ");
                args.add(groupID);
            }
            // The argument order must match the order in which the placeholders were appended to
            // the criteria.
            selectionArgs = args.toArray(new String[0]);

            _query = new StringBuilder();
            _query.append(" SELECT *" + "  ");
            _query.append(" FROM DELTripSheetImages");
            _query.append(_criteria);
            // Newest lines first; _recid breaks ties between rows that share a line number so page
            // boundaries stay stable.
            _query.append(" ORDER BY _LINENO DESC, _recid DESC");

            if (pageSize > 0) {
                cursorTOT = 0;
                // The count reuses the same WHERE text and argument array as the page query, so
                // TOTAL_RECORDS always describes the same set of rows the pages are cut from.
                cursor = database.rawQuery(" SELECT COUNT(_recid) AS 'TOT'  " +
                        " FROM DELTripSheetImages" + _criteria, selectionArgs);

                cursor.moveToFirst();
                if (!cursor.isAfterLast()) {
                    cursorTOT = Utils.getCursorINT(cursor, "TOT");
                }
                cursor.close();

                TOTAL_RECORDS = cursorTOT;
                // Rounds up so a partial last page still counts: 45 records at pageSize 20 give
                // 2.25, reported as 3 pages; zero records give 0 pages.
                TOTAL_PAGES = (int) Math.ceil(((double) TOTAL_RECORDS / (double) pageSize));
                PAGE_POS = (pageNumber - 1) * pageSize;
                // A page number of 0 or below would give a negative offset, so both the page
                // number and position fall back to the first page.
                if (PAGE_POS < 0) {
                    PAGE_NUM = 1;
                    PAGE_POS = 0;
                }
            }

            if (pageSize > 0) {
                // The offset comes from PAGE_NUM, not PAGE_POS, so a page number of 0 or less has
                // already been reset to 1 above; pageSize 20 and page 3 give "LIMIT 40,20",
                // skipping the first 40 rows.
                _query.append(" LIMIT " + ((PAGE_NUM - 1) * pageSize) + "," + pageSize);
            }

            cursor = database.rawQuery(_query.toString(), selectionArgs);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                item = cursorToDeliveryTripImage(cursor);
                tripLogs.add(item);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return tripLogs;
    }

    /**
     * Returns the highest image group stored for the sheet, or 0 when the sheet has no images or
     * the query fails, so a caller can add 1 to start a new group.
     */
    public int getLastImageGroup(String co, String branch, String sheetNO) {
        int result = 0;
        Cursor cursor;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            cursor = database.rawQuery(" SELECT MAX(_GROUP) AS 'TOT'  " +
                    " FROM DELTripSheetImages" +
                    " WHERE _co=? AND _branch=? AND COLUMN_SheetNo=? ", new String[]{co, branch, sheetNO});

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                result = Utils.getCursorINT(cursor, "TOT");
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the highest image line number for the sheet, or 0 when there are none, following the
     * same rules as the group lookup.
     */
    public int getLastImageLine(String co, String branch, String sheetNO) {
        int result = 0;
        Cursor cursor;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            cursor = database.rawQuery(" SELECT MAX(_LINENO) AS 'TOT'  " +
                    " FROM DELTripSheetImages" +
                    " WHERE _co=? AND _branch=? AND COLUMN_SheetNo=? ", new String[]{co, branch, sheetNO});

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                result = Utils.getCursorINT(cursor, "TOT");
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Counts the images in one group of a sheet; 0 is returned both for an empty group and for a
     * failed query.
     */
    public int getDeliveryTripImage_TOT(String co, String branch, String sheetNO, String groupID) {
        int result = 0;
        Cursor cursor;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            cursor = database.rawQuery(" SELECT COUNT(_recid) AS 'TOT'  " +
                    " FROM DELTripSheetImages" +
                    " WHERE _co=? AND _branch=? AND COLUMN_SheetNo=? AND _GROUP=? ",
                    new String[]{co, branch, sheetNO, groupID});

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                result = Utils.getCursorINT(cursor, "TOT");
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    //endregion

    //region DeliveryTripLog - Set
    public void clearDeliveryTripLog() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("DELTripSheetLog", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the log rows of one document on a sheet; all five values must match.
     */
    public void deleteDeliveryTripLog(String co, String branch, String sheetNo, String txtp, String docno) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("DELTripSheetLog",
                    "_co=? AND _branch=? AND " +
                            "COLUMN_SheetNo=? " +
                            " AND _TXTP=?  AND _docno=? ", new String[]{co, branch, sheetNo, txtp, docno});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every log row of the sheet regardless of document.
     */
    public void deleteDeliveryTripLog(String co, String branch, String sheetNo) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("DELTripSheetLog",
                    "_co=? AND _branch=? AND " +
                            "COLUMN_SheetNo=? ", new String[]{co, branch, sheetNo});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Existence is decided by _recid alone; a null item, or any query error, reports false.
     */
    public boolean checkDeliveryTripLog(DeliveryTripLog item) {
        boolean exists = false;
        Cursor cursor;

        if (item != null) {
            try {
                if (database == null || !database.isOpen()) {
                    open();
                }

                cursor = database.query("DELTripSheetLog", allDeliveryTripLog,
                        "_recid=? ", new String[]{String.valueOf(item.recID)}, null, null, null);

                if (cursor.getCount() > 0) {
                    exists = true;
                }
                cursor.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return exists;
    }

    /**
     * The _DTO stamp is taken when this method runs, not from the item. Returns true only when the
     * insert yields a positive row id; a null item returns false.
     */
    public boolean createDeliveryTripLog(DeliveryTripLog item) {
        boolean result = false;
        ContentValues values;
        Date date = new Date();
        String dto;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            if (item != null) {
                dto = Utils.dateFullFormat.format(date);
                values = new ContentValues();
                values.put("_co", item.CO);
                values.put("_branch", item.BRANCH);
                values.put("COLUMN_SheetNo", item.SHEETNO);
                values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                values.put("COLUMN_Longitude", item.Longitude);
                values.put("COLUMN_Latitude", item.Latitude);
                values.put("COLUMN_Action", item.ACTION);
                values.put("COLUMN_ActionValue", item.ACTIONVALUE);
                values.put("COLUMN_LogDate", item.LOGDATE);
                values.put("COLUMN_LogTime", item.LOGTIME);
                values.put("COLUMN_LogUser", item.LOGUSER);
                values.put("_TXTP", item.TXTP);
                values.put("_docno", item.DOCNO);
                values.put("COLUMN_Comments", item.COMMENT);
                values.put("_DTO", dto);

                if (database.insert("DELTripSheetLog", null, values) > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * All rows share one _DTO stamp because the date is taken once before the loop.
     */
    public boolean createDeliveryTripLog(List<DeliveryTripLog> items) {
        boolean result = false;
        ContentValues values;
        Date date = new Date();
        String dto;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            database.beginTransaction();

            // A failure on one row is printed and skipped, so the transaction still commits the
            // remaining rows; the method returns true even when some or all rows were not
            // inserted.
            for (DeliveryTripLog item : items) {
                try {
                    dto = Utils.dateFullFormat.format(date);
                    values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.BRANCH);
                    values.put("COLUMN_SheetNo", item.SHEETNO);
                    values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                    values.put("COLUMN_Longitude", item.Longitude);
                    values.put("COLUMN_Latitude", item.Latitude);
                    values.put("COLUMN_Action", item.ACTION);
                    values.put("COLUMN_ActionValue", item.ACTIONVALUE);
                    values.put("COLUMN_LogDate", item.LOGDATE);
                    values.put("COLUMN_LogTime", item.LOGTIME);
                    values.put("COLUMN_LogUser", item.LOGUSER);
                    values.put("_TXTP", item.TXTP);
                    values.put("_docno", item.DOCNO);
                    values.put("COLUMN_Comments", item.COMMENT);
                    values.put("_DTO", dto);

                    database.insert("DELTripSheetLog", null, values);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            // The transaction is only ended on this path; an exception before here leaves it open.
            database.setTransactionSuccessful();
            database.endTransaction();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Acts as an upsert: an existing _recid is overwritten with fresh values and a new _DTO,
     * otherwise a new row is inserted and gets its own record id.
     */
    public boolean updateDeliveryTripLog(DeliveryTripLog item) {
        boolean result = false;
        ContentValues values;
        Date date = new Date();
        String dto;

        if (item != null) {
            try {
                if (database == null || !database.isOpen()) {
                    open();
                }

                if (checkDeliveryTripLog(item)) {
                    dto = Utils.dateFullFormat.format(date);
                    values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.BRANCH);
                    values.put("COLUMN_SheetNo", item.SHEETNO);
                    values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
                    values.put("COLUMN_Longitude", item.Longitude);
                    values.put("COLUMN_Latitude", item.Latitude);
                    values.put("COLUMN_Action", item.ACTION);
                    values.put("COLUMN_ActionValue", item.ACTIONVALUE);
                    values.put("COLUMN_LogDate", item.LOGDATE);
                    values.put("COLUMN_LogTime", item.LOGTIME);
                    values.put("COLUMN_LogUser", item.LOGUSER);
                    values.put("_TXTP", item.TXTP);
                    values.put("_docno", item.DOCNO);
                    values.put("COLUMN_Comments", item.COMMENT);
                    values.put("_DTO", dto);

                    if (database.update("DELTripSheetLog", values,
                            "_recid=? ", new String[]{String.valueOf(item.recID)}) > 0) {
                        result = true;
                    }
                } else {
                    result = createDeliveryTripLog(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Maps one log row and then runs a further query per row to fill the image count, so reading a
     * long list costs one extra count query per entry.
     */
    private DeliveryTripLog cursorToDeliveryTripLog(Cursor cursor) {
        DeliveryTripLog item = new DeliveryTripLog();

        item.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        item.CO = cursor.getString(cursor.getColumnIndex("_co"));
        item.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        item.SHEETNO = cursor.getString(cursor.getColumnIndex("COLUMN_SheetNo"));
        item.COMMENT = cursor.getString(cursor.getColumnIndex("COLUMN_Comments"));
        item.DISPATCHNO = cursor.getInt(cursor.getColumnIndex("COLUMN_DISPATCHNO"));
        item.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        item.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
        item.Longitude = cursor.getDouble(cursor.getColumnIndex("COLUMN_Longitude"));
        item.Latitude = cursor.getDouble(cursor.getColumnIndex("COLUMN_Latitude"));
        item.ACTION = cursor.getString(cursor.getColumnIndex("COLUMN_Action"));
        item.ACTIONVALUE = cursor.getString(cursor.getColumnIndex("COLUMN_ActionValue"));
        item.LOGDATE = cursor.getString(cursor.getColumnIndex("COLUMN_LogDate"));
        item.LOGTIME = cursor.getString(cursor.getColumnIndex("COLUMN_LogTime"));
        item.LOGUSER = cursor.getString(cursor.getColumnIndex("COLUMN_LogUser"));

        // the action value holds the image group of the log entry
        if (!item.ACTIONVALUE.isEmpty()) {
            item.IMAGES = getDeliveryTripImage_TOT(item.CO, item.BRANCH, item.SHEETNO, item.ACTIONVALUE);
        } else {
            item.IMAGES = 0;
        }

        return item;
    }

    /**
     * Returns every log row of the sheet without paging, in the order the table returns them.
     */
    public List<DeliveryTripLog> getDeliveryTripLogs(String co, String branch, String sheetNo) {
        List<DeliveryTripLog> tripLogs = new ArrayList<>();
        Cursor cursor;
        DeliveryTripLog item;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            cursor = database.query("DELTripSheetLog", allDeliveryTripLog,
                    "_co=? AND _branch=? AND " +
                            "COLUMN_SheetNo=? ", new String[]{co, branch, sheetNo}, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                item = cursorToDeliveryTripLog(cursor);
                tripLogs.add(item);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tripLogs;
    }

    /**
     * Same paging rules as the image list: an empty txtp returns the whole sheet, and a pageSize
     * of 0 or less returns every row.
     */
    public List<DeliveryTripLog> getDeliveryTripLogs(String co, String branch, String sheetNo, String txtp, String docno, int pageNumber, int pageSize) {
        List<DeliveryTripLog> tripLogs = new ArrayList<>();
        Cursor cursor;
        DeliveryTripLog item;
        int cursorTOT = 0;

        StringBuilder _query;
        StringBuilder _criteria;
        List<String> args = new ArrayList<>();
        String[] selectionArgs;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            TOTAL_PAGES = 0;
            PAGE_NUM = pageNumber;
            PAGE_POS = 0;
            TOTAL_RECORDS = 0;

            _criteria = new StringBuilder();
            _criteria.append(" WHERE  " +
                    "_co=? AND " +
                    "_branch=? AND " +
                    "COLUMN_SheetNo=? ");
            args.add(co);
            args.add(branch);
            args.add(sheetNo);

            // add txtp & docno
            if (!txtp.isEmpty()) {
                _criteria.append(" AND _TXTP=? AND _docno=? ");
                args.add(txtp);
                args.add(docno);
            }
            selectionArgs = args.toArray(new String[0]);

            _query = new StringBuilder();
            _query.append(" SELECT *" + "  ");
            _query.append(" FROM DELTripSheetLog");
            _query.append(_criteria);
            // Newest entries first by stored date and time text, with _recid deciding rows logged
            // at the same moment.
            _query.append(" ORDER BY COLUMN_LogDate DESC, COLUMN_LogTime DESC, _recid DESC");

            if (pageSize > 0) {
                cursorTOT = 0;
                cursor = database.rawQuery(" SELECT COUNT(_recid) AS 'TOT'  " +
                        " FROM DELTripSheetLog" + _criteria, selectionArgs);

                cursor.moveToFirst();
                if (!cursor.isAfterLast()) {
                    cursorTOT = Utils.getCursorINT(cursor, "TOT");
                }
                cursor.close();

                TOTAL_RECORDS = cursorTOT;
                TOTAL_PAGES = (int) Math.ceil(((double) TOTAL_RECORDS / (double) pageSize));
                PAGE_POS = (pageNumber - 1) * pageSize;
                if (PAGE_POS < 0) {
                    PAGE_NUM = 1;
                    PAGE_POS = 0;
                }
            }

            if (pageSize > 0) {
                _query.append(" LIMIT " + ((PAGE_NUM - 1) * pageSize) + "," + pageSize);
            }

            cursor = database.rawQuery(_query.toString(), selectionArgs);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                item = cursorToDeliveryTripLog(cursor);
                tripLogs.add(item);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return tripLogs;
    }

    /**
     * A dispatchNo of 0 or below skips the dispatch filter and returns logs from every dispatch on
     * the sheet.
     */
    public List<DeliveryTripLog> getDeliveryTripLogs(String co, String branch, String sheetNo, int dispatchNo, int pageNumber, int pageSize) {
        List<DeliveryTripLog> tripLogs = new ArrayList<>();
        Cursor cursor;
        DeliveryTripLog item;
        int cursorTOT = 0;

        StringBuilder _query;
        StringBuilder _criteria;
        List<String> args = new ArrayList<>();
        String[] selectionArgs;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            TOTAL_PAGES = 0;
            PAGE_NUM = pageNumber;
            PAGE_POS = 0;
            TOTAL_RECORDS = 0;

            _criteria = new StringBuilder();
            _criteria.append(" WHERE  " +
                    "_co=? AND " +
                    "_branch=? AND " +
                    "COLUMN_SheetNo=? ");
            args.add(co);
            args.add(branch);
            args.add(sheetNo);

            // add dispatch
            if (dispatchNo > 0) {
                _criteria.append(" AND COLUMN_DISPATCHNO=? ");
                // The number is bound as text, matching the string argument array used by
                // rawQuery.
                args.add(String.valueOf(dispatchNo));
            }
            selectionArgs = args.toArray(new String[0]);

            _query = new StringBuilder();
            _query.append(" SELECT *" + "  ");
            _query.append(" FROM DELTripSheetLog");
            _query.append(_criteria);
            _query.append(" ORDER BY COLUMN_LogDate DESC, COLUMN_LogTime DESC, _recid DESC");

            if (pageSize > 0) {
                cursorTOT = 0;
                cursor = database.rawQuery(" SELECT COUNT(_recid) AS 'TOT'  " +
                        " FROM DELTripSheetLog" + _criteria, selectionArgs);

                cursor.moveToFirst();
                if (!cursor.isAfterLast()) {
                    cursorTOT = Utils.getCursorINT(cursor, "TOT");
                }
                cursor.close();

                TOTAL_RECORDS = cursorTOT;
                TOTAL_PAGES = (int) Math.ceil(((double) TOTAL_RECORDS / (double) pageSize));
                // This variant derives the position from PAGE_NUM, which was set to pageNumber
                // above, so the result is the same as in the other list methods.
                PAGE_POS = (PAGE_NUM - 1) * pageSize;
                if (PAGE_POS < 0) {
                    PAGE_NUM = 1;
                    PAGE_POS = 0;
                }
            }

            if (pageSize > 0) {
                _query.append(" LIMIT " + ((PAGE_NUM - 1) * pageSize) + "," + pageSize);
            }

            cursor = database.rawQuery(_query.toString(), selectionArgs);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                item = cursorToDeliveryTripLog(cursor);
                tripLogs.add(item);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return tripLogs;
    }
    //endregion

    public void clearPOSTILLs() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("POSTILL", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deletePOSTILL(String co, String branch, String tillno) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("POSTILL",
                    "_co=? AND _branch=? AND _tillno=? ", new String[]{co, branch, tillno});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A till is identified by company, branch and till number; a null item or a query error
     * reports false.
     */
    public boolean checkPOSTILL(POSTillMaster item) {
        boolean exists = false;
        Cursor cursor;

        if (item != null) {
            try {
                if (database == null || !database.isOpen()) {
                    open();
                }

                cursor = database.query("POSTILL", allPOSTILL,
                        "_co=? AND _branch=? " +
                                "AND _tillno=?  ",
                        new String[]{String.valueOf(item.CO), String.valueOf(item.Branch), String.valueOf(item.TILLNO)},
                        null, null, null);

                if (cursor.getCount() > 0) {
                    exists = true;
                }
                cursor.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return exists;
    }

}
