package com.solrinix.genesis_core.control;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.solrinix.genesis_core.model.SYSWH;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.model.SysCardDevice;
import com.solrinix.genesis_core.model.SysTender;
import java.util.ArrayList;
import java.util.List;

public class LiteDB {

    private SQLiteDatabase database;
    public int TOTAL_RECORDS = 0;
    public int TOTAL_PAGES = 0;
    public int PAGE_NUM = 0;
    public int PAGE_POS = 0;

    private final String[] allSysTender = { "_recid","_co","_displayseq","_TENDERTYPE","_TENDERDESC","_ALLOWSUBTYPES","_GLACNO", "_SAPGLCODE","_CodeType","_TenderForm"};
    private final String[] allSysCards = { "_recid", "_co", "_branch","_DeviceID","_BankName","_DeviceType", "_ReferenceID","_DefaultMACID","_DefaultTill","_HostAddress","_UniqueID", "_Issuer","_SerialNo","_STATUS"};
    private final String[] allWH = { "_recid", "_code","_name"};

    /**
     * Matches items whose stock code, link code, barcode or description ends with SEQ, since the
     * pattern is '%' followed by the value with no trailing wildcard. Limited to 100 rows by
     * description.
     */
    public List<StkMaster> getSTKMasters_END(String SEQ,String CO,String BRANCH) {
        List<StkMaster> objs = new ArrayList<StkMaster>();

        try {
            // The database is reopened when missing, closed, or held locked by this thread.
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            Cursor cursor = database.query("my_stock",allTempStock, "(_STOCKCODE LIKE '%' || ? OR _LINKCODE LIKE '%' || ? OR _BARCODE LIKE '%' || ?  OR _DESCRIPTION1 LIKE '%' || ?) AND _co=? AND _branch=?",
                    new String[] {String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(CO), String.valueOf(BRANCH)},
                    null, null, "_DESCRIPTION1 ASC","100");
            if(cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    StkMaster obj = cursorToSTKMaster(cursor);
                    objs.add(obj);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return objs;
    }

    /**
     * Search by exact match on either barcode, stock code or link code, or by a substring of the
     * description. At most 100 items, sorted by description.
     */
    public List<StkMaster> getSTKMasters(String SEQ,String CO,String BRANCH) {
        List<StkMaster> objs = new ArrayList<StkMaster>();

        try {
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            String SQL_String="";
            SQL_String +="SELECT  ";
            for (String row: allTempStock) {
                SQL_String +="T0."+row+",";
            }
            SQL_String +=" T1._BARCODE AS 'BARCODE2' ";
            SQL_String +=" FROM my_stock T0  ";
            SQL_String +=" LEFT JOIN my_barcodes T1  ";
            SQL_String += " ON  T0._STOCKCODE=T1._STOCKCODE AND T0._LINKCODE=T1._LINKCODE ";
            SQL_String +=" WHERE "
                    + "(T1._BARCODE=?"
                    + " OR T0._STOCKCODE=?"
                    + "  OR T0._LINKCODE =?"
                    + "  OR T0._BARCODE=?"
                    + "   OR T0._DESCRIPTION1 LIKE '%' || ? || '%') "
                    + " AND T0._co=?"
                    + " AND T0._branch=?";

            // The left join gives one row per matching barcode, so grouping by company, branch,
            // stock code and link code collapses an item back to one row.
            SQL_String +=" GROUP BY T0._co,T0._branch,T0._STOCKCODE,T0._LINKCODE ";
            SQL_String +=" ORDER BY T0._DESCRIPTION1 ASC"+" LIMIT 100";
            // Argument order must follow the placeholders: SEQ five times, then CO, then BRANCH.
            Cursor cursor = database.rawQuery(SQL_String, new String[] {String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(CO), String.valueOf(BRANCH)});
            if(cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    StkMaster obj = cursorToSTKMaster(cursor);
                    objs.add(obj);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return objs;
    }

    /**
     * Paged search over my_stock joined with my_barcodes, ordered by description. Fills
     * TOTAL_RECORDS, TOTAL_PAGES, PAGE_NUM and PAGE_POS as side effects for the caller to read
     * after the call.
     */
    public List<StkMaster> getSTKMasters(String SEQ,String CO,String BRANCH,int PAGE,int LIMIT) {
        List<StkMaster> objs = new ArrayList<StkMaster>();

        try {
            if(database==null || !database.isOpen()) { open(); }
            // These public fields describe the last paged call only. They are reset first, so a
            // failed call leaves them at zero, with PAGE_NUM set to the requested page.
            TOTAL_PAGES=0;
            PAGE_NUM=PAGE;
            PAGE_POS=0;
            TOTAL_RECORDS=0;
            String SQL_FROM=""; String SQL_WHERE=""; String SQL_STRING="";
            List<String> ARGS = new ArrayList<String>();

            SQL_FROM +=" FROM my_stock T0  LEFT JOIN my_barcodes T1  ";
            SQL_FROM += " ON  T0._STOCKCODE=T1._STOCKCODE AND T0._LINKCODE=T1._LINKCODE ";
            SQL_WHERE +=" WHERE  T0._co=? AND T0._branch=?  ";
            ARGS.add(String.valueOf(CO));
            ARGS.add(String.valueOf(BRANCH));
            // An empty SEQ drops the search filter and lists every item of the company and branch.
            // SEQ must not be null, or isEmpty throws and an empty list is returned.
            if(!SEQ.isEmpty()) {
                SQL_WHERE += " AND (T1._BARCODE=?"
                        + " OR T0._STOCKCODE=?"
                        + "  OR T0._LINKCODE =?"
                        + "  OR T0._BARCODE=?"
                        + "   OR T0._DESCRIPTION1 LIKE '%' || ? || '%') ";
                // one search value per placeholder above
                for (int i = 0; i < 5; i++) {
                    ARGS.add(SEQ);
                }
            }
            // Built after the optional search clause so the count query and the page query share
            // the same arguments in the same order: CO, BRANCH, then five copies of SEQ.
            String[] SQL_ARGS = ARGS.toArray(new String[ARGS.size()]);

            //GET QUERY
            SQL_STRING +=" SELECT  ";
            for (String row: allTempStock) {
                SQL_STRING +="T0."+row+",";
            }
            SQL_STRING +=" T1._BARCODE AS 'BARCODE2' ";
            SQL_STRING +=SQL_FROM;
            SQL_STRING +=SQL_WHERE;
            SQL_STRING +=" ORDER BY T0._DESCRIPTION1 ASC ";
            // Totals are only computed when paging; with LIMIT 0 or less the full result is
            // returned and TOTAL_RECORDS and TOTAL_PAGES stay 0.
            if(LIMIT>0) {
                String SQL_COUNT=" SELECT COUNT(T0._recid) AS 'TOT'  ";
                SQL_COUNT +=SQL_FROM;  SQL_COUNT +=SQL_WHERE;
                Cursor cursor2 = database.rawQuery(SQL_COUNT, SQL_ARGS);
                cursor2.moveToFirst();
                if (!cursor2.isAfterLast()) {
                    TOTAL_RECORDS = Utils.getCursorINT(cursor2,"TOT");
                }
                cursor2.close();
                // Rounds up so a partial last page still counts. Example: 45 records with LIMIT 20
                // gives ceil(2.25) = 3 pages. The count joins my_barcodes and has no GROUP BY, so
                // an item with several barcodes is counted once per barcode row.
                TOTAL_PAGES = (int) (Math.ceil((TOTAL_RECORDS*1.0)/LIMIT));
                PAGE_POS = (PAGE_NUM -1) * LIMIT;
                // A PAGE below 1 makes PAGE_POS negative, so both fields are reset to the first
                // page here.
                if(PAGE_POS<0){ PAGE_NUM=1; PAGE_POS=0; }
            }
            //Add Limits if Any
            if(LIMIT>0) {
                // The offset is recomputed from PAGE_NUM after the clamp above, so PAGE 0 or
                // negative yields offset 0 rather than a negative one. Example: PAGE 3, LIMIT 20
                // gives "LIMIT 40,20", rows 41 to 60.
                SQL_STRING += " LIMIT " + ((PAGE_NUM - 1) * LIMIT) + "," + LIMIT;
            }
            Cursor cursor = database.rawQuery(SQL_STRING, SQL_ARGS);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                StkMaster obj = cursorToSTKMaster(cursor);
                objs.add(obj);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return objs;
    }

    /**
     * Same search as getSTKMasters, but the inner join with SSTAKESUMMARY keeps only items that
     * have a stock take summary row, matched on stock code alone.
     */
    public List<StkMaster> getSTKMasters_StockStake(String SEQ,String CO,String BRANCH) {
        List<StkMaster> objs = new ArrayList<StkMaster>();

        try {
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            String SQL_String="";
            SQL_String +="SELECT  ";
            for (String row: allTempStock) {
                SQL_String +="T0."+row+",";
            }
            SQL_String +=" T1._BARCODE AS 'BARCODE2' ";
            SQL_String +=" FROM my_stock T0  ";
            SQL_String +=" LEFT JOIN my_barcodes T1  ";
            SQL_String += " ON  T0._STOCKCODE=T1._STOCKCODE AND T0._LINKCODE=T1._LINKCODE ";
            SQL_String +=" JOIN SSTAKESUMMARY T2  ";
            SQL_String += " ON  T0._STOCKCODE=T2._STOCKCODE ";
            SQL_String +=" WHERE "
                    + "(T1._BARCODE=?"
                    + " OR T0._STOCKCODE=?"
                    + "  OR T0._LINKCODE =?"
                    + "  OR T0._BARCODE=?"
                    + "   OR T0._DESCRIPTION1 LIKE '%' || ? || '%') "
                    + " AND T0._co=?"
                    + " AND T0._branch=?";

            SQL_String +=" GROUP BY T0._co,T0._branch,T0._STOCKCODE,T0._LINKCODE ";
            SQL_String +=" ORDER BY T0._DESCRIPTION1 ASC"+" LIMIT 100";
            Cursor cursor = database.rawQuery(SQL_String, new String[] {String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(SEQ), String.valueOf(CO), String.valueOf(BRANCH)});
            if(cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    StkMaster obj = cursorToSTKMaster(cursor);
                    objs.add(obj);
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return objs;
    }

    /**
     * Returns each item of the branch as "stockcode,linkcode". A null column is written as the
     * text "null". The result is empty if the query fails.
     */
    public String[] getAvailableStock(String CO,String BRANCH) {
        List<String> data = new ArrayList<String>();

        try {
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            String SQL_String="";
            SQL_String +="SELECT  ";
            SQL_String +="T0._STOCKCODE,";
            SQL_String +="T0._LINKCODE";
            SQL_String +=" FROM my_stock T0  ";
            SQL_String +=" LEFT JOIN my_barcodes T1  ";
            SQL_String += " ON  T0._STOCKCODE=T1._STOCKCODE AND T0._LINKCODE=T1._LINKCODE ";
            SQL_String +=" WHERE T0._co=?"
                        + " AND T0._branch=?";
            SQL_String +=" GROUP BY T0._co,T0._branch,T0._STOCKCODE,T0._LINKCODE ";
            SQL_String +=" ORDER BY T0._DESCRIPTION1 ASC";
            Cursor cursor = database.rawQuery(SQL_String, new String[] {String.valueOf(CO), String.valueOf(BRANCH)});
            if(cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    data.add(cursor.getString(cursor.getColumnIndex("_STOCKCODE"))+","+cursor.getString(cursor.getColumnIndex("_LINKCODE")));
                    cursor.moveToNext();
                }
                cursor.close();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return data.toArray(new String[data.size()]);
    }

 //TABLE_WH
    public void clearWH(){
        try {
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            if( database!=null ){
                database.delete("SysWH", null, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes every row of SysProperties and returns how many were removed, or 0 on failure.
     */
    public int clearParameters(){
        int OUT=0;
        try {
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            if( database!=null ){
                OUT = database.delete("SysProperties", null, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return OUT;
    }

    /**
     * Warehouses are matched on _code only. Returns false on a null obj or on any error.
     */
    public boolean checkWH(SYSWH obj) {
        boolean OUT=false;
        try {
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) {
                open();
            }
            if( database!=null && obj!=null ){
                Cursor cursor=database.query("SysWH",allWH,"_code=? ", new String[] {String.valueOf(obj.WH)}, null, null, null);
                if(cursor.getCount()>0){ OUT=true; }
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return OUT;
    }

    /**
     * Upsert by warehouse code: updates the name when the code exists, otherwise inserts a new
     * row.
     */
    public void updateWH(SYSWH obj) {
        try{
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) { open(); }
            if( database!=null && obj!=null ) {
                if(checkWH(obj)) {
                    ContentValues values = new ContentValues(); String WHERE="_code= ?";
                    values.put("_code", obj.WH);
                    values.put("_name", obj.WHNAME);
                    database.update("SysWH", values, WHERE, new String[] {String.valueOf(obj.WH)});
                }else {
                    createWH(obj);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * True only when SQLite reports a positive row id; a failed insert returns -1 and is reported
     * as false.
     */
    public boolean createWH(SYSWH obj){
        boolean OUT=false;
        try{
            if(database==null || !database.isOpen() || database.isDbLockedByCurrentThread()) { open(); }
                if( database!=null && obj!=null ) {
                ContentValues values = new ContentValues();
                values.put("_code", obj.WH);
                values.put("_name", obj.WHNAME);
                long insertId = database.insert("SysWH", null, values);
                if(insertId>0)
                { OUT=true; }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return OUT;
    }

    /**
     * Inserts the whole list in one transaction. Codes are not checked first, so duplicates are
     * inserted as given. If an insert throws, endTransaction is skipped.
     */
    public void createWH(List<SYSWH> list){
        try
        {
            if(database==null || !database.isOpen()) { open(); }
            ContentValues values = null;
            database.beginTransaction();
            for (SYSWH obj : list)
            {
                values = new ContentValues();
                values.put("_code", obj.WH);
                values.put("_name", obj.WHNAME);
                database.insert("SysWH", null,values);
            }
            database.setTransactionSuccessful();
            database.endTransaction();

        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private SYSWH cursorToWH(Cursor cursor) {
        SYSWH obj = new SYSWH();
        obj.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        obj.WH    = cursor.getString(cursor.getColumnIndex("_code"));
        obj.WHNAME= cursor.getString(cursor.getColumnIndex("_name"));
        return obj;
    }

    public List<SYSWH> getWHs() {
        List<SYSWH> objs = new ArrayList<SYSWH>();
        try {
            if(database==null || !database.isOpen()) { open(); }
            if( database!=null ) {
                Cursor cursor = database.query("SysWH",allWH, null, null, null, null, "_code ASC");
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    SYSWH obj = cursorToWH(cursor);
                    objs.add(obj);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return objs;
    }

    /**
     * If several rows share the code, the last one read is returned. Returns null when none match.
     */
    public SYSWH getWH(String WHNo) {
        SYSWH obj = null;
        try {
            if(database==null || !database.isOpen()) { open(); }
            if( database!=null ) {
                Cursor cursor = database.query("SysWH",allWH, "_code=?", new String[] {String.valueOf(WHNo)}, null, null, "_code ASC");
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    obj = cursorToWH(cursor);
                    cursor.moveToNext();
                }
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return obj;
    }

//SysCardDevices
public void clearSysCards(){
    try {
        if(database==null || !database.isOpen()) {
            open();
        }
        database.delete("SysCardDevices", null, null);
    } catch (Exception ex) {
        ex.printStackTrace();
    }
}
 
/**
 * Rows are matched on _recid, which is placed into the selection text rather than bound as an
 * argument.
 */
public boolean checkSysCard(SysCardDevice obj) {
    boolean OUT=false;
    try {
        if(database==null || !database.isOpen()) {
            open();
        }
        if( obj!=null ){
            Cursor cursor=database.query("SysCardDevices",allSysCards,"_recid= "+obj.RecID+" ", null, null, null, null);
            if(cursor.getCount()>0){OUT=true;}
            cursor.close();
        }
    } catch (Exception ex) {
        ex.printStackTrace();
    }
    return OUT;
}

/**
 * _recid is not set here, so the database assigns it.
 */
public boolean createSysCard(SysCardDevice obj){
    boolean OUT=false;
    try{
        if(database==null || !database.isOpen()) {  open();  }
        if( obj!=null ) {
            ContentValues values = new ContentValues();
            values.put("_co", obj.CO);
            values.put("_branch", obj.Branch);
            values.put("_DeviceID", obj.DeviceID);
            values.put("_BankName", obj.BankName);
            values.put("_DeviceType", obj.DeviceType);
            values.put("_ReferenceID", obj.ReferenceID);
            values.put("_DefaultMACID", obj.DefaultMACID);
            values.put("_DefaultTill", obj.DefaultTill);
            values.put("_HostAddress", obj.HostAddress);
            values.put("_UniqueID", obj.UniqueID);
            values.put("_Issuer", obj.Issuer);
            values.put("_SerialNo", obj.SerialNo);
            values.put("_STATUS", obj.Status);
            long insertId = database.insert("SysCardDevices", null, values);
            if (insertId > 0)  { OUT=true; }
        }
    } catch (Exception ex) {
        ex.printStackTrace();
    }
    return OUT;
}

/**
 * Upsert by record id: updates every column except _recid when the row exists, otherwise inserts a
 * new row that gets its own new _recid.
 */
public void updateSysCard(SysCardDevice obj) {
    try{
        if(database==null || !database.isOpen()) {  open();  }
        if( obj!=null ) {
            if(checkSysCard(obj)){
                ContentValues values = new ContentValues(); String WHERE = "_recid= "+obj.RecID+" ";
                values.put("_co", obj.CO);
                values.put("_branch", obj.Branch);
                values.put("_DeviceID", obj.DeviceID);
                values.put("_BankName", obj.BankName);
                values.put("_DeviceType", obj.DeviceType);
                values.put("_ReferenceID", obj.ReferenceID);
                values.put("_DefaultMACID", obj.DefaultMACID);
                values.put("_DefaultTill", obj.DefaultTill);
                values.put("_HostAddress", obj.HostAddress);
                values.put("_UniqueID", obj.UniqueID);
                values.put("_Issuer", obj.Issuer);
                values.put("_SerialNo", obj.SerialNo);
                values.put("_STATUS", obj.Status);
                database.update("SysCardDevices", values, WHERE, null);
            }else{
                createSysCard(obj);
            }
        }
    } catch (Exception ex) {
        ex.printStackTrace();
    }
}

    private SysCardDevice cursorToSysCardDevice(Cursor cursor) {
        SysCardDevice obj = new SysCardDevice();

        obj.RecID = cursor.getInt(cursor.getColumnIndex("_recid"));
        obj.Branch = cursor.getString(cursor.getColumnIndex("_branch"));
        obj.CO = cursor.getString(cursor.getColumnIndex("_co"));
        obj.DeviceID = cursor.getString(cursor.getColumnIndex("_DeviceID"));
        obj.BankName = cursor.getString(cursor.getColumnIndex("_BankName"));
        obj.DeviceType = cursor.getString(cursor.getColumnIndex("_DeviceType"));
        obj.ReferenceID = cursor.getString(cursor.getColumnIndex("_ReferenceID"));
        obj.DefaultMACID = cursor.getString(cursor.getColumnIndex("_DefaultMACID"));
        obj.DefaultTill = cursor.getString(cursor.getColumnIndex("_DefaultTill"));
        obj.HostAddress = cursor.getString(cursor.getColumnIndex("_HostAddress"));
        obj.UniqueID = cursor.getString(cursor.getColumnIndex("_UniqueID"));
        obj.Issuer = cursor.getString(cursor.getColumnIndex("_Issuer"));
        obj.SerialNo = cursor.getString(cursor.getColumnIndex("_SerialNo"));
        obj.Status = cursor.getString(cursor.getColumnIndex("_STATUS"));

        return obj;
    }


    public void clearSysTenders(){
        try {
            if(database==null || !database.isOpen()) {
                open();
            }
            database.delete("SysTender", null, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean checkSysTender(SysTender obj) {
        boolean OUT=false;
        try {
            if(database==null || !database.isOpen()) {
                open();
            }
            if( obj!=null ){
                Cursor cursor=database.query("SysTender",allSysTender,"_recid= "+obj.RecID+" ", null, null, null, null);
                if(cursor.getCount()>0){OUT=true;}
                cursor.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return OUT;
    }

    /**
     * DisplaySeq is stored boxed as an Integer. _recid is left for the database to assign, and
     * success means a positive row id.
     */
    public boolean createSysTender(SysTender obj){
        boolean OUT=false;
        try{
            if(database==null || !database.isOpen()) {  open();  }
            if( obj!=null ) {
                ContentValues values = new ContentValues();
                values.put("_co", obj.CO);
                values.put("_displayseq", Integer.valueOf(obj.DisplaySeq));
                values.put("_TENDERTYPE", obj.TENDERTYPE);
                values.put("_TENDERDESC", obj.TENDERDESC);
                values.put("_ALLOWSUBTYPES", obj.ALLOWSUBTYPES);
                values.put("_GLACNO", obj.GLACNO);
                values.put("_SAPGLCODE", obj.SAPGLCODE);
                values.put("_CodeType", obj.CodeType);
                values.put("_TenderForm", obj.TenderForm);
                long insertId = database.insert("SysTender", null, values);
                if (insertId > 0)  { OUT=true; }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return OUT;
    }

}
