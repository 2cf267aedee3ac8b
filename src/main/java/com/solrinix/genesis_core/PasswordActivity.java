/*
 * Shows a change-password screen, sends the old, new and confirmed passwords to the server, and
 * returns the outcome to the screen that launched it. onCreate sets curActivity and builds the
 * header, footer and main controls; loadMain_Controls reads the launch extras through DB_INI. The
 * OK button, or Enter in the confirm field, calls SignIn, which runs the server call off the main
 * thread and, on status "0", finishes with a result intent carrying the user details. While the
 * screen is resumed, a broadcast receiver and a started and bound NetworkCheckService switch the
 * cloud icon. The Settings and Connections screens go through launchActivity, whose callback acts
 * on the Status they return.
 */
package com.solrinix.genesis_core;

import android.annotation.SuppressLint;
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
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.textfield.TextInputEditText;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.AppProfile;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.services.NetworkCheckService;
import com.solrinix.genesis_core.view.MyBounceInterpolator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

@SuppressLint({"CheckResult", "ClickableViewAccessibility"})
public class PasswordActivity extends MyAppActivity {

    // Holds this activity. It is set in onCreate before any load*_Controls method runs, and the
    // receiver, the launcher callback and DB_INI all reach resources and results through it.
    private MyAppActivity curActivity;
    // Created on every onResume and cleared on onPause, so each bind is matched by exactly one
    // unbind.
    private ServiceConnection serviceConnection;
    // Read once early in onCreate and again by DB_INI. The value "OCO" switches SignIn to the
    // debtor password call and the debtor-shaped result.
    private String MODULE = "";
    private String APPID = "";
    // User, till and company fields start as empty strings and change only when the launch intent
    // has a key of the same name. SignIn echoes them back on success, and the till fields go back
    // only on the non-"OCO" path.
    private String USERCODE = "";
    private String USERNAME = "";
    private String USERGROUP = "";
    private String USERSUPER = "";
    private String TILLNO = "";
    private String TILLMAC = "";
    private String TILLPORTNO = "";
    private String TILLATTACHSCALE = "";
    private String DEFACCOUNT = "";
    private String PRICECODE = "";
    private String CO = "";
    private String BRANCH = "";
    private String DEFSALESREP = "";
    private String DEFWH = "";

    // Debtor fields filled by DB_INI. ACCOUNT is the last argument of DebtorChangePassword, and
    // all of these go back only on the "OCO" success path.
    private String ACCOUNT = "";
    private String NAME = "";
    private String VATINDICATOR = "";
    private String TYPE = "";
    // Filled from the extra "DEBGROUPCODE" and returned under that same key, not under the field's
    // name.
    private String GroupCode = "";
    private String ACCOUNTTYPE = "";
    private String USER_TYPE = "";
    // When it equals "Y" in any case, loadMain_Controls hides the old-password field.
    private String IS_NEW = "";

    private TextInputEditText edtOldPassword;
    private TextInputEditText edtPassword;
    private TextInputEditText edtConfirmPassword;

    // Shows the company image that loadMain_Controls loads and that the launcher callback reloads
    // after any returned screen.
    private ImageView picMain;
    // Switched between the cloud and cloud_cross drawables, first by loadHeader_Controls and later
    // by network_status broadcasts.
    private ImageView imgLogo;
    // Taken from the "PROFILE" extra. When it is null, no image URL is built at start-up.
    private AppProfile PROFILE;


    // Registered in onResume and unregistered in onPause, so it only runs after onCreate has
    // assigned imgLogo and curActivity.
    private final BroadcastReceiver networkStatusReceiver = new BroadcastReceiver() {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equalsIgnoreCase("network_status")) {
                    // A missing extra counts as false, so a broadcast without "server_reachable"
                    // shows the crossed cloud.
                    boolean isServerReachable = intent.getBooleanExtra("server_reachable", false);

                    if (isServerReachable)
                        imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));
                    else
                        imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
                }
            }
        }
    };


    // Copies launch extras into the fields and overwrites only the keys that are present, so
    // absent keys keep their defaults. At the end, when GLOBAL_SESSION.SETTINGS is empty, it calls
    // GLOBAL_SESSION.ini with curActivity and the APPID just read. It must therefore run after
    // onCreate sets curActivity and after APPID is read.
    void DB_INI() {

        Bundle b = getIntent().getExtras();

        if (b != null) {
            // The extra is cast straight to AppProfile, so the caller must put that type under
            // "PROFILE".
            if (b.containsKey("PROFILE"))
                PROFILE = (AppProfile) b.get("PROFILE");

            if (b.containsKey("APPID"))
                APPID = b.getString("APPID");

            if (b.containsKey("MODULE"))
                MODULE = b.getString("MODULE");

            if (b.containsKey("USERCODE"))
                USERCODE = b.getString("USERCODE");

            if (b.containsKey("USERNAME"))
                USERNAME = b.getString("USERNAME");

            if (b.containsKey("USERGROUP"))
                USERGROUP = b.getString("USERGROUP");

            if (b.containsKey("USERSUPER"))
                USERSUPER = b.getString("USERSUPER");

            if (b.containsKey("TILLNO"))
                TILLNO = b.getString("TILLNO");

            if (b.containsKey("TILLMAC"))
                TILLMAC = b.getString("TILLMAC");

            if (b.containsKey("TILLPORTNO"))
                TILLPORTNO = b.getString("TILLPORTNO");

            if (b.containsKey("TILLATTACHSCALE"))
                TILLATTACHSCALE = b.getString("TILLATTACHSCALE");

            if (b.containsKey("DEFACCOUNT"))
                DEFACCOUNT = b.getString("DEFACCOUNT");

            if (b.containsKey("PRICECODE"))
                PRICECODE = b.getString("PRICECODE");

            if (b.containsKey("CO"))
                CO = b.getString("CO");

            if (b.containsKey("BRANCH"))
                BRANCH = b.getString("BRANCH");

            if (b.containsKey("DEFSALESREP"))
                DEFSALESREP = b.getString("DEFSALESREP");

            if (b.containsKey("DEFWH"))
                DEFWH = b.getString("DEFWH");

            if (b.containsKey("ACCOUNT"))
                ACCOUNT = b.getString("ACCOUNT");

            if (b.containsKey("NAME"))
                NAME = b.getString("NAME");

            if (b.containsKey("VATINDICATOR"))
                VATINDICATOR = b.getString("VATINDICATOR");

            if (b.containsKey("TYPE"))
                TYPE = b.getString("TYPE");

            // The extra key differs from the field name.
            if (b.containsKey("DEBGROUPCODE"))
                GroupCode = b.getString("DEBGROUPCODE");

            if (b.containsKey("ACCOUNTTYPE"))
                ACCOUNTTYPE = b.getString("ACCOUNTTYPE");

            if (b.containsKey("USER_TYPE"))
                USER_TYPE = b.getString("USER_TYPE");

            if (b.containsKey("IS_NEW"))
                IS_NEW = b.getString("IS_NEW");

            if (b.containsKey("SHOW_RESET"))
                b.getBoolean("SHOW_RESET");
        }

        //region SETTINGS
        if (GLOBAL_SESSION.SETTINGS.size() == 0)
            GLOBAL_SESSION.ini(curActivity, APPID);
        //endregion
    }

    // Exit path for the power button and the back key. It reports RESULT_OK with Status "X" and an
    // empty message, so the caller must tell a plain exit apart by Status, not by result code.
    void Out() {
        //region Snippet_1
        Intent data = new Intent();
        data.putExtra("Status", "X");
        data.putExtra("Message", "");
        curActivity.setResult(Activity.RESULT_OK, data);
        curActivity.finish();
        //endregion
    }

    void loadHeader_Controls() {
        //region Controls
        ImageButton btnPower = (ImageButton) findViewById(R.id.btnPower);
        TextView txtHeader = (TextView) findViewById(R.id.txtHeader);
        // Html.fromHtml lets the app_name string carry simple markup.
        txtHeader.setText(Html.fromHtml(curActivity.getResources().getString(R.string.app_name)));
        //endregion

        //region btnPower
        btnPower.setOnClickListener(view -> Out());
        //endregion

        //region imgLogo
        imgLogo = (ImageView) findViewById(R.id.imgLogo);

        // Sets the first icon from local connectivity. Broadcasts from the receiver replace it
        // once the service reports.
        if (Utils.isNetworkConnected(curActivity))
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));
        else
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
        //endregion
    }

    // Both buttons launch through launchActivity, so every result from Settings or Connections
    // reaches the same callback.
    void loadFooter_Controls() {
        final ImageButton btnSettings = (ImageButton) findViewById(R.id.btnSettings);
        final ImageButton btnDB = (ImageButton) findViewById(R.id.btnDB);

        btnSettings.setOnClickListener(v -> {
            try {
                final Intent intn = new Intent(curActivity, SettingsActivity.class);
                intn.putExtra("MODULE", MODULE);
                intn.putExtra("APPID", APPID);
                // Only the Settings launch sets SHOW_RESET to true.
                intn.putExtra("SHOW_RESET", true);

                launchActivity.launch(intn);
            } catch (Exception ex) {
                // A failure to launch shows its message as a toast instead of ending the activity.
                Toast.makeText(curActivity, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        btnDB.setOnClickListener(v -> {
            try {
                final Intent intn = new Intent(curActivity, ConnectionsActivity.class);
                intn.putExtra("MODULE", MODULE);
                intn.putExtra("APPID", APPID);

                launchActivity.launch(intn);
            } catch (Exception ex) {
                Toast.makeText(curActivity, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    // Looks up the input fields first, then calls DB_INI, because the IS_NEW and PROFILE checks
    // below need the extras it loads.
    void loadMain_Controls() {
        picMain = (ImageView) findViewById(R.id.picMain);
        final Button btnOk = (Button) findViewById(R.id.btnOk);
        edtOldPassword = (TextInputEditText) findViewById(R.id.edtOldPassword);
        edtPassword = (TextInputEditText) findViewById(R.id.edtPassword);
        edtConfirmPassword = (TextInputEditText) findViewById(R.id.edtConfirmPassword);
        DB_INI();

        //region Animation
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        // The bounce animation plays once on the OK button when the screen is built.
        btnOk.startAnimation(myAnim);
        //endregion

        btnOk.setOnClickListener(v -> SignIn());

        // For a new user, the old-password field is hidden and filled with fixed text, and SignIn
        // sends that text as the old password.
        if (IS_NEW.equalsIgnoreCase("Y")) {
            edtOldPassword.setVisibility(View.GONE);
            edtOldPassword.setText("ABC123");
        } else
            edtOldPassword.setVisibility(View.VISIBLE);

        // Only a key-down of Enter submits and consumes the event by returning true. The matching
        // key-up and all other keys return false and keep their default handling.
        edtConfirmPassword.setOnKeyListener((view, keyCode, event) -> {
            //If the keyevent is a key-down event on the "enter" button
            if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                    (keyCode == KeyEvent.KEYCODE_ENTER)) {
                SignIn();
                return true;
            }

            return false;
        });

        try {
            if (PROFILE != null) {
                String IMG_URI = "";
                if (PROFILE.ServerType.equalsIgnoreCase("LOCAL"))
                    IMG_URI = "http://" + PROFILE.LocalServer + "/";
                else
                    IMG_URI = "http://" + GLOBAL_SESSION.CLOUDHOST + "/";

                IMG_URI += "IMAGE/" + APPID.toUpperCase() + "/" + PROFILE.ClientID + "/" + PROFILE.CO + "/" + PROFILE.BRANCH + "/" + "IMAGESMALL?h=250";
                IMG_URI += "&db_host=" + PROFILE.Primary_DB_HOST;
                IMG_URI += "&db_port=" + PROFILE.Primary_DB_PORT;
                IMG_URI += "&db_name=" + PROFILE.Primary_DB_NAME;
                IMG_URI += "&db_user=" + PROFILE.Primary_DB_USER;
                IMG_URI += "&db_pwd=" + PROFILE.Primary_DB_PWD;

                Utils.DisplayImage(curActivity, IMG_URI, picMain);
            }
        } catch (Exception e) {
        }
    }

    // Reads the three fields on the main thread, runs the server call on the io scheduler and
    // handles the reply on the main thread. StatusView(true) shows "Please Wait..." before the
    // call, and onNext clears it before checking the reply.
    void SignIn() {
        //region Lock
        StatusView(true, "Please Wait...");
        //endregion


        //region Set data
        final String OLD_PWD = Objects.requireNonNull(edtOldPassword.getText()).toString();
        final String PWD = Objects.requireNonNull(edtPassword.getText()).toString();
        final String CON_PWD = Objects.requireNonNull(edtConfirmPassword.getText()).toString();
        //endregion

        //region Check
        Observable.fromCallable(() -> {
            SparseArray<String> items = new SparseArray<>();

            // "OCO" calls DebtorChangePassword with ACCOUNT as its last argument. Every other
            // module calls ChangePassword, which gets USERCODE both as the user and as its last
            // argument.
            if ("OCO".equals(MODULE)) {
                items = GLOBAL_SESSION.connection.DebtorChangePassword(APPID, MODULE, USERCODE, OLD_PWD, PWD, CON_PWD, GLOBAL_SESSION.APP_VERSION, ACCOUNT);
            } else {
                items = GLOBAL_SESSION.connection.ChangePassword(APPID, MODULE, USERCODE, OLD_PWD, PWD, CON_PWD, GLOBAL_SESSION.APP_VERSION, USERCODE);
            }

            return items;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SparseArray<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SparseArray<String> values) {
                //region Unlock
                StatusView(false, "");
                //endregion

                //region Check response
                try {
                    // The reply is read by position: key 0 holds the status code and key 1 the
                    // message.
                    String Status = Utils.Number_Map_String(values, 0);
                    String Message = Utils.Number_Map_String(values, 1);

                    // Status "0" means success. Any other non-empty status goes to FatalError with
                    // the server's code, and an empty status goes as "EMPTY_CODE". The same rules
                    // hold on both paths.
                    if ("OCO".equals(MODULE)) {
                        if (!Status.isEmpty()) {
                            if (Status.equalsIgnoreCase("0")) {
                                // The success result for "OCO" carries CHANGE_PWD "Y" and the
                                // debtor fields with the user and company fields, but no till MAC,
                                // port or scale values.
                                final Intent data = new Intent();
                                data.putExtra("Status", "0");
                                data.putExtra("CHANGE_PWD", "Y");
                                data.putExtra("ACCOUNT", ACCOUNT);
                                data.putExtra("NAME", NAME);
                                data.putExtra("VATINDICATOR", VATINDICATOR);
                                data.putExtra("TYPE", TYPE);
                                data.putExtra("CO", CO);
                                data.putExtra("BRANCH", BRANCH);
                                data.putExtra("USERCODE", USERCODE);
                                data.putExtra("USERNAME", USERNAME);
                                data.putExtra("USERGROUP", USERGROUP);
                                data.putExtra("USERSUPER", USERSUPER);
                                data.putExtra("TILLNO", TILLNO);
                                data.putExtra("DEFACCOUNT", DEFACCOUNT);
                                data.putExtra("PRICECODE", PRICECODE);
                                data.putExtra("DEFSALESREP", DEFSALESREP);
                                data.putExtra("DEBGROUPCODE", GroupCode);
                                data.putExtra("ACCOUNTTYPE", ACCOUNTTYPE);
                                data.putExtra("DEFWH", DEFWH);
                                curActivity.setResult(Activity.RESULT_OK, data);
                                curActivity.finish();
                            } else {
                                FatalError(Status, Message);
                            }
                        } else
                            FatalError("EMPTY_CODE", Message);
                    } else {
                        if (!Status.isEmpty()) {
                            if (Status.equalsIgnoreCase("0")) {
                                // The success result for other modules carries CHANGE_PWD "Y" and
                                // the till fields, but no debtor fields.
                                final Intent data = new Intent();
                                data.putExtra("Status", "0");
                                data.putExtra("CHANGE_PWD", "Y");
                                data.putExtra("USERCODE", USERCODE);
                                data.putExtra("USERNAME", USERNAME);
                                data.putExtra("USERGROUP", USERGROUP);
                                data.putExtra("USERSUPER", USERSUPER);
                                data.putExtra("TILLNO", TILLNO);
                                data.putExtra("TILLMAC", TILLMAC);
                                data.putExtra("TILLPORTNO", TILLPORTNO);
                                data.putExtra("TILLATTACHSCALE", TILLATTACHSCALE);
                                data.putExtra("DEFACCOUNT", DEFACCOUNT);
                                data.putExtra("PRICECODE", PRICECODE);
                                data.putExtra("CO", CO);
                                data.putExtra("BRANCH", BRANCH);
                                data.putExtra("DEFSALESREP", DEFSALESREP);
                                data.putExtra("DEFWH", DEFWH);
                                curActivity.setResult(Activity.RESULT_OK, data);
                                curActivity.finish();
                            } else {
                                FatalError(Status, Message);
                            }
                        } else
                            FatalError("EMPTY_CODE", Message);
                    }
                } catch (Exception e) {
                    // Any exception while reading the reply or building the result goes to
                    // FatalError as "EXCEPTION".
                    FatalError("EXCEPTION", e.getMessage());
                }
                //endregion
            }

            @Override
            public void onError(Throwable e) {
                // An exception thrown inside the callable, such as a failed server call, arrives
                // here and is reported as "EX".
                FatalError("EX", e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
        //endregion
    }

    // Registered as a field initializer, which runs during construction. registerForActivityResult
    // has to be called before the activity reaches STARTED.
    protected final ActivityResultLauncher<Intent> launchActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {
                        // Returned extras are read only when the result is RESULT_OK and has data.
                        // The image refresh below runs for every result.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();

                            if (intent != null) {
                                String Status = "";
                                String Message = "";

                                Bundle bundle = intent.getExtras();
                                if (bundle != null) {
                                    if (bundle.containsKey("Status"))
                                        Status = bundle.getString("Status");

                                    if (bundle.containsKey("Message"))
                                        Message = bundle.getString("Message");

                                    // When both "Message" and "MSG" are present, "MSG" wins.
                                    if (bundle.containsKey("MSG"))
                                        Message = bundle.getString("MSG");
                                }

                                // If the bundle maps "Status" to null, requireNonNull throws, the
                                // outer catch swallows it and the image refresh is skipped. A
                                // status that matches no case does nothing.
                                switch (Objects.requireNonNull(Status).trim()) {
                                    case "0": {
                                        // Status "0" reloads the session settings for APPID, then
                                        // shows any returned message in a dialog.
                                        GLOBAL_SESSION.ini(curActivity, APPID);

                                        if (!Objects.requireNonNull(Message).isEmpty())
                                            Utils.MessageDialog(curActivity, "Error:[E-0004]", Message, 1).show();
                                        break;
                                    }
                                    case "1": {
                                        if (!Objects.requireNonNull(Message).isEmpty())
                                            Utils.MessageDialog(curActivity, "Error", Message, 1).show();
                                        break;
                                    }
                                    // Status "XX" is passed on to this screen's caller with an
                                    // empty message, and this screen finishes.
                                    case "XX": {
                                        Intent data = new Intent();
                                        data.putExtra("Status", "XX");
                                        data.putExtra("Message", "");
                                        curActivity.setResult(Activity.RESULT_OK, data);
                                        curActivity.finish();
                                        break;
                                    }
                                }
                            }
                        }

                        // Reloads the image from the session's current profile and company, not
                        // from PROFILE, so changes made in Settings or Connections show up. The
                        // URL starts from the connection's ServerURL.
                        if (GLOBAL_SESSION.CurrentProfile != null) {
                            String IMG_URI = GLOBAL_SESSION.connection.ServerURL + "IMAGE/" + APPID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" +
                                    GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH + "/IMAGESMALL?h=250";
                            IMG_URI += "&db_host=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_HOST + "&db_port=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PORT + "&db_name=" +
                                    GLOBAL_SESSION.CurrentProfile.Primary_DB_NAME + "&db_user=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_USER + "&db_pwd=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PWD;

                            Utils.DisplayImage(curActivity, IMG_URI, picMain);
                        }
                    } catch (Exception ex) {
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        // Switches to full screen after the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        try {
            Binding(null);

            //region Read extras
            final Bundle b = getIntent().getExtras();

            if (b != null) {
                // Reads MODULE early. DB_INI reads it again later, along with the rest of the
                // extras.
                if (b.containsKey("MODULE"))
                    MODULE = b.getString("MODULE");
            }

            // Must be assigned before the load methods below, because they and DB_INI use
            // curActivity.
            curActivity = this;
            //endregion

            loadStatus_Controls();
            // Header before main: loadHeader_Controls assigns imgLogo, which the receiver
            // registered later in onResume needs.
            loadHeader_Controls();
            loadFooter_Controls();
            // Runs last because it calls DB_INI, which fills the fields used by SignIn and the
            // footer buttons.
            loadMain_Controls();
        } catch (Exception ex) {
            // If any step fails, a toast shows the message and the screen keeps whatever was set
            // up before the failure.
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // Registers the receiver, then starts and binds NetworkCheckService with MODULE and APPID.
    // onPause undoes each step.
    @Override
    protected void onResume() {
        super.onResume();

        try {
            IntentFilter filter = new IntentFilter("network_status");
            registerReceiver(networkStatusReceiver, filter);

            // curActivity is already set here, because onCreate always runs before the first
            // onResume.
            Intent serviceIntent = new Intent(curActivity, NetworkCheckService.class);
            serviceIntent.putExtra("MODULE", MODULE);
            serviceIntent.putExtra("APPID", APPID);
            startService(serviceIntent);

            // The callbacks are empty. The binding exists only to tie the service to this screen
            // until onPause releases it.
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                }
            };
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);


        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(curActivity, "[onResume] " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // Reverses onResume. Because the service was both started and bound, it needs both
    // unbindService and stopService before it can stop.
    @Override
    protected void onPause() {
        super.onPause();

        try {
            unregisterReceiver(networkStatusReceiver);
            if (serviceConnection != null) {
                unbindService(serviceConnection);
                // Cleared so a later onPause without a new bind does not unbind the same
                // connection twice.
                serviceConnection = null;
            }

            final Intent serviceIntent = new Intent(curActivity, NetworkCheckService.class);
            stopService(serviceIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(curActivity, "[onPause] " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // The back key exits through Out, so the caller gets RESULT_OK with Status "X" rather than a
    // cancelled result.
    @Override
    public void onBackPressed() {
        Out();
    }
}
