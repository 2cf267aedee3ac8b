/*
 * Collects the details that link the app to a back end: client id, company code, branch code, an
 * optional debtor account and a server choice, typed in or taken from a scanned or returned setup
 * code. Setup checks the fields, shows a status dialog and calls server_register, which runs the
 * connection's ValidateClient off the main thread and handles the reply on it. A reply code of
 * "0", or a JSON setup code that already carries a primary database host and name, builds an
 * AppProfile, saves it through GLOBAL_SESSION.myDB, clears the cache and finishes with Status
 * "XX". The dialog methods share the single dialogX instance, the status methods share
 * StatusDialog, and curActivity must be set in onCreate before the other methods can do their
 * work.
 */
package com.solrinix.genesis_core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solrinix.genesis_core.view.BoldDialog;
import com.solrinix.genesis_core.view.MyBounceInterpolator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.Objects;

import org.json.JSONObject;

/**
 * The activity hands its outcome back through setResult: Status "x" when the user leaves by the
 * power button or back key, Status "XX" once a profile has been saved or when a launched screen
 * reports "XX".
 */
public class SetupActivity extends MyAppActivity {
// =================================================================================================================================

    private String MODULE = "";
    /**
     * Filled from the "APPID" intent extra. It decides whether the debtor field is required, is
     * checked case-insensitively against the APPID inside scanned JSON codes, and is stored into
     * every profile this screen saves.
     */
    private String APPID = "";
    /**
     * Bound in loadMain_Controls and read by Setup, so any listener that calls Setup must run
     * after binding; scans and returned results write into these fields before calling Setup.
     */
    private TextInputEditText edtClient, edtCO, edtBranch, edtDebtorAccount;
    private Spinner spSvr;
    /**
     * Null unless the launching intent carried a "PROFILE" extra. The JSON setup-code paths create
     * one when it is null and overwrite its fields in place, and the manual-entry launches forward
     * it as it stands at that moment.
     */
    private AppProfile PROFILE = null;
    /**
     * Assigned to this in onCreate; until then it is null and the dialog helpers that test it do
     * nothing.
     */
    private MyAppActivity curActivity;
    /**
     * Set only by DebtorCheck; when true, the debtor account row is shown and Setup refuses an
     * empty debtor account.
     */
    private boolean askforDebtor = false;
//==================================================================================================================================

    protected TextView MessageView;
    /**
     * One dialog reused by FatalError, SuccessDialog, ErrorDialog and BlockDialog: each call swaps
     * in its own layout and rewires the buttons, so a later call replaces the content and handlers
     * of an earlier one.
     */
    protected BoldDialog dialogX;
    /**
     * Built lazily by loadStatus_Controls and set back to null when hidden, so the next show
     * builds a fresh dialog.
     */
    protected BoldDialog StatusDialog = null;
    /**
     * Holds the most recent dialog made by Utils.MessageDialog so it can be shown right after
     * creation.
     */
    protected BoldDialog msgDialog = null;

//==================================================================================================================================
void Out(){

        // Ends the screen with RESULT_OK and Status "x", which a caller can tell apart from the
        // "XX" sent after a successful save.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("Status", "x");
        curActivity.setResult(Activity.RESULT_OK, returnIntent);
        curActivity.finish();


    }

    /**
     * The debtor account is asked for only when APPID equals "GENONLINEORDERS", ignoring case. INI
     * calls this after reading the extras, because APPID is still "" before then.
     */
    void DebtorCheck(){
        if ("GENONLINEORDERS".equalsIgnoreCase(APPID)){
            askforDebtor = true;
        } else {
            askforDebtor = false;
        }
    }


    /**
     * Builds the status dialog at most once while StatusDialog stays non-null; the work is posted
     * to the main looper so callers on any thread can use it.
     */
    @Override
    protected void loadStatus_Controls() {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {

                if (curActivity != null) {

                    // The dialog is reused until StatusView hides it, and MessageView is rebound
                    // whenever a new dialog is built.
                    if (StatusDialog == null) {
                        StatusDialog = new BoldDialog(this, Gravity.CENTER);
                        StatusDialog.setContentView(R.layout.dialog_loader);

                        MessageView = StatusDialog.findViewById(R.id.StatusMessage);
                        ImageButton btnClose = StatusDialog.findViewById(R.id.btnClose);

                        // The close button hides the dialog through StatusView, which also
                        // discards it.
                        btnClose.setOnClickListener(view -> StatusView(false, ""));
                    }

                }

            } catch (Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Shows or hides the loading dialog on the main thread; Message is HTML, so a caller can pass
     * markup such as "<b>Connecting...</b>".
     */
    @Override
    public void StatusView(boolean VISIBLE, String Message) {

        new Handler(Looper.getMainLooper()).post(() -> {
            try {

                if (curActivity != null) {

                    // If the dialog was discarded, this queues its rebuild as a separate
                    // main-thread message rather than running it inside this one.
                    loadStatus_Controls();
                    MessageView.setText(Html.fromHtml(Message));

                    if (StatusDialog != null) {
                        if (VISIBLE) {
                            // The dialog is shown only while the activity is not finishing, or, if
                            // it is finishing, while it is not yet destroyed.
                            if (!isFinishing() && StatusDialog != null) {
                                StatusDialog.show();
                            } else if (!isDestroyed() && StatusDialog != null) {
                                StatusDialog.show();
                            }
                        } else {
                            // Dismissing and dropping the reference means the next visible call
                            // builds a new dialog instead of reusing the old one.
                            StatusDialog.dismiss();
                            StatusDialog = null;
                        }
                    }

                }

            } catch (Throwable e) {
                e.printStackTrace();
            }

        });
    }


    /**
     * Shows an error with Ok and Reconnect buttons; Reconnect runs Setup again with whatever the
     * fields hold now before dismissing. Dismissal by any button reports to listener.onClose, and
     * any throwable while building the dialog goes to listener.onError instead of the log.
     */
    @Override
    public void FatalError(String ERROR, DialogListenerCallback listener) {
        try {

            if (dialogX == null) {
                dialogX = new BoldDialog(this, Gravity.CENTER);
            }


            // Replacing the content view each time means the views below are looked up fresh, so
            // stale references from an earlier dialog layout are not reused.
            dialogX.setContentView(R.layout.dialog_icon_button2);

            TextView title = dialogX.findViewById(R.id.title);
            TextView messageT = dialogX.findViewById(R.id.message);
            ImageView logo = dialogX.findViewById(R.id.imgMain);

            ImageButton close = dialogX.findViewById(R.id.btnClose);
            Button btnOK = dialogX.findViewById(R.id.btn1);
            Button btnReconnect = dialogX.findViewById(R.id.btn2);

            close.setOnClickListener(view -> {

                dialogX.dismiss();

            });

            // Uses the resource-based getDrawable call; the icon marks this as an error dialog.
            logo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.error_100px));
            //btn1
            btnOK.setText("[Ok]");
            btnOK.setOnClickListener(view -> {

                dialogX.dismiss();

            });
            //Btn2
            btnReconnect.setText("[Reconnect]");
            btnReconnect.setOnClickListener(view -> {

                // Setup runs before dismiss, so the status dialog it opens appears while this one
                // is still closing.
                Setup();

                dialogX.dismiss();

            });

            //============================================================================


            messageT.setText(Html.fromHtml(ERROR));
            title.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

            // Installed last so that only this call's listener fires; the overloads without a
            // listener clear it to stop an old callback from running.
            dialogX.setOnDismissListener(dialog -> listener.onClose());

            // Skipped while the activity is finishing, because showing a dialog on a closing
            // window can fail.
            if (!isFinishing() && dialogX != null) {
                dialogX.show();
            }

        } catch (Throwable e) {
            listener.onError(e);
        }
    }

    /**
     * Same dialog as the listener overload, used for server failures, bad setup codes and
     * exceptions; its own failures are only printed.
     */
    @Override
    public void FatalError(String ERROR) {

        try {

            if (dialogX == null) {
                dialogX = new BoldDialog(this, Gravity.CENTER);
            }


            // Clears any dismiss listener left by a callback overload or BlockDialog, so
            // dismissing this error does not trigger an earlier caller's callback or sign-out.
            dialogX.setOnDismissListener(null);
            dialogX.setContentView(R.layout.dialog_icon_button2);

            TextView title = dialogX.findViewById(R.id.title);
            TextView messageT = dialogX.findViewById(R.id.message);
            ImageView logo = dialogX.findViewById(R.id.imgMain);

            ImageButton close = dialogX.findViewById(R.id.btnClose);
            Button btnOK = dialogX.findViewById(R.id.btn1);
            Button btnReconnect = dialogX.findViewById(R.id.btn2);

            close.setOnClickListener(view -> {

                dialogX.dismiss();

            });

            logo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.error_100px));
            //btn1
            btnOK.setText("[Ok]");
            btnOK.setOnClickListener(view -> {

                dialogX.dismiss();

            });
            //Btn2
            btnReconnect.setText("[Reconnect]");
            btnReconnect.setOnClickListener(view -> {

                // Reconnect retries the whole validation using the current field values; nothing
                // from the failed attempt is kept.
                Setup();

                dialogX.dismiss();

            });

            //============================================================================


            messageT.setText(Html.fromHtml(ERROR));
            title.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

            if (!isFinishing() && dialogX != null) {
                dialogX.show();
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Single-button success dialog; it does nothing until curActivity is set, and reports
     * dismissal to listener.onClose and failures to listener.onError.
     */
    @Override
    public void SuccessDialog(String MESSAGE, DialogListenerCallback listener) {
        try {

            if (curActivity != null) {

                if (dialogX == null) {
                    dialogX = new BoldDialog(this, Gravity.CENTER);
                }


                // The one-button layout uses btnYes as its only action, unlike the two-button
                // layout used by FatalError.
                dialogX.setContentView(R.layout.dialog_icon_button1);

                TextView title = dialogX.findViewById(R.id.title);
                TextView messageT = dialogX.findViewById(R.id.message);
                ImageView logo = dialogX.findViewById(R.id.imgMain);

                ImageButton close = dialogX.findViewById(R.id.btnClose);
                Button btnOK = dialogX.findViewById(R.id.btnYes);

                close.setOnClickListener(view -> {

                    dialogX.dismiss();

                });

                //============================================================================
                btnOK.setText("[Ok]");
                logo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.good_quality_100px));

                btnOK.setOnClickListener(view -> {

                    dialogX.dismiss();

                });


                messageT.setText(Html.fromHtml(MESSAGE));
                title.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

                // Replaces whatever dismiss listener dialogX held from an earlier call.
                dialogX.setOnDismissListener(dialog -> listener.onClose());

                if (!isFinishing() && dialogX != null) {
                    dialogX.show();
                }
            }

        } catch (Throwable e) {
            listener.onError(e);
        }

    }

    /**
     * Success dialog without a callback; any throwable while building it is dropped silently.
     */
    @Override
    public void SuccessDialog(String MESSAGE) {
        try {

            if (curActivity != null) {

                if (dialogX == null) {
                    dialogX = new BoldDialog(this, Gravity.CENTER);
                }


                // Cleared first so a listener left by an earlier call does not fire when this
                // message is dismissed.
                dialogX.setOnDismissListener(null);
                dialogX.setContentView(R.layout.dialog_icon_button1);

                TextView title = dialogX.findViewById(R.id.title);
                TextView messageT = dialogX.findViewById(R.id.message);
                ImageView logo = dialogX.findViewById(R.id.imgMain);

                ImageButton close = dialogX.findViewById(R.id.btnClose);
                Button btnOK = dialogX.findViewById(R.id.btnYes);

                close.setOnClickListener(view -> {

                    dialogX.dismiss();

                });

                //============================================================================
                btnOK.setText("[Ok]");
                logo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.good_quality_100px));

                btnOK.setOnClickListener(view -> {

                    dialogX.dismiss();

                });


                messageT.setText(Html.fromHtml(MESSAGE));
                title.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

                if (!isFinishing() && dialogX != null) {
                    dialogX.show();
                }
            }

        } catch (Throwable ignored) {

        }

    }

    /**
     * Same one-button layout as SuccessDialog but with the error icon; the setup-code paths use it
     * when saving the profile fails.
     */
    @Override
    public void ErrorDialog(String MESSAGE) {
        try {

            if (curActivity != null) {

                if (dialogX == null) {
                    dialogX = new BoldDialog(this, Gravity.CENTER);
                }


                // Resets the dismiss listener so an earlier caller's onClose or sign-out is not
                // run again.
                dialogX.setOnDismissListener(null);
                dialogX.setContentView(R.layout.dialog_icon_button1);

                TextView title = dialogX.findViewById(R.id.title);
                TextView messageT = dialogX.findViewById(R.id.message);
                ImageView logo = dialogX.findViewById(R.id.imgMain);

                ImageButton close = dialogX.findViewById(R.id.btnClose);
                Button btnOK = dialogX.findViewById(R.id.btnYes);

                close.setOnClickListener(view -> {

                    dialogX.dismiss();

                });

                //============================================================================
                btnOK.setText("[Ok]");
                logo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.error_100px));

                btnOK.setOnClickListener(view -> {

                    dialogX.dismiss();

                });


                messageT.setText(Html.fromHtml(MESSAGE));
                title.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

                if (!isFinishing() && dialogX != null) {
                    dialogX.show();
                }

            }

        } catch (Throwable ignored) {
        }

    }

    /**
     * Shows a blocking notice with only the Ok button visible. When CLOSE_APP is true, dismissing
     * it signs the session out for APPID and clears the stored settings; server_register passes
     * true only for reply code "707.1".
     */
    protected void BlockDialog(String MESSAGE, boolean CLOSE_APP) {
        try {

            if (dialogX == null) {
                dialogX = new BoldDialog(this, Gravity.CENTER);
            }


            dialogX.setContentView(R.layout.dialog_img_button);

            // The dialog background is swapped to the error style on the layout's root container.
            LinearLayout dback = dialogX.findViewById(R.id.dback);
            dback.setBackground(getResources().getDrawable(R.drawable.dailog_error));

            TextView title = dialogX.findViewById(R.id.title);
            ImageView logo = dialogX.findViewById(R.id.logo);
            TextView messageT = dialogX.findViewById(R.id.message);
            ImageButton close = dialogX.findViewById(R.id.btnClose);
            Button btnOK = dialogX.findViewById(R.id.btnYes);
            Button btnNO = dialogX.findViewById(R.id.btnNo);

            logo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.icons8_no_mobile_phones_96px));

            close.setOnClickListener(view -> {

                dialogX.dismiss();

            });

            //============================================================================

            btnNO.setVisibility(View.GONE);

            logo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.icons8_no_mobile_phones_96px));

            close.setOnClickListener(view -> {

                dialogX.dismiss();

            });
            //btn1
            btnOK.setText("[Ok]");
            btnOK.setOnClickListener(view -> {

                dialogX.dismiss();

            });

            //============================================================================


            messageT.setText(Html.fromHtml(MESSAGE));
            title.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

            // The sign-out runs on dismissal, so it happens however the dialog is closed, not just
            // through Ok.
            dialogX.setOnDismissListener(dialog -> {
                if (CLOSE_APP) {
                    // Sign-out comes before clearing the settings, which leaves the stored
                    // settings empty once the dialog is gone.
                    GLOBAL_SESSION.SignOut(APPID);
                    GLOBAL_SESSION.myDB.clearSettings();
                }


                dialogX.dismiss();

            });

            title.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

            if (!isFinishing() && dialogX != null) {
                dialogX.show();
            }

        } catch (Throwable ignored) {

        }

    }

//==================================================================================================================================

    void INI() {

        // Missing extras leave MODULE and APPID as "" and PROFILE as null, which later code treats
        // as "no saved profile".
        Bundle extras = getIntent().getExtras();

        if (extras != null) {

            if (extras.containsKey("MODULE")) {
                MODULE = extras.getString("MODULE");
            }

            if (extras.containsKey("APPID")) {
                APPID = extras.getString("APPID");
            }

            if (extras.containsKey("PROFILE")) {
                // AppProfile travels as an intent extra (it is also put back with putExtra when
                // launching the manual screen), so it must be Serializable or Parcelable for
                // putExtra to accept it.
                PROFILE = (AppProfile) extras.get("PROFILE");
            }

        }

        // The global session is set up only when its SETTINGS are empty, so a session already
        // loaded by an earlier screen is reused rather than reloaded.
        if (GLOBAL_SESSION.SETTINGS.size() == 0) {
            GLOBAL_SESSION.ini(curActivity, APPID);
        }

        // Must follow the extras read, since DebtorCheck depends on APPID.
        DebtorCheck();

    }


    /**
     * Sets the header title from the app name and wires the power button to leave the screen.
     */
    void loadHeader_Controls() {

        ImageButton btnPower = findViewById(R.id.btnPower);

        TextView title = findViewById(R.id.txtHeader);
        title.setText(Html.fromHtml(curActivity.getResources().getString(R.string.app_name)));

        // The power button leaves through Out, which reports Status "x".
        btnPower.setOnClickListener(view -> Out());

    }

    /**
     * Binds the form, shows or hides the debtor and server rows, fills the form from PROFILE,
     * starts the button animations and wires every input path that ends in Setup or a saved
     * profile: the Ok button, Enter on the branch field, the manual-entry screen and barcode
     * scans.
     */
    void loadMain_Controls() {
        View vwServer = findViewById(R.id.vwServer);
        Button btnOk = findViewById(R.id.btnOk);
        ImageView imgManual = findViewById(R.id.imgManual);
        FloatingActionButton btnScanQR = findViewById(R.id.btnScanQR);
        FloatingActionButton btnManual = findViewById(R.id.btnManual);

        edtClient = findViewById(R.id.edtClient);
        edtCO = findViewById(R.id.edtCO);
        edtBranch = findViewById(R.id.edtBranch);
        spSvr = findViewById(R.id.spSvr);

        View vwDebtorAccount = findViewById(R.id.vwDebtorAccount);
        edtDebtorAccount = findViewById(R.id.edtDebtorAccount);

        // Reads askforDebtor, so INI must have run first, as onCreate arranges.
        if (askforDebtor) {
            vwDebtorAccount.setVisibility(View.VISIBLE);
        } else {
            vwDebtorAccount.setVisibility(View.GONE);
        }

        // The server row is shown only when an existing profile is being edited; otherwise it
        // stays hidden and the spinner keeps its default selection.
        if (PROFILE != null) {

            vwServer.setVisibility(View.VISIBLE);

            edtClient.setText(PROFILE.ClientID);
            edtCO.setText(PROFILE.CO);
            edtBranch.setText(PROFILE.BRANCH);
            edtDebtorAccount.setText(PROFILE.Account);

            // "CLOUD" is compared exactly and case-sensitively: ServerType "CLOUD" selects
            // position 1, while "cloud", an empty value or null selects position 0.
            if ("CLOUD".equals(PROFILE.ServerType)) {
                spSvr.setSelection(1);
            } else {
                spSvr.setSelection(0);
            }


        } else {
            vwServer.setVisibility(View.GONE);
        }

        //animation;

        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        // One Animation object with one interpolator is shared by all three buttons, so they
        // bounce together.
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);
        myAnim.setInterpolator(interpolator);
        btnOk.startAnimation(myAnim);
        btnScanQR.startAnimation(myAnim);
        btnManual.startAnimation(myAnim);

        //================================================================
        btnOk.setOnClickListener(view -> Setup());

        // Reacts only to ACTION_DOWN of Enter, so one key press starts one Setup rather than two
        // (down and up); returning true keeps Enter from also being handled by the field.
        edtBranch.setOnKeyListener((view, keyCode, keyEvent) -> {

            if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {


                Setup();
                return true;

            }


            return false;
        });

        // Opens the manual profile screen with the current module, app id and profile; its answer
        // comes back through launchActivity.
        btnManual.setOnClickListener(view -> {

            Intent intent = new Intent(curActivity, ManualProfileActivity.class);
            intent.putExtra("MODULE", MODULE);
            intent.putExtra("APPID", APPID);
            intent.putExtra("PROFILE", PROFILE);

            launchActivity.launch(intent);

        });


        // The image does the same as the manual button, so both entry points share one result
        // path.
        imgManual.setOnClickListener(view -> {

            Intent intent = new Intent(curActivity, ManualProfileActivity.class);
            intent.putExtra("MODULE", MODULE);
            intent.putExtra("APPID", APPID);
            intent.putExtra("PROFILE", PROFILE);

            launchActivity.launch(intent);

        });

        // Starts the scanner of the base activity; the decoded text arrives in the listener set
        // just below.
        btnScanQR.setOnClickListener(view -> curActivity.ScanBarcode());

        // Empty scans are ignored. A scan that parses as JSON is treated as a full setup code;
        // anything else is read as a comma-separated list of key:value pairs.
        curActivity.setOnScanListner((Barcode, Format) -> {

            if (!Barcode.isEmpty()) {

                if (Utils.isJSONValid(Barcode)) {

                    try {

                        String SERVER = "", ID = "", CO = "", BRANCH = "", ACCOUNT = "";
                        String APP_ID = "";
                        String LOCAL_SERVER = "", COMPANY_NAME = "";

                        String PRIMARY_DB_HOST = "";
                        String PRIMARY_DB_PORT = "";
                        String PRIMARY_DB_USER = "";
                        String PRIMARY_DB_PWD = "";
                        String PRIMARY_DB_NAME = "";

                        String SECONDARY_DB_HOST = "";
                        String SECONDARY_DB_PORT = "";
                        String SECONDARY_DB_USER = "";
                        String SECONDARY_DB_PWD = "";
                        String SECONDARY_DB_NAME = "";

                        String COMMON_DB_HOST = "";
                        String COMMON_DB_PORT = "";
                        String COMMON_DB_USER = "";
                        String COMMON_DB_PWD = "";
                        String COMMON_DB_NAME = "";

                        // A malformed payload throws here and ends in the catch below, which shows
                        // the exception message in FatalError.
                        JSONObject jsonObject = new JSONObject(Barcode);

                        //================================================

                        SERVER = Utils.JSON_String(jsonObject, "SERVER");
                        // Fields missing from the code are read with Utils.JSON_String and fed
                        // into the checks below, which treat an empty host, name or APPID as
                        // absent.
                        CO = Utils.JSON_String(jsonObject, "CO");
                        BRANCH = Utils.JSON_String(jsonObject, "BRANCH");
                        ID = Utils.JSON_String(jsonObject, "ID");
                        ACCOUNT = Utils.JSON_String(jsonObject, "ACCOUNT");

                        //============================================
                        APP_ID = Utils.JSON_String(jsonObject, "APPID");

                        LOCAL_SERVER = Utils.JSON_String(jsonObject, "LOCALSERVER");
                        COMPANY_NAME = Utils.JSON_String(jsonObject, "COMPANYNAME");

                        PRIMARY_DB_HOST = Utils.JSON_String(jsonObject, "PRIMARY_DB_HOST");
                        PRIMARY_DB_PORT = Utils.JSON_String(jsonObject, "PRIMARY_DB_PORT");
                        PRIMARY_DB_USER = Utils.JSON_String(jsonObject, "PRIMARY_DB_USER");
                        PRIMARY_DB_PWD = Utils.JSON_String(jsonObject, "PRIMARY_DB_PWD");
                        PRIMARY_DB_NAME = Utils.JSON_String(jsonObject, "PRIMARY_DB_NAME");

                        SECONDARY_DB_HOST = Utils.JSON_String(jsonObject, "SECONDARY_DB_HOST");
                        SECONDARY_DB_PORT = Utils.JSON_String(jsonObject, "SECONDARY_DB_PORT");
                        SECONDARY_DB_USER = Utils.JSON_String(jsonObject, "SECONDARY_DB_USER");
                        SECONDARY_DB_PWD = Utils.JSON_String(jsonObject, "SECONDARY_DB_PWD");
                        SECONDARY_DB_NAME = Utils.JSON_String(jsonObject, "SECONDARY_DB_NAME");

                        COMMON_DB_HOST = Utils.JSON_String(jsonObject, "COMMON_DB_HOST");
                        COMMON_DB_PORT = Utils.JSON_String(jsonObject, "COMMON_DB_PORT");
                        COMMON_DB_USER = Utils.JSON_String(jsonObject, "COMMON_DB_USER");
                        COMMON_DB_PWD = Utils.JSON_String(jsonObject, "COMMON_DB_PWD");
                        COMMON_DB_NAME = Utils.JSON_String(jsonObject, "COMMON_DB_NAME");

                        //================================================


                        if (!APP_ID.equalsIgnoreCase(APPID) && !APP_ID.isEmpty()) {

                            // A code is refused only when it names an app and that name differs
                            // from APPID, ignoring case: with APPID "GENONLINEORDERS", a code
                            // APPID of "genonlineorders" or "" passes, "OTHERAPP" is refused.
                            FatalError("Sorry, Code Is Not For The App.");

                        } else if (!PRIMARY_DB_HOST.isEmpty() && !PRIMARY_DB_NAME.isEmpty()) {

                            // A code with both a primary database host and name is saved directly
                            // without contacting the server; the existing PROFILE is updated in
                            // place, or created if there is none.
                            if (PROFILE == null) {
                                PROFILE = new AppProfile();
                            }

                            //===================
                            PROFILE.CO = CO;
                            PROFILE.BRANCH = BRANCH;
                            // The stored AppID is this activity's APPID, not the one read from the
                            // code, which may be empty.
                            PROFILE.AppID = APPID;
                            PROFILE.ClientID = ID;
                            PROFILE.Account = ACCOUNT;
                            PROFILE.CompanyName = COMPANY_NAME;

                            //===================
                            PROFILE.LocalServer = LOCAL_SERVER;
                            PROFILE.ServerType = SERVER;

                            PROFILE.Primary_DB_HOST = PRIMARY_DB_HOST;
                            PROFILE.Primary_DB_PORT = PRIMARY_DB_PORT;
                            PROFILE.Primary_DB_USER = PRIMARY_DB_USER;
                            PROFILE.Primary_DB_PWD = PRIMARY_DB_PWD;
                            PROFILE.Primary_DB_NAME = PRIMARY_DB_NAME;

                            PROFILE.Secondary_DB_HOST = SECONDARY_DB_HOST;
                            PROFILE.Secondary_DB_PORT = SECONDARY_DB_PORT;
                            PROFILE.Secondary_DB_USER = SECONDARY_DB_USER;
                            PROFILE.Secondary_DB_PWD = SECONDARY_DB_PWD;
                            PROFILE.Secondary_DB_NAME = SECONDARY_DB_NAME;

                            //=========== COMMON DB ========================
                            PROFILE.Common_DB_HOST = COMMON_DB_HOST;
                            PROFILE.Common_DB_PORT = COMMON_DB_PORT;
                            PROFILE.Common_DB_USER = COMMON_DB_USER;
                            PROFILE.Common_DB_PWD = COMMON_DB_PWD;
                            PROFILE.Common_DB_NAME = COMMON_DB_NAME;

                            //===================
                            PROFILE.DTOUSER = "SYS";
                            PROFILE.DTOMACID = Utils.getMAC_Address(curActivity);

                            // updateAppProfile reports success as a boolean; on false the screen
                            // stays open with an error dialog.
                            if (GLOBAL_SESSION.myDB.updateAppProfile(PROFILE)) {

                                // Settings 1 to 4 are written only when at least one of the four
                                // session values is empty, so a complete existing set is not
                                // overwritten by the code's values.
                                if (GLOBAL_SESSION.CUSTOMER_ID.isEmpty()
                                        || GLOBAL_SESSION.ACCOUNT_COMPANY.isEmpty()
                                        || GLOBAL_SESSION.ACCOUNT_BRANCH.isEmpty()
                                        || GLOBAL_SESSION.DEBTOR_ACCOUNT.isEmpty()) {

                                    // Slots 1, 2, 3 and 4 receive the client id, company, branch
                                    // and debtor account in that order, matching the four session
                                    // values tested above.
                                    GLOBAL_SESSION.myDB.updateSetting(1, PROFILE.ClientID);
                                    GLOBAL_SESSION.myDB.updateSetting(2, PROFILE.CO);
                                    GLOBAL_SESSION.myDB.updateSetting(3, PROFILE.BRANCH);
                                    GLOBAL_SESSION.myDB.updateSetting(4, PROFILE.Account);

                                }

                                // The cache is cleared before finishing, and the caller receives
                                // Status "XX" as for a server-validated setup.
                                Utils.deleteCache(curActivity);

                                Intent returnIntent = new Intent();
                                returnIntent.putExtra("Status", "XX");
                                curActivity.setResult(Activity.RESULT_OK, returnIntent);
                                curActivity.finish();

                            } else {
                                ErrorDialog("Failed To Save App Profile!!");
                            }

                        } else {

                            // Without database details the code only fills the form; Setup then
                            // checks the fields and asks the server for the rest.
                            edtClient.setText(ID);
                            edtCO.setText(CO);
                            edtBranch.setText(BRANCH);
                            edtDebtorAccount.setText(ACCOUNT);

                            if ("CLOUD".equals(SERVER)) {
                                spSvr.setSelection(1);
                            } else {
                                spSvr.setSelection(0);
                            }

                            // Setup applies the normal field checks, so a code missing ID, CO or
                            // BRANCH shows a field error instead of contacting the server.
                            Setup();

                        }

                    } catch (Exception exception) {
                        // Parse and save failures both land here.
                        FatalError(exception.getMessage());
                    }

                } else {

                    // The plain format is split on commas, then each part on colons.
                    // "SERVER:CLOUD,ID:77,CO:01,BRANCH:02" gives SERVER "CLOUD", ID "77", CO "01",
                    // BRANCH "02". Keys match ignoring case but are not trimmed, so " ID:77" is
                    // not recognised; values are trimmed, and only the text before a second colon
                    // is kept.
                    String SERVER = "", ID = "", CO = "", BRANCH = "", ACCOUNT = "";
                    String barcode = Barcode;

                    String[] Values = barcode.split(",");

                    for (String Value : Values) {

                        String[] findPartner = Value.split(":");

                        // Parts without a colon, and unknown keys, are skipped; their variables
                        // keep "".
                        if (findPartner.length > 1) {
                            if (findPartner[0].equalsIgnoreCase("SERVER")) {
                                SERVER = findPartner[1].trim();
                            } else if (findPartner[0].equalsIgnoreCase("ID")) {
                                ID = findPartner[1].trim();
                            } else if (findPartner[0].equalsIgnoreCase("CO")) {
                                CO = findPartner[1].trim();
                            } else if (findPartner[0].equalsIgnoreCase("BRANCH")) {
                                BRANCH = findPartner[1].trim();
                            } else if (findPartner[0].equalsIgnoreCase("ACCOUNT")) {
                                ACCOUNT = findPartner[1].trim();
                            }
                        }
                    }

                    edtClient.setText(ID);
                    edtCO.setText(CO);
                    edtBranch.setText(BRANCH);
                    edtDebtorAccount.setText(ACCOUNT);

                    // Exact, case-sensitive match after trimming: "CLOUD" selects position 1,
                    // "cloud" selects position 0.
                    if ("CLOUD".equals(SERVER)) {

                        spSvr.setSelection(1);

                    } else {

                        spSvr.setSelection(0);

                    }

                    // Every plain-format scan ends in Setup, which rejects it through the field
                    // checks if required values are missing.
                    Setup();

                }

            }

        });

    }


    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Both the manual profile screen and the admin settings screen
     * report back here.
     */
    protected final ActivityResultLauncher<Intent> launchActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Cancelled or other result codes are ignored, as is an OK result with no
                    // data.
                    if (result.getResultCode() == Activity.RESULT_OK) {

                        Intent data = result.getData();

                        if (data == null) {
                            return;
                        }

                        // Start empty so a result that lacks any of these keys falls through to
                        // the status switch below.
                        String text = "";
                        String status = "";
                        String Message = "";

                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            if (extras.containsKey("Text")) {
                                text = extras.getString("Text");
                            }

                            if (extras.containsKey("Status")) {
                                status = extras.getString("Status");
                            }

                            if (extras.containsKey("Message")) {
                                Message = extras.getString("Message");
                            }

                            // Read after "Message", so when both keys are present the "MSG" value
                            // wins.
                            if (extras.containsKey("MSG")) {
                                Message = extras.getString("MSG");
                            }

                        }

                        // A non-empty "Text" is handled exactly like a scanned barcode: JSON setup
                        // code first, otherwise the comma-separated key:value format.
                        if (!Objects.requireNonNull(text).isEmpty()) {

                            if (Utils.isJSONValid(text)) {

                                // Same rules as the scan path: an APPID mismatch is refused,
                                // database details are saved directly, otherwise the form is
                                // filled and Setup runs.
                                try {

                                    String SERVER = "", ID = "", CO = "", BRANCH = "", ACCOUNT = "";
                                    String APP_ID = "";
                                    String LOCAL_SERVER = "", COMPANY_NAME = "";

                                    String PRIMARY_DB_HOST = "";
                                    String PRIMARY_DB_PORT = "";
                                    String PRIMARY_DB_USER = "";
                                    String PRIMARY_DB_PWD = "";
                                    String PRIMARY_DB_NAME = "";

                                    String SECONDARY_DB_HOST = "";
                                    String SECONDARY_DB_PORT = "";
                                    String SECONDARY_DB_USER = "";
                                    String SECONDARY_DB_PWD = "";
                                    String SECONDARY_DB_NAME = "";

                                    String COMMON_DB_HOST = "";
                                    String COMMON_DB_PORT = "";
                                    String COMMON_DB_USER = "";
                                    String COMMON_DB_PWD = "";
                                    String COMMON_DB_NAME = "";

                                    JSONObject jsonObject = new JSONObject(text);

                                    //================================================

                                    SERVER = Utils.JSON_String(jsonObject, "SERVER");
                                    CO = Utils.JSON_String(jsonObject, "CO");
                                    BRANCH = Utils.JSON_String(jsonObject, "BRANCH");
                                    ID = Utils.JSON_String(jsonObject, "ID");
                                    ACCOUNT = Utils.JSON_String(jsonObject, "ACCOUNT");

                                    //============================================
                                    APP_ID = Utils.JSON_String(jsonObject, "APPID");

                                    LOCAL_SERVER = Utils.JSON_String(jsonObject, "LOCALSERVER");
                                    COMPANY_NAME = Utils.JSON_String(jsonObject, "COMPANYNAME");

                                    PRIMARY_DB_HOST = Utils.JSON_String(jsonObject, "PRIMARY_DB_HOST");
                                    PRIMARY_DB_PORT = Utils.JSON_String(jsonObject, "PRIMARY_DB_PORT");
                                    PRIMARY_DB_USER = Utils.JSON_String(jsonObject, "PRIMARY_DB_USER");
                                    PRIMARY_DB_PWD = Utils.JSON_String(jsonObject, "PRIMARY_DB_PWD");
                                    PRIMARY_DB_NAME = Utils.JSON_String(jsonObject, "PRIMARY_DB_NAME");

                                    SECONDARY_DB_HOST = Utils.JSON_String(jsonObject, "SECONDARY_DB_HOST");
                                    SECONDARY_DB_PORT = Utils.JSON_String(jsonObject, "SECONDARY_DB_PORT");
                                    SECONDARY_DB_USER = Utils.JSON_String(jsonObject, "SECONDARY_DB_USER");
                                    SECONDARY_DB_PWD = Utils.JSON_String(jsonObject, "SECONDARY_DB_PWD");
                                    SECONDARY_DB_NAME = Utils.JSON_String(jsonObject, "SECONDARY_DB_NAME");

                                    COMMON_DB_HOST = Utils.JSON_String(jsonObject, "COMMON_DB_HOST");
                                    COMMON_DB_PORT = Utils.JSON_String(jsonObject, "COMMON_DB_PORT");
                                    COMMON_DB_USER = Utils.JSON_String(jsonObject, "COMMON_DB_USER");
                                    COMMON_DB_PWD = Utils.JSON_String(jsonObject, "COMMON_DB_PWD");
                                    COMMON_DB_NAME = Utils.JSON_String(jsonObject, "COMMON_DB_NAME");

                                    //=========================================

                                    if (!APP_ID.equalsIgnoreCase(APPID) && !APP_ID.isEmpty()) {

                                        // Refused only when the returned code names a different
                                        // app; an empty APPID in the code is accepted.
                                        FatalError("Sorry, Code Is Not For The App.");

                                    } else if (!PRIMARY_DB_HOST.isEmpty() && !PRIMARY_DB_NAME.isEmpty()) {

                                        // The manual screen may return a full profile as JSON, so
                                        // the same in-place update of PROFILE is used here.
                                        if (PROFILE == null) {
                                            PROFILE = new AppProfile();
                                        }

                                        //===================
                                        PROFILE.CO = CO;
                                        PROFILE.BRANCH = BRANCH;
                                        PROFILE.AppID = APPID;
                                        PROFILE.ClientID = ID;
                                        PROFILE.Account = ACCOUNT;
                                        PROFILE.CompanyName = COMPANY_NAME;

                                        //===================
                                        PROFILE.LocalServer = LOCAL_SERVER;
                                        PROFILE.ServerType = SERVER;

                                        PROFILE.Primary_DB_HOST = PRIMARY_DB_HOST;
                                        PROFILE.Primary_DB_PORT = PRIMARY_DB_PORT;
                                        PROFILE.Primary_DB_USER = PRIMARY_DB_USER;
                                        PROFILE.Primary_DB_PWD = PRIMARY_DB_PWD;
                                        PROFILE.Primary_DB_NAME = PRIMARY_DB_NAME;

                                        PROFILE.Secondary_DB_HOST = SECONDARY_DB_HOST;
                                        PROFILE.Secondary_DB_PORT = SECONDARY_DB_PORT;
                                        PROFILE.Secondary_DB_USER = SECONDARY_DB_USER;
                                        PROFILE.Secondary_DB_PWD = SECONDARY_DB_PWD;
                                        PROFILE.Secondary_DB_NAME = SECONDARY_DB_NAME;

                                        //=========== COMMON DB ========================
                                        PROFILE.Common_DB_HOST = COMMON_DB_HOST;
                                        PROFILE.Common_DB_PORT = COMMON_DB_PORT;
                                        PROFILE.Common_DB_USER = COMMON_DB_USER;
                                        PROFILE.Common_DB_PWD = COMMON_DB_PWD;
                                        PROFILE.Common_DB_NAME = COMMON_DB_NAME;

                                        //===================
                                        PROFILE.DTOUSER = "SYS";
                                        PROFILE.DTOMACID = Utils.getMAC_Address(curActivity);

                                        // A failed save keeps the screen open and shows
                                        // ErrorDialog rather than BlockDialog.
                                        if (GLOBAL_SESSION.myDB.updateAppProfile(PROFILE)) {

                                            // As in the scan path, the four settings are replaced
                                            // only when one of the session values is still empty.
                                            if (GLOBAL_SESSION.CUSTOMER_ID.isEmpty()
                                                    || GLOBAL_SESSION.ACCOUNT_COMPANY.isEmpty()
                                                    || GLOBAL_SESSION.ACCOUNT_BRANCH.isEmpty()
                                                    || GLOBAL_SESSION.DEBTOR_ACCOUNT.isEmpty()) {

                                                GLOBAL_SESSION.myDB.updateSetting(1, PROFILE.ClientID);
                                                GLOBAL_SESSION.myDB.updateSetting(2, PROFILE.CO);
                                                GLOBAL_SESSION.myDB.updateSetting(3, PROFILE.BRANCH);
                                                GLOBAL_SESSION.myDB.updateSetting(4, PROFILE.Account);

                                            }

                                            // Same finish as a server-validated setup: clear the
                                            // cache and return Status "XX".
                                            Utils.deleteCache(curActivity);

                                            Intent returnIntent = new Intent();
                                            returnIntent.putExtra("Status", "XX");
                                            curActivity.setResult(Activity.RESULT_OK, returnIntent);
                                            curActivity.finish();

                                        } else {
                                            ErrorDialog("Failed To Save App Profile!!");
                                        }

                                    } else {

                                        //Set Values In Edit text

                                        edtClient.setText(ID);
                                        edtCO.setText(CO);
                                        edtBranch.setText(BRANCH);
                                        edtDebtorAccount.setText(ACCOUNT);

                                        if ("CLOUD".equals(SERVER)) {

                                            spSvr.setSelection(1);

                                        } else {

                                            spSvr.setSelection(0);

                                        }

                                        Setup();

                                        //================================================================
                                    }

                                } catch (Exception exception) {

                                    FatalError(exception.getMessage());

                                }

                            } else {

                                String SERVER = "", ID = "", CO = "", BRANCH = "", ACCOUNT = "";

                                // Same key:value parsing as the scan path: unknown or colon-less
                                // parts are skipped and values are trimmed.
                                String[] Values = text.split(",");

                                for (String Value : Values) {

                                    String[] findPartner = Value.split(":");

                                    if (findPartner.length > 1) {
                                        if (findPartner[0].equalsIgnoreCase("SERVER")) {
                                            SERVER = findPartner[1].trim();
                                        } else if (findPartner[0].equalsIgnoreCase("ID")) {
                                            ID = findPartner[1].trim();
                                        } else if (findPartner[0].equalsIgnoreCase("CO")) {
                                            CO = findPartner[1].trim();
                                        } else if (findPartner[0].equalsIgnoreCase("BRANCH")) {
                                            BRANCH = findPartner[1].trim();
                                        } else if (findPartner[0].equalsIgnoreCase("ACCOUNT")) {
                                            ACCOUNT = findPartner[1].trim();
                                        }
                                    }
                                }

                                edtClient.setText(ID);
                                edtCO.setText(CO);
                                edtBranch.setText(BRANCH);
                                edtDebtorAccount.setText(ACCOUNT);

                                if ("CLOUD".equals(SERVER)) {

                                    spSvr.setSelection(1);

                                } else {

                                    spSvr.setSelection(0);

                                }

                                Setup();

                            }

                        } else {

                            // With no Text, the Status extra decides: "1" and "0" show the
                            // returned message (if any) in dialogs with different titles and last
                            // arguments, "XX" is passed on to this screen's caller with an empty
                            // Message, and any other value, including "", does nothing.
                            switch (Objects.requireNonNull(status).trim()) {
                                case "1":

                                    if (!Objects.requireNonNull(Message).isEmpty()) {

                                        // An empty message skips the dialog entirely, so status
                                        // "1" with no message is silent.
                                        msgDialog = Utils.MessageDialog(curActivity, "Error", Message, 1);
                                        msgDialog.show();

                                    }

                                    break;
                                case "0":

                                    if (!Objects.requireNonNull(Message).isEmpty()) {

                                        msgDialog = Utils.MessageDialog(curActivity, "Error:[E-0004]", Message, 0);
                                        msgDialog.show();

                                    }

                                    break;

                                case "XX":

                                    // The launched screen already finished the setup, so this
                                    // screen closes too and relays the same Status.
                                    Intent returnIntent2 = new Intent();
                                    returnIntent2.putExtra("Status", "XX");
                                    returnIntent2.putExtra("Message", "");
                                    curActivity.setResult(Activity.RESULT_OK, returnIntent2);
                                    curActivity.finish();

                                    break;

                            }

                        }

                    }

                }
            });

    //================================================================================

    void Setup() {
        try {

            // Reads and trims all four fields and the spinner choice; the first empty required
            // value gets an error and focus, and later checks are skipped.
            String CLIENT_ID = Objects.requireNonNull(edtClient.getText()).toString().trim();
            String CO_CODE = Objects.requireNonNull(edtCO.getText()).toString().trim();
            String BRANCH_CODE = Objects.requireNonNull(edtBranch.getText()).toString().trim();
            String DEBTOR_ACCOUNT = Objects.requireNonNull(edtDebtorAccount.getText()).toString().trim();

            // The spinner text is passed through Utils.StripCode and trimmed; an empty result
            // counts as no server selected.
            String svr = Utils.StripCode(spSvr.getSelectedItem().toString()).trim();

            // Checked in order client, company, branch, debtor, server, so only the first problem
            // is reported per attempt.
            if (CLIENT_ID.isEmpty()) {

                edtClient.setError("Please enter Client id!!");
                edtClient.requestFocus();

            } else if (CO_CODE.isEmpty()) {

                edtCO.setError("Please enter Company code!!");
                edtCO.requestFocus();

            } else if (BRANCH_CODE.isEmpty()) {

                edtBranch.setError("Please enter Branch code!!");
                edtBranch.requestFocus();

            } else if (askforDebtor && DEBTOR_ACCOUNT.isEmpty()) {

                // The debtor account is required only when askforDebtor is true; otherwise an
                // empty value is sent to the server as "".
                edtDebtorAccount.setError("Please enter Debtor Account!!");
                edtDebtorAccount.requestFocus();

            } else if (svr.isEmpty()) {

                // The server problem is shown in a message dialog because a spinner cannot show an
                // inline error.
                msgDialog = Utils.MessageDialog(curActivity, "Primary Server", "Please Select Primary Server", 1);
                msgDialog.show();

                spSvr.requestFocus();

            } else {

                // The status dialog is hidden again in server_register's onNext before the reply
                // is handled.
                StatusView(true, "<b>Connecting...</b>");

                server_register(CLIENT_ID, CO_CODE, BRANCH_CODE, svr, DEBTOR_ACCOUNT);

            }

        } catch (Exception ex) {
            // Failures while reading the form show their message with the "E-0006" title.
            msgDialog = Utils.MessageDialog(curActivity, "Error:[E-0006]", ex.getMessage(), 1);
            msgDialog.show();

        }
    }

//===================================================================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this precedes
        // setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        try {

            // Set first because the later setup steps and the dialog helpers check curActivity.
            curActivity = this;

            Binding(null);

            // INI must run before loadMain_Controls, which reads askforDebtor and PROFILE set
            // here.
            INI();
            loadStatus_Controls();
            loadHeader_Controls();
            loadMain_Controls();

        } catch (Exception ex) {

            msgDialog = Utils.MessageDialog(curActivity, "Error:[E-0006]", ex.getMessage(), 1);
            msgDialog.show();
        }

    }

    /**
     * Back leaves through Out, so the caller receives Status "x" just as with the power button.
     */
    @Override
    public void onBackPressed() {

        Out();

    }


    /**
     * Captures both volume keys: down and up are consumed so the volume does not change, and each
     * release opens a new PIN dialog that leads to the admin settings screen.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (action == KeyEvent.ACTION_UP) {


                    // A fresh dialog per key release, separate from dialogX, so it cannot disturb
                    // an error or status dialog that is already open.
                    BoldDialog dialog = new BoldDialog(SetupActivity.this, Gravity.CENTER);
                    dialog.setContentView(R.layout.dialog_input);

                    TextView title = dialog.findViewById(R.id.title);
                    TextView messageT = dialog.findViewById(R.id.message);
                    ImageButton close = dialog.findViewById(R.id.btnClose);

                    TextInputEditText input_pin = dialog.findViewById(R.id.txtInput);
                    Button button = dialog.findViewById(R.id.button);

                    close.setOnClickListener(view -> dialog.dismiss());


                    // The transformation method masks the typed characters.
                    input_pin.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    input_pin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    input_pin.requestFocus();

                    // The button and the Enter key apply the same check: an empty PIN or a wrong
                    // PIN clears the field and shows an error.
                    button.setOnClickListener(view -> {

                        try {

                            input_pin.setError(null);

                            String pin = Objects.requireNonNull(input_pin.getText()).toString();
                            if (!pin.isEmpty()) {

                                // The PIN must equal the current time rendered by Utils.PinFormat
                                // at the moment of checking, ignoring case, so the expected value
                                // changes whenever that rendering changes.
                                if (Utils.PinFormat.format(new Date()).equalsIgnoreCase(pin)) {

                                    input_pin.setText("");
                                    dialog.dismiss();

                                    // Admin settings gets the module and app id but not the
                                    // profile; its result comes back through launchActivity like
                                    // the manual screen's.
                                    Intent intent = new Intent(curActivity, AdminSettingActivity.class);
                                    intent.putExtra("MODULE", MODULE);
                                    intent.putExtra("APPID", APPID);

                                    launchActivity.launch(intent);

                                } else {

                                    input_pin.setText("");
                                    input_pin.setError("Invalid PIN!");
                                    input_pin.requestFocus();

                                }

                            } else {

                                input_pin.setText("");
                                input_pin.setError("Please Enter PIN!");
                                input_pin.requestFocus();


                            }

                        } catch (Exception ex) {

                            ex.getStackTrace();


                        }

                    });

                    input_pin.setOnKeyListener((view, code, event1) -> {

                        // Only the ACTION_DOWN of Enter runs the check, so one key press checks
                        // once.
                        if ((event1.getAction() == KeyEvent.ACTION_DOWN) && (code == KeyEvent.KEYCODE_ENTER)) {

                            try {

                                input_pin.setError(null);

                                String pin = Objects.requireNonNull(input_pin.getText()).toString();
                                if (!pin.isEmpty()) {

                                    // Same time-based comparison as the button, evaluated afresh
                                    // on each press.
                                    if (Utils.PinFormat.format(new Date()).equalsIgnoreCase(pin)) {

                                        dialog.dismiss();
                                        input_pin.setText("");

                                        Intent intent = new Intent(curActivity, AdminSettingActivity.class);
                                        intent.putExtra("MODULE", MODULE);
                                        intent.putExtra("APPID", APPID);

                                        launchActivity.launch(intent);

                                    } else {

                                        input_pin.setText("");
                                        input_pin.setError("Invalid PIN!");
                                        input_pin.requestFocus();

                                    }


                                } else {
                                    input_pin.setText("");
                                    input_pin.setError("Please Enter PIN!");
                                    input_pin.requestFocus();

                                }


                            } catch (Exception ex) {

                                ex.getStackTrace();

                            }

                            // Enter is consumed whether or not the PIN matched, so it never
                            // inserts a line break into the field.
                            return true;
                        }

                        return false;
                    });

                    messageT.setText(Html.fromHtml("Please Enter <b>PIN</b>"));
                    title.setText(Html.fromHtml(getResources().getString(R.string.app_name)));

                    dialog.show();


                }
                // Returned for both volume keys and both actions, so the system never sees them.
                return true;
            default:
                // Every other key is handled normally.
                return super.dispatchKeyEvent(event);
        }

    }

//===================================================================================================================================

    private void server_register(String Client_id, String CO_Code, String Branch_Code, String svr, String debtorAccount) {

        // Runs the blocking ValidateClient call on the io scheduler and delivers its SparseArray
        // to the main thread. An exception inside the call is turned into a reply with code
        // "E-0006" and the exception message, so onNext also handles failures of the call itself.
        Observable.fromCallable(() -> {
            SparseArray<String> DATA = new SparseArray<>();
            try {

                // The fourth argument is passed as "", and the app version comes from the global
                // session.
                DATA = GLOBAL_SESSION.connection.ValidateClient(APPID, MODULE, Client_id, "", GLOBAL_SESSION.APP_VERSION, CO_Code, Branch_Code, svr, debtorAccount);

            } catch (Exception e) {
                // Turning the exception into data keeps the status dialog path in onNext, which
                // hides the dialog before showing the error.
                e.printStackTrace();
                DATA.put(0, "E-0006");
                DATA.put(1, e.getMessage());
                DATA.put(2, "");
            }
            return DATA;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SparseArray<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(SparseArray<String> data) {

                        // Hidden first so every outcome below shows its dialog without the loader
                        // on top.
                        StatusView(false, "");

                        try {

                            // Reply keys: 0 code, 1 message, 2 company name, 3 local server, 4 to
                            // 8 primary host, port, name, user and password, 9 to 13 the same for
                            // the secondary database, 14 app type, 15 to 19 the same five for the
                            // common database. The name comes before the user here, unlike the
                            // order used in JSON codes.
                            String txtRESPONSECODE = Utils.Number_Map_String(data, 0);
                            String txtRESPONSEMESSAGE = Utils.Number_Map_String(data, 1);
                            String COMPANY_NAME = Utils.Number_Map_String(data, 2);

                            String LOCAL_SERVER = Utils.Number_Map_String(data, 3);

                            String Primary_DB_HOST = Utils.Number_Map_String(data, 4);
                            String Primary_DB_PORT = Utils.Number_Map_String(data, 5);
                            String Primary_DB_NAME = Utils.Number_Map_String(data, 6);
                            String Primary_DB_USER = Utils.Number_Map_String(data, 7);
                            String Primary_DB_PWD = Utils.Number_Map_String(data, 8);

                            String Secondary_DB_HOST = Utils.Number_Map_String(data, 9);
                            String Secondary_DB_PORT = Utils.Number_Map_String(data, 10);
                            String Secondary_DB_NAME = Utils.Number_Map_String(data, 11);
                            String Secondary_DB_USER = Utils.Number_Map_String(data, 12);
                            String Secondary_DB_PWD = Utils.Number_Map_String(data, 13);

                            String APP_TYPE = Utils.Number_Map_String(data, 14);

                            String COMMON_DB_HOST = Utils.Number_Map_String(data, 15);
                            String COMMON_DB_PORT = Utils.Number_Map_String(data, 16);
                            String COMMON_DB_NAME = Utils.Number_Map_String(data, 17);
                            String COMMON_DB_USER = Utils.Number_Map_String(data, 18);
                            String COMMON_DB_PWD = Utils.Number_Map_String(data, 19);


                            // An empty reply code is treated as a failure and its message, which
                            // may also be empty, goes to FatalError.
                            if (!txtRESPONSECODE.isEmpty()) {

                                // Only code "0" counts as success. A new AppProfile is built from
                                // the typed values plus the server's details rather than changing
                                // the PROFILE field; AppType is filled only on this path.
                                if (txtRESPONSECODE.equalsIgnoreCase("0")) {
                                    AppProfile profile = new AppProfile();

                                    //================== primary server =======================
                                    profile.CO = CO_Code;
                                    profile.BRANCH = Branch_Code;
                                    profile.AppID = APPID;
                                    profile.ClientID = Client_id;
                                    profile.AppType = APP_TYPE;

                                    profile.Account = debtorAccount;
                                    profile.CompanyName = COMPANY_NAME;
                                    profile.LocalServer = LOCAL_SERVER;

                                    // The server type stored is the stripped spinner text chosen
                                    // by the user.
                                    profile.ServerType = svr;

                                    profile.Primary_DB_HOST = Primary_DB_HOST;
                                    profile.Primary_DB_PORT = Primary_DB_PORT;
                                    profile.Primary_DB_USER = Primary_DB_USER;
                                    profile.Primary_DB_PWD = Primary_DB_PWD;
                                    profile.Primary_DB_NAME = Primary_DB_NAME;

                                    profile.Secondary_DB_HOST = Secondary_DB_HOST;
                                    profile.Secondary_DB_PORT = Secondary_DB_PORT;
                                    profile.Secondary_DB_USER = Secondary_DB_USER;
                                    profile.Secondary_DB_PWD = Secondary_DB_PWD;
                                    profile.Secondary_DB_NAME = Secondary_DB_NAME;

                                    //=========== COMMON DB ========================
                                    profile.Common_DB_HOST = COMMON_DB_HOST;
                                    profile.Common_DB_PORT = COMMON_DB_PORT;
                                    profile.Common_DB_USER = COMMON_DB_USER;
                                    profile.Common_DB_PWD = COMMON_DB_PWD;
                                    profile.Common_DB_NAME = COMMON_DB_NAME;

                                    //==============================================
                                    profile.DTOUSER = "SYS";
                                    profile.DTOMACID = Utils.getMAC_Address(curActivity);

                                    // If saving fails, the user gets BlockDialog without sign-out
                                    // rather than FatalError, so no Reconnect is offered.
                                    if (GLOBAL_SESSION.myDB.updateAppProfile(profile)) {

                                        // Settings 1 to 4 are written only when one of the four
                                        // session values is empty, using the values the user
                                        // typed.
                                        if (GLOBAL_SESSION.CUSTOMER_ID.isEmpty()
                                                || GLOBAL_SESSION.ACCOUNT_COMPANY.isEmpty()
                                                || GLOBAL_SESSION.ACCOUNT_BRANCH.isEmpty()
                                                || GLOBAL_SESSION.DEBTOR_ACCOUNT.isEmpty()) {

                                            GLOBAL_SESSION.myDB.updateSetting(1, Client_id);
                                            GLOBAL_SESSION.myDB.updateSetting(2, CO_Code);
                                            GLOBAL_SESSION.myDB.updateSetting(3, Branch_Code);
                                            GLOBAL_SESSION.myDB.updateSetting(4, debtorAccount);

                                        }

                                        // On success the cache is cleared and the caller receives
                                        // Status "XX".
                                        Utils.deleteCache(curActivity);

                                        Intent returnIntent = new Intent();
                                        returnIntent.putExtra("Status", "XX");
                                        curActivity.setResult(Activity.RESULT_OK, returnIntent);
                                        curActivity.finish();

                                    } else {
                                        BlockDialog("Failed To Save App Profile!!", false);
                                    }

                                } else if (txtRESPONSECODE.equalsIgnoreCase("707") || txtRESPONSECODE.equalsIgnoreCase("808")) {
                                    // Codes "707" and "808" show the server's message in the
                                    // blocking dialog without signing out.
                                    BlockDialog(txtRESPONSEMESSAGE, false);
                                } else if (txtRESPONSECODE.equalsIgnoreCase("707.1")) {
                                    // The comparison is on the whole string, so "707.1" is
                                    // distinct from "707"; this one signs the session out and
                                    // clears settings when its dialog is dismissed.
                                    BlockDialog(txtRESPONSEMESSAGE, true);
                                } else {
                                    // Any other code shows the server's message with a Reconnect
                                    // option that runs Setup again.
                                    FatalError(txtRESPONSEMESSAGE);
                                }

                            } else {
                                FatalError(txtRESPONSEMESSAGE);
                            }
                        } catch (Exception ex) {
                            // Failures while reading the reply or saving it are shown with their
                            // message.
                            FatalError(ex.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only for errors outside the callable, which already turns
                        // exceptions from ValidateClient into a reply.
                        FatalError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
