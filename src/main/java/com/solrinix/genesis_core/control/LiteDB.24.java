package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DOCHeader;
import com.solrinix.genesis_core.model.SVMTechMaster;
import java.util.ArrayList;
import java.util.List;

public class LiteDB {

    private SQLiteDatabase database;

public final String[] allSVMTech = {
        "_recid",
        "COLUMN_TechCode",
        "COLUMN_TechName",
        "COLUMN_ShortName",
        "_co",
        "_branch",
        "_CellPhone",
        "COLUMN_EMailAddy",
        "COLUMN_GenesisUserCode",
    };

/**
 * Copies the cursor's current row into a new DOCHeader and does not move the cursor. Every column
 * named here must be in the query's projection. getColumnIndex returns -1 for a missing column,
 * and reading index -1 throws, which aborts the whole mapping.
 */
private DOCHeader cursorToORDHeader(Cursor cursor)
{
    DOCHeader m =  new DOCHeader();

    m.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
    m.TILLNO = cursor.getString(cursor.getColumnIndex("_tillno"));
    m.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
    m.CO = cursor.getString(cursor.getColumnIndex("_co"));
    m.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));

    m.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
    m.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
    m.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
    m.TRANTIME = cursor.getString(cursor.getColumnIndex("_TRANTIME"));
    m.NAME = cursor.getString(cursor.getColumnIndex("_name"));

    m.ADDRESS1 = cursor.getString(cursor.getColumnIndex("_ADDRESS1"));
    m.ADDRESS2 = cursor.getString(cursor.getColumnIndex("_ADDRESS2"));
    m.ADDRESS3 = cursor.getString(cursor.getColumnIndex("_ADDRESS3"));
    m.ADDRESS4 = cursor.getString(cursor.getColumnIndex("_ADDRESS4"));
    m.CONTACT = cursor.getString(cursor.getColumnIndex("_CONTACT"));
    m.TELEPHONE = cursor.getString(cursor.getColumnIndex("_TELEPHONE"));
    m.FAX = cursor.getString(cursor.getColumnIndex("_FAX"));

    m.VATNUMBER = cursor.getString(cursor.getColumnIndex("_VATNUMBER"));

    m.SALESREP = cursor.getString(cursor.getColumnIndex("_SALESREP"));
    m.REFERENCE = cursor.getString(cursor.getColumnIndex("_REFERENCE"));
    m.BASETYPE = cursor.getString(cursor.getColumnIndex("_BASETYPE"));
    m.BASEREF = cursor.getString(cursor.getColumnIndex("_BASEREF"));
    m.VATINDICATOR = cursor.getString(cursor.getColumnIndex("_VATINDICATOR"));

    m.DOCDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_DOCDISCOUNT"));
    m.TOTALVAT = cursor.getFloat(cursor.getColumnIndex("_TOTALVAT"));
    m.TOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALEXCL"));
    m.TOTALINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALINCL"));

    m.TOTALTAXABLE = cursor.getFloat(cursor.getColumnIndex("_TOTALTAXABLE"));
    m.TOTALEXEMPT = cursor.getFloat(cursor.getColumnIndex("_TOTALEXEMPT"));

    m.TOTALCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTEXCL"));
    m.TOTALCOSTINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTINCL"));
    m.PROFIT = cursor.getFloat(cursor.getColumnIndex("_PROFIT"));

    m.AP = cursor.getInt(cursor.getColumnIndex("_AP"));
    m.WH = cursor.getString(cursor.getColumnIndex("_WH"));
    m.PAYMENTDATE = cursor.getString(cursor.getColumnIndex("_PAYMENTDATE"));

    m.DETAILS = cursor.getString(cursor.getColumnIndex("_DETAILS"));
    m.NOTES = cursor.getString(cursor.getColumnIndex("_NOTES"));
    m.DELIVERYMETHOD = cursor.getString(cursor.getColumnIndex("_DELIVERYMETHOD"));
    m.DELIVERYDATE = cursor.getString(cursor.getColumnIndex("_DELIVERYDATE"));
    m.DISPATCH = cursor.getString(cursor.getColumnIndex("_DISPATCH"));

    m.CASH = cursor.getFloat(cursor.getColumnIndex("_CASH"));
    m.CHEQUES = cursor.getFloat(cursor.getColumnIndex("_CHEQUES"));
    m.CREDITCARDS = cursor.getFloat(cursor.getColumnIndex("_CREDITCARDS"));
    m.VOUCHERS = cursor.getFloat(cursor.getColumnIndex("_VOUCHERS"));
    m.TRANSFERS = cursor.getFloat(cursor.getColumnIndex("_TRANSFERS"));

    m.TENDERAMOUNT1 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT1"));
    m.TENDERAMOUNT2 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT2"));
    m.TENDERAMOUNT3 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT3"));
    m.TENDERAMOUNT4 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT4"));
    m.TENDERED = cursor.getFloat(cursor.getColumnIndex("_TENDERED"));
    m.TENDERCHANGE = cursor.getFloat(cursor.getColumnIndex("_TENDERCHANGE"));

    m.ROUNDINGDOWN = cursor.getFloat(cursor.getColumnIndex("_ROUNDINGDOWN"));
    m.ROUNDINGUP = cursor.getFloat(cursor.getColumnIndex("_ROUNDINGUP"));

    m.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
    m.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
    m.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
    m.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));

    m.CASHUPNUMBER = cursor.getInt(cursor.getColumnIndex("_CASHUPNUMBER"));
    m.CASHUPDATE = cursor.getString(cursor.getColumnIndex("_CASHUPDATE"));
    m.CASHUPTIME = cursor.getString(cursor.getColumnIndex("_CASHUPTIME"));
    m.UFIELD1 = cursor.getString(cursor.getColumnIndex("_UFIELD1"));
    m.UFIELD2 = cursor.getString(cursor.getColumnIndex("_UFIELD2"));
    m.UFIELD3 = cursor.getString(cursor.getColumnIndex("_UFIELD3"));
    m.UFIELD4 = cursor.getString(cursor.getColumnIndex("_UFIELD4"));

    m.UNALLOCATED = cursor.getString(cursor.getColumnIndex("_UNALLOCATED"));
    m.RETURNINVOICE = cursor.getString(cursor.getColumnIndex("_RETURNINVOICE"));
    m.DEPOSIT= cursor.getFloat(cursor.getColumnIndex("_DEPOSIT"));
    m.PAID = cursor.getFloat(cursor.getColumnIndex("_PAID"));
    m.BALANCE = cursor.getFloat(cursor.getColumnIndex("_BALANCE"));

    m.REFINV = cursor.getString(cursor.getColumnIndex("_REFINV"));
    m.ORDERBY = cursor.getString(cursor.getColumnIndex("_ORDERBY"));
    m.PURCHASEORDER = cursor.getString(cursor.getColumnIndex("_PURCHASEORDER"));
    m.TERMDAYS = cursor.getInt(cursor.getColumnIndex("_TERMDAYS"));
    m.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
    m.PRINTCOUNT = cursor.getInt(cursor.getColumnIndex("_PRINTCOUNT"));
    m.SBO_TIMESTAMP = cursor.getString(cursor.getColumnIndex("_SBO_TIMESTAMP"));

    m.DELIVERYADDRESS1 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS1"));
    m.DELIVERYADDRESS2 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS2"));
    m.DELIVERYADDRESS3 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS3"));
    m.DELIVERYADDRESS4 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS4"));

    m.EODDATE = cursor.getString(cursor.getColumnIndex("_EODDATE"));
    m.SUPERVISOR = cursor.getString(cursor.getColumnIndex("_SUPERVISOR"));
    m.SAPDOCNO = cursor.getString(cursor.getColumnIndex("_SAPDOCNO"));
    m.SERVERSTATUS = cursor.getString(cursor.getColumnIndex("_SERVERSTATUS"));
    m.SERVERDATE = cursor.getString(cursor.getColumnIndex("_SERVERDATE"));
    m.SERVERTIME = cursor.getString(cursor.getColumnIndex("_SERVERTIME"));

    m.DCURR = cursor.getFloat(cursor.getColumnIndex("_DCURR"));
    m.D030 = cursor.getFloat(cursor.getColumnIndex("_D030"));
    m.D060 = cursor.getFloat(cursor.getColumnIndex("_D060"));
    m.D090 = cursor.getFloat(cursor.getColumnIndex("_D090"));
    m.D120 = cursor.getFloat(cursor.getColumnIndex("_D120"));
    m.D150 = cursor.getFloat(cursor.getColumnIndex("_D150"));
    m.D180 = cursor.getFloat(cursor.getColumnIndex("_D180"));
    m.DOVER = cursor.getFloat(cursor.getColumnIndex("_DOVER"));
    m.TOTALLINEDISC = cursor.getFloat(cursor.getColumnIndex("_TOTALLINEDISC"));
    m.TOTALREBAMNT = cursor.getFloat(cursor.getColumnIndex("_TOTALREBAMNT"));

    m.WEIGHT = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));
    m.CASES = cursor.getFloat(cursor.getColumnIndex("_CASES"));
    m.PALLETS = cursor.getFloat(cursor.getColumnIndex("_PALLETS"));
    m.DIMENSIONS = cursor.getFloat(cursor.getColumnIndex("_DIMENSIONS"));

    m.DRCR = cursor.getString(cursor.getColumnIndex("_DRCR"));
    m.DETAILLINES = cursor.getInt(cursor.getColumnIndex("_DETAILLINES"));
    m.TOTALDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_TOTALDISCOUNT"));
    m.FINALTOTAL = cursor.getFloat(cursor.getColumnIndex("_FINALTOTAL"));
    m.MANPROFIT = cursor.getFloat(cursor.getColumnIndex("_MANPROFIT"));
    m.MANDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_MANDISCOUNT"));
    m.MANVAT = cursor.getFloat(cursor.getColumnIndex("_MANVAT"));
    m.MANTOTAL = cursor.getFloat(cursor.getColumnIndex("_MANTOTAL"));

    m.VERSION = cursor.getString(cursor.getColumnIndex("_VERSION"));

    m.SCANUSER = cursor.getString(cursor.getColumnIndex("_SCANUSER"));
    m.SCANDATE = cursor.getString(cursor.getColumnIndex("_SCANDATE"));
    m.SCANTIME = cursor.getString(cursor.getColumnIndex("_SCANTIME"));
    m.SourceBranch = cursor.getString(cursor.getColumnIndex("_SourceBranch"));
    m.InUse = cursor.getString(cursor.getColumnIndex("_InUse"));
    m.CellPhone = cursor.getString(cursor.getColumnIndex("_CellPhone"));
    m.DocDiscVAT = cursor.getFloat(cursor.getColumnIndex("_DocDiscVAT"));
    m.DropSafe = cursor.getFloat(cursor.getColumnIndex("_DropSafe"));
    m.DispatchBranch = cursor.getString(cursor.getColumnIndex("_DispatchBranch"));
    m.OnlineAccount = cursor.getString(cursor.getColumnIndex("_OnlineAccount"));
    m.Wallets = cursor.getFloat(cursor.getColumnIndex("_Wallets"));
    return m;
}

public DOCHeader getORDHeader(String docNo, String TXTP)
{
    // Starts as an empty DOCHeader, so on no match or on any exception the caller gets a blank
    // header, never null. Callers cannot use a null check to detect "not found".
    DOCHeader m = new DOCHeader();

    try {

        if (database == null || !database.isOpen()) {
            open();
        }

        Cursor cursor = database.query(
                "ORDHeader",
                allDOCHeader,
                "_docno=? AND _TXTP=?",
                new String[]{String.valueOf(docNo), String.valueOf(TXTP)},
                null, null, null);

        // only the first matching header is read
        cursor.moveToFirst();
        // If several headers share the same docno and TXTP, the one returned depends on SQLite's
        // row order, because this query has no ORDER BY.
        if (!cursor.isAfterLast()) {

            m = cursorToORDHeader(cursor);
            cursor.moveToNext();
        }
        cursor.close();
    } catch (Exception e) {
        e.printStackTrace();
    }
    return m;
}

public List<DOCHeader> getORDHeaders(String filter, String TXTP, String Status)
{
    List<DOCHeader> headers = new ArrayList<>();

    try {

        if (database == null || !database.isOpen()) {
            open();
        }

        Cursor cursor = database.query(
                "ORDHeader",
                allDOCHeader,
                "_TXTP=? AND _STATUS=? AND (_docno LIKE ?)",
                new String[]{String.valueOf(TXTP), String.valueOf(Status), "%" + filter + "%"},
                null, null, "_recid DESC" );

        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            DOCHeader m = cursorToORDHeader(cursor);
            headers.add(m);
            cursor.moveToNext();
        }
        cursor.close();
    } catch (Exception e) {
        // Rows mapped before an exception stay in the list, so a failure part-way through returns
        // a partial result.
        e.printStackTrace();
    }
    return headers;
}

//region Sales Visit Management
public void clearSVMTechMaster() {

    try {

        if (database == null || !database.isOpen()) {
            open();
        }

        // A null where clause deletes every row in the table, across all companies and branches.
        database.delete("SVMTechMaster", null, null);

    } catch (Exception e) {
        e.printStackTrace();
    }
}

public void deleteSVMTechMaster(String TechCode, String CO, String Branch) {
    try {

        if (database == null || !database.isOpen()) {
            open();
        }

        // The key is TechCode, company and branch together. The same TechCode under another
        // company or branch is left untouched.
        database.delete(
                "SVMTechMaster",
                "COLUMN_TechCode=? AND _co=? AND _branch=?",
                new String[]{String.valueOf(TechCode), String.valueOf(CO), String.valueOf(Branch)});
    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * Reports whether at least one row has the same TechCode, company and branch as tech. A null tech
 * gives false without querying.
 */
public boolean checkSVMTechMaster(SVMTechMaster tech) {
    boolean exists = false;
    try {

        if (database == null || !database.isOpen()) {
            open();
        }

            if (tech != null) {
                Cursor c = null;
                c = database.query(
                        "SVMTechMaster",
                        allSVMTech,
                        "COLUMN_TechCode=? AND _co=? AND _branch=?",
                        new String[]{String.valueOf(tech.TechCode), String.valueOf(tech.CO), String.valueOf(tech.Branch)},
                        null, null, null);

                // Only the count is used. The columns in allSVMTech are fetched but never read
                // here.
                if (c.getCount() > 0) {
                    exists = true;
                }
                c.close();
            }

    } catch (Exception e) {
        e.printStackTrace();
    }
    return exists;
}

/**
 * Inserts one row with no existence check. Calling this for a key that already exists adds a
 * second row with the same key.
 */
public boolean createSVMTechMaster(SVMTechMaster tech) {
    boolean created = false;
    try {

        if (database == null || !database.isOpen()) {
            open();
        }

            if (tech != null) {
                ContentValues newValues = new ContentValues();

                newValues.put("COLUMN_TechName", tech.TechName);
                newValues.put("COLUMN_TechCode", tech.TechCode);
                newValues.put("_co", tech.CO);
                newValues.put("_branch", tech.Branch);
                newValues.put("_CellPhone", tech.CellPhone);

                newValues.put("COLUMN_GenesisUserCode", tech.GenesisUserCode);
                newValues.put("COLUMN_EMailAddy", tech.EMailAddy);
                newValues.put("COLUMN_ShortName", tech.ShortName);

                long id = database.insert("SVMTechMaster", null, newValues);
                // SQLiteDatabase.insert returns -1 on failure and new rowids start at 1, so a
                // positive id means the row was written.
                if (id > 0) {
                    created = true;
                }
            }

    } catch (Exception e) {
        e.printStackTrace();
    }
    return created;
}


public void updateSVMTechMaster(SVMTechMaster tech) {
    try {

        if (database == null || !database.isOpen()) {
            open();
        }

            if (tech != null) {
                // Updates the row when the key already exists and inserts it otherwise. Both paths
                // go through the same (TechCode, company, branch) key.
                if (checkSVMTechMaster(tech)) {
                    ContentValues newValues = new ContentValues();

                    newValues.put("COLUMN_TechName", tech.TechName);
                    // The key columns are written back with the same values used in the where
                    // clause, so the update cannot move a row to another key.
                    newValues.put("COLUMN_TechCode", tech.TechCode);
                    newValues.put("_co", tech.CO);
                    newValues.put("_branch", tech.Branch);
                    newValues.put("_CellPhone", tech.CellPhone);

                    newValues.put("COLUMN_GenesisUserCode", tech.GenesisUserCode);
                    newValues.put("COLUMN_EMailAddy", tech.EMailAddy);
                    newValues.put("COLUMN_ShortName", tech.ShortName);

                    database.update(
                            "SVMTechMaster",
                            newValues,
                            "COLUMN_TechCode=? AND _co=? AND _branch=?",
                            new String[]{String.valueOf(tech.TechCode), String.valueOf(tech.CO), String.valueOf(tech.Branch)});

                } else {
                    createSVMTechMaster(tech);
                }
            }

    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * Bulk load with no existence check, so loading the same list twice doubles the rows unless
 * clearSVMTechMaster runs first. A null element throws when its fields are read.
 */
public void createSVMTechMaster(List<SVMTechMaster> techs) {
    try {
        if (database == null || !database.isOpen()) {
            open();
        }

        // All inserts share one transaction. They are committed only because
        // setTransactionSuccessful runs before endTransaction, and a single transaction also
        // avoids a separate disk commit for each row.
        database.beginTransaction();

        for (SVMTechMaster t: techs) {
            ContentValues newValues = new ContentValues();

            newValues.put("COLUMN_TechName", t.TechName);
            newValues.put("COLUMN_TechCode", t.TechCode);
            newValues.put("_co", t.CO);
            newValues.put("_branch", t.Branch);
            newValues.put("_CellPhone", t.CellPhone);

            newValues.put("COLUMN_GenesisUserCode", t.GenesisUserCode);
            newValues.put("COLUMN_EMailAddy", t.EMailAddy);
            newValues.put("COLUMN_ShortName", t.ShortName);

            // A failed insert returns -1 without throwing, so that row is skipped while the rest
            // of the batch still commits.
            database.insert("SVMTechMaster", null, newValues);
        }

        database.setTransactionSuccessful();
        database.endTransaction();

    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * Same mapping idea as cursorToORDHeader, except that here a failed column read is caught. The
 * tech is still returned, with the fields after the failure left at their defaults.
 */
private SVMTechMaster cursorToSVMTechMaster(Cursor cursor)
{
    SVMTechMaster m =  new SVMTechMaster();

    try {
        m.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        m.TechName = cursor.getString(cursor.getColumnIndex("COLUMN_TechName"));
        m.TechCode = cursor.getString(cursor.getColumnIndex("COLUMN_TechCode"));
        m.CO = cursor.getString(cursor.getColumnIndex("_co"));
        m.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        m.CellPhone = cursor.getString(cursor.getColumnIndex("_CellPhone"));

        m.GenesisUserCode = cursor.getString(cursor.getColumnIndex("COLUMN_GenesisUserCode"));
        m.EMailAddy = cursor.getString(cursor.getColumnIndex("COLUMN_EMailAddy"));
        m.ShortName = cursor.getString(cursor.getColumnIndex("COLUMN_ShortName"));

    } catch (Exception e) {
        e.printStackTrace();
    }
    return m;
}

/**
 * The list is ordered by technician name. If no rows match, or on error, the list is empty, never
 * null.
 */
public List<SVMTechMaster> getSVMTechMasters(String CO, String Branch) {
    List<SVMTechMaster> techs = new ArrayList<>();

    try {
        if (database == null || !database.isOpen()) {
            open();
        }

        Cursor cursor = database.query(
                "SVMTechMaster",
                allSVMTech,
                "_co = ? AND _branch = ?",
                new String[]{String.valueOf(CO), String.valueOf(Branch)}, null, null, "COLUMN_TechName ASC");

        // moveToFirst on an empty cursor leaves it after the last row, so the loop is skipped.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            SVMTechMaster m = cursorToSVMTechMaster(cursor);
            techs.add(m);
            cursor.moveToNext();
        }
        cursor.close();

    } catch (Exception e) {
        e.printStackTrace();
    }
    return techs;
}
/**
 * Returns null when no technician matches or the query fails, unlike getORDHeader, which returns
 * an empty object.
 */
public SVMTechMaster getSVMTechMaster_ByTech(String CO, String Branch, String TechCode) {
    SVMTechMaster tech = null;

    try {
        if (database == null || !database.isOpen()) {
            open();
        }

        Cursor cursor = database.query(
                "SVMTechMaster",
                allSVMTech,
                "_co = ? AND _branch = ? AND COLUMN_TechCode = ?",
                new String[]{String.valueOf(CO), String.valueOf(Branch), String.valueOf(TechCode)},
                null, null, "COLUMN_TechName ASC");

        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            tech = cursorToSVMTechMaster(cursor);
            cursor.moveToNext();
        }
        cursor.close();

    } catch (Exception e) {
        e.printStackTrace();
    }
    return tech;
}
/**
 * Looks up by user code instead of tech code. When several technicians in the branch share a user
 * code, the first by name is returned, or null if none match.
 */
public SVMTechMaster getSVMTechMaster_ByUser(String CO, String Branch, String GenesisUserCode) {
    SVMTechMaster tech = null;

    try {
        if (database == null || !database.isOpen()) {
            open();
        }

        Cursor cursor = database.query(
                "SVMTechMaster",
                allSVMTech,
                "_co = ? AND _branch = ? AND COLUMN_GenesisUserCode = ?",
                new String[]{String.valueOf(CO), String.valueOf(Branch), String.valueOf(GenesisUserCode)},
                null, null, "COLUMN_TechName ASC");

        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            tech = cursorToSVMTechMaster(cursor);
            cursor.moveToNext();
        }
        cursor.close();

    } catch (Exception e) {
        e.printStackTrace();
    }
    return tech;
}
//endregion

//region App Profiles
public void clearAppProfiles() {

    try {

        if (database == null || !database.isOpen()) {
            open();
        }

        // Removes every profile row, with no filter.
        database.delete("Profiles", null, null);

    } catch (Exception e) {
        e.printStackTrace();
    }
}

public void deleteAppProfile(int RECID) {
    try {

        if (database == null || !database.isOpen()) {
            open();
        }

        database.delete(
                "Profiles",
                "_recid" + "=" + "'" + RECID + "'",
                null);
    } catch (Exception e) {
        e.printStackTrace();
    }
}
//endregion
}
