/*
 * Checks the local trolley table through SQLliteDB in one sequence: two lines are added, one is
 * saved again with a new quantity, one is deleted by its record id, and then all are cleared. Each
 * line has price 10 and a total of 10 times its quantity.
 */
package com.solrinix.genpurchaseorder.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solrinix.genesis_core.model.TrolleyItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLliteDBTest {

    private static TrolleyItem line(String code, float qty) {
        TrolleyItem item = new TrolleyItem();
        item.setStockCode(code);
        item.setDescription1("Item " + code);
        item.setQuantity(qty);
        item.setPrice(10f);
        item.setLineTotal(10f * qty);
        return item;
    }

    @Test
    public void trolleyLinesAreAddedUpdatedDeletedAndCleared() {
        SQLliteDB sDB = new SQLliteDB(RuntimeEnvironment.getApplication());
        sDB.updateTrolleyItem(line("A1", 1f), true, true);
        sDB.updateTrolleyItem(line("B2", 2f), true, true);
        assertEquals(2, sDB.getTrolleyItems("ASC", false).size());

        // Saving A1 again with quantity 5 changes the existing line instead of adding a third, so
        // the count stays 2.
        sDB.updateTrolleyItem(line("A1", 5f), true, true);
        TrolleyItem a1 = sDB.getTrolleyItemEditable("A1", "", "", 0, "");
        assertEquals("same line, new quantity", 5f, a1.getQuantity(), 0);
        assertEquals(2, sDB.getTrolleyItems("ASC", false).size());

        // The record id read back from the edited line deletes just that line; the call is
        // expected to return 1, and only B2 remains.
        assertEquals(1, sDB.deleteTrolley(a1.getRecID()));
        assertEquals("B2", sDB.getTrolleyItems("ASC", false).get(0).getStockCode());

        sDB.clearTrolley();
        assertTrue(sDB.getTrolleyItems("ASC", false).isEmpty());
    }
}
