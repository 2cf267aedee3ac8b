package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.AppTrigger;
import com.solrinix.genesis_core.model.DOCImports;
import com.solrinix.genesis_core.model.STKKitMaster;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LiteDB {

    /**
     * Projection for DOC_IMPORTS reads. _DTO is written on insert and update but is not listed
     * here, so rows read back through cursorToDOCImport never carry a timestamp.
     */
    private final String[] allDOCImports = {
            "_recid",
            "_co",
            "_branch",
            "_TXTP",
            "_docno",
            "COLUMN_BaseTxTp",
            "COLUMN_BaseDoc"
    };

    private SQLiteDatabase database;

    /**
     * Inserts one row into LOCAL_TRIGGER and stamps _DTO with the current time. Returns true only
     * when SQLite reports a new row id. A null trigger, a failed insert or any exception gives
     * false.
     */
    public boolean createAppTrigger(AppTrigger appTrigger) {
        boolean ok = false;
        try {
            Date currentDate = new Date();
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            if (appTrigger != null) {
                ContentValues values = new ContentValues();
                values.put("_co", appTrigger.CO);
                values.put("_branch", appTrigger.BRANCH);
                values.put("COLUMN_TASK", appTrigger.TASK);
                values.put("COLUMN_TASK_ACTION", appTrigger.TASK_ACTION);
                values.put("_TXTP", appTrigger.TXTP);
                values.put("_docno", appTrigger.DOCNO);
                values.put("_STOCKCODE", appTrigger.STOCKCODE);
                values.put("_LINKCODE", appTrigger.LINKCODE);
                values.put("_ACCOUNT", appTrigger.ACCOUNT);
                values.put("COLUMN_PARAM_1", appTrigger.PARAM_1);
                values.put("COLUMN_PARAM_2", appTrigger.PARAM_2);
                values.put("COLUMN_PARAM_3", appTrigger.PARAM_3);
                values.put("COLUMN_PARAM_4", appTrigger.PARAM_4);
                values.put("COLUMN_PARAM_5", appTrigger.PARAM_5);
                values.put("COLUMN_REQ_DATE", appTrigger.REQ_DATE);
                values.put("COLUMN_REQ_TIME", appTrigger.REQ_TIME);
                values.put("COLUMN_REQ_USER", appTrigger.REQ_USER);
                values.put("COLUMN_RES_DATE", appTrigger.RES_DATE);
                values.put("COLUMN_RES_TIME", appTrigger.RES_TIME);
                values.put("COLUMN_RES_USER", appTrigger.RES_USER);
                values.put("COLUMN_RES_MSG", appTrigger.RES_MSG);
                values.put("_STATUS", appTrigger.STATUS);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));

                // SQLite row ids start at 1, and insert returns -1 on failure, so "> 0" means
                // exactly "a row was written".
                long insertId = this.database.insert("LOCAL_TRIGGER", null, values);
                if (insertId > 0) {
                    ok = true;
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return ok;
    }

    /**
     * Inserts every trigger inside one transaction, so the batch is committed in a single write.
     * Every row gets the same _DTO, because the timestamp is taken once before the loop.
     */
    public boolean createAppTrigger(List<AppTrigger> appTriggers) {
        try {
            Date currentDate = new Date();
            if (this.database == null || !this.database.isOpen()) {
                open();
            }
            this.database.beginTransaction();

            // A null list throws here. The outer catch then turns that into a false return.
            for (AppTrigger appTrigger : appTriggers) {
                // Each row has its own catch, so one bad element (for example a null entry) is
                // logged and skipped while the rest of the batch still goes in.
                try {
                    ContentValues values = new ContentValues();
                    values.put("_co", appTrigger.CO);
                    values.put("_branch", appTrigger.BRANCH);
                    values.put("COLUMN_TASK", appTrigger.TASK);
                    values.put("COLUMN_TASK_ACTION", appTrigger.TASK_ACTION);
                    values.put("_TXTP", appTrigger.TXTP);
                    values.put("_docno", appTrigger.DOCNO);
                    values.put("_STOCKCODE", appTrigger.STOCKCODE);
                    values.put("_LINKCODE", appTrigger.LINKCODE);
                    values.put("_ACCOUNT", appTrigger.ACCOUNT);
                    values.put("COLUMN_PARAM_1", appTrigger.PARAM_1);
                    values.put("COLUMN_PARAM_2", appTrigger.PARAM_2);
                    values.put("COLUMN_PARAM_3", appTrigger.PARAM_3);
                    values.put("COLUMN_PARAM_4", appTrigger.PARAM_4);
                    values.put("COLUMN_PARAM_5", appTrigger.PARAM_5);
                    values.put("COLUMN_REQ_DATE", appTrigger.REQ_DATE);
                    values.put("COLUMN_REQ_TIME", appTrigger.REQ_TIME);
                    values.put("COLUMN_REQ_USER", appTrigger.REQ_USER);
                    values.put("COLUMN_RES_DATE", appTrigger.RES_DATE);
                    values.put("COLUMN_RES_TIME", appTrigger.RES_TIME);
                    values.put("COLUMN_RES_USER", appTrigger.RES_USER);
                    values.put("COLUMN_RES_MSG", appTrigger.RES_MSG);
                    values.put("_STATUS", appTrigger.STATUS);
                    values.put("_DTO", Utils.dateFullFormat.format(currentDate));
                    // insert reports a failure by returning -1 rather than throwing. That result
                    // is not checked here, so rejected rows are dropped without notice.
                    this.database.insert("LOCAL_TRIGGER", null, values);
                } catch (Exception ignored) {
                    ignored.printStackTrace();
                }
            }
            this.database.setTransactionSuccessful();
            this.database.endTransaction();
            // True means the loop finished and the transaction was committed. It does not mean
            // every row was inserted. An empty list also returns true.
            return true;
        } catch (Exception ignored) {
            ignored.printStackTrace();
            return false;
        }
    }

    /**
     * Overwrites every column of the row whose _recid matches, including a fresh _DTO. Fields left
     * null on the object are written as NULL, not kept from the stored row.
     */
    public boolean updateAppTrigger(AppTrigger appTrigger) {
        boolean ok = false;
        if (appTrigger != null) {
            try {
                Date currentDate = new Date();
                if (this.database == null || !this.database.isOpen()) {
                    open();
                }

                ContentValues values = new ContentValues();
                values.put("_co", appTrigger.CO);
                values.put("_branch", appTrigger.BRANCH);
                values.put("COLUMN_TASK", appTrigger.TASK);
                values.put("COLUMN_TASK_ACTION", appTrigger.TASK_ACTION);
                values.put("_TXTP", appTrigger.TXTP);
                values.put("_docno", appTrigger.DOCNO);
                values.put("_STOCKCODE", appTrigger.STOCKCODE);
                values.put("_LINKCODE", appTrigger.LINKCODE);
                values.put("_ACCOUNT", appTrigger.ACCOUNT);
                values.put("COLUMN_PARAM_1", appTrigger.PARAM_1);
                values.put("COLUMN_PARAM_2", appTrigger.PARAM_2);
                values.put("COLUMN_PARAM_3", appTrigger.PARAM_3);
                values.put("COLUMN_PARAM_4", appTrigger.PARAM_4);
                values.put("COLUMN_PARAM_5", appTrigger.PARAM_5);
                values.put("COLUMN_REQ_DATE", appTrigger.REQ_DATE);
                values.put("COLUMN_REQ_TIME", appTrigger.REQ_TIME);
                values.put("COLUMN_REQ_USER", appTrigger.REQ_USER);
                values.put("COLUMN_RES_DATE", appTrigger.RES_DATE);
                values.put("COLUMN_RES_TIME", appTrigger.RES_TIME);
                values.put("COLUMN_RES_USER", appTrigger.RES_USER);
                values.put("COLUMN_RES_MSG", appTrigger.RES_MSG);
                values.put("_STATUS", appTrigger.STATUS);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));

                // update returns the number of rows affected, not a row id. Zero means no row had
                // this _recid.
                long rowID = this.database.update("LOCAL_TRIGGER", values,
                        "_recid='" + appTrigger.RecID + "'  ", null);
                if (rowID > 0) {
                    ok = true;
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        return ok;
    }

    private AppTrigger cursorToAppTrigger(Cursor cursor) {
        AppTrigger appTrigger = new AppTrigger();
        appTrigger.RecID = Utils.getCursorINT(cursor, "_recid");
        appTrigger.CO = Utils.getCursorString(cursor, "_co");
        appTrigger.BRANCH = Utils.getCursorString(cursor, "_branch");
        appTrigger.TASK_ACTION = Utils.getCursorString(cursor, "COLUMN_TASK_ACTION");
        appTrigger.TASK = Utils.getCursorString(cursor, "COLUMN_TASK");
        appTrigger.TXTP = Utils.getCursorString(cursor, "_TXTP");
        appTrigger.DOCNO = Utils.getCursorString(cursor, "_docno");
        appTrigger.STOCKCODE = Utils.getCursorString(cursor, "_STOCKCODE");
        appTrigger.LINKCODE = Utils.getCursorString(cursor, "_LINKCODE");
        appTrigger.ACCOUNT = Utils.getCursorString(cursor, "_ACCOUNT");
        appTrigger.PARAM_1 = Utils.getCursorString(cursor, "COLUMN_PARAM_1");
        appTrigger.PARAM_2 = Utils.getCursorString(cursor, "COLUMN_PARAM_2");
        appTrigger.PARAM_3 = Utils.getCursorString(cursor, "COLUMN_PARAM_3");
        appTrigger.PARAM_4 = Utils.getCursorString(cursor, "COLUMN_PARAM_4");
        appTrigger.PARAM_5 = Utils.getCursorString(cursor, "COLUMN_PARAM_5");
        appTrigger.REQ_DATE = Utils.getCursorString(cursor, "COLUMN_REQ_DATE");
        appTrigger.REQ_TIME = Utils.getCursorString(cursor, "COLUMN_REQ_TIME");
        appTrigger.REQ_USER = Utils.getCursorString(cursor, "COLUMN_REQ_USER");
        appTrigger.RES_DATE = Utils.getCursorString(cursor, "COLUMN_RES_DATE");
        appTrigger.RES_TIME = Utils.getCursorString(cursor, "COLUMN_RES_TIME");
        appTrigger.RES_USER = Utils.getCursorString(cursor, "COLUMN_RES_USER");
        appTrigger.RES_MSG = Utils.getCursorString(cursor, "COLUMN_RES_MSG");
        appTrigger.STATUS = Utils.getCursorString(cursor, "_STATUS");
        appTrigger.DTO = Utils.getCursorString(cursor, "_DTO");
        return appTrigger;
    }

    /**
     * Returns every trigger for one company and branch, or an empty list on any error.
     * String.valueOf turns a null argument into the text "null", so a null co or branch matches
     * only rows storing that literal value.
     */
    public List<AppTrigger> getAppTriggers(String co, String branch) {
        List<AppTrigger> appTriggers = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            Cursor cursor = this.database.query("LOCAL_TRIGGER",
                    allAppTriggers, "_co=? AND _branch=? ",
                    new String[]{String.valueOf(co), String.valueOf(branch)}, null, null, null);

            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and the list stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                appTriggers.add(cursorToAppTrigger(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return appTriggers;
    }

    /**
     * An empty task or status means "do not filter on it". A null task or status throws inside the
     * try, and the method returns an empty list.
     */
    public List<AppTrigger> getAppTriggers(String co, String branch, String task, String status) {
        List<AppTrigger> appTriggers = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            String filters = "";
            List<String> args = new ArrayList<>();
            // Arguments must be added in the same order as their "?" placeholders: co, branch,
            // then task and status only when their filters were appended. For example, task "X"
            // with an empty status gives the args {co, branch, "X"}.
            args.add(String.valueOf(co));
            args.add(String.valueOf(branch));
            if (!task.isEmpty()) {
                filters += " AND COLUMN_TASK=? ";
                args.add(task);
            }
            if (!status.isEmpty()) {
                filters += " AND _STATUS=? ";
                args.add(status);
            }

            Cursor cursor = this.database.query("LOCAL_TRIGGER",
                    allAppTriggers, "_co=? AND _branch=? " + filters,
                    args.toArray(new String[0]), null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                appTriggers.add(cursorToAppTrigger(cursor));
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return appTriggers;
    }

    /**
     * Removes every DOC_IMPORTS row for all companies and branches. Errors are only logged.
     */
    public void clearDOCImports() {
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            this.database.delete("DOC_IMPORTS", null, null);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * There is no try/catch here, so database errors reach the caller, unlike the clear methods.
     */
    public void deleteDOCImports(String CO, String BRANCH, String TXTP, String DOCNO) {
        if (database == null || !this.database.isOpen()) {
            open();
        }
        this.database.delete("DOC_IMPORTS",
                "_co=? AND _branch=? AND _TXTP=? AND _docno=?",
                new String[]{String.valueOf(CO), String.valueOf(BRANCH),
                        String.valueOf(TXTP), String.valueOf(DOCNO)});
    }

    /**
     * Inserts one import link from the base document (BASETXTP/BASEDOC) to the target document
     * (TXTP/DOCNO). Returns true only when a row id comes back.
     */
    public boolean createDOCImport(DOCImports docImports) {
        boolean OK = false;
        try {

            Date currentDate = new Date();

            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            if (docImports != null) {

                ContentValues values = new ContentValues();
                values.put("_co", docImports.CO);
                values.put("_branch", docImports.BRANCH);
                values.put("COLUMN_BaseDoc", docImports.BASEDOC);
                values.put("COLUMN_BaseTxTp", docImports.BASETXTP);
                values.put("_TXTP", docImports.TXTP);
                values.put("_docno", docImports.DOCNO);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));
                long insertId = this.database.insert("DOC_IMPORTS", null, values);
                if (insertId > 0) {
                    OK = true;
                }
            }

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return OK;
    }

    /**
     * Same batching as the trigger list insert: one timestamp, and a catch on each row. This
     * method has no outer try, so a null list or a failure to open or begin the transaction is
     * thrown to the caller.
     */
    public boolean createDOCImports(List<DOCImports> docImports) {

        Date currentDate = new Date();

        if (this.database == null || !this.database.isOpen()) {
            open();
        }

        this.database.beginTransaction();
        for (DOCImports docImport : docImports) {
            try {
                ContentValues values = new ContentValues();
                values.put("_co", docImport.CO);
                values.put("_branch", docImport.BRANCH);
                values.put("COLUMN_BaseDoc", docImport.BASEDOC);
                values.put("COLUMN_BaseTxTp", docImport.BASETXTP);
                values.put("_TXTP", docImport.TXTP);
                values.put("_docno", docImport.DOCNO);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));
                this.database.insert("DOC_IMPORTS", null, values);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        this.database.setTransactionSuccessful();
        this.database.endTransaction();
        // Returns true whenever the loop completes, whether or not individual inserts were
        // rejected.
        return true;
    }

    /**
     * Matches on recID and rewrites all stored columns plus _DTO. Returns true only when at least
     * one row changed.
     */
    public boolean updateDOCImport(DOCImports docImports) {
        boolean OK = false;
        if (docImports != null) {
            try {
                Date currentDate = new Date();
                if (this.database == null || !this.database.isOpen()) {
                    open();
                }

                ContentValues values = new ContentValues();
                values.put("_co", docImports.CO);
                values.put("_branch", docImports.BRANCH);
                values.put("COLUMN_BaseDoc", docImports.BASEDOC);
                values.put("COLUMN_BaseTxTp", docImports.BASETXTP);
                values.put("_TXTP", docImports.TXTP);
                values.put("_docno", docImports.DOCNO);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));

                long rowID = this.database.update("DOC_IMPORTS", values,
                        "_recid='" + docImports.recID + "'  ", null);
                if (rowID > 0) {
                    OK = true;
                }
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        return OK;
    }

    /**
     * Reads only the columns in allDOCImports. Asking for any other column from this cursor would
     * not find it.
     */
    private DOCImports cursorToDOCImport(Cursor cursor) {
        DOCImports docImports = new DOCImports();
        docImports.recID = Utils.getCursorINT(cursor, "_recid");
        docImports.CO = Utils.getCursorString(cursor, "_co");
        docImports.BRANCH = Utils.getCursorString(cursor, "_branch");
        docImports.BASETXTP = Utils.getCursorString(cursor, "COLUMN_BaseTxTp");
        docImports.BASEDOC = Utils.getCursorString(cursor, "COLUMN_BaseDoc");
        docImports.TXTP = Utils.getCursorString(cursor, "_TXTP");
        docImports.DOCNO = Utils.getCursorString(cursor, "_docno");
        return docImports;
    }

    public List<DOCImports> getDOCImports(String co, String branch) {
        List<DOCImports> docImportsList = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            Cursor cursor = this.database.query("DOC_IMPORTS",
                    allDOCImports, "_co=? AND _branch=? ",
                    new String[]{String.valueOf(co), String.valueOf(branch)}, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DOCImports docImports = cursorToDOCImport(cursor);
                docImportsList.add(docImports);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return docImportsList;
    }

    /**
     * Exact lookup of the imports for one target document. The four arguments line up with _co,
     * _branch, _TXTP and _docno, in that order.
     */
    public List<DOCImports> getDOCImports(String co, String branch, String txType, String docNo) {
        List<DOCImports> docImportsList = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            String filters = "";

            filters += " AND _TXTP=? ";
            filters += " AND _docno=? ";

            Cursor cursor = this.database.query("DOC_IMPORTS",
                    allDOCImports, "_co=? AND _branch=? " + filters,
                    new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(txType), String.valueOf(docNo)}, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                DOCImports docImports = cursorToDOCImport(cursor);
                docImportsList.add(docImports);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return docImportsList;
    }

    /**
     * Empties my_stock_kits for every company and branch.
     */
    public void clearSTKKitMaster() {
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }
            this.database.delete("my_stock_kits", null, null);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Deletes all kit rows for one company and branch. Exceptions are not caught here.
     */
    public void deleteSTKKitMaster(String co, String branch) {
        if (this.database == null || !this.database.isOpen()) {
            open();
        }
        this.database.delete("my_stock_kits",
                "_co=? AND _branch=?",
                new String[]{String.valueOf(co), String.valueOf(branch)});
    }

    /**
     * Inserts one kit component row for a parent _STOCKCODE. Returns false for a null kit, a
     * failed insert or any exception.
     */
    public boolean createSTKKitMaster(STKKitMaster stkKitMaster) {
        boolean OK = false;
        try {
            Date currentDate = new Date();
            if (this.database == null || !this.database.isOpen()) {
                open();
            }
            if (stkKitMaster != null) {
                ContentValues values = new ContentValues();
                values.put("_co", stkKitMaster.CO);
                values.put("_branch", stkKitMaster.Branch);
                values.put("_STOCKCODE", stkKitMaster.StockCode);
                values.put("COLUMN_KITSTOCKCODE", stkKitMaster.KitStockCode);
                values.put("COLUMN_KITLINKCODE", stkKitMaster.KitLinkCode);
                values.put("COLUMN_KITQTY", stkKitMaster.KitQty);
                values.put("COLUMN_KITLINKQTY", stkKitMaster.KitLinkQty);
                values.put("COLUMN_KITUNITS", stkKitMaster.KitUnits);
                values.put("COLUMN_KITFIXEDCOST", stkKitMaster.KitFixedCost);
                values.put("COLUMN_KITWASTE", stkKitMaster.KitWaste);
                values.put("COLUMN_KITPRODITEM", stkKitMaster.KitProdItem);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));
                long insertId = this.database.insert("my_stock_kits", null, values);
                if (insertId > 0) {
                    OK = true;
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return OK;
    }

    /**
     * Batch kit insert in a single transaction, with one shared _DTO. A null list or an open
     * failure throws to the caller, because only the per-row body is guarded.
     */
    public boolean createSTKKitMasters(List<STKKitMaster> stkKitMasters) {

        Date currentDate = new Date();

        if (this.database == null || !this.database.isOpen()) {
            open();
        }

        this.database.beginTransaction();
        for (STKKitMaster stkKitMaster : stkKitMasters) {
            try {
                ContentValues values = new ContentValues();
                values.put("_co", stkKitMaster.CO);
                values.put("_branch", stkKitMaster.Branch);
                values.put("_STOCKCODE", stkKitMaster.StockCode);
                values.put("COLUMN_KITSTOCKCODE", stkKitMaster.KitStockCode);
                values.put("COLUMN_KITLINKCODE", stkKitMaster.KitLinkCode);
                values.put("COLUMN_KITQTY", stkKitMaster.KitQty);
                values.put("COLUMN_KITLINKQTY", stkKitMaster.KitLinkQty);
                values.put("COLUMN_KITUNITS", stkKitMaster.KitUnits);
                values.put("COLUMN_KITFIXEDCOST", stkKitMaster.KitFixedCost);
                values.put("COLUMN_KITWASTE", stkKitMaster.KitWaste);
                values.put("COLUMN_KITPRODITEM", stkKitMaster.KitProdItem);
                values.put("_DTO", Utils.dateFullFormat.format(currentDate));
                this.database.insert("my_stock_kits", null, values);
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
        this.database.setTransactionSuccessful();
        this.database.endTransaction();
        return true;
    }

    /**
     * Neither _recid nor _DTO is read back, so a kit loaded here cannot be targeted by its record
     * id.
     */
    private STKKitMaster cursorToSTKKitMaster(Cursor cursor) {
        STKKitMaster stkKitMaster = new STKKitMaster();
        stkKitMaster.CO = Utils.getCursorString(cursor, "_co");
        stkKitMaster.Branch = Utils.getCursorString(cursor, "_branch");
        stkKitMaster.StockCode = Utils.getCursorString(cursor, "_STOCKCODE");
        stkKitMaster.KitStockCode = Utils.getCursorString(cursor, "COLUMN_KITSTOCKCODE");
        stkKitMaster.KitLinkCode = Utils.getCursorString(cursor, "COLUMN_KITLINKCODE");
        // Quantities are read as floats and KitUnits as an int. Fixed cost, waste and the
        // production item flag stay as text, matching how they are read.
        stkKitMaster.KitQty = Utils.getCursorFloat(cursor, "COLUMN_KITQTY");
        stkKitMaster.KitLinkQty = Utils.getCursorFloat(cursor, "COLUMN_KITLINKQTY");
        stkKitMaster.KitUnits = Utils.getCursorINT(cursor, "COLUMN_KITUNITS");
        stkKitMaster.KitFixedCost = Utils.getCursorString(cursor, "COLUMN_KITFIXEDCOST");
        stkKitMaster.KitWaste = Utils.getCursorString(cursor, "COLUMN_KITWASTE");
        stkKitMaster.KitProdItem = Utils.getCursorString(cursor, "COLUMN_KITPRODITEM");
        return stkKitMaster;
    }

    /**
     * Lists the components of one parent stock code within a company and branch.
     */
    public List<STKKitMaster> getSTKKitMasters(String co, String branch, String stockCode) {
        List<STKKitMaster> stkKitMasters = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            String filters = "";

            filters += " AND _STOCKCODE=? ";

            Cursor cursor = this.database.query("my_stock_kits",
                    allStockKits, "_co=? AND _branch=? " + filters,
                    new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(stockCode)}, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKKitMaster stkKitMaster = cursorToSTKKitMaster(cursor);
                stkKitMasters.add(stkKitMaster);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return stkKitMasters;
    }

    /**
     * Finds kit rows by component stock code and link code, which lets a caller see which kits use
     * a given item.
     */
    public List<STKKitMaster> getSTKKitMasters(String co, String branch, String kitStockCode, String kitLinkCode) {
        List<STKKitMaster> stkKitMasters = new ArrayList<>();
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }

            String filters = "";

            filters += " AND COLUMN_KITSTOCKCODE=? ";
            filters += " AND COLUMN_KITLINKCODE=? ";

            Cursor cursor = this.database.query("my_stock_kits",
                    allStockKits, "_co=? AND _branch=? " + filters,
                    new String[]{String.valueOf(co), String.valueOf(branch),
                            String.valueOf(kitStockCode), String.valueOf(kitLinkCode)}, null, null, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                STKKitMaster stkKitMaster = cursorToSTKKitMaster(cursor);
                stkKitMasters.add(stkKitMaster);
                cursor.moveToNext();
            }
            // make sure to close the cursor
            cursor.close();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        return stkKitMasters;
    }

    /**
     * Empties my_stock_balance for all companies and branches. Errors are only logged.
     */
    public void clearSTKBalance() {
        try {
            if (this.database == null || !this.database.isOpen()) {
                open();
            }
            this.database.delete("my_stock_balance", null, null);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

}
