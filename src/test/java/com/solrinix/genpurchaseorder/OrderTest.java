/*
 * Drives the purchase-order screens end to end under Robolectric against a CompanyServer: from the
 * menu's New Order, through choosing a creditor and entering lines, to placing the order and
 * reading back what the server saved. Each test gets a menu for a company and branch from
 * Screens.menu. It then walks the screens with the helpers at the bottom: newOrder and orderFrom
 * open the order screen, add and setQuantity build lines through the quantity dialog, place saves
 * the order and orders reads the saved headers back. A screen got with opened is later passed to
 * closed, so its result reaches the screen that started it. Checks read the shown text, the
 * trolley kept by SQLliteDB and the app's shared preferences.
 */
package com.solrinix.genpurchaseorder;

import static com.solrinix.genpurchaseorder.Screens.click;
import static com.solrinix.genpurchaseorder.Screens.closed;
import static com.solrinix.genpurchaseorder.Screens.dialog;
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.LOCAL_SESSION;
import com.solrinix.genesis_core.model.PURORDHeader;
import com.solrinix.genesis_core.model.SYSWH;
import com.solrinix.genesis_core.model.TrolleyItem;
import com.solrinix.genesis_core.view.MLKITScannerActivity;
import com.solrinix.genpurchaseorder.control.SQLliteDB;
import com.solrinix.genpurchaseorder.view.PlaceOrderActivity;
import com.solrinix.genpurchaseorder.view.SelectCreditorActivity;
import com.solrinix.genpurchaseorder.view.ViewItemsActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import standin.CompanyServer;

/** A purchase order, from the menu's New Order to the order on the server. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * The current test's server, set before each test and stopped after it.
     */
    private CompanyServer server;

    @Before
    public void startServer() throws Exception {
        server = TestApp.server();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // Clears the io scheduler handler that Screens.menu installs, so the next test does not
        // run the app's io calls through this test's hold-and-release wrapper.
        RxJavaPlugins.reset();
    }

    @Test
    public void oneSupplierOrderStartsWithAnOpenCreditorFoundByPagingOrSearch() {
        MainActivity main = Screens.menu(server, "T2", "B2");
        SelectCreditorActivity select = newOrder(main, R.id.btnOneOrder, SelectCreditorActivity.class);
        RecyclerView list = select.findViewById(R.id.lstEvents);
        // The footer reads page/pages, so "1/2" means the first of two pages has loaded and the 12
        // rows checked next are that whole page.
        waitFor("the first page", () -> footer(select).equals("1/2"));
        assertEquals(12, rows(list).size());
        // The >> button jumps to the last page; its first row is VATI, with status O.
        click(pagerButton(select, ">>"));
        waitFor("the last page", () -> footer(select).equals("2/2"));
        assertEquals("VATI - Inclusive Supplies | Status O", text(rows(list).get(0)));

        // "held" matches one creditor; picking it closes the selection screen, and the menu then
        // shows a dialog saying the account is on hold.
        pick(select, "held");
        closed(select);
        dialogSaying("Creditor Account Status is ON HOLD");

        // A creditor found by its account code opens the order screen with the creditor's name in
        // the header and stores the account in the ACCOUNT_NO preference.
        PlaceOrderActivity order = orderFrom(main, "CR05");
        assertEquals("Order From Creditor 5", header(order));
        assertEquals("CR05", Screens.prefs("ACCOUNT_NO"));
    }

    @Test
    public void orderIsPricedByItsCreditorsVatIndicator() {
        MainActivity main = Screens.menu(server, "T2", "B2");
        PlaceOrderActivity order = orderFrom(main, "VATI");
        // VATI's lines are priced inclusive: 2 x 115.00 gives 230.00 incl., which is also the
        // order total.
        add(order, "TAPE", "2");
        assertEquals(List.of("TAPE - Duct Tape | 2 x 115.00 = 230.00 incl. | Supplier VATI"), lines(order));
        assertEquals("230.00 incl.", total(order));

        // left for a new order from several suppliers: no creditor, so exclusive
        click(order.findViewById(R.id.btnBack));
        closed(order);
        click(main.findViewById(R.id.btnNewOrder));
        click(dialogSaying("You Have Order in Progress").findViewById(R.id.btnNo));
        click(dialog().findViewById(R.id.btnMultipleOrders));
        PlaceOrderActivity several = opened(main, PlaceOrderActivity.class);
        add(several, "TAPE", "1");
        // With no creditor the same TAPE is priced exclusive: 1 x 100.00, where the VATI order
        // showed 115.00 incl.
        assertEquals("100.00 excl.", total(several));
    }

    @Test
    public void severalSuppliersOrderIsPlacedAsOneOrderPerSupplier() {
        MainActivity main = Screens.menu(server, "T1", "B1");
        PlaceOrderActivity order = newOrder(main, R.id.btnMultipleOrders, PlaceOrderActivity.class);
        assertEquals("Purchasing Order", header(order));
        // Code 111 finds NAIL from SUP1 and 333 finds SAW from SUP2, so the order spans two
        // suppliers; the list shows the later line, SAW, first.
        add(order, "111", "2");
        add(order, "333", "1");
        assertEquals(List.of("SAW - Hand Saw | 1 x 100.00 = 100.00 excl. | Supplier SUP2",
                "NAIL - Nails 50 mm | 2 x 10.00 = 20.00 excl. | Supplier SUP1"), lines(order));
        // Placing saves one purchase order per supplier and names both order numbers in a single
        // dialog.
        place(order, "REF-2");
        closed(order);
        dialogSaying("Purchase Orders 1, 2 Saved!!");
        List<PURORDHeader> saved = orders();
        assertEquals(2, saved.size());
        // Each saved header's exclusive total covers only its own supplier's lines: 2 x 10.00 =
        // 20.0 for SUP1 and 1 x 100.00 = 100.0 for SUP2.
        assertEquals("SUP1 20.0 | SUP2 100.0", saved.get(0).ACCOUNT + " " + saved.get(0).TOTALEXCL + " | " + saved.get(1).ACCOUNT + " " + saved.get(1).TOTALEXCL);
    }

    @Test
    public void orderInProgressIsContinuedWithItsLines() {
        MainActivity main = Screens.menu(server, "T1", "B1");
        PlaceOrderActivity order = orderFrom(main, "SUP1");
        add(order, "111", "3");
        // Back leaves the three NAIL in the trolley as the order in progress.
        click(order.findViewById(R.id.btnBack));
        closed(order);

        click(main.findViewById(R.id.btnNewOrder));
        // Yes continues that order. Its lines are reloaded asynchronously, hence the wait before
        // the header, lines and total are read.
        click(dialogSaying("You Have Order in Progress").findViewById(R.id.btnYes));
        PlaceOrderActivity again = opened(main, PlaceOrderActivity.class);
        waitFor("the order's lines", () -> !lines(again).isEmpty());
        assertEquals("Order From Alpha Supplies", header(again));
        assertEquals(List.of("NAIL - Nails 50 mm | 3 x 10.00 = 30.00 excl. | Supplier SUP1"), lines(again));
        assertEquals("30.00 excl.", total(again));
    }

    @Test
    public void itemIsFoundByCodeBarcodeScanOrLookup() {
        PlaceOrderActivity order = orderFrom(Screens.menu(server, "T1", "B1"), "SUP1");
        // An exact stock code opens the quantity dialog titled with that code; qtyTitle closes it,
        // so the next lookup starts from the order screen again.
        qtyFor(order, "NAIL");
        assertEquals("CODE: NAIL", qtyTitle());
        // 999 is not a stock code, yet it finds GLUE, so values other than the code itself also
        // resolve to an item.
        qtyFor(order, "999");
        assertEquals("CODE: GLUE", qtyTitle());

        // BOLT matches several items (10 here), so a browser dialog lists them instead; the first
        // row's select button opens the quantity dialog for BOLT01.
        enter(order.findViewById(R.id.edtStockcode), "BOLT");
        Dialog browser = dialogWith(R.id.lstResults);
        assertEquals("Stocks: BOLT", title(browser));
        ListView found = browser.findViewById(R.id.lstResults);
        assertEquals(10, found.getAdapter().getCount());
        click(found.getAdapter().getView(0, null, found).findViewById(R.id.btnSelect));
        assertEquals("CODE: BOLT01", qtyTitle());

        // An unknown code gets a dialog naming the code that was not found.
        enter(order.findViewById(R.id.edtStockcode), "NOPE");
        dialogSaying("Sorry, Product[NOPE] Not Found!!");

        // Releasing volume down starts the scanner for a result. The result is fed back by hand
        // with the three extras the screen reads, and scan code 222 also finds GLUE.
        order.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN));
        IntentForResult scanner = shadowOf(order).getNextStartedActivityForResult();
        assertEquals(MLKITScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());
        shadowOf(order).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_CODE", "222")
                .putExtra("SCAN_FORMAT", "EAN_13").putExtra("SCAN_TIME", System.currentTimeMillis()));
        assertEquals("CODE: GLUE", qtyTitle());

        // "?" opens the stock list screen rather than a lookup; tapping the NAIL row closes it and
        // shows the quantity dialog for NAIL on the order screen.
        enter(order.findViewById(R.id.edtStockcode), "?");
        ViewItemsActivity items = opened(order, ViewItemsActivity.class);
        RecyclerView list = items.findViewById(R.id.lstEvents);
        waitFor("the stock", () -> rows(list).size() == 12);
        click(rows(list).stream().filter(row -> text(row).startsWith("NAIL")).findFirst().orElseThrow());
        closed(items);
        assertEquals("CODE: NAIL", title(dialogWith(R.id.txtQty)));
        // A quantity of 4 at 10.00 gives the 40.00 line.
        setQuantity("4");
        waitFor("the line", () -> !lines(order).isEmpty());
        assertEquals(List.of("NAIL - Nails 50 mm | 4 x 10.00 = 40.00 excl. | Supplier SUP1"), lines(order));
    }

    @Test
    public void lineQuantityAndSupplierAreSetAndTheLineEdited() {
        PlaceOrderActivity order = newOrder(Screens.menu(server, "T1", "B1"), R.id.btnMultipleOrders, PlaceOrderActivity.class);
        Dialog qty = qtyFor(order, "111");
        // Before any quantity is set, the dialog's message already shows the item's order price.
        assertTrue(message(qty), message(qty).contains("Order Price 10.00"));
        // Two taps of the add button bring the quantity to the 2 that the line shows.
        click(qty.findViewById(R.id.btnQtyAdd));
        click(qty.findViewById(R.id.btnQtyAdd));
        ((EditText) qty.findViewById(R.id.txtSupplier)).setText("SUP2");
        click(qty.findViewById(R.id.button));
        waitFor("the line", () -> lines(order).size() == 1);
        assertEquals(List.of("NAIL - Nails 50 mm | 2 x 10.00 = 20.00 excl. | Supplier SUP2"), lines(order));

        // Edit reopens the quantity dialog with the trolley quantity. Setting 5 replaces the 2
        // rather than adding to it: 5 x 10.00 = 50.00.
        click(line(order).findViewById(R.id.btnEdit));
        assertTrue(message(dialogWith(R.id.txtQty)).contains("Trolley QTY 2"));
        setQuantity("5");
        waitFor("the line edited", () -> lines(order).get(0).contains("5 x 10.00 = 50.00"));
        // Reads the trolley straight from SQLliteDB to show the edit changed the one stored row,
        // quantity and kept supplier included, rather than adding a row.
        List<TrolleyItem> trolley = new SQLliteDB(order).getTrolleyItems("DESC", false);
        assertEquals(1, trolley.size());
        assertEquals(5f, trolley.get(0).getQuantity(), 0.001f);
        assertEquals("SUP2", trolley.get(0).getSupplier());
    }

    @Test
    public void lineIsReducedByOneAndRemovedAtZero() {
        PlaceOrderActivity order = newOrder(Screens.menu(server, "T1", "B1"), R.id.btnMultipleOrders, PlaceOrderActivity.class);
        add(order, "111", "2");
        // Each delete tap lowers the quantity by one: 2 becomes 1, and a tap at 1 removes the
        // line.
        click(line(order).findViewById(R.id.btnDelete));
        waitFor("one less", () -> lines(order).get(0).contains("1 x 10.00 = 10.00"));
        click(line(order).findViewById(R.id.btnDelete));
        waitFor("the line removed", () -> lines(order).isEmpty());
        // With no lines left, the empty-form view is visible, the total is 0.00 and the stored
        // trolley is empty.
        assertEquals(View.VISIBLE, order.findViewById(R.id.EmptyForm).getVisibility());
        assertEquals("0.00 excl.", total(order));
        assertTrue(new SQLliteDB(order).getTrolleyItems("DESC", false).isEmpty());
    }

    @Test
    public void deliveryHeaderIsEditedAndKept() {
        PlaceOrderActivity order = orderFrom(Screens.menu(server, "T1", "B1"), "SUP1");
        // On first opening, the order menu's message names the creditor; the header dialog is
        // filled with the creditor's account.
        Dialog header = header(order, "NAME: Alpha Supplies");
        assertEquals("SUP1", ((EditText) header.findViewById(R.id.txtAccount)).getText().toString());
        String[] values = {"1 Dock Road", "Harbour", "Cape Town", "8001", "021 555 0100", "anna@example.com"};
        int[] fields = {R.id.txtAddress1, R.id.txtAddress2, R.id.txtAddress3, R.id.txtAddress4, R.id.txtTel, R.id.txtEmail};
        for (int i = 0; i < fields.length; i++) ((EditText) header.findViewById(fields[i])).setText(values[i]);
        click(header.findViewById(R.id.button));

        // The second opening expects the account number in the menu's message. The delivery fields
        // show the values saved above.
        Dialog again = header(order, "Account No. : SUP1");
        for (int i = 0; i < fields.length; i++) assertEquals(values[i], ((EditText) again.findViewById(fields[i])).getText().toString());
        // The header is also kept in LOCAL_SESSION under the app id; the address's first and
        // fourth lines, phone and email are checked there.
        LOCAL_SESSION session = new LOCAL_SESSION(order, TestApp.APPID);
        assertEquals("1 Dock Road|8001|021 555 0100|anna@example.com",
                String.join("|", session.CURRENT_ADDRESS1, session.CURRENT_ADDRESS4, session.CURRENT_TEL, session.CURRENT_EMAIL));
    }

    @Test
    public void orderIsPlacedWithReferenceCommMethodAndTimeAndCleared() {
        MainActivity main = Screens.menu(server, "T1", "B1");
        PlaceOrderActivity order = orderFrom(main, "SUP1");
        add(order, "111", "3");
        // place sends the reference, the second communication method (FAX) and a delivery time of
        // 14:30.
        place(order, "REF-9");
        closed(order);
        dialogSaying("Purchase Order 1 Saved!!");

        PURORDHeader saved = orders().get(0);
        // The saved header carries the creditor, reference, method, time, warehouse W1 and one
        // detail line, and 3 x 10.00 gives the 30.0 exclusive total.
        assertEquals("SUP1|Alpha Supplies|REF-9|FAX|14:30|W1|1", String.join("|", saved.ACCOUNT, saved.NAME, saved.REFERENCE,
                saved.COMMMETHOD, saved.DELIVERYTIME, saved.WH, String.valueOf(saved.DETAILLINES)));
        assertEquals(30f, saved.TOTALEXCL, 0.001f);
        // After placing, the trolley is emptied and the CURRENT_DOCNO and ACCOUNT_NO preferences
        // read as empty, so the next order starts with nothing in progress.
        assertTrue(new SQLliteDB(main).getTrolleyItems("DESC", false).isEmpty());
        assertEquals("", Screens.prefs("CURRENT_DOCNO"));
        assertEquals("", Screens.prefs("ACCOUNT_NO"));
    }

    @Test
    public void chosenStoreIsKeptWhenALineIsAdded() {
        PlaceOrderActivity order = orderFrom(Screens.menu(server, "T2", "B2"), "VATI");
        Spinner stores = order.findViewById(R.id.spWH);
        // The stores spinner fills asynchronously, so its two entries are awaited before the
        // second is chosen.
        waitFor("the stores", () -> stores.getCount() == 2);
        stores.setSelection(1);
        add(order, "TAPE", "1");
        // The selection survives the screen's refresh after a new line: W3 is still chosen.
        assertEquals("W3", ((SYSWH) stores.getSelectedItem()).WH);
    }

    @Test
    public void orderWithoutAWarehouseIsNotPlaced() {
        // Branch B3 has no warehouse. A non-empty total shows the screen has loaded, the spinner
        // stays empty and Done is refused with a message.
        PlaceOrderActivity order = newOrder(Screens.menu(server, "T2", "B3"), R.id.btnMultipleOrders, PlaceOrderActivity.class);
        waitFor("the order screen", () -> !total(order).isEmpty());
        assertEquals(0, ((Spinner) order.findViewById(R.id.spWH)).getCount());
        click(order.findViewById(R.id.btnDone));
        dialogSaying("Please Select Warehouse!!");
    }

    /** The menu's New Order, then the New Order dialog's button. */
    static <T extends Activity> T newOrder(MainActivity main, int button, Class<T> next) {
        // The dialog's buttons are tapped directly, so this expects no order in progress; a test
        // that has one answers the continue-order dialog first.
        click(main.findViewById(R.id.btnNewOrder));
        click(dialog().findViewById(button));
        return opened(main, next);
    }

    /** A one-supplier order with the creditor of that account. */
    private static PlaceOrderActivity orderFrom(MainActivity main, String account) {
        // Closing the selection screen hands its result to the menu, which then starts the order
        // screen for that creditor.
        SelectCreditorActivity select = newOrder(main, R.id.btnOneOrder, SelectCreditorActivity.class);
        pick(select, account);
        closed(select);
        return opened(main, PlaceOrderActivity.class);
    }

    /** Searches the creditors for the word and taps the one row found. */
    private static void pick(SelectCreditorActivity select, String word) {
        RecyclerView list = select.findViewById(R.id.lstEvents);
        // A non-empty footer means the first page has loaded, so the search runs over loaded data.
        waitFor("the creditors", () -> !footer(select).isEmpty());
        enter(select.findViewById(R.id.edtWords), word);
        // The wait needs exactly one row that contains the word in any case; a word matching
        // several creditors never satisfies it.
        waitFor("the creditor " + word, () -> rows(list).size() == 1 && text(rows(list).get(0)).toUpperCase().contains(word.toUpperCase()));
        click(rows(list).get(0));
    }

    /** Types the code into the order's code field; the quantity dialog it opens. */
    private static Dialog qtyFor(PlaceOrderActivity order, String code) {
        // Waits until the warehouse spinner has entries, which shows the order screen has finished
        // loading, before a code is typed.
        waitFor("the stores", () -> ((Spinner) order.findViewById(R.id.spWH)).getCount() > 0);
        enter(order.findViewById(R.id.edtStockcode), code);
        return dialogWith(R.id.txtQty);
    }

    /** The title of the quantity dialog, which is then closed. */
    private static String qtyTitle() {
        // The title is read after the close, from the same dialog object.
        Dialog qty = dialogWith(R.id.txtQty);
        click(qty.findViewById(R.id.btnClose));
        return title(qty);
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.title)).getText().toString();
    }

    /** Enters the quantity in the quantity dialog and confirms it. */
    private static void setQuantity(String quantity) {
        Dialog qty = dialogWith(R.id.txtQty);
        ((EditText) qty.findViewById(R.id.txtQty)).setText(quantity);
        click(qty.findViewById(R.id.button));
    }

    /** Adds the item of the code with the quantity, as a new line. */
    private static void add(PlaceOrderActivity order, String code, String quantity) {
        // The wait below counts on the new line adding exactly one row to what the trolley held
        // before.
        int before = new SQLliteDB(order).getTrolleyItems("DESC", false).size();
        qtyFor(order, code);
        setQuantity(quantity);
        waitFor("the new line", () -> lines(order).size() == before + 1);
    }

    /** Places the order: reference, sent by fax, delivery at 14:30. */
    private static void place(PlaceOrderActivity order, String reference) {
        click(order.findViewById(R.id.btnDone));
        Dialog save = dialogWith(R.id.txtReference);
        ((EditText) save.findViewById(R.id.txtReference)).setText(reference);
        ((Spinner) save.findViewById(R.id.spCommMethod)).setSelection(1);
        TimePicker time = save.findViewById(R.id.pickTime);
        time.setHour(14);
        time.setMinute(30);
        click(save.findViewById(R.id.button));
        // Placing finishes the order screen, so isFinishing shows the save went through.
        waitFor("the order placed", order::isFinishing);
    }

    /** The order menu's delivery header dialog, after checking the menu tells the order. */
    private static Dialog header(PlaceOrderActivity order, String menuSays) {
        // The edit button opens the order menu; its message is checked before its Header button
        // opens the delivery dialog.
        click(order.findViewById(R.id.btnEdit));
        click(dialogSaying(menuSays).findViewById(R.id.btnHeader));
        return dialogWith(R.id.txtAddress1);
    }

    private static String header(PlaceOrderActivity order) {
        return ((TextView) order.findViewById(R.id.txtHeader)).getText().toString();
    }

    private static String total(PlaceOrderActivity order) {
        return ((TextView) order.findViewById(R.id.txtTotal)).getText().toString();
    }

    private static View line(PlaceOrderActivity order) {
        // The first row, which is the latest line.
        return rows(order.findViewById(R.id.lstEvents)).get(0);
    }

    private static List<String> lines(PlaceOrderActivity order) {
        List<String> lines = new ArrayList<>();
        for (View row : rows(order.findViewById(R.id.lstEvents))) lines.add(text(row));
        return lines;
    }

    /** ANNA's orders on the server, newest first. */
    private static List<PURORDHeader> orders() {
        // The saved purchase orders for user code ANNA, read straight through the app's server
        // connection.
        return GLOBAL_SESSION.connection.SearchPurchaseOrders(TestApp.APPID, TestApp.MODULE, "ANNA", GLOBAL_SESSION.APP_VERSION,
                "ANNA", "", new String[]{""}, 1, 12, true);
    }
}
