package com.solrinix.genpurchaseorder;

import static com.solrinix.genpurchaseorder.Screens.click;
import static com.solrinix.genpurchaseorder.Screens.dialogSaying;
import static com.solrinix.genpurchaseorder.Screens.dialogWith;
import static com.solrinix.genpurchaseorder.Screens.enter;
import static com.solrinix.genpurchaseorder.Screens.footer;
import static com.solrinix.genpurchaseorder.Screens.message;
import static com.solrinix.genpurchaseorder.Screens.opened;
import static com.solrinix.genpurchaseorder.Screens.pagerButton;
import static com.solrinix.genpurchaseorder.Screens.rows;
import static com.solrinix.genpurchaseorder.Screens.text;
import static com.solrinix.genpurchaseorder.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solrinix.genpurchaseorder.view.ViewItemsActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CompanyServer;

/** The stock from the menu's Items: the list, an item's details, its images. */
@RunWith(RobolectricTestRunner.class)
public class StockTest {
    private CompanyServer server;

    @Before
    public void startServer() throws Exception {
        server = TestApp.server();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // RxJava's plugin hooks are static, so this clears any set during the test before the next
        // test runs in the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void stockIsListedPagedAndSearched() {
        ViewItemsActivity items = items();
        RecyclerView list = items.findViewById(R.id.lstEvents);
        assertEquals("View Stock", ((TextView) items.findViewById(R.id.txtHeader)).getText().toString());
        // The first page shows 12 rows while the footer reads 1/2, so the seeded stock spans two
        // pages.
        assertEquals(12, rows(list).size());
        assertEquals("BOLT01 - Bolt M1 | Price 0.00 excl. | On Hand 0.00", text(rows(list).get(0)));
        // With two pages, ">>" lands on page 2; the footer must read 2/2 before the first row is
        // read, or the old page would still be checked.
        click(pagerButton(items, ">>"));
        waitFor("the last page", () -> footer(items).equals("2/2"));
        assertEquals("SAW - Hand Saw | Price 0.00 excl. | On Hand 0.00", text(rows(list).get(0)));
        // The search leaves the one GLUE row, whose price of 30 and on-hand of 7 differ from the
        // zero values of the other rows.
        find(items, "glue");
        assertEquals("GLUE - Wood Glue | Price 30.00 excl. | On Hand 7.00", text(rows(list).get(0)));
    }

    @Test
    public void itemDetailsShowItsBarcodesAndBalancePerStore() {
        Dialog info = details(items(), "glue");
        // The dialog text doubles as the failure message, so a mismatch prints what was shown.
        assertTrue(message(info), message(info).contains("Stock Code: GLUE\nBarcode: 222\nDescription: Wood Glue\nUnits: 1"));
        assertTrue(message(info), message(info).contains("Barcode*: 999"));
        ListView balance = info.findViewById(R.id.lstBalance);
        assertEquals(1, balance.getAdapter().getCount());
        // Row 0 is built straight from the adapter, then runs of whitespace are collapsed so
        // layout spacing does not affect the comparison; its on-hand of 7 matches the list row.
        assertEquals("T1 - B1 | Warehouse: [Store] ON-HAND: [7]", text(balance.getAdapter().getView(0, null, balance)).replaceAll("\\s+", " ").trim());
    }

    @Test
    public void itemImagesAreShownOrTheirLackTold() {
        ViewItemsActivity items = items();
        // GLUE's details lead to a gallery of two images in the pager, titled with its code.
        click(details(items, "glue").findViewById(R.id.picMain));
        Dialog gallery = dialogWith(R.id.viewPage);
        assertEquals("CODE: GLUE", ((TextView) gallery.findViewById(R.id.title)).getText().toString());
        assertEquals(2, ((ViewPager) gallery.findViewById(R.id.viewPage)).getAdapter().getCount());
        click(gallery.findViewById(R.id.btnClose));

        // NAIL takes the same path but is expected to give a message dialog instead of a gallery.
        click(details(items, "nail").findViewById(R.id.picMain));
        dialogSaying("No Images Found!!");
    }

    /** The menu's Items, with its first page. */
    private ViewItemsActivity items() {
        MainActivity main = Screens.menu(server, "T1", "B1");
        click(main.findViewById(R.id.btnItems));
        ViewItemsActivity items = opened(main, ViewItemsActivity.class);
        // The first page arrives from the server after the screen opens, so the footer is awaited
        // before returning.
        waitFor("the first page", () -> footer(items).equals("1/2"));
        return items;
    }

    private static void find(ViewItemsActivity items, String word) {
        RecyclerView list = items.findViewById(R.id.lstEvents);
        enter(items.findViewById(R.id.edtWords), word);
        // Waiting for exactly one row that contains the word rules out the unfiltered list still
        // shown until the search reply arrives; the row text is lowercased, so the word must be
        // given in lowercase.
        waitFor("the item " + word, () -> rows(list).size() == 1 && text(rows(list).get(0)).toLowerCase().contains(word));
    }

    /** The details dialog of the one item the word finds. */
    private static Dialog details(ViewItemsActivity items, String word) {
        find(items, word);
        // The search left one row, so row 0 is the item, and its btnView opens the details.
        click(rows(items.findViewById(R.id.lstEvents)).get(0).findViewById(R.id.btnView));
        // The details dialog is told apart from other dialogs by its balance list.
        return dialogWith(R.id.lstBalance);
    }
}
