/*
 * Runs a sign-in screen that returns the signed-in user's details to the activity that started it.
 * Profiles for the APPID come from the local database into a spinner. Sign-in runs on an RxJava io
 * thread: online it calls the server (debtor sign-in when MODULE is "OCO", user sign-in
 * otherwise); offline it checks the locally stored user. The numbered results are then mapped into
 * result extras, or into error, block or password-change screens. Settings, connections and
 * password screens all go through the one launchActivity launcher, whose callback either finishes
 * with a forwarded result or reloads the profiles. Between onResume and onPause, a
 * "network_status" receiver and a started and bound NetworkCheckService swap the header's cloud
 * icon.
 */
package com.solrinix.genesis_core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Html;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.AppProfile;
import com.solrinix.genesis_core.model.SysUser;
import com.solrinix.genesis_core.services.NetworkCheckService;
import com.solrinix.genesis_core.view.BoldDialog;
import com.solrinix.genesis_core.view.MyBounceInterpolator;
import com.solrinix.genesis_core.view.SpAppProfiles;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class AuthActivity extends AppCompatActivity {

    /**
     * Dialog shared by FatalError and BlockDialog. It is created on first use and its content view
     * is replaced on each call, so only one of the two layouts is on screen at a time.
     */
    protected BoldDialog dialogX;
    /**
     * Set to this in onCreate before any load method runs. loadStatus_Controls and StatusView do
     * nothing while it is still null.
     */
    private Activity curActivity;
    /**
     * Created fresh on each onResume and set back to null in onPause after unbinding, so the null
     * check in onPause unbinds only a connection that was bound.
     */
    private ServiceConnection serviceConnection;
    private ImageView imgLogo;
    private ImageView picMain;
    private Spinner spProfiles;
    private TextView txtTitle;
    private TextInputEditText edUser;
    private TextInputEditText edPassword;
    private View vwProfiles;
    private View vwUser;
    /**
     * Taken from the launch extras. "OCO" selects debtor sign-in, the debtor result layout and the
     * debtor result extras. The value is also forwarded to every launched screen and to the
     * service.
     */
    private String MODULE="";
    /**
     * Filled only by DB_INI and empty before it runs. It keys the profile query, the image URLs
     * and the "GENONLINEORDERS" checks that hide and skip the user-code field.
     */
    private String APPID="";
    private String ServerURL="";

    /**
     * Message text view inside StatusDialog, found once when the dialog is built.
     */
    protected TextView MessageView;
    /**
     * Single loader dialog. Null means not built yet or dismissed; StatusView(false) sets it back
     * to null so a later build creates a fresh one.
     */
    protected BoldDialog StatusDialog = null;
    // Define BroadcastReceiver to update UI from background
    private final BroadcastReceiver networkStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again here with null guards, matching the action of the
            // IntentFilter registered in onResume.
            if (intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase("network_status")) {
                boolean isReachable = intent.getBooleanExtra("server_reachable", false);

                if (isReachable) {
                    // imgLogo is assigned in loadHeader_Controls during onCreate, before onResume
                    // registers this receiver.
                    imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));

                } else {
                    imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
                }
            }
        }
    };

    /**
     * Builds the loader dialog once and wires its close button through StatusView(false), so
     * closing both dismisses the dialog and clears the field.
     */
    protected void loadStatus_Controls(){

        Handler handler_get_activities = new Handler(Looper.getMainLooper());
        // The work is posted to the main looper rather than run inline, so the dialog does not
        // exist yet when this method returns, even when called from the main thread.
        handler_get_activities.post(() -> {
            try {
                // Skips the build while curActivity is unset or while a dialog already exists,
                // which keeps a single instance.
                if(curActivity!=null && StatusDialog==null){
                    StatusDialog = new BoldDialog(this, Gravity.CENTER);
                    StatusDialog.setContentView(R.layout.dialog_loader);
                    MessageView = StatusDialog.findViewById(R.id.StatusMessage);

                    ImageButton imgClose=StatusDialog.findViewById(R.id.btnClose);
                    imgClose.setOnClickListener(v -> {
                        StatusView(false,"");
                    });
                }
            }catch (Throwable t){
                // Any failure while building is only printed; StatusDialog then stays null and
                // later show requests find no dialog.
                t.printStackTrace();
            }

        });

    }
    /**
     * Shows the loader with an HTML message, or dismisses it and drops the instance. The work
     * always runs on the main thread, so background callers can use it.
     */
    public void StatusView(boolean show,String message){
        // create Handler & Runnable to communicate back with main androidthread,
        // you don't have interactions with UI directly from background threads
        Handler handler_get_activities = new Handler(Looper.getMainLooper());
        handler_get_activities.post(() -> {
            try {
                if(curActivity!=null) {
                    // loadStatus_Controls only queues its build; the queued work runs after this
                    // runnable. So the text and show below act on whatever dialog and MessageView
                    // existed when this runnable started.
                    loadStatus_Controls();//Init Only...for single instance
                    // Html.fromHtml renders markup such as the "<b>Please wait...</b>" passed by
                    // SignIn.
                    MessageView.setText(Html.fromHtml(message));

                    if(StatusDialog!=null){
                        if(show){
                            // Show is attempted only while the activity is not finishing, or has
                            // not yet been destroyed.
                            if((!this.isFinishing() && StatusDialog!=null) || !this.isDestroyed() && StatusDialog!=null) {
                                StatusDialog.show();
                            }
                        }else{
                            StatusDialog.dismiss();
                            // Clearing the field lets the next loadStatus_Controls call build a
                            // new dialog.
                            StatusDialog=null;
                        }
                    }
                }
            }catch (Throwable t){
                // Failures here, including a MessageView that is still null, are printed and
                // otherwise ignored.
                t.printStackTrace();
            }

        });
    }
    /**
     * Shows an error dialog with Ok, which just dismisses, and Settings, which opens
     * SettingsActivity through launchActivity with SHOW_RESET. Returning from Settings lands in
     * the launcher callback, which reloads the profiles.
     */
    public void FatalError(String message) {
        try {
            if (dialogX == null) {
                dialogX = new BoldDialog(this, Gravity.CENTER);
            }

            View v;

            // BlockDialog may have left a dismiss listener on this same dialog that signs out and
            // clears settings. Clearing it stops an ordinary error dismissal from doing that.
            dialogX.setOnDismissListener(null);
            dialogX.setContentView(R.layout.dialog_icon_button2);
            TextView title = dialogX.findViewById(R.id.title);
            TextView msg = dialogX.findViewById(R.id.message);
            ImageView logo = dialogX.findViewById(R.id.imgMain);
            ImageButton btnClose = dialogX.findViewById(R.id.btnClose);


            Button btn1 = dialogX.findViewById(R.id.btn1);

            Button btn2 = dialogX.findViewById(R.id.btn2);


            btnClose.setOnClickListener(view -> {
                dialogX.dismiss();
            });

            logo.setImageDrawable(getResources().getDrawable(R.drawable.error_100px));


            // v only carries the button into the listener assignment on the next line.
            v = btn1;
            btn1.setText("[Ok]");
            v.setOnClickListener(view -> {

                    dialogX.dismiss();

            });



            v = btn2;
            btn2.setText("[Settings]");
            v.setOnClickListener(view -> {
                Intent i = new Intent(this, SettingsActivity.class);
                i.putExtra("MODULE", MODULE);
                i.putExtra("APPID", APPID);
                i.putExtra("SHOW_RESET", true);
                // The dialog is dismissed only after the launch request is made.
                launchActivity.launch(i);
                dialogX.dismiss();
            });

            msg.setText(Html.fromHtml(message));


            // The title is always the app name; only the message body varies.
            title.setText(Html.fromHtml(getResources().getString(R.string.app_name)));



            // Not shown when the activity is already finishing, for example when a late sign-in
            // result arrives after the user left.
            if (!this.isFinishing() && dialogX != null) {
                dialogX.show();
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    /**
     * Shows a blocked-device dialog with a single Ok. When logout is true, any dismissal signs out
     * for APPID and clears the stored settings.
     */
    protected void BlockDialog(String message, boolean logout) {
        try {
            if (dialogX == null) {
                dialogX = new BoldDialog(this, Gravity.CENTER);
            }

            // Replacing the content view discards whatever layout FatalError left on the shared
            // dialog.
            dialogX.setContentView(R.layout.dialog_img_button);
            LinearLayout layout_back=dialogX.findViewById(R.id.dback);
            TextView title = dialogX.findViewById(R.id.title);
            ImageView logo = dialogX.findViewById(R.id.logo);
            TextView msg = dialogX.findViewById(R.id.message);
            ImageButton btnClose=dialogX.findViewById(R.id.btnClose);
            Button btnYes = dialogX.findViewById(R.id.btnYes);
            Button btnNo = dialogX.findViewById(R.id.btnNo);

            layout_back.setBackground(getResources().getDrawable(R.drawable.dailog_error));
            logo.setImageDrawable(getResources().getDrawable(R.drawable.icons8_no_mobile_phones_96px));
            btnClose.setOnClickListener(view -> {
                dialogX.dismiss();
            });

            // Hiding No leaves Ok and Close as the only buttons, and both just dismiss.
            btnNo.setVisibility(View.GONE);


            logo.setImageDrawable(getResources().getDrawable(R.drawable.icons8_no_mobile_phones_96px));
            btnClose.setOnClickListener(view -> {
                dialogX.dismiss();
            });


            btnYes.setText("[Ok]");
            btnYes.setOnClickListener(view -> {
                dialogX.dismiss();
            });

            msg.setText(Html.fromHtml(message));
            title.setText(Html.fromHtml(getResources().getString(R.string.app_name)));


            // Runs whenever the dialog is dismissed, whichever control caused it. The logout
            // decision therefore does not depend on which button was pressed.
            dialogX.setOnDismissListener(dialogInterface -> {
                if (logout) {
                    GLOBAL_SESSION.SignOut(APPID);
                    GLOBAL_SESSION.myDB.clearSettings();
                }
                dialogX.dismiss();
            });


            title.setText(Html.fromHtml(getResources().getString(R.string.app_name)));


            if (!this.isFinishing() && dialogX != null) {
                dialogX.show();
            }

        } catch (Throwable ex) {

        }

    }
    /**
     * Reads APPID and MODULE from the launch extras. It initialises the global session only when
     * its SETTINGS are empty, so an already loaded session is reused. It needs curActivity set
     * first, because that is passed to ini.
     */
    void DB_INI(){
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("APPID")) {
                APPID= extras.getString("APPID");
            }
            if (extras.containsKey("MODULE")) {
                MODULE= extras.getString("MODULE");
            }
        }
        // An empty SETTINGS list is taken as "session not yet initialised"; a non-empty one skips
        // the ini call.
        if(GLOBAL_SESSION.SETTINGS.size()==0){
            GLOBAL_SESSION.ini(curActivity,APPID);
        }
    }
    /**
     * Checks the input in a fixed order and stops at the first failure: profile chosen, user code
     * (not required for "GENONLINEORDERS", whose field is hidden), then password. Only when all
     * pass does it show the loader and start server_auth.
     */
    void SignIn(){
        try {

            // A null Editable throws here, and the catch turns that into a toast instead of a
            // crash.
            String UserCode=Objects.requireNonNull(edUser.getText()).toString();
            String Password=Objects.requireNonNull(edPassword.getText()).toString();
            // Null when the spinner has no profiles, which leads to the E-0001 dialog.
            AppProfile profile=(AppProfile) spProfiles.getSelectedItem();
            if(profile==null){
                Utils.MessageDialog(this,"Error:[E-0001]", "Please select profile!!", 1).show();
                spProfiles.requestFocus();
            }
            else if(!APPID.equalsIgnoreCase("GENONLINEORDERS") && UserCode.isEmpty()){
                edUser.setError("Please enter user-code!!");
                edUser.requestFocus();
            }
            else if(Password.isEmpty()){
                edPassword.setError("Please enter password!!");
                edPassword.requestFocus();
            }
            else{
                // The loader opened here is closed at the start of onNext in server_auth.
                StatusView(true,"<b>Please wait...</b>");
                server_auth(profile, UserCode, Password);
            }
        } catch (Exception ex) {
            Toast.makeText(this,"Oops: "+ex.getMessage(),Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Confirms closing. Yes returns RESULT_OK with Status "X" and an empty Message to the caller,
     * then finishes; No and Close just dismiss.
     */
    void Out(){
        BoldDialog myDialog = new BoldDialog(this, Gravity.CENTER);
        myDialog.setContentView(R.layout.dialog_query);
        TextView title=myDialog.findViewById(R.id.title);
        TextView msg=myDialog.findViewById(R.id.message);
        ImageButton btnClose=myDialog.findViewById(R.id.btnClose);

        btnClose.setOnClickListener(view -> {
            myDialog.dismiss();
        });

        Button btnNo=myDialog.findViewById(R.id.btnNo);
        Button btnYes=myDialog.findViewById(R.id.btnYes);
        btnNo.setOnClickListener(view -> {
            myDialog.dismiss();
        });

        btnYes.setOnClickListener(view -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("Status","X");
            returnIntent.putExtra("Message","");
            // The result is set before finish() so the caller receives it.
            setResult(Activity.RESULT_OK,returnIntent);
            finish();
            myDialog.dismiss();
        });

        title.setText(Html.fromHtml("Closing"));
        msg.setText(Html.fromHtml("Are you sure you want to close this application?"));
        myDialog.show();
    }
    /**
     * Wires the power button to Out and sets the first cloud icon from Utils.isNetworkConnected.
     * After that, networkStatusReceiver replaces the icon on each broadcast while the activity is
     * resumed.
     */
    void loadHeader_Controls() {
        ImageButton btnPower;
        btnPower=findViewById(R.id.btnPower);

        TextView txtH=findViewById(R.id.txtHeader);
        txtH.setText(Html.fromHtml(curActivity.getResources().getString(R.string.app_name)));

        btnPower.setOnClickListener(view -> {
            Out();
        });
        imgLogo=findViewById(R.id.imgLogo);

        if(Utils.isNetworkConnected(curActivity)){
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));
        }
        else{
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
        }

    }
    /**
     * Both footer buttons launch through launchActivity, so returning from either runs the result
     * callback, which reloads the profiles and the image.
     */
    void loadFooter_Controls(){

        ImageButton btnSettings;
        ImageButton btnDB;

        btnSettings=findViewById(R.id.btnSettings);
        btnDB=findViewById(R.id.btnDB);

        // Settings receives SHOW_RESET true; the connections screen gets only MODULE and APPID.
        btnSettings.setOnClickListener(view -> {

            try {
                Intent i = new Intent(this, SettingsActivity.class);
                i.putExtra("MODULE", MODULE);
                i.putExtra("APPID", APPID);
                i.putExtra("SHOW_RESET", true);
                launchActivity.launch(i);

            } catch (Exception ex) {
                Toast.makeText(this, "Button OK: " + ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        btnDB.setOnClickListener(view -> {

            try {
                Intent i = new Intent(this, ConnectionsActivity.class);
                i.putExtra("MODULE", MODULE);
                i.putExtra("APPID", APPID);
                launchActivity.launch(i);

            } catch (Exception ex) {
                Toast.makeText(this, "Button OK: " + ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Loads the APPID's profiles into the spinner. Each selection shows the profile's title, fills
     * the user code for "GENONLINEORDERS" and loads its logo. With more than one profile the
     * spinner is shown; otherwise index 0 is applied directly and only the title is shown.
     */
    void loadProfiles(){
        //DB
        List<AppProfile> profiles=GLOBAL_SESSION.myDB.getAppProfiles(APPID);
        SpAppProfiles profilesAdapter=new SpAppProfiles(curActivity,R.layout.combo_item,R.id.txtTitle,profiles);
        spProfiles.setAdapter(profilesAdapter);
        spProfiles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                AppProfile profile=(AppProfile) spProfiles.getSelectedItem();
                if(profile!=null){

                    txtTitle.setText(Html.fromHtml(profile.toString()));
                    if(APPID.equalsIgnoreCase("GENONLINEORDERS")){
                        edUser.setText(profile.Account);
                    }
                    try {
                        // ServerType "LOCAL" (any case) uses the profile's LocalServer host; every
                        // other type uses GLOBAL_SESSION.CLOUDHOST.
                        if(profile.ServerType.equalsIgnoreCase("LOCAL")){
                            ServerURL = "http://"+profile.LocalServer+"/";
                        }else{
                            ServerURL = "http://"+GLOBAL_SESSION.CLOUDHOST+"/";
                        }
                        String method="IMAGESMALL";
                        String parameters="?h=250";
                        String db_paramters="&db_host="+profile.Primary_DB_HOST+"&db_port="+profile.Primary_DB_PORT+"&db_name="+profile.Primary_DB_NAME+"&db_user="+profile.Primary_DB_USER+"&db_pwd="+profile.Primary_DB_PWD;
                        // Example: APPID "POS", ClientID "C1", CO "01", BRANCH "02" gives
                        // ServerURL +
                        // "IMAGE/POS/C1/01/02/IMAGESMALL?h=250&db_host=…&db_port=…&db_name=…&db_user=…&db_pwd=…".
                        String url = ServerURL+"IMAGE/"+APPID+"/"+profile.ClientID+"/"+profile.CO+"/"+profile.BRANCH+"/" + method + parameters+db_paramters;
                        Utils.DisplayImage(curActivity, url, picMain);

                    }catch (Exception ex){
                        ex.printStackTrace();
                    }


                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Two or more profiles need a visible spinner; with one or none the spinner is hidden and
        // the plain title is shown.
        if(profiles.size()>1){
            vwProfiles.setVisibility(View.VISIBLE);
            txtTitle.setVisibility(View.GONE);
        }
        else{

            // With an empty list nothing gets selected, getSelectedItem returns null and the
            // fill-in block below is skipped, leaving the title as it was.
            spProfiles.setSelection(0);

            AppProfile profile=(AppProfile) spProfiles.getSelectedItem();
            if(profile!=null){
                txtTitle.setText(Html.fromHtml(profile.toString()));
                if(APPID.equalsIgnoreCase("GENONLINEORDERS")){
                    edUser.setText(profile.Account);
                }

                try {
                    // A local variable here, so this branch does not update the ServerURL field
                    // that the selection listener writes.
                    String serverUrl;
                    if (profile.ServerType.equalsIgnoreCase("LOCAL")) {
                        serverUrl = "http://" + profile.LocalServer + "/";
                    } else {
                        serverUrl = "http://" + GLOBAL_SESSION.CLOUDHOST + "/";
                    }
                    String method = "IMAGESMALL";
                    String parameters = "?h=250";
                    String db_paramters = "&db_host=" + profile.Primary_DB_HOST + "&db_port=" + profile.Primary_DB_PORT + "&db_name=" + profile.Primary_DB_NAME + "&db_user=" + profile.Primary_DB_USER + "&db_pwd=" + profile.Primary_DB_PWD;
                    String url = serverUrl + "IMAGE/" + APPID + "/" + profile.ClientID + "/" + profile.CO + "/" + profile.BRANCH + "/" + method + parameters + db_paramters;
                    Utils.DisplayImage(curActivity, url, picMain);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }

            vwProfiles.setVisibility(View.GONE);
            txtTitle.setVisibility(View.VISIBLE);
        }


        // Hides the user row for "GENONLINEORDERS", matching SignIn, which skips the user-code
        // check for that app.
        if("GENONLINEORDERS".equalsIgnoreCase(APPID)){
            vwUser.setVisibility(View.GONE);
        }
        else{
            vwUser.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Binds the main views, then runs DB_INI before loadProfiles, because the profile query needs
     * APPID and an initialised session. The Ok button and Enter in the password field both call
     * SignIn. The last step loads a logo from the session's current profile.
     */
    void loadMain_Controls(){

        picMain = findViewById(R.id.picMain);
        txtTitle=findViewById(R.id.txtTitle);
        Button btnOk;
        btnOk=findViewById(R.id.btnOk);

        edUser=findViewById(R.id.edtUser);
        edPassword=findViewById(R.id.edtPassword);
        spProfiles=findViewById(R.id.spProfiles);
        vwProfiles= findViewById(R.id.vwProfiles);
        vwUser = findViewById(R.id.vwUser);
        // Must come after the view lookups above, since loadProfiles, which follows, writes into
        // those views.
        DB_INI();


        loadProfiles();

        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);

        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        btnOk.startAnimation(myAnim);
        btnOk.setOnClickListener(view -> {
            SignIn();
        });


        // Reacts only to ACTION_DOWN so that one Enter press calls SignIn once rather than on both
        // down and up. Returning true consumes the key.
        edPassword.setOnKeyListener((view, keyCode, keyEvent) -> {
            if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                SignIn();
                return  true;
            }
            return false;

        });
        // Runs after loadProfiles, so this request, built from session values rather than the
        // spinner's profile, is issued after the one for the selected profile.
        try {
                String method = "IMAGESMALL";
                String parameters = "?h=250";
                String db_paramters = "&db_host=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_HOST + "&db_port=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PORT + "&db_name=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_NAME + "&db_user=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_USER + "&db_pwd=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PWD;
                String url = GLOBAL_SESSION.connection.ServerURL + "IMAGE/" + APPID + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH + "/" + method + parameters + db_paramters;
                Utils.DisplayImage(curActivity, url, picMain);

        }catch (Exception ex){
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_auth);
        try {


            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // MODULE is read here and again by DB_INI; APPID is read only there.
                if (extras.containsKey("MODULE")) {
                    MODULE= extras.getString("MODULE");
                }

            }

            curActivity = this;

            loadStatus_Controls();
            loadHeader_Controls();
            loadFooter_Controls();
            loadMain_Controls();


        } catch (Exception ex) {
            Toast.makeText(this, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    @Override
    public void onBackPressed() {
        Out();
    }
    /**
     * Registered as a field initialiser, because AndroidX requires registerForActivityResult
     * before the activity reaches STARTED. The callback handles returns from the settings,
     * connections and password screens.
     */
    protected final ActivityResultLauncher<Intent> launchActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),

            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    try {
                        // Only RESULT_OK with a data intent is examined; every other code skips
                        // straight to the reload below.
                        switch (result.getResultCode()) {
                            case Activity.RESULT_OK:
                                Intent data = result.getData();
                                if (data == null) {
                                    break;
                                }
                                Bundle extras = data.getExtras();

                                String Status = "";
                                String Message = "";

                                if (extras != null) {
                                    if (extras.containsKey("Status")) {
                                        Status = extras.getString("Status");
                                    }
                                    if (extras.containsKey("Message")) {
                                        Message = extras.getString("Message");
                                    }
                                    // "MSG" is read after "Message", so it wins when both are
                                    // present.
                                    if (extras.containsKey("MSG")) {
                                        Message = extras.getString("MSG");
                                    }
                                }
                                // Status is trimmed before matching. An empty Status or any value
                                // other than "XX", "1" or "0" matches no case.
                                switch (Objects.requireNonNull(Status).trim()) {
                                    // "XX" is passed straight back to this activity's caller with
                                    // an empty Message.
                                    case "XX":

                                        Intent iX = new Intent();
                                        iX.putExtra("Status", "XX");
                                        iX.putExtra("Message", "");
                                        curActivity.setResult(Activity.RESULT_OK, iX);
                                        curActivity.finish();
                                        break;
                                    // "1" only reports the message, if there is one, and stays on
                                    // this screen.
                                    case "1":
                                        if (!Objects.requireNonNull(Message).isEmpty()) {
                                            Utils.MessageDialog(curActivity, "Error", Message, 1).show();
                                        }
                                        break;
                                    case "0":
                                        // The session is re-initialised first because the launched
                                        // screen may have changed the stored settings.
                                        GLOBAL_SESSION.ini(curActivity,APPID);
                                        if (!Objects.requireNonNull(Message).isEmpty()) {
                                             Utils.MessageDialog(curActivity,"Error:[E-0004]", Message, 1).show();

                                        }

                                        // extras cannot be null here, since without extras Status
                                        // stays "" and this case is not reached. Unless CHANGE_PWD
                                        // is "Y" in any case, this branch only reloads below and
                                        // does not finish.
                                        if (!extras.containsKey("CHANGE_PWD") || !Objects.requireNonNull(extras.getString("CHANGE_PWD")).equalsIgnoreCase("Y")) {
                                            break;
                                        }

                                        // Every field starts as "", so a key the launched screen
                                        // did not send becomes an empty extra rather than a
                                        // missing one.
                                        String DEFWH = "";
                                        String ACCOUNTTYPE = "";
                                        String DEBGROUPCODE = "";
                                        String ACCOUNT = "";
                                        String NAME = "";
                                        String VATINDICATOR = "";
                                        String TYPE = "";
                                        String USERCODE = "";
                                        String USERNAME = "";
                                        String USERGROUP = "";
                                        String USERSUPER = "";
                                        String TILLNO = "";
                                        String TILLMAC = "";
                                        String TILLPORTNO = "";
                                        String TILLATTACHSCALE = "";
                                        String DEFACCOUNT = "";
                                        String PRICECODE = "";
                                        String DEFSALESREP = "";
                                        String CO="";
                                        String BRANCH = "";
                                        // "OCO" results also carry debtor account fields; other
                                        // modules read only the user, till and location fields.
                                        if ("OCO".equals(MODULE)) {

                                            if (extras.containsKey("DEFWH")) {
                                                DEFWH = extras.getString("DEFWH");
                                            }
                                            if (extras.containsKey("ACCOUNTTYPE")) {
                                                ACCOUNTTYPE = extras.getString("ACCOUNTTYPE");
                                            }
                                            if (extras.containsKey("DEBGROUPCODE")) {
                                                DEBGROUPCODE = extras.getString("DEBGROUPCODE");
                                            }
                                            if (extras.containsKey("ACCOUNT")) {
                                                ACCOUNT = extras.getString("ACCOUNT");
                                            }
                                            if (extras.containsKey("NAME")) {
                                                NAME = extras.getString("NAME");
                                            }
                                            if (extras.containsKey("VATINDICATOR")) {
                                                VATINDICATOR = extras.getString("VATINDICATOR");
                                            }
                                            if (extras.containsKey("TYPE")) {
                                                TYPE = extras.getString("TYPE");
                                            }

                                            if (extras.containsKey("USERCODE")) {
                                                USERCODE = extras.getString("USERCODE");
                                            }
                                            if (extras.containsKey("USERNAME")) {
                                                USERNAME = extras.getString("USERNAME");
                                            }
                                            if (extras.containsKey("USERGROUP")) {
                                                USERGROUP = extras.getString("USERGROUP");
                                            }
                                            if (extras.containsKey("USERSUPER")) {
                                                USERSUPER = extras.getString("USERSUPER");
                                            }
                                            if (extras.containsKey("TILLNO")) {
                                                TILLNO = extras.getString("TILLNO");
                                            }
                                            if (extras.containsKey("TILLMAC")) {
                                                TILLMAC = extras.getString("TILLMAC");
                                            }
                                            if (extras.containsKey("TILLPORTNO")) {
                                                TILLPORTNO = extras.getString("TILLPORTNO");
                                            }
                                            if (extras.containsKey("TILLATTACHSCALE")) {
                                                TILLATTACHSCALE = extras.getString("TILLATTACHSCALE");
                                            }
                                            if (extras.containsKey("DEFACCOUNT")) {
                                                DEFACCOUNT = extras.getString("DEFACCOUNT");
                                            }
                                            if (extras.containsKey("PRICECODE")) {
                                                PRICECODE = extras.getString("PRICECODE");
                                            }

                                            if (extras.containsKey("CO")) {
                                                CO = extras.getString("CO");
                                            }
                                            if (extras.containsKey("BRANCH")) {
                                                BRANCH = extras.getString("BRANCH");
                                            }

                                            if (extras.containsKey("DEFSALESREP")) {
                                                DEFSALESREP = extras.getString("DEFSALESREP");
                                            }


                                        } else {
                                            if (extras.containsKey("DEFWH")) {
                                                DEFWH = extras.getString("DEFWH");
                                            }
                                            if (extras.containsKey("USERCODE")) {
                                                USERCODE = extras.getString("USERCODE");
                                            }
                                            if (extras.containsKey("USERNAME")) {
                                                USERNAME = extras.getString("USERNAME");
                                            }
                                            if (extras.containsKey("USERGROUP")) {
                                                USERGROUP = extras.getString("USERGROUP");
                                            }
                                            if (extras.containsKey("USERSUPER")) {
                                                USERSUPER = extras.getString("USERSUPER");
                                            }
                                            if (extras.containsKey("CO")) {
                                                CO = extras.getString("CO");
                                            }
                                            if (extras.containsKey("BRANCH")) {
                                                BRANCH = extras.getString("BRANCH");
                                            }
                                            if (extras.containsKey("TILLNO")) {
                                                TILLNO = extras.getString("TILLNO");
                                            }
                                            if (extras.containsKey("TILLMAC")) {
                                                TILLMAC = extras.getString("TILLMAC");
                                            }
                                            if (extras.containsKey("TILLPORTNO")) {
                                                TILLPORTNO = extras.getString("TILLPORTNO");
                                            }
                                            if (extras.containsKey("TILLATTACHSCALE")) {
                                                TILLATTACHSCALE = extras.getString("TILLATTACHSCALE");
                                            }
                                            if (extras.containsKey("DEFACCOUNT")) {
                                                DEFACCOUNT = extras.getString("DEFACCOUNT");
                                            }
                                            if (extras.containsKey("PRICECODE")) {
                                                PRICECODE = extras.getString("PRICECODE");
                                            }
                                            if (extras.containsKey("DEFSALESREP")) {
                                                DEFSALESREP = extras.getString("DEFSALESREP");
                                            }

                                        }


                                        // Rebuilds the caller's result: Status "0", the six debtor
                                        // fields only for "OCO", and the common user, till and
                                        // location fields for every module.
                                        Intent ix = new Intent();
                                        ix.putExtra("Status", "0");
                                        // Debtor logins also pass back the account details
                                        if ("OCO".equals(MODULE)) {
                                            ix.putExtra("ACCOUNT", ACCOUNT);
                                            ix.putExtra("NAME", NAME);
                                            ix.putExtra("VATINDICATOR", VATINDICATOR);
                                            ix.putExtra("TYPE", TYPE);
                                            ix.putExtra("DEBGROUPCODE", DEBGROUPCODE);
                                            ix.putExtra("ACCOUNTTYPE", ACCOUNTTYPE);
                                        }
                                        ix.putExtra("CO", CO);
                                        ix.putExtra("BRANCH", BRANCH);
                                        ix.putExtra("USERCODE", USERCODE);
                                        ix.putExtra("USERNAME", USERNAME);
                                        ix.putExtra("USERGROUP", USERGROUP);
                                        ix.putExtra("USERSUPER", USERSUPER);
                                        ix.putExtra("TILLNO", TILLNO);
                                        ix.putExtra("DEFACCOUNT", DEFACCOUNT);
                                        ix.putExtra("PRICECODE", PRICECODE);
                                        ix.putExtra("DEFSALESREP", DEFSALESREP);
                                        ix.putExtra("DEFWH", DEFWH);
                                        ix.putExtra("TILLMAC", TILLMAC);
                                        ix.putExtra("TILLPORTNO", TILLPORTNO);
                                        ix.putExtra("TILLATTACHSCALE", TILLATTACHSCALE);
                                        curActivity.setResult(Activity.RESULT_OK, ix);
                                        curActivity.finish();
                                        break;
                                }


                                // finish() does not end this method, so even after the finishing
                                // branches above, execution continues to the profile and image
                                // reload below.
                                break;
                        }

                        // Every returned result reloads the profiles and the logo
                        loadProfiles();


                        // The logo request needs the session's current profile and connection;
                        // without a profile it is skipped.
                        if(GLOBAL_SESSION.CurrentProfile!=null) {
                            try {
                                String ServerURL = GLOBAL_SESSION.connection.ServerURL;
                                String method = "IMAGESMALL";
                                String parameters = "?h=250";
                                String db_paramters = "&db_host=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_HOST + "&db_port=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PORT + "&db_name=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_NAME + "&db_user=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_USER + "&db_pwd=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PWD;
                                String url = ServerURL + "IMAGE/" + APPID + "/" + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH + "/" + method + parameters + db_paramters;
                                Utils.DisplayImage(curActivity, url, picMain);

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            }
    );


    @Override
    protected void onResume() {
        super.onResume();
        try {
            IntentFilter filter = new IntentFilter("network_status");
            registerReceiver(networkStatusReceiver, filter);

            // curActivity is already set, because onResume always follows onCreate.
            Intent serviceIntent = new Intent(curActivity, NetworkCheckService.class);
            serviceIntent.putExtra("MODULE",MODULE);
            serviceIntent.putExtra("APPID",APPID);

            startService(serviceIntent);
            // A new connection is made for each resume and released again in onPause.
            serviceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    // Do nothing
                }

                @Override
                public void onServiceDisconnected(ComponentName componentName) {
                }
            };
            bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);


        }catch(Exception ex){
            ex.printStackTrace();
            Toast.makeText(curActivity, "[onResume] " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }


    }

    @Override
    protected void onPause() {
        // Undoes onResume in reverse: unregisters the receiver, unbinds if bound, then stops the
        // service. Each pause and resume pair therefore stops and restarts it.
        super.onPause();
        try {
            // unregisterReceiver throws when the receiver is not registered. The catch then skips
            // the unbind and stop below and shows a toast.
            unregisterReceiver(networkStatusReceiver);
            if (serviceConnection != null) {
                unbindService(serviceConnection);
                serviceConnection = null;
            }
            Intent serviceIntent = new Intent(curActivity, NetworkCheckService.class);
            stopService(serviceIntent);
        }catch(Exception ex){
            ex.printStackTrace();
            Toast.makeText(curActivity, "[onPause] " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }


    }


    /**
     * Performs sign-in on an io thread and handles the result on the main thread. The result is a
     * SparseArray keyed by position: 0 is the status, 1 the message, and the other keys hold
     * fields whose positions differ between "OCO" and user results.
     */
    private void server_auth(AppProfile mProfile,String UserCode, String Password)
    {
        Observable.fromCallable(() -> {


            // Starts empty; every branch below fills at least keys 0 and 1, except the online
            // calls, whose maps are used as returned.
            SparseArray<String> retVal = new SparseArray<>();


            if (Utils.isNetworkConnected(curActivity)) {
                // Online sign-in first clears the locally stored access and parameter tables.
                GLOBAL_SESSION.myDB.clearSysAccess();
                GLOBAL_SESSION.myDB.clearSysParameter();
               if ("OCO".equals(MODULE)) {
                    retVal = GLOBAL_SESSION.connection.DebtorSignIn(mProfile, MODULE, UserCode, GLOBAL_SESSION.APP_VERSION, Password);
                } else {
                    retVal = GLOBAL_SESSION.connection.UserSignIn(mProfile, MODULE, UserCode, GLOBAL_SESSION.APP_VERSION, Password);
                    // Only a status of "0" from the user sign-in leads to the GetUSER call; its
                    // return value is not used here.
                    if (Utils.Number_Map_String(retVal, 0).equalsIgnoreCase("0")) {
                        GLOBAL_SESSION.connection.GetUSER(APPID, MODULE, UserCode, GLOBAL_SESSION.APP_VERSION, UserCode);
                    }

                }
            } else {
                // "OCO" has no offline path; "X-NULL" is not one of the handled codes, so onNext
                // shows the message through FatalError.
                if ("OCO".equals(MODULE)) {
                    retVal.put(0,"X-NULL");
                    retVal.put(1,"Sorry, Invalid Module!!");
                } else {
                   // Offline sign-in succeeds only if the user exists locally, has STATUS "A", and
                   // the stored password is non-empty and equal to the one entered.
                   SysUser sysUser = GLOBAL_SESSION.myDB.getUser(UserCode);
                    if (sysUser != null) {
                        if (sysUser.STATUS.equals("A")) {
                            if (!sysUser.USERPSWD.isEmpty() && sysUser.USERPSWD.equals(Password)) {
                                // Fills the same positions as a server user result. Keys 7, 8 and
                                // 9 (read in onNext as TILLMAC, TILLPORTNO and TILLATTACHSCALE)
                                // and key 101 are never put here.
                                retVal.put(0, "0");
                                retVal.put(1, "Welcome");
                                retVal.put(2, sysUser.USERCODE);
                                retVal.put(3, sysUser.USERNAME);
                                retVal.put(4, sysUser.USERGROUP);
                                retVal.put(5, sysUser.SUPERVISOR);
                                retVal.put(6, sysUser.DEFTILLNO);
                                retVal.put(10, sysUser.DEFACCOUNT);
                                // Key 11, read in onNext as PRICECODE, comes from the session's
                                // BR_Param rather than from the user record.
                                retVal.put(11, Utils.Number_Map_String(GLOBAL_SESSION.BR_Param, 28));
                                retVal.put(12, sysUser.DEFCO);
                                retVal.put(13, sysUser.DEFBRANCH);
                                retVal.put(14, sysUser.DEFSALESREP);
                                retVal.put(15, sysUser.DEFWH);
                            } else {
                                retVal.put(0,"X-NULL");
                                retVal.put(1,"Sorry, Invalid Usercode/Password[Local Database]!!");

                            }
                        } else {
                            retVal.put(0,"X-NULL");
                            retVal.put(1,"Sorry, User Not <b>Active</b> On Local Database!!");
                        }

                    } else {
                        retVal.put(0,"X-NULL");
                        retVal.put(1,"Sorry, User Not Found On Local Database!!");

                    }
                }
            }
            return retVal;

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SparseArray<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SparseArray<String> retVal) {
                       // The loader is closed before any outcome is handled, so the dialogs opened
                       // below are not covered by it.
                       StatusView(false,"");
                        try {

                            // Status, Message and every parameter are overwritten below from the
                            // map; the defaults only matter if a read throws first.
                            String Status="X";
                            String Message="";
                            String Param0 = "";
                            String Param1 = "";
                            String Param2 = "";
                            String Param3 = "";
                            String Param4 = "";
                            String Param5 = "";
                            String Param6 = "";
                            String Param7 = "";
                            String Param8 = "";
                            String Param9 = "";
                            String Param10 = "";
                            String Param11 = "";
                            String Param12 = "";
                            String Param13 = "";
                            String Param14 = "";
                            String Param15 = "";
                            String Param16 = "";
                            String Param101 = "";

                            Status=Utils.Number_Map_String(retVal,0);//Status
                            Message=Utils.Number_Map_String(retVal,1);//Message
                            // Debtor layout: keys 2 to 18 become Param0 to Param16. For example,
                            // key 2 is ACCOUNT, key 6 is CO, key 8 is USERCODE and key 18 is
                            // DEFWH. Key 101 is the password-change flag.
                            if ("OCO".equals(MODULE)) {
                                Param0 = Utils.Number_Map_String(retVal,2);
                                Param1 = Utils.Number_Map_String(retVal,3);
                                Param2 = Utils.Number_Map_String(retVal,4);
                                Param3 = Utils.Number_Map_String(retVal,5);
                                Param4 = Utils.Number_Map_String(retVal,6);
                                Param5 = Utils.Number_Map_String(retVal,7);
                                Param6 = Utils.Number_Map_String(retVal,8);
                                Param7 = Utils.Number_Map_String(retVal,9);
                                Param8 = Utils.Number_Map_String(retVal,10);
                                Param9 = Utils.Number_Map_String(retVal,11);
                                Param10 = Utils.Number_Map_String(retVal,12);
                                Param11 = Utils.Number_Map_String(retVal,13);
                                Param12 = Utils.Number_Map_String(retVal,14);
                                Param13 = Utils.Number_Map_String(retVal,15);
                                Param14 = Utils.Number_Map_String(retVal,16);
                                Param15 = Utils.Number_Map_String(retVal,17);
                                Param16 = Utils.Number_Map_String(retVal,18);
                                Param101 = Utils.Number_Map_String(retVal,101);

                                // An empty status goes to FatalError with whatever message came
                                // back.
                                if(!Status.isEmpty()) {

                                    if (Status.equalsIgnoreCase("0")) {
                                        // On success the selected profile's ClientID, CO, BRANCH
                                        // and Account go into settings slots 1 to 4. The session
                                        // is then re-initialised so it uses them.
                                        GLOBAL_SESSION.myDB.updateSetting(1, mProfile.ClientID);
                                        GLOBAL_SESSION.myDB.updateSetting(2, mProfile.CO);
                                        GLOBAL_SESSION.myDB.updateSetting(3, mProfile.BRANCH);
                                        GLOBAL_SESSION.myDB.updateSetting(4, mProfile.Account);
                                        GLOBAL_SESSION.ini(curActivity,APPID);

                                        // A flag of "Y" sends the user to PasswordActivity with
                                        // every field and IS_NEW "Y". The return skips finishing,
                                        // and the launcher callback decides later, finishing only
                                        // when the password screen returns Status "0" with
                                        // CHANGE_PWD "Y".
                                        if(Param101.equalsIgnoreCase("Y")){

                                            Intent i = new Intent(curActivity, PasswordActivity.class);
                                            i.putExtra("MODULE", MODULE);
                                            i.putExtra("APPID", APPID);
                                            i.putExtra("PROFILE", mProfile);
                                            i.putExtra("USER_TYPE", "DEBTOR");
                                            i.putExtra("IS_NEW", "Y");
                                            i.putExtra("ACCOUNT", Param0);
                                            i.putExtra("NAME", Param1);
                                            i.putExtra("VATINDICATOR", Param2);
                                            i.putExtra("TYPE", Param3);
                                            i.putExtra("CO", Param4);
                                            i.putExtra("BRANCH", Param5);
                                            i.putExtra("USERCODE", Param6);
                                            i.putExtra("USERNAME", Param7);
                                            i.putExtra("USERGROUP", Param8);
                                            i.putExtra("USERSUPER", Param9);
                                            i.putExtra("TILLNO", Param10);
                                            i.putExtra("DEFACCOUNT", Param11);
                                            i.putExtra("PRICECODE", Param12);
                                            i.putExtra("DEFSALESREP", Param13);
                                            i.putExtra("DEBGROUPCODE", Param14);
                                            i.putExtra("ACCOUNTTYPE", Param15);
                                            i.putExtra("DEFWH", Param16);
                                            launchActivity.launch(i);
                                            return;
                                        }

                                        // The result carries the status and all seventeen debtor
                                        // fields; the caller reads them after finish().
                                        Intent ix = new Intent();
                                        ix.putExtra("Status", Status);
                                        ix.putExtra("ACCOUNT", Param0);
                                        ix.putExtra("NAME",Param1);
                                        ix.putExtra("VATINDICATOR", Param2);
                                        ix.putExtra("TYPE", Param3);
                                        ix.putExtra("CO", Param4);
                                        ix.putExtra("BRANCH",Param5);
                                        ix.putExtra("USERCODE",Param6);
                                        ix.putExtra("USERNAME",Param7);
                                        ix.putExtra("USERGROUP", Param8);
                                        ix.putExtra("USERSUPER", Param9);
                                        ix.putExtra("TILLNO", Param10);
                                        ix.putExtra("DEFACCOUNT",Param11);
                                        ix.putExtra("PRICECODE",Param12);
                                        ix.putExtra("DEFSALESREP",Param13);
                                        ix.putExtra("DEBGROUPCODE",Param14);
                                        ix.putExtra("ACCOUNTTYPE",Param15);
                                        ix.putExtra("DEFWH", Param16);



                                        curActivity.setResult(Activity.RESULT_OK, ix);
                                        curActivity.finish();

                                    } else if (Status.equalsIgnoreCase("707") || Status.equalsIgnoreCase("808")) {
                                        BlockDialog(Message,false);
                                    } else if(Status.equalsIgnoreCase("707.1")){
                                        BlockDialog(Message,true);
                                    } else {
                                        FatalError(Message);
                                    }

                                }else{
                                    FatalError(Message);
                                }
                            } else {
                                // User layout: keys 2 to 15 become Param0 to Param13. For example,
                                // key 2 is USERCODE, key 6 is TILLNO, key 12 is CO and key 15 is
                                // DEFWH. Param14 to Param16 stay "" and are not sent.
                                Param0 = Utils.Number_Map_String(retVal,2);
                                Param1 =  Utils.Number_Map_String(retVal,3);
                                Param2 =  Utils.Number_Map_String(retVal,4);
                                Param3 =  Utils.Number_Map_String(retVal,5);
                                Param4 =  Utils.Number_Map_String(retVal,6);
                                Param5 =  Utils.Number_Map_String(retVal,7);
                                Param6 =  Utils.Number_Map_String(retVal,8);
                                Param7 =  Utils.Number_Map_String(retVal,9);
                                Param8 =  Utils.Number_Map_String(retVal,10);
                                Param9 =  Utils.Number_Map_String(retVal,11);
                                Param10 =  Utils.Number_Map_String(retVal,12);
                                Param11 =  Utils.Number_Map_String(retVal,13);
                                Param12 =  Utils.Number_Map_String(retVal,14);
                                Param13 =  Utils.Number_Map_String(retVal,15);
                                Param101 =  Utils.Number_Map_String(retVal,101);

                                 // The same decision order as the debtor path: empty status,
                                 // success, block codes, then everything else to FatalError.
                                 if(Status.isEmpty()){
                                    FatalError( Message);
                            } else if(Status.equalsIgnoreCase("0")){

                                GLOBAL_SESSION.myDB.updateSetting(1, mProfile.ClientID);
                                GLOBAL_SESSION.myDB.updateSetting(2, mProfile.CO);
                                GLOBAL_SESSION.myDB.updateSetting(3, mProfile.BRANCH);
                                GLOBAL_SESSION.myDB.updateSetting(4, mProfile.Account);
                                GLOBAL_SESSION.ini(curActivity,APPID);
                                // The USER_TYPE "USER" password screen gets the fourteen user
                                // fields; the launcher callback later forwards them on Status "0"
                                // with CHANGE_PWD "Y".
                                if(Param101.equalsIgnoreCase("Y")){

                                    Intent i = new Intent(curActivity, PasswordActivity.class);
                                    i.putExtra("MODULE", MODULE);
                                    i.putExtra("APPID", APPID);
                                    i.putExtra("PROFILE", mProfile);
                                    i.putExtra("USER_TYPE", "USER");
                                    i.putExtra("IS_NEW", "Y");
                                    i.putExtra("USERCODE", Param0);
                                    i.putExtra("USERNAME", Param1);
                                    i.putExtra("USERGROUP",  Param2);
                                    i.putExtra("USERSUPER",  Param3);
                                    i.putExtra("TILLNO", Param4);
                                    i.putExtra("TILLMAC", Param5);
                                    i.putExtra("TILLPORTNO", Param6);
                                    i.putExtra("TILLATTACHSCALE", Param7);
                                    i.putExtra("DEFACCOUNT",  Param8);
                                    i.putExtra("PRICECODE",  Param9);
                                    i.putExtra("CO",  Param10);
                                    i.putExtra("BRANCH",  Param11);
                                    i.putExtra("DEFSALESREP", Param12);
                                    i.putExtra("DEFWH", Param13);
                                    launchActivity.launch(i);
                                    return;
                                }

                                // Unlike the debtor result, this one includes TILLMAC, TILLPORTNO
                                // and TILLATTACHSCALE and no account fields.
                                Intent ix = new Intent();
                                ix.putExtra("Status",Status);
                                ix.putExtra("USERCODE", Param0);
                                ix.putExtra("USERNAME", Param1);
                                ix.putExtra("USERGROUP", Param2);
                                ix.putExtra("USERSUPER", Param3);
                                ix.putExtra("TILLNO", Param4);
                                ix.putExtra("TILLMAC", Param5);
                                ix.putExtra("TILLPORTNO",Param6);
                                ix.putExtra("TILLATTACHSCALE", Param7);
                                ix.putExtra("DEFACCOUNT", Param8);
                                ix.putExtra("PRICECODE", Param9);
                                ix.putExtra("CO", Param10);
                                ix.putExtra("BRANCH", Param11);
                                ix.putExtra("DEFSALESREP", Param12);
                                ix.putExtra("DEFWH", Param13);

                                curActivity.setResult(Activity.RESULT_OK, ix);
                                curActivity.finish();

                            } else if(Status.equalsIgnoreCase("707") || Status.equalsIgnoreCase("808")){
                                BlockDialog(Message,false);
                            } else if(Status.equalsIgnoreCase("707.1")){
                                BlockDialog(Message,true);
                            }
                            else{
                                FatalError(Message);
                            }
                            }
                        }catch (Exception ex){
                            // Exceptions while mapping or launching are shown to the user through
                            // the error dialog.
                            FatalError(ex.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown inside the callable, such as failures in the
                        // connection or database calls, arrive here and are shown through
                        // FatalError.
                        FatalError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
