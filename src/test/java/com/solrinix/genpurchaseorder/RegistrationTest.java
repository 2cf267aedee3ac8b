/*
 * Checks how the setup screen registers an unregistered device: through the cloud host, by
 * scanning a profile code, or by entering a profile by hand, plus the PIN-guarded admin settings
 * where the cloud host is set. start builds SplashActivity, takes the intent it started and opens
 * SetupActivity from it. Settings are read from LiteDB by number: 1 to 3 hold client, company and
 * branch, and 7 holds the cloud host. Once a profile is saved, splashGoesOnToSignIn hands setup's
 * result back to the splash and checks that it then starts AuthActivity.
 */
package com.solrinix.genpurchaseorder;

import static com.solrinix.genpurchaseorder.TestApp.open;
import static com.solrinix.genpurchaseorder.TestApp.back;
import static com.solrinix.genpurchaseorder.TestApp.type;
import static com.solrinix.genpurchaseorder.TestApp.shownMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.solrinix.genesis_core.AdminSettingActivity;
import com.solrinix.genesis_core.AuthActivity;
import com.solrinix.genesis_core.ManualProfileActivity;
import com.solrinix.genesis_core.SetupActivity;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.LiteDB;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.AppProfile;
import com.solrinix.genesis_core.view.MLKITScannerActivity;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.CompanyServer;

/** A new install registers on the setup screen that the start opens. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private CompanyServer server;
    /**
     * Opened on the application context, so it reads the profiles and settings the app writes.
     */
    private LiteDB db;
    private SplashActivity splash;
    /**
     * Kept so back can return setup's result to the splash for the request that opened it.
     */
    private Intent setupIntent;
    private SetupActivity setup;

    @Before
    public void startServer() throws Exception {
        server = TestApp.server();
        db = new LiteDB(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** Starts the app and opens the setup screen that the start sends a new install to. */
    private void start() {
        // setup() runs the splash through create, start and resume; the activity it starts next is
        // the setup screen.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        setupIntent = shadowOf(splash).getNextStartedActivity();
        setup = open(SetupActivity.class, setupIntent);
    }

    private String setting(int code) {
        // Picks setting number code from the map; an unset setting reads as "".
        return Utils.Number_Map_String(db.getSettings(), code);
    }

    private void splashGoesOnToSignIn() {
        // Once setup's result reaches the splash, the splash starts the sign-in screen.
        back(splash, setupIntent, setup);
        assertEquals(AuthActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registeringThroughTheCloudShowsItsRefusalAndSavesNothing() {
        // Set before start, so the setup screen registers through this host.
        db.updateSetting(7, "127.0.0.1:" + server.port()); // the cloud host, as Admin Settings saves it
        start();
        type(setup, R.id.edtClient, "C1");
        type(setup, R.id.edtCO, "T1");
        type(setup, R.id.edtBranch, "B1");
        setup.findViewById(R.id.btnOk).performClick();
        // The server refuses the activation: no profile is saved, setting 1 stays empty and setup
        // stays open.
        TestApp.waitFor("the cloud's answer", () -> shownMessage().contains("Device activation is refused"));
        assertTrue(db.getAppProfiles(TestApp.APPID).isEmpty());
        assertEquals("", setting(1));
        assertFalse(setup.isFinishing());
    }

    @Test
    public void aScannedProfileCodeIsSavedAndTheStartGoesOnToSignIn() {
        start();
        setup.findViewById(R.id.btnScanQR).performClick();
        Intent scanner = shadowOf(setup).getNextStartedActivity();
        assertEquals(MLKITScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // A LOCAL profile pointing at the test server. Received as the scan result, it is saved as
        // a profile, and its ID, CO and BRANCH become settings 1 to 3.
        String code = "{\"APPID\":\"genPurchaseOrder\",\"SERVER\":\"LOCAL\",\"LOCALSERVER\":\"127.0.0.1:" + server.port()
                + "\",\"ID\":\"C1\",\"CO\":\"T1\",\"BRANCH\":\"B1\",\"COMPANYNAME\":\"Test Traders\","
                + "\"PRIMARY_DB_HOST\":\"127.0.0.1\",\"PRIMARY_DB_NAME\":\"po\"}";
        shadowOf(setup).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_CODE", code)
                .putExtra("SCAN_FORMAT", "QR_CODE").putExtra("SCAN_TIME", 1L));

        AppProfile saved = db.getAppProfiles(TestApp.APPID).get(0);
        assertEquals("LOCAL", saved.ServerType);
        assertEquals("127.0.0.1:" + server.port(), saved.LocalServer);
        assertEquals("po", saved.Primary_DB_NAME);
        assertEquals("C1 T1 B1", setting(1) + " " + setting(2) + " " + setting(3));
        splashGoesOnToSignIn();
    }

    @Test
    public void aProfileEnteredByHandNeedsClientCompanyAndBranch() {
        start();
        setup.findViewById(R.id.btnManual).performClick();
        Intent manualIntent = shadowOf(setup).getNextStartedActivity();
        ManualProfileActivity manual = open(ManualProfileActivity.class, manualIntent);
        int[] required = {R.id.edtClient, R.id.edtCO, R.id.edtBranch};
        String[] checks = {"Please enter Client id!!", "Please enter Company code!!", "Please enter Branch code!!"};
        String[] values = {"C1", "T1", "B1"};
        // Each OK tap sets an error on the first empty required field, in the order client,
        // company and branch, and saves nothing; filling that field moves the check on to the next
        // one.
        for (int i = 0; i < required.length; i++) {
            manual.findViewById(R.id.btnOk).performClick();
            EditText empty = manual.findViewById(required[i]);
            assertEquals(checks[i], String.valueOf(empty.getError()));
            assertTrue(db.getAppProfiles(TestApp.APPID).isEmpty());
            empty.setText(values[i]);
        }
        // With all three required fields set plus the local server, OK saves the profile and
        // settings 1 to 3.
        type(manual, R.id.edtLocalServer, "127.0.0.1:" + server.port());
        manual.findViewById(R.id.btnOk).performClick();

        assertEquals("127.0.0.1:" + server.port(), db.getAppProfiles(TestApp.APPID).get(0).LocalServer);
        assertEquals("C1 T1 B1", setting(1) + " " + setting(2) + " " + setting(3));
        // The manual screen's result goes back to setup before setup's goes back to the splash.
        back(setup, manualIntent, manual);
        splashGoesOnToSignIn();
    }

    @Test
    public void theCloudHostIsSetBehindTheDaysPin() {
        start();
        // Volume up, pressed and released, opens the PIN dialog.
        setup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        setup.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        Dialog pin = ShadowDialog.getLatestDialog();
        EditText input = pin.findViewById(R.id.txtInput);
        input.setText("1234");
        pin.findViewById(R.id.button).performClick();
        // A wrong PIN sets an error on the input and starts nothing.
        assertEquals("Invalid PIN!", String.valueOf(input.getError()));
        assertNull(shadowOf(setup).getNextStartedActivity());

        // The PIN is the current date formatted with Utils.PinFormat, so it changes daily; a
        // correct PIN opens the admin settings.
        input.setText(Utils.PinFormat.format(new Date()));
        pin.findViewById(R.id.button).performClick();
        Intent adminIntent = shadowOf(setup).getNextStartedActivity();
        AdminSettingActivity admin = open(AdminSettingActivity.class, adminIntent);
        type(admin, R.id.edtCloudHost, "127.0.0.1:" + server.port());
        admin.findViewById(R.id.btnOk).performClick();
        // Returning the admin result to setup makes setup show "Settings Saved!". The host is then
        // found both in setting 7 and in GLOBAL_SESSION.CLOUDHOST.
        back(setup, adminIntent, admin);

        assertEquals("Settings Saved!", shownMessage());
        assertEquals("127.0.0.1:" + server.port(), setting(7));
        assertEquals("127.0.0.1:" + server.port(), GLOBAL_SESSION.CLOUDHOST);
    }
}
