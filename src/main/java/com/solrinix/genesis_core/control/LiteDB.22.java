package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DOCDetails;
import java.util.ArrayList;
import java.util.List;

public class LiteDB {
    private SQLiteDatabase database;

    /**
     * Writes one order line to ORDDetails. It returns true only when the update touched at least
     * one row or createORDDetail reported success. Any exception is printed and reported as false,
     * so callers must check the result instead of expecting a throw.
     */
    public boolean updateORDDetail(DOCDetails docDetail) {
        boolean result = false;
        try {
            // The connection is opened lazily, which lets every public method be called first
            // without setup.
            if (database == null || !database.isOpen())
                open();

            // A null detail skips both paths and returns false, just as a failed update does.
            if (docDetail != null) {
                // An existing line is updated in place, and any other line goes to
                // createORDDetail. The result of either path becomes the return value, so callers
                // cannot tell an insert from an update.
                if (checkORDDetail(docDetail)) {
                    // The column names here must match the ones cursorToORDDetail reads, so that a
                    // row written here reads back into the same fields. A column added in one
                    // place and not the other is silently lost on the round trip.
                    ContentValues values = new ContentValues();
                    values.put("_AP", docDetail.AP);
                    values.put("_tillno", docDetail.TILLNO);
                    values.put("_co", docDetail.CO);
                    values.put("_branch", docDetail.BRANCH);
                    values.put("_TXTP", docDetail.TXTP);
                    values.put("_docno", docDetail.DOCNO);
                    values.put("_ACCOUNT", docDetail.ACCOUNT);
                    values.put("_TRANDATE", docDetail.TRANDATE);
                    values.put("_STOCKCODE", docDetail.STOCKCODE);
                    values.put("_LINKCODE",docDetail.LINKCODE);
                    values.put("_LINENO", docDetail.LINENO);
                    values.put("_DESCRIPTION1", docDetail.DESCRIPTION1);
                    values.put("_DESCRIPTION2", docDetail.DESCRIPTION2);
                    values.put("_QUANTITY", docDetail.QUANTITY);
                    values.put("_PRICE", docDetail.PRICE);
                    values.put("_PRICEEXCL", docDetail.PRICEEXCL);
                    values.put("_PRICEINCL", docDetail.PRICEINCL);
                    values.put("_DISCOUNTTYPE", docDetail.DISCOUNTTYPE);
                    values.put("_DISCOUNTVALUE", docDetail.DISCOUNTVALUE);
                    values.put("_LINEDISCOUNT", docDetail.LINEDISCOUNT);
                    values.put("_LINEVAT", docDetail.LINEVAT);
                    values.put("_LINETOTAL", docDetail.LINETOTAL);
                    values.put("_LINETOTALEXCL", docDetail.LINETOTALEXCL);
                    values.put("_LINETOTALINCL", docDetail.LINETOTALINCL);
                    values.put("_LINKQTY", docDetail.LINKQTY);
                    values.put("_VATCODE", docDetail.VATCODE);
                    values.put("_VATRATE", docDetail.VATRATE);
                    values.put("_VATINDICATOR", docDetail.VATINDICATOR);
                    values.put("_COSTEXCL", docDetail.COSTEXCL);
                    values.put("_COSTINCL", docDetail.COSTINCL);
                    values.put("_TOTALCOSTEXCL", docDetail.TOTALCOSTEXCL);
                    values.put("_TOTALCOSTINCL", docDetail.TOTALCOSTINCL);
                    values.put("_PROFIT", docDetail.PROFIT);
                    values.put("_WH", docDetail.WH);
                    values.put("_SALESREP", docDetail.SALESREP);
                    values.put("_DEPT", docDetail.DEPT);
                    values.put("_SUBDEPT", docDetail.SUBDEPT);
                    values.put("_UNITS", docDetail.UNITS);
                    values.put("_WEIGHT", docDetail.WEIGHT);
                    values.put("_STOCKTYPE", docDetail.STOCKTYPE);
                    values.put("_TEXT1", docDetail.TEXT1);
                    values.put("_TEXT2", docDetail.TEXT2);
                    values.put("_PRICECODE", docDetail.PRICECODE);
                    values.put("_PROMOTION", docDetail.PROMOTION);
                    values.put("_PROMOTIONTYPE", docDetail.PROMOTIONTYPE);
                    values.put("_PROMOTIONCODE", docDetail.PROMOTIONCODE);
                    values.put("_AUTHORISECODE", docDetail.AUTHORISECODE);
                    values.put("_PACKSIZE", docDetail.PACKSIZE);
                    values.put("_SERIALTRACK", docDetail.SERIALTRACK);
                    values.put("_SERIALCOUNT", docDetail.SERIALCOUNT);
                    values.put("_OLDPRICE", docDetail.OLDPRICE);
                    values.put("_SQMBOX", docDetail.SQMBOX);
                    values.put("_TILESIZE", docDetail.TILESIZE);
                    values.put("_TILEGRADE", docDetail.TILEGRADE);
                    values.put("_NOOFBOX", docDetail.NOOFBOX);
                    values.put("_CASES", docDetail.CASES);
                    values.put("_PALETTES", docDetail.PALETTES);
                    values.put("_DISPATCHQTY", docDetail.DISPATCHQTY);
                    values.put("_DISPATCHRETURNS", docDetail.DISPATCHRETURNS);
                    values.put("_DISPATCHBALANCE", docDetail.DISPATCHBALANCE);
                    values.put("_STATUS", docDetail.STATUS);
                    values.put("_BASETYPE", docDetail.BASETYPE);
                    values.put("_BASEREF", docDetail.BASEREF);
                    values.put("_BASELINE", docDetail.BASELINE);
                    values.put("_REBAMNT", docDetail.REBAMNT);
                    values.put("_FREELINEIND", docDetail.FREELINEIND);
                    values.put("_CREDITNOTEREASON", docDetail.CREDITNOTEREASON);
                    values.put("_BARCODE", docDetail.BARCODE);
                    values.put("_EODDATE", docDetail.EODDATE);
                    values.put("_SUPERVISOR", docDetail.SUPERVISOR);
                    values.put("_SAPDOCNO", docDetail.SAPDOCNO);
                    values.put("_QTYINVOICE", docDetail.QTYINVOICE);
                    values.put("_QTYRETURNED", docDetail.QTYRETURNED);
                    values.put("_QTYBALANCE", docDetail.QTYBALANCE);
                    values.put("_BASEDOCAMNT", docDetail.BASEDOCAMNT);
                    values.put("_BASEDOCBAL", docDetail.BASEDOCBAL);
                    values.put("_BASEPAYAMNT", docDetail.BASEPAYAMNT);
                    values.put("_BASEPAYDISC", docDetail.BASEPAYDISC);
                    values.put("_DIMENSIONS", docDetail.DIMENSIONS);
                    values.put("_DRCR", docDetail.DRCR);
                    values.put("_TOTALDISCOUNT",  docDetail.TOTALDISCOUNT);
                    values.put("_FINALTOTAL",  docDetail.FINALTOTAL);
                    values.put("_MANPROFIT",  docDetail.MANPROFIT);
                    // _MANDISCOUNT is written here but never read back in cursorToORDDetail, so a
                    // detail loaded from the table leaves MANDISCOUNT at its default.
                    values.put("_MANDISCOUNT",  docDetail.MANDISCOUNT);
                    values.put("_MANVAT",  docDetail.MANVAT);
                    values.put("_MANTOTAL",  docDetail.MANTOTAL);
                    values.put("_ONHAND",  docDetail.ONHAND);
                    values.put("_AVGWEEKSALE",  docDetail.AVGWEEKSALE);
                    // The field names differ in case from the column names (AvgCostExcl is stored
                    // as _AVGCOSTEXCL), so match them by this list, not by the field names.
                    values.put("_AVGCOSTEXCL",  docDetail.AvgCostExcl);
                    values.put("_AVGCOSTINCL",  docDetail.AvgCostIncl);
                    values.put("_Supervisor2",  docDetail.Supervisor2);
                    values.put("_RebAvgAmnt", docDetail.RebAvgAmnt);
                    values.put("_Variant", docDetail.Variant);
                    values.put("_SourceBranch", docDetail.SourceBranch);
                    values.put("_BasePrice", docDetail.BasePrice);
                    values.put("_BasePriceCode", docDetail.BasePriceCode);
                    values.put("_PriceChange", docDetail.PriceChange);
                    values.put("_SaleGroup", docDetail.SaleGroup);
                    values.put("_ManQty", docDetail.ManQty);
                    values.put("_ManPrice", docDetail.ManPrice);
                    values.put("_DispatchBranch", docDetail.DispatchBranch);
                    values.put("_DispatchBox", docDetail.DispatchBox);
                    values.put("_LoyaltyPnts", docDetail.LoyaltyPnts);
                    values.put("_SplitCode", docDetail.SplitCode);
                    values.put("_SplitQty", docDetail.SplitQty);
                    values.put("_SplitUnits", docDetail.SplitUnits);
                    values.put("_SplitPriceExcl", docDetail.SplitPriceExcl);
                    values.put("_SplitPriceIncl", docDetail.SplitPriceIncl);
                    values.put("_PickQty", docDetail.PickQty);
                    values.put("_PickBox", docDetail.PickBox);

                    // Only the row whose _recid equals docDetail.recID is changed, so recID must
                    // already be set, for example by a row read through cursorToORDDetail. recID
                    // is joined into the clause as text rather than bound as an argument, which
                    // works because it is numeric. A result of 0 means no row had that id, and the
                    // method then returns false without inserting.
                    long affected = database.update("ORDDetails", values, "_recid=" + docDetail.recID + " ", null);
                    if (affected > 0)
                        result = true;
                } else
                    result = createORDDetail(docDetail);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Builds one DOCDetails from the cursor's current row. It does not move the cursor, so the
     * caller owns positioning and closing it. If any column is missing from the query's
     * projection, getColumnIndex gives -1 and the get call throws. The exception is printed, and a
     * partly filled item is still returned, with later fields left at their defaults.
     */
    private DOCDetails cursorToORDDetail(Cursor cursor) {
        DOCDetails item = new DOCDetails();
        try {
            // _recid is read here so that a later updateORDDetail can target this exact row.
            item.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
            item.TILLNO = cursor.getString(cursor.getColumnIndex("_tillno"));
            item.TXTP = cursor.getString(cursor.getColumnIndex("_TXTP"));
            item.DOCNO = cursor.getString(cursor.getColumnIndex("_docno"));
            item.ACCOUNT = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
            item.STOCKCODE = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));
            item.CO = cursor.getString(cursor.getColumnIndex("_co"));
            item.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
            item.TRANDATE = cursor.getString(cursor.getColumnIndex("_TRANDATE"));
            item.LINKCODE=cursor.getString(cursor.getColumnIndex("_LINKCODE"));
            item.LINENO = cursor.getInt(cursor.getColumnIndex("_LINENO"));
            item.DESCRIPTION1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));
            item.DESCRIPTION2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));
            // Amounts and quantities are read with getFloat, so values stored at higher precision
            // come back rounded to float precision.
            item.QUANTITY = cursor.getFloat(cursor.getColumnIndex("_QUANTITY"));
            item.PRICE = cursor.getFloat(cursor.getColumnIndex("_PRICE"));
            item.PRICEEXCL = cursor.getFloat(cursor.getColumnIndex("_PRICEEXCL"));
            item.PRICEINCL = cursor.getFloat(cursor.getColumnIndex("_PRICEINCL"));
            item.DISCOUNTTYPE = cursor.getString(cursor.getColumnIndex("_DISCOUNTTYPE"));
            item.DISCOUNTVALUE = cursor.getFloat(cursor.getColumnIndex("_DISCOUNTVALUE"));
            item.LINEDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_LINEDISCOUNT"));
            item.LINEVAT = cursor.getFloat(cursor.getColumnIndex("_LINEVAT"));
            item.LINETOTAL = cursor.getFloat(cursor.getColumnIndex("_LINETOTAL"));
            item.LINETOTALEXCL = cursor.getFloat(cursor.getColumnIndex("_LINETOTALEXCL"));
            item.LINETOTALINCL = cursor.getFloat(cursor.getColumnIndex("_LINETOTALINCL"));
            item.LINKQTY = cursor.getFloat(cursor.getColumnIndex("_LINKQTY"));
            item.VATCODE = cursor.getString(cursor.getColumnIndex("_VATCODE"));
            item.VATRATE = cursor.getFloat(cursor.getColumnIndex("_VATRATE"));
            item.VATINDICATOR = cursor.getString(cursor.getColumnIndex("_VATINDICATOR"));
            item.COSTEXCL = cursor.getFloat(cursor.getColumnIndex("_COSTEXCL"));
            item.COSTINCL = cursor.getFloat(cursor.getColumnIndex("_COSTINCL"));
            item.TOTALCOSTEXCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTEXCL"));
            item.TOTALCOSTINCL = cursor.getFloat(cursor.getColumnIndex("_TOTALCOSTINCL"));
            item.PROFIT = cursor.getFloat(cursor.getColumnIndex("_PROFIT"));
            item.WH = cursor.getString(cursor.getColumnIndex("_WH"));
            item.SALESREP = cursor.getString(cursor.getColumnIndex("_SALESREP"));
            item.DEPT = cursor.getString(cursor.getColumnIndex("_DEPT"));
            item.SUBDEPT = cursor.getString(cursor.getColumnIndex("_SUBDEPT"));
            item.UNITS = cursor.getInt(cursor.getColumnIndex("_UNITS"));
            item.WEIGHT = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));
            item.STOCKTYPE = cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));
            item.AP = cursor.getInt(cursor.getColumnIndex("_AP"));
            item.TEXT1 = cursor.getString(cursor.getColumnIndex("_TEXT1"));
            item.TEXT2 = cursor.getString(cursor.getColumnIndex("_TEXT2"));
            item.PRICECODE = cursor.getString(cursor.getColumnIndex("_PRICECODE"));
            item.PROMOTION = cursor.getString(cursor.getColumnIndex("_PROMOTION"));
            item.PROMOTIONTYPE = cursor.getString(cursor.getColumnIndex("_PROMOTIONTYPE"));
            item.PROMOTIONCODE = cursor.getString(cursor.getColumnIndex("_PROMOTIONCODE"));
            item.AUTHORISECODE = cursor.getString(cursor.getColumnIndex("_AUTHORISECODE"));
            item.PACKSIZE = cursor.getString(cursor.getColumnIndex("_PACKSIZE"));
            item.SERIALTRACK = cursor.getString(cursor.getColumnIndex("_SERIALTRACK"));
            item.SERIALCOUNT = cursor.getInt(cursor.getColumnIndex("_SERIALCOUNT"));
            item.OLDPRICE = cursor.getFloat(cursor.getColumnIndex("_OLDPRICE"));
            item.SQMBOX = cursor.getFloat(cursor.getColumnIndex("_SQMBOX"));
            item.TILESIZE = cursor.getString(cursor.getColumnIndex("_TILESIZE"));
            item.TILEGRADE = cursor.getString(cursor.getColumnIndex("_TILEGRADE"));
            item.NOOFBOX = cursor.getInt(cursor.getColumnIndex("_NOOFBOX"));
            item.CASES = cursor.getFloat(cursor.getColumnIndex("_CASES"));
            item.PALETTES = cursor.getFloat(cursor.getColumnIndex("_PALETTES"));
            item.DISPATCHQTY = cursor.getFloat(cursor.getColumnIndex("_DISPATCHQTY"));
            item.DISPATCHRETURNS = cursor.getFloat(cursor.getColumnIndex("_DISPATCHRETURNS"));
            item.DISPATCHBALANCE = cursor.getFloat(cursor.getColumnIndex("_DISPATCHBALANCE"));
            item.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
            item.BASETYPE = cursor.getString(cursor.getColumnIndex("_BASETYPE"));
            item.BASEREF = cursor.getString(cursor.getColumnIndex("_BASEREF"));
            item.BASELINE = cursor.getInt(cursor.getColumnIndex("_BASELINE"));
            item.REBAMNT = cursor.getFloat(cursor.getColumnIndex("_REBAMNT"));
            item.FREELINEIND = cursor.getString(cursor.getColumnIndex("_FREELINEIND"));
            item.CREDITNOTEREASON = cursor.getString(cursor.getColumnIndex("_CREDITNOTEREASON"));
            item.BARCODE = cursor.getString(cursor.getColumnIndex("_BARCODE"));
            item.EODDATE = cursor.getString(cursor.getColumnIndex("_EODDATE"));
            item.SUPERVISOR = cursor.getString(cursor.getColumnIndex("_SUPERVISOR"));
            item.SAPDOCNO = cursor.getString(cursor.getColumnIndex("_SAPDOCNO"));
            item.QTYINVOICE = cursor.getFloat(cursor.getColumnIndex("_QTYINVOICE"));
            item.QTYRETURNED = cursor.getFloat(cursor.getColumnIndex("_QTYRETURNED"));
            item.QTYBALANCE = cursor.getFloat(cursor.getColumnIndex("_QTYBALANCE"));
            item.BASEDOCAMNT = cursor.getFloat(cursor.getColumnIndex("_BASEDOCAMNT"));
            item.BASEDOCBAL = cursor.getFloat(cursor.getColumnIndex("_BASEDOCBAL"));
            item.BASEPAYAMNT = cursor.getFloat(cursor.getColumnIndex("_BASEPAYAMNT"));
            item.BASEPAYDISC = cursor.getFloat(cursor.getColumnIndex("_BASEPAYDISC"));
            item.DIMENSIONS = cursor.getFloat(cursor.getColumnIndex("_DIMENSIONS"));
            item.DRCR = cursor.getString(cursor.getColumnIndex("_DRCR"));
            item.TOTALDISCOUNT = cursor.getFloat(cursor.getColumnIndex("_TOTALDISCOUNT"));
            item.FINALTOTAL = cursor.getFloat(cursor.getColumnIndex("_FINALTOTAL"));
            item.MANPROFIT = cursor.getFloat(cursor.getColumnIndex("_MANPROFIT"));
            item.MANVAT = cursor.getFloat(cursor.getColumnIndex("_MANVAT"));
            item.MANTOTAL = cursor.getFloat(cursor.getColumnIndex("_MANTOTAL"));
            item.ONHAND = cursor.getFloat(cursor.getColumnIndex("_ONHAND"));
            item.AVGWEEKSALE = cursor.getFloat(cursor.getColumnIndex("_AVGWEEKSALE"));
            item.AvgCostExcl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTEXCL"));
            item.AvgCostIncl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTINCL"));
            item.Supervisor2 = cursor.getString(cursor.getColumnIndex("_Supervisor2"));
            item.RebAvgAmnt = cursor.getFloat(cursor.getColumnIndex("_RebAvgAmnt"));
            item.Variant =    cursor.getString(cursor.getColumnIndex("_Variant"));
            item.SourceBranch = cursor.getString(cursor.getColumnIndex("_SourceBranch"));
            item.BasePrice = cursor.getFloat(cursor.getColumnIndex("_BasePrice"));
            item.BasePriceCode = cursor.getString(cursor.getColumnIndex("_BasePriceCode"));
            item.PriceChange = cursor.getString(cursor.getColumnIndex("_PriceChange"));
            item.SaleGroup = cursor.getString(cursor.getColumnIndex("_SaleGroup"));
            item.ManQty = cursor.getFloat(cursor.getColumnIndex("_ManQty"));
            item.ManPrice = cursor.getFloat(cursor.getColumnIndex("_ManPrice"));
            item.DispatchBranch = cursor.getString(cursor.getColumnIndex("_DispatchBranch"));
            item.DispatchBox = cursor.getInt(cursor.getColumnIndex("_DispatchBox"));
            item.LoyaltyPnts = cursor.getInt(cursor.getColumnIndex("_LoyaltyPnts"));
            // The Split counts are read with getInt, so any fractional value stored in these
            // columns is truncated.
            item.SplitCode =  cursor.getInt(cursor.getColumnIndex("_SplitCode"));
            item.SplitQty =  cursor.getInt(cursor.getColumnIndex("_SplitQty"));
            item.SplitUnits =  cursor.getInt(cursor.getColumnIndex("_SplitUnits"));
            item.SplitPriceExcl =  cursor.getFloat(cursor.getColumnIndex("_SplitPriceExcl"));
            item.SplitPriceIncl =  cursor.getFloat(cursor.getColumnIndex("_SplitPriceIncl"));
            item.PickQty =  cursor.getFloat(cursor.getColumnIndex("_PickQty"));
            item.PickBox =  cursor.getInt(cursor.getColumnIndex("_PickBox"));

        }
        catch (Exception es) {
            es.printStackTrace();
        }
        return item;
    }

    /**
     * Returns every line of one document, in _LINENO order. It gives an empty list when nothing
     * matches or when the query fails, so an empty result does not prove the document has no
     * lines.
     */
    public List<DOCDetails> getORDDetails(String docNo, String docType) {
        List<DOCDetails> docDetails = new ArrayList<DOCDetails>();
        try {
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("ORDDetails", allDOCDetails,
                    "_docno = ? AND _TXTP = ? ",
                    new String[]{String.valueOf(docNo), String.valueOf(docType)}, null, null, "_LINENO ASC");
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // runs zero times.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DOCDetails item = cursorToORDDetail(cursor);
                docDetails.add(item);
                cursor.moveToNext();
            }
            // The cursor is closed only when no exception happens first. A failure inside the loop
            // leaves it open.
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return docDetails;
    }

    /**
     * This is the same as the two-argument form, but also limited to one company and branch, so a
     * document number reused across branches returns only that branch's lines.
     */
    public List<DOCDetails> getORDDetails(String docNo, String docType, String co, String branch) {
        List<DOCDetails> docDetails = new ArrayList<DOCDetails>();
        try {
            if (database == null || !database.isOpen())
                open();
            Cursor cursor = database.query("ORDDetails", allDOCDetails,
                    "_docno = ? AND _TXTP = ? AND _co = ? AND _branch = ?",
                    new String[]{String.valueOf(docNo), String.valueOf(docType), String.valueOf(co), String.valueOf(branch)},
                    null, null, "_LINENO ASC");
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DOCDetails item = cursorToORDDetail(cursor);
                docDetails.add(item);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return docDetails;
    }

    /**
     * Finds one line by document, type, stock code and link code. It returns null when there is no
     * match or when the query fails. tillNo and company are accepted but are not part of the
     * filter, so lines from other tills or companies with the same keys can match.
     */
    public DOCDetails getORDDetail(String tillNo, String company, String docNo, String docType, String stockCode,String linkCode) {
        DOCDetails item = null;
        try {
            if (database == null || !database.isOpen())
                open();
            String sql = "_docno = ? AND _TXTP = ? AND _STOCKCODE = ? AND _LINKCODE = ?";
            // Each key passes through String.valueOf, so a null linkCode is searched as the text
            // "null".
            String[] args = {String.valueOf(docNo), String.valueOf(docType), String.valueOf(stockCode), String.valueOf(linkCode)};
            Cursor cursor = database.query("ORDDetails", allDOCDetails, sql, args, null, null, "_LINENO ASC");
            cursor.moveToFirst();
            // the last matching line wins
            while (!cursor.isAfterLast()) {
                item = cursorToORDDetail(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return item;
    }

}
