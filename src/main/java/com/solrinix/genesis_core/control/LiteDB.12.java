package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.SysNumbers;
import com.solrinix.genesis_core.model.SysSalesRep;
import com.solrinix.genesis_core.model.SysTxTp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiteDB {

    private SQLiteDatabase database;

    private final String[] allTXTP = {"_recid", "_modcode", "_TXTP", "_Desc", "_DRCR",
            "_APPLYTAX", "_ALLOWDISCOUNT", "_AllowGL", "_TxTpType"};

    private final String[] allNUMBERS = {"_recid", "_modcode", "_TXTP", "_co",
            "_branch", "_FieldCode", "_number"};

    private final String[] allSysReps = {"_recid", "_co", "_branch", "_code",
            "_name", "_SAPREPCODE", "_EarnComm", "_SALESCATEGORY"};

    /**
     * Upsert keyed on company, branch and rep code; it falls back to createSalesReps when
     * checkSalesReps finds no row. Exceptions are only logged.
     */
    public void updateSalesReps(SysSalesRep entity) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (entity != null) {
                boolean vldTransLine = checkSalesReps(entity);
                if (vldTransLine) {
                    ContentValues SysSalesRepupdateStaff = new ContentValues();
                    SysSalesRepupdateStaff.put("_code", entity.RepCode);
                    SysSalesRepupdateStaff.put("_co", entity.CO);
                    SysSalesRepupdateStaff.put("_branch", entity.Branch);
                    SysSalesRepupdateStaff.put("_SAPREPCODE", entity.SAPREPCODE);
                    SysSalesRepupdateStaff.put("_EarnComm", entity.EarnComm);
                    SysSalesRepupdateStaff.put("_SALESCATEGORY", entity.SalesCategory);
                    SysSalesRepupdateStaff.put("_name", entity.RepName);
                    database.update("SysSalesRep", SysSalesRepupdateStaff, "_co=? AND _branch=? AND _code=?",
                            new String[]{String.valueOf(entity.CO), String.valueOf(entity.Branch), String.valueOf(entity.RepCode)});
                } else {
                    createSalesReps(entity);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private SysSalesRep cursorToSalesReps(Cursor cursor) {
        SysSalesRep sysrep = new SysSalesRep();
        sysrep.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        sysrep.RepCode = cursor.getString(cursor.getColumnIndex("_code"));
        sysrep.RepName = cursor.getString(cursor.getColumnIndex("_name"));
        sysrep.SAPREPCODE = cursor.getInt(cursor.getColumnIndex("_SAPREPCODE"));
        sysrep.EarnComm = cursor.getString(cursor.getColumnIndex("_EarnComm"));
        sysrep.SalesCategory = cursor.getString(cursor.getColumnIndex("_SALESCATEGORY"));
        sysrep.CO = cursor.getString(cursor.getColumnIndex("_co"));
        sysrep.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        return sysrep;
    }

    public SysSalesRep getSalesReps(int recid) {
        SysSalesRep sysrep = null;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // The id is an int joined into the SQL text, so no quoting is involved.
            Cursor cursor = database.query("SysSalesRep", allSysReps, "_recid=" + recid, null, null, null, null);

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                sysrep = cursorToSalesReps(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return sysrep;
    }

    public SysSalesRep getSalesReps(String code) {
        SysSalesRep sysrep = null;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("SysSalesRep", allSysReps, "_code=?", new String[]{String.valueOf(code)}, null, null, null);

            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                sysrep = cursorToSalesReps(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return sysrep;
    }

    /**
     * desc is wrapped in % for a substring match. orderBy is added after "_recid " and should be
     * ASC, DESC or empty.
     */
    public List<SysSalesRep> getSalesReps(String desc, String orderBy) {
        List<SysSalesRep> sreps = new ArrayList<>();
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            // A null desc becomes the text "null" and matches only names that contain it.
            Cursor cursor = database.query("SysSalesRep", allSysReps, "_name LIKE ?", new String[]{"%" + desc + "%"}, null, null, "_recid " + orderBy);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysSalesRep sysrep = cursorToSalesReps(cursor);
                sreps.add(sysrep);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return sreps;
    }

    public void clearTXTPs() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.delete("SysTxTp", null, null);
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Returns false both when no row matches and when the query fails, so callers that upsert will
     * then try an insert.
     */
    public boolean checkTXTP(SysTxTp entity) {
        boolean exists = false;
        try {
            if (entity != null) {
                if (database == null || !database.isOpen()) {
                    open();
                }

                Cursor cursor = database.query("SysTxTp", allTXTP, "_modcode=? AND _TXTP=?",
                        new String[]{String.valueOf(entity.ModCode), String.valueOf(entity.TxTp)}, null, null, null);

                if (cursor.getCount() > 0) {
                    exists = true;
                }
                cursor.close();
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return exists;
    }

    public boolean createTXTP(SysTxTp entity) {
        boolean insertOK = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (entity != null) {
                ContentValues sysTxntype = new ContentValues();
                sysTxntype.put("_modcode", entity.ModCode);
                sysTxntype.put("_TXTP", entity.TxTp);
                sysTxntype.put("_Desc", entity.TxTpDesc);
                sysTxntype.put("_DRCR", entity.DrCr);
                sysTxntype.put("_APPLYTAX", entity.ApplyTax);
                sysTxntype.put("_ALLOWDISCOUNT", entity.ALLOWDISCOUNT);
                sysTxntype.put("_AllowGL", entity.AllowGL);
                sysTxntype.put("_TxTpType", entity.TxTpType);
                // insert returns -1 on failure, so only a positive row id counts as success.
                insertOK = database.insert("SysTxTp", null, sysTxntype) > 0;
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return insertOK;
    }

    /**
     * All inserts run in one transaction. A failing row is logged and skipped, and the others are
     * still committed because the transaction is always marked successful.
     */
    public void createTXTP(List<SysTxTp> entity) {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            database.beginTransaction();
            for (SysTxTp txtp : entity) {
                try {
                    ContentValues sysTxntype = new ContentValues();
                    sysTxntype.put("_modcode", txtp.ModCode);
                    sysTxntype.put("_TXTP", txtp.TxTp);
                    sysTxntype.put("_Desc", txtp.TxTpDesc);
                    sysTxntype.put("_DRCR", txtp.DrCr);
                    sysTxntype.put("_APPLYTAX", txtp.ApplyTax);
                    sysTxntype.put("_ALLOWDISCOUNT", txtp.ALLOWDISCOUNT);
                    sysTxntype.put("_AllowGL", txtp.AllowGL);
                    sysTxntype.put("_TxTpType", txtp.TxTpType);

                    database.insert("SysTxTp", null, sysTxntype);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
            // The transaction is marked successful even if some rows failed; if beginTransaction
            // or the loop throws before this, endTransaction is never called.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    /**
     * Upsert keyed on modcode and TXTP; a type that does not exist yet is inserted through
     * createTXTP.
     */
    public void updateTXTP(SysTxTp entity) {
        try {
            if (entity != null) {
                if (database == null || !database.isOpen()) {
                    open();
                }
                boolean vldTransLine = checkTXTP(entity);
                if (vldTransLine) {
                    ContentValues sysTxntype = new ContentValues();
                    sysTxntype.put("_modcode", entity.ModCode);
                    sysTxntype.put("_TXTP", entity.TxTp);
                    sysTxntype.put("_Desc", entity.TxTpDesc);
                    sysTxntype.put("_DRCR", entity.DrCr);
                    sysTxntype.put("_APPLYTAX", entity.ApplyTax);
                    sysTxntype.put("_ALLOWDISCOUNT", entity.ALLOWDISCOUNT);
                    sysTxntype.put("_AllowGL", entity.AllowGL);
                    sysTxntype.put("_TxTpType", entity.TxTpType);

                    database.update("SysTxTp", sysTxntype, "_modcode=? AND _TXTP=?",
                            new String[]{String.valueOf(entity.ModCode), String.valueOf(entity.TxTp)});
                } else {
                    createTXTP(entity);
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    private SysTxTp cursorToTXTP(Cursor cursor) {
        SysTxTp perm = new SysTxTp();
        perm.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        perm.ModCode = cursor.getString(cursor.getColumnIndex("_modcode"));
        perm.TxTp = cursor.getString(cursor.getColumnIndex("_TXTP"));
        perm.TxTpDesc = cursor.getString(cursor.getColumnIndex("_Desc"));
        perm.DrCr = cursor.getString(cursor.getColumnIndex("_DRCR"));
        perm.ApplyTax = cursor.getString(cursor.getColumnIndex("_APPLYTAX"));
        perm.ALLOWDISCOUNT = cursor.getString(cursor.getColumnIndex("_ALLOWDISCOUNT"));
        perm.AllowGL = cursor.getString(cursor.getColumnIndex("_AllowGL"));
        perm.TxTpType = cursor.getString(cursor.getColumnIndex("_TxTpType"));
        return perm;
    }

    public SysTxTp getTXTp(String TXTP, String ModCode) {
        SysTxTp txtp = null;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("SysTxTp", allTXTP, "_TXTP=? AND _modcode=?",
                    new String[]{String.valueOf(TXTP), String.valueOf(ModCode)}, null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                txtp = cursorToTXTP(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return txtp;
    }

    /**
     * Matches on TXTP alone; when several modules share the type, only the first row returned is
     * used.
     */
    public SysTxTp getTXTp(String TXTP) {
        SysTxTp txtp = null;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("SysTxTp", allTXTP, "_TXTP=?", new String[]{String.valueOf(TXTP)}, null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                txtp = cursorToTXTP(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return txtp;
    }

    public List<SysTxTp> getTXTPs(String desc, String orderBy) {
        List<SysTxTp> txtps = new ArrayList<>();
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("SysTxTp", allTXTP, "_Desc LIKE ?", new String[]{"%" + desc + "%"}, null, null, "_recid " + orderBy);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                SysTxTp perm = cursorToTXTP(cursor);
                txtps.add(perm);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return txtps;
    }

    /**
     * Matches only on modcode, TXTP, co and branch; FieldCode is not part of the key.
     */
    public boolean checkNumber(SysNumbers entity) {
        boolean exists = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (entity != null) {
                Cursor cursor = database.query("SysNumbers", allNUMBERS, "_modcode=? AND _TXTP=? AND _co=? AND _branch=?",
                        new String[]{String.valueOf(entity.ModCode), String.valueOf(entity.TxTp), String.valueOf(entity.CO), String.valueOf(entity.Branch)},
                        null, null, null);

                if (cursor.getCount() > 0)
                    exists = true;
                cursor.close();
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return exists;
    }

    public boolean createNumber(SysNumbers entity) {
        boolean insertOK = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (entity != null) {
                ContentValues sysTxntype = new ContentValues();
                sysTxntype.put("_modcode", entity.ModCode);
                sysTxntype.put("_TXTP", entity.TxTp);
                sysTxntype.put("_co", entity.CO);
                sysTxntype.put("_branch", entity.Branch);
                sysTxntype.put("_FieldCode", entity.FieldCode);
                sysTxntype.put("_number", entity.Number);
                insertOK = database.insert("SysNumbers", null, sysTxntype) > 0;
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return insertOK;
    }

    /**
     * Writes by the key modcode, TXTP, co and branch. It inserts when no row matches, so it acts
     * as an upsert, and returns whether a row was written.
     */
    public boolean updateNumber(SysNumbers entity) {
        boolean updateOK = false;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            if (entity != null) {
                boolean vldTransLine = checkNumber(entity);
                if (vldTransLine) {
                    ContentValues sysTxntype = new ContentValues();
                    sysTxntype.put("_modcode", entity.ModCode);
                    sysTxntype.put("_TXTP", entity.TxTp);
                    sysTxntype.put("_co", entity.CO);
                    sysTxntype.put("_branch", entity.Branch);
                    sysTxntype.put("_FieldCode", entity.FieldCode);
                    sysTxntype.put("_number", entity.Number);

                    updateOK = database.update("SysNumbers", sysTxntype, "_modcode=? AND _TXTP=? AND _co=? AND _branch=?",
                            new String[]{String.valueOf(entity.ModCode), String.valueOf(entity.TxTp), String.valueOf(entity.CO), String.valueOf(entity.Branch)}) > 0;
                } else {
                    updateOK = createNumber(entity);
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        return updateOK;
    }

    /**
     * Returns the next local number for the type in this company and branch, and stores it;
     * returns null when the store fails or an exception is thrown.
     */
    public SysNumbers GenerateLocalDocNo(String modCode, String TxTp, String CO, String Branch) {
        int currentNo;
        int newNo;
        SysNumbers entity = null;
        SysNumbers currentDoc;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }

            // The first number for POSPIK is 100 and for any other type 1000; it is used only when
            // no stored row exists.
            if (TxTp.equalsIgnoreCase("POSPIK")) {
                currentNo = 100;
            } else {
                currentNo = 1000;
            }

            entity = new SysNumbers();
            entity.ModCode = modCode;
            entity.TxTp = TxTp;
            entity.CO = CO;
            entity.Branch = Branch;
            entity.Number = currentNo;
            entity.FieldCode = "";

            currentDoc = getNumber(TxTp, modCode, CO, Branch);
            // getNumber returns a blank entity with RecID 0 when no row is found, so RecID <= 0
            // means nothing is stored yet and the start number is used as is.
            if (currentDoc == null || currentDoc.RecID <= 0) {
                newNo = currentNo;
            } else {
                entity = currentDoc;
                newNo = currentDoc.Number;
                newNo++;
            }
            // only POSPIK keeps its local sequence, other types get a fixed placeholder number
            if (!TxTp.equalsIgnoreCase("POSPIK") && newNo > -2) {
                newNo = -9999999;
            }

            entity.Number = newNo;

            // updateNumber inserts when no row matches the four-part key, so the first call
            // creates the row.
            boolean update = updateNumber(entity);
            if (update) {
                return entity;
            }

        } catch (Exception ee) {
            ee.printStackTrace();
        }

        return null;
    }

    private SysNumbers cursorToNumber(Cursor cursor) {
        SysNumbers ent = new SysNumbers();
        ent.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        ent.ModCode = cursor.getString(cursor.getColumnIndex("_modcode"));
        ent.TxTp = cursor.getString(cursor.getColumnIndex("_TXTP"));
        ent.CO = cursor.getString(cursor.getColumnIndex("_co"));
        ent.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        ent.Number = cursor.getInt(cursor.getColumnIndex("_number"));
        ent.FieldCode = cursor.getString(cursor.getColumnIndex("_FieldCode"));
        return ent;
    }

    /**
     * Never returns null: when nothing is found or the query fails, a new entity with Number 0,
     * RecID 0 and an empty FieldCode is returned, so the caller's next number starts at 1.
     */
    public SysNumbers getNumber(String TxTp, String modCode, String CO, String Branch) {
        SysNumbers ent = null;
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            Cursor cursor = database.query("SysNumbers", allNUMBERS, "_modcode=? AND _TXTP=? AND _co=? AND _branch=?",
                    new String[]{String.valueOf(modCode), String.valueOf(TxTp), String.valueOf(CO), String.valueOf(Branch)},
                    null, null, null);
            cursor.moveToFirst();
            if (!cursor.isAfterLast()) {
                ent = cursorToNumber(cursor);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
        if (ent == null) {
            ent = new SysNumbers();
            ent.ModCode = modCode;
            ent.TxTp = TxTp;
            ent.CO = CO;
            ent.Branch = Branch;
            ent.Number = 0;
            ent.FieldCode = "";
        }
        return ent;
    }

    /**
     * ModCode is taken from the first three characters only when TxTp is longer than three
     * characters. A shorter type, or any exception, gives "". The stored counter holds only the
     * digits, for example 10001 becomes "T1" + "10001" + suffix.
     */
    public String GenerateDocNo(String CO, String Branch, String TxTp, String TrmnlCode, String UseTermCode, String UseYrAP) {
        String currentNo = "";
        String DocNo = "";
        try {
            String ModCode = "";
            if (TxTp.length() > 3) {
                ModCode = TxTp.substring(0, 3);
            }
            if (!ModCode.isEmpty()) {
                // getNumber never returns null, so a new sequence effectively starts from 0 and
                // its first number is 1; the 10000 branch below is not reached.
                SysNumbers currentDoc = getNumber(TxTp, ModCode, CO, Branch);
                if (currentDoc == null) {
                    currentDoc = new SysNumbers();
                    currentDoc.ModCode = ModCode;
                    currentDoc.TxTp = TxTp;
                    currentDoc.CO = CO;
                    currentDoc.Branch = Branch;
                    currentDoc.Number = 10000;
                    currentDoc.FieldCode = "";
                }
                currentDoc.Number++;
                currentNo = String.valueOf(currentDoc.Number);

                // The result of the store is not checked, so the number is returned even if it was
                // not saved.
                updateNumber(currentDoc);
            }
            if (!currentNo.isEmpty()) {
                DocNo = (UseTermCode.equalsIgnoreCase("Y") ? TrmnlCode : "") + currentNo;
                // optional suffix selected by UseYrAP
                switch (UseYrAP) {
                    case "Y":
                        DocNo += GLOBAL_SESSION.yearFormat.format(new Date());
                        break;
                    case "T":
                        DocNo += TrmnlCode;
                        break;
                    case "A":
                        DocNo += GLOBAL_SESSION.APFormat.format(new Date());
                        break;
                }
            }
        } catch (Exception e) {
            DocNo = "";
        }
        return DocNo;
    }

    /**
     * Same counter logic as above, but with the module code supplied by the caller and no prefix
     * or suffix added.
     */
    public String GenerateDocNo(String CO, String Branch, String TxTp, String ModCode) {
        String currentNo = "";
        String DocNo = "";
        try {
            SysNumbers currentDoc = getNumber(TxTp, ModCode, CO, Branch);
            if (currentDoc == null) {
                currentDoc = new SysNumbers();
                currentDoc.ModCode = ModCode;
                currentDoc.TxTp = TxTp;
                currentDoc.CO = CO;
                currentDoc.Branch = Branch;
                currentDoc.Number = 10000;
                currentDoc.FieldCode = "";
            }
            currentDoc.Number++;
            currentNo = String.valueOf(currentDoc.Number);

            updateNumber(currentDoc);
            DocNo = currentNo;
        } catch (Exception e) {
            DocNo = "";
        }
        return DocNo;
    }

    public String GenerateDocNo(String CO, String Branch, String TxTp, String TrmnlCode, String CustCode, float totpaid) {
        String DocNo = "";
        try {
            String txTpDocno = "";
            SysNumbers currentDoc;

            Date rundate = new Date();

            // With flag 78 on, POSCSH and POSASL share the POSCSH sequence, and POSCSR and POSART
            // share the POSCSR sequence. Rules under flag 76 below may override this choice.
            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 78).equalsIgnoreCase("Y")) {
                if (TxTp.equalsIgnoreCase("POSCSH") || TxTp.equalsIgnoreCase("POSASL")) {
                    txTpDocno = "POSCSH";
                }
                if (TxTp.equalsIgnoreCase("POSCSR") || TxTp.equalsIgnoreCase("POSART")) {
                    txTpDocno = "POSCSR";
                }
            }

            // With flag 76 on, an unpaid (totpaid of 0) cash sale or return gets its own sequence,
            // POSCCS or POSCCR. If flag 77 is set and equals the customer code, the shared POSCSH
            // or POSCSR sequence is used instead, and because that check runs after the totpaid
            // check it wins.
            if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 76).equalsIgnoreCase("Y")) {
                if (TxTp.equalsIgnoreCase("POSCSH")) {
                    if (totpaid == 0) {
                        txTpDocno = "POSCCS";
                    }

                    if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(CustCode)) {
                        txTpDocno = "POSCSH";
                    }

                }
                if (TxTp.equalsIgnoreCase("POSASL") && !Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(CustCode)) {
                    txTpDocno = "POSCSH";
                }
                if (TxTp.equalsIgnoreCase("POSCSR")) {
                    if (totpaid == 0) {
                        txTpDocno = "POSCCR";
                    }

                    if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(CustCode)) {
                        txTpDocno = "POSCSR";
                    }
                }

                if (TxTp.equalsIgnoreCase("POSART") && !Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).isEmpty() && Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 77).equalsIgnoreCase(CustCode)) {
                    txTpDocno = "POSCSR";
                }

            }

            // When no rule above picked a sequence, the transaction type keeps its own counter.
            if (txTpDocno.equalsIgnoreCase(""))
                txTpDocno = TxTp;

            // ModCode is the first three characters of the chosen type, for example "POSCSH" gives
            // "POS"; a type shorter than three characters throws here and the method returns "".
            String ModCode = txTpDocno.substring(0, 3);

            currentDoc = getNumber(txTpDocno, ModCode, CO, Branch);
            // getNumber never returns null, so this 10000 start is not reached; a missing row
            // comes back with Number 0.
            if (currentDoc == null) {
                currentDoc = new SysNumbers();
                currentDoc.ModCode = ModCode;
                currentDoc.TxTp = txTpDocno;
                currentDoc.CO = CO;
                currentDoc.Branch = Branch;
                currentDoc.Number = 10000;
                currentDoc.FieldCode = "";
            }
            currentDoc.Number++;
            // The number is advanced and stored before any prefix or suffix is added, so the
            // stored counter holds only the bare digits; with no row yet the sequence starts from
            // 0, so the first number is 1.
            DocNo = String.valueOf(currentDoc.Number);

            updateNumber(currentDoc);

            // Any value other than "N", including an empty one, puts the terminal code in front.
            if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 62).equalsIgnoreCase("N")) {
                DocNo = TrmnlCode + DocNo;
            }
            // Flag 70 picks the suffix: "T" appends the trimmed terminal code and then the AP
            // format of the run date, "Y" appends the year. Any other value except "N" appends
            // nothing.
            if (!Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70).equalsIgnoreCase("N")) {
                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70).equalsIgnoreCase("T")) {
                    DocNo += TrmnlCode.trim();
                }
                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70).equalsIgnoreCase("Y")) {
                    DocNo += Utils.YearFormat.format(rundate);
                }
                if (Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 70).equalsIgnoreCase("T")) {
                    DocNo += Utils.APFormat.format(rundate);
                }
            }
        } catch (Exception e) {
            DocNo = "";
        }
        return DocNo;
    }

    /**
     * Deletes every row and returns the number removed, or 0 when an exception is thrown.
     */
    public int clearTempPayments() {
        try {
            if (database == null || !database.isOpen()) {
                open();
            }
            int delres = database.delete("TempPayments", null, null);
            return delres;

        } catch (Exception ee) {
            ee.printStackTrace();
            return 0;
        }

    }

}
