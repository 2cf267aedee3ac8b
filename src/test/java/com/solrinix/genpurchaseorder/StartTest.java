package com.solrinix.genpurchaseorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solrinix.genesis_core.AuthActivity;
import com.solrinix.genesis_core.SetupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.CompanyServer;

/** SplashActivity sends a new install to setup, a registered one to sign-in, a signed-in one to the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private CompanyServer server;

    @Before
    public void startServer() throws Exception {
        server = TestApp.server();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /**
     * Gives null when the splash started no activity, so assertEquals then fails and shows the
     * expected class name.
     */
    private static String next(Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void splashRoutesByRegistrationAndSignIn() {
        assertEquals(SetupActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        // The order matters: each step keeps the state left by the one before, so the third splash
        // sees both the profile and the stored user.
        TestApp.register(server);
        assertEquals(AuthActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        TestApp.signedIn("ANNA", "Anna Buyer");
        assertEquals(MainActivity.class.getName(), next(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }
}
