/*
 * Checks that opening db_core for writing creates the database file genesis_core.db with the seven
 * named tables. It reads the table names from sqlite_master and asserts each one is present.
 */
package com.solrinix.genesis_core.control;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbCoreTest {

    @Test
    public void createsTheLocalStoreWithItsTables() {
        // Asking for a writable database is what makes the helper create the file and its tables.
        SQLiteDatabase database = new db_core(RuntimeEnvironment.getApplication()).getWritableDatabase();
        Set<String> tables = new HashSet<>();
        try (Cursor c = database.rawQuery("select name from sqlite_master where type='table'", null)) {
            while (c.moveToNext()) tables.add(c.getString(0));
        }
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("genesis_core.db").exists());
        for (String t : new String[]{"Settings", "Profiles", "SysParam", "SysAccess", "SysWH", "SysUser", "SysNumbers"}) {
            // The failure message lists every table found, so a missing name can be compared
            // against what exists.
            assertTrue(t + " in " + tables, tables.contains(t));
        }
    }
}
