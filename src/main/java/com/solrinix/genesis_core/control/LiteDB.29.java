package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.PROMO_VARIANT_HDR;
import com.solrinix.genesis_core.model.PROMO_VARIANT_PRICE;
import com.solrinix.genesis_core.model.STKCprDet;
import java.util.ArrayList;
import java.util.List;

public class LiteDB {
    private SQLiteDatabase database;

    // Promo Variant Header Table - column names
    private final String[] allVariantHDR = { "_recid", "_co", "_branch", "_STATUS", "_VARIANTPROMO", "COLUMN_DESCRIPTION", "COLUMN_VARPROMTYPE", "COLUMN_FROMDATE", "COLUMN_TODATE", "_DTODATE", "_DTOTIME", "_DTOUSER", "_DTOMACID" };

    /**
     * Every column read here must be in the projection passed to the query. A missing name makes
     * getColumnIndex return -1 and the getter throws, so the whole load ends in the caller's catch
     * with a partial list.
     */
    private STKCprDet cursorToPROMO_CONTRACT_PRICE(Cursor cursor) {
        STKCprDet pcp = new STKCprDet();
        pcp.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        pcp.CO = cursor.getString(cursor.getColumnIndex("_co"));
        pcp.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        pcp.CPRNO = cursor.getString(cursor.getColumnIndex("_CPRNO"));
        pcp.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        pcp.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        pcp.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        pcp.VATCode = cursor.getString(cursor.getColumnIndex("_VATCODE"));
        pcp.PRCODE = cursor.getString(cursor.getColumnIndex("_PRCODE"));
        pcp.FROMQTY = cursor.getFloat(cursor.getColumnIndex("_FROMQTY"));
        pcp.TOQTY = cursor.getFloat(cursor.getColumnIndex("_TOQTY"));
        pcp.DISCOUNTPERC = cursor.getFloat(cursor.getColumnIndex("_DISCOUNTPERC"));
        pcp.PRICEINCL = cursor.getFloat(cursor.getColumnIndex("_PRICEINCL"));
        pcp.PRICEEXCL = cursor.getFloat(cursor.getColumnIndex("_PRICEEXCL"));
        pcp.MAXQTY = cursor.getFloat(cursor.getColumnIndex("_MAXQTY"));
        pcp.FREESTOCKCODE = cursor.getString(cursor.getColumnIndex("_FREESTOCKCODE"));
        pcp.FREELINKCODE = cursor.getString(cursor.getColumnIndex("_FREELINKCODE"));
        pcp.FREEDESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_FREEDESCRIPTION01"));
        pcp.FREEQTY = cursor.getFloat(cursor.getColumnIndex("_FREEQTY"));
        pcp.FREEPER = cursor.getFloat(cursor.getColumnIndex("_FREEPER"));
        pcp.LASTCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_LASTCOSTEXCL"));
        pcp.AVGCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTEXCL"));
        pcp.BUYCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_BUYCOSTEXCL"));
        pcp.REBAMNT = cursor.getFloat(cursor.getColumnIndex("_REBAMNT"));
        pcp.SALESQTY = cursor.getFloat(cursor.getColumnIndex("_SALESQTY"));
        pcp.SALESEXCL = cursor.getFloat(cursor.getColumnIndex("_SALESEXCL"));
        pcp.PAGENO = cursor.getInt(cursor.getColumnIndex("_PAGENO"));
        pcp.SCALERANGE = cursor.getString(cursor.getColumnIndex("_SCALERANGE"));
        pcp.MINBUY = cursor.getFloat(cursor.getColumnIndex("_MINBUY"));
        pcp.SPOTNO = cursor.getString(cursor.getColumnIndex("_SPOTNO"));
        pcp.Units = cursor.getInt(cursor.getColumnIndex("_UNITS"));
        pcp.LastCostIncl = cursor.getFloat(cursor.getColumnIndex("_LastCostIncl"));
        pcp.AvgCostIncl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTINCL"));
        pcp.BuyCostIncl = cursor.getFloat(cursor.getColumnIndex("_BUYCOSTINCL"));
        pcp.SalesCostExcl = cursor.getFloat(cursor.getColumnIndex("_SalesCostExcl"));
        pcp.SalesVAT = cursor.getFloat(cursor.getColumnIndex("_SalesVAT"));
        pcp.SalesProfit = cursor.getFloat(cursor.getColumnIndex("_SalesProfit"));
        pcp.SalesIncl = cursor.getFloat(cursor.getColumnIndex("_SalesIncl"));
        pcp.SalesRebate = cursor.getFloat(cursor.getColumnIndex("_SalesRebate"));
        pcp.ProductionDate = cursor.getString(cursor.getColumnIndex("_ProductionDate"));
        pcp.DealRangeDays = cursor.getInt(cursor.getColumnIndex("_DealRangeDays"));
        pcp.LoyaltyPnts = cursor.getInt(cursor.getColumnIndex("_LoyaltyPnts"));
        pcp.PriceDiscount = cursor.getFloat(cursor.getColumnIndex("_PriceDiscount"));
        pcp.VoucherDiscount = cursor.getFloat(cursor.getColumnIndex("_VoucherDiscount"));
        pcp.Scale = cursor.getString(cursor.getColumnIndex("_Scale"));
        pcp.PriceRule = cursor.getString(cursor.getColumnIndex("_PriceRule"));
        pcp.CPRTYPE = cursor.getString(cursor.getColumnIndex("COLUMN_CPRTYPE"));
        pcp.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        pcp.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        pcp.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        pcp.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
        return pcp;
    }

    /**
     * Returns every contract price row for this stock and link code pair. An empty list means no
     * match or a failed query, because exceptions are printed, not thrown.
     */
    public List<STKCprDet> getPROMO_CONTRACT_PRICE(String stockcode, String linkcode) {
        List<STKCprDet> list = new ArrayList<STKCprDet>();
        try {
            if (database == null || !database.isOpen()) { open(); }
            // Null arguments turn into the literal text "null" through String.valueOf, so a null
            // stockcode matches only rows whose code is that string, not rows with a SQL NULL.
            Cursor cursor = database.query("SysContactDet", allTABLE_PROMO_CONTRACT_PRICE, "_STOCKCODE=? AND _LINKCODE=?", new String[] { String.valueOf(stockcode), String.valueOf(linkcode) }, null, null, null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and the list stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKCprDet pcp = cursorToPROMO_CONTRACT_PRICE(cursor);
                list.add(pcp);
                cursor.moveToNext();
            }
            // The cursor is closed only on the normal path; an exception thrown while mapping rows
            // skips this close and goes to the catch.
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return list;
    }

    public List<STKCprDet> getPROMO_CONTRACT_PRICE_SEARCH(String search) {
        List<STKCprDet> list = new ArrayList<STKCprDet>();
        try {
            if (database == null || !database.isOpen()) { open(); }
            // The search text is bound as a parameter, but any % or _ it contains still works as a
            // LIKE wildcard. A null search gives the pattern "%null%".
            String pattern = "%" + search + "%";
            // The three conditions are joined with OR, so a row is returned if any one of stock
            // code, link code or description contains the text.
            Cursor cursor = database.query("SysContactDet", allTABLE_PROMO_CONTRACT_PRICE, "_STOCKCODE LIKE ? OR _LINKCODE LIKE ? OR _DESCRIPTION1 LIKE ?", new String[] { pattern, pattern, pattern }, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKCprDet pcp = cursorToPROMO_CONTRACT_PRICE(cursor);
                list.add(pcp);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return list;
    }

    /**
     * Deletes every row in SysVariantDet. Returns true only when at least one row was removed, so
     * clearing an empty table also returns false, the same as a failure.
     */
    public boolean clearPROMO_VARIANT_PRICE() {
        boolean b = false;
        int rows = 0;
        try {
            if (database == null || !database.isOpen()) { open(); }
            rows = database.delete("SysVariantDet", null, null);
        } catch (Exception e) { e.printStackTrace(); }
        if (rows > 0) {
            b = true;
        }
        return b;
    }

    /**
     * A row matches on variant code, promo, from quantity and to quantity together. These four act
     * as the key that the update below uses.
     */
    public boolean checkPROMO_VARIANT_PRICE(PROMO_VARIANT_PRICE pcp) {
        boolean b = false;
        try {
            if (database == null || !database.isOpen()) { open(); }
            if (pcp != null) {
                // The float quantities are compared as the text from String.valueOf, for example
                // 5.0f becomes "5.0". A match therefore depends on how SQLite compares that text
                // with the stored column value.
                Cursor cursor = database.query("SysVariantDet", allVariants, "_VARIANTCODE=? AND _VARIANTPROMO=? AND _FROMQTY=? AND _TOQTY=?", new String[] { String.valueOf(pcp.VARIANTCODE), String.valueOf(pcp.VARIANTPROMO), String.valueOf(pcp.FROMQTY), String.valueOf(pcp.TOQTY) }, null, null, null);
                if (cursor.getCount() > 0) {
                    b = true;
                }
                cursor.close();
            }
        } catch (Exception e) { e.printStackTrace(); }
        return b;
    }

    /**
     * Returns true only when insert gives a positive row id. A null pcp, or an insert error that
     * insert reports as -1, gives false.
     */
    public boolean createPROMO_VARIANT_PRICE(PROMO_VARIANT_PRICE pcp) {
        boolean b = false;
        long rows = 0;
        try {
            if (database == null || !database.isOpen()) { open(); }
            if (pcp != null) {
                ContentValues values = new ContentValues();
                values.put("_VARIANTCODE", pcp.VARIANTCODE);
                values.put("_VARIANTPROMO", pcp.VARIANTPROMO);
                values.put("COLUMN_TOTAL_BUY_QTY", pcp.TOTAL_BUY_QTY);
                values.put("COLUMN_PERQTY", pcp.PERQTY);
                values.put("_STATUS", pcp.STATUS);
                values.put("_FROMQTY", pcp.FROMQTY);
                values.put("_TOQTY", pcp.TOQTY);
                values.put("COLUMN_ORIGSELLEXCL", pcp.ORIGSELLEXCL);
                values.put("COLUMN_ORIGSELLINCL", pcp.ORIGSELLINCL);
                values.put("_PRICEEXCL", pcp.PRICEEXCL);
                values.put("_PRICEINCL", pcp.PRICEINCL);
                rows = database.insert("SysVariantDet", null, values);
            }
        } catch (Exception e) { e.printStackTrace(); }
        if (rows > 0) {
            b = true;
        }
        return b;
    }

    /**
     * All rows go in one transaction, which makes a large batch much faster than committing each
     * insert alone. Single insert failures return -1 and are ignored, so the commit still goes
     * ahead.
     */
    public void createPROMO_VARIANT_PRICE(List<PROMO_VARIANT_PRICE> list) {
        try {
            if (database == null || !database.isOpen()) { open(); }
            // If an exception is thrown inside the loop, endTransaction is skipped and the
            // transaction stays open on this connection. Later writes would then join that
            // transaction.
            database.beginTransaction();
            // A null list throws here, after the transaction has begun.
            for (PROMO_VARIANT_PRICE fav : list) {
                ContentValues values = new ContentValues();
                values.put("_VARIANTCODE", fav.VARIANTCODE);
                values.put("_VARIANTPROMO", fav.VARIANTPROMO);
                values.put("COLUMN_TOTAL_BUY_QTY", fav.TOTAL_BUY_QTY);
                values.put("COLUMN_PERQTY", fav.PERQTY);
                values.put("_STATUS", fav.STATUS);
                values.put("_FROMQTY", fav.FROMQTY);
                values.put("_TOQTY", fav.TOQTY);
                values.put("COLUMN_ORIGSELLEXCL", fav.ORIGSELLEXCL);
                values.put("COLUMN_ORIGSELLINCL", fav.ORIGSELLINCL);
                values.put("_PRICEEXCL", fav.PRICEEXCL);
                values.put("_PRICEINCL", fav.PRICEINCL);
                database.insert("SysVariantDet", null, values);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Works as an upsert. If a row with the same four key values exists it is overwritten; if not,
     * a new row is inserted.
     */
    public boolean updatePROMO_VARIANT_PRICE(PROMO_VARIANT_PRICE pcp) {
        boolean b = false;
        try {
            if (database == null || !database.isOpen()) { open(); }
            if (pcp != null) {
                if (checkPROMO_VARIANT_PRICE(pcp)) {
                    ContentValues values = new ContentValues();
                    values.put("_VARIANTCODE", pcp.VARIANTCODE);
                    values.put("_VARIANTPROMO", pcp.VARIANTPROMO);
                    values.put("COLUMN_TOTAL_BUY_QTY", pcp.TOTAL_BUY_QTY);
                    values.put("COLUMN_PERQTY", pcp.PERQTY);
                    values.put("_STATUS", pcp.STATUS);
                    values.put("_FROMQTY", pcp.FROMQTY);
                    values.put("_TOQTY", pcp.TOQTY);
                    values.put("COLUMN_ORIGSELLEXCL", pcp.ORIGSELLEXCL);
                    values.put("COLUMN_ORIGSELLINCL", pcp.ORIGSELLINCL);
                    values.put("_PRICEEXCL", pcp.PRICEEXCL);
                    values.put("_PRICEINCL", pcp.PRICEINCL);
                    // The key columns are also written into the values, but they match the where
                    // clause, so the key is left unchanged.
                    long rows = database.update("SysVariantDet", values, "_VARIANTCODE=? AND _VARIANTPROMO=? AND _FROMQTY=? AND _TOQTY=?", new String[] { String.valueOf(pcp.VARIANTCODE), String.valueOf(pcp.VARIANTPROMO), String.valueOf(pcp.FROMQTY), String.valueOf(pcp.TOQTY) });
                    if (rows > 0) {
                        b = true;
                    }
                } else {
                    // The insert path also reopens the database if needed and returns its own
                    // success flag.
                    b = createPROMO_VARIANT_PRICE(pcp);
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
        return b;
    }

    private PROMO_VARIANT_PRICE cursorToPROMO_VARIANT_PRICE(Cursor cursor) {
        PROMO_VARIANT_PRICE pcp = new PROMO_VARIANT_PRICE();
        pcp.RECID = cursor.getInt(cursor.getColumnIndex("_recid"));
        pcp.VARIANTPROMO = cursor.getInt(cursor.getColumnIndex("_VARIANTPROMO"));
        pcp.TOTAL_BUY_QTY = cursor.getFloat(cursor.getColumnIndex("COLUMN_TOTAL_BUY_QTY"));
        pcp.VARIANTCODE = cursor.getString(cursor.getColumnIndex("_VARIANTCODE"));
        pcp.PERQTY = cursor.getFloat(cursor.getColumnIndex("COLUMN_PERQTY"));
        pcp.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        pcp.FROMQTY = cursor.getFloat(cursor.getColumnIndex("_FROMQTY"));
        pcp.TOQTY = cursor.getFloat(cursor.getColumnIndex("_TOQTY"));
        pcp.ORIGSELLEXCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_ORIGSELLEXCL"));
        pcp.ORIGSELLINCL = cursor.getFloat(cursor.getColumnIndex("COLUMN_ORIGSELLINCL"));
        pcp.PRICEEXCL = cursor.getFloat(cursor.getColumnIndex("_PRICEEXCL"));
        pcp.PRICEINCL = cursor.getFloat(cursor.getColumnIndex("_PRICEINCL"));
        return pcp;
    }

    public List<PROMO_VARIANT_PRICE> getPROMO_VARIANT_PRICE(String variant) {
        List<PROMO_VARIANT_PRICE> list = new ArrayList<PROMO_VARIANT_PRICE>();
        try {
            if (database == null || !database.isOpen()) { open(); }
            // A null or empty variant code skips the query and returns an empty list, instead of
            // matching nothing against the database.
            if (variant != null && !variant.isEmpty()) {
                // This is an exact match. The trailing space in the selection does not change the
                // meaning of the SQL.
                Cursor cursor = database.query("SysVariantDet", allVariants, "_VARIANTCODE=? ", new String[] { variant }, null, null, null);
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    PROMO_VARIANT_PRICE pcp = cursorToPROMO_VARIANT_PRICE(cursor);
                    list.add(pcp);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception e) { e.printStackTrace(); }
        return list;
    }

    public List<PROMO_VARIANT_PRICE> getPROMO_VARIANT_PRICE_SEARCH(String search) {
        List<PROMO_VARIANT_PRICE> list = new ArrayList<PROMO_VARIANT_PRICE>();
        try {
            if (database == null || !database.isOpen()) { open(); }
            // This is a substring match on variant code only. A null search becomes "%null%".
            Cursor cursor = database.query("SysVariantDet", allVariants, "_VARIANTCODE LIKE ? ", new String[] { "%" + search + "%" }, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_VARIANT_PRICE pcp = cursorToPROMO_VARIANT_PRICE(cursor);
                list.add(pcp);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return list;
    }

    /**
     * Deletes every header row. As with the detail clear, false covers both an empty table and an
     * error.
     */
    public boolean clearPROMO_VARIANT_HDR() {
        boolean b = false;
        int rows = 0;
        try {
            if (database == null || !database.isOpen()) { open(); }
            rows = database.delete("SysVariantHdr", null, null);
        } catch (Exception e) { e.printStackTrace(); }
        if (rows > 0) {
            b = true;
        }
        return b;
    }

    /**
     * Exists is decided by the promo number alone. Company and branch are not part of the check.
     */
    public boolean checkPROMO_VARIANT_HDR(PROMO_VARIANT_HDR pcp) {
        boolean b = false;
        try {
            if (pcp != null) {
                if (database == null || !database.isOpen()) { open(); }
                // VARIANTPROMO is joined straight into the SQL, so whatever value it holds becomes
                // part of the statement text.
                Cursor cursor = database.query("SysVariantHdr", allVariantHDR, "_VARIANTPROMO=" + pcp.VARIANTPROMO + " ", null, null, null, null);
                if (cursor.getCount() > 0) {
                    b = true;
                }
                cursor.close();
            }
        } catch (Exception e) { e.printStackTrace(); }
        return b;
    }

    /**
     * Inserts one header row with no duplicate check. Call checkPROMO_VARIANT_HDR first if promo
     * numbers must stay unique.
     */
    public boolean createPROMO_VARIANT_HDR(PROMO_VARIANT_HDR promo) {
        boolean b = false;
        long rows = 0;
        try {
            if (database == null || !database.isOpen()) { open(); }
            if (promo != null) {
                ContentValues values = new ContentValues();
                values.put("_co", promo.CO);
                values.put("_VARIANTPROMO", promo.VARIANTPROMO);
                values.put("_branch", promo.BRANCH);
                values.put("COLUMN_DESCRIPTION", promo.DESCRIPTION);
                values.put("_STATUS", promo.STATUS);
                values.put("COLUMN_FROMDATE", promo.FROMDATE);
                values.put("COLUMN_TODATE", promo.TODATE);
                values.put("COLUMN_VARPROMTYPE", promo.VARPROMTYPE);
                values.put("_DTODATE", promo.DTODATE);
                values.put("_DTOTIME", promo.DTOTIME);
                values.put("_DTOUSER", promo.DTOUSER);
                values.put("_DTOMACID", promo.DTOMACID);
                rows = database.insert("SysVariantHdr", null, values);
            }
        } catch (Exception e) { e.printStackTrace(); }
        if (rows > 0) {
            b = true;
        }
        return b;
    }

    /**
     * Uses the same single-transaction batch as the detail insert and has the same rules: a failed
     * row is skipped silently, and an exception leaves the transaction unended.
     */
    public void createPROMO_VARIANT_HDR(List<PROMO_VARIANT_HDR> lpromo) {
        try {
            if (database == null || !database.isOpen()) { open(); }
            database.beginTransaction();
            for (PROMO_VARIANT_HDR promo : lpromo) {
                ContentValues values = new ContentValues();
                values.put("_co", promo.CO);
                values.put("_VARIANTPROMO", promo.VARIANTPROMO);
                values.put("_branch", promo.BRANCH);
                values.put("COLUMN_DESCRIPTION", promo.DESCRIPTION);
                values.put("_STATUS", promo.STATUS);
                values.put("COLUMN_FROMDATE", promo.FROMDATE);
                values.put("COLUMN_TODATE", promo.TODATE);
                values.put("COLUMN_VARPROMTYPE", promo.VARPROMTYPE);
                values.put("_DTODATE", promo.DTODATE);
                values.put("_DTOTIME", promo.DTOTIME);
                values.put("_DTOUSER", promo.DTOUSER);
                values.put("_DTOMACID", promo.DTOMACID);
                database.insert("SysVariantHdr", null, values);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) { e.printStackTrace(); }
    }

    /**
     * Reads only the columns listed in allVariantHDR. A column added here must also be added to
     * that array.
     */
    private PROMO_VARIANT_HDR cursorToPROMO_VARIANT_HDR(Cursor cursor) {
        PROMO_VARIANT_HDR p = new PROMO_VARIANT_HDR();
        p.RECID = cursor.getInt(cursor.getColumnIndex("_recid"));
        p.VARIANTPROMO = cursor.getInt(cursor.getColumnIndex("_VARIANTPROMO"));
        p.VARPROMTYPE = cursor.getString(cursor.getColumnIndex("COLUMN_VARPROMTYPE"));
        p.CO = cursor.getString(cursor.getColumnIndex("_co"));
        p.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        p.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        p.DESCRIPTION = cursor.getString(cursor.getColumnIndex("COLUMN_DESCRIPTION"));
        p.FROMDATE = cursor.getString(cursor.getColumnIndex("COLUMN_FROMDATE"));
        p.TODATE = cursor.getString(cursor.getColumnIndex("COLUMN_TODATE"));
        p.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        p.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        p.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        p.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
        return p;
    }

    /**
     * Returns all header rows in the order SQLite returns them, since no ORDER BY is given. On
     * error it returns the rows read so far.
     */
    public List<PROMO_VARIANT_HDR> getPROMO_VARIANT_HDR() {
        List<PROMO_VARIANT_HDR> lpromo = new ArrayList<PROMO_VARIANT_HDR>();
        try {
            if (database == null || !database.isOpen()) { open(); }
            Cursor cursor = database.query("SysVariantHdr", allVariantHDR, null, null, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PROMO_VARIANT_HDR p = cursorToPROMO_VARIANT_HDR(cursor);
                lpromo.add(p);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) { e.printStackTrace(); }
        return lpromo;
    }

}
