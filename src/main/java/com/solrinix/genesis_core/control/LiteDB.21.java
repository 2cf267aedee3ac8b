package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DOCDetails;
import java.util.List;

/**
 * Wraps one SQLiteDatabase handle and opens it on first use, so each public method checks that the
 * handle is present and open before touching it.
 */
public class LiteDB {
    private SQLiteDatabase database;
	
	/**
	 * Inserts every row of the list into ORDDetails inside one transaction. An empty list opens
	 * and commits an empty transaction. A null list throws inside the try and is only printed.
	 */
	public void createORDDetail(List<DOCDetails>rows) {
	    try {
	    	// The handle can be null before the first call or closed by other code, so it is
	    	// reopened here rather than assumed open.
	    	if(database == null || !database.isOpen()) {
				open();
			}
	    	
	    	ContentValues values = null;
	    	
	    	// One transaction for the whole batch lets SQLite write once at commit instead of once
	    	// per row, which matters for long orders.
	    	database.beginTransaction();
		    for (DOCDetails row : rows) {
		    	// A fresh ContentValues per row keeps one row's columns from leaking into the
		    	// next.
		    	values = new ContentValues();
		    	values.put("_AP", row.AP);
				values.put("_tillno", row.TILLNO); 
				values.put("_co", row.CO);
				values.put("_branch", row.BRANCH);
				values.put("_TXTP", row.TXTP);
				values.put("_docno", row.DOCNO);
				values.put("_ACCOUNT", row.ACCOUNT);
				values.put("_TRANDATE", row.TRANDATE);
				values.put("_STOCKCODE", row.STOCKCODE);
				values.put("_LINKCODE", row.LINKCODE);
				values.put("_LINENO", row.LINENO);
				values.put("_DESCRIPTION1", row.DESCRIPTION1);
				values.put("_DESCRIPTION2", row.DESCRIPTION2);
				values.put("_QUANTITY", row.QUANTITY);
				values.put("_PRICE", row.PRICE);
				values.put("_PRICEEXCL", row.PRICEEXCL);
				values.put("_PRICEINCL", row.PRICEINCL);
				values.put("_DISCOUNTTYPE", row.DISCOUNTTYPE);
				values.put("_DISCOUNTVALUE", row.DISCOUNTVALUE);
				values.put("_LINEDISCOUNT", row.LINEDISCOUNT);
				values.put("_LINEVAT", row.LINEVAT);
				values.put("_LINETOTAL", row.LINETOTAL);
				values.put("_LINETOTALEXCL", row.LINETOTALEXCL);
				values.put("_LINETOTALINCL", row.LINETOTALINCL);
				values.put("_LINKQTY", row.LINKQTY);
				values.put("_VATCODE", row.VATCODE);
				values.put("_VATRATE", row.VATRATE); 
				values.put("_VATINDICATOR", row.VATINDICATOR);
				values.put("_COSTEXCL", row.COSTEXCL);
				values.put("_COSTINCL", row.COSTINCL);
				values.put("_TOTALCOSTEXCL", row.TOTALCOSTEXCL);
				values.put("_TOTALCOSTINCL", row.TOTALCOSTINCL);
				values.put("_PROFIT", row.PROFIT);
				values.put("_WH", row.WH);
				values.put("_SALESREP", row.SALESREP);
				values.put("_DEPT", row.DEPT);
				values.put("_SUBDEPT", row.SUBDEPT);
				values.put("_UNITS", row.UNITS);
				values.put("_WEIGHT", row.WEIGHT);
				values.put("_STOCKTYPE", row.STOCKTYPE);
				values.put("_TEXT1", row.TEXT1);
				values.put("_TEXT2", row.TEXT2);
				values.put("_PRICECODE", row.PRICECODE);
				values.put("_PROMOTION", row.PROMOTION);
				values.put("_PROMOTIONTYPE", row.PROMOTIONTYPE);
				values.put("_PROMOTIONCODE", row.PROMOTIONCODE);
				values.put("_AUTHORISECODE", row.AUTHORISECODE);
				values.put("_PACKSIZE", row.PACKSIZE);
				values.put("_SERIALTRACK", row.SERIALTRACK);
				values.put("_SERIALCOUNT", row.SERIALCOUNT);
				values.put("_OLDPRICE", row.OLDPRICE);
				values.put("_SQMBOX", row.SQMBOX);
				values.put("_TILESIZE", row.TILESIZE);
				values.put("_TILEGRADE", row.TILEGRADE);
				values.put("_NOOFBOX", row.NOOFBOX);
				values.put("_CASES", row.CASES);
				values.put("_PALETTES", row.PALETTES);
				values.put("_DISPATCHQTY", row.DISPATCHQTY);
				values.put("_DISPATCHRETURNS", row.DISPATCHRETURNS);
				values.put("_DISPATCHBALANCE", row.DISPATCHBALANCE);
				values.put("_STATUS", row.STATUS);
				values.put("_BASETYPE", row.BASETYPE);
				values.put("_BASEREF", row.BASEREF);
				values.put("_BASELINE", row.BASELINE);
				values.put("_REBAMNT", row.REBAMNT);
				values.put("_FREELINEIND", row.FREELINEIND);
				values.put("_CREDITNOTEREASON", row.CREDITNOTEREASON);
				values.put("_BARCODE", row.BARCODE);
				values.put("_EODDATE", row.EODDATE);
				values.put("_SUPERVISOR", row.SUPERVISOR);
				values.put("_SAPDOCNO", row.SAPDOCNO);
				values.put("_QTYINVOICE", row.QTYINVOICE);
				values.put("_QTYRETURNED", row.QTYRETURNED);
				values.put("_QTYBALANCE", row.QTYBALANCE);
				values.put("_BASEDOCAMNT", row.BASEDOCAMNT);
				values.put("_BASEDOCBAL", row.BASEDOCBAL);
				values.put("_BASEPAYAMNT", row.BASEPAYAMNT);
				values.put("_BASEPAYDISC", row.BASEPAYDISC);
				values.put("_DIMENSIONS", row.DIMENSIONS);
				values.put("_DRCR", row.DRCR);
				values.put("_TOTALDISCOUNT", row.TOTALDISCOUNT);
				values.put("_FINALTOTAL", row.FINALTOTAL);
				values.put("_MANPROFIT", row.MANPROFIT);
				values.put("_MANDISCOUNT", row.MANDISCOUNT);
				values.put("_MANVAT", row.MANVAT);
				values.put("_MANTOTAL", row.MANTOTAL);
				values.put("_ONHAND", row.ONHAND);
				values.put("_AVGWEEKSALE", row.AVGWEEKSALE);
				
				// From here on the column names use mixed case. SQLite matches column names
				// without regard to case, so these must still line up with the table definition.
				values.put("_AVGCOSTEXCL", row.AvgCostExcl);
				values.put("_AVGCOSTINCL", row.AvgCostIncl);
				values.put("_Supervisor2", row.Supervisor2);
				values.put("_RebAvgAmnt", row.RebAvgAmnt);
				values.put("_Variant", row.Variant);
				values.put("_SourceBranch", row.SourceBranch);
				values.put("_BasePrice", row.BasePrice);
				values.put("_BasePriceCode", row.BasePriceCode);
				values.put("_PriceChange", row.PriceChange);
				values.put("_SaleGroup", row.SaleGroup);
				values.put("_ManQty", row.ManQty);
				values.put("_ManPrice", row.ManPrice);
				values.put("_DispatchBranch", row.DispatchBranch);
				values.put("_DispatchBox", row.DispatchBox);
				values.put("_LoyaltyPnts", row.LoyaltyPnts);
				
				values.put("_SplitCode", row.SplitCode);
				values.put("_SplitQty", row.SplitQty);
				values.put("_SplitUnits", row.SplitUnits);
				values.put("_SplitPriceExcl", row.SplitPriceExcl);
				values.put("_SplitPriceIncl", row.SplitPriceIncl);
				values.put("_PickQty", row.PickQty);
				values.put("_PickBox", row.PickBox);

				// insert reports a failed row by returning -1 rather than throwing, so the loop
				// goes on and the remaining rows are still committed.
				database.insert("ORDDetails", null, values);
		    }
		    
		    // The transaction commits only if it is marked successful before endTransaction.
		    // Without this call, every row in the batch is rolled back.
		    database.setTransactionSuccessful();
		    database.endTransaction();
	    } 
	    catch(Exception e)
	    {
	    	// Exceptions are printed and swallowed, so the caller gets no sign that the batch
	    	// failed.
	    	e.printStackTrace();
	    }
	}
	
	/**
	 * Writes one line: it updates the existing row when the lookup finds it, and otherwise creates
	 * it. Returns true only if the update changed at least one row or the create call reported
	 * success. Returns false for a null obj, for no match, or when an exception occurred.
	 */
	public boolean updateORDDetail_Content(DOCDetails obj) {
	    boolean retval = false;
	    try {
	    	if(database == null || !database.isOpen()) {
				open();
			}
	    	
	    	ContentValues values = null;
	    	boolean BoolCheckFound;
	    	
	    	if(obj != null) {
	    		// The lookup decides between update and create, so it and the where clause below
	    		// have to identify a row by the same columns.
	    		BoolCheckFound = checkORDDetail_Content(obj);
	    		if(BoolCheckFound == true) { //do update
	    			values = new ContentValues();
			    	
	    			// Every column is rewritten, including the key columns, which receive the same
	    			// values they were matched on.
	    			values.put("_AP", obj.AP);
					values.put("_tillno", obj.TILLNO); 
					values.put("_co", obj.CO);
					values.put("_branch", obj.BRANCH);
					values.put("_TXTP", obj.TXTP);
					values.put("_docno", obj.DOCNO);
					values.put("_ACCOUNT", obj.ACCOUNT);
					values.put("_TRANDATE", obj.TRANDATE);
					values.put("_STOCKCODE", obj.STOCKCODE);
					values.put("_LINKCODE", obj.LINKCODE);
					values.put("_LINENO", obj.LINENO);
					values.put("_DESCRIPTION1", obj.DESCRIPTION1);
					values.put("_DESCRIPTION2", obj.DESCRIPTION2);
					values.put("_QUANTITY", obj.QUANTITY);
					values.put("_PRICE", obj.PRICE);
					values.put("_PRICEEXCL", obj.PRICEEXCL);
					values.put("_PRICEINCL", obj.PRICEINCL);
					values.put("_DISCOUNTTYPE", obj.DISCOUNTTYPE);
					values.put("_DISCOUNTVALUE", obj.DISCOUNTVALUE);
					values.put("_LINEDISCOUNT", obj.LINEDISCOUNT);
					values.put("_LINEVAT", obj.LINEVAT);
					values.put("_LINETOTAL", obj.LINETOTAL);
					values.put("_LINETOTALEXCL", obj.LINETOTALEXCL);
					values.put("_LINETOTALINCL", obj.LINETOTALINCL);
					values.put("_LINKQTY", obj.LINKQTY);
					values.put("_VATCODE", obj.VATCODE);
					values.put("_VATRATE", obj.VATRATE); 
					values.put("_VATINDICATOR", obj.VATINDICATOR);
					values.put("_COSTEXCL", obj.COSTEXCL);
					values.put("_COSTINCL", obj.COSTINCL);
					values.put("_TOTALCOSTEXCL", obj.TOTALCOSTEXCL);
					values.put("_TOTALCOSTINCL", obj.TOTALCOSTINCL);
					values.put("_PROFIT", obj.PROFIT);
					values.put("_WH", obj.WH);
					values.put("_SALESREP", obj.SALESREP);
					values.put("_DEPT", obj.DEPT);
					values.put("_SUBDEPT", obj.SUBDEPT);
					values.put("_UNITS", obj.UNITS);
					values.put("_WEIGHT", obj.WEIGHT);
					values.put("_STOCKTYPE", obj.STOCKTYPE);
					values.put("_TEXT1", obj.TEXT1);
					values.put("_TEXT2", obj.TEXT2);
					values.put("_PRICECODE", obj.PRICECODE);
					values.put("_PROMOTION", obj.PROMOTION);
					values.put("_PROMOTIONTYPE", obj.PROMOTIONTYPE);
					values.put("_PROMOTIONCODE", obj.PROMOTIONCODE);
					values.put("_AUTHORISECODE", obj.AUTHORISECODE);
					values.put("_PACKSIZE", obj.PACKSIZE);
					values.put("_SERIALTRACK", obj.SERIALTRACK);
					values.put("_SERIALCOUNT", obj.SERIALCOUNT);
					values.put("_OLDPRICE", obj.OLDPRICE);
					values.put("_SQMBOX", obj.SQMBOX);
					values.put("_TILESIZE", obj.TILESIZE);
					values.put("_TILEGRADE", obj.TILEGRADE);
					values.put("_NOOFBOX", obj.NOOFBOX);
					values.put("_CASES", obj.CASES);
					values.put("_PALETTES", obj.PALETTES);
					values.put("_DISPATCHQTY", obj.DISPATCHQTY);
					values.put("_DISPATCHRETURNS", obj.DISPATCHRETURNS);
					values.put("_DISPATCHBALANCE", obj.DISPATCHBALANCE);
					values.put("_STATUS", obj.STATUS);
					values.put("_BASETYPE", obj.BASETYPE);
					values.put("_BASEREF", obj.BASEREF);
					values.put("_BASELINE", obj.BASELINE);
					values.put("_REBAMNT", obj.REBAMNT);
					values.put("_FREELINEIND", obj.FREELINEIND);
					values.put("_CREDITNOTEREASON", obj.CREDITNOTEREASON);
					values.put("_BARCODE", obj.BARCODE);
					values.put("_EODDATE", obj.EODDATE);
					values.put("_SUPERVISOR", obj.SUPERVISOR);
					values.put("_SAPDOCNO", obj.SAPDOCNO);
					values.put("_QTYINVOICE", obj.QTYINVOICE);
					values.put("_QTYRETURNED", obj.QTYRETURNED);
					values.put("_QTYBALANCE", obj.QTYBALANCE);
					values.put("_BASEDOCAMNT", obj.BASEDOCAMNT);
					values.put("_BASEDOCBAL", obj.BASEDOCBAL);
					values.put("_BASEPAYAMNT", obj.BASEPAYAMNT);
					values.put("_BASEPAYDISC", obj.BASEPAYDISC);
					values.put("_DIMENSIONS", obj.DIMENSIONS);
					values.put("_DRCR", obj.DRCR);
					values.put("_TOTALDISCOUNT", obj.TOTALDISCOUNT);
					values.put("_FINALTOTAL", obj.FINALTOTAL);
					values.put("_MANPROFIT", obj.MANPROFIT);
					values.put("_MANDISCOUNT", obj.MANDISCOUNT);
					values.put("_MANVAT", obj.MANVAT);
					values.put("_MANTOTAL", obj.MANTOTAL);
					values.put("_ONHAND", obj.ONHAND);
					values.put("_AVGWEEKSALE", obj.AVGWEEKSALE);
					
					values.put("_AVGCOSTEXCL", obj.AvgCostExcl);
					values.put("_AVGCOSTINCL", obj.AvgCostIncl);
					values.put("_Supervisor2", obj.Supervisor2);
					values.put("_RebAvgAmnt", obj.RebAvgAmnt);
					values.put("_Variant", obj.Variant);
					values.put("_SourceBranch", obj.SourceBranch);
					values.put("_BasePrice", obj.BasePrice);
					values.put("_BasePriceCode", obj.BasePriceCode);
					values.put("_PriceChange", obj.PriceChange);
					values.put("_SaleGroup", obj.SaleGroup);
					values.put("_ManQty", obj.ManQty);
					values.put("_ManPrice", obj.ManPrice);
					values.put("_DispatchBranch", obj.DispatchBranch);
					values.put("_DispatchBox", obj.DispatchBox);
					values.put("_LoyaltyPnts", obj.LoyaltyPnts);

					values.put("_SplitCode", obj.SplitCode);
					values.put("_SplitQty", obj.SplitQty);
					values.put("_SplitUnits", obj.SplitUnits);
					values.put("_SplitPriceExcl", obj.SplitPriceExcl);
					values.put("_SplitPriceIncl", obj.SplitPriceIncl);
					values.put("_PickQty", obj.PickQty);
					values.put("_PickBox", obj.PickBox);
					
					
					// The row is identified by seven columns: _co, _branch, _TXTP, _docno,
					// _STOCKCODE, _LINKCODE and _LINENO. _AP and _tillno are written but not
					// matched. If several stored rows share this key, all of them are overwritten.
					if(database.update("ORDDetails", values, "_co=? AND " +
    			       "_branch=? AND " + 
    			       "_TXTP=? AND " + 
    			       "_docno=? AND " + 
    	    		   "_STOCKCODE=? AND " + 
    	    		   "_LINKCODE=? AND " + 
    	    		   "_LINENO=? ",
    	    		   new String[] { String.valueOf(obj.CO), String.valueOf(obj.BRANCH),
    	    				   String.valueOf(obj.TXTP), String.valueOf(obj.DOCNO),
    	    				   String.valueOf(obj.STOCKCODE), String.valueOf(obj.LINKCODE),
    	    				   String.valueOf(obj.LINENO) }) > 0) {
					    // update returns the number of rows changed, so true means at least one
					    // row matched the key.
					    retval = true;
					}
	    		}
	    		else    				{ //do create
	    			retval = createORDDetail(obj);
	    		}
    		}
	    }
	    catch(Exception e) {
	    	// Any failure leaves retval false. The exception is only printed, so the caller cannot
	    	// tell a failure from a key that did not match.
	    	e.printStackTrace();
	    }
	    return retval;
	}
}
