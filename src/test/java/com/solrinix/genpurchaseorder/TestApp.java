package com.solrinix.genpurchaseorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.TextView;

import com.solrinix.genesis_core.control.LiteDB;
import com.solrinix.genesis_core.model.AppProfile;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.CompanyServer;

/**
 * What the job tests share: the server stand-in with the tests' data on a free port, the app
 * pointed at it the way a user sets it up, and waiting for the app's background calls.
 */
public final class TestApp {
    public static final String APPID = "genPurchaseOrder", MODULE = "PUR";

    /** The stand-in with the tests' data; and the app installed, its manifest's permissions granted. */
    public static CompanyServer server() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((Application) app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        return CompanyServer.start(0, Path.of(TestApp.class.getResource("/standin/test-data.sql").toURI()));
    }

    /** A LOCAL profile on the stand-in with settings 1-3 as Manual Profile saves them, and protocol http:// (setting 5). */
    public static AppProfile register(CompanyServer server) {
        LiteDB db = new LiteDB(RuntimeEnvironment.getApplication());
        AppProfile profile = new AppProfile();
        profile.AppID = APPID;
        profile.ClientID = "C1";
        profile.CO = "T1";
        profile.BRANCH = "B1";
        profile.CompanyName = "Test Traders";
        profile.ServerType = "LOCAL";
        profile.LocalServer = "127.0.0.1:" + server.port();
        db.updateAppProfile(profile);
        db.updateSetting(1, "C1");
        db.updateSetting(2, "T1");
        db.updateSetting(3, "B1");
        db.updateSetting(5, "http://");
        return profile;
    }

    /** The user that SplashActivity.ApplyLogin stores after a sign-in. */
    public static void signedIn(String usercode, String name) {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString("USERCODE", usercode).putString("USERNAME", name).putString("USERGROUP", "BUY")
                .putString("CO", "T1").putString("BRANCH", "B1").commit();
    }

    /** Builds the screen that the intent starts, as the framework does. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Hands the finished screen's result back to the screen that started it with that request. */
    public static void back(Activity caller, Intent request, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** Resumes a second copy of the screen twice: each pause releases the service binding that its resume made. */
    public static void bindsServicesOnlyWhileResumed(Activity screen) {
        Application app = RuntimeEnvironment.getApplication();
        int before = shadowOf(app).getBoundServiceConnections().size();
        Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup().pause().resume().pause();
        assertEquals(before, shadowOf(app).getBoundServiceConnections().size());
    }

    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The message of the dialog on screen, or "". */
    public static String shownMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.message);
        return dialog != null && dialog.isShowing() && message != null ? message.getText().toString() : "";
    }

    /** The user code that the sign-in stored. */
    public static String storedUser() {
        Context app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).getString("USERCODE", "");
    }

    /** Runs the main looper until the condition holds (the app's server calls answer on it), or fails after 15 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
