package com.solrinix.genpurchaseorder;

import static com.solrinix.genpurchaseorder.SettingsTest.back;
import static com.solrinix.genpurchaseorder.SettingsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrinix.genesis_core.ConnectionsActivity;
import com.solrinix.genesis_core.ManualProfileActivity;
import com.solrinix.genesis_core.ProfilesActivity;
import com.solrinix.genesis_core.SettingsActivity;
import com.solrinix.genesis_core.SetupActivity;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.model.AppTrigger;
import com.solrinix.genesis_core.view.TriggersActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.CompanyServer;

/** Profiles and triggers, from the settings and connections screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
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

    /** The view of a list row, laid out as the screen shows it. */
    private static View row(Activity screen, int position, int id) {
        RecyclerView list = screen.findViewById(R.id.lstEvents);
        // The list is measured and laid out at an exact 1080x1920 before the lookup so the
        // requested row has a bound view holder. Doing this on every call also picks up rows
        // changed since the last call.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String title(Activity screen, int position) {
        return ((TextView) row(screen, position, R.id.txtTitle)).getText().toString();
    }

    private static int rows(Activity screen) {
        // Counts the adapter's items rather than laid-out children, so no layout is needed and
        // rows outside the visible area count too.
        return ((RecyclerView) screen.findViewById(R.id.lstEvents)).getAdapter().getItemCount();
    }

    /** Setup (showing the client of the profile it edits) and its Manual Profile form, saved; both hand "XX" back to the list. */
    private static void manualProfile(ProfilesActivity profiles, View button, String shownClient, String branch, String company) {
        SetupActivity setup = open(profiles, button, SetupActivity.class);
        // Setup shows the client of the profile being edited: "C1" for the registered one, and ""
        // when adding.
        assertEquals(shownClient, ((TextView) setup.findViewById(R.id.edtClient)).getText().toString());
        ManualProfileActivity manual = open(setup, R.id.btnManual, ManualProfileActivity.class);
        ((TextView) manual.findViewById(R.id.edtClient)).setText("C1");
        ((TextView) manual.findViewById(R.id.edtCO)).setText("T1");
        ((TextView) manual.findViewById(R.id.edtBranch)).setText(branch);
        ((TextView) manual.findViewById(R.id.edtCompanyName)).setText(company);
        manual.findViewById(R.id.btnOk).performClick();
        // Results go back innermost first: the form's result to Setup, then Setup's result to the
        // profile list.
        back(setup, manual);
        back(profiles, setup);
    }

    @Test
    public void profilesAreEditedAddedAndDeletedAndTheLastDeletionSendsTheAppToSetup() {
        MainActivity main = SettingsTest.menu();
        SettingsActivity settings = open(main, R.id.btnSettings, SettingsActivity.class);
        ProfilesActivity profiles = open(settings, R.id.btnProfiles, ProfilesActivity.class);
        // The one profile that register() saved.
        assertEquals(1, rows(profiles));
        assertEquals("Test Traders", title(profiles, 0));

        // Editing keeps one row and changes its title, while adding gives a second row at position
        // 1.
        manualProfile(profiles, row(profiles, 0, R.id.btnEdit), "C1", "B1", "Test Traders North");
        assertEquals(1, rows(profiles));
        assertEquals("Test Traders North", title(profiles, 0));
        manualProfile(profiles, profiles.findViewById(R.id.btnAdd), "", "B2", "Test Traders South");
        assertEquals(2, rows(profiles));
        assertEquals("Test Traders South", title(profiles, 1));

        row(profiles, 1, R.id.btnDelete).performClick();
        assertEquals(1, rows(profiles));
        // Deleting this row leaves the app with no profile.
        row(profiles, 0, R.id.btnDelete).performClick();
        back(settings, profiles);
        back(main, settings);
        // Back on the menu, the app restarts through the splash screen, which, with no profile
        // left, starts Setup for a result.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
        assertEquals(SetupActivity.class.getName(), shadowOf(splash).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    /**
     * Builds a trigger for company T1 and branch B1 with status "0", the state the list shows as
     * pending.
     */
    private static AppTrigger trigger(String task) {
        AppTrigger trigger = new AppTrigger();
        trigger.CO = "T1";
        trigger.BRANCH = "B1";
        trigger.TASK = task;
        trigger.STATUS = "0";
        return trigger;
    }

    @Test
    public void triggersAreListedTheirStatusChangedAndDeleted() {
        ConnectionsActivity connections = open(SettingsTest.menu(), R.id.btnDB, ConnectionsActivity.class);
        TriggersActivity triggers = open(connections, R.id.btnTriggers, TriggersActivity.class);
        TestApp.bindsServicesOnlyWhileResumed(triggers);
        // With no trigger saved, the empty form is shown. btnPower then closes the screen so
        // back() can hand its result on.
        assertTrue("no triggers for this app", triggers.findViewById(R.id.EmptyForm).isShown());
        triggers.findViewById(R.id.btnPower).performClick();
        back(connections, triggers);

        // as the core's other apps leave them
        GLOBAL_SESSION.myDB.createAppTrigger(trigger("SALE"));
        // Both triggers are created straight in the local database, and the screen lists them once
        // it is reopened.
        GLOBAL_SESSION.myDB.createAppTrigger(trigger("REFUND"));
        triggers = open(connections, R.id.btnTriggers, TriggersActivity.class);
        assertEquals(2, rows(triggers));
        // Row 0 is SALE: its status is set to the spinner's second entry in the status dialog.
        row(triggers, 0, R.id.btnEdit).performClick();
        Dialog status = ShadowDialog.getLatestDialog();
        ((Spinner) status.findViewById(R.id.spStatus)).setSelection(1);
        status.findViewById(R.id.button).performClick();
        // The list shows only pending triggers, so SALE, now at status "1", drops out and REFUND
        // is left.
        assertEquals("the pending list", 1, rows(triggers));
        row(triggers, 0, R.id.btnDelete).performClick();
        assertTrue(triggers.findViewById(R.id.EmptyForm).isShown());
        // The database still holds SALE with status "1". Changing the status only hides a trigger
        // from the list, while the delete removed REFUND.
        List<AppTrigger> left = GLOBAL_SESSION.myDB.getAppTriggers("T1", "B1");
        assertEquals(1, left.size());
        assertEquals("SALE 1", left.get(0).TASK + " " + left.get(0).STATUS);
    }
}
