package com.solrinix.genpurchaseorder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.genesis_core.control.LiteDB;
import com.solrinix.genesis_core.model.AppProfile;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import standin.CompanyServer;

/** What the purchase-order job tests do on the screens: open them as the app does, type, tap, read what is shown. */
final class Screens {
    /**
     * Maps each screen from opened() to its opener and the intent it was started with. closed()
     * removes the entry.
     */
    private static final Map<Activity, Object[]> openedBy = new HashMap<>();
    /**
     * Io tasks queued while holding is set. Both are read and written only under held's lock.
     */
    private static final List<Runnable> held = new ArrayList<>();
    private static boolean holding;

    private Screens() {
    }

    /**
     * The menu as SplashActivity opens it for ANNA, signed in on the stand-in's company co, branch br (a second
     * company is a second profile, as Manual Profile saves it), once its parameters are loaded.
     */
    static MainActivity menu(CompanyServer server, String co, String br) {
        AppProfile profile = TestApp.register(server);
        // Only a different company rewrites the profile, so with the same co, br is not applied.
        // Settings 2 and 3 are kept in step with the profile.
        if (!co.equals(profile.CO)) {
            LiteDB db = new LiteDB(RuntimeEnvironment.getApplication());
            profile.CO = co;
            profile.BRANCH = br;
            db.updateAppProfile(profile);
            db.updateSetting(2, co);
            db.updateSetting(3, br);
        }
        TestApp.signedIn("ANNA", "Anna Buyer");
        // the app's io calls, held while start() brings a screen up
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(task -> {
            synchronized (held) {
                if (holding) held.add(task);
                else io.scheduleDirect(task);
            }
        }));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MainActivity main = start(MainActivity.class, shadowOf(splash).getNextStartedActivity());
        TextView title = main.findViewById(R.id.txtTitle);
        // The title carries the signed-in name once the menu has loaded its parameters.
        TestApp.waitFor("the menu", () -> title.getText().toString().equals("Anna Buyer's MENU"));
        return main;
    }

    /** The screen that from started for a result, created from that intent. */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        // Fails if from started no screen for a result, or started one of another class.
        IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        T screen = start(type, started.intent);
        // Kept so that closed() can hand this screen's result back.
        openedBy.put(screen, new Object[]{from, started.intent});
        return screen;
    }

    /**
     * The screen created and shown, and the main looper run, before the server's answers to the calls it made in
     * onCreate come in: as on a device, where MyAppActivity.Binding's posted reset of the paging globals runs when
     * the screen is up, long before an answer comes over the network.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        synchronized (held) {
            // Set before the screen is built, so the io calls made in onCreate wait until the main
            // looper has run the posted work.
            holding = true;
        }
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        synchronized (held) {
            holding = false;
            // Held tasks are released in the order they came. This stays under the lock, so a task
            // arriving meanwhile cannot change the list while it is walked.
            held.forEach(Schedulers.io()::scheduleDirect);
            held.clear();
        }
        return screen;
    }

    /** The finished screen's result, handed back to the screen that opened it. */
    static void closed(Activity screen) {
        // Only for screens from opened(). Any other screen has no entry and fails here.
        Object[] by = openedBy.remove(screen);
        shadowOf((Activity) by[0]).receiveResult((Intent) by[1], shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Runs the opener's result handling before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        // Runs what the click posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the field and presses Enter. */
    static void enter(EditText field, String text) {
        field.setText(text);
        // Only the key-down is sent, so a listener that acts on key-up sees nothing.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /** The dialog on top, once one is showing. */
    static Dialog dialog() {
        // Polled, because a dialog may follow an answer from the server.
        TestApp.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog on top, once it is one that holds the view id. */
    static Dialog dialogWith(int id) {
        TestApp.waitFor("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id),
                () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog on top, once its message holds the text. */
    static Dialog dialogSaying(String text) {
        TestApp.waitFor("a dialog saying " + text, () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.message) != null && message(d).contains(text);
        });
        return ShadowDialog.getLatestDialog();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.message)).getText().toString();
    }

    /** The rows the list shows, laid out as on a screen. */
    static List<View> rows(RecyclerView list) {
        // Lays the list out in a 1080 by 20000 pixel area. The list creates rows only for what
        // fits, so rows beyond 20000 px are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** All the text a view shows, its children's joined by " | ". */
    static String text(View view) {
        // Buttons and edit fields are text views too and give their own text. Empty parts are
        // dropped, so children showing "A", "" and "B" give "A | B".
        if (view instanceof TextView t) return t.getText().toString();
        List<String> parts = new ArrayList<>();
        if (view instanceof ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                String part = text(g.getChildAt(i));
                if (!part.isEmpty()) parts.add(part);
            }
        }
        return String.join(" | ", parts);
    }

    static String footer(Activity screen) {
        return ((TextView) screen.findViewById(R.id.txtFooter)).getText().toString();
    }

    /** The list's pager button with the label (<<, a page number, >>). */
    static View pagerButton(Activity screen, String label) {
        ViewGroup pager = screen.findViewById(R.id.pagePager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The whole text must match the label exactly.
            if (text(pager.getChildAt(i)).equals(label)) return pager.getChildAt(i);
        }
        throw new AssertionError("no pager button " + label + " in " + text(pager));
    }

    static String prefs(String key) {
        Context app = RuntimeEnvironment.getApplication();
        // Reads the preferences file named after app_name, giving "" when the key is absent.
        return app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE).getString(key, "");
    }
}
