package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.PURORDHeader;
import com.solrinix.genesis_core.model.PUROrdDet;
import java.util.ArrayList;
import java.util.List;

public class LiteDB {

    // Database fields
    private SQLiteDatabase database;

    /**
     * Maps one PurOrdDet row onto a new PUROrdDet. If any column lookup or read throws, the
     * exception is printed and the partly filled object is still returned, so later fields keep
     * their defaults. Column names must match the projection passed to the query, because
     * getColumnIndex returns -1 for a column that is not in the cursor.
     */
    private PUROrdDet cursorToPURORDDet(Cursor cursor) {
        PUROrdDet purOrdDet = new PUROrdDet();

        try {
            purOrdDet.ORDERNO = cursor.getInt(cursor.getColumnIndex("_ORDERNO"));
            purOrdDet.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
            purOrdDet.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
            purOrdDet.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
            purOrdDet.CO = cursor.getString(cursor.getColumnIndex("_co"));
            purOrdDet.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
            purOrdDet.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
            purOrdDet.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
            purOrdDet.LINENO = cursor.getInt(cursor.getColumnIndex("_LINENO"));
            purOrdDet.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
            purOrdDet.DESCRIPTION2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
            purOrdDet.QUANTITY = cursor.getFloat(cursor.getColumnIndex("_QUANTITY"));
            purOrdDet.PRICE = cursor.getFloat(cursor.getColumnIndex("_PRICE"));
            purOrdDet.PRICEEXCL = cursor.getFloat(cursor.getColumnIndex("_PRICEEXCL"));
            purOrdDet.PRICEINCL = cursor.getFloat(cursor.getColumnIndex("_PRICEINCL"));
            purOrdDet.DISCOUNT = cursor.getFloat(cursor.getColumnIndex("_DISCOUNT"));
            // Model field names and column names differ in places: VAT comes from _LINEVAT,
            // TOTALEXCL and TOTALINCL from the _LINETOTAL columns, and DIMENSION from _DIMENSIONS.
            // Renaming either side needs both sides changed.
            purOrdDet.VAT = cursor.getFloat(cursor.getColumnIndex("_LINEVAT"));
            purOrdDet.TOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_LINETOTALEXCL"));
            purOrdDet.TOTALINCL = cursor.getFloat(cursor.getColumnIndex("_LINETOTALINCL"));
            purOrdDet.LinkQty = cursor.getFloat(cursor.getColumnIndex("_LINKQTY"));
            purOrdDet.VATCODE = cursor.getString(cursor.getColumnIndex("_VATCODE"));
            purOrdDet.VATRATE = cursor.getFloat(cursor.getColumnIndex("_VATRATE"));
            purOrdDet.VATINDICATOR = cursor.getString(cursor.getColumnIndex("_VATINDICATOR"));
            purOrdDet.WH = cursor.getString(cursor.getColumnIndex("_WH"));
            purOrdDet.SERIALTRACK = cursor.getString(cursor.getColumnIndex("_SERIALTRACK"));
            purOrdDet.BARCODE = cursor.getString(cursor.getColumnIndex("_BARCODE"));
            purOrdDet.SUBACCOUNT = cursor.getString(cursor.getColumnIndex("_SUBACCOUNT"));
            // TRANDATE is read a second time from the same column, so this overwrites line 27 with
            // the same value.
            purOrdDet.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
            purOrdDet.FREEQTY = cursor.getFloat(cursor.getColumnIndex("_FREEQTY"));
            purOrdDet.RECVQTY = cursor.getFloat(cursor.getColumnIndex("_RECVQTY"));
            purOrdDet.BALQTY = cursor.getFloat(cursor.getColumnIndex("_BALQTY"));
            purOrdDet.FREESTOCKIND = cursor.getString(cursor.getColumnIndex("_FREESTOCKIND"));
            purOrdDet.SELLEXCL = cursor.getFloat(cursor.getColumnIndex("_SELLEXCL"));
            purOrdDet.SELLINCL = cursor.getFloat(cursor.getColumnIndex("_SELLINCL"));
            purOrdDet.AVGCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTEXCL"));
            purOrdDet.AVGCOSTINCL = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTINCL"));
            purOrdDet.GRVQUANTITY = cursor.getFloat(cursor.getColumnIndex("_GRVQUANTITY"));
            purOrdDet.GRVCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_GRVCOSTEXCL"));
            purOrdDet.GRVCOSTINCL = cursor.getFloat(cursor.getColumnIndex("_GRVCOSTINCL"));
            purOrdDet.TOTALUNITS = cursor.getFloat(cursor.getColumnIndex("_TOTALUNITS"));
            purOrdDet.TOTALCASES = cursor.getFloat(cursor.getColumnIndex("_TOTALCASES"));
            purOrdDet.TOTALPALETTES = cursor.getFloat(cursor.getColumnIndex("_TOTALPALETTES"));
            purOrdDet.TOTALWEIGHT = cursor.getFloat(cursor.getColumnIndex("_TOTALWEIGHT"));
            purOrdDet.DIMENSION = cursor.getFloat(cursor.getColumnIndex("_DIMENSIONS"));
            purOrdDet.SUPPCODE = cursor.getString(cursor.getColumnIndex("_SUPPCODE"));
            purOrdDet.BALANCEQTY = cursor.getFloat(cursor.getColumnIndex("_BALANCEQTY"));
            purOrdDet.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
            purOrdDet.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
            purOrdDet.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
            purOrdDet.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
            purOrdDet.SUGGEXCL = cursor.getFloat(cursor.getColumnIndex("_SUGGEXCL"));
            purOrdDet.SUGGINCL = cursor.getFloat(cursor.getColumnIndex("_SUGGINCL"));
            purOrdDet.RECFREEQTY = cursor.getFloat(cursor.getColumnIndex("_RECFREEQTY"));
            purOrdDet.BALFREEQTY = cursor.getFloat(cursor.getColumnIndex("_BALFREEQTY"));
            // Units is read as an int while the other quantities are floats, so a fractional value
            // in _UNITS is truncated.
            purOrdDet.Units = cursor.getInt(cursor.getColumnIndex("_UNITS"));
            purOrdDet.LinkFreeQty = cursor.getFloat(cursor.getColumnIndex("_LinkFreeQty"));
            purOrdDet.LinkRecvQty = cursor.getFloat(cursor.getColumnIndex("_LinkRecvQty"));
            purOrdDet.LinkBalQty = cursor.getFloat(cursor.getColumnIndex("_LinkBalQty"));
            purOrdDet.LinkRecvFreeQty = cursor.getFloat(cursor.getColumnIndex("_LinkRecvFreeQty"));
            purOrdDet.LinkBalFreeQty = cursor.getFloat(cursor.getColumnIndex("_LinkBalFreeQty"));
            purOrdDet.DocClaimExcl = cursor.getFloat(cursor.getColumnIndex("_DocClaimExcl"));
            purOrdDet.DocClaimIncl = cursor.getFloat(cursor.getColumnIndex("_DocClaimIncl"));
            purOrdDet.LineClaimExcl = cursor.getFloat(cursor.getColumnIndex("_LineClaimExcl"));
            purOrdDet.LineClaimIncl = cursor.getFloat(cursor.getColumnIndex("_LineClaimIncl"));
            purOrdDet.ScanQty = cursor.getFloat(cursor.getColumnIndex("_ScanQty"));
            purOrdDet.ScanLinkQty = cursor.getFloat(cursor.getColumnIndex("_ScanLinkQty"));
            purOrdDet.Onhand = cursor.getFloat(cursor.getColumnIndex("_ONHAND"));
            purOrdDet.MinQty = cursor.getFloat(cursor.getColumnIndex("_MinQty"));
            purOrdDet.MaxQty = cursor.getFloat(cursor.getColumnIndex("_MAXQTY"));
            purOrdDet.BackOrders = cursor.getFloat(cursor.getColumnIndex("_BackOrders"));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return purOrdDet;
    }

    /**
     * Returns the detail lines for one order in a company and branch, sorted by _LINENO. On any
     * failure it returns whatever was collected so far, possibly an empty list, and never null.
     */
    public List<PUROrdDet> getPURORDDets(String orderNo, String CO, String Branch) {
        List<PUROrdDet> puOrdDetList = new ArrayList<>();

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // Every value is bound as a string. A null orderNo becomes the text "null" through
            // String.valueOf, so it matches no row instead of matching SQL NULL.
            Cursor cursor = database.query("PurOrdDet", allPURORDDET, "_ORDERNO = ? AND _co = ? AND _branch = ? ", new String[]{String.valueOf(orderNo), String.valueOf(CO), String.valueOf(Branch)}, null, null, "_LINENO ASC");
            // If the cursor is empty, moveToFirst leaves it after the last row, so the loop body
            // never runs and the list stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PUROrdDet purOrdDet = cursorToPURORDDet(cursor);
                puOrdDetList.add(purOrdDet);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        } catch (Exception e) {
            // An exception thrown inside the loop skips cursor.close(), so the cursor stays open
            // until it is collected.
            e.printStackTrace();
        }

        return puOrdDetList;
    }

    /**
     * Same lookup as the String overload, but the int order number is put straight into the
     * selection text and only company and branch are bound. With an int, the comparison uses the
     * column's numeric value rather than a string argument.
     */
    public List<PUROrdDet> getPURORDDets(int orderNo, String CO, String Branch) {
        List<PUROrdDet> puOrdDetList = new ArrayList<>();

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            Cursor cursor = database.query("PurOrdDet", allPURORDDET, "_ORDERNO = " + orderNo + " AND _co = ? AND _branch = ?", new String[]{String.valueOf(CO), String.valueOf(Branch)}, null, null, "_LINENO ASC");

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                PUROrdDet purOrdDet = cursorToPURORDDet(cursor);
                puOrdDetList.add(purOrdDet);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return puOrdDetList;
    }

    /**
     * Deletes every header row. Detail rows in PurOrdDet are not touched here.
     */
    public void clearPUROrdHrds() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // A null where clause deletes all rows. Exceptions are printed and swallowed, so the
            // caller cannot tell whether it succeeded.
            database.delete("PurOrdHdr", null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the header with a matching order number, company and branch. Null arguments become
     * the text "null" and so match nothing. Detail lines are left in place.
     */
    public void deletePUROrdHrd(String OrdNo, String Co, String Branch) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            database.delete("PurOrdHdr", "_ORDERNO=? AND _co=? AND _branch=?", new String[]{String.valueOf(OrdNo), String.valueOf(Co), String.valueOf(Branch)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports whether a header row with the same _recid exists. It returns false for a null header
     * and also when the query fails, so false does not always mean the row is absent.
     */
    public boolean checkPUROrdHrd(PURORDHeader purHead) {
        boolean hasRecord = false;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            if(purHead != null) {
                // RecID is joined into the selection text, not bound, so the match depends on how
                // RecID prints as text.
                Cursor cursor = database.query("PurOrdHdr", allPURORDHDR, "_recid=" + purHead.RecID + " ", null, null, null, null);

                if (cursor.getCount() > 0) {
                    hasRecord = true;
                }

                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return hasRecord;
    }

    /**
     * Inserts one header row from every mapped field and returns true only when insert gives a
     * positive row id. SQLiteDatabase.insert returns -1 on failure. It also returns false for a
     * null header or an exception. _recid is not put in the values, so RecID on the object is not
     * saved by this insert.
     */
    public boolean createPUROrdHrd(PURORDHeader purOrdHdr) {
        boolean isCreated = false;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            if(purOrdHdr != null) {
                ContentValues values = new ContentValues();
                values.put("_docno", purOrdHdr.DocNODC);
                values.put("_ORDERNO", purOrdHdr.ORDERNO);
                values.put("_SUBACCOUNT", purOrdHdr.SUBACCOUNT);
                values.put("_co", purOrdHdr.CO);
                values.put("_branch", purOrdHdr.Branch);
                values.put("_DELIVERYTIME", purOrdHdr.DELIVERYTIME);
                values.put("_ACCOUNT", purOrdHdr.ACCOUNT);
                values.put("_ORDERDATE", purOrdHdr.ORDERDATE);
                values.put("_DELIVERYDATE", purOrdHdr.DELIVERYDATE);
                values.put("_name", purOrdHdr.NAME);
                values.put("_ADDRESS1", purOrdHdr.ADDRESS1);
                values.put("_ADDRESS2", purOrdHdr.ADDRESS2);
                values.put("_ADDRESS3", purOrdHdr.ADDRESS3);
                values.put("_ADDRESS4", purOrdHdr.ADDRESS4);
                values.put("_POSTALCODE", purOrdHdr.POSTALCODE);
                values.put("_CONTACT", purOrdHdr.CONTACT);
                values.put("_TELEPHONE", purOrdHdr.TELEPHONE);
                values.put("_FAX", purOrdHdr.FAX);
                values.put("_BUYER", purOrdHdr.BUYER);
                values.put("_TERMCODE", purOrdHdr.TERMCODE);
                values.put("_REFERENCE", purOrdHdr.REFERENCE);
                values.put("_BASETYPE", purOrdHdr.BASETYPE);
                values.put("_VATINDICATOR", purOrdHdr.VATINDICATOR);
                values.put("_ORDCARDNO", purOrdHdr.ORDCARDNO);
                values.put("_TOTALVAT", purOrdHdr.TOTALVAT);
                values.put("_TOTALEXCL", purOrdHdr.TOTALEXCL);
                values.put("_TOTALINCL", purOrdHdr.TOTALINCL);
                values.put("_GRVNO", purOrdHdr.GRVNO);
                values.put("_TOTALCASES", purOrdHdr.TOTALCASES);
                // The column is spelled _TOTALPALLETTES here, while the detail table uses
                // _TOTALPALETTES. Keep each spelling as it is for its own table.
                values.put("_TOTALPALLETTES", purOrdHdr.TOTALPALLETTES);
                values.put("_TOTALWEIGHT", purOrdHdr.TOTALWEIGHT);
                values.put("_TOTALDIMENSION", purOrdHdr.TOTALDIMENSION);
                values.put("_NOTES", purOrdHdr.NOTES);
                values.put("_WH", purOrdHdr.WH);
                values.put("_TOTALDISCOUNT", purOrdHdr.TOTALDISCOUNT);
                values.put("_SUGGORDEXCL", purOrdHdr.SUGGORDEXCL);
                values.put("_SUGGORDINCL", purOrdHdr.SUGGORDINCL);
                values.put("_COMMMETHOD", purOrdHdr.COMMMETHOD);
                values.put("_APPROVED", purOrdHdr.APPROVED);
                values.put("_APPROVEDATE", purOrdHdr.APPROVEDATE);
                values.put("_APPROCEDUSER", purOrdHdr.APPROCEDUSER);
                values.put("_PAYMENTDATE", purOrdHdr.PAYMENTDATE);
                values.put("_DUEOVERRIDE", purOrdHdr.DUEOVERRIDE);
                values.put("_DETAILLINES", purOrdHdr.DETAILLINES);
                values.put("_EXTENDEDTERMS", purOrdHdr.EXTENDEDTERMS);
                values.put("_EXTENDEDDAYS", purOrdHdr.EXTENDEDDAYS);
                values.put("_EXTENDEDDATE", purOrdHdr.EXTENDEDDATE);
                values.put("_DESTCO", purOrdHdr.DESTCO);
                values.put("_DESTBRANCH", purOrdHdr.DESTBRANCH);
                values.put("_DEBACCOUNT", purOrdHdr.DEBACCOUNT);
                values.put("_INDICATORS", purOrdHdr.INDICATORS);
                values.put("_BASEREF", purOrdHdr.BASEREF);
                values.put("_DTODATE", purOrdHdr.DTODATE);
                values.put("_DTOTIME", purOrdHdr.DTOTIME);
                values.put("_DTOUSER", purOrdHdr.DTOUSER);
                values.put("_DTOMACID", purOrdHdr.DTOMACID);
                values.put("_SUPPACC", purOrdHdr.SUPPACC);
                values.put("_ApprovedUser", purOrdHdr.ApprovedUser);
                values.put("_DocTallyExcl", purOrdHdr.DocTallyExcl);
                values.put("_DocTallyIncl", purOrdHdr.DocTallyIncl);
                values.put("_STATUS", purOrdHdr.STATUS);
                // _DETAILLINES and _TOTALDISCOUNT were already put above. ContentValues keeps one
                // value per key, so these lines rewrite the same value.
                values.put("_DETAILLINES", purOrdHdr.DETAILLINES);
                values.put("_TOTALDISCOUNT", purOrdHdr.TOTALDISCOUNT);
                values.put("_VERSION", purOrdHdr.VERSION);
                values.put("_InUse", purOrdHdr.InUse);

                long id = database.insert("PurOrdHdr", null, values);

                if (id > 0) {
                    isCreated = true;
                } else {
                    isCreated = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isCreated;
    }

    /**
     * Works as an upsert keyed on RecID. If checkPUROrdHrd finds the row, every mapped column is
     * overwritten. Otherwise the header is inserted through createPUROrdHrd. A failed existence
     * check also leads to the insert path.
     */
    public boolean updatePUROrdHrd(PURORDHeader purOrdHdr) {
        boolean isUpdated = false;

        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            if(purOrdHdr != null) {
                // This opens and queries again inside the current try block. Its exceptions are
                // caught inside checkPUROrdHrd, so they come back here as false and never reach
                // this catch.
                if(checkPUROrdHrd(purOrdHdr)) {
                    ContentValues values = new ContentValues();
                    values.put("_docno", purOrdHdr.DocNODC);
                    values.put("_ORDERNO", purOrdHdr.ORDERNO);
                    values.put("_SUBACCOUNT", purOrdHdr.SUBACCOUNT);
                    values.put("_co", purOrdHdr.CO);
                    values.put("_branch", purOrdHdr.Branch);
                    values.put("_DELIVERYTIME", purOrdHdr.DELIVERYTIME);
                    values.put("_ACCOUNT", purOrdHdr.ACCOUNT);
                    values.put("_ORDERDATE", purOrdHdr.ORDERDATE);
                    values.put("_DELIVERYDATE", purOrdHdr.DELIVERYDATE);
                    values.put("_name", purOrdHdr.NAME);
                    values.put("_ADDRESS1", purOrdHdr.ADDRESS1);
                    values.put("_ADDRESS2", purOrdHdr.ADDRESS2);
                    values.put("_ADDRESS3", purOrdHdr.ADDRESS3);
                    values.put("_ADDRESS4", purOrdHdr.ADDRESS4);
                    values.put("_POSTALCODE", purOrdHdr.POSTALCODE);
                    values.put("_CONTACT", purOrdHdr.CONTACT);
                    values.put("_TELEPHONE", purOrdHdr.TELEPHONE);
                    values.put("_FAX", purOrdHdr.FAX);
                    values.put("_BUYER", purOrdHdr.BUYER);
                    values.put("_TERMCODE", purOrdHdr.TERMCODE);
                    values.put("_REFERENCE", purOrdHdr.REFERENCE);
                    values.put("_BASETYPE", purOrdHdr.BASETYPE);
                    values.put("_VATINDICATOR", purOrdHdr.VATINDICATOR);
                    values.put("_ORDCARDNO", purOrdHdr.ORDCARDNO);
                    values.put("_TOTALVAT", purOrdHdr.TOTALVAT);
                    values.put("_TOTALEXCL", purOrdHdr.TOTALEXCL);
                    values.put("_TOTALINCL", purOrdHdr.TOTALINCL);
                    values.put("_GRVNO", purOrdHdr.GRVNO);
                    values.put("_TOTALCASES", purOrdHdr.TOTALCASES);
                    values.put("_TOTALPALLETTES", purOrdHdr.TOTALPALLETTES);
                    values.put("_TOTALWEIGHT", purOrdHdr.TOTALWEIGHT);
                    values.put("_TOTALDIMENSION", purOrdHdr.TOTALDIMENSION);
                    values.put("_NOTES", purOrdHdr.NOTES);
                    values.put("_WH", purOrdHdr.WH);
                    values.put("_TOTALDISCOUNT", purOrdHdr.TOTALDISCOUNT);
                    values.put("_SUGGORDEXCL", purOrdHdr.SUGGORDEXCL);
                    values.put("_SUGGORDINCL", purOrdHdr.SUGGORDINCL);
                    values.put("_COMMMETHOD", purOrdHdr.COMMMETHOD);
                    values.put("_APPROVED", purOrdHdr.APPROVED);
                    values.put("_APPROVEDATE", purOrdHdr.APPROVEDATE);
                    values.put("_APPROCEDUSER", purOrdHdr.APPROCEDUSER);
                    values.put("_PAYMENTDATE", purOrdHdr.PAYMENTDATE);
                    values.put("_DUEOVERRIDE", purOrdHdr.DUEOVERRIDE);
                    values.put("_DETAILLINES", purOrdHdr.DETAILLINES);
                    values.put("_EXTENDEDTERMS", purOrdHdr.EXTENDEDTERMS);
                    values.put("_EXTENDEDDAYS", purOrdHdr.EXTENDEDDAYS);
                    values.put("_EXTENDEDDATE", purOrdHdr.EXTENDEDDATE);
                    values.put("_DESTCO", purOrdHdr.DESTCO);
                    values.put("_DESTBRANCH", purOrdHdr.DESTBRANCH);
                    values.put("_DEBACCOUNT", purOrdHdr.DEBACCOUNT);
                    values.put("_INDICATORS", purOrdHdr.INDICATORS);
                    values.put("_BASEREF", purOrdHdr.BASEREF);
                    values.put("_DTODATE", purOrdHdr.DTODATE);
                    values.put("_DTOTIME", purOrdHdr.DTOTIME);
                    values.put("_DTOUSER", purOrdHdr.DTOUSER);
                    values.put("_DTOMACID", purOrdHdr.DTOMACID);
                    values.put("_SUPPACC", purOrdHdr.SUPPACC);
                    values.put("_ApprovedUser", purOrdHdr.ApprovedUser);
                    values.put("_DocTallyExcl", purOrdHdr.DocTallyExcl);
                    values.put("_DocTallyIncl", purOrdHdr.DocTallyIncl);
                    values.put("_STATUS", purOrdHdr.STATUS);
                    values.put("_DETAILLINES", purOrdHdr.DETAILLINES);
                    values.put("_TOTALDISCOUNT", purOrdHdr.TOTALDISCOUNT);
                    values.put("_VERSION", purOrdHdr.VERSION);
                    values.put("_InUse", purOrdHdr.InUse);

                    // update returns the number of affected rows, so true means at least one row
                    // had a matching _recid. The id name holds a count, not a row id.
                    long id = database.update("PurOrdHdr", values, "_recid=" + purOrdHdr.RecID + " ", null);
                    if (id > 0) {
                        isUpdated = true;
                    } else {
                        isUpdated = false;
                    }
                } else {
                    // An insert does not write _recid, so calling update again with the same
                    // object can fail the _recid check again and insert a further row unless the
                    // table assigns that id.
                    isUpdated = createPUROrdHrd(purOrdHdr);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isUpdated;
    }
}
