package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.POSVIPRewardDet;
import com.solrinix.genesis_core.model.PROMO_COMBO_PRICE;
import com.solrinix.genesis_core.model.PROMO_CONTRACT_SUPPLIER;
import java.util.ArrayList;
import java.util.List;

public class LiteDB {
    private SQLiteDatabase database;

    private final String[] allVIPRewards = new String[]{"_recid", "COLUMN_REWARD_CODE", "_STOCKCODE", "_LINKCODE", "_DESCRIPTION1", "_FROMQTY", "_TOQTY", "COLUMN_POINTS"};

    public PROMO_COMBO_PRICE getPROMO_COMBO_PRICE(String comboNo, String variantCode, String stockcode, String linkcode) {
        PROMO_COMBO_PRICE itemx = null;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            // An empty stockcode selects lookup by combo and variant; any other value matches on
            // stock and link code and ignores variantCode. A null stockcode throws here, is caught
            // below, and yields null.
            if (stockcode.isEmpty())
                cursor = this.database.query("SysComboPrices", allCombos, "COLUMN_COMBONO=? AND _VARIANTCODE=?", new String[]{String.valueOf(comboNo), String.valueOf(variantCode)}, null, null, null);
            else
                cursor = this.database.query("SysComboPrices", allCombos, "COLUMN_COMBONO=? AND _STOCKCODE=? AND _LINKCODE=?", new String[]{String.valueOf(comboNo), String.valueOf(stockcode), String.valueOf(linkcode)}, null, null, null);

            // go over each row and keep the last match
            cursor.moveToFirst();
            PROMO_COMBO_PRICE item;
            // Every matching row is read and only the last one kept, so with duplicates the row
            // order the query returns decides the result; with no match the loop never runs and
            // null is returned.
            while (!cursor.isAfterLast()) {
                item = cursorToPROMO_COMBO_PRICE(cursor);
                itemx = item;
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            // Any failure, including a closed or missing database that open() cannot fix, is only
            // printed, and the caller sees null exactly as if nothing matched.
            ex.printStackTrace();
        }
        return itemx;
    }

    /**
     * Same lookup as the four-argument form when stockcode is non-empty: combo, stock and link
     * code must all match, and the last matching row wins.
     */
    public PROMO_COMBO_PRICE getPROMO_COMBO_PRICE(String comboNo, String stockcode, String linkcode) {
        PROMO_COMBO_PRICE itemx = null;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor = this.database.query("SysComboPrices", allCombos, "COLUMN_COMBONO=? AND _STOCKCODE=? AND _LINKCODE=?", new String[]{String.valueOf(comboNo), String.valueOf(stockcode), String.valueOf(linkcode)}, null, null, null);
            // go over each row and keep the last match
            cursor.moveToFirst();
            PROMO_COMBO_PRICE item;
            while (!cursor.isAfterLast()) {
                item = cursorToPROMO_COMBO_PRICE(cursor);
                itemx = item;
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return itemx;
    }

    /**
     * Same lookup as the four-argument form when stockcode is empty: only combo and variant code
     * must match, and the last matching row wins.
     */
    public PROMO_COMBO_PRICE getPROMO_COMBO_PRICE(String comboNo, String variantCode) {
        PROMO_COMBO_PRICE itemx = null;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("SysComboPrices", allCombos, "COLUMN_COMBONO=? AND _VARIANTCODE=?", new String[]{String.valueOf(comboNo), String.valueOf(variantCode)}, null, null, null);
            // go over each row and keep the last match
            cursor.moveToFirst();
            PROMO_COMBO_PRICE item;
            while (!cursor.isAfterLast()) {
                item = cursorToPROMO_COMBO_PRICE(cursor);
                itemx = item;
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return itemx;
    }

    /**
     * Deletes every row of SysContactSuppliers. Returns false both when the table was already
     * empty and when the delete failed, so the result cannot tell those apart.
     */
    public boolean clearPROMO_CONTRACT_SUPPLIER() {
        boolean ret = false;
        try {
            int affected = 0;
            if (this.database == null || !this.database.isOpen()) open();
            affected = this.database.delete("SysContactSuppliers", null, null);
            ret = affected > 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Reports whether a row with the same CPRNO, account, company and branch exists.
     * String.valueOf turns a null field into the text "null", so a null key field matches only a
     * stored "null", never SQL NULL.
     */
    public boolean checkPROMO_CONTRACT_SUPPLIER(PROMO_CONTRACT_SUPPLIER itemx) {
        boolean ret = false;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            if (itemx != null) {
                // This repeats the open check made just above; with an open database it does
                // nothing.
                if (this.database == null || !this.database.isOpen()) open();
                Cursor cursor = this.database.query("SysContactSuppliers", allTABLE_PROMO_CONTRACT_SUPPLIER, "_CPRNO=? AND _ACCOUNT=? AND _co=? AND _branch=? ", new String[]{String.valueOf(itemx.CPRNO), String.valueOf(itemx.ACCOUNT), String.valueOf(itemx.CO), String.valueOf(itemx.BRANCH)}, null, null, null);
                ret = cursor.getCount() > 0;
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Inserts one supplier row with no duplicate check, so callers wanting one row per key should
     * call checkPROMO_CONTRACT_SUPPLIER first. insert returns -1 on failure, which gives false
     * here; a null item also gives false.
     */
    public boolean createPROMO_CONTRACT_SUPPLIER(PROMO_CONTRACT_SUPPLIER itemx) {
        boolean ret = false;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            if (itemx != null) {
                ContentValues values = new ContentValues();
                values.put("_CPRNO", itemx.CPRNO);
                values.put("_co", itemx.CO);
                values.put("_branch", itemx.BRANCH);
                values.put("_ACCOUNT", itemx.ACCOUNT);
                values.put("_PRICECODE", itemx.PRICECODE);
                values.put("COLUMN_COSTPLUS", itemx.COSTPLUS);
                values.put("COLUMN_COSTPLUSF", itemx.COSTPLUSF);
                values.put("COLUMN_SELLPLUS", itemx.SELLPLUS);
                values.put("COLUMN_SELLMINUS", itemx.SELLMINUS);
                values.put("COLUMN_ALLOWPROMO", itemx.ALLOWPROMO);
                values.put("COLUMN_EXCLUDEACC", itemx.EXCLUDEACC);
                values.put("COLUMN_EXCLUDETENDER", itemx.EXCLUDETENDER);
                values.put("COLUMN_SELLMINUSPROMO", itemx.SELLMINUSPROMO);
                values.put("COLUMN_SELLPLUSPROMO", itemx.SELLPLUSPROMO);
                values.put("_DISCOUNT", itemx.DISCOUNT);
                values.put("COLUMN_FORCEPRICE", itemx.FORCEPRICE);
                values.put("_PriceRule", itemx.PriceRule);
                values.put("COLUMN_CPRTYPE", itemx.CPRTYPE);
                values.put("_DTODATE", itemx.DTODATE);
                values.put("_DTOTIME", itemx.DTOTIME);
                values.put("_DTOUSER", itemx.DTOUSER);
                values.put("_DTOMACID", itemx.DTOMACID);
                long xID = this.database.insert("SysContactSuppliers", null,
                        values);
                ret = xID > 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Bulk insert inside one transaction. A row that fails is printed and skipped, and the
     * transaction is still marked successful, so the other rows are committed.
     */
    public void createPROMO_CONTRACT_SUPPLIER(List<PROMO_CONTRACT_SUPPLIER> items) {
        try {
            if (this.database == null || !this.database.isOpen()) open();
            this.database.beginTransaction();
            for (PROMO_CONTRACT_SUPPLIER itemx : items) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_CPRNO", itemx.CPRNO);
                    values.put("_co", itemx.CO);
                    values.put("_branch", itemx.BRANCH);
                    values.put("_ACCOUNT", itemx.ACCOUNT);
                    values.put("_PRICECODE", itemx.PRICECODE);
                    values.put("COLUMN_COSTPLUS", itemx.COSTPLUS);
                    values.put("COLUMN_COSTPLUSF", itemx.COSTPLUSF);
                    values.put("COLUMN_SELLPLUS", itemx.SELLPLUS);
                    values.put("COLUMN_SELLMINUS", itemx.SELLMINUS);
                    values.put("COLUMN_ALLOWPROMO", itemx.ALLOWPROMO);
                    values.put("COLUMN_EXCLUDEACC", itemx.EXCLUDEACC);
                    values.put("COLUMN_EXCLUDETENDER", itemx.EXCLUDETENDER);
                    values.put("COLUMN_SELLMINUSPROMO", itemx.SELLMINUSPROMO);
                    values.put("COLUMN_SELLPLUSPROMO", itemx.SELLPLUSPROMO);
                    values.put("_DISCOUNT", itemx.DISCOUNT);
                    values.put("COLUMN_FORCEPRICE", itemx.FORCEPRICE);
                    values.put("_PriceRule", itemx.PriceRule);
                    values.put("COLUMN_CPRTYPE", itemx.CPRTYPE);
                    values.put("_DTODATE", itemx.DTODATE);
                    values.put("_DTOTIME", itemx.DTOTIME);
                    values.put("_DTOUSER", itemx.DTOUSER);
                    values.put("_DTOMACID", itemx.DTOMACID);
                    this.database.insert("SysContactSuppliers", null,
                            values);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // If an exception escapes the loop before this point, endTransaction is never reached
            // and the transaction stays open on this connection.
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Maps the current cursor row to a PROMO_CONTRACT_SUPPLIER. Each column name must be in the
     * projection used by the query, otherwise getColumnIndex returns -1 and the get call throws.
     */
    private PROMO_CONTRACT_SUPPLIER cursorToPROMO_CONTRACT_SUPPLIER(Cursor cursor) {
        PROMO_CONTRACT_SUPPLIER h = new PROMO_CONTRACT_SUPPLIER();
        h.RECID = cursor.getInt(cursor.getColumnIndex("_recid"));
        h.CO = cursor.getString(cursor.getColumnIndex("_co"));
        h.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        h.CPRNO = cursor.getString(cursor.getColumnIndex("_CPRNO"));
        h.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        h.PRICECODE = cursor.getString(cursor.getColumnIndex("_PRICECODE"));
        h.COSTPLUS = cursor.getFloat(cursor.getColumnIndex("COLUMN_COSTPLUS"));
        h.COSTPLUSF = cursor.getFloat(cursor.getColumnIndex("COLUMN_COSTPLUSF"));
        h.SELLPLUS = cursor.getFloat(cursor.getColumnIndex("COLUMN_SELLPLUS"));
        h.SELLMINUS = cursor.getFloat(cursor.getColumnIndex("COLUMN_SELLMINUS"));
        h.ALLOWPROMO = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWPROMO"));
        h.EXCLUDEACC = cursor.getString(cursor.getColumnIndex("COLUMN_EXCLUDEACC"));
        h.EXCLUDETENDER = cursor.getString(cursor.getColumnIndex("COLUMN_EXCLUDETENDER"));
        h.SELLMINUSPROMO = cursor.getString(cursor.getColumnIndex("COLUMN_SELLMINUSPROMO"));
        h.SELLPLUSPROMO = cursor.getString(cursor.getColumnIndex("COLUMN_SELLPLUSPROMO"));
        h.DISCOUNT = cursor.getFloat(cursor.getColumnIndex("_DISCOUNT"));
        h.FORCEPRICE = cursor.getString(cursor.getColumnIndex("COLUMN_FORCEPRICE"));
        h.PriceRule = cursor.getString(cursor.getColumnIndex("_PriceRule"));
        h.CPRTYPE = cursor.getString(cursor.getColumnIndex("COLUMN_CPRTYPE"));
        h.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        h.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        h.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        h.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
        return h;
    }

    /**
     * Returns every supplier row in query order; on failure the rows read so far, or an empty
     * list, are returned instead of an exception.
     */
    public List<PROMO_CONTRACT_SUPPLIER> getPROMO_CONTRACT_SUPPLIERS() {
        List<PROMO_CONTRACT_SUPPLIER> datatable = new ArrayList<PROMO_CONTRACT_SUPPLIER>();
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("SysContactSuppliers", allTABLE_PROMO_CONTRACT_SUPPLIER, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_CONTRACT_SUPPLIER item = cursorToPROMO_CONTRACT_SUPPLIER(cursor);
                datatable.add(item);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return datatable;
    }

    /**
     * Exact match on account. A null account becomes the text "null" through String.valueOf.
     */
    public List<PROMO_CONTRACT_SUPPLIER> getPROMO_CONTRACT_SUPPLIERS(String accountxx) {
        List<PROMO_CONTRACT_SUPPLIER> datatable = new ArrayList<PROMO_CONTRACT_SUPPLIER>();
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("SysContactSuppliers", allTABLE_PROMO_CONTRACT_SUPPLIER, "_ACCOUNT=?", new String[]{String.valueOf(accountxx)}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_CONTRACT_SUPPLIER item = cursorToPROMO_CONTRACT_SUPPLIER(cursor);
                datatable.add(item);
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return datatable;
    }

    /**
     * Substring match on account. The search text is placed between % signs unchanged, so % or _
     * typed by the user act as wildcards, and an empty search matches every row with a non-null
     * account.
     */
    public List<PROMO_CONTRACT_SUPPLIER> getPROMO_CONTRACT_SUPPLIERS_SEARCH(String search) {
        List<PROMO_CONTRACT_SUPPLIER> datatable = new ArrayList<PROMO_CONTRACT_SUPPLIER>();
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("SysContactSuppliers", allTABLE_PROMO_CONTRACT_SUPPLIER,
                    "_ACCOUNT LIKE ?",
                    new String[]{"%" + search + "%"}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_CONTRACT_SUPPLIER item = cursorToPROMO_CONTRACT_SUPPLIER(cursor);
                datatable.add(item);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return datatable;
    }

    /**
     * Deletes every VIP reward row; false means either nothing was deleted or the delete failed.
     */
    public boolean clearVIPRewards() {
        boolean ret = false;
        try {
            int affected = 0;
            if (this.database == null || !this.database.isOpen()) open();
            affected = this.database.delete("POSVIPRewardDet", null, null);
            ret = affected > 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * The key of a reward row is reward code, stock code and link code together; this reports
     * whether any row with that key exists.
     */
    public boolean checkVIPReward(POSVIPRewardDet itemx) {
        boolean ret = false;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            if (itemx != null) {
                Cursor cursor = this.database.query("POSVIPRewardDet", allVIPRewards, "COLUMN_REWARD_CODE=? AND _STOCKCODE=? AND _LINKCODE=? ", new String[]{String.valueOf(itemx.RewardCode), String.valueOf(itemx.STOCKCODE), String.valueOf(itemx.LINKCODE)}, null, null, null);
                ret = cursor.getCount() > 0;
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Plain insert with no duplicate check; updateVIPReward is the path that avoids a second row
     * with the same key.
     */
    public boolean createVIPReward(POSVIPRewardDet itemx) {
        boolean ret = false;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            if (itemx != null) {
                ContentValues values = new ContentValues();
                values.put("COLUMN_REWARD_CODE", itemx.RewardCode);
                values.put("_STOCKCODE", itemx.STOCKCODE);
                values.put("_LINKCODE", itemx.LINKCODE);
                values.put("_DESCRIPTION1", itemx.DESCRIPTION1);
                values.put("_FROMQTY", itemx.FROMQTY);
                values.put("_TOQTY", itemx.TOQTY);
                values.put("COLUMN_POINTS", itemx.Points);
                long xID = this.database.insert("POSVIPRewardDet", null,
                        values);
                ret = xID > 0;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Bulk insert in one transaction; a failing row is printed and skipped while the rest are
     * still committed. A null list throws before the loop and is only printed.
     */
    public void createVIPReward(List<POSVIPRewardDet> items) {
        try {
            if (this.database == null || !this.database.isOpen()) open();
            this.database.beginTransaction();
            for (POSVIPRewardDet itemx : items) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("COLUMN_REWARD_CODE", itemx.RewardCode);
                    values.put("_STOCKCODE", itemx.STOCKCODE);
                    values.put("_LINKCODE", itemx.LINKCODE);
                    values.put("_DESCRIPTION1", itemx.DESCRIPTION1);
                    values.put("_FROMQTY", itemx.FROMQTY);
                    values.put("_TOQTY", itemx.TOQTY);
                    values.put("COLUMN_POINTS", itemx.Points);
                    this.database.insert("POSVIPRewardDet", null,
                            values);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // If an exception escapes the loop, this and endTransaction are skipped and the
            // transaction is left open.
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Upsert on the reward code, stock code and link code key: rows found by checkVIPReward are
     * updated, otherwise one is inserted. Returns true when at least one row was changed or
     * inserted.
     */
    public boolean updateVIPReward(POSVIPRewardDet itemx) {
        boolean ret = false;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            if (itemx != null) {
                // If the check itself fails it returns false, and a new row is inserted even when
                // a matching one may exist.
                if (checkVIPReward(itemx)) {
                    ContentValues values = new ContentValues();
                    values.put("COLUMN_REWARD_CODE", itemx.RewardCode);
                    values.put("_STOCKCODE", itemx.STOCKCODE);
                    values.put("_LINKCODE", itemx.LINKCODE);
                    values.put("_DESCRIPTION1", itemx.DESCRIPTION1);
                    values.put("_FROMQTY", itemx.FROMQTY);
                    values.put("_TOQTY", itemx.TOQTY);
                    values.put("COLUMN_POINTS", itemx.Points);
                    // update returns the number of rows changed, so several rows sharing one key
                    // are all overwritten with the same values.
                    long xID = this.database.update("POSVIPRewardDet", values, "COLUMN_REWARD_CODE=? AND _STOCKCODE=? AND _LINKCODE=? ", new String[]{String.valueOf(itemx.RewardCode), String.valueOf(itemx.STOCKCODE), String.valueOf(itemx.LINKCODE)});
                    ret = xID > 0;
                } else
                    ret = createVIPReward(itemx);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ret;
    }

    /**
     * Maps the current row to a POSVIPRewardDet; every column read here is in allVIPRewards, so
     * queries using that projection must keep it.
     */
    private POSVIPRewardDet cursorToVIPReward(Cursor cursor) {
        POSVIPRewardDet h = new POSVIPRewardDet();
        h.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        h.RewardCode = cursor.getString(cursor.getColumnIndex("COLUMN_REWARD_CODE"));
        h.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        h.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        h.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        h.FROMQTY = cursor.getFloat(cursor.getColumnIndex("_FROMQTY"));
        h.TOQTY = cursor.getFloat(cursor.getColumnIndex("_TOQTY"));
        h.Points = cursor.getInt(cursor.getColumnIndex("COLUMN_POINTS"));
        return h;
    }

    public List<POSVIPRewardDet> getVIPRewards() {
        List<POSVIPRewardDet> datatable = new ArrayList<POSVIPRewardDet>();
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("POSVIPRewardDet", allVIPRewards, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                POSVIPRewardDet item = cursorToVIPReward(cursor);
                datatable.add(item);
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return datatable;
    }

    /**
     * Matches the search text as a substring of either the description or the stock code; an empty
     * search returns all rows where either column is non-null.
     */
    public List<POSVIPRewardDet> getVIPRewards_SEARCH(String search) {
        List<POSVIPRewardDet> datatable = new ArrayList<POSVIPRewardDet>();
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("POSVIPRewardDet", allVIPRewards, "_DESCRIPTION1 LIKE ? OR _STOCKCODE LIKE ? ", new String[]{"%" + search + "%", "%" + search + "%"}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                POSVIPRewardDet item = cursorToVIPReward(cursor);
                datatable.add(item);
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return datatable;
    }

    /**
     * All reward rows for one reward code, across every stock and link code, in query order.
     */
    public List<POSVIPRewardDet> getVIPRewards(String rewardcode) {
        List<POSVIPRewardDet> datatable = new ArrayList<POSVIPRewardDet>();
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("POSVIPRewardDet", allVIPRewards, "COLUMN_REWARD_CODE=?", new String[]{String.valueOf(rewardcode)}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                POSVIPRewardDet item = cursorToVIPReward(cursor);
                datatable.add(item);
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return datatable;
    }

    /**
     * Returns the row for the full reward key, or null if none matches or the query fails; with
     * duplicate keys the last row returned wins.
     */
    public POSVIPRewardDet getVIPReward(String rewardcode, String stockcode, String linkcode) {
        POSVIPRewardDet itemx = null;
        try {
            if (this.database == null || !this.database.isOpen()) open();
            Cursor cursor;
            cursor = this.database.query("POSVIPRewardDet", allVIPRewards, "COLUMN_REWARD_CODE=? AND _STOCKCODE=? AND _LINKCODE=?", new String[]{String.valueOf(rewardcode), String.valueOf(stockcode), String.valueOf(linkcode)}, null, null, null);
            // go over each row and keep the last match
            cursor.moveToFirst();
            POSVIPRewardDet item;
            while (!cursor.isAfterLast()) {
                item = cursorToVIPReward(cursor);
                itemx = item;
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return itemx;
    }
}
