package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.STKGRVHeader;
import com.solrinix.genesis_core.model.STKGrvDetl;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite access for goods-received (GRV) headers and detail lines. Every method reopens the
 * database first when needed, and catches and prints any exception instead of throwing, so callers
 * only ever see false, null or an empty list on failure.
 */
public class LiteDB {

    private SQLiteDatabase database;

    // Table STK_GRV_HEAD Methods

    private boolean createGRV(STKGRVHeader grv) {
        boolean result= false;

        if(grv != null) {
            try {
                // Calls open() when the handle was never set, has been closed, or is currently
                // locked by this thread; otherwise the existing handle is reused.
                if(database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                    open();

                ContentValues values = new ContentValues();
                // Header
                values.put("_docno", grv.DocNo);
                values.put("_GRVNO", grv.GRVno);
                values.put("_co", grv.CO);
                values.put("_branch", grv.Branch);
                values.put("_DOCDate", grv.DOCDate);
                values.put("_ACCOUNT", grv.Account);
                values.put("_SUBACCOUNT", grv.SUBAccount);
                values.put("_TXTP", grv.TXTP);
                values.put("_DOCTYPE", grv.DOCTYPE);
                values.put("_DOCREFERENCE", grv.DOCREFERENCE);
                values.put("_DOCTOTALINCL", grv.DOCTOTALINCL);
                values.put("_DOCTOTALEXCL", grv.DOCTOTALEXCL);
                values.put("_DOCTAX", grv.DOCTAX);
                values.put("_GRVTOTALEXCL", grv.GRVTOTALEXCL);
                values.put("_GRVTOTALINCL", grv.GRVTOTALINCL);
                values.put("_GRVTAX", grv.GRVTAX);
                values.put("_GRVDISCOUNT", grv.GRVDISCOUNT);
                values.put("_Rate", grv.RATE);
                values.put("_INVTOTA", grv.INVTOTAL);
                values.put("_INVTAX", grv.INVTAX);
                values.put("_GRVTallyExcl", grv.GRVTallyExcl);
                values.put("_GRVTallyIncl", grv.GRVTallyIncl);
                values.put("GRVReturnsExcl", grv.GRVReturnsExcl);
                values.put("COLUMN_GRVReturnsVAT", grv.GRVReturnsVAT);
                values.put("COLUMN_Tonnage", grv.Tonnage);
                values.put("COLUMN_TonnageRebExcl", grv.TonnageRebExcl);
                values.put("COLUMN_TonnageRebIncl", grv.TonnageRebIncl);
                values.put("COLUMN_InterCO", grv.InterCO);
                values.put("COLUMN_FreeStockGRV", grv.FreeStockGRV);
                values.put("_InUse", grv.InUse);
                values.put("_VERSION", grv.VERSION);
                values.put("COLUMN_INVDATE", grv.INVDATE);
                values.put("COLUMN_DUEDATE", grv.DUEDATE);
                values.put("COLUMN_POSTDATE", grv.POSTDATE);
                values.put("_SAPDOCNO", grv.SAPDOCNO);
                values.put("COLUMN_AUTHMACID", grv.AUTHMACID);
                values.put("COLUMN_AUTHTIME", grv.AUTHTIME);
                values.put("COLUMN_AUTHDATE", grv.AUTHDATE);
                values.put("COLUMN_AUTHUSER", grv.AUTHUSER);
                values.put("COLUMN_CREATEMACID", grv.CREATEMACID);
                values.put("COLUMN_CREATEUSER", grv.CREATEUSER);
                values.put("COLUMN_CREATETIME", grv.CREATETIME);
                values.put("COLUMN_CREATEDATE", grv.CREATEDATE);
                values.put("COLUMN_GRVSTATUS", grv.GRVSTATUS);
                values.put("COLUMN_TRUCKREGNO", grv.TRUCKREGNO);
                values.put("COLUMN_DRIVER", grv.DRIVER);
                values.put("_WH", grv.WH);
                values.put("COLUMN_CURRENCY", grv.CURRENCY);
                values.put("COLUMN_TAXINDICATOR", grv.TAXINDICATOR);
                values.put("COLUMN_CREDITORPOST", grv.CREDITORPOST);
                values.put("COLUMN_GRVDATE", grv.GRVDATE);
                values.put("_ORDERNO", grv.ORDERNO);
                values.put("_DETAILLINES", grv.DETAILLINES);
                values.put("_AP", grv.AP);
                values.put("_STATUS", grv.Status);
                values.put("_DTO", grv.DTO);

                // SQLiteDatabase.insert returns the new row id, or -1 on failure, so only a
                // positive id counts as success.
                if (database.insert("STK_GRV_HEAD", null, values) > 0)
                    result = true;

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Upsert of a header. When checkGRV reports a match, the row keyed by company, branch, TXTP
     * and GRV number is overwritten with every field of grv. Otherwise createGRV inserts it as a
     * new row. A null grv, or any exception, returns false.
     */
    public boolean updateGRV(STKGRVHeader grv) {
        boolean result= false;

        if(grv != null) {
            try {
                if(database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                    open();

                if(checkGRV(grv)) {
                    ContentValues values = new ContentValues();
                    // Header
                    values.put("_docno", grv.DocNo);
                    values.put("_GRVNO", grv.GRVno);
                    values.put("_co", grv.CO);
                    values.put("_branch", grv.Branch);
                    values.put("_DOCDate", grv.DOCDate);
                    values.put("_ACCOUNT", grv.Account);
                    values.put("_SUBACCOUNT", grv.SUBAccount);
                    values.put("_TXTP", grv.TXTP);
                    values.put("_DOCTYPE", grv.DOCTYPE);
                    values.put("_DOCREFERENCE", grv.DOCREFERENCE);
                    values.put("_DOCTOTALINCL", grv.DOCTOTALINCL);
                    values.put("_DOCTOTALEXCL", grv.DOCTOTALEXCL);
                    values.put("_DOCTAX", grv.DOCTAX);
                    values.put("_GRVTOTALEXCL", grv.GRVTOTALEXCL);
                    values.put("_GRVTOTALINCL", grv.GRVTOTALINCL);
                    values.put("_GRVTAX", grv.GRVTAX);
                    values.put("_GRVDISCOUNT", grv.GRVDISCOUNT);
                    values.put("_Rate", grv.RATE);
                    values.put("_INVTOTA", grv.INVTOTAL);
                    values.put("_INVTAX", grv.INVTAX);
                    values.put("_GRVTallyExcl", grv.GRVTallyExcl);
                    values.put("_GRVTallyIncl", grv.GRVTallyIncl);
                    values.put("GRVReturnsExcl", grv.GRVReturnsExcl);
                    values.put("COLUMN_GRVReturnsVAT", grv.GRVReturnsVAT);
                    values.put("COLUMN_Tonnage", grv.Tonnage);
                    values.put("COLUMN_TonnageRebExcl", grv.TonnageRebExcl);
                    values.put("COLUMN_TonnageRebIncl", grv.TonnageRebIncl);
                    values.put("COLUMN_InterCO", grv.InterCO);
                    values.put("COLUMN_FreeStockGRV", grv.FreeStockGRV);
                    values.put("_InUse", grv.InUse);
                    values.put("_VERSION", grv.VERSION);
                    values.put("COLUMN_INVDATE", grv.INVDATE);
                    values.put("COLUMN_DUEDATE", grv.DUEDATE);
                    values.put("COLUMN_POSTDATE", grv.POSTDATE);
                    values.put("_SAPDOCNO", grv.SAPDOCNO);
                    values.put("COLUMN_AUTHMACID", grv.AUTHMACID);
                    values.put("COLUMN_AUTHTIME", grv.AUTHTIME);
                    values.put("COLUMN_AUTHDATE", grv.AUTHDATE);
                    values.put("COLUMN_AUTHUSER", grv.AUTHUSER);
                    values.put("COLUMN_CREATEMACID", grv.CREATEMACID);
                    values.put("COLUMN_CREATEUSER", grv.CREATEUSER);
                    values.put("COLUMN_CREATETIME", grv.CREATETIME);
                    values.put("COLUMN_CREATEDATE", grv.CREATEDATE);
                    values.put("COLUMN_GRVSTATUS", grv.GRVSTATUS);
                    values.put("COLUMN_TRUCKREGNO", grv.TRUCKREGNO);
                    values.put("COLUMN_DRIVER", grv.DRIVER);
                    values.put("_WH", grv.WH);
                    values.put("COLUMN_CURRENCY", grv.CURRENCY);
                    values.put("COLUMN_TAXINDICATOR", grv.TAXINDICATOR);
                    values.put("COLUMN_CREDITORPOST", grv.CREDITORPOST);
                    values.put("COLUMN_GRVDATE", grv.GRVDATE);
                    values.put("_ORDERNO", grv.ORDERNO);
                    values.put("_DETAILLINES", grv.DETAILLINES);
                    values.put("_AP", grv.AP);
                    values.put("_STATUS", grv.Status);
                    values.put("_DTO", grv.DTO);

                    // String.valueOf on a null String gives the text "null", so a null key field
                    // matches rows holding that literal text, not SQL NULL. More than one row
                    // sharing this key would all be overwritten, and the result is true when at
                    // least one row changed.
                    if (database.update("STK_GRV_HEAD", values, "_co=? AND _branch=? AND _TXTP=? AND _GRVNO=?", new String[] { String.valueOf(grv.CO), String.valueOf(grv.Branch), String.valueOf(grv.TXTP), String.valueOf(grv.GRVno) }) > 0)
                        result = true;
                }else
                    result = createGRV(grv);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return result;
    }

    /**
     * Builds a header from the cursor's current row without moving it. Every column read here must
     * be in the query projection (allGRV); getColumnIndex returns -1 for a missing column and the
     * get call then fails. ORDERNO, DETAILLINES and AP are read as int, the totals as float, and
     * the rest as strings.
     */
    private STKGRVHeader cursorToGRV(Cursor cursor){
        STKGRVHeader temp = new STKGRVHeader();

        temp.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        temp.DocNo = cursor.getString(cursor.getColumnIndex("_docno"));
        temp.GRVno = cursor.getString(cursor.getColumnIndex("_GRVNO"));
        temp.CO = cursor.getString(cursor.getColumnIndex("_co"));
        temp.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        temp.DOCDate = cursor.getString(cursor.getColumnIndex("_DOCDate"));
        temp.Account = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        temp.SUBAccount = cursor.getString(cursor.getColumnIndex("_SUBACCOUNT"));
        temp.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        temp.DOCTYPE = cursor.getString(cursor.getColumnIndex("_DOCTYPE"));
        temp.DOCREFERENCE = cursor.getString(cursor.getColumnIndex("_DOCREFERENCE"));
        temp.DOCTOTALINCL = cursor.getFloat(cursor.getColumnIndex("_DOCTOTALINCL"));
        temp.DOCTOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_DOCTOTALEXCL"));
        temp.DOCTAX = cursor.getFloat(cursor.getColumnIndex("_DOCTAX"));
        temp.GRVTOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_GRVTOTALEXCL"));
        temp.GRVTOTALINCL = cursor.getFloat(cursor.getColumnIndex("_GRVTOTALINCL"));
        temp.GRVTAX = cursor.getFloat(cursor.getColumnIndex("_GRVTAX"));
        temp.GRVDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_GRVDISCOUNT"));
        temp.RATE = cursor.getFloat(cursor.getColumnIndex("_Rate"));
        temp.INVTOTAL = cursor.getFloat(cursor.getColumnIndex("_INVTOTA"));
        temp.INVTAX = cursor.getFloat(cursor.getColumnIndex("_INVTAX"));
        temp.GRVTallyExcl = cursor.getFloat(cursor.getColumnIndex("_GRVTallyExcl"));
        temp.GRVTallyIncl = cursor.getFloat(cursor.getColumnIndex("_GRVTallyIncl"));
        temp.GRVReturnsExcl = cursor.getFloat(cursor.getColumnIndex("GRVReturnsExcl"));
        temp.GRVReturnsVAT = cursor.getFloat(cursor.getColumnIndex("COLUMN_GRVReturnsVAT"));
        temp.Tonnage = cursor.getFloat(cursor.getColumnIndex("COLUMN_Tonnage"));
        temp.TonnageRebExcl = cursor.getFloat(cursor.getColumnIndex("COLUMN_TonnageRebExcl"));
        temp.TonnageRebIncl = cursor.getFloat(cursor.getColumnIndex("COLUMN_TonnageRebIncl"));
        temp.InterCO = cursor.getString(cursor.getColumnIndex("COLUMN_InterCO"));
        temp.FreeStockGRV = cursor.getString(cursor.getColumnIndex("COLUMN_FreeStockGRV"));
        temp.InUse = cursor.getString(cursor.getColumnIndex("_InUse"));
        temp.VERSION = cursor.getString(cursor.getColumnIndex("_VERSION"));
        temp.INVDATE = cursor.getString(cursor.getColumnIndex("COLUMN_INVDATE"));
        temp.DUEDATE = cursor.getString(cursor.getColumnIndex("COLUMN_DUEDATE"));
        temp.POSTDATE = cursor.getString(cursor.getColumnIndex("COLUMN_POSTDATE"));
        temp.SAPDOCNO = cursor.getString(cursor.getColumnIndex("_SAPDOCNO"));
        temp.AUTHMACID = cursor.getString(cursor.getColumnIndex("COLUMN_AUTHMACID"));
        temp.AUTHTIME = cursor.getString(cursor.getColumnIndex("COLUMN_AUTHTIME"));
        temp.AUTHDATE = cursor.getString(cursor.getColumnIndex("COLUMN_AUTHDATE"));
        temp.AUTHUSER = cursor.getString(cursor.getColumnIndex("COLUMN_AUTHUSER"));
        temp.CREATEMACID = cursor.getString(cursor.getColumnIndex("COLUMN_CREATEMACID"));
        temp.CREATEUSER = cursor.getString(cursor.getColumnIndex("COLUMN_CREATEUSER"));
        temp.CREATETIME = cursor.getString(cursor.getColumnIndex("COLUMN_CREATETIME"));
        temp.CREATEDATE = cursor.getString(cursor.getColumnIndex("COLUMN_CREATEDATE"));
        temp.GRVSTATUS = cursor.getString(cursor.getColumnIndex("COLUMN_GRVSTATUS"));
        temp.TRUCKREGNO = cursor.getString(cursor.getColumnIndex("COLUMN_TRUCKREGNO"));
        temp.DRIVER = cursor.getString(cursor.getColumnIndex("COLUMN_DRIVER"));
        temp.WH = cursor.getString(cursor.getColumnIndex("_WH"));
        temp.CURRENCY = cursor.getString(cursor.getColumnIndex("COLUMN_CURRENCY"));
        temp.TAXINDICATOR = cursor.getString(cursor.getColumnIndex("COLUMN_TAXINDICATOR"));
        temp.CREDITORPOST = cursor.getString(cursor.getColumnIndex("COLUMN_CREDITORPOST"));
        temp.GRVDATE = cursor.getString(cursor.getColumnIndex("COLUMN_GRVDATE"));
        temp.ORDERNO = cursor.getInt(cursor.getColumnIndex("_ORDERNO"));
        temp.DETAILLINES = cursor.getInt(cursor.getColumnIndex("_DETAILLINES"));
        temp.AP = cursor.getInt(cursor.getColumnIndex("_AP"));
        temp.Status = cursor.getString(cursor.getColumnIndex("_STATUS"));
        temp.DTO = cursor.getString(cursor.getColumnIndex("_DTO"));

        return temp;
    }

    /**
     * Returns the header with this row id, or null when there is none or the query throws.
     */
    public STKGRVHeader getGRV(int recid) {
        STKGRVHeader temp = null;

        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                open();

            Cursor cursor = database.query("STK_GRV_HEAD", allGRV, "_recid=?", new String[] { String.valueOf(recid) }, null, null, "_recid ASC");

            cursor.moveToFirst();

            if (!cursor.isAfterLast()) {
                temp = cursorToGRV(cursor);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return temp;
    }

    /**
     * Looks up one header by its business key of company, branch, TXTP and GRV number. When
     * several rows share the key, the one with the lowest row id is returned. It returns null when
     * nothing matches or on error.
     */
    public STKGRVHeader getGRV(String co,String branch,String txtp,String grvno) {
        STKGRVHeader temp = null;

        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                open();

            // As in updateGRV, a null argument becomes the text "null" and matches only that
            // literal value.
            Cursor cursor = database.query("STK_GRV_HEAD", allGRV, "_co=? AND _branch=? AND _TXTP=? AND _GRVNO=?", new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(grvno) }, null, null, "_recid ASC");

            cursor.moveToFirst();

            if (!cursor.isAfterLast()) {
                temp = cursorToGRV(cursor);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return temp;
    }

    /**
     * Lists a company and branch's headers whose GRV number or document number contains search,
     * newest row id first. The list is never null; it is empty on no match or on error.
     */
    public List<STKGRVHeader> getGRV(String co, String branch, String search) {
        List<STKGRVHeader> temp = new ArrayList<STKGRVHeader>();

        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                open();

            // The search text is wrapped as a LIKE pattern. Any % or _ typed in it acts as a
            // wildcard. An empty search gives "%%", which matches every non-null value, so all
            // headers for the branch come back. A null search becomes "%null%".
            Cursor cursor = database.query("STK_GRV_HEAD", allGRV, "_co=? AND _branch=? AND (_GRVNO LIKE ? OR _docno LIKE ?)", new String[] { String.valueOf(co), String.valueOf(branch), "%" + search + "%", "%" + search + "%" }, null, null, "_recid DESC");

            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                STKGRVHeader order = cursorToGRV(cursor);
                temp.add(order);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return temp;
    }


    /**
     * Deletes the single detail line with this row id. grvdet must not be null; the
     * NullPointerException it would cause is caught and only printed.
     */
    public void deleteGRVDet(STKGrvDetl grvdet) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                open();

            database.delete("STK_GRV_DET", "_recid=?", new String[] { String.valueOf(grvdet.RecID) });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes every detail line of one GRV, keyed the same way as its header. The header row
     * itself is left in place.
     */
    public void deleteGRVDet(String co,String branch,String txtp,String grvno) {
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                open();

            database.delete("STK_GRV_DET", "_co=? AND _branch=? AND _TXTP=? AND _GRVNO=?", new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(grvno) });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Table STK_GRV_DET Methods

    public boolean checkGRVDet(String co,String branch,String txtp,String grvno,String stockcode,String linkcode) {
        Cursor cursor = null;
        boolean ret = false;
        try {
            if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                open();

            cursor = database.query("STK_GRV_DET", allGRVDetails, "_co=? AND _branch=? AND _TXTP=? AND _GRVNO=? AND _STOCKCODE=? AND _LINKCODE=?", new String[] { String.valueOf(co), String.valueOf(branch), String.valueOf(txtp), String.valueOf(grvno), String.valueOf(stockcode), String.valueOf(linkcode) }, null, null, null);

            // Only the count is used, so any row matching the key is enough.
            if (cursor.getCount() > 0)
                ret = true;

            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return ret;
    }

    /**
     * Same key check as above, taken from a detail object. A null grvdet returns false without
     * touching the database.
     */
    private boolean checkGRVDet(STKGrvDetl grvdet) {
        Cursor cursor = null;
        boolean ret = false;
        try {
            if (grvdet != null) {
                if(database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                    open();

                cursor = database.query("STK_GRV_DET", allGRVDetails, "_co=? AND _branch=? AND _TXTP=? AND _GRVNO=? AND _STOCKCODE=? AND _LINKCODE=?", new String[] { String.valueOf(grvdet.CO), String.valueOf(grvdet.BRANCH), String.valueOf(grvdet.TXTP), String.valueOf(grvdet.GRVNO), String.valueOf(grvdet.STOCKCODE), String.valueOf(grvdet.LINKCODE) }, null, null, null);

                if (cursor.getCount() > 0)
                    ret = true;

                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return ret;
    }

    /**
     * Inserts one detail line as a new row, with no check for an existing key. Returns true only
     * when SQLite assigns a positive row id. A null grvdet, or an exception, returns false.
     */
    private boolean createGRVDet(STKGrvDetl grvdet) {
        boolean result=false;

        if(grvdet != null) {
            try {
                if(database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
                    open();

                ContentValues values = new ContentValues();
                values.put("_GRVNO", grvdet.GRVNO);
                values.put("_co", grvdet.CO);
                values.put("_branch", grvdet.BRANCH);
                values.put("_STOCKCODE", grvdet.STOCKCODE);
                values.put("_LINKCODE", grvdet.LINKCODE);
                values.put("_STOCKTYPE", grvdet.STOCKTYPE);
                values.put("_BARCODE", grvdet.BARCODE);
                values.put("_TXTP", grvdet.TXTP);
                values.put("_DESCRIPTION1", grvdet.DESCRIPTION1);
                values.put("_DESCRIPTION2", grvdet.DESCRIPTION2);
                values.put("_RECVQTY", grvdet.RECVQTY);
                values.put("COLUMN_RECVFREEQTY", grvdet.RECVFREEQTY);
                values.put("COLUMN_RECVPRICE", grvdet.RECVPRICE);
                values.put("COLUMN_RECVDISCOUNT", grvdet.RECVDISCOUNT);
                // The model's RecvWeight field is stored in the _WEIGHT column.
                values.put("_WEIGHT", grvdet.RecvWeight);
                values.put("_DTO", grvdet.DTO);
                values.put("COLUMN_INVQTY", grvdet.INVQTY);

                // The ORDERQTY and ORDERPRICE fields go to the shorter _ORDQTY and _ORDPRICE
                // columns.
                values.put("_ORDQTY", grvdet.ORDERQTY);
                values.put("_INVPRICE", grvdet.INVPRICE);
                values.put("_ORDPRICE", grvdet.ORDERPRICE);
                values.put("_INVDISCOUNT", grvdet.INVDISCOUNT);
                // The order discount is always written as 0 here, whatever the detail object
                // holds.
                values.put("_ORDDISCOUNT", 0);

                if (database.insert("STK_GRV_DET", null, values) > 0)
                    result = true;

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return result;
    }

    }
