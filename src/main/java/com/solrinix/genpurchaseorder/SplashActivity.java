/*
 * Routes the app at launch. It sets up a full-screen splash, initialises the global session for
 * this app id, adds a launcher shortcut once, checks runtime permissions, and then sends the user
 * to setup, sign-in or the main screen. Refresh chooses between SetupActivity and CheckUser.
 * CheckUser either starts MainActivity and closes the splash, or launches AuthActivity.
 * SetupActivity and AuthActivity are started through launchActivity, whose callback reads a Status
 * extra and then applies the returned login, runs the routing again, relaunches sign-in or closes
 * the splash.
 */
package com.solrinix.genpurchaseorder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.solrinix.genesis_core.AuthActivity;
import com.solrinix.genesis_core.SetupActivity;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.LOCAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.MyAppActivity;

/*** Describe purpose / function of class
- check if user is signed
- initial Global session control Class
- get preferences & call AuthActivity if needed
**
* */
public class SplashActivity extends MyAppActivity {

    //region Properties
    private final String MODULE = "PUR";     //MODULE Parameter
    /**
     * Passed to GLOBAL_SESSION.ini, LOCAL_SESSION and Utils.is_registerd. It is also sent with
     * MODULE as extras to SetupActivity, AuthActivity and MainActivity.
     */
    private final String APPID = "genPurchaseOrder";      //APPID Parameter
    //endregion

    //region Variables
    private LOCAL_SESSION session;
    /**
     * Set to this in onCreate and onResume. ApplyLogin and the result callback use it, so they
     * depend on onCreate having run first.
     */
    private MyAppActivity curActivity = null;
    //endregion


    // region Methods

    void DBini() {
        // Runs on create, on each resume, at the start of Refresh, and for RELOAD or XX results,
        // each time before a registration check or a session read.
        GLOBAL_SESSION.ini(curActivity, APPID);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, because Android rejects window features once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        try {

            // Called inside the try, so a failure here is shown as a Splash Error toast instead of
            // stopping the activity.
            Binding(SplashActivity.class);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            curActivity = this;
            // The session is built before the ICON_CREATED check, so that check uses the values
            // stored when the activity started.
            session = new LOCAL_SESSION(this, APPID);
            DBini();

            if (!session.ICON_CREATED) {

                //shortcut icon
                Utils.addShortcut(this, SplashActivity.class, getResources().getString(R.string.app_name), R.mipmap.ic_launcher);


                // The flag goes into the private preferences file named after app_name. The
                // shortcut block is skipped once the session reports ICON_CREATED.
                SharedPreferences ses = getSharedPreferences(getResources().getString(R.string.app_name), MODE_PRIVATE);
                SharedPreferences.Editor editor = ses.edit();
                editor.putBoolean("ICON_CREATED", true);
                // commit writes synchronously. session is not rebuilt here, so its ICON_CREATED
                // field keeps the old value until the next LOCAL_SESSION is created.
                editor.commit();
            }

            // Runtime permissions exist from Android 6.0 (API 23). On older versions, install-time
            // grants apply and routing starts at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The launcher shortcut permission is given as a plain string because it has no
                // Manifest.permission constant.
                String[] permissions = {
                        Manifest.permission.INTERNET,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_NETWORK_STATE,
                        "com.android.launcher.permission.INSTALL_SHORTCUT",
                        Manifest.permission.CHANGE_WIFI_STATE,
                };

                // If workPermissions returns false, nothing routes from here.
                // onRequestPermissionsResult calls Refresh for request code 1 once every result is
                // granted.
                if (Utils.workPermissions(this, permissions)) {
                    Refresh();
                }

            } else {
                Refresh();
            }

        } catch (Exception ex) {
            // The exception is printed and shown as a long toast and is not rethrown, so the
            // splash stays on screen.
            ex.printStackTrace();
            Toast.makeText(this, "Splash Error: " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        curActivity = this;
        // onResume also runs right after onCreate, so on a first launch both sessions are
        // initialised twice. On later resumes this reloads values that another activity may have
        // written.
        session = new LOCAL_SESSION(this, APPID);

        DBini();
    }
    private void Refresh() {
        DBini();

        // A registered install goes to the sign-in check. Otherwise SetupActivity is launched with
        // MODULE and APPID, and its result comes back through launchActivity.
        if (Utils.is_registerd(APPID)) {

            CheckUser();

        } else {
            try {
                Intent intent = new Intent(SplashActivity.this, SetupActivity.class);
                intent.putExtra("MODULE", MODULE);   //MODULE Parameter
                intent.putExtra("APPID", APPID);      //APPID Parameter
                launchActivity.launch(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Button OK: " + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * A signed user goes to MainActivity and the splash is finished, so Back does not return to
     * it. The return stops AuthActivity from also being launched. Otherwise AuthActivity's result
     * arrives in the launchActivity callback.
     */
    void CheckUser() {

        if (Utils.isSigned(session, MODULE)) {
            Intent signedIntent = new Intent(SplashActivity.this, MainActivity.class);
            signedIntent.putExtra("MODULE", MODULE);   //MODULE Parameter
            signedIntent.putExtra("APPID", APPID);      //APPID Parameter
            startActivity(signedIntent);
            finish();
            return;
        }


        Intent intent = new Intent(SplashActivity.this, AuthActivity.class);
        intent.putExtra("MODULE", MODULE);   //MODULE Parameter
        intent.putExtra("APPID", APPID);      //APPID Parameter
        launchActivity.launch(intent);

    }

    /**
     * Reads the login fields from an AuthActivity result, and each missing key keeps its empty
     * default. A null bundle does nothing, not even CheckUser, so the splash stays open.
     */
    void ApplyLogin(Bundle extras) {
        if (extras != null) {
            String usercode = "", n = "";
            String usr_name = "";
            String usr_grp = "";
            String usr_sup = "";
            String tillNo = "", co = "", branch = "", defAccount="";
            String tillmacnumber = "";
            String tillportnumber = "";
            String tillattachscale = "";
            String usr_defsalesrep = "";
            String usr_pricecode="";


            if (extras.containsKey("USERCODE")) usercode = extras.getString("USERCODE");
            if (extras.containsKey("USERNAME")) usr_name = extras.getString("USERNAME");
            if (extras.containsKey("USERGROUP")) usr_grp = extras.getString("USERGROUP");
            if (extras.containsKey("USERSUPER")) usr_sup = extras.getString("USERSUPER");
            if (extras.containsKey("CO")) co = extras.getString("CO");
            if (extras.containsKey("BRANCH")) branch = extras.getString("BRANCH");
            if (extras.containsKey("TILLNO")) tillNo = extras.getString("TILLNO");
            if (extras.containsKey("TILLMAC")) tillmacnumber = extras.getString("TILLMAC");
            if (extras.containsKey("TILLPORTNO")) tillportnumber = extras.getString("TILLPORTNO");
            if (extras.containsKey("TILLATTACHSCALE")) tillattachscale = extras.getString("TILLATTACHSCALE");
            if (extras.containsKey("DEFACCOUNT")) defAccount = extras.getString("DEFACCOUNT");
            if (extras.containsKey("PRICECODE")) usr_pricecode = extras.getString("PRICECODE");//user PriceCode
            if (extras.containsKey("DEFSALESREP")) usr_defsalesrep = extras.getString("DEFSALESREP");

            // Values are stored only when user code, name and group are all non-empty. For
            // example, a bundle with USERCODE and USERNAME but no USERGROUP stores nothing. Once
            // the three are present, every other key is written too, empty ones included, so
            // values from an earlier login are replaced.
            if (!usercode.isEmpty() && !usr_name.isEmpty() && !usr_grp.isEmpty()) {
                SharedPreferences ses = getSharedPreferences(curActivity.getResources().getString(R.string.app_name), MODE_PRIVATE);
                SharedPreferences.Editor editor = ses.edit();
                editor.putString("USERCODE", usercode);
                editor.putString("USERNAME", usr_name);
                editor.putString("USERGROUP", usr_grp);
                editor.putString("USERSUPER", usr_sup);

                editor.putString("TILLNO", tillNo);
                editor.putString("TILLMAC", tillmacnumber);
                editor.putString("TILLPORTNO", tillportnumber);
                editor.putString("TILLATTACHSCALE", tillattachscale);
                editor.putString("DEFACCOUNT", defAccount);
                editor.putString("PRICECODE", usr_pricecode);
                editor.putString("CO", co);
                editor.putString("BRANCH", branch);
                editor.putString("DEFSALESREP",usr_defsalesrep );

                // commit is synchronous, and the session is rebuilt after it so that CheckUser
                // reads the new login.
                editor.commit();
                session = new LOCAL_SESSION(this, APPID);
            }

            // Runs whether or not anything was stored, so the stored session decides whether
            // MainActivity or AuthActivity follows.
            CheckUser();
        }
    }
    //endregion

    // region Permissions
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Only request code 1 is handled. Other codes fall through the switch without routing.
            case 1: {
                try {

                    StringBuilder result = new StringBuilder();
                    int cnt = 0;
                    boolean flag = true;

                    // Each denied entry adds one numbered HTML line. With two of five denied, the
                    // message lists items 1 and 2 and flag becomes false. An empty grantResults
                    // leaves flag true, so Refresh runs.
                    for (int i = 0; i < grantResults.length; i++)
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            cnt++;
                            result.append(cnt).append(" - <b>").append(permissions[i]).append("</b><br>");
                            flag = false;
                        }

                    if (flag) {
                        Refresh();
                    } else {
                        String msg = "<h2><font color='#ff0000'>Permission Required!</font></h2><br/>" + result;
                        ErrorDialog(msg, new DialogListenerCallback() {
                            @Override
                            public void onClose() {
                                // Closing the dialog opens this app's system settings page, where
                                // permissions can be granted, then finishes the splash. Routing
                                // happens again only when the app is relaunched.
                                Intent i = new Intent();
                                i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                i.setData(Uri.fromParts("package", getPackageName(), null));
                                startActivity(i);
                                curActivity.finish();
                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                    }
                } catch (Exception ex) {
                    // Failures while building or showing the permission dialog are reported with
                    // the single-argument ErrorDialog, and no routing follows.
                    ErrorDialog(ex.getMessage());
                }

                break;
            }

        }
    }
    // endregion

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /* LAUNCH RESULT CALLBACK ====================================================================*/
    protected ActivityResultLauncher<Intent> launchActivity =  registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // registerForActivityResult runs during field initialisation, before onCreate,
                // because the Activity Result API requires registration before the activity
                // starts. Results from both SetupActivity and AuthActivity arrive here.
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The session is rebuilt first because the launched activity may have changed
                    // stored values. Results other than RESULT_OK, or with no data, change nothing
                    // else, and the splash stays open.
                    session = new LOCAL_SESSION(curActivity, APPID);

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();

                        if (data != null) {
                            Bundle extras = data.getExtras();

                            String ACTION = "", RELOAD = "", STATUS="", MSG="";
                            if(extras!=null){
                                if (extras.containsKey("RELOAD")) RELOAD = extras.getString("RELOAD");
                                if (extras.containsKey("Status")) STATUS = extras.getString("Status");
                                if (extras.containsKey("Message")) MSG = extras.getString("Message");
                                // MSG is read after Message, so a bundle carrying both shows MSG's
                                // text.
                                if (extras.containsKey("MSG")) MSG = extras.getString("MSG");
                            }
                            // STATUS is trimmed and upper-cased, so " x " matches case X. An empty
                            // or unknown status, or 77, does nothing.
                            switch (STATUS.trim().toUpperCase()) {
                                case "0":   //login
                                    // A non-empty RELOAD reinitialises the global session first. An
                                    // install that is no longer registered goes back through
                                    // Refresh; otherwise the login extras are applied.
                                    if(!RELOAD.isEmpty()) DBini();
                                    if(!RELOAD.isEmpty() && !Utils.is_registerd(APPID)) Refresh();
                                    else ApplyLogin(extras);
                                    break;
                                case "1": //error from AuthActivity
                                    if (!MSG.isEmpty()) { //showmsg
                                        // The splash finishes only after this error dialog is
                                        // dismissed. Without a message, it finishes at once.
                                        msgDialog = Utils.MessageDialog(curActivity, "Error:[E-0004]", MSG, 1);
                                        msgDialog.setOnDismissListener(dialog->{
                                            curActivity.finish();
                                        });
                                        msgDialog.show();

                                    } else {
                                        curActivity.finish();
                                    }
                                    break;
                                case "X":   //exit
                                    curActivity.finish();
                                    break;
                                case "XX":  //call setup activity
                                    // Repeats Refresh's routing inline: reinitialise, then
                                    // CheckUser if registered, or relaunch SetupActivity if not.
                                    DBini();

                                    if (Utils.is_registerd(APPID)) {
                                        CheckUser();

                                    } else {
                                        try {

                                            Intent intent = new Intent(SplashActivity.this, SetupActivity.class);
                                            intent.putExtra("MODULE", MODULE);   //MODULE Parameter
                                            intent.putExtra("APPID", APPID);      //APPID Parameter
                                            launchActivity.launch(intent);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Toast.makeText(SplashActivity.this, "Button OK: " + e.getMessage(), Toast.LENGTH_LONG).show();
                                        }
                                    }

                                    break;
                                // Starts sign-in again, and its result returns to this same
                                // callback.
                                case "Z":   //call AuthActivity
                                    Intent signinIntent = new Intent(curActivity, AuthActivity.class);
                                    signinIntent.putExtra("MODULE", MODULE);   //MODULE Parameter
                                    signinIntent.putExtra("APPID", APPID);      //APPID Parameter
                                    launchActivity.launch(signinIntent);
                                    break;
                                case "77":
                                    break;
                            }
                        }
                    }
                }
            });

}
