/*
 * Defines the SQLite helper for the local database file temp.db, which holds one table,
 * my_trolley, of line items with stock codes, prices, costs, quantities, promotion, split, pick
 * and serial fields. The public COLUMN_ constants supply the column names that DATABASE_Trolley
 * concatenates into its create statement, and other code can reuse them to build queries against
 * the same names. SQLiteOpenHelper calls onCreate when the file has no schema yet and onUpgrade
 * when the stored version is below DATABASE_VERSION; onUpgrade drops the table and calls onCreate
 * again. The class has no query or insert methods, so callers get a database through the inherited
 * getWritableDatabase or getReadableDatabase.
 */
package com.solrinix.genpurchaseorder.control;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Each instance is bound to the Context passed to the constructor; the class name db is also used
 * as the parameter name in onUpgrade, where it means the SQLiteDatabase, not this class.
 */
public class db extends SQLiteOpenHelper {


    /**
     * The helper resolves this name inside the app's own database directory, so every instance
     * opens the same file.
     */
    private static final String DATABASE_NAME = "temp.db";


    /**
     * SQLiteOpenHelper compares this with the version stored in the file; with the stored value at
     * 1 and this at 2, onUpgrade runs on the next open and every trolley row is discarded. Raising
     * it again has the same effect.
     */
    private static final int DATABASE_VERSION = 2;


    // Trolley table
    public static final String TABLE_Trolley = "my_trolley";
    /**
     * Each value is the SQL column name; the Java name only labels it. Nullability is set in
     * DATABASE_Trolley: for example _stockcode, _barcode and _linkcode are NOT NULL and must be
     * supplied on every insert, while _wh is nullable and may be omitted.
     */
    public static final String COLUMN_RECID = "_recid";
    public static final String COLUMN_StockCode = "_stockcode";
    public static final String COLUMN_Description1 = "_desc1";
    public static final String COLUMN_Description2 = "_desc2";
    public static final String COLUMN_StockType = "_stocktype";
    public static final String COLUMN_Barcode = "_barcode";
    public static final String COLUMN_PriceCode = "_pricecode";
    public static final String COLUMN_LinkCode = "_linkcode";
    public static final String COLUMN_WH = "_wh";
    /**
     * Declared INT and nullable in DATABASE_Trolley, so rows inserted without it read back as
     * null, not zero.
     */
    public static final String COLUMN_LoyaltyPnts = "_LoyaltyPnts";
    public static final String COLUMN_CUSTOM_VATRATE = "_CUSTOM_VATRATE";
    /**
     * _QtyDecimal, _CostDecimal and _SellDecimal are all nullable INT columns in DATABASE_Trolley.
     */
    public static final String COLUMN_QTYDECIMAL = "_QtyDecimal";
    public static final String COLUMN_COSTDECIMAL = "_CostDecimal";
    public static final String COLUMN_SUPERVISOR = "_SUPERVISOR";
    public static final String COLUMN_Supervisor2 = "_Supervisor2";
    public static final String COLUMN_PriceIncl = "_priceincl";
    public static final String COLUMN_PriceExcl = "_priceexcl";
    public static final String COLUMN_Promo = "_promo";
    public static final String COLUMN_PromoIncl = "_promoincl";
    public static final String COLUMN_PromoExcl = "_promoexcl";
    public static final String COLUMN_CostIncl = "_costincl";
    public static final String COLUMN_CostExcl = "_costexcl";
    public static final String COLUMN_AVGCOSTINCL = "_AvgCostIncl";
    public static final String COLUMN_AVGCOSTEXCL = "_AvgCostExcl";
    /**
     * SQLite compares column names case-insensitively, so a new constant such as "_Price" would
     * clash with "_PRICE" in the create statement even though the Java strings differ.
     */
    public static final String COLUMN_PRICE = "_PRICE";
    public static final String COLUMN_EXCL01 = "_Excl01";
    public static final String COLUMN_INCL01 = "_Incl01";
    public static final String COLUMN_PRICE01 = "_Price01";
    public static final String COLUMN_BasePrice = "_BasePrice";
    public static final String COLUMN_RebAmnt = "_RebAmnt";
    public static final String COLUMN_RebAvgAmnt = "_RebAvgAmnt";
    /**
     * From _max down to _maxdiscv and _mingp, every column is a NOT NULL float in
     * DATABASE_Trolley, so inserts without these values fail.
     */
    public static final String COLUMN_MAX = "_max";
    public static final String COLUMN_MUP = "_mup";
    public static final String COLUMN_GP = "_gp";
    public static final String COLUMN_DiscP = "_discp";
    public static final String COLUMN_DiscV = "_discv";
    public static final String COLUMN_MaxDiscP = "_maxdiscp";
    public static final String COLUMN_MaxDiscV = "_maxdiscv";
    public static final String COLUMN_MinGP = "_mingp";
    public static final String COLUMN_Rounding = "_rounding";
    public static final String COLUMN_VATRATE = "_vatrate";
    public static final String COLUMN_VATCODE = "_vatcode";
    public static final String COLUMN_STATUS = "_status";
    /**
     * _qty is the last column in the create statement and is a NOT NULL float, so fractional
     * values such as 2.5 are kept as REAL.
     */
    public static final String COLUMN_Quantity = "_qty";
    public static final String COLUMN_OrdItemUnits = "_OrdItemUnits";
    public static final String COLUMN_PackUnit = "_packunit";
    public static final String COLUMN_PackSize = "_packsize";
    public static final String COLUMN_FreeQuantity = "_freeqty";
    /**
     * Despite sitting among nullable columns, _FreeDescription01 is VARCHAR(50) NOT NULL, as are
     * _FreeStockCode and _FreeLinkCode.
     */
    public static final String COLUMN_FreeDescription01 = "_FreeDescription01";
    public static final String COLUMN_PROMOTOQTY = "_PromoToQTY";
    public static final String COLUMN_PROMOFROMQTY = "_PromoFromQTY";
    public static final String COLUMN_PROMONO = "_PROMONO";
    public static final String COLUMN_ONLAYBYE = "_ONLAYBYE";
    public static final String COLUMN_ONDISPATCH = "_ONDISPATCH";
    public static final String COLUMN_AVAILABLE = "_AVAILABLE";
    public static final String COLUMN_DiscountType = "_discType";
    public static final String COLUMN_DiscountValue = "_discvalue";
    public static final String COLUMN_PromoType = "_promoType";
    public static final String COLUMN_PromoCode = "_promoCode";
    public static final String COLUMN_FreeStockQty = "_FreeStockQty";
    public static final String COLUMN_FreeStockCode = "_FreeStockCode";
    public static final String COLUMN_FreeLinkCode = "_FreeLinkCode";
    public static final String COLUMN_FreePerQty = "_FreePerQty";
    public static final String COLUMN_QTYBalance = "_QTYBalance";
    public static final String COLUMN_QTYRETURNED = "_QTYRETURNED";
    public static final String COLUMN_DIMENSIONS = "_DIMENSIONS";
    public static final String COLUMN_MiscGP = "_MiscGP";
    public static final String COLUMN_ScaleValue = "_ScaleValue";
    public static final String COLUMN_QTYINVOICE = "_QTYInvoice";
    public static final String COLUMN_GROUP = "_GROUP";
    public static final String COLUMN_SUPPLIER = "_SUPPLIER";
    public static final String COLUMN_BRANCH = "_branch";
    /**
     * The PIN, reference, serial and text columns from here to _SalesRep are all nullable
     * VARCHAR(100) in DATABASE_Trolley.
     */
    public static final String COLUMN_PIN = "_pin";
    public static final String COLUMN_PINTYPE = "_pintype";
    public static final String COLUMN_REFERENCE = "_reference";
    public static final String COLUMN_SERIAL = "_serial";
    public static final String COLUMN_PIN_Header = "_textheader";
    public static final String COLUMN_PIN_Body = "_textbody";
    public static final String COLUMN_PIN_Help = "_texthelp";
    public static final String COLUMN_PIN_Footer = "_textfooter";
    public static final String COLUMN_SALESREP = "_SalesRep";
    public static final String COLUMN_EDITABLE = "_EDITABLE";
    public static final String COLUMN_ScaleLine = "_ScaleLine";
    public static final String COLUMN_ScaleItem = "_scaleitem";
    public static final String COLUMN_ScaleType = "_ScaleType";
    public static final String COLUMN_KIT_FUNCTION = "_KIT_FUNCTION";
    public static final String COLUMN_OLD_PRICE = "_OLD_PRICE";
    public static final String COLUMN_OLD_EXCL = "_OLD_EXCL";
    public static final String COLUMN_OLD_INCL = "_OLD_INCL";
    public static final String COLUMN_SINGLES = "_SINGLES";
    public static final String COLUMN_VarPromCount = "_VarPromCount";
    public static final String COLUMN_VarPromMulti = "_VarPromMulti";
    /**
     * The line total, profit and average cost columns are nullable FLOAT, so a row can exist
     * before these totals are computed.
     */
    public static final String COLUMN_LINEVAT = "_LineVAT";
    public static final String COLUMN_LINETOTALEXCL = "_LineTotalExcl";
    public static final String COLUMN_LINETOTALINCL = "_LineTotalIncl";
    public static final String COLUMN_LINETOTALCOSTEXCL = "_LineTotalCostExcl";
    public static final String COLUMN_LINETOTALCOSTINCL = "_LineTotalCostIncl";
    public static final String COLUMN_PROFIT = "_Profit";
    public static final String COLUMN_LINETOTAL = "_LineTotal";
    public static final String COLUMN_SELLDECIMAL = "_SellDecimal";
    public static final String COLUMN_CHANGEPRICE = "_CHANGEPRICE";
    public static final String COLUMN_BaseType = "_BaseType";
    public static final String COLUMN_BaseRef = "_BaseRef";
    public static final String COLUMN_BasePriceCode = "_BasePriceCode";
    public static final String COLUMN_DEBDEALEXCL = "_DebDealExcl";
    public static final String COLUMN_DEBDEALINCL = "_DebDealIncl";
    public static final String COLUMN_DispatchBox = "_DispatchBox";
    public static final String COLUMN_DispatchBranch = "_DispatchBranch";
    public static final String COLUMN_AuthoriseCode = "_AuthoriseCode";
    public static final String COLUMN_BINLOCATION = "_BINLOCATION";
    public static final String COLUMN_PriceChange = "_PriceChange";
    public static final String COLUMN_TrueMiscItem = "_TrueMiscItem";
    public static final String COLUMN_Dept = "_Dept";
    public static final String COLUMN_SubDept = "_SubDept";
    public static final String COLUMN_SaleGroup = "_SaleGroup";
    public static final String COLUMN_DEBDeal = "_DEBDeal";
    public static final String COLUMN_SellBelow = "_SellBelow";
    public static final String COLUMN_DRCR = "_DRCR";
    public static final String COLUMN_SQMBOX = "_SQMBOX";
    public static final String COLUMN_TILESIZE = "_TILESIZE";
    public static final String COLUMN_TILEGRADE = "_TILEGRADE";
    public static final String COLUMN_NOOFBOX = "_NOOFBOX";
    public static final String COLUMN_CASES = "_CASES";
    public static final String COLUMN_PALETTES = "_PALETTES";
    public static final String COLUMN_WEIGHT = "_WEIGHT";
    public static final String COLUMN_LINEWEIGHT = "_LINEWEIGHT";
    /**
     * _OnHand is a nullable float and _NegativeQty a nullable VARCHAR(100), so reading either
     * needs a null check on the cursor.
     */
    public static final String COLUMN_OnHand = "_OnHand";
    public static final String COLUMN_SerialCount = "_SerialCount";
    public static final String COLUMN_NegativeQty = "_NegativeQty";
    public static final String COLUMN_Variant = "_Variant";


    /**
     * Most split and pick columns are nullable, but _SplitRemQty is a NOT NULL float in
     * DATABASE_Trolley and must be set on every insert.
     */
    public static final String COLUMN_SplitPriceExcl = "_SplitPriceExcl";
    public static final String COLUMN_SplitPriceIncl = "_SplitPriceIncl";
    public static final String COLUMN_SplitRemQty = "_SplitRemQty";
    public static final String COLUMN_SplitUnits = "_SplitUnits";
    public static final String COLUMN_PickQty = "_PickQty";
    public static final String COLUMN_PickBox = "_PickBox";

    public static final String COLUMN_SplitQty = "_SplitQty";
    public static final String COLUMN_SerialTrack = "_SerialTrack";

    /**
     * _SplitCode is stored as a nullable INT, unlike most code columns here, which are VARCHAR.
     */
    public static final String COLUMN_SPLITCODE = "_SplitCode";
    /**
     * _co and _branch are both VARCHAR(10) NOT NULL, so every row must carry both values.
     */
    public static final String COLUMN_CO = "_co";


    /**
     * The table is built by concatenating the column constants, so renaming a constant's value
     * renames the column. _recid is INTEGER PRIMARY KEY AUTOINCREMENT, which makes it the rowid
     * alias and prevents reuse of ids from deleted rows. SQLite treats VARCHAR(n) as TEXT affinity
     * without enforcing n, so a value like "AB" fits in _stocktype despite VARCHAR(1); FLOAT maps
     * to REAL and INT to INTEGER. "if not exists" lets onCreate run again without an error when
     * the table is already present.
     */
    public static final String DATABASE_Trolley = "create table if not exists " + TABLE_Trolley + "(" + COLUMN_RECID + " INTEGER  primary key AUTOINCREMENT, " + COLUMN_ScaleValue + " FLOAT not null," + COLUMN_GROUP + " VARCHAR(10) ," + COLUMN_SUPPLIER + " VARCHAR(20) ," + COLUMN_EDITABLE + " VARCHAR(10) not null," + COLUMN_ScaleLine + " VARCHAR(10) not null," + COLUMN_ScaleItem + " VARCHAR(10) not null," + COLUMN_ScaleType + " VARCHAR(10) not null," + COLUMN_KIT_FUNCTION + " VARCHAR(10) not null," + COLUMN_OrdItemUnits + " INTEGER not null," + COLUMN_VarPromCount + " INTEGER not null," + COLUMN_VarPromMulti + " INTEGER not null," + COLUMN_SINGLES + " INTEGER not null," + COLUMN_ONLAYBYE + " float not null," + COLUMN_ONDISPATCH + " float not null," + COLUMN_AVAILABLE + " float not null," + COLUMN_OLD_PRICE + " float not null," + COLUMN_OLD_EXCL + " float not null," + COLUMN_OLD_INCL + " float not null," + COLUMN_SplitRemQty + " float not null," + COLUMN_PriceChange + " VARCHAR(10) not null," + COLUMN_CO + " VARCHAR(10) not null," + COLUMN_BRANCH + " VARCHAR(10) not null," + COLUMN_AuthoriseCode + " VARCHAR(50) not null," + COLUMN_CHANGEPRICE + " VARCHAR(10) not null," + COLUMN_BaseType + " VARCHAR(50) not null," + COLUMN_BaseRef + " VARCHAR(50) not null," + COLUMN_BasePriceCode + " VARCHAR(50) not null," + COLUMN_DEBDEALEXCL + " float not null," + COLUMN_DEBDEALINCL + " float not null," + COLUMN_BasePrice + " float not null," + COLUMN_DispatchBox + " INTEGER not null," + COLUMN_DispatchBranch + " VARCHAR(50) not null," + COLUMN_QTYBalance + " float not null," + COLUMN_QTYRETURNED + " float not null," + COLUMN_SUPERVISOR + " VARCHAR(50) not null," + COLUMN_Supervisor2 + " VARCHAR(50) not null," + COLUMN_FreeStockQty + " float not null," + COLUMN_FreePerQty + " float not null," + COLUMN_RebAvgAmnt + " float not null," + COLUMN_BINLOCATION + " VARCHAR(50) not null," + COLUMN_FreeStockCode + " VARCHAR(20) not null," + COLUMN_FreeLinkCode + " VARCHAR(20) not null," + COLUMN_FreeDescription01 + " VARCHAR(50) not null," + COLUMN_PriceIncl + " float not null," + COLUMN_PriceExcl + " float not null," + COLUMN_PRICE + " float not null," + COLUMN_EXCL01 + " float not null," + COLUMN_INCL01 + " float not null," + COLUMN_PRICE01 + " float not null," + COLUMN_VATRATE + " float not null," + COLUMN_VATCODE + " VARCHAR(50) not null," + COLUMN_MAX + " float not null," + COLUMN_RebAmnt + " float not null," + COLUMN_CostExcl + " float not null," + COLUMN_CostIncl + " float not null," + COLUMN_PromoIncl + " float not null," + COLUMN_PromoExcl + " float not null," + COLUMN_CUSTOM_VATRATE + " float not null," + COLUMN_PROMOFROMQTY + " float not null," + COLUMN_PROMOTOQTY + " float not null," + COLUMN_DiscountValue + " float not null," + COLUMN_Description1 + " VARCHAR(50) not null," + COLUMN_Description2 + " VARCHAR(50)  not null," + COLUMN_StockType + " VARCHAR(1) not null," + COLUMN_StockCode + " VARCHAR(25) not null," + COLUMN_Barcode + " VARCHAR(50)  not null," + COLUMN_PriceCode + " VARCHAR(25)  not null," + COLUMN_LinkCode + " VARCHAR(25) not  null," + COLUMN_WH + " VARCHAR(25)  ," + COLUMN_MUP + " float  not null," + COLUMN_GP + " float  not null," + COLUMN_DiscP + " float  not null," + COLUMN_DiscV + " float  not null," + COLUMN_MaxDiscP + " float  not null," + COLUMN_MaxDiscV + " float  not null," + COLUMN_MinGP + " float  not null," + COLUMN_Rounding + " VARCHAR(10)  not null," + COLUMN_DiscountType + " VARCHAR(25) ," + COLUMN_PromoType + " VARCHAR(25)  ," + COLUMN_Promo + " VARCHAR(25) ," + COLUMN_PromoCode + " VARCHAR(25)   ," + COLUMN_PROMONO + " VARCHAR(25)   ," + COLUMN_STATUS + " VARCHAR(1)  ," + COLUMN_PackSize + " VARCHAR(25) ," + COLUMN_PackUnit + " float  ," + COLUMN_PIN + " VARCHAR(100)  ," + COLUMN_PINTYPE + " VARCHAR(100)  ," + COLUMN_REFERENCE + " VARCHAR(100)  ," + COLUMN_SERIAL + " VARCHAR(100)  ," + COLUMN_PIN_Header + " VARCHAR(100)  ," + COLUMN_PIN_Body + " VARCHAR(100)  ," + COLUMN_PIN_Help + " VARCHAR(100)  ," + COLUMN_PIN_Footer + " VARCHAR(100)  ," + COLUMN_SALESREP + " VARCHAR(100)  ," + COLUMN_LINEVAT + " FLOAT  ," + COLUMN_LINETOTALEXCL + " FLOAT  ," + COLUMN_LINETOTALINCL + " FLOAT  ," + COLUMN_LINETOTALCOSTEXCL + " FLOAT  ," + COLUMN_LINETOTALCOSTINCL + " FLOAT  ," + COLUMN_PROFIT + " FLOAT  ," + COLUMN_AVGCOSTINCL + " FLOAT  ," + COLUMN_AVGCOSTEXCL + " FLOAT  ," + COLUMN_LINETOTAL + " FLOAT  ," + COLUMN_QTYDECIMAL + " INT  ," + COLUMN_COSTDECIMAL + " INT  ," + COLUMN_SELLDECIMAL + " INT  ," + COLUMN_QTYINVOICE + " FLOAT  ," + COLUMN_DEBDeal + " VARCHAR(100)  ," + COLUMN_SellBelow + " VARCHAR(100)  ," + COLUMN_TrueMiscItem + " VARCHAR(100)  ," + COLUMN_Dept + " VARCHAR(100)  ," + COLUMN_SubDept + " VARCHAR(100)  ," + COLUMN_SaleGroup + " VARCHAR(100)  ," + COLUMN_DIMENSIONS + " FLOAT  ," + COLUMN_DRCR + " VARCHAR(100)  ," + COLUMN_SQMBOX + " FLOAT  ," + COLUMN_TILESIZE + " VARCHAR(100)  ," + COLUMN_TILEGRADE + " VARCHAR(100)  ," + COLUMN_NOOFBOX + " INT  ," + COLUMN_CASES + " FLOAT  ," + COLUMN_PALETTES + " FLOAT  ," + COLUMN_WEIGHT + " FLOAT  ," + COLUMN_LINEWEIGHT + " FLOAT  ," + COLUMN_MiscGP + " FLOAT  ," + COLUMN_FreeQuantity + " float   ," + COLUMN_SPLITCODE + " INT   ," + COLUMN_LoyaltyPnts + " INT   ," + COLUMN_SplitQty + " INT   ," + COLUMN_SplitUnits + " INT   ," + COLUMN_SplitPriceExcl + " float   ," + COLUMN_SplitPriceIncl + " float   ," + COLUMN_PickQty + " float   ," + COLUMN_PickBox + " INT   ," + COLUMN_SerialTrack + " VARCHAR(100)   ," + COLUMN_Variant + " VARCHAR(100)   ," + COLUMN_SerialCount + " INT   ," + COLUMN_OnHand + " float   ," + COLUMN_NegativeQty + " VARCHAR(100)   ," + COLUMN_Quantity + " float  not null);" + " CREATE INDEX idx_my_trolley" + " ON " + TABLE_Trolley + " (" + COLUMN_CO + "," + COLUMN_BRANCH + "," + COLUMN_StockCode + "," + COLUMN_LinkCode + "," + COLUMN_Barcode + ")" + " CREATE INDEX idx_my_trolley1" + " ON " + TABLE_Trolley + " (" + COLUMN_CO + "," + COLUMN_BRANCH + ")" + " CREATE INDEX idx_my_trolley2" + " ON " + TABLE_Trolley + " (" + COLUMN_StockCode + "," + COLUMN_LinkCode + "," + COLUMN_Barcode + ")";


    /**
     * Nothing is opened here; the file is created or upgraded on the first getWritableDatabase or
     * getReadableDatabase call. The null factory means the default cursor implementation is used.
     */
    public db(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    /**
     * Called by SQLiteOpenHelper on the first open of a file with no schema, and directly by
     * onUpgrade after the drop.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL("PRAGMA TEMP_STORE  = MEMORY");
        // A positive CACHE_SIZE is a count of pages, so 100000 asks SQLite to cache up to that
        // many pages for this connection.
        database.execSQL("PRAGMA CACHE_SIZE  = 100000");
        database.execSQL(DATABASE_Trolley);
    }


    /**
     * Runs when the stored version is lower than DATABASE_VERSION, for example a file at version 1
     * opened by this code at version 2; oldVersion and newVersion are not consulted, so every
     * upgrade path behaves the same.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        // Dropping the table deletes every trolley row, so any unsaved line items are lost on an
        // upgrade; IF EXISTS keeps this from failing when the table is absent.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Trolley);

        onCreate(db);
    }


}
