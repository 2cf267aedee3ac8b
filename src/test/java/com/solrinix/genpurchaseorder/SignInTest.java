package com.solrinix.genpurchaseorder;

import static com.solrinix.genpurchaseorder.TestApp.open;
import static com.solrinix.genpurchaseorder.TestApp.back;
import static com.solrinix.genpurchaseorder.TestApp.type;
import static com.solrinix.genpurchaseorder.TestApp.shownMessage;
import static com.solrinix.genpurchaseorder.TestApp.storedUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.solrinix.genesis_core.AuthActivity;
import com.solrinix.genesis_core.PasswordActivity;
import com.solrinix.genesis_core.control.LiteDB;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.AppProfile;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.CompanyServer;

/** A registered device's sign-in screen, which the start opens. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private CompanyServer server;
    private AppProfile profile;
    /**
     * Replaced on every signInScreen call, so back() always answers the latest splash screen.
     */
    private SplashActivity splash;
    private Intent authIntent;

    @Before
    public void registerTheDevice() throws Exception {
        server = TestApp.server();
        profile = TestApp.register(server);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** Starts the app and opens the sign-in screen that the start sends a signed-out user to. */
    private AuthActivity signInScreen() {
        // With no user stored, the splash screen starts the sign-in screen.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        authIntent = shadowOf(splash).getNextStartedActivity();
        return open(AuthActivity.class, authIntent);
    }

    private static void signIn(AuthActivity auth, String user, String password) {
        type(auth, R.id.edtUser, user);
        type(auth, R.id.edtPassword, password);
        // The answer comes back on the main looper later, so callers wait for a message or for the
        // screen to finish.
        auth.findViewById(R.id.btnOk).performClick();
    }

    @Test
    public void aSignedInUserIsStoredAndLandsOnTheirMenu() {
        AuthActivity auth = signInScreen();
        TestApp.bindsServicesOnlyWhileResumed(auth);
        signIn(auth, "ANNA", "pw2");
        // The server refuses pw2 with its own message in a dialog, and the screen stays open for
        // the retry.
        TestApp.waitFor("the server's message", () -> shownMessage().contains("Invalid Password!!"));
        signIn(auth, "ANNA", "pw1");
        TestApp.waitFor("the sign-in", auth::isFinishing);
        // The user is stored only once the splash screen receives the result.
        back(splash, authIntent, auth);
        assertEquals("ANNA", storedUser());

        // The splash screen then starts the menu, titled with the name from the sign-in: "Anna
        // Buyer's MENU".
        MainActivity main = open(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        TextView title = main.findViewById(R.id.txtTitle);
        TestApp.waitFor("the menu", () -> "Anna Buyer's MENU".contentEquals(title.getText()));
    }

    @Test
    public void withoutNetworkTheUserOfAnEarlierSignInSignsInOffline() {
        // This online sign-in leaves the user in the local database, which the offline check
        // reads.
        AuthActivity online = signInScreen();
        signIn(online, "ANNA", "pw1");
        TestApp.waitFor("the sign-in", online::isFinishing);

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the app checks the password against the local database.
        shadowOf(network).setActiveNetworkInfo(null);
        AuthActivity offline = signInScreen();
        // "PW1" differs from "pw1" only in case and is refused, so the local check is case
        // sensitive.
        signIn(offline, "ANNA", "PW1");
        TestApp.waitFor("the refusal", () -> shownMessage().contains("Invalid Usercode/Password[Local Database]"));
        signIn(offline, "ANNA", "pw1");
        TestApp.waitFor("the offline sign-in", offline::isFinishing);
        back(splash, authIntent, offline);
        assertEquals("ANNA", storedUser());
    }

    @Test
    public void withSeveralProfilesTheSpinnerChoosesWhereToSignIn() {
        LiteDB db = new LiteDB(RuntimeEnvironment.getApplication());
        // Saving the profile again with branch B2 adds a second profile rather than replacing the
        // B1 one, as the spinner's count of 2 shows.
        profile.BRANCH = "B2";
        profile.CompanyName = "Test Traders North";
        db.updateAppProfile(profile);
        AuthActivity auth = signInScreen();
        // The profile chooser is shown because there is more than one profile.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.vwProfiles).getVisibility());
        Spinner profiles = auth.findViewById(R.id.spProfiles);
        assertEquals(2, profiles.getCount());
        profiles.setSelection(1);
        signIn(auth, "ANNA", "pw1");
        TestApp.waitFor("the sign-in", auth::isFinishing);
        assertEquals("B2", shadowOf(auth).getResultIntent().getStringExtra("BRANCH"));
        // The chosen branch is returned in the result and also saved as setting 3.
        assertEquals("B2", Utils.Number_Map_String(db.getSettings(), 3));
    }

    @Test
    public void aForcedPasswordChangeSignsInAndTheNewPasswordWorksNextTime() {
        AuthActivity auth = signInScreen();
        // BEN with password ABC123 is sent to the password screen instead of being signed in.
        signIn(auth, "BEN", "ABC123");
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still take it.
        TestApp.waitFor("the password screen", () -> shadowOf(auth).peekNextStartedActivity() != null);
        Intent passwordIntent = shadowOf(auth).getNextStartedActivity();
        PasswordActivity password = open(PasswordActivity.class, passwordIntent);
        TestApp.bindsServicesOnlyWhileResumed(password);
        type(password, R.id.edtPassword, "pw2");
        type(password, R.id.edtConfirmPassword, "pw3");
        password.findViewById(R.id.btnOk).performClick();
        // Mismatched new and confirmation passwords are refused with a "Do Not Match" message, and
        // the screen stays open.
        TestApp.waitFor("the refusal", () -> shownMessage().contains("Do Not Match"));
        type(password, R.id.edtConfirmPassword, "pw2");
        password.findViewById(R.id.btnOk).performClick();
        TestApp.waitFor("the change", password::isFinishing);
        back(auth, passwordIntent, password);
        // Once the change is handed back, the sign-in screen finishes with BEN as its user.
        assertTrue(auth.isFinishing());
        assertEquals("BEN", shadowOf(auth).getResultIntent().getStringExtra("USERCODE"));

        AuthActivity nextTime = signInScreen();
        signIn(nextTime, "BEN", "pw2");
        TestApp.waitFor("the sign-in", nextTime::isFinishing);
        // The new password signs in directly, with no password screen started.
        assertNull(shadowOf(nextTime).getNextStartedActivity());
        back(splash, authIntent, nextTime);
        assertEquals("BEN", storedUser());
    }
}
