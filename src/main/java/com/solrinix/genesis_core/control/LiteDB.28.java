package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DEBDISPDET;
import com.solrinix.genesis_core.model.STKCprDet;
import java.util.ArrayList;
import java.util.List;

public class LiteDB {

    private SQLiteDatabase database;

    public void createDEBDISPDET(List<DEBDISPDET> list) {
        try {
            // The connection is opened lazily. Every public method repeats this check, so a closed
            // database is reopened on the next call.
            if (database == null || !database.isOpen())
                open();

            // The whole list is written in one transaction, so the inserts are committed together
            // rather than one disk sync per row. An empty list commits an empty transaction.
            database.beginTransaction();
            // Each row has its own try so that a row that throws is printed and skipped while the
            // rest still go in. SQLiteDatabase.insert returns -1 rather than throwing on a
            // constraint failure, so such rows are also skipped silently.
            for (DEBDISPDET dispDet : list) {
                try {

                    ContentValues mNewValues = new ContentValues();
                    mNewValues.put("_co", dispDet.CO);
                    mNewValues.put("_branch", dispDet.BRANCH);
                    mNewValues.put("_ACCOUNT", dispDet.ACCOUNT);
                    mNewValues.put("_TXTP", dispDet.TXTP);
                    mNewValues.put("_docno", dispDet.DOCNO);
                    mNewValues.put("COLUMN_DISPATCHNO", dispDet.DISPATCHNO);
                    mNewValues.put("_LINENO", dispDet.LINENO);
                    mNewValues.put("_STOCKCODE", dispDet.STOCKCODE);
                    mNewValues.put("_LINKCODE", dispDet.LINKCODE);
                    mNewValues.put("_DESCRIPTION1", dispDet.DESCRIPTION1);
                    mNewValues.put("_DESCRIPTION2", dispDet.DESCRIPTION2);
                    mNewValues.put("COLUMN_TILEITEM", dispDet.TILEITEM);
                    mNewValues.put("_SQMBOX", dispDet.SQMBOX);
                    mNewValues.put("_QUANTITY", dispDet.QUANTITY);
                    mNewValues.put("_WEIGHT", dispDet.WEIGHT);
                    mNewValues.put("_NOOFBOX", dispDet.NOOFBOX);
                    mNewValues.put("_UNITS", dispDet.UNITS);
                    mNewValues.put("_WH", dispDet.WH);
                    mNewValues.put("COLUMN_INVQTY", dispDet.INVQTY);
                    mNewValues.put("_DISPATCHQTY", dispDet.DISPATCHQTY);
                    mNewValues.put("_DISPATCHBALANCE", dispDet.DISPATCHBALANCE);
                    database.insert("TAKE_DEBDISPDET", null, mNewValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // This is reached only if nothing outside the per-row try threw, so one row that
            // throws does not stop the commit.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the existing line when checkDEBDISPDET finds it, and otherwise inserts it through
     * createDEBDISPDET. A null argument returns false without touching the database. Any exception
     * is printed and also yields false.
     */
    public boolean updateDEBDISPDET(DEBDISPDET dispDet) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen())
                open();

            if (dispDet != null) {
                if (checkDEBDISPDET(dispDet)) {
                    ContentValues mNewValues = new ContentValues();
                    mNewValues.put("_co", dispDet.CO);
                    mNewValues.put("_branch", dispDet.BRANCH);
                    mNewValues.put("_ACCOUNT", dispDet.ACCOUNT);
                    mNewValues.put("_TXTP", dispDet.TXTP);
                    mNewValues.put("_docno", dispDet.DOCNO);
                    mNewValues.put("COLUMN_DISPATCHNO", dispDet.DISPATCHNO);
                    mNewValues.put("_LINENO", dispDet.LINENO);
                    mNewValues.put("_STOCKCODE", dispDet.STOCKCODE);
                    mNewValues.put("_LINKCODE", dispDet.LINKCODE);
                    mNewValues.put("_DESCRIPTION1", dispDet.DESCRIPTION1);
                    mNewValues.put("_DESCRIPTION2", dispDet.DESCRIPTION2);
                    mNewValues.put("COLUMN_TILEITEM", dispDet.TILEITEM);
                    mNewValues.put("_SQMBOX", dispDet.SQMBOX);
                    mNewValues.put("_QUANTITY", dispDet.QUANTITY);
                    mNewValues.put("_WEIGHT", dispDet.WEIGHT);
                    mNewValues.put("_NOOFBOX", dispDet.NOOFBOX);
                    mNewValues.put("_UNITS", dispDet.UNITS);
                    mNewValues.put("_WH", dispDet.WH);
                    mNewValues.put("COLUMN_INVQTY", dispDet.INVQTY);
                    mNewValues.put("_DISPATCHQTY", dispDet.DISPATCHQTY);
                    mNewValues.put("_DISPATCHBALANCE", dispDet.DISPATCHBALANCE);

                    // Rows are matched on six key columns. _LINENO is not among them, so every
                    // line of the document with the same stock and link code gets overwritten with
                    // this one's values, _LINENO included.
                    int isUpdate = database.update("TAKE_DEBDISPDET", mNewValues,
                            "_co= ? AND " +
                                    "_branch= ? AND " +
                                    "_STOCKCODE= ? AND " +
                                    "_LINKCODE= ? AND " +
                                    "_TXTP= ? AND " +
                                    "_docno= ? ",
                            new String[]{String.valueOf(dispDet.CO), String.valueOf(dispDet.BRANCH),
                                    String.valueOf(dispDet.STOCKCODE), String.valueOf(dispDet.LINKCODE),
                                    String.valueOf(dispDet.TXTP), String.valueOf(dispDet.DOCNO)});
                    // The result is true when at least one row changed, not exactly one, since the
                    // key can match several lines.
                    if (isUpdate > 0)
                        result = true;
                } else {
                    result = createDEBDISPDET(dispDet);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same as updateDEBDISPDET, but matching uses checkDEBDISPDET_Generic and the update only
     * touches undispatched rows.
     */
    public boolean updateDEBDISPDET_Generic(DEBDISPDET dispDet) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen())
                open();

            if (dispDet != null) {
                if (checkDEBDISPDET_Generic(dispDet)) {
                    ContentValues mNewValues = new ContentValues();
                    mNewValues.put("_co", dispDet.CO);
                    mNewValues.put("_branch", dispDet.BRANCH);
                    mNewValues.put("_ACCOUNT", dispDet.ACCOUNT);
                    mNewValues.put("_TXTP", dispDet.TXTP);
                    mNewValues.put("_docno", dispDet.DOCNO);
                    mNewValues.put("COLUMN_DISPATCHNO", dispDet.DISPATCHNO);
                    mNewValues.put("_LINENO", dispDet.LINENO);
                    mNewValues.put("_STOCKCODE", dispDet.STOCKCODE);
                    mNewValues.put("_LINKCODE", dispDet.LINKCODE);
                    mNewValues.put("_DESCRIPTION1", dispDet.DESCRIPTION1);
                    mNewValues.put("_DESCRIPTION2", dispDet.DESCRIPTION2);
                    mNewValues.put("COLUMN_TILEITEM", dispDet.TILEITEM);
                    mNewValues.put("_SQMBOX", dispDet.SQMBOX);
                    mNewValues.put("_QUANTITY", dispDet.QUANTITY);
                    mNewValues.put("_WEIGHT", dispDet.WEIGHT);
                    mNewValues.put("_NOOFBOX", dispDet.NOOFBOX);
                    mNewValues.put("_UNITS", dispDet.UNITS);
                    mNewValues.put("_WH", dispDet.WH);
                    mNewValues.put("COLUMN_INVQTY", dispDet.INVQTY);
                    mNewValues.put("_DISPATCHQTY", dispDet.DISPATCHQTY);
                    mNewValues.put("_DISPATCHBALANCE", dispDet.DISPATCHBALANCE);

                    // only rows not yet assigned to a dispatch are updated
                    int isUpdate = database.update("TAKE_DEBDISPDET", mNewValues,
                            "_co= ? AND " +
                                    "_branch= ? AND " +
                                    "_STOCKCODE= ? AND " +
                                    "_LINKCODE= ? AND " +
                                    "_TXTP= ? AND " +
                                    "_docno= ?  " +
                                    "AND (COLUMN_DISPATCHNO = '0' OR COLUMN_DISPATCHNO = '')",
                            new String[]{String.valueOf(dispDet.CO), String.valueOf(dispDet.BRANCH),
                                    String.valueOf(dispDet.STOCKCODE), String.valueOf(dispDet.LINKCODE),
                                    String.valueOf(dispDet.TXTP), String.valueOf(dispDet.DOCNO)});
                    if (isUpdate > 0)
                        result = true;
                } else {
                    result = createDEBDISPDET(dispDet);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * This reads from the cursor's current row without moving it. Every column named here must be
     * in the query's projection. getColumnIndex gives -1 for a missing column, and reading index
     * -1 throws. _recid must also be selected, not only the stored columns.
     */
    private DEBDISPDET cursorToDEBDISPDET(Cursor cursor) {
        DEBDISPDET dispDet = new DEBDISPDET();
        dispDet.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        dispDet.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        dispDet.CO = cursor.getString(cursor.getColumnIndex("_co"));
        dispDet.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        dispDet.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        dispDet.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
        // COLUMN_DISPATCHNO is read back as an int. A stored '' or '0' both come back as 0, which
        // is the value the generic update treats as not yet dispatched.
        dispDet.DISPATCHNO = cursor.getInt(cursor.getColumnIndex("COLUMN_DISPATCHNO"));
        dispDet.LINENO = cursor.getInt(cursor.getColumnIndex("_LINENO"));
        dispDet.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        dispDet.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        dispDet.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        dispDet.DESCRIPTION2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
        dispDet.TILEITEM = cursor.getString(cursor.getColumnIndex("COLUMN_TILEITEM"));
        // The quantity columns are read as float. A stored value such as 12.345678 may come back
        // rounded to float precision, about seven significant digits.
        dispDet.SQMBOX = cursor.getFloat(cursor.getColumnIndex("_SQMBOX"));
        dispDet.QUANTITY = cursor.getFloat(cursor.getColumnIndex("_QUANTITY"));
        dispDet.WEIGHT = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));
        dispDet.NOOFBOX = cursor.getFloat(cursor.getColumnIndex("_NOOFBOX"));
        dispDet.UNITS = cursor.getFloat(cursor.getColumnIndex("_UNITS"));
        dispDet.WH = cursor.getString(cursor.getColumnIndex("_WH"));
        dispDet.INVQTY = cursor.getFloat(cursor.getColumnIndex("COLUMN_INVQTY"));
        dispDet.DISPATCHQTY = cursor.getFloat(cursor.getColumnIndex("_DISPATCHQTY"));
        dispDet.DISPATCHBALANCE = cursor.getFloat(cursor.getColumnIndex("_DISPATCHBALANCE"));
        return dispDet;
    }

    /**
     * Returns the lines of one dispatch in insertion order, by _recid. When no rows match, or the
     * query throws, the list is empty. If a row fails partway through, the rows already read are
     * returned.
     */
    public List<DEBDISPDET> getDEBDISPDETs(String CO, String BRANCH, int DispNo) {
        List<DEBDISPDET> listDispatchDetail = new ArrayList<>();
        try {
            if (database == null || !database.isOpen())
                open();
            Cursor cursorDispatchDetail = database.query("TAKE_DEBDISPDET", allDispatchDetail
                    , "_co = ? AND _branch = ? "
                            + " AND COLUMN_DISPATCHNO = ?"
                    , new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(DispNo)}
                    , null, null, "_recid ASC");

            // On an empty cursor moveToFirst leaves it after the last row, so the loop body never
            // runs.
            cursorDispatchDetail.moveToFirst();
            while (!cursorDispatchDetail.isAfterLast()) {
                DEBDISPDET dispDet = cursorToDEBDISPDET(cursorDispatchDetail);
                listDispatchDetail.add(dispDet);
                cursorDispatchDetail.moveToNext();
            }
            cursorDispatchDetail.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listDispatchDetail;
    }

    /**
     * A null where clause deletes every row and returns the number removed. An already empty table
     * therefore returns false even though the clear succeeded.
     */
    public boolean clearPROMO_CONTRACT_PRICE() {
        int isDelete = 0;
        try {
            if (database == null || !database.isOpen())
                open();

            // This clears the whole table, across all companies and branches.
            isDelete = database.delete("SysContactDet", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return (isDelete > 0 ? true : false);
    }

    /**
     * A price row counts as present when CPRNO, stock code, link code and the quantity band
     * FROMQTY..TOQTY all match. Company and branch are not part of the match. A null argument or a
     * failed query gives false.
     */
    public boolean checkPROMO_CONTRACT_PRICE(STKCprDet sysCntctDet) {
        boolean result = false;
        if (sysCntctDet != null) {
            try {
                if (database == null || !database.isOpen())
                    open();

                // The arguments are turned into text with String.valueOf, so the stored values
                // must compare equal to that text form.
                Cursor cursor = database.query("SysContactDet", allTABLE_PROMO_CONTRACT_PRICE
                        , "_CPRNO=? AND " +
                                "_STOCKCODE=? AND " +
                                "_LINKCODE=? AND " +
                                "_FROMQTY=? AND " +
                                "_TOQTY=?"
                        , new String[]{String.valueOf(sysCntctDet.CPRNO), String.valueOf(sysCntctDet.STOCKCODE),
                                String.valueOf(sysCntctDet.LINKCODE), String.valueOf(sysCntctDet.FROMQTY),
                                String.valueOf(sysCntctDet.TOQTY)}
                        , null, null, null);
                if (cursor.getCount() > 0) {
                    result = true;
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Inserts one price row with no prior existence check, so calling it twice stores a duplicate
     * unless the table has a constraint against it. Returns false for a null entity.
     */
    public boolean createPROMO_CONTRACT_PRICE(STKCprDet entity) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen())
                open();

            if (entity != null) {
                ContentValues values = new ContentValues();
                values.put("_CPRNO", entity.CPRNO);
                values.put("_co", entity.CO);
                values.put("_branch", entity.Branch);
                values.put("_STOCKCODE", entity.STOCKCODE);
                values.put("_LINKCODE", entity.LINKCODE);
                values.put("_DESCRIPTION1", entity.DESCRIPTION1);
                values.put("_PRCODE", entity.PRCODE);
                values.put("_VATCODE", entity.VATCode);
                values.put("_FROMQTY", entity.FROMQTY);
                values.put("_TOQTY", entity.TOQTY);
                values.put("_DISCOUNTPERC", entity.DISCOUNTPERC);
                values.put("_PRICEINCL", entity.PRICEINCL);
                values.put("_PRICEEXCL", entity.PRICEEXCL);
                values.put("_MAXQTY", entity.MAXQTY);
                values.put("_FREESTOCKCODE", entity.FREESTOCKCODE);
                values.put("_FREELINKCODE", entity.FREELINKCODE);
                values.put("_FREEDESCRIPTION01", entity.DESCRIPTION1);
                values.put("_FREEQTY", entity.FREEQTY);
                values.put("_FREEPER", entity.FREEPER);
                values.put("_LASTCOSTEXCL", entity.LASTCOSTEXCL);
                values.put("_AVGCOSTEXCL", entity.AVGCOSTEXCL);
                values.put("_BUYCOSTEXCL", entity.BUYCOSTEXCL);
                values.put("_REBAMNT", entity.REBAMNT);
                values.put("_SALESQTY", entity.SALESQTY);
                values.put("_SALESEXCL", entity.SALESEXCL);
                values.put("_PAGENO", entity.PAGENO);
                values.put("_SCALERANGE", entity.SCALERANGE);
                values.put("_MINBUY", entity.MINBUY);
                values.put("_SPOTNO", entity.SPOTNO);
                values.put("_UNITS", entity.Units);
                values.put("_LastCostIncl", entity.LastCostIncl);
                values.put("_AVGCOSTINCL", entity.AvgCostIncl);
                values.put("_BUYCOSTINCL", entity.BuyCostIncl);
                values.put("_SalesCostExcl", entity.SalesCostExcl);
                values.put("_SalesVAT", entity.SalesVAT);
                values.put("_SalesProfit", entity.SalesProfit);
                values.put("_SalesIncl", entity.SalesIncl);
                values.put("_SalesRebate", entity.SalesRebate);
                values.put("_ProductionDate", entity.ProductionDate);
                values.put("_DealRangeDays", entity.DealRangeDays);
                values.put("_LoyaltyPnts", entity.LoyaltyPnts);
                values.put("_PriceDiscount", entity.PriceDiscount);
                values.put("_VoucherDiscount", entity.VoucherDiscount);
                values.put("_Scale", entity.Scale);
                values.put("_PriceRule", entity.PriceRule);
                values.put("COLUMN_CPRTYPE", entity.CPRTYPE);
                values.put("_DTODATE", entity.DTODATE);
                values.put("_DTOTIME", entity.DTOTIME);
                values.put("_DTOUSER", entity.DTOUSER);
                values.put("_DTOMACID", entity.DTOMACID);
                long id = database.insert("SysContactDet", null, values);
                // insert returns the new row id, or -1 when the insert fails. Row ids start at 1,
                // so any positive id means success.
                if (id > 0)
                    result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Bulk load of price rows in one transaction. The values put here match the single-row
     * overload, so changes to the column list must be made in both.
     */
    public void createPROMO_CONTRACT_PRICE(List<STKCprDet> list) {
        try {
            if (database == null || !database.isOpen())
                open();

            database.beginTransaction();
            // Unlike the DEBDISPDET batch, there is no per-row try here. An exception on any row
            // leaves the loop before setTransactionSuccessful, so none of the rows are marked for
            // commit.
            for (STKCprDet entity : list) {
                ContentValues values = new ContentValues();
                values.put("_CPRNO", entity.CPRNO);
                values.put("_co", entity.CO);
                values.put("_branch", entity.Branch);
                values.put("_STOCKCODE", entity.STOCKCODE);
                values.put("_LINKCODE", entity.LINKCODE);
                values.put("_DESCRIPTION1", entity.DESCRIPTION1);
                values.put("_PRCODE", entity.PRCODE);
                values.put("_VATCODE", entity.VATCode);
                values.put("_FROMQTY", entity.FROMQTY);
                values.put("_TOQTY", entity.TOQTY);
                values.put("_DISCOUNTPERC", entity.DISCOUNTPERC);
                values.put("_PRICEINCL", entity.PRICEINCL);
                values.put("_PRICEEXCL", entity.PRICEEXCL);
                values.put("_MAXQTY", entity.MAXQTY);
                values.put("_FREESTOCKCODE", entity.FREESTOCKCODE);
                values.put("_FREELINKCODE", entity.FREELINKCODE);
                values.put("_FREEDESCRIPTION01", entity.DESCRIPTION1);
                values.put("_FREEQTY", entity.FREEQTY);
                values.put("_FREEPER", entity.FREEPER);
                values.put("_LASTCOSTEXCL", entity.LASTCOSTEXCL);
                values.put("_AVGCOSTEXCL", entity.AVGCOSTEXCL);
                values.put("_BUYCOSTEXCL", entity.BUYCOSTEXCL);
                values.put("_REBAMNT", entity.REBAMNT);
                values.put("_SALESQTY", entity.SALESQTY);
                values.put("_SALESEXCL", entity.SALESEXCL);
                values.put("_PAGENO", entity.PAGENO);
                values.put("_SCALERANGE", entity.SCALERANGE);
                values.put("_MINBUY", entity.MINBUY);
                values.put("_SPOTNO", entity.SPOTNO);
                values.put("_UNITS", entity.Units);
                values.put("_LastCostIncl", entity.LastCostIncl);
                values.put("_AVGCOSTINCL", entity.AvgCostIncl);
                values.put("_BUYCOSTINCL", entity.BuyCostIncl);
                values.put("_SalesCostExcl", entity.SalesCostExcl);
                values.put("_SalesVAT", entity.SalesVAT);
                values.put("_SalesProfit", entity.SalesProfit);
                values.put("_SalesIncl", entity.SalesIncl);
                values.put("_SalesRebate", entity.SalesRebate);
                values.put("_ProductionDate", entity.ProductionDate);
                values.put("_DealRangeDays", entity.DealRangeDays);
                values.put("_LoyaltyPnts", entity.LoyaltyPnts);
                values.put("_PriceDiscount", entity.PriceDiscount);
                values.put("_VoucherDiscount", entity.VoucherDiscount);
                values.put("_Scale", entity.Scale);
                values.put("_PriceRule", entity.PriceRule);
                values.put("COLUMN_CPRTYPE", entity.CPRTYPE);
                values.put("_DTODATE", entity.DTODATE);
                values.put("_DTOTIME", entity.DTOTIME);
                values.put("_DTOUSER", entity.DTOUSER);
                values.put("_DTOMACID", entity.DTOMACID);
                database.insert("SysContactDet", null, values);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
