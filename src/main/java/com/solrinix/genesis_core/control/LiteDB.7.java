package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;
import com.solrinix.genesis_core.model.STKAltBarcodes;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.model.TakeStockFile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access for the local SQLite tables TAKE_STOCK_FILE, Settings, my_barcodes and my_stock.
 * Each public method opens the database on demand, catches every exception, prints it and returns
 * a neutral value (false, null or an empty list or array), so callers cannot tell a failure from
 * an empty result.
 */
public class LiteDB {

    private SQLiteDatabase database;
    /**
     * These formatters are shared per instance, and SimpleDateFormat is not thread-safe, so
     * methods that stamp dates should not run at the same time on one LiteDB.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
    private final SimpleDateFormat DTO = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    private final String[] all_Settings = {"_code", "_value", "_DTO"};
    /**
     * This projection must include every column that cursorToTakeStockFile reads, or
     * getColumnIndex returns -1 and the read throws.
     */
    private final String[] allTakeStockFile = { "_recid", "_CodeType",
            "_code", "_PACKSIZE" , "_DESCRIPTION1"
    };
    /**
     * This projection is shared by my_barcodes and my_stock queries, so both tables must have all
     * of these columns or the query fails.
     */
    private final String[] allTempStockAlt = { "_recid", "_STOCKCODE",
            "_LINKCODE", "_co", "_branch" , "_BARCODE",
            "_DESCRIPTION1"
    };
    

    public boolean updateTakeStockFile(TakeStockFile takeStockFile) {
        boolean isSuccess=false;
        try
        {
            if (takeStockFile != null) {
                // The database is also reopened when the current thread holds its lock, not only
                // when it is missing or closed.
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                {
                    this.open();
                }
                // If a row already exists it is updated; otherwise a new row is created, so this
                // method acts as an upsert.
                if (checkTakeStockFile(takeStockFile)) {
                    ContentValues values = new ContentValues();
                    values.put("_code", takeStockFile.CODE);
                    values.put("_CodeType", takeStockFile.CODETYPE);
                    values.put("_DESCRIPTION1", takeStockFile.DESCRIPTION);
                    values.put("_PACKSIZE", takeStockFile.PACKSIZE);

                    // One Date instance is used so the date and time columns describe the same
                    // moment, even across midnight.
                    Date date = new Date();
                    values.put("_DTODATE", dateFormat.format(date));
                    values.put("_DTOTIME", timeFormat.format(date));

                    // Every row with this code is updated, not only one. The result is true only
                    // when at least one row changed.
                    if (database.update("TAKE_STOCK_FILE", values, "_code=?", new String[]{takeStockFile.CODE}) > 0) {
                        isSuccess = true;
                    }
                }
                else {
                    isSuccess =    createTakeStockFile(takeStockFile);
                }
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return isSuccess;
    }


    /**
     * Expects the cursor on a valid row, with all five columns in its projection.
     */
    private TakeStockFile cursorToTakeStockFile(Cursor cursor) {
        TakeStockFile _TakeStockFile = new TakeStockFile();
        _TakeStockFile.CODE = cursor.getString(cursor.getColumnIndex("_code"));
        _TakeStockFile.CODETYPE = cursor.getString(cursor.getColumnIndex("_CodeType"));
        _TakeStockFile.DESCRIPTION = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        _TakeStockFile.PACKSIZE = cursor.getString(cursor.getColumnIndex("_PACKSIZE"));
        _TakeStockFile.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        return _TakeStockFile;
    }

    public List<TakeStockFile> getTakeStockFile(String code) {
        List<TakeStockFile> tagList = new ArrayList<>();
        try
        {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            Cursor cursor =
                    database.query("TAKE_STOCK_FILE", allTakeStockFile, "_code=?", new String[]{code}, null, null,"_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                TakeStockFile _TakeStockFile = cursorToTakeStockFile(cursor);
                tagList.add(_TakeStockFile);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return tagList;
    }

    public List<TakeStockFile> searchTakeStockFile(String criteria) {
        List<TakeStockFile> tagList = new ArrayList<>();
        try
        {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            // The criteria is wrapped in % for a substring match on either the code or the
            // description. For example, "AB" matches "XABY". A % or _ typed by the user acts as a
            // wildcard, and an empty criteria matches every row where either column is non-null.
            Cursor cursor =
                    database.query("TAKE_STOCK_FILE", allTakeStockFile, "_code LIKE ? OR _DESCRIPTION1 LIKE ?  "
                            , new String[]{"%" + criteria + "%", "%" + criteria + "%"}, null, null,
                            "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                TakeStockFile _TakeStockFile = cursorToTakeStockFile(cursor);
                tagList.add(_TakeStockFile);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return tagList;
    }

    /**
     * Returns only the codes, newest first by _recid.
     */
    public String[] getTakeStockFile() {
        List<String> itemCodeList = new ArrayList<>();
        try
        {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            Cursor cursor =
                    database.query("TAKE_STOCK_FILE", allTakeStockFile, null, null, null, null,
                            "_recid DESC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                TakeStockFile takeStockFile = cursorToTakeStockFile(cursor);
                itemCodeList.add(takeStockFile.CODE);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return itemCodeList.toArray(new String[itemCodeList.size()]);
    }

    public void clearSettings()
    {
        try {
            if (database == null || !database.isOpen()) {
                this.open();
            }
            database.delete("Settings", null, null);
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * True when at least one Settings row has this code.
     */
    public boolean checkSetting(int code)
    {
        boolean isExists=false;
        try {
            if (database == null || !database.isOpen()) {
                this.open();
            }
            Cursor cursor =
                    database.query("Settings", all_Settings, "_code= " + code + " ", null, null, null, null);
            if (cursor.getCount() > 0) {
                isExists = true;
            }
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return isExists;
    }

    public boolean createSetting(int code, String value) {

        boolean isSuccess=false;
        try
        {
            if (database == null || !database.isOpen()) {
                this.open();
            }
            ContentValues values = new ContentValues();
            values.put("_code", code);
            values.put("_value",  value);
            values.put("_DTO",  DTO.format( new Date()));
            // insert returns -1 on failure, and any real row id is positive.
            if (database.insert("Settings", null, values) > 0) {
                isSuccess = true;
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * Updates the setting if it exists and inserts it otherwise, refreshing _DTO either way.
     */
    public void updateSetting(int code, String value)
    {
        try {
            if (database == null || !database.isOpen()) {
                this.open();
            }
            if (checkSetting(code))
            {
                ContentValues values = new ContentValues();
                values.put("_value",  value);
                values.put("_DTO",  DTO.format( new Date()));
                database.update("Settings", values, "_code= " + code +" ", null);
            }
            else {
                createSetting(code, value);
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public SparseArray<String> getSettings()
    {
        SparseArray<String> Settings = new SparseArray<>();
        try {
            if (database == null || !database.isOpen()) {
                this.open();
            }
            if (database != null) {
                Cursor cursor = database.query("Settings", all_Settings, null, null, null, null, "_code ASC");
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    // Keyed by the integer setting code. If a code appeared twice, the later row
                    // would overwrite the earlier one in the array.
                    Settings.put( cursor.getInt(cursor.getColumnIndex("_code")),  cursor.getString(cursor.getColumnIndex("_value")));
                    cursor.moveToNext();
                }
                cursor.close();
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return Settings;
    }

    /**
     * Removes every barcode row for all companies and branches.
     */
    public void clearSTKAlt()
    {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            database.delete("my_barcodes", null, null);
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Removes only the rows for one company and branch.
     */
    public void clearSTKAlt(String co, String branch)
    {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            database.delete("my_barcodes", "_co=? AND _branch=?", new String[]{co, branch});
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Matches only when all five key columns are equal. A null field in the bean makes the bind
     * fail, and the method then returns false.
     */
    private boolean checkSTKAlt(STKAltBarcodes stkAltBarcode)
    {
        boolean isExists=false;
        try {
            if (stkAltBarcode != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    this.open();
                }
                Cursor cursor =
                        database.query("my_barcodes", allTempStockAlt, "_STOCKCODE=? AND _LINKCODE=? AND _co=? AND _branch=? AND _BARCODE=? ",
                                new String[]{stkAltBarcode.STOCKCODE, stkAltBarcode.LINKCODE, stkAltBarcode.CO, stkAltBarcode.Branch, stkAltBarcode.BARCODE}, null, null, null);
                if (cursor.getCount() > 0) {
                    isExists = true;
                }
                cursor.close();
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return isExists;
    }

    private boolean createSTKAlt(STKAltBarcodes stkAltBarcode) {

        boolean isSuccess=false;
        try
        {
            if (stkAltBarcode != null) {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }

            ContentValues values = new ContentValues();
            values.put("_co", stkAltBarcode.Branch);
            values.put("_branch", stkAltBarcode.CO);
            values.put("_DESCRIPTION1", stkAltBarcode.DESCRIPTION1);
            values.put("_BARCODE", stkAltBarcode.BARCODE);
            values.put("_STOCKCODE", stkAltBarcode.STOCKCODE);
            values.put("_LINKCODE", stkAltBarcode.LINKCODE);

            if (database.insert("my_barcodes", null, values) > 0) {
                isSuccess = true;
            }
        }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return isSuccess;
    }

    public void createSTKAlt(List<STKAltBarcodes> stkAltBarcodesList)
    {
        try {
            if (database == null || !database.isOpen()) {
                this.open();
            }
            // All inserts run in one transaction, so the batch is committed in a single write
            // instead of one write per row. A row that fails is caught inside the loop, so the
            // other rows are still inserted and committed.
            database.beginTransaction();
            for(STKAltBarcodes stkAltBarcodes : stkAltBarcodesList)
            {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", stkAltBarcodes.Branch);
                    values.put("_branch", stkAltBarcodes.CO);
                    values.put("_DESCRIPTION1", stkAltBarcodes.DESCRIPTION1);
                    values.put("_BARCODE", stkAltBarcodes.BARCODE);
                    values.put("_STOCKCODE", stkAltBarcodes.STOCKCODE);
                    values.put("_LINKCODE", stkAltBarcodes.LINKCODE);
                    database.insert("my_barcodes", null, values);
                }catch(Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Upsert keyed on stock code, link code, company, branch and barcode. When no row matches, a
     * new row is inserted.
     */
    public void updateSTKAlt(STKAltBarcodes stkAltBarcode) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            if(stkAltBarcode != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    this.open();
                }
                if (checkSTKAlt(stkAltBarcode)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", stkAltBarcode.Branch);
                    values.put("_branch", stkAltBarcode.CO);
                    values.put("_DESCRIPTION1", stkAltBarcode.DESCRIPTION1);
                    values.put("_BARCODE", stkAltBarcode.BARCODE);
                    values.put("_STOCKCODE", stkAltBarcode.STOCKCODE);
                    values.put("_LINKCODE", stkAltBarcode.LINKCODE);

                    database.update("my_barcodes", values, "_STOCKCODE=? AND _LINKCODE=? AND _co=? AND _branch=? AND _BARCODE=? ",
                            new String[]{stkAltBarcode.STOCKCODE, stkAltBarcode.LINKCODE, stkAltBarcode.CO, stkAltBarcode.Branch, stkAltBarcode.BARCODE});
                } else {
                    this.createSTKAlt(stkAltBarcode);
                }
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Expects the cursor on a valid row. _recid is not copied into the bean.
     */
    private STKAltBarcodes cursorToSTKAlt(Cursor cursor) {
        STKAltBarcodes bean = new STKAltBarcodes();
        bean.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        bean.CO = cursor.getString(cursor.getColumnIndex("_co"));
        bean.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        bean.BARCODE = cursor.getString(cursor.getColumnIndex("_BARCODE"));
        bean.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        bean.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        return bean;
    }

    /**
     * Only the first match is returned, which is the earliest inserted by _recid. The result is
     * null when nothing matches.
     */
    public STKAltBarcodes getSTKAlt(String barcode, String co, String branch) {
        STKAltBarcodes stkAltBarcode = null;
        try
        {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            Cursor cursor =
                    database.query("my_barcodes", allTempStockAlt, "_BARCODE=? AND _co=? AND _branch=?",
                            new String[]{barcode, co, branch}, null, null,
                            "_recid ASC");
            cursor.moveToFirst();
            // A single row is read. The moveToNext call has no effect on the result.
            if (!cursor.isAfterLast()) {
                stkAltBarcode = cursorToSTKAlt(cursor);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return stkAltBarcode;
    }

    /**
     * Returns the matches in insertion order, or an empty list when nothing matches.
     */
    public List<STKAltBarcodes> getSTKAlts(String StockCode, String LinkCode, String co, String branch) {
        List<STKAltBarcodes> stkAltBarcodeList = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            Cursor cursor =
                    database.query("my_barcodes", allTempStockAlt, "_STOCKCODE=? AND _LINKCODE=? AND _co=? AND _branch=?",
                            new String[]{StockCode, LinkCode, co, branch}, null, null,
                            "_recid ASC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKAltBarcodes stkAltBarcode = cursorToSTKAlt(cursor);
                stkAltBarcodeList.add(stkAltBarcode);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return stkAltBarcodeList;
    }

    public String[] getBarcodes(String co, String branch) {
        List<String> itemCodeList = new ArrayList<>();
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            Cursor cursor =
                    database.query("my_barcodes", allTempStockAlt, "_co=? AND _branch=?",
                            new String[]{co, branch}, null, null,
                            "_recid ASC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKAltBarcodes STKAlt = cursorToSTKAlt(cursor);
                // Each entry is "stock,link,barcode". A comma inside any of these values would
                // make the entry split into the wrong number of parts.
                itemCodeList.add(STKAlt.STOCKCODE +","+STKAlt.LINKCODE+","+STKAlt.BARCODE);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return itemCodeList.toArray(new String[itemCodeList.size()]);
    }

    /**
     * Removes every row from my_stock.
     */
    public void clearSTKMaster_()
    {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            database.delete("my_stock", null, null);
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void clearSTKMaster(String co, String branch)
    {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                this.open();
            }
            database.delete("my_stock", null, null);
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private boolean checkSTKMaster(StkMaster stkMaster)
    {
        boolean isExists=false;
        try {
            if (stkMaster != null) {
                if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                    this.open();
                }
                // The values are written straight into the SQL, so single quotes are doubled to
                // keep them inside the string literal: O'Neil becomes 'O''Neil'. A null field
                // throws on replace; the catch then leaves the result false.
                Cursor cursor =
                        database.query("my_stock", allTempStockAlt, "_BARCODE" +
                                "='" + stkMaster.Barcode.replace("'", "''") + "' AND "+ "_co" +
                                "='" + stkMaster.CO.replace("'", "''") + "' AND "+ "_branch" +
                                "='" + stkMaster.Branch.replace("'", "''") + "' AND "+ "_STOCKCODE"+
                                "='" + stkMaster.StockCode.replace("'", "''") + "' AND "+ "_LINKCODE"+
                                "='" + stkMaster.LinkCode.replace("'", "''") + "' ", null, null, null, null);
                if (cursor.getCount() > 0) {
                    isExists = true;
                }
                cursor.close();
            }
        }catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return isExists;
    }

}
