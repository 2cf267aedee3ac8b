/*
 * Checks the My Orders screen for company T2, branch B2, where the server holds more than one page
 * of the user's purchase orders: paging, searching and opening one order's lines. myOrders opens
 * the list from the menu and waits for its first page. sentCalls replaces the connection's OkHttp
 * client with one that records each request URL, so a test can check the query the details screen
 * sends. Each test stops its server and resets RxJavaPlugins afterwards.
 */
package com.solrinix.genpurchaseorder;

import static com.solrinix.genpurchaseorder.Screens.click;
import static com.solrinix.genpurchaseorder.Screens.enter;
import static com.solrinix.genpurchaseorder.Screens.footer;
import static com.solrinix.genpurchaseorder.Screens.opened;
import static com.solrinix.genpurchaseorder.Screens.pagerButton;
import static com.solrinix.genpurchaseorder.Screens.rows;
import static com.solrinix.genpurchaseorder.Screens.text;
import static com.solrinix.genpurchaseorder.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.ServerConnection;
import com.solrinix.genpurchaseorder.view.DocumentDetailsActivity;
import com.solrinix.genpurchaseorder.view.MyOrdersActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.CompanyServer;

/** The buyer's purchase orders and an order's lines, on the second company's branch that holds a page and more of them. */
@RunWith(RobolectricTestRunner.class)
public class OrdersListTest {
    private CompanyServer server;

    @Before
    public void startServer() throws Exception {
        server = TestApp.server();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        RxJavaPlugins.reset();
    }

    @Test
    public void myOrdersAreListedPagedAndSearched() {
        MyOrdersActivity orders = myOrders();
        RecyclerView list = orders.findViewById(R.id.lstEvents);
        // A full first page holds 12 rows with order 13 on top; the last page begins with order 1.
        assertEquals(12, rows(list).size());
        assertEquals("Order 13 2024-05-02 | VATI - Inclusive Supplies | Status O | Total 300.00 excl.", text(rows(list).get(0)));
        click(pagerButton(orders, ">>"));
        waitFor("the last page", () -> footer(orders).equals("2/2"));
        assertEquals("Order 1 2024-05-01 | CR01 - Creditor 1 | Status O | Total 10.00 excl.", text(rows(list).get(0)));
        // "site" matches only order 13, though the word is not in its row text.
        enter(orders.findViewById(R.id.edtWords), "site");
        waitFor("the order found", () -> rows(list).size() == 1 && text(rows(list).get(0)).startsWith("Order 13 "));
    }

    @Test
    public void anOrdersLinesAndTotalAreShown() throws Exception {
        MyOrdersActivity orders = myOrders();
        // Recording starts before the tap, so the details screen's request is among the URLs
        // captured.
        List<HttpUrl> sent = sentCalls();
        click(rows(orders.findViewById(R.id.lstEvents)).get(0));
        DocumentDetailsActivity details = opened(orders, DocumentDetailsActivity.class);
        // The footer's "Records 2" shows both lines have loaded.
        waitFor("the lines", () -> footer(details).startsWith("Records 2 "));
        assertEquals("Order 13 Details", ((TextView) details.findViewById(R.id.txtHeader)).getText().toString());
        List<String> lines = new ArrayList<>();
        for (View row : rows(details.findViewById(R.id.lstEvents))) lines.add(text(row));
        assertEquals(List.of("TAPE - Duct Tape | 2 x 115.00 = 230.00 incl.", "TAPE - Duct Tape | 1 x 115.00 = 115.00 incl."), lines);
        // The total sums both lines: 230.00 + 115.00 = 345.00.
        assertEquals("345.00", ((TextView) details.findViewById(R.id.txtTotal)).getText().toString());

        HttpUrl call = sent.stream().filter(url -> "PUR-ORDERS-DETAILS".equals(url.queryParameter("action"))).findFirst().orElseThrow();
        assertEquals("13", call.queryParameter("orderno"));
        assertEquals("ANNA", call.queryParameter("usercode"));
        // The details query carries version twice, and both values are the app version.
        assertEquals(List.of(GLOBAL_SESSION.APP_VERSION, GLOBAL_SESSION.APP_VERSION), call.queryParameterValues("version"));
    }

    /** The menu's My Orders, with its first page. */
    private MyOrdersActivity myOrders() {
        MainActivity main = Screens.menu(server, "T2", "B2");
        click(main.findViewById(R.id.btnOrders));
        MyOrdersActivity orders = opened(main, MyOrdersActivity.class);
        waitFor("the first page", () -> footer(orders).equals("1/2"));
        return orders;
    }

    /** From now on, the URL of each call the app sends to the server, with its query as the server receives it. */
    private static List<HttpUrl> sentCalls() throws Exception {
        List<HttpUrl> sent = new ArrayList<>();
        // quick_client is private, so reflection swaps it. newBuilder keeps the existing client's
        // settings and only adds the recording interceptor.
        Field client = ServerConnection.class.getDeclaredField("quick_client");
        client.setAccessible(true);
        client.set(GLOBAL_SESSION.connection, ((OkHttpClient) client.get(GLOBAL_SESSION.connection)).newBuilder()
                .addInterceptor(chain -> {
                    // Records the URL, then passes the request on unchanged so the app still gets
                    // the server's answer.
                    sent.add(chain.request().url());
                    return chain.proceed(chain.request());
                }).build());
        return sent;
    }
}
