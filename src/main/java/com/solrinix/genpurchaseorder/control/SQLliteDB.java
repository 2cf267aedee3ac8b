/*
 * Stores the line items of an order in the local SQLite table my_trolley and converts rows to and
 * from TrolleyItem objects. Each method that touches the table first prepares the shared database
 * handle, replacing it from the helper only when the field is null or the connection is closed,
 * and then runs one query, insert, update or delete. Rows are found either by _recid or by the key
 * of stock code, link code, split code and barcode. Many lookups also require _EDITABLE to be 'Y'
 * or empty, so the editable flag written with an item decides which later calls can see that row.
 * Write methods report through a SparseArray whose key 0 holds a status code and whose key 1 holds
 * a message, a row count or a row id. Read methods return an empty list, a zero total or a blank
 * TrolleyItem when nothing matches or when an exception is printed, and BeginQuery and EndQuery
 * wrap a caller's sequence of these calls in one transaction.
 */
package com.solrinix.genpurchaseorder.control;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.TrolleyItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An instance starts with no open connection, and the first method that touches the table fetches
 * one from the helper. close() closes both the helper and the handle but leaves the field set, so
 * a later call finds a closed handle through isOpen() and asks the helper's getWritableDatabase
 * for a new one.
 */
public class SQLliteDB
{
    /**
     * This is the single handle that every method reads and writes through, shared by all calls on
     * this instance. It stays null until open() first runs. Because close() never sets it back to
     * null, the methods detect a closed connection with isOpen() rather than with a null check.
     */
    private SQLiteDatabase  database;
    private Context context;
    /**
     * The helper is created once in the constructor and never replaced. open() takes every handle
     * from its getWritableDatabase, and close() closes it before the handle itself.
     */
    private db dbHelper;
    /**
     * This is the column list given to every query whose rows become TrolleyItem objects.
     * cursorToTrolleyItem looks each column up by name with getColumnIndex, which returns -1 for a
     * name missing from the projection. A column read there must therefore also appear here. The
     * order does not matter, because nothing in this class reads a column by position.
     */
    private String allTrolley[] = {
        "_recid",
                "_PromoToQTY",
                "_PromoFromQTY",
                "_CUSTOM_VATRATE",

                "_ScaleLine",
                "_EDITABLE",
                "_ScaleValue",
                "_scaleitem",
                "_ScaleType",
                "_KIT_FUNCTION",
                "_OrdItemUnits",
                "_OLD_PRICE",

                "_OLD_EXCL",
                "_OLD_INCL",
                "_VarPromCount",
                "_VarPromMulti",

                "_SplitRemQty",
                "_PriceChange",

                "_co",
                "_branch",
                "_stockcode",
                "_barcode",
                "_packunit",
                "_desc1",
                "_desc2",
                "_priceincl",
                "_priceexcl",
                "_qty",
                "_packsize",
                "_pricecode",
                "_linkcode",
                "_freeqty",
                "_wh",
                "_mup",
                "_gp",
                "_discp",
                "_discv",
                "_maxdiscp",
                "_maxdiscv",
                "_mingp",
                "_rounding",
                "_stocktype",
                "_costincl",
                "_costexcl",
                "_promoincl",
                "_promoexcl",
                "_discvalue",
                "_discType",
                "_promo",
                "_promoCode",
                "_promoType",
                "_RebAmnt",
                "_max",
                "_status",
                "_pin",
                "_pintype",
                "_reference",
                "_serial",
                "_textbody",
                "_textfooter",
                "_textheader",
                "_texthelp",
                "_SalesRep",
                "_LineVAT",
                "_LineTotalExcl",
                "_LineTotalIncl",
                "_LineTotalCostExcl",
                "_LineTotalCostIncl",
                "_Profit",
                "_AvgCostIncl",
                "_AvgCostExcl",
                "_LineTotal",
                "_QtyDecimal",
                "_CostDecimal",
                "_SellDecimal",
                "_QTYInvoice",
                "_PRICE",
                "_PROMONO",
                "_DEBDeal",
                "_SellBelow",
                "_TrueMiscItem",
                "_Dept",
                "_SubDept",
                "_MiscGP",
                "_Excl01",
                "_Incl01",
                "_Price01",
                "_vatcode",
                "_vatrate",
                "_SaleGroup",
                "_DIMENSIONS",
                "_DRCR",
                "_SQMBOX",
                "_TILESIZE",
                "_TILEGRADE",
                "_NOOFBOX",
                "_CASES",
                "_PALETTES",
                "_WEIGHT",
                "_LINEWEIGHT",
                "_SplitCode",
                "_LoyaltyPnts",
                "_SplitQty",
                "_SplitUnits",
                "_SplitPriceExcl",
                "_SplitPriceIncl",
                "_PickQty",
                "_PickBox",
                "_SerialTrack",
                "_Variant",
                "_SerialCount",
                "_OnHand",
                "_NegativeQty",
                "_FreeStockCode",
                "_FreeLinkCode",
                "_FreeDescription01",
                "_FreeStockQty",
                "_FreePerQty",
                "_BINLOCATION",
                "_RebAvgAmnt",
                "_DispatchBox",
                "_DispatchBranch",
                "_QTYBalance",
                "_QTYRETURNED",
                "_SUPERVISOR",
                "_Supervisor2",
                "_BaseType",
                "_BaseRef",
                "_BasePriceCode",
                "_BasePrice",
                "_CHANGEPRICE",
                "_DebDealExcl", "_DebDealIncl",
                "_AuthoriseCode",
                "_ONLAYBYE",
                "_ONDISPATCH",
                "_AVAILABLE",
                "_SINGLES",
                "_GROUP",
                "_SUPPLIER"


    };

    /**
     * The constructor only builds the helper and opens no connection. The cost of opening is paid
     * by the first read or write.
     */
    public SQLliteDB(Context context)
    {
        dbHelper = new db(context);
        this.context = context;
    }
    /**
     * Reassigns database from the helper when the field is null, when the connection is closed, or
     * when the calling thread does not hold the connection's lock. An open connection that the
     * current thread holds, as it does between BeginQuery and EndQuery, is left as it is. This
     * keeps the transaction running on the same handle.
     */
    public void open()
    {
        if (database == null) {
            database = dbHelper.getWritableDatabase();
        }
        else{
            // Both checks run one after the other. A handle fetched again because the connection
            // was closed is still tested for the current-thread lock, and it is fetched once more
            // when that lock is not held.
            if (!database.isOpen()) {
                database = dbHelper.getWritableDatabase();
            }
            if (!database.isDbLockedByCurrentThread()){
                database = dbHelper.getWritableDatabase();
            }
        }

    }
    /**
     * Closes the helper first and then the handle, and prints any exception instead of throwing
     * it. On an instance that never opened a connection the handle is still null, so only the
     * helper is closed.
     */
    public void close()
    {
        try
        {
            if (dbHelper != null) {
                dbHelper.close();
            }
            if (database != null) {
                database.close();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Starts a transaction on the shared handle, opening the handle first if it is null or closed.
     * It must be paired with EndQuery on the same thread. While the transaction is open, this
     * thread holds the connection, the preparation step in the other methods keeps the same
     * handle, and their writes join the transaction. Any exception, including one thrown while
     * opening, is only printed, so the caller gets no sign that the transaction did not start.
     */
    public void BeginQuery(){
        try
        {
            // This test is the preparation step copied into most methods. When the handle is open
            // and held by this thread, open() is called but changes nothing, because both of its
            // checks fail. When the handle is open but not held, open() is skipped. In both cases
            // the existing handle is reused, and only a null or closed handle leads to a new one.
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            // The transaction starts in IMMEDIATE rather than EXCLUSIVE mode. As with
            // beginTransaction, these calls can nest, and the writes commit only when the
            // outermost transaction ends after being marked successful.
            database.beginTransactionNonExclusive();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Marks the current transaction successful and then ends it, which commits the writes made
     * since BeginQuery. If marking it fails, the exception is swallowed without being printed. The
     * finally block still ends the transaction, and because it was not marked successful its
     * changes are rolled back.
     */
    public void EndQuery(){
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            database.setTransactionSuccessful();
        }catch (Exception ex){
            // the transaction is still ended below
        }finally {
            if (database !=null) {
                // endTransaction sits outside the catch, so any exception it throws is not caught
                // here and reaches the caller of EndQuery.
                database.endTransaction();
            }
        }
    }
    /**
     * Empties my_trolley. Errors are printed, and the caller is told neither how many rows were
     * removed nor whether the delete ran at all.
     */
    public void clearTrolley()
    {
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            // Passing null for both the where clause and its arguments makes the delete match
            // every row. The table itself remains.
            database.delete("my_trolley",
                    null, null);
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }
    /**
     * Deletes the rows whose _recid equals RecID and returns the count that delete reports. The
     * result is 0 when no row has that id, when RecID is zero or negative, and when an exception
     * was printed.
     */
    public int deleteTrolley(int RecID)
    {
        int intResult=0;
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            // A zero or negative id never reaches the database, and the method returns the initial
            // 0 for it.
            if (RecID>0) {
                // The where clause is built as text with no bound arguments. For example, RecID 12
                // gives "_recid=12 ".
                intResult = database.delete("my_trolley",
                        "_recid=" + RecID+" ", null);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return intResult;
    }
    /**
     * Looks for rows that share the item's stock code, link code, split code and barcode and that
     * are editable, meaning _EDITABLE is 'Y' or empty. Key 0 of the result is "0" when at least
     * one row matches and "1" when none does. It is "2" when the query returned no cursor,
     * "E-0004" for a null item, and "E-0006" with the exception message when something throws.
     * VariantTrolleyItemUpdate, updateTrolleyItem and updateTrolleyItem_NOedit branch on this
     * code.
     */
    private SparseArray<String> checkTrolleyItem(TrolleyItem item) {
        SparseArray<String> ValueBack = new SparseArray<String>();
        try {
            if (item != null)
            {
                // The connection is prepared inside the item test, so a null item is rejected
                // without touching the database.
                if (database !=null && database.isOpen()){
                    if (database.isDbLockedByCurrentThread()){
                        open();
                    }
                }
                else{
                    open();
                }
                // The split code is written into the SQL text directly; for example, split code 2
                // gives "AND _SplitCode=2 ". The other three values are bound, and String.valueOf
                // turns a null object into the text "null", which would then have to match
                // literally. A row whose _EDITABLE is NULL does not satisfy IN ('Y',''), so it
                // counts as not editable.
                Cursor cursor = database.query("my_trolley",
                        allTrolley, "_stockcode= ? "
                                + "AND _linkcode=? "
                                + "AND _SplitCode="
                                + item.getSplitCode() + " "
                                + "AND _barcode=? " +
                                "AND _EDITABLE IN ('Y','') ",
                        new String[]{String.valueOf(item.getStockCode()), String.valueOf(item.getLinkCode()),
                                String.valueOf(item.getBarcode())},
                        null, null, null);
                // A null cursor gives code "2" instead of an exception.
                if (cursor != null) {
                    // Any positive count counts as found. Several rows under the same key are not
                    // reported separately, so callers cannot tell one match from many.
                    if (cursor.getCount()>0){
                        ValueBack.put(0,"0");
                        ValueBack.put(1,"Item Found!!");
                    }
                    else{
                        ValueBack.put(0,"1");
                        ValueBack.put(1,"Item Not Found!!");
                    }
                    cursor.close();
                }
                else{
                    ValueBack.put(0,"2");
                    ValueBack.put(1,"Item/Table Not Found!!");
                }
            } else {
                ValueBack.put(0,"E-0004");
                ValueBack.put(1,"Invalid Trolley Item...");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ValueBack.put(0,"E-0006");
            ValueBack.put(1,ex.getMessage());
        }
        return ValueBack;
    }
    /**
     * Runs the same lookup and returns the same result codes as checkTrolleyItem, but without the
     * _EDITABLE filter. A row marked non-editable therefore still reports "0".
     * updateTrolleyItem_CODE relies on this, so it updates such a row instead of creating another
     * row with the same key.
     */
    private SparseArray<String> checkTrolleyItemNoEdit(TrolleyItem item) {
        SparseArray<String> ValueBack = new SparseArray<String>();
        try {
            if (item != null)
            {
                // Only a null or closed handle is replaced here. This has the same effect as the
                // longer test used in the other methods.
                if (database == null || !database.isOpen()){
                    open();
                }
                Cursor cursor = database.query("my_trolley",
                        allTrolley, "_stockcode= ? "
                                + "AND _linkcode=? "
                                + "AND _SplitCode="
                                + item.getSplitCode() + " "
                                + "AND _barcode=?  ",
                        new String[]{String.valueOf(item.getStockCode()), String.valueOf(item.getLinkCode()),
                                String.valueOf(item.getBarcode())},
                        null, null, null);
                if (cursor != null) {
                    if (cursor.getCount()>0){
                        ValueBack.put(0,"0");
                        ValueBack.put(1,"Item Found!!");
                    }
                    else{
                        ValueBack.put(0,"1");
                        ValueBack.put(1,"Item Not Found!!");
                    }
                    cursor.close();
                }
                else{
                    ValueBack.put(0,"2");
                    ValueBack.put(1,"Item/Table Not Found!!");
                }
            } else {
                ValueBack.put(0,"E-0004");
                ValueBack.put(1,"Invalid Trolley Item...");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ValueBack.put(0,"E-0006");
            ValueBack.put(1,ex.getMessage());
        }
        return ValueBack;
    }
    /**
     * Writes mItem over its own row by _recid. It then resets every editable row that shares
     * mItem's variant to that row's stored _OLD_PRICE, clears the promotion columns, and
     * recomputes the unit prices and line totals according to priceMode. Nothing is written unless
     * checkTrolleyItem finds an editable row under mItem's key. Errors are printed, not returned.
     * getVariantTrolleyItemQuantity calls it before summing.
     */
    private void VariantTrolleyItemUpdate(TrolleyItem mItem, String priceMode) {
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            SparseArray<String> ValueBack = checkTrolleyItem(mItem);
            // The reset runs only when key 0 is "0". A missing item, a null item or a failed check
            // leaves the table as it was.
            if (Utils.Number_Map_String(ValueBack,0).equalsIgnoreCase("0")) {
                // The full item is written first, so its own row already holds mItem's values,
                // including _OLD_PRICE and _qty, before the variant-wide UPDATE reads those
                // columns back from each row. Its result code is not inspected, so the reset runs
                // even if this write changed no row. A null priceMode throws at the next test
                // after this write has happened; the exception is printed and this row keeps
                // mItem's values.
                updateTrolleyItem_ID(mItem);
                // update variants here...
                StringBuilder builder=new StringBuilder();
                // Mode "I" treats _OLD_PRICE as VAT-inclusive. For example, with _OLD_PRICE 115, a
                // real _vatrate of 15.0 and _qty 2, the excl price is ROUND(115/1.15,2)=100.00,
                // the incl price is 115, _LineTotalIncl is 230 and _LineTotalExcl is 200. The
                // right-hand sides use each row's own stored values, so every row of the variant
                // gets its own figures.
                if (priceMode.equalsIgnoreCase("I")) {
                    builder.append("_priceexcl=ROUND((_OLD_PRICE / (1 + " +
                                    "(_vatrate/100))),2) , "+
                            "_priceincl=_OLD_PRICE, " +
                            "_LineTotalIncl=_OLD_PRICE * _qty, "+
                            " _LineTotalExcl=ROUND((_OLD_PRICE / (1 + " +
                            "(_vatrate/100))),2) * _qty ");
                }
                else if (priceMode.equalsIgnoreCase("E")) {
                    // Mode "E" treats _OLD_PRICE as VAT-exclusive. For example, with _OLD_PRICE
                    // 100, _vatrate 15.0 and _qty 3, the excl price is 100, the incl price is
                    // ROUND(115.0,2)=115, _LineTotalIncl is 345 and _LineTotalExcl is 300.
                    builder.append("_priceexcl=_OLD_PRICE , "+
                            "_priceincl=ROUND((_OLD_PRICE * (1 + " +
                            "(_vatrate/100))),2), " +
                            "_LineTotalIncl=ROUND((_OLD_PRICE * (1 + " +
                            "(_vatrate/100))),2) * _qty, "+
                            " _LineTotalExcl=_OLD_PRICE * _qty ");
                }
                // Mode "N" sets both prices to _OLD_PRICE with no VAT adjustment. For example,
                // _OLD_PRICE 50 and _qty 4 give 50 for both prices and 200 for both line totals.
                // Only "I", "E" and "N", in any case, add clauses to the builder. With any other
                // value the builder stays empty, the SET list ends in a comma, execSQL throws, and
                // only the printed stack trace shows it.
                if (priceMode.equalsIgnoreCase("N")) {
                    builder.append("_priceincl=_OLD_PRICE, _priceexcl=_OLD_PRICE, "+
                            "_LineTotalExcl=_OLD_PRICE * _qty, "+
                            "_LineTotalIncl=_OLD_PRICE * _qty  ");
                }
                // Each matched row gets _PRICE back from _OLD_PRICE, _promo becomes 'N', and the
                // promotion type and code become empty. The builder's clauses are joined into the
                // same SET list. Because _promoCode becomes empty, getTrolleyItem and
                // getTrolleyItemEditable still find these rows when a promo code is passed, since
                // they accept _promoCode equal to that code or empty.
                String Trolley_Update_SQL = "UPDATE my_trolley" +
                        " SET "
                        + "_PRICE=_OLD_PRICE, "
                        + "_promo='N', "
                        + "_promoType='', "
                        + "_promoCode='', "
                        + "_promoCode='', "
                        + builder.toString()
                        +" WHERE _Variant=? AND _EDITABLE IN ('Y','') ";
                // Only the variant is bound as an argument. The _EDITABLE condition limits the
                // reset to editable rows, so a row with any other flag keeps its prices and
                // promotion columns.
                database.execSQL(Trolley_Update_SQL, new Object[]{String.valueOf(mItem.getVariant())});
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Overwrites every mapped column of the row whose _recid equals item.getRecID() with the
     * item's values. Unlike the key-based updates, it ignores _EDITABLE and always writes _qty. It
     * returns "0" with the changed-row count in key 1, "E-0001" when no row has that id, "E-0002"
     * for a null item, and "E-0006" with the message when something throws.
     */
    public SparseArray<String> updateTrolleyItem_ID(TrolleyItem item)
    {
        SparseArray<String> ValueBack = new SparseArray<String>();
        try
        {
            // A null item gives "E-0002" without touching the connection.
            if (item != null)
            {
                if (database !=null && database.isOpen()){
                    if (database.isDbLockedByCurrentThread()){
                        open();
                    }
                }
                else{
                    open();
                }
                // Six methods build ContentValues with this same set of columns: the five update
                // methods and createTrolleyItem. A new column needs a put in each of them, a read
                // in cursorToTrolleyItem and an entry in allTrolley. A name that does not exist in
                // the table makes the write throw, which ends in "E-0006".
                ContentValues cvs = new ContentValues();
                cvs.put("_SUPPLIER", item.getSupplier());
                cvs.put("_GROUP", item.getGroup());
                cvs.put("_PromoFromQTY", item.getPromoFromQty());
                cvs.put("_PromoToQTY", item.getPromoToQty());

                cvs.put("_ScaleLine", item.getScaleLine() );
                cvs.put("_ScaleValue", item.getScaleValue());

                cvs.put("_ONLAYBYE",item.getOnLaybye() );
                cvs.put("_ONDISPATCH",item.getOnDispatch() );

                cvs.put("_AVAILABLE",item.getOnAvailable() );
                cvs.put("_SINGLES",item.getSingles() );

                cvs.put("_scaleitem", item.getScaleItem());
                cvs.put("_ScaleType", item.getScaleType());
                cvs.put("_KIT_FUNCTION",item.getKitFunction() );
                cvs.put("_OrdItemUnits",item.getOrdItemUnits() );
                cvs.put("_OLD_PRICE",item.getOldPrice() );
                cvs.put("_OLD_EXCL",item.getOldExcl() );
                cvs.put("_OLD_INCL",item.getOldIncl() );
                cvs.put("_VarPromCount",item.getVarPromCount() );
                cvs.put("_VarPromMulti",item.getVarPromMulti() );
                cvs.put("_PriceChange" ,item.getPriceChange());
                cvs.put("_SplitRemQty" ,item.getSplitRemQty());
                cvs.put("_co", item.getCO());
                cvs.put("_branch", item.getBranch());
                cvs.put("_CHANGEPRICE", item.getChangeSelling());
                cvs.put("_stocktype", item.getStockType());
                // The key columns _stockcode, _barcode, _linkcode and _SplitCode are written here
                // as well. Because this update finds its row by _recid, it can move a row to a
                // different key.
                cvs.put("_stockcode", item.getStockCode());
                cvs.put("_packunit", item.getUnits());
                cvs.put("_barcode", item.getBarcode());
                cvs.put("_priceexcl", item.getExcl());
                cvs.put("_priceincl", item.getIncl());
                cvs.put("_qty", item.getQuantity());
                cvs.put("_desc1", item.getDescription1());
                cvs.put("_desc2", item.getDescription2());
                cvs.put("_packsize", item.getPackSize());
                cvs.put("_pricecode", item.getPriceCode());
                cvs.put("_linkcode", item.getLinkCode());
                cvs.put("_freeqty", item.getFreeQuantity());
                cvs.put("_wh", item.getWH());
                cvs.put("_mup", item.getMUP());
                cvs.put("_gp", item.getGP());
                cvs.put("_discp", item.getDiscP());
                cvs.put("_discv", item.getDiscV());
                cvs.put("_maxdiscp", item.getMaxDiscP());
                cvs.put("_maxdiscv", item.getMaxDiscV());
                cvs.put("_mingp", item.getMinGP());
                cvs.put("_rounding", item.getRounding());
                cvs.put("_costexcl", item.getCostExcl());
                cvs.put("_costincl", item.getCostIncl());
                cvs.put("_promoexcl", item.getPromoExcl());
                cvs.put("_promoincl", item.getPromoIncl());
                cvs.put("_discvalue", item.getDiscountValue());

                cvs.put("_discType", item.getDiscountType());
                cvs.put("_promo", item.getPromotion());
                cvs.put("_promoCode", item.getPromotionCode());
                cvs.put("_promoType", item.getPromotionType());
                cvs.put("_RebAmnt", item.getRebAmnt());
                cvs.put("_max", item.getMaxQuantity());
                cvs.put("_status", item.getStatus());
                cvs.put("_pin", item.getPin());
                cvs.put("_pintype", item.getPinType());
                cvs.put("_reference", item.getReference());
                cvs.put("_serial", item.getSerial());
                cvs.put("_textbody", item.getPinBody());
                cvs.put("_textheader", item.getPinHeader());
                cvs.put("_texthelp", item.getPinHelp());
                cvs.put("_textfooter", item.getPinFooter());
                cvs.put("_SalesRep", item.getSalesRep());
                cvs.put("_LineVAT", item.getLineVAT());
                cvs.put("_LineTotalExcl", item.getLineTotalExcl());
                cvs.put("_LineTotalIncl", item.getLineTotalIncl());
                cvs.put("_LineTotalCostExcl", item.getLineTotalCostExcl());
                cvs.put("_LineTotalCostIncl", item.getLineTotalCostIncl());
                cvs.put("_Profit", item.getProfit());
                cvs.put("_AvgCostIncl", item.getAvgCostIncl());
                cvs.put("_AvgCostExcl", item.getAvgCostExcl());
                cvs.put("_LineTotal", item.getLineTotal());
                cvs.put("_QtyDecimal", item.getQtyDecimal());
                cvs.put("_CostDecimal", item.getCostDecimal());
                cvs.put("_SellDecimal", item.getSellDecimal());

                cvs.put("_QTYInvoice", item.getQTYInvoice());
                cvs.put("_PRICE", item.getPrice());
                cvs.put("_PROMONO", item.getPromotionNo());
                cvs.put("_DEBDeal", item.getDEBDeal());
                cvs.put("_SellBelow", item.getSellBelow());
                cvs.put("_TrueMiscItem", item.getTrueMiscItem());
                cvs.put("_Dept", item.getDept());
                cvs.put("_SubDept", item.getSubDept());
                cvs.put("_MiscGP", item.getMiscGP());
                cvs.put("_Excl01", item.getExcl01());
                cvs.put("_Incl01", item.getIncl01());
                cvs.put("_Price01", item.getPrice01());
                cvs.put("_vatrate", item.getVATRate());
                cvs.put("_vatcode", item.getVATCode());
                cvs.put("_SaleGroup", item.getSaleGroup());
                cvs.put("_DIMENSIONS", item.getDIMENSIONS());
                cvs.put("_DRCR", item.getDRCR());
                cvs.put("_SQMBOX", item.getSQMBOX());
                cvs.put("_TILESIZE", item.getTILESIZE());
                cvs.put("_TILEGRADE", item.getTILEGRADE());
                cvs.put("_NOOFBOX", item.getNOOFBOX());
                cvs.put("_CASES", item.getCASES());
                cvs.put("_PALETTES", item.getPALETTES());
                cvs.put("_WEIGHT", item.getWEIGHT());
                cvs.put("_LINEWEIGHT", item.getLineWEIGHT());
                cvs.put("_LoyaltyPnts", item.getLoyaltyPnts());

                cvs.put("_SplitQty", item.getSplitQty());
                cvs.put("_SplitUnits", item.getSplitUnits());
                cvs.put("_SplitPriceExcl", item.getSplitPriceExcl());
                cvs.put("_SplitPriceIncl", item.getSplitPriceIncl());

                cvs.put("_PickQty", item.getPickQty());
                cvs.put("_PickBox", item.getPickBox());

                cvs.put("_SerialTrack", item.getSerialTrack());
                // _Variant ties the row to the set that VariantTrolleyItemUpdate and the variant
                // queries work on. Writing a different value moves the row into another set.
                cvs.put("_Variant", item.getVariant());
                cvs.put("_SerialCount", item.getSerialCount());
                cvs.put("_SplitCode", item.getSplitCode());
                cvs.put("_OnHand", item.getOnHand());
                cvs.put("_NegativeQty", item.getNegativeQty());

                cvs.put("_FreeStockCode", item.getFreeStockCode());
                cvs.put("_FreeLinkCode", item.getFreeLinkCode());
                cvs.put("_FreeDescription01", item.getFreeDescription01());
                cvs.put("_FreeStockQty", item.getFreeStockQty());
                cvs.put("_FreePerQty", item.getFreePerQty());
                cvs.put("_BINLOCATION", item.getBinLocation());
                cvs.put("_RebAvgAmnt", item.getRebAvgAmnt());
                cvs.put("_DispatchBox", item.getDispatchBox());
                cvs.put("_DispatchBranch", item.getDispatchBranch());

                cvs.put("_QTYBalance", item.getQTYBalance());
                cvs.put("_QTYRETURNED", item.getQTYRETURNED());
                cvs.put("_SUPERVISOR", item.getSUPERVISOR());

                cvs.put("_Supervisor2", item.getSupervisor2());
                cvs.put("_BaseType", item.getBaseType());
                cvs.put("_BaseRef", item.getBaseRef());
                cvs.put("_BasePriceCode",
                        item.getBasePriceCode());
                cvs.put("_BasePrice", item.getBasePrice());

                cvs.put("_DebDealExcl", item.getDebDealExcl());
                cvs.put("_DebDealIncl", item.getDebDealIncl());
                cvs.put("_AuthoriseCode", item.getAuthoriseCode());
                // _EDITABLE is copied from the item. If the item's flag is neither 'Y' nor empty,
                // the row drops out of every lookup that filters on _EDITABLE from now on.
                cvs.put("_EDITABLE", item.getEditable());
                cvs.put("_CUSTOM_VATRATE", item.getCustomVATRate());

                // The id is written into the clause as a quoted literal; for example, RecID 7
                // gives "_recid= '7' ".
                long LngReturn = database.update("my_trolley", cvs,
                        "_recid= '" + item.getRecID() + "' ",
                        null);
                // update returns the number of rows it changed, so 0 means no row carries that
                // _recid.
                if (LngReturn > 0) {
                    ValueBack.put(0,"0");
                    ValueBack.put(1,String.valueOf(LngReturn));
                } else {
                    ValueBack.put(0,"E-0001");
                    ValueBack.put(1,"Failed To Update 'my_trolley',And I Don't Know Why.");
                }


            } else {
                ValueBack.put(0,"E-0002");
                ValueBack.put(1,"Invalid Trolley Item...");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ValueBack.put(0,"E-0006");
            ValueBack.put(1,ex.getMessage());
        }
        return ValueBack;
    }
    /**
     * Writes the item over every editable row that shares its stock code, link code, split code
     * and barcode, without looking first. Several matching rows all receive the same values. A
     * null item or an empty stock code gives "E-0002". When no editable row matches, the result is
     * "E-0001" and nothing is inserted.
     */
    public SparseArray<String> updateTrolleyItem_Editable(TrolleyItem item) {
        SparseArray<String> ValueBack = new SparseArray<String>();
        try {
            // The stock code is checked before the database is touched. A null stock code throws
            // at isEmpty, which ends in "E-0006" with the exception's message.
            if (item != null && !item.getStockCode().isEmpty()) {
                if (database !=null && database.isOpen()){
                    if (database.isDbLockedByCurrentThread()){
                        open();
                    }
                }
                else{
                    open();
                }
                ContentValues cvs = new ContentValues();
                cvs.put("_SUPPLIER", item.getSupplier());
                cvs.put("_GROUP", item.getGroup());
                cvs.put("_PromoFromQTY", item.getPromoFromQty());
                cvs.put("_PromoToQTY", item.getPromoToQty());

                cvs.put("_ScaleLine", item.getScaleLine() );
                cvs.put("_ScaleValue", item.getScaleValue());

                cvs.put("_ONLAYBYE",item.getOnLaybye() );
                cvs.put("_ONDISPATCH",item.getOnDispatch() );

                cvs.put("_AVAILABLE",item.getOnAvailable() );
                cvs.put("_SINGLES",item.getSingles() );

                cvs.put("_scaleitem", item.getScaleItem());
                cvs.put("_ScaleType", item.getScaleType());
                cvs.put("_KIT_FUNCTION",item.getKitFunction() );
                cvs.put("_OrdItemUnits",item.getOrdItemUnits() );
                cvs.put("_OLD_PRICE",item.getOldPrice() );
                cvs.put("_OLD_EXCL",item.getOldExcl() );
                cvs.put("_OLD_INCL",item.getOldIncl() );
                cvs.put("_VarPromCount",item.getVarPromCount() );
                cvs.put("_VarPromMulti",item.getVarPromMulti() );
                cvs.put("_PriceChange" ,item.getPriceChange());
                cvs.put("_SplitRemQty" ,item.getSplitRemQty());
                cvs.put("_co", item.getCO());
                cvs.put("_branch", item.getBranch());
                cvs.put("_CHANGEPRICE", item.getChangeSelling());
                cvs.put("_stocktype", item.getStockType());
                // The key columns receive the same values the where clause matched on, so the
                // matched rows keep their key.
                cvs.put("_stockcode", item.getStockCode());
                cvs.put("_packunit", item.getUnits());
                cvs.put("_barcode", item.getBarcode());
                cvs.put("_priceexcl", item.getExcl());
                cvs.put("_priceincl", item.getIncl());
                cvs.put("_qty", item.getQuantity());
                cvs.put("_desc1", item.getDescription1());
                cvs.put("_desc2", item.getDescription2());
                cvs.put("_packsize", item.getPackSize());
                cvs.put("_pricecode", item.getPriceCode());
                cvs.put("_linkcode", item.getLinkCode());
                cvs.put("_freeqty", item.getFreeQuantity());
                cvs.put("_wh", item.getWH());
                cvs.put("_mup", item.getMUP());
                cvs.put("_gp", item.getGP());
                cvs.put("_discp", item.getDiscP());
                cvs.put("_discv", item.getDiscV());
                cvs.put("_maxdiscp", item.getMaxDiscP());
                cvs.put("_maxdiscv", item.getMaxDiscV());
                cvs.put("_mingp", item.getMinGP());
                cvs.put("_rounding", item.getRounding());
                cvs.put("_costexcl", item.getCostExcl());
                cvs.put("_costincl", item.getCostIncl());
                cvs.put("_promoexcl", item.getPromoExcl());
                cvs.put("_promoincl", item.getPromoIncl());
                cvs.put("_discvalue", item.getDiscountValue());

                cvs.put("_discType", item.getDiscountType());
                cvs.put("_promo", item.getPromotion());
                cvs.put("_promoCode", item.getPromotionCode());
                cvs.put("_promoType", item.getPromotionType());
                cvs.put("_RebAmnt", item.getRebAmnt());
                cvs.put("_max", item.getMaxQuantity());
                cvs.put("_status", item.getStatus());
                cvs.put("_pin", item.getPin());
                cvs.put("_pintype", item.getPinType());
                cvs.put("_reference", item.getReference());
                cvs.put("_serial", item.getSerial());
                cvs.put("_textbody", item.getPinBody());
                cvs.put("_textheader", item.getPinHeader());
                cvs.put("_texthelp", item.getPinHelp());
                cvs.put("_textfooter", item.getPinFooter());
                cvs.put("_SalesRep", item.getSalesRep());
                cvs.put("_LineVAT", item.getLineVAT());
                cvs.put("_LineTotalExcl", item.getLineTotalExcl());
                cvs.put("_LineTotalIncl", item.getLineTotalIncl());
                cvs.put("_LineTotalCostExcl", item.getLineTotalCostExcl());
                cvs.put("_LineTotalCostIncl", item.getLineTotalCostIncl());
                cvs.put("_Profit", item.getProfit());
                cvs.put("_AvgCostIncl", item.getAvgCostIncl());
                cvs.put("_AvgCostExcl", item.getAvgCostExcl());
                cvs.put("_LineTotal", item.getLineTotal());
                cvs.put("_QtyDecimal", item.getQtyDecimal());
                cvs.put("_CostDecimal", item.getCostDecimal());
                cvs.put("_SellDecimal", item.getSellDecimal());

                cvs.put("_QTYInvoice", item.getQTYInvoice());
                cvs.put("_PRICE", item.getPrice());
                cvs.put("_PROMONO", item.getPromotionNo());
                cvs.put("_DEBDeal", item.getDEBDeal());
                cvs.put("_SellBelow", item.getSellBelow());
                cvs.put("_TrueMiscItem", item.getTrueMiscItem());
                cvs.put("_Dept", item.getDept());
                cvs.put("_SubDept", item.getSubDept());
                cvs.put("_MiscGP", item.getMiscGP());
                cvs.put("_Excl01", item.getExcl01());
                cvs.put("_Incl01", item.getIncl01());
                cvs.put("_Price01", item.getPrice01());
                cvs.put("_vatrate", item.getVATRate());
                cvs.put("_vatcode", item.getVATCode());
                cvs.put("_SaleGroup", item.getSaleGroup());
                cvs.put("_DIMENSIONS", item.getDIMENSIONS());
                cvs.put("_DRCR", item.getDRCR());
                cvs.put("_SQMBOX", item.getSQMBOX());
                cvs.put("_TILESIZE", item.getTILESIZE());
                cvs.put("_TILEGRADE", item.getTILEGRADE());
                cvs.put("_NOOFBOX", item.getNOOFBOX());
                cvs.put("_CASES", item.getCASES());
                cvs.put("_PALETTES", item.getPALETTES());
                cvs.put("_WEIGHT", item.getWEIGHT());
                cvs.put("_LINEWEIGHT", item.getLineWEIGHT());
                cvs.put("_LoyaltyPnts", item.getLoyaltyPnts());

                cvs.put("_SplitQty", item.getSplitQty());
                cvs.put("_SplitUnits", item.getSplitUnits());
                cvs.put("_SplitPriceExcl", item.getSplitPriceExcl());
                cvs.put("_SplitPriceIncl", item.getSplitPriceIncl());

                cvs.put("_PickQty", item.getPickQty());
                cvs.put("_PickBox", item.getPickBox());

                cvs.put("_SerialTrack", item.getSerialTrack());
                cvs.put("_Variant", item.getVariant());
                cvs.put("_SerialCount", item.getSerialCount());
                cvs.put("_SplitCode", item.getSplitCode());
                cvs.put("_OnHand", item.getOnHand());
                cvs.put("_NegativeQty", item.getNegativeQty());

                cvs.put("_FreeStockCode", item.getFreeStockCode());
                cvs.put("_FreeLinkCode", item.getFreeLinkCode());
                cvs.put("_FreeDescription01", item.getFreeDescription01());
                cvs.put("_FreeStockQty", item.getFreeStockQty());
                cvs.put("_FreePerQty", item.getFreePerQty());
                cvs.put("_BINLOCATION", item.getBinLocation());
                cvs.put("_RebAvgAmnt", item.getRebAvgAmnt());
                cvs.put("_DispatchBox", item.getDispatchBox());
                cvs.put("_DispatchBranch", item.getDispatchBranch());

                cvs.put("_QTYBalance", item.getQTYBalance());
                cvs.put("_QTYRETURNED", item.getQTYRETURNED());
                cvs.put("_SUPERVISOR", item.getSUPERVISOR());

                cvs.put("_Supervisor2", item.getSupervisor2());
                cvs.put("_BaseType", item.getBaseType());
                cvs.put("_BaseRef", item.getBaseRef());
                cvs.put("_BasePriceCode",
                        item.getBasePriceCode());
                cvs.put("_BasePrice", item.getBasePrice());

                cvs.put("_DebDealExcl", item.getDebDealExcl());
                cvs.put("_DebDealIncl", item.getDebDealIncl());
                cvs.put("_AuthoriseCode", item.getAuthoriseCode());
                // If the item's flag is no longer 'Y' or empty, the rows updated here stop
                // matching this method's own where clause on later calls.
                cvs.put("_EDITABLE", item.getEditable());
                cvs.put("_CUSTOM_VATRATE", item.getCustomVATRate());

                // This is the same condition checkTrolleyItem counts against, so this call changes
                // exactly the rows that check would report as found.
                long LngReturn = database.update("my_trolley", cvs,
                    "_stockcode= ? "
                        + "AND _linkcode=? "
                        + "AND _SplitCode="
                        + item.getSplitCode() + " "
                        + "AND _barcode=? " +
                        "AND _EDITABLE IN ('Y','') ",
                    new String[]{String.valueOf(item.getStockCode()), String.valueOf(item.getLinkCode()),
                            String.valueOf(item.getBarcode())});
                // LngReturn is the number of rows changed. It can be more than one when several
                // editable rows share the key.
                if (LngReturn > 0) {
                    ValueBack.put(0,"0");
                    ValueBack.put(1,String.valueOf(LngReturn));
                } else {
                    ValueBack.put(0,"E-0001");
                    ValueBack.put(1,"Failed To Update 'my_trolley',And I Don't Know Why.");
                }

            } else {
                ValueBack.put(0,"E-0002");
                ValueBack.put(1,"Invalid Trolley Item...");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ValueBack.put(0,"E-0006");
            ValueBack.put(1,ex.getMessage());
        }
        return ValueBack;
    }
    /**
     * Inserts or updates by key while ignoring the editable flag. For a non-scale item, it updates
     * every row under the key, or, when none exists and Createifmissing is true, inserts through
     * createTrolleyItem. A scale item, flagged 'Y' in any case, is never compared with existing
     * rows: with Createifmissing it always becomes a new row, and without it nothing is written. A
     * null item or empty stock code gives "E-0002".
     */
    public SparseArray<String> updateTrolleyItem_CODE(TrolleyItem item, boolean Createifmissing) {
        SparseArray<String> ValueBack = new SparseArray<String>();
        try {
            if (item != null && !item.getStockCode().isEmpty()) {
                if (database !=null && database.isOpen()){
                    if (database.isDbLockedByCurrentThread()){
                        open();
                    }
                }
                else{
                    open();
                }
                // Scale lines skip the lookup, so each one becomes its own row even when a row
                // with the same key already exists. A null scale flag throws here and ends in
                // "E-0006".
                if (!item.getScaleItem().equalsIgnoreCase("Y")) {
                    // ValueBack is replaced by the check's result. Codes "2", "E-0004" and
                    // "E-0006" match neither branch below, so they are returned unchanged.
                    ValueBack = checkTrolleyItemNoEdit(item);
                    if (Utils.Number_Map_String(ValueBack, 0).equalsIgnoreCase("0")) {
                        // The values are gathered only after the lookup has reported a match.
                        ContentValues cvs = new ContentValues();

                        cvs.put("_SUPPLIER", item.getSupplier());
                        cvs.put("_GROUP", item.getGroup());
                        cvs.put("_PromoFromQTY", item.getPromoFromQty());
                        cvs.put("_PromoToQTY", item.getPromoToQty());

                        cvs.put("_ScaleLine", item.getScaleLine() );
                        cvs.put("_ScaleValue", item.getScaleValue());

                        cvs.put("_ONLAYBYE",item.getOnLaybye() );
                        cvs.put("_ONDISPATCH",item.getOnDispatch() );

                        cvs.put("_AVAILABLE",item.getOnAvailable() );
                        cvs.put("_SINGLES",item.getSingles() );

                        cvs.put("_scaleitem", item.getScaleItem());
                        cvs.put("_ScaleType", item.getScaleType());
                        cvs.put("_KIT_FUNCTION",item.getKitFunction() );
                        cvs.put("_OrdItemUnits",item.getOrdItemUnits() );
                        cvs.put("_OLD_PRICE",item.getOldPrice() );
                        cvs.put("_OLD_EXCL",item.getOldExcl() );
                        cvs.put("_OLD_INCL",item.getOldIncl() );
                        cvs.put("_VarPromCount",item.getVarPromCount() );
                        cvs.put("_VarPromMulti",item.getVarPromMulti() );
                        cvs.put("_PriceChange" ,item.getPriceChange());
                        cvs.put("_SplitRemQty" ,item.getSplitRemQty());
                        cvs.put("_co", item.getCO());
                        cvs.put("_branch", item.getBranch());
                        cvs.put("_CHANGEPRICE", item.getChangeSelling());
                        cvs.put("_stocktype", item.getStockType());
                        cvs.put("_stockcode", item.getStockCode());
                        cvs.put("_packunit", item.getUnits());
                        cvs.put("_barcode", item.getBarcode());
                        cvs.put("_priceexcl", item.getExcl());
                        cvs.put("_priceincl", item.getIncl());
                        cvs.put("_qty", item.getQuantity());
                        cvs.put("_desc1", item.getDescription1());
                        cvs.put("_desc2", item.getDescription2());
                        cvs.put("_packsize", item.getPackSize());
                        cvs.put("_pricecode", item.getPriceCode());
                        cvs.put("_linkcode", item.getLinkCode());
                        cvs.put("_freeqty", item.getFreeQuantity());
                        cvs.put("_wh", item.getWH());
                        cvs.put("_mup", item.getMUP());
                        cvs.put("_gp", item.getGP());
                        cvs.put("_discp", item.getDiscP());
                        cvs.put("_discv", item.getDiscV());
                        cvs.put("_maxdiscp", item.getMaxDiscP());
                        cvs.put("_maxdiscv", item.getMaxDiscV());
                        cvs.put("_mingp", item.getMinGP());
                        cvs.put("_rounding", item.getRounding());
                        cvs.put("_costexcl", item.getCostExcl());
                        cvs.put("_costincl", item.getCostIncl());
                        cvs.put("_promoexcl", item.getPromoExcl());
                        cvs.put("_promoincl", item.getPromoIncl());
                        cvs.put("_discvalue", item.getDiscountValue());

                        cvs.put("_discType", item.getDiscountType());
                        cvs.put("_promo", item.getPromotion());
                        cvs.put("_promoCode", item.getPromotionCode());
                        cvs.put("_promoType", item.getPromotionType());
                        cvs.put("_RebAmnt", item.getRebAmnt());
                        cvs.put("_max", item.getMaxQuantity());
                        cvs.put("_status", item.getStatus());
                        cvs.put("_pin", item.getPin());
                        cvs.put("_pintype", item.getPinType());
                        cvs.put("_reference", item.getReference());
                        cvs.put("_serial", item.getSerial());
                        cvs.put("_textbody", item.getPinBody());
                        cvs.put("_textheader", item.getPinHeader());
                        cvs.put("_texthelp", item.getPinHelp());
                        cvs.put("_textfooter", item.getPinFooter());
                        cvs.put("_SalesRep", item.getSalesRep());
                        cvs.put("_LineVAT", item.getLineVAT());
                        cvs.put("_LineTotalExcl", item.getLineTotalExcl());
                        cvs.put("_LineTotalIncl", item.getLineTotalIncl());
                        cvs.put("_LineTotalCostExcl", item.getLineTotalCostExcl());
                        cvs.put("_LineTotalCostIncl", item.getLineTotalCostIncl());
                        cvs.put("_Profit", item.getProfit());
                        cvs.put("_AvgCostIncl", item.getAvgCostIncl());
                        cvs.put("_AvgCostExcl", item.getAvgCostExcl());
                        cvs.put("_LineTotal", item.getLineTotal());
                        cvs.put("_QtyDecimal", item.getQtyDecimal());
                        cvs.put("_CostDecimal", item.getCostDecimal());
                        cvs.put("_SellDecimal", item.getSellDecimal());

                        cvs.put("_QTYInvoice", item.getQTYInvoice());
                        cvs.put("_PRICE", item.getPrice());
                        cvs.put("_PROMONO", item.getPromotionNo());
                        cvs.put("_DEBDeal", item.getDEBDeal());
                        cvs.put("_SellBelow", item.getSellBelow());
                        cvs.put("_TrueMiscItem", item.getTrueMiscItem());
                        cvs.put("_Dept", item.getDept());
                        cvs.put("_SubDept", item.getSubDept());
                        cvs.put("_MiscGP", item.getMiscGP());
                        cvs.put("_Excl01", item.getExcl01());
                        cvs.put("_Incl01", item.getIncl01());
                        cvs.put("_Price01", item.getPrice01());
                        cvs.put("_vatrate", item.getVATRate());
                        cvs.put("_vatcode", item.getVATCode());
                        cvs.put("_SaleGroup", item.getSaleGroup());
                        cvs.put("_DIMENSIONS", item.getDIMENSIONS());
                        cvs.put("_DRCR", item.getDRCR());
                        cvs.put("_SQMBOX", item.getSQMBOX());
                        cvs.put("_TILESIZE", item.getTILESIZE());
                        cvs.put("_TILEGRADE", item.getTILEGRADE());
                        cvs.put("_NOOFBOX", item.getNOOFBOX());
                        cvs.put("_CASES", item.getCASES());
                        cvs.put("_PALETTES", item.getPALETTES());
                        cvs.put("_WEIGHT", item.getWEIGHT());
                        cvs.put("_LINEWEIGHT", item.getLineWEIGHT());
                        cvs.put("_LoyaltyPnts", item.getLoyaltyPnts());

                        cvs.put("_SplitQty", item.getSplitQty());
                        cvs.put("_SplitUnits", item.getSplitUnits());
                        cvs.put("_SplitPriceExcl", item.getSplitPriceExcl());
                        cvs.put("_SplitPriceIncl", item.getSplitPriceIncl());

                        cvs.put("_PickQty", item.getPickQty());
                        cvs.put("_PickBox", item.getPickBox());

                        cvs.put("_SerialTrack", item.getSerialTrack());
                        cvs.put("_Variant", item.getVariant());
                        cvs.put("_SerialCount", item.getSerialCount());
                        cvs.put("_SplitCode", item.getSplitCode());
                        cvs.put("_OnHand", item.getOnHand());
                        cvs.put("_NegativeQty", item.getNegativeQty());

                        cvs.put("_FreeStockCode", item.getFreeStockCode());
                        cvs.put("_FreeLinkCode", item.getFreeLinkCode());
                        cvs.put("_FreeDescription01", item.getFreeDescription01());
                        cvs.put("_FreeStockQty", item.getFreeStockQty());
                        cvs.put("_FreePerQty", item.getFreePerQty());
                        cvs.put("_BINLOCATION", item.getBinLocation());
                        cvs.put("_RebAvgAmnt", item.getRebAvgAmnt());
                        cvs.put("_DispatchBox", item.getDispatchBox());
                        cvs.put("_DispatchBranch", item.getDispatchBranch());

                        cvs.put("_QTYBalance", item.getQTYBalance());
                        cvs.put("_QTYRETURNED", item.getQTYRETURNED());
                        cvs.put("_SUPERVISOR", item.getSUPERVISOR());

                        cvs.put("_Supervisor2", item.getSupervisor2());
                        cvs.put("_BaseType", item.getBaseType());
                        cvs.put("_BaseRef", item.getBaseRef());
                        cvs.put("_BasePriceCode",
                                item.getBasePriceCode());
                        cvs.put("_BasePrice", item.getBasePrice());

                        cvs.put("_DebDealExcl", item.getDebDealExcl());
                        cvs.put("_DebDealIncl", item.getDebDealIncl());
                        cvs.put("_AuthoriseCode", item.getAuthoriseCode());
                        // This update does not filter on _EDITABLE, so it can set a non-editable
                        // row back to 'Y' and return it to the editable lookups.
                        cvs.put("_EDITABLE", item.getEditable());
                        cvs.put("_CUSTOM_VATRATE", item.getCustomVATRate());

                        // There is no _EDITABLE condition here, in line with
                        // checkTrolleyItemNoEdit. Non-editable rows under the key are overwritten
                        // as well, including their flag.
                        long LngReturn = database.update("my_trolley", cvs,
                                "_stockcode= ? "
                                        + "AND _linkcode=? "
                                        + "AND _SplitCode="
                                        + item.getSplitCode() + " "
                                        + "AND _barcode=? ",
                                new String[]{String.valueOf(item.getStockCode()), String.valueOf(item.getLinkCode()),
                                        String.valueOf(item.getBarcode())});
                        if (LngReturn > 0) {
                            ValueBack.put(0,"0");
                            ValueBack.put(1,String.valueOf(LngReturn));
                        } else {
                            ValueBack.put(0,"E-0001");
                            ValueBack.put(1,"Failed To Update 'my_trolley',And I Don't Know Why.");
                        }
                    }
                    else{
                        // Only a plain miss, code "1", can lead to an insert. The other codes from
                        // the check fall through to the return as they are.
                        if (Utils.Number_Map_String(ValueBack, 0).equalsIgnoreCase("1")){
                            if (Createifmissing) {
                                // The insert's own result replaces the lookup's. A successful
                                // create therefore reports "0" with the new row id in key 1 rather
                                // than a count of updated rows.
                                ValueBack= createTrolleyItem(item);
                            }
                            else{
                                // When creating is not allowed, the miss keeps code "1" and its
                                // message is replaced by the text given here.
                                ValueBack.put(0,"1");
                                ValueBack.put(1,"Already Exists!!");
                            }
                        }
                    }
                }
                else{
                    // For scale items, Createifmissing alone decides between a new row and the
                    // code "1" reply.
                    if (Createifmissing) {
                        ValueBack= createTrolleyItem(item);
                    }
                    else{
                        ValueBack.put(0,"1");
                        ValueBack.put(1,"Already Exists!!");
                    }
                }

            } else {
                ValueBack.put(0,"E-0002");
                ValueBack.put(1,"Invalid Trolley Item...");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ValueBack.put(0,"E-0006");
            ValueBack.put(1,ex.getMessage());
        }
        return ValueBack;
    }
    /**
     * Inserts or updates by key, restricted to editable rows: both the lookup and the update
     * require _EDITABLE to be 'Y' or empty. With updateQuantity false, each matched row keeps its
     * stored _qty while every other mapped column is overwritten. itemUpdate decides whether a
     * miss, and every scale item, is inserted through createTrolleyItem. The result codes follow
     * updateTrolleyItem_CODE, except that no stock-code check is made.
     */
    public SparseArray<String> updateTrolleyItem(TrolleyItem item, boolean updateQuantity, boolean itemUpdate)
    {
        SparseArray<String> ValueBack = new SparseArray<String>();
        try
        {
            if (item != null)
            {
                if (database !=null && database.isOpen()){
                    if (database.isDbLockedByCurrentThread()){
                        open();
                    }
                }
                else{
                    open();
                }
                // A null scale flag from the item throws here and ends in "E-0006".
                if (!item.getScaleItem().equalsIgnoreCase("Y")) {
                    // The check ignores non-editable rows. An item whose only row is non-editable
                    // therefore counts as missing, and with itemUpdate true it gets a second row
                    // under the same key.
                    ValueBack = checkTrolleyItem(item);
                    if (Utils.Number_Map_String(ValueBack, 0).equalsIgnoreCase("0")) {
                        ContentValues cvs = new ContentValues();

                        cvs.put("_SUPPLIER", item.getSupplier());
                        cvs.put("_GROUP", item.getGroup());
                        cvs.put("_PromoFromQTY", item.getPromoFromQty());
                        cvs.put("_PromoToQTY", item.getPromoToQty());

                        cvs.put("_ScaleLine", item.getScaleLine() );
                        cvs.put("_ScaleValue", item.getScaleValue());

                        cvs.put("_ONLAYBYE",item.getOnLaybye() );
                        cvs.put("_ONDISPATCH",item.getOnDispatch() );

                        cvs.put("_AVAILABLE",item.getOnAvailable() );
                        cvs.put("_SINGLES",item.getSingles() );

                        cvs.put("_scaleitem", item.getScaleItem());
                        cvs.put("_ScaleType", item.getScaleType());
                        cvs.put("_KIT_FUNCTION",item.getKitFunction() );
                        cvs.put("_OrdItemUnits",item.getOrdItemUnits() );
                        cvs.put("_OLD_PRICE",item.getOldPrice() );
                        cvs.put("_OLD_EXCL",item.getOldExcl() );
                        cvs.put("_OLD_INCL",item.getOldIncl() );
                        cvs.put("_VarPromCount",item.getVarPromCount() );
                        cvs.put("_VarPromMulti",item.getVarPromMulti() );
                        cvs.put("_PriceChange" ,item.getPriceChange());
                        cvs.put("_SplitRemQty" ,item.getSplitRemQty());
                        cvs.put("_co", item.getCO());
                        cvs.put("_branch", item.getBranch());
                        cvs.put("_CHANGEPRICE", item.getChangeSelling());
                        cvs.put("_stocktype", item.getStockType());
                        cvs.put("_stockcode", item.getStockCode());
                        cvs.put("_packunit", item.getUnits());
                        cvs.put("_barcode", item.getBarcode());
                        cvs.put("_priceexcl", item.getExcl());
                        cvs.put("_priceincl", item.getIncl());
                        // Leaving _qty out of the ContentValues keeps the column's current value.
                        // For example, a row holding 3 stays at 3 when the item's quantity is 5
                        // and updateQuantity is false.
                        if (updateQuantity) {
                            cvs.put("_qty", item.getQuantity());
                        }
                        cvs.put("_desc1", item.getDescription1());
                        cvs.put("_desc2", item.getDescription2());
                        cvs.put("_packsize", item.getPackSize());
                        cvs.put("_pricecode", item.getPriceCode());
                        cvs.put("_linkcode", item.getLinkCode());
                        cvs.put("_freeqty", item.getFreeQuantity());
                        cvs.put("_wh", item.getWH());
                        cvs.put("_mup", item.getMUP());
                        cvs.put("_gp", item.getGP());
                        cvs.put("_discp", item.getDiscP());
                        cvs.put("_discv", item.getDiscV());
                        cvs.put("_maxdiscp", item.getMaxDiscP());
                        cvs.put("_maxdiscv", item.getMaxDiscV());
                        cvs.put("_mingp", item.getMinGP());
                        cvs.put("_rounding", item.getRounding());
                        cvs.put("_costexcl", item.getCostExcl());
                        cvs.put("_costincl", item.getCostIncl());
                        cvs.put("_promoexcl", item.getPromoExcl());
                        cvs.put("_promoincl", item.getPromoIncl());
                        cvs.put("_discvalue", item.getDiscountValue());

                        cvs.put("_discType", item.getDiscountType());
                        cvs.put("_promo", item.getPromotion());
                        cvs.put("_promoCode", item.getPromotionCode());
                        cvs.put("_promoType", item.getPromotionType());
                        cvs.put("_RebAmnt", item.getRebAmnt());
                        cvs.put("_max", item.getMaxQuantity());
                        cvs.put("_status", item.getStatus());
                        cvs.put("_pin", item.getPin());
                        cvs.put("_pintype", item.getPinType());
                        cvs.put("_reference", item.getReference());
                        cvs.put("_serial", item.getSerial());
                        cvs.put("_textbody", item.getPinBody());
                        cvs.put("_textheader", item.getPinHeader());
                        cvs.put("_texthelp", item.getPinHelp());
                        cvs.put("_textfooter", item.getPinFooter());
                        cvs.put("_SalesRep", item.getSalesRep());
                        cvs.put("_LineVAT", item.getLineVAT());
                        cvs.put("_LineTotalExcl", item.getLineTotalExcl());
                        cvs.put("_LineTotalIncl", item.getLineTotalIncl());
                        cvs.put("_LineTotalCostExcl", item.getLineTotalCostExcl());
                        cvs.put("_LineTotalCostIncl", item.getLineTotalCostIncl());
                        cvs.put("_Profit", item.getProfit());
                        cvs.put("_AvgCostIncl", item.getAvgCostIncl());
                        cvs.put("_AvgCostExcl", item.getAvgCostExcl());
                        cvs.put("_LineTotal", item.getLineTotal());
                        cvs.put("_QtyDecimal", item.getQtyDecimal());
                        cvs.put("_CostDecimal", item.getCostDecimal());
                        cvs.put("_SellDecimal", item.getSellDecimal());

                        cvs.put("_QTYInvoice", item.getQTYInvoice());
                        cvs.put("_PRICE", item.getPrice());
                        cvs.put("_PROMONO", item.getPromotionNo());
                        cvs.put("_DEBDeal", item.getDEBDeal());
                        cvs.put("_SellBelow", item.getSellBelow());
                        cvs.put("_TrueMiscItem", item.getTrueMiscItem());
                        cvs.put("_Dept", item.getDept());
                        cvs.put("_SubDept", item.getSubDept());
                        cvs.put("_MiscGP", item.getMiscGP());
                        cvs.put("_Excl01", item.getExcl01());
                        cvs.put("_Incl01", item.getIncl01());
                        cvs.put("_Price01", item.getPrice01());
                        cvs.put("_vatrate", item.getVATRate());
                        cvs.put("_vatcode", item.getVATCode());
                        cvs.put("_SaleGroup", item.getSaleGroup());
                        cvs.put("_DIMENSIONS", item.getDIMENSIONS());
                        cvs.put("_DRCR", item.getDRCR());
                        cvs.put("_SQMBOX", item.getSQMBOX());
                        cvs.put("_TILESIZE", item.getTILESIZE());
                        cvs.put("_TILEGRADE", item.getTILEGRADE());
                        cvs.put("_NOOFBOX", item.getNOOFBOX());
                        cvs.put("_CASES", item.getCASES());
                        cvs.put("_PALETTES", item.getPALETTES());
                        cvs.put("_WEIGHT", item.getWEIGHT());
                        cvs.put("_LINEWEIGHT", item.getLineWEIGHT());
                        cvs.put("_LoyaltyPnts", item.getLoyaltyPnts());

                        cvs.put("_SplitQty", item.getSplitQty());
                        cvs.put("_SplitUnits", item.getSplitUnits());
                        cvs.put("_SplitPriceExcl", item.getSplitPriceExcl());
                        cvs.put("_SplitPriceIncl", item.getSplitPriceIncl());

                        cvs.put("_PickQty", item.getPickQty());
                        cvs.put("_PickBox", item.getPickBox());

                        cvs.put("_SerialTrack", item.getSerialTrack());
                        cvs.put("_Variant", item.getVariant());
                        cvs.put("_SerialCount", item.getSerialCount());
                        cvs.put("_SplitCode", item.getSplitCode());
                        cvs.put("_OnHand", item.getOnHand());
                        cvs.put("_NegativeQty", item.getNegativeQty());

                        cvs.put("_FreeStockCode", item.getFreeStockCode());
                        cvs.put("_FreeLinkCode", item.getFreeLinkCode());
                        cvs.put("_FreeDescription01", item.getFreeDescription01());
                        cvs.put("_FreeStockQty", item.getFreeStockQty());
                        cvs.put("_FreePerQty", item.getFreePerQty());
                        cvs.put("_BINLOCATION", item.getBinLocation());
                        cvs.put("_RebAvgAmnt", item.getRebAvgAmnt());
                        cvs.put("_DispatchBox", item.getDispatchBox());
                        cvs.put("_DispatchBranch", item.getDispatchBranch());

                        cvs.put("_QTYBalance", item.getQTYBalance());
                        cvs.put("_QTYRETURNED", item.getQTYRETURNED());
                        cvs.put("_SUPERVISOR", item.getSUPERVISOR());

                        cvs.put("_Supervisor2", item.getSupervisor2());
                        cvs.put("_BaseType", item.getBaseType());
                        cvs.put("_BaseRef", item.getBaseRef());
                        cvs.put("_BasePriceCode",
                                item.getBasePriceCode());
                        cvs.put("_BasePrice", item.getBasePrice());

                        cvs.put("_DebDealExcl", item.getDebDealExcl());
                        cvs.put("_DebDealIncl", item.getDebDealIncl());
                        cvs.put("_AuthoriseCode", item.getAuthoriseCode());
                        // _EDITABLE is overwritten even though the where clause only matches
                        // editable rows, so this call can mark a row non-editable and hide it from
                        // its own next lookup.
                        cvs.put("_EDITABLE", item.getEditable());
                        cvs.put("_CUSTOM_VATRATE", item.getCustomVATRate());

                        if (database==null || !database.isOpen()) {
                            open();
                        }
                        // This is the same condition checkTrolleyItem used just before, so the
                        // rows changed are the ones that check found.
                        long LngReturn = database.update("my_trolley", cvs,
                                "_stockcode= ? "
                                        + "AND _linkcode=? "
                                        + "AND _SplitCode="
                                        + item.getSplitCode() + " "
                                        + "AND _barcode=? " +
                                        "AND _EDITABLE IN ('Y','') ",
                                new String[]{String.valueOf(item.getStockCode()), String.valueOf(item.getLinkCode()),
                                        String.valueOf(item.getBarcode())});
                        if (LngReturn > 0) {
                            ValueBack.put(0,"0");
                            ValueBack.put(1,String.valueOf(LngReturn));
                        } else {
                            ValueBack.put(0,"E-0001");
                            ValueBack.put(1,"Failed To Update 'my_trolley',And I Don't Know Why.");
                        }
                    }
                    else{
                        if (Utils.Number_Map_String(ValueBack, 0).equalsIgnoreCase("1")){
                            // itemUpdate also serves as the switch that allows creating a missing
                            // row.
                            if (itemUpdate) {
                                ValueBack= createTrolleyItem(item);
                            }
                            else{
                                ValueBack.put(0,"1");
                                ValueBack.put(1,"Already Exists!!");
                            }
                        }
                    }
                }
                else{
                    // When itemUpdate is true, scale items are always created, whatever rows
                    // already exist under the key.
                    if (itemUpdate) {
                        ValueBack= createTrolleyItem(item);
                    }
                    else{
                        ValueBack.put(0,"1");
                        ValueBack.put(1,"Already Exists!!");
                    }
                }

            } else {
                ValueBack.put(0,"E-0002");
                ValueBack.put(1,"Invalid Trolley Item...");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ValueBack.put(0,"E-0006");
            ValueBack.put(1,ex.getMessage());
        }
        return ValueBack;
    }

    /**
     * Follows the same flow and uses the same flags as updateTrolleyItem, but its update clause
     * leaves out the _EDITABLE condition while its lookup still requires an editable row. Once an
     * editable row is found, every row under the key, editable or not, is overwritten. When only
     * non-editable rows exist, the item counts as missing and may be inserted.
     */
    public SparseArray<String> updateTrolleyItem_NOedit(TrolleyItem item, boolean updateQuantity, boolean itemUpdate)
    {
        SparseArray<String> ValueBack = new SparseArray<String>();
        try
        {
            if (item != null)
            {
                if (database !=null && database.isOpen()){
                    if (database.isDbLockedByCurrentThread()){
                        open();
                    }
                }
                else{
                    open();
                }
                if (!item.getScaleItem().equalsIgnoreCase("Y")) {
                    // checkTrolleyItem, not checkTrolleyItemNoEdit, decides whether the update
                    // runs. For example, with one editable and one non-editable row under the key,
                    // the check reports "0", both rows are then overwritten, and key 1 holds 2.
                    ValueBack = checkTrolleyItem(item);
                    if (Utils.Number_Map_String(ValueBack, 0).equalsIgnoreCase("0")) {
                        ContentValues cvs = new ContentValues();

                        cvs.put("_SUPPLIER", item.getSupplier());
                        cvs.put("_GROUP", item.getGroup());
                        cvs.put("_PromoFromQTY", item.getPromoFromQty());
                        cvs.put("_PromoToQTY", item.getPromoToQty());

                        cvs.put("_ScaleLine", item.getScaleLine() );
                        cvs.put("_ScaleValue", item.getScaleValue());

                        cvs.put("_ONLAYBYE",item.getOnLaybye() );
                        cvs.put("_ONDISPATCH",item.getOnDispatch() );

                        cvs.put("_AVAILABLE",item.getOnAvailable() );
                        cvs.put("_SINGLES",item.getSingles() );

                        cvs.put("_scaleitem", item.getScaleItem());
                        cvs.put("_ScaleType", item.getScaleType());
                        cvs.put("_KIT_FUNCTION",item.getKitFunction() );
                        cvs.put("_OrdItemUnits",item.getOrdItemUnits() );
                        cvs.put("_OLD_PRICE",item.getOldPrice() );
                        cvs.put("_OLD_EXCL",item.getOldExcl() );
                        cvs.put("_OLD_INCL",item.getOldIncl() );
                        cvs.put("_VarPromCount",item.getVarPromCount() );
                        cvs.put("_VarPromMulti",item.getVarPromMulti() );
                        cvs.put("_PriceChange" ,item.getPriceChange());
                        cvs.put("_SplitRemQty" ,item.getSplitRemQty());
                        cvs.put("_co", item.getCO());
                        cvs.put("_branch", item.getBranch());
                        cvs.put("_CHANGEPRICE", item.getChangeSelling());
                        cvs.put("_stocktype", item.getStockType());
                        cvs.put("_stockcode", item.getStockCode());
                        cvs.put("_packunit", item.getUnits());
                        cvs.put("_barcode", item.getBarcode());
                        cvs.put("_priceexcl", item.getExcl());
                        cvs.put("_priceincl", item.getIncl());
                        // As in updateTrolleyItem, a false updateQuantity keeps every matched
                        // row's own stored quantity.
                        if (updateQuantity) {
                            cvs.put("_qty", item.getQuantity());
                        }
                        cvs.put("_desc1", item.getDescription1());
                        cvs.put("_desc2", item.getDescription2());
                        cvs.put("_packsize", item.getPackSize());
                        cvs.put("_pricecode", item.getPriceCode());
                        cvs.put("_linkcode", item.getLinkCode());
                        cvs.put("_freeqty", item.getFreeQuantity());
                        cvs.put("_wh", item.getWH());
                        cvs.put("_mup", item.getMUP());
                        cvs.put("_gp", item.getGP());
                        cvs.put("_discp", item.getDiscP());
                        cvs.put("_discv", item.getDiscV());
                        cvs.put("_maxdiscp", item.getMaxDiscP());
                        cvs.put("_maxdiscv", item.getMaxDiscV());
                        cvs.put("_mingp", item.getMinGP());
                        cvs.put("_rounding", item.getRounding());
                        cvs.put("_costexcl", item.getCostExcl());
                        cvs.put("_costincl", item.getCostIncl());
                        cvs.put("_promoexcl", item.getPromoExcl());
                        cvs.put("_promoincl", item.getPromoIncl());
                        cvs.put("_discvalue", item.getDiscountValue());

                        cvs.put("_discType", item.getDiscountType());
                        cvs.put("_promo", item.getPromotion());
                        cvs.put("_promoCode", item.getPromotionCode());
                        cvs.put("_promoType", item.getPromotionType());
                        cvs.put("_RebAmnt", item.getRebAmnt());
                        cvs.put("_max", item.getMaxQuantity());
                        cvs.put("_status", item.getStatus());
                        cvs.put("_pin", item.getPin());
                        cvs.put("_pintype", item.getPinType());
                        cvs.put("_reference", item.getReference());
                        cvs.put("_serial", item.getSerial());
                        cvs.put("_textbody", item.getPinBody());
                        cvs.put("_textheader", item.getPinHeader());
                        cvs.put("_texthelp", item.getPinHelp());
                        cvs.put("_textfooter", item.getPinFooter());
                        cvs.put("_SalesRep", item.getSalesRep());
                        cvs.put("_LineVAT", item.getLineVAT());
                        cvs.put("_LineTotalExcl", item.getLineTotalExcl());
                        cvs.put("_LineTotalIncl", item.getLineTotalIncl());
                        cvs.put("_LineTotalCostExcl", item.getLineTotalCostExcl());
                        cvs.put("_LineTotalCostIncl", item.getLineTotalCostIncl());
                        cvs.put("_Profit", item.getProfit());
                        cvs.put("_AvgCostIncl", item.getAvgCostIncl());
                        cvs.put("_AvgCostExcl", item.getAvgCostExcl());
                        cvs.put("_LineTotal", item.getLineTotal());
                        cvs.put("_QtyDecimal", item.getQtyDecimal());
                        cvs.put("_CostDecimal", item.getCostDecimal());
                        cvs.put("_SellDecimal", item.getSellDecimal());

                        cvs.put("_QTYInvoice", item.getQTYInvoice());
                        cvs.put("_PRICE", item.getPrice());
                        cvs.put("_PROMONO", item.getPromotionNo());
                        cvs.put("_DEBDeal", item.getDEBDeal());
                        cvs.put("_SellBelow", item.getSellBelow());
                        cvs.put("_TrueMiscItem", item.getTrueMiscItem());
                        cvs.put("_Dept", item.getDept());
                        cvs.put("_SubDept", item.getSubDept());
                        cvs.put("_MiscGP", item.getMiscGP());
                        cvs.put("_Excl01", item.getExcl01());
                        cvs.put("_Incl01", item.getIncl01());
                        cvs.put("_Price01", item.getPrice01());
                        cvs.put("_vatrate", item.getVATRate());
                        cvs.put("_vatcode", item.getVATCode());
                        cvs.put("_SaleGroup", item.getSaleGroup());
                        cvs.put("_DIMENSIONS", item.getDIMENSIONS());
                        cvs.put("_DRCR", item.getDRCR());
                        cvs.put("_SQMBOX", item.getSQMBOX());
                        cvs.put("_TILESIZE", item.getTILESIZE());
                        cvs.put("_TILEGRADE", item.getTILEGRADE());
                        cvs.put("_NOOFBOX", item.getNOOFBOX());
                        cvs.put("_CASES", item.getCASES());
                        cvs.put("_PALETTES", item.getPALETTES());
                        cvs.put("_WEIGHT", item.getWEIGHT());
                        cvs.put("_LINEWEIGHT", item.getLineWEIGHT());
                        cvs.put("_LoyaltyPnts", item.getLoyaltyPnts());

                        cvs.put("_SplitQty", item.getSplitQty());
                        cvs.put("_SplitUnits", item.getSplitUnits());
                        cvs.put("_SplitPriceExcl", item.getSplitPriceExcl());
                        cvs.put("_SplitPriceIncl", item.getSplitPriceIncl());

                        cvs.put("_PickQty", item.getPickQty());
                        cvs.put("_PickBox", item.getPickBox());

                        cvs.put("_SerialTrack", item.getSerialTrack());
                        cvs.put("_Variant", item.getVariant());
                        cvs.put("_SerialCount", item.getSerialCount());
                        cvs.put("_SplitCode", item.getSplitCode());
                        cvs.put("_OnHand", item.getOnHand());
                        cvs.put("_NegativeQty", item.getNegativeQty());

                        cvs.put("_FreeStockCode", item.getFreeStockCode());
                        cvs.put("_FreeLinkCode", item.getFreeLinkCode());
                        cvs.put("_FreeDescription01", item.getFreeDescription01());
                        cvs.put("_FreeStockQty", item.getFreeStockQty());
                        cvs.put("_FreePerQty", item.getFreePerQty());
                        cvs.put("_BINLOCATION", item.getBinLocation());
                        cvs.put("_RebAvgAmnt", item.getRebAvgAmnt());
                        cvs.put("_DispatchBox", item.getDispatchBox());
                        cvs.put("_DispatchBranch", item.getDispatchBranch());

                        cvs.put("_QTYBalance", item.getQTYBalance());
                        cvs.put("_QTYRETURNED", item.getQTYRETURNED());
                        cvs.put("_SUPERVISOR", item.getSUPERVISOR());

                        cvs.put("_Supervisor2", item.getSupervisor2());
                        cvs.put("_BaseType", item.getBaseType());
                        cvs.put("_BaseRef", item.getBaseRef());
                        cvs.put("_BasePriceCode",
                                item.getBasePriceCode());
                        cvs.put("_BasePrice", item.getBasePrice());

                        cvs.put("_DebDealExcl", item.getDebDealExcl());
                        cvs.put("_DebDealIncl", item.getDebDealIncl());
                        cvs.put("_AuthoriseCode", item.getAuthoriseCode());
                        // Every row under the key takes the item's flag. A non-editable row that
                        // shares the key with an editable one becomes editable when the item
                        // carries 'Y'.
                        cvs.put("_EDITABLE", item.getEditable());
                        cvs.put("_CUSTOM_VATRATE", item.getCustomVATRate());

                        if (database==null || !database.isOpen()) {
                            open();
                        }
                        // Compared with the lookup above, the where clause drops only the
                        // _EDITABLE test, which is why non-editable rows with the same key are
                        // included.
                        long LngReturn = database.update("my_trolley", cvs,
                                "_stockcode= ? "
                                        + "AND _linkcode=? "
                                        + "AND _SplitCode="
                                        + item.getSplitCode() + " "
                                        + "AND _barcode=?  ",
                                new String[]{String.valueOf(item.getStockCode()), String.valueOf(item.getLinkCode()),
                                        String.valueOf(item.getBarcode())});
                        if (LngReturn > 0) {
                            ValueBack.put(0,"0");
                            ValueBack.put(1,String.valueOf(LngReturn));
                        } else {
                            ValueBack.put(0,"E-0001");
                            ValueBack.put(1,"Failed To Update 'my_trolley',And I Don't Know Why.");
                        }
                    }
                    else{
                        if (Utils.Number_Map_String(ValueBack, 0).equalsIgnoreCase("1")){
                            if (itemUpdate) {
                                ValueBack= createTrolleyItem(item);
                            }
                            else{
                                ValueBack.put(0,"1");
                                ValueBack.put(1,"Already Exists!!");
                            }
                        }
                    }
                }
                else{
                    if (itemUpdate) {
                        ValueBack= createTrolleyItem(item);
                    }
                    else{
                        ValueBack.put(0,"1");
                        ValueBack.put(1,"Already Exists!!");
                    }
                }

            } else {
                ValueBack.put(0,"E-0002");
                ValueBack.put(1,"Invalid Trolley Item...");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ValueBack.put(0,"E-0006");
            ValueBack.put(1,ex.getMessage());
        }
        return ValueBack;
    }
    /**
     * Inserts the item as a new row without checking for an existing one, so two calls for the
     * same key give two rows. _recid is not put, so its value comes from the table, and the row id
     * that insert returns is passed back in key 1. A failed insert gives "E-0001", a null item
     * gives "E-0002", and an exception gives "E-0006".
     */
    public SparseArray<String> createTrolleyItem(TrolleyItem item)
    {
        SparseArray<String> ValueBack = new SparseArray<String>();
        try
        {
            // Unlike the other writers, this method prepares the handle before checking the item,
            // so a null item still opens the connection.
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            if (item != null) {
                ContentValues cvs = new ContentValues();

                // The columns are the same as in the update methods, with no _recid. insert fills
                // any column not named here with the table's default.
                cvs.put("_SUPPLIER", item.getSupplier());
                cvs.put("_GROUP", item.getGroup());
                cvs.put("_PromoFromQTY", item.getPromoFromQty());
                cvs.put("_PromoToQTY", item.getPromoToQty());

                cvs.put("_ScaleLine", item.getScaleLine());
                cvs.put("_ScaleValue", item.getScaleValue());
                cvs.put("_scaleitem", item.getScaleItem());
                cvs.put("_ScaleType", item.getScaleType() );


                cvs.put("_ONLAYBYE", item.getOnLaybye());
                cvs.put("_ONDISPATCH", item.getOnDispatch());

                cvs.put("_AVAILABLE", item.getOnAvailable());
                cvs.put("_SINGLES", item.getSingles());

                cvs.put("_KIT_FUNCTION", item.getKitFunction() );
                cvs.put("_OrdItemUnits", item.getOrdItemUnits() );
                cvs.put("_OLD_EXCL", item.getOldExcl() );
                cvs.put("_OLD_INCL", item.getOldIncl() );
                cvs.put("_OLD_PRICE", item.getOldPrice() );
                cvs.put("_VarPromCount", item.getVarPromCount() );
                cvs.put("_VarPromMulti", item.getVarPromMulti() );
                cvs.put("_PriceChange" ,item.getPriceChange());
                cvs.put("_SplitRemQty" ,item.getSplitRemQty());
                cvs.put("_co", item.getCO());
                cvs.put("_branch", item.getBranch());
                cvs.put("_CHANGEPRICE", item.getChangeSelling());
                cvs.put("_stocktype", item.getStockType());
                cvs.put("_stockcode", item.getStockCode());
                cvs.put("_packunit", item.getUnits());
                cvs.put("_barcode", item.getBarcode());
                cvs.put("_priceexcl", item.getExcl());
                cvs.put("_priceincl", item.getIncl());
                // Unlike updateTrolleyItem and updateTrolleyItem_NOedit, this method always writes
                // the quantity.
                cvs.put("_qty", item.getQuantity());
                cvs.put("_desc1", item.getDescription1());
                cvs.put("_desc2", item.getDescription2());
                cvs.put("_packsize", item.getPackSize());
                cvs.put("_pricecode", item.getPriceCode());
                cvs.put("_linkcode", item.getLinkCode());
                cvs.put("_freeqty", item.getFreeQuantity());
                cvs.put("_wh", item.getWH());
                cvs.put("_mup", item.getMUP());
                cvs.put("_gp", item.getGP());
                cvs.put("_discp", item.getDiscP());
                cvs.put("_discv", item.getDiscV());
                cvs.put("_maxdiscp", item.getMaxDiscP());
                cvs.put("_maxdiscv", item.getMaxDiscV());
                cvs.put("_mingp", item.getMinGP());
                cvs.put("_rounding", item.getRounding());
                cvs.put("_costexcl", item.getCostExcl());
                cvs.put("_costincl", item.getCostIncl());
                cvs.put("_promoexcl", item.getPromoExcl());
                cvs.put("_promoincl", item.getPromoIncl());
                cvs.put("_discvalue", item.getDiscountValue());

                cvs.put("_discType", item.getDiscountType());
                cvs.put("_promo", item.getPromotion());
                cvs.put("_promoCode", item.getPromotionCode());
                cvs.put("_promoType", item.getPromotionType());
                cvs.put("_RebAmnt", item.getRebAmnt());
                cvs.put("_max", item.getMaxQuantity());
                cvs.put("_status", item.getStatus());
                cvs.put("_pin", item.getPin());
                cvs.put("_pintype", item.getPinType());
                cvs.put("_reference", item.getReference());
                cvs.put("_serial", item.getSerial());
                cvs.put("_textbody", item.getPinBody());
                cvs.put("_textheader", item.getPinHeader());
                cvs.put("_texthelp", item.getPinHelp());
                cvs.put("_textfooter", item.getPinFooter());
                cvs.put("_SalesRep", item.getSalesRep());
                cvs.put("_LineVAT", item.getLineVAT());
                cvs.put("_LineTotalExcl", item.getLineTotalExcl());
                cvs.put("_LineTotalIncl", item.getLineTotalIncl());
                cvs.put("_LineTotalCostExcl", item.getLineTotalCostExcl());
                cvs.put("_LineTotalCostIncl", item.getLineTotalCostIncl());
                cvs.put("_Profit", item.getProfit());
                cvs.put("_AvgCostIncl", item.getAvgCostIncl());
                cvs.put("_AvgCostExcl", item.getAvgCostExcl());
                cvs.put("_LineTotal", item.getLineTotal());
                cvs.put("_QtyDecimal", item.getQtyDecimal());
                cvs.put("_CostDecimal", item.getCostDecimal());
                cvs.put("_SellDecimal", item.getSellDecimal());

                cvs.put("_QTYInvoice", item.getQTYInvoice());
                cvs.put("_PRICE", item.getPrice());
                cvs.put("_PROMONO", item.getPromotionNo());
                cvs.put("_DEBDeal", item.getDEBDeal());
                cvs.put("_SellBelow", item.getSellBelow());
                cvs.put("_TrueMiscItem", item.getTrueMiscItem());
                cvs.put("_Dept", item.getDept());
                cvs.put("_SubDept", item.getSubDept());
                cvs.put("_MiscGP", item.getMiscGP());
                cvs.put("_Excl01", item.getExcl01());
                cvs.put("_Incl01", item.getIncl01());
                cvs.put("_Price01", item.getPrice01());
                cvs.put("_vatrate", item.getVATRate());
                cvs.put("_vatcode", item.getVATCode());
                cvs.put("_SaleGroup", item.getSaleGroup());
                cvs.put("_DIMENSIONS", item.getDIMENSIONS());
                cvs.put("_DRCR", item.getDRCR());
                cvs.put("_SQMBOX", item.getSQMBOX());
                cvs.put("_TILESIZE", item.getTILESIZE());
                cvs.put("_TILEGRADE", item.getTILEGRADE());
                cvs.put("_NOOFBOX", item.getNOOFBOX());
                cvs.put("_CASES", item.getCASES());
                cvs.put("_PALETTES", item.getPALETTES());
                cvs.put("_WEIGHT", item.getWEIGHT());
                cvs.put("_LINEWEIGHT", item.getLineWEIGHT());
                cvs.put("_LoyaltyPnts",item.getLoyaltyPnts() );

                cvs.put("_SplitQty",item.getSplitQty() );
                cvs.put("_SplitUnits",item.getSplitUnits() );
                cvs.put("_SplitPriceExcl",item.getSplitPriceExcl() );
                cvs.put("_SplitPriceIncl",item.getSplitPriceIncl() );

                cvs.put("_PickQty", item.getPickQty());
                cvs.put("_PickBox", item.getPickBox());

                cvs.put("_SerialTrack", item.getSerialTrack());
                cvs.put("_Variant", item.getVariant());
                cvs.put("_SerialCount", item.getSerialCount());
                cvs.put("_SplitCode", item.getSplitCode());

                cvs.put("_FreeStockCode", item.getFreeStockCode());
                cvs.put("_FreeLinkCode", item.getFreeLinkCode());
                cvs.put("_FreeDescription01",
                        item.getFreeDescription01());
                cvs.put("_FreeStockQty", item.getFreeStockQty());
                cvs.put("_FreePerQty", item.getFreePerQty());
                cvs.put("_OnHand",item.getOnHand() );
                cvs.put("_NegativeQty",item.getNegativeQty() );
                cvs.put("_BINLOCATION", item.getBinLocation());
                cvs.put("_RebAvgAmnt", item.getRebAvgAmnt());
                cvs.put("_DispatchBox", item.getDispatchBox());
                cvs.put("_DispatchBranch", item.getDispatchBranch());

                cvs.put("_QTYBalance", item.getQTYBalance());
                cvs.put("_QTYRETURNED", item.getQTYRETURNED());
                cvs.put("_SUPERVISOR", item.getSUPERVISOR());

                cvs.put("_Supervisor2", item.getSupervisor2());
                cvs.put("_BaseType", item.getBaseType());
                cvs.put("_BaseRef", item.getBaseRef());
                cvs.put("_BasePriceCode",
                        item.getBasePriceCode());
                cvs.put("_BasePrice", item.getBasePrice());

                cvs.put("_DebDealExcl", item.getDebDealExcl());
                cvs.put("_DebDealIncl", item.getDebDealIncl());
                cvs.put("_AuthoriseCode", item.getAuthoriseCode());
                cvs.put("_EDITABLE", item.getEditable());
                cvs.put("_CUSTOM_VATRATE", item.getCustomVATRate());
                if (database==null || !database.isOpen()) {
                    open();
                }
                // insert returns the new row's id, or -1 on error. Only a value above zero counts
                // as success.
                long LngReturn = database.insert("my_trolley", null, cvs);
                if (LngReturn > 0) {
                    ValueBack.put(0,"0");
                    ValueBack.put(1,String.valueOf(LngReturn));
                } else {
                    ValueBack.put(0,"E-0001");
                    ValueBack.put(1,"Failed To Insert Into 'my_trolley',And I Don't Know Why.");
                }
            } else {
                ValueBack.put(0,"E-0002");
                ValueBack.put(1,"Invalid Trolley Item...");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ValueBack.put(0,"E-0006");
            ValueBack.put(1,ex.getMessage());
        }
        return ValueBack;
    }

    /**
     * Copies the cursor's current row into a new TrolleyItem, looking each column up by name. The
     * caller must first move the cursor onto a row and must have queried with allTrolley or
     * another projection that contains every name read here. This is the only place _recid reaches
     * an item, and it gives the item the id that updateTrolleyItem_ID later matches on.
     */
    private TrolleyItem cursorToTrolleyItem(Cursor cursor) {
        TrolleyItem item = new TrolleyItem();

        item.setSupplier(cursor.getString(cursor.getColumnIndex("_SUPPLIER")));
        item.setGroup(cursor.getString(cursor.getColumnIndex("_GROUP")));
        item.setPromoFromQty(cursor.getFloat(cursor.getColumnIndex("_PromoFromQTY")));
        item.setPromoToQty(cursor.getFloat(cursor.getColumnIndex("_PromoToQTY")));

        item.setEditable(cursor.getString(cursor.getColumnIndex("_EDITABLE")));

        item.setScaleLine(cursor.getString(cursor.getColumnIndex("_ScaleLine")));
        item.setScaleValue(cursor.getFloat(cursor.getColumnIndex("_ScaleValue")));

        item.setScaleItem(cursor.getString(cursor.getColumnIndex("_scaleitem")));
        item.setScaleType(cursor.getString(cursor.getColumnIndex("_ScaleType")));

        item.setOnLaybye(cursor.getFloat(cursor.getColumnIndex("_ONLAYBYE")));
        item.setOnDispatch(cursor.getFloat(cursor.getColumnIndex("_ONDISPATCH")));
        item.setOnAvailable(cursor.getFloat(cursor.getColumnIndex("_AVAILABLE")));

        item.setSingles(cursor.getInt(cursor.getColumnIndex("_SINGLES")));

        item.setKitFunction(cursor.getString(cursor.getColumnIndex("_KIT_FUNCTION")));
        item.setOrdItemUnits(cursor.getInt(cursor.getColumnIndex("_OrdItemUnits")));
        item.setOldPrice(cursor.getFloat(cursor.getColumnIndex("_OLD_PRICE")));
        item.setOldExcl(cursor.getFloat(cursor.getColumnIndex("_OLD_EXCL")));
        item.setOldIncl(cursor.getFloat(cursor.getColumnIndex("_OLD_INCL")));
        item.setVarPromCount(cursor.getFloat(cursor.getColumnIndex("_VarPromCount")));
        item.setVarPromMulti(cursor.getFloat(cursor.getColumnIndex("_VarPromMulti")));
        item.setSplitRemQty(cursor.getFloat(cursor.getColumnIndex("_SplitRemQty")));

        item.setPriceChange((cursor.getString(cursor
                .getColumnIndex("_PriceChange"))));

        item.setCO(cursor.getString(cursor.getColumnIndex("_co")));
        item.setBranch(cursor.getString(cursor.getColumnIndex("_branch")));

        // _recid is read as an int. The writers never put it, so it only travels from the table to
        // the item.
        item.setRecID(cursor.getInt(cursor.getColumnIndex("_recid")));

        item.setStockCode(cursor.getString(cursor
                .getColumnIndex("_stockcode")));

        item.setBarcode(cursor.getString(cursor.getColumnIndex("_barcode")));

        item.setDescription1(cursor.getString(cursor
                .getColumnIndex("_desc1")));
        item.setDescription2(cursor.getString(cursor
                .getColumnIndex("_desc2")));

        // _packunit is filled from getUnits() on the write side and goes back through setUnits
        // here. The column and field names differ, but they hold the same value.
        item.setUnits(cursor.getInt(cursor
                .getColumnIndex("_packunit")));
        item.setQuantity(cursor.getFloat(cursor
                .getColumnIndex("_qty")));

        // _priceincl and _priceexcl come from getIncl() and getExcl() when writing and return
        // through setIncl and setExcl here.
        item.setIncl(cursor.getFloat(cursor
                .getColumnIndex("_priceincl")));
        item.setExcl(cursor.getFloat(cursor
                .getColumnIndex("_priceexcl")));

        item.setPackSize(cursor.getString(cursor
                .getColumnIndex("_packsize")));
        item.setPriceCode(cursor.getString(cursor
                .getColumnIndex("_pricecode")));

        item.setStockType((cursor.getString(cursor
                .getColumnIndex("_stocktype"))));

        item.setLinkCode(cursor.getString(cursor
                .getColumnIndex("_linkcode")));
        item.setFreeQuantity(cursor.getFloat(cursor
                .getColumnIndex("_freeqty")));
        item.setWH((cursor.getString(cursor
                .getColumnIndex("_wh"))));

        item.setMUP(cursor.getFloat(cursor
                .getColumnIndex("_mup")));
        item.setGP(cursor.getFloat(cursor
                .getColumnIndex("_gp")));

        item.setDiscP(cursor.getFloat(cursor
                .getColumnIndex("_discp")));
        item.setDiscV(cursor.getFloat(cursor
                .getColumnIndex("_discv")));

        item.setMaxDiscP(cursor.getFloat(cursor
                .getColumnIndex("_maxdiscp")));
        item.setMaxDiscV(cursor.getFloat(cursor
                .getColumnIndex("_maxdiscv")));

        item.setMinGP(cursor.getFloat(cursor
                .getColumnIndex("_mingp")));
        item.setRounding((cursor.getString(cursor
                .getColumnIndex("_rounding"))));
        item.setCostExcl(cursor.getFloat(cursor
                .getColumnIndex("_costexcl")));
        item.setCostIncl(cursor.getFloat(cursor
                .getColumnIndex("_costincl")));

        item.setPromoExcl(cursor.getFloat(cursor
                .getColumnIndex("_promoexcl")));
        item.setPromoIncl(cursor.getFloat(cursor
                .getColumnIndex("_promoincl")));

        item.setDiscountValue(cursor.getFloat(cursor
                .getColumnIndex("_discvalue")));

        item.setDiscountType(cursor.getString(cursor.getColumnIndex("_discType")));
        item.setPromotion(cursor.getString(cursor
                .getColumnIndex("_promo")));
        item.setPromotionCode(cursor.getString(cursor
                .getColumnIndex("_promoCode")));
        item.setPromotionType(cursor.getString(cursor
                .getColumnIndex("_promoType")));

        item.setRebAmnt(cursor.getFloat(cursor
                .getColumnIndex("_RebAmnt")));
        item.setStatus(cursor.getString(cursor
                .getColumnIndex("_status")));
        item
                .setMaxQuantity(cursor.getFloat(cursor
                        .getColumnIndex("_max")));

        item.setPin(cursor.getString(cursor.getColumnIndex("_pin")));
        item.setPinType(cursor.getString(cursor
                .getColumnIndex("_pintype")));

        item.setSerial(cursor.getString(cursor
                .getColumnIndex("_serial")));
        item.setReference(cursor.getString(cursor
                .getColumnIndex("_reference")));
        // The four _text columns map to the pin header, body, footer and help fields, matching the
        // puts in the writers.
        item.setPinHeader(cursor.getString(cursor
                .getColumnIndex("_textheader")));
        item.setPinBody(cursor.getString(cursor
                .getColumnIndex("_textbody")));
        item.setPinFooter(cursor.getString(cursor
                .getColumnIndex("_textfooter")));
        item.setPinHelp(cursor.getString(cursor
                .getColumnIndex("_texthelp")));

        item.setSalesRep(cursor.getString(cursor
                .getColumnIndex("_SalesRep")));
        item.setLineVAT(cursor.getFloat(cursor
                .getColumnIndex("_LineVAT")));
        item.setLineTotalExcl(cursor.getFloat(cursor
                .getColumnIndex("_LineTotalExcl")));
        item.setLineTotalIncl(cursor.getFloat(cursor
                .getColumnIndex("_LineTotalIncl")));
        item.setLineTotalCostExcl(cursor.getFloat(cursor
                .getColumnIndex("_LineTotalCostExcl")));
        item.setLineTotalCostIncl(cursor.getFloat(cursor
                .getColumnIndex("_LineTotalCostIncl")));
        item.setProfit(cursor.getFloat(cursor
                .getColumnIndex("_Profit")));
        item.setAvgCostIncl(cursor.getFloat(cursor
                .getColumnIndex("_AvgCostIncl")));
        item.setAvgCostExcl(cursor.getFloat(cursor
                .getColumnIndex("_AvgCostExcl")));
        item.setLineTotal(cursor.getFloat(cursor
                .getColumnIndex("_LineTotal")));

        item.setQtyDecimal(cursor.getInt(cursor
                .getColumnIndex("_QtyDecimal")));
        item.setCostDecimal(cursor.getInt(cursor
                .getColumnIndex("_CostDecimal")));
        item.setSellDecimal(cursor.getInt(cursor
                .getColumnIndex("_SellDecimal")));

        item.setQTYInvoice(cursor.getFloat(cursor
                .getColumnIndex("_QTYInvoice")));
        item.setPrice(cursor.getFloat(cursor
                .getColumnIndex("_PRICE")));
        item.setPromotionNo((cursor.getString(cursor
                .getColumnIndex("_PROMONO"))));
        item.setDEBDeal((cursor.getString(cursor
                .getColumnIndex("_DEBDeal"))));
        item.setSellBelow((cursor.getString(cursor
                .getColumnIndex("_SellBelow"))));
        item.setTrueMiscItem((cursor.getString(cursor
                .getColumnIndex("_TrueMiscItem"))));

        item.setDept((cursor.getString(cursor
                .getColumnIndex("_Dept"))));
        item.setSubDept((cursor.getString(cursor
                .getColumnIndex("_SubDept"))));
        item.setMiscGP(cursor.getFloat(cursor
                .getColumnIndex("_MiscGP")));
        item.setExcl01(cursor.getFloat(cursor
                .getColumnIndex("_Excl01")));
        item.setIncl01(cursor.getFloat(cursor
                .getColumnIndex("_Incl01")));
        item.setPrice01(cursor.getFloat(cursor
                .getColumnIndex("_Price01")));

        item.setVATCode((cursor.getString(cursor
                .getColumnIndex("_vatcode"))));
        item.setVATRate(cursor.getFloat(cursor
                .getColumnIndex("_vatrate")));

        item.setSaleGroup((cursor.getString(cursor
                .getColumnIndex("_SaleGroup"))));

        item.setDIMENSIONS(cursor.getFloat(cursor
                .getColumnIndex("_DIMENSIONS")));
        item.setDRCR((cursor.getString(cursor
                .getColumnIndex("_DRCR"))));
        item.setSQMBOX(cursor.getFloat(cursor
                .getColumnIndex("_SQMBOX")));

        item.setTILESIZE((cursor.getString(cursor
                .getColumnIndex("_TILESIZE"))));
        item.setTILEGRADE((cursor.getString(cursor
                .getColumnIndex("_TILEGRADE"))));

        item.setNOOFBOX(cursor.getInt(cursor.getColumnIndex("_NOOFBOX")));
        item.setCASES(cursor.getFloat(cursor
                .getColumnIndex("_CASES")));
        item.setPALETTES(cursor.getFloat(cursor
                .getColumnIndex("_PALETTES")));
        item.setWEIGHT(cursor.getFloat(cursor
                .getColumnIndex("_WEIGHT")));
        item.setLineWEIGHT(cursor.getFloat(cursor
                .getColumnIndex("_LINEWEIGHT")));
        // _SplitCode is read as an int. The key lookups write the item's split code into their SQL
        // as text and compare it with this stored value.
        item.setSplitCode(cursor.getInt(cursor
                .getColumnIndex("_SplitCode")));
        item.setLoyaltyPnts(cursor.getInt(cursor
                .getColumnIndex("_LoyaltyPnts")));

        item.setSplitQty(cursor.getInt(cursor
                .getColumnIndex("_SplitQty")));
        item.setSplitUnits(cursor.getInt(cursor
                .getColumnIndex("_SplitUnits")));
        item.setSplitPriceExcl(cursor.getFloat(cursor
                .getColumnIndex("_SplitPriceExcl")));
        item.setSplitPriceIncl(cursor.getFloat(cursor
                .getColumnIndex("_SplitPriceIncl")));

        item.setPickQty(cursor.getFloat(cursor
                .getColumnIndex("_PickQty")));

        item.setPickBox(cursor.getInt(cursor.getColumnIndex("_PickBox")));

        item.setSerialTrack((cursor.getString(cursor
                .getColumnIndex("_SerialTrack"))));

        item.setVariant((cursor
                .getString(cursor.getColumnIndex("_Variant"))));

        item.setSerialCount(cursor.getInt(cursor
                .getColumnIndex("_SerialCount")));


        item.setOnHand(cursor.getFloat(cursor
                .getColumnIndex("_OnHand")));

        item.setNegativeQty((cursor.getString(cursor
                .getColumnIndex("_NegativeQty"))));


        item.setFreeStockCode((cursor.getString(cursor
                .getColumnIndex("_FreeStockCode"))));
        item.setFreeLinkCode((cursor.getString(cursor
                .getColumnIndex("_FreeLinkCode"))));
        item.setFreeDescription01((cursor.getString(cursor
                .getColumnIndex("_FreeDescription01"))));
        item.setFreeStockQty(cursor.getFloat(cursor
                .getColumnIndex("_FreeStockQty")));
        item.setFreePerQty(cursor.getFloat(cursor
                .getColumnIndex("_FreePerQty")));

        item.setBinLocation((cursor.getString(cursor
                .getColumnIndex("_BINLOCATION"))));
        item.setRebAvgAmnt(cursor.getFloat(cursor
                .getColumnIndex("_RebAvgAmnt")));

        item.setDispatchBox(cursor.getInt(cursor.getColumnIndex("_DispatchBox")));
        item.setDispatchBranch((cursor.getString(cursor
                .getColumnIndex("_DispatchBranch"))));

        item.setQTYBalance(cursor.getFloat(cursor
                .getColumnIndex("_QTYBalance")));
        item.setQTYRETURNED(cursor.getFloat(cursor
                .getColumnIndex("_QTYRETURNED")));
        item.setSUPERVISOR((cursor.getString(cursor
                .getColumnIndex("_SUPERVISOR"))));
        item.setSupervisor2((cursor.getString(cursor
                .getColumnIndex("_Supervisor2"))));


        item.setBaseType((cursor.getString(cursor
                .getColumnIndex("_BaseType"))));
        item.setBaseRef((cursor.getString(cursor
                .getColumnIndex("_BaseRef"))));
        item.setBasePriceCode((cursor.getString(cursor
                .getColumnIndex("_BasePriceCode"))));
        item.setBasePrice(cursor.getFloat(cursor
                .getColumnIndex("_BasePrice")));
        // _CHANGEPRICE pairs with the item's change-selling field, as on the write side. It is a
        // separate column from _PriceChange, which is read earlier.
        item.setChangeSelling((cursor.getString(cursor
                .getColumnIndex("_CHANGEPRICE"))));

        item.setDebDealExcl(cursor.getFloat(cursor.getColumnIndex("_DebDealExcl")));
        item.setDebDealIncl(cursor.getFloat(cursor.getColumnIndex("_DebDealIncl")));
        item.setAuthoriseCode((cursor.getString(cursor .getColumnIndex("_AuthoriseCode"))));

        item.setCustomVATRate(cursor.getFloat(cursor.getColumnIndex("_CUSTOM_VATRATE")));

        return item;
    }
    /**
     * Returns the total _qty of every row that shares mItem's variant, editable or not. It first
     * runs VariantTrolleyItemUpdate, so calling it also writes mItem by _recid and resets the
     * variant's editable rows to their old prices. It returns 0, or a partial total, when an
     * exception is printed.
     */
    public float getVariantTrolleyItemQuantity(TrolleyItem mItem, String priceMode) {
        float qty=0f;
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            // This runs before the query so that the sum reads mItem's row after its new quantity
            // has been written.
            VariantTrolleyItemUpdate(mItem,priceMode);

            // SUM returns a single row, so the loop adds one value. For example, rows holding 2
            // and 3.5 give 5.5.
            Cursor cursor = database.query("my_trolley",
                    new String[]{"SUM(_qty) AS _qty"}, "_Variant=? ",
                    new String[]{String.valueOf(mItem.getVariant())},
                    null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    qty = qty + cursor.getFloat(cursor
                            .getColumnIndex("_qty"));

                    cursor.moveToNext();
                }
                cursor.close();
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return qty;
    }
    /**
     * Builds a map from each variant value to the total _qty of its rows, across the whole table
     * and without the editable filter. For example, rows A:2, A:1 and B:4 give {A=3.0, B=4.0}. On
     * an exception, whatever was gathered so far is returned.
     */
    public HashMap<String,Float> getVariantTrolleyItems()
    {
        HashMap<String,Float> list = new HashMap<>();
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            // Grouping by _Variant gives one result row per variant, holding the summed quantity
            // of all its rows.
            Cursor cursor = database.query("my_trolley",
                    new String[]{"DISTINCT(_Variant) AS _Variant",
                            "SUM(_qty) AS _qty"},
            null, null,
            "_Variant", null, null);
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // never runs and the map stays empty.
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    list.put(cursor.getString(cursor.getColumnIndex("_Variant")),
                            cursor.getFloat(cursor
                            .getColumnIndex("_qty")));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }
    /**
     * Returns the first editable row under the key as a TrolleyItem. It returns a newly built
     * TrolleyItem instead of null when nothing matches, when promoCode is null (isEmpty throws),
     * or after any other printed exception. The caller must tell these cases apart by the item's
     * contents.
     */
    public TrolleyItem getTrolleyItemEditable(String StockCode, String Linkcode, String Barcode, int SplitCode, String promoCode)
    {
        TrolleyItem ValueBack = new TrolleyItem();
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            // An empty promoCode leaves _promoCode out of the filter. A non-empty one accepts rows
            // whose _promoCode equals it or is empty, so a row reset by VariantTrolleyItemUpdate
            // still matches.
            if (promoCode.isEmpty()) {
                Cursor cursor = database.query("my_trolley",
                        allTrolley, "_stockcode=? "
                                + "AND _linkcode=? "
                                + "AND _SplitCode="
                                + SplitCode + " "
                                + "AND _barcode=? " +
                                "AND _EDITABLE IN ('Y','') ",
                        new String[]{String.valueOf(StockCode), String.valueOf(Linkcode), String.valueOf(Barcode)},
                        null, null, null);
                if (cursor != null) {
                    // Only the first row is read. No order is given, so when several rows share
                    // the key, SQLite decides which one comes first. An empty result leaves the
                    // blank item from the start of the method.
                    cursor.moveToFirst();
                    if (!cursor.isAfterLast()) {
                        ValueBack = cursorToTrolleyItem(cursor);

                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            }else{
                // For example, promo code "X" matches rows whose _promoCode is "X" or "", but not
                // rows with another code.
                Cursor cursor = database.query("my_trolley",
                        allTrolley, "_stockcode=? "
                                + "AND _linkcode=? "
                                + "AND _SplitCode="
                                + SplitCode + " "
                                + "AND _barcode=? " +
                                "AND _EDITABLE IN ('Y','') " +
                                "AND _promoCode IN (?,'') ",
                        new String[]{String.valueOf(StockCode), String.valueOf(Linkcode), String.valueOf(Barcode),
                                promoCode},
                        null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    if (!cursor.isAfterLast()) {
                        ValueBack = cursorToTrolleyItem(cursor);

                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ValueBack;
    }
    /**
     * Loads the row with the given _recid. It returns a blank TrolleyItem when none matches or
     * after a printed exception. Unlike deleteTrolley, it sends zero and negative ids to the
     * query.
     */
    public TrolleyItem getTrolleyItem_ID(int RecID) {
        TrolleyItem ValueBack = new TrolleyItem();
        try {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
                // The id goes into the clause as a quoted literal; for example, RecID 7 gives
                // "_recid='7' ".
                Cursor cursor = database.query("my_trolley",
                        allTrolley, "_recid='" + RecID + "' ",
                        null, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    if (!cursor.isAfterLast()) {
                        ValueBack = cursorToTrolleyItem(cursor);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ValueBack;
    }
    /**
     * Works like getTrolleyItemEditable but without the _EDITABLE filter, so it can also return a
     * non-editable row under the key.
     */
    public TrolleyItem getTrolleyItem(String StockCode, String Linkcode, String Barcode, int SplitCode, String promoCode)
    {
        TrolleyItem ValueBack = new TrolleyItem();
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            // With an empty promoCode, rows match whatever their _promoCode is.
            if (promoCode.isEmpty()) {
                Cursor cursor = database.query("my_trolley",
                        allTrolley, "_stockcode=? "
                                + "AND _linkcode=? "
                                + "AND _SplitCode="
                                + SplitCode + " "
                                + "AND _barcode=? ",
                        new String[]{String.valueOf(StockCode), String.valueOf(Linkcode), String.valueOf(Barcode)},
                        null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    if (!cursor.isAfterLast()) {
                        ValueBack = cursorToTrolleyItem(cursor);

                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            }else{
                Cursor cursor = database.query("my_trolley",
                        allTrolley, "_stockcode=? "
                                + "AND _linkcode=? "
                                + "AND _SplitCode="
                                + SplitCode + " "
                                + "AND _barcode=? " +
                                "AND _promoCode IN (?,'') ",
                        new String[]{String.valueOf(StockCode), String.valueOf(Linkcode), String.valueOf(Barcode),
                                promoCode},
                        null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    if (!cursor.isAfterLast()) {
                        ValueBack = cursorToTrolleyItem(cursor);

                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return ValueBack;
    }
    /**
     * Returns every row ordered by _recid, or, when only is true, just the rows whose _LineTotal
     * is above zero. sort is appended after the column name: "DESC" gives "_recid DESC", and an
     * empty string gives SQLite's default ascending order.
     */
    public List<TrolleyItem> getTrolleyItems(String sort, boolean only) {
        List<TrolleyItem> list = new ArrayList<>();
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            Cursor cursor;

            // _LineTotal>0 leaves out zero and negative lines. A NULL total is left out too,
            // because the comparison is not true for NULL.
            if (only) {
                cursor = database.query("my_trolley",
                        allTrolley, "_LineTotal>0 ", null,
                        null, null, "_recid " + sort);
            }
            else{
                // Without only, every row is returned, including those with a zero or NULL line
                // total.
                cursor = database.query("my_trolley",
                        allTrolley, null, null,
                        null, null, "_recid "+sort);
            }
            // On an empty result, moveToFirst leaves the cursor after the last row, so the method
            // returns an empty list.
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    TrolleyItem ValueBack = cursorToTrolleyItem(cursor);
                    list.add(ValueBack);

                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }
    /**
     * Returns the editable rows of one variant, largest _qty first. getVariantTrolleyItemsAll
     * returns the same rows plus the non-editable ones.
     */
    public List<TrolleyItem> getVariantTrolleyItems(String Variant)
    {
        List<TrolleyItem> list = new ArrayList<>();
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            // The variant is bound as text. String.valueOf turns a null Variant into "null", which
            // then has to match literally.
            Cursor cursor = database.query("my_trolley",
                    allTrolley, "_Variant=? AND _EDITABLE IN ('Y','') ",
                    new String[]{String.valueOf(Variant)},
                    null, null, "_qty DESC");
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    TrolleyItem ValueBack=cursorToTrolleyItem(cursor);
                    list.add(ValueBack);

                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }
    /**
     * Returns all rows of the variant, editable or not, largest quantity first.
     */
    public List<TrolleyItem> getVariantTrolleyItemsAll(String Variant)
    {
        List<TrolleyItem> list = new ArrayList<>();
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            Cursor cursor = database.query("my_trolley",
                    allTrolley, "_Variant=?",
                    new String[]{String.valueOf(Variant)},
                    null, null, "_qty DESC");
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    TrolleyItem ValueBack=cursorToTrolleyItem(cursor);
                    list.add(ValueBack);

                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }
    /**
     * Returns the editable rows of the variant whose _PriceChange differs from priceChange. A row
     * whose _PriceChange is NULL is left out as well, because <> against NULL is not true in SQL.
     */
    public List<TrolleyItem> getVariantTrolleyItems(String Variant, String priceChange)
    {
        List<TrolleyItem> list = new ArrayList<>();
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            // Both the variant and the priceChange value are bound, so any text can be passed
            // without changing the clause.
            Cursor cursor = database.query("my_trolley",
                    allTrolley, "_Variant=? "+
                            "AND _PriceChange<>? " +
                            "AND _EDITABLE IN ('Y','') ",
                    new String[]{String.valueOf(Variant), String.valueOf(priceChange)},
                    null, null, "_qty DESC");
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    TrolleyItem ValueBack=cursorToTrolleyItem(cursor);
                    list.add(ValueBack);

                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }
    /**
     * Adds up the quantity of the same rows that getVariantTrolleyItems(String, String) returns,
     * rounding each row's quantity to a whole number first. For example, rows of 1.4 and 1.4 give
     * 2, not 2.8, and a single row of 0.5 gives 1.
     */
    public int getVariantTrolleyItems_Quantity(String Variant, String priceChange)
    {
        int total=0;
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            Cursor cursor = database.query("my_trolley",
                    allTrolley, "_Variant=? "+
                            "AND _PriceChange<>? " +
                            "AND _EDITABLE IN ('Y','') ",
                    new String[]{String.valueOf(Variant), String.valueOf(priceChange)},
                    null, null, "_qty DESC");
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    TrolleyItem ValueBack=cursorToTrolleyItem(cursor);
                    // Math.round on a float returns an int, so the total stays an int.
                    total= total+ Math.round(ValueBack.getQuantity());

                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return total;
    }
    /**
     * Uses the same filter as getVariantTrolleyItems(String, String) but without the _EDITABLE
     * condition, so non-editable rows with a different _PriceChange are included.
     */
    public List<TrolleyItem> getVariantTrolleyItems2(String Variant, String priceChange)
    {
        List<TrolleyItem> list = new ArrayList<>();
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            Cursor cursor = database.query("my_trolley",
                    allTrolley, "_Variant=? "+
                            "AND _PriceChange<>? ",
                    new String[]{String.valueOf(Variant), String.valueOf(priceChange)},
                    null, null, "_qty DESC");
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    TrolleyItem ValueBack=cursorToTrolleyItem(cursor);
                    list.add(ValueBack);

                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }
    /**
     * Returns every editable row in the table, largest quantity first. Rows whose _EDITABLE is
     * NULL or any value other than 'Y' or empty are left out.
     */
    public List<TrolleyItem> getNormalItems()
    {
        List<TrolleyItem> list = new ArrayList<>();
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            Cursor cursor = database.query("my_trolley",
                    allTrolley, "_EDITABLE IN ('Y','') " ,
                    null,
                    null, null, "_qty DESC");
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    TrolleyItem ValueBack=cursorToTrolleyItem(cursor);
                    list.add(ValueBack);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the total _qty of all rows under the key, editable or not. For example, an editable
     * row holding 2 and a non-editable row holding 5 give 7. It returns 0 when an exception is
     * printed.
     */
    public float getItemQuantity(String StockCode, String Linkcode, String Barcode, int SplitCode)
    {
        float qty = 0f;
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }

            // The alias _QTYMAX names the SUM result, and the read below must use the same name.
            // SUM always returns one row, so the loop runs once.
            Cursor cursor = database.query("my_trolley",
                    new String[]{"SUM(_qty) AS _QTYMAX"}, "_stockcode=? "
                            + "AND _linkcode=? "
                            + "AND _SplitCode="
                            + SplitCode + " "
                            + "AND _barcode=? ",
                    new String[]{String.valueOf(StockCode), String.valueOf(Linkcode), String.valueOf(Barcode)},
                    null, null, null);

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    qty = cursor.getFloat(cursor
                            .getColumnIndex("_QTYMAX"));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return qty;
    }
    /**
     * Returns the total _qty of the rows that belong to one promotion number and whose _promoCode
     * is 'COMBO'. For example, three such rows holding 1, 2 and 2 give 5. Rows with that number
     * under any other code, including the empty code that VariantTrolleyItemUpdate writes, are not
     * counted.
     */
    public float getComboQuantity(String promoNo)
    {
        float qty = 0f;
        try
        {
            if (database !=null && database.isOpen()){
                if (database.isDbLockedByCurrentThread()){
                    open();
                }
            }
            else{
                open();
            }
            // Both conditions must hold: the promotion number is bound, while 'COMBO' is written
            // into the clause as a literal.
            Cursor cursor = database.query("my_trolley",
                    new String[]{"SUM(_qty) AS _QTYMAX"}, "_PROMONO=? "
                            + "AND _promoCode='COMBO' ",
                    new String[]{String.valueOf(promoNo)},
                    null, null, null);

            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    qty = cursor.getFloat(cursor
                            .getColumnIndex("_QTYMAX"));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return qty;
    }
}
