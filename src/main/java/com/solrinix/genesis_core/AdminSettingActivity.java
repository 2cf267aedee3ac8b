/*
 * Admin settings screen where the user edits the cloud host address and saves it. onCreate reads
 * the MODULE and APPID extras, loads the shared GLOBAL_SESSION if its settings are still empty,
 * then wires the header and main controls. Pressing OK writes the trimmed host into setting 7
 * through the session database, reloads the session, and finishes with Status "0" and a saved
 * message. The exit button and back press both finish with Status "0" and no message. A result
 * launcher handles replies from child screens, either showing a message or passing an "XX" status
 * on to this screen's caller.
 */
package com.solrinix.genesis_core;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.view.MyBounceInterpolator;

import java.util.Objects;

public class AdminSettingActivity extends MyAppActivity {
    /**
     * Both default to empty, so they stay blank when the launching intent lacks these keys; APPID
     * is what INI and Setup pass to GLOBAL_SESSION.ini.
     */
    private String  MODULE = "",APPID ="";
    private MyAppActivity curActivity;
    private TextInputEditText edtCloudHost;

    /**
     * Returns RESULT_OK with Status "0" but no MSG extra, so the caller can tell a plain exit from
     * a save.
     */
    void Out(){
        Intent returnIntent = new Intent();
        returnIntent.putExtra("Status","0");
        curActivity.setResult(RESULT_OK, returnIntent);
        curActivity.finish();
    }

    void INI(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("MODULE")){MODULE = bundle.getString("MODULE");}
            if (bundle.containsKey("APPID")){APPID = bundle.getString("APPID");}
        }
        // The session is loaded only when its settings list is empty, so a session already
        // populated elsewhere is not reloaded.
        if(GLOBAL_SESSION.SETTINGS.size()==0){
            GLOBAL_SESSION.ini(curActivity,APPID);
        }

    }

    void loadHeader_Controls(){
        ImageButton btnExit = findViewById(R.id.btnPower);
        final TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText(Html.fromHtml(curActivity.getResources().getString(R.string.app_name)));
        btnExit.setOnClickListener(view -> Out());
    }

    void loadMain_Controls(){
        View vwServer = findViewById(R.id.vwServer);
        FloatingActionButton btnOk = findViewById(R.id.btnOk);
        edtCloudHost = findViewById(R.id.edtCloudHost);
        // Prefills the field with the host the session currently holds, so pressing OK unchanged
        // saves the same value back.
        edtCloudHost.setText(GLOBAL_SESSION.CLOUDHOST);
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        // Use custom animation interpolator to achieve the bounce effect
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        btnOk.startAnimation(myAnim);
        btnOk.setOnClickListener(v->Setup());
    }

    void Setup(){
        try {
            // Objects.requireNonNull throws if the field has no text; that exception, like a
            // failing update, is caught below and shown through ErrorDialog. An empty string after
            // trimming is still saved.
            String cloudHost = Objects.requireNonNull(edtCloudHost.getText()).toString().trim();
            GLOBAL_SESSION.myDB.updateSetting(7,cloudHost);
            // The session is reloaded after the update so its values include the new host before
            // control returns to the caller.
            GLOBAL_SESSION.ini(curActivity,APPID);
            Intent returnIntent = new Intent();
            returnIntent.putExtra("Status","0");
            returnIntent.putExtra("MSG", "Settings Saved!");
            curActivity.setResult(RESULT_OK, returnIntent);
            curActivity.finish();
        }catch (Exception e){ErrorDialog(e.getMessage());}
    }

    protected final ActivityResultLauncher<Intent> launchActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result.getResultCode() == RESULT_OK){
                        Intent intent = result.getData();
                        if (intent != null) {
                            // Empty defaults let missing extras fall through to the empty checks
                            // below.
                            String text="",status="",msg="";
                            Bundle bundle = intent.getExtras();
                            if(bundle!=null){
                                if (bundle.containsKey("Text")){text = bundle.getString("Text");}
                                if (bundle.containsKey("Status")){status = bundle.getString("Status");}
                                if (bundle.containsKey("Message")){msg = bundle.getString("Message");}
                                // MSG is read after Message, so when a reply carries both, MSG
                                // wins.
                                if (bundle.containsKey("MSG")){msg = bundle.getString("MSG");}
                            }
                            // Only replies with an empty Text are acted on; any reply with a
                            // non-empty Text is ignored here.
                            if(Objects.requireNonNull(text).isEmpty()){
                                // Status "1" and "0" each show an error dialog, and only when the
                                // message is non-empty; any other status except "XX" does nothing.
                                switch (Objects.requireNonNull(status).trim()){
                                    case "1":
                                        if (!Objects.requireNonNull(msg).isEmpty()) {
                                            msgDialog = Utils.MessageDialog(curActivity, "Error", msg, 1);
                                            msgDialog.show();
                                        }

                                        break;
                                    case "0":
                                        if (!Objects.requireNonNull(msg).isEmpty()) {
                                            msgDialog = Utils.MessageDialog(curActivity, "Error:[E-0004]", msg, 1);
                                            msgDialog.show();
                                        }
                                        break;
                                    // "XX" is passed up unchanged with an empty Message, and this
                                    // screen closes so its own caller receives it.
                                    case "XX":
                                        Intent returnIntent = new Intent();
                                        returnIntent.putExtra("Status","XX");
                                        returnIntent.putExtra("Message","");
                                        curActivity.setResult(RESULT_OK, returnIntent);
                                        curActivity.finish();
                                        break;
                                }
                            }
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_setting);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try{
            // curActivity must be set first because INI and the loaders use it; any exception in
            // these steps is shown as an E-0006 dialog rather than crashing onCreate.
            curActivity = this;
            INI();
            loadStatus_Controls();
            loadHeader_Controls();
            loadMain_Controls();
        }catch (Exception e){msgDialog = Utils.MessageDialog(curActivity, "Error:[E-0006]", e.getMessage(), 1);msgDialog.show();}
    }

    @Override
    public void onBackPressed() {
        // Back behaves exactly like the exit button, so the caller always gets a result.
        Out();
    }
}
