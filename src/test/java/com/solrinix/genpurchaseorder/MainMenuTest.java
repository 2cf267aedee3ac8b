/*
 * Starts the app through SplashActivity for a user already signed in and checks the MainActivity
 * menu it opens. Before each test, TestApp starts a CompanyServer, registers the device against it
 * and stores ANNA as the signed-in user. The tests cover parameters loaded on first start, the
 * power dialog's close and logout paths, the block dialog shown when the company server is down,
 * and the server icon following NetworkCheckService. Results from background work are polled with
 * TestApp.waitFor, and the menu title appearing marks the end of loading.
 */
package com.solrinix.genpurchaseorder;

import static com.solrinix.genpurchaseorder.TestApp.shownMessage;
import static com.solrinix.genpurchaseorder.TestApp.storedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrinix.genesis_core.AuthActivity;
import com.solrinix.genesis_core.control.LiteDB;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.services.NetworkCheckService;

import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import standin.CompanyServer;

/** The menu that the start opens for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A second server is started only in the test that needs a reachable cloud while the company
     * server is down.
     */
    private CompanyServer server, cloud;
    private LiteDB db;

    @Before
    public void signIn() throws Exception {
        server = TestApp.server();
        TestApp.register(server);
        TestApp.signedIn("ANNA", "Anna Buyer");
        db = new LiteDB(app);
    }

    @After
    public void stopServers() throws Exception {
        server.stop();
        if (cloud != null) cloud.stop();
    }

    /** Starts the app, which opens the menu for the signed-in user. */
    private ActivityController<MainActivity> menu() {
        // The splash must go straight to MainActivity for a signed-in user, and that intent is
        // used to build the menu.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static void waitForTitle(MainActivity main) {
        TextView title = main.findViewById(R.id.txtTitle);
        // The title shows the user's name only after the menu has finished loading, so tests wait
        // for it before clicking anything.
        TestApp.waitFor("the menu's title", () -> "Anna Buyer's MENU".contentEquals(title.getText()));
    }

    private static Path testData() throws Exception {
        return Path.of(MainMenuTest.class.getResource("/standin/test-data.sql").toURI());
    }

    @Test
    public void theMenuLoadsTheParametersOnItsFirstStart() {
        // The store holds no branch parameters until the menu's first start fetches them.
        assertEquals(0, db.getSysParameters("BR", "T1", "B1").size());
        waitForTitle(menu().get());
        assertEquals("W1", Utils.Number_Map_String(db.getSysParameters("BR", "T1", "B1"), 1));
        assertEquals("Store", db.getWHs().get(0).WHNAME);
        // The same load also fills the warehouses and setting 11.
        assertEquals("Street", Utils.Number_Map_String(db.getSettings(), 11));
    }

    @Test
    public void thePowerButtonClosesTheAppOrLogsOutToSignIn() {
        MainActivity main = menu().get();
        waitForTitle(main);
        // The power button opens a dialog whose No button closes the app and keeps the user.
        main.findViewById(R.id.btnPower).performClick();
        Button close = ShadowDialog.getLatestDialog().findViewById(R.id.btnNo);
        assertEquals("[Close]", close.getText().toString());
        close.performClick();
        assertTrue(main.isFinishing());
        assertEquals("ANNA", storedUser());

        MainActivity again = menu().get();
        waitForTitle(again);
        again.findViewById(R.id.btnPower).performClick();
        // The Yes button logs out, which clears the stored user and starts the splash again. The
        // splash then sends the user to AuthActivity.
        Button logout = ShadowDialog.getLatestDialog().findViewById(R.id.btnYes);
        assertEquals("[Logout]", logout.getText().toString());
        logout.performClick();
        assertTrue(again.isFinishing());
        assertEquals("", storedUser());
        Intent start = shadowOf(again).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, start).setup().get();
        assertEquals(AuthActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aServerThatCannotBeReachedBlocksTheMenuAndTheCloudRefusesToSyncSettings() throws Exception {
        cloud = CompanyServer.start(0, testData());
        // Setting 7 points at the second server, so cloud calls still reach a running server.
        db.updateSetting(7, "127.0.0.1:" + cloud.port()); // the cloud host, as Admin Settings saves it
        // The port stays readable after the stop and appears in the expected message.
        server.stop(); // the company's server is down
        menu();
        TestApp.waitFor("the block dialog", () -> shownMessage().contains("Local Server(127.0.0.1:" + server.port() + ") Is Not Reachable"));
        Button sync = ShadowDialog.getLatestDialog().findViewById(R.id.btnYes);
        assertEquals("[Sync Settings]", sync.getText().toString());
        // Syncing settings asks the cloud, whose refusal is shown as a message.
        sync.performClick();
        TestApp.waitFor("the cloud's answer", () -> shownMessage().contains("Device activation is refused"));
    }

    @Test
    public void theServerIconFollowsTheNetworkCheck() throws Exception {
        ActivityController<MainActivity> main = menu();
        waitForTitle(main.get());
        ImageView icon = main.get().findViewById(R.id.imgLogo);
        // The port is kept so the server can be restarted on the same address the app already
        // uses.
        int port = server.port();
        server.stop();
        ServiceController<NetworkCheckService> check = runNetworkCheck();
        // With the server down, the check run must turn the icon to cloud_cross.
        TestApp.waitFor("the cloud_cross icon", () -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.cloud_cross);

        // Pausing and resuming the screen lets it start the check service again, and
        // runNetworkCheck then picks up that new start.
        main.pause();
        check.destroy();
        server = CompanyServer.start(port, testData()); // the server is back
        main.resume();
        check = runNetworkCheck();
        TestApp.waitFor("the cloud icon", () -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.cloud);
        check.destroy();
    }

    /** Runs the network check service as the screen started it. */
    private ServiceController<NetworkCheckService> runNetworkCheck() {
        Intent started;
        // Skips any other started services until the NetworkCheckService intent is found.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!NetworkCheckService.class.getName().equals(started.getComponent().getClassName()));
        // Runs the service with flags 0 and start id 1, as the system would for its first start.
        return Robolectric.buildService(NetworkCheckService.class, started).create().startCommand(0, 1);
    }
}
