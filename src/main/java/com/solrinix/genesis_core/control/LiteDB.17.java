package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DOCDetails;
import com.solrinix.genesis_core.model.SysBranch;
import com.solrinix.genesis_core.model.SysCompany;
import java.util.ArrayList;
import java.util.List;

/**
 * Local SQLite store for document detail lines, company rows and branch rows. Every public method
 * opens the connection itself when it is null or closed, so callers need not call open() first.
 * Every public method also catches any exception, prints it, and returns its default (empty list,
 * false, null or nothing), so a failure looks the same as "no data".
 */
public class LiteDB {

    private SQLiteDatabase database;

    /**
     * Maps the current cursor row to one DOCDetails. The cursor must be positioned on a row and
     * must include every column named here. getColumnIndex returns -1 for a column not in the
     * projection, and the getter then throws, which getDOCDetails swallows and returns whatever
     * lines were read so far. Numeric columns that hold NULL come back as 0 from getInt/getFloat,
     * so 0 cannot be told apart from "not set".
     */
    private DOCDetails cursorToDOCDetail(Cursor cursor) {
        DOCDetails docdetail = new DOCDetails();
        docdetail.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        docdetail.TILLNO = cursor.getString(cursor.getColumnIndex("_tillno"));
        docdetail.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
        docdetail.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
        docdetail.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
        docdetail.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
        docdetail.CO = cursor.getString(cursor.getColumnIndex("_co"));
        docdetail.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
        docdetail.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
        docdetail.LINKCODE = cursor.getString(cursor.getColumnIndex("_LINKCODE"));
        docdetail.LINENO = cursor.getInt(cursor.getColumnIndex("_LINENO"));
        docdetail.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
        docdetail.DESCRIPTION2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
        // Amounts and quantities are read as float, so values are rounded to about 7 significant
        // digits. For example, 12345.67 may read back as 12345.669921875.
        docdetail.QUANTITY = cursor.getFloat(cursor.getColumnIndex("_QUANTITY"));
        docdetail.PRICE = cursor.getFloat(cursor.getColumnIndex("_PRICE"));
        docdetail.PRICEEXCL = cursor.getFloat(cursor.getColumnIndex("_PRICEEXCL"));
        docdetail.PRICEINCL = cursor.getFloat(cursor.getColumnIndex("_PRICEINCL"));
        docdetail.DISCOUNTTYPE = cursor.getString(cursor.getColumnIndex("_DISCOUNTTYPE"));
        docdetail.DISCOUNTVALUE = cursor.getFloat(cursor.getColumnIndex("_DISCOUNTVALUE"));
        docdetail.LINEDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_LINEDISCOUNT"));
        docdetail.LINEVAT = cursor.getFloat(cursor.getColumnIndex("_LINEVAT"));
        docdetail.LINETOTAL = cursor.getFloat(cursor.getColumnIndex("_LINETOTAL"));
        docdetail.LINETOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_LINETOTALEXCL"));
        docdetail.LINETOTALINCL = cursor.getFloat(cursor.getColumnIndex("_LINETOTALINCL"));
        docdetail.LINKQTY = cursor.getFloat(cursor.getColumnIndex("_LINKQTY"));
        docdetail.VATCODE = cursor.getString(cursor.getColumnIndex("_VATCODE"));
        docdetail.VATRATE = cursor.getFloat(cursor.getColumnIndex("_VATRATE"));
        docdetail.VATINDICATOR = cursor.getString(cursor.getColumnIndex("_VATINDICATOR"));
        docdetail.COSTEXCL = cursor.getFloat(cursor.getColumnIndex("_COSTEXCL"));
        docdetail.COSTINCL = cursor.getFloat(cursor.getColumnIndex("_COSTINCL"));
        docdetail.TOTALCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTEXCL"));
        docdetail.TOTALCOSTINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTINCL"));
        docdetail.PROFIT = cursor.getFloat(cursor.getColumnIndex("_PROFIT"));
        docdetail.WH = cursor.getString(cursor.getColumnIndex("_WH"));
        docdetail.SALESREP = cursor.getString(cursor.getColumnIndex("_SALESREP"));
        docdetail.DEPT = cursor.getString(cursor.getColumnIndex("_DEPT"));
        docdetail.SUBDEPT = cursor.getString(cursor.getColumnIndex("_SUBDEPT"));
        docdetail.UNITS = cursor.getInt(cursor.getColumnIndex("_UNITS"));
        docdetail.WEIGHT = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));
        docdetail.STOCKTYPE = cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));
        docdetail.AP = cursor.getInt(cursor.getColumnIndex("_AP"));
        docdetail.TEXT1 = cursor.getString(cursor.getColumnIndex("_TEXT1"));
        docdetail.TEXT2 = cursor.getString(cursor.getColumnIndex("_TEXT2"));
        docdetail.PRICECODE = cursor.getString(cursor.getColumnIndex("_PRICECODE"));
        docdetail.PROMOTION = cursor.getString(cursor.getColumnIndex("_PROMOTION"));
        docdetail.PROMOTIONTYPE = cursor.getString(cursor.getColumnIndex("_PROMOTIONTYPE"));
        docdetail.PROMOTIONCODE = cursor.getString(cursor.getColumnIndex("_PROMOTIONCODE"));
        docdetail.AUTHORISECODE = cursor.getString(cursor.getColumnIndex("_AUTHORISECODE"));
        docdetail.PACKSIZE = cursor.getString(cursor.getColumnIndex("_PACKSIZE"));
        docdetail.SERIALTRACK = cursor.getString(cursor.getColumnIndex("_SERIALTRACK"));
        docdetail.SERIALCOUNT = cursor.getInt(cursor.getColumnIndex("_SERIALCOUNT"));
        docdetail.OLDPRICE = cursor.getFloat(cursor.getColumnIndex("_OLDPRICE"));
        docdetail.SQMBOX = cursor.getFloat(cursor.getColumnIndex("_SQMBOX"));

        docdetail.TILESIZE = cursor.getString(cursor.getColumnIndex("_TILESIZE"));
        docdetail.TILEGRADE = cursor.getString(cursor.getColumnIndex("_TILEGRADE"));
        docdetail.NOOFBOX = cursor.getInt(cursor.getColumnIndex("_NOOFBOX"));
        docdetail.CASES = cursor.getFloat(cursor.getColumnIndex("_CASES"));
        docdetail.PALETTES = cursor.getFloat(cursor.getColumnIndex("_PALETTES"));
        docdetail.DISPATCHQTY = cursor.getFloat(cursor.getColumnIndex("_DISPATCHQTY"));
        docdetail.DISPATCHRETURNS = cursor.getFloat(cursor.getColumnIndex("_DISPATCHRETURNS"));
        docdetail.DISPATCHBALANCE = cursor.getFloat(cursor.getColumnIndex("_DISPATCHBALANCE"));
        docdetail.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
        docdetail.BASETYPE = cursor.getString(cursor.getColumnIndex("_BASETYPE"));
        docdetail.BASEREF = cursor.getString(cursor.getColumnIndex("_BASEREF"));
        docdetail.BASELINE = cursor.getInt(cursor.getColumnIndex("_BASELINE"));
        docdetail.REBAMNT = cursor.getFloat(cursor.getColumnIndex("_REBAMNT"));
        docdetail.FREELINEIND = cursor.getString(cursor.getColumnIndex("_FREELINEIND"));
        docdetail.CREDITNOTEREASON = cursor.getString(cursor.getColumnIndex("_CREDITNOTEREASON"));
        docdetail.BARCODE = cursor.getString(cursor.getColumnIndex("_BARCODE"));
        docdetail.EODDATE = cursor.getString(cursor.getColumnIndex("_EODDATE"));
        docdetail.SUPERVISOR = cursor.getString(cursor.getColumnIndex("_SUPERVISOR"));
        docdetail.SAPDOCNO = cursor.getString(cursor.getColumnIndex("_SAPDOCNO"));
        docdetail.QTYINVOICE = cursor.getFloat(cursor.getColumnIndex("_QTYINVOICE"));
        docdetail.QTYRETURNED = cursor.getFloat(cursor.getColumnIndex("_QTYRETURNED"));
        docdetail.QTYBALANCE = cursor.getFloat(cursor.getColumnIndex("_QTYBALANCE"));
        docdetail.BASEDOCAMNT = cursor.getFloat(cursor.getColumnIndex("_BASEDOCAMNT"));
        docdetail.BASEDOCBAL = cursor.getFloat(cursor.getColumnIndex("_BASEDOCBAL"));
        docdetail.BASEPAYAMNT = cursor.getFloat(cursor.getColumnIndex("_BASEPAYAMNT"));
        docdetail.BASEPAYDISC = cursor.getFloat(cursor.getColumnIndex("_BASEPAYDISC"));
        docdetail.DIMENSIONS = cursor.getFloat(cursor.getColumnIndex("_DIMENSIONS"));
        docdetail.DRCR = cursor.getString(cursor.getColumnIndex("_DRCR"));

        docdetail.TOTALDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_TOTALDISCOUNT"));
        docdetail.FINALTOTAL = cursor.getFloat(cursor.getColumnIndex("_FINALTOTAL"));
        docdetail.MANPROFIT = cursor.getFloat(cursor.getColumnIndex("_MANPROFIT"));
        docdetail.MANVAT = cursor.getFloat(cursor.getColumnIndex("_MANVAT"));
        docdetail.MANTOTAL = cursor.getFloat(cursor.getColumnIndex("_MANTOTAL"));
        docdetail.ONHAND = cursor.getFloat(cursor.getColumnIndex("_ONHAND"));
        docdetail.AVGWEEKSALE = cursor.getFloat(cursor.getColumnIndex("_AVGWEEKSALE"));
        docdetail.AvgCostExcl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTEXCL"));
        docdetail.AvgCostIncl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTINCL"));
        docdetail.Supervisor2 = cursor.getString(cursor.getColumnIndex("_Supervisor2"));
        docdetail.RebAvgAmnt = cursor.getFloat(cursor.getColumnIndex("_RebAvgAmnt"));
        docdetail.Variant = cursor.getString(cursor.getColumnIndex("_Variant"));
        docdetail.SourceBranch = cursor.getString(cursor.getColumnIndex("_SourceBranch"));
        docdetail.BasePrice = cursor.getFloat(cursor.getColumnIndex("_BasePrice"));
        docdetail.BasePriceCode = cursor.getString(cursor.getColumnIndex("_BasePriceCode"));
        docdetail.PriceChange = cursor.getString(cursor.getColumnIndex("_PriceChange"));
        docdetail.SaleGroup = cursor.getString(cursor.getColumnIndex("_SaleGroup"));
        docdetail.ManQty = cursor.getFloat(cursor.getColumnIndex("_ManQty"));
        docdetail.ManPrice = cursor.getFloat(cursor.getColumnIndex("_ManPrice"));
        docdetail.DispatchBranch = cursor.getString(cursor.getColumnIndex("_DispatchBranch"));
        docdetail.DispatchBox = cursor.getInt(cursor.getColumnIndex("_DispatchBox"));
        docdetail.LoyaltyPnts = cursor.getInt(cursor.getColumnIndex("_LoyaltyPnts"));
        docdetail.SplitCode = cursor.getInt(cursor.getColumnIndex("_SplitCode"));
        docdetail.SplitQty = cursor.getInt(cursor.getColumnIndex("_SplitQty"));
        docdetail.SplitUnits = cursor.getInt(cursor.getColumnIndex("_SplitUnits"));
        docdetail.SplitPriceExcl = cursor.getFloat(cursor.getColumnIndex("_SplitPriceExcl"));
        docdetail.SplitPriceIncl = cursor.getFloat(cursor.getColumnIndex("_SplitPriceIncl"));
        docdetail.PickQty = cursor.getFloat(cursor.getColumnIndex("_PickQty"));
        docdetail.PickBox = cursor.getInt(cursor.getColumnIndex("_PickBox"));

        return docdetail;
    }

    /**
     * Returns the lines of one document, matched on company, branch, document number and document
     * type, ordered by line number. Note the argument order: the type is passed before the number,
     * but the selection binds the number before the type. An empty list means either no match or
     * an error. String.valueOf turns a null argument into the text "null", which is then matched
     * literally instead of meaning SQL NULL.
     */
    public List<DOCDetails> getDOCDetails(String mCO, String mBranch, String mDOCTP, String mDOCNO)
    {
        List<DOCDetails> docdetails = new ArrayList<>();
        try {
            if(database == null || !database.isOpen())
                open();

            Cursor cursor = database.query("DOCDetails", allDOCDetails,
                            "_co = ? AND _branch = ? AND _docno = ? AND _TXTP = ?",
                            new String[]{String.valueOf(mCO), String.valueOf(mBranch),
                                    String.valueOf(mDOCNO), String.valueOf(mDOCTP)},
                            null, null,
                            "_LINENO ASC");

            // moveToFirst on an empty result leaves the cursor after the last row, so the loop
            // body never runs and the empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DOCDetails tmpDOCDetails = cursorToDOCDetail(cursor);
                docdetails.add(tmpDOCDetails);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        }catch (Exception e){
            // The cursor is not closed when an exception is thrown after the query, because
            // close() is only reached on the normal path.
            e.printStackTrace();
        }
        return docdetails;
    }

    /**
     * Deletes every SysCompany row. A null where-clause means all rows.
     */
    public void clearSysCompany(){
        try {
            if (database == null || database.isOpen() == false)
                open();

            database.delete("SysCompany", null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * True when at least one SysCompany row has the same _co as the given company. Returns false
     * for a null argument and on any error, so an error is reported as "not present".
     */
    public boolean checkSysCompany(SysCompany sysCompany){
        boolean rtnVal = false;
        try {
            if (database == null || database.isOpen() == false)
                open();

            if (sysCompany != null) {
                Cursor cursor = database.query("SysCompany", allSysCompany, "_co=?",
                        new String[]{String.valueOf(sysCompany.CO)}, null, null, null);

                if (cursor.getCount() > 0)
                    rtnVal = true;

                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return rtnVal;
    }

    /**
     * Inserts a new row and does not check for an existing row with the same _co. updateSysCompany
     * is the path that avoids duplicates. insert returns -1 on failure, so only a positive row id
     * counts as success.
     */
    public boolean createSysCompany(SysCompany sysCompany){
        boolean rtnVal = false;
        try {
            if (database == null || database.isOpen() == false)
                open();

            if (sysCompany != null) {
                ContentValues values = new ContentValues();
                values.put("_co", sysCompany.CO);
                values.put("_name", sysCompany.CONAME);
                values.put("_ADDRESS1", sysCompany.COBUSADDRESS1);
                values.put("_ADDRESS2", sysCompany.COBUSADDRESS2);
                values.put("_ADDRESS3", sysCompany.COBUSADDRESS3);
                values.put("_ADDRESS4", sysCompany.COBUSADDRESS4);
                values.put("_postADDRESS1", sysCompany.COPOSTADDRESS1);
                values.put("_postADDRESS2", sysCompany.COPOSTADDRESS2);
                values.put("_postADDRESS3", sysCompany.COPOSTADDRESS3);
                values.put("_postADDRESS4", sysCompany.COPOSTADDRESS4);
                values.put("_PHONE", sysCompany.COPHONE);
                values.put("_FAX", sysCompany.COFAX);
                values.put("_EMAIL", sysCompany.COEMAIL);
                values.put("_REGNO", sysCompany.COREGNO);
                values.put("_VATNO", sysCompany.COVATNO);
                values.put("_SerialNo", sysCompany.SERIALNO);
                values.put("_SHORTNAME", sysCompany.ShortName);
                values.put("_GROUP", sysCompany.COGroup);
                values.put("_WEBSITE", sysCompany.COWebSite);
                // BRANCHES is stored as a number; cursorToSysCompany reads it back with getInt.
                values.put("_BRANCHES", sysCompany.BRANCHES);

                long insertId = database.insert("SysCompany", null, values);

                if (insertId > 0)
                    rtnVal = true;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return rtnVal;
    }

    /**
     * Upsert keyed on _co: updates every row with that company code if one exists, otherwise
     * inserts. This is check-then-act with no transaction, so two concurrent callers can both take
     * the insert branch. The result of the update or insert is not reported to the caller.
     */
    public void updateSysCompany(SysCompany sysCompany){

        try {
            if (database == null || database.isOpen() == false)
                open();

            if (sysCompany != null) {

                // The check reuses the same connection. Any error inside it yields false, which
                // falls through to an insert.
                if (checkSysCompany(sysCompany)) {
                    ContentValues values = new ContentValues();
                    values.put("_co", sysCompany.CO);
                    values.put("_name", sysCompany.CONAME);
                    values.put("_ADDRESS1", sysCompany.COBUSADDRESS1);
                    values.put("_ADDRESS2", sysCompany.COBUSADDRESS2);
                    values.put("_ADDRESS3", sysCompany.COBUSADDRESS3);
                    values.put("_ADDRESS4", sysCompany.COBUSADDRESS4);
                    values.put("_postADDRESS1", sysCompany.COPOSTADDRESS1);
                    values.put("_postADDRESS2", sysCompany.COPOSTADDRESS2);
                    values.put("_postADDRESS3", sysCompany.COPOSTADDRESS3);
                    values.put("_postADDRESS4", sysCompany.COPOSTADDRESS4);
                    values.put("_PHONE", sysCompany.COPHONE);
                    values.put("_FAX", sysCompany.COFAX);
                    values.put("_EMAIL", sysCompany.COEMAIL);
                    values.put("_REGNO", sysCompany.COREGNO);
                    values.put("_VATNO", sysCompany.COVATNO);
                    values.put("_SerialNo", sysCompany.SERIALNO);
                    values.put("_SHORTNAME", sysCompany.ShortName);
                    values.put("_GROUP", sysCompany.COGroup);
                    values.put("_WEBSITE", sysCompany.COWebSite);
                    values.put("_BRANCHES", sysCompany.BRANCHES);

                    // The where-clause includes _co and the values also set _co, so the key stays
                    // the same. Every matching row is overwritten, not just one.
                    database.update("SysCompany", values, "_co=? ",
                            new String[]{String.valueOf(sysCompany.CO)});
                }else{
                    createSysCompany(sysCompany);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Maps the current cursor row to a SysCompany. The projection must contain every column read
     * here; same -1 index and NULL-to-0 rules as cursorToDOCDetail.
     */
    private SysCompany cursorToSysCompany(Cursor cursor){
        SysCompany sysCompany = new SysCompany();

        sysCompany.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
        sysCompany.CO = cursor.getString(cursor.getColumnIndex("_co"));
        sysCompany.CONAME = cursor.getString(cursor.getColumnIndex("_name"));
        sysCompany.COBUSADDRESS1 = cursor.getString(cursor.getColumnIndex("_ADDRESS1"));
        sysCompany.COBUSADDRESS2 = cursor.getString(cursor.getColumnIndex("_ADDRESS2"));
        sysCompany.COBUSADDRESS3 = cursor.getString(cursor.getColumnIndex("_ADDRESS3"));
        sysCompany.COBUSADDRESS4 = cursor.getString(cursor.getColumnIndex("_ADDRESS4"));
        sysCompany.COPOSTADDRESS1 = cursor.getString(cursor.getColumnIndex("_postADDRESS1"));
        sysCompany.COPOSTADDRESS2 = cursor.getString(cursor.getColumnIndex("_postADDRESS2"));
        sysCompany.COPOSTADDRESS3 = cursor.getString(cursor.getColumnIndex("_postADDRESS3"));
        sysCompany.COPOSTADDRESS4 = cursor.getString(cursor.getColumnIndex("_postADDRESS4"));
        sysCompany.COPHONE = cursor.getString(cursor.getColumnIndex("_PHONE"));
        sysCompany.COFAX = cursor.getString(cursor.getColumnIndex("_FAX"));
        sysCompany.COEMAIL = cursor.getString(cursor.getColumnIndex("_EMAIL"));
        sysCompany.COREGNO = cursor.getString(cursor.getColumnIndex("_REGNO"));
        sysCompany.COVATNO = cursor.getString(cursor.getColumnIndex("_VATNO"));
        sysCompany.SERIALNO = cursor.getString(cursor.getColumnIndex("_SerialNo"));
        sysCompany.ShortName = cursor.getString(cursor.getColumnIndex("_SHORTNAME"));
        sysCompany.COGroup = cursor.getString(cursor.getColumnIndex("_GROUP"));
        sysCompany.COWebSite = cursor.getString(cursor.getColumnIndex("_WEBSITE"));
        sysCompany.BRANCHES = cursor.getInt(cursor.getColumnIndex("_BRANCHES"));

        return sysCompany;
    }

    /**
     * Returns the first row whose _co matches, or null when there is no match or an error occurs.
     * If duplicates exist from createSysCompany, which one comes first is unspecified because no
     * order is given.
     */
    public SysCompany getSysCompany(String mCompanyCode){
        SysCompany sysCompany = null;
        try {
            if (database == null || database.isOpen() == false)
                open();

            Cursor cursor = database.query("SysCompany", allSysCompany, "_co=?",
                            new String[]{String.valueOf(mCompanyCode)}, null, null, null);

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                sysCompany = cursorToSysCompany(cursor);
                // Moving past the single row read has no effect on the result; the cursor is
                // closed next.
                cursor.moveToNext();
            }

            // make sure to close the cursor
            cursor.close();
        }catch (Exception e) {
            e.printStackTrace();
        }
        return sysCompany;
    }


    /**
     * Deletes every SysBranch row.
     */
    public void clearSysBranch(){
        try {
            if (database == null || database.isOpen() == false)
                open();

            database.delete("SysBranch", null, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A branch is identified by the pair of company and branch code. Returns false for null input
     * or on error.
     */
    public boolean checkSysBranch(SysBranch sysBranch){
        boolean rtnVal = false;
        try {
            if (database == null || database.isOpen() == false)
                open();

            if (sysBranch != null) {
                Cursor cursor = database.query("SysBranch", allSysBranch,
                        "_co=? AND _branch=? ",
                        new String[]{String.valueOf(sysBranch.CO), String.valueOf(sysBranch.Branch)},
                        null, null, null);

                if (cursor.getCount() > 0)
                    rtnVal = true;

                cursor.close();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return rtnVal;
    }

    /**
     * Inserts one SysBranch row without a duplicate check on the company and branch pair. Success
     * means insert returned a positive row id; it returns -1 on failure.
     */
    public boolean createSysBranch(SysBranch sysBranch){
        boolean rtnVal = false;
        try {
            if (database == null || database.isOpen() == false)
                open();

            if (sysBranch != null){
                ContentValues values = new ContentValues();
                values.put("_co", sysBranch.CO);
                values.put("_branch", sysBranch.Branch);
                values.put("_name", sysBranch.BRName);
                values.put("_ADDRESS1", sysBranch.BRBusAddress1);
                values.put("_ADDRESS2", sysBranch.BRBusAddress2);
                values.put("_ADDRESS3", sysBranch.BRBusAddress3);
                values.put("_ADDRESS4", sysBranch.BRBusAddress4);
                values.put("_postADDRESS1", sysBranch.BRPostAddress1);
                values.put("_postADDRESS2", sysBranch.BRPostAddress2);
                values.put("_postADDRESS3", sysBranch.BRPostAddress3);
                values.put("_postADDRESS4", sysBranch.BRPostAddress4);
                values.put("_PHONE", sysBranch.BRTel);
                values.put("_FAX", sysBranch.BRFax);
                values.put("_EMAIL", sysBranch.BREmail);
                values.put("_Licence", sysBranch.Licence);
                values.put("_BranchType", sysBranch.BranchType);
                values.put("_BranchCategory", sysBranch.BranchCategory);
                values.put("_SHORTNAME", sysBranch.ShortName);
                values.put("_TradingBranch", sysBranch.TradingBranch);
                values.put("_WEBSITE", sysBranch.BRWebSite);
                // Licence, branch type, category, trading branch and online flags are written
                // exactly as the model holds them. No mapper back to SysBranch is defined in this
                // class.
                values.put("_ONLINE", sysBranch.Online);

                long insertId = database.insert("SysBranch", null, values);
                if (insertId > 0)
                    rtnVal = true;
            }
        }catch (Exception e){e.printStackTrace();}
        return rtnVal;
    }

}
