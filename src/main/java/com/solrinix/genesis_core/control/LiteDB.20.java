package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DOCDetails;
import com.solrinix.genesis_core.model.PURORDHeader;
import java.util.ArrayList;
import java.util.List;

public class LiteDB {

    // Database fields
    private SQLiteDatabase database;


    // =======================================================================
    //                         PURORDHDR METHODS
    // -----------------------------------------------------------------------

    public PURORDHeader getPUROrdHrd(String refNumber) {
        // Starts as an empty header so the method returns a non-null object even when the query
        // finds nothing or throws.
        PURORDHeader hrdDetail = new PURORDHeader();
        Cursor cursor;

        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            // ----- query -----
            cursor = database.query("PurOrdHdr", allPURORDHDR,
                    "_ORDERNO=? ", new String[]{String.valueOf(refNumber)}, null, null, null);
            cursor.moveToFirst();
            // Only the first matching row is used
            if (!cursor.isAfterLast()) {
                // Only the first row matching the order number is read; any further rows with the
                // same _ORDERNO are ignored. With no match the caller gets the blank PURORDHeader
                // built above, never null.
                hrdDetail = cursorToPUROrdHrd(cursor);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            // Any failure, including a failed open(), is only printed, so callers cannot tell a
            // database error from a missing order. The cursor is not closed on this path.
            ex.printStackTrace();
        }
        return hrdDetail;
    }

    public List<PURORDHeader> getPUROrdHrds(String search, String order) {
        List<PURORDHeader> lstHrdDetail = new ArrayList<PURORDHeader>();
        PURORDHeader hrdDetail;
        Cursor cursor;

        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            // ----- query -----
            String pattern = "%" + search + "%";
            // The same pattern is matched against reference, order number, name and account, so a
            // row matching any one of them is returned. An empty search gives "%%", which matches
            // every row whose four columns are not all null. The order argument is appended
            // straight after "_recid" and must be "ASC", "DESC" or empty.
            cursor = database.query("PurOrdHdr", allPURORDHDR,
                    "_REFERENCE LIKE ? " + "OR " +
                            "_ORDERNO LIKE ? " + "OR " +
                            "_name LIKE ? " + "OR " +
                            "_ACCOUNT LIKE ?",
                    new String[]{pattern, pattern, pattern, pattern}, null, null, "_recid " + order);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                hrdDetail = cursorToPUROrdHrd(cursor);
                // A RecID of 0 marks a row the mapper could not read, since a failed mapping
                // leaves the header at its defaults, so such rows are left out of the list.
                if (hrdDetail.RecID != 0) {
                    lstHrdDetail.add(hrdDetail);
                }
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Returns the rows collected so far if an exception stops the loop part way, and never
        // returns null.
        return lstHrdDetail;
    }

    /**
     * Copies one PurOrdHdr row into a new header. getColumnIndex returns -1 for a column missing
     * from the projection, and reading it throws. The catch then returns the header filled only up
     * to that column, with the rest left at their defaults.
     */
    private PURORDHeader cursorToPUROrdHrd(Cursor cursor) {
        PURORDHeader order = new PURORDHeader();
        try {

            // Must stay the first read: getPUROrdHrds treats a RecID of 0 as a failed mapping,
            // which only holds if this is the first field set.
            order.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
            order.ORDERDATE = cursor.getString(cursor.getColumnIndex("_ORDERDATE"));
            order.SUBACCOUNT = cursor.getString(cursor.getColumnIndex("_SUBACCOUNT"));
            order.CO = cursor.getString(cursor.getColumnIndex("_co"));
            order.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
            order.DocNODC = cursor.getString(cursor.getColumnIndex("_docno"));
            order.ORDERNO = cursor.getInt(cursor.getColumnIndex("_ORDERNO"));
            order.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
            order.DELIVERYDATE = cursor.getString(cursor.getColumnIndex("_DELIVERYDATE"));
            order.DELIVERYTIME = cursor.getString(cursor.getColumnIndex("_DELIVERYTIME"));
            order.NAME = cursor.getString(cursor.getColumnIndex("_name"));
            order.ADDRESS1 = cursor.getString(cursor.getColumnIndex("_ADDRESS1"));
            order.ADDRESS2 = cursor.getString(cursor.getColumnIndex("_ADDRESS2"));
            order.ADDRESS3 = cursor.getString(cursor.getColumnIndex("_ADDRESS3"));
            order.ADDRESS4 = cursor.getString(cursor.getColumnIndex("_ADDRESS4"));
            order.POSTALCODE = cursor.getString(cursor.getColumnIndex("_POSTALCODE"));
            order.CONTACT = cursor.getString(cursor.getColumnIndex("_CONTACT"));
            order.TELEPHONE = cursor.getString(cursor.getColumnIndex("_TELEPHONE"));
            order.FAX = cursor.getString(cursor.getColumnIndex("_FAX"));
            order.BUYER = cursor.getString(cursor.getColumnIndex("_BUYER"));
            order.TERMCODE = cursor.getString(cursor.getColumnIndex("_TERMCODE"));
            order.REFERENCE = cursor.getString(cursor.getColumnIndex("_REFERENCE"));
            order.BASETYPE = cursor.getString(cursor.getColumnIndex("_BASETYPE"));
            order.BASEREF = cursor.getString(cursor.getColumnIndex("_BASEREF"));
            order.VATINDICATOR = cursor.getString(cursor.getColumnIndex("_VATINDICATOR"));
            // Integer and float columns that hold null in the database come back as 0 from getInt
            // and getFloat, so a zero here cannot be told apart from a missing value.
            order.ORDCARDNO = cursor.getInt(cursor.getColumnIndex("_ORDCARDNO"));
            order.TOTALVAT = cursor.getFloat(cursor.getColumnIndex("_TOTALVAT"));
            order.TOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALEXCL"));
            order.TOTALINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALINCL"));
            order.GRVNO = cursor.getInt(cursor.getColumnIndex("_GRVNO"));
            order.TOTALCASES = cursor.getFloat(cursor.getColumnIndex("_TOTALCASES"));
            order.TOTALPALLETTES = cursor.getFloat(cursor.getColumnIndex("_TOTALPALLETTES"));
            order.TOTALWEIGHT = cursor.getFloat(cursor.getColumnIndex("_TOTALWEIGHT"));
            order.TOTALDIMENSION = cursor.getInt(cursor.getColumnIndex("_TOTALDIMENSION"));
            order.WH = cursor.getString(cursor.getColumnIndex("_WH"));
            order.PAYMENTDATE = cursor.getString(cursor.getColumnIndex("_PAYMENTDATE"));
            order.SUGGORDEXCL = cursor.getFloat(cursor.getColumnIndex("_SUGGORDEXCL"));
            order.NOTES = cursor.getString(cursor.getColumnIndex("_NOTES"));
            order.SUGGORDINCL = cursor.getFloat(cursor.getColumnIndex("_SUGGORDINCL"));
            order.COMMMETHOD = cursor.getString(cursor.getColumnIndex("_COMMMETHOD"));
            order.APPROVED = cursor.getString(cursor.getColumnIndex("_APPROVED"));
            order.APPROVEDATE = cursor.getString(cursor.getColumnIndex("_APPROVEDATE"));
            order.APPROCEDUSER = cursor.getString(cursor.getColumnIndex("_APPROCEDUSER"));
            // PAYMENTDATE is read a second time from the same column, so the value stays the same
            // as the first read.
            order.PAYMENTDATE = cursor.getString(cursor.getColumnIndex("_PAYMENTDATE"));
            order.DUEOVERRIDE = cursor.getString(cursor.getColumnIndex("_DUEOVERRIDE"));
            order.DETAILLINES = cursor.getInt(cursor.getColumnIndex("_DETAILLINES"));
            order.EXTENDEDTERMS = cursor.getString(cursor.getColumnIndex("_EXTENDEDTERMS"));
            order.EXTENDEDDAYS = cursor.getFloat(cursor.getColumnIndex("_EXTENDEDDAYS"));
            order.EXTENDEDDATE = cursor.getString(cursor.getColumnIndex("_EXTENDEDDATE"));
            order.DESTCO = cursor.getString(cursor.getColumnIndex("_DESTCO"));
            order.DESTBRANCH = cursor.getString(cursor.getColumnIndex("_DESTBRANCH"));
            order.DEBACCOUNT = cursor.getString(cursor.getColumnIndex("_DEBACCOUNT"));
            order.INDICATORS = cursor.getString(cursor.getColumnIndex("_INDICATORS"));
            order.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
            order.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
            order.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
            order.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
            // BASETYPE and BASEREF are read again from the same columns as above and keep the same
            // values.
            order.BASETYPE = cursor.getString(cursor.getColumnIndex("_BASETYPE"));
            order.BASEREF = cursor.getString(cursor.getColumnIndex("_BASEREF"));
            order.SUPPACC = cursor.getString(cursor.getColumnIndex("_SUPPACC"));
            order.ApprovedUser = cursor.getString(cursor.getColumnIndex("_ApprovedUser"));
            order.DocTallyExcl = cursor.getFloat(cursor.getColumnIndex("_DocTallyExcl"));
            order.DocTallyIncl = cursor.getFloat(cursor.getColumnIndex("_DocTallyIncl"));
            order.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
            order.VERSION = cursor.getString(cursor.getColumnIndex("_VERSION"));
            order.InUse = cursor.getString(cursor.getColumnIndex("_InUse"));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Never null; may be partly filled if a column read threw.
        return order;
    }

    // -----------------------------------------------------------------------
    //                         PURORDHDR METHODS
    // =======================================================================


    // =======================================================================
    //                         ORDDETAILS METHODS
    // -----------------------------------------------------------------------

    public void clearORDDetails() {
        // Removes every row of ORDDetails, because both the where clause and its arguments are
        // null.
        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("ORDDetails", null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes the lines of one document, keyed by transaction type, document number, company and
     * branch. A null argument turns into the string "null" through String.valueOf, so it matches
     * only rows that hold that text, never SQL NULL rows.
     */
    public void deleteORDDetail(String txtp, String docno, String co, String branch) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("ORDDetails",
                    "_TXTP=? AND "
                            + "_docno=? AND "
                            + "_co=? AND "
                            + "_branch=?",
                    new String[]{String.valueOf(txtp), String.valueOf(docno),
                            String.valueOf(co), String.valueOf(branch)});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True when a row with the detail's recID already exists in ORDDetails. A null detail or a
     * query error gives false.
     */
    public boolean checkORDDetail(DOCDetails detail) {
        Boolean rTn = false;
        Cursor cursor;
        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            if (detail != null) {
                // Get records
                cursor = database.query("ORDDetails", allDOCDetails,
                        "_recid=" + detail.recID + " ",
                        null, null, null, null);
                if (cursor.getCount() > 0) {
                    rTn = true;
                }
                // Make sure to close the cursor
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rTn;
    }

    /**
     * Tests for a line with the same company, branch, type, document, stock code, link code and
     * line number, regardless of its recid. All seven values are compared as bound strings.
     */
    public boolean checkORDDetail_Content(DOCDetails detail) {
        Boolean rTn = false;
        Cursor cursor;
        try {

            if (database == null || !database.isOpen()) {
                open();
            }

            if (detail != null) {
                // Get records
                cursor = database.query("ORDDetails", allDOCDetails,
                        "_co=? AND "
                                + "_branch=? AND "
                                + "_TXTP=? AND "
                                + "_docno=? AND "
                                + "_STOCKCODE=? AND "
                                + "_LINKCODE=? AND "
                                + "_LINENO=? ",
                        new String[]{String.valueOf(detail.CO), String.valueOf(detail.BRANCH),
                                String.valueOf(detail.TXTP), String.valueOf(detail.DOCNO),
                                String.valueOf(detail.STOCKCODE), String.valueOf(detail.LINKCODE),
                                String.valueOf(detail.LINENO)},
                        null, null, null);
                if (cursor.getCount() > 0) {
                    rTn = true;
                }
                // Make sure to close the cursor
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return rTn;
    }

    /**
     * Inserts one detail line and reports whether SQLite returned a positive row id. insert
     * returns -1 on failure, so a failed insert, a null detail or an exception all give false.
     * This method makes no duplicate check; checkORDDetail_Content exists for that.
     */
    public boolean createORDDetail(DOCDetails detail) {
        boolean returnVal = false;

        try {

            if (database == null || !database.isOpen()) {
                open();
            }
            if (detail != null) {

                // Every column is written except _recid, so SQLite assigns a new row id on each
                // insert.
                ContentValues values = new ContentValues();
                values.put("_AP", detail.AP);
                values.put("_tillno", detail.TILLNO);
                values.put("_co", detail.CO);
                values.put("_branch", detail.BRANCH);
                values.put("_TXTP", detail.TXTP);
                values.put("_docno", detail.DOCNO);
                values.put("_ACCOUNT", detail.ACCOUNT);
                values.put("_TRANDATE", detail.TRANDATE);
                values.put("_STOCKCODE", detail.STOCKCODE);
                values.put("_LINKCODE", detail.LINKCODE);
                values.put("_LINENO", detail.LINENO);
                values.put("_DESCRIPTION1", detail.DESCRIPTION1);
                values.put("_DESCRIPTION2", detail.DESCRIPTION2);
                values.put("_QUANTITY", detail.QUANTITY);
                values.put("_PRICE", detail.PRICE);
                values.put("_PRICEEXCL", detail.PRICEEXCL);
                values.put("_PRICEINCL", detail.PRICEINCL);
                values.put("_DISCOUNTTYPE", detail.DISCOUNTTYPE);
                values.put("_DISCOUNTVALUE", detail.DISCOUNTVALUE);
                values.put("_LINEDISCOUNT", detail.LINEDISCOUNT);
                values.put("_LINEVAT", detail.LINEVAT);
                values.put("_LINETOTAL", detail.LINETOTAL);
                values.put("_LINETOTALEXCL", detail.LINETOTALEXCL);
                values.put("_LINETOTALINCL", detail.LINETOTALINCL);
                values.put("_LINKQTY", detail.LINKQTY);
                values.put("_VATCODE", detail.VATCODE);
                values.put("_VATRATE", detail.VATRATE);
                values.put("_VATINDICATOR", detail.VATINDICATOR);
                values.put("_COSTEXCL", detail.COSTEXCL);
                values.put("_COSTINCL", detail.COSTINCL);
                values.put("_TOTALCOSTEXCL", detail.TOTALCOSTEXCL);
                values.put("_TOTALCOSTINCL", detail.TOTALCOSTINCL);
                values.put("_PROFIT", detail.PROFIT);
                values.put("_WH", detail.WH);
                values.put("_SALESREP", detail.SALESREP);
                values.put("_DEPT", detail.DEPT);
                values.put("_SUBDEPT", detail.SUBDEPT);
                values.put("_UNITS", detail.UNITS);
                values.put("_WEIGHT", detail.WEIGHT);
                values.put("_STOCKTYPE", detail.STOCKTYPE);
                values.put("_TEXT1", detail.TEXT1);
                values.put("_TEXT2", detail.TEXT2);
                values.put("_PRICECODE", detail.PRICECODE);
                values.put("_PROMOTION", detail.PROMOTION);
                values.put("_PROMOTIONTYPE", detail.PROMOTIONTYPE);
                values.put("_PROMOTIONCODE", detail.PROMOTIONCODE);
                values.put("_AUTHORISECODE", detail.AUTHORISECODE);
                values.put("_PACKSIZE", detail.PACKSIZE);
                values.put("_SERIALTRACK", detail.SERIALTRACK);
                values.put("_SERIALCOUNT", detail.SERIALCOUNT);
                values.put("_OLDPRICE", detail.OLDPRICE);
                values.put("_SQMBOX", detail.SQMBOX);
                values.put("_TILESIZE", detail.TILESIZE);
                values.put("_TILEGRADE", detail.TILEGRADE);
                values.put("_NOOFBOX", detail.NOOFBOX);
                values.put("_CASES", detail.CASES);
                values.put("_PALETTES", detail.PALETTES);
                values.put("_DISPATCHQTY", detail.DISPATCHQTY);
                values.put("_DISPATCHRETURNS", detail.DISPATCHRETURNS);
                values.put("_DISPATCHBALANCE", detail.DISPATCHBALANCE);
                values.put("_STATUS", detail.STATUS);
                values.put("_BASETYPE", detail.BASETYPE);
                values.put("_BASEREF", detail.BASEREF);
                values.put("_BASELINE", detail.BASELINE);
                values.put("_REBAMNT", detail.REBAMNT);
                values.put("_FREELINEIND", detail.FREELINEIND);
                values.put("_CREDITNOTEREASON", detail.CREDITNOTEREASON);
                values.put("_BARCODE", detail.BARCODE);
                values.put("_EODDATE", detail.EODDATE);
                values.put("_SUPERVISOR", detail.SUPERVISOR);
                values.put("_SAPDOCNO", detail.SAPDOCNO);
                values.put("_QTYINVOICE", detail.QTYINVOICE);
                values.put("_QTYRETURNED", detail.QTYRETURNED);
                values.put("_QTYBALANCE", detail.QTYBALANCE);
                values.put("_BASEDOCAMNT", detail.BASEDOCAMNT);
                values.put("_BASEDOCBAL", detail.BASEDOCBAL);
                values.put("_BASEPAYAMNT", detail.BASEPAYAMNT);
                values.put("_BASEPAYDISC", detail.BASEPAYDISC);
                values.put("_DIMENSIONS", detail.DIMENSIONS);
                values.put("_DRCR", detail.DRCR);
                values.put("_TOTALDISCOUNT", detail.TOTALDISCOUNT);
                values.put("_FINALTOTAL", detail.FINALTOTAL);
                values.put("_MANPROFIT", detail.MANPROFIT);
                values.put("_MANDISCOUNT", detail.MANDISCOUNT);
                values.put("_MANVAT", detail.MANVAT);
                values.put("_MANTOTAL", detail.MANTOTAL);
                values.put("_ONHAND", detail.ONHAND);
                values.put("_AVGWEEKSALE", detail.AVGWEEKSALE);
                // The field names differ in case from their column names here (AvgCostExcl to
                // _AVGCOSTEXCL). The column names must stay in step with the ORDDetails table, not
                // with the field names.
                values.put("_AVGCOSTEXCL", detail.AvgCostExcl);
                values.put("_AVGCOSTINCL", detail.AvgCostIncl);
                values.put("_Supervisor2", detail.Supervisor2);
                values.put("_RebAvgAmnt", detail.RebAvgAmnt);
                values.put("_Variant", detail.Variant);
                values.put("_SourceBranch", detail.SourceBranch);
                values.put("_BasePrice", detail.BasePrice);
                values.put("_BasePriceCode", detail.BasePriceCode);
                values.put("_PriceChange", detail.PriceChange);
                values.put("_SaleGroup", detail.SaleGroup);
                values.put("_ManQty", detail.ManQty);
                values.put("_ManPrice", detail.ManPrice);
                values.put("_DispatchBranch", detail.DispatchBranch);
                values.put("_DispatchBox", detail.DispatchBox);
                values.put("_LoyaltyPnts", detail.LoyaltyPnts);
                values.put("_SplitCode", detail.SplitCode);
                values.put("_SplitQty", detail.SplitQty);
                values.put("_SplitUnits", detail.SplitUnits);
                values.put("_SplitPriceExcl", detail.SplitPriceExcl);
                values.put("_SplitPriceIncl", detail.SplitPriceIncl);
                values.put("_PickQty", detail.PickQty);
                values.put("_PickBox", detail.PickBox);

                // insert returns the new row id. A result of 0 or below counts as a failure.
                returnVal = database.insert("ORDDetails", null, values) > 0;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return returnVal;
    }

    // -----------------------------------------------------------------------
    //                         ORDDETAILS METHODS
    // =======================================================================

}
