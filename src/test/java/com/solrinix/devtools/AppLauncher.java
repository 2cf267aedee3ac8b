/*
 * Runs the installed app inside Robolectric as a single JUnit test that main can also start
 * directly. The test starts the CompanyServer on a free port and resolves the launcher activity
 * from the manifest. It then walks at most five screens, building each activity from the intent
 * the previous one started. For every screen it idles the main looper, writes a text dump of the
 * view tree and a PNG of the decor view, and then idles again so delayed work can start the next
 * activity. The loop ends when no new activity was started or five screens have been captured, and
 * then the server is stopped.
 */
package com.solrinix.devtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import standin.CompanyServer;

/**
 * Starts the app "for real" on the JVM: starts the server stand-in with its sample data on a free
 * port (printed), grants the manifest's permissions as an install does, resolves the LAUNCHER
 * activity from the manifest, starts it with Robolectric, follows startActivity() calls (splash ->
 * setup), and for each screen writes a view-hierarchy dump and a PNG screenshot to target/app-run/.
 *
 * Not a unit test (no *Test suffix, surefire skips it). Run:  mvn -q test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    /**
     * Runs the one test through JUnitCore and prints each failure's trace to stderr. The exit
     * status is 0 only when the run succeeded.
     */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants every permission the manifest requests, so screens that check permissions at
        // start behave as on an installed app.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Port 0 lets the server take any free port; server.port() reports the one actually bound.
        CompanyServer server = CompanyServer.start(0, Path.of("stubs/server/sample-data.sql"));
        System.out.println("server stand-in (company server and cloud) on 127.0.0.1:" + server.port());
        // The output folder can be changed with the app.out system property.
        File out = new File(System.getProperty("app.out", "target/app-run"));
        out.mkdirs();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
        if (launcher == null) {
            throw new AssertionError("no LAUNCHER activity in the manifest");
        }
        // Setting the class name explicitly gives the intent a component, which the loop reads to
        // find each activity class.
        intent.setClassName(app, launcher.activityInfo.name);
        // The screen counter caps the walk at five screens even if activities keep starting one
        // another.
        for (int screen = 1; screen <= 5 && intent != null; screen++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            ShadowLooper.idleMainLooper();
            // Screen names carry their order, for example "1-SplashActivity", so the output files
            // sort in the order shown.
            String name = screen + "-" + cls.getSimpleName();
            View root = c.get().getWindow().getDecorView();
            try (PrintWriter w = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
                dump(root, "", w);
            }
            // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap rejects a zero
            // width or height.
            Bitmap bm = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bm));
            try (FileOutputStream fos = new FileOutputStream(new File(out, name + ".png"))) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("screen " + name + " -> " + new File(out, name + ".png").getPath());
            // Advances the main looper clock by five seconds so that delayed posts, such as a
            // splash timer, run and start the next activity.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);   // let splash timers fire
            // Returns null when nothing was started, which ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        server.stop();
    }

    /**
     * Writes one line per view, depth first, with two more spaces of indent per level. Each line
     * goes both to the file and to stdout.
     */
    private static void dump(View v, String indent, PrintWriter w) {
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getName());
        if (v.getId() != View.NO_ID) {
            try {
                // Resolves the id to its resource entry name; an id without an entry is written in
                // hex instead.
                sb.append(" id=").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (Resources.NotFoundException e) {
                sb.append(" id=0x").append(Integer.toHexString(v.getId()));
            }
        }
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        // Visibility is written as its int value, which is 4 for INVISIBLE and 8 for GONE.
        if (v.getVisibility() != View.VISIBLE) sb.append(" visibility=").append(v.getVisibility());
        if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        w.println(sb);
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ", w);
        }
    }
}
