/*
 * Runs a connection-and-settings screen. It reads APPID, MODULE and USERCODE from the launching
 * intent and shows device and profile details from the shared static GLOBAL_SESSION state. Its
 * buttons switch the database connection, open the profiles and triggers screens, reload
 * parameters, clear the cache and check for updates. Background work runs through RxJava on the io
 * scheduler and comes back on the main thread as a SparseArray, with a status code at index 0 and
 * a message at index 1. A network-status broadcast swaps the cloud icon while the screen is
 * resumed. The caller learns the outcome from the "Status" extra of the result intent.
 */
package com.solrinix.genesis_core;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.model.SysBranch;
import com.solrinix.genesis_core.services.NetworkCheckService;
import com.solrinix.genesis_core.view.BoldDialog;
import com.solrinix.genesis_core.view.TriggersActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public class ConnectionsActivity extends MyAppActivity {
    /**
     * Assigned to this in onCreate before any control is loaded, so the receiver, the launcher
     * callback and the RxJava observers can use it as their context.
     */
    private MyAppActivity curActivity;
    private ServiceConnection serviceConnection;
    /**
     * All three ids start empty and are replaced only by keys that are present in the launching
     * intent; APPID and USERCODE are read only in DB_INI, which runs from loadMain_Controls during
     * onCreate.
     */
    private String MODULE = "";
    private String APPID = "";
    private String USERCODE = "";
    /**
     * Set in loadHeader_Controls; the receiver writes to it, and the receiver is only registered
     * in onResume, after onCreate has loaded the header.
     */
    private ImageView imgLogo;

    /**
     * Acts only on the "network_status" action, compared without regard to case; a missing
     * "server_reachable" extra counts as false and shows the crossed-out cloud.
     */
    private final BroadcastReceiver networkStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                String action = intent.getAction();
                if (action.equalsIgnoreCase("network_status")) {
                    boolean isReachable = intent.getBooleanExtra("server_reachable", false);

                    if (isReachable) {
                        imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));
                    } else {
                        imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
                    }

                }
            }
        }
    };

    /**
     * Registered as a field initializer, which happens before the activity starts, as
     * registerForActivityResult requires; both Profiles and Triggers launch through it.
     */
    protected final ActivityResultLauncher<Intent> launchActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Results other than RESULT_OK, or ones with no data, are ignored.
            if (result.getResultCode() == RESULT_OK) {
                Intent ret_intent = result.getData();
                if (ret_intent != null) {
                    Bundle extras = ret_intent.getExtras();
                    String status = "";
                    String msg = "";

                    if (extras != null) {
                        if (extras.containsKey("Status"))
                            status = extras.getString("Status");
                        if (extras.containsKey("Message"))
                            msg = extras.getString("Message");
                        // If both "Message" and "MSG" are present, "MSG" wins because it is read
                        // last.
                        if (extras.containsKey("MSG"))
                            msg = extras.getString("MSG");
                    }

                    // With no "Status" key the status stays "", so no case matches and nothing
                    // happens; any other unmatched code is also ignored.
                    switch (Objects.requireNonNull(status).trim()) {
                        // "XX" from a child screen is passed straight up to this screen's own
                        // caller with an empty message, and this screen closes.
                        case "XX":
                        {
                            Intent intent = new Intent();
                            intent.putExtra("Status", "XX");
                            intent.putExtra("Message", "");
                            curActivity.setResult(RESULT_OK, intent);
                            curActivity.finish();
                            break;
                        }
                        case "0": {
                            // Re-initialises the global session for the current APPID before the
                            // optional success message is shown.
                            GLOBAL_SESSION.ini(curActivity, APPID);
                            if(!Objects.requireNonNull(msg).isEmpty()){
                                SuccessDialog(msg);
                            }
                            break;
                        }
                        case "1":{
                            if(!Objects.requireNonNull(msg).isEmpty()){
                                ErrorDialog(msg);
                            }
                            break;
                        }
                    }
                }
            }
        }
    });

    /**
     * Copies any of the three ids found in the intent extras, then initialises the session only
     * when SETTINGS is still empty, so repeated calls do not re-initialise it.
     */
    void DB_INI() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.containsKey("APPID"))
                APPID = b.getString("APPID");
            if (b.containsKey("MODULE"))
                MODULE = b.getString("MODULE");
            if (b.containsKey("USERCODE"))
                USERCODE = b.getString("USERCODE");
        }

        if (GLOBAL_SESSION.SETTINGS.size() == 0) {
            GLOBAL_SESSION.ini(curActivity, APPID);
        }

    }

    /**
     * Switches the database settings first and then tests the new connection; if ChangeDBSettings
     * throws, only a toast is shown and no connection attempt is made. The retry button in
     * server_auth calls this again.
     */
    void ToggleConnection(){
        try{
            GLOBAL_SESSION.ChangeDBSettings();

            StatusView(true,"Please wait...");
            server_auth();
        }
        catch (Exception e){
            Toast.makeText(curActivity,"Oops: " + e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    void Profiles() {
        try {
            Intent intent = new Intent(curActivity, ProfilesActivity.class);
            intent.putExtra("MODULE", MODULE);
            intent.putExtra("APPID", APPID);
            launchActivity.launch(intent);
        } catch (Exception e) {
            Toast.makeText(curActivity, "Oops: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    void Triggers() {
        try {
            Intent intent = new Intent(curActivity, TriggersActivity.class);
            intent.putExtra("MODULE", MODULE);
            intent.putExtra("APPID", APPID);
            launchActivity.launch(intent);
        } catch (Exception e) {
            Toast.makeText(curActivity, "Oops: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clears nine local tables on the calling (main) thread, then reloads parameters in the
     * background. If any clear throws, the toast is shown and the reload never starts.
     */
    void RestParams(){
        try{
            GLOBAL_SESSION.myDB.clearSysParameter();
            GLOBAL_SESSION.myDB.clearWH();
            GLOBAL_SESSION.myDB.clearSysAccess();
            GLOBAL_SESSION.myDB.clearSalesReps();
            GLOBAL_SESSION.myDB.clearTXTPs();
            GLOBAL_SESSION.myDB.clearSysTax();
            GLOBAL_SESSION.myDB.clearUsers();
            GLOBAL_SESSION.myDB.clearUserGroups();
            GLOBAL_SESSION.myDB.clearSysTenders();

            StatusView(true,"Please Wait...");
            // Runs on an io thread; the array it returns carries the code at index 0 and the
            // message at index 1.
            Observable.fromCallable(() -> {
                SparseArray<String> resultArray = new SparseArray<String>();

                try {
                    String app_version = GLOBAL_SESSION.APP_VERSION;

                    publishStatus("Loading Parameters...");

                    // Load the locally stored parameters first
                    resultArray = GLOBAL_SESSION.LoadLocalParameters(this, APPID,MODULE,USERCODE,app_version);

                    // Nothing local: fetch them from the server
                    if (GLOBAL_SESSION.USER_TIL_Param.size() == 0) {
                        // The server result replaces the local one; publishStatus is passed as the
                        // progress callback for status text.
                        resultArray = GLOBAL_SESSION.connection.LoadParameters(APPID,MODULE,USERCODE,app_version,this::publishStatus);
                    }

                } catch (Exception er) {
                    er.printStackTrace();
                    // A thrown error becomes code "E-0006" with the exception message; since that
                    // is neither "0" nor a block code, onNext shows it in ErrorDialog.
                    resultArray.put(0,"E-0006");
                    resultArray.put(1,er.getMessage());
                }
                return resultArray;
            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<SparseArray<String>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull SparseArray<String> resultArray) {
                            // Hides the wait overlay before any dialog is chosen.
                            StatusView(false,"");

                            try {
                                String err_number = Utils.Number_Map_String(resultArray, 0);
                                String err_msg = Utils.Number_Map_String(resultArray, 1);

                                // Dispatch by code: empty gives an error dialog, "0" a success
                                // dialog, "707" or "808" a block dialog with false, and "707.1" a
                                // block dialog with true; any other code, such as "E-0006", gives
                                // an error dialog.
                                if (!err_number.isEmpty()) {
                                    if (!err_number.equalsIgnoreCase("0")) {
                                        if (err_number.equalsIgnoreCase("707") || err_number.equalsIgnoreCase("808")) {
                                            BlockDialog(err_msg,APPID,MODULE,false);
                                        }else{
                                            if (err_number.equalsIgnoreCase("707.1")) {
                                                BlockDialog(err_msg,APPID,MODULE,true);
                                            }else {
                                                ErrorDialog(err_msg);
                                            }
                                        }
                                    }else {
                                        SuccessDialog(err_msg);
                                    }
                                } else {
                                    ErrorDialog(err_msg);
                                }

                            } catch (Exception er) {
                                ErrorDialog(er.getMessage());
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable er) {
                            ErrorDialog(er.getMessage());
                        }

                        @Override
                        public void onComplete() {
                        }
                    });

        }
        catch (Exception e){
            Toast.makeText(curActivity,"Oops: " + e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns Status "9" to the caller and closes; both the power button and the back button end
     * the screen this way.
     */
    void Out(){
            Intent intent = new Intent();
            intent.putExtra("Status", "9");
            setResult(RESULT_OK, intent);
            curActivity.finish();
    }

    void loadHeader_Controls() {
        ImageButton bPower;
        TextView txtHeader;

        bPower = (ImageButton)findViewById(R.id.btnPower);
        txtHeader = (TextView) findViewById(R.id.txtHeader);
        // Passed through Html.fromHtml so the app name string may carry markup.
        txtHeader.setText(Html.fromHtml(curActivity.getResources().getString(R.string.app_name)));

        bPower.setOnClickListener(v -> {
            Out();
        });

        imgLogo = (ImageView)findViewById(R.id.imgLogo);
        // Sets the first icon from local connectivity; later network_status broadcasts replace it.
        if(Utils.isNetworkConnected(curActivity)) {
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));
        }
        else{
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
        }
    }

    void loadMain_Controls() {
        TextView txtAccount;
        Button btnConnection;
        Button btnCheckUpdate;
        Button btnClearCache;
        Button btnProfiles;
        Button btnReset;
        Button btnTriggers;

        txtAccount = (TextView)findViewById(R.id.txtAccName);
        btnConnection = (Button) findViewById(R.id.btnConnection);
        btnProfiles = (Button) findViewById(R.id.btnProfiles);
        btnReset = (Button) findViewById(R.id.btnResetParam);
        btnClearCache = (Button) findViewById(R.id.btnClearCache);
        btnCheckUpdate = (Button) findViewById(R.id.btnCheckUpdate);
        btnTriggers = (Button) findViewById(R.id.btnTriggers);

        // Must run before the description is built, because it fills the ids and may initialise
        // the GLOBAL_SESSION data read below.
        DB_INI();
        StringBuilder desc = new StringBuilder();

        // Without a current profile only the device id is shown; with one, the account and version
        // lines are added only when they are non-empty.
        if(GLOBAL_SESSION.CurrentProfile!=null) {
            desc.append("Device ID: <b>").append(GLOBAL_SESSION.DEVICEID).append("</b><br/>");
            desc.append("Company: <b>").append(GLOBAL_SESSION.CurrentProfile.CompanyName).append("</b><br/>");
            desc.append("Company Code: <b>").append(GLOBAL_SESSION.CurrentProfile.CO).append("</b><br/>");
            desc.append("Branch Code: <b>").append(GLOBAL_SESSION.CurrentProfile.BRANCH).append("</b><br/>");
            if(!GLOBAL_SESSION.CurrentProfile.Account.isEmpty()){
                desc.append("Debtor Account: <b>").append(GLOBAL_SESSION.CurrentProfile.Account).append("</b><br/>");
            }

            if(!GLOBAL_SESSION.APP_VERSION.isEmpty()){
                desc.append("VERSION: <b>").append(GLOBAL_SESSION.APP_VERSION).append("</b><br/>");
            }
        }else{
            desc.append("Device ID: <b>").append(GLOBAL_SESSION.DEVICEID).append("</b><br/>");
        }
        // The description is HTML so the values appear in bold with line breaks.
        txtAccount.setText(Html.fromHtml(desc.toString()));

        btnConnection.setOnClickListener(v -> ToggleConnection());
        btnProfiles.setOnClickListener(v -> Profiles());
        btnTriggers.setOnClickListener(v -> Triggers());
        btnReset.setOnClickListener(v -> RestParams());
        btnClearCache.setOnClickListener(v -> Utils.deleteCache(curActivity));
        btnCheckUpdate.setOnClickListener(v -> CheckUpdate());
    }

    @Override
    protected void onCreate(Bundle b) {
        // The fullscreen flags are set before setContentView, and curActivity is assigned before
        // Binding and the control loaders run.
        super.onCreate(b);

        // View Settings
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_connections);
        try {
            Bundle bb = getIntent().getExtras();
            if (bb != null) {
                if (bb.containsKey("MODULE"))
                    MODULE = bb.getString("MODULE");
            }

            curActivity = this;

            Binding(null);

            // Asks for permissions only on API levels above M, so from 24 up.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                //Checking Permission....
                Utils.workPermissions(this, new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        "com.android.launcher.permission.INSTALL_SHORTCUT",
                        Manifest.permission.CHANGE_WIFI_STATE
                });
            }

            // The header is loaded before the main controls, so imgLogo exists before the first
            // onResume registers the receiver.
            loadStatus_Controls();
            loadHeader_Controls();
            loadMain_Controls();

        } catch (Exception e) {
            // Any setup failure shows a toast and leaves the activity open, possibly with some
            // controls not wired.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The receiver lives only between onResume and onPause, so the icon updates only while
            // the screen is in front.
            IntentFilter intentFilter = new IntentFilter("network_status");
            registerReceiver(networkStatusReceiver,intentFilter);
            // The service is given MODULE and APPID. It is both started and bound, and onPause
            // unbinds and stops it.
            Intent serviceIntent = new Intent(curActivity, NetworkCheckService.class);
            serviceIntent.putExtra("MODULE",MODULE);
            serviceIntent.putExtra("APPID",APPID);
            startService(serviceIntent);

            // Both callbacks are empty; the binding is kept only so onPause has a connection to
            // unbind.
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(curActivity,"[onResume] " + e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // If registration failed in onResume, this throws, and the catch then skips the unbind
            // and the stop.
            unregisterReceiver(networkStatusReceiver);
            // Clearing the field after unbinding keeps a later pause from unbinding the same
            // connection twice.
            if (serviceConnection != null) {
                unbindService(serviceConnection);
                serviceConnection = null;
            }
            // Stop the NetworkCheckService
            Intent serviceIntent = new Intent(curActivity, NetworkCheckService.class);
            // A new intent naming the same service class is enough to stop it; its extras do not
            // matter.
            stopService(serviceIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(curActivity,"[onPause] " + e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        Out();
    }

    void CheckUpdate(){
        GLOBAL_SESSION.CheckUpdate(this, APPID, MODULE);
    }

    /**
     * Checks the connection by fetching the branch on an io thread. Success needs a non-null
     * branch whose Branch field is non-empty; then the code is "0" and the message "Connected".
     * Otherwise the code is "1" and the message is the connection's ErrorMessage text, or a
     * generic failure text, with an HTML retry heading appended.
     */
    private void server_auth() {
        Observable.fromCallable(() -> {
            SparseArray<String> resultArray = new SparseArray<String>();
            publishStatus("Loading Branch...");
            SysBranch sys_branch = GLOBAL_SESSION.connection.GetBranch(APPID, MODULE,"",GLOBAL_SESSION.APP_VERSION,GLOBAL_SESSION.ACCOUNT_BRANCH);

            if (sys_branch != null && sys_branch.Branch != null && !sys_branch.Branch.isEmpty()) {
                resultArray.put(0,"0");
                resultArray.put(1,"Connected");
            }
            else{
                // Uses the connection's own error text when it has one, and the generic message
                // only when that text is empty.
                if (!GLOBAL_SESSION.connection.ErrorMessage.toString().isEmpty()){
                    resultArray.put(0,"1");
                    resultArray.put(1,GLOBAL_SESSION.connection.ErrorMessage.toString() + "<h3>Try Again!!</h3>");
                }
                else{
                    resultArray.put(0,"1");
                    resultArray.put(1,"Failed To Connect<h3>Try Again!!</h3>");
                }
            }

            return resultArray;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SparseArray<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull SparseArray<String> resultArray) {
                        // Hides the "Please wait..." overlay that ToggleConnection showed before
                        // this call.
                        StatusView(false, "");

                        try {
                            String err_number = Utils.Number_Map_String(resultArray, 0);
                            String err_msg = Utils.Number_Map_String(resultArray, 1);

                            // On "0" the screen returns Status "0" to its caller and closes; there
                            // is no success dialog.
                            if (err_number.equalsIgnoreCase("0")) {
                                Intent intent = new Intent();
                                intent.putExtra("Status", "0");
                                curActivity.setResult(RESULT_OK, intent);
                                curActivity.finish();
                            }
                            else{
                                // Connection failed: offer a retry
                                if (dialogX == null) {
                                    // The dialog is created once and reused on later failures; the
                                    // dismiss listener is cleared and the content view is set
                                    // again each time so earlier settings do not carry over.
                                    dialogX = new BoldDialog(curActivity, Gravity.CENTER);
                                }
                                dialogX.setOnDismissListener(null);
                                dialogX.setContentView(R.layout.dialog_button2);
                                TextView title = (TextView) dialogX.findViewById(R.id.title);
                                TextView message = (TextView) dialogX.findViewById(R.id.message);

                                ImageButton close = (ImageButton) dialogX.findViewById(R.id.btnClose);
                                Button btn1 = (Button) dialogX.findViewById(R.id.btn1);
                                Button btn2 = (Button) dialogX.findViewById(R.id.btn2);
                                close.setOnClickListener(v -> dialogX.dismiss());

                                btn1.setText("[Ok]");
                                // [Ok] dismisses and retries through ToggleConnection, which
                                // switches the database settings again before the next attempt.
                                btn1.setOnClickListener(v -> {
                                    dialogX.dismiss();
                                    ToggleConnection();
                                });
                                // Only one action button is used, so the second one is hidden.
                                btn2.setVisibility(View.GONE);

                                message.setText(Html.fromHtml(err_msg));
                                title.setText(Html.fromHtml(curActivity.getResources().getString(R.string.app_name)));

                                // Showing a dialog on a finishing activity would fail with a
                                // window token error, so it is skipped in that case.
                                if (!isFinishing() && dialogX != null) {
                                    dialogX.show();
                                }
                            }
                        } catch (Exception er) {
                            ErrorDialog(er.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable er) {
                        // The overlay is hidden here as well, since onNext never runs when the
                        // stream fails.
                        StatusView(false, "");
                        ErrorDialog(er.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
