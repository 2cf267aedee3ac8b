package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.DEBMaster;
import com.solrinix.genesis_core.model.POSTillMaster;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access for the POSTILL, DEBMASTER and LOCAL_TRIGGER tables. Every public method first calls
 * open() if the connection is missing or closed, so callers need not open it themselves. Errors
 * are printed and swallowed: methods return false, null or an empty list rather than throwing.
 */
public class LiteDB {

    private SQLiteDatabase database;

    /**
     * Column list used for every POSTILL query. cursorToPOSTILL reads these columns by name, so a
     * column dropped here must also be dropped there. _DTO is fetched but is not copied into the
     * model.
     */
    private final String[] allPOSTILL = {"_recid", "_co", "_branch", "_tillno",
            "_name", "COLUMN_UNLOCKKEY", "COLUMN_DEFAULTNAME", "COLUMN_CASHUPNO", "_STATUS", "_DTO"};

    /**
     * Inserts one till row and stamps _DTO with the current time. It returns true only when insert
     * gives a positive row id; SQLiteDatabase.insert returns -1 when the insert fails.
     */
    public boolean createPOSTILL(POSTillMaster item) {
        boolean success = false;

        try
        {

            Date dto = new Date();

            if (database== null || !database.isOpen()) open();

            // This null check runs after open(), so a null item still opens the database before
            // returning false.
            if (item== null) return false;
            ContentValues values = new ContentValues();
            values.put("_co", item.CO);
            values.put("_branch", item.Branch);
            values.put("_tillno", item.TILLNO);
            values.put("_name", item.NAME);
            values.put("_STATUS", item.STATUS);
            values.put("COLUMN_UNLOCKKEY", item.UNLOCKKEY);
            values.put("COLUMN_DEFAULTNAME", item.DefaultName);
            values.put("COLUMN_CASHUPNO", item.CASHUPNO);
            values.put("_DTO", Utils.dateFullFormat.format(dto));
            long result = database.insert("POSTILL", null,
                    values);
            success=(result>0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Bulk insert of tills inside one transaction. Every row gets the same _DTO, taken once before
     * the loop. The method returns true once the transaction ends, even when some rows failed, and
     * also for an empty list.
     */
    public boolean createPOSTILL(List<POSTillMaster> master) {

        boolean success = false;

        try
        {

            Date dto = new Date();

            if (database== null || !database.isOpen()) open();

            database.beginTransaction();

            for (POSTillMaster item : master) {
                // A failing row is printed and skipped so the rest of the batch still goes in. The
                // transaction is still marked successful, so the rows that did insert are
                // committed.
                try
                {

                    ContentValues values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.Branch);
                    values.put("_tillno", item.TILLNO);
                    values.put("_name", item.NAME);
                    values.put("_STATUS", item.STATUS);
                    values.put("COLUMN_UNLOCKKEY", item.UNLOCKKEY);
                    values.put("COLUMN_DEFAULTNAME", item.DefaultName);
                    values.put("COLUMN_CASHUPNO", item.CASHUPNO);
                    values.put("_DTO", Utils.dateFullFormat.format(dto));
                    // The insert result is not checked here, so rows rejected by the database are
                    // not reported to the caller.
                    database.insert("POSTILL", null,
                            values);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            database.setTransactionSuccessful();

            database.endTransaction();

            success=true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Insert-or-update keyed on _co, _branch and _tillno. If checkPOSTILL finds no matching row,
     * the call falls through to createPOSTILL.
     */
    public boolean updatePOSTILL(POSTillMaster item) {
        boolean success = false;

        if (item== null) return false;
        try
        {
            Date dto = new Date();
            if (database== null || !database.isOpen()) open();
            // If the existence check fails or reports no row, an insert is attempted instead of an
            // update.
            if (checkPOSTILL(item))
            {
                ContentValues values = new ContentValues();
                // The key columns are written again with their own values, so the row keeps its
                // key. _recid is never set here, so the database keeps the id it assigned.
                values.put("_co", item.CO);
                values.put("_branch", item.Branch);
                values.put("_tillno", item.TILLNO);
                values.put("_name", item.NAME);
                values.put("_STATUS", item.STATUS);
                values.put("COLUMN_UNLOCKKEY", item.UNLOCKKEY);
                values.put("COLUMN_DEFAULTNAME", item.DefaultName);
                values.put("COLUMN_CASHUPNO", item.CASHUPNO);
                values.put("_DTO", Utils.dateFullFormat.format(dto));
                long result = database.update("POSTILL", values,
                        "_co=? AND _branch=? AND _tillno=?",
                        new String[]{String.valueOf(item.CO),
                                String.valueOf(item.Branch),
                                String.valueOf(item.TILLNO)});
                // The update count is compared to zero, so updating several rows that share the
                // key still counts as success.
                success=(result>0);
            }
            else
                success=createPOSTILL(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Maps the current cursor row to a POSTillMaster. The cursor must already sit on a valid row
     * and must contain the named columns.
     */
    private POSTillMaster cursorToPOSTILL(Cursor cursor) {

        POSTillMaster item = new POSTillMaster ();
        item.RecID = Utils.getCursorINT(cursor,"_recid");
        item.CO = Utils.getCursorString(cursor, "_co");
        item.Branch = Utils.getCursorString(cursor, "_branch");
        item.TILLNO = Utils.getCursorString(cursor, "_tillno");
        item.NAME = Utils.getCursorString(cursor, "_name");
        item.STATUS = Utils.getCursorString(cursor, "_STATUS");
        item.UNLOCKKEY = Utils.getCursorString(cursor, "COLUMN_UNLOCKKEY");
        item.DefaultName = Utils.getCursorString(cursor, "COLUMN_DEFAULTNAME");
        item.CASHUPNO = Utils.getCursorINT(cursor,"COLUMN_CASHUPNO");
        return item;
    }

    /**
     * All tills for one company and branch, in the order the database returns them. It returns an
     * empty list when nothing matches or the query fails.
     */
    public List<POSTillMaster> getPOSTILL(String company, String branch) {

        List<POSTillMaster> lstItems = new ArrayList<POSTillMaster>();

        Cursor cursor;

        try
        {

            if (database== null || !database.isOpen()) open();

            cursor = database.query("POSTILL", allPOSTILL,
                    "_co=? AND _branch=?",
                    new String[]{String.valueOf(company), String.valueOf(branch)},
                    null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                POSTillMaster item = cursorToPOSTILL(cursor);
                lstItems.add(item);
                cursor.moveToNext();
            }

           cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lstItems;
    }

    /**
     * Returns only the first till that matches company, branch and till number. It returns null
     * when no row matches or the query fails.
     */
    public POSTillMaster getPOSTILL(String company, String branch, String TILLNO) {

        POSTillMaster result=null;

        Cursor cursor;

        try
        {

            if (database== null || !database.isOpen()) open();

            cursor = database.query("POSTILL", allPOSTILL,
                    "_co=? AND _branch=? AND _tillno=?",
                    new String[]{String.valueOf(company), String.valueOf(branch),
                            String.valueOf(TILLNO)},
                    null, null, null);

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                POSTillMaster item = cursorToPOSTILL(cursor);
                result= item;
                // The cursor is closed straight after this step, so this move has no effect on the
                // result.
                cursor.moveToNext();
            }

            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Deletes every DEBMASTER row for all companies and branches, not just one.
     */
    public void clearDEBMasters()
    {
        try
        {
            if (database== null || !database.isOpen()) open();
            database.delete("DEBMASTER", null, null );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the debtor rows that match company, branch and account. Deleting an account that
     * does not exist is a silent no-op.
     */
    public void deleteDEBMaster(String company,
                                String branch,
                                String account)
    {
        try
        {
            if (database== null || !database.isOpen()) open();
            database.delete("DEBMASTER", "_co=? AND _branch=? AND _ACCOUNT=?",
                    new String[]{String.valueOf(company), String.valueOf(branch),
                            String.valueOf(account)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when at least one debtor row matches company, branch and account. It also
     * returns false for a null item or a failed query, and updateDEBMaster then tries an insert
     * instead.
     */
    public boolean checkDEBMaster(DEBMaster master)
    {
        boolean result=false;
        Cursor cursor;
        if (master== null) return false;
        try
        {

            if (database== null || !database.isOpen()) open();

            cursor = database.query("DEBMASTER", allDebtos,
                    "_co=? AND _branch=? AND _ACCOUNT=?",
                    new String[]{String.valueOf(master.CO),
                            String.valueOf(master.Branch),
                            String.valueOf(master.Account)},
                    null, null, null);

            if (cursor.getCount() > 0) {
                result=true;
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Inserts one debtor with _DTO set to now. It returns true only for a positive row id.
     */
    public boolean createDEBMaster(DEBMaster item) {

        boolean success = false;

        try
        {

            Date dto = new Date();

            if (database== null || !database.isOpen()) open();

            // As in createPOSTILL, the database is opened before the null item is rejected.
            if (item== null) return false;
            ContentValues values = new ContentValues();
            values.put("_co", item.CO);
            values.put("_branch", item.Branch);
            values.put("_ACCOUNT", item.Account);
            values.put("_name", item.Name);
            values.put("COLUMN_TRADENAME",item.TradeName);
            values.put("COLUMN_CELLPHONE",item.CellPhone);
            values.put("COLUMN_ACCOUNTTYPE",item.AccountType);
            values.put("COLUMN_COREGNO",item.CORegNo);
            values.put("COLUMN_DEBDEAL",item.DebDeal);
            values.put("COLUMN_DEPTPRICE",item.DeptPrice);
            values.put("COLUMN_PAYMTHD",item.PayMthd);
            values.put("COLUMN_GROUPCODE",item.GroupCode);
            values.put("COLUMN_BUSADDRESS1",item.BusAddress1);
            values.put("COLUMN_BUSADDRESS2",item.BusAddress2);
            values.put("COLUMN_BUSADDRESS3",item.BusAddress3);
            values.put("COLUMN_BUSADDRESS4",item.BusAddress4);
            values.put("COLUMN_BUSPOSTCODE",item.BusPostCode);
            values.put("COLUMN_GROUPTYPE",item.GroupType);
            values.put("COLUMN_CREDITLIMIT",item.CreditLimit);
            values.put("COLUMN_LIMITCHK",item.LimitChk);
            values.put("COLUMN_PRICECAT",item.PriceCat);
            values.put("_VATNUMBER", item.VATNumber);
            values.put("_VATINDICATOR", item.VATIndicator);
            values.put("_SALESREP", item.Salesrep);
            values.put("_BALANCE", item.Balance);
            values.put("COLUMN_COSTPLUS",item.CostPlus);
            values.put("COLUMN_COSTPLUSF",item.CostPlusF);
            values.put("COLUMN_ALLOWPROMO",item.AllowPromo);
            values.put("COLUMN_SELLPLUS",item.SellPlus);
            values.put("COLUMN_SELLPLUSPROMO",item.SellPlusPromo);
            values.put("COLUMN_SELLMINUS",item.SellMinus);
            values.put("COLUMN_SELLMINUSPROMO",item.SellMinusPromo);
            values.put("_STATUS", item.Status);
            values.put("_DTO", Utils.dateFullFormat.format(dto));
            long result = database.insert("DEBMASTER", null,
                    values);
            success=(result>0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Bulk debtor insert in one transaction, with one shared _DTO. Failed rows are skipped but the
     * rest are still committed. It returns true whenever the loop finishes, including for an empty
     * list.
     */
    public boolean createDEBMaster(List<DEBMaster> master) {

        boolean success = false;

        try
        {

            Date dto = new Date();

            if (database== null || !database.isOpen()) open();

            database.beginTransaction();

            for (DEBMaster item : master) {
                // The error is caught per row, so one bad record does not roll back the batch.
                try
                {
                    
                    ContentValues values = new ContentValues();
                    values.put("_co", item.CO);
                    values.put("_branch", item.Branch);
                    values.put("_ACCOUNT", item.Account);
                    values.put("_name", item.Name);
                    values.put("COLUMN_TRADENAME",item.TradeName);
                    values.put("COLUMN_CELLPHONE",item.CellPhone);
                    values.put("COLUMN_ACCOUNTTYPE",item.AccountType);
                    values.put("COLUMN_COREGNO",item.CORegNo);
                    values.put("COLUMN_DEBDEAL",item.DebDeal);
                    values.put("COLUMN_DEPTPRICE",item.DeptPrice);
                    values.put("COLUMN_PAYMTHD",item.PayMthd);
                    values.put("COLUMN_GROUPCODE",item.GroupCode);
                    values.put("COLUMN_BUSADDRESS1",item.BusAddress1);
                    values.put("COLUMN_BUSADDRESS2",item.BusAddress2);
                    values.put("COLUMN_BUSADDRESS3",item.BusAddress3);
                    values.put("COLUMN_BUSADDRESS4",item.BusAddress4);
                    values.put("COLUMN_BUSPOSTCODE",item.BusPostCode);
                    values.put("COLUMN_GROUPTYPE",item.GroupType);
                    values.put("COLUMN_CREDITLIMIT",item.CreditLimit);
                    values.put("COLUMN_LIMITCHK",item.LimitChk);
                    values.put("COLUMN_PRICECAT",item.PriceCat);
                    values.put("_VATNUMBER", item.VATNumber);
                    values.put("_VATINDICATOR", item.VATIndicator);
                    values.put("_SALESREP", item.Salesrep);
                    values.put("_BALANCE", item.Balance);
                    values.put("COLUMN_COSTPLUS",item.CostPlus);
                    values.put("COLUMN_COSTPLUSF",item.CostPlusF);
                    values.put("COLUMN_ALLOWPROMO",item.AllowPromo);
                    values.put("COLUMN_SELLPLUS",item.SellPlus);
                    values.put("COLUMN_SELLPLUSPROMO",item.SellPlusPromo);
                    values.put("COLUMN_SELLMINUS",item.SellMinus);
                    values.put("COLUMN_SELLMINUSPROMO",item.SellMinusPromo);
                    values.put("_STATUS", item.Status);
                    values.put("_DTO", Utils.dateFullFormat.format(dto));
                    database.insert("DEBMASTER", null,
                            values);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            database.setTransactionSuccessful();

            database.endTransaction();

            success=true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * Insert-or-update keyed on _co, _branch and _ACCOUNT, with the same fallback-to-insert rule
     * as updatePOSTILL.
     */
    public boolean updateDEBMaster(DEBMaster item) {
        boolean success = false;

        if (item== null) return false;
        try
        {
            Date dto = new Date();
            if (database== null || !database.isOpen()) open();
            if (checkDEBMaster(item))
            {
                ContentValues values = new ContentValues();
                values.put("_co", item.CO);
                values.put("_branch", item.Branch);
                values.put("_ACCOUNT", item.Account);
                values.put("_name", item.Name);
                values.put("COLUMN_TRADENAME",item.TradeName);
                values.put("COLUMN_CELLPHONE",item.CellPhone);
                values.put("COLUMN_ACCOUNTTYPE",item.AccountType);
                values.put("COLUMN_COREGNO",item.CORegNo);
                values.put("COLUMN_DEBDEAL",item.DebDeal);
                values.put("COLUMN_DEPTPRICE",item.DeptPrice);
                values.put("COLUMN_PAYMTHD",item.PayMthd);
                values.put("COLUMN_GROUPCODE",item.GroupCode);
                values.put("COLUMN_BUSADDRESS1",item.BusAddress1);
                values.put("COLUMN_BUSADDRESS2",item.BusAddress2);
                values.put("COLUMN_BUSADDRESS3",item.BusAddress3);
                values.put("COLUMN_BUSADDRESS4",item.BusAddress4);
                values.put("COLUMN_BUSPOSTCODE",item.BusPostCode);
                values.put("COLUMN_GROUPTYPE",item.GroupType);
                values.put("COLUMN_CREDITLIMIT",item.CreditLimit);
                values.put("COLUMN_LIMITCHK",item.LimitChk);
                values.put("COLUMN_PRICECAT",item.PriceCat);
                values.put("_VATNUMBER", item.VATNumber);
                values.put("_VATINDICATOR", item.VATIndicator);
                values.put("_SALESREP", item.Salesrep);
                values.put("_BALANCE", item.Balance);
                values.put("COLUMN_COSTPLUS",item.CostPlus);
                values.put("COLUMN_COSTPLUSF",item.CostPlusF);
                values.put("COLUMN_ALLOWPROMO",item.AllowPromo);
                values.put("COLUMN_SELLPLUS",item.SellPlus);
                values.put("COLUMN_SELLPLUSPROMO",item.SellPlusPromo);
                values.put("COLUMN_SELLMINUS",item.SellMinus);
                values.put("COLUMN_SELLMINUSPROMO",item.SellMinusPromo);
                values.put("_STATUS", item.Status);
                values.put("_DTO", Utils.dateFullFormat.format(dto));
                // The WHERE clause uses the same key that checkDEBMaster tested, so the row found
                // there is the one updated here.
                long result = database.update("DEBMASTER", values,
                        "_co=? AND _branch=? AND _ACCOUNT=?",
                        new String[]{String.valueOf(item.CO),
                                String.valueOf(item.Branch),
                                String.valueOf(item.Account)});
                success=(result>0);
            }
            else
                success=createDEBMaster(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    /**
     * The cursor must be positioned on a row whose columns include the ones named below. The money
     * and rate fields are read as floats, and the flag fields are read as strings.
     */
    private DEBMaster cursorToDEBMaster(Cursor cursor) {

        DEBMaster item = new DEBMaster ();
        item.recID = Utils.getCursorINT(cursor, "_recid");
        item.CO = Utils.getCursorString(cursor, "_co");
        item.Branch = Utils.getCursorString(cursor, "_branch");
        item.Name = Utils.getCursorString(cursor, "_name");
        item.Account = Utils.getCursorString(cursor, "_ACCOUNT");
        item.TradeName = Utils.getCursorString(cursor,"COLUMN_TRADENAME");
        item.CellPhone = Utils.getCursorString(cursor,"COLUMN_CELLPHONE");
        item.AccountType = Utils.getCursorString(cursor,"COLUMN_ACCOUNTTYPE");
        item.CORegNo = Utils.getCursorString(cursor,"COLUMN_COREGNO");
        item.DebDeal = Utils.getCursorString(cursor,"COLUMN_DEBDEAL");
        item.DeptPrice = Utils.getCursorString(cursor,"COLUMN_DEPTPRICE");
        item.PayMthd = Utils.getCursorString(cursor,"COLUMN_PAYMTHD");
        item.GroupCode = Utils.getCursorString(cursor,"COLUMN_GROUPCODE");
        item.BusAddress1 = Utils.getCursorString(cursor,"COLUMN_BUSADDRESS1");
        item.BusAddress2 = Utils.getCursorString(cursor,"COLUMN_BUSADDRESS2");
        item.BusAddress3 = Utils.getCursorString(cursor,"COLUMN_BUSADDRESS3");
        item.BusAddress4 = Utils.getCursorString(cursor,"COLUMN_BUSADDRESS4");
        item.BusPostCode = Utils.getCursorString(cursor,"COLUMN_BUSPOSTCODE");
        item.GroupType = Utils.getCursorString(cursor,"COLUMN_GROUPTYPE");
        item.CreditLimit = Utils.getCursorFloat(cursor,"COLUMN_CREDITLIMIT");
        item.LimitChk = Utils.getCursorString(cursor,"COLUMN_LIMITCHK");
        item.PriceCat = Utils.getCursorString(cursor,"COLUMN_PRICECAT");
        item.VATNumber = Utils.getCursorString(cursor, "_VATNUMBER");
        item.VATIndicator = Utils.getCursorString(cursor, "_VATINDICATOR");
        item.Salesrep = Utils.getCursorString(cursor, "_SALESREP");
        item.Balance = Utils.getCursorFloat(cursor, "_BALANCE");
        item.CostPlus = Utils.getCursorFloat(cursor,"COLUMN_COSTPLUS");
        item.CostPlusF = Utils.getCursorFloat(cursor,"COLUMN_COSTPLUSF");
        item.AllowPromo = Utils.getCursorString(cursor,"COLUMN_ALLOWPROMO");
        item.SellPlus = Utils.getCursorFloat(cursor,"COLUMN_SELLPLUS");
        item.SellPlusPromo = Utils.getCursorString(cursor,"COLUMN_SELLPLUSPROMO");
        item.SellMinus = Utils.getCursorFloat(cursor,"COLUMN_SELLMINUS");
        item.SellMinusPromo = Utils.getCursorString(cursor,"COLUMN_SELLMINUSPROMO");
        item.Status = Utils.getCursorString(cursor, "_STATUS");
        return item;
    }

    /**
     * All debtors for a company and branch. It returns an empty list on no match or on error.
     */
    public List<DEBMaster> getDEBMasters(String company, String branch) {

        List<DEBMaster> lstItems = new ArrayList<DEBMaster>();

        Cursor cursor;

        try
        {

            if (database== null || !database.isOpen()) open();

            cursor = database.query("DEBMASTER", allDebtos,
                    "_co=? AND _branch=?",
                    new String[]{String.valueOf(company), String.valueOf(branch)},
                    null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DEBMaster item = cursorToDEBMaster(cursor);
                lstItems.add(item);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return lstItems;
    }

    /**
     * Only the first matching debtor is returned. It returns null when none match or on error.
     */
    public DEBMaster getDEBMaster(String company, String branch, String Account) {

        DEBMaster result=null;

        Cursor cursor;

        try
        {

            if (database== null || !database.isOpen()) open();

            cursor = database.query("DEBMASTER", allDebtos,
                    "_co=? AND _branch=? AND _ACCOUNT=?",
                    new String[]{String.valueOf(company), String.valueOf(branch),
                            String.valueOf(Account)},
                    null, null, null);

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                DEBMaster item = cursorToDEBMaster(cursor);
                result= item;
                cursor.moveToNext();
            }

            cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Deletes all LOCAL_TRIGGER rows regardless of company or branch.
     */
    public void clearAppTriggers()
    {
        try
        {
            if (database== null || !database.isOpen()) open();
            database.delete("LOCAL_TRIGGER", null, null );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id is placed in the WHERE text as a quoted literal. For recID 7 the clause is
     * _recid='7', which matches through SQLite's type affinity on an integer column.
     */
    public void deleteAppTrigger(int recID)
    {
        try
        {
            if (database== null || !database.isOpen()) open();
            database.delete("LOCAL_TRIGGER", "_recid='" +
                            recID +
                    "'  " ,null );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes only the triggers of one company and branch. Other branches are left intact.
     */
    public void deleteAppTriggers(String company, String branch)
    {
        try
        {
            if (database== null || !database.isOpen()) open();
            database.delete("LOCAL_TRIGGER", "_co=? AND _branch=?",
                    new String[]{String.valueOf(company), String.valueOf(branch)});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
