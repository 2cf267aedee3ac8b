/*
 * Runs the purchase-order main menu. onCreate reads the launch extras and builds the header image
 * URL, then wires the header, footer and menu buttons, and finishes by loading parameters on a
 * background thread before filling in the title and picture. Every child screen is opened through
 * launchActivity, whose callback reads the returned Status extra to decide what happens next: show
 * a message, start an order, restart at the splash screen, or finish. A new order is either a
 * blank one made directly or one for a creditor picked in SelectCreditorActivity. Both paths clear
 * the trolley, generate a local document number, store it in SharedPreferences, rebuild the
 * session and open PlaceOrderActivity.
 */
package com.solrinix.genpurchaseorder;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.solrinix.genesis_core.ConnectionsActivity;
import com.solrinix.genesis_core.SettingsActivity;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.LOCAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.CRDMASTER;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.model.SysNumbers;
import com.solrinix.genesis_core.services.NetworkCheckService;
import com.solrinix.genesis_core.view.BoldDialog;
import com.solrinix.genesis_core.view.DeviceUpdateService;
import com.solrinix.genpurchaseorder.control.SQLliteDB;
import com.solrinix.genpurchaseorder.view.MyOrdersActivity;
import com.solrinix.genpurchaseorder.view.PlaceOrderActivity;
import com.solrinix.genpurchaseorder.view.SelectCreditorActivity;
import com.solrinix.genpurchaseorder.view.ViewItemsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * curActivity, session and sDB are assigned in onCreate, and the dialogs, click handlers and
 * result callback all use them, so none of those paths may run before onCreate has set them.
 */
public class MainActivity extends MyAppActivity {

    private LOCAL_SESSION session;
    private ImageView imgLogo;
    private SQLliteDB sDB;
    /**
     * These defaults apply only when the launching intent does not carry APPID or MODULE extras;
     * DB_INI replaces them. Every child intent in this class forwards both values.
     */
    private String MODULE = "PUR", APPID = "genPurchaseOrder";
    private String Full_IMAGE_URL = "";
    private ImageView picMain;
    private TextView txtTitle;
    /**
     * Holds this instance so that lambdas and the anonymous receiver can reach the activity; it is
     * null until onCreate assigns it.
     */
    private MyAppActivity curActivity = null;

    /**
     * Shows the closing dialog. The close icon only dismisses it, "[Close]" ends this activity
     * without signing out, and "[Logout]" signs out of APPID and returns to the splash screen.
     */
    void Out() {
        BoldDialog DBox = new BoldDialog(curActivity, Gravity.CENTER);
        DBox.setContentView(R.layout.dialog_query);
        TextView lblTitle = DBox.findViewById(R.id.title);
        TextView lblMessage = DBox.findViewById(R.id.message);
        ImageButton btnClose = DBox.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(view -> DBox.dismiss());

        Button btnYes = DBox.findViewById(R.id.btnYes);
        Button btnNo = DBox.findViewById(R.id.btnNo);

        // Finishes the activity with the session still signed in.
        btnNo.setOnClickListener(arg0 -> {
            DBox.dismiss();
            curActivity.finish();
        });

        // Signs out before the splash screen starts. If anything here throws, the error is toasted
        // and the dialog is still dismissed.
        btnYes.setOnClickListener(arg0 -> {
            try {
                GLOBAL_SESSION.SignOut(APPID);
                Intent intent = new Intent(curActivity, SplashActivity.class);
                intent.putExtra("MODULE", MODULE);
                intent.putExtra("APPID", APPID);
                startActivity(intent);
                curActivity.finish();
            } catch (Exception ex) {
                Toast.makeText(curActivity, "Button Close: " + ex.getMessage(), Toast.LENGTH_LONG).show();
            }
            DBox.dismiss();
        });


        btnNo.setText("[Close]");
        btnYes.setText("[Logout]");

        lblTitle.setText(Html.fromHtml("Closing"));
        lblMessage.setText(Html.fromHtml("Select Closing Method:"));

        DBox.show();

    }

    /**
     * Reads APPID and MODULE from the launch extras and initialises the global session if it is
     * empty, then builds Full_IMAGE_URL. onCreate calls it before the header is loaded, and the
     * "xx" result case calls it again.
     */
    void DB_INI()
    {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("APPID")) {
                this.APPID = extras.getString("APPID");
            }
            if (extras.containsKey("MODULE")) {
                this.MODULE = extras.getString("MODULE");
            }
        }

        // GLOBAL_SESSION.ini runs only while SETTINGS is empty, so later calls in the same process
        // reuse the settings already loaded.
        if (GLOBAL_SESSION.SETTINGS.size() == 0) {
            GLOBAL_SESSION.ini(curActivity, APPID);
        }

        // The path joins server URL, "IMAGE/", the upper-cased APPID, customer ID, company and
        // branch, then "IMAGESMALL?h=300". With the default APPID the segment reads
        // "GENPURCHASEORDER". The primary profile's database host, port, name, user and password
        // follow as query parameters.
        Full_IMAGE_URL  = GLOBAL_SESSION.connection.ServerURL + "IMAGE/" + APPID.toUpperCase() + "/"  + GLOBAL_SESSION.CUSTOMER_ID + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH+ "/IMAGESMALL?h=300";
        Full_IMAGE_URL += "&db_host=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_HOST + "&db_port=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PORT + "&db_name=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_NAME +
                "&db_user=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_USER + "&db_pwd=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PWD;
    }

    /**
     * Fills the header with the app name and the current profile's company name, wires the power
     * button to the closing dialog, and sets the starting connectivity icon.
     */
    void loadHeader_Controls() {

        // BIND CONTROLS
        imgLogo = findViewById(R.id.imgLogo);

        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText(Html.fromHtml("<b>" + getResources().getString(R.string.app_name) + "</b> //" + GLOBAL_SESSION.CurrentProfile.CompanyName));

        ImageButton btnOK = findViewById(R.id.btnPower);
        btnOK.setOnClickListener(view -> Out());

        imgLogo = findViewById(R.id.imgLogo);
        // This icon reflects only the state at creation time. While the activity is resumed,
        // networkStatusReceiver replaces it with the server reachability that NetworkCheckService
        // reports.
        if (Utils.isNetworkConnected(curActivity)) {
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));
        }else {
            imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
        }

    }

    /**
     * Shows the app version in the footer and wires the settings and connections buttons. Both go
     * through launchActivity, so whatever those screens return passes through the result callback.
     */
    void loadFooter_Controls() {

        TextView lblFooter = findViewById(R.id.txtFooter);
        lblFooter.setText(Html.fromHtml(getResources().getString(R.string.app_power) + " <b>" + Utils.getMyVersion(curActivity) + "</b>"));


        ImageButton btnSettings = findViewById(R.id.btnSettings);
        ImageButton btnDB = findViewById(R.id.btnDB);

        // The settings screen also receives the user code and SHOW_RESET=true. A launch failure is
        // toasted rather than thrown.
        btnSettings.setOnClickListener(view -> {
            try {
                Intent intent = new Intent(curActivity, SettingsActivity.class);
                intent.putExtra("MODULE", MODULE);
                intent.putExtra("APPID", APPID);
                intent.putExtra("USERCODE", session.USERCODE);
                intent.putExtra("SHOW_RESET", true);
                launchActivity.launch(intent);
            } catch (Exception ex) {
                Toast.makeText(curActivity, "Button OK: " + ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        btnDB.setOnClickListener(view -> {
            try {

                Intent intent = new Intent(curActivity, ConnectionsActivity.class);

                intent.putExtra("MODULE", MODULE);
                intent.putExtra("APPID", APPID);
                intent.putExtra("USERCODE", session.USERCODE);
                launchActivity.launch(intent);

            } catch (Exception ex) {
                Toast.makeText(curActivity, "Button OK: " + ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    /**
     * Binds picMain and txtTitle and wires the three menu buttons. SetupPage is called last
     * because RefreshWindow, which runs after the background load, uses those two views.
     */
    void loadMain_Controls() {

        picMain = findViewById(R.id.picMain);
        txtTitle = findViewById(R.id.txtTitle);

        Button btnItems = findViewById(R.id.btnItems);
        Button btnOrders = findViewById(R.id.btnOrders);

        Button btnPlaceOrder = findViewById(R.id.btnNewOrder);
        btnPlaceOrder.setOnClickListener(view -> {

            // An empty CURRENT_DOCNO means no order is in progress, so the new-order choice opens
            // directly. Otherwise the user picks between continuing the current document and
            // starting a new one.
            if (session.CURRENT_DOCNO.isEmpty()) {
                NewOrder();
            }else {
                BoldDialog DBox = new BoldDialog(curActivity, Gravity.CENTER);
                DBox.setContentView(R.layout.dialog_query);
                TextView lblTitle = DBox.findViewById(R.id.title);
                TextView lblMessage = DBox.findViewById(R.id.message);
                ImageButton btnClose = DBox.findViewById(R.id.btnClose);
                btnClose.setOnClickListener(view1 -> DBox.dismiss());

                Button btnYes = DBox.findViewById(R.id.btnYes);
                Button btnNo = DBox.findViewById(R.id.btnNo);

                // "[New]" opens the new-order dialog; the stored document is replaced only if the
                // user then starts a multiple-orders document or picks an open creditor.
                btnNo.setOnClickListener(arg0 -> {
                    DBox.dismiss();
                    NewOrder();
                });
                btnYes.setOnClickListener(arg0 -> {
                    DBox.dismiss();
                    Intent intent = new Intent(curActivity, PlaceOrderActivity.class);
                    intent.putExtra("MODULE", MODULE);
                    intent.putExtra("APPID", APPID);
                    launchActivity.launch(intent);
                });

                btnNo.setText("[New]");
                btnYes.setText("[Continue]");

                lblTitle.setText(Html.fromHtml("Order"));
                lblMessage.setText(Html.fromHtml("You Have Order in Progress, What Do You Want To Do?"));

                DBox.show();
            }
        });

        // Opens the orders list with TXTP "DEBSOR"; the items list opens with SELECTABLE false.
        btnOrders.setOnClickListener(view -> {
            Intent intent = new Intent(curActivity, MyOrdersActivity.class);
            intent.putExtra("MODULE", MODULE);
            intent.putExtra("APPID", APPID);
            intent.putExtra("TXTP", "DEBSOR");
            launchActivity.launch(intent);
        });

        btnItems.setOnClickListener(view -> {
            Intent intent = new Intent(curActivity, ViewItemsActivity.class);
            intent.putExtra("MODULE", MODULE);
            intent.putExtra("APPID", APPID);
            intent.putExtra("SELECTABLE", false);
            launchActivity.launch(intent);
        });

        SetupPage();
    }

    /**
     * Loads the header picture from Full_IMAGE_URL and titles the menu with the user's name. A
     * failure goes to FatalError with its third argument true.
     */
    void RefreshWindow() {
        try
        {
            Utils.DisplayImage(curActivity, Full_IMAGE_URL, picMain);
            txtTitle.setText(session.USERNAME + "'s MENU");
        } catch (Exception ex) {
            FatalError("EXCEPT_REFRESH", ex.getMessage(), true);
        }
    }

    /**
     * Offers two ways to start an order. "Multiple orders" creates a document with blank creditor
     * fields straight away. "One order" first opens SelectCreditorActivity, and the order is then
     * created in the result callback once a creditor comes back.
     */
    void NewOrder() {
        BoldDialog reportpopup = new BoldDialog(curActivity, Gravity.CENTER);
        reportpopup.setContentView(R.layout.dialog_new_order);
        ImageButton btnClose = reportpopup.findViewById(R.id.btnClose);
        TextView lblTitle = reportpopup.findViewById(R.id.lblTitle);
        Button btnOneOrder = reportpopup.findViewById(R.id.btnOneOrder);
        Button btnMultipleOrders = reportpopup.findViewById(R.id.btnMultipleOrders);

        lblTitle.setText("New Order");
        btnClose.setOnClickListener(v -> reportpopup.dismiss());

        // The trolley is cleared before a number is generated, so a failed number still leaves the
        // trolley empty.
        btnMultipleOrders.setOnClickListener(v -> {
            sDB.clearTrolley();

            // A null SysNumbers leaves DOCUMENT_NO empty and takes the error branch. Otherwise the
            // number is used as text, so Number 1045 is stored as "1045".
            SysNumbers docA = GLOBAL_SESSION.myDB.GenerateLocalDocNo("POS", "PURORD", GLOBAL_SESSION.ACCOUNT_COMPANY, GLOBAL_SESSION.ACCOUNT_BRANCH);
            String DOCUMENT_NO = "";
            if (docA != null) {
                DOCUMENT_NO = String.valueOf(docA.Number);
            }
            // The creditor keys are stored as empty strings, and CURRENT_TXTP is fixed to
            // "PURORD".
            if (!DOCUMENT_NO.isEmpty()) {
                SharedPreferences prefs = getSharedPreferences(curActivity.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
                SharedPreferences.Editor prefsEd = prefs.edit();
                prefsEd.putString("NAME", "");
                prefsEd.putString("ACCOUNT_NO", "");
                prefsEd.putString("CURRENT_CROSSORDER", "");
                prefsEd.putString("VATINDICATOR", "");
                prefsEd.putString("CURRENT_DOCNO", DOCUMENT_NO);
                prefsEd.putString("CURRENT_TXTP", "PURORD");
                prefsEd.apply();

                // The session is rebuilt after apply() so it is constructed after the new values
                // are in the preferences; a later press of the place-order button reads
                // CURRENT_DOCNO from this new session.
                session = new LOCAL_SESSION(curActivity, APPID);

                Intent intent = new Intent(curActivity, PlaceOrderActivity.class);
                intent.putExtra("MODULE", MODULE);
                intent.putExtra("APPID", APPID);
                launchActivity.launch(intent);

                reportpopup.dismiss();
            }else {
                // On failure the popup stays open and no screen is launched.
                FatalError("DOC-NULL", "Failed To Generate Local Document Number", true);
            }
        });
        // The creditor screen's result reaches launchActivity's callback, which starts the order
        // only for Status "0" with a CRDMASTER extra.
        btnOneOrder.setOnClickListener(v -> {
            Intent intent = new Intent(curActivity, SelectCreditorActivity.class);
            intent.putExtra("MODULE", MODULE);
            intent.putExtra("APPID", APPID);
            launchActivity.launch(intent);

            reportpopup.dismiss();
        });

        reportpopup.show();
    }

    /**
     * Setup order matters: the base binding and window flags come first, then curActivity, the
     * SQLite helper and the session, then DB_INI (which sets APPID and the URL), and only then the
     * controls that use them. An exception skips every step after the one that failed and shows a
     * toast.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        try {
            Binding(SplashActivity.class);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            curActivity = this;
            sDB = new SQLliteDB(curActivity);
            session = new LOCAL_SESSION(this, APPID);

            DB_INI();

            loadHeader_Controls();
            loadFooter_Controls();
            loadMain_Controls();

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Window Error: " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Back shows the closing dialog instead of finishing straight away.
     */
    @Override
    public void onBackPressed() {
        Out();
    }

    /**
     * Registers the receiver and starts NetworkCheckService on every resume; onPause undoes both,
     * so connectivity is tracked only while the activity is in the foreground. Registration and
     * unregistration must stay paired, because unregistering a receiver that is not registered
     * throws.
     */
    @Override
    protected void onResume() {
        super.onResume();

        IntentFilter networkStatusFilter = new IntentFilter("network_status");
        registerReceiver(networkStatusReceiver, networkStatusFilter);
        Intent intent = new Intent(this, NetworkCheckService.class);
        intent.putExtra("MODULE", MODULE);
        intent.putExtra("APPID", APPID);
        startService(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(networkStatusReceiver);
        stopService(new Intent(this, NetworkCheckService.class));
    }

    /**
     * The service stop is wrapped in try so that super.onDestroy still runs if stopping fails.
     */
    @Override
    protected void onDestroy() {
        try {
            stopService(new Intent(this, DeviceUpdateService.class));
        }catch (Exception e){
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Handles only the "network_status" action, compared case-insensitively, and swaps the header
     * icon. If the extra is missing, reachability defaults to false and the crossed cloud is
     * shown.
     */
    private BroadcastReceiver networkStatusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase("network_status")) {
                boolean isServerReachable = intent.getBooleanExtra("server_reachable", false);
                if (isServerReachable) {
                    imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud));
                }else {
                    imgLogo.setImageDrawable(curActivity.getResources().getDrawable(R.drawable.cloud_cross));
                }
            }
        }
    };

    /**
     * Shows a busy status, loads local parameters on an IO thread, then handles the result on the
     * main thread. The result holds a return code at key 0 and a message at key 1.
     */
    private void SetupPage() {
        StatusView(true, "Please Wait...");
        Observable.fromCallable(() -> {

            SparseArray<String> RESULT = new SparseArray<>();

            try {

                String myVersion = Utils.getMyVersion(curActivity);
                // Exceptions are caught inside the callable and returned as code "E-0006" with the
                // exception's message, so they reach onNext and then FatalError rather than
                // onError.
                publishStatus("Getting Parameters...");
                RESULT = GLOBAL_SESSION.LoadLocalParameters(curActivity, APPID, MODULE, session.USERCODE, myVersion);

            } catch (Exception ex) {
                ex.printStackTrace();
                RESULT.put(0, "E-0006");
                RESULT.put(1, ex.getMessage());
            }

            return RESULT;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<SparseArray<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(SparseArray<String> RESULT) {
                // The busy status is hidden before the return code is examined, in every outcome
                // of onNext.
                StatusView(false, "");

                try {

                    String return_code = Utils.Number_Map_String(RESULT, 0);
                    String return_error = Utils.Number_Map_String(RESULT, 1);

                    // Code "0" fills in the title and picture. "707" and "808" open BlockDialog
                    // with false, "707.1" with true, and any other code, including "E-0006", goes
                    // to FatalError with the returned message. An empty code is reported as
                    // "EMPTY_CODE".
                    if (!return_code.isEmpty()) {

                        if (return_code.equalsIgnoreCase("0")) {
                            RefreshWindow();

                        }else if (return_code.equalsIgnoreCase("707") || return_code.equalsIgnoreCase("808")) {

                            BlockDialog(return_error, APPID, MODULE, false);

                        }else if (return_code.equalsIgnoreCase("707.1")) {
                            // FORCE CLOSE
                            BlockDialog(return_error, APPID, MODULE, true);

                        } else {
                            FatalError(return_code, return_error);
                        }
                    } else {
                        FatalError("EMPTY_CODE", return_error);
                    }

                } catch (Exception ex) {
                    FatalError("EXCEPTION", ex.getMessage());
                }

            }
            // Reached only if the stream itself fails, for example when the callable returns null.
            // The busy status is not hidden on this path.
            @Override
            public void onError(Throwable e) {
                FatalError("EX", e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. Every child screen in this class is launched through it, and it also
     * relaunches itself to open PlaceOrderActivity after a creditor is chosen.
     */
    protected ActivityResultLauncher<Intent> launchActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The session is rebuilt on every return, whatever the result code, so later reads
                // such as CURRENT_DOCNO in the place-order button use a freshly constructed
                // session.
                session = new LOCAL_SESSION(curActivity, APPID);
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent resultData = result.getData();
                        if (resultData != null) {
                            String RESULT = "";
                            String MSG = "";
                            Bundle extras = resultData.getExtras();
                            if (extras != null) {
                                // If both "Message" and "MSG" are present, "MSG" wins because it
                                // is read last. A missing "Status" leaves RESULT empty, which
                                // matches no case, so nothing else happens.
                                if (extras.containsKey("Status")) {
                                    RESULT = extras.getString("Status");
                                }
                                if (extras.containsKey("Message")) {
                                    MSG = extras.getString("Message");
                                }
                                if (extras.containsKey("MSG")) {
                                    MSG = extras.getString("MSG");
                                }
                            }
                            // The status is lower-cased before matching, so "XX" is handled the
                            // same as "xx".
                            switch (RESULT.toLowerCase()) {
                                case "0":
                                    if (!MSG.isEmpty()) {
                                        SuccessDialog(MSG);
                                    }
                                    // A CRDMASTER extra comes back from creditor selection. Status
                                    // "O" or an empty status starts an order as in NewOrder, but
                                    // stores the creditor's name, account, cross-order and VAT
                                    // indicator instead of blanks.
                                    if (extras != null && extras.containsKey("CRDMASTER")) {
                                        CRDMASTER CRDMASTER = (CRDMASTER) extras.get("CRDMASTER");

                                        // "C", "I" and "H" each get their own message; any other
                                        // non-open status gets the generic NOT OPEN message, and
                                        // no order is created.
                                        if (CRDMASTER.STATUS.equalsIgnoreCase("O") || CRDMASTER.STATUS.isEmpty()) {

                                            sDB.clearTrolley();
                                            SysNumbers docA = GLOBAL_SESSION.myDB.GenerateLocalDocNo("POS", "PURORD", GLOBAL_SESSION.ACCOUNT_COMPANY, GLOBAL_SESSION.ACCOUNT_BRANCH);
                                            String DOCUMENT_NO = "";
                                            if (docA != null) {
                                                DOCUMENT_NO = String.valueOf(docA.Number);
                                            }
                                            if (!DOCUMENT_NO.isEmpty()) {

                                                SharedPreferences prefs = getSharedPreferences(curActivity.getResources().getString(R.string.app_name), Context.MODE_PRIVATE);
                                                SharedPreferences.Editor prefsEd = prefs.edit();
                                                prefsEd.putString("NAME", CRDMASTER.NAME);
                                                prefsEd.putString("ACCOUNT_NO", CRDMASTER.ACCOUNT);
                                                prefsEd.putString("CURRENT_CROSSORDER", CRDMASTER.CrossOrder);
                                                prefsEd.putString("VATINDICATOR", CRDMASTER.VATINDICATOR);
                                                prefsEd.putString("CURRENT_DOCNO", DOCUMENT_NO);
                                                prefsEd.putString("CURRENT_TXTP", "PURORD");

                                                prefsEd.apply();

                                                session = new LOCAL_SESSION(curActivity, APPID);

                                                Intent intent = new Intent(curActivity, PlaceOrderActivity.class);
                                                intent.putExtra("MODULE", MODULE);
                                                intent.putExtra("APPID", APPID);
                                                this.launchActivity.launch(intent);

                                            } else {
                                                FatalError("DOC-NULL", "Failed To Generate Local Document Number", true);
                                            }
                                        } else if (CRDMASTER.STATUS.equalsIgnoreCase("C")) {
                                            ErrorDialog("Creditor Account Status is CLOSED");
                                        } else if (CRDMASTER.STATUS.equalsIgnoreCase("I")) {
                                            ErrorDialog("Creditor Account Status is Inactive");
                                        } else if (CRDMASTER.STATUS.equalsIgnoreCase("H")) {
                                            ErrorDialog("Creditor Account Status is ON HOLD");
                                        } else {
                                            ErrorDialog("Creditor Account Status is NOT OPEN");
                                        }
                                    }
                                    break;
                                // Status "1" with an empty message is ignored; with a message it
                                // is reported through FatalError with its third argument true.
                                case "1":
                                    if (!MSG.isEmpty()) {
                                        FatalError("SUB_FORM", MSG, true);
                                    }
                                    break;
                                // DB_INI re-reads this activity's own launch extras before the
                                // splash screen is started, then this activity finishes.
                                case "xx":

                                    DB_INI();

                                    Intent intent = new Intent(curActivity, SplashActivity.class);
                                    intent.putExtra("MODULE", MODULE);
                                    intent.putExtra("APPID", APPID);
                                    startActivity(intent);
                                    curActivity.finish();

                                    break;
                                // Status "x" closes the menu without signing out.
                                case "x":
                                    curActivity.finish();
                                    break;
                            }
                        }
                    }
            });
}
