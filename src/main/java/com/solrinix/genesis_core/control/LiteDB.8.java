package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.StkMaster;
import java.util.List;

/**
 * Local SQLite database access, including the inserts of stock master records.
 */
public class LiteDB
{
	private SQLiteDatabase database;

	/**
	 * Insert single StkMaster record into the my_stock table.
	 *
	 * @param oBean StkMaster object to persist
	 * @return true if the row was inserted
	 */
	private boolean createSTKMaster(StkMaster oBean)
	{
		boolean blnINSERTED = false;

		try
		{
			if (oBean != null)
			{
				// Reopens when there is no handle, the handle is closed, or this thread already
				// holds the database lock. Otherwise the existing connection is reused.
				if (database == null || !database.isOpen() || database.isDbLockedByCurrentThread())
				{
					open();
				}

				ContentValues values = new ContentValues();
				values.put("_co", oBean.CO);
				values.put("_branch", oBean.Branch);
				// A null Description1, Description2 or Barcode throws a NullPointerException here.
				// The catch below then turns that into a false return and nothing is inserted.
				values.put("_DESCRIPTION1", oBean.Description1.replace("'","''"));
				values.put("_DESCRIPTION2", oBean.Description2.replace("'","''"));
				values.put("_BARCODE", oBean.Barcode.replace("'","''"));
				values.put("_STOCKCODE", oBean.StockCode);
				values.put("_LINKCODE", oBean.LinkCode);
				values.put("_STOCKTYPE", oBean.StockType);
				values.put("_VATCODE", oBean.VatCode);
				values.put("_VATRATE", oBean.TaxRate);
				values.put("_UNITS", oBean.Units);
				values.put("_PACKSIZE", oBean.PackSize);
				values.put("_SINGLES", oBean.Singles);
				values.put("_DeptCode", oBean.DeptCode);
				values.put("_SUPPCODE", oBean.SupplierCode);
				values.put("_Variant", oBean.Variant);
				values.put("_SubDept", oBean.SubDept);
				values.put("_WEIGHT", oBean.Weight);
				values.put("_Supplier", oBean.Supplier);
				values.put("_Category1", oBean.Category1);
				values.put("_Category2", oBean.Category2);
				values.put("_Category3", oBean.Category3);
				values.put("_Category4", oBean.Category4);
				values.put("_LinkedSerial", oBean.LinkedSerial);
				values.put("_SERIALTRACK", oBean.SerialTrack);
				values.put("_QtyDecimal", oBean.QtyDecimal);
				values.put("_CostDecimal", oBean.CostDecimal);
				values.put("_SellDecimal", oBean.SellDecimal);
				values.put("_COSTEXCL", oBean.CostExcl);
				values.put("_COSTINCL", oBean.CostIncl);
				values.put("_AVGCOSTEXCL", oBean.AvgCostExcl);
				values.put("_AVGCOSTINCL", oBean.AvgCostIncl);
				values.put("_BUYCOSTEXCL", oBean.BuyCostExcl);
				values.put("_BUYCOSTINCL", oBean.BuyCostIncl);
				values.put("_REBATEAvgExcl", oBean.AvgRebateExcl);
				values.put("_REBATELASTEXCL", oBean.LastRebateExcl);
				values.put("_SINGLES", oBean.Singles);
				values.put("_PackCase", oBean.PackCase);
				values.put("_CasePall", oBean.CasePall);
				values.put("_ItemLength", oBean.ItemLength);
				values.put("_ItemBreadth", oBean.ItemBreadth);
				values.put("_ItemHeight", oBean.ItemHeight);
				values.put("_KitFunction", oBean.KitFunction);
				values.put("_SeasonCode", oBean.SeasonCode);
				values.put("_ChangeSelling", oBean.ChangeSelling);
				values.put("_ScaleType", oBean.ScaleType);
				values.put("_ScaleItem", oBean.ScaleItem);
				values.put("_TILESIZE", oBean.TileSize);
				values.put("_TILEGRADE", oBean.TileGrade);
				values.put("_MiscGP", oBean.MiscGP);
				values.put("_SQMBOX", oBean.SqmBox);
				values.put("_Binlocation", oBean.Binlocation);
				values.put("_PurchaseItem", oBean.PurchaseItem);
				values.put("_SaleItem", oBean.SaleItem);
				values.put("_InventoryItem", oBean.InventoryItem);
				values.put("_PrintLabel", oBean.PrintLabel);
				values.put("_SCTemplate", oBean.SCTemplate);
				// The _Food column is filled from Category00, not from a field with a matching
				// name. Keep this pairing aligned with the my_stock schema.
				values.put("_Food", oBean.Category00);
				values.put("_Descriptions", oBean.Descriptions);
				values.put("_KVI", oBean.KVI);
				values.put("_DivertCode", oBean.DivertCode);
				values.put("_STATUS", oBean.Status);
				values.put("_Manufacturer", oBean.Manufacturer);
				values.put("_ForeignBuyCost", oBean.ForeignBuyCost);
				values.put("_ForeignCCY", oBean.ForeignCCY);
				values.put("_GLSalesAcc", oBean.GLSalesAcc);
				values.put("_KitPrint", oBean.KitPrint);
				values.put("_KitBuildPer", oBean.KitBuildPer);
				values.put("_TDSS", oBean.TDSS);
				values.put("_SellBelowCost", oBean.SellBelowCost);
				values.put("_Description3", oBean.Description3);
				values.put("_DefaultGP", oBean.DefaultGP);
				values.put("_AllowReturns", oBean.AllowReturns);
				values.put("_KitCostDesc1", oBean.KitCostDesc1);
				values.put("_KitCostDesc2", oBean.KitCostDesc2);
				values.put("_KitCostDesc3", oBean.KitCostDesc3);
				values.put("_KitCost1", oBean.KitCost1);
				values.put("_KitCost2", oBean.KitCost2);
				values.put("_KitCost3", oBean.KitCost3);
				values.put("_KitWastePerc", oBean.KitWastePerc);
				values.put("_BinlocMax", oBean.BinlocMax);
				values.put("_BinlocRate", oBean.BinlocRate);
				values.put("_GLPostGroup", oBean.GLPostGroup);
				values.put("_AvgSalesQty", oBean.AvgSalesQty);
				values.put("_ScalePrice", oBean.ScalePrice);
				values.put("_KitWeightTol", oBean.KitWeightTol);
				values.put("_FabricItem", oBean.FabricItem);
				values.put("_TileItem", oBean.TileItem);
				values.put("_WeightedItem", oBean.WeightedItem);
				values.put("_BestBeforeCode", oBean.BestBeforeCode);
				values.put("_PalletItem", oBean.PalletItem);
				values.put("_SplitCodeItem", oBean.SplitCodeItem);
				values.put("_TareWeight", oBean.TareWeight);
				values.put("_UNIPin", oBean.UNIPin);
				values.put("_KitCostFactor", oBean.KitCostFactor);
				values.put("_SellByDays", oBean.SellByDays);
				values.put("_DispatchItem", oBean.DispatchItem);
				values.put("_DispatchWH", oBean.DispatchWH);
				values.put("_ReportingItem", oBean.ReportingItem);
				values.put("_DCItem", oBean.DCItem);
				values.put("_CustomsGroup", oBean.CustomsGroup);
				values.put("_CustomsRate", oBean.CustomsRate);
				values.put("_DefaultWH", oBean.DefaultWH);
				values.put("_ReOrderType", oBean.ReOrderType);
				values.put("_GLExpenseAcc", oBean.GLExpenseAcc);
				values.put("_CUSTOM_VATRATE", oBean.CustomVATRate);
				// _PRICEINCL and _PRICEEXCL take the Incl and Excl fields respectively.
				values.put("_PRICEINCL", oBean.Incl);
				values.put("_PRICEEXCL", oBean.Excl);

				// insert returns the new row ID, or -1 when SQLite rejects the row without
				// throwing. Only a positive ID counts as success.
				long i = database.insert("my_stock", null, values);

				// Any failure leaves blnINSERTED false, so callers cannot tell a null bean from a
				// rejected row or an exception.
				if (i > 0)
				{
					blnINSERTED = true;
				}
			}
		}
		catch (Exception e)
		{
			// Exceptions are logged and swallowed. The caller only sees the false return value.
			e.printStackTrace();
		}

		return blnINSERTED;
	}

	/**
	 * Batch insert StkMaster list in a single transaction.
	 *
	 * @param lstSTKMaster List of records to persist
	 */
	public void createSTKMaster(List<StkMaster> lstSTKMaster)
	{
		try
		{
			// Unlike the single-row insert, this does not reopen when the current thread holds the
			// lock. It only opens when there is no handle or it is closed.
			if (database == null || !database.isOpen())
			{
				open();
			}

			// All rows share one transaction, so they commit together. One commit is also much
			// faster than committing each row on its own.
			database.beginTransaction();

			try
			{
				// A null list throws before any row is written, and the transaction is rolled
				// back. An empty list commits an empty transaction and changes nothing.
				for (StkMaster oBean : lstSTKMaster)
				{
					ContentValues values = new ContentValues();
					values.put("_co", oBean.CO);
					values.put("_branch", oBean.Branch);
					// A null Description1, Description2 or Barcode throws here. That skips
					// setTransactionSuccessful, so every row already inserted in this batch is
					// rolled back.
					values.put("_DESCRIPTION1", oBean.Description1.replace("'","''"));
					values.put("_DESCRIPTION2", oBean.Description2.replace("'","''"));
					values.put("_BARCODE", oBean.Barcode.replace("'","''"));
					values.put("_STOCKCODE", oBean.StockCode);
					values.put("_LINKCODE", oBean.LinkCode);
					values.put("_STOCKTYPE", oBean.StockType);
					values.put("_VATCODE", oBean.VatCode);
					values.put("_VATRATE", oBean.TaxRate);
					values.put("_UNITS", oBean.Units);
					values.put("_PACKSIZE", oBean.PackSize);
					values.put("_SINGLES", oBean.Singles);
					values.put("_DeptCode", oBean.DeptCode);
					values.put("_SUPPCODE", oBean.SupplierCode);
					values.put("_Variant", oBean.Variant);
					values.put("_SubDept", oBean.SubDept);
					values.put("_WEIGHT", oBean.Weight);
					values.put("_Supplier", oBean.Supplier);
					values.put("_Category1", oBean.Category1);
					values.put("_Category2", oBean.Category2);
					values.put("_Category3", oBean.Category3);
					values.put("_Category4", oBean.Category4);
					values.put("_LinkedSerial", oBean.LinkedSerial);
					values.put("_SERIALTRACK", oBean.SerialTrack);
					values.put("_QtyDecimal", oBean.QtyDecimal);
					values.put("_CostDecimal", oBean.CostDecimal);
					values.put("_SellDecimal", oBean.SellDecimal);
					values.put("_COSTEXCL", oBean.CostExcl);
					values.put("_COSTINCL", oBean.CostIncl);
					values.put("_AVGCOSTEXCL", oBean.AvgCostExcl);
					values.put("_AVGCOSTINCL", oBean.AvgCostIncl);
					values.put("_BUYCOSTEXCL", oBean.BuyCostExcl);
					values.put("_BUYCOSTINCL", oBean.BuyCostIncl);
					values.put("_REBATEAvgExcl", oBean.AvgRebateExcl);
					values.put("_REBATELASTEXCL", oBean.LastRebateExcl);
					values.put("_SINGLES", oBean.Singles);
					values.put("_PackCase", oBean.PackCase);
					values.put("_CasePall", oBean.CasePall);
					values.put("_ItemLength", oBean.ItemLength);
					values.put("_ItemBreadth", oBean.ItemBreadth);
					values.put("_ItemHeight", oBean.ItemHeight);
					values.put("_KitFunction", oBean.KitFunction);
					values.put("_SeasonCode", oBean.SeasonCode);
					values.put("_ChangeSelling", oBean.ChangeSelling);
					values.put("_ScaleType", oBean.ScaleType);
					values.put("_ScaleItem", oBean.ScaleItem);
					values.put("_TILESIZE", oBean.TileSize);
					values.put("_TILEGRADE", oBean.TileGrade);
					values.put("_MiscGP", oBean.MiscGP);
					values.put("_SQMBOX", oBean.SqmBox);
					values.put("_Binlocation", oBean.Binlocation);
					values.put("_PurchaseItem", oBean.PurchaseItem);
					values.put("_SaleItem", oBean.SaleItem);
					values.put("_InventoryItem", oBean.InventoryItem);
					values.put("_PrintLabel", oBean.PrintLabel);
					values.put("_SCTemplate", oBean.SCTemplate);
					values.put("_Food", oBean.Category00);
					values.put("_Descriptions", oBean.Descriptions);
					values.put("_KVI", oBean.KVI);
					values.put("_DivertCode", oBean.DivertCode);
					values.put("_STATUS", oBean.Status);
					values.put("_Manufacturer", oBean.Manufacturer);
					values.put("_ForeignBuyCost", oBean.ForeignBuyCost);
					values.put("_ForeignCCY", oBean.ForeignCCY);
					values.put("_GLSalesAcc", oBean.GLSalesAcc);
					values.put("_KitPrint", oBean.KitPrint);
					values.put("_KitBuildPer", oBean.KitBuildPer);
					values.put("_TDSS", oBean.TDSS);
					values.put("_SellBelowCost", oBean.SellBelowCost);
					values.put("_Description3", oBean.Description3);
					values.put("_DefaultGP", oBean.DefaultGP);
					values.put("_AllowReturns", oBean.AllowReturns);
					values.put("_KitCostDesc1", oBean.KitCostDesc1);
					values.put("_KitCostDesc2", oBean.KitCostDesc2);
					values.put("_KitCostDesc3", oBean.KitCostDesc3);
					values.put("_KitCost1", oBean.KitCost1);
					values.put("_KitCost2", oBean.KitCost2);
					values.put("_KitCost3", oBean.KitCost3);
					values.put("_KitWastePerc", oBean.KitWastePerc);
					values.put("_BinlocMax", oBean.BinlocMax);
					values.put("_BinlocRate", oBean.BinlocRate);
					values.put("_GLPostGroup", oBean.GLPostGroup);
					values.put("_AvgSalesQty", oBean.AvgSalesQty);
					values.put("_ScalePrice", oBean.ScalePrice);
					values.put("_KitWeightTol", oBean.KitWeightTol);
					values.put("_FabricItem", oBean.FabricItem);
					values.put("_TileItem", oBean.TileItem);
					values.put("_WeightedItem", oBean.WeightedItem);
					values.put("_BestBeforeCode", oBean.BestBeforeCode);
					values.put("_PalletItem", oBean.PalletItem);
					values.put("_SplitCodeItem", oBean.SplitCodeItem);
					values.put("_TareWeight", oBean.TareWeight);
					values.put("_UNIPin", oBean.UNIPin);
					values.put("_KitCostFactor", oBean.KitCostFactor);
					values.put("_SellByDays", oBean.SellByDays);
					values.put("_DispatchItem", oBean.DispatchItem);
					values.put("_DispatchWH", oBean.DispatchWH);
					values.put("_ReportingItem", oBean.ReportingItem);
					values.put("_DCItem", oBean.DCItem);
					values.put("_CustomsGroup", oBean.CustomsGroup);
					values.put("_CustomsRate", oBean.CustomsRate);
					values.put("_DefaultWH", oBean.DefaultWH);
					values.put("_ReOrderType", oBean.ReOrderType);
					values.put("_GLExpenseAcc", oBean.GLExpenseAcc);
					values.put("_CUSTOM_VATRATE", oBean.CustomVATRate);
					values.put("_PRICEINCL", oBean.Incl);
					values.put("_PRICEEXCL", oBean.Excl);

					// The returned row ID is ignored. A row that insert rejects with -1 (without
					// throwing) is simply left out, while the rest of the batch still commits.
					database.insert("my_stock", null, values);
				}

				// This is reached only if the whole loop completes without an exception. Without
				// it, endTransaction discards every insert.
				database.setTransactionSuccessful();
			}
			finally
			{
				// Runs on both success and failure, so the transaction is always closed. An
				// exception thrown inside the loop propagates to the outer catch only after the
				// rollback.
				database.endTransaction();
			}
		}
		catch (Exception e)
		{
			// Failures are logged only. The method returns normally, so callers cannot tell
			// whether the batch was committed or rolled back.
			e.printStackTrace();
		}
	}
}
