package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.POSVoucher;
import com.solrinix.genesis_core.model.STKBalance;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiteDB {
	private SQLiteDatabase database;

    /**
     * Removes every stock balance row for this company and branch, whatever its stock code. A null
     * argument becomes the text "null" through String.valueOf, so it matches only rows stored with
     * that literal text, never SQL NULL.
     */
    public void deleteSTKBalance(String co, String branch){
        // Reopens the connection on demand so callers need not open it first; every public method
        // here repeats this check before touching the database.
        if(null == this.database || !this.database.isOpen())
            this.open();

        String selection = "_co=? AND _branch=?";
        this.database.delete("my_stock_balance", selection,
                new String[]{ String.valueOf(co), String.valueOf(branch) });
    }
    //create
    public boolean createSTKBalance(STKBalance stkBalance){
        // The timestamp is taken once before the insert, so _DTO records when this call ran,
        // formatted by Utils.dateFullFormat.
        Date curDT = new Date();
        boolean response = false;
        try {
            if(null == this.database || !this.database.isOpen())
                this.open();

            // A null balance inserts nothing and returns false, the same result as a failed
            // insert.
            if(null != stkBalance){
                ContentValues values = new ContentValues();
                values.put("_co",stkBalance.CO);
                values.put("_branch",stkBalance.Branch);
                values.put("_STOCKCODE",stkBalance.StockCode);
                values.put("_LINKCODE",stkBalance.LinkCode);
                values.put("_AP",stkBalance.AP);
                values.put("_WH",stkBalance.WH);
                values.put("_ONHAND",stkBalance.OnHand);
                values.put("COLUMN_SALESORDER",stkBalance.SalesOrder);
                values.put("COLUMN_PURORDER",stkBalance.PurOrder);
                values.put("COLUMN_LAYBYE",stkBalance.Laybye);
                values.put("COLUMN_CONSIGNMENT",stkBalance.Consignment);
                values.put("COLUMN_UNPACKED",stkBalance.Unpacked);
                values.put("COLUMN_INTRANSIT",stkBalance.Intransit);
                values.put("DAMAGED",stkBalance.Damaged);
                values.put("_DISPATCH",stkBalance.Dispatch);
                values.put("_DTO",Utils.dateFullFormat.format(curDT));
                // SQLiteDatabase.insert returns -1 on failure instead of throwing, so success is
                // judged by the returned row id.
                long rowID = this.database.insert("my_stock_balance", null, values);
                if(rowID > 0)
                    response = true;

            }
            // Returns true only when a row id above zero came back; any exception is printed and
            // also yields false.
            return response;
        }catch(Exception ex){ ex.printStackTrace(); }
        return response;
    }

    /**
     * Inserts all balances inside one transaction, which keeps a large batch from paying for one
     * journal commit per row. An empty list still opens and commits an empty transaction and
     * returns true.
     */
    public boolean createSTKBalance(List<STKBalance> stkBalanceList){
        // One timestamp for the whole batch, so every row inserted by this call carries the same
        // _DTO value.
        Date curDT = new Date();
        boolean response = false;
        if(null == this.database || !this.database.isOpen())
            this.open();
        // Begun before the loop so all inserts share it; begin, setTransactionSuccessful and
        // endTransaction must stay paired or the connection is left inside an open transaction.
        this.database.beginTransaction();

        ContentValues values;
        for(STKBalance stkBalance:stkBalanceList) {
            // The try sits inside the loop, so a row that throws is printed and skipped while the
            // remaining rows are still inserted and committed.
            try {
                values = new ContentValues();
                values.put("_co", stkBalance.CO);
                values.put("_branch", stkBalance.Branch);
                values.put("_STOCKCODE", stkBalance.StockCode);
                values.put("_LINKCODE", stkBalance.LinkCode);
                values.put("_AP", stkBalance.AP);
                values.put("_WH", stkBalance.WH);
                values.put("_ONHAND", stkBalance.OnHand);
                values.put("COLUMN_SALESORDER", stkBalance.SalesOrder);
                values.put("COLUMN_PURORDER", stkBalance.PurOrder);
                values.put("COLUMN_LAYBYE", stkBalance.Laybye);
                values.put("COLUMN_CONSIGNMENT", stkBalance.Consignment);
                values.put("COLUMN_UNPACKED", stkBalance.Unpacked);
                values.put("COLUMN_INTRANSIT", stkBalance.Intransit);
                values.put("DAMAGED", stkBalance.Damaged);
                values.put("_DISPATCH", stkBalance.Dispatch);
                values.put("_DTO", Utils.dateFullFormat.format(curDT));
                // The insert result is not checked here; a row that insert rejects with -1 is
                // passed over silently.
                this.database.insert("my_stock_balance", null, values);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // Marks the transaction for commit; without this call endTransaction would roll back every
        // insert in the batch.
        this.database.setTransactionSuccessful();
        this.database.endTransaction();
        // The result is true whenever the loop finishes, regardless of how many rows were actually
        // written.
        response = true;
        return response;
    }

    //read one stock balance from the cursor's current row
    private STKBalance cursorToSTKBalance(Cursor cursor) {
        STKBalance comment = new STKBalance();
        comment.CO = Utils.getCursorString(cursor,"_co");
        comment.Branch = Utils.getCursorString(cursor,"_branch");
        comment.StockCode = Utils.getCursorString(cursor,"_STOCKCODE");
        comment.LinkCode = Utils.getCursorString(cursor,"_LINKCODE");
        comment.AP = Utils.getCursorINT(cursor, "_AP");
        comment.WH = Utils.getCursorString(cursor,"_WH");
        comment.OnHand = Utils.getCursorFloat(cursor,"_ONHAND");
        comment.SalesOrder = Utils.getCursorFloat(cursor,"COLUMN_SALESORDER");
        comment.PurOrder = Utils.getCursorFloat(cursor,"COLUMN_PURORDER");
        comment.Laybye = Utils.getCursorFloat(cursor,"COLUMN_LAYBYE");
        comment.Consignment = Utils.getCursorFloat(cursor,"COLUMN_CONSIGNMENT");
        comment.Unpacked = Utils.getCursorFloat(cursor,"COLUMN_UNPACKED");
        comment.Intransit = Utils.getCursorFloat(cursor,"COLUMN_INTRANSIT");
        comment.Damaged = Utils.getCursorFloat(cursor,"DAMAGED");
        comment.Dispatch = Utils.getCursorFloat(cursor,"_DISPATCH");
        return comment;
    }

    /**
     * Returns every balance row matching company, branch and stock code, across all link codes. No
     * matches give an empty list, and any failure also gives an empty list, so the two cases look
     * the same to a caller.
     */
    public List<STKBalance> getSTKBalances(String co, String branch, String stocCode){
        List<STKBalance> communityPosts = new ArrayList<STKBalance>();
        try{
            if(null == this.database || !this.database.isOpen())
                this.open();

            String selection = "_co=? AND _branch=? "+
                    " AND _STOCKCODE=? ";

            // allStockBalance lists the columns fetched; cursorToSTKBalance reads by column name,
            // so any column it reads must also be listed there.
            Cursor cursor = this.database.query("my_stock_balance",
                    allStockBalance, selection,
                    new String[]{ String.valueOf(co), String.valueOf(branch), String.valueOf(stocCode) },
                    null, null, null);
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKBalance comment = cursorToSTKBalance(cursor);
                communityPosts.add(comment);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex){ ex.printStackTrace();
        }
        return communityPosts;
    }

    /**
     * Same as the three-key lookup but also narrowed to one link code.
     */
    public List<STKBalance> getSTKBalances(String co, String branch, String stocCode, String linkCode){
        List<STKBalance> communityPosts = new ArrayList<STKBalance>();
        try{
            if(null == this.database || !this.database.isOpen())
                this.open();

            String selection = "_co=? AND _branch=? "+
                    " AND _STOCKCODE=? ";

            // Appended as a fourth placeholder, so the argument array must list linkCode fourth,
            // in the same order as the placeholders.
            selection += " AND _LINKCODE=? ";

            Cursor cursor = this.database.query("my_stock_balance",
                    allStockBalance, selection,
                    new String[]{ String.valueOf(co), String.valueOf(branch), String.valueOf(stocCode),
                            String.valueOf(linkCode) },
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKBalance comment = cursorToSTKBalance(cursor);
                communityPosts.add(comment);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex){ ex.printStackTrace();
        }
        return communityPosts;
    }

    //POS VOUCHERS

    public void clearPOSVoucher(){
        try {
            if(null == this.database || !this.database.isOpen())
                this.open();

            this.database.delete("TABLE_POSVOUCHER", null, null);
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Deletes the vouchers tied to one document, matched by company, voucher branch, document
     * transaction type and document number. Unlike the other methods, a database exception here
     * reaches the caller.
     */
    public void deletePOSVoucher(String co, String voucherBranch, String docTxType, String docNo){
        if(null == this.database || !this.database.isOpen())
            this.open();

        String selection = "_co=? AND _VOUCHERBRANCH=?"+
                " AND COLUMN_DOCTXTP=? AND _docno=? ";

        this.database.delete("TABLE_POSVOUCHER", selection,
                new String[]{ String.valueOf(co), String.valueOf(voucherBranch), String.valueOf(docTxType),
                        String.valueOf(docNo) });
    }

    //create
    public boolean createPOSVoucher(POSVoucher posVoucher){
        // Same pattern as createSTKBalance: a null voucher or failed insert returns false, and
        // _DTO takes the time of this call.
        Date curDT = new Date();
        boolean response = false;
        try {
            if(null == this.database || !this.database.isOpen())
                this.open();

            if(null != posVoucher){
                ContentValues values = new ContentValues();
                values.put("_co",posVoucher.CO);
                values.put("_VOUCHERBRANCH",posVoucher.VOUCHERBRANCH);
                values.put("_VOUCHERNO",posVoucher.VOUCHERNO);
                values.put("_VOUCHERTYPE",posVoucher.VOUCHERTYPE);
                values.put("_VOUCHEREXPDATE",posVoucher.VOUCHEREXPDATE);
                values.put("_AMOUNT",posVoucher.AMOUNT);
                values.put("_STATUS",posVoucher.STATUS);
                values.put("_docno",posVoucher.DOCNO);
                values.put("_tillno",posVoucher.TILLNO);
                values.put("_ACCOUNT",posVoucher.ACCOUNT);
                values.put("_name",posVoucher.NAME);
                values.put("_ADDRESS1",posVoucher.ADDRESS1);
                values.put("_ADDRESS2",posVoucher.ADDRESS2);
                values.put("_ADDRESS3",posVoucher.ADDRESS3);
                values.put("_ADDRESS4",posVoucher.ADDRESS4);
                values.put("_PHONE",posVoucher.PHONE);
                values.put("_IDNO",posVoucher.IDNO);
                values.put("COLUMN_DESCRIPTION",posVoucher.DESCRIPTION);
                values.put("COLUMN_DATECREATED",posVoucher.DATECREATED);
                values.put("COLUMN_VAT",posVoucher.VAT);
                // COLUMN_VOUCHERTXTP is filled from VOUCHERTYPE, the same value stored in
                // _VOUCHERTYPE, so the two columns always hold equal values for rows written here.
                values.put("COLUMN_VOUCHERTXTP",posVoucher.VOUCHERTYPE);
                values.put("COLUMN_DOCTXTP",posVoucher.DOCTXTP);
                values.put("COLUMN_PAIDDATE",posVoucher.PAIDDATE);
                values.put("COLUMN_PAIDTILLNO",posVoucher.PAIDTILLNO);
                values.put("COLUMN_PAIDTXTP",posVoucher.PAIDTXTP);
                values.put("COLUMN_PAIDDOCNO",posVoucher.PAIDDOCNO);
                values.put("COLUMN_CASHED",posVoucher.CASHED);
                values.put("COLUMN_BASEBRANCH",posVoucher.BASEBRANCH);
                values.put("COLUMN_BASEVOUCHERNO",posVoucher.BASEVOUCHERNO);
                values.put("COLUMN_BASEVOUCHERAMNT",posVoucher.BASEVOUCHERAMNT);
                values.put("COLUMN_TARGETBRANCH",posVoucher.TARGETBRANCH);
                values.put("COLUMN_TARGETVOUCHERNO",posVoucher.TARGETVOUCHERNO);
                values.put("COLUMN_TARGETVOUCHERAMNT",posVoucher.TARGETVOUCHERAMNT);
                values.put("COLUMN_VOUCHERKEY",posVoucher.VOUCHERKEY);
                values.put("COLUMN_PENSIONNO",posVoucher.PENSIONNO);
                values.put("COLUMN_EXTERNALNO",posVoucher.EXTERNALNO);
                values.put("COLUMN_HANDLINGFEE",posVoucher.HANDLINGFEE);
                values.put("COLUMN_RetnCounterNo",posVoucher.RetnCounterNo);
                values.put("COLUMN_OrigInvoiceNo",posVoucher.OrigInvoiceNo);
                values.put("COLUMN_PickupDate",posVoucher.PickupDate);
                values.put("COLUMN_PickupTime",posVoucher.PickupTime);
                values.put("COLUMN_CASHUPNO",posVoucher.CashUpNo);
                values.put("COLUMN_PickupTill",posVoucher.PickupTill);
                values.put("COLUMN_EmptiesVerified",posVoucher.EmptiesVerified);
                values.put("COLUMN_ReferenceNo",posVoucher.ReferenceNo);
                values.put("_ORDERNO",posVoucher.OrderNo);
                values.put("COLUMN_BufferPeriod",posVoucher.BufferPeriod);
                values.put("_DTODATE",posVoucher.DTODATE);
                values.put("_DTOTIME",posVoucher.DTOTIME);
                values.put("_DTOUSER",posVoucher.DTOUSER);
                values.put("_DTOMACID",posVoucher.DTOMACID);
                values.put("_DTO",Utils.dateFullFormat.format(curDT));
                long rowID = this.database.insert("TABLE_POSVOUCHER", null, values);
                if(rowID > 0)
                    response = true;

            }
            return response;
        }catch(Exception ex){ ex.printStackTrace(); }
        return response;
    }

    /**
     * Batch form of createPOSVoucher in one transaction: rows that throw are skipped, the rest
     * commit, one shared _DTO, and the result is always true once the loop ends.
     */
    public boolean createPOSVoucher(List<POSVoucher> posVoucherList){
        Date curDT = new Date();
        boolean response = false;
        if(null == this.database || !this.database.isOpen())
            this.open();
        // Must stay paired with setTransactionSuccessful and endTransaction below, or the
        // connection is left mid-transaction.
        this.database.beginTransaction();

        ContentValues values;
        for(POSVoucher posVoucher:posVoucherList) {
            try {
                values = new ContentValues();
                values.put("_co",posVoucher.CO);
                values.put("_VOUCHERBRANCH",posVoucher.VOUCHERBRANCH);
                values.put("_VOUCHERNO",posVoucher.VOUCHERNO);
                values.put("_VOUCHERTYPE",posVoucher.VOUCHERTYPE);
                values.put("_VOUCHEREXPDATE",posVoucher.VOUCHEREXPDATE);
                values.put("_AMOUNT",posVoucher.AMOUNT);
                values.put("_STATUS",posVoucher.STATUS);
                values.put("_docno",posVoucher.DOCNO);
                values.put("_tillno",posVoucher.TILLNO);
                values.put("_ACCOUNT",posVoucher.ACCOUNT);
                values.put("_name",posVoucher.NAME);
                values.put("_ADDRESS1",posVoucher.ADDRESS1);
                values.put("_ADDRESS2",posVoucher.ADDRESS2);
                values.put("_ADDRESS3",posVoucher.ADDRESS3);
                values.put("_ADDRESS4",posVoucher.ADDRESS4);
                values.put("_PHONE",posVoucher.PHONE);
                values.put("_IDNO",posVoucher.IDNO);
                values.put("COLUMN_DESCRIPTION",posVoucher.DESCRIPTION);
                values.put("COLUMN_DATECREATED",posVoucher.DATECREATED);
                values.put("COLUMN_VAT",posVoucher.VAT);
                values.put("COLUMN_VOUCHERTXTP",posVoucher.VOUCHERTYPE);
                values.put("COLUMN_DOCTXTP",posVoucher.DOCTXTP);
                values.put("COLUMN_PAIDDATE",posVoucher.PAIDDATE);
                values.put("COLUMN_PAIDTILLNO",posVoucher.PAIDTILLNO);
                values.put("COLUMN_PAIDTXTP",posVoucher.PAIDTXTP);
                values.put("COLUMN_PAIDDOCNO",posVoucher.PAIDDOCNO);
                values.put("COLUMN_CASHED",posVoucher.CASHED);
                values.put("COLUMN_BASEBRANCH",posVoucher.BASEBRANCH);
                values.put("COLUMN_BASEVOUCHERNO",posVoucher.BASEVOUCHERNO);
                values.put("COLUMN_BASEVOUCHERAMNT",posVoucher.BASEVOUCHERAMNT);
                values.put("COLUMN_TARGETBRANCH",posVoucher.TARGETBRANCH);
                values.put("COLUMN_TARGETVOUCHERNO",posVoucher.TARGETVOUCHERNO);
                values.put("COLUMN_TARGETVOUCHERAMNT",posVoucher.TARGETVOUCHERAMNT);
                values.put("COLUMN_VOUCHERKEY",posVoucher.VOUCHERKEY);
                values.put("COLUMN_PENSIONNO",posVoucher.PENSIONNO);
                values.put("COLUMN_EXTERNALNO",posVoucher.EXTERNALNO);
                values.put("COLUMN_HANDLINGFEE",posVoucher.HANDLINGFEE);
                values.put("COLUMN_RetnCounterNo",posVoucher.RetnCounterNo);
                values.put("COLUMN_OrigInvoiceNo",posVoucher.OrigInvoiceNo);
                values.put("COLUMN_PickupDate",posVoucher.PickupDate);
                values.put("COLUMN_PickupTime",posVoucher.PickupTime);
                values.put("COLUMN_CASHUPNO",posVoucher.CashUpNo);
                values.put("COLUMN_PickupTill",posVoucher.PickupTill);
                values.put("COLUMN_EmptiesVerified",posVoucher.EmptiesVerified);
                values.put("COLUMN_ReferenceNo",posVoucher.ReferenceNo);
                values.put("_ORDERNO",posVoucher.OrderNo);
                values.put("COLUMN_BufferPeriod",posVoucher.BufferPeriod);
                values.put("_DTODATE",posVoucher.DTODATE);
                values.put("_DTOTIME",posVoucher.DTOTIME);
                values.put("_DTOUSER",posVoucher.DTOUSER);
                values.put("_DTOMACID",posVoucher.DTOMACID);
                values.put("_DTO",Utils.dateFullFormat.format(curDT));
                this.database.insert("TABLE_POSVOUCHER", null, values);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        this.database.setTransactionSuccessful();
        this.database.endTransaction();
        response = true;
        return response;
    }

    //read one POS voucher from the cursor's current row
    private POSVoucher cursorToPOSVoucher(Cursor cursor) {
        POSVoucher posVoucher = new POSVoucher();
        posVoucher.CO = Utils.getCursorString(cursor,"_co");
        posVoucher.VOUCHERBRANCH = Utils.getCursorString(cursor,"_VOUCHERBRANCH");
        posVoucher.VOUCHERNO = Utils.getCursorString(cursor,"_VOUCHERNO");
        posVoucher.VOUCHERTYPE = Utils.getCursorString(cursor,"_VOUCHERTYPE");
        posVoucher.VOUCHEREXPDATE = Utils.getCursorString(cursor,"_VOUCHEREXPDATE");
        posVoucher.AMOUNT = Utils.getCursorFloat(cursor, "_AMOUNT");
        posVoucher.STATUS = Utils.getCursorString(cursor,"_STATUS");
        posVoucher.DOCNO = Utils.getCursorString(cursor,"_docno");
        posVoucher.TILLNO = Utils.getCursorString(cursor,"_tillno");
        posVoucher.ACCOUNT = Utils.getCursorString(cursor,"_ACCOUNT");
        posVoucher.NAME = Utils.getCursorString(cursor,"_name");
        posVoucher.ADDRESS1 = Utils.getCursorString(cursor,"_ADDRESS1");
        posVoucher.ADDRESS2 = Utils.getCursorString(cursor,"_ADDRESS2");
        posVoucher.ADDRESS3 = Utils.getCursorString(cursor,"_ADDRESS3");
        posVoucher.ADDRESS4 = Utils.getCursorString(cursor,"_ADDRESS4");
        posVoucher.PHONE = Utils.getCursorString(cursor,"_PHONE");
        posVoucher.IDNO = Utils.getCursorString(cursor,"_IDNO");
        posVoucher.DESCRIPTION = Utils.getCursorString(cursor,"COLUMN_DESCRIPTION");
        posVoucher.DATECREATED = Utils.getCursorString(cursor,"COLUMN_DATECREATED");
        posVoucher.VAT = Utils.getCursorFloat(cursor,"COLUMN_VAT");
        // This overwrites the VOUCHERTYPE read from _VOUCHERTYPE just above; because both columns
        // are written from the same field, the value survives the round trip unchanged.
        posVoucher.VOUCHERTYPE = Utils.getCursorString(cursor,"COLUMN_VOUCHERTXTP");
        posVoucher.DOCTXTP = Utils.getCursorString(cursor,"COLUMN_DOCTXTP");
        posVoucher.PAIDDATE = Utils.getCursorString(cursor,"COLUMN_PAIDDATE");
        posVoucher.PAIDTILLNO = Utils.getCursorString(cursor,"COLUMN_PAIDTILLNO");
        posVoucher.PAIDTXTP = Utils.getCursorString(cursor,"COLUMN_PAIDTXTP");
        posVoucher.PAIDDOCNO = Utils.getCursorString(cursor,"COLUMN_PAIDDOCNO");
        posVoucher.CASHED = Utils.getCursorString(cursor,"COLUMN_CASHED");
        posVoucher.BASEBRANCH = Utils.getCursorString(cursor,"COLUMN_BASEBRANCH");
        posVoucher.BASEVOUCHERNO = Utils.getCursorString(cursor,"COLUMN_BASEVOUCHERNO");
        posVoucher.BASEVOUCHERAMNT = Utils.getCursorFloat(cursor,"COLUMN_BASEVOUCHERAMNT");
        posVoucher.TARGETBRANCH = Utils.getCursorString(cursor,"COLUMN_TARGETBRANCH");
        posVoucher.TARGETVOUCHERNO = Utils.getCursorString(cursor,"COLUMN_TARGETVOUCHERNO");
        posVoucher.TARGETVOUCHERAMNT = Utils.getCursorFloat(cursor,"COLUMN_TARGETVOUCHERAMNT");
        posVoucher.VOUCHERKEY = Utils.getCursorString(cursor,"COLUMN_VOUCHERKEY");
        posVoucher.PENSIONNO = Utils.getCursorString(cursor,"COLUMN_PENSIONNO");
        posVoucher.EXTERNALNO = Utils.getCursorString(cursor,"COLUMN_EXTERNALNO");
        posVoucher.HANDLINGFEE = Utils.getCursorFloat(cursor,"COLUMN_HANDLINGFEE");
        posVoucher.RetnCounterNo = Utils.getCursorString(cursor,"COLUMN_RetnCounterNo");
        posVoucher.OrigInvoiceNo = Utils.getCursorString(cursor,"COLUMN_OrigInvoiceNo");
        posVoucher.PickupDate = Utils.getCursorString(cursor,"COLUMN_PickupDate");
        posVoucher.PickupTime = Utils.getCursorString(cursor,"COLUMN_PickupTime");
        posVoucher.CashUpNo = Utils.getCursorINT(cursor,"COLUMN_CASHUPNO");
        posVoucher.PickupTill = Utils.getCursorString(cursor,"COLUMN_PickupTill");
        posVoucher.EmptiesVerified = Utils.getCursorString(cursor,"COLUMN_EmptiesVerified");
        posVoucher.ReferenceNo = Utils.getCursorString(cursor,"COLUMN_ReferenceNo");
        posVoucher.OrderNo = Utils.getCursorINT(cursor,"_ORDERNO");
        posVoucher.BufferPeriod = Utils.getCursorINT(cursor,"COLUMN_BufferPeriod");
        posVoucher.DTODATE = Utils.getCursorString(cursor,"_DTODATE");
        posVoucher.DTOTIME = Utils.getCursorString(cursor,"_DTOTIME");
        posVoucher.DTOUSER = Utils.getCursorString(cursor,"_DTOUSER");
        posVoucher.DTOMACID = Utils.getCursorString(cursor,"_DTOMACID");
        return posVoucher;
    }

    /**
     * Returns the vouchers for one document using the same four keys as deletePOSVoucher; an empty
     * list means either no matches or a failure.
     */
    public List<POSVoucher> getPOSVouchers(String co, String voucherBranch, String docTxType, String docNo){
        List<POSVoucher> posVouchers = new ArrayList<POSVoucher>();
        try{
            if(null == this.database || !this.database.isOpen())
                this.open();

            String selection = "_co=? AND _VOUCHERBRANCH=? "+
                    " AND COLUMN_DOCTXTP=? AND _docno=? ";

            // allPOSVouchers must include every column cursorToPOSVoucher reads by name.
            Cursor cursor = this.database.query("TABLE_POSVOUCHER",
                    allPOSVouchers, selection,
                    new String[]{ String.valueOf(co), String.valueOf(voucherBranch), String.valueOf(docTxType),
                            String.valueOf(docNo) },
                    null, null, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                POSVoucher posVoucher = cursorToPOSVoucher(cursor);
                posVouchers.add(posVoucher);
                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        }catch(Exception ex){ ex.printStackTrace();
        }
        return posVouchers;
    }
}
