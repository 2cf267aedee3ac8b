package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DOCDetails;
import com.solrinix.genesis_core.model.DOCHeader;
import java.util.ArrayList;
import java.util.List;

/**
 * Routines that query, delete, check and insert document headers and document details in the
 * local SQLite database.
 */
public class LiteDB {
	private SQLiteDatabase database;

	/**
	 * Returns the headers whose _TXTP is any of the given types and whose _docno contains txtDesc,
	 * newest _recid first. If anything throws, the rows gathered so far are returned, which may be
	 * none.
	 */
	public List<DOCHeader> getDOCHeaders(String txtDesc, String[] txtp) {
		List<DOCHeader> headers = new ArrayList<DOCHeader>();
		try {
			// The connection is opened lazily, and reopened if it was closed, before each
			// operation.
			if (database == null || !database.isOpen()) {
				open();
			}

			StringBuilder txtArgs = new StringBuilder();
			List<String> args = new ArrayList<String>();
			// This builds one "_TXTP=? " placeholder per type, joined with OR. For two types the
			// selection becomes " (_TXTP=?  OR _TXTP=? )  AND (_docno LIKE ?)". The values in args
			// must follow the same order as the placeholders, so the types go first and the docno
			// pattern goes last. An empty txtp array leaves "()", which SQLite rejects; the
			// exception is caught and an empty list is returned.
			for (String txt : txtp) {
				if (txtArgs.length() > 0)
					txtArgs.append(" OR ");
				txtArgs.append("_TXTP");
				txtArgs.append("=");
				txtArgs.append("? ");
				args.add(String.valueOf(txt));
			}
			// Wrapping the text in % matches document numbers that contain txtDesc anywhere. For
			// example, "12" matches "A0120". An empty txtDesc matches every number. Any % or _
			// inside txtDesc also acts as a LIKE wildcard.
			args.add("%" + txtDesc + "%");

			// The document number filter applies to every listed type
			Cursor cursor = database.query("DOCHeader",
					allDOCHeader, " (" + txtArgs + ")  AND (_docno LIKE ?)",
					args.toArray(new String[0]),
					null, null, "_recid DESC");

			// On an empty result, moveToFirst leaves the cursor after the last row, so the loop
			// body never runs.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				DOCHeader comment = cursorToDOCHeader(cursor);
				headers.add(comment);
				cursor.moveToNext();
			}

			// Make sure to close the cursor
			cursor.close();
		} catch (Exception e) { e.printStackTrace();}
		return headers;
	}

	/**
	 * Returns the headers of exactly one type and one status whose _docno contains txtDesc, newest
	 * _recid first. If anything throws, the rows gathered so far are returned.
	 */
	public List<DOCHeader> getDOCHeaders(String txtDesc, String txtType,
			String status) {
		List<DOCHeader> headers = new ArrayList<DOCHeader>();
		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			// String.valueOf turns a null type or status into the text "null", which is then
			// compared literally.
			Cursor cursor = database.query("DOCHeader",
					allDOCHeader, "_TXTP=? AND _STATUS=? AND (_docno LIKE ?)",
					new String[] { String.valueOf(txtType), String.valueOf(status),
							"%" + txtDesc + "%" }, null, null, "_recid DESC");

			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				DOCHeader comment = cursorToDOCHeader(cursor);
				headers.add(comment);
				cursor.moveToNext();
			}
			// Make sure to close the cursor
			cursor.close();
		} catch (Exception e) { e.printStackTrace();}
		return headers;
	}

	/**
	 * A null where clause deletes every row in DOCDetails. Errors are logged and not passed on.
	 */
	public void clearDOCDetails() {
		try {
			if (database == null || !database.isOpen()) {
				open();
			}
			database.delete("DOCDetails", null, null);
		} catch (Exception ex) {		ex.printStackTrace();		}
	}

	/**
	 * Deletes every detail row of one document, identified by company, branch, type and number.
	 * Exceptions are not caught here, so they reach the caller. The parameter order differs from
	 * the column order in the where clause, so keep the values array aligned with the
	 * placeholders.
	 */
	public void deleteDOCDetail(String company, String branch, String type,
			String number) {
		if (database == null || !database.isOpen()) {
			open();
		}
		database.delete("DOCDetails", "_docno=? AND _co=? AND _branch=? AND _TXTP=?",
				new String[] { String.valueOf(number), String.valueOf(company),
						String.valueOf(branch), String.valueOf(type) });
	}

	/**
	 * Returns true when at least one DOCDetails row matches all seven of these key fields. A null
	 * detail, an error, or no match all give false.
	 */
	public boolean checkDOCDetail(DOCDetails detial) {
		boolean bool = false;
		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			if (detial != null) {
				// A null key field is sent as the text "null" through String.valueOf. Because of
				// that, it only matches rows that store that exact text, not rows where the column
				// is SQL NULL.
				Cursor cursor = database.query("DOCDetails",
						allDOCDetails, "_docno=? AND _STOCKCODE=? AND _LINKCODE=? AND _tillno=?"
								+ " AND _co=? AND _branch=? AND _PROMOTIONCODE=?",
						new String[] { String.valueOf(detial.DOCNO),
								String.valueOf(detial.STOCKCODE),
								String.valueOf(detial.LINKCODE),
								String.valueOf(detial.TILLNO),
								String.valueOf(detial.CO),
								String.valueOf(detial.BRANCH),
								String.valueOf(detial.PROMOTIONCODE) }, null, null,
						null);

				if (cursor.getCount() > 0) {
					bool = true;
				}
				cursor.close();
			}
		} catch (Exception e) { e.printStackTrace();}
		return bool;
	}

	/**
	 * Inserts one detail row and returns true only when SQLite reports a new row id. A null detail
	 * or any exception gives false.
	 */
	public boolean createDOCDetail(DOCDetails detial) {
		boolean bool = false;
		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			if (detial != null) {
				ContentValues values = new ContentValues();
				// This column mapping is repeated in createDOCDetails. A column added or renamed
				// in one place has to be changed in the other as well, or the two insert paths
				// will store different fields.
				values.put("_AP", detial.AP);
				values.put("_tillno", detial.TILLNO);
				values.put("_co", detial.CO);
				values.put("_branch", detial.BRANCH);
				values.put("_TXTP", detial.TXTP);
				values.put("_docno", detial.DOCNO);
				values.put("_ACCOUNT", detial.ACCOUNT);
				values.put("_TRANDATE", detial.TRANDATE);
				values.put("_STOCKCODE", detial.STOCKCODE);
				values.put("_LINKCODE", detial.LINKCODE);
				values.put("_LINENO", detial.LINENO);
				values.put("_DESCRIPTION1", detial.DESCRIPTION1);
				values.put("_DESCRIPTION2", detial.DESCRIPTION2);
				values.put("_QUANTITY", detial.QUANTITY);
				values.put("_PRICE", detial.PRICE);
				values.put("_PRICEEXCL", detial.PRICEEXCL);
				values.put("_PRICEINCL", detial.PRICEINCL);
				values.put("_DISCOUNTTYPE", detial.DISCOUNTTYPE);
				values.put("_DISCOUNTVALUE", detial.DISCOUNTVALUE);
				values.put("_LINEDISCOUNT", detial.LINEDISCOUNT);
				values.put("_LINEVAT", detial.LINEVAT);
				values.put("_LINETOTAL", detial.LINETOTAL);
				values.put("_LINETOTALEXCL", detial.LINETOTALEXCL);
				values.put("_LINETOTALINCL", detial.LINETOTALINCL);
				values.put("_LINKQTY", detial.LINKQTY);
				values.put("_VATCODE", detial.VATCODE);
				values.put("_VATRATE", detial.VATRATE);
				values.put("_VATINDICATOR", detial.VATINDICATOR);
				values.put("_COSTEXCL", detial.COSTEXCL);
				values.put("_COSTINCL", detial.COSTINCL);
				values.put("_TOTALCOSTEXCL", detial.TOTALCOSTEXCL);
				values.put("_TOTALCOSTINCL", detial.TOTALCOSTINCL);
				values.put("_PROFIT", detial.PROFIT);
				values.put("_WH", detial.WH);
				values.put("_SALESREP", detial.SALESREP);
				values.put("_DEPT", detial.DEPT);
				values.put("_SUBDEPT", detial.SUBDEPT);
				values.put("_UNITS", detial.UNITS);
				values.put("_WEIGHT", detial.WEIGHT);
				values.put("_STOCKTYPE", detial.STOCKTYPE);
				values.put("_TEXT1", detial.TEXT1);
				values.put("_TEXT2", detial.TEXT2);
				values.put("_PRICECODE", detial.PRICECODE);
				values.put("_PROMOTION", detial.PROMOTION);
				values.put("_PROMOTIONTYPE", detial.PROMOTIONTYPE);
				values.put("_PROMOTIONCODE", detial.PROMOTIONCODE);
				values.put("_AUTHORISECODE", detial.AUTHORISECODE);
				values.put("_PACKSIZE", detial.PACKSIZE);
				values.put("_SERIALTRACK", detial.SERIALTRACK);
				values.put("_SERIALCOUNT", detial.SERIALCOUNT);
				values.put("_OLDPRICE", detial.OLDPRICE);
				values.put("_SQMBOX", detial.SQMBOX);
				values.put("_TILESIZE", detial.TILESIZE);
				values.put("_TILEGRADE", detial.TILEGRADE);
				values.put("_NOOFBOX", detial.NOOFBOX);
				values.put("_CASES", detial.CASES);
				values.put("_PALETTES", detial.PALETTES);
				values.put("_DISPATCHQTY", detial.DISPATCHQTY);
				values.put("_DISPATCHRETURNS", detial.DISPATCHRETURNS);
				values.put("_DISPATCHBALANCE", detial.DISPATCHBALANCE);
				values.put("_STATUS", detial.STATUS);
				values.put("_BASETYPE", detial.BASETYPE);
				values.put("_BASEREF", detial.BASEREF);
				values.put("_BASELINE", detial.BASELINE);
				values.put("_REBAMNT", detial.REBAMNT);
				values.put("_FREELINEIND", detial.FREELINEIND);
				values.put("_CREDITNOTEREASON", detial.CREDITNOTEREASON);
				values.put("_BARCODE", detial.BARCODE);
				values.put("_EODDATE", detial.EODDATE);
				values.put("_SUPERVISOR", detial.SUPERVISOR);
				values.put("_SAPDOCNO", detial.SAPDOCNO);
				values.put("_QTYINVOICE", detial.QTYINVOICE);
				values.put("_QTYRETURNED", detial.QTYRETURNED);
				values.put("_QTYBALANCE", detial.QTYBALANCE);
				values.put("_BASEDOCAMNT", detial.BASEDOCAMNT);
				values.put("_BASEDOCBAL", detial.BASEDOCBAL);
				values.put("_BASEPAYAMNT", detial.BASEPAYAMNT);
				values.put("_BASEPAYDISC", detial.BASEPAYDISC);
				values.put("_DIMENSIONS", detial.DIMENSIONS);
				values.put("_DRCR", detial.DRCR);
				values.put("_TOTALDISCOUNT", detial.TOTALDISCOUNT);
				values.put("_FINALTOTAL", detial.FINALTOTAL);
				values.put("_MANPROFIT", detial.MANPROFIT);
				values.put("_MANDISCOUNT", detial.MANDISCOUNT);
				values.put("_MANVAT", detial.MANVAT);
				values.put("_MANTOTAL", detial.MANTOTAL);
				values.put("_ONHAND", detial.ONHAND);
				values.put("_AVGWEEKSALE", detial.AVGWEEKSALE);
				values.put("_AVGCOSTEXCL", detial.AvgCostExcl);
				values.put("_AVGCOSTINCL", detial.AvgCostIncl);
				values.put("_Supervisor2", detial.Supervisor2);
				values.put("_RebAvgAmnt", detial.RebAvgAmnt);
				values.put("_Variant", detial.Variant);
				values.put("_SourceBranch", detial.SourceBranch);
				values.put("_BasePrice", detial.BasePrice);
				values.put("_BasePriceCode", detial.BasePriceCode);
				values.put("_PriceChange", detial.PriceChange);
				values.put("_SaleGroup", detial.SaleGroup);
				values.put("_ManQty", detial.ManQty);
				values.put("_ManPrice", detial.ManPrice);
				values.put("_DispatchBranch", detial.DispatchBranch);
				values.put("_DispatchBox", detial.DispatchBox);
				values.put("_LoyaltyPnts", detial.LoyaltyPnts);
				values.put("_SplitCode", detial.SplitCode);
				values.put("_SplitQty", detial.SplitQty);
				values.put("_SplitUnits", detial.SplitUnits);
				values.put("_SplitPriceExcl", detial.SplitPriceExcl);
				values.put("_SplitPriceIncl", detial.SplitPriceIncl);
				values.put("_PickQty", detial.PickQty);
				values.put("_PickBox", detial.PickBox);

				// SQLiteDatabase.insert returns -1 on failure instead of throwing, which is why
				// the row id is compared against zero.
				if (database.insert("DOCDetails", null, values) >0)
					bool = true;
			}
		} catch (Exception e) { e.printStackTrace();}
		return bool;
	}

	// Save all document details in one transaction
	public boolean createDOCDetails(List<DOCDetails> detailList) {
		if (database == null || !database.isOpen()) {
			open();
		}
		database.beginTransaction();
		// Every row is inserted inside the single transaction started above, so the whole list is
		// committed together when endTransaction runs.
		for (DOCDetails detial : detailList) {
			try {

				ContentValues values = new ContentValues();
				values.put("_AP", detial.AP);
				values.put("_tillno", detial.TILLNO);
				values.put("_co", detial.CO);
				values.put("_branch", detial.BRANCH);
				values.put("_TXTP", detial.TXTP);
				values.put("_docno", detial.DOCNO);
				values.put("_ACCOUNT", detial.ACCOUNT);
				values.put("_TRANDATE", detial.TRANDATE);
				values.put("_STOCKCODE", detial.STOCKCODE);
				values.put("_LINKCODE", detial.LINKCODE);
				values.put("_LINENO", detial.LINENO);
				values.put("_DESCRIPTION1", detial.DESCRIPTION1);
				values.put("_DESCRIPTION2", detial.DESCRIPTION2);
				values.put("_QUANTITY", detial.QUANTITY);
				values.put("_PRICE", detial.PRICE);
				values.put("_PRICEEXCL", detial.PRICEEXCL);
				values.put("_PRICEINCL", detial.PRICEINCL);
				values.put("_DISCOUNTTYPE", detial.DISCOUNTTYPE);
				values.put("_DISCOUNTVALUE", detial.DISCOUNTVALUE);
				values.put("_LINEDISCOUNT", detial.LINEDISCOUNT);
				values.put("_LINEVAT", detial.LINEVAT);
				values.put("_LINETOTAL", detial.LINETOTAL);
				values.put("_LINETOTALEXCL", detial.LINETOTALEXCL);
				values.put("_LINETOTALINCL", detial.LINETOTALINCL);
				values.put("_LINKQTY", detial.LINKQTY);
				values.put("_VATCODE", detial.VATCODE);
				values.put("_VATRATE", detial.VATRATE);
				values.put("_VATINDICATOR", detial.VATINDICATOR);
				values.put("_COSTEXCL", detial.COSTEXCL);
				values.put("_COSTINCL", detial.COSTINCL);
				values.put("_TOTALCOSTEXCL", detial.TOTALCOSTEXCL);
				values.put("_TOTALCOSTINCL", detial.TOTALCOSTINCL);
				values.put("_PROFIT", detial.PROFIT);
				values.put("_WH", detial.WH);
				values.put("_SALESREP", detial.SALESREP);
				values.put("_DEPT", detial.DEPT);
				values.put("_SUBDEPT", detial.SUBDEPT);
				values.put("_UNITS", detial.UNITS);
				values.put("_WEIGHT", detial.WEIGHT);
				values.put("_STOCKTYPE", detial.STOCKTYPE);
				values.put("_TEXT1", detial.TEXT1);
				values.put("_TEXT2", detial.TEXT2);
				values.put("_PRICECODE", detial.PRICECODE);
				values.put("_PROMOTION", detial.PROMOTION);
				values.put("_PROMOTIONTYPE", detial.PROMOTIONTYPE);
				values.put("_PROMOTIONCODE", detial.PROMOTIONCODE);
				values.put("_AUTHORISECODE", detial.AUTHORISECODE);
				values.put("_PACKSIZE", detial.PACKSIZE);
				values.put("_SERIALTRACK", detial.SERIALTRACK);
				values.put("_SERIALCOUNT", detial.SERIALCOUNT);
				values.put("_OLDPRICE", detial.OLDPRICE);
				values.put("_SQMBOX", detial.SQMBOX);
				values.put("_TILESIZE", detial.TILESIZE);
				values.put("_TILEGRADE", detial.TILEGRADE);
				values.put("_NOOFBOX", detial.NOOFBOX);
				values.put("_CASES", detial.CASES);
				values.put("_PALETTES", detial.PALETTES);
				values.put("_DISPATCHQTY", detial.DISPATCHQTY);
				values.put("_DISPATCHRETURNS", detial.DISPATCHRETURNS);
				values.put("_DISPATCHBALANCE", detial.DISPATCHBALANCE);
				values.put("_STATUS", detial.STATUS);
				values.put("_BASETYPE", detial.BASETYPE);
				values.put("_BASEREF", detial.BASEREF);
				values.put("_BASELINE", detial.BASELINE);
				values.put("_REBAMNT", detial.REBAMNT);
				values.put("_FREELINEIND", detial.FREELINEIND);
				values.put("_CREDITNOTEREASON", detial.CREDITNOTEREASON);
				values.put("_BARCODE", detial.BARCODE);
				values.put("_EODDATE", detial.EODDATE);
				values.put("_SUPERVISOR", detial.SUPERVISOR);
				values.put("_SAPDOCNO", detial.SAPDOCNO);
				values.put("_QTYINVOICE", detial.QTYINVOICE);
				values.put("_QTYRETURNED", detial.QTYRETURNED);
				values.put("_QTYBALANCE", detial.QTYBALANCE);
				values.put("_BASEDOCAMNT", detial.BASEDOCAMNT);
				values.put("_BASEDOCBAL", detial.BASEDOCBAL);
				values.put("_BASEPAYAMNT", detial.BASEPAYAMNT);
				values.put("_BASEPAYDISC", detial.BASEPAYDISC);
				values.put("_DIMENSIONS", detial.DIMENSIONS);
				values.put("_DRCR", detial.DRCR);
				values.put("_TOTALDISCOUNT", detial.TOTALDISCOUNT);
				values.put("_FINALTOTAL", detial.FINALTOTAL);
				values.put("_MANPROFIT", detial.MANPROFIT);
				values.put("_MANDISCOUNT", detial.MANDISCOUNT);
				values.put("_MANVAT", detial.MANVAT);
				values.put("_MANTOTAL", detial.MANTOTAL);
				values.put("_ONHAND", detial.ONHAND);
				values.put("_AVGWEEKSALE", detial.AVGWEEKSALE);
				values.put("_AVGCOSTEXCL", detial.AvgCostExcl);
				values.put("_AVGCOSTINCL", detial.AvgCostIncl);
				values.put("_Supervisor2", detial.Supervisor2);
				values.put("_RebAvgAmnt", detial.RebAvgAmnt);
				values.put("_Variant", detial.Variant);
				values.put("_SourceBranch", detial.SourceBranch);
				values.put("_BasePrice", detial.BasePrice);
				values.put("_BasePriceCode", detial.BasePriceCode);
				values.put("_PriceChange", detial.PriceChange);
				values.put("_SaleGroup", detial.SaleGroup);
				values.put("_ManQty", detial.ManQty);
				values.put("_ManPrice", detial.ManPrice);
				values.put("_DispatchBranch", detial.DispatchBranch);
				values.put("_DispatchBox", detial.DispatchBox);
				values.put("_LoyaltyPnts", detial.LoyaltyPnts);
				values.put("_SplitCode", detial.SplitCode);
				values.put("_SplitQty", detial.SplitQty);
				values.put("_SplitUnits", detial.SplitUnits);
				values.put("_SplitPriceExcl", detial.SplitPriceExcl);
				values.put("_SplitPriceIncl", detial.SplitPriceIncl);
				values.put("_PickQty", detial.PickQty);
				values.put("_PickBox", detial.PickBox);

				// The row id that insert returns is not checked here. A row that fails to insert,
				// or whose mapping throws, is skipped, and the remaining rows are still committed.
				database.insert("DOCDetails", null, values);
			} catch (Exception ex) {			ex.printStackTrace();
			}
		}
		// This must come before endTransaction; without it, endTransaction rolls back every insert
		// made since beginTransaction.
		database.setTransactionSuccessful();
		database.endTransaction();
		// This is reached whenever the loop finishes, whatever happened to individual rows. Only
		// an exception thrown outside the loop's try, such as from open or beginTransaction,
		// prevents it.
		return true;
	}



} // --- END OF CLASS
