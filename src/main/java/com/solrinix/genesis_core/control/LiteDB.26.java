package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.STKDocDetail;
import com.solrinix.genesis_core.model.STKDocHead;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Reads, writes, updates and deletes stock document headers and stock document details
// in the local SQLite database.
public class LiteDB {
    private SQLiteDatabase database;

    //STKDocHdr
    public List<STKDocHead> getStkDocHdr(String co, String br, String txp) {
        List<STKDocHead> hdrlist = new ArrayList<STKDocHead>();

        try {
            // Every public method opens the database lazily here, so callers never need to open it
            // first.
            if (database == null || !database.isOpen()) {
                open();
            }

            // Rows come back in _recid order; on any error the headers read so far are kept and
            // the partly built list is returned.
            Cursor cursor = database.query("STKDocHdr",
                    allStkDocHdr, "_co = ? AND _branch = ? AND _TXTP = ?",
                    new String[]{String.valueOf(co), String.valueOf(br), String.valueOf(txp)},
                    null, null, "_recid ASC");

            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKDocHead hdr = cursorToStkDocHdr(cursor);
                hdrlist.add(hdr);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hdrlist;
    }

    /**
     * Same filter and ordering as the three-argument lookup, narrowed by a substring search.
     */
    public List<STKDocHead> getStkDocHdr(String co, String br, String txp, String criteria) {
        List<STKDocHead> hdrlist = new ArrayList<STKDocHead>();
        try {
            if (database == null || !database.isOpen()) {
                open();
            }


            // The criteria text is wrapped in % on both sides, so it matches anywhere in the
            // document number or COLUMN_REF; an empty criteria matches every header of that
            // company, branch and type, and a null criteria becomes the text "null".
            Cursor cursor = database.query("STKDocHdr",
                    allStkDocHdr, "_co = ? AND _branch = ? AND _TXTP = ? AND (_docno LIKE ? OR COLUMN_REF LIKE ?)",
                    new String[]{String.valueOf(co), String.valueOf(br), String.valueOf(txp),
                            "%" + criteria + "%", "%" + criteria + "%"},
                    null, null, "_recid ASC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKDocHead hdr = cursorToStkDocHdr(cursor);
                hdrlist.add(hdr);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hdrlist;
    }

    /**
     * Returns null when no header matches or when the query fails.
     */
    public STKDocHead getStkDocHdr(String co, String br, String StkTyp, int ord) {
        STKDocHead targetHdr = null;
        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            // The document number is compared as text built from the int, so 42 is passed as "42".
            Cursor cursor = database.query("STKDocHdr",
                    allStkDocHdr, "_co = ? AND _branch = ? AND _TXTP = ? AND _docno = ? ",
                    new String[]{String.valueOf(co), String.valueOf(br), String.valueOf(StkTyp), String.valueOf(ord)},
                    null, null, null);

            cursor.moveToFirst();
            // Only the first matching row is used; if several headers share the key, which one is
            // returned is not fixed because no ordering is given.
            if (!cursor.isAfterLast()) {
                targetHdr = cursorToStkDocHdr(cursor);
                cursor.moveToNext();
            }

            // always close the cursor
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetHdr;
    }

    //StkDocDet
    public boolean clearStkDocDet() {
        boolean result = false;
        int i = 0;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // Passing null as the where clause deletes every detail row; the count deleted decides
            // the result.
            i = database.delete("STKDocDet", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // False covers both an empty table and a failed delete, since i stays 0 when an exception
        // is caught.
        if (i > 0) {
            result = true;
        }
        return result;
    }

    public boolean deleteStkDocDet(int recid) {
        boolean result = false;
        int i = 0;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // The int record id is quoted; SQLite compares it against the integer column by type
            // affinity, so 5 and '5' match the same row.
            i = database.delete("STKDocDet", "_recid='" + recid + "'", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (i > 0) {
            result = true;
        }
        return result;
    }

    /**
     * Removes all detail lines of one document; false when the document had no lines.
     */
    public boolean deleteStkDocDet(String co, String br, String StkTyp, String stkord) {


        boolean result = false;
        int i = 0;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // A null argument becomes the text "null", which matches no SQL NULL value.
            i = database.delete("STKDocDet", "_co=? AND _branch=? AND _TXTP=? AND _docno=?",
                    new String[]{String.valueOf(co), String.valueOf(br), String.valueOf(StkTyp), String.valueOf(stkord)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (i > 0) {
            result = true;
        }
        return result;
    }

    public boolean checkStkDocDet(STKDocDetail stkHdr) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (stkHdr != null) {
                // Every key value passes through String.valueOf, so a null field becomes the text
                // "null" and matches only a row storing that text, never a SQL NULL.
                Cursor cur =
                        database.query("STKDocDet",
                                allStkDocDet, "_co=? AND _branch=? AND _TXTP=? AND _docno=? AND _STOCKCODE=? AND _LINKCODE=? ",
                                new String[]{String.valueOf(stkHdr.CO), String.valueOf(stkHdr.Branch), String.valueOf(stkHdr.TxTp),
                                        String.valueOf(stkHdr.DocNo), String.valueOf(stkHdr.StockCode), String.valueOf(stkHdr.LinkCode)},
                                null, null, null);

                // Only the count matters, so duplicate detail rows under the same key still give
                // true.
                if (cur.getCount() > 0) {
                    result = true;
                }
                cur.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns false for a null detail, a failed insert, or any exception, which is printed and
     * swallowed.
     */
    public boolean createStkDocDet(STKDocDetail stkHdr) {
        boolean result = false;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (stkHdr != null) {
                ContentValues values = new ContentValues();
                values.put("_parent", stkHdr.PARENT);
                values.put("_docno", stkHdr.DocNo);
                values.put("_co", stkHdr.CO);
                values.put("_branch", stkHdr.Branch);
                values.put("_TXTP", stkHdr.TxTp);
                values.put("_ONHAND", stkHdr.Onhand);
                values.put("_UNITS", stkHdr.Units);
                values.put("_WEIGHT", stkHdr.Weight);
                values.put("_STOCKCODE", stkHdr.StockCode);
                values.put("_LINKCODE", stkHdr.LinkCode);
                values.put("_STOCKTYPE", stkHdr.StockType);
                values.put("_BARCODE", stkHdr.BarCode);
                values.put("_DESCRIPTION1", stkHdr.Description1);
                values.put("_DESCRIPTION2", stkHdr.Description2);
                values.put("_QUANTITY", stkHdr.Quantity);
                values.put("_COSTEXCL", stkHdr.LastCostExcl);
                values.put("_COSTINCL", stkHdr.LastCostIncl);
                values.put("_AVGCOSTEXCL", stkHdr.AvgCostExcl);
                values.put("_AVGCOSTINCL", stkHdr.AvgCostIncl);
                values.put("_VATRATE", stkHdr.VATRate);
                values.put("_SELLEXCL", stkHdr.SellExcl);
                values.put("_SELLINCL", stkHdr.SellIncl);
                values.put("COLUMN_EXCL", stkHdr.Excl);
                values.put("COLUMN_INCL", stkHdr.Incl);
                values.put("COLUMN_CAPTURE_QTY", stkHdr.CaptureQty);
                values.put("COLUMN_LineibtRebate", stkHdr.LineibtRebate);
                values.put("COLUMN_ADJUST_TYPE", stkHdr.AdjustType);
                values.put("COLUMN_CAPTURE_TYPE", stkHdr.CaptureType);
                values.put("COLUMN_Virtualcard", stkHdr.Virtualcard);
                values.put("COLUMN_Onhand2", stkHdr.Onhand2);
                values.put("_SQMBOX", stkHdr.SQMBox);
                values.put("_CASES", stkHdr.Cases);
                values.put("COLUMN_TileBatchTrack", stkHdr.TileBatchTrack);
                values.put("COLUMN_SizeItem", stkHdr.SizeItem);
                values.put("_REBAMNT", stkHdr.RebAmnt);
                values.put("_RebAvgAmnt", stkHdr.RebAvgAmnt);
                values.put("_PRICE", stkHdr.Price);
                values.put("_TileItem", stkHdr.TileItem);
                values.put("_VATCODE", stkHdr.VATCode);
                values.put("_STATUS", stkHdr.Status);

                // insert returns -1 on failure; a real row id starts at 1, so any positive id
                // counts as success.
                long insertId = database.insert("STKDocDet", null, values);
                if (insertId > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void createStkDocDet(List<STKDocDetail> list) {
        ContentValues values;
        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            // If anything in the loop throws, control jumps to the catch and endTransaction is
            // never reached, so the transaction stays open on this connection and nothing from the
            // list is committed.
            database.beginTransaction();

            {

                // A null list throws here and is swallowed by the catch; an empty list commits an
                // empty transaction.
                for (Iterator it = list.iterator(); it.hasNext(); ) {
                    STKDocDetail stkHdr = (STKDocDetail) it.next();

                    values = new ContentValues();
                    values.put("_parent", stkHdr.PARENT);
                    values.put("_docno", stkHdr.DocNo);
                    values.put("_co", stkHdr.CO);
                    values.put("_branch", stkHdr.Branch);
                    values.put("_TXTP", stkHdr.TxTp);
                    values.put("_ONHAND", stkHdr.Onhand);
                    values.put("_UNITS", stkHdr.Units);
                    values.put("_WEIGHT", stkHdr.Weight);
                    values.put("_STOCKCODE", stkHdr.StockCode);
                    values.put("_LINKCODE", stkHdr.LinkCode);
                    values.put("_STOCKTYPE", stkHdr.StockType);
                    values.put("_BARCODE", stkHdr.BarCode);
                    values.put("_DESCRIPTION1", stkHdr.Description1);
                    values.put("_DESCRIPTION2", stkHdr.Description2);
                    values.put("_QUANTITY", stkHdr.Quantity);
                    values.put("_COSTEXCL", stkHdr.LastCostExcl);
                    values.put("_COSTINCL", stkHdr.LastCostIncl);
                    values.put("_AVGCOSTEXCL", stkHdr.AvgCostExcl);
                    values.put("_AVGCOSTINCL", stkHdr.AvgCostIncl);
                    values.put("_VATRATE", stkHdr.VATRate);
                    values.put("_SELLEXCL", stkHdr.SellExcl);
                    values.put("_SELLINCL", stkHdr.SellIncl);
                    values.put("COLUMN_EXCL", stkHdr.Excl);
                    values.put("COLUMN_INCL", stkHdr.Incl);
                    // One open transaction wraps every insert, so the whole list commits once at
                    // setTransactionSuccessful/endTransaction; a row that fails to insert is
                    // skipped because insert returns -1 instead of throwing.
                    values.put("COLUMN_CAPTURE_QTY", stkHdr.CaptureQty);
                    values.put("COLUMN_LineibtRebate", stkHdr.LineibtRebate);
                    values.put("COLUMN_ADJUST_TYPE", stkHdr.AdjustType);
                    values.put("COLUMN_CAPTURE_TYPE", stkHdr.CaptureType);
                    values.put("COLUMN_Virtualcard", stkHdr.Virtualcard);
                    values.put("COLUMN_Onhand2", stkHdr.Onhand2);
                    values.put("_SQMBOX", stkHdr.SQMBox);
                    values.put("_CASES", stkHdr.Cases);
                    values.put("COLUMN_TileBatchTrack", stkHdr.TileBatchTrack);
                    values.put("COLUMN_SizeItem", stkHdr.SizeItem);
                    values.put("_REBAMNT", stkHdr.RebAmnt);
                    values.put("_RebAvgAmnt", stkHdr.RebAvgAmnt);
                    values.put("_PRICE", stkHdr.Price);
                    values.put("_TileItem", stkHdr.TileItem);
                    values.put("_VATCODE", stkHdr.VATCode);
                    values.put("_STATUS", stkHdr.Status);

                    // The row id returned here is not checked, so callers get no signal of which
                    // rows, if any, were stored.
                    database.insert("STKDocDet", null, values);
                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public boolean updateStkDocDet(STKDocDetail stkHdr) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (stkHdr != null) {
                // Update-or-insert: a row is matched on company, branch, transaction type,
                // document number, stock code and link code together, and a new row is created
                // only when no row has all six.
                if (checkStkDocDet(stkHdr)) {
                    ContentValues values = new ContentValues();
                    values.put("_parent", stkHdr.PARENT);
                    values.put("_docno", stkHdr.DocNo);
                    values.put("_co", stkHdr.CO);
                    values.put("_branch", stkHdr.Branch);
                    values.put("_TXTP", stkHdr.TxTp);
                    values.put("_ONHAND", stkHdr.Onhand);
                    values.put("_UNITS", stkHdr.Units);
                    values.put("_WEIGHT", stkHdr.Weight);
                    values.put("_STOCKCODE", stkHdr.StockCode);
                    values.put("_LINKCODE", stkHdr.LinkCode);
                    values.put("_STOCKTYPE", stkHdr.StockType);
                    values.put("_BARCODE", stkHdr.BarCode);
                    values.put("_DESCRIPTION1", stkHdr.Description1);
                    values.put("_DESCRIPTION2", stkHdr.Description2);
                    values.put("_QUANTITY", stkHdr.Quantity);
                    values.put("_COSTEXCL", stkHdr.LastCostExcl);
                    values.put("_COSTINCL", stkHdr.LastCostIncl);
                    values.put("_AVGCOSTEXCL", stkHdr.AvgCostExcl);
                    values.put("_AVGCOSTINCL", stkHdr.AvgCostIncl);
                    values.put("_VATRATE", stkHdr.VATRate);
                    values.put("_SELLEXCL", stkHdr.SellExcl);
                    values.put("_SELLINCL", stkHdr.SellIncl);
                    values.put("COLUMN_EXCL", stkHdr.Excl);
                    values.put("COLUMN_INCL", stkHdr.Incl);
                    values.put("COLUMN_CAPTURE_QTY", stkHdr.CaptureQty);
                    values.put("COLUMN_LineibtRebate", stkHdr.LineibtRebate);
                    values.put("COLUMN_ADJUST_TYPE", stkHdr.AdjustType);
                    values.put("COLUMN_CAPTURE_TYPE", stkHdr.CaptureType);
                    values.put("COLUMN_Virtualcard", stkHdr.Virtualcard);
                    values.put("COLUMN_Onhand2", stkHdr.Onhand2);
                    values.put("_SQMBOX", stkHdr.SQMBox);
                    values.put("_CASES", stkHdr.Cases);
                    values.put("COLUMN_TileBatchTrack", stkHdr.TileBatchTrack);
                    values.put("COLUMN_SizeItem", stkHdr.SizeItem);
                    values.put("_REBAMNT", stkHdr.RebAmnt);
                    values.put("_RebAvgAmnt", stkHdr.RebAvgAmnt);
                    values.put("_PRICE", stkHdr.Price);
                    values.put("_TileItem", stkHdr.TileItem);
                    values.put("_VATCODE", stkHdr.VATCode);
                    values.put("_STATUS", stkHdr.Status);

                    // Every column, including the six key columns, is rewritten, so all rows
                    // sharing that key get identical values; update returns the affected row
                    // count, not an id.
                    long insertId = database.update("STKDocDet", values,
                            "_co=? AND _branch=? AND _TXTP=? AND _docno=? AND _STOCKCODE=? AND _LINKCODE=? ",
                            new String[]{String.valueOf(stkHdr.CO), String.valueOf(stkHdr.Branch), String.valueOf(stkHdr.TxTp),
                                    String.valueOf(stkHdr.DocNo), String.valueOf(stkHdr.StockCode), String.valueOf(stkHdr.LinkCode)});
                    if (insertId > 0) {
                        result = true;
                    }
                } else {
                    // The insert result becomes the result, so false here means the row was
                    // neither found nor created.
                    result = createStkDocDet(stkHdr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean updateStkDocDet_ID(STKDocDetail stkHdr) {
        boolean result = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (stkHdr != null) {

                ContentValues values = new ContentValues();
                values.put("_parent", stkHdr.PARENT);
                values.put("_docno", stkHdr.DocNo);
                values.put("_co", stkHdr.CO);
                values.put("_branch", stkHdr.Branch);
                values.put("_TXTP", stkHdr.TxTp);
                values.put("_ONHAND", stkHdr.Onhand);
                values.put("_UNITS", stkHdr.Units);
                values.put("_WEIGHT", stkHdr.Weight);
                values.put("_STOCKCODE", stkHdr.StockCode);
                values.put("_LINKCODE", stkHdr.LinkCode);
                values.put("_STOCKTYPE", stkHdr.StockType);
                values.put("_BARCODE", stkHdr.BarCode);
                values.put("_DESCRIPTION1", stkHdr.Description1);
                values.put("_DESCRIPTION2", stkHdr.Description2);
                values.put("_QUANTITY", stkHdr.Quantity);
                values.put("_COSTEXCL", stkHdr.LastCostExcl);
                values.put("_COSTINCL", stkHdr.LastCostIncl);
                values.put("_AVGCOSTEXCL", stkHdr.AvgCostExcl);
                values.put("_AVGCOSTINCL", stkHdr.AvgCostIncl);
                values.put("_VATRATE", stkHdr.VATRate);
                values.put("_SELLEXCL", stkHdr.SellExcl);
                values.put("_SELLINCL", stkHdr.SellIncl);
                values.put("COLUMN_EXCL", stkHdr.Excl);
                values.put("COLUMN_INCL", stkHdr.Incl);
                values.put("COLUMN_CAPTURE_QTY", stkHdr.CaptureQty);
                values.put("COLUMN_LineibtRebate", stkHdr.LineibtRebate);
                values.put("COLUMN_ADJUST_TYPE", stkHdr.AdjustType);
                values.put("COLUMN_CAPTURE_TYPE", stkHdr.CaptureType);
                values.put("COLUMN_Virtualcard", stkHdr.Virtualcard);
                values.put("COLUMN_Onhand2", stkHdr.Onhand2);
                values.put("_SQMBOX", stkHdr.SQMBox);
                values.put("_CASES", stkHdr.Cases);
                values.put("COLUMN_TileBatchTrack", stkHdr.TileBatchTrack);
                values.put("COLUMN_SizeItem", stkHdr.SizeItem);
                values.put("_REBAMNT", stkHdr.RebAmnt);
                values.put("_RebAvgAmnt", stkHdr.RebAvgAmnt);
                values.put("_PRICE", stkHdr.Price);
                values.put("_TileItem", stkHdr.TileItem);
                values.put("_VATCODE", stkHdr.VATCode);
                values.put("_STATUS", stkHdr.Status);

                // Matches on _recid alone, so RecID must come from a row previously read from the
                // table; a RecID with no row gives false.
                long insertId = database.update("STKDocDet", values,
                        "_recid='" + stkHdr.RecID + "' ", null);
                if (insertId > 0) {
                    result = true;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Copies one cursor row into a detail object; if a column is missing the read stops at that
     * field, the exception is printed, and the object keeps its default values for the remaining
     * fields.
     */
    private STKDocDetail cursorToStkDocDet(Cursor cur) {
        STKDocDetail stkHdr = new STKDocDetail();

        try {
            stkHdr.RecID = cur.getInt(cur.getColumnIndex("_recid"));
            stkHdr.PARENT = cur.getString(cur.getColumnIndex("_parent"));
            // The document number is read as an int, while the header lookups bind it as text.
            stkHdr.DocNo = cur.getInt(cur.getColumnIndex("_docno"));
            stkHdr.CO = cur.getString(cur.getColumnIndex("_co"));
            stkHdr.Branch = cur.getString(cur.getColumnIndex("_branch"));
            stkHdr.TxTp = cur.getString(cur.getColumnIndex("_TXTP"));
            stkHdr.Onhand = cur.getFloat(cur.getColumnIndex("_ONHAND"));
            stkHdr.Units = cur.getInt(cur.getColumnIndex("_UNITS"));
            stkHdr.Weight = cur.getFloat(cur.getColumnIndex("_WEIGHT"));
            stkHdr.StockCode = cur.getString(cur.getColumnIndex("_STOCKCODE"));
            stkHdr.LinkCode = cur.getString(cur.getColumnIndex("_LINKCODE"));
            stkHdr.StockType = cur.getString(cur.getColumnIndex("_STOCKTYPE"));
            stkHdr.BarCode = cur.getString(cur.getColumnIndex("_BARCODE"));
            stkHdr.Description1 = cur.getString(cur.getColumnIndex("_DESCRIPTION1"));
            stkHdr.Description2 = cur.getString(cur.getColumnIndex("_DESCRIPTION2"));
            stkHdr.Quantity = cur.getFloat(cur.getColumnIndex("_QUANTITY"));
            stkHdr.LastCostExcl = cur.getFloat(cur.getColumnIndex("_COSTEXCL"));
            stkHdr.LastCostIncl = cur.getFloat(cur.getColumnIndex("_COSTINCL"));
            stkHdr.AvgCostExcl = cur.getFloat(cur.getColumnIndex("_AVGCOSTEXCL"));
            stkHdr.AvgCostIncl = cur.getFloat(cur.getColumnIndex("_AVGCOSTINCL"));
            stkHdr.VATRate = cur.getFloat(cur.getColumnIndex("_VATRATE"));
            stkHdr.SellExcl = cur.getFloat(cur.getColumnIndex("_SELLEXCL"));
            stkHdr.SellIncl = cur.getFloat(cur.getColumnIndex("_SELLINCL"));
            stkHdr.Excl = cur.getFloat(cur.getColumnIndex("COLUMN_EXCL"));
            stkHdr.Incl = cur.getFloat(cur.getColumnIndex("COLUMN_INCL"));
            stkHdr.CaptureQty = cur.getFloat(cur.getColumnIndex("COLUMN_CAPTURE_QTY"));
            stkHdr.LineibtRebate = cur.getFloat(cur.getColumnIndex("COLUMN_LineibtRebate"));
            stkHdr.AdjustType = cur.getString(cur.getColumnIndex("COLUMN_ADJUST_TYPE"));
            stkHdr.CaptureType = cur.getString(cur.getColumnIndex("COLUMN_CAPTURE_TYPE"));
            stkHdr.Virtualcard = cur.getString(cur.getColumnIndex("COLUMN_Virtualcard"));
            stkHdr.Onhand2 = cur.getFloat(cur.getColumnIndex("COLUMN_Onhand2"));
            stkHdr.SQMBox = cur.getFloat(cur.getColumnIndex("_SQMBOX"));
            stkHdr.Cases = cur.getFloat(cur.getColumnIndex("_CASES"));
            stkHdr.TileBatchTrack = cur.getString(cur.getColumnIndex("COLUMN_TileBatchTrack"));
            stkHdr.SizeItem = cur.getString(cur.getColumnIndex("COLUMN_SizeItem"));
            stkHdr.RebAmnt = cur.getFloat(cur.getColumnIndex("_REBAMNT"));
            stkHdr.RebAvgAmnt = cur.getFloat(cur.getColumnIndex("_RebAvgAmnt"));
            stkHdr.Price = cur.getFloat(cur.getColumnIndex("_PRICE"));
            stkHdr.TileItem = cur.getString(cur.getColumnIndex("_TileItem"));
            stkHdr.VATCode = cur.getString(cur.getColumnIndex("_VATCODE"));
            stkHdr.Status = cur.getString(cur.getColumnIndex("_STATUS"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return stkHdr;
    }

}
