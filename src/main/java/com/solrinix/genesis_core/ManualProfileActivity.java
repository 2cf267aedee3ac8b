/*
 * Collects an app profile: client, company, branch and debtor account codes, a server type, a
 * local server, a company name, and host, port, user, password and name for three database
 * connections (primary, secondary, common). onCreate binds the layout, reads the launch extras,
 * and prefills the form from a passed-in AppProfile if there is one. Data reaches the form three
 * ways: typing, the scan listener, or a JSON "Text" extra returned to the result launcher. Both
 * JSON paths fill every field and then call Setup. Setup validates the form, saves PROFILE through
 * GLOBAL_SESSION.myDB and finishes with Status "XX", while Out and Back finish with Status "0".
 */
package com.solrinix.genesis_core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.AppProfile;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.view.MyBounceInterpolator;

import java.util.Objects;

import org.json.JSONObject;

public class ManualProfileActivity extends MyAppActivity {
    /**
     * Set to this activity at the very start of onCreate's try block; INI, Out, Setup and every
     * listener go through it, so it must be assigned before any of them run.
     */
    private MyAppActivity curActivity;
    /**
     * Both stay empty unless the matching extra is present; APPID is later compared with the
     * code's APPID and copied into PROFILE.AppID.
     */
    private String MODULE = "";
    private String APPID = "";
    private TextInputEditText edtClient, edtBranch, edtCO, edtDebtorAccount;
    private Spinner spSvr;
    private TextInputEditText edtLocalServer, edtCompanyName;
    private TextInputEditText edtPrimary_DB_HOST, edtPrimary_DB_PORT, edtPrimary_DB_USER,
            edtPrimary_DB_PWD, edtPrimary_DB_NAME;
    private TextInputEditText edtSecondary_DB_HOST, edtSecondary_DB_PORT, edtSecondary_DB_USER,
            edtSecondary_DB_PWD, edtSecondary_DB_NAME;
    private TextInputEditText edtCommon_DB_HOST, edtCommon_DB_PORT, edtCommon_DB_USER,
            edtCommon_DB_PWD, edtCommon_DB_NAME;
    /**
     * Null unless the "PROFILE" extra was supplied. Setup creates a new one when it is still null,
     * so it is never null after a successful save.
     */
    private AppProfile PROFILE;

    /**
     * Shared exit for the power button and Back: reports RESULT_OK with Status "0", which is
     * distinct from the "XX" that a successful save returns.
     */
    void Out() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("Status", "0");
        curActivity.setResult(Activity.RESULT_OK, returnIntent);
        curActivity.finish();
    }

    /**
     * Reads the launch extras into the fields. It must run before loadMain_Controls, which
     * prefills the form from PROFILE.
     */
    void INI() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("MODULE")) MODULE = extras.getString("MODULE");
            if (extras.containsKey("APPID")) APPID = extras.getString("APPID");
            if (extras.containsKey("PROFILE")) PROFILE = (AppProfile) extras.get("PROFILE");
        }
        // The session is initialised only when its settings list is empty, and APPID is read first
        // because the call passes it on.
        if (GLOBAL_SESSION.SETTINGS.size() == 0) GLOBAL_SESSION.ini(curActivity, APPID);
    }

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires. The callback ignores any result other than RESULT_OK with
     * non-null data.
     */
    protected final ActivityResultLauncher<Intent> launchActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Empty defaults mean missing extras lead to the switch's default case, which does
            // nothing.
            String stsIntent = "", msgIntent = "", contentIntent = "";
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        contentIntent = extras.containsKey("Text") ? extras.getString("Text") : "";
                        stsIntent = extras.containsKey("Status") ? extras.getString("Status") : "";
                        msgIntent = extras.containsKey("Message") ? extras.getString("Message") : "";
                        // "MSG" overrides "Message" when both are present. For example, Message
                        // "a" and MSG "b" yield "b"; if only Message is present, its value is
                        // kept.
                        msgIntent = extras.containsKey("MSG") ? extras.getString("MSG") : msgIntent;
                    }
                    // An empty "Text" means the result carries only a status; a non-empty one is
                    // treated as a profile JSON.
                    if (Objects.requireNonNull(contentIntent).isEmpty()) {
                        switch (Objects.requireNonNull(stsIntent).trim()) {
                            // "XX" is passed straight back to this activity's caller with an empty
                            // Message, the same status Setup returns after saving.
                            case "XX":
                                Intent intent = new Intent();
                                intent.putExtra("Status", "XX");
                                intent.putExtra("Message", "");
                                curActivity.setResult(Activity.RESULT_OK, intent);
                                curActivity.finish();
                                break;
                            // For "1" and "0" the activity stays open, and a dialog appears only
                            // when a message came back; the two cases differ only in the dialog
                            // title.
                            case "1":
                                if (!Objects.requireNonNull(msgIntent).isEmpty()) {
                                    msgDialog = Utils.MessageDialog(curActivity, "Error", msgIntent, 1);
                                    msgDialog.show();
                                }
                                break;
                            case "0":
                                if (!Objects.requireNonNull(msgIntent).isEmpty()) {
                                    msgDialog = Utils.MessageDialog(curActivity, "Error:[E-0004]", msgIntent, 1);
                                    msgDialog.show();
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        // Text that is not valid JSON is rejected with "Not Supported" before any
                        // field is touched.
                        if (Utils.isJSONValid(contentIntent)) {
                            try {
                                JSONObject jsonObj = new JSONObject(contentIntent);
                                // Every key is read through Utils.JSON_String. The keys and field
                                // mapping here must stay in step with the scan listener in
                                // loadMain_Controls, which repeats them.
                                String strServer = Utils.JSON_String(jsonObj, "SERVER");
                                String strCO = Utils.JSON_String(jsonObj, "CO");
                                String strBRANCH = Utils.JSON_String(jsonObj, "BRANCH");
                                String strCLIENTID = Utils.JSON_String(jsonObj, "ID");
                                String strAccount = Utils.JSON_String(jsonObj, "ACCOUNT");

                                String strAPPID = Utils.JSON_String(jsonObj, "APPID");
                                String strLocalServer = Utils.JSON_String(jsonObj, "LOCALSERVER");
                                String strCompanyName = Utils.JSON_String(jsonObj, "COMPANYNAME");
                                String strPrimary_DB_HOST = Utils.JSON_String(jsonObj, "PRIMARY_DB_HOST");
                                String strPrimary_DB_PORT = Utils.JSON_String(jsonObj, "PRIMARY_DB_PORT");
                                String strPrimary_DB_USER = Utils.JSON_String(jsonObj, "PRIMARY_DB_USER");
                                String strPrimary_DB_PWD = Utils.JSON_String(jsonObj, "PRIMARY_DB_PWD");
                                String strPrimary_DB_NAME = Utils.JSON_String(jsonObj, "PRIMARY_DB_NAME");

                                String strSecondary_DB_HOST = Utils.JSON_String(jsonObj, "SECONDARY_DB_HOST");
                                String strSecondary_DB_PORT = Utils.JSON_String(jsonObj, "SECONDARY_DB_PORT");
                                String strSecondary_DB_USER = Utils.JSON_String(jsonObj, "SECONDARY_DB_USER");
                                String strSecondary_DB_PWD = Utils.JSON_String(jsonObj, "SECONDARY_DB_PWD");
                                String strSecondary_DB_NAME = Utils.JSON_String(jsonObj, "SECONDARY_DB_NAME");

                                String strCommon_DB_HOST = Utils.JSON_String(jsonObj, "COMMON_DB_HOST");
                                String strCommon_DB_PORT = Utils.JSON_String(jsonObj, "COMMON_DB_PORT");
                                String strCommon_DB_USER = Utils.JSON_String(jsonObj, "COMMON_DB_USER");
                                String strCommon_DB_PWD = Utils.JSON_String(jsonObj, "COMMON_DB_PWD");
                                String strCommon_DB_NAME = Utils.JSON_String(jsonObj, "COMMON_DB_NAME");

                                // The code is accepted when its APPID matches this app's APPID
                                // ignoring case, or when it carries none. For example, with APPID
                                // "abc", a code with "ABC" or no APPID fills the form, while "xyz"
                                // goes to FatalError and leaves the fields unchanged.
                                if (strAPPID.equalsIgnoreCase(APPID) || strAPPID.isEmpty()) {
                                    edtClient.setText(strCLIENTID);
                                    edtCO.setText(strCO);
                                    edtBranch.setText(strBRANCH);
                                    edtDebtorAccount.setText(strAccount);
                                    edtLocalServer.setText(strLocalServer);
                                    edtCompanyName.setText(strCompanyName);

                                    edtPrimary_DB_HOST.setText(strPrimary_DB_HOST);
                                    edtPrimary_DB_PORT.setText(strPrimary_DB_PORT);
                                    edtPrimary_DB_USER.setText(strPrimary_DB_USER);
                                    edtPrimary_DB_PWD.setText(strPrimary_DB_PWD);
                                    edtPrimary_DB_NAME.setText(strPrimary_DB_NAME);

                                    edtSecondary_DB_HOST.setText(strSecondary_DB_HOST);
                                    edtSecondary_DB_PORT.setText(strSecondary_DB_PORT);
                                    edtSecondary_DB_USER.setText(strSecondary_DB_USER);
                                    edtSecondary_DB_PWD.setText(strSecondary_DB_PWD);
                                    edtSecondary_DB_NAME.setText(strSecondary_DB_NAME);

                                    edtCommon_DB_HOST.setText(strCommon_DB_HOST);
                                    edtCommon_DB_PORT.setText(strCommon_DB_PORT);
                                    edtCommon_DB_USER.setText(strCommon_DB_USER);
                                    edtCommon_DB_PWD.setText(strCommon_DB_PWD);
                                    edtCommon_DB_NAME.setText(strCommon_DB_NAME);

                                    // Only the exact string "CLOUD" selects spinner position 1;
                                    // anything else, including "cloud" or a missing key, selects
                                    // position 0.
                                    if ("CLOUD".equals(strServer)) spSvr.setSelection(1);
                                    else spSvr.setSelection(0);
                                    // Saves at once, so an accepted code needs no OK press. If
                                    // Setup's validation fails, the filled fields stay on screen
                                    // with the error shown.
                                    Setup();
                                } else {
                                    FatalError("QR SETUP", "Sorry, Code Is Not For The App.");
                                }
                            } catch (Exception e) {
                                // Any exception thrown while parsing or filling the form is
                                // reported through FatalError with the exception's message.
                                FatalError("QR SETUP", e.getMessage());
                            }
                        } else {
                            FatalError("QR SETUP", "Not Supported");
                        }
                    }
                }
            }
        }
    });

    /**
     * The header title is rendered from the app_name string as HTML, and the power button leaves
     * through Out.
     */
    void loadHeader_Controls() {
        ImageButton btnPower;
        TextView txtHeader;
        btnPower = findViewById(R.id.btnPower);
        txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText(Html.fromHtml(curActivity.getResources().getString(R.string.app_name)));
        btnPower.setOnClickListener(v -> Out());
    }

    /**
     * Must run after setContentView, since every lookup uses the inflated layout, and before Setup
     * can be triggered, because Setup reads all of these fields.
     */
    void loadMain_Controls() {
        FloatingActionButton btnOk, btnScanQR;
        View vwServer;
        vwServer = findViewById(R.id.vwServer);
        btnOk = findViewById(R.id.btnOk);
        btnScanQR = findViewById(R.id.btnScanQR);

        edtClient = findViewById(R.id.edtClient);
        edtCO = findViewById(R.id.edtCO);
        edtBranch = findViewById(R.id.edtBranch);
        spSvr = findViewById(R.id.spSvr);
        edtDebtorAccount = findViewById(R.id.edtDebtorAccount);
        edtLocalServer = findViewById(R.id.edtLocalServer);
        edtCompanyName = findViewById(R.id.edtCompanyName);
        edtPrimary_DB_HOST = findViewById(R.id.edtPrimary_DB_HOST);
        edtPrimary_DB_PORT = findViewById(R.id.edtPrimary_DB_PORT);
        edtPrimary_DB_USER = findViewById(R.id.edtPrimary_DB_USER);
        edtPrimary_DB_PWD = findViewById(R.id.edtPrimary_DB_PWD);
        edtPrimary_DB_NAME = findViewById(R.id.edtPrimary_DB_NAME);
        edtSecondary_DB_HOST = findViewById(R.id.edtSecondary_DB_HOST);
        edtSecondary_DB_PORT = findViewById(R.id.edtSecondary_DB_PORT);
        edtSecondary_DB_USER = findViewById(R.id.edtSecondary_DB_USER);
        edtSecondary_DB_PWD = findViewById(R.id.edtSecondary_DB_PWD);
        edtSecondary_DB_NAME = findViewById(R.id.edtSecondary_DB_NAME);
        edtCommon_DB_HOST = findViewById(R.id.edtCommon_DB_HOST);
        edtCommon_DB_PORT = findViewById(R.id.edtCommon_DB_PORT);
        edtCommon_DB_USER = findViewById(R.id.edtCommon_DB_USER);
        edtCommon_DB_PWD = findViewById(R.id.edtCommon_DB_PWD);
        edtCommon_DB_NAME = findViewById(R.id.edtCommon_DB_NAME);

        // The server section is made visible only when an existing profile was passed in.
        // Otherwise it keeps the visibility set in the layout.
        if (PROFILE != null) {
            vwServer.setVisibility(View.VISIBLE);
            edtClient.setText(PROFILE.ClientID);
            edtCO.setText(PROFILE.CO);
            edtBranch.setText(PROFILE.BRANCH);
            edtDebtorAccount.setText(PROFILE.Account);
            // Uses the same rule as the JSON paths: exactly "CLOUD" selects position 1, and any
            // other value selects 0.
            if ("CLOUD".equals(PROFILE.ServerType)) spSvr.setSelection(1);
            else spSvr.setSelection(0);
            edtLocalServer.setText(PROFILE.LocalServer);
            edtCompanyName.setText(PROFILE.CompanyName);

            edtPrimary_DB_HOST.setText(PROFILE.Primary_DB_HOST);
            edtPrimary_DB_PORT.setText(PROFILE.Primary_DB_PORT);
            edtPrimary_DB_USER.setText(PROFILE.Primary_DB_USER);
            edtPrimary_DB_PWD.setText(PROFILE.Primary_DB_PWD);
            edtPrimary_DB_NAME.setText(PROFILE.Primary_DB_NAME);

            edtSecondary_DB_HOST.setText(PROFILE.Secondary_DB_HOST);
            edtSecondary_DB_PORT.setText(PROFILE.Secondary_DB_PORT);
            edtSecondary_DB_USER.setText(PROFILE.Secondary_DB_USER);
            edtSecondary_DB_PWD.setText(PROFILE.Secondary_DB_PWD);
            edtSecondary_DB_NAME.setText(PROFILE.Secondary_DB_NAME);

            edtCommon_DB_HOST.setText(PROFILE.Common_DB_HOST);
            edtCommon_DB_PORT.setText(PROFILE.Common_DB_PORT);
            edtCommon_DB_USER.setText(PROFILE.Common_DB_USER);
            edtCommon_DB_PWD.setText(PROFILE.Common_DB_PWD);
            edtCommon_DB_NAME.setText(PROFILE.Common_DB_NAME);

        }
        // One Animation instance, with a MyBounceInterpolator built from amplitude 0.2 and
        // frequency 20, is started on both buttons.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        double amplitude = 0.2;
        double frequency = 20;
        MyBounceInterpolator myBounceInterpolator = new MyBounceInterpolator(amplitude, frequency);
        animation.setInterpolator(myBounceInterpolator);
        btnOk.startAnimation(animation);
        btnScanQR.startAnimation(animation);
        // OK saves whatever the form currently holds, with the same validation as the scan paths.
        btnOk.setOnClickListener(e -> {
            Setup();
        });
        // Starts a scan through the inherited ScanBarcode; the scanned text arrives at the
        // listener registered below.
        btnScanQR.setOnClickListener(e -> {
            curActivity.ScanBarcode();
        });
        // Mirrors the JSON branch of the result callback: same keys, same APPID rule, same spinner
        // rule, then Setup. An empty code is ignored with no message.
        curActivity.setOnScanListner((code, type) -> {
            if (!code.isEmpty()) {
                if (Utils.isJSONValid(code)) {
                    try {
                        JSONObject jsonObj = new JSONObject(code);
                        String strServer = Utils.JSON_String(jsonObj, "SERVER");
                        String strCO = Utils.JSON_String(jsonObj, "CO");
                        String strBRANCH = Utils.JSON_String(jsonObj, "BRANCH");
                        String strCLIENTID = Utils.JSON_String(jsonObj, "ID");
                        String strAccount = Utils.JSON_String(jsonObj, "ACCOUNT");

                        String strAPPID = Utils.JSON_String(jsonObj, "APPID");
                        String strLocalServer = Utils.JSON_String(jsonObj, "LOCALSERVER");
                        String strCompanyName = Utils.JSON_String(jsonObj, "COMPANYNAME");
                        String strPrimary_DB_HOST = Utils.JSON_String(jsonObj, "PRIMARY_DB_HOST");
                        String strPrimary_DB_PORT = Utils.JSON_String(jsonObj, "PRIMARY_DB_PORT");
                        String strPrimary_DB_USER = Utils.JSON_String(jsonObj, "PRIMARY_DB_USER");
                        String strPrimary_DB_PWD = Utils.JSON_String(jsonObj, "PRIMARY_DB_PWD");
                        String strPrimary_DB_NAME = Utils.JSON_String(jsonObj, "PRIMARY_DB_NAME");

                        String strSecondary_DB_HOST = Utils.JSON_String(jsonObj, "SECONDARY_DB_HOST");
                        String strSecondary_DB_PORT = Utils.JSON_String(jsonObj, "SECONDARY_DB_PORT");
                        String strSecondary_DB_USER = Utils.JSON_String(jsonObj, "SECONDARY_DB_USER");
                        String strSecondary_DB_PWD = Utils.JSON_String(jsonObj, "SECONDARY_DB_PWD");
                        String strSecondary_DB_NAME = Utils.JSON_String(jsonObj, "SECONDARY_DB_NAME");

                        String strCommon_DB_HOST = Utils.JSON_String(jsonObj, "COMMON_DB_HOST");
                        String strCommon_DB_PORT = Utils.JSON_String(jsonObj, "COMMON_DB_PORT");
                        String strCommon_DB_USER = Utils.JSON_String(jsonObj, "COMMON_DB_USER");
                        String strCommon_DB_PWD = Utils.JSON_String(jsonObj, "COMMON_DB_PWD");
                        String strCommon_DB_NAME = Utils.JSON_String(jsonObj, "COMMON_DB_NAME");

                        if (strAPPID.equalsIgnoreCase(APPID) || strAPPID.isEmpty()) {
                            edtClient.setText(strCLIENTID);
                            edtCO.setText(strCO);
                            edtBranch.setText(strBRANCH);
                            edtDebtorAccount.setText(strAccount);
                            edtLocalServer.setText(strLocalServer);
                            edtCompanyName.setText(strCompanyName);

                            edtPrimary_DB_HOST.setText(strPrimary_DB_HOST);
                            edtPrimary_DB_PORT.setText(strPrimary_DB_PORT);
                            edtPrimary_DB_USER.setText(strPrimary_DB_USER);
                            edtPrimary_DB_PWD.setText(strPrimary_DB_PWD);
                            edtPrimary_DB_NAME.setText(strPrimary_DB_NAME);

                            edtSecondary_DB_HOST.setText(strSecondary_DB_HOST);
                            edtSecondary_DB_PORT.setText(strSecondary_DB_PORT);
                            edtSecondary_DB_USER.setText(strSecondary_DB_USER);
                            edtSecondary_DB_PWD.setText(strSecondary_DB_PWD);
                            edtSecondary_DB_NAME.setText(strSecondary_DB_NAME);

                            edtCommon_DB_HOST.setText(strCommon_DB_HOST);
                            edtCommon_DB_PORT.setText(strCommon_DB_PORT);
                            edtCommon_DB_USER.setText(strCommon_DB_USER);
                            edtCommon_DB_PWD.setText(strCommon_DB_PWD);
                            edtCommon_DB_NAME.setText(strCommon_DB_NAME);

                            if ("CLOUD".equals(strServer)) spSvr.setSelection(1);
                            else spSvr.setSelection(0);
                            Setup();
                        } else {
                            FatalError("QR SETUP", "Sorry, Code Is Not For The App.");
                        }
                    } catch (Exception e) {
                        FatalError("QR SETUP", e.getMessage());
                    }
                } else {
                    FatalError("QR SETUP", "Not Supported");
                }
            }
        });
    }

    /**
     * Reads every field trimmed and checks the client ID, company, branch and server type in that
     * order. The first empty one gets an error and focus, and nothing is saved. The other fields
     * may be empty. Any exception, including a null from getText, is caught and shown through
     * ErrorDialog.
     */
    void Setup() {
        try {
            String strClientID = Objects.requireNonNull(edtClient.getText()).toString().trim();
            String strCO = Objects.requireNonNull(edtCO.getText()).toString().trim();
            String strBRANCH = Objects.requireNonNull(edtBranch.getText()).toString().trim();
            String strAccount = Objects.requireNonNull(edtDebtorAccount.getText()).toString().trim();

            // The server type comes from the selected spinner item after Utils.StripCode. An empty
            // result triggers the Primary Server prompt below.
            String strServerType = Utils.StripCode(spSvr.getSelectedItem().toString()).trim();
            String strLocalServer = Objects.requireNonNull(edtLocalServer.getText()).toString().trim();
            String strCompanyName = Objects.requireNonNull(edtCompanyName.getText()).toString().trim();
            String strPrimary_DB_HOST = Objects.requireNonNull(edtPrimary_DB_HOST.getText()).toString().trim();
            String strPrimary_DB_PORT = Objects.requireNonNull(edtPrimary_DB_PORT.getText()).toString().trim();
            String strPrimary_DB_USER = Objects.requireNonNull(edtPrimary_DB_USER.getText()).toString().trim();
            String strPrimary_DB_PWD = Objects.requireNonNull(edtPrimary_DB_PWD.getText()).toString().trim();
            String strPrimary_DB_NAME = Objects.requireNonNull(edtPrimary_DB_NAME.getText()).toString().trim();

            String strSecondary_DB_HOST = Objects.requireNonNull(edtSecondary_DB_HOST.getText()).toString().trim();
            String strSecondary_DB_PORT = Objects.requireNonNull(edtSecondary_DB_PORT.getText()).toString().trim();
            String strSecondary_DB_USER = Objects.requireNonNull(edtSecondary_DB_USER.getText()).toString().trim();
            String strSecondary_DB_PWD = Objects.requireNonNull(edtSecondary_DB_PWD.getText()).toString().trim();
            String strSecondary_DB_NAME = Objects.requireNonNull(edtSecondary_DB_NAME.getText()).toString().trim();

            String strCommon_DB_HOST = Objects.requireNonNull(edtCommon_DB_HOST.getText()).toString().trim();
            String strCommon_DB_PORT = Objects.requireNonNull(edtCommon_DB_PORT.getText()).toString().trim();
            String strCommon_DB_USER = Objects.requireNonNull(edtCommon_DB_USER.getText()).toString().trim();
            String strCommon_DB_PWD = Objects.requireNonNull(edtCommon_DB_PWD.getText()).toString().trim();
            String strCommon_DB_NAME = Objects.requireNonNull(edtCommon_DB_NAME.getText()).toString().trim();

            if (strClientID.isEmpty()) {
                edtClient.setError("Please enter Client id!!");
                edtClient.requestFocus();
            } else if (strCO.isEmpty()) {
                edtCO.setError("Please enter Company code!!");
                edtCO.requestFocus();
            } else if (strBRANCH.isEmpty()) {
                edtBranch.setError("Please enter Branch code!!");
                edtBranch.requestFocus();
            } else if (strServerType.isEmpty()) {
                msgDialog = Utils.MessageDialog(curActivity, "Primary Server", "Please Select Primary Server", 1);
                msgDialog.show();
                spSvr.requestFocus();
            } else {
                // An existing PROFILE is updated in place, so its other properties carry over into
                // the save.
                if (PROFILE == null) PROFILE = new AppProfile();
                PROFILE.CO = strCO;
                PROFILE.BRANCH = strBRANCH;
                // AppID comes from the launch extras, not from the form or a scanned code.
                PROFILE.AppID = APPID;
                PROFILE.ClientID = strClientID;
                PROFILE.Account = strAccount;
                PROFILE.CompanyName = strCompanyName;
                PROFILE.LocalServer = strLocalServer;
                PROFILE.ServerType = strServerType;
                PROFILE.Primary_DB_HOST = strPrimary_DB_HOST;
                PROFILE.Primary_DB_PORT = strPrimary_DB_PORT;
                PROFILE.Primary_DB_USER = strPrimary_DB_USER;
                PROFILE.Primary_DB_PWD = strPrimary_DB_PWD;
                PROFILE.Primary_DB_NAME = strPrimary_DB_NAME;

                PROFILE.Secondary_DB_HOST = strSecondary_DB_HOST;
                PROFILE.Secondary_DB_PORT = strSecondary_DB_PORT;
                PROFILE.Secondary_DB_USER = strSecondary_DB_USER;
                PROFILE.Secondary_DB_PWD = strSecondary_DB_PWD;
                PROFILE.Secondary_DB_NAME = strSecondary_DB_NAME;

                PROFILE.Common_DB_HOST = strCommon_DB_HOST;
                PROFILE.Common_DB_PORT = strCommon_DB_PORT;
                PROFILE.Common_DB_USER = strCommon_DB_USER;
                PROFILE.Common_DB_PWD = strCommon_DB_PWD;
                PROFILE.Common_DB_NAME = strCommon_DB_NAME;
                // Audit fields: the user is fixed to "SYS" and the machine ID comes from
                // Utils.getMAC_Address.
                PROFILE.DTOUSER = "SYS";
                PROFILE.DTOMACID = Utils.getMAC_Address(curActivity);
                // updateAppProfile reports success as a boolean. On false the activity stays open
                // and shows an error dialog.
                boolean blnSaveProfile = GLOBAL_SESSION.myDB.updateAppProfile(PROFILE);
                if (blnSaveProfile) {
                    // The four settings are written only when at least one of the four session
                    // values is empty. For example, if all four are already set, editing the
                    // branch here changes the profile but leaves setting 3 as it was.
                    if (GLOBAL_SESSION.CUSTOMER_ID.isEmpty() ||
                            GLOBAL_SESSION.ACCOUNT_COMPANY.isEmpty() ||
                            GLOBAL_SESSION.ACCOUNT_BRANCH.isEmpty() ||
                            GLOBAL_SESSION.DEBTOR_ACCOUNT.isEmpty()) {
                        // Setting IDs 1 to 4 take the client ID, company, branch and account, in
                        // that order.
                        GLOBAL_SESSION.myDB.updateSetting(1, strClientID);
                        GLOBAL_SESSION.myDB.updateSetting(2, strCO);
                        GLOBAL_SESSION.myDB.updateSetting(3, strBRANCH);
                        GLOBAL_SESSION.myDB.updateSetting(4, strAccount);
                    }
                    // After a successful save the cache is cleared and the caller receives Status
                    // "XX".
                    Utils.deleteCache(curActivity);
                    Intent intent = new Intent();
                    intent.putExtra("Status", "XX");
                    curActivity.setResult(Activity.RESULT_OK, intent);
                    curActivity.finish();
                } else {
                    ErrorDialog("Failed To Save App Profile!!");
                }
            }
        } catch (Exception e) {
            // The exception message is shown in a dialog, and the activity stays open so the user
            // can correct the form.
            ErrorDialog(e.getMessage());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before the find calls in the load methods. The fullscreen flag
        // is applied to this window only.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_profile);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {
            // Order matters: curActivity is used by INI, and INI must fill APPID and PROFILE
            // before loadMain_Controls reads them. A failure at any step shows the E-0006 dialog
            // and leaves the screen partly set up.
            curActivity = this;
            Binding(null);
            INI();
            loadStatus_Controls();
            loadHeader_Controls();
            loadMain_Controls();
        } catch (Exception e) {
            msgDialog = Utils.MessageDialog(curActivity, "Error:[E-0006]", e.getMessage(), 1);
            msgDialog.show();
        }

    }

    /**
     * Back is treated like the power button: the caller receives Status "0" rather than the
     * default cancelled result.
     */
    @Override
    public void onBackPressed() {
        Out();
    }
}
