package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.StkMaster;
import java.util.ArrayList;
import java.util.List;

/*
 * Saves and reads stock master records in the local SQLite database: updating a record,
 * converting a cursor row into a record, and querying records by code, link code, barcode or prefix.
 */
public class LiteDB {

	private SQLiteDatabase database;

	public boolean updateSTKMaster(StkMaster stkMaster) {
		boolean ret = false;
		try {
			// The database is reopened when missing, closed, or held by this thread's lock before
			// any read or write.
			if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
				open();

			if (stkMaster != null) {

				if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
					open();

				// An existing row is updated in place; otherwise the record is created, so the
				// return value covers both paths.
				if (checkSTKMaster(stkMaster)) {
					ContentValues values = new ContentValues();

					values.put("_co", stkMaster.CO);

					values.put("_branch", stkMaster.Branch);

					// Quotes are doubled before storing, so a description such as O'Brien is saved
					// as O''Brien in this column and read back with both quotes; the WHERE clause
					// below doubles the barcode the same way to build its literal.
					values.put("_DESCRIPTION1", stkMaster.Description1.replace("'", "''"));

					values.put("_DESCRIPTION2", stkMaster.Description2.replace("'", "''"));

					// The stored barcode carries doubled quotes, while the WHERE clause also
					// doubles the incoming barcode, so a barcode containing a quote will not equal
					// the stored value after the first save.
					values.put("_BARCODE", stkMaster.Barcode.replace("'", "''"));

					values.put("_STOCKCODE", stkMaster.StockCode);

                    values.put("_LINKCODE", stkMaster.LinkCode);

                    values.put("_STOCKTYPE", stkMaster.StockType);

                    values.put("_VATCODE", stkMaster.VatCode);

                    values.put("_VATRATE", stkMaster.TaxRate);

                    values.put("_UNITS", stkMaster.Units);

                    values.put("_PACKSIZE", stkMaster.PackSize);

					values.put("_SINGLES", stkMaster.Singles);

                    values.put("_DeptCode", stkMaster.DeptCode);

					values.put("_SUPPCODE", stkMaster.SupplierCode);

                    values.put("_Variant", stkMaster.Variant);

                    values.put("_SubDept", stkMaster.SubDept);

                    values.put("_WEIGHT", stkMaster.Weight);

                    values.put("_Supplier", stkMaster.Supplier);

                    values.put("_Category1", stkMaster.Category1);

                    values.put("_Category2", stkMaster.Category2);

                    values.put("_Category3", stkMaster.Category3);

                    values.put("_Category4", stkMaster.Category4);

                    values.put("_LinkedSerial", stkMaster.LinkedSerial);

                    values.put("_SERIALTRACK", stkMaster.SerialTrack);

                    values.put("_QtyDecimal", stkMaster.QtyDecimal);

                    values.put("_CostDecimal", stkMaster.CostDecimal);

					values.put("_SellDecimal", stkMaster.SellDecimal);

					values.put("_COSTEXCL", stkMaster.CostExcl);

                    values.put("_COSTINCL", stkMaster.CostIncl);

                    values.put("_AVGCOSTEXCL", stkMaster.AvgCostExcl);

                    values.put("_AVGCOSTINCL", stkMaster.AvgCostIncl);

                    values.put("_BUYCOSTEXCL", stkMaster.BuyCostExcl);

                    values.put("_BUYCOSTINCL", stkMaster.BuyCostIncl);

                    values.put("_REBATEAvgExcl", stkMaster.AvgRebateExcl);

					values.put("_REBATELASTEXCL", stkMaster.LastRebateExcl);

                    values.put("_SINGLES", stkMaster.Singles);

                    values.put("_PackCase", stkMaster.PackCase);

                    values.put("_CasePall", stkMaster.CasePall);

                    values.put("_ItemLength", stkMaster.ItemLength);

					values.put("_ItemBreadth", stkMaster.ItemBreadth);

					values.put("_ItemHeight", stkMaster.ItemHeight);

                    values.put("_KitFunction", stkMaster.KitFunction);

                    values.put("_SeasonCode", stkMaster.SeasonCode);

                    values.put("_ChangeSelling", stkMaster.ChangeSelling);

                    values.put("_ScaleType", stkMaster.ScaleType);

					values.put("_ScaleItem", stkMaster.ScaleItem);

					values.put("_TILESIZE", stkMaster.TileSize);

					values.put("_TILEGRADE", stkMaster.TileGrade);

					values.put("_MiscGP", stkMaster.MiscGP);

					values.put("_SQMBOX", stkMaster.SqmBox);

					values.put("_Binlocation", stkMaster.Binlocation);

					values.put("_PurchaseItem", stkMaster.PurchaseItem);

					values.put("_SaleItem", stkMaster.SaleItem);

					values.put("_InventoryItem", stkMaster.InventoryItem);

					values.put("_PrintLabel", stkMaster.PrintLabel);

					values.put("_SCTemplate", stkMaster.SCTemplate);

					values.put("_Food", stkMaster.Category00);

					values.put("_Descriptions", stkMaster.Descriptions);

					values.put("_KVI", stkMaster.KVI);

					values.put("_DivertCode", stkMaster.DivertCode);

					values.put("_STATUS", stkMaster.Status);

					values.put("_Manufacturer", stkMaster.Manufacturer);

					values.put("_ForeignBuyCost", stkMaster.ForeignBuyCost);

					values.put("_ForeignCCY", stkMaster.ForeignCCY);

					values.put("_GLSalesAcc", stkMaster.GLSalesAcc);

					values.put("_KitPrint", stkMaster.KitPrint);

					values.put("_KitBuildPer", stkMaster.KitBuildPer);

					values.put("_TDSS", stkMaster.TDSS);

					values.put("_SellBelowCost", stkMaster.SellBelowCost);

					values.put("_Description3", stkMaster.Description3);

					values.put("_DefaultGP", stkMaster.DefaultGP);

					values.put("_AllowReturns", stkMaster.AllowReturns);

					values.put("_KitCostDesc1", stkMaster.KitCostDesc1);

					values.put("_KitCostDesc2", stkMaster.KitCostDesc2);

					values.put("_KitCostDesc3", stkMaster.KitCostDesc3);

					values.put("_KitCost1", stkMaster.KitCost1);

					values.put("_KitCost2", stkMaster.KitCost2);

					values.put("_KitCost3", stkMaster.KitCost3);

					values.put("_KitWastePerc", stkMaster.KitWastePerc);

					values.put("_BinlocMax", stkMaster.BinlocMax);

					values.put("_BinlocRate", stkMaster.BinlocRate);

					values.put("_GLPostGroup", stkMaster.GLPostGroup);

					values.put("_AvgSalesQty", stkMaster.AvgSalesQty);

					values.put("_ScalePrice", stkMaster.ScalePrice);

					values.put("_KitWeightTol", stkMaster.KitWeightTol);

					values.put("_FabricItem", stkMaster.FabricItem);

					values.put("_TileItem", stkMaster.TileItem);

					values.put("_WeightedItem",stkMaster.WeightedItem );

					values.put("_BestBeforeCode", stkMaster.BestBeforeCode);

					values.put("_PalletItem", stkMaster.PalletItem);

					values.put("_SplitCodeItem", stkMaster.SplitCodeItem);

					values.put("_TareWeight", stkMaster.TareWeight);

					values.put("_UNIPin", stkMaster.UNIPin);

					values.put("_KitCostFactor", stkMaster.KitCostFactor);

					values.put("_SellByDays", stkMaster.SellByDays);

					values.put("_DispatchItem", stkMaster.DispatchItem);

					values.put("_DispatchWH", stkMaster.DispatchWH);

					values.put("_ReportingItem", stkMaster.ReportingItem);

					values.put("_DCItem", stkMaster.DCItem);

					values.put("_CustomsGroup", stkMaster.CustomsGroup);

					values.put("_CustomsRate", stkMaster.CustomsRate);

					values.put("_DefaultWH", stkMaster.DefaultWH);

					values.put("_ReOrderType", stkMaster.ReOrderType);

					values.put("_GLExpenseAcc", stkMaster.GLExpenseAcc);

					values.put("_CUSTOM_VATRATE", stkMaster.CustomVATRate);

					values.put("_PRICEINCL", stkMaster.Incl);

					values.put("_PRICEEXCL", stkMaster.Excl);

					// The row is matched on barcode, company, branch, stock code and link code
					// together, so changing any of these five on the record makes this update
					// match nothing and return false rather than insert. Quotes are doubled here
					// because the values are spliced into the WHERE text; the two getters below
					// pass them as bound arguments instead.
					long result = database.update("my_stock", values, "_BARCODE='" + stkMaster.Barcode.replace("'", "''") + "' AND _co='"
							+ stkMaster.CO.replace("'", "''") + "' AND _branch='" + stkMaster.Branch.replace("'", "''") + "' AND _STOCKCODE='" + stkMaster.StockCode.replace("'", "''")
							+ "' AND _LINKCODE='" + stkMaster.LinkCode.replace("'", "''") + "' ", null);

					// update returns the number of rows changed; zero means no row matched the
					// five-part key.
					if (result > 0) {
						ret = true;
					}
				} else {
					ret = createSTKMaster(stkMaster);
				}
			}

		} catch (Exception ex) {
			// Any failure, including a null text field on the record, is swallowed here and the
			// method returns false.
			ex.printStackTrace();
		}
		return ret;
	}




	/**
	 * Maps the current cursor row onto a new record without moving the cursor. Every column read
	 * by name must be in the projection used by the query; a missing column gives an index of -1
	 * and the read throws.
	 */
	private StkMaster cursorToSTKMaster(Cursor cursor) {
		StkMaster stkMaster = new StkMaster();

		stkMaster.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));

		stkMaster.Branch = cursor.getString(cursor.getColumnIndex("_branch"));

		stkMaster.CO = cursor.getString(cursor.getColumnIndex("_co"));

		stkMaster.Description1 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION1"));

		stkMaster.Description2 = cursor.getString(cursor.getColumnIndex("_DESCRIPTION2"));

		stkMaster.Barcode = cursor.getString(cursor.getColumnIndex("_BARCODE"));

		stkMaster.StockType = cursor.getString(cursor.getColumnIndex("_STOCKTYPE"));

		stkMaster.StockCode = cursor.getString(cursor.getColumnIndex("_STOCKCODE"));

		stkMaster.LinkCode = cursor.getString(cursor.getColumnIndex("_LINKCODE"));

		stkMaster.VatCode = cursor.getString(cursor.getColumnIndex("_VATCODE"));

		stkMaster.TaxRate = cursor.getFloat(cursor.getColumnIndex("_VATRATE"));

		stkMaster.Units = cursor.getInt(cursor.getColumnIndex("_UNITS"));

		stkMaster.PackSize = cursor.getString(cursor.getColumnIndex("_PACKSIZE"));

		stkMaster.Singles = cursor.getInt(cursor.getColumnIndex("_SINGLES"));

		stkMaster.DeptCode = cursor.getString(cursor.getColumnIndex("_DeptCode"));

		stkMaster.SupplierCode = cursor.getString(cursor.getColumnIndex("_SUPPCODE"));

		stkMaster.Variant = cursor.getString(cursor.getColumnIndex("_Variant"));

		stkMaster.SubDept = cursor.getString(cursor.getColumnIndex("_SubDept"));

		stkMaster.Weight = cursor.getFloat(cursor.getColumnIndex("_WEIGHT"));

		stkMaster.Supplier = cursor.getString(cursor.getColumnIndex("_Supplier"));

		stkMaster.Category1 = cursor.getString(cursor.getColumnIndex("_Category1"));

		stkMaster.Category2 = cursor.getString(cursor.getColumnIndex("_Category2"));

		stkMaster.Category3 = cursor.getString(cursor.getColumnIndex("_Category3"));

		stkMaster.Category4 = cursor.getString(cursor.getColumnIndex("_Category4"));

		stkMaster.LinkedSerial = cursor.getString(cursor.getColumnIndex("_LinkedSerial"));

		stkMaster.SerialTrack = cursor.getString(cursor.getColumnIndex("_SERIALTRACK"));

		stkMaster.QtyDecimal = cursor.getInt(cursor.getColumnIndex("_QtyDecimal"));

		stkMaster.CostDecimal = cursor.getInt(cursor.getColumnIndex("_CostDecimal"));

		stkMaster.SellDecimal = cursor.getInt(cursor.getColumnIndex("_SellDecimal"));

		stkMaster.CostExcl = cursor.getFloat(cursor.getColumnIndex("_COSTEXCL"));

		stkMaster.CostIncl = cursor.getFloat(cursor.getColumnIndex("_COSTINCL"));

		stkMaster.AvgCostExcl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTEXCL"));

		stkMaster.AvgCostIncl = cursor.getFloat(cursor.getColumnIndex("_AVGCOSTINCL"));

		stkMaster.BuyCostExcl = cursor.getFloat(cursor.getColumnIndex("_BUYCOSTEXCL"));

		stkMaster.BuyCostIncl = cursor.getFloat(cursor.getColumnIndex("_BUYCOSTINCL"));

		stkMaster.AvgRebateExcl = cursor.getFloat(cursor.getColumnIndex("_REBATEAvgExcl"));

		stkMaster.LastRebateExcl = cursor.getFloat(cursor.getColumnIndex("_REBATELASTEXCL"));

		// _SINGLES is read twice; the second read assigns the same value.
		stkMaster.Singles = cursor.getInt(cursor.getColumnIndex("_SINGLES"));

		stkMaster.PackCase = cursor.getInt(cursor.getColumnIndex("_PackCase"));

		stkMaster.CasePall = cursor.getInt(cursor.getColumnIndex("_CasePall"));

		stkMaster.ItemLength = cursor.getFloat(cursor.getColumnIndex("_ItemLength"));

		stkMaster.ItemBreadth = cursor.getFloat(cursor.getColumnIndex("_ItemBreadth"));

		stkMaster.ItemHeight = cursor.getFloat(cursor.getColumnIndex("_ItemHeight"));

		stkMaster.KitFunction = cursor.getString(cursor.getColumnIndex("_KitFunction"));

		stkMaster.SeasonCode = cursor.getString(cursor.getColumnIndex("_SeasonCode"));

		stkMaster.ChangeSelling = cursor.getString(cursor.getColumnIndex("_ChangeSelling"));

		stkMaster.ScaleType = cursor.getString(cursor.getColumnIndex("_ScaleType"));

		stkMaster.ScaleItem = cursor.getString(cursor.getColumnIndex("_ScaleItem"));

		stkMaster.TileSize = cursor.getString(cursor.getColumnIndex("_TILESIZE"));

		stkMaster.TileGrade = cursor.getString(cursor.getColumnIndex("_TILEGRADE"));

		stkMaster.MiscGP = cursor.getFloat(cursor.getColumnIndex("_MiscGP"));

		stkMaster.SqmBox = cursor.getFloat(cursor.getColumnIndex("_SQMBOX"));

		stkMaster.Binlocation = cursor.getString(cursor.getColumnIndex("_Binlocation"));

		stkMaster.PurchaseItem = cursor.getString(cursor.getColumnIndex("_PurchaseItem"));

		stkMaster.SaleItem = cursor.getString(cursor.getColumnIndex("_SaleItem"));

		stkMaster.InventoryItem = cursor.getString(cursor.getColumnIndex("_InventoryItem"));

		stkMaster.PrintLabel = cursor.getString(cursor.getColumnIndex("_PrintLabel"));

		stkMaster.SCTemplate = cursor.getString(cursor.getColumnIndex("_SCTemplate"));

		stkMaster.Category00 = cursor.getString(cursor.getColumnIndex("_Food"));

		stkMaster.Descriptions = cursor.getString(cursor.getColumnIndex("_Descriptions"));

		stkMaster.KVI = cursor.getString(cursor.getColumnIndex("_KVI"));

		stkMaster.DivertCode = cursor.getString(cursor.getColumnIndex("_DivertCode"));

		stkMaster.Status = cursor.getString(cursor.getColumnIndex("_STATUS"));

		stkMaster.Manufacturer = cursor.getString(cursor.getColumnIndex("_Manufacturer"));

		stkMaster.ForeignBuyCost = cursor.getFloat(cursor.getColumnIndex("_ForeignBuyCost"));

		stkMaster.ForeignCCY = cursor.getString(cursor.getColumnIndex("_ForeignCCY"));

		stkMaster.GLSalesAcc = cursor.getString(cursor.getColumnIndex("_GLSalesAcc"));

		stkMaster.KitPrint = cursor.getString(cursor.getColumnIndex("_KitPrint"));

		stkMaster.KitBuildPer = cursor.getInt(cursor.getColumnIndex("_KitBuildPer"));

		stkMaster.TDSS = cursor.getString(cursor.getColumnIndex("_TDSS"));

		stkMaster.SellBelowCost = cursor.getString(cursor.getColumnIndex("_SellBelowCost"));

		stkMaster.Description3 = cursor.getString(cursor.getColumnIndex("_Description3"));

		stkMaster.DefaultGP = cursor.getFloat(cursor.getColumnIndex("_DefaultGP"));

		stkMaster.AllowReturns = cursor.getString(cursor.getColumnIndex("_AllowReturns"));

		stkMaster.KitCostDesc1 = cursor.getString(cursor.getColumnIndex("_KitCostDesc1"));

		stkMaster.KitCostDesc2 = cursor.getString(cursor.getColumnIndex("_KitCostDesc2"));

		stkMaster.KitCostDesc3 = cursor.getString(cursor.getColumnIndex("_KitCostDesc3"));

		stkMaster.KitCost1 = cursor.getFloat(cursor.getColumnIndex("_KitCost1"));

		stkMaster.KitCost2 = cursor.getFloat(cursor.getColumnIndex("_KitCost2"));

		stkMaster.KitCost3 = cursor.getFloat(cursor.getColumnIndex("_KitCost3"));

		stkMaster.KitWastePerc = cursor.getFloat(cursor.getColumnIndex("_KitWastePerc"));

		stkMaster.BinlocMax = cursor.getFloat(cursor.getColumnIndex("_BinlocMax"));

		stkMaster.BinlocRate = cursor.getFloat(cursor.getColumnIndex("_BinlocRate"));

		stkMaster.GLPostGroup = cursor.getString(cursor.getColumnIndex("_GLPostGroup"));

		stkMaster.AvgSalesQty = cursor.getFloat(cursor.getColumnIndex("_AvgSalesQty"));

		stkMaster.ScalePrice = cursor.getString(cursor.getColumnIndex("_ScalePrice"));

		stkMaster.KitWeightTol = cursor.getFloat(cursor.getColumnIndex("_KitWeightTol"));

		stkMaster.FabricItem = cursor.getString(cursor.getColumnIndex("_FabricItem"));

		stkMaster.TileItem = cursor.getString(cursor.getColumnIndex("_TileItem"));

		stkMaster.WeightedItem = cursor.getString(cursor.getColumnIndex("_WeightedItem"));

		stkMaster.BestBeforeCode = cursor.getString(cursor.getColumnIndex("_BestBeforeCode"));

		stkMaster.SplitCodeItem = cursor.getString(cursor.getColumnIndex("_SplitCodeItem"));

		stkMaster.TareWeight = cursor.getFloat(cursor.getColumnIndex("_TareWeight"));

		stkMaster.UNIPin = cursor.getString(cursor.getColumnIndex("_UNIPin"));

		stkMaster.KitCostFactor = cursor.getFloat(cursor.getColumnIndex("_KitCostFactor"));

		stkMaster.SellByDays = cursor.getInt(cursor.getColumnIndex("_SellByDays"));

		stkMaster.DispatchItem = cursor.getString(cursor.getColumnIndex("_DispatchItem"));

		stkMaster.DispatchWH = cursor.getString(cursor.getColumnIndex("_DispatchWH"));

		stkMaster.ReportingItem = cursor.getString(cursor.getColumnIndex("_ReportingItem"));

		stkMaster.DCItem = cursor.getString(cursor.getColumnIndex("_DCItem"));

		stkMaster.CustomsGroup = cursor.getString(cursor.getColumnIndex("_CustomsGroup"));

		stkMaster.CustomsRate = cursor.getFloat(cursor.getColumnIndex("_CustomsRate"));

		stkMaster.DefaultWH = cursor.getString(cursor.getColumnIndex("_DefaultWH"));

		stkMaster.ReOrderType = cursor.getString(cursor.getColumnIndex("_ReOrderType"));

		stkMaster.GLExpenseAcc = cursor.getString(cursor.getColumnIndex("_GLExpenseAcc"));

		stkMaster.CustomVATRate = cursor.getFloat(cursor.getColumnIndex("_CUSTOM_VATRATE"));

		stkMaster.Incl = cursor.getFloat(cursor.getColumnIndex("_PRICEINCL"));

		stkMaster.Excl = cursor.getFloat(cursor.getColumnIndex("_PRICEEXCL"));

		// The alternate barcode is read through a helper by name, so it may be absent from the row
		// without failing the conversion.
		stkMaster.AltBarcode = Utils.getCursorString(cursor, "BARCODE2");

		// An empty barcode falls back to the alternate one; a null barcode throws on isEmpty and
		// is left null by the empty catch.
		try {
			if (stkMaster.Barcode.isEmpty())
				stkMaster.Barcode = stkMaster.AltBarcode;
		} catch (Exception ignored) {

		}

		return stkMaster;
	}

	/**
	 * Returns the first row matching stock code, link code, company and branch, or null when none
	 * match or the query fails. The BarCode argument is compared against _LINKCODE, not _BARCODE.
	 */
	public StkMaster getSTKMaster(String StockCode, String BarCode, String CO, String Branch) {
		StkMaster stock = null;
		try {
			if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
				open();

			// String.valueOf turns a null argument into the text "null", which is then matched
			// literally instead of failing.
			Cursor cursor = database.query("my_stock", allTempStock, "(_STOCKCODE=? AND _LINKCODE=?) AND _co=? AND _branch=?"

					, new String[]{String.valueOf(StockCode), String.valueOf(BarCode), String.valueOf(CO), String.valueOf(Branch)}, null, null, null);

			if (cursor != null) {
				// moveToFirst on an empty cursor leaves it after the last row, so the isAfterLast
				// check below yields no record.
				cursor.moveToFirst();
				if (!cursor.isAfterLast()) {
					stock = cursorToSTKMaster(cursor);
					cursor.moveToNext();
				}
				cursor.close();

			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return stock;
	}

	/**
	 * Exact lookup on stock code, link code or barcode within one company and branch, sorted by
	 * first description and capped at 100 rows. Returns an empty list, never null, when nothing
	 * matches or the query fails.
	 */
	public List<StkMaster> getSTKMaster(String searchValue, String CO, String Branch) {
		List<StkMaster> stkMstrList = new ArrayList<StkMaster>();
		try {

			if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
				open();
			Cursor cursor = database.query("my_stock", allTempStock, "_co=? AND _branch=? AND (_STOCKCODE=? OR _LINKCODE=? OR _BARCODE=?) "

					, new String[]{String.valueOf(CO), String.valueOf(Branch), String.valueOf(searchValue), String.valueOf(searchValue), String.valueOf(searchValue)}, null, null, "_DESCRIPTION1 ASC", "100");

			if (cursor != null) {

				cursor.moveToFirst();
				// The cursor is closed only on normal completion; an exception while converting a
				// row skips close and returns the rows gathered so far.
				while (!cursor.isAfterLast()) {

					StkMaster stkMstrRcd = cursorToSTKMaster(cursor);

					stkMstrList.add(stkMstrRcd);

					cursor.moveToNext();
				}

				cursor.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return stkMstrList;
	}

	/**
	 * Prefix search across stock code, link code, barcode and first description, capped at 100
	 * rows and sorted by first description.
	 */
	public List<StkMaster> getSTKMasters_START(String searchValue, String CO, String Branch) {
		List<StkMaster> stkMstrList = new ArrayList<StkMaster>();
		try {

			if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
				open();
			// Only a trailing wildcard is added, so "ABC" matches "ABC123" but not "XABC". Any %
			// or _ already in the search value acts as a LIKE wildcard too, and an empty value
			// matches every row for the company and branch.
			String prefix = searchValue + "%";
			Cursor cursor = database.query("my_stock", allTempStock, "_co=? AND _branch=? AND (_STOCKCODE LIKE ? OR _LINKCODE LIKE ? OR _BARCODE LIKE ?  OR _DESCRIPTION1 LIKE ?)  "

					, new String[]{String.valueOf(CO), String.valueOf(Branch), prefix, prefix, prefix, prefix}, null, null, "_DESCRIPTION1 ASC", "100");

			if (cursor != null) {

				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					StkMaster stkMstrRcd = cursorToSTKMaster(cursor);

					stkMstrList.add(stkMstrRcd);

					cursor.moveToNext();
				}

				cursor.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return stkMstrList;
	}


}
