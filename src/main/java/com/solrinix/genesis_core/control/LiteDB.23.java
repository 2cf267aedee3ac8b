package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DOCDetails;
import com.solrinix.genesis_core.model.DOCHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * A database to store data into an SQLite database
 * Uses content values to store key value pairs of data
 */
public class LiteDB {

    /**
     * Lazily opened by each method when null or closed. All queries and writes in this class go
     * through this one connection.
     */
    private SQLiteDatabase database;

    /**
     * Get details of line specific
     * @param _co company
     * @param _branch branch
     * @param _docno doc num
     * @param _txtp type of transaction
     * @param _Stock stock code
     * @param _link link code
     * @param _line line number
     * @return document detail lines
     */
    public DOCDetails getORDDetail(String _co, String _branch, String _docno, String _txtp, String _Stock, String _link, String _line) {
        DOCDetails document = null;
        try{
            // The connection is opened lazily and reopened if it was closed, so callers need not
            // open it first.
            if(database == null || !database.isOpen())
            {
                open();
            }

            String where = "_docno = ? AND _TXTP = ? AND _STOCKCODE = ? AND _LINKCODE = ? AND _LINENO = ?";
            // String.valueOf on a null String yields the text "null". A null argument therefore
            // matches rows holding that literal text, not SQL NULL.
            String[] whereArgs = {String.valueOf(_docno), String.valueOf(_txtp), String.valueOf(_Stock), String.valueOf(_link), String.valueOf(_line)};
            String order = "_LINENO ASC";
            Cursor cursor = database.query("ORDDetails", allDOCDetails, where, whereArgs, null, null, order);

            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and document stays null.
            cursor.moveToFirst();
            // Each pass overwrites document, so only the final row is kept.
            while (!cursor.isAfterLast()) {
                document =  cursorToORDDetail(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return document;
    }

    /**
     * Get the last order detail matching a document/ document lines
     * @param _co company
     * @param _branch branch
     * @param _docno document no
     * @param _txtp transaction type
     * @param _Stock  stock code
     * @param _link link code
     * @param _lines lines for line filter optional
     * @return returns a line detail class
     */
    public DOCDetails getORDDetail(String _co, String _branch, String _docno, String _txtp, String _Stock, String _link, String[] _lines) {
        DOCDetails document = null;
        try{
            if(database == null || !database.isOpen())
            {
                open();
            }

            List<String> whereArgs = new ArrayList<>();
            whereArgs.add(String.valueOf(_docno));
            whereArgs.add(String.valueOf(_txtp));
            whereArgs.add(String.valueOf(_Stock));
            whereArgs.add(String.valueOf(_link));

            // Builds an optional OR group from the non-empty entries of _lines. Each entry adds
            // one placeholder and one argument, keeping placeholders and arguments in step. For
            // {"1", "", "3"} the group is "_LINENO=? OR _LINENO=? " and whereArgs gets "1" and "3"
            // after the four fixed values, six in all.
            StringBuilder lines = new StringBuilder();
            // A null array, or a null entry in it, throws here. The catch below then makes the
            // method return null.
            for (String value: _lines) {
                // Empty entries are skipped, so an array of only empty strings applies no line
                // filter at all.
                if ( !value.isEmpty() )
                {
                    if (lines.length() > 0) {
                        lines.append(" OR ");
                    }
                    lines.append("_LINENO").append("=?").append(" ");
                    whereArgs.add(value);
                }
            }

            String line = "";
            // With no usable line values the clause is left out, and every line of the document,
            // type, stock and link matches.
            if ( !lines.toString().isEmpty() )
            {
                // The parentheses are needed because AND binds tighter than OR. Without them, "A
                // AND B OR C" would match any row with line C regardless of the document filters.
                line = " AND ("+lines+") ";
            }

            // The fixed placeholders must stay first and in this order, because whereArgs was
            // filled docno, type, stock, link before any line values.
            String where = "_docno = ? AND _TXTP = ? AND _STOCKCODE = ? AND _LINKCODE = ? "+line;
            String order = "_LINENO ASC";
            // The argument list is turned into an array whose length equals the number of
            // placeholders in the where string.
            Cursor cursor = database.query("ORDDetails", allDOCDetails, where, whereArgs.toArray(new String[0]), null, null, order);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                document =  cursorToORDDetail(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        return document;
    }

    /**
     * Clear values from orders header
     */
    public void clearORDHeaders()
    {
        try {
            if(database == null || !database.isOpen())
            {
                open();
            }

            database.delete("ORDHeader",null,null);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Delete document based on specific params
     * @param _docno doc no
     * @param _co company
     * @param _branch branch
     */
    public void deleteORDHeader(String _docno ,String _co ,String _branch) {
        try {
            if(database == null || !database.isOpen())
            {
                open();
            }

            // The argument order must follow the placeholders: docno, co, branch. This differs
            // from the parameter order of the method.
            database.delete("ORDHeader","_docno=? AND _co=? AND _branch=?",
                    new String[]{String.valueOf(_docno), String.valueOf(_co), String.valueOf(_branch)});

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Inserts an order header row into the db
     * @param _docheader docheader data to insert
     * @return returns if the row was inserted
     */
    public boolean createORDHeader(DOCHeader _docheader) {
        boolean result = false;
        try{
            if(database == null || !database.isOpen())
            {
                open();
            }

            // A null header is not inserted, but the database is still opened first.
            if (_docheader != null)
            {
                ContentValues values = new ContentValues();
                values.put("_tillno", _docheader.TILLNO);
                values.put("_TXTP", _docheader.TXTP);
                values.put("_co", _docheader.CO);
                values.put("_branch", _docheader.BRANCH);
                values.put("_docno", _docheader.DOCNO);
                values.put("_ACCOUNT", _docheader.ACCOUNT);
                values.put("_TRANDATE", _docheader.TRANDATE);
                values.put("_TRANTIME", _docheader.TRANTIME);
                values.put("_name", _docheader.NAME);
                values.put("_ADDRESS1", _docheader.ADDRESS1);
                values.put("_ADDRESS2", _docheader.ADDRESS2);
                values.put("_ADDRESS3", _docheader.ADDRESS3);
                values.put("_ADDRESS4", _docheader.ADDRESS4);
                values.put("_CONTACT", _docheader.CONTACT);
                values.put("_TELEPHONE", _docheader.TELEPHONE);
                values.put("_FAX", _docheader.FAX);
                values.put("_VATNUMBER", _docheader.VATNUMBER);
                values.put("_SALESREP", _docheader.SALESREP);
                values.put("_REFERENCE", _docheader.REFERENCE);
                values.put("_BASETYPE", _docheader.BASETYPE);
                values.put("_BASEREF", _docheader.BASEREF);
                values.put("_VATINDICATOR", _docheader.VATINDICATOR);
                values.put("_DOCDISCOUNT", _docheader.DOCDISCOUNT);
                values.put("_TOTALVAT", _docheader.TOTALVAT);
                values.put("_TOTALEXCL", _docheader.TOTALEXCL);
                values.put("_TOTALINCL", _docheader.TOTALINCL);
                values.put("_TOTALTAXABLE", _docheader.TOTALTAXABLE);
                values.put("_TOTALEXEMPT", _docheader.TOTALEXEMPT);
                values.put("_TOTALCOSTEXCL", _docheader.TOTALCOSTEXCL);
                values.put("_TOTALCOSTINCL", _docheader.TOTALCOSTINCL);
                values.put("_PROFIT", _docheader.PROFIT);
                values.put("_AP", _docheader.AP);
                values.put("_WH", _docheader.WH);
                values.put("_PAYMENTDATE", _docheader.PAYMENTDATE);
                values.put("_DETAILS", _docheader.DETAILS);
                values.put("_NOTES", _docheader.NOTES);
                values.put("_DELIVERYMETHOD", _docheader.DELIVERYMETHOD);
                values.put("_DELIVERYDATE", _docheader.DELIVERYDATE);
                values.put("_DISPATCH", _docheader.DISPATCH);
                values.put("_CASH", _docheader.CASH);
                values.put("_CHEQUES", _docheader.CHEQUES);
                values.put("_CREDITCARDS", _docheader.CREDITCARDS);
                values.put("_VOUCHERS", _docheader.VOUCHERS);
                values.put("_TRANSFERS", _docheader.TRANSFERS);
                values.put("_TENDERAMOUNT1", _docheader.TENDERAMOUNT1);
                values.put("_TENDERAMOUNT2", _docheader.TENDERAMOUNT2);
                values.put("_TENDERAMOUNT3", _docheader.TENDERAMOUNT3);
                values.put("_TENDERAMOUNT4", _docheader.TENDERAMOUNT4);
                values.put("_TENDERED", _docheader.TENDERED);
                values.put("_TENDERCHANGE", _docheader.TENDERCHANGE);
                values.put("_ROUNDINGDOWN", _docheader.ROUNDINGDOWN);
                values.put("_ROUNDINGUP", _docheader.ROUNDINGUP);
                values.put("_DTODATE", _docheader.DTODATE);
                values.put("_DTOTIME", _docheader.DTOTIME);
                values.put("_DTOUSER", _docheader.DTOUSER);
                values.put("_DTOMACID", _docheader.DTOMACID);
                values.put("_CASHUPNUMBER", _docheader.CASHUPNUMBER);
                values.put("_CASHUPDATE", _docheader.CASHUPDATE);
                values.put("_CASHUPTIME", _docheader.CASHUPTIME);
                values.put("_UFIELD1", _docheader.UFIELD1);
                values.put("_UFIELD2", _docheader.UFIELD2);
                values.put("_UFIELD3", _docheader.UFIELD3);
                values.put("_UFIELD4", _docheader.UFIELD4);
                values.put("_UNALLOCATED", _docheader.UNALLOCATED);
                values.put("_RETURNINVOICE", _docheader.RETURNINVOICE);
                values.put("_DEPOSIT", _docheader.DEPOSIT);
                values.put("_PAID", _docheader.PAID);
                values.put("_BALANCE", _docheader.BALANCE);
                values.put("_REFINV", _docheader.REFINV);
                values.put("_ORDERBY", _docheader.ORDERBY);
                values.put("_PURCHASEORDER", _docheader.PURCHASEORDER);
                values.put("_TERMDAYS", _docheader.TERMDAYS);
                values.put("_STATUS", _docheader.STATUS);
                values.put("_SBO_TIMESTAMP", _docheader.SBO_TIMESTAMP);
                values.put("_DELIVERYADDRESS1", _docheader.DELIVERYADDRESS1);
                values.put("_DELIVERYADDRESS2", _docheader.DELIVERYADDRESS2);
                values.put("_DELIVERYADDRESS3", _docheader.DELIVERYADDRESS3);
                values.put("_DELIVERYADDRESS4", _docheader.DELIVERYADDRESS4);
                values.put("_EODDATE", _docheader.EODDATE);
                values.put("_SUPERVISOR", _docheader.SUPERVISOR);
                values.put("_SAPDOCNO", _docheader.SAPDOCNO);
                values.put("_SERVERSTATUS", _docheader.SERVERSTATUS);
                values.put("_SERVERDATE", _docheader.SERVERDATE);
                values.put("_SERVERTIME", _docheader.SERVERTIME);
                values.put("_DCURR", _docheader.DCURR);
                values.put("_D030", _docheader.D030);
                values.put("_D060", _docheader.D060);
                values.put("_D090", _docheader.D090);
                values.put("_D120", _docheader.D120);
                values.put("_D150", _docheader.D150);
                values.put("_D180", _docheader.D180);
                values.put("_DOVER", _docheader.DOVER);
                values.put("_TOTALLINEDISC", _docheader.TOTALLINEDISC);
                values.put("_TOTALREBAMNT", _docheader.TOTALREBAMNT);
                values.put("_WEIGHT", _docheader.WEIGHT);
                values.put("_CASES", _docheader.CASES);
                values.put("_PALLETS", _docheader.PALLETS);
                values.put("_DIMENSIONS", _docheader.DIMENSIONS);
                values.put("_DRCR", _docheader.DRCR);
                values.put("_DETAILLINES", _docheader.DETAILLINES);
                values.put("_TOTALDISCOUNT", _docheader.TOTALDISCOUNT);
                values.put("_FINALTOTAL", _docheader.FINALTOTAL);
                values.put("_MANPROFIT", _docheader.MANPROFIT);
                values.put("_MANDISCOUNT", _docheader.MANDISCOUNT);
                values.put("_MANVAT", _docheader.MANVAT);
                values.put("_MANTOTAL", _docheader.MANTOTAL);
                values.put("_VERSION", _docheader.VERSION);
                values.put("_SCANUSER", _docheader.SCANUSER);
                values.put("_SCANDATE", _docheader.SCANDATE);
                values.put("_SCANTIME", _docheader.SCANTIME);
                values.put("_SourceBranch", _docheader.SourceBranch);
                values.put("_InUse", _docheader.InUse);
                values.put("_CellPhone", _docheader.CellPhone);
                values.put("_DocDiscVAT", _docheader.DocDiscVAT);
                values.put("_DropSafe", _docheader.DropSafe);
                values.put("_DispatchBranch", _docheader.DispatchBranch);
                values.put("_OnlineAccount", _docheader.OnlineAccount);
                values.put("_Wallets", _docheader.Wallets);
                // SQLiteDatabase.insert returns the new row id, or -1 on failure, so only a
                // positive id counts as success.
                long id_check = database.insert("ORDHeader", null, values);
                if (id_check > 0)
                {
                    result = true;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Checks if a specific document exists
     * @param _docheader doccheader filter
     * @return returns if the document exists
     */
    public boolean checkORDHeader(DOCHeader _docheader) {
        boolean result = false;
        Cursor cursor = null;
        try{
            if(database == null || !database.isOpen())
            {
                open();
            }


            // A null header reports false without querying.
            if (_docheader != null)
            {
                String where = "_docno=? AND _TXTP=? AND _co=? AND _branch=? ";
                String[] whereArgs = {String.valueOf(_docheader.DOCNO), String.valueOf(_docheader.TXTP), String.valueOf(_docheader.CO), String.valueOf(_docheader.BRANCH)};
                cursor = database.query("ORDHeader", allDOCHeader, where, whereArgs, null, null, null);
                // Only the count is needed. The selected columns are fetched but never read.
                if (cursor.getCount() > 0)
                {
                    result = true;
                }
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Update a document
     * @param _docheader docheader data to store in the db
     * @return returns if the doc was updated/created
     */
    public boolean updateORDHeader(DOCHeader _docheader) {
        boolean result = false;
        try {
            if(database == null || !database.isOpen())
            {
                open();
            }

            if (_docheader != null)
            {
                // The existence check runs in a separate query before the write. A row added or
                // removed between the two calls is not seen by this decision.
                if (checkORDHeader(_docheader))
                {

                    // The key columns are written as well. Since they come from the same header
                    // used in the where clause, they are rewritten with their current values.
                    ContentValues values = new ContentValues();
                    values.put("_tillno", _docheader.TILLNO);
                    values.put("_TXTP", _docheader.TXTP);
                    values.put("_co", _docheader.CO);
                    values.put("_branch", _docheader.BRANCH);
                    values.put("_docno", _docheader.DOCNO);
                    values.put("_ACCOUNT", _docheader.ACCOUNT);
                    values.put("_TRANDATE", _docheader.TRANDATE);
                    values.put("_TRANTIME", _docheader.TRANTIME);
                    values.put("_name", _docheader.NAME);
                    values.put("_ADDRESS1", _docheader.ADDRESS1);
                    values.put("_ADDRESS2", _docheader.ADDRESS2);
                    values.put("_ADDRESS3", _docheader.ADDRESS3);
                    values.put("_ADDRESS4", _docheader.ADDRESS4);
                    values.put("_CONTACT", _docheader.CONTACT);
                    values.put("_TELEPHONE", _docheader.TELEPHONE);
                    values.put("_FAX", _docheader.FAX);
                    values.put("_VATNUMBER", _docheader.VATNUMBER);
                    values.put("_SALESREP", _docheader.SALESREP);
                    values.put("_REFERENCE", _docheader.REFERENCE);
                    values.put("_BASETYPE", _docheader.BASETYPE);
                    values.put("_BASEREF", _docheader.BASEREF);
                    values.put("_VATINDICATOR", _docheader.VATINDICATOR);
                    values.put("_DOCDISCOUNT", _docheader.DOCDISCOUNT);
                    values.put("_TOTALVAT", _docheader.TOTALVAT);
                    values.put("_TOTALEXCL", _docheader.TOTALEXCL);
                    values.put("_TOTALINCL", _docheader.TOTALINCL);
                    values.put("_TOTALTAXABLE", _docheader.TOTALTAXABLE);
                    values.put("_TOTALEXEMPT", _docheader.TOTALEXEMPT);
                    values.put("_TOTALCOSTEXCL", _docheader.TOTALCOSTEXCL);
                    values.put("_TOTALCOSTINCL", _docheader.TOTALCOSTINCL);
                    values.put("_PROFIT", _docheader.PROFIT);
                    values.put("_AP", _docheader.AP);
                    values.put("_WH", _docheader.WH);
                    values.put("_PAYMENTDATE", _docheader.PAYMENTDATE);
                    values.put("_DETAILS", _docheader.DETAILS);
                    values.put("_NOTES", _docheader.NOTES);
                    values.put("_DELIVERYMETHOD", _docheader.DELIVERYMETHOD);
                    values.put("_DELIVERYDATE", _docheader.DELIVERYDATE);
                    values.put("_DISPATCH", _docheader.DISPATCH);
                    values.put("_CASH", _docheader.CASH);
                    values.put("_CHEQUES", _docheader.CHEQUES);
                    values.put("_CREDITCARDS", _docheader.CREDITCARDS);
                    values.put("_VOUCHERS", _docheader.VOUCHERS);
                    values.put("_TRANSFERS", _docheader.TRANSFERS);
                    values.put("_TENDERAMOUNT1", _docheader.TENDERAMOUNT1);
                    values.put("_TENDERAMOUNT2", _docheader.TENDERAMOUNT2);
                    values.put("_TENDERAMOUNT3", _docheader.TENDERAMOUNT3);
                    values.put("_TENDERAMOUNT4", _docheader.TENDERAMOUNT4);
                    values.put("_TENDERED", _docheader.TENDERED);
                    values.put("_TENDERCHANGE", _docheader.TENDERCHANGE);
                    values.put("_ROUNDINGDOWN", _docheader.ROUNDINGDOWN);
                    values.put("_ROUNDINGUP", _docheader.ROUNDINGUP);
                    values.put("_DTODATE", _docheader.DTODATE);
                    values.put("_DTOTIME", _docheader.DTOTIME);
                    values.put("_DTOUSER", _docheader.DTOUSER);
                    values.put("_DTOMACID", _docheader.DTOMACID);
                    values.put("_CASHUPNUMBER", _docheader.CASHUPNUMBER);
                    values.put("_CASHUPDATE", _docheader.CASHUPDATE);
                    values.put("_CASHUPTIME", _docheader.CASHUPTIME);
                    values.put("_UFIELD1", _docheader.UFIELD1);
                    values.put("_UFIELD2", _docheader.UFIELD2);
                    values.put("_UFIELD3", _docheader.UFIELD3);
                    values.put("_UFIELD4", _docheader.UFIELD4);
                    values.put("_UNALLOCATED", _docheader.UNALLOCATED);
                    values.put("_RETURNINVOICE", _docheader.RETURNINVOICE);
                    values.put("_DEPOSIT", _docheader.DEPOSIT);
                    values.put("_PAID", _docheader.PAID);
                    values.put("_BALANCE", _docheader.BALANCE);
                    values.put("_REFINV", _docheader.REFINV);
                    values.put("_ORDERBY", _docheader.ORDERBY);
                    values.put("_PURCHASEORDER", _docheader.PURCHASEORDER);
                    values.put("_TERMDAYS", _docheader.TERMDAYS);
                    values.put("_STATUS", _docheader.STATUS);
                    values.put("_SBO_TIMESTAMP", _docheader.SBO_TIMESTAMP);
                    values.put("_DELIVERYADDRESS1", _docheader.DELIVERYADDRESS1);
                    values.put("_DELIVERYADDRESS2", _docheader.DELIVERYADDRESS2);
                    values.put("_DELIVERYADDRESS3", _docheader.DELIVERYADDRESS3);
                    values.put("_DELIVERYADDRESS4", _docheader.DELIVERYADDRESS4);
                    values.put("_EODDATE", _docheader.EODDATE);
                    values.put("_SUPERVISOR", _docheader.SUPERVISOR);
                    values.put("_SAPDOCNO", _docheader.SAPDOCNO);
                    values.put("_SERVERSTATUS", _docheader.SERVERSTATUS);
                    values.put("_SERVERDATE", _docheader.SERVERDATE);
                    values.put("_SERVERTIME", _docheader.SERVERTIME);
                    values.put("_DCURR", _docheader.DCURR);
                    values.put("_D030", _docheader.D030);
                    values.put("_D060", _docheader.D060);
                    values.put("_D090", _docheader.D090);
                    values.put("_D120", _docheader.D120);
                    values.put("_D150", _docheader.D150);
                    values.put("_D180", _docheader.D180);
                    values.put("_DOVER", _docheader.DOVER);
                    values.put("_TOTALLINEDISC", _docheader.TOTALLINEDISC);
                    values.put("_TOTALREBAMNT", _docheader.TOTALREBAMNT);
                    values.put("_WEIGHT", _docheader.WEIGHT);
                    values.put("_CASES", _docheader.CASES);
                    values.put("_PALLETS", _docheader.PALLETS);
                    values.put("_DIMENSIONS", _docheader.DIMENSIONS);
                    values.put("_DRCR", _docheader.DRCR);
                    values.put("_DETAILLINES", _docheader.DETAILLINES);
                    values.put("_TOTALDISCOUNT", _docheader.TOTALDISCOUNT);
                    values.put("_FINALTOTAL", _docheader.FINALTOTAL);
                    values.put("_MANPROFIT", _docheader.MANPROFIT);
                    values.put("_MANDISCOUNT", _docheader.MANDISCOUNT);
                    values.put("_MANVAT", _docheader.MANVAT);
                    values.put("_MANTOTAL", _docheader.MANTOTAL);
                    values.put("_VERSION", _docheader.VERSION);
                    values.put("_SCANUSER", _docheader.SCANUSER);
                    values.put("_SCANDATE", _docheader.SCANDATE);
                    values.put("_SCANTIME", _docheader.SCANTIME);
                    values.put("_SourceBranch", _docheader.SourceBranch);
                    values.put("_InUse", _docheader.InUse);
                    values.put("_CellPhone", _docheader.CellPhone);
                    values.put("_DocDiscVAT", _docheader.DocDiscVAT);
                    values.put("_DropSafe", _docheader.DropSafe);
                    values.put("_DispatchBranch", _docheader.DispatchBranch);
                    values.put("_OnlineAccount", _docheader.OnlineAccount);
                    values.put("_Wallets", _docheader.Wallets);
                    // update returns the number of rows changed. If more than one row shares the
                    // key, all of them receive these values.
                    long id_check = database.update("ORDHeader", values, "_docno=? AND _TXTP=? AND _co=? AND _branch=? ",
                            new String[]{String.valueOf(_docheader.DOCNO), String.valueOf(_docheader.TXTP), String.valueOf(_docheader.CO), String.valueOf(_docheader.BRANCH)});
                    // A zero count, meaning the row disappeared after the check, is reported as
                    // failure.
                    if (id_check > 0)
                    {
                        result = true;
                    }
                }
                else
                {
                    // Falls back to insert when no matching header exists. The result of the
                    // insert becomes the result of the update.
                    result = createORDHeader(_docheader);
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return result;
    }

}
