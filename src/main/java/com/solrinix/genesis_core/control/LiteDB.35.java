package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DeliveryTrip;
import com.solrinix.genesis_core.model.ORDPickSlipDet;
import com.solrinix.genesis_core.model.ORDPickSlipSerials;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Keeps one SQLiteDatabase handle that each public method opens on demand when it is null or
 * closed, so callers never open it themselves.
 */
public class LiteDB {

// Database fields
    private SQLiteDatabase database;

    /**
     * This projection must list every column that cursorToORDPickSlipSerial reads, because
     * getColumnIndex returns -1 for a column missing from the projection and the getter would then
     * fail. _UNITS is selected here but not read by that mapper.
     */
    private final String[] allPickSlipSerials = {
            "_recid",
            "_co",
            "_branch",
            "_ACCOUNT",
            "_PICKSLIPNO",
            "_UNITS",
            "_TXTP",
            "_docno",
            "_STOCKCODE",
            "_SerialNo",
            "_LINKCODE"
    };

    // ----------------------------------------- orders pick slip det ---------------------------------------------------------------------

    /**
     * ORDPickSlipDet
     **/

    private ORDPickSlipDet cursorToORDPickSlipDet(Cursor cursor) {

        // Maps the current cursor row without moving the cursor. The projection in allPickSlipDet
        // must include every column named below, or getColumnIndex returns -1 and the read throws,
        // which the calling query method catches and prints.
        ORDPickSlipDet ordPickSlip = new ORDPickSlipDet();
        ordPickSlip.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        ordPickSlip.CO = cursor.getString(cursor.getColumnIndex("_co"));
        ordPickSlip.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        ordPickSlip.Account = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        ordPickSlip.PickSlipNo = cursor.getInt(cursor.getColumnIndex("_PICKSLIPNO"));
        ordPickSlip.Unit = cursor.getInt(cursor.getColumnIndex("_UNITS"));
        ordPickSlip.StockType = cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));
        ordPickSlip.BinLocation = cursor.getString(cursor.getColumnIndex("_Binlocation"));
        ordPickSlip.SERIALTRACK = cursor.getString(cursor.getColumnIndex("_SERIALTRACK"));
        ordPickSlip.TxTp = cursor.getString(cursor.getColumnIndex("_TXTP"));
        ordPickSlip.DocNo = cursor.getString(cursor.getColumnIndex("_docno"));
        ordPickSlip.StockCode = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        ordPickSlip.LinkCode = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        ordPickSlip.Description1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        ordPickSlip.Description2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
        // Quantities are read as float, so fractional picks such as 2.5 survive, but values are
        // limited to float precision.
        ordPickSlip.OrdQty = cursor.getFloat(cursor.getColumnIndex("_ORDQTY"));
        ordPickSlip.AlreadyPicked = cursor.getFloat(cursor.getColumnIndex("_ALREADYPICKED"));
        ordPickSlip.PickQty = cursor.getFloat(cursor.getColumnIndex("_PickQty"));
        ordPickSlip.OnHand = cursor.getFloat(cursor.getColumnIndex("_ONHAND"));
        return ordPickSlip;

    }

    /**
     * getORDPickSlipDets
     *
     * @param CO        CO
     * @param BRANCH    BRANCH
     * @param pickSlipNo        PickSlipNo
     * @return List<ORDPickSlipDet>
     */

    public List<ORDPickSlipDet> getORDPickSlipDets(String CO, String BRANCH, int pickSlipNo) {

        // Returns an empty list, never null, when nothing matches or the query throws.
        List<ORDPickSlipDet> orderPickDets = new ArrayList<>();
        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            // Each argument goes through String.valueOf. A null CO or BRANCH therefore becomes the
            // four-letter text "null" and matches only rows holding that text, not SQL NULL.
            Cursor cursor = database.query("TAKE_ORDPickSlipDet",
                    allPickSlipDet, "_co=? AND _branch=? AND _PICKSLIPNO=? "
                    , new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(pickSlipNo)},
                    null, null, null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ORDPickSlipDet ordPickSlipDet = cursorToORDPickSlipDet(cursor);
                orderPickDets.add(ordPickSlipDet);
                cursor.moveToNext();
            }
            // The cursor is closed only on the normal path. If mapping a row throws, control jumps
            // to the catch below with the cursor still open.
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return orderPickDets;
    }

    /**
     * getORDPickSlipDet
     *
     * @param CO        CO
     * @param BRANCH    BRANCH
     * @param pickSlipNo        PickSlipNo
     * @param STOCKCODE         StockCode
     * @param LINKCODE          LinkCode
     * */

    public ORDPickSlipDet getORDPickSlipDet(String CO, String BRANCH, int pickSlipNo, String STOCKCODE, String LINKCODE) {

        // Stays null when no row matches or the query throws, so callers must check for null.
        ORDPickSlipDet ordPickSlipDet = null;
        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("TAKE_ORDPickSlipDet",
                    allPickSlipDet, "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=? "
                    , new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(pickSlipNo),
                            String.valueOf(STOCKCODE), String.valueOf(LINKCODE)},
                    null, null, null);
            cursor.moveToFirst();
            // Every matching row is mapped, and each one overwrites the previous. When more than
            // one row shares this key, the last row the cursor returns wins.
            while (!cursor.isAfterLast()) {
                ordPickSlipDet = cursorToORDPickSlipDet(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ordPickSlipDet;
    }

    /**
     * clearORDPickSlipSerials
     **/
    public void clearORDPickSlipSerials() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // A null where clause removes every row in the table, across all companies, branches
            // and pick slips.
            database.delete("TAKE_ORDPickSlipSerials", null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * deleteORDPickSlipSerials
     *
     * @param CO       CO
     * @param branch   BRANCH
     * @param pickSlipNo      PickSlipNo
     * @param stockCode    StockCode
     * @param linkCode      LinkCode
     */

    public void deleteORDPickSlipSerials(String CO, String branch, int pickSlipNo, String stockCode, String linkCode) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // Deletes every serial for one stock line on one pick slip. Zero matching rows is not
            // an error.
            database.delete("TAKE_ORDPickSlipSerials", "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=? ",
                    new String[]{String.valueOf(CO), String.valueOf(branch), String.valueOf(pickSlipNo),
                            String.valueOf(stockCode), String.valueOf(linkCode)});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * deleteORDPickSlipSerial
     *
     * @param objSerial        ORDPickSlipSerials
     */

    public void deleteORDPickSlipSerial(ORDPickSlipSerials objSerial) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // Deletes by record id only, so objSerial must have been loaded from the table. A null
            // objSerial throws inside the try, is printed and deletes nothing.
            database.delete("TAKE_ORDPickSlipSerials", "_recid=? ", new String[]{String.valueOf(objSerial.RecID)});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * checkORDPickSlipSerial
     *
     * @param objrsSerial        ORDPickSlipSerials
     *
     * @return Bool
     */
    public boolean checkORDPickSlipSerial(ORDPickSlipSerials objrsSerial) {
        // A null serial object reports false without touching the database. A failed query also
        // reports false, so false does not prove the row is absent.
        boolean exists = false;
        if (objrsSerial != null) {
            try {
                if (database == null || !database.isOpen()) {
                    open();
                }

                // The key here is six columns including _SerialNo. updateORDPickSlipSerial relies
                // on this exact key to choose between update and insert.
                Cursor c = database.query("TAKE_ORDPickSlipSerials", allPickSlipSerials,
                        "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=? AND _SerialNo=? ",
                        new String[]{String.valueOf(objrsSerial.CO), String.valueOf(objrsSerial.Branch),
                                String.valueOf(objrsSerial.PickSlipNo), String.valueOf(objrsSerial.StockCode),
                                String.valueOf(objrsSerial.LinkCode), String.valueOf(objrsSerial.SerialNo)},
                        null, null, null);
                // Only the count is used, so a duplicate key still reports true.
                if (c.getCount() > 0) {
                    exists = true;
                }
                c.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return exists;
    }

    /**
     * createORDPickSlipSerial
     *
     * @param objrsSerial        ORDPickSlipSerials
     *
     * @return boolean
     */
    public boolean createORDPickSlipSerial(ORDPickSlipSerials objrsSerial) {
 
        // Returns true only when a row id above zero comes back. SQLiteDatabase.insert returns -1
        // on a constraint failure instead of throwing.
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // The database is opened even when the argument is null, and the method then returns
            // false.
            if (objrsSerial != null) {

                ContentValues cv = new ContentValues();
                cv.put("_co", objrsSerial.CO);
                cv.put("_branch", objrsSerial.Branch);
                cv.put("_ACCOUNT", objrsSerial.Account);
                cv.put("_PICKSLIPNO", objrsSerial.PickSlipNo);
                cv.put("_SerialNo", objrsSerial.SerialNo);
                cv.put("_TXTP", objrsSerial.TxTp);
                cv.put("_docno", objrsSerial.DocNo);
                cv.put("_STOCKCODE", objrsSerial.StockCode);
                cv.put("_LINKCODE", objrsSerial.LinkCode);
                // _recid is not supplied, so the row id comes from the table itself.
                long insertId = database.insert("TAKE_ORDPickSlipSerials", null,
                        cv);
                if (insertId > 0) {
                    return true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * createORDPickSlipSerial
     *
     * @param rsORDPickSlipSerials        List<ORDPickSlipSerials>

     */
    public void createORDPickSlipSerial (List<ORDPickSlipSerials> rsORDPickSlipSerials) {
        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            // All inserts share one transaction so a large batch is written in a single commit
            // rather than one per row.
            database.beginTransaction();

            for (ORDPickSlipSerials objrsSerial : rsORDPickSlipSerials) {
                // The per-row try means a row that throws is skipped and the rest still commit.
                // Inserts that fail return -1 without throwing and are dropped the same way.
                try
                {
                    ContentValues cv = new ContentValues();
                    cv.put("_co", objrsSerial.CO);
                    cv.put("_branch", objrsSerial.Branch);
                    cv.put("_ACCOUNT", objrsSerial.Account);
                    cv.put("_PICKSLIPNO", objrsSerial.PickSlipNo);
                    cv.put("_SerialNo", objrsSerial.SerialNo);
                    cv.put("_TXTP", objrsSerial.TxTp);
                    cv.put("_docno", objrsSerial.DocNo);
                    cv.put("_STOCKCODE", objrsSerial.StockCode);
                    cv.put("_LINKCODE", objrsSerial.LinkCode);
                    database.insert("TAKE_ORDPickSlipSerials", null, cv);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            // If anything before this line throws outside the per-row try, neither this call nor
            // endTransaction runs.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * updateORDPickSlipSerial
     *
     * @param objrsSerial        ORDPickSlipSerials
     *
     * @return boolean
     */
    public boolean updateORDPickSlipSerial(ORDPickSlipSerials objrsSerial) {

        // Acts as an upsert keyed on company, branch, pick slip, stock code, link code and serial
        // number. A null argument returns false.
        if (objrsSerial != null) {
            try {
                if (database == null || !database.isOpen()) {
                    open();
                }

                // checkORDPickSlipSerial may reopen the database itself. A query failure there
                // reads as absent and sends the call down the insert path.
                if (checkORDPickSlipSerial(objrsSerial)) {
                    ContentValues cv = new ContentValues();
                    cv.put("_co", objrsSerial.CO);
                    cv.put("_branch", objrsSerial.Branch);
                    cv.put("_ACCOUNT", objrsSerial.Account);
                    cv.put("_PICKSLIPNO", objrsSerial.PickSlipNo);
                    cv.put("_TXTP", objrsSerial.TxTp);
                    cv.put("_docno", objrsSerial.DocNo);
                    cv.put("_STOCKCODE", objrsSerial.StockCode);
                    cv.put("_LINKCODE", objrsSerial.LinkCode);
                    // The serial number is written back with the same value used in the where
                    // clause, so this update cannot change a serial's key. Changing it means
                    // delete then create.
                    cv.put("_SerialNo", objrsSerial.SerialNo);
                    // update returns the number of rows changed, not an id. Every row sharing the
                    // key is updated, and zero changed rows returns false.
                    long insertId = database.update("TAKE_ORDPickSlipSerials", cv,
                            "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=? AND _SerialNo=? ",
                            new String[]{String.valueOf(objrsSerial.CO), String.valueOf(objrsSerial.Branch),
                                    String.valueOf(objrsSerial.PickSlipNo), String.valueOf(objrsSerial.StockCode),
                                    String.valueOf(objrsSerial.LinkCode), String.valueOf(objrsSerial.SerialNo)});
                    if (insertId > 0) {
                        return true;
                    }

                } else {
                    //Add serial row
                    return createORDPickSlipSerial(objrsSerial);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
        return false;
    }

    /**
     * Maps the current cursor row without moving the cursor. Every column named here must be in
     * allPickSlipSerials.
     */
    private ORDPickSlipSerials cursorToORDPickSlipSerial(Cursor cursor) {

        ORDPickSlipSerials ordPickSlipSerials = new ORDPickSlipSerials();
        ordPickSlipSerials.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        ordPickSlipSerials.CO = cursor.getString(cursor.getColumnIndex("_co"));
        ordPickSlipSerials.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        ordPickSlipSerials.Account = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        ordPickSlipSerials.PickSlipNo = cursor.getInt(cursor.getColumnIndex("_PICKSLIPNO"));
        ordPickSlipSerials.SerialNo = cursor.getString(cursor.getColumnIndex("_SerialNo"));
        ordPickSlipSerials.TxTp = cursor.getString(cursor.getColumnIndex("_TXTP"));
        ordPickSlipSerials.DocNo = cursor.getString(cursor.getColumnIndex("_docno"));
        ordPickSlipSerials.StockCode = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        ordPickSlipSerials.LinkCode = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        return ordPickSlipSerials;

    }

    /**
     * getORDPickSlipSerials
     *
     * @param CO       CO
     * @param branch   BRANCH
     * @param pickSlipNo      PickSlipNo
     *
     * @return List<ORDPickSlipSerials>
     */
    public List<ORDPickSlipSerials> getORDPickSlipSerials(String CO, String branch, int pickSlipNo) {

        // Returns an empty list, never null, on no match or on error.
        List<ORDPickSlipSerials> pickSlipSerials = new ArrayList<>();
        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            Cursor cursor = database.query("TAKE_ORDPickSlipSerials",
                    allPickSlipSerials, "_co=? AND _branch=? AND _PICKSLIPNO=? "
                    , new String[]{String.valueOf(CO), String.valueOf(branch), String.valueOf(pickSlipNo)},
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ORDPickSlipSerials orderPickSlipSerial = cursorToORDPickSlipSerial(cursor);
                pickSlipSerials.add(orderPickSlipSerial);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return pickSlipSerials;
    }

    /**
     * getORDPickSlipSerials
     *
     * @param CO       CO
     * @param branch   BRANCH
     * @param pickSlipNo      PickSlipNo
     * @param stockCode         StockCode
     * @param linkCode          LinkCode
     *
     * @return List<ORDPickSlipSerials>
     */

    public List<ORDPickSlipSerials> getORDPickSlipSerials(String CO, String branch, int pickSlipNo, String stockCode
            , String linkCode) {

        // Narrows the three-key lookup above to a single stock line, still returning possibly many
        // serials.
        List<ORDPickSlipSerials> pickSlipSerials = new ArrayList<>();
        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("TAKE_ORDPickSlipSerials",
                    allPickSlipSerials, "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=? "
                    , new String[]{String.valueOf(CO), String.valueOf(branch), String.valueOf(pickSlipNo),
                            String.valueOf(stockCode), String.valueOf(linkCode)},
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ORDPickSlipSerials orderPickSlipSerial = cursorToORDPickSlipSerial(cursor);
                pickSlipSerials.add(orderPickSlipSerial);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return pickSlipSerials;
    }

    /**
     * getORDPickSlipSerials
     *
     * @param CO       CO
     * @param branch   BRANCH
     * @param pickSlipNo      PickSlipNo
     * @param stockCode         StockCode
     * @param linkCode          LinkCode
     * @param serialNo          SerialNo
     *
     * @return ORDPickSlipSerials
     */
    public ORDPickSlipSerials getORDPickSlipSerials(String CO, String branch, int pickSlipNo, String stockCode
            , String linkCode, String serialNo) {

        // Null when no row matches. With duplicate keys the last row the cursor returns is kept.
        ORDPickSlipSerials ordPickSlipSerials = null;
        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("TAKE_ORDPickSlipSerials",
                    allPickSlipSerials
                    ,
                    "_co=? AND _branch=? AND _PICKSLIPNO=? AND _STOCKCODE=? AND _LINKCODE=? AND _SerialNo=? "
                    , new String[]{String.valueOf(CO), String.valueOf(branch), String.valueOf(pickSlipNo),
                            String.valueOf(stockCode), String.valueOf(linkCode), String.valueOf(serialNo)},
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ordPickSlipSerials = cursorToORDPickSlipSerial(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ordPickSlipSerials;
    }

    /**
     * clearDELTripSheetHead
     **/
    public void clearDELTripSheetHead() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // Clears only the head table. Child tables such as DELTripSheetDetl keep their rows;
            // deleteDELTripSheetHead is the call that also removes children.
            database.delete("DELTripSheetHead", null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * deleteDELTripSheetHead
     *
     * @param CO       CO
     * @param branch   BRANCH
     * @param sheetNo         SheetNo
     *
     */

    public void deleteDELTripSheetHead(String CO, String branch, String sheetNo) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // The same where clause and arguments are reused for every child table, so each child
            // table must have _co, _branch and COLUMN_SheetNo columns, or that delete throws.
            String where = "_co=? AND _branch=? AND COLUMN_SheetNo=? ";
            String[] whereArgs = new String[]{String.valueOf(CO), String.valueOf(branch), String.valueOf(sheetNo)};
            // The head and its children are deleted one statement at a time outside a transaction.
            // An exception part way leaves the earlier deletes in place and skips the later ones.
            database.delete("DELTripSheetHead", where, whereArgs);

            //PROPAGATE - Delete all the childs
            database.delete("DELTripSheetDetl", where, whereArgs);
            database.delete("DELTripSheetReturn", where, whereArgs);
            database.delete("DELTripSheetLog", where, whereArgs);
            database.delete("DELTripSheetImages", where, whereArgs);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * checkDELTripSheetHead
     *
     * @param objTripSheet         DeliveryTrip
     *
     * @return boolean
     */
    public boolean checkDELTripSheetHead(DeliveryTrip objTripSheet) {
        // Existence is keyed on company, branch and sheet number only. A null argument or a query
        // failure returns false.
        boolean exists = false;
        if (objTripSheet != null) {
            try {
                if (database == null || !database.isOpen()) {
                    open();
                }
                Cursor c = database.query("DELTripSheetHead", allDELTripSheetHead,
                        "_co=? AND _branch=? AND COLUMN_SheetNo=? ",
                        new String[]{String.valueOf(objTripSheet.CO), String.valueOf(objTripSheet.BRANCH),
                                String.valueOf(objTripSheet.SHEETNO)},
                        null, null, null);
                if (c.getCount() > 0) {
                    exists = true;
                }
                c.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return exists;
    }

    /**
     * createDELTripSheetHead
     *
     * @param objTripSheet         DeliveryTrip
     *
     * @return boolean
     */
    public boolean createDELTripSheetHead(DeliveryTrip objTripSheet) {
        boolean status = false;
        try {
            // The _DTO stamp is taken from the device clock at write time and ignores any value
            // the caller holds.
            Date currentDate = new Date();
            if (database == null || !database.isOpen()) {
                open();
            }
            if (objTripSheet != null) {
                ContentValues cv = new ContentValues();
                cv.put("_co", objTripSheet.CO);
                cv.put("_branch", objTripSheet.BRANCH);
                cv.put("COLUMN_SheetNo", objTripSheet.SHEETNO);
                cv.put("COLUMN_EndKM", objTripSheet.EndKM);
                cv.put("COLUMN_StartKM", objTripSheet.StartKM);
                cv.put("_TRANDATE", objTripSheet.TRANSDATE);
                cv.put("_TRANTIME", objTripSheet.TRANSTIME);
                cv.put("COLUMN_ReturnTotal", objTripSheet.ReturnTotal);
                cv.put("COLUMN_Pallets", objTripSheet.Pallets);
                cv.put("_REGNO", objTripSheet.REGNO);
                cv.put("COLUMN_DRIVER", objTripSheet.DRIVER);
                cv.put("COLUMN_Assistant1", objTripSheet.ASSISTANT1);
                cv.put("COLUMN_Assistant2", objTripSheet.ASSISTANT2);
                cv.put("_STATUS", objTripSheet.STATUS);
                cv.put("COLUMN_Comments", objTripSheet.COMMENTS);
                cv.put("COLUMN_NEEDS_UPLOAD", objTripSheet.NEEDS_UPLOAD);
                cv.put("_DTO", Utils.dateFullFormat.format(currentDate));
                long insertId = database.insert("DELTripSheetHead", null,
                        cv);
                // Returns true only for a positive row id. insert returns -1 rather than throwing
                // on a constraint failure.
                if (insertId > 0) {
                    status = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return status;
    }

    /**
     * createDELTripSheetHead
     *
     * @param rsTripSheetHead         List<DeliveryTrip>
     *
     */
    public void createDELTripSheetHead(List<DeliveryTrip> rsTripSheetHead) {

        try {
            // One timestamp is taken before the loop, so every row in this batch gets the same
            // _DTO value.
            Date currentDate = new Date();

            if (database == null || !database.isOpen()) {
                open();
            }
            database.beginTransaction();

            for (DeliveryTrip objTripSheetHead : rsTripSheetHead) {
                // A row that throws is skipped and printed while the rest of the batch still
                // commits.
                try {
                    ContentValues cv = new ContentValues();
                    cv.put("_co", objTripSheetHead.CO);
                    cv.put("_branch", objTripSheetHead.BRANCH);
                    cv.put("COLUMN_SheetNo", objTripSheetHead.SHEETNO);
                    cv.put("COLUMN_EndKM", objTripSheetHead.EndKM);
                    cv.put("COLUMN_ReturnTotal", objTripSheetHead.ReturnTotal);
                    cv.put("COLUMN_Pallets", objTripSheetHead.Pallets);
                    cv.put("COLUMN_StartKM", objTripSheetHead.StartKM);
                    cv.put("_TRANDATE", objTripSheetHead.TRANSDATE);
                    cv.put("_TRANTIME", objTripSheetHead.TRANSTIME);
                    cv.put("_REGNO", objTripSheetHead.REGNO);
                    cv.put("COLUMN_DRIVER", objTripSheetHead.DRIVER);
                    cv.put("COLUMN_Assistant1", objTripSheetHead.ASSISTANT1);
                    cv.put("COLUMN_Assistant2", objTripSheetHead.ASSISTANT2);
                    cv.put("_STATUS", objTripSheetHead.STATUS);
                    cv.put("COLUMN_Comments", objTripSheetHead.COMMENTS);
                    cv.put("COLUMN_NEEDS_UPLOAD", objTripSheetHead.NEEDS_UPLOAD);
                    cv.put("_DTO", Utils.dateFullFormat.format(currentDate));
                    database.insert("DELTripSheetHead", null, cv);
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
     * updateDELTripSheetHead
     *
     * @param objTripSheet         DeliveryTrip
     *
     * @return boolean
     */
    public boolean updateDELTripSheetHead(DeliveryTrip objTripSheet) {

        // Acts as an upsert on company, branch and sheet number, refreshing _DTO on every update.
        // A null argument returns false.
        if (objTripSheet != null) {
            try {
                Date currentDate = new Date();
                if (database == null || !database.isOpen()) {
                    open();
                }
                // A failed existence query reads as absent, so the method falls through to an
                // insert.
                if (checkDELTripSheetHead(objTripSheet)) {
                    ContentValues cv = new ContentValues();
                    cv.put("_co", objTripSheet.CO);
                    cv.put("_branch", objTripSheet.BRANCH);
                    cv.put("COLUMN_SheetNo", objTripSheet.SHEETNO);
                    cv.put("COLUMN_EndKM", objTripSheet.EndKM);
                    cv.put("COLUMN_ReturnTotal", objTripSheet.ReturnTotal);
                    cv.put("COLUMN_Pallets", objTripSheet.Pallets);
                    cv.put("COLUMN_StartKM", objTripSheet.StartKM);
                    cv.put("_TRANDATE", objTripSheet.TRANSDATE);
                    cv.put("_TRANTIME", objTripSheet.TRANSTIME);
                    cv.put("_REGNO", objTripSheet.REGNO);
                    cv.put("COLUMN_DRIVER", objTripSheet.DRIVER);
                    cv.put("COLUMN_Assistant1", objTripSheet.ASSISTANT1);
                    cv.put("COLUMN_Assistant2", objTripSheet.ASSISTANT2);
                    cv.put("_STATUS", objTripSheet.STATUS);
                    cv.put("COLUMN_Comments", objTripSheet.COMMENTS);
                    cv.put("COLUMN_NEEDS_UPLOAD", objTripSheet.NEEDS_UPLOAD);
                    cv.put("_DTO", Utils.dateFullFormat.format(currentDate));
                    // update returns the count of changed rows. Zero means no row matched by the
                    // time of the update, and the method returns false.
                    long insertId = database.update("DELTripSheetHead", cv,
                            "_co=? AND _branch=? AND COLUMN_SheetNo=? ",
                            new String[]{String.valueOf(objTripSheet.CO), String.valueOf(objTripSheet.BRANCH),
                                    String.valueOf(objTripSheet.SHEETNO)});
                    if (insertId > 0) {
                        return true;
                    }
                } else {
                    return createDELTripSheetHead(objTripSheet);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return false;

    }

    /**
     * Reads columns through the Utils cursor helpers rather than getColumnIndex directly, and
     * moves no cursor.
     */
    private DeliveryTrip cursorToDELTripSheetHead(Cursor cursor) {
        DeliveryTrip deliveryTripSheet = new DeliveryTrip();
        deliveryTripSheet.recID = Utils.getCursorINT(cursor, "_recid");
        deliveryTripSheet.CO = Utils.getCursorString(cursor, "_co");
        deliveryTripSheet.BRANCH = Utils.getCursorString(cursor, "_branch");
        deliveryTripSheet.SHEETNO = Utils.getCursorString(cursor, "COLUMN_SheetNo");
        deliveryTripSheet.REGNO = Utils.getCursorString(cursor, "_REGNO");
        deliveryTripSheet.DRIVER = Utils.getCursorString(cursor, "COLUMN_DRIVER");
        deliveryTripSheet.ASSISTANT1 = Utils.getCursorString(cursor, "COLUMN_Assistant1");
        deliveryTripSheet.ASSISTANT2 = Utils.getCursorString(cursor, "COLUMN_Assistant2");
        deliveryTripSheet.STATUS = Utils.getCursorString(cursor, "_STATUS");
        deliveryTripSheet.COMMENTS = Utils.getCursorString(cursor, "COLUMN_Comments");
        deliveryTripSheet.TRANSDATE = Utils.getCursorString(cursor, "_TRANDATE");
        deliveryTripSheet.TRANSTIME = Utils.getCursorString(cursor, "_TRANTIME");
        deliveryTripSheet.StartKM = Utils.getCursorINT(cursor, "COLUMN_StartKM");
        deliveryTripSheet.EndKM = Utils.getCursorINT(cursor, "COLUMN_EndKM");
        deliveryTripSheet.NEEDS_UPLOAD = Utils.getCursorString(cursor, "COLUMN_NEEDS_UPLOAD");
        deliveryTripSheet.ReturnTotal = Utils.getCursorINT(cursor, "COLUMN_ReturnTotal");
        deliveryTripSheet.Pallets = Utils.getCursorINT(cursor, "COLUMN_Pallets");
        return deliveryTripSheet;

    }


}
