/*
 * Shows a paged, searchable list of creditor records and returns the one the user taps to the
 * calling activity. onCreate reads the launch extras, rebuilds the global session if needed and
 * builds an image URL. It then wires up the header, empty view and footer, and loadMain_Controls
 * fires the first search. RefreshMethod runs the search on an IO thread and then, on the main
 * thread, rebuilds the pager buttons and the list adapter; each pager button and the swipe gesture
 * call RefreshMethod again. The query text, filter and last page are fields shared by these paths,
 * so a page button reuses whatever search was last submitted.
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
import android.widget.Spinner;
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
import com.solrinix.genesis_core.model.CRDMASTER;
import com.solrinix.genesis_core.model.MyAppActivity;
import com.solrinix.genpurchaseorder.R;
import com.solrinix.genpurchaseorder.SplashActivity;
import com.solrinix.genpurchaseorder.view.widget.RecyclerCreditorSelAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Tapping a valid row ends the activity with RESULT_OK and the item under the "CRDMASTER" extra.
 * Leaving through the power button or Back also gives RESULT_OK but with no such extra, so callers
 * tell the two apart by that extra.
 */
public class SelectCreditorActivity extends MyAppActivity {

    /**
     * Set to this in onCreate and used wherever an Activity or context is needed from inside
     * lambdas and callbacks.
     */
    private MyAppActivity curActivity;

    /**
     * Rows requested per page in each search call.
     */
    private final int pagemax = 12;
    /**
     * Defaults used unless the launching Intent carries "MODULE" or "APPID" extras; both go into
     * every search, and APPID also goes into the session and the image URL.
     */
    private String MODULE = "PUR";
    private String APPID = "genPurchaseOrder";

    /**
     * Read from the "SELECTABLE" extra; in this class it only switches the header between "Select
     * Creditor" and "View Creditor", and row taps return the item either way.
     */
    private boolean SELECTABLE = true;

    /**
     * Built once in DB_INI and shown in both the header logo and the empty-state image.
     */
    private String Full_IMAGE_URL = "";

    private LOCAL_SESSION session;

    private View EmptyView;
    private TextView MessageEmpty;

    private RecyclerCreditorSelAdapter objAdapter;
    private RecyclerView listDoc;
    private TextInputEditText edtWords ;
    private Spinner spFilter;
    private SwipeRefreshLayout swipeRefreshLayout;

    TextView txtFooter;

    private LinearLayout vwPager;

    /**
     * Search text and filter used by every RefreshMethod call; they change only when Enter or
     * Search is pressed in edtWords, so paging and swipe refresh keep the last submitted search.
     */
    private String query = "";
    private String query_filter = "";
    /**
     * Set at the start of RefreshMethod so a swipe refresh reloads the page last requested rather
     * than page 1.
     */
    private int last_page = 1;

    /**
     * Closes without a selection: "Status" is "0" just as for a pick, but no "CRDMASTER" extra is
     * attached.
     */
    void Out()
    {
        Intent intent = new Intent();
        intent.putExtra("Status", "0");
        setResult(RESULT_OK, intent);
        curActivity.finish();
    }

    /**
     * Must run after session is set, since the reload branch reads session.USERCODE. Each extra is
     * copied only when its key is present, so absent keys keep the field defaults; a "WORD" extra
     * pre-fills the search box and the first query.
     */
    void DB_INI(){

        Bundle extras = getIntent().getExtras();
        if(extras != null){
            if(extras.containsKey("APPID"))APPID = extras.getString("APPID");
            if(extras.containsKey("MODULE"))MODULE = extras.getString("MODULE");
            if(extras.containsKey("WORD"))query = extras.getString("WORD");
            if(extras.containsKey("SELECTABLE"))SELECTABLE = extras.getBoolean("SELECTABLE");
        }

        // An empty SETTINGS map means the global session holds no settings in this process, so it
        // is initialised and local parameters are loaded before any server call.
        if (GLOBAL_SESSION.SETTINGS.size() ==  0){
            GLOBAL_SESSION.ini(curActivity,APPID);
            GLOBAL_SESSION.LoadLocalParameters(curActivity,APPID,MODULE,session.USERCODE,Utils.getMyVersion(curActivity));
        }

        // The image endpoint path is built from the app id in upper case plus the customer,
        // company and branch ids, with h=300 as the first query parameter so each later piece
        // starts with &.
        Full_IMAGE_URL = GLOBAL_SESSION.connection.ServerURL + "IMAGE/" + APPID.toUpperCase() + "/" + GLOBAL_SESSION.CUSTOMER_ID  + "/" + GLOBAL_SESSION.ACCOUNT_COMPANY + "/" + GLOBAL_SESSION.ACCOUNT_BRANCH + "/IMAGESMALL?h=300";
        // The current profile's primary database fields are appended as further query parameters,
        // one per line, concatenated as they are with no URL encoding.
        Full_IMAGE_URL = Full_IMAGE_URL + "&db_host=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_HOST;
        Full_IMAGE_URL = Full_IMAGE_URL + "&db_port=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PORT;
        Full_IMAGE_URL = Full_IMAGE_URL + "&db_name=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_NAME;
        Full_IMAGE_URL = Full_IMAGE_URL + "&db_user=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_USER;
        Full_IMAGE_URL = Full_IMAGE_URL + "&db_pwd=" + GLOBAL_SESSION.CurrentProfile.Primary_DB_PWD;

    }

    void loadFooter_Controls(){
        txtFooter = findViewById(R.id.txtFooter);
    }

    void loadHeader_Controls(){

        // Full_IMAGE_URL is already built here because onCreate calls DB_INI before this method.
        ImageView imgLogo = findViewById(R.id.imgLogo);
        Utils.DisplayImage(curActivity,Full_IMAGE_URL,imgLogo);

        TextView txtHeader = findViewById(R.id.txtHeader);
        String hdr = "Select";
        if (!SELECTABLE)hdr = "View";
        hdr +=" Creditor";
        txtHeader.setText(Html.fromHtml(hdr));
        ImageButton btnPower = findViewById(R.id.btnPower);
        // The power button leaves exactly as Back does.
        btnPower.setOnClickListener(view -> Out());
    }

    void loadEmpty_Controls(){

        EmptyView = findViewById(R.id.EmptyForm);
        MessageEmpty = findViewById(R.id.txtEmpty);

        ImageView imgEmpty = findViewById(R.id.imgEmpty);
        Utils.DisplayImage(curActivity,Full_IMAGE_URL,imgEmpty);
    }

    /**
     * Toggles between the list and the empty view; the empty message is reset on every call, so it
     * is in place whenever the empty view shows.
     */
    private void ShowRecords(boolean status){

        MessageEmpty.setText(Html.fromHtml("No Record Found!!"));
        if(status){
            listDoc.setVisibility(View.VISIBLE);
            EmptyView.setVisibility(View.GONE);
        } else {
            listDoc.setVisibility(View.GONE);
            EmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called last in onCreate because its final RefreshMethod(1) uses txtFooter, EmptyView and
     * MessageEmpty, which the earlier load methods look up.
     */
    void loadMain_Controls(){

        vwPager = findViewById(R.id.pagePager);
        spFilter = findViewById(R.id.spFilter);
        edtWords = findViewById(R.id.edtWords);
        listDoc = findViewById(R.id.lstEvents);
        swipeRefreshLayout = findViewById(R.id.swiperefresh);

        listDoc.setLayoutManager(new LinearLayoutManager(this));
        listDoc.setItemAnimator(new DefaultItemAnimator());

        // The spinner is stopped at once since RefreshMethod shows its own loading status; the
        // reload keeps the current page and search.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            RefreshMethod(last_page);
        });

        edtWords.setOnKeyListener((view, keyCode, event) -> {
            // Only key-down is handled, so one press of Enter runs one search rather than one for
            // down and one for up.
            if (event.getAction() == KeyEvent.ACTION_DOWN){
                if ((keyCode == KeyEvent.KEYCODE_ENTER) || (keyCode == KeyEvent.KEYCODE_SEARCH)) {
                    // Text and spinner filter are captured only here, and a new search always
                    // restarts at page 1; returning true consumes the key.
                    query = Objects.requireNonNull(edtWords.getText()).toString().trim();
                    query_filter = Utils.StripCode(spFilter.getSelectedItem().toString()).trim();
                    RefreshMethod(1);
                    return true;
                }
            }
            return false;
        });
        // The first load uses the "WORD" extra as the query and an empty filter, since the spinner
        // is not read until the user submits a search.
        edtWords.setText(query);
        RefreshMethod(1);
        edtWords.requestFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_creditor);

        // Any exception while reading extras, loading the session or finding views is shown in a
        // toast, and the activity stays open, possibly only partly set up.
        try {

            Binding(SplashActivity.class);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

            curActivity = this;
            // Created with the APPID field as it stands before DB_INI reads the extras; DB_INI
            // needs it for USERCODE.
            session = new LOCAL_SESSION(this,APPID);

            DB_INI();

            loadEmpty_Controls();
            loadHeader_Controls();
            loadFooter_Controls();
            loadMain_Controls();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Window Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onBackPressed() {
        // Back returns the same RESULT_OK result as the power button instead of the default
        // cancelled result.
        Out();
    }

    /**
     * Loads one page for the current query and filter, then rebuilds the footer, pager row and
     * list. Each clickable pager button passes its tag as the page, so a click re-enters this
     * method.
     */
    private void RefreshMethod(final int page){

        last_page = page;

        StatusView(true, "Loading Records...");

        // Runs on an IO thread; a failure in SearchCreditors is printed and swallowed and an empty
        // list is returned, so the UI shows the empty view instead of reaching onError.
        Observable<List<CRDMASTER>> task = Observable.fromCallable(() -> {
            List<CRDMASTER> MainList = new ArrayList<>();
            try {
                MainList = GLOBAL_SESSION.connection.SearchCreditors(APPID, MODULE, session.USERCODE,Utils.getMyVersion(curActivity), query_filter, query, page, pagemax,true);
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
            return MainList;
        });

        // Results are delivered on the main thread because onNext updates views.
        task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<CRDMASTER>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onError(final Throwable ex) {
                        ErrorDialog(ex.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull final List<CRDMASTER> MainList) {
                        // Hides the loading status set at the start of RefreshMethod before the
                        // results are handled.
                        StatusView(false, "");
                        try
                        {
                            // PAGE_NUM and TOTAL_PAGES are read from the shared connection object
                            // after the search, not from this call's arguments. With a positive
                            // page count the footer shows "current/total"; otherwise it shows how
                            // many rows this page holds.
                            if (GLOBAL_SESSION.connection.TOTAL_PAGES > 0)
                            {
                                txtFooter.setText(Html.fromHtml("<b>" + GLOBAL_SESSION.connection.PAGE_NUM + "/" + GLOBAL_SESSION.connection.TOTAL_PAGES + "</b>"));

                                // Old buttons are removed so each load draws a fresh pager row;
                                // when TOTAL_PAGES is 1 the row stays empty.
                                vwPager.removeAllViews();

                                // Each pager button is 200 pixels wide with small margins.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(10, 5, 10, 5);
                                Button btnPager;

                                // Buttons are drawn only when there is more than one page and the
                                // requested page is in range. Traced: page 3 of 5 gives <<, 2, 3,
                                // 4, >>; page 1 of 5 gives 1, 2, >>; page 5 of 5 gives <<, 4, 5.
                                if ((GLOBAL_SESSION.connection.TOTAL_PAGES > 0) && (GLOBAL_SESSION.connection.TOTAL_PAGES != 1))
                                {
                                    if (page <= GLOBAL_SESSION.connection.TOTAL_PAGES)
                                    {

                                        boolean loadmore = true;

                                        // On pages after the first, a "<<" button tagged 1 and a
                                        // button for the previous page are added, and loadmore
                                        // then becomes false.
                                        if (page > 1)
                                        {
                                            btnPager = new Button(curActivity);
                                            btnPager.setLayoutParams(layoutParams);
                                            btnPager.setBackground(curActivity.getResources().getDrawable(R.drawable.button_white));
                                            btnPager.setTag(1);
                                            btnPager.setText("<<");
                                            btnPager.setHint("First Page");
                                            btnPager.setOnClickListener(view -> {
                                                int tag = (int) view.getTag();
                                                RefreshMethod(tag);
                                            });
                                            vwPager.addView(btnPager);

                                            // Runs once, for i = page - 1; since page is above 1
                                            // here, i is at least 1.
                                            for (int i = (page - 1); i < page; i++)
                                            {
                                                if (i > 0)
                                                {
                                                    btnPager = new Button(curActivity);
                                                    btnPager.setLayoutParams(layoutParams);
                                                    btnPager.setBackground(curActivity.getResources().getDrawable(R.drawable.button_white));
                                                    btnPager.setTag(i);
                                                    btnPager.setText(String.valueOf(i));
                                                    btnPager.setHint("Page " + String.valueOf(i));
                                                    btnPager.setOnClickListener(view -> {
                                                        int tag = (int) view.getTag();
                                                        RefreshMethod(tag);
                                                    });
                                                    vwPager.addView(btnPager);

                                                }
                                            }

                                            loadmore = false;
                                        }

                                        // All three branches add the same current-page button with
                                        // the normal background and no click listener, so the
                                        // current page is shown but not clickable.
                                        if (loadmore)
                                        {
                                            btnPager = new Button(curActivity);
                                            btnPager.setLayoutParams(layoutParams);
                                            btnPager.setBackground(curActivity.getResources().getDrawable(R.drawable.button_normal));
                                            btnPager.setTag(page);
                                            btnPager.setText(String.valueOf(page));
                                            btnPager.setHint("Page " + String.valueOf(page));
                                            vwPager.addView(btnPager);
                                        }
                                        else if (page == GLOBAL_SESSION.connection.TOTAL_PAGES)
                                        {
                                            btnPager = new Button(curActivity);
                                            btnPager.setLayoutParams(layoutParams);
                                            btnPager.setBackground(curActivity.getResources().getDrawable(R.drawable.button_normal));
                                            btnPager.setTag(page);
                                            btnPager.setText(String.valueOf(page));
                                            btnPager.setHint("Page " + String.valueOf(page));
                                            vwPager.addView(btnPager);
                                        }
                                        else
                                        {
                                            btnPager = new Button(curActivity);
                                            btnPager.setLayoutParams(layoutParams);
                                            btnPager.setBackground(curActivity.getResources().getDrawable(R.drawable.button_normal));
                                            btnPager.setTag(page);
                                            btnPager.setText(String.valueOf(page));
                                            btnPager.setHint("Page " + String.valueOf(page));
                                            vwPager.addView(btnPager);
                                        }

                                        // Runs once, for i = page + 1, adding a next-page button
                                        // only when that page exists.
                                        for (int i = (page + 1); i < (page + 2); i++)
                                        {
                                            if (i <= GLOBAL_SESSION.connection.TOTAL_PAGES)
                                            {
                                                btnPager = new Button(curActivity);
                                                btnPager.setLayoutParams(layoutParams);
                                                btnPager.setBackground(curActivity.getResources().getDrawable(R.drawable.button_white));
                                                btnPager.setTag(i);
                                                btnPager.setText(String.valueOf(i));
                                                btnPager.setHint("Page " + String.valueOf(i));
                                                btnPager.setOnClickListener(view -> {
                                                    int tag = (int) view.getTag();
                                                    RefreshMethod(tag);
                                                });
                                                vwPager.addView(btnPager);
                                            }
                                        }

                                        // The ">>" button carries TOTAL_PAGES as its tag, so it
                                        // jumps to the last page; it is left out when already on
                                        // the last page.
                                        if (page < GLOBAL_SESSION.connection.TOTAL_PAGES){
                                            btnPager = new Button(curActivity);
                                            btnPager.setLayoutParams(layoutParams);
                                            btnPager.setBackground(curActivity.getResources().getDrawable(R.drawable.button_white));
                                            btnPager.setTag(GLOBAL_SESSION.connection.TOTAL_PAGES);
                                            btnPager.setText(">>");
                                            btnPager.setHint("Last Page");
                                            btnPager.setOnClickListener(view -> {
                                                int tag = (int) view.getTag();
                                                RefreshMethod(tag);
                                            });
                                            vwPager.addView(btnPager);
                                        }

                                    }
                                }
                            } else
                            {
                                txtFooter.setText(Html.fromHtml("Records <b>" + MainList.size() + "</b>"));
                            }

                            // A new adapter is built on every load, and the click lambda captures
                            // this load's MainList, so row positions map onto the list now on
                            // screen.
                            objAdapter = new RecyclerCreditorSelAdapter(MainList);
                            listDoc.setAdapter(objAdapter);
                            objAdapter.setOnClickListner((rowView, position) -> {
                                CRDMASTER item = MainList.get(position);
                                try
                                {
                                    // Only a row with a non-empty ACCOUNT is returned; a null item
                                    // or an empty account shows "Invalid!!" and keeps the screen
                                    // open.
                                    if (item != null && !item.ACCOUNT.isEmpty())
                                    {
                                        Intent intent = new Intent();
                                        intent.putExtra("Status", "0");
                                        // The chosen record is passed whole, which compiles only
                                        // because CRDMASTER is Parcelable or Serializable.
                                        intent.putExtra("CRDMASTER", item);
                                        setResult(RESULT_OK, intent);
                                        curActivity.finish();
                                    } else{
                                        StatusView(false, "");
                                        ErrorDialog("Invalid!!");
                                    }
                                } catch (Exception e)
                                {
                                    StatusView(false, "");
                                    ErrorDialog(e.getMessage());
                                }
                            });

                            // An empty page switches to the empty view with its "No Record
                            // Found!!" message.
                            ShowRecords(!MainList.isEmpty());

                            // Any message left in the connection's ErrorMessage after the search
                            // is shown over the results, so server-side errors surface even when a
                            // list came back.
                            if (!GLOBAL_SESSION.connection.ErrorMessage.toString().isEmpty()){
                                ErrorDialog(GLOBAL_SESSION.connection.ErrorMessage.toString());
                            }

                        } catch (Exception e)
                        {
                            // A failure while building the pager or list shows the empty view and
                            // the error text.
                            ShowRecords(false);
                            StatusView(false, "");
                            ErrorDialog(e.getMessage());
                        }

                    }


                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Handles results of activities started through this launcher: "Status" picks the action, and
     * the message comes from "Message" or, when both keys are present, from "MSG", which is read
     * last.
     */
    protected ActivityResultLauncher<Intent> launchActivity = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    // The local session is rebuilt on every result, so values saved by the
                    // launched activity are picked up.
                    session = new LOCAL_SESSION(curActivity, APPID);

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if (data != null) {

                            String status = "";
                            String message = "";

                            Bundle extras = data.getExtras();
                            if (extras != null) {
                                if (extras.containsKey("Status")) status = extras.getString("Status");
                                if (extras.containsKey("Message")) message = extras.getString("Message");
                                if (extras.containsKey("MSG")) message = extras.getString("MSG");
                            }

                            // Status is matched in lower case, so "X" and "x" both close this
                            // screen; "1" shows the message as an error and "0" as a success, an
                            // empty message shows no dialog, and a missing status stays empty and
                            // falls to default.
                            switch (status.toLowerCase()) {
                                case "x": {
                                    curActivity.finish();
                                    break;
                                }
                                case "1": {
                                    if (!message.isEmpty()) {
                                        ErrorDialog(message);
                                    }
                                    break;
                                }
                                case "0": {
                                    if (!message.isEmpty()) {
                                        SuccessDialog(message);
                                    }
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }
                        }

                    }
                }
            });

}
