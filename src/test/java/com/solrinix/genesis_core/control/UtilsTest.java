/*
 * Tests Utils helpers through GLOBAL_SESSION and the local store. One test covers registration,
 * which needs a stored profile and settings 1 to 3, and sign-in, which needs the user keys in the
 * app's shared preferences. Another shows how GetTrolleyItemPUR prices a purchase line from an
 * item's costs and the VAT indicator. The rest check that getJSON keys fields by name and that the
 * JSON and string readers return empty strings, zero or null for missing or unparsable input.
 */
package com.solrinix.genesis_core.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.solrinix.genesis_core.model.AppProfile;
import com.solrinix.genesis_core.model.StkMaster;
import com.solrinix.genesis_core.model.TrolleyItem;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void registrationAndSignInFollowTheStoredProfileAndUser() {
        // The activity is only built, not started, and serves as the context.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        GLOBAL_SESSION.ini(activity, "genPurchaseOrder");
        assertFalse(Utils.is_registerd("genPurchaseOrder"));

        AppProfile profile = new AppProfile();
        profile.AppID = "genPurchaseOrder";
        profile.ClientID = "C1";
        profile.CO = "01";
        profile.BRANCH = "02";
        profile.ServerType = "LOCAL";
        profile.LocalServer = "127.0.0.1:8080";
        assertTrue(GLOBAL_SESSION.myDB.updateAppProfile(profile));
        // A profile alone does not register the app; the client settings must be stored too.
        assertFalse("no client in the settings yet", Utils.is_registerd("genPurchaseOrder"));
        GLOBAL_SESSION.myDB.updateSetting(1, "C1");
        GLOBAL_SESSION.myDB.updateSetting(2, "01");
        GLOBAL_SESSION.myDB.updateSetting(3, "02");
        // Settings 1 to 3 equal to the profile's client, company and branch make the app
        // registered.
        assertTrue(Utils.is_registerd("genPurchaseOrder"));
        // Registration is checked per app id, so another id stays unregistered.
        assertFalse("another app", Utils.is_registerd("genOther"));

        // Initialising again loads the stored profile and settings into the session, for example
        // branch "02" from setting 3.
        GLOBAL_SESSION.ini(activity, "genPurchaseOrder");
        assertEquals("127.0.0.1:8080", GLOBAL_SESSION.CurrentProfile.LocalServer);
        assertEquals("02", GLOBAL_SESSION.ACCOUNT_BRANCH);

        // Clearing the settings alone is enough to make the app unregistered again.
        GLOBAL_SESSION.myDB.clearSettings();
        assertFalse(Utils.is_registerd("genPurchaseOrder"));

        assertFalse(Utils.isSigned(new LOCAL_SESSION(activity, "genPurchaseOrder"), "PUR"));
        // isSigned looks for USERCODE, USERNAME and USERGROUP in the preferences named by the app
        // id. commit writes them before the next check runs.
        activity.getSharedPreferences("genPurchaseOrder", Context.MODE_PRIVATE).edit()
                .putString("USERCODE", "U1").putString("USERNAME", "Ann").putString("USERGROUP", "G").commit();
        assertTrue(Utils.isSigned(new LOCAL_SESSION(activity, "genPurchaseOrder"), "PUR"));
        // SignOut removes the stored user, so a new LOCAL_SESSION reads as not signed in.
        GLOBAL_SESSION.SignOut("");
        assertFalse(Utils.isSigned(new LOCAL_SESSION(activity, "genPurchaseOrder"), "PUR"));
    }

    @Test
    public void purchaseLineIsPricedByTheCreditorsVatIndicator() {
        StkMaster stk = new StkMaster();
        stk.StockCode = "A1";
        stk.BuyCostExcl = 100f;
        stk.BuyCostIncl = 115f;
        stk.CostExcl = 90f;
        stk.Excl = 150f;
        stk.Incl = 172.5f;
        stk.TaxRate = 15f;

        // With indicator "I", the price is BuyCostIncl (115) and Price01 is Incl (172.5). For
        // quantity 2, the inclusive total is 230, the exclusive total is 200 and the VAT is 30.
        TrolleyItem inclusive = Utils.GetTrolleyItemPUR(stk, "", "", "I", "PURORD", 2f);
        assertEquals(115f, inclusive.getPrice(), 0.001);
        assertEquals(172.5f, inclusive.getPrice01(), 0.001);
        assertEquals(230f, inclusive.getLineTotalIncl(), 0.001);
        assertEquals(200f, inclusive.getLineTotalExcl(), 0.001);
        assertEquals(30f, inclusive.getLineVAT(), 0.001);

        // With no indicator, the price is BuyCostExcl (100) and Price01 is Excl (150), so the line
        // total is 200 exclusive and 230 inclusive.
        TrolleyItem exclusive = Utils.GetTrolleyItemPUR(stk, "", "", "", "PURORD", 2f);
        assertEquals(100f, exclusive.getPrice(), 0.001);
        assertEquals(150f, exclusive.getPrice01(), 0.001);
        assertEquals(200f, exclusive.getLineTotal(), 0.001);
        assertEquals(230f, exclusive.getLineTotalIncl(), 0.001);

        stk.BuyCostExcl = 0f;
        // With BuyCostExcl at 0, CostExcl 90 is used instead. Inclusive, that is 90 x 1.15 =
        // 103.5.
        assertEquals("no buying cost: the last cost", 90f, Utils.GetTrolleyItemPUR(stk, "", "", "", "PURORD", 1f).getPrice(), 0.001);
        assertEquals("and its VAT-inclusive price", 103.5f, Utils.GetTrolleyItemPUR(stk, "", "", "I", "PURORD", 1f).getPrice(), 0.001);
    }

    @Test
    public void trolleyItemJsonCarriesEveryFieldUnderItsName() throws Exception {
        TrolleyItem item = new TrolleyItem();
        item.setStockCode("A1");
        item.setSupplier("SUP1");
        item.setQuantity(3f);
        item.setPrice(12.5f);
        // Each field is keyed by its own name, such as StockCode or Quantity.
        JSONObject json = Utils.getJSON(item);
        assertEquals("A1", json.getString("StockCode"));
        assertEquals("SUP1", json.getString("Supplier"));
        assertEquals(3.0, json.getDouble("Quantity"), 0.001);
        assertEquals(12.5, json.getDouble("Price"), 0.001);
    }

    @Test
    public void safeReadsGiveEmptyOrZero() throws Exception {
        JSONObject json = new JSONObject("{\"A\":\"x\",\"N\":\"12.5\",\"Z\":null}");
        assertEquals("", Utils.JSON_String(json, "missing"));
        assertEquals("", Utils.JSON_String(json, "Z"));
        assertEquals(0, Utils.JSON_Int(json, "missing"));
        // A value that does not parse as a number, such as "x", reads as 0.
        assertEquals(0f, Utils.JSON_Float(json, "A"), 0);
        assertEquals(12.5f, Utils.JSON_Float(json, "N"), 0);
        // "12.5" read as an int gives 12.
        assertEquals(12, Utils.JSON_Int(json, "N"));
        assertEquals(0, Utils.String2Int("abc"));
        assertNull(Utils.String2Date("yyyy/MM/dd", "not a date"));
        // StripCode keeps only the text before " - ", and returns a value without that separator
        // unchanged.
        assertEquals("LOCAL", Utils.StripCode("LOCAL - Local server"));
        assertEquals("http://", Utils.StripCode("http://"));
        // Digits of -2 round to two decimals, 1.235 to 1.24, while 3 leaves 1.235 as it is.
        assertEquals(1.24f, Utils.sg_RoundTo(1.235f, -2), 0.0001);
        assertEquals(1.235f, Utils.sg_RoundTo(1.235f, 3), 0.0001);
    }
}
