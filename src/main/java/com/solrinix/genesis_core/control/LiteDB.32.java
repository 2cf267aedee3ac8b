package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.POSVIPRewardDet;
import com.solrinix.genesis_core.model.SysUser;
import com.solrinix.genesis_core.model.SysUserGroup;
import java.util.ArrayList;
import java.util.List;

public class LiteDB {

	/**
	 * Column names must match the POSVIPRewardDet table exactly; a name missing from the table
	 * makes the query throw and the method return an empty list.
	 */
	private final String[] allVIPRewards = { "_recid", "COLUMN_REWARD_CODE", "_STOCKCODE", "_LINKCODE", "_DESCRIPTION1",
			"_FROMQTY", "_TOQTY", "COLUMN_POINTS"};

	private SQLiteDatabase database;


	/**
	 * Returns the reward rows for one stock code and one link code; both must match exactly.
	 */
	public List<POSVIPRewardDet> getVIPRewards(String stockCode,String vipCode) {
		List<POSVIPRewardDet> rewards;
		rewards = new ArrayList<POSVIPRewardDet>();
		try {
			if (database == null || !database.isOpen()) {
				open();
			}
			final String sCondition = "_STOCKCODE=?"
					+ " AND _LINKCODE=?";
			// String.valueOf turns a null argument into the text "null", so a null code matches
			// only rows whose column holds that literal text rather than rows with no value.
			final String[] sArgs = { String.valueOf(stockCode), String.valueOf(vipCode) };

			final Cursor cursor = database
					.query("POSVIPRewardDet", allVIPRewards, sCondition, sArgs,
							null, null, null);

			// On an empty result moveToFirst leaves the cursor after the last row, so the loop
			// below runs zero times and an empty list is returned.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				final POSVIPRewardDet product = cursorToVIPReward(cursor);
				rewards.add(product);
				cursor.moveToNext();
			}
			cursor.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Every path returns a list, so callers need no null check.
		return rewards;
	}


	public boolean clearUsers() {
		int iRowsDeleted = 0;
		try {
			if (database == null || !database.isOpen()) {
				open();
			}
			// Passing a null where clause deletes every row in the table.
			iRowsDeleted = database.delete("SysUser", null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An already empty table deletes nothing and also reports false, the same result as a
		// failed delete.
		return iRowsDeleted > 0;
	}

	public boolean checkUser(SysUser user) {
		boolean userExists = false;

		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			// A null user returns false without touching the database.
			if (user != null) {
				if (database == null || !database.isOpen()) {
					open();
				}

				final String sCondition = "_usercode=? ";

				final Cursor cursor = database.query("SysUser",
						allUSER, sCondition, new String[] { String.valueOf(user.USERCODE) }, null, null, null);

				// Only the row count matters; no column from the cursor is read.
				if(cursor.getCount() > 0)
					userExists = true;

				cursor.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return userExists;
	}

	/**
	 * Inserts one user row without first checking for an existing row with the same code.
	 */
	public boolean createUser(SysUser user) {
		long insertID = 0;
		boolean bResult = false;

		try {
			if (database == null || !database.isOpen()) {
				open();
			}
			if (user != null) {
				ContentValues values = new ContentValues();
				values.put("_usergroup", user.USERGROUP);
				values.put("_usercode", user.USERCODE);
				values.put("COLUMN_PWD", user.USERPSWD);
				values.put("_name", user.USERNAME);
				values.put("_EMAIL", user.EMAIL);
				values.put("_PHONE", user.PHONE);
				values.put("_STATUS", user.STATUS);
				values.put("_SUPERVISOR", user.SUPERVISOR);
				values.put("COLUMN_UserID", user.USERID);
				values.put("COLUMN_DEFCO", user.DEFCO);
				values.put("COLUMN_DEFBRANCH", user.DEFBRANCH);
				values.put("COLUMN_DEFSALESREP", user.DEFSALESREP);
				values.put("COLUMN_DEFACCOUNT", user.DEFACCOUNT);
				values.put("COLUMN_DEFTILLNO", user.DEFTILLNO);
				values.put("COLUMN_SUPERCARDNO", user.SUPERCARDNO);
				values.put("COLUMN_ProfitCalcCost", user.ProfitCalcCost);
				values.put("COLUMN_AllowViewCost", user.AllowViewCost);
				values.put("COLUMN_AllowViewProfit", user.AllowViewProfit);
				values.put("COLUMN_ALLOWCASH", user.AllowCash);
				values.put("COLUMN_ALLOWCHEQUES", user.AllowCheques);
				values.put("COLUMN_ALLOWCREDITCARDS", user.AllowCreditCards);
				values.put("COLUMN_ALLOWVOUCHERS", user.AllowVouchers);
				values.put("COLUMN_ALLOWTRANSFERS", user.AllowTransfers);
				values.put("COLUMN_ALLOWTENDERTYPE1", user.AllowTenderType1);
				values.put("COLUMN_ALLOWTENDERTYPE2", user.AllowTenderType2);
				values.put("COLUMN_ALLOWTENDERTYPE3", user.AllowTenderType3);
				values.put("COLUMN_ALLOWTENDERTYPE4", user.AllowTenderType4);
				values.put("COLUMN_TENDERTYPE1", user.TenderType1);
				values.put("COLUMN_TENDERTYPE2", user.TenderType2);
				values.put("COLUMN_TENDERTYPE3", user.TenderType3);
				values.put("COLUMN_TENDERTYPE4", user.TenderType4);
				values.put("COLUMN_LIMITCASH", user.LimitCash);
				values.put("COLUMN_LIMITCHEQUES", user.LimitCheques);
				values.put("COLUMN_LIMITCREDITCARDS", user.LimitCreditCards);
				values.put("COLUMN_LIMITVOUCHERS", user.LimitVouchers);
				values.put("COLUMN_LIMITTRANSFERS", user.LimitTransfers);
				values.put("COLUMN_LIMITTENDERTYPE1", user.LimitTenderType1);
				values.put("COLUMN_LIMITTENDERTYPE2", user.LimitTenderType2);
				values.put("COLUMN_LIMITTENDERTYPE3", user.LimitTenderType3);
				values.put("COLUMN_LIMITTENDERTYPE4", user.LimitTenderType4);
				values.put("COLUMN_DEFWH", user.DEFWH);
				values.put("COLUMN_TENDERFORM1", user.TenderForm1);
				values.put("COLUMN_TENDERFORM2", user.TenderForm2);
				values.put("COLUMN_TENDERFORM3", user.TenderForm3);
				values.put("COLUMN_TENDERFORM4", user.TenderForm4);
				values.put("_DTO", user.DTO);
				// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, so
				// only a positive id counts as success.
				insertID = database.insert("SysUser", null,values);

				// No row id is ever zero here, so anything other than a positive id is treated as
				// failure.
				if(insertID > 0)
					bResult = true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return bResult;
	}

	/**
	 * Inserts every user in the list; the call reports nothing about how many rows were stored.
	 */
	public void createUser(List<SysUser> usrList) {
		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			// All inserts share one transaction so the whole list is committed at once, which also
			// avoids a separate commit per row on large syncs.
			database.beginTransaction();
			// A null list throws before any insert; the exception is caught and printed, and
			// nothing is written.
			for(SysUser user : usrList) {
				ContentValues values = new ContentValues();
				values.put("_usergroup", user.USERGROUP);
				values.put("COLUMN_PWD", user.USERPSWD);
				values.put("_usercode", user.USERCODE);
				values.put("_name", user.USERNAME);
				values.put("_EMAIL", user.EMAIL);
				values.put("_PHONE", user.PHONE);
				values.put("_STATUS", user.STATUS);
				values.put("_SUPERVISOR", user.SUPERVISOR);
				values.put("COLUMN_UserID", user.USERID);
				values.put("COLUMN_DEFCO", user.DEFCO);
				values.put("COLUMN_DEFBRANCH", user.DEFBRANCH);
				values.put("COLUMN_DEFSALESREP", user.DEFSALESREP);
				values.put("COLUMN_DEFACCOUNT", user.DEFACCOUNT);
				values.put("COLUMN_DEFTILLNO", user.DEFTILLNO);
				values.put("COLUMN_SUPERCARDNO", user.SUPERCARDNO);
				values.put("COLUMN_ProfitCalcCost", user.ProfitCalcCost);
				values.put("COLUMN_AllowViewCost", user.AllowViewCost);
				values.put("COLUMN_AllowViewProfit", user.AllowViewProfit);
				values.put("COLUMN_ALLOWCASH", user.AllowCash);
				values.put("COLUMN_ALLOWCHEQUES", user.AllowCheques);
				values.put("COLUMN_ALLOWCREDITCARDS", user.AllowCreditCards);
				values.put("COLUMN_ALLOWVOUCHERS", user.AllowVouchers);
				values.put("COLUMN_ALLOWTRANSFERS", user.AllowTransfers);
				values.put("COLUMN_ALLOWTENDERTYPE1", user.AllowTenderType1);
				values.put("COLUMN_ALLOWTENDERTYPE2", user.AllowTenderType2);
				values.put("COLUMN_ALLOWTENDERTYPE3", user.AllowTenderType3);
				values.put("COLUMN_ALLOWTENDERTYPE4", user.AllowTenderType4);
				values.put("COLUMN_TENDERTYPE1", user.TenderType1);
				values.put("COLUMN_TENDERTYPE2", user.TenderType2);
				values.put("COLUMN_TENDERTYPE3", user.TenderType3);
				values.put("COLUMN_TENDERTYPE4", user.TenderType4);
				values.put("COLUMN_LIMITCASH", user.LimitCash);
				values.put("COLUMN_LIMITCHEQUES", user.LimitCheques);
				values.put("COLUMN_LIMITCREDITCARDS", user.LimitCreditCards);
				values.put("COLUMN_LIMITVOUCHERS", user.LimitVouchers);
				values.put("COLUMN_LIMITTRANSFERS", user.LimitTransfers);
				values.put("COLUMN_LIMITTENDERTYPE1", user.LimitTenderType1);
				values.put("COLUMN_LIMITTENDERTYPE2", user.LimitTenderType2);
				values.put("COLUMN_LIMITTENDERTYPE3", user.LimitTenderType3);
				values.put("COLUMN_LIMITTENDERTYPE4", user.LimitTenderType4);
				values.put("COLUMN_DEFWH", user.DEFWH);
				values.put("COLUMN_TENDERFORM1", user.TenderForm1);
				values.put("COLUMN_TENDERFORM2", user.TenderForm2);
				values.put("COLUMN_TENDERFORM3", user.TenderForm3);
				values.put("COLUMN_TENDERFORM4", user.TenderForm4);
				values.put("_DTO", user.DTO);
				// The row id from each insert is ignored here, so a row that fails to insert does
				// not stop the rest of the list.
				database.insert("SysUser", null,values);
			}
			// Marking success before ending the transaction is what makes the inserts commit;
			// ending it without this mark rolls every row back.
			database.setTransactionSuccessful();
			database.endTransaction();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Updates the row for the user's code, or inserts a new row when none exists; returns true
	 * only when a row was changed or created.
	 */
	public boolean updateUser(SysUser user) {
		boolean bResult = false;
		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			if (user != null) {

				// A code with no stored row is inserted through createUser instead, so this method
				// works as an upsert and returns the insert's result in that case.
				if(checkUser(user)){

					ContentValues values = new ContentValues();
					values.put("_usergroup", user.USERGROUP);
					values.put("COLUMN_PWD", user.USERPSWD);
					values.put("_usercode", user.USERCODE);
					values.put("_name", user.USERNAME);
					values.put("_EMAIL", user.EMAIL);
					values.put("_PHONE", user.PHONE);
					values.put("_STATUS", user.STATUS);
					values.put("_SUPERVISOR", user.SUPERVISOR);
					values.put("COLUMN_UserID", user.USERID);
					values.put("COLUMN_DEFCO", user.DEFCO);
					values.put("COLUMN_DEFBRANCH", user.DEFBRANCH);
					values.put("COLUMN_DEFSALESREP", user.DEFSALESREP);
					values.put("COLUMN_DEFACCOUNT", user.DEFACCOUNT);
					values.put("COLUMN_DEFTILLNO", user.DEFTILLNO);
					values.put("COLUMN_SUPERCARDNO", user.SUPERCARDNO);
					values.put("COLUMN_ProfitCalcCost", user.ProfitCalcCost);
					values.put("COLUMN_AllowViewCost", user.AllowViewCost);
					values.put("COLUMN_AllowViewProfit", user.AllowViewProfit);
					values.put("COLUMN_ALLOWCASH", user.AllowCash);
					values.put("COLUMN_ALLOWCHEQUES", user.AllowCheques);
					values.put("COLUMN_ALLOWCREDITCARDS", user.AllowCreditCards);
					values.put("COLUMN_ALLOWVOUCHERS", user.AllowVouchers);
					values.put("COLUMN_ALLOWTRANSFERS", user.AllowTransfers);
					values.put("COLUMN_ALLOWTENDERTYPE1", user.AllowTenderType1);
					values.put("COLUMN_ALLOWTENDERTYPE2", user.AllowTenderType2);
					values.put("COLUMN_ALLOWTENDERTYPE3", user.AllowTenderType3);
					values.put("COLUMN_ALLOWTENDERTYPE4", user.AllowTenderType4);
					values.put("COLUMN_TENDERTYPE1", user.TenderType1);
					values.put("COLUMN_TENDERTYPE2", user.TenderType2);
					values.put("COLUMN_TENDERTYPE3", user.TenderType3);
					values.put("COLUMN_TENDERTYPE4", user.TenderType4);
					values.put("COLUMN_LIMITCASH", user.LimitCash);
					values.put("COLUMN_LIMITCHEQUES", user.LimitCheques);
					values.put("COLUMN_LIMITCREDITCARDS", user.LimitCreditCards);
					values.put("COLUMN_LIMITVOUCHERS", user.LimitVouchers);
					values.put("COLUMN_LIMITTRANSFERS", user.LimitTransfers);
					values.put("COLUMN_LIMITTENDERTYPE1", user.LimitTenderType1);
					values.put("COLUMN_LIMITTENDERTYPE2", user.LimitTenderType2);
					values.put("COLUMN_LIMITTENDERTYPE3", user.LimitTenderType3);
					values.put("COLUMN_LIMITTENDERTYPE4", user.LimitTenderType4);
					values.put("COLUMN_DEFWH", user.DEFWH);
					values.put("COLUMN_TENDERFORM1", user.TenderForm1);
					values.put("COLUMN_TENDERFORM2", user.TenderForm2);
					values.put("COLUMN_TENDERFORM3", user.TenderForm3);
					values.put("COLUMN_TENDERFORM4", user.TenderForm4);
					values.put("_DTO", user.DTO);

					// Rows are matched on the user code alone, so every row sharing that code
					// receives the same values.
					long iNumRowsUpdated = database.update("SysUser", values, "_usercode= ? ", new String[] { String.valueOf(user.USERCODE) });

					// False when no row was changed or the update threw; an exception anywhere
					// above is also reported as false.
					if(iNumRowsUpdated > 0)
						bResult = true;
				}else {
					bResult = createUser(user);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return bResult;
	}

	/**
	 * Each column is looked up by name, so the order of names in the projection does not matter,
	 * but every name read here must be in it.
	 */
	private SysUser cursorToUser(Cursor cursor) {
		SysUser user = new SysUser();
		// The record id is read back here but never written by the insert or update methods, so it
		// comes from the table itself.
		user.recID = cursor.getInt(cursor.getColumnIndex("_recid"));
		user.USERID = cursor.getInt(cursor.getColumnIndex("COLUMN_UserID"));
		user.USERCODE = cursor.getString(cursor.getColumnIndex("_usercode"));
		user.USERGROUP = cursor.getString(cursor.getColumnIndex("_usergroup"));
		user.STATUS = cursor.getString(cursor.getColumnIndex("_STATUS"));
		user.DEFCO = cursor.getString(cursor.getColumnIndex("COLUMN_DEFCO"));
		user.DEFBRANCH = cursor.getString(cursor.getColumnIndex("COLUMN_DEFBRANCH"));
		user.DEFSALESREP = cursor.getString(cursor.getColumnIndex("COLUMN_DEFSALESREP"));
		user.DEFACCOUNT = cursor.getString(cursor.getColumnIndex("COLUMN_DEFACCOUNT"));
		user.DEFTILLNO = cursor.getString(cursor.getColumnIndex("COLUMN_DEFTILLNO"));
		user.USERNAME = cursor.getString(cursor.getColumnIndex("_name"));
		user.SUPERVISOR = cursor.getString(cursor.getColumnIndex("_SUPERVISOR"));
		user.SUPERCARDNO = cursor.getString(cursor.getColumnIndex("COLUMN_SUPERCARDNO"));
		user.DEFWH = cursor.getString(cursor.getColumnIndex("COLUMN_DEFWH"));
		user.AllowViewCost = cursor.getString(cursor.getColumnIndex("COLUMN_AllowViewCost"));
		user.AllowViewProfit = cursor.getString(cursor.getColumnIndex("COLUMN_AllowViewProfit"));
		user.AllowCash = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWCASH"));
		user.AllowCheques = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWCHEQUES"));
		user.AllowCreditCards = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWCREDITCARDS"));
		user.AllowVouchers = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWVOUCHERS"));
		user.AllowTransfers = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTRANSFERS"));
		user.AllowTenderType1 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE1"));
		user.AllowTenderType2 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE2"));
		user.AllowTenderType3 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE3"));
		user.AllowTenderType4 = cursor.getString(cursor.getColumnIndex("COLUMN_ALLOWTENDERTYPE4"));
		user.TenderType1 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE1"));
		user.TenderType2 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE2"));
		user.TenderType3 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE3"));
		user.TenderType4 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERTYPE4"));
		user.TenderForm1 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM1"));
		user.TenderForm2 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM2"));
		user.TenderForm3 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM3"));
		user.TenderForm4 = cursor.getString(cursor.getColumnIndex("COLUMN_TENDERFORM4"));
		user.DTO = cursor.getString(cursor.getColumnIndex("_DTO"));
		user.EMAIL = cursor.getString(cursor.getColumnIndex("_EMAIL"));
		user.PHONE = cursor.getString(cursor.getColumnIndex("_PHONE"));
		user.ProfitCalcCost = cursor.getString(cursor.getColumnIndex("COLUMN_ProfitCalcCost"));
		// Limits are read as floats, so stored amounts come back at float precision.
		user.LimitCash = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITCASH"));
		user.LimitCheques = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITCHEQUES"));
		user.LimitCreditCards = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITCREDITCARDS"));
		user.LimitVouchers = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITVOUCHERS"));
		user.LimitTransfers = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTRANSFERS"));
		user.LimitTenderType1 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE1"));
		user.LimitTenderType2 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE2"));
		user.LimitTenderType3 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE3"));
		user.LimitTenderType4 = cursor.getFloat(cursor.getColumnIndex("COLUMN_LIMITTENDERTYPE4"));
		// The password is read through the shared Utils helper rather than directly from the
		// cursor like the other fields.
		user.USERPSWD = Utils.getCursorString(cursor, "COLUMN_PWD");
		return user;
	}

	/**
	 * Returns every stored user in query order.
	 */
	public List<SysUser> getUsers() {
		List<SysUser> users;
		users = new ArrayList<SysUser>();
		try {
			if (database == null || !database.isOpen()) {
				open();
			}
			final Cursor cursor = database.query("SysUser",
					allUSER, null, null, null, null, null);

			// An empty table leaves the cursor past the end at once, giving an empty list.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				final SysUser user = cursorToUser(cursor);
				users.add(user);
				cursor.moveToNext();
			}
			cursor.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// A query failure yields the users read so far, or an empty list.
		return users;
	}

	/**
	 * Returns the user for the given code, or null.
	 */
	public SysUser getUser(String sUserCode) {
		SysUser user = null;
		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			final String sCondition = "_usercode" + "=?";

			final Cursor cursor = database.query("SysUser",
					allUSER, sCondition, new String[] { String.valueOf(sUserCode) }, null, null, null);

			cursor.moveToFirst();
			// Every matching row is read and each overwrites the last, so when several rows share
			// a user code the last one returned by the query wins; no match leaves null.
			while (!cursor.isAfterLast()) {
				user = cursorToUser(cursor);
				cursor.moveToNext();
			}
			cursor.close();

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Null means no row matched or the lookup threw; callers cannot tell the two apart.
		return user;
	}

	public boolean clearUserGroups() {
		int iRowsDeleted = 0;
		try {
			if (database == null || !database.isOpen()) {
				open();
			}
			// As with users, every group row goes, and an empty table reports false.
			iRowsDeleted = database.delete("SysUserGroup", null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return iRowsDeleted > 0;
	}

	public boolean checkUserGroup(SysUserGroup usrgrp) {
		boolean userGrpExists = false;

		try {
			if (database == null || !database.isOpen()) {
				open();
			}

			// A null group returns false without a query.
			if (usrgrp != null) {
				if (database == null || !database.isOpen()) {
					open();
				}

				final String sCondition = "_usergroup" + "=? ";

				final Cursor cursor = database.query("SysUserGroup",
						allUSERGROUP, sCondition, new String[] { String.valueOf(usrgrp.USERGROUP) }, null, null, null);

				if(cursor.getCount() > 0)
					userGrpExists = true;

				cursor.close();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return userGrpExists;
	}

}
