package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.GENFORMURL;
import com.solrinix.genesis_core.model.ORDPickSlipDet;
import com.solrinix.genesis_core.model.ORDPickSlipHdr;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite store for module form links and pick slip headers and lines. Every method catches
 * and logs its own exceptions, so callers only see false, null or empty results on failure.
 */
public class LiteDB {
    //generic module form links
    private final String[] allMRJFormLinks = {"_recid", "_GROUP", "_LINENO", "_TITLE", "COLUMN_DESCRIPTION", "_URL"};

    private SQLiteDatabase database;

    /* =========================== MRJ FORM LINK TABLE ================================*/

    public void createMRJFormLinks(List<GENFORMURL> objlst) {
        try {
            // The connection is opened lazily, so each public method reopens it if it was never
            // opened or has been closed.
            if (this.database == null || !this.database.isOpen())
                this.open();
            this.database.beginTransaction();
            for (GENFORMURL obj : objlst) {
                // The per-row try lets one failing row be logged and skipped while the rest of the
                // batch continues. The skipped row is simply absent after commit.
                try {
                    ContentValues values = new ContentValues();
                    values.put("_GROUP", obj.GROUP);
                    values.put("_TITLE", obj.TITLE);
                    values.put("COLUMN_DESCRIPTION", obj.DESCRIPTION);
                    values.put("_URL", obj.URL);
                    values.put("_LINENO", obj.LINENO);
                    this.database.insert("MRJFormLink", null, values);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            // The transaction is marked successful once the loop finishes, so every row that did
            // insert is committed even if others failed.
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean updateMRJFormLink(GENFORMURL obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                // Acts as an upsert keyed on group and line number. An existing row is updated in
                // place, otherwise a new one is inserted through createMRJFormLink.
                if (checkMRJFormLink(obj)) {
                    ContentValues values = new ContentValues();
                    values.put("_GROUP", obj.GROUP);
                    values.put("_TITLE", obj.TITLE);
                    values.put("COLUMN_DESCRIPTION", obj.DESCRIPTION);
                    values.put("_URL", obj.URL);
                    values.put("_LINENO", obj.LINENO);
                    if (this.database.update("MRJFormLink",
                            values, "_GROUP=? AND _LINENO=?",
                            new String[]{String.valueOf(obj.GROUP), String.valueOf(obj.LINENO)}) > 0) {
                        result = true;
                    }
                } else {
                    result = createMRJFormLink(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * getColumnIndex returns -1 for a column not in the query projection, so every column read
     * here must be part of allMRJFormLinks.
     */
    private GENFORMURL cursorToMRJFormLink(Cursor cursor) {
        GENFORMURL obj = new GENFORMURL();
        int index = cursor.getColumnIndex("_recid");
        obj.RecID = cursor.getInt(index);
        index = cursor.getColumnIndex("_GROUP");
        obj.GROUP = cursor.getString(index);
        index = cursor.getColumnIndex("_TITLE");
        obj.TITLE = cursor.getString(index);
        index = cursor.getColumnIndex("COLUMN_DESCRIPTION");
        obj.DESCRIPTION = cursor.getString(index);
        index = cursor.getColumnIndex("_URL");
        obj.URL = cursor.getString(index);
        index = cursor.getColumnIndex("_LINENO");
        obj.LINENO = cursor.getInt(index);
        return obj;
    }

    public List<GENFORMURL> getMRJFormLinks(String group, String order) {
        List<GENFORMURL> objlst = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            Cursor cursor = this.database.query("MRJFormLink",
                    allMRJFormLinks, "_GROUP=?", new String[]{String.valueOf(group)},
                    null, null, "_GROUP " + order + ", _LINENO " + order);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                GENFORMURL obj = cursorToMRJFormLink(cursor);
                objlst.add(obj);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns an empty list rather than null when the query throws, so callers cannot tell an
        // error from no rows.
        return objlst;
    }

    /* =========================== TAKE ORDER HEADER TABLE ================================*/
    public void clearORDPickSlipHdr() {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            this.database.delete("TAKE_ORDPickSlipHdr", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the header and every detail line of the same slip with one shared argument array.
     * Both tables must use the same key column names for this to work.
     */
    public void deleteORDPickSlipHdr(String co, String branch, int pickSlipNo) {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            // String.valueOf on a null company or branch yields "null", which rarely matches a
            // stored value, so nothing is deleted.
            String[] args = new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(pickSlipNo)};
            this.database.delete("TAKE_ORDPickSlipHdr",
                    "_co=? AND _branch=? AND _PICKSLIPNO=?", args);
            // The detail rows go after the header, and each delete stands alone. A failure here
            // leaves the header already removed.
            this.database.delete("TAKE_ORDPickSlipDet",
                    "_co=? AND _branch=? AND _PICKSLIPNO=?", args);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean checkORDPickSlipHdr(ORDPickSlipHdr obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                Cursor cursor = this.database.query("TAKE_ORDPickSlipHdr",
                        allPickSlipHDR, "_co=? AND _branch=? AND _PICKSLIPNO=?",
                        new String[]{String.valueOf(obj.CO), String.valueOf(obj.Branch),
                                String.valueOf(obj.PickSlipNo)}, null, null, null);
                // Existence is judged only by whether the cursor has any rows, and the column
                // values are never read.
                if (cursor.getCount() > 0) {
                    result = true;
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean createORDPickSlipHdr(ORDPickSlipHdr obj) {
        boolean result = false;
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            if (obj != null) {
                ContentValues values = new ContentValues();
                values.put("_co", obj.CO);
                values.put("_branch", obj.Branch);
                values.put("_ACCOUNT", obj.Account);
                values.put("_PICKSLIPNO", obj.PickSlipNo);
                values.put("_TXTP", obj.TxTp);
                values.put("_docno", obj.DocNo);
                values.put("_STATUS", obj.Status);
                values.put("_PICKER", obj.Picker);
                values.put("_WH", obj.WH);
                values.put("COLUMN_CREATEDATE", obj.CreateDate);
                values.put("COLUMN_CREATETIME", obj.CreateTime);
                values.put("COLUMN_CREATEUSER", obj.CreateUser);
                values.put("_CLOSEUSER", obj.CloseUser);
                values.put("_CLOSEDATE", obj.CloseDate);
                values.put("_CLOSETIME", obj.CloseTime);

                // SQLiteDatabase.insert returns the new row id, or -1 on failure, so a positive id
                // means the row was written.
                if (this.database.insert("TAKE_ORDPickSlipHdr", null, values) > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void createORDPickSlipHdr(List<ORDPickSlipHdr> objlst) {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            // Rows are inserted as given with no existence check. Calling this twice with the same
            // slips stores each header twice, and later keyed updates then touch both copies.
            this.database.beginTransaction();
            for (ORDPickSlipHdr obj : objlst) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.CO);
                    values.put("_branch", obj.Branch);
                    values.put("_ACCOUNT", obj.Account);
                    values.put("_PICKSLIPNO", obj.PickSlipNo);
                    values.put("_TXTP", obj.TxTp);
                    values.put("_docno", obj.DocNo);
                    values.put("_STATUS", obj.Status);
                    values.put("_PICKER", obj.Picker);
                    values.put("_WH", obj.WH);
                    values.put("COLUMN_CREATEDATE", obj.CreateDate);
                    values.put("COLUMN_CREATETIME", obj.CreateTime);
                    values.put("COLUMN_CREATEUSER", obj.CreateUser);
                    values.put("_CLOSEUSER", obj.CloseUser);
                    values.put("_CLOSEDATE", obj.CloseDate);
                    values.put("_CLOSETIME", obj.CloseTime);
                    this.database.insert("TAKE_ORDPickSlipHdr", null, values);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean updateORDPickSlipHdr(ORDPickSlipHdr obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                // Upsert keyed on company, branch and pick slip number. The result is true only if
                // a row was updated or inserted.
                if (checkORDPickSlipHdr(obj)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.CO);
                    values.put("_branch", obj.Branch);
                    values.put("_ACCOUNT", obj.Account);
                    values.put("_PICKSLIPNO", obj.PickSlipNo);
                    values.put("_TXTP", obj.TxTp);
                    values.put("_docno", obj.DocNo);
                    values.put("_STATUS", obj.Status);
                    values.put("_PICKER", obj.Picker);
                    values.put("_WH", obj.WH);

                    values.put("COLUMN_CREATEDATE", obj.CreateDate);
                    values.put("COLUMN_CREATETIME", obj.CreateTime);
                    values.put("COLUMN_CREATEUSER", obj.CreateUser);
                    values.put("_CLOSEUSER", obj.CloseUser);
                    values.put("_CLOSEDATE", obj.CloseDate);
                    values.put("_CLOSETIME", obj.CloseTime);
                    if (this.database.update("TAKE_ORDPickSlipHdr",
                            values, "_co=? AND _branch=? AND _PICKSLIPNO=?",
                            new String[]{String.valueOf(obj.CO), String.valueOf(obj.Branch),
                                    String.valueOf(obj.PickSlipNo)}) > 0) {
                        result = true;
                    }
                } else {
                    result = createORDPickSlipHdr(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Each column read here must be in the projection used by the calling query, or the lookup
     * index is -1 and the read fails.
     */
    private ORDPickSlipHdr cursorToORDPickSlipHdr(Cursor cursor) {
        ORDPickSlipHdr obj = new ORDPickSlipHdr();
        int index = cursor.getColumnIndex("_recid");
        obj.RecID = cursor.getInt(index);
        index = cursor.getColumnIndex("_co");
        obj.CO = cursor.getString(index);
        index = cursor.getColumnIndex("_branch");
        obj.Branch = cursor.getString(index);
        index = cursor.getColumnIndex("_ACCOUNT");
        obj.Account = cursor.getString(index);
        index = cursor.getColumnIndex("_PICKSLIPNO");
        obj.PickSlipNo = cursor.getInt(index);
        index = cursor.getColumnIndex("_TXTP");
        obj.TxTp = cursor.getString(index);
        index = cursor.getColumnIndex("_docno");
        obj.DocNo = cursor.getString(index);
        index = cursor.getColumnIndex("_STATUS");
        obj.Status = cursor.getString(index);
        index = cursor.getColumnIndex("_PICKER");
        obj.Picker = cursor.getString(index);
        index = cursor.getColumnIndex("_WH");
        obj.WH = cursor.getString(index);

        index = cursor.getColumnIndex("COLUMN_CREATEDATE");
        obj.CreateDate = cursor.getString(index);
        index = cursor.getColumnIndex("COLUMN_CREATETIME");
        obj.CreateTime = cursor.getString(index);
        index = cursor.getColumnIndex("COLUMN_CREATEUSER");
        obj.CreateUser = cursor.getString(index);
        index = cursor.getColumnIndex("_CLOSEUSER");
        obj.CloseUser = cursor.getString(index);
        index = cursor.getColumnIndex("_CLOSEDATE");
        obj.CloseDate = cursor.getString(index);
        index = cursor.getColumnIndex("_CLOSETIME");
        obj.CloseTime = cursor.getString(index);

        return obj;
    }

    /**
     * Returns every header for the company and branch in storage order, since no ORDER BY is
     * given.
     */
    public List<ORDPickSlipHdr> getORDPickSlipHdrs(String co, String branch) {
        List<ORDPickSlipHdr> objlst = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            Cursor cursor = this.database.query("TAKE_ORDPickSlipHdr",
                    allPickSlipHDR, "_co=? AND _branch=?",
                    new String[]{String.valueOf(co), String.valueOf(branch)}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ORDPickSlipHdr obj = cursorToORDPickSlipHdr(cursor);
                objlst.add(obj);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return objlst;
    }

    /**
     * Returns null when no header matches or the query fails. If several rows share the key, only
     * the first one is returned.
     */
    public ORDPickSlipHdr getORDPickSlipHdr(String co, String branch, int pickslipno) {
        ORDPickSlipHdr obj = null;
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            Cursor cursor = this.database.query("TAKE_ORDPickSlipHdr",
                    allPickSlipHDR, "_co=? AND _branch=? AND _PICKSLIPNO=?",
                    new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(pickslipno)},
                    null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                obj = cursorToORDPickSlipHdr(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }

    /* =========================== TAKE ORDER DETAIL TABLE ================================*/

    public void clearORDPickSlipDet() {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            this.database.delete("TAKE_ORDPickSlipDet", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes all lines of one slip and leaves its header.
     */
    public void deleteORDPickSlipDet(String co, String branch, int pickslipno) {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            this.database.delete("TAKE_ORDPickSlipDet",
                    "_co=? AND _branch=? AND _PICKSLIPNO=?",
                    new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(pickslipno)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null obj throws inside the try and is only logged, so nothing is deleted.
     */
    public void deleteORDPickSlipDet(ORDPickSlipDet obj) {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            // Deletes exactly one line by row id, leaving other lines of the same slip intact.
            this.database.delete("TAKE_ORDPickSlipDet",
                    "_recid=?", new String[]{String.valueOf(obj.RecID)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean checkORDPickSlipDet(ORDPickSlipDet obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                Cursor cursor = this.database.query("TAKE_ORDPickSlipDet",
                        allPickSlipDet, "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=?",
                        new String[]{String.valueOf(obj.CO), String.valueOf(obj.Branch),
                                String.valueOf(obj.PickSlipNo), String.valueOf(obj.StockCode),
                                String.valueOf(obj.LinkCode)}, null, null, null);
                if (cursor.getCount() > 0) {
                    result = true;
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Existence check by row id only, used for lines that already came from this table.
     */
    public boolean checkORDPickSlipDet_ID(ORDPickSlipDet obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                Cursor cursor = this.database.query("TAKE_ORDPickSlipDet",
                        allPickSlipDet, "_recid=?", new String[]{String.valueOf(obj.RecID)}, null, null, null);
                if (cursor.getCount() > 0) {
                    result = true;
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public boolean createORDPickSlipDet(ORDPickSlipDet obj) {
        boolean result = false;
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            if (obj != null) {

                ContentValues values = new ContentValues();
                values.put("_co", obj.CO);
                values.put("_branch", obj.Branch);
                values.put("_ACCOUNT", obj.Account);
                values.put("_PICKSLIPNO", obj.PickSlipNo);
                values.put("_STOCKTYPE", obj.StockType);
                values.put("_Binlocation", obj.BinLocation);
                values.put("_UNITS", obj.Unit);
                values.put("_TXTP", obj.TxTp);
                values.put("_docno", obj.DocNo);
                values.put("_STOCKCODE", obj.StockCode);
                values.put("_SERIALTRACK", obj.SERIALTRACK);
                values.put("_LINKCODE", obj.LinkCode);
                values.put("_DESCRIPTION1", obj.Description1);
                values.put("_DESCRIPTION2", obj.Description2);

                values.put("_ORDQTY", obj.OrdQty);
                values.put("_ALREADYPICKED", obj.AlreadyPicked);
                values.put("_PickQty", obj.PickQty);
                values.put("_ONHAND", obj.OnHand);

                if (this.database.insert("TAKE_ORDPickSlipDet", null, values) > 0) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public void createORDPickSlipDet(List<ORDPickSlipDet> objlst) {
        try {
            if (this.database == null || !this.database.isOpen())
                this.open();
            this.database.beginTransaction();
            // Like the header batch, there is no existence check, so re-sending the same lines
            // creates duplicates under the same five-part key.
            for (ORDPickSlipDet obj : objlst) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.CO);
                    values.put("_branch", obj.Branch);
                    values.put("_ACCOUNT", obj.Account);
                    values.put("_PICKSLIPNO", obj.PickSlipNo);
                    values.put("_TXTP", obj.TxTp);
                    values.put("_docno", obj.DocNo);
                    values.put("_STOCKCODE", obj.StockCode);
                    values.put("_LINKCODE", obj.LinkCode);
                    values.put("_DESCRIPTION1", obj.Description1);
                    values.put("_DESCRIPTION2", obj.Description2);
                    values.put("_SERIALTRACK", obj.SERIALTRACK);
                    values.put("_ORDQTY", obj.OrdQty);
                    values.put("_ALREADYPICKED", obj.AlreadyPicked);
                    values.put("_PickQty", obj.PickQty);
                    values.put("_ONHAND", obj.OnHand);

                    values.put("_STOCKTYPE", obj.StockType);
                    values.put("_Binlocation", obj.BinLocation);
                    values.put("_UNITS", obj.Unit);
                    this.database.insert("TAKE_ORDPickSlipDet", null, values);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean updateORDPickSlipDet(ORDPickSlipDet obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                // A detail line is identified by company, branch, pick slip, stock code and link
                // code together. Two lines with the same stock code but different link codes are
                // separate rows.
                if (checkORDPickSlipDet(obj)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.CO);
                    values.put("_branch", obj.Branch);
                    values.put("_ACCOUNT", obj.Account);
                    values.put("_PICKSLIPNO", obj.PickSlipNo);
                    values.put("_TXTP", obj.TxTp);
                    values.put("_docno", obj.DocNo);
                    values.put("_STOCKCODE", obj.StockCode);
                    values.put("_LINKCODE", obj.LinkCode);
                    values.put("_DESCRIPTION1", obj.Description1);
                    values.put("_DESCRIPTION2", obj.Description2);
                    values.put("_ORDQTY", obj.OrdQty);
                    values.put("_ALREADYPICKED", obj.AlreadyPicked);
                    values.put("_SERIALTRACK", obj.SERIALTRACK);
                    values.put("_PickQty", obj.PickQty);
                    values.put("_ONHAND", obj.OnHand);

                    values.put("_STOCKTYPE", obj.StockType);
                    values.put("_Binlocation", obj.BinLocation);
                    values.put("_UNITS", obj.Unit);
                    // Every row matching the five-part key is overwritten. If duplicates were
                    // inserted through the list method, all of them get the same values.
                    if (this.database.update("TAKE_ORDPickSlipDet", values,
                            "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=?",
                            new String[]{String.valueOf(obj.CO), String.valueOf(obj.Branch),
                                    String.valueOf(obj.PickSlipNo), String.valueOf(obj.StockCode),
                                    String.valueOf(obj.LinkCode)}) > 0) {
                        result = true;
                    }
                } else {
                    result = createORDPickSlipDet(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Updates a detail row by its _recid instead of by business key. When no row has that _recid,
     * it inserts a new row. The values never carry _recid, so the inserted row gets a fresh id and
     * the caller's RecID no longer matches the stored row.
     */
    public boolean updateORDPickSlipDet_ID(ORDPickSlipDet obj) {
        boolean result = false;
        try {
            if (obj != null) {
                if (this.database == null || !this.database.isOpen())
                    this.open();
                if (checkORDPickSlipDet_ID(obj)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", obj.CO);
                    values.put("_branch", obj.Branch);
                    values.put("_ACCOUNT", obj.Account);
                    values.put("_PICKSLIPNO", obj.PickSlipNo);
                    values.put("_TXTP", obj.TxTp);
                    values.put("_docno", obj.DocNo);
                    values.put("_STOCKCODE", obj.StockCode);
                    values.put("_LINKCODE", obj.LinkCode);
                    values.put("_DESCRIPTION1", obj.Description1);
                    values.put("_DESCRIPTION2", obj.Description2);
                    values.put("_ORDQTY", obj.OrdQty);
                    values.put("_ALREADYPICKED", obj.AlreadyPicked);
                    values.put("_SERIALTRACK", obj.SERIALTRACK);
                    values.put("_PickQty", obj.PickQty);
                    values.put("_ONHAND", obj.OnHand);

                    values.put("_STOCKTYPE", obj.StockType);
                    values.put("_Binlocation", obj.BinLocation);
                    values.put("_UNITS", obj.Unit);
                    // Only the row with this _recid changes, so the key columns in values can move
                    // the row to another slip or stock code.
                    if (this.database.update("TAKE_ORDPickSlipDet", values,
                            "_recid=?", new String[]{String.valueOf(obj.RecID)}) > 0) {
                        result = true;
                    }
                } else {
                    result = createORDPickSlipDet(obj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


}
