package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.PROMO_COMBO_HDR;
import com.solrinix.genesis_core.model.PROMO_COMBO_PRICE;
import java.util.ArrayList;
import java.util.List;

/**
 * Data-access helper for the combo header (SysComboHdr) and combo price (SysComboPrices) tables.
 * Every public method opens the database on demand and catches all exceptions, so failures are
 * printed and turned into false, an empty list or a silent return. Callers cannot tell a failure
 * from an empty result.
 */
public class LiteDB {
    private SQLiteDatabase database;

    /**
     * Deletes every header row. It returns false both when the table was already empty and when
     * the delete failed, because the count is only checked for being above zero.
     */
    public boolean  clearPROMO_COMBO_HDR() {
        int result = 0;
        try {
            if ((database == null) || (!database.isOpen())) {
                open();
            }
            result = database.delete("SysComboHdr", null, null);
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return result > 0;
    }

    /**
     * True if a header row exists with the same company, branch and combo number. A null combo
     * returns false. Null fields are bound as the text "null", so they never match a SQL NULL.
     */
    public boolean checkPROMO_COMBO_HDR(PROMO_COMBO_HDR combo) {
        boolean result = false;

        try {
            if ((database == null) || (!database.isOpen())) {
                open();
            }
            if (combo != null) {
                Cursor cursor = database.query("SysComboHdr",
                        allComboHDR,
                        "_co=? AND _branch=? AND COLUMN_COMBONO=? ",
                        new String[] { String.valueOf(combo.CO), String.valueOf(combo.BRANCH),
                                String.valueOf(combo.COMBONO) },
                        null, null,
                        null);

                // getCount forces the whole query to run. Any number of matching rows counts as
                // existing.
                if (cursor.getCount() > 0)
                    result = true;

                // make sure to close the cursor
                cursor.close();
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Inserts one header row without checking for an existing one. insert returns -1 on failure,
     * so only a positive row id counts as success.
     */
    public boolean createPROMO_COMBO_HDR(PROMO_COMBO_HDR combo) {
        boolean result = false;

        try {
            //Open the database so we can write to it
            if ((database == null) || (!database.isOpen())) {
                open();
            }

            if (combo != null) {
                ContentValues values = new ContentValues();
                //Enter the values to be inserted to the database
                values.put("COLUMN_COMBONO", combo.COMBONO);
                values.put("_co", combo.CO);
                values.put("_branch", combo.BRANCH);
                values.put("COLUMN_DESCRIPTION", combo.DESCRIPTION);
                values.put("_STATUS", combo.STATUS);
                values.put("COLUMN_FROMDATE", combo.FROMDATE);
                values.put("COLUMN_TODATE", combo.TODATE);
                values.put("_SELLEXCL", combo.SELLEXCL);
                values.put("_SELLINCL", combo.SELLINCL);
                values.put("_COSTEXCL", combo.COSTEXCL);
                values.put("_COSTINCL", combo.COSTINCL);
                values.put("COLUMN_DEFSELLEXCL", combo.DEFSELLEXCL);
                values.put("COLUMN_DEFSELLINCL", combo.DEFSELLINCL);
                values.put("COLUMN_MAXCUST", combo.MAXCUST);

                values.put("_DTODATE", combo.DTODATE);
                values.put("_DTOTIME", combo.DTOTIME);
                values.put("_DTOUSER", combo.DTOUSER);
                values.put("_DTOMACID", combo.DTOMACID);

                // Insert header...
                long insertid = database.insert("SysComboHdr", null,
                        values);

                // SQLite row ids start at 1, so a value of 0 or -1 means the insert did not
                // happen.
                if (insertid > 0)
                    result = true;
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Inserts the whole list in one transaction, so it is committed as one unit. A null list
     * throws inside the try and nothing is inserted. The result of each insert is ignored, so rows
     * that SQLite rejects are skipped silently.
     */
    public void createPROMO_COMBO_HDR(List<PROMO_COMBO_HDR> combos){
        try {
            //Open the database so we can write to it
            if ((database == null) || (!database.isOpen())) {
                open();
            }

            //Start the transaction
            database.beginTransaction();

            // A null element throws here and jumps to the outer catch. setTransactionSuccessful
            // and endTransaction are then skipped, so the batch is not committed and the
            // transaction stays open on this connection.
            for(PROMO_COMBO_HDR combo: combos) {

                ContentValues values = new ContentValues();
                values.put("COLUMN_COMBONO", combo.COMBONO);
                values.put("_co", combo.CO);
                values.put("_branch", combo.BRANCH);
                values.put("COLUMN_DESCRIPTION", combo.DESCRIPTION);
                values.put("_STATUS", combo.STATUS);
                values.put("COLUMN_FROMDATE", combo.FROMDATE);
                values.put("COLUMN_TODATE", combo.TODATE);
                values.put("_SELLEXCL", combo.SELLEXCL);
                values.put("_SELLINCL", combo.SELLINCL);
                values.put("_COSTEXCL", combo.COSTEXCL);
                values.put("_COSTINCL", combo.COSTINCL);
                values.put("COLUMN_DEFSELLEXCL", combo.DEFSELLEXCL);
                values.put("COLUMN_DEFSELLINCL", combo.DEFSELLINCL);
                values.put("COLUMN_MAXCUST", combo.MAXCUST);

                values.put("_DTODATE", combo.DTODATE);
                values.put("_DTOTIME", combo.DTOTIME);
                values.put("_DTOUSER", combo.DTOUSER);
                values.put("_DTOMACID", combo.DTOMACID);

                // Insert header...
                database.insert("SysComboHdr", null, values);
            }

            // Set a flag in the database to mark success and allow the commit
            database.setTransactionSuccessful();

            // Commits the transaction
            database.endTransaction();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Reads the row the cursor is positioned on. The cursor must come from a query using
     * allComboHDR and include every column named here, or getColumnIndex returns -1 and the getter
     * throws.
     */
    private PROMO_COMBO_HDR cursorToPROMO_COMBO_HDR(Cursor cursor) {
        PROMO_COMBO_HDR item = new PROMO_COMBO_HDR();

        item.RECID = cursor.getInt(cursor.getColumnIndex("_recid"));

        item.COMBONO = cursor.getString(cursor.getColumnIndex("COLUMN_COMBONO"));
        item.MAXCUST = cursor.getInt(cursor.getColumnIndex("COLUMN_MAXCUST"));
        item.CO =  cursor.getString(cursor.getColumnIndex("_co"));
        item.BRANCH =  cursor.getString(cursor.getColumnIndex("_branch"));
        item.STATUS =  cursor.getString(cursor.getColumnIndex("_STATUS"));
        item.DESCRIPTION = cursor.getString(cursor.getColumnIndex("COLUMN_DESCRIPTION"));
        item.FROMDATE =  cursor.getString(cursor.getColumnIndex("COLUMN_FROMDATE"));
        item.TODATE = cursor.getString(cursor.getColumnIndex("COLUMN_TODATE"));
        // The money columns are read as float, so values with more precision than a float can hold
        // are rounded when read back.
        item.SELLEXCL = cursor.getFloat(cursor.getColumnIndex("_SELLEXCL"));
        item.SELLINCL = cursor.getFloat(cursor.getColumnIndex("_SELLINCL"));
        item.COSTEXCL = cursor.getFloat(cursor.getColumnIndex("_COSTEXCL"));
        item.COSTINCL = cursor.getFloat(cursor.getColumnIndex("_COSTINCL"));
        item.DEFSELLEXCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_DEFSELLEXCL"));
        item.DEFSELLINCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_DEFSELLINCL"));
        item.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        item.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        item.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        item.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));

        return item;
    }

    public List<PROMO_COMBO_HDR> getPROMO_COMBO_HDR(){
        List<PROMO_COMBO_HDR> items = new ArrayList<>();
        try {
            if ((database == null) || (!database.isOpen())){
                open();
            }

            Cursor cursor = database.query("SysComboHdr", allComboHDR,null,null, null, null, null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // does not run and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_COMBO_HDR comment = cursorToPROMO_COMBO_HDR(cursor);
                items.add(comment);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return items;
    }

    /**
     * Deletes every price row. It returns false both for an empty table and for a failure.
     */
    public boolean  clearPROMO_COMBO_PRICE() {
        int result = 0;
        try {
            if ((database == null) || (!database.isOpen())) {
                open();
            }
            result = database.delete("SysComboPrices", null, null);
        } catch (Exception ex){
            ex.printStackTrace();
        }
        return result > 0;
    }

    /**
     * Matches on variant, stock code, link code and combo number. CO and BRANCH are not part of
     * the key, unlike checkPROMO_COMBO_HDR.
     */
    public boolean checkPROMO_COMBO_PRICE(PROMO_COMBO_PRICE combo) {
        boolean result = false;

        try {
            if ((database == null) || (!database.isOpen())) {
                open();
            }
            if (combo != null) {
                Cursor cursor = database.query("SysComboPrices",
                        allCombos,
                        "(_VARIANTCODE=?) AND " +
                                "(_STOCKCODE=? AND " +
                                "_LINKCODE=?) " +
                                "AND " +
                                "COLUMN_COMBONO=? ",
                        new String[] { String.valueOf(combo.VARIANTCODE), String.valueOf(combo.STOCKCODE),
                                String.valueOf(combo.LINKCODE), String.valueOf(combo.COMBONO) },
                        null, null,
                        null);

                if (cursor.getCount() > 0)
                    result = true;

                // make sure to close the cursor
                cursor.close();
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Inserts one price row without a duplicate check. Use updatePROMO_COMBO_PRICE to insert or
     * overwrite by key.
     */
    public boolean createPROMO_COMBO_PRICE(PROMO_COMBO_PRICE combo) {
        boolean result = false;

        try {
            //Open the database so we can write to it
            if ((database == null) || (!database.isOpen())) {
                open();
            }

            if (combo != null) {
                ContentValues values = new ContentValues();
                //Enter the values to be inserted to the database
                values.put("_VARIANTCODE", combo.VARIANTCODE);
                values.put("COLUMN_COMBONO", combo.COMBONO);
                values.put("_STATUS", combo.STATUS);
                values.put("_co", combo.CO);
                values.put("_branch", combo.BRANCH);
                values.put("_STOCKCODE", combo.STOCKCODE);
                values.put("_LINKCODE", combo.LINKCODE);

                values.put("COLUMN_DESCRIPTION", combo.DESCRIPTION);
                values.put("_QUANTITY", combo.QUANTITY);
                values.put("COLUMN_GRIDQTY", combo.GRIDQTY);
                values.put("_SELLEXCL", combo.SELLEXCL);
                values.put("_SELLINCL", combo.SELLINCL);
                values.put("_COSTEXCL", combo.COSTEXCL);
                values.put("_COSTINCL", combo.COSTINCL);
                values.put("COLUMN_TOTCOSTEXCL", combo.TOTCOSTEXCL);
                values.put("COLUMN_TOTCOSTINCL", combo.TOTCOSTINCL);
                values.put("_TOTALEXCL", combo.TOTALEXCL);
                values.put("_TOTALINCL", combo.TOTALINCL);
                values.put("COLUMN_DEFSELLEXCL", combo.DEFSELLEXCL);
                values.put("COLUMN_DEFSELLINCL", combo.DEFSELLINCL);
                values.put("COLUMN_PERCOFTOTAL", combo.PERCOFTOTAL);

                values.put("_DTODATE", combo.DTODATE);
                values.put("_DTOTIME", combo.DTOTIME);
                values.put("_DTOUSER", combo.DTOUSER);
                values.put("_DTOMACID", combo.DTOMACID);

                // Inserting Row
                long insert_id = database.insert("SysComboPrices", null,
                        values);

                if (insert_id > 0)
                    result = true;
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Inserts the whole list in one transaction. A null list throws before the loop and nothing is
     * committed. The result of each insert is ignored, so the caller gets no count of the rows
     * that went in.
     */
    public void createPROMO_COMBO_PRICE(List<PROMO_COMBO_PRICE> combos){
        try {
            //Open the database so we can write to it
            if ((database == null) || (!database.isOpen())) {
                open();
            }

            //Start the transaction
            database.beginTransaction();

            // Each row has its own try/catch, so a bad element, such as a null entry, is skipped
            // and the rest are still committed. This differs from the header batch, where one bad
            // element abandons the whole loop.
            for(PROMO_COMBO_PRICE combo: combos) {

                try {
                    ContentValues values = new ContentValues();
                    //Enter the values to be inserted to the database
                    values.put("_VARIANTCODE", combo.VARIANTCODE);
                    values.put("COLUMN_COMBONO", combo.COMBONO);
                    values.put("_STATUS", combo.STATUS);
                    values.put("_co", combo.CO);
                    values.put("_branch", combo.BRANCH);
                    values.put("_STOCKCODE", combo.STOCKCODE);
                    values.put("_LINKCODE", combo.LINKCODE);

                    values.put("COLUMN_DESCRIPTION", combo.DESCRIPTION);
                    values.put("_QUANTITY", combo.QUANTITY);
                    values.put("COLUMN_GRIDQTY", combo.GRIDQTY);
                    values.put("_SELLEXCL", combo.SELLEXCL);
                    values.put("_SELLINCL", combo.SELLINCL);
                    values.put("_COSTEXCL", combo.COSTEXCL);
                    values.put("_COSTINCL", combo.COSTINCL);

                    values.put("COLUMN_TOTCOSTEXCL", combo.TOTCOSTEXCL);
                    values.put("COLUMN_TOTCOSTINCL", combo.TOTCOSTINCL);
                    values.put("_TOTALEXCL", combo.TOTALEXCL);
                    values.put("_TOTALINCL", combo.TOTALINCL);
                    values.put("COLUMN_DEFSELLEXCL", combo.DEFSELLEXCL);
                    values.put("COLUMN_DEFSELLINCL", combo.DEFSELLINCL);
                    values.put("COLUMN_PERCOFTOTAL", combo.PERCOFTOTAL);

                    values.put("_DTODATE", combo.DTODATE);
                    values.put("_DTOTIME", combo.DTOTIME);
                    values.put("_DTOUSER", combo.DTOUSER);
                    values.put("_DTOMACID", combo.DTOMACID);

                    // Inserting Row
                    database.insert("SysComboPrices", null, values);
                }
                catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            // Set a flag in the database to mark success and allow the commit
            database.setTransactionSuccessful();

            // Commits the transaction
            database.endTransaction();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Returns true when at least one row was updated or the insert succeeded. A null combo returns
     * false without touching the table.
     */
    public boolean updatePROMO_COMBO_PRICE(PROMO_COMBO_PRICE combo) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen())
                open();
            if (combo != null) {
                // This acts as an upsert: when no row matches the four key columns it falls back
                // to an insert. The check and the write are separate statements, so two concurrent
                // callers with the same key can both insert.
                if (checkPROMO_COMBO_PRICE(combo)) {
                    ContentValues newValues = new ContentValues();

                    newValues.put("_VARIANTCODE", combo.VARIANTCODE);
                    newValues.put("COLUMN_COMBONO", combo.COMBONO);
                    newValues.put("_co", combo.CO);
                    newValues.put("_STATUS", combo.STATUS);
                    newValues.put("_branch", combo.BRANCH);
                    newValues.put("_STOCKCODE", combo.STOCKCODE);
                    newValues.put("_LINKCODE", combo.LINKCODE);

                    newValues.put("COLUMN_DESCRIPTION", combo.DESCRIPTION);
                    newValues.put("_QUANTITY", combo.QUANTITY);
                    newValues.put("COLUMN_GRIDQTY", combo.GRIDQTY);
                    newValues.put("_SELLEXCL", combo.SELLEXCL);
                    newValues.put("_SELLINCL", combo.SELLINCL);
                    newValues.put("_COSTEXCL", combo.COSTEXCL);
                    newValues.put("_COSTINCL", combo.COSTINCL);
                    newValues.put("COLUMN_TOTCOSTEXCL", combo.TOTCOSTEXCL);
                    newValues.put("COLUMN_TOTCOSTINCL", combo.TOTCOSTINCL);
                    newValues.put("_TOTALEXCL", combo.TOTALEXCL);
                    newValues.put("_TOTALINCL", combo.TOTALINCL);
                    newValues.put("COLUMN_DEFSELLEXCL", combo.DEFSELLEXCL);
                    newValues.put("COLUMN_DEFSELLINCL", combo.DEFSELLINCL);
                    newValues.put("COLUMN_PERCOFTOTAL", combo.PERCOFTOTAL);

                    newValues.put("_DTODATE", combo.DTODATE);
                    newValues.put("_DTOTIME", combo.DTOTIME);
                    newValues.put("_DTOUSER", combo.DTOUSER);
                    newValues.put("_DTOMACID", combo.DTOMACID);

                    // The WHERE clause has to use the same four columns as checkPROMO_COMBO_PRICE,
                    // or the check and the update would disagree about which row exists. A key
                    // field that is null becomes the text "null" through String.valueOf, and that
                    // only matches a stored string "null".
                    long id = database.update("SysComboPrices", newValues,
                            "_VARIANTCODE=? AND " +
                                    "_STOCKCODE=? AND " +
                                    "_LINKCODE=? AND " +
                                    "COLUMN_COMBONO=? ",
                            new String[] { String.valueOf(combo.VARIANTCODE), String.valueOf(combo.STOCKCODE),
                                    String.valueOf(combo.LINKCODE), String.valueOf(combo.COMBONO) });
                    if (id > 0)
                        result = true;
                } else {
                    result = createPROMO_COMBO_PRICE(combo);
                }
            }
        } catch (Exception ex ) {
            ex.printStackTrace();
        }

        return result;
    }

    /**
     * Reads the row the cursor is positioned on. The projection allCombos must include every
     * column read here, including _recid, or getColumnIndex returns -1 and the read throws.
     */
    private PROMO_COMBO_PRICE cursorToPROMO_COMBO_PRICE(Cursor cursor) {
        PROMO_COMBO_PRICE item = new PROMO_COMBO_PRICE();

        item.RECID = cursor.getInt(cursor.getColumnIndex("_recid"));
        item.VARIANTCODE = cursor.getString(cursor.getColumnIndex("_VARIANTCODE"));
        item.COMBONO = cursor.getString(cursor.getColumnIndex("COLUMN_COMBONO"));
        item.CO = cursor.getString(cursor.getColumnIndex("_co"));
        item.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        item.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        item.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        item.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        item.DESCRIPTION = cursor.getString(cursor.getColumnIndex("COLUMN_DESCRIPTION"));
        item.QUANTITY = cursor.getFloat(cursor.getColumnIndex("_QUANTITY"));
        item.GRIDQTY = cursor.getFloat(cursor.getColumnIndex("COLUMN_GRIDQTY"));
        item.SELLEXCL = cursor.getFloat(cursor.getColumnIndex("_SELLEXCL"));
        item.SELLINCL = cursor.getFloat(cursor.getColumnIndex("_SELLINCL"));
        item.COSTEXCL = cursor.getFloat(cursor.getColumnIndex("_COSTEXCL"));
        item.COSTINCL = cursor.getFloat(cursor.getColumnIndex("_COSTINCL"));

        item.TOTCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_TOTCOSTEXCL"));
        item.TOTCOSTINCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_TOTCOSTINCL"));
        item.TOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALEXCL"));
        item.TOTALINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALINCL"));
        item.DEFSELLEXCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_DEFSELLEXCL"));
        item.DEFSELLINCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_DEFSELLINCL"));
        item.PERCOFTOTAL = cursor.getFloat(cursor.getColumnIndex("COLUMN_PERCOFTOTAL"));

        item.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        item.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        item.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        item.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));

        return item;
    }

    public List<PROMO_COMBO_PRICE> getPROMO_COMBO_PRICE(){
        List<PROMO_COMBO_PRICE> items = new ArrayList<>();
        try {
            if ((database == null) || (!database.isOpen())){
                open();
            }
            Cursor cursor = database.query("SysComboPrices", allCombos,null,null, null, null, null);
            // On an empty table the cursor is already after the last row, so the result is an
            // empty list.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_COMBO_PRICE comment = cursorToPROMO_COMBO_PRICE(cursor);
                items.add(comment);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return items;
    }

    public List<PROMO_COMBO_PRICE> getPROMO_COMBO_PRICE_SEARCH(String searchvalue){
        List<PROMO_COMBO_PRICE> items = new ArrayList<>();
        try {
            if ((database == null) || (!database.isOpen())){
                open();
            }
            // Matches the search text anywhere in the description or the stock code. For example,
            // "ab" becomes "%ab%". The value is bound as an argument, but % and _ typed by the
            // user still act as LIKE wildcards. A null searchvalue becomes "%null%".
            Cursor cursor = database.query("SysComboPrices", allCombos
                    , "COLUMN_DESCRIPTION LIKE ? OR "
                    +"_STOCKCODE LIKE ? "
                    , new String[] { "%" + searchvalue + "%", "%" + searchvalue + "%" }, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_COMBO_PRICE comment = cursorToPROMO_COMBO_PRICE(cursor);
                items.add(comment);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return items;
    }

    /**
     * Returns all price lines for one combo number. A null COMBONO is bound as "null" and normally
     * finds nothing.
     */
    public List<PROMO_COMBO_PRICE> getPROMO_COMBO_PRICE(String COMBONO){
        List<PROMO_COMBO_PRICE> items = new ArrayList<>();
        try {
            if ((database == null) || (!database.isOpen())){
                open();
            }
            Cursor cursor = database.query("SysComboPrices", allCombos
                    , "COLUMN_COMBONO=?"
                    , new String[] { String.valueOf(COMBONO) }, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_COMBO_PRICE comment = cursorToPROMO_COMBO_PRICE(cursor);
                items.add(comment);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

        return items;
    }
}
