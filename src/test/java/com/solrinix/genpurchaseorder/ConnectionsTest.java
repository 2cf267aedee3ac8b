package com.solrinix.genpurchaseorder;

import static com.solrinix.genpurchaseorder.SettingsTest.back;
import static com.solrinix.genpurchaseorder.SettingsTest.dialog;
import static com.solrinix.genpurchaseorder.SettingsTest.menu;
import static com.solrinix.genpurchaseorder.SettingsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.SparseArray;

import com.solrinix.genesis_core.ConnectionsActivity;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.LiteDB;
import com.solrinix.genesis_core.model.AppProfile;
import com.solrinix.genesis_core.model.SysParameter;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.CompanyServer;

/** The connections screen that the menu's footer opens; the till-user parameters of sign-in and reload. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {
    private CompanyServer server;
    private AppProfile profile;

    @Before
    public void signedIn() throws Exception {
        server = TestApp.server();
        profile = TestApp.register(server);
        // the profile's databases, as Manual Profile saves them
        profile.Primary_DB_HOST = "db-main";
        profile.Primary_DB_NAME = "po";
        profile.Secondary_DB_HOST = "db-copy";
        profile.Secondary_DB_NAME = "po_copy";
        // The edited profile is written back through a LiteDB so the screen and databases() find
        // these hosts in the local store, not only on this object.
        new LiteDB(RuntimeEnvironment.getApplication()).updateAppProfile(profile);
        // With a signed-in user stored, the splash screen routes to the menu, which menu()
        // asserts.
        TestApp.signedIn("ANNA", "Anna Buyer");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /**
     * Reads the first saved profile of this app and joins its hosts and names as "host/name
     * host/name", primary first. After setup that is "db-main/po db-copy/po_copy", so a swap shows
     * as the two halves reversed.
     */
    private static String databases() {
        AppProfile saved = GLOBAL_SESSION.myDB.getAppProfiles(TestApp.APPID).get(0);
        return saved.Primary_DB_HOST + "/" + saved.Primary_DB_NAME + " " + saved.Secondary_DB_HOST + "/" + saved.Secondary_DB_NAME;
    }

    @Test
    public void connectionSwapsPrimaryAndSecondaryDatabaseAndChecksTheBranch() throws Exception {
        MainActivity main = menu();
        ConnectionsActivity connections = open(main, R.id.btnDB, ConnectionsActivity.class);
        // The binding check runs on a second copy of the screen, so this one stays resumed for the
        // click.
        TestApp.bindsServicesOnlyWhileResumed(connections);
        connections.findViewById(R.id.btnConnection).performClick();
        // The screen finishes itself once the server has answered the branch check, so isFinishing
        // is the condition to wait on.
        TestApp.waitFor("the branch check", connections::isFinishing);
        assertEquals("0", shadowOf(connections).getResultIntent().getStringExtra("Status"));
        // The swap is saved to the profile: the secondary database is now primary, and the primary
        // is now secondary.
        assertEquals("db-copy/po_copy db-main/po", databases());
        back(main, connections);

        server.stop();
        connections = open(main, R.id.btnDB, ConnectionsActivity.class);
        connections.findViewById(R.id.btnConnection).performClick();
        assertTrue(dialog("Try Again!!").length() > 0);
        // The second press swapped the saved order again, and the failed check leaves that swap in
        // place, so the profile ends as setup saved it.
        assertEquals("db-main/po db-copy/po_copy", databases());
    }

    @Test
    public void resetParametersClearsAndReloadsThem() {
        ConnectionsActivity connections = open(menu(), R.id.btnDB, ConnectionsActivity.class);
        // A stale branch parameter (module "BR", number 9) is seeded so the test can tell a
        // clear-then-reload from a plain reload: afterwards only the server's rows may remain.
        SysParameter old = new SysParameter();
        old.CO = "T1";
        old.Branch = "B1";
        old.MODCODE = "BR";
        old.paramNO = 9;
        old.paramValue = "gone from the server";
        GLOBAL_SESSION.myDB.updateSysParameter(old);

        connections.findViewById(R.id.btnResetParam).performClick();
        // An empty part matches any message, so this only waits until the reset has shown its
        // dialog.
        dialog("");
        SparseArray<String> branch = GLOBAL_SESSION.myDB.getSysParameters("BR", "T1", "B1");
        // Two branch parameters remain, with number 6 reading "P1", and the seeded number 9 is
        // gone.
        assertEquals(2, branch.size());
        assertEquals("P1", branch.get(6));
        // The reset also reloads the warehouse list.
        assertEquals("W1", GLOBAL_SESSION.myDB.getWHs().get(0).WH);
        // the till-user parameters apart from the user's
        assertEquals("N", GLOBAL_SESSION.USER_Param.get(7));
        assertEquals("Y 2", GLOBAL_SESSION.USER_TIL_Param.get(7) + " " + GLOBAL_SESSION.USER_TIL_Param.get(8));
    }

    @Test
    public void signInKeepsTheTillUserParametersApartFromTheUsers() {
        // The session is initialised here because its connection is used directly, without any
        // screen.
        GLOBAL_SESSION.ini(RuntimeEnvironment.getApplication(), TestApp.APPID);
        // UserSignIn answers in a SparseArray: key 0 holds the status code, "0" for this
        // successful sign-in, and key 1 holds the message, which the assertion prints if the code
        // differs.
        SparseArray<String> signed = GLOBAL_SESSION.connection.UserSignIn(profile, TestApp.MODULE, "ANNA", "7.41.41", "pw1");
        assertEquals(signed.get(1), "0", signed.get(0));
        // The user's parameter 7 ("N") and the till-user's parameters 7 and 8 ("Y", "2") land in
        // separate maps, so neither overwrites the other.
        assertEquals("N", GLOBAL_SESSION.USER_Param.get(7));
        assertEquals("Y 2", GLOBAL_SESSION.USER_TIL_Param.get(7) + " " + GLOBAL_SESSION.USER_TIL_Param.get(8));
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        ConnectionsActivity connections = open(menu(), R.id.btnDB, ConnectionsActivity.class);
        // The file sits in a subfolder, so an empty listing shows that the clear removes folders
        // as well as top-level files.
        File image = new File(connections.getCacheDir(), "images/logo.png");
        image.getParentFile().mkdirs();
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        connections.findViewById(R.id.btnClearCache).performClick();
        assertEquals(0, connections.getCacheDir().listFiles().length);
    }
}
