package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DOCHeader;
import com.solrinix.genesis_core.model.TempPayments;
import com.solrinix.genesis_core.model.TempSerials;
import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper over the app's SQLite tables for temporary serials, document serials, temporary payments
 * and document headers. Every public method opens the database first when the handle is null or
 * closed, so callers need not open it themselves.
 */
public class LiteDB {

  /**
   * Column list shared by the TempSerials and DOCSerials queries, so both tables must keep these
   * column names for cursorToTempSerial to find its indexes.
   */
  private final String[] allTEMPSerials = {"_recid", "_tillno", "_TXTP", "_co", "_branch",
    "_docno", "_ACCOUNT", "_TRANDATE", "_STOCKCODE", "_LINKCODE", "_SerialNo", "_LinkedSerialNo", "_LINENO"};

  private SQLiteDatabase database;


  /**
   * Empties the whole TempSerials table with no filter. Errors are printed and swallowed, so the
   * caller cannot tell whether rows were removed.
   */
  public void clearTempSerials() {
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      database.delete("TempSerials", null, null);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  /**
   * Deletes only the serials of one document, matched on type, company, branch and document
   * number. Unlike the other methods it has no catch block, so a database error reaches the
   * caller.
   */
  public void clearTempSerials(String co, String branch, String txtp, String docno) {
    if (database == null || !database.isOpen()) {
      open();
    }
    String whereClause = "_TXTP=? "
      + " AND _co=?"
      + " AND _branch=?"
      + " AND _docno=? "
    ;
    // Arguments must follow the placeholder order in the where clause, with txtp first even though
    // co is the first parameter. String.valueOf turns a null argument into the text "null", so a
    // null key matches only a stored "null".
    database.delete("TempSerials", whereClause, new String[]{String.valueOf(txtp), String.valueOf(co),
      String.valueOf(branch), String.valueOf(docno)});
  }

  /**
   * Returns the first matching payment row, or null when there is no match or the query fails. Any
   * further matching rows are ignored.
   */
  public TempPayments getTempPayment(String txtp, String paycode, String docno, String tillno, String co, String branch) {
    TempPayments rec = null;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      String selection = "_TXTP=? AND _PAYCODE=? AND _tillno=? AND _co=? AND _branch=? AND _docno=? ";
      String[] selectionArgs = {String.valueOf(txtp), String.valueOf(paycode), String.valueOf(tillno),
        String.valueOf(co), String.valueOf(branch), String.valueOf(docno)};

      Cursor cursor = database.query("TempPayments",
        allTEMPPAYMENTS, selection, selectionArgs, null, null, null);

      // moveToFirst on an empty cursor leaves it after the last row, so the isAfterLast test below
      // catches the no-row case.
      cursor.moveToFirst();
      if (!cursor.isAfterLast()) {
        rec = cursorToTempPayment(cursor);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return rec;
  }

  /**
   * Looks a payment up by voucher number instead of till and branch. Like getTempPayment it
   * returns only the first match, or null.
   */
  public TempPayments getVoucherPayment(String voucherno, String txtp, String paycode, String docno, String co) {
    TempPayments rec = null;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      String selection = "_TXTP=? AND _PAYCODE=? AND _co=? AND _VOUCHERNO=? AND _docno=? ";
      String[] selectionArgs = {String.valueOf(txtp), String.valueOf(paycode), String.valueOf(co),
        String.valueOf(voucherno), String.valueOf(docno)};

      Cursor cursor = database.query("TempPayments",
        allTEMPPAYMENTS, selection, selectionArgs, null, null, null);

      cursor.moveToFirst();
      if (!cursor.isAfterLast()) {
        rec = cursorToTempPayment(cursor);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return rec;
  }

  /**
   * Reports whether a TempSerials row with the record's RecID exists. It returns false both for a
   * null record and when the query throws.
   */
  public boolean checkTempSerial(TempSerials rec) {
    boolean exists = false;
    int hits = 0;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      if (rec != null) {
        // RecID is joined into the filter text rather than bound as an argument. This works only
        // because it is read as an int by cursorToTempSerial.
        String strFilter = "_recid=" + rec.RecID;
        Cursor cursor = database.query("TempSerials",
          allTEMPSerials, strFilter, null, null, null, null);
        hits = cursor.getCount();
        if (hits > 0) exists = true;

        // Make sure to close the cursor
        cursor.close();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return exists;
  }

  /**
   * Create a new TempSerial
   */
  public boolean createTempSerial(TempSerials rec) {
    boolean success = false;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      if (rec != null) {
        ContentValues vals = new ContentValues();
        vals.put("_SerialNo", rec.SerialNo);
        vals.put("_TXTP", rec.TXTP);
        vals.put("_co", rec.CO);
        vals.put("_branch", rec.BRANCH);
        vals.put("_tillno", rec.TILLNO);
        vals.put("_LINENO", rec.LINENO);
        vals.put("_docno", rec.DOCNO);
        vals.put("_LinkedSerialNo", rec.LinkedSerialNo);
        vals.put("_STOCKCODE", rec.STOCKCODE);
        vals.put("_LINKCODE", rec.LINKCODE);
        vals.put("_TRANDATE", rec.TRANDATE);
        vals.put("_ACCOUNT", rec.ACCOUNT);

        long insertId = database.insert("TempSerials", null,
          vals);

        if(insertId>0) success = true;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return success;
  }
  /**
   * Create TempSerials in a single transaction
   */
  public boolean createTempSerials(List<TempSerials> recs) {
    if (database == null || !database.isOpen()) {
      open();
    }

    database.beginTransaction();

    for (TempSerials rec : recs) {
      try {
        ContentValues vals = new ContentValues();
        vals.put("_SerialNo", rec.SerialNo);
        vals.put("_TXTP", rec.TXTP);
        vals.put("_co", rec.CO);
        vals.put("_branch", rec.BRANCH);
        vals.put("_tillno", rec.TILLNO);
        vals.put("_LINENO", rec.LINENO);
        vals.put("_docno", rec.DOCNO);
        vals.put("_LinkedSerialNo", rec.LinkedSerialNo);
        vals.put("_STOCKCODE", rec.STOCKCODE);
        vals.put("_LINKCODE", rec.LINKCODE);
        vals.put("_TRANDATE", rec.TRANDATE);
        vals.put("_ACCOUNT", rec.ACCOUNT);

        database.insert("TempSerials", null,
          vals);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    // Marking success before endTransaction makes the end commit. Without it every insert in the
    // batch would be rolled back.
    database.setTransactionSuccessful();
    database.endTransaction();

    return true;
  }

  /**
   * Maps the current cursor row to a TempSerials. getColumnIndex returns -1 for a column absent
   * from the projection, so every name read here must be in allTEMPSerials.
   */
  private TempSerials cursorToTempSerial(Cursor cursor) {
    TempSerials rec = new TempSerials();
    rec.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
    rec.SerialNo = cursor.getString(cursor.getColumnIndex("_SerialNo"));
    rec.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
    rec.CO = cursor.getString(cursor.getColumnIndex("_co"));
    rec.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
    rec.TILLNO = cursor.getString(cursor.getColumnIndex("_tillno"));
    rec.LINENO = cursor.getInt(cursor.getColumnIndex("_LINENO"));
    rec.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
    rec.LinkedSerialNo = cursor.getString(cursor.getColumnIndex("_LinkedSerialNo"));
    rec.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
    rec.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
    rec.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
    rec.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
    return rec;
  }


  //DOCSerial
  public boolean checkDOCSerial(TempSerials rec) {
    boolean exists = false;
    int hits = 0;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      if (rec != null) {
        String strFilter = "_recid=" + rec.RecID;
        Cursor cursor = database.query("DOCSerials",
          allTEMPSerials, strFilter, null, null, null, null);
        hits = cursor.getCount();
        if (hits > 0) exists = true;

        // Make sure to close the cursor
        cursor.close();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return exists;
  }
  /**
   * Copies a serial record into DOCSerials with the same fields as createTempSerial. The record's
   * RecID is not written, so the new row gets its own id.
   */
  public boolean createDOCSerial(TempSerials rec) {
    boolean success = false;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      if (rec != null) {
        ContentValues vals = new ContentValues();
        vals.put("_SerialNo", rec.SerialNo);
        vals.put("_TXTP", rec.TXTP);
        vals.put("_co", rec.CO);
        vals.put("_branch", rec.BRANCH);
        vals.put("_tillno", rec.TILLNO);
        vals.put("_LINENO", rec.LINENO);
        vals.put("_docno", rec.DOCNO);
        vals.put("_LinkedSerialNo", rec.LinkedSerialNo);
        vals.put("_STOCKCODE", rec.STOCKCODE);
        vals.put("_LINKCODE", rec.LINKCODE);
        vals.put("_TRANDATE", rec.TRANDATE);
        vals.put("_ACCOUNT", rec.ACCOUNT);

        long insertId = database.insert("DOCSerials", null,
          vals);

        if(insertId>0) success = true;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return success;
  }
  /**
   * Returns every serial of one document. The list is empty, never null, when nothing matches or
   * the query fails.
   */
  public List<TempSerials> getDOCSerials(String co, String branch, String txtp, String docno) {
    List<TempSerials> recs = new ArrayList<TempSerials>();
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      String selection = "_TXTP=? AND _co=? AND _branch=? AND _docno=? ";
      String[] selectionArgs = {String.valueOf(txtp), String.valueOf(co), String.valueOf(branch),
        String.valueOf(docno)};

      Cursor cursor = database.query("DOCSerials",
        allTEMPSerials, selection, selectionArgs, null, null, null);

      cursor.moveToFirst();
      // Reads rows until the cursor passes the end. An empty result is already after the last row
      // after moveToFirst, so the loop does not run.
      while (!cursor.isAfterLast()) {
        TempSerials rec = cursorToTempSerial(cursor);
        recs.add(rec);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return recs;
  }

  /**
   * Removes every document header. Errors are swallowed, as in clearTempSerials.
   */
  public void clearDOCHeaders() {
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      database.delete("DOCHeader", null, null);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Deletes headers by document number, company and branch only, so headers of every type that
   * share those keys go together.
   */
  public void deleteDOCHeader(String docno, String co, String branch) {
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      database.delete("DOCHeader", "_docno=? AND _co=? AND _branch=?",
        new String[]{String.valueOf(docno), String.valueOf(co), String.valueOf(branch)});
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * A header counts as existing when document number, type, company and branch all match, which is
   * a stricter key than deleteDOCHeader uses.
   */
  public boolean checkDOCHeader(DOCHeader rec) {
    boolean exists = false;
    int hits = 0;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      if (rec != null) {
        String selection = "_docno=? AND _TXTP=? AND _co=? AND " +
          "_branch=? "
        ;
        String[] selectionArgs = {String.valueOf(rec.DOCNO), String.valueOf(rec.TXTP), String.valueOf(rec.CO),
          String.valueOf(rec.BRANCH)};
        Cursor cursor = database.query("DOCHeader",
          allDOCHeader, selection, selectionArgs, null, null, null);
        hits = cursor.getCount();
        if (hits > 0) exists = true;

        // Make sure to close the cursor
        cursor.close();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return exists;
  }

  /**
   * Inserts a full header row, one column per DOCHeader field. The first two keys have no
   * underscore prefix and must match the table's actual column names, or the insert fails and
   * false is returned. Adding a header field needs a matching put here.
   */
  public boolean createDOCHeader(DOCHeader rec) {
    boolean success = false;
    try {
      if (database == null || !database.isOpen()) {
        open();
      }
      if (rec != null) {
        ContentValues vals = new ContentValues();
        vals.put("COLUMN_DEBGROUPCODE", rec.DEBGROUPCODE);
        vals.put("COLUMN_PREAUTHRECID", rec.PREAUTHRECID);
        vals.put("_EMPTY_TILL", rec.EMPTY_TILL);
        vals.put("_tillno", rec.TILLNO);
        vals.put("_TXTP", rec.TXTP);
        vals.put("_co", rec.CO);
        vals.put("_branch", rec.BRANCH);
        vals.put("_docno", rec.DOCNO);
        vals.put("_ACCOUNT", rec.ACCOUNT);
        vals.put("_TRANDATE", rec.TRANDATE);
        vals.put("_TRANTIME", rec.TRANTIME);
        vals.put("_name", rec.NAME);
        vals.put("_ADDRESS1", rec.ADDRESS1);
        vals.put("_ADDRESS2", rec.ADDRESS2);
        vals.put("_ADDRESS3", rec.ADDRESS3);
        vals.put("_ADDRESS4", rec.ADDRESS4);
        vals.put("_CONTACT", rec.CONTACT);
        vals.put("_TELEPHONE", rec.TELEPHONE);
        vals.put("_FAX", rec.FAX);
        vals.put("_VATNUMBER", rec.VATNUMBER);
        vals.put("_SALESREP", rec.SALESREP);
        vals.put("_REFERENCE", rec.REFERENCE);
        vals.put("_BASETYPE", rec.BASETYPE);
        vals.put("_BASEREF", rec.BASEREF);
        vals.put("_VATINDICATOR", rec.VATINDICATOR);
        vals.put("_DOCDISCOUNT", rec.DOCDISCOUNT);
        vals.put("_TOTALVAT", rec.TOTALVAT);
        vals.put("_TOTALEXCL", rec.TOTALEXCL);
        vals.put("_TOTALINCL", rec.TOTALINCL);
        vals.put("_TOTALTAXABLE", rec.TOTALTAXABLE);
        vals.put("_TOTALEXEMPT", rec.TOTALEXEMPT);
        vals.put("_TOTALCOSTEXCL", rec.TOTALCOSTEXCL);
        vals.put("_TOTALCOSTINCL", rec.TOTALCOSTINCL);
        vals.put("_PROFIT", rec.PROFIT);
        vals.put("_AP", rec.AP);
        vals.put("_WH", rec.WH);
        vals.put("_PAYMENTDATE", rec.PAYMENTDATE);
        vals.put("_DETAILS", rec.DETAILS);
        vals.put("_NOTES", rec.NOTES);
        vals.put("_DELIVERYMETHOD", rec.DELIVERYMETHOD);
        vals.put("_DELIVERYDATE", rec.DELIVERYDATE);
        vals.put("_DISPATCH", rec.DISPATCH);
        vals.put("_CASH", rec.CASH);
        vals.put("_CHEQUES", rec.CHEQUES);
        vals.put("_CREDITCARDS", rec.CREDITCARDS);
        vals.put("_VOUCHERS", rec.VOUCHERS);
        vals.put("_TRANSFERS", rec.TRANSFERS);
        vals.put("_TENDERAMOUNT1", rec.TENDERAMOUNT1);
        vals.put("_TENDERAMOUNT2", rec.TENDERAMOUNT2);
        vals.put("_TENDERAMOUNT3", rec.TENDERAMOUNT3);
        vals.put("_TENDERAMOUNT4", rec.TENDERAMOUNT4);
        vals.put("_TENDERED", rec.TENDERED);
        vals.put("_TENDERCHANGE", rec.TENDERCHANGE);
        vals.put("_ROUNDINGDOWN", rec.ROUNDINGDOWN);
        vals.put("_ROUNDINGUP", rec.ROUNDINGUP);
        vals.put("_DTODATE", rec.DTODATE);
        vals.put("_DTOTIME", rec.DTOTIME);
        vals.put("_DTOUSER", rec.DTOUSER);
        vals.put("_DTOMACID", rec.DTOMACID);
        vals.put("_CASHUPNUMBER", rec.CASHUPNUMBER);
        vals.put("_CASHUPDATE", rec.CASHUPDATE);
        vals.put("_CASHUPTIME", rec.CASHUPTIME);
        vals.put("_UFIELD1", rec.UFIELD1);
        vals.put("_UFIELD2", rec.UFIELD2);
        vals.put("_UFIELD3", rec.UFIELD3);
        vals.put("_UFIELD4", rec.UFIELD4);
        vals.put("_UNALLOCATED", rec.UNALLOCATED);
        vals.put("_RETURNINVOICE", rec.RETURNINVOICE);
        vals.put("_DEPOSIT", rec.DEPOSIT);
        vals.put("_PAID", rec.PAID);
        vals.put("_BALANCE", rec.BALANCE);
        vals.put("_REFINV", rec.REFINV);
        vals.put("_ORDERBY", rec.ORDERBY);
        vals.put("_PURCHASEORDER", rec.PURCHASEORDER);
        vals.put("_TERMDAYS", rec.TERMDAYS);
        vals.put("_STATUS", rec.STATUS);
        vals.put("_SBO_TIMESTAMP", rec.SBO_TIMESTAMP);
        vals.put("_DELIVERYADDRESS1", rec.DELIVERYADDRESS1);
        vals.put("_DELIVERYADDRESS2", rec.DELIVERYADDRESS2);
        vals.put("_DELIVERYADDRESS3", rec.DELIVERYADDRESS3);
        vals.put("_DELIVERYADDRESS4", rec.DELIVERYADDRESS4);
        vals.put("_EODDATE", rec.EODDATE);
        vals.put("_SUPERVISOR", rec.SUPERVISOR);
        vals.put("_SAPDOCNO", rec.SAPDOCNO);
        vals.put("_SERVERSTATUS", rec.SERVERSTATUS);
        vals.put("_SERVERDATE", rec.SERVERDATE);
        vals.put("_SERVERTIME", rec.SERVERTIME);
        vals.put("_DCURR", rec.DCURR);
        vals.put("_D030", rec.D030);
        vals.put("_D060", rec.D060);
        vals.put("_D090", rec.D090);
        vals.put("_D120", rec.D120);
        vals.put("_D150", rec.D150);
        vals.put("_D180", rec.D180);
        vals.put("_DOVER", rec.DOVER);
        vals.put("_TOTALLINEDISC", rec.TOTALLINEDISC);
        vals.put("_TOTALREBAMNT", rec.TOTALREBAMNT);
        vals.put("_WEIGHT", rec.WEIGHT);
        vals.put("_CASES", rec.CASES);
        vals.put("_PALLETS", rec.PALLETS);
        vals.put("_DIMENSIONS", rec.DIMENSIONS);
        vals.put("_DRCR", rec.DRCR);
        vals.put("_DETAILLINES", rec.DETAILLINES);
        vals.put("_TOTALDISCOUNT", rec.TOTALDISCOUNT);
        vals.put("_FINALTOTAL", rec.FINALTOTAL);
        vals.put("_MANPROFIT", rec.MANPROFIT);
        vals.put("_MANDISCOUNT", rec.MANDISCOUNT);
        vals.put("_MANVAT", rec.MANVAT);
        vals.put("_MANTOTAL", rec.MANTOTAL);
        vals.put("_VERSION", rec.VERSION);
        vals.put("_SCANUSER", rec.SCANUSER);
        vals.put("_SCANDATE", rec.SCANDATE);
        vals.put("_SCANTIME", rec.SCANTIME);
        vals.put("_SourceBranch", rec.SourceBranch);
        vals.put("_InUse", rec.InUse);
        vals.put("_CellPhone", rec.CellPhone);
        vals.put("_DocDiscVAT", rec.DocDiscVAT);
        vals.put("_DropSafe", rec.DropSafe);
        vals.put("_DispatchBranch", rec.DispatchBranch);
        vals.put("_OnlineAccount", rec.OnlineAccount);
        vals.put("_Wallets", rec.Wallets);

        // No duplicate check is made here. Callers that need one key per header should call
        // checkDOCHeader first.
        long insertId = database.insert("DOCHeader", null,
          vals);

        if(insertId>0) success = true;
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return success;
  }

}
