package com.solrinix.genesis_core.control;
import com.solrinix.genesis_core.model.STKAltBarcodes;
import com.solrinix.genesis_core.model.STKBalance;
import com.solrinix.genesis_core.model.STKDailyStats;
import com.solrinix.genesis_core.model.STKKitMaster;
import com.solrinix.genesis_core.model.STKLIVE;
import com.solrinix.genesis_core.model.STKMonthlyStats;
import com.solrinix.genesis_core.model.STKPrice;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.model.TakeStockFile;

import org.json.JSONObject;

// Static converters that each build one stock-related model object from a JSONObject,
// returning null when the input is null.
public class JSONObjectConvert {

    public static STKKitMaster JSON2STOCKKIT(JSONObject obj) {

        // A null object yields null rather than an empty kit, so callers must check the result
        // before use.
        if (obj != null) {
            STKKitMaster tmp = new STKKitMaster();

            tmp.StockType = Utils.JSON_String(obj, "STOCKTYPE");
            tmp.StockCode = Utils.JSON_String(obj, "STOCKCODE");
            tmp.KitLinkCode = Utils.JSON_String(obj, "KITLINKCODE");
            tmp.KitStockCode = Utils.JSON_String(obj, "KITSTOCKCODE");
            tmp.KitQty = Utils.JSON_Float(obj, "KITQTY");
            tmp.KitLinkQty = Utils.JSON_Float(obj, "KITLINKQTY");
            // KITUNITS is the only integer here. Both kit quantities are floats, so fractional kit
            // quantities survive.
            tmp.KitUnits = Utils.JSON_Int(obj, "KITUNITS");
            // Fixed cost, waste and production flag are kept as strings, not numbers.
            tmp.KitFixedCost = Utils.JSON_String(obj, "KITFIXEDCOST");
            tmp.KitWaste = Utils.JSON_String(obj, "KITWASTE");
            tmp.KitProdItem = Utils.JSON_String(obj, "KITPRODITEM");


            return tmp;
        } else {
            return null;
        }


    }

    public static StkMaster JSON2STOCK(JSONObject obj) {

        // A null object yields null. Otherwise every field below is read, whether or not its key
        // is present, so the result depends on how Utils treats absent keys.
        if (obj != null) {


            StkMaster tmp = new StkMaster();

            // RECID is the only integer identifier. Every code field stays a string, so leading
            // zeros in codes are kept.
            tmp.RecID = Utils.JSON_Int(obj, "RECID");

            tmp.CO = Utils.JSON_String(obj, "CO");
            tmp.Branch = Utils.JSON_String(obj, "BRANCH");
            tmp.StockType = Utils.JSON_String(obj, "STOCKTYPE");
            tmp.StockCode = Utils.JSON_String(obj, "STOCKCODE");
            tmp.LinkCode = Utils.JSON_String(obj, "LINKCODE");
            // The payload key is DESCRIPTION, not DESCRIPTION1. The barcode converter reads the
            // same key into its own DESCRIPTION1 field.
            tmp.Description1 = Utils.JSON_String(obj, "DESCRIPTION");
            tmp.Barcode = Utils.JSON_String(obj, "BARCODE");
            tmp.VatCode = Utils.JSON_String(obj, "VATCODE");
            tmp.DeptCode = Utils.JSON_String(obj, "DEPTCODE");
            tmp.SubDept = Utils.JSON_String(obj, "SUBDEPT");
            // The FOOD key feeds Category00 rather than a CATEGORY key. Renaming either side
            // breaks the link between the payload and the model.
            tmp.Category00 = Utils.JSON_String(obj, "FOOD");

            tmp.Category1 = Utils.JSON_String(obj, "CATEGORY1");
            tmp.Category2 = Utils.JSON_String(obj, "CATEGORY2");
            tmp.Category3 = Utils.JSON_String(obj, "CATEGORY3");
            tmp.Category4 = Utils.JSON_String(obj, "CATEGORY4");
            tmp.Supplier = Utils.JSON_String(obj, "SUPPLIER");
            tmp.Variant = Utils.JSON_String(obj, "VARIANT");
            // UNITS and the three *DECIMAL counts are integers. Weight, dimensions and SQMBOX are
            // floats.
            tmp.Units = Utils.JSON_Int(obj, "UNITS");
            tmp.Weight = Utils.JSON_Float(obj, "WEIGHT");
            tmp.ItemLength = Utils.JSON_Float(obj, "ITEMLENGTH");
            tmp.ItemBreadth = Utils.JSON_Float(obj, "ITEMBREADTH");
            tmp.ItemHeight = Utils.JSON_Float(obj, "ITEMHEIGHT");

            tmp.QtyDecimal = Utils.JSON_Int(obj, "QTYDECIMAL");
            tmp.CostDecimal = Utils.JSON_Int(obj, "COSTDECIMAL");

            tmp.SellDecimal = Utils.JSON_Int(obj, "SELLDECIMAL");
            tmp.SqmBox = Utils.JSON_Float(obj, "SQMBOX");
            tmp.Status = Utils.JSON_String(obj, "STATUS");

            // The model's CostExcl/CostIncl hold the last cost, read from the LASTCOST keys.
            // AvgCost, BuyCost and LISTCOST are separate fields filled from their own keys below.
            tmp.CostExcl = Utils.JSON_Float(obj, "LASTCOSTEXCL");
            tmp.CostIncl = Utils.JSON_Float(obj, "LASTCOSTINCL");

            tmp.AvgCostExcl = Utils.JSON_Float(obj, "AVGCOSTEXCL");
            tmp.AvgCostIncl = Utils.JSON_Float(obj, "AVGCOSTINCL");

            tmp.BuyCostExcl = Utils.JSON_Float(obj, "BUYCOSTEXCL");
            tmp.BuyCostIncl = Utils.JSON_Float(obj, "BUYCOSTINCL");

            // The key order is reversed against the field names: REBATEAVGEXCL feeds AvgRebateExcl
            // and REBATELASTEXCL feeds LastRebateExcl.
            tmp.AvgRebateExcl = Utils.JSON_Float(obj, "REBATEAVGEXCL");
            tmp.LastRebateExcl = Utils.JSON_Float(obj, "REBATELASTEXCL");

            tmp.DefaultWH = Utils.JSON_String(obj, "DEFAULTWH");
            tmp.PackSize = Utils.JSON_String(obj, "PACKSIZE");

            tmp.ChangeSelling = Utils.JSON_String(obj, "CHANGESELLING");
            tmp.KitPrint = Utils.JSON_String(obj, "KITPRINT");


            // These yes/no style settings are held as strings exactly as received. No boolean
            // conversion happens here.
            tmp.SellBelowCost = Utils.JSON_String(obj, "SELLBELOWCOST");
            tmp.CustomVATRate = Utils.JSON_Float(obj, "CUSTOMVATRATE");
            tmp.AllowReturns = Utils.JSON_String(obj, "ALLOWRETURNS");
            tmp.WeightedItem = Utils.JSON_String(obj, "WEIGHTEDITEM");
            tmp.CostCode = Utils.JSON_String(obj, "COSTCODE");


            tmp.PriceCode = Utils.JSON_String(obj, "PRICECODE");
            tmp.Excl = Utils.JSON_Float(obj, "EXCL");
            tmp.Incl = Utils.JSON_Float(obj, "INCL");
            tmp.PriceRule = Utils.JSON_String(obj, "PRICERULE");
            tmp.Rounding = Utils.JSON_String(obj, "ROUNDING");
            // TaxRate is read from VATRATE. CustomVATRate, read above, is a separate field.
            tmp.TaxRate = Utils.JSON_Float(obj, "VATRATE");

            // This single ONHAND is the stock-level total carried on the master row. Per-warehouse
            // balances come from JSON2STOCKBALANCE.
            tmp.OnHand = Utils.JSON_Float(obj, "ONHAND");

            tmp.LISTCOSTEXCL = Utils.JSON_Float(obj, "LISTCOSTEXCL");
            tmp.LISTCOSTINCL = Utils.JSON_Float(obj, "LISTCOSTINCL");

            // The date stays the raw string from the payload. No parsing or format check happens
            // here.
            tmp.StockTakeDate = Utils.JSON_String(obj, "STOCKTAKEDATE");

            tmp.TileItem = Utils.JSON_String(obj, "TILEITEM");
            tmp.TileSize = Utils.JSON_String(obj, "TILESIZE");
            tmp.TileGrade = Utils.JSON_String(obj, "TILEGRADE");

            tmp.UNIPin = Utils.JSON_String(obj, "UNIPIN");
            tmp.Binlocation = Utils.JSON_String(obj, "BINLOCATION");

            tmp.FabricItem = Utils.JSON_String(obj, "FABRICITEM");
            tmp.PalletItem = Utils.JSON_String(obj, "PALLETITEM");

            tmp.SupplierName = Utils.JSON_String(obj, "SUPPLIERNAME");

            tmp.ScaleItem = Utils.JSON_String(obj, "SCALEITEM");
            tmp.SerialTrack = Utils.JSON_String(obj, "SERIALTRACK");


            return tmp;
        } else {
            return null;
        }


    }

    //////// TAKE STOCK
    public static TakeStockFile JSON2STOCKTAKEFILE(JSONObject obj) {

        if (obj != null) {
            TakeStockFile tmp = new TakeStockFile();

            // Only four string fields are copied for a stock-take line. Any other keys in the
            // object are ignored.
            tmp.CODETYPE = Utils.JSON_String(obj, "CODETYPE");
            tmp.CODE = Utils.JSON_String(obj, "CODE");
            tmp.DESCRIPTION = Utils.JSON_String(obj, "DESCRIPTION");
            tmp.PACKSIZE = Utils.JSON_String(obj, "PACKSIZE");


            return tmp;
        } else {
            return null;
        }
    }

    public static STKAltBarcodes JSON2STOCKBARCODE(JSONObject obj) {

        if (obj != null) {
            STKAltBarcodes tmp = new STKAltBarcodes();

            // RECID is the only numeric field. The alternate barcode is stored as a string.
            tmp.RecID = Utils.JSON_Int(obj, "RECID");

            tmp.BARCODE = Utils.JSON_String(obj, "BARCODE");
            tmp.STOCKCODE = Utils.JSON_String(obj, "STOCKCODE");
            tmp.LINKCODE = Utils.JSON_String(obj, "LINKCODE");

            tmp.DESCRIPTION1 = Utils.JSON_String(obj, "DESCRIPTION");


            return tmp;
        } else {
            return null;
        }


    }

    /////////////// STOCK END  ///////////


    /////////////// BRANCH BALANCES  ///////////

    public static STKBalance JSON2STOCKBALANCE(JSONObject obj) {

        // A null object yields null. Otherwise a new balance is always built from the keys below.
        if (obj != null) {
            STKBalance tmp = new STKBalance();

            tmp.CO = Utils.JSON_String(obj, "CO");
            tmp.Branch = Utils.JSON_String(obj, "BRANCH");
            tmp.StockCode = Utils.JSON_String(obj, "STOCKCODE");
            tmp.LinkCode = Utils.JSON_String(obj, "LINKCODE");
            tmp.WH = Utils.JSON_String(obj, "WH");
            tmp.WHName = Utils.JSON_String(obj, "WHNAME");
            tmp.OnHand = Utils.JSON_Float(obj, "ONHAND");
            tmp.BinLoc1 = Utils.JSON_String(obj, "BINLOC1");
            tmp.BinLoc2 = Utils.JSON_String(obj, "BINLOC2");
            tmp.BinLoc3 = Utils.JSON_String(obj, "BINLOC3");
            tmp.BinLoc4 = Utils.JSON_String(obj, "BINLOC4");
            tmp.BinLoc5 = Utils.JSON_String(obj, "BINLOC5");
            tmp.LastInvoiceNo = Utils.JSON_String(obj, "LASTINVOICENO");
            tmp.LastSupplier = Utils.JSON_String(obj, "LASTSUPPLIER");
            tmp.Dispatch = Utils.JSON_Float(obj, "DISPATCH");
            tmp.Laybye = Utils.JSON_Float(obj, "LAYBYE");
            tmp.SalesOrder = Utils.JSON_Float(obj, "SALESORDER");
            tmp.PurOrder = Utils.JSON_Float(obj, "PURORDER");
            tmp.Consignment = Utils.JSON_Float(obj, "CONSIGNMENT");
            tmp.Unpacked = Utils.JSON_Float(obj, "UNPACKED");
            tmp.Intransit = Utils.JSON_Float(obj, "INTRANSIT");
            tmp.LastQuantity = Utils.JSON_Float(obj, "LASTQUANTITY");
            tmp.LastCostExcl = Utils.JSON_Float(obj, "LASTCOSTEXCL");
            tmp.Weight = Utils.JSON_Float(obj, "WEIGHT");
            tmp.Damaged = Utils.JSON_Float(obj, "DAMAGED");
            // AP, LASTGRVNO, CASES and SPLITQTY are read as integers. Every other quantity in this
            // record is a float.
            tmp.AP = Utils.JSON_Int(obj, "AP");
            tmp.LastGRVNo = Utils.JSON_Int(obj, "LASTGRVNO");
            tmp.Cases = Utils.JSON_Int(obj, "CASES");
            tmp.SplitQty = Utils.JSON_Int(obj, "SPLITQTY");
            // Thirty-one numbered ONHAND keys, 01 to 31, map one to one onto Onhand01..Onhand31.
            // Adding or dropping one means changing both the key list and the model fields.
            tmp.Onhand01 = Utils.JSON_Float(obj, "ONHAND01");
            tmp.Onhand02 = Utils.JSON_Float(obj, "ONHAND02");
            tmp.Onhand03 = Utils.JSON_Float(obj, "ONHAND03");
            tmp.Onhand04 = Utils.JSON_Float(obj, "ONHAND04");
            tmp.Onhand05 = Utils.JSON_Float(obj, "ONHAND05");
            tmp.Onhand06 = Utils.JSON_Float(obj, "ONHAND06");
            tmp.Onhand07 = Utils.JSON_Float(obj, "ONHAND07");
            tmp.Onhand08 = Utils.JSON_Float(obj, "ONHAND08");
            tmp.Onhand09 = Utils.JSON_Float(obj, "ONHAND09");
            tmp.Onhand10 = Utils.JSON_Float(obj, "ONHAND10");
            tmp.Onhand11 = Utils.JSON_Float(obj, "ONHAND11");
            tmp.Onhand12 = Utils.JSON_Float(obj, "ONHAND12");
            tmp.Onhand13 = Utils.JSON_Float(obj, "ONHAND13");
            tmp.Onhand14 = Utils.JSON_Float(obj, "ONHAND14");
            tmp.Onhand15 = Utils.JSON_Float(obj, "ONHAND15");
            tmp.Onhand16 = Utils.JSON_Float(obj, "ONHAND16");
            tmp.Onhand17 = Utils.JSON_Float(obj, "ONHAND17");
            tmp.Onhand18 = Utils.JSON_Float(obj, "ONHAND18");
            tmp.Onhand19 = Utils.JSON_Float(obj, "ONHAND19");
            tmp.Onhand20 = Utils.JSON_Float(obj, "ONHAND20");
            tmp.Onhand21 = Utils.JSON_Float(obj, "ONHAND21");
            tmp.Onhand22 = Utils.JSON_Float(obj, "ONHAND22");
            tmp.Onhand23 = Utils.JSON_Float(obj, "ONHAND23");
            tmp.Onhand24 = Utils.JSON_Float(obj, "ONHAND24");
            tmp.Onhand25 = Utils.JSON_Float(obj, "ONHAND25");
            tmp.Onhand26 = Utils.JSON_Float(obj, "ONHAND26");
            tmp.Onhand27 = Utils.JSON_Float(obj, "ONHAND27");
            tmp.Onhand28 = Utils.JSON_Float(obj, "ONHAND28");
            tmp.Onhand29 = Utils.JSON_Float(obj, "ONHAND29");
            tmp.Onhand30 = Utils.JSON_Float(obj, "ONHAND30");
            tmp.Onhand31 = Utils.JSON_Float(obj, "ONHAND31");


            return tmp;
        } else {
            return null;
        }


    }

    ////////// promos ////////////////////////

    public static STKPrice JSON2STOCKPROMOS(JSONObject obj) {

        // A null object yields null. Otherwise a new price object is filled with promotion keys.
        if (obj != null) {
            STKPrice tmp = new STKPrice();

            tmp.CO = Utils.JSON_String(obj, "CO");
            tmp.Branch = Utils.JSON_String(obj, "BRANCH");

            // Promotion rows use PRCODE for the price code, where the stock and live converters
            // use PRICECODE. Keep the keys distinct per converter.
            tmp.PriceCode = Utils.JSON_String(obj, "PRCODE");
            tmp.Description = Utils.JSON_String(obj, "PROMO_NAME");
            // FROM and TO are kept as raw strings, so any date comparison happens wherever the
            // object is used.
            tmp.FromDate = Utils.JSON_String(obj, "FROM");
            tmp.ToDate = Utils.JSON_String(obj, "TO");
            tmp.PromoNo = Utils.JSON_String(obj, "PROMO_NO");
            tmp.PromoType = Utils.JSON_String(obj, "PROMO_TYPE");
            // Repeated reads of TO land on the same field, so ToDate ends up with the same value
            // as the first read.
            tmp.ToDate = Utils.JSON_String(obj, "TO");
            tmp.ToDate = Utils.JSON_String(obj, "TO");
            tmp.Excl = Utils.JSON_Float(obj, "PRICEEXCL");
            tmp.Incl = Utils.JSON_Float(obj, "PRICEINCL");
            tmp.ToQty = Utils.JSON_Float(obj, "TOQTY");
            tmp.FromQty = Utils.JSON_Float(obj, "FROMQTY");
            // MaxCust takes the MAXQTY key. The model name and the payload name differ on purpose,
            // so match on the key when tracing data.
            tmp.MaxCust = Utils.JSON_Float(obj, "MAXQTY");
            tmp.MinimumBuy = Utils.JSON_Float(obj, "MINBUY");
            tmp.FreePer = Utils.JSON_Float(obj, "FREEPER");
            tmp.FreeQty = Utils.JSON_Float(obj, "FREEQTY");
            tmp.FreeStockCode = Utils.JSON_String(obj, "FREESTOCKCODE");
            tmp.FreeLinkCode = Utils.JSON_String(obj, "FREELINKCODE");
            // The free item's description comes from FREEDESCRIPTION1 into FreeDescription.
            tmp.FreeDescription = Utils.JSON_String(obj, "FREEDESCRIPTION1");


            return tmp;
        } else {
            return null;
        }


    }

    /////////  STOCK STATS //////////////////////////////

    public static STKDailyStats JSON2STOCKDAILYSTATS(JSONObject obj) {

        // A null object yields null. Otherwise a new daily stats object is built.
        if (obj != null) {
            STKDailyStats tmp = new STKDailyStats();

            tmp.Period = Utils.JSON_Int(obj, "PERIOD");
            tmp.DayNo = Utils.JSON_Int(obj, "DAYNO");
            tmp.SaleQty = Utils.JSON_Float(obj, "SALEQTY");
            tmp.SaleCostex = Utils.JSON_Float(obj, "SALECOSTEX");
            tmp.SaleExcl = Utils.JSON_Float(obj, "SALEEXCL");
            tmp.RebateExcl = Utils.JSON_Float(obj, "REBATEEXCL");
            tmp.GrvQty = Utils.JSON_Float(obj, "GRVQTY");
            tmp.GrvTotalExcl = Utils.JSON_Float(obj, "GRVTOTALEXCL");
            tmp.GrvRebAmnt = Utils.JSON_Float(obj, "GRVREBAMNT");
            tmp.ReturnQty = Utils.JSON_Float(obj, "RETURNQTY");
            tmp.ReturnCostex = Utils.JSON_Float(obj, "RETURNCOSTEX");
            tmp.ReturnExcl = Utils.JSON_Float(obj, "RETURNEXCL");
            tmp.PromoQty = Utils.JSON_Float(obj, "PROMOQTY");
            tmp.PromoCost = Utils.JSON_Float(obj, "PROMOCOST");
            tmp.PromoSale = Utils.JSON_Float(obj, "PROMOSALE");
            // LinkQty is filled from INTERQTY alongside InterCost and InterSale. The same mapping
            // is used in the monthly converter, so change both together.
            tmp.LinkQty = Utils.JSON_Float(obj, "INTERQTY");
            tmp.InterCost = Utils.JSON_Float(obj, "INTERCOST");
            tmp.InterSale = Utils.JSON_Float(obj, "INTERSALE");
            tmp.Units = Utils.JSON_Int(obj, "UNITS");

            return tmp;
        } else {
            return null;
        }


    }

    public static STKMonthlyStats JSON2STOCKMONTHLYSTATS(JSONObject obj) {

        if (obj != null) {
            STKMonthlyStats tmp = new STKMonthlyStats();

            // Monthly rows carry no DAYNO; only the period identifies them.
            tmp.Period = Utils.JSON_Int(obj, "PERIOD");

            tmp.SaleQty = Utils.JSON_Float(obj, "SALEQTY");
            tmp.SaleCostex = Utils.JSON_Float(obj, "SALECOSTEX");
            tmp.SaleExcl = Utils.JSON_Float(obj, "SALEEXCL");
            tmp.RebateExcl = Utils.JSON_Float(obj, "REBATEEXCL");
            tmp.GrvQty = Utils.JSON_Float(obj, "GRVQTY");
            tmp.GrvTotalExcl = Utils.JSON_Float(obj, "GRVTOTALEXCL");
            tmp.GrvRebAmnt = Utils.JSON_Float(obj, "GRVREBAMNT");
            tmp.ReturnQty = Utils.JSON_Float(obj, "RETURNQTY");
            tmp.ReturnCostex = Utils.JSON_Float(obj, "RETURNCOSTEX");
            tmp.ReturnExcl = Utils.JSON_Float(obj, "RETURNEXCL");
            tmp.PromoQty = Utils.JSON_Float(obj, "PROMOQTY");
            tmp.PromoCost = Utils.JSON_Float(obj, "PROMOCOST");
            tmp.PromoSale = Utils.JSON_Float(obj, "PROMOSALE");
            // Same INTERQTY to LinkQty mapping as the daily stats converter.
            tmp.LinkQty = Utils.JSON_Float(obj, "INTERQTY");
            tmp.InterCost = Utils.JSON_Float(obj, "INTERCOST");
            tmp.InterSale = Utils.JSON_Float(obj, "INTERSALE");
            tmp.Units = Utils.JSON_Int(obj, "UNITS");


            return tmp;
        } else {
            return null;
        }


    }

    /////////  STOCK LIVE //////////////////////////////

    public static STKLIVE JSON2STOCKLIVE(JSONObject obj) {

        // A null object yields null. Otherwise a new live record is built.
        if (obj != null) {
            STKLIVE tmp = new STKLIVE();

            // MUP and GP are taken as delivered. They are not recomputed from Excl/Incl or cost.
            tmp.MUP = Utils.JSON_Float(obj, "MUP");
            tmp.GP = Utils.JSON_Float(obj, "GP");
            tmp.StockCode = Utils.JSON_String(obj, "STOCKCODE");
            tmp.LinkCode = Utils.JSON_String(obj, "LINKCODE");
            tmp.CO = Utils.JSON_String(obj, "CO");
            tmp.Branch = Utils.JSON_String(obj, "BRANCH");
            tmp.PriceCode = Utils.JSON_String(obj, "PRICECODE");

            tmp.Description = Utils.JSON_String(obj, "DESCRIPTION");

            tmp.FromDate = Utils.JSON_String(obj, "FROM");
            tmp.ToDate = Utils.JSON_String(obj, "TO");

            tmp.Excl = Utils.JSON_Float(obj, "EXCL");
            tmp.Incl = Utils.JSON_Float(obj, "INCL");

            tmp.ONHAND = Utils.JSON_Float(obj, "ONHAND");

            // LINE is read as an integer alongside the price data.
            tmp.LINE = Utils.JSON_Int(obj, "LINE");


            return tmp;
        } else {
            return null;
        }
    }

}
