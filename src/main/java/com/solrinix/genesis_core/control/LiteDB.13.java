package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.TempPayments;
import java.util.ArrayList;
import java.util.List;

/**
 * This class can be used to complete database functions
 */

public class LiteDB {
	// Database fields
		private SQLiteDatabase database;
		
		/**
		 * Clear matching Temp Payments that have no card number
		 */
		public boolean clearTempPayments(String pCODE, String tXTP, String dOCNO, String cO, String bRANCH,
			String tILLNO) {
		boolean ret = false;
		try {
			
			// The database is opened lazily on first use and reopened if it has been closed.
			if (database == null || !database.isOpen()) {
				open();
			}
		
			// String.valueOf on a null String argument yields the text "null", so a null parameter
			// only matches rows that literally hold "null". It does not match SQL NULL.
			int cnt = database.delete("TempPayments", "_TXTP=? AND _CARDNO='' AND _PAYCODE=? AND _tillno=? AND _co=? AND _branch=? AND _docno=? ",
					new String[] { String.valueOf(tXTP), String.valueOf(pCODE), String.valueOf(tILLNO),
							String.valueOf(cO), String.valueOf(bRANCH), String.valueOf(dOCNO) });
			// Returns true only if at least one row was deleted. It also returns false when the
			// delete throws, because the exception is caught.
			if (cnt > 0) {
				ret = true;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
		
	/**
		 * Clear matching Temp Payments that have no card number
		 */
	public boolean clearTempPayments(String tXTP, String dOCNO, String cO, String bRANCH, String tILLNO) {
			boolean ret = false;
			try {
				
				if (database == null || !database.isOpen()) {
					open();
				}
			
				// Same as the six-argument overload, except that rows are removed for every pay
				// code.
				int cnt = database.delete("TempPayments", "_TXTP=? AND _CARDNO='' AND _tillno=? AND _co=? AND _branch=? AND _docno=? ",
						new String[] { String.valueOf(tXTP), String.valueOf(tILLNO), String.valueOf(cO),
								String.valueOf(bRANCH), String.valueOf(dOCNO) });
				if (cnt > 0) {
					ret = true;
				}
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
	
	/**
		 * Clear matching Temp Payments that have no card number
		 */
	public void clearTempPayments(String cO, String bRANCH, String tXTP, String dOCNO) {
			
		if (database == null || !database.isOpen()) {
			open();
		}
	
		// Unlike the other overloads, this ignores till number and pay code. It returns nothing
		// and does not catch exceptions, so a database error reaches the caller.
		database.delete("TempPayments", "_TXTP=? AND _CARDNO=''  AND _co=? AND _branch=? AND _docno=? ",
				new String[] { String.valueOf(tXTP), String.valueOf(cO), String.valueOf(bRANCH),
						String.valueOf(dOCNO) });
	}
	
	/**
	 * Delete Temp Payment from table
	 * @param recID
	 */
	public boolean deleteTempPayment(int recID) {
		boolean ret = false;
		try {
			
			if (database == null || !database.isOpen()) {
				open();
			}
		
			// recID is an int, so concatenating it into the where clause cannot inject quoting. A
			// record id that does not exist deletes nothing and returns false.
			int cnt = database.delete("TempPayments", "_recid="+ recID, null);
		
			if(cnt > 0){
				ret = true;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}	
	
		/**
		 * Returns true if at least one row matches all nine identifying columns of the model. This
		 * is the same filter updateTempPayment uses for its update, so the two must stay in step.
		 */
		public boolean checkTempPayment(TempPayments _model){
			boolean ret= false;
			try{
				if(_model != null) {
					// This method does not open the database itself. If it is closed or null, the
					// query throws, the exception is caught, and false is returned.
					// updateTempPayment opens the database before calling this.
					Cursor cursor = database.query("TempPayments",
							allTEMPPAYMENTS, "_co=? AND _branch=? AND _docno=? AND _TXTP=? AND _PAYCODE=? AND _CARDNO=? AND _CCRRN=? AND _CCTxanID=? AND _VOUCHERNO=?",
							new String[] { String.valueOf(_model.CO), String.valueOf(_model.BRANCH),
									String.valueOf(_model.DOCNO), String.valueOf(_model.TXTP),
									String.valueOf(_model.PAYCODE), String.valueOf(_model.CARDNO),
									String.valueOf(_model.CCRRN), String.valueOf(_model.CCTxanID),
									String.valueOf(_model.VOUCHERNO) },
							null, null, null);
					
					if(cursor.getCount() > 0){
						ret = true;
					}
					cursor.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}
		
		public boolean createTempPayment(TempPayments _model) {
			boolean ret = false;
			try{
								
				// A null model is ignored and reported as false. Unlike the other methods, this
				// one does not open the database first.
				if(_model != null) {
				
				ContentValues values = new ContentValues();
				values.put("_PAYCODE", _model.PAYCODE);
				values.put("_TXTP", _model.TXTP);
				values.put("_co", _model.CO);
				values.put("_branch", _model.BRANCH);
				values.put("_tillno", _model.TILLNO);
				values.put("_LINENO", _model.LINENO);
				values.put("_docno", _model.DOCNO);
				values.put("_CHEQNO", _model.CHEQNO);
				values.put("_CHEQDATE", _model.CHEQDATE);
				values.put("_CHEQACCNO", _model.CHEQACCNO);
				values.put("_CHEQNAME", _model.CHEQNAME);
				values.put("_CHEQBANK", _model.CHEQBANK);
				values.put("_CARDNO", _model.CARDNO);
				values.put("_CARDNAME", _model.CARDNAME);
				values.put("_CARDTYPE", _model.CARDTYPE);
				values.put("_CARDEXPDATE", _model.CARDEXPDATE);
				values.put("_CARDBUDGET", _model.CARDBUDGET);
				values.put("_PHONE", _model.PHONE);
				values.put("_IDNO", _model.IDNO);
				values.put("_AMOUNT", _model.AMOUNT);
				values.put("_AUTHCODE", _model.AUTHCODE);
				values.put("_BATCHNO", _model.BATCHNO);
				values.put("_SUPERVISOR", _model.SUPERVISOR);
				values.put("_STATUS", _model.STATUS);
				values.put("_VOUCHERNO", _model.VOUCHERNO);
				values.put("_VOUCHERBRANCH", _model.VOUCHERBRANCH);
				values.put("_VOUCHEREXPDATE", _model.VOUCHEREXPDATE);
				values.put("_VOUCHDATE", _model.VOUCHDATE);
				values.put("_VOUCHNAME", _model.VOUCHNAME);
				values.put("_VOUCHAMOUNT", _model.VOUCHAMOUNT);
				values.put("_VOUCHERTYPE", _model.VOUCHERTYPE);
				values.put("_CASHUPNUMBER", _model.CASHUPNUMBER);
				values.put("_SOURCEBRANCH", _model.SOURCEBRANCH);
				values.put("_CASHUPDATE", _model.CASHUPDATE);
				values.put("_CASHUPTIME", _model.CASHUPTIME);
				values.put("_TRANDATE", _model.TRANDATE);
				values.put("_ACCOUNT", _model.ACCOUNT);
				values.put("_CCTerminalID", _model.CCTerminalID);
				values.put("_CCSessionID", _model.CCSessionID);
				values.put("_CCAcceptorID", _model.CCAcceptorID);
				values.put("_CCAuthID", _model.CCAuthID);
				values.put("_CCRRN", _model.CCRRN);
				values.put("_CCTxanID", _model.CCTxanID);
				values.put("_CCMerchantID", _model.CCMerchantID);
				values.put("_CCMerchantRef", _model.CCMerchantRef);
				values.put("_CCUUID", _model.CCUUID);
				values.put("_CCPOSEntry", _model.CCPOSEntry);
				values.put("_CCPinStatement", _model.CCPinStatement);
				values.put("_CCEMVAppLabel", _model.CCEMVAppLabel);
				values.put("_CCEMVAID", _model.CCEMVAID);
				values.put("_CCEMVTVR", _model.CCEMVTVR);
				values.put("_CCEMVTSI", _model.CCEMVTSI);
				values.put("_CCEMVTC", _model.CCEMVTC);
				
				// insert returns -1 when the row cannot be written, so only a positive row id
				// counts as success.
				long insertId = database.insert("TempPayments", null,
						values);
				
				if(insertId > 0){
					ret = true;
				}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}	
		
		/***
		 * Save a list of TempPayments in one transaction
		 * @param data
		 */
		public boolean createTempPayments(List<TempPayments> data ) {
			// This stays true whatever happens to individual inserts. Callers cannot tell from it
			// whether any row was actually written.
			boolean ret = true;
			
			if (database == null || !database.isOpen()) {
				open();
			}

			database.beginTransaction();

			// Each row is inserted inside its own try block, so a failing row is logged and
			// skipped while the rest go on. Because the loop catches everything, the transaction
			// is always marked successful below, and whatever rows did insert are committed
			// together.
			for (TempPayments _tmpModel : data) {
				try{
					ContentValues values = new ContentValues();
					values.put("_PAYCODE", _tmpModel.PAYCODE);
					values.put("_TXTP", _tmpModel.TXTP);
					values.put("_co", _tmpModel.CO);
					values.put("_branch", _tmpModel.BRANCH);
					values.put("_tillno", _tmpModel.TILLNO);
					values.put("_LINENO", _tmpModel.LINENO);
					values.put("_docno", _tmpModel.DOCNO);
					values.put("_CHEQNO", _tmpModel.CHEQNO);
					values.put("_CHEQDATE", _tmpModel.CHEQDATE);
					values.put("_CHEQACCNO", _tmpModel.CHEQACCNO);
					values.put("_CHEQNAME", _tmpModel.CHEQNAME);
					values.put("_CHEQBANK", _tmpModel.CHEQBANK);
					values.put("_CARDNO", _tmpModel.CARDNO);
					values.put("_CARDNAME", _tmpModel.CARDNAME);
					values.put("_CARDTYPE", _tmpModel.CARDTYPE);
					values.put("_CARDEXPDATE", _tmpModel.CARDEXPDATE);
					values.put("_CARDBUDGET", _tmpModel.CARDBUDGET);
					values.put("_PHONE", _tmpModel.PHONE);
					values.put("_IDNO", _tmpModel.IDNO);
					values.put("_AMOUNT", _tmpModel.AMOUNT);
					values.put("_AUTHCODE", _tmpModel.AUTHCODE);
					values.put("_BATCHNO", _tmpModel.BATCHNO);
					values.put("_SUPERVISOR", _tmpModel.SUPERVISOR);
					values.put("_STATUS", _tmpModel.STATUS);
					values.put("_VOUCHERNO", _tmpModel.VOUCHERNO);
					values.put("_VOUCHERBRANCH", _tmpModel.VOUCHERBRANCH);
					values.put("_VOUCHEREXPDATE", _tmpModel.VOUCHEREXPDATE);
					values.put("_VOUCHDATE", _tmpModel.VOUCHDATE);
					values.put("_VOUCHNAME", _tmpModel.VOUCHNAME);
					values.put("_VOUCHAMOUNT", _tmpModel.VOUCHAMOUNT);
					values.put("_VOUCHERTYPE", _tmpModel.VOUCHERTYPE);
					values.put("_CASHUPNUMBER", _tmpModel.CASHUPNUMBER);
					values.put("_SOURCEBRANCH", _tmpModel.SOURCEBRANCH);
					values.put("_CASHUPDATE", _tmpModel.CASHUPDATE);
					values.put("_CASHUPTIME", _tmpModel.CASHUPTIME);
					values.put("_TRANDATE", _tmpModel.TRANDATE);
					values.put("_ACCOUNT", _tmpModel.ACCOUNT);
					values.put("_CCTerminalID", _tmpModel.CCTerminalID);
					values.put("_CCSessionID", _tmpModel.CCSessionID);
					values.put("_CCAcceptorID", _tmpModel.CCAcceptorID);
					values.put("_CCAuthID", _tmpModel.CCAuthID);
					values.put("_CCRRN", _tmpModel.CCRRN);
					values.put("_CCTxanID", _tmpModel.CCTxanID);
					values.put("_CCMerchantID", _tmpModel.CCMerchantID);
					values.put("_CCMerchantRef", _tmpModel.CCMerchantRef);
					values.put("_CCUUID", _tmpModel.CCUUID);
					values.put("_CCPOSEntry", _tmpModel.CCPOSEntry);
					values.put("_CCPinStatement", _tmpModel.CCPinStatement);
					values.put("_CCEMVAppLabel", _tmpModel.CCEMVAppLabel);
					values.put("_CCEMVAID", _tmpModel.CCEMVAID);
					values.put("_CCEMVTVR", _tmpModel.CCEMVTVR);
					values.put("_CCEMVTSI", _tmpModel.CCEMVTSI);
					values.put("_CCEMVTC", _tmpModel.CCEMVTC);
				
					database.insert("TempPayments", null,
						values);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				
			// The transaction must be marked successful before endTransaction, otherwise
			// endTransaction rolls back every row inserted in the loop. An empty list commits an
			// empty transaction.
			database.setTransactionSuccessful();
			database.endTransaction();
			
			return ret;
		}
		
		public boolean updateTempPayment(TempPayments _model) {
			boolean ret = false;

			try{
				if (database == null || !database.isOpen()) {
					open();
				}
				
				if(_model != null) {
					
					// Update if a row with the same identifying columns exists, otherwise insert.
					// Because the check and the update use the same filter, the update also
					// touches every row the check found, not just one.
					if(checkTempPayment(_model)){
						
						ContentValues values = new ContentValues();
						values.put("_PAYCODE", _model.PAYCODE);
						values.put("_TXTP", _model.TXTP);
						values.put("_co", _model.CO);
						values.put("_branch", _model.BRANCH);
						values.put("_tillno", _model.TILLNO);
						values.put("_LINENO", _model.LINENO);
						values.put("_docno", _model.DOCNO);
						values.put("_CHEQNO", _model.CHEQNO);
						values.put("_CHEQDATE", _model.CHEQDATE);
						values.put("_CHEQACCNO", _model.CHEQACCNO);
						values.put("_CHEQNAME", _model.CHEQNAME);
						values.put("_CHEQBANK", _model.CHEQBANK);
						values.put("_CARDNO", _model.CARDNO);
						values.put("_CARDNAME", _model.CARDNAME);
						values.put("_CARDTYPE", _model.CARDTYPE);
						values.put("_CARDEXPDATE", _model.CARDEXPDATE);
						values.put("_CARDBUDGET", _model.CARDBUDGET);
						values.put("_PHONE", _model.PHONE);
						values.put("_IDNO", _model.IDNO);
						values.put("_AMOUNT", _model.AMOUNT);
						values.put("_AUTHCODE", _model.AUTHCODE);
						values.put("_BATCHNO", _model.BATCHNO);
						values.put("_SUPERVISOR", _model.SUPERVISOR);
						values.put("_STATUS", _model.STATUS);
						values.put("_VOUCHERNO", _model.VOUCHERNO);
						values.put("_VOUCHERBRANCH", _model.VOUCHERBRANCH);
						values.put("_VOUCHEREXPDATE", _model.VOUCHEREXPDATE);
						values.put("_VOUCHDATE", _model.VOUCHDATE);
						values.put("_VOUCHNAME", _model.VOUCHNAME);
						values.put("_VOUCHAMOUNT", _model.VOUCHAMOUNT);
						values.put("_VOUCHERTYPE", _model.VOUCHERTYPE);
						values.put("_CASHUPNUMBER", _model.CASHUPNUMBER);
						values.put("_SOURCEBRANCH", _model.SOURCEBRANCH);
						values.put("_CASHUPDATE", _model.CASHUPDATE);
						values.put("_CASHUPTIME", _model.CASHUPTIME);
						values.put("_TRANDATE", _model.TRANDATE);
						values.put("_ACCOUNT", _model.ACCOUNT);
						values.put("_CCTerminalID", _model.CCTerminalID);
						values.put("_CCSessionID", _model.CCSessionID);
						values.put("_CCAcceptorID", _model.CCAcceptorID);
						values.put("_CCAuthID", _model.CCAuthID);
						values.put("_CCRRN", _model.CCRRN);
						values.put("_CCTxanID", _model.CCTxanID);
						values.put("_CCMerchantID", _model.CCMerchantID);
						values.put("_CCMerchantRef", _model.CCMerchantRef);
						values.put("_CCUUID", _model.CCUUID);
						values.put("_CCPOSEntry", _model.CCPOSEntry);
						values.put("_CCPinStatement", _model.CCPinStatement);
						values.put("_CCEMVAppLabel", _model.CCEMVAppLabel);
						values.put("_CCEMVAID", _model.CCEMVAID);
						values.put("_CCEMVTVR", _model.CCEMVTVR);
						values.put("_CCEMVTSI", _model.CCEMVTSI);
						values.put("_CCEMVTC", _model.CCEMVTC);
						
						// The key columns are both matched in the where clause and rewritten from
						// the same model values, so they keep the values they already had.
						long ins = database.update("TempPayments", values, "_co=? AND _branch=? AND _docno=? AND _TXTP=? AND _PAYCODE=? AND _CARDNO=? AND _CCRRN=? AND _CCTxanID=? AND _VOUCHERNO=?",
								new String[] { String.valueOf(_model.CO), String.valueOf(_model.BRANCH),
										String.valueOf(_model.DOCNO), String.valueOf(_model.TXTP),
										String.valueOf(_model.PAYCODE), String.valueOf(_model.CARDNO),
										String.valueOf(_model.CCRRN), String.valueOf(_model.CCTxanID),
										String.valueOf(_model.VOUCHERNO) });
						
						if(ins > 0){
							ret = true;
						}
						
					} else {
						// The result of the insert is passed straight through, so false here means
						// the insert failed, not that nothing matched.
						ret = createTempPayment(_model);
					}
			} } catch (Exception e) {
				e.printStackTrace();
			}
			return ret;
		}		
		
		/**
		 * Reads the row the cursor currently points at. getColumnIndex returns -1 for a column
		 * absent from the query, so the projection used with this cursor must contain every column
		 * read here.
		 */
		private TempPayments cursorToTempPayment(
				Cursor cursor) {
			TempPayments datapoint = new TempPayments();
			datapoint.RecID = cursor.getInt(cursor
					.getColumnIndex("_recid"));
			datapoint.PAYCODE = cursor.getString(cursor
					.getColumnIndex("_PAYCODE"));
			datapoint.TXTP = cursor.getString(cursor
					.getColumnIndex("_TXTP"));
			datapoint.CO = cursor.getString(cursor
					.getColumnIndex("_co"));
			datapoint.BRANCH = cursor.getString(cursor
					.getColumnIndex("_branch"));
			datapoint.TILLNO = cursor.getString(cursor
					.getColumnIndex("_tillno"));
			datapoint.LINENO = cursor.getInt(cursor
					.getColumnIndex("_LINENO"));
			datapoint.DOCNO = cursor.getString(cursor
					.getColumnIndex("_docno"));
			datapoint.CHEQNO = cursor.getString(cursor
					.getColumnIndex("_CHEQNO"));
			datapoint.CHEQDATE = cursor.getString(cursor
					.getColumnIndex("_CHEQDATE"));
			datapoint.CHEQACCNO = cursor.getString(cursor
					.getColumnIndex("_CHEQACCNO"));
			datapoint.CHEQNAME = cursor.getString(cursor
					.getColumnIndex("_CHEQNAME"));
			datapoint.CHEQBANK = cursor.getString(cursor
					.getColumnIndex("_CHEQBANK"));
			datapoint.CARDNO = cursor.getString(cursor
					.getColumnIndex("_CARDNO"));
			datapoint.CARDNAME = cursor.getString(cursor
					.getColumnIndex("_CARDNAME"));
			datapoint.CARDTYPE = cursor.getString(cursor
					.getColumnIndex("_CARDTYPE"));
			datapoint.CARDEXPDATE = cursor.getString(cursor
					.getColumnIndex("_CARDEXPDATE"));
			datapoint.CARDBUDGET = cursor.getInt(cursor
					.getColumnIndex("_CARDBUDGET"));
			datapoint.PHONE = cursor.getString(cursor
					.getColumnIndex("_PHONE"));
			datapoint.IDNO = cursor.getString(cursor
					.getColumnIndex("_IDNO"));
			// Both amounts are read back as float, so values are rounded to float precision on the
			// way out.
			datapoint.AMOUNT = cursor.getFloat(cursor
					.getColumnIndex("_AMOUNT"));
			datapoint.AUTHCODE = cursor.getString(cursor
					.getColumnIndex("_AUTHCODE"));
			datapoint.BATCHNO = cursor.getString(cursor
					.getColumnIndex("_BATCHNO"));
			datapoint.SUPERVISOR = cursor.getString(cursor
					.getColumnIndex("_SUPERVISOR"));
			datapoint.STATUS = cursor.getString(cursor
					.getColumnIndex("_STATUS"));
			datapoint.VOUCHERNO = cursor.getString(cursor
					.getColumnIndex("_VOUCHERNO"));
			datapoint.VOUCHERBRANCH = cursor.getString(cursor
					.getColumnIndex("_VOUCHERBRANCH"));
			datapoint.VOUCHEREXPDATE = cursor.getString(cursor
					.getColumnIndex("_VOUCHEREXPDATE"));
			datapoint.VOUCHDATE = cursor.getString(cursor
					.getColumnIndex("_VOUCHDATE"));
			datapoint.VOUCHNAME = cursor.getString(cursor
					.getColumnIndex("_VOUCHNAME"));
			datapoint.VOUCHAMOUNT = cursor.getFloat(cursor
					.getColumnIndex("_VOUCHAMOUNT"));
			datapoint.VOUCHERTYPE = cursor.getString(cursor
					.getColumnIndex("_VOUCHERTYPE"));
			datapoint.CASHUPNUMBER = cursor.getString(cursor
					.getColumnIndex("_CASHUPNUMBER"));
			datapoint.SOURCEBRANCH = cursor.getString(cursor
					.getColumnIndex("_SOURCEBRANCH"));
			datapoint.CASHUPDATE = cursor.getString(cursor
					.getColumnIndex("_CASHUPDATE"));
			datapoint.CASHUPTIME = cursor.getString(cursor
					.getColumnIndex("_CASHUPTIME"));
			datapoint.TRANDATE = cursor.getString(cursor
					.getColumnIndex("_TRANDATE"));
			datapoint.ACCOUNT = cursor.getString(cursor
					.getColumnIndex("_ACCOUNT"));
			datapoint.CCTerminalID = cursor.getString(cursor
					.getColumnIndex("_CCTerminalID"));
			datapoint.CCSessionID = cursor.getString(cursor
					.getColumnIndex("_CCSessionID"));
			datapoint.CCAcceptorID = cursor.getString(cursor
					.getColumnIndex("_CCAcceptorID"));
			datapoint.CCAuthID = cursor.getString(cursor
					.getColumnIndex("_CCAuthID"));
			datapoint.CCRRN = cursor.getString(cursor
					.getColumnIndex("_CCRRN"));
			// CCTxanID is read as an int here, while checkTempPayment and the update match on its
			// String.valueOf form.
			datapoint.CCTxanID = cursor.getInt(cursor
					.getColumnIndex("_CCTxanID"));
			datapoint.CCMerchantID = cursor.getString(cursor
					.getColumnIndex("_CCMerchantID"));
			datapoint.CCMerchantRef = cursor.getString(cursor
					.getColumnIndex("_CCMerchantRef"));
			datapoint.CCUUID = cursor.getString(cursor
					.getColumnIndex("_CCUUID"));
			datapoint.CCPOSEntry = cursor.getString(cursor
					.getColumnIndex("_CCPOSEntry"));
			datapoint.CCPinStatement = cursor.getString(cursor
					.getColumnIndex("_CCPinStatement"));
			datapoint.CCEMVAppLabel = cursor.getString(cursor
					.getColumnIndex("_CCEMVAppLabel"));
			datapoint.CCEMVAID = cursor.getString(cursor
					.getColumnIndex("_CCEMVAID"));
			datapoint.CCEMVTVR = cursor.getString(cursor
					.getColumnIndex("_CCEMVTVR"));
			datapoint.CCEMVTSI = cursor.getString(cursor
					.getColumnIndex("_CCEMVTSI"));
			datapoint.CCEMVTC = cursor.getString(cursor
					.getColumnIndex("_CCEMVTC"));
			
			return datapoint;
		}		
		
		/**
		 * Returns all rows for the document, whatever their pay code or till. On any error it
		 * returns the rows collected so far, which may be none.
		 */
		public List<TempPayments> getTempPayment(String cO, String bRANCH, String tXTP, String dOCNO) {
			List<TempPayments> datapoint = new ArrayList<TempPayments>();
			try {
				
				if (database == null || !database.isOpen()) {
					open();
				}
				
				Cursor cursor = database.query("TempPayments",
						allTEMPPAYMENTS, "_TXTP=? AND _co=? AND _branch=? AND _docno=? ",
						new String[] { String.valueOf(tXTP), String.valueOf(cO), String.valueOf(bRANCH),
								String.valueOf(dOCNO) }, null, null, null);
				
				// moveToFirst on an empty cursor leaves it after the last row, so the loop does
				// not run and an empty list is returned.
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					TempPayments model = cursorToTempPayment(cursor);
					datapoint.add(model);
					cursor.moveToNext();
				}
				// Close the cursor
				cursor.close();
		
			} catch (Exception e) {
				e.printStackTrace();
			}
			return datapoint;
		}

		/**
		 * Like getTempPayment, but also filtered by pay code. Parameter order differs from the
		 * where clause order, but the argument array is built to match the clause.
		 */
		public List<TempPayments> getTempPayments(String tXTP, String pAYCODE, String dOCNO, String cO, String bRANCH) {
			List<TempPayments> datapoint = new ArrayList<TempPayments>();
			try {
				
				if (database == null || !database.isOpen()) {
					open();
				}
				
				Cursor cursor = database.query("TempPayments",
						allTEMPPAYMENTS, "_TXTP=? AND _PAYCODE=? AND _co=? AND _branch=? AND _docno=? ",
						new String[] { String.valueOf(tXTP), String.valueOf(pAYCODE), String.valueOf(cO),
								String.valueOf(bRANCH), String.valueOf(dOCNO) }, null, null, null);
				
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					TempPayments model = cursorToTempPayment(cursor);
					datapoint.add(model);
					cursor.moveToNext();
				}
				// Close the cursor
				cursor.close();
		
			} catch (Exception e) {
				e.printStackTrace();
			}
			return datapoint;
		}

		
}
