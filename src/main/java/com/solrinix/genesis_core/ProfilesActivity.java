/*
 * Lists the app profiles stored for one APPID and lets the user open, edit, delete or add them
 * through SetupActivity. onCreate reads APPID and MODULE from the launching intent, initializes
 * GLOBAL_SESSION when its settings are empty, wires the header, empty-state and list views, then
 * fills the list through DisplayResults. Every SetupActivity launch goes through launchActivity,
 * whose callback reinitializes the session, acts on the returned Status and rebuilds the list.
 * While resumed, the activity listens for "network_status" broadcasts and starts and binds
 * NetworkCheckService; onPause undoes the receiver registration, the binding and the start.
 */
package com.solrinix.genesis_core;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.AppProfile;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.services.NetworkCheckService;
import com.solrinix.genesis_core.view.RecyclerProfilesAdapter;

import java.util.List;
import java.util.Objects;

@SuppressWarnings({"deprecation"})
public class ProfilesActivity extends MyAppActivity {
    // Filled from the launching intent in DB_INI and forwarded as extras to SetupActivity and
    // NetworkCheckService; they stay empty strings when the intent lacks those keys.
    private String MODULE="";
    private String APPID="";
    // Set to this at the start of onCreate; the receiver, result callback and click handlers use
    // it as their Context.
    private MyAppActivity curActivity;

    private View EmptyView;
    private TextView MessageEmpty;
    private ImageView imgLogo;
    private RecyclerView listDoc;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ServiceConnection networkServiceConnection;

    // Swaps the header logo between cloud and cloud_cross from the "server_reachable" extra, which
    // defaults to false, so a broadcast without it shows the disconnected icon. The action is
    // compared ignoring case, and the receiver is only registered between onResume and onPause.
    private final BroadcastReceiver networkStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("network_status")) {
                    boolean isConnected = intent.getBooleanExtra("server_reachable",false);
                    if (isConnected) {
                        imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));
                    } else {
                        imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
                    }
                }
            }
        }
    };

    // Registered as a field initializer so it exists before the activity starts, as
    // registerForActivityResult requires. The callback acts only on RESULT_OK; a cancelled
    // SetupActivity leaves the list untouched.
    final ActivityResultLauncher<Intent> launchActivity =  registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>()
            {
                @Override
                public void onActivityResult(ActivityResult result)
                {
                    if (result.getResultCode()==RESULT_OK)
                    {
                        Intent data = result.getData();
                        if(data!=null)
                        {
                            String Status="",MSG="";
                            Bundle extras = data.getExtras();
                            // Runs on every OK result that carries data, before the status is
                            // examined, so the session is rebuilt for APPID whatever SetupActivity
                            // changed.
                            GLOBAL_SESSION.ini(curActivity,APPID);

                            if (extras != null) {
                                if (extras.containsKey("Status"))
                                    Status = extras.getString("Status");

                                if (extras.containsKey("Message"))
                                    MSG = extras.getString("Message");

                                // Read after "Message", so when both keys are present the value
                                // under "MSG" wins.
                                if (extras.containsKey("MSG"))
                                    MSG = extras.getString("MSG");

                                if (extras.containsKey("TYPE"))
                                    extras.getString("TYPE");

                                if (extras.containsKey("REFRESH"))
                                    extras.getBoolean("REFRESH");
                            }

                            // Status is lowercased, so the "XX" this activity itself returns when
                            // no profiles exist matches "xx" and reruns DB_INI. The empty default
                            // and any unlisted value take no action. A "Status" key mapped to null
                            // makes requireNonNull throw a NullPointerException.
                            switch (Objects.requireNonNull(Status).toLowerCase()) {
                                case "xx":
                                    DB_INI();
                                    break;
                                case "1":
                                    // Status "1" shows a fatal error and "0" a success dialog,
                                    // each only when a message came back; "10" does nothing and
                                    // "x" closes this activity.
                                    if(!Objects.requireNonNull(MSG).isEmpty())
                                        FatalError(MSG);
                                    break;
                                case "10":
                                    break;
                                case "0":
                                    if(!Objects.requireNonNull(MSG).isEmpty())
                                        SuccessDialog(MSG);
                                    break;
                                case "x":
                                    curActivity.finish();
                                    break;
                            }

                        }


                        // Runs for every OK result, with or without data, so edits made in
                        // SetupActivity appear in the list.
                        DisplayResults();
                    }
                }
            });

    // Only overwrites APPID and MODULE for keys that are present. The session is initialized only
    // while SETTINGS is empty, so repeated calls reuse it; any exception is printed and swallowed.
    void DB_INI(){
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("APPID"))
                APPID = extras.getString("APPID");

            if (extras.containsKey("MODULE"))
                MODULE = extras.getString("MODULE");
        }

        try {
            if (GLOBAL_SESSION.SETTINGS.size()==0)
                GLOBAL_SESSION.ini(curActivity,APPID);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Finishes without setting a result; used by the power button and the back key.
    void Out(){
        curActivity.finish();
    }

    // Queries the profiles for APPID and builds a fresh adapter on each call. With no profiles the
    // activity closes instead of showing the empty view. Any exception, including a failed query,
    // surfaces through ErrorDialog.
    void DisplayResults()
    {
        try
        {
            List<AppProfile> profileList = GLOBAL_SESSION.myDB.getAppProfiles(APPID);

            if(profileList.size() > 0)
            {
                RecyclerProfilesAdapter recyclerProfilesAdapter;
                recyclerProfilesAdapter = new RecyclerProfilesAdapter(curActivity, profileList);
                listDoc.setAdapter(recyclerProfilesAdapter);
                recyclerProfilesAdapter.setOnClickListner(new RecyclerProfilesAdapter.ClickListener() {
                    @Override
                    public void onItemClick(View v, int position)
                    {
                        // position indexes the same profileList handed to the adapter, so the item
                        // and the profile match.
                        AppProfile appProfile = profileList.get(position);

                        try
                        {
                            if (appProfile != null)
                            {

                                // Opening a profile passes it as the PROFILE extra; the add button
                                // launches SetupActivity without it.
                                Intent intent = new Intent(curActivity,SetupActivity.class);
                                intent.putExtra("MODULE",MODULE);
                                intent.putExtra("APPID",APPID);
                                intent.putExtra("PROFILE",appProfile);

                                launchActivity.launch(intent);
                            }
                            else
                            {
                                StatusView(false,"");
                                Utils.MessageDialog(curActivity, "Error", "Invalid Profile!!", 1).show();
                                return;
                            }

                        }
                        catch (Exception ex)
                        {
                            StatusView(false,"");
                            Utils.MessageDialog(curActivity, "Error", ex.getMessage(), 1).show();
                        }
                    }

                    @Override
                    public void onEditClick(View v, int position)
                    {
                        AppProfile appProfile = profileList.get(position);

                        try
                        {
                            if (appProfile != null)
                            {
                                // Edit does exactly what a plain item click does.
                                Intent intent = new Intent(curActivity,SetupActivity.class);
                                intent.putExtra("MODULE",MODULE);
                                intent.putExtra("APPID",APPID);
                                intent.putExtra("PROFILE",appProfile);

                                launchActivity.launch(intent);
                            }
                            else
                            {
                                StatusView(false,"");
                                Utils.MessageDialog(curActivity, "Error", "Invalid Profile!!", 1).show();
                                return;
                            }

                        }
                        catch (Exception ex)
                        {
                            StatusView(false,"");
                            Utils.MessageDialog(curActivity, "Error", ex.getMessage(), 1).show();
                        }

                    }

                    @Override
                    public void onDeleteClick(View v, int position)
                    {
                        AppProfile appProfile = profileList.get(position);

                        try
                        {
                            if (appProfile != null)
                            {
                                // Deletes by RecID and rebuilds the list at once; removing the
                                // last profile empties it, so the activity then finishes with
                                // Status "XX".
                                GLOBAL_SESSION.myDB.deleteAppProfile(appProfile.RecID);

                                DisplayResults();

                            }
                            else
                            {
                                StatusView(false,"");
                                Utils.MessageDialog(curActivity, "Error", "Invalid Profile!!", 1).show();
                                return;
                            }

                        }
                        catch (Exception ex)
                        {
                            StatusView(false,"");
                            Utils.MessageDialog(curActivity, "Error", ex.getMessage(), 1).show();
                        }
                    }
                });


                // Within this branch the list is non-empty, so this call shows the list and hides
                // the empty view.
                ShowRecords(!profileList.isEmpty());
            }
            else
            {
                // The caller receives RESULT_OK with Status "XX" before this activity closes.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("Status", "XX");
                setResult(RESULT_OK, returnIntent);
                curActivity.finish();
            }
        }
        catch (Exception ex)
        {
            ErrorDialog(ex.getMessage());
        }

    }

    void loadHeader_Controls(){
        ImageButton btnPower = findViewById(R.id.btnPower);
        TextView txtHeader = findViewById(R.id.txtHeader);

        // Html.fromHtml lets the app_name string carry markup.
        txtHeader.setText(Html.fromHtml(curActivity.getResources().getString(R.string.app_name)));

        btnPower.setOnClickListener(view -> Out());

        imgLogo = findViewById(R.id.imgLogo);
        // Sets the initial icon from Utils.isNetworkConnected; the receiver replaces it once a
        // status broadcast arrives.
        if(Utils.isNetworkConnected(curActivity))
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));
        else
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
    }

    void loadEmpty_Controls(){
        EmptyView = findViewById(R.id.EmptyForm);
        MessageEmpty = findViewById(R.id.txtEmpty);

    }

    private void ShowRecords(boolean ret)
    {
        // The empty message is set on every call, whichever view ends up visible.
        MessageEmpty.setText(Html.fromHtml("No Profiles Found!!"));
        if (ret)
        {
            listDoc.setVisibility(View.VISIBLE);
            EmptyView.setVisibility(View.GONE);
        }
        else
        {

            listDoc.setVisibility(View.GONE);
            EmptyView.setVisibility(View.VISIBLE);
        }
    }

    void loadMain_Controls(){


        try
        {

            FloatingActionButton btnAdd = findViewById(R.id.btnAdd);

            // Must be assigned before DisplayResults runs at the end of this method, since that
            // call sets its adapter.
            listDoc = findViewById(R.id.lstEvents);
            swipeRefreshLayout = findViewById(R.id.swiperefresh);

            btnAdd.setOnClickListener(view -> {
                Intent intent = new Intent(curActivity,SetupActivity.class);
                intent.putExtra("MODULE",MODULE);
                intent.putExtra("APPID",APPID);
                launchActivity.launch(intent);
            });


            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);

            listDoc.setLayoutManager(mLayoutManager);
            listDoc.setItemAnimator(new DefaultItemAnimator());


            // The refresh indicator is cleared immediately and the list is rebuilt in the same
            // callback.
            swipeRefreshLayout.setOnRefreshListener(() -> {
                swipeRefreshLayout.setRefreshing(false);
                DisplayResults();
            });


            DisplayResults();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            Toast.makeText(this, "Window Error: " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profiles);

        try
        {
            // Assigned before DB_INI, which passes it to GLOBAL_SESSION.ini.
            curActivity = this;

            DB_INI();

            // Order matters: loadMain_Controls calls DisplayResults, which reaches ShowRecords and
            // needs the empty-state views that loadEmpty_Controls finds.
            loadHeader_Controls();
            loadEmpty_Controls();
            loadMain_Controls();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            Toast.makeText(this, "Window Error: " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        loadStatus_Controls();

        try
        {
            // Registered on each resume and unregistered on each pause, so the logo only follows
            // broadcasts while the activity is in the foreground.
            IntentFilter filter = new IntentFilter("network_status");
            registerReceiver(networkStatusReceiver, filter);

            Intent intent = new Intent(curActivity, NetworkCheckService.class);
            intent.putExtra("MODULE",MODULE);
            intent.putExtra("APPID",APPID);
            // The service is both started and bound with the same intent, carrying MODULE and
            // APPID.
            startService(intent);

            // Both callbacks are empty; the connection object is kept so onPause can unbind it.
            networkServiceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {

                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {

                }
            };
            bindService(intent, networkServiceConnection, BIND_AUTO_CREATE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Toast.makeText(curActivity, "[onResume] "+ e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        try
        {
            // If onResume failed before registering, this throws IllegalArgumentException, which
            // the catch below reports as a toast.
            unregisterReceiver(networkStatusReceiver);

            // A bound service does not stop until it is also unbound
            if (networkServiceConnection != null) {
                unbindService(networkServiceConnection);
                networkServiceConnection = null;
            }

            // A new intent naming the same service component is enough to stop the instance
            // started in onResume.
            Intent intent = new Intent(curActivity, NetworkCheckService.class);
            stopService(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            Toast.makeText(curActivity, "[onPause] "+ e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed(){
        // Finishing without setResult returns RESULT_CANCELED to the caller unless a result was
        // set earlier.
        Out();
    }

}
