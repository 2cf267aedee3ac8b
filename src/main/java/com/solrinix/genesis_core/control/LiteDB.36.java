package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DeliveryTrip;
import com.solrinix.genesis_core.model.DeliveryTripDetl;
import com.solrinix.genesis_core.model.DeliveryTripRetn;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiteDB {
  private SQLiteDatabase database;

  /**
   * String.valueOf turns a null company or branch into the text "null", which matches no real row
   * instead of failing.
   */
  public List<DeliveryTrip> getDELTripSheetHead(String CO, String BRANCH) {
    List<DeliveryTrip> items = new ArrayList<DeliveryTrip>();
    try {
      // Every public method reopens the connection lazily, so callers need not call open() first.
      if (database == null || !database.isOpen()) open();

      Cursor cursor = database.query("DELTripSheetHead", allDELTripSheetHead,
        "_co=? AND _branch=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH)}, null, null, null);

      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        DeliveryTrip item = cursorToDELTripSheetHead(cursor);
        items.add(item);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return items;
  }

  public DeliveryTrip getDELTripSheetHead(String CO, String BRANCH, String SHEETNO) {
    DeliveryTrip items = null;
    try {
      if (database == null || !database.isOpen()) open();

      Cursor cursor = database.query("DELTripSheetHead", allDELTripSheetHead,
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO)}, null, null, null);

      cursor.moveToFirst();
      // Only the first matching row is used; further rows with the same key are ignored.
      if (!cursor.isAfterLast()) {
        items = cursorToDELTripSheetHead(cursor);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return items;
  }

  /**
   * Removes every detail row for all companies, branches and sheets.
   */
  public void clearDeliveryTripDetl() {
    try {
      if (database == null || !database.isOpen()) open();

      database.delete("DELTripSheetDetl", null, null);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public void deleteDeliveryTripDetl(String CO, String BRANCH, String SHEETNO, String TXTP, String DOCNO) {
    try {
      if (database == null || !database.isOpen()) open();

      database.delete("DELTripSheetDetl",
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=?  AND _TXTP=?  AND _docno=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO), String.valueOf(TXTP), String.valueOf(DOCNO)});
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Removes all detail lines of one sheet, whatever their type or document number.
   */
  public void deleteDeliveryTripDetl(String CO, String BRANCH, String SHEETNO) {
    try {
      if (database == null || !database.isOpen()) open();

      database.delete("DELTripSheetDetl",
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO)});
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Existence is decided by the five key columns; any match counts, so duplicate rows with the
   * same key also report true.
   */
  public boolean checkDeliveryTripDetl(DeliveryTripDetl item) {
    boolean exist = false;
    if (item == null) return exist;

    try {
      if (database == null || !database.isOpen()) open();

      Cursor cursor = database.query("DELTripSheetDetl",
        allDeliveryTripDetl, "_co=? " +
          "AND _branch=? " +
          "AND COLUMN_SheetNo=? " +
          "AND _TXTP=? " +
          "AND _docno=? ",
        new String[]{String.valueOf(item.CO), String.valueOf(item.BRANCH), String.valueOf(item.SHEETNO),
          String.valueOf(item.TXTP), String.valueOf(item.DOCNO)},
        null, null, null);

      // getCount forces the whole result to be read, though only whether it is empty matters.
      if (cursor.getCount() > 0) exist = true;

      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return exist;
  }

  public boolean createDeliveryTripDetl(DeliveryTripDetl item) {
    boolean success = false;
    try {
      Date today = new Date();

      if (database == null || !database.isOpen()) open();

      // The database is opened before the null check, so a null item still opens the connection
      // but inserts nothing.
      if (item == null) return success;

      ContentValues values = new ContentValues();

      values.put("_co", item.CO);
      values.put("_branch", item.BRANCH);
      values.put("COLUMN_SheetNo", item.SHEETNO);
      values.put("COLUMN_DropOffKM", item.DropOffKM);
      values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
      // Checked is stored as the text "Y" or "N", matching how cursorToDeliveryTripDetl reads it
      // back.
      values.put("COLUMN_CHECKED", item.Checked ? "Y" : "N");
      values.put("COLUMN_Seqno", item.SEQNO);
      values.put("_TXTP", item.TXTP);
      values.put("_docno", item.DOCNO);
      values.put("COLUMN_RecipientDate", item.RecipientDate);
      values.put("COLUMN_RecipientTime", item.RecipientTime);
      values.put("COLUMN_RecipientName", item.RecipientName);
      values.put("_STATUS", item.STATUS);
      values.put("COLUMN_Comments", item.COMMENT);
      values.put("COLUMN_TXTP_DESC", item.TXTP_DESC);
      values.put("_ACCOUNT", item.ACCOUNT);
      values.put("_name", item.NAME);
      values.put("COLUMN_DISPDATE", item.DISPDATE);
      values.put("_ADDRESS1", item.ADDRESS1);
      values.put("_ADDRESS2", item.ADDRESS2);
      values.put("_ADDRESS3", item.ADDRESS3);
      values.put("_ADDRESS4", item.ADDRESS4);
      values.put("_POSTALCODE", item.POSTCODE);
      values.put("_NOTES", item.NOTES);
      values.put("_WH", item.WH);
      values.put("COLUMN_IBTNO", item.IBTNO);
      values.put("COLUMN_FROMBRANCH", item.FROMBRANCH);
      values.put("COLUMN_TOBRANCH", item.TOBRANCH);
      values.put("_DETAILLINES", item.DETAILLINES);
      // _DTO records when this device wrote the row, not any value carried in the item.
      values.put("_DTO", Utils.dateFullFormat.format(today));

      // insert returns -1 on failure; a row id of 0 would also be reported as failure.
      long result = database.insert("DELTripSheetDetl", null, values);
      if (result > 0)
        success = true;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return success;
  }

  public boolean createDeliveryTripDetl(List<DeliveryTripDetl> items) {
    try {
      Date today = new Date();

      if (database == null || !database.isOpen()) open();

      // All inserts run in one transaction; a failing row is only logged by the inner catch, so
      // the rest still commit and the method still returns true.
      database.beginTransaction();

      // A null list throws here and is caught below, giving false.
      for (DeliveryTripDetl item : items) {
        try {
          ContentValues values = new ContentValues();

          values.put("_co", item.CO);
          values.put("_branch", item.BRANCH);
          values.put("COLUMN_SheetNo", item.SHEETNO);
          values.put("COLUMN_DropOffKM", item.DropOffKM);
          values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
          values.put("COLUMN_CHECKED", item.Checked ? "Y" : "N");
          values.put("COLUMN_Seqno", item.SEQNO);
          values.put("_TXTP", item.TXTP);
          values.put("_docno", item.DOCNO);
          values.put("COLUMN_RecipientDate", item.RecipientDate);
          values.put("COLUMN_RecipientTime", item.RecipientTime);
          values.put("COLUMN_RecipientName", item.RecipientName);
          values.put("_STATUS", item.STATUS);
          values.put("COLUMN_Comments", item.COMMENT);
          values.put("COLUMN_TXTP_DESC", item.TXTP_DESC);
          values.put("_ACCOUNT", item.ACCOUNT);
          values.put("_name", item.NAME);
          values.put("COLUMN_DISPDATE", item.DISPDATE);
          values.put("_ADDRESS1", item.ADDRESS1);
          values.put("_ADDRESS2", item.ADDRESS2);
          values.put("_ADDRESS3", item.ADDRESS3);
          values.put("_ADDRESS4", item.ADDRESS4);
          values.put("_POSTALCODE", item.POSTCODE);
          values.put("_NOTES", item.NOTES);
          values.put("_WH", item.WH);
          values.put("COLUMN_IBTNO", item.IBTNO);
          values.put("COLUMN_FROMBRANCH", item.FROMBRANCH);
          values.put("COLUMN_TOBRANCH", item.TOBRANCH);
          values.put("_DETAILLINES", item.DETAILLINES);
          values.put("_DTO", Utils.dateFullFormat.format(today));

          database.insert("DELTripSheetDetl", null, values);
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }

      // If an exception escapes before this point the transaction is never ended here, so the
      // outer catch returns false with the transaction still open on this connection.
      database.setTransactionSuccessful();
      database.endTransaction();

      return true;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return false;
  }

  public boolean updateDeliveryTripDetl(DeliveryTripDetl item) {
    boolean success = false;
    if (item == null) return success;

    try {
      Date today = new Date();

      if (database == null || !database.isOpen()) open();

      // Acts as an upsert: an existing row with the same company, branch, sheet, type and document
      // number is overwritten, otherwise a new row is inserted.
      if (checkDeliveryTripDetl(item)) {
        ContentValues values = new ContentValues();

        values.put("_co", item.CO);
        values.put("_branch", item.BRANCH);
        values.put("COLUMN_SheetNo", item.SHEETNO);
        values.put("COLUMN_DropOffKM", item.DropOffKM);
        values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
        values.put("COLUMN_CHECKED", item.Checked ? "Y" : "N");
        values.put("COLUMN_Seqno", item.SEQNO);
        values.put("_TXTP", item.TXTP);
        values.put("_docno", item.DOCNO);
        values.put("COLUMN_RecipientDate", item.RecipientDate);
        values.put("COLUMN_RecipientTime", item.RecipientTime);
        values.put("COLUMN_RecipientName", item.RecipientName);
        values.put("_STATUS", item.STATUS);
        values.put("COLUMN_Comments", item.COMMENT);
        values.put("COLUMN_TXTP_DESC", item.TXTP_DESC);
        values.put("_ACCOUNT", item.ACCOUNT);
        values.put("_name", item.NAME);
        values.put("COLUMN_DISPDATE", item.DISPDATE);
        values.put("_ADDRESS1", item.ADDRESS1);
        values.put("_ADDRESS2", item.ADDRESS2);
        values.put("_ADDRESS3", item.ADDRESS3);
        values.put("_ADDRESS4", item.ADDRESS4);
        values.put("_POSTALCODE", item.POSTCODE);
        values.put("_NOTES", item.NOTES);
        values.put("_WH", item.WH);
        values.put("COLUMN_IBTNO", item.IBTNO);
        values.put("COLUMN_FROMBRANCH", item.FROMBRANCH);
        values.put("COLUMN_TOBRANCH", item.TOBRANCH);
        values.put("_DETAILLINES", item.DETAILLINES);
        values.put("_DTO", Utils.dateFullFormat.format(today));

        // The key columns are written back with the same values used in the WHERE clause, so the
        // row keeps its identity; _DTO is reset to the current time on every update.
        long result = database.update("DELTripSheetDetl", values,
          "_co=? AND " +
            "_branch=? AND " +
            "COLUMN_SheetNo=? AND " +
            "_TXTP=? AND " +
            "_docno=? ",
          new String[]{String.valueOf(item.CO), String.valueOf(item.BRANCH), String.valueOf(item.SHEETNO),
            String.valueOf(item.TXTP), String.valueOf(item.DOCNO)});

        // Zero rows changed counts as failure even though the row was just found to exist.
        if (result > 0)
          success = true;
      } else
        success = createDeliveryTripDetl(item);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return success;
  }

  /**
   * The cursor must already be positioned on a row; columns are read by name so the mapping does
   * not depend on column order.
   */
  private DeliveryTripDetl cursorToDeliveryTripDetl(Cursor cursor) {
    DeliveryTripDetl item = new DeliveryTripDetl();
    item.recID = Utils.getCursorINT(cursor, "_recid");
    item.CO = Utils.getCursorString(cursor, "_co");
    item.BRANCH = Utils.getCursorString(cursor, "_branch");
    item.SHEETNO = Utils.getCursorString(cursor, "COLUMN_SheetNo");
    item.STATUS = Utils.getCursorString(cursor, "_STATUS");
    item.COMMENT = Utils.getCursorString(cursor, "COLUMN_Comments");
    item.DropOffKM = Utils.getCursorINT(cursor, "COLUMN_DropOffKM");
    item.DISPATCHNO = Utils.getCursorINT(cursor, "COLUMN_DISPATCHNO");
    item.SEQNO = Utils.getCursorINT(cursor, "COLUMN_Seqno");
    item.TXTP = Utils.getCursorString(cursor, "_TXTP");
    item.DOCNO = Utils.getCursorString(cursor, "_docno");
    item.RecipientDate = Utils.getCursorString(cursor, "COLUMN_RecipientDate");
    item.RecipientTime = Utils.getCursorString(cursor, "COLUMN_RecipientTime");
    item.RecipientName = Utils.getCursorString(cursor, "COLUMN_RecipientName");
    item.TXTP_DESC = Utils.getCursorString(cursor, "COLUMN_TXTP_DESC");
    item.ACCOUNT = Utils.getCursorString(cursor, "_ACCOUNT");
    item.NAME = Utils.getCursorString(cursor, "_name");
    item.DISPDATE = Utils.getCursorString(cursor, "COLUMN_DISPDATE");
    item.ADDRESS1 = Utils.getCursorString(cursor, "_ADDRESS1");
    item.ADDRESS2 = Utils.getCursorString(cursor, "_ADDRESS2");
    item.ADDRESS3 = Utils.getCursorString(cursor, "_ADDRESS3");
    item.ADDRESS4 = Utils.getCursorString(cursor, "_ADDRESS4");
    item.POSTCODE = Utils.getCursorString(cursor, "_POSTALCODE");
    item.NOTES = Utils.getCursorString(cursor, "_NOTES");
    item.WH = Utils.getCursorString(cursor, "_WH");
    item.IBTNO = Utils.getCursorString(cursor, "COLUMN_IBTNO");
    item.FROMBRANCH = Utils.getCursorString(cursor, "COLUMN_FROMBRANCH");
    item.TOBRANCH = Utils.getCursorString(cursor, "COLUMN_TOBRANCH");
    item.DETAILLINES = Utils.getCursorINT(cursor, "_DETAILLINES");
    // Any value other than "Y" reads as unchecked; a null column value would throw here if
    // getCursorString returns null.
    item.Checked = Utils.getCursorString(cursor, "COLUMN_CHECKED").equals("Y");

    return item;
  }

  public List<DeliveryTripDetl> getDeliveryTripDetl(String CO, String BRANCH, String SHEETNO, String[] status, int page, int perPage) {
    List<DeliveryTripDetl> items = new ArrayList<DeliveryTripDetl>();
    try {
      if (database == null || !database.isOpen()) open();

      List<String> args = new ArrayList<String>();
      args.add(String.valueOf(CO));
      args.add(String.valueOf(BRANCH));
      args.add(String.valueOf(SHEETNO));

      StringBuilder sbStatus = new StringBuilder();
      // Each status gets its own "?" placeholder and argument, so the IN list and the args list
      // stay the same length and in the same order after the three key arguments.
      for (String st : status) {
        if (sbStatus.length() > 0) sbStatus.append(",");
        sbStatus.append("?");
        args.add(String.valueOf(st));
      }

      StringBuilder sqlSelect = new StringBuilder();
      sqlSelect.append(" SELECT *  ");
      sqlSelect.append(" FROM ").append("DELTripSheetDetl");
      sqlSelect.append(" WHERE  ");
      sqlSelect.append("_co=? AND ");
      sqlSelect.append("_branch=? AND ");
      sqlSelect.append("COLUMN_SheetNo=? ");
      // An empty status array adds no status filter at all, so every status on the sheet is
      // returned rather than none.
      if (sbStatus.length() > 0)
        sqlSelect.append(" AND _STATUS IN (").append(sbStatus).append(") ");
      // Rows come back by sequence number, and rows sharing a sequence number show the most
      // recently inserted first.
      sqlSelect.append(" ").append("ORDER BY ").append("COLUMN_Seqno").append(" ASC").append(", ").append("_recid").append(" DESC");

      // page is 1-based
      if (perPage > 0) {
        // With page 1-based, page 3 and perPage 20 give "LIMIT 40,20", skipping 40 rows; perPage
        // of 0 or less returns every matching row, and page 0 would give a negative offset.
        sqlSelect.append(" LIMIT ").append((page - 1) * perPage).append(",").append(perPage);
      }

      Cursor cursor = database.rawQuery(sqlSelect.toString(), args.toArray(new String[0]));

      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        DeliveryTripDetl item = cursorToDeliveryTripDetl(cursor);
        items.add(item);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return items;
  }

  public List<DeliveryTripDetl> getDeliveryTripDetl(String CO, String BRANCH, String SHEETNO) {
    List<DeliveryTripDetl> items = new ArrayList<DeliveryTripDetl>();
    try {
      if (database == null || !database.isOpen()) open();

      Cursor cursor = database.query("DELTripSheetDetl", allDeliveryTripDetl,
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO)}, null, null, null);

      cursor.moveToFirst();
      while (!cursor.isAfterLast()) {
        DeliveryTripDetl item = cursorToDeliveryTripDetl(cursor);
        items.add(item);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return items;
  }

  public DeliveryTripDetl getDeliveryTripDetl(String CO, String BRANCH, String SHEETNO, String TXTP, String DOCNO) {
    DeliveryTripDetl item = null;
    try {
      if (database == null || !database.isOpen()) open();

      Cursor cursor = database.query("DELTripSheetDetl", allDeliveryTripDetl,
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=? " +
          "AND _TXTP=? " +
          "AND _docno=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO), String.valueOf(TXTP), String.valueOf(DOCNO)},
        null, null, null);

      cursor.moveToFirst();
      // When several rows share this five-column key, only the first one returned is mapped.
      if (!cursor.isAfterLast()) {
        item = cursorToDeliveryTripDetl(cursor);
        cursor.moveToNext();
      }
      // Make sure to close the cursor
      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return item;
  }

  /**
   * Removes every return row for all companies, branches and sheets.
   */
  public void clearDeliveryTripReturn() {
    try {
      if (database == null || !database.isOpen()) open();

      database.delete("DELTripSheetReturn", null, null);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public void deleteDeliveryTripReturn(String CO, String BRANCH, String SHEETNO, String TXTP, String DOCNO) {
    try {
      if (database == null || !database.isOpen()) open();

      database.delete("DELTripSheetReturn",
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=?  AND _TXTP=?  AND _docno=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO), String.valueOf(TXTP), String.valueOf(DOCNO)});
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public void deleteDeliveryTripReturn(String CO, String BRANCH, String SHEETNO) {
    try {
      if (database == null || !database.isOpen()) open();

      database.delete("DELTripSheetReturn",
        "_co=? AND _branch=? " +
          "AND COLUMN_SheetNo=? ",
        new String[]{String.valueOf(CO), String.valueOf(BRANCH), String.valueOf(SHEETNO)});
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Same five-column key as the detail table, applied to the return table.
   */
  public boolean checkDeliveryTripReturn(DeliveryTripRetn item) {
    boolean exist = false;
    if (item == null) return exist;

    try {
      if (database == null || !database.isOpen()) open();

      Cursor cursor = database.query("DELTripSheetReturn",
        allDeliveryTripReturn, "_co=? " +
          "AND _branch=? " +
          "AND COLUMN_SheetNo=? " +
          "AND _TXTP=? " +
          "AND _docno=? ",
        new String[]{String.valueOf(item.CO), String.valueOf(item.BRANCH), String.valueOf(item.SHEETNO),
          String.valueOf(item.TXTP), String.valueOf(item.DOCNO)},
        null, null, null);

      if (cursor.getCount() > 0) exist = true;

      cursor.close();
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    return exist;
  }

  /**
   * Writes the same column set as createDeliveryTripDetl, but into DELTripSheetReturn.
   */
  public boolean createDeliveryTripReturn(DeliveryTripRetn item) {
    boolean success = false;
    try {
      Date today = new Date();

      if (database == null || !database.isOpen()) open();

      if (item == null) return success;

      ContentValues values = new ContentValues();

      values.put("_co", item.CO);
      values.put("_branch", item.BRANCH);
      values.put("COLUMN_SheetNo", item.SHEETNO);
      values.put("COLUMN_DropOffKM", item.DropOffKM);
      values.put("COLUMN_DISPATCHNO", item.DISPATCHNO);
      values.put("COLUMN_CHECKED", item.Checked ? "Y" : "N");
      values.put("COLUMN_Seqno", item.SEQNO);
      values.put("_TXTP", item.TXTP);
      values.put("_docno", item.DOCNO);
      values.put("COLUMN_RecipientDate", item.RecipientDate);
      values.put("COLUMN_RecipientTime", item.RecipientTime);
      values.put("COLUMN_RecipientName", item.RecipientName);
      values.put("_STATUS", item.STATUS);
      values.put("COLUMN_Comments", item.COMMENT);
      values.put("COLUMN_TXTP_DESC", item.TXTP_DESC);
      values.put("_ACCOUNT", item.ACCOUNT);
      values.put("_name", item.NAME);
      values.put("COLUMN_DISPDATE", item.DISPDATE);
      values.put("_ADDRESS1", item.ADDRESS1);
      values.put("_ADDRESS2", item.ADDRESS2);
      values.put("_ADDRESS3", item.ADDRESS3);
      values.put("_ADDRESS4", item.ADDRESS4);
      values.put("_POSTALCODE", item.POSTCODE);
      values.put("_NOTES", item.NOTES);
      values.put("_WH", item.WH);
      values.put("COLUMN_IBTNO", item.IBTNO);
      values.put("COLUMN_FROMBRANCH", item.FROMBRANCH);
      values.put("COLUMN_TOBRANCH", item.TOBRANCH);
      values.put("_DETAILLINES", item.DETAILLINES);
      values.put("_DTO", Utils.dateFullFormat.format(today));

      long result = database.insert("DELTripSheetReturn", null, values);
      if (result > 0)
        success = true;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return success;
  }

}
