/*
 * Calls ServerConnection methods against a CompanyServer loaded with test-data.sql on a free port,
 * one fresh server per test. Before each test, the local store gets an AppProfile and settings
 * that point at that server, and GLOBAL_SESSION is initialised so its connection uses them. The
 * tests cover sign-in, paged creditor search, stock lookup by a supplier's alternate barcode,
 * saving orders and reading them back, and refused device activation. The expected values, such as
 * account SUP1, warehouse W1 and price list P1, come from the server's test data.
 */
package com.solrinix.genesis_core.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.SparseArray;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.solrinix.genesis_core.model.AppProfile;
import com.solrinix.genesis_core.model.CRDMASTER;
import com.solrinix.genesis_core.model.PURORDHeader;
import com.solrinix.genesis_core.model.PUROrdDet;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.model.TrolleyItem;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.CompanyServer;

/** The jobs' calls through the app's own ServerConnection, against the server stand-in on a free port. */
@RunWith(RobolectricTestRunner.class)
public class ServerConnectionTest {

    /**
     * The app id, module and version sent with every call.
     */
    private static final String APPID = "genPurchaseOrder", MODULE = "PUR", VERSION = "7.41.41";
    private CompanyServer server;
    private AppProfile profile;
    private ServerConnection connection;

    @Before
    public void pointTheAppAtTheStandIn() throws Exception {
        // Port 0 gives each test a free port, and server.port() is read back to build the host.
        server = CompanyServer.start(0, Path.of(getClass().getResource("/standin/test-data.sql").toURI()));
        String host = "127.0.0.1:" + server.port();
        Context app = RuntimeEnvironment.getApplication();
        LiteDB db = new LiteDB(app);
        profile = new AppProfile();
        profile.AppID = APPID;
        profile.ClientID = "C1";
        profile.CO = "T1";
        profile.BRANCH = "B1";
        profile.ServerType = "LOCAL";
        // Server type LOCAL together with LocalServer set to the server's host makes the profile
        // point at this server.
        profile.LocalServer = host;
        assertTrue(db.updateAppProfile(profile));
        // Settings 1 to 3 hold client, company and branch, matching the profile. Setting 5 is the
        // scheme, and setting 7, the cloud host, is set to the same server.
        db.updateSetting(1, "C1");
        db.updateSetting(2, "T1");
        db.updateSetting(3, "B1");
        db.updateSetting(5, "http://");
        db.updateSetting(7, host);
        // The session is initialised after the profile and settings are written, so the connection
        // it builds uses them.
        GLOBAL_SESSION.ini(app, APPID);
        connection = GLOBAL_SESSION.connection;
    }

    @After
    public void stopTheStandIn() throws Exception {
        server.stop();
    }

    @Test
    public void signInChecksUserAndPasswordAndStoresTheParameters() {
        // The result maps index 0 to a code, which is "0" on success, and index 1 to the message.
        // Indexes 3 and 4 hold the user's name and group.
        SparseArray<String> signed = connection.UserSignIn(profile, MODULE, "ANNA", VERSION, "pw1");
        assertEquals(signed.get(1), "0", signed.get(0));
        assertEquals("Anna Buyer", signed.get(3));
        assertEquals("BUY", signed.get(4));
        // A successful sign-in also stores the branch parameters and the TIL accesses in the local
        // store, and GLOBAL_SESSION.BR_Param holds them as well.
        assertEquals("P1", Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 6));
        assertEquals("W1", Utils.Number_Map_String(GLOBAL_SESSION.myDB.getSysParameters("BR", "T1", "B1"), 1));
        assertEquals("Y", Utils.Number_Map_String(GLOBAL_SESSION.myDB.getSysAccesses("TIL", "T1", "B1"), 85));

        // The password check is case-sensitive: "PW1" is refused where "pw1" signs in.
        SparseArray<String> wrong = connection.UserSignIn(profile, MODULE, "ANNA", VERSION, "PW1");
        assertNotEquals("0", wrong.get(0));
        assertTrue(wrong.get(1), wrong.get(1).contains("Password"));
        SparseArray<String> unknown = connection.UserSignIn(profile, MODULE, "NOBODY", VERSION, "pw1");
        assertNotEquals("0", unknown.get(0));
        assertTrue(unknown.get(1), unknown.get(1).contains("NOBODY"));
    }

    @Test
    public void creditorsAreSearchedAndPaged() {
        // Three creditors with two per page give TOTAL_RECORDS 3 and TOTAL_PAGES 2.
        List<CRDMASTER> first = connection.SearchCreditors(APPID, MODULE, "ANNA", VERSION, "", "", 1, 2, true);
        assertEquals(2, first.size());
        assertEquals("SUP1", first.get(0).ACCOUNT);
        assertEquals(3, connection.TOTAL_RECORDS);
        assertEquals(2, connection.TOTAL_PAGES);
        // Page 2 holds the one remaining creditor, which has status "H".
        List<CRDMASTER> second = connection.SearchCreditors(APPID, MODULE, "ANNA", VERSION, "", "", 2, 2, true);
        assertEquals(1, second.size());
        assertEquals(2, connection.PAGE_NUM);
        assertEquals("H", second.get(0).STATUS);

        // Searching the NAME field for "beta" finds SUP2, while the same text on the ACCOUNT field
        // matches nothing.
        List<CRDMASTER> byName = connection.SearchCreditors(APPID, MODULE, "ANNA", VERSION, "NAME", "beta", 1, 12, true);
        assertEquals(1, byName.size());
        assertEquals("SUP2", byName.get(0).ACCOUNT);
        assertTrue(connection.SearchCreditors(APPID, MODULE, "ANNA", VERSION, "ACCOUNT", "beta", 1, 12, true).isEmpty());
    }

    @Test
    public void stockIsFoundByAnAlternateBarcodeOfTheSupplier() {
        // Code "999" is an alternate barcode held under SUP1. It finds GLUE for SUP1 and nothing
        // for SUP2.
        List<StkMaster> found = scan("SUP1", "999");
        assertEquals(1, found.size());
        StkMaster glue = found.get(0);
        assertEquals("GLUE", glue.StockCode);
        assertEquals(30f, glue.Excl, 0.001f);
        assertEquals(20f, glue.CostExcl, 0.001f);
        assertEquals(15f, glue.TaxRate, 0.001f);
        assertEquals(7f, glue.OnHand, 0.001f);
        assertTrue("another supplier's item", scan("SUP2", "999").isEmpty());
    }

    @Test
    public void savedOrdersAreAmongTheBuyersOrdersWithTheirLines() {
        List<TrolleyItem> items = new ArrayList<>();
        items.add(line("111", 3));
        items.add(line("222", 2));
        // With account SUP1, both lines go into a single order, number 1.
        SparseArray<String> saved = connection.SavePurchaseOrder(APPID, MODULE, "SUP1", "1 Main Road", "", "", "", "011", "",
                "W1", "10:00", "REF-1", "EMAIL", items, VERSION, "ANNA");
        assertEquals(saved.get(1), "0", saved.get(0));
        assertEquals("Purchase Order 1 Saved!!", saved.get(1));

        // no account: one order per item's supplier
        items.add(line("333", 1));
        // An empty account splits the three lines by each item's supplier into two orders,
        // numbered 2 and 3.
        SparseArray<String> split = connection.SavePurchaseOrder(APPID, MODULE, "", "", "", "", "", "", "", "W1", "10:00", "",
                "EMAIL", items, VERSION, "ANNA");
        assertEquals("Purchase Orders 2, 3 Saved!!", split.get(1));

        // The three orders come back newest first, so order 1 is the last element.
        List<PURORDHeader> orders = connection.SearchPurchaseOrders(APPID, MODULE, "ANNA", VERSION, "ANNA", "", new String[]{""}, 1, 12, true);
        assertEquals(3, orders.size());
        PURORDHeader first = orders.get(2);
        assertEquals(1, first.ORDERNO);
        assertEquals("SUP1", first.ACCOUNT);
        assertEquals(2, first.DETAILLINES);
        // Order 1's two lines total 70 exclusive; VAT of 10.5 is 15 percent, which makes 80.5
        // inclusive.
        assertEquals(70f, first.TOTALEXCL, 0.001f);
        assertEquals(10.5f, first.TOTALVAT, 0.001f);
        assertEquals(80.5f, first.TOTALINCL, 0.001f);
        assertEquals("SUP2", connection.SearchPurchaseOrders(APPID, MODULE, "ANNA", VERSION, "ANNA", "beta", new String[]{""}, 1, 12, true).get(0).ACCOUNT);
        // BOB placed no orders, so his search is empty.
        assertTrue(connection.SearchPurchaseOrders(APPID, MODULE, "BOB", VERSION, "BOB", "", new String[]{""}, 1, 12, true).isEmpty());

        // as DocumentDetailsActivity calls it
        List<PUROrdDet> lines = connection.GetPurchaseOrderDetails(APPID, MODULE, VERSION, "ANNA", String.valueOf(first.ORDERNO));
        // The lines of order 1 are NAIL at quantity 3 for 30 exclusive, and a second line of 70 -
        // 30 = 40 exclusive, which is 46 inclusive at 15 percent.
        assertEquals(2, lines.size());
        assertEquals("NAIL", lines.get(0).STOCKCODE);
        assertEquals(3f, lines.get(0).QUANTITY, 0.001f);
        assertEquals(30f, lines.get(0).TOTALEXCL, 0.001f);
        assertEquals(46f, lines.get(1).TOTALINCL, 0.001f);
    }

    @Test
    public void deviceActivationIsRefused() throws Exception {
        // The code must be neither "0" nor "707.1" for the refusal to count.
        SparseArray<String> setup = connection.ValidateClient(APPID, MODULE, "C1", "", VERSION, "T1", "B1", "LOCAL", "");
        assertNotEquals("0", setup.get(0));
        assertNotEquals("707.1", setup.get(0));

        // the same call over http, which the client never makes
        ListMultimap<String, String> params = ArrayListMultimap.create();
        params.put("action", "setup");
        params.put("svr", "LOCAL");
        // The same setup request is sent by hand to the cloud host's AUTH path, with the global
        // parameters added. The server answers with a JSON CODE and a non-empty MESSAGE.
        JSONObject answer = connection.HttpRequest("http://" + GLOBAL_SESSION.CLOUDHOST + "/AUTH/GENPURCHASEORDER/C1/T1/B1",
                connection.AddGlobalParams(params));
        assertNotEquals("0", answer.getString("CODE"));
        assertNotEquals("707.1", answer.getString("CODE"));
        assertFalse(answer.getString("MESSAGE").isEmpty());
    }

    /** PlaceOrderActivity's lookup of a typed or scanned code: the supplier's items, every match, no paging. */
    private List<StkMaster> scan(String supplier, String code) {
        // Uses price list P1 and warehouse W1 for the given supplier, with both paging arguments
        // at 0.
        return connection.SearchStockCRD(APPID, MODULE, "ANNA", VERSION, supplier, "P1", "W1", code,
                true, false, true, false, false, true, "", 0, 0, false);
    }

    /** A trolley line as PlaceOrderActivity builds it from the scanned item. */
    private TrolleyItem line(String barcode, float qty) {
        // An empty supplier searches every supplier's items, and the first match becomes the line.
        StkMaster stk = connection.SearchStockCRD(APPID, MODULE, "ANNA", VERSION, "", "P1", "W1", barcode,
                true, false, true, false, false, true, "", 0, 0, false).get(0);
        // An empty VAT indicator prices the line exclusive, as UtilsTest shows.
        return Utils.GetTrolleyItemPUR(stk, "", "", "", "PURORD", qty);
    }
}
