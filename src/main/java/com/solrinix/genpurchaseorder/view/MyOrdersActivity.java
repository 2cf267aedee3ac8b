/*
 * Lists the signed-in user's purchase orders page by page and opens a tapped order in
 * DocumentDetailsActivity. onCreate reads the intent extras and the shared GLOBAL_SESSION
 * settings, binds the header, footer and empty-state views, and then loadMain_Controls starts the
 * first load. RefreshMethod runs the search on an IO thread and, back on the main thread, rebuilds
 * the pager buttons, footer text and list adapter. Search, swipe, pager clicks and the return from
 * the detail screen all call RefreshMethod, which stores the requested page in last_page so later
 * reloads stay on that page.
 */
package com.solrinix.genpurchaseorder.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.google.android.material.textfield.TextInputEditText;
import com.solrinix.genesis_core.control.GLOBAL_SESSION;
import com.solrinix.genesis_core.control.LOCAL_SESSION;
import com.solrinix.genesis_core.control.Utils;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genesis_core.model.PURORDHeader;
import com.solrinix.genpurchaseorder.R;
import com.solrinix.genpurchaseorder.SplashActivity;
import com.solrinix.genpurchaseorder.view.widget.RecyclerPURORDHeaderAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyOrdersActivity extends MyAppActivity
{
    private LOCAL_SESSION session;
    private LinearLayout vwPager;
    private TextInputEditText edtWords;
    TextView txtFooter;
    private TextView MessageEmpty;
    private View EmptyView;
    private RecyclerView listDoc;
    /**
     * Number of records requested per page in every search call.
     */
    private final int pagemax=12;
    /**
     * Defaults that DB_INI replaces with intent extras when those keys are present.
     */
    private String MODULE="PUR",APPID="genPurchaseOrder";
    private MyAppActivity curActivity=null;
    /**
     * In this class it only switches the header title between "Select Orders" and "View Orders".
     */
    private boolean SELECTABLE =true;
    /**
     * Full_IMAGE_URL is built in DB_INI, query holds the current search text sent to the server,
     * and TXTP is forwarded to the detail screen.
     */
    private String Full_IMAGE_URL = "", query = "",TXTP="PURORD";
    /**
     * Page most recently passed to RefreshMethod, starting at 1; swipe refresh and the return from
     * a detail screen reload this page rather than page 1.
     */
    private int last_page=1;
    private RecyclerPURORDHeaderAdapter objAdapter;
    /**
     * Registered in the constructor; its callback reloads the list whenever a launched detail
     * screen returns.
     */
    protected ActivityResultLauncher<Intent> launchActivity;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Always reports Status "0" with RESULT_OK, so leaving through the power button or the back
     * key gives the caller the same result.
     */
    void Out() {

        Intent returnIntent = new Intent();
        returnIntent.putExtra("Status", "0");
        setResult(RESULT_OK, returnIntent);
        curActivity.finish();
    }
    /**
     * Each extra replaces its default only when its key exists, so a caller may pass any subset.
     * GLOBAL_SESSION is loaded only while its SETTINGS are empty, so the first screen to get here
     * fills it and later screens reuse it. LoadLocalParameters reads session.USERCODE, so session
     * must exist before this runs.
     */
    void DB_INI() {
        /** GET THE PASSED PARAMETERS */
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("APPID")) APPID = extras.getString("APPID");
            if (extras.containsKey("MODULE")) MODULE = extras.getString("MODULE");
            if (extras.containsKey("WORD")) query = extras.getString("WORD");
            if (extras.containsKey("TXTP")) TXTP = extras.getString("TXTP");
            if (extras.containsKey("SELECTABLE")) SELECTABLE = extras.getBoolean("SELECTABLE");
        }
        /** LOAD GLOBAL PARAMETERS */
        if (GLOBAL_SESSION.SETTINGS.size() == 0) {
            GLOBAL_SESSION.ini(curActivity, APPID);
            GLOBAL_SESSION.LoadLocalParameters(curActivity, APPID, MODULE, session.USERCODE, Utils.getMyVersion(curActivity));
        }
        // Builds the logo URL from the server URL, upper-cased APPID, customer, company and
        // branch, asking for a small image 300 high. The current profile's primary database fields
        // are then appended as query parameters.
        Full_IMAGE_URL=GLOBAL_SESSION.connection.ServerURL+"IMAGE/"+APPID.toUpperCase()+"/"+GLOBAL_SESSION.CUSTOMER_ID+"/"+GLOBAL_SESSION.ACCOUNT_COMPANY+"/"+GLOBAL_SESSION.ACCOUNT_BRANCH+"/IMAGESMALL?h=300";
        Full_IMAGE_URL+="&db_host="+GLOBAL_SESSION.CurrentProfile.Primary_DB_HOST+"&db_port="+GLOBAL_SESSION.CurrentProfile.Primary_DB_PORT+"&db_name="+GLOBAL_SESSION.CurrentProfile.Primary_DB_NAME+"&db_user="+GLOBAL_SESSION.CurrentProfile.Primary_DB_USER+"&db_pwd="+GLOBAL_SESSION.CurrentProfile.Primary_DB_PWD;
    }
    void loadFooter_Controls() {

        // Must be bound before the first search result arrives, because onNext writes the page or
        // record count here.
        txtFooter = findViewById(R.id.txtFooter);
    }
    void loadHeader_Controls() {
        ImageView imgLogo = findViewById(R.id.imgLogo);
        // Needs Full_IMAGE_URL, so DB_INI has to run before this method.
        Utils.DisplayImage(curActivity, Full_IMAGE_URL, imgLogo);
        TextView txtHeader = findViewById(R.id.txtHeader);
        txtHeader.setText(Html.fromHtml((SELECTABLE ? "Select" : "View")+" Orders"));
        /** SIGN - OUT */
        ImageButton btnPower = findViewById(R.id.btnPower);
        // The power button leaves the screen the same way as the back key.
        btnPower.setOnClickListener(v -> Out());
    }
    void loadEmpty_Controls() {

        // These views are bound before loadMain_Controls so that ShowRecords has them when the
        // first result comes back.
        EmptyView=findViewById(R.id.EmptyForm);
        MessageEmpty = (TextView) findViewById(R.id.txtEmpty);
        final ImageView imgLogo = (ImageView) findViewById(R.id.imgEmpty);
        Utils.DisplayImage(curActivity, Full_IMAGE_URL, imgLogo);
    }
    private void ShowRecords(boolean Flag) {

        // The text is reset on every call, whether the list or the empty view ends up visible.
        MessageEmpty.setText(Html.fromHtml("No Record Found!!"));
        // true shows the list and hides the empty view; false does the reverse.
        if (Flag) {
            listDoc.setVisibility(View.VISIBLE);
            EmptyView.setVisibility(View.GONE);
        } else{
            listDoc.setVisibility(View.GONE);
            EmptyView.setVisibility(View.VISIBLE);
        }
    }
    void loadMain_Controls() {
        vwPager = findViewById(R.id.pagePager);
        edtWords = findViewById(R.id.edtWords);
        listDoc = findViewById(R.id.lstEvents);
        swipeRefreshLayout = findViewById(R.id.swiperefresh);

        // A vertical LinearLayoutManager is required before the adapter set in RefreshMethod can
        // display rows.
        listDoc.setLayoutManager(new LinearLayoutManager(this));
        listDoc.setItemAnimator(new DefaultItemAnimator());
        /** Implement swipe to refresh and search */
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner is dismissed at once, and the reload reuses last_page so the user
            // stays on the page they are viewing.
            swipeRefreshLayout.setRefreshing(false);
            RefreshMethod(last_page);
        });
        edtWords.setOnKeyListener((v, keyCode, event) -> {
            // Reacts only to ACTION_DOWN of Enter or Search, so each key press searches once and
            // not again on key-up.
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_SEARCH))) {
                // The trimmed text becomes the shared query used by every later page load.
                query = Objects.requireNonNull(edtWords.getText()).toString().trim();
                // A new query restarts at page 1, since its result may have fewer pages than the
                // old last_page.
                RefreshMethod(1);
                // Returning true consumes the key, so Enter does not also reach the field's
                // default handling.
                return true;
            }
            return false;
        });
        // Setting the text does not fire the key listener, so the initial load is started
        // explicitly on the next line.
        edtWords.setText(query);
        RefreshMethod(1);
        edtWords.requestFocus();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_my_orders);
        try {
            Binding(SplashActivity.class);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // curActivity and session must be set before DB_INI, which uses both. DB_INI must also
            // run before the header and empty views load the logo from Full_IMAGE_URL.
            curActivity = this;
            session = new LOCAL_SESSION(this, APPID);
            DB_INI();
            loadEmpty_Controls();
            loadHeader_Controls();
            loadFooter_Controls();
            // Runs last because it starts a search whose result writes to views bound by the
            // earlier loaders.
            loadMain_Controls();
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Window Error: " + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        Out();
    }

    /**
     * AndroidX requires registerForActivityResult before the activity is started, and registering
     * during construction meets that rule.
     */
    public MyOrdersActivity() {
        super();

        // Required to register for activity result.
        launchActivity = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The session is rebuilt and the current page reloaded on every return, whatever
                // the result code, so changes made on the detail screen show up in the list.
                session = new LOCAL_SESSION(curActivity, APPID);
                RefreshMethod(last_page);

                // The Status and message extras are read only for a RESULT_OK return that carries
                // data.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        String STATUS = "", MSG = "";
                        if (extras != null) {
                            if (extras.containsKey("Status"))
                                STATUS = extras.getString("Status");
                            if (extras.containsKey("Message"))
                                MSG = extras.getString("Message");
                            // "MSG" is read after "Message", so when both are present "MSG" wins.
                            if (extras.containsKey("MSG"))
                                MSG = extras.getString("MSG");
                        }
                        // Lower-casing lets "X" match as well. Any other status value, including
                        // the empty default, triggers no further action.
                        switch (STATUS.toLowerCase()) {
                            case "0":
                                if (!MSG.isEmpty()) SuccessDialog(MSG);
                                break;
                            case "x":
                                // Status "x" closes this list too, without setting a result.
                                curActivity.finish();
                                break;
                            case "1":
                                if (!MSG.isEmpty()) FatalError("SUB_FORM", MSG, true);
                                break;
                        }
                    }
                }
            }
        });

    }
    /**
     * The parameter shadows the field. The observer below reads the page requested by this call,
     * while the field keeps it for later reloads.
     */
    private void RefreshMethod(final int last_page) {

        this.last_page = last_page;
        StatusView(true, "Loading Records...");
        // Only the search runs on the IO scheduler; every view update happens in the observer on
        // the main thread.
        Observable.fromCallable(() -> {
            List<PURORDHeader> list = new ArrayList<>();
            try {
                // A failed search is swallowed here and yields an empty list, so the screen shows
                // the empty view. Any error text is then taken from connection.ErrorMessage in
                // onNext.
                list = GLOBAL_SESSION.connection.SearchPurchaseOrders(APPID, MODULE, session.USERCODE, GLOBAL_SESSION.APP_VERSION, session.USERCODE, query, new String[]{""}, last_page, pagemax, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<PURORDHeader>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(final List<PURORDHeader> list) {
                        StatusView(false, "");
                        try {
                            // Paging data comes from fields that the connection sets during the
                            // search. When TOTAL_PAGES is 0 the footer shows only the record
                            // count.
                            if (GLOBAL_SESSION.connection.TOTAL_PAGES > 0) {
                                txtFooter.setText(Html.fromHtml("<b>" + GLOBAL_SESSION.connection.PAGE_NUM + "/" + GLOBAL_SESSION.connection.TOTAL_PAGES + "</b>"));
                                /** GENERATE THE PAGER BUTTONS */
                                vwPager.removeAllViews();
                                // Each pager button is 200 pixels wide with small margins.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.WRAP_CONTENT);
                                params.setMargins(10, 5, 10, 5);
                                // Buttons are drawn only when there is more than one page and the
                                // requested page is within range.
                                if (GLOBAL_SESSION.connection.TOTAL_PAGES > 0 && GLOBAL_SESSION.connection.TOTAL_PAGES != 1 && last_page <= GLOBAL_SESSION.connection.TOTAL_PAGES) {
                                    boolean vINI = true;
                                    // topage = 2 gives a window of one page on each side of the
                                    // current page. For example, with 5 pages and page 3 the row
                                    // is <<, 2, 3, 4, >>. Page 1 gives 1, 2, >>, and page 5 gives
                                    // <<, 4, 5.
                                    int topage = 2;
                                    // vINI stays true only on page 1, where no first-page or
                                    // previous-page buttons are added.
                                    if (last_page > 1) {
                                        vINI = false;
                                        /** FIRST PAGE */
                                        Button btnEL = new Button(curActivity);
                                        btnEL.setLayoutParams(params);
                                        btnEL.setBackground(curActivity.getResources().getDrawable(R.drawable.button_white));
                                        // The tag carries the target page, and the click handler
                                        // reads it back with a cast to int.
                                        btnEL.setTag(1);
                                        btnEL.setText("<<");
                                        btnEL.setHint("First Page");
                                        btnEL.setOnClickListener(v -> {
                                            int val = (int) v.getTag();
                                            RefreshMethod(val);
                                        });
                                        vwPager.addView(btnEL);
                                        /** ADD THE PREVIOUS PAGE */
                                        for (int i = last_page - topage + 1; i < last_page; i++) {
                                            if (i > 0) {
                                                btnEL = new Button(curActivity);
                                                btnEL.setLayoutParams(params);
                                                btnEL.setBackground(curActivity.getResources().getDrawable(R.drawable.button_white));
                                                btnEL.setTag(i);
                                                btnEL.setText(String.valueOf(i));
                                                btnEL.setHint("Page " + i);
                                                btnEL.setOnClickListener(v -> {
                                                    int val = (int) v.getTag();
                                                    RefreshMethod(val);
                                                });
                                                vwPager.addView(btnEL);
                                            }
                                        }
                                    }
                                    /** DISPLAY THE PAGER BUTTONS */
                                    if (vINI) {
                                        final Button btnEL = new Button(curActivity);
                                        btnEL.setLayoutParams(params);
                                        btnEL.setBackground(curActivity.getResources().getDrawable(R.drawable.button_normal));
                                        btnEL.setTag(last_page);
                                        btnEL.setText(String.valueOf(last_page));
                                        btnEL.setHint("Page " + last_page);
                                        vwPager.addView(btnEL);
                                    } else {
                                        if (last_page == GLOBAL_SESSION.connection.TOTAL_PAGES) {
                                            final Button btnEL = new Button(curActivity);
                                            btnEL.setLayoutParams(params);
                                            btnEL.setBackground(curActivity.getResources().getDrawable(R.drawable.button_normal));
                                            btnEL.setTag(last_page);
                                            btnEL.setText(String.valueOf(last_page));
                                            btnEL.setHint("Page " + last_page);
                                            vwPager.addView(btnEL);
                                        } else {
                                            final Button btnEL = new Button(curActivity);
                                            btnEL.setLayoutParams(params);
                                            btnEL.setBackground(curActivity.getResources().getDrawable(R.drawable.button_normal));
                                            btnEL.setTag(last_page);
                                            btnEL.setText(String.valueOf(last_page));
                                            btnEL.setHint("Page " + last_page);
                                            vwPager.addView(btnEL);
                                        }
                                    }
                                    /** ADD THE NEXT PAGE */
                                    for (int i = last_page + 1; i < last_page + topage; i++) {
                                        if (i <= GLOBAL_SESSION.connection.TOTAL_PAGES) {
                                            Button btnEL = new Button(curActivity);
                                            btnEL.setLayoutParams(params);
                                            btnEL.setBackground(curActivity.getResources().getDrawable(R.drawable.button_white));
                                            btnEL.setTag(i);
                                            btnEL.setText(String.valueOf(i));
                                            btnEL.setHint("Page " + i);
                                            btnEL.setOnClickListener(v -> {
                                                int val = (int) v.getTag();
                                                RefreshMethod(val);
                                            });
                                            vwPager.addView(btnEL);
                                        }
                                    }
                                    /** ADD THE LAST PAGE */
                                    if (last_page < GLOBAL_SESSION.connection.TOTAL_PAGES) {
                                        Button btnEL = new Button(curActivity);
                                        btnEL.setLayoutParams(params);
                                        btnEL.setBackground(curActivity.getResources().getDrawable(R.drawable.button_white));
                                        btnEL.setTag(GLOBAL_SESSION.connection.TOTAL_PAGES);
                                        btnEL.setText(">>");
                                        btnEL.setHint("Last Page");
                                        btnEL.setOnClickListener(v -> {
                                            int val = (int) v.getTag();
                                            RefreshMethod(val);
                                        });
                                        vwPager.addView(btnEL);
                                    }
                                }
                            } else {
                                txtFooter.setText(Html.fromHtml("Records <b>" + list.size() + "</b>"));
                            }

                            // A new adapter is built for each result instead of updating the old
                            // one in place.
                            objAdapter = new RecyclerPURORDHeaderAdapter(list, session.VATINDICATOR);
                            listDoc.setAdapter(objAdapter);
                            // Clicks index into the list from this result, so the positions match
                            // the adapter just set.
                            objAdapter.setOnClickListner((v, position) -> {
                                PURORDHeader record = list.get(position);
                                try {
                                    // Only records with a positive ORDERNO open the detail screen;
                                    // null or non-positive ones show an error dialog.
                                    if ((record != null) && (record.ORDERNO > 0)) {
                                        Intent intent = new Intent(curActivity, DocumentDetailsActivity.class);
                                        intent.putExtra("MODULE", MODULE);
                                        intent.putExtra("APPID", APPID);
                                        intent.putExtra("TXTP", TXTP);
                                        intent.putExtra("HEADER", record);
                                        // Launching through launchActivity makes the constructor's
                                        // callback reload this page when the detail screen
                                        // returns.
                                        launchActivity.launch(intent);
                                    } else {
                                        StatusView(false, "");
                                        Utils.MessageDialog(curActivity, "Error", "Invalid Document!!", 1).show();
                                    }

                                } catch (Exception ex) {
                                    StatusView(false, "");
                                    Utils.MessageDialog(curActivity, "Error", ex.getMessage(), 1).show();

                                }
                            });
                            // The list is shown even when an error message follows, so a partial
                            // result stays visible behind the error.
                            ShowRecords(!list.isEmpty());

                            // The connection's error text, filled during the search, is checked
                            // after the list has been drawn.
                            if (!GLOBAL_SESSION.connection.ErrorMessage.toString().isEmpty())
                                FatalError(GLOBAL_SESSION.connection.ErrorMessage.toString(), true);
                        } catch (Exception e) {
                            // A failure while building the pager or list hides the list and
                            // reports code X-0013.
                            ShowRecords(false);
                            StatusView(false, "");
                            FatalError("X-0013", e.getMessage(), true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only errors raised by the stream itself arrive here; search exceptions
                        // were already caught inside the callable.
                        FatalError(e.getMessage(), true);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
