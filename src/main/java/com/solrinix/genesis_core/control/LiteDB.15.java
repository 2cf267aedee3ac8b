package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DOCHeader;

public class LiteDB {

    // Database fields
    private SQLiteDatabase database;

    /**
     * Writes every header field onto the row keyed by document number, type, company and branch,
     * or inserts a new row when checkDOCHeader returns false. Returns true only when at least one
     * row changed or the insert reported success. A null header, or any exception, gives false.
     */
    public boolean updateDOCHeader(DOCHeader docHeader) {
        boolean isSuccess = false;
        try {
            // Reopens lazily so callers need not track the connection; open() runs before any null
            // check on the header, so even a null argument may open the database.
            if (database == null || !database.isOpen()) {
                open();
            }

            if (docHeader != null) {
                // The update-or-insert choice rests entirely on checkDOCHeader. If the update's
                // WHERE keys ever differ from what that check matches, an existing row can be
                // missed here and a second row inserted instead.
                if (checkDOCHeader(docHeader)) {
                    // Only the columns put below are changed by the update. _recid and _PRINTCOUNT
                    // are not put, so an update leaves whatever those columns already held.
                    ContentValues values = new ContentValues();
                    values.put("COLUMN_DEBGROUPCODE", docHeader.DEBGROUPCODE);
                    values.put("COLUMN_PREAUTHRECID", docHeader.PREAUTHRECID);
                    values.put("_EMPTY_TILL", docHeader.EMPTY_TILL);
                    values.put("_tillno", docHeader.TILLNO);
                    values.put("_TXTP", docHeader.TXTP);
                    values.put("_co", docHeader.CO);
                    values.put("_branch", docHeader.BRANCH);
                    values.put("_docno", docHeader.DOCNO);
                    values.put("_ACCOUNT", docHeader.ACCOUNT);
                    values.put("_TRANDATE", docHeader.TRANDATE);
                    values.put("_TRANTIME", docHeader.TRANTIME);
                    values.put("_name", docHeader.NAME);
                    values.put("_ADDRESS1", docHeader.ADDRESS1);
                    values.put("_ADDRESS2", docHeader.ADDRESS2);
                    values.put("_ADDRESS3", docHeader.ADDRESS3);
                    values.put("_ADDRESS4", docHeader.ADDRESS4);
                    values.put("_CONTACT", docHeader.CONTACT);
                    values.put("_TELEPHONE", docHeader.TELEPHONE);
                    values.put("_FAX", docHeader.FAX);
                    values.put("_VATNUMBER", docHeader.VATNUMBER);
                    values.put("_SALESREP", docHeader.SALESREP);
                    values.put("_REFERENCE", docHeader.REFERENCE);
                    values.put("_BASETYPE", docHeader.BASETYPE);
                    values.put("_BASEREF", docHeader.BASEREF);
                    values.put("_VATINDICATOR", docHeader.VATINDICATOR);
                    values.put("_DOCDISCOUNT", docHeader.DOCDISCOUNT);
                    values.put("_TOTALVAT", docHeader.TOTALVAT);
                    values.put("_TOTALEXCL", docHeader.TOTALEXCL);
                    values.put("_TOTALINCL", docHeader.TOTALINCL);
                    values.put("_TOTALTAXABLE", docHeader.TOTALTAXABLE);
                    values.put("_TOTALEXEMPT", docHeader.TOTALEXEMPT);
                    values.put("_TOTALCOSTEXCL", docHeader.TOTALCOSTEXCL);
                    values.put("_TOTALCOSTINCL", docHeader.TOTALCOSTINCL);
                    values.put("_PROFIT", docHeader.PROFIT);
                    values.put("_AP", docHeader.AP);
                    values.put("_WH", docHeader.WH);
                    values.put("_PAYMENTDATE", docHeader.PAYMENTDATE);
                    values.put("_DETAILS", docHeader.DETAILS);
                    values.put("_NOTES", docHeader.NOTES);
                    values.put("_DELIVERYMETHOD", docHeader.DELIVERYMETHOD);
                    values.put("_DELIVERYDATE", docHeader.DELIVERYDATE);
                    values.put("_DISPATCH", docHeader.DISPATCH);
                    values.put("_CASH", docHeader.CASH);
                    values.put("_CHEQUES", docHeader.CHEQUES);
                    values.put("_CREDITCARDS", docHeader.CREDITCARDS);
                    values.put("_VOUCHERS", docHeader.VOUCHERS);
                    values.put("_TRANSFERS", docHeader.TRANSFERS);
                    values.put("_TENDERAMOUNT1", docHeader.TENDERAMOUNT1);
                    values.put("_TENDERAMOUNT2", docHeader.TENDERAMOUNT2);
                    values.put("_TENDERAMOUNT3", docHeader.TENDERAMOUNT3);
                    values.put("_TENDERAMOUNT4", docHeader.TENDERAMOUNT4);
                    values.put("_TENDERED", docHeader.TENDERED);
                    values.put("_TENDERCHANGE", docHeader.TENDERCHANGE);
                    values.put("_ROUNDINGDOWN", docHeader.ROUNDINGDOWN);
                    values.put("_ROUNDINGUP", docHeader.ROUNDINGUP);
                    values.put("_DTODATE", docHeader.DTODATE);
                    values.put("_DTOTIME", docHeader.DTOTIME);
                    values.put("_DTOUSER", docHeader.DTOUSER);
                    values.put("_DTOMACID", docHeader.DTOMACID);
                    values.put("_CASHUPNUMBER", docHeader.CASHUPNUMBER);
                    values.put("_CASHUPDATE", docHeader.CASHUPDATE);
                    values.put("_CASHUPTIME", docHeader.CASHUPTIME);
                    values.put("_UFIELD1", docHeader.UFIELD1);
                    values.put("_UFIELD2", docHeader.UFIELD2);
                    values.put("_UFIELD3", docHeader.UFIELD3);
                    values.put("_UFIELD4", docHeader.UFIELD4);
                    values.put("_UNALLOCATED", docHeader.UNALLOCATED);
                    values.put("_RETURNINVOICE", docHeader.RETURNINVOICE);
                    values.put("_DEPOSIT", docHeader.DEPOSIT);
                    values.put("_PAID", docHeader.PAID);
                    values.put("_BALANCE", docHeader.BALANCE);
                    values.put("_REFINV", docHeader.REFINV);
                    values.put("_ORDERBY", docHeader.ORDERBY);
                    values.put("_PURCHASEORDER", docHeader.PURCHASEORDER);
                    values.put("_TERMDAYS", docHeader.TERMDAYS);
                    values.put("_STATUS", docHeader.STATUS);
                    values.put("_SBO_TIMESTAMP", docHeader.SBO_TIMESTAMP);
                    values.put("_DELIVERYADDRESS1", docHeader.DELIVERYADDRESS1);
                    values.put("_DELIVERYADDRESS2", docHeader.DELIVERYADDRESS2);
                    values.put("_DELIVERYADDRESS3", docHeader.DELIVERYADDRESS3);
                    values.put("_DELIVERYADDRESS4", docHeader.DELIVERYADDRESS4);
                    values.put("_EODDATE", docHeader.EODDATE);
                    values.put("_SUPERVISOR", docHeader.SUPERVISOR);
                    values.put("_SAPDOCNO", docHeader.SAPDOCNO);
                    values.put("_SERVERSTATUS", docHeader.SERVERSTATUS);
                    values.put("_SERVERDATE", docHeader.SERVERDATE);
                    values.put("_SERVERTIME", docHeader.SERVERTIME);
                    values.put("_DCURR", docHeader.DCURR);
                    values.put("_D030", docHeader.D030);
                    values.put("_D060", docHeader.D060);
                    values.put("_D090", docHeader.D090);
                    values.put("_D120", docHeader.D120);
                    values.put("_D150", docHeader.D150);
                    values.put("_D180", docHeader.D180);
                    values.put("_DOVER", docHeader.DOVER);
                    values.put("_TOTALLINEDISC", docHeader.TOTALLINEDISC);
                    values.put("_TOTALREBAMNT", docHeader.TOTALREBAMNT);
                    values.put("_WEIGHT", docHeader.WEIGHT);
                    values.put("_CASES", docHeader.CASES);
                    values.put("_PALLETS", docHeader.PALLETS);
                    values.put("_DIMENSIONS", docHeader.DIMENSIONS);
                    values.put("_DRCR", docHeader.DRCR);
                    values.put("_DETAILLINES", docHeader.DETAILLINES);
                    values.put("_TOTALDISCOUNT", docHeader.TOTALDISCOUNT);
                    values.put("_FINALTOTAL", docHeader.FINALTOTAL);
                    values.put("_MANPROFIT", docHeader.MANPROFIT);
                    values.put("_MANDISCOUNT", docHeader.MANDISCOUNT);
                    values.put("_MANVAT", docHeader.MANVAT);
                    values.put("_MANTOTAL", docHeader.MANTOTAL);
                    values.put("_VERSION", docHeader.VERSION);
                    values.put("_SCANUSER", docHeader.SCANUSER);
                    values.put("_SCANDATE", docHeader.SCANDATE);
                    values.put("_SCANTIME", docHeader.SCANTIME);
                    values.put("_SourceBranch", docHeader.SourceBranch);
                    values.put("_InUse", docHeader.InUse);
                    values.put("_CellPhone", docHeader.CellPhone);
                    values.put("_DocDiscVAT", docHeader.DocDiscVAT);
                    values.put("_DropSafe", docHeader.DropSafe);
                    values.put("_DispatchBranch", docHeader.DispatchBranch);
                    values.put("_OnlineAccount", docHeader.OnlineAccount);
                    values.put("_Wallets", docHeader.Wallets);


                    // These four columns form the row key. Changing or reordering them means
                    // changing the args array in the same order, since the placeholders bind by
                    // position.
                    String sql =  "_docno=? AND _TXTP=? AND _co=? AND _branch=? ";
                    // String.valueOf keeps null keys matching the literal text "null"
                    String[] args = new String[]{String.valueOf(docHeader.DOCNO), String.valueOf(docHeader.TXTP),
                            String.valueOf(docHeader.CO), String.valueOf(docHeader.BRANCH)};

                    // The result is the number of rows changed. If several rows share the key, all
                    // of them are overwritten with the same values.
                    long rowsAffected = database.update("DOCHeader",  values, sql, args);
                    // Zero rows changed counts as failure. There is no fallback insert on this
                    // path, unlike the branch taken when checkDOCHeader is false.
                    if (rowsAffected > 0) {
                        isSuccess = true;
                    }
                } else {
                    // The insert's result is passed straight back, so success here means whatever
                    // createDOCHeader reports.
                    isSuccess = createDOCHeader(docHeader);
                }
            }
        } catch (Exception e) {
            // Exceptions are swallowed, and the caller only sees false. A failure from open,
            // update or insert looks the same as no row matching.
            e.printStackTrace();
        }
        return isSuccess;
    }

    /**
     * Builds a header from the cursor's current row without moving the cursor. The caller must
     * position it on a valid row first. Every column named here must be in the projection passed
     * to the query, since getColumnIndex returns -1 for a missing column and the get call then
     * fails.
     */
    private DOCHeader cursorToDOCHeader(Cursor cursor) {
        DOCHeader docHeader = new DOCHeader();
        docHeader.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        docHeader.TILLNO = cursor.getString(cursor.getColumnIndex("_tillno"));
        docHeader.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        docHeader.CO = cursor.getString(cursor.getColumnIndex("_co"));
        docHeader.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        docHeader.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
        docHeader.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        docHeader.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
        docHeader.TRANTIME = cursor.getString(cursor.getColumnIndex("_TRANTIME"));
        docHeader.NAME = cursor.getString(cursor.getColumnIndex("_name"));
        docHeader.ADDRESS1 = cursor.getString(cursor.getColumnIndex("_ADDRESS1"));
        docHeader.ADDRESS2 = cursor.getString(cursor.getColumnIndex("_ADDRESS2"));
        docHeader.ADDRESS3 = cursor.getString(cursor.getColumnIndex("_ADDRESS3"));
        docHeader.ADDRESS4 = cursor.getString(cursor.getColumnIndex("_ADDRESS4"));
        docHeader.CONTACT = cursor.getString(cursor.getColumnIndex("_CONTACT"));
        docHeader.TELEPHONE = cursor.getString(cursor.getColumnIndex("_TELEPHONE"));
        docHeader.FAX = cursor.getString(cursor.getColumnIndex("_FAX"));
        docHeader.VATNUMBER = cursor.getString(cursor.getColumnIndex("_VATNUMBER"));
        docHeader.SALESREP = cursor.getString(cursor.getColumnIndex("_SALESREP"));
        docHeader.REFERENCE = cursor.getString(cursor.getColumnIndex("_REFERENCE"));
        docHeader.BASETYPE = cursor.getString(cursor.getColumnIndex("_BASETYPE"));
        docHeader.BASEREF = cursor.getString(cursor.getColumnIndex("_BASEREF"));
        docHeader.VATINDICATOR = cursor.getString(cursor.getColumnIndex("_VATINDICATOR"));
        // Amount columns are read as float, so values stored with more precision are rounded to
        // float on the way back.
        docHeader.DOCDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_DOCDISCOUNT"));
        docHeader.TOTALVAT = cursor.getFloat(cursor.getColumnIndex("_TOTALVAT"));
        docHeader.TOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALEXCL"));
        docHeader.TOTALINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALINCL"));
        docHeader.TOTALTAXABLE = cursor.getFloat(cursor.getColumnIndex("_TOTALTAXABLE"));
        docHeader.TOTALEXEMPT = cursor.getFloat(cursor.getColumnIndex("_TOTALEXEMPT"));
        docHeader.TOTALCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTEXCL"));
        docHeader.TOTALCOSTINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTINCL"));
        docHeader.PROFIT = cursor.getFloat(cursor.getColumnIndex("_PROFIT"));
        // Integer columns read as 0 when the stored value is NULL, so a NULL cannot be told apart
        // from a real zero here.
        docHeader.AP = cursor.getInt(cursor.getColumnIndex("_AP"));
        docHeader.WH = cursor.getString(cursor.getColumnIndex("_WH"));
        docHeader.PAYMENTDATE = cursor.getString(cursor.getColumnIndex("_PAYMENTDATE"));
        docHeader.DETAILS = cursor.getString(cursor.getColumnIndex("_DETAILS"));
        docHeader.NOTES = cursor.getString(cursor.getColumnIndex("_NOTES"));
        docHeader.DELIVERYMETHOD = cursor.getString(cursor.getColumnIndex("_DELIVERYMETHOD"));
        docHeader.DELIVERYDATE = cursor.getString(cursor.getColumnIndex("_DELIVERYDATE"));
        docHeader.DISPATCH = cursor.getString(cursor.getColumnIndex("_DISPATCH"));
        docHeader.CASH = cursor.getFloat(cursor.getColumnIndex("_CASH"));
        docHeader.CHEQUES = cursor.getFloat(cursor.getColumnIndex("_CHEQUES"));
        docHeader.CREDITCARDS = cursor.getFloat(cursor.getColumnIndex("_CREDITCARDS"));
        docHeader.VOUCHERS = cursor.getFloat(cursor.getColumnIndex("_VOUCHERS"));
        docHeader.TRANSFERS = cursor.getFloat(cursor.getColumnIndex("_TRANSFERS"));
        docHeader.TENDERAMOUNT1 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT1"));
        docHeader.TENDERAMOUNT2 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT2"));
        docHeader.TENDERAMOUNT3 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT3"));
        docHeader.TENDERAMOUNT4 = cursor.getFloat(cursor.getColumnIndex("_TENDERAMOUNT4"));
        docHeader.TENDERED = cursor.getFloat(cursor.getColumnIndex("_TENDERED"));
        docHeader.TENDERCHANGE = cursor.getFloat(cursor.getColumnIndex("_TENDERCHANGE"));
        docHeader.ROUNDINGDOWN = cursor.getFloat(cursor.getColumnIndex("_ROUNDINGDOWN"));
        docHeader.ROUNDINGUP = cursor.getFloat(cursor.getColumnIndex("_ROUNDINGUP"));
        docHeader.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
        docHeader.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
        docHeader.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
        docHeader.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));
        docHeader.CASHUPNUMBER = cursor.getInt(cursor.getColumnIndex("_CASHUPNUMBER"));
        docHeader.CASHUPDATE = cursor.getString(cursor.getColumnIndex("_CASHUPDATE"));
        docHeader.CASHUPTIME = cursor.getString(cursor.getColumnIndex("_CASHUPTIME"));
        docHeader.UFIELD1 = cursor.getString(cursor.getColumnIndex("_UFIELD1"));
        docHeader.UFIELD2 = cursor.getString(cursor.getColumnIndex("_UFIELD2"));
        docHeader.UFIELD3 = cursor.getString(cursor.getColumnIndex("_UFIELD3"));
        docHeader.UFIELD4 = cursor.getString(cursor.getColumnIndex("_UFIELD4"));
        docHeader.UNALLOCATED = cursor.getString(cursor.getColumnIndex("_UNALLOCATED"));
        docHeader.RETURNINVOICE = cursor.getString(cursor.getColumnIndex("_RETURNINVOICE"));
        docHeader.DEPOSIT = cursor.getFloat(cursor.getColumnIndex("_DEPOSIT"));
        docHeader.PAID = cursor.getFloat(cursor.getColumnIndex("_PAID"));
        docHeader.BALANCE = cursor.getFloat(cursor.getColumnIndex("_BALANCE"));
        docHeader.REFINV = cursor.getString(cursor.getColumnIndex("_REFINV"));
        docHeader.ORDERBY = cursor.getString(cursor.getColumnIndex("_ORDERBY"));
        docHeader.PURCHASEORDER = cursor.getString(cursor.getColumnIndex("_PURCHASEORDER"));
        docHeader.TERMDAYS = cursor.getInt(cursor.getColumnIndex("_TERMDAYS"));
        docHeader.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        // _PRINTCOUNT is read back, but updateDOCHeader never writes it.
        docHeader.PRINTCOUNT = cursor.getInt(cursor.getColumnIndex("_PRINTCOUNT"));
        docHeader.SBO_TIMESTAMP = cursor.getString(cursor.getColumnIndex("_SBO_TIMESTAMP"));
        docHeader.DELIVERYADDRESS1 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS1"));
        docHeader.DELIVERYADDRESS2 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS2"));
        docHeader.DELIVERYADDRESS3 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS3"));
        docHeader.DELIVERYADDRESS4 = cursor.getString(cursor.getColumnIndex("_DELIVERYADDRESS4"));
        docHeader.EODDATE = cursor.getString(cursor.getColumnIndex("_EODDATE"));
        docHeader.SUPERVISOR = cursor.getString(cursor.getColumnIndex("_SUPERVISOR"));

        docHeader.SAPDOCNO = cursor.getString(cursor.getColumnIndex("_SAPDOCNO"));
        docHeader.SERVERSTATUS = cursor.getString(cursor.getColumnIndex("_SERVERSTATUS"));
        docHeader.SERVERDATE = cursor.getString(cursor.getColumnIndex("_SERVERDATE"));
        docHeader.SERVERTIME = cursor.getString(cursor.getColumnIndex("_SERVERTIME"));
        docHeader.DCURR = cursor.getFloat(cursor.getColumnIndex("_DCURR"));
        docHeader.D030 = cursor.getFloat(cursor.getColumnIndex("_D030"));
        docHeader.D060 = cursor.getFloat(cursor.getColumnIndex("_D060"));
        docHeader.D090 = cursor.getFloat(cursor.getColumnIndex("_D090"));
        docHeader.D120 = cursor.getFloat(cursor.getColumnIndex("_D120"));
        docHeader.D150 = cursor.getFloat(cursor.getColumnIndex("_D150"));
        docHeader.D180 = cursor.getFloat(cursor.getColumnIndex("_D180"));
        docHeader.DOVER = cursor.getFloat(cursor.getColumnIndex("_DOVER"));
        docHeader.TOTALLINEDISC = cursor.getFloat(cursor.getColumnIndex("_TOTALLINEDISC"));
        docHeader.TOTALREBAMNT = cursor.getFloat(cursor.getColumnIndex("_TOTALREBAMNT"));
        docHeader.WEIGHT = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));
        docHeader.CASES = cursor.getFloat(cursor.getColumnIndex("_CASES"));
        docHeader.PALLETS = cursor.getFloat(cursor.getColumnIndex("_PALLETS"));
        docHeader.DIMENSIONS = cursor.getFloat(cursor.getColumnIndex("_DIMENSIONS"));
        docHeader.DRCR = cursor.getString(cursor.getColumnIndex("_DRCR"));
        docHeader.DETAILLINES = cursor.getInt(cursor.getColumnIndex("_DETAILLINES"));
        docHeader.TOTALDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_TOTALDISCOUNT"));
        docHeader.FINALTOTAL = cursor.getFloat(cursor.getColumnIndex("_FINALTOTAL"));
        docHeader.MANPROFIT = cursor.getFloat(cursor.getColumnIndex("_MANPROFIT"));
        docHeader.MANDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_MANDISCOUNT"));
        docHeader.MANVAT = cursor.getFloat(cursor.getColumnIndex("_MANVAT"));
        docHeader.MANTOTAL = cursor.getFloat(cursor.getColumnIndex("_MANTOTAL"));
        docHeader.VERSION = cursor.getString(cursor.getColumnIndex("_VERSION"));
        docHeader.SCANUSER = cursor.getString(cursor.getColumnIndex("_SCANUSER"));
        docHeader.SCANDATE = cursor.getString(cursor.getColumnIndex("_SCANDATE"));
        docHeader.SCANTIME = cursor.getString(cursor.getColumnIndex("_SCANTIME"));
        docHeader.SourceBranch = cursor.getString(cursor.getColumnIndex("_SourceBranch"));
        docHeader.InUse = cursor.getString(cursor.getColumnIndex("_InUse"));

        docHeader.CellPhone = cursor.getString(cursor.getColumnIndex("_CellPhone"));
        docHeader.DocDiscVAT = cursor.getFloat(cursor.getColumnIndex("_DocDiscVAT"));

        docHeader.DropSafe = cursor.getFloat(cursor.getColumnIndex("_DropSafe"));
        docHeader.DispatchBranch = cursor.getString(cursor.getColumnIndex("_DispatchBranch"));
        docHeader.OnlineAccount = cursor.getString(cursor.getColumnIndex("_OnlineAccount"));
        docHeader.Wallets = cursor.getFloat(cursor.getColumnIndex("_Wallets"));
        // These three go through the Utils helpers by column name instead of the direct
        // getColumnIndex pattern used above.
        docHeader.DEBGROUPCODE = Utils.getCursorString(cursor, "_OnlineAccount");
        docHeader.EMPTY_TILL =  Utils.getCursorString(cursor, "_OnlineAccount");
        docHeader.PREAUTHRECID =   Utils.getCursorINT(cursor, "_OnlineAccount");




        return docHeader;
    }

    /**
     * Looks up a single header by company, branch, document number and type. It returns null when
     * no row matches or when any step throws.
     */
    public DOCHeader getDOCHeader_DOCNO(String co, String branch, String docNumber, String docType){
        DOCHeader docHeader = null;
        Cursor cursor;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // The selection lists the same four key columns as the update, in a different order.
            // That is harmless because each placeholder is paired with its own argument here.
            // String.valueOf turns a null argument into the text "null", so it matches only rows
            // whose column holds that literal.
            cursor = database.query("DOCHeader",
                    allDOCHeader, "_co=? AND _branch=? AND _docno=? AND _TXTP=?",
                    new String[]{String.valueOf(co), String.valueOf(branch), String.valueOf(docNumber),
                            String.valueOf(docType)}, null, null, null);

            // Only the first matching row is used. When the key is duplicated, which one is
            // returned depends on SQLite's unordered result, since no ORDER BY is given.
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                docHeader = cursorToDOCHeader(cursor);
                // The cursor is closed right after this step, so advancing it here has no effect
                // on the result.
                cursor.moveToNext();
            }
            // If cursorToDOCHeader throws, control jumps past this close and the cursor is left
            // open.
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return docHeader;
    }

}
