package com.solrinix.genpurchaseorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.solrinix.genesis_core.SettingsActivity;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.LiteDB;
import com.solrinix.genesis_core.view.MLKITScannerActivity;
import com.solrinix.genesis_core.view.ScannerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.CompanyServer;

/** The settings screen that the menu's footer opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private CompanyServer server;

    @Before
    public void signedIn() throws Exception {
        server = TestApp.server();
        TestApp.register(server);
        TestApp.signedIn("ANNA", "Anna Buyer");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** The menu as the app reaches it: the splash screen routes the signed-in user there, and it loads the parameters. */
    static MainActivity menu() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With a signed-in user stored, the splash screen starts the menu directly rather than the
        // sign-in screen.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView title = main.findViewById(R.id.txtTitle);
        // waitFor keeps running the main looper until the title ends with "'s MENU", letting the
        // menu's background loading finish before any test step.
        TestApp.waitFor("the menu", () -> title.getText().toString().endsWith("'s MENU"));
        return main;
    }

    /** Clicks the button and builds the screen that it starts for a result. */
    static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
        // Looks the button up on the calling screen and delegates to the View overload.
        return open(from, from.findViewById(button), screen);
    }

    static <T extends Activity> T open(Activity from, View button, Class<T> screen) {
        button.performClick();
        // getNextStartedActivityForResult takes the intent off Robolectric's queue, so a later
        // open does not see it again. A screen started without a request for a result is not found
        // here.
        Intent next = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() takes the screen through create, start and resume, as the framework would.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it. */
    static void back(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        // The finished screen's own intent is passed as the request, so Robolectric matches it to
        // the startActivityForResult call that opened it and delivers the result under that call's
        // request code.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** The message of the dialog shown last, once it holds the text. */
    static String dialog(String part) {
        // Fails after TestApp's timeout unless the newest dialog is showing with text containing
        // part. An empty part matches any message.
        TestApp.waitFor("a dialog with " + part, () -> message() != null && message().contains(part));
        return message();
    }

    private static String message() {
        Dialog shown = ShadowDialog.getLatestDialog();
        // No dialog, a dismissed dialog, or a dialog without a message view all read as null, and
        // dialog() keeps waiting on null.
        View message = shown == null || !shown.isShowing() ? null : shown.findViewById(R.id.message);
        return message == null ? null : ((TextView) message).getText().toString();
    }

    @Test
    public void networkProtocolIsSavedAndBuildsTheServerAddress() {
        SettingsActivity settings = open(menu(), R.id.btnSettings, SettingsActivity.class);
        TestApp.bindsServicesOnlyWhileResumed(settings);
        Spinner protocol = settings.findViewById(R.id.spProtocol);
        // The protocol that register() saved as setting 5 is the spinner's first entry.
        assertEquals("http://", protocol.getSelectedItem());
        protocol.setSelection(1);
        settings.findViewById(R.id.btnOk_Network).performClick();
        assertEquals("Settings are saved!!", dialog("saved"));
        assertEquals("https://", GLOBAL_SESSION.myDB.getSettings().get(5));
        assertEquals("https://127.0.0.1:" + server.port() + "/", GLOBAL_SESSION.connection.ServerURL);
    }

    /** The volume key on the menu, which opens the scanner that setting 50 names. */
    private static String scan(MainActivity main) {
        // Releasing volume-up on the menu starts, for a result, the scanner that the scanner
        // settings choose.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP));
        Intent scanner = shadowOf(main).getNextStartedActivityForResult().intent;
        // The intent must resolve to an activity, so the chosen scanner has to be declared in the
        // manifest.
        assertNotNull("declared in the manifest", main.getPackageManager().resolveActivity(scanner, 0));
        return scanner.getComponent().getClassName();
    }

    private static void saveScanner(MainActivity main, int type) {
        SettingsActivity settings = open(main, R.id.btnSettings, SettingsActivity.class);
        ((Spinner) settings.findViewById(R.id.spScannerType)).setSelection(type);
        ((TextView) settings.findViewById(R.id.edtScannerCaption)).setText("Scan the item");
        ((Switch) settings.findViewById(R.id.swtScannerFlash)).setChecked(true);
        ((TextView) settings.findViewById(R.id.edtFocusDelay)).setText("1500");
        // Saves the scanner group with the chosen type, the caption, the flash switch on and a
        // focus delay of 1500.
        settings.findViewById(R.id.btnOk_Scanner).performClick();
        assertEquals("Settings are saved!!", dialog("saved"));
        // btnPower closes settings and back() returns to the menu, whose next volume-key press
        // uses the new choice.
        settings.findViewById(R.id.btnPower).performClick();
        back(main, settings);
    }

    @Test
    public void scannerSettingsChooseTheScannerThatTheVolumeKeyOpens() {
        MainActivity main = menu();
        // Before any scanner setting is saved, the menu opens MLKITScannerActivity.
        assertEquals(MLKITScannerActivity.class.getName(), scan(main));
        saveScanner(main, 1);
        SparseArray<String> saved = GLOBAL_SESSION.myDB.getSettings();
        // Type 1 is stored as "ZXING" in setting 50, and the group's other values as settings 51
        // to 55, ending with the caption and the delay of 1500.
        assertEquals("ZXING Y N N Scan the item 1500",
                String.join(" ", saved.get(50), saved.get(51), saved.get(52), saved.get(53), saved.get(54), saved.get(55)));
        // Type 1 opens ScannerActivity and type 2 opens the barcode library's CaptureActivity.
        assertEquals(ScannerActivity.class.getName(), scan(main));
        saveScanner(main, 2);
        assertEquals(CaptureActivity.class.getName(), scan(main));
    }

    @Test
    public void cardTerminalIsSaved() {
        SettingsActivity settings = open(menu(), R.id.btnSettings, SettingsActivity.class);
        ((TextView) settings.findViewById(R.id.edtCardTerminalID)).setText("T-77");
        ((Switch) settings.findViewById(R.id.swtCardLive)).setChecked(false);
        settings.findViewById(R.id.btnOk_CardTerminals).performClick();
        assertEquals("Settings are saved!!", dialog("saved"));
        // Setting 60 holds the live switch as "N", and setting 61 holds the terminal id.
        assertEquals("N T-77", GLOBAL_SESSION.myDB.getSettings().get(60) + " " + GLOBAL_SESSION.myDB.getSettings().get(61));
        // The session's copies change on save, without a restart.
        assertFalse(GLOBAL_SESSION.CARD_TERMINAL_LIVE);
        assertEquals("T-77", GLOBAL_SESSION.CARD_TERMINAL_ID);
    }

    @Test
    public void paginationSwitchIsSavedAtOnce() {
        SettingsActivity settings = open(menu(), R.id.btnSettings, SettingsActivity.class);
        Switch pagination = settings.findViewById(R.id.swtPagination);
        assertTrue("on the screen", pagination.isShown());
        // There is no OK button here: the click alone stores "Y" as setting 29 and sets the
        // session flag.
        pagination.performClick();
        assertEquals("Y", GLOBAL_SESSION.myDB.getSettings().get(29));
        assertTrue(GLOBAL_SESSION.ALLOW_PAGINATION);
    }

    @Test
    public void checkForUpdateOffersANewerVersionAndKnowsTheSame() throws Exception {
        // the cloud host (setting 7), as AdminSettingActivity saves it; the store holds version 7.41.42
        new LiteDB(RuntimeEnvironment.getApplication()).updateSetting(7, "127.0.0.1:" + server.port());
        SettingsActivity settings = open(menu(), R.id.btnSettings, SettingsActivity.class);
        settings.findViewById(R.id.btnCheckUpdate).performClick();
        assertTrue(dialog("New Version").contains("7.41.42"));
        // btn1 on the new-version dialog opens this package's store page.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn1).performClick();
        Intent store = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.solrinix.genpurchaseorder", store.getDataString());

        // the update installed, the app started again
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "7.41.42";
        // A fresh menu and settings screen read the installed version name again. With it now
        // equal to the store's 7.41.42, the check reports the app as up to date.
        settings = open(menu(), R.id.btnSettings, SettingsActivity.class);
        settings.findViewById(R.id.btnCheckUpdate).performClick();
        assertTrue(dialog("You Are Up To Date!").contains("7.41.42"));
    }
}
