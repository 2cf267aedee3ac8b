package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solrinix.genesis_core.model.AppProfile;
import com.solrinix.genesis_core.model.STKDocHead;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Local SQLite store for app profiles ("Profiles") and stock document headers ("STKDocHdr"). Each
 * public method reopens the database when it is null or closed, and turns any exception into a
 * stack trace plus a default result (false, null or an empty list), so callers never see a thrown
 * error.
 */
public class LiteDB {

	private SQLiteDatabase database;
	/**
	 * SimpleDateFormat is not thread-safe and these instances are shared across calls, so
	 * concurrent writers from different threads can produce garbled date or time stamps. The
	 * pattern gives values like "2024/03/05".
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
	/**
	 * Time stamp in 24-hour form, for example "14:07:09". It is formatted from a separate new
	 * Date() than the date, so a write just after midnight can pair the new date with the previous
	 * day's time or the reverse.
	 */
	private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

	/**
	 * A profile is identified by the five columns account, app ID, customer ID, company and branch
	 * together. This returns true when at least one row matches all five, and false for a null
	 * profile or on any error.
	 */
	public boolean checkAppProfile(AppProfile profile) {
		boolean result = false;
		Cursor cursor;
		try {

			if (database==null || !database.isOpen()) {
				open();
			}
			if (profile!=null) {
				// String.valueOf turns a null field into the literal text "null", so a profile
				// with a null key field only matches rows that stored that text, never rows
				// holding SQL NULL.
				cursor = database.query("Profiles",
						allAppProfiles,
						"_ACCOUNT=? AND " +
								"COLUMN_AppID=? AND " +
								"COLUMN_CUSTID=? AND " +
								"_co=? AND " +
								"_branch=?",
						new String[]{String.valueOf(profile.Account), String.valueOf(profile.AppID),
								String.valueOf(profile.ClientID), String.valueOf(profile.CO),
								String.valueOf(profile.BRANCH)},
						null, null,
						null);

				// The cursor is only closed on this path. If getCount throws, the exception is
				// caught below and the cursor stays open.
				if (cursor.getCount()>0) result = true;

				cursor.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	/**
	 * Inserts a new profile row without checking for an existing one. Whether a duplicate key is
	 * rejected depends on the table's constraints. The result is true only when insert returns a
	 * positive row ID, and insert returns -1 on failure.
	 */
	public boolean createAppProfile(AppProfile profile) {
		boolean result = false;
		ContentValues values;
		try {

			if (database==null || !database.isOpen()) {
				open();
			}
			if (profile!=null) {

				values = new ContentValues();
				values.put("_ACCOUNT", profile.Account);
				values.put("COLUMN_AppID", profile.AppID);
				values.put("COLUMN_CUSTID", profile.ClientID);
				values.put("_co", profile.CO);
				values.put("_branch", profile.BRANCH);

				values.put("COLUMN_AppType", profile.AppType);
				values.put("COLUMN_CompanyName", profile.CompanyName);
				values.put("COLUMN_LocalSRV", profile.LocalServer);
				values.put("COLUMN_SrvType", profile.ServerType);

				values.put("COLUMN_PRI_DB_HOST", profile.Primary_DB_HOST);
				values.put("COLUMN_PRI_DB_PORT", profile.Primary_DB_PORT);
				values.put("COLUMN_PRI_DB_USER", profile.Primary_DB_USER);
				values.put("COLUMN_PRI_DB_PWD", profile.Primary_DB_PWD);
				values.put("COLUMN_PRI_DB_NAME", profile.Primary_DB_NAME);

				values.put("COLUMN_COM_DB_HOST", profile.Common_DB_HOST);
				values.put("COLUMN_COM_DB_PORT", profile.Common_DB_PORT);
				values.put("COLUMN_COM_DB_USER", profile.Common_DB_USER);
				values.put("COLUMN_COM_DB_PWD", profile.Common_DB_PWD);
				values.put("COLUMN_COM_DB_NAME", profile.Common_DB_NAME);

				values.put("COLUMN_SEC_DB_HOST", profile.Secondary_DB_HOST);
				values.put("COLUMN_SEC_DB_PORT", profile.Secondary_DB_PORT);
				values.put("COLUMN_SEC_DB_USER", profile.Secondary_DB_USER);
				values.put("COLUMN_SEC_DB_PWD", profile.Secondary_DB_PWD);
				values.put("COLUMN_SEC_DB_NAME", profile.Secondary_DB_NAME);

				// Audit stamps always come from the device clock at write time. Any DTODATE or
				// DTOTIME held on the profile object is ignored.
				values.put("_DTODATE", dateFormat.format(new Date()));
				values.put("_DTOTIME", timeFormat.format(new Date()));
				values.put("_DTOUSER", profile.DTOUSER);
				values.put("_DTOMACID", profile.DTOMACID);

				//insert
				if (database.insert("Profiles", null, values) > 0)
					result = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	/**
	 * Upsert keyed on the same five columns as checkAppProfile. It updates the row when it exists
	 * and otherwise falls through to createAppProfile. The check and the write are not in one
	 * transaction, so two concurrent callers can both insert.
	 */
	public boolean updateAppProfile(AppProfile profile) {
		boolean result = false;
		ContentValues values;
		try {

			if (database==null || !database.isOpen()) {
				open();
			}
			if (profile!=null) {

				// checkAppProfile runs its own open check and catches its own errors. A query
				// failure there reads as "not found" and leads to an insert attempt.
				if (checkAppProfile(profile)) {
					values = new ContentValues();
					// The key columns are rewritten with the same values used in the WHERE clause,
					// so the row's identity does not change.
					values.put("_ACCOUNT", profile.Account);
					values.put("COLUMN_AppID", profile.AppID);
					values.put("COLUMN_CUSTID", profile.ClientID);
					values.put("_co", profile.CO);
					values.put("_branch", profile.BRANCH);

					values.put("COLUMN_AppType", profile.AppType);
					values.put("COLUMN_CompanyName", profile.CompanyName);
					values.put("COLUMN_LocalSRV", profile.LocalServer);
					values.put("COLUMN_SrvType", profile.ServerType);

					values.put("COLUMN_PRI_DB_HOST", profile.Primary_DB_HOST);
					values.put("COLUMN_PRI_DB_PORT", profile.Primary_DB_PORT);
					values.put("COLUMN_PRI_DB_USER", profile.Primary_DB_USER);
					values.put("COLUMN_PRI_DB_PWD", profile.Primary_DB_PWD);
					values.put("COLUMN_PRI_DB_NAME", profile.Primary_DB_NAME);

					values.put("COLUMN_SEC_DB_HOST", profile.Secondary_DB_HOST);
					values.put("COLUMN_SEC_DB_PORT", profile.Secondary_DB_PORT);
					values.put("COLUMN_SEC_DB_USER", profile.Secondary_DB_USER);
					values.put("COLUMN_SEC_DB_PWD", profile.Secondary_DB_PWD);
					values.put("COLUMN_SEC_DB_NAME", profile.Secondary_DB_NAME);

					values.put("COLUMN_COM_DB_HOST", profile.Common_DB_HOST);
					values.put("COLUMN_COM_DB_PORT", profile.Common_DB_PORT);
					values.put("COLUMN_COM_DB_USER", profile.Common_DB_USER);
					values.put("COLUMN_COM_DB_PWD", profile.Common_DB_PWD);
					values.put("COLUMN_COM_DB_NAME", profile.Common_DB_NAME);


					values.put("_DTODATE", dateFormat.format(new Date()));
					values.put("_DTOTIME", timeFormat.format(new Date()));
					values.put("_DTOUSER", profile.DTOUSER);
					values.put("_DTOMACID", profile.DTOMACID);

					//update
					if (database.update("Profiles", values, "_ACCOUNT=? AND " +
							"COLUMN_AppID=? AND " +
							"COLUMN_CUSTID=? AND " +
							"_co=? AND " +
							"_branch=?",
							new String[]{String.valueOf(profile.Account), String.valueOf(profile.AppID),
									String.valueOf(profile.ClientID), String.valueOf(profile.CO),
									String.valueOf(profile.BRANCH)}) > 0)
						result = true;

				} else {
					//create
					result = createAppProfile(profile);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
	/**
	 * Copies one row into a new AppProfile. getColumnIndex returns -1 for a column missing from
	 * the projection, and the read then throws. That exception is caught here, so the caller gets
	 * a partly filled profile instead of an error.
	 */
	private AppProfile cursorToAppProfile(Cursor cursor) {
		AppProfile profile = new AppProfile();
		try {

			profile.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
			profile.CO = cursor.getString(cursor.getColumnIndex("_co"));
			profile.BRANCH = cursor.getString(cursor.getColumnIndex("_branch"));
			profile.AppID = cursor.getString(cursor.getColumnIndex("COLUMN_AppID"));
			profile.Account = cursor.getString(cursor.getColumnIndex("_ACCOUNT"));
			profile.ClientID = cursor.getString(cursor.getColumnIndex("COLUMN_CUSTID"));

			profile.AppType = cursor.getString(cursor.getColumnIndex("COLUMN_AppType"));
			profile.CompanyName = cursor.getString(cursor.getColumnIndex("COLUMN_CompanyName"));
			profile.LocalServer = cursor.getString(cursor.getColumnIndex("COLUMN_LocalSRV"));
			profile.ServerType = cursor.getString(cursor.getColumnIndex("COLUMN_SrvType"));

			profile.Primary_DB_HOST = cursor.getString(cursor.getColumnIndex("COLUMN_PRI_DB_HOST"));
			profile.Primary_DB_PORT = cursor.getString(cursor.getColumnIndex("COLUMN_PRI_DB_PORT"));
			profile.Primary_DB_USER = cursor.getString(cursor.getColumnIndex("COLUMN_PRI_DB_USER"));
			profile.Primary_DB_PWD = cursor.getString(cursor.getColumnIndex("COLUMN_PRI_DB_PWD"));
			profile.Primary_DB_NAME = cursor.getString(cursor.getColumnIndex("COLUMN_PRI_DB_NAME"));

			profile.Common_DB_HOST = cursor.getString(cursor.getColumnIndex("COLUMN_COM_DB_HOST"));
			profile.Common_DB_PORT = cursor.getString(cursor.getColumnIndex("COLUMN_COM_DB_PORT"));
			profile.Common_DB_USER = cursor.getString(cursor.getColumnIndex("COLUMN_COM_DB_USER"));
			profile.Common_DB_PWD = cursor.getString(cursor.getColumnIndex("COLUMN_COM_DB_PWD"));
			profile.Common_DB_NAME = cursor.getString(cursor.getColumnIndex("COLUMN_COM_DB_NAME"));

			profile.Secondary_DB_HOST = cursor.getString(cursor.getColumnIndex("COLUMN_SEC_DB_HOST"));
			profile.Secondary_DB_PORT = cursor.getString(cursor.getColumnIndex("COLUMN_SEC_DB_PORT"));
			profile.Secondary_DB_USER = cursor.getString(cursor.getColumnIndex("COLUMN_SEC_DB_USER"));
			profile.Secondary_DB_PWD = cursor.getString(cursor.getColumnIndex("COLUMN_SEC_DB_PWD"));
			profile.Secondary_DB_NAME = cursor.getString(cursor.getColumnIndex("COLUMN_SEC_DB_NAME"));

			profile.DTODATE = cursor.getString(cursor.getColumnIndex("_DTODATE"));
			profile.DTOTIME = cursor.getString(cursor.getColumnIndex("_DTOTIME"));
			profile.DTOUSER = cursor.getString(cursor.getColumnIndex("_DTOUSER"));
			profile.DTOMACID = cursor.getString(cursor.getColumnIndex("_DTOMACID"));

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return profile;
	}
	/**
	 * Returns every profile for one app ID in insertion order (_recid ascending). The result is an
	 * empty list when nothing matches or the query fails.
	 */
	public List<AppProfile> getAppProfiles(String appID) {
		List<AppProfile> list = new ArrayList<AppProfile>();
		Cursor cursor;
		try {

			if (database==null || !database.isOpen()) {
				open();
			}

			cursor = database.query("Profiles",
					allAppProfiles,
                    "COLUMN_AppID = ?",
					new String[]{String.valueOf(appID)}, null, null,
					"_recid ASC");

			// On an empty cursor moveToFirst leaves it after the last row, so the loop body never
			// runs.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				AppProfile profile = cursorToAppProfile(cursor);
				list.add(profile);
				cursor.moveToNext();
			}

			cursor.close();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return list;
	}
	/**
	 * Returns the first profile matching all five key fields, or null when none matches. There is
	 * no ORDER BY, so if duplicates exist, which row comes back is unspecified.
	 */
	public AppProfile getAppProfile(String appID, String clientID, String account, String CO, String branch) {
		AppProfile profile = null;
		Cursor cursor;
		try {

			if (database==null || !database.isOpen()) {
				open();
			}

			cursor = database.query("Profiles",
					allAppProfiles,
					"_co = ? AND _branch = ? AND COLUMN_AppID = ? AND COLUMN_CUSTID = ? AND _ACCOUNT = ?",
					new String[]{String.valueOf(CO), String.valueOf(branch), String.valueOf(appID),
							String.valueOf(clientID), String.valueOf(account)}, null, null,
					null);

			cursor.moveToFirst();
			if (!cursor.isAfterLast()) {
				profile = cursorToAppProfile(cursor);
				cursor.moveToNext();
			}

			cursor.close();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return profile;
	}

	/**
	 * Deletes every row in STKDocHdr. The null WHERE clause means the whole table is emptied.
	 */
	public void clearStkDocHdr() {
        try {
			if (database==null || !database.isOpen()) {
				open();
			}

	        database.delete("STKDocHdr", null, null);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * Deletes by record ID. The ID is an int concatenated into the SQL, and SQLite's type affinity
	 * lets the quoted number match an integer _recid.
	 */
	public void deleteStkDocHdr(int recID) {
		try {
			if (database==null || !database.isOpen()) {
				open();
			}

			database.delete("STKDocHdr", "_recid='" + recID + "'", null);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
    /**
     * A stock document header is identified by company, branch, transaction type and document
     * number together, not by _recid.
     */
    public boolean checkStkDocHdr(STKDocHead stkDocHead) {
        boolean result = false;
        Cursor cursor;
        try {

            if (database==null || !database.isOpen()) {
                open();
            }
            if (stkDocHead!=null) {
                cursor = database.query("STKDocHdr",
                        allStkDocHdr,
                        "_co=? AND _branch=? AND _TXTP=? AND _docno=?",
                        new String[]{String.valueOf(stkDocHead.CO), String.valueOf(stkDocHead.Branch),
                                String.valueOf(stkDocHead.TxTp), String.valueOf(stkDocHead.DocNo)},
                        null, null,
                        null);


                if (cursor.getCount()>0) result = true;

                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
    /**
     * Inserts a header without checking for duplicates. The result is true only when insert
     * returns a positive row ID.
     */
    public boolean createStkDocHdr(STKDocHead stkDocHead) {
        boolean result = false;
        ContentValues values;
        try {

            if (database==null || !database.isOpen()) {
                open();
            }

            if (stkDocHead!=null) {

                values = new ContentValues();

                values.put("_docno", stkDocHead.DocNo);
                values.put("_co", stkDocHead.CO);
                values.put("_branch", stkDocHead.Branch);
                values.put("_TXTP", stkDocHead.TxTp);
                values.put("COLUMN_REF", stkDocHead.Reference);
                values.put("_DETAILS", stkDocHead.Details);
                values.put("COLUMN_FROM_BRANCH", stkDocHead.FromBranch);
                values.put("COLUMN_TO_BRANCH", stkDocHead.ToBranch);
                values.put("COLUMN_FROM_WH", stkDocHead.FromWH);
                values.put("COLUMN_TO_WH", stkDocHead.ToWH);
                values.put("COLUMN_FROM_BRANCH_DESC", stkDocHead.FromBranch_Desc);
                values.put("COLUMN_TO_BRANCH_DESC", stkDocHead.ToBranch_Desc);
                values.put("COLUMN_FROM_WH_DESC", stkDocHead.FromWH_Desc);
                values.put("COLUMN_TO_WH_DESC", stkDocHead.ToWH_Desc);
                values.put("COLUMN_TRANSDATE", stkDocHead.TranDate);
                values.put("_SAPDOCNO", stkDocHead.SapDocNo);
                values.put("COLUMN_PrintPrice", stkDocHead.PrintPrice);
                values.put("COLUMN_PriceCat", stkDocHead.PriceCat);
                values.put("COLUMN_StockTake", stkDocHead.StockTake);
                values.put("COLUMN_BaseTxTp", stkDocHead.BaseTxTp);
                values.put("COLUMN_BaseDoc", stkDocHead.BaseDoc);
                values.put("COLUMN_AdjReason", stkDocHead.AdjReason);
                values.put("_BASEREF", stkDocHead.BaseRef);
                values.put("_AP", stkDocHead.AP);
                values.put("_NOTES", stkDocHead.Notes);
                values.put("_STATUS", stkDocHead.Status);

                if (database.insert("STKDocHdr", null, values) > 0)
                    result = true;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }
    /**
     * Upsert on the four-column header key: it updates when the row exists and otherwise inserts.
     * As with profiles, the check and the write are separate statements.
     */
    public boolean updateStkDocHdr(STKDocHead stkDocHead) {
        boolean result = false;
        ContentValues values;
        try {

            if (database==null || !database.isOpen()) {
                open();
            }

            if (stkDocHead!=null) {
                if (checkStkDocHdr(stkDocHead)) {
                    values = new ContentValues();

                    values.put("_docno", stkDocHead.DocNo);
                    values.put("_co", stkDocHead.CO);
                    values.put("_branch", stkDocHead.Branch);
                    values.put("_TXTP", stkDocHead.TxTp);
                    values.put("COLUMN_REF", stkDocHead.Reference);
                    values.put("_DETAILS", stkDocHead.Details);
                    values.put("COLUMN_FROM_BRANCH", stkDocHead.FromBranch);
                    values.put("COLUMN_TO_BRANCH", stkDocHead.ToBranch);
                    values.put("COLUMN_FROM_WH", stkDocHead.FromWH);
                    values.put("COLUMN_TO_WH", stkDocHead.ToWH);
                    values.put("COLUMN_FROM_BRANCH_DESC", stkDocHead.FromBranch_Desc);
                    values.put("COLUMN_TO_BRANCH_DESC", stkDocHead.ToBranch_Desc);
                    values.put("COLUMN_FROM_WH_DESC", stkDocHead.FromWH_Desc);
                    values.put("COLUMN_TO_WH_DESC", stkDocHead.ToWH_Desc);
                    values.put("COLUMN_TRANSDATE", stkDocHead.TranDate);
                    values.put("_SAPDOCNO", stkDocHead.SapDocNo);
                    values.put("COLUMN_PrintPrice", stkDocHead.PrintPrice);
                    values.put("COLUMN_PriceCat", stkDocHead.PriceCat);
                    values.put("COLUMN_StockTake", stkDocHead.StockTake);
                    values.put("COLUMN_BaseTxTp", stkDocHead.BaseTxTp);
                    values.put("COLUMN_BaseDoc", stkDocHead.BaseDoc);
                    values.put("COLUMN_AdjReason", stkDocHead.AdjReason);
                    values.put("_BASEREF", stkDocHead.BaseRef);
                    values.put("_AP", stkDocHead.AP);
                    values.put("_NOTES", stkDocHead.Notes);
                    values.put("_STATUS", stkDocHead.Status);

                    if (database.update("STKDocHdr", values, "_co=? AND " +
                            "_branch=? AND " +
                            "_TXTP=? AND " +
                            "_docno=?",
                            new String[]{String.valueOf(stkDocHead.CO), String.valueOf(stkDocHead.Branch),
                                    String.valueOf(stkDocHead.TxTp), String.valueOf(stkDocHead.DocNo)}) > 0)
                        result = true;
                } else {
                    result = createStkDocHdr(stkDocHead);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

	/**
	 * Updates by _recid instead of the business key, so it can change the company, branch, type or
	 * number of an existing row. It never inserts, and it returns false when no row has that
	 * RecID.
	 */
	public boolean updateStkDocHdr_ID(STKDocHead stkDocHead) {
		boolean result = false;
		ContentValues values;
		try {

			if (database==null || !database.isOpen()) {
				open();
			}

			if (stkDocHead!=null) {

					values = new ContentValues();

					values.put("_docno", stkDocHead.DocNo);
					values.put("_co", stkDocHead.CO);
					values.put("_branch", stkDocHead.Branch);
					values.put("_TXTP", stkDocHead.TxTp);
					values.put("COLUMN_REF", stkDocHead.Reference);
					values.put("_DETAILS", stkDocHead.Details);
					values.put("COLUMN_FROM_BRANCH", stkDocHead.FromBranch);
					values.put("COLUMN_TO_BRANCH", stkDocHead.ToBranch);
					values.put("COLUMN_FROM_WH", stkDocHead.FromWH);
					values.put("COLUMN_TO_WH", stkDocHead.ToWH);
					values.put("COLUMN_FROM_BRANCH_DESC", stkDocHead.FromBranch_Desc);
					values.put("COLUMN_TO_BRANCH_DESC", stkDocHead.ToBranch_Desc);
					values.put("COLUMN_FROM_WH_DESC", stkDocHead.FromWH_Desc);
					values.put("COLUMN_TO_WH_DESC", stkDocHead.ToWH_Desc);
					values.put("COLUMN_TRANSDATE", stkDocHead.TranDate);
					values.put("_SAPDOCNO", stkDocHead.SapDocNo);
					values.put("COLUMN_PrintPrice", stkDocHead.PrintPrice);
					values.put("COLUMN_PriceCat", stkDocHead.PriceCat);
					values.put("COLUMN_StockTake", stkDocHead.StockTake);
					values.put("COLUMN_BaseTxTp", stkDocHead.BaseTxTp);
					values.put("COLUMN_BaseDoc", stkDocHead.BaseDoc);
					values.put("COLUMN_AdjReason", stkDocHead.AdjReason);
					values.put("_BASEREF", stkDocHead.BaseRef);
					values.put("_AP", stkDocHead.AP);
					values.put("_NOTES", stkDocHead.Notes);
					values.put("_STATUS", stkDocHead.Status);

					if (database.update("STKDocHdr", values, "_recid='" + stkDocHead.RecID + "' ", null) > 0)
						result = true;

			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return result;
	}
    /**
     * Copies one header row into a new STKDocHead. DocNo, AP and RecID are read as ints, so a
     * stored NULL in those columns becomes 0. A missing column throws, and that is caught here,
     * leaving a partly filled object.
     */
    private STKDocHead cursorToStkDocHdr(Cursor cursor) {
        STKDocHead stkDocHead = new STKDocHead();
        try {

            stkDocHead.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
            stkDocHead.CO = cursor.getString(cursor.getColumnIndex("_co"));
            stkDocHead.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
            stkDocHead.DocNo = cursor.getInt(cursor.getColumnIndex("_docno"));
            stkDocHead.TxTp = cursor.getString(cursor.getColumnIndex("_TXTP"));
            stkDocHead.Reference = cursor.getString(cursor.getColumnIndex("COLUMN_REF"));
            stkDocHead.Details = cursor.getString(cursor.getColumnIndex("_DETAILS"));
            stkDocHead.FromBranch = cursor.getString(cursor.getColumnIndex("COLUMN_FROM_BRANCH"));
            stkDocHead.ToBranch = cursor.getString(cursor.getColumnIndex("COLUMN_TO_BRANCH"));
            stkDocHead.FromWH = cursor.getString(cursor.getColumnIndex("COLUMN_FROM_WH"));
            stkDocHead.ToWH = cursor.getString(cursor.getColumnIndex("COLUMN_TO_WH"));
            stkDocHead.FromBranch_Desc = cursor.getString(cursor.getColumnIndex("COLUMN_FROM_BRANCH_DESC"));
            stkDocHead.ToBranch_Desc = cursor.getString(cursor.getColumnIndex("COLUMN_TO_BRANCH_DESC"));
            stkDocHead.FromWH_Desc = cursor.getString(cursor.getColumnIndex("COLUMN_FROM_WH_DESC"));
            stkDocHead.ToWH_Desc = cursor.getString(cursor.getColumnIndex("COLUMN_TO_WH_DESC"));
            stkDocHead.TranDate = cursor.getString(cursor.getColumnIndex("COLUMN_TRANSDATE"));
            stkDocHead.SapDocNo = cursor.getString(cursor.getColumnIndex("_SAPDOCNO"));
            stkDocHead.PrintPrice = cursor.getString(cursor.getColumnIndex("COLUMN_PrintPrice"));
            stkDocHead.PriceCat = cursor.getString(cursor.getColumnIndex("COLUMN_PriceCat"));
            stkDocHead.StockTake = cursor.getString(cursor.getColumnIndex("COLUMN_StockTake"));
            stkDocHead.BaseTxTp = cursor.getString(cursor.getColumnIndex("COLUMN_BaseTxTp"));
            stkDocHead.BaseDoc = cursor.getString(cursor.getColumnIndex("COLUMN_BaseDoc"));
            stkDocHead.AdjReason = cursor.getString(cursor.getColumnIndex("COLUMN_AdjReason"));
            stkDocHead.BaseRef = cursor.getString(cursor.getColumnIndex("_BASEREF"));
            stkDocHead.AP = cursor.getInt(cursor.getColumnIndex("_AP"));
            stkDocHead.Notes = cursor.getString(cursor.getColumnIndex("_NOTES"));
            stkDocHead.Status = cursor.getString(cursor.getColumnIndex("_STATUS"));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return stkDocHead;
    }
}
