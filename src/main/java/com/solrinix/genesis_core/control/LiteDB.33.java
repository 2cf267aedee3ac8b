package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.GENFORMGROUP;
import com.solrinix.genesis_core.model.GENFORMURL;
import com.solrinix.genesis_core.model.SysUserGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the local SQLite tables SysUserGroup, MRJFormGroup and MRJFormLink. Every public
 * method opens the database on demand, catches and prints any exception, and reports failure as
 * false, null or an empty list instead of throwing.
 */
public class LiteDB {

    /**
     * Projection for MRJFormGroup queries. cursorToMRJFormGroup reads "_recid", "_GROUP" and
     * "_name" by name, so all three must stay in this list.
     */
    private final String[] allMRJFormGroup = {"_recid", "_GROUP", "_name"};

    /**
     * Projection for MRJFormLink queries. Column names here must match the keys that
     * createMRJFormLink writes.
     */
    private final String[] allMRJFormLinks = {"_recid", "_GROUP", "_LINENO", "_TITLE", "COLUMN_DESCRIPTION", "_URL"};

    private SQLiteDatabase database;


    /**
     * Inserts one user group row. Returns true only when SQLite reports a new row id. A null
     * group, an insert failure (id -1) or any exception all give false.
     */
    public boolean createUserGroup(SysUserGroup grp) {
        boolean res = false;
        try {
            // The connection is opened lazily, so callers need not call open() first. The same
            // guard appears at the start of every method below.
            if (database == null || !database.isOpen()) open();

            //map to fields
            if (null != grp) {
                ContentValues values = new ContentValues();
                values.put("_usergroup", grp.USERGROUP);
                values.put("_name", grp.GROUPDESC);
                values.put("_GroupType", grp.GroupType);

                values.put("_AllowSaleGroup", grp.AllowSaleGroup);
                values.put("_BlockSaleGroup", grp.BlockSaleGroup);
                values.put("COLUMN_ProfitCalcCost", grp.ProfitCalcCost);
                values.put("COLUMN_AllowViewCost", grp.AllowViewCost);
                values.put("COLUMN_AllowViewProfit", grp.AllowViewProfit);
                values.put("COLUMN_ALLOWCASH", grp.AllowCash);
                values.put("COLUMN_ALLOWCHEQUES", grp.AllowCheques);
                values.put("COLUMN_ALLOWCREDITCARDS", grp.AllowCreditCards);
                values.put("COLUMN_ALLOWVOUCHERS", grp.AllowVouchers);
                values.put("COLUMN_ALLOWTRANSFERS", grp.AllowTransfers);
                values.put("COLUMN_ALLOWTENDERTYPE1", grp.AllowTenderType1);
                values.put("COLUMN_ALLOWTENDERTYPE2", grp.AllowTenderType2);
                values.put("COLUMN_ALLOWTENDERTYPE3", grp.AllowTenderType3);
                values.put("COLUMN_ALLOWTENDERTYPE4", grp.AllowTenderType4);
                values.put("COLUMN_TENDERTYPE1", grp.TenderType1);
                values.put("COLUMN_TENDERTYPE2", grp.TenderType2);
                values.put("COLUMN_TENDERTYPE3", grp.TenderType3);
                values.put("COLUMN_TENDERTYPE4", grp.TenderType4);
                values.put("COLUMN_LIMITCASH", grp.LimitCash);
                values.put("COLUMN_LIMITCHEQUES", grp.LimitCheques);
                values.put("COLUMN_LIMITCREDITCARDS", grp.LimitCreditCards);
                values.put("COLUMN_LIMITVOUCHERS", grp.LimitVouchers);
                values.put("COLUMN_LIMITTRANSFERS", grp.LimitTransfers);

                values.put("COLUMN_LIMITTENDERTYPE1", grp.LimitTenderType1);
                values.put("COLUMN_LIMITTENDERTYPE2", grp.LimitTenderType2);
                values.put("COLUMN_LIMITTENDERTYPE3", grp.LimitTenderType3);
                values.put("COLUMN_LIMITTENDERTYPE4", grp.LimitTenderType4);

                values.put("COLUMN_TENDERFORM1", grp.TenderForm1);
                values.put("COLUMN_TENDERFORM2", grp.TenderForm2);
                values.put("COLUMN_TENDERFORM3", grp.TenderForm3);
                values.put("COLUMN_TENDERFORM4", grp.TenderForm4);

                values.put("_DTO", grp.DTO);


                // insert() returns -1 on a constraint or other SQL failure instead of throwing, so
                // the id check is what detects that case.
                long id = database.insert("SysUserGroup", null, values);
                if (id > 0) {
                    res = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return res;
    }

    /**
     * Bulk insert inside one transaction, so the rows become visible together and the batch avoids
     * a commit per row. A failing insert returns -1 without throwing, so that row is skipped and
     * the rest still commit. A null list or a null element throws, which sends control to the
     * catch before setTransactionSuccessful is reached.
     */
    public void createUserGroup(List<SysUserGroup> list) {
        try {
            if (database == null || !database.isOpen()) open();
            database.beginTransaction();
            for (SysUserGroup grp : list) {
                //map to fields
                ContentValues values = new ContentValues();
                values.put("_usergroup", grp.USERGROUP);
                values.put("_name", grp.GROUPDESC);
                values.put("_GroupType", grp.GroupType);

                values.put("_AllowSaleGroup", grp.AllowSaleGroup);
                values.put("_BlockSaleGroup", grp.BlockSaleGroup);
                values.put("COLUMN_ProfitCalcCost", grp.ProfitCalcCost);
                values.put("COLUMN_AllowViewCost", grp.AllowViewCost);
                values.put("COLUMN_AllowViewProfit", grp.AllowViewProfit);
                values.put("COLUMN_ALLOWCASH", grp.AllowCash);
                values.put("COLUMN_ALLOWCHEQUES", grp.AllowCheques);
                values.put("COLUMN_ALLOWCREDITCARDS", grp.AllowCreditCards);
                values.put("COLUMN_ALLOWVOUCHERS", grp.AllowVouchers);
                values.put("COLUMN_ALLOWTRANSFERS", grp.AllowTransfers);
                values.put("COLUMN_ALLOWTENDERTYPE1", grp.AllowTenderType1);
                values.put("COLUMN_ALLOWTENDERTYPE2", grp.AllowTenderType2);
                values.put("COLUMN_ALLOWTENDERTYPE3", grp.AllowTenderType3);
                values.put("COLUMN_ALLOWTENDERTYPE4", grp.AllowTenderType4);
                values.put("COLUMN_TENDERTYPE1", grp.TenderType1);
                values.put("COLUMN_TENDERTYPE2", grp.TenderType2);
                values.put("COLUMN_TENDERTYPE3", grp.TenderType3);
                values.put("COLUMN_TENDERTYPE4", grp.TenderType4);
                values.put("COLUMN_LIMITCASH", grp.LimitCash);
                values.put("COLUMN_LIMITCHEQUES", grp.LimitCheques);
                values.put("COLUMN_LIMITCREDITCARDS", grp.LimitCreditCards);
                values.put("COLUMN_LIMITVOUCHERS", grp.LimitVouchers);
                values.put("COLUMN_LIMITTRANSFERS", grp.LimitTransfers);

                values.put("COLUMN_LIMITTENDERTYPE1", grp.LimitTenderType1);
                values.put("COLUMN_LIMITTENDERTYPE2", grp.LimitTenderType2);
                values.put("COLUMN_LIMITTENDERTYPE3", grp.LimitTenderType3);
                values.put("COLUMN_LIMITTENDERTYPE4", grp.LimitTenderType4);

                values.put("COLUMN_TENDERFORM1", grp.TenderForm1);
                values.put("COLUMN_TENDERFORM2", grp.TenderForm2);
                values.put("COLUMN_TENDERFORM3", grp.TenderForm3);
                values.put("COLUMN_TENDERFORM4", grp.TenderForm4);

                values.put("_DTO", grp.DTO);

                database.insert("SysUserGroup", null, values);
            }
            // Marks the batch for commit. endTransaction then commits it, and without this call it
            // would roll back.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }


    /**
     * Upsert keyed on _usergroup. If a row with that code exists it is overwritten in place,
     * otherwise a new row is inserted. Returns true when at least one row was updated or the
     * insert produced an id.
     */
    public boolean updateUserGroup(SysUserGroup grp) {
        boolean res = false;
        try {
            if (database == null || !database.isOpen()) open();

            //map to fields
            if (null != grp) {

                // The existence check decides between update and insert. update() on a missing key
                // would change 0 rows and return false instead of creating the group.
                boolean exst = checkUserGroup(grp);

                if (exst) {
                    ContentValues values = new ContentValues();
                    values.put("_usergroup", grp.USERGROUP);
                    values.put("_name", grp.GROUPDESC);
                    values.put("_GroupType", grp.GroupType);

                    values.put("_AllowSaleGroup", grp.AllowSaleGroup);
                    values.put("_BlockSaleGroup", grp.BlockSaleGroup);
                    values.put("COLUMN_ProfitCalcCost", grp.ProfitCalcCost);
                    values.put("COLUMN_AllowViewCost", grp.AllowViewCost);
                    values.put("COLUMN_AllowViewProfit", grp.AllowViewProfit);
                    values.put("COLUMN_ALLOWCASH", grp.AllowCash);
                    values.put("COLUMN_ALLOWCHEQUES", grp.AllowCheques);
                    values.put("COLUMN_ALLOWCREDITCARDS", grp.AllowCreditCards);
                    values.put("COLUMN_ALLOWVOUCHERS", grp.AllowVouchers);
                    values.put("COLUMN_ALLOWTRANSFERS", grp.AllowTransfers);
                    values.put("COLUMN_ALLOWTENDERTYPE1", grp.AllowTenderType1);
                    values.put("COLUMN_ALLOWTENDERTYPE2", grp.AllowTenderType2);
                    values.put("COLUMN_ALLOWTENDERTYPE3", grp.AllowTenderType3);
                    values.put("COLUMN_ALLOWTENDERTYPE4", grp.AllowTenderType4);
                    values.put("COLUMN_TENDERTYPE1", grp.TenderType1);
                    values.put("COLUMN_TENDERTYPE2", grp.TenderType2);
                    values.put("COLUMN_TENDERTYPE3", grp.TenderType3);
                    values.put("COLUMN_TENDERTYPE4", grp.TenderType4);
                    values.put("COLUMN_LIMITCASH", grp.LimitCash);
                    values.put("COLUMN_LIMITCHEQUES", grp.LimitCheques);
                    values.put("COLUMN_LIMITCREDITCARDS", grp.LimitCreditCards);
                    values.put("COLUMN_LIMITVOUCHERS", grp.LimitVouchers);
                    values.put("COLUMN_LIMITTRANSFERS", grp.LimitTransfers);

                    values.put("COLUMN_LIMITTENDERTYPE1", grp.LimitTenderType1);
                    values.put("COLUMN_LIMITTENDERTYPE2", grp.LimitTenderType2);
                    values.put("COLUMN_LIMITTENDERTYPE3", grp.LimitTenderType3);
                    values.put("COLUMN_LIMITTENDERTYPE4", grp.LimitTenderType4);

                    values.put("COLUMN_TENDERFORM1", grp.TenderForm1);
                    values.put("COLUMN_TENDERFORM2", grp.TenderForm2);
                    values.put("COLUMN_TENDERFORM3", grp.TenderForm3);
                    values.put("COLUMN_TENDERFORM4", grp.TenderForm4);

                    values.put("_DTO", grp.DTO);

                    // update() returns the number of rows changed, not a row id. The value is > 0
                    // whenever the key matched, even if the stored values were already identical.
                    // Duplicate _usergroup rows would all be overwritten.
                    long id = database.update("SysUserGroup", values, "_usergroup= ? ",
                            new String[]{String.valueOf(grp.USERGROUP)});
                    if (id > 0) {
                        res = true;
                    }
                } else {
                    res = createUserGroup(grp);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return res;
    }


    /**
     * Builds a group from the cursor's current row. Column names must be present in the query
     * projection, or getColumnIndex returns -1 and the getter fails. The limit columns are read as
     * float, so amounts are limited to float precision.
     */
    private SysUserGroup cursorToUserGroup(Cursor cursor) {
        SysUserGroup obj = new SysUserGroup();
        obj.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        obj.USERGROUP = cursor.getString(cursor.getColumnIndex("_usergroup"));
        obj.GROUPDESC = cursor.getString(cursor.getColumnIndex("_name"));
        obj.GroupType = cursor.getString(cursor.getColumnIndex("_GroupType"));
        obj.AllowSaleGroup = cursor.getString(cursor.getColumnIndex("_AllowSaleGroup"));
        obj.BlockSaleGroup = cursor.getString(cursor.getColumnIndex("_BlockSaleGroup"));
        obj.AllowViewCost = cursor.getString(cursor.getColumnIndex("COLUMN_AllowViewCost"));
        obj.AllowViewProfit = cursor.getString(cursor.getColumnIndex("COLUMN_AllowViewProfit"));
        obj.AllowCash = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWCASH"));
        obj.AllowCheques = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWCHEQUES"));
        obj.AllowCreditCards = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWCREDITCARDS"));
        obj.AllowVouchers = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWVOUCHERS"));
        obj.AllowTransfers = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTRANSFERS"));
        obj.AllowTenderType1 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE1"));
        obj.AllowTenderType2 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE2"));
        obj.AllowTenderType3 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE3"));
        obj.AllowTenderType4 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE4"));
        obj.TenderType1 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE1"));
        obj.TenderType2 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE2"));
        obj.TenderType3 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE3"));
        obj.TenderType4 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE4"));
        obj.TenderForm1 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM1"));
        obj.TenderForm2 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM2"));
        obj.TenderForm3 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM3"));
        obj.TenderForm4 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM4"));
        obj.DTO = cursor.getString(cursor.getColumnIndex("_DTO"));
        obj.ProfitCalcCost = cursor.getString(cursor.getColumnIndex("COLUMN_ProfitCalcCost"));

        obj.LimitCash = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITCASH"));
        obj.LimitCheques = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITCHEQUES"));
        obj.LimitCreditCards = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITCREDITCARDS"));
        obj.LimitVouchers = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITVOUCHERS"));
        obj.LimitTransfers = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTRANSFERS"));

        obj.LimitTenderType1 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE1"));
        obj.LimitTenderType2 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE2"));
        obj.LimitTenderType3 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE3"));
        obj.LimitTenderType4 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE4"));

        return obj;
    }


    /**
     * Returns every user group in table order. On an empty table or any error the list is empty,
     * never null.
     */
    public List<SysUserGroup> getUserGroups() {
        List<SysUserGroup> list = new ArrayList<>();
        try {
            if (database == null || !database.isOpen()) open();
            Cursor cursor = database.query("SysUserGroup",
                    allUSERGROUP, null, null, null, null, null);

            // With no rows moveToFirst leaves the cursor after the last row, so the loop body
            // never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysUserGroup eg = cursorToUserGroup(cursor);
                list.add(eg);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }


    /**
     * Looks up a group by code. Returns null when nothing matches. If several rows share the code,
     * the loop keeps overwriting obj, so the last row returned wins.
     */
    public SysUserGroup getUserGroup(String code) {
        SysUserGroup obj = null;
        try {
            if (database == null || !database.isOpen()) open();
            Cursor cursor = database.query("SysUserGroup",
                    allUSERGROUP, "_usergroup=?", new String[]{String.valueOf(code)}, null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                obj = cursorToUserGroup(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return obj;
    }


    /**
     * Deletes every row in MRJFormGroup. It has no filter and no transaction, and it is usually
     * followed by createMRJFormGroups for a full reload.
     */
    public void clearMRJFormGroups() {
        try {
            if (database == null || !database.isOpen()) open();
            database.delete("MRJFormGroup", null, null);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * True when at least one MRJFormGroup row has the same _GROUP. A null group or a query error
     * gives false.
     */
    public boolean checkMRJFormGroup(GENFORMGROUP grp) {
        boolean res = false;
        if (null != grp) {
            try {
                if (database == null || !database.isOpen()) open();
                Cursor cursor = database.query("MRJFormGroup",
                        allMRJFormGroup, "_GROUP=? ", new String[]{String.valueOf(grp.GROUP)}, null, null, null);

                if (cursor.getCount() > 0) res = true;
                cursor.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return res;
    }

    /**
     * Inserts a single form group. Success is a row id > 0, and insert() reports -1 on failure
     * rather than throwing.
     */
    public boolean createMRJFormGroup(GENFORMGROUP grp) {
        boolean res = false;
        try {
            if (database == null || !database.isOpen()) open();

            //map to fields
            if (null != grp) {
                ContentValues values = new ContentValues();
                values.put("_GROUP", grp.GROUP);
                values.put("_name", grp.NAME);

                long id = database.insert("MRJFormGroup", null, values);
                if (id > 0) {
                    res = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return res;
    }

    /**
     * Bulk insert in one transaction. The inner try means one bad element, such as a null entry,
     * is logged and skipped while the remaining rows are still committed.
     */
    public void createMRJFormGroups(List<GENFORMGROUP> list) {
        try {
            if (database == null || !database.isOpen()) open();
            database.beginTransaction();
            for (GENFORMGROUP grp : list) {
                try {
                    ContentValues values = new ContentValues();
                    values.put("_GROUP", grp.GROUP);
                    values.put("_name", grp.NAME);

                    database.insert("MRJFormGroup", null, values);
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }


    /**
     * Upsert keyed on _GROUP. It updates the matching row or inserts a new one when none exists.
     * Returns false for a null group.
     */
    public boolean updateMRJFormGroup(GENFORMGROUP grp) {
        boolean res = false;
        try {

            if (null != grp) {
                if (database == null || !database.isOpen()) open();
                boolean exst = checkMRJFormGroup(grp);

                if (exst) {
                    ContentValues values = new ContentValues();
                    values.put("_GROUP", grp.GROUP);
                    values.put("_name", grp.NAME);

                    // The number of rows changed is returned here. Every row sharing this _GROUP
                    // is rewritten.
                    long id = database.update("MRJFormGroup", values, "_GROUP=? ",
                            new String[]{String.valueOf(grp.GROUP)});
                    if (id > 0) {
                        res = true;
                    }
                } else {
                    // The insert path opens the database again only if needed. The connection is
                    // already open at this point.
                    res = createMRJFormGroup(grp);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return res;
    }


    /**
     * Maps the current cursor row. It needs "_recid", "_GROUP" and "_name" in the projection.
     */
    private GENFORMGROUP cursorToMRJFormGroup(Cursor cursor) {
        GENFORMGROUP obj = new GENFORMGROUP();
        obj.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        obj.GROUP = cursor.getString(cursor.getColumnIndex("_GROUP"));
        obj.NAME = cursor.getString(cursor.getColumnIndex("_name"));
        return obj;
    }


    /**
     * Looks up a form group by its _GROUP code. Returns null when nothing matches or on error.
     */
    public GENFORMGROUP getMRJFormGroup(String id) {
        GENFORMGROUP obj = null;
        try {
            if (database == null || !database.isOpen()) open();
            Cursor cursor = database.query("MRJFormGroup",
                    allMRJFormGroup, "_GROUP=?", new String[]{String.valueOf(id)}, null, null, null);
            cursor.moveToFirst();
            // only the first matching row is used
            if (!cursor.isAfterLast()) {
                obj = cursorToMRJFormGroup(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return obj;
    }


    /**
     * Substring search on _name, ordered by _recid. For example, filter "ab" becomes the argument
     * "%ab%", which matches "Labels" and "ab". SQLite LIKE is case-insensitive for ASCII letters.
     * A null filter yields "%null%".
     */
    public List<GENFORMGROUP> getMRJFormGroups(String filter, String sort) {
        List<GENFORMGROUP> list = new ArrayList<>();
        try {
            if (database == null || !database.isOpen()) open();
            Cursor cursor = database.query("MRJFormGroup",
                    allMRJFormGroup, "_name LIKE ?", new String[]{"%" + filter + "%"}, null, null, "_recid " + sort);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                GENFORMGROUP eg = cursorToMRJFormGroup(cursor);
                list.add(eg);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }


    // MRJ LINKS
    public void clearMRJFormLinks() {
        try {
            if (database == null || !database.isOpen()) open();
            // Deletes every MRJFormLink row with no filter.
            database.delete("MRJFormLink", null, null);
        } catch (Exception ex) {
            ex.printStackTrace();

        }
    }

    /**
     * A link is identified by the pair _GROUP plus _LINENO, so the same line number may repeat
     * across different groups.
     */
    public boolean checkMRJFormLink(GENFORMURL grp) {
        boolean res = false;
        if (null != grp) {
            try {
                if (database == null || !database.isOpen()) open();
                Cursor cursor = database.query("MRJFormLink",
                        allMRJFormLinks, "_GROUP=? AND _LINENO=?  ",
                        new String[]{String.valueOf(grp.GROUP), String.valueOf(grp.LINENO)}, null, null, null);

                if (cursor.getCount() > 0) res = true;
                cursor.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return res;
    }

    /**
     * Inserts one link row with its group, line number, title, description and URL. Returns true
     * when a row id > 0 is produced. A null link or a failure gives false.
     */
    public boolean createMRJFormLink(GENFORMURL grp) {
        boolean res = false;
        try {
            if (database == null || !database.isOpen()) open();

            if (null != grp) {
                ContentValues values = new ContentValues();
                values.put("_GROUP", grp.GROUP);
                values.put("_TITLE", grp.TITLE);
                values.put("COLUMN_DESCRIPTION", grp.DESCRIPTION);
                values.put("_URL", grp.URL);
                values.put("_LINENO", grp.LINENO);

                long id = database.insert("MRJFormLink", null, values);
                if (id > 0) {
                    res = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }
        return res;
    }


}
