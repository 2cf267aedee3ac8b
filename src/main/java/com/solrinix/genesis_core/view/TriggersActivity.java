/*
 * Lists app triggers from the local database for the session's company and branch, filtered by the
 * status picked in a spinner, and lets the user change a trigger's status in a dialog or delete
 * it. onCreate reads APPID and MODULE from the launch extras and sets up the shared GLOBAL_SESSION
 * if it has no settings yet. It then wires the header, the empty view and the list, and each
 * spinner change or pull-to-refresh rebuilds the list through DisplayResults. onResume registers a
 * "network_status" receiver that switches the header logo between two cloud icons, and starts and
 * binds NetworkCheckService; onPause undoes all three.
 */
package com.solrinix.genesis_core.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrinix.genesis_core.R;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.AppTrigger;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.services.NetworkCheckService;

import java.util.List;
import java.util.Objects;

/**
 * Field setup order matters: imgLogo, EmptyView and MessageEmpty must be assigned before the
 * receiver fires or DisplayResults runs, since both use them without null checks.
 */
public class TriggersActivity extends MyAppActivity {
    // Window Variables
    private MyAppActivity curActivity;
    /**
     * Non-null only between onResume and onPause; onPause clears it after unbinding, so the same
     * connection is never unbound twice.
     */
    private ServiceConnection serviceConnection;

    private RecyclerView listDoc;
    private Spinner spStatus;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View EmptyView;
    private TextView MessageEmpty;
    private ImageView imgLogo;

    /**
     * Both start empty and keep that value unless the launch extras carry the keys; they are
     * passed to GLOBAL_SESSION.ini and to NetworkCheckService.
     */
    private String MODULE = "", APPID = "";

    /**
     * Reads the launch extras, then starts the shared session only when its SETTINGS map is empty,
     * so a second call normally just re-reads the extras. Any failure in the session setup is
     * printed and swallowed, and the activity carries on.
     */
    void DB_INI() {
        Bundle paramS = this.getIntent().getExtras();
        if (paramS != null) {
            if (paramS.containsKey("APPID")) {
                this.APPID = paramS.getString("APPID");
            }
            if (paramS.containsKey("MODULE")) {
                this.MODULE = paramS.getString("MODULE");
            }
        }

        // Initialize Session environment
        try {
            // Uses curActivity, so onCreate must assign it before calling this method.
            if (GLOBAL_SESSION.SETTINGS.size() == 0) GLOBAL_SESSION.ini(this.curActivity, this.APPID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Functionality
    void Out() {
        curActivity.finish();
    }

    /**
     * Builds a new adapter on every call from a fresh query, so the click handlers below index
     * into the list loaded by this same call. After that it switches between the list and the
     * empty view.
     */
    void DisplayResults() {
        List<AppTrigger> profileList;
        String _Status;

        // Needs the spinner to have a selected item: getSelectedItem returns null when it has
        // none, and toString then throws. The spinner text goes through Utils.StripCode before it
        // is used as the status filter.
        _Status = Utils.StripCode(spStatus.getSelectedItem().toString());
        profileList = GLOBAL_SESSION.myDB.getAppTriggers(GLOBAL_SESSION.ACCOUNT_COMPANY, GLOBAL_SESSION.ACCOUNT_BRANCH, "", _Status);

        final RecyclerTriggersAdapter recyclerProfileAdapter = new RecyclerTriggersAdapter(curActivity, profileList);
        listDoc.setAdapter(recyclerProfileAdapter);

        // A tap on a row does nothing; only the edit and delete callbacks act.
        recyclerProfileAdapter.setOnClickListner(new RecyclerTriggersAdapter.ClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }

            @Override
            public void onEditClick(View v, int position) {
                // The position refers to profileList as captured when this adapter was built, not
                // to any later reload.
                AppTrigger TRIGGER = profileList.get(position);

                try {

                    if (TRIGGER != null) {
                        final BoldDialog dlg = new BoldDialog(curActivity, Gravity.CENTER);
                        dlg.setContentView(R.layout.dialog_change_status);

                        final TextView txtTitle = dlg.findViewById(R.id.title);
                        final Spinner cbStatus = dlg.findViewById(R.id.spStatus);
                        final TextView txtMessage = dlg.findViewById(R.id.message);

                        // Each optional field adds one bold line only when it is non-null and
                        // non-empty. For example, TASK "A" and DOCNO "5" with every other optional
                        // field empty give "Task: <b>A</b><br/>Doc.No.: <b>5</b><br/>". The
                        // request line after them is added every time.
                        StringBuilder sbMessage = new StringBuilder();
                        if (TRIGGER.TASK != null && !TRIGGER.TASK.isEmpty()) {
                            sbMessage.append("Task: <b>").append(TRIGGER.TASK).append("</b><br/>");
                        }
                        if (TRIGGER.TASK_ACTION != null && !TRIGGER.TASK_ACTION.isEmpty()) {
                            sbMessage.append("Task's Action: <b>").append(TRIGGER.TASK_ACTION).append("</b><br/>");
                        }
                        if (TRIGGER.TXTP != null && !TRIGGER.TXTP.isEmpty()) {
                            sbMessage.append("TxTp: <b>").append(TRIGGER.TXTP).append("</b><br/>");
                        }
                        if (TRIGGER.DOCNO != null && !TRIGGER.DOCNO.isEmpty()) {
                            sbMessage.append("Doc.No.: <b>").append(TRIGGER.DOCNO).append("</b><br/>");
                        }
                        if (TRIGGER.STOCKCODE != null && !TRIGGER.STOCKCODE.isEmpty()) {
                            sbMessage.append("Code: <b>").append(TRIGGER.STOCKCODE).append("</b><br/>");
                        }
                        if (TRIGGER.LINKCODE != null && !TRIGGER.LINKCODE.isEmpty()) {
                            sbMessage.append("Link Code: <b>").append(TRIGGER.LINKCODE).append("</b><br/>");
                        }
                        if (TRIGGER.PARAM_1 != null && !TRIGGER.PARAM_1.isEmpty()) {
                            sbMessage.append("Param #1: <b>").append(TRIGGER.PARAM_1).append("</b><br/>");
                        }
                        if (TRIGGER.PARAM_2 != null && !TRIGGER.PARAM_2.isEmpty()) {
                            sbMessage.append("Param #2: <b>").append(TRIGGER.PARAM_2).append("</b><br/>");
                        }
                        if (TRIGGER.PARAM_3 != null && !TRIGGER.PARAM_3.isEmpty()) {
                            sbMessage.append("Param #3: <b>").append(TRIGGER.PARAM_3).append("</b><br/>");
                        }
                        if (TRIGGER.PARAM_4 != null && !TRIGGER.PARAM_4.isEmpty()) {
                            sbMessage.append("Param #4: <b>").append(TRIGGER.PARAM_4).append("</b><br/>");
                        }
                        if (TRIGGER.PARAM_5 != null && !TRIGGER.PARAM_5.isEmpty()) {
                            sbMessage.append("Param #5: <b>").append(TRIGGER.PARAM_5).append("</b><br/>");
                        }
                        // StringBuilder writes "null" for any of these three fields that is null.
                        sbMessage.append("Req.Time: <b>").append(TRIGGER.REQ_DATE).append(" ").append(TRIGGER.REQ_TIME).append(" By:").append(TRIGGER.REQ_USER).append("</b><br/>");
                        // The response line is added only when a response date exists.
                        if (TRIGGER.RES_DATE != null && !TRIGGER.RES_DATE.isEmpty()) {
                            sbMessage.append("Resp.Time: <b>").append(TRIGGER.RES_DATE).append(" ").append(TRIGGER.RES_TIME).append(" By:").append(TRIGGER.RES_USER).append("</b><br/>");
                        }
                        if (TRIGGER.RES_MSG != null && !TRIGGER.RES_MSG.isEmpty()) {
                            sbMessage.append("Resp.MSG: <b>").append(TRIGGER.RES_MSG).append("</b><br/>");
                        }

                        ImageButton btnClose = dlg.findViewById(R.id.btnClose);
                        btnClose.setOnClickListener(view -> dlg.dismiss());

                        txtMessage.setText(Html.fromHtml(sbMessage.toString()));
                        Button btnApprove = dlg.findViewById(R.id.button);

                        // Maps the stored status to a row of the dialog spinner: "2" to 2, "0" to
                        // 0, "9" to 3, and anything else to 1. trim lets " 9" match too. A null
                        // STATUS throws here, and the outer catch shows the error.
                        switch (TRIGGER.STATUS.trim()) {
                            case "2":
                                cbStatus.setSelection(2);
                                break;
                            case "0":
                                cbStatus.setSelection(0);
                                break;
                            case "9":
                                cbStatus.setSelection(3);
                                break;
                            default:
                                cbStatus.setSelection(1);
                        }

                        // Writes the status picked in the dialog, stripped the same way as the
                        // filter, then reloads the list before closing. If the update fails, the
                        // error is shown and the dialog still closes.
                        btnApprove.setOnClickListener(view -> {
                            try {
                                TRIGGER.STATUS = Utils.StripCode(cbStatus.getSelectedItem().toString());
                                GLOBAL_SESSION.myDB.updateAppTrigger(TRIGGER);
                                DisplayResults();

                                dlg.dismiss();
                            } catch (Exception ex) {
                                ErrorDialog(ex.getMessage());
                                dlg.dismiss();
                            }
                        });

                        txtTitle.setText(Html.fromHtml("Trigger: #" + TRIGGER.RecID));
                        // Clears any status indicator before the dialog appears.
                        StatusView(false, "");
                        dlg.show();
                        dlg.setOnShowListener(dialogInterface -> Utils.showKeyboardFrom(curActivity, cbStatus));
                    } else {
                        StatusView(false, "");
                    }
                } catch (Exception ex) {
                    StatusView(false, "");
                    curActivity.ErrorDialog(ex.getMessage());
                }
            }

            @Override
            public void onDeleteClick(View v, int position) {
                // Deletes by RecID and then reloads. A failure leaves the list as it was and shows
                // the error.
                AppTrigger TRIGGER = profileList.get(position);

                try {
                    if (TRIGGER != null) {
                        GLOBAL_SESSION.myDB.deleteAppTrigger(TRIGGER.RecID);
                        DisplayResults();
                    } else {
                        StatusView(false, "");
                    }
                } catch (Exception ex) {
                    StatusView(false, "");
                    curActivity.ErrorDialog(ex.getMessage());
                }
            }
        });

        // An empty result shows the "No Triggers Found" view in place of the list.
        ShowRecords(!profileList.isEmpty());
    }

    /**
     * Sets the title to the app name plus "/Triggers", binds the power button to close the
     * activity, and picks the first logo from a one-off connectivity check. After that,
     * networkStatusReceiver updates the logo.
     */
    void loadHeader_Controls() {
        final ImageButton btnPower = findViewById(R.id.btnPower);
        final TextView txtHeader = findViewById(R.id.txtHeader);

        txtHeader.setText(Html.fromHtml(curActivity.getResources().getString(R.string.app_name) + "/Triggers"));

        btnPower.setOnClickListener(view -> Out());

        //  Check network to set online/offline facility
        imgLogo = findViewById(R.id.imgLogo);
        if (Utils.isNetworkConnected(curActivity)) {
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));
        } else {
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
        }
    }

    /**
     * Must run before loadMain_Controls, because selecting the first status there leads to
     * ShowRecords, which uses these two views.
     */
    void loadEmpty_Controls() {
        EmptyView = findViewById(R.id.EmptyForm);
        MessageEmpty = findViewById(R.id.txtEmpty);
    }

    /**
     * true shows the list and hides the empty view, false does the opposite. The empty message is
     * reset on every call.
     */
    private void ShowRecords(final boolean mode) {
        MessageEmpty.setText(Html.fromHtml("No Triggers Found!!"));

        if (mode) {
            listDoc.setVisibility(View.VISIBLE);
            EmptyView.setVisibility(View.GONE);
        } else {
            listDoc.setVisibility(View.GONE);
            EmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any failure while wiring the list is shown as a toast, not thrown, so the screen can open
     * with part of its controls wired.
     */
    void loadMain_Controls() {
        try {
            spStatus = findViewById(R.id.spStatus);

            listDoc = findViewById(R.id.lstEvents);
            swipeRefreshLayout = findViewById(R.id.swiperefresh);

            listDoc.setLayoutManager(new LinearLayoutManager(this));
            listDoc.setItemAnimator(new DefaultItemAnimator());

            // The spinner is stopped at once because DisplayResults runs synchronously on the UI
            // thread.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                swipeRefreshLayout.setRefreshing(false);
                DisplayResults();
            });

            spStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                    DisplayResults();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Selects the first status; the selection callback then loads the first list.
            spStatus.setSelection(0);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Window Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_triggers);

        try {
            // Assigned first, because DB_INI, the header setup and the list all use curActivity.
            this.curActivity = TriggersActivity.this;

            // Initial Class Vars
            DB_INI();

            // Title, Exit and Logo
            loadHeader_Controls();

            // Empty view controls
            loadEmpty_Controls();

            // List View Controls
            loadMain_Controls();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Window Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        loadStatus_Controls();

        // Network status service
        try {
            // The action string must match the one checked in networkStatusReceiver.
            IntentFilter deviceStatusIF = new IntentFilter("network_status");
            registerReceiver(networkStatusReceiver, deviceStatusIF);

            // The service gets MODULE and APPID as extras. It is both started and bound, so
            // onPause has to unbind it and stop it.
            Intent netIntent = new Intent(curActivity, NetworkCheckService.class);

            netIntent.putExtra("MODULE", MODULE);
            netIntent.putExtra("APPID", APPID);
            startService(netIntent);

            // The connection callbacks do nothing. A new one is created on each resume, and
            // onPause unbinds it.
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };

            bindService(netIntent, serviceConnection, BIND_AUTO_CREATE);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(curActivity, "[onResume] " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Network status service
        try {
            // Unregistering a receiver that isn't registered throws; the catch then also skips
            // unbindService and stopService.
            unregisterReceiver(networkStatusReceiver);
            // The null check limits unbinding to a connection made in the current resume; clearing
            // the field keeps a later pause from unbinding it again.
            if (serviceConnection != null) {
                unbindService(serviceConnection);
                serviceConnection = null;
            }
            // Stops the service started in onResume. This runs only if the unregister and unbind
            // calls above did not throw.
            stopService(new Intent(curActivity, NetworkCheckService.class));
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(curActivity, "[onPause] " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // Our Listeners
    private final BroadcastReceiver networkStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared case-insensitively. A missing "server_reachable" extra counts
            // as false, which shows the crossed-out cloud.
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("network_status")) {
                    if (intent.getBooleanExtra("server_reachable", false)) {
                        imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));

                    } else {
                        imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
                    }
                }
            }
        }
    };

    /**
     * Registered in the field initializer so it exists before the activity starts. Only RESULT_OK
     * is handled: the session is set up again, and "Status" and the message are read from the
     * extras, with "MSG" winning over "Message" when both are present. Status "0" shows a success
     * dialog, "1" a fatal error (both only with a non-empty message), "x" finishes the activity,
     * and "xx" re-reads the launch extras. Any other status does nothing, and the list is reloaded
     * after every OK result.
     */
    final ActivityResultLauncher<Intent> launchActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent dataIntent = result.getData();
                        if (dataIntent != null) {
                            Bundle resultTable = dataIntent.getExtras();

                            // Initialize Session environment
                            GLOBAL_SESSION.ini(TriggersActivity.this.curActivity, APPID);

                            String strStatus = "";
                            String strMessage = "";
                            if (resultTable != null) {
                                if (resultTable.containsKey("Status")) {
                                    strStatus = resultTable.getString("Status");
                                }
                                if (resultTable.containsKey("Message")) {
                                    strMessage = resultTable.getString("Message");
                                }
                                if (resultTable.containsKey("MSG")) {
                                    strMessage = resultTable.getString("MSG");
                                }
                            }

                            // strStatus is null only when "Status" exists with a null value;
                            // requireNonNull then throws.
                            switch (Objects.requireNonNull(strStatus).toLowerCase()) {
                                case "0":
                                    if (!strMessage.isEmpty()) {
                                        SuccessDialog(strMessage);
                                    }
                                    break;
                                case "1":
                                    if (!strMessage.isEmpty()) {
                                        FatalError(strMessage);
                                    }
                                    break;
                                case "x":
                                    curActivity.finish();
                                    break;
                                case "xx":
                                    DB_INI();
                                    break;
                            }
                        }
                        DisplayResults();
                    }
                }
            });

    /**
     * Back closes the activity through Out, the same path as the power button.
     */
    @Override
    public void onBackPressed() {
        Out();
    }
}
