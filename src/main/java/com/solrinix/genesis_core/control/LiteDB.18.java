package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.PUROrdDet;
import com.solrinix.genesis_core.model.SysBranch;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite access for branch and purchase-order-detail rows. Every public method opens the
 * database on demand, and none of them closes it. Exceptions are printed and swallowed, so callers
 * only ever see null, false, an empty list or nothing changed.
 */
public class LiteDB
{
    private SQLiteDatabase database;

    /**
     * Upserts a branch keyed by _co and _branch. A null branch is ignored. Whether a row exists is
     * decided by checkSysBranch before choosing between update and createSysBranch.
     */
    public void updateSysBranch(SysBranch branch)
    {
        try {
            if (database == null || !database.isOpen())
                open();


            if (branch != null) {
                if (checkSysBranch(branch)) {
                    ContentValues values = new ContentValues();

                    values.put("_co", branch.CO);
                    values.put("_branch", branch.Branch);
                    values.put("_name", branch.BRName);
                    values.put("_ADDRESS1", branch.BRBusAddress1);
                    values.put("_ADDRESS2", branch.BRBusAddress2);
                    values.put("_ADDRESS3", branch.BRBusAddress3);
                    values.put("_ADDRESS4", branch.BRBusAddress4);
                    values.put("_postADDRESS1", branch.BRPostAddress1);
                    values.put("_postADDRESS2", branch.BRPostAddress2);
                    values.put("_postADDRESS3", branch.BRPostAddress3);
                    values.put("_postADDRESS4", branch.BRPostAddress4);
                    values.put("_PHONE", branch.BRTel);
                    values.put("_FAX", branch.BRFax);
                    values.put("_EMAIL", branch.BREmail);
                    values.put("_Licence", branch.Licence);
                    values.put("_BranchType", branch.BranchType);
                    values.put("_BranchCategory", branch.BranchCategory);
                    values.put("_SHORTNAME", branch.ShortName);
                    values.put("_TradingBranch", branch.TradingBranch);
                    values.put("_WEBSITE", branch.BRWebSite);
                    values.put("_ONLINE", branch.Online);

                    // The WHERE keys are also written into the values, so a row can only be
                    // rewritten onto its own key. String.valueOf turns a null CO or Branch into
                    // the text "null", which then matches no row.
                    database.update("SysBranch", values,
                            "_co=? AND _branch=? ",
                            new String[] { String.valueOf(branch.CO), String.valueOf(branch.Branch) });
                }
                else
                    createSysBranch(branch);
            }
        }
        catch (Exception ex)
        { ex.printStackTrace(); }
    }

    /**
     * Expects a cursor already positioned on a row and projected with every column read here.
     * getColumnIndex returns -1 for a missing column, and the read then throws, which the callers'
     * catch blocks swallow.
     */
    private SysBranch cursorToSysBranch(Cursor cursor)
    {
        SysBranch branch = new SysBranch();
        branch.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        branch.CO = cursor.getString(cursor.getColumnIndex("_co"));
        branch.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        branch.BRName = cursor.getString(cursor.getColumnIndex("_name"));
        branch.BRBusAddress1 = cursor.getString(cursor.getColumnIndex("_ADDRESS1"));
        branch.BRBusAddress2 = cursor.getString(cursor.getColumnIndex("_ADDRESS2"));
        branch.BRBusAddress3 = cursor.getString(cursor.getColumnIndex("_ADDRESS3"));
        branch.BRBusAddress4 = cursor.getString(cursor.getColumnIndex("_ADDRESS4"));
        branch.BRPostAddress1 = cursor.getString(cursor.getColumnIndex("_postADDRESS1"));
        branch.BRPostAddress2 = cursor.getString(cursor.getColumnIndex("_postADDRESS2"));
        branch.BRPostAddress3 = cursor.getString(cursor.getColumnIndex("_postADDRESS3"));
        branch.BRPostAddress4 = cursor.getString(cursor.getColumnIndex("_postADDRESS4"));
        branch.BRTel = cursor.getString(cursor.getColumnIndex("_PHONE"));
        branch.BRFax = cursor.getString(cursor.getColumnIndex("_FAX"));
        branch.BREmail = cursor.getString(cursor.getColumnIndex("_EMAIL"));
        branch.Licence = cursor.getString(cursor.getColumnIndex("_Licence"));
        branch.BranchType = cursor.getString(cursor.getColumnIndex("_BranchType"));
        branch.BranchCategory = cursor.getString(cursor.getColumnIndex("_BranchCategory"));
        branch.ShortName = cursor.getString(cursor.getColumnIndex("_SHORTNAME"));
        branch.TradingBranch = cursor.getString(cursor.getColumnIndex("_TradingBranch"));
        branch.BRWebSite = cursor.getString(cursor.getColumnIndex("_WEBSITE"));
        branch.Online = cursor.getString(cursor.getColumnIndex("_ONLINE"));
        return branch;
    }

    /**
     * Returns the first branch matching co and br exactly, or null if there is none or the query
     * fails.
     */
    public SysBranch getSysBranch(String co, String br)
    {
        SysBranch branch = null;
        try {
            if (database == null || !database.isOpen())
                open();

            Cursor cursor = database.query("SysBranch",
                    allSysBranch, "_co=? AND _branch=?",
                    new String[] { String.valueOf(co), String.valueOf(br) }, null, null, null);

            // On an empty result moveToFirst leaves the cursor after the last row, so the
            // isAfterLast test doubles as the empty check.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                branch = cursorToSysBranch(cursor);
                // Only the first match is returned; this move has no effect on the result.
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }
        catch(Exception ex)
        { ex.printStackTrace(); }
        // If an exception is thrown after the query, the cursor is not closed on that path.
        return branch;
    }

    /**
     * Substring search: co is matched with LIKE against both _co and _name, so one search term
     * finds a branch by code or by name. With co "01", for example, the pattern is "%01%" on both
     * columns. A null co becomes the pattern "%null%".
     */
    public List<SysBranch> getSysBranches(String co, String orderBy)
    {
        SysBranch branch;
        List<SysBranch> branches = new ArrayList<>();
        try {
            if (database == null || !database.isOpen())
                open();

            Cursor cursor = database.query("SysBranch",
                    allSysBranch, "_co LIKE ? OR _name LIKE ?",
                    new String[] { "%" + co + "%", "%" + co + "%" }, null, null, "_branch " + orderBy);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                branch = cursorToSysBranch(cursor);
                branches.add(branch);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }
        catch(Exception ex)
        { ex.printStackTrace(); }
        // Never null. The list is empty when nothing matches or the query fails, and on failure it
        // holds whatever rows were read before the error.
        return branches;
    }

    /**
     * Deletes every PurOrdDet row; a null WHERE clause means all rows.
     */
    public void clearPURORDDets()
    {
        try {
            if (database == null || !database.isOpen())
                open();

            database.delete("PurOrdDet", null, null);
        }
        catch (Exception ex){ex.printStackTrace();}
    }

    /**
     * Removes all detail lines of one order for the given company and branch. The order number is
     * bound as text.
     */
    public void deletePURORDDet(String ORDNo, String co, String br)
    {
        try {
            if (database == null || !database.isOpen())
                open();

            database.delete("PurOrdDet", "_ORDERNO=? AND _co=? AND _branch=?",
                    new String[] { String.valueOf(ORDNo), String.valueOf(co), String.valueOf(br) });
        }
        catch (Exception ex){ex.printStackTrace();}
    }

    /**
     * Existence check by _recid only. The id is concatenated into the SQL rather than bound as an
     * argument. A null det gives false without querying.
     */
    public boolean checkPURORDDet(PUROrdDet det)
    {
        boolean exist = false;
        try {
            if (database == null || !database.isOpen())
                open();


            if (det != null) {
                Cursor cursor = database.query("PurOrdDet",
                        allPURORDDET, "_recid=" + det.RecID + " ", null, null, null, null);

                // getCount forces the query to run over the full result. Any count above zero
                // means the row exists.
                if (cursor.getCount() > 0)
                    exist = true;

                cursor.close();
            }
        }
        catch (Exception ex){ex.printStackTrace();}
        return exist;
    }

    /**
     * Existence check by the business key order, company, branch, stock code and link code,
     * ignoring _recid. ordNo is bound as its decimal text, so it only matches where _ORDERNO
     * compares equal to that text.
     */
    public boolean checkPURORDDet(String co, String br, int ordNo, String Stock, String Link)
    {
        boolean exist = false;
        try {
            if (database == null || !database.isOpen())
                open();

            Cursor cursor = database.query("PurOrdDet",
                    allPURORDDET, "_ORDERNO = ? AND _co = ? AND _branch = ? AND _STOCKCODE = ? AND _LINKCODE = ? ",
                    new String[] { String.valueOf(ordNo), String.valueOf(co), String.valueOf(br),
                            String.valueOf(Stock), String.valueOf(Link) }, null, null, null);

            if (cursor.getCount() > 0)
                exist = true;

            cursor.close();
        }
        catch (Exception ex){ex.printStackTrace();}
        return exist;
    }

    /**
     * Inserts one detail line with every mapped column. Returns true only when insert gives a
     * positive row id, since insert returns -1 on failure. A null det returns false.
     */
    public boolean createPURORDDet(PUROrdDet det)
    {
        boolean created = false;
        try {
            if (database == null || !database.isOpen())
                open();


            if (det != null) {
                ContentValues values = new ContentValues();

                values.put("_ORDERNO", det.ORDERNO);
                values.put("_SUBACCOUNT", det.SUBACCOUNT);
                values.put("_co", det.CO);
                values.put("_branch", det.BRANCH);
                values.put("_TRANDATE", det.TRANDATE);
                values.put("_FREEQTY", det.FREEQTY);
                values.put("_ACCOUNT", det.ACCOUNT);
                values.put("_RECVQTY", det.RECVQTY);
                values.put("_STOCKCODE", det.STOCKCODE);
                values.put("_LINKCODE", det.LINKCODE);
                values.put("_LINENO", det.LINENO);
                values.put("_DESCRIPTION1", det.DESCRIPTION1);
                values.put("_DESCRIPTION2", det.DESCRIPTION2);
                values.put("_QUANTITY", det.QUANTITY);
                values.put("_PRICE", det.PRICE);
                values.put("_PRICEEXCL", det.PRICEEXCL);
                values.put("_PRICEINCL", det.PRICEINCL);
                values.put("_BALQTY", det.BALQTY);
                values.put("_DISCOUNT", det.DISCOUNT);
                // The model field VAT is stored in _LINEVAT, and TOTALEXCL and TOTALINCL go into
                // the _LINETOTAL columns below. Column and field names differ, so keep this
                // mapping in step with updatePURORDDet and the table schema.
                values.put("_LINEVAT", det.VAT);
                values.put("_FREESTOCKIND", det.FREESTOCKIND);
                values.put("_LINETOTALEXCL", det.TOTALEXCL);
                values.put("_LINETOTALINCL", det.TOTALINCL);
                values.put("_LINKQTY", det.LinkQty);
                values.put("_VATINDICATOR", det.VATINDICATOR);
                values.put("_SELLEXCL", det.SELLEXCL);
                values.put("_SELLINCL", det.SELLINCL);
                values.put("_AVGCOSTEXCL", det.AVGCOSTEXCL);
                values.put("_AVGCOSTINCL", det.AVGCOSTINCL);
                values.put("_GRVQUANTITY", det.GRVQUANTITY);
                values.put("_WH", det.WH);
                values.put("_GRVCOSTEXCL", det.GRVCOSTEXCL);
                values.put("_GRVCOSTINCL", det.GRVCOSTINCL);
                values.put("_TOTALUNITS", det.TOTALUNITS);
                values.put("_TOTALCASES", det.TOTALCASES);
                values.put("_TOTALPALETTES", det.TOTALPALETTES);
                values.put("_TOTALWEIGHT", det.TOTALWEIGHT);
                // DIMENSION is stored in the plural column _DIMENSIONS.
                values.put("_DIMENSIONS", det.DIMENSION);
                values.put("_SERIALTRACK", det.SERIALTRACK);
                values.put("_BARCODE", det.BARCODE);
                values.put("_SUPPCODE", det.SUPPCODE);
                values.put("_DTODATE", det.DTODATE);
                values.put("_DTOTIME", det.DTOTIME);
                values.put("_DTOUSER", det.DTOUSER);
                values.put("_DTOMACID", det.DTOMACID);
                values.put("_VATCODE", det.VATCODE);
                values.put("_VATRATE", det.VATRATE);
                values.put("_SUGGEXCL", det.SUGGEXCL);
                values.put("_SUGGINCL", det.SUGGINCL);
                values.put("_BALANCEQTY", det.BALANCEQTY);
                values.put("_RECFREEQTY", det.RECFREEQTY);
                values.put("_BALFREEQTY", det.BALFREEQTY);
                values.put("_UNITS", det.Units);
                values.put("_LinkFreeQty", det.LinkFreeQty);
                values.put("_LinkRecvQty", det.LinkRecvQty);
                values.put("_LinkBalQty", det.LinkBalQty);
                values.put("_LinkRecvFreeQty", det.LinkRecvFreeQty);
                values.put("_LinkBalFreeQty", det.LinkBalFreeQty);
                values.put("_DocClaimExcl", det.DocClaimExcl);
                values.put("_DocClaimIncl", det.DocClaimIncl);
                values.put("_LineClaimExcl", det.LineClaimExcl);
                values.put("_LineClaimIncl", det.LineClaimIncl);
                values.put("_ScanQty", det.ScanQty);
                values.put("_ScanLinkQty", det.ScanLinkQty);
                values.put("_ONHAND", det.Onhand);
                values.put("_MinQty", det.MinQty);
                values.put("_MAXQTY", det.MaxQty);
                values.put("_BackOrders", det.BackOrders);

                // _recid is not put, so the database assigns it. det.RecID is not set from the
                // returned row id.
                if (database.insert("PurOrdDet", null, values) > 0)
                    created = true;
            }
        }
        catch (Exception ex){ex.printStackTrace();}
        return created;
    }

    /**
     * Upserts a detail line by RecID. When no row has that id, a new row is inserted instead, and
     * it gets a fresh _recid, not det.RecID. The value mapping must match createPURORDDet column
     * for column.
     */
    public boolean updatePURORDDet(PUROrdDet det)
    {
        boolean updated = false;
        try {
            if (database == null || !database.isOpen())
                open();


            if (det != null) {
                // checkPURORDDet opens the database itself and returns false on any error. An
                // error during this check therefore leads to an insert rather than an update.
                if (checkPURORDDet(det)) {
                    ContentValues values = new ContentValues();

                    values.put("_ORDERNO", det.ORDERNO);
                    values.put("_SUBACCOUNT", det.SUBACCOUNT);
                    values.put("_co", det.CO);
                    values.put("_branch", det.BRANCH);
                    values.put("_TRANDATE", det.TRANDATE);
                    values.put("_FREEQTY", det.FREEQTY);
                    values.put("_ACCOUNT", det.ACCOUNT);
                    values.put("_RECVQTY", det.RECVQTY);
                    values.put("_STOCKCODE", det.STOCKCODE);
                    values.put("_LINKCODE", det.LINKCODE);
                    values.put("_LINENO", det.LINENO);
                    values.put("_DESCRIPTION1", det.DESCRIPTION1);
                    values.put("_DESCRIPTION2", det.DESCRIPTION2);
                    values.put("_QUANTITY", det.QUANTITY);
                    values.put("_PRICE", det.PRICE);
                    values.put("_PRICEEXCL", det.PRICEEXCL);
                    values.put("_PRICEINCL", det.PRICEINCL);
                    values.put("_BALQTY", det.BALQTY);
                    values.put("_DISCOUNT", det.DISCOUNT);
                    values.put("_LINEVAT", det.VAT);
                    values.put("_FREESTOCKIND", det.FREESTOCKIND);
                    values.put("_LINETOTALEXCL", det.TOTALEXCL);
                    values.put("_LINETOTALINCL", det.TOTALINCL);
                    values.put("_LINKQTY", det.LinkQty);
                    values.put("_VATINDICATOR", det.VATINDICATOR);
                    values.put("_SELLEXCL", det.SELLEXCL);
                    values.put("_SELLINCL", det.SELLINCL);
                    values.put("_AVGCOSTEXCL", det.AVGCOSTEXCL);
                    values.put("_AVGCOSTINCL", det.AVGCOSTINCL);
                    values.put("_GRVQUANTITY", det.GRVQUANTITY);
                    values.put("_WH", det.WH);
                    values.put("_GRVCOSTEXCL", det.GRVCOSTEXCL);
                    values.put("_GRVCOSTINCL", det.GRVCOSTINCL);
                    values.put("_TOTALUNITS", det.TOTALUNITS);
                    values.put("_TOTALCASES", det.TOTALCASES);
                    values.put("_TOTALPALETTES", det.TOTALPALETTES);
                    values.put("_TOTALWEIGHT", det.TOTALWEIGHT);
                    values.put("_DIMENSIONS", det.DIMENSION);
                    values.put("_SERIALTRACK", det.SERIALTRACK);
                    values.put("_BARCODE", det.BARCODE);
                    values.put("_SUPPCODE", det.SUPPCODE);
                    values.put("_DTODATE", det.DTODATE);
                    values.put("_DTOTIME", det.DTOTIME);
                    values.put("_DTOUSER", det.DTOUSER);
                    values.put("_DTOMACID", det.DTOMACID);
                    values.put("_VATCODE", det.VATCODE);
                    values.put("_VATRATE", det.VATRATE);
                    values.put("_SUGGEXCL", det.SUGGEXCL);
                    values.put("_SUGGINCL", det.SUGGINCL);
                    values.put("_BALANCEQTY", det.BALANCEQTY);
                    values.put("_RECFREEQTY", det.RECFREEQTY);
                    values.put("_BALFREEQTY", det.BALFREEQTY);
                    values.put("_UNITS", det.Units);
                    values.put("_LinkFreeQty", det.LinkFreeQty);
                    values.put("_LinkRecvQty", det.LinkRecvQty);
                    values.put("_LinkBalQty", det.LinkBalQty);
                    values.put("_LinkRecvFreeQty", det.LinkRecvFreeQty);
                    values.put("_LinkBalFreeQty", det.LinkBalFreeQty);
                    values.put("_DocClaimExcl", det.DocClaimExcl);
                    values.put("_DocClaimIncl", det.DocClaimIncl);
                    values.put("_LineClaimExcl", det.LineClaimExcl);
                    values.put("_LineClaimIncl", det.LineClaimIncl);
                    values.put("_ScanQty", det.ScanQty);
                    values.put("_ScanLinkQty", det.ScanLinkQty);
                    values.put("_ONHAND", det.Onhand);
                    values.put("_MinQty", det.MinQty);
                    values.put("_MAXQTY", det.MaxQty);
                    values.put("_BackOrders", det.BackOrders);

                    // True when at least one row changed. The update is keyed only by _recid, so
                    // the business-key columns may change with it.
                    if (database.update("PurOrdDet", values, "_recid=" + det.RecID + " ", null) > 0)
                        updated = true;
                }
                else
                    updated = createPURORDDet(det);
            }
        }
        catch (Exception ex)
        { ex.printStackTrace(); }

        return updated;
    }

}
